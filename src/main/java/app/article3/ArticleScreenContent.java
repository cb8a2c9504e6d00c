/*
 * Composes one lazy-list item as a box of stacked layers. From the bottom up they are a cropped
 * background drawable, an image block built by ImageContent, two 72-unit tap zones with
 * StepperAction handlers carrying direction values 1 and 0, and a strip whose handler works on
 * listState. Above those sit a LiveStreamOverlay fed pageIndex and pageCount, content shown
 * through u.z_2.d while listState holds true, and a PlayerOverlayContent layer at z-index 2.
 * ScreenContent builds this object and its fields carry those values unchanged. Click handlers
 * live in the composer's remembered slots and are rebuilt only when the states they capture
 * change.
 */
package app.article3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableIntState;
import app.ui.qa_2;

import com.google.android.gms.internal.measurement.f5_2;

import de.norrazo.R;

import app.feed.items.HtmlEmbed;

import java.util.List;

import app.main.PlayerOverlayContent;

import ui.windowsize.FillMode;

import app.helpers.AppHelpers;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;

/**
 * Receives the item scope, the composer and a changed-bit mask, in that order, through invoke.
 */
public final class ArticleScreenContent implements kotlin.jvm.functions.Function3
{
    /**
     * Chooses which of two alignments the ImageContent block uses and, when false, adds the
     * AnimatedContainer layer at the end.
     */
    public final boolean showTitle;
    /**
     * Passed with placeholder into both StepperAction handlers; a change in either one rebuilds
     * both handlers.
     */
    public final kotlin.jvm.functions.Function1 content;
    public final MutableIntState placeholder;
    /**
     * Read as a Boolean that decides whether the u.z_2.d content shows, and also handed to the
     * strip handler and SheetActionLambda, so it must hold a Boolean or the cast at the read
     * throws.
     */
    public final androidx.compose.runtime.MutableState listState;
    public final int pageIndex;
    public final int pageCount;
    /**
     * Only its h() value is used, turned by f5_2.C into the last spacing value of the image
     * block's modifier.
     */
    public final MutableIntState footer;
    public final HtmlEmbed article;
    public final boolean showImages;
    public final boolean showVideo;
    public final boolean darkMode;
    public final List items;
    public final MutableIntState header;
    /**
     * Handed unchanged to PlayerOverlayContent together with items, header, placeholder and
     * footerContent.
     */
    public final f1.f1_2 actions;
    public final MutableIntState footerContent;
    
    public ArticleScreenContent(boolean showTitle, kotlin.jvm.functions.Function1 content, MutableIntState placeholder, androidx.compose.runtime.MutableState listState, int pageIndex, int pageCount, MutableIntState footer, HtmlEmbed article, boolean showImages, boolean showVideo, boolean darkMode, List items, MutableIntState header, f1.f1_2 actions, MutableIntState footerContent)
    {
        this.showTitle = showTitle;
        this.content = content;
        this.placeholder = placeholder;
        this.listState = listState;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.footer = footer;
        this.article = article;
        this.showImages = showImages;
        this.showVideo = showVideo;
        this.darkMode = darkMode;
        this.items = items;
        this.header = header;
        this.actions = actions;
        this.footerContent = footerContent;
    }
    
    @Override
    public final Object invoke(Object o1, Object o2, Object o3)
    {
        return b(o1, o2, o3);
    }

    public final Object b(Object o1, Object o2, Object o3)
    {
        LazyItemScope columnScope = (LazyItemScope) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int intValue = (Integer) o3;
        u1.j_2 endAlignment = u1.c_2.D;
        u1.j_2 startAlignment = u1.c_2.A;
        columnScope.getClass();
        // When the caller left bits 2 and 4 unset, the scope's stability is unknown, so
        // composer.changed decides: 4 marks it changed, 2 marks it unchanged.
        if((intValue & 6) == 0)
        {
            intValue |= composer.changed(columnScope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18 (0x12, scope unchanged plus bit
        // 0x10); for example a mask of 4 gives 4 != 18 and the body runs.
        if(composer.shouldExecute((intValue & 0x13) != 18, intValue & 1))
        {
            androidx.compose.ui.Modifier modifier = columnScope.c();
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = d0.p_2.d(u1.c_2.z, false);
            // Hash of the composer's key, written into the node at the t_2.y step below.
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 b = t2.h_2.b;
            // The node is created only while inserting new content and reused on recomposition; it
            // stays open until endNode at the end of this branch, so every layer below becomes its
            // child.
            composer.startReusableNode();
            if(composer.getInserting())
                composer.createNode(b);
            else
                composer.useNode();
            app.ui3.t_2.I(composer, boxMeasurePolicy, t2.h_2.f);
            app.ui3.t_2.I(composer, alignment, t2.h_2.e);
            app.ui3.t_2.y(composer, hashCode, t2.h_2.g);
            app.ui3.t_2.E(composer, t2.h_2.h);
            app.ui3.t_2.I(composer, modifier1, t2.h_2.d);

            d0.d0_2 boxAlignment = d0.r1_2.c;
            // First child of the box, so it draws beneath every later layer.
            x.m_2.b(y9.h_2.b(R.drawable.ic_background, 0, composer), boxAlignment, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, composer, 25016, 104);
            boolean showTitle = this.showTitle;
            MutableIntState footerValue = this.footer;
            androidx.compose.ui.Modifier companionModifier = androidx.compose.ui.Modifier.Companion;
            BoxScopeInstance spacing = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier titleModifier;
            // Each branch has its own replace-group key, so flipping showTitle swaps groups
            // instead of reusing the other branch's slots.
            if(showTitle)
            {
                composer.startReplaceGroup(-440632178);
                titleModifier = d0.c_2.y(spacing.align(companionModifier, startAlignment), 0.0F, 0.0F, 0.0F, f5_2.C(footerValue.h(), composer), 7);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(-440459663);
                titleModifier = d0.c_2.y(spacing.align(companionModifier, endAlignment), 0.0F, 0.0F, 0.0F, f5_2.C(footerValue.h(), composer), 7);
                composer.endReplaceGroup();
            }
            HtmlEmbed htmlEmbed;
            boolean isVideo;
            boolean isDark;
            // ImageContent receives showVideo as its isLandscape, which picks the 1.7777778 ratio,
            // and darkMode as its isVisible; the same three values stay in locals for
            // PlayerOverlayContent below.
            androidx.compose.runtime.internal.ComposableLambda imageContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2036145515, true, new ImageContent(htmlEmbed = article, showImages, isVideo = showVideo, isDark = darkMode), composer, 0);
            AppHelpers.c(titleModifier, FillMode.FillMaxWidth, false, imageContent, composer, 3504, 0);

            // tap zone on the start side
            androidx.compose.ui.Modifier fillModifier = ZIndexModifierKt.zIndex(companionModifier, 1.0F).d(d0.r1_2.b);
            androidx.compose.ui.Modifier sizedModifier = d0.r1_2.n(fillModifier, 72); // size 72.0
            // On first composition the slot holds the empty marker and v.i0_2.h supplies the
            // interaction source; later passes reuse whatever the slot holds.
            Object rememberedA = composer.rememberedValue();
            f1.g_2 emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            MutableInteractionSource buttonState0 = (MutableInteractionSource) (rememberedA == emptyMarker ? v.i0_2.h(composer) : rememberedA);
            kotlin.jvm.functions.Function1 onContent = this.content;
            boolean changedContent = composer.changed(onContent);
            MutableIntState footerRef = this.placeholder;
            // The non-short-circuit | makes both changed calls run on every pass; each reads a
            // slot, and skipping one would shift the slots that follow.
            boolean changedPlaceholder = changedContent | composer.changed(footerRef);
            Object rememberedB = composer.rememberedValue();
            if(changedPlaceholder || rememberedB == emptyMarker)
            {
                // Rebuilt when content or placeholder changed so a click never calls a stale
                // lambda; the third argument 1 tells this zone apart from the 0 zone below.
                rememberedB = new StepperAction(onContent, footerRef, 1);
                composer.updateRememberedValue(rememberedB);
            }
            kotlin.jvm.functions.Function0 actionHandler0 = (kotlin.jvm.functions.Function0) rememberedB;
            androidx.compose.ui.Modifier buttonModifier = x.m_2.h(sizedModifier, buttonState0, null, false, null, null, actionHandler0, 28);
            androidx.compose.ui.Modifier pageIndicatorModifier = spacing.align(buttonModifier, u1.c_2.C);
            d0.p_2.a(pageIndicatorModifier, composer, 0);

            // tap zone on the end side
            androidx.compose.ui.Modifier sizedModifier2 = d0.r1_2.n(ZIndexModifierKt.zIndex(companionModifier, 1.0F).d(d0.r1_2.b), 72); // size 72.0
            Object rememberedC = composer.rememberedValue();
            MutableInteractionSource buttonState1 = (MutableInteractionSource) (rememberedC == emptyMarker ? v.i0_2.h(composer) : rememberedC);
            boolean changedPlaceholder2 = composer.changed(onContent) | composer.changed(footerRef);
            Object rememberedD = composer.rememberedValue();
            if(changedPlaceholder2 || rememberedD == emptyMarker)
            {
                // Direction value 0, the counterpart of the first zone's 1.
                rememberedD = new StepperAction(onContent, footerRef, 0);
                composer.updateRememberedValue(rememberedD);
            }
            kotlin.jvm.functions.Function0 actionHandler1 = (kotlin.jvm.functions.Function0) rememberedD;
            androidx.compose.ui.Modifier buttonModifier2 = x.m_2.h(sizedModifier2, buttonState1, null, false, null, null, actionHandler1, 28);
            androidx.compose.ui.Modifier pageIndicatorModifier2 = spacing.align(buttonModifier2, u1.c_2.E);
            d0.p_2.a(pageIndicatorModifier2, composer, 0);

            // Built from the background modifier with the value 72, the same figure as the tap
            // zones' size.
            androidx.compose.ui.Modifier footerSpacing = d0.c_2.w(boxAlignment, 72, 0.0F, 2);
            Object rememberedE = composer.rememberedValue();
            MutableInteractionSource buttonState3 = (MutableInteractionSource) (rememberedE == emptyMarker ? v.i0_2.h(composer) : rememberedE);
            androidx.compose.runtime.MutableState visibleState = this.listState;
            boolean changedVisible = composer.changed(visibleState);
            Object rememberedF = composer.rememberedValue();
            if(changedVisible || rememberedF == emptyMarker)
            {
                // Rebuilt only when listState changes; the 11 is passed to qa_2 as it stands.
                rememberedF = new qa_2(visibleState, 11);
                composer.updateRememberedValue(rememberedF);
            }
            kotlin.jvm.functions.Function0 actionHandler3 = (kotlin.jvm.functions.Function0) rememberedF;
            androidx.compose.ui.Modifier buttonModifier3 = x.m_2.h(footerSpacing, buttonState3, null, false, null, null, actionHandler3, 28);

            d0.p_2.a(buttonModifier3, composer, 0);
            androidx.compose.ui.Modifier lastModifier = spacing.align(companionModifier, startAlignment);
            ComposeBlocks.LiveStreamOverlay(this.pageIndex, this.pageCount, lastModifier, composer, 0);

            // Read during composition, so a change of listState recomposes this item and toggles
            // the u.z_2.d content, placed with the alignment the image block uses when showTitle
            // is false.
            boolean booleanValue = (Boolean) visibleState.getValue();
            u.v0_2 v0 = u.q0_2.c(null, 3);
            u.w0_2 w0 = u.q0_2.d(null, 3);
            u.z_2.d(booleanValue, spacing.align(companionModifier, endAlignment), v0, w0, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1624851676, true, new SheetActionLambda(visibleState, 0), composer, 0), composer, 200064, 16);

            // z-index 2 stacks this layer above the tap zones at z-index 1.
            androidx.compose.ui.Modifier fillSized = ZIndexModifierKt.zIndex(companionModifier, 2.0F);
            androidx.compose.runtime.internal.ComposableLambda overlayContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1743439646, true, new PlayerOverlayContent(isVideo, isDark, htmlEmbed, this.items, this.header, footerRef, this.actions, this.footerContent), composer, 0);
            AppHelpers.c(fillSized, FillMode.FillMaxSize, false, overlayContent, composer, 3510, 0);

            // The empty group in the else branch keeps the group structure the same on both paths.
            if(!showTitle)
            {
                composer.startReplaceGroup(-432639479);
                androidx.compose.ui.Modifier modifier50 = spacing.align(companionModifier, u1.c_2.G);
                ComposeBlocks.AnimatedContainer(modifier50, ComposeBlocks.headerContent, composer, 48);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(-431950442);
                composer.endReplaceGroup();
            }
            // Closes the box node opened by startReusableNode.
            composer.endNode();
        }
        else
            composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
