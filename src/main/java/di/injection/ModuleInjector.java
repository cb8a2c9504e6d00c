package di.injection;

/** Entry point of the retained activity scope. */
public interface ModuleInjector {
}
