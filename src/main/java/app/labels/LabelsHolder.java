package app.labels;

/**
 * Makes DefaultLabels.INSTANCE reachable as the interface constant Companion.
 */
public interface LabelsHolder {
  DefaultLabels Companion = DefaultLabels.INSTANCE;
}
