/*
 * Holds the shared question group ids, and QUESTION_GROUP_IDS_WELLBEING joins four of them into
 * the comma-separated string "1,2,6,4".
 */
@file:JvmName("GetWellBeingQuestionnaireUseCaseKt")

package com.talsatec.athlete.usecase

const val QUESTION_GROUP_ID_WELLBEING = 6

const val QUESTION_GROUP_ID_INDICATION = 2

const val QUESTION_GROUP_ID_NOTES = 4

const val QUESTION_GROUP_ID_CURRENT_INJURIES = 1

const val QUESTION_GROUP_IDS_WELLBEING = "$QUESTION_GROUP_ID_CURRENT_INJURIES,$QUESTION_GROUP_ID_INDICATION,$QUESTION_GROUP_ID_WELLBEING,$QUESTION_GROUP_ID_NOTES"
