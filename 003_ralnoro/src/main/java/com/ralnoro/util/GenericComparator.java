package com.ralnoro.util;

import com.ralnoro.MissingValues;
import com.ralnoro.lang.ByteDataInterface;
import com.ralnoro.lang.CharacterDataInterface;
import com.ralnoro.lang.DoubleDataInterface;
import com.ralnoro.lang.FloatDataInterface;
import com.ralnoro.lang.IntegerDataInterface;
import com.ralnoro.lang.LongDataInterface;
import com.ralnoro.lang.ShortDataInterface;
import com.ralnoro.lang.StringDataInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

/**
 * General-purpose comparator for mixed values: missing values,
 * strings, numbers, mutually comparable objects and wrapped
 * data values such as dates and calendars.
 */
public class GenericComparator 
	implements Comparator, Serializable, java.util.Comparator
{
	static final long serialVersionUID = -6209322708319709038L;
	/* 
	 * Shared instance.
	 */
	public static final GenericComparator defaultInstance = new GenericComparator();
	/**
	 * Compares two values and returns -1, 0 or 1;
	 * returns Integer.MAX_VALUE if the values cannot
	 * be compared.
	 */
	public int compare(Object arg0, Object arg1){

		if(arg0 == arg1) return 0;
		if(arg0 == null) return -1;
		if(arg1 == null) return 1;
		
		if((arg0 instanceof MissingValues)
		   && (arg1 instanceof MissingValues))
		{
			int i1 = ((MissingValues) arg0).getIndex();
			int i2 = ((MissingValues) arg1).getIndex();
			return (i1 < i2)? -1 : (i1 > i2)? 1 : 0;
		}
		if(arg0 instanceof MissingValues)return -1;
		if(arg1 instanceof MissingValues)return 1;
		if((arg0 instanceof java.lang.String) 
		   && (arg1 instanceof java.lang.Number)) return -1;
		if((arg0 instanceof java.lang.Number) 
		   && (arg1 instanceof java.lang.String)) return 1;
		if((arg0 instanceof java.lang.String) 
		   && (arg1 instanceof java.lang.String))
		{
			return BaseStringComparator.defaultInstance.compare(arg0, arg1);
		}
				
		if((arg0 instanceof java.lang.Number) 
		   && (arg1 instanceof java.lang.Number))
		{	
			
			if(isInteger(arg0) && isInteger(arg1)){
				return compareIntegers((Number) arg0,(Number) arg1);	
			}else{
				return compareFloat((Number) arg0,(Number) arg1);
			}
		}
		
		// Use Comparable directly only when the second value
		// is of the first value's class (or a subclass).
			if((arg0 instanceof java.lang.Comparable) 
		   && (arg1 instanceof java.lang.Comparable) 
		   && arg0.getClass().isAssignableFrom(arg1.getClass())){
			
			int compare = ((java.lang.Comparable) arg0).compareTo(arg1);
			// converting the return of Comparable.compareTo to 
			// the space defined for compare by this interface. 
			if(compare == 0)
			{
				return 0;
			}
			else if(compare < 0)
			{
				return -1;
			}
			else
			{	
				return 1;
			}
		}
		Object c1 = makeComparable(arg0);
		Object c2 = makeComparable(arg1);
		if( (c1 !=(null)) && (c2 != null)){
			return compare(c1, c2);
		}
		return Integer.MAX_VALUE;
	}
	
	/**
	 * Un-wraps instances of:
	 * <UL> 
	 * <LI> com.ralnoro.lang.StringDataInterface </LI>
	 * <LI> com.ralnoro.lang.DoubleDataInterface </LI>
	 * <LI> com.ralnoro.lang.FloatDataInterface </LI>
	 * <LI> com.ralnoro.lang.LongDataInterface </LI>
	 * <LI> com.ralnoro.lang.IntegerDataInterface </LI>
	 * <LI> com.ralnoro.lang.ShortDataInterface </LI>
	 * <LI> com.ralnoro.lang.CharacterDataInterface </LI>
	 * <LI> com.ralnoro.lang.ByteDataInterface </LI>
	 * <LI> java.util.Date </LI>
	 * <LI> java.util.Calendar </LI>
	 * </UL> returning the underlying 
	 * comparable value, otherwise 
	 * returns null.
	 */
	protected static Object makeComparable(Object arg){
		
		if(arg instanceof StringDataInterface ){
			
			return ((StringDataInterface) arg).getText();
		}
		
		if(arg instanceof DoubleDataInterface ){
			
			final double d = 
				((DoubleDataInterface) arg).getDoubleData();
				
			return new java.lang.Double(d);
		}
		if(arg instanceof FloatDataInterface ){
			
			final float f = 
				((FloatDataInterface) arg).getFloatData();
				
			return new java.lang.Float(f);
		}
		
		if(arg instanceof LongDataInterface ){
			
			final long l = 
				((LongDataInterface) arg).getLongData();
				
			return new java.lang.Long(l);
		}
		
		if(arg instanceof IntegerDataInterface ){
			
			final int i = 
				((IntegerDataInterface) arg).getIntegerData();
				
			return new java.lang.Integer(i);
		}
		
		if(arg instanceof ShortDataInterface ){
			
			final short s = 
				((ShortDataInterface) arg).getShortData();
				
			return new java.lang.Short(s);
		}
		
		if(arg instanceof CharacterDataInterface ){
			
			final char c = 
				((CharacterDataInterface) arg).getCharacterData();
				
			return new java.lang.Character(c);
		}
		
		if(arg instanceof ByteDataInterface ){
			
			final byte b = 
				((ByteDataInterface) arg).getByteData();
				
			return new java.lang.Byte(b);
		}
		
		if(arg instanceof Date){
			final long time = ((Date) arg).getTime();
			
			return new java.lang.Long(time);
		}
		if(arg instanceof Calendar){
			final long time = ((Calendar) arg).getTime().getTime();
			
			return new java.lang.Long(time);
		}
		
		return null;
	}
	
	/**
	 * Returns <CODE>true</CODE> if, and only if, 
	 * the given argument is an object that is an 
	 * instance of a class that wholly contains 
	 * the integers; false otherwise. Equivalent to
	 *  <CODE>(o instanceof Number) 
	 *  	&& !(o instanceof Float) 
	 * 		&& !(o instanceof Double) 
	 * 		&& !(o instanceof BigDecimal)</CODE>
	 * 
	 * @see java.lang.Integer
	 * @see java.lang.Long 
	 * @see java.lang.Short 
	 * @see java.lang.Byte 
	 * @see java.math.BigInteger 
	 */
	public static boolean isInteger(Object o){
		return (o instanceof Number) 
			&& !(o instanceof Float) 
			&& !(o instanceof Double) 
			&& !(o instanceof BigDecimal);
	}
	
	/**
	 * Compares two arbitrary <CODE>Number</CODE>
	 * instances that represent integers and 
	 * returns -1 if (arg0 < arg1), 0 if (arg0 == arg1), 
	 * and 1 if (arg0 > arg1). Note: no tests in place to
	 * verify that <CODE>arg0</CODE> and <CODE>arg1</CODE>
	 * actually are Number values that represent integers.
	 */
	public static int compareIntegers(Number arg0, Number arg1){
		
		final long a0 = arg0.longValue();
		final long a1 = arg1.longValue();
		
		return (a0 < a1)? -1 : (a0 > a1)? 1 : 0;
	}
	
	/**
	 * Compares two arbitrary <CODE>Number</CODE>
	 * instances and returns -1 if (arg0 < arg1), 
	 * 0 if (arg0 == arg1), and 1 if (arg0 > arg1). 
	 * Note: no tests in place to verify that 
	 * <CODE>arg0</CODE> and <CODE>arg1</CODE> 
	 * actually are Number values.
	 */
	public static int compareFloat(Number arg0, Number arg1){
		
		final double a0 = arg0.doubleValue();
		final double a1 = arg1.doubleValue();
		
		return (a0 < a1)? -1 : (a0 > a1)? 1 : 0;
	}
}
