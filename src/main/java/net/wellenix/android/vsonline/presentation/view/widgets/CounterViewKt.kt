package net.wellenix.android.vsonline.presentation.view.widgets
