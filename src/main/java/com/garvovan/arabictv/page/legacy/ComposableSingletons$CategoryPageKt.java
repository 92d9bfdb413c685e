/*
 * Holds one composable wrapper around ComposableSingletons$CategoryPageKt$1.INSTANCE, the
 * full-size centred Box with a progress indicator. The wrapper is built once when the class
 * initialises and is read back through a getter on INSTANCE.
 */
package com.garvovan.arabictv.page.legacy;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$CategoryPageKt {
    public static final ComposableSingletons$CategoryPageKt INSTANCE = new ComposableSingletons$CategoryPageKt();

    /**
     * The field is not final, so reassigning it changes what getLambda_1$app_release returns.
     */
    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda_1 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-985531027, false, ComposableSingletons$CategoryPageKt$1.INSTANCE);
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

}
