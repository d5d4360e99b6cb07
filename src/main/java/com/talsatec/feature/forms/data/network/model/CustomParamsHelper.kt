/*
 * Converts the loosely typed custom-parameter map of a form element into typed settings objects,
 * with one nested data class for each element kind. Each companion parse reads values by fixed
 * keys and matches string values against an enum's id. When a key is missing, holds a non-string
 * value or names an unknown id, parse falls back to the entry whose id is empty. Free-form strings
 * such as format, unit and country code pass through as nullable values. No state is shared, so
 * each parse stands alone and can be called in any order.
 */
package com.talsatec.feature.forms.data.network.model

import com.google.gson.internal.LinkedTreeMap

/**
 * Several parsers share these keys. KEY_STYLE, KEY_MODE, KEY_TYPE and KEY_FORMAT are each read by
 * more than one class, so renaming one changes every class that uses it.
 */
object CustomParamsHelper {
    private const val KEY_AUTO_SELECT_SINGLE_OPTION = "autoselect_single_option"
    private const val KEY_COUNT = "count"
    private const val KEY_DEFAULT_COUNTRY_CODE = "default_country_code"
    private const val KEY_DIGIT_GROUPS = "digit_groups"
    private const val KEY_FORMAT = "format"
    private const val KEY_LAYOUT = "layout"
    private const val KEY_MODE = "mode"
    private const val KEY_ON_CHANGE_UPDATE = "on_change_update"
    private const val KEY_PROGRESS_BAR = "progress_bar"
    private const val KEY_STYLE = "style"
    private const val KEY_TYPE = "type"
    private const val KEY_UNIT = "unit"

    /**
     * Attachment settings hold only the allowed attachment type.
     */
    data class Attachment(
        val type: Type
    ) {
        companion object {
            /**
             * For example, {"type":"image"} gives IMAGE and {"type":"video"} gives DEFAULT. A null
             * map gives a null typeId, which no non-null id equals, so the result is also DEFAULT.
             */
            fun parse(customParams: Map<String, Any>?): Attachment {
                // The safe cast yields null for non-string values such as numbers, so they take
                // the default path.
                val typeId = customParams?.get(KEY_TYPE) as? String
                // Unknown or missing ids fall back to the entry whose id is empty
                val type = Type.values().firstOrNull { it.id == typeId }
                    ?: Type.values().firstOrNull { it.id.isEmpty() }
                    ?: error("Enum must have default case with id == \"\"")
                return Attachment(type = type)
            }
        }

        /**
         * DEFAULT takes the constructor's default empty id, which is what the parse fallback
         * searches for. If DEFAULT is removed or given an id, every unmatched input ends in
         * error() with an IllegalStateException. The same holds for every enum below that ends in
         * DEFAULT.
         */
        enum class Type(override val id: String = "") : EnumWithId {
            SIGNATURE("signature"), IMAGE("image"), ALL("all"), DEFAULT
        }
    }

    /**
     * Inside this object the name Boolean refers to this class and not to kotlin.Boolean, which is
     * why SingleChoice spells out kotlin.Boolean.
     */
    data class Boolean(
        val style: Style, val mode: Mode
    ) {
        companion object {
            /**
             * Style and mode are resolved on their own, so {"style":"checkbox"} with no mode gives
             * CHECKBOX and Mode.DEFAULT.
             */
            fun parse(customParams: Map<String, Any>?): Boolean {
                val styleId = customParams?.get(KEY_STYLE) as? String
                val style = Style.values().firstOrNull { it.id == styleId }
                    ?: Style.values().firstOrNull { it.id.isEmpty() }
                    ?: error("Enum must have default case with id == \"\"")
                val modeId = customParams?.get(KEY_MODE) as? String
                val mode = Mode.values().firstOrNull { it.id == modeId }
                    ?: Mode.values().firstOrNull { it.id.isEmpty() }
                    ?: error("Enum must have default case with id == \"\"")
                return Boolean(style = style, mode = mode)
            }
        }

        enum class Mode(override val id: String = "") : EnumWithId {
            UNCHECKED_IS_UNANSWERED("unchecked_is_unanswered"), DEFAULT
        }

        enum class Style(override val id: String = "") : EnumWithId {
            CHECKBOX("checkbox"), USER_VOLUNTEERED("user_volunteered"), DEFAULT
        }
    }

    /**
     * format is kept as the raw string without validation, and it is null when absent or not a
     * string.
     */
    data class DateTime(
        val format: String?,
        val mode: Mode
    ) {
        companion object {
            fun parse(customParams: Map<String, Any>?): DateTime {
                val format = customParams?.get(KEY_FORMAT) as? String
                val modeId = customParams?.get(KEY_MODE) as? String
                val mode = Mode.values().firstOrNull { it.id == modeId }
                    ?: Mode.values().firstOrNull { it.id.isEmpty() }
                    ?: error("Enum must have default case with id == \"\"")
                return DateTime(
                    format = format,
                    mode = mode
                )
            }
        }

        enum class Mode(override val id: String = "") : EnumWithId {
            YEAR_AND_MONTH("year_and_month"), YEAR_ONLY("year_only"), DEFAULT
        }
    }

    /**
     * Group.parse reads only the type. Date-range settings are parsed from the map separately
     * through DateRange.parse.
     */
    data class Group(
        val type: Type
    ) {
        companion object {
            fun parse(customParams: Map<String, Any>?): Group {
                val typeId = customParams?.get(KEY_TYPE) as? String
                val type = Type.values().firstOrNull { it.id == typeId }
                    ?: Type.values().firstOrNull { it.id.isEmpty() }
                    ?: error("Enum must have default case with id == \"\"")
                return Group(type = type)
            }
        }

        enum class Type(override val id: String = "") : EnumWithId {
            ADDRESS("address"), DATE_RANGE("date_range"), DEFAULT
        }

        /**
         * DateRange reads the same format and mode keys as DateTime but resolves them against its
         * own Mode enum.
         */
        data class DateRange(
            val format: String?, val mode: Mode
        ) {
            companion object {
                fun parse(customParams: Map<String, Any>?): DateRange {
                    val format = customParams?.get(KEY_FORMAT) as? String
                    val modeId = customParams?.get(KEY_MODE) as? String
                    val mode = Mode.values().firstOrNull { it.id == modeId }
                        ?: Mode.values().firstOrNull { it.id.isEmpty() }
                        ?: error("Enum must have default case with id == \"\"")
                    return DateRange(format = format, mode = mode)
                }
            }

            enum class Mode(override val id: String = "") : EnumWithId {
                YEAR_AND_MONTH("year_and_month"), YEAR_ONLY("year_only"), DEFAULT
            }
        }
    }

    /**
     * progressBar is typed as nullable, but parse always builds one, because ProgressBar.parse
     * returns a value even for a null map.
     */
    data class MenuItem(
        val progressBar: ProgressBar?, val layout: Layout
    ) {
        companion object {
            fun parse(customParams: Map<String, Any>?): MenuItem {
                // The nested value must be a LinkedTreeMap, the map type Gson produces for JSON
                // objects in untyped maps. Any other type casts to null, which gives
                // ProgressBar(count = DEFAULT).
                val progressBar = ProgressBar
                    .parse(customParams?.get(KEY_PROGRESS_BAR) as? LinkedTreeMap<String, Any>)
                val layoutId = customParams?.get(KEY_LAYOUT) as? String
                val layout = Layout.values().firstOrNull { it.id == layoutId }
                    ?: Layout.values().firstOrNull { it.id.isEmpty() }
                    ?: error("Enum must have default case with id == \"\"")
                return MenuItem(
                    progressBar = progressBar,
                    layout = layout
                )
            }
        }

        enum class Layout(override val id: String = "") : EnumWithId {
            COLUMN("column"), DEFAULT
        }

        data class ProgressBar(
            val count: Count
        ) {
            companion object {
                /**
                 * This parser takes a LinkedTreeMap rather than a Map, so it can receive the
                 * nested value cast above directly.
                 */
                fun parse(customParams: LinkedTreeMap<String, Any>?): ProgressBar {
                    val countId = customParams?.get(KEY_COUNT) as? String
                    val count = Count.values().firstOrNull { it.id == countId }
                        ?: Count.values().firstOrNull { it.id.isEmpty() }
                        ?: error("Enum must have default case with id == \"\"")
                    return ProgressBar(count = count)
                }
            }

            enum class Count(override val id: String = "") : EnumWithId {
                QUESTIONS("questions"), DEFAULT
            }
        }
    }

    data class MultipleChoice(
        val style: Style
    ) {
        companion object {
            fun parse(customParams: Map<String, Any>?): MultipleChoice {
                val styleId = customParams?.get(KEY_STYLE) as? String
                val style = Style.values().firstOrNull { it.id == styleId }
                    ?: Style.values().firstOrNull { it.id.isEmpty() }
                    ?: error("Enum must have default case with id == \"\"")
                return MultipleChoice(style = style)
            }
        }

        enum class Style(override val id: String = "") : EnumWithId {
            GRID("grid"), COMPACT_GRID("compact_grid"), DEFAULT
        }
    }

    /**
     * Number keeps only the unit string, unchanged, or null.
     */
    data class Number(
        val unit: String?
    ) {
        companion object {
            fun parse(customParams: Map<String, Any>?): Number {
                val unit = customParams?.get(KEY_UNIT) as? String
                return Number(unit = unit)
            }
        }
    }

    data class Range(
        val style: Style
    ) {
        companion object {
            fun parse(customParams: Map<String, Any>?): Range {
                val styleId = customParams?.get(KEY_STYLE) as? String
                val style = Style.values().firstOrNull { it.id == styleId }
                    ?: Style.values().firstOrNull { it.id.isEmpty() }
                    ?: error("Enum must have default case with id == \"\"")
                return Range(style = style)
            }
        }

        enum class Style(override val id: String = "") : EnumWithId {
            RATING("rating"), LINEAR("linear"), DEFAULT
        }
    }

    /**
     * nextTag is never null. A missing or non-string "on_change_update" value becomes an empty
     * string, so callers can test for emptiness.
     */
    data class SingleChoice(
        val style: Style,
        val nextTag: String,
        val isAutoSelectSingleOption: kotlin.Boolean
    ) {
        companion object {
            fun parse(customParams: Map<String, Any>?): SingleChoice {
                // For example, {"on_change_update":"total"} gives nextTag "total", and a numeric
                // value gives "".
                val nextTag = customParams?.get(KEY_ON_CHANGE_UPDATE) as? String ?: ""
                val styleId = customParams?.get(KEY_STYLE) as? String
                val style = Style.values().firstOrNull { it.id == styleId }
                    ?: Style.values().firstOrNull { it.id.isEmpty() }
                    ?: error("Enum must have default case with id == \"\"")
                // Only a real boolean counts. A string "true" fails the cast and yields false, as
                // does a missing key or a null map.
                val isAutoSelectSingleOption =
                    customParams?.get(KEY_AUTO_SELECT_SINGLE_OPTION) as? kotlin.Boolean ?: false
                return SingleChoice(
                    style = style,
                    nextTag = nextTag,
                    isAutoSelectSingleOption = isAutoSelectSingleOption
                )
            }
        }

        enum class Style(override val id: String = "") : EnumWithId {
            /**
             * The id for SEARCH_BAR is "searchbar" with no underscore, unlike the other multi-word
             * ids, so input must match that exact spelling.
             */
            GRID("grid"), COMPACT_GRID("compact_grid"), SEARCH_BAR("searchbar"), DEFAULT
        }
    }

    /**
     * Text.parse resolves only the type. The Free, Phone and SocialSecurityNumber parsers each
     * read their own keys from the map on their own.
     */
    data class Text(
        val type: Type,
    ) {
        companion object {
            fun parse(customParams: Map<String, Any>?): Text {
                val typeId = customParams?.get(KEY_TYPE) as? String
                val type = Type.values().firstOrNull { it.id == typeId }
                    ?: Type.values().firstOrNull { it.id.isEmpty() }
                    ?: error("Enum must have default case with id == \"\"")
                return Text(type = type)
            }
        }

        enum class Type(override val id: String = "") : EnumWithId {
            SSN("ssn"), PHONE("phone"), EMAIL("email"), FREE("free"), DEFAULT
        }

        data class Free(
            val style: Style
        ) {
            companion object {
                /**
                 * For example, {"style":"multiline"} gives MULTILINE, and a missing style gives
                 * DEFAULT.
                 */
                fun parse(customParams: Map<String, Any>?): Free {
                    val styleId = customParams?.get(KEY_STYLE) as? String
                    val style = Style.values().firstOrNull { it.id == styleId }
                        ?: Style.values().firstOrNull { it.id.isEmpty() }
                        ?: error("Enum must have default case with id == \"\"")
                    return Free(style = style)
                }
            }

            enum class Style(override val id: String = "") : EnumWithId {
                SINGLELINE("singleline"), SINGLELINE_COMPACT(
                    "singleline_compact"
                ),
                MULTILINE("multiline"), DEFAULT
            }
        }

        data class Phone(
            val defaultCountryCode: String?
        ) {
            companion object {
                fun parse(customParams: Map<String, Any>?): Phone {
                    // The country code is passed through as given, and it is null when absent or
                    // not a string.
                    val defaultCountryCode =
                        customParams?.get(KEY_DEFAULT_COUNTRY_CODE) as? String
                    return Phone(defaultCountryCode = defaultCountryCode)
                }
            }
        }

        data class SocialSecurityNumber(
            val digitGroups: List<Int>?
        ) {
            companion object {
                fun parse(customParams: Map<String, Any>?): SocialSecurityNumber {
                    // The cast checks only that the value is a List, and it yields null when the
                    // key is missing or holds another type.
                    val digitGroup =
                        customParams?.get(KEY_DIGIT_GROUPS) as? List<Int>
                    return SocialSecurityNumber(digitGroups = digitGroup)
                }
            }
        }
    }
}
