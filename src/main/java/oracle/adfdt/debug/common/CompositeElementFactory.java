/*
 * Keeps a registry of element factories keyed by a DebuggeeData short label, for subclasses to
 * look up when they build explorer elements. The label and icon overloads wrap their arguments in
 * a new SimpleElementFactory, while the last overload stores the given factory as it is.
 */
package oracle.adfdt.debug.common;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

/**
 * A base class for the compound pattern of composing ADFD Explorer elements, starting from
 * DebuggeeData's, and using a Map of ElementFactory's indexed by the DebuggeeData's
 * short label's/types.
 */
public abstract class CompositeElementFactory implements ElementFactory
{

  /**
   * Each put replaces any factory already registered under the same label, since HashMap.put
   * overwrites the old entry.
   */
  public void putElementFactory(String debuggeeDataShortLabel, String elementShortLabel)
  {
    mContents.put(debuggeeDataShortLabel, new SimpleElementFactory(elementShortLabel));
  }

  public void putElementFactory(String debuggeeDataShortLabel, String elementShortLabel,
                                String elementIconKey)
  {
    mContents.put(debuggeeDataShortLabel, new SimpleElementFactory(elementShortLabel,
                                                                   elementIconKey));
  }

  public void putElementFactory(String debuggeeDataShortLabel, String elementShortLabel,
                                Icon elementIcon)
  {
    mContents.put(debuggeeDataShortLabel, new SimpleElementFactory(elementShortLabel, elementIcon));
  }

  public void putElementFactory(String debuggeeDataShortLabel, ElementFactory elementFactory)
  {
    mContents.put(debuggeeDataShortLabel, elementFactory);
  }

  /**
   * Returns null when nothing is registered under the label, so callers must check the result
   * before using it.
   */
  protected ElementFactory getElementFactory(String debuggeeDataShortLabel)
  {
    return mContents.get(debuggeeDataShortLabel);
  }

  private Map<String, ElementFactory> mContents = new HashMap<String, ElementFactory>();
}
