/*
 * Declares remote access to an object with nine string attributes, two int attributes (Major and
 * Minor) and thirteen association lists. Each string attribute is read through three calls (value,
 * int state and int maximum length), while the int attributes have value and state getters only.
 * Every association has a no-argument getter, a getter taking fill_from_server, and setters with
 * and without an int options argument. All methods can throw RemoteException, and the association
 * getters can also throw MdException, so readers of lists must handle both while writers handle
 * only the first.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public abstract interface SoftwareComponent extends PrimaryType {
    /**
     * Attribute name strings; each matches a getter suffix, so "SoftwareVersion" pairs with
     * getSoftwareVersion, getSoftwareVersionState and getSoftwareVersionMaxLength.
     */
    public static final String ATTRIBUTE_SOFTWAREVERSION_NAME =
        "SoftwareVersion";
    /**
     * Major and Minor are int attributes, so unlike the string attributes they have no MaxLength
     * getter.
     */
    public static final String ATTRIBUTE_MAJOR_NAME = "Major";
    public static final String ATTRIBUTE_MINOR_NAME = "Minor";
    public static final String ATTRIBUTE_VENDOR_NAME = "Vendor";
    public static final String ATTRIBUTE_SPECVERSION_NAME =
        "SpecVersion";
    public static final String ATTRIBUTE_SPECVENDOR_NAME =
        "SpecVendor";
    public static final String ATTRIBUTE_VENDORIDENTIFIER_NAME =
        "VendorIdentifier";
    /**
     * ClassIdentifier uses the same name string and the same getter and setter shape as on
     * ServiceType.
     */
    public static final String ATTRIBUTE_CLASSIDENTIFIER_NAME =
        "ClassIdentifier";
    public static final String ATTRIBUTE_PRODUCTNAME_NAME =
        "ProductName";
    public static final String ATTRIBUTE_PLATFORM_NAME = "Platform";
    public static final String ATTRIBUTE_PRODUCTIDENTIFIER_NAME =
        "ProductIdentifier";
    /**
     * Association name strings; each names an AssociationList reached through a get/set pair
     * below, e.g. "CustomizedProperties" with getCustomizedProperties and setCustomizedProperties.
     */
    public static final String ASSOCIATION_CUSTOMIZEDPROPERTIES_NAME =
        "CustomizedProperties";
    public static final String ASSOCIATION_CUSTOMIZEDTRANSFORMATIONS_NAME =
        "CustomizedTransformations";
    public static final String ASSOCIATION_CUSTOMIZEDTYPES_NAME =
        "CustomizedTypes";
    public static final String ASSOCIATION_EDITEDPROPERTIES_NAME =
        "EditedProperties";
    public static final String ASSOCIATION_EDITEDTYPES_NAME =
        "EditedTypes";
    public static final String ASSOCIATION_IMPLEMENTEDOBJECTS_NAME =
        "ImplementedObjects";
    public static final String ASSOCIATION_SOFTWAREGROUPS_NAME =
        "SoftwareGroups";
    public static final String ASSOCIATION_SOFTWARETREES_NAME =
        "SoftwareTrees";
    public static final String ASSOCIATION_VALIDATEDPROPERTIES_NAME =
        "ValidatedProperties";
    public static final String ASSOCIATION_VALIDATEDTYPES_NAME =
        "ValidatedTypes";
    /**
     * ServiceType declares the same "DeployedComponents" string for its own association of that
     * name.
     */
    public static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME =
        "DeployedComponents";
    public static final String ASSOCIATION_PROPERTYGROUPS_NAME =
        "PropertyGroups";

    /**
     * Both initialization methods take no arguments and return nothing; the same pair is declared
     * on ServiceType, StepPrecedence, SummaryStats and the other types beside this one.
     */
    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    /**
     * Each string attribute is read through three calls: the value, an int state and an int
     * maximum length.
     */
    public java.lang.String getSoftwareVersion() throws RemoteException;

    public int getSoftwareVersionState() throws RemoteException;

    public int getSoftwareVersionMaxLength() throws RemoteException;

    /**
     * Major is returned as an int; the String setters below let a caller supply it as text as
     * well.
     */
    public int getMajor() throws RemoteException;

    public int getMajorState() throws RemoteException;

    /**
     * Minor mirrors Major: an int value getter and an int state getter, with no length limit.
     */
    public int getMinor() throws RemoteException;

    public int getMinorState() throws RemoteException;

    public java.lang.String getVendor() throws RemoteException;

    public int getVendorState() throws RemoteException;

    public int getVendorMaxLength() throws RemoteException;

    public java.lang.String getSpecVersion() throws RemoteException;

    public int getSpecVersionState() throws RemoteException;

    public int getSpecVersionMaxLength() throws RemoteException;

    public java.lang.String getSpecVendor() throws RemoteException;

    public int getSpecVendorState() throws RemoteException;

    public int getSpecVendorMaxLength() throws RemoteException;

    public java.lang.String getVendorIdentifier() throws RemoteException;

    public int getVendorIdentifierState() throws RemoteException;

    public int getVendorIdentifierMaxLength() throws RemoteException;

    /**
     * ClassIdentifier keeps the three-call read pattern of the other string attributes.
     */
    public java.lang.String getClassIdentifier() throws RemoteException;

    public int getClassIdentifierState() throws RemoteException;

    public int getClassIdentifierMaxLength() throws RemoteException;

    public java.lang.String getProductName() throws RemoteException;

    public int getProductNameState() throws RemoteException;

    public int getProductNameMaxLength() throws RemoteException;

    public java.lang.String getPlatform() throws RemoteException;

    public int getPlatformState() throws RemoteException;

    public int getPlatformMaxLength() throws RemoteException;

    public java.lang.String getProductIdentifier() throws RemoteException;

    public int getProductIdentifierState() throws RemoteException;

    public int getProductIdentifierMaxLength() throws RemoteException;

    /**
     * Association getters declare MdException besides RemoteException, so a caller reading any of
     * these lists must handle both exceptions.
     */
    public AssociationList getCustomizedProperties() throws RemoteException,
                                                            MdException;

    public AssociationList getCustomizedTransformations() throws RemoteException,
                                                                 MdException;

    public AssociationList getCustomizedTypes() throws RemoteException,
                                                       MdException;

    public AssociationList getEditedProperties() throws RemoteException,
                                                         MdException;

    public AssociationList getEditedTypes() throws RemoteException,
                                                   MdException;

    public AssociationList getImplementedObjects() throws RemoteException,
                                                          MdException;

    public AssociationList getSoftwareGroups() throws RemoteException,
                                                      MdException;

    public AssociationList getSoftwareTrees() throws RemoteException,
                                                     MdException;
    /**
     * DependentComponents follows the same pattern as the other associations, with a no-argument
     * getter, a fill_from_server getter and both setter forms.
     */
    public AssociationList getDependentComponents() throws RemoteException,
                                                     MdException;

    public AssociationList getValidatedProperties() throws RemoteException,
                                                           MdException;

    public AssociationList getValidatedTypes() throws RemoteException,
                                                      MdException;

    public AssociationList getDeployedComponents() throws RemoteException,
                                                          MdException;

    public AssociationList getPropertyGroups() throws RemoteException,
                                                      MdException;

    /**
     * Second form of each association getter takes the boolean fill_from_server; it has the same
     * return type and exceptions as the no-argument form.
     */
    public AssociationList getCustomizedProperties(boolean fill_from_server) throws RemoteException,
                                                                                    MdException;

    public AssociationList getCustomizedTransformations(boolean fill_from_server) throws RemoteException,
         MdException;

    public AssociationList getCustomizedTypes(boolean fill_from_server) throws RemoteException,
                                                                               MdException;

    public AssociationList getEditedProperties(boolean fill_from_server) throws RemoteException,
                                                                                MdException;

    public AssociationList getEditedTypes(boolean fill_from_server) throws RemoteException,
                                                                           MdException;

    public AssociationList getImplementedObjects(boolean fill_from_server) throws RemoteException,
                                                                                  MdException;

    public AssociationList getSoftwareGroups(boolean fill_from_server) throws RemoteException,
                                                                              MdException;

    public AssociationList getSoftwareTrees(boolean fill_from_server) throws RemoteException,
                                                                             MdException;
    /**
     * The fill_from_server form for DependentComponents matches the others in return type and
     * declared exceptions.
     */
    public AssociationList getDependentComponents(boolean fill_from_server) throws RemoteException,
                                                                             MdException;

    public AssociationList getValidatedProperties(boolean fill_from_server) throws RemoteException,
         MdException;

    public AssociationList getValidatedTypes(boolean fill_from_server) throws RemoteException,
                                                                              MdException;

    public AssociationList getDeployedComponents(boolean fill_from_server) throws RemoteException,
                                                                                  MdException;

    public AssociationList getPropertyGroups(boolean fill_from_server) throws RemoteException,
                                                                              MdException;

    /**
     * Each string attribute has a one-argument setter, a setter with an extra int options
     * argument, and a separate State setter taking an int.
     */
    public void setSoftwareVersion(java.lang.String value) throws RemoteException;

    public void setSoftwareVersion(java.lang.String value,
                                   int options) throws RemoteException;

    public void setSoftwareVersionState(int value) throws RemoteException;

    /**
     * Major can be set from an int or a String, each with or without options, giving four value
     * setters plus setMajorState.
     */
    public void setMajor(int value) throws RemoteException;

    public void setMajor(int value, int options) throws RemoteException;

    public void setMajor(java.lang.String value) throws RemoteException;

    public void setMajor(java.lang.String value,
                         int options) throws RemoteException;

    public void setMajorState(int value) throws RemoteException;

    /**
     * Minor has the same four value setters as Major plus setMinorState.
     */
    public void setMinor(int value) throws RemoteException;

    public void setMinor(int value, int options) throws RemoteException;

    public void setMinor(java.lang.String value) throws RemoteException;

    public void setMinor(java.lang.String value,
                         int options) throws RemoteException;

    public void setMinorState(int value) throws RemoteException;

    public void setVendor(java.lang.String value) throws RemoteException;

    public void setVendor(java.lang.String value, int options) throws RemoteException;

    public void setVendorState(int value) throws RemoteException;

    public void setSpecVersion(java.lang.String value) throws RemoteException;

    public void setSpecVersion(java.lang.String value, int options) throws RemoteException;

    public void setSpecVersionState(int value) throws RemoteException;

    public void setSpecVendor(java.lang.String value) throws RemoteException;

    public void setSpecVendor(java.lang.String value, int options) throws RemoteException;

    public void setSpecVendorState(int value) throws RemoteException;

    public void setVendorIdentifier(java.lang.String value) throws RemoteException;

    public void setVendorIdentifier(java.lang.String value,
                                    int options) throws RemoteException;

    public void setVendorIdentifierState(int value) throws RemoteException;

    /**
     * ClassIdentifier setters match the ServiceType declarations: plain, with options, and a State
     * setter.
     */
    public void setClassIdentifier(java.lang.String value) throws RemoteException;

    public void setClassIdentifier(java.lang.String value,
                                   int options) throws RemoteException;

    public void setClassIdentifierState(int value) throws RemoteException;

    public void setProductName(java.lang.String value) throws RemoteException;

    public void setProductName(java.lang.String value, int options) throws RemoteException;

    public void setProductNameState(int value) throws RemoteException;

    public void setPlatform(java.lang.String value) throws RemoteException;

    public void setPlatform(java.lang.String value, int options) throws RemoteException;

    public void setPlatformState(int value) throws RemoteException;

    public void setProductIdentifier(java.lang.String value) throws RemoteException;

    public void setProductIdentifier(java.lang.String value,
                                     int options) throws RemoteException;

    public void setProductIdentifierState(int value) throws RemoteException;

    /**
     * Association setters take a whole AssociationList, with or without an int options argument;
     * none declares MdException.
     */
    public void setCustomizedProperties(AssociationList list) throws RemoteException;

    public void setCustomizedProperties(AssociationList list,
                                        int options) throws RemoteException;

    public void setCustomizedTransformations(AssociationList list) throws RemoteException;

    public void setCustomizedTransformations(AssociationList list,
                                             int options) throws RemoteException;

    public void setCustomizedTypes(AssociationList list) throws RemoteException;

    public void setCustomizedTypes(AssociationList list,
                                   int options) throws RemoteException;

    public void setEditedProperties(AssociationList list) throws RemoteException;

    public void setEditedProperties(AssociationList list,
                                    int options) throws RemoteException;

    public void setEditedTypes(AssociationList list) throws RemoteException;

    public void setEditedTypes(AssociationList list,
                               int options) throws RemoteException;

    public void setImplementedObjects(AssociationList list) throws RemoteException;

    public void setImplementedObjects(AssociationList list,
                                      int options) throws RemoteException;

    public void setSoftwareGroups(AssociationList list) throws RemoteException;

    public void setSoftwareGroups(AssociationList list,
                                  int options) throws RemoteException;

    /**
     * SoftwareTrees and DependentComponents setters are interleaved here, but each still has both
     * a one-argument and a two-argument form.
     */
    public void setSoftwareTrees(AssociationList list) throws RemoteException;
    public void setDependentComponents(AssociationList list) throws RemoteException;

    public void setSoftwareTrees(AssociationList list,
                                 int options) throws RemoteException;
    public void setDependentComponents(AssociationList list,
                                 int options) throws RemoteException;

    public void setValidatedProperties(AssociationList list) throws RemoteException;

    public void setValidatedProperties(AssociationList list,
                                       int options) throws RemoteException;

    public void setValidatedTypes(AssociationList list) throws RemoteException;

    public void setValidatedTypes(AssociationList list,
                                  int options) throws RemoteException;

    /**
     * DeployedComponents setters have the same signatures as on ServiceType.
     */
    public void setDeployedComponents(AssociationList list) throws RemoteException;

    public void setDeployedComponents(AssociationList list,
                                      int options) throws RemoteException;

    /**
     * PropertyGroups closes the list of associations with the same two setter forms.
     */
    public void setPropertyGroups(AssociationList list) throws RemoteException;

    public void setPropertyGroups(AssociationList list,
                                  int options) throws RemoteException;
}
