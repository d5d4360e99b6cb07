package com.talsatec.feature.developmentreview.data.network.api

/**
 * Form part names for the upload: the display name under "name" and the content under "file".
 */
private const val ATTACHMENT_MULTIPART_FILE_NAME = "name"

private const val ATTACHMENT_MULTIPART_FILE_CONTENT = "file"
