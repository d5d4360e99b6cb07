/*
 * Database names, each made by appending a store-specific suffix to one shared base name.
 */
package com.talsatec.athlete.data.db

object DbConstants {

    /**
     * Private, so only the suffixed names are visible outside.
     */
    private const val BASE_DB_NAME = "database-kitman-labs-com.talsatec.athlete"
    const val DOCUMENT_DB_NAME = "$BASE_DB_NAME-document"
    const val SEARCH_DB_NAME = "$BASE_DB_NAME-search"
    const val SESSION_DB_NAME = "$BASE_DB_NAME-session"
    const val VIDEO_DB_NAME = "$BASE_DB_NAME-video"
    const val FORM_DB_NAME = "$BASE_DB_NAME-form"
}
