@file:JvmName("ComposeJava")

package com.garvovan.arabictv.ui

// Java can't call Kotlin functions whose JVM names are mangled for value-class parameters (Dp, Color, TextUnit...),
// nor inline-only ones: these @JvmName bridges let the app's decompiled Java call the same Compose API.

// --- start path: MainActivityKt, ComposableSingletons$MainActivityKt ---



// --- components and theme: component/*.java, ui/theme/*.java ---



// --- older page lambdas: the Java ComposableSingletons of page/ ---

