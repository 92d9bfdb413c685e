package com.garvovan.arabictv.page.legacy;

import c8.Unit;

import g0.Composer;

import u3.d0_2;

/**
 * Holds three lambdas, each wrapped once at class load under a distinct key. lambda_2 and lambda_3
 * match the two in ComposableSingletons$OtherAppsKt in body but not in key or instance.
 */
public final class ComposableSingletons$PlayerPageKt {
    public static final ComposableSingletons$PlayerPageKt INSTANCE = new ComposableSingletons$PlayerPageKt();

    public static j8.Function2<Composer, Integer, Unit> lambda_1 = (j8.Function2<Composer, Integer, Unit>) (j8.Function2) d0_2.r(-985535832, false, null, ComposableSingletons$PlayerPageKt$1.INSTANCE);

    public static j8.Function2<Composer, Integer, Unit> lambda_2 = (j8.Function2<Composer, Integer, Unit>) (j8.Function2) d0_2.r(-985541249, false, null, ComposableSingletons$PlayerPageKt$2.INSTANCE);

    public static j8.Function2<Composer, Integer, Unit> lambda_3 = (j8.Function2<Composer, Integer, Unit>) (j8.Function2) d0_2.r(-985541592, false, null, ComposableSingletons$PlayerPageKt$3.INSTANCE);

    /**
     * The fields are not final, so each getter returns the value assigned when it is called.
     */
    public final j8.Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final j8.Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

    public final j8.Function2<Composer, Integer, Unit> getLambda_3$app_release() {
        return lambda_3;
    }

}
