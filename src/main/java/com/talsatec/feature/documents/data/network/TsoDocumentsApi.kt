/*
 * Declares the Retrofit suspend endpoints for documents, categories, access logs and file
 * download, with OData-style query options passed as strings. Retrofit leaves a null query
 * argument out of the URL, so callers pass only the options they need. The list endpoints decode
 * JSON bodies into the model classes and throw on a non-success status. The file endpoint instead
 * returns the raw response for the caller to inspect.
 */
package com.talsatec.feature.documents.data.network

import com.talsatec.feature.documents.data.network.model.DocumentAccessLog
import com.talsatec.feature.documents.data.network.model.DocumentCategory
import com.talsatec.feature.documents.data.network.model.DocumentData
import com.talsatec.feature.documents.data.network.model.DocumentSearchSuggestion
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface TsoDocumentsApi {
    
    /**
     * $top and $skip are sent as text, so a numeric page size or offset must be converted to a
     * string before this call.
     */
    @GET("/api/External/v1.0/Documents")
    suspend fun getDocumentData(
        @Query("\$select") select: String?,
        @Query("\$expand") expand: String?,
        @Query("\$filter") filter: String?,
        @Query("\$orderby") orderBy: String?,
        @Query("\$top") top: String?,
        @Query("\$skip") skip: String?
    ): List<DocumentData>

    /**
     * Uses the same Documents path as getDocumentData but decodes only Name and Description for
     * each item.
     */
    @GET("/api/External/v1.0/Documents")
    suspend fun getDocumentSearchSuggestions(
        @Query("\$select") select: String?,
        @Query("\$filter") filter: String?,
        @Query("\$top") top: String?
    ): List<DocumentSearchSuggestion>

    /**
     * Unlike the other queries, the filter here is non-null, so it is always sent.
     */
    @GET("/api/External/v1.0/DocumentCategories")
    suspend fun getDocumentCategories(
        @Query("\$filter") filter: String
    ): List<DocumentCategory>

    @GET("/api/External/DocumentAccessLogs")
    suspend fun getDocumentAccessLogs(
        @Query("\$select") select: String?,
        @Query("\$filter") filter: String?
    ): List<DocumentAccessLog>

    @Streaming
    @GET("/api/External/Documents/{documentId}/File")
    suspend fun getDocumentFile(
        @Path("documentId") id: Long
    ): Response<ResponseBody>

}
