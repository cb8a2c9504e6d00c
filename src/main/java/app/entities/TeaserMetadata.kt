package app.entities;

import java.util.Date;
import java.util.List;

public interface TeaserMetadata {
    Object getExternalId();

    boolean isBookmarked();

    String getShareUrl();

    /**
     * getRegionId and getBreakingNews return boxed values that may be null.
     */
    Integer getRegionId();

    List getTags();

    List getRegionIds();

    Boolean getBreakingNews();

    Date getDate();
}
