package com.talsatec.views.common.testing

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotation to exclude a function/class/file from the JaCoCo coverage report.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.FILE)
annotation class ExcludeFromJacocoGeneratedReport
