package com.talsatec.feature.profile.ui.fragment

/**
 * User id argument key.
 */
const val ARG_SECTION_ID = "ARG_USER_ID"
