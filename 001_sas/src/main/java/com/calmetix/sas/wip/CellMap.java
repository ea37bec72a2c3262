package com.calmetix.sas.wip;

import com.ralnoro.svcs.resultsetviewing.types.CellType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataHeaderType;
import com.ralnoro.svcs.resultsetviewing.util.ResultSetColumnStreamSupport;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A Map object that delegates to a read-only Map object lazily created the first time a Map method that
 * reads from the Map is invoked. The lazily created, read-only, delegate map provides the values of
 * a row's cells keyed by their upper-cased column names.
 */
@SuppressWarnings({"unchecked", "serial", "rawtypes"})
public class CellMap extends AbstractMap<String, Object> {
    /**
     * An empty CellMap.
     */
    public static final CellMap EMPTY_MAP = new CellMap();

    /**
     * Constructs an empty CellMap.
     */
    protected CellMap() {
    }

    /**
     * Constructs a new CellMap using the specified metadata and cells.
     * @param metadata A collection of column metadata
     * @param cells The cells in a row that match the structure of the metadata
     */
    public CellMap(List<ColumnMetadataHeaderType> metadata, List<CellType> cells) {
        _cells = cells;
        _metadata = metadata;
    }

    /**
     * Returns a Set that delegates to an internal read-only Map that provides access
     * to this row's data using field names as keys.
     * @return A read-only set view of the mapped cell values.
     */
    public Set entrySet() {
        ensureDelegate();
        return _delegate.entrySet();
    }

    /**
     * Return the value associated with the provided field.
     * @param key A field name
     * @return The value associated with <code>key</code> or null.
     */
    public Object get(String key) {
        ensureDelegate();
        // Keys are stored trimmed and upper-cased, so "name" and "NAME" find the same cell. A null
        // key throws NullPointerException. This overload runs only when the key's static type is
        // String. Map.get(Object) matches stored keys exactly.
        return _delegate.get(key.toUpperCase());
    }

    protected void ensureDelegate() {
        if (_delegate == null) { // Lazy initialization
            _delegate = new HashMap<String, Object>();

            // Cell values are converted using the column metadata when it is available.
            int size = _cells != null ? _cells.size() : 0;
            // Without metadata, the raw CellType objects become the values.
            ResultSetColumnStreamSupport streamSupport = _metadata != null ? ResultSetColumnStreamSupport.getInstance() : null;
            for (int i = 0; i < size; i++) {
                CellType cell = _cells.get(i);

                // Ignore cells that are missing or have null content.
                if (cell.getMissing() != null || cell.getContent() == null)
                    continue;

                Object value;
                if (_metadata != null ) {
                    // Metadata must line up with cells by index. Cell i is converted with column
                    // i.
                    ColumnMetadataHeaderType type = _metadata.get(i);
                    value = streamSupport.cellToObject(type, cell);
                } else {
                    value = cell;
                }

                if (value != null) {
                    // String values are trimmed.
                    value = value instanceof String ? ((String)value).trim() : value;
                    // When two column names match after trim and upper-casing, the later cell
                    // overwrites the earlier one.
                    _delegate.put(cell.getColumnName().trim().toUpperCase(), value);
                } else {
                    // A conversion to null still adds the key, so containsKey reports the column.
                    _delegate.put(cell.getColumnName().trim().toUpperCase(), null);
                }
            }

            // Make the delegate map unmodifiable and null references to the metadata and cells
            _delegate = Collections.unmodifiableMap(_delegate);
            // Sources are released once the delegate is built, and the map never changes after
            // that. EMPTY_MAP has no cells and so stays empty.
            _metadata = null;
            _cells = null;
        }
    }

    private List<CellType> _cells;
    List<ColumnMetadataHeaderType> _metadata;
    private Map<String, Object> _delegate;
}
