package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

import oracle.adfdt.debug.common.AdfDebuggerElementAttributes;
import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.adfdt.debug.data.DataContentControls;
import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.data.DataRootElement;
import oracle.adfdt.debug.data.DefaultDataContentProvider;
import oracle.adfdt.debug.scope.ScopeElement;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/** Job 6: deferred values and values with a URL in the Value column. */
public class ValueCellTest
{
  /**
   * MISSING is never written, so its link must fail.
   */
  static final File PAGE = new File("target/test-page.jspx");
  static final File MISSING = new File("target/no-such-page.jspx");

  /** After a scope's entries: a deferred value, a value with a page's URL and one whose page is missing. */
  static class ExtraRowsProvider extends DefaultDataContentProvider
  {
    public List<Element> appendChildren(DataContentControls controls, Element selectedElement,
                                        Element parentElement, Context context, DebuggerEvaluator evaluator)
    {
      // The rows go only at the top of a selected scope's table, after the scope's own entries.
      if (!(selectedElement instanceof ScopeElement && parentElement instanceof DataRootElement))
      {
        return NO_CHILDREN;
      }
      // The raw value. Once evaluated, the cell shows it in quotes.
      DebuggeeDataDecorator deferred = new DebuggeeDataDecorator("deferred", new DebuggeeData("d", "#{bean.total}"));
      deferred.getAttributes().set(AdfDebuggerElementAttributes.DEFERRED_VALUE);
      DebuggeeDataDecorator page = new DebuggeeDataDecorator("page", new DebuggeeData("p", "home"));
      DebuggeeDataDecorator missing = new DebuggeeDataDecorator("missing", new DebuggeeData("m", "gone"));
      // toURL declares a checked exception that appendChildren cannot throw, so it is rethrown
      // unchecked.
      try
      {
        page.setURL(PAGE.toURI().toURL());
        missing.setURL(MISSING.toURI().toURL());
      }
      catch (java.net.MalformedURLException e)
      {
        throw new IllegalStateException(e);
      }
      return List.<Element>of(deferred, page, missing);
    }
  }

  /** Starts the host with the sample's providers and the extra rows. */
  static void startWithExtraRows() throws Exception
  {
    // The page must exist before its link is clicked.
    Files.writeString(PAGE.toPath(), "<page/>");
    TestHost.startWithSampleProviders();
    DataContentManager.getInstance().registerContentProvider(new ExtraRowsProvider());
  }

  /** Starts a session halted with requestScope selected in ADF Structure and shown in ADF Data. */
  static JTable showRequestScope() throws Exception
  {
    startWithExtraRows();
    TestHost.show(TestHost.structureWindow());
    TestHost.show(TestHost.dataWindow());
    TestHost.debugger().start();
    TestHost.halt();
    TestHost.awaitIdle();
    return selectRequestScope();
  }

  /** Selects requestScope in the shown ADF Structure; ADF Data lists its entries and the extra rows. */
  static JTable selectRequestScope()
  {
    TestHost.selectRequestScope();
    JTable table = TestHost.dataTable();
    // Four requestScope entries plus the three extra rows: the extra rows are rows 4, 5 and 6.
    assertEquals(7, table.getRowCount());
    return table;
  }

  static Component valueCell(JTable table, int row)
  {
    // Column 1 is the Value column. prepareRenderer gives the component as the table would paint
    // it.
    return TestHost.call(() -> table.prepareRenderer(table.getCellRenderer(row, 1), row, 1));
  }

  /** Clicks the Value cell's link: the editor takes the click and the link is pressed. */
  static void clickValue(JTable table, int row)
  {
    TestHost.onEdt(() -> {
      Rectangle cell = table.getCellRect(row, 1, false);
      // A single press 5 pixels inside the cell. editCellAt must accept it, or there is no editor
      // button to press.
      MouseEvent click = new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0, cell.x + 5, cell.y + 5, 1, false);
      assertTrue(table.editCellAt(row, 1, click));
      ((AbstractButton)table.getEditorComponent()).doClick();
    });
  }

  @Test
  public void deferredAndLocatableValuesAreLinks() throws Exception
  {
    JTable table = showRequestScope();

    // A deferred value shows an Evaluate link that reveals it.
    assertEquals("Evaluate", ((AbstractButton)valueCell(table, 4)).getText());
    clickValue(table, 4);
    // After evaluation the cell is a plain label, no longer a link.
    assertEquals("\"#{bean.total}\"", ((JLabel)valueCell(table, 4)).getText());

    // A value with a URL is a link that opens it.
    assertEquals("\"home\"", ((AbstractButton)valueCell(table, 5)).getText());
    clickValue(table, 5);
    // Opening the page adds its URL, and only that one.
    assertEquals(List.of(PAGE.toURI().toURL()), EditorManager.getEditorManager().getOpenedURLs());

    // A missing resource gives the ADF Resource Not Found error instead.
    PrintStream err = System.err;
    // System.err is captured to read the error. It is restored in finally even if the click
    // throws.
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush, so the message is in the buffer before it is read.
    System.setErr(new PrintStream(printed, true));
    try
    {
      clickValue(table, 6);
    }
    finally
    {
      System.setErr(err);
    }
    assertEquals("ADF Resource Not Found: ADF resource " + MISSING.getAbsolutePath() + " is not found.",
                 printed.toString().trim());
    // The missing page opens nothing, so only the earlier URL is listed.
    assertEquals(1, EditorManager.getEditorManager().getOpenedURLs().size());
  }
}
