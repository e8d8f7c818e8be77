/*
 * Runs on its own thread to find audio settings that let an attached device answer through the
 * audio path. It sends a baud-rate setup command as tones, then records the reply using a
 * RecordThread and a PowerUpThread coordinated through recordMutex and playMutex, and sends a
 * GetSetting request with each output wave direction. Candidates come first from profiles in an
 * optional XML file for this manufacturer, then from the baud-rate and frequency queues of a
 * manufacturer-specific ConfigHelper. The first valid response is saved to file and reported to
 * the client; if nothing works, the client gets null. safeStop, called from another thread, ends
 * the waits and loops early.
 */
package com.zallatia.unimag.autoconfig;

import IDTech.MSR.XMLManager.StructConfigParameters;
import IDTech.MSR.uniMag.Common;

import android.content.Context;
import android.os.Build;

import com.zallatia.unimag.command.Command;
import com.zallatia.unimag.command.CommandExecutor;
import com.zallatia.unimag.command.StringCommandSender;
import com.zallatia.unimag.command.impl.GetSettingCommand;
import com.zallatia.unimag.util.AudioControl;
import com.zallatia.unimag.util.AudioHelper;
import com.zallatia.unimag.util.CommUtil;
import com.zallatia.unimag.util.ConfigFileUtil;
import com.zallatia.unimag.util.Log;

import java.io.IOException;

/**
 * The auto config main thread.
 * It processes the audio.
 * 
 */
public class AutoConfig extends Thread {
	public static final String	LOG_TAG			= "AutoConfig";
	public static final String	VERSION_NUMBER	= "0.9";

	private ConfigHelper		configHelper;					// The config helper
																// based on current
																// manufacturer.
	private CommandExecutor		commandExecutor;
	private Context				context;
	private WaveformParser		waveformParser;

	/**
	 * Held by the main thread while it waits, first for RecordThread to signal it is initialized
	 * and then for the audio to be read; safeStop notifies it to end those waits.
	 */
	private Object				recordMutex		= new Object();
	/**
	 * Handed to both RecordThread and PowerUpThread; in this class it is only notified, by
	 * safeStop.
	 */
	private Object				playMutex		= new Object();

	/**
	 * Set by safeStop from another thread and checked between steps of configUniMag, so the loops
	 * stop starting new attempts.
	 */
	private boolean				askedToBeStopped	= false;

	/**
	 * These defaults stay in place if reading Build by reflection fails in the static block.
	 */
	private static String		manufacturer	= "Unknown Manufacturer";
	private static String		model			= "Unknown Model";

	/**
	 * Supplied by the caller and notified when run ends, whether it succeeded or threw, so a
	 * caller waiting on it wakes; may be null.
	 */
	private Object				mutex;
	private AutoConfigClient	client;

	/**
	 * When non-null, the profiles in this XML file are tried before the ConfigHelper queues.
	 */
	String						strXMLfilename	= null;
	private boolean				bSaveLog		= false;

	static {
		try {
			// Build's MANUFACTURER and MODEL are read by reflection; any of the caught failures
			// leaves the default strings.
			manufacturer = (String) Build.class.getField("MANUFACTURER").get(new Build());
			model = (String) Build.class.getField("MODEL").get(new Build());
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Static, so it carries over between AutoConfig instances and lets a new XML run resume after
	 * the last profile tried; the queue phase resets it to 0.
	 */
	private static int	indexOfProfileTried	= 0;

	public AutoConfig(AutoConfigClient client, Context context, Object mutex) {
		this.context = context;
		this.mutex = mutex;
		this.client = client;

		// The match ignores case, so "samsung" selects SamsungConfigHelper; any other value, or
		// null, uses the base ConfigHelper.
		if (manufacturer != null) {
			if (manufacturer.equalsIgnoreCase("Samsung")) {
				configHelper = new SamsungConfigHelper(manufacturer, model);
			} else if (manufacturer.equalsIgnoreCase("LGE")) {
				configHelper = new LGEConfigHelper(manufacturer, model);
			} else if (manufacturer.equalsIgnoreCase("Motorola")) {
				configHelper = new MotorolaConfigHelper(manufacturer, model);
			} else if (manufacturer.equalsIgnoreCase("Toshiba")) {
				configHelper = new ToshibaConfigHelper(manufacturer, model);
			} else {
				configHelper = new ConfigHelper(manufacturer, model);
			}
		} else {
			configHelper = new ConfigHelper(manufacturer, model);
		}

		this.setName(LOG_TAG);
	}

	public void setEnableSaveLog(boolean enable) {
		bSaveLog = enable;
	}

	public ConfigParameter getSavedConfig() {
		return ConfigFileUtil.getConfigFromSavedFile(context);
	}

	/**
	 * With false, no thread runs: the saved config is read and reported with the second flag true.
	 * With true, run executes on this Thread object, so one instance can be started only once.
	 */
	public void startAutoConfig(boolean startThread) {
		if (!startThread) {
			ConfigParameter prevConfig = ConfigFileUtil.getConfigFromSavedFile(context);
			client.reportConfig(prevConfig, true);
		} else {
			// run autoconfig
			this.start();
		}
	}

	public void startAutoConfig(String strXMLfilename, boolean startThread) {
		this.strXMLfilename = strXMLfilename;
		startAutoConfig(startThread);
	}

	@Override
	public void run() {
		// Volume is set before configUniMag and reset after it. If configUniMag throws, the reset
		// is skipped and the client receives null.
		try {
			askedToBeStopped = false;
			AudioHelper activity_audio = new AudioHelper(context);
			activity_audio.setVolume();
			configUniMag();
			activity_audio.resetVolume();
		} catch (Throwable t) {
			Log.e(LOG_TAG, "Autoconfig aborted due to Throwable: " + t);
			client.reportConfig(null, false);
		} finally {
			// Reached on success and on failure, so a caller blocked on mutex is always released.
			Log.d(LOG_TAG, "MainThread is done. Notify the calling thread.");
			if (null != mutex)
				try {
					// notifyAll is called while holding mutex's monitor.
					synchronized (mutex) {
						mutex.notifyAll();
					}
				} catch (IllegalMonitorStateException retryException) {
					// Unable to get AutoConfig's lock
					// Do nothing.
				}
		}
	}

	public static void resetProfileTriedIndex() {
		indexOfProfileTried = 0;
	}

	/**
	 * Returns as soon as a GetSetting response has a valid format, after saving and reporting it;
	 * otherwise it falls through to report null.
	 */
	private void configUniMag() throws Exception {
		Log.i(LOG_TAG, "Start to configure " + model + " by " + manufacturer);

		client.reportProgress(0); // start

		// create log file;
		CommUtil.createLogFile(context);
		CommUtil.setEnableSaveLog(bSaveLog);

		CommUtil.WriteLogIntoFile("****** ===== AUTO CONFIG LOG [1]===== ********");

		boolean bUpLoadFile = false;
		if (null != strXMLfilename)
			bUpLoadFile = true;

		// These keep the last baud rate and output frequency that were sent, so the queue phase
		// can skip resending the setup command when neither has changed.
		int oldBaudRate = 0;
		int oldOutputFreq = 0;

		/* ***************** profiles from the uploaded file first, then the local loop *************** */
		if (bUpLoadFile) {
			int tryCount = 0;
			ConfigFromXMLFile configs = new ConfigFromXMLFile();

			// Initial also returns true without loading anything when the file is absent;
			// getNextConfig then returns null at once and the loop body never runs.
			if (configs.Initial(strXMLfilename, manufacturer)) {
				tryCount = configs.getProfileCount();

				StructConfigParameters config = null;
				int currentProfileIndex = 0;
				while (null != (config = configs.getNextConfig()) && !askedToBeStopped) {
					client.reportProgress(configs.getCurrentExecutionPercent());

					currentProfileIndex++;

					// Skips profiles already tried in earlier runs: with indexOfProfileTried at 2,
					// profiles 1 and 2 are skipped, profile 3 is tried, and the index becomes 3.
					if (currentProfileIndex <= indexOfProfileTried)
						continue;

					indexOfProfileTried++;

					CommUtil.WriteLogIntoFile("****** TRY " + config.getModelNumber()
							+ " PROFILE********");
					CommUtil.WriteLogIntoFile("****** PROFILE Index: " + indexOfProfileTried + "/"
							+ tryCount + "********");
					Log.d("***~~~***", "****** TRY " + config.getModelNumber() + " PROFILE********");
					Log.d("***~~~***", "****** PROFILE Index: " + indexOfProfileTried + "/"
							+ tryCount + "********");

					int baudRate = config.getBaudRate();
					oldBaudRate = baudRate;
					ConfigParameter cp = CommUtil
							.getConfigParameterFromStruct(manufacturer, model, config);

					Log.i(LOG_TAG, "AutoConfig: Trying baud rate [" + baudRate + "]");

					String powerupCmd = CommUtil.packageCommandSetBaudRate(750, "02534101",
							Integer.toString(baudRate), 5000);

					int nextOutputFreuqncy = config.getFrequenceOutput();
					oldOutputFreq = nextOutputFreuqncy;
					Log.i(LOG_TAG, "Trying with Output Frequency = [" + nextOutputFreuqncy + "]");

					// 0: for Pass 1 to set initial communication,
					// 1: for Pass 2 to confirm baud rate setting and get ready
					// for next communication
					StringCommandSender commandSender_inital = new StringCommandSender(powerupCmd,
							nextOutputFreuqncy, 0, 500, null); // Pass 1
					// Both passes use the same command and frequency; the third argument selects
					// Pass 1 or Pass 2.
					StringCommandSender commandSender_confirm = new StringCommandSender(powerupCmd,
							nextOutputFreuqncy, 1, 500, null); // Pass 2

					Log.i(LOG_TAG, "AutoConfig: Setting baud rate [" + baudRate
							+ "] using output frequency [" + nextOutputFreuqncy + "]");
					CommUtil.WriteLogIntoFile("AutoConfig: Setting baud rate [" + baudRate
							+ "] using output frequency [" + nextOutputFreuqncy + "]");

					// A failure in either pass is only logged, and the listening step still runs
					// for this profile.
					try {
						if (askedToBeStopped) // Bail out the config early if it asked to be
												// stopped
							break;

						commandSender_inital.initialze();
						commandSender_inital.executeCommand();

						if (askedToBeStopped) {
							break;
						}

						commandSender_confirm.initialze();
						commandSender_confirm.executeCommand();
					} catch (Exception ex) {
						Log.w(LOG_TAG, ex.getMessage());
					}

					try {
						// An InvalidParameterException here ends the whole profile loop, not just
						// this profile.
						waveformParser = new WaveformParser(manufacturer, model, cp);
						waveformParser.setEnableSaveLog(bSaveLog);
						waveformParser.setStructConfigParameters(config);
					} catch (InvalidParameterException e) {
						Log.w(LOG_TAG, e.getMessage());
						break;
					}

					int nextInputFrequency = cp.getInputFrequency();
					Log.i(LOG_TAG, "Trying with Output Frequency = [" + nextOutputFreuqncy + "]");
					Log.i(LOG_TAG, "Trying with Input Frequency  = [" + nextInputFrequency + "]");

					RecordThread recordThread = new RecordThread(waveformParser, recordMutex,
							playMutex, cp);
					try {
						recordThread.initializeAudioRecord(nextInputFrequency);

						if (askedToBeStopped) // Bail out the config early if it asked to be
												// stopped
							break;

						CommUtil.WriteLogIntoFile("MainThread starts the RecordThread and waits for RecordThread to initialize");
						Log.v(LOG_TAG,
								"MainThread starts the RecordThread and waits for RecordThread to initialize");
						// Wait for RecordThread to initialize. It will notify MainThread to
						// inform its completion.
						synchronized (recordMutex) {
							(new Thread(recordThread)).start();
							// This thread holds recordMutex while starting RecordThread, so that
							// thread's notify can only take effect once wait has released the
							// monitor and cannot be missed. safeStop's notifyAll also ends this
							// untimed wait.
							try {
								recordMutex.wait();
							} catch (InterruptedException e) {
								// Record Thread is ready
							}
						}
						// Okay. The RecordThread is initialized.
						AudioControl.setStillPlayingAudio(true);
						Log.v(LOG_TAG, "MainThread starts the PlayThread");
						PowerUpThread playThread = new PowerUpThread(playMutex,
								CommUtil.PowerUpFrequency.PowerupWith2_4K, null);
						playThread.initializeAudioTrack(nextOutputFreuqncy);
						if (askedToBeStopped) // Bail out the config early if it asked to be
												// stopped
							break;
						(new Thread(playThread)).start();
						synchronized (recordMutex) {
							try {
								Log.d(LOG_TAG, "MainThread waits for the audio to be read");
								// Waits at most 180000 ms (three minutes) for RecordThread, or
								// safeStop, to signal. A timeout also falls through to parsing.
								recordMutex.wait(180000L);
							} catch (InterruptedException e) {
								Log.d(LOG_TAG, "MainThread is notified. Start to process read audio");
							}
						}

						CommUtil.WriteLogIntoFile("to get the response, waveformParser.parseData");
						// On success, cp is replaced by the parameters RecordThread holds, and the
						// settings requests below use those.
						if (waveformParser.parseDataSDK()) {
							cp = recordThread.getConfigParameter();
							CommUtil.WriteLogIntoFile("SET BAUD RATE OKAY. Begin to get settings.");

							// Now send command to get config parameters
							//
							Command cmd = new GetSettingCommand();
							// Start with the profile's direction, then try the swapped one
							short currentDirOutputWave = config.getDirectionOutputWave();
							int retryIndex = 0;

							// Two passes: the first uses the profile's own direction, the second
							// the other of 1 and 0. Each pass makes up to two GetSetting attempts.
							for (int dirOutputWave = 1; dirOutputWave >= 0; dirOutputWave--) {
								if (askedToBeStopped) {
									break;
								}
								cp.setOutputWaveDirection(currentDirOutputWave);

								config.setDirectionOutputWave(currentDirOutputWave);

								for (retryIndex = 0; retryIndex < 2;) {
									if (askedToBeStopped) {
										break;
									}
									// A new executor is built for each try and kept in the field,
									// so safeStop can stop the one currently in use.
									commandExecutor = new CommandExecutor(cp);
									commandExecutor.setEnableSaveLog(bSaveLog);
									cmd.reset();
									retryIndex++;
									Log.w(LOG_TAG, "Testing wave direction [" + currentDirOutputWave
											+ "] --> Try # [" + retryIndex + "]");
									CommUtil.WriteLogIntoFile("Testing wave direction ["
											+ currentDirOutputWave + "] --> Try # [" + retryIndex
											+ "]");
									commandExecutor.setStructConfigParameters(config);
									commandExecutor.executeSDK(cmd);

									// A null response or an invalid format counts as a failed try
									// and stops the executor; a valid format ends the whole
									// search.
									if (cmd.getResponse() == null) {
										CommUtil.WriteLogIntoFile("No Response from Send GetSetting command");
										commandExecutor.stop();
										Log.w(LOG_TAG, "No Response from Send GetSetting command");
									} else if (cmd.isResponseFormatValid()) {
										Log.w(LOG_TAG,
												"Found result - ["
														+ new String(Common
																.getHexStringFromBytes(cmd
																		.getResponse()))
														+ "]");
										CommUtil.WriteLogIntoFile("Found result - ["
												+ new String(cmd.getResponse()) + "]");
										try {
											// A failed save is ignored, and the config is still
											// reported.
											ConfigFileUtil.saveConfigToFile(context, cp);
										} catch (IOException e) {
										}

										Log.d("***~~~***", "****** Okay for "
												+ config.getModelNumber() + " PROFILE, ("
												+ indexOfProfileTried + "/" + tryCount + ")********");
										client.reportConfig(cp, false);
										CommUtil.closeLogFile();

										return;
									} else {
										Log.w(LOG_TAG, "Incorrect Format - ");
										CommUtil.WriteLogIntoFile("Incorrect Format - ");
										commandExecutor.stop();
									}
								}

								// switch our current tryWithSwappedDirInputWave
								if (1 == currentDirOutputWave) {
									currentDirOutputWave = 0;
								} else if (0 == currentDirOutputWave) {
									currentDirOutputWave = 1;
								}
							}
						}

					} catch (ConfigMinorAdjustmentException ex) {
						// Each of these exceptions moves on to the next profile after setting the
						// still-playing flag back to true.
						AudioControl.setStillPlayingAudio(true);
						Log.d(LOG_TAG, ex.getMessage());
					} catch (InvalidParameterException ex) {
						AudioControl.setStillPlayingAudio(true);
						Log.d(LOG_TAG, ex.getMessage());
					} catch (ConfigRetryException ex) {
						AudioControl.setStillPlayingAudio(true);
					}
				}

			}
		}

		// Reached when no XML file was given, when no profile produced a valid response, or when
		// the profile loop broke early.
		CommUtil.WriteLogIntoFile("****** ===== AUTO CONFIG LOG [2]===== ********");
		Log.d("***~~***", "****** ===== AUTO CONFIG LOG [2]===== ********");
		// The reset below makes the next XML run start again from the first profile.
		int nextBaudRate = 0;
		int nextOutputFreuqncy = 0;
		int nextInputFrequency = 0;

		// Get ready before use
		resetProfileTriedIndex();

		// Nested queues: each baud rate is combined with each output frequency, and each of those
		// with each input frequency. getNextBaudRate returns 0 when the queue is exhausted, and
		// the frequency getters return 0 or less.
		while (0 != (nextBaudRate = configHelper.getNextBaudRate())) {
			Log.i(LOG_TAG, "AutoConfig: Trying baud rate [" + nextBaudRate + "]");

			String powerupCmd = CommUtil.packageCommandSetBaudRate(750, "02534101",
					Integer.toString(nextBaudRate), 5000);

			while (0 < (nextOutputFreuqncy = configHelper.getNextOutputFreuqncy())) {
				if (askedToBeStopped) { // Bail out the config early if it asked to be
											// stopped
					break;
				}

				// The setup command is sent only when the baud rate or output frequency differs
				// from the last values sent, including those of the last XML profile. A queue pair
				// that matches that profile is therefore not resent.
				Log.i(LOG_TAG, "Trying with Output Frequency = [" + nextOutputFreuqncy + "]");

				// Now create command sender and send correct baud and output frequency
				//
				if (nextBaudRate != oldBaudRate || nextOutputFreuqncy != oldOutputFreq) {
					// 0: for Pass 1 to set initial communication,
					// 1: for Pass 2 to confirm baud rate setting and get ready for next
					// communication
					StringCommandSender commandSender_inital = new StringCommandSender(powerupCmd,
							nextOutputFreuqncy, 0, 500, null); // Pass 1
					StringCommandSender commandSender_confirm = new StringCommandSender(powerupCmd,
							nextOutputFreuqncy, 1, 500, null); // Pass 2

					Log.i(LOG_TAG, "AutoConfig: Setting baud rate [" + nextBaudRate
							+ "] using output frequency [" + nextOutputFreuqncy + "]");
					try {
						commandSender_inital.initialze();
						commandSender_inital.executeCommand();

						commandSender_confirm.initialze();
						commandSender_confirm.executeCommand();
					} catch (Exception ex) {
						Log.w(LOG_TAG, ex.getMessage());
					}

					oldBaudRate = nextBaudRate;
					oldOutputFreq = nextOutputFreuqncy;
				}

				try {
					// Built from configHelper rather than from a single ConfigParameter. A failure
					// here ends the output-frequency loop for this baud rate.
					waveformParser = new WaveformParser(manufacturer, model, configHelper);
					waveformParser.setEnableSaveLog(bSaveLog);
				} catch (InvalidParameterException e) {
					Log.w(LOG_TAG, e.getMessage());
					break;
				}

				while (0 < (nextInputFrequency = configHelper.getNextInputFrequency())) {
					if (askedToBeStopped) {
						break;
					}
					Log.i(LOG_TAG, "Trying with Output Frequency = [" + nextOutputFreuqncy
							+ "]");
					Log.i(LOG_TAG, "Trying with Input Frequency  = [" + nextInputFrequency + "]");

					client.reportProgress(configHelper.getCurrentExecutionPercent());

					// Create a record thread and start it
					RecordThread recordThread = new RecordThread(waveformParser, recordMutex,
							playMutex, configHelper);

					try {
						recordThread.initializeAudioRecord(nextInputFrequency);
						Log.v(LOG_TAG,
								"MainThread starts the RecordThread and waits for RecordThread to initialize");
						// Wait for RecordThread to initialize. It will notify MainThread
						// to inform its completion.
						synchronized (recordMutex) {
							(new Thread(recordThread)).start();
							try {
								recordMutex.wait();
							} catch (InterruptedException e) {
								// Record Thread is ready
							}
						}
						// Okay. The RecordThread is initialized.
						AudioControl.setStillPlayingAudio(true);
						Log.v(LOG_TAG, "MainThread starts the PlayThread");
						PowerUpThread playThread = new PowerUpThread(playMutex,
								CommUtil.PowerUpFrequency.PowerupWith2_4K, configHelper);
						playThread.initializeAudioTrack(nextOutputFreuqncy);
						(new Thread(playThread)).start();
						synchronized (recordMutex) {
							try {
								Log.d(LOG_TAG, "MainThread waits for the audio to be read");
								recordMutex.wait(180000L);
							} catch (InterruptedException e) {
								Log.d(LOG_TAG,
										"MainThread is notified. Start to process read audio");
							}
						}
						// The queue phase uses parseData, while the XML phase uses parseDataSDK.
						if (waveformParser.parseData()) {
							Command cmd = new GetSettingCommand();
							short currentDirOutputWave = 1;
							int retryIndex = 0;

							// Tries direction 1, then 0, with up to two attempts each. The
							// direction is stored in configHelper, which supplies the parameters
							// for each new CommandExecutor.
							for (int dirOutputWave = currentDirOutputWave; dirOutputWave >= 0; dirOutputWave--) {
								if (askedToBeStopped) {
									break;
								}
								currentDirOutputWave = (short) dirOutputWave;
								configHelper.setCurrentOutputWaveDirection(currentDirOutputWave);
								for (retryIndex = 0; retryIndex < 2;) {
									if (askedToBeStopped) {
										break;
									}
									commandExecutor = new CommandExecutor(
											configHelper.getCurrentConfigParameter());
									commandExecutor.setEnableSaveLog(bSaveLog);

									cmd.reset();
									retryIndex++;
									Log.w(LOG_TAG, "Testing wave direction ["
											+ currentDirOutputWave + "] --> Try # ["
											+ retryIndex + "]");
									commandExecutor.execute(cmd);

									if (cmd.getResponse() == null) {
										commandExecutor.stop();
										Log.w(LOG_TAG, "No Response from Send GetSetting command");
									} else if (cmd.isResponseFormatValid()) {
										Log.w(LOG_TAG,
												"Found result - ["
														+ new String(cmd.getResponse()) + "]");
										try {
											ConfigFileUtil
													.saveConfigToFile(
															context,
															configHelper.getCurrentConfigParameter());
										} catch (IOException e) {

										}
										client.reportConfig(
												configHelper.getCurrentConfigParameter(),
												false);
										CommUtil.closeLogFile();

										return;
									} else {
										Log.w(LOG_TAG, "Incorrect Format - ");
										commandExecutor.stop();
									}
								}
							}
						}
					} catch (ConfigMinorAdjustmentException ex) {
						AudioControl.setStillPlayingAudio(true);
						Log.d(LOG_TAG, ex.getMessage());
					} catch (InvalidParameterException ex) {
						AudioControl.setStillPlayingAudio(true);
						Log.d(LOG_TAG, ex.getMessage());
					} catch (ConfigRetryException ex) {
						// turn off audio.
						if ((0 != configHelper.getCurrentOutputFrequency())
								&& (0 == configHelper.getCurrentInputFrequency())) {
							// When an output frequency is current but no input frequency is, the
							// input queue is refilled, so the input loop starts over for this
							// output frequency.
							Log.d(LOG_TAG, ex.getMessage());
							configHelper.populateInputFrequencyQueue();
						}
						AudioControl.setStillPlayingAudio(true);
					}
				}
			}

			// Now refill the frequency queues before trying with the next baud rate
			configHelper.populateInputFrequencyQueue();
			// Both frequency queues are refilled so that the next baud rate sees every frequency
			// again.
			configHelper.populateOutputFrequencyQueue();
		}

		// We are done. Go to default position then.
		client.reportConfig(null, false);
		// Every combination has failed, so the client was given null.
		CommUtil.closeLogFile();
		Log.d(LOG_TAG, "MainThread completes processing audio data");
	}

	/**
	 * Can be called from any thread. Besides setting the flag, it stops the active executor and
	 * wakes anything waiting on either mutex, so blocked waits in configUniMag return.
	 */
	public void safeStop() {
		askedToBeStopped = true;

		AudioControl.setStillPlayingAudio(false);
		if (null != commandExecutor)
			commandExecutor.stop();

		if (null != playMutex)
			synchronized (playMutex) {
				playMutex.notifyAll();
			}

		if (null != recordMutex)
			synchronized (recordMutex) {
				recordMutex.notifyAll();
			}
	}

	/**
	 * Read once in the static block and shared by every instance.
	 */
	public static String getManufacturer() {
		return manufacturer;
	}

	public static String getModel() {
		return model;
	}
	public static String getVersion() {
		return VERSION_NUMBER;
	}
}
