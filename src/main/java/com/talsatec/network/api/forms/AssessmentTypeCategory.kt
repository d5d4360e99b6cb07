/*
 * Three assessment categories, each paired with a lowercase string tag.
 */
package com.talsatec.network.api.forms

enum class AssessmentTypeCategory(val tag: String) {
    Concussion("concussion"),
    Medical("medical"),
    Physical("physical")
}
