/*
 * Turns debugger evaluation results into plain Java values by reading their long labels, and
 * drives an evaluator to call toString, toArray, size, entrySet and entry getters on objects in
 * the debuggee. Most helpers turn a null DebuggeeData or a null evaluation result into null,
 * false, -1, or an empty list or map instead of throwing.
 */
package oracle.adfdt.debug.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * A set of static utility methods for evaluating values via Debugger Evaluator's.
 */
public final class DebuggerEvaluatorUtils
{

  private DebuggerEvaluatorUtils()
  {
  }

  /**
   * The long label that evaluateIsNull treats as a null value.
   */
  private static final String NULL_STRING_REPRESENTATION = "null";
  private static final String DOUBLE_QUOTE = "\"";
  /**
   * Expression texts handed to DebuggerEvaluator.evaluate and run against the given debuggee
   * object.
   */
  private static final String OBJECT_TO_STRING = "toString()";
  private static final String COLLECTION_TO_ARRAY = "toArray()";
  private static final String COLLECTION_SIZE = "size()";
  private static final String MAP_ENTRY_SET = "entrySet().toArray()";
  private static final String MAP_ENTRY_GET_KEY = "getKey()";
  private static final String MAP_ENTRY_GET_VALUE = "getValue()";

  // evaluate isNull()
  public static boolean evaluateIsNull(DebuggeeData objectAsDebuggeeData)
  {
    if (objectAsDebuggeeData != null)
    {
      String longLabel = objectAsDebuggeeData.getLongLabel();
      // A value counts as null only when its long label is exactly this text.
      return NULL_STRING_REPRESENTATION.equals(longLabel);
    }
    // if we're not sure, let's assume it's null
    return true;
  }

  // evaluate toString()
  public static String evaluateToString(DebuggerEvaluator evaluator,
                                        DebuggeeData objectAsDebuggeeData)
  {
    // Evaluates toString() in the debuggee, then strips the quotes from the resulting string's
    // label.
    DebuggeeData stringAsDebuggeeData = evaluator.evaluate(OBJECT_TO_STRING, 
                                                           objectAsDebuggeeData);
    if (stringAsDebuggeeData != null)
    {
      return evaluateString(stringAsDebuggeeData);
    }

    return null;
  }

  // parse a boolean value
  public static boolean evaluateBoolean(DebuggeeData booleanAsDebuggeeData)
  {
    if (booleanAsDebuggeeData != null)
    {
      String longLabel = booleanAsDebuggeeData.getLongLabel();
      return Boolean.parseBoolean(longLabel);
    }

    // A null data reads as false, and so does any label other than true, compared ignoring case.
    return false;
  }

  // parse an int value
  public static int evaluateInt(DebuggeeData intAsDebuggeeData)
  {
    if (intAsDebuggeeData != null)
    {
      String longLabel = intAsDebuggeeData.getLongLabel();
      // Throws NumberFormatException when the label is not a decimal int, for example the label
      // null.
      return Integer.parseInt(longLabel);
    }

    // -1 marks a missing value, so it cannot be told apart from a real -1.
    return -1;
  }

  // get a String value without its surrounding double quotes
  public static String evaluateString(DebuggeeData stringAsDebuggeeData)
  {
    // For a label of "abc" with its quotes, start is 1 and end is 4, giving abc; a label without
    // quotes is returned whole.
    if (!evaluateIsNull(stringAsDebuggeeData))
    {
      String longLabel = stringAsDebuggeeData.getLongLabel();
      int longLabelLength = longLabel.length();
      int start = 
        (longLabel.startsWith(DOUBLE_QUOTE) && 
         (longLabelLength > 0)) ? 1 : 0;
      int end = 
        (longLabel.endsWith(DOUBLE_QUOTE) && 
         (longLabelLength > 0)) ? (longLabelLength - 1) : longLabelLength;
      return longLabel.substring(start, end);
    }

    return null;
  }

  // get Collection elements
  public static List<DebuggeeData> evaluateCollection(DebuggerEvaluator evaluator,
                                                      DebuggeeData collectionAsDebuggeeData)
  {
    // The result is never null; an unevaluable collection or an array without a child list leaves
    // it empty.
    List<DebuggeeData> result = new LinkedList<DebuggeeData>();

    // Evaluates toArray() in the debuggee so that the array's children are the collection's
    // elements.
    DebuggeeData arrayAsDebuggeeData = 
      evaluator.evaluate(COLLECTION_TO_ARRAY, collectionAsDebuggeeData);
    if (arrayAsDebuggeeData != null)
    {
      List<? extends DebuggeeData> children = 
        arrayAsDebuggeeData.getChildren();
      if (children != null)
      {
        result.addAll(children);
      }
    }        
    return result;
  }

  // get Collection size
  public static int evaluateCollectionSize(DebuggerEvaluator evaluator, 
                                           DebuggeeData collectionAsDebuggeeData)
  {
    // Gives -1 when size() could not be evaluated; a label that is not an int throws from
    // evaluateInt.
    DebuggeeData sizeAsDebuggeeData = 
      evaluator.evaluate(COLLECTION_SIZE, collectionAsDebuggeeData);
    if (sizeAsDebuggeeData != null)
    {
      return evaluateInt(sizeAsDebuggeeData);
    }
    return -1;
  }

  // get Map entries
  public static Map<DebuggeeData, DebuggeeData>
  evaluateMap(DebuggerEvaluator evaluator, DebuggeeData mapAsDebuggeeData)
  {
    // Keys are hashed by the key DebuggeeData objects' own equals and hashCode.
    Map<DebuggeeData, DebuggeeData> result = 
      new HashMap<DebuggeeData, DebuggeeData>();

    // entrySet().toArray() is evaluated as one expression, giving an array whose children are the
    // map entries.
    DebuggeeData mapEntriesArrayAsDebuggeeData = 
      evaluator.evaluate(MAP_ENTRY_SET, mapAsDebuggeeData);
    if (mapEntriesArrayAsDebuggeeData != null)
    {
      List<? extends DebuggeeData> mapEntriesAsDebuggeeData = 
        mapEntriesArrayAsDebuggeeData.getChildren();
      // An entry array that reports no child list gives an empty map, as for collections.
      if (mapEntriesAsDebuggeeData == null)
      {
        return result;
      }

      for (DebuggeeData mapEntryAsDebuggeeData : mapEntriesAsDebuggeeData)
      {
        // Evaluates getKey() and getValue() on the entry in a single call and reads the results by
        // position.
        List<DebuggeeData> keyAndValueAsDebuggeeData = 
          evaluator.evaluate(MAP_ENTRY_GET_KEY_AND_VALUE, mapEntryAsDebuggeeData);

        DebuggeeData keyAsDebuggeeData = keyAndValueAsDebuggeeData.get(0);
        DebuggeeData valueAsDebuggeeData = keyAndValueAsDebuggeeData.get(1);
        result.put(keyAsDebuggeeData, valueAsDebuggeeData);
      }
    }
    return result;
  }

  /**
   * Order matters: evaluateMap takes the key from index 0 and the value from index 1.
   */
  private static final List<String> MAP_ENTRY_GET_KEY_AND_VALUE = 
    Arrays.asList(MAP_ENTRY_GET_KEY, MAP_ENTRY_GET_VALUE);
}
