/*
 * Failure variant carrying a message along with an untyped list of related items; getMessage
 * returns the message.
 */
package app.flow2;

import java.util.List;

public final class ListFailure extends Failure {

    public final String message;
    public final List items;

    public ListFailure(String message, List items) {
        super();
        this.message = message;
        this.items = items;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
