/*
 * Aliases the shared provider type, parameterised with the profile API and User, for injection.
 */
package com.talsatec.feature.profile.data.network

import com.talsatec.data.common.model.User
import com.talsatec.network.common.api.ApiProvider

typealias AthleteProfileApiProvider = ApiProvider<AthleteProfileApi, @JvmSuppressWildcards User>
