// Stand-in for the host IDE's API (oracle.ide.help.HelpInfo); see README.md.
package oracle.ide.help;

/**
 * The help topic of a window.
 */
public class HelpInfo
{
  public HelpInfo(String topic)
  {
  }
}
