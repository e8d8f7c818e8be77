/*
 * Takes camera frames, turns them upright and offers them to a list of recognition components,
 * reporting results through an observer. Components are added before onStart. decodeImage first
 * tries the component that last produced a result, then each component in insertion order, and
 * remembers the first that returns non-null. Each NV21 frame yields one observer notification: the
 * found DocumentInfo, an empty DocumentInfo, or an error. The rotated frame is written into a
 * reused buffer, so the array handed to components is overwritten by the next frame.
 */
package net.wellenix.components.android.multiscan;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Handler;

import java.util.ArrayList;

import net.wellenix.components.android.camerareader.IReader;
import net.wellenix.components.android.multiscan.common.DocumentInfo;
import net.wellenix.components.android.multiscan.common.IMultiReaderComponent;
import net.wellenix.components.android.multiscan.common.MultiReaderComponentException;

/**
 * Contains and controls a collection of readers.<br/>
 * Designed to be passed in {@link Recognizer#addReader(IReader reader)}.
 */
public class MultiReader implements IReader
{
    MultiReader(Context ctx, MultiReaderObserver observer) {
        _ctx = ctx;
        _observer = observer;
    }

    @Override
    public void onStart() {
        // Repeated onStart calls are ignored so components get onStart once per start; onStop has
        // no such guard and always forwards the call.
        if(_isStarted)
            return;

        _isStarted = true;
        for(_Component armComponent : _components) {
            armComponent.readerComponent.onStart();
        }
    }

    @Override
    public void onStop() {
        for(_Component armComponent : _components) {
            armComponent.readerComponent.onStop();
        }
        _isStarted = false;
    }

    @Override
    public boolean decodeImage(byte[] frame, int width, int height, int image_format, int rotation) {
        // Other formats return false without notifying the observer.
        if(image_format != ImageFormat.NV21)
            return false;

        // Degrees become quarter turns 0..3. For example, -90 gives -1 and then 3, 450 gives 1,
        // and 100 truncates to 1.
        rotation = (rotation / 90) % 4;
        if(rotation < 0)
            rotation += 4;
        // Only the first width*height bytes, the NV21 luminance plane, are rotated. That is why
        // components receive GRAY with a row stride equal to the width.
        frame = rotateImage(frame, width, height, rotation);
        // A quarter turn swaps the dimensions: a 640x480 frame with rotation 1 becomes 480 wide
        // and 640 high.
        if(rotation == 1 || rotation == 3) {
            int w = width;
            width = height;
            height = w;
        }
        DocumentInfo doc_info = null;
        try {
            // If the active component returns null, the loop below tries every component again,
            // including this one.
            if (_activeComponent != null) {
                doc_info = _activeComponent.readerComponent.processImage(frame, width, height, width, IMultiReaderComponent.EImageFormat.GRAY);
            }
            if(doc_info == null) {
                for (_Component component : _components) {
                    doc_info = component.readerComponent.processImage(frame, width, height, width, IMultiReaderComponent.EImageFormat.GRAY);
                    if (doc_info != null) {
                        _activeComponent = component;
                        break;
                    }
                }
            }
            // A DocumentInfo with null location and data tells the observer that nothing was found
            // in this frame.
            if(doc_info != null)
                _observer.notifyDocumentInfo(doc_info);
            else
                _observer.notifyDocumentInfo(new DocumentInfo(null, null));
        }
        catch(MultiReaderComponentException e) {
            // The first component exception ends work on the frame, so the remaining components
            // are not tried.
            _observer.notifyError(e);
            return false;
        }
        return doc_info != null;
    }

    void addComponent(IMultiReaderComponent component) {
        // Components added after onStart are silently dropped.
        if(_isStarted)
            return;
        _Component armComponent = new _Component(component);
        _components.add(armComponent);
    }

    private static class _Component {
        IMultiReaderComponent readerComponent;
        _Component(IMultiReaderComponent component) {
            readerComponent = component;
        }
    }
    /**
     * Case 1 turns the image clockwise: with width 3 and height 2, output[0] takes origin[3], the
     * bottom-left source pixel. Case 3 turns it counterclockwise and case 2 reverses the bytes for
     * 180 degrees.
     */
    private byte[] rotateImage(byte[] origin, int width, int height, int rotate){
        int size = width * height;
        // A zero-sized frame is returned unchanged.
        if (size == 0) return origin;
        // The buffer only grows and is shared across calls, so a concurrent call would overwrite
        // the frame in use.
        if ((_img == null) || (_img.length < size)){
            _img = new byte[size];
        }
        switch (rotate) {
            case 0:
                System.arraycopy(origin, 0, _img, 0, size);
                break;
            case 1:
                for(int x=0;x < width;x++) {
                    for (int y = 0; y<height; y++) {
                        _img[x*height+y]=origin[(height-y-1)*width+x];
                    }
                }
                break;
            case 2:
                for (int i = 0, j = size - 1; i < size; i++,j--){
                    _img[j]=origin[i];
                }
                break;
            case 3:
                for(int x=0;x < width;x++) {
                    for (int y = 0; y<height; y++) {
                        _img[x*height+y]=origin[y*width+(width-x-1)];
                    }
                }
                break;
            // decodeImage passes only 0..3, so this case leaves the buffer unwritten.
            default:
                break;
        }
        return _img;
    }

    /**
     * Posts callbacks through a Handler made with the no-argument constructor. That Handler is
     * bound to the Looper of the thread creating the observer, so onError and onDocumentInfo run
     * there, not on the frame thread.
     */
    public  static  abstract class MultiReaderObserver
    {
        private void notifyError(final MultiReaderComponentException exception) {
            _handler.post(new Runnable() {
                @Override
                public void run() {
                    onError(exception);
                }
            });
        }
        private void notifyDocumentInfo(final DocumentInfo docInfo) {
            _handler.post(new Runnable() {
                @Override
                public void run() {
                    onDocumentInfo(docInfo);
                }
            });
        }

        protected abstract void onError(MultiReaderComponentException e);
        protected abstract void onDocumentInfo(DocumentInfo docInfo);

        private final Handler _handler = new Handler();
    }

    private final Context _ctx;
    private final MultiReaderObserver _observer;
    private final ArrayList<_Component> _components = new ArrayList<>();
    /**
     * Persists across frames so a component that recognized recently is tried first.
     */
    private _Component _activeComponent;
    private boolean _isStarted = false;
    private byte[] _img = null;
}
