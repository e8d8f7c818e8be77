/*
 * Printer picker section of the settings. The injected PrinterSettingsModel supplies a printer
 * list, a search progress status and a flag for whether a new search may start, and each is
 * observed against the view lifecycle. The list goes into one adapter kept for the fragment's
 * lifetime, while search status text and a spinner are written into the list's empty-state views.
 * The reload button and item taps go back to the model, and the listener and adapter are detached
 * when the view is destroyed.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout

import javax.inject.Inject

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.views.PrinterSettingsViewDependencies
import net.wellenix.android.vsonline.di.dagger.component.views.DaggerPrinterSettingsViewComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.PrinterSettingsModel

class FragmentPrinterSettings : FragmentBase(), AdapterView.OnItemClickListener {

    companion object {

        @JvmField
        val TAG = FragmentPrinterSettings::class.java.name
    }

    @Inject
    lateinit var model: PrinterSettingsModel

    /**
     * Created with the fragment rather than the view, so it outlives view recreation;
     * onDestroyView unsets it from the list so the old list drops its reference.
     */
    private val adapter: PrinterListAdapter = PrinterListAdapterImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so model is ready before any base onCreate logic runs.
        DaggerPrinterSettingsViewComponent.builder()
            .viewModelStore(viewModelStore)
            .printerSettingsViewDependencies(findApiDependencies(PrinterSettingsViewDependencies::class.java) as PrinterSettingsViewDependencies)
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.a_fragment_settings_section_printers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<PrintersListView>(R.id.lv_printers)
            .emptyView = requireView().findViewById<RelativeLayout>(R.id.printers_list_empty)
        requireView().findViewById<PrintersListView>(R.id.lv_printers)
            .adapter = adapter
        requireView().findViewById<PrintersListView>(R.id.lv_printers)
            .onItemClickListener = this
        // Its clicks reach onViewClickListener, which routes them to reloadPrintersButtonPressed.
        setOnClickListener(requireView().findViewById<ImageButton>(R.id.btn_printers_reload))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        model.printers().observeWith(viewLifecycleOwner) { printers ->
            adapter.submit(printers)
        }
        // Only InProcess shows the spinner; Failed shows the model's message or an empty string,
        // and Complete shows the not-found text.
        model.progress().observeWith(viewLifecycleOwner) { progress ->
            when (progress) {
                is LoadingStatus.InProcess -> showPrintersSearch()
                is LoadingStatus.Failed -> showSearchResult(progress.msg ?: "")
                is LoadingStatus.Complete -> showEmptyView()
            }
        }
        // The value is a nullable Boolean, so null leaves the button disabled just as false does.
        model.isSearchAvailable().observeWith(viewLifecycleOwner) { available ->
            requireView().findViewById<ImageButton>(R.id.btn_printers_reload)
                .isEnabled = available == true
        }
    }

    override fun onDestroyView() {
        // Done before super.onDestroyView, while requireView still returns the view, so the list
        // no longer references this fragment or the longer-lived adapter.
        requireView().findViewById<PrintersListView>(R.id.lv_printers)
            .onItemClickListener = null
        requireView().findViewById<PrintersListView>(R.id.lv_printers)
            .adapter = null

        super.onDestroyView()
    }

    override fun onViewClickListener(v: View) {
        when (v.id) {
            R.id.btn_printers_reload -> model.reloadPrintersButtonPressed()
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the list's checked position rather than the tapped position argument; when getItem
        // yields null the model is not told.
        adapter.getItem(requireView().findViewById<PrintersListView>(R.id.lv_printers).checkedItemPosition)?.let {
            model.printerSelected(it)
        }
    }

    private fun showPrintersSearch() {
        listEmptyView(R.string.settings_list_chapter_printers_search, View.VISIBLE)
    }

    private fun showSearchResult(msg: String) {
        listEmptyView(msg)
    }

    private fun showEmptyView() {
        listEmptyView(R.string.settings_list_chapter_printers_not_found)
    }

    /**
     * getText keeps any styling in the string resource; the default progress of GONE hides the
     * spinner, so only showPrintersSearch passes VISIBLE.
     */
    private fun listEmptyView(msgResId: Int, progress: Int = View.GONE) {
        listEmptyView(getText(msgResId), progress)
    }

    /**
     * For example, showSearchResult("Timeout") sets the status text to Timeout and hides
     * pb_printer_loading.
     */
    private fun listEmptyView(msg: CharSequence, progress: Int = View.GONE) {
        requireView().findViewById<TextView>(R.id.printers_search)
            .text = msg
        requireView().findViewById<ProgressBar>(R.id.pb_printer_loading)
            .visibility = progress
    }
}
