// Stand-in for the host IDE's API (oracle.ide.runner.DebuggerWindowProviderCallback); see README.md.
package oracle.ide.runner;

import oracle.ide.layout.Layout;

/**
 * Handed to a window provider when the debugger adds it.
 */
public class DebuggerWindowProviderCallback
{
  private static final int HIDDEN = 0;
  private static final int VISIBLE = 1;

  private final DebuggerWindowProvider mProvider;

  public DebuggerWindowProviderCallback(DebuggerWindowProvider provider)
  {
    mProvider = provider;
  }

  /**
   * A provider installed by default starts visible in a layout.
   */
  public int getDebuggerWindowDefaultVisibility(Layout layout)
  {
    return mProvider.installByDefault() ? VISIBLE : HIDDEN;
  }
}
