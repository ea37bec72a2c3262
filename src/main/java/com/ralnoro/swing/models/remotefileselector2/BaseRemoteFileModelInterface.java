package com.ralnoro.swing.models.remotefileselector2;

import javax.swing.table.TableModel;

/**
 * A remote file model: a table of the entries of a location, whose columns are known by keys
 * such as "NAME_COLUMN" and "IS_A_FOLDER_COLUMN".
 */
public interface BaseRemoteFileModelInterface extends TableModel {

    String getLocation();

    /**
     * Sets the location to show; the model reloads on its next refresh.
     *
     * @throws IllegalArgumentException if the location is null
     */
    void setLocation(String location);

    /** The index of the column with the key, or -1. */
    int getColumnIndex(String column);

    /**
     * The folders of a location from it up to the top: [n][0] is the location of a folder and
     * [n][1] its name.
     */
    String[][] parseIntoFoldersAndLocations(String location);
}
