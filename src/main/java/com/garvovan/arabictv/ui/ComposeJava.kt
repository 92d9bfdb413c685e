@file:JvmName("ComposeJava")

package com.garvovan.arabictv.ui

// Java can't call Kotlin functions whose JVM names are mangled for value-class parameters (Dp, Color, TextUnit...),
// nor inline-only ones: these @JvmName bridges let the app's decompiled Java call the same Compose API.

// --- start path: MainActivityKt, ComposableSingletons$MainActivityKt ---



// --- components and theme: component/*.java, ui/theme/*.java ---



// --- older page lambdas: the Java ComposableSingletons of page/ ---



// --- library fragments: defaults/CompositionLocalDefault, app/compose (names written whole: no imports to merge) ---

@JvmName("roundedCornerShape")
fun roundedCornerShapeJ(sizeDp: Int): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(sizeDp.toFloat()))

@JvmName("typography")
fun typographyJ(): androidx.compose.material.Typography = androidx.compose.material.Typography()

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@JvmName("rippleConfiguration")
fun rippleConfigurationJ(rippleAlpha: androidx.compose.material.ripple.RippleAlpha?): androidx.compose.material.RippleConfiguration =
    androidx.compose.material.RippleConfiguration(rippleAlpha = rippleAlpha)
