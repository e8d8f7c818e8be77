/*
 * Runs the start flow. It injects its view model and dependency map through a Dagger component. It
 * then observes the model's destination, and either swaps the login, loading or registration
 * fragment into the content container or starts ActivityMain. Content is laid out behind the
 * system bars, and insets go to the primary navigation fragment when it is an
 * OnApplyWindowInsetsListener; otherwise the top inset is dropped. Each committed fragment swap
 * switches the navigation bar between dark for loading and light for the other screens.
 */
package net.wellenix.android.vsonline.presentation.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.app.SharedElementCallback
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.api.screens.StartScreenDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.screens.DaggerStartScreenComponent
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.viewmodel.StartViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.StartViewModel.Destination

class ActivityStart : ActivityBase(), ApiDependenciesProvider {

    @Inject
    lateinit var model: StartViewModel
    @Inject
    override lateinit var dependenciesStore: @JvmSuppressWildcards Map<Class<out ApiDependencies>, ApiDependencies>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so model and dependenciesStore are set before the
        // base class, and any fragments it restores, can use them; the component receives this
        // activity's viewModelStore.
        DaggerStartScreenComponent.factory()
                .create(
                        viewModelStore,
                        application.findApiDependencies(StartScreenDependencies::class.java) as StartScreenDependencies
                )
                .inject(this)
        super.onCreate(savedInstanceState)

        // The condition is SDK_INT greater than Q, so this applies on API 30 and above only.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            window.setDecorFitsSystemWindows(true)
        }

        // setup system ui visibility
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // listen insets
        findViewById<View>(android.R.id.content)?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, this@ActivityStart::applyWindowInsets)
            // This forces a fresh dispatch, so applyWindowInsets runs for the current insets
            // without waiting for a later layout change.
            ViewCompat.requestApplyInsets(this)
        }

        // setup shared elements
        setupEnterSharedElementCallback(getSharedElementCallback())

        // model ref
        model.destination().observeWith(this) {
            // LoginView, LoadingView and RegistrationView pass their fragment tag to showView.
            // MainView starts ActivityMain with a fade and leaves this activity unfinished.
            when (it) {
                Destination.LoginView -> {
                    showView(FragmentLogin.TAG)
                }
                Destination.MainView -> {
                    val intent = Intent(this, ActivityMain::class.java)
                            .addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                            Intent.FLAG_ACTIVITY_TASK_ON_HOME
                            )

                    startActivity(intent, null)
                    overridePendingTransition(
                            R.anim.fade_in,
                            R.anim.fade_out
                    )
                }
                Destination.LoadingView -> {
                    showView(FragmentLoading.TAG)
                }
                Destination.RegistrationView -> {
                    showView(FragmentRegistration.TAG)
                }
            }
        }

        // This holds the enter transition back until supportStartPostponedEnterTransition is
        // called.
        supportPostponeEnterTransition()
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()

        // del bg
        window.apply {
            // Only a partly transparent background is changed. mutate gives it its own drawable
            // state, so raising alpha to full opacity does not alter other users of that drawable.
            decorView.background?.let { background ->
                if (background.alpha < BACKGROUND_ALPHA) {
                    setBackgroundDrawable(null)
                    background.mutate().apply {
                        alpha = BACKGROUND_ALPHA
                    }.let(this::setBackgroundDrawable)
                }
            }
        }
    }

    /**
     * Both listeners are removed before super.onDestroy, so neither the shared element callback
     * nor the insets listener keeps pointing at this activity.
     */
    override fun onDestroy() {
        // del listeners
        setupEnterSharedElementCallback(null)

        findViewById<View>(android.R.id.content)?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, null)
        }

        super.onDestroy()
    }

    /**
     * The model gets the first chance to step back. If back() returns false, finishAffinity closes
     * this activity and the ones below it with the same affinity. The method returns true in every
     * case.
     */
    override fun processBackPress(): Boolean {
        if (!(model.back())) {
            finishAffinity()
        }
        return true
    }

    /**
     * Every swap fades and replaces the content container. runOnCommit delays the navigation bar
     * change until the transaction is committed. It uses dark for FragmentLoading.TAG and light
     * for any other tag.
     */
    override fun FragmentTransaction.prepare(fragment: Fragment, tag: String) {
        this
                .setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.fade_out
                )
                .replace(
                        getContentViewId(),
                        fragment,
                        tag
                )
        runOnCommit {
            when (tag) {
                FragmentLoading.TAG -> {
                    darkNavigationBar()
                }
                else -> {
                    lightNavigationBar()
                }
            }
        }
    }

    @IdRes
    private fun getContentViewId(): Int {
        // Below Lollipop, fragments go into R.id.fragment_frame; from Lollipop on, they replace
        // android.R.id.content.
        return if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            R.id.fragment_frame
        } else {
            android.R.id.content
        }
    }

    /**
     * A primary navigation fragment that implements the listener gets the insets and its result is
     * returned. Otherwise top becomes 0 and left, right and bottom are kept, e.g. 0, 63, 0, 126
     * becomes 0, 0, 0, 126. The return inside the fallback run exits this method directly.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return supportFragmentManager.primaryNavigationFragment
            ?.run {
                if (this is OnApplyWindowInsetsListener) {
                    onApplyWindowInsets(view, insets)
                } else {
                    null
                }
            }
            ?: run {
                // disable top insets
                return WindowInsetsCompat.Builder(insets)
                    .setSystemWindowInsets(
                        Insets.of(
                            insets.systemWindowInsetLeft,
                            0,
                            insets.systemWindowInsetRight,
                            insets.systemWindowInsetBottom
                        )
                    )
                    .build()
            }
    }

    private fun setupEnterSharedElementCallback(callback: SharedElementCallback?) {
        setEnterSharedElementCallback(
            callback
        )
    }

    private val sharedElementCallbackDelegate = lazy {
        object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                this@ActivityStart.mapSharedElements(names, sharedElements)
            }
        }
    }

    private fun getSharedElementCallback(): SharedElementCallback {
        return sharedElementCallbackDelegate.value
    }

    internal fun mapSharedElements(
        names: MutableList<String>,
        sharedElements: MutableMap<String, View>
    ) {
        // The first requested transition name is mapped to the logo view. If names is empty or
        // there is no ic_logo view, the map is left as it was.
        findViewById<View>(R.id.ic_logo)?.takeIf { names.isNotEmpty() }?.let {
            sharedElements[names[0]] = it
        }
    }

    /**
     * Transparent bar and divider, with the light navigation bar flag cleared.
     */
    private fun darkNavigationBar() {
        setupNavigationBar(
            R.color.transparent,
            R.color.transparent,
            false
        )
    }

    private fun lightNavigationBar() {
        setupNavigationBar(
            R.color.white,
            R.color.nav_bar_divider,
            true
        )
    }

    /**
     * Below API 27 this does nothing. The flag is set with or and cleared with and-inv, so the
     * layout flags from onCreate survive. The divider needs API 28, so on API 27 only the flag and
     * the bar color change.
     */
    private fun setupNavigationBar(
        @ColorRes bgColorRes: Int,
        @ColorRes dividerColorRes: Int,
        lightTheme: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // setup nav bar flags
            window.apply {
                decorView.apply {
                    systemUiVisibility = if (lightTheme) {
                        systemUiVisibility or
                                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    } else {
                        systemUiVisibility and
                                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    }
                }
                // setup nav bar color
                navigationBarColor = getColor(bgColorRes)
                // setup nav bar divider color
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    navigationBarDividerColor = getColor(dividerColorRes)
                }
            }
        }
    }

    private companion object {
        /**
         * 255 is full opacity on the Drawable alpha scale, the level onStart raises weaker
         * backgrounds to.
         */
        @Deprecated("Deprecated constant")
        const val BACKGROUND_ALPHA = 255
    }
}
