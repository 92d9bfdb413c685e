package com.garvovan.arabictv.ui.theme;

import b0.TypographySet;

import f1.TextUnits;

import i1.TextStyle;

import m1.FontFamilies;
import m1.TextStyles;

public final class TypeKt {

	private static final TypographySet Typography;

	public static final TypographySet getTypography() {
		return Typography;
	}

	static {
		// 262105 is 2^18−1 minus bits 1, 2 and 5. Only the size (16sp), weight and family
		// arguments are given here.
		TextStyle bodyStyle = new TextStyle(0L, TextUnits.sp(16), TextStyles.normalWeight, null, null, FontFamilies.defaultFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105);
		// Only the tenth style is given; the mask marks all other styles as defaulted.
		Typography = new TypographySet(null, null, null, null, null, null, null, null, null, bodyStyle, null, null, null, null, 15871);
	}

}
