package com.garvovan.arabictv.page.legacy;

import c8.Unit;

import g0.Composer;

import u3.d0_2;

/**
 * Holds seven lambdas, each wrapped once at class load under its own key. lambda_1 and lambda_5
 * wrap identical bodies, as do lambda_3 and lambda_4, yet each keeps a separate key and instance.
 */
public final class ComposableSingletons$HomeKt {
    public static final ComposableSingletons$HomeKt INSTANCE = new ComposableSingletons$HomeKt();

    public static j8.Function2<Composer, Integer, Unit> lambda_1 = (j8.Function2<Composer, Integer, Unit>) (j8.Function2) d0_2.r(-985530480, false, null, ComposableSingletons$HomeKt$1.INSTANCE);

    /**
     * lambda_2 to lambda_4 are Function3 over LazyItemScope; the others take only Composer and
     * int.
     */
    public static j8.Function3<x.LazyItemScope, Composer, Integer, Unit> lambda_2 = (j8.Function3<x.LazyItemScope, Composer, Integer, Unit>) (j8.Function3) d0_2.r(-985538182, false, null, ComposableSingletons$HomeKt$2.INSTANCE);

    public static j8.Function3<x.LazyItemScope, Composer, Integer, Unit> lambda_3 = (j8.Function3<x.LazyItemScope, Composer, Integer, Unit>) (j8.Function3) d0_2.r(-985537774, false, null, ComposableSingletons$HomeKt$3.INSTANCE);

    public static j8.Function3<x.LazyItemScope, Composer, Integer, Unit> lambda_4 = (j8.Function3<x.LazyItemScope, Composer, Integer, Unit>) (j8.Function3) d0_2.r(-985536367, false, null, ComposableSingletons$HomeKt$4.INSTANCE);

    public static j8.Function2<Composer, Integer, Unit> lambda_5 = (j8.Function2<Composer, Integer, Unit>) (j8.Function2) d0_2.r(-985541178, false, null, ComposableSingletons$HomeKt$5.INSTANCE);

    public static j8.Function2<Composer, Integer, Unit> lambda_6 = (j8.Function2<Composer, Integer, Unit>) (j8.Function2) d0_2.r(-985541469, false, null, ComposableSingletons$HomeKt$6.INSTANCE);

    public static j8.Function2<Composer, Integer, Unit> lambda_7 = (j8.Function2<Composer, Integer, Unit>) (j8.Function2) d0_2.r(-985539663, false, null, ComposableSingletons$HomeKt$7.INSTANCE);

    /**
     * The fields are not final, so each getter returns the value assigned when it is called.
     */
    public final j8.Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final j8.Function3<x.LazyItemScope, Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

    public final j8.Function3<x.LazyItemScope, Composer, Integer, Unit> getLambda_3$app_release() {
        return lambda_3;
    }

    public final j8.Function3<x.LazyItemScope, Composer, Integer, Unit> getLambda_4$app_release() {
        return lambda_4;
    }

    public final j8.Function2<Composer, Integer, Unit> getLambda_5$app_release() {
        return lambda_5;
    }

    public final j8.Function2<Composer, Integer, Unit> getLambda_6$app_release() {
        return lambda_6;
    }

    public final j8.Function2<Composer, Integer, Unit> getLambda_7$app_release() {
        return lambda_7;
    }

}
