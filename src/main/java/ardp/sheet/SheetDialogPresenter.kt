/*
 * SheetDialogPresenter forwards content events to a bottom-sheet fragment, keeping the latest list
 * and the sheet currently shown. Update events rebuild the sheet's current list and post the
 * result to its live data; they do nothing when there is no sheet or the sheet has no list. Reveal
 * needs both a stored list and a fragment manager, and it reuses the current sheet or creates one.
 * Conceal dismisses the sheet and forgets it.
 */
package ardp.sheet

import android.util.Log
import app.playback2.ContentEventListener
import content.RevealCallback
import app.checkbox.serial.Config
import app.checkbox.serial.DisplayList
import app.checkbox.serial.DisplayNodeDeltaUpdate
import app.checkbox.serial.DisplayNodeUpdate
import displaylist.NodePath
import m5.n0_2
import style.DisplayListStyle
import provider.BottomSheetFragment

class SheetDialogPresenter: ContentEventListener {

	var context: DisplayListStyle? = null
	var fragmentManager: n0_2? = null
	var list: DisplayList? = null
	var sheet: BottomSheetFragment? = null

	override fun onSheetEvent(sheetContent: DisplayNodeUpdate) {
		Log.d(LOG_PREFIX + LOG_TAG, "applyUpdate, sheet: $sheet")
		sheet?.let { sheet ->
			Log.d(LOG_PREFIX + "[SheetFragment]", "applyUpdate")
			// The return exits onSheetEvent itself, since let is inlined.
			var displayList: DisplayList = sheet.getCurrentList() ?: return
			val liveData = sheet.getListLiveData()

			// Replace child node
			val updateNode = sheetContent.update
			// The node is replaced only when the list ids match and the node is found; otherwise
			// the unchanged list is posted again.
			if (displayList.listId == sheetContent.listId) {
				val childPath: NodePath? = DisplayList.findNodeById(
					displayList, updateNode.nodeId()
				)
				if (childPath != null) {
					displayList = displayList.rebuildPath(childPath, updateNode)
				}
			}
			liveData.postValue(displayList)
		}
	}

	override fun onMetadataEvent(metadata: DisplayList) {
		Log.d(LOG_PREFIX + LOG_TAG, "setList, sheet: $sheet")
		// The list is stored even when no sheet exists, so a later reveal can show it.
		list = metadata
		sheet?.setList(metadata)
	}

	override fun onPlaybackEvent(sheetContent: DisplayNodeDeltaUpdate) {
		Log.d(LOG_PREFIX + LOG_TAG, "applyDeltaUpdate, sheet: $sheet")
		sheet?.let { sheet ->
			Log.d(LOG_PREFIX + "[SheetFragment]", "applyDeltaUpdate")
			val displayList = sheet.getCurrentList() ?: return
			sheet.getListLiveData().postValue(displayList.replaceChildren(sheetContent))
		}
	}

	/**
	 * The callback runs whether or not a sheet was showing.
	 */
	override fun onCastEvent(callback: () -> Unit) {
		Log.v(LOG_PREFIX + LOG_TAG, "conceal $sheet from $this")
		sheet?.dismissSheet()
		sheet = null
		callback.invoke()
	}

	override fun onStreamEvent(update: Config) {
		Log.d(LOG_PREFIX + LOG_TAG, "applyChildDelta, sheet: $sheet")
		sheet?.let { sheet ->
			Log.d(LOG_PREFIX + "[SheetFragment]", "applyChildDelta")
			val displayList = sheet.getCurrentList() ?: return
			val liveData = sheet.getListLiveData()
			liveData.postValue(displayList.applyChildUpdate(update))
		}
	}

	/**
	 * Without a stored list or a fragment manager this returns early and never invokes the
	 * callback.
	 */
	override fun onSubtitleEvent(callback: RevealCallback) {
		val list = list ?: return

		if (fragmentManager == null) {
			Log.w(LOG_PREFIX + LOG_TAG, "no fragment manager for reveal")
		}
		val manager: n0_2 = fragmentManager ?: return

		val modal = sheet ?: BottomSheetFragment(context)
		modal.setList(list)
		// Dismissal clears the field, so the next reveal creates a fresh sheet.
		modal.dismissCallback = { _ -> sheet = null }

		val tag = "EldeRioLibDisplayListModalBottomSheetFragment"
		val oldFragment = manager.D(tag)
		// Finding this same sheet under the tag means it is already shown, so only the callback
		// runs. A different fragment under that tag is handed to a separate m5.a_2 before the new
		// sheet is added.
		if (oldFragment != null) {
			if (modal == oldFragment) {
				Log.w(LOG_PREFIX + LOG_TAG, "fragment already revealed")
				callback.invoke()
				return
			}
			Log.w(LOG_PREFIX + LOG_TAG, "removing other fragment with same tag")
			val removal = m5.a_2(manager)
			removal.h(oldFragment)
			removal.e(false, true)
		}

		modal.J0 = false
		modal.K0 = true
		m5.a_2(manager).apply {
			o = true
			f(0, modal, tag, 1)
			e(false, true)
		}

		callback.invoke()
		// The sheet is recorded only after the callback has run.
		sheet = modal
	}

	companion object {
		private const val LOG_PREFIX = "[MPLAYER]"
		private const val LOG_TAG = "[SheetDialog]"
	}
}
