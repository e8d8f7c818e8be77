package net.wellenix.android.vsonline.domain.zebra
