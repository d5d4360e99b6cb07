package com.talsatec.feature.documents.data.network

/**
 * Starting content of a downloaded document that indicates an unsuccessful download.
 */
const val FAILED_DOWNLOAD_CONTENT_START: String = "\n<!DOCTYPE html>"

/**
 * Chunk size for copying a downloaded body to a file, so the whole document never has to sit in
 * memory at once.
 */
private const val FILE_BUFFER_SIZE_BYTES = 4096

/**
 * Value a stream read returns once no bytes remain, which ends the copy loop.
 */
private const val FILE_READ_END_CHAR = -1
