// Stand-in for the host IDE's API (oracle.ide.controls.WaitCursor); see README.md.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import oracle.ide.Ide;

/**
 * Shows the busy cursor on the main window once the delay has passed, until every show has been
 * matched by a hide. Nothing is shown without a display.
 */
public class WaitCursor
{
  private int mShown;
  private Timer mTimer;

  public void show()
  {
    show(0);
  }

  public synchronized void show(int delayMillis)
  {
    mShown++;
    if (mShown == 1 && !GraphicsEnvironment.isHeadless())
    {
      mTimer = new Timer(delayMillis, new ActionListener()
      {
        public void actionPerformed(ActionEvent actionEvent)
        {
          setCursor(Cursor.WAIT_CURSOR);
        }
      });
      mTimer.setRepeats(false);
      mTimer.start();
    }
  }

  public synchronized void hide()
  {
    if (mShown > 0 && --mShown == 0 && mTimer != null)
    {
      mTimer.stop();
      mTimer = null;
      setCursor(Cursor.DEFAULT_CURSOR);
    }
  }

  private static void setCursor(int cursorType)
  {
    Component mainWindow = Ide.getMainWindow();
    if (mainWindow != null)
    {
      mainWindow.setCursor(Cursor.getPredefinedCursor(cursorType));
    }
  }
}
