package com.talsatec.views.common.extension

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Extension function to copy the contents of an InputStream to a File.
 *
 * This function opens a FileOutputStream associated with the File and copies
 * the bytes from the provided InputStream to the FileOutputStream using the
 * copyTo() function. The resources are automatically closed after the operation
 * is completed, even if an exception occurs.
 *
 * @param inputStream The InputStream from which the data will be read.
 */
@Throws(IOException::class)
fun File.copyInputStreamToFile(inputStream: InputStream) {
    // Opening the FileOutputStream truncates any existing file; the input stream is left open for
    // the caller.
    FileOutputStream(this).use { fileOut ->
        inputStream.copyTo(fileOut)
    }
}
