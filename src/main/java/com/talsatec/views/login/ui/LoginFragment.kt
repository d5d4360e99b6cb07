package com.talsatec.views.login.ui

/** The title to be displayed in the top Title Bar. */
const val ARG_TITLE = "arg_title"

/** The background image to be displayed. */
const val ARG_BACKGROUND = "arg_background"

/** A boolean flag informing the Widget to load debug values, or production values */
const val ARG_IS_DEBUGGABLE = "ARG_IS_DEBUGGABLE"

/** The reset password url */
const val ARG_API_RESET_PASSWORD_URL = "arg_api_reset_password_url"
