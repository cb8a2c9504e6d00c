/*
 * Holds a CombinedFlowProvider. Both branches of the variant switch store it the same way, so the
 * variant does not change what is stored.
 */
package app.velvevio;

import flow.CombinedFlowProvider;

public final class WrappedSource {
  public final CombinedFlowProvider source;

  public WrappedSource(final CombinedFlowProvider provider, final int variant) {
    switch (variant) {
      case 1: {
        this.source = provider;
        return;
      }
      default: {
        this.source = provider;
        return;
      }
    }
  }
}
