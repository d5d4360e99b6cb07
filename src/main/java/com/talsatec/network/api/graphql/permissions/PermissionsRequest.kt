/*
 * Fetches the current user's permissions with a GraphQL query, converts them to UserPermission
 * objects and stores them in UserPermissionController before notifying PermissionsInterface. A 401
 * goes to the unauthorized callback. Other HTTP errors and network failures go to the error
 * callback, which receives no exception.
 */
package com.talsatec.network.api.graphql.permissions

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.network.userpermissions.UserPermissionController
import com.talsatec.network.userpermissions.model.UserPermission
import java.util.ArrayList
import unnamed.FetchPermissionsQuery

class PermissionsRequest(private val client: ApolloClient, val permissionsInterface: PermissionsInterface) {

    fun getUserPermissions() {
        val call =  client.query(FetchPermissionsQuery())
        call?.enqueue(object : ApolloCall.Callback<FetchPermissionsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                permissionsInterface.onPermissionsRequestError()
                e.printStackTrace()
            }

            override fun onResponse(response: Response<FetchPermissionsQuery.Data>) {
                response.data?.let {
                    // The TypeToken keeps the element type that erasure would drop, so Gson builds
                    // UserPermission objects rather than maps.
                    val type = object : TypeToken<ArrayList<UserPermission>>() {}.type
                    // Serializing the generated model and parsing it back maps its fields onto
                    // UserPermission by JSON name.
                    val permissions: ArrayList<UserPermission> = Gson().fromJson(Gson().toJson(it.currentUser().permissions()), type)
                    // Stored before the success callback, so the listener sees the new list.
                    UserPermissionController.setUserPermissionList(permissions)
                    permissionsInterface.onPermissionsRequestSuccessful()
                }
            }

            override fun onHttpError(e: ApolloHttpException) {
                if (e.code() == 401)
                    permissionsInterface.onPermissionsRequestUnauthorized()
                else
                    super.onHttpError(e)
            }
        })
    }
}
