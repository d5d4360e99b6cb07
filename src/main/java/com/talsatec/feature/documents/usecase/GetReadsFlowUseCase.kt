/*
 * Exposes the ids of read documents as a Flow that emits a fresh set each time the read-status DAO
 * flow emits.
 */
package com.talsatec.feature.documents.usecase

import com.talsatec.feature.documents.data.db.ReadStatusDatabaseController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetReadsFlowUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val readStatusDatabaseController: ReadStatusDatabaseController
) {
    operator fun invoke(): Flow<Set<Long>> {
        // Converting to a set drops duplicate ids. flowOn moves the DAO collection and mapping
        // onto the dispatcher, while collectors keep their own context.
        return readStatusDatabaseController.readStatusMetadataDao().getAllFlow().map {
            it.map { it.id }.toSet()
        }.flowOn(dispatcher)
    }
}
