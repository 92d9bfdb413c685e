package com.garvovan.arabictv.core

/** The app's contact settings, read by the drawer's Help and Contact Us mails (placeholder values). */
object Config {
    const val EMAIL_ADDRESS = "support@example.com"
    const val HELP_SUBJECT = "Help"
    const val SUBJECT = "Contact"
}
