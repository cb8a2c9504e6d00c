/*
 * Exposes one text value to implementers through a single getter.
 */
package app.libraries;

public interface LabeledText {
    String getText();
}
