package com.ralnoro.text;

import com.ralnoro.MissingValues;
import com.ralnoro.util.MissingValueRangeSegment;
import com.ralnoro.util.NumericRangeSegment;
import com.ralnoro.util.RangeSegment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The entry of a user-defined picture format, read from a PROC FORMAT PICTURE statement:
 * PICTURE name [(DEFAULT=w MIN=w MAX=w ROUND)] range[,range...]='picture' [(MULT=n
 * PREFIX='text' FILL='c' NOEDIT)] ... [OTHER='picture'].
 * <p>
 * The digits of a picture select digits of the value: '0' where a leading zero is left out,
 * '1' to '9' where zeros are written from that place on. Other characters are written as they
 * stand between written digits and after the last digit; those before the first digit are
 * left out, the prefix takes their place. The value, made positive, is multiplied by MULT,
 * by default 10 to the number of digits after the picture's decimal point, and cut (or, with
 * ROUND, rounded) to a whole number. The text is aligned right in the width and filled with
 * the fill character. A NOEDIT picture is written as it stands. Values in no range are
 * written with BESTw.
 */
class PictureEntry extends TableEntry implements PictureFormatDescription {

   private final List ranges = new ArrayList();

   private Picture other;

   private boolean round;

   private int width = -1;

   private final String name;

   /**
    * Reads a PICTURE statement.
    *
    * @param statement the statement, without the ending semicolon
    * @param className the class that formats with this entry
    * @throws IllegalArgumentException when the statement cannot be read
    */
   PictureEntry(String statement, String className) {
      super(statement, className);
      setMinWidth(1);
      setMaxWidth(40);
      try {
         SASUserDefinedFormat.Scanner in = new SASUserDefinedFormat.Scanner(statement);
         in.word();
         name = in.name();
         int defaultWidth = -1;
         if (in.skip('(')) {
            while (!in.skip(')')) {
               String option = in.word().toUpperCase();
               if (option.equals("ROUND"))
                  round = true;
               else {
                  in.expect('=');
                  int w = in.integer();
                  if (option.equals("DEFAULT"))
                     defaultWidth = w;
                  else if (option.equals("MIN"))
                     setMinWidth(w);
                  else if (option.equals("MAX"))
                     setMaxWidth(w);
                  else
                     throw in.error("unknown option " + option);
               }
            }
         }
         int longest = 1;
         while (!in.atEnd()) {
            List segments = new ArrayList();
            boolean isOther = false;
            do {
               if (in.keyword("OTHER"))
                  isOther = true;
               else
                  segments.add(in.range(false));
            } while (in.skip(','));
            in.expect('=');
            Picture picture = new Picture(SASUserDefinedFormat.Scanner.unquote(in.quoted()));
            if (in.skip('(')) {
               while (!in.skip(')')) {
                  String option = in.word().toUpperCase();
                  if (option.equals("NOEDIT"))
                     picture.noedit = true;
                  else {
                     in.expect('=');
                     if (option.equals("MULT"))
                        picture.mult = Double.valueOf(in.word()).doubleValue();
                     else if (option.equals("PREFIX"))
                        picture.prefix = SASUserDefinedFormat.Scanner.unquote(in.quoted());
                     else if (option.equals("FILL"))
                        picture.fill = SASUserDefinedFormat.Scanner.unquote(in.quoted()).charAt(0);
                     else
                        throw in.error("unknown option " + option);
                  }
               }
            }
            longest = Math.max(longest, picture.text.length());
            if (isOther)
               other = picture;
            for (int i = 0; i < segments.size(); i++) {
               RangeSegment segment = (RangeSegment) segments.get(i);
               segment.setValue(picture);
               ranges.add(segment);
            }
         }
         setDefaultWidth(defaultWidth == -1 ? longest : defaultWidth);
      }
      catch (ParseException e) {
         throw new IllegalArgumentException(e.getMessage());
      }
   }

   public String getBaseFormatName() {
      return name;
   }

   public int getWidth() {
      return width;
   }

   public void setWidth(int width) {
      this.width = width;
   }

   /**
    * Settles the width: the one set, else the default width.
    */
   void init() {
      if (width <= 0)
         width = getDefaultWidth();
   }

   /**
    * Writes a value through the picture of its range.
    */
   String getValue(Object value) {
      Picture picture = other;
      for (int i = 0; i < ranges.size(); i++) {
         RangeSegment segment = (RangeSegment) ranges.get(i);
         boolean suits = value instanceof MissingValues ? segment instanceof MissingValueRangeSegment
               : segment instanceof NumericRangeSegment;
         if (suits && segment.inRange(value) == 0) {
            picture = (Picture) segment.getValue(value);
            break;
         }
      }
      if (picture != null && (value instanceof Number || picture.noedit))
         return picture.apply(value instanceof Number ? ((Number) value).doubleValue() : 0, round, width);
      SASFormat best = SASFormat.getInstance("BEST", Math.min(Math.max(width, 1), 32));
      return best.format(value);
   }

   /**
    * One picture with its options.
    */
   private static final class Picture {

      final String text;
      double mult = Double.NaN;
      String prefix = "";
      char fill = ' ';
      boolean noedit;

      Picture(String text) {
         this.text = text;
      }

      String apply(double value, boolean round, int width) {
         StringBuffer out = new StringBuffer();
         if (noedit)
            out.append(text);
         else {
            double m = mult;
            if (Double.isNaN(m)) {
               int point = text.lastIndexOf('.');
               int decimals = 0;
               for (int i = point + 1; point >= 0 && i < text.length(); i++)
                  if (Character.isDigit(text.charAt(i)))
                     decimals++;
               m = Math.pow(10, decimals);
            }
            long n = round ? Math.round(Math.abs(value) * m) : (long) Math.floor(Math.abs(value) * m + 1e-9);
            String digits = n == 0 ? "" : Long.toString(n);
            int first = 0;
            while (first < text.length() && !Character.isDigit(text.charAt(first)))
               first++;
            // zeros are written from the first nonzero selector on
            int forced = text.length();
            for (int i = first; i < text.length(); i++)
               if (Character.isDigit(text.charAt(i)) && text.charAt(i) != '0') {
                  forced = i;
                  break;
               }
            // digits of the value go right to left into the selectors
            char[] chosen = new char[text.length()];
            boolean[] written = new boolean[text.length()];
            int next = digits.length() - 1;
            for (int i = text.length() - 1; i >= first; i--) {
               if (Character.isDigit(text.charAt(i))) {
                  written[i] = next >= 0 || i >= forced;
                  chosen[i] = next >= 0 ? digits.charAt(next--) : '0';
               }
            }
            int lastSelector = first;
            for (int i = first; i < text.length(); i++)
               if (Character.isDigit(text.charAt(i)))
                  lastSelector = i;
            StringBuffer body = new StringBuffer();
            boolean started = false;
            for (int i = first; i < text.length(); i++) {
               char c = text.charAt(i);
               if (Character.isDigit(c)) {
                  if (written[i]) {
                     body.append(chosen[i]);
                     started = true;
                  }
               }
               else if (started || i > lastSelector)
                  body.append(c);
            }
            out.append(prefix).append(body);
         }
         while (out.length() < width)
            out.insert(0, fill);
         if (out.length() > width)
            out.delete(0, out.length() - width);
         return out.toString();
      }
   }
}
