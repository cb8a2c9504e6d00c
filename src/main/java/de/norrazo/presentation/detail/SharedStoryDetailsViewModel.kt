/*
 * Holds story content images in observable LiveData; JvmField lets Java read it as a plain field.
 */
package de.norrazo.presentation.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.norrazo.entities.story.StoryContentImage

class SharedStoryDetailsViewModel() : ViewModel() {
    @JvmField val images = MutableLiveData<List<StoryContentImage>>()
}
