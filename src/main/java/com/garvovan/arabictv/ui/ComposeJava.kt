/*
 * Gives Java callers plain-named entry points into Compose, Material, navigation and system-bar
 * APIs whose Kotlin forms use value-class parameters, inline bodies or default masks that Java
 * cannot reach. Each function forwards its arguments, unwrapping or boxing value classes such as
 * Color, Dp, TextUnit, IntSize and IntOffset on the way. Colours cross as packed Long fields or as
 * boxed Color objects, and layout values cross as Object. Defaults that Java cannot express are
 * filled here, either by Kotlin default parameters or by the lightColors mask. JavaLayoutModifier,
 * measure, place and the IntSize and IntOffset factories together let a Java class act as a layout
 * modifier.
 */
@file:JvmName("ComposeJava")

package com.garvovan.arabictv.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.Typography
import androidx.compose.material.contentColorFor
import androidx.compose.material.lightColors
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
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
import androidx.compose.ui.layout.ContentScale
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

// --- the splash and the NavHost: MainActivityKt, ComposableSingletons$MainActivityKt ---

// Layout's inline body (Box, Column): updaterSet and skippableUpdater in the page-lambdas section below.

// painterResource's inline body: raster and vector branches.
@JvmName("bitmapPainter")
fun bitmapPainterJ(image: ImageBitmap): Painter = BitmapPainter(image)

/**
 * Takes the sizes as plain floats and wraps them in Dp here, so Java passes dp numbers such as 24f
 * without touching the Dp value class. The two tint arguments give this overload a longer JVM
 * signature than the five-argument imageVectorBuilder further down, which takes only sizes and
 * uses the builder's default tint.
 */
@JvmName("imageVectorBuilder")
fun imageVectorBuilderJ(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Color, tintBlendMode: BlendMode,
) = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, tintColor, tintBlendMode)

/**
 * This is the extension form of the path call. On the JVM the receiver becomes the first
 * parameter, so Java calls addPath(builder, ...). Unlike the addPath overload further down, it
 * also passes the three trim values.
 */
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
        // A gradient colour carries a shader and becomes a ShaderBrush. A plain colour has no
        // shader and becomes a SolidColor built from its packed ARGB int. A colour that will not
        // draw yields null, which addPath reads as no fill or no stroke.
        val shader = complexColor.shader
        if (shader != null) ShaderBrush(shader) else SolidColor(Color(complexColor.color))
    } else null

// Constants of value classes (Color, BlendMode, StrokeCap, StrokeJoin, PathFillType), as Java holds them.
@JvmName("colorUnspecified") fun colorUnspecifiedJ() = Color.Unspecified
/**
 * Each of these returns its value class as the underlying primitive the Java holds: Color as its
 * packed long, and BlendMode, StrokeCap, StrokeJoin and PathFillType as ints.
 */
@JvmName("colorWhite") fun colorWhiteJ() = Color.White
@JvmName("blendSrcOver") fun blendSrcOverJ() = BlendMode.SrcOver
@JvmName("blendSrcAtop") fun blendSrcAtopJ() = BlendMode.SrcAtop
@JvmName("blendModulate") fun blendModulateJ() = BlendMode.Modulate
@JvmName("blendScreen") fun blendScreenJ() = BlendMode.Screen
@JvmName("blendPlus") fun blendPlusJ() = BlendMode.Plus
@JvmName("blendSrcIn") fun blendSrcInJ() = BlendMode.SrcIn
/**
 * Butt ends a stroke flush at its end point, while Round and Square extend it past the end by half
 * the stroke width.
 */
@JvmName("capButt") fun capButtJ() = StrokeCap.Butt
@JvmName("capRound") fun capRoundJ() = StrokeCap.Round
@JvmName("capSquare") fun capSquareJ() = StrokeCap.Square
@JvmName("joinMiter") fun joinMiterJ() = StrokeJoin.Miter
@JvmName("joinRound") fun joinRoundJ() = StrokeJoin.Round
@JvmName("joinBevel") fun joinBevelJ() = StrokeJoin.Bevel
/**
 * NonZero fills every region the path winds around. EvenOdd leaves holes where the windings
 * cancel, as in the middle of a ring.
 */
@JvmName("fillNonZero") fun fillNonZeroJ() = PathFillType.NonZero
@JvmName("fillEvenOdd") fun fillEvenOddJ() = PathFillType.EvenOdd

// Material and navigation calls in the shapes the Java makes them (value-class or hidden overloads).
// (text: in the page-lambdas section below.)
@Composable
@JvmName("surface")
fun surfaceJ(
    modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color), border: BorderStroke? = null, elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, border, elevation, content)

/**
 * A plain getter, because the Kotlin getter of the Colors.background property carries a mangled
 * name that Java cannot call by its plain name.
 */
@JvmName("colorsBackground")
fun colorsBackgroundJ(colors: Colors) = colors.background

/**
 * route is passed by name because it comes after parameters of NavHost that this bridge does not
 * expose.
 */
@Composable
@JvmName("navHost")
fun navHostJ(
    navController: NavHostController, startDestination: String, modifier: Modifier = Modifier, route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) = NavHost(navController, startDestination, modifier, route = route, builder = builder)

/**
 * Null argument and deep-link lists become empty lists, so Java can pass null for a route that has
 * neither. The content is wrapped in EntryContent rather than handed straight to the graph.
 */
@JvmName("composable")
fun composableJ(
    graph: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, deepLinks: List<NavDeepLink>?,
    content: @Composable (NavBackStackEntry) -> Unit,
) = graph.composable(route, arguments ?: emptyList(), deepLinks ?: emptyList()) { EntryContent(it, content) }

// A page composes again only when its entry changes: the splash posts its one navigation to Home from its composition,
// and today's NavHost recomposes the leaving splash through its transition to Home.
@Composable
private fun EntryContent(entry: NavBackStackEntry, content: @Composable (NavBackStackEntry) -> Unit) = content(entry)

// accompanist-systemuicontroller: its colors are value classes, and 0.36 no longer has LocalSystemUiController:
// MainView still provides the controller through this local of the same name.
@JvmName("setStatusBarColor")
fun setStatusBarColorJ(controller: SystemUiController, color: Color, darkIcons: Boolean) =
    controller.setStatusBarColor(color, darkIcons)

/**
 * Passes only the colour, so the controller's other parameters keep their Kotlin defaults.
 */
@JvmName("setNavigationBarColor")
fun setNavigationBarColorJ(controller: SystemUiController, color: Color) = controller.setNavigationBarColor(color)

@JvmField
val LocalSystemUiController = staticCompositionLocalOf<SystemUiController?> { null }



// --- components and theme: component/*.java, ui/theme/*.java ---

// Colours as the Java holds them: the packed value of a Color
@JvmField val black: Long = Color.Black.value.toLong()
/**
 * The ULong's bits are reinterpreted as a signed long. For example, opaque white's ARGB 0xFFFFFFFF
 * sits in the high 32 bits, giving 0xFFFFFFFF00000000, which is a negative long.
 */
@JvmField val white: Long = Color.White.value.toLong()
@JvmField val transparent: Long = Color.Transparent.value.toLong()
/**
 * The packed bits of Color.Unspecified, which marks that no colour is given rather than naming one
 * to draw.
 */
@JvmField val unspecified: Long = Color.Unspecified.value.toLong()

/**
 * Returning Color? forces the boxed Color object, so Java gets a reference it can store or pass
 * where the nullable form is expected.
 */
@JvmName("boxColor") fun boxColorJ(color: Color): Color? = color
/**
 * The reverse of boxColor: it unboxes the colour, and the !! makes a null argument throw
 * NullPointerException.
 */
@JvmName("colorValue") fun colorValueJ(color: Color?): Color = color!!
/**
 * copy keeps red, green, blue and the colour space and replaces only the alpha. For example, alpha
 * 0.5f turns opaque black into half-transparent black.
 */
@JvmName("copyColor") fun copyColorJ(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
/**
 * These are plain getters for Colors properties whose Kotlin getters carry mangled names.
 */
@JvmName("primary") fun primaryJ(colors: Colors): Color = colors.primary
@JvmName("onSurface") fun onSurfaceJ(colors: Colors): Color = colors.onSurface

/**
 * Builds Colors from all twelve colours and the light flag, with no defaults. Use lightColors
 * below when only some colours are given.
 */
@JvmName("colors")
fun colorsJ(primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color, error: Color,
    onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color, isLight: Boolean) =
    Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, isLight)

// lightColors with the $default mask the Java passes: a set bit i keeps lightColors' own default for argument i
@JvmName("lightColors")
fun lightColorsJ(primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color, error: Color,
    onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color, mask: Int): Colors {
    // Builds a full default palette once, which supplies the value of each argument whose mask bit
    // is set.
    val d = lightColors()
    // A set bit i picks the default. For example, mask 0x41 (bits 0 and 6) keeps lightColors'
    // primary and error and takes the other ten colours from the arguments.
    fun c(i: Int, v: Color, default: Color) = if (mask and (1 shl i) != 0) default else v
    // The bit index follows lightColors' parameter order, so bit 3 is secondaryVariant and bit 11
    // is onError.
    return lightColors(c(0, primary, d.primary), c(1, primaryVariant, d.primaryVariant), c(2, secondary, d.secondary),
        c(3, secondaryVariant, d.secondaryVariant), c(4, background, d.background), c(5, surface, d.surface), c(6, error, d.error),
        c(7, onPrimary, d.onPrimary), c(8, onSecondary, d.onSecondary), c(9, onBackground, d.onBackground), c(10, onSurface, d.onSurface),
        c(11, onError, d.onError))
}

/**
 * Only size, weight and family are set, and every other TextStyle field stays at its unspecified
 * default.
 */
@JvmName("textStyle") fun textStyleJ(fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?) =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
/**
 * A null weight keeps the style's own weight. Passing null straight to copy would clear it
 * instead.
 */
@JvmName("copyTextStyle") fun copyTextStyleJ(style: TextStyle, fontSize: TextUnit, fontWeight: FontWeight?) =
    style.copy(fontSize = fontSize, fontWeight = fontWeight ?: style.fontWeight)
/**
 * Sets body1 only, and every other style keeps Material's default.
 */
@JvmName("typography") fun typographyJ(body1: TextStyle) = Typography(body1 = body1)

/**
 * Both padding bridges share one JVM name and differ by arity. Two arguments pad all sides. Five
 * pad start, top, end and bottom in that order, with start and end swapping in right-to-left
 * layouts.
 */
@JvmName("padding") fun paddingJ(modifier: Modifier, all: Dp) = modifier.padding(all)
@JvmName("padding") fun paddingJ(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) = modifier.padding(start, top, end, bottom)
@JvmName("height") fun heightJ(modifier: Modifier, height: Dp) = modifier.height(height)
@JvmName("width") fun widthJ(modifier: Modifier, width: Dp) = modifier.width(width)
@JvmName("size") fun sizeJ(modifier: Modifier, size: Dp) = modifier.size(size)
/**
 * The colour fills only the inside of the shape's outline, so a RoundedCornerShape gives a
 * background with rounded corners.
 */
@JvmName("background") fun backgroundJ(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
/**
 * Only onClick is passed, so the modifier keeps clickable's defaults: it is enabled, with no click
 * label and no role.
 */
@JvmName("clickable") fun clickableJ(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)


// DrawerItemKt's default icon, built with ImageVector.Builder
@JvmName("imageVectorBuilder") fun imageVectorBuilderJ(name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float) =
    ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight)
/**
 * Wraps one colour as a Brush, which is the type addPath takes for fill and stroke.
 */
@JvmName("solidColor") fun solidColorJ(color: Color) = SolidColor(color)
/**
 * Takes the builder as a plain first parameter and no trim arguments, so the trim values stay at
 * addPath's defaults. The extension overload above is the one that passes them.
 */
@JvmName("addPath")
fun addPathJ(builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: PathFillType, name: String, fill: Brush?, fillAlpha: Float,
    stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: StrokeCap, strokeLineJoin: StrokeJoin, strokeLineMiter: Float) =
    builder.addPath(pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter)

// material Text, TopAppBar and Icon with the parameters the Java passes (Compose handles their $default mask)
@Composable @JvmName("text")
fun textJ(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow? = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow!!,
        softWrap, maxLines, onTextLayout = onTextLayout, style = style)

/**
 * Takes a bitmap instead of a painter. Any parameter the Java leaves out gets the default shown
 * here, such as Center alignment and Fit scaling.
 */
@Composable @JvmName("image")
fun imageJ(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null) =
    Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)

/**
 * The content colour defaults to the one contentColorFor derives from the background, and the
 * elevation to Material's app bar elevation. So Java needs to pass only the title.
 */
@Composable @JvmName("topAppBar")
fun topAppBarJ(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}, backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor), elevation: Dp = AppBarDefaults.TopAppBarElevation) =
    TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation)

/**
 * Both icon bridges default the tint to the ambient content colour at the ambient content alpha.
 * This one takes any Painter.
 */
@Composable @JvmName("icon")
fun iconJ(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)) = Icon(painter, contentDescription, modifier, tint)
/**
 * Shares the JVM name with the painter form above; the two differ only by the type of the first
 * parameter.
 */
@Composable @JvmName("icon")
fun iconJ(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)) = Icon(imageVector, contentDescription, modifier, tint)



// --- older page lambdas: the Java ComposableSingletons of page/ ---

// Layout's inline body (the Box in page.legacy): Updater.set and the boxed SkippableUpdater the materializer takes.
@JvmName("updaterSet")
fun <T, V> updaterSetJ(composer: Composer, value: V, block: T.(V) -> Unit): Unit = Updater<T>(composer).set(value, block)

/**
 * SkippableUpdater is a value class, so a plain return would hand Java the bare Composer.
 * JvmExposeBoxed publishes a variant under this name that returns the boxed wrapper instead. The
 * opt-in is needed because that annotation is experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed("skippableUpdater")
fun <T> skippableUpdaterJ(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)

/**
 * The nullable return type gives Java a boxed TextAlign it can pass straight to text's TextAlign?
 * parameter.
 */
@JvmName("textAlignCenter")
fun textAlignCenterJ(): TextAlign? = TextAlign.Center

/**
 * Replaces the colour and size and keeps every other field of the style.
 */
@JvmName("textStyleCopy")
fun textStyleCopyJ(style: TextStyle, color: Color, fontSize: TextUnit): TextStyle = style.copy(color = color, fontSize = fontSize)

/**
 * Forwards to the indeterminate form, which takes no progress value and keeps spinning for as long
 * as it stays in the composition.
 */
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicatorJ(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
): Unit = CircularProgressIndicator(modifier, color, strokeWidth)

/**
 * The defaults draw a 1 dp line, starting at the leading edge when startIndent is 0 dp.
 */
@Composable
@JvmName("divider")
fun dividerJ(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f), // material's DividerAlpha
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
): Unit = Divider(modifier, color, thickness, startIndent)



// --- library code: defaults/CompositionLocalDefault, app/compose (names written whole: no imports to merge) ---

@JvmName("roundedCornerShape")
fun roundedCornerShapeJ(sizeDp: Int): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(sizeDp.toFloat()))

/**
 * A zero-argument overload that shares the name typography with the body1 form and returns
 * Material's complete default type scale.
 */
@JvmName("typography")
fun typographyJ(): androidx.compose.material.Typography = androidx.compose.material.Typography()

/**
 * A null rippleAlpha leaves the ripple at its default alpha. The opt-in is needed because
 * RippleConfiguration is experimental Material API.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@JvmName("rippleConfiguration")
fun rippleConfigurationJ(rippleAlpha: androidx.compose.material.ripple.RippleAlpha?): androidx.compose.material.RippleConfiguration =
    androidx.compose.material.RippleConfiguration(rippleAlpha = rippleAlpha)

// app/compose/SizeTransitionModifier and MultiLambda: measure, place and the IntSize/IntOffset values a Java modifier
// handles (value classes: Java holds them boxed).

/** A LayoutModifier Java can write: measure gets the Constraints boxed (Java can't override measure-3p2s80s). */
abstract class JavaLayoutModifier : androidx.compose.ui.layout.LayoutModifier {
    // Final, so a Java subclass implements the Object-typed measure below instead of this one.
    // Kotlin dispatches here, and the cast to Any boxes the Constraints.
    final override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurable: androidx.compose.ui.layout.Measurable,
        constraints: androidx.compose.ui.unit.Constraints,
    ): androidx.compose.ui.layout.MeasureResult = measure(this, measurable, constraints as Any)

    // Java receives the constraints as a boxed Constraints object and hands them back through
    // measureJ, which unboxes them.
    abstract fun measure(
        measureScope: androidx.compose.ui.layout.MeasureScope,
        measurable: androidx.compose.ui.layout.Measurable,
        constraints: Any,
    ): androidx.compose.ui.layout.MeasureResult
}

/**
 * Unboxes by a cast, so any argument other than a Constraints fails with ClassCastException.
 */
@JvmName("measure")
fun measureJ(measurable: androidx.compose.ui.layout.Measurable, constraints: Any): androidx.compose.ui.layout.Placeable =
    measurable.measure(constraints as androidx.compose.ui.unit.Constraints)

/** Places at a boxed IntOffset; null places at the origin. */
@JvmName("place")
fun placeJ(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: androidx.compose.ui.layout.Placeable, offset: Any?, zIndex: Float) =
    with(scope) { placeable.place(offset as androidx.compose.ui.unit.IntOffset? ?: androidx.compose.ui.unit.IntOffset.Zero, zIndex) }

/**
 * Returns Any so Java gets a boxed IntSize. For example, intSize(100, 40) packs 100 into the high
 * 32 bits and 40 into the low 32 bits.
 */
@JvmName("intSize")
fun intSizeJ(width: Int, height: Int): Any = androidx.compose.ui.unit.IntSize(width, height)

/**
 * Boxed the same way as intSize, with x in the high half and y in the low half, in the form placeJ
 * accepts as its offset.
 */
@JvmName("intOffset")
fun intOffsetJ(x: Int, y: Int): Any = androidx.compose.ui.unit.IntOffset(x, y)
