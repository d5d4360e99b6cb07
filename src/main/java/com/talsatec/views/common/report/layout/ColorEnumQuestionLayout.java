/*
 * Shows an enumerated question as a row of coloured rectangles and reports the value tied to the
 * chosen colour. Setup walks the question type's values and builds two parallel lists: the colours
 * go to the selector and the answer values stay in the values field, index for index. Selecting
 * and clearing both trigger validation. getAnswer maps the selector's selected index back through
 * values.
 */
package com.talsatec.views.common.report.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.talsatec.views.common.R;
import com.talsatec.views.common.levelselectionview.LevelSelectionView;
import com.talsatec.views.common.levelselectionview.RectangleLevelSelectionView;
import com.talsatec.views.common.report.model.Answer;
import com.talsatec.views.common.report.model.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ColorEnumQuestionLayout extends QuestionLayout<Answer<Integer,Integer>> {

    private RectangleLevelSelectionView mLevelSelectionViewColorEnum;
    /**
     * Answer values in the same order as the colours given to the selector, so selector index i
     * picks values.get(i).
     */
    private                       List<Integer> values;
    
    public ColorEnumQuestionLayout(
            final Context          context,
            final Question         question,
                  Function0<Unit> onChanged
    ) {
        super(context, question, false, false, onChanged);
        // Lets child views draw outside this layout's bounds.
        setClipChildren(false);
    }
    
    @Override
    public void createLayout(final LayoutInflater inflater) {
        inflater.inflate(R.layout.questionnaire_colour_enum, this, true);
        TextView textViewColourEnumDescription = findViewById(R.id.textView_colourEnumDescription);
        textViewColourEnumDescription.setText(getQuestion().getDescription());
        mLevelSelectionViewColorEnum = findViewById(R.id.levelSelectionView_colorEnum);
        setupLevelSelectionViewColorEnum();
    }

    private void setupLevelSelectionViewColorEnum() {
        mLevelSelectionViewColorEnum.setAddUnselectedBorder(true);
        final List<Integer> colors = new ArrayList<>();
        values = new ArrayList<>();
        // Without a type or values the selector gets no colours, but values is still an empty list
        // and the listener is still attached.
        if (getQuestion().getType() != null && getQuestion().getType().getValues() != null) {
            // Each entry maps an answer value (key) to its colour (value)
            for (LinkedTreeMap<String, String> value : getQuestion().getType().getValues()) {
                for (Map.Entry<String, String> entry : value.entrySet()) {
                    // Color.parseColor throws IllegalArgumentException on an unknown colour
                    // string, and Integer.parseInt throws NumberFormatException on a non-integer
                    // key, so either aborts setup. For example, an entry "3" to "#FF0000" adds red
                    // to colors and 3 to values at the same index.
                    colors.add(Color.parseColor(entry.getValue()));
                    values.add(Integer.parseInt(entry.getKey()));
                }
            }
            // The selector takes a primitive int array, so the boxed list is copied element by
            // element.
            int[] colorsArray = new int[colors.size()];
            for(int i = 0;i < colors.size(); i++) {
                colorsArray[i] = colors.get(i);
            }
            mLevelSelectionViewColorEnum.setColors(colorsArray);
        }
        mLevelSelectionViewColorEnum.setOnLevelSelectedListener(new LevelSelectionView.OnLevelSelectedListener() {
            @Override
            public void onLevelSelected(int level) {
                triggerValidation();
            }

            @Override
            public void onNothingSelected() {
                triggerValidation();
            }
        });
    }
    
    @Override
    public Answer<Integer,Integer> getAnswer() {
        // A selected index of -1 means nothing is chosen and yields null.
        return mLevelSelectionViewColorEnum.getSelectedIndex() != -1 ?
                new Answer<>(
                        getQuestion().getQuestionGroupId(),
                        Integer.parseInt(getQuestion().getId()),
                        values.get(mLevelSelectionViewColorEnum.getSelectedIndex())
                ) : null;
    }

}
