/*
 * Renders one form section in Jetpack Compose from a SectionData. BuildFormView wraps the content
 * in a Scaffold that has a navigation bottom bar and an optional snackbar. BuildContent then picks
 * one of three layouts from the section's layout style, the device and the group count: a single
 * scrolling column, two side-by-side columns, or tabs. Each layout walks the elements and sends
 * them on by runtime type: StateGroup goes to ElementGroup and GroupContentComposable, BaseState
 * to a per-type component through ElementComponentForBaseState, and RepeatableStateContainer to
 * RepeatableComponent. Section conditions pass down the tree, and any element whose tag is a
 * condition's dependentStateTag is wrapped in ComponentConditional.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsatec.feature.common.R as CommonR
import com.talsatec.feature.forms.R as FormsR
import com.talsatec.feature.forms.data.network.model.CustomParamsHelper
import com.talsatec.feature.forms.ui.model.FormRootNode
import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.RepeatableStateContainer
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.StateCondition
import com.talsatec.feature.forms.ui.model.section.StateGroup
import com.talsatec.feature.forms.ui.model.section.StateSection
import com.talsatec.feature.forms.ui.model.section.states.AttachmentState
import com.talsatec.feature.forms.ui.model.section.states.BloodPressureState
import com.talsatec.feature.forms.ui.model.section.states.BooleanState
import com.talsatec.feature.forms.ui.model.section.states.DoubleFieldAndUnitState
import com.talsatec.feature.forms.ui.model.section.states.EmailState
import com.talsatec.feature.forms.ui.model.section.states.FeetInchesState
import com.talsatec.feature.forms.ui.model.section.states.ImageState
import com.talsatec.feature.forms.ui.model.section.states.MultiChoiceState
import com.talsatec.feature.forms.ui.model.section.states.PhoneNumberState
import com.talsatec.feature.forms.ui.model.section.states.RangeDateTimeState
import com.talsatec.feature.forms.ui.model.section.states.RangeState
import com.talsatec.feature.forms.ui.model.section.states.SignatureState
import com.talsatec.feature.forms.ui.model.section.states.SingleChoiceState
import com.talsatec.feature.forms.ui.model.section.states.SingleDateTimeState
import com.talsatec.feature.forms.ui.model.section.states.SingleDecimalState
import com.talsatec.feature.forms.ui.model.section.states.SingleIntegerState
import com.talsatec.feature.forms.ui.model.section.states.SocialSecurityNumberState
import com.talsatec.feature.forms.ui.model.section.states.TextContentState
import com.talsatec.feature.forms.ui.model.section.states.TextFieldState
import com.talsatec.feature.forms.ui.model.section.test.StateGroupTestData
import com.talsatec.views.common.R as ViewsCommonR
import com.talsatec.views.common.model.Message
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.BottomBar
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.ComponentConditional
import com.talsatec.views.templateui.compose.GroupTitle
import com.talsatec.views.templateui.compose.QuestionProgressBar
import com.talsatec.views.templateui.compose.SectionProgressBarComposable
import com.talsatec.views.templateui.compose.SequentialProgressBarComposable
import com.talsatec.views.templateui.compose.SubtleButtonComposable
import com.talsatec.views.templateui.compose.TabComposable

import kotlinx.coroutines.launch

/**
 * The two-column layout is chosen only on a tablet whose section has exactly this many top-level
 * groups; any other count falls back to tabs or a single column.
 */
private const val MAX_COLUMNS = 2
const val TAG = "BuildFormView"

/**
 * Entry point for a section screen. Next is enabled only while stateSection.isFormValid holds, and
 * its label becomes Submit when isSubmitNav is set. The bar switches to menu mode when the root
 * node type is MENU_OVERVIEW. A caller can pass its own scaffoldState to show snackbars from
 * outside; with a null message the snackbar host composes nothing.
 */
@Suppress("LongMethod")
@Composable
fun BuildFormView(
    sectionData: SectionData,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    message: Message? = null
) {
    Scaffold(
        scaffoldState = scaffoldState,
        bottomBar = {
            BottomBar(
                nextEnabled = sectionData.stateSection.isFormValid,
                backEnabled = sectionData.backBtnEnabled,
                onNextBtnPressed = sectionData.onNextBtnPressed,
                onBackBtnPressed = sectionData.onBackBtnPressed,
                isMenu = sectionData.rootNodeType == FormRootNode.Type.MENU_OVERVIEW,
                nextText = if (sectionData.isSubmitNav)
                    stringResource(CommonR.string.submit)
                else
                    stringResource(id = ViewsCommonR.string.next)
            )
        },
        snackbarHost = { snackState ->
            message?.let { msg ->
                SnackbarHost(hostState = snackState) {
                    // The host's content lambda does not use the SnackbarData it is given. It
                    // draws the supplied message and passes the host state along, so the visible
                    // text comes from message and not from the text given to showSnackbar.
                    MessageSnackbar(message = msg, snackbarHostState = snackState)
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            // Only the bottom scaffold padding is applied, which keeps content clear of the bottom
            // bar. There is no top bar, so top padding is not needed.
            BuildContent(sectionData)
        }
    }
}

/**
 * The device spec of 1080x1920 px at 480 dpi is a 360x640 dp phone screen, so isTablet-dependent
 * branches show their phone form here.
 */
@Preview(showBackground = true, device = "spec:width=1080px,height=1920px,dpi=480")
@Composable
private fun BuildFormViewPreviewSimple() {
    BuildFormView(sectionData = SectionData.test(StateGroupTestData.LIST_JUST_COMPONENTS))
}

/**
 * Same phone-sized preview, fed nested groups so that group titles, inner padding and conditional
 * shading can be checked visually.
 */
@Preview(showBackground = true, device = "spec:width=1080px,height=1920px,dpi=480")
@Composable
private fun BuildFormViewPreviewVariousGroups() {
    BuildFormView(sectionData = SectionData.test(StateGroupTestData.LIST_NESTED_GROUPS))
}

/**
 * Only the Single style shows a progress bar. In the Columns style, only top-level StateGroups are
 * kept, so loose states or repeatables in that section are not drawn in column or tab form. For
 * example, a tablet with 2 groups gets columns, a phone with 2 groups gets tabs, a tablet with 3
 * groups gets tabs, and 1 group on any device falls back to the single layout, which draws every
 * element.
 */
@Composable
fun BuildContent(sectionData: SectionData) {
    when (sectionData.stateSection.layoutStyle) {
        StateSection.LayoutStyle.Single -> {
            Column {
                ProgressBarComposable(sectionData)
                SingleLayoutComposable(sectionData)
            }
        }

        StateSection.LayoutStyle.Columns -> {
            val groups = sectionData.stateSection.elements.filterIsInstance<StateGroup>()

            when {
                // The tablet check comes first, so exactly two groups on a tablet never reach the
                // tab branch.
                sectionData.isTablet && groups.size == MAX_COLUMNS -> {
                    ColumnLayoutComposable(groups, sectionData)
                }

                groups.size >= 2 -> {
                    TabLayoutComposable(groups, sectionData)
                }

                else -> {
                    // Fewer than two groups: the single column is drawn without
                    // ProgressBarComposable, unlike the Single style branch above.
                    SingleLayoutComposable(sectionData)
                }
            }
        }
    }
}

/**
 * Draws an optional title and then the group body. When showTitle is false, GroupTitle is still
 * composed with empty text, so the title slot keeps its place. RepeatableComponent relies on this
 * for later instances. A null or empty title skips GroupTitle entirely.
 */
@Composable
private fun ElementGroup(
    conditions: List<StateCondition<*>>,
    sectionData: SectionData,
    group: StateGroup,
    showTitle: Boolean = true,
    isDeletable: Boolean = false,
    noEdgePadding: Boolean = false,
    checkConditions: Boolean = true,
    onDeleteClicked: () -> Unit = {},
) {
    if (group.title.isNullOrEmpty().not()) {
        GroupTitle(
            text = if (showTitle) group.title else "",
            optional = false
        )
    }
    GroupContentComposable(
        conditions,
        sectionData,
        group,
        isDeletable,
        noEdgePadding,
        checkConditions,
        onDeleteClicked
    )
}

/**
 * A hidden group or one with no elements draws nothing here, although ElementGroup may already
 * have drawn its title. conditions holds the inherited list from the section or parent group, and
 * it is merged with the group's own.
 */
@Composable
private fun GroupContentComposable(
    conditions: List<StateCondition<*>>,
    sectionData: SectionData,
    group: StateGroup,
    isDeletable: Boolean = false,
    noEdgePadding: Boolean = false,
    checkConditions: Boolean = true,
    onDeleteClicked: () -> Unit = {},
) {
    if (group.isVisible && group.elements.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(
                horizontal = if (noEdgePadding) {
                    0.dp
                } else {
                    dimensionResource(R.dimen.form_edge_horz_padding)
                }
            )
        ) {
            // distinct removes conditions that appear in both the inherited list and the group's
            // list, so a shared condition is not counted twice.
            val combinedConditions = (conditions + group.conditions).distinct()
            // The group is shaded only when checks are on and some merged condition names this
            // group's tag as its dependentStateTag. RepeatableComponent turns checks off, so
            // repeated group instances never get the shadow here.
            val isConditional = checkConditions && when {
                combinedConditions.isNotEmpty() -> {
                    combinedConditions.map { it.dependentStateTag }.contains(group.tag)
                }

                else -> false
            }

            ComponentConditional(hasShadow = isConditional) {
                Column {
                    // ADDRESS groups get a special state and postcode row. Every other group lists
                    // its elements in a column.
                    when (group.groupType) {
                        CustomParamsHelper.Group.Type.ADDRESS -> {
                            AddressGroupPresentation(
                                combinedConditions,
                                sectionData,
                                group,
                                isDeletable,
                                onDeleteClicked
                            )
                        }

                        else -> {
                            // The group's isConditional goes into the isUnconditional slot. A
                            // shaded group therefore draws its children directly, while an
                            // unshaded one checks each child against the merged conditions.
                            ElementGroupElements(
                                combinedConditions,
                                sectionData,
                                group.elements,
                                isConditional,
                                isDeletable,
                                onDeleteClicked
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out an address group. The last two elements go side by side when they are a
 * SingleChoiceState titled exactly State followed by a TextFieldState titled exactly Zip Code.
 * Every call sets isUnconditional to conditions.isNotEmpty(), so per-element conditional wrapping
 * happens only when the passed list is empty. With the merged list from GroupContentComposable,
 * that list is empty only when the group has no conditions either, so the ifEmpty fallback to
 * group.conditions then adds nothing.
 */
@Composable
private fun AddressGroupPresentation(
    conditions: List<StateCondition<*>>,
    sectionData: SectionData,
    group: StateGroup,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {}
) {
    // With zero or one element there is no state and postcode pair to split off, and indexing size
    // - 2 below would fail.
    if (group.elements.size < 2) {
        ElementGroupElements(
            conditions.ifEmpty { group.conditions },
            sectionData,
            group.elements,
            isUnconditional = conditions.isNotEmpty(),
            isDeletable = isDeletable,
            onDeleteClicked = onDeleteClicked
        )
    } else {
        // Example: [street, city, state, zip] gives [street, city]. These are drawn in a normal
        // column above the row.
        val groupWithoutStateAndPostcode =
            group.elements.dropLast(2)

        // Safe casts give null when the type does not match. hasStateAndPostcode is then false and
        // the whole list is drawn plainly.
        val state = group.elements[group.elements.size - 2] as? SingleChoiceState
        val postcodeState = group.elements[group.elements.size - 1] as? TextFieldState

        // The titles are compared exactly and case-sensitively, so a differently worded title
        // turns off the row layout.
        val isPostcodeField = postcodeState?.title == "Zip Code"
        val isStatesField = state?.title == "State"

        val hasStateAndPostcode = postcodeState != null &&
                isPostcodeField &&
                state != null &&
                isStatesField

        if (hasStateAndPostcode) {
            // Despite its name, this is true only when both fields are required and neither has
            // INVALID validation. Its negation is what gets passed as isOptional.
            val optionalStateAndPostcode = listOf(
                state, postcodeState
            ).all { !it.isOptional && it.validation != BaseState.Validation.INVALID }

            ElementGroupElements(
                conditions.ifEmpty { group.conditions },
                sectionData,
                groupWithoutStateAndPostcode,
                isUnconditional = conditions.isNotEmpty(),
                isDeletable = isDeletable,
                onDeleteClicked = onDeleteClicked
            )

            // Phone example: if the state field is optional, the flag is false, the row fills the
            // width and both boxes take weight(1f). They split the width left after the spacer
            // equally. If both fields are required and valid, or on a tablet, the row wraps its
            // content and the boxes take fixed widths.
            val rowWidthModifier =
                (if (optionalStateAndPostcode || sectionData.isTablet) {
                    Modifier.wrapContentWidth()
                } else {
                    Modifier.fillMaxWidth()
                }).testTag(stringResource(id = R.string.address_group_test_tag))

            Row(
                modifier = rowWidthModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each field is passed in its own one-element list, so it sits at index 0 in
                // ElementGroupElements. The delete control therefore appears on the state field,
                // on the postcode field and on the first leading element whenever isDeletable is
                // set.
                Box(
                    modifier = Modifier
                        .addressRowWidthFieldModifier(
                            rowScope = this,
                            isOptional = optionalStateAndPostcode.not(),
                            isTablet = sectionData.isTablet,
                            requiredWidth = dimensionResource(id = R.dimen.address_state_dropdown_width_required),
                            optionalWidth = dimensionResource(id = R.dimen.address_state_dropdown_width_optional)
                        )
                        .testTag(stringResource(id = R.string.address_state_test_tag)),
                    contentAlignment = Alignment.TopStart
                ) {
                    ElementGroupElements(
                        conditions.ifEmpty { group.conditions },
                        sectionData,
                        listOf(state),
                        isUnconditional = conditions.isNotEmpty(),
                        isDeletable = isDeletable,
                        onDeleteClicked = onDeleteClicked
                    )
                }

                // A fixed gap between the dropdown and the postcode field. On a phone with
                // weighted boxes, this gap is taken out before the two fields share the rest.
                Spacer(
                    modifier = Modifier.width(dimensionResource(id = R.dimen.address_spacer_width))
                )

                Box(
                    modifier = Modifier
                        .addressRowWidthFieldModifier(
                            rowScope = this,
                            isOptional = optionalStateAndPostcode.not(),
                            isTablet = sectionData.isTablet,
                            requiredWidth = dimensionResource(id = R.dimen.address_zipcode_field_width_required),
                            optionalWidth = dimensionResource(id = R.dimen.address_zipcode_field_width_optional)
                        )
                        .testTag(stringResource(id = R.string.address_zip_code_test_tag)),
                    contentAlignment = Alignment.TopStart
                ) {
                    ElementGroupElements(
                        conditions.ifEmpty { group.conditions },
                        sectionData,
                        listOf(postcodeState),
                        isUnconditional = conditions.isNotEmpty(),
                        isDeletable = isDeletable,
                        onDeleteClicked = onDeleteClicked
                    )
                }
            }
        } else {
            // The last two elements are not the expected pair, so every element, including the
            // last two, is drawn in its original order.
            ElementGroupElements(
                conditions.ifEmpty { group.conditions },
                sectionData,
                group.elements,
                isUnconditional = conditions.isNotEmpty(),
                isDeletable = isDeletable,
                onDeleteClicked = onDeleteClicked
            )
        }
    }
}

/**
 * Picks the width of a field box in the address row. A required field gets requiredWidth. An
 * optional field on a tablet gets optionalWidth. An optional field on a phone gets weight(1f).
 * weight is defined only inside RowScope, so rowScope.run brings it into scope, and the labelled
 * this keeps the chain on the receiving modifier rather than on the scope.
 */
private fun Modifier.addressRowWidthFieldModifier(
    rowScope: RowScope,
    isOptional: Boolean,
    isTablet: Boolean,
    requiredWidth: Dp,
    optionalWidth: Dp
): Modifier {
    return if (!isOptional) {
        this.width(requiredWidth)
    } else {
        if (!isTablet) {
            rowScope.run {
                this@addressRowWidthFieldModifier.weight(1f)
            }
        } else {
            this.width(optionalWidth)
        }
    }
}

/**
 * Draws a group's children in order. When isUnconditional is true, states and repeatables are
 * drawn directly. Otherwise each one goes through a container that checks whether its tag is a
 * condition dependent. Nested groups always recurse with checks on and no extra edge padding, and
 * they are never deletable.
 */
@Composable
private fun ElementGroupElements(
    conditions: List<StateCondition<*>>,
    sectionData: SectionData,
    elements: List<BaseElement>,
    isUnconditional: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {},
) {
    // This is a plain local and not Compose state, so it resets on every recomposition. Each
    // child's callback sets it during that child's composition, which tells the next sibling
    // whether the previous element was conditional. Nested groups leave it unchanged.
    var isPreviousElementConditional = false

    elements.forEachIndexed { index, elem ->
        when (elem) {
            is StateGroup -> {
                // Render the `ElementGroup`
                ElementGroup(
                    conditions,
                    sectionData,
                    elem,
                    noEdgePadding = true
                )
            }

            is BaseState<*, *> -> {
                // Only the element at index 0 gets the delete control, so a deletable group
                // instance shows it once rather than on every field.
                if (isUnconditional) {
                    ElementComponentForBaseState(
                        sectionData = sectionData,
                        state = elem,
                        isDeletable = isDeletable && index == 0,
                        onDeleteClicked = onDeleteClicked
                    )
                } else {
                    // The positional arguments are isConditional as the previous-element flag,
                    // isDeletable, and noEdgePadding set to true, because the enclosing group
                    // column already supplies the edge padding.
                    BaseStateElementConditionalContainerComponent(
                        conditions,
                        sectionData,
                        elem,
                        isPreviousElementConditional,
                        isDeletable && index == 0,
                        true,
                        onDeleteClicked
                    ) {
                        isPreviousElementConditional = it
                    }
                }
            }

            is RepeatableStateContainer -> {
                if (isUnconditional) {
                    RepeatableComponent(sectionData, elem, true)
                } else {
                    RepeatableGroupConditionalContainerComponent(
                        conditions,
                        sectionData,
                        elem,
                        isPreviousElementConditional,
                        true
                    ) {
                        isPreviousElementConditional = it
                    }
                }
            }

            else -> {
                // Any element type other than group, state or repeatable fails composition with
                // this exception.
                throw ClassCastException("StateGroup contains illegal element: $elem")
            }
        }
    }
}

/**
 * Draws a single state and reports through onConditionalChanged whether its tag is a dependent of
 * any given condition. If it is, the state is wrapped in ComponentConditional, with isConditional
 * carrying the previous sibling's flag. With noEdgePadding left at false, as in
 * SingleLayoutComposable, the form's horizontal edge padding is applied here.
 */
@Composable
private fun BaseStateElementConditionalContainerComponent(
    conditions: List<StateCondition<*>>,
    sectionData: SectionData,
    baseElement: BaseState<*, *>,
    isConditional: Boolean = false,
    isDeletable: Boolean = false,
    noEdgePadding: Boolean = false,
    onDeleteClicked: () -> Unit = {},
    onConditionalChanged: ((Boolean) -> Unit)? = null
) {
    Column(
        modifier = Modifier.padding(
            horizontal = if (noEdgePadding) {
                0.dp
            } else {
                dimensionResource(R.dimen.form_edge_horz_padding)
            }
        )
    ) {
        when {
            conditions.map { it.dependentStateTag }.contains(baseElement.tag) -> {
                // The callback runs synchronously during composition, before the caller moves on
                // to the next sibling, so the next sibling reads the updated flag.
                onConditionalChanged?.invoke(true)
                ComponentConditional(isConditional = isConditional) {
                    ElementComponentForBaseState(
                        sectionData = sectionData,
                        state = baseElement,
                        isDeletable = isDeletable,
                        onDeleteClicked = onDeleteClicked
                    )
                }
            }

            else -> {
                onConditionalChanged?.invoke(false)
                ElementComponentForBaseState(
                    sectionData = sectionData,
                    state = baseElement,
                    isDeletable = isDeletable,
                    onDeleteClicked = onDeleteClicked
                )
            }
        }
    }
}

/**
 * Does the same conditional check as the state container but for a repeatable, and always enables
 * the shadow when it matches. SingleLayoutComposable passes no callback and keeps the default
 * isConditional of false, so top-level repeatables neither read nor update the previous-element
 * flag.
 */
@Composable
private fun RepeatableGroupConditionalContainerComponent(
    conditions: List<StateCondition<*>>,
    sectionData: SectionData,
    container: RepeatableStateContainer,
    isConditional: Boolean = false,
    noEdgePadding: Boolean = false,
    onConditionalChanged: ((Boolean) -> Unit)? = null
) {
    Column(
        modifier = Modifier.padding(
            horizontal = if (noEdgePadding) {
                0.dp
            } else {
                dimensionResource(R.dimen.form_edge_horz_padding)
            }
        )
    ) {
        when {
            conditions.map { it.dependentStateTag }.contains(container.tag) -> {
                onConditionalChanged?.invoke(true)
                ComponentConditional(isConditional = isConditional, hasShadow = true) {
                    Column {
                        RepeatableComponent(sectionData, container, true)
                    }
                }
            }

            else -> {
                onConditionalChanged?.invoke(false)
                RepeatableComponent(sectionData, container, true)
            }
        }
    }
}

/**
 * A hidden state draws nothing. Otherwise the concrete state type picks its component, and
 * showLabel and isDeletable are passed where the component accepts them. The range date picker
 * takes no label flag, and text content and signature take neither a label nor a delete control.
 */
@Composable
private fun ElementComponentForBaseState(
    sectionData: SectionData,
    state: BaseState<*, *>,
    showLabel: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {}
) {
    if (state.isVisible) {
        when (state) {
            is BooleanState -> {
                BooleanStateComponent(
                    state = state,
                    sectionData = sectionData,
                    showTitle = showLabel,
                    isDeletable = isDeletable,
                    onDeleteClicked = onDeleteClicked
                )
            }

            is PhoneNumberState -> PhoneNumberStateComponent(
                sectionData = sectionData,
                state = state,
                showTitleText = showLabel,
                isDeletable = isDeletable,
                onDeleteClicked = onDeleteClicked
            )

            is TextFieldState -> {
                TextFieldInputComponent(
                    state = state,
                    sectionData = sectionData,
                    showLabel = showLabel,
                    isDeletable = isDeletable,
                    onDeleteClicked = onDeleteClicked
                )
            }

            is SingleChoiceState -> {
                SingleChoiceStateComponent(
                    state = state,
                    sectionData = sectionData,
                    showTitleText = showLabel,
                    isDeletable = isDeletable,
                    onDeleteClicked = onDeleteClicked
                )
            }

            is SocialSecurityNumberState -> {
                SocialSecurityNumberStateComponent(
                    state = state,
                    sectionData = sectionData,
                    showLabel = showLabel,
                    isDeletable = isDeletable,
                    onDeleteClicked = onDeleteClicked
                )
            }

            is SingleDateTimeState -> {
                SingleDatePickerComponent(
                    singleDateTimeState = state,
                    sectionData = sectionData,
                    showLabel = showLabel,
                    isDeletable = isDeletable,
                    onDeleteClicked = onDeleteClicked
                )
            }

            is RangeDateTimeState -> {
                RangeDatePickerComponent(
                    rangeDateTimeState = state,
                    sectionData = sectionData,
                                        showDelete = isDeletable,
                    onDeleteClicked = onDeleteClicked
                )
            }

            is MultiChoiceState -> {
                MultiChoiceComponent(
                    state = state, sectionData = sectionData, showTitleText = showLabel,
                    isDeletable = isDeletable,
                    onDeleteClicked = onDeleteClicked
                )
            }

            is SingleIntegerState -> {
                SingleIntegerFieldAndUnitComponent(
                    state = state,
                    sectionData = sectionData,
                    showLabel = showLabel,
                    showDelete = isDeletable,
                    onDeleteClicked = onDeleteClicked
                )
            }

            is SingleDecimalState -> {
                SingleDecimalFieldAndUnitComponent(
                    state = state,
                    sectionData = sectionData,
                    showLabel = showLabel, showDelete = isDeletable,
                    onDeleteClicked = onDeleteClicked
                )
            }

            is EmailState -> EmailStateComponent(
                state = state,
                sectionData = sectionData,
                showLabel = showLabel,
                isDeletable = isDeletable,
                onDeleteClicked = onDeleteClicked
            )

            is TextContentState -> TextContentComponent(
                state = state
            )

            is SignatureState -> SignatureBoxStateComponent(
                state = state,
                sectionData = sectionData
            )

            is BloodPressureState -> BloodPressureStateComponent(
                sectionData = sectionData,
                state = state,
                showLabel = showLabel,
                isDeletable = isDeletable,
                onDeleteClicked = onDeleteClicked
            )

            is FeetInchesState -> FeetInchesStateComponent(
                sectionData = sectionData,
                state = state,
                showLabel = showLabel,
                isDeletable = isDeletable,
                onDeleteClicked = onDeleteClicked
            )

            is DoubleFieldAndUnitState -> DoubleFieldAndUnitStateComponent(
                sectionData = sectionData,
                state = state,
                showLabel = showLabel,
                isDeletable = isDeletable,
                onDeleteClicked = onDeleteClicked
            )

            is ImageState -> ImageStateComponent(
                sectionData = sectionData,
                state = state,
                showLabel = showLabel,
                showDelete = isDeletable,
                onDeleteClicked = onDeleteClicked
            )

            is RangeState -> RangeStateComponent(
                sectionData = sectionData,
                state = state,
                showLabel = showLabel,
                isDeletable = isDeletable,
                onDeleteClicked = onDeleteClicked
            )

            is AttachmentState -> AttachmentStateComponent(
                sectionData = sectionData,
                state = state,
                showLabel = showLabel,
                isDeletable = isDeletable,
                onDeleteClicked = onDeleteClicked
            )

            else -> {
                // Any BaseState subtype without a branch here fails composition.
                throw IllegalStateException("BaseState not yet supported: $state")
            }
        }
    }
}

/**
 * Draws every instance in a repeatable container, followed by an Add button. Instance value
 * changes are rerouted so that they carry the instance index.
 */
@Composable
private fun RepeatableComponent(
    sectionData: SectionData,
    container: RepeatableStateContainer,
    noEdgePadding: Boolean = false
) {
    // Delete controls appear only when there are two or more instances, so the last remaining
    // instance cannot be removed from here.
    val isMultiple = container.elements.size >= 2
    // Becomes false as soon as any group or state instance is hidden, and that also hides the Add
    // button. An empty container folds to true and still shows Add.
    val isRepeatableVisible = container.elements.fold(true) { acc, baseElement ->
        acc && when (baseElement) {
            is StateGroup -> baseElement.isVisible
            is BaseState<*, *> -> baseElement.isVisible
            else -> true
        }
    }
    // True only when every instance is a visible StateGroup. It is also true for an empty
    // container, because all is vacuously true.
    val isGroup = container.elements.all { it is StateGroup && it.isVisible }

    container.elements.forEachIndexed { index, baseElement ->

        if (index > 0 && isGroup) {
            // In group mode, a divider goes before every instance except the first, so it
            // separates the instances; for example, three instances get two dividers.
            Divider(
                modifier = Modifier.padding(
                    top = dimensionResource(FormsR.dimen.repeatable_component_divider_top_padding),
                    bottom = dimensionResource(FormsR.dimen.repeatable_component_divider_bottom_padding)
                ).testTag(stringResource(id = FormsR.string.repeatable_divider_test_tag)),
                color = colorResource(id = R.color.neutral_300),
                thickness = dimensionResource(id = FormsR.dimen.repeatable_component_divider_thickness)
            )
        }

        val isFirstElement = index == 0
        when (baseElement) {
            is StateGroup -> {
                // Uses the section-level conditions and not the merged list of any enclosing
                // group.
                val conditions = sectionData.stateSection.conditions
                // A copy of SectionData whose onValueChange drops its third argument and forwards
                // the tag and value with this instance's index. For example, an edit inside the
                // second instance calls onValueChangeAtRepeatableIndex(tag, 1, value).
                val indexedSectionData =
                    sectionData.copy(onValueChange = { tag, value, _ ->
                        sectionData.onValueChangeAtRepeatableIndex(tag, index, value)
                    })
                // The positional arguments map to showTitle as isFirstElement, isDeletable as
                // isMultiple, noEdgePadding, and checkConditions as false. In group mode, later
                // instances lose their title, so no title slot is drawn. Otherwise, later
                // instances keep the title but draw it empty through showTitle set to false.
                ElementGroup(
                    conditions,
                    indexedSectionData,
                    if (isGroup && index > 0) {
                        baseElement.copy(title = null)
                    } else {
                        baseElement
                    },
                    isFirstElement,
                    isMultiple,
                    noEdgePadding,
                    false
                ) {
                    // Deletes by container tag and index, so each instance's lambda captures its
                    // own index from this loop pass.
                    sectionData.onDeleteRepeatable(container.tag, index)
                }
            }

            is BaseState<*, *> -> {
                // For single-state instances, only the first shows its label. Every instance is
                // deletable once there are two or more.
                ElementComponentForBaseState(
                    sectionData = sectionData.copy(onValueChange = { tag, value, _ ->
                        sectionData.onValueChangeAtRepeatableIndex(tag, index, value)
                    }),
                    state = baseElement,
                    showLabel = isFirstElement,
                    isDeletable = isMultiple
                ) {
                    sectionData.onDeleteRepeatable(container.tag, index)
                }
            }

            else -> throw IllegalStateException("Unrecognised BaseElement type in RepeatableStateContainer")
        }
    }
    if (isRepeatableVisible) {
        // Adds a new instance to the container identified by its tag. How the instance is built is
        // left to onAddRepeatable.
        SubtleButtonComposable(
            text = stringResource(id = CommonR.string.add),
            buttonContentType = ButtonContentType.ADD_ICON,
            onClick = { sectionData.onAddRepeatable(container.tag) })
    }
}

/**
 * Draws nothing when progressMetadata is null. Otherwise the metadata subtype picks the bar style.
 */
@Composable
private fun ProgressBarComposable(sectionData: SectionData) {
    sectionData.stateSection.progressMetadata?.let { progressMetaData ->
        when (progressMetaData) {
            is StateSection.ProgressMetaData.Overview -> {
                QuestionProgressBar(
                    progressMetaData.questionsComplete,
                    progressMetaData.questionsCount
                )
            }

            is StateSection.ProgressMetaData.Sequential -> {
                // The current section's name is looked up by index, so currentIndex must be inside
                // menuGroupTitles. For example, titles [A, B, C] with currentIndex 1 mark B.
                SequentialProgressBarComposable(
                    sectionNames = progressMetaData.menuGroupTitles,
                    currentSection = progressMetaData.menuGroupTitles[progressMetaData.currentIndex]
                )
            }

            is StateSection.ProgressMetaData.Section -> {
                SectionProgressBarComposable(
                    sectionIndex = progressMetaData.currentIndex,
                    total = progressMetaData.total,
                )
            }
        }
    }
}

/**
 * One vertically scrolling column that holds every top-level element. Because the padding comes
 * after verticalScroll, the bottom content padding scrolls along with the content instead of being
 * fixed.
 */
@Composable
private fun SingleLayoutComposable(sectionData: SectionData) {
    // Carried only between top-level states. Groups and repeatables at this level leave it as it
    // was.
    var isPreviousElementConditional = false
    Column(
        modifier = Modifier
            .testTag(stringResource(id = R.string.test_tag_default_layout_composable))
            .verticalScroll(rememberScrollState())
            .padding(bottom = dimensionResource(R.dimen.content_padding))
            .fillMaxWidth()
    ) {
        sectionData.stateSection.elements.forEach { elem ->
            when (elem) {
                is StateGroup -> {
                    ElementGroup(
                        sectionData.stateSection.conditions,
                        sectionData,
                        elem
                    )
                }

                is BaseState<*, *> -> {
                    // Uses the default noEdgePadding of false, so top-level states get the form's
                    // horizontal padding here, as groups do in GroupContentComposable.
                    BaseStateElementConditionalContainerComponent(
                        sectionData.stateSection.conditions,
                        sectionData,
                        elem,
                        isPreviousElementConditional
                    ) {
                        isPreviousElementConditional = it
                    }
                }

                is RepeatableStateContainer -> {
                    RepeatableGroupConditionalContainerComponent(
                        sectionData.stateSection.conditions,
                        sectionData,
                        elem
                    )
                }

                else -> {
                    throw ClassCastException("StateGroup contains illegal element: $elem")
                }
            }
        }
    }
}

/**
 * One equal-weight column per group, each with its own title and its own remembered scroll state,
 * so each column scrolls on its own. GroupTitle is called directly and always draws, with an empty
 * string for a null title.
 */
@Composable
private fun ColumnLayoutComposable(
    list: List<StateGroup>,
    sectionData: SectionData,
) {
    Row(
        modifier = Modifier
            .testTag(stringResource(id = R.string.test_tag_column_layout_composable))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        list.forEachIndexed { index, stateGroup ->
            Column(
                modifier = Modifier.weight(1f)
            ) {
                GroupTitle(
                    text = stateGroup.title.orEmpty(),
                    color = colorResource(id = R.color.white),
                    optional = false
                )
                Box(
                    modifier = Modifier
                        .testTag(stringResource(id = R.string.test_tag_column_layout_scrollable))
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = dimensionResource(R.dimen.content_padding)),
                    contentAlignment = Alignment.TopStart
                ) {
                    GroupContentComposable(
                        sectionData.stateSection.conditions,
                        sectionData,
                        stateGroup
                    )
                }
            }

            // Dividers go only between columns; for example, two groups give one divider.
            if (index < list.lastIndex) {
                Divider(
                    modifier = Modifier.testTag(stringResource(id = R.string.test_tag_column_layout_divider))
                        .fillMaxHeight().width(dimensionResource(R.dimen.group_divider_width)),
                    color = colorResource(id = R.color.neutral_300)
                )
            }
        }
    }
}

/**
 * One tab per group, with only the selected group's content drawn below the tabs.
 */
@Composable
private fun TabLayoutComposable(
    list: List<StateGroup>,
    sectionData: SectionData,
) {
    // scrollTo is a suspend function, so the tab click handler launches it in a scope tied to this
    // composable.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // rememberSaveable keeps the chosen tab across configuration changes. This index must stay
    // below list.size when the list changes, because it is used to index the list below.
    var selectedIndex by rememberSaveable { mutableStateOf(0) }

    Column(
        modifier = Modifier
            .testTag(stringResource(id = R.string.test_tag_tab_layout_composable))
            .fillMaxWidth()
    ) {
        TabComposable(
            tabs = list.map { it.title.orEmpty() },
            selectedTabIndex = selectedIndex,
            values = PaddingValues(
                start = dimensionResource(R.dimen.form_edge_horz_padding),
                top = dimensionResource(R.dimen.tab_composable_top_padding),
                end = dimensionResource(R.dimen.form_edge_horz_padding),
            ),
        ) {
            // All tabs share one scroll state, so switching tabs jumps back to the top instead of
            // keeping the previous tab's offset.
            selectedIndex = it

            coroutineScope.launch {
                scrollState.scrollTo(0)
            }
        }

        Box(
            modifier = Modifier
                .testTag(stringResource(id = R.string.test_tag_tab_layout_scrollable))
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(bottom = dimensionResource(R.dimen.content_padding)),
            contentAlignment = Alignment.TopStart
        ) {
            GroupContentComposable(
                sectionData.stateSection.conditions,
                sectionData,
                list[selectedIndex]
            )
        }
    }
}
