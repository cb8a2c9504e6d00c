/*
 * Navigation event that carries a detail target together with the function that builds its
 * navigation options. Two events are equal only when both fields are equal.
 */
package app.events;

import app.link.DetailContent;
import kotlin.jvm.functions.Function1;

public final class NavigationTarget implements NavigationEvent {

    public final DetailContent target;

    // builder for nav options
    public final Function1 navOptionsBuilder;

    public NavigationTarget(DetailContent target, Function1 navOptionsBuilder) {
        this.target = target;
        this.navOptionsBuilder = navOptionsBuilder;
    }

    /**
     * Both fields must be non-null, since equals and hashCode call methods on them directly;
     * builder equality rests on the builder's own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigationTarget) {
                NavigationTarget that = (NavigationTarget) other;
                if (this.target.equals(that.target)) {
                    if (this.navOptionsBuilder.equals(that.navOptionsBuilder)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.target.hashCode();
        result = 31 * result + this.navOptionsBuilder.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The label reads Target rather than the class name.
        return "Target(target=" + target + ", navOptionsBuilder=" + navOptionsBuilder + ")";
    }
}
