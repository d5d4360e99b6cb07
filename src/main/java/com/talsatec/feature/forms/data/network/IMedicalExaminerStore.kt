/*
 * Lists medical examiners and fetches one by id; the single lookup declares IOException for
 * failure.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.data.common.model.concussion.MedicalExaminer
import java.io.IOException

interface IMedicalExaminerStore {
    suspend fun getMedicalExaminers(): List<MedicalExaminer>

    @Throws(IOException::class)
    suspend fun getMedicalExaminer(examinerId: Int): MedicalExaminer
}
