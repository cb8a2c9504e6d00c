package player.state;

/** The companion of {@link Scene}; the scene's users call no member of it. */
public final class SceneCompanion {
}
