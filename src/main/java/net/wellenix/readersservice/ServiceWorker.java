/*
 * On creation the service runs injection and then starts the lifecycle manager on the main thread.
 * Each start command puts it in the foreground with a low-importance notification. On destruction
 * it hands the manager's stop to the IO executor. Start and stop failures are logged, not
 * rethrown.
 */
package net.wellenix.readersservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import net.wellenix.readersservice.base.LifecycleManager;
import net.wellenix.readersservice.utils.Injection;

/**
 * Foreground service that keeps the readers running: its lifecycle manager starts the readers
 * manager when the service is created and stops it when the service is destroyed. Read data goes
 * out from the reader controllers as the local broadcast ON_DATA.
 */
public class ServiceWorker extends Service {

    private static final String TAG = ServiceWorker.class.getName();
    private static final String CHANNEL_ID = "net.wellenix.readersservice";
    /**
     * startForeground rejects id 0, so this must stay non-zero.
     */
    private static final int NOTIFICATION_ID = 0x5244;

    /**
     * Both stay null until their setters run; while the lifecycle manager is null, readers are
     * neither started nor stopped.
     */
    private Executor mSchedulerIO;
    private LifecycleManager mLifecycleManager;

    public void schedulerIO(Executor executor) {
        mSchedulerIO = executor;
    }

    public void lifecycleManager(LifecycleManager lifecycleManager) {
        mLifecycleManager = lifecycleManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Injection.inject(this);
        // Readers are created on the main thread (some bind Handlers to its looper); they run on
        // the IO executor.
        if (mLifecycleManager != null) {
            try {
                mLifecycleManager.start();
            } catch (net.wellenix.readersservice.base.Service.ServiceException e) {
                Log.w(TAG, "Unable to start readers", e);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command; calling startForeground again with the same id replaces the
        // single notification instead of adding one.
        startForeground(NOTIFICATION_ID, buildNotification());
        // START_STICKY asks the system to recreate the service after it is killed and call this
        // again, possibly with a null intent, which is not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stopping waits for every reader to stop, so it runs off the main thread.
        if (mLifecycleManager != null) {
            mSchedulerIO.execute(() -> {
                try {
                    mLifecycleManager.stop();
                } catch (net.wellenix.readersservice.base.Service.ServiceException e) {
                    Log.w(TAG, "Unable to stop readers", e);
                }
            });
        }
        // super.onDestroy runs without waiting for the posted stop, so readers may still be
        // stopping after the service is gone.
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    private Notification buildNotification() {
        final CharSequence title = getApplicationInfo().loadLabel(getPackageManager());
        final Notification.Builder builder;
        // Notification channels exist from API 26; creating one that already exists with the same
        // values changes nothing, so repeating this on each start command adds no duplicates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(R.drawable.ic_reader_internal)
                .setContentTitle(title)
                .build();
    }
}
