/*
 * Builds the app's root Compose UI: MainView puts a SystemUiController into a composition local
 * and draws a themed Surface holding a navigation host whose start route is the splash page. The
 * graph maps five routes to page composables, and each page receives the same remembered
 * NavHostController. The splash route renders Greeting, which shows a full-screen wallpaper with a
 * title and, one second later, navigates to the home route. Greeting loads the wallpaper itself:
 * the drawable's file name decides whether its XML is parsed into an ImageVector or the file is
 * decoded as a bitmap, and the result is cached in the composer. Every composable here opens a
 * restart group, must close it on every path, and registers a restart lambda that calls it again
 * with changed | 1.
 */
package com.garvovan.arabictv;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.TypographyKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.res.ImageResources_androidKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.TypedArrayUtils;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;

import androidx.navigation.compose.NavHostControllerKt;

import com.garvovan.arabictv.core.Route;

import com.garvovan.arabictv.page.CategoryPageKt;
import com.garvovan.arabictv.page.HomeKt;
import com.garvovan.arabictv.page.OtherAppsKt;
import com.garvovan.arabictv.page.PlayerPageKt;

import com.garvovan.arabictv.ui.ComposeJava;

import com.garvovan.arabictv.ui.theme.ThemeKt;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds the top-level composable functions as static methods, plus the lambda classes passed to
 * the theme, surface, navigation host and graph builder; any state between recompositions lives in
 * the composer's remembered slots, not in fields.
 */
public final class MainActivityKt {
   /**
    * Preview entry point that renders MainView inside ArabicTVTheme, using a controller remembered
    * for this composition instead of one given by an Activity.
    */
   public static final void DefaultPreview(Composer composer, int $changed) {
      // The restart group opened here is closed by endRestartGroup below on both the skip and the
      // build path, so the group stack stays balanced.
      composer.startRestartGroup(-319358981);
      ComposerKt.sourceInformation(composer, "C(DefaultPreview)");
      // Only a zero $changed lets getSkipping() cut the body short. A restart passes changed | 1,
      // which is never 0.
      if ($changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The trailing 1 is the defaults mask, which marks the first parameter as defaulted, so
         // the null passed in that slot is not used as the value.
         SystemUiController controller = SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1);
         // Content lambda for the theme; it holds the remembered controller so that each later
         // invocation by the theme passes the same instance to MainView.
         final class PreviewContent extends Lambda implements Function2 {
            private final SystemUiController controller;

            PreviewContent(SystemUiController controller) {
               super(2);
               this.controller = controller;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
               // ^ binds looser than &, so this tests (changed & 0xb) == 2. For example, changed 2
               // passes to getSkipping(), while 3 or 0 always builds the content.
               if (($changed & 0xb ^ 2) == 0) {
                  if ($composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                     return;
                  }
               }
               // Passing 0 as changed leaves MainView to fill its own dirty bits from
               // composer.changed(controller).
               MainActivityKt.MainView(controller, $composer, 0);
            }
         }
         // composableLambda keeps the content object in the composer under the given key, so the
         // theme can recompose its content without rebuilding this lambda.
         ThemeKt.ArabicTVTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -819888297, true, new PreviewContent(controller)),
                 composer, 48, 1);
      }

      // endRestartGroup returns null when nothing in the body can invalidate it, and then no
      // restart lambda is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartPreview extends Lambda implements Function2 {
            private final int changed;

            RestartPreview(int changed) {
               super(2);
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               // Setting bit 0 means the restarted call never takes the early skipToGroupEnd() path.
               MainActivityKt.DefaultPreview($composer, changed | 1);
            }
         }
         // The restart lambda stores the original $changed, so a restart reuses the caller's flags
         // with bit 0 added.
         scope.updateScope(new RestartPreview($changed));
      }
   }

   /**
    * Splash composable: it posts a delayed navigation to the home route and lays out a Box holding
    * a Column with the wallpaper image and a title. The whole body runs inside try/catch so that
    * checked parser exceptions from the vector branch can leave through rethrow without being
    * declared.
    */
   public static final void Greeting(final NavController navController, Composer composer, int $changed) {
      try {
         composer.startRestartGroup(659654759);
         ComposerKt.sourceInformation(composer, "C(Greeting)");
         CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
         // The context is cast to Activity, so Greeting has to be composed under an Activity
         // context; any other Context would throw ClassCastException here.
         Activity activity = (Activity) composer.consume(localContext);
         // Leaves the splash screen after one second
         new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
               // new Handler() binds to the looper of the composing thread, so this runs on that
               // thread after the delay. PopUpToStart sets the pop-up option before home is
               // pushed.
               navController.navigate(Route.INSTANCE.getHOME_PAGE(), PopUpToStart.INSTANCE);
            }
         }, 1000L);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The Box fills the whole available space, and the Column inside does the same, so the
         // wallpaper can cover the screen.
         Modifier boxModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);

         // Box
         composer.startReplaceableGroup(-1990474724);
         ComposerKt.sourceInformation(composer, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
         // The Box content is aligned to the top start, and false means the box does not force its
         // minimum constraints on its children.
         MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(1376089327);
         ComposerKt.sourceInformation(composer, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
         // Density and layout direction are read from composition locals. The Column reads them
         // again through the same local objects further down.
         CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
         Density density = composer.consume(localDensity);
         CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
         LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
         // One node factory and one set of setter functions are reused for both the Box node and
         // the Column node.
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
         // Stays null unless the drawable's resolved path is known. A null value sends the painter
         // lookup down the bitmap branch.
         Boolean isXml = null;
         // The throw null raises a NullPointerException if invalidApplier() returns, so layout never
         // proceeds with any other kind of applier.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         // startNode must be followed by exactly one of createNode (first composition, while
         // inserting) or useNode (recomposition, reusing the existing node), and must be balanced
         // by an endNode later.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // updaterSet applies each value to the current node, so the node gets the Box measure
         // policy, density and layout direction on every pass.
         ComposeJava.updaterSet(composer, boxMeasurePolicy, setMeasurePolicy);
         Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
         ComposeJava.updaterSet(composer, density, setDensity);
         Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
         ComposeJava.updaterSet(composer, layoutDirection, setLayoutDirection);
         // The materializer built from boxModifier applies the fill-max-size modifier to the node
         // that was just created or reused.
         boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
         // These two replaceable groups wrap the Box content; they are closed among the end calls
         // after the Text.
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1253629702);
         ComposerKt.sourceInformation(composer, "C68@2987L9:Box.kt#2w3rfo");

         // Column
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         // The Column stacks its children from the top and centres them horizontally: first the
         // wallpaper Image, then the title Text.
         Modifier columnModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         composer.startReplaceableGroup(-1113031288);
         ComposerKt.sourceInformation(composer, "C(Column)P(2,3,1)71@3461L61,72@3527L133:Column.kt#2w3rfo");
         // The measure policy comes from the arrangement and alignment chosen above; changing
         // either changes where the image and title sit.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
         composer.startReplaceableGroup(1376089327);
         ComposerKt.sourceInformation(composer, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
         Density columnDensity = composer.consume(localDensity);
         LayoutDirection columnLayoutDirection = composer.consume(localLayoutDirection);
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
         // Same applier check as for the Box, repeated because the Column emits its own layout
         // node.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         // The Column node gets its own measure policy, but the setter functions are the ones
         // fetched for the Box.
         ComposeJava.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
         ComposeJava.updaterSet(composer, columnDensity, setDensity);
         ComposeJava.updaterSet(composer, columnLayoutDirection, setLayoutDirection);
         columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(276693252);
         ComposerKt.sourceInformation(composer, "C73@3575L9:Column.kt#2w3rfo");

         // Wallpaper painter, loaded as a vector or as a raster image
         composer.startReplaceableGroup(-738265722);
         ComposerKt.sourceInformation(composer, "C(painterResource)56@2348L7,58@2404L25:PainterResources.android.kt#ccshc7");
         Context context = composer.consume(localContext);
         Resources resources = context.getResources();
         composer.startReplaceableGroup(-3687207);
         ComposerKt.sourceInformation(composer, "C(remember):Composables.kt#9igjgp");
         // The TypedValue is remembered, so one instance is reused across recompositions.
         // Composer.Companion.getEmpty() is the marker for a slot not yet filled on first
         // composition.
         Object cachedValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (cachedValue == empty) {
            cachedValue = new TypedValue();
            composer.updateRememberedValue(cachedValue);
         }
         composer.endReplaceableGroup();
         TypedValue value = (TypedValue) cachedValue;
         // resolveRefs true follows resource references, so value.string holds the file path of
         // the final drawable entry, such as one ending in .xml or .png.
         resources.getValue(R.drawable.tvwalpaper, value, true);
         CharSequence path = value.string;
         // When the resolved value has no string path, isXml stays null, and the equality test
         // below then picks the bitmap branch.
         if (path != null) {
            boolean endsWith;
            if (path instanceof String) {
               endsWith = ((String) path).endsWith(".xml");
            } else {
               // A non-String CharSequence is checked the same way as the String case: its last
               // four characters are compared to ".xml" with ignoreCase false.
               endsWith = StringsKt.regionMatches(path, path.length() - 4, ".xml", 0, 4, false);
            }
            isXml = endsWith;
         }
         Painter painter;
         // Objects.equals means only a Boolean.TRUE result takes the vector path; both false and
         // null fall through to the bitmap loader.
         if (Objects.equals(isXml, Boolean.TRUE)) {
            composer.startReplaceableGroup(-738265379);
            ComposerKt.sourceInformation(composer, "63@2635L85,66@2729L34");
            Integer resourceId = R.drawable.tvwalpaper;
            composer.startReplaceableGroup(-3686450);
            ComposerKt.sourceInformation(composer, "C(remember)P(1,2):Composables.kt#9igjgp");
            // The remembered ImageVector is keyed on both the path and the resource id, so the XML
            // is parsed again only on first composition or when either key changes.
            boolean invalid = composer.changed(path) | composer.changed(resourceId);
            Object imageVector = composer.rememberedValue();
            if (invalid || imageVector == empty) {
               Resources.Theme theme = context.getTheme();
               XmlResourceParser xml = resources.getXml(R.drawable.tvwalpaper);
               int next;
               // Advances the parser until START_TAG (2) or END_DOCUMENT (1). The check after the
               // loop rejects a document that ended without any start tag.
               for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {
               }
               if (next != 2) {
                  throw new XmlPullParserException("No start tag found");
               }
               // The root element has to be vector; a root with any other name is rejected here.
               if (!Objects.equals(xml.getName(), "vector")) {
                  throw new IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG");
               }
               AttributeSet attrs = Xml.asAttributeSet(xml);
               // obtainAttributes resolves the root's attributes against the current theme, so
               // theme references in the XML are resolved here.
               TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY());
               float viewportWidth;
               // A missing viewportWidth becomes 0, and the check below then rejects it, so both
               // viewport sizes must be present and positive.
               if (!TypedArrayUtils.hasAttribute(xml, "viewportWidth")) {
                  viewportWidth = 0.0F;
               } else {
                  viewportWidth = array.getFloat(7, 0.0F);
               }
               float viewportHeight;
               if (!TypedArrayUtils.hasAttribute(xml, "viewportHeight")) {
                  viewportHeight = 0.0F;
               } else {
                  viewportHeight = array.getFloat(8, 0.0F);
               }
               if (viewportWidth <= 0.0F) {
                  throw new XmlPullParserException(array.getPositionDescription()
                          + "<VectorGraphic> tag requires viewportWidth > 0");
               }
               if (viewportHeight <= 0.0F) {
                  throw new XmlPullParserException(array.getPositionDescription()
                          + "<VectorGraphic> tag requires viewportHeight > 0");
               }
               // These are pixel dimensions, scaled by the density in the resource's units. They
               // are divided by the display density further down to get default sizes in dp.
               float width = array.getDimension(3, 0.0F);
               float height = array.getDimension(2, 0.0F);
               long tintColor;
               // Only a tint whose TypedValue type is a color int is used directly. A missing
               // tint, or one of another type, leaves the color unspecified.
               if (array.hasValue(1)) {
                  TypedValue tintValue = new TypedValue();
                  array.getValue(1, tintValue);
                  int type = tintValue.type;
                  // TypedValue types 28 to 31 are the color-int types. A reference or any other
                  // type, like an absent tint, falls back to Color.Unspecified.
                  if (type >= 28 && type <= 31) {
                     tintColor = ColorKt.Color(tintValue.data);
                  } else {
                     tintColor = ComposeJava.colorUnspecified();
                  }
               } else {
                  tintColor = ComposeJava.colorUnspecified();
               }
               // -1 is the value when the tint mode is absent. The switch maps five codes to blend
               // modes, and any other code, -1 included, falls to SrcIn.
               int tintMode = array.getInt(6, -1);
               int tintBlendMode;
               switch (tintMode) {
                  case 3:
                     tintBlendMode = ComposeJava.blendSrcOver();
                     break;
                  case 9:
                     tintBlendMode = ComposeJava.blendSrcAtop();
                     break;
                  case 14:
                     tintBlendMode = ComposeJava.blendModulate();
                     break;
                  case 15:
                     tintBlendMode = ComposeJava.blendScreen();
                     break;
                  case 16:
                     tintBlendMode = ComposeJava.blendPlus();
                     break;
                  default:
                     tintBlendMode = ComposeJava.blendSrcIn();
                     break;
               }
               // Converts pixels to dp. For example, a 96-pixel width on a display with density
               // 2.0 gives a default width of 96 / 2.0 = 48.
               float defaultWidth = width / resources.getDisplayMetrics().density;
               float defaultHeight = height / resources.getDisplayMetrics().density;
               // The root TypedArray is recycled once all its values are read. attrs stays bound
               // to the parser and shows the attributes of whatever element the parser is on
               // later.
               array.recycle();
               // The builder starts with a root group, and each group, path or clip-path parsed
               // below is added under whatever group is open at that moment.
               ImageVector.Builder builder = ComposeJava.imageVectorBuilder(VectorKt.DefaultGroupName, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                       tintBlendMode);
               // Groups opened for clip paths inside the current group
               int nestedClipGroups = 0;
               // Walks the XML events starting at the vector start tag; that tag matches none of
               // the element names, so it is skipped. Every pass ends with xml.next(), so each
               // branch handles only the current event.
               while (true) {
                  // The loop stops on END_DOCUMENT (1), or on an END_TAG (3) below depth 1.
                  if (xml.getEventType() == 1 || (xml.getDepth() < 1 && xml.getEventType() == 3)) {
                     break;
                  }
                  int eventType = xml.getEventType();
                  if (eventType != 2) {
                     if (eventType == 3 && "group".equals(xml.getName())) {
                        // A group's end tag pops the group itself plus every clip-path group
                        // opened since the last group end, then resets the count. For example, a
                        // group holding two clip-paths calls clearGroup() three times.
                        int groupsToClear = nestedClipGroups + 1;
                        for (int i = 0; i < groupsToClear; i++) {
                           builder.clearGroup();
                        }
                        nestedClipGroups = 0;
                     }
                  } else {
                     String name = xml.getName();
                     if ("group".equals(name)) {
                        // attrs now reflects this group element, so the styleable lookup reads the
                        // group's own transform attributes.
                        TypedArray groupArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_GROUP());
                        // A missing attribute keeps the identity transform: rotation 0, scale 1
                        // and translation 0. The pivots are read with 0 as the default.
                        float rotation = !TypedArrayUtils.hasAttribute(xml, "rotation") ? 0.0F : groupArray.getFloat(5, 0.0F);
                        float pivotX = groupArray.getFloat(1, 0.0F);
                        float pivotY = groupArray.getFloat(2, 0.0F);
                        float scaleX = !TypedArrayUtils.hasAttribute(xml, "scaleX") ? 1.0F : groupArray.getFloat(3, 1.0F);
                        float scaleY = !TypedArrayUtils.hasAttribute(xml, "scaleY") ? 1.0F : groupArray.getFloat(4, 1.0F);
                        float translateX = !TypedArrayUtils.hasAttribute(xml, "translateX") ? 0.0F : groupArray.getFloat(6, 0.0F);
                        float translateY = !TypedArrayUtils.hasAttribute(xml, "translateY") ? 0.0F : groupArray.getFloat(7, 0.0F);
                        String groupName = groupArray.getString(0);
                        String nameOrEmpty = groupName == null ? "" : groupName;
                        groupArray.recycle();
                        // The group gets an empty clip list and stays open until its end tag
                        // triggers clearGroup, so later paths nest inside it.
                        builder.addGroup(nameOrEmpty, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY,
                                CollectionsKt.emptyList());
                     } else if ("path".equals(name)) {
                        TypedArray pathArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_PATH());
                        // A path without pathData is rejected before any of its other attributes
                        // are read.
                        if (!TypedArrayUtils.hasAttribute(xml, "pathData")) {
                           throw new IllegalArgumentException("No path data available");
                        }
                        String pathName = pathArray.getString(0);
                        String nameOrEmpty = pathName == null ? "" : pathName;
                        // The pathData string is parsed into path nodes. The index-0 string read
                        // above becomes the path name, with "" when it is null.
                        List<PathNode> pathNodes = VectorKt.addPathNodes(pathArray.getString(2));
                        // getNamedComplexColor can return a plain color or a gradient.
                        // brushFromComplexColor turns it into a Brush after the array is recycled.
                        ComplexColorCompat fillColor = TypedArrayUtils.getNamedComplexColor(pathArray, xml, theme, "fillColor", 1, 0);
                        float fillAlpha = !TypedArrayUtils.hasAttribute(xml, "fillAlpha") ? 1.0F : pathArray.getFloat(12, 1.0F);
                        int lineCap;
                        if (!TypedArrayUtils.hasAttribute(xml, "strokeLineCap")) {
                           lineCap = -1;
                        } else {
                           lineCap = pathArray.getInt(8, -1);
                        }
                        // Cap mapping: 0 keeps Butt, 1 gives Round, 2 gives Square. Any other
                        // value, including -1 for a missing attribute, stays Butt.
                        int strokeCap = ComposeJava.capButt();
                        if (lineCap != 0) {
                           if (lineCap != 1) {
                              if (lineCap == 2) {
                                 strokeCap = ComposeJava.capSquare();
                              }
                           } else {
                              strokeCap = ComposeJava.capRound();
                           }
                        }
                        int lineJoin;
                        if (!TypedArrayUtils.hasAttribute(xml, "strokeLineJoin")) {
                           lineJoin = -1;
                        } else {
                           lineJoin = pathArray.getInt(9, -1);
                        }
                        // Join mapping: 0 gives Miter, 1 gives Round, and anything else gives
                        // Bevel. For example, a missing strokeLineJoin reads as -1 and becomes
                        // Bevel.
                        int strokeJoin = lineJoin != 0 ? lineJoin != 1 ? ComposeJava.joinBevel() : ComposeJava.joinRound() : ComposeJava.joinMiter();
                        // Missing stroke values default as follows: miter limit 1, stroke alpha 1,
                        // stroke width 1, trim end 1, trim start and offset 0.
                        float miterLimit = !TypedArrayUtils.hasAttribute(xml, "strokeMiterLimit") ? 1.0F : pathArray.getFloat(10, 1.0F);
                        ComplexColorCompat strokeColor = TypedArrayUtils.getNamedComplexColor(pathArray, xml, theme, "strokeColor", 3, 0);
                        float strokeAlpha = !TypedArrayUtils.hasAttribute(xml, "strokeAlpha") ? 1.0F : pathArray.getFloat(11, 1.0F);
                        float strokeWidth = !TypedArrayUtils.hasAttribute(xml, "strokeWidth") ? 1.0F : pathArray.getFloat(4, 1.0F);
                        float trimPathEnd = !TypedArrayUtils.hasAttribute(xml, "trimPathEnd") ? 1.0F : pathArray.getFloat(6, 1.0F);
                        float trimPathOffset = !TypedArrayUtils.hasAttribute(xml, "trimPathOffset") ? 0.0F : pathArray.getFloat(7, 0.0F);
                        float trimPathStart = !TypedArrayUtils.hasAttribute(xml, "trimPathStart") ? 0.0F : pathArray.getFloat(5, 0.0F);
                        // fillType 0, or a missing attribute, gives NonZero; any other value gives
                        // EvenOdd when the path is added below.
                        int fillType = !TypedArrayUtils.hasAttribute(xml, "fillType") ? 0 : pathArray.getInt(13, 0);
                        pathArray.recycle();
                        Brush fillBrush = ComposeJava.brushFromComplexColor(fillColor);
                        Brush strokeBrush = ComposeJava.brushFromComplexColor(strokeColor);
                        ComposeJava.addPath(builder, pathNodes, fillType == 0 ? ComposeJava.fillNonZero() : ComposeJava.fillEvenOdd(), nameOrEmpty, fillBrush,
                                fillAlpha, strokeBrush, strokeAlpha, strokeWidth, strokeCap, strokeJoin, miterLimit,
                                trimPathStart, trimPathEnd, trimPathOffset);
                     } else if ("clip-path".equals(name)) {
                        int[] clipPathAttrs = AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_CLIP_PATH();
                        // Clip-path attributes are read through the theme first, and through plain
                        // resource lookup only when that returns null.
                        TypedArray clipArray = theme.obtainStyledAttributes(attrs, clipPathAttrs, 0, 0);
                        if (clipArray == null) {
                           clipArray = resources.obtainAttributes(attrs, clipPathAttrs);
                        }
                        String clipName = clipArray.getString(0);
                        String nameOrEmpty = clipName == null ? "" : clipName;
                        List<PathNode> clipNodes = VectorKt.addPathNodes(clipArray.getString(1));
                        clipArray.recycle();
                        // A clip-path opens a group with the identity transform and these clip
                        // nodes. It is counted so the enclosing group's end tag also closes it.
                        builder.addGroup(nameOrEmpty, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clipNodes);
                        nestedClipGroups++;
                     }
                  }
                  xml.next();
               }
               // The ImageVector is built once the loop ends and is stored in the slot checked
               // above, so later compositions reuse it until a key changes.
               imageVector = builder.build();
               composer.updateRememberedValue(imageVector);
            }
            composer.endReplaceableGroup();
            // rememberVectorPainter wraps the ImageVector in a painter sized from its default
            // width and height.
            VectorPainter vectorPainter = VectorPainterKt.rememberVectorPainter((ImageVector) imageVector, composer, 0);
            composer.endReplaceableGroup();
            painter = vectorPainter;
         } else {
            composer.startReplaceableGroup(-738265211);
            ComposerKt.sourceInformation(composer, "69@2849L75");
            Integer resourceId = R.drawable.tvwalpaper;
            composer.startReplaceableGroup(-3686450);
            ComposerKt.sourceInformation(composer, "C(remember)P(1,2):Composables.kt#9igjgp");
            // Keyed on the same two values as the vector branch, so the bitmap is decoded again
            // only when the path or resource id changes.
            boolean pathChanged = composer.changed(path);
            boolean invalid = composer.changed(resourceId) | pathChanged;
            Object bitmap = composer.rememberedValue();
            if (invalid || bitmap == empty) {
               try {
                  // Any failure while decoding is turned into IllegalArgumentException with the
                  // same message that the vector branch uses for unsupported roots.
                  bitmap = ImageResources_androidKt.imageResource(ImageBitmap.Companion, resources, R.drawable.tvwalpaper);
               } catch (Throwable e) {
                  throw new IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG");
               }
               composer.updateRememberedValue(bitmap);
            }
            composer.endReplaceableGroup();
            // Both branches leave a Painter in painter, so the Image call below does not depend on
            // which branch ran.
            Painter bitmapPainter = ComposeJava.bitmapPainter((ImageBitmap) bitmap);
            composer.endReplaceableGroup();
            painter = bitmapPainter;
         }
         // Closes the painter lookup group opened before the resource read.
         composer.endReplaceableGroup();
         // ContentScale.Crop scales the wallpaper to fill the image bounds, cropping whatever
         // falls outside them.
         ImageKt.Image(painter, "arabic walpaper", null, null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 56, 108);
         // The title is styled with h5 from the current Material typography local, so it follows
         // the theme that wraps this screen.
         ComposeJava.text("Arabic TV", null, 0L, 0L, null, null, null, 0L, null, null, 0L, null, false, 0, null,
                 composer.consume(TypographyKt.getLocalTypography()).getH5(), composer, 6, 0, 32766);
         // Ten end calls, the two endNode ones paired with the startNode calls, close the group and
         // node calls made for the Box and Column above, in reverse order. Adding or removing a
         // layout step changes this sequence.
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Greeting registers a restart lambda that holds the same navController, so a restart
         // recomposes the splash page with it.
         ScopeUpdateScope scope = composer.endRestartGroup();
         if (scope != null) {
            final class RestartGreeting extends Lambda implements Function2 {
               private final NavController navController;
               private final int changed;

               RestartGreeting(NavController navController, int changed) {
                  super(2);
                  this.navController = navController;
                  this.changed = changed;
               }

               @Override
               public Object invoke(Object composer, Object force) {
                  invoke((Composer) composer, ((Number) force).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer $composer, int $force) {
                  MainActivityKt.Greeting(this.navController, $composer, changed | 1);
               }
            }
            scope.updateScope(new RestartGreeting(navController, $changed));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Root composable: it remembers one NavHostController, provides the given SystemUiController to
    * everything below it, and draws the navigation host inside a Surface coloured with the theme
    * background.
    */
   public static final void MainView(SystemUiController controller, Composer composer, int $changed) {
      composer.startRestartGroup(-1673147055);
      ComposerKt.sourceInformation(composer, "C(MainView)");
      int dirty = $changed;
      // When none of bits 1 to 3 are given by the caller, they are filled from changed(controller): 4 if
      // it returns true, 2 otherwise.
      if (($changed & 0xe) == 0) {
         // Bit 4 means the controller changed since the last composition and bit 2 means it did
         // not; only the latter can lead to skipping.
         dirty |= composer.changed(controller) ? 4 : 2;
      }
      // Only dirty values whose 0xb bits equal exactly 2 reach getSkipping(). For example, $changed 0
      // with changed false gives 2, while $changed 1 gives 3 and always rebuilds.
      if ((dirty & 0xb ^ 2) == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The empty Navigator array means only the default navigators are used. The remembered
         // controller survives recomposition and is shared by every destination.
         NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
         // Content lambda for the composition local provider; it draws the Surface whose content
         // is the navigation host.
         final class SurfaceContent extends Lambda implements Function2 {
            private final NavHostController navController;

            SurfaceContent(NavHostController navController) {
               super(2);
               this.navController = navController;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 0xb ^ 2) == 0) {
                  if ($composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                     return;
                  }
               }
               CompositionLocal<Colors> localColors = ColorsKt.getLocalColors();
               // The Surface colour comes from the background of the current Material colours, so
               // the theme decides what shows behind the pages.
               long background = ComposeJava.colorsBackground($composer.consume(localColors));
               ComposeJava.surface(null, null, background, 0L, null, 0.0F,
                       (Function2) ComposableLambdaKt.composableLambda($composer, -819891002, true, new NavHostContent(navController)), $composer,
                       1572864, 59);
            }
         }
         // Any composable below, the pages included, can read this controller through
         // ComposeJava.LocalSystemUiController.
         CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ComposeJava.LocalSystemUiController.provides(controller)}, (Function2) ComposableLambdaKt.composableLambda(composer, -819891069, true, new SurfaceContent(navController)),
                 composer, 56);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartMainView extends Lambda implements Function2 {
            private final SystemUiController controller;
            private final int changed;

            RestartMainView(SystemUiController controller, int changed) {
               super(2);
               this.controller = controller;
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               MainActivityKt.MainView(controller, $composer, changed | 1);
            }
         }
         // A restart calls MainView again with the same controller and bit 0 set in changed.
         scope.updateScope(new RestartMainView(controller, $changed));
      }
   }

   // Rethrows checked exceptions from the XML parser without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type, so the compiler allows a checked Throwable here
      // without a throws clause. The RuntimeException return type lets callers write throw
      // rethrow(...), which keeps flow analysis correct even though nothing is ever returned.
      throw (T) thrown;
   }

   // Navigation options used when leaving the splash screen
   static final class PopUpToStart extends Lambda implements Function1 {
      public static final PopUpToStart INSTANCE = new PopUpToStart();

      PopUpToStart() {
         super(1);
      }

      @Override
      public Object invoke(Object options) {
         invoke((NavOptionsBuilder) options);
         return Unit.INSTANCE;
      }

      public final void invoke(NavOptionsBuilder options) {
         // Passes destination id 0 as the pop-up target. The other navigation options keep the
         // builder's defaults.
         options.setPopUpTo(0);
      }
   }

   /**
    * Surface content: it draws the navigation host with the splash route as start and
    * NavGraphContent as the graph builder, and it holds the shared controller.
    */
   static final class NavHostContent extends Lambda implements Function2 {
      private final NavHostController navController;

      NavHostContent(NavHostController navController) {
         super(2);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         invoke((Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(Composer $composer, int $changed) {
         if (($changed & 0xb ^ 2) == 0) {
            if ($composer.getSkipping()) {
               $composer.skipToGroupEnd();
               return;
            }
         }
         // The graph builder lambda runs when the host builds its graph, so all five routes below
         // are registered before the splash page is shown.
         ComposeJava.navHost(navController, Route.INSTANCE.getSPLASH_PAGE(), null, null, new NavGraphContent(navController),
                 $composer, 8, 12);
      }
   }

   static final class NavGraphContent extends Lambda implements Function1 {
      private final NavHostController navController;

      NavGraphContent(NavHostController navController) {
         super(1);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object graph) {
         invoke((NavGraphBuilder) graph);
         return Unit.INSTANCE;
      }

      /**
       * Registers the splash, home, player, other-apps and category routes. Each entry gets its
       * own destination lambda, and every one of them holds the same controller.
       */
      public final void invoke(NavGraphBuilder graph) {
         Route route = Route.INSTANCE;
         ComposeJava.composable(graph, route.getSPLASH_PAGE(), null, null,
                 (Function3) ComposableLambdaKt.composableLambdaInstance(-985537648, true, new SplashDestination(navController)));
         ComposeJava.composable(graph, route.getHOME_PAGE(), null, null,
                 (Function3) ComposableLambdaKt.composableLambdaInstance(-985538029, true, new HomeDestination(navController)));
         ComposeJava.composable(graph, route.getPLAYER_PAGE(), null, null,
                 (Function3) ComposableLambdaKt.composableLambdaInstance(-985537912, true, new PlayerDestination(navController)));
         ComposeJava.composable(graph, route.getOTHER_APPS_PAGE(), null, null,
                 (Function3) ComposableLambdaKt.composableLambdaInstance(-985537268, true, new OtherAppsDestination(navController)));
         ComposeJava.composable(graph, route.getCATEGORY_PAGE(), null, null,
                 (Function3) ComposableLambdaKt.composableLambdaInstance(-985537129, true, new CategoryDestination(navController)));
      }
   }

   static final class SplashDestination extends Lambda implements Function3 {
      private final NavHostController navController;

      SplashDestination(NavHostController navController) {
         super(3);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object entry, Object composer, Object changed) {
         invoke((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(NavBackStackEntry entry, Composer $composer, int $changed) {
         // The splash page is Greeting, whose delayed navigate call is how the app leaves this
         // route.
         MainActivityKt.Greeting(navController, $composer, 8);
      }
   }

   static final class HomeDestination extends Lambda implements Function3 {
      private final NavHostController navController;

      HomeDestination(NavHostController navController) {
         super(3);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object entry, Object composer, Object changed) {
         invoke((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(NavBackStackEntry entry, Composer $composer, int $changed) {
         // The null second argument with defaults mask 2 makes Home use its default for that
         // parameter.
         HomeKt.Home(navController, null, $composer, 8, 2);
      }
   }

   static final class PlayerDestination extends Lambda implements Function3 {
      private final NavHostController navController;

      PlayerDestination(NavHostController navController) {
         super(3);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object entry, Object composer, Object changed) {
         invoke((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(NavBackStackEntry entry, Composer $composer, int $changed) {
         // The player page receives the shared controller so that it can navigate away on its own.
         PlayerPageKt.PlayerPage(navController, $composer, 8);
      }
   }

   static final class OtherAppsDestination extends Lambda implements Function3 {
      private final NavHostController navController;

      OtherAppsDestination(NavHostController navController) {
         super(3);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object entry, Object composer, Object changed) {
         invoke((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(NavBackStackEntry entry, Composer $composer, int $changed) {
         // The other-apps page is reached through its route and gets the same controller as every
         // other page.
         OtherAppsKt.OtherAppsPage(navController, $composer, 8);
      }
   }

   static final class CategoryDestination extends Lambda implements Function3 {
      private final NavHostController navController;

      CategoryDestination(NavHostController navController) {
         super(3);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object entry, Object composer, Object changed) {
         invoke((NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(NavBackStackEntry entry, Composer $composer, int $changed) {
         // As with Home, the null second argument with mask 2 makes CategoryPage use its default
         // for that parameter.
         CategoryPageKt.CategoryPage(navController, null, $composer, 8, 2);
      }
   }
}
