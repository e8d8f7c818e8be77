/*
 * Top-level extension helpers shared across the app, with no state of their own. A coroutine
 * exception handler logs each failure, sends every non-cancellation failure to Crashlytics, and
 * then passes it to the current thread's uncaught handler. The remaining helpers cast Context
 * system services, look up resources and permissions, build Room databases, adjust strings and
 * create coroutine dispatchers backed by one thread each. The lazy dispatcher factories create
 * their executor only when the Lazy value is first read.
 */
package net.wellenix.android.vsonline.core

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.room.Room
import androidx.room.RoomDatabase
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

val crashlyticsHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellations are kept out of Crashlytics but are still logged and forwarded below.
        if (exception !is CancellationException) {
            Firebase.crashlytics.log(Log.getStackTraceString(exception))
        }

        // The tag comes from tag(), so it is the class name of the context object, not of the
        // failing coroutine.
        Log.e(context.tag(), Log.getStackTraceString(exception))

        // The safe call means nothing further happens when the thread has no handler set.
        Thread.currentThread().apply {
            uncaughtExceptionHandler?.uncaughtException(this, exception)
        }
    }

}

fun Context.getLocationManager(): LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
val Context.connectivityManager: ConnectivityManager get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
fun Context.getLayoutInflater(): LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun Context.getResourceId(resName: String, resType: String): Int? {
    val id = resources.getIdentifier(resName, resType, packageName)
    // getIdentifier returns 0 when no resource matches, so an unknown name yields null instead of
    // 0.
    return if (id > 0) id else null
}
fun Context.getResourceEntryName(resourceId: Int): String = resources.getResourceEntryName(resourceId)
fun Context.getResourceTypeName(resourceId: Int): String = resources.getResourceTypeName(resourceId)
fun Context.isPermissionGranted(permission: String): Boolean = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
/**
 * Below API 29 this returns true without checking the overlay setting.
 */
fun Context.isManageOverlayPermissionGranted(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(this)

inline fun <reified T : RoomDatabase> Context.createRoomDatabase(
    name: String,
    noinline block: (RoomDatabase.Builder<T>.() -> Unit)? = null
): T {
    val builder = Room.databaseBuilder(this, T::class.java, name)
    // The block configures the builder before build(), so settings made there take effect.
    block?.invoke(builder)
    return builder.build()
}

fun String.nullIfEmpty(): String? = if (isEmpty()) null else this
fun String.nullIfBlank(): String? = if (isBlank()) null else this

/**
 * The fixed default locale keeps casing independent of the device language.
 */
fun String.upperCase(locale: Locale = Locale.US) = toUpperCase(locale)
fun Any.tag(): String = javaClass.name

fun lazyScheduledThreadDispatcher(name: String): Lazy<ExecutorCoroutineDispatcher> = lazy {
    // One pooled thread, so submitted tasks run one at a time.
    Executors.newScheduledThreadPool(1, ThreadFactoryImpl(name)).asCoroutineDispatcher()
}
fun lazySingleThreadDispatcher(name: String): Lazy<ExecutorCoroutineDispatcher> = lazy {
    newSingleThreadDispatcher(name)
}
fun newSingleThreadDispatcher(name: String) = Executors.newSingleThreadExecutor(ThreadFactoryImpl(name))
    .asCoroutineDispatcher()

/**
 * Main.immediate runs the action without re-dispatching when the caller is already on the main
 * thread.
 */
suspend fun onMainDispatcher(action: () -> Unit) = withContext(Dispatchers.Main.immediate) {
    action()
}

fun Continuation<*>.resumeWithException(
    message: String = "",
    cause: Throwable? = null,
    exception: (String, Throwable?) -> Exception,
) = resumeWith(kotlin.Result.failure(exception(message, cause)))

suspend inline fun <T> ReceiveChannel<T>.forEach(block: (T) -> Unit) {
    try {
        for (element in this) block(element)
    } finally {
        cancel()
    }
}
