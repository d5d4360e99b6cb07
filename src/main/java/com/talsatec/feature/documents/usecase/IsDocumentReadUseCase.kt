/*
 * Reports whether a document is marked read by looking up its id in the read-status table on the
 * injected dispatcher; any stored row for that id means read.
 */
package com.talsatec.feature.documents.usecase

import com.talsatec.feature.documents.data.db.ReadStatusDatabaseController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class IsDocumentReadUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val readStatusDatabaseController: ReadStatusDatabaseController
) {
    suspend operator fun invoke(id: Long): Boolean = withContext(dispatcher) {
        readStatusDatabaseController.readStatusMetadataDao().getReadStatusMetadata(id) != null
    }
}
