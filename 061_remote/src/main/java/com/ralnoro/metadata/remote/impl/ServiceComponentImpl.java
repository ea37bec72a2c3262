/*
 * Adds two attributes to the configured-component base class, an integer IsRemotelyAccessible and
 * a string FactoryClassName, and exposes inherited and own attributes and associations as
 * name-keyed maps for remote callers. Each attribute has a state code: the plain setters set it to
 * 1, mark the whole object with setState(1) and put it on the change list, and resetStates turns
 * every nonzero code into 2. getUpdatedAttrs reports only attributes at code 1, while setAttrs
 * takes a map of MdObjectAttribute values and sends each known key to its two-argument setter.
 * Associations are read and written by name through two long string dispatches that share one key
 * set; unknown names are logged rather than thrown.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.ServiceComponent;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Concrete service component whose attribute and association maps list the inherited fields first
 * and this class's two attributes last, all under fixed string keys.
 */
public class ServiceComponentImpl extends ConfiguredComponentImpl implements ServiceComponent {
    /**
     * Kept as an int. The String setters parse text into it, and getAttrs turns it back into text
     * through Converter.toString.
     */
    protected int IsRemotelyAccessible = 0;
    /**
     * Change code for IsRemotelyAccessible. It is 0 until a setter runs, 1 after a plain setter
     * runs, and 2 once resetStates has run over a nonzero code.
     */
    protected int IsRemotelyAccessibleState = 0;
    /**
     * Starts as an empty string, so getAttrs reports "" for an object that was never set. A setter
     * passed null stores null, because the setters copy the argument as given.
     */
    protected String FactoryClassName = "";
    /**
     * Change code for FactoryClassName, with the same 0, 1 and 2 meanings as
     * IsRemotelyAccessibleState.
     */
    protected int FactoryClassNameState = 0;
    /**
     * Returned to callers by getFactoryClassNameMaxLength. The setters in this class store values
     * without comparing them to this limit.
     */
    protected final int FactoryClassNameMaxLength = 256;

    /**
   * Constructor for the ServiceComponentImpl class.
   * 
   * @exception RemoteException  the RemoteException
   */
    public ServiceComponentImpl() throws RemoteException {
        // All setup happens in the superclass constructor. The fields declared here start from
        // their initializers: value 0, empty name, and change codes of 0.
        super();
    }

    /**
     * Adds nothing of its own. Only the superclass's required-object setup runs, because neither
     * attribute here holds an object.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Pure delegation. This class defines no predecessor objects of its own to set up.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * Clears the change marks after the superclass has cleared its own, so a later getUpdatedAttrs
     * call returns only changes made after this call.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        // Only a nonzero code moves to 2. An attribute that was never set keeps 0, so a
        // set-then-reset attribute stays distinguishable from an untouched one. For example, a
        // code of 1 becomes 2 and a code of 0 stays 0.
        if (IsRemotelyAccessibleState != 0) {
            setIsRemotelyAccessibleState(2);
        }
        if (FactoryClassNameState != 0) {
            setFactoryClassNameState(2);
        }
        // Runs last, so the object-level state ends at 0 whatever the superclass call left behind.
        setState(0);
    }

    /**
     * Returns a snapshot of every attribute, inherited ones first and then the two declared here,
     * with numeric values turned into strings. Fields are read directly, so this does not go
     * through the getters or their populateAttributes call.
     */
    public Map getAttrs() throws RemoteException {
        // The map comes from the shared MapPool rather than a new allocation. This method fills it
        // and hands it to the caller.
        Map props = MapPool.instance().getMap();
        
        props.put("Name", m_strName);
        props.put("Desc", m_strDesc);
        props.put("Id", m_strFQID);
        props.put("MetadataCreated", m_strMetadataCreated);
        props.put("MetadataUpdated", m_strMetadataUpdated);
        props.put("LockedBy", LockedBy);
        props.put("ChangeState", ChangeState);
        // The double is rendered with Double.toString, so a UsageVersion of 2.5 is sent as "2.5".
        props.put("UsageVersion", Double.toString(UsageVersion));
        props.put("PublicType", PublicType);
        props.put("SoftwareVersion", SoftwareVersion);
        // Major and Minor, like IsLicensed and IsRemotelyAccessible below, go through
        // Converter.toString instead of being put as numbers. Every value in this map is therefore
        // text or a string field.
        props.put("Major", Converter.toString(Major));
        props.put("Minor", Converter.toString(Minor));
        props.put("Vendor", Vendor);
        props.put("SpecVersion", SpecVersion);
        props.put("SpecVendor", SpecVendor);
        props.put("VendorIdentifier", VendorIdentifier);
        props.put("ClassIdentifier", ClassIdentifier);
        props.put("ProductName", ProductName);
        props.put("Platform", Platform);
        props.put("ProductIdentifier", ProductIdentifier);
        props.put("IsLicensed", Converter.toString(IsLicensed));
        props.put("InstallationLocation", InstallationLocation);
        // The two attributes of this class are added under keys equal to their field names. These
        // are the same keys setAttrs and getUpdatedAttrs use.
        props.put("IsRemotelyAccessible", Converter.toString(IsRemotelyAccessible));
        props.put("FactoryClassName", FactoryClassName);
        
        return props;
    }

    /**
     * Applies a partial update. Each recognised key whose map value is non-null is sent to the
     * two-argument setter for that attribute, passing both the value and the state carried in the
     * MdObjectAttribute. Keys that are absent or unknown are ignored.
     */
    public void setAttrs(Map updatedProperties) throws RemoteException {
        MdObjectAttribute attr = null;
        // Every value is cast to MdObjectAttribute. A map entry of any other type under one of
        // these keys ends the update with a ClassCastException, and setters already run for
        // earlier keys keep their effect.
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("Name");
        if (attr != null) {
            // The incoming state is passed through unchanged. The object becomes dirty only if the
            // two-argument setter finds that state odd, so applying a map whose states are all 2
            // updates values without adding to the change list.
            setName(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("Desc");
        if (attr != null) {
            setDesc(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("Id");
        if (attr != null) {
            // Id, MetadataCreated and MetadataUpdated are accepted here even though
            // getUpdatedAttrs never reports them.
            setId(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("MetadataCreated");
        if (attr != null) {
            setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("MetadataUpdated");
        if (attr != null) {
            setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("LockedBy");
        if (attr != null) {
            setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("ChangeState");
        if (attr != null) {
            setChangeState(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("UsageVersion");
        if (attr != null) {
            setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("PublicType");
        if (attr != null) {
            setPublicType(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("SoftwareVersion");
        if (attr != null) {
            setSoftwareVersion(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("Major");
        if (attr != null) {
            setMajor(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("Minor");
        if (attr != null) {
            setMinor(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("Vendor");
        if (attr != null) {
            setVendor(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("SpecVersion");
        if (attr != null) {
            setSpecVersion(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("SpecVendor");
        if (attr != null) {
            setSpecVendor(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("VendorIdentifier");
        if (attr != null) {
            setVendorIdentifier(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("ClassIdentifier");
        if (attr != null) {
            setClassIdentifier(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("ProductName");
        if (attr != null) {
            setProductName(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("Platform");
        if (attr != null) {
            setPlatform(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("ProductIdentifier");
        if (attr != null) {
            setProductIdentifier(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("IsLicensed");
        if (attr != null) {
            setIsLicensed(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("InstallationLocation");
        if (attr != null) {
            setInstallationLocation(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        // The two attributes declared in this class are applied last. Any superclass value set
        // earlier in this call is already in place when they run.
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("IsRemotelyAccessible");
        if (attr != null) {
            setIsRemotelyAccessible(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
        attr = (com.ralnoro.metadata.remote.MdObjectAttribute) updatedProperties.get("FactoryClassName");
        if (attr != null) {
            setFactoryClassName(attr.getAttributeValue(), attr.getAttributeState());
        }
        attr = null;
    }

    /**
     * Builds the delta to send back. It holds only attributes whose code is exactly 1, rendered as
     * text the same way as in getAttrs.
     */
    public Map getUpdatedAttrs() throws RemoteException {
        Map props = MapPool.instance().getMap();
        
        // The test is equality with 1, not the odd-bit test the setters use. For example, after
        // setName with state 1, "Name" appears here. After resetStates turns that code to 2, it no
        // longer appears.
        if (m_strNameState == 1) {
            props.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            props.put("Desc", m_strDesc);
        }
        if (LockedByState == 1) {
            props.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1) {
            props.put("ChangeState", ChangeState);
        }
        if (UsageVersionState == 1) {
            props.put("UsageVersion", Double.toString(UsageVersion));
        }
        if (PublicTypeState == 1) {
            props.put("PublicType", PublicType);
        }
        if (SoftwareVersionState == 1) {
            props.put("SoftwareVersion", SoftwareVersion);
        }
        if (MajorState == 1) {
            props.put("Major", Converter.toString(Major));
        }
        if (MinorState == 1) {
            props.put("Minor", Converter.toString(Minor));
        }
        if (VendorState == 1) {
            props.put("Vendor", Vendor);
        }
        if (SpecVersionState == 1) {
            props.put("SpecVersion", SpecVersion);
        }
        if (SpecVendorState == 1) {
            props.put("SpecVendor", SpecVendor);
        }
        if (VendorIdentifierState == 1) {
            props.put("VendorIdentifier", VendorIdentifier);
        }
        if (ClassIdentifierState == 1) {
            props.put("ClassIdentifier", ClassIdentifier);
        }
        if (ProductNameState == 1) {
            props.put("ProductName", ProductName);
        }
        if (PlatformState == 1) {
            props.put("Platform", Platform);
        }
        if (ProductIdentifierState == 1) {
            props.put("ProductIdentifier", ProductIdentifier);
        }
        if (IsLicensedState == 1) {
            props.put("IsLicensed", Converter.toString(IsLicensed));
        }
        if (InstallationLocationState == 1) {
            props.put("InstallationLocation", InstallationLocation);
        }
        // The two own attributes follow the same rule. They drop out of the delta once resetStates
        // has turned their codes to 2.
        if (IsRemotelyAccessibleState == 1) {
            props.put("IsRemotelyAccessible", Converter.toString(IsRemotelyAccessible));
        }
        if (FactoryClassNameState == 1) {
            props.put("FactoryClassName", FactoryClassName);
        }
        return props;
    }

    /**
     * Reports the change code of every attribute as an Integer, under the same keys getAttrs uses.
     * Callers can use it to pair each value with its state.
     */
    public Map getAttrsStates() throws RemoteException {
        Map props = MapPool.instance().getMap();
        
        props.put("Name", Converter.toInteger(m_strNameState));
        props.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports 2, whatever state it holds. A caller reading this map never sees Id as
        // changed or unset.
        props.put("Id", Converter.toInteger(2));
        props.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        props.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        props.put("LockedBy", Converter.toInteger(LockedByState));
        props.put("ChangeState", Converter.toInteger(ChangeStateState));
        props.put("UsageVersion", Converter.toInteger(UsageVersionState));
        props.put("PublicType", Converter.toInteger(PublicTypeState));
        props.put("SoftwareVersion", Converter.toInteger(SoftwareVersionState));
        props.put("Major", Converter.toInteger(MajorState));
        props.put("Minor", Converter.toInteger(MinorState));
        props.put("Vendor", Converter.toInteger(VendorState));
        props.put("SpecVersion", Converter.toInteger(SpecVersionState));
        props.put("SpecVendor", Converter.toInteger(SpecVendorState));
        props.put("VendorIdentifier", Converter.toInteger(VendorIdentifierState));
        props.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
        props.put("ProductName", Converter.toInteger(ProductNameState));
        props.put("Platform", Converter.toInteger(PlatformState));
        props.put("ProductIdentifier", Converter.toInteger(ProductIdentifierState));
        props.put("IsLicensed", Converter.toInteger(IsLicensedState));
        props.put("InstallationLocation", Converter.toInteger(InstallationLocationState));
        // The states of this class's attributes come from the two state fields, read directly.
        props.put("IsRemotelyAccessible", Converter.toInteger(IsRemotelyAccessibleState));
        props.put("FactoryClassName", Converter.toInteger(FactoryClassNameState));
        return props;
    }

    /**
     * Returns every association list, including the null ones. A caller can therefore tell an
     * association that was never loaded from one that is absent.
     */
    public Map getAssocs() throws RemoteException {
        Map props = MapPool.instance().getMap();
        
        // Five keys here are singular: AssociatedMachine, DescriptiveComponent, TSObjectNamespace,
        // UsingPrototype and PrimaryPropertyGroup. They match the names setMdObjectAssociation and
        // getMdObjectAssociation accept, but differ from the plural keys in getAssocsWA.
        props.put("AssociatedMachine", AssociatedMachines);
        props.put("Changes", Changes);
        props.put("CustomAssociations", CustomAssociations);
        props.put("CustomizedProperties", CustomizedProperties);
        props.put("CustomizedTransformations", CustomizedTransformations);
        props.put("CustomizedTypes", CustomizedTypes);
        props.put("DescriptiveComponent", DescriptiveComponents);
        props.put("EditedProperties", EditedProperties);
        props.put("EditedTypes", EditedTypes);
        props.put("ImplementedObjects", ImplementedObjects);
        props.put("Keywords", Keywords);
        props.put("Notes", Notes);
        props.put("Prompts", Prompts);
        props.put("ReferencedObjects", ReferencedObjects);
        props.put("ServiceTypes", ServiceTypes);
        props.put("SoftwareGroups", SoftwareGroups);
        props.put("SoftwareTrees", SoftwareTrees);
        props.put("SourceConnections", SourceConnections);
        props.put("TargetTransformations", TargetTransformations);
        props.put("TSObjectNamespace", TSObjectNamespaces);
        props.put("UsedByComponents", UsedByComponents);
        props.put("UsingPrototype", UsingPrototypes);
        props.put("ValidatedProperties", ValidatedProperties);
        props.put("ValidatedTypes", ValidatedTypes);
        props.put("AccessControls", AccessControls);
        props.put("ComputeTasks", ComputeTasks);
        props.put("DataPackages", DataPackages);
        props.put("DeployedComponents", DeployedComponents);
        props.put("Documents", Documents);
        props.put("Extensions", Extensions);
        props.put("ExternalIdentities", ExternalIdentities);
        props.put("Groups", Groups);
        props.put("Implementors", Implementors);
        props.put("InitProcesses", InitProcesses);
        props.put("Licenses", Licenses);
        props.put("LocalizedAttributes", LocalizedAttributes);
        props.put("NamedServices", NamedServices);
        props.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        props.put("Properties", Properties);
        props.put("PropertyGroups", PropertyGroups);
        props.put("PropertySets", PropertySets);
        props.put("ProviderConnections", ProviderConnections);
        props.put("RegisteredEvents", RegisteredEvents);
        props.put("ResponsibleParties", ResponsibleParties);
        props.put("ServiceNames", ServiceNames);
        props.put("SourceTransformations", SourceTransformations);
        props.put("SpecSourceTransformations", SpecSourceTransformations);
        props.put("SpecTargetTransformations", SpecTargetTransformations);
        props.put("Timestamps", Timestamps);
        props.put("Trees", Trees);
        props.put("UsedByPrototypes", UsedByPrototypes);
        props.put("UsingComponents", UsingComponents);
        props.put("Variables", Variables);
        return props;
    }

    /**
     * Same key set as getAssocs, but an entry is added only when its field is non-null. An object
     * with no associations loaded yields an empty map.
     */
    public Map getPopulatedAssocs() throws RemoteException {
        Map props = MapPool.instance().getMap();
        
        // Each check reads the field directly and does not call the lazy getters. An association
        // that has not been fetched yet is left out rather than loaded.
        if (AssociatedMachines != null) {
            props.put("AssociatedMachine", AssociatedMachines);
        }
        if (Changes != null) {
            props.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
            props.put("CustomAssociations", CustomAssociations);
        }
        if (CustomizedProperties != null) {
            props.put("CustomizedProperties", CustomizedProperties);
        }
        if (CustomizedTransformations != null) {
            props.put("CustomizedTransformations", CustomizedTransformations);
        }
        if (CustomizedTypes != null) {
            props.put("CustomizedTypes", CustomizedTypes);
        }
        if (DescriptiveComponents != null) {
            props.put("DescriptiveComponent", DescriptiveComponents);
        }
        if (EditedProperties != null) {
            props.put("EditedProperties", EditedProperties);
        }
        if (EditedTypes != null) {
            props.put("EditedTypes", EditedTypes);
        }
        if (ImplementedObjects != null) {
            props.put("ImplementedObjects", ImplementedObjects);
        }
        if (Keywords != null) {
            props.put("Keywords", Keywords);
        }
        if (Notes != null) {
            props.put("Notes", Notes);
        }
        if (Prompts != null) {
            props.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
            props.put("ReferencedObjects", ReferencedObjects);
        }
        if (ServiceTypes != null) {
            props.put("ServiceTypes", ServiceTypes);
        }
        if (SoftwareGroups != null) {
            props.put("SoftwareGroups", SoftwareGroups);
        }
        if (SoftwareTrees != null) {
            props.put("SoftwareTrees", SoftwareTrees);
        }
        if (SourceConnections != null) {
            props.put("SourceConnections", SourceConnections);
        }
        if (TargetTransformations != null) {
            props.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) {
            props.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsedByComponents != null) {
            props.put("UsedByComponents", UsedByComponents);
        }
        if (UsingPrototypes != null) {
            props.put("UsingPrototype", UsingPrototypes);
        }
        if (ValidatedProperties != null) {
            props.put("ValidatedProperties", ValidatedProperties);
        }
        if (ValidatedTypes != null) {
            props.put("ValidatedTypes", ValidatedTypes);
        }
        if (AccessControls != null) {
            props.put("AccessControls", AccessControls);
        }
        if (ComputeTasks != null) {
            props.put("ComputeTasks", ComputeTasks);
        }
        if (DataPackages != null) {
            props.put("DataPackages", DataPackages);
        }
        if (DeployedComponents != null) {
            props.put("DeployedComponents", DeployedComponents);
        }
        if (Documents != null) {
            props.put("Documents", Documents);
        }
        if (Extensions != null) {
            props.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) {
            props.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null) {
            props.put("Groups", Groups);
        }
        if (Implementors != null) {
            props.put("Implementors", Implementors);
        }
        if (InitProcesses != null) {
            props.put("InitProcesses", InitProcesses);
        }
        if (Licenses != null) {
            props.put("Licenses", Licenses);
        }
        if (LocalizedAttributes != null) {
            props.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (NamedServices != null) {
            props.put("NamedServices", NamedServices);
        }
        if (PrimaryPropertyGroups != null) {
            props.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) {
            props.put("Properties", Properties);
        }
        if (PropertyGroups != null) {
            props.put("PropertyGroups", PropertyGroups);
        }
        if (PropertySets != null) {
            props.put("PropertySets", PropertySets);
        }
        if (ProviderConnections != null) {
            props.put("ProviderConnections", ProviderConnections);
        }
        if (RegisteredEvents != null) {
            props.put("RegisteredEvents", RegisteredEvents);
        }
        if (ResponsibleParties != null) {
            props.put("ResponsibleParties", ResponsibleParties);
        }
        if (ServiceNames != null) {
            props.put("ServiceNames", ServiceNames);
        }
        if (SourceTransformations != null) {
            props.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
            props.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
            props.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null) {
            props.put("Timestamps", Timestamps);
        }
        if (Trees != null) {
            props.put("Trees", Trees);
        }
        if (UsedByPrototypes != null) {
            props.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (UsingComponents != null) {
            props.put("UsingComponents", UsingComponents);
        }
        if (Variables != null) {
            props.put("Variables", Variables);
        }
        return props;
    }

    /**
     * Routes an incoming association list to the setter chosen by the list's own name. The name is
     * compared against the same singular-or-plural key set that getAssocs produces.
     */
    public void setMdObjectAssociation(AssociationList aAssocList) throws RemoteException {
        // The name is read once and compared with equals. A list whose name is null, or a null
        // list, fails here with a NullPointerException before any setter runs.
        String assocName = aAssocList.getAssociationName();
        // Each match calls exactly one setter and returns at once, so the names are exclusive and
        // the order of the checks does not change the result.
        if (assocName.equals("AssociatedMachine")) {
            setAssociatedMachines(aAssocList);
            return;
        }
        if (assocName.equals("Changes")) {
            setChanges(aAssocList);
            return;
        }
        if (assocName.equals("CustomAssociations")) {
            setCustomAssociations(aAssocList);
            return;
        }
        if (assocName.equals("CustomizedProperties")) {
            setCustomizedProperties(aAssocList);
            return;
        }
        if (assocName.equals("CustomizedTransformations")) {
            setCustomizedTransformations(aAssocList);
            return;
        }
        if (assocName.equals("CustomizedTypes")) {
            setCustomizedTypes(aAssocList);
            return;
        }
        if (assocName.equals("DescriptiveComponent")) {
            setDescriptiveComponents(aAssocList);
            return;
        }
        if (assocName.equals("EditedProperties")) {
            setEditedProperties(aAssocList);
            return;
        }
        if (assocName.equals("EditedTypes")) {
            setEditedTypes(aAssocList);
            return;
        }
        if (assocName.equals("ImplementedObjects")) {
            setImplementedObjects(aAssocList);
            return;
        }
        if (assocName.equals("Keywords")) {
            setKeywords(aAssocList);
            return;
        }
        if (assocName.equals("Notes")) {
            setNotes(aAssocList);
            return;
        }
        if (assocName.equals("Prompts")) {
            setPrompts(aAssocList);
            return;
        }
        if (assocName.equals("ReferencedObjects")) {
            setReferencedObjects(aAssocList);
            return;
        }
        if (assocName.equals("ServiceTypes")) {
            setServiceTypes(aAssocList);
            return;
        }
        if (assocName.equals("SoftwareGroups")) {
            setSoftwareGroups(aAssocList);
            return;
        }
        if (assocName.equals("SoftwareTrees")) {
            setSoftwareTrees(aAssocList);
            return;
        }
        if (assocName.equals("SourceConnections")) {
            setSourceConnections(aAssocList);
            return;
        }
        if (assocName.equals("TargetTransformations")) {
            setTargetTransformations(aAssocList);
            return;
        }
        if (assocName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(aAssocList);
            return;
        }
        if (assocName.equals("UsedByComponents")) {
            setUsedByComponents(aAssocList);
            return;
        }
        if (assocName.equals("UsingPrototype")) {
            setUsingPrototypes(aAssocList);
            return;
        }
        if (assocName.equals("ValidatedProperties")) {
            setValidatedProperties(aAssocList);
            return;
        }
        if (assocName.equals("ValidatedTypes")) {
            setValidatedTypes(aAssocList);
            return;
        }
        if (assocName.equals("AccessControls")) {
            setAccessControls(aAssocList);
            return;
        }
        if (assocName.equals("ComputeTasks")) {
            setComputeTasks(aAssocList);
            return;
        }
        if (assocName.equals("DataPackages")) {
            setDataPackages(aAssocList);
            return;
        }
        if (assocName.equals("DeployedComponents")) {
            setDeployedComponents(aAssocList);
            return;
        }
        if (assocName.equals("Documents")) {
            setDocuments(aAssocList);
            return;
        }
        if (assocName.equals("Extensions")) {
            setExtensions(aAssocList);
            return;
        }
        if (assocName.equals("ExternalIdentities")) {
            setExternalIdentities(aAssocList);
            return;
        }
        if (assocName.equals("Groups")) {
            setGroups(aAssocList);
            return;
        }
        if (assocName.equals("Implementors")) {
            setImplementors(aAssocList);
            return;
        }
        if (assocName.equals("InitProcesses")) {
            setInitProcesses(aAssocList);
            return;
        }
        if (assocName.equals("Licenses")) {
            setLicenses(aAssocList);
            return;
        }
        if (assocName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(aAssocList);
            return;
        }
        if (assocName.equals("NamedServices")) {
            setNamedServices(aAssocList);
            return;
        }
        if (assocName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(aAssocList);
            return;
        }
        if (assocName.equals("Properties")) {
            setProperties(aAssocList);
            return;
        }
        if (assocName.equals("PropertyGroups")) {
            setPropertyGroups(aAssocList);
            return;
        }
        if (assocName.equals("PropertySets")) {
            setPropertySets(aAssocList);
            return;
        }
        if (assocName.equals("ProviderConnections")) {
            setProviderConnections(aAssocList);
            return;
        }
        if (assocName.equals("RegisteredEvents")) {
            setRegisteredEvents(aAssocList);
            return;
        }
        if (assocName.equals("ResponsibleParties")) {
            setResponsibleParties(aAssocList);
            return;
        }
        if (assocName.equals("ServiceNames")) {
            setServiceNames(aAssocList);
            return;
        }
        if (assocName.equals("SourceTransformations")) {
            setSourceTransformations(aAssocList);
            return;
        }
        if (assocName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(aAssocList);
            return;
        }
        if (assocName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(aAssocList);
            return;
        }
        if (assocName.equals("Timestamps")) {
            setTimestamps(aAssocList);
            return;
        }
        if (assocName.equals("Trees")) {
            setTrees(aAssocList);
            return;
        }
        if (assocName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(aAssocList);
            return;
        }
        if (assocName.equals("UsingComponents")) {
            setUsingComponents(aAssocList);
            return;
        } else if (assocName.equals("Variables")) {
            setVariables(aAssocList);
            return;
        }
        // Reached only when no name matched. It prints an error line through the object store's
        // utility and returns normally, so the caller is not told the list was dropped.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
    }

    /**
     * Reverse of setMdObjectAssociation: maps an association name to its list. It uses the same
     * key set, so a name taken from getAssocs can be passed straight back.
     */
    public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {
        if (assocName.equals("AssociatedMachine")) {
            // Every branch passes false to its getter, so all names are fetched the same way. A
            // null assocName fails at the first equals call with a NullPointerException.
            return getAssociatedMachines(false);
        }
        if (assocName.equals("Changes")) {
            return getChanges(false);
        }
        if (assocName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (assocName.equals("CustomizedProperties")) {
            return getCustomizedProperties(false);
        }
        if (assocName.equals("CustomizedTransformations")) {
            return getCustomizedTransformations(false);
        }
        if (assocName.equals("CustomizedTypes")) {
            return getCustomizedTypes(false);
        }
        if (assocName.equals("DescriptiveComponent")) {
            return getDescriptiveComponents(false);
        }
        if (assocName.equals("EditedProperties")) {
            return getEditedProperties(false);
        }
        if (assocName.equals("EditedTypes")) {
            return getEditedTypes(false);
        }
        if (assocName.equals("ImplementedObjects")) {
            return getImplementedObjects(false);
        }
        if (assocName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (assocName.equals("Notes")) {
            return getNotes(false);
        }
        if (assocName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (assocName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (assocName.equals("ServiceTypes")) {
            return getServiceTypes(false);
        }
        if (assocName.equals("SoftwareGroups")) {
            return getSoftwareGroups(false);
        }
        if (assocName.equals("SoftwareTrees")) {
            return getSoftwareTrees(false);
        }
        if (assocName.equals("SourceConnections")) {
            return getSourceConnections(false);
        }
        if (assocName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (assocName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if (assocName.equals("UsedByComponents")) {
            return getUsedByComponents(false);
        }
        if (assocName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (assocName.equals("ValidatedProperties")) {
            return getValidatedProperties(false);
        }
        if (assocName.equals("ValidatedTypes")) {
            return getValidatedTypes(false);
        }
        if (assocName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (assocName.equals("ComputeTasks")) {
            return getComputeTasks(false);
        }
        if (assocName.equals("DataPackages")) {
            return getDataPackages(false);
        }
        if (assocName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        if (assocName.equals("Documents")) {
            return getDocuments(false);
        }
        if (assocName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (assocName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (assocName.equals("Groups")) {
            return getGroups(false);
        }
        if (assocName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (assocName.equals("InitProcesses")) {
            return getInitProcesses(false);
        }
        if (assocName.equals("Licenses")) {
            return getLicenses(false);
        }
        if (assocName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (assocName.equals("NamedServices")) {
            return getNamedServices(false);
        }
        if (assocName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (assocName.equals("Properties")) {
            return getProperties(false);
        }
        if (assocName.equals("PropertyGroups")) {
            return getPropertyGroups(false);
        }
        if (assocName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (assocName.equals("ProviderConnections")) {
            return getProviderConnections(false);
        }
        if (assocName.equals("RegisteredEvents")) {
            return getRegisteredEvents(false);
        }
        if (assocName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (assocName.equals("ServiceNames")) {
            return getServiceNames(false);
        }
        if (assocName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (assocName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (assocName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (assocName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (assocName.equals("Trees")) {
            return getTrees(false);
        }
        if (assocName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (assocName.equals("UsingComponents")) {
            // As in the setter dispatch, the else changes nothing, because the branch above has
            // already returned.
            return getUsingComponents(false);
        } else if (assocName.equals("Variables")) {
            return getVariables(false);
        }
        // An unknown name is logged here rather than raised as an MdException.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
        // Callers must handle null, which is returned both for an unknown name and for whatever
        // the matched getter itself returns.
        return null;
    }

    /**
     * Holds the same association fields as getAssocs, null entries included. The difference is
     * that every key equals the field name, so keys such as AssociatedMachines and
     * TSObjectNamespaces are plural here.
     */
    public Map getAssocsWA() throws RemoteException {
        Map props = MapPool.instance().getMap();
        
        // A key from this map will not match getMdObjectAssociation for the five associations
        // whose names differ. Converting between the two key sets means mapping those five by
        // hand.
        props.put("AssociatedMachines", AssociatedMachines);
        props.put("Changes", Changes);
        props.put("CustomAssociations", CustomAssociations);
        props.put("CustomizedProperties", CustomizedProperties);
        props.put("CustomizedTransformations", CustomizedTransformations);
        props.put("CustomizedTypes", CustomizedTypes);
        props.put("DescriptiveComponents", DescriptiveComponents);
        props.put("EditedProperties", EditedProperties);
        props.put("EditedTypes", EditedTypes);
        props.put("ImplementedObjects", ImplementedObjects);
        props.put("Keywords", Keywords);
        props.put("Notes", Notes);
        props.put("Prompts", Prompts);
        props.put("ReferencedObjects", ReferencedObjects);
        props.put("ServiceTypes", ServiceTypes);
        props.put("SoftwareGroups", SoftwareGroups);
        props.put("SoftwareTrees", SoftwareTrees);
        props.put("SourceConnections", SourceConnections);
        props.put("TargetTransformations", TargetTransformations);
        props.put("TSObjectNamespaces", TSObjectNamespaces);
        props.put("UsedByComponents", UsedByComponents);
        props.put("UsingPrototypes", UsingPrototypes);
        props.put("ValidatedProperties", ValidatedProperties);
        props.put("ValidatedTypes", ValidatedTypes);
        props.put("AccessControls", AccessControls);
        props.put("ComputeTasks", ComputeTasks);
        props.put("DataPackages", DataPackages);
        props.put("DeployedComponents", DeployedComponents);
        props.put("Documents", Documents);
        props.put("Extensions", Extensions);
        props.put("ExternalIdentities", ExternalIdentities);
        props.put("Groups", Groups);
        props.put("Implementors", Implementors);
        props.put("InitProcesses", InitProcesses);
        props.put("Licenses", Licenses);
        props.put("LocalizedAttributes", LocalizedAttributes);
        props.put("NamedServices", NamedServices);
        props.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        props.put("Properties", Properties);
        props.put("PropertyGroups", PropertyGroups);
        props.put("PropertySets", PropertySets);
        props.put("ProviderConnections", ProviderConnections);
        props.put("RegisteredEvents", RegisteredEvents);
        props.put("ResponsibleParties", ResponsibleParties);
        props.put("ServiceNames", ServiceNames);
        props.put("SourceTransformations", SourceTransformations);
        props.put("SpecSourceTransformations", SpecSourceTransformations);
        props.put("SpecTargetTransformations", SpecTargetTransformations);
        props.put("Timestamps", Timestamps);
        props.put("Trees", Trees);
        props.put("UsedByPrototypes", UsedByPrototypes);
        props.put("UsingComponents", UsingComponents);
        props.put("Variables", Variables);
        return props;
    }

    /**
     * Passes the attribute's current change code to populateAttributes before reading the field.
     * The value returned is whatever the field holds after that call.
     */
    public int getIsRemotelyAccessible() throws RemoteException {
        populateAttributes(IsRemotelyAccessibleState);
        return IsRemotelyAccessible;
    }

    /**
     * Returns the raw code without calling populateAttributes, so checking the state has no side
     * effects.
     */
    public int getIsRemotelyAccessibleState() throws RemoteException {
        return IsRemotelyAccessibleState;
    }

    /**
     * Same pattern as getIsRemotelyAccessible: populateAttributes is given FactoryClassNameState
     * first, and the field is read afterwards.
     */
    public String getFactoryClassName() throws RemoteException {
        populateAttributes(FactoryClassNameState);
        return FactoryClassName;
    }

    public int getFactoryClassNameState() throws RemoteException {
        return FactoryClassNameState;
    }

    /**
     * Always 256, from the final field. Nothing in this class enforces it.
     */
    public int getFactoryClassNameMaxLength() throws RemoteException {
        return FactoryClassNameMaxLength;
    }

    /**
     * Local edit path. It stores the value, sets the attribute code to 1, marks the whole object
     * with state 1, and registers this object on the change list, so the next getUpdatedAttrs
     * includes IsRemotelyAccessible.
     */
    public void setIsRemotelyAccessible(int val) throws RemoteException {
        IsRemotelyAccessible = val;
        setIsRemotelyAccessibleState(1);
        setState(1);
        // This call makes the edit part of the pending change set. Calling this setter repeatedly
        // passes the same object to addElementToChangeList each time.
        addElementToChangeList(this);
    }

    /**
     * Load or replay path. The value is stored and the code is set to newState exactly as given,
     * and the object is marked dirty only when newState is odd.
     */
    public void setIsRemotelyAccessible(int val, int newState) throws RemoteException {
        IsRemotelyAccessible = val;
        setIsRemotelyAccessibleState(newState);
        // The low bit decides. With newState 1, 1&1 is 1, so the object is marked and listed. With
        // newState 2, 2&1 is 0, so only the field and its code change.
        if ((newState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Text form of the plain setter. After parsing, it behaves exactly like
     * setIsRemotelyAccessible(int): code 1, object state 1, added to the change list.
     */
    public void setIsRemotelyAccessible(String val) throws RemoteException {
        // A null or empty string stores 0 instead of failing, so "" and null both leave
        // IsRemotelyAccessible at 0 while still marking the change.
        if ((val != null) && (val.length() > 0)) {
            // Integer.parseInt throws NumberFormatException for text such as "yes" or " 1".
            // Because the throw happens before the assignment and the state calls, the field, its
            // code and the change list stay as they were. For "1", the stored value is 1.
            IsRemotelyAccessible = Integer.parseInt(val);
        } else {
            IsRemotelyAccessible = 0;
        }
        setIsRemotelyAccessibleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Text form used by setAttrs-style updates. It parses like the one-argument version, then
     * applies newState and the same odd-bit rule as setIsRemotelyAccessible(int, int).
     */
    public void setIsRemotelyAccessible(String val, int newState) throws RemoteException {
        // The parse runs before setIsRemotelyAccessibleState. Bad text therefore leaves the
        // previous state as well as the previous value.
        if ((val != null) && (val.length() > 0)) {
            IsRemotelyAccessible = Integer.parseInt(val);
        } else {
            IsRemotelyAccessible = 0;
        }
        setIsRemotelyAccessibleState(newState);
        if ((newState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Only records the code. Unlike the value setters, it never marks the object or touches the
     * change list, which is why resetStates can call it without creating new pending changes.
     */
    public void setIsRemotelyAccessibleState(int newState) throws RemoteException {
        IsRemotelyAccessibleState = newState;
    }

    /**
     * Stores the name as given, null included, then marks the attribute code 1, the object state
     * 1, and adds this object to the change list.
     */
    public void setFactoryClassName(String val) throws RemoteException {
        FactoryClassName = val;
        setFactoryClassNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rule as the other two-argument setters. The value and newState are always stored, and
     * the object is marked dirty and listed only when newState has its low bit set.
     */
    public void setFactoryClassName(String val, int newState) throws RemoteException {
        FactoryClassName = val;
        setFactoryClassNameState(newState);
        if ((newState & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Raw state write, used by resetStates to move a nonzero code to 2. It leaves the object state
     * and the change list alone.
     */
    public void setFactoryClassNameState(int newState) throws RemoteException {
        FactoryClassNameState = newState;
    }
}
