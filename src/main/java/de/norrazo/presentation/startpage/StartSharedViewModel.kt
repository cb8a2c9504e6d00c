/*
 * Holds start-page story-player state in observable fields for several screens to share.
 */
package de.norrazo.presentation.startpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StartSharedViewModel : ViewModel() {
    val endOfStoriesReached = MutableLiveData(false)
    val isLastStory = MutableLiveData<Boolean>()
    val activePositionId = MutableLiveData<String>()
    val storyPlayerVisible = MutableLiveData(true)
}
