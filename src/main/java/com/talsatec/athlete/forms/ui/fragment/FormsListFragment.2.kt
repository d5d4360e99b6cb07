package com.talsatec.athlete.forms.ui.fragment

private const val ARG_INITIAL_TAB = "arg_initial_tab"
private const val ARG_USES_DARK_TOOLBAR_THEME = "arg_uses_dark_toolbar_theme"

/**
 * Sentinel for a tab index that is absent; valid indexes are never negative.
 */
private const val NO_INDEX = -1
