/*
 * Loads the corona box text once on construction and exposes it with an availability flag. The
 * repository result is mapped so that only a successful, non-blank value is shown and marked
 * available. An error, an empty result or a blank value shows the fixed empty-box text instead.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import androidx.lifecycle.MutableLiveData

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.CoronaBox
import de.norrazo.interactor.CoronaBoxUseCase
import de.norrazo.presentation.general.SingleLiveEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoryDetailCoronaBoxItemViewModel constructor(
    linkMovementMethod: LinkMovementMethod,
    @JvmField val navigationCommand: SingleLiveEvent<Screen>,
    private val coronaBoxUseCase: CoronaBoxUseCase
) : StoryDetailItemViewModel(Layout.CORONA_BOX, linkMovementMethod), CoroutineScope {

    /**
     * Default dispatcher, hence postValue throughout.
     */
    override val coroutineContext: CoroutineContext by lazy { Dispatchers.Default }

    private val defaultText: StringResource.CoronaBoxEmpty = StringResource.CoronaBoxEmpty

    @JvmField val text: MutableLiveData<StringResource> = MutableLiveData()
    @JvmField val isDataAvailable: MutableLiveData<Boolean> = MutableLiveData()

    init {
        launch {
            when (val result = coronaBoxUseCase.storyRepository.getCoronaBox()) {
                is AppResult.Success -> {
                    // A success is expected to hold a CoronaBox; any other type makes this cast
                    // throw.
                    val cbString = (result.latestValue as CoronaBox).value
                    // Blank includes whitespace only, e.g. "  " falls back to defaultText.
                    val cbIsNotEmpty = cbString.isNotBlank()
                    isDataAvailable.postValue(cbIsNotEmpty)
                    if (cbIsNotEmpty)
                        text.postValue(StringResource.RealString(cbString))
                    else
                        text.postValue(defaultText)
                }
                is AppResult.Error -> {
                    // Error and Empty are handled the same way.
                    isDataAvailable.postValue(false)
                    text.postValue(defaultText)
                }
                is AppResult.Empty -> {
                    isDataAvailable.postValue(false)
                    text.postValue(defaultText)
                }
            }
        }
    }
}
