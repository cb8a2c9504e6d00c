package di.injection;

/** Entry point through which the activities are injected. */
public interface ActivityInjector {
}
