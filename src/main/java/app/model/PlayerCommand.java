/*
 * Four-constant serializable enum whose serializer is made lazily and reached through
 * PlayerCommandCompanion.
 */
package app.model;

import app.tracking2.DependencyFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum PlayerCommand {
    UNKNOWN,
    END,
    STOP,
    SET_PLAYHEAD_POSITION;

    public static final PlayerCommandCompanion Companion = new PlayerCommandCompanion();
    /**
     * In PUBLICATION mode concurrent first callers may each run the DependencyFactory, yet all
     * then use the first stored value.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(17));
}
