/*
 * Orders elements by their short labels, ignoring case, so labels that differ only in case compare
 * as equal.
 */
package oracle.adfdt.debug.common;

import java.util.Comparator;

import oracle.ide.model.Element;

/**
 * A comparator for Element for ordering/sorting purposes.
 */
public class ElementComparator implements Comparator<Element>
{
  public int compare(Element lhsElement, 
                     Element rhsElement)
  {
    String lhsShortLabel = lhsElement.getShortLabel();
    String rhsShortLabel = rhsElement.getShortLabel();
    // A null short label on either side throws NullPointerException.
    return lhsShortLabel.compareToIgnoreCase(rhsShortLabel);
  }
}
