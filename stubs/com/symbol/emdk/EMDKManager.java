// Stand-in for the Zebra EMDK manager (not served): the EMDK service is not on this machine, so getting the manager fails.
package com.symbol.emdk;

import android.content.Context;

public class EMDKManager {
    public enum FEATURE_TYPE { BARCODE }

    public interface EMDKListener {
        void onOpened(EMDKManager manager);

        void onClosed();
    }

    private EMDKManager() {
    }

    public static EMDKResults getEMDKManager(Context context, EMDKListener listener) {
        // Always FAILURE here, with no callback; the EMDK returns SUCCESS, then calls onOpened.
        return new EMDKResults(EMDKResults.STATUS_CODE.FAILURE);
    }

    public EMDKBase getInstance(FEATURE_TYPE type) {
        return null;
    }

    public void release() {
    }

    public void release(FEATURE_TYPE type) {
    }
}
