package oracle.adfdtinternal.debug.data;

import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Table column containing value information.
 * <p>
 * The model table column value is not a string but is in fact
 * the model Element object, used by the cell editor and cell renderer.
 */
class ValueTableColumn extends DataTableColumn
{
	ValueTableColumn(final int modelIndex)
	{
		// The cell value is the Element itself, so this renderer and the editor set below receive
		// the whole model element rather than a display string.
		super(modelIndex, COLUMN_NAME, Element.class, new ValueCellRenderer());
		setCellEditor(new ValueCellEditor());
	}

	/** {@inheritDoc} */
	@Override
	Object getColumnValue(final Element dataElement,
		final Context evalContext, final DebuggerEvaluator evaluator)
	{
		// Returned unevaluated: the evaluation context and evaluator are not used here, leaving
		// any evaluation to the renderer and editor.
		return(dataElement);
	}

	//////////
	private static final String COLUMN_NAME =
		AdfDebuggerArb.getString(AdfDebuggerArb.VALUE_COLUMN_NAME);
}
