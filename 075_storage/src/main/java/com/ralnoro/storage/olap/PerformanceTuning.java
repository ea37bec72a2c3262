package com.ralnoro.storage.olap;

/**
 * Stores the performance tuning properties of an OLAP data set.
 */
public class PerformanceTuning implements Cloneable
{
	public static final String RB_KEY = "PerformanceTuning.";

	static public int MAX_VALUE = -23 ;

	/**
	 * Request configuration for caching unformatted cells.
	 */
	static public int CELL_TYPE = 0x0002;

	/**
	 * Request configuration for caching formatted cell strings.
	 */
	static public int FORMATTED_CELL_TYPE = 0x0004;

	/**
	 * Mask including all the cell types.
	 */
	static public int ALL_CELL_TYPES = CELL_TYPE | FORMATTED_CELL_TYPE;

	/**
	 * Request configuration values for the columns axis.
	 */
	static public int COLUMNS_AXIS_TYPE = 0x0008;

	/**
	 * Request configuration values for the rows axis.
	 */
	static public int ROWS_AXIS_TYPE = 0x0010;

	/**
	 * Request configuration values for the pages axis.
	 */
	static public int PAGES_AXIS_TYPE = 0x0020;

	/**
	 * Request configuration values for the sections axis.
	 */
	static public int SECTIONS_AXIS_TYPE = 0x0040;

	/**
	 * Request configuration values for the chapters axis.
	 */
	static public int CHAPTERS_AXIS_TYPE = 0x0080;

	/**
	 * Request configuration values for the slicers axis.
	 */
	static public int SLICERS_AXIS_TYPE = 0x0100;

	/**
	 * All axis types.
	 */
	static public int ALL_AXIS_TYPES = COLUMNS_AXIS_TYPE | ROWS_AXIS_TYPE | PAGES_AXIS_TYPE | SECTIONS_AXIS_TYPE
			| CHAPTERS_AXIS_TYPE | SLICERS_AXIS_TYPE;

	/**
	 * All cell types and axis types
	 */
	static public int ALL_TYPES = CELL_TYPE | FORMATTED_CELL_TYPE | ALL_AXIS_TYPES;

	/**
	 * The constructor fixes the slot order, and getCache relies on it. Axes: 0 slicer, 1 columns,
	 * 2 rows, 3 pages, 4 sections, 5 chapters. Cells: 0 unformatted, 1 formatted.
	 */
	private CacheProperties[] axesCaches;
	private CacheProperties[] cellCaches;
	private OLAPDataSetInterface model;

	/**
	 * Empty constructor calls primary constructor with a default of six axes.
	 */
	public PerformanceTuning()
	{
		// Six axes fill every slot getCache can address.
		this(6);
	}

	/**
	 * Primary constructor
	 * 
	 * @param numAxes
	 *            the number of axis caches to create.
	 */
	public PerformanceTuning(int numAxes)
	{
		// A numAxes above 6 leaves the extra slots null. A count below 6 drops the later axes, and
		// getCache then returns null for their masks. A negative count throws
		// NegativeArraySizeException.
		axesCaches = new CacheProperties[numAxes];
		for (int i = 0; i < numAxes; i++)
		{
			if ( i == 0 )
			{
				axesCaches[i] = new SlicerCacheProperties();
			}
			if ( i == 1 )
			{
				axesCaches[i] = new ColumnCacheProperties();
			}
			if ( i == 2 )
			{
				axesCaches[i] = new RowCacheProperties();
			}
			if ( i == 3 )
			{
				axesCaches[i] = new PageCacheProperties();
			}
			if ( i == 4 )
			{
				axesCaches[i] = new SectionCacheProperties();
			}
			if ( i == 5 )
			{
				axesCaches[i] = new ChapterCacheProperties();
			}
		}
		// The two cell caches exist whatever numAxes is.
		cellCaches = new CacheProperties[2];
		cellCaches[0] = new UnformattedCellCacheProperties();
		cellCaches[1] = new FormattedCellCacheProperties();
	}

	/**
	 * Returns the CacheProperties objects for a cacheType. This method can
	 * return null.
	 * 
	 * @param cacheType
	 *            cacheMask or one or more of FORMATTED_CELL_TYPE, CELL_TYPE or
	 *            ALL_AXIS_TYPES (where AllAxes could be specified as
	 *            {COLUMNS_AXIS_TYPE | ROWS_AXIS_TYPE | PAGES_AXIS_TYPE |
	 *            SECTIONS_AXIS_TYPE| CHAPTERS_AXIS_TYPE |
	 *            SLICERS_AXIS_TYPE|CELL_TYPE|FORMATTED_CELL_TYPE})
	 * @return the matching CacheProperties
	 */
	public CacheProperties[] getCache(int cacheType)
	{
		CacheProperties[] cacheTypes = null;
		// Checks run from widest to narrowest. Only the full ALL_TYPES mask builds a new combined
		// array. The all-axes and all-cells masks return the internal arrays themselves, so writes
		// into them change this object. Any other mask yields one cache, the first match in the
		// order cell, formatted cell, slicers, columns, rows, pages, sections, chapters; for
		// example, COLUMNS_AXIS_TYPE | ROWS_AXIS_TYPE gives only the columns cache. No match gives
		// null.
		if ( (cacheType & ALL_TYPES) == ALL_TYPES )
		{
			cacheTypes = new CacheProperties[axesCaches.length + cellCaches.length];
			System.arraycopy(axesCaches, 0, cacheTypes, 0, axesCaches.length);
			System.arraycopy(cellCaches, 0, cacheTypes, axesCaches.length, cellCaches.length);
			return cacheTypes;
		}
		if ( (cacheType & ALL_AXIS_TYPES) == ALL_AXIS_TYPES )
		{
			cacheTypes = axesCaches;
		}
		else if ( (cacheType & ALL_CELL_TYPES) == ALL_CELL_TYPES )
		{
			cacheTypes = cellCaches;
		}
		else
		{
			if ( (cacheType & CELL_TYPE) == CELL_TYPE )
			{
				cacheTypes = new CacheProperties[] { cellCaches[0] };
			}
			else if ( (cacheType & FORMATTED_CELL_TYPE) == FORMATTED_CELL_TYPE )
			{
				cacheTypes = new CacheProperties[] { cellCaches[1] };
			}
			else if ( (cacheType & SLICERS_AXIS_TYPE) == SLICERS_AXIS_TYPE && axesCaches.length > 0 )
			{
				cacheTypes = new CacheProperties[] { axesCaches[0] };
			}
			else if ( (cacheType & COLUMNS_AXIS_TYPE) == COLUMNS_AXIS_TYPE && axesCaches.length > 1 )
			{
				cacheTypes = new CacheProperties[] { axesCaches[1] };
			}
			else if ( (cacheType & ROWS_AXIS_TYPE) == ROWS_AXIS_TYPE && axesCaches.length > 2 )
			{
				cacheTypes = new CacheProperties[] { axesCaches[2] };
			}
			else if ( (cacheType & PAGES_AXIS_TYPE) == PAGES_AXIS_TYPE && axesCaches.length > 3 )
			{
				cacheTypes = new CacheProperties[] { axesCaches[3] };
			}
			else if ( (cacheType & SECTIONS_AXIS_TYPE) == SECTIONS_AXIS_TYPE && axesCaches.length > 4 )
			{
				cacheTypes = new CacheProperties[] { axesCaches[4] };
			}
			else if ( (cacheType & CHAPTERS_AXIS_TYPE) == CHAPTERS_AXIS_TYPE && axesCaches.length > 5 )
			{
				cacheTypes = new CacheProperties[] { axesCaches[5] };
			}

		}

		return cacheTypes;
	}

	public CacheProperties[] getAllCaches()
	{
		return getCache(ALL_TYPES);
	}

	public OLAPDataSetInterface getModel()
	{
		return model;
	}

	public void setModel(OLAPDataSetInterface model)
	{
		this.model = model;
	}

	/**
	 * Set the size in bytes of the buffer.
	 * 
	 * @param size
	 *            the size of the buffer in bytes.
	 */
	public void setBufferSize(int cacheType, int size) throws OLAPException
	{
		// The setters apply to every selected cache. A cacheType that selects none gets null from
		// getCache, and reading its length throws NullPointerException.
		CacheProperties[] cache = getCache(cacheType);
		for (int i = 0; i < cache.length; i++)
		{
			cache[i].setBufferSize(size);
		}
	}

	/**
	 * Returns the buffer size of the cache, or -1 if the cache type does not
	 * select exactly one cache.
	 * 
	 * @param cacheType
	 *            the cache type.
	 * @return the size of the buffer in bytes.
	 */
	public int getBufferSize(int cacheType) throws OLAPException
	{
		// A mask that resolves to a single cache returns that cache's value, even when several
		// axis bits are set. -1 comes only from a group mask that selects two or more caches. An
		// unmatched mask throws NullPointerException here as well.
		CacheProperties[] cache = getCache(cacheType);
		if ( cache.length != 1 )
			return -1;
		return cache[0].getBufferSize();
	}

	/**
	 * Sets whether processing with look ahead is supported.
	 * 
	 * @param lookAheadEnabled
	 *            true if look ahead is enabled false if look ahead is not
	 *            enabled.
	 */

	public void setLookAheadEnabled(int cacheType, boolean lookAheadEnabled) throws OLAPException
	{
		CacheProperties[] cache = getCache(cacheType);
		for (int i = 0; i < cache.length; i++)
			cache[i].setLookAheadEnabled(lookAheadEnabled);
	}

	/**
	 * Returns true if lookAhead is enabled false otherwise.
	 * 
	 * @return isLookAheadEnabled
	 */
	public boolean isLookAheadEnabled(int cacheType) throws OLAPException
	{
		CacheProperties[] cache = getCache(cacheType);
		// Uses the same selection rule as getBufferSize, with false in place of -1.
		if ( cache.length != 1 )
			return false;
		return cache[0].isLookAheadEnabled();
	}

	/**
	 * Sets the number of pages for caching data.
	 * 
	 * @param pageCount
	 *            the number of pages
	 */
	public void setPageCount(int cacheType, int pageCount) throws OLAPException
	{
		CacheProperties[] cache = getCache(cacheType);
		for (int i = 0; i < cache.length; i++)
			cache[i].setPageCount(pageCount);
	}

	/**
	 * Returns the number of pages for caching data.
	 * 
	 * @return pageCount the number of pages
	 */
	public int getPageCount(int cacheType) throws OLAPException
	{
		CacheProperties[] cache = getCache(cacheType);
		if ( cache.length != 1 )
			return -1;
		return cache[0].getPageCount();
	}

	/**
	 * Sets the number of elements per page.
	 * 
	 * @param size
	 *            the number of tuples per page of the axis.
	 */
	public void setPageSize(int cacheType, int size) throws OLAPException
	{
		CacheProperties[] cache = getCache(cacheType);
		for (int i = 0; i < cache.length; i++)
			cache[i].setPageSize(size);
	}

	/**
	 * Returns the number of elements per page.
	 * 
	 * @return pageSize
	 */
	public int getPageSize(int cacheType) throws OLAPException
	{
		CacheProperties[] cache = getCache(cacheType);
		if ( cache.length != 1 )
			return -1;
		return cache[0].getPageSize();
	}

	/**
	 * Returns the look ahead of the cache, or -1 if the cache type does not
	 * select exactly one cache.
	 * 
	 * @param cacheType
	 *            the cache type.
	 * @return the size of the lookAhead
	 */
	public int getLookAhead(int cacheType) throws OLAPException
	{
		CacheProperties[] cache = getCache(cacheType);
		if ( cache.length != 1 )
			return -1;
		return cache[0].getLookAhead();
	}

	/**
	 * Returns a clone of this PerformanceTuning. The cache arrays are copied,
	 * the CacheProperties objects they hold are shared.
	 * 
	 * @return PerformanceTuning
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// super.clone shares model with the original; only the two arrays are copied.
		PerformanceTuning clone = (PerformanceTuning) super.clone();
		if ( axesCaches != null )
			clone.axesCaches = axesCaches.clone();
		if ( cellCaches != null )
			clone.cellCaches = cellCaches.clone();
		return clone;
	}
}
