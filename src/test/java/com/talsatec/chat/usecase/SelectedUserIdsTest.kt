/*
 * Exercises the process-wide selection in SelectedUserIdMapController, both through single taps
 * and through UpdateSelectorUserIdUseCase with group add and remove. The controller is shared
 * singleton state, so @After clears it to keep one test's selection from leaking into the next.
 */
package com.talsatec.chat.usecase

import com.talsatec.chat.utils.SelectedUserIdMapController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectedUserIdsTest {

    @After
    fun clear() = SelectedUserIdMapController.clearSelectedMap()

    @Test
    fun aTapTogglesAUserAndGroupChecksAddOrRemoveEveryMember() = runBlocking {
        SelectedUserIdMapController.updateSelectedUserId("1")
        SelectedUserIdMapController.updateSelectedUserId("2")
        // Tapping "1" a second time deselects it, leaving only "2".
        SelectedUserIdMapController.updateSelectedUserId("1")
        assertEquals(setOf("2"), SelectedUserIdMapController.getAllSelectedUserIds())

        val update = UpdateSelectorUserIdUseCase(Dispatchers.Unconfined)
        // Adding "2", which is already selected, keeps a single entry for it.
        update(listOf("2", "3", "4"), UpdateUserIdType.Add)
        assertEquals(setOf("2", "3", "4"), SelectedUserIdMapController.getAllSelectedUserIds())
        // Removing "5", which was never selected, changes nothing; only "3" leaves.
        update(listOf("3", "5"), UpdateUserIdType.Remove)
        assertEquals(setOf("2", "4"), SelectedUserIdMapController.getAllSelectedUserIds())
    }
}
