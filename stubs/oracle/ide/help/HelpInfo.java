// Stand-in for the host IDE's API (oracle.ide.help.HelpInfo); see README.md.
package oracle.ide.help;

/**
 * The help topic of a window.
 */
public class HelpInfo
{
  private final String mTopic;

  public HelpInfo(String topic)
  {
    mTopic = topic;
  }

  public String toString()
  {
    return mTopic;
  }
}
