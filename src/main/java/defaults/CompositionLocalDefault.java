/*
 * Supplies default values for composition locals through one Function0 class: each shared constant
 * fixes an index at class load, and invoke switches on it. Some indices build a new object on
 * every call (shapes, rect, path measure, density, semantics configuration), others return null, a
 * constant or a boxed value, and the not-present ones throw IllegalStateException through
 * noLocalProvidedFor.
 */
package defaults;

import android.graphics.Rect;

import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;

import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.unit.DensityKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.garvovan.arabictv.ui.ComposeJava;

/**
 * One Function0 class serves many defaults, and index picks what invoke returns. Each constant is
 * named for what its index returns: a default, null, or a local that is not present (it throws).
 */
public final class CompositionLocalDefault extends Lambda implements Function0 {

	/**
	 * Indices 0, 2, 9, 10, 15, 20 and 24 all return null; these constants differ only in the index
	 * they carry.
	 */
	public static final CompositionLocalDefault nullDefault = new CompositionLocalDefault(0);

	public static final CompositionLocalDefault rippleThemeDefault = new CompositionLocalDefault(1);

	public static final CompositionLocalDefault nullDefaultTwo = new CompositionLocalDefault(2);

	public static final CompositionLocalDefault oneDefault = new CompositionLocalDefault(3);

	public static final CompositionLocalDefault elevationOverlayDefault = new CompositionLocalDefault(4);

	public static final CompositionLocalDefault shapesDefault = new CompositionLocalDefault(5);

	public static final CompositionLocalDefault typographyDefault = new CompositionLocalDefault(6);

	public static final CompositionLocalDefault filledIconsDefault = new CompositionLocalDefault(7);

	public static final CompositionLocalDefault rippleConfigurationDefault = new CompositionLocalDefault(8);

	public static final CompositionLocalDefault nullDefaultNine = new CompositionLocalDefault(9);

	public static final CompositionLocalDefault nullDefaultTen = new CompositionLocalDefault(10);

	public static final CompositionLocalDefault rectDefault = new CompositionLocalDefault(11);

	public static final CompositionLocalDefault pathMeasureDefault = new CompositionLocalDefault(12);

	public static final CompositionLocalDefault densityDefault = new CompositionLocalDefault(13);

	public static final CompositionLocalDefault semanticsConfigurationDefault = new CompositionLocalDefault(14);

	public static final CompositionLocalDefault nullDefaultFifteen = new CompositionLocalDefault(15);

	public static final CompositionLocalDefault falseDefault = new CompositionLocalDefault(16);

	/**
	 * Indices 17 to 19, 21 to 23, 25 and 26 never return: invoke throws, naming the local in the
	 * message.
	 */
	public static final CompositionLocalDefault configurationNotPresent = new CompositionLocalDefault(17);

	public static final CompositionLocalDefault lifecycleOwnerNotPresent = new CompositionLocalDefault(18);

	public static final CompositionLocalDefault viewNotPresent = new CompositionLocalDefault(19);

	public static final CompositionLocalDefault nullDefaultTwenty = new CompositionLocalDefault(20);

	public static final CompositionLocalDefault clipboardManagerNotPresent = new CompositionLocalDefault(21);

	public static final CompositionLocalDefault focusManagerNotPresent = new CompositionLocalDefault(22);

	public static final CompositionLocalDefault hapticFeedbackNotPresent = new CompositionLocalDefault(23);

	public static final CompositionLocalDefault nullDefaultTwentyFour = new CompositionLocalDefault(24);

	public static final CompositionLocalDefault uriHandlerNotPresent = new CompositionLocalDefault(25);

	public static final CompositionLocalDefault windowInfoNotPresent = new CompositionLocalDefault(26);

	public static final CompositionLocalDefault unitDefault = new CompositionLocalDefault(27);

	/**
	 * Index 28 has no case of its own and falls to the default branch, as would any index outside
	 * 0 to 28 passed to the public constructor.
	 */
	public static final CompositionLocalDefault testTagDefault = new CompositionLocalDefault(28);
	/**
	 * Fixed per instance, so each constant always takes the same branch of invoke.
	 */
	public final int index;

	@Override	public Object invoke(){
		switch(index){
			case 0:{
				return null;
			}
			case 1:{
				// LocalRippleTheme's default theme (the ripple library's own, not public): an empty map of locals
				// answers each local with its default.
				return CompositionLocalMap.Companion.getEmpty().get(RippleThemeKt.getLocalRippleTheme());
			}
			case 2:{
				return null;
			}
			case 3:{
				// Returned boxed as a Float, since invoke returns Object.
				return 1.0F;
			}
			case 4:{
				// The elevation overlay LocalElevationOverlay defaults to (material's own, not public).
				return CompositionLocalMap.Companion.getEmpty().get(ElevationOverlayKt.getLocalElevationOverlay());
			}
			case 5:{
				// A fresh Shapes on each call, with the same corners (4, 4, 0) as ShapeKt's shared
				// value but never the same instance.
				return new Shapes(ComposeJava.roundedCornerShape(4), ComposeJava.roundedCornerShape(4), ComposeJava.roundedCornerShape(0));
			}
			case 6:{
				// Every style takes its default.
				return ComposeJava.typography();
			}
			case 7:{
				// The shared Filled icon set object, not a new one per call.
				return Icons.Filled.INSTANCE;
			}
			case 8:{
				// LocalRippleConfiguration's default: the theme's color and ripple alpha.
				return ComposeJava.rippleConfiguration(null);
			}
			case 9:{
				return null;
			}
			case 10:{
				return null;
			}
			case 11:{
				// An empty Rect with every edge zero, created anew on each call.
				return new Rect();
			}
			case 12:{
				return AndroidPathMeasure_androidKt.PathMeasure();
			}
			case 13:{
				// Density 1 and font scale 1, so one dp maps to one pixel and one sp to one dp.
				return DensityKt.Density(1.0F, 1.0F);
			}
			case 14:{
				// A new, empty configuration on each call.
				return new SemanticsConfiguration();
			}
			case 15:{
				return null;
			}
			case 16:{
				return Boolean.FALSE;
			}
			case 17:{
				noLocalProvidedFor("LocalConfiguration");
				// noLocalProvidedFor always throws; throw null only lets the case end without a
				// return value, since the compiler cannot see that a void method never returns.
				throw null;
			}
			case 18:{
				noLocalProvidedFor("LocalLifecycleOwner");
				throw null;
			}
			case 19:{
				noLocalProvidedFor("LocalView");
				throw null;
			}
			case 20:{
				return null;
			}
			case 21:{
				noLocalProvidedFor("LocalClipboardManager");
				throw null;
			}
			case 22:{
				noLocalProvidedFor("LocalFocusManager");
				throw null;
			}
			case 23:{
				noLocalProvidedFor("LocalHapticFeedback");
				throw null;
			}
			case 24:{
				return null;
			}
			case 25:{
				noLocalProvidedFor("LocalUriHandler");
				throw null;
			}
			case 26:{
				noLocalProvidedFor("LocalWindowInfo");
				throw null;
			}
			case 27:{
				return Unit.INSTANCE;
			}
			default:{
				return "DEFAULT_TEST_TAG";
			}
		}
	}

	// Always throws: the local has no default and none was provided.
	private static void noLocalProvidedFor(String name) {
		// The message is built from name, so each not-present case names its own local.
		throw new IllegalStateException("CompositionLocal " + name + " not present");
	}

	/**
	 * Arity 0 for Lambda, matching the no-argument invoke of Function0.
	 */
	public CompositionLocalDefault(int index){super(0); this.index = index;}
}
