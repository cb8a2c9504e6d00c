/*
 * Two-value 1:1 image size enum. SingletonFactory code 1 builds its serializer from the qualified
 * name and the values() array, and does so only on first use.
 */
package app.media2;

import de.norrazo.functionality.common.entities.ImageAspectRatio$_1x1$Companion;

@kx.f_2
public enum ImageSize1x1 implements ImageAspectRatio {
    big,
    small;

    public static final ImageAspectRatio$_1x1$Companion Companion = new ImageAspectRatio$_1x1$Companion();
    public static final Object $cachedSerializer$delegate;

    static {
        // the serializer of this enum, created lazily
        SingletonFactory factory = new SingletonFactory(1);
        $cachedSerializer$delegate = kotlin.LazyKt.lazy(at.j_2.PUBLICATION, factory);
    }
}
