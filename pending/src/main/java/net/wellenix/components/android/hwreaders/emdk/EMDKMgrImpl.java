/*
 * Manages a lifecycle-aware EMDK scanner connection. start() marks the manager active and
 * registers it as a lifecycle observer, and an EMDKProtocol is built once the lifecycle is at
 * least STARTED, either at once or later in onStart(). stop() unregisters the manager and closes
 * the protocol, while q() closes it but leaves the manager active so the next onStart() rebuilds
 * it. Protocol state changes pass through updateState into stateSource, which also replays the
 * current state to each new observer. Scan results go to dataSource, and the cached acceptable
 * types are pushed to the live protocol and given to each new one.
 */
package net.wellenix.components.android.hwreaders.emdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.d_2;

import core.Observable;
import core.Observer;
import core.ScanResult;
import core.Subject;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@SuppressLint("QueryPermissionsNeeded")
final class EMDKMgrImpl implements EMDKManager2, DefaultLifecycleObserver {
    public static final Companion Companion;
    private static final String TAG;
    private final Context context;
    private final Lifecycle lifecycle;
    /**
     * Holds the result of the package lookup in the constructor, computed on the first
     * isEmdkAvailable() call and reused after that.
     */
    private final Lazy emdkAvailable;
    /**
     * Set by start() and cleared only by stop(), so it stays true while q() has closed the
     * protocol, and onStart() relies on that.
     */
    private boolean active;
    private final Subject stateSource;
    private final Observable stateFlow;
    /**
     * Holds the last value passed to updateState and starts as Stopped, so a new state observer
     * gets Stopped before any protocol runs.
     */
    private EMDKManager2.EMDKState state;
    private final Subject dataSource;
    private final Observable dataFlow;
    /**
     * Given to each protocol when it is created and replaced by setAcceptableTypes; starts as the
     * empty set.
     */
    private Set acceptableTypes;
    private final Set defaultTypes;
    private final Handler mainHandler;
    /**
     * Stays null while no protocol runs, after closeProtocol, after a Stopped callback, or when
     * creation failed with missing classes.
     */
    private EMDKProtocol protocol;

    /**
     * These static accessors give the local handler classes below access to the private fields and
     * methods.
     */
    public static final Context getContext(EMDKMgrImpl impl) {
        return impl.context;
    }

    public static final EMDKProtocol getProtocol(EMDKMgrImpl impl) {
        return impl.protocol;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final Subject getDataSource(EMDKMgrImpl impl) {
        return impl.dataSource;
    }

    public static final void setProtocol(EMDKMgrImpl impl, EMDKProtocol protocol) {
        impl.protocol = protocol;
    }

    public static final void dispatchState(EMDKMgrImpl impl, EMDKManager2.EMDKState state) {
        impl.updateState(state);
    }

    // Returns null when the EMDK classes are missing at runtime.
    private final EMDKProtocol createProtocol() {
        EMDKProtocol protocol;
        try {
            // Receives (protocol, state) pairs from the protocol on the handler it was given.
            final class StateHandler extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    onStateChanged((EMDKProtocol) o, (EMDKManager2.EMDKState) o1);
                    return Unit.INSTANCE;
                }

                public final void onStateChanged(EMDKProtocol protocol, EMDKManager2.EMDKState state) {
                    Intrinsics.checkNotNullParameter(protocol, "p");
                    Intrinsics.checkNotNullParameter(state, "s");
                    // Ignore state changes from a protocol that has already been replaced.
                    if (EMDKMgrImpl.getProtocol(EMDKMgrImpl.this) == protocol) {
                        EMDKMgrImpl.dispatchState(EMDKMgrImpl.this, state);
                        // Clearing the reference on Stopped makes the next start() or onStart()
                        // build a fresh protocol instead of keeping a stopped one.
                        if (state == EMDKManager2.EMDKState.Stopped) {
                            EMDKMgrImpl.setProtocol(EMDKMgrImpl.this, null);
                        }
                    }
                }

                StateHandler() {
                    super(2);
                }
            }

            // Unlike StateHandler, it forwards every scan result to dataSource without checking
            // which protocol sent it.
            final class DataHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onData((ScanResult) o);
                    return Unit.INSTANCE;
                }

                public final void onData(ScanResult data) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    Subject dataSource = EMDKMgrImpl.getDataSource(EMDKMgrImpl.this);
                    dataSource.emit(data);
                }

                DataHandler() {
                    super(1);
                }
            }

            // Each protocol gets the types cached at this moment, plus the main-thread handler for
            // its callbacks.
            protocol = new EMDKProtocol(context, acceptableTypes, mainHandler, new StateHandler(), new DataHandler());
        } catch (NoClassDefFoundError exception) {
            exception.printStackTrace();
            // A null result is stored by start() or onStart(), and the next onStart() tries to
            // create it again because the field is still null.
            protocol = null;
        }
        return protocol;
    }

    /**
     * Emits Stopped even when no protocol exists, so state observers see Stopped after each stop()
     * and q(). Clearing the field makes later callbacks from the closed protocol fail the identity
     * check in StateHandler.
     */
    private final void closeProtocol() {
        EMDKProtocol protocol = this.protocol;
        if (protocol != null) {
            protocol.close();
        }
        this.protocol = null;
        updateState(EMDKManager2.EMDKState.Stopped);
    }

    /**
     * The field is set before emitting, so an observer that calls getState() from onChanged, or
     * one replayed by StateConsumer, gets the new value.
     */
    private void updateState(EMDKManager2.EMDKState value) {
        this.state = value;
        stateSource.emit(value);
    }

    @Override
    public EMDKManager2.EMDKState getState() {
        return this.state;
    }

    @Override
    public Observable getStateFlow() {
        return stateFlow;
    }

    @Override
    public boolean isEmdkAvailable() {
        return (Boolean) emdkAvailable.getValue();
    }

    @Override
    public void start() {
        // Does nothing without EMDK or when already active, so calling it again neither adds the
        // observer twice nor builds a second protocol.
        if (isEmdkAvailable()) {
            if (!isActive()) {
                active = true;
                lifecycle.addObserver(this);
                // A protocol is created here only if the STARTED check passes. Otherwise
                // onStart() creates it later, because active is already true.
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    EMDKProtocol protocol = this.protocol;
                    this.protocol = protocol == null ? createProtocol() : protocol;
                }
            }
        }
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public void setAcceptableTypes(Set types) {
        Intrinsics.checkNotNullParameter(types, "types");
        this.acceptableTypes = types;
        EMDKProtocol protocol = this.protocol;
        if (protocol != null) {
            protocol.setAcceptableDocumentTypes(types);
        }
    }

    @Override
    public void stop() {
        // Removing the observer before closing means no later onStart() can rebuild the protocol
        // after stop().
        if (isActive()) {
            active = false;
            lifecycle.removeObserver(this);
            closeProtocol();
        }
    }

    @Override
    public Observable getDataFlow() {
        return dataFlow;
    }

    @Override
    public void i(LifecycleOwner owner) {
        d_2.d(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        d_2.e(this, owner);
        Log.d("TTTT", "onStart");
        if (isActive()) {
            EMDKProtocol protocol = this.protocol;
            // Keeps a running protocol, and only builds a new one when the field is null, for
            // example after q() or after a failed creation.
            this.protocol = protocol == null ? createProtocol() : protocol;
        }
    }

    @Override
    public void s(LifecycleOwner owner) {
        d_2.b(this, owner);
    }

    @Override
    public void m(LifecycleOwner owner) {
        d_2.c(this, owner);
    }

    @Override
    public void q(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        d_2.f(this, owner);
        // The protocol is closed but active stays true, so the next onStart() call recreates it.
        closeProtocol();
    }

    @Override
    public void j(LifecycleOwner owner) {
        d_2.a(this, owner);
    }

    public EMDKMgrImpl(Context context, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.context = context;
        this.lifecycle = lifecycle;

        // Lookup fails with NameNotFoundException when the service package is not installed, and
        // that gives false; the version is only logged.
        final class EmdkChecker extends Lambda implements Function0 {
            @Override
            public final Boolean invoke() {
                boolean available = false;
                try {
                    final PackageInfo packageInfo = EMDKMgrImpl.getContext(EMDKMgrImpl.this).getPackageManager().getPackageInfo("com.symbol.emdk.emdkservice", 0);
                    Log.i(EMDKMgrImpl.getTag(), "EMDK is available: v" + packageInfo.versionName);
                    available = true;
                } catch (PackageManager.NameNotFoundException exception) {
                    Log.i(EMDKMgrImpl.getTag(), "EMDK is not available");
                }
                return available;
            }

            EmdkChecker() {
                super(0);
            }
        }
        // The default lazy mode computes once under a lock, so the package lookup runs at most
        // once per instance.
        this.emdkAvailable = LazyKt.lazy(new EmdkChecker());

        this.state = EMDKManager2.EMDKState.Stopped;

        // Sends the current state to every newly attached observer.
        final class StateConsumer extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                accept((Observer) o);
                return Unit.INSTANCE;
            }
            public final void accept(Observer it) {
                Intrinsics.checkNotNullParameter(it, "it");
                it.onChanged(EMDKMgrImpl.this.getState());
                return;
            }
            StateConsumer() {
                super(1);
            }
        }
        // stateFlow is the same Subject as stateSource, exposed only through its Observable type.
        this.stateSource = new Subject(new StateConsumer(), null, 2, null);
        this.stateFlow = this.stateSource;
        // dataSource gets no replay consumer, so a new data observer receives only results emitted
        // after it attaches.
        this.dataSource = new Subject(null, null, 3, null);
        this.dataFlow = this.dataSource;
        Set empty = SetsKt.emptySet();
        this.defaultTypes = empty;
        this.acceptableTypes = empty;
        // Built on the main looper once, and every protocol created by this manager shares it.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    static {
        Companion = new Companion(null);
        TAG = Reflection.b(EMDKManager2.class).b();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
