/*
 * Runs as a bound Android service that owns one DataReader and shares its state and scan results
 * with clients over Messenger. FalconServer, created on first bind, calls ClientObserver when
 * clients attach or detach. State observers get the current state on attach and each later change,
 * and data observers get each scan result. Reading starts when the first data observer arrives and
 * stops when the last one leaves. Unbinding clears all observers, releases the reader and exits
 * the process.
 */
package net.wellenix.components.android.hwreaders.falcon;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;

import core.ScanResult;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FalconStandaloneService extends Service {
    /**
     * Holds the last state reported by the reader, which is sent to each newly attached state
     * observer; starts as Stopped.
     */
    private FalconState.State state;
    /**
     * Sets keep each client Messenger only once, and the boolean results of add and remove decide
     * whether state is replayed or reading starts or stops.
     */
    private final Set stateObservers;
    private final Set dataObservers;
    private final DataReader reader;
    /**
     * Created on first getServer() call with no synchronization (LazyThreadSafetyMode.NONE).
     */
    private final Lazy lazyServer;
    private final FalconBridge.FalconServer.FalconListener clientObserver;

    private final FalconBridge.FalconServer getServer() {
        return (FalconBridge.FalconServer) this.lazyServer.getValue();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("FalconStandaloneService", "onBind new client");
        // Every client binds to the binder of the same Messenger, so one server handles all of
        // them.
        return getServer().getMessenger().getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d("FalconStandaloneService", "onUnbind");
        this.stateObservers.clear();
        this.dataObservers.clear();
        this.reader.release();
        this.state = FalconState.State.Stopped;
        // Ends the whole process once the clients have unbound.
        Runtime.getRuntime().exit(0);
        return super.onUnbind(intent);
    }

    public FalconStandaloneService() {
        this.state = FalconState.State.Stopped;
        this.stateObservers = new LinkedHashSet();
        this.dataObservers = new LinkedHashSet();

        // Called by the reader for every state change it reports.
        final class StateUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                apply((FalconState.State) o);
                return Unit.INSTANCE;
            }
            public final void apply(FalconState.State it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The state is stored here and sent to every registered state observer.
                FalconStandaloneService.setState(FalconStandaloneService.this, it);
                FalconStandaloneService.getServerOf(FalconStandaloneService.this).sendState(FalconStandaloneService.getStateObservers(FalconStandaloneService.this), it);
                return;
            }
            StateUpdater() {
                super(1);
            }
        }

        // Sends each scan result to whichever data observers are registered at that moment; with
        // none registered the set is empty.
        final class DataUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                apply((ScanResult) o);
                return Unit.INSTANCE;
            }
            public final void apply(ScanResult it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FalconBridge.FalconServer server = FalconStandaloneService.getServerOf(FalconStandaloneService.this);
                server.sendData(FalconStandaloneService.getDataObservers(FalconStandaloneService.this), it);
                return;
            }
            DataUpdater() {
                super(1);
            }
        }

        // The reader starts with an empty acceptable-type set; clients change it later through
        // setAcceptableTypes, which affects all clients because they share one reader.
        this.reader = DataReader.Companion.create(this, SetsKt.emptySet(), new Handler(Looper.getMainLooper()), new StateUpdater(), new DataUpdater());

        final class ServerFactory extends Lambda implements Function0 {
            @Override
            public final FalconBridge.FalconServer invoke() {
                // The instance initializer runs before the constructor body, so clientObserver is
                // already set by the time this factory runs.
                return new FalconBridge.FalconServer(FalconStandaloneService.getClientObserver(FalconStandaloneService.this));
            }
            ServerFactory() {
                super(0);
            }
        }
        this.lazyServer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServerFactory());

        Log.d("FalconStandaloneService", "Service has started");
    }

    /**
     * These static accessors let the local classes reach private fields and the lazy server.
     */
    public static final Set getStateObservers(FalconStandaloneService service) {
        return service.stateObservers;
    }

    public static final Set getDataObservers(FalconStandaloneService service) {
        return service.dataObservers;
    }

    public static final FalconState.State getState(FalconStandaloneService service) {
        return service.state;
    }

    public static final void setState(FalconStandaloneService service, FalconState.State state) {
        service.state = state;
    }

    public static final FalconBridge.FalconServer getServerOf(FalconStandaloneService service) {
        return service.getServer();
    }

    public static final DataReader getReader(FalconStandaloneService service) {
        return service.reader;
    }

    public static final FalconBridge.FalconServer.FalconListener getClientObserver(FalconStandaloneService service) {
        return service.clientObserver;
    }

    {
        // Called by FalconServer as clients register or unregister for state and data or change
        // the accepted types.
        final class ClientObserver implements FalconBridge.FalconServer.FalconListener {
            @Override
            public void onStateObserverDetached(Messenger client) {
                Intrinsics.checkNotNullParameter(client, "client");
                Log.d("FalconStandaloneService", "State Observers has been detached");
                FalconStandaloneService.getStateObservers(FalconStandaloneService.this).remove(client);
            }

            @Override
            public void onStateObserverAttached(Messenger client) {
                Intrinsics.checkNotNullParameter(client, "client");
                Log.d("FalconStandaloneService", "State Observers has been attached");
                // add returns false for a client already registered, so a repeated attach does not
                // resend the state.
                if (FalconStandaloneService.getStateObservers(FalconStandaloneService.this).add(client)) {
                    FalconStandaloneService.getServerOf(FalconStandaloneService.this).sendState(SetsKt.setOf(client), FalconStandaloneService.getState(FalconStandaloneService.this));
                }
            }

            @Override
            public void setAcceptableTypes(Set types) {
                Intrinsics.checkNotNullParameter(types, "types");
                FalconStandaloneService.getReader(FalconStandaloneService.this).setAcceptableTypes(types);
            }

            @Override
            public void onDataObserverAttached(Messenger client) {
                Intrinsics.checkNotNullParameter(client, "client");
                Log.d("FalconStandaloneService", "Data Observers has been attached");
                if (FalconStandaloneService.getDataObservers(FalconStandaloneService.this).add(client)) {
                    // A size of 1 right after a successful add marks the first data observer:
                    // going from 0 to 1 starts reading, and going from 1 to 2 does not.
                    if (FalconStandaloneService.getDataObservers(FalconStandaloneService.this).size() == 1) {
                        Log.d("FalconStandaloneService", "Start data reading.");
                        FalconStandaloneService.getReader(FalconStandaloneService.this).startReading();
                    }
                }
            }

            @Override
            public void onDataObserverDetached(Messenger client) {
                Intrinsics.checkNotNullParameter(client, "client");
                Log.d("FalconStandaloneService", "Data Observers has been detached");
                // Removing a client that was never registered returns false and leaves reading as
                // it is; reading stops only when the set becomes empty.
                if (FalconStandaloneService.getDataObservers(FalconStandaloneService.this).remove(client)) {
                    if (FalconStandaloneService.getDataObservers(FalconStandaloneService.this).size() == 0) {
                        Log.d("FalconStandaloneService", "Stop data reading.");
                        FalconStandaloneService.getReader(FalconStandaloneService.this).stopReading();
                    }
                }
            }
        }

        this.clientObserver = new ClientObserver();
    }
}
