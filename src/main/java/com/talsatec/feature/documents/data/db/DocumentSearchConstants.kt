/*
 * Holds a single string constant naming the document domain for database use.
 */
package com.talsatec.feature.documents.data.db

public object DocumentSearchConstants {
    public const val DB_DOMAIN: String = "document"
}
