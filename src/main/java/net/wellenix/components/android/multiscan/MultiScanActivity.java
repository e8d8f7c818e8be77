package net.wellenix.components.android.multiscan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import net.wellenix.components.android.camerareader.Recognizer;
import net.wellenix.components.android.camerareader.ScanActivity;
import net.wellenix.components.android.multiscan.common.ComponentDescription;
import net.wellenix.components.android.multiscan.common.DocumentData;
import net.wellenix.components.android.multiscan.common.DocumentInfo;
import net.wellenix.components.android.multiscan.common.MultiReaderComponentException;

/**
 * Activity for {@link MultiReader}.<br/>
 * To start the activity build the extra data by {@link #build(Activity activity)} method and start it.
 */
public class MultiScanActivity extends ScanActivity
{
    /**
     * Activity Extra in Bundle of Intent passed to {@link #setResult(int, Intent)}.<br/>
     * Type: {@link DocumentData}
     */
    public static final String DOCUMENT_DATA = "data";

    /**
     * Activity Extra in Intent passed to {@link MultiScanActivity#onCreate(Bundle)}.<br/>
     * Type: ArrayList&lt;ComponentDescriptionParcel&gt;
     */
    public static final String EXTRA_COMPONENTS = "components";

    /**
     * The possible error codes for {@link Activity#setResult(int, Intent)} method.
     */
    public static final int ERROR_RECOGNITION = 6;

    /**
     * Activity Extra in Bundle of Intent passed to {@link #setResult(int, Intent)} when {@link #ERROR_RECOGNITION} is set.<br/>
     * Type: string
     */
    public static final String ERROR_DESCRIPTION = "error_description";

    /**
     * Creates a builder object to pass the data to a new {@link MultiScanActivity}.
     * @param activity The currently running {@link Activity}.
     * @return A builder object to pass the data to an activity.
     */
    public static Builder build(Activity activity)
    {
        return new Builder(activity);
    }

    /**
     * Creates a builder object to pass the data to a new {@link MultiScanActivity}.
     * @param context The currently running {@link Context}.
     * @param startDelegate The delegate to be called for the new activity start.
     * @return A builder object to pass the data to an activity.
     */
    public static Builder build(Context context, StartActivityDelegate startDelegate)
    {
        return new Builder(context, startDelegate);
    }

    /**
     * Builder of the {@link MultiScanActivity} parameters.<br/>
     * To input all parameters required for recognition of documents call {@link #withComponent(ComponentDescription component)} method.<br/>
     * To start a new activity call {@link #start(int requestCode)} method with appropriate <i>requestCode</i>.<br/>
     * To manage the behaviour in onActivityResult() listen the {@link #DOCUMENT_DATA}, {@link #ERROR_RECOGNITION} and {@link #ERROR_DESCRIPTION} of the resulted <i>intent</i> (data).<br/>
     */
    static public class Builder
    {
        //region public

        /**
         * Pass the reader component to callee activity.
         * @param component The component describes the reader component: the type and the configuration data.
         * @return The builder object for chain configuration.
         */
        public Builder withComponent(ComponentDescription component)
        {
            // The component class is checked here, so a class without a canonical name fails at
            // withComponent rather than inside the scan activity.
            ComponentDescriptionParcel parcel = new ComponentDescriptionParcel(component.component, component.config);
            _components.add(parcel);
            return this;
        }

        /**
         * Set the state of flash light for a callee activity. <br/>
         * The flash light is optional and can be missed on a device.
         * @param on true for flash light on; false instead.
         * @return The builder object for chain configuration.
         */
        public Builder setFlashState(boolean on)
        {
            _flash = on;
            return this;
        }

        /**
         * By default the {@link MultiScanActivity} class is to use. This method instantiates another class you derived from {@link MultiScanActivity}.
         * @param activity_type Your derived class to be used by the component.
         * @return The builder object for chain configuration.
         */
        public Builder withCustomActivity(Class<? extends MultiScanActivity> activity_type)
        {
            _activity = activity_type;
            return this;
        }

        /**
         * Use this method to force the Camera API type to be used.
         * @param api The camera API version to be used.
         * @return The builder object for chain configuration.
         */
        public Builder forceCameraApi(CameraApi api)
        {
            // Only an explicit call records a value. Otherwise no "camera_api" extra is written.
            switch(api) {
                case V1:
                    _cameraApi = CAMERA_API_V1;
                    break;
                case V2:
                    _cameraApi = CAMERA_API_V2;
                    break;
            }
            return this;
        }

        /**
         * Instantiate a new activity of type {@link MultiScanActivity}.
         * @param requestCode Result code for the {@link Activity#onActivityResult(int, int, Intent)}.
         */
        public void start(int requestCode)
        {
            // Falls back to MultiScanActivity when withCustomActivity was not called.
            Class<? extends MultiScanActivity> activityClass = this._activity == null ? MultiScanActivity.class : this._activity;
            Intent intent = new Intent(_ctx, activityClass);
            intent.putParcelableArrayListExtra(EXTRA_COMPONENTS, _components);
            // Flash and camera API extras are written only when set, so their absence means no
            // preference rather than false or a default API.
            if(_flash != null)
                intent.putExtra("flash_state", _flash);
            if(_cameraApi != null)
                intent.putExtra("camera_api", (int)_cameraApi);
            _startDelegate.startActivityForResult(intent, requestCode);
        }

        //endregion

        /* Constructor */
        Builder(Activity activity)
        {
            // The result is delivered to this activity's onActivityResult with the given request
            // code.
            _ctx = activity;
            _startDelegate = new StartActivityDelegate()
            {
                @Override
                public void startActivityForResult(Intent intent, int requestCode)
                {
                    activity.startActivityForResult(intent, requestCode);
                }
            };
        }

        /**
         * Lets a caller that is not an Activity start the scan and receive the result through its
         * own startActivityForResult.
         */
        Builder(Context context, StartActivityDelegate startDelegate)
        {
            _ctx = context;
            _startDelegate = startDelegate;
        }

        /* Results */
        Boolean _flash;
        private Class<? extends MultiScanActivity> _activity;
        private final ArrayList<ComponentDescriptionParcel> _components = new ArrayList<>();
        private final Context _ctx;
        private final StartActivityDelegate _startDelegate;
        private Integer _cameraApi = null;
    }

    /**
     * Delegate to be called for new activity start.
     */
    public interface StartActivityDelegate
    {
        /**
         * Called by {@link Builder} to start a new activity.
         * @param intent The intent describes the new activity. Contains all parameters.
         * @param requestCode The result code for the intent.
         */
        void startActivityForResult(Intent intent, int requestCode);
    }

    /**
     * Identifier of camera api to be forced to use.
     */
    public enum CameraApi
    {
        /**
         * Camera API v1.
         */
        V1,

        /**
         * Camera API v2.
         */
        V2
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent != null) {
            // Stays null when the extra is absent. setupRecognizer then adds no components.
            _components = intent.getParcelableArrayListExtra(EXTRA_COMPONENTS);
        }
    }

    /**
     * Subclass can override to (for example) fill the data on UI.
     * @param location The location of found document.
     */
    protected void onLocated(float[] location) {
    }

    /**
     * Creates the view finder that draws the document location.
     * @param inflater Inflater whose context is used to create the view.
     * @return The view finder.
     */
    @Override
    protected View getViewFinder(LayoutInflater inflater)
    {
        _viewFinder = new ViewFinder(inflater.getContext());
        return _viewFinder;
    }

    @Override
    protected void setupRecognizer(Recognizer recognizer)
    {
        super.setupRecognizer(recognizer);

        // The application context is passed to the reader and the components, so they hold no
        // reference to this activity.
        MultiReader multiReader = new MultiReader(getApplicationContext(), new MultiReader.MultiReaderObserver() {
            @Override
            protected void onError(MultiReaderComponentException e)
            {
                // A component error ends the scan with result code ERROR_RECOGNITION and the
                // exception message under ERROR_DESCRIPTION.
                Intent data = new Intent();
                data.putExtra(ERROR_DESCRIPTION, e.getMessage());
                setResult(ERROR_RECOGNITION, data);
                finish();
            }

            @Override
            protected void onDocumentInfo(DocumentInfo docInfo)
            {
                // Data plus location shows Recognized, location alone shows Detected, and no
                // location resets the frame to Empty.
                if(_viewFinder != null) {
                    if(docInfo.location != null) {
                        if(docInfo.data != null)
                            _viewFinder.setLocation(ViewFinder.ELocationState.Recognized, docInfo.location);
                        else
                            _viewFinder.setLocation(ViewFinder.ELocationState.Detected, docInfo.location);
                    }
                    else
                        _viewFinder.setLocation(ViewFinder.ELocationState.Empty, null);
                }
                // onData runs before onLocated. With the default onData the activity is already
                // finishing when onLocated is called.
                if(docInfo.data != null)
                    onData(docInfo.data);
                if(docInfo.location != null)
                    onLocated(docInfo.location);
            }
        });
        // The first failing component ends setup: the activity finishes with ERROR_RECOGNITION,
        // and the reader, with any components already created, is never added.
        try {
            if(_components != null)
                for (ComponentDescriptionParcel component : _components) {
                    multiReader.addComponent(component.newComponentInstance(getApplicationContext()));
                }
        }
        catch(MultiReaderComponentException e) {
            Intent data = new Intent();
            data.putExtra(ERROR_DESCRIPTION, e.getMessage());
            setResult(ERROR_RECOGNITION, data);
            finish();
            return;
        }
        recognizer.addReader(multiReader);
    }

    @Override
    protected void onRecognitionComplete()
    {
        super.onRecognitionComplete();
        // Counts every completed pass, not only empty ones, and is reset only on refocus. Focus is
        // requested again after more than 6 passes once at least 1500 ms have passed since the
        // last refocus or since the activity was constructed.
        ++_empty_recognitions;
        long current_time = System.currentTimeMillis();
        long diff = current_time - _last_focus;
        if(_empty_recognitions > 6 && diff > 1500) {
            _last_focus = current_time;
            makeFocus();
            _empty_recognitions = 0;
        }
    }

    /**
     * Subclass can override to (for example) fill the data on UI.
     * @param data The data recognized.
     */
    protected void onData(DocumentData data)
    {
        // By default the activity closes on the first recognized data; override to keep scanning.
        finish(data);
    }

    //region protected

    /**
     * Close the activity returning data recognized in onData(DocumentData) method.
     * @param data Data to be returned as result for the activity. Pass null to ignore returning.
     */
    protected void finish(DocumentData data)
    {
        // With null data the result is still RESULT_OK, but without a DOCUMENT_DATA extra.
        if(data != null) {
            Intent intent = new Intent();
            intent.putExtra(DOCUMENT_DATA, data);
            setResult(Activity.RESULT_OK, intent);
        }
        else
            setResult(Activity.RESULT_OK);
        finish();
    }

    //endregion

    private long _last_focus = System.currentTimeMillis();
    private int _empty_recognitions = 0;
    private ViewFinder _viewFinder;
    private ArrayList<ComponentDescriptionParcel> _components;
}
