package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.information.search.ResultDetails;

import java.io.Serializable;

/**
 * What a folders model shows and how it reads the server: which folders and objects it shows,
 * how long a populated folder stays current, the details read with each object, and whether it
 * runs for a batch or install process (no user to ask).
 */
public class ModelConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean _displayEmptyFolders = false;

    private boolean _displayUnknownObjects = true;

    private boolean _displaySystemFolders = false;

    private boolean _displayUsersHomeFolder = true;

    /** Milliseconds a populated folder stays current; 0: read again each time; -1: never read again. */
    private long _folderRefreshValue = 0;

    private boolean _bypassingCache = false;

    private boolean _includeEmptyValues = false;

    private boolean _batchProcess = false;

    private boolean _installProcess = false;

    private boolean _searchProjectReposOnly = false;

    private ResultDetails _objectDetails = new ResultDetails();

    public ModelConfiguration() {
    }

    public static ModelConfiguration getDefault() {
        return new ModelConfiguration();
    }

    public boolean isDisplayingEmptyFolders() {
        return _displayEmptyFolders;
    }

    public void setDisplayEmptyFolders(boolean display) {
        _displayEmptyFolders = display;
    }

    public boolean isDisplayingUnknownObjects() {
        return _displayUnknownObjects;
    }

    public void setDisplayUnknownObjects(boolean display) {
        _displayUnknownObjects = display;
    }

    public boolean isDisplayingSystemFolders() {
        return _displaySystemFolders;
    }

    public void setDisplaySystemFolders(boolean display) {
        _displaySystemFolders = display;
    }

    public boolean isDisplayingUsersHomeFolder() {
        return _displayUsersHomeFolder;
    }

    public void setDisplayUsersHomeFolder(boolean display) {
        _displayUsersHomeFolder = display;
    }

    public long getFolderRefreshValue() {
        return _folderRefreshValue;
    }

    public void setFolderRefreshValue(long refreshValue) {
        _folderRefreshValue = refreshValue;
    }

    public boolean isBypassingCache() {
        return _bypassingCache;
    }

    public void setBypassingCache(boolean bypass) {
        _bypassingCache = bypass;
    }

    public boolean isIncludingEmptyValues() {
        return _includeEmptyValues;
    }

    public void setIncludeEmptyValues(boolean include) {
        _includeEmptyValues = include;
    }

    public boolean isBatchProcess() {
        return _batchProcess;
    }

    public void setBatchProcess(boolean batch) {
        _batchProcess = batch;
    }

    public boolean isInstallProcess() {
        return _installProcess;
    }

    public void setInstallProcess(boolean install) {
        _installProcess = install;
    }

    /** Whether only the folders of a project repository are shown under the root folder. */
    public boolean isSearchingProjectReposOnly() {
        return _searchProjectReposOnly;
    }

    public void setSearchProjectReposOnly(boolean projectReposOnly) {
        _searchProjectReposOnly = projectReposOnly;
    }

    /** The details (dates, description, keywords, responsible parties) read with each object. */
    public ResultDetails getObjectDetails() {
        return _objectDetails;
    }
}
