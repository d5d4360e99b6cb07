/*
 * Contract giving one NetworkURL per region for a single deployment tier.
 */
package com.talsatec.network.model

interface IKitmanDataCenters {
    val europe: NetworkURL
    val us: NetworkURL
    val nflEast: NetworkURL
    val gov: NetworkURL
}
