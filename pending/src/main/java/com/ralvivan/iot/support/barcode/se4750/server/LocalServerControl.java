/*
 * Serves one client connection to a shared barcode reader over a local socket. It reads
 * RequestData commands, runs each one against the shared BarCodeReaderHandler, and writes exactly
 * one ResponseData back for each request. The shared BarcodeLock, keyed by this connection's
 * socket, controls access. Command 1 takes the lock and opens the reader, command 4 releases both,
 * and most other commands are refused unless this socket holds the lock and the reader was opened
 * through this instance. Callbacks registered by later commands push unsolicited responses with
 * codes 100 to 109 over the same socket. When the stream ends or a read fails, the socket is shut
 * down and the lock is freed.
 */
package com.ralvivan.iot.support.barcode.se4750.server;

import android.content.Context;
import android.hardware.Camera;
import android.net.LocalSocket;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;

import com.ralvivan.DebugLog;
import com.ralvivan.iot.support.barcode.se4750.transport.bean.RequestData;
import com.ralvivan.iot.support.barcode.se4750.transport.bean.ResponseData;
import com.ralvivan.iot.support.barcode.se4750.transport.utils.CommandCodeMapper;
import com.ralvivan.iot.support.barcode.se4750.transport.utils.LocalSocketMessenger;
import com.ralvivan.obfuscation.KeepMarkerInterfaces;
import com.zebra.adc.decoder.BarCodeReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One instance per accepted socket. The lock and the reader handler are process-wide singletons
 * shared by every instance, while isCameraInited belongs to this connection only.
 */
public class LocalServerControl implements KeepMarkerInterfaces.KeepJustThisClass {
    private static final String TAG = LocalServerControl.class.getSimpleName();

    static {
        // The native libraries load once, when the class is first loaded. If a library is missing,
        // the class fails to load and no instance can be created.
        System.loadLibrary("IAL");
        System.loadLibrary("SDL");
        // The reader library is chosen by platform level: SDK_INT 19 or higher loads the 44
        // variant, exactly 18 loads the 43 variant, and anything lower loads the plain one.
        if (Build.VERSION.SDK_INT >= 19) {
            System.loadLibrary("barcodereader44");
        } else if (Build.VERSION.SDK_INT >= 18) {
            System.loadLibrary("barcodereader43");
        } else {
            System.loadLibrary("barcodereader");
        }
    }

    private Context mContext;
    /**
     * A cached pool grows as needed. Each startListening call submits one long-running read loop
     * to it.
     */
    private ExecutorService es = Executors.newCachedThreadPool();
    private LocalSocket localSocket;
    /**
     * Wraps the same socket as localSocket. All requests are read through it and all responses and
     * callback events are written through it.
     */
    private LocalSocketMessenger localSocketUtil;
    private BarcodeLock mBarcodeLock;
    private BarCodeReaderHandler mBcrh;
    /**
     * True only between a successful open in command 1 and a release in command 4 on this
     * connection. checkIsCameraInited uses it to guard most commands.
     */
    private boolean isCameraInited;

    /**
     * Takes the lock and handler singletons now. Nothing is read from the socket until
     * startListening is called.
     */
    public LocalServerControl(Context context, LocalSocket localsk) {
        mContext = context;
        localSocket = localsk;
        localSocketUtil = new LocalSocketMessenger(localsk);
        mBarcodeLock = BarcodeLock.getInstance();
        mBcrh = BarCodeReaderHandler.getInstance();
    }

    /**
     * Returns at once. Requests are then handled one at a time, in arrival order, on a pool
     * thread, so each response is sent before the next request is read.
     */
    public void startListening() {
        es.submit(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Blocks until a full request arrives. A null result is treated as the end
                        // of the stream.
                        RequestData requestData = localSocketUtil.receive(RequestData.class);
                        if (requestData == null) {
                            break;
                        }
                        // Exceptions thrown while running a command are caught inside the handler
                        // and sent back as an error. Only an IOException from the socket itself
                        // ends this loop.
                        handleReceivedMessage(requestData);
                    } catch (IOException e) {
                        e.printStackTrace();
                        break;
                    }
                }
                // Reached on both normal end of stream and an I/O failure, so the lock held by
                // this socket is always released when the connection ends.
                close();
            }
        });
    }

    private void close() {
        if (localSocket != null) {
            try {
                // Both directions are shut down before close. Any IOException here skips the
                // remaining steps but still runs the finally block.
                localSocket.shutdownInput();
                localSocket.shutdownOutput();
                localSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs even if the shutdown fails, so a dropped client cannot keep other
                // connections locked out of the reader.
                BarcodeLock.getInstance().unlock(localSocket);
            }
        }
    }

    /**
     * Runs one command and always answers it. Precondition failures and command errors are both
     * caught and turned into a Throwable message. The response code comes from CommandCodeMapper
     * for the request code. An unknown command matches no case and gets an empty bundle with no
     * error.
     */
    private void handleReceivedMessage(RequestData requestData) throws IOException {
        int requestCmd = requestData.getCmd();
        // Collects the command's results under keys such as "result". Commands with no output send
        // it empty.
        Bundle resData = new Bundle();
        // Stays null unless something fails. A non-null value marks the response as an error.
        String msg = null;
        DebugLog.e(TAG, "server received cmd-->" + requestData.getCmd());
        try {
            switch (requestCmd) {
                case 1:// initBarcodeReader
                    // Lock first, then open. If the open fails, the lock is given back at once so
                    // another connection can try. If this socket is already held by another
                    // connection, the request is refused with a message instead of an exception.
                    if (mBarcodeLock.lock(localSocket)) {
                        // Throws when no camera matches. The catch below turns that into the error
                        // message sent back to the client.
                        int cameraId = getCamera4750Id();
                        isCameraInited = mBcrh.open(cameraId, mContext);
                        if (!isCameraInited) {
                            String err = "open barcodeReader failed";
                            msg = err;
                            mBarcodeLock.unlock(localSocket);
                        }
                    } else {
                        msg = "barcodeReader is locked by others";
                    }
                    break;
                case 2:
                    // Each guard throws rather than returning false. A client that does not hold
                    // the lock, or has not opened the reader, gets an error response instead of a
                    // silent no-op.
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        mBcrh.startDecode();
                    break;
                case 3:
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        mBcrh.stopDecode();
                    break;
                case 4://close
                    // Release runs before unlock, so no other connection can lock and open the
                    // reader while it is still being released here.
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        mBcrh.release();
                        isCameraInited = false;
                        mBarcodeLock.unlock(localSocket);
                    }
                    break;
                case 5://setParameter
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        Bundle bundle = requestData.getParams();
                        Iterator<String> iterator = bundle.keySet().iterator();
                        // only the first entry is applied
                        if (iterator.hasNext()) {
                            String key = iterator.next();
                            // The bundle key carries the parameter number as decimal text. For
                            // example, key "138" with int value 1 calls setNumParameter(138, 1). A
                            // non-numeric key throws NumberFormatException, which becomes the
                            // error message.
                            int paramNum = Integer.parseInt(key);
                            int paramVal = bundle.getInt(key);
                            int result = mBcrh.setNumParameter(paramNum, paramVal);
                            // The handler's return value goes back unchanged. If the bundle is
                            // empty, no "result" key is sent.
                            resData.putInt("result", result);
                        }
                    }
                    break;
                case 6://setParameter
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        Bundle bundle = requestData.getParams();
                        Iterator<String> iterator = bundle.keySet().iterator();
                        // only the first entry is applied
                        if (iterator.hasNext()) {
                            String key = iterator.next();
                            int paramNum = Integer.parseInt(key);
                            String value = bundle.getString(key);
                            int result = mBcrh.setStrParameter(paramNum, value);
                            resData.putInt("result", result);
                        }
                    }
                    break;
                case 7:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        mBcrh.setDefaultParameters();
                    }
                    break;
                case 8:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        mBcrh.commit();
                    }
                    break;
                case 9:
                    // Needs no lock or open reader, so any connected client can query this.
                    int result = mBcrh.getNumberOfCameras();
                    resData.putInt("result", result);
                    break;
                case 10://getCameraInfo
                    // Also runs without the lock. Fields c and d of the filled-in object are sent
                    // back under "facing" and "orientation".
                    int cameraID = requestData.getParams().getInt("readerId");
                    BarCodeReader.l cameraInfo = new BarCodeReader.l();
                    mBcrh.getCameraInfo(cameraID, cameraInfo);
                    resData.putInt("facing", cameraInfo.c);
                    resData.putInt("orientation", cameraInfo.d);
                    break;
                case 11:
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        mBcrh.startPreview();
                    break;
                case 12:
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        mBcrh.stopPreview();
                    break;
                case 13:
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        mBcrh.reconnect();
                    break;
                case 14:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        int paramNum2 = requestData.getParams().getInt("propNum");
                        int ret = mBcrh.getNumProperty(paramNum2);
                        resData.putInt("result", ret);
                    }
                    break;
                case 15:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        int paramNum2 = requestData.getParams().getInt("propNum");
                        String ret = mBcrh.getStrProperty(paramNum2);
                        resData.putString("result", ret);
                    }
                    break;
                case 16://getParam_int
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        int paramNum3 = requestData.getParams().getInt("paramNum");
                        int ret = mBcrh.getNumParameter(paramNum3);
                        resData.putInt("result", ret);
                    }
                    break;
                case 17://getParam_String
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        int paramNum3 = requestData.getParams().getInt("paramNum");
                        String ret = mBcrh.getStrParameter(paramNum3);
                        resData.putString("result", ret);
                    }
                    break;
                case 18:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        mBcrh.unlock();
                    }
                    break;
                case 19://addCallbackBuffer
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        // The client's byte array goes to the handler as it arrived from the
                        // request bundle.
                        byte[] callbackBuffer = requestData.getParams().getByteArray("callbackBuffer");
                        mBcrh.addCallbackBuffer(callbackBuffer);
                    }
                    break;
                case 20:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        Bundle bundle = requestData.getParams();
                        String filePath = bundle.getString("FilePath");
                        // A missing boolean key reads as false, so the force and ignore options
                        // default to off.
                        boolean forceDownload = bundle.getBoolean("forceDownload");
                        boolean ignoreSignature = bundle.getBoolean("IgnoreSignature");
                        int ret = mBcrh.download(filePath, forceDownload, ignoreSignature);
                        resData.putInt("result", ret);
                    }
                    break;
                case 21://startVideoCapture
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        addStartVideoCapture();
                    break;
                case 22://startViewFinder
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        addStartViewFinder();
                    break;
                case 23:
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        mBcrh.stopVideoCapture();
                    break;
                case 24:
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        mBcrh.stopViewFinder();
                    break;
                case 25:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        int param25 = requestData.getParams().getInt("mode");
                        int ret = mBcrh.setMode(param25);
                        resData.putInt("result", ret);
                    }
                    break;
                case 26:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        boolean ret = mBcrh.isZoomSupported();
                        resData.putBoolean("result", ret);
                    }
                    break;
                case 27:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        int value = requestData.getParams().getInt("value");
                        mBcrh.setZoom(value);
                    }
                    break;
                case 28:
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        mBcrh.startSmoothZoom();
                    break;
                case 29://setDisplayOrientation
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        int degrees = requestData.getParams().getInt("degrees");
                        mBcrh.setDisplayOrientation(degrees);
                    }
                    break;
                case 30:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        int ret = mBcrh.getMaxEVCompensationIndex();
                        resData.putInt("result", ret);
                    }
                    break;
                case 31:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        byte[] ret = mBcrh.getFocusArea();
                        resData.putByteArray("result", ret);
                    }
                    break;
                case 32://setPreviewDisplay
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        // The surface is taken from the parcelable entry "surface" in the request.
                        Surface surface = requestData.getParams().getParcelable("surface");
                        mBcrh.setPreviewDisplay(surface);
                    }
                    break;
                case 33://autoFocus
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        addAutoFocus();
                    break;
                case 34:
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        mBcrh.cancelAutoFocus();
                    break;
                case 35:
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        final Bundle bundle = requestData.getParams();
                        int initialDelay = bundle.getInt("initialDelay");
                        int secondaryDelay = bundle.getInt("secondaryDelay");
                        mBcrh.setDelays(initialDelay, secondaryDelay);
                    }
                    break;
                case 36:
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        addDecodeCallback();
                    break;
                case 37://takePicture
                    if (checkIsLockedByCurrent() && checkIsCameraInited())
                        addTakePicture();
                    break;
                case 38://setOneShotPreviewCallback
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        addOneShotPreviewCallback();
                    }
                    break;
                case 39://setPreviewCallbackWithBuffer
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        addPreviewCallbackWithBuffer();
                    }
                    break;
                case 40://setZoomChangeListener
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        addZoomChangeListener();
                    }
                    break;
                case 41://setErrorCallback
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        addErrorCallback();
                    }
                    break;
                case 42://setParameters
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        // Read, modify, write. Each request entry is applied with a, as a string
                        // key and value, to the current parameters before they are set back. Keys
                        // not in the request keep their current values.
                        BarCodeReader.h originalParameters = mBcrh.getParameters();
                        Bundle bundle = requestData.getParams();
                        for (String key : bundle.keySet()) {
                            originalParameters.a(key, bundle.getString(key));
                        }
                        mBcrh.setParameters(originalParameters);
                    }
                    break;
                case 43: //getParameters
                    if (checkIsLockedByCurrent() && checkIsCameraInited()) {
                        // The flattened string from b is split into key and value pairs, and each
                        // pair becomes a string entry in the response bundle.
                        String originalParametersStr = mBcrh.getParameters().b();
                        Map<String, String> originalParametersMap = getParametersFlattern(originalParametersStr);
                        for (String key : originalParametersMap.keySet()) {
                            resData.putString(key, originalParametersMap.get(key));
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            msg = e.getMessage();
        } finally {
            // The finally block sends exactly one response per request, whether the command
            // succeeded, was refused, or threw. If this send fails, its IOException ends the read
            // loop.
            Throwable localThrowable = null;
            if (msg != null) {
                localThrowable = new Throwable(msg);
            }
            sendData2Client(CommandCodeMapper.toResponseCode(requestCmd), resData, localThrowable);
        }
    }

    /**
     * Scans cameras in index order and returns the first with facing 0 and orientation 270. For
     * example, with two cameras where only index 1 matches, it returns 1. With no match it throws
     * instead of returning -1.
     */
    private int getCamera4750Id() {
        int retCameraId = -1;
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; ++i) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            final int facing = info.facing;
            final int orientation = info.orientation;
            if (facing == 0 && orientation == 270) {
                retCameraId = i;
                break;
            }
        }
        if (retCameraId == -1) {
            throw new RuntimeException("invalid camera id");
        }
        return retCameraId;
    }

    /**
     * Returns true or throws, never false. That lets callers chain it with && and have a failure
     * reach the catch as an error message.
     */
    private boolean checkIsLockedByCurrent() {
        if (!mBarcodeLock.isLockedBy(localSocket))
            throw new RuntimeException("BarcodeReader obj is not locked by current");
        return true;
    }

    /**
     * Same pattern as the lock check. It tests this connection's flag, not the shared handler.
     */
    private boolean checkIsCameraInited() {
        if (!isCameraInited)
            throw new RuntimeException("BarcodeReader obj is null");
        return true;
    }

    /**
     * Parses "k=v" pairs separated by ';'. Entries without '=' are skipped, and a repeated key
     * keeps its last value. For example, "a=1;b=x=y;c" gives {a=1, b=x=y}, because only the first
     * '=' splits. A null input throws, and an empty string gives an empty map.
     */
    private Map<String, String> getParametersFlattern(String flatternSettings) {
        if (flatternSettings == null)
            throw new RuntimeException("parameters flattern str is null");
        String[] params = flatternSettings.split(";");
        Map<String, String> map = new HashMap<String, String>();
        for (String param : params) {
            // k=v
            int kvSeparateIndex = param.indexOf("=");
            if (kvSeparateIndex == -1)
                continue;
            String key = param.substring(0, kvSeparateIndex);
            // Everything after the first '=' is the value, so values may themselves contain '='.
            String value = param.substring(kvSeparateIndex + 1);
            map.put(key, value);
        }
        return map;
    }

    /**
     * Registers a callback object on the shared handler. Method a forwards decode results as code
     * 100, and method b forwards events as code 104. A send failure inside a callback is only
     * printed, so it never reaches the reader.
     */
    private void addDecodeCallback() {
        mBcrh.setDecodeCallback(new BarCodeReader.b() {
            @Override
            public void a(int symbology, int length, byte[] barcode, BarCodeReader reader) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("symbology", symbology);
                    bundle.putInt("length", length);
                    bundle.putByteArray("data", barcode);
                    sendData2Client(100, bundle, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void b(int event, int info, byte[] barcode, BarCodeReader reader) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("event", event);
                    bundle.putInt("info", info);
                    bundle.putByteArray("data", barcode);
                    sendData2Client(104, bundle, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addStartVideoCapture() {
        // Each frame delivered to the callback is sent as code 101 with its format, size and raw
        // bytes.
        mBcrh.startVideoCapture(new BarCodeReader.n() {
            @Override
            public void a(int previewFormat, int previewWidth, int previewHeight, byte[] data, BarCodeReader reader) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("format", previewFormat);
                    bundle.putInt("width", previewWidth);
                    bundle.putInt("height", previewHeight);
                    bundle.putByteArray("data", data);
                    sendData2Client(101, bundle, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addStartViewFinder() {
        // Same frame layout as video capture, but sent as code 102 so the client can tell the two
        // streams apart.
        mBcrh.startViewFinder(new BarCodeReader.n() {
            @Override
            public void a(int previewFormat, int previewWidth, int previewHeight, byte[] data, BarCodeReader reader) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("format", previewFormat);
                    bundle.putInt("width", previewWidth);
                    bundle.putInt("height", previewHeight);
                    bundle.putByteArray("data", data);
                    sendData2Client(102, bundle, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addAutoFocus() {
        // The focus outcome is sent once as code 103 with a "success" flag.
        mBcrh.autoFocus(new BarCodeReader.a() {
            @Override
            public void a(boolean focusSuccess, BarCodeReader reader) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("success", focusSuccess);
                    sendData2Client(103, bundle, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addTakePicture() {
        // Picture data goes out as code 105 with format, width, height and bytes under "data".
        mBcrh.takePicture(new BarCodeReader.i() {
            @Override
            public void a(int format, int width, int height, byte[] barcode, BarCodeReader reader) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("format", format);
                    bundle.putInt("width", width);
                    bundle.putInt("height", height);
                    bundle.putByteArray("data", barcode);
                    sendData2Client(105, bundle, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addOneShotPreviewCallback() {
        // Preview bytes go out as code 106.
        mBcrh.setOneShotPreviewCallback(new BarCodeReader.j() {
            @Override
            public void a(byte[] data, BarCodeReader reader) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("data", data);
                    sendData2Client(106, bundle, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addPreviewCallbackWithBuffer() {
        // Same payload shape as the one-shot preview, but sent as code 107.
        mBcrh.setPreviewCallbackWithBuffer(new BarCodeReader.j() {
            @Override
            public void a(byte[] data, BarCodeReader reader) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("data", data);
                    sendData2Client(107, bundle, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addZoomChangeListener() {
        // Zoom progress is sent as code 108 with the value and whether zooming has stopped.
        mBcrh.setZoomChangeListener(new BarCodeReader.e() {
            @Override
            public void a(int value, boolean stopped, BarCodeReader reader) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("zoomValue", value);
                    bundle.putBoolean("stopped", stopped);
                    sendData2Client(108, bundle, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addErrorCallback() {
        // Errors are sent as code 109, separately from the per-request error responses.
        mBcrh.setErrorCallback(new BarCodeReader.c() {
            @Override
            public void a(int error, BarCodeReader reader) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("error", error);
                    sendData2Client(109, bundle, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shared by request replies and callback events. A null Throwable means success. An
     * IOException propagates to the caller, and callback callers catch and print it.
     */
    private void sendData2Client(int cmd, Bundle bundle, Throwable localThrowable) throws IOException {
        ResponseData responseData = new ResponseData(cmd, bundle, localThrowable);
        localSocketUtil.send(responseData);
    }

}
