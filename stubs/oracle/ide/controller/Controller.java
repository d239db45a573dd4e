// Stand-in for the host IDE's API (oracle.ide.controller.Controller); see README.md.
package oracle.ide.controller;

import oracle.ide.Context;

/**
 * Decides whether an action is enabled (update) and carries it out (handleEvent).
 */
public interface Controller
{
  boolean update(IdeAction ideAction, Context context);

  boolean handleEvent(IdeAction ideAction, Context context);
}
