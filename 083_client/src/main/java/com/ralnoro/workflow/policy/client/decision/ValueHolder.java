/*
 * Holds one typed value for decision expressions and converts, compares and combines it. Each
 * setter records a type tag, and each accessor switches on that tag to coerce the stored field
 * into the requested form. Strings are parsed with the holder's locale and date formats, and an
 * EvaluationException with a numbered message is thrown when parsing fails. Comparisons and
 * arithmetic first pick a common type with resolveType and then coerce both holders to it.
 * Arithmetic overwrites this holder's value and type in place, and functionType switches date
 * comparisons and date arithmetic to day or time-of-day granularity.
 */
package com.ralnoro.workflow.policy.client.decision;

import com.ibm.icu.text.SimpleDateFormat;
import com.ralnoro.text.NLFormats;
import com.ralnoro.workflow.policy.client.decision.i18n.ParserRB;
import com.ralnoro.workflow.util.DateNumberUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class ValueHolder {
  /**
   * The prefix and suffix are wrapped around an error number to build the resource key passed to
   * ParserRB; for example, error 603 is looked up as prefix + "603" + suffix.
   */
  private static final String DECISION_PARSER_ERROR_CODES = "DecisionParserErrorCodes."; //$NON-NLS-1$
  private static final String FMT_TXT = ".fmt.txt"; //$NON-NLS-1$

  /**
   * Empty argument array for the exceptions whose messages take no placeholders.
   */
  private static final Object OBJECT_ZERO[] = new Object[0];
  /**
   * Both messages are resolved once, when the class loads, and reused by every 612 error (null
   * number) and 613 error (null date).
   */
  private static final String EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG = ParserRB
      .getString(DECISION_PARSER_ERROR_CODES + "612" + FMT_TXT); //$NON-NLS-1$
  private static final String EXPRESSION_CANNOT_BE_EVALUATED_DATE_MSG = ParserRB
      .getString(DECISION_PARSER_ERROR_CODES + "613" + FMT_TXT); //$NON-NLS-1$

  /**
   * A key handed to NLFormats.getPattern when no date format was supplied, not a pattern itself.
   */
  private static final String DEFAULT_TIME_DATE_FORMAT = "NLDATMAP"; //$NON-NLS-1$

  /**
   * Fallback patterns that dateValue tries, always with the US locale, after the locale-aware
   * parse has failed.
   */
  private String[] patterns = { "MM/dd/yyyy hh:mm:ss a", "yyyyMMdd", //$NON-NLS-1$//$NON-NLS-2$
      "yyyy-MM-dd'T'HH:mm:ss z" //$NON-NLS-1$
  };

  /** Used for untyped calculation results e.g. null. */
  public final static int NONE = 0;
  /** Denotes a String value. */
  public final static int STRING = 1;
  /** Denotes a Long value. */
  public final static int LONG = 2;
  /** Denotes a Double value. */
  public final static int DOUBLE = 3;
  /** Denotes a Boolean value. */
  public final static int BOOLEAN = 4;
  /** Denotes a Date value. */
  public final static int DATE = 5;
  /** Denotes a Number value. */
  public final static int NUMBER = 6;

  /** Denotes a datepart function. */
  public final static int DATEPART_FUNCTION = 1;
  /** Denotes a timepart function. */
  public final static int TIMEPART_FUNCTION = 2;

  /**
   * Type of the value held here: NONE, STRING, LONG, DOUBLE, BOOLEAN, DATE, NUMBER. Default is NONE.
   */
  protected int type = NONE;

  /**
   * Raw text of a STRING holder. The STRING branches of the accessors replace it with its trimmed
   * form, and stringValue() stores its formatted text here for NUMBER holders.
   */
  protected String stringValue;
  protected long longValue;
  protected double doubleValue;
  protected boolean booleanValue;
  /**
   * Holds the value of a NUMBER holder, and for a STRING holder caches the number parsed by
   * numberValue().
   */
  protected BigDecimal numberValue;
  /**
   * Holds the value of a DATE holder, and for a STRING holder caches the date parsed by
   * dateValue().
   */
  protected Date dateValue;

  protected String error;

  /**
   * DATEPART_FUNCTION or TIMEPART_FUNCTION narrows date comparisons and date arithmetic.
   * Comparisons read only this holder's setting; addDate reads the setting of whichever holder is
   * the DATE.
   */
  protected int functionType = NONE;

  /**
   * Used to parse numbers and dates and to format numbers and dates as text.
   */
  protected Locale locale;
  /**
   * The constructor stores the caller's set itself. Its first element in iteration order picks the
   * output format, and the whole set is passed to date parsing.
   */
  protected Set<String> dateFormats;
  protected String dateTimeFormat;

  /**
   * Defaults to the US locale and an empty insertion-ordered set, so dates are formatted with the
   * default key.
   */
  public ValueHolder() {
    this(Locale.US, new LinkedHashSet<String>());
  }

  public ValueHolder(final Locale loc, final Set<String> dateFormats) {
    // A null locale falls back to US; the format set is stored as given.
    if (null == loc) {
      this.locale = Locale.US;
    } else {
      this.locale = loc;
    }
    this.dateFormats = dateFormats;
  }

  /**
   * Get function type
   * 
   * @return The function type.
   */
  public int getFunctionType() {
    return functionType;
  }

  /**
   * Set function type
   * 
   * @param type
   *            The function type.
   */
  public void setFunctionType(int type) {
    functionType = type;
  }

  public void setString(final String string) {
    // Both caches must be cleared because dateValue() and numberValue() return the cached parse
    // whenever the field is non-null; otherwise a new string would still report the old date or
    // number.
    stringValue = string;
    dateValue = null;
    numberValue = null;
    type = STRING;
  }

  public void setLong(final long longValue) {
    this.longValue = longValue;
    type = LONG;
  }

  public void setDouble(final double doubleValue) {
    this.doubleValue = doubleValue;
    type = DOUBLE;
  }

  public void setBoolean(final boolean booleanValue) {
    this.booleanValue = booleanValue;
    type = BOOLEAN;
  }

  /**
   * Set the dateValue.
   */
  public void setDate(final Date date) {
    // A null date is accepted. The coercing accessors, comparisons and arithmetic then throw 613,
    // while dateValue() returns null and equalTo treats two null dates as equal.
    dateValue = date;
    type = DATE;
  }

  public void setNumber(final Number number) {
    // A null number is stored as null with type NUMBER. The other accessors then throw 612, while
    // numberValue() returns null.
    if (null == number) {
      numberValue = null;
    } else {
      // The number is routed through its decimal string, so its digits are kept. Every
      // NUMBER result of add, subtract, multiply and divide passes through here too.
      numberValue = new BigDecimal("" + number); //$NON-NLS-1$
    }
    type = NUMBER;
  }

  public int getType() {
    return type;
  }

  /**
   * Coerce and return stringValue.
   * 
   * @return The String value of the object.
   */
  public String stringValue() throws EvaluationException {
    // NONE and unknown tags yield an empty string. LONG, DOUBLE and BOOLEAN use the standard Java
    // text, so 2.0 stays "2.0" and true becomes "true".
    switch (type) {
      default:
      case NONE:
        return ""; //$NON-NLS-1$
      case STRING:
        return stringValue;
      case LONG:
        return Long.toString(longValue);
      case DOUBLE:
        return Double.toString(doubleValue);
      case BOOLEAN:
        return Boolean.toString(booleanValue);
      case DATE:
        if (null == dateValue) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_DATE_MSG, 613, OBJECT_ZERO);
        }
        // Only the first format in iteration order is used, and an empty set falls back to the
        // default key. NLFormats.getPattern turns that key into a pattern for the holder's locale.
        String format = null;
        Iterator<String> it = dateFormats.iterator();
        if (it.hasNext()) {
          format = it.next();
        } else {
          format = DEFAULT_TIME_DATE_FORMAT;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(NLFormats.getPattern(format, this.locale), this.locale);
        String strValue = dateFormat.format(dateValue);
        return StringUtils.trimToEmpty(strValue);

      case NUMBER:
        if (null == numberValue) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }
        // The formatted text is also written to stringValue, although the tag stays NUMBER.
        stringValue = DateNumberUtil.format(numberValue, this.locale);
        return stringValue;
    }
  }

  /**
   * Coerce and return longValue.
   * 
   * @return The long value of the object.
   */
  public long longValue() throws EvaluationException {
    // NONE and blank STRING text yield 0 rather than an error.
    switch (type) {
      default:
      case NONE:
        return 0;
      case STRING:
        // The trimmed text is written back to the field, so later coercions see the same trimmed
        // form.
        stringValue = StringUtils.trimToNull(stringValue);
        if (null == stringValue) {
          return 0;
        }
        // Plain integer text is tried first. Anything else, such as "12.5" or digits with grouping
        // separators, goes to DateNumberUtil.parseNumber with the holder's locale, and a null
        // result raises 603 with the text as its argument.
        try {
          longValue = Long.parseLong(stringValue);
        } catch (final NumberFormatException e) {
          final Number number = DateNumberUtil.parseNumber(stringValue, this.locale);
          if (null == number) {
            final Object args[] = { stringValue };
            final String message = ParserRB.formatString(DECISION_PARSER_ERROR_CODES + "603" + FMT_TXT, args); //$NON-NLS-1$
            throw new EvaluationException(message, 603, args);
          } else {
            longValue = number.longValue();
          }
        }
        return longValue;
      case LONG:
        return longValue;
      case DOUBLE:
        // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        return (long) doubleValue;
      case BOOLEAN:
        return booleanValue ? 1 : 0;
      case DATE:
        // Dates become milliseconds since the epoch. The null check goes through dateValue(),
        // which returns the field itself for a DATE holder.
        if (null == dateValue()) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_DATE_MSG, 613, OBJECT_ZERO);
        } else {
          return dateValue.getTime();
        }
      case NUMBER:
        // For a NUMBER holder, numberValue() returns the field, so this is a test for a null
        // number. BigDecimal.longValue drops any fraction.
        if (null == numberValue()) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }
        return numberValue.longValue();
    }
  }

  /**
   * Coerce and return doubleValue.
   * 
   * @return The double value of the object.
   */
  public double doubleValue() throws EvaluationException {
    // Follows the same shape as longValue: NONE and blank text give 0.0, plain text goes through
    // Double.parseDouble first, then the locale parser, and 603 is raised if both fail.
    switch (type) {
      default:
      case NONE:
        return 0.0;
      case STRING:
        stringValue = StringUtils.trimToNull(stringValue);
        if (null == stringValue) {
          return 0.0;
        }
        try {
          doubleValue = Double.parseDouble(stringValue);
        } catch (final NumberFormatException e) {
          final Number number = DateNumberUtil.parseNumber(stringValue, this.locale);
          if (null == number) {
            final Object args[] = { stringValue };
            final String message = ParserRB.formatString(DECISION_PARSER_ERROR_CODES + "603" + FMT_TXT, args); //$NON-NLS-1$
            throw new EvaluationException(message, 603, args);
          } else {
            doubleValue = number.doubleValue();
          }
        }
        return doubleValue;
      case LONG:
        // The long widens to double, so digits beyond 2^53 can be lost.
        return longValue;
      case DOUBLE:
        return doubleValue;
      case BOOLEAN:
        return booleanValue ? 1.0 : 0.0;
      case DATE:
        if (null == dateValue()) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_DATE_MSG, 613, OBJECT_ZERO);
        } else {
          return dateValue.getTime();
        }
      case NUMBER:
        if (null == numberValue()) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }
        return numberValue.doubleValue();
    }
  }

  /**
   * Coerce and return booleanValue.
   * 
   * @return The boolean value.
   */
  public boolean booleanValue() throws EvaluationException {
    // NONE and blank text give false without an error.
    switch (type) {
      default:
      case NONE:
        return false;
      case STRING:
        stringValue = StringUtils.trimToNull(stringValue);
        if (null == stringValue) {
          return false;
        }
        // Text counts as true only for "true" or "yes" in any letter case. Other non-blank text,
        // such as "1" or "no", is false and raises no error.
        return stringValue.equalsIgnoreCase("true") || stringValue.equalsIgnoreCase("yes"); //$NON-NLS-1$ //$NON-NLS-2$
      case LONG:
        return 0 != longValue;
      case DOUBLE:
        return 0.0 != doubleValue;
      case BOOLEAN:
        return booleanValue;
      case DATE:
        if (null == dateValue()) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_DATE_MSG, 613, OBJECT_ZERO);
        }
        // A date is false only when it is exactly the epoch instant.
        return 0l != dateValue.getTime();
      case NUMBER:
        if (null == numberValue()) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }
        // The number is compared after conversion to float, so a value that rounds to a zero
        // float, such as 1E-50, counts as false.
        return 0.0f != numberValue().floatValue();
    }
  }

  /**
   * Coerce and return dateValue.
   * 
   * @return The Date value of the object.
   */
  public Date dateValue() throws EvaluationException {
    switch (type) {
      default:
      case NONE:
        // NONE yields the epoch instant, not null.
        return new Date(0l);

      case STRING:
        stringValue = StringUtils.trimToNull(stringValue);
        // Blank text raises 614.
        if (null == stringValue) {
          final String message = ParserRB.getString(DECISION_PARSER_ERROR_CODES + "614" + FMT_TXT); //$NON-NLS-1$
          throw new EvaluationException(message, 614, OBJECT_ZERO);
        }

        // A non-null dateValue on a STRING holder is the cached result of an earlier parse.
        // setString clears it, so the cache belongs to the current text.
        if (null != dateValue) {
          return dateValue;
        }

        // Locale-aware parsing against the configured formats is tried first.
        dateValue = DateNumberUtil.parseDate(stringValue, dateFormats, locale);

        if (null == dateValue) {
          // The loop does not stop at the first match. A failed parse leaves dateValue untouched,
          // so the last fallback pattern that parses determines the result.
          for (int i = 0; i < patterns.length; i++) {
            try {
              final SimpleDateFormat sdf = new SimpleDateFormat(patterns[i], Locale.US);
              dateValue = sdf.parse(stringValue);
            } catch (ParseException e1) {
              // Do nothing
            }
          }
          // Error 610 reports the trimmed text only when the configured formats and every fallback
          // pattern have failed.
          if (null == dateValue) {

            final Object args[] = { stringValue };
            final String message = ParserRB.formatString(DECISION_PARSER_ERROR_CODES + "610" + FMT_TXT, args); //$NON-NLS-1$
            throw new EvaluationException(message, 610, args);
          }
        }
        return dateValue;
      case LONG:
        // A LONG holder is read as epoch milliseconds; a BOOLEAN holder below becomes 1 ms after
        // the epoch or the epoch itself.
        return new Date(longValue);
      case DOUBLE:
        return new Date((long) doubleValue);
      case BOOLEAN:
        return booleanValue ? new Date(1l) : new Date(0l);
      case DATE:
        // Returns null when setDate(null) was called; callers check for this.
        return dateValue;
      case NUMBER:
        if (null == numberValue()) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }
        // Any fraction of the millisecond count is dropped.
        return new Date(numberValue.longValue());
    }
  }

  /**
   * Coerce and return numberValue.
   * 
   * @return The numeric value of the object.
   */
  public BigDecimal numberValue() throws EvaluationException {
    switch (type) {
      default:
      case NONE:
        // NONE yields zero. Unlike longValue and doubleValue, blank text raises 615 here.
        return BigDecimal.ZERO;
      case STRING:
        stringValue = StringUtils.trimToNull(stringValue);
        if (null == stringValue) {
          final String message = ParserRB.getString(DECISION_PARSER_ERROR_CODES + "615" + FMT_TXT); //$NON-NLS-1$
          throw new EvaluationException(message, 615, OBJECT_ZERO);
        }

        // Works the same way as the date cache: a non-null field is the number parsed from the
        // current text.
        if (null != numberValue) {
          return numberValue;
        }

        // The parsed result is cast to BigDecimal, and a null result raises 603.
        numberValue = (BigDecimal) DateNumberUtil.parseNumber(stringValue, this.locale);

        if (null == numberValue) {
          final Object args[] = { stringValue };
          final String message = ParserRB.formatString(DECISION_PARSER_ERROR_CODES + "603" + FMT_TXT, args); //$NON-NLS-1$
          throw new EvaluationException(message, 603, args);
        }
        return numberValue;
      case LONG:
        // Routing the value through its decimal string keeps the printed digits, so a double 0.1
        // becomes BigDecimal 0.1 and not the long binary expansion that new BigDecimal(0.1) gives.
        return new BigDecimal("" + longValue); //$NON-NLS-1$
      case DOUBLE:
        return new BigDecimal("" + doubleValue); //$NON-NLS-1$
      case BOOLEAN:
        return booleanValue ? BigDecimal.ONE : BigDecimal.ZERO;
      case DATE:
        if (null == dateValue) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_DATE_MSG, 613, OBJECT_ZERO);
        }
        return new BigDecimal("" + dateValue.getTime()); //$NON-NLS-1$
      case NUMBER:
        // Returns the field as it is, including null.
        return numberValue;
    }
  }

  /**
   * @return True if the two ValueHolders have the identical value.
   */
  public boolean equalTo(final ValueHolder that) throws EvaluationException {
    // Both holders are coerced to the type resolveType chooses. A LONG 5 and a STRING "5" compare
    // as longs and are equal, while two NONE holders are never equal.
    final int testType = resolveType(getType(), that.getType());
    switch (testType) {
      case NONE:
        return false;
      case STRING:
        // Strings must match exactly, including letter case.
        return stringValue().equals(that.stringValue());
      case LONG:
        return longValue() == that.longValue();
      case DOUBLE:
        return doubleValue() == that.doubleValue();
      case BOOLEAN:
        return booleanValue() == that.booleanValue();
      case DATE:
        // A null date is possible only for a DATE holder after setDate(null), and two such holders
        // are equal.
        if (null == dateValue()) {
          if (null == that.dateValue()) {
            return true;
          }
          return false;
        }
        if (null == that.dateValue()) {
          return false;
        }
        // DATEPART compares year and day of year in the default time zone of
        // Calendar.getInstance(), so 09:00 and 17:00 on the same day are equal.
        if (DATEPART_FUNCTION == functionType) {
          Calendar thisCal = Calendar.getInstance();
          thisCal.setTime(dateValue());
          Calendar thatCal = Calendar.getInstance();
          thatCal.setTime(that.dateValue());
          return thisCal.get(Calendar.DAY_OF_YEAR) == thatCal.get(Calendar.DAY_OF_YEAR)
              && thisCal.get(Calendar.YEAR) == thatCal.get(Calendar.YEAR);
        }

        // TIMEPART ignores the date and compares hour, minute, second and millisecond.
        if (TIMEPART_FUNCTION == functionType) {
          Calendar thisCal = Calendar.getInstance();
          thisCal.setTime(dateValue());
          Calendar thatCal = Calendar.getInstance();
          thatCal.setTime(that.dateValue());
          return thisCal.get(Calendar.MILLISECOND) == thatCal.get(Calendar.MILLISECOND)
              && thisCal.get(Calendar.SECOND) == thatCal.get(Calendar.SECOND) && thisCal.get(Calendar.MINUTE) == thatCal.get(Calendar.MINUTE)
              && thisCal.get(Calendar.HOUR_OF_DAY) == thatCal.get(Calendar.HOUR_OF_DAY);
        }

        if (0 == dateValue().compareTo(that.dateValue())) {
          return true;
        }
        return false;
      case NUMBER:
        if (null == numberValue()) {
          if (null == that.numberValue()) {
            return true;
          }
          return false;
        }
        if (null == that.numberValue()) {
          return false;
        }
        // compareTo ignores scale, so 2.0 and 2.00 are equal here, whereas BigDecimal.equals would
        // treat them as different.
        if (0 == numberValue().compareTo(that.numberValue())) {
          return true;
        }
        return false;
    }

    return false;
  }

  /**
   * @return True if the object's value is less than the value of <code>that</code>.
   */
  public boolean isLessThan(final ValueHolder that) throws EvaluationException {
    // NONE has no case and falls through to false. STRING compares by character codes, so "10" is
    // less than "9"; BOOLEAN compares 0 and 1, so false is less than true.
    final int testType = resolveType(getType(), that.getType());
    switch (testType) {
      case STRING:
        return stringValue().compareTo(that.stringValue()) < 0;
      case LONG:
        return longValue() < that.longValue();
      case DOUBLE:
        return doubleValue() < that.doubleValue();
      case BOOLEAN:
        return longValue() < that.longValue();
      case DATE:
        // Unlike equalTo, a null date on either side raises 613.
        if ((null == dateValue()) || (null == that.dateValue())) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_DATE_MSG, 613, OBJECT_ZERO);
        }

        // DATEPART orders by year first, then by day of year, ignoring the time of day.
        if (DATEPART_FUNCTION == functionType) {
          Calendar thisCal = Calendar.getInstance();
          thisCal.setTime(dateValue());
          Calendar thatCal = Calendar.getInstance();
          thatCal.setTime(that.dateValue());
          if (thisCal.get(Calendar.YEAR) < thatCal.get(Calendar.YEAR)) {
            return true;
          }
          if (thisCal.get(Calendar.YEAR) == thatCal.get(Calendar.YEAR)) {
            if (thisCal.get(Calendar.DAY_OF_YEAR) < thatCal.get(Calendar.DAY_OF_YEAR)) {
              return true;
            }
          }
          return false;
        }

        // TIMEPART orders by hour, minute, second, then millisecond, ignoring the date.
        if (TIMEPART_FUNCTION == functionType) {
          Calendar thisCal = Calendar.getInstance();
          thisCal.setTime(dateValue());
          Calendar thatCal = Calendar.getInstance();
          thatCal.setTime(that.dateValue());
          if (thisCal.get(Calendar.HOUR_OF_DAY) < thatCal.get(Calendar.HOUR_OF_DAY)) {
            return true;
          } else if (thisCal.get(Calendar.HOUR_OF_DAY) == thatCal.get(Calendar.HOUR_OF_DAY)) {
            if (thisCal.get(Calendar.MINUTE) < thatCal.get(Calendar.MINUTE)) {
              return true;
            } else if (thisCal.get(Calendar.MINUTE) == thatCal.get(Calendar.MINUTE)) {
              if (thisCal.get(Calendar.SECOND) < thatCal.get(Calendar.SECOND)) {
                return true;
              } else if (thisCal.get(Calendar.SECOND) == thatCal.get(Calendar.SECOND)) {
                if (thisCal.get(Calendar.MILLISECOND) < thatCal.get(Calendar.MILLISECOND)) {
                  return true;
                }
              }
            }
          }
          return false;
        }

        if (dateValue().compareTo(that.dateValue()) < 0) {
          return true;
        }
        return false;
      case NUMBER:
        if ((null == numberValue()) || (null == that.numberValue())) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }

        // BigDecimal.compareTo returns exactly -1, 0 or 1, so a result of -1 means less than.
        if (-1 == numberValue().compareTo(that.numberValue())) {
          return true;
        }
        return false;
    }

    return false;
  }

  /**
   * @return True if the object's value is less than or equal to the value of <code>that</code>.
   */
  public boolean isLessOrEqual(final ValueHolder that) throws EvaluationException {
    // Both calls may coerce their operands and throw. For NONE operands both return false.
    return equalTo(that) || isLessThan(that);
  }

  /**
   * @return True if the object's value is greater than the value of <code>that</code>.
   */
  public boolean isGreaterThan(final ValueHolder that) throws EvaluationException {
    // Mirrors isLessThan with the comparisons reversed; NONE lands in the default branch and gives
    // false.
    final int testType = resolveType(getType(), that.getType());
    switch (testType) {
      default:
        return false;
      case STRING:
        return stringValue().compareTo(that.stringValue()) > 0;
      case LONG:
        return longValue() > that.longValue();
      case DOUBLE:
        return doubleValue() > that.doubleValue();
      case BOOLEAN:
        return longValue() > that.longValue();
      case DATE:
        if ((null == dateValue()) || (null == that.dateValue())) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_DATE_MSG, 613, OBJECT_ZERO);
        }

        // DATEPART is greater for a later year, or for a later day within the same year.
        if (DATEPART_FUNCTION == functionType) {
          Calendar thisCal = Calendar.getInstance();
          thisCal.setTime(dateValue());
          Calendar thatCal = Calendar.getInstance();
          thatCal.setTime(that.dateValue());
          if (thisCal.get(Calendar.YEAR) > thatCal.get(Calendar.YEAR)) {
            return true;
          }
          if (thisCal.get(Calendar.YEAR) == thatCal.get(Calendar.YEAR)) {
            if (thisCal.get(Calendar.DAY_OF_YEAR) > thatCal.get(Calendar.DAY_OF_YEAR)) {
              return true;
            }
          }
          DateUtils.isSameLocalTime(thisCal, thatCal);
          return false;
        }

        if (TIMEPART_FUNCTION == functionType) {
          Calendar thisCal = Calendar.getInstance();
          thisCal.setTime(dateValue());
          Calendar thatCal = Calendar.getInstance();
          thatCal.setTime(that.dateValue());
          if (thisCal.get(Calendar.HOUR_OF_DAY) > thatCal.get(Calendar.HOUR_OF_DAY)) {
            return true;
          } else if (thisCal.get(Calendar.HOUR_OF_DAY) == thatCal.get(Calendar.HOUR_OF_DAY)) {
            if (thisCal.get(Calendar.MINUTE) > thatCal.get(Calendar.MINUTE)) {
              return true;
            } else if (thisCal.get(Calendar.MINUTE) == thatCal.get(Calendar.MINUTE)) {
              if (thisCal.get(Calendar.SECOND) > thatCal.get(Calendar.SECOND)) {
                return true;
              } else if (thisCal.get(Calendar.SECOND) == thatCal.get(Calendar.SECOND)) {
                if (thisCal.get(Calendar.MILLISECOND) > thatCal.get(Calendar.MILLISECOND)) {
                  return true;
                }
              }
            }
          }
          return false;
        }

        if (dateValue().compareTo(that.dateValue()) > 0) {
          return true;
        }
        return false;
      case NUMBER:
        if ((null == numberValue()) || (null == that.numberValue())) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }

        // A result of 1 from compareTo means greater than.
        if (1 == numberValue().compareTo(that.numberValue())) {
          return true;
        }
        return false;
    }
  }

  /**
   * @return True if the object's value is greater than or equal to the value of <code>that</code>.
   */
  public boolean isGreaterOrEqual(final ValueHolder that) throws EvaluationException {
    return equalTo(that) || isGreaterThan(that);
  }

  // Operations on the ValueHolder.
  public void add(final ValueHolder that) throws EvaluationException {
    // Each operation replaces this holder's value and type with the result. The other holder keeps
    // its value, though its coercions may trim its text and cache parses. Mixed LONG and STRING
    // operands add as longs, so 3 + "4" gives LONG 7.
    final int newType = resolveType(getType(), that.getType());
    switch (newType) {
      case STRING:
        // STRING with STRING, or STRING with NONE, concatenates the texts.
        setString(stringValue() + that.stringValue());
        break;
      case LONG:
        setLong(longValue() + that.longValue());
        break;
      case DOUBLE:
        setDouble(doubleValue() + that.doubleValue());
        break;
      case BOOLEAN:
        // BOOLEAN operands become a LONG sum, so true + true gives 2.
        setLong(longValue() + that.longValue());
        break;
      case DATE:
        addDate(that, false);
        break;
      case NUMBER:
        if ((null == numberValue()) || (null == that.numberValue())) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }
        // The sum passes through setNumber and is stored as a BigDecimal.
        setNumber(numberValue().add(that.numberValue()));
        break;
      // Reached when resolveType yields NONE, for example NONE with NONE or BOOLEAN with NONE; the
      // result is then untyped.
      default:
        type = NONE;
        break;
    }
  }

  public void subtract(final ValueHolder that) throws EvaluationException {
    final int newType = resolveType(getType(), that.getType());
    switch (newType) {
      case STRING:
        // Strings are subtracted as doubles, so "5" - "2" gives DOUBLE 3.0, and text that parses
        // as no number raises 603.
        setDouble(doubleValue() - that.doubleValue());
        break;
      case LONG:
        setLong(longValue() - that.longValue());
        break;
      case DOUBLE:
        setDouble(doubleValue() - that.doubleValue());
        break;
      case BOOLEAN:
        setLong(longValue() - that.longValue());
        break;
      case DATE:
        addDate(that, true); // true means subtracting
        break;
      case NUMBER:
        if ((null == numberValue()) || (null == that.numberValue())) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }
        setNumber(numberValue().subtract(that.numberValue()));
        break;
      default:
        type = NONE;
        break;
    }
  }

  public void multiply(final ValueHolder that) throws EvaluationException {
    final int newType = resolveType(getType(), that.getType());
    switch (newType) {
      case STRING:
        // Strings are multiplied as doubles, so "2" * "3" gives DOUBLE 6.0.
        setDouble(doubleValue() * that.doubleValue());
        break;
      case LONG:
        setLong(longValue() * that.longValue());
        break;
      case DOUBLE:
        setDouble(doubleValue() * that.doubleValue());
        break;
      case BOOLEAN:
        setLong(longValue() * that.longValue());
        break;
      case DATE: {
        // Dates cannot be multiplied or divided; 611 is raised whenever either operand is a DATE.
        final String message = ParserRB.getString(DECISION_PARSER_ERROR_CODES + "611" + FMT_TXT); //$NON-NLS-1$
        throw new EvaluationException(message, 611, OBJECT_ZERO);
      }
      case NUMBER:
        if ((null == numberValue()) || (null == that.numberValue())) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }
        setNumber(numberValue().multiply(that.numberValue()));
        break;
      default:
        type = NONE;
        break;
    }
  }

  public void divide(final ValueHolder that) throws EvaluationException {
    // There is no default branch here, so when resolveType yields NONE this holder keeps its value
    // and type.
    final int newType = resolveType(getType(), that.getType());
    switch (newType) {
      case STRING:
        // Division by zero on doubles gives Infinity or NaN rather than an error.
        setDouble(doubleValue() / that.doubleValue());
        break;
      case LONG:
        // Integer division truncates, so 7 / 2 gives 3, and a zero divisor throws
        // ArithmeticException.
        setLong(longValue() / that.longValue());
        break;
      case DOUBLE:
        setDouble(doubleValue() / that.doubleValue());
        break;
      case BOOLEAN:
        setLong(longValue() / that.longValue());
        break;
      case DATE: {
        final String message = ParserRB.getString(DECISION_PARSER_ERROR_CODES + "611" + FMT_TXT); //$NON-NLS-1$
        throw new EvaluationException(message, 611, OBJECT_ZERO);
      }
      case NUMBER:
        if ((null == numberValue()) || (null == that.numberValue())) {
          throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_NUMBER_MSG, 612, OBJECT_ZERO);
        }
        // The quotient is rounded to DECIMAL128 precision, so a non-terminating quotient such as
        // 1 / 3 does not throw.
        setNumber(numberValue().divide(that.numberValue(), MathContext.DECIMAL128));
        break;
    }
  }

  public void modulo(final ValueHolder that) throws EvaluationException {
    // Both sides are coerced to long whatever their types, so 7.9 % 3 gives LONG 1. A zero divisor
    // throws ArithmeticException.
    setLong(longValue() % that.longValue());
  }

  /**
   * Coerce type1 and type2 to the most expressive type.
   * 
   * @param type1
   *            The first type to be coerced.
   * @param type2
   *            The second type to be coerced.
   * @return The most expressive type of the argument types.
   */
  protected int resolveType(final int type1, final int type2) {
    // Precedence runs DATE, NUMBER, DOUBLE, LONG, and BOOLEAN adopts the other type. LONG with
    // STRING gives LONG, BOOLEAN with STRING gives STRING, BOOLEAN with NONE gives NONE, and
    // STRING with NONE gives STRING.
    if (type1 == type2) {
      return type1;
    }

    if ((DATE == type1) || (DATE == type2)) {
      return DATE;
    }

    if ((NUMBER == type1) || (NUMBER == type2)) {
      return NUMBER;
    }

    if ((DOUBLE == type1) || (DOUBLE == type2)) {
      return DOUBLE;
    }

    if ((LONG == type1) || (LONG == type2)) {
      return LONG;
    }

    if ((BOOLEAN == type1)) {
      return type2;
    }

    if ((BOOLEAN == type2)) {
      return type1;
    }
    return STRING;
  }

  /**
   * Called only after resolveType picked DATE, so at least one side is a DATE. Neither date may be
   * null: 613 is raised, or 612 when a NUMBER side has a null number.
   */
  private void addDate(ValueHolder that, boolean negate) throws EvaluationException {
    if ((null == dateValue()) || (null == that.dateValue())) {
      throw new EvaluationException(EXPRESSION_CANNOT_BE_EVALUATED_DATE_MSG, 613, OBJECT_ZERO);
    }

    // Two dates combine their epoch milliseconds, so subtracting two instants one hour apart gives
    // a Date 3,600,000 ms after the epoch.
    if ((DATE == that.getType()) && (DATE == this.getType())) {
      if (negate) {
        setDate(new Date(dateValue().getTime() - that.dateValue().getTime()));
      } else {
        setDate(new Date(dateValue().getTime() + that.dateValue().getTime()));
      }
    } else {
      ValueHolder dateHolder = null;
      ValueHolder otherHolder = null;
      // The date may be on either side, but the result is always stored in this holder as a DATE.
      // negate still subtracts the number from the date, so 5 - date gives the same result as date
      // - 5.
      if (DATE == this.getType()) {
        dateHolder = this;
        otherHolder = that;
      } else {
        dateHolder = that;
        otherHolder = this;
      }

      int num = 0;
      int otherHolderType = otherHolder.getType();
      // Only LONG, DOUBLE, BOOLEAN and STRING partners change this holder. With a NUMBER or NONE
      // partner neither branch runs, and this holder keeps its value and type.
      if ((LONG == otherHolderType) || (DOUBLE == otherHolderType) || (BOOLEAN == otherHolderType)) {
        if (BOOLEAN == otherHolderType) {
          num = otherHolder.booleanValue() ? 1 : 0;
        } else {
          // The amount is cast to int, so 2.9 becomes 2 and a long outside the int range wraps
          // around.
          num = (otherHolderType == LONG) ? (int) otherHolder.longValue() : (int) otherHolder.doubleValue();
        }

        // Datepart holders shift by days, all others by seconds.
        if (DATEPART_FUNCTION == dateHolder.getFunctionType()) {
          // For example, a date at 10:00 plus LONG 90 moves to 10:01:30, while a DATEPART holder
          // moves 90 days.
          Calendar c = Calendar.getInstance();
          c.setTime(dateHolder.dateValue());
          c.add(Calendar.DAY_OF_MONTH, negate ? -num : num);
          setDate(c.getTime());
        } else {
          Calendar c = Calendar.getInstance();
          c.setTime(dateHolder.dateValue());
          c.add(Calendar.SECOND, negate ? -num : num);
          setDate(c.getTime());
        }
      } else if (STRING == otherHolderType) {
        // A text partner is parsed through dateValue(), which caches the date on that holder, and
        // its epoch milliseconds are added or subtracted.
        if (negate) {
          setDate(new Date(dateHolder.dateValue().getTime() - otherHolder.dateValue().getTime()));
        } else {
          setDate(new Date(dateHolder.dateValue().getTime() + otherHolder.dateValue().getTime()));
        }
      }
    }
  }
}
