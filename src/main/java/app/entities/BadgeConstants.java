/*
 * Exposes the Badge companion singleton as a constant reachable through this interface.
 */
package app.entities;

import kotlinx.serialization.Serializable;

import de.norrazo.functionality.teaser.entities.Badge$Companion;

@Serializable2
public interface BadgeConstants {
    public static final Badge$Companion Companion = Badge$Companion.INSTANCE;
}
