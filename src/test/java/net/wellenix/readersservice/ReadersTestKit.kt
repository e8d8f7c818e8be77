/*
 * Sets each named static field to null by reflection, so the next getInstance builds a fresh
 * object for the current test's App, then empties the service list that LifecycleManagerImpl
 * keeps. It is called first in each @Before, before any activity or service starts.
 */
package net.wellenix.readersservice

/**
 * The readers service keeps process-wide singletons (manager, bus, settings, connections, the FTDI
 * driver), while Robolectric gives every test a new App in the same process: each readers test
 * starts from a fresh process state.
 */
fun resetReadersService() {
    // getDeclaredField throws NoSuchFieldException if a class no longer declares the named field,
    // and set(null, null) works only on static fields.
    listOf(
        "net.wellenix.readersservice.readers.ReadersManagerImpl" to "sManager",
        "net.wellenix.readersservice.common.EventBusImpl" to "sBus",
        "net.wellenix.readersservice.readers.connections.ConnectionsStorage" to "sManager",
        "net.wellenix.readersservice.common.SettingsStorageImpl" to "sStorage",
        "net.wellenix.readersservice.common.AppExecutorImpl" to "sExecutor",
        "com.ftdi.j2xx.D2xxManager" to "sInstance",
    ).forEach { (cls, name) ->
        Class.forName(cls).getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    // LifecycleManagerImpl is kept and only its list is emptied; this getInstance call creates it
    // when it is absent.
    val lifecycle = Class.forName("net.wellenix.readersservice.common.LifecycleManagerImpl")
        .getDeclaredMethod("getInstance").invoke(null)
    val services = lifecycle.javaClass.getDeclaredField("mServices").apply { isAccessible = true }
    (services.get(lifecycle) as MutableList<*>).clear()
}
