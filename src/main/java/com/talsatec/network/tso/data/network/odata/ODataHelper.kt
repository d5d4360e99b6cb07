/*
 * Builds OData query strings by plain string concatenation. Order produces orderby values, Filter
 * composes Expression objects into filter text, and Params joins key=value pairs into a query
 * string that starts with "?". A typical flow builds Expressions, renders them with Filter.filter
 * joined by " and " or " or ", and then passes the result under Params.FILTER to Params.params. No
 * state is shared and every function returns a new string. Values are inserted exactly as given,
 * so callers must quote string literals themselves; only fieldContainsText escapes and quotes its
 * value.
 */
package com.talsatec.network.tso.data.network.odata

object ODataHelper {

    /**
     * Utilities for ordering a query on a specific field.
     */
    object Order {
        /**
         * Joins the field and the direction with a single space, e.g. orderBy("Name", DESC) gives
         * "Name DESC".
         */
        fun orderBy(field: String, direction: Direction): String {
            return listOf(
                field,
                direction.direction
            ).joinToString(JOIN)
        }

        enum class Direction(val direction: String) {
            ASC(Directions.ASC),
            DESC(Directions.DESC)
        }

        private object Directions {
            const val ASC = "ASC"
            const val DESC = "DESC"
        }

        private const val JOIN = " "
    }

    /**
     * Utility for building filter queries on oDATA query endpoints.
     */
    object Filter {
        /**
         * Null expressions are dropped before joining, so optional clauses can be passed as null;
         * if none remain the result is an empty string. The output is not bracketed, e.g.
         * filter(AND, Equal("A","1"), null, NotEqual("B","2")) gives "A eq 1 and B ne 2".
         */
        fun filter(join: Join, vararg expressions: Expression?): String {
            return expressions
                .filterNotNull()
                .joinToString(separator = join.value) { expression ->
                    expression.render()
                }
        }

        object Keys {
            const val IS_INACTIVE = "IsInactive"

            fun fieldContainsText(field: String, value: String): String {
                // Single quotes inside an OData string literal are escaped by doubling them
                return "contains($field,'${value.replace("'", "''")}')"
            }

            private fun fieldEqualsValue(field: String, value: String): String {
                // The value is inserted unquoted, e.g. field "Id" and value "5" give "Id eq 5".
                return "$field${Comparison.EQUAL}$value"
            }

            fun multipleFieldsContainText(value: String, vararg fields: String): String {
                // Brackets the whole or-chain so it can be joined with other clauses, e.g. value
                // "ab" with fields "Name","Code" gives "(contains(Name,'ab') or
                // contains(Code,'ab'))"; with no fields the result is "()".
                return fields.joinToString(Joins.OR, Joins.BRACKET_OPEN, Joins.BRACKET_CLOSE) { field ->
                    fieldContainsText(field, value)
                }
            }

            /**
             * Same shape as above but with unquoted equality, e.g. "(A eq v or B eq v)".
             */
            fun multipleFieldsEqualValue(value: String, vararg fields: String): String {
                return fields.joinToString(Joins.OR, Joins.BRACKET_OPEN, Joins.BRACKET_CLOSE) { field ->
                    fieldEqualsValue(field, value)
                }
            }
        }

        object Values {
            const val FALSE = "false"
            const val NULL = "null"
            const val TRUE = "true"
        }

        enum class Join(val value: String) {
            AND(Joins.AND),
            OR(Joins.OR),
        }

        /**
         * The private constructor means only the nested subclasses can extend this class. The
         * default render concatenates key, the space-padded operator and value.
         */
        abstract class Expression private constructor(open val comparison: String, open val key: String, open val value: String) {
            open fun render(): String {
                return "$key$comparison$value"
            }

            /**
             * The value holds an already rendered filter and is returned unchanged, so the key and
             * the empty comparison play no part in the output.
             */
            data class Range(override val key: String, override val value: String) : Expression("", key, value) {
                override fun render(): String {
                    return value
                }
                companion object {
                    /**
                     * For example, fromValueList("Age","18","65") renders "Age gt 18 and Age lt
                     * 65" without surrounding brackets.
                     */
                    fun fromValueList(key: String, greaterThanValue: String, lessThanValue: String): Range {
                        return Range(
                            key = key,
                            value = Filter.filter(
                                join = Join.AND,
                                expressions = arrayOf(
                                    GreaterThan(key, greaterThanValue),
                                    LessThan(key, lessThanValue)
                                )
                            )
                        )
                    }
                }
            }
            data class Equal(override val key: String, override val value: String) : Expression(Comparison.EQUAL, key, value)
            data class GreaterThan(override val key: String, override val value: String) : Expression(Comparison.GREATER_THAN, key, value)
            data class In(override val key: String, override val value: String) : Expression(Comparison.IN, key, value) {
                override fun render(): String {
                    // Wraps the value list in parentheses, giving e.g. "Id in (1, 2)".
                    return "$key$comparison($value)"
                }

                companion object {
                    /**
                     * Values are joined with ", "; passing no values gives "Id in ()".
                     */
                    fun fromValueList(key: String, vararg values: String): In {
                        return In(
                            key,
                            values.joinToString(Joins.IN_VALUES_SEPARATOR)
                        )
                    }
                }
            }
            data class LessThan(override val key: String, override val value: String) : Expression(Comparison.LESS_THAN, key, value)
            data class NotEqual(override val key: String, override val value: String) : Expression(Comparison.NOT_EQUAL, key, value)

            /**
             * Renders an any() lambda over a collection: obj names the collection, key is used as
             * the lambda variable and value is the lambda body.
             */
            data class ObjectField(val obj: String, override val key: String, override val value: String) : Expression(Comparison.OTHER, key, value) {
                override fun render(): String {
                    return OBJECT_FIELD_FORMAT.format(obj, key, value)
                }

                companion object {
                    fun fromValueList(obj: String, key: String, vararg values: String): ObjectField {
                        // Each value becomes "key eq value", so the lambda tests the variable
                        // itself, e.g. fromValueList("Tags","t","1","2") renders "Tags/any(t: t eq
                        // 1 or t eq 2)".
                        val equalExpressions = values.map { Expression.Equal(key, it) }.toTypedArray()
                        val filter = Filter.filter(Join.OR, *equalExpressions)

                        return ObjectField(
                            obj = obj,
                            key = key,
                            value = filter
                        )
                    }

                    private const val OBJECT_FIELD_FORMAT = "%s/any(%s: %s)"
                }
            }
        }

        object Joins {
            const val AND = " and "
            const val OR = " or "
            const val BRACKET_OPEN = "("
            const val BRACKET_CLOSE = ")"
            const val IN_VALUES_SEPARATOR = ", "
        }

        private object Comparison {
            const val EQUAL = " eq "
            const val GREATER_THAN = " gt "
            const val IN = " in "
            const val LESS_THAN = " lt "
            const val NOT_EQUAL = " ne "
            const val OTHER = ""
        }
    }

    /**
     * Utilities for building up query parameters.
     */
    object Params {
        const val EXPAND = "\$expand"
        const val FILTER = "\$filter"
        const val ORDER_BY = "\$orderby"
        const val SELECT = "\$select"
        const val SKIP = "\$skip"
        const val TOP = "\$top"

        private const val PARAM_KEY_VALUE_JOIN = "="
        private const val PARAM_PREFIX = "\$"
        private const val PARAM_SEPARATOR = "&"
        private const val QUERY_PREFIX = "?"

        /**
         * Build up the query parameters from an array of filters.
         *
         * Example:
         * ```kotlin
         * val query = Params.params(
         *     Params.param(Params.FILTER, filter),
         *     Params.param(Params.ORDER_BY, orderBy),
         * )
         * ```
         */
        fun params(vararg params: String?): String {
            // Null entries are skipped. joinToString applies the "?" prefix even when nothing is
            // left, so an all-null call returns "?".
            return params
                .filterNotNull()
                .joinToString(separator = PARAM_SEPARATOR, prefix = QUERY_PREFIX)
        }

        /**
         * Build up the query parameters from an array of key/value pairs that represent the names of query
         * parameters to their values.
         *
         * Example:
         * ```kotlin
         * val query = Params.params(
         *     Params.FILTER to filter,
         *     Params.ORDER_BY to orderBy
         * )
         * ```
         */
        fun params(vararg keyValuePairs: Pair<String, String>?): String {
            // Null pairs are dropped and each remaining pair becomes "key=value" without URL
            // encoding, e.g. FILTER to "A eq 1" gives "?$filter=A eq 1".
            val paramsFromKeyValuePairs = keyValuePairs.filterNotNull().map { (key, value) ->
                param(key, value)
            }
            return params(*paramsFromKeyValuePairs.toTypedArray())
        }

        /**
         * Produces a single "key=value" fragment for use with the String overload of params.
         */
        fun param(key: String, value: String): String {
            return listOf(
                key,
                value
            ).joinToString(PARAM_KEY_VALUE_JOIN)
        }
    }
}
