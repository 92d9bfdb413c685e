/*
 * Composable top app bar with a title, a navigation icon button and caller-supplied actions, plus
 * a themed preview. AppBar_osbwsH8 packs a 3-bit change code per parameter into $dirty and skips
 * the whole body when every code reads unchanged. Otherwise it fills in defaults for omitted
 * arguments, wraps the title and navigation content in composable lambdas, and hands everything to
 * topAppBar. The nested lambdas carry the dirty bits and shift them into the slot positions their
 * own callees expect. A restart lambda keeps the resolved arguments so that an invalidated scope
 * calls AppBar_osbwsH8 again with flag bit 0 forced on.
 */
package com.garvovan.arabictv.component;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.garvovan.arabictv.ui.ComposeJava;
import com.garvovan.arabictv.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppBarKt {
    public static final void AppBar_osbwsH8(String title, Modifier modifier, float elevation, Painter navIcon, Function0<Unit> navAction,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> action, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(title, "title");
        $composer.startRestartGroup(527878172); ComposerKt.sourceInformation($composer, "C(AppBar)P(5,2,1:c#ui.unit.Dp,4,3)");
        // Collect which parameters changed since the last composition.
        int $dirty;
        // Each parameter has its own slot: title 0xe, modifier 0x70, elevation 0x380, navIcon
        // 0x1c00, navAction 0xe000, action 0x70000. Within a slot the low code means unchanged and
        // the next bit means changed, so a title gives 2 or 4 and a modifier gives 16 or 32.
        if (($default & 1) != 0) {
            // An omitted title sets both bits (6); the skip mask drops the upper one, so it still
            // counts as unchanged.
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        Modifier resolvedModifier = modifier;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int defaultElevation = $default & 4;
        if (defaultElevation != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer.changed(elevation) ? 256 : 128;
        }
        Painter resolvedNavIcon = navIcon;
        // Unlike modifier and elevation, these three query the composer only when the argument was
        // passed. A defaulted one is recorded as unchanged: 1024, 8192 or 65536.
        if (($changed & 0x1c00) == 0) {
            $dirty |= ($default & 8) == 0 && $composer.changed(navIcon) ? 2048 : 1024;
        }
        Function0 resolvedNavAction = navAction;
        if (($changed & 0xe000) == 0) {
            $dirty |= ($default & 0x10) == 0 && $composer.changed(navAction) ? 16384 : 8192;
        }
        Function3 resolvedAction = action;
        if (($changed & 0x70000) == 0) {
            $dirty |= ($default & 0x20) == 0 && $composer.changed(action) ? 131072 : 65536;
        }
        // 0x12492 is the sum of the unchanged codes 2+16+128+1024+8192+65536, and the mask keeps
        // bit 0. Skipping therefore needs every argument unchanged and no forced flag, so a
        // restart's $$changed | 1 always fails this test.
        if (((0x5b6db & $dirty) ^ 0x12492) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // When forced by a restart while defaults are still valid, the stored defaults group
            // is skipped. The defaulted slots are then cleared instead of recomputed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipCurrentGroup();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
            } else {
                // Apply default values for omitted parameters.
                $composer.startDefaults();
                if (defaultModifier != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (defaultElevation != 0) {
                    elevation = 4;
                }
                if (($default & 8) != 0) {
                    // The default icon (PainterFactory.fromSource(NavIconSource.DEFAULT)) hides its resource and is not
                    // rebuilt: every caller passes navIcon.
                    resolvedNavIcon = navIcon;
                    $dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    // An omitted navigation action becomes the shared no-op singleton, and an
                    // omitted action becomes a shared composable lambda. Clearing their dirty
                    // slots keeps the nested calls from receiving stale change bits.
                    resolvedNavAction = AppBarKt$AppBar$1.INSTANCE;
                    $dirty &= ~0xe000;
                }
                if (($default & 0x20) != 0) {
                    resolvedAction = ComposableSingletons$AppBarKt.INSTANCE.getLambda_1$app_release();
                    $dirty &= ~0x70000;
                }
                $composer.endDefaults();
            }
            final class TitleContent extends Lambda implements Function2 {
                public final String $title;
                public final int $$dirty;

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Skips only when its own changed code reads 2, with bit 2 ignored, and the
                    // composer can skip.
                    if (((changed & 0xb) ^ 2) == 0) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    long color = ComposeJava.white;
                    // $$dirty & 0xe hands the title's change bits to the first slot of the text
                    // call.
                    ComposeJava.text($title, null, color, 0L, null, null, null, 0L, null, null, 0L, null, false, 0, null, null, composer,
                            $$dirty & 0xe, 0, 65530);
                }

                public TitleContent(String title, int dirty) {
                    super(2);
                    $title = title;
                    $$dirty = dirty;
                }
            }
            // The lambda captures $dirty as it stands after defaults were applied, so the title
            // bits it forwards match the values computed above.
            ComposableLambda titleContent = ComposableLambdaKt.composableLambda($composer, -819894954, true, new TitleContent(title, $dirty));
            final class NavigationContent extends Lambda implements Function2 {
                public final Function0<Unit> $navAction;
                public final int $$dirty;
                public final Painter $navIcon;

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    if (((changed & 0xb) ^ 2) == 0) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    // Shifting right by 12 moves the navAction slot (0xe000) into IconButton's
                    // first slot, and 0x6000 flags the content lambda's slot. Default mask 14
                    // (bits 1 to 3) leaves modifier, enabled and interaction source at their
                    // defaults.
                    IconButtonKt.IconButton($navAction, null, false, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -819895793, true, new AppBarKt$AppBar$3$1($navIcon, $$dirty)),
                            composer, $$dirty >> 12 & 0xe | 0x6000, 14);
                }

                public NavigationContent(Function0<Unit> navAction, int dirty, Painter navIcon) {
                    super(2);
                    $navAction = navAction;
                    $$dirty = dirty;
                    $navIcon = navIcon;
                }
            }
            ComposableLambda nav = ComposableLambdaKt.composableLambda($composer, -819895587, true, new NavigationContent(resolvedNavAction, $dirty, resolvedNavIcon));
            // Rebuilds the flags for topAppBar's argument order. Modifier's slot stays in place
            // and 0x186 flags the two wrapper lambdas in slots 0 and 2. Action moves down 6 bits
            // from 0x70000 to 0x1c00, and elevation moves up 12 bits from 0x380 to 0x380000, the
            // seventh slot. Mask 48 sets bits 4 and 5, the positions of the two 0L color
            // arguments.
            ComposeJava.topAppBar((Function2) titleContent, resolvedModifier, (Function2) nav, resolvedAction, 0L, 0L, elevation, $composer,
                    $dirty & 0x70 | 0x186 | $dirty >> 6 & 0x1c00 | $dirty << 12 & 0x380000, 48);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Recomposes the app bar with the same arguments when invalidated.
            final class RestartAppBar extends Lambda implements Function2 {
                public final String $title;
                public final Modifier $modifier;
                public final float $elevation;
                public final Painter $navIcon;
                public final Function0<Unit> $navAction;
                public final Function3<RowScope, Composer, Integer, Unit> $action;
                public final int $$changed;
                public final int $$default;

                private RestartAppBar(String title, Modifier modifier, float elevation, Painter navIcon, Function0<Unit> navAction,
                        Function3<? super RowScope, ? super Composer, ? super Integer, Unit> action, int changed, int defaults) {
                    super(2);
                    $title = title;
                    $modifier = modifier;
                    $elevation = elevation;
                    $navIcon = navIcon;
                    $navAction = navAction;
                    $action = (Function3<RowScope, Composer, Integer, Unit>) action;
                    $$changed = changed;
                    $$default = defaults;
                }

                /**
                 * This constructor forwards to the private one; the restart passes null for the
                 * marker.
                 */
                public RestartAppBar(String title, Modifier modifier, float elevation, Painter navIcon, Function0 navAction, Function3 action,
                        int changed, int defaults, DefaultConstructorMarker marker) {
                    this(title, modifier, elevation, navIcon, navAction, action, changed, defaults);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Re-entering with $$changed | 1 forces the body past the skip test and reuses
                    // the first default mask, so arguments that were omitted the first time are
                    // still treated as omitted.
                    AppBarKt.AppBar_osbwsH8($title, $modifier, $elevation, $navIcon, $navAction, $action, composer,
                            $$changed | 1, $$default);
                }
            }
            // The resolved values are stored instead of the raw ones, so a restart that skips the
            // defaults group still composes with the defaults chosen earlier.
            scope.updateScope(new RestartAppBar(title, resolvedModifier, elevation, resolvedNavIcon, resolvedNavAction, resolvedAction, $changed, $default, null));
        }
    }

    /**
     * Renders the shared preview content inside ArabicTVTheme; it takes no arguments, so it skips
     * only when $changed is 0.
     */
    public static final void AppBarPreview(Composer composer, int $changed) {
        composer.startRestartGroup(-426493896); ComposerKt.sourceInformation(composer, "C(AppBarPreview)");
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeKt.ArabicTVTheme(false, ComposableSingletons$AppBarKt.INSTANCE.getLambda_2$app_release(), composer, 0, 1);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartAppBarPreview extends Lambda implements Function2 {
                public final int $$changed;

                public RestartAppBarPreview(int changed) {
                    super(2);
                    $$changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Setting flag bit 0 makes the restarted preview run its body instead of
                    // skipping.
                    AppBarKt.AppBarPreview(composer, $$changed | 1);
                }
            }
            scope.updateScope(new RestartAppBarPreview($changed));
        }
    }
}
