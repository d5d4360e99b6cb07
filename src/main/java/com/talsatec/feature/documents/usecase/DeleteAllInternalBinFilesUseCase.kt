/*
 * Deletes every entry in the bin folder and returns whether at least one was removed; any failed
 * or leftover deletion throws IOException.
 */
package com.talsatec.feature.documents.usecase

import java.io.IOException
import javax.inject.Inject

class DeleteAllInternalBinFilesUseCase @Inject constructor(
    private val getAllInternalBinFilesUseCase: GetAllInternalBinFilesUseCase
) {
    operator fun invoke(): Boolean {
        var deleted = false
        val binFiles = getAllInternalBinFilesUseCase()
        // An empty folder skips this block and leaves deleted false; for example, 3 files with 1
        // failed delete throws "Could not delete 1 of 3 files in bin cache".
        binFiles
            .takeIf { it.isNotEmpty() }?.map { file -> file.delete() }?.partition { it }
            ?.let { (deleteSuccess, deleteFailure) ->

                (deleteSuccess.size to deleteFailure.size)
                    .also {
                        if (it.second > 0) throw IOException("Could not delete ${it.second} of ${binFiles.size} files in bin cache")
                    }.also { intPair ->
                        deleted = intPair.first > 0
                    }
            }
        // Re-reads the folder after deleting, so any entry still present throws.
        val leftFiles = getAllInternalBinFilesUseCase()
        if (leftFiles.isNotEmpty()) throw IOException("Deleted files still exist on file system")
        return deleted
    }
}
