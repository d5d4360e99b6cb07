package com.talsatec.views.common.report.layout

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talsatec.views.common.R
import com.talsatec.views.common.report.model.Answer
import com.talsatec.views.common.report.model.Question
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * @property question Question
 * @property isNeutralColorScale [Boolean] defines if the view should have a neutral color scale for numeric view.
 * @property hideLabels hides the scale numbers. Default value is false.
 */
@ExcludeFromJacocoGeneratedReport
abstract class QuestionLayout<A : Answer<*, *>> : LinearLayout {

    lateinit var question: Question
    var isNeutralColorScale: Boolean = false
    var hideLabels: Boolean = false

    private var onTriggerValidation: (() -> Unit)? = null

    constructor(context: Context?, onTriggerValidation: (() -> Unit)?) : super(context) {
        this.onTriggerValidation = onTriggerValidation
        initLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?, onTriggerValidation: (() -> Unit)?): super(context, attrs) {
        this.onTriggerValidation = onTriggerValidation
        initLayout()
    }

    constructor(
        context: Context?,
        question: Question,
        isNeutralColorScale: Boolean,
        hideLabels: Boolean,
        onTriggerValidation: (() -> Unit)?
    )

            : super(context) {
        this.question = question
        this.isNeutralColorScale = isNeutralColorScale
        this.hideLabels = hideLabels
        this.onTriggerValidation = onTriggerValidation
        initLayout()
    }

    /**
     * Runs from every constructor, so createLayout executes during construction, before any
     * subclass property initializers. In the first two constructors question is not yet assigned,
     * so createLayout must not read it there.
     */
    private fun initLayout() {
        orientation = VERTICAL
        val containerLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Replaces any layout params the parent might assign later; the container fills the width
        // and wraps its content's height.
        this.layoutParams = containerLayoutParams

        val inflater = LayoutInflater.from(context)

        // The subclass adds its own views first; the separator is appended after them so it always
        // sits at the bottom of the question.
        createLayout(inflater)

        val separatorView = View(context)
        separatorView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.questionnaire_separator_height).toInt()
            )
        separatorView.setBackgroundColor(
            ContextCompat.getColor(
            context,
            R.color.athlete_list_item_separator_grey
            )
        )
        addView(separatorView)
    }

    abstract fun createLayout(inflater: LayoutInflater)

    /**
     * @return the actual selected value from the scale or text.
     */
    abstract fun getAnswer(): A?

    /**
     * @return [Boolean] indicating if the question has a valid answer.
     * Default value is true.
     */
    open fun hasValidAnswer(): Boolean {
        return true
    }

    /**
     * @return [Boolean] indicating if there is a need for triggering a host-side validation of questions.
     * Default value is false. To be used with subclasses that have no ability or need of performing validation by themselves.
     */
    open fun isValidationNeeded(): Boolean {
        return false
    }

    /**
     * Notifies listeners through a local broadcast with action "start_collection" and then calls
     * the optional callback. Both happen on every call, so listeners should tolerate repeated
     * triggers.
     */
    protected fun triggerValidation() {
        // send a message to activities. This is used
        // to trigger the validation of the answer.
        val intent = Intent()
        intent.action = "start_collection"
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        onTriggerValidation?.invoke()
    }

    /**
     * Treats a null isRequired as not required. Throws if question was never assigned.
     */
    fun isRequired(): Boolean {
        return question.isRequired == true
    }
}
