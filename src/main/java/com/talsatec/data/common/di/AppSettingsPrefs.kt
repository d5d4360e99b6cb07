package com.talsatec.data.common.di

import javax.inject.Qualifier

/**
 * Qualifier to provide a [DataStore] instance to store different app settings. This is expected to be
 * a singleton to access and update always the same data and avoid overlapping the file.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppSettingsPrefs
