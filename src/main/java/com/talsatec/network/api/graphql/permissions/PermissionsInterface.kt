/*
 * Callbacks through which PermissionsRequest reports the permissions fetch outcome.
 */
package com.talsatec.network.api.graphql.permissions

interface PermissionsInterface {

    fun onPermissionsRequestSuccessful()

    fun onPermissionsRequestError()

    fun onPermissionsRequestUnauthorized()
}
