// Stand-in for the host IDE's API (oracle.adf.share.dt.ADFContextEvaluator); see README.md.
package oracle.adf.share.dt;

import oracle.ide.Context;
import oracle.ide.Ide;

/**
 * Tells whether a context is an ADF one: here, one of the host's active project.
 */
public class ADFContextEvaluator
{
  private static final ADFContextEvaluator INSTANCE = new ADFContextEvaluator();

  public static ADFContextEvaluator getInstance()
  {
    return INSTANCE;
  }

  public boolean evaluate(Context context)
  {
    return context != null && context.getProject() != null &&
           context.getProject() == Ide.getActiveProject();
  }
}
