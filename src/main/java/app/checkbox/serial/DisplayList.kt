/*
 * Holds a deserialized screen as a titled tree of components whose containers can be found by id
 * and swapped for updated copies. Nodes are immutable, so an update builds a new container, and
 * rebuildPath climbs each node's binding to its owner, copying every ancestor, until it yields a
 * new DisplayList. Callers must keep the returned list. Player events go out as strings through a
 * weakly held view.
 */
package app.checkbox.serial

import android.util.Log
import app.playback2.BasePlayerView
import java.lang.ref.WeakReference
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DisplayList(
    val id: String,
    val title: String,
    val showBack: Boolean,
    val children: List<BaseComponent>,
    val focusRequest: String? = null,
    @Transient
    var player: WeakReference<BasePlayerView>? = null,
    /** The radio station the list belongs to; the player screen moves focus on when it has none. */
    val stationId: String? = null,
) : HasItems {

    companion object {
        /**
         * Checks the container's direct children before descending depth first, so a shallow match
         * beats a nested one; e.g. items [Box(children: [x]), x] returns the second x. Only
         * HasItems children are searched into, and null means no node has the id.
         */
        fun findNodeById(
            container: HasItems,
            id: String
        ): DisplayNode? {
            container.items.firstOrNull { it is DisplayNode && it.id == id }?.let { return it as DisplayNode }
            container.items.forEach { child: BaseComponent ->
                val found = (child as? HasItems)?.let { findNodeById(it, id) }
                if (found != null) {
                    return found
                }
            }

            return null
        }
    }

    override val items: List<BaseComponent>
        get() = children

    /**
     * Forwards the raw string only while the weak reference is set and alive; otherwise the event
     * is logged and dropped.
     */
    fun dispatchEvent(event: String) {
        Log.v("[ARDP]" + "[DisplayList]", "dispatchEvent $event")
        player?.get()?.sendEvent(event)
    }

    fun close() {
        dispatchEvent("""{type: 'BSNative.DisplayList.close'}""")
    }

    /**
     * Changes nothing unless the update targets this list and update.id names a ContainerElement.
     * The new order is delta.ids; each id takes its node from delta.nodes first, else from the
     * existing children, and ids found in neither are dropped. E.g. ids [a, b, c], delta.nodes
     * holding b, container holding a gives [old a, new b].
     */
    fun applyChildUpdate(update: ChildUpdate): DisplayList {
        val delta = update.delta
        if (id == update.listId) {
            val container = findNodeById(this, update.id) as? ContainerElement
            if (container != null) {
                return rebuildPath(
                    parent = container,
                    newParent = container.withChildren(
                        children = delta.ids.mapNotNull { nodeId ->
                            delta.nodes.find { it.id == nodeId } ?: container.items.find { it is DisplayNode && it.id == nodeId }
                        },
                    ),
                )
            }
        }

        return this
    }

    /**
     * Takes every field but the children from the delta, keeps the container's current children
     * and rebinds them with this list and the new container.
     */
    fun replaceChildren(update: DisplayNodeDeltaUpdate): DisplayList {
        val delta: ContainerElement = update.delta
        if (id == update.listId) {
            val container = findNodeById(this, delta.id) as? ContainerElement
            if (container != null) {
                val updated = delta.withChildren(container.items)
                updated.items.forEach { child: BaseComponent -> child.bind(this, updated) }


                return rebuildPath(parent = container, newParent = updated)
            }
        }

        return this
    }

    // Walks up from the replaced node, rebuilding every ancestor with the new child until the root list is reached.
    fun rebuildPath(
        parent: DisplayNode,
        newParent: DisplayNode,
    ): DisplayList {
        var current: BaseComponent = parent
        var replacement: BaseComponent = newParent
        // Exits only by return: each pass swaps current for replacement in its owner, makes the
        // rebuilt owner the next replacement and climbs one level. E.g. L > V > U with U replaced
        // by U' builds V', then L', and returns L'.
        loop@ do {
            val owner: HasItems? = current.binding
            if (owner != null) {
                val list = owner.items.map { item ->
                    if (item == current) {
                        replacement
                    } else {
                        item
                    }
                }

                // Branches are tried in order, and unlisted subtypes throw
                // NoWhenBranchMatchedException.
                when (owner) {
                    is DisplayList -> {
                        // The new root keeps the owner's id, title, player and stationId but
                        // clears focusRequest.
                        val rebuilt = DisplayList(
                            id = owner.id,
                            title = owner.title,
                            showBack = owner.showBack,
                            children = list,
                            focusRequest = null,
                            player = owner.player,
                            stationId = owner.stationId,
                        )
                        list.forEach { child -> child.bind(rebuilt, rebuilt) }
                        return rebuilt
                    }

                    is ContainerNode -> replacement = when (owner) {
                        is DisplayNodeHContainer -> DisplayNodeHContainer(
                            centered = owner.centered,
                            children = list,
                            content = owner.content,
                            cssClass = owner.cssClass,
                            ariaLabel = owner.ariaLabel,
                            ariaRole = owner.ariaRole,
                        )

                        is DisplayNodeScrollingHContainer -> DisplayNodeScrollingHContainer(
                            content = owner.content,
                            contentSelector = owner.contentSelector,
                            cssClass = owner.cssClass,
                            ariaLabel = owner.ariaLabel,
                            ariaRole = owner.ariaRole,
                            children = list,
                        )

                        is DisplayNodeVContainer -> DisplayNodeVContainer(
                            centered = owner.centered,
                            children = list,
                            content = owner.content,
                            cssClass = owner.cssClass,
                            ariaLabel = owner.ariaLabel,
                            ariaRole = owner.ariaRole,
                        )

                        is ItemHolder -> {
                            // Only DisplayNodeSelect children are kept; any other replacement is
                            // filtered out.
                            owner.copy(children = list.filterIsInstance<DisplayNodeSelect>())
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }

                    is ContainerElement -> replacement = when (owner) {
                        is DisplayNodeUpdatingVContainer -> DisplayNodeUpdatingVContainer(
                            centered = owner.centered,
                            id = owner.id,
                            children = list,
                            content = owner.content,
                            cssClass = owner.cssClass,
                            ariaLabel = owner.ariaLabel,
                            ariaRole = owner.ariaRole,
                        )

                        is DisplayNodeRadioShow -> owner.withChildren(children = list)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    is ComponentBase -> {
                        if (owner is FieldItem) {
                            replacement = owner.copy(children = list)
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }

                    else -> {
                        // An unrecognized owner abandons the whole update.
                        Log.e("[ARDP]" + "[DisplayList]", "UNHANDLED UPDATE - unclassified parent", null)
                        return this
                    }
                }

                // Only node owners reach here, since a DisplayList owner returns above.
                current = owner as BaseComponent
                continue@loop
            }

            // A node with no binding ends the climb without reaching a root, so this list is
            // returned unchanged.
            return this
        } while (true)
    }
}
