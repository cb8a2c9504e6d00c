/*
 * Holds one video tile view. bind fills in title, Picasso-loaded thumbnail, date and time, and
 * wires click and focus handling. It also registers the view with VideoDataStore when the tile
 * shows the currently playing video. Focus changes animate the inner layout's margins and
 * elevation and record the focused view and data in VideoDataStore. They also switch the title to
 * a marquee and call the focus callback. A click calls the click callback and then refreshes the
 * whole adapter.
 */
package de.norrazo.tv.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.norrazo.tv.R
import de.norrazo.tv.models.VideoData
import de.norrazo.tv.services.VideoDataStore

class VideoTile(
	val onVideoTileClick: (VideoData) -> Unit,
	private val view: View,
	private val adapter: VideoListAdapter,
	private val context: Context
) : RecyclerView.ViewHolder(view), View.OnFocusChangeListener {
	
	/**
	 * Set by the adapter before bind; when null, gaining focus triggers no extra action.
	 */
	var focusListener: (() -> Unit)? = null
	var videoData: VideoData? = null
	
	fun bind(videoData: VideoData) {
		this.videoData = videoData
		view.onFocusChangeListener = this
		view.setOnClickListener { v ->
			onVideoTileClick(videoData)
			// Refreshing the adapter runs bind again for every tile, which re-checks which tile
			// matches the currently playing video.
			adapter.notifyDataSetChanged()
		}
		
		val videoTileTitle = view.findViewById<TextView>(R.id.videoTileTitle)
		videoTileTitle.text = videoData.title
		
		val videoTileThumbnail = view.findViewById<ImageView>(R.id.videoTileThumbnail)
		Picasso.get().load(videoData.thumbnailUrl).into(videoTileThumbnail)
		
		val videoTileDate = view.findViewById<TextView>(R.id.videoTileDate)
		videoTileDate.text = videoData.date
		
		val videoTileTime = view.findViewById<TextView>(R.id.videoTileTime)
		videoTileTime.text = videoData.time

		// Livestream tiles blank the date, time and title and show only the livestream label.
		if(videoData.type == "livestream") {
			view.findViewById<TextView>(R.id.videoTileDate).text = ""
			view.findViewById<TextView>(R.id.videoTileTime).text = ""
			view.findViewById<TextView>(R.id.videoTileTitle).text = ""
			view.findViewById<TextView>(R.id.videoTileLivestreamLabel).visibility = View.VISIBLE
		} else {
			view.findViewById<TextView>(R.id.videoTileDate).setTextColor(ContextCompat.getColor(context, R.color.white))
		}

		var currentVideoData = VideoDataStore.currentlyPlaying
		// Tiles are matched to the playing video by URL, so the tile bound for that video hands
		// its view to the store.
		if(currentVideoData?.videoUrl == videoData.videoUrl) {
			VideoDataStore.setCurrentVideoView(view, context)
		}
	}
	
	override fun onFocusChange(view: View?, hasFocus: Boolean) {
		// The listener is set on the tile root, so view is that root; the inner layout inside it
		// carries the animated margins.
		val llParent = view!!.findViewById<View>(R.id.videoTileInnerLayout)
		val params = llParent.layoutParams as LinearLayout.LayoutParams

		val animation = object: Animation() {
			override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
				// factor goes from 0 to 20 on focus, shrinking each margin from 20 to 0 so the
				// inner layout grows. For example, at interpolatedTime 0.25 factor is 5 and every
				// margin is 15. Focus loss runs the same path backwards.
				val factor = if (!hasFocus) {
					llParent.elevation = 10 - (10 * interpolatedTime)
					20 - (20 * interpolatedTime)
				} else {
					llParent.elevation = 10 * (interpolatedTime)
					20 * (interpolatedTime)
				}
				params.setMargins(20 - factor.toInt(), 20 - factor.toInt(), 20 - factor.toInt(), 20 - factor.toInt())
				// Assigning layoutParams again makes the view lay itself out with the new margins
				// on each frame.
				llParent.layoutParams = params
			}
		}
		animation.duration = 190
		llParent.startAnimation(animation)

		if (hasFocus) {
			VideoDataStore.currentFocusedTile = view
			VideoDataStore.currentFocusedVideoData = videoData
			view.findViewById<TextView>(R.id.videoTileTitle).ellipsize = TextUtils.TruncateAt.MARQUEE
			view.findViewById<TextView>(R.id.videoTileTitle).setSelected(true)
			if (focusListener != null) {
				focusListener?.invoke()
			}
		} else {
			view.findViewById<TextView>(R.id.videoTileTitle).ellipsize = TextUtils.TruncateAt.END
			view.setBackgroundResource(R.color.transparent)
		}
	}
}
