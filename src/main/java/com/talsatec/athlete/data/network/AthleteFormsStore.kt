package com.talsatec.athlete.data.network

/**
 * Group and category keys used to select forms.
 */
private const val NFL_FORMS_GROUP = "nfl"

private const val ISU_GROUP = "isu"

private const val LEGAL_CATEGORY = "legal"

private const val NFL_FORMS_CATEGORY = "physical"
