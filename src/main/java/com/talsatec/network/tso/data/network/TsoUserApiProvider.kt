/*
 * Gives a short name to the ApiProvider type that pairs TsoUserApi with TsoAuth.
 */
package com.talsatec.network.tso.data.network

import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider

typealias TsoUserApiProvider = ApiProvider<TsoUserApi, TsoAuth>
