/*
 * Formats a double in scientific notation sized to the format width. It scales a nonzero magnitude
 * to a mantissa of at least 1 and below 10 while counting the exponent, works out from the width
 * how many mantissa digits fit, rounds, then appends a signed exponent and pads with leading
 * blanks. The result and pattern buffers are shared fields, so each call overwrites the buffer an
 * earlier call returned.
 */
package com.ralnoro.text;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

class exp extends SASNumericFormat {

    /**
     * The exponent always carries a sign and at least two digits, e.g. 5 gives "+05" and -3 gives
     * "-03".
     */
    private DecimalFormat expdf = new DecimalFormat("+00;-00");
    private DecimalFormat df = new DecimalFormat();
    private StringBuffer result;
    private StringBuffer pattern;

    public exp(){
        expdf.setDecimalSeparatorAlwaysShown(false);
        df.setDecimalSeparatorAlwaysShown(false);
        result = new StringBuffer();
        pattern = new StringBuffer();
    }

    protected void init(){
        super.init();
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
    }

    public StringBuffer format(double value){
        int exp = 0;
        result.setLength(0);
        double fraction = Math.abs(value);
        if(fraction >= 10.0){
            // Scaling a BigDecimal built from the decimal string by an exact 0.1 keeps the digits
            // free of binary drift across the repeated steps.
            BigDecimal f = new BigDecimal("" + fraction);
            BigDecimal f10 = new BigDecimal(".1");
            while(f.doubleValue() >= 10.0){
                f = f.multiply(f10);
                exp++;
            }
            fraction = f.doubleValue();
        }else if(0.0 < fraction && fraction < 1.0){
            while(fraction < 1.0){
                fraction *= 10.0;
                exp--;
            }
        }

        // Space left for the mantissa: width 12 with a positive value gives 12-1-4 = 7, so the
        // pattern is "0.00000" and rounding keeps 5 decimals; width 7 skips the decrement, giving
        // 3, "0.0" and 1 decimal.
        int pdecnt = info.getWidth();
        if(value >= 0.0 && pdecnt != 7)
            pdecnt--;
        pdecnt -= 4;

        if(value < 0.0){
            result.append('-');
            pdecnt--;
        }

        // With two or fewer positions there is no room for decimals, so the mantissa is rounded to
        // an integer.
        if(pdecnt <= 2){
            fraction = round(fraction, 0);
            df.applyPattern("#");
        }else{
            pattern.setLength(0);
            pattern.append("0.0");

            for(int i = 3; i < pdecnt; i++)
                pattern.append('0');

            fraction = round(fraction, pdecnt - 2);
            df.applyPattern(pattern.toString());
        }
        // Rounding can carry the mantissa up to 10, e.g. 9.9999 to 10.0, so it is normalized
        // again.
        while(fraction >= 10.0){
            fraction /= 10.0;
            exp++;
        }

        result.append(df.format(new Double(fraction)));
        result.append("E" + expdf.format(exp));
        insertLeadingBlanks(result);
        return result;
    }

    public double informat(String value){
        return -1D;
    }

    static Object[] getDefinedFormats(){
        // The single "Ew" entry is built on the first call and then reused.
        if(expFormats == null){
            if(expClass == null){
                expClass = classForName("com.ralnoro.text.exp");
            }
            SASFormatEntry sasformatentry = new SingleEntry("Ew", expClass.getName());
            sasformatentry.addPattern(12, 32, null, true);
            sasformatentry.addPattern(7, 11, null);
            expFormats = new Object[1];
            expFormats[0] = sasformatentry;
        
        }
        return expFormats;
    }
    private static Object[] expFormats;
    static Class expClass;
    
    /**
     * Loads the named class, turning a missing class into a NoClassDefFoundError.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
