/*
 * Exposes JDBC column metadata for a flattened dataset read through IFlatDataSet. The constructor
 * asks the dataset once for headings and data types. For each column it builds an eight-slot list,
 * stored under the zero-based column index in insertion order, with slot positions given by the
 * static constants below. The per-column getters turn the caller's 1-based column number into that
 * key through getList, while most other ResultSetMetaData methods return fixed answers. The cell
 * value format chosen at construction decides whether every column reports as String or takes its
 * type from the dataset's DataType.
 */
package com.ralnoro.storage.flattened.sasmdx;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.SASMDX.DataType;
import com.ralnoro.iom.SASMDX.DataTypeSeqHolder;
import com.ralnoro.iom.SASMDX.IFlatDataSet;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class FlattenResultSetMetadata implements ResultSetMetaData {

	public static final String RB_KEY = "FlattenResultSetMetadata.";

	//List objects contain the following:

	private static int COLUMN_INDEX =0;	//Integer
	/**
	 * Each constant is both the slot read by the getters and the index passed to add while the
	 * list is built, so the slots must be filled in this numeric order.
	 */
	private static int LONG_HEADING = 1; //String
	private static int SHORT_HEADING = 2;//String
	private static int DATA_TYPE=3; 	//DataType
	private static int COLUMN_TYPE=4;	//Integer
	private static int COLUMN_TYPE_NAME = 5;		//String
	private static int COLUMN_CLASS_NAME=6; 		//String
	private static int MAX_SIZE = 7;     //Integer

	/**
	 * Values 1 and 2 make initDataTypeInfo report every column as String; any other value uses the
	 * column's DataType.
	 */
	private int cellValueFormat=-1;
	private IFlatDataSet _flatDataSet;
	private LinkedHashMap columnList;
	/**
	 * Stays -1 until GetColumnInfo has returned, and getList treats -1 as the signal to build the
	 * column list on first use.
	 */
	private int numCols = -1;

	public FlattenResultSetMetadata( IFlatDataSet flatDataSet, int cellFormat ) throws SQLException
	{
		_flatDataSet = flatDataSet;
		cellValueFormat = cellFormat;

		initializeColumnInfo();
	}

	private void initializeColumnInfo() throws SQLException
	{
		try
		{
			//Get MetaData information
			StringSeqHolder heading  = new StringSeqHolder();
			StringSeqHolder shortHeading = new StringSeqHolder();
			DataTypeSeqHolder dataTypes = new DataTypeSeqHolder();
			VariableArray2dOfStringHolder member = new VariableArray2dOfStringHolder();
			LongSeqHolder   maxSize = new LongSeqHolder();

			// Fills the holders in place; only heading and dataTypes are read below, and one
			// column is created for each heading entry.
			_flatDataSet.GetColumnInfo( heading, shortHeading, dataTypes, maxSize );

			numCols = heading.value.length;
			String[] headers = heading.value;
			columnList = new LinkedHashMap( numCols );
			for( int i=0; i<numCols; i++)
			{
				// ArrayList.add(index, value) inserts at that position, so each add must run while
				// the list size equals its constant. For example, MAX_SIZE goes in at 7 only after
				// initDataTypeInfo has appended slots 4 to 6.
				List columnInfo = new ArrayList(8);
				Integer colIndex = new Integer(i);

				columnInfo.add(COLUMN_INDEX, colIndex);
				columnInfo.add(heading.value[i]);
				columnInfo.add(SHORT_HEADING, heading.value[i]);
				columnInfo.add(DATA_TYPE, dataTypes.value[i]);
				columnInfo = initDataTypeInfo(columnInfo);
				// Display size is stored as 0 for each column, so getColumnDisplaySize returns 0.
				columnInfo.add(MAX_SIZE, new Integer(0));
				columnList.put(colIndex, columnInfo);
			}
		}
		catch( Exception e )
		{
			// Any failure, including one from the dataset call, surfaces as an SQLException with
			// no message or cause.
			throw new SQLException( );
		}
	}

	private List getList( int columnNumber ) throws SQLException
	{
		if ( numCols == -1 )
			initializeColumnInfo();

		// Column numbers are 1-based as in JDBC while keys are 0-based, so column 1 maps to key 0;
		// a number outside 1..numCols gives null.
		Integer key = new Integer( columnNumber-1 );
		if( columnList.containsKey( key ) )
			return (List) columnList.get(key);
		else
			return null;
	}

	private List getList( String columnName )  throws SQLException
	{
		if ( numCols == -1 )
			initializeColumnInfo();

		Iterator iter = columnList.values().iterator();
		List list;
		while ( iter.hasNext())
		{
			list = (List) iter.next();
			// Returns the first column, in index order, whose list holds any element equal to the
			// name, so a heading, type name or class name string can each match.
			if ( list.contains( columnName )) return list;
		}
		return null;
	}

	public void close( )
	{
		try{
			// Failures are printed rather than thrown, since close declares no exception.
			_flatDataSet.Close();
		}
		catch(Exception e){e.printStackTrace();}
	}

	public String getSchemaName( int columnNumber ) throws SQLException
	{
		return null;
	}

	public boolean isSearchable(int columnNumber) throws SQLException
	{
		return true;
	}

	public int getPrecision(int columnNumber) throws SQLException
	{
		return 0;
	}

	public boolean isAutoIncrement(int columnNumber) throws SQLException
	{
		return true;
	}

	public boolean isWritable(int columnNumber) throws SQLException
	{
		return false;
	}

	public String getCatalogName(int columnNumber) throws SQLException
	{
		return null;
	}

	public int getColumnDisplaySize(int columnNumber) throws SQLException
	{
		List list = getList( columnNumber );

		return ((Integer)list.get( MAX_SIZE )).intValue();
	}

	public String getColumnName(int columnNumber) throws SQLException
	{
		List list = getList( columnNumber );

		return (String)list.get(SHORT_HEADING);
	}

	public String getTableName(int columnNumber) throws SQLException
	{
		return null;
	}

	public boolean isDefinitelyWritable(int columnNumber)
		throws SQLException
	{
		return false;
	}

	public String getColumnTypeName(int columnNumber) throws SQLException
	{
		List list = getList( columnNumber );

		return (String)list.get(COLUMN_TYPE_NAME);
	}

	public boolean isCaseSensitive(int columnNumber) throws SQLException
	{
		return true;
	}

	public boolean isReadOnly(int columnNumber) throws SQLException
	{
		return true;
	}

	public int getScale(int columnNumber) throws SQLException
	{
		return 0;
	}

	public boolean isSigned(int columnNumber) throws SQLException
	{
		return true;
	}

	public int isNullable(int columnNumber) throws SQLException
	{
		return 0;
	}

	public boolean isCurrency(int columnNumber) throws SQLException
	{
		return false;
	}

	public int getColumnCount() throws SQLException
	{
		return numCols;
	}

	public String getColumnClassName(int columnNumber)
		throws SQLException
	{
		List list = getList( columnNumber );

		return (String)list.get(COLUMN_CLASS_NAME);
	}

	public String getColumnLabel(int columnNumber) throws SQLException
	{
		// The label is the same SHORT_HEADING value that getColumnName returns.
		return getColumnName( columnNumber );
	}

	public int getColumnType(int columnNumber) throws SQLException
	{
		List list = getList( columnNumber );

		return ((Integer)list.get(COLUMN_TYPE)).intValue();
	}

	/**
	 * get the index of the column with specified column name
	 * @param columnName
	 * @return the zero-based index of the column
	 * @throws SQLException
	 */
	public int getColumnIndex( String columnName) throws SQLException
	{
		// Unlike the numeric getters, the result is zero-based: the first column's name yields 0.
		List list = getList( columnName);
		return ((Integer)list.get(COLUMN_INDEX)).intValue();

	}
	
	public Object unwrap( Class iface ) throws SQLException
	{
		if ( iface.isInstance( this ) )
			return this;
		// The exception message carries the name of the requested interface.
		throw new SQLException( iface.getName() );
	}

	public boolean isWrapperFor( Class iface )
	{
		return iface.isInstance( this );
	}

	private List initDataTypeInfo( List colInfo )
	{
		DataType dt = (DataType) colInfo.get( DATA_TYPE );

		// cell value formats 1 and 2 deliver formatted String values
		if ( cellValueFormat == 1 || cellValueFormat == 2  )
		{
			// Formats 1 and 2 map every column to CHAR whatever its DataType.
			colInfo.add(COLUMN_TYPE, new Integer(Types.CHAR));
			colInfo.add(COLUMN_TYPE_NAME, "String");
			colInfo.add(COLUMN_CLASS_NAME, "java.lang.String");
		}
		else
		{
			// DataType values 0 to 5 select Object, String, Double, Long, Short or Boolean in
			// turn; any other value falls back to String, as in the formatted case.
			switch ( dt.value())
			{
				case 0: 

					colInfo.add(COLUMN_TYPE, new Integer(Types.JAVA_OBJECT));
					colInfo.add(COLUMN_TYPE_NAME, "Unspecified");
					colInfo.add(COLUMN_CLASS_NAME, "java.lang.Object");
					break;
				case 1 :

					colInfo.add( COLUMN_TYPE, new Integer(Types.CHAR) );
					colInfo.add( COLUMN_TYPE_NAME, "String" );
					colInfo.add( COLUMN_CLASS_NAME, "java.lang.String");
					break;
				case 2 : 

					colInfo.add( COLUMN_TYPE,new Integer(Types.DOUBLE));
					colInfo.add(COLUMN_TYPE_NAME, "Double" );
					colInfo.add( COLUMN_CLASS_NAME, "java.lang.Double" );
					break;
				case 3 : 

					colInfo.add( COLUMN_TYPE, new Integer(Types.BIGINT) );
					colInfo.add( COLUMN_TYPE_NAME, "Long" );
					colInfo.add( COLUMN_CLASS_NAME, "java.lang.Long" );
					break;
				case 4  :  

					colInfo.add( COLUMN_TYPE, new Integer(Types.SMALLINT) );
					colInfo.add(COLUMN_TYPE_NAME, "Short" );
					colInfo.add( COLUMN_CLASS_NAME, "java.lang.Short" );
					break;
				case 5 : 

					colInfo.add( COLUMN_TYPE, new Integer(Types.BOOLEAN));
					colInfo.add(COLUMN_TYPE_NAME, "Boolean" );
					colInfo.add( COLUMN_CLASS_NAME, "java.lang.Boolean" );
					break;
				default:

					colInfo.add( COLUMN_TYPE, new Integer(Types.CHAR) );
					colInfo.add(COLUMN_TYPE_NAME, "String" );
					colInfo.add(COLUMN_CLASS_NAME, "java.lang.String" );
			}
		}
		return colInfo;
	}

}
