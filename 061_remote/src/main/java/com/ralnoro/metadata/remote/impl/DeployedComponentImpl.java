package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SoftwareComponent;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Builds on inherited fields such as m_strName, LockedBy, Changes and Notes, and on inherited
 * helpers such as setState, addElementToChangeList, getAssociatedObjects, populateAttributes and
 * the AL_ constants. None of these is defined here, so changes to the superclass names must be
 * mirrored in the long key lists below.
 */
public class DeployedComponentImpl extends SoftwareComponentImpl implements DeployedComponent {

    /**
     * Kept as an int. The String setters parse text with Integer.parseInt and store 0 for null or
     * empty text, and getAttrs sends the value back out as text through Converter.toString.
     */
    protected int IsLicensed = 0;
    /**
     * State code for IsLicensed. It is 0 from construction until a setter runs, 1 after a local
     * set, or whatever value a two-argument setter passes, and 2 after resetStates if it was
     * nonzero. getUpdatedAttrs sends IsLicensed only when this is exactly 1.
     */
    protected int IsLicensedState = 0;
    /**
     * Starts as an empty string rather than null, so getAttrs reports "" until a setter or
     * setAttrs supplies a value. The setters store whatever reference they are given, null
     * included.
     */
    protected String InstallationLocation = "";
    /**
     * Same state rules as IsLicensedState. resetStates moves a nonzero value to 2, and
     * getUpdatedAttrs includes InstallationLocation only at exactly 1.
     */
    protected int InstallationLocationState = 0;
    /**
     * Exposed only through getInstallationLocationMaxLength. Neither setter nor setAttrs compares
     * the stored location against it.
     */
    protected final int InstallationLocationMaxLength = 256;
    /**
     * Every association list starts null, meaning not yet loaded or set. resetStates,
     * getPopulatedAssocs and the getters all use null that way. These first five are the names
     * registered in initializePredObjects and are configured with isPredAssoc true wherever they
     * are loaded, created or set.
     */
    protected AssociationList AssociatedMachines;
    protected AssociationList DescriptiveComponents;
    protected AssociationList ServiceTypes;
    protected AssociationList SourceConnections;
    protected AssociationList UsedByComponents;
    /**
     * From this field on, the lists are not added to predObjects. Their getters and setters
     * configure them with isPredAssoc false.
     */
    protected AssociationList ComputeTasks;
    protected AssociationList DataPackages;
    protected AssociationList InitProcesses;
    protected AssociationList Licenses;
    protected AssociationList NamedServices;
    protected AssociationList ProviderConnections;
    protected AssociationList RegisteredEvents;
    protected AssociationList ServiceNames;
    /**
     * Shares the association type UsedByComponents-UsingComponents with UsedByComponents. The two
     * sides differ in association name and in the isPredAssoc flag: false here, true there.
     */
    protected AssociationList UsingComponents;

    /**
     * Does no work of its own. All fields keep their initializer values: both states 0, IsLicensed
     * 0, InstallationLocation empty and every association list null.
     */
    public DeployedComponentImpl() throws RemoteException{
    }

    /**
     * Only delegates, so the required objects of this type are exactly the ones the superclass
     * registers.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Adds the five lists configured with isPredAssoc true, after whatever the superclass
     * registered. The entries are field names in plural form, such as AssociatedMachines, not the
     * association names such as AssociatedMachine that getAssocs and setMdObjectAssociation use.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        // Keep this list in step with the isPredAssoc true arguments in the matching getters and
        // setters. A list added here but configured false, or the reverse, would leave the two
        // descriptions of the same association disagreeing.
        predObjects.add("AssociatedMachines");
        predObjects.add("DescriptiveComponents");
        predObjects.add("ServiceTypes");
        predObjects.add("SourceConnections");
        predObjects.add("UsedByComponents");
    }

    /**
     * Marks the object as matching what was last loaded or saved. The superclass resets its own
     * fields first, then both scalar states and every loaded association list are reset, and the
     * object's own state is written last.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        // Only nonzero states change. A field never touched stays 0, while one in state 1 or 2
        // becomes 2, so a later getUpdatedAttrs no longer includes it. Example: IsLicensedState 1
        // becomes 2, and IsLicensedState 0 stays 0.
        if(IsLicensedState != 0){
            setIsLicensedState(2);
        }
        if(InstallationLocationState != 0){
            setInstallationLocationState(2);
        }
        // A null list was never loaded or set and is skipped. Each loaded list is reset with
        // AL_SETFROMSERVER and the flag true, and AssociationList decides what that means for its
        // entries and deleted items.
        if(AssociatedMachines != null){
            AssociatedMachines.resetState(AL_SETFROMSERVER, true);
        }
        if(DescriptiveComponents != null){
            DescriptiveComponents.resetState(AL_SETFROMSERVER, true);
        }
        if(ServiceTypes != null){
            ServiceTypes.resetState(AL_SETFROMSERVER, true);
        }
        if(SourceConnections != null){
            SourceConnections.resetState(AL_SETFROMSERVER, true);
        }
        if(UsedByComponents != null){
            UsedByComponents.resetState(AL_SETFROMSERVER, true);
        }
        // The non-isPredAssoc lists are reset the same way as the five above. Every association
        // field declared in this class is covered, so a new list field needs its own block here.
        if(ComputeTasks != null){
            ComputeTasks.resetState(AL_SETFROMSERVER, true);
        }
        if(DataPackages != null){
            DataPackages.resetState(AL_SETFROMSERVER, true);
        }
        if(InitProcesses != null){
            InitProcesses.resetState(AL_SETFROMSERVER, true);
        }
        if(Licenses != null){
            Licenses.resetState(AL_SETFROMSERVER, true);
        }
        if(NamedServices != null){
            NamedServices.resetState(AL_SETFROMSERVER, true);
        }
        if(ProviderConnections != null){
            ProviderConnections.resetState(AL_SETFROMSERVER, true);
        }
        if(RegisteredEvents != null){
            RegisteredEvents.resetState(AL_SETFROMSERVER, true);
        }
        if(ServiceNames != null){
            ServiceNames.resetState(AL_SETFROMSERVER, true);
        }
        if(UsingComponents != null){
            UsingComponents.resetState(AL_SETFROMSERVER, true);
        }
        // Runs last so the object ends in state 0. The state setters called above write only field
        // states and never call setState or addElementToChangeList, so nothing in this method
        // marks the object changed again.
        setState(0);
    }

    /**
     * Builds a full snapshot of every scalar attribute, inherited ones first, as a Map from
     * attribute name to value. Numbers are turned into strings: UsageVersion through
     * Double.toString, and Major, Minor and IsLicensed through Converter.toString. The keys are
     * the same ones setAttrs reads, so the map can be fed back after its values are wrapped as
     * MdObjectAttribute objects.
     */
    public Map getAttrs() throws RemoteException{
        // Called before the static getMap in every map-building method here, and its return value
        // is discarded. The map handed back is a pooled instance from MapPool, not one created by
        // this method.
        MapPool.instance();
        Map tmpMap = MapPool.getMap();
        tmpMap.put("Name", m_strName);
        tmpMap.put("Desc", m_strDesc);
        // The Id key is filled from m_strFQID, and setAttrs routes the same key to setId.
        tmpMap.put("Id", m_strFQID);
        tmpMap.put("MetadataCreated", m_strMetadataCreated);
        tmpMap.put("MetadataUpdated", m_strMetadataUpdated);
        tmpMap.put("LockedBy", LockedBy);
        tmpMap.put("ChangeState", ChangeState);
        // UsageVersion is a double and is rendered with Double.toString. Example: 1.0 becomes
        // "1.0", not "1".
        tmpMap.put("UsageVersion", Double.toString(UsageVersion));
        tmpMap.put("PublicType", PublicType);
        tmpMap.put("SoftwareVersion", SoftwareVersion);
        tmpMap.put("Major", Converter.toString(Major));
        tmpMap.put("Minor", Converter.toString(Minor));
        tmpMap.put("Vendor", Vendor);
        tmpMap.put("SpecVersion", SpecVersion);
        tmpMap.put("SpecVendor", SpecVendor);
        tmpMap.put("VendorIdentifier", VendorIdentifier);
        tmpMap.put("ClassIdentifier", ClassIdentifier);
        tmpMap.put("ProductName", ProductName);
        tmpMap.put("Platform", Platform);
        tmpMap.put("ProductIdentifier", ProductIdentifier);
        // Sent as text and read back by setAttrs through setIsLicensed(String, int), which parses
        // it with Integer.parseInt. The two directions therefore agree as long as
        // Converter.toString produces plain decimal digits.
        tmpMap.put("IsLicensed", Converter.toString(IsLicensed));
        tmpMap.put("InstallationLocation", InstallationLocation);
        return tmpMap;
       }

    /**
     * Applies incoming attributes by name. Each value must be an MdObjectAttribute, or the cast
     * throws ClassCastException. Its value and state go to the matching two-argument setter, so
     * the supplied state, not this method, decides whether the object is marked changed. Absent
     * keys, or keys mapped to null, leave the current value untouched, and keys not tested here
     * are ignored.
     */
    public void setAttrs(Map attrsMap) throws RemoteException{
        MdObjectAttribute attrObject = null;
        // Inherited attributes are applied first, in the same order getAttrs writes them. Only the
        // last two blocks handle fields declared in this class, so an exception in one of those
        // leaves the inherited attributes already applied.
        if((attrObject = (MdObjectAttribute)attrsMap.get("Name")) != null) {
            setName(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("Desc")) != null) {
            setDesc(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("Id")) != null) {
            setId(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("MetadataCreated")) != null) {
            setMetadataCreated(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("MetadataUpdated")) != null) {
            setMetadataUpdated(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("LockedBy")) != null) {
            setLockedBy(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("ChangeState")) != null) {
            setChangeState(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        // UsageVersion, Major and Minor also arrive as text. Converting them to numbers is left to
        // the inherited setters.
        if((attrObject = (MdObjectAttribute)attrsMap.get("UsageVersion")) != null) {
            setUsageVersion(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("PublicType")) != null) {
            setPublicType(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("SoftwareVersion")) != null) {
            setSoftwareVersion(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("Major")) != null) {
            setMajor(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("Minor")) != null) {
            setMinor(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("Vendor")) != null) {
            setVendor(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("SpecVersion")) != null) {
            setSpecVersion(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("SpecVendor")) != null) {
            setSpecVendor(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("VendorIdentifier")) != null) {
            setVendorIdentifier(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("ClassIdentifier")) != null) {
            setClassIdentifier(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("ProductName")) != null) {
            setProductName(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("Platform")) != null) {
            setPlatform(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        if((attrObject = (MdObjectAttribute)attrsMap.get("ProductIdentifier")) != null) {
            setProductIdentifier(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        // null or empty text stores 0. Any other text goes to Integer.parseInt, which throws
        // NumberFormatException for something like "true" or " 1". In that case every attribute
        // earlier in this method has already been applied, and InstallationLocation is not.
        if((attrObject = (MdObjectAttribute)attrsMap.get("IsLicensed")) != null) {
            setIsLicensed(attrObject.getAttributeValue(), attrObject.getAttributeState());
            attrObject = null;
        }
        // The location is stored exactly as supplied, without any check against
        // InstallationLocationMaxLength.
        if((attrObject = (MdObjectAttribute)attrsMap.get("InstallationLocation")) != null) {
            setInstallationLocation(attrObject.getAttributeValue(), attrObject.getAttributeState());
        }
        attrObject = null;
    }

    /**
     * Collects only the attributes whose state is exactly 1, the local changes to send. Id,
     * MetadataCreated and MetadataUpdated are never included, whatever their state. The test is
     * equality with 1, not the low bit the two-argument setters use, so a state of 3 marks the
     * object changed there but leaves the field out here.
     */
    public Map getUpdatedAttrs() throws RemoteException{
        MapPool.instance();
        Map tmpMap = MapPool.getMap();
        // Example: on an object just passed through resetStates, calling setIsLicensed(1) and
        // setInstallationLocation("x") yields a map with only IsLicensed and InstallationLocation,
        // because every other local state is 0 or 2.
        if(m_strNameState == 1)
            tmpMap.put("Name", m_strName);
        if(m_strDescState == 1)
            tmpMap.put("Desc", m_strDesc);
        if(LockedByState == 1)
            tmpMap.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
            tmpMap.put("ChangeState", ChangeState);
        // Numeric fields use the same conversions as getAttrs, so an updated value and a full
        // snapshot of it carry identical text.
        if(UsageVersionState == 1)
            tmpMap.put("UsageVersion", Double.toString(UsageVersion));
        if(PublicTypeState == 1)
            tmpMap.put("PublicType", PublicType);
        if(SoftwareVersionState == 1)
            tmpMap.put("SoftwareVersion", SoftwareVersion);
        if(MajorState == 1)
            tmpMap.put("Major", Converter.toString(Major));
        if(MinorState == 1)
            tmpMap.put("Minor", Converter.toString(Minor));
        if(VendorState == 1)
            tmpMap.put("Vendor", Vendor);
        if(SpecVersionState == 1)
            tmpMap.put("SpecVersion", SpecVersion);
        if(SpecVendorState == 1)
            tmpMap.put("SpecVendor", SpecVendor);
        if(VendorIdentifierState == 1)
            tmpMap.put("VendorIdentifier", VendorIdentifier);
        if(ClassIdentifierState == 1)
            tmpMap.put("ClassIdentifier", ClassIdentifier);
        if(ProductNameState == 1)
            tmpMap.put("ProductName", ProductName);
        if(PlatformState == 1)
            tmpMap.put("Platform", Platform);
        if(ProductIdentifierState == 1)
            tmpMap.put("ProductIdentifier", ProductIdentifier);
        // Both fields declared in this class follow the same state-1 rule as the inherited ones
        // above.
        if(IsLicensedState == 1)
            tmpMap.put("IsLicensed", Converter.toString(IsLicensed));
        if(InstallationLocationState == 1)
            tmpMap.put("InstallationLocation", InstallationLocation);
        return tmpMap;
       }

    /**
     * Reports the state code of every attribute, boxed through Converter.toInteger, under the same
     * key set as getAttrs, so the two maps can be read side by side.
     */
    public Map getAttrsStates() throws RemoteException{
        MapPool.instance();
        Map tmpMap = MapPool.getMap();
        tmpMap.put("Name", Converter.toInteger(m_strNameState));
        tmpMap.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field here and is always reported as 2, the value resetStates gives to
        // fields that had been touched.
        tmpMap.put("Id", Converter.toInteger(2));
        tmpMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        tmpMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        tmpMap.put("LockedBy", Converter.toInteger(LockedByState));
        tmpMap.put("ChangeState", Converter.toInteger(ChangeStateState));
        tmpMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
        tmpMap.put("PublicType", Converter.toInteger(PublicTypeState));
        tmpMap.put("SoftwareVersion", Converter.toInteger(SoftwareVersionState));
        tmpMap.put("Major", Converter.toInteger(MajorState));
        tmpMap.put("Minor", Converter.toInteger(MinorState));
        tmpMap.put("Vendor", Converter.toInteger(VendorState));
        tmpMap.put("SpecVersion", Converter.toInteger(SpecVersionState));
        tmpMap.put("SpecVendor", Converter.toInteger(SpecVendorState));
        tmpMap.put("VendorIdentifier", Converter.toInteger(VendorIdentifierState));
        tmpMap.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
        tmpMap.put("ProductName", Converter.toInteger(ProductNameState));
        tmpMap.put("Platform", Converter.toInteger(PlatformState));
        tmpMap.put("ProductIdentifier", Converter.toInteger(ProductIdentifierState));
        tmpMap.put("IsLicensed", Converter.toInteger(IsLicensedState));
        tmpMap.put("InstallationLocation", Converter.toInteger(InstallationLocationState));
        return tmpMap;
       }

    /**
     * Maps association names to their list objects, inherited and local, including null entries
     * for lists never loaded. Five keys are singular while their fields are plural:
     * AssociatedMachine, DescriptiveComponent, TSObjectNamespace, UsingPrototype and
     * PrimaryPropertyGroup. These are the names setMdObjectAssociation and getMdObjectAssociation
     * test, unlike the field-name keys of getAssocsWA.
     */
    public Map getAssocs() throws RemoteException{
        MapPool.instance();
        Map tmpMap = MapPool.getMap();
        // The list object itself is stored, not a copy made here, so changes made through the map
        // affect this object's association.
        tmpMap.put("AssociatedMachine", AssociatedMachines);
        tmpMap.put("Changes", Changes);
        tmpMap.put("CustomAssociations", CustomAssociations);
        tmpMap.put("CustomizedProperties", CustomizedProperties);
        tmpMap.put("CustomizedTransformations", CustomizedTransformations);
        tmpMap.put("CustomizedTypes", CustomizedTypes);
        tmpMap.put("DescriptiveComponent", DescriptiveComponents);
        tmpMap.put("EditedProperties", EditedProperties);
        tmpMap.put("EditedTypes", EditedTypes);
        tmpMap.put("ImplementedObjects", ImplementedObjects);
        tmpMap.put("Keywords", Keywords);
        tmpMap.put("Notes", Notes);
        tmpMap.put("Prompts", Prompts);
        tmpMap.put("ReferencedObjects", ReferencedObjects);
        tmpMap.put("ServiceTypes", ServiceTypes);
        tmpMap.put("SoftwareGroups", SoftwareGroups);
        tmpMap.put("SoftwareTrees", SoftwareTrees);
        tmpMap.put("SourceConnections", SourceConnections);
        tmpMap.put("TargetTransformations", TargetTransformations);
        // The key is TSObjectNamespace while the field is TSObjectNamespaces. A lookup with the
        // plural spelling returns null from this map.
        tmpMap.put("TSObjectNamespace", TSObjectNamespaces);
        tmpMap.put("UsedByComponents", UsedByComponents);
        tmpMap.put("UsingPrototype", UsingPrototypes);
        tmpMap.put("ValidatedProperties", ValidatedProperties);
        tmpMap.put("ValidatedTypes", ValidatedTypes);
        tmpMap.put("AccessControls", AccessControls);
        tmpMap.put("ComputeTasks", ComputeTasks);
        tmpMap.put("DataPackages", DataPackages);
        tmpMap.put("DeployedComponents", DeployedComponents);
        tmpMap.put("Documents", Documents);
        tmpMap.put("Extensions", Extensions);
        tmpMap.put("ExternalIdentities", ExternalIdentities);
        tmpMap.put("Groups", Groups);
        tmpMap.put("Implementors", Implementors);
        tmpMap.put("InitProcesses", InitProcesses);
        tmpMap.put("Licenses", Licenses);
        tmpMap.put("LocalizedAttributes", LocalizedAttributes);
        tmpMap.put("NamedServices", NamedServices);
        tmpMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        tmpMap.put("Properties", Properties);
        tmpMap.put("PropertyGroups", PropertyGroups);
        tmpMap.put("PropertySets", PropertySets);
        tmpMap.put("ProviderConnections", ProviderConnections);
        tmpMap.put("RegisteredEvents", RegisteredEvents);
        tmpMap.put("ResponsibleParties", ResponsibleParties);
        tmpMap.put("ServiceNames", ServiceNames);
        tmpMap.put("SourceTransformations", SourceTransformations);
        tmpMap.put("SpecSourceTransformations", SpecSourceTransformations);
        tmpMap.put("SpecTargetTransformations", SpecTargetTransformations);
        tmpMap.put("Timestamps", Timestamps);
        tmpMap.put("Trees", Trees);
        tmpMap.put("UsedByPrototypes", UsedByPrototypes);
        tmpMap.put("UsingComponents", UsingComponents);
        tmpMap.put("Variables", Variables);
        return tmpMap;
       }

    /**
     * Uses the same keys as getAssocs, but a key appears only when its list is non-null, meaning
     * it has been loaded, set or created by a getter. A list that exists but is empty still
     * appears.
     */
    public Map getPopulatedAssocs() throws RemoteException{
        MapPool.instance();
        Map tmpMap = MapPool.getMap();
        // Example: on a new object where only getLicenses(false) has run among this class's lists,
        // the map holds Licenses, plus whichever inherited lists are already non-null.
        if(AssociatedMachines != null)
            tmpMap.put("AssociatedMachine", AssociatedMachines);
        if(Changes != null)
            tmpMap.put("Changes", Changes);
        if(CustomAssociations != null)
            tmpMap.put("CustomAssociations", CustomAssociations);
        if(CustomizedProperties != null)
            tmpMap.put("CustomizedProperties", CustomizedProperties);
        if(CustomizedTransformations != null)
            tmpMap.put("CustomizedTransformations", CustomizedTransformations);
        if(CustomizedTypes != null)
            tmpMap.put("CustomizedTypes", CustomizedTypes);
        if(DescriptiveComponents != null)
            tmpMap.put("DescriptiveComponent", DescriptiveComponents);
        if(EditedProperties != null)
            tmpMap.put("EditedProperties", EditedProperties);
        if(EditedTypes != null)
            tmpMap.put("EditedTypes", EditedTypes);
        if(ImplementedObjects != null)
            tmpMap.put("ImplementedObjects", ImplementedObjects);
        if(Keywords != null)
            tmpMap.put("Keywords", Keywords);
        if(Notes != null)
            tmpMap.put("Notes", Notes);
        if(Prompts != null)
            tmpMap.put("Prompts", Prompts);
        if(ReferencedObjects != null)
            tmpMap.put("ReferencedObjects", ReferencedObjects);
        if(ServiceTypes != null)
            tmpMap.put("ServiceTypes", ServiceTypes);
        if(SoftwareGroups != null)
            tmpMap.put("SoftwareGroups", SoftwareGroups);
        if(SoftwareTrees != null)
            tmpMap.put("SoftwareTrees", SoftwareTrees);
        if(SourceConnections != null)
            tmpMap.put("SourceConnections", SourceConnections);
        if(TargetTransformations != null)
            tmpMap.put("TargetTransformations", TargetTransformations);
        if(TSObjectNamespaces != null)
            tmpMap.put("TSObjectNamespace", TSObjectNamespaces);
        if(UsedByComponents != null)
            tmpMap.put("UsedByComponents", UsedByComponents);
        if(UsingPrototypes != null)
            tmpMap.put("UsingPrototype", UsingPrototypes);
        if(ValidatedProperties != null)
            tmpMap.put("ValidatedProperties", ValidatedProperties);
        if(ValidatedTypes != null)
            tmpMap.put("ValidatedTypes", ValidatedTypes);
        if(AccessControls != null)
            tmpMap.put("AccessControls", AccessControls);
        if(ComputeTasks != null)
            tmpMap.put("ComputeTasks", ComputeTasks);
        if(DataPackages != null)
            tmpMap.put("DataPackages", DataPackages);
        if(DeployedComponents != null)
            tmpMap.put("DeployedComponents", DeployedComponents);
        if(Documents != null)
            tmpMap.put("Documents", Documents);
        if(Extensions != null)
            tmpMap.put("Extensions", Extensions);
        if(ExternalIdentities != null)
            tmpMap.put("ExternalIdentities", ExternalIdentities);
        if(Groups != null)
            tmpMap.put("Groups", Groups);
        if(Implementors != null)
            tmpMap.put("Implementors", Implementors);
        if(InitProcesses != null)
            tmpMap.put("InitProcesses", InitProcesses);
        if(Licenses != null)
            tmpMap.put("Licenses", Licenses);
        if(LocalizedAttributes != null)
            tmpMap.put("LocalizedAttributes", LocalizedAttributes);
        if(NamedServices != null)
            tmpMap.put("NamedServices", NamedServices);
        if(PrimaryPropertyGroups != null)
            tmpMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if(Properties != null)
            tmpMap.put("Properties", Properties);
        if(PropertyGroups != null)
            tmpMap.put("PropertyGroups", PropertyGroups);
        if(PropertySets != null)
            tmpMap.put("PropertySets", PropertySets);
        if(ProviderConnections != null)
            tmpMap.put("ProviderConnections", ProviderConnections);
        if(RegisteredEvents != null)
            tmpMap.put("RegisteredEvents", RegisteredEvents);
        if(ResponsibleParties != null)
            tmpMap.put("ResponsibleParties", ResponsibleParties);
        if(ServiceNames != null)
            tmpMap.put("ServiceNames", ServiceNames);
        if(SourceTransformations != null)
            tmpMap.put("SourceTransformations", SourceTransformations);
        if(SpecSourceTransformations != null)
            tmpMap.put("SpecSourceTransformations", SpecSourceTransformations);
        if(SpecTargetTransformations != null)
            tmpMap.put("SpecTargetTransformations", SpecTargetTransformations);
        if(Timestamps != null)
            tmpMap.put("Timestamps", Timestamps);
        if(Trees != null)
            tmpMap.put("Trees", Trees);
        if(UsedByPrototypes != null)
            tmpMap.put("UsedByPrototypes", UsedByPrototypes);
        if(UsingComponents != null)
            tmpMap.put("UsingComponents", UsingComponents);
        if(Variables != null)
            tmpMap.put("Variables", Variables);
        return tmpMap;
       }

    /**
     * Routes a list to its typed single-argument setter by comparing getAssociationName() with
     * each known association name. With those setters, whether the object is marked changed
     * depends on the list's own state. A null assocList, or a list whose name is null, throws
     * NullPointerException before any routing.
     */
    public void setMdObjectAssociation(AssociationList assocList) throws RemoteException{
        String tmpName = assocList.getAssociationName();
        // The names tested are association names, singular for AssociatedMachine,
        // DescriptiveComponent, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup, and
        // they match the keys of getAssocs. A name taken from getAssocsWA such as
        // AssociatedMachines falls through to the error branch.
        if(tmpName.equals("AssociatedMachine")){
            setAssociatedMachines(assocList);
        } else if(tmpName.equals("Changes")){
            setChanges(assocList);
        } else if(tmpName.equals("CustomAssociations")){
            setCustomAssociations(assocList);
        } else if(tmpName.equals("CustomizedProperties")){
            setCustomizedProperties(assocList);
        } else if(tmpName.equals("CustomizedTransformations")){
            setCustomizedTransformations(assocList);
        } else if(tmpName.equals("CustomizedTypes")){
            setCustomizedTypes(assocList);
        } else if(tmpName.equals("DescriptiveComponent")){
            setDescriptiveComponents(assocList);
        } else if(tmpName.equals("EditedProperties")){
            setEditedProperties(assocList);
        } else if(tmpName.equals("EditedTypes")){
            setEditedTypes(assocList);
        } else if(tmpName.equals("ImplementedObjects")){
            setImplementedObjects(assocList);
        } else if(tmpName.equals("Keywords")){
            setKeywords(assocList);
        } else if(tmpName.equals("Notes")){
            setNotes(assocList);
        } else if(tmpName.equals("Prompts")){
            setPrompts(assocList);
        } else if(tmpName.equals("ReferencedObjects")){
            setReferencedObjects(assocList);
        } else if(tmpName.equals("ServiceTypes")){
            setServiceTypes(assocList);
        } else if(tmpName.equals("SoftwareGroups")){
            setSoftwareGroups(assocList);
        } else if(tmpName.equals("SoftwareTrees")){
            setSoftwareTrees(assocList);
        } else if(tmpName.equals("SourceConnections")){
            setSourceConnections(assocList);
        } else if(tmpName.equals("TargetTransformations")){
            setTargetTransformations(assocList);
        } else if(tmpName.equals("TSObjectNamespace")){
            setTSObjectNamespaces(assocList);
        } else if(tmpName.equals("UsedByComponents")){
            setUsedByComponents(assocList);
        } else if(tmpName.equals("UsingPrototype")){
            setUsingPrototypes(assocList);
        } else if(tmpName.equals("ValidatedProperties")){
            setValidatedProperties(assocList);
        } else if(tmpName.equals("ValidatedTypes")){
            setValidatedTypes(assocList);
        } else if(tmpName.equals("AccessControls")){
            setAccessControls(assocList);
        } else if(tmpName.equals("ComputeTasks")){
            setComputeTasks(assocList);
        } else if(tmpName.equals("DataPackages")){
            setDataPackages(assocList);
        } else if(tmpName.equals("DeployedComponents")){
            setDeployedComponents(assocList);
        } else if(tmpName.equals("Documents")){
            setDocuments(assocList);
        } else if(tmpName.equals("Extensions")){
            setExtensions(assocList);
        } else if(tmpName.equals("ExternalIdentities")){
            setExternalIdentities(assocList);
        } else if(tmpName.equals("Groups")){
            setGroups(assocList);
        } else if(tmpName.equals("Implementors")){
            setImplementors(assocList);
        } else if(tmpName.equals("InitProcesses")){
            setInitProcesses(assocList);
        } else if(tmpName.equals("Licenses")){
            setLicenses(assocList);
        } else if(tmpName.equals("LocalizedAttributes")){
            setLocalizedAttributes(assocList);
        } else if(tmpName.equals("NamedServices")){
            setNamedServices(assocList);
        } else if(tmpName.equals("PrimaryPropertyGroup")){
            setPrimaryPropertyGroups(assocList);
        } else if(tmpName.equals("Properties")){
            setProperties(assocList);
        } else if(tmpName.equals("PropertyGroups")){
            setPropertyGroups(assocList);
        } else if(tmpName.equals("PropertySets")){
            setPropertySets(assocList);
        } else if(tmpName.equals("ProviderConnections")){
            setProviderConnections(assocList);
        } else if(tmpName.equals("RegisteredEvents")){
            setRegisteredEvents(assocList);
        } else if(tmpName.equals("ResponsibleParties")){
            setResponsibleParties(assocList);
        } else if(tmpName.equals("ServiceNames")){
            setServiceNames(assocList);
        } else if(tmpName.equals("SourceTransformations")){
            setSourceTransformations(assocList);
        } else if(tmpName.equals("SpecSourceTransformations")){
            setSpecSourceTransformations(assocList);
        } else if(tmpName.equals("SpecTargetTransformations")){
            setSpecTargetTransformations(assocList);
        } else if(tmpName.equals("Timestamps")){
            setTimestamps(assocList);
        } else if(tmpName.equals("Trees")){
            setTrees(assocList);
        } else if(tmpName.equals("UsedByPrototypes")){
            setUsedByPrototypes(assocList);
        } else if(tmpName.equals("UsingComponents")){
            setUsingComponents(assocList);
        } else if(tmpName.equals("Variables")){
            setVariables(assocList);
        } else {
            // An unknown name is only printed through the factory utility's printOutputln. The
            // method returns normally, stores nothing, and gives the caller no return value to
            // detect that.
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + tmpName);
        }
    }

    /**
     * Looks up a list by association name through the fromServer=false getters, so no server fetch
     * is started. For this class's own lists, an existing list is returned unchanged and a missing
     * one is created empty and configured locally. An unknown name prints an error and returns
     * null, and a null argument throws NullPointerException.
     */
    public AssociationList getMdObjectAssociation(String assoc) throws RemoteException, MdException{
        if(assoc.equals("AssociatedMachine")){
            // Calls getAssociatedMachines(false) rather than the no-argument getter, which could
            // load from the server or merge. Any list already held, including unsaved local
            // entries, comes back as is.
            return getAssociatedMachines(false);
        } else if(assoc.equals("Changes")){
            return getChanges(false);
        } else if(assoc.equals("CustomAssociations")){
            return getCustomAssociations(false);
        } else if(assoc.equals("CustomizedProperties")){
            return getCustomizedProperties(false);
        } else if(assoc.equals("CustomizedTransformations")){
            return getCustomizedTransformations(false);
        } else if(assoc.equals("CustomizedTypes")){
            return getCustomizedTypes(false);
        } else if(assoc.equals("DescriptiveComponent")){
            return getDescriptiveComponents(false);
        } else if(assoc.equals("EditedProperties")){
            return getEditedProperties(false);
        } else if(assoc.equals("EditedTypes")){
            return getEditedTypes(false);
        } else if(assoc.equals("ImplementedObjects")){
            return getImplementedObjects(false);
        } else if(assoc.equals("Keywords")){
            return getKeywords(false);
        } else if(assoc.equals("Notes")){
            return getNotes(false);
        } else if(assoc.equals("Prompts")){
            return getPrompts(false);
        } else if(assoc.equals("ReferencedObjects")){
            return getReferencedObjects(false);
        } else if(assoc.equals("ServiceTypes")){
            return getServiceTypes(false);
        } else if(assoc.equals("SoftwareGroups")){
            return getSoftwareGroups(false);
        } else if(assoc.equals("SoftwareTrees")){
            return getSoftwareTrees(false);
        } else if(assoc.equals("SourceConnections")){
            return getSourceConnections(false);
        } else if(assoc.equals("TargetTransformations")){
            return getTargetTransformations(false);
        } else if(assoc.equals("TSObjectNamespace")){
            return getTSObjectNamespaces(false);
        } else if(assoc.equals("UsedByComponents")){
            return getUsedByComponents(false);
        } else if(assoc.equals("UsingPrototype")){
            return getUsingPrototypes(false);
        } else if(assoc.equals("ValidatedProperties")){
            return getValidatedProperties(false);
        } else if(assoc.equals("ValidatedTypes")){
            return getValidatedTypes(false);
        } else if(assoc.equals("AccessControls")){
            return getAccessControls(false);
        } else if(assoc.equals("ComputeTasks")){
            return getComputeTasks(false);
        } else if(assoc.equals("DataPackages")){
            return getDataPackages(false);
        } else if(assoc.equals("DeployedComponents")){
            return getDeployedComponents(false);
        } else if(assoc.equals("Documents")){
            return getDocuments(false);
        } else if(assoc.equals("Extensions")){
            return getExtensions(false);
        } else if(assoc.equals("ExternalIdentities")){
            return getExternalIdentities(false);
        } else if(assoc.equals("Groups")){
            return getGroups(false);
        } else if(assoc.equals("Implementors")){
            return getImplementors(false);
        } else if(assoc.equals("InitProcesses")){
            return getInitProcesses(false);
        } else if(assoc.equals("Licenses")){
            return getLicenses(false);
        } else if(assoc.equals("LocalizedAttributes")){
            return getLocalizedAttributes(false);
        } else if(assoc.equals("NamedServices")){
            return getNamedServices(false);
        } else if(assoc.equals("PrimaryPropertyGroup")){
            return getPrimaryPropertyGroups(false);
        } else if(assoc.equals("Properties")){
            return getProperties(false);
        } else if(assoc.equals("PropertyGroups")){
            return getPropertyGroups(false);
        } else if(assoc.equals("PropertySets")){
            return getPropertySets(false);
        } else if(assoc.equals("ProviderConnections")){
            return getProviderConnections(false);
        } else if(assoc.equals("RegisteredEvents")){
            return getRegisteredEvents(false);
        } else if(assoc.equals("ResponsibleParties")){
            return getResponsibleParties(false);
        } else if(assoc.equals("ServiceNames")){
            return getServiceNames(false);
        } else if(assoc.equals("SourceTransformations")){
            return getSourceTransformations(false);
        } else if(assoc.equals("SpecSourceTransformations")){
            return getSpecSourceTransformations(false);
        } else if(assoc.equals("SpecTargetTransformations")){
            return getSpecTargetTransformations(false);
        } else if(assoc.equals("Timestamps")){
            return getTimestamps(false);
        } else if(assoc.equals("Trees")){
            return getTrees(false);
        } else if(assoc.equals("UsedByPrototypes")){
            return getUsedByPrototypes(false);
        } else if(assoc.equals("UsingComponents")){
            return getUsingComponents(false);
        } else if(assoc.equals("Variables")){
            return getVariables(false);
        } else {
            this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assoc);
        }
        // Reached only after the unknown-name branch, because every matched branch returns.
        return null;
    }

    /**
     * Holds the same lists as getAssocs, with null entries included, but keyed by field name.
     * AssociatedMachines, DescriptiveComponents, TSObjectNamespaces, UsingPrototypes and
     * PrimaryPropertyGroups are plural here. Code that reads this map must not use the
     * association-name keys of getAssocs or setMdObjectAssociation.
     */
    public Map getAssocsWA() throws RemoteException{
        MapPool.instance();
        Map tmpMap = MapPool.getMap();
        // Plural key, the field's own name, matching the name initializePredObjects registers for
        // this list.
        tmpMap.put("AssociatedMachines", AssociatedMachines);
        tmpMap.put("Changes", Changes);
        tmpMap.put("CustomAssociations", CustomAssociations);
        tmpMap.put("CustomizedProperties", CustomizedProperties);
        tmpMap.put("CustomizedTransformations", CustomizedTransformations);
        tmpMap.put("CustomizedTypes", CustomizedTypes);
        tmpMap.put("DescriptiveComponents", DescriptiveComponents);
        tmpMap.put("EditedProperties", EditedProperties);
        tmpMap.put("EditedTypes", EditedTypes);
        tmpMap.put("ImplementedObjects", ImplementedObjects);
        tmpMap.put("Keywords", Keywords);
        tmpMap.put("Notes", Notes);
        tmpMap.put("Prompts", Prompts);
        tmpMap.put("ReferencedObjects", ReferencedObjects);
        tmpMap.put("ServiceTypes", ServiceTypes);
        tmpMap.put("SoftwareGroups", SoftwareGroups);
        tmpMap.put("SoftwareTrees", SoftwareTrees);
        tmpMap.put("SourceConnections", SourceConnections);
        tmpMap.put("TargetTransformations", TargetTransformations);
        tmpMap.put("TSObjectNamespaces", TSObjectNamespaces);
        tmpMap.put("UsedByComponents", UsedByComponents);
        tmpMap.put("UsingPrototypes", UsingPrototypes);
        tmpMap.put("ValidatedProperties", ValidatedProperties);
        tmpMap.put("ValidatedTypes", ValidatedTypes);
        tmpMap.put("AccessControls", AccessControls);
        tmpMap.put("ComputeTasks", ComputeTasks);
        tmpMap.put("DataPackages", DataPackages);
        tmpMap.put("DeployedComponents", DeployedComponents);
        tmpMap.put("Documents", Documents);
        tmpMap.put("Extensions", Extensions);
        tmpMap.put("ExternalIdentities", ExternalIdentities);
        tmpMap.put("Groups", Groups);
        tmpMap.put("Implementors", Implementors);
        tmpMap.put("InitProcesses", InitProcesses);
        tmpMap.put("Licenses", Licenses);
        tmpMap.put("LocalizedAttributes", LocalizedAttributes);
        tmpMap.put("NamedServices", NamedServices);
        tmpMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        tmpMap.put("Properties", Properties);
        tmpMap.put("PropertyGroups", PropertyGroups);
        tmpMap.put("PropertySets", PropertySets);
        tmpMap.put("ProviderConnections", ProviderConnections);
        tmpMap.put("RegisteredEvents", RegisteredEvents);
        tmpMap.put("ResponsibleParties", ResponsibleParties);
        tmpMap.put("ServiceNames", ServiceNames);
        tmpMap.put("SourceTransformations", SourceTransformations);
        tmpMap.put("SpecSourceTransformations", SpecSourceTransformations);
        tmpMap.put("SpecTargetTransformations", SpecTargetTransformations);
        tmpMap.put("Timestamps", Timestamps);
        tmpMap.put("Trees", Trees);
        tmpMap.put("UsedByPrototypes", UsedByPrototypes);
        tmpMap.put("UsingComponents", UsingComponents);
        tmpMap.put("Variables", Variables);
        return tmpMap;
       }



    /**
     * Passes the current IsLicensedState to the inherited populateAttributes before reading the
     * field. IsLicensed is read after that call returns, so any value the call fills in is what
     * the caller receives.
     */
    public int getIsLicensed() throws RemoteException{
        this.populateAttributes(IsLicensedState);
        return  IsLicensed;
    }

    /**
     * Returns the raw state without calling populateAttributes, unlike getIsLicensed.
     */
    public int getIsLicensedState() throws RemoteException{
        return this.IsLicensedState;
    }



    /**
     * Same order as getIsLicensed: populateAttributes runs with InstallationLocationState, and
     * only then is the field read.
     */
    public String getInstallationLocation() throws RemoteException{
        this.populateAttributes(InstallationLocationState);
        return  InstallationLocation;
    }

    /**
     * Reads the state directly, so checking it does not trigger populateAttributes.
     */
    public int getInstallationLocationState() throws RemoteException{
        return this.InstallationLocationState;
    }

    /**
     * Always returns 256, the value of the final field.
     */
    public int getInstallationLocationMaxLength() throws RemoteException {
        return InstallationLocationMaxLength;
    }



    /**
     * Local edit path. It stores the value, sets the field state to 1 so getUpdatedAttrs will send
     * it, sets the object state to 1 and adds the object to the change list. The new value is not
     * compared with the old one, so setting the same number again still counts as a change.
     */
    public void setIsLicensed(int p) throws RemoteException{
        IsLicensed = p;
        setIsLicensedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Path for a value that arrives with its own state, as setAttrs uses it. The field state is
     * stored exactly as given, and the object is marked changed only when the low bit of that
     * state is set.
     */
    public void setIsLicensed(int p, int state) throws RemoteException{
        IsLicensed = p;
        setIsLicensedState(state);
        // Example: state 1 or 3 gives 1 from the mask and marks the object. State 0 or 2 gives 0
        // and leaves the object state and change list alone, so a value arriving with state 2 is
        // recorded without counting as a local change.
        if((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Text form of the local setter. It always marks the field, the object and the change list, as
     * the int version does.
     */
    public void setIsLicensed(String p) throws RemoteException{
        if(p != null && p.length() > 0){
            // Integer.parseInt accepts an optional sign and digits only. "12" stores 12, while
            // "yes", " 1" or an out-of-range number throws NumberFormatException before any field
            // or state changes.
            IsLicensed = Integer.parseInt(p);
        } else {
            IsLicensed = 0;
        }
        setIsLicensedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses the same way as setIsLicensed(String), then applies the state with the same low-bit
     * rule as setIsLicensed(int, int). A parse failure leaves the value, its state and the object
     * state untouched.
     */
    public void setIsLicensed(String p, int state) throws RemoteException{
        if(p != null && p.length() > 0){
            IsLicensed = Integer.parseInt(p);
        } else {
            IsLicensed = 0;
        }
        // The field state is stored even when the state is even and the object is not marked. A
        // state of 1 stored here lets getUpdatedAttrs pick the field up.
        setIsLicensedState(state);
        if((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes only the field state and touches neither the object state nor the change list.
     * resetStates depends on this to avoid re-marking the object.
     */
    public void setIsLicensedState(int state) throws RemoteException{
        this.IsLicensedState = state;
    }




    /**
     * Stores the reference as given, null included, and marks the field, the object and the change
     * list unconditionally.
     */
    public void setInstallationLocation(String p) throws RemoteException {
        InstallationLocation = p;
        setInstallationLocationState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Follows the same low-bit rule as setIsLicensed(int, int): an odd state marks the object, and
     * an even one only records the value and its state.
     */
    public void setInstallationLocation(String p, int state) throws RemoteException {
        InstallationLocation = p;
        setInstallationLocationState(state);
        if((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the state only, for the same reason as setIsLicensedState. It is used by resetStates
     * and the two setters above.
     */
    public void setInstallationLocationState(int state) throws RemoteException {
        InstallationLocationState = state;
    }


    /**
     * Full getter for this list. It loads from the server on first use, and when the list reports
     * isGoToServerForAssoc it refetches and merges so local edits survive. Either way the returned
     * list ends up with its association type, isPredAssoc true, parent and property string. These
     * string arguments must stay identical to the ones in getAssociatedMachines(boolean),
     * getAssociatedMachine and both setters.
     */
    public AssociationList getAssociatedMachines() throws RemoteException, MdException {
        // On first use the list comes straight from getAssociatedObjects with no merge, because
        // nothing local needs keeping yet.
        if(AssociatedMachines == null){
            AssociatedMachines = getAssociatedObjects("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
        } else if(AssociatedMachines.isGoToServerForAssoc()) {
            // merge the server's entries into the client-side list, skipping locally deleted ones
            AssociationList clientSide = AssociatedMachines;
            AssociatedMachines = getAssociatedObjects("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
            // Walks the server list from the end and inserts each entry at index 0. The result
            // therefore lists server entries first, in server order, followed by entries that
            // exist only on the client. Example: with server [A, B] and client [B, C], B is moved
            // to the front giving [B, C], then A is inserted giving [A, B, C].
            for(int i = AssociatedMachines.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(AssociatedMachines.get(i)));
                // An entry the client already holds is removed and reinserted at the front rather
                // than added twice, and contains decides what counts as the same entry. The false
                // argument is passed straight to AssociationList on both the remove and the
                // insert.
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    // A server entry the client lacks is added unless its FQID is among the
                    // client's deleted items, so a local deletion survives the refresh. A null
                    // deleted-items collection is treated as nothing deleted.
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            // The merged client list object is kept and the fresh server list is dropped. Anyone
            // else holding the client list sees the merged contents.
            AssociatedMachines = clientSide;
            // Only the merge path calls resetState(AL_PARTIALSET). A first fetch in the branch above returns
            // the list without it.
            AssociatedMachines.resetState(AL_PARTIALSET);
        }
        // Configures the list only while its association type is unset, so a list that already
        // carries settings keeps them.
        if(AssociatedMachines.getAssociationType() == null) {
            AssociatedMachines.setAssociationType("AssociatedMachine-DeployedComponents");
            AssociatedMachines.setIsPredAssoc(true);
            AssociatedMachines.setParent(this);
            AssociatedMachines.setProperties("010*00");
        }
        return AssociatedMachines;
    }


    /**
     * Single-valued view of the same list. It performs the same load or merge as
     * getAssociatedMachines, then returns the first entry cast to Machine, or null when the list
     * is empty. An entry of another type makes the cast throw ClassCastException.
     */
    public Machine getAssociatedMachine() throws RemoteException, MdException {
        if(AssociatedMachines == null){
            AssociatedMachines = getAssociatedObjects("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
        } else if(AssociatedMachines.isGoToServerForAssoc()) {
            AssociationList clientSide = AssociatedMachines;
            AssociatedMachines = getAssociatedObjects("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
            for(int i = AssociatedMachines.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(AssociatedMachines.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            AssociatedMachines = clientSide;
            AssociatedMachines.resetState(AL_PARTIALSET);
        }
        if(AssociatedMachines != null && AssociatedMachines.getAssociationType() == null) {
            AssociatedMachines.setAssociationType("AssociatedMachine-DeployedComponents");
            AssociatedMachines.setIsPredAssoc(true);
            AssociatedMachines.setParent(this);
            AssociatedMachines.setProperties("010*00");
        }
        // Only index 0 is read. After a merge that is the first server entry whenever the server
        // returned any, and entries beyond it are ignored by this getter.
        if(AssociatedMachines.size() == 0){
            return null;
        } else {
            // The entry is returned as held in the list, not copied here.
            return (Machine)(AssociatedMachines.get(0));
        }
    }

    /**
     * Same load-or-merge sequence as getAssociatedMachines, for the DescriptiveComponent
     * association. It uses isPredAssoc true and the property string 010*00, both of which the
     * fromServer getter and the setters repeat.
     */
    public AssociationList getDescriptiveComponents() throws RemoteException, MdException {
        if(DescriptiveComponents == null){
            DescriptiveComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
        } else if(DescriptiveComponents.isGoToServerForAssoc()) {
            AssociationList clientSide = DescriptiveComponents;
            DescriptiveComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
            // Same front-insertion merge: server entries first in server order, then client-only
            // entries, with FQIDs in the deleted items left out.
            for(int i = DescriptiveComponents.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(DescriptiveComponents.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            DescriptiveComponents = clientSide;
            DescriptiveComponents.resetState(AL_PARTIALSET);
        }
        if(DescriptiveComponents.getAssociationType() == null) {
            DescriptiveComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
            DescriptiveComponents.setIsPredAssoc(true);
            DescriptiveComponents.setParent(this);
            DescriptiveComponents.setProperties("010*00");
        }
        return DescriptiveComponents;
    }


    /**
     * Returns the first entry cast to SoftwareComponent, or null for an empty list, after the same
     * load or merge as getDescriptiveComponents.
     */
    public SoftwareComponent getDescriptiveComponent() throws RemoteException, MdException {
        if(DescriptiveComponents == null){
            DescriptiveComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
        } else if(DescriptiveComponents.isGoToServerForAssoc()) {
            AssociationList clientSide = DescriptiveComponents;
            DescriptiveComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
            for(int i = DescriptiveComponents.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(DescriptiveComponents.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            DescriptiveComponents = clientSide;
            DescriptiveComponents.resetState(AL_PARTIALSET);
        }
        if(DescriptiveComponents != null && DescriptiveComponents.getAssociationType() == null) {
            DescriptiveComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
            DescriptiveComponents.setIsPredAssoc(true);
            DescriptiveComponents.setParent(this);
            DescriptiveComponents.setProperties("010*00");
        }
        // As in getAssociatedMachine, an empty list yields null rather than an exception, so
        // callers must check the result.
        if(DescriptiveComponents.size() == 0){
            return null;
        } else {
            return (SoftwareComponent)(DescriptiveComponents.get(0));
        }
    }

    /**
     * Many-valued list with isPredAssoc true and property string 0*0*00. No single-object getter
     * or setter exists for it, so callers always work with the whole list.
     */
    public AssociationList getServiceTypes() throws RemoteException, MdException {
        if(ServiceTypes == null){
            ServiceTypes = getAssociatedObjects("ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00", this);
        } else if(ServiceTypes.isGoToServerForAssoc()) {
            AssociationList clientSide = ServiceTypes;
            ServiceTypes = getAssociatedObjects("ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00", this);
            for(int i = ServiceTypes.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(ServiceTypes.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            ServiceTypes = clientSide;
            ServiceTypes.resetState(AL_PARTIALSET);
        }
        if(ServiceTypes != null && ServiceTypes.getAssociationType() == null) {
            ServiceTypes.setAssociationType("ServiceTypes-DeployedComponents");
            ServiceTypes.setIsPredAssoc(true);
            ServiceTypes.setParent(this);
            ServiceTypes.setProperties("0*0*00");
        }
        return ServiceTypes;
    }

    /**
     * Uses the association type SourceConnections-Source and the property string 0*1101. Both must
     * match getSourceConnections(boolean) and the two setters, or lists built by different paths
     * would be configured differently.
     */
    public AssociationList getSourceConnections() throws RemoteException, MdException {
        if(SourceConnections == null){
            SourceConnections = getAssociatedObjects("SourceConnections-Source", "SourceConnections", true, "0*1101", this);
        } else if(SourceConnections.isGoToServerForAssoc()) {
            AssociationList clientSide = SourceConnections;
            SourceConnections = getAssociatedObjects("SourceConnections-Source", "SourceConnections", true, "0*1101", this);
            for(int i = SourceConnections.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(SourceConnections.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            SourceConnections = clientSide;
            SourceConnections.resetState(AL_PARTIALSET);
        }
        if(SourceConnections != null && SourceConnections.getAssociationType() == null) {
            SourceConnections.setAssociationType("SourceConnections-Source");
            SourceConnections.setIsPredAssoc(true);
            SourceConnections.setParent(this);
            SourceConnections.setProperties("0*1101");
        }
        return SourceConnections;
    }

    /**
     * The isPredAssoc true side of UsedByComponents-UsingComponents. getUsingComponents loads the
     * other side of the same association type with isPredAssoc false.
     */
    public AssociationList getUsedByComponents() throws RemoteException, MdException {
        if(UsedByComponents == null){
            UsedByComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00", this);
        } else if(UsedByComponents.isGoToServerForAssoc()) {
            AssociationList clientSide = UsedByComponents;
            UsedByComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00", this);
            for(int i = UsedByComponents.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(UsedByComponents.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            UsedByComponents = clientSide;
            UsedByComponents.resetState(AL_PARTIALSET);
        }
        if(UsedByComponents != null && UsedByComponents.getAssociationType() == null) {
            UsedByComponents.setAssociationType("UsedByComponents-UsingComponents");
            UsedByComponents.setIsPredAssoc(true);
            UsedByComponents.setParent(this);
            UsedByComponents.setProperties("0*0*00");
        }
        return UsedByComponents;
    }

    /**
     * First getter for a list configured with isPredAssoc false. The load, merge and configure
     * steps are otherwise the same as in getServiceTypes.
     */
    public AssociationList getComputeTasks() throws RemoteException, MdException {
        if(ComputeTasks == null){
            // The association type ComputeLocations-ComputeTasks is repeated in the merge branch,
            // the configure block, getComputeTasks(boolean) and both setters, and all copies must
            // stay identical.
            ComputeTasks = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00", this);
        } else if(ComputeTasks.isGoToServerForAssoc()) {
            AssociationList clientSide = ComputeTasks;
            ComputeTasks = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00", this);
            for(int i = ComputeTasks.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(ComputeTasks.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            ComputeTasks = clientSide;
            ComputeTasks.resetState(AL_PARTIALSET);
        }
        if(ComputeTasks != null && ComputeTasks.getAssociationType() == null) {
            ComputeTasks.setAssociationType("ComputeLocations-ComputeTasks");
            ComputeTasks.setIsPredAssoc(false);
            ComputeTasks.setParent(this);
            ComputeTasks.setProperties("0*0*00");
        }
        return ComputeTasks;
    }

    /**
     * Loads the DeployedComponents-DataPackages association with isPredAssoc false and property
     * string 0*0*00, merging local edits when isGoToServerForAssoc is true.
     */
    public AssociationList getDataPackages() throws RemoteException, MdException {
        if(DataPackages == null){
            DataPackages = getAssociatedObjects("DeployedComponents-DataPackages", "DataPackages", false, "0*0*00", this);
        } else if(DataPackages.isGoToServerForAssoc()) {
            AssociationList clientSide = DataPackages;
            DataPackages = getAssociatedObjects("DeployedComponents-DataPackages", "DataPackages", false, "0*0*00", this);
            for(int i = DataPackages.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(DataPackages.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            DataPackages = clientSide;
            DataPackages.resetState(AL_PARTIALSET);
        }
        if(DataPackages != null && DataPackages.getAssociationType() == null) {
            DataPackages.setAssociationType("DeployedComponents-DataPackages");
            DataPackages.setIsPredAssoc(false);
            DataPackages.setParent(this);
            DataPackages.setProperties("0*0*00");
        }
        return DataPackages;
    }

    /**
     * Same flow for DeployedComponents-InitProcesses. A first load returns the server list
     * directly, and only a refresh merges and resets the list to AL_PARTIALSET.
     */
    public AssociationList getInitProcesses() throws RemoteException, MdException {
        if(InitProcesses == null){
            InitProcesses = getAssociatedObjects("DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00", this);
        } else if(InitProcesses.isGoToServerForAssoc()) {
            AssociationList clientSide = InitProcesses;
            InitProcesses = getAssociatedObjects("DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00", this);
            for(int i = InitProcesses.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(InitProcesses.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            InitProcesses = clientSide;
            InitProcesses.resetState(AL_PARTIALSET);
        }
        if(InitProcesses != null && InitProcesses.getAssociationType() == null) {
            InitProcesses.setAssociationType("DeployedComponents-InitProcesses");
            InitProcesses.setIsPredAssoc(false);
            InitProcesses.setParent(this);
            InitProcesses.setProperties("0*0*00");
        }
        return InitProcesses;
    }

    /**
     * Uses the property string 010*00, the same one as the AssociatedMachine and
     * DescriptiveComponent lists, but with isPredAssoc false and the association type
     * LicensedComponent-Licenses.
     */
    public AssociationList getLicenses() throws RemoteException, MdException {
        if(Licenses == null){
            Licenses = getAssociatedObjects("LicensedComponent-Licenses", "Licenses", false, "010*00", this);
        } else if(Licenses.isGoToServerForAssoc()) {
            AssociationList clientSide = Licenses;
            Licenses = getAssociatedObjects("LicensedComponent-Licenses", "Licenses", false, "010*00", this);
            for(int i = Licenses.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(Licenses.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            Licenses = clientSide;
            Licenses.resetState(AL_PARTIALSET);
        }
        if(Licenses != null && Licenses.getAssociationType() == null) {
            Licenses.setAssociationType("LicensedComponent-Licenses");
            Licenses.setIsPredAssoc(false);
            Licenses.setParent(this);
            Licenses.setProperties("010*00");
        }
        return Licenses;
    }

    /**
     * Loads NamingServices-NamedServices with isPredAssoc false. Locally deleted entries stay out
     * after a refresh because of the deleted-items check in the merge.
     */
    public AssociationList getNamedServices() throws RemoteException, MdException {
        if(NamedServices == null){
            NamedServices = getAssociatedObjects("NamingServices-NamedServices", "NamedServices", false, "0*0*00", this);
        } else if(NamedServices.isGoToServerForAssoc()) {
            AssociationList clientSide = NamedServices;
            NamedServices = getAssociatedObjects("NamingServices-NamedServices", "NamedServices", false, "0*0*00", this);
            for(int i = NamedServices.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(NamedServices.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            NamedServices = clientSide;
            NamedServices.resetState(AL_PARTIALSET);
        }
        if(NamedServices != null && NamedServices.getAssociationType() == null) {
            NamedServices.setAssociationType("NamingServices-NamedServices");
            NamedServices.setIsPredAssoc(false);
            NamedServices.setParent(this);
            NamedServices.setProperties("0*0*00");
        }
        return NamedServices;
    }

    /**
     * Same flow for Providers-ProviderConnections. The returned list is the field itself, so edits
     * made to it by callers are what resetStates and getAssocs later see.
     */
    public AssociationList getProviderConnections() throws RemoteException, MdException {
        if(ProviderConnections == null){
            ProviderConnections = getAssociatedObjects("Providers-ProviderConnections", "ProviderConnections", false, "0*0*00", this);
        } else if(ProviderConnections.isGoToServerForAssoc()) {
            AssociationList clientSide = ProviderConnections;
            ProviderConnections = getAssociatedObjects("Providers-ProviderConnections", "ProviderConnections", false, "0*0*00", this);
            for(int i = ProviderConnections.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(ProviderConnections.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            ProviderConnections = clientSide;
            ProviderConnections.resetState(AL_PARTIALSET);
        }
        if(ProviderConnections != null && ProviderConnections.getAssociationType() == null) {
            ProviderConnections.setAssociationType("Providers-ProviderConnections");
            ProviderConnections.setIsPredAssoc(false);
            ProviderConnections.setParent(this);
            ProviderConnections.setProperties("0*0*00");
        }
        return ProviderConnections;
    }

    /**
     * Same flow for EventBrokers-RegisteredEvents, with isPredAssoc false and property string
     * 0*0*00.
     */
    public AssociationList getRegisteredEvents() throws RemoteException, MdException {
        if(RegisteredEvents == null){
            RegisteredEvents = getAssociatedObjects("EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00", this);
        } else if(RegisteredEvents.isGoToServerForAssoc()) {
            AssociationList clientSide = RegisteredEvents;
            RegisteredEvents = getAssociatedObjects("EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00", this);
            for(int i = RegisteredEvents.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(RegisteredEvents.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            RegisteredEvents = clientSide;
            RegisteredEvents.resetState(AL_PARTIALSET);
        }
        if(RegisteredEvents != null && RegisteredEvents.getAssociationType() == null) {
            RegisteredEvents.setAssociationType("EventBrokers-RegisteredEvents");
            RegisteredEvents.setIsPredAssoc(false);
            RegisteredEvents.setParent(this);
            RegisteredEvents.setProperties("0*0*00");
        }
        return RegisteredEvents;
    }

    /**
     * The only list here with property string 110*10. It must match getServiceNames(boolean) and
     * both setServiceNames overloads.
     */
    public AssociationList getServiceNames() throws RemoteException, MdException {
        if(ServiceNames == null){
            ServiceNames = getAssociatedObjects("NamedComponent-ServiceNames", "ServiceNames", false, "110*10", this);
        } else if(ServiceNames.isGoToServerForAssoc()) {
            AssociationList clientSide = ServiceNames;
            ServiceNames = getAssociatedObjects("NamedComponent-ServiceNames", "ServiceNames", false, "110*10", this);
            for(int i = ServiceNames.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(ServiceNames.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            ServiceNames = clientSide;
            ServiceNames.resetState(AL_PARTIALSET);
        }
        if(ServiceNames != null && ServiceNames.getAssociationType() == null) {
            ServiceNames.setAssociationType("NamedComponent-ServiceNames");
            ServiceNames.setIsPredAssoc(false);
            ServiceNames.setParent(this);
            ServiceNames.setProperties("110*10");
        }
        return ServiceNames;
    }

    /**
     * The isPredAssoc false side of UsedByComponents-UsingComponents, loaded under the association
     * name UsingComponents. Only the name and the flag tell it apart from getUsedByComponents.
     */
    public AssociationList getUsingComponents() throws RemoteException, MdException {
        if(UsingComponents == null){
            // Passes the same association type as getUsedByComponents but a different association
            // name. Swapping the name would load the opposite side of the relationship.
            UsingComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00", this);
        } else if(UsingComponents.isGoToServerForAssoc()) {
            AssociationList clientSide = UsingComponents;
            UsingComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00", this);
            for(int i = UsingComponents.size() - 1; i >=0 ; i--){
                CMetadata amd = ((CMetadata)(UsingComponents.get(i)));
                if(clientSide.contains(amd)){
                    clientSide.removeElement(amd, false);
                    clientSide.insertElementAt(amd, 0, false);
                } else {
                    if(clientSide.getDeletedItems() == null || !clientSide.getDeletedItems().contains(amd.getFQID())) {
                        clientSide.insertElementAt(amd, 0, false);
                    }            
                }
            }
            UsingComponents = clientSide;
            UsingComponents.resetState(AL_PARTIALSET);
        }
        if(UsingComponents != null && UsingComponents.getAssociationType() == null) {
            UsingComponents.setAssociationType("UsedByComponents-UsingComponents");
            UsingComponents.setIsPredAssoc(false);
            UsingComponents.setParent(this);
            UsingComponents.setProperties("0*0*00");
        }
        return UsingComponents;
    }

    /**
     * Explicit variant of the getter. With fromServer true, the field is replaced by a fresh
     * getAssociatedObjects result without any merge, so the previously held list and its unsaved
     * entries are no longer referenced by this object. With false nothing is fetched: an existing
     * list is returned as is, and a missing one is created empty.
     */
    public AssociationList getAssociatedMachines(boolean fromServer) throws RemoteException, MdException {
        // Unlike the no-argument getter, this branch never consults isGoToServerForAssoc or the
        // deleted items.
        if(fromServer){
            this.AssociatedMachines = getAssociatedObjects("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
        } else {
            if(this.AssociatedMachines == null) {
                // The constructor receives the same type, name, flag, property string and parent
                // as getAssociatedObjects, so a list built locally matches one loaded from the
                // server.
                AssociatedMachines = new AssociationList("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
            }
        }
        // Runs after either branch whenever the type is still unset, and configures the list the
        // same way as the other getters.
        if(AssociatedMachines != null && AssociatedMachines.getAssociationType() == null) {
            AssociatedMachines.setAssociationType("AssociatedMachine-DeployedComponents");
            AssociatedMachines.setIsPredAssoc(true);
            AssociatedMachines.setParent(this);
            AssociatedMachines.setProperties("010*00");
        }
        return AssociatedMachines;
    }

    /**
     * Same two-mode behavior as getAssociatedMachines(boolean), for the DescriptiveComponent
     * association. getDescriptiveComponent does not call this variant, so its result can differ
     * from what a true call here would load.
     */
    public AssociationList getDescriptiveComponents(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.DescriptiveComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
        } else {
            if(this.DescriptiveComponents == null) {
                DescriptiveComponents = new AssociationList("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
            }
        }
        if(DescriptiveComponents != null && DescriptiveComponents.getAssociationType() == null) {
            DescriptiveComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
            DescriptiveComponents.setIsPredAssoc(true);
            DescriptiveComponents.setParent(this);
            DescriptiveComponents.setProperties("010*00");
        }
        return DescriptiveComponents;
    }

    /**
     * fromServer true replaces ServiceTypes outright, and false only creates an empty, configured
     * list when none exists.
     */
    public AssociationList getServiceTypes(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.ServiceTypes = getAssociatedObjects("ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00", this);
        } else {
            if(this.ServiceTypes == null) {
                ServiceTypes = new AssociationList("ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00", this);
            }
        }
        if(ServiceTypes != null && ServiceTypes.getAssociationType() == null) {
            ServiceTypes.setAssociationType("ServiceTypes-DeployedComponents");
            ServiceTypes.setIsPredAssoc(true);
            ServiceTypes.setParent(this);
            ServiceTypes.setProperties("0*0*00");
        }
        return ServiceTypes;
    }

    /**
     * Same two modes for SourceConnections-Source with property string 0*1101.
     */
    public AssociationList getSourceConnections(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.SourceConnections = getAssociatedObjects("SourceConnections-Source", "SourceConnections", true, "0*1101", this);
        } else {
            if(this.SourceConnections == null) {
                SourceConnections = new AssociationList("SourceConnections-Source", "SourceConnections", true, "0*1101", this);
            }
        }
        if(SourceConnections != null && SourceConnections.getAssociationType() == null) {
            SourceConnections.setAssociationType("SourceConnections-Source");
            SourceConnections.setIsPredAssoc(true);
            SourceConnections.setParent(this);
            SourceConnections.setProperties("0*1101");
        }
        return SourceConnections;
    }

    /**
     * Same two modes for the isPredAssoc true side of UsedByComponents-UsingComponents.
     */
    public AssociationList getUsedByComponents(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.UsedByComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00", this);
        } else {
            if(this.UsedByComponents == null) {
                UsedByComponents = new AssociationList("UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00", this);
            }
        }
        if(UsedByComponents != null && UsedByComponents.getAssociationType() == null) {
            UsedByComponents.setAssociationType("UsedByComponents-UsingComponents");
            UsedByComponents.setIsPredAssoc(true);
            UsedByComponents.setParent(this);
            UsedByComponents.setProperties("0*0*00");
        }
        return UsedByComponents;
    }

    /**
     * getMdObjectAssociation calls this variant with false, so a name lookup on ComputeTasks
     * creates an empty list instead of fetching.
     */
    public AssociationList getComputeTasks(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.ComputeTasks = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00", this);
        } else {
            if(this.ComputeTasks == null) {
                ComputeTasks = new AssociationList("ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00", this);
            }
        }
        if(ComputeTasks != null && ComputeTasks.getAssociationType() == null) {
            ComputeTasks.setAssociationType("ComputeLocations-ComputeTasks");
            ComputeTasks.setIsPredAssoc(false);
            ComputeTasks.setParent(this);
            ComputeTasks.setProperties("0*0*00");
        }
        return ComputeTasks;
    }

    /**
     * Same two modes for DeployedComponents-DataPackages, with isPredAssoc false.
     */
    public AssociationList getDataPackages(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.DataPackages = getAssociatedObjects("DeployedComponents-DataPackages", "DataPackages", false, "0*0*00", this);
        } else {
            if(this.DataPackages == null) {
                DataPackages = new AssociationList("DeployedComponents-DataPackages", "DataPackages", false, "0*0*00", this);
            }
        }
        if(DataPackages != null && DataPackages.getAssociationType() == null) {
            DataPackages.setAssociationType("DeployedComponents-DataPackages");
            DataPackages.setIsPredAssoc(false);
            DataPackages.setParent(this);
            DataPackages.setProperties("0*0*00");
        }
        return DataPackages;
    }

    /**
     * Same two modes for DeployedComponents-InitProcesses. With false, a list that was never
     * loaded comes back empty, not filled from the server.
     */
    public AssociationList getInitProcesses(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.InitProcesses = getAssociatedObjects("DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00", this);
        } else {
            if(this.InitProcesses == null) {
                InitProcesses = new AssociationList("DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00", this);
            }
        }
        if(InitProcesses != null && InitProcesses.getAssociationType() == null) {
            InitProcesses.setAssociationType("DeployedComponents-InitProcesses");
            InitProcesses.setIsPredAssoc(false);
            InitProcesses.setParent(this);
            InitProcesses.setProperties("0*0*00");
        }
        return InitProcesses;
    }

    /**
     * Same two modes for LicensedComponent-Licenses with property string 010*00.
     */
    public AssociationList getLicenses(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.Licenses = getAssociatedObjects("LicensedComponent-Licenses", "Licenses", false, "010*00", this);
        } else {
            if(this.Licenses == null) {
                Licenses = new AssociationList("LicensedComponent-Licenses", "Licenses", false, "010*00", this);
            }
        }
        if(Licenses != null && Licenses.getAssociationType() == null) {
            Licenses.setAssociationType("LicensedComponent-Licenses");
            Licenses.setIsPredAssoc(false);
            Licenses.setParent(this);
            Licenses.setProperties("010*00");
        }
        return Licenses;
    }

    /**
     * Same two modes for NamingServices-NamedServices.
     */
    public AssociationList getNamedServices(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.NamedServices = getAssociatedObjects("NamingServices-NamedServices", "NamedServices", false, "0*0*00", this);
        } else {
            if(this.NamedServices == null) {
                NamedServices = new AssociationList("NamingServices-NamedServices", "NamedServices", false, "0*0*00", this);
            }
        }
        if(NamedServices != null && NamedServices.getAssociationType() == null) {
            NamedServices.setAssociationType("NamingServices-NamedServices");
            NamedServices.setIsPredAssoc(false);
            NamedServices.setParent(this);
            NamedServices.setProperties("0*0*00");
        }
        return NamedServices;
    }

    /**
     * Same two modes for Providers-ProviderConnections.
     */
    public AssociationList getProviderConnections(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.ProviderConnections = getAssociatedObjects("Providers-ProviderConnections", "ProviderConnections", false, "0*0*00", this);
        } else {
            if(this.ProviderConnections == null) {
                ProviderConnections = new AssociationList("Providers-ProviderConnections", "ProviderConnections", false, "0*0*00", this);
            }
        }
        if(ProviderConnections != null && ProviderConnections.getAssociationType() == null) {
            ProviderConnections.setAssociationType("Providers-ProviderConnections");
            ProviderConnections.setIsPredAssoc(false);
            ProviderConnections.setParent(this);
            ProviderConnections.setProperties("0*0*00");
        }
        return ProviderConnections;
    }

    /**
     * Same two modes for EventBrokers-RegisteredEvents.
     */
    public AssociationList getRegisteredEvents(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.RegisteredEvents = getAssociatedObjects("EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00", this);
        } else {
            if(this.RegisteredEvents == null) {
                RegisteredEvents = new AssociationList("EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00", this);
            }
        }
        if(RegisteredEvents != null && RegisteredEvents.getAssociationType() == null) {
            RegisteredEvents.setAssociationType("EventBrokers-RegisteredEvents");
            RegisteredEvents.setIsPredAssoc(false);
            RegisteredEvents.setParent(this);
            RegisteredEvents.setProperties("0*0*00");
        }
        return RegisteredEvents;
    }

    /**
     * Same two modes for NamedComponent-ServiceNames with property string 110*10.
     */
    public AssociationList getServiceNames(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.ServiceNames = getAssociatedObjects("NamedComponent-ServiceNames", "ServiceNames", false, "110*10", this);
        } else {
            if(this.ServiceNames == null) {
                ServiceNames = new AssociationList("NamedComponent-ServiceNames", "ServiceNames", false, "110*10", this);
            }
        }
        if(ServiceNames != null && ServiceNames.getAssociationType() == null) {
            ServiceNames.setAssociationType("NamedComponent-ServiceNames");
            ServiceNames.setIsPredAssoc(false);
            ServiceNames.setParent(this);
            ServiceNames.setProperties("110*10");
        }
        return ServiceNames;
    }

    /**
     * Same two modes for the isPredAssoc false side of UsedByComponents-UsingComponents.
     */
    public AssociationList getUsingComponents(boolean fromServer) throws RemoteException, MdException {
        if(fromServer){
            this.UsingComponents = getAssociatedObjects("UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00", this);
        } else {
            if(this.UsingComponents == null) {
                UsingComponents = new AssociationList("UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00", this);
            }
        }
        if(UsingComponents != null && UsingComponents.getAssociationType() == null) {
            UsingComponents.setAssociationType("UsedByComponents-UsingComponents");
            UsingComponents.setIsPredAssoc(false);
            UsingComponents.setParent(this);
            UsingComponents.setProperties("0*0*00");
        }
        return UsingComponents;
    }


    /**
     * Replaces the field with the given list. A list without an association type is configured and
     * updateOppositeSideAssn is called. A list that already has a type is taken as is, and the
     * opposite side is not updated here. The object is then marked changed only when the list's
     * state is nonzero with the low bit clear.
     */
    public void setAssociatedMachines(AssociationList assocList) throws RemoteException{
        AssociatedMachines = assocList;
        if(AssociatedMachines != null){
            if(AssociatedMachines.getAssociationType() == null) {
                AssociatedMachines.setAssociationType("AssociatedMachine-DeployedComponents");
                AssociatedMachines.setIsPredAssoc(true);
                AssociatedMachines.setParent(this);
                AssociatedMachines.setProperties("010*00");
                // Runs only inside this first-configuration block. Passing a list that was already
                // configured elsewhere does not reach it.
                AssociatedMachines.updateOppositeSideAssn();
            }
            // Example: list state 2 gives 2 & 1 = 0 and 2 != 0, so the object is marked. State 1
            // or 3 fails the first test, and state 0 fails the second, so neither marks it. A null
            // argument clears the field without marking anything.
            if((AssociatedMachines.getState() & 1) <= 0){
                if(AssociatedMachines.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Here the marking depends on the state argument, not on the list. Any state other than
     * exactly 1 marks the object changed, so 0 and 2 do and 1 does not. The list's own state is
     * then overwritten with the argument.
     */
    public void setAssociatedMachines(AssociationList assocList, int state) throws RemoteException{
        AssociatedMachines = assocList;
        if(AssociatedMachines != null && AssociatedMachines.getAssociationType() == null) {
            AssociatedMachines.setAssociationType("AssociatedMachine-DeployedComponents");
                AssociatedMachines.setIsPredAssoc(true);
                AssociatedMachines.setParent(this);
                AssociatedMachines.setProperties("010*00");
                AssociatedMachines.updateOppositeSideAssn();
        }
        // Evaluated even when assocList is null, so clearing the field with a state other than 1
        // still marks the object changed.
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is written after the object is marked, and only for a non-null list.
        // Whatever state the list carried before this call is discarded.
        if(AssociatedMachines != null) {
            AssociatedMachines.setState(state);
        }
    }

    /**
     * Single-valued setter. It creates the list locally if needed, removes the current entry when
     * there is exactly one, and writes the new object at index 0 with set. The opposite side is
     * updated and the object is always marked changed, even when the same Machine is set again.
     */
    public void setAssociatedMachine(Machine assocObj) throws RemoteException{
        if(AssociatedMachines == null) {
            AssociatedMachines = new AssociationList("AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00", this);
        }
        // Only a size of exactly 1 triggers the removal. A list with 0 or several entries goes
        // straight to set(0, ...), and how those sizes are handled is up to AssociationList.
        if(AssociatedMachines.size() == 1){
            AssociatedMachines.removeElementAt(0);
        }
        // The object is stored at index 0, the same position getAssociatedMachine reads.
        AssociatedMachines.set(0, assocObj);
        AssociatedMachines.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same single-argument rules as setAssociatedMachines: configure and update the opposite side
     * only when the type is unset, and mark the object only for a nonzero list state with the low
     * bit clear.
     */
    public void setDescriptiveComponents(AssociationList assocList) throws RemoteException{
        DescriptiveComponents = assocList;
        if(DescriptiveComponents != null){
            if(DescriptiveComponents.getAssociationType() == null) {
                DescriptiveComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
                DescriptiveComponents.setIsPredAssoc(true);
                DescriptiveComponents.setParent(this);
                DescriptiveComponents.setProperties("010*00");
                DescriptiveComponents.updateOppositeSideAssn();
            }
            if((DescriptiveComponents.getState() & 1) <= 0){
                if(DescriptiveComponents.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Same two-argument rules as setAssociatedMachines(AssociationList, int): any state other than
     * 1 marks the object, and the list then takes the given state.
     */
    public void setDescriptiveComponents(AssociationList assocList, int state) throws RemoteException{
        DescriptiveComponents = assocList;
        if(DescriptiveComponents != null && DescriptiveComponents.getAssociationType() == null) {
            DescriptiveComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
                DescriptiveComponents.setIsPredAssoc(true);
                DescriptiveComponents.setParent(this);
                DescriptiveComponents.setProperties("010*00");
                DescriptiveComponents.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(DescriptiveComponents != null) {
            DescriptiveComponents.setState(state);
        }
    }

    /**
     * Single-valued setter for the DescriptiveComponent list. It uses the same remove-then-set(0,
     * ...) sequence as setAssociatedMachine, and getDescriptiveComponent reads the same index.
     */
    public void setDescriptiveComponent(SoftwareComponent assocObj) throws RemoteException{
        if(DescriptiveComponents == null) {
            DescriptiveComponents = new AssociationList("DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00", this);
        }
        if(DescriptiveComponents.size() == 1){
            DescriptiveComponents.removeElementAt(0);
        }
        DescriptiveComponents.set(0, assocObj);
        DescriptiveComponents.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Whole-list setter with isPredAssoc true. setMdObjectAssociation routes the ServiceTypes name
     * here.
     */
    public void setServiceTypes(AssociationList assocList) throws RemoteException{
        ServiceTypes = assocList;
        if(ServiceTypes != null){
            if(ServiceTypes.getAssociationType() == null) {
                ServiceTypes.setAssociationType("ServiceTypes-DeployedComponents");
                ServiceTypes.setIsPredAssoc(true);
                ServiceTypes.setParent(this);
                ServiceTypes.setProperties("0*0*00");
                ServiceTypes.updateOppositeSideAssn();
            }
            if((ServiceTypes.getState() & 1) <= 0){
                if(ServiceTypes.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Any state other than 1 marks the object changed, including 0, and the list state is then
     * replaced by the argument.
     */
    public void setServiceTypes(AssociationList assocList, int state) throws RemoteException{
        ServiceTypes = assocList;
        if(ServiceTypes != null && ServiceTypes.getAssociationType() == null) {
            ServiceTypes.setAssociationType("ServiceTypes-DeployedComponents");
                ServiceTypes.setIsPredAssoc(true);
                ServiceTypes.setParent(this);
                ServiceTypes.setProperties("0*0*00");
                ServiceTypes.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(ServiceTypes != null) {
            ServiceTypes.setState(state);
        }
    }

    /**
     * Configures an untyped list with SourceConnections-Source and 0*1101, the same strings the
     * getters use, before deciding whether to mark the object.
     */
    public void setSourceConnections(AssociationList assocList) throws RemoteException{
        SourceConnections = assocList;
        if(SourceConnections != null){
            if(SourceConnections.getAssociationType() == null) {
                SourceConnections.setAssociationType("SourceConnections-Source");
                SourceConnections.setIsPredAssoc(true);
                SourceConnections.setParent(this);
                SourceConnections.setProperties("0*1101");
                SourceConnections.updateOppositeSideAssn();
            }
            if((SourceConnections.getState() & 1) <= 0){
                if(SourceConnections.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for SourceConnections, with the same state rule: only exactly 1 skips
     * marking the object.
     */
    public void setSourceConnections(AssociationList assocList, int state) throws RemoteException{
        SourceConnections = assocList;
        if(SourceConnections != null && SourceConnections.getAssociationType() == null) {
            SourceConnections.setAssociationType("SourceConnections-Source");
                SourceConnections.setIsPredAssoc(true);
                SourceConnections.setParent(this);
                SourceConnections.setProperties("0*1101");
                SourceConnections.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(SourceConnections != null) {
            SourceConnections.setState(state);
        }
    }

    /**
     * Whole-list setter for the isPredAssoc true side. setUsingComponents handles the other side
     * of the same association type with false.
     */
    public void setUsedByComponents(AssociationList assocList) throws RemoteException{
        UsedByComponents = assocList;
        if(UsedByComponents != null){
            if(UsedByComponents.getAssociationType() == null) {
                UsedByComponents.setAssociationType("UsedByComponents-UsingComponents");
                UsedByComponents.setIsPredAssoc(true);
                UsedByComponents.setParent(this);
                UsedByComponents.setProperties("0*0*00");
                UsedByComponents.updateOppositeSideAssn();
            }
            if((UsedByComponents.getState() & 1) <= 0){
                if(UsedByComponents.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for UsedByComponents. The list's state is set only when the list is
     * non-null.
     */
    public void setUsedByComponents(AssociationList assocList, int state) throws RemoteException{
        UsedByComponents = assocList;
        if(UsedByComponents != null && UsedByComponents.getAssociationType() == null) {
            UsedByComponents.setAssociationType("UsedByComponents-UsingComponents");
                UsedByComponents.setIsPredAssoc(true);
                UsedByComponents.setParent(this);
                UsedByComponents.setProperties("0*0*00");
                UsedByComponents.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(UsedByComponents != null) {
            UsedByComponents.setState(state);
        }
    }

    /**
     * First setter for a list configured with isPredAssoc false. The marking rule is otherwise
     * identical to the setters above.
     */
    public void setComputeTasks(AssociationList assocList) throws RemoteException{
        ComputeTasks = assocList;
        if(ComputeTasks != null){
            if(ComputeTasks.getAssociationType() == null) {
                ComputeTasks.setAssociationType("ComputeLocations-ComputeTasks");
                ComputeTasks.setIsPredAssoc(false);
                ComputeTasks.setParent(this);
                ComputeTasks.setProperties("0*0*00");
                ComputeTasks.updateOppositeSideAssn();
            }
            if((ComputeTasks.getState() & 1) <= 0){
                if(ComputeTasks.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for ComputeTasks: states 0 and 2 mark the object, and state 1 does not.
     */
    public void setComputeTasks(AssociationList assocList, int state) throws RemoteException{
        ComputeTasks = assocList;
        if(ComputeTasks != null && ComputeTasks.getAssociationType() == null) {
            ComputeTasks.setAssociationType("ComputeLocations-ComputeTasks");
                ComputeTasks.setIsPredAssoc(false);
                ComputeTasks.setParent(this);
                ComputeTasks.setProperties("0*0*00");
                ComputeTasks.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(ComputeTasks != null) {
            ComputeTasks.setState(state);
        }
    }

    /**
     * Whole-list setter for DeployedComponents-DataPackages. A list that arrives already typed
     * keeps its configuration and skips updateOppositeSideAssn.
     */
    public void setDataPackages(AssociationList assocList) throws RemoteException{
        DataPackages = assocList;
        if(DataPackages != null){
            if(DataPackages.getAssociationType() == null) {
                DataPackages.setAssociationType("DeployedComponents-DataPackages");
                DataPackages.setIsPredAssoc(false);
                DataPackages.setParent(this);
                DataPackages.setProperties("0*0*00");
                DataPackages.updateOppositeSideAssn();
            }
            if((DataPackages.getState() & 1) <= 0){
                if(DataPackages.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for DataPackages. The object is marked before the list's state is
     * overwritten.
     */
    public void setDataPackages(AssociationList assocList, int state) throws RemoteException{
        DataPackages = assocList;
        if(DataPackages != null && DataPackages.getAssociationType() == null) {
            DataPackages.setAssociationType("DeployedComponents-DataPackages");
                DataPackages.setIsPredAssoc(false);
                DataPackages.setParent(this);
                DataPackages.setProperties("0*0*00");
                DataPackages.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(DataPackages != null) {
            DataPackages.setState(state);
        }
    }

    /**
     * Whole-list setter for DeployedComponents-InitProcesses with the same low-bit marking test.
     */
    public void setInitProcesses(AssociationList assocList) throws RemoteException{
        InitProcesses = assocList;
        if(InitProcesses != null){
            if(InitProcesses.getAssociationType() == null) {
                InitProcesses.setAssociationType("DeployedComponents-InitProcesses");
                InitProcesses.setIsPredAssoc(false);
                InitProcesses.setParent(this);
                InitProcesses.setProperties("0*0*00");
                InitProcesses.updateOppositeSideAssn();
            }
            if((InitProcesses.getState() & 1) <= 0){
                if(InitProcesses.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for InitProcesses. Passing null with a state other than 1 clears the field
     * and still marks the object.
     */
    public void setInitProcesses(AssociationList assocList, int state) throws RemoteException{
        InitProcesses = assocList;
        if(InitProcesses != null && InitProcesses.getAssociationType() == null) {
            InitProcesses.setAssociationType("DeployedComponents-InitProcesses");
                InitProcesses.setIsPredAssoc(false);
                InitProcesses.setParent(this);
                InitProcesses.setProperties("0*0*00");
                InitProcesses.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(InitProcesses != null) {
            InitProcesses.setState(state);
        }
    }

    /**
     * Whole-list setter for LicensedComponent-Licenses, configured with property string 010*00
     * when untyped.
     */
    public void setLicenses(AssociationList assocList) throws RemoteException{
        Licenses = assocList;
        if(Licenses != null){
            if(Licenses.getAssociationType() == null) {
                Licenses.setAssociationType("LicensedComponent-Licenses");
                Licenses.setIsPredAssoc(false);
                Licenses.setParent(this);
                Licenses.setProperties("010*00");
                Licenses.updateOppositeSideAssn();
            }
            if((Licenses.getState() & 1) <= 0){
                if(Licenses.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for Licenses, with the same state rule: only exactly 1 leaves the object
     * unmarked.
     */
    public void setLicenses(AssociationList assocList, int state) throws RemoteException{
        Licenses = assocList;
        if(Licenses != null && Licenses.getAssociationType() == null) {
            Licenses.setAssociationType("LicensedComponent-Licenses");
                Licenses.setIsPredAssoc(false);
                Licenses.setParent(this);
                Licenses.setProperties("010*00");
                Licenses.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(Licenses != null) {
            Licenses.setState(state);
        }
    }

    /**
     * Whole-list setter for NamingServices-NamedServices with isPredAssoc false.
     */
    public void setNamedServices(AssociationList assocList) throws RemoteException{
        NamedServices = assocList;
        if(NamedServices != null){
            if(NamedServices.getAssociationType() == null) {
                NamedServices.setAssociationType("NamingServices-NamedServices");
                NamedServices.setIsPredAssoc(false);
                NamedServices.setParent(this);
                NamedServices.setProperties("0*0*00");
                NamedServices.updateOppositeSideAssn();
            }
            if((NamedServices.getState() & 1) <= 0){
                if(NamedServices.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for NamedServices. The given state always replaces the list's own state
     * when the list is non-null.
     */
    public void setNamedServices(AssociationList assocList, int state) throws RemoteException{
        NamedServices = assocList;
        if(NamedServices != null && NamedServices.getAssociationType() == null) {
            NamedServices.setAssociationType("NamingServices-NamedServices");
                NamedServices.setIsPredAssoc(false);
                NamedServices.setParent(this);
                NamedServices.setProperties("0*0*00");
                NamedServices.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(NamedServices != null) {
            NamedServices.setState(state);
        }
    }

    /**
     * Whole-list setter for Providers-ProviderConnections. A list in state 2 marks the object, and
     * one in state 1 does not.
     */
    public void setProviderConnections(AssociationList assocList) throws RemoteException{
        ProviderConnections = assocList;
        if(ProviderConnections != null){
            if(ProviderConnections.getAssociationType() == null) {
                ProviderConnections.setAssociationType("Providers-ProviderConnections");
                ProviderConnections.setIsPredAssoc(false);
                ProviderConnections.setParent(this);
                ProviderConnections.setProperties("0*0*00");
                ProviderConnections.updateOppositeSideAssn();
            }
            if((ProviderConnections.getState() & 1) <= 0){
                if(ProviderConnections.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for ProviderConnections, with the object marked for every state except 1.
     */
    public void setProviderConnections(AssociationList assocList, int state) throws RemoteException{
        ProviderConnections = assocList;
        if(ProviderConnections != null && ProviderConnections.getAssociationType() == null) {
            ProviderConnections.setAssociationType("Providers-ProviderConnections");
                ProviderConnections.setIsPredAssoc(false);
                ProviderConnections.setParent(this);
                ProviderConnections.setProperties("0*0*00");
                ProviderConnections.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(ProviderConnections != null) {
            ProviderConnections.setState(state);
        }
    }

    /**
     * Whole-list setter for EventBrokers-RegisteredEvents with the same configure-then-mark order.
     */
    public void setRegisteredEvents(AssociationList assocList) throws RemoteException{
        RegisteredEvents = assocList;
        if(RegisteredEvents != null){
            if(RegisteredEvents.getAssociationType() == null) {
                RegisteredEvents.setAssociationType("EventBrokers-RegisteredEvents");
                RegisteredEvents.setIsPredAssoc(false);
                RegisteredEvents.setParent(this);
                RegisteredEvents.setProperties("0*0*00");
                RegisteredEvents.updateOppositeSideAssn();
            }
            if((RegisteredEvents.getState() & 1) <= 0){
                if(RegisteredEvents.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for RegisteredEvents. Configuration happens first, so
     * updateOppositeSideAssn sees the list before its state is changed.
     */
    public void setRegisteredEvents(AssociationList assocList, int state) throws RemoteException{
        RegisteredEvents = assocList;
        if(RegisteredEvents != null && RegisteredEvents.getAssociationType() == null) {
            RegisteredEvents.setAssociationType("EventBrokers-RegisteredEvents");
                RegisteredEvents.setIsPredAssoc(false);
                RegisteredEvents.setParent(this);
                RegisteredEvents.setProperties("0*0*00");
                RegisteredEvents.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(RegisteredEvents != null) {
            RegisteredEvents.setState(state);
        }
    }

    /**
     * Whole-list setter for NamedComponent-ServiceNames, configured with 110*10 when untyped,
     * matching both ServiceNames getters.
     */
    public void setServiceNames(AssociationList assocList) throws RemoteException{
        ServiceNames = assocList;
        if(ServiceNames != null){
            if(ServiceNames.getAssociationType() == null) {
                ServiceNames.setAssociationType("NamedComponent-ServiceNames");
                ServiceNames.setIsPredAssoc(false);
                ServiceNames.setParent(this);
                ServiceNames.setProperties("110*10");
                ServiceNames.updateOppositeSideAssn();
            }
            if((ServiceNames.getState() & 1) <= 0){
                if(ServiceNames.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for ServiceNames, with the usual rule: a state other than 1 marks the
     * object, then the list takes that state.
     */
    public void setServiceNames(AssociationList assocList, int state) throws RemoteException{
        ServiceNames = assocList;
        if(ServiceNames != null && ServiceNames.getAssociationType() == null) {
            ServiceNames.setAssociationType("NamedComponent-ServiceNames");
                ServiceNames.setIsPredAssoc(false);
                ServiceNames.setParent(this);
                ServiceNames.setProperties("110*10");
                ServiceNames.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        if(ServiceNames != null) {
            ServiceNames.setState(state);
        }
    }

    /**
     * Whole-list setter for the isPredAssoc false side of UsedByComponents-UsingComponents.
     */
    public void setUsingComponents(AssociationList assocList) throws RemoteException{
        UsingComponents = assocList;
        if(UsingComponents != null){
            if(UsingComponents.getAssociationType() == null) {
                UsingComponents.setAssociationType("UsedByComponents-UsingComponents");
                UsingComponents.setIsPredAssoc(false);
                UsingComponents.setParent(this);
                UsingComponents.setProperties("0*0*00");
                UsingComponents.updateOppositeSideAssn();
            }
            if((UsingComponents.getState() & 1) <= 0){
                if(UsingComponents.getState() != 0) {
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Two-argument form for UsingComponents, the last association this class declares. It follows
     * the same order as every other two-argument setter.
     */
    public void setUsingComponents(AssociationList assocList, int state) throws RemoteException{
        UsingComponents = assocList;
        if(UsingComponents != null && UsingComponents.getAssociationType() == null) {
            UsingComponents.setAssociationType("UsedByComponents-UsingComponents");
                UsingComponents.setIsPredAssoc(false);
                UsingComponents.setParent(this);
                UsingComponents.setProperties("0*0*00");
                UsingComponents.updateOppositeSideAssn();
        }
        if(state != 1){
            setState(1);
            addElementToChangeList(this);
        }
        // Null-guarded because the field may have just been set to null, and a null list has no
        // state to record.
        if(UsingComponents != null) {
            UsingComponents.setState(state);
        }
    }



}
