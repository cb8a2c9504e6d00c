package app.dependency;

import app.emotion2.EmotionalReactionCoordinates;
import app.emotion3.EmotionResultViewModel;
import app.events.EventBus;
import nm.Tracker;

/**
 * Keeps the given ProviderSwitch in a final field. As the emotion selector's assisted factory it
 * builds the selector's view model from the switch's scope.
 */
public final class RetryTaskHolder implements EmotionResultViewModel.Factory {

    public final ProviderSwitch task;

    public RetryTaskHolder(ProviderSwitch task) {
        this.task = task;
    }

    /** The selector session [sessionId], starting at [coordinates]. */
    @Override
    public final EmotionResultViewModel create(String sessionId, EmotionalReactionCoordinates coordinates) {
        AppComponent component = this.task.scope.component;
        return new EmotionResultViewModel((EventBus) component.eventBus.get(), sessionId, (Tracker) component, coordinates);
    }
}
