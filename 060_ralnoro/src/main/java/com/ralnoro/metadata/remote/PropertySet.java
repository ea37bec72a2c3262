/*
 * Describes a remote secondary type with two String attributes, SetRole and PropertySetName, an
 * OwningObject association and a SetProperties list association. The owner can be read or written
 * as an AssociationList or as a single Root; SetProperties is list-only. Each attribute has value,
 * state and maximum-length getters, and setters for the value, the state, or both. Every method
 * throws RemoteException, and association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PropertySet extends SecondaryType {
    public static final String ATTRIBUTE_SETROLE_NAME = "SetRole";
    public static final String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";
    public static final String ASSOCIATION_SETPROPERTIES_NAME = "SetProperties";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public String getSetRole() throws RemoteException;

    public int getSetRoleState() throws RemoteException;

    public int getSetRoleMaxLength() throws RemoteException;

    public AssociationList getOwningObjects() throws RemoteException, MdException;

    /**
     * Single-object form of getOwningObjects, typed as Root and paired with setOwningObject.
     */
    public Root getOwningObject() throws RemoteException, MdException;

    public AssociationList getSetProperties() throws RemoteException, MdException;

    public AssociationList getOwningObjects(boolean useCache) throws RemoteException, MdException;

    public AssociationList getSetProperties(boolean useCache) throws RemoteException, MdException;

    public void setSetRole(String value) throws RemoteException;

    public void setSetRole(String value, int state) throws RemoteException;

    public void setSetRoleState(int state) throws RemoteException;

    public void setOwningObjects(AssociationList value) throws RemoteException;

    public void setOwningObjects(AssociationList value, int pos) throws RemoteException;

    public void setOwningObject(Root value) throws RemoteException;

    public void setSetProperties(AssociationList value) throws RemoteException;

    public void setSetProperties(AssociationList value, int pos) throws RemoteException;

    // Attribute PropertySetName
    String getPropertySetName() throws RemoteException;
    /**
     * The PropertySetName members omit the public modifier, which changes nothing because
     * interface methods are implicitly public.
     */
    int getPropertySetNameState() throws RemoteException;
    int getPropertySetNameMaxLength() throws RemoteException;
    /**
     * The name setters mirror SetRole's: value alone, value with state, or state alone.
     */
    void setPropertySetName(String value) throws RemoteException;
    void setPropertySetName(String value, int state) throws RemoteException;
    void setPropertySetNameState(int state) throws RemoteException;
}
