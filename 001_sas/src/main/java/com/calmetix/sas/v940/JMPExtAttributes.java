/*
 * Keeps the table-level and per-column attribute maps of one dataset, which it reaches through an
 * annotated result set, an IDataSet_1_4, a dataset service, or a DatasetMetadata that opens a
 * temporary dataset on each access. Reads are lazy and memoized: the table map is kept in
 * _tableAttrs and column maps in _columnAttrs, and a constructor with cache true preloads all of
 * them. Each read or write builds a JMPExtTableAttributes or JMPExtColumnAttributes accessor over
 * the first handle that is set, trying them in the order _ars, _ids, _dsv, then _metadata. A write
 * calls putAll on a fresh accessor, closes any temporary dataset and drops the memoized map so the
 * next read fetches again. close() closes the memoized accessors and the handles held in fields.
 */
package com.calmetix.sas.v940;

import com.calmetix.sas.DataConnection;
import com.calmetix.sas.DatasetMetadata;
import com.calmetix.sas.iom.IOMDatasetMetadata;
import com.calmetix.sas.wip.WIPDatasetMetadata;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IDataSet_1_4;
import com.ralnoro.iom.SAS.IDataSet_1_4Helper;
import com.ralnoro.sql.AnnotatedResultSet;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JMPExtAttributes {
	/**
	 * The array order defines the 1-based column index that the index overloads use, and name
	 * lookups compare upper-cased names, so "age" and "AGE" find the same column.
	 */
	private String[] _columnNames;
	
	private Map<String, Object> _tableAttrs;
	/**
	 * Keys are upper-cased column names, because callers upper-case the name before they reach the
	 * memo lookup.
	 */
	private Map<String, Map<String, Object>> _columnAttrs;
	
	/**
	 * Set only when the result set wraps an AnnotatedResultSet; with just _rs set, every retrieve
	 * method returns an empty map.
	 */
	private AnnotatedResultSet _ars;
	private IDataSet_1_4 _ids;
	private ResultSet _rs;
	private DatasetServiceInterface _dsv;

	private DatasetMetadata _metadata;
	
	/**
	 * When true, constructors preload every map and each retrieved accessor has cache() called on
	 * it.
	 */
	private boolean _cache;
	
	/**
	 * MessageFormat pattern where {0} is the libname and {1} the dataset name, e.g. "WORK" and
	 * "CARS" give "SELECT * FROM WORK.CARS".
	 */
	private String sql_format="SELECT * FROM {0}.{1}";
	
	private boolean _closed;
	
	/**
	 * Copies JDBC's 1-based column names into a 0-based array; an SQLException yields an empty
	 * array, so getColumnCount() returns 0.
	 */
	protected static String[] getColumnNames(ResultSet rs) {
		String[] names;
		try {
			ResultSetMetaData metadata = rs.getMetaData();
			int ccount = metadata.getColumnCount();
			names = new String[ccount];
			for(int i=0; i<ccount; ++i) {
				names[i] = metadata.getColumnName(i+1);
			}
		}
		catch(SQLException e) {
			names = new String[]{};
		}
		return names;
	}
	
	/**
	 * Every other constructor chains here; _tableAttrs stays null so the first getTableAttributes
	 * call fetches it.
	 */
	protected JMPExtAttributes(String[] columnNames) {
		_columnAttrs = new HashMap<String, Map<String, Object>>();
		_columnNames = columnNames;
	}
	
	public JMPExtAttributes(ResultSet rs) {
		this(rs, true);
	}
	
	public JMPExtAttributes(ResultSet rs, boolean cache) {
		this(rs, getColumnNames(rs), cache);
	}
	
	public JMPExtAttributes(ResultSet rs, String[] columnNames) {
		this(rs, columnNames, true);
	}
	
	public JMPExtAttributes(IDataSet ids, String[] columnNames) {
		this(ids, columnNames, true);
	}

	public JMPExtAttributes(DatasetServiceInterface dsv, String[] columnNames) {
		this(dsv, columnNames, true);
	}

	/**
	 * Handles must be set before cache() runs, since preloading reads them; _rs is kept so close()
	 * can close it.
	 */
	public JMPExtAttributes(ResultSet rs, String[] columnNames, boolean cache) {
		this(columnNames);
		_rs = rs;
		try {
			if( rs.isWrapperFor(AnnotatedResultSet.class) ) {
				_ars = rs.unwrap(AnnotatedResultSet.class);
			}
		}
		catch(SQLException e) {
			_ars = null;
		}
		_cache = cache;
		if(_cache) cache();
	}
	
	/**
	 * A dataset that is not already IDataSet_1_4 is narrowed through the helper.
	 */
	public JMPExtAttributes(IDataSet ids, String[] columnNames, boolean cache) {
		this(columnNames);
		if(ids instanceof IDataSet_1_4) {
			_ids = (IDataSet_1_4) ids;
		}
		else {
			_ids = IDataSet_1_4Helper.narrow(ids);
		}
		_cache = cache;
		if(_cache) cache();
    }

	public JMPExtAttributes(DatasetServiceInterface dsv, String[] columnNames, boolean cache) {
		this(columnNames);
		_dsv = dsv;
		_cache = cache;
		if(_cache) cache();
    }

	public JMPExtAttributes(DataConnection connection, String[] columnNames, String libname, String datasetName) {
		this(connection, columnNames, libname, datasetName, true);
	}

	/**
	 * Errors from the query or the preload are rethrown as a RuntimeException whose message is the
	 * full stack trace text.
	 */
	public JMPExtAttributes(DataConnection connection, String[] columnNames, String libname, String datasetName, boolean cache) {
		this(columnNames);
		MessageFormat format = new MessageFormat(sql_format);
		final String sql = format.format(new Object[]{libname, datasetName});
		try {
			_rs = connection.executeQuery(sql, 1);
			try {
				if( _rs.isWrapperFor(AnnotatedResultSet.class) ) {
					_ars = _rs.unwrap(AnnotatedResultSet.class);
				}
			}
			catch(SQLException e) {
				_ars = null;
			}
			_cache = cache;
			if(_cache) cache();
		}
		catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			pw.flush();
			throw new RuntimeException(sw.toString());
		}
    }
	
	public JMPExtAttributes(DatasetMetadata metadata) {
		this(metadata, false);
	}
	
	/**
	 * The cache argument is not stored, so _cache stays false: nothing is preloaded and each read
	 * that goes through _metadata opens a temporary dataset.
	 */
	public JMPExtAttributes(DatasetMetadata metadata, boolean cache) {
		this(metadata.getColumnNames());
		_metadata = metadata;
	}
	
	public final int getColumnCount() {
		return _columnNames.length;
	}
	
	public final String[] getColumnNames() {
		return _columnNames;
	}
	
	public final Map<String, Object> getTableAttributes() {
		if( _tableAttrs == null ) {
			_tableAttrs = retrieveTableAttributes();
		}
		return _tableAttrs;
	}
	
	/**
	 * Writes map into the table attributes through a fresh accessor, then drops the cached table
	 * map so the next read fetches again. Returns false if the dataset cannot be opened,
	 * otherwise true.
	 */
	public final boolean setTableAttributes(Map<String, Object> map) {
		AbstractJMPExtAttributes attributes;
		IDataSet ids = null;
		DatasetServiceInterface dsv = null;
		if(_ars != null) {
			attributes = new JMPExtTableAttributes(_ars);
		}
		else if(_ids != null) {
			attributes = new JMPExtTableAttributes(_ids);
		}
		else if(_dsv != null) {
			attributes = new JMPExtTableAttributes(_dsv);
		}
		else if(_metadata instanceof IOMDatasetMetadata) {
			// If the open fails, nothing is written and false is returned.
			try {
    			ids = ((IOMDatasetMetadata)_metadata).openDataSet(false);
    		}
    		catch (Exception e) {
    			e.printStackTrace();
    			return false;
    		}
			attributes = new JMPExtTableAttributes(ids);
		}
		else {
			try {
				dsv = ((WIPDatasetMetadata)_metadata).openDataSet(false);
    		}
    		catch (Exception e) {
    			e.printStackTrace();
    			return false;
    		}
			attributes = new JMPExtTableAttributes(dsv);
		}
		attributes.putAll(map);
		// Only a dataset opened here is closed; handles held in fields stay open until close().
		if(ids != null) {
			try {
				ids.Close();
			}
			catch (Exception e) {
    			e.printStackTrace();
			}
			ids = null;
		}
		if(dsv != null) {
			try {
				dsv.close();
			}
			catch (Exception e) {
    			e.printStackTrace();
			}
			dsv = null;
		}
		_tableAttrs = null;
		return true;
	}
	
	/**
	 * The first column whose upper-cased name equals the upper-cased argument wins, and its
	 * position i becomes index i+1. For columns {"Age","Name"}, "name" gives key "NAME" and index
	 * 2. A null or unmatched name returns an empty immutable map.
	 */
	public final Map<String, Object> getColumnAttributes(String columnName) {
		if(columnName!=null) {
			String key=columnName.toUpperCase();
			final int columnCount = getColumnCount();
			String[] columnNames = getColumnNames();
			for(int i=0; i<columnCount; ++i) {
				if( key.equals(columnNames[i].toUpperCase()) ) {
					return getColumnAttributes(key, i+1);
				}
			}
		}
		return Collections.emptyMap();
	}
	
	/**
	 * columnIndex is 1-based; 0 or a value above the column count throws
	 * ArrayIndexOutOfBoundsException, which is caught here and turned into an empty map.
	 */
	public final Map<String, Object> getColumnAttributes(int columnIndex) {
		try {
			String[] columnNames = getColumnNames();
			String key=columnNames[columnIndex-1].toUpperCase();
			return getColumnAttributes(key, columnIndex);
		}
		catch (IndexOutOfBoundsException e) {
	    }
		return Collections.emptyMap();
	}

	/**
	 * Matches the name the same way as getColumnAttributes(String), and returns false when nothing
	 * matches.
	 */
	public final boolean setColumnAttributes(String columnName, Map<String, Object> map) {
		if(columnName!=null) {
			String key=columnName.toUpperCase();
			final int columnCount = getColumnCount();
			String[] columnNames = getColumnNames();
			for(int i=0; i<columnCount; ++i) {
				if( key.equals(columnNames[i].toUpperCase()) ) {
					return setColumnAttributes(key, i+1, map);
				}
			}
		}
		return false;
	}

	/**
	 * Same 1-based rule as the read overload; an index out of range returns false.
	 */
	public final boolean setColumnAttributes(int columnIndex, Map<String, Object> map) {
		try {
			String[] columnNames = getColumnNames();
			String key=columnNames[columnIndex-1].toUpperCase();
			return setColumnAttributes(key, columnIndex, map);
		}
		catch (IndexOutOfBoundsException e) {
	    }
		return false;
	}

	/**
	 * Fills the memo for the table and for every column by index, so later reads do not touch the
	 * dataset.
	 */
	protected void cache() {
		getTableAttributes();
		int columnCount = getColumnCount();
		for(int i=0; i<columnCount; ++i) {
			getColumnAttributes(i+1);
		}
    }
	
	/**
	 * With no handle at all, returns an empty map instead of an accessor.
	 */
	protected Map<String, Object> retrieveTableAttributes() {
		AbstractJMPExtAttributes attributes;
		DatasetServiceInterface dsv;
		IDataSet ids;
		if( _ars == null && _ids == null && _dsv == null && _metadata == null ) {
			return Collections.emptyMap();
		}
		if( _ars != null ) {
			attributes = new JMPExtTableAttributes(_ars);
		}
		else if( _ids != null ) {
			attributes = new JMPExtTableAttributes(_ids);
		}
		else if( _dsv != null ) {
			attributes = new JMPExtTableAttributes(_dsv);
		}
		else {
			dsv = null;
			ids = null;
			// Here the no-argument openDataSet() is used, while the write paths call
			// openDataSet(false). If opening fails, the exception is only printed.
			if(_metadata instanceof IOMDatasetMetadata) {
				try {
	    			ids = ((IOMDatasetMetadata)_metadata).openDataSet();
	    		}
	    		catch (Exception e) {
	    			e.printStackTrace();
	    		}
				attributes = new JMPExtTableAttributes(ids);
			}
			else {
				try {
	    			dsv = ((WIPDatasetMetadata)_metadata).openDataSet();
	    		}
	    		catch (Exception e) {
	    			e.printStackTrace();
	    		}
				attributes = new JMPExtTableAttributes(dsv);
			}
			// load the values while the temporary data set is still open
			attributes.cache();
			if(ids != null) {
				try {
					ids.Close();
				}
				catch (Exception e) {
	    			e.printStackTrace();
				}
				ids = null;
			}
			if(dsv != null) {
				try {
					dsv.close();
				}
				catch (Exception e) {
	    			e.printStackTrace();
				}
				dsv = null;
			}
		}
		
		// On the temporary-dataset path cache() has already run once above, so there it is called
		// a second time.
		if(_cache) attributes.cache();
		return attributes;
	}

	protected Map<String, Object> retrieveColumnAttributes(String columnName, int columnIndex) {
		AbstractJMPExtAttributes attributes;
		DatasetServiceInterface dsv;
		IDataSet ids;
		if( _ars == null && _ids == null && _dsv == null && _metadata == null ) {
			return Collections.emptyMap();
		}
		if( _ars != null ) {
			attributes = new JMPExtColumnAttributes(_ars, columnName, columnIndex);
		}
		else if( _ids != null ) {
			attributes = new JMPExtColumnAttributes(_ids, columnName, columnIndex);
		}
		else if( _dsv != null ) {
			attributes = new JMPExtColumnAttributes(_dsv, columnName, columnIndex);
		}
		else {
			dsv = null;
			ids = null;
			if(_metadata instanceof IOMDatasetMetadata) {
				try {
	    			ids = ((IOMDatasetMetadata)_metadata).openDataSet();
	    		}
	    		catch (Exception e) {
	    			e.printStackTrace();
	    		}
				attributes = new JMPExtColumnAttributes(ids, columnName, columnIndex);
			}
			else {
				try {
	    			dsv = ((WIPDatasetMetadata)_metadata).openDataSet();
	    		}
	    		catch (Exception e) {
	    			e.printStackTrace();
	    		}
				attributes = new JMPExtColumnAttributes(dsv, columnName, columnIndex);
			}
			// load the values while the temporary data set is still open
			attributes.cache();
			if(ids != null) {
				try {
					ids.Close();
				}
				catch (Exception e) {
	    			e.printStackTrace();
				}
				ids = null;
			}
			if(dsv != null) {
				try {
					dsv.close();
				}
				catch (Exception e) {
	    			e.printStackTrace();
				}
				dsv = null;
			}
		}
		
		if(_cache) attributes.cache();
		return attributes;    	
	}
	
	/**
	 * Only memoized maps that are accessors are closed; empty maps from Collections.emptyMap() are
	 * skipped. Errors from closing handles are ignored, and each field is nulled in finally.
	 * _metadata is not closed.
	 */
	public void close() {
		if(_tableAttrs instanceof AbstractJMPExtAttributes) {
			((AbstractJMPExtAttributes)_tableAttrs).close();
		}
		Iterator<String> iterator = _columnAttrs.keySet().iterator();
		while( iterator.hasNext() ) {
			Map<String, Object> map = _columnAttrs.get(iterator.next());
			if(map instanceof AbstractJMPExtAttributes) {
				((AbstractJMPExtAttributes)map).close();
			}
		}
		if(_rs != null) {
			try {
				_rs.close();
			}
			catch (Exception e) {}
			finally {
				_rs = null;
			}
		}
		if(_ids != null) {
			try {
				_ids.Close();
			}
			catch (Exception e) {}
			finally {
				_ids = null;
			}
		}
		if(_dsv != null) {
			try {
				_dsv.close();
			}
			catch (Exception e) {}
			finally {
				_dsv = null;
			}
		}
		_closed = true;
	}
	
	public final boolean isClosed() {
		return _closed;
	}

	/**
	 * Empty results are stored in the memo as well, so a column with no attributes is not fetched
	 * again.
	 */
	protected Map<String, Object> getColumnAttributes(String columnName, int columnIndex) {
		if(columnName!=null) {
			Map<String, Object> attributes = _columnAttrs.get(columnName);
			if( attributes == null ) {
				attributes = retrieveColumnAttributes(columnName, columnIndex);
				_columnAttrs.put(columnName, attributes);
			}
			return attributes;
		}
		return Collections.emptyMap();
	}

	/**
	 * The caller passes the name already upper-cased, so the entry removed at the end is the one
	 * that the memo lookup filled.
	 */
	protected final boolean setColumnAttributes(String columnName, int columnIndex, Map<String, Object> map) {
		AbstractJMPExtAttributes attributes;
		IDataSet ids = null;
		DatasetServiceInterface dsv = null;
		if(_ars != null) {
			attributes = new JMPExtColumnAttributes(_ars, columnName, columnIndex);
		}
		else if(_ids != null) {
			attributes = new JMPExtColumnAttributes(_ids, columnName, columnIndex);
		}
		else if(_dsv != null) {
			attributes = new JMPExtColumnAttributes(_dsv, columnName, columnIndex);
		}
		else if(_metadata instanceof IOMDatasetMetadata) {
			try {
    			ids = ((IOMDatasetMetadata)_metadata).openDataSet(false);
    		}
    		catch (Exception e) {
    			e.printStackTrace();
    			return false;
    		}
			attributes = new JMPExtColumnAttributes(ids, columnName, columnIndex);
		}
		else {
			try {
				dsv = ((WIPDatasetMetadata)_metadata).openDataSet(false);
    		}
    		catch (Exception e) {
    			e.printStackTrace();
    			return false;
    		}
			attributes = new JMPExtColumnAttributes(dsv, columnName, columnIndex);
		}

		attributes.putAll(map);
		if(ids != null) {
			try {
				ids.Close();
			}
			catch (Exception e) {
    			e.printStackTrace();
			}
			ids = null;
		}
		if(dsv != null) {
			try {
				dsv.close();
			}
			catch (Exception e) {
    			e.printStackTrace();
			}
			dsv = null;
		}
    	
    	// Dropping the memo entry forces the next read to build a new accessor that reflects the
    	// values just written.
    	if(columnName != null) {
    		_columnAttrs.remove(columnName);
    	}
		return true;    	
    }
}
