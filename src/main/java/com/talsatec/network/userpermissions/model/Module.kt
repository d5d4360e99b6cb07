/*
 * Names one permission module with a single string field.
 */
package com.talsatec.network.userpermissions.model

data class Module(val name: String)
