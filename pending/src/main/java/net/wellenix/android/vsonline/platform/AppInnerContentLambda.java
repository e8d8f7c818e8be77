package net.wellenix.android.vsonline.platform;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import f0.m_2;
import f0.o_2;

import j9.j0_2;

import net.wellenix.android.vsonline.appscope.ApplicationScope;

import r.h1_2;

import theme.ThemeController;
import theme.ThemeSupport;

import x9.p_2;

import y9.u_2;

final class AppInnerContentLambda extends u_2 implements p_2 {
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
    public Object D0(final Object p1, final Object p2) {
        renderInnerContent((m_2) p1, ((Number) p2).intValue());
        return j0_2.a;
    }

    public final void renderInnerContent(final m_2 $composer, final int $changed) {
        if (((($changed & 11) ^ 2) != 0) || !$composer.s()) {
            if (o_2.M()) {
                o_2.X(
                        986016778,
                        $changed,
                        -1,
                        "net.wellenix.android.vsonline.platform.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:153)"
                );
            }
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
            ThemeSupport.apply(theme, $composer, 0);
            if (o_2.M()) {
                o_2.W();
            }
        } else {
            $composer.A();
        }
    }
}
