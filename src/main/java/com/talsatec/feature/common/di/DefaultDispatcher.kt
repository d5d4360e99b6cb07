/*
 * Injection qualifier that stays in compiled classes but is invisible to runtime reflection.
 */
package com.talsatec.feature.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
