package com.talsatec.athlete.di

/**
 * Must match the provider authority declared in the manifest, or file URIs cannot be resolved.
 */
private const val FILE_PROVIDER_AUTHORITY = "com.talsatec.athlete.fileprovider"

private const val DOCUMENTS_FILE_PROVIDER_FILE_PATH = "documents"
