/*
 * Serializable data class that carries an opponent's name as its only value.
 */
package com.talsatec.data.common.model

import java.io.Serializable

data class Opponent(val name: String) : Serializable
