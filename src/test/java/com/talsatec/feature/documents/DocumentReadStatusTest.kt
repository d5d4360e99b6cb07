/*
 * Runs the read-status use cases on a real read-status database created for the Robolectric app,
 * then runs the document-list use case against a fake store that records its arguments. The list
 * test first marks document 1 read through that same database. The page it gets back then shows
 * which entries count as unread, and the recorded calls show what each list request passed to the
 * store.
 */
package com.talsatec.feature.documents

import android.app.Application
import com.google.gson.Gson
import com.talsatec.feature.documents.data.db.ReadStatusDatabaseController
import com.talsatec.feature.documents.data.network.IDocumentsStore
import com.talsatec.feature.documents.data.network.model.DocumentCategory
import com.talsatec.feature.documents.data.network.model.DocumentData
import com.talsatec.feature.documents.data.network.model.DocumentSearchSuggestion
import com.talsatec.feature.documents.data.network.model.DocumentSort
import com.talsatec.feature.documents.usecase.GetDocumentListUseCase
import com.talsatec.feature.documents.usecase.GetReadsFlowUseCase
import com.talsatec.feature.documents.usecase.IsDocumentReadUseCase
import com.talsatec.feature.documents.usecase.UpdateReadUseCase
import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.tso.ui.model.CategoryLabel
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.StaticCategory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Read status kept in the local database and reported on the document list, and the list's category, sort and
 * team choices passed to the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentReadStatusTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * One database shared by the update and read use cases in this class, so a write is visible to
     * the next read.
     */
    private val db = ReadStatusDatabaseController(app, "test_")
    private val updateRead = UpdateReadUseCase(Dispatchers.IO, db)
    private val isRead = IsDocumentReadUseCase(Dispatchers.IO, db)

    @Test
    fun readStatusIsKeptUntilMarkedUnread() = runBlocking {
        assertFalse(isRead(5L))
        // updateRead reports true only when the stored state changes: marking 5 read twice gives
        // true, then false.
        assertTrue(updateRead(5L, true))
        assertFalse(updateRead(5L, true))
        assertTrue(isRead(5L))
        // The first emission of the reads flow holds every document id marked read.
        assertEquals(setOf(5L), GetReadsFlowUseCase(Dispatchers.IO, db)().first())

        // Marking it unread removes it, and the flow's set is empty again.
        assertTrue(updateRead(5L, false))
        assertFalse(isRead(5L))
        assertEquals(emptySet<Long>(), GetReadsFlowUseCase(Dispatchers.IO, db)().first())
    }

    @Test
    fun listPassesCategorySortAndTeamsAndMarksUnreadDocuments() = runBlocking {
        val calls = mutableListOf<List<Any?>>()
        // Parsed from JSON so the documents have the server's shape, including the nested
        // CreatedBy name.
        val documents = Gson().fromJson(
            """[{"Id":1,"Name":"Read","FileExtension":"pdf","CreatedBy":{"FullName":"Coach"}},
               {"Id":2,"Name":"New","FileExtension":"pdf","CreatedBy":{"FullName":"Coach"}}]""",
            Array<DocumentData>::class.java,
        ).toList()
        // Only getDocuments may be called; it records category, sort, team ids, page size and
        // offset, and every other method throws.
        val store = object : IDocumentsStore {
            override suspend fun getDocuments(
                categoryId: Long?, sortBy: DocumentSort, teamIds: List<Long>, pageSize: Long, itemOffset: Long,
            ): List<DocumentData> = documents.also { calls += listOf(categoryId, sortBy, teamIds, pageSize, itemOffset) }
            override suspend fun getDocumentFile(id: Long, fileExtension: String): File = error("unused")
            override suspend fun getReadDocumentIds(): List<Long> = error("unused")
            override suspend fun getDocumentCategories(): List<DocumentCategory> = error("unused")
            override suspend fun getDocument(documentId: Long): DocumentData? = error("unused")
            override suspend fun getDocumentsSearchSuggestions(query: String, limit: Int): List<DocumentSearchSuggestion> = error("unused")
            override suspend fun getDocumentsSearchFull(query: String, pageSize: Long, itemOffset: Long): List<DocumentData> = error("unused")
        }
        val getList = GetDocumentListUseCase(Dispatchers.IO, store, StringResourcesUtil(app), isRead)
        // Document 1 is marked read before listing; document 2 never is.
        updateRead(1L, true)

        // Dynamic category 7, sort argument 1, team 3, offset 40 and page 20.
        val page = getList(DynamicCategory("Plans", 7L), 1, listOf(Team(3L, "U18", null, true)), itemOffset = 40L, page = 20L)
        // The static all category, sort argument 9 and no teams.
        getList(StaticCategory("All", CategoryLabel.ALL), 9, null, itemOffset = 0L, page = 20L)

        // The dynamic category passes its id 7, and sort 1 arrives as ALPHABETICAL; page size
        // comes before offset.
        assertEquals(listOf(7L, DocumentSort.ALPHABETICAL, listOf(3L), 20L, 40L), calls[0])
        // The all category sends a null category id, sort 9 arrives as MOST_RECENT, and null teams
        // become an empty list.
        assertEquals(listOf(null, DocumentSort.MOST_RECENT, emptyList<Long>(), 20L, 0L), calls[1])
        // unread follows the read database: false for document 1, true for document 2.
        assertEquals(listOf(false, true), page.map { it.unread })
        // createdBy comes from the nested CreatedBy FullName.
        assertEquals("Coach", page[0].createdBy)
    }
}
