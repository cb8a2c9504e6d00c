/*
 * Interface for aspect-ratio types, with Companion bound to the shared companion singleton.
 */
package app.media2;

import de.norrazo.functionality.common.entities.ImageAspectRatio$Companion;

@kx.f_2
public interface ImageAspectRatio {

    ImageAspectRatio$Companion Companion = ImageAspectRatio$Companion.INSTANCE;
}
