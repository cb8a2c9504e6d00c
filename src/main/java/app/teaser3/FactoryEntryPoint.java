/*
 * Empty package-private interface that ViewModelFactory.fromComponent passes as the lookup class
 * when unwrapping a host.
 */
package app.teaser3;

interface FactoryEntryPoint {
}
