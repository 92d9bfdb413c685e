/*
 * Wraps two lambdas in static fields when the class initialises: the placeholder image from
 * ComposableSingletons$OtherAppsKt$1 and the bare progress indicator from
 * ComposableSingletons$OtherAppsKt$2. Each is exposed through a getter on INSTANCE.
 */
package com.garvovan.arabictv.page.legacy;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$OtherAppsKt {
    public static final ComposableSingletons$OtherAppsKt INSTANCE = new ComposableSingletons$OtherAppsKt();

    /**
     * Each wrapper gets its own integer key. This key differs from the one used for lambda_2.
     */
    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda_1 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-985538536, false, ComposableSingletons$OtherAppsKt$1.INSTANCE);

    public static kotlin.jvm.functions.Function2<Composer, Integer, Unit> lambda_2 = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-985537567, false, ComposableSingletons$OtherAppsKt$2.INSTANCE);

    /**
     * Both getters are instance methods, yet they read static, non-final fields, so any
     * reassignment shows up in every caller.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }

}
