package com.talsatec.network.api.forms

/**
 * Both signature uploads share one part name and differ only by file name.
 */
const val POST_SIGNATURE_NAME = "attachment"
const val POST_SIGNATURE_FILENAME_PLAYER = "player_signature.jpeg"
const val POST_SIGNATURE_FILENAME_EXAMINER = "examiner_signature.jpeg"
const val REQUEST_MEDIA_TYPE_JPEG = "image/jpeg"
