package net.wellenix.android.vsonline.data.zebra
