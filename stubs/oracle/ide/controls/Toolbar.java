// Stand-in for the host IDE's API (oracle.ide.controls.Toolbar); see README.md.
package oracle.ide.controls;

import javax.swing.JToolBar;

public class Toolbar extends JToolBar
{
  public Toolbar()
  {
    setFloatable(false);
  }
}
