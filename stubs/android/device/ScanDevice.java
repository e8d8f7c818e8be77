// Stand-in for the Urovo platform scanner android.device.ScanDevice (not served): no scan service on this machine, so every query fails.
package android.device;

public class ScanDevice {
    private boolean opened;

    public int getScannerType() {
        throw new UnsupportedOperationException("no scanner service on this device");
    }

    public boolean isScanOpened() {
        return opened;
    }

    public boolean openScan() {
        return opened;
    }

    public boolean setOutScanMode(int mode) {
        return opened;
    }

    public boolean stopScan() {
        return opened;
    }

    public boolean closeScan() {
        opened = false;
        return true;
    }
}
