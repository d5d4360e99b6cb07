/*
 * Calls the documents query helper directly and compares the filter, order and paging text it
 * returns for each kind of request.
 */
package com.talsatec.feature.documents

import com.talsatec.feature.documents.data.network.model.DocumentSort
import com.talsatec.feature.documents.data.network.odata.ODataDocumentsQueryHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The OData text sent to the TSO documents endpoint for the list (category, teams, sort, paging),
 * the single-document detail and the title/description search.
 */
class ODataDocumentsQueryHelperTest {

    @Test
    fun listQueryFiltersCategoryAndTeamsAndMapsSortAndPaging() {
        // Category 3, teams 1 and 2, page size 20 and offset 40.
        val filtered = ODataDocumentsQueryHelper.queryGetDocuments(3L, DocumentSort.ALPHABETICAL, listOf(1L, 2L), 20L, 40L)
        assertEquals("IsArchived eq false and CategoryId eq 3 and AddedByTeamId in (1, 2)", filtered.filter)
        assertEquals("Name ASC", filtered.orderBy)
        // Page size goes to top and offset to skip, both as strings.
        assertEquals("20" to "40", filtered.top to filtered.skip)

        // A null category and no teams leave only the archive filter; most recent sorts by date
        // added, newest first.
        val all = ODataDocumentsQueryHelper.queryGetDocuments(null, DocumentSort.MOST_RECENT, emptyList(), 20L, 0L)
        assertEquals("IsArchived eq false", all.filter)
        assertEquals("DateTimeAdded DESC", all.orderBy)
    }

    @Test
    fun detailQueryFiltersByIdAndSearchEscapesQuotesAndLimits() {
        val detail = ODataDocumentsQueryHelper.queryGetDocument(42L)
        assertEquals("Id eq 42", detail.filter)
        // The detail query sets no top, so no paging is sent with it.
        assertNull(detail.top)

        // A single quote is doubled inside the OData string literal, the archive filter still
        // applies, and the limit becomes top as given.
        val search = ODataDocumentsQueryHelper.queryDocumentsByTitleOrDescription("O'Neil", limit = "5")
        assertEquals(
            "IsArchived eq false and (contains(Name,'O''Neil') or contains(Description,'O''Neil')) eq true",
            search.filter,
        )
        assertEquals("5", search.top)
    }
}
