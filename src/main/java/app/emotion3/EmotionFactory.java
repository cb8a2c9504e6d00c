/*
 * Acts as a function that builds one of two emotion result view models from the view model
 * component of a task holder. The constructor that is called fixes the variant: passing the
 * coordinates first gives variant 0, and passing the content ID first gives variant 1. Both paths
 * fetch the reaction repository and the dependency bundle from the component's singleton scopes,
 * wrap the bundle in a settings provider, and pass the stored content ID and coordinates on.
 */
package app.emotion3;

import app.dependency.PendingTaskHolder;
import app.dependency.RetryTaskHolder;
import app.dependency.ViewModelComponent;
import app.emotion2.EmotionalReactionCoordinates;
import app.reactions.ReactionRepository;
import app.di.DependencyBundle;
import app.settings.SettingsProvider;

public final class EmotionFactory implements kotlin.jvm.functions.Function1 {
    /**
     * 0 builds EmotionResultViewModel2 from a PendingTaskHolder; any other value builds
     * EmotionResultViewModel from a RetryTaskHolder.
     */
    public final int variant;
    public final String contentId;
    public final EmotionalReactionCoordinates coordinates;

    public EmotionFactory(String string2, EmotionalReactionCoordinates emotionalReactionCoordinates) {
        this.variant = 1;
        this.contentId = string2;
        this.coordinates = emotionalReactionCoordinates;
    }

    public EmotionFactory(EmotionalReactionCoordinates emotionalReactionCoordinates, String string2) {
        this.variant = 0;
        this.coordinates = emotionalReactionCoordinates;
        this.contentId = string2;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument's type must match the variant, or the cast throws ClassCastException. The
        // settings provider gets 2 for variant 0 and 0 for the other variant.
        switch (this.variant) {
            case 0: {
                ViewModelComponent component = ((PendingTaskHolder) object).component;
                DependencyBundle bundle = (DependencyBundle) component.retained.singleton.dependencyBundleProvider.get();
                SettingsProvider settingsProvider = new SettingsProvider(bundle, 2);
                ReactionRepository repository = (ReactionRepository) component.singleton.reactionRepositoryProvider.get();
                return new EmotionResultViewModel2(repository, this.contentId, settingsProvider, this.coordinates);
            }
            default: {
                ViewModelComponent component = ((RetryTaskHolder) object).component;
                ReactionRepository repository = (ReactionRepository) component.singleton.reactionRepositoryProvider.get();
                DependencyBundle bundle = (DependencyBundle) component.retained.singleton.dependencyBundleProvider.get();
                SettingsProvider settingsProvider = new SettingsProvider(bundle, 0);
                return new EmotionResultViewModel(repository, this.contentId, settingsProvider, this.coordinates);
            }
        }
    }
}
