/*
 * Wraps the HolderProvider that created it and holds nothing else.
 */
package app.dependency;

public final class InstanceHolder {

    public final HolderProvider component;

    public InstanceHolder(HolderProvider component) {
        this.component = component;
    }
}
