// Stand-in for the Panasonic Toughpad API (not served): connection callbacks of the API service.
package com.panasonic.toughpad.android.api;

public interface ToughpadApiListener {
    void onApiConnected(int version);

    void onApiDisconnected();
}
