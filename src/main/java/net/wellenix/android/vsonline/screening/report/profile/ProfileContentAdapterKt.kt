package net.wellenix.android.vsonline.screening.report.profile
