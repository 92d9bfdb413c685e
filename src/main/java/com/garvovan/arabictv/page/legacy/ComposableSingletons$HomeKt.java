/*
 * Gives callers seven composable bodies, each reached through an INSTANCE getter. At class load,
 * each lambda singleton is passed to ComposableLambdaKt.composableLambdaInstance with a fixed int
 * key and false, and the wrapper is stored in its own static field. The wrapped bodies are a
 * search icon (twice), a 10 height spacer, an 8 height spacer with a divider (twice), a full-size
 * centred Box with a progress indicator, and the same Box holding the text "Failed Loading
 * Channels".
 */
package com.garvovan.arabictv.page.legacy;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds seven lambdas, each wrapped once at class load under its own key. lambda_1 and lambda_5
 * wrap identical bodies, as do lambda_3 and lambda_4, yet each keeps a separate key and instance.
 */
public final class ComposableSingletons$HomeKt {
    /**
     * Static initializers run in textual order, so INSTANCE exists before any lambda field is
     * assigned. The getters are instance methods, so callers reach the fields through this object.
     */
    public static final ComposableSingletons$HomeKt INSTANCE = new ComposableSingletons$HomeKt();

    /**
     * The double cast through the raw Function2 is unchecked at compile time. All seven keys in
     * this class differ, and each wrapper gets false as its second argument.
     */
    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda_1 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-985530480, false, ComposableSingletons$HomeKt$1.INSTANCE);

    /**
     * lambda_2 to lambda_4 are Function3 over LazyItemScope; the others take only Composer and
     * int.
     */
    public static kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> lambda_2 = (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit>) (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-985538182, false, ComposableSingletons$HomeKt$2.INSTANCE);

    /**
     * Wraps the 8 height spacer followed by a default divider.
     */
    public static kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> lambda_3 = (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit>) (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-985537774, false, ComposableSingletons$HomeKt$3.INSTANCE);

    /**
     * The same body as lambda_3, but under key -985536367 and with its own wrapper instance.
     */
    public static kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> lambda_4 = (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit>) (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-985536367, false, ComposableSingletons$HomeKt$4.INSTANCE);

    /**
     * The search icon again, wrapped under a key that differs from the one lambda_1 uses.
     */
    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda_5 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-985541178, false, ComposableSingletons$HomeKt$5.INSTANCE);

    /**
     * Wraps the full-size Box centred with Alignment.Center that holds the progress indicator.
     */
    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda_6 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-985541469, false, ComposableSingletons$HomeKt$6.INSTANCE);

    /**
     * Wraps the same Box setup, which holds the fixed failure text instead of the indicator.
     */
    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda_7 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-985539663, false, ComposableSingletons$HomeKt$7.INSTANCE);

    /**
     * The fields are not final, so each getter returns the value assigned when it is called.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    /**
     * The return type keeps the LazyItemScope parameter, so this value cannot be used where the
     * Function2 getters' values are expected.
     */
    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> getLambda_3$app_release() {
        return lambda_3;
    }

    public final kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> getLambda_4$app_release() {
        return lambda_4;
    }

    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda_5$app_release() {
        return lambda_5;
    }

    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda_6$app_release() {
        return lambda_6;
    }

    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda_7$app_release() {
        return lambda_7;
    }

}
