/*
 * Enumerates review field input kinds, each paired with the string used for it in JSON.
 */
package com.talsatec.feature.developmentreview.data.network.model

enum class InputType(val type: String = "") {
    NUMBER("Number"),
    TEXT("Text"),
    RADIO_RANGE("RadioRange"),
    SINGLE_SELECT_OPTIONS("SingleSelectOptions"),
    MULTI_SELECT_OPTIONS("MultiSelectOptions"),
    RADIO_OPTIONS("RadioOptions"),
    TRAFFIC_LIGHT("TrafficLight"),
    LIGHT_AND_TEXT("LightAndText"),
    INFORMATION_AREA("InformationArea"),
    UNKNOWN;

    companion object {
        fun fromType(type: String): InputType {
            // Exact, case-sensitive match on a map rebuilt per call: "Text" gives TEXT, "text"
            // gives UNKNOWN.
            return InputType.values().associateBy(InputType::type)[type] ?: UNKNOWN
        }
    }
}
