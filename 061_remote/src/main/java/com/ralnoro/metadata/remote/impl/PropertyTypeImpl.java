/*
 * Holds one integer attribute, SQLType, with its state flag and eight association lists, on top of
 * the members inherited from LocalizedTypeImpl. Attributes leave as string maps through getAttrs,
 * getUpdatedAttrs and getAttrsStates, and come back through setAttrs as MdObjectAttribute entries.
 * Lists are exposed by name through getAssocs, getPopulatedAssocs and getAssocsWA, and through the
 * two name-dispatch methods. A setter that records a change sets the object state to 1 and queues
 * the object with addElementToChangeList; resetStates moves everything back to a baseline. The
 * no-argument list getters fetch when a list is null and merge a fresh fetch when the list asks to
 * go to the server, while the boolean getters either force a fetch or create an empty list
 * locally.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Text;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * State codes follow one scheme in this class: 0 until a setter runs, 1 for a local change that
 * getUpdatedAttrs reports, and 2 for what resetStates gives any nonzero state. The low bit (state
 * & 1) decides whether a two-argument setter marks the whole object changed.
 */
public class PropertyTypeImpl 
       extends LocalizedTypeImpl
       implements PropertyType
{
   /**
    * Defaults to 0, and setSQLType(String) also stores 0 for null or empty text, so 0 can mean
    * either never set or cleared.
    */
   protected int SQLType = 0;
   
   /**
    * Read by getUpdatedAttrs, which includes SQLType only when this is exactly 1. Handed to
    * populateAttributes by getSQLType, and turned into 2 by resetStates when nonzero.
    */
   protected int SQLTypeState = 0;

   /**
    * Each list stays null until its getter fetches or creates it or a setter assigns it. Code that
    * reads these fields directly must allow for null, as resetStates and getPopulatedAssocs do.
    */
   protected AssociationList ArrayTypes;
   protected AssociationList Customizers;
   protected AssociationList Editors;
   protected AssociationList ElementTypes;
   protected AssociationList StoredConfigurations;
   protected AssociationList TypedAttProperties;
   protected AssociationList TypedProperties;
   protected AssociationList Validators;
   

   public PropertyTypeImpl()
      throws RemoteException
   {
      super();
   }

   /**
    * Adds nothing of its own, so the required set is exactly what the superclass sets up.
    */
   public void initializeRequiredObjects()
      throws RemoteException
   {
      super.initializeRequiredObjects();
   }

   public void initializePredObjects()
      throws RemoteException
   {
      // The superclass entries go in first and then ArrayTypes, the one list in this class whose
      // getters and setters pass true as the pred-association flag.
      super.initializePredObjects();
      
      predObjects.add("ArrayTypes");
   }

   public void resetStates()
      throws RemoteException
   {
      // The superclass reset runs first, so inherited attributes and lists reach their baseline
      // before this class's own.
      super.resetStates();
      
      // Only nonzero states move to 2, so an SQLType that was never set keeps 0. Example: after
      // setSQLType(7) the state is 1; after this line it is 2, and getUpdatedAttrs then leaves
      // SQLType out.
      if (SQLTypeState != 0)  { setSQLTypeState(2); }

      // A null list was never loaded and is skipped. Every loaded list is reset to
      // AL_SETFROMSERVER with the same second argument, true.
      if (ArrayTypes != null)
      {
         ArrayTypes.resetState(AL_SETFROMSERVER, true);
      }

      if (Customizers != null)
      {
         Customizers.resetState(AL_SETFROMSERVER, true);
      }

      if (Editors != null)
      {
         Editors.resetState(AL_SETFROMSERVER, true);
      }

      if (ElementTypes != null)
      {
         ElementTypes.resetState(AL_SETFROMSERVER, true);
      }

      if (StoredConfigurations != null)
      {
         StoredConfigurations.resetState(AL_SETFROMSERVER, true);
      }

      if (TypedAttProperties != null)
      {
         TypedAttProperties.resetState(AL_SETFROMSERVER, true);
      }

      if (TypedProperties != null)
      {
         TypedProperties.resetState(AL_SETFROMSERVER, true);
      }

      if (Validators != null)
      {
         Validators.resetState(AL_SETFROMSERVER, true);
      }

      // The object state is cleared last, after all attributes and lists, so the object ends the
      // call in state 0 whatever the steps above did.
      setState(0);
   }
   
   /**
    * Builds a full snapshot of every attribute as strings, whatever each state is. SQLType goes
    * through Converter.toString, UsageVersion through Double.toString, and the rest are used as
    * stored. The keys are the same names setAttrs reads back.
    */
   public Map getAttrs()
      throws RemoteException
   {
      // Populate map with items to be returned if exists
      MapPool.instance();
      // Each map builder in this class calls MapPool.instance() before MapPool.getMap(); keep that
      // order when adding another builder.
      Map      map = MapPool.getMap();

      map.put("Name", m_strName);
      map.put("Desc", m_strDesc);
      map.put("Id", m_strFQID);
      map.put("MetadataCreated", m_strMetadataCreated);
      map.put("MetadataUpdated", m_strMetadataUpdated);

      map.put("LockedBy", LockedBy);
      map.put("ChangeState", ChangeState);
      map.put("UsageVersion", Double.toString(UsageVersion));

      // SQLType is read from the field, not through getSQLType, so populateAttributes is not
      // triggered while building the snapshot.
      map.put("SQLType", Converter.toString(SQLType));

      return map;
   }
   
   /**
    * Applies each known key found in attrs through the two-argument setter, so the state carried
    * by each MdObjectAttribute decides whether the object is marked changed. Absent keys leave
    * their field as it is, and unknown keys are ignored. Every value present must be an
    * MdObjectAttribute, or the cast throws ClassCastException.
    */
   public void setAttrs(Map attrs)
      throws RemoteException
   {
      Object  obj = null;
      
      // Get Name attribute from map
      obj = attrs.get("Name");
      // Each block reads the entry, calls the setter only when the entry is non-null, and then
      // clears obj before the next key.
      if (obj != null)  { setName(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState()); }
      obj = null;
      
      // Get Desc attribute from map
      obj = attrs.get("Desc");
      if (obj != null)  { setDesc(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState()); }
      obj = null;
      
      // Get Id attribute from map
      obj = attrs.get("Id");
      if (obj != null)  { setId(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState()); }
      obj = null;
      
      // Get MetadataCreated attribute from map
      obj = attrs.get("MetadataCreated");
      if (obj != null)  { setMetadataCreated(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState()); }
      obj = null;
      
      // Get MetadataUpdated attribute from map
      obj = attrs.get("MetadataUpdated");
      if (obj != null)  { setMetadataUpdated(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState()); }
      obj = null;
      
      // Get LockedBy attribute from map
      obj = attrs.get("LockedBy");
      if (obj != null)  { setLockedBy(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState()); }
      obj = null;
      
      // Get ChangeState attribute from map
      obj = attrs.get("ChangeState");
      if (obj != null)  { setChangeState(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState()); }
      obj = null;
      
      // Get UsageVersion attribute from map
      obj = attrs.get("UsageVersion");
      if (obj != null)  { setUsageVersion(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState()); }
      obj = null;
      
      // Get SQLType attribute from map
      obj = attrs.get("SQLType");
      // The value goes to whichever setSQLType overload matches its declared type. With state 2
      // the field changes without marking the object; with state 1 or 3 the object is queued as
      // changed.
      if (obj != null)  { setSQLType(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState()); }
      obj = null;
   }
   
   /**
    * Returns only the attributes whose state is exactly 1, so a state such as 3 is not included.
    * Id, MetadataCreated and MetadataUpdated never appear here. Example: after setSQLType(5)
    * alone, with no inherited state equal to 1, the map holds only SQLType.
    */
   public Map getUpdatedAttrs()
      throws RemoteException
   {
      // Populate map with items to be returned if exists
      MapPool.instance();
      Map      map = MapPool.getMap();

      if (m_strNameState == 1)
         { map.put("Name", m_strName); }
      if (m_strDescState == 1)
         { map.put("Desc", m_strDesc); }
      if (LockedByState == 1)
         { map.put("LockedBy", LockedBy); }
      if (ChangeStateState == 1)
         { map.put("ChangeState", ChangeState); }
      if (UsageVersionState == 1)
         { map.put("UsageVersion", Double.toString(UsageVersion)); }

      if (SQLTypeState == 1)
         { map.put("SQLType", Converter.toString(SQLType)); }

      return map;
   }

   /**
    * Reports each attribute's state as an Integer under the same keys as getAttrs.
    */
   public Map getAttrsStates()
      throws RemoteException
   {
      // Populate map with items to be returned if exists
      MapPool.instance();
      Map      map = MapPool.getMap();

      map.put("Name", Converter.toInteger(m_strNameState));
      map.put("Desc", Converter.toInteger(m_strDescState));
      // Id is always reported as 2, a constant rather than a stored flag.
      map.put("Id", Converter.toInteger(2));
      map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

      map.put("LockedBy", Converter.toInteger(LockedByState));
      map.put("ChangeState", Converter.toInteger(ChangeStateState));
      map.put("UsageVersion", Converter.toInteger(UsageVersionState));

      map.put("SQLType", Converter.toInteger(SQLTypeState));

      return map;
   }

   /**
    * Lists every association under its association name, null entries included. Fields not
    * declared in this class come from the superclass chain. Several keys are singular while the
    * fields are plural (ElementType, StoredConfiguration, TSObjectNamespace, UsingPrototype,
    * PrimaryPropertyGroup), and these singular keys are the ones the name-dispatch methods match.
    */
   public Map getAssocs()
      throws RemoteException
   {
      // Populate map with items to be returned if exists
      MapPool.instance();
      Map      map = MapPool.getMap();

      // Fields are read directly, so nothing is fetched, and a list that was never loaded appears
      // as a null value.
      map.put("ArrayTypes", ArrayTypes);
      map.put("Changes", Changes);
      map.put("CustomAssociations", CustomAssociations);
      map.put("Keywords", Keywords);
      map.put("Notes", Notes);
      map.put("Prompts", Prompts);
      map.put("ReferencedObjects", ReferencedObjects);
      map.put("Resources", Resources);
      map.put("TargetTransformations", TargetTransformations);
      map.put("TSObjectNamespace", TSObjectNamespaces);
      map.put("UsingPrototype", UsingPrototypes);

      map.put("AccessControls", AccessControls);

      map.put("Customizers", Customizers);
      map.put("Documents", Documents);
      map.put("Editors", Editors);
      map.put("ElementType", ElementTypes);
      map.put("Extensions", Extensions);
      map.put("ExternalIdentities", ExternalIdentities);
      map.put("Groups", Groups);
      map.put("Implementors", Implementors);
      map.put("LocalizedAttributes", LocalizedAttributes);
      map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      map.put("Properties", Properties);
      map.put("PropertySets", PropertySets);
      map.put("ResponsibleParties", ResponsibleParties);
      map.put("SourceTransformations", SourceTransformations);
      map.put("SpecSourceTransformations", SpecSourceTransformations);
      map.put("SpecTargetTransformations", SpecTargetTransformations);
      map.put("StoredConfiguration", StoredConfigurations);
      map.put("Timestamps", Timestamps);
      map.put("Trees", Trees);
      map.put("TypedAttProperties", TypedAttProperties);
      map.put("TypedProperties", TypedProperties);
      map.put("UsedByPrototypes", UsedByPrototypes);
      map.put("Validators", Validators);
      map.put("Variables", Variables);

      return map;
   }
   
   /**
    * Uses the same keys as getAssocs, but adds a list only once it has been loaded or assigned, so
    * the key set shows which associations are held in memory.
    */
   public Map getPopulatedAssocs()
      throws RemoteException
   {
      // Populate map with items to be returned if exists
      MapPool.instance();
      Map      map = MapPool.getMap();

      if (ArrayTypes != null)  { map.put("ArrayTypes", ArrayTypes); }
      if (Changes != null)  { map.put("Changes", Changes); }
      if (CustomAssociations != null)  { map.put("CustomAssociations", CustomAssociations); }
      if (Keywords != null)  { map.put("Keywords", Keywords); }
      if (Notes != null)  { map.put("Notes", Notes); }
      if (Prompts != null)  { map.put("Prompts", Prompts); }
      if (ReferencedObjects != null)  { map.put("ReferencedObjects", ReferencedObjects); }
      if (Resources != null)  { map.put("Resources", Resources); }
      if (TargetTransformations != null)  { map.put("TargetTransformations", TargetTransformations); }
      if (TSObjectNamespaces != null)  { map.put("TSObjectNamespace", TSObjectNamespaces); }
      if (UsingPrototypes != null)  { map.put("UsingPrototype", UsingPrototypes); }

      if (AccessControls != null)  { map.put("AccessControls", AccessControls); }

      if (Customizers != null)  { map.put("Customizers", Customizers); }
      if (Documents != null)  { map.put("Documents", Documents); }
      if (Editors != null)  { map.put("Editors", Editors); }
      if (ElementTypes != null)  { map.put("ElementType", ElementTypes); }
      if (Extensions != null)  { map.put("Extensions", Extensions); }
      if (ExternalIdentities != null)  { map.put("ExternalIdentities", ExternalIdentities); }
      if (Groups != null)  { map.put("Groups", Groups); }
      if (Implementors != null)  { map.put("Implementors", Implementors); }
      if (LocalizedAttributes != null)  { map.put("LocalizedAttributes", LocalizedAttributes); }
      if (PrimaryPropertyGroups != null)  { map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); }
      if (Properties != null)  { map.put("Properties", Properties); }
      if (PropertySets != null)  { map.put("PropertySets", PropertySets); }
      if (ResponsibleParties != null)  { map.put("ResponsibleParties", ResponsibleParties); }
      if (SourceTransformations != null)  { map.put("SourceTransformations", SourceTransformations); }
      if (SpecSourceTransformations != null)  { map.put("SpecSourceTransformations", SpecSourceTransformations); }
      if (SpecTargetTransformations != null)  { map.put("SpecTargetTransformations", SpecTargetTransformations); }
      if (StoredConfigurations != null)  { map.put("StoredConfiguration", StoredConfigurations); }
      if (Timestamps != null)  { map.put("Timestamps", Timestamps); }
      if (Trees != null)  { map.put("Trees", Trees); }
      if (TypedAttProperties != null)  { map.put("TypedAttProperties", TypedAttProperties); }
      if (TypedProperties != null)  { map.put("TypedProperties", TypedProperties); }
      if (UsedByPrototypes != null)  { map.put("UsedByPrototypes", UsedByPrototypes); }
      if (Validators != null)  { map.put("Validators", Validators); }
      if (Variables != null)  { map.put("Variables", Variables); }

      return map;
   }

   /**
    * Routes a list to its one-argument setter by the list's own association name, so that setter's
    * rules for metadata and change marking apply. The names are matched with equals on their exact
    * spelling. A null name from getAssociationName would throw NullPointerException at the first
    * comparison.
    */
   public void setMdObjectAssociation(AssociationList value)
      throws RemoteException
   {
      String associationname = value.getAssociationName();
      
      if (associationname.equals("ArrayTypes"))
         { setArrayTypes(value); }
      else if (associationname.equals("Changes"))
         { setChanges(value); }
      else if (associationname.equals("CustomAssociations"))
         { setCustomAssociations(value); }
      else if (associationname.equals("Keywords"))
         { setKeywords(value); }
      else if (associationname.equals("Notes"))
         { setNotes(value); }
      else if (associationname.equals("Prompts"))
         { setPrompts(value); }
      else if (associationname.equals("ReferencedObjects"))
         { setReferencedObjects(value); }
      else if (associationname.equals("Resources"))
         { setResources(value); }
      else if (associationname.equals("TargetTransformations"))
         { setTargetTransformations(value); }
      else if (associationname.equals("TSObjectNamespace"))
         { setTSObjectNamespaces(value); }
      else if (associationname.equals("UsingPrototype"))
         { setUsingPrototypes(value); }

      else if (associationname.equals("AccessControls"))
         { setAccessControls(value); }

      else if (associationname.equals("Customizers"))
         { setCustomizers(value); }
      else if (associationname.equals("Documents"))
         { setDocuments(value); }
      else if (associationname.equals("Editors"))
         { setEditors(value); }
      else if (associationname.equals("ElementType"))
         { setElementTypes(value); }
      else if (associationname.equals("Extensions"))
         { setExtensions(value); }
      else if (associationname.equals("ExternalIdentities"))
         { setExternalIdentities(value); }
      else if (associationname.equals("Groups"))
         { setGroups(value); }
      else if (associationname.equals("Implementors"))
         { setImplementors(value); }
      else if (associationname.equals("LocalizedAttributes"))
         { setLocalizedAttributes(value); }
      else if (associationname.equals("PrimaryPropertyGroup"))
         { setPrimaryPropertyGroups(value); }
      else if (associationname.equals("Properties"))
         { setProperties(value); }
      else if (associationname.equals("PropertySets"))
         { setPropertySets(value); }
      else if (associationname.equals("ResponsibleParties"))
         { setResponsibleParties(value); }
      else if (associationname.equals("SourceTransformations"))
         { setSourceTransformations(value); }
      else if (associationname.equals("SpecSourceTransformations"))
         { setSpecSourceTransformations(value); }
      else if (associationname.equals("SpecTargetTransformations"))
         { setSpecTargetTransformations(value); }
      else if (associationname.equals("StoredConfiguration"))
         { setStoredConfigurations(value); }
      else if (associationname.equals("Timestamps"))
         { setTimestamps(value); }
      else if (associationname.equals("Trees"))
         { setTrees(value); }
      else if (associationname.equals("TypedAttProperties"))
         { setTypedAttProperties(value); }
      else if (associationname.equals("TypedProperties"))
         { setTypedProperties(value); }
      else if (associationname.equals("UsedByPrototypes"))
         { setUsedByPrototypes(value); }
      else if (associationname.equals("Validators"))
         { setValidators(value); }
      else if (associationname.equals("Variables"))
         { setVariables(value); }
      else
      {
         // An unmatched name is only printed through the factory's util output. No exception is
         // raised and the list is stored nowhere.
         getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationname);
      }
   }

   /**
    * Looks up a list by association name through the forceretrieve=false getters, so it never
    * fetches. A loaded list comes back as cached, and an unloaded one comes back as a new empty
    * list that is also stored in its field.
    */
   public AssociationList getMdObjectAssociation(String associationname)
      throws RemoteException, MdException
   {
      if (associationname.equals("ArrayTypes"))
         { return getArrayTypes(false); }
      else if (associationname.equals("Changes"))
         { return getChanges(false); }
      else if (associationname.equals("CustomAssociations"))
         { return getCustomAssociations(false); }
      else if (associationname.equals("Keywords"))
         { return getKeywords(false); }
      else if (associationname.equals("Notes"))
         { return getNotes(false); }
      else if (associationname.equals("Prompts"))
         { return getPrompts(false); }
      else if (associationname.equals("ReferencedObjects"))
         { return getReferencedObjects(false); }
      else if (associationname.equals("Resources"))
         { return getResources(false); }
      else if (associationname.equals("TargetTransformations"))
         { return getTargetTransformations(false); }
      else if (associationname.equals("TSObjectNamespace"))
         { return getTSObjectNamespaces(false); }
      else if (associationname.equals("UsingPrototype"))
         { return getUsingPrototypes(false); }

      else if (associationname.equals("AccessControls"))
         { return getAccessControls(false); }

      else if (associationname.equals("Customizers"))
         { return getCustomizers(false); }
      else if (associationname.equals("Documents"))
         { return getDocuments(false); }
      else if (associationname.equals("Editors"))
         { return getEditors(false); }
      else if (associationname.equals("ElementType"))
         { return getElementTypes(false); }
      else if (associationname.equals("Extensions"))
         { return getExtensions(false); }
      else if (associationname.equals("ExternalIdentities"))
         { return getExternalIdentities(false); }
      else if (associationname.equals("Groups"))
         { return getGroups(false); }
      else if (associationname.equals("Implementors"))
         { return getImplementors(false); }
      else if (associationname.equals("LocalizedAttributes"))
         { return getLocalizedAttributes(false); }
      else if (associationname.equals("PrimaryPropertyGroup"))
         { return getPrimaryPropertyGroups(false); }
      else if (associationname.equals("Properties"))
         { return getProperties(false); }
      else if (associationname.equals("PropertySets"))
         { return getPropertySets(false); }
      else if (associationname.equals("ResponsibleParties"))
         { return getResponsibleParties(false); }
      else if (associationname.equals("SourceTransformations"))
         { return getSourceTransformations(false); }
      else if (associationname.equals("SpecSourceTransformations"))
         { return getSpecSourceTransformations(false); }
      else if (associationname.equals("SpecTargetTransformations"))
         { return getSpecTargetTransformations(false); }
      else if (associationname.equals("StoredConfiguration"))
         { return getStoredConfigurations(false); }
      else if (associationname.equals("Timestamps"))
         { return getTimestamps(false); }
      else if (associationname.equals("Trees"))
         { return getTrees(false); }
      else if (associationname.equals("TypedAttProperties"))
         { return getTypedAttProperties(false); }
      else if (associationname.equals("TypedProperties"))
         { return getTypedProperties(false); }
      else if (associationname.equals("UsedByPrototypes"))
         { return getUsedByPrototypes(false); }
      else if (associationname.equals("Validators"))
         { return getValidators(false); }
      else if (associationname.equals("Variables"))
         { return getVariables(false); }
      else
      {
         getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationname);
      }

      // Reached only after the unmatched-name message, so a null result means the name was not
      // recognized.
      return null;
   }

   /**
    * Holds the same lists as getAssocs but keys them by the Java field names, all plural
    * (ElementTypes, StoredConfigurations, TSObjectNamespaces and so on). Its keys therefore do not
    * all match the names setMdObjectAssociation accepts.
    */
   public Map getAssocsWA()
      throws RemoteException
   {
      // Populate map keyed by the association field names
      MapPool.instance();
      Map      map = MapPool.getMap();

      map.put("ArrayTypes", ArrayTypes);
      map.put("Changes", Changes);
      map.put("CustomAssociations", CustomAssociations);
      map.put("Keywords", Keywords);
      map.put("Notes", Notes);
      map.put("Prompts", Prompts);
      map.put("ReferencedObjects", ReferencedObjects);
      map.put("Resources", Resources);
      map.put("TargetTransformations", TargetTransformations);
      map.put("TSObjectNamespaces", TSObjectNamespaces);
      map.put("UsingPrototypes", UsingPrototypes);

      map.put("AccessControls", AccessControls);

      map.put("Customizers", Customizers);
      map.put("Documents", Documents);
      map.put("Editors", Editors);
      map.put("ElementTypes", ElementTypes);
      map.put("Extensions", Extensions);
      map.put("ExternalIdentities", ExternalIdentities);
      map.put("Groups", Groups);
      map.put("Implementors", Implementors);
      map.put("LocalizedAttributes", LocalizedAttributes);
      map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
      map.put("Properties", Properties);
      map.put("PropertySets", PropertySets);
      map.put("ResponsibleParties", ResponsibleParties);
      map.put("SourceTransformations", SourceTransformations);
      map.put("SpecSourceTransformations", SpecSourceTransformations);
      map.put("SpecTargetTransformations", SpecTargetTransformations);
      map.put("StoredConfigurations", StoredConfigurations);
      map.put("Timestamps", Timestamps);
      map.put("Trees", Trees);
      map.put("TypedAttProperties", TypedAttProperties);
      map.put("TypedProperties", TypedProperties);
      map.put("UsedByPrototypes", UsedByPrototypes);
      map.put("Validators", Validators);
      map.put("Variables", Variables);

      return map;
   }

   /**
    * Passes the current state to the inherited populateAttributes before reading the field, so
    * anything that call loads is in place before SQLType is returned.
    */
   public int getSQLType()
      throws RemoteException
   {
      populateAttributes(SQLTypeState);
      return SQLType;
   }

   /**
    * Returns the flag without calling populateAttributes, unlike getSQLType.
    */
   public int getSQLTypeState()
      throws RemoteException
   {
      return SQLTypeState;
   }

   /**
    * A local edit: it always records state 1 and queues the object, even when the value is
    * unchanged, so the next getUpdatedAttrs includes SQLType.
    */
   public void setSQLType(int value)
      throws RemoteException
   {
      SQLType = value;
      setSQLTypeState(1);

      setState(1);
      addElementToChangeList(this);
   }
   
   /**
    * Stores value and state as given. Only states with the low bit set mark the object changed.
    * Example: setSQLType(4, 2) changes the field and leaves the object state alone, while
    * setSQLType(4, 3) queues the object.
    */
   public void setSQLType(int value, int state)
      throws RemoteException
   {
      SQLType = value;
      setSQLTypeState(state);

      if ((state & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }
   
   /**
    * Null or empty text gives 0; otherwise Integer.parseInt is used. "4" gives 4, while " 4" or
    * "abc" throw NumberFormatException before any state is touched.
    */
   public void setSQLType(String value)
      throws RemoteException
   {
      if ((value == null) || (value.length() <= 0))  { SQLType = 0; }
      else  { SQLType = Integer.parseInt(value); }

      setSQLTypeState(1);

      setState(1);
      addElementToChangeList(this);
   }
   
   /**
    * Parses as setSQLType(String) does and marks the object as setSQLType(int, int) does: only
    * states with the low bit set queue it.
    */
   public void setSQLType(String value, int state)
      throws RemoteException
   {
      if ((value == null) || (value.length() <= 0))  { SQLType = 0; }
      else  { SQLType = Integer.parseInt(value); }

      setSQLTypeState(state);

      if ((state & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * Assigns the flag only and leaves the object state and change list alone. That is why
    * resetStates can call it without marking the object changed.
    */
   public void setSQLTypeState(int state)
      throws RemoteException
   {
      SQLTypeState = state;
   }

   /**
    * A null list is fetched whole through getAssociatedObjects. A loaded list that asks to go to
    * the server gets a fresh fetch merged into it, so local additions and removals survive. Any
    * other list is returned as cached, with no server call.
    */
   public AssociationList getArrayTypes()
      throws RemoteException, MdException
   {
      if (ArrayTypes == null)
      {
         ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);
      }
      else if (ArrayTypes.isGoToServerForAssoc())
      {
         // temp keeps the cached list, which carries the local edits and the record of deleted
         // items. The field briefly holds the fresh fetch and is pointed back at temp after the
         // merge.
         AssociationList temp = ArrayTypes;
         ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);

         // Merge the reference in with goToServerForAssoc
         int i = 0;
         CMetadata val;
         // Walking the fetch from its end and inserting each item at index 0 puts server items at
         // the front in server order, with local-only items after them. Example: server [A, B],
         // cached [C, B]. B is moved to the front, giving [B, C], and then A is inserted, giving
         // [A, B, C]. If A's FQID were among the deleted items, the result would stay [B, C].
         for (i = (ArrayTypes.size() - 1); i >= 0; i--)
         {
            val = (CMetadata)ArrayTypes.get(i);

            if (temp.contains(val))
            {
               // Removing and then reinserting at 0 moves an item the cached list already holds,
               // instead of adding it a second time.
               temp.removeElement(val, false);
               temp.insertElementAt(val, 0, false);
            }
            else
            {
               // A server item whose FQID the cached list records as deleted stays out, so a
               // refresh does not undo a local removal. getDeletedItems can be null, hence the
               // first check.
               if ((temp.getDeletedItems() != null) && temp.getDeletedItems().contains(val.getFQID()))
               {
                  // Association has been removed: do nothing
               }
               else
               {
                  temp.insertElementAt(val, 0, false);
               }
            }
         }

         ArrayTypes = temp;

         // Set caching flag
         ArrayTypes.resetState(AL_PARTIALSET);
      }

      // A list built elsewhere may have no association metadata. When the type is null, the type,
      // pred flag (true for this association), parent and properties string are filled in
      // together; a list that already has a type is left as it is.
      if (ArrayTypes != null)
      {
         if (ArrayTypes.getAssociationType() == null)
         {
            ArrayTypes.setAssociationType("ArrayTypes-ElementType");
            ArrayTypes.setIsPredAssoc(true);
            ArrayTypes.setParent(this);
            ArrayTypes.setProperties("0*0100");
         }
      }

      return ArrayTypes;
   }

   /**
    * Runs the same load-or-merge steps as getArrayTypes, for the CustomizedTypes-Customizers
    * association with the pred flag false.
    */
   public AssociationList getCustomizers()
      throws RemoteException, MdException
   {
      if (Customizers == null)
      {
         Customizers = getAssociatedObjects("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);
      }
      else if (Customizers.isGoToServerForAssoc())
      {
         // The cached list is kept as temp so that its local edits and deleted items take part in
         // the merge below.
         AssociationList temp = Customizers;
         Customizers = getAssociatedObjects("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);

         // Merge the reference in with goToServerForAssoc
         int i = 0;
         CMetadata val;
         // Same backward walk with front insertion as in getArrayTypes: server items end up first
         // and in server order, and items deleted locally stay out.
         for (i = (Customizers.size() - 1); i >= 0; i--)
         {
            val = (CMetadata)Customizers.get(i);

            if (temp.contains(val))
            {
               temp.removeElement(val, false);
               temp.insertElementAt(val, 0, false);
            }
            else
            {
               if ((temp.getDeletedItems() != null) && temp.getDeletedItems().contains(val.getFQID()))
               {
                  // Association has been removed: do nothing
               }
               else
               {
                  temp.insertElementAt(val, 0, false);
               }
            }
         }

         Customizers = temp;

         // Set caching flag
         Customizers.resetState(AL_PARTIALSET);
      }

      // The metadata is filled only when the type is missing, using the same values as the fetch
      // above.
      if (Customizers != null)
      {
         if (Customizers.getAssociationType() == null)
         {
            Customizers.setAssociationType("CustomizedTypes-Customizers");
            Customizers.setIsPredAssoc(false);
            Customizers.setParent(this);
            Customizers.setProperties("0*0*00");
         }
      }

      return Customizers;
   }

   /**
    * Load-or-merge for the EditedTypes-Editors association, with the pred flag false and the same
    * properties string as Customizers.
    */
   public AssociationList getEditors()
      throws RemoteException, MdException
   {
      if (Editors == null)
      {
         Editors = getAssociatedObjects("EditedTypes-Editors", "Editors", false, "0*0*00", this);
      }
      else if (Editors.isGoToServerForAssoc())
      {
         AssociationList temp = Editors;
         Editors = getAssociatedObjects("EditedTypes-Editors", "Editors", false, "0*0*00", this);

         // Merge the reference in with goToServerForAssoc
         int i = 0;
         CMetadata val;
         // Iterating from the last index down keeps the server order once every item has been
         // inserted at the front.
         for (i = (Editors.size() - 1); i >= 0; i--)
         {
            val = (CMetadata)Editors.get(i);

            if (temp.contains(val))
            {
               temp.removeElement(val, false);
               temp.insertElementAt(val, 0, false);
            }
            else
            {
               // Checked by FQID, so a server copy of an entry removed here stays removed until
               // the deleted record is cleared.
               if ((temp.getDeletedItems() != null) && temp.getDeletedItems().contains(val.getFQID()))
               {
                  // Association has been removed: do nothing
               }
               else
               {
                  temp.insertElementAt(val, 0, false);
               }
            }
         }

         Editors = temp;

         // Set caching flag
         Editors.resetState(AL_PARTIALSET);
      }

      if (Editors != null)
      {
         if (Editors.getAssociationType() == null)
         {
            Editors.setAssociationType("EditedTypes-Editors");
            Editors.setIsPredAssoc(false);
            Editors.setParent(this);
            Editors.setProperties("0*0*00");
         }
      }

      return Editors;
   }

   /**
    * Uses the ArrayTypes-ElementType association, like getArrayTypes, but asks for the ElementType
    * side with the pred flag false; the properties string is the same.
    */
   public AssociationList getElementTypes()
      throws RemoteException, MdException
   {
      if (ElementTypes == null)
      {
         ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
      }
      else if (ElementTypes.isGoToServerForAssoc())
      {
         AssociationList temp = ElementTypes;
         ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);

         // Merge the reference in with goToServerForAssoc
         int i = 0;
         CMetadata val;
         // The merge is the same as in getArrayTypes; the fresh fetch only adds or reorders, and
         // never drops a local-only item.
         for (i = (ElementTypes.size() - 1); i >= 0; i--)
         {
            val = (CMetadata)ElementTypes.get(i);

            if (temp.contains(val))
            {
               temp.removeElement(val, false);
               temp.insertElementAt(val, 0, false);
            }
            else
            {
               if ((temp.getDeletedItems() != null) && temp.getDeletedItems().contains(val.getFQID()))
               {
                  // Association has been removed: do nothing
               }
               else
               {
                  temp.insertElementAt(val, 0, false);
               }
            }
         }

         ElementTypes = temp;

         // Set caching flag
         ElementTypes.resetState(AL_PARTIALSET);
      }

      // The metadata fill matches getElementTypes(boolean) and setElementTypes, so the list is
      // described the same way whichever path created it.
      if (ElementTypes != null)
      {
         if (ElementTypes.getAssociationType() == null)
         {
            ElementTypes.setAssociationType("ArrayTypes-ElementType");
            ElementTypes.setIsPredAssoc(false);
            ElementTypes.setParent(this);
            ElementTypes.setProperties("0*0100");
         }
      }

      return ElementTypes;
   }

   /**
    * A single-valued view. It runs the same load-or-merge steps as getElementTypes and then
    * returns the first entry cast to PropertyType, or null when the list is empty.
    */
   public PropertyType getElementType()
      throws RemoteException, MdException {
      if (ElementTypes == null)
      {
         ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
      }
      else if (ElementTypes.isGoToServerForAssoc())
      {
         AssociationList temp = ElementTypes;
         ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);

         // Merge the reference in with goToServerForAssoc
         int i = 0;
         CMetadata val;
         // The merge here updates the shared ElementTypes field, so a later getElementTypes call
         // sees the merged list.
         for (i = (ElementTypes.size() - 1); i >= 0; i--)
         {
            val = (CMetadata)ElementTypes.get(i);

            if (temp.contains(val))
            {
               temp.removeElement(val, false);
               temp.insertElementAt(val, 0, false);
            }
            else
            {
               if ((temp.getDeletedItems() != null) && temp.getDeletedItems().contains(val.getFQID()))
               {
                  // Association has been removed: do nothing
               }
               else
               {
                  temp.insertElementAt(val, 0, false);
               }
            }
         }

         ElementTypes = temp;

         // Set caching flag
         ElementTypes.resetState(AL_PARTIALSET);
      }

      if (ElementTypes != null)
      {
         if (ElementTypes.getAssociationType() == null)
         {
            ElementTypes.setAssociationType("ArrayTypes-ElementType");
            ElementTypes.setIsPredAssoc(false);
            ElementTypes.setParent(this);
            ElementTypes.setProperties("0*0100");
         }
      }

      // Only index 0 is read; later entries are ignored. Example: [X, Y] returns X, and an empty
      // list returns null.
      return (ElementTypes.size() == 0) ? (PropertyType)null : (PropertyType)ElementTypes.get(0);
   }

   /**
    * Load-or-merge for the AssociatedType-StoredConfiguration association, side
    * StoredConfiguration, with the pred flag false.
    */
   public AssociationList getStoredConfigurations()
      throws RemoteException, MdException
   {
      if (StoredConfigurations == null)
      {
         StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
      }
      else if (StoredConfigurations.isGoToServerForAssoc())
      {
         AssociationList temp = StoredConfigurations;
         StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);

         // Merge the reference in with goToServerForAssoc
         int i = 0;
         CMetadata val;
         // Same front-insertion merge as the other getters; the result is stored back into
         // StoredConfigurations.
         for (i = (StoredConfigurations.size() - 1); i >= 0; i--)
         {
            val = (CMetadata)StoredConfigurations.get(i);

            if (temp.contains(val))
            {
               temp.removeElement(val, false);
               temp.insertElementAt(val, 0, false);
            }
            else
            {
               if ((temp.getDeletedItems() != null) && temp.getDeletedItems().contains(val.getFQID()))
               {
                  // Association has been removed: do nothing
               }
               else
               {
                  temp.insertElementAt(val, 0, false);
               }
            }
         }

         StoredConfigurations = temp;

         // Set caching flag
         StoredConfigurations.resetState(AL_PARTIALSET);
      }

      // The metadata fill uses the same type, side and properties string as the fetch.
      if (StoredConfigurations != null)
      {
         if (StoredConfigurations.getAssociationType() == null)
         {
            StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
            StoredConfigurations.setIsPredAssoc(false);
            StoredConfigurations.setParent(this);
            StoredConfigurations.setProperties("010100");
         }
      }

      return StoredConfigurations;
   }

   /**
    * The stored configuration counterpart of getElementType: the first entry is cast to Text, or
    * null is returned when the list is empty.
    */
   public Text getStoredConfiguration()
      throws RemoteException, MdException {
      if (StoredConfigurations == null)
      {
         StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
      }
      else if (StoredConfigurations.isGoToServerForAssoc())
      {
         AssociationList temp = StoredConfigurations;
         StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);

         // Merge the reference in with goToServerForAssoc
         int i = 0;
         CMetadata val;
         // Same merge as getStoredConfigurations, so either method leaves the field in the same
         // merged state.
         for (i = (StoredConfigurations.size() - 1); i >= 0; i--)
         {
            val = (CMetadata)StoredConfigurations.get(i);

            if (temp.contains(val))
            {
               temp.removeElement(val, false);
               temp.insertElementAt(val, 0, false);
            }
            else
            {
               if ((temp.getDeletedItems() != null) && temp.getDeletedItems().contains(val.getFQID()))
               {
                  // Association has been removed: do nothing
               }
               else
               {
                  temp.insertElementAt(val, 0, false);
               }
            }
         }

         StoredConfigurations = temp;

         // Set caching flag
         StoredConfigurations.resetState(AL_PARTIALSET);
      }

      if (StoredConfigurations != null)
      {
         if (StoredConfigurations.getAssociationType() == null)
         {
            StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
            StoredConfigurations.setIsPredAssoc(false);
            StoredConfigurations.setParent(this);
            StoredConfigurations.setProperties("010100");
         }
      }

      // Only the first entry is returned; the cast to Text assumes the list holds Text objects.
      return (StoredConfigurations.size() == 0) ? (Text)null : (Text)StoredConfigurations.get(0);
   }

   /**
    * Load-or-merge for the OwningType-TypedAttProperties association, with the pred flag false.
    */
   public AssociationList getTypedAttProperties()
      throws RemoteException, MdException
   {
      if (TypedAttProperties == null)
      {
         TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties", "TypedAttProperties", false, "010*00", this);
      }
      else if (TypedAttProperties.isGoToServerForAssoc())
      {
         AssociationList temp = TypedAttProperties;
         TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties", "TypedAttProperties", false, "010*00", this);

         // Merge the reference in with goToServerForAssoc
         int i = 0;
         CMetadata val;
         // Server items are placed first in server order and local-only items follow, as traced in
         // getArrayTypes.
         for (i = (TypedAttProperties.size() - 1); i >= 0; i--)
         {
            val = (CMetadata)TypedAttProperties.get(i);

            if (temp.contains(val))
            {
               temp.removeElement(val, false);
               temp.insertElementAt(val, 0, false);
            }
            else
            {
               // Locally deleted items are kept out by FQID, as in the other merges.
               if ((temp.getDeletedItems() != null) && temp.getDeletedItems().contains(val.getFQID()))
               {
                  // Association has been removed: do nothing
               }
               else
               {
                  temp.insertElementAt(val, 0, false);
               }
            }
         }

         TypedAttProperties = temp;

         // Set caching flag
         TypedAttProperties.resetState(AL_PARTIALSET);
      }

      if (TypedAttProperties != null)
      {
         if (TypedAttProperties.getAssociationType() == null)
         {
            TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
            TypedAttProperties.setIsPredAssoc(false);
            TypedAttProperties.setParent(this);
            TypedAttProperties.setProperties("010*00");
         }
      }

      return TypedAttProperties;
   }

   /**
    * Load-or-merge for the OwningType-TypedProperties association, with the same flag and
    * properties string as TypedAttProperties.
    */
   public AssociationList getTypedProperties()
      throws RemoteException, MdException
   {
      if (TypedProperties == null)
      {
         TypedProperties = getAssociatedObjects("OwningType-TypedProperties", "TypedProperties", false, "010*00", this);
      }
      else if (TypedProperties.isGoToServerForAssoc())
      {
         AssociationList temp = TypedProperties;
         TypedProperties = getAssociatedObjects("OwningType-TypedProperties", "TypedProperties", false, "010*00", this);

         // Merge the reference in with goToServerForAssoc
         int i = 0;
         CMetadata val;
         // Same backward merge; an item both sides hold is moved to the front rather than
         // duplicated.
         for (i = (TypedProperties.size() - 1); i >= 0; i--)
         {
            val = (CMetadata)TypedProperties.get(i);

            if (temp.contains(val))
            {
               temp.removeElement(val, false);
               temp.insertElementAt(val, 0, false);
            }
            else
            {
               if ((temp.getDeletedItems() != null) && temp.getDeletedItems().contains(val.getFQID()))
               {
                  // Association has been removed: do nothing
               }
               else
               {
                  temp.insertElementAt(val, 0, false);
               }
            }
         }

         TypedProperties = temp;

         // Set caching flag
         TypedProperties.resetState(AL_PARTIALSET);
      }

      if (TypedProperties != null)
      {
         if (TypedProperties.getAssociationType() == null)
         {
            TypedProperties.setAssociationType("OwningType-TypedProperties");
            TypedProperties.setIsPredAssoc(false);
            TypedProperties.setParent(this);
            TypedProperties.setProperties("010*00");
         }
      }

      return TypedProperties;
   }

   /**
    * Load-or-merge for the ValidatedTypes-Validators association, with the pred flag false.
    */
   public AssociationList getValidators()
      throws RemoteException, MdException
   {
      if (Validators == null)
      {
         Validators = getAssociatedObjects("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);
      }
      else if (Validators.isGoToServerForAssoc())
      {
         AssociationList temp = Validators;
         Validators = getAssociatedObjects("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);

         // Merge the reference in with goToServerForAssoc
         int i = 0;
         CMetadata val;
         // Same merge as the other list getters, ending with the cached list object in the field.
         for (i = (Validators.size() - 1); i >= 0; i--)
         {
            val = (CMetadata)Validators.get(i);

            if (temp.contains(val))
            {
               temp.removeElement(val, false);
               temp.insertElementAt(val, 0, false);
            }
            else
            {
               if ((temp.getDeletedItems() != null) && temp.getDeletedItems().contains(val.getFQID()))
               {
                  // Association has been removed: do nothing
               }
               else
               {
                  temp.insertElementAt(val, 0, false);
               }
            }
         }

         Validators = temp;

         // Set caching flag
         Validators.resetState(AL_PARTIALSET);
      }

      // The metadata fill uses the same type and properties string as the fetch.
      if (Validators != null)
      {
         if (Validators.getAssociationType() == null)
         {
            Validators.setAssociationType("ValidatedTypes-Validators");
            Validators.setIsPredAssoc(false);
            Validators.setParent(this);
            Validators.setProperties("0*0*00");
         }
      }

      return Validators;
   }

   /**
    * With true, the field is always replaced by a fresh getAssociatedObjects result, and the
    * previously cached list with its local edits no longer sits in the field. With false, a cached
    * list comes back untouched, and a missing one is created empty locally without a server call.
    * There is no merge here, even when the list asks to go to the server.
    */
   public AssociationList getArrayTypes(boolean forceretrieve)
      throws RemoteException, MdException {
      if (forceretrieve)
      {
         ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);
      }
      else if (ArrayTypes == null)
      {
         // The empty list is stored in the field, so later calls return this same object until a
         // setter or a forced fetch replaces it.
         ArrayTypes = new AssociationList("ArrayTypes-ElementType", "ArrayTypes", true, "0*0100", this);
      }

      if (ArrayTypes != null)
      {
         if (ArrayTypes.getAssociationType() == null)
         {
            ArrayTypes.setAssociationType("ArrayTypes-ElementType");
            ArrayTypes.setIsPredAssoc(true);
            ArrayTypes.setParent(this);
            ArrayTypes.setProperties("0*0100");
         }
      }

      return ArrayTypes;
   }

   /**
    * Same force-or-create rules as getArrayTypes(boolean), for Customizers; false never fetches.
    */
   public AssociationList getCustomizers(boolean forceretrieve)
      throws RemoteException, MdException {
      if (forceretrieve)
      {
         Customizers = getAssociatedObjects("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);
      }
      else if (Customizers == null)
      {
         Customizers = new AssociationList("CustomizedTypes-Customizers", "Customizers", false, "0*0*00", this);
      }

      if (Customizers != null)
      {
         if (Customizers.getAssociationType() == null)
         {
            Customizers.setAssociationType("CustomizedTypes-Customizers");
            Customizers.setIsPredAssoc(false);
            Customizers.setParent(this);
            Customizers.setProperties("0*0*00");
         }
      }

      return Customizers;
   }

   /**
    * Same force-or-create rules, for Editors; this is what getMdObjectAssociation uses for the
    * Editors name.
    */
   public AssociationList getEditors(boolean forceretrieve)
      throws RemoteException, MdException {
      if (forceretrieve)
      {
         Editors = getAssociatedObjects("EditedTypes-Editors", "Editors", false, "0*0*00", this);
      }
      else if (Editors == null)
      {
         Editors = new AssociationList("EditedTypes-Editors", "Editors", false, "0*0*00", this);
      }

      if (Editors != null)
      {
         if (Editors.getAssociationType() == null)
         {
            Editors.setAssociationType("EditedTypes-Editors");
            Editors.setIsPredAssoc(false);
            Editors.setParent(this);
            Editors.setProperties("0*0*00");
         }
      }

      return Editors;
   }

   /**
    * Same force-or-create rules, for the ElementType side of ArrayTypes-ElementType with the pred
    * flag false.
    */
   public AssociationList getElementTypes(boolean forceretrieve)
      throws RemoteException, MdException {
      if (forceretrieve)
      {
         ElementTypes = getAssociatedObjects("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
      }
      else if (ElementTypes == null)
      {
         ElementTypes = new AssociationList("ArrayTypes-ElementType", "ElementType", false, "0*0100", this);
      }

      if (ElementTypes != null)
      {
         if (ElementTypes.getAssociationType() == null)
         {
            ElementTypes.setAssociationType("ArrayTypes-ElementType");
            ElementTypes.setIsPredAssoc(false);
            ElementTypes.setParent(this);
            ElementTypes.setProperties("0*0100");
         }
      }

      return ElementTypes;
   }

   /**
    * Same force-or-create rules, for StoredConfigurations; the empty list made with false is the
    * one setStoredConfiguration would also create.
    */
   public AssociationList getStoredConfigurations(boolean forceretrieve)
      throws RemoteException, MdException {
      if (forceretrieve)
      {
         StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
      }
      else if (StoredConfigurations == null)
      {
         StoredConfigurations = new AssociationList("AssociatedType-StoredConfiguration", "StoredConfiguration", false, "010100", this);
      }

      if (StoredConfigurations != null)
      {
         if (StoredConfigurations.getAssociationType() == null)
         {
            StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
            StoredConfigurations.setIsPredAssoc(false);
            StoredConfigurations.setParent(this);
            StoredConfigurations.setProperties("010100");
         }
      }

      return StoredConfigurations;
   }

   /**
    * Same force-or-create rules, for TypedAttProperties.
    */
   public AssociationList getTypedAttProperties(boolean forceretrieve)
      throws RemoteException, MdException {
      if (forceretrieve)
      {
         TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties", "TypedAttProperties", false, "010*00", this);
      }
      else if (TypedAttProperties == null)
      {
         TypedAttProperties = new AssociationList("OwningType-TypedAttProperties", "TypedAttProperties", false, "010*00", this);
      }

      if (TypedAttProperties != null)
      {
         if (TypedAttProperties.getAssociationType() == null)
         {
            TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
            TypedAttProperties.setIsPredAssoc(false);
            TypedAttProperties.setParent(this);
            TypedAttProperties.setProperties("010*00");
         }
      }

      return TypedAttProperties;
   }

   /**
    * Same force-or-create rules, for TypedProperties.
    */
   public AssociationList getTypedProperties(boolean forceretrieve)
      throws RemoteException, MdException {
      if (forceretrieve)
      {
         TypedProperties = getAssociatedObjects("OwningType-TypedProperties", "TypedProperties", false, "010*00", this);
      }
      else if (TypedProperties == null)
      {
         TypedProperties = new AssociationList("OwningType-TypedProperties", "TypedProperties", false, "010*00", this);
      }

      if (TypedProperties != null)
      {
         if (TypedProperties.getAssociationType() == null)
         {
            TypedProperties.setAssociationType("OwningType-TypedProperties");
            TypedProperties.setIsPredAssoc(false);
            TypedProperties.setParent(this);
            TypedProperties.setProperties("010*00");
         }
      }

      return TypedProperties;
   }

   /**
    * Same force-or-create rules, for Validators; with true, any list cached before is no longer
    * held in the field.
    */
   public AssociationList getValidators(boolean forceretrieve)
      throws RemoteException, MdException {
      if (forceretrieve)
      {
         Validators = getAssociatedObjects("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);
      }
      else if (Validators == null)
      {
         Validators = new AssociationList("ValidatedTypes-Validators", "Validators", false, "0*0*00", this);
      }

      if (Validators != null)
      {
         if (Validators.getAssociationType() == null)
         {
            Validators.setAssociationType("ValidatedTypes-Validators");
            Validators.setIsPredAssoc(false);
            Validators.setParent(this);
            Validators.setProperties("0*0*00");
         }
      }

      return Validators;
   }

   /**
    * Stores the list as given, null included. Metadata and updateOppositeSideAssn run only when
    * the list has no association type yet, so a list that already has a type does not have its
    * opposite side updated here.
    */
   public void setArrayTypes(AssociationList objectlist)
      throws RemoteException
   {
      ArrayTypes = objectlist;


      if (ArrayTypes != null)
      {
         if (ArrayTypes.getAssociationType() == null)
         {
            ArrayTypes.setAssociationType("ArrayTypes-ElementType");
            ArrayTypes.setIsPredAssoc(true);
            ArrayTypes.setParent(this);
            ArrayTypes.setProperties("0*0100");
            // Called after parent, type, flag and properties are set on the list.
            ArrayTypes.updateOppositeSideAssn();
         }

         // The object is marked changed only when the list state is nonzero with the low bit
         // clear. Example: state 2 marks it, while 0, 1 and 3 do not.
         if ((ArrayTypes.getState() & 1) <= 0)
         {
            if (ArrayTypes.getState() != 0)
            {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * The caller's state is written onto the list last. The object is marked changed for every
    * state except exactly 1, and this check runs even when the list is null.
    */
   public void setArrayTypes(AssociationList objectlist, int state)
      throws RemoteException
   {
      ArrayTypes = objectlist;

      if (ArrayTypes != null)
      {
         if (ArrayTypes.getAssociationType() == null)
         {
            ArrayTypes.setAssociationType("ArrayTypes-ElementType");
            ArrayTypes.setIsPredAssoc(true);
            ArrayTypes.setParent(this);
            ArrayTypes.setProperties("0*0100");
            ArrayTypes.updateOppositeSideAssn();
         }
      }

      // Example: state 0 or 2 queues the object, and state 1 does not.
      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }

      // Applied after the metadata fill and the object marking, so the list ends with the state
      // the caller passed.
      if (ArrayTypes != null)  { ArrayTypes.setState(state); }
   }

   /**
    * Same rules as setArrayTypes(AssociationList) with the pred flag false; this is the setter
    * setMdObjectAssociation uses for Customizers.
    */
   public void setCustomizers(AssociationList objectlist)
      throws RemoteException
   {
      Customizers = objectlist;


      if (Customizers != null)
      {
         if (Customizers.getAssociationType() == null)
         {
            Customizers.setAssociationType("CustomizedTypes-Customizers");
            Customizers.setIsPredAssoc(false);
            Customizers.setParent(this);
            Customizers.setProperties("0*0*00");
            Customizers.updateOppositeSideAssn();
         }

         // As in setArrayTypes: only a nonzero state with the low bit clear, such as 2, queues the
         // object.
         if ((Customizers.getState() & 1) <= 0)
         {
            if (Customizers.getState() != 0)
            {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * Marks the object for any state other than 1, then copies the state onto the list when it is
    * non-null.
    */
   public void setCustomizers(AssociationList objectlist, int state)
      throws RemoteException
   {
      Customizers = objectlist;

      if (Customizers != null)
      {
         if (Customizers.getAssociationType() == null)
         {
            Customizers.setAssociationType("CustomizedTypes-Customizers");
            Customizers.setIsPredAssoc(false);
            Customizers.setParent(this);
            Customizers.setProperties("0*0*00");
            Customizers.updateOppositeSideAssn();
         }
      }

      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }

      if (Customizers != null)  { Customizers.setState(state); }
   }

   /**
    * Stores the Editors list. The metadata fill and the opposite-side update happen only for a
    * list with no type yet.
    */
   public void setEditors(AssociationList objectlist)
      throws RemoteException
   {
      Editors = objectlist;


      if (Editors != null)
      {
         if (Editors.getAssociationType() == null)
         {
            Editors.setAssociationType("EditedTypes-Editors");
            Editors.setIsPredAssoc(false);
            Editors.setParent(this);
            Editors.setProperties("0*0*00");
            Editors.updateOppositeSideAssn();
         }

         // A list in state 0, 1 or 3 leaves the object unmarked, and a list in state 2 marks it.
         if ((Editors.getState() & 1) <= 0)
         {
            if (Editors.getState() != 0)
            {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * Same state handling as setArrayTypes(AssociationList, int), for Editors.
    */
   public void setEditors(AssociationList objectlist, int state)
      throws RemoteException
   {
      Editors = objectlist;

      if (Editors != null)
      {
         if (Editors.getAssociationType() == null)
         {
            Editors.setAssociationType("EditedTypes-Editors");
            Editors.setIsPredAssoc(false);
            Editors.setParent(this);
            Editors.setProperties("0*0*00");
            Editors.updateOppositeSideAssn();
         }
      }

      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }

      if (Editors != null)  { Editors.setState(state); }
   }

   /**
    * Stores the ElementType side of ArrayTypes-ElementType with the pred flag false;
    * setMdObjectAssociation reaches it through the name ElementType.
    */
   public void setElementTypes(AssociationList objectlist)
      throws RemoteException
   {
      ElementTypes = objectlist;


      if (ElementTypes != null)
      {
         if (ElementTypes.getAssociationType() == null)
         {
            ElementTypes.setAssociationType("ArrayTypes-ElementType");
            ElementTypes.setIsPredAssoc(false);
            ElementTypes.setParent(this);
            ElementTypes.setProperties("0*0100");
            ElementTypes.updateOppositeSideAssn();
         }

         // Marks the object only for a nonzero list state with the low bit clear, as in the other
         // one-argument setters.
         if ((ElementTypes.getState() & 1) <= 0)
         {
            if (ElementTypes.getState() != 0)
            {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * The state other than exactly 1 queues the object; the list then takes the given state.
    */
   public void setElementTypes(AssociationList objectlist, int state)
      throws RemoteException
   {
      ElementTypes = objectlist;

      if (ElementTypes != null)
      {
         if (ElementTypes.getAssociationType() == null)
         {
            ElementTypes.setAssociationType("ArrayTypes-ElementType");
            ElementTypes.setIsPredAssoc(false);
            ElementTypes.setParent(this);
            ElementTypes.setProperties("0*0100");
            ElementTypes.updateOppositeSideAssn();
         }
      }

      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }

      if (ElementTypes != null)  { ElementTypes.setState(state); }
   }

   /**
    * A single-valued setter. It creates the list when null, removes the current entry when the
    * list holds exactly one, then writes prop at index 0 and updates the opposite side. The object
    * is always marked changed, and unlike setElementTypes the list's own state is not set.
    */
   public void setElementType(PropertyType prop) throws RemoteException {
      // Create the list if it doesn't exist yet
      if (ElementTypes == null) {
        ElementTypes = new AssociationList("ArrayTypes-ElementType",
                                  "ElementType",
                                  false, "0*0100", this);
      }

      // If we already have an element type, remove it before we add the new one
      if (ElementTypes.size() == 1) {
        // Only a size of exactly 1 triggers the removal; a list with two or more entries skips it.
        ElementTypes.removeElementAt(0);
      }

      // Index 0 is the position getElementType reads back.
      ElementTypes.set(0, prop);
      ElementTypes.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Same one-argument rules for StoredConfigurations; setMdObjectAssociation reaches it through
    * the name StoredConfiguration.
    */
   public void setStoredConfigurations(AssociationList objectlist)
      throws RemoteException
   {
      StoredConfigurations = objectlist;


      if (StoredConfigurations != null)
      {
         if (StoredConfigurations.getAssociationType() == null)
         {
            StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
            StoredConfigurations.setIsPredAssoc(false);
            StoredConfigurations.setParent(this);
            StoredConfigurations.setProperties("010100");
            StoredConfigurations.updateOppositeSideAssn();
         }

         // A list state of 2 queues the object, while 0, 1 or 3 do not.
         if ((StoredConfigurations.getState() & 1) <= 0)
         {
            if (StoredConfigurations.getState() != 0)
            {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * Marks the object for any state except 1 and then stamps that state on the list.
    */
   public void setStoredConfigurations(AssociationList objectlist, int state)
      throws RemoteException
   {
      StoredConfigurations = objectlist;

      if (StoredConfigurations != null)
      {
         if (StoredConfigurations.getAssociationType() == null)
         {
            StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
            StoredConfigurations.setIsPredAssoc(false);
            StoredConfigurations.setParent(this);
            StoredConfigurations.setProperties("010100");
            StoredConfigurations.updateOppositeSideAssn();
         }
      }

      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }

      if (StoredConfigurations != null)  { StoredConfigurations.setState(state); }
   }

   /**
    * Same steps as setElementType, for the stored configuration list: a Text value written at
    * index 0, where getStoredConfiguration reads it.
    */
   public void setStoredConfiguration(Text prop)
      throws RemoteException {
      if (StoredConfigurations == null) {
        StoredConfigurations  = new AssociationList("AssociatedType-StoredConfiguration",
                                     "StoredConfiguration",
                                     false, "010100", this);
      }

      // If we already have a stored configuration, remove it before we add the new one
      if (StoredConfigurations.size() == 1) {
        // Removal happens only when exactly one entry is present.
        StoredConfigurations.removeElementAt(0);
      }

      StoredConfigurations.set(0, prop);
      StoredConfigurations.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * One-argument setter for TypedAttProperties; the metadata is filled only for a list with no
    * association type.
    */
   public void setTypedAttProperties(AssociationList objectlist)
      throws RemoteException
   {
      TypedAttProperties = objectlist;


      if (TypedAttProperties != null)
      {
         if (TypedAttProperties.getAssociationType() == null)
         {
            TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
            TypedAttProperties.setIsPredAssoc(false);
            TypedAttProperties.setParent(this);
            TypedAttProperties.setProperties("010*00");
            TypedAttProperties.updateOppositeSideAssn();
         }

         // Same marking rule: a nonzero list state with the low bit clear queues the object.
         if ((TypedAttProperties.getState() & 1) <= 0)
         {
            if (TypedAttProperties.getState() != 0)
            {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * Two-argument form: any state other than 1 marks the object, and the list then takes that
    * state.
    */
   public void setTypedAttProperties(AssociationList objectlist, int state)
      throws RemoteException
   {
      TypedAttProperties = objectlist;

      if (TypedAttProperties != null)
      {
         if (TypedAttProperties.getAssociationType() == null)
         {
            TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
            TypedAttProperties.setIsPredAssoc(false);
            TypedAttProperties.setParent(this);
            TypedAttProperties.setProperties("010*00");
            TypedAttProperties.updateOppositeSideAssn();
         }
      }

      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }

      if (TypedAttProperties != null)  { TypedAttProperties.setState(state); }
   }

   /**
    * One-argument setter for TypedProperties, with the same metadata and marking rules as
    * TypedAttProperties.
    */
   public void setTypedProperties(AssociationList objectlist)
      throws RemoteException
   {
      TypedProperties = objectlist;


      if (TypedProperties != null)
      {
         if (TypedProperties.getAssociationType() == null)
         {
            TypedProperties.setAssociationType("OwningType-TypedProperties");
            TypedProperties.setIsPredAssoc(false);
            TypedProperties.setParent(this);
            TypedProperties.setProperties("010*00");
            TypedProperties.updateOppositeSideAssn();
         }

         // Example: a list handed over with state 2 queues the object, and one with state 1 does
         // not.
         if ((TypedProperties.getState() & 1) <= 0)
         {
            if (TypedProperties.getState() != 0)
            {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * Marks the object for any state but 1, then sets the list's state when the list is non-null.
    */
   public void setTypedProperties(AssociationList objectlist, int state)
      throws RemoteException
   {
      TypedProperties = objectlist;

      if (TypedProperties != null)
      {
         if (TypedProperties.getAssociationType() == null)
         {
            TypedProperties.setAssociationType("OwningType-TypedProperties");
            TypedProperties.setIsPredAssoc(false);
            TypedProperties.setParent(this);
            TypedProperties.setProperties("010*00");
            TypedProperties.updateOppositeSideAssn();
         }
      }

      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }

      if (TypedProperties != null)  { TypedProperties.setState(state); }
   }

   /**
    * One-argument setter for Validators; setMdObjectAssociation reaches it through the name
    * Validators.
    */
   public void setValidators(AssociationList objectlist)
      throws RemoteException
   {
      Validators = objectlist;


      if (Validators != null)
      {
         if (Validators.getAssociationType() == null)
         {
            Validators.setAssociationType("ValidatedTypes-Validators");
            Validators.setIsPredAssoc(false);
            Validators.setParent(this);
            Validators.setProperties("0*0*00");
            Validators.updateOppositeSideAssn();
         }

         // Only a nonzero list state with the low bit clear marks the object changed.
         if ((Validators.getState() & 1) <= 0)
         {
            if (Validators.getState() != 0)
            {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * Same state handling as the other two-argument setters, with the state applied to the list
    * last.
    */
   public void setValidators(AssociationList objectlist, int state)
      throws RemoteException
   {
      Validators = objectlist;

      if (Validators != null)
      {
         if (Validators.getAssociationType() == null)
         {
            Validators.setAssociationType("ValidatedTypes-Validators");
            Validators.setIsPredAssoc(false);
            Validators.setParent(this);
            Validators.setProperties("0*0*00");
            Validators.updateOppositeSideAssn();
         }
      }

      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }

      if (Validators != null)  { Validators.setState(state); }
   }

}
