// Stand-in for the host IDE's API (oracle.ide.model.Attributes); see README.md.
package oracle.ide.model;

/**
 * A set of int flags.
 */
public interface Attributes
{
  boolean isSet(int attribute);

  void set(int attribute);
}
