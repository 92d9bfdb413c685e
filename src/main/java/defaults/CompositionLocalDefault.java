package defaults;

import android.graphics.PathMeasure;
import android.graphics.Rect;

import b0.CornerShapes;
import b0.Elevation;
import b0.TypographySet;

import c8.Unit;

import f0.DefaultIcons;

import f1.AndroidCompositionLocals;
import f1.ComposeLocals;

import k0.ErrorData;

import k8.Lambda;

import j8.Function0;

import s0.ReportSender;

import t.RippleDefaults;

import w0.DensityImpl;
import w0.SemanticsOwner;

import y.EventContext;

/**
 * One Function0 class serves many defaults, and index picks what invoke returns. Go by the index,
 * not the field name: several nullDefault constants return non-null values.
 */
public final class CompositionLocalDefault extends Lambda implements Function0 {

	public static final CompositionLocalDefault nullDefault = new CompositionLocalDefault(0);

	public static final CompositionLocalDefault emptyDefault = new CompositionLocalDefault(1);

	public static final CompositionLocalDefault nullDefaultTwo = new CompositionLocalDefault(2);

	public static final CompositionLocalDefault nullDefaultThree = new CompositionLocalDefault(3);

	public static final CompositionLocalDefault nullDefaultFour = new CompositionLocalDefault(4);

	public static final CompositionLocalDefault nullDefaultFive = new CompositionLocalDefault(5);

	public static final CompositionLocalDefault nullDefaultSix = new CompositionLocalDefault(6);

	public static final CompositionLocalDefault nullDefaultSeven = new CompositionLocalDefault(7);

	public static final CompositionLocalDefault nullDefaultEight = new CompositionLocalDefault(8);

	public static final CompositionLocalDefault nullDefaultNine = new CompositionLocalDefault(9);

	public static final CompositionLocalDefault nullDefaultTen = new CompositionLocalDefault(10);

	public static final CompositionLocalDefault nullDefaultEleven = new CompositionLocalDefault(11);

	public static final CompositionLocalDefault nullDefaultTwelve = new CompositionLocalDefault(12);

	public static final CompositionLocalDefault nullDefaultThirteen = new CompositionLocalDefault(13);

	public static final CompositionLocalDefault nullDefaultFourteen = new CompositionLocalDefault(14);

	public static final CompositionLocalDefault nullDefaultFifteen = new CompositionLocalDefault(15);

	public static final CompositionLocalDefault nullDefaultSixteen = new CompositionLocalDefault(16);

	public static final CompositionLocalDefault nullDefaultSeventeen = new CompositionLocalDefault(17);

	public static final CompositionLocalDefault nullDefaultEighteen = new CompositionLocalDefault(18);

	public static final CompositionLocalDefault nullDefaultNineteen = new CompositionLocalDefault(19);

	public static final CompositionLocalDefault nullDefaultTwenty = new CompositionLocalDefault(20);

	public static final CompositionLocalDefault nullDefaultTwentyOne = new CompositionLocalDefault(21);

	public static final CompositionLocalDefault nullDefaultTwentyTwo = new CompositionLocalDefault(22);

	public static final CompositionLocalDefault nullDefaultTwentyThree = new CompositionLocalDefault(23);

	public static final CompositionLocalDefault nullDefaultTwentyFour = new CompositionLocalDefault(24);

	public static final CompositionLocalDefault nullDefaultTwentyFive = new CompositionLocalDefault(25);

	public static final CompositionLocalDefault nullDefaultTwentySix = new CompositionLocalDefault(26);

	public static final CompositionLocalDefault nullDefaultTwentySeven = new CompositionLocalDefault(27);

	public static final CompositionLocalDefault nullDefaultTwentyEight = new CompositionLocalDefault(28);
	/**
	 * This value is fixed at construction and is the only state invoke reads.
	 */
	public final int index;

	/**
	 * Indexes 1, 4, 7 and 27 return shared instances. Indexes 5, 6 and 11–14 build a new object on
	 * each call.
	 */
	@Override	public Object invoke(){
		switch(index){
			case 0:{
				return null;
			}
			case 1:{
				return RippleDefaults.instance;
			}
			case 2:{
				return null;
			}
			case 3:{
				// The value is returned as a boxed Float.
				return 1.0F;
			}
			case 4:{
				return Elevation.instance;
			}
			case 5:{
				return new CornerShapes(EventContext.sizeOf(4), EventContext.sizeOf(4), EventContext.sizeOf(0));
			}
			case 6:{
				// 16383 sets all 14 bits, so every style takes its default.
				return new TypographySet(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383);
			}
			case 7:{
				return DefaultIcons.instance;
			}
			case 8:{
				return new ErrorData(null, 1);
			}
			case 9:{
				return null;
			}
			case 10:{
				return null;
			}
			case 11:{
				Rect e = new Rect();
				return e;
			}
			case 12:{
				PathMeasure e = new PathMeasure();
				return new ReportSender(e);
			}
			case 13:{
				DensityImpl density = new DensityImpl();
				return density;
			}
			case 14:{
				SemanticsOwner semanticsOwner = new SemanticsOwner();
				return semanticsOwner;
			}
			case 15:{
				return null;
			}
			case 16:{
				return Boolean.FALSE;
			}
			case 17:{
				// These locals have no usable default. The call names the local, and throw null
				// ends the path, so no value is ever returned for indexes 17–19, 21–23, 25 and 26.
				AndroidCompositionLocals.error("LocalConfiguration");
				throw null;
			}
			case 18:{
				AndroidCompositionLocals.error("LocalLifecycleOwner");
				throw null;
			}
			case 19:{
				AndroidCompositionLocals.error("LocalView");
				throw null;
			}
			case 20:{
				return null;
			}
			case 21:{
				ComposeLocals.error("LocalClipboardManager");
				throw null;
			}
			case 22:{
				ComposeLocals.error("LocalFocusManager");
				throw null;
			}
			case 23:{
				ComposeLocals.error("LocalHapticFeedback");
				throw null;
			}
			case 24:{
				return null;
			}
			case 25:{
				ComposeLocals.error("LocalUriHandler");
				throw null;
			}
			case 26:{
				ComposeLocals.error("LocalWindowInfo");
				throw null;
			}
			case 27:{
				return Unit.instance;
			}
			default:{
				// Index 28, and any index outside 0–27, lands here.
				return "DEFAULT_TEST_TAG";
			}
		}
	}

	/**
	 * An arity of 0 matches Function0.
	 */
	public CompositionLocalDefault(int i){super(0); this.index = i;}
}
