/*
 * Formats doubles as fixed-width hexadecimal, octal or binary digit strings, and reads such
 * strings back as doubles. The first letter of the base format name from info picks the radix in
 * both directions, and the field width decides truncation, zero padding and how many characters
 * are parsed. The static getDefinedFormats registers the BINARYw, HEXw and OCTALw entries, each
 * naming this class.
 */
package com.ralnoro.text;

import java.util.Vector;

class Conversion extends SASNumericFormat {

    public Conversion() {
    }

    public StringBuffer format(double value) {
        // The buffer is an instance field reused on every call, so this clears the previous
        // result; a caller must copy the returned buffer before formatting again.
        result.setLength(0);

        int width = info.getWidth();

        switch (info.getBaseFormat().charAt(0)) {
        default:
            // widths of 16 or more show the raw bits of the double
            if (width >= 16) {
                fitToWidth(Long.toHexString(Double.doubleToLongBits(value)).toUpperCase(), width, result);
            } else
                fitToWidth(Long.toHexString((long)value).toUpperCase(), width, result);
            break;
        case 'O':
            fitToWidth(Long.toOctalString((long)value), width, result);
            break;
        case 'B':
            fitToWidth(Long.toBinaryString((long)value), width, result);
            break;
        }

        return result;
    }

    public double informat(String value) {
        double result = 0.0;
        int width = info.getWidth();

        // Any base letter other than H, O or B leaves the result at 0.0.
        switch (info.getBaseFormat().charAt(0)) {
        case 'H':
            result = hexToDouble(value, width);
            break;
        case 'O':
            result = octalToDouble(value, width);
            break;
        case 'B':
            result = binaryToDouble(value, width);
            break;
        }

        return result;
    }

    private void fitToWidth(String string, int width, StringBuffer buffer) {
        // A string that is too long keeps only its rightmost width digits. A shorter one gets
        // leading zeros until the buffer reaches width, so hex 1F at width 4 becomes 001F. The
        // count uses the buffer's length, so it relies on format having cleared the buffer first.
        if (width - string.length() < 0) {
            buffer.append(string.substring(string.length() - width));
        } else {
            buffer.append(string);
            for (int i = buffer.length(); i < width; i++) {
                buffer.insert(0, '0');
            }
        }
    }

    protected double hexToDouble(String value, int width) {
        double result;

        long lValue = stringToLong(value, width, 16);
        // At width 16 or more the digits are read as the raw bit pattern of the double, mirroring
        // format. Narrower widths are read as plain integers.
        result = width >= 16 ? Double.longBitsToDouble(lValue) : (double)lValue;

        return result;
    }


    protected double binaryToDouble(String value, int width) {
        double result = stringToLong(value, width, 2);

        // Implied decimals: with a d value of 1, binary 101 reads as 5 and becomes 0.5.
        if (info.isDecimalWidthSupported()) {
            int dValue = info.getDValue();
            if (dValue != 0)
                result /= Math.pow(10, dValue);
        }

        return result;
    }

    protected double octalToDouble(String value, int width) {
        double result = stringToLong(value, width, 8);

        if (info.isDecimalWidthSupported()) {
            int dValue = info.getDValue();
            if (dValue != 0)
                result /= Math.pow(10, dValue);
        }

        return result;
    }

    protected long stringToLong(String value, int width, int radix) {
        long result = 0;

        int length = value.length();
        // Only the first width characters are read, right to left, so the last of them is the
        // units place.
        if (length > width)
            length = width;

        int index = length - 1;
        long place = 1;
        for (int power = 0; power < width && index >= 0; power++, index--) {
            int digit = Character.digit(value.charAt(index), radix);
            // A character that is not a digit in this radix adds nothing but still advances the
            // place, so it acts as a zero; 1A in radix 16 gives 10 + 1*16 = 26.
            if (digit != -1)
                result += digit * place;
            place *= radix;
        }

        return result;
    }

    static Object [] getDefinedFormats() {
        // The array is built once and cached in the static field, and the class name is also
        // resolved only once through loadClass.
        if (conversionFormats == null) {
            SASFormatEntry entry;
            Vector formatCollection = new Vector(20, 5);
            String clname = (conversionClass == null
                    ? (conversionClass = loadClass("com.ralnoro.text.Conversion"))
                    : conversionClass).getName();

            // entry for BINARY format
            entry = new SingleEntry("BINARYw", clname);
            entry.addPattern(8, 64, null, true);
            entry.addPattern(1, 7, null);
            formatCollection.addElement(entry);

            // entry for HEX format
            entry = new SingleEntry("HEXw", clname);
            entry.addPattern(8, 16, null, true);
            entry.addPattern(1, 7, null);
            formatCollection.addElement(entry);

            // entry for OCTAL format
            entry = new SingleEntry("OCTALw", clname);
            entry.addPattern(3, 24, null, true);
            entry.addPattern(1, 2, null);
            formatCollection.addElement(entry);

            conversionFormats = new Object[formatCollection.size()];
            formatCollection.copyInto(conversionFormats);
        }
        return conversionFormats;
    }

    /* Loads a class by name, reporting a missing class as NoClassDefFoundError.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    StringBuffer result = new StringBuffer(32);

    private static Object [] conversionFormats;
    static Class conversionClass;
}
