package com.garvovan.arabictv.ui.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.garvovan.arabictv.ui.ComposeJava;

public final class TypeKt {

	private static final Typography Typography;

	public static final Typography getTypography() {
		return Typography;
	}

	static {
		// Only the size (16sp), weight and family arguments are given here.
		TextStyle bodyStyle = ComposeJava.textStyle(TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault());
		// Only the body1 style is given; all other styles keep their defaults.
		Typography = ComposeJava.typography(bodyStyle);
	}

}
