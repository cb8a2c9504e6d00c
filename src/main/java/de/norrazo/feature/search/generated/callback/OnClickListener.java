/*
 * Passes a click on a search suggestion item to its SearchActionsViewModel's interactions. The
 * item is read from the binding held as the listener. The click is ignored when the item is null,
 * or when the item has no interactions object.
 */
package de.norrazo.feature.search.generated.callback;

import android.view.View;

import de.norrazo.feature.search.databinding.ItemSuggestionsBindingImpl;
import de.norrazo.presentation.search.SearchActionsViewModel;

public final class OnClickListener implements View.OnClickListener {

    /**
     * This interface declares no methods. onClick casts the held Listener to
     * ItemSuggestionsBindingImpl, so any other implementation fails that cast at click time.
     */
    public interface Listener {
    }

    public final Listener mListener;

    public OnClickListener(Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public final void onClick(View view) {

        // The listener is always the suggestion item binding that owns the clicked view.
        final SearchActionsViewModel mItem = (SearchActionsViewModel) ((ItemSuggestionsBindingImpl) this.mListener).mItem;

        final boolean hasOnItemClickListener = mItem != null;

        if (hasOnItemClickListener) {
            final SearchActionsViewModel.Interactions interactions = mItem.interactions;

            final boolean hasListener = interactions != null;

            if (hasListener) {
                interactions.onItemClick();

            }
        }
    }
}
