/*
 * Shows a numeric range question as a row of coloured selectable items. createLayout inflates the
 * layout, sets the header texts for the "current injuries" group and then builds the scale.
 * ColourRangeGenerator fills the values list and returns one colour resource per item, which
 * become the item colours, with each value as the item's text. The values list is shared state:
 * getAnswer maps the selected index back into it, so its order must match the item order.
 * Selecting or clearing an item updates the selection text when it is shown and calls
 * triggerValidation.
 */
package com.talsatec.views.common.report.layout

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talsatec.views.common.R
import com.talsatec.views.common.levelselectionview.LevelSelectionView
import com.talsatec.views.common.levelselectionview.RectangleLevelSelectionView
import com.talsatec.views.common.report.ColourRangeGenerator
import com.talsatec.views.common.report.model.Answer
import com.talsatec.views.common.report.model.Question
import com.talsatec.views.common.report.model.RangeIndicator

class NumericRangeQuestionLayout(
    context: Context,
    question: Question,
    isNeutralColorScale: Boolean,
    hideLabels: Boolean,
    onTriggerValidation: (() -> Unit)?
) : QuestionLayout<Answer<Int, Int>>(context, question, isNeutralColorScale, hideLabels, onTriggerValidation) {

    private lateinit var mTextViewStart: TextView
    private lateinit var mTextViewEnd: TextView
    private lateinit var mRectangleLevelSelectionView: RectangleLevelSelectionView
    private lateinit var mTextViewNumericRangeSelection: TextView
    /**
     * Filled by ColourRangeGenerator in setupLevelSelectionViewNumericRange; entry i holds the
     * answer value for item i.
     */
    private lateinit var values: ArrayList<Int>
    private var showSelection = false
    private var showingInjuries = false

    override fun createLayout(inflater: LayoutInflater) {
        inflater.inflate(R.layout.questionnaire_numeric_range, this, true)

        findViewById<TextView>(R.id.textView_numericRangeDescription).setText(question.description)

        mTextViewStart = findViewById(R.id.textView_numericRangeStart)
        mTextViewEnd = findViewById(R.id.textView_numericRangeEnd)
        mRectangleLevelSelectionView = findViewById(R.id.levelSelectionView_numericRange)
        mTextViewNumericRangeSelection = findViewById(R.id.textView_numericRangeSelection)

        question.questionGroup?.let { setupMetadata() }
        setupLevelSelectionViewNumericRange()
    }

    private fun setupMetadata() {
        val title = findViewById<TextView>(R.id.textView_numericRangeMetaTitle)
        val description = findViewById<TextView>(R.id.textView_numericRangeMetaDescription)
        // The match ignores case, so a group named "Current Injuries" also gets the header; other
        // groups leave both views as inflated.
        if(question.questionGroup.name.equals("current injuries", true)) {
            title.visibility = if(showingInjuries) {
                View.GONE
            } else {
                View.VISIBLE
            }
            description.visibility = if(!showingInjuries) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if(!showingInjuries) {
                title.text = context.getString(R.string.questionnaire_current_injuries_and_indications)
                description.text = context.getString(R.string.questionnaire_rate_injuries)
                showingInjuries = true
            }
        }
    }

    /**
     * Chooses between two label modes. With exactly as many labels as items, one centred selection
     * text shows the label of the chosen item; otherwise the first and last labels go at the two
     * ends. For example, 5 items with 5 labels use the selection text, while 5 items with 2 labels
     * use end labels. No labels, or hideLabels, hides all three views.
     */
    private fun setupRangeLabels(numberOfItems: Int) {
        val labels = question.type?.labels
        val haveLabels = labels?.isNotEmpty() == true && !hideLabels
        val fullLabelsFitFullWidth = haveLabels && labels?.size == numberOfItems

        // When the # of items matches # of labels, use text view and center above buttons
        mTextViewStart.visibility = if(haveLabels && !fullLabelsFitFullWidth) View.VISIBLE else View.GONE
        mTextViewEnd.visibility = if(haveLabels && !fullLabelsFitFullWidth) View.VISIBLE else View.GONE
        mTextViewNumericRangeSelection.visibility = if(fullLabelsFitFullWidth) View.VISIBLE else View.GONE
        showSelection = fullLabelsFitFullWidth

        if(labels != null) {
            if(haveLabels && !fullLabelsFitFullWidth) {
                // On inverted scales the end labels swap, so the last label sits at the start and
                // the first at the end.
                mTextViewStart.text = labels[if(question.type.isInvert) labels.size - 1 else 0]
                mTextViewEnd.text = labels[if(question.type.isInvert) 0 else labels.size - 1]
            }
        }
    }

    private fun setupLevelSelectionViewNumericRange() {
        values = arrayListOf<Int>()
        val colors = mutableListOf<Int>()
        val labelTexts = mutableListOf<String>()
        // This call fills values; the loop below reads values[i] for each returned colour, so
        // values must hold at least as many entries as there are colours.
        val generatedColors = ColourRangeGenerator.generateColorsAndLabels(question, values, isNeutralColorScale, RangeIndicator.NUMERIC)

        for (i in generatedColors.indices) {
            colors.add(ContextCompat.getColor(context, generatedColors[i]))
            labelTexts.add(values[i].toString())
        }

        // Called after generation because the label mode depends on how many items were produced.
        setupRangeLabels(generatedColors.size)

        // Only scales with more than 10 items are measured; 10 or fewer keep the default item size
        // and padding.
        if (generatedColors.size > MAX_ITEMS_BEFORE_SQUEEZE) {
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            // The row width is estimated as items times item width, plus items times side padding,
            // plus a fixed 30. For example, 11 items with itemWidth 40 and padding 8 give 440 + 88
            // + 30 = 558, which is squeezed on a screen 540 pixels wide.
            val totalWidth = mRectangleLevelSelectionView.itemWidth * generatedColors.size +
                    mRectangleLevelSelectionView.defaultItemSidePadding * generatedColors.size +
                    3 * 10
            if (totalWidth >= screenWidth) {
                mRectangleLevelSelectionView.setSqueezedItemSize()
                mRectangleLevelSelectionView.setItemSidePadding(resources.getDimension(R.dimen.questionnaire_numeric_range_item_side_padding_small).toInt())
            }
        }

        mRectangleLevelSelectionView.setColorsAndLabels(colors.toIntArray(), labelTexts.toTypedArray())
        mRectangleLevelSelectionView.setOnLevelSelectedListener(object: LevelSelectionView.OnLevelSelectedListener {
            override fun onLevelSelected(level: Int) {
                if(showSelection) {
                    // The label is looked up by selected index, counted from the other end on
                    // inverted scales. This assumes the labels line up
                    // one-to-one with the items, which showSelection guarantees.
                    val labels = question.type.labels
                    val index = mRectangleLevelSelectionView.selectedIndex
                    mTextViewNumericRangeSelection.text = labels?.get(if(question.type.isInvert) labels.size - 1 - index else index) ?: ""
                }
                triggerValidation()
            }

            // Clearing the selection puts the placeholder back in the selection text and still
            // calls triggerValidation, as selecting does.
            override fun onNothingSelected() {
                if(showSelection) {
                    mTextViewNumericRangeSelection.text = resources.getString(R.string.training_session_rpe_placeholder)
                }
                triggerValidation()
            }
        })
    }

    override fun getAnswer(): Answer<Int, Int>? {
        // A selected index of -1 means nothing is chosen, so the answer is null. Otherwise the
        // answer holds the group id, the question id as Int and the value at the selected index,
        // not the index itself.
        return if (mRectangleLevelSelectionView.selectedIndex != -1) {
            Answer(
                question.questionGroupId,
                question.id.toInt(),
                values[mRectangleLevelSelectionView.selectedIndex]
            )
        } else {
            null
        }
    }

    companion object {
        private val MAX_ITEMS_BEFORE_SQUEEZE = 10
    }
}
