/*
 * Bundles several single-method callbacks into one class whose behaviour is picked by the kind
 * number fixed at construction. apply is the main switch: each listed kind casts the argument to a
 * different type, and kind 5 nests a kind-7 instance to map entries to their sizes.
 * createReactions and create switch on kind in the same way, while isAvailable, accept,
 * matchesFrame and isEnabled ignore it. The static helpers only throw, building each message as
 * the prefix followed by the appended values.
 */
package app.dispatch2;


import app.ui3.Condition;

import com.google.firebase.components.ComponentContainer;

import providers.Provider;

import collect.ListUtils;
import collect.IterUtils;

import kotlinx.serialization.UnknownFieldException;

import app.menu.HashMixer;

import hooks.Hook;

import accounts.Account;
import accounts.AccountDetail;

import formats.FormatReader;

import display.DisplayListStyle;
import display.SizeHolder;

import com.google.firebase.components.ComponentFactory;

import reactions.ReactionState;
import reactions.ReactionFactory;

import transform.Transformer;

public final class DispatchingFunction implements Transformer, Hook, app.core.Transformer, ComponentFactory, Provider, listeners.Listener, ReactionFactory, Condition {

    /**
     * Selects the branch in apply, createReactions and create; a value not listed in a switch
     * falls to its default branch, so an unexpected kind fails only when the cast there does.
     */
    public final int kind;

    public DispatchingFunction(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
    /**
     * The message is the prefix with the value appended directly, so prefix "bad: " and value 3
     * give "bad: 3".
     */
    public static void throwIllegalStateWith(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }
    public static void throwIllegalStateFormatted(String prefix, Object first, Object second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }
    public static void throwIllegalArgumentFor(Object value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void accept(Object value) {
        // Any other type fails this cast with ClassCastException, and calling getClass on a null
        // payload throws NullPointerException; nothing else is done.
        AccountDetail detail = (AccountDetail) value;
        detail.payload.getClass();
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
                ReactionState state = (ReactionState) value;
                // A null state throws NullPointerException here; the result is the runtime class's
                // simple name, not data read from the state.
                state.getClass();
                return state.getClass().getSimpleName();
            case 5:
                Account account = (Account) value;
                // Each snapshot entry is passed through a kind-7 instance, which reads its size
                // field, so the result is a list of sizes; entries that are not SizeHolder values
                // fail the cast in case 7.
                return ListUtils.toList(IterUtils.map(account.snapshot().entries, new DispatchingFunction(7)));
            case 7:
                return ((SizeHolder) value).size;
            case 18:
                return ((streams.StreamInfo) value).primary;
            case 19:
                return ((streams.StreamInfo) value).secondary;
            case 20:
                formats.FormatRecord message = (formats.FormatRecord) value;
                return message;
            case 21:
                formats.FormatRecord privateMessage = (formats.FormatRecord) value;
                return privateMessage;
            default:
                // Every other kind, including 0, 1 and 22 used by the other switches, formats the
                // style as key, colon, space, value.
                DisplayListStyle style = (DisplayListStyle) value;
                return style.key + ": " + style.value;
        }
    }

    @Override
    public ReactionState[] createReactions() {
        switch (kind) {
            case 22:
                // Only kind 22 gets a FormatReader; every other kind gets a one-element array
                // holding a DefaultReader.
                return new ReactionState[]{new FormatReader(streams.StreamDefaults.SHARED, 16)};
            default:
                return new ReactionState[]{new readers.DefaultReader()};
        }
    }

    // Matches the frame ids "COMM" and "MLLT" (the last byte is ignored for version 2)
    @Override
    public boolean matchesFrame(int version, int source, int type, int sourceLength, int realSourceLength) {
        return (source == 67 && type == 79 && sourceLength == 77 && (realSourceLength == 77 || version == 2))
                || (source == 77 && type == 76 && sourceLength == 76 && (realSourceLength == 84 || version == 2));
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Object create(ComponentContainer value) {
        switch (kind) {
            case 0:
                // Kind 0 maps to TransportRegistrar.c, kind 1 to b and every other kind to a.
                return TransportRegistrar.c(value);
            case 1:
                return TransportRegistrar.b(value);
            default:
                return TransportRegistrar.a(value);
        }
    }

    /**
     * Behaves like the one-argument constructor; the second argument is not stored.
     */
    public DispatchingFunction(int kind, Object ignored) {
        this.kind = kind;
    }
}
