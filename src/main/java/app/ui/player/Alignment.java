/*
 * Three row alignment choices that FlowRowLayout switches on by ordinal, so reordering them
 * changes where items are placed.
 */
package app.ui.player;

public enum Alignment {
    Center,
    Start,
    End;
}
