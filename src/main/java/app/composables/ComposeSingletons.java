/*
 * Holds four shared ComposableContent constants, each wrapping a SingletonContent built with a
 * different integer argument; they are created once, when the class loads, and reused by every
 * caller.
 */
package app.composables;

import compose.ComposableContent;

import singletons.SingletonContent;

public abstract class ComposeSingletons {
    public static final ComposableContent firstSingleton = new ComposableContent(-1721109616, new SingletonContent(2), false);
    public static final ComposableContent secondSingleton = new ComposableContent(950162952, new SingletonContent(3), false);
    public static final ComposableContent thirdSingleton = new ComposableContent(1207157702, new SingletonContent(4), false);
    public static final ComposableContent fourthSingleton = new ComposableContent(1501118108, new SingletonContent(5), false);
}
