/*
 * Interprets each reply the reader returns, choosing what to do by the command ID held in the
 * shared StateMachine statics. ProcessCommandResult first validates the bytes through checkForamt,
 * whose rules depend on StateMachine.commandRequireType and which can itself rewrite commandID and
 * commandRequireType. Depending on the command, it then finishes the connection handshake on the
 * reader helper, hands card data or a command result to the callback, or keeps counting replies.
 * After a command result is delivered, commandID and commandRequireType are cleared so the next
 * reply is not taken for the same command. The reply counter persists across calls until two
 * replies arrive or resetClrBufferCount is called.
 */
package IDTech.MSR.uniMag;

public class DataManage {

	/**
	 * Counts ACK/NAK replies seen for commands 22 and 24; a result is delivered once it reaches
	 * two, and it then returns to zero.
	 */
	private int commandRetCount = 0;
	/**
	 * Holds the first counted reply of the current pair; that reply, not the later one, is what
	 * the callback receives.
	 */
	private byte[] cmdData = null;

	private uniMagReaderHelper mReaderHelper = null;

	private uniMagReaderMsg mCallback = null;

	public DataManage(uniMagReaderHelper readerHelper,
			uniMagReaderMsg callBack) {
		mReaderHelper = readerHelper;
		mCallback = callBack;
	}

	public void ProcessCommandResult(byte[] data) {
		mReaderHelper.ShowVerboseLogInto("DadaManage>>>>ProcessCommandResult:",
				"******* ID=" + StateMachine.commandID);

		// Commands 8 and 23 are the ones whose data is handed on as card data, so their payloads
		// are kept out of both logs here.
		if (StateMachine.commandID != 8 && StateMachine.commandID != 23) {
			mReaderHelper.WriteLogIntoFile("DadaManage>>>>ProcessCommandResult:"
					+ "ID=" + StateMachine.commandID + ",data="
					+ Common.getHexStringFromBytes(data));
			mReaderHelper.ShowVerboseLogInto("DadaManage>>>>ProcessCommandResult:",
					"DadaManage>>>>ProcessCommandResult:" + "ID="
							+ StateMachine.commandID + ",data="
							+ Common.getHexStringFromBytes(data));
		}

		int nCommandId = 0;
		switch (StateMachine.commandID) {
		case 3:
		case 4:
		case 6:
		case 7:
		case 12:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
			// map the reader command ID to the result ID reported to the callback
			if (3 == StateMachine.commandID) {
				nCommandId = 1;
			}
			if (4 == StateMachine.commandID) {
				nCommandId = 2;
			}
			if (6 == StateMachine.commandID) {
				nCommandId = 3;
			}
			if (7 == StateMachine.commandID) {
				nCommandId = 4;
			}
			if (14 == StateMachine.commandID) {
				nCommandId = 8;
			}
			if (15 == StateMachine.commandID) {
				nCommandId = 9;
			}
			if (16 == StateMachine.commandID) {
				nCommandId = 10;
			}
			if (17 == StateMachine.commandID) {
				nCommandId = 11;
			}
			if (18 == StateMachine.commandID) {
				nCommandId = 12;
			}
			if (19 == StateMachine.commandID) {
				nCommandId = 13;
			}
			if (20 == StateMachine.commandID) {
				nCommandId = 14;
			}
			if (21 == StateMachine.commandID) {
				nCommandId = 15;
			}
			if (12 == StateMachine.commandID) {
				nCommandId = 6;
			}

			// For these commands, replies that arrive before connecting are dropped and nothing is
			// reset, so the command stays pending.
			if (StateMachine.connectedState) {
				if (checkForamt(data)) {
					mCallback.onReceiveMsgCommandResult(nCommandId, data);
					
					mReaderHelper.ShowVerboseLogInto("DadaManage>>>>",
							">>>>>> ReceiveCommandReturn");
					mReaderHelper.ReceiveCommandReturn();
					mReaderHelper.ShowVerboseLogInto("DadaManage>>>>cmdUnknown",
							">>>>>> data received");
					// Clearing the pending command stops later bytes from being routed to this
					// result again.
					StateMachine.commandID = 0;
					StateMachine.commandRequireType = 0;
				}
			}
			break;
		case 1:
			mReaderHelper.ShowVerboseLogInto("DadaManage>>>>ProcessCommandResult:"
					, "" + Common.getHexStringFromBytes(data));
			// The reply text sets the unit type: "100" found after the first character gives unit
			// 1. Otherwise, text starting with "IDT" or containing "SPP" gives unit 4 when "MSR3"
			// appears after the first character, and unit 2 if not.
			if (!StateMachine.connectedState) {
				if (checkForamt(data)) {
					String dataString = new String(data);
					if (dataString.indexOf("100") > 0) {
						StateMachine.uniMagUnit = 1;
						{
							StateMachine.connectedState = true;
							StateMachine.commandID = 0;
							StateMachine.commandRequireType = 0;
							StateMachine.isTriedSetBaudRate = false;
							mReaderHelper.setConnected();
						}
					} else if (dataString.startsWith("IDT")
							|| dataString.indexOf("SPP") > 0) {
						if (dataString.indexOf("MSR3") > 0) {
							StateMachine.uniMagUnit = 4;
						} else {
							StateMachine.uniMagUnit = 2;
						}
						if (StateMachine.uniMagUnit == 4) {
							// For unit 4, the channel bits in the reply must match the helper's
							// shuttle channel; if they differ, a baud rate command is sent and the
							// reader is not marked connected yet.
							if (getChannelVal(data) != mReaderHelper.getShuttleChannel()) {
								mReaderHelper.sendCommandSetBaudRate();
							}
							else
							{
								StateMachine.connectedState = true;
								StateMachine.commandID = 0;
								StateMachine.commandRequireType = 0;
								StateMachine.isTriedSetBaudRate = false;
								mReaderHelper.setConnected();
							}

						}
						else
						{
							StateMachine.connectedState = true;
							StateMachine.commandID = 0;
							StateMachine.commandRequireType = 0;
							StateMachine.isTriedSetBaudRate = false;
							mReaderHelper.setConnected();
						}
					} else {
						// Unrecognised text changes no state, so the handshake is simply left
						// waiting.
						mReaderHelper.ShowVerboseLogInto("DadaManage>>>>Connected :"
								, "****failed***");
					}
				} else {
					mReaderHelper.ShowVerboseLogInto("DadaManage>>>>checkForamt:"
							, "****failed***");
				}
			}
			break;
		case 2:
			// Only a first byte of ACK (0x06) is acted on. With the unit still 0, the baud rate is
			// marked as set and the helper cancels that command and connects again; with a known
			// unit, the reader is marked connected directly.
			if (StateMachine.connectedState == false&&checkForamt(data)) {
				if (0x06 == data[0]) {// ACK
					if (StateMachine.uniMagUnit == 0) {
						StateMachine.commandRequireType = 0;
						StateMachine.setBaudRateState = true;
						StateMachine.uniMagUnit = 0;
						mReaderHelper.cancelCommandSetBaudRate();
						mReaderHelper.toConnect();

					} else {
						StateMachine.connectedState = true;
						StateMachine.commandID = 0;
						StateMachine.commandRequireType = 0;
						StateMachine.isTriedSetBaudRate = false;
						mReaderHelper.setConnected();
					}
				}
			}
			break;
		case 13:
			// Unlike the group above, command 13 is reported as result 7 even while not connected.
			if (13 == StateMachine.commandID) {
				nCommandId = 7;
			}
			if (checkForamt(data)) {
				mCallback.onReceiveMsgCommandResult(nCommandId, data);
				
				mReaderHelper.ShowVerboseLogInto("DadaManage>>>>",
						">>>>>> ReceiveCommandReturn");
				mReaderHelper.ReceiveCommandReturn();
				mReaderHelper.ShowVerboseLogInto("DadaManage>>>>cmdUnknown",
						">>>>>> data received");
				StateMachine.commandID = 0;
				StateMachine.commandRequireType = 0;
			}
			break;
		case 8:
			if (StateMachine.connectedState) {
				if (checkForamt(data)) {
					// Splits off the first byte as the type and passes the rest on; for example,
					// {t, a, b} gives type t and {a, b}.
					byte bType = data[0];//依据卡片真实类型划分
					byte[] strBuff = new byte[data.length - 1];
					System.arraycopy(data, 1, strBuff, 0, strBuff.length);
					mReaderHelper.setSwiptedOkCard();
					mCallback.onReceiveMsgCardData(bType, strBuff);
					
				}
			}
			break;
		case 23:
			// Same split as command 8, but the connected state is not required.
			if (checkForamt(data)) {
				byte bType = data[0];//依据卡片真实类型划分
				byte[] strBuff = new byte[data.length - 1];
				System.arraycopy(data, 1, strBuff, 0, strBuff.length);
				mReaderHelper.setSwiptedOkCard();
				mCallback.onReceiveMsgCardData(bType, strBuff);		
				
			}
			break;
		case 22:
			if (22 == StateMachine.commandID) {
				nCommandId = 16;
			}

			if (StateMachine.connectedState) {
				// Other bytes are logged but not counted. For example, ACK followed by NAK
				// delivers the ACK array as result 16.
				if (0x06 == data[0] || 0x15 == data[0]) {
					// Only the first reply of the pair is kept.
					if (commandRetCount == 0) {
						cmdData = data;
					}
					commandRetCount++;
				}
				mReaderHelper.ShowVerboseLogInto(
						"DadaManage>>>>ProcessCommandResult:"
						, "******* ID=" + StateMachine.commandID + ",data="
									+ Common.getHexStringFromBytes(data));
				if (commandRetCount >= 2) {
					commandRetCount = 0;
					
					mCallback.onReceiveMsgCommandResult(nCommandId, cmdData);
					mReaderHelper.ShowVerboseLogInto("DadaManage>>>>",
							">>>>>> ReceiveCommandReturn");
					mReaderHelper.ReceiveCommandReturn();
					mReaderHelper.ShowVerboseLogInto("DadaManage>>>>cmdUnknown",
							">>>>>> data received");
					StateMachine.commandID = 0;
					StateMachine.commandRequireType = 0;
				}
			}
			break;
		case 24:
			if (24 == StateMachine.commandID) {
				// Reported as result 0x66. Unlike command 22, this case runs whether or not the
				// reader is connected.
				nCommandId = 0x66;
			}

			// single byte: ACK or NAK only
			if (data.length == 1) {
				if (0x06 == data[0] || 0x15 == data[0]) {
					mReaderHelper.WriteLogIntoFile("TestCommand: result = " + Common.getHexStringFromBytes(data));
					if (commandRetCount == 0) {
						cmdData = data;
					}
					commandRetCount++;
				}

			}
			// ACK followed by an STX ... ETX framed answer
			else if (data.length > 1) {
				// Counts an ACK followed by a frame that starts with 0x02 and has 0x03 as its
				// second-to-last byte; any other multi-byte reply is only logged.
				if (0x06 == data[0] && 0x02 == data[1]
						&& 0x03 == data[data.length - 2]) {
					try {
						// Strips the ACK, STX, ETX and the final byte; for example, an 8-byte
						// reply keeps bytes 2 to 5.
						byte[] temp = new byte[data.length - 4];
						System.arraycopy(data, 2, temp, 0, data.length - 4);
						mReaderHelper.WriteLogIntoFile("TestCommand: String Result = " + new String(temp));
						mReaderHelper.WriteLogIntoFile("TestCommand: Hex Result = "
								+ Common.getHexStringFromBytes(temp));
					} catch (Exception e) {
						// logging only; ignore malformed answers
					}
					if (commandRetCount == 0) {
						cmdData = data;
					}
					commandRetCount++;
				}
			}
			mReaderHelper.ShowVerboseLogInto("DadaManage>>>>ProcessCommandResult:"
					, "******* ID=" + StateMachine.commandID + ",data="
								+ Common.getHexStringFromBytes(data));
			// After two counted replies the first is delivered; for example, a lone ACK followed
			// by a framed ACK reply delivers the one-byte array.
			if (commandRetCount >= 2) {
				commandRetCount = 0;
				
				mCallback.onReceiveMsgCommandResult(nCommandId, cmdData);
				mReaderHelper.ShowVerboseLogInto("DadaManage>>>>",
						">>>>>> ReceiveCommandReturn");
				mReaderHelper.ReceiveCommandReturn();
				mReaderHelper.ShowVerboseLogInto("DadaManage>>>>cmdUnknown",
						">>>>>> data received");
				mReaderHelper.WriteLogIntoFile("TestCommand succeeded.");
				StateMachine.commandID = 0;
				StateMachine.commandRequireType = 0;

			}
			break;
		default:
			break;
		}

	}

	private byte getChannelVal(byte[] data)
	{
		// Keeps bits 3 to 5 of the second-to-last byte; for example, 0x2D gives 0x28. The value is
		// compared unshifted with the shuttle channel.
		return (byte)(data[data.length-2]&0x38);
	}

	/**
	 * Returns false for any require type it does not accept. Several branches also change the
	 * shared state, so calling this has side effects.
	 */
	private boolean checkForamt(byte[] data) {

		mReaderHelper.ShowVerboseLogInto("DadaManage>>>>>>>>checkForamt",
				":commandRequireType=" + StateMachine.commandRequireType);

		switch (StateMachine.commandRequireType) {
		case 1:
			// On success the command is cleared and the require type moves to 6, so later calls
			// under type 6 clear commandID and fail.
			if (data.length >= 2 && data[data.length - 1] == 0x0d) {
				StateMachine.commandID = 0;
				StateMachine.commandRequireType = 6;
				return true;
			}
			break;

		case 2:
		case 3:
			// Any length is accepted as long as the first byte is ACK or NAK.
			if (0x06 == data[0] || 0x15 == data[0]) {
				return true;
			}
			break;

		case 4: {
			if (data.length < 2) {
				return false;
			}

			// Bit 2 of the first byte picks the framing: if it is clear, the payload must end in
			// 0x0d; if it is set, the payload must start with 0x02 and end with 0x03. These checks
			// run on the hex text of the bytes after the first one.
			byte type = (byte) (data[0] & 0x04);
			byte[] strBuff = new byte[data.length - 1];
			System.arraycopy(data, 1, strBuff, 0, strBuff.length);
			String dataStr = Common.getHexStringFromBytes(strBuff);
			String converted_value = new String(strBuff);
			// Text shorter than 15 characters that starts with "IDT", or has "TSPPMSR" within its
			// first three characters, is rejected as a power-up string rather than card data.
			int indexTSPPMSR = converted_value.indexOf("TSPPMSR");
			if(
					(((indexTSPPMSR>=0)&&(indexTSPPMSR<=2))
					||converted_value.startsWith("IDT"))&&(converted_value.length()<15) 
			){
				mReaderHelper.ShowVerboseLogInto("**Card Data**",
						"***Ignore the power up string***");
				return false;
			};
			boolean resultOk = false;
			if (type == 0x0) {
				if (dataStr.endsWith("0d")) {
					resultOk = true;
				} else {
					mReaderHelper.WriteLogIntoFile("DadaManage>>checkForamt>> Data Not ends with 0d, length="
							+ data.length);
					mReaderHelper.ShowVerboseLogInto("**Card Data**",
							"***Not end with 0d***");

				}

			}

			if ((type == 0x4)) {
				if (dataStr.startsWith("02") && dataStr.endsWith("03")) {
					
					resultOk = true;
				} else {
					mReaderHelper.WriteLogIntoFile("DadaManage>>>> Data Not ends with 03, length="
							+ data.length);
					mReaderHelper.ShowVerboseLogInto("**Card Data**",
							"***Not end with 03***");
				}

			}

			if (resultOk) {
				return true;
			}
			break;
		}
		case 5: {
			String dataStr = new String(data);
			// Here contains also matches at index 0, unlike the indexOf checks in
			// ProcessCommandResult.
			if(dataStr.length()>=2)
			if(dataStr.contains("100")||dataStr.startsWith("IDT")||dataStr.contains("SPP"))
				return true;
			break;
		}
		case 6:
			// Type 6 never accepts a reply, and it clears the pending command as a side effect.
			StateMachine.commandID = 0;
			break;
		default:
			break;
		}
		return false;
	}

	public void resetClrBufferCount() {
		// Discards a partly counted reply pair so the next command 22 or 24 starts fresh; cmdData
		// is replaced by that command's first reply.
		commandRetCount = 0;
	}
}
