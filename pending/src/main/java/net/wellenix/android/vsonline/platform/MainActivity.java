/*
 * Hosts the whole app in one activity. onCreate quits when the Application supplies no application
 * scope. Otherwise it sets up the window and orientation, attaches itself to the scope, and binds
 * state, launch and install listeners whose handles are kept until onDestroy. VIEW intents, at
 * first start and later through onNewIntent, become device authentication requests in a holder
 * that the Compose tree reads. The tree, built at the end of onCreate, nests AppContentLambda and
 * AppInnerContentLambda and receives the holder, the state holder and the scope from here.
 */
package net.wellenix.android.vsonline.platform;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import appstate.AppContainer;
import appstate.AppState;
import appstate.AppStates;

import d4.b_2;

import deviceauth.AuthRequestHolder;
import deviceauth.AuthRequestHolders;
import deviceauth.DeviceAuthRequest;

import events.UserEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import install.InstallListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import launch.LaunchBindings;
import launch.LaunchController;

import lifecycle.Disposable;

import net.wellenix.android.vsonline.appscope.ApplicationScope;

import servers.KnownServers;

import state.StateBindings;
import state.StateHolder;

import theme.ThemeController;
import theme.ThemeSupport;

import urls.UrlParser;

import v0.l1_2;
import v0.n1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Entry point for the platform
 */
public final class MainActivity extends AppCompatActivity {

    /** Lazily created [MainLaunchParameters] */
    private final Lazy launchParametersLazy = LazyKt.lazy(MainLaunchParametersFactory.INSTANCE);

    /**
     * Application scope taken from [App], if any
     */
    private final Lazy appScopeLazy = LazyKt.lazy(new Function0() {
        // Returns null when the Application is not an App. The lazy computes this once and caches
        // it, and onCreate treats null as a reason to finish.
        @Override
        public final ApplicationScope invoke() {
            Application application = MainActivity.this.getApplication();
            App app = null;
            if (application instanceof App) {
                app = (App) application;
            }
            return app != null ? app.getApplicationScope() : null;
        }
    });

    /** Device authentication requests taken from incoming links */
    private final AuthRequestHolder deviceAuthState = AuthRequestHolders.create();

    /**
     * Holder notified when the instance state is saved
     */
    private final StateHolder stateHolder = new StateHolder();

    /**
     * Bindings which are disposed in onDestroy
     */
    private List disposables = new ArrayList();

    /** Application scope if exists, [ApplicationScope] */
    private final ApplicationScope getAppScope() {
        return (ApplicationScope) appScopeLazy.getValue();
    }

    /**
     * Parameters handed to the launch binding
     */
    private final MainLaunchParameters getLaunchParameters() {
        return (MainLaunchParameters) launchParametersLazy.getValue();
    }

    /**
     * The launcher is registered in the constructor because AndroidX allows result registration
     * only before the activity is started. The install listener later hands it to the split
     * install manager.
     */
    public MainActivity() {
        // Launcher used for split install confirmations; its result is ignored
        this.activityResultLauncher = registerForActivityResult(
                new d.d_2(),
                result -> handleActivityResult((ActivityResult) result));
    }

    /**
     * Handle intent if view one of the known URIs
     */
    private final void handleIntent(Intent intent) {

        // Only VIEW intents with data are handled. A null or different action, or a missing URI,
        // returns without touching the holder.
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals("android.intent.action.VIEW")) {
            Uri data = intent.getData();
            if (data == null) {
                return;
            }

            // Links with host auth carry the request in query parameters, and credentials win over
            // a token. With login=a and password=b, a credentials request is stored even if token
            // is also set. With only token=t, a token request is stored. With neither, nothing is
            // stored.
            if (Intrinsics.areEqual(data.getHost(), "auth")) {
                String authToken = data.getQueryParameter("token");
                String login = data.getQueryParameter("login");
                String password = data.getQueryParameter("password");
                String serverUrl = data.getQueryParameter("serverUrl");
                // The server is chosen by host only. The parsed host is looked up in KnownServers
                // and the mapped URL is parsed again. A serverUrl that is unparsable or has an
                // unknown host gives a null server, but the request is still stored.
                URL parsedServerUrl = serverUrl != null ? UrlParser.parseOrNull(serverUrl) : null;
                // Only known server hosts are accepted
                String knownServerUri = parsedServerUrl != null
                        ? (String) KnownServers.URLS_BY_HOST.get(parsedServerUrl.getHost())
                        : null;
                URL serverUrl1 = knownServerUri != null ? UrlParser.parseOrNull(knownServerUri) : null;

                if (
                        !(login == null || login.length() == 0) &&
                        !(password == null || password.length() == 0)
                ) {
                    deviceAuthState.set(
                            DeviceAuthRequest.Companion.fromCredentials(
                                    login,
                                    password,
                                    serverUrl1
                            )
                    );
                } else {
                    boolean tokenMissing = authToken == null || authToken.length() == 0;
                    if (!tokenMissing) {
                        deviceAuthState.set(
                                DeviceAuthRequest.Companion
                                        .fromToken(authToken, serverUrl1)
                        );
                    }
                }
            } else if (KnownServers.URLS_BY_HOST.containsKey(data.getHost())) {
                // A link on a known server host counts only when its path, lower-cased with the
                // root locale, equals the Android device authentication path.
                // /API/DeviceAuthenticationLink/Android therefore matches too.
                String path = data.getPath();
                String lowerCase = path != null ? path.toLowerCase(Locale.ROOT) : null;
                if (Intrinsics.areEqual(lowerCase, "/api/deviceauthenticationlink/android")) {
                    String token = data.getQueryParameter("token");

                    // Obtain server URL
                    String serverUri = (String) KnownServers.URLS_BY_HOST.get(data.getHost());
                    // The server comes from the known-servers entry for the link's host. A mapped
                    // value that fails to parse gives a null server, and a token is still stored.
                    URL serverUrl;
                    if (serverUri != null) {
                        serverUrl = UrlParser.parseOrNull(serverUri);
                    } else {
                        serverUrl = null;
                    }

                    // Set deviceAuthState to navigate
                    if (!(token == null || token.length() == 0)) {
                        deviceAuthState.set(
                                DeviceAuthRequest.Companion
                                        .fromToken(token, serverUrl)
                        );
                    }
                }
            }
        }
    }

    /**
     * Exit from the app.
     */
    private final void exitApp() {
        // The throw is reached only if System.exit ever returns.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    /** Calculate and update window orientation */
    private final void updateOrientation() {
        // The window's pixel width and height are divided by display density to get dp. Example: a
        // 1080 by 2400 px window at density 2.625 gives about 411 by 914 dp, and because 411 is
        // below 550 the activity is locked to portrait. A window whose shorter side is 600 dp gets
        // the full user setting.
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // получаем физические размеры в dp
        d4.a_2 windowMetrics = b_2.a_5.a().a(this);

        float heightDp = windowMetrics.a().height() / metrics.density;
        float widthDp = windowMetrics.a().width() / metrics.density;

        // выбираем ориентацию на основе минимальной стороны
        int orientation = Math.min(widthDp, heightDp) < 550
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_FULL_USER;

        setRequestedOrientation(orientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ApplicationScope scope = getAppScope();
        // Without a scope nothing can be wired, so the activity finishes now. The process exit is
        // posted to the main looper, so it runs after onCreate returns.
        if (scope == null) {
            new Handler(Looper.getMainLooper())
                    .post(this::exitApp);

            finish();
            return;
        }

        // Lets content draw behind the system bars, and the status bar colour is then set
        // explicitly.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        WindowCompat.getInsetsController(getWindow(), getWindow()
                .getDecorView())
                .b(true);

        getWindow().setStatusBarColor(
                n1_2.h(
                        l1_2.b.g()
                )
        );

        // Orientation is set before content is composed and recomputed on every configuration
        // change, so resizing the window can switch between locked portrait and the user setting.
        updateOrientation();

        // Re-evaluate the orientation on configuration changes
        addOnConfigurationChangedListener(newConfig -> updateOrientation());

        // Attach this activity to the application scope
        scope.getActivityBinder().attach(this);

        // Bind state from the scope to this activity
        Disposable stateDisposable = StateBindings.bind(
                scope.getStateSource(),
                this,
                null,
                2,
                null
        );

        // Each binding's handle is kept in disposables so that onDestroy can release all three in
        // one loop.
        disposables.add(stateDisposable);

        LaunchController deviceAuthFlow = scope.getLaunchController();
        ActivityResultRegistry caller = getActivityResultRegistry();
        // The launch controller is bound to this activity's result registry and to launch
        // parameters that MainLaunchParametersFactory creates on first use.
        Intrinsics.checkNotNullExpressionValue(caller, "<get-activityResultRegistry>(...)");

        Disposable deviceAuthDisposable = LaunchBindings.bind(deviceAuthFlow,
                caller,
                getLaunchParameters());

        disposables.add(deviceAuthDisposable);

        // The install listener field below is the subscriber. It opens intents and starts split
        // install confirmations for this activity.
        Disposable installDisposable = scope.getInstallNotifier().subscribe(this.installListener);
        disposables.add(installDisposable);

        // The launch intent is handled only on a fresh start
        if (savedInstanceState == null) {
            // After recreation, such as a rotation, the saved state is non-null, so the same
            // launch link is not handled twice. Later links arrive through onNewIntent.
            Intent intent = getIntent();
            if (intent != null) {
                handleIntent(intent);
            }
        }

        // Render app
        b.e_2.b(
                this,
                null,
                m0.c_2.c(
                        -914352363,
                        true,
                        new Function2() {
                            @Override
                            public Object invoke(Object composer, Object changed) {
                                render((Composer) composer, ((Number) changed).intValue());
                                return Unit.INSTANCE;
                            }

                            public void render(final Composer $composer, final int $changed) {
                                // Uses the same skipping rule as the nested content lambdas.
                                if (((($changed & 11) ^ 2) != 0) || !$composer.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(
                                                -914352363,
                                                $changed,
                                                -1,
                                                "net.wellenix.android.vsonline.platform.MainActivity.onCreate.<anonymous> (MainActivity.kt:144)"
                                        );
                                    }
                                    // The app state and theme controller come from the remember
                                    // calls. AppContentLambda captures them, this activity and the
                                    // scope found at the start of onCreate.
                                    final AppState appState = AppStates.rememberAppState(
                                            MainActivity.this,
                                            $composer,
                                            8
                                    );
                                    final ThemeController theme = ThemeSupport.rememberThemeController($composer, 0);

                                    AppContainer.wrap(
                                            m0.c_2.b(
                                                    $composer,
                                                    1038843280,
                                                    true,
                                                    new AppContentLambda(
                                                            appState,
                                                            theme,
                                                            MainActivity.this,
                                                            scope
                                                    )
                                            ),
                                            $composer,
                                            6
                                    );

                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                        return;
                                    }
                                    return;
                                }
                                $composer.skipToGroupEnd();
                            }
                        }
                ),
                1,
                null
        );
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ApplicationScope scope = getAppScope();
        if (scope == null) {
            return;
        }
        // Every user interaction is reported as a screen interaction when a scope exists. Without
        // one it is ignored, as after the early finish in onCreate.
        scope.getEventTracker().track(UserEvent.ScreenInteraction);
    }

    @Override
    protected void onDestroy() {
        // Dispose the bindings made in onCreate
        for (Disposable disposable : ((Iterable<Disposable>) disposables)) {
            // The list is cleared after the loop, so no handle is disposed twice if the loop runs
            // again.
            disposable.dispose();
        }
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A link delivered to the running activity goes through the same handling as the launch
        // intent. The holder is set again when the link yields a request.
        super.onNewIntent(intent);
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The state holder is notified after the superclass has saved its state.
        stateHolder.onSaveInstanceState();
    }

    private final InstallListener installListener = new InstallListener() {

        /** Start the given activity intent */
        @Override
        public void openIntent(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            try {
                // A failure to start the activity, such as no matching handler, is printed and
                // swallowed so the app keeps running.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /** Start the install confirmation flow for the given session state */
        @Override
        public void startConfirmation(d7.b_2 splitInstallManager, d7.e_2 state) {
            Intrinsics.checkNotNullParameter(splitInstallManager, "splitInstallManager");
            Intrinsics.checkNotNullParameter(state, "state");

            try {
                // The session state and the launcher registered in the constructor are passed to
                // the manager. Any exception is printed and ignored.
                splitInstallManager.g(state, MainActivity.this.activityResultLauncher);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    private final ActivityResultLauncher activityResultLauncher;

    private static void handleActivityResult(ActivityResult it) {
    }

    /**
     * These static accessors let the Compose lambdas in this package read the private holders.
     */
    public static final AuthRequestHolder getDeviceAuthState(MainActivity activity) {
        return activity.deviceAuthState;
    }

    public static final StateHolder getStateHolder(MainActivity activity) {
        return activity.stateHolder;
    }
}
