/*
 * Maps each deployment tier enum value to its regional endpoint set.
 */
package com.talsatec.network.model

enum class Environment(val type: IKitmanDataCenters) {
    STAGING(KitmanDataCenters.Staging),
    PRODUCTION(KitmanDataCenters.Prod),
    SANDBOX(KitmanDataCenters.SandBox)
}
