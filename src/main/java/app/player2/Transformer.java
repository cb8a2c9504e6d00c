package app.player2;

/**
 * A media element event as the web player's page receives it: getValue gives its quoted name.
 */
public interface Transformer {
    String getValue();
}
