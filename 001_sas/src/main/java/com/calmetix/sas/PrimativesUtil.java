package com.calmetix.sas;

import java.text.DateFormat;
import java.util.Date;

public final class PrimativesUtil
{
    private PrimativesUtil() {}

    /**
     * Each toArray returns null for a null array, but a null element throws NullPointerException
     * when it is unboxed.
     */
    public static int [] toArray(Integer[] array)
    {
        if(array == null) return null;
        
        int [] value = new int[array.length];
        
        for(int i=0; i<value.length; i++)
        {
            value[i] = array[i].intValue();
        }
        
        return value;
    }

    public static short [] toArray(Short[] array)
    {
        if(array == null) return null;
        
        short [] value = new short[array.length];
        
        for(int i=0; i<value.length; i++)
        {
            value[i] = array[i].shortValue();
        }
        
        return value;
    }

    public static byte [] toArray(Byte[] array)
    {
        if(array == null) return null;
        
        byte [] value = new byte[array.length];
        
        for(int i=0; i<value.length; i++)
        {
            value[i] = array[i].byteValue();
        }
        
        return value;
    }

    /**
     * Narrowing goes through the double: "3.9" gives 3, and unparsable or null text gives NaN,
     * which intValue turns into 0.
     */
    public static Integer toInteger(String value) 
    {
        return toDouble(value).intValue();
    }
    
    public static Short toShort(String value) 
    {
        return toDouble(value).shortValue();
    }
    
    /**
     * Byte narrowing wraps around: "300" parses to 300.0 and byteValue gives 44.
     */
    public static Byte toByte(String value) 
    {
        return toDouble(value).byteValue();
    }
    
    public static Double toDouble(String value) 
    {
        double d = Double.NaN;
        
        try {
            if(value == null) {
                d = Double.NaN;
            }
            else {
                // The text is parsed as a double.
                d = Double.parseDouble(value.trim());
            }
        }
        catch(Exception e) {
            // Any parse failure, such as "abc" or an empty string, yields NaN instead of an
            // exception.
            d = Double.NaN;
        }
        
        return new Double(d);
    }

    /**
     * An Integer argument is returned unchanged; null becomes NaN and so 0, and other Number types
     * are truncated by intValue.
     */
    public static Integer toInteger(Number value) 
    {
        
        if(value instanceof Integer) {
            return (Integer)value;
        }
        
        value = (value == null) ? Double.NaN: value;
        return new Integer(value.intValue());
    }
    
    public static Short toShort(Number value) 
    {
        
        if(value instanceof Short) {
            return (Short)value;
        }
        
        value = (value == null) ? Double.NaN: value;
        return new Short(value.shortValue());
    }
    
    public static Byte toByte(Number value) 
    {
        
        if(value instanceof Byte) {
            return (Byte)value;
        }
        
        value = (value == null) ? Double.NaN: value;
        return new Byte(value.byteValue());
    }
    
    public static Double toDouble(Number value) 
    {
        
        if(value instanceof Double) {
            return (Double)value;
        }
        
        value = (value == null) ? Double.NaN: value;
        return new Double(value.doubleValue());
    }

    
    /**
     * DateFormat.getDateInstance uses the default locale's date style, so the accepted text
     * depends on the JVM locale. A null value is parsed as an empty string, which fails and drops
     * into the numeric path.
     */
    public static Date toDate(String value)
    {
        DateFormat format = DateFormat.getDateInstance();
        Date d = null;
        
        try {
            value = (value != null) ? value.trim() : "";
            d = format.parse(value);
        }
        catch(Exception e) {
            // Only text that reads as a number reaches the DateUtility conversion; other
            // unparsable text leaves the result null.
            Double dbl = toDouble(value);
            if(!dbl.isNaN())
            {
                long datetime = DateUtility.fromSasDatetime(dbl.doubleValue());
                datetime = DateUtility.convertJavaGMTDateToLocalDate(datetime);
                d = new Date(datetime);
            }
        }
        
        return d;
    }
    
}
