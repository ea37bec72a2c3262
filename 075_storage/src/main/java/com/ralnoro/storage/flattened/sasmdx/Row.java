package com.ralnoro.storage.flattened.sasmdx;

import com.ralnoro.iom.SASMDX.DataType;
import com.ralnoro.storage.olap.OLAPUtil;

import java.util.Arrays;
import java.util.List;

//-----------------------------------------------------------------------------
//  Row
//  
//  This class represents a row for query result set. It holds a list of 
//  formatted String cell values and a list of raw Object cell values; which 
//  of them are returned depends on the cell value format.
//------------------------------------------------------------------------------------- 
class Row { 

	List formattedList; 							// list of String cell values. 
	DataType[] dataTypes;							// data types of the cell values
	List rawList;									// list of raw Object cell values. 
	int cellValueFormat;
	int index;                                      // index for this row

	public Row(int rowIndex, int cellValueFormat, String[] formattedValues, DataType[] dataTypes, List rawList)
	{ 
		this.index = rowIndex;
		// Arrays.asList gives a fixed-size list backed by formattedValues.
		this.formattedList = Arrays.asList(formattedValues); 
		this.cellValueFormat = cellValueFormat;
		this.dataTypes = dataTypes; 
		this.rawList = rawList;
	} 

	// raw values are available for cell value formats 0 and 2; columnIndex is 1-based
	Object[] getValues( int columnIndex, int numValues )
	{
		// Formats other than 0 and 2 yield an empty array, not null.
		Object[] values = OLAPUtil.EMPTY_OBJECT_ARRAY;
		if(cellValueFormat == 0 || cellValueFormat == 2 )
		{
			// Converts the 1-based start to 0-based bounds. For example, columnIndex 2 and
			// numValues 3 give subList(1, 4), which is columns 2..4. Bounds past the row throw
			// IndexOutOfBoundsException.
			values = rawList.subList(columnIndex-1, columnIndex+numValues-1).toArray();
		}
		return values;
	}
	
	// formatted values are available for cell value formats 1 and 2; columnIndex is 1-based
	String[] getFormattedValues( int columnIndex, int numValues )
	{
		String[] values = OLAPUtil.EMPTY_STRING_ARRAY;
		if ( cellValueFormat == 1 ||  cellValueFormat == 2 )
		{
			// Same bounds as getValues. Passing a String[] makes toArray return String[],
			// allocating one of the right size.
			values = ( String[] ) formattedList.subList(columnIndex-1, columnIndex+numValues-1).toArray(OLAPUtil.EMPTY_STRING_ARRAY);
			
		}
		return values;
	}
}
