/*
 * Migration step that logs under the shared migration tag and deletes the local emotional reaction
 * database through the Android Context, finishing at once with Unit and never suspending.
 */
package app.notifications;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class EmotionalReactionDbMigration implements Migration {
    public final Context context;

    public EmotionalReactionDbMigration(Context context) {
        this.context = context;
    }

    @Override
    public final Object migrate(Continuation continuation) {
        Log.d(MigrationTag.TAG, "Migrate from 4.1.0 to 4.2.0 - Emotional Reaction DB delete");
        // deleteDatabase returns false when no such database exists; the result is ignored, so
        // running the step again does no harm.
        context.deleteDatabase("emotional_reaction_database");
        return Unit.INSTANCE;
    }
}
