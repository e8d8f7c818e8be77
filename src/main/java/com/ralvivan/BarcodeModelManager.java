/*
 * Picks one barcode scanner module type per process and keeps the scanner worker that type yields.
 * getInstance builds the single instance either from the model passed in or, when that model is
 * null, from the module type that DeviceInfo's hardware config reports. Later calls return that
 * same instance whatever model they pass. The constructor asks the chosen BarcodeScannerModuleType
 * for its worker, and getModule hands that worker out.
 */
package com.ralvivan;

import com.ralvivan.support.openapi.StBarcodeScanner;

public final class BarcodeModelManager {
	private static final String LOG_TAG = "BarcodeModelAbstract";
	/**
	 * The first successful call fixes the instance, so any model passed on a later call is
	 * ignored. The method is synchronized so that two concurrent first calls cannot build two
	 * instances. Only BarcodeScannerModelK and BarcodeScannerModelUnknown are accepted as explicit
	 * models; any other value throws IllegalArgumentException.
	 */
	public final static synchronized BarcodeModelManager getInstance(final StBarcodeScanner.BarcodeScannerModel model) {
		if (instance != null) {
			return instance;
		}
		if (model != null) {
			switch (model) {
			case BarcodeScannerModelK:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.Zebra4710);
				break;
			case BarcodeScannerModelUnknown:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.CompatibleTrigPin);
				break;
			default:
				throw new IllegalArgumentException();
			}
		} else {
			// With no explicit model, the hardware config decides. For example, ZebraSE4710 maps
			// to Zebra4710, and TriggedByPin maps to CompatibleTrigPin, the same type that
			// BarcodeScannerModelUnknown gets.
			DeviceInfo.HardwareConfig.BarcodeModuleType modelType = DeviceInfo.getInstance().getHardware()
					.getBarcodeScanner().getModel().getModuleType();
			switch (modelType) {
			case TriggedByPin:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.CompatibleTrigPin);
				break;
			case MotorolaSE655:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.MotorolaSE655);
				break;
			case MotorolaSE955:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.MotorolaSE955);
				break;
			case ZebraSE4710:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.Zebra4710);
				break;
			case HoneywellN3680:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.HoneywellN3680);
				break;
			case HoneywellN4313:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.HoneywellN4313);
				break;
			case NewLandEm3070:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.NewLandEm3070);
				break;
			case NewLandEm3096:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.NewLandEm3096);
				break;
			case MindeouE966:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.MindeoUe966);
	            break;
	        case ZebraEm1350:
	        	instance = new BarcodeModelManager(BarcodeScannerModuleType.ZebraEm1350);
	        	break;
	        case St908NoSelected:
	        	instance = new BarcodeModelManager(BarcodeScannerModuleType.St908NoSelected);
	        	break;
	        case HoneywellN6603:
	        	instance = new BarcodeModelManager(BarcodeScannerModuleType.HoneywellN6603);
	        	break;
	        case ZebraSE4750:
	        	instance = new BarcodeModelManager(BarcodeScannerModuleType.Zebra4750);
                break;
	        case NewLandEm3096_115200:
                instance = new BarcodeModelManager(BarcodeScannerModuleType.NewLandEm3096_115230);
                break;
			case ZebraSE2100:
				instance = new BarcodeModelManager(BarcodeScannerModuleType.Zebra2100);
				break;
	        case SC2D03V4:
	        	instance = new BarcodeModelManager(BarcodeScannerModuleType.SC2D03V4);
	        	break;
	        case XHZC:
	        	instance = new BarcodeModelManager(BarcodeScannerModuleType.XHZC);
	        	break;
			default:
				// The throw happens before instance is assigned, so instance stays null and the
				// next call tries again.
				throw new IllegalStateException("Unsupported barcode module mode :" + modelType);
			}
        }

		return instance;
	}

	/**
	 * Assigned only inside the synchronized getInstance, and null until a call there succeeds.
	 */
	private static BarcodeModelManager instance;
	
	/**
	 * Obtained once from the module type in the constructor and never replaced afterwards.
	 */
	private final BarcodeScannerWorker mesModule;


	/**
	 * A null type throws IllegalArgumentException before any worker is created.
	 */
	private BarcodeModelManager(BarcodeScannerModuleType moduleType) throws NullPointerException {
		if (moduleType == null) {
			throw new IllegalArgumentException();
		} else {
			if (DebugLog.isEnabled()) {
				DebugLog.debug(LOG_TAG, "BarcodeScanner:生成一个对象，适配类型：" + moduleType);
			}
			mesModule = moduleType.getScanner();
		}
	}
	

	public synchronized BarcodeScannerWorker getModule() {
		return mesModule;
	}
}
