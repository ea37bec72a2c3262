package com.ralnoro.metadata.promotion.model;

import com.ralnoro.services.information.sasfolders.ModelConfiguration;

/**
 * This is a derived configuration object that has import-specific settings.
 * 
 */
public class ImportModelConfiguration extends ModelConfiguration {
	/**
	 * Overwrites stay allowed unless switched off explicitly.
	 */
	protected boolean _allowOverwrite = true;
	
	/**
	 * Returns a new instance on each call, so settings never leak between callers.
	 */
	public static ImportModelConfiguration getDefault() {
	    return new ImportModelConfiguration();
	}
	
	public void setAllowObjectOverwrites(boolean allowOverwrite) {
		_allowOverwrite = allowOverwrite;
	}
	
	public boolean isAllowingObjectOverwrites() {
		return _allowOverwrite;
	}
	
	/**
	 * Folder refresh is always disabled; the given value is ignored.
	 */
    @Override
    public final void setFolderRefreshValue(long refreshValue) {
        super.setFolderRefreshValue(-1);
    }
}
