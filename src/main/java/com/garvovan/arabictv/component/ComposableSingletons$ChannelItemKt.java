package com.garvovan.arabictv.component;

import compose.ComposeFunctions;

import functions.Function2;

import graphics.PainterResources;
import graphics.PainterSource;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Both lambdas draw the same placeholder drawable. They are held as static fields so UrlImage gets
 * the same instances on every recomposition.
 */
public final class ComposableSingletons$ChannelItemKt {
    public static final ComposableSingletons$ChannelItemKt INSTANCE = new ComposableSingletons$ChannelItemKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposeFunctions.composableLambda(-985533236, false, null, new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Skips only when changed masked by 11 equals 2 and the composer allows skipping.
            if (((changed & 11) ^ 2) == 0) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            // 124 (4+8+16+32+64) leaves every parameter after the painter and the description at
            // its default.
            ComposeFunctions.Image(PainterResources.painterResource(PainterSource.INSTANCE, com.garvovan.arabictv.R.drawable.placeholder, composer), "", null, null, null, 0.0f, null, composer, 56, 124);
        }
    });
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposeFunctions.composableLambda(-985532619, false, null, new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if (((changed & 11) ^ 2) == 0) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            // Same as lambda_1. Change both together to keep the two placeholder cases looking
            // alike.
            ComposeFunctions.Image(PainterResources.painterResource(PainterSource.INSTANCE, com.garvovan.arabictv.R.drawable.placeholder, composer), "", null, null, null, 0.0f, null, composer, 56, 124);
        }
    });

    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }
}
