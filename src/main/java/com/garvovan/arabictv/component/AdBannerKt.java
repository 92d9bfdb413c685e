/*
 * Composable banner that asks the ad layer to initialize and shows an ad only after that layer
 * calls back. Each composition reads the Android context and keeps a remembered boolean state plus
 * a remembered callback that sets the state to true. It passes both to initAds. When the state is
 * true it emits a full-width box holding an Android view: the shared factory builds the view and
 * an update step loads a standard-size banner into it. Setting the state triggers recomposition,
 * which takes that branch, and a restart lambda re-enters AdBanner whenever its scope is
 * invalidated.
 */
package com.garvovan.arabictv.component;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.garvovan.arabictv.core.AdsKt;
import com.garvovan.arabictv.core.BannerListener;
import com.garvovan.arabictv.ui.ComposeJava;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.common.TMBannerAdSizes;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdBannerKt {
    public static final void AdBanner(Composer composer, int $changed) {
        composer.startRestartGroup(-225773051); ComposerKt.sourceInformation(composer, "C(AdBanner)");
        // The composable takes no arguments, so when no change flags are set a skipping composer
        // can reuse the previous output as it is.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = composer.consume(localContext);
            // Remembered flag that turns true once the ad SDK reports it is ready.
            composer.startReplaceableGroup(-3687207); ComposerKt.sourceInformation(composer, "C(remember):Composables.kt#9igjgp");
            // rememberedValue returns the empty marker until something is stored. After the state
            // object is stored, later compositions get the same object and its current value.
            Object ads = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (ads == empty) {
                ads = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(ads);
            }
            composer.endReplaceableGroup();
            MutableState<Boolean> adsState = (MutableState<Boolean>) ads;
            composer.startReplaceableGroup(-3686862); ComposerKt.sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp");
            // The callback is rebuilt when the state object differs or nothing is stored yet.
            // Because the state is itself remembered, this normally happens once per call site.
            boolean changed = composer.changed(adsState);
            Object onReady = composer.rememberedValue();
            if (changed || onReady == empty) {
                final class OnAdsReady extends Lambda implements Function0 {
                    public final MutableState<Boolean> $ads;

                    @Override
                    public Object invoke() {
                        setReady();
                        return Unit.INSTANCE;
                    }

                    public final void setReady() {
                        // Writing the snapshot state invalidates compositions that read it, so the
                        // next pass sees true and builds the banner.
                        $ads.setValue(Boolean.TRUE);
                    }

                    public OnAdsReady(MutableState<Boolean> ads) {
                        super(0);
                        $ads = ads;
                    }
                }
                onReady = new OnAdsReady(adsState);
                composer.updateRememberedValue(onReady);
            }
            composer.endReplaceableGroup();
            // This call runs every time the body executes, not only the first time, and passes the
            // same remembered callback each time.
            AdsKt.initAds(context, (Function0) onReady);
            // While the flag is false, the else branch opens only an empty group, so no banner
            // view exists before the ready callback fires.
            if (adsState.getValue()) {
                composer.startReplaceableGroup(-225772873);
                // A fraction of 1.0F makes the box span the full available width.
                Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                Alignment alignment = Alignment.Companion.getTopStart();
                composer.startReplaceableGroup(-1990474724); ComposerKt.sourceInformation(composer, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
                composer.startReplaceableGroup(1376089327); ComposerKt.sourceInformation(composer, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Objects.requireNonNull(nodeCompanion);
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Creates the layout node when inserting and reuses the existing node otherwise.
                // Measure policy, density and layout direction are then pushed onto it before the
                // modifier materializer runs.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Intrinsics.checkNotNullParameter(composer, "composer");
                Objects.requireNonNull(nodeCompanion);
                ComposeJava.updaterSet(composer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                Objects.requireNonNull(nodeCompanion);
                ComposeJava.updaterSet(composer, density, nodeCompanion.getSetDensity());
                Objects.requireNonNull(nodeCompanion);
                ComposeJava.updaterSet(composer, layoutDirection, nodeCompanion.getSetLayoutDirection());
                Intrinsics.checkNotNullParameter(composer, "composer");
                SkippableUpdater updater = ComposeJava.skippableUpdater(composer);
                materializer.invoke(updater, composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1253629702); ComposerKt.sourceInformation(composer, "C68@2987L9:Box.kt#2w3rfo");
                final class LoadBanner extends Lambda implements Function1 {
                    public final Context $context;

                    @Override
                    public Object invoke(Object o) {
                        invoke((TMBannerAdView) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(TMBannerAdView it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The context is cast to Activity, so this must be composed under an
                        // Activity context or the cast throws ClassCastException. Each call
                        // attaches a new BannerListener.
                        it.load((Activity) $context, TMBannerAdSizes.STANDARD, new BannerListener());
                    }

                    public LoadBanner(Context context) {
                        super(1);
                        $context = context;
                    }
                }
                // The factory builds the view and this lambda loads it. Passing null with default
                // mask 2 leaves the modifier at its default.
                AndroidView_androidKt.AndroidView(AdBannerKt$AdBanner$2$1.INSTANCE, null, new LoadBanner(context), composer, 0, 2);
                // These group ends and endNode close the box and content groups in the reverse of
                // the order they were opened. The final end after the if/else then closes
                // whichever branch group was opened, which keeps the group stack balanced.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                // The else branch still opens a group with its own key, so both branches leave
                // exactly one open group for the shared end below.
                composer.startReplaceableGroup(-225772381);
            }
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes the banner with the same change flags when invalidated.
            final class RestartAdBanner extends Lambda implements Function2 {
                public final int $$changed;

                public RestartAdBanner(int changed) {
                    super(2);
                    $$changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // OR-ing 1 into the flags makes $changed nonzero, so the skip test fails and
                    // the restarted call runs its body.
                    AdBannerKt.AdBanner(composer, $$changed | 1);
                }
            }
            scope.updateScope(new RestartAdBanner($changed));
        }
    }
}
