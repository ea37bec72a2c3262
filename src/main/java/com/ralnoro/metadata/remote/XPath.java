/*
 * Declares what clients can do with an XPath expression held as metadata. Its string attributes
 * are LocationPath, AxisName, NodeSetFunction and SyntaxMarker, and its int attributes are
 * LocationPathType, MajorVersion, MinorVersion and ProcessTag. It also has associations to map
 * columns and map tables, with singular Column and RelationalTable accessors. Attribute accessors
 * declare only RemoteException; association readers add MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The XPath metadata type as its clients see it: the accessors of its own attributes and
 * associations. XPathImpl implements it.
 */
public interface XPath extends SecondaryType {
    /**
     * Each string attribute comes as value, state and maximum length. Int attributes, such as
     * LocationPathType below, come only as value and state.
     */
    String getLocationPath() throws RemoteException;
    int getLocationPathState() throws RemoteException;
    int getLocationPathMaxLength() throws RemoteException;
    /**
     * LocationPathType is declared as an int even though LocationPath is text, so the two are read
     * and set through separate calls.
     */
    int getLocationPathType() throws RemoteException;
    int getLocationPathTypeState() throws RemoteException;
    /**
     * MajorVersion and MinorVersion are separate int attributes, each with its own state. A pair
     * such as major 2 and minor 1 therefore takes two reads and two writes.
     */
    int getMajorVersion() throws RemoteException;
    int getMajorVersionState() throws RemoteException;
    int getMinorVersion() throws RemoteException;
    int getMinorVersionState() throws RemoteException;
    int getProcessTag() throws RemoteException;
    int getProcessTagState() throws RemoteException;
    String getAxisName() throws RemoteException;
    int getAxisNameState() throws RemoteException;
    int getAxisNameMaxLength() throws RemoteException;
    String getNodeSetFunction() throws RemoteException;
    int getNodeSetFunctionState() throws RemoteException;
    int getNodeSetFunctionMaxLength() throws RemoteException;
    String getSyntaxMarker() throws RemoteException;
    int getSyntaxMarkerState() throws RemoteException;
    int getSyntaxMarkerMaxLength() throws RemoteException;
    /**
     * Each attribute has a value-only setter and a value-with-state setter. A separate setXState
     * setter changes the state alone.
     */
    void setLocationPath(String value) throws RemoteException;
    void setLocationPath(String value, int state) throws RemoteException;
    void setLocationPathState(int state) throws RemoteException;
    /**
     * Int attributes also accept a String value in their own overloads. Turning that text into a
     * number is left to the implementation.
     */
    void setLocationPathType(int value) throws RemoteException;
    void setLocationPathType(int value, int state) throws RemoteException;
    void setLocationPathType(String value) throws RemoteException;
    void setLocationPathType(String value, int state) throws RemoteException;
    void setLocationPathTypeState(int state) throws RemoteException;
    void setMajorVersion(int value) throws RemoteException;
    void setMajorVersion(int value, int state) throws RemoteException;
    void setMajorVersion(String value) throws RemoteException;
    void setMajorVersion(String value, int state) throws RemoteException;
    void setMajorVersionState(int state) throws RemoteException;
    void setMinorVersion(int value) throws RemoteException;
    void setMinorVersion(int value, int state) throws RemoteException;
    void setMinorVersion(String value) throws RemoteException;
    void setMinorVersion(String value, int state) throws RemoteException;
    void setMinorVersionState(int state) throws RemoteException;
    void setProcessTag(int value) throws RemoteException;
    void setProcessTag(int value, int state) throws RemoteException;
    void setProcessTag(String value) throws RemoteException;
    void setProcessTag(String value, int state) throws RemoteException;
    void setProcessTagState(int state) throws RemoteException;
    void setAxisName(String value) throws RemoteException;
    void setAxisName(String value, int state) throws RemoteException;
    void setAxisNameState(int state) throws RemoteException;
    void setNodeSetFunction(String value) throws RemoteException;
    void setNodeSetFunction(String value, int state) throws RemoteException;
    void setNodeSetFunctionState(int state) throws RemoteException;
    void setSyntaxMarker(String value) throws RemoteException;
    void setSyntaxMarker(String value, int state) throws RemoteException;
    void setSyntaxMarkerState(int state) throws RemoteException;
    /**
     * Each map association pairs a list reader with a singular reader: getAssociatedMapColumn
     * yields one Column and getAssociatedMapTable one RelationalTable.
     */
    AssociationList getAssociatedMapColumns() throws RemoteException, MdException;
    Column getAssociatedMapColumn() throws RemoteException, MdException;
    AssociationList getAssociatedMapTables() throws RemoteException, MdException;
    RelationalTable getAssociatedMapTable() throws RemoteException, MdException;
    /**
     * Here the boolean is named fromServer, as in the other list readers of this type.
     */
    AssociationList getAssociatedMapColumns(boolean fromServer) throws RemoteException, MdException;
    AssociationList getAssociatedMapTables(boolean fromServer) throws RemoteException, MdException;
    void setAssociatedMapColumns(AssociationList value) throws RemoteException;
    void setAssociatedMapColumns(AssociationList value, int state) throws RemoteException;
    /**
     * The singular setters take one typed object and have no state overload, unlike the list
     * setters beside them.
     */
    void setAssociatedMapColumn(Column value) throws RemoteException;
    void setAssociatedMapTables(AssociationList value) throws RemoteException;
    void setAssociatedMapTables(AssociationList value, int state) throws RemoteException;
    void setAssociatedMapTable(RelationalTable value) throws RemoteException;
}
