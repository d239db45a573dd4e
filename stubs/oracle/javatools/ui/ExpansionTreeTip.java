// Stand-in for the host IDE's API (oracle.javatools.ui.ExpansionTreeTip); see README.md.
package oracle.javatools.ui;

import javax.swing.JTree;

/**
 * The host's tip that shows the whole text of a clipped tree row. Not reproduced here: the rows'
 * own tool tips already carry their text.
 */
public class ExpansionTreeTip
{
  public ExpansionTreeTip(JTree tree)
  {
  }
}
