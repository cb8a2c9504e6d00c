package app.labels

/** The one set of labels that every LabelsHolder shares as its Companion. */
object DefaultLabels
