package com.talsatec.data.common.account

import android.accounts.AccountManager
import android.content.Context

/**
 * Removes the accounts of the type set by setAuthAccountType from the Android AccountManager.
 */
object AccountHelper {

    private var authAccountType: String? = null

    /**
     * Until this is called, deleteAccounts does nothing.
     */
    fun setAuthAccountType(authAccountType: String) {
        this.authAccountType = authAccountType
    }

    /**
     * Every account of the set type is removed, not just one; removal is requested with no
     * callback, so this returns before it finishes.
     */
    fun deleteAccounts(context: Context) {
        val accountManager = AccountManager.get(context)
        authAccountType?.let { type ->
            accountManager.getAccountsByType(type).forEach { account ->
                accountManager.removeAccount(account, null, null, null)
            }
        }
    }
}
