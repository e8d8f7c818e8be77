/*
 * Sequences reader commands through the shared static StateMachine fields. A typical sender checks
 * that commandID is 0 and uniMagUnit is at least 2, cancels any earlier send and listen, and
 * records the expected reply type and a command id. It then restarts listening through
 * DataRetrieve, hands the hex string to CommandManageHelper and arms a TimerManageAll timeout.
 * Power-up, health-check and swipe paths follow the same listen-then-act order. setReaderHelper
 * must run before most other methods, because they dereference mReaderHelper, which starts null.
 */
package IDTech.MSR.uniMag;

import IDTech.MSR.XMLManager.StructConfigParameters;

import android.content.Context;

public class CommandManage {

	private uniMagReaderHelper mReaderHelper = null;
	private CommandManageHelper _myCmdHelper = null;
	private DataRetrieve _myDataRetrieve = null;
	private TimerManageAll _myTimerManage = null;
	/**
	 * Holds the hex string that the next sendCommandByString call transmits; each command method
	 * overwrites it first.
	 */
	private String _strCommandData = null;

	/**
	 * Passed to the timer as its first argument by the baud-rate and health-check senders.
	 */
	private int _mxTryTimes = 2;
	/**
	 * Pause in milliseconds used by SleepHere.
	 */
	private int _mSleepTimers = 600;

	public CommandManage(uniMagReaderMsg msg, Context context) {

		_myCmdHelper = new CommandManageHelper(context);
		if (_myDataRetrieve == null) {
			_myDataRetrieve = new DataRetrieve(context);
		}

		if (_myTimerManage == null) {
			_myTimerManage = new TimerManageAll(this, msg);
		}

	}

	/**
	 * Also forwards the helper to CommandManageHelper, so both objects log and read settings
	 * through the same instance.
	 */
	public void setReaderHelper(uniMagReaderHelper readerhelper) {
		this.mReaderHelper = readerhelper;
		_myCmdHelper.setReaderHelper(readerhelper);
	}

	/**
	 * Resets the connection state, uniMagUnit and commandID to 1 before powering up, so later
	 * branches on uniMagUnit start from 0.
	 */
	public void connectUnimag(boolean usingTimer) {
		StateMachine.connectedState = false;
		StateMachine.commandRequireType = 5;
		StateMachine.commandRequireType = 1;
		StateMachine.commandID = 1;
		StateMachine.uniMagUnit = 0;

		// For this model the power tone starts before listening, with a 10 ms gap. All other
		// models start listening first.
		if (mReaderHelper.getInfoModel().compareToIgnoreCase("droidrazr") == 0) {
			startPowerUpReverseOrder();
		} else {
			startPowerUp();
		}
		if (usingTimer == true) {
			_myTimerManage.startTimerCheck(1);
		}
		mReaderHelper.toAdjustMediaVolume();
	}

	private void startPowerUp() {

		_myDataRetrieve.RetrieveData();
		_myCmdHelper.powerupWith2_4KHz();

	}

	private void startPowerUpReverseOrder() {

		_myCmdHelper.powerupWith2_4KHz();

		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		_myDataRetrieve.RetrieveData();

	}

	public void setConnected() {
		mReaderHelper.setConnected();
	}

	public void cancelConnectUnimag(boolean isOnlyStopTimer) {
		if (!isOnlyStopTimer)
			cancelTimer();
		_myDataRetrieve.cancelRetrieveData();
		_myCmdHelper.cancelPowerup();
	}

	/**
	 * Restarts the power tone chosen by uniMagUnit: 1 uses the 2.4 kHz path, 2 or more uses the 2
	 * kHz path, and 0 uses 2.4 kHz only when usingTimer is true. Listening is cancelled only when
	 * no timer is used. commandID is cleared afterwards, so other commands become available.
	 */
	public void continuePowerup(boolean usingTimer) {

		if (usingTimer == false) {
			_myDataRetrieve.cancelRetrieveData();
		}
		_myCmdHelper.cancelPowerup();
		_myCmdHelper.cancelSendCommand();

		if (StateMachine.uniMagUnit == 1) {
			_myCmdHelper.powerupWith2_4KHz();
		} else if (StateMachine.uniMagUnit >= 2) {
			_myCmdHelper.powerupWith2KHz();
		} else if (usingTimer == true) {
			_myCmdHelper.powerupWith2_4KHz();
		}

		StateMachine.commandID = 0;

	}

	public void sendCommandSetBaudRate(boolean usingTimer) {

		mReaderHelper
				.ShowVerboseLogInto("CommandManager>>>>try connect by command",
						"sendCommandSetBaudRate");

		_strCommandData = "0253410" + "1";

		_myDataRetrieve.RetrieveData();

		// When forced headset plug is configured, pauses 600 ms between starting to listen and
		// sending.
		if (mReaderHelper.getConfParams().getForceHeadsetPlug() == 1) {
			SleepHere();
		}

		StateMachine.setBaudRateState = false;
		StateMachine.commandRequireType = 2;
		StateMachine.commandID = 2;
		_myCmdHelper.sendCommandByString(_strCommandData);
		if (usingTimer == true) {
			// Uses a longer 10000 ms window than the 6000 ms that sendCommandByString uses.
			_myTimerManage.startTimerCheck(_mxTryTimes, 10000);
		}
	}

	public void cancelCommandSetBaudRate() {
		StateMachine.commandID = 0;
		_myCmdHelper.cancelSendCommand();
		_myDataRetrieve.cancelRetrieveData();
	}

	public void cancelSendCommand() {
		mReaderHelper
				.ShowVerboseLogInto("CommandManager>>>>cmdUnknown",
						">>>>>>cancelSendCommand");

		StateMachine.commandID = 0;
		_myCmdHelper.cancelSendCommand();
		_myDataRetrieve.cancelRetrieveData();

	}

	public boolean sendCommandTurnOnTDES(boolean usingTimer) {

		// Fails fast when a command is pending or uniMagUnit is below 2. The usingTimer argument
		// is not read; sendCommandByString is always called with true.
		if (!checkCommandAvailable())
			return false;

		// Resets commandID to 0 and stops any output and listening before the new id is set below.
		cancelSendCommand();

		StateMachine.commandRequireType = 2;
		StateMachine.commandID = 3;
		_strCommandData = "02534C01310" + "3";

		sendCommandByString(true);

		return true;
	}

	public boolean sendCommandClearBuffer(boolean usingTimer) {

		if (!checkCommandAvailable())
			return false;

		cancelSendCommand();

		StateMachine.commandRequireType = 2;
		StateMachine.commandID = 22;
		_strCommandData = "0253D1313055555555555555555555555555555555555555555555555555555555555555555555555555555555555555555555556603";

		sendCommandByString(true);

		return true;
	}

	public boolean sendCommandTurnOnAES(boolean usingTimer) {

		if (!checkCommandAvailable())
			return false;

		cancelSendCommand();

		StateMachine.commandRequireType = 2;
		StateMachine.commandID = 4;
		_strCommandData = "02534C01320" + "3";

		sendCommandByString(true);

		return true;
	}

	public boolean sendCommandGetVersion(boolean usingTimer) {

		if (!checkCommandAvailable())
			return false;

		cancelSendCommand();

		StateMachine.commandRequireType = 3;
		StateMachine.commandID = 6;
		_strCommandData = "02522203";

		sendCommandByString(true);

		return true;
	}

	public boolean sendCommandGetSetting(boolean usingTimer) {

		if (!checkCommandAvailable())
			return false;

		cancelSendCommand();

		StateMachine.commandRequireType = 3;
		StateMachine.commandID = 7;
		_strCommandData = "02521f03";

		sendCommandByString(true);

		return true;
	}

	/**
	 * Skips the availability check. For uniMagUnit 0 or 1 it checks by power-up tone; for 2 or
	 * more it sends the same request string as sendCommandGetVersion, under commandID 10.
	 */
	public void sendCommandHealthCheck(boolean usingTimer) {

		cancelSendCommand();
		_myCmdHelper.cancelPowerup();
		_myDataRetrieve.cancelRetrieveData();

		// listen
		_myDataRetrieve.RetrieveData();

		if (mReaderHelper.getConfParams().getForceHeadsetPlug() == 1) {
			SleepHere();
		}

		if (StateMachine.uniMagUnit == 1
				|| StateMachine.uniMagUnit == 0) {
			StateMachine.commandRequireType = 5;
			StateMachine.commandID = 10;
			_myCmdHelper.powerupWith2_4KHz();
		}

		if (StateMachine.uniMagUnit >= 2) {
			StateMachine.commandRequireType = 2;
			StateMachine.commandID = 10;
			_strCommandData = "02522203";
			sendCommandByString(usingTimer);
		}

		if (usingTimer == true) {
			_myTimerManage.startTimerCheck(_mxTryTimes);
		}

	}

	/**
	 * Sends caller-supplied hex without checkCommandAvailable, so it can interrupt a pending
	 * command.
	 */
	public void sendCommandWithHexString(String strCommand) {
		cancelSendCommand();

		StateMachine.commandRequireType = 2;
		StateMachine.commandID = 11;
		_strCommandData = strCommand;

		sendCommandByString(true);
	}

	public boolean sendCommandSetDefaultAll() {
		if (!checkCommandAvailable())
			return false;

		cancelSendCommand();

		StateMachine.commandRequireType = 2;
		StateMachine.commandID = 12;
		_strCommandData = "02531803";

		sendCommandByString(true);

		return true;

	}

	/**
	 * Has no availability check, unlike the other getters, and always returns true.
	 */
	public boolean sendCommandGetSerialNumber() {
		cancelSendCommand();

		StateMachine.commandRequireType = 3;
		StateMachine.commandID = 13;
		_strCommandData = "02524E03";

		sendCommandByString(true);

		return true;
	}

	public boolean sendCommandGetNextKSN() {
		if (!checkCommandAvailable())
			return false;

		cancelSendCommand();

		StateMachine.commandRequireType = 3;
		StateMachine.commandID = 14;
		_strCommandData = "02525103";

		sendCommandByString(true);

		return true;
	}

	public boolean sendCommandDisplayErrorNotification(boolean displayError) {
		if (!checkCommandAvailable())
			return false;

		cancelSendCommand();

		StateMachine.commandRequireType = 2;
		if (displayError == true) {
			StateMachine.commandID = 15;
			_strCommandData = "025319013403";
		} else {
			StateMachine.commandID = 16;
			_strCommandData = "025319013003";
		}

		sendCommandByString(true);

		return true;
	}

	public boolean sendCommandDisplayExpirationDate(boolean displayDate) {
		if (!checkCommandAvailable())
			return false;

		cancelSendCommand();

		StateMachine.commandRequireType = 2;
		if (displayDate == true) {
			StateMachine.commandID = 17;
			_strCommandData = "025350013103";
		} else {
			StateMachine.commandID = 18;
			_strCommandData = "025350013003";
		}

		sendCommandByString(true);

		return true;
	}

	public boolean sendCommandForceEncryption(boolean isForceEncryption) {
		if (!checkCommandAvailable())
			return false;

		cancelSendCommand();

		StateMachine.commandRequireType = 2;
		if (isForceEncryption == true) {
			StateMachine.commandID = 19;
			_strCommandData = "025384013303";
		} else {
			StateMachine.commandID = 20;
			_strCommandData = "025384013003";
		}

		sendCommandByString(true);

		return true;
	}

	public boolean sendCommandSetPrePAN(int prePAN) {
		// Only 0 to 6 are accepted, so toHexString yields one digit. For example, 4 builds
		// "025349010403".
		if (prePAN > 6 || prePAN < 0)
			return false;

		if (!checkCommandAvailable())
			return false;

		cancelSendCommand();

		StateMachine.commandRequireType = 2;
		StateMachine.commandID = 21;
		_strCommandData = "025349010" + Integer.toHexString(prePAN) + "03";

		sendCommandByString(true);

		return true;
	}

	/**
	 * Order matters: power-up and listening are stopped, listening is restarted so that the reply
	 * is captured, and only then is the command sent. The timer gets 1 and 6000.
	 */
	public void sendCommandByString(boolean usingTimer) {

		_myCmdHelper.cancelPowerup();
		_myDataRetrieve.cancelRetrieveData();

		// listen
		mReaderHelper.ShowVerboseLogInto("CommandManager>>>>RetrieveData",
				">>>>>sendCommandByString ");
		_myDataRetrieve.RetrieveData();

		if (mReaderHelper.getConfParams().getForceHeadsetPlug() == 1) {
			SleepHere();
		}

		// send command
		_myCmdHelper.sendCommandByString(_strCommandData);

		if (usingTimer == true) {
			_myTimerManage.startTimerCheck(1, 6000);
		}
	}

	/**
	 * Bypasses the availability check and always returns true.
	 */
	public boolean testCommand() {

		cancelSendCommand();

		mReaderHelper.WriteLogIntoFile("**********Test Command Log.......");

		StateMachine.commandRequireType = 3;
		StateMachine.commandID = 24;
		_strCommandData = "025341" + "01";

		sendCommandByString(true);

		return true;
	}

	// Test swipe MagCard
	public boolean testSwipeCard(int nSecond) {
		// A nonzero commandID means another operation owns the reader, so the swipe test is
		// refused. Otherwise it listens with 600 ms pauses on both sides, then
		// continuePowerup(true) clears commandID before it is set to 23. The timeout is nSecond *
		// 1000 ms, so 20 gives 20000.
		if (StateMachine.commandID != 0) {
			// can't perform this action
			return false;
		}

		cancelSendCommand();

		mReaderHelper.WriteLogIntoFile("**********Test Swipe Card Log.......");
		_myDataRetrieve.cancelRetrieveData();

		StateMachine.commandRequireType = 4;
		mReaderHelper.ShowVerboseLogInto("CommandManager>>>>RetrieveData",
				">>>>>StartSwipeCard:");
		SleepHere();
		_myDataRetrieve.RetrieveData();
		SleepHere();
		continuePowerup(true);

		StateMachine.commandID = 23;

		// set swipe card timeout timer
		_myTimerManage.startTimerCheck(1, nSecond * 1000);

		return true;
	}

	// Start swipe MagCard
	public boolean StartSwipeCard(int nSecond) {
		// Unlike testSwipeCard, it does not cancel pending sends or power up. It only restarts
		// listening and arms the timeout.
		boolean bRet = true;
		if (StateMachine.commandID != 0) {
			// can't perform this action
			bRet = false;
		} else {
			_myDataRetrieve.cancelRetrieveData();

			StateMachine.commandRequireType = 4;
			StateMachine.commandID = 8;
			mReaderHelper.ShowVerboseLogInto("CommandManager>>>>RetrieveData",
					">>>>>StartSwipeCard:");
			_myDataRetrieve.RetrieveData();

			// set swipe card timeout timer
			_myTimerManage.startTimerCheck(1, nSecond * 1000);
		}

		return bRet;
	}

	// Stop swipe MagCard
	public void stopSwipeCard() {

		// stop detect thread
		_myDataRetrieve.cancelRetrieveData();

		// Zeroing commandRequireType and commandID returns the shared state to idle, so
		// checkCommandAvailable and the swipe starters accept new work.
		StateMachine.commandRequireType = 0;
		mReaderHelper.ShowVerboseLogInto("CommandManager>>>>cmdUnknown",
				">>>>StopSwipeCard");

		StateMachine.commandID = 0;

		// Stop Timer
		_myTimerManage.stopTimer();
	}

	public void stopTestSwipeCard() {

		// Passing false also stops the timer and cancels the power-up tone, unlike stopSwipeCard.
		cancelConnectUnimag(false);

		// stop detect thread
		_myDataRetrieve.cancelRetrieveData();

		StateMachine.commandRequireType = 0;
		mReaderHelper.ShowVerboseLogInto("CommandManager>>>>cmdUnknown",
				">>>>StopSwipeCard");

		StateMachine.commandID = 0;

		// Stop Timer
		_myTimerManage.stopTimer();

	}

	/**
	 * Null checks are defensive; the constructor always assigns both helpers.
	 */
	public void setConfigParams(StructConfigParameters cfg) {
		if (_myCmdHelper != null) {
			_myCmdHelper.setConfigParams(cfg);
		}
		if (_myDataRetrieve != null) {
			_myDataRetrieve.setConfigParams(cfg);
		}
	}

	public void setWaveParser(wavParser parser) {
		if (_myDataRetrieve != null) {
			_myDataRetrieve.setWaveParser(parser);
		}
	}

	public void cancelTimer() {
		_myTimerManage.stopTimer();
	}

	/**
	 * Returns true only when commandID is 0 and uniMagUnit is 2 or more. For example, uniMagUnit 1
	 * with commandID 0 gives false.
	 */
	private boolean checkCommandAvailable() {
		if ((StateMachine.commandID != 0)
				|| (StateMachine.uniMagUnit < 2)) {
			return false;
		} else
			return true;
	}

	/**
	 * Blocks the calling thread for _mSleepTimers ms. On interruption the trace is printed and the
	 * method returns early.
	 */
	private void SleepHere() {
		try {
			Thread.sleep(_mSleepTimers);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	}

}
