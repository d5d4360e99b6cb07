/*
 * Qualifier marking the CoroutineDispatcher binding that CoreModule provides as Dispatchers.Main.
 */
package com.talsatec.athlete.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
