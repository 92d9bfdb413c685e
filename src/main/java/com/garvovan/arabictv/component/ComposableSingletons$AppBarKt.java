/*
 * Holds two composable lambdas for the app bar code as shared static instances, each wrapped by
 * composableLambdaInstance under its own fixed key and returned by a getter. One is an empty row
 * content slot; the other draws an AppBar with the text "AppBar".
 */
package com.garvovan.arabictv.component;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$AppBarKt {
    public static final ComposableSingletons$AppBarKt INSTANCE = new ComposableSingletons$AppBarKt();
    /**
     * Emits nothing; when (changed & 81) equals 16 and the composer may skip, it only jumps to the
     * group end.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(-985533711, false, new Function3() {
        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(RowScope rowScope, Composer composer, int changed) {
            if (((changed & 81) ^ 16) == 0) {
                if (composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
            }
        }
    });
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985533423, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skipping is allowed only when (changed & 11) equals 2: changed 2 gives 0 and may
            // skip, while changed 3, with the force bit, gives 3 ^ 2 = 1 and always draws.
            if (((changed & 11) ^ 2) == 0) {
                if (composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
            }
            // 6 marks the string as static, and 62 sets bits 1 to 5 of the default mask, one for
            // each argument after the string.
            AppBarKt.AppBar_osbwsH8("AppBar", null, 0.0f, null, null, null, composer, 6, 62);
        }
    });

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }
}
