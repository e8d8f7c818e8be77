/*
 * Renders the inner layer of the main screen. It asks the application scope for its content and
 * renders that content with a composed modifier, the activity's device authentication holder and
 * the current composer, then applies the theme controller to the same composer. AppContentLambda
 * creates it, and it runs under the values that lambda provides.
 */
package net.wellenix.android.vsonline.platform;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import net.wellenix.android.vsonline.appscope.ApplicationScope;

import r.h1_2;

import theme.ThemeController;
import theme.ThemeSupport;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class AppInnerContentLambda extends Lambda implements Function2 {
    final ApplicationScope appScope;
    final MainActivity activity;
    final ThemeController theme;

    AppInnerContentLambda(final ApplicationScope $appScope, final MainActivity $activity, final ThemeController $theme) {
        super(2);
        this.appScope = $appScope;
        this.activity = $activity;
        this.theme = $theme;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        renderInnerContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderInnerContent(final Composer $composer, final int $changed) {
        // Uses the same skipping rule as the outer layer: with unchanged inputs and a skipping
        // composer, neither the content nor the theme call runs.
        if (((($changed & 11) ^ 2) != 0) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        986016778,
                        $changed,
                        -1,
                        "net.wellenix.android.vsonline.platform.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:153)"
                );
            }
            // The holder passed here is the same object that MainActivity.handleIntent fills.
            // Requests from the launch link and from later links through onNewIntent therefore
            // reach this content.
            appScope.getContent().render(
                    h1_2.a(
                            h1_2.b(
                                    n_2.f(
                                            Modifier.Companion,
                                            0.0f,
                                            1,
                                            null
                                    )
                            )
                    ),
                    MainActivity.getDeviceAuthState(activity),
                    $composer,
                    512
            );
            // The theme is applied after the content call, within the same group.
            ThemeSupport.apply(theme, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
