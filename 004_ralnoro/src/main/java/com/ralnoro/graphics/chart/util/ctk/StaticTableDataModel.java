package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.NumericStaticTableVariable;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.StringStaticTableVariable;
import com.ralnoro.graphics.util.vtk.StringVariable;
import com.ralnoro.graphics.util.vtk.VTKRuntimeException;
import com.ralnoro.graphics.util.vtk.Variable;
import com.ralnoro.graphics.util.vtk.VariableException;
import com.ralnoro.graphics.util.vtk.VariableProcessor;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.TableException;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * StaticTableDataModel is used to wrap the <CODE>com.ralnoro.table</CODE> interface and provide
 * convenience methods for accessing the data within the <CODE>StaticRowTemplateTableInterface</CODE>
 * <p>
 * It's important to note that this class is abstracted such that extendors can supply
 * specific implementations of the <CODE>StaticRowTemplateTableInterface</CODE>.</p>
 *
 * @see com.ralnoro.graphics.chart.util.ctk.DataSourceInterface
 * @see com.ralnoro.table.StaticRowTemplateTableInterface
 */
public class StaticTableDataModel {

	/**
	 *	The StaticRowTemplateTable from which this model obtains data
	 */
	protected StaticRowTemplateTableInterface			data;

	/**
	 * Column labels read at the last reset, in table order, or null when no data is attached. The
	 * array also serves as the lock while variables are built.
	 */
	protected String							cachedVariableNames[];
	protected VariableProcessor						variableProcessor
						    = new VariableProcessor( );

	/**
	 * Maps a 1-based column index, as an Integer, to the variable already built for it. A column
	 * keeps the first type it was built as until reset drops the cache.
	 */
	protected Hashtable							cachedVtkVariables;

	protected int								size;

	/**
	 *	Constructs a <CODE>StaticTableDataModel</CODE> with no data source
	 */
	public StaticTableDataModel( ) {
	}

	/**
	 *	Constructs a <CODE>StaticTableDataModel</CODE> with the supplied
	 *	<CODE>data</CODE> parameter to the <CODE>setDataSource</CODE> Method
	 *
	 * @param data	The <CODE>StaticRowTemplateTableInterface</CODE> used by this model. If parameter <CODE>data</CODE>
	 *		is <CODE>null</CODE> this model will have no data.
	 * @see StaticRowTemplateTableInterface
	 */
	public StaticTableDataModel( StaticRowTemplateTableInterface data ) {
		// Delegates so that the null case also goes through reset.
		this( );
		setDataSource( data );
	}

	/**
	 * Restrict the number of variables that should be accessable from this
	 * <CODE>StaticTableDataModel</CODE>
	 *
	 * @param readVars	The names of the variables that can be read
	 */
	public boolean cullVariables( String readVars[] ) {
		// Only a DataSetInterface can restrict its displayed columns. Anything else, or a model
		// with no columns, returns false without changing anything.
		if ( ! (data instanceof DataSetInterface) ) {
			return false;
		}

		if ( cachedVariableNames == null
		|| cachedVariableNames.length == 0 ) {
			return false;
		}

		((DataSetInterface) data).setDisplayedColumns( readVars );
		cachedVariableNames = getVariableNames( );
		deleteCachedVars( );
		return true;
	}

	/**
	 *	Sets the data source (a StaticRowTemplateTable) of this <CODE>StaticTableDataModel</CODE>
	 *	@param newData	The <CODE>StaticRowTemplateTableInterface</CODE> used by this model. If parameter <CODE>newData</CODE>
	 *				is <CODE>null</CODE> this model will have no data.
	 *	@see StaticRowTemplateTableInterface
	 */
	public synchronized boolean setDataSource( StaticRowTemplateTableInterface newData ) {
		if ( newData == null ) {
			data = null;
			reset( );
			return true;
		}
		if ( !(newData instanceof StaticRowTemplateTableInterface) ) {
			return false;
		}
		// The label interface is required because getVariableName(int) casts data to it.
		if ( !(newData instanceof StaticColumnLabelInterface) ) {
			return false;
		}
		data = (StaticRowTemplateTableInterface) newData;
		reset( );
		return true;
	}

	/**
	 * Re-reads the variable names, drops the cached variables and clears the where clause.
	 */
	public void reset( ) {
		// The labels must be re-read before anything else, since every lookup afterwards indexes
		// into this array.
		cachedVariableNames = getVariableNames( );
		deleteCachedVars( );
		setWhereClause( null );
	}

	/**
	 * Get the size of the underlying data source
	 *
	 * @return The number of rows within the underlying table
	 */
	public int size( ) {
		// Gives 0 with no columns or when the table throws, so callers cannot tell an empty table
		// from a failed one.
		if ( cachedVariableNames == null
		|| cachedVariableNames.length == 0 ) {
			return 0;
		}

		try {
			return ((StaticRowTemplateTableInterface) data).getRowCount( );
		} catch ( com.ralnoro.table.TableException tableException ) {
		}

		return 0;
	}

	/**
	 * Given a variable name, return the data source's label of this variable
	 * <p>
	 *	This method returns a <CODE>String</CODE> that can be used
	 *	to create a <CODE>VTKVariable</CODE> in either a DataSource or
	 *	an <CODE>Overlay</CODE> using the <CODE>VTKVariable.connectFrom( ) </CODE>
	 *	method, or in a server side PROC.</p>
	 * <p>
	 *	In a local data source (written in java), this variable name may be
	 *	different from the supplied description. For example, if a <CODE>VariableComponent
	 *	</CODE> is requesting a value for variable "Height", but the <CODE>DataSource
	 *	</CODE> uses "Height (Inches)" as the variable name, this method
	 *	would return "Height (Inches)".</p>
	 * <p>
	 *	Returns <CODE>null</CODE> if no match is found.</p>
	 *
	 * @param description	The description of the <CODE>Variable</CODE> that you are looking for within
	 *		this <CODE>StaticTableDataModel</CODE>
	 * @see com.ralnoro.graphics.util.vtk.StringVariable#setName
	 */
	public String getVariableName( String description ) {
		// With no labels, the description is returned unchanged. Otherwise an exact match wins
		// over a case-insensitive one. For labels {"Height", "HEIGHT"}, "HEIGHT" returns "HEIGHT"
		// and "height" returns "Height", the first case-insensitive hit. No match gives null.
		if ( cachedVariableNames == null
		|| cachedVariableNames.length == 0 ) {
			return description;
		}

		if ( data == null ) {
			return new String( description );
		}
		synchronized( cachedVariableNames ) {
			for ( int ii = 0 ; ii < cachedVariableNames.length ; ii++ ) {
				if ( cachedVariableNames[ ii ].equals( description ) ) {
					return cachedVariableNames[ ii ];
				}
			}
			for ( int ii = 0 ; ii < cachedVariableNames.length ; ii++ ) {
				if ( cachedVariableNames[ ii ].equalsIgnoreCase( description ) ) {
					return cachedVariableNames[ ii ];
				}
			}
		}

		return null;
	}

	/**
	 * Get a StringVariable for a variable name.
	 *
	 * @param name	the name of the requested <CODE>StringVariable</CODE>
	 * @return		a <CODE>StringVariable</CODE> if the name of an existing <CODE>Variable</CODE>
	 *		is sent to this method, or <CODE>null</CODE> if the name is of a non-existant <CODE>Variable</CODE>
	 */
	public StringVariable newStringVariable( String name ) {
		if ( name == null
		|| cachedVariableNames == null
		|| cachedVariableNames.length == 0 ) {
			return null;
		}

		synchronized ( cachedVariableNames ) {
			try {
				// indexOf throws when the name is absent. That exception is turned into a null
				// result here.
				return newStringVariable( indexOf( name ) );
			} catch ( VariableException variableException ) {
				return null;
			}
		}
	}

	/**
	 * Get a StringVariable for a variable index.
	 * @param index	the index of the requested variable
	 * @return a <CODE>StringVariable</CODE> if the index is for a valid <CODE>Variable</CODE>,
	 *		<CODE>null</CODE> otherwise.
	 */
	public StringVariable newStringVariable( int index ) {
		if ( cachedVariableNames == null ) {
			return null;
		}

		// A cached variable of another type yields null rather than a new connection. Once a
		// column is cached as numeric, it is never also handed out as a string.
		if ( cachedVtkVariables != null ) {
			Variable cachedVariable = (Variable)
						  cachedVtkVariables.get( new Integer( index ) );
			if ( cachedVariable != null ) {
				return cachedVariable instanceof StringVariable
				    ? (StringVariable) cachedVariable
				    : null;
			}
		}

		synchronized ( cachedVariableNames ) {
			StringStaticTableVariable sv
				= new StringStaticTableVariable( );
			try {
				// Indices here are 1-based. Index 1 connects to the first column and takes its
				// name from cachedVariableNames[0]. connectFrom throws when the column is not of
				// string type.
				sv.connectFrom( (StaticRowTemplateTableInterface) data, index );
				sv.setName( cachedVariableNames[ index - 1 ]);
				// Caching also registers the variable with variableProcessor, so a later cacheData
				// fills it.
				return (StringVariable) addVariableToCache( new Integer( index ), sv );
			} catch ( VariableException e ) {
				return null;
			} catch ( VTKRuntimeException e ) {
				return null;
			}
		}
	}

	/**
	 * Return true if the underlying data type of the variable is a String
	 *
	 * @param name	The name of the variable
	 * @return <CODE>true</CODE> if the underlying data type is <CODE>String</CODE>,
	 *		<CODE>false</CODE> otherwise.
	 */
	public boolean isString( String name ) {
		if ( name == null
		|| cachedVariableNames == null
		|| cachedVariableNames.length == 0 ) {
			return false;
		}

		synchronized ( cachedVariableNames ) {
			try {
				return isString( indexOf( name ) );
			} catch ( VariableException variableException ) {
				return false;
			}
		}
	}

	/**
	 * Return true if the underlying data type of the variable is a String
	 *
	 * @param index	The index of the variable
	 * @return <CODE>true</CODE> if the underlying data type is <CODE>String				</CODE>,
	 *		<CODE>false</CODE> otherwise.
	 */
	public boolean isString( int index ) {
		if ( cachedVariableNames == null ) {
			return false;
		}

		if ( cachedVtkVariables != null ) {
			Variable cachedVariable = (Variable)
						  cachedVtkVariables.get( new Integer( index ) );
			if ( cachedVariable != null ) {
				return cachedVariable instanceof StringVariable;
			}
		}

		synchronized ( cachedVariableNames ) {
			StringStaticTableVariable sv
				= new StringStaticTableVariable( );
			try {
				// Only probes the column type. The probe variable is disconnected and never
				// cached.
				sv.connectFrom( (StaticRowTemplateTableInterface) data, index );
				sv.disconnect( );
				sv = null;
				return true;
			} catch ( VariableException e ) {
				return false;
			} catch ( VTKRuntimeException e ) {
				return false;
			}
		}
	}

	/**
	 * Get a NumericVariable for a variable.
	 * @param name	the name of the requested variable
	 * @return a <CODE>NumericVariable</CODE> if the name is of an existing,
	 * numeric variable, <CODE>null</CODE> otherwise
	 */
	public NumericVariable newNumericVariable( String name ) {
		if ( name == null
		|| cachedVariableNames == null
		|| cachedVariableNames.length == 0 ) {
			return null;
		}

		synchronized ( cachedVariableNames ) {
			try {
				return newNumericVariable( indexOf( name ) );
			} catch ( VariableException variableException ) {
				return null;
			}
		}
	}

	/**
	 * Get a NumericVariable for a variable.
	 * @param index	the index of the requested variable
	 * @return a <CODE>NumericVariable</CODE> if the indexed variable is numeric,
	 * <CODE>null</CODE> otherwise
	 */
	public NumericVariable newNumericVariable( int index ) {
		if ( cachedVariableNames == null ) {
			return null;
		}

		if ( cachedVtkVariables != null ) {
			Variable cachedVariable = (Variable)
						  cachedVtkVariables.get( new Integer( index ) );
			if ( cachedVariable != null ) {
				return cachedVariable instanceof NumericVariable
				    ? (NumericVariable) cachedVariable
				    : null;
			}
		}

		synchronized ( cachedVariableNames ) {
			NumericStaticTableVariable nv
				= new NumericStaticTableVariable( );
			try {
				nv.connectFrom( (StaticRowTemplateTableInterface) data, index );
				nv.setName( cachedVariableNames[ index - 1 ]);
				return (NumericVariable) addVariableToCache( new Integer( index ), nv );
			} catch ( VariableException e ) {
			} catch ( VTKRuntimeException e ) {
			}

			// not a plain numeric column; try it as a date
			return newDateVariable( index );
		}
	}

	/**
	 * Return true if the underlying data type of the variable is numeric
	 *
	 * @param name	The name of the variable
	 * @return <CODE>true</CODE> if the underlying data type is numeric
	 *		<CODE>false</CODE> otherwise.
	 */
	public boolean isNumeric( String name ) {
		if ( name == null
		|| cachedVariableNames == null
		|| cachedVariableNames.length == 0 ) {
			return false;
		}

		synchronized ( cachedVariableNames ) {
			try {
				return isNumeric( indexOf( name ) );
			} catch ( VariableException variableException ) {
				return false;
			}
		}
	}

	/**
	 * Return true if the underlying data type of the variable is numeric
	 *
	 * @param index	The index of the variable
	 * @return <CODE>true</CODE> if the underlying data type is numeric
	 *		<CODE>false</CODE> otherwise.
	 */
	public boolean isNumeric( int index ) {
		if ( cachedVariableNames == null ) {
			return false;
		}

		if ( cachedVtkVariables != null ) {
			Variable cachedVariable = (Variable)
						  cachedVtkVariables.get( new Integer( index ) );
			if ( cachedVariable != null ) {
				return cachedVariable instanceof NumericVariable;
			}
		}

		synchronized ( cachedVariableNames ) {
			NumericStaticTableVariable sv
				= new NumericStaticTableVariable( );
			try {
				sv.connectFrom( (StaticRowTemplateTableInterface) data, index );
				sv.disconnect( );
				sv = null;
				return true;
			} catch ( VariableException e ) {
			} catch ( VTKRuntimeException e ) {
			}
			// Date columns count as numeric too.
			return isDate( index );
		}
	}

	/**
	 * Get a NumericVariable for a variable.
	 * @param name	the name of the requested variable
	 * @return a <CODE>NumericVariable</CODE> if the name is of an existing,
	 * date variable, <CODE>null</CODE> otherwise
	 */
	public NumericVariable newDateVariable( String name ) {
		// Unlike the numeric and string lookups, an empty label array is not checked here. indexOf
		// then throws, and that is caught, so the result is still null.
		if ( name == null
		|| cachedVariableNames == null ) {
			return null;
		}

		synchronized ( cachedVariableNames ) {
			try {
				return newDateVariable( indexOf( name ) );
			} catch ( VariableException variableException ) {
				return null;
			}
		}
	}

	/**
	 * Get a NumericVariable for a variable.
	 * @param index	the index of the requested variable
	 * @return a <CODE>NumericVariable</CODE> if the index is for a valid date,
	 * <CODE>null</CODE> otherwise
	 */
	public NumericVariable newDateVariable( int index ) {
		if ( cachedVariableNames == null ) {
			return null;
		}

		if ( cachedVtkVariables != null ) {
			Variable cachedVariable = (Variable)
						  cachedVtkVariables.get( new Integer( index ) );
			if ( cachedVariable != null ) {
				return cachedVariable instanceof NumericVariable
				    ? (NumericVariable) cachedVariable
				    : null;
			}
		}

		synchronized ( cachedVariableNames ) {
			DateStaticTableVariable nv
				= new DateStaticTableVariable( );
			try {
				nv.connectFrom( (StaticRowTemplateTableInterface) data, index );
				nv.setName( cachedVariableNames[ index - 1 ]);
				return (NumericVariable)
					addVariableToCache( new Integer( index ), nv );
			} catch ( VariableException e ) {
				return null;
			} catch ( VTKRuntimeException e ) {
				return null;
			}
		}
	}

	/**
	 * Return true if the underlying data type of the variable is a date
	 *
	 * @param name	The name of the variable
	 * @return <CODE>true</CODE> if the underlying data type is a date
	 *		<CODE>false</CODE> otherwise.
	 */
	public boolean isDate( String name ) {
		if (  name == null
		|| cachedVariableNames == null ) {
			return false;
		}

		synchronized ( cachedVariableNames ) {
			try {
				return isDate( indexOf( name ) );
			} catch ( VariableException variableException ) {
				return false;
			}
		}
	}

	/**
	 * Return true if the underlying data type of the variable is a date
	 *
	 * @param index	The index of the variable
	 * @return <CODE>true</CODE> if the underlying data type is a date,
	 *		<CODE>false</CODE> otherwise.
	 */
	public boolean isDate( int index ) {
		if ( cachedVariableNames == null ) {
			return false;
		}

		if ( cachedVtkVariables != null ) {
			Variable cachedVariable = (Variable)
						  cachedVtkVariables.get( new Integer( index ) );
			if ( cachedVariable != null ) {
				// Only a cached date variable counts. A column cached as plain numeric reports
				// false, even though a date probe might succeed.
				return cachedVariable
					instanceof DateStaticTableVariable;
			}
		}

		synchronized ( cachedVariableNames ) {
			DateStaticTableVariable sv
				= new DateStaticTableVariable( );
			try {
				sv.connectFrom( (StaticRowTemplateTableInterface) data, index );
				sv.disconnect( );
				sv = null;
				return true;
			} catch ( VariableException e ) {
			} catch ( VTKRuntimeException e ) {
			}
			return false;
		}
	}

	/**
	 * Return the data source's label for the variable at the specified index
	 *
	 * @param index	The index of the variable
	 * @return The data source's label
	 */
	public String getVariableName( int index ) {
		try {
			// The index here is 0-based, while the table's columns are 1-based, so index 0 reads
			// column 1. With no data, or a table without labels, the result is null.
			return (String) ((StaticColumnLabelInterface) data ).getColumnLabel( index + 1);
		} catch ( com.ralnoro.table.TableException tableException ) {
		} catch ( ClassCastException classCastException ) {
		} catch ( NullPointerException e ) {
		}

		return null;
	}

	/**
	 * Return the number of variables in the underlying data source
	 *
	 * @return The number of variables in the underlying data source
	 */
	public int getVariableCount( ) {
		try {
			// No data gives 0 via the caught NullPointerException.
			return data
			    .getColumnCount( );
		} catch ( com.ralnoro.table.TableException tableException ) {
		} catch ( ClassCastException classCastException ) {
		} catch ( NullPointerException e ) {
		}

		return 0;
	}

	/**
	 * Returns an array of all variable names.
	 *
	 * @return The labels of all the variables, or null if no data source is currently
	 * attached
	 */
	public String[] getVariableNames( ) {
		if ( data == null ) {
			return null;
		}

		// Locks the table so the column count and the labels are read together.
		synchronized ( data ) {
			String names[] = new String[ getVariableCount( ) ];
			for ( int ii = 0 ; ii < names.length ; ii++ ) {
				names[ ii ] = getVariableName( ii );
			}

			return names;
		}
	}

	/**
	 * Returns the 1-based column index of an exact, case-sensitive label match. For labels
	 * {"Region", "Sales"}, "Sales" gives 2. Requires cachedVariableNames to be non-null. A missing
	 * name throws VariableException, which every caller here catches.
	 */
	protected synchronized int indexOf( String name ) {
		for ( int ii = 0 ; ii < cachedVariableNames.length ; ii++ ) {
			if ( cachedVariableNames[ ii ].equals( name ) ) {
				return ii + 1;
			}
		}

		throw new VariableException( );
	}

	protected void deleteCachedVars( ) {
		// Variables are rebuilt on demand after this. Type answers for each column are computed
		// afresh.
		cachedVtkVariables = null;
	}

	/**
	 * Returns the variable it was given, so callers can return the result directly.
	 */
	protected com.ralnoro.graphics.util.vtk.Variable addVariableToCache( Object key, com.ralnoro.graphics.util.vtk.Variable vtkVariable ) {
		if ( vtkVariable != null && key != null ) {
			if ( cachedVtkVariables == null ) {
				cachedVtkVariables
				    = new Hashtable( );
			}
			cachedVtkVariables.put( key, vtkVariable );
		}
		return addVariableToVariableProcessor( vtkVariable );
	}

	protected com.ralnoro.graphics.util.vtk.Variable addVariableToVariableProcessor( com.ralnoro.graphics.util.vtk.Variable vtkVariable ) {
		variableProcessor
		    .addVariable( vtkVariable );
		return vtkVariable;
	}

	/**
	 * Sets the where expression used to filter the data -- e.g., <CODE>"month=1 &amp; year=1997"</CODE>.
	 * @param filter	the where clause, or <CODE>null</CODE> for none
	 */
	public synchronized void setWhereClause( String filter ) {
		// The filter lives on variableProcessor. It applies to every variable the processor holds
		// when data is cached.
		variableProcessor.setWhereExpression( filter );
	}

	/**
	 * Cache the data so that it can be better accessed
	 */
	public synchronized void cacheData( ) {
		if ( cachedVtkVariables == null ) {
			// no variables to cache, apparently
			return;
		}
		// When the processor holds no variables, everything in the cache is added before caching.
		// When it holds any variables, only those are cached.
		if ( variableProcessor.getVariableCount( ) == 0 ) {
			// no variables previously added to the processor
			// add all the variables previously created
			Enumeration vars
			    = cachedVtkVariables.elements( );
			while ( vars.hasMoreElements( ) ) {
				variableProcessor.addVariable( (com.ralnoro.graphics.util.vtk.Variable) vars.nextElement( ) );
			}
		}
		variableProcessor.cacheData( );
	}
}
