package com.talsatec.network.common.testing

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * Annotation that can be applied to classes or methods to exclude them from
 * JaCoCo code coverage checks.
 */
@Retention(RUNTIME)
@Target(FUNCTION, CLASS)
annotation class ExcludeFromJacocoGeneratedReport
