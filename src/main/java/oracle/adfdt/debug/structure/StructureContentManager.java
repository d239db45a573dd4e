package oracle.adfdt.debug.structure;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerAdapter;

/**
 * A final content manager class supporting multiple possible sources of
 * content to be presented in an ADF Structure Debugger interface. 
 * Implementation classes add themselves to the singleton manager by registering
 * themselves with its register methods. 
 * 
 * @see DefaultStructureContentProvider
 */
public final class StructureContentManager 
{
	private static final StructureContentManager INSTANCE =
			new StructureContentManager();
	
	private StructureContentManager() 
	{
		
	}

    /**
     * Returns the singleton instance of StructureContentManager
     */
    public static StructureContentManager getInstance() 
	{
		return INSTANCE;
	}
		
	/**
	 * Registers a StructureContentProdiver which will be added as a top-level node
	 * in the ADF Structure Debugger Window. Furthermore, if the ContentProvider
	 * is also a DebuggerAdapter, it too will automatically be added to the Debugger.
     *
     * @param contentProvider StructureContentProvider to be added to tree.
     *
     * @see StructureContentManager#registerContentProviderBefore(StructureContentProvider, StructureContentProvider)
     */
	public void registerContentProvider(StructureContentProvider contentProvider)
	{
		// append
		registerContentProviderBefore(null, contentProvider);
	}
	
	/**
	 * Registers a StructureContentProvider into the ContentManager just BEFORE
	 * another already registered StructureContentProvider or just appends the new
	 * one.  Before-ness will be determined by the order in which children appear
	 * in the structure tree.  Furthermore, if the StructureContentProvider is also
	 * a DebuggerAdapter, it too will automatically be added to the DebuggerListener
	 * list.
	 * 
	 * @param beforeContentProvider the existing StructureContentProvider found in
	 * 	the structure tree before which the new StructureContentProvider should appear.
	 * 	Can be <code>null</code> to append.
	 * @param contentProvider - the StructureContentProvider to add
	 */
	public void registerContentProviderBefore(
			final StructureContentProvider beforeContentProvider,
			final StructureContentProvider contentProvider) 
	{
		// The listener is attached before the provider joins the list, so it hears debugger events
		// as soon as it is visible to the window.
		if (contentProvider instanceof DebuggerAdapter)
		{
			Debugger.getDebugger().addDebuggerListener(
					(DebuggerAdapter) contentProvider);
		}
		
		// -1 means append; it stays -1 when no anchor is given or the anchor is not registered, so
		// an unknown anchor appends instead of failing.
		int index = -1;
		// if beforeContentProvider==null, append
		if (beforeContentProvider != null)
		{
			index = mContentProviders.indexOf(beforeContentProvider);
		}
		
		if (index < 0)
		{
			// append
			mContentProviders.add(contentProvider);
		}
		else
		{
			// insert:
			mContentProviders.add(index,contentProvider);
		}
	}
	
	
	/**
     * Unregisters a StructureContentProvider which was previously registered.
     * Additionally, if the StructureContextPovider is also a DebuggerAdapter, it
     * too will be removed from the Debugger's listeners.
     * 
     * @param contentProvider the StructureContentProvider to be removed
     */
	public void unregisterContentProvider(
			final StructureContentProvider contentProvider)
	{
		// Removing a provider that was never registered leaves the list unchanged, but a
		// DebuggerAdapter is still taken off the listener list.
		mContentProviders.remove(contentProvider);
		
		if (contentProvider instanceof DebuggerAdapter)
		{
			Debugger.getDebugger().removeDebuggerListener(
					(DebuggerAdapter) contentProvider);
		}
	}
	
	/**
	 * Retuns the current list of StructureContentProviders.  Do NOT modify this
	 * list, rather use (un)registerContentProvider(*) methods on this class.
     *
     * @return the currently registered StructureContentProviders
     */
	public List<StructureContentProvider> getContentProviders()
	{
		// The live list is returned. Iterating it is safe while others register, because the
		// copy-on-write list iterates over a snapshot.
		return mContentProviders;
	}
	
	/**
	 * Copy-on-write lets registration run while the window iterates the providers, without locking
	 * or a ConcurrentModificationException.
	 */
	private List<StructureContentProvider> mContentProviders =
			new CopyOnWriteArrayList<StructureContentProvider>();
}
