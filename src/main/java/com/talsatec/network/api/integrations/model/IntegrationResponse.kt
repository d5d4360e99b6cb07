/*
 * Wraps the list of integrations read from a response's integrations key.
 */
package com.talsatec.network.api.integrations.model

import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class IntegrationResponse(
    val integrations: List<Integration>
)
