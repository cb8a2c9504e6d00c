/*
 * Declares how a menu presenter binds to a menu, reacts to submenu selection and menu closing,
 * refreshes its view and expands or collapses item action views.
 */
package app.menu;

import android.content.Context;

public interface MenuPresenter {
    void initForMenu(Context context, MenuBuilder menu);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    boolean flagActionItems();

    void updateMenuView();

    boolean expandItemActionView(TeaserHolder item);

    void setCallback(PlaybackState2 cb);

    boolean collapseItemActionView(TeaserHolder itemImpl);
}
