// Stand-in for the host IDE's API (oracle.ide.view.ViewSelectionEvent); see README.md.
package oracle.ide.view;

import java.util.EventObject;

import oracle.ide.model.Element;

public class ViewSelectionEvent extends EventObject
{
  private final Element[] mSelection;

  ViewSelectionEvent(View view, Element[] selection)
  {
    super(view);
    mSelection = selection;
  }

  public Element[] getSelection()
  {
    return mSelection;
  }
}
