package com.garvovan.arabictv.core

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.net.URL

/**
 * The data server's base URL (ending in a slash) is a setting: the system property arabictv.server, else the
 * address where the stand-in (stubs/server) listens by default. Every file below is read relative to it.
 */
fun serverUrl(): String = System.getProperty("arabictv.server") ?: "http://127.0.0.1:8080/"

// Blocking HTTP GET: a server that is down or a missing file (404) throws an IOException to the caller.
private fun readFile(file: String): String = URL(serverUrl() + file).readText()

/** A JSON array of channel objects; Gson rejects any other file or item (JsonSyntaxException). */
fun parseChannels(json: String): List<ChannelModel>? =
    Gson().fromJson(json, object : TypeToken<List<ChannelModel>>() {}.type)

fun Context.fetchAllChannels(): List<ChannelModel>? = parseChannels(readFile("channels.json"))

fun Context.getMenu(): List<SidebarItem>? =
    Gson().fromJson(readFile("menu.json"), object : TypeToken<List<SidebarItem>>() {}.type)

/** A category's channels: [file] is the menu item's file on the data server. */
fun fetchCategoryChannels(context: Context, file: String): List<ChannelModel>? = parseChannels(readFile(file))

/** The other apps: objects with "title", "description", "logo" and "url". */
fun fetchApps(context: Context): JsonArray = JsonParser.parseString(readFile("apps.json")).asJsonArray
