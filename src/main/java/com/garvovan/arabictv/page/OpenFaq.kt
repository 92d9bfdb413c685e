package com.garvovan.arabictv.page

import android.content.Context
import android.content.Intent

fun openFaq(context: Context) {
    // Explicit intent with no flags, so Faq opens in the caller's task.
    context.startActivity(Intent(context, Faq::class.java))
}
