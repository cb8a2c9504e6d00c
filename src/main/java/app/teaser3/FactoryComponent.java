/*
 * Public interface that exposes the package-private FactoryEntryPoint type outside this package.
 */
package app.teaser3;

public interface FactoryComponent extends FactoryEntryPoint {
}
