/*
 * Dagger qualifier, retained in class files but not at runtime, for telling injected bindings
 * apart.
 */
package com.talsatec.network.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
