package com.talsatec.feature.forms.data.network

/**
 * Used as the multipart part name for attachment uploads.
 */
const val POST_ATTACHMENT = "attachment"

/**
 * The extension and the media type should stay paired for JPEG uploads.
 */
const val EXTENSION_JPEG = ".jpeg"
const val REQUEST_MEDIA_TYPE_JPEG = "image/jpeg"
