/*
 * Shows a front or back body picture together with a colour mask that maps touched colours to
 * muscle groups. Touching a muscle opens a level selector, and confirming sends the muscle and the
 * chosen level out. The arguments given to newInstance decide whether the result is an add or an
 * update of a previous entry. Images and masks arrive asynchronously from the BodyMapImageLoader
 * singleton, so its callbacks check that the view binding still exists. On confirm, the result
 * Intent goes out both as a local broadcast and as the activity result, and then the activity
 * finishes.
 */
package com.talsatec.athlete.stiffness;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsatec.athlete.R;
import com.talsatec.athlete.databinding.FragmentBodyMapBinding;
import com.talsatec.athlete.utility.LocaleUtils;
import com.talsatec.views.common.interactiveimageview.InteractiveImageView;
import com.talsatec.views.common.levelselectionview.LevelSelectionView;
import com.talsatec.views.common.report.ColourRangeGenerator;
import com.talsatec.views.common.report.model.RangeIndicator;
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Input fragment for the stiffness data input process.
 */
@ExcludeFromJacocoGeneratedReport
@SuppressWarnings("ConstantConditions")
public class BodyMapFragment extends Fragment {
    public static final String TAG = "BodyMapFragment";


    /**
     * Argument keys read back in setArguments. Missing keys fall back to an empty name,
     * NO_PREVIOUS_INDICATION_VALUE, and type 1.
     */
    public static final String BUNDLE_KEY_PREVIOUS_MUSCLE_NAME = "previous_muscle_name";
    public static final String BUNDLE_KEY_PREVIOUS_INDICATION_VALUE = "previous_indication_value";
    public static final String BUNDLE_KEY_INDICATION_TYPE = "indication_type";
    /**
     * performAddStiffness sends an update only when the stored previous value differs from this.
     */
    public static final int NO_PREVIOUS_INDICATION_VALUE = -1;

    /**
     * Set in onCreateView and cleared in onDestroyView; the async image callbacks test it before
     * use.
     */
    private FragmentBodyMapBinding viewBinding;
    /**
     * Created in onCreate, before the view exists, and then used by the colour listener.
     */
    private ColourToMuscleMapper mColourToMuscleMapper;

    /**
     * The name of the muscle group that was previously selected.
     */
    private String mPreviousMuscleName;

    /**
     * The value of the muscle group that was previously selected.
     */
    private int mPreviousIndicationValue;

    /**
     * The indication type currently being input.
     */
    private int mIndicationType;

    /**
     * The name of the muscle group for the indication currently being input.
     */
    private String mMuscleName;

    /**
     * A collection of values to show in the [LevelSelectionView].
     */
    private List<Integer> mValues;

    /**
     * Creates a dataInputFragment
     *
     * @param previousMuscleName       the name of the muscle group that was previously
     *                                 selected or null
     * @param previousIndicationValue  the previous indication value of the muscle group or null
     * @param indicationType           the indication type currently being input
     * @return a new instance of the fragment
     */
    public static BodyMapFragment newInstance(
            String previousMuscleName, Integer previousIndicationValue, int indicationType
    ) {

        // Null arguments are left out of the bundle, so setArguments falls back to its defaults
        // for them.
        BodyMapFragment fragment = new BodyMapFragment();

        final Bundle args = new Bundle();

        if (previousMuscleName != null) {
            args.putString(BUNDLE_KEY_PREVIOUS_MUSCLE_NAME, previousMuscleName);
        }
        if (previousIndicationValue != null) {
            args.putInt(BUNDLE_KEY_PREVIOUS_INDICATION_VALUE, previousIndicationValue);
        }
        args.putInt(BUNDLE_KEY_INDICATION_TYPE, indicationType);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentBodyMapBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Overridden so the fields are filled as soon as arguments are attached. An empty name
        // together with the -1 value means a new entry.
        mPreviousMuscleName = args.getString(BUNDLE_KEY_PREVIOUS_MUSCLE_NAME, "");
        mPreviousIndicationValue = args.getInt(
                BUNDLE_KEY_PREVIOUS_INDICATION_VALUE, NO_PREVIOUS_INDICATION_VALUE
        );
        // The type falls back to 1 only when the key is absent, which never happens through
        // newInstance.
        mIndicationType = args.getInt(
                BUNDLE_KEY_INDICATION_TYPE, 1
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so viewBinding is available here.
        setupLayout();

        viewBinding.buttonAdd.setOnClickListener(v -> performAddStiffness());

        // Tapping the selector overlay itself dismisses it without sending anything.
        viewBinding.layoutBodyMapSelector.setOnClickListener(v -> performCancelSelection());

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mColourToMuscleMapper = new ColourToMuscleMapper();

    }

    /**
     * Sets up the layout of the view.
     */
    protected void setupLayout() {

        viewBinding.interactiveImageViewBodyMap.setOnColourSelectedListener(colour -> {

            // Returns early if the toggle or the mapper is missing when a colour arrives.
            if (viewBinding.radioGroupStiffnessToggle == null || mColourToMuscleMapper == null) {
                return;
            }


            @StringRes int resourceId;

            // The checked side picks which colour table to search, matching the mask loaded for
            // that side.
            if (viewBinding.radioGroupStiffnessToggle.getCheckedRadioButtonId() == R.id.radioButton_stiffnessFront) {
                resourceId = mColourToMuscleMapper.getFrontMuscle(colour);
            } else {
                resourceId = mColourToMuscleMapper.getBackMuscle(colour);
            }


            // -1 means the colour belongs to no muscle on the current side, so touches outside
            // muscles are ignored.
            if (resourceId != -1) {
                // The stored name is the English text of the resource and goes into the result
                // Intent. The user sees the localised text from getString instead.
                mMuscleName = LocaleUtils.getStringFromLocale(requireContext(), Locale.ENGLISH, resourceId);

                if (!TextUtils.isEmpty(mMuscleName)) {
                    showSelectionView(getString(resourceId));
                }
            }

        });

        // Switching sides reloads both the mask and the image, so the colour lookup and the
        // picture stay on the same side.
        viewBinding.radioGroupStiffnessToggle.setOnCheckedChangeListener((group, checkedId) -> {
            loadMask(checkedId == R.id.radioButton_stiffnessFront);
            loadImage(checkedId == R.id.radioButton_stiffnessFront);
        });

        // The front mask and image are requested at setup.
        loadMask(true);
        loadImage(true);


    }

    @Override
    public void onDestroyView() {
        // Bitmaps are detached while the binding still exists; after this point it is cleared.
        releaseBitmapResources();
        super.onDestroyView();
        // Cleared after super, so image callbacks that arrive late find null and skip their work.
        viewBinding = null;
    }

    //region Layout / View

    /**
     * Shows the selected muscle group and allows the indication value to be set.
     *
     * @param description the selected muscle group name
     */
    private synchronized void showSelectionView(String description) {

        viewBinding.textViewMuscleDescription.setText(description);

        viewBinding.layoutBodyMapSelector.setVisibility(View.VISIBLE);
        viewBinding.layoutBodyMapSelector.setAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.grown_in));
        viewBinding.layoutBodyMapSelector.setClickable(true);

        // The levels are rebuilt each time the selector opens, which also replaces mValues for the
        // index-to-value lookup.
        setupLevelSelectionViewStiffnessIndicator();

    }

    /**
     * Setup the levels selection colors.
     */
    private void setupLevelSelectionViewStiffnessIndicator() {

        // Filled by generateColorsAndLabels alongside the colours, so index i of mValues belongs
        // to colour i.
        mValues = new ArrayList<>();

        final List<Integer> colors = ColourRangeGenerator.generateColorsAndLabels(
                1,
                10,
                1,
                false,
                mValues,
                false,
                RangeIndicator.STIFFNESS);

        int[] colorArray = new int[colors.size()];
        String[] levelLabels = new String[colors.size()];

        // Colour ids are resolved to colour ints here. Each label is the decimal text of the
        // matching value.
        for (int i = 0; i < colors.size(); i++) {
            final int colorId = colors.get(i);
            colorArray[i] = ContextCompat.getColor(requireContext(), colorId);
            levelLabels[i] = "" + mValues.get(i);
        }

        viewBinding.levelSelectionViewStiffnessIndicator.setColorsAndLabels(colorArray, levelLabels);

        viewBinding.levelSelectionViewStiffnessIndicator.setOnLevelSelectedListener(new LevelSelectionView.OnLevelSelectedListener() {
            @Override
            public void onLevelSelected(int level) {
                // The add button stays enabled only while a level is selected.
                viewBinding.buttonAdd.setEnabled(true);
            }

            @Override
            public void onNothingSelected() {
                viewBinding.buttonAdd.setEnabled(false);
            }
        });

    }

    //endregion

    //region Add Action

    /**
     * Completes the data input by broadcasting the selected values.
     */
    private void performAddStiffness() {

        // -1 means no level is chosen, so nothing is sent.
        if (viewBinding.levelSelectionViewStiffnessIndicator.getSelectedIndex() == -1) {
            return;
        }

        final Intent result = new Intent();
        result.putExtra("muscle_name", mMuscleName);
        // The selected index is turned back into its value through mValues from the last selector
        // setup.
        result.putExtra(
                "stiffness_value",
                mValues.get(viewBinding.levelSelectionViewStiffnessIndicator.getSelectedIndex())
        );

        // An update needs both a non-empty previous name and a previous value. For example, a name
        // with value -1 still produces add_stiffness.
        if (!TextUtils.isEmpty(mPreviousMuscleName) && mPreviousIndicationValue != NO_PREVIOUS_INDICATION_VALUE) {
            result.setAction("update_stiffness");
            result.putExtra("previous_muscle_name", mPreviousMuscleName);
            result.putExtra("previous_stiffness_value", mPreviousIndicationValue);
        } else {
            result.setAction("add_stiffness");
        }

        // The type is attached for both actions.
        result.putExtra("indication_type", mIndicationType);

        // The same Intent serves as a local broadcast and as the activity result, so receivers of
        // either get identical extras.
        final LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(requireActivity());
        broadcaster.sendBroadcast(result);

        requireActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();

    }

    //endregion

    //region Cancel Action

    /**
     * Closes the selection view.
     *
     * @return true if the selection view was visible and could be closed.
     */
    private boolean closeSelector() {

        // Only a visible selector is cancelled; the boolean reports whether anything was closed.
        if (viewBinding.layoutBodyMapSelector.getVisibility() == View.VISIBLE) {
            performCancelSelection();
            return true;
        }

        return false;

    }

    /**
     * Hides the selection view and resets the selection state.
     */
    private void performCancelSelection() {

        // The animation is set before hiding so the slide-out can play. The add button is disabled
        // so a hidden selector cannot send a result.
        viewBinding.layoutBodyMapSelector.setAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_to_bottom));
        viewBinding.layoutBodyMapSelector.setVisibility(View.GONE);
        viewBinding.layoutBodyMapSelector.setClickable(false);
        viewBinding.buttonAdd.setEnabled(false);

    }

    //endregion

    //region Resources

    /**
     * Removes all bitmaps used by the view.
     */
    private void releaseBitmapResources() {
        // Null clears the view's bitmap references; the loader's own cached copies are recycled in
        // onDestroy.
        viewBinding.interactiveImageViewBodyMap.setImageBitmap(null);
        viewBinding.interactiveImageViewBodyMap.setMaskBitmap(null);
    }

    //endregion

    //region Images

    /**
     * Load the image view.
     */
    private void loadImage(boolean front) {

        // The callback may run later through the loader's Handler, after the view is gone, hence
        // the binding check.
        BodyMapImageLoader.getInstance().getImage(front, requireContext(), bitmap -> {
            if (viewBinding != null) {
                viewBinding.interactiveImageViewBodyMap.setImageBitmap(bitmap);
            }
        });

    }

    /**
     * Load the image mask.
     */
    private void loadMask(boolean front) {

        BodyMapImageLoader.getInstance().getMask(front, requireContext(), bitmap -> {
            if (viewBinding != null) {
                viewBinding.interactiveImageViewBodyMap.setMaskBitmap(bitmap);
            }
        });

    }

    //endregion

    @Override
    public void onDestroy() {
        // Recycles the cached bitmaps and drops the singleton, so a later fragment loads fresh
        // images.
        BodyMapImageLoader.getInstance().releaseResources();
        super.onDestroy();
    }
}
