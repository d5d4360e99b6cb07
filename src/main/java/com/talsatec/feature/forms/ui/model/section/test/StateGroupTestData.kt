/*
 * Holds fixed form-section fixtures: StateGroup trees built from boolean, text-field and
 * single-choice states. The three shapes grow in depth: one flat group, two outer groups where the
 * first nests an inner group, and an address-typed group. The address group is built from a
 * separate field list, which is then cast to the element type StateGroup takes.
 */
package com.talsatec.feature.forms.ui.model.section.test

import com.talsatec.feature.forms.data.network.model.CustomParamsHelper
import com.talsatec.feature.forms.ui.model.section.BaseElement
import com.talsatec.feature.forms.ui.model.section.StateGroup
import com.talsatec.feature.forms.ui.model.section.states.BooleanState
import com.talsatec.feature.forms.ui.model.section.states.SingleChoiceState
import com.talsatec.feature.forms.ui.model.section.states.TextFieldState

/**
 * Kotlin sets these properties once, in declaration order, when the object is first used, so every
 * caller gets the same list instances.
 */
internal object StateGroupTestData {
    /**
     * One group, one level deep, holding a button-style boolean state and a text field. The group
     * and both children use id 1, so here only tags and titles tell the elements apart.
     */
    val LIST_JUST_COMPONENTS: List<StateGroup> = listOf(
        StateGroup(
            title = "Group",
            elements = listOf(
                BooleanState(
                    id = 1,
                    tag = "BooleanState Tag",
                    displayInfo = BooleanState.DisplayInfo(
                        style = BooleanState.DisplayInfo.Style.BUTTONS,
                        firstChoiceText = "First",
                        secondChoiceText = "Second"
                    ),
                    isCounted = true,
                    title = "BooleanState Title",
                ),
                TextFieldState(
                    id = 1,
                    tag = "TextFieldState Tag",
                    displayInfo = TextFieldState.DisplayInfo(),
                    isCounted = true,
                    title = "TextFieldStateComponent Title",
                ),
            ),
            id = 1,
            tag = "Group",
        )
    )
    /**
     * The first outer group holds a boolean state and then an inner group with text fields of id 1
     * and 2. The second holds one boolean state. Code that walks this tree must descend into the
     * nested StateGroup to reach all four leaf states.
     */
    val LIST_NESTED_GROUPS: List<StateGroup> = listOf(
        StateGroup(
            title = "Outer Group 1",
            elements = listOf(
                BooleanState(
                    id = 1,
                    tag = "BooleanState 1 Tag",
                    displayInfo = BooleanState.DisplayInfo(
                        style = BooleanState.DisplayInfo.Style.BUTTONS,
                        firstChoiceText = "First 1",
                        secondChoiceText = "Second 1"
                    ),
                    isCounted = true,
                    title = "BooleanState 1 Title",
                ),
                StateGroup(
                    title = "Inner Group 1",
                    elements = listOf(
                        TextFieldState(
                            id = 1,
                            tag = "TextFieldState 1 Tag",
                            displayInfo = TextFieldState.DisplayInfo(),
                            isCounted = true,
                            title = "TextFieldStateComponent 1 Title",
                        ),
                        TextFieldState(
                            id = 2,
                            tag = "TextFieldState 2 Tag",
                            displayInfo = TextFieldState.DisplayInfo(),
                            isCounted = true,
                            title = "TextFieldStateComponent 2 Title",
                        ),
                    ),
                    id = 1,
                    tag = "Inner Group 1",
                )
            ),
            id = 1,
            tag = "Outer Group 1",
        ),
        StateGroup(
            title = "Outer Group 2",
            elements = listOf(
                BooleanState(
                    id = 1,
                    tag = "BooleanState 2 Tag",
                    displayInfo = BooleanState.DisplayInfo(
                        style = BooleanState.DisplayInfo.Style.BUTTONS,
                        firstChoiceText = "First 2",
                        secondChoiceText = "Second 2"
                    ),
                    isCounted = true,
                    title = "BooleanState 2 Title",
                ),
            ),
            id = 1,
            tag = "Outer Group 2",
        )
    )
    /**
     * The address fields, in order, are current address, apartment, city, state and zip code.
     * State is a single-choice element with an empty choice list, and three fields share id 2. The
     * List<Any> type means nothing checks these entries until ADDRESS_GROUP casts them.
     */
    val ADDRESS_GROUP_FIELDS: List<Any> = listOf(
        TextFieldState(
            id = 2,
            tag = "Current Address Tag",
            displayInfo = TextFieldState.DisplayInfo(),
            isCounted = true,
            title = "Current Address",
        ),
        TextFieldState(
            id = 2,
            tag = "Apartment Tag",
            displayInfo = TextFieldState.DisplayInfo(),
            isCounted = true,
            title = "Apartment",
        ),
        TextFieldState(
            id = 2,
            tag = "City Tag",
            displayInfo = TextFieldState.DisplayInfo(),
            isCounted = true,
            title = "TextFieldStateComponent 2 Title",
        ),
        SingleChoiceState(
            id = 1,
            tag = "State tag",
            displayInfo = SingleChoiceState.DisplayInfo(
                choiceList = emptyList(),
                style = SingleChoiceState.DisplayInfo.Style.DEFAULT,
            ),
            isCounted = true,
            title = "State",
        ),
        TextFieldState(
            id = 3,
            tag = "Zip Code tag",
            displayInfo = TextFieldState.DisplayInfo(),
            isCounted = true,
            title = "Zip Code",
        ),
    )

    /**
     * Type erasure makes this cast unchecked, so nothing is verified at runtime.
     * ADDRESS_GROUP_FIELDS must stay declared above this property, or it would still be null when
     * this initializer runs.
     */
    @Suppress("UNCHECKED_CAST")
    val ADDRESS_GROUP = listOf(
        StateGroup(
            title = "Address Group",
            elements = ADDRESS_GROUP_FIELDS as List<BaseElement>,
            id = 1,
            tag = "Address Group",
            groupType = CustomParamsHelper.Group.Type.ADDRESS,
        )
    )
}
