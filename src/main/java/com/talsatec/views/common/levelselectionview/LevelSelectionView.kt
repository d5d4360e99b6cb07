/*
 * Builds a horizontal radio group with one button per color and animates the checked button and
 * its neighbours between small, medium and big scales. Every setter stores its value and calls
 * updateWidget, which removes all children and inflates new buttons. Subclasses supply the button
 * layout, the shape for each color and state, and the default side padding. onCheckedChanged
 * compares the new checked position with selectedIndex, the previous one, to pick each button's
 * animation. It then reports the new position to the listener.
 */
package com.talsatec.views.common.levelselectionview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.graphics.ColorUtils
import com.talsatec.views.common.R
import com.talsatec.views.common.SwipeRadioGroup
import com.talsatec.views.common.autofittextview.AutofitRadioButton

abstract class LevelSelectionView : SwipeRadioGroup, RadioGroup.OnCheckedChangeListener {
    /**
     * The array length sets how many buttons updateWidget creates, and the width split in
     * onMeasure reads it.
     */
    var mColors: IntArray? = null
    private var mLabels: Array<String>? = null
    private var mShowLabels = true
    private var mItemSidePadding = 0
    /**
     * Alpha from 0 to 255 for unchecked labels. The default 255 is fully opaque, so checked and
     * unchecked labels look alike unless the attribute is set.
     */
    private var itemNotSelectedAlpha = DEFAULT_TRANSPARENCY
    private var labelColor = 0
    private var highlightSelectionNeighbours = true
    private var onLevelSelectedListener: OnLevelSelectedListener? = null

    /**
     * The six animations are loaded once and reused on every change, one for each move between the
     * small, medium and big sizes.
     */
    private val scaleSmallToBigAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_small_to_big)
    private val scaleSmallToMediumAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_small_to_medium)
    private val scaleBigToSmallAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_big_to_small)
    private val scaleBigToMediumAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_big_to_medium)
    private val scaleMediumToSmallAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_medium_to_small)
    private val scaleMediumToBigAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_medium_to_big)

    /**
     * Holds the position of the previously checked button, or -1. onCheckedChanged reads it as the
     * old selection before overwriting it, and updateWidget does not reset it.
     */
    var selectedIndex = -1
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The base constructors never call this, so a subclass must call it before updateWidget.
     * Missing attributes fall back to defaultItemSidePadding, alpha 255 and black.
     */
    protected open fun setAttrs(attrs: AttributeSet) {
        val typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.LevelSelectionView)
        mShowLabels = typedArray.getBoolean(R.styleable.LevelSelectionView_show_labels, true)
        itemNotSelectedAlpha = typedArray.getInt(R.styleable.LevelSelectionView_item_not_selected_alpha, DEFAULT_TRANSPARENCY)
        highlightSelectionNeighbours = typedArray.getBoolean(R.styleable.LevelSelectionView_highlight_selection_neighbours, true)
        labelColor = typedArray.getColor(R.styleable.LevelSelectionView_label_color, Color.BLACK)
        mItemSidePadding = typedArray.getDimension(R.styleable.LevelSelectionView_item_side_padding, defaultItemSidePadding.toFloat()).toInt()
    }

    fun setColors(colors: IntArray?) {
        mColors = colors
        updateWidget()
    }

    fun setLabels(labels: Array<String>?) {
        mLabels = labels
        updateWidget()
    }

    fun setColorsAndLabels(colorList: IntArray?, labels: Array<String>) {
        mColors = colorList
        mLabels = labels
        updateWidget()
    }

    fun setShowLabels(showLabels: Boolean) {
        mShowLabels = showLabels
        updateWidget()
    }

    fun setHighlightSelectionNeighbours(highlightSelectionNeighbours: Boolean) {
        this.highlightSelectionNeighbours = highlightSelectionNeighbours
        updateWidget()
    }

    fun setItemSidePadding(itemSidePadding: Int) {
        this.mItemSidePadding = itemSidePadding
        updateWidget()
    }

    /**
     * Button i gets color i and label mLabels[i], so mLabels, when set, must be at least as long
     * as mColors. Without labels, the index itself becomes the label, e.g. "0", "1". A null or
     * empty color array leaves the group empty.
     */
    protected fun updateWidget() {
        orientation = HORIZONTAL
        removeAllViews()
        if (mColors != null && mColors?.isNotEmpty() == true) {
            val inflater = LayoutInflater.from(context)
            for (i in mColors!!.indices) {
                val label = if (mLabels != null) mLabels!![i] else "" + i
                val color = mColors!![i]
                val button = createRadioButton(color, label, inflater)
                addView(button)
            }
        }
        setOnCheckedChangeListener(this)
    }

    /**
     * First finds the child whose id matches checkedId, or -1 if none matches. Then each button
     * gets an animation from its old size to its new one.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        var selectedViewIndex = -1
        for (i in 0 until group.childCount) {
            if ((group.getChildAt(i) as AppCompatRadioButton).id == checkedId) {
                selectedViewIndex = i
                break
            }
        }

        // Now we want to apply the animation only to the selected button and its surroundings
        for (i in 0 until group.childCount) {
            val button = group.getChildAt(i) as AppCompatRadioButton
            // Drops the animation left from the previous change, so only the ones chosen below run
            // now.
            button.animation = null
            // Example with neighbours highlighted, going from 2 to 3: button 3 goes medium to big,
            // 2 goes big to medium, 4 goes small to medium, 1 goes medium to small, and the others
            // get no animation.
            if (i == selectedViewIndex) {
                // Becomes bigger
                val animation = when {
                    highlightSelectionNeighbours && selectedIndex != -1 && (selectedIndex == i - 1 || selectedIndex == i + 1)     -> scaleMediumToBigAnimation
                    else                                                                                                            -> scaleSmallToBigAnimation
                }
                button.animation = animation
            } else {
                // Whether a button is a neighbour is judged from the new position. Whether it was
                // previously selected decides between big-to-medium and small-to-medium.
                if (highlightSelectionNeighbours && selectedViewIndex != -1 && (i == selectedViewIndex - 1 || i == selectedViewIndex + 1)) {
                    val animation: Animation
                    animation = if (selectedIndex != -1 && selectedIndex == i) {
                        // It goes from big to medium
                        scaleBigToMediumAnimation
                    } else {
                        // From small to medium
                        scaleSmallToMediumAnimation
                    }
                    button.animation = animation
                } else if (selectedIndex != -1) {
                    var animation: Animation? = null
                    if (selectedIndex == i) {
                        // Goes from big to small
                        animation = scaleBigToSmallAnimation
                    } else if (highlightSelectionNeighbours && (selectedIndex - 1 == i || selectedIndex + 1 == i)) {
                        // It goes from medium to small
                        animation = scaleMediumToSmallAnimation
                    }
                    button.animation = animation
                }
            }
            // Do not let clean the animation after it finishes, so the appearance of the button will still shown
            if (button.animation != null) {
                button.animation.fillAfter = true
                // Apply an animation to the button
                button.startAnimation(button.animation)
            }
        }

        // This is assigned only after the loop, because the loop needs the previous value.
        selectedIndex = selectedViewIndex
        if (onLevelSelectedListener != null) {
            if (selectedViewIndex != -1) {
                onLevelSelectedListener?.onLevelSelected(selectedIndex)
            } else {
                onLevelSelectedListener?.onNothingSelected()
            }
        }
    }

    private fun createRadioButton(color: Int, label: String,
                                  inflater: LayoutInflater): AppCompatRadioButton {
        // The subclass layout's root must be an AutofitRadioButton, or the cast fails.
        val button = inflater.inflate(radioButtonResourceId, null) as AutofitRadioButton

        button.setBackgroundColor(Color.TRANSPARENT)
        button.setPadding(mItemSidePadding, button.paddingTop, mItemSidePadding,
                button.paddingBottom)
        // Checked labels use labelColor and unchecked ones use it with itemNotSelectedAlpha.
        // Hidden labels get text size 0 and no text.
        if (mShowLabels) {
            button.setTextColor(ColorStateList(arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)),
                    intArrayOf(labelColor, ColorUtils.setAlphaComponent(labelColor,
                            itemNotSelectedAlpha))))
            button.text = label
        } else {
            button.textSize = 0f
        }

        val selectedDrawable = createShape(color, true)
        val deselectedDrawable = createShape(color, false)
        // createShape runs once per state, giving each button its own selected and unselected
        // drawable under the label.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_checked), deselectedDrawable)
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, stateListDrawable)
        button.compoundDrawablePadding = resources
                .getDimensionPixelOffset(R.dimen.radio_button_level_rectangle_text_padding)
        return button
    }

    fun setOnLevelSelectedListener(onLevelSelectedListener: OnLevelSelectedListener?) {
        this.onLevelSelectedListener = onLevelSelectedListener
    }

    protected abstract val radioButtonResourceId: Int
    protected abstract fun createShape(color: Int, isSelected: Boolean): Drawable
    abstract val defaultItemSidePadding: Int

    interface OnLevelSelectedListener {
        fun onLevelSelected(level: Int)
        fun onNothingSelected()
    }

    companion object {
        private const val DEFAULT_TRANSPARENCY = 255
    }
}
