package com.talsatec.views.templateui.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Content Uris for files shared through the templateui MediaFileProvider.
 */
object FileUtil {
    /**
     * Appended to the application id to form the authority the MediaFileProvider is declared
     * with in the manifest.
     */
    const val MEDIA_FILE_PROVIDER_SUFFIX = ".templateui.fileprovider"

    /**
     * Example: package com.example.app gives com.example.app.templateui.fileprovider. It must
     * equal the authority in the manifest, or getUriForFile throws.
     */
    fun getAuthority(context: Context): String = context.packageName + MEDIA_FILE_PROVIDER_SUFFIX

    /**
     * Throws IllegalArgumentException if the file lies outside the paths configured for the
     * provider.
     */
    fun getUriFromFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, getAuthority(context), file)
}
