package net.wellenix.android.vsonline.screening.model.mapper
