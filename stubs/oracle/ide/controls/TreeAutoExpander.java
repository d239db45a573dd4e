// Stand-in for the host IDE's API (oracle.ide.controls.TreeAutoExpander); see README.md.
package oracle.ide.controls;

import javax.swing.JTree;

/**
 * The host's expanding of tree nodes while something is dragged over them. Nothing is dragged
 * over these trees here, so installing it changes nothing.
 */
public final class TreeAutoExpander
{
  private TreeAutoExpander()
  {
  }

  public static void install(JTree tree)
  {
  }
}
