/*
 * Shows a commute playlist in a RecyclerView with three row kinds: audio entries, a play-all
 * button and a livestream row. Each item subclass maps to a view type number, and that number
 * picks the binding that is inflated and the holder that wraps it. Row clicks go to the
 * constructor callbacks. Audio and livestream holders keep a coroutine Job launched in the given
 * lifecycle scope, and each new bind cancels the previous job. DiffUtil matches rows with the
 * item's own identity check and compares their contents with equality.
 */
package de.norrazo.feature_commute_playlist.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.color.MaterialColors

import de.norrazo.R
import de.norrazo.feature_common.bindings.*
import de.norrazo.feature_common.extensions.toAudioDateAndTimeText
import de.norrazo.feature_commute_playlist.databinding.ItemCommutePlaylistAudioBinding
import de.norrazo.feature_commute_playlist.databinding.ItemCommutePlaylistLivestreamBinding
import de.norrazo.feature_commute_playlist.databinding.ItemCommutePlaylistPlayAllBinding
import de.norrazo.feature_commute_playlist.items.CommutePlaylistItem

import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CommutePlaylistAdapter(
    val scope: LifecycleCoroutineScope,
    val onPlayAllClicked: () -> Unit,
    val onPlayLiveStreamClicked: () -> Unit,
    val onCommutePlaylistAudioClicked: (Int) -> Unit
) : ListAdapter<CommutePlaylistItem, RecyclerView.ViewHolder>(DiffCallback) {

    companion object {
        /**
         * The property and the nested class share a name, so this initializer calls the nested
         * class constructor. The superclass call in the class header refers to this single shared
         * instance.
         */
        val DiffCallback: DiffUtil.ItemCallback<CommutePlaylistItem> = DiffCallback()
    }

    /**
     * These numbers must match the branches in onCreateViewHolder. For example, a
     * PlayAllButtonItem yields 2, which inflates ItemCommutePlaylistPlayAllBinding. Any other
     * subclass throws here, before a holder is created.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is CommutePlaylistItem.PlayAllButtonItem -> 2
        is CommutePlaylistItem.CommutePlaylistAudioItem -> 1
        is CommutePlaylistItem.LivestreamItem -> 3
        else -> throw IllegalStateException("Unknown item type: ${item.javaClass.simpleName}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> {
                val binding = ItemCommutePlaylistAudioBinding.inflate(inflater, parent, false)
                CommutePlaylistAudioViewHolder(binding)
            }

            2 -> {
                val binding = ItemCommutePlaylistPlayAllBinding.inflate(inflater, parent, false)

                CommutePlaylistPlayAllViewHolder(binding)
            }

            3 -> {
                val binding = ItemCommutePlaylistLivestreamBinding.inflate(inflater, parent, false)

                LivestreamViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    /**
     * The holder type selects the branch, and the casts below rely on getItemViewType having
     * paired that holder with the matching item subclass at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommutePlaylistAudioViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as CommutePlaylistItem.CommutePlaylistAudioItem
                val date: Date? = item.commutePlaylistAudioInfo.date
                // When the date is null the text is set to null. This clears any date left over
                // from an earlier item shown in a reused row.
                binding.tvCommutePlaylistDate.text = date?.let {
                    binding.root.context.getString(
                        R.string.commute_playlist_audio_date_time,
                        it.toAudioDateAndTimeText()
                    )
                }
                binding.tvCommutePlaylistTitle.text = item.commutePlaylistAudioInfo.title
                // The false argument is passed unchanged to the shared bindImageUrl binding
                // helper.
                binding.ivCommutePlaylistIcon.bindImageUrl(
                    item.commutePlaylistAudioInfo.image,
                    false
                )
                // The old job is cancelled first so that work started for a previous item cannot
                // keep touching a binding that now shows a different item.
                holder.bindJob?.cancel()
                holder.bindJob = scope.launch {
                    bindAudioPlaying(item, binding)
                }
            }

            is CommutePlaylistPlayAllViewHolder -> Unit // NOOP

            is LivestreamViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as CommutePlaylistItem.LivestreamItem
                // The same cancel-then-launch order as the audio rows applies here, and it uses
                // the livestream binding.
                holder.bindJob?.cancel()
                holder.bindJob = scope.launch {
                    bindLivestreamPlaying(
                        item,
                        binding
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * No binding or job is kept on this holder. The binding is only needed to attach the click
     * listener, and onBindViewHolder does nothing for this row.
     */
    inner class CommutePlaylistPlayAllViewHolder(binding: ItemCommutePlaylistPlayAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnCommutePlaylistPlayAll.setOnClickListener { onPlayAllClicked() }
        }
    }

    inner class LivestreamViewHolder(
        val binding: ItemCommutePlaylistLivestreamBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the job from the most recent bind and stays null until the first bind.
         */
        var bindJob: Job? = null

        init {
            // Tint all Lottie layers once the composition is loaded
            binding.lottieAnimationViewCommutePlaylist.addLottieOnCompositionLoadedListener {
                binding.lottieAnimationViewCommutePlaylist.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR
                ) {
                    // The lambda resolves the colour from itemView's theme whenever Lottie asks
                    // for it. Livestream rows use the surface container colour, while audio rows
                    // use the primary colour.
                    MaterialColors.getColor(
                        itemView,
                        de.norrazo.R.attr.colorSurfaceContainer
                    )
                }
            }
            // The whole row is clickable, and the callback takes no position because there is only
            // one livestream action.
            binding.root.setOnClickListener { onPlayLiveStreamClicked() }
        }
    }

    inner class CommutePlaylistAudioViewHolder(val binding: ItemCommutePlaylistAudioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same role as the livestream holder's job: the latest bind's job, or null before the
         * first bind.
         */
        var bindJob: Job? = null

        init {
            // Tint all Lottie layers once the composition is loaded
            binding.lottieAnimationViewCommutePlaylist.addLottieOnCompositionLoadedListener {
                binding.lottieAnimationViewCommutePlaylist.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR
                ) {
                    MaterialColors.getColor(
                        itemView,
                        de.norrazo.R.attr.colorPrimary
                    )
                }
            }
            binding.root.setOnClickListener {
                // Audio rows come first, so the adapter position is the playlist index. If the
                // holder is not bound, absoluteAdapterPosition is NO_POSITION (-1).
                onCommutePlaylistAudioClicked(absoluteAdapterPosition)
            }
        }
    }

    /**
     * Row identity is delegated to the item's areItemsTheSame. Contents use ==, so a matched row
     * is rebound only when equals reports a difference.
     */
    class DiffCallback : DiffUtil.ItemCallback<CommutePlaylistItem>() {
        override fun areItemsTheSame(
            oldItem: CommutePlaylistItem,
            newItem: CommutePlaylistItem
        ) =
            oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(
            oldItem: CommutePlaylistItem,
            newItem: CommutePlaylistItem
        ) =
            oldItem == newItem
    }
}
