package com.garvovan.arabictv.core

/** The NavHost's routes; plain vals, so the Java reads them as Route.INSTANCE.getHOME_PAGE(). */
object Route {
    val SPLASH_PAGE = "splash"
    val HOME_PAGE = "home"
    val CATEGORY_PAGE = "category"
    val PLAYER_PAGE = "player"
    val OTHER_APPS_PAGE = "other_apps"
}
