/*
 * Fetches document categories, document lists, single documents, search results and read document
 * IDs from the documents API, and keeps downloaded document files on local storage. Each remote
 * call runs through coroutineWithAsyncApi with the injected API provider and dispatcher. Its query
 * comes from ODataDocumentsQueryHelper, and the query parts are passed to the API one by one. The
 * read document IDs are held in an expiring weak cache keyed by request type, so repeated calls
 * can skip the network. Document files are looked up on disk by ID first, and are downloaded and
 * written through saveResponseToFile only when no file is found.
 */
package com.talsatec.feature.documents.data.network

import com.talsatec.feature.common.cache.ExpiringWeakCache
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.documents.data.network.model.DocumentRequestType
import com.talsatec.feature.documents.data.network.model.DocumentSort
import com.talsatec.feature.documents.data.network.odata.ODataDocumentsQueryHelper
import com.talsatec.feature.documents.usecase.CreateInternalBinFileUseCase
import com.talsatec.feature.documents.usecase.DeleteAllInternalBinFilesUseCase
import com.talsatec.feature.documents.usecase.GetInternalBinFileUseCase
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Construction launches deleteAllInternalBinFilesUseCase without waiting for it, so that deletion
 * can still be running when the first calls reach the instance.
 */
class DocumentsStore @Inject constructor(
    currentTimeProvider: CurrentTimeProvider,
    private val dispatcher: CoroutineDispatcher,
    private val tsoDocumentsApiProvider: ApiProvider<TsoDocumentsApi, TsoAuth>,
    private val createInternalBinFileUseCase: CreateInternalBinFileUseCase,
    private val getInternalBinFileUseCase: GetInternalBinFileUseCase,
    deleteAllInternalBinFilesUseCase: DeleteAllInternalBinFilesUseCase
) : IDocumentsStore {

    /**
     * getReadDocumentIds treats a null from get as a cache miss, and the cache reads the time
     * through currentTimeProvider.
     */
    private val expiringWeakCache = ExpiringWeakCache<DocumentRequestType, List<Long>>(
        currentTimeProvider
    )

    init {
        // The scope is not stored, so the constructor returns before the deletion finishes, and
        // the debug line is logged only when the use case returns true.
        CoroutineScope(dispatcher).launch {
            if (deleteAllInternalBinFilesUseCase()) Timber.d("Cleared documents cache of at least one file")
        }
    }

    override suspend fun getDocumentCategories() = coroutineWithAsyncApi(tsoDocumentsApiProvider, dispatcher) { api ->
        val filter = ODataDocumentsQueryHelper.queryFilterGetCategories()
        // The filter is the only query part sent for categories.
        api.getDocumentCategories(filter = filter)
    }

    override suspend fun getDocuments(
        categoryId: Long?,
        sortBy: DocumentSort,
        teamIds: List<Long>,
        pageSize: Long,
        itemOffset: Long
    ) = coroutineWithAsyncApi(tsoDocumentsApiProvider, dispatcher) { api ->
        ODataDocumentsQueryHelper.queryGetDocuments(
            categoryId = categoryId,
            sortBy = sortBy,
            teamIds = teamIds,
            pageSize = pageSize,
            itemOffset = itemOffset
        ).let { query ->
                api.getDocumentData(
                    select = query.select,
                    expand = query.expand,
                    filter = query.filter,
                    orderBy = query.orderBy,
                    top = query.top,
                    skip = query.skip
                )
            }
    }

    /**
     * firstOrNull turns an empty result into null, so an ID with no matching document yields null
     * instead of an exception.
     */
    override suspend fun getDocument(documentId: Long) = coroutineWithAsyncApi(tsoDocumentsApiProvider, dispatcher) { api ->
        ODataDocumentsQueryHelper.queryGetDocument(documentId = documentId)
            .let { query ->
                api.getDocumentData(
                    select = query.select,
                    expand = query.expand,
                    filter = query.filter,
                    orderBy = query.orderBy,
                    top = query.top,
                    skip = query.skip
                ).firstOrNull()
            }
    }

    /**
     * This uses the full document data endpoint, so results have the same shape as those of
     * getDocuments, unlike getDocumentsSearchSuggestions.
     */
    override suspend fun getDocumentsSearchFull(
        query: String,
        pageSize: Long,
        itemOffset: Long
    ) = coroutineWithAsyncApi(tsoDocumentsApiProvider, dispatcher) { api ->
        ODataDocumentsQueryHelper.queryDocumentsByTitleOrDescription(
            fieldValue = query
        ).let { odataQuery ->
                api.getDocumentData(
                    select = odataQuery.select,
                    expand = odataQuery.expand,
                    filter = odataQuery.filter,
                    orderBy = odataQuery.orderBy,
                    top = odataQuery.top,
                    skip = odataQuery.skip
                )
            }
    }

    /**
     * The select list joins with joinToString's default separator into "Name, Description", and
     * the limit is handed to the helper as text.
     */
    override suspend fun getDocumentsSearchSuggestions(query: String, limit: Int) = coroutineWithAsyncApi(tsoDocumentsApiProvider, dispatcher) { api ->
        ODataDocumentsQueryHelper.queryDocumentsByTitleOrDescription(
            fieldValue = query,
            select = listOf("Name", "Description").joinToString(),
            limit = limit.toString()
        ).let { odataQuery ->
                api.getDocumentSearchSuggestions(
                    select = odataQuery.select,
                    filter = odataQuery.filter,
                    top = odataQuery.top
                )
            }
    }

    override suspend fun getReadDocumentIds(): List<Long> {
        // A hit returns the cached list with no network call.
        val cachedDocuments = expiringWeakCache.get(DocumentRequestType.GET_READ_DOCUMENTS_IDS)
        if (cachedDocuments != null) return cachedDocuments

        // On a miss, the fetched list is stored in also before it is returned, so later calls read
        // from the cache until the entry expires.
        return coroutineWithAsyncApi(tsoDocumentsApiProvider, dispatcher) { api ->
            ODataDocumentsQueryHelper.queryGetReadDocumentIds().let {
                // Each access log gives its documentPrimaryKey, so the list has one entry per
                // returned log.
                api.getDocumentAccessLogs(select = it.select, filter = it.filter).map { accessLog -> accessLog.documentPrimaryKey }
            }.also { documentIds ->
                expiringWeakCache.put(DocumentRequestType.GET_READ_DOCUMENTS_IDS, documentIds)
            }
        }
    }

    override suspend fun getDocumentFile(id: Long, fileExtension: String): File {
        // The local file name is the ID as text, so ID 42 looks up "42", and fileExtension plays
        // no part in the lookup or the naming.
        val file = getInternalBinFileUseCase(name = id.toString())

        if (file != null) return file

        return coroutineWithAsyncApi(tsoDocumentsApiProvider, dispatcher) { api ->
            api.getDocumentFile(id).let {
                saveResponseToFile(response = it, documentId = id)
            }
        }
    }

    private fun saveResponseToFile(response: Response<ResponseBody>, documentId: Long): File {
        // Retrofit leaves body null for non-successful responses, and that case is raised as an
        // HttpException carrying the response.
        val body: ResponseBody = response.body() ?: throw HttpException(response)
        val inputStream: InputStream = body.byteStream()
        val file = createInternalBinFileUseCase(name = documentId.toString())
        FileOutputStream(file).use { outputStream ->
            val buffer = ByteArray(4 * 1024)
            var read: Int
            var isFirstLoop = true
            // also stores each pass's byte count in read, and the loop ends when read returns -1
            // at the end of the stream.
            while (inputStream.read(buffer).also { read = it } != -1) {
                // The server answers a missing file with an HTML error page instead of an error status
                if (isFirstLoop) {
                    // The whole buffer is decoded but only on the first pass, so the HTML marker
                    // is caught only if it arrives at the very start of the first chunk.
                    val htmlTag = String(buffer, charset = Charsets.UTF_8)
                    val isHtmlErrorMessage = htmlTag.startsWith("\n<!DOCTYPE html>")
                    if (isHtmlErrorMessage) {
                        inputStream.close()
                        // Deleting the file before throwing stops a later getDocumentFile call
                        // from finding the error page on disk and returning it as the document.
                        file.delete()
                        throw IOException("Downloaded file is error message HTML, indicates file not found on remote")
                    }
                }

                // Only read bytes are written, since the last chunk is usually shorter than the
                // buffer.
                outputStream.write(buffer, 0, read)

                isFirstLoop = false
            }

            outputStream.flush()
        }
        inputStream.close()
        return file
    }
}

/**
 * Starting content of a downloaded document that indicates an unsuccessful download.
 */
const val FAILED_DOWNLOAD_CONTENT_START: String = "\n<!DOCTYPE html>"

/**
 * 4096 equals the 4 * 1024 buffer size used in saveResponseToFile.
 */
private const val FILE_BUFFER_SIZE_BYTES = 4096

/**
 * InputStream.read returns -1 at the end of the stream.
 */
private const val FILE_READ_END_CHAR = -1
