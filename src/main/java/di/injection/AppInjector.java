package di.injection;

/** Entry point through which the application is injected. */
public interface AppInjector {
}
