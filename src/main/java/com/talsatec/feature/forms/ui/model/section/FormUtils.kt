package com.talsatec.feature.forms.ui.model.section

/**
 * Flattens a list of maps into a single map.
 *
 * @param T the type of keys in the maps
 * @param U the type of values in the maps
 * @return a single map containing all key-value pairs from the list of maps
 */
internal fun <T, U> List<Map<T, U>>.flattenMap(): Map<T, U> =
    flatMap { it.toList() }.toMap()
