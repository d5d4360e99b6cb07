/*
 * Returns medical examiners parsed from one JSON asset. The single-examiner lookup calls the
 * full-list read, so each lookup reads and parses the whole asset again.
 */
package com.talsatec.feature.forms.data.network

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.data.common.model.concussion.MedicalExaminer
import com.talsatec.data.common.utils.readAssetFile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val JSON_MOCKED_RESPONSE = "medical_examiner.json"

internal class MockMedicalExaminerStore @Inject constructor(
    private val application: Application,
    private val gson: Gson
) : IMedicalExaminerStore {

    /**
     * The reified T lets the TypeToken capture the full generic type, such as
     * List<MedicalExaminer>, which erasure would otherwise lose.
     */
    inline fun <reified T> Gson.fromJson(json: String): T {
        return this.fromJson<T>(json, object : TypeToken<T>() {}.type)
    }

    override suspend fun getMedicalExaminers(): List<MedicalExaminer> {
        return withContext(Dispatchers.IO) {
            val medicalExaminersList = readAssetFile(
                application,
                JSON_MOCKED_RESPONSE
            )
            Gson().fromJson<List<MedicalExaminer>>(medicalExaminersList)
        }
    }

    override suspend fun getMedicalExaminer(examinerId: Int): MedicalExaminer {
        return withContext(Dispatchers.IO) {
            // first returns the earliest match when ids repeat, and throws NoSuchElementException
            // when no examiner matches.
            return@withContext getMedicalExaminers().first { it.id == examinerId }
        }
    }
}
