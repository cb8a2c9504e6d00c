/*
 * Turns a list of VideoData into RecyclerView tiles. Each holder inflates the video_tile layout
 * and is built as a VideoTile with this adapter's click callback and context. Before binding, it
 * receives the optional focus callback.
 */
package de.norrazo.tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.norrazo.tv.R
import de.norrazo.tv.models.VideoData

class VideoListAdapter(
	private val onVideoTileClick: (VideoData) -> Unit,
	private val videoData: List<VideoData>,
	private val context: Context,
	private var focusListener: (() -> Unit)? = null
) : RecyclerView.Adapter<VideoTile>() {
	
	override fun getItemCount(): Int {
		return videoData.size
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoTile {
		val inflatedView: View = LayoutInflater.from(parent.context).inflate(
			R.layout.video_tile, parent, false
		)
		return VideoTile(onVideoTileClick, inflatedView, this, context)
	}
	
	override fun onBindViewHolder(holder: VideoTile, position: Int) {
		val itemData: VideoData = videoData[position]
		holder.focusListener = focusListener
		holder.bind(itemData)
		// Marking each holder non-recyclable keeps its bound listeners and data tied to one
		// position instead of being reused for another.
		holder.setIsRecyclable(false)
	}
	
}
