// Stand-in for the host IDE's API (oracle.ide.util.ArrayResourceBundle); see README.md.
package oracle.ide.util;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A resource bundle over the subclass's array, whose index is the key. An entry a locale's array
 * lacks is taken from the parent bundle.
 */
public abstract class ArrayResourceBundle extends ResourceBundle
{
  protected abstract Object[] getContents();

  protected Object handleGetObject(String key)
  {
    try
    {
      int id = Integer.parseInt(key);
      Object[] contents = getContents();
      return (id >= 0 && id < contents.length) ? contents[id] : null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  public Enumeration<String> getKeys()
  {
    Vector<String> keys = new Vector<String>();
    for (int id = 0; id < getContents().length; id++)
    {
      keys.add(Integer.toString(id));
    }
    if (parent != null)
    {
      keys.addAll(Collections.list(parent.getKeys()));
    }
    return keys.elements();
  }

  public String getStringImpl(int id)
  {
    return getString(Integer.toString(id));
  }

  public char getCharImpl(int id)
  {
    Object value = getObject(Integer.toString(id));
    return (value instanceof Character) ? (Character)value : value.toString().charAt(0);
  }

  public Integer getIntegerImpl(int id)
  {
    Object value = getObject(Integer.toString(id));
    return (value instanceof Integer) ? (Integer)value : Integer.valueOf(value.toString());
  }

  public String formatImpl(int id, Object... params)
  {
    return MessageFormat.format(getStringImpl(id), params);
  }
}
