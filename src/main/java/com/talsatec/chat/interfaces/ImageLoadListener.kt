/*
 * Callback interface reporting that loading the content at a given URL failed.
 */
package com.talsatec.chat.interfaces

interface ImageLoadListener {
    fun onImageLoadFailed(contentURL: String)
}
