/*
 * Extends w_2 and adds a getter for a StateHolder.
 */
package app.news.article;

import androidx.lifecycle.w_2;

import state.StateHolder;

public interface ViewModelHolder extends w_2 {
    public abstract StateHolder getStateHolder();
}
