/*
 * Read-only view of a teaser's id, enabled flag, text, count, images, badges, premium flag and
 * publication date.
 */
package app.entities;

import java.util.Date;
import java.util.List;

public interface TeaserMetadata {
    String getId();

    boolean isEnabled();

    String getText();

    Integer getCount();

    List getImages();

    List getBadges();

    Boolean getPremium();

    Date getPublishedDate();
}
