/*
 * Hands the IDE's window-provider callback on to the provider's window and asks to be installed by
 * default; the window later uses that callback to answer getDefaultVisibility.
 */
package oracle.adfdt.debug.common;

import oracle.ide.runner.DebuggerAdapter;
import oracle.ide.runner.DebuggerWindowProvider;
import oracle.ide.runner.DebuggerWindowProviderCallback;

/**
 * An abstract base class for most WindowProvider's.
 */
public abstract class AdfDebuggerWindowProvider extends DebuggerAdapter
  implements DebuggerWindowProvider
{

  public void setDebuggerWindowProviderCallback(DebuggerWindowProviderCallback debuggerWindowProviderCallback)
  {
    // getWindow() must return an AdfDebuggerWindow, or this cast throws ClassCastException.
    AdfDebuggerWindow debuggerWindow = (AdfDebuggerWindow)getWindow();
    debuggerWindow.setDebuggerWindowProviderCallback(debuggerWindowProviderCallback);
  }

  /**
   * Returns true.
   */
  public boolean installByDefault()
  {
    return true;
  }

}
