package com.garvovan.arabictv.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// The pages call the components by these Kotlin names and argument names; each runs the Java component
// (AppBarKt, ChannelItemKt, DrawerItemKt, AdBannerKt, LifecycleKt) with $default bits for what the caller leaves out.

@Composable
fun AppBar(title: String, elevation: Dp, icon: ImageVector, onMenu: () -> Unit, actions: @Composable RowScope.() -> Unit) =
    AppBarKt.AppBar_osbwsH8(title, null, elevation.value, rememberVectorPainter(icon), onMenu, composable(actions), currentComposer, 0, 2)

@Composable
fun AppBar(title: String, icon: ImageVector, onClick: () -> Unit) =
    AppBarKt.AppBar_osbwsH8(title, null, 0f, rememberVectorPainter(icon), onClick, null, currentComposer, 0, 2 or 4 or 0x20)

// Home names the arguments logoUrl/title, the category page logo/name
@Composable
fun ChannelItem(logoUrl: String = "", title: String = "", category: String, logo: String = logoUrl, name: String = title, onClick: () -> Unit) =
    ChannelItemKt.ChannelItem(logo, name, category, onClick, currentComposer, 0, 0)

@Composable
fun DrawerRow(icon: ImageVector, title: String, selected: Boolean, color: Color, onClick: () -> Unit) =
    DrawerItemKt.DrawerRow_uDo3WH8(icon, title, selected, color.value.toLong(), onClick, currentComposer, 0, 0)

@Composable
fun DrawerRow(title: String, color: Color, onClick: () -> Unit) =
    DrawerItemKt.DrawerRow_uDo3WH8(null, title, false, color.value.toLong(), onClick, currentComposer, 0, 1 or 4)

// A composable lambda is a Function3 for the Java, but Kotlin's cast to a function type checks the arity it finds first (2)
@Suppress("UNCHECKED_CAST")
private fun <T> composable(lambda: Any): T = lambda as T

@Composable
fun AdBanner() = AdBannerKt.AdBanner(currentComposer, 0)

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) =
    LifecycleKt.OnLifecycleEvent(onEvent, currentComposer, 0)
