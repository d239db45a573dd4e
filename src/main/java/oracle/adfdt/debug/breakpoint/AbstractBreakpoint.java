/*
 * Holds every DebuggerBreakpoint property in a private field with a default, so a subclass gets a
 * complete breakpoint by calling setters instead of implementing each getter. Each getter returns
 * its field as stored, and each setter overwrites it with no checks, so null strings, any pass
 * count and any map are accepted. BreakpointUtils.copyBreakpointProperties fills most fields from
 * another breakpoint. It does not copy the condition, hidden condition, canEditCondition, custom
 * description, type string, properties or kind, which keep their defaults until set directly.
 * toString shows the custom description when one is set.
 */
package oracle.adfdt.debug.breakpoint;

import java.net.URL;
import java.util.Collections;
import java.util.Map;

import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointLogEntry;

/**
 * Provides a convenient way to provide a {@link
 * DebuggerBreakpoint} implementation.
 */
public abstract class AbstractBreakpoint implements DebuggerBreakpoint {

  /** {@link DebuggerBreakpoint} implementation */

  @Override
  public URL getScope() {
    return mScope;
  }

  /**
   * Null means no scope. BreakpointUtils.resolveBreakpointScope returns null when the scope kind
   * is neither workspace nor project, or when no workspace or project is available, and its result
   * can be passed straight here.
   */
  public void setScope(URL scope) {
    mScope = scope;
  }

  @Override
  public boolean isEnabled() {
    return mEnabled;
  }

  /**
   * Defaults to true, so a newly made breakpoint is enabled until setEnabled(false) is called.
   */
  public void setEnabled(boolean enabled) {
    mEnabled = enabled;
  }

  @Override
  public String getCondition() {
    return mCondition;
  }

  public void setCondition(String condition) {
    mCondition = condition;
  }

  @Override
  public String getHiddenCondition() {
    return mHiddenCondition;
  }

  public void setHiddenCondition(String hiddenCondition) {
    mHiddenCondition = hiddenCondition;
  }

  @Override
  public boolean canEditCondition() {
    return mCanEditCondition;
  }

  public void setCanEditCondition(boolean canEditCondition) {
    mCanEditCondition = canEditCondition;
  }

  @Override
  public int getPassCount() {
    return mPassCount;
  }

  /**
   * Any int is accepted, including negative values; the field starts at 0.
   */
  public void setPassCount(int passCount) {
    mPassCount = passCount;
  }

  @Override
  public boolean canEditPassCount() {
    return mCanEditPassCount;
  }

  public void setCanEditPassCount(boolean canEditPassCount) {
    mCanEditPassCount = canEditPassCount;
  }

  @Override
  public String getGroupName() {
    return mGroupName;
  }

  public void setGroupName(String groupName) {
    mGroupName = groupName;
  }

  @Override
  public boolean canEditGroupName() {
    return mCanEditGroupName;
  }

  public void setCanEditGroupName(boolean canEditGroupName) {
    mCanEditGroupName = canEditGroupName;
  }

  @Override
  public String getCustomDescription() {
    return mCustomDescription;
  }

  public void setCustomDescription(String customDescription) {
    mCustomDescription = customDescription;
  }

  @Override
  public String getCustomTypeString() {
    return mCustomTypeString;
  }

  public void setCustomTypeString(String customTypeString) {
    mCustomTypeString = customTypeString;
  }

  @Override
  public String getBreakForThreadNamed() {
    return mBreakForThreadNamed;
  }

  public void setBreakForThreadNamed(String breakForThreadNamed) {
    mBreakForThreadNamed = breakForThreadNamed;
  }

  @Override
  public String getBreakForThreadNotNamed() {
    return mBreakForThreadNotNamed;
  }

  public void setBreakForThreadNotNamed(String breakForThreadNotNamed) {
    mBreakForThreadNotNamed = breakForThreadNotNamed;
  }

  @Override
  public boolean canEditBreakForThreads() {
    return mCanEditBreakForThreads;
  }

  public void setCanEditBreakForThreads(boolean canEditBreakForThreads) {
    mCanEditBreakForThreads = canEditBreakForThreads;
  }

  @Override
  public boolean isHaltOnBreakpointHit() {
    return mHaltOnBreakpointHit;
  }

  public void setHaltOnBreakpointHit(boolean haltOnBreakpointHit) {
    mHaltOnBreakpointHit = haltOnBreakpointHit;
  }

  @Override
  public boolean isBeepOnBreakpointHit() {
    return mBeepOnBreakpointHit;
  }

  public void setBeepOnBreakpointHit(boolean beepOnBreakpointHit) {
    mBeepOnBreakpointHit = beepOnBreakpointHit;
  }

  @Override
  public DebuggerBreakpointLogEntry getLogEntryOnBreakpointHit() {
    return mLogEntryOnBreakpointHit;
  }

  public void setLogEntryOnBreakpointHit(DebuggerBreakpointLogEntry logEntryOnBreakpointHit) {
    mLogEntryOnBreakpointHit = logEntryOnBreakpointHit;
  }

  @Override
  public String getEnableBreakpointGroupOnBreakpointHit() {
    return mEnableBreakpointGroupOnBreakpointHit;
  }

  public void setEnableBreakpointGroupOnBreakpointHit(String enableBreakpointGroupOnBreakpointHit) {
    mEnableBreakpointGroupOnBreakpointHit = enableBreakpointGroupOnBreakpointHit;
  }

  @Override
  public String getDisableBreakpointGroupOnBreakpointHit() {
    return mDisableBreakpointGroupOnBreakpointHit;
  }

  public void setDisableBreakpointGroupOnBreakpointHit(String disableBreakpointGroupOnBreakpointHit) {
    mDisableBreakpointGroupOnBreakpointHit = disableBreakpointGroupOnBreakpointHit;
  }

  @Override
  public boolean canEditBreakpointHitActions() {
    return mCanEditBreakpointHitActions;
  }

  public void setCanEditBreakpointHitActions(boolean canEditBreakpointHitActions) {
    mCanEditBreakpointHitActions = canEditBreakpointHitActions;
  }

  @Override
  public Map<String, String> getProperties() {
    // Returns the stored map itself, not a copy. Until setProperties is called it is the shared
    // Collections.emptyMap(), which throws UnsupportedOperationException on put, so a caller that
    // adds entries must first install a modifiable map.
    return mProperties;
  }

  /**
   * Keeps the caller's reference, so later changes to that map show through getProperties; passing
   * null makes getProperties return null.
   */
  public void setProperties(Map<String, String> properties) {
    mProperties = properties;
  }

  @Override
  public BreakpointKind getKind() {
    // Null until setKind is called.
    return mKind;
  }

  public void setKind(BreakpointKind kind) {
    mKind = kind;
  }

  @Override
  public String toString() {
    // A null description falls back to Object.toString, which gives the class name and hash code.
    // An empty description is non-null, so it is returned as an empty string.
    String description = getCustomDescription();

    if (description != null) {
      return description;
      }

    return super.toString();
    }


  /**
   * Defaults: enabled, halting on hit, not beeping, and every canEdit flag true. A fresh
   * breakpoint is therefore fully editable, with no condition, group, thread filter or hit
   * actions.
   */
  private URL mScope = null;
  private boolean mEnabled = true;
  private String mCondition = null;
  private String mHiddenCondition = null;
  private boolean mCanEditCondition = true;
  private int mPassCount = 0;
  private boolean mCanEditPassCount = true;
  private String mGroupName = null;
  private boolean mCanEditGroupName = true;
  private String mCustomDescription = null;
  private String mCustomTypeString = null;
  private String mBreakForThreadNamed = null;
  private String mBreakForThreadNotNamed = null;
  private boolean mCanEditBreakForThreads = true;
  private boolean mHaltOnBreakpointHit = true;
  private boolean mBeepOnBreakpointHit = false;
  private DebuggerBreakpointLogEntry mLogEntryOnBreakpointHit = null;
  private String mEnableBreakpointGroupOnBreakpointHit = null;
  private String mDisableBreakpointGroupOnBreakpointHit = null;
  private boolean mCanEditBreakpointHitActions = true;
  private Map<String, String> mProperties = Collections.emptyMap();
  private BreakpointKind mKind = null;
  }
