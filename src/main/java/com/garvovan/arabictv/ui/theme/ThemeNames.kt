/*
 * Kotlin-callable wrappers over the ThemeKt and ColorKt classes: two ArabicTVTheme overloads and
 * colour getters, each getter under two Kotlin names.
 */
package com.garvovan.arabictv.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

// The pages reach the Java theme (ThemeKt, ColorKt) by these Kotlin names.

@Suppress("UNCHECKED_CAST")
@Composable
fun ArabicTVTheme(content: @Composable () -> Unit) =
    ThemeKt.ArabicTVTheme(false, content as Function2<Composer, Int, Unit>, currentComposer, 0, 1)

@Suppress("UNCHECKED_CAST")
@Composable
fun ArabicTVTheme(darkTheme: Boolean, content: @Composable () -> Unit) =
    ThemeKt.ArabicTVTheme(darkTheme, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)

/**
 * ColorKt returns the colour as a packed number, and toULong turns it back into Color's underlying
 * value.
 */
val PrimDark: Color get() = Color(ColorKt.getPrimDark().toULong())
/**
 * JvmName keeps this getter apart from PrimDark's, since both would otherwise be named getPrimDark
 * on the JVM.
 */
@get:JvmName("getPrimDarkOf") val primDark: Color get() = PrimDark

val TColor: List<Color> get() = ColorKt.getTColor()
@get:JvmName("getTColorOf") val tColor: List<Color> get() = TColor
