package oracle.adfdtinternal.debug.menu;

import java.net.URL;
import java.text.MessageFormat;

import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.ide.view.View;
import oracle.javatools.dialogs.MessageDialog;

/**
 * <code>GoToUrlController</code> is the <code>Controller</code> that
 * goes to a given url.
 * <p>
 * The action is always enabled.  When selected, the default editor
 * is opened for the URL, or an error dialog is shown if the
 * resource is not found.
 */
public class GoToUrlController implements Controller
{
	public GoToUrlController()
	{
		super();
	}

	/** {@inheritDoc} */
	public boolean update(IdeAction ideAction, Context context)
	{
		// Always enabled, because the context menu adds this action only for a locatable element
		// with a non-null URL.
		ideAction.setEnabled(true);
		return(true);
	}

	/** {@inheritDoc} */
	public boolean handleEvent(final IdeAction ideAction,
		final Context context)
	{
		final View view = context.getView();
		final Element[] selection = view.getSelection();
		
		// Assumes exactly one selected element that is Locatable. It fails with an exception if
		// the selection is empty or the element is not Locatable.
		final Locatable selectionAsLocatable = (Locatable)selection[0];
		final URL url = selectionAsLocatable.getURL();
		return(goToUrl(url));
	}
	
	/**
	 * Opens the URL in the default editor if it exists, otherwise shows an error dialog. Returns
	 * true in both cases, so a missing resource still counts as handled.
	 */
	public static boolean goToUrl(final URL url)
	{
		if (URLFileSystem.exists(url))
		{
			final EditorManager editorManager =
				EditorManager.getEditorManager();
				
			editorManager.openDefaultEditorInFrame(url);
		}
		else
		{
			// The URL was not found.
			
			MessageDialog.error(
				Ide.getMainWindow(),
				MessageFormat.format(
					ADF_RESOURCE_NOT_FOUND_DIALOG_MESSAGE,
					URLFileSystem.toDisplayString(url)),
				ADF_RESOURCE_NOT_FOUND_DIALOG_TITLE,
				null);
		}
		
		return(true);
	}

	//////////
	private static final String ADF_RESOURCE_NOT_FOUND_DIALOG_TITLE =
		AdfDebuggerArb.getString(AdfDebuggerArb.ADF_RESOURCE_NOT_FOUND_DIALOG_TITLE);
	
	private static final String ADF_RESOURCE_NOT_FOUND_DIALOG_MESSAGE =
		AdfDebuggerArb.getString(AdfDebuggerArb.ADF_RESOURCE_NOT_FOUND_DIALOG_MESSAGE);
}
