/*
 * Data source kinds, each with the type string that identifies it and a JSON response file name.
 */
package com.talsatec.feature.forms.data.network

import java.security.InvalidParameterException

enum class DataSourceType(val type: String, val jsonResponseFileName: String) {
    COUNTRIES("countries", ("countries_data_source.json")),
    TIMEZONES("timezones", ("timezones_data_source.json")),
    INJURIES("injuries", ("injuries_data_source.json")),
    GAME_EVENTS("game_events", ("game_events_data_source.json")),
    FOOTWEAR("footwears", ("footwear_data_source.json")),
    MEDICAL_DOCUMENT_CATEGORIES("medical_document_categories", ("medical_document_categories.json")),
    FOOTWEAR_V2S("footwear_v2s", ("footwear_v2s.json")),
    FOOTWEAR_V2S_ALL_NESTED_LEVELS("footwear_v2s_all_nested_levels", ("footwear_v2s_all_nested_levels.json"));

    companion object {
        /**
         * Exact, case-sensitive match on the type string, so "footwear" finds nothing (the entry
         * uses "footwears") and throws InvalidParameterException; the map is rebuilt per call.
         */
        fun fromType(type: String) = DataSourceType.entries.associateBy(DataSourceType::type)[type]
            ?: throw InvalidParameterException("$type not found")
    }
}
