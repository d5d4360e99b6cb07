/*
 * Full-screen dialog where the user taps a muscle on a front or back body picture, picks a
 * stiffness level and sends the choice as a local broadcast. The image view reports a tapped
 * colour, and ColourToMuscleMapper turns it into a muscle string resource. A selector panel then
 * opens with levels built by ColourRangeGenerator. Add stays disabled until a level is chosen, and
 * pressing it broadcasts either an update or an add and then dismisses the dialog. Bitmaps are
 * detached in onDestroyView, and the shared loader is released in onDestroy.
 */
package com.talsatec.views.common.report.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsatec.views.common.R;
import com.talsatec.views.common.databinding.FragmentBodyMapBinding;
import com.talsatec.views.common.interactiveimageview.InteractiveImageView;
import com.talsatec.views.common.levelselectionview.LevelSelectionView;
import com.talsatec.views.common.levelselectionview.RectangleLevelSelectionView;
import com.talsatec.views.common.report.ColourRangeGenerator;
import com.talsatec.views.common.report.bodymap.BodyMapImageLoader;
import com.talsatec.views.common.report.bodymap.ColourToMuscleMapper;
import com.talsatec.views.common.report.model.RangeIndicator;
import com.talsatec.views.common.utility.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BodyMapFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "BodyMapFragment";


    /**
     * Sentinel for no earlier value. Either this value or an empty previous name makes
     * performAddStiffness send an add rather than an update.
     */
    public static final int NO_PREVIOUS_INDICATION_VALUE = -1;
    public static final String BUNDLE_KEY_PREVIOUS_MUSCLE_NAME = "previous_muscle_name";
    public static final String BUNDLE_KEY_PREVIOUS_INDICATION_VALUE = "previous_indication_value";
    public static final String BUNDLE_KEY_INDICATION_TYPE = "indication_type";

    /**
     * English name of the tapped muscle, used as the broadcast value so it does not depend on the
     * device language.
     */
    private String mMuscleName;

    private FragmentBodyMapBinding binding;

    protected InteractiveImageView mInteractiveImageViewBodyMap;
    protected RectangleLevelSelectionView mLevelSelectionViewStiffnessIndicator;
    protected RadioGroup mRadioGroupStiffnessToggle;
    protected Button mButtonAdd;
    protected TextView mTextViewMuscleDescription;
    protected RelativeLayout mLayoutBodyMapSelector;
    /**
     * Level values filled by ColourRangeGenerator. Index i holds the value for the i-th colour in
     * the level view, and the selected index is mapped back through this list.
     */
    private List<Integer> mValues;
    private ColourToMuscleMapper mColourToMuscleMapper;
    private String mPreviousMuscleName;
    private int mPreviousIndicationValue;

    private int mIndicationType;

    /**
     * Opens the dialog to edit an existing entry. Add sends an update only when the name is
     * non-empty and the value differs from NO_PREVIOUS_INDICATION_VALUE.
     */
    public static BodyMapFragment newInstance(String previousMuscleName, int previousStiffnessValue, int indicationType){
        BodyMapFragment fragment = new BodyMapFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_PREVIOUS_MUSCLE_NAME, previousMuscleName);
        args.putInt(BUNDLE_KEY_PREVIOUS_INDICATION_VALUE, previousStiffnessValue);
        args.putInt(BUNDLE_KEY_INDICATION_TYPE, indicationType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the dialog for a new entry. The previous keys are absent, so they default to an empty
     * name and NO_PREVIOUS_INDICATION_VALUE, and Add sends add_stiffness.
     */
    public static BodyMapFragment newInstance(int indicationType){
        BodyMapFragment fragment = new BodyMapFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_INDICATION_TYPE, indicationType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the arguments through super so they survive recreation, and reads them into fields.
     * Missing keys fall back to an empty name,
     * NO_PREVIOUS_INDICATION_VALUE and indication type 1.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.mPreviousMuscleName = args.getString(BUNDLE_KEY_PREVIOUS_MUSCLE_NAME,"");
        this.mPreviousIndicationValue = args.getInt(BUNDLE_KEY_PREVIOUS_INDICATION_VALUE, NO_PREVIOUS_INDICATION_VALUE);
        this.mIndicationType = args.getInt(BUNDLE_KEY_INDICATION_TYPE, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mapper is created here, before setupLayout installs the listener that uses it.
        mColourToMuscleMapper = new ColourToMuscleMapper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding's views are copied into fields that the listeners below use. Only the Add
        // button is registered with this fragment as its click listener here.
        binding = FragmentBodyMapBinding.inflate(inflater, container, false);

        mLayoutBodyMapSelector = binding.layoutBodyMapSelector;
        mRadioGroupStiffnessToggle = binding.radioGroupStiffnessToggle;
        mTextViewMuscleDescription = binding.textViewMuscleDescription;
        mLevelSelectionViewStiffnessIndicator = binding.levelSelectionViewStiffnessIndicator;
        mButtonAdd = binding.buttonAdd;
        mInteractiveImageViewBodyMap = binding.interactiveImageViewBodyMap;

        mButtonAdd.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The custom back handling first closes an open selector. Only a press made while the
        // selector is hidden reaches the default handling, which closes the dialog.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if(!closeSelector()) { // if view not showing then pass back press event on
                    super.onBackPressed();
                }
            }
        };
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_body_map;
    }

    @Override
    protected void setupLayout() {
        mInteractiveImageViewBodyMap.setOnColourSelectedListener(new InteractiveImageView.OnColourSelectedListener() {
            @Override
            public void onColourSelected(int colour) {
                // If either field is unset, the tap is ignored.
                if (mRadioGroupStiffnessToggle != null && mColourToMuscleMapper != null) {
                    int checkedId = mRadioGroupStiffnessToggle.getCheckedRadioButtonId();
                    int muscleDescriptionId;
                    // A colour maps to a muscle through a separate front or back table, chosen by
                    // the checked button. Any checked id other than the front button is treated as
                    // back.
                    if (checkedId == R.id.radioButton_stiffnessFront) {
                        muscleDescriptionId = mColourToMuscleMapper.getFrontMuscle(colour);
                    } else {
                        muscleDescriptionId = mColourToMuscleMapper.getBackMuscle(colour);
                    }

                    // A result of -1 marks a colour with no muscle, and such taps leave the panel
                    // closed.
                    if (muscleDescriptionId != -1) {
                        // The English string goes into the broadcast, while the panel shows the
                        // localized text from getString. An empty English string keeps the panel
                        // closed.
                        mMuscleName = LocaleUtils.getStringFromLocale(getContext(), Locale.ENGLISH, muscleDescriptionId);
                        if (!TextUtils.isEmpty(mMuscleName)) {
                            showSelectionView(getString(muscleDescriptionId));
                        }
                    }
                }
            }
        });

        mRadioGroupStiffnessToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mask and the visible picture are swapped together so that both show the same
                // side.
                loadMask(checkedId == R.id.radioButton_stiffnessFront);
                loadImage(checkedId == R.id.radioButton_stiffnessFront);
            }
        });


        // The first load shows the front side, before any radio change.
        loadMask(true);
        loadImage(true);
    }

    @Override
    public void onDestroyView() {
        releaseBitmapResources();
        super.onDestroyView();
    }

    /**
     * Each opening calls setupLevelSelectionViewStiffnessIndicator, so mValues and the level
     * listener are rebuilt every time.
     */
    private synchronized void showSelectionView(String muscleName) {
        mTextViewMuscleDescription.setText(muscleName);
        mLayoutBodyMapSelector.setVisibility(View.VISIBLE);
        mLayoutBodyMapSelector.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.grown_in));
        mLayoutBodyMapSelector.setClickable(true);

        setupLevelSelectionViewStiffnessIndicator();
    }

    private void setupLevelSelectionViewStiffnessIndicator(){
        mValues = new ArrayList<>();
        // The generator returns colour resource ids and also fills mValues. The loop resolves each
        // id to a colour and labels it with the value at the same index, so both lists must have
        // equal length.
        List<Integer> listColorResId = ColourRangeGenerator.generateColorsAndLabels(1, 10, 1, false, mValues, false, RangeIndicator.STIFFNESS);
        int[] colours = new int[listColorResId.size()];
        String[] colourLabels = new String[listColorResId.size()];
        for (int i = 0; i < listColorResId.size(); i++) {
            int colour = listColorResId.get(i);
            colours[i] = ContextCompat.getColor(getContext(), colour);
            colourLabels[i] = String.valueOf(mValues.get(i));
        }

        mLevelSelectionViewStiffnessIndicator.setColorsAndLabels(
                colours, colourLabels
        );

        // Add is enabled only while a level is selected, which matches the guard in
        // performAddStiffness.
        mLevelSelectionViewStiffnessIndicator.setOnLevelSelectedListener(new LevelSelectionView.OnLevelSelectedListener() {
            @Override
            public void onLevelSelected(int newLevel) {
                mButtonAdd.setEnabled(true);
            }

            @Override
            public void onNothingSelected() {
                mButtonAdd.setEnabled(false);
            }
        });
    }

    protected void performAddStiffness() {
        // An index of -1 means no level is selected. In that case nothing is sent and the dialog
        // stays open.
        if(mLevelSelectionViewStiffnessIndicator.getSelectedIndex()!=-1) {
            Intent intent = new Intent();
            intent.putExtra("muscle_name", mMuscleName);
            // The selected index is turned into its level through mValues. For example, index 0
            // gives the first value the generator produced.
            intent.putExtra("stiffness_value", mValues.get(mLevelSelectionViewStiffnessIndicator.getSelectedIndex()));
            // this is an update if we have had set previous values
            if (!TextUtils.isEmpty(mPreviousMuscleName) && mPreviousIndicationValue != NO_PREVIOUS_INDICATION_VALUE) {
                // The update carries the previous name and value alongside the new ones. The add
                // branch carries the indication type instead.
                intent.setAction("update_stiffness");
                intent.putExtra("previous_muscle_name", mPreviousMuscleName);
                intent.putExtra("previous_stiffness_value", mPreviousIndicationValue);
            } else {
                intent.setAction("add_stiffness");
                intent.putExtra(BUNDLE_KEY_INDICATION_TYPE, mIndicationType);
            }

            // LocalBroadcastManager delivers only to receivers registered in this app process.
            // Dismissing afterwards also runs onDismiss and its listener.
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            dismiss();
        }
    }

    private boolean closeSelector(){
        // Returns true when hiding the selector has used up the back press.
        if(mLayoutBodyMapSelector.getVisibility()==View.VISIBLE){
            performCancelSelection();
            return true;
        }
        return false;
    }

    protected void performCancelSelection() {
        mLayoutBodyMapSelector.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_bottom));
        mLayoutBodyMapSelector.setVisibility(View.GONE);
        mLayoutBodyMapSelector.setClickable(false);
        // Hiding the panel also disables Add, because the level choice no longer applies.
        mButtonAdd.setEnabled(false);
    }

    private void releaseBitmapResources() {
        // Clearing both bitmaps before the view is torn down drops the view's references to them.
        mInteractiveImageViewBodyMap.setImageBitmap(null);
        mInteractiveImageViewBodyMap.setMaskBitmap(null);
    }

    /**
     * @param isFront true to give the front image
     */
    private void loadImage(boolean isFront) {
        BodyMapImageLoader.getInstance().getImage(isFront, getContext(), new BodyMapImageLoader.OnBitmapReadyListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                mInteractiveImageViewBodyMap.setImageBitmap(bitmap);
            }
        });
    }

    private void loadMask(boolean isFront) {
        BodyMapImageLoader.getInstance().getMask(isFront, getContext(), new BodyMapImageLoader.OnBitmapReadyListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                mInteractiveImageViewBodyMap.setMaskBitmap(bitmap);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The loader is a shared instance, so its resources are released only when the fragment is
        // destroyed, not each time the view is torn down.
        BodyMapImageLoader.getInstance().releaseResources();
        super.onDestroy();
    }

    @Override
    protected View getBlurTargetView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A tap on Add submits the selection, and a tap on the selector layout closes the panel
        // without sending anything.
        if (id == R.id.button_add) {
            performAddStiffness();
        } else if (id == R.id.layout_bodyMapSelector) {
            performCancelSelection();
        }
    }
}
