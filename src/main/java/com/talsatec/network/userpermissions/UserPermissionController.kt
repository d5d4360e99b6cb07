package com.talsatec.network.userpermissions

import com.talsatec.network.userpermissions.model.UserPermission
import kotlin.jvm.JvmStatic

/**
 * Stores the user permission list.
 * Use userHasPermission(String) to query permissions given to the user.
 */
object UserPermissionController {

	/**
	 * This is shared state for the whole process, kept until replaced by setUserPermissionList.
	 */
	@JvmStatic
	val userPermissionList = ArrayList<UserPermission>()

	@JvmStatic
	fun setUserPermissionList(list: ArrayList<UserPermission>?) {
		list?.let {
			userPermissionList.clear()
			userPermissionList.addAll(it)
		}
	}

	/**
	 * Statically query the list to get whether or not the key exists
	 */
	@JvmStatic
	fun userHasPermission(key: String): Boolean {
		var result = false
		if (userPermissionList.isNotEmpty()) {
			result = userPermissionList.any { it.key == key }
		}
		return result
	}

	// region - User permission keys
	const val USER_PERMISSION_MESSAGING_ADMIN = "messaging-admin"
	/**
	 * These values are compared with UserPermission.key, so they must match the server's keys
	 * exactly.
	 */
	const val USER_PERMISSION_VIEW_MESSAGING = "view-messaging"
	const val USER_PERMISSION_CREATE_PRIVATE_CHANNEL = "create-private-channel"
	const val USER_PERMISSION_CREATE_PUBLIC_CHANNEL = "create-public-channel"
	const val USER_PERMISSION_CREATE_DM = "create-direct-message"
	const val USER_PERMISSION_KIOSK_WORKLOAD = "kiosk-workload"
	const val USER_PERMISSION_KIOSK_QUESTIONNAIRES = "kiosk-questionnaires"
	const val USER_PERMISSION_KIOSK_CONCUSSION_ASSESSMENT = "kiosk-concussion-assessment"
	const val USER_PERMISSION_KIOSK_CREATE_MEDICAL_FORMS = "create-medical-forms"
	// endregion
}
