/*
 * Saves form answers on the injected dispatcher. The elements go through ApplyConditionalsUseCase
 * and are serialized into a key/value map, and one FormField per entry is inserted. The existing
 * metadata row for the form then gets a fresh formFieldsLastWrite. Metadata is only refreshed
 * here, never created, and an empty map writes nothing.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormField
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.db.model.FormMetadata
import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.serializeAll
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SaveFormAnswersUseCase @Inject constructor(
  private val dispatcher: CoroutineDispatcher,
  private val applyConditionalsUseCase: ApplyConditionalsUseCase,
  private val formDatabaseController: FormDatabaseController,
  private val currentTimeProvider: CurrentTimeProvider,
) {
  suspend operator fun invoke(formKey: FormKey, elements: List<BaseElement>) {
    withContext(dispatcher) {
      val dataMap = applyConditionalsUseCase(elements).serializeAll()
      // Returning early skips both the field insert and the timestamp refresh, so an empty result
      // leaves the database untouched.
      if (dataMap.isEmpty()) return@withContext
      // Each map entry becomes one entity identified by formKey plus the entry key.
      val fieldEntities = dataMap.map { FormField.withKeys(formKey, it.key, it.value) }
      with(formDatabaseController) {
        formFieldDao().insertAll(fieldEntities)
        // Refresh the update time of the existing FormMetadata
        formMetadataDao().getFormMetadata(formKey)?.let {
          // The upsert runs only when a metadata row already exists for formKey; a missing row
          // stays missing.
          formMetadataDao().upsert(
            *arrayOf<FormMetadata>(
              it.copy(
                formFieldsLastWrite = currentTimeProvider.currentTimeMillis(),
              ),
            ),
          )
        }
      }
    }
  }
}
