/*
 * Packs many small two-argument functions into one class. The caseId fixed at construction picks
 * which branch of invoke runs, and each branch casts p1 and p2 to the types it expects, so a
 * caseId paired with other argument types fails with ClassCastException. Branches fall into
 * several groups: functions that take a SaveContext and turn a value into a saveable form,
 * intrinsic-size queries on a LayoutMeasurable, composable bodies taking a Composer and a changed
 * mask, setters on SettingsBuilder, offset calculators taking an int and a ReadingDirection, and a
 * DataStore cancellation and a log-data builder.
 */
package app.ui;

import app.collections.MapBuilder;
import app.datastore.DataStoreScope;
import app.format.DateFormatter;
import app.functions.BinaryCallback;
import app.geometry.LetterSpacing;
import app.graphics.ColorOps;
import app.graphics.ColorValue;
import app.icons.Label;
import app.icons.Offsets;
import app.icons.Range;
import app.icons.Scale;
import app.icons.Shift;
import app.icons.Tint;
import kotlin.Unit;
import app.lang.ValuePair;
import app.layout.LayoutMeasurable;
import app.logs.LogBuilder;
import app.media.Icon;
import app.news.article.ErrorIconResources;
import app.news.article.StringResources;
import app.prefs.ScreenSettings;
import app.saving.SaveContext;
import app.settings.Action;
import app.settings.SettingsBuilder;
import app.state.ActionState;
import app.story.ui.StoryCardStyle;
import app.sync.ResultChannel;
import app.sync.ResultWrapper;
import app.text.ClipContent;
import app.text.MetricsConstants;
import app.text.TextItem;
import app.text.TextPair;
import app.text.TextSaver;
import app.theme.AppColors;
import app.ui.motion.StateHolder;
import androidx.compose.runtime.Composer;
import app.units.ReadingDirection;
import app.units.TextUnitValue;
import app.work.ByteData;
import de.norrazo.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class MultiLambda implements BinaryCallback {

    /**
     * Chosen once in the constructor. Values 0 through 28 each have a branch; any other value,
     * including negatives, runs the default branch.
     */
    public final int caseId;

    public MultiLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (caseId) {

            case 0: {
                SaveContext it = (SaveContext) p1;
                SheetHolder holder = (SheetHolder) p2;
                // Returns the sheet position currently held in the holder's store state; the
                // SaveContext is not read.
                return (SheetPosition) holder.store.state.getValue();
            }

            // Cases 1 to 4 forward to the matching intrinsic measurement. The int is the opposite
            // dimension: a height for width queries and a width for height queries.
            case 1: {
                LayoutMeasurable self = (LayoutMeasurable) p1;
                int h = ((Integer) p2).intValue();
                return self.minIntrinsicWidth(h);
            }

            case 2: {
                LayoutMeasurable self = (LayoutMeasurable) p1;
                int h = ((Integer) p2).intValue();
                return self.maxIntrinsicWidth(h);
            }

            case 3: {
                LayoutMeasurable self = (LayoutMeasurable) p1;
                int w = ((Integer) p2).intValue();
                return self.minIntrinsicHeight(w);
            }

            case 4: {
                LayoutMeasurable self = (LayoutMeasurable) p1;
                int w = ((Integer) p2).intValue();
                return self.maxIntrinsicHeight(w);
            }

            case 5: {
                SaveContext holder = (SaveContext) p1;
                BoundsResult result = (BoundsResult) p2;

                // Saves the bounds as left plus the width and height values current at save time.
                return DateFormatter.formatFloats(
                        result.left,
                        result.width.currentValue(),
                        result.height.currentValue()
                );
            }

            case 9: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();

                // Compose skip check: the body is skipped only when the low two bits of $changed
                // read 2 and the composer allows skipping. skipToGroupEnd is then required so the
                // group's slots stay intact. Otherwise a close icon with its label is drawn in the
                // brand color.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    int id = R.drawable.ic_close;

                    ContentUtils.drawLabel(
                            ErrorIconResources.icon(id, 0, $composer),
                            StringResources.string(R.string.general_close, $composer),
                            null,
                            ((AppColors) $composer.consume(StoryCardStyle.cornerSmall)).brand,
                            $composer,
                            8,
                            4
                    );
                    return Unit.INSTANCE;
                }

                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 7: {
                DataStoreScope scope = (DataStoreScope) p1;
                Throwable p2a = (Throwable) p2;

                ResultChannel channel =
                        scope.channel;

                // A null cause is replaced by a CancellationException, so the channel always
                // receives a non-null error, wrapped together with the false flag.
                if (p2a == null) {
                    p2a = new CancellationException(
                            "DataStore scope was cancelled before updateData could complete"
                    );
                }

                channel.send(
                        new ResultWrapper(p2a, false)
                );

                return Unit.INSTANCE;
            }

            case 8: {
                LogBuilder d = (LogBuilder) p1;
                ValuePair[] pairs = new ValuePair[1];
                ScreenSettings context = (ScreenSettings) p2;

                String key = context.key;
                // Builds a one-entry map under the key KEY holding the settings key, wraps it in
                // ByteData and calls toByteArrayInternal on it. The ByteData object is what gets
                // returned.
                pairs[0] = new ValuePair("KEY", key);

                MapBuilder builder = new MapBuilder(26);
                ValuePair pair = pairs[0];
                String value = (String) pair.second;
                builder.put((String) pair.first, value);

                ByteData data = new ByteData((HashMap) builder.map);
                ByteData.toByteArrayInternal(data);

                return data;
            }

            case 10: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();

                // Same skip logic as case 9. When the body runs, it draws a divider colored with
                // the theme's structurals value.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    DividerSpec.instance.divider(
                            null,
                            0.0f,
                            0.0f,
                            null,
                            ((AppColors) $composer.consume(StoryCardStyle.cornerSmall)).structurals,
                            $composer,
                            196608,
                            15
                    );

                    return Unit.INSTANCE;
                }

                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 11: {
                int offset = ((Integer) p1).intValue();
                ReadingDirection direction = (ReadingDirection) p2;

                // factor is 1 for any direction other than Ltr, since -1.0f * -1 is 1, and -1 for
                // Ltr. For an offset of 10, Ltr gives round(0 * 5) = 0 and Rtl gives round(2 * 5)
                // = 10.
                float factor = (direction != ReadingDirection.Ltr) ? -1.0f * -1 : -1.0f;

                return Math.round((1 + factor) * (offset / 2.0f));
            }

            case 12: {
                int maxOffset = ((Integer) p1).intValue();
                ReadingDirection direction = (ReadingDirection) p2;

                // With progress fixed at 1, the result is maxOffset * 0.5 * 2, which equals
                // maxOffset. For example, 7 becomes 3.5, then 7.0, rounded to 7.
                float progress = 1.0f;
                float direction2 = (float) maxOffset;

                direction2 *= 0.5f;

                direction2 *= (progress + progress);

                return Math.round(direction2);
            }

            case 13: {
                SaveContext it = (SaveContext) p1;
                StateHolder holder = (StateHolder) p2;
                // Returns the animatable's current float value at save time.
                return (Float) holder.animatable.getValue();
            }

            // Cases 14–17 each set one SettingsBuilder field from p2 and return Unit.
            case 14: {
                SettingsBuilder b = (SettingsBuilder) p1;
                String v = (String) p2;
                b.title = v;
                return Unit.INSTANCE;
            }

            case 15: {
                SettingsBuilder b = (SettingsBuilder) p1;
                Icon v = (Icon) p2;
                b.icon = v;
                return Unit.INSTANCE;
            }

            case 16: {
                SettingsBuilder b = (SettingsBuilder) p1;
                Action v = (Action) p2;
                b.action = v;
                return Unit.INSTANCE;
            }

            case 17: {
                SettingsBuilder b = (SettingsBuilder) p1;
                Integer v = (Integer) p2;
                b.priority = v;
                return Unit.INSTANCE;
            }

            case 18: {
                SaveContext d = (SaveContext) p1;
                ClipContent content = (ClipContent) p2;

                // The label is kept as is and the value is saved through DefaultSaver, then both
                // are combined by formatAll.
                return DateFormatter.formatAll(
                        content.label,
                        TextSaver.save(
                                content.value,
                                TextSaver.DefaultSaver,
                                d
                        )
                );
            }

            case 19: {
                SaveContext container = (SaveContext) p1;
                Tint element = (Tint) p2;
                return element.color;
            }

            case 20: {
                SaveContext d = (SaveContext) p1;
                Range r = (Range) p2;

                return DateFormatter.formatAll(
                        r.start,
                        r.end
                );
            }

            case 21: {
                SaveContext d = (SaveContext) p1;
                Offsets offsets = (Offsets) p2;

                // Each offset is wrapped as a TextUnitValue and saved with OffsetSaver before the
                // two results are combined, first then second.
                return DateFormatter.formatAll(
                        TextSaver.save(
                                new TextUnitValue(
                                        offsets.first
                                ),
                                TextSaver.OffsetSaver,
                                d
                        ),
                        TextSaver.save(
                                new TextUnitValue(
                                        offsets.second
                                ),
                                TextSaver.OffsetSaver,
                                d
                        )
                );
            }

            case 22: {
                SaveContext d = (SaveContext) p1;
                ActionState context = (ActionState) p2;
                return context.result;
            }

            case 23: {
                SaveContext d = (SaveContext) p1;
                TextPair context = (TextPair) p2;

                return DateFormatter.formatAll(
                        context.name,
                        TextSaver.save(
                                context.value,
                                TextSaver.ShadowSaver,
                                d
                        )
                );
            }

            case 24: {
                SaveContext d = (SaveContext) p1;
                Label context = (Label) p2;
                return context.text;
            }

            case 25: {
                SaveContext d = (SaveContext) p1;
                List sizes = (List) p2;

                // Saves each TextItem in order with TextItemSaver into a list presized to the
                // input; an empty input list yields an empty list.
                ArrayList result = new ArrayList(sizes.size());

                int size = sizes.size();
                int i = 0;

                while (i < size) {
                    result.add(
                            TextSaver.save(
                                    (TextItem) sizes.get(i),
                                    TextSaver.TextItemSaver,
                                    d
                            )
                    );
                    i++;
                }

                return result;
            }

            case 26: {
                SaveContext d = (SaveContext) p1;
                MetricsConstants modes = (MetricsConstants) p2;

                // Splits the packed long into its high and low 32-bit halves. For example,
                // 0x0000000300000005 gives 3 and 5.
                return DateFormatter.formatAll(
                        (int) (modes.packed >> 32),
                        (int) (modes.packed & 0xFFFFFFFFL)
                );
            }

            case 27: {
                SaveContext d = (SaveContext) p1;
                ColorValue clip = (ColorValue) p2;

                // Saves three parts in this order: the color through ColorSaver, the alpha wrapped
                // as LetterSpacing through LetterSpacingSaver, and the name as is.
                return DateFormatter.formatAll(
                        TextSaver.save(
                                ColorOps.box(
                                        clip.color
                                ),
                                TextSaver.ColorSaver,
                                d
                        ),
                        TextSaver.save(
                                new LetterSpacing(
                                        clip.alpha
                                ),
                                TextSaver.LetterSpacingSaver,
                                d
                        ),
                        clip.name
                );
            }

            case 28: {
                SaveContext container = (SaveContext) p1;
                Scale range = (Scale) p2;
                return range.value;
            }

            case 6: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();

                // Same as case 9, but the close icon is tinted with colorBasicWhite instead of the
                // brand color.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    int id = R.drawable.ic_close;

                    ContentUtils.drawLabel(
                            ErrorIconResources.icon(id, 0, $composer),
                            StringResources.string(R.string.general_close, $composer),
                            null,
                            ((AppColors) $composer.consume(StoryCardStyle.cornerSmall)).colorBasicWhite,
                            $composer,
                            8,
                            4
                    );
                    return Unit.INSTANCE;
                }

                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            // Reached for any caseId without its own branch; it returns the Shift's value.
            default: {
                SaveContext container = (SaveContext) p1;
                Shift shift = (Shift) p2;
                return shift.value;
            }
        }
    }
}
