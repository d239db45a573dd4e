package oracle.adfdt.debug.structure;

import oracle.ide.model.DefaultElement;

/**
 * Represents the root node of the ADF structure tree. This Element is never
 * exposed via the UI but is used as the root element for the ADF structure
 * tree's model.
 */
public class StructureRootElement extends DefaultElement 
{
	public String getShortLabel() 
	{
		// Never shown in the UI, so the class name only works as an identifying label.
		return StructureRootElement.class.getName();
	}

	public boolean mayHaveChildren() 
	{
		return true;
	}
	
}
