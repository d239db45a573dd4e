// Stand-in for the host IDE's API (oracle.ide.Context); see README.md.
package oracle.ide;

import java.util.EventObject;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

/**
 * Where an action happens: the view, the event that started it, and the workspace and project.
 */
public class Context
{
  private final View mView;
  private final Workspace mWorkspace;
  private final Project mProject;
  private final EventObject mEvent;

  public Context(View view, Workspace workspace, Project project, EventObject event)
  {
    mView = view;
    mWorkspace = workspace;
    mProject = project;
    mEvent = event;
  }

  public View getView()
  {
    return mView;
  }

  public Workspace getWorkspace()
  {
    return mWorkspace;
  }

  public Project getProject()
  {
    return mProject;
  }

  public EventObject getEvent()
  {
    return mEvent;
  }
}
