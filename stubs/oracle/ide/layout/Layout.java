// Stand-in for the host IDE's API (oracle.ide.layout.Layout); see README.md.
package oracle.ide.layout;

/**
 * A layout of the host's windows, for which a debugger window gives its default visibility.
 */
public class Layout
{
}
