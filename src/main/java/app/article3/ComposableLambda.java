/*
 * One Function2 class that holds four unrelated composable bodies, picked by kind, in three
 * untyped slots (scope, callback, modifier) plus a flag. Each constructor fixes kind and decides
 * which type goes into each slot. invoke casts the slots back to those types, so a slot filled by
 * one constructor must only be read by that kind's branch. Kinds 0, 2 and 3 pass their slots on to
 * another composable with fixed change bits. Kind 1 builds a box holding a column itself through
 * the Composer's node API.
 */
package app.article3;

import app.components.NavigationIcons;
import app.feed.items.LivestreamData;
import app.story.ui.StoryCardStyle;
import app.theme.AppDimensions;
import app.widgets.WidgetHost;
import kotlin.Unit;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

public final class ComposableLambda implements Function2 {
  /**
   * Set only by the constructors: 0 for the teaser image, 1 for the teaser layout, 2 for the
   * widget host and 3 for the back button.
   */
  public final int kind;
  public final Object callback;
  public final Object modifier;
  public final Object scope;
  public final boolean flag;

  /**
   * Kind 0 constructor for ComposeBlocks.TeaserImage; each slot holds the value its name suggests.
   */
  public ComposableLambda(LivestreamData scope, boolean flag, Function1 callback, androidx.compose.ui.Modifier modifier, int changed) {
    this.kind = 0;
    this.scope = scope;
    this.flag = flag;
    this.callback = callback;
    this.modifier = modifier;
  }

  /**
   * Kind 2 constructor: Colors goes in scope, Shapes in callback and the content lambda in
   * modifier, the order in which the kind 2 branch casts them back.
   */
  public ComposableLambda(androidx.compose.material.Colors scope, androidx.compose.material.Shapes callback, boolean flag, androidx.compose.runtime.internal.ComposableLambda modifier, int changed) {
    this.kind = 2;
    this.scope = scope;
    this.callback = callback;
    this.flag = flag;
    this.modifier = modifier;
  }

  /**
   * Kind 1 constructor: the Density is stored in the modifier slot, and the kind 1 branch reads it
   * from there.
   */
  public ComposableLambda(androidx.compose.ui.unit.Density modifier, Function1 callback, boolean flag, LivestreamData scope) {
    this.kind = 1;
    this.modifier = modifier;
    this.callback = callback;
    this.flag = flag;
    this.scope = scope;
  }

  /**
   * Kind 3 constructor for NavigationIcons.backButton; the Function0 is the click action.
   */
  public ComposableLambda(NavigationIcons scope, Function0 callback, androidx.compose.ui.Modifier modifier, boolean flag, int changed) {
    this.kind = 3;
    this.scope = scope;
    this.callback = callback;
    this.modifier = modifier;
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    Object modifier = this.modifier;
    Object callback = this.callback;
    Object scope = this.scope;
    switch (kind) {
      case 0:
        {
          LivestreamData livestreamData = (LivestreamData) scope;
          Function1 function1 = (Function1) callback;
          androidx.compose.ui.Modifier anyModifier = (androidx.compose.ui.Modifier) modifier;
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
          ((Number) object2).intValue();
          // Kind 0 drops the caller's change bits and always passes app.ui3.t_2.L(1).
          int changed = app.ui3.t_2.L(1);
          ComposeBlocks.TeaserImage(livestreamData, this.flag, function1, anyModifier, composer, changed);
          return unit;
        }
      case 1:
        {
          androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) modifier;
          Function1 function1 = (Function1) callback;
          LivestreamData livestreamData = (LivestreamData) scope;
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
          int changed = (Integer) object2;
          // The body runs unless the low two change bits equal 2. In that case the Composer may
          // skip to the group end and keep the previous layout.
          if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = d0.r1_2.c(companion, 1.0F);
            // The non-short-circuit | makes both changed calls run on every composition, so the
            // values recorded in the slot table stay aligned between compositions.
            boolean invalid = composer.changed(density) | composer.changed(function1);
            Object objRememberedValue = composer.rememberedValue();
            // Rebuild the cached callback when density or callback changed.
            if (invalid || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
              // The new PositionedCallback gets the density, the callback and kind 0, and becomes
              // the onSizeChanged listener of the full-width modifier.
              objRememberedValue = new PositionedCallback(density, function1, 0);
              composer.updateRememberedValue(objRememberedValue);
            }
            androidx.compose.ui.Modifier positionedModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(fillModifier, (Function1) objRememberedValue);
            float f;
            // Each branch uses its own replace-group key, so the Composer keeps the two apart when
            // flag flips. The flag branch opens an empty group so both branches keep a matched
            // group.
            if (this.flag) {
              composer.startReplaceGroup(-263472596);
              composer.endReplaceGroup();
              f = 100;
            } else {
              composer.startReplaceGroup(-263367289);
              // Example: with flag false and a spacingDefault of 16, f is 116; with flag true it
              // stays at 100.
              f = 100 + ((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault;
              composer.endReplaceGroup();
            }
            // f is passed as the fourth float to d0.c_2.y, and the result is then passed through
            // d0.c_2.z to form the outer box's modifier.
            androidx.compose.ui.Modifier boxModifier = d0.c_2.z(d0.c_2.y(positionedModifier, 0.0F, 0.0F, 0.0F, f, 7));
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = d0.p_2.d(u1.c_2.z, false);
            // The key hash, the local map and the materialized modifier are read before the node
            // starts and are written into it just after it is created or reused.
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 constructor = t2.h_2.b;
            // A new layout node is created on first insertion and the existing one is reused
            // afterwards. In both cases the setter calls below run before any child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are written through the t2.h_2 setter
            // functions, and the same setter objects are reused for the inner node.
            Function2 setMeasurePolicy = t2.h_2.f;
            app.ui3.t_2.I(composer, boxMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = t2.h_2.e;
            app.ui3.t_2.I(composer, localMap, setLocalMap);
            Integer numBoxed = currentCompositeKeyHash;
            Function2 setHash = t2.h_2.g;
            app.ui3.t_2.y(composer, numBoxed, setHash);
            Function1 updateHash = t2.h_2.h;
            app.ui3.t_2.E(composer, updateHash);
            Function2 setModifier = t2.h_2.d;
            app.ui3.t_2.I(composer, materializedBox, setModifier);
            // Inner node: full width, spacingLarge passed through d0.c_2.w, and a column measure
            // policy built from the itemSpacing dimension.
            androidx.compose.ui.Modifier rowFill = d0.r1_2.c(companion, 1.0F);
            ProvidableCompositionLocal dimensionsLocal = StoryCardStyle.cornerExtraLarge;
            androidx.compose.ui.Modifier rowModifier = d0.c_2.w(rowFill, ((AppDimensions) composer.consume(dimensionsLocal)).spacingLarge, 0.0F, 2);
            d0.b_2 arrangement = d0.i_2.a;
            d0.v_2 rowMeasurePolicy = ColumnKt.columnMeasurePolicy(d0.i_2.g(((AppDimensions) composer.consume(dimensionsLocal)).itemSpacing), u1.c_2.L, composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            app.ui3.t_2.I(composer, rowMeasurePolicy, setMeasurePolicy);
            app.ui3.t_2.I(composer, localMap2, setLocalMap);
            // Performs the same hash and update steps as the outer node, in one helper call.
            v.i0_2.p(currentCompositeKeyHash2, composer, setHash, composer, updateHash);
            app.ui3.t_2.I(composer, materializedRow, setModifier);
            // TeaserText is the only child of the inner column.
            ComposeBlocks.TeaserText(livestreamData, null, composer, 0);
            // The first endNode closes the inner column and the second closes the outer box,
            // mirroring the two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 2:
        {
          androidx.compose.material.Colors widgetData = (androidx.compose.material.Colors) scope;
          androidx.compose.material.Shapes widgetAction = (androidx.compose.material.Shapes) callback;
          androidx.compose.runtime.internal.ComposableLambda composableContent = (androidx.compose.runtime.internal.ComposableLambda) modifier;
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
          ((Number) object2).intValue();
          // Kind 2 drops the caller's bits and passes app.ui3.t_2.L(24577) to WidgetHost.show.
          int changed = app.ui3.t_2.L(24577);
          WidgetHost.show(widgetData, widgetAction, this.flag, composableContent, composer, changed);
          return unit;
        }
      default:
        {
          NavigationIcons navigationIcons = (NavigationIcons) scope;
          Function0 function0 = (Function0) callback;
          androidx.compose.ui.Modifier anyModifier = (androidx.compose.ui.Modifier) modifier;
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
          ((Number) object2).intValue();
          // backButton takes its arguments in a different order from the constructor: change bits,
          // composer, click action, modifier, flag.
          navigationIcons.backButton(app.ui3.t_2.L(1), composer, function0, anyModifier, this.flag);
          return unit;
        }
    }
  }
}
