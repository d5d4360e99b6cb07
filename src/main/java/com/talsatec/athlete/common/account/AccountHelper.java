/*
 * Looks up accounts of the type named by the authenticator_account_type string resource through
 * the system AccountManager, so that callers can remove them all or read the cached auth token of
 * the first one. Each public method resolves the type string and queries the accounts again on
 * every call, so nothing is stored between calls.
 */
package com.talsatec.athlete.common.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import com.talsatec.athlete.common.R;
import com.talsatec.views.common.resources.StringResourcesUtil;

/**
 * Performs operations to manipulate Account and to interact with the Android AccountManager Service.
 */
public final class AccountHelper {

    private final AccountManager accountManager;
    private final StringResourcesUtil stringResourcesUtil;

    public AccountHelper(Application app, StringResourcesUtil stringResourcesUtil) {
        this.stringResourcesUtil = stringResourcesUtil;
        accountManager = AccountManager.get(app);
    }

    /**
     * Takes the first match when several accounts share the type, since the array order comes from
     * AccountManager. Returns null when there is none.
     */
    private Account getDefaultAccount() {
        Account[] accounts = accountManager.getAccountsByType(stringResourcesUtil.getString(R.string.authenticator_account_type));
        if (accounts != null && accounts.length > 0) {
            return accounts[0];
        }

        return null;
    }

    public void deleteAccounts() {
        Account[] accounts = accountManager.getAccountsByType(stringResourcesUtil.getString(R.string.authenticator_account_type));
        if (accounts != null && accounts.length > 0) {

            for (Account account : accounts) {
                // With a null activity, callback and handler, removal runs asynchronously and no
                // outcome is reported, so an account may still be listed right after this returns.
                accountManager.removeAccount(account, null, null, null);
            }
        }
    }

    public String getExistingAuthToken() {
        Account account = getDefaultAccount();
        if (account == null) {
            // Returns an empty string when there is no account, while peekAuthToken yields null
            // when an account has no cached token, so callers can get either value.
            return "";
        }
        // Reads only the cached token without asking the authenticator, and the account type
        // string is also passed as the token type.
        return accountManager.peekAuthToken(account, stringResourcesUtil.getString(R.string.authenticator_account_type));
    }

}
