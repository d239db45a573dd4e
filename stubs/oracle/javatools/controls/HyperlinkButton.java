// Stand-in for the host IDE's API (oracle.javatools.controls.HyperlinkButton); see README.md.
package oracle.javatools.controls;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.Collections;

import javax.swing.JButton;

/**
 * A button drawn as a link.
 */
public class HyperlinkButton extends JButton
{
  public HyperlinkButton()
  {
    setBorderPainted(false);
    setContentAreaFilled(false);
    setFocusPainted(false);
    setForeground(Color.BLUE);
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  public void setAlwaysUnderlined(boolean alwaysUnderlined)
  {
    Font font = getFont();
    setFont(font.deriveFont(Collections.singletonMap(TextAttribute.UNDERLINE,
                                                     alwaysUnderlined ? TextAttribute.UNDERLINE_ON : -1)));
  }
}
