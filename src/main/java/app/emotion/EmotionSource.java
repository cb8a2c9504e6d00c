/*
 * Serves as a Kotlin Function0 whose invoke builds one of several context-based values, chosen by
 * the selector fixed at construction. Selector 0 builds the 35-cell emotion map that
 * EmotionRepository wraps in a lazy. Selectors 1 and 4 defer to ContextFactory, 2 and 3 resolve
 * data store files under the app's files directory, and any other value builds a ThemeColorMap.
 * Nothing is cached here: every invoke builds a fresh result, so the caching must come from the
 * caller, as LazyKt.lazy provides it. The context is held for the object's lifetime and is used
 * only inside invoke.
 */
package app.emotion;

import android.content.Context;

import app.context.ContextFactory;
import app.emotion2.Emotion;
import app.emotion2.EmotionalReactionCoordinates;
import app.player.ui.ThemeColorMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import de.norrazo.R;

import java.io.File;
import java.util.Objects;

/**
 * invoke takes no arguments, so an instance can be handed straight to LazyKt.lazy or anywhere else
 * a Function0 is expected.
 */
public final class EmotionSource implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch taken in invoke; it is set once in the constructor and never changed.
     */
    public final int selector;
    /**
     * Context used to read string resources and to locate files, held for the whole lifetime of
     * the object.
     */
    public final Context context;

    /**
     * The int becomes the selector, and the context is stored as passed, without switching to the
     * application context.
     */
    public EmotionSource(Context context, int i) {
        this.selector = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each call runs its branch anew, so invoking twice with selector 0 reads all 35 strings
        // twice and returns two separate maps.
        switch (this.selector) {
            case 0:
                // A grid of 5 columns (x = -2 to 2) by 7 rows (y = 3 to -3) gives 35 cells,
                // exactly the ranges getEmotionGrid walks, so every row there comes out with five
                // names. The array size must match the number of pairs stored below, because an
                // unfilled slot would stay null and make mapOf throw when it reads that pair.
                Pair[] longIntPairArray = new Pair[35];
                // Cell keys pair x, the column, with y, the row. The column sets what getValence
                // reports: x = -2 and -1 hold resources such as emotional_reaction_angry and
                // emotional_reaction_sad, while x = 1 and 2 hold ones such as
                // emotional_reaction_satisfied and emotional_reaction_happy.
                EmotionalReactionCoordinates emotionalReactionCoordinates = new EmotionalReactionCoordinates(-2, 3);
                Context context = this.context;
                // Each Emotion takes a localized name from a string resource and a color as a
                // long, which EmotionRepository.getColor hands to Compose's Color(long).
                // requireNonNull throws NullPointerException if getString returns null, so the map
                // never holds a null name for findByName to dereference.
                Emotion emotion = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_angry)), 4294940672L);
                // Pairs are built here, and the slot each one lands in is set by the array
                // assignments further down, not by its place in this sequence.
                Pair longIntPair = new Pair(emotionalReactionCoordinates, emotion);
                EmotionalReactionCoordinates emotionalReactionCoordinates2 = new EmotionalReactionCoordinates(-1, 3);
                Emotion emotion2 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_startled)), 4294950660L);
                Pair longIntPair2 = new Pair(emotionalReactionCoordinates2, emotion2);
                EmotionalReactionCoordinates emotionalReactionCoordinates3 = new EmotionalReactionCoordinates(0, 3);
                Emotion emotion3 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_excited)), 4294303247L);
                Pair longIntPair3 = new Pair(emotionalReactionCoordinates3, emotion3);
                EmotionalReactionCoordinates emotionalReactionCoordinates4 = new EmotionalReactionCoordinates(1, 3);
                Emotion emotion4 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_surprised)), 4292934914L);
                Pair longIntPair4 = new Pair(emotionalReactionCoordinates4, emotion4);
                EmotionalReactionCoordinates emotionalReactionCoordinates5 = new EmotionalReactionCoordinates(2, 3);
                Emotion emotion5 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_euphoric)), 4290574850L);
                Pair longIntPair5 = new Pair(emotionalReactionCoordinates5, emotion5);
                // Row y = 2 starts here. Each row lists x from -2 to 2, and rows go from y = 3
                // down to y = -3, the same order getEmotionGrid reads them.
                EmotionalReactionCoordinates emotionalReactionCoordinates6 = new EmotionalReactionCoordinates(-2, 2);
                Emotion emotion6 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_panic)), 4294931209L);
                Pair longIntPair6 = new Pair(emotionalReactionCoordinates6, emotion6);
                EmotionalReactionCoordinates emotionalReactionCoordinates7 = new EmotionalReactionCoordinates(-1, 2);
                Emotion emotion7 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_fearful)), 4294945577L);
                Pair longIntPair7 = new Pair(emotionalReactionCoordinates7, emotion7);
                EmotionalReactionCoordinates emotionalReactionCoordinates8 = new EmotionalReactionCoordinates(0, 2);
                Emotion emotion8 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_attentive)), 4294766189L);
                Pair longIntPair8 = new Pair(emotionalReactionCoordinates8, emotion8);
                EmotionalReactionCoordinates emotionalReactionCoordinates9 = new EmotionalReactionCoordinates(1, 2);
                Emotion emotion9 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_trusting)), 4291294003L);
                Pair longIntPair9 = new Pair(emotionalReactionCoordinates9, emotion9);
                EmotionalReactionCoordinates emotionalReactionCoordinates10 = new EmotionalReactionCoordinates(2, 2);
                Emotion emotion10 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_enthusiastic)), 4287882775L);
                Pair longIntPair10 = new Pair(emotionalReactionCoordinates10, emotion10);
                EmotionalReactionCoordinates emotionalReactionCoordinates11 = new EmotionalReactionCoordinates(-2, 1);
                Emotion emotion11 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_desperate)), 4294389513L);
                Pair longIntPair11 = new Pair(emotionalReactionCoordinates11, emotion11);
                EmotionalReactionCoordinates emotionalReactionCoordinates12 = new EmotionalReactionCoordinates(-1, 1);
                Emotion emotion12 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_tense)), 4294871379L);
                Pair longIntPair12 = new Pair(emotionalReactionCoordinates12, emotion12);
                EmotionalReactionCoordinates emotionalReactionCoordinates13 = new EmotionalReactionCoordinates(0, 1);
                Emotion emotion13 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_curious)), 4294044306L);
                Pair longIntPair13 = new Pair(emotionalReactionCoordinates13, emotion13);
                EmotionalReactionCoordinates emotionalReactionCoordinates14 = new EmotionalReactionCoordinates(1, 1);
                Emotion emotion14 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_interested)), 4289194354L);
                Pair longIntPair14 = new Pair(emotionalReactionCoordinates14, emotion14);
                EmotionalReactionCoordinates emotionalReactionCoordinates15 = new EmotionalReactionCoordinates(2, 1);
                Emotion emotion15 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_motivated)), 4283351083L);
                Pair longIntPair15 = new Pair(emotionalReactionCoordinates15, emotion15);
                EmotionalReactionCoordinates emotionalReactionCoordinates16 = new EmotionalReactionCoordinates(-2, 0);
                Emotion emotion16 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_annoyed)), 4292544025L);
                Pair longIntPair16 = new Pair(emotionalReactionCoordinates16, emotion16);
                EmotionalReactionCoordinates emotionalReactionCoordinates17 = new EmotionalReactionCoordinates(-1, 0);
                Emotion emotion17 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_depressed)), 4294013824L);
                Pair longIntPair17 = new Pair(emotionalReactionCoordinates17, emotion17);
                EmotionalReactionCoordinates emotionalReactionCoordinates18 = new EmotionalReactionCoordinates(0, 0);
                // The cell at (0, 0) is the one getColor falls back to for unknown coordinates, so
                // removing it or moving it makes getColor throw for any missing cell.
                Emotion emotion18 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_neutral)), 4294967295L);
                Pair longIntPair18 = new Pair(emotionalReactionCoordinates18, emotion18);
                EmotionalReactionCoordinates emotionalReactionCoordinates19 = new EmotionalReactionCoordinates(1, 0);
                Emotion emotion19 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_satisfied)), 4286110116L);
                Pair longIntPair19 = new Pair(emotionalReactionCoordinates19, emotion19);
                EmotionalReactionCoordinates emotionalReactionCoordinates20 = new EmotionalReactionCoordinates(2, 0);
                Emotion emotion20 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_delighted)), 4279690095L);
                Pair longIntPair20 = new Pair(emotionalReactionCoordinates20, emotion20);
                EmotionalReactionCoordinates emotionalReactionCoordinates21 = new EmotionalReactionCoordinates(-2, -1);
                Emotion emotion21 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_worried)), 4289601887L);
                Pair longIntPair21 = new Pair(emotionalReactionCoordinates21, emotion21);
                EmotionalReactionCoordinates emotionalReactionCoordinates22 = new EmotionalReactionCoordinates(-1, -1);
                Emotion emotion22 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_bored)), 4290472355L);
                Pair longIntPair22 = new Pair(emotionalReactionCoordinates22, emotion22);
                EmotionalReactionCoordinates emotionalReactionCoordinates23 = new EmotionalReactionCoordinates(0, -1);
                Emotion emotion23 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_unhurried)), 4289844210L);
                Pair longIntPair23 = new Pair(emotionalReactionCoordinates23, emotion23);
                EmotionalReactionCoordinates emotionalReactionCoordinates24 = new EmotionalReactionCoordinates(1, -1);
                Emotion emotion24 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_balanced)), 4283550390L);
                Pair longIntPair24 = new Pair(emotionalReactionCoordinates24, emotion24);
                EmotionalReactionCoordinates emotionalReactionCoordinates25 = new EmotionalReactionCoordinates(2, -1);
                Emotion emotion25 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_hopeful)), 4278897789L);
                Pair longIntPair25 = new Pair(emotionalReactionCoordinates25, emotion25);
                EmotionalReactionCoordinates emotionalReactionCoordinates26 = new EmotionalReactionCoordinates(-2, -2);
                Emotion emotion26 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_dejected)), 4284563879L);
                Pair longIntPair26 = new Pair(emotionalReactionCoordinates26, emotion26);
                EmotionalReactionCoordinates emotionalReactionCoordinates27 = new EmotionalReactionCoordinates(-1, -2);
                Emotion emotion27 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_tired)), 4284246724L);
                Pair longIntPair27 = new Pair(emotionalReactionCoordinates27, emotion27);
                EmotionalReactionCoordinates emotionalReactionCoordinates28 = new EmotionalReactionCoordinates(0, -2);
                Emotion emotion28 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_calm)), 4282953696L);
                Pair longIntPair28 = new Pair(emotionalReactionCoordinates28, emotion28);
                EmotionalReactionCoordinates emotionalReactionCoordinates29 = new EmotionalReactionCoordinates(1, -2);
                // This color value is reused at (1, -3) below, so getColor returns the same color
                // for both cells.
                Emotion emotion29 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_relaxed)), 4280728764L);
                Pair longIntPair29 = new Pair(emotionalReactionCoordinates29, emotion29);
                EmotionalReactionCoordinates emotionalReactionCoordinates30 = new EmotionalReactionCoordinates(2, -2);
                Emotion emotion30 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_optimistic)), 4278367616L);
                Pair longIntPair30 = new Pair(emotionalReactionCoordinates30, emotion30);
                EmotionalReactionCoordinates emotionalReactionCoordinates31 = new EmotionalReactionCoordinates(-2, -3);
                Emotion emotion31 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_sad)), 4281684165L);
                Pair longIntPair31 = new Pair(emotionalReactionCoordinates31, emotion31);
                EmotionalReactionCoordinates emotionalReactionCoordinates32 = new EmotionalReactionCoordinates(-1, -3);
                Emotion emotion32 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_hopeless)), 4279990492L);
                Pair longIntPair32 = new Pair(emotionalReactionCoordinates32, emotion32);
                EmotionalReactionCoordinates emotionalReactionCoordinates33 = new EmotionalReactionCoordinates(0, -3);
                Emotion emotion33 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_indifferent)), 4278756064L);
                Pair longIntPair33 = new Pair(emotionalReactionCoordinates33, emotion33);
                EmotionalReactionCoordinates emotionalReactionCoordinates34 = new EmotionalReactionCoordinates(1, -3);
                // Same color as (1, -2); the two cells still differ by coordinates and by name.
                Emotion emotion34 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_untroubled)), 4280728764L);
                Pair longIntPair34 = new Pair(emotionalReactionCoordinates34, emotion34);
                EmotionalReactionCoordinates emotionalReactionCoordinates35 = new EmotionalReactionCoordinates(2, -3);
                Emotion emotion35 = new Emotion(Objects.requireNonNull(context.getString(R.string.emotional_reaction_happy)), 4278237334L);
                Pair longIntPair35 = new Pair(emotionalReactionCoordinates35, emotion35);
                // Slot 0 holds (-2, 3), and slots run across a row before moving to the next row
                // down, so slot 34 holds (2, -3). mapOf keeps this order, which is the order
                // findByName scans, so the earlier of two equal names wins.
                longIntPairArray[0] = longIntPair;
                longIntPairArray[1] = longIntPair2;
                longIntPairArray[2] = longIntPair3;
                longIntPairArray[3] = longIntPair4;
                longIntPairArray[4] = longIntPair5;
                longIntPairArray[5] = longIntPair6;
                longIntPairArray[6] = longIntPair7;
                longIntPairArray[7] = longIntPair8;
                longIntPairArray[8] = longIntPair9;
                longIntPairArray[9] = longIntPair10;
                longIntPairArray[10] = longIntPair11;
                longIntPairArray[11] = longIntPair12;
                longIntPairArray[12] = longIntPair13;
                longIntPairArray[13] = longIntPair14;
                longIntPairArray[14] = longIntPair15;
                longIntPairArray[15] = longIntPair16;
                longIntPairArray[16] = longIntPair17;
                longIntPairArray[17] = longIntPair18;
                longIntPairArray[18] = longIntPair19;
                longIntPairArray[19] = longIntPair20;
                longIntPairArray[20] = longIntPair21;
                longIntPairArray[21] = longIntPair22;
                longIntPairArray[22] = longIntPair23;
                longIntPairArray[23] = longIntPair24;
                longIntPairArray[24] = longIntPair25;
                longIntPairArray[25] = longIntPair26;
                longIntPairArray[26] = longIntPair27;
                longIntPairArray[27] = longIntPair28;
                longIntPairArray[28] = longIntPair29;
                longIntPairArray[29] = longIntPair30;
                longIntPairArray[30] = longIntPair31;
                longIntPairArray[31] = longIntPair32;
                longIntPairArray[32] = longIntPair33;
                longIntPairArray[33] = longIntPair34;
                longIntPairArray[34] = longIntPair35;
                // MapsKt.mapOf over pairs returns a LinkedHashMap. If two pairs shared
                // coordinates, the later value would replace the earlier one, leaving fewer than
                // 35 entries.
                return MapsKt.mapOf(longIntPairArray);
            case 1:
                // Returns whatever ContextFactory.create builds from the context.
                return ContextFactory.create(this.context);
            case 2:
                // DataStoreFile.dataStoreFile resolves the name under the application context's
                // files directory, inside a datastore folder, without creating the file; the slash
                // in the name puts it in a subfolder there.
                File proto = androidx.datastore.DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                // Throws NullPointerException if dataStoreFile returned null, so this branch never
                // yields null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(proto);
                return proto;
            case 3:
                // Resolved the same way as in case 2, for a second file in the same subfolder; the
                // names differ, so the two stores never share a file.
                File proto2 = androidx.datastore.DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                kotlin.jvm.internal.Intrinsics.checkNotNull(proto2);
                return proto2;
            case 4:
                // Returns whatever ContextFactory.obtain builds, a separate call from case 1's
                // create.
                return ContextFactory.obtain(this.context);
            default:
                // Any selector outside 0 to 4, negative values included, lands here and builds a
                // new ThemeColorMap.
                return new ThemeColorMap(this.context);
        }
    }
}
