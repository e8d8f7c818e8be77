/*
 * Splash activity that follows the destinations emitted by SplashScreenModel, which Dagger
 * injects. Splash and migration destinations swap fragments inside this activity. Start and main
 * destinations launch other activities with fade animations. The start screen can receive the logo
 * as a shared element, but only when the activity was not stopped at the time. The window draws
 * behind the status bar, and the top system inset is removed. Committing the migration fragment
 * switches the navigation bar to a light style.
 */
package net.wellenix.android.vsonline.presentation.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.screens.SplashScreenDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.dagger.component.screens.DaggerSplashScreenComponent
import net.wellenix.android.vsonline.presentation.platform.observeWith
import net.wellenix.android.vsonline.presentation.viewmodel.SplashScreenModel

class ActivitySplashScreen : ActivityBase() {

    @Inject
    lateinit var model: SplashScreenModel

    /**
     * Created lazily; it is registered in onCreate and unregistered in onDestroy, and it delegates
     * to mapSharedElements.
     */
    private val sharedElementCallback: SharedElementCallback by lazy {
        object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) = mapSharedElements(names, sharedElements)
        }
    }

    /** Shows that splash screen is in transition to StartScreen and
     *  shared element callback can be executed.
     */
    private var isInTransition: Boolean = false

    /** Tracks activity's stopped state.
     */
    private var isStopped: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate, so model is set by the time
        // nextScreen is observed below.
        DaggerSplashScreenComponent.builder()
            .viewModelStore(viewModelStore)
            .splashScreenDependencies(
                application.findApiDependencies(SplashScreenDependencies::class.java) as SplashScreenDependencies
            )
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        // This check means R and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            window.setDecorFitsSystemWindows(true)
        }

        // These flags let content extend under the status bar; applyWindowInsets then drops the
        // top inset, so no space is reserved for it.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        findViewById<View>(android.R.id.content)?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root, ::applyWindowInsets)
            // Asks for an inset pass so the listener runs on the insets the window already has.
            ViewCompat.requestApplyInsets(root)
        }

        setupExitSharedElementCallback(sharedElementCallback)

        model.nextScreen.observeWith(this) { nextScreen(it) }
    }

    override fun onStop() {
        // nextScreen reads this flag, so a StartScreen destination that arrives after stop gets no
        // scene transition.
        isStopped = true
        super.onStop()
    }

    override fun onDestroy() {
        // The exit callback and the insets listener are cleared so the window no longer holds
        // callbacks into this activity.
        setupExitSharedElementCallback(null)

        findViewById<View>(android.R.id.content)
            ?.let { root ->
                ViewCompat.setOnApplyWindowInsetsListener(root, null)
            }

        super.onDestroy()
    }

    override fun FragmentTransaction.prepare(fragment: Fragment, tag: String) {
        setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(getContentViewId(), fragment, tag)
            .apply {
                // runOnCommit delays the navigation bar change until the migration fragment is
                // committed.
                if (tag == FragmentMigration.TAG) {
                    runOnCommit(::switchNavigationBar)
                }
            }
    }

    /**
     * On Lollipop and later fragments go straight into the system content view; otherwise they go
     * into fragment_frame.
     */
    private fun getContentViewId() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.R.id.content
        } else {
            R.id.fragment_frame
        }

    @Suppress("DEPRECATION")
    private fun setupExitSharedElementCallback(callback: SharedElementCallback?) {
        setExitSharedElementCallback(callback)
    }

    /**
     * Adds the logo under the logo_transition name only when the logo view exists and
     * isInTransition is true; otherwise both collections stay unchanged and no element is shared.
     */
    internal fun mapSharedElements(
        names: MutableList<String>,
        elements: MutableMap<String, View>
    ) {
        findViewById<View?>(R.id.ic_logo)
            ?.let { view ->
                if (isInTransition) view else null
            }
            ?.let { image ->
                val imageName = getString(R.string.logo_transition)
                names.add(imageName)
                elements.put(imageName, image)
            }
    }

    /**
     * Keeps the left, right and bottom insets and zeroes the top. For example, insets (0, 63, 0,
     * 126) become (0, 0, 0, 126).
     */
    private fun applyWindowInsets(@Suppress("UNUSED_PARAMETER") v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        WindowInsetsCompat.Builder(insets)
            .setSystemWindowInsets(Insets.of(
                insets.systemWindowInsetLeft,
                0,
                insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom)
            )
            .build()

    private fun nextScreen(screen: SplashScreenModel.Destination) {
        if (screen == SplashScreenModel.Destination.SplashScreen) {
            showView(FragmentSplashScreen.TAG)
        } else if (screen == SplashScreenModel.Destination.MigrationScreen) {
            showView(FragmentMigration.TAG)
        } else if (screen == SplashScreenModel.Destination.StartScreen) {
            // Must be set before transitionBundle and before the exit callback fires, because both
            // read it.
            isInTransition = !isStopped
            val bundle: Bundle? = transitionBundle()
            // SINGLE_TOP plus CLEAR_TOP reuse an existing ActivityStart and drop the activities
            // above it.
            val intent: Intent = Intent(this, ActivityStart::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_TASK_ON_HOME
                )
            startActivity(intent, bundle)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (screen == SplashScreenModel.Destination.MainScreen) {
            val intent: Intent = Intent(this, ActivityMain::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_TASK_ON_HOME
                )
            startActivity(intent, null)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Returns a scene-transition bundle only on Lollipop and later while in transition; null makes
     * startActivity run a plain launch.
     */
    private fun transitionBundle(): Bundle? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isInTransition) {
            ActivityOptionsCompat.makeSceneTransitionAnimation(this)
                .toBundle()
        } else {
            null
        }

    /**
     * On O_MR1 and later the light navigation bar flag is OR-ed in, so the existing visibility
     * flags are kept, and the bar turns white; the divider color is set only on P and later.
     */
    private fun switchNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.let {
                it.decorView.systemUiVisibility =
                    it.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                it.navigationBarColor = getColor(R.color.white)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    it.navigationBarDividerColor = getColor(R.color.nav_bar_divider)
                }
            }
        }
    }

    override fun processBackPress(): Boolean = true
}
