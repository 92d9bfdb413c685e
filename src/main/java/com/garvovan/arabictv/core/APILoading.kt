/*
 * The three states a page's data load can be in.
 */
package com.garvovan.arabictv.core

enum class APILoading { LOADING, SUCCESS, ERROR }
