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

import androidx.navigation.NavController;

import b0.a5_2;
import b0.x4_2;

import c8.n_2;

import com.garvovan.arabictv.core.Route;
import com.garvovan.arabictv.page.CategoryPageKt;
import com.garvovan.arabictv.page.HomeKt;
import com.garvovan.arabictv.page.OtherAppsKt;
import com.garvovan.arabictv.page.PlayerPageKt;
import com.garvovan.arabictv.ui.theme.ThemeKt;

import d1.h_2;
import d1.s_2;

import f1.b0_2;
import f1.j0_2;
import f1.s0_2;

import g0.d_2;
import g0.i1_2;
import g0.j1_2;
import g0.j_2;
import g0.m1_2;
import g0.w_2;
import g0.y1_2;

import i1.m_2;

import j8.f_2;

import java.util.List;
import java.util.Objects;

import k2.a_2;

import k8.k_2;

import n0.i_2;

import app.telemetry.g3_2;

import o3.c_2;
import o3.e_2;

import org.xmlpull.v1.XmlPullParserException;

import s0.e0_2;
import s0.l_2;
import s0.o0_2;
import s0.p0_2;
import s0.v_2;

import u3.d0_2;

import w.g_2;
import w.t_2;

import w0.m0_2;
import w0.q0_2;

public final class MainActivityKt {
   public static final void DefaultPreview(j_2 $composer, int $changed) {
      w_2 composer = (w_2) $composer;
      composer.W(-319358981, "C(DefaultPreview)");
      // Only a zero $changed lets x() cut the body short. A restart passes changed | 1, which is
      // never 0.
      if ($changed == 0 && composer.x()) {
         composer.O();
      } else {
         c_2 controller = e_2.a(null, composer, 1);
         final class PreviewContent extends k_2 implements j8.e_2 {
            private final c_2 controller;

            PreviewContent(c_2 controller) {
               super(2);
               this.controller = controller;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((j_2) composer, ((Number) changed).intValue());
               return n_2.a;
            }

            public final void invoke(j_2 $composer, int $changed) {
               // ^ binds looser than &, so this tests (changed & 0xb) == 2. For example, changed 2
               // passes to x(), while 3 or 0 always builds the content.
               if (($changed & 0xb ^ 2) == 0) {
                  w_2 composer = (w_2) $composer;
                  if (composer.x()) {
                     composer.O();
                     return;
                  }
               }
               MainActivityKt.MainView(controller, $composer, 0);
            }
         }
         ThemeKt.ArabicTVTheme(false, (j8.e_2) d0_2.q(composer, -819888297, true, null, new PreviewContent(controller)),
                 composer, 48, 1);
      }

      m1_2 scope = composer.r();
      if (scope != null) {
         final class RestartPreview extends k_2 implements j8.e_2 {
            private final int changed;

            RestartPreview(int changed) {
               super(2);
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((j_2) composer, ((Number) force).intValue());
               return n_2.a;
            }

            public final void invoke(j_2 $composer, int $force) {
               // Setting bit 0 means the restarted call never takes the early O() path.
               MainActivityKt.DefaultPreview($composer, changed | 1);
            }
         }
         scope.d(new RestartPreview($changed));
      }
   }

   public static final void Greeting(final NavController navController, j_2 $composer, int $changed) {
      try {
         w_2 composer = (w_2) $composer;
         composer.W(659654759, "C(Greeting)");
         i1_2<Context> localContext = b0_2.b;
         // The cast throws ClassCastException if the local context is not an Activity.
         Activity activity = (Activity) composer.j(localContext);
         // Leaves the splash screen after one second
         new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
               // Navigation to the home page uses PopUpToStart as its options.
               a_2.r(navController, Route.INSTANCE.getHOME_PAGE(), PopUpToStart.INSTANCE);
            }
         }, 1000L);
         i_2 modifierCompanion = i_2.a;
         n0.k_2 boxModifier = g3_2.z(modifierCompanion, 0.0F, 1);

         // Box
         composer.V(-1990474724, "C(Box)P(2,1,3)66@2870L67,67@2942L130:Box.kt#2w3rfo");
         s_2 boxMeasurePolicy = w.n_2.c(n0.a_2.b, false, composer, 0);
         composer.V(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
         i1_2<t1.b_2> localDensity = s0_2.e;
         t1.b_2 density = composer.j(localDensity);
         i1_2<t1.i_2> localLayoutDirection = s0_2.i_3;
         t1.i_2 layoutDirection = composer.j(localLayoutDirection);
         j8.a_2<e1.b_2> nodeFactory = e1.a_2.b;
         f_2<y1_2<e1.b_2>, j_2, Integer, n_2> boxContent = d0_2.B(boxModifier);
         Boolean isXml = null;
         // The throw null raises a NullPointerException if t() returns, so layout never proceeds
         // with any other kind of composer.b.
         if (!(composer.b instanceof d_2)) {
            g0.d0_2.t();
            throw null;
         }
         composer.S();
         if (composer.H) {
            composer.k(nodeFactory);
         } else {
            composer.f0();
         }
         j8.e_2<e1.b_2, s_2, n_2> setMeasurePolicy = e1.a_2.e;
         g0.d0_2.z(composer, boxMeasurePolicy, setMeasurePolicy);
         j8.e_2<e1.b_2, t1.b_2, n_2> setDensity = e1.a_2.d;
         g0.d0_2.z(composer, density, setDensity);
         j8.e_2<e1.b_2, t1.i_2, n_2> setLayoutDirection = e1.a_2.f;
         g0.d0_2.z(composer, layoutDirection, setLayoutDirection);
         boxContent.invoke(new y1_2<>(composer), composer, 0);
         composer.U(2058660585);
         composer.V(-1253629702, "C68@2987L9:Box.kt#2w3rfo");

         // Column
         g_2 verticalArrangement = w.i_2.f;
         n0.c_2 horizontalAlignment = n0.a_2.k;
         n0.k_2 columnModifier = g3_2.z(modifierCompanion, 0.0F, 1);
         composer.V(-1113031288, "C(Column)P(2,3,1)71@3461L61,72@3527L133:Column.kt#2w3rfo");
         s_2 columnMeasurePolicy = t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
         composer.V(1376089327, "C(Layout)P(!1,2)71@2780L7,72@2835L7,73@2847L381:Layout.kt#80mrfh");
         t1.b_2 columnDensity = composer.j(localDensity);
         t1.i_2 columnLayoutDirection = composer.j(localLayoutDirection);
         f_2<y1_2<e1.b_2>, j_2, Integer, n_2> columnContent = d0_2.B(columnModifier);
         if (!(composer.b instanceof d_2)) {
            g0.d0_2.t();
            throw null;
         }
         composer.S();
         if (composer.H) {
            composer.k(nodeFactory);
         } else {
            composer.f0();
         }
         g0.d0_2.z(composer, columnMeasurePolicy, setMeasurePolicy);
         g0.d0_2.z(composer, columnDensity, setDensity);
         g0.d0_2.z(composer, columnLayoutDirection, setLayoutDirection);
         columnContent.invoke(new y1_2<>(composer), composer, 0);
         composer.U(2058660585);
         composer.V(276693252, "C73@3575L9:Column.kt#2w3rfo");

         // Wallpaper painter, loaded as a vector or as a raster image
         composer.V(-738265722, "C(painterResource)56@2348L7,58@2404L25:PainterResources.android.kt#ccshc7");
         Context context = composer.j(localContext);
         Resources resources = context.getResources();
         composer.V(-3687207, "C(remember):Composables.kt#9igjgp");
         // One TypedValue is kept across calls and refilled in place by getValue below, rather
         // than allocated each time.
         Object cachedValue = composer.y();
         Object empty = g0.i_2.b;
         if (cachedValue == empty) {
            cachedValue = new TypedValue();
            composer.d0(cachedValue);
         }
         composer.p(false);
         TypedValue value = (TypedValue) cachedValue;
         // Passing true resolves resource references so that value.string holds the final file
         // path.
         resources.getValue(R.drawable.tvwalpaper, value, true);
         CharSequence path = value.string;
         // A null string leaves isXml null, and the Objects.equals test below then picks the
         // raster branch.
         if (path != null) {
            boolean endsWith;
            if (path instanceof String) {
               endsWith = ((String) path).endsWith(".xml");
            } else {
               endsWith = r8.g_2.Z(path, path.length() - 4, ".xml", 0, 4, false);
            }
            isXml = endsWith;
         }
         v0.b_2 painter;
         // Objects.equals keeps a null isXml out of the vector branch without unboxing it.
         if (Objects.equals(isXml, Boolean.TRUE)) {
            composer.V(-738265379, "63@2635L85,66@2729L34");
            Integer resourceId = R.drawable.tvwalpaper;
            composer.V(-3686450, "C(remember)P(1,2):Composables.kt#9igjgp");
            // Parsing is redone when the resolved path or the resource id changes, or when nothing
            // is cached yet. Otherwise the cached vector is reused.
            boolean invalid = composer.f(path) | composer.f(resourceId);
            Object imageVector = composer.y();
            if (invalid || imageVector == empty) {
               Resources.Theme theme = context.getTheme();
               XmlResourceParser xml = resources.getXml(R.drawable.tvwalpaper);
               int next;
               // Skips events until the first START_TAG (2) or END_DOCUMENT (1). Leading
               // whitespace or comments never reach the root check.
               for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {
               }
               // Ending on END_DOCUMENT means the file holds no element at all.
               if (next != 2) {
                  throw new XmlPullParserException("No start tag found");
               }
               // Only a <vector> root is accepted. Any other drawable XML fails here, before any
               // attribute is read.
               if (!Objects.equals(xml.getName(), "vector")) {
                  throw new IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG");
               }
               AttributeSet attrs = Xml.asAttributeSet(xml);
               TypedArray array = m_2.D(resources, theme, attrs, x0.a_2.a);
               float viewportWidth;
               if (!m_2.y(xml, "viewportWidth")) {
                  viewportWidth = 0.0F;
               } else {
                  viewportWidth = array.getFloat(7, 0.0F);
               }
               float viewportHeight;
               if (!m_2.y(xml, "viewportHeight")) {
                  viewportHeight = 0.0F;
               } else {
                  viewportHeight = array.getFloat(8, 0.0F);
               }
               // Missing viewport attributes were left at 0 above, so this also rejects a vector
               // that omits them. The message carries the parser position.
               if (viewportWidth <= 0.0F) {
                  throw new XmlPullParserException(array.getPositionDescription()
                          + "<VectorGraphic> tag requires viewportWidth > 0");
               }
               if (viewportHeight <= 0.0F) {
                  throw new XmlPullParserException(array.getPositionDescription()
                          + "<VectorGraphic> tag requires viewportHeight > 0");
               }
               float width = array.getDimension(3, 0.0F);
               float height = array.getDimension(2, 0.0F);
               long tintColor;
               if (array.hasValue(1)) {
                  TypedValue tintValue = new TypedValue();
                  array.getValue(1, tintValue);
                  int type = tintValue.type;
                  // TypedValue types 28 to 31 are the color-int types. A reference or any other
                  // type, like an absent tint, falls back to s0.s_2.i.
                  if (type >= 28 && type <= 31) {
                     tintColor = g3_2.b(tintValue.data);
                  } else {
                     tintColor = s0.s_2.i;
                  }
               } else {
                  tintColor = s0.s_2.i;
               }
               int tintMode = array.getInt(6, -1);
               l_2 tintBlendMode;
               // An absent tintMode reads as -1 and lands in the default SrcIn branch, as does any
               // value not listed here.
               switch (tintMode) {
                  case 3:
                     tintBlendMode = l_2.SrcOver;
                     break;
                  case 9:
                     tintBlendMode = l_2.SrcAtop;
                     break;
                  case 14:
                     tintBlendMode = l_2.Modulate;
                     break;
                  case 15:
                     tintBlendMode = l_2.Screen;
                     break;
                  case 16:
                     tintBlendMode = l_2.Plus;
                     break;
                  default:
                     tintBlendMode = l_2.SrcIn;
                     break;
               }
               // getDimension returns pixels, and this turns them into density-independent units.
               // For example, width 96px at density 2.0 gives 48.
               float defaultWidth = width / resources.getDisplayMetrics().density;
               float defaultHeight = height / resources.getDisplayMetrics().density;
               // Recycled only after the last read from the array; it must not be read past this
               // point.
               array.recycle();
               w0.f_2 builder = new w0.f_2(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                       tintBlendMode, 1);
               // Groups opened for clip paths inside the current group
               int nestedClipGroups = 0;
               while (true) {
                  // Stops at END_DOCUMENT (1) or at an END_TAG (3) reported at depth below 1.
                  // Every other event advances via xml.next() at the bottom of the loop.
                  if (xml.getEventType() == 1 || (xml.getDepth() < 1 && xml.getEventType() == 3)) {
                     break;
                  }
                  int eventType = xml.getEventType();
                  // Only START_TAG (2) and the end tag of a "group" change the builder. Text and
                  // the end tags of paths, clip-paths or the vector root are passed over.
                  if (eventType != 2) {
                     if (eventType == 3 && "group".equals(xml.getName())) {
                        // A group's end tag pops the group itself plus every clip-path group
                        // opened since the last group end, then resets the count. For example, a
                        // group holding two clip-paths calls f() three times.
                        int groupsToClear = nestedClipGroups + 1;
                        for (int i = 0; i < groupsToClear; i++) {
                           builder.f();
                        }
                        nestedClipGroups = 0;
                     }
                  } else {
                     String name = xml.getName();
                     if ("group".equals(name)) {
                        TypedArray groupArray = m_2.D(resources, theme, attrs, x0.a_2.b);
                        // Absent transform attributes get identity values: rotation 0, scale 1,
                        // translate 0. Pivots are read directly, defaulting to 0.
                        float rotation = !m_2.y(xml, "rotation") ? 0.0F : groupArray.getFloat(5, 0.0F);
                        float pivotX = groupArray.getFloat(1, 0.0F);
                        float pivotY = groupArray.getFloat(2, 0.0F);
                        float scaleX = !m_2.y(xml, "scaleX") ? 1.0F : groupArray.getFloat(3, 1.0F);
                        float scaleY = !m_2.y(xml, "scaleY") ? 1.0F : groupArray.getFloat(4, 1.0F);
                        float translateX = !m_2.y(xml, "translateX") ? 0.0F : groupArray.getFloat(6, 0.0F);
                        float translateY = !m_2.y(xml, "translateY") ? 0.0F : groupArray.getFloat(7, 0.0F);
                        String groupName = groupArray.getString(0);
                        // A group without a name gets an empty string.
                        String nameOrEmpty = groupName == null ? "" : groupName;
                        groupArray.recycle();
                        builder.a(nameOrEmpty, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY,
                                d8.s_2.a_4);
                     } else if ("path".equals(name)) {
                        TypedArray pathArray = m_2.D(resources, theme, attrs, x0.a_2.c);
                        // A path without pathData aborts the whole wallpaper load, not just this
                        // path.
                        if (!m_2.y(xml, "pathData")) {
                           throw new IllegalArgumentException("No path data available");
                        }
                        String pathName = pathArray.getString(0);
                        String nameOrEmpty = pathName == null ? "" : pathName;
                        List<w0.b0_2> pathNodes = m0_2.a(pathArray.getString(2));
                        h0.a_2 fillColor = m_2.r(pathArray, xml, theme, "fillColor", 1, 0);
                        float fillAlpha = !m_2.y(xml, "fillAlpha") ? 1.0F : pathArray.getFloat(12, 1.0F);
                        int lineCap;
                        if (!m_2.y(xml, "strokeLineCap")) {
                           lineCap = -1;
                        } else {
                           lineCap = pathArray.getInt(8, -1);
                        }
                        o0_2 strokeCap = o0_2.Butt;
                        // 1 gives Round and 2 gives Square. 0, an absent attribute (-1) or any
                        // other value stays Butt.
                        if (lineCap != 0) {
                           if (lineCap != 1) {
                              if (lineCap == 2) {
                                 strokeCap = o0_2.Square;
                              }
                           } else {
                              strokeCap = o0_2.Round;
                           }
                        }
                        int lineJoin;
                        if (!m_2.y(xml, "strokeLineJoin")) {
                           lineJoin = -1;
                        } else {
                           lineJoin = pathArray.getInt(9, -1);
                        }
                        // 0 maps to Miter and 1 to Round. Anything else, including -1 for an
                        // absent attribute, gives Bevel.
                        p0_2 strokeJoin = lineJoin != 0 ? lineJoin != 1 ? p0_2.Bevel : p0_2.Round : p0_2.Miter;
                        // Defaults for absent attributes: miter limit, alphas, stroke width and
                        // trim end are 1, while trim start and offset are 0.
                        float miterLimit = !m_2.y(xml, "strokeMiterLimit") ? 1.0F : pathArray.getFloat(10, 1.0F);
                        h0.a_2 strokeColor = m_2.r(pathArray, xml, theme, "strokeColor", 3, 0);
                        float strokeAlpha = !m_2.y(xml, "strokeAlpha") ? 1.0F : pathArray.getFloat(11, 1.0F);
                        float strokeWidth = !m_2.y(xml, "strokeWidth") ? 1.0F : pathArray.getFloat(4, 1.0F);
                        float trimPathEnd = !m_2.y(xml, "trimPathEnd") ? 1.0F : pathArray.getFloat(6, 1.0F);
                        float trimPathOffset = !m_2.y(xml, "trimPathOffset") ? 0.0F : pathArray.getFloat(7, 0.0F);
                        float trimPathStart = !m_2.y(xml, "trimPathStart") ? 0.0F : pathArray.getFloat(5, 0.0F);
                        // 0 or absent selects NonZero. Any other value selects EvenOdd.
                        int fillType = !m_2.y(xml, "fillType") ? 0 : pathArray.getInt(13, 0);
                        pathArray.recycle();
                        s0.n_2 fillBrush = x0.b_2.a(fillColor);
                        s0.n_2 strokeBrush = x0.b_2.a(strokeColor);
                        builder.b(pathNodes, fillType == 0 ? e0_2.NonZero : e0_2.EvenOdd, nameOrEmpty, fillBrush,
                                fillAlpha, strokeBrush, strokeAlpha, strokeWidth, strokeCap, strokeJoin, miterLimit,
                                trimPathStart, trimPathEnd, trimPathOffset);
                     } else if ("clip-path".equals(name)) {
                        int[] clipPathAttrs = x0.a_2.d;
                        // Styled lookup through the theme comes first. Plain resource attributes
                        // are used only if that returns null.
                        TypedArray clipArray = theme.obtainStyledAttributes(attrs, clipPathAttrs, 0, 0);
                        if (clipArray == null) {
                           clipArray = resources.obtainAttributes(attrs, clipPathAttrs);
                        }
                        String clipName = clipArray.getString(0);
                        String nameOrEmpty = clipName == null ? "" : clipName;
                        // Clip nodes are parsed from index 1 of the clip attributes, while path
                        // data comes from index 2 of the path attributes.
                        List<w0.b0_2> clipNodes = m0_2.a(clipArray.getString(1));
                        clipArray.recycle();
                        // The clip is pushed as a group with an identity transform carrying the
                        // clip nodes. It is counted so the enclosing group's end tag pops it.
                        builder.a(nameOrEmpty, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clipNodes);
                        nestedClipGroups++;
                     }
                  }
                  xml.next();
               }
               imageVector = builder.e();
               composer.d0(imageVector);
            }
            composer.p(false);
            q0_2 vectorPainter = d0_2.H((w0.g_2) imageVector, composer);
            composer.p(false);
            painter = vectorPainter;
         } else {
            composer.V(-738265211, "69@2849L75");
            Integer resourceId = R.drawable.tvwalpaper;
            composer.V(-3686450, "C(remember)P(1,2):Composables.kt#9igjgp");
            // Same cache rule as the vector branch: a changed path or resource id, or an empty
            // slot, decodes the bitmap again.
            boolean pathChanged = composer.f(path);
            boolean invalid = composer.f(resourceId) | pathChanged;
            Object bitmap = composer.y();
            if (invalid || bitmap == empty) {
               try {
                  bitmap = s0.k_2.v(v_2.a, resources, R.drawable.tvwalpaper);
               } catch (Throwable e) {
                  // Any failure to decode the raster image surfaces as this
                  // IllegalArgumentException.
                  throw new IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG");
               }
               composer.d0(bitmap);
            }
            composer.p(false);
            v0.a_2 bitmapPainter = new v0.a_2((s0.w_2) bitmap, 0L, 0L, 6);
            composer.p(false);
            painter = bitmapPainter;
         }
         composer.p(false);
         d0_2.d(painter, "arabic walpaper", null, null, h_2.c, 0.0F, null, composer, 56, 108);
         x4_2.b("Arabic TV", null, 0L, 0L, null, null, null, 0L, null, null, 0L, null, false, 0, null,
                 composer.j(a5_2.a).e, composer, 6, 0, 32766);
         // Ten p calls, the two true ones paired with the S calls, close the V, U and S calls made
         // for the Box and Column above, in reverse order. Adding or removing a layout step
         // changes this sequence.
         composer.p(false);
         composer.p(false);
         composer.p(true);
         composer.p(false);
         composer.p(false);
         composer.p(false);
         composer.p(false);
         composer.p(true);
         composer.p(false);
         composer.p(false);
         m1_2 scope = composer.r();
         if (scope != null) {
            final class RestartGreeting extends k_2 implements j8.e_2 {
               private final NavController navController;
               private final int changed;

               RestartGreeting(NavController navController, int changed) {
                  super(2);
                  this.navController = navController;
                  this.changed = changed;
               }

               @Override
               public Object invoke(Object composer, Object force) {
                  invoke((j_2) composer, ((Number) force).intValue());
                  return n_2.a;
               }

               public final void invoke(j_2 $composer, int $force) {
                  // Forwards the captured navController with bit 0 set on the original flags.
                  MainActivityKt.Greeting(this.navController, $composer, changed | 1);
               }
            }
            scope.d(new RestartGreeting(navController, $changed));
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally. This throw only ends the branch for Java's flow check,
         // and the original throwable propagates unchanged, checked or not.
         throw rethrow(thrown);
      }
   }

   public static final void MainView(c_2 controller, j_2 $composer, int $changed) {
      w_2 composer = (w_2) $composer;
      composer.W(-1673147055, "C(MainView)");
      int dirty = $changed;
      // When none of bits 1 to 3 are given by the caller, they are filled from f(controller): 4 if
      // it returns true, 2 otherwise.
      if (($changed & 0xe) == 0) {
         dirty |= composer.f(controller) ? 4 : 2;
      }
      // Only dirty values whose 0xb bits equal exactly 2 reach x(). For example, $changed 0 with f
      // false gives 2, while $changed 1 gives 3 and always rebuilds.
      if ((dirty & 0xb ^ 2) == 0 && composer.x()) {
         composer.O();
      } else {
         b3.t_2 navController = a_2.u(composer);
         final class SurfaceContent extends k_2 implements j8.e_2 {
            private final b3.t_2 navController;

            SurfaceContent(b3.t_2 navController) {
               super(2);
               this.navController = navController;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((j_2) composer, ((Number) changed).intValue());
               return n_2.a;
            }

            public final void invoke(j_2 $composer, int $changed) {
               if (($changed & 0xb ^ 2) == 0) {
                  w_2 composer = (w_2) $composer;
                  if (composer.x()) {
                     composer.O();
                     return;
                  }
               }
               i1_2<b0.k_2> localColors = b0.l_2.a;
               long background = ((w_2) $composer).j(localColors).a();
               z0.d_2.j(null, null, background, 0L, 0.0F,
                       d0_2.q($composer, -819891002, true, null, new NavHostContent(navController)), $composer,
                       1572864, 59);
            }
         }
         g0.d0_2.a(new j1_2[]{e_2.a.b(controller)}, d0_2.q(composer, -819891069, true, null, new SurfaceContent(navController)),
                 composer, 56);
      }

      m1_2 scope = composer.r();
      if (scope != null) {
         final class RestartMainView extends k_2 implements j8.e_2 {
            private final c_2 controller;
            private final int changed;

            RestartMainView(c_2 controller, int changed) {
               super(2);
               this.controller = controller;
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((j_2) composer, ((Number) force).intValue());
               return n_2.a;
            }

            public final void invoke(j_2 $composer, int $force) {
               // Bit 0 makes dirty odd, so the 0xb test cannot equal 2 and the body always runs on
               // restart.
               MainActivityKt.MainView(controller, $composer, changed | 1);
            }
         }
         scope.d(new RestartMainView(controller, $changed));
      }
   }

   // Rethrows checked exceptions from the XML parser without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Navigation options used when leaving the splash screen
   static final class PopUpToStart extends k_2 implements j8.c_2 {
      public static final PopUpToStart INSTANCE = new PopUpToStart();

      PopUpToStart() {
         super(1);
      }

      @Override
      public Object invoke(Object options) {
         invoke((b3.w_2) options);
         return n_2.a;
      }

      public final void invoke(b3.w_2 options) {
         options.b = 0;
      }
   }

   static final class NavHostContent extends k_2 implements j8.e_2 {
      private final b3.t_2 navController;

      NavHostContent(b3.t_2 navController) {
         super(2);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         invoke((j_2) composer, ((Number) changed).intValue());
         return n_2.a;
      }

      public final void invoke(j_2 $composer, int $changed) {
         if (($changed & 0xb ^ 2) == 0) {
            w_2 composer = (w_2) $composer;
            if (composer.x()) {
               composer.O();
               return;
            }
         }
         // The splash route is the start destination, so it must match one of the routes
         // registered in NavGraphContent.
         j0_2.b(navController, Route.INSTANCE.getSPLASH_PAGE(), null, null, new NavGraphContent(navController),
                 $composer, 8, 12);
      }
   }

   static final class NavGraphContent extends k_2 implements j8.c_2 {
      private final b3.t_2 navController;

      NavGraphContent(b3.t_2 navController) {
         super(1);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object graph) {
         invoke((b3.r_2) graph);
         return n_2.a;
      }

      /**
       * Registers the five routes, each rendering its page with the same navController.
       */
      public final void invoke(b3.r_2 graph) {
         Route route = Route.INSTANCE;
         d1.p0_2.n(graph, route.getSPLASH_PAGE(), null, null,
                 d0_2.r(-985537648, true, null, new SplashDestination(navController)), 6);
         d1.p0_2.n(graph, route.getHOME_PAGE(), null, null,
                 d0_2.r(-985538029, true, null, new HomeDestination(navController)), 6);
         d1.p0_2.n(graph, route.getPLAYER_PAGE(), null, null,
                 d0_2.r(-985537912, true, null, new PlayerDestination(navController)), 6);
         d1.p0_2.n(graph, route.getOTHER_APPS_PAGE(), null, null,
                 d0_2.r(-985537268, true, null, new OtherAppsDestination(navController)), 6);
         d1.p0_2.n(graph, route.getCATEGORY_PAGE(), null, null,
                 d0_2.r(-985537129, true, null, new CategoryDestination(navController)), 6);
      }
   }

   static final class SplashDestination extends k_2 implements f_2 {
      private final b3.t_2 navController;

      SplashDestination(b3.t_2 navController) {
         super(3);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object entry, Object composer, Object changed) {
         invoke((b3.g_2) entry, (j_2) composer, ((Number) changed).intValue());
         return n_2.a;
      }

      public final void invoke(b3.g_2 entry, j_2 $composer, int $changed) {
         // The incoming $changed is not forwarded, and Greeting always receives 8.
         MainActivityKt.Greeting(navController, $composer, 8);
      }
   }

   static final class HomeDestination extends k_2 implements f_2 {
      private final b3.t_2 navController;

      HomeDestination(b3.t_2 navController) {
         super(3);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object entry, Object composer, Object changed) {
         invoke((b3.g_2) entry, (j_2) composer, ((Number) changed).intValue());
         return n_2.a;
      }

      public final void invoke(b3.g_2 entry, j_2 $composer, int $changed) {
         HomeKt.Home(navController, null, $composer, 8, 2);
      }
   }

   static final class PlayerDestination extends k_2 implements f_2 {
      private final b3.t_2 navController;

      PlayerDestination(b3.t_2 navController) {
         super(3);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object entry, Object composer, Object changed) {
         invoke((b3.g_2) entry, (j_2) composer, ((Number) changed).intValue());
         return n_2.a;
      }

      public final void invoke(b3.g_2 entry, j_2 $composer, int $changed) {
         PlayerPageKt.PlayerPage(navController, $composer, 8);
      }
   }

   static final class OtherAppsDestination extends k_2 implements f_2 {
      private final b3.t_2 navController;

      OtherAppsDestination(b3.t_2 navController) {
         super(3);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object entry, Object composer, Object changed) {
         invoke((b3.g_2) entry, (j_2) composer, ((Number) changed).intValue());
         return n_2.a;
      }

      public final void invoke(b3.g_2 entry, j_2 $composer, int $changed) {
         OtherAppsKt.OtherAppsPage(navController, $composer, 8);
      }
   }

   static final class CategoryDestination extends k_2 implements f_2 {
      private final b3.t_2 navController;

      CategoryDestination(b3.t_2 navController) {
         super(3);
         this.navController = navController;
      }

      @Override
      public Object invoke(Object entry, Object composer, Object changed) {
         invoke((b3.g_2) entry, (j_2) composer, ((Number) changed).intValue());
         return n_2.a;
      }

      public final void invoke(b3.g_2 entry, j_2 $composer, int $changed) {
         CategoryPageKt.CategoryPage(navController, null, $composer, 8, 2);
      }
   }
}
