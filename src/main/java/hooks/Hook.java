package hooks;

/** Decides from its id bytes whether a tag frame is kept. */
public interface Hook {
    boolean matchesFrame(int version, int source, int type, int sourceLength, int realSourceLength);
}
