/*
 * Finds the imager model by comparing DeviceInfo's imager model name, ignoring case, with each
 * Model's direct name; empty or unmatched names give UNKNOWN.
 */
package com.ralvivan;

final class BarcodeImagers {

    private BarcodeImagers() {
    }

    static Model getModel() {
        final String name = DeviceInfo.getInstance().getHardwareConfig().getBarcodeConfig()
                .getImagerConfig().getImagerModel().name();
        if (name.isEmpty()) {
            return Model.UNKNOWN;
        }
        for (final Model m : Model.values()) {
            if (name.equalsIgnoreCase(m.mDirectName)) {
                return m;
            }
        }
        return Model.UNKNOWN;
    }

    enum Model {
        /**
         * Because equalsIgnoreCase(null) is false, UNKNOWN never matches in the loop.
         */
        UNKNOWN(null),
        ZEBRA_SE_4750("ZebraSE4750");

        private final String mDirectName;

        Model(final String directName) {
            mDirectName = directName;
        }
    }
}
