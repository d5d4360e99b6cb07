package com.talsatec.athlete.api.extension

import com.talsatec.athlete.ui.model.IntegrationUI
import com.talsatec.network.api.integrations.model.Integration

/**
 * Maps the network integration model to the UI model, renaming displayName to name and redirectURL
 * to redirectUrl.
 */
fun Integration.toIntegrationUI(): IntegrationUI {
    return IntegrationUI(
        id = id,
        name = displayName,
        redirectUrl = redirectURL,
        isAuthenticated = isAuthenticated
    )
}
