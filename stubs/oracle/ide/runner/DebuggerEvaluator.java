// Stand-in for the host IDE's API (oracle.ide.runner.DebuggerEvaluator); see README.md.
package oracle.ide.runner;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Evaluates expressions in the halted debuggee, here a plain Java object of the running program.
 * An expression is a chain of no-arg method calls such as "entrySet().toArray()", called on the
 * value of the given data, or on the halted frame's object when the data is null. It expires when
 * the debuggee resumes or the session finishes.
 */
public class DebuggerEvaluator
{
  private final Object mFrameObject;
  private volatile boolean mExpired;

  public DebuggerEvaluator(Object frameObject)
  {
    mFrameObject = frameObject;
  }

  public boolean hasExpired()
  {
    return mExpired;
  }

  void expire()
  {
    mExpired = true;
  }

  /**
   * Returns null when the expression cannot be evaluated (a null target, an unknown method, or a
   * method that throws).
   */
  public DebuggeeData evaluate(String expression, DebuggeeData debuggeeData)
  {
    Object value = (debuggeeData != null) ? debuggeeData.getValue() : mFrameObject;
    Class<?> declaredType = Object.class;
    for (String call : expression.split("\\."))
    {
      if (value == null || !call.endsWith("()"))
      {
        return null;
      }
      Method method = findPublicMethod(value.getClass(), call.substring(0, call.length() - 2));
      if (method == null)
      {
        return null;
      }
      try
      {
        value = method.invoke(value);
      }
      catch (ReflectiveOperationException e)
      {
        return null;
      }
      declaredType = method.getReturnType();
    }
    return new DebuggeeData(expression, value, declaredType, null);
  }

  /**
   * Evaluates each expression on the same data; the results follow the order of the expressions.
   */
  public List<DebuggeeData> evaluate(List<String> expressions, DebuggeeData debuggeeData)
  {
    List<DebuggeeData> results = new ArrayList<DebuggeeData>(expressions.size());
    for (String expression : expressions)
    {
      results.add(evaluate(expression, debuggeeData));
    }
    return results;
  }

  /**
   * Finds the method through a public class or interface, so that, for example, getKey() of a
   * HashMap entry is called through Map.Entry.
   */
  private static Method findPublicMethod(Class<?> type, String name)
  {
    if (type == null)
    {
      return null;
    }
    if (Modifier.isPublic(type.getModifiers()))
    {
      try
      {
        return type.getMethod(name);
      }
      catch (NoSuchMethodException e)
      {
        return null;
      }
    }
    for (Class<?> implemented : type.getInterfaces())
    {
      Method method = findPublicMethod(implemented, name);
      if (method != null)
      {
        return method;
      }
    }
    return findPublicMethod(type.getSuperclass(), name);
  }
}
