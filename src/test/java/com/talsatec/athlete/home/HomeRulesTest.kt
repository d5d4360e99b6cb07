/*
 * Plain JVM tests of home-screen rules. GetPendingFormsSizeUseCase counts outstanding forms from a
 * fake IAthleteFormsStore and gives 0 when the fetch throws. pendingFormBadgeLabel adds an
 * Outstanding item in front only for a non-null label. formatDateForMessageWidget chooses the
 * time, "Yesterday" or the date depending on the age.
 */
package com.talsatec.athlete.home

import com.talsatec.athlete.forms.data.network.IAthleteFormsStore
import com.talsatec.athlete.forms.data.network.model.FormData
import com.talsatec.athlete.home.ui.model.QuickActionItem
import com.talsatec.athlete.home.usecase.GetPendingFormsSizeUseCase
import com.talsatec.athlete.home.util.formatDateForMessageWidget
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeRulesTest {

    /**
     * The outstanding list comes from the lambda, so a test can return data or throw; the medical
     * and individual lists are empty.
     */
    private fun store(outstanding: () -> List<FormData>) = object : IAthleteFormsStore {
        override suspend fun getOutstandingForms() = outstanding()
        override suspend fun getMedicalForms() = emptyList<FormData>()
        override suspend fun getIndividualForms() = emptyList<FormData>()
    }

    @Test
    fun `the pending forms badge counts the outstanding forms, shows none for zero or a failed fetch`() = runBlocking {
        val form = FormData(FormData.FormId.RPE(1, "game", 1, 2), FormData.Type.Outstanding, "Game")
        // Unconfined runs the use case on the calling thread inside runBlocking. The same form
        // listed twice counts as 2, so entries are not deduplicated.
        assertEquals(2, GetPendingFormsSizeUseCase(Dispatchers.Unconfined, store { listOf(form, form) })())
        assertEquals(0, GetPendingFormsSizeUseCase(Dispatchers.Unconfined, store { throw IOException() })())

        assertEquals(listOf(QuickActionItem.Medical, QuickActionItem.Individual), QuickActionItem.pendingFormBadgeLabel(null))
        assertEquals(
            listOf(QuickActionItem.Outstanding("2"), QuickActionItem.Medical, QuickActionItem.Individual),
            QuickActionItem.pendingFormBadgeLabel("2")
        )
    }

    @Test
    fun `the message widget shows the time today, Yesterday the day before and the date before that`() {
        // Yesterday and last week are calendar days counted back from the same instant. The
        // expected strings use the default locale with the same patterns.
        val now = Calendar.getInstance()
        val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val lastWeek = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -7) }

        assertEquals(SimpleDateFormat("HH:mm", Locale.getDefault()).format(now.time), now.time.formatDateForMessageWidget())
        assertEquals("Yesterday", yesterday.time.formatDateForMessageWidget())
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(lastWeek.time), lastWeek.time.formatDateForMessageWidget())
    }
}
