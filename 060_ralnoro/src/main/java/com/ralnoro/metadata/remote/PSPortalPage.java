/*
 * Describes a remote portal page type with five attributes (PreferredWidth, PreferredHeight,
 * NumberOfColumns, Type, NumberOfRows) and two list associations, LayoutComponents and
 * PageProfiles. Each attribute has a value getter, an int state getter, and setters that write the
 * value, the state, or both in one call. The String attributes also expose a maximum length; the
 * two numeric ones do not. Every call throws RemoteException, so callers must handle remote
 * failure.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PSPortalPage extends PrimaryType {
    /**
     * String names for each attribute and association; each value matches the stem of the
     * accessors below, e.g. PreferredWidth for getPreferredWidth and setPreferredWidth.
     */
    public static final String ATTRIBUTE_PREFERREDWIDTH_NAME = "PreferredWidth";
    public static final String ATTRIBUTE_PREFERREDHEIGHT_NAME = "PreferredHeight";
    public static final String ATTRIBUTE_NUMBEROFCOLUMNS_NAME = "NumberOfColumns";
    public static final String ATTRIBUTE_TYPE_NAME = "Type";
    public static final String ATTRIBUTE_NUMBEROFROWS_NAME = "NumberOfRows";
    public static final String ASSOCIATION_LAYOUTCOMPONENTS_NAME = "LayoutComponents";
    public static final String ASSOCIATION_PAGEPROFILES_NAME = "PageProfiles";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    /**
     * Width and height are typed as String, unlike the column and row counts, which are double.
     * Their length limit is read from the MaxLength getters.
     */
    public String getPreferredWidth() throws RemoteException;

    public int getPreferredWidthState() throws RemoteException;

    public int getPreferredWidthMaxLength() throws RemoteException;

    public String getPreferredHeight() throws RemoteException;

    public int getPreferredHeightState() throws RemoteException;

    public int getPreferredHeightMaxLength() throws RemoteException;

    /**
     * The column count is a double and has no MaxLength getter; only the String attributes here
     * have one.
     */
    public double getNumberOfColumns() throws RemoteException;

    public int getNumberOfColumnsState() throws RemoteException;

    public String getType() throws RemoteException;

    public int getTypeState() throws RemoteException;

    public int getTypeMaxLength() throws RemoteException;

    public double getNumberOfRows() throws RemoteException;

    public int getNumberOfRowsState() throws RemoteException;

    public AssociationList getLayoutComponents() throws RemoteException, MdException;

    public AssociationList getPageProfiles() throws RemoteException, MdException;

    /**
     * Overloads that take a boolean flag; they declare the same exceptions as the no-argument
     * getters above.
     */
    public AssociationList getLayoutComponents(boolean useCache) throws RemoteException, MdException;

    public AssociationList getPageProfiles(boolean useCache) throws RemoteException, MdException;

    public void setPreferredWidth(String value) throws RemoteException;

    /**
     * Writes the value and its state in one call, rather than following with a separate
     * setPreferredWidthState call.
     */
    public void setPreferredWidth(String value, int state) throws RemoteException;

    public void setPreferredWidthState(int state) throws RemoteException;

    public void setPreferredHeight(String value) throws RemoteException;

    public void setPreferredHeight(String value, int state) throws RemoteException;

    public void setPreferredHeightState(int state) throws RemoteException;

    public void setNumberOfColumns(double value) throws RemoteException;

    public void setNumberOfColumns(double value, int state) throws RemoteException;

    /**
     * String overloads sit beside the double ones; the getter returns a double either way.
     */
    public void setNumberOfColumns(String value) throws RemoteException;

    public void setNumberOfColumns(String value, int state) throws RemoteException;

    public void setNumberOfColumnsState(int state) throws RemoteException;

    public void setType(String value) throws RemoteException;

    public void setType(String value, int state) throws RemoteException;

    public void setTypeState(int state) throws RemoteException;

    public void setNumberOfRows(double value) throws RemoteException;

    public void setNumberOfRows(double value, int state) throws RemoteException;

    public void setNumberOfRows(String value) throws RemoteException;

    public void setNumberOfRows(String value, int state) throws RemoteException;

    public void setNumberOfRowsState(int state) throws RemoteException;

    public void setLayoutComponents(AssociationList value) throws RemoteException;

    public void setLayoutComponents(AssociationList value, int pos) throws RemoteException;

    public void setPageProfiles(AssociationList value) throws RemoteException;

    public void setPageProfiles(AssociationList value, int pos) throws RemoteException;
}
