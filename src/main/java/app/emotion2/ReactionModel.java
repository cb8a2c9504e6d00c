package app.emotion2;

import java.util.List;

/**
 * Valence of an emotion, one pager page each; the ordinal picks the grid's three-column slice
 * (NEGATIVE x -2..0, NEUTRAL x -1..1, POSITIVE x 0..2).
 */
public enum ReactionModel {
    NEGATIVE,
    NEUTRAL,
    POSITIVE;

    public static final List<ReactionModel> ENTRIES = List.of(values());
}
