/*
 * Keeps test form fields in the database for one fixed form and athlete pair and publishes them as
 * display rows through LiveData. Add, delete-one and delete-all each run on an IO coroutine, then
 * call fetchRows, which starts its own coroutine to query the fields again and post the mapped
 * list. Creating the view model triggers the first fetch, so observers get rows without an
 * explicit call.
 */
package com.talsatec.feature.forms.playground.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormField
import com.talsatec.feature.forms.data.db.model.FormKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Every read and write uses these two ids, so all rows shown belong to this single form and
 * athlete pair.
 */
private const val TEST_FORM_ID = 1
private const val TEST_ATHLETE_ID = 2

@HiltViewModel
class TestFormDbViewModel @Inject constructor(
    private val formDatabaseController: FormDatabaseController
): ViewModel() {

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling the others launched on the same
     * scope.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + viewModelJob)

    private val _formRowsLiveData = MutableLiveData<List<FormRow>>()
    val formRowsLiveData: LiveData<List<FormRow>> = _formRowsLiveData

    init {
        fetchRows()
    }

    fun onAddRow(value: String) {
        scope.launch {
            formDatabaseController.formFieldDao().upsert(
                FormField.withKeys(
                    formKey = FormKey(
                        formId = TEST_FORM_ID,
                        athleteId = TEST_ATHLETE_ID
                    ),
                    tag = "tag-${String.format("%04d", (Math.random() * 9999).toInt())}",
                    value = value
                )
            )
            fetchRows()
        }
    }

    fun onDeleteRow(tag: String) {
        scope.launch {
            // The value comes from the last posted list; if the tag is not there, nothing is
            // deleted but the rows are still reloaded.
            _formRowsLiveData.value?.find { it.tag == tag }?.let {
                formDatabaseController.formFieldDao().delete(
                    FormField.withKeys(
                        formKey = FormKey(
                            formId = TEST_FORM_ID,
                            athleteId = TEST_ATHLETE_ID
                        ),
                        tag = tag,
                        value = it.value
                    )
                )
            }
            fetchRows()
        }
    }

    fun onDeleteAll() {
        scope.launch {
            formDatabaseController.formFieldDao().drop()
            fetchRows()
        }
    }

    private fun fetchRows() {
        scope.launch {
            // postValue is used because this runs on an IO thread, where setting the value
            // directly is not allowed.
            _formRowsLiveData.postValue(
                formDatabaseController.formFieldDao().getFields(
                    formId = TEST_FORM_ID,
                    athleteId = TEST_ATHLETE_ID,
                    examinerId = -1 // rows stored without an examiner
                ).map { FormRow(tag = it.elementTag, value = it.value) }
            )
        }
    }

    data class FormRow(
        val tag: String,
        val value: String
    )
}
