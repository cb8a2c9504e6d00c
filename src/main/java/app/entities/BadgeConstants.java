package app.entities;

import de.norrazo.functionality.teaser.entities.Badge$Companion;

import serialization.Serializable2;

@Serializable2
public interface BadgeConstants {
    /**
     * Lets callers reach the companion singleton through this interface type.
     */
    public static final Badge$Companion Companion = Badge$Companion.INSTANCE;
}
