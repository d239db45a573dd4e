// Stand-in for the host IDE's API (oracle.ide.model.DefaultElement); see README.md.
package oracle.ide.model;

import java.util.Collections;
import java.util.Iterator;

/**
 * An element with its own attributes, itself as data and no children of its own.
 */
public class DefaultElement extends DefaultDisplayable implements Element
{
  private final Attributes mAttributes = new ElementAttributes();

  public Attributes getAttributes()
  {
    return mAttributes;
  }

  public Object getData()
  {
    return this;
  }

  public boolean mayHaveChildren()
  {
    return false;
  }

  public Iterator<Element> getChildren()
  {
    return Collections.<Element>emptyList().iterator();
  }
}
