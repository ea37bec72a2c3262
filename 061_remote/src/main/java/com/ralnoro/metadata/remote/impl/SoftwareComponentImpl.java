/*
 * Holds one software component's metadata on the client side: eleven string and integer
 * attributes, each with its own int state, plus thirteen association lists that are loaded on
 * demand, on top of what PrimaryTypeImpl already keeps. The one-argument setters record an edit by
 * setting the attribute state to 1, setting the object state to 1 and calling
 * addElementToChangeList(this). getUpdatedAttrs later picks out the attributes whose state is
 * exactly 1, and resetStates moves every nonzero attribute state to 2 and the object state back to
 * 0. getAttrs, setAttrs, getAttrsStates and the association maps carry the same data as
 * string-keyed maps taken from MapPool, and setMdObjectAssociation and getMdObjectAssociation
 * route an association by name to its typed setter or getter. The no-argument association getters
 * fetch through getAssociatedObjects and merge with local edits, while the boolean overloads fetch
 * only when forced and otherwise create an empty local list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Builds on PrimaryTypeImpl, whose fields and helpers it uses directly: the name, description,
 * lock, usage-version and public-type attributes, the inherited association lists such as Changes
 * and Notes, and setState, addElementToChangeList, populateAttributes and getAssociatedObjects.
 */
public class SoftwareComponentImpl extends PrimaryTypeImpl
    implements com.ralnoro.metadata.remote.SoftwareComponent
{
  /**
   * Each attribute has up to three members: the value, starting as an empty string or 0; an int
   * state that starts at 0, is set to 1 by the one-argument setters and becomes 2 after
   * resetStates if it was nonzero; and, for strings, a fixed maximum length that only its getter
   * reports, because no setter here checks it.
   */
  protected String SoftwareVersion = "";
  protected int SoftwareVersionState = 0; 
  /**
   * SoftwareVersion, SpecVersion and Platform allow 32 characters, ClassIdentifier allows 256, and
   * the other string attributes allow 128.
   */
  protected final int SoftwareVersionMaxLength = 32;
  /**
   * Major and Minor are plain ints with no length limit; getAttrs sends them as strings through
   * Converter.toString, and the String setter overloads parse them back with Integer.parseInt.
   */
  protected int Major = 0;
  protected int MajorState = 0; 
  protected int Minor = 0;
  protected int MinorState = 0; 
  protected String Vendor = "";
  protected int VendorState = 0; 
  protected final int VendorMaxLength = 128;
  protected String SpecVersion = "";
  protected int SpecVersionState = 0; 
  protected final int SpecVersionMaxLength = 32;
  protected String SpecVendor = "";
  protected int SpecVendorState = 0; 
  protected final int SpecVendorMaxLength = 128;
  protected String VendorIdentifier = "";
  protected int VendorIdentifierState = 0; 
  protected final int VendorIdentifierMaxLength = 128;
  protected String ClassIdentifier = "";
  protected int ClassIdentifierState = 0; 
  protected final int ClassIdentifierMaxLength = 256;
  protected String ProductName = "";
  protected int ProductNameState = 0; 
  protected final int ProductNameMaxLength = 128;
  protected String Platform = "";
  protected int PlatformState = 0; 
  protected final int PlatformMaxLength = 32;
  protected String ProductIdentifier = "";
  protected int ProductIdentifierState = 0; 
  protected final int ProductIdentifierMaxLength = 128;
  /**
   * Every association field starts null and is filled by its getter, by its setter or through
   * setMdObjectAssociation. resetStates and getPopulatedAssocs read the fields directly rather
   * than through the getters, so they must allow for null.
   */
  protected com.ralnoro.metadata.remote.AssociationList CustomizedProperties;
  protected com.ralnoro.metadata.remote.AssociationList CustomizedTransformations;
  protected com.ralnoro.metadata.remote.AssociationList CustomizedTypes;
  protected com.ralnoro.metadata.remote.AssociationList EditedProperties;
  protected com.ralnoro.metadata.remote.AssociationList EditedTypes;
  protected com.ralnoro.metadata.remote.AssociationList ImplementedObjects;
  protected com.ralnoro.metadata.remote.AssociationList SoftwareGroups;
  protected com.ralnoro.metadata.remote.AssociationList SoftwareTrees;
  protected com.ralnoro.metadata.remote.AssociationList DependentComponents;
  protected com.ralnoro.metadata.remote.AssociationList ValidatedProperties;
  protected com.ralnoro.metadata.remote.AssociationList ValidatedTypes;
  /**
   * DeployedComponents and PropertyGroups are the only lists here built with the pred flag false,
   * and initializePredObjects leaves both out; the other eleven are built with true and all eleven
   * are listed there.
   */
  protected com.ralnoro.metadata.remote.AssociationList DeployedComponents;
  protected com.ralnoro.metadata.remote.AssociationList PropertyGroups;

    /**
     * Does nothing beyond the implicit super() call, so every field keeps its declared initial
     * value and every association list stays null until it is first requested or set.
     */
    public SoftwareComponentImpl(
     
    ) 
    throws RemoteException
    {
       
    }

  //
  // Initializes the required objects for this Object
  //
  public void initializeRequiredObjects() 
  throws RemoteException
  {
      // Adds no required objects of its own and just passes the call to the superclass.
      super.initializeRequiredObjects();
  }


  //
  // MdPredObject
  //
  public void initializePredObjects()
  throws RemoteException
  {
  	// The superclass names go in first, then the eleven association names whose lists this class
  	// builds with the pred flag true. Each string is spelled exactly as the key for the same list
  	// in getAssocs.
  	super.initializePredObjects();
  	predObjects.add("CustomizedProperties");
  	predObjects.add("CustomizedTransformations");
  	predObjects.add("CustomizedTypes");
  	predObjects.add("EditedProperties");
  	predObjects.add("EditedTypes");
  	predObjects.add("ImplementedObjects");
  	predObjects.add("SoftwareGroups");
  	predObjects.add("SoftwareTrees");
  	predObjects.add("DependentComponents");
  	predObjects.add("ValidatedProperties");
  	predObjects.add("ValidatedTypes");
  }


  //
  // This will set the state of all attributes on the Object
  //
  public void resetStates()
  throws RemoteException
  {
      // The superclass resets its own attributes and lists first, so the setState(0) at the end of
      // this method decides the final object state.
      super.resetStates();
  
      // Only attributes that were set before move to 2, and an attribute still at 0 stays at 0, so
      // getAttrsStates can still tell never-set attributes from loaded ones. Example:
      // SoftwareVersionState 1 becomes 2, and MajorState 0 stays 0.
      if (SoftwareVersionState != 0)
          setSoftwareVersionState(2);
      if (MajorState != 0)
          setMajorState(2);
      if (MinorState != 0)
          setMinorState(2);
      if (VendorState != 0)
          setVendorState(2);
      if (SpecVersionState != 0)
          setSpecVersionState(2);
      if (SpecVendorState != 0)
          setSpecVendorState(2);
      if (VendorIdentifierState != 0)
          setVendorIdentifierState(2);
      if (ClassIdentifierState != 0)
          setClassIdentifierState(2);
      if (ProductNameState != 0)
          setProductNameState(2);
      if (PlatformState != 0)
          setPlatformState(2);
      if (ProductIdentifierState != 0)
          setProductIdentifierState(2);
      // Each non-null association list gets resetState(AL_SETFROMSERVER, true). Lists that were never created
      // stay null and are not built here.
      if (CustomizedProperties != null)
          CustomizedProperties.resetState(AL_SETFROMSERVER, true);
      if (CustomizedTransformations != null)
          CustomizedTransformations.resetState(AL_SETFROMSERVER, true);
      if (CustomizedTypes != null)
          CustomizedTypes.resetState(AL_SETFROMSERVER, true);
      if (EditedProperties != null)
          EditedProperties.resetState(AL_SETFROMSERVER, true);
      if (EditedTypes != null)
          EditedTypes.resetState(AL_SETFROMSERVER, true);
      if (ImplementedObjects != null)
          ImplementedObjects.resetState(AL_SETFROMSERVER, true);
      if (SoftwareGroups != null)
          SoftwareGroups.resetState(AL_SETFROMSERVER, true);
      if (SoftwareTrees != null)
          SoftwareTrees.resetState(AL_SETFROMSERVER, true);
      if (DependentComponents != null)
          DependentComponents.resetState(AL_SETFROMSERVER, true);
      if (ValidatedProperties != null)
          ValidatedProperties.resetState(AL_SETFROMSERVER, true);
      if (ValidatedTypes != null)
          ValidatedTypes.resetState(AL_SETFROMSERVER, true);
      if (DeployedComponents != null)
          DeployedComponents.resetState(AL_SETFROMSERVER, true);
      if (PropertyGroups != null)
          PropertyGroups.resetState(AL_SETFROMSERVER, true);
  
      // Whatever the calls above did to the object state, it ends at 0 here; the next setter that
      // marks a change sets it back to 1.
      setState(0);
  }

  //
  // This will return all attributes on the Object
  //
  public java.util.Map getAttrs() 
  throws RemoteException
  {
    // The map comes from MapPool rather than being created here. Every attribute key is written
    // whatever its state, so the result is a full snapshot and not a list of changes;
    // getUpdatedAttrs gives the changes.
    Map table = com.ralnoro.metadata.remote.MapPool.instance().getMap();
    table.put("Name", m_strName);
    table.put("Desc", m_strDesc);
    table.put("Id", m_strFQID);
    table.put("MetadataCreated", m_strMetadataCreated);
    table.put("MetadataUpdated", m_strMetadataUpdated);
        table.put("LockedBy", LockedBy);
        table.put("ChangeState", ChangeState);
        // UsageVersion is a double, so 1.0 goes out as the string "1.0"; Major and Minor use
        // Converter.toString instead.
        table.put("UsageVersion", Double.toString(UsageVersion));	
        table.put("PublicType", PublicType);	
	    // String attributes go in as stored, so a value can be null if a setter was given null, as
	    // well as empty.
	    table.put("SoftwareVersion", SoftwareVersion);
        table.put("Major", com.ralnoro.metadata.remote.Converter.toString(Major));
        table.put("Minor", com.ralnoro.metadata.remote.Converter.toString(Minor));
	table.put("Vendor", Vendor);
	    table.put("SpecVersion", SpecVersion);
	    table.put("SpecVendor", SpecVendor);
	    table.put("VendorIdentifier", VendorIdentifier);
	    table.put("ClassIdentifier", ClassIdentifier);
	    table.put("ProductName", ProductName);
	    table.put("Platform", Platform);
	    table.put("ProductIdentifier", ProductIdentifier);
    return table;
  }

  //
  // This will set values on all attributes on the Object
  //
  public void setAttrs(java.util.Map table) 
  throws RemoteException
  {
    // Every key is optional. A missing key leaves that attribute unchanged, and a present one is
    // applied through the two-argument setter, so the incoming state decides whether the object is
    // marked as changed. Each value must be an MdObjectAttribute, or the cast throws
    // ClassCastException.
    MdObjectAttribute nameAttr = null;
    nameAttr = (MdObjectAttribute) table.get("Name");
    if(nameAttr != null)
	setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState());
        nameAttr = null;
    MdObjectAttribute descAttr = null;
    descAttr = (MdObjectAttribute) table.get("Desc");
    if(descAttr != null)
	setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState());
        descAttr = null;
    // The Id is applied through the inherited setId; getAttrs sends the same key from m_strFQID,
    // so a map from getAttrs, wrapped back into MdObjectAttribute values, covers this key too.
    MdObjectAttribute IdAttr = null;
    IdAttr = (MdObjectAttribute) table.get("Id");
    if(IdAttr != null)
	setId(IdAttr.getAttributeValue(), IdAttr.getAttributeState());
        IdAttr = null;

    MdObjectAttribute metadataCreatedAttr = null;
    metadataCreatedAttr = (MdObjectAttribute) table.get("MetadataCreated");
    if(metadataCreatedAttr != null)
	    setMetadataCreated(metadataCreatedAttr.getAttributeValue(), metadataCreatedAttr.getAttributeState());
    metadataCreatedAttr = null;
    MdObjectAttribute metadataUpdatedAttr = null;
    metadataUpdatedAttr = (MdObjectAttribute) table.get("MetadataUpdated");
    if(metadataUpdatedAttr != null)
	    setMetadataUpdated(metadataUpdatedAttr.getAttributeValue(), metadataUpdatedAttr.getAttributeState());
    metadataUpdatedAttr = null;

    // Lock, change state, usage version and public type belong to the superclass but are still
    // applied here by name, in the same order getAttrs writes them.
    MdObjectAttribute LockedByAttr = null;
    LockedByAttr = (MdObjectAttribute) table.get("LockedBy");
    if(LockedByAttr != null)
    	setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = null;
    ChangeStateAttr = (MdObjectAttribute) table.get("ChangeState");
    if(ChangeStateAttr != null)
    	setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    ChangeStateAttr = null;
    MdObjectAttribute UsageVersionAttr = null;
    UsageVersionAttr = (MdObjectAttribute) table.get("UsageVersion");
    if(UsageVersionAttr != null)
    	setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    UsageVersionAttr = null;

    MdObjectAttribute PublicTypeAttr = null;
    PublicTypeAttr = (MdObjectAttribute) table.get("PublicType");
    if(PublicTypeAttr != null)
	    setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    PublicTypeAttr = null;


     // From here on the keys are this class's own attributes, applied in the order the fields are
     // declared.
     MdObjectAttribute SoftwareVersionAttr = null;
    SoftwareVersionAttr = (MdObjectAttribute) table.get("SoftwareVersion");
    if(SoftwareVersionAttr != null)
   	    setSoftwareVersion(SoftwareVersionAttr.getAttributeValue(), SoftwareVersionAttr.getAttributeState());
    SoftwareVersionAttr = null;

    // Major is applied through setMajor(String, int), because the attribute value is a string. An
    // empty or null value stores 0 and "3" stores 3. Text that is not a number throws
    // NumberFormatException out of setAttrs, so the keys after this one are not applied.
    MdObjectAttribute MajorAttr = null;
    MajorAttr = (MdObjectAttribute) table.get("Major");
    if(MajorAttr != null)
	setMajor(MajorAttr.getAttributeValue(), MajorAttr.getAttributeState());
        MajorAttr = null;
    // Minor is parsed the same way; if it throws, every key before it, Major included, has already
    // been applied.
    MdObjectAttribute MinorAttr = null;
    MinorAttr = (MdObjectAttribute) table.get("Minor");
    if(MinorAttr != null)
	    setMinor(MinorAttr.getAttributeValue(), MinorAttr.getAttributeState());
        MinorAttr = null;
     MdObjectAttribute VendorAttr = null;
    VendorAttr = (MdObjectAttribute) table.get("Vendor");
    if(VendorAttr != null)
	    setVendor(VendorAttr.getAttributeValue(), VendorAttr.getAttributeState());
        VendorAttr = null;

    // SpecVersion and the keys after it are plain strings, stored as given together with their
    // incoming state.
    MdObjectAttribute SpecVersionAttr = null;
    SpecVersionAttr = (MdObjectAttribute) table.get("SpecVersion");
    if(SpecVersionAttr != null)
	    setSpecVersion(SpecVersionAttr.getAttributeValue(), SpecVersionAttr.getAttributeState());
        SpecVersionAttr = null;

     MdObjectAttribute SpecVendorAttr = null;
    SpecVendorAttr = (MdObjectAttribute) table.get("SpecVendor");
    if(SpecVendorAttr != null)
	    setSpecVendor(SpecVendorAttr.getAttributeValue(), SpecVendorAttr.getAttributeState());
        SpecVendorAttr = null;
    MdObjectAttribute VendorIdentifierAttr = null;
    VendorIdentifierAttr = (MdObjectAttribute) table.get("VendorIdentifier");
    if(VendorIdentifierAttr != null)
	    setVendorIdentifier(VendorIdentifierAttr.getAttributeValue(), VendorIdentifierAttr.getAttributeState());
        VendorIdentifierAttr = null;
    MdObjectAttribute ClassIdentifierAttr = null;

    ClassIdentifierAttr = (MdObjectAttribute) table.get("ClassIdentifier");
    if(ClassIdentifierAttr != null)
	    setClassIdentifier(ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState());
        ClassIdentifierAttr = null;
    MdObjectAttribute ProductNameAttr = null;
    ProductNameAttr = (MdObjectAttribute) table.get("ProductName");
    if(ProductNameAttr != null)
	    setProductName(ProductNameAttr.getAttributeValue(), ProductNameAttr.getAttributeState());
        ProductNameAttr = null;

     MdObjectAttribute PlatformAttr = null;
    PlatformAttr = (MdObjectAttribute) table.get("Platform");
    if(PlatformAttr != null)
	    setPlatform(PlatformAttr.getAttributeValue(), PlatformAttr.getAttributeState());
        PlatformAttr = null;

     MdObjectAttribute ProductIdentifierAttr = null;
    ProductIdentifierAttr = (MdObjectAttribute) table.get("ProductIdentifier");
    if(ProductIdentifierAttr != null)
	    setProductIdentifier(ProductIdentifierAttr.getAttributeValue(), ProductIdentifierAttr.getAttributeState());
        ProductIdentifierAttr = null;

  }

  //
  // This will return all attributes on the Object that have been updated
  //
  public java.util.Map getUpdatedAttrs() 
  throws RemoteException
  {
    // Only attributes whose state is exactly 1 are included, so an empty map means no attribute
    // tracked here is in the changed state. Id and the two metadata timestamps never appear, even
    // though getAttrs sends them.
    Map table = com.ralnoro.metadata.remote.MapPool.instance().getMap();
      if (m_strNameState == 1)
          table.put("Name", m_strName);
      if (m_strDescState == 1)
          table.put("Desc", m_strDesc);
      if (LockedByState == 1)
          table.put("LockedBy", LockedBy);
      if (ChangeStateState == 1)
          table.put("ChangeState", ChangeState);
      if (UsageVersionState == 1)
          table.put("UsageVersion", Double.toString(UsageVersion));
          if (PublicTypeState == 1)
          table.put("PublicType", PublicType);
      // The test compares with 1 rather than checking bit 1. A value stored with state 3 by a
      // two-argument setter marks the object as changed, but it is not sent by this method.
      if (SoftwareVersionState == 1)
          table.put("SoftwareVersion", SoftwareVersion);
      if (MajorState == 1)
          table.put("Major", com.ralnoro.metadata.remote.Converter.toString(Major));
      if (MinorState == 1)
          table.put("Minor", com.ralnoro.metadata.remote.Converter.toString(Minor));
      if (VendorState == 1)
          table.put("Vendor", Vendor);
      if (SpecVersionState == 1)
          table.put("SpecVersion", SpecVersion);
      if (SpecVendorState == 1)
          table.put("SpecVendor", SpecVendor);
      if (VendorIdentifierState == 1)
          table.put("VendorIdentifier", VendorIdentifier);
      if (ClassIdentifierState == 1)
          table.put("ClassIdentifier", ClassIdentifier);
      if (ProductNameState == 1)
          table.put("ProductName", ProductName);
      if (PlatformState == 1)
          table.put("Platform", Platform);
      if (ProductIdentifierState == 1)
          table.put("ProductIdentifier", ProductIdentifier);
    return table;
  }

  //
  // This will return all attributes on the Object and their states
  //
  public java.util.Map getAttrsStates() 
  throws RemoteException
  {
    // The states are boxed through Converter.toInteger, and the map uses the same twenty keys as
    // getAttrs, so a caller can pair each value with its state by key.
    Map table = com.ralnoro.metadata.remote.MapPool.instance().getMap();
    table.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
    table.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
    // Id always reports state 2, the value resetStates gives to loaded attributes; this class
    // keeps no state of its own for the id.
    table.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2)); 
    table.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
    table.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
       table.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
        table.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
        table.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
        table.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState));
    table.put("SoftwareVersion", com.ralnoro.metadata.remote.Converter.toInteger(SoftwareVersionState));
    table.put("Major", com.ralnoro.metadata.remote.Converter.toInteger(MajorState));
    table.put("Minor", com.ralnoro.metadata.remote.Converter.toInteger(MinorState));
    table.put("Vendor", com.ralnoro.metadata.remote.Converter.toInteger(VendorState));
    table.put("SpecVersion", com.ralnoro.metadata.remote.Converter.toInteger(SpecVersionState));
    table.put("SpecVendor", com.ralnoro.metadata.remote.Converter.toInteger(SpecVendorState));
    table.put("VendorIdentifier", com.ralnoro.metadata.remote.Converter.toInteger(VendorIdentifierState));
    table.put("ClassIdentifier", com.ralnoro.metadata.remote.Converter.toInteger(ClassIdentifierState));
    table.put("ProductName", com.ralnoro.metadata.remote.Converter.toInteger(ProductNameState));
    table.put("Platform", com.ralnoro.metadata.remote.Converter.toInteger(PlatformState));
    table.put("ProductIdentifier", com.ralnoro.metadata.remote.Converter.toInteger(ProductIdentifierState));
    return table;
  }

  //
  // This will return all associations defined on the Object
  //
  public java.util.Map getAssocs() 
  throws RemoteException
  {
      // Writes all forty association names, including those whose field is still null;
      // getPopulatedAssocs is the variant that skips null lists.
      Map table = com.ralnoro.metadata.remote.MapPool.instance().getMap();
    
      table.put("Changes", Changes);
      table.put("CustomAssociations", CustomAssociations);
      table.put("CustomizedProperties", CustomizedProperties);
      table.put("CustomizedTransformations", CustomizedTransformations);
      table.put("CustomizedTypes", CustomizedTypes);
      table.put("EditedProperties", EditedProperties);
      table.put("EditedTypes", EditedTypes);
      table.put("ImplementedObjects", ImplementedObjects);
      table.put("Keywords", Keywords);
      table.put("Notes", Notes);
      table.put("Prompts", Prompts);
      table.put("ReferencedObjects", ReferencedObjects);
      table.put("SoftwareGroups", SoftwareGroups);
      table.put("SoftwareTrees", SoftwareTrees);
      table.put("DependentComponents", DependentComponents);
      table.put("TargetTransformations", TargetTransformations);
      // Three keys are singular here although their fields are plural: TSObjectNamespace,
      // UsingPrototype and PrimaryPropertyGroup. setMdObjectAssociation and getMdObjectAssociation
      // match these singular names, while getAssocsWA uses the plural ones.
      table.put("TSObjectNamespace", TSObjectNamespaces);
      table.put("UsingPrototype", UsingPrototypes);
      table.put("ValidatedProperties", ValidatedProperties);
      table.put("ValidatedTypes", ValidatedTypes);
      table.put("AccessControls", AccessControls);
      table.put("DeployedComponents", DeployedComponents);
      table.put("Documents", Documents);
      table.put("Extensions", Extensions);
      table.put("ExternalIdentities", ExternalIdentities);
      table.put("Groups", Groups);
      table.put("Implementors", Implementors);
      table.put("LocalizedAttributes", LocalizedAttributes);
      table.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      table.put("Properties", Properties);
      table.put("PropertyGroups", PropertyGroups);
      table.put("PropertySets", PropertySets);
      table.put("ResponsibleParties", ResponsibleParties);
      table.put("SourceTransformations", SourceTransformations);
      table.put("SpecSourceTransformations", SpecSourceTransformations);
      table.put("SpecTargetTransformations", SpecTargetTransformations);
      table.put("Timestamps", Timestamps);
      table.put("Trees", Trees);
      table.put("UsedByPrototypes", UsedByPrototypes);
      table.put("Variables", Variables);
   
    return table;
  }

  //
  // This will return all non-null associations on the Object
  //
  public java.util.Map getPopulatedAssocs() 
  throws RemoteException
  {
      // Uses the same keys as getAssocs, the three singular ones included, but adds a list only
      // when its field is non-null. The fields are read directly instead of through their getters,
      // so lists that were never loaded stay out and nothing is fetched.
      Map table = com.ralnoro.metadata.remote.MapPool.instance().getMap();

      if (Changes != null)
          table.put("Changes", Changes);
      if (CustomAssociations != null)
          table.put("CustomAssociations", CustomAssociations);
      if (CustomizedProperties != null)
          table.put("CustomizedProperties", CustomizedProperties);
      if (CustomizedTransformations != null)
          table.put("CustomizedTransformations", CustomizedTransformations);
      if (CustomizedTypes != null)
          table.put("CustomizedTypes", CustomizedTypes);
      if (EditedProperties != null)
          table.put("EditedProperties", EditedProperties);
      if (EditedTypes != null)
          table.put("EditedTypes", EditedTypes);
      if (ImplementedObjects != null)
          table.put("ImplementedObjects", ImplementedObjects);
      if (Keywords != null)
          table.put("Keywords", Keywords);
      if (Notes != null)
          table.put("Notes", Notes);
      if (Prompts != null)
          table.put("Prompts", Prompts);
      if (ReferencedObjects != null)
          table.put("ReferencedObjects", ReferencedObjects);
      if (SoftwareGroups != null)
          table.put("SoftwareGroups", SoftwareGroups);
      if (SoftwareTrees != null)
          table.put("SoftwareTrees", SoftwareTrees);
      if (DependentComponents != null)
          table.put("DependentComponents", DependentComponents);
      if (TargetTransformations != null)
          table.put("TargetTransformations", TargetTransformations);
      if (TSObjectNamespaces != null)
          table.put("TSObjectNamespace", TSObjectNamespaces);
      if (UsingPrototypes != null)
          table.put("UsingPrototype", UsingPrototypes);
      if (ValidatedProperties != null)
          table.put("ValidatedProperties", ValidatedProperties);
      if (ValidatedTypes != null)
          table.put("ValidatedTypes", ValidatedTypes);
      if (AccessControls != null)
          table.put("AccessControls", AccessControls);
      if (DeployedComponents != null)
          table.put("DeployedComponents", DeployedComponents);
      if (Documents != null)
          table.put("Documents", Documents);
      if (Extensions != null)
          table.put("Extensions", Extensions);
      if (ExternalIdentities != null)
          table.put("ExternalIdentities", ExternalIdentities);
      if (Groups != null)
          table.put("Groups", Groups);
      if (Implementors != null)
          table.put("Implementors", Implementors);
      if (LocalizedAttributes != null)
          table.put("LocalizedAttributes", LocalizedAttributes);
      if (PrimaryPropertyGroups != null)
          table.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      if (Properties != null)
          table.put("Properties", Properties);
      if (PropertyGroups != null)
          table.put("PropertyGroups", PropertyGroups);
      if (PropertySets != null)
          table.put("PropertySets", PropertySets);
      if (ResponsibleParties != null)
          table.put("ResponsibleParties", ResponsibleParties);
      if (SourceTransformations != null)
          table.put("SourceTransformations", SourceTransformations);
      if (SpecSourceTransformations != null)
          table.put("SpecSourceTransformations", SpecSourceTransformations);
      if (SpecTargetTransformations != null)
          table.put("SpecTargetTransformations", SpecTargetTransformations);
      if (Timestamps != null)
          table.put("Timestamps", Timestamps);
      if (Trees != null)
          table.put("Trees", Trees);
      if (UsedByPrototypes != null)
          table.put("UsedByPrototypes", UsedByPrototypes);
      if (Variables != null)
          table.put("Variables", Variables);

      return table;
  }

  /**
   * The list supplies its own name through getAssociationName, and that name picks the typed
   * setter; assn must not be null, because its name is read before any check. The one-argument
   * setters are used, so whether the object is marked as changed depends on the list's own state,
   * as the setters below explain.
   */
  public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
      String name = assn.getAssociationName();
      if (name.equals("Changes"))
          setChanges(assn);
      else if (name.equals("CustomAssociations"))
          setCustomAssociations(assn);	
      else if (name.equals("CustomizedProperties"))
          setCustomizedProperties(assn);	
      else if (name.equals("CustomizedTransformations"))
          setCustomizedTransformations(assn);	
      else if (name.equals("CustomizedTypes"))
          setCustomizedTypes(assn);	
      else if (name.equals("EditedProperties"))
          setEditedProperties(assn);	
      else if (name.equals("EditedTypes"))
          setEditedTypes(assn);	
      else if (name.equals("ImplementedObjects"))
          setImplementedObjects(assn);	
      else if (name.equals("Keywords"))
          setKeywords(assn);	
      else if (name.equals("Notes"))
          setNotes(assn);					 
      else if (name.equals("Prompts"))
          setPrompts(assn);	
      else if (name.equals("ReferencedObjects"))
          setReferencedObjects(assn);	
      else if (name.equals("SoftwareGroups"))
          setSoftwareGroups(assn);	
      else if (name.equals("SoftwareTrees"))
          setSoftwareTrees(assn);	
      else if (name.equals("DependentComponents"))
          setDependentComponents(assn);
      else if (name.equals("TargetTransformations"))
          setTargetTransformations(assn);	
      else if (name.equals("TSObjectNamespace"))
          setTSObjectNamespaces(assn);	
      else if (name.equals("UsingPrototype"))
          setUsingPrototypes(assn);	
      else if (name.equals("ValidatedProperties"))
          setValidatedProperties(assn);	
      else if (name.equals("ValidatedTypes"))
          setValidatedTypes(assn);
      else if (name.equals("AccessControls"))
          setAccessControls(assn);
      else if (name.equals("DeployedComponents"))
          setDeployedComponents(assn);
      else if (name.equals("Documents"))
          setDocuments(assn);
      else if (name.equals("Extensions"))
          setExtensions(assn);
      else if (name.equals("ExternalIdentities"))
          setExternalIdentities(assn);
      else if (name.equals("Groups"))
          setGroups(assn);
      else if (name.equals("Implementors"))
          setImplementors(assn);
      else if (name.equals("LocalizedAttributes"))
          setLocalizedAttributes(assn);
      else if (name.equals("PrimaryPropertyGroup"))
          setPrimaryPropertyGroups(assn);
      else if (name.equals("Properties"))
          setProperties(assn);
      else if (name.equals("PropertyGroups"))
          setPropertyGroups(assn);
      else if (name.equals("PropertySets"))
          setPropertySets(assn);
      else if (name.equals("ResponsibleParties"))
          setResponsibleParties(assn);
      else if (name.equals("SourceTransformations"))
          setSourceTransformations(assn);
      else if (name.equals("SpecSourceTransformations"))
          setSpecSourceTransformations(assn);
      else if (name.equals("SpecTargetTransformations"))
          setSpecTargetTransformations(assn);
      else if (name.equals("Timestamps"))
          setTimestamps(assn);
      else if (name.equals("Trees"))
          setTrees(assn);
      else if (name.equals("UsedByPrototypes"))
          setUsedByPrototypes(assn);
      else if (name.equals("Variables"))
          setVariables(assn);
      else
      {
              // An unknown name, including a plural spelling such as TSObjectNamespaces, is only
              // reported through the factory's output utility. The list is not stored and no
              // exception is thrown.
              this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
      }
  }

  //
  // This will return association specified by the name.
  //
  public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String name) 
  throws RemoteException, MdException
  {
      // Every branch calls the getter with false, so no server fetch is started here. For the
      // lists declared in this class, a missing list is created empty and local, and an existing
      // one is returned as it is, without the merge that the no-argument getters do.
      if (name.equals("Changes"))
          return (getChanges(false));
      else if (name.equals("CustomAssociations"))
          return (getCustomAssociations(false));
      else if (name.equals("CustomizedProperties"))
          return (getCustomizedProperties(false));
      else if (name.equals("CustomizedTransformations"))
          return (getCustomizedTransformations(false));
      else if (name.equals("CustomizedTypes"))
          return (getCustomizedTypes(false));
      else if (name.equals("EditedProperties"))
          return (getEditedProperties(false));
      else if (name.equals("EditedTypes"))
          return (getEditedTypes(false));
      else if (name.equals("ImplementedObjects"))
          return (getImplementedObjects(false));
      else if (name.equals("Keywords"))
          return (getKeywords(false));
      else if (name.equals("Notes"))
          return (getNotes(false));					 
      else if (name.equals("Prompts"))
          return (getPrompts(false));
      else if (name.equals("ReferencedObjects"))
          return (getReferencedObjects(false));
      else if (name.equals("SoftwareGroups"))
          return (getSoftwareGroups(false));
      else if (name.equals("SoftwareTrees"))
          return (getSoftwareTrees(false));
      else if (name.equals("DependentComponents"))
          return (getDependentComponents(false));
      else if (name.equals("TargetTransformations"))
          return (getTargetTransformations(false));
      else if (name.equals("TSObjectNamespace"))
          return (getTSObjectNamespaces(false));
      else if (name.equals("UsingPrototype"))
          return (getUsingPrototypes(false));
      else if (name.equals("ValidatedProperties"))
          return (getValidatedProperties(false));
      else if (name.equals("ValidatedTypes"))
          return (getValidatedTypes(false));
      else if (name.equals("AccessControls"))
          return (getAccessControls(false));
      else if (name.equals("DeployedComponents"))
          return(getDeployedComponents(false));
      else if (name.equals("Documents"))
          return (getDocuments(false));
      else if (name.equals("Extensions"))
          return (getExtensions(false));
      else if (name.equals("ExternalIdentities"))
          return (getExternalIdentities(false));
      else if (name.equals("Groups"))
          return (getGroups(false));
      else if (name.equals("Implementors"))
          return (getImplementors(false));
      else if (name.equals("LocalizedAttributes"))
          return (getLocalizedAttributes(false));
      else if (name.equals("PrimaryPropertyGroup"))
          return (getPrimaryPropertyGroups(false));
      else if (name.equals("Properties"))
          return (getProperties(false));
      else if (name.equals("PropertyGroups"))
          return (getPropertyGroups(false));
      else if (name.equals("PropertySets"))
          return (getPropertySets(false));
      else if (name.equals("ResponsibleParties"))
          return (getResponsibleParties(false));
      else if (name.equals("SourceTransformations"))
          return (getSourceTransformations(false));
      else if (name.equals("SpecSourceTransformations"))
          return (getSpecSourceTransformations(false));
      else if (name.equals("SpecTargetTransformations"))
          return (getSpecTargetTransformations(false));
      else if (name.equals("Timestamps"))
          return (getTimestamps(false));
      else if (name.equals("Trees"))
          return (getTrees(false));
      else if (name.equals("UsedByPrototypes"))
          return (getUsedByPrototypes(false));
      else if (name.equals("Variables"))
          return (getVariables(false));
      else
      {
          // An unknown name returns null after the message, so callers of this method need to
          // check the result.
          this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
          return(null);
      }
  }

  //
  // This will return all associations defined on the Object, keyed by their plural names
  //
  public java.util.Map getAssocsWA() 
  throws RemoteException
  {
    // Covers the same forty lists as getAssocs, but the keys for TSObjectNamespaces,
    // UsingPrototypes and PrimaryPropertyGroups use the plural field names. setMdObjectAssociation
    // and getMdObjectAssociation do not accept those three plural keys.
    Map table = com.ralnoro.metadata.remote.MapPool.instance().getMap();
    
    table.put("Changes", Changes);
    table.put("CustomAssociations", CustomAssociations);
    table.put("CustomizedProperties", CustomizedProperties);
    table.put("CustomizedTransformations", CustomizedTransformations);
    table.put("CustomizedTypes", CustomizedTypes);
    table.put("EditedProperties", EditedProperties);
    table.put("EditedTypes", EditedTypes);
    table.put("ImplementedObjects", ImplementedObjects);
    table.put("Keywords", Keywords);
    table.put("Notes", Notes);
    table.put("Prompts", Prompts);
    table.put("ReferencedObjects", ReferencedObjects);
    table.put("SoftwareGroups", SoftwareGroups);
    table.put("SoftwareTrees", SoftwareTrees);
    table.put("DependentComponents", DependentComponents);
    table.put("TargetTransformations", TargetTransformations);
    table.put("TSObjectNamespaces", TSObjectNamespaces);
    table.put("UsingPrototypes", UsingPrototypes);
    table.put("ValidatedProperties", ValidatedProperties);
    table.put("ValidatedTypes", ValidatedTypes);
    table.put("AccessControls", AccessControls);
    table.put("DeployedComponents", DeployedComponents);
    table.put("Documents", Documents);
    table.put("Extensions", Extensions);
    table.put("ExternalIdentities", ExternalIdentities);
    table.put("Groups", Groups);
    table.put("Implementors", Implementors);
    table.put("LocalizedAttributes", LocalizedAttributes);
    table.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    table.put("Properties", Properties);
    table.put("PropertyGroups", PropertyGroups);
    table.put("PropertySets", PropertySets);
    table.put("ResponsibleParties", ResponsibleParties);
    table.put("SourceTransformations", SourceTransformations);
    table.put("SpecSourceTransformations", SpecSourceTransformations);
    table.put("SpecTargetTransformations", SpecTargetTransformations);
    table.put("Timestamps", Timestamps);
    table.put("Trees", Trees);
    table.put("UsedByPrototypes", UsedByPrototypes);
    table.put("Variables", Variables);
   
    return table;
  }

  /**
   * The attribute's state is handed to populateAttributes before the field is read, so whatever
   * that call does for this state happens first; the getters for the other ten attributes use the
   * same order.
   */
  public String getSoftwareVersion() 
    throws RemoteException
  {
         populateAttributes(SoftwareVersionState);
    return SoftwareVersion;
  }
  
  /**
   * Returns the stored state with no populateAttributes call: 0 until set, 1 after the
   * one-argument setter, 2 after resetStates, or whatever value was passed to the state setter or
   * the two-argument setter.
   */
  public int getSoftwareVersionState() 
  throws RemoteException
  {
    return SoftwareVersionState;
  }

  /**
   * Reports the constant 32. setSoftwareVersion does not enforce it, so any length check has to be
   * done by the caller against this value.
   */
  public int getSoftwareVersionMaxLength() 
    throws RemoteException
  {
    return SoftwareVersionMaxLength;
  }
  
  /**
   * Loads first and then reads, like the string attributes. A Major that was never set reads as 0,
   * the same as a stored 0, so getMajorState is the way to tell the two apart.
   */
  public int getMajor() 
    throws RemoteException
  {
         populateAttributes(MajorState);
    return Major;
  }
  
  /**
   * Reading the state does not call populateAttributes, so it shows the state as it is before any
   * value getter runs.
   */
  public int getMajorState() 
  throws RemoteException
  {
    return MajorState;
  }

  /**
   * Minor also returns 0 both before it is ever set and after setMinor is given an empty or null
   * string.
   */
  public int getMinor() 
    throws RemoteException
  {
         populateAttributes(MinorState);
    return Minor;
  }
  
  public int getMinorState() 
  throws RemoteException
  {
    return MinorState;
  }

  /**
   * Calls populateAttributes(VendorState) before the read. The result can be the initial empty
   * string, a stored value, or null if a setter was given null.
   */
  public String getVendor() 
    throws RemoteException
  {
         populateAttributes(VendorState);
    return Vendor;
  }
  
  public int getVendorState() 
  throws RemoteException
  {
    return VendorState;
  }

  /**
   * 128 characters, four times the SoftwareVersion limit; it is only reported here and setVendor
   * does not check it.
   */
  public int getVendorMaxLength() 
    throws RemoteException
  {
    return VendorMaxLength;
  }
  
  /**
   * SpecVersion is stored separately from SoftwareVersion, has the same 32-character limit, and
   * follows the same load-then-read order.
   */
  public String getSpecVersion() 
    throws RemoteException
  {
         populateAttributes(SpecVersionState);
    return SpecVersion;
  }
  
  public int getSpecVersionState() 
  throws RemoteException
  {
    return SpecVersionState;
  }

  /**
   * The same 32 as SoftwareVersionMaxLength and PlatformMaxLength.
   */
  public int getSpecVersionMaxLength() 
    throws RemoteException
  {
    return SpecVersionMaxLength;
  }
  
  /**
   * Calls populateAttributes with SpecVendorState before returning the field, as getVendor does
   * with its own state.
   */
  public String getSpecVendor() 
    throws RemoteException
  {
         populateAttributes(SpecVendorState);
    return SpecVendor;
  }
  
  public int getSpecVendorState() 
  throws RemoteException
  {
    return SpecVendorState;
  }

  /**
   * 128, matching Vendor; the value is only reported, and setSpecVendor stores longer strings
   * unchanged.
   */
  public int getSpecVendorMaxLength() 
    throws RemoteException
  {
    return SpecVendorMaxLength;
  }
  
  /**
   * Calls populateAttributes(VendorIdentifierState) before reading, so the state given to
   * populateAttributes is the state at the time of this call.
   */
  public String getVendorIdentifier() 
    throws RemoteException
  {
         populateAttributes(VendorIdentifierState);
    return VendorIdentifier;
  }
  
  public int getVendorIdentifierState() 
  throws RemoteException
  {
    return VendorIdentifierState;
  }

  /**
   * 128; like the other limits, it is a final field reported only through this getter.
   */
  public int getVendorIdentifierMaxLength() 
    throws RemoteException
  {
    return VendorIdentifierMaxLength;
  }
  
  /**
   * ClassIdentifier goes through the same state-first load as the other string attributes before
   * the field is returned.
   */
  public String getClassIdentifier() 
    throws RemoteException
  {
         populateAttributes(ClassIdentifierState);
    return ClassIdentifier;
  }
  
  public int getClassIdentifierState() 
  throws RemoteException
  {
    return ClassIdentifierState;
  }

  /**
   * 256, the largest limit in this class and twice the 128 used by the identifier and name
   * attributes.
   */
  public int getClassIdentifierMaxLength() 
    throws RemoteException
  {
    return ClassIdentifierMaxLength;
  }
  
  /**
   * Passes ProductNameState to populateAttributes before returning ProductName.
   */
  public String getProductName() 
    throws RemoteException
  {
         populateAttributes(ProductNameState);
    return ProductName;
  }
  
  public int getProductNameState() 
  throws RemoteException
  {
    return ProductNameState;
  }

  /**
   * 128, the same as Vendor and ProductIdentifier.
   */
  public int getProductNameMaxLength() 
    throws RemoteException
  {
    return ProductNameMaxLength;
  }
  
  /**
   * Platform is loaded with its own state first and then returned as stored, which may be empty.
   */
  public String getPlatform() 
    throws RemoteException
  {
         populateAttributes(PlatformState);
    return Platform;
  }
  
  public int getPlatformState() 
  throws RemoteException
  {
    return PlatformState;
  }

  /**
   * 32, the smallest limit here, shared with the two version strings.
   */
  public int getPlatformMaxLength() 
    throws RemoteException
  {
    return PlatformMaxLength;
  }
  
  /**
   * Last of the attribute getters; it calls populateAttributes(ProductIdentifierState) like the
   * others before reading.
   */
  public String getProductIdentifier() 
    throws RemoteException
  {
         populateAttributes(ProductIdentifierState);
    return ProductIdentifier;
  }
  
  public int getProductIdentifierState() 
  throws RemoteException
  {
    return ProductIdentifierState;
  }

  /**
   * 128; not enforced by setProductIdentifier.
   */
  public int getProductIdentifierMaxLength() 
    throws RemoteException
  {
    return ProductIdentifierMaxLength;
  }
  
  /**
   * The one-argument setter always counts as a local edit: attribute state 1, object state 1, and
   * the object added to the change list. The new value is not compared with the old one, so
   * storing the same string again still marks it as changed.
   */
  public void setSoftwareVersion (String value) 
  throws RemoteException
  {
     SoftwareVersion = value;
     setSoftwareVersionState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * setAttrs uses this form. The value and the state are stored as given, and only a state with
   * bit 1 set marks the object as changed. Example: state 2 is stored without marking, while state
   * 1 or 3 also calls setState(1) and addElementToChangeList(this).
   */
  public void setSoftwareVersion (String value, int state) 
  throws RemoteException
  {
     SoftwareVersion = value;
     setSoftwareVersionState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  /**
   * Stores the state only and leaves the object state and change list alone, which is how
   * resetStates can move states to 2 without marking the object as changed.
   */
  public void setSoftwareVersionState(int state) 
  throws RemoteException
  {
     this.SoftwareVersionState = state;
  }
  
  /**
   * Marks the change exactly as setSoftwareVersion(String) does; there is no range check, so any
   * int, negatives included, is stored.
   */
  public void setMajor (int value) 
  throws RemoteException
  {
     Major = value;
     setMajorState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * Stores the value and the state first; the odd-bit test then decides whether the object joins
   * the change list, so state 2 loads Major quietly.
   */
  public void setMajor (int value, int state) 
  throws RemoteException
  {
     Major = value;
     setMajorState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }
  
  //
  // This will set the value of Major from its string form
  //
  public void setMajor (String value) 
  throws RemoteException
  {
    // Empty or null input stores 0 instead of failing; any other text goes through
    // Integer.parseInt, so "7" stores 7, while " 7" or "7.0" throws NumberFormatException. The
    // throw comes before any assignment, so the field, its state and the change list all stay as
    // they were.
    if (value != null && value.length() > 0)
    {
        Major = Integer.parseInt(value);
    }
    else
    {
        Major = 0;
    }
    // The state is set even when the input was empty, so clearing Major this way still counts as a
    // local change.
    setMajorState(1);
     setState(1);
     addElementToChangeList(this);
  }

  //
  // This will set the value of Major from its string form
  //
  public void setMajor (String value, int state) 
  throws RemoteException
  {
    // Parses exactly as setMajor(String) does; after that the given state is stored, and only an
    // odd state marks the object as changed.
    if (value != null && value.length() > 0)
    {
        Major = Integer.parseInt(value);
    }
    else
    {
        Major = 0;
    }
    setMajorState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  /**
   * Stores MajorState as given, with no check on its range and no change marking.
   */
  public void setMajorState(int state) 
  throws RemoteException
  {
     this.MajorState = state;
  }
  
  /**
   * Stores Minor with the full change marking; use setMinor(int, int) to load a value without
   * marking the object.
   */
  public void setMinor (int value) 
  throws RemoteException
  {
     Minor = value;
     setMinorState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * Stores the value and the state, then marks the object only when bit 1 of state is set; state 0
   * or 2 leaves the change list alone.
   */
  public void setMinor (int value, int state) 
  throws RemoteException
  {
     Minor = value;
     setMinorState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }
  
  //
  // This will set the value of Minor from its string form
  //
  public void setMinor (String value) 
  throws RemoteException
  {
    // The same empty-to-0 rule and the same NumberFormatException case as setMajor(String); a
    // failed parse leaves Minor, MinorState and the change list unchanged.
    if (value != null && value.length() > 0)
    {
        Minor = Integer.parseInt(value);
    }
    else
    {
        Minor = 0;
    }
    setMinorState(1);
     setState(1);
     addElementToChangeList(this);
  }

  //
  // This will set the value of Minor from its string form
  //
  public void setMinor (String value, int state) 
  throws RemoteException
  {
    // setAttrs reaches this overload for the Minor key, so a non-numeric Minor value stops
    // setAttrs after Major has already been applied.
    if (value != null && value.length() > 0)
    {
        Minor = Integer.parseInt(value);
    }
    else
    {
        Minor = 0;
    }
    setMinorState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  /**
   * Sets MinorState directly; resetStates calls it with 2 only when the current state is nonzero.
   */
  public void setMinorState(int state) 
  throws RemoteException
  {
     this.MinorState = state;
  }
  
  /**
   * Accepts any string, including null and strings longer than VendorMaxLength, and always marks
   * the object as changed.
   */
  public void setVendor (String value) 
  throws RemoteException
  {
     Vendor = value;
     setVendorState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * Stores Vendor and VendorState as given; whether the object counts as changed depends only on
   * bit 1 of state.
   */
  public void setVendor (String value, int state) 
  throws RemoteException
  {
     Vendor = value;
     setVendorState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  /**
   * Plain store of VendorState; resetStates relies on this setter having no side effects.
   */
  public void setVendorState(int state) 
  throws RemoteException
  {
     this.VendorState = state;
  }
  
  /**
   * Stores SpecVersion and flags it with state 1 for getUpdatedAttrs, then marks the whole object
   * as changed.
   */
  public void setSpecVersion (String value) 
  throws RemoteException
  {
     SpecVersion = value;
     setSpecVersionState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * The form used for loading: the value and state are stored together, and marking follows the
   * odd-bit rule.
   */
  public void setSpecVersion (String value, int state) 
  throws RemoteException
  {
     SpecVersion = value;
     setSpecVersionState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  public void setSpecVersionState(int state) 
  throws RemoteException
  {
     this.SpecVersionState = state;
  }
  
  /**
   * Stores SpecVendor with state 1 and adds the object to the change list; a repeated call adds it
   * again, whatever addElementToChangeList does with duplicates.
   */
  public void setSpecVendor (String value) 
  throws RemoteException
  {
     SpecVendor = value;
     setSpecVendorState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * Marks the object as changed only for an odd state, so setAttrs can load SpecVendor with state
   * 2 without making the object dirty.
   */
  public void setSpecVendor (String value, int state) 
  throws RemoteException
  {
     SpecVendor = value;
     setSpecVendorState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  public void setSpecVendorState(int state) 
  throws RemoteException
  {
     this.SpecVendorState = state;
  }
  
  /**
   * One-argument form: the value is stored, the state becomes 1 so getUpdatedAttrs includes it,
   * and the object is marked as changed.
   */
  public void setVendorIdentifier (String value) 
  throws RemoteException
  {
     VendorIdentifier = value;
     setVendorIdentifierState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * Same odd-bit rule as the other two-argument setters; state 1 here has the same effect as the
   * one-argument form.
   */
  public void setVendorIdentifier (String value, int state) 
  throws RemoteException
  {
     VendorIdentifier = value;
     setVendorIdentifierState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  public void setVendorIdentifierState(int state) 
  throws RemoteException
  {
     this.VendorIdentifierState = state;
  }
  
  /**
   * Stores ClassIdentifier without checking its 256-character limit, then marks the object as
   * changed.
   */
  public void setClassIdentifier (String value) 
  throws RemoteException
  {
     ClassIdentifier = value;
     setClassIdentifierState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * Stores the value and state together; only an odd state adds the object to the change list.
   */
  public void setClassIdentifier (String value, int state) 
  throws RemoteException
  {
     ClassIdentifier = value;
     setClassIdentifierState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  public void setClassIdentifierState(int state) 
  throws RemoteException
  {
     this.ClassIdentifierState = state;
  }
  
  /**
   * ProductName becomes state 1, so getUpdatedAttrs includes it until resetStates moves it to 2.
   */
  public void setProductName (String value) 
  throws RemoteException
  {
     ProductName = value;
     setProductNameState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * Stores the value and state as given; the object is marked only when state has bit 1 set.
   */
  public void setProductName (String value, int state) 
  throws RemoteException
  {
     ProductName = value;
     setProductNameState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  public void setProductNameState(int state) 
  throws RemoteException
  {
     this.ProductNameState = state;
  }
  
  /**
   * Stores Platform and marks both the attribute and the object as changed.
   */
  public void setPlatform (String value) 
  throws RemoteException
  {
     Platform = value;
     setPlatformState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * Loads Platform with the given state; the odd-bit test decides the change marking.
   */
  public void setPlatform (String value, int state) 
  throws RemoteException
  {
     Platform = value;
     setPlatformState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  public void setPlatformState(int state) 
  throws RemoteException
  {
     this.PlatformState = state;
  }
  
  /**
   * Last attribute setter; the order value, attribute state, object state, change list is the same
   * as in the others.
   */
  public void setProductIdentifier (String value) 
  throws RemoteException
  {
     ProductIdentifier = value;
     setProductIdentifierState(1);
     setState(1);
     addElementToChangeList(this);
  }

  /**
   * Stores ProductIdentifier and its state; state 3 marks the object as changed but keeps the key
   * out of getUpdatedAttrs, which tests for exactly 1.
   */
  public void setProductIdentifier (String value, int state) 
  throws RemoteException
  {
     ProductIdentifier = value;
     setProductIdentifierState(state);
     if ((state & 1) > 0)
     {
        setState(1);
        addElementToChangeList(this);
     }
  }

  /**
   * Stores the state only; no marking, and no check on the value.
   */
  public void setProductIdentifierState(int state) 
  throws RemoteException
  {
     this.ProductIdentifierState = state;
  }
  
   /**
    * Three cases. A null field is fetched whole through getAssociatedObjects. A list whose
    * isGoToServerForAssoc flag is set is fetched again and merged with the local list. Otherwise
    * the cached list is returned as it is, with no fetch.
    */
   public com.ralnoro.metadata.remote.AssociationList getCustomizedProperties() 
    throws RemoteException,  MdException
    {
        
         if (CustomizedProperties == null)
         {
           CustomizedProperties = getAssociatedObjects("CustomizedProperties-Customizers", "CustomizedProperties",  true, "0*0*00",this);
         }
         else if (CustomizedProperties.isGoToServerForAssoc())
         {
            // The local list is kept aside because the field is about to be overwritten by the
            // fetched list, which then serves only as the source for the loop below.
            com.ralnoro.metadata.remote.AssociationList AssocList = CustomizedProperties;
            CustomizedProperties = getAssociatedObjects("CustomizedProperties-Customizers", "CustomizedProperties",  true, "0*0*00",this);
            // merge server entries into the local list, skipping locally deleted ones
            for (int i = (CustomizedProperties.size() - 1) ; i >= 0 ; i--)
            {
                // Walking the fetched list backwards and always inserting at index 0 puts the
                // server order at the front, with local-only entries after it. Example: server [A,
                // B, C], local [B, X]: C is new, giving [C, B, X]; B is moved, giving [B, C, X]; A
                // is new, giving [A, B, C, X].
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)CustomizedProperties.get(i);
            // Membership is tested on the local list with contains, while deletions are tested by
            // FQID against getDeletedItems, so an entry removed locally does not come back on
            // refresh even though the server still returns it.
            if (AssocList.contains(target))
            {
                // A shared entry is removed and inserted again at 0 rather than left where it is;
                // this is what moves it into server order at the front.
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            // The merged local list goes back into the field before resetState(AL_PARTIALSET) is applied to
            // it. The removals and inserts above all pass false, and the state is set once here
            // after them.
            CustomizedProperties= AssocList;
            CustomizedProperties.resetState(AL_PARTIALSET);
         }
         if (CustomizedProperties!=null)
         {
             // The type, pred flag, parent and properties are filled in only when the list has no
             // association type yet, so a list that already has a type keeps its settings; if the
             // field is still null, this block is skipped and null is returned.
             if (CustomizedProperties.getAssociationType() == null)
           {
                // The type string and "0*0*00" are the same literals used in the fetch call above,
                // in the boolean overload and in both setters, so a change to one needs the same
                // change in the others.
                CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
                CustomizedProperties.setIsPredAssoc(true);
                CustomizedProperties.setParent(this);
                CustomizedProperties.setProperties("0*0*00");
           }
       }
         return (CustomizedProperties);
    }

   /**
    * Same fetch-or-merge flow as getCustomizedProperties, for
    * "CustomizedTransformations-Customizers" with the pred flag true. Server entries come first in
    * server order, and entries deleted locally by FQID are not brought back.
    */
   public com.ralnoro.metadata.remote.AssociationList getCustomizedTransformations() 
    throws RemoteException,  MdException
    {
        
         if (CustomizedTransformations == null)
         {
           CustomizedTransformations = getAssociatedObjects("CustomizedTransformations-Customizers", "CustomizedTransformations",  true, "0*0*00",this);
         }
         else if (CustomizedTransformations.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = CustomizedTransformations;
            CustomizedTransformations = getAssociatedObjects("CustomizedTransformations-Customizers", "CustomizedTransformations",  true, "0*0*00",this);
            // Each fetched entry is moved or inserted at index 0, going from the last entry to the
            // first, so the fetched order is kept at the front of the local list.
            for (int i = (CustomizedTransformations.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)CustomizedTransformations.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            CustomizedTransformations= AssocList;
            CustomizedTransformations.resetState(AL_PARTIALSET);
         }
         if (CustomizedTransformations!=null)
         {
             if (CustomizedTransformations.getAssociationType() == null)
           {
                CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
                CustomizedTransformations.setIsPredAssoc(true);
                CustomizedTransformations.setParent(this);
                CustomizedTransformations.setProperties("0*0*00");
           }
       }
         return (CustomizedTransformations);
    }

   /**
    * Loads "CustomizedTypes-Customizers" on first use and merges only when the list asks for it
    * through isGoToServerForAssoc; a cached list with that flag clear is returned without any
    * fetch.
    */
   public com.ralnoro.metadata.remote.AssociationList getCustomizedTypes() 
    throws RemoteException,  MdException
    {
        
         if (CustomizedTypes == null)
         {
           CustomizedTypes = getAssociatedObjects("CustomizedTypes-Customizers", "CustomizedTypes",  true, "0*0*00",this);
         }
         else if (CustomizedTypes.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = CustomizedTypes;
            CustomizedTypes = getAssociatedObjects("CustomizedTypes-Customizers", "CustomizedTypes",  true, "0*0*00",this);
            for (int i = (CustomizedTypes.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)CustomizedTypes.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            CustomizedTypes= AssocList;
            CustomizedTypes.resetState(AL_PARTIALSET);
         }
         if (CustomizedTypes!=null)
         {
             if (CustomizedTypes.getAssociationType() == null)
           {
                CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
                CustomizedTypes.setIsPredAssoc(true);
                CustomizedTypes.setParent(this);
                CustomizedTypes.setProperties("0*0*00");
           }
       }
         return (CustomizedTypes);
    }

   /**
    * Handles "EditedProperties-Editors" with the pred flag true. After a merge, the local list
    * object is the one stored and returned, not the freshly fetched one.
    */
   public com.ralnoro.metadata.remote.AssociationList getEditedProperties() 
    throws RemoteException,  MdException
    {
        
         if (EditedProperties == null)
         {
           EditedProperties = getAssociatedObjects("EditedProperties-Editors", "EditedProperties",  true, "0*0*00",this);
         }
         else if (EditedProperties.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = EditedProperties;
            EditedProperties = getAssociatedObjects("EditedProperties-Editors", "EditedProperties",  true, "0*0*00",this);
            for (int i = (EditedProperties.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)EditedProperties.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            EditedProperties= AssocList;
            EditedProperties.resetState(AL_PARTIALSET);
         }
         if (EditedProperties!=null)
         {
             if (EditedProperties.getAssociationType() == null)
           {
                EditedProperties.setAssociationType("EditedProperties-Editors");
                EditedProperties.setIsPredAssoc(true);
                EditedProperties.setParent(this);
                EditedProperties.setProperties("0*0*00");
           }
       }
         return (EditedProperties);
    }

   /**
    * Same three-way logic for "EditedTypes-Editors"; the type and settings are applied only to a
    * list that comes back without a type.
    */
   public com.ralnoro.metadata.remote.AssociationList getEditedTypes() 
    throws RemoteException,  MdException
    {
        
         if (EditedTypes == null)
         {
           EditedTypes = getAssociatedObjects("EditedTypes-Editors", "EditedTypes",  true, "0*0*00",this);
         }
         else if (EditedTypes.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = EditedTypes;
            EditedTypes = getAssociatedObjects("EditedTypes-Editors", "EditedTypes",  true, "0*0*00",this);
            for (int i = (EditedTypes.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)EditedTypes.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            EditedTypes= AssocList;
            EditedTypes.resetState(AL_PARTIALSET);
         }
         if (EditedTypes!=null)
         {
             if (EditedTypes.getAssociationType() == null)
           {
                EditedTypes.setAssociationType("EditedTypes-Editors");
                EditedTypes.setIsPredAssoc(true);
                EditedTypes.setParent(this);
                EditedTypes.setProperties("0*0*00");
           }
       }
         return (EditedTypes);
    }

   /**
    * Fetches "ImplementedObjects-Implementors" as a pred association. Local entries that the
    * server does not return are kept after the server entries during a merge.
    */
   public com.ralnoro.metadata.remote.AssociationList getImplementedObjects() 
    throws RemoteException,  MdException
    {
        
         if (ImplementedObjects == null)
         {
           ImplementedObjects = getAssociatedObjects("ImplementedObjects-Implementors", "ImplementedObjects",  true, "0*0*00",this);
         }
         else if (ImplementedObjects.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = ImplementedObjects;
            ImplementedObjects = getAssociatedObjects("ImplementedObjects-Implementors", "ImplementedObjects",  true, "0*0*00",this);
            for (int i = (ImplementedObjects.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)ImplementedObjects.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            ImplementedObjects= AssocList;
            ImplementedObjects.resetState(AL_PARTIALSET);
         }
         if (ImplementedObjects!=null)
         {
             if (ImplementedObjects.getAssociationType() == null)
           {
                ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
                ImplementedObjects.setIsPredAssoc(true);
                ImplementedObjects.setParent(this);
                ImplementedObjects.setProperties("0*0*00");
           }
       }
         return (ImplementedObjects);
    }

   /**
    * Loads "SoftwareGroups-SoftwareComponents" with the pred flag true, the same flag
    * initializePredObjects implies by listing SoftwareGroups.
    */
   public com.ralnoro.metadata.remote.AssociationList getSoftwareGroups() 
    throws RemoteException,  MdException
    {
        
         if (SoftwareGroups == null)
         {
           SoftwareGroups = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareGroups",  true, "0*0*00",this);
         }
         else if (SoftwareGroups.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = SoftwareGroups;
            SoftwareGroups = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareGroups",  true, "0*0*00",this);
            for (int i = (SoftwareGroups.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)SoftwareGroups.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            SoftwareGroups= AssocList;
            SoftwareGroups.resetState(AL_PARTIALSET);
         }
         if (SoftwareGroups!=null)
         {
             if (SoftwareGroups.getAssociationType() == null)
           {
                SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
                SoftwareGroups.setIsPredAssoc(true);
                SoftwareGroups.setParent(this);
                SoftwareGroups.setProperties("0*0*00");
           }
       }
         return (SoftwareGroups);
    }

   /**
    * Same flow for "SoftwareTrees-SoftwareComponents"; a merge ends with resetState(AL_PARTIALSET)
    * on the merged local list.
    */
   public com.ralnoro.metadata.remote.AssociationList getSoftwareTrees() 
    throws RemoteException,  MdException
    {
        
         if (SoftwareTrees == null)
         {
           SoftwareTrees = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareTrees",  true, "0*0*00",this);
         }
         else if (SoftwareTrees.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = SoftwareTrees;
            SoftwareTrees = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareTrees",  true, "0*0*00",this);
            for (int i = (SoftwareTrees.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)SoftwareTrees.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            SoftwareTrees= AssocList;
            SoftwareTrees.resetState(AL_PARTIALSET);
         }
         if (SoftwareTrees!=null)
         {
             if (SoftwareTrees.getAssociationType() == null)
           {
                SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
                SoftwareTrees.setIsPredAssoc(true);
                SoftwareTrees.setParent(this);
                SoftwareTrees.setProperties("0*0*00");
           }
       }
         return (SoftwareTrees);
    }

   /**
    * Handles "DependentComponents-DependingComponents" as a pred association with properties
    * "0*0*00", like the lists above.
    */
   public com.ralnoro.metadata.remote.AssociationList getDependentComponents() 
    throws RemoteException,  MdException
    {
        
         if (DependentComponents == null)
         {
           DependentComponents = getAssociatedObjects("DependentComponents-DependingComponents", "DependentComponents",  true, "0*0*00",this);
         }
         else if (DependentComponents.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = DependentComponents;
            DependentComponents = getAssociatedObjects("DependentComponents-DependingComponents", "DependentComponents",  true, "0*0*00",this);
            for (int i = (DependentComponents.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)DependentComponents.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            DependentComponents= AssocList;
            DependentComponents.resetState(AL_PARTIALSET);
         }
         if (DependentComponents!=null)
         {
             if (DependentComponents.getAssociationType() == null)
           {
                DependentComponents.setAssociationType("DependentComponents-DependingComponents");
                DependentComponents.setIsPredAssoc(true);
                DependentComponents.setParent(this);
                DependentComponents.setProperties("0*0*00");
           }
       }
         return (DependentComponents);
    }

   /**
    * Loads or merges "ValidatedProperties-Validators" with the pred flag true; an entry whose FQID
    * is in the local deleted items stays out after the merge.
    */
   public com.ralnoro.metadata.remote.AssociationList getValidatedProperties() 
    throws RemoteException,  MdException
    {
        
         if (ValidatedProperties == null)
         {
           ValidatedProperties = getAssociatedObjects("ValidatedProperties-Validators", "ValidatedProperties",  true, "0*0*00",this);
         }
         else if (ValidatedProperties.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = ValidatedProperties;
            ValidatedProperties = getAssociatedObjects("ValidatedProperties-Validators", "ValidatedProperties",  true, "0*0*00",this);
            for (int i = (ValidatedProperties.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)ValidatedProperties.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            ValidatedProperties= AssocList;
            ValidatedProperties.resetState(AL_PARTIALSET);
         }
         if (ValidatedProperties!=null)
         {
             if (ValidatedProperties.getAssociationType() == null)
           {
                ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
                ValidatedProperties.setIsPredAssoc(true);
                ValidatedProperties.setParent(this);
                ValidatedProperties.setProperties("0*0*00");
           }
       }
         return (ValidatedProperties);
    }

   /**
    * Last of the pred associations, "ValidatedTypes-Validators"; its literals match the ones in
    * its boolean overload and setters.
    */
   public com.ralnoro.metadata.remote.AssociationList getValidatedTypes() 
    throws RemoteException,  MdException
    {
        
         if (ValidatedTypes == null)
         {
           ValidatedTypes = getAssociatedObjects("ValidatedTypes-Validators", "ValidatedTypes",  true, "0*0*00",this);
         }
         else if (ValidatedTypes.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = ValidatedTypes;
            ValidatedTypes = getAssociatedObjects("ValidatedTypes-Validators", "ValidatedTypes",  true, "0*0*00",this);
            for (int i = (ValidatedTypes.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)ValidatedTypes.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            ValidatedTypes= AssocList;
            ValidatedTypes.resetState(AL_PARTIALSET);
         }
         if (ValidatedTypes!=null)
         {
             if (ValidatedTypes.getAssociationType() == null)
           {
                ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
                ValidatedTypes.setIsPredAssoc(true);
                ValidatedTypes.setParent(this);
                ValidatedTypes.setProperties("0*0*00");
           }
       }
         return (ValidatedTypes);
    }

   /**
    * Differs from the pred lists above only in its literals: type
    * "DescriptiveComponent-DeployedComponents", pred flag false and properties "010*00", the same
    * values used by this list's boolean overload and setters.
    */
   public com.ralnoro.metadata.remote.AssociationList getDeployedComponents() 
    throws RemoteException,  MdException
    {
        
         if (DeployedComponents == null)
         {
           DeployedComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DeployedComponents",  false, "010*00",this);
         }
         else if (DeployedComponents.isGoToServerForAssoc())
         {
            com.ralnoro.metadata.remote.AssociationList AssocList = DeployedComponents;
            DeployedComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DeployedComponents",  false, "010*00",this);
            for (int i = (DeployedComponents.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)DeployedComponents.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            DeployedComponents= AssocList;
            DeployedComponents.resetState(AL_PARTIALSET);
         }
         if (DeployedComponents!=null)
         {
             if (DeployedComponents.getAssociationType() == null)
           {
                DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
                DeployedComponents.setIsPredAssoc(false);
                DeployedComponents.setParent(this);
                DeployedComponents.setProperties("010*00");
           }
       }
         return (DeployedComponents);
    }

   /**
    * Uses "Customizers-PropertyGroups" with the pred flag false but the same "0*0*00" properties
    * as the pred lists; otherwise it follows the same fetch, merge and fallback steps.
    */
   public com.ralnoro.metadata.remote.AssociationList getPropertyGroups() 
    throws RemoteException,  MdException
    {
        
         if (PropertyGroups == null)
         {
           PropertyGroups = getAssociatedObjects("Customizers-PropertyGroups", "PropertyGroups",  false, "0*0*00",this);
         }
         else if (PropertyGroups.isGoToServerForAssoc())
         {
            // As in the other getters, the local list survives the refresh and receives the
            // fetched entries, rather than being replaced by them.
            com.ralnoro.metadata.remote.AssociationList AssocList = PropertyGroups;
            PropertyGroups = getAssociatedObjects("Customizers-PropertyGroups", "PropertyGroups",  false, "0*0*00",this);
            for (int i = (PropertyGroups.size() - 1) ; i >= 0 ; i--)
            {
                com.ralnoro.metadata.remote.CMetadata target = (com.ralnoro.metadata.remote.CMetadata)PropertyGroups.get(i);
            if (AssocList.contains(target))
            {
                AssocList.removeElement(target, false);
                AssocList.insertElementAt(target, 0, false);
            }
            else if (AssocList.getDeletedItems() == null || !AssocList.getDeletedItems().contains(target.getFQID()))
                AssocList.insertElementAt(target, 0, false);
          }
            PropertyGroups= AssocList;
            PropertyGroups.resetState(AL_PARTIALSET);
         }
         if (PropertyGroups!=null)
         {
             if (PropertyGroups.getAssociationType() == null)
           {
                PropertyGroups.setAssociationType("Customizers-PropertyGroups");
                PropertyGroups.setIsPredAssoc(false);
                PropertyGroups.setParent(this);
                PropertyGroups.setProperties("0*0*00");
           }
       }
         return (PropertyGroups);
    }

   /**
    * With forceRetreieval true, the fetched list replaces the field outright with no merge, so
    * changes held only in the old list are no longer reachable through this field. With false, an
    * existing list is returned as it is and a missing one is created empty and local, with no
    * fetch.
    */
   public com.ralnoro.metadata.remote.AssociationList getCustomizedProperties(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           CustomizedProperties = getAssociatedObjects("CustomizedProperties-Customizers", "CustomizedProperties",  true, "0*0*00",this);
        else if (CustomizedProperties == null)
           CustomizedProperties = new com.ralnoro.metadata.remote.AssociationList("CustomizedProperties-Customizers","CustomizedProperties",true,"0*0*00",this);

    
         // A list built by the constructor gets the same type, flag, properties and parent as
         // constructor arguments; the block below still runs whenever getAssociationType() reports
         // null.
         if (CustomizedProperties!=null)
         {
             if (CustomizedProperties.getAssociationType() == null)
           {
                CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
                CustomizedProperties.setIsPredAssoc(true);
                CustomizedProperties.setParent(this);
                CustomizedProperties.setProperties("0*0*00");
           }
       }
         return (CustomizedProperties);
    }

   /**
    * The forced path fetches "CustomizedTransformations-Customizers" and drops the previous list;
    * the unforced path never calls getAssociatedObjects.
    */
   public com.ralnoro.metadata.remote.AssociationList getCustomizedTransformations(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           CustomizedTransformations = getAssociatedObjects("CustomizedTransformations-Customizers", "CustomizedTransformations",  true, "0*0*00",this);
        else if (CustomizedTransformations == null)
           CustomizedTransformations = new com.ralnoro.metadata.remote.AssociationList("CustomizedTransformations-Customizers","CustomizedTransformations",true,"0*0*00",this);

    
         if (CustomizedTransformations!=null)
         {
             if (CustomizedTransformations.getAssociationType() == null)
           {
                CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
                CustomizedTransformations.setIsPredAssoc(true);
                CustomizedTransformations.setParent(this);
                CustomizedTransformations.setProperties("0*0*00");
           }
       }
         return (CustomizedTransformations);
    }

   /**
    * getMdObjectAssociation calls this with false, so asking for CustomizedTypes by name never
    * fetches; it returns the cached list or a new empty one.
    */
   public com.ralnoro.metadata.remote.AssociationList getCustomizedTypes(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           CustomizedTypes = getAssociatedObjects("CustomizedTypes-Customizers", "CustomizedTypes",  true, "0*0*00",this);
        else if (CustomizedTypes == null)
           CustomizedTypes = new com.ralnoro.metadata.remote.AssociationList("CustomizedTypes-Customizers","CustomizedTypes",true,"0*0*00",this);

    
         if (CustomizedTypes!=null)
         {
             if (CustomizedTypes.getAssociationType() == null)
           {
                CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
                CustomizedTypes.setIsPredAssoc(true);
                CustomizedTypes.setParent(this);
                CustomizedTypes.setProperties("0*0*00");
           }
       }
         return (CustomizedTypes);
    }

   /**
    * Forced retrieval replaces EditedProperties wholesale; unforced access creates the list
    * locally the first time, with the pred flag true.
    */
   public com.ralnoro.metadata.remote.AssociationList getEditedProperties(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           EditedProperties = getAssociatedObjects("EditedProperties-Editors", "EditedProperties",  true, "0*0*00",this);
        else if (EditedProperties == null)
           EditedProperties = new com.ralnoro.metadata.remote.AssociationList("EditedProperties-Editors","EditedProperties",true,"0*0*00",this);

    
         if (EditedProperties!=null)
         {
             if (EditedProperties.getAssociationType() == null)
           {
                EditedProperties.setAssociationType("EditedProperties-Editors");
                EditedProperties.setIsPredAssoc(true);
                EditedProperties.setParent(this);
                EditedProperties.setProperties("0*0*00");
           }
       }
         return (EditedProperties);
    }

   /**
    * Same forced-or-local choice for "EditedTypes-Editors"; unlike getEditedTypes(), nothing is
    * merged here.
    */
   public com.ralnoro.metadata.remote.AssociationList getEditedTypes(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           EditedTypes = getAssociatedObjects("EditedTypes-Editors", "EditedTypes",  true, "0*0*00",this);
        else if (EditedTypes == null)
           EditedTypes = new com.ralnoro.metadata.remote.AssociationList("EditedTypes-Editors","EditedTypes",true,"0*0*00",this);

    
         if (EditedTypes!=null)
         {
             if (EditedTypes.getAssociationType() == null)
           {
                EditedTypes.setAssociationType("EditedTypes-Editors");
                EditedTypes.setIsPredAssoc(true);
                EditedTypes.setParent(this);
                EditedTypes.setProperties("0*0*00");
           }
       }
         return (EditedTypes);
    }

   /**
    * With false, a missing ImplementedObjects list is created empty, so later calls see a
    * non-null, empty list rather than triggering a fetch.
    */
   public com.ralnoro.metadata.remote.AssociationList getImplementedObjects(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           ImplementedObjects = getAssociatedObjects("ImplementedObjects-Implementors", "ImplementedObjects",  true, "0*0*00",this);
        else if (ImplementedObjects == null)
           ImplementedObjects = new com.ralnoro.metadata.remote.AssociationList("ImplementedObjects-Implementors","ImplementedObjects",true,"0*0*00",this);

    
         if (ImplementedObjects!=null)
         {
             if (ImplementedObjects.getAssociationType() == null)
           {
                ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
                ImplementedObjects.setIsPredAssoc(true);
                ImplementedObjects.setParent(this);
                ImplementedObjects.setProperties("0*0*00");
           }
       }
         return (ImplementedObjects);
    }

   /**
    * The forced fetch and the local constructor both use "SoftwareGroups-SoftwareComponents", true
    * and "0*0*00", so either path produces a list with the same settings.
    */
   public com.ralnoro.metadata.remote.AssociationList getSoftwareGroups(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           SoftwareGroups = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareGroups",  true, "0*0*00",this);
        else if (SoftwareGroups == null)
           SoftwareGroups = new com.ralnoro.metadata.remote.AssociationList("SoftwareGroups-SoftwareComponents","SoftwareGroups",true,"0*0*00",this);

    
         if (SoftwareGroups!=null)
         {
             if (SoftwareGroups.getAssociationType() == null)
           {
                SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
                SoftwareGroups.setIsPredAssoc(true);
                SoftwareGroups.setParent(this);
                SoftwareGroups.setProperties("0*0*00");
           }
       }
         return (SoftwareGroups);
    }

   /**
    * Returns the cached SoftwareTrees list unless forced; a list created here is empty until
    * entries are added or a later fetch fills it.
    */
   public com.ralnoro.metadata.remote.AssociationList getSoftwareTrees(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           SoftwareTrees = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareTrees",  true, "0*0*00",this);
        else if (SoftwareTrees == null)
           SoftwareTrees = new com.ralnoro.metadata.remote.AssociationList("SoftwareTrees-SoftwareComponents","SoftwareTrees",true,"0*0*00",this);

    
         if (SoftwareTrees!=null)
         {
             if (SoftwareTrees.getAssociationType() == null)
           {
                SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
                SoftwareTrees.setIsPredAssoc(true);
                SoftwareTrees.setParent(this);
                SoftwareTrees.setProperties("0*0*00");
           }
       }
         return (SoftwareTrees);
    }

   /**
    * Unforced access to DependentComponents creates an empty pred list; forced access replaces it
    * with the fetched list.
    */
   public com.ralnoro.metadata.remote.AssociationList getDependentComponents(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           DependentComponents = getAssociatedObjects("DependentComponents-DependingComponents", "DependentComponents",  true, "0*0*00",this);
        else if (DependentComponents == null)
           DependentComponents = new com.ralnoro.metadata.remote.AssociationList("DependentComponents-DependingComponents","DependentComponents",true,"0*0*00",this);

    
         if (DependentComponents!=null)
         {
             if (DependentComponents.getAssociationType() == null)
           {
                DependentComponents.setAssociationType("DependentComponents-DependingComponents");
                DependentComponents.setIsPredAssoc(true);
                DependentComponents.setParent(this);
                DependentComponents.setProperties("0*0*00");
           }
       }
         return (DependentComponents);
    }

   /**
    * Same pattern for "ValidatedProperties-Validators"; when the field is non-null and the flag is
    * false, no new list is made.
    */
   public com.ralnoro.metadata.remote.AssociationList getValidatedProperties(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           ValidatedProperties = getAssociatedObjects("ValidatedProperties-Validators", "ValidatedProperties",  true, "0*0*00",this);
        else if (ValidatedProperties == null)
           ValidatedProperties = new com.ralnoro.metadata.remote.AssociationList("ValidatedProperties-Validators","ValidatedProperties",true,"0*0*00",this);

    
         if (ValidatedProperties!=null)
         {
             if (ValidatedProperties.getAssociationType() == null)
           {
                ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
                ValidatedProperties.setIsPredAssoc(true);
                ValidatedProperties.setParent(this);
                ValidatedProperties.setProperties("0*0*00");
           }
       }
         return (ValidatedProperties);
    }

   /**
    * Forced retrieval of ValidatedTypes ignores any local deleted items, because no merge is done
    * on this path.
    */
   public com.ralnoro.metadata.remote.AssociationList getValidatedTypes(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           ValidatedTypes = getAssociatedObjects("ValidatedTypes-Validators", "ValidatedTypes",  true, "0*0*00",this);
        else if (ValidatedTypes == null)
           ValidatedTypes = new com.ralnoro.metadata.remote.AssociationList("ValidatedTypes-Validators","ValidatedTypes",true,"0*0*00",this);

    
         if (ValidatedTypes!=null)
         {
             if (ValidatedTypes.getAssociationType() == null)
           {
                ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
                ValidatedTypes.setIsPredAssoc(true);
                ValidatedTypes.setParent(this);
                ValidatedTypes.setProperties("0*0*00");
           }
       }
         return (ValidatedTypes);
    }

   /**
    * Uses the non-pred literals, false and "010*00", on both the forced and the local path,
    * matching getDeployedComponents().
    */
   public com.ralnoro.metadata.remote.AssociationList getDeployedComponents(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           DeployedComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DeployedComponents",  false, "010*00",this);
        else if (DeployedComponents == null)
           DeployedComponents = new com.ralnoro.metadata.remote.AssociationList("DescriptiveComponent-DeployedComponents","DeployedComponents",false,"010*00",this);

    
         if (DeployedComponents!=null)
         {
             if (DeployedComponents.getAssociationType() == null)
           {
                DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
                DeployedComponents.setIsPredAssoc(false);
                DeployedComponents.setParent(this);
                DeployedComponents.setProperties("010*00");
           }
       }
         return (DeployedComponents);
    }

   /**
    * Creates or fetches "Customizers-PropertyGroups" with the pred flag false; the properties
    * "0*0*00" match the no-argument getter.
    */
   public com.ralnoro.metadata.remote.AssociationList getPropertyGroups(boolean forceRetreieval) 
    throws RemoteException,  MdException
    {
    	if(forceRetreieval) 
           PropertyGroups = getAssociatedObjects("Customizers-PropertyGroups", "PropertyGroups",  false, "0*0*00",this);
        else if (PropertyGroups == null)
           PropertyGroups = new com.ralnoro.metadata.remote.AssociationList("Customizers-PropertyGroups","PropertyGroups",false,"0*0*00",this);

    
         if (PropertyGroups!=null)
         {
             if (PropertyGroups.getAssociationType() == null)
           {
                PropertyGroups.setAssociationType("Customizers-PropertyGroups");
                PropertyGroups.setIsPredAssoc(false);
                PropertyGroups.setParent(this);
                PropertyGroups.setProperties("0*0*00");
           }
       }
         return (PropertyGroups);
    }

  /**
   * Stores the list as given, even null. A list with no type yet is set up for this association
   * and updateOppositeSideAssn is called; that call happens only during this first setup, so a
   * list that already has a type is taken as it is.
   */
  public void setCustomizedProperties(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    CustomizedProperties = assn;
    
    
      if (CustomizedProperties!=null)
      {
      	if (CustomizedProperties.getAssociationType() == null)
        {
           CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
           CustomizedProperties.setIsPredAssoc(true);
           CustomizedProperties.setParent(this);
           CustomizedProperties.setProperties("0*0*00");
      	   CustomizedProperties.updateOppositeSideAssn();
        }
        // The object is marked as changed only when the list's state is nonzero with bit 1 clear.
        // Example: state 2 marks it, while 0, 1 or 3 leave the object state and change list alone.
        if ((CustomizedProperties.getState() & 1) <= 0  && CustomizedProperties.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * Sets up a list with no type the same way, then marks the object as changed for any state other
   * than exactly 1, 0 and 2 included, and finally stores the state on the list. With a null list,
   * the object is still marked when state is not 1.
   */
  public void setCustomizedProperties(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    CustomizedProperties = assn;
    
    if (CustomizedProperties!=null)
    {
    if (CustomizedProperties.getAssociationType() == null)
    {
      CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
      CustomizedProperties.setIsPredAssoc(true);
      CustomizedProperties.setParent(this);
      CustomizedProperties.setProperties("0*0*00");
      CustomizedProperties.updateOppositeSideAssn();
    }
    }
    
    // The test here is equality with 1, not the bit test used by the one-argument form, so state 3
    // marks the object through this overload.
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    // The list's state is written only after the object has been marked, and only when there is a
    // list to hold it.
    if (CustomizedProperties!=null)
      CustomizedProperties.setState(state);
  }

  /**
   * Stores CustomizedTransformations. A list with no type is set up and linked to the opposite
   * side, and a nonzero list state with bit 1 clear marks this object as changed.
   */
  public void setCustomizedTransformations(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    CustomizedTransformations = assn;
    
    
      if (CustomizedTransformations!=null)
      {
      	if (CustomizedTransformations.getAssociationType() == null)
        {
           CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
           CustomizedTransformations.setIsPredAssoc(true);
           CustomizedTransformations.setParent(this);
           CustomizedTransformations.setProperties("0*0*00");
      	   CustomizedTransformations.updateOppositeSideAssn();
        }
        if ((CustomizedTransformations.getState() & 1) <= 0  && CustomizedTransformations.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * Any state but 1 marks the object as changed, and the given state is then stored on the list,
   * whether or not the list needed setting up.
   */
  public void setCustomizedTransformations(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    CustomizedTransformations = assn;
    
    if (CustomizedTransformations!=null)
    {
    if (CustomizedTransformations.getAssociationType() == null)
    {
      CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
      CustomizedTransformations.setIsPredAssoc(true);
      CustomizedTransformations.setParent(this);
      CustomizedTransformations.setProperties("0*0*00");
      CustomizedTransformations.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (CustomizedTransformations!=null)
      CustomizedTransformations.setState(state);
  }

  /**
   * Setting up a list with no type includes updateOppositeSideAssn; a list that already has a type
   * skips both the setup and that call.
   */
  public void setCustomizedTypes(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    CustomizedTypes = assn;
    
    
      if (CustomizedTypes!=null)
      {
      	if (CustomizedTypes.getAssociationType() == null)
        {
           CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
           CustomizedTypes.setIsPredAssoc(true);
           CustomizedTypes.setParent(this);
           CustomizedTypes.setProperties("0*0*00");
      	   CustomizedTypes.updateOppositeSideAssn();
        }
        if ((CustomizedTypes.getState() & 1) <= 0  && CustomizedTypes.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * Stores CustomizedTypes, sets up a list with no type, marks the object unless state is 1, then
   * writes the state to the list.
   */
  public void setCustomizedTypes(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    CustomizedTypes = assn;
    
    if (CustomizedTypes!=null)
    {
    if (CustomizedTypes.getAssociationType() == null)
    {
      CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
      CustomizedTypes.setIsPredAssoc(true);
      CustomizedTypes.setParent(this);
      CustomizedTypes.setProperties("0*0*00");
      CustomizedTypes.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (CustomizedTypes!=null)
      CustomizedTypes.setState(state);
  }

  /**
   * The change test reads the state the list already has; this form never changes the list's state
   * itself.
   */
  public void setEditedProperties(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    EditedProperties = assn;
    
    
      if (EditedProperties!=null)
      {
      	if (EditedProperties.getAssociationType() == null)
        {
           EditedProperties.setAssociationType("EditedProperties-Editors");
           EditedProperties.setIsPredAssoc(true);
           EditedProperties.setParent(this);
           EditedProperties.setProperties("0*0*00");
      	   EditedProperties.updateOppositeSideAssn();
        }
        if ((EditedProperties.getState() & 1) <= 0  && EditedProperties.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * Unlike the one-argument form, this overload overwrites the list's state with the given value
   * at the end.
   */
  public void setEditedProperties(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    EditedProperties = assn;
    
    if (EditedProperties!=null)
    {
    if (EditedProperties.getAssociationType() == null)
    {
      EditedProperties.setAssociationType("EditedProperties-Editors");
      EditedProperties.setIsPredAssoc(true);
      EditedProperties.setParent(this);
      EditedProperties.setProperties("0*0*00");
      EditedProperties.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (EditedProperties!=null)
      EditedProperties.setState(state);
  }

  /**
   * A null argument clears EditedTypes and skips both the setup and the change test, so the object
   * is not marked.
   */
  public void setEditedTypes(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    EditedTypes = assn;
    
    
      if (EditedTypes!=null)
      {
      	if (EditedTypes.getAssociationType() == null)
        {
           EditedTypes.setAssociationType("EditedTypes-Editors");
           EditedTypes.setIsPredAssoc(true);
           EditedTypes.setParent(this);
           EditedTypes.setProperties("0*0*00");
      	   EditedTypes.updateOppositeSideAssn();
        }
        if ((EditedTypes.getState() & 1) <= 0  && EditedTypes.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * With a null list, only the marking step can run: any state other than 1 still marks the object
   * as changed.
   */
  public void setEditedTypes(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    EditedTypes = assn;
    
    if (EditedTypes!=null)
    {
    if (EditedTypes.getAssociationType() == null)
    {
      EditedTypes.setAssociationType("EditedTypes-Editors");
      EditedTypes.setIsPredAssoc(true);
      EditedTypes.setParent(this);
      EditedTypes.setProperties("0*0*00");
      EditedTypes.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (EditedTypes!=null)
      EditedTypes.setState(state);
  }

  /**
   * Stores ImplementedObjects; the "ImplementedObjects-Implementors" type and pred flag true are
   * applied only if the list has no type yet.
   */
  public void setImplementedObjects(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    ImplementedObjects = assn;
    
    
      if (ImplementedObjects!=null)
      {
      	if (ImplementedObjects.getAssociationType() == null)
        {
           ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
           ImplementedObjects.setIsPredAssoc(true);
           ImplementedObjects.setParent(this);
           ImplementedObjects.setProperties("0*0*00");
      	   ImplementedObjects.updateOppositeSideAssn();
        }
        if ((ImplementedObjects.getState() & 1) <= 0  && ImplementedObjects.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * Sets up the list the same way as the one-argument form, then uses the not-equal-to-1 rule to
   * mark the object and stores the state on the list.
   */
  public void setImplementedObjects(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    ImplementedObjects = assn;
    
    if (ImplementedObjects!=null)
    {
    if (ImplementedObjects.getAssociationType() == null)
    {
      ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
      ImplementedObjects.setIsPredAssoc(true);
      ImplementedObjects.setParent(this);
      ImplementedObjects.setProperties("0*0*00");
      ImplementedObjects.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (ImplementedObjects!=null)
      ImplementedObjects.setState(state);
  }

  /**
   * The SoftwareGroups list gets the same type and pred flag true as in its getters; an even,
   * nonzero list state marks this object as changed.
   */
  public void setSoftwareGroups(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    SoftwareGroups = assn;
    
    
      if (SoftwareGroups!=null)
      {
      	if (SoftwareGroups.getAssociationType() == null)
        {
           SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
           SoftwareGroups.setIsPredAssoc(true);
           SoftwareGroups.setParent(this);
           SoftwareGroups.setProperties("0*0*00");
      	   SoftwareGroups.updateOppositeSideAssn();
        }
        if ((SoftwareGroups.getState() & 1) <= 0  && SoftwareGroups.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * State 0 marks the object here, while the one-argument form would ignore a list whose state is
   * 0.
   */
  public void setSoftwareGroups(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    SoftwareGroups = assn;
    
    if (SoftwareGroups!=null)
    {
    if (SoftwareGroups.getAssociationType() == null)
    {
      SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
      SoftwareGroups.setIsPredAssoc(true);
      SoftwareGroups.setParent(this);
      SoftwareGroups.setProperties("0*0*00");
      SoftwareGroups.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (SoftwareGroups!=null)
      SoftwareGroups.setState(state);
  }

  /**
   * Stores SoftwareTrees and sets it up if it has no type; the change test uses the list's current
   * state, with the odd-bit rule.
   */
  public void setSoftwareTrees(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    SoftwareTrees = assn;
    
    
      if (SoftwareTrees!=null)
      {
      	if (SoftwareTrees.getAssociationType() == null)
        {
           SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
           SoftwareTrees.setIsPredAssoc(true);
           SoftwareTrees.setParent(this);
           SoftwareTrees.setProperties("0*0*00");
      	   SoftwareTrees.updateOppositeSideAssn();
        }
        if ((SoftwareTrees.getState() & 1) <= 0  && SoftwareTrees.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * Same steps for "DependentComponents-DependingComponents"; updateOppositeSideAssn runs only for
   * a list that arrived without a type.
   */
  public void setDependentComponents(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    DependentComponents = assn;
    
    
      if (DependentComponents!=null)
      {
      	if (DependentComponents.getAssociationType() == null)
        {
           DependentComponents.setAssociationType("DependentComponents-DependingComponents");
           DependentComponents.setIsPredAssoc(true);
           DependentComponents.setParent(this);
           DependentComponents.setProperties("0*0*00");
      	   DependentComponents.updateOppositeSideAssn();
        }
        if ((DependentComponents.getState() & 1) <= 0  && DependentComponents.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * Two-argument form for SoftwareTrees: setup first, then marking for any state but 1, then the
   * state is written to the list.
   */
  public void setSoftwareTrees(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    SoftwareTrees = assn;
    
    if (SoftwareTrees!=null)
    {
    if (SoftwareTrees.getAssociationType() == null)
    {
      SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
      SoftwareTrees.setIsPredAssoc(true);
      SoftwareTrees.setParent(this);
      SoftwareTrees.setProperties("0*0*00");
      SoftwareTrees.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (SoftwareTrees!=null)
      SoftwareTrees.setState(state);
  }

  /**
   * Stores DependentComponents and writes the given state to it after any marking; a null list
   * only goes through the marking step.
   */
  public void setDependentComponents(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    DependentComponents = assn;
    
    if (DependentComponents!=null)
    {
    if (DependentComponents.getAssociationType() == null)
    {
      DependentComponents.setAssociationType("DependentComponents-DependingComponents");
      DependentComponents.setIsPredAssoc(true);
      DependentComponents.setParent(this);
      DependentComponents.setProperties("0*0*00");
      DependentComponents.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (DependentComponents!=null)
      DependentComponents.setState(state);
  }

  /**
   * Stores ValidatedProperties. Setup and updateOppositeSideAssn happen only when the list has no
   * type, and marking follows the nonzero, bit-1-clear rule.
   */
  public void setValidatedProperties(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    ValidatedProperties = assn;
    
    
      if (ValidatedProperties!=null)
      {
      	if (ValidatedProperties.getAssociationType() == null)
        {
           ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
           ValidatedProperties.setIsPredAssoc(true);
           ValidatedProperties.setParent(this);
           ValidatedProperties.setProperties("0*0*00");
      	   ValidatedProperties.updateOppositeSideAssn();
        }
        if ((ValidatedProperties.getState() & 1) <= 0  && ValidatedProperties.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * Marks the object as changed for every state except 1, then stores that state on the list if
   * there is one.
   */
  public void setValidatedProperties(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    ValidatedProperties = assn;
    
    if (ValidatedProperties!=null)
    {
    if (ValidatedProperties.getAssociationType() == null)
    {
      ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
      ValidatedProperties.setIsPredAssoc(true);
      ValidatedProperties.setParent(this);
      ValidatedProperties.setProperties("0*0*00");
      ValidatedProperties.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (ValidatedProperties!=null)
      ValidatedProperties.setState(state);
  }

  /**
   * Same pattern for "ValidatedTypes-Validators"; a list whose state is 1 is stored without
   * marking the object.
   */
  public void setValidatedTypes(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    ValidatedTypes = assn;
    
    
      if (ValidatedTypes!=null)
      {
      	if (ValidatedTypes.getAssociationType() == null)
        {
           ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
           ValidatedTypes.setIsPredAssoc(true);
           ValidatedTypes.setParent(this);
           ValidatedTypes.setProperties("0*0*00");
      	   ValidatedTypes.updateOppositeSideAssn();
        }
        if ((ValidatedTypes.getState() & 1) <= 0  && ValidatedTypes.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * The given state ends up on the list; the object state is set to 1 before that unless state is
   * exactly 1.
   */
  public void setValidatedTypes(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    ValidatedTypes = assn;
    
    if (ValidatedTypes!=null)
    {
    if (ValidatedTypes.getAssociationType() == null)
    {
      ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
      ValidatedTypes.setIsPredAssoc(true);
      ValidatedTypes.setParent(this);
      ValidatedTypes.setProperties("0*0*00");
      ValidatedTypes.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (ValidatedTypes!=null)
      ValidatedTypes.setState(state);
  }

  /**
   * Sets up a list with no type using the non-pred literals, false and "010*00", then links the
   * opposite side; the change test is the same as for the pred lists.
   */
  public void setDeployedComponents(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    DeployedComponents = assn;
    
    
      if (DeployedComponents!=null)
      {
      	if (DeployedComponents.getAssociationType() == null)
        {
           DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
           DeployedComponents.setIsPredAssoc(false);
           DeployedComponents.setParent(this);
           DeployedComponents.setProperties("010*00");
      	   DeployedComponents.updateOppositeSideAssn();
        }
        if ((DeployedComponents.getState() & 1) <= 0  && DeployedComponents.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * Same literals as the one-argument form; marking uses the not-equal-to-1 rule, and the state is
   * written to the list afterwards.
   */
  public void setDeployedComponents(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    DeployedComponents = assn;
    
    if (DeployedComponents!=null)
    {
    if (DeployedComponents.getAssociationType() == null)
    {
      DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
      DeployedComponents.setIsPredAssoc(false);
      DeployedComponents.setParent(this);
      DeployedComponents.setProperties("010*00");
      DeployedComponents.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (DeployedComponents!=null)
      DeployedComponents.setState(state);
  }

  /**
   * Sets up a list with no type as "Customizers-PropertyGroups" with the pred flag false, and
   * marks the object only for a nonzero list state with bit 1 clear.
   */
  public void setPropertyGroups(com.ralnoro.metadata.remote.AssociationList assn) 
  throws RemoteException
  {
    PropertyGroups = assn;
    
    
      if (PropertyGroups!=null)
      {
      	if (PropertyGroups.getAssociationType() == null)
        {
           PropertyGroups.setAssociationType("Customizers-PropertyGroups");
           PropertyGroups.setIsPredAssoc(false);
           PropertyGroups.setParent(this);
           PropertyGroups.setProperties("0*0*00");
      	   PropertyGroups.updateOppositeSideAssn();
        }
        if ((PropertyGroups.getState() & 1) <= 0  && PropertyGroups.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
       }
      }
  }

  /**
   * Last association setter: setup, then marking for any state other than 1, then the given state
   * is stored on the list when the list is non-null.
   */
  public void setPropertyGroups(com.ralnoro.metadata.remote.AssociationList assn, int state) 
  throws RemoteException
  {
    PropertyGroups = assn;
    
    if (PropertyGroups!=null)
    {
    if (PropertyGroups.getAssociationType() == null)
    {
      PropertyGroups.setAssociationType("Customizers-PropertyGroups");
      PropertyGroups.setIsPredAssoc(false);
      PropertyGroups.setParent(this);
      PropertyGroups.setProperties("0*0*00");
      PropertyGroups.updateOppositeSideAssn();
    }
    }
    
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (PropertyGroups!=null)
      PropertyGroups.setState(state);
  }


}
