/*
 * Three named states a sheet can be in: hidden, expanded or partially expanded.
 */
package app.ui;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded;
}
