/*
 * Renders a scrolling catalogue of sample form sections and design-system widgets inside one
 * Compose column. Each interactive sample keeps its own remember or rememberSaveable holder. The
 * sample's callback writes into that holder, which causes a recomposition that passes the new
 * value back into the same sample, so the widget shows what was picked. The owning fragment
 * supplies two things: the country list for the phone field, read on every recomposition, and the
 * child fragment manager used to open the date pickers. Nothing is shared between samples except
 * that fragment, one snackbar host state and the spacing rules of the enclosing column.
 */
package com.talsatec.feature.forms.playground

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

import com.talsatec.feature.forms.R
import com.talsatec.feature.common.R as CommonR
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.feature.forms.ui.compose.example.ExampleButtonWrapperComponent
import com.talsatec.feature.forms.ui.compose.example.ExampleTextWrapperComponent
import com.talsatec.feature.forms.ui.compose.section.AttachmentStateComponent
import com.talsatec.feature.forms.ui.compose.section.BloodPressureComponent
import com.talsatec.feature.forms.ui.compose.section.MultiChoiceComponent
import com.talsatec.feature.forms.ui.compose.section.RangeStateComponent
import com.talsatec.feature.forms.ui.compose.section.SocialSecurityNumberStateComponent
import com.talsatec.feature.forms.ui.compose.section.TextContentComponent
import com.talsatec.feature.forms.ui.compose.section.TextFieldInputComponent
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.AttachmentState
import com.talsatec.feature.forms.ui.model.section.states.MultiChoiceState
import com.talsatec.feature.forms.ui.model.section.states.RangeState
import com.talsatec.feature.forms.ui.model.section.states.SocialSecurityNumberState
import com.talsatec.feature.forms.ui.model.section.states.TextContentState
import com.talsatec.feature.forms.ui.model.section.states.TextFieldState
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.compose.AddNotesComposable
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.TriStateCheckboxComposable
import com.talsatec.views.templateui.compose.SimpleCheckboxComposable
import com.talsatec.views.templateui.compose.MultiChoiceSelectorComposable
import com.talsatec.views.templateui.compose.SingleChoiceSelectorComposable
import com.talsatec.views.templateui.compose.CompactChoiceSelectorComposable
import com.talsatec.views.templateui.compose.DestructButtonComposable
import com.talsatec.views.templateui.compose.DestructButtonType
import com.talsatec.views.templateui.compose.DropDownMenuComposable
import com.talsatec.views.templateui.compose.EmailComposable
import com.talsatec.views.templateui.compose.FeetInchesComposable
import com.talsatec.views.templateui.compose.SingleFieldAndUnitComposable
import com.talsatec.views.templateui.compose.DoubleFieldAndUnitComposable
import com.talsatec.views.templateui.compose.NumberPickerComposable
import com.talsatec.views.templateui.compose.PhoneNumberComposable
import com.talsatec.views.templateui.compose.PrimaryButtonComponent
import com.talsatec.views.templateui.compose.QuestionProgressBar
import com.talsatec.views.templateui.compose.RangeDatePickerComposable
import com.talsatec.views.templateui.compose.SecondaryButtonComposable
import com.talsatec.views.templateui.compose.SignatureBoxComposable
import com.talsatec.views.templateui.compose.SingleDatePickerComposable
import com.talsatec.views.templateui.compose.SingleFieldAndUnitComposableInputType
import com.talsatec.views.templateui.compose.SnackbarComposable
import com.talsatec.views.templateui.compose.SubtleButtonComposable
import com.talsatec.views.templateui.compose.TabComposable
import com.talsatec.views.templateui.compose.FieldRequiredWarning
import com.talsatec.views.templateui.extension.showMaterialDatePicker
import com.talsatec.views.templateui.model.CanvasData
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.model.ChoiceUI

internal class ExampleComponentFragmentContent(
  private val fragment: ExampleComponentFragment,
) : @Composable (paddingValues: PaddingValues) -> Unit {
  /**
   * Called by the Compose runtime, possibly many times. Each remember and rememberSaveable call
   * here is identified by its position in this body, so wrapping one in a condition or reordering
   * regions can attach stored values to the wrong sample. Holders made with rememberSaveable
   * survive configuration changes through saved instance state, while plain remember holders reset
   * to their initial value.
   */
  @Composable
  override fun invoke(paddingValues: PaddingValues) {
    // Padding is applied before verticalScroll, so the margins stay fixed and only the inner
    // content scrolls. Only the bottom inset of paddingValues is used; its top and side values are
    // ignored. spacedBy adds the default spacing between every child, and that includes the
    // Dividers and the Spacer.
    Column(
      modifier = Modifier
        .padding(dimensionResource(TemplateUiR.dimen.list_margin))
        .padding(bottom = paddingValues.calculateBottomPadding())
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.spacedBy(dimensionResource(TemplateUiR.dimen.list_spacing_default)),
    ) {
      // region Attachment
      val selectedValue = remember { mutableStateOf<AttachmentState.Data?>(null) }
      // The listener uses a safe cast, so a value that is not AttachmentState.Data clears the
      // selection to null instead of throwing. The holder uses plain remember, so the choice is
      // lost when the screen is recreated.
      AttachmentStateComponent(
        sectionFlowFields = SectionData.test(
          valueChangeListener = { _, value, _ ->
            selectedValue.value = (value as? AttachmentState.Data)
          },
        ),
        formState = AttachmentState(
          formFieldID = 1L,
          tag = "tag",
          enabled = true,
          value = selectedValue.value,
          label = "Attachment",
          hasUserInput = true,
        ),
        isReadOnly = true,
        isDeletable = true,
        openMediaList = { },
      )
      // endregion

      // region Range State - Circle
      val selectedCircleIndex = rememberSaveable { mutableStateOf(0) }
      // The listener's `value as Int` requires an Int. Any other type throws ClassCastException
      // inside the callback. The chosen index is written to the saveable holder and fed back as
      // the state's value, starting at 0.
      RangeStateComponent(
        sectionFlowFields = SectionData.test(
          valueChangeListener = { _, value, _ ->
            selectedCircleIndex.value = value as Int
          },
        ),
        formState = RangeState(
          formFieldID = 1L,
          tag = "tag",
          displayInfo = RangeState.DisplayInfo(
            style = RangeState.DisplayInfo.Style.Circle,
          ),
          enabled = true,
          value = selectedCircleIndex.value,
          label = "Circle rating",
          hasUserInput = true,
        ),
        isReadOnly = true,
        isDeletable = true,
        openMediaList = { },
      )
      // endregion

      // region Range State - Linear
      val selectedLinearIndex = rememberSaveable { mutableStateOf(1) }
      // The style describes a linear scale from min 1 to max 10 in steps of 1. The holder starts
      // at 1, which equals min. As with the circle sample, values reaching the listener must be
      // Int.
      RangeStateComponent(
        sectionFlowFields = SectionData.test(
          valueChangeListener = { _, value, _ ->
            selectedLinearIndex.value = value as Int
          },
        ),
        formState = RangeState(
          formFieldID = 1L,
          tag = "tag",
          displayInfo = RangeState.DisplayInfo(
            style = RangeState.DisplayInfo.Style.Linear(
              min = 1,
              max = 10,
              interval = 1,
            ),
          ),
          enabled = true,
          value = selectedLinearIndex.value,
          label = "Linear range",
          hasUserInput = true,
        ),
        isReadOnly = true,
        isDeletable = true,
        openMediaList = { },
      )
      // endregion

      // region Range State - Rating
      val selectedRatingIndex = rememberSaveable { mutableStateOf(0) }
      // Same store-and-feed-back loop as the other range samples, with the Rating style and a
      // starting value of 0.
      RangeStateComponent(
        sectionFlowFields = SectionData.test(
          valueChangeListener = { _, value, _ ->
            selectedRatingIndex.value = value as Int
          },
        ),
        formState = RangeState(
          formFieldID = 1L,
          tag = "tag",
          displayInfo = RangeState.DisplayInfo(
            style = RangeState.DisplayInfo.Style.Rating,
          ),
          enabled = true,
          value = selectedRatingIndex.value,
          label = "Rating",
          hasUserInput = true,
        ),
        isReadOnly = true,
        isDeletable = true,
        openMediaList = { },
      )
      // endregion

      // region Tabbed Design Component
      val selectedIndex = rememberSaveable { mutableStateOf(0) }
      // Tab index 0 is "Right" and index 1 is "Left". A click stores the tapped index, and the
      // next recomposition passes it back as selectedTabIndex.
      TabComposable(
        tabs = listOf("Right", "Left"),
        selectedTabIndex = selectedIndex.value,
        onTabClicked = { selectedIndex.value = it },
      )
      // endregion

      // region Notes Component
      val isDeletable = rememberSaveable { mutableStateOf(false) }
      // The deletable flag starts false and is saved across recreation. The component reports the
      // new flag through the trailing lambda below.
      AddNotesComposable(
        text = "Add notes",
        isDeletable = isDeletable.value,
      ) {
        // Storing the reported boolean is what lets the next recomposition pass the changed
        // isDeletable back in.
        isDeletable.value = it
      }
      // endregion

      Divider()

      // region Feet and Inches Composable
      val feetValue = rememberSaveable { mutableStateOf<Int?>(null) }
      // Feet and inches are held separately and both start as null, so neither part has a stored
      // value at first.
      val inchesValue = rememberSaveable { mutableStateOf<Int?>(null) }
      // The allowed ranges are 4 to 10 feet and 0 to 11 inches. Both parts are assigned inside one
      // callback, so the next recomposition sees the new pair together rather than one half
      // updated.
      FeetInchesComposable(
        label = "Height",
        feetValue = feetValue.value,
        minFeets = 4,
        maxFeets = 10,
        inchesValue = inchesValue.value,
        minInches = 0,
        maxInches = 11,
        hint = "ft inches",
        isDeletable = true,
        isReadOnly = true,
        hasError = false,
        isRequired = true,
        openMediaList = { },
        onValueChanged = { feet, inches ->
          feetValue.value = feet
          inchesValue.value = inches
        },
      )
      // endregion

      // region DropDownMenuComposable
      val vaccinationTypeIndex = rememberSaveable { mutableStateOf(-1) }
      // The starting index -1 matches none of the option indices 0 to 2, so no vaccination type is
      // selected at first. The callback ignores its first argument and keeps only the index.
      DropDownMenuComposable(
        title = "Allergy & Vaccination History",
        options = listOf(
          Choice("Moderna", "moderna"),
          Choice("Pfizer", "pfizer"),
          Choice("Unknown", "unknown"),
        ),
        selectedIndex = vaccinationTypeIndex.value,
        onClick = { _, index ->
          vaccinationTypeIndex.value = index
        },
      )
      // endregion

      Divider()

      // Shows the text wrapper sample with its own name as content.
      ExampleTextWrapperComponent("ExampleTextWrapperComponent")

      Divider()

      // region Compose Button
      val isPressed = remember { mutableStateOf(false) }
      // Italic caption naming the button sample below.
      Text(
        text = "ExampleButtonWrapperComponent",
        fontStyle = FontStyle.Italic,
      )
      // The click only ever sets the flag to true, so once pressed it stays pressed. Because it
      // uses plain remember, it returns to false when the screen is recreated.
      ExampleButtonWrapperComponent(
        text = "ExampleButtonWrapperComponent",
        onClick = { isPressed.value = true },
      )
      // Picks one of two string resources from the flag, so the label follows the button state on
      // the next recomposition.
      Text(
        text = stringResource(
          id = if (isPressed.value) {
            // Shown after the first click and for the rest of this composition.
            CommonR.string.button_pressed
          } else {
            // Shown initially and again after recreation.
            CommonR.string.button_not_pressed
          },
        ),
      )
      // endregion

      Divider()

      // region TriStateCheckboxComposable
      TriStateCheckboxComposable(
        text = "Tri-State Checkbox",
        onClick = { },
      )
      // endregion

      Divider()

      // region SimpleCheckboxComposable
      SimpleCheckboxComposable(
        text = "SimpleCheckboxComposable",
        onSizeChanged = { },
        onCheckedChange = { },
      )
      // endregion

      Divider()

      // region MultiChoiceSelectorComposable
      MultiChoiceSelectorComposable(
        title = "MultiChoiceSelectorComposable",
        options = listOf(
          ChoiceUI("Choice 1", "choice_1"),
          ChoiceUI("Choice 2", "choice_2"),
          ChoiceUI("Choice 3", "choice_3"),
        ),
        onClick = { },
      )
      // endregion

      Divider()

      // region SingleChoiceSelectorComposable
      SingleChoiceSelectorComposable(
        title = "SingleChoiceSelectorComposable",
        options = listOf(
          Choice("Choice 1", "choice_1"),
          Choice("Choice 2", "choice_2"),
          Choice("Choice 3", "choice_3"),
        ),
        onClick = { },
      )
      // endregion

      Divider()

      // region CompactChoiceSelectorComposable
      CompactChoiceSelectorComposable(
        title = "CompactChoiceSelectorComposable",
        options = listOf(
          Choice("Choice 1", "choice_1"),
          Choice("Choice 2", "choice_2"),
          Choice("Choice 3", "choice_3"),
        ),
        onClick = { },
      )
      // endregion

      // region FieldRequiredWarning
      FieldRequiredWarning()
      // endregion

      Divider()

      // region PrimaryButtonComponent Variations
      PrimaryButtonComponent(
        text = "Primary button default",
        onClick = { },
        contentType = ButtonContentType.TEXT_ONLY,
      )
      // From here, each primary button differs from its neighbour only in contentType, or in
      // isEnabled for the last one. All click handlers are empty.
      PrimaryButtonComponent(
        text = "Primary button left",
        onClick = { },
        contentType = ButtonContentType.LEFT_ARROW,
      )
      PrimaryButtonComponent(
        text = "Primary button down",
        onClick = { },
        contentType = ButtonContentType.DOWN_ARROW,
      )
      PrimaryButtonComponent(
        text = "Primary button left/down",
        onClick = { },
        contentType = ButtonContentType.LEFT_DOWN_ARROW,
      )
      PrimaryButtonComponent(
        text = "Add",
        onClick = { },
        contentType = ButtonContentType.ADD_ICON,
      )
      PrimaryButtonComponent(
        text = "Primary button icon",
        onClick = { },
        contentType = ButtonContentType.ADD_ICON_ONLY,
      )
      // Same content type as the first primary button, but with isEnabled set to false.
      PrimaryButtonComponent(
        text = "Primary button disabled",
        onClick = { },
        contentType = ButtonContentType.TEXT_ONLY,
        isEnabled = false,
      )
      // endregion

      // region SecondaryButtonComposable Variations
      SecondaryButtonComposable(
        text = "Secondary button default",
        onClick = { },
        contentType = ButtonContentType.TEXT_ONLY,
      )
      // The secondary variants repeat the primary sequence one-to-one: text only, left, down,
      // left/down, add, icon only, then disabled.
      SecondaryButtonComposable(
        text = "Secondary button left",
        onClick = { },
        contentType = ButtonContentType.LEFT_ARROW,
      )
      SecondaryButtonComposable(
        text = "Secondary button down",
        onClick = { },
        contentType = ButtonContentType.DOWN_ARROW,
      )
      SecondaryButtonComposable(
        text = "Secondary button left/down",
        onClick = { },
        contentType = ButtonContentType.LEFT_DOWN_ARROW,
      )
      SecondaryButtonComposable(
        text = "Add",
        onClick = { },
        contentType = ButtonContentType.ADD_ICON,
      )
      SecondaryButtonComposable(
        text = "Secondary button icon",
        onClick = { },
        contentType = ButtonContentType.ADD_ICON_ONLY,
      )
      // Disabled counterpart of the first secondary button.
      SecondaryButtonComposable(
        text = "Secondary button disabled",
        onClick = { },
        contentType = ButtonContentType.TEXT_ONLY,
        isEnabled = false,
      )
      // endregion

      Divider()

      // region EmailComposable
      EmailComposable(
        label = "Email Address",
        openMediaList = { },
      )
      // endregion

      Spacer(modifier = Modifier.height(10.dp))

      // This divider sits below both the 10 dp Spacer and the column's own spacedBy gap, so the
      // space above it is larger than between other samples.
      Divider()

      // region PhoneNumberComposable
      PhoneNumberComposable(
        label = "Phone Number",
        countryList = fragment.countryHelper.getCountryList(),
        isPhoneNumber = true,
        isReadOnly = true,
        openMediaList = { _, _, _ -> },
      )
      // endregion

      // region SubtleButtonComposable Variations
      SubtleButtonComposable(
        text = "Subtle button default",
        onClick = { },
        contentType = ButtonContentType.TEXT_ONLY,
      )
      // The subtle variants follow the same seven-step sequence as the primary and secondary
      // groups.
      SubtleButtonComposable(
        text = "Subtle button left",
        onClick = { },
        contentType = ButtonContentType.LEFT_ARROW,
      )
      SubtleButtonComposable(
        text = "Subtle button down",
        onClick = { },
        contentType = ButtonContentType.DOWN_ARROW,
      )
      SubtleButtonComposable(
        text = "Subtle button left/down",
        onClick = { },
        contentType = ButtonContentType.LEFT_DOWN_ARROW,
      )
      SubtleButtonComposable(
        text = "Add",
        onClick = { },
        contentType = ButtonContentType.ADD_ICON,
      )
      SubtleButtonComposable(
        text = "Subtle button icon",
        onClick = { },
        contentType = ButtonContentType.ADD_ICON_ONLY,
      )
      // Disabled counterpart of the first subtle button.
      SubtleButtonComposable(
        text = "Subtle button disabled",
        onClick = { },
        contentType = ButtonContentType.TEXT_ONLY,
        isEnabled = false,
      )
      // endregion

      // region DestructButtonComposable Variations
      DestructButtonComposable(
        text = "Destruct button default",
        contentType = DestructButtonType.DEFAULT,
        onClick = { },
      )
      // Destruct buttons take a DestructButtonType instead of ButtonContentType. The group covers
      // DEFAULT, PRIMARY and ICON, then a disabled DEFAULT.
      DestructButtonComposable(
        text = "Destruct button primary",
        contentType = DestructButtonType.PRIMARY,
        onClick = { },
      )
      DestructButtonComposable(
        text = "Destruct button icon",
        contentType = DestructButtonType.ICON,
        onClick = { },
      )
      // Disabled variant built on DestructButtonType.DEFAULT with isEnabled false.
      DestructButtonComposable(
        text = "Destruct button disabled",
        contentType = DestructButtonType.DEFAULT,
        onClick = { },
        isEnabled = false,
      )
      // endregion

      Divider()

      // region SnackbarComposable Variations
      val snackbarState = remember { SnackbarHostState() }
      // One SnackbarHostState is remembered once and passed to all seven snackbar samples. They
      // differ in snackbarType and in which message arguments are given.
      SnackbarComposable(
        hostState = snackbarState,
        snackbarType = SnackbarType.SUCCESS,
        messageTitle = "Success!",
      )
      SnackbarComposable(
        hostState = snackbarState,
        snackbarType = SnackbarType.INFORMATION,
        messageTitle = "Some Info",
      )
      SnackbarComposable(
        hostState = snackbarState,
        snackbarType = SnackbarType.WARNING,
        messageTitle = "Warning!",
      )
      SnackbarComposable(
        hostState = snackbarState,
        snackbarType = SnackbarType.LOADING,
        messageTitle = "Loading...",
      )
      SnackbarComposable(
        hostState = snackbarState,
        snackbarType = SnackbarType.ERROR,
        messageTitle = "This is an error",
      )
      // Adds messageText to a title, unlike the five samples above, which pass only messageTitle.
      SnackbarComposable(
        hostState = snackbarState,
        snackbarType = SnackbarType.SUCCESS,
        messageTitle = "Title",
        messageText = "description",
      )
      // Like the previous sample, plus the text argument.
      SnackbarComposable(
        hostState = snackbarState,
        snackbarType = SnackbarType.SUCCESS,
        messageTitle = "Title",
        messageText = "description",
        text = "example link",
      )
      // endregion

      Divider()

      // region NumberPickerComponent
      NumberPickerComposable(
        label = "# of times",
        onValueChanged = { },
      )
      // endregion

      Divider()

      // region BloodPressureComponent
      BloodPressureComponent(
        label = stringResource(id = CommonR.string.blood_pressure),
        addSystolicBPMedia = { },
        addDiastolicBPMedia = { },
      )
      // endregion

      Divider()

      // region SocialSecurityNumberComposable
      SocialSecurityNumberStateComponent(
        sectionFlowFields = SectionData.test(),
        formState = SocialSecurityNumberState(
          formFieldID = 1L,
          tag = "Multiline Text field",
          displayInfo = SocialSecurityNumberState.DisplayInfo(hiddenRanges = listOf(2, 3, 4)),
          enabled = true,
          value = "12-11-1234",
          label = "Social Security Number",
          validation = BaseState.Validation.NOT_SET,
        ),
      )
      // endregion

      Divider()

      // Fixed sample values; 14 of 28 puts the current question at exactly the halfway point.
      QuestionProgressBar(
        currentQuestion = 14,
        totalQuestions = 28,
      )

      Divider()

      // region SingleDatePickerComposable
      val selectedMilliseconds = rememberSaveable { mutableStateOf<Long?>(null) }
      // The component passes its current value as `it`, which becomes the picker's start. The
      // value is null until a date has been chosen once, and it is kept across recreation.
      SingleDatePickerComposable(
        label = "Date of injury",
        valueMilliseconds = selectedMilliseconds.value,
        isRequired = true,
        onClick = {
          fragment.childFragmentManager.showMaterialDatePicker(
            start = it,
            label = "Date of injury",
          ) {
            // This `it` is the value the picker returns, not the outer start value it shadows.
            // Storing it updates valueMilliseconds on the next recomposition.
            selectedMilliseconds.value = it
          }
        },
      )
      // endregion

      Divider()

      // region RangeDatePickerComposable
      val selectedFromMilliseconds = rememberSaveable { mutableStateOf<Long?>(null) }
      // The end of the range has its own saveable holder, independent of the start. Both begin as
      // null.
      val selectedToMilliseconds = rememberSaveable { mutableStateOf<Long?>(null) }
      // Each side opens its own picker, seeded with that side's current value and writing back
      // only to that side. Both pickers use the same label.
      RangeDatePickerComposable(
        fromValueMilliseconds = selectedFromMilliseconds.value,
        toValueMilliseconds = selectedToMilliseconds.value,
        isRequired = true,
        onClickFrom = {
          fragment.childFragmentManager.showMaterialDatePicker(
            start = it,
            label = "Date of injury",
          ) {
            // Stores the picked value as the range start only.
            selectedFromMilliseconds.value = it
          }
        },
        onClickTo = {
          fragment.childFragmentManager.showMaterialDatePicker(
            start = it,
            label = "Date of injury",
          ) {
            // Stores the picked value as the range end only.
            selectedToMilliseconds.value = it
          }
        },
      )
      // endregion

      Divider()

      // region SignatureBoxComposable
      val canvasData = remember { CanvasData() }
      // CanvasData is remembered so the same instance is passed on every recomposition. It is not
      // saved across recreation, and the delete callback here does nothing.
      SignatureBoxComposable(
        description = "Staff Signature",
        signature = canvasData,
        onDeleteClick = { },
      )
      // endregion

      Divider()

      // region FieldAndUnitComposable Variations
      SingleFieldAndUnitComposable(
        fieldName = "Weight (Decimal input)",
        units = "lbs",
        singleFieldAndUnitComposableInputType = SingleFieldAndUnitComposableInputType.DECIMAL,
        isRequired = true,
        openMediaList = { },
      )
      // Integer-input variant. It sets isDeletable and leaves isRequired at its default, the
      // reverse of the decimal sample above.
      SingleFieldAndUnitComposable(
        fieldName = "Weight (Integer input)",
        units = "lbs",
        singleFieldAndUnitComposableInputType = SingleFieldAndUnitComposableInputType.INTEGER,
        isDeletable = true,
        openMediaList = { },
      )
      // Both fields of this two-field sample take integers. The component is given a main unit of
      // mm and a units value of lbs.
      DoubleFieldAndUnitComposable(
        fieldName = "KT-1000 (Integer input)",
        units = "mm",
        unitsValues = "lbs",
        field1InputType = SingleFieldAndUnitComposableInputType.INTEGER,
        field2InputType = SingleFieldAndUnitComposableInputType.INTEGER,
        openMediaList = { },
        onClick = { },
      )
      // Decimal counterpart of the previous sample, and additionally marked required.
      DoubleFieldAndUnitComposable(
        fieldName = "KT-1000 (Decimal input)",
        units = "mm",
        unitsValues = "lbs",
        field1InputType = SingleFieldAndUnitComposableInputType.DECIMAL,
        field2InputType = SingleFieldAndUnitComposableInputType.DECIMAL,
        isRequired = true,
        openMediaList = { },
        onClick = { },
      )
      // endregion

      Divider()

      // region TextFieldInputComponent Variations
      TextFieldInputComponent(
        sectionFlowFields = SectionData.test(),
        formState = TextFieldState(
          formFieldID = 1L,
          tag = "tag1",
          displayInfo = TextFieldState.DisplayInfo(isCompact = true),
          enabled = true,
          label = "Single Line Compact Text Field",
          validation = BaseState.Validation.NOT_SET,
        ),
      )

      // Every form-state sample on this screen uses formFieldID 1L, so the IDs do not tell the
      // samples apart. This one uses DisplayInfo defaults, unlike the compact one above.
      TextFieldInputComponent(
        sectionFlowFields = SectionData.test(),
        formState = TextFieldState(
          formFieldID = 1L,
          tag = "tag 1",
          displayInfo = TextFieldState.DisplayInfo(),
          enabled = true,
          label = "Single Line Text Field",
          validation = BaseState.Validation.NOT_SET,
        ),
      )

      // Third text-field sample. It leaves isCompact at its default and passes isMultiline
      // explicitly.
      TextFieldInputComponent(
        sectionFlowFields = SectionData.test(),
        formState = TextFieldState(
          formFieldID = 1L,
          tag = "Multiline Text field",
          displayInfo = TextFieldState.DisplayInfo(isMultiline = false),
          enabled = true,
          label = "Multiline text field",
          validation = BaseState.Validation.NOT_SET,
        ),
      )
      // endregion

      Divider()

      // region MultiChoiceComponent Variations
      val selectedChoices = rememberSaveable { mutableStateOf<List<String>?>(null) }
      // The listener's hard cast requires a List and throws on anything else. filterIsInstance
      // then keeps only the String elements, so a value of ["left", 3, "right"] is stored as
      // ["left", "right"]. The stored list is passed back as the state's value; it starts as null.
      MultiChoiceComponent(
        sectionFlowFields = SectionData.test(
          valueChangeListener = { _, value, _ ->
            selectedChoices.value = (value as List<*>).filterIsInstance<String>()
          },
        ),
        formState = MultiChoiceState(
          formFieldID = 1L,
          tag = stringResource(id = TemplateUiR.string.test_tag_multi_choice_display),
          displayInfo = MultiChoiceState.DisplayInfo(
            style = MultiChoiceState.DisplayInfo.Style.DEFAULT,
            options = listOf(
              Choice("Left", "left"),
              Choice("Middle", "middle"),
              Choice("Right", "right"),
            ),
          ),
          enabled = true,
          value = selectedChoices.value,
          label = "MultiChoice Dropdown Default",
          required = listOf(MultiChoiceState.Required()),
        ),
      )

      // The value is a literal and SectionData.test() gets no listener, so each recomposition
      // passes left and right again and nothing in this code stores a change.
      MultiChoiceComponent(
        sectionFlowFields = SectionData.test(),
        formState = MultiChoiceState(
          formFieldID = 1L,
          tag = stringResource(id = TemplateUiR.string.test_tag_multi_choice_display),
          displayInfo = MultiChoiceState.DisplayInfo(
            style = MultiChoiceState.DisplayInfo.Style.GRID,
            options = listOf(
              Choice("Left", "left"),
              Choice("Middle", "middle"),
              Choice("Right", "right"),
            ),
          ),
          enabled = true,
          value = listOf("left", "right"),
          label = "MultiChoice Grid",
          required = listOf(MultiChoiceState.Required()),
        ),
      )

      // Same fixed selection and options as the grid sample; only the style differs.
      MultiChoiceComponent(
        sectionFlowFields = SectionData.test(),
        formState = MultiChoiceState(
          formFieldID = 1L,
          tag = stringResource(id = TemplateUiR.string.test_tag_multi_choice_display),
          displayInfo = MultiChoiceState.DisplayInfo(
            style = MultiChoiceState.DisplayInfo.Style.COMPACT_GRID,
            options = listOf(
              Choice("Left", "left"),
              Choice("Middle", "middle"),
              Choice("Right", "right"),
            ),
          ),
          enabled = true,
          value = listOf("left", "right"),
          label = "MultiChoice Compact",
          required = listOf(MultiChoiceState.Required()),
        ),
      )
      // endregion

      Divider()

      // region TextDisplayComponent Variations
      TextContentComponent(
        formState = TextContentState(
          formFieldID = 1L,
          tag = stringResource(id = R.string.text_display_test_tag),
          displayInfo =
          TextContentState.DisplayInfo("No Format - Content Display"),
        ),
      )

      // Shares the tag resource with the other two text samples. The content wraps the sentence in
      // double asterisks to match its "Bold" label; how those are drawn is up to
      // TextContentComponent.
      TextContentComponent(
        formState = TextContentState(
          formFieldID = 1L,
          tag = stringResource(id = R.string.text_display_test_tag),
          displayInfo =
          TextContentState.DisplayInfo(
            "**Bold - Are you Allergic to or had a reaction to any of the following? If so, list reaction.**",
          ),
        ),
      )

      // Same text as the previous sample, but wrapped in single asterisks to match the "Italics"
      // label.
      TextContentComponent(
        formState = TextContentState(
          formFieldID = 1L,
          tag = stringResource(id = R.string.text_display_test_tag),
          displayInfo =
          TextContentState.DisplayInfo(
            "*Italics - Are you Allergic to or had a reaction to any of the following? If so, list reaction.*",
          ),
        ),
      )
      // endregion
    }
  }
}
