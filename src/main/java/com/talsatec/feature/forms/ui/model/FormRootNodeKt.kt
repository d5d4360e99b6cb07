/*
 * Concatenates each root's end-node tags, keeping list order and duplicates.
 */
@file:JvmName("FormRootNodeKt")

package com.talsatec.feature.forms.ui.model

fun List<FormRootNode>.orderedEndNodes(): List<String> = flatMap { it.orderedEndNodes() }
