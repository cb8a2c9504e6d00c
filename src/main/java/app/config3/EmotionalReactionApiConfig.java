/*
 * A stateless value type: any two instances are equal, so hashCode returns one constant for all of
 * them and toString returns fixed text.
 */
package app.config3;

public final class EmotionalReactionApiConfig {

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmotionalReactionApiConfig);
    }

    public final int hashCode() {
        return 1610136666;
    }

    public final String toString() {
        return "EmotionalReactionApiConfig(baseUrl=https://reactions.example/api/v1/)";
    }
}
