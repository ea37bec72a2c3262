/*
 * Defines three sort constants, NONE, ASCENDING and DESCENDING, as a hand-built enumeration held
 * in a singly linked list headed by first. Lookups by index, value or name pass that head to the
 * base class, and streams carry each constant only as its int value.
 */
package com.ralnoro.graphics.chart;

/**
* Represents the sort argument.
*/
public final class SortTypes extends com.ralnoro.util.Enum implements com.ralnoro.util.Countable {
	
	private static SortTypes[] enums;
	private static SortTypes first;      // pointer to first object in linked list of objects
	public static final int count = 3;

	public int count()
	{
		return count;
	}

	public SortTypes getNext() {
		    
		return (SortTypes)next;
	}
		
	public com.ralnoro.util.Enum getNextEnum() {
		
		return next;
	}
	
	public int getIndex()
	{
	    return getIndex(this,first);
	}
   
 	public static SortTypes get(int index)
	{
	    return (SortTypes)get(index,first);
	}
	
	public static SortTypes getEnum(int value)
	{
	    return (SortTypes)getEnum(value,first);
	}
	
	public static SortTypes get(String name)
	{
	    return (SortTypes)get(name,first);
	}
	
	public void write( java.io.ObjectOutputStream os )
		throws java.io.IOException
	{
		os.writeInt(getValue());
	}
		
	public static SortTypes read( java.io.ObjectInputStream is ) 
		throws java.io.IOException
	{
		int value = is.readInt();
		SortTypes enumeration = getEnum( value );
		// A stored int with no matching constant, for example 5, ends the read with an IOException
		// instead of returning null.
		if( enumeration == null )
			throw new java.io.IOException();
		return enumeration;
	}
	
	public static SortTypes getFirst()
	{
	    return first;
	}
	
	public static SortTypes[] getEnums()
	{
		SortTypes p []= new SortTypes[count];
		SortTypes e=getFirst();
		int i=0;
		while(e!=null)
		{
			p[i++]=e;
			e=e.getNext();
		}
		return p;
	}
	    
	private SortTypes(String name, int value)
	{
		super(name, value);
		// Each new constant is pushed onto the head, so creating DESCENDING, then ASCENDING, then
		// NONE leaves the list as NONE(0), ASCENDING(1), DESCENDING(2).
		next=first;
		first=this;
	}
	
	static
	{
		enums = new SortTypes[3];
		first = null;
		DESCENDING = new SortTypes("DESCENDING", 2);
		ASCENDING = new SortTypes("ASCENDING", 1);
		NONE = new SortTypes("NONE", 0);
	}
	    
	public static final SortTypes ASCENDING; 
	public static final SortTypes DESCENDING;  
	public static final SortTypes NONE;  
	 
}
