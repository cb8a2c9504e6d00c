package app.push;

/** The push service's side of the service component: app.dependency.ServiceHolder implements it, with no members of its own. */
public interface PushTarget {
}
