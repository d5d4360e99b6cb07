package com.talsatec.views.templateui.usecase

import android.content.Context
import com.talsatec.views.templateui.utils.FileUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * Resolves the MIME type of a file, falling back to a generic binary type when it is unknown.
 */
class GetMimeTypeFromFileUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(file: File): String {
        // The Uri comes from FileUtil, so the resolver can only report a type that the provider
        // behind that Uri supplies.
        val fileUri = FileUtil.getUriFromFile(context, file)
        val contentResolver = context.contentResolver
        val mimeType = contentResolver.getType(fileUri)
        // A null type from the resolver falls back to the generic binary type, so callers always
        // get a non-null string.
        return mimeType ?: GENERIC_MEDIA_TYPE
    }

    companion object {
        private const val GENERIC_MEDIA_TYPE = "application/octet-stream"
    }
}
