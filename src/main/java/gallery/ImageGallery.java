/*
 * An article block that wraps a raw list of images. Equality, hash and string form are all taken
 * from that list, so two galleries with equal lists are equal.
 */
package gallery;

import java.util.ArrayList;

public final class ImageGallery implements ArticleBlock {

    public final ArrayList images;

    public ImageGallery(ArrayList images) {
        this.images = images;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another ImageGallery whose list is equal
        // matches.
        if (this != other) {
            return (other instanceof ImageGallery) && this.images.equals(((ImageGallery) other).images);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.images.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageGallery(imageGallery=" + this.images + ")";
    }
}
