package com.ralnoro.services.information.metadata.dataexplorer;

/**
 * The bookmark entry: the members its callers use.
 */
public interface BookmarkEntryInterface {
    String getDataModelState();
    void setDataModelState(String value);
    void update();
}
