/*
 * Shows the drawer's list of readers and ties their awake or suspended state to the enabled flag
 * of a NavigationViewModel taken from the host activity. The flag is observed once the activity is
 * created and checked again in onResume, while onPause suspends the readers in every case. Clicks
 * on a reader are passed to the same view model as its id.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.base.BaseReaderVH
import net.wellenix.android.vsonline.presentation.view.base.BaseReadersAdapter
import net.wellenix.android.vsonline.presentation.view.base.BaseReadersView
import net.wellenix.android.vsonline.presentation.viewmodel.NavigationViewModel
import net.wellenix.readersservice.ui.ReaderModel

class FragmentNavReaders : BaseReadersView() {

    companion object {
        @JvmField
        val TAG: String = FragmentNavReaders::class.java.name
    }

    /**
     * Scoped to the activity, so other fragments of that activity that ask for NavigationViewModel
     * get this same instance. Reading it before the fragment is attached throws
     * IllegalArgumentException.
     */
    private val viewModel: NavigationViewModel by lazy {
        ViewModelProvider(
            activity ?: throw IllegalArgumentException("Fragment is not yet attached to activity")
        ).get(NavigationViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.isReadersEnabled().observeWith(viewLifecycleOwner) {
            // `true == it` treats a null flag as disabled, so a value that has not been set yet
            // suspends the readers.
            if (true == it) {
                readersController().awakeReaders()
            } else {
                readersController().suspendReaders()
            }
        }
    }

    override fun onResume() {
        // Readers are woken on resume when enabled and suspended on pause, so they stay awake only
        // while this fragment is resumed.
        if (true == viewModel.isReadersEnabled().value) {
            readersController().awakeReaders()
        }
        super.onResume()
    }

    override fun onPause() {
        readersController().suspendReaders()
        super.onPause()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, inState: Bundle?): View? {
        return inflater.inflate(R.layout.a_fragment_readers, container, false)
    }

    override fun getAdapter(callback: (Int) -> Unit): BaseReadersAdapter<out BaseReaderVH> {
        // The click callback from the base class is handed unchanged to NavReadersAdapter.
        return NavReadersAdapter(callback)
    }

    override fun onReaderClick(reader: ReaderModel) {
        // Only the reader's id reaches the view model, not the whole ReaderModel.
        viewModel.onReaderClick(reader.id)
    }

}
