package com.talsatec.data.common.di

import javax.inject.Qualifier

/**
 * Qualifier to provide a CoroutineScope to a DataStore instance to store app settings.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DataStoreCoroutineScope
