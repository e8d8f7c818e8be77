/*
 * Runs the main scanning screen. Dagger injects the view models, and then onCreate subscribes to
 * their streams through observeWith. Input reaches MainViewModel by three routes: scanner and
 * signature results in onActivityResult, byte arrays from an in-process broadcast, and NFC intents
 * passed through the handler. The model answers with destinations, dialog types, pairing state and
 * session changes, which this activity turns into fragments, dialogs, snackbars or launched
 * activities. Setup in onCreate is undone in onDestroy, and drawer listeners are attached in
 * onStart and detached in onStop.
 */
package net.wellenix.android.vsonline.presentation.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.reflect.KClass
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies
import net.wellenix.android.vsonline.di.dagger.component.screens.DaggerMainScreenComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.presentation.platform.Loadable
import net.wellenix.android.vsonline.presentation.platform.PrinterNfcIntentHandler
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.view.scan.details.ScanEntryView
import net.wellenix.android.vsonline.presentation.view.scan.history.HistoryActivity
import net.wellenix.android.vsonline.presentation.view.widgets.ToolBarDrawerToggle
import net.wellenix.android.vsonline.presentation.viewmodel.CounterViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.MainViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.NavigationViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.SessionViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsViewModel
import net.wellenix.components.android.multiscan.MultiScanActivity
import net.wellenix.components.android.multiscan.common.DocumentData
import net.wellenix.components.android.multiscan.components.mrz.MRZComponent
import net.wellenix.components.android.multiscan.components.pdf417.PDF417Component

/**
 * Implements ApiDependenciesProvider by exposing the injected dependenciesStore map.
 */
class ActivityMain : ActivityBase(), ApiDependenciesProvider {
    
    @Inject
    lateinit var model:MainViewModel
    
    @Inject
    lateinit var counterModel:CounterViewModel
    
    /**
     * JvmSuppressWildcards keeps Kotlin from emitting a wildcard on the value type, so the
     * declared type matches the map that Dagger's multibinding provides.
     */
    @Inject
    override lateinit var dependenciesStore: Map<Class<out ApiDependencies>, @JvmSuppressWildcards ApiDependencies>
    
    @Inject
    lateinit var navigationModel:NavigationViewModel
    
    @Inject
    lateinit var sessionModel:SessionViewModel
    
    @Inject
    lateinit var settingModel:SettingsViewModel
    
    @Inject
    lateinit var nfcIntentHandler:PrinterNfcIntentHandler
    
    /**
     * Assigned in onCreate before any other callback uses it, so every later lifecycle method can
     * assume it is initialized.
     */
    private lateinit var drawerToggle:ToolBarDrawerToggle
    
    /**
     * Holds one Snackbar that is reused for every pairing message. It is null before the first
     * message and again after removePairingView.
     */
    private var pairingView:Snackbar? = null
    
    /**
     * Created lazily on first registration, and the same instance is unregistered in onDestroy.
     * Intents without a byte array under "reader_extra" are ignored.
     */
    private val receiver by lazy {
        object:BroadcastReceiver() {
            override fun onReceive(context:Context, intent:Intent) {
                intent.getByteArrayExtra("reader_extra")?.let { model.processBinaryData(it) }
            }
        }
    }
    
    /**
     * Lazy so that the callback registered in onCreate is the same object that onDestroy replaces
     * with null.
     */
    private val sharedElementCallback by lazy {
        object:SharedElementCallback() {
            override fun onMapSharedElements(names:MutableList<String>, sharedElements:MutableMap<String, View>) {
                mapSharedElements(names, sharedElements)
            }
        }
    }
    
    override fun onCreate(savedInstanceState:Bundle?) {
        // Injection runs before super.onCreate, so the view models already exist while the base
        // class and any fragment restoration run.
        DaggerMainScreenComponent
            .builder()
            .viewModelStore(viewModelStore)
            .mainScreenDependencies(application.findApiDependencies(MainScreenDependencies::class.java) as MainScreenDependencies)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter("net.wellenix.reader.intent.action.ON_DATA"))
        // setDecorFitsSystemWindows exists only from API 30 on, and this check skips it on Q and
        // lower. The systemUiVisibility flags below are still set on every version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            window.setDecorFitsSystemWindows(true)
        }
        window.decorView.apply {
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        setContentView(R.layout.a_activity_main)
        // requestApplyInsets triggers an insets pass right away, so the listener also sees the
        // insets that were dispatched before it was attached.
        findViewById<View?>(android.R.id.content)?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, ::applyWindowInsets)
            ViewCompat.requestApplyInsets(this)
        }
        
        drawerToggle = ToolBarDrawerToggle(findViewById(R.id.toolbar), findViewById(R.id.drawer_layout))
        // The home button goes through onBackPressed, so an open drawer is closed first, as with
        // the system back key.
        drawerToggle.setOnHomeClickListener { onBackPressed() }
        
        setSupportActionBar(findViewById(R.id.toolbar))
        
        setupEnterSharedElementCallback(sharedElementCallback)
        
        sessionModel.sessionState().observeWith(this) {
            when (it) {
                is SessionViewModel.SessionState.SignOut -> {
                    // NEW_TASK together with CLEAR_TASK clears the current task, including this
                    // activity, and starts ActivityStart as the new root after sign-out.
                    startActivity(Intent(this, ActivityStart::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        })
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    supportFinishAfterTransition()
                }
                else -> Unit
            }
        }
        
        sessionModel.isSyncViewShown().observeWith(this) {
            // Comparing with true treats a null value as hidden, so null also dismisses any
            // DialogSync that is showing.
            when (it == true) {
                true -> showDialogView(DialogSync.TAG)
                else -> {
                    val fragment = supportFragmentManager.findFragmentByTag(DialogSync.TAG)
                    (fragment as? DialogFragment)?.dismiss()
                }
            }
        }
        
        model.destination.observeWith(this) {
            onDestinationChanged(it)
        }
        
        model.dialogType.observeWith(this) {
            onDialogTypeChanged(it)
        }
        
        // The window background level marks the offline state
        model.isOnline.observeWith(this) {
            window.decorView.background?.level = if (it == true) 0 else 1
        }
        
        model.printerPairingState.observeWith(this) { state: Loadable<String>? ->
            showPrinterPairingState(state)
        }
        
        // Each NFC message the handler extracts is forwarded to the model. onNewIntent passes
        // later intents to the same handler.
        nfcIntentHandler.bind(this) { model.processNfcMessage(it) }
        
        // The drawer closes on every emission, including null. Only Settings, About and History
        // map to an activity, which is launched with no request code. Any other section launches
        // nothing.
        navigationModel.selection.observeWith(this) { section ->
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
            section
                ?.let {
                    when (it) {
                        NavigationViewModel.ESection.Settings -> ActivitySettings::class
                        NavigationViewModel.ESection.About -> ActivityAbout::class
                        NavigationViewModel.ESection.History -> HistoryActivity::class
                        else -> null
                    }
                }?.also { this.launchActivity(it) }
        }
        supportPostponeEnterTransition()
    }
    
    override fun onNewIntent(intent:Intent) {
        super.onNewIntent(intent)
        // The printer's NFC tag arrives here through the handler's foreground dispatch.
        nfcIntentHandler.processIntent(intent)
    }
    
    override fun onPostCreate(savedInstanceState:Bundle?) {
        super.onPostCreate(savedInstanceState)
        
        // Synced after onPostCreate because the drawer's open or closed state has been restored by
        // then. onConfigurationChanged syncs again.
        drawerToggle.syncState()
    }
    
    override fun onStart() {
        super.onStart()
        // Pairs with resetListeners in onStop, so the toggle only reacts while the activity is
        // visible.
        drawerToggle.setupListeners()
    }
    
    override fun onStop() {
        super.onStop()
        drawerToggle.resetListeners()
    }
    
    /**
     * Undoes the onCreate setup: dismisses and drops the snackbar, unregisters the receiver, and
     * clears the insets listener and shared-element callback before super.onDestroy.
     */
    override fun onDestroy() {
        removePairingView()
        drawerToggle.removeOnHomeClickListener()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        findViewById<View?>(android.R.id.content)?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, null)
        }
        setupEnterSharedElementCallback(null)
        super.onDestroy()
    }
    
    override fun onConfigurationChanged(newConfig:Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.syncState()
    }
    
    override fun onPrepareOptionsMenu(menu:Menu):Boolean {
        menu.findItem(R.id.session_switch)?.let {
            // A null isOnline counts as offline, so the offline icon is shown until the model
            // reports true.
            it.setIcon(when (model.isOnline.value == true) {
                true -> R.drawable.ic_connection_online_24dp
                else -> R.drawable.ic_connection_offline_24dp
            })
        }
        return super.onPrepareOptionsMenu(menu)
    }
    
    override fun onOptionsItemSelected(item:MenuItem):Boolean {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    
    override fun onBackPressed() {
        // An open drawer takes the back press. Only a closed drawer lets the base class handle it.
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }
    
    /**
     * When the model reports it did not consume the back press, finishAffinity closes this
     * activity and those below it with the same affinity. The method returns true in both cases.
     */
    override fun processBackPress():Boolean {
        when {
            !model.backButtonPressed() -> finishAffinity()
        }
        return true
    }
    
    /**
     * Example: request 1003 with RESULT_OK passes the Serializable "data" extra to
     * processCardData, or null if it is missing or not DocumentData. Request 1006 with RESULT_OK
     * forwards the signature and scanId, defaulting to -1. RESULT_CANCELED from any request counts
     * as a back press. From 1003 only, a positive custom code such as 2 does the same. Other
     * combinations, such as 1005 returning OK, are ignored.
     */
    override fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode == Activity.RESULT_OK) {
            true -> {
                when (requestCode) {
                    1003 -> {
                        val documentData = (data?.getSerializableExtra("data")) as? DocumentData
                        model.processCardData(documentData)
                    }
                    1006 -> {
                        data?.let { intent ->
                            model.obtainSignature(
                                intent.getLongExtra("scanId", -1),
                                ActivitySignature.extractSignature(resultCode, intent)
                            )
                        }
                    }
                }
            }
            else -> {
                when {
                    (resultCode == Activity.RESULT_CANCELED) ||
                    (requestCode == 1003 && resultCode > 0) -> {
                        model.backButtonPressed()
                    }
                }
            }
        }
    }
    
    /**
     * With no primary navigation fragment, nothing animates. Otherwise the new fragment enters
     * with emergence_fragment and the old one leaves with dissolve_fragment, except that a switch
     * to FragmentLoading leaves without animation.
     */
    override fun FragmentTransaction.prepare(fragment:Fragment, tag:String) {
        
        val current = supportFragmentManager.primaryNavigationFragment
        
        if (current == null) {
            setCustomAnimations(0, 0)
        } else {
            setCustomAnimations(
                R.anim.emergence_fragment,
                when {
                    (FragmentLoading.TAG == tag) -> 0
                    else -> R.anim.dissolve_fragment
                }
            )
        }
        
        // Manual entry is added on top of the current fragment, which is hidden rather than
        // replaced. Any other tag replaces the content, and a fragment that was hidden this way is
        // shown again.
        when (FragmentManualEntry.TAG == tag) {
            true -> {
                current?.apply {
                    // The early return skips hide when the current fragment is the one being
                    // added.
                    this@prepare.hide(this.takeIf { it != fragment } ?: return@apply)
                }
                add(R.id.ly_content, fragment, tag)
            }
            else -> {
                replace(R.id.ly_content, fragment, tag)
                fragment.takeIf { it.isHidden }?.also { show(it) }
            }
        }
    }
    
    private fun setupEnterSharedElementCallback(callback:SharedElementCallback?) {
        setEnterSharedElementCallback(callback)
    }
    
    /**
     * Maps the first requested transition name to the logo view. If names is empty or the logo is
     * missing, the map stays unchanged.
     */
    private fun mapSharedElements(names:List<String>, elements:MutableMap<String, View>) {
        findViewById<View>(R.id.iv_logo)
            ?.takeIf { names.isNotEmpty() }
            ?.apply { elements.put(names[0], this) }
    }
    
    /**
     * Null is ignored. History, camera scan and signature launch separate activities and leave the
     * toolbar alone. Each other destination shows a fragment and sets the title. The up arrow is
     * enabled only for manual entry and scan details, and every other fragment resets it to false.
     * Example: ScanDetailsView with scanId 42 shows ScanEntryView with a bundle holding scanId 42.
     */
    private fun onDestinationChanged(destination:MainViewModel.Destination?) {
        destination?.apply {
            var enableHomeAsUp = false
            when {
                (this == MainViewModel.Destination.HistoryView) -> showHistoryView()
                (this == MainViewModel.Destination.CameraScanView) -> showCameraScanView()
                (this is MainViewModel.Destination.SignatureView) -> showSignatureView(this.scanId)
                else -> {
                    when (this) {
                        MainViewModel.Destination.MainView -> showView(FragmentScan.TAG)
                        MainViewModel.Destination.ParsingView -> showView(FragmentLoading.TAG)
                        MainViewModel.Destination.ManualEntryView -> {
                            enableHomeAsUp = true
                            showView(FragmentManualEntry.TAG)
                        }
                        is MainViewModel.Destination.ScanDetailsView -> {
                            enableHomeAsUp = true
                            val scanId = this.scanId
                            showView(ScanEntryView.TAG) {
                                putLong("scanId", scanId)
                            }
                        }
                        else -> Unit
                    }
                    drawerToggle.setDisplayHomeAsUpEnabled(enableHomeAsUp)
                    supportActionBar?.setTitle(this.title)
                }
            }
        }
    }
    
    /**
     * An AlertDialog list that is not an ArrayList is passed as null. Any other type, null
     * included, removes only the DialogParsingError fragment. commitAllowingStateLoss lets this
     * run after state has been saved.
     */
    private fun onDialogTypeChanged(type:MainViewModel.DialogType?) {
        when (type) {
            is MainViewModel.DialogType.ErrorDialog -> {
                showDialogView(DialogParsingError.TAG) {
                    putString("title", type.title)
                    putString("details", type.message)
                }
            }
            is MainViewModel.DialogType.AlertDialog -> {
                showDialogView(DialogMultiAlert.TAG) {
                    putParcelableArrayList("notifications", type.list as? ArrayList<AlertNotification>)
                }
            }
            else -> {
                val fragment = supportFragmentManager.findFragmentByTag(DialogParsingError.TAG)
                if (fragment != null) {
                    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }
        }
    }
    
    /**
     * Request code 1003 ties the scanner result to the DocumentData branch in onActivityResult.
     */
    private fun showCameraScanView() {
        MultiScanActivity.build(this)
            .withComponent(
                PDF417Component
                    .build()
                    .withLicenseKey("YOUR_PDF417_LICENSE_KEY")
                    .complete()
            )
            .withComponent(
                MRZComponent
                    .build()
                    .withLicenseKey("YOUR_MRZ_LICENSE_KEY")
                    .complete()
            )
            .withCustomActivity(ActivityScanDocument::class.java)
            .start(1003)
    }
    
    /**
     * Request code 1005 has no branch in onActivityResult, so only a RESULT_CANCELED return from
     * it reaches the model as a back press.
     */
    private fun showHistoryView() {
        launchActivity(HistoryActivity::class, 1005)
    }
    
    /**
     * The scanId extra is read back in onActivityResult under request code 1006.
     */
    private fun showSignatureView(scanId:Long) {
        launchActivity(ActivitySignature::class, 1006) {
            putExtra("scanId", scanId)
        }
    }
    
    /**
     * Some shows its own text, Loading shows the pairing string, and Nothing shows the completion
     * string. A null or unmatched state returns early and leaves the snackbar untouched.
     */
    private fun showPrinterPairingState(loadable:Loadable<String>?) {
        val message = (when (loadable) {
            is Loadable.Some -> loadable.value
            is Loadable.Loading -> getString(R.string.print_scan_view_pairing)
            is Loadable.Nothing -> getString(R.string.print_scan_view_pairing_complete)
            else -> null
        } ?: return)
        updatePairingView(message)
    }
    
    /**
     * The snackbar is built once with the first message, and later calls only replace its text.
     * show is called only when the snackbar is not visible, so a message arriving after the long
     * duration ends shows the same instance again.
     */
    private fun updatePairingView(message:String) {
        pairingView = (pairingView ?: Snackbar.make(
            findViewById<DrawerLayout>(R.id.drawer_layout),
            message,
            Snackbar.LENGTH_LONG
        )).also { snackbar ->
            snackbar.setText(message)
            when (!snackbar.isShown) {
                true -> snackbar.show()
                else -> Unit
            }
        }
    }
    
    /**
     * Clearing the field ensures the next update builds a new Snackbar rather than reusing a
     * dismissed one.
     */
    private fun removePairingView() {
        pairingView?.also {
            when {
                it.isShown -> it.dismiss()
            }
        }
        pairingView = null
    }
    
    private fun applyWindowInsets(v:View, insets:WindowInsetsCompat):WindowInsetsCompat {
        return insets
    }
}

// A negative request code starts the activity without waiting for a result
fun <T : Activity> Activity.launchActivity(
    target:KClass<T>,
    requestCode:Int = -1,
    block:Intent.() -> Unit = {}
) {
    // The block runs on the Intent before launch, which is how callers add extras such as scanId.
    startActivityForResult(Intent(this, target.java).apply(block), requestCode)
}
