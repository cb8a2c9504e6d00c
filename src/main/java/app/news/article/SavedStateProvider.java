/*
 * Supplies saved state as an Android Bundle through one getter.
 */
package app.news.article;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle getSavedState();
}
