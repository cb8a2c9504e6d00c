/*
 * Contract for anything the player can load: an id, its streams and a live flag.
 */
package player.state;

import de.norrazo.functionality.common.entities.Streams;

public interface PlayableContent {
    String getId();

    Streams getStreams();

    boolean isLive();
}
