/*
 * Describes a remote property type that extends AbstractProperty with four String attributes
 * (DefaultValue, PropertyRole, PropertyName, Delimiter), two int-valued attributes (UseValueOnly
 * and SQLType) and four associations. Each association can be read or written as an
 * AssociationList or as a single typed object: Root, PropertyType or PropertySet. Attributes share
 * one pattern: a value getter, an int state getter, and setters for the value, the state, or both.
 * Only the String attributes add a maximum-length getter. Every method throws RemoteException, and
 * association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Property extends AbstractProperty {
    /**
     * String names of the attributes and associations. The association constants hold the singular
     * form, while the list accessors add an s, e.g. AssociatedObject and getAssociatedObjects.
     */
    public static final String ATTRIBUTE_DEFAULTVALUE_NAME = "DefaultValue";
    public static final String ATTRIBUTE_PROPERTYROLE_NAME = "PropertyRole";
    public static final String ATTRIBUTE_PROPERTYNAME_NAME = "PropertyName";
    public static final String ATTRIBUTE_DELIMITER_NAME = "Delimiter";
    public static final String ATTRIBUTE_USEVALUEONLY_NAME = "UseValueOnly";
    public static final String ASSOCIATION_ASSOCIATEDLOCALIZEDOBJECT_NAME = "AssociatedLocalizedObject";
    public static final String ASSOCIATION_ASSOCIATEDOBJECT_NAME = "AssociatedObject";
    public static final String ASSOCIATION_OWNINGTYPE_NAME = "OwningType";
    public static final String ASSOCIATION_ASSOCIATEDPROPERTYSET_NAME = "AssociatedPropertySet";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public String getDefaultValue() throws RemoteException;

    public int getDefaultValueState() throws RemoteException;

    public int getDefaultValueMaxLength() throws RemoteException;

    public String getPropertyRole() throws RemoteException;

    public int getPropertyRoleState() throws RemoteException;

    public int getPropertyRoleMaxLength() throws RemoteException;

    public String getPropertyName() throws RemoteException;

    public int getPropertyNameState() throws RemoteException;

    public int getPropertyNameMaxLength() throws RemoteException;

    public String getDelimiter() throws RemoteException;

    public int getDelimiterState() throws RemoteException;

    public int getDelimiterMaxLength() throws RemoteException;

    /**
     * UseValueOnly is returned as an int, not a boolean, and has no MaxLength getter. Its setters
     * accept it either as an int or as a String.
     */
    public int getUseValueOnly() throws RemoteException;

    public int getUseValueOnlyState() throws RemoteException;

    public AssociationList getAssociatedLocalizedObjects() throws RemoteException, MdException;

    /**
     * Single-object form of the AssociatedLocalizedObjects list, typed as Root; the matching
     * setter below also takes a Root.
     */
    public Root getAssociatedLocalizedObject() throws RemoteException, MdException;

    public AssociationList getAssociatedObjects() throws RemoteException, MdException;

    public Root getAssociatedObject() throws RemoteException, MdException;

    public AssociationList getOwningTypes() throws RemoteException, MdException;

    /**
     * The owning type is exposed as a PropertyType, which is a different type from the Root
     * returned by the two associated-object accessors.
     */
    public PropertyType getOwningType() throws RemoteException, MdException;

    public AssociationList getAssociatedPropertySets() throws RemoteException, MdException;

    public PropertySet getAssociatedPropertySet() throws RemoteException, MdException;

    public AssociationList getAssociatedLocalizedObjects(boolean useCache) throws RemoteException, MdException;

    public AssociationList getAssociatedObjects(boolean useCache) throws RemoteException, MdException;

    public AssociationList getOwningTypes(boolean useCache) throws RemoteException, MdException;

    public AssociationList getAssociatedPropertySets(boolean useCache) throws RemoteException, MdException;

    public void setDefaultValue(String value) throws RemoteException;

    public void setDefaultValue(String value, int state) throws RemoteException;

    public void setDefaultValueState(int state) throws RemoteException;

    public void setPropertyRole(String value) throws RemoteException;

    public void setPropertyRole(String value, int state) throws RemoteException;

    public void setPropertyRoleState(int state) throws RemoteException;

    public void setPropertyName(String value) throws RemoteException;

    public void setPropertyName(String value, int state) throws RemoteException;

    public void setPropertyNameState(int state) throws RemoteException;

    public void setDelimiter(String value) throws RemoteException;

    public void setDelimiter(String value, int state) throws RemoteException;

    public void setDelimiterState(int state) throws RemoteException;

    public void setUseValueOnly(int value) throws RemoteException;

    public void setUseValueOnly(int value, int state) throws RemoteException;

    /**
     * String overloads sit beside the int ones; getUseValueOnly returns an int either way.
     */
    public void setUseValueOnly(String value) throws RemoteException;

    public void setUseValueOnly(String value, int state) throws RemoteException;

    public void setUseValueOnlyState(int state) throws RemoteException;

    public void setAssociatedLocalizedObjects(AssociationList value) throws RemoteException;

    public void setAssociatedLocalizedObjects(AssociationList value, int pos) throws RemoteException;

    /**
     * Writes the association through a single Root, alongside the list setters just above.
     */
    public void setAssociatedLocalizedObject(Root value) throws RemoteException;

    public void setAssociatedObjects(AssociationList value) throws RemoteException;

    public void setAssociatedObjects(AssociationList value, int pos) throws RemoteException;

    public void setAssociatedObject(Root value) throws RemoteException;

    public void setOwningTypes(AssociationList value) throws RemoteException;

    public void setOwningTypes(AssociationList value, int pos) throws RemoteException;

    public void setOwningType(PropertyType value) throws RemoteException;

    public void setAssociatedPropertySets(AssociationList value) throws RemoteException;

    public void setAssociatedPropertySets(AssociationList value, int pos) throws RemoteException;

    /**
     * Takes a PropertySet directly, pairing with getAssociatedPropertySet.
     */
    public void setAssociatedPropertySet(PropertySet value) throws RemoteException;

    // Attribute SQLType
    int getSQLType() throws RemoteException;
    /**
     * The SQLType members carry no public modifier, but interface methods are implicitly public,
     * so they are as reachable as those above. Like UseValueOnly, SQLType is an int with no
     * MaxLength getter.
     */
    int getSQLTypeState() throws RemoteException;
    void setSQLType(int value) throws RemoteException;
    void setSQLType(int value, int state) throws RemoteException;
    /**
     * String overloads accept the SQL type as text; getSQLType still returns an int.
     */
    void setSQLType(String value) throws RemoteException;
    void setSQLType(String value, int state) throws RemoteException;
    void setSQLTypeState(int state) throws RemoteException;
}
