package com.garvovan.arabictv.page.legacy;

import c8.Unit;

import g0.Composer;

import u3.d0_2;

public final class ComposableSingletons$CategoryPageKt {
    public static final ComposableSingletons$CategoryPageKt INSTANCE = new ComposableSingletons$CategoryPageKt();

    /**
     * Wrapped once at class load under its own key. The field is not final, so the getter returns
     * whatever is assigned when it is called.
     */
    public static j8.Function2<Composer, Integer, Unit> lambda_1 = (j8.Function2<Composer, Integer, Unit>) (j8.Function2) d0_2.r(-985531027, false, null, ComposableSingletons$CategoryPageKt$1.INSTANCE);
    public final j8.Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

}
