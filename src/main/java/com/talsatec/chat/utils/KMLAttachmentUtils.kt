/*
 * Helpers for chat media attachments: checking whether an expiry date has passed, confirming a
 * .gif URL by downloading its first three bytes, building click listeners that pass an attachment
 * to the conversation activity, and mapping a type string to a drawable icon.
 */
package com.talsatec.chat.utils

import android.view.View
import com.talsatec.chat.R
import com.talsatec.chat.models.KMLMediaAttachment
import com.talsatec.chat.ui.activity.LegacyChatConversationActivity
import java.io.InputStream
import java.net.URL
import java.util.Date

object KMLAttachmentUtils {

    private const val ASCII_G = 71

    private const val ASCII_I = 73

    private const val ASCII_F = 70

    private const val GIF_HEADER_SIZE = 3

    /**
     * Expired only when now is strictly after the expiry time.
     */
    internal fun dateExpired(expiryDateTime: Date): Boolean {
        val currentDateTime = Date()
        return currentDateTime.after(expiryDateTime)
    }

    /**
     * Check if the URL is a GIF image or not
     * @param messageText The URL to be validated
     * @return True if content is a GIF. False otherwise.
     */
    internal fun isGifLink(messageText: String?): Boolean {
        var isGif = false
        messageText?.let {
            // Only URLs ending in .gif, case-sensitively, are fetched; anything else returns false
            // without network access.
            if (it.endsWith(".gif")) {
                // Malformed text makes URL throw, and openStream performs blocking network I/O on
                // the calling thread.
                val url = URL(it)
                if (url.protocol.equals("http", true) || url.protocol.equals("https", true)) {
                    val bytes = url.openStream().use { inputStream ->
                        readHeader(inputStream, GIF_HEADER_SIZE)
                    }
                    // Fewer than three bytes read gives a shorter array, so the result is false.
                    isGif = bytes.size == GIF_HEADER_SIZE &&
                            (bytes[0].toInt() == ASCII_G) && (bytes[1].toInt() == ASCII_I) &&
                            (bytes[2].toInt() == ASCII_F)
                }
            }
        }
        return isGif
    }

    /**
     * Loops because read may return fewer bytes than requested; end of stream stops it and the
     * buffer is trimmed, so reading 2 of 3 bytes returns a 2-byte array.
     */
    private fun readHeader(inputStream: InputStream, size: Int): ByteArray {
        val buffer = ByteArray(size)
        var total = 0
        while (total < size) {
            val count = inputStream.read(buffer, total, size - total)
            if (count < 0) break
            total += count
        }
        return buffer.copyOf(total)
    }

    /**
     * Creates a click listener that checks the attachment's date in the given activity
     * @param activity The current LegacyChatConversationActivity
     * @param attachment The file to open
     */
    internal fun mediaClickListener(
        activity: LegacyChatConversationActivity,
        attachment: KMLMediaAttachment
    ): View.OnClickListener {
        val listener = View.OnClickListener {
            activity.checkDate(attachment, true)
        }
        return listener
    }

    internal fun getAttachmentIcon(type: String): Int {
        // Checks are case-insensitive substring matches taken in order, so DOCX, PPTX and XLSX
        // must come before DOC, PPT and XLS; otherwise "docx" would match DOC first.
        return when {
            type.contains("CSV", true) ||
                    type.contains("COMMA", true) -> R.drawable.csv
            type.contains("DOCX", true) -> R.drawable.docx
            type.contains("DOC", true) ||
                    type.contains("msword", true) -> R.drawable.doc
            type.contains("HEIC", true) -> R.drawable.heic
            type.contains("JPEG", true) -> R.drawable.jpeg
            type.contains("JPG", true) -> R.drawable.jpg
            type.contains("KEY", true) -> R.drawable.key
            type.contains("MOV", true) -> R.drawable.mov
            type.contains("MP3", true) -> R.drawable.mp3
            type.contains("MP4", true) -> R.drawable.mp4
            type.contains("NUMBERS", true) -> R.drawable.numbers
            type.contains("PAGES", true) -> R.drawable.pages
            type.contains("PDF", true) -> R.drawable.pdf
            type.contains("PNG", true) -> R.drawable.png
            type.contains("PPTX", true) -> R.drawable.pptx
            type.contains("PPT", true) -> R.drawable.ppt
            type.contains("SVG", true) -> R.drawable.svg
            type.contains("TXT", true) -> R.drawable.txt
            type.contains("XLSX", true) -> R.drawable.xlsx
            type.contains("XLS", true) -> R.drawable.xls
            type.contains("ZIP", true) -> R.drawable.zip
            else -> R.drawable.file
        }
    }
}
