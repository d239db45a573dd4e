// Stand-in for the host IDE's API (oracle.ide.controller.ContextMenuListener); see README.md.
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener
{
  void menuWillShow(ContextMenu contextMenu);

  void menuWillHide(ContextMenu contextMenu);

  boolean handleDefaultAction(Context context);
}
