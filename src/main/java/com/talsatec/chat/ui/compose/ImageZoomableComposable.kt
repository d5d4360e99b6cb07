/*
 * Shows the image at a URL in a view that can be zoomed, on a black surface. An AndroidView hosts
 * a TouchImageView, and Coil loads the image into it.
 */
package com.talsatec.chat.ui.compose

import android.view.ContextThemeWrapper

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView

import coil.Coil
import coil.request.ImageRequest

import com.ortiz.touchview.TouchImageView

@Composable
fun ImageZoomableComposable(modifier: Modifier = Modifier, url: String) {
    Surface(modifier = modifier, color = colorResource(id = com.talsatec.views.common.R.color.black)) {
        // The load request is built only inside factory, which AndroidView runs when it first
        // creates the view.
        AndroidView(
            factory = { context ->
                TouchImageView(ContextThemeWrapper(context, com.talsatec.views.common.R.style.AppTheme)).apply {
                    // Load through the themed view context rather than the factory context
                    val imageLoader = Coil.imageLoader(this.context)
                    // target(this) makes Coil set the loaded drawable on this view.
                    val request = ImageRequest.Builder(this.context)
                        .data(url)
                        .target(this)
                        .build()
                    // enqueue returns at once and loads the image in the background. The view
                    // stays empty until the image arrives.
                    imageLoader.enqueue(request)
                }
            }
        )
    }
}
