/*
 * Sealed view states, where only a failed load offers a reload callback and only the default state
 * holds a Coil loader and Uri.
 */
package com.talsatec.feature.documents.ui.model

import android.net.Uri
import coil.ImageLoader

internal sealed class DocumentViewState {
    object Unsupported : DocumentViewState()
    data class LoadingFailed(val onReload: () -> Unit) : DocumentViewState()
    data class Default(val imageLoader: ImageLoader, val uri: Uri) : DocumentViewState()
}
