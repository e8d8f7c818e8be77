package net.wellenix.android.vsonline.data.vscloud.mappers.card
