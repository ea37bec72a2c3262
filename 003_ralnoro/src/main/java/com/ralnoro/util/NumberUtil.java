package com.ralnoro.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * A collection of static methods.
 *
 */
public class NumberUtil {

    public static final String RB_KEY = "NumberUtil.";
    /**
     * A formatter shared by all toString calls. It is replaced when the Locale differs by
     * reference, not by equals, so an equal but distinct Locale instance rebuilds it.
     */
    private static NumberFormat numFormatter = null;
    private static Locale lastLocale = null;
    /**
     * A separate cache for parsing, compared with equals. It is independent of the formatting
     * cache above.
     */
    private static NumberFormat numberFormatter = null;
    private static Locale numberFormatterLocale = null;


    /**
     * Convert a Double object to a String using Locale.getDefault().
     *
     * @param d <code>Double</code> value.
     * @return String representation using Locale.getDefault().
     */
    public static String toString(Double d) {

        if (d == null) {
            // A null wrapper yields the literal text "null" rather than throwing.
            return "null";
        }
        return NumberUtil.toString(d.doubleValue());
    } //toString

    /**
     * Convert a double to a String using Locale.getDefault().
     *
     * @param d double value.
     * @return String representation using Locale.getDefault().
     */
    public static String toString(double d) {

        return NumberUtil.toString(d, Locale.getDefault());
    } //toSting

    /**
     * Convert a double to a String using the specified Locale.
     *
     * @param d A double.
     * @param inLocale Locale.
     * @return String representation using the specified Locale.
     */
    public static String toString(double d, Locale inLocale) {

        Locale lc = inLocale;

        if ((numFormatter == null) || (lastLocale != lc)) {
            numFormatter = DecimalFormat.getInstance(lc);
            lastLocale = lc;
        }

        DecimalFormat df = null;

        if (numFormatter instanceof DecimalFormat) {
            df = (DecimalFormat) numFormatter;
        }

        //Build the string from Double.toString, using the locale's
        //prefixes, suffixes and decimal separator.
        if (! (Double.isNaN(d)) && (df != null)) {
            // Digits come from Double.toString, so there is no grouping and no rounding; only the
            // decimal point is localized. Example: -1234.5 in a German Locale gives "-1234,5", and
            // 1.0E10 keeps its exponent form.
            DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
            StringBuffer decString = new StringBuffer();
            decString.append((d < 0) ? df.getNegativePrefix() :
                    df.getPositivePrefix());

            String s = Double.toString(Math.abs(d));
            int len = s.length();
            char c;
            for (int i = 0; i < len; i++) {
                c = s.charAt(i);
                if (c == '.') {
                    c = dfs.getDecimalSeparator();
                }
                decString.append(c);
            }
            decString.append((d < 0) ? df.getNegativeSuffix() :
                    df.getPositiveSuffix());
            return decString.toString();
        }

        // NaN, or a Locale whose formatter is not a DecimalFormat, falls back to the formatter's
        // own rounding and grouping.
        return numFormatter.format(d);
    } //toString

    public static String toString(Float f) {

        if (f == null) {
            return "null";
        }
        return NumberUtil.toString(f.floatValue());
    } //toString

    public static String toString(float f) {

        return NumberUtil.toString(f, Locale.getDefault());
    } //toString

    public static String toString(float f, Locale inLocale) {

        Locale lc = inLocale;

        if ((numFormatter == null) || (lastLocale != lc)) {
            numFormatter = DecimalFormat.getInstance(lc);
            lastLocale = lc;
        }

        DecimalFormat df = null;

        if (numFormatter instanceof DecimalFormat) {
            df = (DecimalFormat) numFormatter;
        }

        //Build the string from Float.toString, using the locale's
        //prefixes, suffixes and decimal separator.
        if (! (Float.isNaN(f)) && (df != null)) {
            // Same construction as the double version, using Float.toString digits.
            DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
            StringBuffer decString = new StringBuffer();
            decString.append((f < 0) ? df.getNegativePrefix() :
                    df.getPositivePrefix());

            String s = Float.toString(Math.abs(f));
            int len = s.length();
            char c;
            for (int i = 0; i < len; i++) {
                c = s.charAt(i);
                if (c == '.') {
                    c = dfs.getDecimalSeparator();
                }
                decString.append(c);
            }
            decString.append((f < 0) ? df.getNegativeSuffix() :
                    df.getPositiveSuffix());

            return decString.toString();
        }

        return numFormatter.format(f);
    } //toString
    
    public static float floatValueOf(String in) {
        return floatValueOf(in, Locale.getDefault());
    }

    public static synchronized float floatValueOf(String in, Locale loc) {

        Locale tempLoc = loc;
        if ((numberFormatter == null) || (!numberFormatterLocale.equals(tempLoc))) {
            numberFormatterLocale = tempLoc;
            numberFormatter = NumberFormat.getInstance(numberFormatterLocale);
        }

        ParsePosition pp = new ParsePosition(0);
        // Upper-casing lets a lowercase exponent marker match. The untouched input is kept for the
        // error message. Parsing stops at the first unusable character, so "12abc" yields 12; only
        // a failure at position 0 is rejected.
        Number num = numberFormatter.parse(in.toUpperCase(), pp); /* Java reference changes 
        our Strings to upper case, and that looks ugly in error message strings */

        if ((pp.getIndex() == 0) || (num == null))
        {
            String ERRORMSG = RB.getStringResource(RB_KEY, "floatValueOf.invalidString.ex.txt");
            throw new NumberFormatException(MessageFormat.format(ERRORMSG, new Object[] {in}));
        }
        return num.floatValue();

    }
    
    public static double doubleValueOf(String in) {
        return doubleValueOf(in, Locale.getDefault());        
    }
        
    /**
     * Parses a double from a string formatted for the specified Locale.
     */
         
    public static synchronized double doubleValueOf(String in, Locale loc) {
        
           
        Locale tempLoc = loc;
        if ((numberFormatter == null) || 
            (!numberFormatterLocale.equals(tempLoc))) {
            numberFormatterLocale = tempLoc;
            numberFormatter = NumberFormat.getInstance(numberFormatterLocale);
        }

        ParsePosition pp = new ParsePosition(0);
        Number num = numberFormatter.parse(in.toUpperCase(), pp); /* Java reference changes 
        our Strings to upper case, and that looks ugly in error message strings */

        if ((pp.getIndex() == 0) || (num == null))
        {
            String ERRORMSG = RB.getStringResource(RB_KEY, "doubleValueOf.invalidString.ex.txt");
            throw new NumberFormatException(MessageFormat.format(ERRORMSG, new Object[] {in}));
        }
        
        return num.doubleValue();
    }

    //note: this algorithm can't distinguish between the grouping separator and the
    //decimal separator when a string uses another locale's convention, e.g.
    //int i = NumberUtil.getPrecisionDigitCount("11,111,111,011.110",Locale.US); -> 13

    /**
     * Returns the number of precision digits in an arbitrarily formatted
     * string: the digits left after removing the sign, the separators, any
     * exponent, and leading and trailing zeros.  For example, "0.001230000"
     * returns 3.
     *
     * @param number  The string to count the signficant digits for.
     * @param specifiedLocale The Locale governing the format of number
     *
     * @return The number of precision digits.
     */

    public static int getPrecisionDigitCount(final String number, Locale specifiedLocale)
    {
        // Example in Locale.US: "-1,230.0450e5" drops the exponent to give "-1,230.0450". Removing
        // separators gives "12300450", and trimming outer zeros leaves "1230045", so the count is
        // 7. Inner zeros count.
        String inputNumber = number.toLowerCase(specifiedLocale);
        int eLocation = inputNumber.indexOf("e");
        if (eLocation != -1) inputNumber = inputNumber.substring(0,eLocation);
        DecimalFormat tempFormat = (DecimalFormat)DecimalFormat.getInstance(specifiedLocale);
        DecimalFormatSymbols tempSymbols = tempFormat.getDecimalFormatSymbols();
        /* Remove the minus, thousands, and decimal separator characters from the source
          * and then remove leading and trailing zeros.  The remaining number of digits
          * is the precision.
          */
        char[] charactersToRemove = {tempSymbols.getMinusSign(),
                                     tempSymbols.getGroupingSeparator(),
                                     tempSymbols.getDecimalSeparator()};

        StringBuffer tempBuf = deleteCharacters(inputNumber, charactersToRemove);

        // remove leading zeroes
        while (tempBuf.length() > 0 && tempBuf.charAt(0) == tempSymbols.getZeroDigit()){
            tempBuf.deleteCharAt(0);
        }
        // remove trailing zeroes
        while (tempBuf.length() > 0 && tempBuf.charAt(tempBuf.length()-1) ==
                tempSymbols.getZeroDigit()){
            tempBuf.deleteCharAt(tempBuf.length()-1);
        }
        return tempBuf.length();
    }  // end getPrecisionDigitCount

    /**
     * Returns a new buffer holding the characters of sourceString that appear nowhere in
     * charactersToDelete, in their original order.
     */
    private static StringBuffer deleteCharacters(String sourceString, char[] charactersToDelete) {
            StringBuffer returnSB = new StringBuffer(sourceString.length());

            int sourceLength = sourceString.length();
            for (int i=0; i<sourceLength; i++){
                boolean keepChar = true;
                char currentChar = sourceString.charAt(i);
                for (int j=0; j<charactersToDelete.length; j++){
                    if (currentChar == charactersToDelete[j]){
                        keepChar  = false;
                        break;
                    }
                }
                if (keepChar) returnSB.append(currentChar);
            }
            return returnSB;
    }


    /* Parse a double/float to determine the number of displayed digits
     * to the right of the decimal place, reduced by any exponent and
     * never less than 0.
     * **************/
    public static int getDecimalDigitCount(final String number, Locale specifiedLocale)
    {
        String lowerCaseString = number.toLowerCase();
        DecimalFormat tempFormat = (DecimalFormat)DecimalFormat.getInstance(specifiedLocale);
        DecimalFormatSymbols tempSymbols = tempFormat.getDecimalFormatSymbols();
        int eLocation = -1;
        int decimalExponent = 0;
        if ((eLocation = lowerCaseString.indexOf("e")) != -1){
            // modify number so that it has no e, and then adjust decimal place returned..
            decimalExponent = Integer.parseInt(lowerCaseString.substring(eLocation+1));
            lowerCaseString = lowerCaseString.substring(0,eLocation);
        }

        char[] charactersToRemove = {tempSymbols.getMinusSign(),
                                     tempSymbols.getGroupingSeparator(),
                                     };

        StringBuffer tempBuf = deleteCharacters(lowerCaseString, charactersToRemove);
        String numberWithoutMinusAndGroupingSeparator = tempBuf.toString();
        int decimalPlaceIndex = numberWithoutMinusAndGroupingSeparator.indexOf(tempSymbols.getDecimalSeparator());
        int decimalDigitCount = 0;
        // Digits after the separator minus the exponent. Example: "12.345e1" gives 3 - 1 = 2,
        // "1.5e-2" gives 1 + 2 = 3, and "1.5e3" gives -2, which is clamped to 0.
        if (decimalPlaceIndex != -1) decimalDigitCount = numberWithoutMinusAndGroupingSeparator.length() - decimalPlaceIndex - 1;
        int returnValue = decimalDigitCount - decimalExponent;
        
        // never return a negative count
        if (returnValue < 0) { 
            returnValue = 0;
        }
        return returnValue;
    }

} //com.ralnoro.util.NumberUtil
