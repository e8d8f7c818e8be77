// Stand-in for the handheld vendor SDK's device description (not served): the product is taken from Build.MODEL; no vendor scanner module is fitted.
package com.ralvivan;

import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DeviceInfo {

    public enum ProductModel {
        Unknown, ST308, ST907, ST907V60, ST908Os44, ST908Os51, ST908V20, ST917Os44WithSeiralportExpander,
        ST917Os51WithSeiralportExpander, ST917Os51WithoutSeiralportExpander, ST927, S917Os81Qingdao,
        S917Os81Qingdao_HaixinDevice, S917V3, S917V6Update, S917Os90
    }

    public enum ConflictingModule { Camera, SerialPort }

    public enum ImagerModel { None, ZebraSE4750 }

    public static final class HardwareConfig {
        public enum BarcodeModuleType {
            None, TriggedByPin, MotorolaSE655, MotorolaSE955, ZebraSE4710, HoneywellN3680, HoneywellN4313,
            NewLandEm3070, NewLandEm3096, MindeouE966, ZebraEm1350, St908NoSelected, HoneywellN6603, ZebraSE4750,
            NewLandEm3096_115200, ZebraSE2100, SC2D03V4, XHZC
        }

        public BarcodeConfig getBarcodeConfig() {
            return new BarcodeConfig();
        }
    }

    public static final class BarcodeConfig {
        public ImagerConfig getImagerConfig() {
            return new ImagerConfig();
        }
    }

    public static final class ImagerConfig {
        public ImagerModel getImagerModel() {
            return ImagerModel.None;
        }
    }

    public static final class Hardware {
        public BarcodeScannerInfo getBarcodeScanner() {
            return new BarcodeScannerInfo();
        }
    }

    public static final class BarcodeScannerInfo {
        public ScannerModel getModel() {
            return new ScannerModel();
        }
    }

    public static final class ScannerModel {
        public HardwareConfig.BarcodeModuleType getModuleType() {
            return HardwareConfig.BarcodeModuleType.None;
        }
    }

    /** An in-process lock: obtaining it returns the holders it collides with (empty when obtained). */
    public static final class Lock {
        private final Set<Object> holders = new HashSet<>();

        public synchronized Set<Object> obtainOrCollision() {
            if (!holders.isEmpty()) return new HashSet<>(holders);
            holders.add(Thread.currentThread().getName());
            return Collections.emptySet();
        }

        public synchronized void release() {
            holders.clear();
        }
    }

    public static final class ConflictManager {
        private final Lock lock = new Lock();

        public Set<ConflictingModule> getConflictingModules() {
            return lock.obtainOrCollision().isEmpty()
                    ? Collections.<ConflictingModule>emptySet() : Collections.singleton(ConflictingModule.Camera);
        }

        public void release() {
            lock.release();
        }
    }

    public static final class LockFactory {
        private final Lock lock = new Lock();

        public synchronized Set<Object> getHolders() {
            return new HashSet<>(lock.holders);
        }

        public void releaseAll() {
            lock.release();
        }
    }

    public static final class HardwareProfile {
        private final LockFactory lockFactory = new LockFactory();

        public ProductModel getProductModel() {
            for (ProductModel m : ProductModel.values()) {
                if (m.name().equalsIgnoreCase(Build.MODEL)) return m;
            }
            return ProductModel.Unknown;
        }

        public LockFactory getLockFactory() {
            return lockFactory;
        }
    }

    private static final DeviceInfo INSTANCE = new DeviceInfo();
    private static final HardwareProfile PROFILE = new HardwareProfile();

    private final ConflictManager conflictManager = new ConflictManager();
    private final Lock peripherals = new Lock();
    private final Lock scannerLock = new Lock();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public static HardwareProfile getHardwareProfile() {
        return PROFILE;
    }

    public ProductModel getBarcodeScannerModel() {
        return PROFILE.getProductModel();
    }

    public HardwareConfig getHardwareConfig() {
        return new HardwareConfig();
    }

    public Hardware getHardware() {
        return new Hardware();
    }

    public ConflictManager getConflictManager() {
        return conflictManager;
    }

    public Lock peripherals() {
        return peripherals;
    }

    public Lock getScannerLock() {
        return scannerLock;
    }
}
