/*
 * Declares remote access to a timestamp record with a double DateandTime, two strings TimeZone and
 * TimestampRole, and an Objects association list. Reading Objects can raise MdException besides
 * RemoteException; every other call declares RemoteException only.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public abstract interface Timestamp extends SecondaryType {
    /**
     * Name strings keep the exact casing of the accessors, so "DateandTime" matches getDateandTime
     * and setDateandTime.
     */
    public static final String ATTRIBUTE_DATEANDTIME_NAME =
        "DateandTime";
    public static final String ATTRIBUTE_TIMEZONE_NAME = "TimeZone";
    public static final String ATTRIBUTE_TIMESTAMPROLE_NAME =
        "TimestampRole";
    public static final String ASSOCIATION_OBJECTS_NAME =
        "Objects";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    /**
     * DateandTime is read as a double with an int state; there is no MaxLength since it is not a
     * string.
     */
    public double getDateandTime() throws RemoteException;

    public int getDateandTimeState() throws RemoteException;

    /**
     * TimeZone and TimestampRole use the three-call string read pattern: value, state and maximum
     * length.
     */
    public java.lang.String getTimeZone() throws RemoteException;

    public int getTimeZoneState() throws RemoteException;

    public int getTimeZoneMaxLength() throws RemoteException;

    public java.lang.String getTimestampRole() throws RemoteException;

    public int getTimestampRoleState() throws RemoteException;

    public int getTimestampRoleMaxLength() throws RemoteException;

    /**
     * Objects is read with no argument or with fill_from_server; both forms add MdException.
     */
    public AssociationList getObjects() throws RemoteException,
                                               MdException;

    public AssociationList getObjects(boolean fill_from_server) throws RemoteException,
                                                                       MdException;

    public void setDateandTime(double value) throws RemoteException;

    public void setDateandTime(double value, int options) throws RemoteException;

    /**
     * String overloads let DateandTime be set from text, with or without options, alongside the
     * double forms.
     */
    public void setDateandTime(java.lang.String value) throws RemoteException;

    public void setDateandTime(java.lang.String value,
                               int options) throws RemoteException;

    public void setDateandTimeState(int value) throws RemoteException;

    public void setTimeZone(java.lang.String value) throws RemoteException;

    public void setTimeZone(java.lang.String value,
                            int options) throws RemoteException;

    public void setTimeZoneState(int value) throws RemoteException;

    public void setTimestampRole(java.lang.String value) throws RemoteException;

    public void setTimestampRole(java.lang.String value,
                                 int options) throws RemoteException;

    public void setTimestampRoleState(int value) throws RemoteException;

    /**
     * Objects is written as a whole AssociationList, with or without an int options argument.
     */
    public void setObjects(AssociationList list) throws RemoteException;

    public void setObjects(AssociationList list,
                           int options) throws RemoteException;
}
