/*
 * Shared appName value for each builder call in this package that takes an appName.
 */
package com.talsatec.athlete.account

object TsoApiConstants {
    const val PMA_APP_NAME = "footballpma"
}
