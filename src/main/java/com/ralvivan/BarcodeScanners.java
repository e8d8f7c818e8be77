/*
 * Resolves the scanner model from the name DeviceInfo reports, compared ignoring case with each
 * Model's direct name. For example, "st927" gives ST927, while empty or unmatched names give
 * UNKNOWN.
 */
package com.ralvivan;

final class BarcodeScanners {

    private BarcodeScanners() {
    }

    static Model getModel() {
        final String name = DeviceInfo.getInstance().getBarcodeScannerModel().name();

        if (name.isEmpty()) {
            return Model.UNKNOWN;
        } else {
            for (final Model m : Model.values()) {
                if (name.equalsIgnoreCase(m.mDirectName)) {
                    return m;
                }
            }
        }

        return Model.UNKNOWN;
    }

    enum Model {
        /**
         * UNKNOWN's null direct name never matches, since equalsIgnoreCase(null) is false. Other
         * direct names must equal the reported names apart from case, so they are kept exactly as
         * written.
         */
        UNKNOWN(null),
        ST308("ST308"),
        ST907("ST907"),
        ST917OS44_WITH_SE("ST917Os44WithSeiralportExpander"),
        ST908OS44("ST908Os44"),
        ST917OS51_WITH_SE("ST917Os51WithSeiralportExpander"),
        ST917OS51_WITHOUT_SE("ST917Os51WithoutSeiralportExpander"),
        ST927("ST927"),
        ST908OS51("ST908Os51"),
        ST907V60("ST907V60"),
        ST908V20("ST908V20"),
        S917OS90("S917Os90"),
        S917OS81_QINGDAO("S917Os81Qingdao"),
        S917OS81_QINGDAO_HD("S917Os81Qingdao_HaixinDevice"),
        S917V3("S917V3"),
        S917V6_UPDATE("S917V6Update");

        private final String mDirectName;

        Model(final String directName) {
            mDirectName = directName;
        }
    }
}
