/*
 * Loads the athlete's access passes for the currently selected squad and organisation and reports
 * the result to a PassContract.View. fetchPasses starts an AccessPassRequest with this presenter
 * as its listener, so the answer arrives later through the BaseRequestListener callbacks. There
 * the JSON body is parsed with Gson into a PassesResponse. onDestroy clears the view reference,
 * and every callback checks for null first, so a response that lands after the screen is gone is
 * dropped.
 */
package com.talsatec.athlete.pass;

import com.google.gson.Gson;
import com.talsatec.athlete.api.model.PassesResponse;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.model.AccessPass;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.api.accesspass.AccessPassRequest;
import com.talsatec.network.api.base.BaseRequestListener;

import java.util.ArrayList;

public class PassPresenter implements PassContract.Presenter, BaseRequestListener {

    /**
     * Not final because onDestroy sets it to null, which the callbacks read as the signal to do
     * nothing.
     */
    private PassContract.View mPassView;
    private final UserManager userManager;
    private final NetworkHelper networkHelper;
    private final Gson gson;

    public PassPresenter(PassContract.View mPassView, UserManager userManager, NetworkHelper networkHelper, Gson gson) {
        this.mPassView = mPassView;
        this.userManager = userManager;
        this.networkHelper = networkHelper;
        this.gson = gson;
    }

    @Override
    public void fetchPasses() {
        int currentlySelectedSquadId = userManager.getCurrentlySelectedSquadId();
        int currentlySelectedOrgId = userManager.getCurrentlySelectedOrgId();

        AccessPassRequest accessPassRequest = new AccessPassRequest(networkHelper.getTalsaTecAPI(), this);
        // Squad id goes first and organisation id second; both are read from UserManager at call
        // time, so a later selection change affects only the next fetch.
        accessPassRequest.getAthletePasses(currentlySelectedSquadId, currentlySelectedOrgId);
    }

    @Override
    public void onDestroy() {
        mPassView = null;
    }

    @Override
    public void onRequestSuccessful(String response, String requestTag) {
        if (mPassView == null) return;
        // A null body is treated like an empty list: the view hears that no passes were found
        // rather than that the fetch failed.
        if (response != null) {
            PassesResponse accessPassesResponse = gson.fromJson(response, PassesResponse.class);
            ArrayList<AccessPass> passes = accessPassesResponse.getPasses();
            if (passes.isEmpty()) {
                mPassView.onNoPassesFound();
            } else {
                mPassView.showPasses(passes);
            }
        } else {
            mPassView.onNoPassesFound();
        }
    }

    @Override
    public void onRequestUnauthorized(String requestTag) {
        if (mPassView != null) {
            mPassView.onRequestUnauthorized();
        }
    }

    @Override
    public void onRequestError(String requestTag, Integer errorCode, String message) {
        if (mPassView == null) return;
        // The tag, error code and message are not passed on; the view only learns that the fetch
        // failed.
        mPassView.onPassFetchError();
    }
}
