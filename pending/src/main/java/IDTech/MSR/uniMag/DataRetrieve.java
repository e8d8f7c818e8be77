package IDTech.MSR.uniMag;

import IDTech.MSR.XMLManager.StructConfigParameters;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import com.zallatia.unimag.autoconfig.InvalidParameterException;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Signal data retrieval helper class.
 * <p>
 * The <code>DataRetrieve</code> class retrieves signal data from the AC
 * adapter or headset port of an iThing device in a background thread.
 * </p>
 */
public class DataRetrieve {
	/**
	 * This flag is static, so it is shared by every DataRetrieve instance; clearing it stops the
	 * loops of all of them.
	 */
	private static class ThreadStateOfRecordAudio {
		public static boolean bRunning = false;
	}

	private StructConfigParameters myCfgParams = null;
	private wavParser mWaveParser = null;
	private UniMagBufferWithThreadSafe myBuffer = new UniMagBufferWithThreadSafe();

	private String strFileName = null;
	private Lock mRecordThreadLock = new ReentrantLock();

	/**
	 * Initiates a <code>DataRetrieve</code> instance.
	 * 
	 * @param mContex
	 *            the Android context
	 */
	public DataRetrieve(Context mContex) {
		mContex_ = mContex;
	}

	/**
	 * Sets up the configuration parameters used to retrieve audio signal data.
	 * 
	 * @param params
	 *            the configuration parameters builder instance
	 */
	public void setConfigParams(StructConfigParameters params) {
		myCfgParams = params;
	}

	private Context mContex_ = null;

	/**
	 * Sets up the WAV parser used to parse the audio signal data.
	 * 
	 * @param parser
	 *            the WAV parser instance
	 */
	public void setWaveParser(wavParser parser) {
		mWaveParser = parser;
	}

	/**
	 * Cancels the audio data retrieval thread.
	 */
	public void cancelRetrieveData() {
		// Both thread loops poll this flag and exit once it is false.
		if (ThreadStateOfRecordAudio.bRunning) {
			ThreadStateOfRecordAudio.bRunning = false;
		}

		// wait until the recording thread has released the recorder
		mRecordThreadLock.lock();
		mRecordThreadLock.unlock();
		// Samples from the earlier capture are discarded so the parser never sees them in a new
		// run.
		myBuffer.clearBuffer();
		System.gc();
	}

	/**
	 * Retrieve the audio signal data.
	 */
	public void RetrieveData() {
		// Stops any earlier capture and waits for its recorder to be released before starting a
		// new one.
		cancelRetrieveData();

		try {
			Calendar now = Calendar.getInstance();
			int day = now.get(Calendar.DATE);
			int hour = now.get(Calendar.HOUR_OF_DAY);
			int minutes = now.get(Calendar.MINUTE);
			int second = now.get(Calendar.SECOND);

			// E.g. day 5, 14:07:09 at 44100 Hz gives "PCM_5_14_7_9_44100.wav".
			String fileName = "PCM" + "_" + day + "_" + hour + "_"
					+ minutes + "_" + second + "_"
					+ myCfgParams.getFrequenceInput() + ".wav";
			strFileName = Common.getLocalFilePath(mContex_)
					+ fileName + File.separator + fileName;
				

			// Must be set before the threads start, or both loops exit at once.
			ThreadStateOfRecordAudio.bRunning = true;
			new Thread(threadStartRec).start();
			new Thread(threadOutputData).start();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The thread to read signal data into a buffer.
	 */
	private Runnable threadStartRec = new Runnable() {
		@Override
		public void run() {
			AudioRecord mAudioRecorder = null;
			// Held for the recorder's whole life and released on every exit path, so
			// cancelRetrieveData can wait on it.
			mRecordThreadLock.lock();

			// get config parameters
			int mRecordBufferSize = myCfgParams.getRecordBufferSize();
			int mRecordReadBufferSize = myCfgParams
					.getRecordReadBufferSize();
			int nSampleRate = myCfgParams.getFrequenceInput();

			try {
				// A value of 0 means derive it as four times the platform minimum; e.g. 3584 gives
				// 14336 bytes.
				if (mRecordBufferSize == 0) {
					mRecordBufferSize = 4 * AudioRecord.getMinBufferSize(
							nSampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
							AudioFormat.ENCODING_PCM_16BIT);
				}

				final int MAX_TRY_TIME = 6;
				// Up to six attempts, sleeping 0, 300, ... 1500 ms after each failure. After the
				// sixth, the exception below ends this thread without recording.
				for (int i = 0; i < MAX_TRY_TIME; i++) {
					// With no read-buffer size set, the recorder's internal buffer is four times
					// the read size.
					if (mRecordReadBufferSize == 0) {
						mAudioRecorder = new AudioRecord(
								MediaRecorder.AudioSource.MIC, nSampleRate,
								AudioFormat.CHANNEL_IN_MONO,
								AudioFormat.ENCODING_PCM_16BIT,
								4 * mRecordBufferSize);
					} else {
						mAudioRecorder = new AudioRecord(
								MediaRecorder.AudioSource.MIC, nSampleRate,
								AudioFormat.CHANNEL_IN_MONO,
								AudioFormat.ENCODING_PCM_16BIT,
								 mRecordReadBufferSize);
					}
					writeLog("DataRetrieve._mAudioRecorder.getState()=" + mAudioRecorder.getState());Log.d("***~~~***", "_mAudioRecorder.getState()="+mAudioRecorder.getState());							

					if (mAudioRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
						break;
					} else {
						mAudioRecorder.release();
					}

					Thread.sleep(300 * i);

					if (i >= MAX_TRY_TIME - 1) {
						throw new InvalidParameterException(
								"Audio Record was not created properly");
					}
				}
				mAudioRecorder.startRecording();
				if ((1 == myCfgParams.getForceHeadsetPlug())) {
					// Pre-2.3
					if (Build.VERSION.RELEASE.startsWith("2.2")) {
						final String HEADSET_PLUG = "android.intent.action.HEADSET_PLUG";
						Intent intent = new Intent(HEADSET_PLUG);
						intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
						intent.putExtra("state", 1);
						intent.putExtra("microphone", 1);
						mContex_.sendBroadcast(intent);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				mRecordThreadLock.unlock();
				return;
			}

			byte[] buffer = new byte[mRecordBufferSize];
			while (ThreadStateOfRecordAudio.bRunning == true) {
				try {
					// Only the bytes actually read are passed on. A negative error code makes the
					// array allocation throw; the catch logs it and the loop reads again.
					final int bufferReadResult = mAudioRecorder.read(buffer, 0,
							buffer.length);

					// copying wav data into temp buffer
					byte[] tmpBuffer = new byte[bufferReadResult];
					System.arraycopy(buffer, 0, tmpBuffer, 0, bufferReadResult);
					putBuffer(tmpBuffer, bufferReadResult);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				mAudioRecorder.stop();
				mAudioRecorder.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
			mRecordThreadLock.unlock();
		}
	};

	/**
	 * The thread to decode signal data from the buffer.
	 */
	private Runnable threadOutputData = new Runnable() {
		@Override
		public void run() {
			// Polls every 20 ms; null means nothing is queued.
			while (ThreadStateOfRecordAudio.bRunning == true) {
				try {
					short[] tempBuffer = myBuffer.get();
					if (tempBuffer != null) {
						if (mWaveParser != null) {
							mWaveParser.wavDataParser(tempBuffer,
									tempBuffer.length);
						}
					}
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Put signal data into the buffer as 16-bit little-endian samples.
	 */
	private void putBuffer(byte[] buffer, int bufferReadResult) {
		try {
			// E.g. bytes 0x34 0x12 give 0x1234 and 0xFF 0xFF give -1; an odd trailing byte is
			// dropped.
			short[] tempBuffer = new short[bufferReadResult / 2];
			for (int i = 0; i < bufferReadResult / 2; i++) {
				tempBuffer[i] = (short) (((buffer[i * 2] & 0x00ff) | (buffer[i * 2 + 1] << 8) & 0xff00));
			}
			myBuffer.put(tempBuffer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The message is dropped silently when there is no parser or no reader helper.
	 */
	private void writeLog(String str) {
		if (mWaveParser != null) {
			uniMagReaderHelper readerHelper = mWaveParser.returnReaderHelper();
			if (readerHelper != null) {
				readerHelper.WriteLogIntoFile(str);
			}
		}

	}
}
