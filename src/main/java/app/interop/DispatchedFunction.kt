/*
 * Runs one of several unrelated actions on the bound receiver, picked by the selector fixed at
 * construction. The actions include thread checks, coroutine launches on a receiver's scope, flag
 * updates, a content-capture lookup and a focus request. Any selector outside 0–14 falls to a
 * focus flush that needs a FocusInvalidator receiver. The flush notifies each pending event node
 * of its new status, walking up from the active target, then marks the rest inactive and clears
 * the invalidator's state.
 */
package app.interop

import app.ui.SuspendTask
import android.os.Build
import android.os.Looper
import android.view.View
import da.ContentCaptureApi30
import f4.ContentCaptureApi29
import kotlin.jvm.internal.i_2
import gallery.ui.GalleryViewModel
import ms.WidgetActions
import news.feed.NewsViewModel
import glance.appwidget.suspend.EventRouter
import q2.Errors
import rt.ActionHandler
import app.playback4.ClickTarget
import sw.ChannelResults
import t0.ValueSource
import t2.ChainEndNode
import t2.NodeUtils
import t2.TreeNode
import ts.Refresher
import u1.ChainNode
import v6.CaptureSessionWrapper
import x.FocusableElement
import z1.FocusEventNode
import z1.FocusInvalidator
import z1.FocusStatus
import z1.FocusTarget

/**
 * Bound function reference that also implements [ActionHandler]; [selector] picks which
 * referenced function [invoke] runs.
 */
class DispatchedFunction(
    n: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val selector: Int,
) : i_2(n, flags, owner, receiver, name, signature),
    ActionHandler {

    /**
     * Each branch casts receiver to the type it needs, so a selector paired with a receiver of
     * another type throws ClassCastException; branches run only for side effects return Unit.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            receiver as ThreadChecker
            Thread.currentThread().name.startsWith("Firebase Background Thread #")
        }
        1 -> {
            receiver as ThreadChecker
            Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
        }
        // True when called off the main thread; branches 0 and 1 instead test the current thread's
        // name prefix.
        2 -> {
            receiver as ThreadChecker;
            !Looper.getMainLooper().isCurrentThread
        }
        3 -> { (receiver as GalleryViewModel).repository.refresh(); Unit }
        4 -> {
            val actions = receiver as WidgetActions
            ChannelResults.launch(actions.scope, null, null, SuspendTask(actions, null, 21), 3)
            Unit
        }
        5 -> {
            val viewModel = receiver as NewsViewModel
            ChannelResults.launch(viewModel.scope, null, null, SuspendTask(viewModel, null, 24), 3)
            Unit
        }
        6 -> {
            val viewModel = receiver as NewsViewModel
            ChannelResults.launch(viewModel.scope, null, null, SuspendTask(viewModel, null, 24), 3)
            Unit
        }
        7 -> { (receiver as EventRouter).state.set(true); Unit }
        8 -> { (receiver as EventRouter).state.set(false); Unit }
        9 -> { (receiver as EventRouter).state.set(false); Unit }
        // Besides the thread checks, only branches 10, 13 and 14 return a result of their own.
        10 -> (receiver as ValueSource).current()
        11 -> { (receiver as ClickTarget).onClick(); Unit }
        12 -> { (receiver as Refresher).refresh(); Unit }

        // On API 30 and up the view is also flagged for content capture. Below 29 the result is
        // null; on 29+ it is null when the view has no session, otherwise a wrapper pairing
        // session and view.
        13 -> {
            val view = receiver as View
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                ContentCaptureApi30.setImportantForCapture(view)
            }
            if (sdk >= 29) {
                val session = ContentCaptureApi29.contentCaptureSession(view)
                if (session != null) CaptureSessionWrapper(session, view) else null
            } else {
                null
            }
        }

        14 -> FocusTarget.requestFocus((receiver as FocusableElement).focusNode)
        else -> {
            val invalidator = receiver as FocusInvalidator
            val targets = invalidator.targets
            val eventNodes = invalidator.eventNodes
            val focusOwner = invalidator.owner
            // Which path runs depends on the active target: none leads to a full sweep, an
            // attached one leads to the walk and sweep, and a detached one skips both, so its
            // event nodes are cleared without being notified.
            val active = focusOwner.activeTarget()
            val inactive = FocusStatus.Inactive
            if (active == null) {
                // no active target: every pending event node becomes inactive
                val elements = eventNodes.elements
                val metadata = eventNodes.metadata
                // Each metadata Long packs eight control bytes, one per slot, and the element for
                // byte j of word i sits at index i*8+j. count is 8 for words before lastIndex and
                // 7 at lastIndex; with metadata size 3, word 0 covers elements 0–7 and word 1
                // covers 8–14.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The word is skipped when every byte has its high bit set and its low bit
                        // clear, since none of them can then be below 128.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(i shl 3) + j] as FocusEventNode).onStateChanged(inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            } else if (active.attached) {
                if (targets.contains(active)) {
                    active.invalidate()
                }
                val status = active.status()
                if (!active.node.attached) {
                    Errors.illegalState("visitAncestors called on an unattached node")
                }
                var node: ChainNode? = active.node
                // The walk climbs the chain through parent, then moves to the parent layout node
                // and resumes at its chain's tail.
                var layoutNode: TreeNode? = NodeUtils.layoutNodeOf(active)
                var targetCount = 0
                while (layoutNode != null) {
                    // A layout node whose head childKinds lacks both 0x1400 bits has nothing
                    // relevant in its chain, so that chain is skipped.
                    if (((layoutNode.nodes.head as ChainNode).childKinds and 0x1400) != 0) {
                        while (node != null) {
                            val kinds = node.kinds
                            if ((kinds and 0x1400) != 0) {
                                if ((kinds and 0x400) != 0) {
                                    targetCount++
                                }
                                if (node is FocusEventNode && eventNodes.contains(node)) {
                                    // Event nodes met before a second 0x400 node take the active
                                    // target's status, and ones further up get ActiveParent. An
                                    // event node just above the active target sees count 1, while
                                    // one above an enclosing target sees 2.
                                    if (targetCount <= 1) {
                                        node.onStateChanged(status)
                                    } else {
                                        node.onStateChanged(FocusStatus.ActiveParent)
                                    }
                                    // Removing a notified node keeps the sweep below from also
                                    // marking it Inactive.
                                    eventNodes.remove(node)
                                }
                            }
                            node = node.parent
                        }
                    }
                    layoutNode = layoutNode.parent()
                    if (layoutNode != null) {
                        val nodes = layoutNode.nodes
                        if (nodes != null) {
                            node = nodes.tail as ChainEndNode
                            continue
                        }
                    }
                    node = null
                }
                // event nodes not reached from the active target become inactive
                val elements = eventNodes.elements
                val metadata = eventNodes.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(i shl 3) + j] as FocusEventNode).onStateChanged(inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            // The active target is read again here rather than reused, so changes made during the
            // onStateChanged calls are seen.
            if (focusOwner.activeTarget() == null || focusOwner.root.status() == inactive) {
                focusOwner.resetFocus()
            }
            // Both sets and the scheduled flag are reset on every path through this branch, so the
            // next flush starts empty.
            targets.clear()
            eventNodes.clear()
            invalidator.scheduled = false
            Unit
        }
    }
}
