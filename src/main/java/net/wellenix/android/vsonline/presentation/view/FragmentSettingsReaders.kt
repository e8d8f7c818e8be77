/*
 * The readers section of the settings. It plugs a layout, a ReadersSettingsAdapter and a click
 * handler into BaseReadersView. Readers are suspended once the activity exists, and tapping a row
 * accepts that reader by its id through readersController().
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.base.BaseReaderVH
import net.wellenix.android.vsonline.presentation.view.base.BaseReadersAdapter
import net.wellenix.android.vsonline.presentation.view.base.BaseReadersView
import net.wellenix.readersservice.ui.ReaderModel

class FragmentSettingsReaders : BaseReadersView() {
    companion object {
        @JvmField
        val TAG = FragmentSettingsReaders::class.java.name
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called after super, so the base view has finished its own setup before readers are
        // suspended.
        readersController().suspendReaders()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.a_fragment_settings_section_readers, container,false)


    override fun getAdapter(callback: (Int) -> Unit): BaseReadersAdapter<out BaseReaderVH> =
        ReadersSettingsAdapter(callback)

    override fun onReaderClick(model: ReaderModel) {
        readersController().accept(model.id)
    }
}
