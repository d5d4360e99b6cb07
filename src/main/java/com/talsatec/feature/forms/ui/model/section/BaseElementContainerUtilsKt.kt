/*
 * Exposes list-level element helpers directly on a container by forwarding its elements list,
 * adding no logic of its own. Results come back as plain element lists, not containers; a caller
 * who needs a container passes them to abstractCopy.
 */
package com.talsatec.feature.forms.ui.model.section

import com.talsatec.feature.forms.data.db.FormFieldDao
import com.talsatec.feature.forms.data.db.model.FieldSerializationKey
import com.talsatec.feature.forms.data.db.model.FormKey

/**
 * Searches only the direct elements, not nested ones, and returns the first of type T whose tag
 * matches; the result is typed BaseElement, so callers still cast.
 */
inline fun <reified T : BaseElement> BaseElementContainer.getElementById(tag: String): BaseElement? {
    return elements.filterIsInstance<T>().find { it.tag == tag }
}

/**
 * Index and deepSearch pass through unchanged, defaulting to a null index and a deep search.
 */
fun BaseElementContainer.getBaseStateById(
    tag: String,
    index: Int? = null,
    deepSearch: Boolean = true
): BaseState<*, *>? {
    return elements.getBaseStateById(tag, index, deepSearch)
}

fun BaseElementContainer.isValid(): Boolean =
    elements.isValid()

fun BaseElementContainer.countQuestionsCountable(): Int =
    elements.countQuestionsCountable()

fun BaseElementContainer.countQuestionsValid(): Int =
    elements.countQuestionsValid()

fun BaseElementContainer.extractAllTags(): List<String> =
    elements.extractAllTags()

fun BaseElementContainer.toValidatedElementsAll(): List<BaseElement> =
    elements.toValidatedElementsAll()

fun BaseElementContainer.lastValidElementIndex(validateDuringSearch: Boolean = true): Int? =
    elements.lastValidElementIndex(validateDuringSearch)

fun BaseElementContainer.toValidatedElementsUpToLastValid(): List<BaseElement> =
    elements.toValidatedElementsUpToLastValid()

fun BaseElementContainer.toMutatedStateValueElements(
    tag: String,
    value: Any,
    index: Int = 0
): List<BaseElement> =
    elements.toMutatedStateValueElements(tag, value, index)

fun BaseElementContainer.toMutatedDeserializedAllElements(serializedValueMap: Map<FieldSerializationKey, String>): List<BaseElement> =
    elements.toMutatedDeserializedAllElements(serializedValueMap)

/**
 * The other overload takes an already loaded key-to-string map; this one hands the DAO and form
 * key to the list helper instead.
 */
fun BaseElementContainer.toMutatedDeserializedAllElements(
    formFieldDao: FormFieldDao,
    formKey: FormKey
): List<BaseElement> =
    elements.toMutatedDeserializedAllElements(formFieldDao, formKey)

fun BaseElementContainer.serializeAll(): Map<FieldSerializationKey, String> =
    elements.serializeAll()

fun BaseElementContainer.answersForAll(): Map<Long, Any> =
    elements.answersForAll()
