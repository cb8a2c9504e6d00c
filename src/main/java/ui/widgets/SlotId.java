/*
 * Keys that TabRowContent and TabRowLayout pass to c0 so the tab, divider and indicator content
 * each use a separate slot.
 */
package ui.widgets;

public enum SlotId {
    Tabs, Divider, Indicator
}
