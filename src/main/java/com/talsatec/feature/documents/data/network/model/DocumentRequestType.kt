/*
 * Names the kinds of document request; it has a single value.
 */
package com.talsatec.feature.documents.data.network.model

enum class DocumentRequestType {
    GET_READ_DOCUMENTS_IDS
}
