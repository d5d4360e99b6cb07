/*
 * Level selector whose buttons show colored rectangles, built from fixed drawable resources for
 * the selected and unselected states. Each measure pass splits the view's width evenly among the
 * buttons. Item size comes from dimension resources, not from the styled attributes.
 */
package com.talsatec.views.common.levelselectionview

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.talsatec.views.common.R

class RectangleLevelSelectionView : LevelSelectionView {
  private var itemHeight = 0
  var itemWidth = 0
    private set
  /**
   * Whether unselected items are drawn with a border
   */
  private var addUnselectedBorder = false

  /**
   * Without attributes, setAttrs is skipped, so itemWidth and itemHeight stay 0. Selected shapes
   * are then 0 by 0, and unselected ones are sized only by the border dimension.
   */
  constructor(context: Context) : super(context) {
    updateWidget()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setAttrs(attrs)
    updateWidget()
  }

  override fun setAttrs(attrs: AttributeSet) {
    super.setAttrs(attrs)
    val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RectangleLevelSelectionView)
    itemHeight = resources.getDimension(R.dimen.shape_numeric_range_button_height).toInt()
    itemWidth = resources.getDimension(R.dimen.shape_numeric_range_button_width).toInt()
    typedArray.recycle()
  }

  override fun createShape(color: Int, isSelected: Boolean): Drawable {
    val gradientDrawable: GradientDrawable
    gradientDrawable = if (isSelected) {
      ContextCompat.getDrawable(context, R.drawable.shape_square_selected) as GradientDrawable
    } else {
      if (addUnselectedBorder) {
        ContextCompat.getDrawable(context, R.drawable.shape_square_unselected_border) as GradientDrawable
      } else {
        ContextCompat.getDrawable(context, R.drawable.shape_square_unselected) as GradientDrawable
      }
    }
    gradientDrawable.setColor(color)
    // Unselected shapes are one border dimension larger each way. For example, width 40 with
    // border 4 gives 44 unselected and 40 selected.
    gradientDrawable.setSize(
        itemWidth + if (isSelected) 0 else resources.getDimension(R.dimen.shape_square_border_selected).toInt(),
        itemHeight + if (isSelected) 0 else resources.getDimension(R.dimen.shape_square_border_selected).toInt()
    )
    gradientDrawable.mutate()
    return gradientDrawable
  }

  /**
   * Widths are set after super.onMeasure, so they apply from the next layout pass. For example,
   * 302 px across 4 colors gives 75 each and leaves 2 px over. An empty color array has no
   * children, so the division never runs.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // give every button an equal share of the width
    for (i in 0 until childCount) {
      if (mColors != null) {
        val width = measuredWidth / mColors!!.size
        getChildAt(i).layoutParams.width = width
      }
    }
  }

  override val defaultItemSidePadding: Int
    get() = resources.getDimension(R.dimen.radio_button_level_square_side_padding).toInt()
  override val radioButtonResourceId: Int
    get() = R.layout.radio_button_level_square

  /**
   * This and setAddUnselectedBorder do not rebuild the buttons. They only affect shapes created by
   * a later updateWidget, such as through setColors.
   */
  fun setSqueezedItemSize() {
    itemWidth = resources.getDimension(R.dimen.shape_numeric_range_button_width_small).toInt()
    itemHeight = resources.getDimension(R.dimen.shape_numeric_range_button_height_small).toInt()
  }

  fun setAddUnselectedBorder(addUnselectedBorder: Boolean) {
    this.addUnselectedBorder = addUnselectedBorder
  }
}
