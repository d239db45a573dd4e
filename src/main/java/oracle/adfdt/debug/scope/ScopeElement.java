package oracle.adfdt.debug.scope;

import java.text.MessageFormat;
import java.util.Iterator;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.javatools.icons.OracleIcons;

/**
 * An Element representing a group of ADF scoped variables.
 */
public class ScopeElement extends DebuggeeDataDecorator
{
  /**
   * Constructs a ScopeElement.  Provide the short label for the element, the Debuggee data which represents the
   * scope, the expected number of objects in the scope, and whether the element represents a structure.
   * @param scopeName a short label for the element
   * @param scopeAsDebuggeeData the DebuggeeData for the set
   * @param scopeSize the expected number of objects represented by the Data
   * @param structure whether this object represents a structure/complex type
   */
  public ScopeElement(String scopeName, DebuggeeData scopeAsDebuggeeData, int scopeSize,
    boolean structure)
  {
    super(scopeName, OracleIcons.getIcon("folder.png"), scopeAsDebuggeeData);
    
    // Exactly one takes the singular message; zero, negative and larger counts all take the plural
    // one, so a size of 0 reads as plural.
    if (scopeSize == 1)
    {
      mLongLabel = MessageFormat.format(LONG_LABEL_SINGULAR, scopeSize);
    }
    else
    {
      mLongLabel = MessageFormat.format(LONG_LABEL_PLURAL, scopeSize);
    }
    
    mStructure = structure;
  }

  public String getLongLabel()
  {
    return mLongLabel;
  }

  /**
   * A structure never offers children; otherwise the decision rests with the decorated
   * DebuggeeData.
   */
  public boolean mayHaveChildren()
  {
    // element may have children except if it represents a structure:
    return (! mStructure) && super.mayHaveChildren();
  }

  /**
   * Always empty, even when mayHaveChildren() is true; any child nodes have to come from
   * elsewhere.
   */
  public Iterator<Element> getChildren()
  {
    return NO_CHILDREN.iterator();
  }

  /**
   * Message patterns are looked up once, when the class loads, and each takes the scope size as
   * argument {0}.
   */
  private static final String LONG_LABEL_SINGULAR =
    AdfDebuggerArb.getString(AdfDebuggerArb.SCOPE_LONG_LABEL_SINGULAR);

  private static final String LONG_LABEL_PLURAL =
    AdfDebuggerArb.getString(AdfDebuggerArb.SCOPE_LONG_LABEL_PLURAL);

  private String mLongLabel;

  private boolean mStructure;
}
