/*
 * Drives retries and timeouts for the reader command recorded in StateMachine.commandID. A
 * startTimerCheck call arms a java.util.Timer, and each tick either retries or cancels the pending
 * step through CommandManage. Once a set number of ticks has passed, it switches to final timeout
 * handling. That handling may report failure through the uniMagReaderMsg callback, try a baud-rate
 * step after a failed connect, or resume power-up via continuePowerup. The retry counter and timer
 * field are shared between the caller's thread and the timer thread, and stopTimer resets both.
 */
package IDTech.MSR.uniMag;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class TimerManageAll {

	private Timer mTimoutTimer = null;
	private CommandManage myCM = null;
	/**
	 * Counts the ticks handled as retries since the timer was last started or stopped; several
	 * handlers reset it to 0 so that later ticks retry again.
	 */
	private int _nTry2Check = 0;
	/**
	 * Retry ticks allowed before ProcessTimeout runs; each startTimerCheck call replaces it.
	 */
	private int _nTry2CheckMaxTimers = 2;
	private String strConnectTimeoutNote = "Timeout error. Can\u2019t detect UniMag reader, please check the device connection.";
	private String strSwipeTimeoutNote = "Timeout error. Please swipe card again.";
	private uniMagReaderMsg _cbMagReaderMsg = null;

	public TimerManageAll(CommandManage cm, uniMagReaderMsg cbMagReaderMsg) {
		myCM = cm;
		this._cbMagReaderMsg = cbMagReaderMsg;
	}

	/**
	 * The first tick comes after 4000 ms and then every 5000 ms. With a maximum of 2, the ticks at
	 * 4 s and 9 s retry and the tick at 14 s runs timeout handling.
	 */
	public void startTimerCheck(int nTry2CheckMaxTimers) {
		this._nTry2CheckMaxTimers = nTry2CheckMaxTimers;
		startTimer(4000, 5000);

	}

	public void startTimerCheck(int nTry2CheckMaxTimers, int timeOutTime) {
		this._nTry2CheckMaxTimers = nTry2CheckMaxTimers;
		startTimer(timeOutTime, timeOutTime);

	}

	/**
	 * Cancelling the Timer drops its pending ticks; the tick handlers test the nulled field to
	 * skip work once stopped.
	 */
	public void stopTimer() {
		_nTry2Check = 0;
		if (mTimoutTimer != null) {
			mTimoutTimer.cancel();
			mTimoutTimer = null;
		}
	}

	/**
	 * A periodic java.util.Timer schedule runs at fixed delay on one background thread, so the 300
	 * ms sleeps in ProcessTryAgain push later ticks back.
	 */
	private void startTimer(int nDelay, int nPeriod) {
		_nTry2Check = 0;
		if (mTimoutTimer == null) {
			mTimoutTimer = new Timer();
			mTimoutTimer.schedule(new TimerTaskManage(), nDelay, nPeriod);
		} else {
			// The existing timer is cancelled and cleared first, so the null check below holds and
			// the new schedule replaces the old one instead of running beside it.
			stopTimer();
			if (mTimoutTimer == null) {
				mTimoutTimer = new Timer();
				mTimoutTimer.schedule(new TimerTaskManage(), nDelay, nPeriod);
			}
		}
	}

	private class TimerTaskManage extends TimerTask {
		@Override
		public void run() {
			// A handler may reset the count to 0 before the increment below, which leaves it at 1
			// afterwards.
			if(_nTry2Check < _nTry2CheckMaxTimers){
				if (mTimoutTimer != null) {
					ProcessTryAgain();
					_nTry2Check++;
				}
			}else if(_nTry2Check >= _nTry2CheckMaxTimers){
				if (mTimoutTimer != null) {
					ProcessTimeout();
				}
			}
		}
	}

	private void ProcessTryAgain() {
		switch (StateMachine.commandID) {
		case 1: {
			// connect
			if (!StateMachine.connectedState) {
				// While no connection has been reported, a connect retry cancels the attempt,
				// waits 300 ms, then starts a fresh one.
				myCM.cancelConnectUnimag(true);

				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				myCM.connectUnimag(false);
			}
		}
			break;
		case 2: {
			// set baud rate
			if (!StateMachine.setBaudRateState) {
				myCM.cancelCommandSetBaudRate();

				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				myCM.sendCommandSetBaudRate(false);
			} else {
				// Once the baud rate is confirmed, retrying stops and power-up continues.
				if (mTimoutTimer != null) {
					myCM.cancelCommandSetBaudRate();
					stopTimer();
					_nTry2Check = 0;
					myCM.continuePowerup(false);
				}
			}
		}
			break;
		case 8: {
			// swipe card
			if (mTimoutTimer != null)
				myCM.stopSwipeCard();

			// Command require type 6 suppresses the timeout message. The count is reset here and
			// then incremented by run(), so it sits at 1. With a maximum above 1, every tick keeps
			// coming through this path.
			if (6 != StateMachine.commandRequireType) {
				_cbMagReaderMsg.onReceiveMsgTimeout(strSwipeTimeoutNote);

			}
			_nTry2Check = 0;
		}
			break;
		case 23: {
			// test swipe card
			Log.d("****~~~~****", "cmdTestSwipeCard 2 ");
			if (mTimoutTimer != null)
				myCM.stopTestSwipeCard();

			if (6 != StateMachine.commandRequireType) {
				_cbMagReaderMsg.onReceiveMsgTimeout(strSwipeTimeoutNote);

			}
			_nTry2Check = 0;
		}
			break;
		case 3:
		case 4:
		case 6:
		case 7:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 22:
		case 24: {
			// map the pending command to the result message id reported on failure
			int nCommondID = 0;
			// For example, commandID 3 reports result id 1 and 24 reports 102; an id with no
			// matching line stays 0.
			nCommondID = 3 == StateMachine.commandID ? 1 : nCommondID;
			nCommondID = 4 == StateMachine.commandID ? 2 : nCommondID;
			nCommondID = 22 == StateMachine.commandID ? 16 : nCommondID;
			nCommondID = 24 == StateMachine.commandID ? 102 : nCommondID;
			nCommondID = 6 == StateMachine.commandID ? 3 : nCommondID;
			nCommondID = 7 == StateMachine.commandID ? 4 : nCommondID;
			nCommondID = 13 == StateMachine.commandID ? 7 : nCommondID;
			nCommondID = 14 == StateMachine.commandID ? 8 : nCommondID;
			nCommondID = 15 == StateMachine.commandID ? 9 : nCommondID;
			nCommondID = 16 == StateMachine.commandID ? 10 : nCommondID;
			nCommondID = 17 == StateMachine.commandID ? 11 : nCommondID;
			nCommondID = 18 == StateMachine.commandID ? 12 : nCommondID;
			nCommondID = 19 == StateMachine.commandID ? 13 : nCommondID;
			nCommondID = 20 == StateMachine.commandID ? 14 : nCommondID;
			nCommondID = 21 == StateMachine.commandID ? 15 : nCommondID;
			nCommondID = 12 == StateMachine.commandID ? 6 : nCommondID;

			if (mTimoutTimer != null) {
				myCM.cancelSendCommand();
				stopTimer();
			}
			_nTry2Check = 0;

			// On failure, the result payload is a single zero byte.
			byte[] cbError = {0};
			_cbMagReaderMsg.onReceiveMsgCommandResult(nCommondID, cbError);

			// Command 24 ends here without resuming power-up.
			if (24 != StateMachine.commandID)
				myCM.continuePowerup(false);
		}

			break;
		case 9:
			break;
		// The health check is re-sent on each retry tick while the timer is live.
		case 10: {
			// health check
			if (mTimoutTimer != null) {
				myCM.sendCommandHealthCheck(false);
			}
		}
			break;

		default: {
			if (mTimoutTimer != null) {
				myCM.cancelSendCommand();
				stopTimer();
			}
			_nTry2Check = 0;
			myCM.continuePowerup(false);
		}
			break;
		}
	}

	/**
	 * Runs on every tick once the retry count has reached the maximum.
	 */
	private void ProcessTimeout() {
		switch (StateMachine.commandID) {

		case 1: {
			// connect
			if (!StateMachine.isTriedSetBaudRate) {
				// On the first connect timeout, a baud-rate command is sent and the attempt is
				// flagged. The next timeout on command 1 then takes the else branch and clears the
				// flag.
				stopTimer();
				myCM.cancelConnectUnimag(true);
				_nTry2Check = 0;

				StateMachine.setBaudRateState = false;
				StateMachine.isTriedSetBaudRate = true;

				myCM.sendCommandSetBaudRate(true);
			} else {
				StateMachine.isTriedSetBaudRate = false;
				if (!StateMachine.setBaudRateState) {

					stopTimer();
					myCM.cancelConnectUnimag(true);
					_nTry2Check = 0;

					if (mTimoutTimer != null) {
						myCM.cancelCommandSetBaudRate();
						stopTimer();
					}
					_nTry2Check = 0;

					_cbMagReaderMsg.onReceiveMsgTimeout(strConnectTimeoutNote);

				} else {

					// is uniMag 2.x connected state
					StateMachine.commandRequireType = 0;
					// The baud rate was set even though connect timed out, so the reader is marked
					// connected as unit 2 and the command state is cleared before setConnected.
					StateMachine.setBaudRateState = true;
					StateMachine.uniMagUnit = 2;
					StateMachine.connectedState = true;
					StateMachine.commandID = 0;
					StateMachine.commandRequireType = 0;
					myCM.setConnected();
				}
			}
		}
			break;
		case 2: {
			// set baud rate
			if (mTimoutTimer != null) {
				myCM.cancelCommandSetBaudRate();
				stopTimer();
			}
			_nTry2Check = 0;

			_cbMagReaderMsg.onReceiveMsgTimeout(strConnectTimeoutNote);
		}
			break;
		case 3:
		case 4:
		case 6:
		case 7:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 24: {
			if (mTimoutTimer != null) {
				myCM.cancelSendCommand();
				stopTimer();
			}
			_nTry2Check = 0;
			byte[] cbError = {0};
			// Every command in this group reports result id 0 here, unlike the mapped ids in
			// ProcessTryAgain.
			_cbMagReaderMsg.onReceiveMsgCommandResult(0, cbError);

			myCM.continuePowerup(false);
		}
			break;
		case 23: {
			// test swipe card
			Log.d("****~~~~****", "cmdTestSwipeCard 1 ");
			if (mTimoutTimer != null) {
				myCM.stopTestSwipeCard();
			}
			if (6 != StateMachine.commandRequireType) {
				_cbMagReaderMsg.onReceiveMsgTimeout(strSwipeTimeoutNote);
			}
			// The timer keeps running after this; with the count back at 0, the next tick goes
			// through ProcessTryAgain.
			_nTry2Check = 0;
		}
			break;
		case 8: {
			// swipe card
			if (mTimoutTimer != null)
				myCM.stopSwipeCard();
			if (6 != StateMachine.commandRequireType) {
				_cbMagReaderMsg.onReceiveMsgTimeout(strSwipeTimeoutNote);
			}

			_nTry2Check = 0;
		}
			break;

		default: {
		}
			break;
		}
	}

}
