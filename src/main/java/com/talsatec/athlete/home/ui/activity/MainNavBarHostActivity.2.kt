package com.talsatec.athlete.home.ui.activity

/**
 * Marks a missing template id; real ids are expected to be non-negative.
 */
private const val INVALID_TEMPLATE_ID = -1

private const val RESULT_QUESTIONNAIRE_SUBMISSION = "RESULT_QUESTIONNAIRE_SUBMISSION"
private const val RESULT_QUESTIONNAIRE_WARNING = "RESULT_QUESTIONNAIRE_WARNING_MESSAGE"
/**
 * Result codes are told apart by value, so each must stay distinct.
 */
private const val RESULT_TRAINING_SESSION_POST_SUCCESS_CODE = 1
private const val RESULT_QUESTIONNAIRE_POST_SUCCESS_CODE = 2
private const val RESULT_CODE_PERMISSIONS = 1

private const val INVALID_CODE = -1
