package app.core;

public interface Transformer {
    Object apply(Object value);
}
