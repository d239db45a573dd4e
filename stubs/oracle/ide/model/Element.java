// Stand-in for the host IDE's API (oracle.ide.model.Element); see README.md.
package oracle.ide.model;

import java.util.Iterator;

public interface Element extends Displayable
{
  Attributes getAttributes();

  Object getData();

  boolean mayHaveChildren();

  Iterator<Element> getChildren();
}
