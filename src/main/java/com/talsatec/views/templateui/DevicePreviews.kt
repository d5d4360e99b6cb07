package com.talsatec.views.templateui

/**
 * Kept at runtime so tooling can read the annotation reflectively.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DevicePreviews
