package com.talsatec.feature.forms.ui.model.section

import com.talsatec.feature.forms.ConditionalHelper
import com.talsatec.network.api.forms.model.PostFormRequest

/**
 * Interface that all state implementations need to provide for the forms engine to process and manipulate.
 */
interface BaseState<T, U> : Answerable {

    /**
     * User facing information, to be display somewhere for the customer to interact with.
     */
    val displayInfo: T

    /**
     * Current value of this state.
     */
    val value: U?

    val validators: List<Validator<T, U>>

    /**
     * Whether an empty value is allowed when the form is validated.
     */
    val isOptional: Boolean

    /**
     * Tag of the next element, that this state references.
     * By default will be empty.
     */
    val nextTag: String
        get() = ""

    /**
     * Must match the tags used in condition reference and dependent lists.
     */
    val tag: String
    val title: String?
    val id: Long
    val isVisible: Boolean
    val validation: Validation
    val isCounted: Boolean

    /**
     * State copy method, used for abstract operations on top of it when dealing as [BaseState] only.
     */
    fun abstractCopy(
        value: Any? = this.value,
        isVisible: Boolean = this.isVisible,
        validation: Validation = this.validation
    ): BaseState<T, U>

    /**
     * Mutate, set a value to this [BaseState].
     */
    fun mutateSetDeserializedValue(serialized: String): BaseState<T, U> {
        // An unparseable value leaves the state unchanged and does not clear the current value.
        val deserialized = deserializeValue(serialized)
        return if (deserialized != null) {
            abstractCopy(
                value = deserialized
            )
        } else {
            this
        }
    }

    /**
     * Mutate, validate the current value of this [BaseState].
     */
    fun mutateValidated(): BaseState<T, U> {
        // With no validators the result is VALID, since all() on an empty list is true.
        return abstractCopy(
            validation = if (validators.all { validator ->
                    validator.isValid(
                        displayInfo = displayInfo,
                        value = value
                    )
                }) Validation.VALID
            else Validation.INVALID
        )
    }

    /**
     * Deserialize a [String] value, and map it to this [BaseState]'s value type.
     */
    fun deserializeValue(serialized: String): U?

    /**
     * Serialize this [BaseState]'s value into a [String].
     */
    fun serializeValue(): String?

    /**
     * Check if the [StateCondition] is met for this state.
     * Sanity checks; value can't be null, must be visible and contain the condition's reference state's tag.
     */
    fun checkCondition(stateCondition: StateCondition<*>): Boolean =
        if (isVisible && stateCondition.referenceStateTagList.contains(tag)) {
            // A null value never meets a condition, and a hidden state never meets one either.
            value?.let {
                ConditionalHelper.isConditionMet(
                    value = it,
                    elementTag = tag,
                    stateCondition = stateCondition
                )
            } ?: false
        } else false

    /**
     * An unanswered state contributes an empty map, so it is left out of the merged answers.
     */
    override fun toAnswer(): Map<Long, Any> =
        value?.let { mapOf(id to it) } ?: emptyMap()

    enum class Validation {
        // This is the validation state before mutateValidated has run.
        NOT_SET,
        VALID,
        INVALID
    }

    abstract class Validator<T, U> {
        abstract fun isValid(displayInfo: T, value: U?): Boolean
    }
}

// Null stays null; a non-null value of the wrong type falls back to the current value.
internal inline fun <T : Any, reified U : Any> BaseState<T, U>.castAnyOrExistingValue(any: Any?): U? {
    // The safe cast needs reified U; without it the check is erased and a mismatched value would
    // slip through.
    return any?.let { it as? U ?: value }
}

/**
 * Only validators of type V are checked; true when none of that type exist.
 */
internal inline fun <T, U, reified V : BaseState.Validator<T, U>> BaseState<T, U>.typedValidation(): Boolean {
    return validators
        .filterIsInstance<V>()
        .all { it.isValid(displayInfo, value) }
}

internal fun BaseState<*, *>.toPostFormRequestAnswers(): List<PostFormRequest.Answer> {
    // Keys must parse as Long, or toLong throws.
    return toAnswer().toList().map { (k, v) ->
        PostFormRequest.Answer(k.toLong(), v)
    }
}
