/*
 * Holds the full argument list for a ComposeRuntimeConstants.styledScreen call: content slot,
 * modifier, top and bottom bar providers, colors, elevation and several packed color values. When
 * invoked with a Composer, it repeats that call.
 */
package app.ui;

import app.functions.BinaryCallback;
import app.graphics.GraphicsLayer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui3.ComposeCalls;
import androidx.compose.runtime.Composer;

public final class ScreenLambda implements BinaryCallback {

    public final ComposableLambda contentSlot;
    public final Modifier modifier;
    public final BinaryCallback topBarProvider;
    public final BinaryCallback bottomBarProvider;
    public final GraphicsLayer colors;
    /**
     * The five long fields are packed color values and are passed to styledScreen untouched.
     */
    public final long backgroundColor;
    public final float elevation;
    public final long contentColor;
    public final long borderColor;
    public final long tintColor;
    public final long shadowColor;

    /**
     * Field order matches the parameter order of styledScreen. Five long color arguments sit
     * around the float elevation and share a type, so swapped arguments would still compile.
     */
    public ScreenLambda(
            ComposableLambda contentSlot,
            Modifier modifier,
            BinaryCallback topBarProvider,
            BinaryCallback bottomBarProvider,
            GraphicsLayer colors,
            long backgroundColor,
            float elevation,
            long contentColor,
            long borderColor,
            long tintColor,
            long shadowColor,
            int changedFlags
    ) {
        this.contentSlot = contentSlot;
        this.modifier = modifier;
        this.topBarProvider = topBarProvider;
        this.bottomBarProvider = bottomBarProvider;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.tintColor = tintColor;
        this.shadowColor = shadowColor;
    }

    /**
     * p1 must be the Composer and p2 is not read. The changed mask is rebuilt from 7 on every
     * call, so the value passed to the constructor has no effect here.
     */
    @Override
    public Object invoke(Object p1, Object p2) {

        Composer composer = (Composer) p1;

        int updatedChanged = ComposeCalls.updateChangedFlags(7);

        ComposeRuntimeConstants.styledScreen(
                contentSlot,
                modifier,
                topBarProvider,
                bottomBarProvider,
                colors,
                backgroundColor,
                elevation,
                contentColor,
                borderColor,
                tintColor,
                shadowColor,
                composer,
                updatedChanged
        );

        // Always returns the Unit marker. The drawing itself happens inside styledScreen.
        return Unit.INSTANCE;
    }
}
