/*
 * Checks whether a value, or every element of a possibly nested collection, is a Kotlin primitive,
 * unsigned number or String.
 */
package com.talsatec.feature.common.utils

private val ALL_KOTLIN_BASIC_TYPES = listOf(
        Byte::class,
        Short::class,
        Int::class,
        Long::class,
        Float::class,
        Double::class,
        Boolean::class,
        Char::class,
        String::class,
        UByte::class,
        UShort::class,
        UInt::class,
        ULong::class
)

fun Any.isBasicType(): Boolean {
    // Compares the exact runtime KClass, so a value counts as basic only when its class is one of
    // the listed ones.
    return ALL_KOTLIN_BASIC_TYPES.any { it == this::class }
}

// Null elements are accepted only when isRepeatable is true; nested collections are checked recursively
fun Any.isBasicTypeCollection(isRepeatable: Boolean): Boolean {
    return when (this) {
        is Collection<*> -> {
            // all returns true on an empty collection, so listOf() and listOf(listOf()) both pass;
            // a Map is not a Collection and gives false.
            all { element ->
                when (element) {
                    null -> isRepeatable
                    is Collection<*> -> element.isBasicTypeCollection(isRepeatable)
                    else -> element.isBasicType()
                }
            }
        }
        else -> false
    }
}
