/*
 * Fixed set of form element kinds, each tied to a namespaced string id of the form
 * Forms::Elements::Group::Name. Matching against an id needs an exact, case-sensitive string
 * comparison.
 */
package com.talsatec.data.common.model.forms

enum class FormElementType(val id: String) {
    /**
     * Layout kinds, from the Section group down to the Content group.
     */
    LayoutsSection("Forms::Elements::Layouts::Section"),
    LayoutsList("Forms::Elements::Layouts::List"),
    LayoutsGroup("Forms::Elements::Layouts::Group"),
    LayoutsMenu("Forms::Elements::Layouts::Menu"),
    LayoutsMenuGroup("Forms::Elements::Layouts::MenuGroup"),
    LayoutsMenuItem("Forms::Elements::Layouts::MenuItem"),
    LayoutsContent("Forms::Elements::Layouts::Content"),
    /**
     * Custom kinds with their own dedicated inputs.
     */
    CustomsDigitsBackwards("Forms::Elements::Customs::DigitsBackwards"),
    CustomsBloodPressure("Forms::Elements::Customs::BloodPressure"),
    CustomsKt1000("Forms::Elements::Customs::Kt1000"),
    /**
     * Plain input kinds, from boolean up to date and time.
     */
    InputsBoolean("Forms::Elements::Inputs::Boolean"),
    InputsMultipleChoice("Forms::Elements::Inputs::MultipleChoice"),
    InputsRange("Forms::Elements::Inputs::Range"),
    InputsSingleChoice("Forms::Elements::Inputs::SingleChoice"),
    InputsNumber("Forms::Elements::Inputs::Number"),
    InputsText("Forms::Elements::Inputs::Text"),
    InputsAttachment("Forms::Elements::Inputs::Attachment"),
    InputsDateTime("Forms::Elements::Inputs::DateTime")
}
