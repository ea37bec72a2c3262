/*
 * Abstract data filter that also carries details of a filter subset: its ID, version, size, and
 * warehouse and ETL refresh dates. It also holds a separate subset component ID. The five subset
 * fields are normally handled as a group: copied in from a FilterSubset, read back out as a new
 * FilterSubset, or reset together. Subclasses supply the list of their data filter IDs.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.filter.client;

import com.ralnoro.analytics.mfg.queueapi.client.ID;

import java.util.Date;
import java.util.List;

public abstract class CompositeDataSelection extends DataFilter implements FilterSubsetProducer {
	private static final long serialVersionUID = 16448L;

	private ID _subsetDataSelectionComponentId;
	private Date _warehouseRefreshDate;
	private Date _etlRefreshDate;
	private double _filterSubsetSize;
	private ID _filterSubsetId;
	private String _filterSubsetVersion;
	
	protected CompositeDataSelection(DataFilterType type, WorkspaceFlag wsFlag) {
		super(type, wsFlag);
	}

	/**
	 * Implemented by subclasses to return their data filter IDs as a raw, untyped List.
	 */
	public abstract List getDataFilterIds();

	public void setSubsetDataSelectionComponentId(ID subsetDataSelectionComponentId) {
		_subsetDataSelectionComponentId = subsetDataSelectionComponentId;
	}

	public ID getSubsetDataSelectionComponentId() {
		return _subsetDataSelectionComponentId;
	}

	public void setFilterSubsetId(ID filterSubsetId) {
		_filterSubsetId = filterSubsetId;
	}

	public ID getFilterSubsetId() {
		return _filterSubsetId;
	}

	public void setSize(double filterSubsetSize) {
		_filterSubsetSize = filterSubsetSize;
	}

	public double getSize() {
		return _filterSubsetSize;
	}

	public void setWarehouseRefreshDate(Date warehouseRefreshDate) {
		_warehouseRefreshDate = warehouseRefreshDate;
	}

	public Date getWarehouseRefreshDate() {
		return _warehouseRefreshDate;
	}

	public void setETLRefreshDate(Date etlRefreshDate) {
		_etlRefreshDate = etlRefreshDate;
	}

	public Date getETLRefreshDate() {
		return _etlRefreshDate;
	}
	
	public void setFilterSubsetVersion(String filterSubsetVersion) {
		// Both null and the empty string are stored as null, so the getter never returns an empty
		// string; for example, setFilterSubsetVersion("") leaves the version null.
		_filterSubsetVersion = (filterSubsetVersion != null && filterSubsetVersion.length() > 0) ?
				filterSubsetVersion : null;
	}
	
	public String getFilterSubsetVersion() {
		return _filterSubsetVersion;
	}
	
	/**
	 * Resets only the five subset fields, with size set to 0; the subset component ID keeps its
	 * value.
	 */
	public void clearFilterSubsetInformation() {
		_warehouseRefreshDate = null;
		_etlRefreshDate = null;
		_filterSubsetSize = 0d;
		_filterSubsetId = null;
		_filterSubsetVersion = null;
	}

	public void setFilterSubsetInformation(FilterSubset fs) {
		// A null subset leaves every current value untouched; a non-null one overwrites all five
		// fields, copying its nulls too, and an empty version becomes null.
		if (fs != null) {
			setFilterSubsetId(fs.getId());
			setFilterSubsetVersion(fs.getVersion());
			setSize(fs.getSize());
			setWarehouseRefreshDate(fs.getWarehouseRefresh());
			setETLRefreshDate(fs.getETLRefresh());
		}
	}

	public FilterSubset getFilterSubsetInformation() {
		// Builds a new FilterSubset from the current fields on each call; the subset component ID
		// is not part of it.
		return new FilterSubset(getFilterSubsetId(), getFilterSubsetVersion(), getSize(), getWarehouseRefreshDate(),
				getETLRefreshDate());
	}

}
