/*
 * Builds the app's Material theme from palettes made of ColorKt values, TypeKt typography and
 * ShapeKt shapes, and wraps content in it through ArabicTVTheme. That composable keeps the Compose
 * compiler's convention: changed holds per-parameter change bits, defaultBits marks omitted
 * parameters, and a restart lambda re-runs it on recomposition.
 */
package com.garvovan.arabictv.ui.theme;

import android.content.res.Configuration;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.garvovan.arabictv.ui.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeKt {

	private static final Colors DarkColorPalette = ComposeJava.colors(
			ColorKt.getPurple200(),
			ColorKt.getPurple700(),
			ColorKt.getTeal200(),
			ColorKt.getTeal200(),
			androidx.compose.ui.graphics.ColorKt.Color(4279374354L),
			androidx.compose.ui.graphics.ColorKt.Color(4279374354L),
			androidx.compose.ui.graphics.ColorKt.Color(4291782265L),
			ComposeJava.black,
			ComposeJava.black,
			ComposeJava.white,
			ComposeJava.white,
			ComposeJava.black,
			false);

	/**
	 * The 0L arguments sit exactly at the bits set in 4056 (3, 4 and 6 to 11), the
	 * default-argument mask, so only the first three values and white are given.
	 */
	private static final Colors LightColorPalette = ComposeJava.lightColors(ColorKt.getPrimColor(),
			ColorKt.getPrimDark(),
			ColorKt.getTeal200(),
			0L,
			0L,
			ComposeJava.white,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			4056);

	public static final void ArabicTVTheme(boolean darkTheme,
			final Function2<? super Composer, ? super Integer, Unit> content,
			Composer composer,
			final int changed,
			final int defaultBits) {

		Intrinsics.checkNotNullParameter(content, "content");
		composer.startRestartGroup(-1384109193); ComposerKt.sourceInformation(composer, "C(ArabicTVTheme)P(1)");
		int dirty = changed;
		// Three bits per parameter follow a low force bit: darkTheme uses mask 14, content mask
		// 112. An omitted content is marked static (48); otherwise the composer compares it and
		// records different (32) or same (16).
		if ((defaultBits & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= composer.changed(content)
					? 32
					: 16;
		}

		// & binds before ^, so skipping needs dirty & 81 to equal 16: no force bit, content same.
		// Dirty 16 gives 0 and may skip; dirty 32 gives 16 and recomposes.
		if ((dirty & 81 ^ 16) == 0 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// -15 is ~14, clearing darkTheme's bits when its value is computed here instead of
			// passed in.
			int dirtyDefaultsCleared = (defaultBits & 1) != 0 ? dirty & -15 : dirty;
			if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
				composer.startDefaults();
				if ((defaultBits & 1) != 0) {
					// darkTheme was not passed: follow the night-mode bits of the configuration
					final Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
					darkTheme = (configuration.uiMode & 48) == 32;
					dirty = dirtyDefaultsCleared & -15;
				} else {
					dirty = dirtyDefaultsCleared;
				}

				composer.endDefaults();
			} else {
				composer.skipCurrentGroup();
				dirty = dirtyDefaultsCleared;
			}

			// Shifting by 6 moves content's bits into MaterialTheme's fourth-parameter slot (mask
			// 7168); 438 marks colors, typography and shapes as static.
			MaterialThemeKt.MaterialTheme(LightColorPalette, TypeKt.getTypography(), ShapeKt.getShapes(), content, composer, dirty << 6 & 7168 | 438, 0);
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Runs this composable again with the same arguments when the scope is recomposed.
			final class ArabicTVThemeRestart extends Lambda implements Function2 {
				public final boolean darkTheme;
				public final Function2<Composer, Integer, Unit> content;
				public final int changed;
				public final int defaultBits;

				public ArabicTVThemeRestart(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content,
						int changed, int defaultBits) {
					super(2);
					this.darkTheme = darkTheme;
					this.content = (Function2<Composer, Integer, Unit>) content;
					this.changed = changed;
					this.defaultBits = defaultBits;
				}

				@Override
				public Object invoke(Object composer, Object changed) {
					invoke((Composer) composer, ((Number) changed).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(final Composer composer, int changedFlags) {
					// Bit 0 marks defaults as resolved, so the captured darkTheme is reused
					// instead of being read from the configuration again.
					ArabicTVTheme(darkTheme, content, composer, changed | 1, defaultBits);
				}
			}
			scope.updateScope(new ArabicTVThemeRestart(darkTheme, content, changed, defaultBits));
		}

	}

}
