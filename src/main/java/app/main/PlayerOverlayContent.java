/*
 * Composable lambda with three shapes chosen by $r8$classId; each constructor fixes one shape and
 * fills the shared Param slots. Shape 0 forwards a route list, dispatcher, scroll state and
 * EventReducer to PushNotificationsKt.ShowRouteDialog. Shape 1 lays out a padded column with a
 * banner for an HtmlEmbed and a step indicator, giving each an onSizeChanged callback bound to a
 * caller's int state. Shape 2 passes a VideoPlayerModel, settings listener, logger and
 * picture-in-picture flag to PlayerComposablesKt.PlayerLayout, together with kept action and PiP
 * callbacks.
 */
package app.main;

import androidx.compose.runtime.Composer;
import app.ui.e7_2;

import android.util.Rational;

import app.galveren.ArdVideoPlayerCompanion;
import app.galveren.PipDefaults;
import app.galveren.PipRectCallback;
import app.galveren.PlayerSettingsListener;
import app.galveren.PlayerSettingsLogger;
import app.galveren.VideoPlayerAction;
import app.galveren.VideoPlayerModel;
import app.article3.ComposeBlocks;
import app.dispatch.RouteDispatcher;
import app.feed.items.HtmlEmbed;
import app.feed.ui.IntStateSetter;
import app.playback2.PlayerApplication;
import app.playback4.ScrollState;
import app.player.PlayerComposablesKt;
import app.story.ui.StoryCardStyle;
import app.theme.AppDimensions;

import app.ui.intrinsic.r1_2;

import de.norrazo.ui.elderio.ArdVideoPlayerActivity;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import app.ui3.y2_2;
import androidx.compose.runtime.MutableState;

import java.util.List;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

public final class PlayerOverlayContent implements kotlin.jvm.functions.Function2 {
   public final int $r8$classId;
   public final Object Param1;
   public final Object Param2;
   public final Object Param3;
   public final Object Param4;
   public final boolean Param5;
   public final boolean Param6;
   public final Object Param7;
   public final Object Param8;

   /**
    * Shape 0; changed is not kept, since invoke gives ShowRouteDialog a value derived from a fixed
    * constant.
    */
   public PlayerOverlayContent(List items, RouteDispatcher dispatcher, boolean flagA, boolean flagB, ScrollState scrollState, EventReducer reducer, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier, int changed) {
      this.$r8$classId = 0;
      this.Param1 = items;
      this.Param2 = dispatcher;
      this.Param5 = flagA;
      this.Param6 = flagB;
      this.Param3 = scrollState;
      this.Param4 = reducer;
      this.Param7 = onSelect;
      this.Param8 = modifier;
   }

   /**
    * Shape 2, served by the default branch of invoke; model and activity also key the two
    * callbacks it keeps, and pipState supplies the PiP flag.
    */
   public PlayerOverlayContent(VideoPlayerModel model, String title, boolean flagA, boolean flagB, PlayerSettingsListener listener, PlayerSettingsLogger logger, ArdVideoPlayerActivity activity, MutableState pipState) {
      this.$r8$classId = 2;
      this.Param1 = model;
      this.Param2 = title;
      this.Param5 = flagA;
      this.Param6 = flagB;
      this.Param3 = listener;
      this.Param4 = logger;
      this.Param7 = activity;
      this.Param8 = pipState;
   }

   /**
    * Shape 1; the two booleans set the column padding, items supplies only the step count, and the
    * four state holders link the layout to its caller.
    */
   public PlayerOverlayContent(boolean flagA, boolean flagB, HtmlEmbed embed, List items, MutableIntState bannerHeight, MutableIntState currentStep, MutableFloatState progress, MutableIntState indicatorHeight) {
      this.$r8$classId = 1;
      this.Param5 = flagA;
      this.Param6 = flagB;
      this.Param2 = embed;
      this.Param1 = items;
      this.Param3 = bannerHeight;
      this.Param4 = currentStep;
      this.Param7 = progress;
      this.Param8 = indicatorHeight;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int classId = this.$r8$classId;
      // empty is the Compose sentinel from Composer.Companion.getEmpty(); shapes 1 and 2 compare
      // composer.N() against it and build a new callback only on a match or, in shape 2, on a
      // changed key.
      f1.g_2 empty = Composer.Companion.getEmpty();
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch(classId) {
      case 0: {
         List items = (List)this.Param1;
         RouteDispatcher dispatcher = (RouteDispatcher)this.Param2;
         ScrollState scrollState = (ScrollState)this.Param3;
         EventReducer reducer = (EventReducer)this.Param4;
         kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1)this.Param7;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.Param8;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // changedArg is only null-checked; ShowRouteDialog always receives f1.t_2.L(24577).
         int changed = f1.t_2.L(24577);
         PushNotificationsKt.ShowRouteDialog(items, dispatcher, this.Param5, this.Param6, scrollState, reducer, onSelect, modifier, composer, changed);
         return unit;
      }
      case 1: {
         HtmlEmbed embed = (HtmlEmbed)this.Param2;
         List items = (List)this.Param1;
         MutableIntState bannerHeight = (MutableIntState)this.Param3;
         MutableIntState currentStep = (MutableIntState)this.Param4;
         MutableFloatState progress = (MutableFloatState)this.Param7;
         MutableIntState indicatorHeight = (MutableIntState)this.Param8;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // When composer.S returns false for bit 0 of changed and the test on its low two bits,
         // nothing is laid out and composer.V() is called instead.
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            d0.b_2 arrangement = d0.i_2.a;
            y2_2 dimensionsKey = StoryCardStyle.cornerExtraLarge;
            float spacing = ((AppDimensions)composer.k(dimensionsKey)).spacingLarge;
            d0.g_2 spacedBy = new d0.g_2(spacing, false, new e7_2(12));
            d0.d0_2 fillWidth = r1_2.c;
            boolean flagA = this.Param5;
            boolean flagB = this.Param6;
            // Bottom is 100 plus spacingLarge when flagA is false, 100 when both flags are true,
            // and spacingLarge when only flagA is true. Top is always spacingLarge. Start and end
            // are spacingLarge only when both flags are false, 0 otherwise. With spacingLarge 16,
            // flags (false, false) give start, top, end, bottom of 16, 16, 16, 116; (true, true)
            // give 0, 16, 0, 100.
            float bottom;
            if(!flagA) {
               composer.c0(229351778);
               bottom = 100 + ((AppDimensions)composer.k(dimensionsKey)).spacingLarge;
               composer.r(false);
            } else {
               composer.c0(229488209);
               if(flagB) {
                  composer.c0(229533469);
                  composer.r(false);
                  bottom = 100;
               } else {
                  composer.c0(229638032);
                  bottom = ((AppDimensions)composer.k(dimensionsKey)).spacingLarge;
                  composer.r(false);
               }

               composer.r(false);
            }

            float top = ((AppDimensions)composer.k(dimensionsKey)).spacingLarge;
            float start;
            if(!flagB && !flagA) {
               composer.c0(230005816);
               start = ((AppDimensions)composer.k(dimensionsKey)).spacingLarge;
               composer.r(false);
            } else {
               composer.c0(229923604);
               composer.r(false);
               start = 0;
            }

            float end;
            if(!flagB && !flagA) {
               composer.c0(230258776);
               end = ((AppDimensions)composer.k(dimensionsKey)).spacingLarge;
               composer.r(false);
            } else {
               composer.c0(230176564);
               composer.r(false);
               end = 0;
            }

            androidx.compose.ui.Modifier modifier = d0.c_2.z(d0.c_2.x(fillWidth, start, top, end, bottom));
            d0.v_2 measurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, u1.c_2.L, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            n1.h_2 locals = composer.m();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = t2.h_2.b;
            composer.g0();
            if(composer.S) {
               composer.l(factory);
            } else {
               composer.p0();
            }

            f1.t_2.I(composer, measurePolicy, t2.h_2.f);
            f1.t_2.I(composer, locals, t2.h_2.e);
            f1.t_2.y(composer, compositeKey, t2.h_2.g);
            f1.t_2.E(composer, t2.h_2.h);
            f1.t_2.I(composer, materialized, t2.h_2.d);
            String headline = embed.headline;
            String topline = embed.topline;
            // Title prefers headline, then topline, then an empty string. Subtitle shows topline
            // only beside a non-empty headline, so topline never fills both slots. Headline
            // Breaking with topline Live gives Breaking over Live. A null headline gives title
            // Live and an empty subtitle. An empty headline leaves both empty.
            String title = headline == null ? (topline == null ? "" : topline) : headline;
            String subtitle = headline != null && headline.length() != 0 && topline != null ? topline : "";
            // The banner's size callback is an IntStateSetter bound to bannerHeight, built only
            // when composer.N() yields the sentinel and then handed to composer.m0.
            Object bannerSized = composer.N();
            if(bannerSized == empty) {
               bannerSized = new IntStateSetter(bannerHeight, 5);
               composer.m0(bannerSized);
            }

            kotlin.jvm.functions.Function1 onBannerSized = (kotlin.jvm.functions.Function1)bannerSized;
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            ComposeBlocks.NotificationBanner(title, subtitle, null, true, true, false, androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierCompanion, onBannerSized), composer, 1797504, 0);
            int count = items.size();
            // currentStep and progress are read during composition, so their changes reach
            // stepIndicator when it recomposes.
            int step = currentStep.getIntValue();
            float fraction = progress.getFloatValue();
            Object indicatorSized = composer.N();
            // Same pattern for the indicator, whose size goes to indicatorHeight through a second
            // IntStateSetter.
            if(indicatorSized == empty) {
               indicatorSized = new IntStateSetter(indicatorHeight, 6);
               composer.m0(indicatorSized);
            }

            ComposeBlocks.stepIndicator(count, step, fraction, androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierCompanion, (kotlin.jvm.functions.Function1)indicatorSized), composer, 3072);
            composer.r(true);
         } else {
            composer.V();
         }

         return unit;
      }
      default: {
         VideoPlayerModel model = (VideoPlayerModel)this.Param1;
         String title = (String)this.Param2;
         PlayerSettingsListener listener = (PlayerSettingsListener)this.Param3;
         PlayerSettingsLogger logger = (PlayerSettingsLogger)this.Param4;
         ArdVideoPlayerActivity activity = (ArdVideoPlayerActivity)this.Param7;
         State pipState = (MutableState)this.Param8;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ArdVideoPlayerCompanion companion = ArdVideoPlayerActivity.Companion;
         if(composer.S(changed & 1, (changed & 3) != 2)) {
            PlayerApplication application = model.application;
            // pipState must hold a non-null Boolean, since the value is unboxed here.
            boolean inPip = (Boolean)pipState.getValue();
            boolean modelChanged = composer.i(model);
            Object action = composer.N();
            // VideoPlayerAction is rebuilt when composer.i(model) is true or no value is stored
            // yet, so the action follows the current model.
            if(modelChanged || action == empty) {
               action = new VideoPlayerAction(model, 1);
               composer.m0(action);
            }

            kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0)action;
            boolean activityChanged = composer.i(activity);
            Object callback = composer.N();
            // PipRectCallback follows the same rule, keyed on activity.
            if(activityChanged || callback == empty) {
               callback = new PipRectCallback(activity, 1);
               composer.m0(callback);
            }

            kotlin.jvm.functions.Function3 onPipRect = (kotlin.jvm.functions.Function3)callback;
            Rational aspectRatio = PipDefaults.aspectRatio;
            // PlayerLayout gets the model's application, the title, both flags in constructor
            // order, the fixed PipDefaults.aspectRatio and null as its eleventh argument.
            PlayerComposablesKt.PlayerLayout(application, title, this.Param5, this.Param6, inPip, listener, logger, onAction, onPipRect, aspectRatio, null, composer, 8);
         } else {
            composer.V();
         }

         return unit;
      }
      }
   }
}
