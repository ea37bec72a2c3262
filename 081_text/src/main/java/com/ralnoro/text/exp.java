/*
 * Formats a double in scientific notation. The magnitude is scaled by powers of ten to a mantissa
 * in [1,10), and the field width decides how many fraction digits fit. The mantissa is rounded and
 * re-normalized, then a signed exponent is appended. The result and pattern buffers are reused, so
 * each format call overwrites the buffer returned by the previous call.
 */
package com.ralnoro.text;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

class exp extends SASNumericFormat {
    /**
     * The exponent always shows its sign and at least two digits, e.g. 5 gives "+05" and -12 gives
     * "-12".
     */
    private DecimalFormat expdf = new DecimalFormat("+00;-00");
    private DecimalFormat df = new DecimalFormat();

    private StringBuffer result;
    private StringBuffer pattern;

    private static Object[] expFormats;

    public exp() {
        this.expdf.setDecimalSeparatorAlwaysShown(false);
        this.df.setDecimalSeparatorAlwaysShown(false);
        this.result = new StringBuffer();
        this.pattern = new StringBuffer();
    }

    protected void init() {
        super.init();
        this.df.setDecimalFormatSymbols(new DecimalFormatSymbols(this.locale));
    }

    public StringBuffer format(double value) {
        int e = 0;
        double nValue;

        this.result.setLength(0);
        nValue = Math.abs(value);

        if (nValue >= 10.0) {
            // The infinity check ends the loop, since an infinite value never drops below 10.
            while (nValue >= 10.0 && !Double.isInfinite(nValue)) {
                nValue /= 10.0;
                e++;
            }
        } else if (0.0 < nValue && nValue < 1.0) {
            // Zero skips both loops and keeps exponent 0.
            while (nValue < 1.0) {
                nValue *= 10.0;
                e--;
            }
        }

        int width = this.info.getWidth();
        // For width 10, a positive value gives width 9 and diff 5, while a negative value keeps
        // width 10 and the minus sign takes diff from 6 to 5, so both use pattern "0.000".
        if (value >= 0.0 && width != 7) {
            width--;
        }
        int diff = width - 4;

        if (value < 0.0) {
            this.result.append('-');
            diff--;
        }
        // The pattern "0.0" plus diff-3 extra zeros gives diff-2 fraction digits, which matches
        // the rounding precision.
        if (diff > 2) {
            this.pattern.setLength(0);
            this.pattern.append("0.0");
            for (int i = 3; i < diff; i++) {
                this.pattern.append('0');
            }
            nValue = this.round(nValue, diff - 2);
            this.df.applyPattern(this.pattern.toString());
        } else {
            nValue = this.round(nValue, 0);
            this.df.applyPattern("#");
        }

        // rounding may have carried the mantissa up to 10
        while (nValue >= 10.0) {
            // For example, 9.96 rounded to one digit becomes 10.0, which turns into 1.0 with e
            // raised by one.
            nValue /= 10.0;
            e++;
        }

        this.result.append(this.df.format(new Double(nValue)));

        this.result.append(new StringBuffer()
                .append("E")
                .append(this.expdf.format(e)).toString());

        insertLeadingBlanks(this.result);
        return this.result;
    }

    public double informat(String value) {
        // Parsing is not supported and returns -1 for any input.
        return -1.0D;
    }

    static Object[] getDefinedFormats() {
        if (expFormats == null) {

            SASFormatEntry entry = new SingleEntry("Ew",
                    (expClz == null ? (expClz = classForName("com.ralnoro.text.exp"))
                            : expClz).getName());
            entry.addPattern(12, 32, null, true);
            entry.addPattern(7, 11, null);
            expFormats = new Object[1];
            expFormats[0] = entry;
        }
        return expFormats;
    }

    static Class expClz;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException CNFE) {
            throw new NoClassDefFoundError(CNFE.getMessage());
        }
    }

}
