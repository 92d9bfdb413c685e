/*
 * Supplies two shared composable lambdas that both draw the bundled placeholder drawable through
 * ComposeJava.image. ChannelItem passes them to UrlImage as its last two composable arguments.
 * Each is built once with its own fixed key and returned unchanged by its getter, so every channel
 * row passes identical objects.
 */
package com.garvovan.arabictv.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.res.ImageResources_androidKt;

import com.garvovan.arabictv.ui.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChannelItemKt {
    public static final ComposableSingletons$ChannelItemKt INSTANCE = new ComposableSingletons$ChannelItemKt();
    /**
     * Key -985533236 identifies this lambda's group; the false flag creates it untracked.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985533236, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skips only when (changed & 11) equals 2 and the composer may skip; otherwise it
            // loads the placeholder as an ImageBitmap and draws it.
            if (((changed & 11) ^ 2) == 0) {
                if (composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
            }
            ComposeJava.image(ImageResources_androidKt.imageResource(ImageBitmap.Companion, com.garvovan.arabictv.R.drawable.placeholder, composer, 0), "", null, null, null, 0.0f, null, composer, 56, 124);
        }
    });
    /**
     * Same body as lambda_1 under a different key, so the two slots keep separate group
     * identities.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985532619, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if (((changed & 11) ^ 2) == 0) {
                if (composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
            }
            ComposeJava.image(ImageResources_androidKt.imageResource(ImageBitmap.Companion, com.garvovan.arabictv.R.drawable.placeholder, composer, 0), "", null, null, null, 0.0f, null, composer, 56, 124);
        }
    });

    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }
}
