/*
 * Exception whose optional message is passed on to Exception's own message.
 */
package com.talsatec.feature.forms.data.network.exception

class FormDataVersionConflictException(override val message: String? = null) : Exception(message)
