/*
 * Sets up a RecyclerView as a horizontal row of video tiles. Tile clicks go to the activity. Focus
 * on a tile scrolls the tile scroll view vertically.
 */
package de.norrazo.tv

import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.norrazo.tv.adapter.VideoListAdapter
import de.norrazo.tv.models.VideoData

internal class AddVideosToViewRunnable(
	private val activity: MainActivity,
	private val videoRow: RecyclerView,
	private val videoDataList: List<VideoData>,
	private val videoTitle: TextView
) : Runnable {

	override fun run() {

		videoRow.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
		videoRow.itemAnimator = DefaultItemAnimator()
		// The focus callback looks up the scroll view each time it runs and scrolls it to the
		// title's top, so the focused row's heading moves into view.
		videoRow.adapter = VideoListAdapter(activity::onVideoTileClick, videoDataList, activity, focusListener = { 
			val videoTileScrollView = activity.findViewById<ScrollView>(R.id.videoTilesScrollView)
			videoTileScrollView.smoothScrollTo(0, videoTitle.top) })
		
	}
	
}
