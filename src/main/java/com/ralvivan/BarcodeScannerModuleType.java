/*
 * Maps each supported barcode scanner module to the worker object that drives it, chosen and tuned
 * per device model. Every constant holds a Callable factory. Constants built from a ready worker
 * wrap it in a Callable that returns that same instance. The other constants build their worker
 * only when the factory runs, often switching on DeviceInfo's product model to pick a
 * device-specific worker class. getScanner runs the factory on first use and caches the result on
 * the constant, so each module type hands out one shared worker. adjustTimeout shifts the first
 * constructor argument of most workers by device model.
 */
package com.ralvivan;

import android.os.SystemClock;

import com.ralvivan.support.openapi.StBarcodeScanner;

import java.util.concurrent.Callable;

public enum BarcodeScannerModuleType {
    /**
     * Constants that pass a worker directly create it, and call adjustTimeout, while the enum
     * class initializes; constants that pass a Callable defer both until getScanner runs. An
     * unlisted product model therefore makes adjustTimeout throw during class initialization for
     * these eager constants.
     */
    CompatibleTrigPin(new GenericBarcodeWorker(adjustTimeout(850),
            3000,
            75) {
    }),
    /**
     * Uses a fixed first argument of 100 with no per-model adjustment, and reports a null model
     * instead of whatever the generic worker would return.
     */
    Test(new GenericBarcodeWorker(100, 3000, 75) {
        @Override
        public StBarcodeScanner.BarcodeScannerModel getModel() {
            return null;
        }
    }),
    MotorolaSE655(
            new GenericBarcodeWorker(adjustTimeout(0),
                    3000,
                    85) {
            }),
    MotorolaSE955(new GenericBarcodeWorker(adjustTimeout(7),
            3000,
            2) {
    }),
    /**
     * As with every Callable constant, this model switch runs on the first getScanner call, not at
     * class load. The three S917Os81Qingdao and ST907V60 variants get EM1350Se1WorkerB with base
     * 200, which becomes 225 after adjustment. Other models get the generic worker with base 110,
     * for example 135 on ST927 or 110 on ST907.
     */
    ZebraEm1350(new Callable() {
        @Override
        public Object call() throws Exception {
            switch (DeviceInfo.getHardwareProfile().getProductModel()) {
                case S917Os81Qingdao:
                case S917Os81Qingdao_HaixinDevice:
                case ST907V60:
                    return new EM1350Se1WorkerB(adjustTimeout(200),
                            3000,
                            2) {
                    };
                default:
                    return new GenericBarcodeWorker(adjustTimeout(110),
                            3000,
                            2) {
                    };
            }
        }
    }),
    Zebra4710(new Callable() {
        @Override
        public Object call() throws Exception {
            return new ZebraSe4710ScannerWorker(adjustTimeout(3),
                    3000,
                    5);
        }
    }),
    HoneywellN4313(new Callable() {
        @Override
        public Object call() throws Exception {
            switch (DeviceInfo.getHardwareProfile().getProductModel()) {
                case S917Os81Qingdao:
                case S917Os81Qingdao_HaixinDevice:
                case ST907V60:
                    return new EM3096Se1WorkerC(adjustTimeout(500),
                            3000,
                            3) {
                    };
                default: {
                    return new GenericBarcodeWorker(adjustTimeout(285),
                            3000,
                            3) {
                    };
                }
            }
        }
    }),
    HoneywellN3680(new Callable() {
        @Override
        public Object call() throws Exception {
            switch (DeviceInfo.getHardwareProfile().getProductModel()) {
                case ST907V60:
                case S917Os81Qingdao:
                case S917Os81Qingdao_HaixinDevice:
                    return new EM3096Se1WorkerC(adjustTimeout(850),
                            3000,
                            5) {
                    };
                default:
                    return new GenericBarcodeWorker(adjustTimeout(850),
                            3000,
                            5) {
                    };
            }
        }
    }),
    /**
     * No adjustTimeout call here: ST927 and ST908V20 get HoneywellN6603ScannerWorker2, S917V3 gets
     * its own Honeywell worker, and every other model falls back to HoneywellN6603ScannerWorker.
     */
    HoneywellN6603(new Callable() {
        @Override
        public Object call() throws Exception {
            switch (DeviceInfo.getHardwareProfile().getProductModel()) {
                case ST927:
                case ST908V20:
                    return new HoneywellN6603ScannerWorker2();
                case S917V3:
                    return new BarcodeScannerWorkerHoneywell();
                default: {
                    return new HoneywellN6603ScannerWorker();
                }
            }
        }
    }),
    NewLandEm3096(new Callable() {
        @Override
        public Object call() throws Exception {
            switch (DeviceInfo.getHardwareProfile().getProductModel()) {
                case S917Os81Qingdao:
                case S917Os81Qingdao_HaixinDevice:
                case ST907V60:
                    return new NewLandWorker3(adjustTimeout(200),
                            3000,
                            3) {
                        // Adds a 5 ms pause after the base stopTrigger returns, so a caller that
                        // triggers again right away starts at least 5 ms later.
                        @Override
                        public void stopTrigger() {
                            super.stopTrigger();
                            SystemClock.sleep(5);
                        }
                    };
                default:
                    return new GenericBarcodeWorker(adjustTimeout(3),
                            3000,
                            3) {
                        @Override
                        public void stopTrigger() {
                            super.stopTrigger();
                            SystemClock.sleep(5);
                        }
                    };
            }
        }
    }),

    NewLandEm3070(new GenericBarcodeWorker(adjustTimeout(400),
            3000,
            75) {
        @Override
        public void stopTrigger() {
            super.stopTrigger();
            SystemClock.sleep(5);
        }
    }),

    MindeoUe966(new GenericBarcodeWorker(adjustTimeout(400),
            3000,
            75) {
    }),

    /**
     * Simulated worker that reads no hardware: startTrigger and stopTrigger only flip a flag, and
     * readBarcode waits for that flag.
     */
    St908NoSelected(new GenericBarcodeWorker(2,
            3000,
            2) {
        private boolean triggered = false;

        @Override
        public void startTrigger() {
            triggered = true;
        }

        @Override
        public void stopTrigger() {
            triggered = false;
        }

        @Override
        public ScanData2 readBarcode() throws InterruptedException {
            // Checks the flag once per second, so a read returns up to about one second after
            // startTrigger. With no trigger it blocks until the thread is interrupted, when
            // Thread.sleep throws InterruptedException.
            while (!triggered)
                Thread.sleep(1000);
            // Clears the flag so each trigger yields exactly one fixed "0000000" result.
            triggered = false;
            return ScanData2.ScanDataFactory.fromBytes("0000000".getBytes());
        }
    }),

    Zebra4750(new Callable() {
        @Override
        public Object call() throws Exception {
            switch (DeviceInfo.getHardwareProfile().getProductModel()) {
                case S917V6Update:
                    // Only S917V6Update uses the ADC imager; every other model, with no
                    // adjustTimeout call, gets the SE4750 imager.
                    return new ZebraAdcBarcodeImager();
                default:
                    return new Se4750BarcodeImager();
            }
        }
    }),

    NewLandEm3096_115230(new GenericBarcodeWorker(adjustTimeout(3),
            3000,
            3) {
        @Override
        public void stopTrigger() {
            super.stopTrigger();
            SystemClock.sleep(5);
        }
    }),

    Zebra2100(new Callable() {
        @Override
        public Object call() throws Exception {
            return new ZebraSe2100ScannerWorker();
        }
    }),
    SC2D03V4(new Callable() {
        @Override
        public Object call() throws Exception {
            switch (DeviceInfo.getHardwareProfile().getProductModel()) {
                case S917Os81Qingdao:
                case S917Os81Qingdao_HaixinDevice:
                case ST907V60:
                    return new SpecialBarcodeWorkerD(adjustTimeout(600),
                            3000,
                            2) {
                    };
                default:
                    return new GenericBarcodeWorker(adjustTimeout(600),
                            3000,
                            2) {
                    };
            }
        }
    }),

    XHZC(new Callable() {
        @Override
        public Object call() throws Exception {
            switch (DeviceInfo.getHardwareProfile().getProductModel()) {
                case S917Os81Qingdao:
                case S917Os81Qingdao_HaixinDevice:
                case ST907V60:
                    return new SpecialBarcodeWorkerE(adjustTimeout(600),
                            3000,
                            2) {
                    };
                default:
                    return new GenericBarcodeWorker(adjustTimeout(600),
                            3000,
                            2) {
                    };
            }
        }
    });

    /**
     * Called by getScanner until it first succeeds; after that its result is reused from
     * cachedScanner.
     */
    private final Callable<BarcodeScannerWorker> scannerFactory;

    /**
     * Null until the factory first succeeds. Because enum constants are singletons, this one
     * worker is shared by every caller of this module type for the life of the process.
     */
    private BarcodeScannerWorker cachedScanner;

    /**
     * Adds 25 to the given value for the Qingdao, ST907V60, ST927 and ST908V20 models, and returns
     * it unchanged for the listed ST908, ST917, S917, ST907 and ST308 models. Any other model
     * throws UnsupportedOperationException. For example, adjustTimeout(850) gives 875 on ST907V60
     * and 850 on ST907.
     */
    private static int adjustTimeout(int timeout) {
        DeviceInfo.ProductModel productModel = DeviceInfo.getHardwareProfile().getProductModel();
        switch (productModel) {
            case S917Os81Qingdao:
            case ST907V60:
            case S917Os81Qingdao_HaixinDevice:
                return timeout + 25;
            case ST927:
            case ST908V20:
                return timeout + 25;
            case ST908Os44:
            case ST908Os51:
            case ST917Os44WithSeiralportExpander:
            case ST917Os51WithSeiralportExpander:
            case ST917Os51WithoutSeiralportExpander:
            case S917V3:
            case ST907:
            case ST308:
            case S917V6Update:
                return timeout;
            default:
                throw new UnsupportedOperationException("unadapted product :" + productModel);
        }
    }

    /**
     * Wraps an already-built worker in a Callable that returns that same instance on every call,
     * so both constructor forms store a factory.
     */
    BarcodeScannerModuleType(final BarcodeScannerWorker worker) {
        this(new Callable() {
            @Override
            public Object call() throws Exception {
                return worker;
            }
        });
    }

    BarcodeScannerModuleType(final Callable<BarcodeScannerWorker> scannerFactory) {
        this.scannerFactory = scannerFactory;
    }

    /**
     * Package-private and lazy: the first call runs the factory and caches its worker, and later
     * calls return the cached one. If the factory throws, the stack trace is printed and an
     * IllegalStateException without the cause is thrown. cachedScanner then stays null, so the
     * next call runs the factory again.
     */
    BarcodeScannerWorker getScanner() {
        if (this.cachedScanner == null) {
            try {
                this.cachedScanner = this.scannerFactory.call();
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalStateException();
            }
        }
        return this.cachedScanner;
    }
}
