/*
 * Renders the outer layer of the main screen's Compose content. MainActivity builds this function
 * with the app state, the theme controller, the activity and the application scope, and Compose
 * calls invoke with a composer and change flags. The body lays out a box, then supplies the app
 * state, the controller's current theme and the activity's state holder to AppInnerContentLambda,
 * which is built from the same scope, activity and theme.
 */
package net.wellenix.android.vsonline.platform;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

import appstate.AppState;
import appstate.AppStates;

import b0.d1_2;

import f0.f2_2;
import f0.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import f0.r2_2;
import f0.v_2;
import f0.w_2;
import f0.x3_2;

import i1.f0_2;

import kotlin.Unit;

import k1.g_2;

import net.wellenix.android.vsonline.appscope.ApplicationScope;

import q0.b_2;

import state.StateLocals;

import theme.ThemeController;
import theme.ThemeSupport;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The four fields are fixed at construction and read on every render, so each recomposition uses
 * the objects the activity passed in.
 */
final class AppContentLambda extends Lambda implements Function2 {
    final ThemeController theme;
    final AppState appState;
    final MainActivity activity;
    final ApplicationScope appScope;

    AppContentLambda(final AppState $appState, final ThemeController $theme, final MainActivity $activity, final ApplicationScope $appScope) {
        super(2);
        this.appState = $appState;
        this.theme = $theme;
        this.activity = $activity;
        this.appScope = $appScope;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        // Compose passes the change flags boxed as a Number. They are unboxed before rendering,
        // and Unit is returned to satisfy Function2.
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(final Composer $composer, int $changed) {
        // Renders unless the change flags mark the inputs as unchanged and the composer is
        // currently skipping. In that case the whole group is skipped and nothing below runs.
        if (((($changed & 11) ^ 2) != 0) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key and source label only identify this group in composition traces.
                // The label text has no effect on what is drawn.
                ComposerKt.traceEventStart(
                        1038843280,
                        $changed,
                        -1,
                        "net.wellenix.android.vsonline.platform.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:147)"
                );
            }

            // Background modifier from the theme colors
            Modifier modifier = c_2.b(
                    Modifier.Companion,
                    d1_2.a.a($composer, d1_2.b).l(),
                    null,
                    2,
                    null
            );
            // The fields are copied into locals before the layout body, so the provider array and
            // the nested lambda are built from the same four objects.
            final AppState appState = this.appState;
            final ThemeController theme = this.theme;
            final MainActivity activity = this.activity;
            final ApplicationScope appScope = this.appScope;
            $composer.e(733328855);
            f0_2 measurePolicy = BoxKt.rememberBoxMeasurePolicy(
                    b_2.a.m(),
                    false,
                    $composer,
                    0
            );
            $composer.e(-1323940314);
            int compositeKeyHash = j_2.a($composer, 0);
            w_2 compositionLocals = $composer.E();
            g_2.a_2 nodeCompanion = g_2.m;
            Function0 factory = nodeCompanion.a();
            Function3 materialize = i1.w_2.a(modifier);
            if (!($composer.t() instanceof f0.f_2)) {
                j_2.c();
            }
            $composer.r();
            if ($composer.m()) {
                $composer.l(factory);
            } else {
                $composer.G();
            }
            final Composer innerComposer = x3_2.a($composer);
            x3_2.b(innerComposer, measurePolicy, nodeCompanion.e());
            x3_2.b(innerComposer, compositionLocals, nodeCompanion.g());
            Function2 setBlock = nodeCompanion.b();
            if (innerComposer.m() || !Intrinsics.areEqual(innerComposer.f(), Integer.valueOf(compositeKeyHash))) {
                innerComposer.H(Integer.valueOf(compositeKeyHash));
                innerComposer.Q(Integer.valueOf(compositeKeyHash), setBlock);
            }
            materialize.invoke(r2_2.a(r2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // [CompositionLocalProvider]
            v_2.a(
                    new f2_2[] {
                            AppStates.getLocalAppState().c(appState),
                            ThemeSupport.getLocalTheme().c(theme.getTheme()),
                            StateLocals.getLocalStateHolder().c(MainActivity.getStateHolder(activity))
                    },
                    m0.c_2.b(
                            $composer,
                            986016778,
                            true,
                            new AppInnerContentLambda(
                                    appScope,
                                    activity,
                                    theme
                            )
                    ),
                    $composer,
                    56
            );

            $composer.L();
            $composer.M();
            $composer.L();
            $composer.L();

            // Ends the trace started above, and only when a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previous box and provided values in place without rebuilding
            // them.
            $composer.skipToGroupEnd();
        }
    }
}
