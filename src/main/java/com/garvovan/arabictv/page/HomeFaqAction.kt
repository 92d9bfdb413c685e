/*
 * Opens the FAQ web page by sending an ACTION_VIEW intent for a fixed URI through the given
 * context.
 */
package com.garvovan.arabictv.page

import android.content.Context
import android.content.Intent
import android.net.Uri

class HomeFaqAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val faqUrl = Uri.parse("https://tvchannels.example/indiatvfaq.html")
        val intent = Intent(Intent.ACTION_VIEW, faqUrl)
        context.startActivity(intent)
    }
}
