/*
 * Two fill choices, stored as the first value of a kind 0 LayoutContentWrapper and passed on to
 * FillableRow.
 */
package ui.windowsize;

public enum FillMode {
    FillMaxWidth,
    FillMaxSize
}
