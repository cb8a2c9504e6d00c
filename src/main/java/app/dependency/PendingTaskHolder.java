package app.dependency;

import app.di.DependencyBundle;
import app.emotion2.EmotionalReactionCoordinates;
import app.emotion3.EmotionResultViewModel2;
import app.result.ResultRepository;

/**
 * Only stores the ProviderSwitch it was given, in a final field. As the reaction result sheet's
 * assisted factory it builds the sheet's view model from the switch's scope.
 */
public final class PendingTaskHolder implements EmotionResultViewModel2.Factory {

    public final ProviderSwitch task;

    public PendingTaskHolder(ProviderSwitch task) {
        this.task = task;
    }

    /** The result sheet of the article [contentId] for the reader's emotion at [coordinates]. */
    @Override
    public final EmotionResultViewModel2 create(String contentId, EmotionalReactionCoordinates coordinates) {
        AppComponent component = this.task.scope.component;
        DependencyBundle bundle = (DependencyBundle) component.dependencyBundle.get();
        return new EmotionResultViewModel2(component, contentId, new ResultRepository(bundle.settings.config), coordinates);
    }
}
