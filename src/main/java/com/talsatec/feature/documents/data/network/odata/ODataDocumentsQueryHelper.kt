package com.talsatec.feature.documents.data.network.odata

import com.talsatec.feature.documents.data.network.model.DocumentSort
import com.talsatec.network.tso.data.network.odata.ODataHelper.Filter
import com.talsatec.network.tso.data.network.odata.ODataHelper.Filter.Expression
import com.talsatec.network.tso.data.network.odata.ODataHelper.Filter.Expression.Equal
import com.talsatec.network.tso.data.network.odata.ODataHelper.Filter.Expression.In
import com.talsatec.network.tso.data.network.odata.ODataHelper.Order

object ODataDocumentsQueryHelper {
    private const val KEY_ID = "Id"
    private const val KEY_CATEGORY_ID = "CategoryId"
    private const val KEY_ADDED_BY_TEAM_ID = "AddedByTeamId"
    private const val KEY_DATE_TIME_ADDED = "DateTimeAdded"
    private const val KEY_IS_ARCHIVED = "IsArchived"
    private const val DOCUMENT_TYPE_KEY = "DocumentType"
    /**
     * The single quotes are part of the value, so the filter compares DocumentType against a
     * quoted string literal rather than a bare token.
     */
    private const val DOCUMENT_TYPE = "'Document'"

    const val KEY_NAME = "Name"
    const val KEY_DESCRIPTION = "Description"

    /**
     * The field names are listed literally except DateTimeAdded, which reuses the constant used
     * for ordering so the selected and sorted field stay the same.
     */
    const val DOCUMENTS_SELECT_VALUE =
        "Id,Name,Description,CategoryId,Category,ClubId,AddedByTeamId,CreatedBy,CreatedByUserId,FileExtension,BlobUrl," +
            "$KEY_DATE_TIME_ADDED,DateTimeUpdated"

    /**
     * The dollar sign is escaped so that "$expand" reaches the query text literally instead of
     * being read as a Kotlin string template.
     */
    const val DOCUMENTS_EXPAND_VALUE = "CreatedBy(\$expand=Name)"

    private const val DOCUMENT_ACCESS_LOG_SELECT_VALUE = "DocumentPrimaryKey"

    data class ApiQueryParams(
        val select: String? = null,
        val expand: String? = null,
        val filter: String? = null,
        val orderBy: String? = null,
        val top: String? = null,
        val skip: String? = null,
    )

    /**
     * Get a single document.
     *
     * @param documentId ID of the document to get.
     */
    fun queryGetDocument(documentId: Long): ApiQueryParams {
        val filtersDoc = Filter.Join.AND
        val queryFiltersDoc = ArrayList<Expression>()
        queryFiltersDoc.add(Equal(KEY_ID, documentId.toString()))

        val queryFiltersDocString = Filter.filter(
            filtersDoc,
            *queryFiltersDoc.toTypedArray()
        )
        return ApiQueryParams(
            select = DOCUMENTS_SELECT_VALUE,
            expand = DOCUMENTS_EXPAND_VALUE,
            filter = queryFiltersDocString
        )
    }

    /**
     * Get a list of documents.
     *
     * This will return non archived documents by default.
     * @param categoryId Category ID to filter by
     * @param sortBy Sort documents by value in [DocumentSort]
     * @param teamIds Team IDs to filter by.
     * @param pageSize Number of documents to get.
     * @param itemOffset Offset to start at.
     */
    fun queryGetDocuments(
        categoryId: Long?,
        sortBy: DocumentSort,
        teamIds: List<Long>,
        pageSize: Long,
        itemOffset: Long
    ): ApiQueryParams {
        // No team filter when no team IDs are given
        val teamIdsToFilter = if (teamIds.isNotEmpty()) teamIds else null

        // Build the query
        val filter = Filter.Join.AND
        // Entries may be null when no category or no team IDs are given; the list keeps them, so
        // Filter.filter receives nulls for the filters that do not apply.
        val queryFilters = arrayListOf(
            filterUnarchivedDocuments(),
            categoryId?.let { Equal(KEY_CATEGORY_ID, it.toString()) },
            teamIdsToFilter?.map { it.toString() }?.let {
                // Team IDs are sent as strings. For example, teams 3 and 7 become one In
                // expression on AddedByTeamId with values "3" and "7".
                In.fromValueList(KEY_ADDED_BY_TEAM_ID, *it.toTypedArray())
            }
        )

        val queryFiltersString = Filter.filter(filter, *queryFilters.toTypedArray())
        val orderBy = orderByParamMapSortBy(sortBy)

        return ApiQueryParams(
            select = DOCUMENTS_SELECT_VALUE,
            expand = DOCUMENTS_EXPAND_VALUE,
            filter = queryFiltersString,
            orderBy = orderBy,
            top = pageSize.toString(),
            skip = itemOffset.toString()
        )
    }

    /**
     * Get a list of documents.
     *
     * This will return non archived documents by default.
     * @param fieldValue Value of the documents fields to search.
     * @param limit Limit number of results returned.
     */
    fun queryDocumentsByTitleOrDescription(
        fieldValue: String,
        select: String = DOCUMENTS_SELECT_VALUE,
        limit: String? = null,
    ): ApiQueryParams {
        val filter = Filter.Join.AND
        val queryFilter = arrayListOf(
            filterUnarchivedDocuments(),
            Equal(Filter.Keys.multipleFieldsContainText(fieldValue, KEY_NAME, KEY_DESCRIPTION), "true")
        )
        val queryFilterString = Filter.filter(filter, *queryFilter.toTypedArray())
        val queryOrder = Order.orderBy(KEY_DATE_TIME_ADDED, Order.Direction.DESC)

        // Skip is left unset, so this query always starts from the first result; limit maps to top
        // and returns every match when it is null.
        return ApiQueryParams(
            select = select,
            expand = DOCUMENTS_EXPAND_VALUE,
            filter = queryFilterString,
            orderBy = queryOrder,
            top = limit
        )
    }

    /**
     * Get remote read document IDs.
     */
    fun queryGetReadDocumentIds(): ApiQueryParams {
        val filter = Filter.Join.AND
        val queryFilter = arrayListOf(
            Equal(DOCUMENT_TYPE_KEY, DOCUMENT_TYPE)
        )
        val queryFilterString = Filter.filter(filter, *queryFilter.toTypedArray())

        return ApiQueryParams(
            select = DOCUMENT_ACCESS_LOG_SELECT_VALUE,
            filter = queryFilterString,
        )
    }

    /**
     * Get a list of all document categories.
     *
     * This will return non archived categories by default.
     */
    fun queryFilterGetCategories(): String {
        // Only the archived filter is rendered, as plain filter text, so callers get a string
        // instead of full query parameters.
        return filterUnarchivedDocuments().render()
    }

    /**
     * Order the documents by [DocumentSort].
     */
    private fun orderByParamMapSortBy(sortBy: DocumentSort) = when (sortBy) {
        DocumentSort.MOST_RECENT -> Order.orderBy(KEY_DATE_TIME_ADDED, Order.Direction.DESC)
        DocumentSort.ALPHABETICAL -> Order.orderBy(KEY_NAME, Order.Direction.ASC)
    }

    /**
     * The flag is compared to the literal "false", so only records explicitly marked unarchived
     * match.
     */
    private fun filterUnarchivedDocuments() = Equal(KEY_IS_ARCHIVED, "false")
}
