/*
 * Qualifier telling Hilt which CoroutineDispatcher binding to inject.
 */
package com.talsatec.chat.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
