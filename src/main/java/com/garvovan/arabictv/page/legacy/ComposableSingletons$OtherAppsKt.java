package com.garvovan.arabictv.page.legacy;

import c8.Unit;

import g0.Composer;

import u3.d0_2;

/**
 * Holds two lambdas, each wrapped once at class load under its own key. The fields are not final,
 * so the getters return whatever is assigned when they are called.
 */
public final class ComposableSingletons$OtherAppsKt {
    public static final ComposableSingletons$OtherAppsKt INSTANCE = new ComposableSingletons$OtherAppsKt();

    public static j8.Function2<Composer, Integer, Unit> lambda_1 = (j8.Function2<Composer, Integer, Unit>) (j8.Function2) d0_2.r(-985538536, false, null, ComposableSingletons$OtherAppsKt$1.INSTANCE);

    public static j8.Function2<Composer, Integer, Unit> lambda_2 = (j8.Function2<Composer, Integer, Unit>) (j8.Function2) d0_2.r(-985537567, false, null, ComposableSingletons$OtherAppsKt$2.INSTANCE);

    public final j8.Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final j8.Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

}
