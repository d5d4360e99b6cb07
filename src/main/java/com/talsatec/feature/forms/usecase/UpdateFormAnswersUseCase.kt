package com.talsatec.feature.forms.usecase

import androidx.room.withTransaction
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.ui.model.section.BaseElement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * A use case to update form answers in the database, deleting all fields related to the provided
 * elements before entering the new ones.
 */
class UpdateFormAnswersUseCase @Inject constructor(
  private val dispatcher: CoroutineDispatcher,
  private val saveFormAnswersUseCase: SaveFormAnswersUseCase,
  private val formDatabaseController: FormDatabaseController,
) {
  suspend operator fun invoke(formKey: FormKey, elements: List<BaseElement>) =
    withContext(dispatcher) {
      if (elements.isNotEmpty()) {
        with(formDatabaseController) {
          // If the database interaction throws, the whole transaction is rolled back.
          formFieldDatabase.withTransaction {
            // Deleting by the elements' tags first means answers removed from these elements don't
            // linger beside the new ones.
            formFieldDao().deleteFieldsByTags(formKey, elements.map { it.tag })
            // Runs inside the same transaction, so a failed insert also restores the deleted
            // fields.
            saveFormAnswersUseCase(formKey, elements)
          }
        }
      }
      // Gives both branches a Unit result so the function's inferred return type is Unit.
      Unit
    }
}
