/*
 * Turns an optional FormConfig into a Number that describes the type, style and unit. The type
 * comes from the config's type field, while the unit and style are read from its custom
 * parameters. Both enum lookups go through parseEnum, so an absent or unknown id falls back to the
 * DEFAULT entry, whose id is empty.
 */
package com.talsatec.feature.forms.data.network.model

import com.talsatec.data.common.model.forms.FormConfig

object ConfigHelper {
    data class Number(
        val type: Type,
        val style: Style,
        val unit: String,
    ) {
        enum class Type(override val id: String) : EnumWithId {
            INTEGER("integer"),
            DECIMAL("decimal"),
            DEFAULT(""),
        }

        enum class Style(override val id: String) : EnumWithId {
            FT_INCHES("ftinches"),
            DEFAULT(""),
        }

        companion object {
            private const val KEY_UNIT = "unit"
            private const val KEY_STYLE = "style"

            /**
             * A null config, a missing key or a non-String value gives unit "" and DEFAULT style;
             * for example, style "ftinches" gives FT_INCHES.
             */
            fun parse(formConfig: FormConfig?) = Number(
                type = parseEnum({ Type.values() }, formConfig?.type),
                unit = formConfig?.customParams?.get(KEY_UNIT) as? String ?: "",
                style = parseEnum({ Style.values() }, formConfig?.customParams?.get(KEY_STYLE) as? String ?: ""),
            )
        }
    }
}
