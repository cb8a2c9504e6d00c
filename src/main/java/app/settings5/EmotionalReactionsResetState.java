package app.settings5;

/** The result of resetting the emotional reactions from the settings: success or an error. */
public interface EmotionalReactionsResetState {
}
