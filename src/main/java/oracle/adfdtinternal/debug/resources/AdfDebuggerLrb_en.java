package oracle.adfdtinternal.debug.resources;

/**
 * The <code>AdfDebuggerLrb_en</code> is the List resource
 * bundle for the <code>oracle.adfdtinternal.debug</code> (ADF Debugger)
 * extension.
 */
public class AdfDebuggerLrb_en extends AdfDebuggerLrb
{
}
