/*
 * Serves document data from bundled JSON assets in place of a network source, behind
 * IDocumentsStore. Each data call reads and parses its asset again with Gson, so no results are
 * kept between calls. getDocuments filters by category and team, sorts, then pages; getDocument
 * and full search reuse it with an unbounded page size. Both search calls add a fixed delay, and
 * one query term raises an IOException. File requests get a local file from
 * CreateInternalBinFileUseCase, which is filled with a red JPEG only for the JPG type.
 */
package com.talsatec.feature.documents.data.network

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.data.common.utils.readAssetFile
import com.talsatec.feature.common.extension.paginated
import com.talsatec.feature.documents.data.network.model.DocumentAccessLog
import com.talsatec.feature.documents.data.network.model.DocumentCategory
import com.talsatec.feature.documents.data.network.model.DocumentData
import com.talsatec.feature.documents.data.network.model.DocumentSearchSuggestion
import com.talsatec.feature.documents.data.network.model.DocumentSort
import com.talsatec.feature.documents.ui.model.FileExtension
import com.talsatec.feature.documents.usecase.CreateInternalBinFileUseCase
import com.talsatec.views.common.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MockDocumentsStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val application: Application,
    private val gson: Gson,
    private val createInternalBinFileUseCase: CreateInternalBinFileUseCase
) : IDocumentsStore {

    override suspend fun getDocuments(
        categoryId: Long?,
        sortBy: DocumentSort,
        teamIds: List<Long>,
        pageSize: Long,
        itemOffset: Long
    ): List<DocumentData> = withContext(dispatcher) {
        // The list is parsed fresh on every call, so the filtering below never changes what later
        // calls see.
        var documents = gson.fromJson<List<DocumentData>>(
            application.readAssetFile(JSON_MOCKED_DOCUMENT_RESPONSE),
            object : TypeToken<List<DocumentData>>() {}.type
        )
        // A null category skips the category filter, and an empty teamIds list keeps documents
        // from every team.
        if (categoryId != null) {
            documents = documents.filter { it.categoryId == categoryId }
        }
        if (teamIds.isNotEmpty()) {
            documents = documents.filter { teamIds.contains(it.addedByTeamId) }
        }
        // Sorting runs before paging, so each page is a slice of the whole filtered and sorted
        // list.
        sortDocumentList(documents, sortBy).paginated(itemOffset, pageSize)
    }

    override suspend fun getDocument(documentId: Long): DocumentData? = withContext(dispatcher) {
        // An Int.MAX_VALUE page size fetches every document so find can see them all; the result
        // is null when no id matches.
        getDocuments(pageSize = Int.MAX_VALUE.toLong()).find { it.id == documentId }
    }

    override suspend fun getDocumentsSearchFull(
        query: String,
        pageSize: Long,
        itemOffset: Long
    ): List<DocumentData> {
        // The delay comes before the error check, so the simulated failure also waits
        // MOCK_DELAY_MS first.
        delay(MOCK_DELAY_MS)
        // The match ignores case, so "Error" or "ERROR" also throw.
        if (query.equals(MOCK_SEARCH_ERROR_TERM, ignoreCase = true)) throw IOException("Simulated documents search error")
        // A document matches if its name or description contains the query, ignoring case; a null
        // field never matches. Paging is applied after filtering the full list.
        return getDocuments(null, pageSize = Int.MAX_VALUE.toLong()).filter { documentData ->
            documentData.name?.contains(query, ignoreCase = true) == true ||
                    documentData.description?.contains(query, ignoreCase = true) == true
        }.paginated(itemOffset, pageSize)
    }

    override suspend fun getDocumentsSearchSuggestions(query: String, limit: Int): List<DocumentSearchSuggestion> {
        delay(MOCK_DELAY_MS)
        // Suggestions are parsed from the same documents asset, the query is not used, and take
        // returns at most limit entries from the start.
        return gson.fromJson<List<DocumentSearchSuggestion>>(
            application.readAssetFile(JSON_MOCKED_DOCUMENT_RESPONSE),
            object : TypeToken<List<DocumentSearchSuggestion>>() {}.type
        ).take(limit)
    }

    override suspend fun getReadDocumentIds(): List<Long> {
        // Unlike getDocuments, this does not switch to the injected dispatcher, so parsing runs in
        // the caller's context.
        return gson.fromJson<List<DocumentAccessLog>>(
            application.readAssetFile(JSON_MOCKED_DOCUMENT_ACCESS_LOGS_RESPONSE),
            object : TypeToken<List<DocumentAccessLog>>() {}.type
        ).map {
            it.documentPrimaryKey
        }
    }

    override suspend fun getDocumentCategories(): List<DocumentCategory> = withContext(dispatcher) {
        gson.fromJson<List<DocumentCategory>>(
            application.readAssetFile(JSON_MOCKED_DOCUMENT_CATEGORIES_RESPONSE),
            object : TypeToken<List<DocumentCategory>>() {}.type
        )
    }

    override suspend fun getDocumentFile(id: Long, fileExtension: String): File = withContext(dispatcher) {
        val fileType = FileExtension.fileTypeFromExtension(fileExtension)

        // Only the JPG type gets content written; any other type returns the use case's file
        // without writing to it.
        if (fileType == FileExtension.JPG) {
            // Writes a solid red placeholder image into the file
            val width = TEST_BITMAP_SIZE
            val height = TEST_BITMAP_SIZE
            // RGB_565 has no alpha channel, which JPEG cannot store anyway.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.RED)

            // The file is requested by the document id as text, so repeated calls for one id pass
            // the same name.
            val file = createInternalBinFileUseCase(id.toString())

            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, TEST_BITMAP_JPEG_QUALITY, stream)
                stream.flush()
                stream.close()
            }

            file
        } else {
            createInternalBinFileUseCase(id.toString())
        }
    }

    private fun sortDocumentList(
        documents: List<DocumentData>,
        sortBy: DocumentSort?
    ): List<DocumentData> = when (sortBy) {
        // MOST_RECENT puts the newest dateTimeAdded first; any other value, including null, sorts
        // by name, using the unknown string for missing names.
        DocumentSort.MOST_RECENT -> documents.sortedByDescending { it.dateTimeAdded }
        else -> documents.sortedBy { it.name ?: application.getString(R.string.unknown) }
    }
}

private const val MOCK_DELAY_MS = 500L
private const val JSON_MOCKED_DOCUMENT_RESPONSE =
    "get_documents_response.json"
private const val JSON_MOCKED_DOCUMENT_CATEGORIES_RESPONSE =
    "get_document_categories_response.json"
private const val JSON_MOCKED_DOCUMENT_ACCESS_LOGS_RESPONSE =
    "get_document_access_logs_response.json"
private const val MOCK_SEARCH_ERROR_TERM = "error"
private const val TEST_BITMAP_JPEG_QUALITY = 100
/**
 * Public, unlike the other constants, so code outside this file can use the 800 by 800 bitmap
 * size.
 */
const val TEST_BITMAP_SIZE = 800
