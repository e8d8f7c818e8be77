/*
 * Custom runtime-retained Dagger scope: scoped bindings get one instance per component.
 */
package net.wellenix.android.vsonline.di.dagger

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ScreenScope
