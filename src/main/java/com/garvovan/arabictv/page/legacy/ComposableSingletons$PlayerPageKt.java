/*
 * Builds three composable wrappers when the class initialises, one around each of
 * ComposableSingletons$PlayerPageKt$1, $2 and $3, and exposes each through a getter on INSTANCE
 * whose number matches its field. Only lambda_1's content is the padded, centred Box with white
 * caption-styled error text.
 */
package com.garvovan.arabictv.page.legacy;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$PlayerPageKt {
    public static final ComposableSingletons$PlayerPageKt INSTANCE = new ComposableSingletons$PlayerPageKt();

    /**
     * Static initialisers run in source order, so INSTANCE exists before any wrapper is built.
     * Each wrapper passes false and its own key.
     */
    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda_1 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-985535832, false, ComposableSingletons$PlayerPageKt$1.INSTANCE);

    /**
     * This wrapper and lambda_3 take the singleton instances of $2 and $3 the same way lambda_1
     * takes $1.
     */
    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda_2 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-985541249, false, ComposableSingletons$PlayerPageKt$2.INSTANCE);

    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda_3 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-985541592, false, ComposableSingletons$PlayerPageKt$3.INSTANCE);

    /**
     * The getters return the current static field values, not copies fixed when the class
     * initialised.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda_3$app_release() {
        return lambda_3;
    }

}
