/*
 * Two-value 16:9 image size enum. SingletonFactory code 0 builds its serializer from the qualified
 * name and the values() array, and does so only on first use.
 */
package app.media2;

import de.norrazo.functionality.common.entities.ImageAspectRatio$_16x9$Companion;

@kx.f_2
public enum ImageSize16x9 implements ImageAspectRatio {
    big,
    small;

    public static final ImageAspectRatio$_16x9$Companion Companion = new ImageAspectRatio$_16x9$Companion();
    public static final Object $cachedSerializer$delegate;

    static {
        // the serializer of this enum, created lazily
        SingletonFactory factory = new SingletonFactory(0);
        $cachedSerializer$delegate = kotlin.LazyKt.lazy(at.j_2.PUBLICATION, factory);
    }
}
