package app.player2;

/**
 * A player event known by its JS event name; as a Transformer its value is that name, so the
 * player's dispatchEvent takes it beside MediaEvent.
 */
public interface NamedEvent extends Transformer {
    String getEventName();

    @Override
    default String getValue() {
        return getEventName();
    }
}
