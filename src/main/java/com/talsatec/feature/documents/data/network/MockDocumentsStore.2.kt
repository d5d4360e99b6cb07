package com.talsatec.feature.documents.data.network

/**
 * Simulated latency for mock responses, in milliseconds.
 */
private const val MOCK_DELAY_MS = 500L
private const val JSON_MOCKED_DOCUMENT_RESPONSE =
    "get_documents_response.json"
private const val JSON_MOCKED_DOCUMENT_CATEGORIES_RESPONSE =
    "get_document_categories_response.json"
private const val JSON_MOCKED_DOCUMENT_ACCESS_LOGS_RESPONSE =
    "get_document_access_logs_response.json"
/**
 * A mock search for this term is meant to take the error path.
 */
private const val MOCK_SEARCH_ERROR_TERM = "error"
private const val TEST_BITMAP_JPEG_QUALITY = 100
const val TEST_BITMAP_SIZE = 800
