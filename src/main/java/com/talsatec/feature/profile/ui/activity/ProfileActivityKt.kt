/*
 * Intent extra key and default user id shared with ProfileActivity.
 */
@file:JvmName("ProfileActivityKt")

package com.talsatec.feature.profile.ui.activity

const val ARG_USER_ID = "ARG_USER_ID"
const val NO_INDEX = -1
