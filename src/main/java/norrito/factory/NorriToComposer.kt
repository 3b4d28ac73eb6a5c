package norrito.factory

import app.cards.ComponentGroup
import app.components2.ComponentHolder
import app.components2.ComponentWrapper
import javax.inject.Inject

/**
 * Collects what a hub screen shows, in order: the body items and the sticky footer panels. Every add takes a list item and turns it into the component definitions
 * the screen's adapters show: a definition is taken as it is, a holder or wrapper gives its
 * component and a group gives all of its components, each attached to the group. Every call
 * returns this composer, so calls chain.
 */
class NorriToComposer @Inject constructor() {

    private val bodyItems = mutableListOf<ComponentDefinition<*>>()
    private val footerItems = mutableListOf<ComponentDefinition<*>>()

    /** The body, top to bottom. */
    val items: List<ComponentDefinition<*>>
        get() = bodyItems.toList()

    /** The sticky footer. */
    val panels: List<ComponentDefinition<*>>
        get() = footerItems.toList()

    /** The sticky header; nothing here adds to it, so it stays empty. */
    val cards: List<ComponentDefinition<*>>
        get() = emptyList()

    fun add(item: ListItem): NorriToComposer {
        bodyItems.addAll(definitionsOf(item))
        return this
    }

    fun addAll(items: List<ListItem>): NorriToComposer {
        items.forEach { add(it) }
        return this
    }

    fun addIf(condition: Boolean, component: ListItem): NorriToComposer =
        if (condition) add(component) else this

    fun addAllIfNotEmpty(condition: Boolean, items: List<ListItem>): NorriToComposer =
        if (condition && items.isNotEmpty()) addAll(items) else this

    fun than(item: ListItem): NorriToComposer = add(item)

    /** A null item is skipped even when the condition holds. */
    fun thanIf(condition: Boolean, item: ListItem?): NorriToComposer =
        if (condition && item != null) add(item) else this

    fun thanAllIf(condition: Boolean, items: List<ListItem>): NorriToComposer =
        if (condition) addAll(items) else this

    fun addItem(item: ListItem): NorriToComposer = add(item)

    fun addItems(items: List<ListItem>): NorriToComposer = addAll(items)

    fun addComponent(item: ListItem): NorriToComposer = add(item)

    fun addComponents(items: List<ListItem>): NorriToComposer = addAll(items)

    fun addItemIf(condition: Boolean, item: ListItem): NorriToComposer = addIf(condition, item)

    fun addKeyedItem(condition: Boolean, item: ListItem): NorriToComposer = addIf(condition, item)

    fun addDivider(condition: Boolean, divider: ListItem): NorriToComposer = addIf(condition, divider)

    fun addHeader(condition: Boolean, header: ListItem): NorriToComposer = addIf(condition, header)

    /** Puts the items in the sticky footer when the condition holds. */
    fun addFooter(condition: Boolean, items: List<ListItem>): NorriToComposer {
        if (condition) {
            items.forEach { footerItems.addAll(definitionsOf(it)) }
        }
        return this
    }

    fun compose(items: List<ListItem>): NorriToComposer = addAll(items)

    fun build(items: List<ListItem>): NorriToComposer = addAll(items)

    fun withItems(items: List<ListItem>): NorriToComposer = addAll(items)

    fun withComponents(items: List<ListItem>): NorriToComposer = addAll(items)

    fun toSectionItems(items: List<ListItem>): NorriToComposer = addAll(items)

    fun items(items: List<ListItem>): NorriToComposer = addAll(items)

    /** Replaces the body with the items. */
    fun setItems(items: List<ListItem>): NorriToComposer {
        bodyItems.clear()
        return addAll(items)
    }

    /** Whether the body or the footer holds anything. */
    fun hasContent(): Boolean = bodyItems.isNotEmpty() || footerItems.isNotEmpty()

    /** Empties the body and the footer. */
    fun clear(): NorriToComposer {
        bodyItems.clear()
        footerItems.clear()
        return this
    }

    private fun definitionsOf(item: ListItem): List<ComponentDefinition<*>> = when (item) {
        is ComponentDefinition<*> -> listOf(item)
        is ComponentHolder -> listOf(item.component)
        is ComponentWrapper -> listOf(item.component)
        is ComponentGroup -> item.attachAndGetComponents()
        else -> throw IllegalArgumentException("${item.javaClass.name} is no component")
    }
}
