package app.screen;

/** One bottom tab: the graph that it opens, its label, and its icon when selected and not. */
public final class NavItem {
  public final Object graph;
  public final int label;
  public final int selectedIcon;
  public final int icon;

  public NavItem(Object graph, int label, int selectedIcon, int icon) {
    this.graph = graph;
    this.label = label;
    this.selectedIcon = selectedIcon;
    this.icon = icon;
  }
}
