package usecase;

/**
 * Holds one dependency of a view model: handed in at construction, or set afterwards when the
 * component builds the holder empty.
 */
public final class Settings2 {
    public Object value;

    public Settings2() {
    }

    public Settings2(Object value) {
        this.value = value;
    }
}
