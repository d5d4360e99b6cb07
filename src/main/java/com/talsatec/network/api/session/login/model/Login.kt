/*
 * Carries the username and password pair as a plain login payload.
 */
package com.talsatec.network.api.session.login.model

class Login(val username: String, val password: String)
