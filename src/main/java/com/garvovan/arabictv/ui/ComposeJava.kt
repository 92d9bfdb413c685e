@file:JvmName("ComposeJava")

package com.garvovan.arabictv.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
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

// Java can't call Kotlin functions whose JVM names are mangled for value-class parameters (Dp, Color, TextUnit...),
// nor inline-only ones: these @JvmName bridges let the app's decompiled Java call the same Compose API.

// --- start path: MainActivityKt, ComposableSingletons$MainActivityKt ---



// --- components and theme: component/*.java, ui/theme/*.java ---



// --- older page lambdas: the Java ComposableSingletons of page/ ---

// Layout's inline body (the Box in page.legacy): Updater.set and the boxed SkippableUpdater the materializer takes.
@JvmName("updaterSet")
fun <T, V> updaterSetJ(composer: Composer, value: V, block: T.(V) -> Unit): Unit = Updater<T>(composer).set(value, block)

@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed("skippableUpdater")
fun <T> skippableUpdaterJ(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)

@JvmName("height")
fun heightJ(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("padding")
fun paddingJ(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("textAlignCenter")
fun textAlignCenterJ(): TextAlign? = TextAlign.Center

@JvmName("textStyleCopy")
fun textStyleCopyJ(style: TextStyle, color: Color, fontSize: TextUnit): TextStyle = style.copy(color = color, fontSize = fontSize)

// The composables keep the parameters (and defaults) of the material/foundation calls the Java makes, so its
// argument lists and $default masks stay as they were.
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
@JvmName("icon")
fun iconJ(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
): Unit = Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("image")
fun imageJ(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
): Unit = Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)

@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicatorJ(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
): Unit = CircularProgressIndicator(modifier, color, strokeWidth)

@Composable
@JvmName("divider")
fun dividerJ(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f), // material's DividerAlpha
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
): Unit = Divider(modifier, color, thickness, startIndent)
