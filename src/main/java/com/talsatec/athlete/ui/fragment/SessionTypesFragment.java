/*
 * Shows the training session types of the user's currently selected organisation in a
 * pull-to-refresh list. onCreateView inflates the view binding, onActivityCreated builds the
 * RecyclerView and swipe listener, and both onResume and a swipe send a TrainingAndGamesRequest
 * with this fragment as its listener. On success the JSON is parsed with Gson and given to the
 * adapter, then handleSuccessfulRequest records how long the call took and stops both loading
 * indicators. On error an alert is shown on the UI thread and the indicators are stopped.
 * onDestroyView drops the binding, so the callbacks null-check it before touching any view.
 */
package com.talsatec.athlete.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.talsatec.athlete.adapter.TrainingSessionTypeAdapter;
import com.talsatec.athlete.api.model.TrainingSessionTypesResponse;
import com.talsatec.athlete.common.R;
import com.talsatec.athlete.databinding.FragmentSessionTypesBinding;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.utility.AlertUtils;
import com.talsatec.athlete.utility.FirebaseAnalytics;
import com.talsatec.network.api.base.BaseRequestListener;
import com.talsatec.network.api.trainingandgames.TrainingAndGamesRequest;
import com.talsatec.network.api.trainingandgames.model.Type;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SessionTypesFragment extends Hilt_SessionTypesFragment implements BaseRequestListener {

    /**
     * Returned by getLocalTag to identify this fragment.
     */
    public static final String TAG = "SessionTypesFragment";

    /**
     * Created in setupRecyclerViewSessionTypes and fed parsed items in onRequestSuccessful.
     */
    private TrainingSessionTypeAdapter mAdapter;

    /**
     * Package-visible rather than private, because SessionTypesFragment_MembersInjector assigns it
     * directly.
     */
    @Inject Gson gson;
    @Inject NetworkHelper networkHelper;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private FragmentSessionTypesBinding viewBinding;

    /**
     * Starts empty and is handed to the adapter; each successful parse reassigns this field to the
     * newly parsed list.
     */
    private List<Type> trainingSessionTypes = new ArrayList<>();

    public static SessionTypesFragment newInstance() {
        SessionTypesFragment fragment = new SessionTypesFragment();
        // An empty Bundle makes getArguments() return non-null for this fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentSessionTypesBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    /**
     * The progress indicator is shown here and hidden in handleSuccessfulRequest. The error
     * path clears the swipe spinner and hides this indicator too.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBridge().showProgress(true);
        // Safe here because onCreateView has already set viewBinding by the time onActivityCreated
        // runs.
        setupRecyclerViewSessionTypes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume means the list reloads whenever the fragment comes back to the
        // foreground, not only when it is first shown.
        getTrainingSessionTypes();
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_session_types);
    }

    @Override
    public String getLocalTag() {
        return TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
    }

    private void getTrainingSessionTypes() {
        // No request is sent while getAthleteApplication() returns null.
        if (getAthleteApplication() != null) {
            int currentlySelectedOrgId = userManager.getCurrentlySelectedOrgId();
            // Start time for the duration in handleSuccessfulRequest. For example, a request
            // started at 1000 ms that succeeds at 1350 ms is reported as taking 350 ms.
            mNetworkRequestStartTime = System.currentTimeMillis();
            new TrainingAndGamesRequest(networkHelper.getTalsaTecAPI(), this).getTrainingSessionTypes(currentlySelectedOrgId);
        }
    }

    private void setupRecyclerViewSessionTypes() {
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on updates.
        viewBinding.recyclerViewSessionTypes.setHasFixedSize(true);

        // Uses the application context so the layout manager holds no reference to the activity.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
        viewBinding.recyclerViewSessionTypes.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerViewSessionTypes.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new TrainingSessionTypeAdapter(trainingSessionTypes, getBridge());
        viewBinding.recyclerViewSessionTypes.setAdapter(mAdapter);

        viewBinding.swipeRefreshLayoutPullToRefresh.setColorSchemeResources(com.talsatec.athlete.R.color.athlete_primary);

        // A swipe runs the same fetch as onResume; the spinner is stopped in
        // handleSuccessfulRequest or onRequestError.
        viewBinding.swipeRefreshLayoutPullToRefresh.setOnRefreshListener(this::getTrainingSessionTypes);
    }

    private void handleSuccessfulRequest() {
        // Wall-clock difference from the time stored in getTrainingSessionTypes.
        long timeTaken = System.currentTimeMillis() - mNetworkRequestStartTime;

        if (getAthleteApplication() != null) {
            final int currentlySelectedOrgId = userManager.getCurrentlySelectedOrgId();
            // For organisation id 42 this gives "organisations/42/training_session_types", the
            // label sent with the duration.
            String endpoint = String.format("organisations/%d/training_session_types", currentlySelectedOrgId);
            FirebaseAnalytics.trackNetworkRequestDuration(getClass().getSimpleName(), endpoint, timeTaken);
        }

        // The response can arrive after onDestroyView has cleared the binding, so the view is
        // touched only while it exists.
        if (viewBinding != null && viewBinding.swipeRefreshLayoutPullToRefresh != null) {
            viewBinding.swipeRefreshLayoutPullToRefresh.setRefreshing(false);
        }
        if (getBridge() != null) {
            getBridge().showProgress(false);
        }
    }

    @Override
    public void onRequestSuccessful(String response, String requestTag) {
        // A null response changes nothing: the list stays as it was and the indicators are not
        // stopped.
        if (response != null) {
            // The whole body is parsed into TrainingSessionTypesResponse, and only its session
            // type list is kept.
            trainingSessionTypes = gson.fromJson(response, TrainingSessionTypesResponse.class).getTrainingSessionTypes();
            mAdapter.addAll(trainingSessionTypes);

            handleSuccessfulRequest();
        }
    }

    @Override
    public void onRequestError(String requestTag, Integer errorCode, String errorMessage) {
        if (getActivity() != null) {
            // The getActivity() check comes first because requireActivity() throws when the
            // fragment is detached. Views are then updated on the UI thread, since the error
            // callback is not tied to it.
            requireActivity().runOnUiThread(() -> {
                AlertUtils.showError(requireActivity(), getString(R.string.error_cannot_load_training_sessions), null);
                if (viewBinding != null && viewBinding.swipeRefreshLayoutPullToRefresh != null) {
                    viewBinding.swipeRefreshLayoutPullToRefresh.setRefreshing(false);
                }
                if (getBridge() != null) {
                    getBridge().showProgress(false);
                }
            });
        }
    }

    /**
     * An unauthorized result shows no alert and leaves the loading indicators as they are.
     */
    @Override
    public void onRequestUnauthorized(String requestTag) {
    }
}
