/*
 * Exposes a server component's metadata as flat maps keyed by attribute or association name,
 * reading and writing values and per-attribute state codes kept in the inherited superclass.
 * Attributes are read three ways: every value, only values whose state is 1, or the state codes
 * alone. setAttrs goes the other way: it takes MdObjectAttribute value/state pairs and hands each
 * one present to the matching inherited setter. Associations are exposed as whole maps, with or
 * without null entries, and one at a time by name through a string dispatch that logs unknown
 * names. Every map is obtained from the MapPool singleton.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Declares no fields of its own. Every value read or written here, the association lists included,
 * is inherited, so renaming a superclass field or key means editing the matching string literals
 * in several methods by hand.
 */
public class ServerComponentImpl extends com.ralnoro.metadata.remote.impl.ConfiguredComponentImpl
        implements com.ralnoro.metadata.remote.ServerComponent {

    /**
     * Only delegates, so required-object setup behaves exactly like the inherited version; extra
     * setup for this type would go after the super call.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Only delegates to the inherited implementation and adds no steps, so the order and content
     * of that setup are set entirely by the superclass.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    public void resetStates() throws RemoteException {
        // The inherited reset must run first, so that the setState(0) below is the last write made
        // by this method.
        super.resetStates();
        // Because this runs after the inherited reset, the value 0 passed here is applied last and
        // takes effect regardless of what the superclass reset did.
        setState(0);
    }

    /**
     * Builds a snapshot of all 22 attributes, whatever their state. Values are converted to text
     * where needed, so a caller gets readable strings for the numeric fields and not the raw
     * types.
     */
    public java.util.Map getAttrs() throws RemoteException {
        // The map comes from the shared pool rather than being constructed here. This method only
        // adds the keys below and never clears the map, so its starting contents depend on what
        // MapPool hands out.
        Map attrs = MapPool.instance().getMap();
        attrs.put("Name", super.m_strName);
        attrs.put("Desc", super.m_strDesc);
        // The Id entry is filled from m_strFQID, not from a field named Id; setAttrs writes it
        // back through setId.
        attrs.put("Id", super.m_strFQID);
        attrs.put("MetadataCreated", super.m_strMetadataCreated);
        attrs.put("MetadataUpdated", super.m_strMetadataUpdated);

        // From here on the keys match the inherited field names exactly; the five entries above
        // read the m_str-prefixed fields instead.
        attrs.put("LockedBy", super.LockedBy);
        attrs.put("ChangeState", super.ChangeState);
        // UsageVersion is a double turned into text with Double.toString, so 2.5 becomes "2.5" and
        // 3 becomes "3.0", never "3".
        attrs.put("UsageVersion", Double.toString(super.UsageVersion));
        attrs.put("PublicType", super.PublicType);
        attrs.put("SoftwareVersion", super.SoftwareVersion);
        // Major and Minor go through Converter.toString rather than Double.toString, so their text
        // format is whatever Converter produces. getUpdatedAttrs uses the same conversion, which
        // keeps both methods consistent.
        attrs.put("Major", Converter.toString(super.Major));
        attrs.put("Minor", Converter.toString(super.Minor));
        attrs.put("Vendor", super.Vendor);
        attrs.put("SpecVersion", super.SpecVersion);
        attrs.put("SpecVendor", super.SpecVendor);
        attrs.put("VendorIdentifier", super.VendorIdentifier);
        attrs.put("ClassIdentifier", super.ClassIdentifier);
        attrs.put("ProductName", super.ProductName);
        attrs.put("Platform", super.Platform);
        attrs.put("ProductIdentifier", super.ProductIdentifier);
        // IsLicensed is also converted through Converter.toString, so its textual form is decided
        // by Converter and not by this class.
        attrs.put("IsLicensed", Converter.toString(super.IsLicensed));
        attrs.put("InstallationLocation", super.InstallationLocation);

        // Returns the pooled map object itself, not a copy, so the caller holds the same instance
        // the pool supplied.
        return (attrs);
    }

    /**
     * Applies a partial update. Only keys present in i_attrs are passed to their setters, and
     * absent keys leave fields untouched. A null i_attrs throws NullPointerException on the first
     * get. Every value must be an MdObjectAttribute carrying both a value and a state, so a map
     * shaped like the one getAttrs returns cannot be passed back in unchanged.
     */
    public void setAttrs(java.util.Map i_attrs) throws RemoteException {
        // A value of any other type throws ClassCastException here. Keys earlier in this fixed
        // order will already have been applied by then, so a bad entry leaves the object partly
        // updated.
        MdObjectAttribute name = (MdObjectAttribute) i_attrs.get("Name");
        if (name != null) {
            // Both the value and its state code are forwarded; the inherited setter decides how
            // the state is recorded, and getAttrsStates and getUpdatedAttrs later read that
            // recorded state.
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute) i_attrs.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = (MdObjectAttribute) i_attrs.get("Id");
        if (id != null) {
            // Id can be set here with a state, yet getAttrsStates always reports the constant 2
            // for Id, so the state passed in this call is not what that method returns.
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute metadataCreated = (MdObjectAttribute) i_attrs.get("MetadataCreated");
        if (metadataCreated != null) {
            // MetadataCreated and MetadataUpdated are accepted here even though getUpdatedAttrs
            // never reports them.
            setMetadataCreated(metadataCreated.getAttributeValue(), metadataCreated.getAttributeState());
        }
        metadataCreated = null;
        MdObjectAttribute metadataUpdated = (MdObjectAttribute) i_attrs.get("MetadataUpdated");
        if (metadataUpdated != null) {
            setMetadataUpdated(metadataUpdated.getAttributeValue(), metadataUpdated.getAttributeState());
        }
        metadataUpdated = null;
        MdObjectAttribute lockedBy = (MdObjectAttribute) i_attrs.get("LockedBy");
        if (lockedBy != null) {
            setLockedBy(lockedBy.getAttributeValue(), lockedBy.getAttributeState());
        }
        lockedBy = null;
        MdObjectAttribute change_state = (MdObjectAttribute) i_attrs.get("ChangeState");
        if (change_state != null) {
            setChangeState(change_state.getAttributeValue(), change_state.getAttributeState());
        }
        change_state = null;
        MdObjectAttribute usage_version = (MdObjectAttribute) i_attrs.get("UsageVersion");
        if (usage_version != null) {
            // The raw attribute value is passed as is; turning it into the double field that
            // getAttrs formats with Double.toString is left to setUsageVersion.
            setUsageVersion(usage_version.getAttributeValue(), usage_version.getAttributeState());
        }
        usage_version = null;
        MdObjectAttribute public_type = (MdObjectAttribute) i_attrs.get("PublicType");
        if (public_type != null) {
            setPublicType(public_type.getAttributeValue(), public_type.getAttributeState());
        }
        public_type = null;
        MdObjectAttribute software_version = (MdObjectAttribute) i_attrs.get("SoftwareVersion");
        if (software_version != null) {
            setSoftwareVersion(software_version.getAttributeValue(), software_version.getAttributeState());
        }
        software_version = null;
        MdObjectAttribute major = (MdObjectAttribute) i_attrs.get("Major");
        if (major != null) {
            // As with UsageVersion, converting the incoming value to the stored Major type is the
            // setter's job; this method does no parsing or validation.
            setMajor(major.getAttributeValue(), major.getAttributeState());
        }
        major = null;
        MdObjectAttribute minor = (MdObjectAttribute) i_attrs.get("Minor");
        if (minor != null) {
            setMinor(minor.getAttributeValue(), minor.getAttributeState());
        }
        minor = null;
        MdObjectAttribute vendor = (MdObjectAttribute) i_attrs.get("Vendor");
        if (vendor != null) {
            setVendor(vendor.getAttributeValue(), vendor.getAttributeState());
        }
        vendor = null;
        MdObjectAttribute spec_version = (MdObjectAttribute) i_attrs.get("SpecVersion");
        if (spec_version != null) {
            setSpecVersion(spec_version.getAttributeValue(), spec_version.getAttributeState());
        }
        spec_version = null;
        MdObjectAttribute spec_vendor = (MdObjectAttribute) i_attrs.get("SpecVendor");
        if (spec_vendor != null) {
            setSpecVendor(spec_vendor.getAttributeValue(), spec_vendor.getAttributeState());
        }
        spec_vendor = null;
        MdObjectAttribute vendor_identifier = (MdObjectAttribute) i_attrs.get("VendorIdentifier");
        if (vendor_identifier != null) {
            setVendorIdentifier(vendor_identifier.getAttributeValue(), vendor_identifier.getAttributeState());
        }
        vendor_identifier = null;
        MdObjectAttribute class_identifier = (MdObjectAttribute) i_attrs.get("ClassIdentifier");
        if (class_identifier != null) {
            setClassIdentifier(class_identifier.getAttributeValue(), class_identifier.getAttributeState());
        }
        class_identifier = null;
        MdObjectAttribute product_name = (MdObjectAttribute) i_attrs.get("ProductName");
        if (product_name != null) {
            setProductName(product_name.getAttributeValue(), product_name.getAttributeState());
        }
        product_name = null;
        MdObjectAttribute platform = (MdObjectAttribute) i_attrs.get("Platform");
        if (platform != null) {
            setPlatform(platform.getAttributeValue(), platform.getAttributeState());
        }
        platform = null;
        MdObjectAttribute product_identifier = (MdObjectAttribute) i_attrs.get("ProductIdentifier");
        if (product_identifier != null) {
            setProductIdentifier(product_identifier.getAttributeValue(), product_identifier.getAttributeState());
        }
        product_identifier = null;
        MdObjectAttribute is_licensed = (MdObjectAttribute) i_attrs.get("IsLicensed");
        if (is_licensed != null) {
            // IsLicensed is forwarded the same way; whatever text or type Converter.toString
            // produces on read is not parsed back here.
            setIsLicensed(is_licensed.getAttributeValue(), is_licensed.getAttributeState());
        }
        is_licensed = null;
        MdObjectAttribute installation_location = (MdObjectAttribute) i_attrs.get("InstallationLocation");
        if (installation_location != null) {
            // Last of the 22 recognised keys. Any other key in i_attrs is silently ignored, so a
            // misspelt key produces no error and changes nothing.
            setInstallationLocation(installation_location.getAttributeValue(), installation_location.getAttributeState());
        }
        installation_location = null;
    }

    /**
     * Collects only attributes whose inherited state field equals 1, using the same keys and text
     * conversions as getAttrs. For example, if only m_strDescState and MajorState are 1, the
     * result gains just "Desc" and the Converter text of Major.
     */
    public java.util.Map getUpdatedAttrs() throws RemoteException {
        Map attrs = MapPool.instance().getMap();
        // The comparison is exact equality with 1; any other state value, whether 0, 2 or anything
        // else, leaves the attribute out.
        if(super.m_strNameState == 1){
            attrs.put("Name", super.m_strName);
        }
        if(super.m_strDescState == 1){
            attrs.put("Desc", super.m_strDesc);
        }

        // No checks exist for Id, MetadataCreated or MetadataUpdated, so those three never appear
        // in this map, whatever their state fields hold.
        if(super.LockedByState == 1){
            attrs.put("LockedBy", super.LockedBy);
        }
        if(super.ChangeStateState == 1){
            attrs.put("ChangeState", super.ChangeState);
        }
        if(super.UsageVersionState == 1){
            // Formatted with Double.toString exactly as in getAttrs, so a value read from either
            // map compares equal as text.
            attrs.put("UsageVersion", Double.toString(super.UsageVersion));
        }
        if(super.PublicTypeState == 1){
            attrs.put("PublicType", super.PublicType);
        }
        if(super.SoftwareVersionState == 1){
            attrs.put("SoftwareVersion", super.SoftwareVersion);
        }
        if(super.MajorState == 1){
            attrs.put("Major", Converter.toString(super.Major));
        }
        if(super.MinorState == 1){
            attrs.put("Minor", Converter.toString(super.Minor));
        }
        if(super.VendorState == 1){
            attrs.put("Vendor", super.Vendor);
        }
        if(super.SpecVersionState == 1){
            attrs.put("SpecVersion", super.SpecVersion);
        }
        if(super.SpecVendorState == 1){
            attrs.put("SpecVendor", super.SpecVendor);
        }
        if(super.VendorIdentifierState == 1){
            attrs.put("VendorIdentifier", super.VendorIdentifier);
        }
        if(super.ClassIdentifierState == 1){
            attrs.put("ClassIdentifier", super.ClassIdentifier);
        }
        if(super.ProductNameState == 1){
            attrs.put("ProductName", super.ProductName);
        }
        if(super.PlatformState == 1){
            attrs.put("Platform", super.Platform);
        }
        if(super.ProductIdentifierState == 1){
            attrs.put("ProductIdentifier", super.ProductIdentifier);
        }
        if(super.IsLicensedState == 1){
            attrs.put("IsLicensed", Converter.toString(super.IsLicensed));
        }
        if(super.InstallationLocationState == 1){
            attrs.put("InstallationLocation", super.InstallationLocation);
        }

        // When no state field equals 1, nothing is added and the pooled map is returned as the
        // pool supplied it.
        return (attrs);
    }

    /**
     * Reports the state code of each of the 22 attributes under the same keys getAttrs uses, so a
     * caller can pair a value with its state by key. Each int state is converted to an Integer
     * object through Converter.toInteger.
     */
    public java.util.Map getAttrsStates() throws RemoteException {
        Map attrsStates =
                MapPool.instance().getMap();
        attrsStates.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(
                super.m_strNameState));
        attrsStates.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(
                super.m_strDescState));
        // Id is always reported as the constant 2. No state field is read for it, so nothing
        // passed to setId changes what appears here.
        attrsStates.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
        attrsStates.put("MetadataCreated",
                com.ralnoro.metadata.remote.Converter.toInteger(
                        super.m_strMetadataCreatedState));
        attrsStates.put("MetadataUpdated",
                com.ralnoro.metadata.remote.Converter.toInteger(
                        super.m_strMetadataUpdatedState));

        attrsStates.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(
                super.LockedByState));

        attrsStates.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(
                super.ChangeStateState));

        attrsStates.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(
                super.UsageVersionState));

        attrsStates.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(
                super.PublicTypeState));

        attrsStates.put("SoftwareVersion", com.ralnoro.metadata.remote.Converter.toInteger(
                super.SoftwareVersionState));

        attrsStates.put("Major", com.ralnoro.metadata.remote.Converter.toInteger(
                super.MajorState));

        attrsStates.put("Minor", com.ralnoro.metadata.remote.Converter.toInteger(
                super.MinorState));

        attrsStates.put("Vendor", com.ralnoro.metadata.remote.Converter.toInteger(
                super.VendorState));

        attrsStates.put("SpecVersion", com.ralnoro.metadata.remote.Converter.toInteger(
                super.SpecVersionState));

        attrsStates.put("SpecVendor", com.ralnoro.metadata.remote.Converter.toInteger(
                super.SpecVendorState));

        attrsStates.put("VendorIdentifier", com.ralnoro.metadata.remote.Converter.toInteger(
                super.VendorIdentifierState));

        attrsStates.put("ClassIdentifier", com.ralnoro.metadata.remote.Converter.toInteger(
                super.ClassIdentifierState));

        attrsStates.put("ProductName", com.ralnoro.metadata.remote.Converter.toInteger(
                super.ProductNameState));

        attrsStates.put("Platform", com.ralnoro.metadata.remote.Converter.toInteger(
                super.PlatformState));

        attrsStates.put("ProductIdentifier", com.ralnoro.metadata.remote.Converter.toInteger(
                super.ProductIdentifierState));

        attrsStates.put("IsLicensed", com.ralnoro.metadata.remote.Converter.toInteger(
                super.IsLicensedState));

        attrsStates.put("InstallationLocation", com.ralnoro.metadata.remote.Converter.toInteger(
                super.InstallationLocationState));

        // Every one of the 22 keys is always present, unlike getUpdatedAttrs, because each put
        // runs without a condition.
        return (attrsStates);
    }

    /**
     * Returns all 53 association fields under their association names, including fields that are
     * null. The keys are the same names setMdObjectAssociation and getMdObjectAssociation accept,
     * so a key from this map can be used to fetch or replace one association.
     */
    public java.util.Map getAssocs() throws RemoteException {
        Map assocs =
                MapPool.instance().getMap();
        // Five keys are singular while their fields are plural: AssociatedMachine,
        // DescriptiveComponent, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup.
        // getAssocsWA uses the plural forms instead, so keys from the two maps are not
        // interchangeable.
        assocs.put("AssociatedMachine", AssociatedMachines);
        assocs.put("Changes", Changes);
        assocs.put("CustomAssociations", CustomAssociations);
        assocs.put("CustomizedProperties", CustomizedProperties);
        assocs.put("CustomizedTransformations", CustomizedTransformations);
        assocs.put("CustomizedTypes", CustomizedTypes);
        assocs.put("DescriptiveComponent", DescriptiveComponents);
        assocs.put("EditedProperties", EditedProperties);
        assocs.put("EditedTypes", EditedTypes);
        assocs.put("ImplementedObjects", ImplementedObjects);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("Prompts", Prompts);
        assocs.put("ReferencedObjects", ReferencedObjects);
        assocs.put("ServiceTypes", ServiceTypes);
        assocs.put("SoftwareGroups", SoftwareGroups);
        assocs.put("SoftwareTrees", SoftwareTrees);
        assocs.put("SourceConnections", SourceConnections);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("TSObjectNamespace", TSObjectNamespaces);
        assocs.put("UsedByComponents", UsedByComponents);
        assocs.put("UsingPrototype", UsingPrototypes);
        assocs.put("ValidatedProperties", ValidatedProperties);
        assocs.put("ValidatedTypes", ValidatedTypes);
        // From AccessControls on, every key matches its field name exactly, so the singular/plural
        // difference with getAssocsWA affects only the five earlier entries.
        assocs.put("AccessControls", AccessControls);
        assocs.put("ComputeTasks", ComputeTasks);
        assocs.put("DataPackages", DataPackages);
        assocs.put("DeployedComponents", DeployedComponents);
        assocs.put("Documents", Documents);
        assocs.put("Extensions", Extensions);
        assocs.put("ExternalIdentities", ExternalIdentities);
        assocs.put("Groups", Groups);
        assocs.put("Implementors", Implementors);
        assocs.put("InitProcesses", InitProcesses);
        assocs.put("Licenses", Licenses);
        assocs.put("LocalizedAttributes", LocalizedAttributes);
        assocs.put("NamedServices", NamedServices);
        assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assocs.put("Properties", Properties);
        assocs.put("PropertyGroups", PropertyGroups);
        assocs.put("PropertySets", PropertySets);
        assocs.put("ProviderConnections", ProviderConnections);
        assocs.put("RegisteredEvents", RegisteredEvents);
        assocs.put("ResponsibleParties", ResponsibleParties);
        assocs.put("ServiceNames", ServiceNames);
        assocs.put("SourceTransformations", SourceTransformations);
        assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocs.put("Timestamps", Timestamps);
        assocs.put("Trees", Trees);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("UsingComponents", UsingComponents);
        assocs.put("Variables", Variables);

        // Null association fields are stored as null values, so whether this succeeds depends on
        // the pooled map accepting nulls; getPopulatedAssocs avoids that case.
        return (assocs);
    }

    /**
     * Same keys as getAssocs, but each entry is added only when its field is non-null. For
     * example, if only Notes and Keywords hold lists, the result has exactly those two keys, so an
     * absent key means a null field.
     */
    public java.util.Map getPopulatedAssocs() throws RemoteException {
        Map btmPopulated =
                MapPool.instance().getMap();

        // Each check reads the field directly and calls no getter, so nothing is fetched or
        // created while building the map.
        if(AssociatedMachines!=null){
            btmPopulated.put("AssociatedMachine", AssociatedMachines);
        }

        if(Changes!=null){
            btmPopulated.put("Changes", Changes);
        }

        if(CustomAssociations!=null){
            btmPopulated.put("CustomAssociations", CustomAssociations);
        }

        if(CustomizedProperties!=null){
            btmPopulated.put("CustomizedProperties", CustomizedProperties);
        }

        if(CustomizedTransformations!=null){
            btmPopulated.put("CustomizedTransformations", CustomizedTransformations);
        }

        if(CustomizedTypes!=null){
            btmPopulated.put("CustomizedTypes", CustomizedTypes);
        }

        if(DescriptiveComponents!=null){
            btmPopulated.put("DescriptiveComponent", DescriptiveComponents);
        }

        if(EditedProperties!=null){
            btmPopulated.put("EditedProperties", EditedProperties);
        }

        if(EditedTypes!=null){
            btmPopulated.put("EditedTypes", EditedTypes);
        }

        if(ImplementedObjects!=null){
            btmPopulated.put("ImplementedObjects", ImplementedObjects);
        }

        if(Keywords!=null){
            btmPopulated.put("Keywords", Keywords);
        }

        if(Notes!=null){
            btmPopulated.put("Notes", Notes);
        }

        if(Prompts!=null){
            btmPopulated.put("Prompts", Prompts);
        }

        if(ReferencedObjects!=null){
            btmPopulated.put("ReferencedObjects", ReferencedObjects);
        }

        if(ServiceTypes!=null){
            btmPopulated.put("ServiceTypes", ServiceTypes);
        }

        if(SoftwareGroups!=null){
            btmPopulated.put("SoftwareGroups", SoftwareGroups);
        }

        if(SoftwareTrees!=null){
            btmPopulated.put("SoftwareTrees", SoftwareTrees);
        }

        if(SourceConnections!=null){
            btmPopulated.put("SourceConnections", SourceConnections);
        }

        if(TargetTransformations!=null){
            btmPopulated.put("TargetTransformations", TargetTransformations);
        }

        if(TSObjectNamespaces!=null){
            btmPopulated.put("TSObjectNamespace", TSObjectNamespaces);
        }

        if(UsedByComponents!=null){
            btmPopulated.put("UsedByComponents", UsedByComponents);
        }

        if(UsingPrototypes!=null){
            btmPopulated.put("UsingPrototype", UsingPrototypes);
        }

        if(ValidatedProperties!=null){
            btmPopulated.put("ValidatedProperties", ValidatedProperties);
        }

        if(ValidatedTypes!=null){
            btmPopulated.put("ValidatedTypes", ValidatedTypes);
        }
        
        if(AccessControls!=null){
            btmPopulated.put("AccessControls", AccessControls);
        }

        if(ComputeTasks!=null){
            btmPopulated.put("ComputeTasks", ComputeTasks);
        }

        if(DataPackages!=null){
            btmPopulated.put("DataPackages", DataPackages);
        }

        if(DeployedComponents!=null){
            btmPopulated.put("DeployedComponents", DeployedComponents);
        }

        if(Documents!=null){
            btmPopulated.put("Documents", Documents);
        }

        if(Extensions!=null){
            btmPopulated.put("Extensions", Extensions);
        }

        if(ExternalIdentities!=null){
            btmPopulated.put("ExternalIdentities", ExternalIdentities);
        }

        if(Groups!=null){
            btmPopulated.put("Groups", Groups);
        }

        if(Implementors!=null){
            btmPopulated.put("Implementors", Implementors);
        }

        if(InitProcesses!=null){
            btmPopulated.put("InitProcesses", InitProcesses);
        }

        if(Licenses!=null){
            btmPopulated.put("Licenses", Licenses);
        }

        if(LocalizedAttributes!=null){
            btmPopulated.put("LocalizedAttributes", LocalizedAttributes);
        }

        if(NamedServices!=null){
            btmPopulated.put("NamedServices", NamedServices);
        }

        if(PrimaryPropertyGroups!=null){
            btmPopulated.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }

        if(Properties!=null){
            btmPopulated.put("Properties", Properties);
        }

        if(PropertyGroups!=null){
            btmPopulated.put("PropertyGroups", PropertyGroups);
        }

        if(PropertySets!=null){
            btmPopulated.put("PropertySets", PropertySets);
        }

        if(ProviderConnections!=null){
            btmPopulated.put("ProviderConnections", ProviderConnections);
        }

        if(RegisteredEvents!=null){
            btmPopulated.put("RegisteredEvents", RegisteredEvents);
        }

        if(ResponsibleParties!=null){
            btmPopulated.put("ResponsibleParties", ResponsibleParties);
        }

        if(ServiceNames!=null){
            btmPopulated.put("ServiceNames", ServiceNames);
        }

        if(SourceTransformations!=null){
            btmPopulated.put("SourceTransformations", SourceTransformations);
        }

        if(SpecSourceTransformations!=null){
            btmPopulated.put("SpecSourceTransformations", SpecSourceTransformations);
        }

        if(SpecTargetTransformations!=null){
            btmPopulated.put("SpecTargetTransformations", SpecTargetTransformations);
        }

        if(Timestamps!=null){
            btmPopulated.put("Timestamps", Timestamps);
        }

        if(Trees!=null){
            btmPopulated.put("Trees", Trees);
        }

        if(UsedByPrototypes!=null){
            btmPopulated.put("UsedByPrototypes", UsedByPrototypes);
        }

        if(UsingComponents!=null){
            btmPopulated.put("UsingComponents", UsingComponents);
        }

        if(Variables!=null){
            btmPopulated.put("Variables", Variables);
        }


        // Holds between zero and 53 entries added by this method, in the same key spelling as
        // getAssocs, singular forms included.
        return (btmPopulated);
    }

    /**
     * Replaces one association, chosen by the name the list carries about itself, by calling the
     * matching inherited setter. Matching uses case-sensitive String.equals in a fixed chain, so
     * "notes" does not match "Notes". The accepted spellings are those of getAssocs, not
     * getAssocsWA.
     */
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList
            a_list)
            throws RemoteException {
        // A null association name throws NullPointerException at the first equals call below,
        // before any field changes.
        String name = a_list.getAssociationName();

        // Singular spelling: "AssociatedMachines", the getAssocsWA key, falls through to the error
        // branch.
        if (name.equals("AssociatedMachine")) {
            setAssociatedMachines(a_list);
        }
        else if(name.equals("Changes")) {
            setChanges(a_list);
        }
        else if(name.equals("CustomAssociations")) {
            setCustomAssociations(a_list);
        }
        else if(name.equals("CustomizedProperties")) {
            setCustomizedProperties(a_list);
        }
        else if(name.equals("CustomizedTransformations")) {
            setCustomizedTransformations(a_list);
        }
        else if(name.equals("CustomizedTypes")) {
            setCustomizedTypes(a_list);
        }
        else if(name.equals("DescriptiveComponent")) {
            // Singular key again, while the setter and field are plural; the same pattern holds
            // for TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup below.
            setDescriptiveComponents(a_list);
        }
        else if(name.equals("EditedProperties")) {
            setEditedProperties(a_list);
        }
        else if(name.equals("EditedTypes")) {
            setEditedTypes(a_list);
        }
        else if(name.equals("ImplementedObjects")) {
            setImplementedObjects(a_list);
        }
        else if(name.equals("Keywords")) {
            setKeywords(a_list);
        }
        else if(name.equals("Notes")) {
            setNotes(a_list);
        }
        else if(name.equals("Prompts")) {
            setPrompts(a_list);
        }
        else if(name.equals("ReferencedObjects")) {
            setReferencedObjects(a_list);
        }
        else if(name.equals("ServiceTypes")) {
            setServiceTypes(a_list);
        }
        else if(name.equals("SoftwareGroups")) {
            setSoftwareGroups(a_list);
        }
        else if(name.equals("SoftwareTrees")) {
            setSoftwareTrees(a_list);
        }
        else if(name.equals("SourceConnections")) {
            setSourceConnections(a_list);
        }
        else if(name.equals("TargetTransformations")) {
            setTargetTransformations(a_list);
        }
        else if(name.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(a_list);
        }
        else if(name.equals("UsedByComponents")) {
            setUsedByComponents(a_list);
        }
        else if(name.equals("UsingPrototype")) {
            setUsingPrototypes(a_list);
        }
        else if(name.equals("ValidatedProperties")) {
            setValidatedProperties(a_list);
        }
        else if(name.equals("ValidatedTypes")) {
            setValidatedTypes(a_list);
        }
        else if(name.equals("AccessControls")) {
            setAccessControls(a_list);
        }
        else if(name.equals("ComputeTasks")) {
            setComputeTasks(a_list);
        }
        else if(name.equals("DataPackages")) {
            setDataPackages(a_list);
        }
        else if(name.equals("DeployedComponents")) {
            setDeployedComponents(a_list);
        }
        else if(name.equals("Documents")) {
            setDocuments(a_list);
        }
        else if(name.equals("Extensions")) {
            setExtensions(a_list);
        }
        else if(name.equals("ExternalIdentities")) {
            setExternalIdentities(a_list);
        }
        else if(name.equals("Groups")) {
            setGroups(a_list);
        }
        else if(name.equals("Implementors")) {
            setImplementors(a_list);
        }
        else if(name.equals("InitProcesses")) {
            setInitProcesses(a_list);
        }
        else if(name.equals("Licenses")) {
            setLicenses(a_list);
        }
        else if(name.equals("LocalizedAttributes")) {
            setLocalizedAttributes(a_list);
        }
        else if(name.equals("NamedServices")) {
            setNamedServices(a_list);
        }
        else if(name.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(a_list);
        }
        else if(name.equals("Properties")) {
            setProperties(a_list);
        }
        else if(name.equals("PropertyGroups")) {
            setPropertyGroups(a_list);
        }
        else if(name.equals("PropertySets")) {
            setPropertySets(a_list);
        }
        else if(name.equals("ProviderConnections")) {
            setProviderConnections(a_list);
        }
        else if(name.equals("RegisteredEvents")) {
            setRegisteredEvents(a_list);
        }
        else if(name.equals("ResponsibleParties")) {
            setResponsibleParties(a_list);
        }
        else if(name.equals("ServiceNames")) {
            setServiceNames(a_list);
        }
        else if(name.equals("SourceTransformations")) {
            setSourceTransformations(a_list);
        }
        else if(name.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(a_list);
        }
        else if(name.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(a_list);
        }
        else if(name.equals("Timestamps")) {
            setTimestamps(a_list);
        }
        else if(name.equals("Trees")) {
            setTrees(a_list);
        }
        else if(name.equals("UsedByPrototypes")) {
            setUsedByPrototypes(a_list);
        }
        else if(name.equals("UsingComponents")) {
            setUsingComponents(a_list);
        }
        else if(name.equals("Variables")) {
            setVariables(a_list);
        }
        else {
            // An unknown name only prints a message through the object store's utility; no field
            // changes, no exception is thrown, and the caller gets no signal of the failure.
            getObjectStore().getFactory().getUtil().printOutputln(
                    "ERROR:  No association Found for Name: " + name);
        }
    }

    /**
     * Looks up one association by the same case-sensitive names setMdObjectAssociation accepts,
     * calling each inherited getter with false. Returns null for an unknown name, so callers must
     * check the result. MdException is declared because the inherited getters may throw it.
     */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(
            String name)
            throws RemoteException, MdException {

        if (name.equals("AssociatedMachine")) {
            // Every branch passes false to its getter; what that flag controls is decided by the
            // inherited getters, and this dispatch never passes true.
            return getAssociatedMachines(false);
        }
        else if(name.equals("Changes")) {
            return getChanges(false);
        }
        else if(name.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        else if(name.equals("CustomizedProperties")) {
            return getCustomizedProperties(false);
        }
        else if(name.equals("CustomizedTransformations")) {
            return getCustomizedTransformations(false);
        }
        else if(name.equals("CustomizedTypes")) {
            return getCustomizedTypes(false);
        }
        else if(name.equals("DescriptiveComponent")) {
            return getDescriptiveComponents(false);
        }
        else if(name.equals("EditedProperties")) {
            return getEditedProperties(false);
        }
        else if(name.equals("EditedTypes")) {
            return getEditedTypes(false);
        }
        else if(name.equals("ImplementedObjects")) {
            return getImplementedObjects(false);
        }
        else if(name.equals("Keywords")) {
            return getKeywords(false);
        }
        else if(name.equals("Notes")) {
            return getNotes(false);
        }
        else if(name.equals("Prompts")) {
            return getPrompts(false);
        }
        else if(name.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        else if(name.equals("ServiceTypes")) {
            return getServiceTypes(false);
        }
        else if(name.equals("SoftwareGroups")) {
            return getSoftwareGroups(false);
        }
        else if(name.equals("SoftwareTrees")) {
            return getSoftwareTrees(false);
        }
        else if(name.equals("SourceConnections")) {
            return getSourceConnections(false);
        }
        else if(name.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        else if(name.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        else if(name.equals("UsedByComponents")) {
            return getUsedByComponents(false);
        }
        else if(name.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        else if(name.equals("ValidatedProperties")) {
            return getValidatedProperties(false);
        }
        else if(name.equals("ValidatedTypes")) {
            return getValidatedTypes(false);
        }
        else if(name.equals("AccessControls")) {
            return getAccessControls(false);
        }
        else if(name.equals("ComputeTasks")) {
            return getComputeTasks(false);
        }
        else if(name.equals("DataPackages")) {
            return getDataPackages(false);
        }
        else if(name.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        else if(name.equals("Documents")) {
            return getDocuments(false);
        }
        else if(name.equals("Extensions")) {
            return getExtensions(false);
        }
        else if(name.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        else if(name.equals("Groups")) {
            return getGroups(false);
        }
        else if(name.equals("Implementors")) {
            return getImplementors(false);
        }
        else if(name.equals("InitProcesses")) {
            return getInitProcesses(false);
        }
        else if(name.equals("Licenses")) {
            return getLicenses(false);
        }
        else if(name.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        else if(name.equals("NamedServices")) {
            return getNamedServices(false);
        }
        else if(name.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        else if(name.equals("Properties")) {
            return getProperties(false);
        }
        else if(name.equals("PropertyGroups")) {
            return getPropertyGroups(false);
        }
        else if(name.equals("PropertySets")) {
            return getPropertySets(false);
        }
        else if(name.equals("ProviderConnections")) {
            return getProviderConnections(false);
        }
        else if(name.equals("RegisteredEvents")) {
            return getRegisteredEvents(false);
        }
        else if(name.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        else if(name.equals("ServiceNames")) {
            return getServiceNames(false);
        }
        else if(name.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        else if(name.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        else if(name.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        else if(name.equals("Timestamps")) {
            return getTimestamps(false);
        }
        else if(name.equals("Trees")) {
            return getTrees(false);
        }
        else if(name.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        else if(name.equals("UsingComponents")) {
            return getUsingComponents(false);
        }
        else if(name.equals("Variables")) {
            return getVariables(false);
        }
        else {
            // Unknown names are reported the same way as in setMdObjectAssociation, and control
            // then falls through to the final return.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
        }

        // Reached only when no name matched, since each matching branch returns directly; a null
        // name throws NullPointerException before reaching here.
        return (null);
    }

    /**
     * Holds the same 53 association values as getAssocs, but every key is spelled exactly like its
     * field. The five singular names there become AssociatedMachines, DescriptiveComponents,
     * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups here.
     */
    public java.util.Map getAssocsWA() throws RemoteException {
        Map assocsWA =
                MapPool.instance().getMap();
        // This plural key is not accepted by setMdObjectAssociation or getMdObjectAssociation,
        // which expect "AssociatedMachine".
        assocsWA.put("AssociatedMachines", AssociatedMachines);
        assocsWA.put("Changes", Changes);
        assocsWA.put("CustomAssociations", CustomAssociations);
        assocsWA.put("CustomizedProperties", CustomizedProperties);
        assocsWA.put("CustomizedTransformations", CustomizedTransformations);
        assocsWA.put("CustomizedTypes", CustomizedTypes);
        assocsWA.put("DescriptiveComponents", DescriptiveComponents);
        assocsWA.put("EditedProperties", EditedProperties);
        assocsWA.put("EditedTypes", EditedTypes);
        assocsWA.put("ImplementedObjects", ImplementedObjects);
        assocsWA.put("Keywords", Keywords);
        assocsWA.put("Notes", Notes);
        assocsWA.put("Prompts", Prompts);
        assocsWA.put("ReferencedObjects", ReferencedObjects);
        assocsWA.put("ServiceTypes", ServiceTypes);
        assocsWA.put("SoftwareGroups", SoftwareGroups);
        assocsWA.put("SoftwareTrees", SoftwareTrees);
        assocsWA.put("SourceConnections", SourceConnections);
        assocsWA.put("TargetTransformations", TargetTransformations);
        assocsWA.put("TSObjectNamespaces", TSObjectNamespaces);
        assocsWA.put("UsedByComponents", UsedByComponents);
        assocsWA.put("UsingPrototypes", UsingPrototypes);
        assocsWA.put("ValidatedProperties", ValidatedProperties);
        assocsWA.put("ValidatedTypes", ValidatedTypes);
        assocsWA.put("AccessControls", AccessControls);
        assocsWA.put("ComputeTasks", ComputeTasks);
        assocsWA.put("DataPackages", DataPackages);
        assocsWA.put("DeployedComponents", DeployedComponents);
        assocsWA.put("Documents", Documents);
        assocsWA.put("Extensions", Extensions);
        assocsWA.put("ExternalIdentities", ExternalIdentities);
        assocsWA.put("Groups", Groups);
        assocsWA.put("Implementors", Implementors);
        assocsWA.put("InitProcesses", InitProcesses);
        assocsWA.put("Licenses", Licenses);
        assocsWA.put("LocalizedAttributes", LocalizedAttributes);
        assocsWA.put("NamedServices", NamedServices);
        assocsWA.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocsWA.put("Properties", Properties);
        assocsWA.put("PropertyGroups", PropertyGroups);
        assocsWA.put("PropertySets", PropertySets);
        assocsWA.put("ProviderConnections", ProviderConnections);
        assocsWA.put("RegisteredEvents", RegisteredEvents);
        assocsWA.put("ResponsibleParties", ResponsibleParties);
        assocsWA.put("ServiceNames", ServiceNames);
        assocsWA.put("SourceTransformations", SourceTransformations);
        assocsWA.put("SpecSourceTransformations", SpecSourceTransformations);
        assocsWA.put("SpecTargetTransformations", SpecTargetTransformations);
        assocsWA.put("Timestamps", Timestamps);
        assocsWA.put("Trees", Trees);
        assocsWA.put("UsedByPrototypes", UsedByPrototypes);
        assocsWA.put("UsingComponents", UsingComponents);
        assocsWA.put("Variables", Variables);

        // Null fields are stored as null values, as in getAssocs, so this map does not indicate
        // which associations are populated.
        return (assocsWA);
    }

    /**
     * Only calls the superclass constructor, which is why the checked RemoteException is declared.
     * All state, including the association fields read above, is set up there.
     */
    public ServerComponentImpl() throws java.rmi.RemoteException {
        super();
    }
}
