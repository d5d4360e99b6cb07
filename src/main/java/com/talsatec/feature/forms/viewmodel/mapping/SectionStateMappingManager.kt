/*
 * Turns a form definition into UI section states: it finds the form's section nodes, walks the
 * form's element tree, builds one typed state per input or layout element, and groups them into
 * per-section containers. Public getters go through getCachedFormSectionData, which parses a form
 * once per FormKey and keeps the result in sectionElementListMap until clearDataSourceCache is
 * called. While parsing, parseState dispatches on the element type to the create* factories,
 * recursing through groups. It also collects visibility conditions into the shared conditionsList,
 * and choices from remote data sources are memoised in cachedDataSourcesChoices. The parse methods
 * are suspend functions only because a data-source choice lookup can suspend.
 */
package com.talsatec.feature.forms.viewmodel.mapping

import com.talsatec.data.common.model.forms.FormCondition
import com.talsatec.data.common.model.forms.FormConfig
import com.talsatec.data.common.model.forms.FormElement
import com.talsatec.data.common.model.forms.FormElementType
import com.talsatec.feature.common.R
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.local.DataSourceParams
import com.talsatec.feature.forms.data.network.IFormsStore
import com.talsatec.feature.forms.data.network.model.ConfigHelper
import com.talsatec.feature.forms.data.network.model.CustomParamsHelper
import com.talsatec.feature.forms.ui.model.orderedEndNodes
import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.RepeatableStateContainer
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
import com.talsatec.feature.forms.ui.model.section.states.RangeState.DisplayInfo.Style as StateStyle
import com.talsatec.feature.forms.ui.model.section.states.SignatureState
import com.talsatec.feature.forms.ui.model.section.states.SingleChoiceState
import com.talsatec.feature.forms.ui.model.section.states.SingleDateTimeState
import com.talsatec.feature.forms.ui.model.section.states.SingleDecimalState
import com.talsatec.feature.forms.ui.model.section.states.SingleIntegerState
import com.talsatec.feature.forms.ui.model.section.states.SocialSecurityNumberState
import com.talsatec.feature.forms.ui.model.section.states.TextContentState
import com.talsatec.feature.forms.ui.model.section.states.TextFieldState
import com.talsatec.feature.forms.usecase.GetDataSourceChoicesUseCase
import com.talsatec.feature.forms.util.formElements
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.model.DatePattern
import com.talsatec.views.templateui.network.Constants
import com.talsatec.views.templateui.utils.StatesHelper

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Holds two caches and one accumulated list, all plain mutable collections owned by this instance.
 * Every public read path runs on the injected dispatcher, which defaults to Dispatchers.Default.
 */
class SectionStateMappingManager(
    private val formsStore: IFormsStore,
    private val overviewMappingManager: OverviewMappingManager,
    private val stringResourcesUtil: StringResourcesUtil,
    private val statesHelper: StatesHelper,
    private val getDataSourceChoicesUseCase: GetDataSourceChoicesUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    /**
     * Parsed sections keyed by form. A failed parse is stored as null, and the lookup only returns
     * non-null entries, so a failed form is parsed again on the next request.
     */
    private val sectionElementListMap: MutableMap<FormKey, List<SectionElementContainer>?> = mutableMapOf()
    /**
     * Choices already fetched for a data source, keyed by data source name plus the parameters
     * actually sent. Two elements asking for the same source with equal parameters share one
     * fetch.
     */
    private val cachedDataSourcesChoices = mutableMapOf<DataSourceParams, List<Choice>>()

    /**
     * Filled only as a side effect of parsing sections, through addConditionsForElement. It stays
     * empty until one of the getters has built at least one form's sections.
     */
    private val _conditionsList = mutableListOf<StateCondition<*>>()
    /**
     * Read-only view over the backing list rather than a snapshot, so it reflects conditions
     * appended by later parses.
     */
    val conditionsList: List<StateCondition<*>>
        get() = _conditionsList

    // Returns all the section states for a given form
    suspend fun getAllSectionStates(formKey: FormKey): List<BaseElement> {
        // Flattens every section container of the form into one list, in section order. A form
        // that could not be parsed yields an empty list instead of null.
        return withContext(dispatcher) {
            getCachedFormSectionData(formKey)
                ?.flatMap { it.elements }
                .orEmpty()
        }
    }

    /* Returns the section states for the given [sectionTag] inside the form */
    suspend fun getSectionStates(formKey: FormKey, sectionTag: String): List<BaseElement>? {
        // Unlike getAllSectionStates, this returns null both when the form failed to parse and
        // when no section has the given tag.
        return withContext(dispatcher) {
            getSectionElementContainer(formKey, sectionTag)?.elements
        }
    }

    /* Returns the [SectionElementContainer] for the given [sectionTag] inside the form */
    suspend fun getSectionElementContainer(formKey: FormKey, sectionTag: String): SectionElementContainer? {
        return withContext(dispatcher) {
            // Matches on the section's elementID. If two containers carried the same tag, only the
            // first in parse order would be found.
            getCachedFormSectionData(formKey)?.firstOrNull { it.sectionTag == sectionTag }
        }
    }

    /**
     * Cache-or-parse entry point shared by all getters. The parse happens on the first call per
     * FormKey, and the parsed list is stored even when it is empty.
     */
    private suspend fun getCachedFormSectionData(
        formKey: FormKey,
    ): List<SectionElementContainer>? {
        return withContext(dispatcher) {
            var cachedData = sectionElementListMap[formKey]
            // Early return from the withContext block, so a cache hit skips both the overview
            // lookup and the store read.
            if (cachedData != null) return@withContext cachedData
            try {
                // The section tags come from the overview mapping's ordered end nodes, while the
                // element tree comes from the forms store. Both must be non-empty for parsing to
                // start.
                val formData = overviewMappingManager.getFormData(formKey)

                // get the sectionsList from the overview mapping
                val sectionsList = requireNotNull(
                    formData?.formRootNodes?.orderedEndNodes()?.takeIf { it.isNotEmpty() },
                )
                // May throw IOException when the stored form can't be read; the catch below turns
                // that into a null result.
                val form = formsStore.getForm(formKey)
                // requireNotNull throws IllegalArgumentException here and above when the takeIf
                // filters out an empty list, so an empty form lands in the catch rather than
                // producing an empty section list.
                val formElements = requireNotNull(form.formElements.takeIf { it.isNotEmpty() })
                // Parsing also appends this form's conditions to _conditionsList, so this line is
                // where the shared list grows.
                cachedData = parseForm(formKey, sectionsList, formElements)
            } catch (e: NullPointerException) {
                // Any of these exceptions leaves cachedData null, which is logged and then cached
                // as null so the getters return null or empty for this call.
                Timber.e(e, "Error when getting null cached form section data")
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Error when getting null cached form section data")
            } catch (e: IOException) {
                Timber.e(e, "Error when getting cached form section data")
            }

            // Writing null here does not block later attempts, because the check at the top only
            // short-circuits on a non-null entry.
            sectionElementListMap[formKey] = cachedData
            cachedData
        }
    }

    private suspend fun parseForm(
        formKey: FormKey,
        sectionsList: List<String>,
        formElements: List<FormElement>,
    ): List<SectionElementContainer> {
        // Each top-level element is searched depth-first, and the results keep document order.
        return formElements.flatMap { formElement ->
            recursiveParseSection(formKey, sectionsList, formElement)
        }
    }

    /**
     * Collects a container for every element whose elementID is one of the section tags, at any
     * depth. It checks the element itself first, then recurses into all of its children.
     */
    private suspend fun recursiveParseSection(
        formKey: FormKey,
        sectionsList: List<String>,
        formElement: FormElement,
    ): List<SectionElementContainer> {
        // A section nested inside another section still becomes its own container. The parent
        // container is listed before any containers found in its descendants.
        return if (sectionsList.contains(formElement.config.elementID)) {
            // parseStatesToContainer returns null for a section with no parsable children, and
            // listOfNotNull drops it.
            listOfNotNull(
                parseStatesToContainer(
                    formKey,
                    formElement,
                ),
            )
        } else {
            emptyList<SectionElementContainer>()
        } + formElement.formElements.flatMap {
            // Recursion continues even below a matched section, so child elements are visited both
            // as that section's states and as candidate sections.
            recursiveParseSection(formKey, sectionsList, it)
        }
    }

    /**
     * Builds one container from a section element's direct children only. Deeper nesting is
     * handled by the group factories that parseState calls.
     */
    private suspend fun parseStatesToContainer(
        formKey: FormKey,
        formElement: FormElement,
    ): SectionElementContainer? {
        // Children are parsed with no group type, so the address-group rule for a "State" text
        // field never fires at this level.
        val states = formElement.formElements.mapNotNull {
            parseState(formKey, it, null)
        }

        // Conditions are registered only after this check, so a section whose children are all
        // unknown types adds nothing to conditionsList.
        if (states.isEmpty()) return null // Don't add states lists that are empty to the sectionContainer

        // Only direct children's conditions are added to the shared list here. Conditions inside
        // groups are stored on the StateGroup itself by createDefaultStateGroup.
        formElement.formElements.forEach {
            addConditionsForElement(it)
        }
        // The section's custom params choose between a column layout and a single-column layout.
        val layoutStyle = when (CustomParamsHelper.MenuItem.parse(formElement.config.customParams).layout) {
            CustomParamsHelper.MenuItem.Layout.COLUMN -> StateSection.LayoutStyle.Columns
            CustomParamsHelper.MenuItem.Layout.DEFAULT -> StateSection.LayoutStyle.Single
        }

        return SectionElementContainer(formElement.config.elementID, states, layoutStyle)
    }

    /**
     * Appends the element's parsed conditions to the shared list. An element without a condition
     * adds nothing.
     */
    private fun addConditionsForElement(formElement: FormElement) {
        formElement.config.condition?.let { formCondition ->
            _conditionsList.addAll(
                parseConditions(
                    formCondition,
                    formElement.config.elementID,
                ),
            )
        }
    }

    /**
     * Takes a formCondition(which specifies a condition on which the element with id [formElement.elementId] is added to the form)
     * and returns a list of different conditions which take care of doing the mapping from
     * JSONDefinedCondition.valueType-Any? to StateCondition ones.
     * */
    private fun parseConditions(formCondition: FormCondition, dependentStateTag: String): List<StateCondition<*>> {
        // The valueType picks the shape. "string" keeps the raw value, "boolean" turns it into a
        // Boolean, and a null valueType means a composite whose children are parsed recursively.
        // Any other valueType, or an operator text with no matching Operator.op, yields an empty
        // list.
        val condition = when {
            // A leaf condition references exactly one other element, formCondition.elementId, and
            // compares against the value as given.
            formCondition.valueType == "string" -> {
                val operator = StateCondition.Operator.values().firstOrNull { operator -> operator.op == formCondition.type }
                operator?.let { stateConditionOperator ->
                    StateCondition(
                        dependentStateTag = dependentStateTag,
                        referenceStateTagList = listOf(formCondition.elementId),
                        operator = stateConditionOperator,
                        value = formCondition.value,
                        conditions = emptyList(),
                    )
                }
            }
            // The match is exact and case-sensitive: a value of "true" becomes true, while "TRUE",
            // "false" or null all become false.
            formCondition.valueType == "boolean" -> {
                val operator = StateCondition.Operator.values().firstOrNull { operator -> operator.op == formCondition.type }
                operator?.let { stateConditionOperator ->
                    StateCondition(
                        dependentStateTag = dependentStateTag,
                        referenceStateTagList = listOf(formCondition.elementId),
                        operator = stateConditionOperator,
                        value = formCondition.value == "true",
                        conditions = emptyList(),
                    )
                }
            }
            // The composite's reference list is the distinct union of its children's references.
            // For example, children pointing at "a", "b" and "a" give ["a", "b"]. Its own value is
            // an empty string because only the nested conditions carry values.
            formCondition.valueType == null -> {
                // Children are parsed before the operator is matched, so a composite with an
                // unknown operator still parses its children but then discards them.
                val internalConditions = parseNestedCondition(formCondition, dependentStateTag)
                val operator = StateCondition.Operator.values().firstOrNull { operator -> operator.op == formCondition.type }
                operator?.let { stateConditionOperator ->
                    StateCondition(
                        dependentStateTag = dependentStateTag,
                        referenceStateTagList = internalConditions.flatMap { it.referenceStateTagList }.distinct(),
                        operator = stateConditionOperator,
                        value = "",
                        conditions = internalConditions,
                    )
                }
            }
            else -> {
                Timber.w("Operator ${formCondition.type} no recognized")
                null
            }
        }

        // Always returns zero or one top-level condition; nested ones live inside its conditions
        // field.
        return listOfNotNull(condition)
    }

    /**
     * Each nested condition is parsed with the same dependent tag, so every level describes when
     * the same element is shown. A null or empty list gives no children.
     */
    private fun parseNestedCondition(formCondition: FormCondition, dependentStateTag: String): List<StateCondition<*>> {
        return when {
            formCondition.conditions.isNullOrEmpty() -> emptyList()
            else -> formCondition.conditions!!.flatMap { parseConditions(it, dependentStateTag) }
        }
    }

    /**
     * Maps one FormElement to a state by comparing elementType against the FormElementType ids in
     * order. Unknown types are logged and return null, which the callers drop through mapNotNull.
     * groupType is non-null only when the element sits inside a default or address group.
     */
    private suspend fun parseState(
        formKey: FormKey,
        state: FormElement,
        groupType: CustomParamsHelper.Group.Type?
    ): BaseElement? =
        when {
            // Groups recurse back into parseState for their own children, so nested groups of any
            // depth are supported.
            state.elementType == FormElementType.LayoutsGroup.id -> createStateGroup(formKey, state)
            state.elementType == FormElementType.InputsBoolean.id -> {
                val info = CustomParamsHelper.Boolean.parse(state.config.customParams)
                createBooleanState(state = state, style = info.style, mode = info.mode)
            }
            // Text inputs split by the custom-param subtype into SSN, phone, email, or a free text
            // field.
            state.elementType == FormElementType.InputsText.id -> {
                when (CustomParamsHelper.Text.parse(state.config.customParams).type) {
                    CustomParamsHelper.Text.Type.SSN ->
                        CustomParamsHelper.Text.SocialSecurityNumber.parse(state.config.customParams).let {
                            // A missing or empty digit-group list falls back to
                            // Constants.DEFAULT_SSN_DIGIT_GROUPS.
                            createSocialSecurityInputState(
                                state,
                                it.digitGroups?.takeIf { it1 -> it1.any() } ?: Constants.DEFAULT_SSN_DIGIT_GROUPS,
                            )
                        }
                    CustomParamsHelper.Text.Type.PHONE ->
                        createPhoneNumberState(state, CustomParamsHelper.Text.Phone.parse(state.config.customParams).defaultCountryCode)
                    CustomParamsHelper.Text.Type.EMAIL -> createEmailState(state)
                    CustomParamsHelper.Text.Type.FREE,
                    CustomParamsHelper.Text.Type.DEFAULT,
                    -> CustomParamsHelper.Text.Free.parse(state.config.customParams).let {
                        // Inside an address group, a text element titled exactly "State" becomes a
                        // single-choice list filled from statesHelper instead of a free text
                        // field.
                        if (state.config.text == "State" && groupType == CustomParamsHelper.Group.Type.ADDRESS) {
                            createSingleChoiceState(
                                state,
                                SingleChoiceState.DisplayInfo.Style.DEFAULT,
                                statesHelper.getStatesList(),
                            )
                        } else {
                            // The free-text style sets both flags. SINGLELINE_COMPACT gives
                            // compact and single-line, MULTILINE gives non-compact and multi-line,
                            // and every other style gives non-compact single-line.
                            createTextFieldState(
                                state,
                                it.style == CustomParamsHelper.Text.Free.Style.SINGLELINE_COMPACT,
                                it.style != CustomParamsHelper.Text.Free.Style.MULTILINE,
                            )
                        }
                    }
                }
            }
            state.elementType == FormElementType.InputsNumber.id -> {
                // ConfigHelper.Number is parsed from the whole config, not only the custom params,
                // and is passed on as-is to the chosen factory.
                with(
                    ConfigHelper.Number.parse(state.config),
                ) {
                    when (this.type) {
                        // Integer and default number types share one branch, where the style picks
                        // between a feet-and-inches input and a plain integer.
                        ConfigHelper.Number.Type.INTEGER,
                        ConfigHelper.Number.Type.DEFAULT,
                        -> when (this.style) {
                            ConfigHelper.Number.Style.FT_INCHES ->
                                createFeetInchesState(
                                    state,
                                    this,
                                )
                            ConfigHelper.Number.Style.DEFAULT ->
                                createSingleIntegerState(
                                    state,
                                    this,
                                )
                        }
                        ConfigHelper.Number.Type.DECIMAL ->
                            createSingleDecimalState(
                                state,
                                this,
                            )
                    }
                }
            }
            state.elementType == FormElementType.InputsDateTime.id ->
                createSingleDateTimeState(state, CustomParamsHelper.DateTime.parse(state.config.customParams))
            // Choices are resolved before the style is read, so a data-source fetch happens even
            // when the style is DEFAULT.
            state.elementType == FormElementType.InputsMultipleChoice.id -> {
                // Choices can come from hardcoded list or data source
                val choices = parseChoiceList(state.config, formKey, state)

                when (CustomParamsHelper.MultipleChoice.parse(state.config.customParams).style) {
                    CustomParamsHelper.MultipleChoice.Style.GRID ->
                        createMultiChoiceState(state, MultiChoiceState.DisplayInfo.Style.GRID, choices)
                    CustomParamsHelper.MultipleChoice.Style.COMPACT_GRID ->
                        createMultiChoiceState(
                            state,
                            MultiChoiceState.DisplayInfo.Style.COMPACT_GRID,
                            choices,
                        )
                    CustomParamsHelper.MultipleChoice.Style.DEFAULT ->
                        createMultiChoiceState(
                            state,
                            MultiChoiceState.DisplayInfo.Style.DEFAULT,
                            choices,
                        )
                }
            }
            // The single-choice custom params supply the display style, the nextTag and the
            // auto-select flag.
            state.elementType == FormElementType.InputsSingleChoice.id -> {
                val choice = CustomParamsHelper.SingleChoice.parse(state.config.customParams)
                val style = when (choice.style) {
                    CustomParamsHelper.SingleChoice.Style.GRID -> SingleChoiceState.DisplayInfo.Style.GRID
                    CustomParamsHelper.SingleChoice.Style.COMPACT_GRID ->
                        SingleChoiceState.DisplayInfo.Style.COMPACT_GRID
                    CustomParamsHelper.SingleChoice.Style.SEARCH_BAR ->
                        SingleChoiceState.DisplayInfo.Style.SEARCH_BAR
                    CustomParamsHelper.SingleChoice.Style.DEFAULT -> SingleChoiceState.DisplayInfo.Style.DEFAULT
                }

                // Choices can come from hardcoded list or data source
                val choices = parseChoiceList(state.config, formKey, state)
                // There is only an else branch, so every single-choice element goes to
                // createSingleChoiceState with all five arguments.
                when {
                    else ->
                        createSingleChoiceState(
                            state,
                            style,
                            choices,
                            choice.nextTag,
                            choice.isAutoSelectSingleOption,
                        )
                }
            }
            // An attachment type outside signature, image or all yields null, so that element is
            // left out of its section.
            state.elementType == FormElementType.InputsAttachment.id ->
                when (CustomParamsHelper.Attachment.parse(state.config.customParams).type) {
                    CustomParamsHelper.Attachment.Type.SIGNATURE -> createSignatureState(state)
                    CustomParamsHelper.Attachment.Type.IMAGE -> createImageState(state)
                    CustomParamsHelper.Attachment.Type.ALL -> createAttachmentState(state)
                    else -> null
                }
            state.elementType == FormElementType.LayoutsContent.id -> createTextDisplayState(state)
            state.elementType == FormElementType.CustomsBloodPressure.id -> createBloodPressureState(state)
            // This element type maps to a two-field measurement state whose title and units come
            // from string resources rather than from the config.
            state.elementType == FormElementType.CustomsKt1000.id -> createKtState(state)
            state.elementType == FormElementType.InputsRange.id -> createRangeState(state)
            else -> {
                Timber.w("Unknown FormElement with type ${state.elementType}")
                null
            }
        }?.let { baseState ->
            if (state.config.repeatable == true) {
                // newElementCreator returns the baseState built above each time it is called.
                RepeatableStateContainer.fromNewElementCreator(
                    tag = baseState.tag,
                    conditions = state.config.condition?.let { parseConditions(it, baseState.tag) } ?: emptyList(),
                    newElementCreator = { baseState },
                )
            } else {
                // Non-repeatable elements, including those whose repeatable flag is null, are
                // returned unwrapped.
                baseState
            }
        }

    /**
     * Picks the group kind from the group's custom params. Default and address groups become a
     * StateGroup, while a date-range group collapses into one range date-time state.
     */
    private suspend fun createStateGroup(
        formKey: FormKey,
        formElement: FormElement
    ) =
        when (CustomParamsHelper.Group.parse(formElement.config.customParams).type) {
            CustomParamsHelper.Group.Type.DEFAULT ->
                createDefaultStateGroup(formKey, formElement, CustomParamsHelper.Group.Type.DEFAULT)

            CustomParamsHelper.Group.Type.ADDRESS ->
                createDefaultStateGroup(formKey, formElement, CustomParamsHelper.Group.Type.ADDRESS)

            // The date format is read from the group's own custom params, not from its two child
            // elements.
            CustomParamsHelper.Group.Type.DATE_RANGE ->
                createRangeDateTimeState(
                    formElement,
                    CustomParamsHelper.DateTime.parse(formElement.config.customParams),
                )
        }

    /**
     * Parses each child with this group's type, which lets the address-group rule in parseState
     * apply to its children.
     */
    private suspend fun createDefaultStateGroup(
        formKey: FormKey,
        formElement: FormElement,
        groupType: CustomParamsHelper.Group.Type
    ): StateGroup {
        val states = formElement.formElements.mapNotNull {
            parseState(formKey, it, groupType)
        }
        // Collects the children's conditions, each tagged with the child's own elementID, so the
        // group can evaluate visibility for its members without using the shared conditionsList.
        val conditionsInsideGroup = formElement.formElements.flatMap {
            it.config.condition?.let { formCondition ->
                parseConditions(formCondition, it.config.elementID)
            } ?: emptyList()
        }
        // The group's own condition is appended after the children's, tagged with the group's
        // elementID.
        val groupCondition = formElement.config.condition?.let {
            parseConditions(it, formElement.config.elementID)
        } ?: emptyList()
        return StateGroup(
            formElement.config.elementID,
            states,
            conditionsInsideGroup + groupCondition,
            formElement.id,
            formElement.config.title,
            groupType = groupType,
        )
    }

    /**
     * Picks the display style, builds the state, then seeds its value from the config default and
     * derives the initial validation.
     */
    private fun createBooleanState(
        state: FormElement,
        style: CustomParamsHelper.Boolean.Style,
        mode: CustomParamsHelper.Boolean.Mode,
    ): BaseElement {
        val displayStyle = when (style) {
            // A checkbox with the UNCHECKED_IS_UNANSWERED mode gets its own style. Every other
            // mode uses the default checkbox style.
            CustomParamsHelper.Boolean.Style.CHECKBOX ->
                when (mode) {
                    CustomParamsHelper.Boolean.Mode.UNCHECKED_IS_UNANSWERED ->
                        BooleanState.DisplayInfo.Style.CHECKBOX_UNCHECKED_IS_UNANSWERED
                    else -> BooleanState.DisplayInfo.Style.CHECKBOX_DEFAULT
                }
            CustomParamsHelper.Boolean.Style.USER_VOLUNTEERED -> BooleanState.DisplayInfo.Style.ADD_NOTES
            CustomParamsHelper.Boolean.Style.DEFAULT -> BooleanState.DisplayInfo.Style.BUTTONS
        }
        // A null optional flag counts as required.
        val optional = state.config.optional == true
        return BooleanState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = BooleanState.DisplayInfo(
                style = displayStyle,
                firstChoiceText = stringResourcesUtil.getString(R.string.boolean_state_yes),
                secondChoiceText = stringResourcesUtil.getString(R.string.boolean_state_no),
            ),
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(BooleanState.Required()),
        ).let { rawState ->
            val initialValue = state.config.defaultValue
            // A missing default is passed as an empty string. How it is turned into a value is
            // left to BooleanState.deserializeValue.
            val deserializedValue = rawState.deserializeValue(initialValue.orEmpty())
            rawState.copy(
                value = deserializedValue,
                validation = when {
                    deserializedValue == null -> BaseState.Validation.NOT_SET
                    rawState.validators.all { it.isValid(rawState.displayInfo, deserializedValue) } ->
                        BaseState.Validation.VALID
                    else -> BaseState.Validation.NOT_SET
                },
            )
        }
    }

    /**
     * Builds a single-choice state and pre-fills its value. With auto-select on and exactly one
     * choice, that choice's value wins over the config default.
     */
    private fun createSingleChoiceState(
        state: FormElement,
        style: SingleChoiceState.DisplayInfo.Style,
        choiceList: List<Choice>,
        nexTag: String = "",
        isAutoSelectSingleOption: Boolean = false,
    ): BaseElement {
        val optional = state.config.optional == true
        return SingleChoiceState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = SingleChoiceState.DisplayInfo(
                choiceList = choiceList,
                placeholderText = stringResourcesUtil.getString(R.string.label_no_associated_data),
                style = style,
                isAutoSelectSingleOption = isAutoSelectSingleOption,
            ),
            nextTag = nexTag,
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(SingleChoiceState.Required()),
        ).let { rawState ->
            val deserializedValue = when {
                // For example, with auto-select on and choices [A], the value is A's value
                // whatever defaultValue says; with choices [A, B], defaultValue is used instead.
                isAutoSelectSingleOption && choiceList.size == 1 -> choiceList.first().value
                else -> state.config.defaultValue
            }.orEmpty().let { rawState.deserializeValue(it) }

            val validations = when {
                // Null and empty both count as no answer, so an empty default gives NOT_SET.
                deserializedValue.isNullOrEmpty() -> BaseState.Validation.NOT_SET
                rawState.validators.all { it.isValid(rawState.displayInfo, deserializedValue) } ->
                    BaseState.Validation.VALID
                else -> BaseState.Validation.NOT_SET
            }

            // An empty deserialized value is stored as null, so no answer is always represented
            // the same way.
            rawState.copy(
                value = deserializedValue.takeIf { !it.isNullOrEmpty() },
                validation = validations,
            )
        }
    }

    /**
     * Phone state that passes the custom-param default country code through unchanged, which may
     * be null.
     */
    private fun createPhoneNumberState(state: FormElement, defaultCountryCode: String?): BaseElement {
        val optional = state.config.optional == true
        return PhoneNumberState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = PhoneNumberState.DisplayInfo(defaultCountryCode = defaultCountryCode),
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(PhoneNumberState.Required()),
        )
    }

    /**
     * Text field state. The two layout flags come entirely from the caller's reading of the
     * free-text style.
     */
    private fun createTextFieldState(
        state: FormElement,
        isCompactStyle: Boolean,
        isSingleLine: Boolean
    ): BaseElement {
        // Same rule as elsewhere: a null optional flag counts as required.
        val optional = state.config.optional ?: false
        return TextFieldState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = TextFieldState.DisplayInfo(
                isCompactStyle = isCompactStyle,
                isSingleLine = isSingleLine,
            ),
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(TextFieldState.Required()),
        )
    }

    /**
     * Format validation is always attached. Being optional only removes the Required validator, so
     * a filled-in optional SSN is still checked.
     */
    private fun createSocialSecurityInputState(
        state: FormElement,
        digitGroups: List<Int>
    ): BaseElement {
        val optional = state.config.optional == true
        return SocialSecurityNumberState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = SocialSecurityNumberState.DisplayInfo(
                digitGroups = digitGroups,
            ),
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = listOfNotNull(
                if (optional) null else SocialSecurityNumberState.Required(),
                SocialSecurityNumberState.ValidSecurityNumber(),
            ),
        )
    }

    /**
     * A missing format falls back to the month-day-year pattern.
     */
    private fun createSingleDateTimeState(
        state: FormElement,
        dateTime: CustomParamsHelper.DateTime
    ): SingleDateTimeState {
        val optional = state.config.optional == true
        return SingleDateTimeState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = SingleDateTimeState.DisplayInfo(
                dateFormat = dateTime.format ?: DatePattern.MonthDayYear.pattern,
            ),
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(SingleDateTimeState.Required()),
        )
    }

    private fun createSingleIntegerState(
        state: FormElement,
        numberHelper: ConfigHelper.Number
    ): SingleIntegerState {
        val optional = state.config.optional == true
        return SingleIntegerState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = SingleIntegerState.DisplayInfo(
                unit = numberHelper.unit,
            ),
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(SingleIntegerState.Required()),
        )
    }

    /**
     * Feet-and-inches state whose display info combines the config unit with fixed numeric
     * arguments. Unlike the other factories, it reads the optional flag twice instead of keeping
     * it in a local.
     */
    private fun createFeetInchesState(
        state: FormElement,
        numberConfig: ConfigHelper.Number
    ) = FeetInchesState(
        id = state.id,
        tag = state.config.elementID,
        displayInfo = FeetInchesState.DisplayInfo(numberConfig.unit, 4, 10, 0, 11),
        isCounted = isCounted(state),
        title = state.config.text,
        isOptional = state.config.optional == true,
        validators = if (state.config.optional == true) emptyList() else listOf(FeetInchesState.Required()),
    )

    /**
     * decimals limits the number of fraction digits, with 2 used when the config leaves it null.
     */
    private fun createSingleDecimalState(
        state: FormElement,
        numberHelper: ConfigHelper.Number
    ): SingleDecimalState {
        val optional = state.config.optional == true
        return SingleDecimalState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = SingleDecimalState.DisplayInfo(
                unit = numberHelper.unit,
                maxDecimalPlaces = state.config.decimals ?: 2,
            ),
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(SingleDecimalState.Required()),
        )
    }

    /**
     * Expects a date-range group with exactly two children and returns null for any other count,
     * which drops the group from its parent. The first child is the start and the last is the end.
     */
    private fun createRangeDateTimeState(
        state: FormElement,
        dateTime: CustomParamsHelper.DateTime
    ): RangeDateTimeState? {
        if (state.formElements.size != 2) return null
        // One optional child makes the whole range optional, which removes all three validators,
        // including the start-after-end check.
        val optional = state.formElements.any { it.config.optional == true }
        return RangeDateTimeState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = RangeDateTimeState.DisplayInfo(
                dateTime.format ?: "",
                state.formElements.first().id,
                state.formElements.last().id,
            ),
            isCounted = isCounted(state),
            isOptional = optional,
            validators = if (optional) {
                emptyList()
            } else {
                listOf(
                    RangeDateTimeState.DateFromRequired(),
                    RangeDateTimeState.DateToRequired(),
                    RangeDateTimeState.StartDateLaterThanEnd(),
                )
            },
        )
    }

    /**
     * Multi-choice state. The style and the resolved choices come from parseState.
     */
    private fun createMultiChoiceState(
        state: FormElement,
        style: MultiChoiceState.DisplayInfo.Style,
        choiceList: List<Choice>
    ): BaseElement {
        val optional = state.config.optional == true
        return MultiChoiceState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = MultiChoiceState.DisplayInfo(
                styleId = style,
                multiChoiceList = choiceList,
            ),
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(MultiChoiceState.Required()),
        )
    }

    /**
     * The config title is ignored and replaced by a fixed string resource. The first field is
     * decimal and the second is an integer, each labelled with a resource unit.
     */
    private fun createKtState(state: FormElement): BaseElement {
        val optional = state.config.optional == true
        return DoubleFieldAndUnitState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = DoubleFieldAndUnitState.DisplayInfo(
                firstUnit = stringResourcesUtil.getString(R.string.label_mm),
                firstInputType = DoubleFieldAndUnitState.DisplayInfo.Style.Decimal,
                secondUnit = stringResourcesUtil.getString(R.string.label_lbs),
                secondInputType = DoubleFieldAndUnitState.DisplayInfo.Style.Integer,
            ),
            isCounted = isCounted(state),
            title = stringResourcesUtil.getString(R.string.label_kt_1000),
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(DoubleFieldAndUnitState.Required()),
        )
    }

    /**
     * As with SSN, the email format validator stays even when the field is optional.
     */
    private fun createEmailState(state: FormElement): BaseElement {
        val optional = state.config.optional == true
        return EmailState(
            id = state.id,
            tag = state.config.elementID,
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = listOfNotNull(
                if (optional) null else EmailState.Required(),
                EmailState.ValidEmail(),
            ),
        )
    }

    private fun createSignatureState(state: FormElement): BaseElement {
        val optional = state.config.optional == true
        return SignatureState(
            id = state.id,
            tag = state.config.elementID,
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(SignatureState.Required()),
        )
    }

    private fun createImageState(state: FormElement): BaseElement {
        val optional = state.config.optional == true
        return ImageState(
            id = state.id,
            tag = state.config.elementID,
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(ImageState.Required()),
        )
    }

    /**
     * Here Required is referenced without parentheses, so it is a single object, unlike the
     * Required() instances made by the other factories.
     */
    private fun createAttachmentState(state: FormElement): BaseElement {
        val optional = state.config.optional == true
        return AttachmentState(
            id = state.id,
            tag = state.config.elementID,
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(AttachmentState.Required),
        )
    }

    /**
     * Display-only content with no validators or optional flag. The config text becomes the body
     * shown to the user.
     */
    private fun createTextDisplayState(state: FormElement) = TextContentState(
        id = state.id,
        tag = state.config.elementID,
        displayInfo = TextContentState.DisplayInfo(text = state.config.text),
    )

    private fun createBloodPressureState(state: FormElement): BaseElement {
        val optional = state.config.optional == true
        return BloodPressureState(
            id = state.id,
            tag = state.config.elementID,
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) emptyList() else listOf(BloodPressureState.Required()),
        )
    }

    /**
     * Range state whose style decides the scale. LINEAR reads its bounds from the config, while
     * rating and the default circle style take no numbers.
     */
    private fun createRangeState(state: FormElement): BaseElement {
        val style = CustomParamsHelper.Range.parse(state.config.customParams).style
        val stateStyle = when (style) {
            CustomParamsHelper.Range.Style.LINEAR -> {
                // Bounds are strings in the config. Missing or non-numeric values fall back to 0
                // and 10, so a min of "abc" and no max gives a scale from 0 to 10 with step 1.
                val min = state.config.min?.toIntOrNull() ?: 0
                val max = state.config.max?.toIntOrNull() ?: 10
                // FormConfig.step is a whole number already; a missing step falls back to 1.
                val step = state.config.step?.toInt() ?: 1
                StateStyle.Linear(min, max, step)
            }
            CustomParamsHelper.Range.Style.RATING -> StateStyle.Rating
            CustomParamsHelper.Range.Style.DEFAULT -> StateStyle.Circle
        }

        // The display info carries only the style; the linear bounds travel inside it.
        val displayInfo = RangeState.DisplayInfo(style = stateStyle)

        val optional = state.config.optional == true
        return RangeState(
            id = state.id,
            tag = state.config.elementID,
            displayInfo = displayInfo,
            isCounted = isCounted(state),
            title = state.config.text,
            isOptional = optional,
            validators = if (optional) {
                emptyList()
            } else {
                listOf(RangeState.Required)
            },
        )
    }

    /* Choices can belong to a hardcoded list or a data source.
    If the formConfig has datasource in it, data source is used, otherwise hardcoded choices list strategy is used.
    * */
    private suspend fun parseChoiceList(formConfig: FormConfig?, formKey: FormKey, formElement: FormElement): List<Choice> {
        // Choices can come from hardcoded list or data source
        if (formConfig?.dataSource.isNullOrEmpty()) {
            // No data source means the element's own choices are used as-is, and nothing is
            // cached.
            return formElement.choices
        } else {
            val dataSource = formConfig?.dataSource.orEmpty()

            // For example, params mentioning only "form_id" give a map with just form_id, so a
            // cached entry fetched with both keys is not reused for this element.
            val params = buildMap {
                if (formConfig?.dataSourceParams?.contains("athlete_id") == true) {
                    put("athlete_id", formKey.athleteId)
                }
                if (formConfig?.dataSourceParams?.contains("form_id") == true) {
                    put("form_id", formKey.formId)
                }
            }
            val dataSourceParams = DataSourceParams(dataSource, params)

            // The cache is checked with the data source name plus the built map as the key. Only a
            // fetch that returns normally is stored; an exception from the use case propagates to
            // parseState.
            val cachedChoices = cachedDataSourcesChoices[dataSourceParams]
            if (cachedChoices != null) {
                return cachedChoices
            } else {
                val fetchedChoices =
                    getDataSourceChoicesUseCase(dataSourceParams.dataSource, dataSourceParams.params)
                // Stored even when the list is empty, so an empty answer from a data source is not
                // fetched again until the cache is cleared.
                cachedDataSourcesChoices[dataSourceParams] = fetchedChoices
                return fetchedChoices
            }
        }
    }

    /**
     * Empties both the parsed-section cache and the data-source choice cache, so the next getter
     * call re-reads the form and fetches data-source choices again.
     */
    fun clearDataSourceCache() {
        sectionElementListMap.clear()
        cachedDataSourcesChoices.clear()
    }

    /**
     * Delegates to the element's own counted flag so every factory reads it the same way.
     */
    private fun isCounted(state: FormElement) = state.isCounted

    /**
     * One section's result: the section element's elementID as its tag, its non-empty list of
     * parsed states in child order, and the layout chosen from its custom params.
     */
    data class SectionElementContainer(
        val sectionTag: String,
        val elements: List<BaseElement>,
        val layoutStyle: StateSection.LayoutStyle,
    )
}
