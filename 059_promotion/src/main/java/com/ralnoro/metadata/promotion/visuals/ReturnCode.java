package com.ralnoro.metadata.promotion.visuals;

/**
 * <P>
 * <tt>ReturnCode</tt> is a utility object that is used by promotion case to indicate a return code. The return code
 * is generic.
 * </p>
 */
class ReturnCode {

  /**
   * Starts at 0, which means no warning or error.
   */
  private int _rc = 0;

  private String _errorMessage;

  private boolean _display = false;

  /**
   * The constructor.
   */
  public ReturnCode() {
  }

  /**
   * Returns the return code.
   * 
   * @return An integer return code
   */
  public int getReturnCode() {
    return _rc;
  }

  /**
   * Combines the given code with the current return code (bitwise OR).
   * 
   * @param rc The new return code
   */
  public void setReturnCode(int rc) {
    // Codes accumulate and cannot be cleared: 4 followed by 8 gives 12, and passing 0 changes
    // nothing.
    _rc |= rc;
  }

  /**
   * Sets the error message returned.
   * 
   * @param msg The message
   */
  public void setErrorMessage(String msg) {
    _errorMessage = msg;
  }

  /**
   * Returns error message
   * 
   * @return A message or <code>null</code> if none is defined
   */
  public String getErrorMessage() {
    return _errorMessage;
  }

  /**
   * Sets whether the associated error message should be displayed in the case of a progress dialog return code.
   * 
   * @param display
   */
  public void setDisplayDetails(boolean display) {
    _display = display;
  }

  /**
   * Returns whether the associated error message should be displayed.
   * 
   * @return <code>true</code> if the details should be displayed.
   */
  public boolean getDisplayDetails() {
    return _display;
  }
}
