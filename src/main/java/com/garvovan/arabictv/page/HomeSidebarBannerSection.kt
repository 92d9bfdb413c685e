/*
 * Composes a 150 dp high strip. Inside it, the wallpaper image is stacked first and the title text
 * is drawn after it, so the text paints on top of the picture. Box draws its children in call
 * order, and the box's alignment places both of them unless they fill it.
 */
package com.garvovan.arabictv.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvovan.arabictv.R

@Composable
fun HomeSidebarBannerSection() {
    // The drawer's banner: the splash wallpaper with the app's name over its lower edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        // Crop scales the picture until it covers the whole box and cuts off whatever overflows.
        // Together with fillMaxSize, this leaves no empty bands at any screen width.
        Image(
            painter = painterResource(R.drawable.tvwalpaper),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        // The Text sets no alignment of its own, so the Box's BottomStart puts it in the
        // lower-left corner, and the 16 dp padding keeps it off the edges.
        Text(
            text = "Arabic TV",
            style = MaterialTheme.typography.h5,
            color = Color.White,
            modifier = Modifier.padding(16.dp)
        )
    }
}
