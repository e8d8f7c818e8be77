package net.wellenix.android.vsonline.data.history
