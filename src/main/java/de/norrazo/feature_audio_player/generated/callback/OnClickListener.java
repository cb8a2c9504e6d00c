/*
 * Forwards a view click to the audio player binding: onClick casts the stored listener to the
 * binding implementation, reads its view model and toggles playback when a view model is set.
 */
package de.norrazo.feature_audio_player.generated.callback;

import de.norrazo.feature_audio_player.databinding.FragmentAudioPlayerBindingImpl;
import de.norrazo.presentation.audio_player.AudioPlayerViewModel;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public OnClickListener(Listener listener
    ) {
        this.mListener = listener;
    }
    @Override
    public final void onClick(android.view.View callbackArg_0) {
        // The only listener is the audio player binding; toggle playback on its view model
        AudioPlayerViewModel viewModel = ((FragmentAudioPlayerBindingImpl) mListener).mViewModel;
        if (viewModel != null) {
            viewModel.audioPlayerManager.togglePlayPause();
        }
    }
    /**
     * Declares no methods; whatever is passed in is cast in onClick, so any other implementer
     * throws ClassCastException there.
     */
    public interface Listener {
    }
}
