/*
 * Checks that a click on an audio row reports that row's index through the adapter's last
 * constructor callback. The adapter is filled by emitting three audios through
 * CommutePlaylistListCollector. A RecyclerView is then measured and laid out at a fixed 1080 x
 * 1920, so its rows exist as child views that can be clicked.
 */
package de.norrazo.feature_commute_playlist.binders

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.norrazo.entities.commuteplaylist.CommutePlaylistAudioInfo
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The commute playlist's rows: the audio rows, then the play-all button and the livestream. */
@RunWith(RobolectricTestRunner::class)
class CommutePlaylistAdapterTest {

    @Test
    fun tappingAnAudioRowStartsThePlaylistAtThatAudio() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val started = mutableListOf<Int>()
        // Only the last callback records anything. It appends each index it gets, so the list also
        // keeps the order of the clicks.
        val adapter = CommutePlaylistAdapter(activity.lifecycleScope, {}, {}, { started += it })
        val audios = listOf("a", "b", "c").map { CommutePlaylistAudioInfo(it, "Folge $it", null, null, "https://cdn.example/$it.mp3", 60L) }
        // emit is a suspending function, so runBlocking finishes it before the list is laid out.
        runBlocking { CommutePlaylistListCollector(SwipeRefreshLayout(activity), adapter, emptyFlow(), MutableLiveData(false)).emit(audios) }

        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Children 0 and 2 are the first and third audio rows, and the expected list [0, 2] ties
        // each click to that row's adapter position.
        list.getChildAt(0).performClick()
        list.getChildAt(2).performClick()

        assertEquals(listOf(0, 2), started)
    }
}
