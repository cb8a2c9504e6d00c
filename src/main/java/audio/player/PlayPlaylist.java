/*
 * Holds a playlist and its player configuration as one player action whose equality, hash and text
 * form come from those two fields only.
 */
package audio.player;

import app.model.PlayerConfig;

import java.util.ArrayList;

public final class PlayPlaylist implements PlayerAction {

    public final ArrayList playlist;
    public final PlayerConfig playerConfig;

    public PlayPlaylist(ArrayList arrayList, PlayerConfig playerConfig) {
        this.playlist = arrayList;
        this.playerConfig = playerConfig;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof PlayPlaylist) && this.playlist.equals(((PlayPlaylist) obj).playlist) && this.playerConfig.equals(((PlayPlaylist) obj).playerConfig)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two field hashes as playlist hash times 31 plus config hash; for hashes 2
        // and 5 this gives 67.
        int hashCode = this.playlist.hashCode() * 31;
        return this.playerConfig.hashCode() + hashCode;
    }

    public final String toString() {
        return "PlayPlaylist(playlist=" + this.playlist + ", playerConfig=" + this.playerConfig + ")";
    }
}
