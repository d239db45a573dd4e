package oracle.adfdt.debug.common;

import java.util.Properties;

/**
 * A debugger global switch provider
 */
public final class AdfDebuggerSwitches
{
  /**
   * Created eagerly during class initialization, so both switches are fixed for the lifetime of
   * the class.
   */
  private static final AdfDebuggerSwitches INSTANCE = 
    new AdfDebuggerSwitches();

  private static final String ENABLED_SYSTEM_PROPERTY =
    "adf.debug";

  private static final String DIMMING_SYSTEM_PROPERTY =
    "adf.debug.dimming";

  private boolean mEnabled;

  private boolean mDimming;

  /**
   * Always returns the same instance.
   */
  public static AdfDebuggerSwitches getInstance()
  {
    return INSTANCE;
  }

  /**
   * Creates an immutable global switch provider.
   * 
   */
  private AdfDebuggerSwitches()
  {
    Properties systemProperties = System.getProperties();
    
    // Read once when the singleton is built, so changing the property later has no effect; a
    // missing property counts as true, and any value other than "true" (ignoring case) counts as
    // false.
    mEnabled = 
      Boolean.parseBoolean(systemProperties.getProperty(ENABLED_SYSTEM_PROPERTY, Boolean.TRUE.toString()));

    mDimming = 
      Boolean.parseBoolean(systemProperties.getProperty(DIMMING_SYSTEM_PROPERTY, Boolean.TRUE.toString()));
  }

  /**
   * Simple method for checking whether the -Dadf.debug="<value>" system
   * property is set for the purpose of enabling/disabling the ADF features.
   * 
   * @return boolean
   */
  public boolean isEnabled()
  {
    return mEnabled;
  }

  /**
   * Simple method for checking whether the -Dadf.debug.dimming="<value>"
   * property is set for the purpose of enabling/disabling the designtime
   * panel dimming.
   * 
   * @return boolean
   */
  public boolean isDimming()
  {
    return mDimming;
  }
}
