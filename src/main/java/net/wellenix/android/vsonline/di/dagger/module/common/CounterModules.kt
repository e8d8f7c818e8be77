package net.wellenix.android.vsonline.di.dagger.module.common
