/*
 * Tests element factories, element decorators, simple elements, the element comparator and
 * DebuggerEvaluatorUtils. A DebuggerEvaluator is built over a plain object, and DebuggeeData wraps
 * ordinary Java values. A factory turns one DebuggeeData into a list of elements, and a decorator
 * presents data as an element. The evaluator utilities read strings, booleans, ints, collections
 * and maps out of data, giving null, false, -1 or an empty map when the data or its parts are
 * missing.
 */
package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.adfdt.debug.common.DeclaredFieldsElementFactory;
import oracle.adfdt.debug.common.ElementComparator;
import oracle.adfdt.debug.common.ElementFactory;
import oracle.adfdt.debug.common.ExceptionElementFactory;
import oracle.adfdt.debug.common.SimpleCompositeElementFactory;
import oracle.adfdt.debug.common.SimpleElement;
import oracle.adfdt.debug.common.SimpleElementFactory;
import oracle.adfdt.debug.scope.ScopeElementFactory;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.javatools.icons.OracleIcons;

/** Job 11: element factories, decorators, elements and evaluator utilities over a debuggee. */
public class ElementApiTest
{
  /** A debuggee object with three fields. */
  public static class Binding
  {
    /**
     * Of the three fields, the tests give factories to mName and mError only; mCount has none and
     * so yields no element.
     */
    private String mName = "total";
    private int mCount = 3;
    private Exception mError = null;
  }

  /**
   * An evaluator over an unrelated object, shared by the calls in one test.
   */
  private final DebuggerEvaluator mEvaluator = new DebuggerEvaluator(new Object());

  /**
   * Joins each element's labels as "short=long"; a null long label prints as "null" through string
   * concatenation.
   */
  private static List<String> labels(List<Element> elements)
  {
    List<String> labels = new ArrayList<String>();
    for (Element element : elements)
    {
      labels.add(element.getShortLabel() + "=" + element.getLongLabel());
    }
    return labels;
  }

  @Test
  public void factoriesMakeElementsFromDebuggeeData()
  {
    DebuggeeData binding = new DebuggeeData("binding", new Binding());

    // The icon key wins over the data's icon; the data is renamed to the element's label.
    Element simple = new SimpleElementFactory("Binding", "binding.png").createElements(null, mEvaluator, binding).get(0);
    assertSame(OracleIcons.getIcon("binding.png"), simple.getIcon());
    // The factory changes the DebuggeeData object itself, so later uses of binding see the label
    // "Binding".
    assertEquals("Binding", binding.getShortLabel());
    assertSame(binding, simple.getData());
    DebuggeeData other = new DebuggeeData("other", new Binding());
    // With no icon key, the element keeps the data's own icon.
    assertSame(other.getIcon(), new SimpleElementFactory("B").createElements(null, mEvaluator, other).get(0).getIcon());

    // A composite picks one factory by the data's label; the last one put wins; others give none.
    SimpleCompositeElementFactory composite = new SimpleCompositeElementFactory();
    composite.putElementFactory("Binding", "first");
    composite.putElementFactory("Binding", "second");
    // The match on "Binding" works only because of the rename above; the chosen string factory
    // names the element "second".
    assertEquals(List.of("second=" + binding.getLongLabel()), labels(composite.createElements(null, mEvaluator, binding)));
    // The shared empty constant is returned itself, not a new empty list.
    assertSame(ElementFactory.NO_ELEMENTS, composite.createElements(null, mEvaluator, new DebuggeeData("other", 1)));

    // Declared fields: only those with a factory, in the fields' order.
    DeclaredFieldsElementFactory fields = new DeclaredFieldsElementFactory();
    // Put in the order mError then mName, yet the result lists Name before Error, following the
    // order of the fields in Binding.
    fields.putElementFactory("mError", new ExceptionElementFactory("Error"));
    fields.putElementFactory("mName", "Name", "name.png");
    List<Element> fieldElements = fields.createElements(null, mEvaluator, binding);
    // A String field's long label is quoted; a null field reads "null".
    assertEquals(List.of("Name=\"total\"", "Error=null"), labels(fieldElements));
    // A null exception keeps the data's own icon; a thrown one gets the exception icon.
    assertSame(OracleIcons.getIcon("null.png"), fieldElements.get(1).getIcon());
    Element thrown = new ExceptionElementFactory("Error").createElements(null, mEvaluator,
      new DebuggeeData("e", new IllegalStateException("bad"))).get(0);
    assertSame(OracleIcons.getIcon("exception.png"), thrown.getIcon());
  }

  @Test
  public void scopeElementsCountTheirEntries()
  {
    // A one-entry map gives the singular "1 entry", while an empty one gives "0 entries".
    Map<String, Object> oneEntry = Map.of("a", 1);
    Element one = new ScopeElementFactory("pageFlowScope", false)
      .createElements(null, mEvaluator, new DebuggeeData("s", oneEntry)).get(0);
    assertEquals("pageFlowScope", one.getShortLabel());
    assertEquals("1 entry", one.getLongLabel());
    // Even with one entry, this scope element lists no children.
    assertFalse(one.getChildren().hasNext());
    Element none = new ScopeElementFactory("viewScope", true)
      .createElements(null, mEvaluator, new DebuggeeData("s", new TreeMap<String, Object>())).get(0);
    assertEquals("0 entries", none.getLongLabel());
    // A scope of structures never offers children.
    assertFalse(none.mayHaveChildren());
  }

  @Test
  public void decoratorsElementsAndComparator()
  {
    // An array's long label is its element type and length, here "String[2]".
    DebuggeeDataDecorator decorator = new DebuggeeDataDecorator(new DebuggeeData("names", new String[] { "b", "a" }));
    assertEquals("String[2]", decorator.getLongLabel());
    // Its children decorate the data's children.
    Iterator<Element> children = decorator.getChildren();
    // Children come in array order, named by index, with string values quoted.
    assertEquals("[0]=\"b\"", labels(List.of(children.next())).get(0));
    assertEquals("[1]=\"a\"", labels(List.of(children.next())).get(0));
    // New data replaces the labels and icon given before.
    decorator.setDebuggeeData(new DebuggeeData("flag", Boolean.TRUE));
    assertEquals("flag", decorator.getShortLabel());
    assertEquals("true", decorator.getLongLabel());
    // A Boolean has no children, so the array's children are gone after the data is replaced.
    assertFalse(decorator.getChildren().hasNext());
    // The cast picks the DebuggeeData constructor; null data gives a null label and no children.
    DebuggeeDataDecorator empty = new DebuggeeDataDecorator((DebuggeeData)null);
    assertNull(empty.getShortLabel());
    assertFalse(empty.mayHaveChildren());

    // The arguments are short label, long label, tool tip, icon key and a null last argument.
    SimpleElement withKey = new SimpleElement("s", "long", "tip", "key.png", null);
    assertSame(OracleIcons.getIcon("key.png"), withKey.getIcon());
    assertEquals("tip", withKey.getToolTipText());

    List<Element> sorted = new ArrayList<Element>(List.of(new SimpleElement("beta"), new SimpleElement("Alpha"),
                                                          new SimpleElement("alpha"), new SimpleElement("Gamma")));
    // Case does not decide the main order: beta comes before Gamma, though "G" sorts before "b" by
    // char value.
    sorted.sort(new ElementComparator());
    // These elements have no long label, hence "=null".
    assertEquals(List.of("Alpha=null", "alpha=null", "beta=null", "Gamma=null"), labels(sorted));
  }

  @Test
  public void evaluatorUtilitiesReadDebuggeeValues()
  {
    // Both missing data and data holding null count as null.
    assertTrue(DebuggerEvaluatorUtils.evaluateIsNull(null));
    assertTrue(DebuggerEvaluatorUtils.evaluateIsNull(new DebuggeeData("n", null)));
    assertFalse(DebuggerEvaluatorUtils.evaluateIsNull(new DebuggeeData("s", "")));

    // A String's label is quoted; the quotes are taken off.
    assertEquals("a \"b\"", DebuggerEvaluatorUtils.evaluateString(new DebuggeeData("s", "a \"b\"")));
    assertNull(DebuggerEvaluatorUtils.evaluateString(new DebuggeeData("s", null)));
    // Goes through the evaluator and yields the List's toString form.
    assertEquals("[x, y]", DebuggerEvaluatorUtils.evaluateToString(mEvaluator, new DebuggeeData("l", List.of("x", "y"))));

    assertTrue(DebuggerEvaluatorUtils.evaluateBoolean(new DebuggeeData("b", true)));
    // Missing data reads as false here and as -1 for an int below.
    assertFalse(DebuggerEvaluatorUtils.evaluateBoolean(null));
    assertEquals(42, DebuggerEvaluatorUtils.evaluateInt(new DebuggeeData("i", 42)));
    assertEquals(-1, DebuggerEvaluatorUtils.evaluateInt(null));

    // The null element is counted, so the collection and its size are both 3.
    DebuggeeData list = new DebuggeeData("l", Arrays.asList("x", null, "z"));
    assertEquals(3, DebuggerEvaluatorUtils.evaluateCollection(mEvaluator, list).size());
    assertEquals(3, DebuggerEvaluatorUtils.evaluateCollectionSize(mEvaluator, list));
    // Without size(), the size is unknown.
    assertEquals(-1, DebuggerEvaluatorUtils.evaluateCollectionSize(mEvaluator, new DebuggeeData("o", new Object())));

    Map<String, Object> scope = new LinkedHashMap<String, Object>();
    scope.put("user", "bob");
    scope.put("count", 2);
    // Collecting into a TreeMap by label makes the check independent of the order of the returned
    // map.
    Map<String, String> entries = new TreeMap<String, String>();
    for (Map.Entry<DebuggeeData, DebuggeeData> entry :
         DebuggerEvaluatorUtils.evaluateMap(mEvaluator, new DebuggeeData("m", scope)).entrySet())
    {
      entries.put(entry.getKey().getLongLabel(), entry.getValue().getLongLabel());
    }
    // Keys and the String value are quoted; the Integer 2 is not.
    assertEquals(Map.of("\"user\"", "\"bob\"", "\"count\"", "2"), entries);
    // An entry array that reports no child list gives an empty map.
    DebuggerEvaluator noChildList = new DebuggerEvaluator(new Object())
    {
      public DebuggeeData evaluate(String expression, DebuggeeData debuggeeData)
      {
        return new DebuggeeData("entries", new Object[0])
        {
          public List<DebuggeeData> getChildren()
          {
            return null;
          }
        };
      }
    };
    // That null child list gives an empty map rather than an exception.
    assertTrue(DebuggerEvaluatorUtils.evaluateMap(noChildList, new DebuggeeData("m", scope)).isEmpty());
  }
}
