package net.wellenix.android.vsonline.di.api

/**
 * This interface labels API module dependencies interface.
 */
interface ApiDependencies
