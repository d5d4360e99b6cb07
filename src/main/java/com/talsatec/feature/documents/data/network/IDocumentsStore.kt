package com.talsatec.feature.documents.data.network

import com.talsatec.feature.documents.data.network.model.DocumentCategory
import com.talsatec.feature.documents.data.network.model.DocumentData
import com.talsatec.feature.documents.data.network.model.DocumentSearchSuggestion
import com.talsatec.feature.documents.data.network.model.DocumentSort
import java.io.File

/**
 * Remote source of documents, categories, read state and search results. Paging uses an item
 * offset rather than a page number, so the next page starts at the offset plus the page size. For
 * example, with a page size of 20 the third page starts at offset 40.
 */
interface IDocumentsStore {
    /**
     * @param categoryId The category of the documents to be fetched.
     *   If set to null, documents from all categories will be fetched.
     * @param sortBy The sort order.
     * @param teamIds The teams that the documents apply to.
     * @param pageSize The number of documents per page.
     * @param itemOffset The number of documents to skip.
     *
     * @return List of documents.
     */
    suspend fun getDocuments(
        categoryId: Long? = null,
        sortBy: DocumentSort = DocumentSort.MOST_RECENT,
        teamIds: List<Long> = listOf(),
        pageSize: Long = 20L,
        itemOffset: Long = 0L,
    ): List<DocumentData>

    /**
     * @param id The ID of the document to download.
     * @param fileExtension The file extension of the document.
     *
     * @return The downloaded Document file.
     */
    suspend fun getDocumentFile(id: Long, fileExtension: String): File

    /**
     * @return List of ids of the documents that user has viewed.
     */
    suspend fun getReadDocumentIds(): List<Long>

    /**
     * @return List of all document categories.
     */
    suspend fun getDocumentCategories(): List<DocumentCategory>

    /**
     * @return Document at the given id.
     */
    suspend fun getDocument(documentId: Long): DocumentData?

    /**
     * @return List of search suggestions limited to [limit].
     */
    suspend fun getDocumentsSearchSuggestions(
        query: String,
        limit: Int,
    ): List<DocumentSearchSuggestion>

    /**
     * @return List of all documents matching the search conditions.
     */
    suspend fun getDocumentsSearchFull(
        query: String,
        pageSize: Long = 20L,
        itemOffset: Long = 0L,
    ): List<DocumentData>
}
