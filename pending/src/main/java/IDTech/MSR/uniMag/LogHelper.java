/*
 * Gates two log outputs with separate flags: the verbose flag switches Android logcat output at
 * all four levels, and the save flag switches writing to a file helper built once in the
 * constructor from the storage path that Common provides. Both flags can be changed later through
 * the setters.
 */
package IDTech.MSR.uniMag;

import android.content.Context;
import android.util.Log;

public final class LogHelper {

	private boolean mLogToFileEnabled;
	private boolean mVerbose;

	private UniMagLogFileHelper mFileLogger;

	public LogHelper(boolean verbose, boolean enableSaveLog, Context context) {
		mLogToFileEnabled = enableSaveLog;
		mVerbose = verbose;
		String sdCardPath = Common.getMyStorageFilePath(context);
		mFileLogger = new UniMagLogFileHelper(sdCardPath);
	}

	public final void debug(String tag, String msg) {
		if (mVerbose) {
			Log.d(tag, msg);
		}
	}

	public final void info(String tag, String msg) {
		if (mVerbose) {
			Log.i(tag, msg);
		}
	}

	public final void warning(String tag, String msg) {
		if (mVerbose) {
			Log.w(tag, msg);
		}
	}

	public final void error(String tag, String msg, Throwable throwable) {
		if (mVerbose) {
			Log.e(tag, msg, throwable);
		}
	}

	public final void WriteLog(String msg) {
		if (mLogToFileEnabled) {
			// The file helper exists even when saving is off, so turning saving on later needs no
			// further setup.
			mFileLogger.WriteLog(msg);
		}
	}

	public void setEnableSaveLog(boolean enableSaveLog) {
		this.mLogToFileEnabled = enableSaveLog;
	}

	public void setVerboseLogging(boolean verbose) {
		this.mVerbose = verbose;
	}
}
