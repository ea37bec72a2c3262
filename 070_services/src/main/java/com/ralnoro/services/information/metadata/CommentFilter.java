package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/*************************************************************************
*
* DESCRIPTION: Specify comment information to be used in Filter.
*
*************************************************************************/
public class CommentFilter
       implements CommentFilterInterface, Serializable {
  private static final long serialVersionUID = 919553740772585524L;

  /*
  * The filter modifier type.
  */
  public int _modifier = 0;
  /*
  * The field a range filter applies to.
  */
  public int _rangeField = 0;
  /**
   * Bounds used only by rangeEvalLong; both default to 0.
   */
  public long n_lower;
  public long n_upper;
  /**
   * Bounds used only by rangeEvalString; null means that side is unbounded.
   */
  public String c_lower;
  public String c_upper;

  /**
   * Constructor.
   */
  public CommentFilter() {
    _modifier = 0;
  }


  /**
   * A constructor that creates a filter with the given modifier.
   *
   * @param filterModifier An indicator value for the filter object
   * that must be a valid filter modifier.
   */
  public CommentFilter(int filterModifier) {
    _modifier = filterModifier;
  }


  public int getFilterModifier() {
    return _modifier;
  }


  public int getRangeField() {
    return _rangeField;
  }


  /**
   * Sets the modifier for this filter object.
   *
   * @param modifierType One of the integer constants defined in
   * this interface for this argument.
   */
  public void setFilterModifier(int modifierType) {
    _modifier = modifierType;
  }


  /**
   * Sets the modifier for this filter object to support a range
   * filter based on a Java long data type.
   *
   * @param rangeField The field the range applies to.
   * @param lower The lowest range value. permissible. A range comparison is considered
   * as true if both the high and low values are true.
   * @param upper The high range value. permissible. A range comparison is considered
   * as true if both the high and low values are true.
   */
  public void setRangeFilterModifierLong(int rangeField,
                                         long lower,
                                         long upper) {
    // Both range setters store modifier 3. The bounds of the other type are left as they were.
    _modifier = 3;
    _rangeField = rangeField;
    n_lower = lower;
    n_upper = upper;
  }


  /**
   * Sets the modifier for this filter object to support a range
   * filter based on a String.
   *
   * @param rangeField The field the range applies to.
   * @param lower The low range value. A null value is permissible. A range
   * comparison is considered as true if both the high and low values are true.
   * @param upper The high range value. A null value is permissible. A range
   * comparison is considered as true if both the high and low values are true.
   */
  public void setRangeFilterModifierString(int rangeField,
                                           String lower,
                                           String upper) {
    _modifier = 3;
    _rangeField = rangeField;
    c_lower = lower;
    c_upper = upper;
  }


  /**
   * Both bounds are inclusive and compared lexically with compareTo; str must not be null when a
   * bound is set. Example: lower "b" and upper "d" accept "b", "c" and "d" but not "da".
   */
  public boolean rangeEvalString(String str) {
    boolean eval = true;
    if (c_lower != null)
      eval = (eval && (str.compareTo(c_lower) >= 0));
    if (c_upper != null)
      eval = (eval && (str.compareTo(c_upper) <= 0));
    return eval;
  }


  /**
   * Both bounds are exclusive, unlike rangeEvalString. Example: lower 10 and upper 20 accept 11 to
   * 19; with both bounds left at 0 nothing matches.
   */
  public boolean rangeEvalLong(long n) {
    boolean eval = true;
    eval = (eval && (n > n_lower));
    eval = (eval && (n < n_upper));
    return eval;
  }

}
