package oracle.adfdt.debug.data;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerAdapter;

/**
 * Use this class to register and unregister <tt>DataContentProvider</tt> and/or <tt>DataContentDecorator</tt> objects. A content
 * provider is used to provide structure data elements and columns to display in the Data panel. A content decorator is used to
 * customize the display of structure data elements.
 *
 * @see oracle.adfdt.debug.structure.StructureDebuggerWindow
 */
public final class DataContentManager {
    private static final DataContentManager INSTANCE = new DataContentManager();

    private DataContentManager() {
        super();
    }

    public static DataContentManager getInstance() {
        return INSTANCE;
    }

    /**
     * Register a DataContentProvider. Additionally, if the content provider extends DebuggerAdapter, it is added to the
     * Debugger's list of debugger listeners.
     *
     * @param contentProvider the DataContentProvider to register
     */
    public void registerContentProvider(DataContentProvider contentProvider) {
        // Listener registration happens before the provider becomes visible in the list;
        // registering the same provider twice adds it twice to both.
        if (contentProvider instanceof DebuggerAdapter) {
            Debugger.getDebugger().addDebuggerListener((DebuggerAdapter)contentProvider);
        }
        mContentProviders.add(contentProvider);
    }

    /**
     * Unregister a DataContentProvider. Additionally, if the content provider extends DebuggerAdapter, it is removed from
     * the Debugger's list of debugger listeners.
     *
     * @param contentProvider the DataContentProvider to unregister
     */
    public void unregisterContentProvider(DataContentProvider contentProvider) {
        // Removes only the first matching entry, so a provider registered twice stays listed once.
        mContentProviders.remove(contentProvider);
        if (contentProvider instanceof DebuggerAdapter) {
            Debugger.getDebugger().removeDebuggerListener((DebuggerAdapter)contentProvider);
        }
    }

    /**
     * Returns the registered content providers.
     *
     * @return the registered content providers; empty collection if no provider is registered
     */
    public List<DataContentProvider> getContentProviders() {
        // Returns the live copy-on-write list, not a copy; callers can iterate it safely while
        // providers are registered or removed concurrently, and their iterators see a snapshot.
        return mContentProviders;
    }

    /**
     * Register a DataContentDecorator.
     *
     * @param contentDecorator the DataContentDecorator to register
     */
    public void registerContentDecorator(DataContentDecorator contentDecorator) {
        mContentDecorators.add(contentDecorator);
    }

    /**
     * Unregister a DataContentDecorator.
     *
     * @param contentDecorator the DataContentDecorator to unregister
     */
    public void unregisterContentProvider(DataContentDecorator contentDecorator) {
        // Despite the method name, this removes a decorator; the overload is picked by the
        // argument type.
        mContentDecorators.remove(contentDecorator);
    }

    /**
     * Returns the registered content decorators, in registration order.
     *
     * @return the registered content decorators; empty collection if no decorator is registered
     */
    public List<DataContentDecorator> getContentDecorators() {
        return mContentDecorators;
    }

    /**
     * Copy-on-write lists let readers iterate without locking while registration changes the list;
     * writes copy the whole array, which suits rare registration.
     */
    private List<DataContentProvider> mContentProviders = new CopyOnWriteArrayList<DataContentProvider>();
    private List<DataContentDecorator> mContentDecorators = new CopyOnWriteArrayList<DataContentDecorator>();
}
