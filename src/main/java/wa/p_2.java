package wa;

/** The per-config event holder of a region config; nothing reads it yet. */
public final class p_2 {
}
