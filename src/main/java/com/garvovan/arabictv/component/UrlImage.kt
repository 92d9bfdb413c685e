package com.garvovan.arabictv.component

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Shows the image at [url], loaded off the main thread; [loading] shows until it arrives and [failure] if it can't be
 * read or decoded.
 */
@Composable
fun UrlImage(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    loading: @Composable () -> Unit,
    failure: @Composable () -> Unit,
) {
    // null while loading
    val image by produceState<Result<ImageBitmap>?>(null, url) {
        value = withContext(Dispatchers.IO) {
            runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it)!!.asImageBitmap() } }
        }
    }
    val result = image
    when {
        result == null -> loading()
        result.isSuccess -> Image(result.getOrThrow(), null, modifier, contentScale = contentScale, alpha = alpha)
        else -> failure()
    }
}
