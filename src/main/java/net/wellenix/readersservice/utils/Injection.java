/*
 * Wires the readers service together by hand. The static provide methods build collaborators,
 * mostly by passing the application context to getInstance singletons, and the inject methods push
 * them into a ServiceWorker or ReadersView. The event bus dispatches through the UI executor, and
 * each reader queue pairs its own single-thread dispatcher with the one shared I/O pool. Any
 * provider taking a Context throws NullPointerException when given null.
 */
package net.wellenix.readersservice.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.wellenix.readersservice.ServiceWorker;
import net.wellenix.readersservice.base.AppExecutor;
import net.wellenix.readersservice.base.ConnectionsCache;
import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.LifecycleManager;
import net.wellenix.readersservice.base.QueueExecutor;
import net.wellenix.readersservice.base.ReaderCallback;
import net.wellenix.readersservice.base.ReaderFactory;
import net.wellenix.readersservice.base.ReadersConfig;
import net.wellenix.readersservice.base.ReadersController;
import net.wellenix.readersservice.base.ReadersManager;
import net.wellenix.readersservice.base.SettingsStorage;
import net.wellenix.readersservice.common.AppExecutorImpl;
import net.wellenix.readersservice.common.EventBusImpl;
import net.wellenix.readersservice.common.LifecycleManagerImpl;
import net.wellenix.readersservice.common.QueueExecutorImpl;
import net.wellenix.readersservice.common.SettingsStorageImpl;
import net.wellenix.readersservice.readers.ReaderCallbackImpl;
import net.wellenix.readersservice.readers.ReadersManagerImpl;
import net.wellenix.readersservice.readers.connections.ConnectionsStorage;
import net.wellenix.readersservice.readers.controllers.ControllerEMDK;
import net.wellenix.readersservice.readers.controllers.ControllerESEEK;
import net.wellenix.readersservice.readers.controllers.ControllerPA700;
import net.wellenix.readersservice.readers.controllers.ControllerPAD;
import net.wellenix.readersservice.readers.controllers.ControllerPFZN1;
import net.wellenix.readersservice.readers.controllers.ControllerV9K;
import net.wellenix.readersservice.readers.controllers.ControllerV9KP;
import net.wellenix.readersservice.readers.internal.V9000PReader;
import net.wellenix.readersservice.readers.internal.filters.TypeFilterFZN1;
import net.wellenix.readersservice.readers.internal.filters.TypeFilterPA700;
import net.wellenix.readersservice.readers.internal.filters.TypeFilterV9K;
import net.wellenix.readersservice.ui.ReaderModel;
import net.wellenix.readersservice.ui.ReaderModelFactory;
import net.wellenix.readersservice.ui.ReadersControllerImpl;
import net.wellenix.readersservice.ui.ReadersView;

public final class Injection {

    private static ExecutorService sExecutorIO;

    /**
     * The worker gets its I/O scheduler and lifecycle manager only when a readers manager instance
     * is available; otherwise it is left untouched.
     */
    public static void inject(ServiceWorker worker) {
        if (provideReaderManager(worker) != null) {
            worker.schedulerIO(provideSchedulerIO(worker));
            worker.lifecycleManager(provideLifecycleManager());
        }
    }

    public static void inject(ReadersView view) {
        view.readersController(provideReadersController(view.getContext()));
    }

    /**
     * Returns a lazy config: the factory list is rebuilt on every call of the lambda, not when
     * this method runs.
     */
    public static ReadersConfig provideReaderConfig(Context context) {
        return () -> {
            Context appContext = provideApplicationContext(context);
            EventBus eventBus = provideEventBus(appContext);

            // Each reader factory receives this, so every reader it creates gets its own
            // QueueExecutor built from a name and context.
            BiFunction<String, Context, QueueExecutor> queueExecutorFactory =
                    (name, cntx) -> provideQueueExecutor(name, cntx);

            // Seven factories in a fixed order. Only the V9KP factory is given a context derived
            // from the scan device rather than the application context, and the PA700, FZN1 and
            // V9K factories each also take a type-filter constructor.
            return Arrays.asList(new ReaderFactory[]{
                    new ControllerESEEK.Factory(appContext, eventBus, queueExecutorFactory),
                    new ControllerPA700.Factory(
                            appContext, eventBus, queueExecutorFactory, TypeFilterPA700::new),
                    new ControllerPFZN1.Factory(
                            appContext, eventBus, queueExecutorFactory, TypeFilterFZN1::new),
                    new ControllerV9K.Factory(
                            appContext, eventBus, queueExecutorFactory, TypeFilterV9K::new),
                    new ControllerV9KP.Factory(
                            V9000PReader.provideScanDeviceContext(appContext),
                            eventBus,
                            queueExecutorFactory),
                    new ControllerEMDK.Factory(appContext, eventBus, queueExecutorFactory),
                    new ControllerPAD.Factory(appContext, eventBus, queueExecutorFactory)});
        };
    }

    /**
     * Each call builds a new callback, but its event bus, settings storage and connections cache
     * come from getInstance singletons.
     */
    public static ReaderCallback provideReaderCallback(Context context) {
        return new ReaderCallbackImpl(
                provideEventBus(context),
                provideSettingsStorage(context),
                provideConnectionsCache(context));
    }

    public static SettingsStorage provideSettingsStorage(Context context) {
        return SettingsStorageImpl.getInstance(provideApplicationContext(context));
    }

    /**
     * Builds a new single-thread dispatcher on each call; for example, tag "X" names its thread
     * "Dispatcher[Reader-X]". Blocking work goes to the shared I/O pool passed alongside.
     */
    private static QueueExecutor provideQueueExecutor(String tag, Context context) {
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable ->
                new Thread(runnable, String.format("Dispatcher[Reader-%s]", tag)));

        return new QueueExecutorImpl(provideExecutorIO(), executor);
    }

    private static ReaderModel.Factory provideReaderModelFactory(Context context) {
        return new ReaderModelFactory(
                provideReaderManager(context),
                provideSettingsStorage(context)
        );
    }

    private static ReadersController provideReadersController(Context context) {
        return new ReadersControllerImpl(
                provideEventBus(context),
                provideReaderManager(context),
                provideReaderModelFactory(context)
        );
    }

    private static ConnectionsCache provideConnectionsCache(Context context) {
        return ConnectionsStorage.getInstance(provideApplicationContext(context));
    }

    private static AppExecutor provideAppExecutor(Context context) {
        return AppExecutorImpl.getInstance(provideApplicationContext(context));
    }

    private static ReadersManager provideReaderManager(Context context) {
        return ReadersManagerImpl.getInstance(provideApplicationContext(context));
    }

    /**
     * The returned Executor forwards every execute() call to the app executor's onIoThread.
     */
    private static Executor provideSchedulerIO(Context context) {
        return provideAppExecutor(context)::onIoThread;
    }

    /**
     * As above, but forwards to onUiThread; the event bus is built on this.
     */
    private static Executor provideSchedulerUI(Context context) {
        return provideAppExecutor(context)::onUiThread;
    }

    /**
     * Lazily creates one I/O pool shared by all later callers. It keeps no idle core threads, has
     * no thread limit, and lets idle threads die after 60 seconds. Because a SynchronousQueue
     * holds nothing, each task is handed straight to an idle thread or to a new one. DiscardPolicy
     * silently drops any task the pool rejects.
     */
    public static ExecutorService provideExecutorIO() {
        ExecutorService executor = sExecutorIO;

        if (executor == null) {
            sExecutorIO = executor = new ThreadPoolExecutor(
                    0, Integer.MAX_VALUE,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<>(),
                    new ThreadPoolExecutor.DiscardPolicy());
        }

        return executor;
    }

    public static LifecycleManager provideLifecycleManager() {
        return LifecycleManagerImpl.getInstance();
    }

    public static EventBus provideEventBus(Context context) {
        return EventBusImpl.getInstance(provideSchedulerUI(context));
    }

    /**
     * Every getInstance singleton receives the application context rather than the caller's, and a
     * null context fails here with NullPointerException.
     */
    private static Context provideApplicationContext(Context c) {
        return Preconditions.checkNotNull(c).getApplicationContext();
    }
}
