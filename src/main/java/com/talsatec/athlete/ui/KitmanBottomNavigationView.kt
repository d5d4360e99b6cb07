/*
 * Holds a file-private limit of seven entries for the bottom bar.
 */
package com.talsatec.athlete.ui

private const val MAX_BOTTOM_BAR_ITEMS = 7
