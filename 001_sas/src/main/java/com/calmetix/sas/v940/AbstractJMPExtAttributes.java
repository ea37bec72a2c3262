/*
 * Presents the extended attributes (annotations) of a whole table or of one column as a
 * `Map<String, Object>`. Each instance is backed by one of three sources: an `AnnotatedResultSet`
 * (handled by subclasses), an IOM data set, or a dataset service. Reads go through `getMap`, which
 * loads every attribute from the source set in the constructor once and keeps it as a cached copy.
 * `put`, `remove` and `clear` first write the change to the source, unless `close` was called, and
 * then update the cached copy. An exception from the source is swallowed and leaves the cache
 * unchanged.
 */
package com.calmetix.sas.v940;

import com.calmetix.sas.wip.CellMap;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IDataSet_1_4;
import com.ralnoro.iom.SAS.IDataSet_1_4Helper;
import com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributes;
import com.ralnoro.iom.SAS.IExtendedAttributeSearch;
import com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributes;
import com.ralnoro.iom.SAS.IExtendedAttributes;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.sql.AnnotatedResultSet;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataHeaderType;
import com.ralnoro.svcs.resultsetviewing.types.DoubleAnnotationType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;
import com.ralnoro.svcs.resultsetviewing.types.RowDataType;
import com.ralnoro.svcs.resultsetviewing.types.RowType;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

public abstract class AbstractJMPExtAttributes implements Map<String, Object> {

	private AnnotatedResultSet _ars;
	private IDataSet_1_4 _ids;
	private DatasetServiceInterface _dsv;
	/**
	 * Cached copy of the attributes; it stays null until the first `getMap` call fills it.
	 */
	private Map<String, Object> _delegate;
	/**
	 * Guards the one-time load of `_delegate` so concurrent first reads do not each query the
	 * source.
	 */
	private final Object _lock = new Object();
	/**
	 * Once true, writes change only the cached map and no longer reach the source.
	 */
	private boolean _closed;
	private String _columnName;
	private int _columnIndex;

	protected AbstractJMPExtAttributes(AnnotatedResultSet ars, String columnName, int columnIndex) {
		_ars = ars;
		_columnName = columnName;
		_columnIndex = columnIndex;
	}

	protected AbstractJMPExtAttributes(IDataSet ids, String columnName, int columnIndex) {
		if (ids instanceof IDataSet_1_4) {
			_ids = (IDataSet_1_4) ids;
		} else {
			// A reference that is not already a version 1.4 data set is converted with the IOM
			// helper before use.
			_ids = IDataSet_1_4Helper.narrow(ids);
		}
		_columnName = columnName;
		_columnIndex = columnIndex;
	}

	protected AbstractJMPExtAttributes(DatasetServiceInterface dsv, String columnName, int columnIndex) {
		_dsv = dsv;
		_columnName = columnName;
		_columnIndex = columnIndex;
	}

	protected final IDataSet_1_4 getIDataSet() {
		return _ids;
	}

	protected final AnnotatedResultSet getAnnotatedResultSet() {
		return _ars;
	}

	protected final DatasetServiceInterface getDatasetServiceInterface() {
		return _dsv;
	}

	final protected String getColumnName() {
		return _columnName;
	}

	final protected int getColumnIndex() {
		// A negative index such as -1 is sent to the dataset service as 0.
		return _columnIndex > -1 ? _columnIndex : 0;
	}

	public final int size() {
		return getMap().size();
	}

	public final boolean isEmpty() {
		return getMap().isEmpty();
	}

	public final boolean containsKey(Object key) {
		return getMap().containsKey(key);
	}

	public final boolean containsValue(Object value) {
		return getMap().containsValue(value);
	}

	public final Object get(Object key) {
		return getMap().get(key);
	}

	/**
	 * Returns the previous cached value even when the write fails. The value is normalised before
	 * it is written to the source and the cache, so an `Integer` 5 is stored as `Double` 5.0.
	 */
	public final Object put(String key, Object value) {
		Map<String, Object> m = getMap();
		Object v = m.get(key);
		value = normalise(value);

		try {
			if (!_closed) {
				if (_ars != null) {
					put(_ars, key, value);
				} else if (_ids != null) {
					put(_ids, key, value);
				} else if (_dsv != null) {
					put(_dsv, key, value);
				}
			}
			// Reached only after the source write succeeded or was skipped because the map is
			// closed.
			m.put(key, value);
		} catch (Exception exc) {

		}
		return v;
	}

	/**
	 * Numbers become `Double` and any other non-null object becomes its `String.valueOf` text. For
	 * example, `Integer` 3 becomes 3.0, `Boolean.TRUE` becomes "true", and null stays null.
	 */
	private static Object normalise(Object value) {
		String str_value = null;
		Double d_value = null;
		if (value instanceof Number) {
			d_value = value instanceof Double ? (Double) value : new Double(((Number) value).doubleValue());

		} else if (value != null) {
			str_value = String.valueOf(value);
		}
		return d_value != null ? d_value : str_value != null ? str_value : value;
	}

	public final Object remove(Object key) {
		Map<String, Object> m = getMap();
		Object v = m.get(key);
		try {
			// The key is turned into text for the source, so a null key is sent as "null".
			String name = String.valueOf(key);
			if (!_closed) {
				if (_ars != null) {
					remove(_ars, name);
				} else if (_ids != null) {
					remove(_ids, name);
				} else if (_dsv != null) {
					remove(_dsv, name);
				}

			}
			m.remove(key);
		} catch (Exception exc) {

		}
		return v;
	}

	@SuppressWarnings("unchecked")
	final public void putAll(Map<? extends String, ? extends Object> m) {
		// For an IOM data set, every entry is written under one opened attribute handle. The cache
		// is updated only after all source writes succeed. In every other case, including a closed
		// map, each entry goes through `put`.
		if (_ids != null && !_closed) {
			Map<String, Object> map = (Map<String, Object>) m;
			try {
				putAll(_ids, map);
				for (Map.Entry<String, Object> e : map.entrySet()) {
					getMap().put(e.getKey(), normalise(e.getValue()));
				}
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		} else {
			for (java.util.Iterator<String> iterator = (Iterator<String>) m.keySet().iterator(); iterator.hasNext();) {
				String key = iterator.next();
				put(key, m.get(key));
			}
		}
	}

	final public void clear() {
		try {
			if (!_closed) {
				if (_ars != null) {
					clear(_ars);
				} else if (_ids != null) {
					clear(_ids);
				} else if (_dsv != null) {
					clear(_dsv);
				}
			}
			getMap().clear();
		} catch (Exception exc) {

		}
	}

	/**
	 * Read-only views over the cache, so changes must go through `put`, `remove` or `clear` to
	 * reach the source.
	 */
	final public Set<String> keySet() {
		return Collections.unmodifiableSet(getMap().keySet());
	}

	final public Collection<Object> values() {
		return Collections.unmodifiableCollection(getMap().values());
	}

	final public Set<java.util.Map.Entry<String, Object>> entrySet() {
		return Collections.unmodifiableSet(getMap().entrySet());
	}

	/**
	 * Only sets the flag; no source handle is released here.
	 */
	public void close() {
		_closed = true;
	}

	public final boolean isClosed() {
		return _closed;
	}

	/**
	 * The first call picks the source in the same priority order as the writers: result set, then
	 * data set, then service. With no source, the map is the immutable empty map, so later puts
	 * fail inside `put`'s catch and it stays empty.
	 */
	final protected Map<String, Object> getMap() {
		synchronized (_lock) {
			if (_delegate != null) {
				return _delegate;
			}
			if (_ars != null) {
				_delegate = getMap(_ars);
			} else if (_ids != null) {
				_delegate = getMap(_ids);
			} else if (_dsv != null) {
				_delegate = getMap(_dsv);
			} else {
				_delegate = Collections.emptyMap();
			}
		}
		return _delegate;
	}

	/**
	 * Pages through the search until a page returns zero rows or `NoMoreAttributes` is thrown.
	 * Each row is typed by its flag bits. A numeric value becomes a `Double` only when its
	 * `oAttrValueM` byte is 0 or 127, and any other byte yields null. A string value is taken as
	 * is, and rows yielding null are left out. A later row with the same name overwrites an
	 * earlier one.
	 */
	final protected Map<String, Object> getMap(IExtendedAttributeSearch search) {
		Map<String, Object> delegate = new HashMap<String, Object>();
		StringSeqHolder oAttrNames = new StringSeqHolder();
		LongSeqHolder oAttrNamesL = new LongSeqHolder();
		StringSeqHolder oAttrColNames = new StringSeqHolder();
		LongSeqHolder oAttrColNamesL = new LongSeqHolder();
		StringSeqHolder oAttrValueS = new StringSeqHolder();
		LongSeqHolder oAttrValueL = new LongSeqHolder();
		DoubleSeqHolder oAttrValueD = new DoubleSeqHolder();
		OctetSeqHolder oAttrValueM = new OctetSeqHolder();
		LongSeqHolder oFlags = new LongSeqHolder();
		LongHolder oRowsReturned = new LongHolder();

		try {
			do {
				search.GetNextAttributeSearch(oAttrNames, oAttrNamesL, oAttrColNames, oAttrColNamesL, oAttrValueS, oAttrValueL, oAttrValueD,
						oAttrValueM, oFlags, oRowsReturned);

				for (int i = 0; i < oRowsReturned.value; i++) {
					String key = oAttrNames.value[i];
					Object value;
					if ((oFlags.value[i] & AEM_NUM) != 0) {
						if (oAttrValueM.value[i] != 0 && oAttrValueM.value[i] != 127) {
							value = null;
						} else {
							value = new Double(oAttrValueD.value[i]);
						}
					} else if ((oFlags.value[i] & AEM_STR) != 0) {
						value = oAttrValueS.value[i];
					} else {
						value = null;
					}
					if (value != null) {
						delegate.put(key, value);
					}
				}

			} while (oRowsReturned.value > 0);
		} catch (NoMoreAttributes noattrs) {
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return delegate;
	}

	/**
	 * Flattens every returned row into one map keyed by column metadata, so a cell in a later row
	 * replaces the same key from an earlier row. A view positioned after the last row yields an
	 * empty map.
	 */
	final protected Map<String, Object> getMap(ResultSetViewType rsvt) {
		Map<String, Object> delegate = new HashMap<String, Object>();
		List<ColumnMetadataHeaderType> metadata = rsvt.getColumnMetadata();
		if (!rsvt.isAfterLast()) {
			List<RowType> rows = rsvt.getRows();
			for (RowType row : rows) {
				RowDataType rowData = row.getRowData();
				CellMap cells = new CellMap(metadata, rowData.getCells());
				for (java.util.Iterator<String> iterator = cells.keySet().iterator(); iterator.hasNext();) {
					String key = iterator.next();
					Object value = cells.get(key);
					if (value != null) {
						delegate.put(key, value);
					}
				}
			}
		}

		return delegate;
	}

	final protected Map<String, Object> getMap(IDataSet_1_4 ids) {
		IExtendedAttributes attributes = null;
		try {
			attributes = getIExtendedAttributes(ids);
			String columnName = getColumnName();
			columnName = columnName == null ? "" : columnName;
			// An empty or null column name searches table-level attributes; otherwise only that
			// column's attributes are searched.
			int iFlags = (columnName.length() == 0) ? AEO_TABLE : AEO_COLUMN;
			IExtendedAttributeSearch search = attributes.OpenAttributeSearch(columnName, columnName.length(), iFlags, 50L);
			return getMap(search);
		} catch (NoAttributes noattrs) {

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// The handle is closed even after a successful return, since `finally` runs before the
			// result leaves the method.
			if (attributes != null) {
				try {
					attributes.CloseExtendedAttributes(0);
				} catch (Exception exc) {

				}
			}

		}
		// Reached when the data set has no attributes or the search failed, giving an empty but
		// modifiable map.
		return new HashMap<String, Object>();
	}

	final protected Map<String, Object> getMap(DatasetServiceInterface dsv) {
		try {
			int columnIndex = getColumnIndex();
			ResultSetViewType type = dsv.getAnnotations(BigInteger.valueOf(columnIndex));
			return getMap(type);
		} catch (ResultSetViewingServiceExceptionHolder rsvex) {

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return new HashMap<String, Object>();
	}

	/**
	 * Opens a fresh attribute handle requesting chunks of 100, and discards the returned count,
	 * value length and chunk size. Returns null when `ids` is null, so callers calling methods on
	 * the result then fail with an exception.
	 */
	final protected IExtendedAttributes getIExtendedAttributes(IDataSet_1_4 ids) throws Exception {
		IExtendedAttributes attributes = null;
		try {

			if (ids != null) {
				int iFlags = 0;
				LongHolder oNumAttrs = new LongHolder();
				IntHolder oChunkSize = new IntHolder();
				int iChunkSize = 100;
				IntHolder oMaxValLen = new IntHolder();
				attributes = ids.OpenExtendedAttributes(iFlags, oNumAttrs, oMaxValLen, iChunkSize, oChunkSize);
			}
			return attributes;
		} catch (Exception exc) {
			throw exc;
		}
	}

	/**
	 * Reads the current attribute names from the source rather than from the cache, then drops
	 * each one through a single handle.
	 */
	protected void clear(IDataSet_1_4 ids) throws Exception {
		IExtendedAttributes attributes = getIExtendedAttributes(ids);
		Map<String, Object> map = getMap(ids);
		for (java.util.Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext();) {
			remove(attributes, iterator.next());
		}
		attributes.CloseExtendedAttributes(0);
	}

	final protected void remove(IDataSet_1_4 ids, String name) throws Exception {
		IExtendedAttributes attributes = getIExtendedAttributes(ids);
		remove(attributes, name);
		attributes.CloseExtendedAttributes(0);
	}

	final protected void remove(IExtendedAttributes attributes, String name) throws Exception {
		String columnName = getColumnName() == null ? "" : getColumnName();
		int iFlags = (columnName.length() == 0) ? AEO_TABLE : AEO_COLUMN;
		// `AEOF_EXACT` is added so the drop targets the attribute with exactly this name in the
		// table or column scope.
		iFlags |= AEOF_EXACT;
		attributes.DropAttribute(name, name.length(), columnName, columnName.length(), iFlags);
	}

	final protected void put(IDataSet_1_4 ids, String name, Object value) throws Exception {

		IExtendedAttributes attributes = getIExtendedAttributes(ids);
		put(attributes, name, value);
		attributes.CloseExtendedAttributes(0);

	}

	/**
	 * A `Number` is added as a double with the numeric type bit, and a `String` as text with the
	 * string type bit. Any other value first drops the existing attribute, and a null value is
	 * then not added at all. The unused value slot is sent as "" or 0.0.
	 */
	final protected void put(IExtendedAttributes attributes, String name, Object value) throws Exception {
		String columnName = getColumnName() == null ? "" : getColumnName();
		int iFlags = (columnName.length() == 0) ? AEO_TABLE : AEO_COLUMN;
		iFlags |= AEOF_ADDITION;
		String iAttrValueS = "";
		Double iAttrValueD = 0.0;
		Byte iAttrValueM = 0;
		if (value instanceof Number) {
			iFlags |= AEM_NUM;
			if (value instanceof Double) {
				iAttrValueD = (Double) value;
			} else {
				double d = ((Number) value).doubleValue();
				iAttrValueD = new Double(d);
			}

		} else if (value instanceof String) {
			iFlags |= AEM_STR;
			iAttrValueS = (String) value;
		} else {
			remove(attributes, name);
		}
		if (value != null) {
			attributes.AddAttribute(name, name.length(), columnName, columnName.length(), iAttrValueS, iAttrValueS.length(), iAttrValueD,
					iAttrValueM, iFlags);
		}

	}

	/**
	 * Values are written without normalisation, so their type decides the branch in
	 * `put(IExtendedAttributes, ...)`.
	 */
	final protected void putAll(IDataSet_1_4 ids, Map<String, Object> map) throws Exception {

		IExtendedAttributes attributes = getIExtendedAttributes(ids);
		for (java.util.Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext();) {
			String key = iterator.next();
			put(attributes, key, map.get(key));
		}
		attributes.CloseExtendedAttributes(0);

	}

	protected void clear(DatasetServiceInterface dsv) throws Exception {
		if (dsv != null) {
			// Service errors are swallowed here, so `clear` still empties the cache.
			try {
				int columnIndex = getColumnIndex();
				dsv.clearAnnotations(BigInteger.valueOf(columnIndex));
			} catch (ResultSetViewingServiceExceptionHolder rsvex) {

			}
		}
	}

	protected void remove(DatasetServiceInterface dsv, String name) throws Exception {
		if (dsv != null) {
			try {
				int columnIndex = getColumnIndex();
				// As with `clear`, a service error still lets the caller remove the key from the
				// cache.
				dsv.clearAnnotation(BigInteger.valueOf(columnIndex), name);
			} catch (ResultSetViewingServiceExceptionHolder rsvex) {

			}
		}
	}

	protected void put(DatasetServiceInterface dsv, String name, Object value) throws Exception {
		if (dsv != null) {
			java.math.BigInteger columnIndex = java.math.BigInteger.valueOf(getColumnIndex());
			// A `Number` becomes a double annotation, a `String` a string annotation, and anything
			// else, which is null after normalisation, removes the annotation.
			if (value instanceof Number) {
				Double d_value = value instanceof Double ? (Double) value : new Double(((Number) value).doubleValue());
				DoubleAnnotationType type = new DoubleAnnotationType();
				type.setAnnotation(d_value);
				dsv.setDoubleAnnotation(columnIndex, name, type);
			} else if (value instanceof String) {
				dsv.setStringAnnotation(columnIndex, name, (String) value);
			} else {
				dsv.clearAnnotation(columnIndex, name);
			}
		}
	}

	/**
	 * Forces the load now, so later reads do not contact the source.
	 */
	public void cache() {
		getMap();
	}

	/**
	 * Subclasses supply the result-set backend. Because `_ars` is checked first everywhere, these
	 * methods take priority whenever a result set was given.
	 */
	abstract protected Map<String, Object> getMap(AnnotatedResultSet ars);

	abstract protected void clear(AnnotatedResultSet ars) throws Exception;

	abstract protected void remove(AnnotatedResultSet ars, String name) throws Exception;

	abstract protected void put(AnnotatedResultSet ars, String name, Object val) throws Exception;

	/**
	 * Bit values used with the IOM extended-attribute calls. The two `AEM_` bits are tested
	 * against returned flags and ORed into added ones, and the scope and option bits are ORed into
	 * the flags argument.
	 */
	private static final int AEM_STR = 0x08;

	private static final int AEM_NUM = 0x10;

	private static final int AEO_TABLE = 2;

	private static final int AEO_COLUMN = 4;

	private static final int AEOF_EXACT = 1;

	private static final int AEOF_ADDITION = 0x100;

}
