package com.garvovan.arabictv.page

import android.content.Context

fun openFaq(context: Context) {
    // The FAQ is a web page: HomeFaqAction opens it in whatever app handles the link.
    HomeFaqAction(context)()
}
