/*
 * A fixed set of date and time unit constants, each with a name and an ordinal that orders them.
 * Each constant is registered by name so that valueOf can return the shared instance.
 */
package com.ralnoro.util;

import java.io.Serializable;
import java.util.HashMap;

public final class DateTypes implements Comparable, Serializable {
	
	/**
	 * Declared before the constants because static fields initialize in text order, and each
	 * constructor registers itself here.
	 */
	private static HashMap nameLookup = new HashMap(8);

	
	public static final DateTypes DATE	= new DateTypes("DATE" ,0);
	public static final DateTypes TIME	= new DateTypes("TIME" ,1);
	public static final DateTypes TIMESTAMP= new DateTypes("TIMESTAMP",2);
	
	public static final DateTypes WEEK		= new DateTypes("WEEK",3);
	public static final DateTypes WEEKDAY	= new DateTypes("WEEKDAY",4);
	public static final DateTypes MONTH	= new DateTypes("MONTH",5);
	public static final DateTypes QUARTER	= new DateTypes("QUARTER",6);
	public static final DateTypes YEAR	= new DateTypes("YEAR",7);
	public static final DateTypes HOUR	= new DateTypes("HOUR",8);
	public static final DateTypes MINUTE	= new DateTypes("MINUTE",9);
	
	

	private final String printName;  // Name of Enum 
	private final int ordinal; // Ordinal of this Enum 

	private DateTypes(String printName, int ordinal) { 
		this.ordinal = ordinal; 
		this.printName = printName; 
		nameLookup.put(printName, this);
	} 

	/**
	 * Negative, zero or positive by ordinal; for example, DATE against YEAR gives 0 - 7 = -7.
	 */
	public int compareTo(Object o) { 
		return ordinal - ((DateTypes)o).ordinal;
	} 

	
	public String toString() { 
		return printName; 
	}
	
	/**
	 * Exact, case-sensitive match; unknown names give null.
	 */
	public static DateTypes valueOf(String s){
		return (DateTypes)nameLookup.get(s);
		
	}
	

}
