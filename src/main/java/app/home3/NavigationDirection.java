/*
 * Two-value direction: Previous has ordinal 0 and Next has ordinal 1.
 */
package app.home3;

public enum NavigationDirection
{
    Previous,
    Next
}
