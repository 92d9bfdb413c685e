/*
 * Holds one shared Material Shapes value: small and medium corners rounded by 4, large corners
 * square.
 */
package com.garvovan.arabictv.ui.theme;

import androidx.compose.material.Shapes;

import com.garvovan.arabictv.ui.ComposeJava;

public final class ShapeKt {

	private static final Shapes Shapes = new Shapes(
			ComposeJava.roundedCornerShape(4),
			ComposeJava.roundedCornerShape(4),
			ComposeJava.roundedCornerShape(0));

	public static final Shapes getShapes() {
		return Shapes;
	}

}
