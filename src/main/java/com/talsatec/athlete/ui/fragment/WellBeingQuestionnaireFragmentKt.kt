/*
 * Declares a file-private bundle key under which a template id is stored.
 */
@file:JvmName("WellBeingQuestionnaireFragmentKt")

package com.talsatec.athlete.ui.fragment

private const val BUNDLE_KEY_TEMPLATE_ID = "template_id"
