/*
 * Adapts ChatKit's ImageLoader interface to KMLMediaUtils: each request is forwarded with the URL,
 * target view and stored listener, and the payload argument is ignored.
 */
package com.talsatec.chat.utils

import android.widget.ImageView
import com.talsatec.chat.interfaces.ImageLoadListener
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.stfalcon.chatkit.commons.ImageLoader

@ExcludeFromJacocoGeneratedReport
internal class KMLChatImageLoader(
    val utils: KMLMediaUtils,
    private val imageLoadListener: ImageLoadListener
) : ImageLoader {
    override fun loadImage(imageView: ImageView, url: String?, payload: Any?) {
        utils.loadImage(url, imageView, imageLoadListener)
    }
}
