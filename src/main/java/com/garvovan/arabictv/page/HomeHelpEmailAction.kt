/*
 * Starts an email to the configured address with the help subject prefilled, using a mailto URI
 * and ACTION_SENDTO.
 */
package com.garvovan.arabictv.page

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garvovan.arabictv.core.Config

class HomeHelpEmailAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:" + Config.EMAIL_ADDRESS + "?subject=" + Config.HELP_SUBJECT)
        // resolveActivity returns null when no installed app handles mailto, so the click then
        // does nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
