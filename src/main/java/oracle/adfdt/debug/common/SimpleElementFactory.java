package oracle.adfdt.debug.common;

import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Creates a single <tt>DebuggeeDataDecorator</tt> element with a fixed short label and an optional icon.
 */
public class SimpleElementFactory implements ElementFactory {
    /**
     * Creates a factory whose elements use the default icon.
     *
     * @param shortLabel
     */
    public SimpleElementFactory(String shortLabel) {
        // Neither icon field is set, so createElements takes the default-icon branch.
        mShortLabel = shortLabel;
    }

    /**
     * Creates a factory whose elements use the icon registered under the given key.
     *
     * @param shortLabel
     * @param iconKey
     */
    public SimpleElementFactory(String shortLabel, String iconKey) {
        mShortLabel = shortLabel;
        mIconKey = iconKey;
    }

    /**
     * Creates a factory whose elements use the given icon.
     *
     * @param shortLabel
     * @param icon
     */
    public SimpleElementFactory(String shortLabel, Icon icon) {
        mShortLabel = shortLabel;
        mIcon = icon;
    }

    // ElementFactory implementation:
    @Override
    public List<Element> createElements(Context context, DebuggerEvaluator evaluator, DebuggeeData debuggeeData) {
        Element element;
        // The key is checked before the icon, so a factory built with a key never uses an icon;
        // the constructors set at most one of the two anyway.
        if (mIconKey != null) {
            element = new DebuggeeDataDecorator(mShortLabel, mIconKey, debuggeeData);
        }
        else if (mIcon != null) {
            element = new DebuggeeDataDecorator(mShortLabel, mIcon, debuggeeData);
        }
        else {
            element = new DebuggeeDataDecorator(mShortLabel, debuggeeData);
        }
        // Always exactly one element per call, and a new one each time, wrapping the given
        // debuggee data.
        return Collections.singletonList(element);
    }

    // The visual label shown to the user...
    private String mShortLabel;
    // ...and the icon, given either by key or directly; when neither is set the decorator's default is used
    private String mIconKey;
    private Icon mIcon;
}
