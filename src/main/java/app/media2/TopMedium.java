/*
 * Interface for top media, with Companion bound to the shared companion singleton.
 */
package app.media2;

import de.norrazo.functionality.common.entities.TopMedium$Companion;

@kx.f_2
public interface TopMedium {

    TopMedium$Companion Companion = TopMedium$Companion.INSTANCE;
}
