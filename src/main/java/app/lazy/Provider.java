package app.lazy;

import zs.a_2;

/**
 * The provider type that DoubleCheck and the components here take and return.
 */
public interface Provider extends a_2 {
}
