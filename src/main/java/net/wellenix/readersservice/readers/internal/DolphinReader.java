/*
 * Reads barcodes through the DecodeManager library and feeds them into BaseReader's data path.
 * Connecting and disconnecting complete immediately. The decoder itself lives in the inner
 * Handler, which BaseReader creates through onStart and releases through onStop, so it exists only
 * while the reader is connected with an acceptor. The DecodeManager posts readiness and results
 * back to that Handler. On a result, the Handler maps the symbology to an EDataType, beeps and
 * calls onData. The key handlers start and stop scanning.
 */
package net.wellenix.readersservice.readers.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.honeywell.decodemanager.DecodeManager;
import com.honeywell.decodemanager.SymbologyConfigs;
import com.honeywell.decodemanager.barcode.DecodeResult;
import com.honeywell.decodemanager.symbologyconfig.SymbologyConfigCodeMicroPDF417;
import com.honeywell.decodemanager.symbologyconfig.SymbologyConfigCodePDF417;
import com.honeywell.decodemanager.symbologyconfig.SymbologyConfigCodeQRCode;

import java.lang.ref.WeakReference;
import java.util.Objects;

import net.wellenix.readersservice.R;

public class DolphinReader extends BaseReader {
	/**
	 * A Handler, so the DecodeManager, which receives this handler in its constructor, can report
	 * readiness and results to it as messages.
	 */
	private static class _Reader extends Handler {
		/**
		 * Passed to doDecode as its timeout argument each time a scan starts.
		 */
		private static final int _SCAN_TIMEOUT                 = 10000;
		private final        DecodeManager _decoder;
		private final        AudioManager  _audio_manager;
		private final        SoundPool     _sound_pool;
		/**
		 * Held weakly so the handler does not keep the reader alive; once the reader is collected,
		 * incoming messages are ignored.
		 */
		private final        WeakReference<DolphinReader> _parent;
		/**
		 * Stops startScan from issuing a second doDecode while one is active; only stopScan resets
		 * it.
		 */
		private              boolean _isScanning = false;
		private              int             _beep_sound         = -1;

		_Reader(@NonNull DolphinReader parent, @NonNull Context context) {
			Objects.requireNonNull(parent, "Parameter 'parent' should not be null.");
			Objects.requireNonNull(context, "Parameter 'context' should not be null.");
			_parent = new WeakReference<>(parent);
			_decoder = new DecodeManager(context, this);
			_audio_manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			// Up to four simultaneous streams on the music stream. The beep is loaded once here
			// and reused for every accepted scan.
			_sound_pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
			_beep_sound = _sound_pool.load(context, R.raw.sound_beep, 1);
		}

		@Override
		public void handleMessage(Message message) {
			// decoder ready: configure the symbologies to read
			if (message.what == 4098) {
				DolphinReader parent = _parent.get();
				if (parent != null) {
					try {
						_decoder.disableSymbology(100);
						// PDF417, MicroPDF417 and QR Code
						_decoder.enableSymbology(15);
						_decoder.enableSymbology(13);
						_decoder.enableSymbology(17);

						// Each of the three configs allows lengths from 2 to 2048, and all three
						// are applied together by setSymbologyConfigs.
						SymbologyConfigCodePDF417 cnfg417 = new SymbologyConfigCodePDF417();
						cnfg417.enableSymbology(true);
						cnfg417.setMaxLength(2048);
						cnfg417.setMinLength(2);

						SymbologyConfigCodeMicroPDF417 cnfgMICROPDF = new SymbologyConfigCodeMicroPDF417();
						cnfgMICROPDF.enableSymbology(true);
						cnfgMICROPDF.setMaxLength(2048);
						cnfgMICROPDF.setMinLength(2);

						SymbologyConfigCodeQRCode cnfgQR = new SymbologyConfigCodeQRCode();
						cnfgQR.enableSymbology(true);
						cnfgQR.setMaxLength(2048);
						cnfgQR.setMinLength(2);

						SymbologyConfigs cnfgList = new SymbologyConfigs();
						cnfgList.addSymbologyConfig(cnfg417);
						cnfgList.addSymbologyConfig(cnfgMICROPDF);
						cnfgList.addSymbologyConfig(cnfgQR);

						_decoder.setSymbologyConfigs(cnfgList);
					} catch (Throwable err) {
						// If any configuration step fails, the reader disconnects. While an
						// acceptor is set, that runs onStop, which releases this handler.
						err.printStackTrace();
						//notify session stop.
						parent.disconnect();
					}
				}
			}

			// decode result
			if (message.what == 4096) {
				DolphinReader parent = _parent.get();
				if (parent != null) {
					DecodeResult decode_result = (DecodeResult) message.obj;
					// Null results, null data and empty strings are skipped, so onData never
					// receives an empty payload from here.
					if (decode_result != null && decode_result.barcodeData != null && decode_result.barcodeData.length() > 0) {

						EDataType data_type;
						// describeContents is read as the symbology code: 15 and 13 both map to
						// PDF417, 17 maps to QRCode, and anything else becomes Unknown.
						switch (decode_result.describeContents()) {
							case 15:
							case 13:
								data_type = EDataType.PDF417;
								break;
							case 17:
								data_type = EDataType.QRCode;
								break;
							default:
								data_type = EDataType.Unknown;
								break;
						}
						// Checked here as well as in onData so that no beep sounds for a type that
						// would be filtered out.
						if (parent.checkTypeIsAcceptable(data_type)) {

							// Beep volume follows the music stream as a ratio from 0 to 1. For
							// example, level 7 of a maximum of 15 gives 7f / 15, about 0.47. The
							// cast forces float division; integer division would give 0.
							float volume = (float) _audio_manager.getStreamVolume(AudioManager.STREAM_MUSIC) / _audio_manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
							if (_sound_pool != null && _beep_sound != -1)
								_sound_pool.play(_beep_sound, volume, volume, 1, 0, 1.0f);
							// String.getBytes() encodes with the platform default charset.
							parent.onData(decode_result.barcodeData.getBytes(), data_type);
						}
					}
				}
			} else super.handleMessage(message);
		}

		void startScan() {
			if (_isScanning)
				return;
			try {
				_decoder.doDecode(_SCAN_TIMEOUT);
				// Set only after doDecode returns without throwing, so a failed start can be
				// retried.
				_isScanning = true;
			} catch (Throwable err) {
				err.printStackTrace();
			}
		}

		void stopScan() {
			try {
				_decoder.cancelDecode();
				_isScanning = false;
			} catch (Throwable err) {
				err.printStackTrace();
			}
		}

		/**
		 * Sound resources are freed first. Each decoder call has its own try, so a failing
		 * cancelDecode still lets release run.
		 */
		void release() {
			_sound_pool.stop(_beep_sound);
			_sound_pool.unload(_beep_sound);
			_sound_pool.release();
			try {
				_decoder.cancelDecode();
			} catch (Throwable err) {
				err.printStackTrace();
			}
			try {
				_decoder.release();
			} catch (Throwable err) {
				err.printStackTrace();
			}
		}
	}
	
	/**
	 * Null except between onStart and onStop; startScan and stopScan do nothing while it is null.
	 */
	private _Reader _reader = null;

	DolphinReader(Context context) {
		super(context);
	}

	@Override
	public boolean isAvailable() {
		// The reader counts as available only when the package queried below is installed;
		// NameNotFoundException means it is not.
		PackageManager pckMgr = context.getPackageManager();
		try {
			pckMgr.getPackageInfo("com.honeywell.decoderservice", PackageManager.GET_SERVICES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// The null check keeps a repeated onStart from building a second decoder and sound pool.
		if (_reader == null)
			_reader = new _Reader(this, getContext());
	}

	@Override
	public void onStop() {
		super.onStop();
		// The null check makes a repeated onStop harmless, and clearing the field lets the next
		// onStart build a fresh handler.
		if (_reader != null) {
			_reader.release();
			_reader = null;
		}
	}

	@Override
	protected void onConnect() {
		// No handshake: the reader becomes connected synchronously inside connect(), and
		// BaseReader then calls onStart if an acceptor is already set.
		connected();
	}

	@Override
	protected void onDisconnect() {
		// Completes at once. When an acceptor was set, disconnect() has already run onStop and
		// released the handler before this point.
		disconnected();
	}

	public void startScan() {
		if (_reader != null)
			_reader.startScan();
	}

	public void stopScan() {
		if (_reader != null)
			_reader.stopScan();
	}

	// scan trigger keys arrive as KEYCODE_UNKNOWN with one of these scan codes
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A press starts scanning and a release stops it, so a scan lasts while the trigger is
		// held. Returning true marks the event handled, and false lets other keys pass through.
		if (keyCode == KeyEvent.KEYCODE_UNKNOWN
				&& (event.getScanCode() == 148
				|| event.getScanCode() == 87
				|| event.getScanCode() == 88)) {
			startScan();
			return true;
		}
		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_UNKNOWN
				&& (event.getScanCode() == 148
				|| event.getScanCode() == 87
				|| event.getScanCode() == 88)) {
			stopScan();
			return true;
		}
		return false;
	}
}
