/*
 * Lets a barcode app and a power service coordinate delayed power-down of the scanner over
 * IpcFramework channels, both created with POWER_PACKAGE_NAME. On the client side,
 * PowerDownClientFacade runs a daemon thread that keeps a PowerDownClientImpl attached and builds
 * a new one whenever the connection drops. Each of the facade's public methods forwards its call
 * as a PowerCommand request with a one-second timeout. On the server side, PowerDownServerImpl
 * decodes each request's command code and payload, calls the supplied PowerDownCallback, and
 * encodes the callback's answer. Integers travel as four bytes through ByteCodec, Booleans travel
 * as one byte, and null means no answer.
 */
package com.ralvivan;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;
import android.os.SystemClock;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public class BarcodePowerDown {

	/**
	 * Public entry point for apps. Every query returns null or false while no attached client is
	 * present, so callers must handle "unknown" as well as a real answer.
	 */
	public static final class PowerDownClientFacade {
		private static final String LOG_TAG = "BarcodeSannerDelayPowerDownClientFacade";
		private static final String SERVICE_ACTION = "Intent_Action_Senter_Service_SysEmbeded_BarcodeCooperator_BarcodeService";
		private static final String LAUNCHER_ACTION = "Intent_Action_Senter_Broadcast_SysEmbeded_BarcodeCooperator_BarcodeServices_Launcher";
	
		private static PowerDownClientFacade instance;
	
		/**
		 * The first call creates the facade and starts its connection thread, waiting up to about
		 * 100 ms for a first attach. Later calls return the same object.
		 */
		public final static PowerDownClientFacade getInstance() {
			if (instance == null) {
				instance = new PowerDownClientFacade();
				instance.startClient();
			}
			return instance;
		}
	
		/**
		 * Both factory helpers return an explicit copy of the action intent, or null; see
		 * resolveIntent.
		 */
		public final static Intent createServiceIntent(final Context context) {
			Intent intent = new Intent(SERVICE_ACTION);
			return resolveIntent(context, intent);
		}
	
		public final static Intent createLauncherIntent(final Context context) {
			Intent intent = new Intent(LAUNCHER_ACTION);
			return resolveIntent(context, intent);
		}
	
		/**
		 * Resolves the intent through queryIntentServices and returns null when zero or several
		 * services match. Only a single match becomes the explicit component, and the copy keeps
		 * the original intent's action and extras.
		 */
		private final static Intent resolveIntent(final Context context,
				final Intent intent) {
			List<ResolveInfo> resolveInfos = context.getPackageManager()
					.queryIntentServices(intent, 0);
			if (resolveInfos == null || resolveInfos.size() != 1) {
				return null;
			}
	
			ResolveInfo resolveInfo = resolveInfos.get(0);
			String packageName = resolveInfo.serviceInfo.packageName;
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "packageName:" + packageName);
			}
			String className = resolveInfo.serviceInfo.name;
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "name:" + className);
			}
			ComponentName component = new ComponentName(packageName, className);
	
			Intent explicitIntent = new Intent(intent);
			explicitIntent.setComponent(component);
			return explicitIntent;
		}
	
		/**
		 * Set once by startClient; a second call to startClient throws IllegalStateException.
		 */
		private Thread thread;
		/**
		 * Written by the connection thread on attach and cleared in its finally block. Each public
		 * method reads it once into a local, so a concurrent clear cannot null the reference in
		 * the middle of a call.
		 */
		private PowerDownClientBase client;
	
		private PowerDownClientFacade() {
		}
	
		/**
		 * The thread is started before the wait so that it can signal isTried. The wait is bounded
		 * at 100 ms, so startClient returns even if the service never appears, while the thread
		 * keeps retrying in the background.
		 */
		private synchronized void startClient() {
			if (thread != null) {
				throw new IllegalStateException();
			}
			// Lock and flag for the startup handshake; the flag is set only when the very first
			// tryAttach succeeds.
			final AtomicBoolean isTried = new AtomicBoolean();
			Thread thread = new Thread() {
				public void run() {
					while (true) {
						// Each pass of the loop uses a fresh client. Any exception, including
						// IllegalStateException from tryAttach, runs the finally block and the
						// loop starts over with a new client.
						final PowerDownClientBase client = PowerDownClientBase.create();
						try {
							if (client.tryAttach()) {
								if (DebugLog.isEnabled()) {
									DebugLog.trace(LOG_TAG, "tryAttach: connected");
								}
								PowerDownClientFacade.this.client = client;
								synchronized (isTried) {
									isTried.set(true);
									isTried.notifyAll();
								}
							} else {
								// When the first attempt fails, this loop polls once per second
								// until attach succeeds. isTried is not signalled on this path, so
								// startClient's wait simply times out.
								while (!client.tryAttach()) {
									if (DebugLog.isEnabled()) {
										DebugLog.trace(LOG_TAG, "tryAttach: failed");
									}
									SystemClock.sleep(1000);
								}
								PowerDownClientFacade.this.client = client;
							}
	
							if (DebugLog.isEnabled()) {
								DebugLog.trace(LOG_TAG, "tryAttach: ok");
							}
	
							// Polls once per second. A detach triggered by an IOException in one
							// of the public methods ends this wait and leads to a reconnect.
							while (client.isAttached()) {
								SystemClock.sleep(1000);
							}
	
							if (DebugLog.isEnabled()) {
								DebugLog.trace(LOG_TAG, "disattached");
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// The shared reference is cleared before detaching, so the public
							// methods return null or false instead of using a client that is
							// closing.
							PowerDownClientFacade.this.client = null;
							client.detach();
						}
					}
	
				}
			};
			// Daemon, so the endless reconnect loop does not keep the process alive.
			thread.setDaemon(true);
	
			thread.start();
	
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "start");
			}
			this.thread = thread;
	
			synchronized (isTried) {
				// The flag is checked inside the lock so that a notifyAll issued before wait is
				// entered is not missed.
				if (!isTried.get()) {
					try {
						isTried.wait(100);
					} catch (InterruptedException e) {
						if (DebugLog.isEnabled()) {
							e.printStackTrace();
						}
						Thread.currentThread().interrupt();
					}
				}
			}
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "start:tried" + isTried.get()
						+ "  isAttached:" + (client == null ? false : true));
			}
		}
	
		/**
		 * Returns null when no client is attached or when the request fails. The reserved argument
		 * 1 is sent as a four-byte payload.
		 */
		public synchronized Integer getVersion() {
			final PowerDownClientBase lClient = client;
			if (lClient == null || !lClient.isAttached()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "version:barcodeDelayPowerDownClient==null");
				}
				return null;
			}
			
			Integer version = null;
			try {
				version = lClient.getVersion(1);
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (IOException e) {
				// An IOException detaches the client; the connection thread notices within about a
				// second and replaces it. RemoteException and TimeoutException leave the
				// connection in place.
				e.printStackTrace();
				lClient.detach();
			} catch (InterruptedException e) {
				if (DebugLog.isEnabled()) {
					e.printStackTrace();
				}
				// Restores the interrupt flag so the caller can still see it.
				Thread.currentThread().interrupt();
			} catch (TimeoutException e) {
				e.printStackTrace();
			}
			
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "version:" + version);
			}
			return version;
		}
	
		/**
		 * Returns null when no client is attached, when the request fails, or when the server
		 * gives no answer.
		 */
		public synchronized Boolean isPowerOn() {
			final PowerDownClientBase lClient = client;
			if (lClient == null || !lClient.isAttached()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "isPowerOn:barcodeDelayPowerDownClient==null");
				}
				return null;
			}
			
			Boolean isPowerOn = null;
			try {
				isPowerOn = lClient.isPowerOn();
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				lClient.detach();
			} catch (InterruptedException e) {
				if (DebugLog.isEnabled()) {
					e.printStackTrace();
				}
				Thread.currentThread().interrupt();
			} catch (TimeoutException e) {
				e.printStackTrace();
			}
			
			return isPowerOn;
		}
	
		/**
		 * true means an attached client was found and the request was sent. Exceptions from the
		 * request are logged and the method still returns true; the other notify and cancel
		 * methods follow the same pattern.
		 */
		public synchronized boolean notifyPoweredOn() {
			final PowerDownClientBase lClient = client;
			if (lClient == null || !lClient.isAttached()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "notifyPoweredOn:barcodeDelayPowerDownClient==null");
				}
				return false;
			}
			
			try {
				lClient.notifyPoweredOn();
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				lClient.detach();
			} catch (InterruptedException e) {
				if (DebugLog.isEnabled()) {
					e.printStackTrace();
				}
				Thread.currentThread().interrupt();
			} catch (TimeoutException e) {
				e.printStackTrace();
			}
			
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "notifyPoweredOn: ok");
			}
			return true;
		}
	
		public synchronized boolean notifyPoweredDown() {
			final PowerDownClientBase lClient = client;
			if (lClient == null || !lClient.isAttached()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "notifyPoweredDown:barcodeDelayPowerDownClient==null");
				}
				return false;
			}
			
			try {
				lClient.notifyPoweredDown();
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				lClient.detach();
			} catch (InterruptedException e) {
				if (DebugLog.isEnabled()) {
					e.printStackTrace();
				}
				Thread.currentThread().interrupt();
			} catch (TimeoutException e) {
				e.printStackTrace();
			}
			
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "notifyPoweredDown: ok");
			}
			return true;
		}
	
		public synchronized boolean notifyPowerDownDelay() {
			final PowerDownClientBase lClient = client;
			if (lClient == null || !lClient.isAttached()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "notifyPowerDownDelay:barcodeDelayPowerDownClient==null");
				}
				return false;
			}

			try {
				lClient.notifyPowerDownDelay();
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				lClient.detach();
			} catch (InterruptedException e) {
				if (DebugLog.isEnabled()) {
					e.printStackTrace();
				}
				Thread.currentThread().interrupt();
			} catch (TimeoutException e) {
				e.printStackTrace();
			}
			
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "notifyPowerDownDelay: ok");
			}
			return true;
		}
	
		public synchronized boolean cancelPowerDownDelay() {
			final PowerDownClientBase lClient = client;
			if (lClient == null || !lClient.isAttached()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "notifyPowerDownDelayCancel:barcodeDelayPowerDownClient==null");
				}
				return false;
			}
			
			try {
				lClient.cancelPowerDownDelay();
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				lClient.detach();
			} catch (InterruptedException e) {
				if (DebugLog.isEnabled()) {
					e.printStackTrace();
				}
				Thread.currentThread().interrupt();
			} catch (TimeoutException e) {
				e.printStackTrace();
			}
			
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "notifyPowerDownDelayCancel: ok");
			}
			return true;
		}
	
		/**
		 * Makes one round trip that cancels a pending delay and reports the power state. Returns
		 * null when no client is attached or when the request fails.
		 */
		public synchronized Boolean cancelPowerDownDelayAndQueryPower() {
			final PowerDownClientBase lClient = client;
			if (lClient == null || !lClient.isAttached()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG,
							"notifyPowerDownDelayCancel_isPowerOn_notifyPoweredOn:barcodeDelayPowerDownClient==null");
				}
				return null;
			}
			
			Boolean isPowerOn = null;
			try {
				isPowerOn = lClient.cancelPowerDownDelayAndQueryPower();
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				lClient.detach();
			} catch (InterruptedException e) {
				if (DebugLog.isEnabled()) {
					e.printStackTrace();
				}
				Thread.currentThread().interrupt();
			} catch (TimeoutException e) {
				e.printStackTrace();
			}
			
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG,
						"notifyPowerDownDelayCancel_isPowerOn_notifyPoweredOn:"
								+ isPowerOn);
			}
			return isPowerOn;
		}

		/**
		 * Returns the server's integer answer for the delay in milliseconds. Returns null when no
		 * client is attached, when the request fails, or when the server sends no answer.
		 */
		public synchronized Integer setPowerDownDelayTimeMs(final int millisecond) {
			final PowerDownClientBase lClient = client;
			if (lClient == null || !lClient.isAttached()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "setPowerDownDelayTimeByMs:barcodeDelayPowerDownClient==null");
				}
				return null;
			}
			
			Integer returnValue = null;
			try {
				returnValue = lClient.setPowerDownDelayTimeMs(millisecond);
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				lClient.detach();
			} catch (InterruptedException e) {
				if (DebugLog.isEnabled()) {
					e.printStackTrace();
				}
				Thread.currentThread().interrupt();
			} catch (TimeoutException e) {
				e.printStackTrace();
			}
			
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "setPowerDownDelayTimeByMs:" + " para:"
						+ millisecond + " result:" + returnValue);
			}
			return returnValue;
		}
	
	}

	/**
	 * Transport-neutral contract behind the facade; create always returns the IpcFramework-based
	 * implementation.
	 */
	private static abstract class PowerDownClientBase {
		public static final PowerDownClientBase create() {
			return new PowerDownClientImpl();
		}

		public abstract Integer getVersion(final int para) throws RemoteException, IOException, InterruptedException, TimeoutException;

		public abstract Boolean isPowerOn() throws RemoteException, IOException, InterruptedException, TimeoutException;

		public abstract void notifyPoweredOn() throws RemoteException, IOException, InterruptedException, TimeoutException;

		public abstract void notifyPoweredDown() throws RemoteException, IOException, InterruptedException, TimeoutException;

		public abstract void notifyPowerDownDelay() throws RemoteException, IOException, InterruptedException, TimeoutException;

		public abstract void cancelPowerDownDelay() throws RemoteException, IOException, InterruptedException, TimeoutException;

		public abstract Boolean cancelPowerDownDelayAndQueryPower() throws RemoteException, IOException, InterruptedException, TimeoutException;

		public abstract Integer setPowerDownDelayTimeMs(final int millisecond) throws RemoteException, IOException, InterruptedException, TimeoutException;

		public abstract boolean tryAttach();

		public abstract boolean isAttached();

		public abstract void detach();
	}
	
	/**
	 * Public server side: create wraps the callback, attach starts the channel, and detach stops
	 * it.
	 */
	public static abstract class PowerDownServer {
	
		public final static PowerDownServer create(PowerDownCallback callback) {
			return new PowerDownServerImpl(callback);
		}
	
		public abstract void attach() throws IOException;
	
		public abstract void detach();
	
		/**
		 * Implemented by the power service, with each method answering one PowerCommand. A null
		 * return becomes a null reply, which the client maps to null.
		 */
		public static abstract class PowerDownCallback {
			public abstract Integer queryVersion(Integer reserved);
	
			public abstract Boolean isPowerOn();
	
			public abstract void notifyPoweredOn();
	
			public abstract void notifyPoweredDown();
	
			public abstract void notifyPowerDownDelay();
	
			public abstract void cancelPowerDownDelay();
	
			public abstract Boolean cancelPowerDownDelayAndQueryPower();
	
			public abstract Integer setPowerDownDelayTimeMs(Integer millisecond);
		}
	}
	
	/**
	 * Both the client channel and the server channel are created with this same name.
	 */
	private static final String POWER_PACKAGE_NAME = "com.ralvivan.support.barcode.framework.power";
	
	private final static class PowerDownClientImpl extends PowerDownClientBase {
		private static final String LOG_TAG = "BarcodeDelayPowerDownClientConcreate";
		/**
		 * Per-request timeout passed to every client.request call.
		 */
		private static final int TIMEOUT_MS = 1000;
	
		/**
		 * Created once per instance; the facade builds a new PowerDownClientImpl on each reconnect
		 * pass.
		 */
		IpcFramework.ClientChannel client;
	
		private PowerDownClientImpl() {
			client = IpcFramework.ClientChannel.create(POWER_PACKAGE_NAME,
					new IpcFramework.ClientChannel.ClientListener() {
	
						@Override
						public void onDisconnected() {
							if (DebugLog.isEnabled()) {
								DebugLog.warn(LOG_TAG,
										"lpcSenterLcClient:onDisconnected");
							}
						}
	
						@Override
						public byte[] onServerRequest(int cmdId, byte[] attachment) {
							return null;
						}
					});
		}
	
		/**
		 * All request methods are synchronized on this client, so calls from different threads are
		 * sent one at a time.
		 */
		@Override
		public synchronized Integer getVersion(final int para)
				throws RemoteException, IOException, InterruptedException, TimeoutException {
			byte[] data = ByteCodec.intToBytes(para, 4);
			byte[] returnValue = client.request(PowerCommand.version.getCode(),
					data, TIMEOUT_MS);
			// A null reply maps to null rather than to an exception.
			return returnValue == null ? null : ByteCodec.bytesToInt(returnValue);
		}

		@Override
		public synchronized Boolean isPowerOn() throws RemoteException,
				IOException, InterruptedException, TimeoutException {
			byte[] data = null;
			byte[] returnValue = client.request(PowerCommand.isPowerOn.getCode(),
					data, TIMEOUT_MS);
			// A nonzero first byte means powered on. The server sends {1} for true and a single
			// zero byte for false.
			return returnValue == null ? null : returnValue[0] != 0;
		}

		@Override
		public synchronized void notifyPoweredOn() throws RemoteException,
				IOException, InterruptedException, TimeoutException {
			// Notifications carry no payload, and any reply is ignored.
			byte[] data = null;
			client.request(PowerCommand.notifyPoweredOn.getCode(), data,
					TIMEOUT_MS);
		}

		@Override
		public synchronized void notifyPoweredDown() throws RemoteException,
				IOException, InterruptedException, TimeoutException {
			byte[] data = null;
			client.request(PowerCommand.notifyPoweredDown.getCode(),
					data, TIMEOUT_MS);
		}

		@Override
		public synchronized void notifyPowerDownDelay() throws RemoteException,
				IOException, InterruptedException, TimeoutException {
			byte[] data = null;
			client.request(PowerCommand.notifyPowerDownDelay.getCode(),
					data, TIMEOUT_MS);
		}

		@Override
		public synchronized void cancelPowerDownDelay() throws RemoteException,
				IOException, InterruptedException, TimeoutException {
			byte[] data = null;
			client.request(PowerCommand.notifyPowerDownDelayCancel
					.getCode(), data, TIMEOUT_MS);
		}

		@Override
		public synchronized Boolean cancelPowerDownDelayAndQueryPower()
				throws RemoteException, IOException, InterruptedException, TimeoutException {
			byte[] data = null;
			byte[] returnValue = client
					.request(PowerCommand.notifyPowerDownDelayCancel_isPowerOn_notifyPoweredOn
							.getCode(), data, TIMEOUT_MS);
			return returnValue == null ? null : returnValue[0] != 0;
		}

		@Override
		public synchronized Integer setPowerDownDelayTimeMs(final int para)
				throws RemoteException, IOException, InterruptedException, TimeoutException {
			byte[] data = ByteCodec.intToBytes(para, 4);
			byte[] returnValue = client.request(PowerCommand.setPowerDownDelayTimeByMs
					.getCode(), data, TIMEOUT_MS);
			return returnValue == null ? null : ByteCodec.bytesToInt(returnValue);
		}

		@Override
		public synchronized boolean tryAttach() {
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "tryAttach:");
			}
	
			if (!client.detectServer()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "tryAttach:detectServer == flase");
				}
				return false;
			} else if (client.isAttached()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "tryAttach:isAttached == true?");
				}
				throw new IllegalStateException();
			}
	
			if (!client.isReinitializable()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "tryAttach:reinitializable == false");
				}
				throw new IllegalStateException();
			}
	
			if (!client.attach()) {
				if (DebugLog.isEnabled()) {
					DebugLog.trace(LOG_TAG, "tryAttach:attach == false");
				}
				return false;
			}
	
			if (DebugLog.isEnabled()) {
				DebugLog.trace(LOG_TAG, "barcode client tryAttach ok");
			}
			return true;
		}

		@Override
		public synchronized boolean isAttached() {
			return client.isAttached();
		}

		@Override
		public synchronized void detach() {
			if (client.isAttached()) {
				client.detach();
			}
		}

	}
	
	private static class PowerDownServerImpl extends PowerDownServer {

		private static final String LOG_TAG = "BarcodeDelayPowerDownServerConcreate";
		/**
		 * This field initializer runs before the constructor body. The listener reads callback
		 * only when a request arrives, so it sees the value the constructor assigned.
		 */
		IpcFramework.ServerChannel server = IpcFramework.ServerChannel.create(POWER_PACKAGE_NAME,
				new IpcFramework.ServerChannel.ServerListener() {
					@Override
					public void onNewClientAccepted(int clientId) {
						if (DebugLog.isEnabled()) {
							DebugLog.trace(LOG_TAG, "onNewClientAccepted:"
									+ clientId);
						}
					}

					@Override
					public void onClientLeaving(int clientId) {
						if (DebugLog.isEnabled()) {
							DebugLog.trace(LOG_TAG, "onClientLeaving:" + clientId);
						}
					}

					@Override
					public byte[] onClientRequest(int clientId, final int cmdId,
							byte[] para) {
						// Unknown command codes get a null reply instead of an error.
						PowerCommand command = PowerCommand.fromCode(cmdId);

						if (command == null) {
							return null;
						}

						switch (command) {
						case version:
							// A request with no payload passes null to the callback; otherwise the
							// payload bytes are decoded as an int. A null answer from the callback
							// becomes a null reply.
							Integer version = PowerDownServerImpl.this.callback.queryVersion(para != null ? ByteCodec.bytesToInt(para) : null);
							return version != null ? ByteCodec
									.intToBytes(version, 4) : null;

						case isPowerOn:
							Boolean isPowerOn = PowerDownServerImpl.this.callback.isPowerOn();
							// Encodes true as {1}, false as {0} and null as null, matching the
							// client's returnValue[0] != 0 check.
							return isPowerOn != null ? isPowerOn ? new byte[] { 1 }
									: new byte[1]
									: null;

						case notifyPoweredOn:
							// Notification commands reply with null, and the client does not read
							// the reply.
							PowerDownServerImpl.this.callback.notifyPoweredOn();
							return null;

						case notifyPoweredDown:
							PowerDownServerImpl.this.callback.notifyPoweredDown();
							return null;

						case notifyPowerDownDelay:
							PowerDownServerImpl.this.callback.notifyPowerDownDelay();
							return null;

						case notifyPowerDownDelayCancel:
							PowerDownServerImpl.this.callback.cancelPowerDownDelay();
							return null;

						case notifyPowerDownDelayCancel_isPowerOn_notifyPoweredOn:
							Boolean isPowerOn2 = PowerDownServerImpl.this.callback.cancelPowerDownDelayAndQueryPower();
							return isPowerOn2 != null ? isPowerOn2 ? new byte[] { 1 }
									: new byte[1]
									: null;

						case setPowerDownDelayTimeByMs:
							// Uses the same null-or-int decoding as version, and the callback's
							// Integer answer is sent back as four bytes.
							Integer setPowerDownDelayReturnValue = PowerDownServerImpl.this.callback.setPowerDownDelayTimeMs(para != null ? ByteCodec.bytesToInt(para) : null);
							return setPowerDownDelayReturnValue != null ? ByteCodec
									.intToBytes(
											setPowerDownDelayReturnValue,
											4) : null;

						default:
							return null;
						}
					}

				});
		/**
		 * Required; the constructor rejects null with IllegalArgumentException.
		 */
		private final PowerDownCallback callback;
	
		public PowerDownServerImpl(PowerDownCallback callback) {
			if (callback == null) {
				throw new IllegalArgumentException();
			} else {
				this.callback = callback;
			}
		}
	
		@Override
		public void attach() throws IOException {
			if (server.isStarted()) {
				throw new IllegalStateException();
			}
			if (!server.isReinitializable()) {
				throw new IllegalStateException();
			}
	
			server.start();
		}
	
		@Override
		public void detach() {
			if (server.isStarted()) {
				server.stop();
			}
		}
	}
	
	/**
	 * Wire codes 0 to 7, used by both client and server. Codes must stay unique, because the
	 * lookup map keeps only the last command put for a given code.
	 */
	private enum PowerCommand {
		version(0), isPowerOn(1), notifyPoweredOn(2), notifyPoweredDown(3), notifyPowerDownDelay(
				4), notifyPowerDownDelayCancel(
				5), notifyPowerDownDelayCancel_isPowerOn_notifyPoweredOn(
				6), setPowerDownDelayTimeByMs(7);
	
		private static final HashMap<Integer, PowerCommand> COMMANDS_BY_CODE;
	
		static {
			COMMANDS_BY_CODE = new HashMap<Integer, PowerCommand>();
			for (PowerCommand powerCommand : values()) {
				COMMANDS_BY_CODE.put(powerCommand.code, powerCommand);
			}
		}
	
		/**
		 * Returns null for a code with no command, and onClientRequest answers such a request with
		 * null.
		 */
		private static final PowerCommand fromCode(final int code) {
			return COMMANDS_BY_CODE.get(code);
		}
	
		private final int code;
	
		PowerCommand(final int code) {
			this.code = code;
		}
	
		public int getCode() {
			return code;
		}
	}
}
