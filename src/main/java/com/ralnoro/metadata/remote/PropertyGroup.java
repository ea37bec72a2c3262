/*
 * Declares accessors for three int attributes, Minimum, Maximum and IsVisible, and five
 * associations: AssociatedObjects, Customizers, ParentGroups, GroupedProperties and
 * SubpropertyGroups. Every attribute has value and state getters and setters that take an int or a
 * String, with or without a state. Every association has a list getter, an overload taking
 * goToServer and two list setters. AssociatedObjects and ParentGroups also have single-object
 * getters and setters.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The PropertyGroup metadata type as its clients see it: the accessors of its own attributes and
 * associations. PropertyGroupImpl implements it.
 */
public interface PropertyGroup extends LocalizedType {
    /**
     * Attribute accessors declare only RemoteException, and none has a maximum-length getter
     * because all three are ints.
     */
    int getMinimum() throws java.rmi.RemoteException;
    int getMinimumState() throws java.rmi.RemoteException;
    int getMaximum() throws java.rmi.RemoteException;
    int getMaximumState() throws java.rmi.RemoteException;
    int getIsVisible() throws java.rmi.RemoteException;
    int getIsVisibleState() throws java.rmi.RemoteException;
    /**
     * Each attribute has four setters, crossing an int or String value with an optional state,
     * plus a setter for the state alone.
     */
    void setMinimum(int passedMinimum) throws java.rmi.RemoteException;
    void setMinimum(int passedMinimum, int passedState) throws java.rmi.RemoteException;
    void setMinimum(String passedMinimum) throws java.rmi.RemoteException;
    void setMinimum(String passedMinimum, int passedState) throws java.rmi.RemoteException;
    void setMinimumState(int state) throws java.rmi.RemoteException;
    void setMaximum(int passedMaximum) throws java.rmi.RemoteException;
    void setMaximum(int passedMaximum, int passedState) throws java.rmi.RemoteException;
    void setMaximum(String passedMaximum) throws java.rmi.RemoteException;
    void setMaximum(String passedMaximum, int passedState) throws java.rmi.RemoteException;
    void setMaximumState(int state) throws java.rmi.RemoteException;
    void setIsVisible(int passedIsVisible) throws java.rmi.RemoteException;
    void setIsVisible(int passedIsVisible, int passedState) throws java.rmi.RemoteException;
    void setIsVisible(String passedIsVisible) throws java.rmi.RemoteException;
    void setIsVisible(String passedIsVisible, int passedState) throws java.rmi.RemoteException;
    void setIsVisibleState(int state) throws java.rmi.RemoteException;
    /**
     * Association getters declare MdException as well as RemoteException, unlike the attribute
     * accessors.
     */
    AssociationList getAssociatedObjects() throws java.rmi.RemoteException, MdException;
    /**
     * Returns Root, so a caller that needs a narrower type must cast the result.
     */
    Root getAssociatedObject() throws java.rmi.RemoteException, MdException;
    AssociationList getCustomizers() throws java.rmi.RemoteException, MdException;
    AssociationList getParentGroups() throws java.rmi.RemoteException, MdException;
    /**
     * The parent is typed as PropertyGroup itself, so a group's parent is another group.
     */
    PropertyGroup getParentGroup() throws java.rmi.RemoteException, MdException;
    AssociationList getGroupedProperties() throws java.rmi.RemoteException, MdException;
    AssociationList getSubpropertyGroups() throws java.rmi.RemoteException, MdException;
    /**
     * Each association has this overload with a goToServer flag beside its no-argument form.
     */
    AssociationList getAssociatedObjects(boolean goToServer) throws java.rmi.RemoteException, MdException;
    AssociationList getCustomizers(boolean goToServer) throws java.rmi.RemoteException, MdException;
    AssociationList getParentGroups(boolean goToServer) throws java.rmi.RemoteException, MdException;
    AssociationList getGroupedProperties(boolean goToServer) throws java.rmi.RemoteException, MdException;
    AssociationList getSubpropertyGroups(boolean goToServer) throws java.rmi.RemoteException, MdException;
    /**
     * List setters come in pairs, one with and one without a state.
     */
    void setAssociatedObjects(AssociationList passedAssociatedObjects) throws java.rmi.RemoteException;
    void setAssociatedObjects(AssociationList passedAssociatedObjects, int passedState) throws java.rmi.RemoteException;
    /**
     * Takes a Root, matching the type the single-object getter returns.
     */
    void setAssociatedObject(Root passedAssociatedObject) throws java.rmi.RemoteException;
    void setCustomizers(AssociationList passedCustomizers) throws java.rmi.RemoteException;
    void setCustomizers(AssociationList passedCustomizers, int passedState) throws java.rmi.RemoteException;
    void setParentGroups(AssociationList passedParentGroups) throws java.rmi.RemoteException;
    void setParentGroups(AssociationList passedParentGroups, int passedState) throws java.rmi.RemoteException;
    /**
     * Takes a PropertyGroup, matching getParentGroup.
     */
    void setParentGroup(PropertyGroup passedParentGroup) throws java.rmi.RemoteException;
    void setGroupedProperties(AssociationList passedGroupedProperties) throws java.rmi.RemoteException;
    void setGroupedProperties(AssociationList passedGroupedProperties, int passedState) throws java.rmi.RemoteException;
    void setSubpropertyGroups(AssociationList passedSubpropertyGroups) throws java.rmi.RemoteException;
    void setSubpropertyGroups(AssociationList passedSubpropertyGroups, int passedState) throws java.rmi.RemoteException;
}
