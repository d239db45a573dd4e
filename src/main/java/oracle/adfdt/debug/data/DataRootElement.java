package oracle.adfdt.debug.data;

import oracle.ide.model.DefaultElement;

// Root element of the Data window; its label is its class name and it may always have children.
public class DataRootElement extends DefaultElement {
    /**
     * The fully qualified class name serves as the label.
     */
    public String getShortLabel() {
        return DataRootElement.class.getName();
    }

    /**
     * Always reports children, so the tree offers expansion before any are loaded.
     */
    public boolean mayHaveChildren() {
        return true;
    }
}
