/*
 * Declares the remote contract for a localized property with five int-valued flag attributes and
 * five associations, every method declaring RemoteException. Each flag (IsVisible, IsUpdateable,
 * IsExpert, IsLinked and IsRequired) has a value getter, a state getter, int and String setters
 * each with or without a state, and a state-only setter. AssociatedPropertyGroup and
 * StoredConfiguration also offer single-object get and set, typed as PropertyGroup and Text.
 * Customizers, Editors and Validators are reached only as lists.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface AbstractProperty extends LocalizedType
{
  // Attribute ID constants
    public static final String ATTRIBUTE_ISVISIBLE_NAME = "IsVisible";
    public static final String ATTRIBUTE_ISUPDATEABLE_NAME = "IsUpdateable";
    public static final String ATTRIBUTE_ISEXPERT_NAME = "IsExpert";
    public static final String ATTRIBUTE_ISLINKED_NAME = "IsLinked";
    public static final String ATTRIBUTE_ISREQUIRED_NAME = "IsRequired";

// Association ID constants
    public static final String ASSOCIATION_ASSOCIATEDPROPERTYGROUP_NAME = "AssociatedPropertyGroup";
    public static final String ASSOCIATION_STOREDCONFIGURATION_NAME = "StoredConfiguration";
    public static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
    public static final String ASSOCIATION_EDITORS_NAME = "Editors";
    public static final String ASSOCIATION_VALIDATORS_NAME = "Validators";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * Flags are returned as int, not boolean, and each has a separate int state read through the
     * matching State getter.
     */
    public int getIsVisible()
        throws RemoteException;
    public int getIsVisibleState()
        throws RemoteException;
    public int getIsUpdateable()
        throws RemoteException;
    public int getIsUpdateableState()
        throws RemoteException;
    public int getIsExpert()
        throws RemoteException;
    public int getIsExpertState()
        throws RemoteException;
    public int getIsLinked()
        throws RemoteException;
    public int getIsLinkedState()
        throws RemoteException;
    /**
     * IsRequired follows the same value-and-state pattern as the other four flags.
     */
    public int getIsRequired()
        throws RemoteException;
    public int getIsRequiredState()
        throws RemoteException;
    /**
     * Association getters declare MdException as well as RemoteException. The plural form returns
     * the whole AssociationList, and the singular form returns one typed object.
     */
    public AssociationList getAssociatedPropertyGroups()
        throws RemoteException, MdException;
    public PropertyGroup getAssociatedPropertyGroup()
        throws RemoteException, MdException;
    public AssociationList getStoredConfigurations()
        throws RemoteException, MdException;
    public Text getStoredConfiguration()
        throws RemoteException, MdException;
    public AssociationList getCustomizers()
        throws RemoteException, MdException;
    public AssociationList getEditors()
        throws RemoteException, MdException;
    public AssociationList getValidators()
        throws RemoteException, MdException;

    /**
     * Overloads taking ignoreChangeState exist for all five associations, in list form only; there
     * is no single-object variant with the flag.
     */
    public AssociationList getAssociatedPropertyGroups(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getStoredConfigurations(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getCustomizers(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getEditors(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getValidators(boolean ignoreChangeState)
        throws RemoteException, MdException;

    /**
     * Each flag can be set from an int or from a String, and either form can carry a state;
     * setIsVisibleState changes only the state.
     */
    public void setIsVisible(int val)
        throws RemoteException;
    public void setIsVisible(int val, int state)
        throws RemoteException;
    public void setIsVisible(String val)
        throws RemoteException;
    public void setIsVisible(String val, int state)
        throws RemoteException;
    public void setIsVisibleState(int state)
        throws RemoteException;
    public void setIsUpdateable(int val)
        throws RemoteException;
    public void setIsUpdateable(int val, int state)
        throws RemoteException;
    public void setIsUpdateable(String val)
        throws RemoteException;
    public void setIsUpdateable(String val, int state)
        throws RemoteException;
    public void setIsUpdateableState(int state)
        throws RemoteException;
    public void setIsExpert(int val)
        throws RemoteException;
    public void setIsExpert(int val, int state)
        throws RemoteException;
    public void setIsExpert(String val)
        throws RemoteException;
    public void setIsExpert(String val, int state)
        throws RemoteException;
    public void setIsExpertState(int state)
        throws RemoteException;
    public void setIsLinked(int val)
        throws RemoteException;
    public void setIsLinked(int val, int state)
        throws RemoteException;
    public void setIsLinked(String val)
        throws RemoteException;
    public void setIsLinked(String val, int state)
        throws RemoteException;
    public void setIsLinkedState(int state)
        throws RemoteException;
    public void setIsRequired(int val)
        throws RemoteException;
    public void setIsRequired(int val, int state)
        throws RemoteException;
    public void setIsRequired(String val)
        throws RemoteException;
    public void setIsRequired(String val, int state)
        throws RemoteException;
    public void setIsRequiredState(int state)
        throws RemoteException;
    /**
     * Association setters take a whole list or a list with a cardinality, or, for the two
     * single-valued associations, one object. They declare only RemoteException.
     */
    public void setAssociatedPropertyGroups(AssociationList val)
        throws RemoteException;
    public void setAssociatedPropertyGroups(AssociationList val, int cardinality)
        throws RemoteException;
    public void setAssociatedPropertyGroup(PropertyGroup val)
        throws RemoteException;
    public void setStoredConfigurations(AssociationList val)
        throws RemoteException;
    public void setStoredConfigurations(AssociationList val, int cardinality)
        throws RemoteException;
    public void setStoredConfiguration(Text val)
        throws RemoteException;
    /**
     * Customizers, Editors and Validators have list setters only.
     */
    public void setCustomizers(AssociationList val)
        throws RemoteException;
    public void setCustomizers(AssociationList val, int cardinality)
        throws RemoteException;
    public void setEditors(AssociationList val)
        throws RemoteException;
    public void setEditors(AssociationList val, int cardinality)
        throws RemoteException;
    public void setValidators(AssociationList val)
        throws RemoteException;
    public void setValidators(AssociationList val, int cardinality)
        throws RemoteException;


}
