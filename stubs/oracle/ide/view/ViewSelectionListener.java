// Stand-in for the host IDE's API (oracle.ide.view.ViewSelectionListener); see README.md.
package oracle.ide.view;

public interface ViewSelectionListener
{
  void viewSelectionChanged(ViewSelectionEvent viewSelectionEvent);
}
