/*
 * Shows the user's access pass. When the view is created it shows the refresh spinner and asks a
 * PassPresenter to fetch passes, and pull-to-refresh asks again. The presenter answers through the
 * PassContract.View callbacks: binding the first pass with a fade and a background colour
 * animation, showing the empty state, stopping the spinner on error, or passing an unauthorised
 * response to the host BaseActivity. The view binding lives from onCreateView to onDestroyView,
 * and the helpers check it for null.
 */
package com.talsatec.athlete.ui.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.talsatec.athlete.common.R;
import com.talsatec.athlete.databinding.FragmentPassesBinding;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.model.AccessPass;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.pass.PassContract;
import com.talsatec.athlete.pass.PassPresenter;
import com.talsatec.athlete.ui.activity.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class PassFragment extends Hilt_PassFragment
        implements PassContract.View, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "PassFragment";

    /**
     * Kept so onDestroyView can end a colour animation that is still running.
     */
    private ValueAnimator mBackgroundAnimation;

    private FragmentPassesBinding viewBinding;

    @Inject
    UserManager userManager;
    @Inject
    NetworkHelper networkHelper;
    @Inject
    Gson gson;

    /**
     * Created in onViewCreated, so onRefresh relies on the view already existing.
     */
    private PassContract.Presenter mPassPresenter;

    public PassFragment() {
    }

    public static PassFragment newInstance() {
        return new PassFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewBinding = FragmentPassesBinding.inflate(inflater, container, false);
        final View view = viewBinding.getRoot();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hide the container until we put data on it
        viewBinding.fragmentPassScrollView.setVisibility(View.GONE);

        // Show the progress
        handleSwipeRefreshLayout(true);
        // Listen for the swipe refresh events
        viewBinding.fragmentPassSwipeRefresh.setOnRefreshListener(this);

        // A new presenter is built each time the view is created, with this fragment as its view.
        mPassPresenter = new PassPresenter(this, userManager, networkHelper, gson);
        mPassPresenter.fetchPasses();
    }

    @Override
    public void onDestroyView() {
        viewBinding.fragmentPassScrollView.clearAnimation();

        viewBinding.fragmentPassContainer.clearAnimation();
        // Done before the binding is nulled because ValueAnimator.end() jumps to the final value
        // and runs the update listener once more, and that listener reads viewBinding.
        if (mBackgroundAnimation != null) {
            mBackgroundAnimation.end();
        }

        super.onDestroyView();
        // Released so the destroyed view hierarchy is not kept; the helpers below check for this
        // null.
        viewBinding = null;
    }

    @Override public void onRefresh() {
        mPassPresenter.fetchPasses();
    }

    // PRIVATE

    private void showPass(final AccessPass pass) {
        if (getActivity() == null || viewBinding.fragmentPassContainer == null) {
            return;
        }

        viewBinding.fragmentPassTopView.setSquadName(pass.getSquadName());
        viewBinding.fragmentPassTopView.setGapColor(pass.getStatusColor());
        viewBinding.fragmentPassInfoView.setName(pass.getAthleteName());
        viewBinding.fragmentPassInfoView.setDate(getFormattedTime(pass.getPassTime()));
        viewBinding.fragmentPassInfoView.setImage(pass.getAvatarUrl(), pass.getStatusColor());
        viewBinding.fragmentPassEndView.setStatus(pass.getStatusLabel(), pass.getStatusColor());
        viewBinding.fragmentPassEndView.setIconImage(getResources().getDrawable(pass.getIconID()), pass.getStatusColor());

        // Animates from the container's current background to the pass's status colour over 500
        // ms, so a refresh blends from the previous pass's colour. The background must be a
        // ColorDrawable, and the status colour must be a string Color.parseColor accepts, such as
        // #RRGGBB.
        mBackgroundAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                ((ColorDrawable) viewBinding.fragmentPassContainer.getBackground()).getColor(),
                Color.parseColor(pass.getStatusColor()));
        mBackgroundAnimation.setDuration(500);
        mBackgroundAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                viewBinding.fragmentPassContainer.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        mBackgroundAnimation.start();
    }

    /**
     * setRefreshing unboxes this value, so null must not be passed.
     */
    private void handleSwipeRefreshLayout(Boolean visibility) {
        if (viewBinding != null && viewBinding.fragmentPassSwipeRefresh != null) {
            viewBinding.fragmentPassSwipeRefresh.setRefreshing(visibility);
        }
    }

    private void handleEmptyState(int visibility) {
        if (viewBinding != null && viewBinding.fragmentPassEmptyState != null) {
            viewBinding.fragmentPassEmptyState.setVisibility(visibility);
        }
    }

    /**
     * Parses the server time as UTC and formats its date and time in the device's zone into the
     * passes_info_date_format string. The hour pattern KK runs from 0 to 11, so on a UTC device
     * 14:05 shows as 02:05 PM and 12:05 as 00:05 PM. If parsing fails, the input string is
     * returned unchanged.
     */
    private String getFormattedTime(String time) {
        SimpleDateFormat originalFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("en_US_POSIX"));
        originalFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd yyyy", Locale.US);
        SimpleDateFormat timeFormat = new SimpleDateFormat("KK:mm aa", Locale.US);
        dateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
        timeFormat.setTimeZone(Calendar.getInstance().getTimeZone());
        String formattedTime = "";
        try {
            Date date = originalFormat.parse(time);
            formattedTime =
                    String.format(getResources().getString(R.string.passes_info_date_format), dateFormat.format(date), timeFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
            formattedTime = time;
        }
        return formattedTime;
    }

    // INTERFACE METHODS

    @Override public void showPasses(final List<AccessPass> passes) {
        // Expects a non-empty list and shows only passes.get(0); the empty case has its own
        // callback, onNoPassesFound.
        handleEmptyState(View.GONE);
        handleSwipeRefreshLayout(false);

        if (viewBinding != null && viewBinding.fragmentPassScrollView != null) {
            final Animation fadeInAnim = new AlphaAnimation(0, 1);
            fadeInAnim.setDuration(500);
            // setFillAfter keeps the final alpha once the animation ends, so the view does not
            // snap back.
            fadeInAnim.setFillAfter(true);

            // If a pass is already on screen, it fades out over 250 ms, the new pass is bound when
            // the fade ends, and it then fades in over 500 ms. On the first load the view is made
            // visible, bound and faded in at once.
            if (viewBinding.fragmentPassScrollView.getVisibility() == View.VISIBLE) {
                Animation fadeOutAnim = new AlphaAnimation(1, 0);
                fadeOutAnim.setDuration(250);
                fadeOutAnim.setFillAfter(true);
                fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        showPass(passes.get(0));
                        if (viewBinding.fragmentPassScrollView != null) {
                            viewBinding.fragmentPassScrollView.startAnimation(fadeInAnim);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                viewBinding.fragmentPassScrollView.startAnimation(fadeOutAnim);
            } else {
                viewBinding.fragmentPassScrollView.setVisibility(View.VISIBLE);
                showPass(passes.get(0));
                viewBinding.fragmentPassScrollView.startAnimation(fadeInAnim);
            }
        }
    }

    /**
     * Only the empty-state view and the spinner change; any pass already shown keeps its
     * visibility.
     */
    @Override public void onNoPassesFound() {
        handleEmptyState(View.VISIBLE);
        handleSwipeRefreshLayout(false);
    }

    @Override public void onPassFetchError() {
        if (getActivity() != null) {
            // Posted to the UI thread so this callback can safely be made from another thread.
            requireActivity().runOnUiThread(() -> handleSwipeRefreshLayout(false));
        }
    }

    @Override public void onRequestUnauthorized() {
        // Forwarded only while attached; the host must be a BaseActivity.
        if (getActivity() != null) {
            ((BaseActivity) requireActivity()).onNetworkCallUnauthorised();
        }
    }
}
