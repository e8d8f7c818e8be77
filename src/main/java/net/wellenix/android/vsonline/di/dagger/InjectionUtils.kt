/*
 * Finds ApiDependencies by class, searching outward from a fragment through its parent fragments,
 * then the activity, then the application. The application is injected before it is searched. Also
 * provides helpers that create ViewModels through ViewModelProvider from a given store and
 * factory.
 */
package net.wellenix.android.vsonline.di.dagger

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider

inline fun <reified T : ApiDependencies> Fragment.findApiDependencies(): T {
    return findApiDependencies(T::class.java) as T
}

inline fun <reified T : ApiDependencies> Activity.findApiDependencies(): T {
    return application.findApiDependencies(T::class.java) as T
}

inline fun <reified T : ApiDependencies> Application.findApiDependencies(): T {
    return findApiDependencies(T::class.java) as T
}

/**
 * Only ancestors are searched, not this fragment itself, and the nearest parent that has the class
 * wins.
 */
fun Fragment.findApiDependencies(clazz: Class<out ApiDependencies>): ApiDependencies {
    var parentFragment = this.parentFragment
    while (parentFragment != null) {
        parentFragment.getApiDependencies(clazz)?.let {
            return it
        }
        parentFragment = parentFragment.parentFragment
    }
    // Throws IllegalStateException when the fragment is not attached to an activity.
    val activity = checkNotNull(activity)
    return activity.getApiDependencies(clazz) ?: activity.application.findApiDependencies(clazz)
}

fun Application.findApiDependencies(clazz: Class<out ApiDependencies>): ApiDependencies {
    // Injection runs before the lookup, so the first call from any entry point injects the App
    // before its store is read.
    ApplicationInjector.injectIfNecessary(this)
    return provideApiDependencies(clazz)
}

/**
 * Throws IllegalStateException, naming the key, when the receiver is not a provider or its store
 * lacks the class.
 */
fun Any.provideApiDependencies(clazz: Class<out ApiDependencies>): ApiDependencies {
    return checkNotNull(getApiDependencies(clazz)) {
        "Can't find suitable dependencies store for key= $clazz"
    }
}

private fun Any.getApiDependencies(clazz: Class<out ApiDependencies>): ApiDependencies? {
    return (this as? ApiDependenciesProvider)?.dependenciesStore?.get(clazz)
}

fun <T : ViewModel> createViewModel(
    store: ViewModelStore,
    factory: ViewModelProvider.Factory,
    clazz: KClass<T>
): T {
    return ViewModelProvider(store, factory).get(clazz.java)
}

@JvmName("createViewModelIn")
fun <T : ViewModel> ViewModelStore.createViewModel(factory: ViewModelProvider.Factory, clazz: KClass<T>): T =
    createViewModel(this, factory, clazz)

inline fun <reified T : ViewModel> ViewModelStore.createViewModel(factory: ViewModelProvider.Factory): T =
    createViewModel(this, factory, T::class)

/**
 * create ignores modelClass and reruns block on each call; because the cast is unchecked, a wrong
 * type only fails where the result is used.
 */
fun <VM : ViewModel> viewModelFactory(block: () -> VM): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return block() as T
        }
    }
}
