/*
 * Defers a composable call until composition: the constructor chosen captures the arguments, and
 * invoke replays them with the composer it receives. Variant 0 renders a feed section with its
 * event handler and player events. Variant 1 renders a button with padding and content. The second
 * invoke argument is never read. Both paths pass fixed change flags, computed through
 * updateChangedFlags, rather than the changed value given to the constructor.
 */
package app.feed;

import compose.ComposableContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import layout.ContentPadding;

import material.Buttons;

import app.sync2.PlayerEvents;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import sections.SectionContent;

import androidx.compose.ui.Modifier;

public final class FeedSectionContent implements Function2 {

    // Selects which of the two bodies invoke runs
    public final int variant;

    /**
     * primary, secondary and tertiary hold different types in each variant, and invoke casts them
     * back according to variant.
     */
    public final Object primary;

    public final Modifier modifier;
    public final boolean enabled;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int variant = this.variant;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        switch (variant) {
            case 0:
                Section section = (Section) this.primary;
                Function1 onEvent = (Function1) this.secondary;
                PlayerEvents playerEvents = (PlayerEvents) this.tertiary;
                // Flags computed from a constant, so every replay reports the same change state no
                // matter what was passed to the constructor.
                int sectionFlags = ComposerKt.updateChangedFlags(1);
                SectionContent.section(section, onEvent, playerEvents, modifier, enabled, composer, sectionFlags);
                break;
            default:
                Function0 onClick = (Function0) this.primary;
                ContentPadding padding = (ContentPadding) this.secondary;
                ComposableContent content = (ComposableContent) this.tertiary;
                // The button path also uses a fixed constant here, separate from the one the
                // section path uses.
                int buttonFlags = ComposerKt.updateChangedFlags(196609);
                Buttons.button(onClick, modifier, enabled, padding, content, composer, buttonFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The changed argument is accepted but not kept, so invoke cannot see it.
     */
    public FeedSectionContent(Section section, Function1 onEvent, PlayerEvents playerEvents, Modifier modifier, boolean enabled, int changed) {
        this.variant = 0;
        this.primary = section;
        this.secondary = onEvent;
        this.tertiary = playerEvents;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    /**
     * Leaves the shared fields in the button order: primary is the click handler, secondary the
     * padding and tertiary the content.
     */
    public FeedSectionContent(Function0 onClick, Modifier modifier, boolean enabled, ContentPadding padding, ComposableContent content, int changed) {
        this.variant = 1;
        this.primary = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondary = padding;
        this.tertiary = content;
    }
}
