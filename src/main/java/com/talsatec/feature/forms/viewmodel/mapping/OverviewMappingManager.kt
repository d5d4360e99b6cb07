/*
 * Turns a stored form into an overview model. getFormData loads the form on the injected
 * dispatcher, maps each top-level section to a FormRootNode and caches the result per key. A
 * section whose first child is a menu layout becomes a menu node wrapping a StateMenu built from
 * its groups and items. Any other section becomes a plain section node. The asserts describe the
 * expected nesting but only run when JVM assertions are enabled, and a missing menu, group or item
 * title throws through error().
 */
package com.talsatec.feature.forms.viewmodel.mapping

import com.talsatec.data.common.model.forms.FormElement
import com.talsatec.data.common.model.forms.FormElementType
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.network.IFormsStore
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.ui.model.FormData
import com.talsatec.feature.forms.ui.model.FormRootNode
import com.talsatec.feature.forms.ui.model.menu.MenuGroup
import com.talsatec.feature.forms.ui.model.menu.MenuItem
import com.talsatec.feature.forms.ui.model.menu.StateMenu
import com.talsatec.feature.forms.util.formElements

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

class OverviewMappingManager(
    private val formsStore: IFormsStore,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Holds the last result per FormKey, including null after a failed fetch; this class never
     * removes entries.
     */
    private val formRootNodeListMap: MutableMap<FormKey, FormData?> = mutableMapOf()

    /**
     * IOException is caught, logged and returned as null, while other exceptions, such as error()
     * on a missing title, propagate and leave nothing cached.
     */
    @Throws(FormDataVersionConflictException::class)
    suspend fun getFormData(formKey: FormKey): FormData? = withContext(dispatcher) {
        // First check the cache
        formRootNodeListMap[formKey]?.let { return@withContext it }

        // A cached null fails the ?.let check above, so a key whose fetch failed is fetched again
        // on the next call instead of being served from the cache.
        try {
            val form = formsStore.getForm(formKey)
            FormData(
                name = form.name,
                formRootNodes = parseFormRootNodes(form.formElements),
            )
        } catch (e: IOException) {
            Timber.e(e, "Error when getting form root nodes")
            null
        }.also { formData ->
            // Cache the result before returning
            formRootNodeListMap[formKey] = formData
        }
    }

    /**
     * Maps elements one to one, so the result keeps the store's order and size, and an empty list
     * yields an empty list.
     */
    private fun parseFormRootNodes(formElements: List<FormElement>): List<FormRootNode> {
        return formElements.map { formElement ->
            // a root node is expected to be a non-empty section layout
            assert(formElement.elementType == FormElementType.LayoutsSection.id)
            // Only the first child decides the kind: a section with children [menu, section]
            // becomes a menu node built from that menu alone. With assertions off, an empty
            // section throws NoSuchElementException at first().
            assert(formElement.formElements.isNotEmpty())
            // then switch on the first child element
            when (formElement.formElements.first().elementType) {
                // of a root layout
                FormElementType.LayoutsMenu.id -> parseMenu(formElement.formElements.first())
                // or fall back to being a regular section
                else -> parseForm(formElement)
            }
        }
    }

    /**
     * Only the section's own tag, id and title are kept; its children are asserted on but not
     * mapped.
     */
    private fun parseForm(formElement: FormElement): FormRootNode {
        formElement.formElements.forEach { childElement ->
            assert(
                childElement.elementType == FormElementType.LayoutsSection.id ||
                    childElement.elementType == FormElementType.LayoutsMenu.id,
            )
        }
        return FormRootNode.section(
            tag = formElement.config.elementID,
            id = formElement.id,
            title = formElement.config.title,
        )
    }

    /**
     * Receives the menu child rather than the enclosing section, so tag, id and title come from
     * the menu element itself.
     */
    private fun parseMenu(formElement: FormElement): FormRootNode {
        assert(formElement.elementType == FormElementType.LayoutsMenu.id)
        formElement.formElements.forEach { childElement ->
            assert(childElement.elementType == FormElementType.LayoutsMenuGroup.id)
        }
        return FormRootNode(
            tag = formElement.config.elementID,
            id = formElement.id,
            type =
            when (formElement.config.type) {
                // Only the SEQUENTIAL id gives MENU_SEQUENTIAL, and any other value, including
                // null, falls back to overview; the same rule is repeated for the wrapped
                // StateMenu so both types agree.
                StateMenu.Type.SEQUENTIAL.id -> FormRootNode.Type.MENU_SEQUENTIAL
                else -> FormRootNode.Type.MENU_OVERVIEW
            },
            title = formElement.config.title,
            wrapped =
            StateMenu(
                tag = formElement.config.elementID,
                id = formElement.id,
                type =
                when (formElement.config.type) {
                    StateMenu.Type.SEQUENTIAL.id -> StateMenu.Type.SEQUENTIAL
                    else -> StateMenu.Type.OVERVIEW
                },
                title = formElement.config.title
                    ?: error("Expected title missing in Menu node${formElement.id}/'${formElement.config.elementID}'"),
                groups =
                formElement.formElements.map { element ->
                    parseMenuGroup(element)
                },
            ),
        )
    }

    /**
     * Items keep element order; a group without children yields an empty item list.
     */
    private fun parseMenuGroup(formElement: FormElement): MenuGroup {
        assert(formElement.elementType == FormElementType.LayoutsMenuGroup.id)
        formElement.formElements.forEach { childElement ->
            assert(childElement.elementType == FormElementType.LayoutsMenuItem.id)
        }
        return MenuGroup(
            tag = formElement.config.elementID,
            id = formElement.id,
            title = formElement.config.title
                ?: error("Expected title missing in MenuGroup node${formElement.id}/'${formElement.config.elementID}'"),
            menuItems =
            formElement.formElements.map { element ->
                parseMenuItem(element)
            },
        )
    }

    private fun parseMenuItem(formElement: FormElement): MenuItem {
        assert(formElement.elementType == FormElementType.LayoutsMenuItem.id)
        return MenuItem(
            tag = formElement.config.elementID,
            id = formElement.id,
            title = formElement.config.title
                ?: error("Expected title missing in MenuGroup node${formElement.id}/'${formElement.config.elementID}'"),
            totalQuestions = formElement.totalCountedQuestions(),
        )
    }
}
