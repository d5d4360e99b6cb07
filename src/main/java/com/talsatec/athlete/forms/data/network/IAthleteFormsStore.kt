/*
 * Suspending source of athlete forms, split into outstanding, medical and individual lists.
 */
package com.talsatec.athlete.forms.data.network

import com.talsatec.athlete.forms.data.network.model.FormData

interface IAthleteFormsStore {

    suspend fun getOutstandingForms(): List<FormData>

    suspend fun getMedicalForms(): List<FormData>

    suspend fun getIndividualForms(): List<FormData>
}
