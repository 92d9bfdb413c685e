/*
 * Opens this app's store listing with a market link, falling back to the web listing when no app
 * handles that link.
 */
package com.garvovan.arabictv.page

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun rateApp(context: Context) {
    try {
        // Both links use the running package name, so they match whichever id is installed.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${context.packageName}")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        // No store app installed: open the store page in a browser instead
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            )
        )
    }
}
