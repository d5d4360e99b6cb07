/*
 * Request model holding a single Login value under the property session.
 */
package com.talsatec.network.api.session.login.model

class SessionPost (val session: Login)
