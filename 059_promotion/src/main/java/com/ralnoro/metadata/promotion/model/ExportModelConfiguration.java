package com.ralnoro.metadata.promotion.model;

import com.ralnoro.services.information.sasfolders.ModelConfiguration;

/**
 * The class <code>ExportModelConfiguration</code> defines the behavior of the
 * <code>AbstractSASFoldersModel</code> used by the Promotion tool when exporting
 * metadata.
 * <p>
 * 
 * 
 * @see com.ralnoro.services.information.sasfolders.ModelConfiguration
 */
public class ExportModelConfiguration extends ModelConfiguration {

	/**
	 * Defaults: dependencies are not included, and folders may be exported.
	 */
	protected boolean _includeDependencies = false;
	protected boolean _allowFolderExport = true;

	/**
	 * Instantiates a new ExportModelConfiguration object.
	 */
	public ExportModelConfiguration() {
		super();
		// This goes through the final override, so home folders are hidden for every instance
		// whatever argument is passed.
		setDisplayUsersHomeFolder(false);
	}

	/**
	 * Returns the default <code>ExportModelConfiguration</code>.
	 * 
	 * @return a <code>ExportModelConfiguration</code> object.
	 */
	public static ExportModelConfiguration getDefault() {

		// A new instance is returned on each call, so changes made by one caller do not reach
		// another.
		return new ExportModelConfiguration();
	}

	/**
	 * Include dependencies for metadata in export area.
	 * <p>
	 * This setting indicates that dependencies to be associated with the
	 * objects exported can be exported recursively. The dependent relationships
	 * will also be promoted with the exported source. Defaults to
	 * <code>false</code>.
	 * 
	 * @param include
	 *            boolean indicating that dependencies required should be
	 *            included in the list of exported objects.
	 */
	public void setIncludeDependencies(boolean include) {
		_includeDependencies = include;
	}

	/**
	 * Returns <code>true</code> if dependencies for metadata in export area is
	 * included.
	 * 
	 * @return boolean indicating that the dependencies of the exported objects
	 *         will be included
	 */
	public boolean isIncludingDependencies() {
		return _includeDependencies;
	}

	/**
	 * Allow folder to be exported.
	 * <p>
	 * This setting indicates that folder metadata can be exported.
	 * 
	 * @param allow
	 *            boolean indicating that folders can be exported. Defaults to
	 *            <code>true</code>.
	 */
	public void setAllowFolderExport(boolean allow) {
		_allowFolderExport = allow;
	}

	/**
	 * Returns <code>true</code> if folders can be exported.
	 * 
	 * @return boolean indicating that that the folders can be exported
	 */
	public boolean isAllowingFolderExport() {
		return _allowFolderExport;
	}

	/**
	 * This method will always display the system folders; the argument is
	 * ignored.
	 */
	@Override
	final public void setDisplaySystemFolders(boolean display) {
		// The argument is ignored and system folders are always shown. The method is final so
		// subclasses cannot change this.
		super.setDisplaySystemFolders(true);
	}

	/**
	 * This method will NEVER display the user's home directories; the argument
	 * is ignored.
	 */
	@Override
	final public void setDisplayUsersHomeFolder(boolean display) {
		// always force to false
		super.setDisplayUsersHomeFolder(false);
	}

	/**
	 * This method always sets the folder refresh value to -1; the argument is
	 * ignored.
	 */
	@Override
	final public void setFolderRefreshValue(long refreshValue) {
		// always force to -1
		super.setFolderRefreshValue(-1);
	}
}
