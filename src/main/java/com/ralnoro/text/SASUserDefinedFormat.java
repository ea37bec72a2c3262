package com.ralnoro.text;

import com.ralnoro.MissingValues;
import com.ralnoro.util.MissingValueRangeSegment;
import com.ralnoro.util.NumericRangeSegment;
import com.ralnoro.util.RangeSegment;
import com.ralnoro.util.StringRangeSegment;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A format defined by the user with a PROC FORMAT VALUE statement, which labels ranges of
 * values, or a PICTURE statement (see SASPictureFormat). createFormat reads the statement and
 * registers the format under its name, so that SASFormat.getInstance finds it.
 * <p>
 * A VALUE statement reads: VALUE [$]name [(DEFAULT=w MIN=w MAX=w NOTSORTED)] range[,range...]=label
 * ... [OTHER=label]. A range is a value or low-high, where '&lt;' next to the dash leaves that end
 * out; values are numbers, LOW, HIGH, missing values (. ._ .A-.Z) or, for $ formats, quoted
 * strings. A label is a quoted string or [format.], a format that writes the value.
 */
public class SASUserDefinedFormat extends SASFormat {

   /**
    * The value formats by name.
    */
   private static final Hashtable formats = new Hashtable();

   private ValueEntry entry;

   protected SASUserDefinedFormat() {
   }

   protected void init() {
      if (formatInfo.getEntry() instanceof ValueEntry)
         entry = (ValueEntry) formatInfo.getEntry();
   }

   /**
    * Writes the label of the range that holds the value, cut to the width.
    */
   public StringBuffer format(Object obj, StringBuffer result, FieldPosition pos) {
      String label = entry.getValue(obj);
      if (label == null)
         label = "";
      if (label.length() > formatInfo.getWidth())
         label = label.substring(0, formatInfo.getWidth());
      return result.append(label);
   }

   /**
    * User-defined formats do not read values back.
    */
   public Object parseObject(String source, ParsePosition pos) {
      return null;
   }

   public boolean isUserDefinedFormat() {
      return true;
   }

   /**
    * Returns the value format of a name, or null.
    */
   static TableEntry getUserDefinedFormat(String name) {
      return name == null ? null : (TableEntry) formats.get(name);
   }

   /**
    * Defines a format from a VALUE or PICTURE statement and registers it under its name,
    * replacing an earlier format of that name.
    *
    * @param statement the statement, without the ending semicolon
    * @return the description of the new format
    * @throws ParseException when the statement cannot be read
    */
   public static FormatDescription createFormat(String statement) throws ParseException {
      Scanner in = new Scanner(statement);
      String kind = in.word();
      if ("PICTURE".equalsIgnoreCase(kind))
         return SASPictureFormat.createPictureFormat(statement.trim());
      if (!"VALUE".equalsIgnoreCase(kind))
         throw new ParseException("VALUE or PICTURE expected: " + statement, 0);
      String name = in.name();
      ValueEntry valueEntry = new ValueEntry(name, SASUserDefinedFormat.class.getName());
      boolean character = name.charAt(0) == '$';
      if (in.skip('(')) {
         while (!in.skip(')')) {
            String option = in.word().toUpperCase();
            if (option.equals("NOTSORTED"))
               valueEntry.setNotSorted(true);
            else {
               in.expect('=');
               int width = in.integer();
               if (option.equals("DEFAULT"))
                  valueEntry.setDefaultWidth(width);
               else if (option.equals("MIN"))
                  valueEntry.setMinWidth(width);
               else if (option.equals("MAX"))
                  valueEntry.setMaxWidth(width);
               else
                  throw in.error("unknown option " + option);
            }
         }
      }
      while (!in.atEnd()) {
         List ranges = new ArrayList();
         boolean other = false;
         do {
            if (in.keyword("OTHER"))
               other = true;
            else
               ranges.add(in.range(character));
         } while (in.skip(','));
         in.expect('=');
         String label = in.label();
         if (other)
            valueEntry.setOtherValue(label);
         for (int i = 0; i < ranges.size(); i++) {
            RangeSegment segment = (RangeSegment) ranges.get(i);
            segment.setValue(label);
            if (!valueEntry.addRangeSegment(segment))
               throw in.error("range does not suit format " + name);
         }
      }
      valueEntry.init(formats);
      formats.put(name, valueEntry);
      return valueEntry;
   }

   /**
    * Reads the parts of a statement.
    */
   static final class Scanner {

      private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

      private final String text;
      private int at;

      Scanner(String text) {
         this.text = text;
      }

      ParseException error(String message) {
         return new ParseException(message + " at " + at + ": " + text, at);
      }

      private void blanks() {
         while (at < text.length() && Character.isWhitespace(text.charAt(at)))
            at++;
      }

      boolean atEnd() {
         blanks();
         return at >= text.length();
      }

      private char peek() {
         return atEnd() ? '\0' : text.charAt(at);
      }

      boolean skip(char c) {
         if (peek() != c)
            return false;
         at++;
         return true;
      }

      void expect(char c) throws ParseException {
         if (!skip(c))
            throw error("'" + c + "' expected");
      }

      /**
       * Reads a word of letters, digits and underscores.
       */
      String word() throws ParseException {
         blanks();
         int start = at;
         while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || text.charAt(at) == '_'))
            at++;
         if (start == at)
            throw error("word expected");
         return text.substring(start, at);
      }

      /**
       * Reads a format name, which starts with $ for a character format.
       */
      String name() throws ParseException {
         boolean character = skip('$');
         String word = word();
         if (Character.isDigit(word.charAt(0)) || Character.isDigit(word.charAt(word.length() - 1)))
            throw error("format names neither start nor end with a digit");
         return (character ? "$" : "") + word.toUpperCase();
      }

      int integer() throws ParseException {
         String word = word();
         try {
            return Integer.parseInt(word);
         }
         catch (NumberFormatException e) {
            throw error("number expected");
         }
      }

      /**
       * Reads a keyword when it comes next.
       */
      boolean keyword(String keyword) {
         blanks();
         int end = at + keyword.length();
         if (end > text.length() || !text.regionMatches(true, at, keyword, 0, keyword.length()))
            return false;
         if (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_'))
            return false;
         at = end;
         return true;
      }

      /**
       * Reads a value or a low-high range.
       */
      RangeSegment range(boolean character) throws ParseException {
         Object low = value(character);
         boolean minExclude = skip('<');
         if (!skip('-')) {
            if (minExclude)
               throw error("'-' expected");
            return segment(low, low, false, false, character);
         }
         boolean maxExclude = skip('<');
         Object high = value(character);
         return segment(low, high, minExclude, maxExclude, character);
      }

      private RangeSegment segment(Object low, Object high, boolean minExclude, boolean maxExclude, boolean character)
            throws ParseException {
         if (low instanceof MissingValues || high instanceof MissingValues) {
            if (!(low instanceof MissingValues && high instanceof MissingValues))
               throw error("a range of missing values holds only missing values");
            return new MissingValueRangeSegment((MissingValues) low, (MissingValues) high, minExclude, maxExclude, null);
         }
         if (character != (low instanceof String && high instanceof String))
            throw error(character ? "quoted value expected" : "number expected");
         if (character)
            return new StringRangeSegment((String) low, (String) high, minExclude, maxExclude, null);
         return new NumericRangeSegment(((Double) low).doubleValue(), ((Double) high).doubleValue(), minExclude, maxExclude,
               null);
      }

      /**
       * Reads a value: LOW, HIGH, a missing value, a quoted string or, for a numeric format, a
       * number.
       */
      private Object value(boolean character) throws ParseException {
         if (keyword("LOW"))
            return character ? (Object) "" : (Object) Double.valueOf(Double.NEGATIVE_INFINITY);
         if (keyword("HIGH"))
            return character ? (Object) "\uffff" : (Object) Double.valueOf(Double.POSITIVE_INFINITY);
         char c = peek();
         if (c == '\'' || c == '"')
            return unquote(quoted());
         if (c == '.' && (at + 1 >= text.length() || !Character.isDigit(text.charAt(at + 1)))) {
            at++;
            String letter = "";
            if (at < text.length() && (Character.isLetter(text.charAt(at)) || text.charAt(at) == '_'))
               letter = text.substring(at, ++at);
            MissingValues mv = MissingValues.get("." + letter);
            if (mv == null)
               throw error("missing value expected");
            return mv;
         }
         if (character)
            return word();
         Matcher number = NUMBER.matcher(text).region(at, text.length());
         if (!number.lookingAt())
            throw error("number expected");
         at = number.end();
         return Double.valueOf(number.group());
      }

      /**
       * Reads a quoted string, with its quotes.
       */
      String quoted() throws ParseException {
         blanks();
         char quote = text.charAt(at);
         int start = at++;
         while (at < text.length()) {
            if (text.charAt(at) == quote) {
               if (at + 1 < text.length() && text.charAt(at + 1) == quote)
                  at += 2;
               else
                  return text.substring(start, ++at);
            }
            else
               at++;
         }
         throw error("unbalanced quote");
      }

      /**
       * Removes the quotes of a quoted string and undoubles those inside it.
       */
      static String unquote(String quoted) {
         String quote = quoted.substring(0, 1);
         return quoted.substring(1, quoted.length() - 1).replace(quote + quote, quote);
      }

      /**
       * Reads a label: a quoted string, given on in single quotes, a bracketed format name, or
       * a word.
       */
      String label() throws ParseException {
         char c = peek();
         if (c == '\'' || c == '"')
            return "'" + unquote(quoted()) + "'";
         if (c == '[') {
            int start = at;
            int end = text.indexOf(']', at);
            if (end < 0)
               throw error("']' expected");
            at = end + 1;
            return text.substring(start, at);
         }
         return word();
      }
   }
}
