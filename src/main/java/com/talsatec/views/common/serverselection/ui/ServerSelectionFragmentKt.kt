/*
 * Fixes the JVM class name for this file's top-level declarations.
 */
@file:JvmName("ServerSelectionFragmentKt")

package com.talsatec.views.common.serverselection.ui

private const val EXIT_SUCCESSFULLY = 0
