package com.garvovan.arabictv.ui.theme;

import b0.CornerShapes;

import y.EventContext;

public final class ShapeKt {

	/**
	 * These are the same three sizes that CompositionLocalDefault builds for index 5.
	 */
	private static final CornerShapes Shapes = new CornerShapes(
			EventContext.sizeOf(4),
			EventContext.sizeOf(4),
			EventContext.sizeOf(0));

	public static final CornerShapes getShapes() {
		return Shapes;
	}

}
