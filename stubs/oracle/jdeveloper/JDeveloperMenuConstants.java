// Stand-in for the host IDE's API (oracle.jdeveloper.JDeveloperMenuConstants); see README.md.
package oracle.jdeveloper;

/**
 * Context menu sections, in menu order.
 */
public final class JDeveloperMenuConstants
{
  private JDeveloperMenuConstants()
  {
  }

  public static final float SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU = 1.0f;
  public static final float SECTION_DEBUGBER_VIEW_SPECIFIC_CTXT_MENU = 2.0f;
  public static final float SECTION_NAVIGATE_CTXT_MENU = 3.0f;
}
