package com.talsatec.feature.common.testing

/**
 * Marks a function or class to be excluded from the JaCoCo coverage report.
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
)
/**
 * Runtime retention keeps the annotation readable by the coverage tool.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeFromJacocoGeneratedReport
