package com.talsatec.views.templateui.testing

/**
 * Only functions and classes can carry this annotation.
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS
)
/**
 * This annotation tells Jacoco that the annotated class or function
 * should be excluded from the Unit test coverage report.
 */
annotation class ExcludeFromJacocoGeneratedReport
