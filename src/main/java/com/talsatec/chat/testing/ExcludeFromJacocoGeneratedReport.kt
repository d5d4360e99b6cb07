package com.talsatec.chat.testing

/**
 * Marks classes and functions that the JaCoCo coverage report should exclude.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ExcludeFromJacocoGeneratedReport
