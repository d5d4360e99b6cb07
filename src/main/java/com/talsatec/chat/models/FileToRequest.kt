/*
 * Immutable holder for a primary MIME type, extra MIME types and an integer request code.
 */
package com.talsatec.chat.models

class FileToRequest(val mimeType: String, val extraMimeTypes: Array<String>, val requestCode: Int)
