package com.talsatec.athlete.push.activities

/**
 * Zero is reserved here to mean that no answer was given.
 */
private const val NO_ANSWER_VALUE = 0
