/*
 * Plays one channel's live stream with ExoPlayer on a Compose screen, and outside fullscreen shows
 * the channel's logo, name and category, a hint and an ad banner below the video. The channel is
 * read from the previous back stack entry, and its URL picks either an RTMP progressive source or
 * an HLS source for a player that is built once and remembered. Lifecycle events pause, resume and
 * release that player. The back handler and the overlay button both go through toggleFullScreen,
 * which changes the saveable fullScreen state together with the window's orientation and system UI
 * flags. A playback error sets isError, which shows a message over the video.
 */
package com.garvovan.arabictv.page

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BrokenImage
import androidx.compose.material.icons.rounded.Fullscreen
import androidx.compose.material.icons.rounded.FullscreenExit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.garvovan.arabictv.component.AdBanner
import androidx.activity.compose.BackHandler
import com.garvovan.arabictv.component.OnLifecycleEvent
import com.garvovan.arabictv.component.UrlImage
import com.garvovan.arabictv.core.ChannelModel
import com.garvovan.arabictv.ui.theme.ArabicTVTheme
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * The opt-in is needed for AnimatedVisibility, which is used for the error message over the video.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PlayerPage(navController: NavController) {
    val systemUiController = rememberSystemUiController()
    val isLight = MaterialTheme.colors.isLight
    val activity = LocalContext.current as Activity
    // The channel comes from the previous back stack entry's saved state (the sender puts it there
    // under the key "channel" before navigating). It is null when no such entry exists.
    val channel = navController?.previousBackStackEntry?.savedStateHandle?.get<ChannelModel>("channel")
    val config = LocalConfiguration.current
    // Both flags use rememberSaveable, so their values are restored if the activity is recreated,
    // as switching to landscape can do.
    var fullScreen by rememberSaveable { mutableStateOf(false) }
    var isError by rememberSaveable { mutableStateOf(false) }

    val view = LocalView.current

    // Toggles between the device's own orientation with visible system bars and immersive landscape
    fun toggleFullScreen() {
        if (fullScreen) {
            // UNSPECIFIED hands orientation back to the system instead of forcing portrait, so
            // autorotate behaves as it did before fullscreen.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            fullScreen = false
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // With IMMERSIVE_STICKY a swipe shows the bars only for a short time before they hide
            // again, and the fullscreen state stays as it is.
            activity.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            fullScreen = true
        }
    }

    // The builder block runs only on the first composition, so one player and one source serve
    // every recomposition, and the source stays tied to the channel read at that time.
    val exoPlayer = remember {
        SimpleExoPlayer.Builder(activity).build().apply {

            // If the package cannot be found, "?" stands in for the version in the user agent.
            val versionName = try {
                activity.packageManager
                    .getPackageInfo(
                        activity.packageName, 0
                    ).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                "?"
            }

            // With versionName "1.2" on Android 11 this gives "com.garvovan.arabictv/1.2
            // (Linux;Android 11) ExoPlayerLib/2.13.3".
            val userAgent =
                activity.packageName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.13.3"


            // This factory, which carries the user agent, is used only by the HLS branch; RTMP
            // uses its own data source factory.
            val dataSourceFactory = DefaultDataSourceFactory(
                activity,
                userAgent
            )
            val mediaSource: MediaSource = if (channel?.url!!.startsWith("rtmp")) {
                ProgressiveMediaSource.Factory(RtmpDataSourceFactory())
                    .createMediaSource(MediaItem.fromUri(channel?.url!!).buildUpon().build())
            }else{
                HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(channel?.url!!).buildUpon().build())
            }
            // isError is Compose state, so setting it from this callback recomposes the page and
            // reveals the error text.
            addListener(object : Player.EventListener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    isError = true
                }
            })
            setMediaSource(mediaSource)
            // prepare only starts loading; playback begins once playWhenReady is true, which the
            // PlayerView factory and ON_RESUME set.
            prepare()
        }
    }

    OnLifecycleEvent { _, event ->
        when (event) {
            // Pausing stops playback but keeps the player, so ON_RESUME can continue without a new
            // prepare; any exception from the call is swallowed.
            Lifecycle.Event.ON_PAUSE -> {
                try {
                    exoPlayer.playWhenReady = false
                } catch (e: Exception) {
                }
            }
            Lifecycle.Event.ON_DESTROY -> exoPlayer.release()
            Lifecycle.Event.ON_RESUME -> exoPlayer.playWhenReady = true
            else -> {}
        }
    }


    // SideEffect runs after every successful composition, so the bar colours are reapplied
    // whenever the page recomposes; the status bar icons are dark only when the theme is not
    // light.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color.Black,
            darkIcons = !isLight
        )
        systemUiController.setNavigationBarColor(
            color = Color.White
        )
    }

    // In fullscreen, back only leaves fullscreen. Otherwise it releases the player before leaving
    // the page.
    BackHandler {
        if (fullScreen) {
            toggleFullScreen()
        } else {
            exoPlayer.release()
            navController?.popBackStack()
        }
    }

    // This white box is emitted before the content, so it is drawn beneath it and fills the area
    // the player and details do not cover.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White)
    )

    BoxWithConstraints {
        Column {
            // The video area is 220dp tall normally and takes the whole height allowed by
            // BoxWithConstraints in fullscreen; BottomCenter puts the button bar at its bottom
            // edge.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(Color.Black)
                    .height(if (!fullScreen) 220.dp else this@BoxWithConstraints.maxHeight),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The factory runs once per view, attaching the remembered player with its
                // built-in controls turned off, so the overlay button is the only on-screen
                // control; the buffering spinner shows whenever the player buffers.
                AndroidView(
                    factory = { context ->
                        PlayerView(context).apply {
                            player = exoPlayer
                            setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
                            useController = false
                            (player as SimpleExoPlayer).playWhenReady = true
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )

                // The message fades in over the video once isError turns true.
                androidx.compose.animation.AnimatedVisibility(visible = isError) {
                    Text(text = "Stream not available", color = Color.White)
                }

                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(Color.Transparent)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The weighted spacer takes all free width, which pushes the fullscreen
                        // button to the end of the row.
                        Spacer(Modifier.weight(1f))
                        IconButton(
                            onClick = { toggleFullScreen() }
                        ) {
                            // The icon follows fullScreen, so it shows exit while in fullscreen
                            // and enter otherwise.
                            Icon(
                                imageVector = if (fullScreen) Icons.Rounded.FullscreenExit else Icons.Rounded.Fullscreen,
                                contentDescription = "FullScreen",
                                tint = Color.White
                            )
                        }
                    }
                }
            }

            // The channel details, hint and ad show only outside fullscreen, so the player can
            // fill the screen in fullscreen.
            if (!fullScreen) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(8.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            Modifier
                                .size(44.dp)
                                .padding(2.dp)
                        ) {
                            // A missing logo is passed as an empty string, and the loading and
                            // failure slots give a spinner and a broken-image icon.
                            UrlImage(
                                channel?.logo ?: "",
                                Modifier.fillMaxSize(),
                                ContentScale.Crop,
                                loading = { CircularProgressIndicator() },
                                failure = { Icon(Icons.Rounded.BrokenImage, contentDescription = null) }
                            )
                        }
                        Box(Modifier.size(12.dp))
                        Column {
                            // A null channel or name throws through the !!. Past this point the
                            // compiler treats channel as non-null, which is why category is read
                            // without a safe call.
                            Text(
                                text = channel?.name!!,
                                color = Color.Black,
                                style = MaterialTheme.typography.h5.copy(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Text(
                                text = channel.category ?: "No Category",
                                color = Color.Black,
                                style = MaterialTheme.typography.caption.copy(fontSize = 14.sp)
                            )
                        }
                    }
                }
                Divider()
                // The weight gives the hint all the height left between the channel row and the ad
                // banner.
                Box(Modifier.weight(1f)) {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "For full screen video turn your phone to landscape mode ( If Autorotate mode On). or press \u26f6  icon in the Player",
                            style = MaterialTheme.typography.h5.copy(
                                color = Color.Gray,
                                fontSize = 17.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
                // The banner is the last child of the column, so it sits at the bottom of the
                // screen below the hint.
                AdBanner()
            }
        }
    }
}


/**
 * The preview wraps the page in ArabicTVTheme with a new nav controller that has no previous entry
 * to read a channel from.
 */
@Preview(name = "PlayerPage")
@Composable
fun PlayerPagePreview() {
    ArabicTVTheme(false) {
        PlayerPage(
            rememberNavController()
        )
    }
}
