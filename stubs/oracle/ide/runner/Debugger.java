// Stand-in for the host IDE's API (oracle.ide.runner.Debugger); see README.md.
package oracle.ide.runner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.jdevimpl.runner.debug.JDebugger;

/**
 * The debugger: keeps its listeners and records each action taken on the debuggee's data, and
 * prints it, so a run can show which one was reached.
 */
public class Debugger
{
  private final List<DebuggerListener> mListeners = new CopyOnWriteArrayList<DebuggerListener>();
  private final List<String> mRecordedActions = new CopyOnWriteArrayList<String>();

  protected Debugger()
  {
  }

  public static Debugger getDebugger()
  {
    return JDebugger.getInstance();
  }

  public void addDebuggerListener(DebuggerListener listener)
  {
    mListeners.add(listener);
  }

  public void removeDebuggerListener(DebuggerListener listener)
  {
    mListeners.remove(listener);
  }

  protected List<DebuggerListener> getDebuggerListeners()
  {
    return mListeners;
  }

  /**
   * The actions taken on debuggee data so far, as "action name", oldest first.
   */
  public List<String> getRecordedActions()
  {
    return Collections.unmodifiableList(mRecordedActions);
  }

  /**
   * The evaluator of a halt expires when the debuggee resumes or the session finishes.
   */
  protected static void expire(DebuggerEvaluator evaluator)
  {
    evaluator.expire();
  }

  void recordAction(String action, DebuggeeData data)
  {
    String recorded = action + " " + data.getShortLabel();
    mRecordedActions.add(recorded);
    System.out.println(recorded);
  }
}
