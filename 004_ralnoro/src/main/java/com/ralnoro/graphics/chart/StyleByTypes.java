/*
 * Defines the five styleBy choices, CHART, SUBGROUP, CATEGORY, GROUP and SERIES, as a hand-built
 * enumeration with int values 0 to 4. The constants sit in a singly linked list headed by first.
 * Lookups by index, value or name delegate to the base class with that head, and streams hold only
 * the int value.
 */
package com.ralnoro.graphics.chart;

/**
* Represents the styleBy type.
*/
public final class StyleByTypes extends com.ralnoro.util.Enum implements com.ralnoro.util.Countable {
	
	private static StyleByTypes[] enums;
	private static StyleByTypes first;      // pointer to first object in linked list of objects
	public static final int count = 5;

	public int count()
	{
		return count;
	}

	public StyleByTypes getNext() {
		    
		return (StyleByTypes)next;
	}
		
	public com.ralnoro.util.Enum getNextEnum() {
		
		return next;
	}
	
	public int getIndex()
	{
	    return getIndex(this,first);
	}
   
 	public static StyleByTypes get(int index)
	{
	    return (StyleByTypes)get(index,first);
	}
	
	public static StyleByTypes getEnum(int value)
	{
	    return (StyleByTypes)getEnum(value,first);
	}
	
	public static StyleByTypes get(String name)
	{
	    return (StyleByTypes)get(name,first);
	}
	
	public void write( java.io.ObjectOutputStream os )
		throws java.io.IOException
	{
		os.writeInt(getValue());
	}
		
	public static StyleByTypes read( java.io.ObjectInputStream is ) 
		throws java.io.IOException
	{
		int value = is.readInt();
		// If getEnum finds no constant for the stored value and yields null, read throws an
		// IOException instead of passing null on to its caller.
		StyleByTypes enumeration = getEnum( value );
		if( enumeration == null )
			throw new java.io.IOException();
		return enumeration;
	}
	
	public static StyleByTypes getFirst()
	{
	    return first;
	}
	
	public static StyleByTypes[] getEnums()
	{
		StyleByTypes p []= new StyleByTypes[count];
		StyleByTypes e=getFirst();
		int i=0;
		while(e!=null)
		{
			p[i++]=e;
			e=e.getNext();
		}
		return p;
	}
	    
	private StyleByTypes(String name, int value)
	{
		super(name, value);
		next=first;
		first=this;
	}
	
	static
	{
		enums = new StyleByTypes[5];
		first = null;
		// Listed from SERIES down to CHART, so prepending in the constructor leaves CHART(0) at
		// the head and SERIES(4) at the tail.
		SERIES = new StyleByTypes("SERIES", 4);
		GROUP = new StyleByTypes("GROUP", 3);
		CATEGORY = new StyleByTypes("CATEGORY", 2);
		SUBGROUP = new StyleByTypes("SUBGROUP", 1);
		CHART = new StyleByTypes("CHART", 0);
	}
	    
	public static final StyleByTypes SERIES; 
	public static final StyleByTypes GROUP; 
	public static final StyleByTypes CATEGORY; 
	public static final StyleByTypes SUBGROUP; 
	public static final StyleByTypes CHART; 
	 
}
