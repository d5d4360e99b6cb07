/*
 * Carries one permission: its name, the key userHasPermission matches, and its Module.
 */
package com.talsatec.network.userpermissions.model

data class UserPermission(val name: String, val key: String, val module: Module)
