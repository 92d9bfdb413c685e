/*
 * Starts an email to the configured address with the general subject prefilled, using a mailto URI
 * and ACTION_SENDTO.
 */
package com.garvovan.arabictv.page

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garvovan.arabictv.core.Config

class HomeSubjectEmailAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:" + Config.EMAIL_ADDRESS + "?subject=" + Config.SUBJECT)
        // With no app able to handle mailto, resolveActivity is null and no activity is started.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
