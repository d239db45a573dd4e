/*
 * Wraps another Element and forwards every Element call to it unchanged, so a subclass can
 * override just the calls it needs to change while the rest follow the wrapped element.
 */
package oracle.adfdt.debug.common;

import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.model.Element;

/**
 * A decorator implementation for the Element interface.
 */
public class ElementDecorator implements Element
{
  private Element mDelegateElement;

  /**
   * The delegate is not checked; a null one makes each forwarding method throw
   * NullPointerException.
   */
  public ElementDecorator(Element delegateElement)
  {
    mDelegateElement = delegateElement;
  }

  public Element getDelegateElement()
  {
    return mDelegateElement;
  }

  public String getShortLabel()
  {
    return mDelegateElement.getShortLabel();
  }

  public String getLongLabel()
  {
    return mDelegateElement.getLongLabel();
  }

  public Icon getIcon()
  {
    return mDelegateElement.getIcon();
  }

  public String getToolTipText()
  {
    return mDelegateElement.getToolTipText();
  }

  public Attributes getAttributes()
  {
    return mDelegateElement.getAttributes();
  }

  public Object getData()
  {
    return mDelegateElement.getData();
  }

  public boolean mayHaveChildren()
  {
    return mDelegateElement.mayHaveChildren();
  }

  public Iterator<Element> getChildren()
  {
    return mDelegateElement.getChildren();
  }
}
