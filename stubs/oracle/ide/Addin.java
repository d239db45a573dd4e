// Stand-in for the host IDE's API (oracle.ide.Addin); see README.md.
package oracle.ide;

/**
 * An extension's start: the host creates it from the extension's manifest and initializes it.
 */
public interface Addin
{
  void initialize();
}
