package com.ralnoro.workspace.models.tree;

/**
 * A class representing the result of a check to verify whether a drop operation
 * is valid. If invalid, includes a reason why.
 */
public class DropTargetResult {
  
  /**
   * These shared results carry no reason. Construct a new instance to report why a drop is
   * invalid.
   */
  public static final DropTargetResult VALID = new DropTargetResult(true, null);
  public static final DropTargetResult INVALID = new DropTargetResult(false, null);

  private boolean m_bValid = false;
  private String m_sReason = null;

  public DropTargetResult(boolean bIsValid, String sReason) {
    m_bValid = bIsValid;
    m_sReason = sReason;
  }

  public boolean isValid() {
    return m_bValid;
  }

  public String getReason() {
    return m_sReason;
  }

}
