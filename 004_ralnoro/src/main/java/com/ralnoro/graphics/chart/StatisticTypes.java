/*
 * Defines eleven statistic constants as a hand-built enumeration, each pairing a name with an int
 * value from 0 to 10. The constants form a singly linked list headed by first, built in the static
 * block. Instance and static lookups hand that head to the base class, and getEnums copies the
 * list into an array. Serialization writes only the int value, and read maps it back to the shared
 * constant.
 */
package com.ralnoro.graphics.chart;

/**
* Represents the statistic type.
*/
public final class StatisticTypes extends com.ralnoro.util.Enum implements com.ralnoro.util.Countable {
	
	private static StatisticTypes[] enums;
	private static StatisticTypes first;      // pointer to first object in linked list of objects
	public static final int count = 11;

	public int count()
	{
		return count;
	}

	public StatisticTypes getNext() {
		    
		return (StatisticTypes)next;
	}
		
	public com.ralnoro.util.Enum getNextEnum() {
		
		return next;
	}
	
	public int getIndex()
	{
	    return getIndex(this,first);
	}
   
 	public static StatisticTypes get(int index)
	{
	    return (StatisticTypes)get(index,first);
	}
	
	public static StatisticTypes getEnum(int value)
	{
	    return (StatisticTypes)getEnum(value,first);
	}
	
	public static StatisticTypes get(String name)
	{
	    return (StatisticTypes)get(name,first);
	}
	
	public void write( java.io.ObjectOutputStream os )
		throws java.io.IOException
	{
		os.writeInt(getValue());
	}
		
	public static StatisticTypes read( java.io.ObjectInputStream is ) 
		throws java.io.IOException
	{
		int value = is.readInt();
		StatisticTypes enumeration = getEnum( value );
		if( enumeration == null )
			throw new java.io.IOException();
		return enumeration;
	}
	
	public static StatisticTypes getFirst()
	{
	    return first;
	}
	
	public static StatisticTypes[] getEnums()
	{
		// The array is sized by count rather than by walking the list, so count must equal the
		// number of constants created in the static block: one more constant would overflow the
		// array, and one fewer would leave a null at the end.
		StatisticTypes p []= new StatisticTypes[count];
		StatisticTypes e=getFirst();
		int i=0;
		while(e!=null)
		{
			p[i++]=e;
			e=e.getNext();
		}
		return p;
	}
	    
	private StatisticTypes(String name, int value)
	{
		super(name, value);
		next=first;
		first=this;
	}
	
	static
	{
		enums = new StatisticTypes[11];
		first = null;
		// Created from highest value to lowest because the constructor prepends. The list, and so
		// getEnums, then runs NONE(0) through CUMULATIVE_PERCENTAGE_SUM(10), which puts each
		// constant at the array index equal to its value.
		CUMULATIVE_PERCENTAGE_SUM = new StatisticTypes("CUMULATIVE_PERCENTAGE_SUM", 10);
		CUMULATIVE_SUM = new StatisticTypes("CUMULATIVE_SUM", 9);
		PERCENTAGE_SUM = new StatisticTypes("PERCENTAGE_SUM", 8);
		SUM = new StatisticTypes("SUM", 7);
		CUMULATIVE_PERCENTAGE_FREQ = new StatisticTypes("CUMULATIVE_PERCENTAGE_FREQ", 6);
		CUMULATIVE_FREQ = new StatisticTypes("CUMULATIVE_FREQ", 5);
		PERCENTAGE_FREQ = new StatisticTypes("PERCENTAGE_FREQ", 4);
		FREQ = new StatisticTypes("FREQ", 3);
		MEAN = new StatisticTypes("MEAN", 2);
		AUTOMATIC = new StatisticTypes("AUTOMATIC", 1);
		NONE = new StatisticTypes("NONE", 0);
	}
	    
	public static final StatisticTypes CUMULATIVE_PERCENTAGE_SUM; 
	public static final StatisticTypes CUMULATIVE_SUM; 
	public static final StatisticTypes PERCENTAGE_SUM; 
	public static final StatisticTypes SUM; 
	public static final StatisticTypes CUMULATIVE_PERCENTAGE_FREQ; 
	public static final StatisticTypes CUMULATIVE_FREQ; 
	public static final StatisticTypes PERCENTAGE_FREQ; 
	public static final StatisticTypes FREQ; 
	public static final StatisticTypes MEAN; 
	public static final StatisticTypes AUTOMATIC; 
	public static final StatisticTypes NONE; 
	 
}
