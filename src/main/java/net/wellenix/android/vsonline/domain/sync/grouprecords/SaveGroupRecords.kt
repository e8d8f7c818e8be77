package net.wellenix.android.vsonline.domain.sync.grouprecords
