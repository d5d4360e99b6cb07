package com.talsatec.athlete.api.extension

import com.talsatec.athlete.ui.model.IntegrationUI
import com.talsatec.network.api.integrations.model.Integration

/**
 * Maps the network integration model to the UI model, renaming displayName to name.
 */
fun Integration.toIntegrationUI(): IntegrationUI {
    return IntegrationUI(
        id = id,
        name = displayName,
        redirectURL = redirectURL,
        isAuthenticated = isAuthenticated,
        sourceName = thirdPartySourceName
    )
}
