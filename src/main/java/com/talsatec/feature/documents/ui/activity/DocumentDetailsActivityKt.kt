/*
 * Defines the document-id intent key and an index constant of -1.
 */
@file:JvmName("DocumentDetailsActivityKt")

package com.talsatec.feature.documents.ui.activity

const val ARG_DOCUMENT_ID = "ARG_DOCUMENT_ID"
const val NO_INDEX = -1
