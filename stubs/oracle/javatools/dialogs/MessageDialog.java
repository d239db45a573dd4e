// Stand-in for the host IDE's API (oracle.javatools.dialogs.MessageDialog); see README.md.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  /**
   * Shows an error box; without a display the error is printed to standard error.
   */
  public static void error(Component parent, String message, String title, String helpTopic)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(title + ": " + message);
    }
    else
    {
      JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }
  }
}
