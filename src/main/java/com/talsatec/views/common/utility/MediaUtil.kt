/*
 * Creates uniquely named empty files in the app's external files directories with
 * File.createTempFile. That call inserts random digits between the prefix and the suffix, so
 * repeated calls never collide. Names come from a timestamp, or from a caller-supplied file name
 * split at its last dot.
 */
package com.talsatec.views.common.utility

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MediaUtil {
    private const val MEDIA_FILE_PREFIX = "FILE"
    private const val MEDIA_IMAGE_PREFIX = "IMAGE"
    private const val MEDIA_IMAGE_SUFFIX = ".jpg"
    private const val MEDIA_FILE_DATE_FORMAT = "yyyyMMdd_HHmmss"

    /**
     * With the defaults this gives IMAGE_<timestamp>_<digits>.jpg in the Pictures directory. If
     * getExternalFilesDir returns null, createTempFile falls back to the system temp directory.
     */
    fun createFile(
        context: Context,
        prefix: String = MEDIA_IMAGE_PREFIX,
        suffix: String = MEDIA_IMAGE_SUFFIX,
        directory: String = Environment.DIRECTORY_PICTURES
    ): File {

        // Locale.UK keeps the timestamp digits and layout the same whatever the device locale is.
        val timeStamp: String =
            SimpleDateFormat(MEDIA_FILE_DATE_FORMAT, Locale.UK).format(Date())
        val imageFileName: String = prefix + "_" + timeStamp + "_"
        val storageDir: File? = context.getExternalFilesDir(directory)

        return File.createTempFile(
            imageFileName, /* prefix */
            suffix, /* suffix */
            storageDir /* directory */
        )

    }

    @Throws(IOException::class)
    fun createFile(context: Context, fileName: String): File {

        // Example: "report.pdf" gives prefix "report_" and suffix ".pdf", and "a.tar.gz" gives
        // "a.tar_" and ".gz". A single-character base such as "x.pdf" gives a two-character
        // prefix, which createTempFile rejects with IllegalArgumentException.
        return if (fileName.isNotBlank()) {

            val prefix = "${fileName.substringBeforeLast(".")}_"
            val suffix = if (fileName.contains(".")) {
                ".${fileName.substringAfterLast(".")}"
            } else {
                null
            }

            // An empty suffix is passed instead of null, because null would make createTempFile
            // add ".tmp".
            File.createTempFile(
                prefix,
                suffix ?: "",
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            )
        } else {
            // Blank or empty names fall back to FILE_<timestamp>_<digits> with no extension in the
            // Documents directory.
            val timeStamp: String =
                SimpleDateFormat(MEDIA_FILE_DATE_FORMAT, Locale.UK).format(Date())
            val imageFileName: String = "${MEDIA_FILE_PREFIX}_${timeStamp}_"
            val storageDir: File? =
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

            File.createTempFile(
                imageFileName, /* prefix */
                "", /* suffix */
                storageDir /* directory */
            )
        }

    }
}
