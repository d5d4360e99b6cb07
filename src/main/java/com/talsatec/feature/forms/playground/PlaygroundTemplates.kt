/*
 * Sample data types and small composables for the forms playground. The templates keep no state of
 * their own: the counter, single choice and multi select templates answer a tap by building a
 * changed copy of their data class and handing it to the callback, so the caller must store that
 * copy and pass it back in for the screen to change. The authentication and date field templates
 * and the date dialog only forward clicks to their callbacks.
 */
package com.talsatec.feature.forms.playground

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talsatec.feature.forms.usecase.SingleChoiceData
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.model.Country

// Plain stand-ins for the playground's sample templates: each shows its data as text and passes
// taps on to its callbacks.

enum class FormatConfig { Email }

enum class FormatSize { Small }

enum class HerseyColor { TemplateUIHeader }

/**
 * Fields run max, min, step in that order; InputCounterTemplate uses step as the increment and min
 * as the value after passing max.
 */
data class INT(val max: Int, val min: Int, val step: Int)

data class PhoneTemplateData(val countries: List<Country>, val selectedCountry: Country, val number: String)

data class TextInputData(val text: String, val config: FormatConfig)

data class InputCounterData(val config: INT, val quantity: Int)

data class AttachmentData(
    val title: String,
    val description: String,
    val enableSignature: Boolean,
    val required: Boolean,
    val size: Long,
    val acceptedTypes: List<String>,
)

data class AuthenticatedData(val userFirstName: String, val userInitial: String, val signedTime: String, val isDarkTheme: Boolean)

data class LabelData(val content: String, val isDarkTheme: Boolean, val textColor: HerseyColor)

data class MultiSelectData(val choices: List<Choice>, val selectedValues: List<String>, val config: FormatConfig?)

/**
 * Only the Date case is defined; each of its millisecond fields may be null.
 */
sealed class DateTimeData {
    data class Date(
        val dateMillis: Long?,
        val previewDateMillis: Long?,
        val previewTimeMillis: Long?,
        val timeMillis: Long?,
        val displaySize: FormatSize,
    ) : DateTimeData()
}

object TestUtilities {
    /**
     * Yields three choices, built from the pairs "Choice 1"/"1" through "Choice 3"/"3".
     */
    fun getChoicesForTest(): List<Choice> = (1..3).map { Choice("Choice $it", "$it") }
}

@Composable
fun likeDark(): Boolean = isSystemInDarkTheme()

@Composable
fun PhoneTemplate(modifier: Modifier, templateData: PhoneTemplateData, onElementChanged: (PhoneTemplateData) -> Unit) {
    // Joins the selected country's phoneCode and the number directly, with no separator between
    // them.
    Text(text = templateData.selectedCountry.phoneCode + templateData.number, modifier = modifier)
}

@Composable
fun TextInputTemplate(modifier: Modifier, inputData: TextInputData, onTextChanged: (String) -> Unit, isReadOnly: Boolean) {
    Text(text = inputData.text, modifier = modifier)
}

@Composable
fun InputCounterTemplate(modifier: Modifier, inputData: InputCounterData, onNumberChange: (InputCounterData) -> Unit) {
    Text(
        text = inputData.quantity.toString(),
        modifier = modifier.clickable {
            // Wraps rather than clamps: with min 0, max 10 and step 5, quantity 5 goes to 10,
            // while quantity 10 gives 15, which is over max, so it becomes 0.
            val next = inputData.quantity + inputData.config.step
            onNumberChange(inputData.copy(quantity = if (next > inputData.config.max) inputData.config.min else next))
        },
    )
}

@Composable
fun SingleChoiceDialogTemplate(
    modifier: Modifier,
    singleChoiceData: SingleChoiceData,
    onElementChanged: (SingleChoiceData) -> Unit,
    isDarkTheme: Boolean,
) {
    Column(modifier = modifier) {
        // Each tap replaces selectedValue with the tapped choice's value; tapping the current
        // choice again sends an unchanged copy.
        singleChoiceData.choices.forEach { choice ->
            Text(
                text = choice.label,
                modifier = Modifier.clickable { onElementChanged(singleChoiceData.copy(selectedValue = choice.value)) },
            )
        }
    }
}

@Composable
fun AttachmentTemplate(modifier: Modifier, data: AttachmentData, onAttachmentChanged: () -> Unit, onAttachmentDeleted: () -> Unit) {
    Column(modifier = modifier) {
        Text(text = data.title)
        Text(text = data.description)
    }
}

@Composable
fun AuthenticatedTemplate(modifier: Modifier, authenticatedData: AuthenticatedData, isDarkTheme: Boolean, onSignInClicked: () -> Unit) {
    // Shows the first name and signed time joined by one space, and any tap calls onSignInClicked.
    Text(
        text = "${authenticatedData.userFirstName} ${authenticatedData.signedTime}",
        modifier = modifier.clickable { onSignInClicked() },
    )
}

@Composable
fun LabelTemplate(modifier: Modifier, labelData: LabelData) {
    Text(text = labelData.content, modifier = modifier)
}

@Composable
fun MultiSelectDialogTemplate(
    modifier: Modifier,
    multiSelectData: MultiSelectData,
    onElementChanged: (MultiSelectData) -> Unit,
    isDarkTheme: Boolean,
) {
    Column(modifier = modifier) {
        multiSelectData.choices.forEach { choice ->
            Text(
                text = choice.label,
                modifier = Modifier.clickable {
                    // Toggles one value: with selected ["1"], tapping "2" sends ["1", "2"] and
                    // tapping "1" then sends ["2"]; removal drops only the first matching entry.
                    val selected = multiSelectData.selectedValues
                    onElementChanged(
                        multiSelectData.copy(
                            selectedValues = if (choice.value in selected) selected - choice.value else selected + choice.value
                        )
                    )
                },
            )
        }
    }
}

@Composable
fun DateTimeDialog(state: DateTimeData, onDismiss: () -> Unit, onPositiveClick: () -> Unit, onNegativeClick: () -> Unit) {
    // OK and Cancel each call their own callback and then onDismiss; a dismiss request from
    // outside the buttons calls onDismiss only.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text = state.toString()) },
        confirmButton = { TextButton(onClick = { onPositiveClick(); onDismiss() }) { Text("OK") } },
        dismissButton = { TextButton(onClick = { onNegativeClick(); onDismiss() }) { Text("Cancel") } },
    )
}

@Composable
fun DateTimeTemplate(onFieldClicked: () -> Unit, modifier: Modifier, templateData: DateTimeData) {
    // Shows the data class text form, such as Date(dateMillis=null, ...), and forwards a tap to
    // onFieldClicked.
    Text(text = templateData.toString(), modifier = modifier.clickable { onFieldClicked() })
}
