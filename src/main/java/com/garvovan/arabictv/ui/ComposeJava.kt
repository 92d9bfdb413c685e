@file:JvmName("ComposeJava")

package com.garvovan.arabictv.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Colors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ComplexColorCompat
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.google.accompanist.systemuicontroller.SystemUiController

// Java can't call Kotlin functions whose JVM names are mangled for value-class parameters (Dp, Color, TextUnit...),
// nor inline-only ones: these @JvmName bridges let the app's decompiled Java call the same Compose API.

// --- start path: MainActivityKt, ComposableSingletons$MainActivityKt ---

// Layout's inline body (Box, Column): Updater.set and the boxed SkippableUpdater the materializer takes.
// (The same two bridges as in the page-lambdas section below: one copy must go when both are merged.)
@JvmName("updaterSet")
fun <T, V> updaterSetJ(composer: Composer, value: V, block: T.(V) -> Unit): Unit = Updater<T>(composer).set(value, block)

@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed("skippableUpdater")
fun <T> skippableUpdaterJ(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)

// painterResource's inline body: raster and vector branches.
@JvmName("bitmapPainter")
fun bitmapPainterJ(image: ImageBitmap): Painter = BitmapPainter(image)

@JvmName("imageVectorBuilder")
fun imageVectorBuilderJ(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Color, tintBlendMode: BlendMode,
) = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, tintColor, tintBlendMode)

@JvmName("addPath")
fun ImageVector.Builder.addPathJ(
    pathData: List<PathNode>, pathFillType: PathFillType, name: String, fill: Brush?, fillAlpha: Float, stroke: Brush?,
    strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: StrokeCap, strokeLineJoin: StrokeJoin,
    strokeLineMiter: Float, trimPathStart: Float, trimPathEnd: Float, trimPathOffset: Float,
) = addPath(
    pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin,
    strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset,
)

/** What the vector parser does with a path's fill or stroke color (private in compose-ui). */
@JvmName("brushFromComplexColor")
fun brushFromComplexColorJ(complexColor: ComplexColorCompat): Brush? =
    if (complexColor.willDraw()) {
        val shader = complexColor.shader
        if (shader != null) ShaderBrush(shader) else SolidColor(Color(complexColor.color))
    } else null

// Constants of value classes (Color, BlendMode, StrokeCap, StrokeJoin, PathFillType), as Java holds them.
@JvmName("colorUnspecified") fun colorUnspecifiedJ() = Color.Unspecified
@JvmName("colorWhite") fun colorWhiteJ() = Color.White
@JvmName("blendSrcOver") fun blendSrcOverJ() = BlendMode.SrcOver
@JvmName("blendSrcAtop") fun blendSrcAtopJ() = BlendMode.SrcAtop
@JvmName("blendModulate") fun blendModulateJ() = BlendMode.Modulate
@JvmName("blendScreen") fun blendScreenJ() = BlendMode.Screen
@JvmName("blendPlus") fun blendPlusJ() = BlendMode.Plus
@JvmName("blendSrcIn") fun blendSrcInJ() = BlendMode.SrcIn
@JvmName("capButt") fun capButtJ() = StrokeCap.Butt
@JvmName("capRound") fun capRoundJ() = StrokeCap.Round
@JvmName("capSquare") fun capSquareJ() = StrokeCap.Square
@JvmName("joinMiter") fun joinMiterJ() = StrokeJoin.Miter
@JvmName("joinRound") fun joinRoundJ() = StrokeJoin.Round
@JvmName("joinBevel") fun joinBevelJ() = StrokeJoin.Bevel
@JvmName("fillNonZero") fun fillNonZeroJ() = PathFillType.NonZero
@JvmName("fillEvenOdd") fun fillEvenOddJ() = PathFillType.EvenOdd

// Material and navigation calls in the shapes the Java makes them (value-class or hidden overloads).
// (text: the same bridge as in the page-lambdas section below: one copy must go when both are merged.)
@Composable
@JvmName("text")
fun textJ(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
): Unit = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, onTextLayout = onTextLayout, style = style,
)

@Composable
@JvmName("surface")
fun surfaceJ(
    modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color), border: BorderStroke? = null, elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, border, elevation, content)

@JvmName("colorsBackground")
fun colorsBackgroundJ(colors: Colors) = colors.background

@Composable
@JvmName("navHost")
fun navHostJ(
    navController: NavHostController, startDestination: String, modifier: Modifier = Modifier, route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) = NavHost(navController, startDestination, modifier, route = route, builder = builder)

@JvmName("composable")
fun composableJ(
    graph: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, deepLinks: List<NavDeepLink>?,
    content: @Composable (NavBackStackEntry) -> Unit,
) = graph.composable(route, arguments ?: emptyList(), deepLinks ?: emptyList()) { content(it) }

// accompanist-systemuicontroller: its colors are value classes, and 0.36 no longer has LocalSystemUiController:
// MainView still provides the controller through this local of the same name.
@JvmName("setStatusBarColor")
fun setStatusBarColorJ(controller: SystemUiController, color: Color, darkIcons: Boolean) =
    controller.setStatusBarColor(color, darkIcons)

@JvmName("setNavigationBarColor")
fun setNavigationBarColorJ(controller: SystemUiController, color: Color) = controller.setNavigationBarColor(color)

@JvmField
val LocalSystemUiController = staticCompositionLocalOf<SystemUiController?> { null }



// --- components and theme: component/*.java, ui/theme/*.java ---



// --- older page lambdas: the Java ComposableSingletons of page/ ---

