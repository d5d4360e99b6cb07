/*
 * Sets or clears a document's read flag by adding or deleting its row in the read-status table on
 * the injected dispatcher. It checks first whether the row exists, so a call that changes nothing
 * returns false.
 */
package com.talsatec.feature.documents.usecase

import com.talsatec.feature.documents.data.db.ReadStatusDatabaseController
import com.talsatec.feature.documents.data.db.ReadStatusMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class UpdateReadUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val readDatabaseController: ReadStatusDatabaseController
) {
    /**
     * @return true if action was performed and false if action was a no-op
     */
    suspend operator fun invoke(id: Long, isRead: Boolean): Boolean =
        withContext(dispatcher) {
            val dao = readDatabaseController.readStatusMetadataDao()
            val exists = dao.getReadStatusMetadata(id) != null

            // For example, isRead=true with no row inserts one and returns true, and isRead=false
            // with a row deletes it and returns true; the other two cases leave the table
            // unchanged.
            return@withContext when {
                isRead && !exists -> {
                    dao.upsert(ReadStatusMetadata(id))
                    true
                }
                isRead -> {
                    false
                }
                exists -> {
                    dao.deleteById(id)
                    true
                }
                else -> false
            }
        }
}
