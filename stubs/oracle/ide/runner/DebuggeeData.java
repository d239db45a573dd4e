// Stand-in for the host IDE's API (oracle.ide.runner.DebuggeeData); see README.md.
package oracle.ide.runner;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.javatools.icons.OracleIcons;

/**
 * One named value of the halted debuggee, here a plain Java object of the running program. Its
 * children are an array's elements or an object's fields. The debugger's own actions on the value
 * (watch, inspect, ...) are recorded by the debugger; each can... answers from the value.
 */
public class DebuggeeData
{
  public enum DataKind
  {
    NULL,
    PRIMITIVE,
    STRING,
    ARRAY,
    OBJECT
  }

  private String mName;
  private final Object mValue;
  private final Class<?> mDeclaredType;
  private final Field mField;

  /**
   * Wraps a value; its declared type is its own class.
   */
  public DebuggeeData(String name, Object value)
  {
    this(name, value, (value != null) ? value.getClass() : Object.class, null);
  }

  DebuggeeData(String name, Object value, Class<?> declaredType, Field field)
  {
    mName = name;
    mValue = value;
    mDeclaredType = declaredType;
    mField = field;
  }

  Object getValue()
  {
    return mValue;
  }

  public void setDisplayName(String name)
  {
    mName = name;
  }

  public String getShortLabel()
  {
    return mName;
  }

  /**
   * "null", a String in double quotes, an array as its element type and length, other values as
   * their text.
   */
  public String getLongLabel()
  {
    switch (getKind())
    {
      case NULL:
        return "null";
      case STRING:
        return "\"" + mValue + "\"";
      case ARRAY:
        return mValue.getClass().getComponentType().getSimpleName() + "[" + Array.getLength(mValue) + "]";
      default:
        return String.valueOf(mValue);
    }
  }

  public String getToolTipText()
  {
    return mName + " = " + getLongLabel();
  }

  public Icon getIcon()
  {
    return OracleIcons.getIcon(getKind().name().toLowerCase() + ".png");
  }

  public DataKind getKind()
  {
    if (mValue == null)
    {
      return DataKind.NULL;
    }
    if (mValue instanceof String)
    {
      return DataKind.STRING;
    }
    if (mValue.getClass().isArray())
    {
      return DataKind.ARRAY;
    }
    if (mValue instanceof Number || mValue instanceof Boolean || mValue instanceof Character)
    {
      return DataKind.PRIMITIVE;
    }
    return DataKind.OBJECT;
  }

  public String getActualType()
  {
    return (mValue != null) ? mValue.getClass().getSimpleName() : mDeclaredType.getSimpleName();
  }

  public String getFullyQualifiedActualType()
  {
    return (mValue != null) ? mValue.getClass().getTypeName() : mDeclaredType.getTypeName();
  }

  public String getFullyQualifiedDeclaredType()
  {
    return mDeclaredType.getTypeName();
  }

  /**
   * The instance fields of an object, of its class and superclasses, that can be read; none for
   * null, strings, primitives and arrays.
   */
  public List<DebuggeeData> getDeclaredFields()
  {
    List<DebuggeeData> fields = new ArrayList<DebuggeeData>();
    if (getKind() != DataKind.OBJECT)
    {
      return fields;
    }
    for (Class<?> type = mValue.getClass(); type != null; type = type.getSuperclass())
    {
      for (Field field : type.getDeclaredFields())
      {
        if (!Modifier.isStatic(field.getModifiers()) && field.trySetAccessible())
        {
          try
          {
            fields.add(new DebuggeeData(field.getName(), field.get(mValue), field.getType(), field));
          }
          catch (IllegalAccessException e)
          {
            // Not readable: left out.
          }
        }
      }
    }
    return fields;
  }

  /**
   * An array's elements, named [0], [1], ..., or else the object's fields.
   */
  public List<DebuggeeData> getChildren()
  {
    if (getKind() != DataKind.ARRAY)
    {
      return getDeclaredFields();
    }
    int length = Array.getLength(mValue);
    List<DebuggeeData> elements = new ArrayList<DebuggeeData>(length);
    for (int i = 0; i < length; i++)
    {
      elements.add(new DebuggeeData("[" + i + "]", Array.get(mValue, i),
                                    mValue.getClass().getComponentType(), null));
    }
    return elements;
  }

  public boolean mayHaveChildren()
  {
    return !getChildren().isEmpty();
  }

  // ---- What the debugger can do with the value --------------------------------------------------

  public boolean canWatch()
  {
    return getKind() != DataKind.NULL;
  }

  public boolean canInspect()
  {
    return getKind() == DataKind.OBJECT || getKind() == DataKind.ARRAY;
  }

  public boolean canToggleValue()
  {
    return mValue instanceof Boolean;
  }

  public boolean canModifyValue()
  {
    return getKind() == DataKind.PRIMITIVE || getKind() == DataKind.STRING;
  }

  public boolean canAdjustRange()
  {
    return getKind() == DataKind.ARRAY;
  }

  public boolean canViewWholeValue()
  {
    return getKind() == DataKind.STRING || getKind() == DataKind.ARRAY;
  }

  public boolean canShowObjectPreferences()
  {
    return getKind() == DataKind.OBJECT;
  }

  /**
   * Only classes of the program have a class loader of their own to watch.
   */
  public boolean canWatchClassLoader()
  {
    return mValue != null && mValue.getClass().getClassLoader() != null;
  }

  public boolean canInspectClassLoader()
  {
    return canWatchClassLoader();
  }

  public boolean canViewAnnotationsForClass()
  {
    return mValue != null;
  }

  /**
   * The name of the View Annotations action when the value's class is annotated; else null.
   */
  public String canViewAnnotations()
  {
    if (mValue == null || mValue.getClass().getAnnotations().length == 0)
    {
      return null;
    }
    return "View Annotations of " + getActualType() + "...";
  }

  public String canGotoActualType()
  {
    return (mValue != null) ? "Go to " + getFullyQualifiedActualType() : null;
  }

  public String canGotoDeclaredType()
  {
    return mDeclaredType.isPrimitive() ? null : "Go to " + getFullyQualifiedDeclaredType();
  }

  public String canGotoField()
  {
    return (mField != null) ? "Go to Field " + mField.getDeclaringClass().getSimpleName() + "." + mField.getName() : null;
  }

  public void watch()
  {
    record("watch");
  }

  public void inspect()
  {
    record("inspect");
  }

  public void toggleValue()
  {
    record("toggleValue");
  }

  public void modifyValue()
  {
    record("modifyValue");
  }

  public void adjustRange()
  {
    record("adjustRange");
  }

  public void viewWholeValue()
  {
    record("viewWholeValue");
  }

  public void showObjectPreferences()
  {
    record("showObjectPreferences");
  }

  public void watchClassLoader()
  {
    record("watchClassLoader");
  }

  public void inspectClassLoader()
  {
    record("inspectClassLoader");
  }

  public void viewAnnotations()
  {
    record("viewAnnotations");
  }

  public void viewAnnotationsForClass()
  {
    record("viewAnnotationsForClass");
  }

  public void gotoActualType()
  {
    record("gotoActualType");
  }

  public void gotoDeclaredType()
  {
    record("gotoDeclaredType");
  }

  public void gotoField()
  {
    record("gotoField");
  }

  private void record(String action)
  {
    Debugger.getDebugger().recordAction(action, this);
  }
}
