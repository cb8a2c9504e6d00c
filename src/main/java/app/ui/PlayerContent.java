/*
 * Draws and composes the parts of a track-and-thumb control. drawWaveform adds one rounded
 * rectangle to a shared static Path, draws it in the given color and rewinds the path. thumb
 * composes the handle as a hoverable, background-filled spacer whose width halves while its
 * interaction source reports active interactions. track fills in default draw lambdas, gap and
 * corner sizes, then hands everything to trackLayout, which sizes the track by orientation and
 * paints it on a canvas through remembered measure and draw lambdas. Each composable opens a
 * restart group and, when closing it, installs a lambda that calls it again with the arguments it
 * resolved.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class PlayerContent {
   
    public static final PlayerContent INSTANCE = new PlayerContent();
    /**
     * Both widths are read once from DimensDefaults.defaultWidth when the class loads, so
     * dividerWidth always holds the same value as borderWidth.
     */
    public static final float borderWidth = tokens.DimensDefaults.defaultWidth;
    public static final float dividerWidth = borderWidth;

    /**
     * One Path object is shared by every drawWaveform call. Each call must leave it empty again,
     * which the rewind at the end of that method does.
     */
    public static final graphics.Path waveformPath = graphics.PathFactory.create();

    /**
     * endColor is read as a packed size, not a color: its upper 32 bits are the width float and
     * its lower 32 bits the height float.
     */
    public static void drawWaveform(drawing.DrawScope drawScope, gestures.Transform direction, long startColor, 
            long endColor, long strokeColor, float strokeWidth, float gap) {
        // Each corner radius holds the same value in its upper and lower 32 bits
        long strokeRadius = (long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
        // The gap radius is packed the same way as the stroke radius. For example, 4.0f has raw
        // bits 0x40800000 and packs to 0x4080000040800000.
        long gapRadius = (long) Float.floatToRawIntBits(gap) << 32 | Float.floatToRawIntBits(gap) & 0xffffffffL;
        geometry.Brush brush;
        // Orientation only decides which corners get which radius. For Vertical, the first two
        // corner arguments get strokeWidth and the last two the gap. Otherwise, the first and last
        // get strokeWidth and the middle two the gap.
        if (direction == gestures.Transform.Vertical) {
            float width = Float.intBitsToFloat((int) (endColor >> 32));
            float height = Float.intBitsToFloat((int) (endColor & 0xffffffffL));
            // The width and height are repacked with width high and height low, the same layout
            // endColor was read in, and passed along with startColor.
            long widthBits = Float.floatToRawIntBits(width);
            brush = shapes.DateFormatter.roundRect(com.google.android.gms.internal.measurement.f5_2.a(
                    startColor, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32),
                    strokeRadius, strokeRadius, gapRadius, gapRadius);
        } else {
            float width = Float.intBitsToFloat((int) (endColor >> 32));
            float height = Float.intBitsToFloat((int) (endColor & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            brush = shapes.DateFormatter.roundRect(com.google.android.gms.internal.measurement.f5_2.a(
                    startColor, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32),
                    strokeRadius, gapRadius, gapRadius, strokeRadius);
        }
        
        graphics.Path path = waveformPath;
        // Adds the rounded rectangle to the shared path, which is then drawn straight away in
        // strokeColor.
        graphics.Path.add(path, brush);

        drawing.DrawScope.drawPath(drawScope, path, strokeColor, 0.0f, null, 60);
        
        // Rewinding empties the shared path for the next call. Without it, each call would also
        // draw every rectangle added by earlier calls.
        path.internalPath.rewind();
    }

    public final void thumb(interaction.ButtonState interactionSource, provider.Modifier modifier, TrackColors colors,
            long thumbSize, Composer composer, int changed) {
        // The key of this restart group must be matched by the endRestartGroup at the end on every
        // path, including the skip branch.
        composer.startRestartGroup(-290277409);
        // Recomposition flags for the parameters
        int dirty = changed | (composer.changed(interactionSource) ? 4 : 2) | 0x30 | (composer.changed(colors) ? 256 : 128);
        int one = 1;
        // A slot gets 4 when the composer saw a change and 2 when it did not. The modifier slot
        // and the last slot are ORed in as constants (0x30, 0x6000). The constant true is still
        // passed through changedBoolean so the slot table keeps its layout.
        int dirtyAll = dirty | (composer.changedBoolean(true) ? 2048 : 1024) | 0x6000;
        provider.Modifier actualModifier;
        // The body runs when shouldSkip returns true. Its second argument is false only when the
        // masked bits equal 74898 (0x12492), the pattern in which every checked slot reports 2 and
        // bit 0 is clear.
        if (composer.shouldSkip(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.startDefaults();
            // If bit 0 of changed is set and the defaults are still valid, the caller's modifier
            // and thumbSize are kept. Otherwise thumbSize becomes SliderDimens.defaultThumbSize
            // and the modifier becomes Modifier.Companion, whatever was passed in.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                thumbSize = SliderDimens.defaultThumbSize;
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            composer.endDefaults();
            // The interaction list is created once for this position in the composition and is
            // kept across recompositions.
            Object remembered = composer.rememberedValue();
            app.ui3.EmptyMarker empty = runtime.EmptySentinel.sharedInstance;
            if (remembered == empty) {
                remembered = new snapshots.StateList();
                composer.updateRememberedValue(remembered);
            }
            snapshots.StateList interactions = (snapshots.StateList) remembered;
            // The collector is rebuilt when the interactionSource bits read 4 (changed) or when
            // nothing has been remembered yet. The effect launched below is keyed on the same
            // source.
            int sourceChanged = (dirtyAll & 0xe) != 4 ? 0 : one;
            Object effect = composer.rememberedValue();
            if (sourceChanged != 0 || effect == empty) {
                effect = new InteractionCollector(interactionSource, interactions, null, 3);
                composer.updateRememberedValue(effect);
            }
            app.ui3.ComposerKt.launchedEffect(composer, interactionSource, (functions.Function2) effect);
            long size;
            // While interactions are active the thumb is drawn at half its width
            if (!interactions.isEmpty()) {
                // thumbSize is a packed DpSize. For example, 4 x 44 dp becomes 2 x 44 dp while any
                // interaction is active, repacked with the width in the upper 32 bits.
                float halfWidth = units.DpSize.width(thumbSize) / 2;
                float height = units.DpSize.height(thumbSize);
                size = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            } else {
                size = thumbSize;
            }
            layout.FillModifier fill = app.ui.intrinsic.AlignmentCompanion.fillWidthModifier;
            // The thumb is a spacer sized to size, hoverable through the same interaction source,
            // and filled with thumbColor in the resolved handle shape.
            layout.Layouts.spacer(composer, foundation.FoundationModifiers.background(
                    foundation.FoundationModifiers.hoverable(app.ui.intrinsic.AlignmentCompanion.size(actualModifier,
                            units.DpSize.width(size), units.DpSize.height(size)), interactionSource),
                    colors.thumbColor, ShapeResolver.resolve(tokens.DimensDefaults.handleShape, composer)));
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // When the composer returns a restart scope, its block calls thumb again with the modifier
        // and thumbSize actually used and the original changed flags.
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThumbRestartLambda(this, interactionSource, actualModifier, colors, thumbSize, changed);
        }
    }

    public final void track(TrackState state, provider.Modifier modifier, TrackColors colors,
            functions.Function2 drawStopIndicator, functions.Function3 drawTick, float gapSize, float cornerSize,
            Composer composer, int changed) {
        composer.startRestartGroup(49984771);
        // Recomposition flags for the parameters
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(state) ? 4 : 2) | changed : changed) | 0x30;
        int one = 1;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(true) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        // 0xdb0000 marks several later slots as already known, so they are not compared here. The
        // 0x6000000 slot compares this instance.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0xdb0000;
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.changed(this) ? 67108864 : 33554432;
        }
        provider.Modifier actualModifier;
        functions.Function3 actualDrawTick;
        functions.Function2 actualDrawStopIndicator;
        // The skip rule works as in thumb but with a wider mask; the comparison value 38347922 is
        // 0x2492492.
        if (composer.shouldSkip(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirtyAll & ~0xe000;
                actualModifier = modifier;
                actualDrawStopIndicator = drawStopIndicator;
                actualDrawTick = drawTick;
            } else {
                // The default stop-indicator lambda is rebuilt when the colors slot signals a
                // change (re-checking colors when that slot is uncertain), when the 0x380 slot
                // reads 256, or when nothing is stored yet.
                int colorsChanged = ((dirtyAll & 0x1c00 ^ 0xc00) > 2048 && composer.changed(colors) || (dirtyAll & 0xc00) == 2048 ? 1 : 0)
                        | ((dirtyAll & 0x380) != 256 ? 0 : one);
                Object indicator = composer.rememberedValue();
                app.ui3.EmptyMarker empty = runtime.EmptySentinel.sharedInstance;
                if (colorsChanged != 0 || indicator == empty) {
                    indicator = new IndicatorLambda(3, colors);
                    composer.updateRememberedValue(indicator);
                }
                actualDrawStopIndicator = (functions.Function2) indicator;
                defaultsDirty = dirtyAll & ~0xe000;
                // The default tick lambda is stored once and never rebuilt.
                Object tick = composer.rememberedValue();
                if (tick == empty) {
                    tick = DrawLambdas.defaultTick;
                    composer.updateRememberedValue(tick);
                }
                actualDrawTick = (functions.Function3) tick;
                gapSize = SliderDimens.defaultGapSize;
                cornerSize = SliderDimens.defaultCornerSize;
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            composer.endDefaults();
            // trackLayout has an extra second slot for the constant NaN, so shifting by 3 moves
            // each later slot up by one while state keeps slot 0 through defaultsDirty & 0xe. The
            // 0x30000030 value sets both low bits of the second and tenth slots, which makes
            // trackLayout skip its NaN and false comparisons. The | 6 in the second word skips its
            // other false comparison.
            int shifted = defaultsDirty << 3;
            trackLayout(state, actualModifier, colors, actualDrawStopIndicator, actualDrawTick, gapSize, cornerSize, composer,
                    shifted & 0xe000000
                    | (0x30000030 | defaultsDirty & 0xe | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted),
                    defaultsDirty >> 21 & 0x70 | 6);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualDrawStopIndicator = drawStopIndicator;
            actualDrawTick = drawTick;
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reuses the resolved defaults, so a restarted call sees the same
            // lambdas, gap and corner sizes.
            scope.block = new TrackRestartLambda(this, state, actualModifier, colors, actualDrawStopIndicator, actualDrawTick,
                    gapSize, cornerSize, changed);
        }
    }

    public final void trackLayout(TrackState state, provider.Modifier modifier, TrackColors colors,
            functions.Function2 drawStopIndicator, functions.Function3 drawTick, float gapSize, float cornerSize,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(133396521);
        // Recomposition flags for the parameters
        int dirty;
        // Each of the ten slots is compared only when the caller left its bits zero. The constant
        // NaN, true and false arguments are compared too, so slot positions stay fixed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(Float.NaN) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(true) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(drawStopIndicator) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(drawTick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedFloat(gapSize) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedFloat(cornerSize) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(false) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(false) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // The skip pattern is 306783378 (0x12492492) in the first word, plus 2 in the low bits of
        // the second word.
        if (composer.shouldSkip(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            long inactiveTrack = colors.inactiveTrackColor;
            long activeTrack = colors.activeTrackColor;
            long inactiveTick = colors.inactiveTickColor;
            long activeTick = colors.activeTickColor;
            // A Vertical track takes trackThickness as its width and fills the height. Any other
            // orientation fills the width and takes trackThickness as its height.
            provider.Modifier sized = state.orientation == gestures.Transform.Vertical
                    ? app.ui.intrinsic.AlignmentCompanion.width(modifier, SliderDimens.trackThickness).then(app.ui.intrinsic.AlignmentCompanion.fillHeightModifier)
                    : app.ui.intrinsic.AlignmentCompanion.height(app.ui.intrinsic.AlignmentCompanion.fillMaxWidth(modifier, 1.0F), SliderDimens.trackThickness);
            int stateBits = dirty & 0x70;
            // The measure lambda is recreated when the 0x70 slot reads 32 or the state instance
            // changed.
            boolean stateChanged = stateBits == 32 | composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            app.ui3.EmptyMarker empty = runtime.EmptySentinel.sharedInstance;
            if (stateChanged || remembered == empty) {
                remembered = new TrackMeasureLambda(0, state);
                composer.updateRememberedValue(remembered);
            }
            functions.Function3 measureBlock = (functions.Function3) remembered;
            provider.Modifier laidOut = sized.then(measure.LayoutModifiers.layout(androidx.compose.ui.Modifier.Companion, measureBlock));
            // The draw lambda captures the state, the four colors, gap and corner sizes and both
            // draw lambdas, so it is rebuilt when any of their checks or flag bits report a
            // change. Every check is combined with | so each changed call runs on every pass and
            // the remembered slots keep their order.
            boolean drawChanged = stateBits == 32 | composer.changedInstance(state) | composer.changedLong(inactiveTrack)
                    | composer.changedLong(activeTrack) | composer.changedLong(inactiveTick) | composer.changedLong(activeTick)
                    | (dirty & 0x1c00000) == 8388608
                    | (dirty & 0xe000000) == 67108864 | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576
                    | (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe) == 4;
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                TrackDrawLambda draw = new TrackDrawLambda(state, inactiveTrack, activeTrack, inactiveTick, activeTick,
                        gapSize, cornerSize, drawStopIndicator, drawTick);
                composer.updateRememberedValue(draw);
                drawBlock = draw;
            }
            // The canvas paints with the remembered draw lambda on top of the sized,
            // custom-measured modifier.
            foundation.FoundationModifiers.canvas(laidOut, (functions.Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.RestartScope scope = composer.endRestartGroup();
        // The restart block calls trackLayout again with both original flag words.
        if (scope != null) {
            scope.block = new TrackLayoutRestartLambda(this, state, modifier, colors, drawStopIndicator, drawTick,
                    gapSize, cornerSize, changed, changed1);
        }
    }
}
