/*
 * Failure holding one string and a kind number. The string is stored and returned as the message
 * whatever the kind.
 */
package app.flow2;

public final class StringFailure extends Failure {
    public final int kind;
    public final String text;

    public StringFailure(String s, int kind) {
        super();
        this.kind = kind;
        // Every kind assigns the same field.
        switch (kind) {
            case 1:
                text = s;
                break;
            default:
                this.text = s;
                break;
        }
    }

    @Override
    public final String getMessage() {
        return switch (kind) {
            case 0 -> text;
            default -> text;
        };
    }
}
