/*
 * Keeps a metadata object's fourteen own attributes and one association list, each paired with an
 * int state, and extends an inherited base with further attributes and associations. Values come
 * in through typed setters or in bulk through setAttrs, and go out through getAttrs,
 * getUpdatedAttrs and getAttrsStates as maps taken from MapPool. A setter whose state has bit 1
 * set marks the whole object with state 1 and adds it to the change list. resetStates later turns
 * every nonzero attribute state into 2, which drops that attribute out of getUpdatedAttrs. The
 * content-type list is loaded lazily and, when flagged for a server round trip, merged with the
 * local list so that local additions and deletions are kept; generic callers reach every
 * association through name-keyed maps and the two name dispatchers.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TypeDefinition;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds fourteen attributes and the AssociatedContentTypes list to what PrimaryTypeImpl holds;
 * every other attribute and association referenced below is a superclass field.
 */
public class TypeDefinitionImpl extends PrimaryTypeImpl implements TypeDefinition
{
   /**
    * Each attribute is a value field plus a matching State int: 0 as declared, 1 after a
    * one-argument setter, 2 after resetStates if it was nonzero, or whatever number a two-argument
    * setter passes in.
    */
   protected String TypeName = "";
   protected int TypeNameState = 0;
   /**
    * Returned by getTypeNameMaxLength; setTypeName stores the string as given and does not compare
    * its length with this 60. The other MaxLength constants behave the same way.
    */
   protected final int TypeNameMaxLength = 60;
   protected String MetadataType = "";
   protected int MetadataTypeState = 0;
   protected final int MetadataTypeMaxLength = 64;
   /**
    * Numeric attributes like this one have no MaxLength; the String setter overloads turn null or
    * "" into 0 and parse any other text.
    */
   protected int DefaultUpdatesAllowed = 0;
   protected int DefaultUpdatesAllowedState = 0;
   /**
    * A double, so getAttrs renders it through Double.toString; for example 2 is sent as "2.0" and
    * the default 0 as "0.0".
    */
   protected double DefinitionVersion = 0;
   protected int DefinitionVersionState = 0;
   protected String ApplicablePermissions = "";
   protected int ApplicablePermissionsState = 0;
   protected final int ApplicablePermissionsMaxLength = 512;
   protected String DefaultIcon = "";
   protected int DefaultIconState = 0;
   protected final int DefaultIconMaxLength = 64;
   protected String ContainerType = "";
   protected int ContainerTypeState = 0;
   protected final int ContainerTypeMaxLength = 64;
   protected String DefaultLocation = "";
   protected int DefaultLocationState = 0;
   protected final int DefaultLocationMaxLength = 256;
   protected String JavaClass = "";
   protected int JavaClassState = 0;
   protected final int JavaClassMaxLength = 256;
   protected String ResourceTemplate = "";
   protected int ResourceTemplateState = 0;
   protected final int ResourceTemplateMaxLength = 256;
   /**
    * Any int is stored; nothing here limits it to 0 or 1.
    */
   protected int AllowsChildren = 0;
   protected int AllowsChildrenState = 0;
   protected String ContainerAssociation = "";
   protected int ContainerAssociationState = 0;
   protected final int ContainerAssociationMaxLength = 64;
   /**
    * The minimum and maximum are set and stored independently; no code in this class compares
    * them.
    */
   protected double SupportedObjectVersionMin = 0;
   protected int SupportedObjectVersionMinState = 0;
   protected double SupportedObjectVersionMax = 0;
   protected int SupportedObjectVersionMaxState = 0;
   /**
    * Stays null until a getter loads it, a setter assigns it or setAssociatedContentType creates
    * it; resetStates and getPopulatedAssocs skip it while it is null.
    */
   protected AssociationList AssociatedContentTypes;

   /**
    * All setup happens in PrimaryTypeImpl; the fields above keep their declared defaults, so every
    * state starts at 0 and the association list at null.
    */
   public TypeDefinitionImpl()  throws RemoteException
   {
      super();
   }

   /**
    * This class adds no required objects of its own, so the list is whatever the superclass
    * builds.
    */
   public void initializeRequiredObjects() throws RemoteException
   {
      super.initializeRequiredObjects();
   }

   /**
    * Adds this class's predefined association after the superclass entries.
    */
   public void initializePredObjects() throws RemoteException
   {
      super.initializePredObjects();
      // The entry uses the field-style plural name, the same spelling as the getAssocsWA keys, not
      // the singular key that getAssocs and the dispatchers use.
      predObjects.add("AssociatedContentTypes");
   }

   /**
    * Lets the superclass reset its own attributes first, then this class's attributes and list,
    * and clears the object state last so nothing called earlier can leave it set.
    */
   public void resetStates() throws RemoteException
   {
      super.resetStates();
      // A state of 0 stays 0, so untouched attributes still read as unset; any other value, 1 and
      // 3 as well as 2, becomes 2. Example: TypeNameState 1 becomes 2 and then drops out of
      // getUpdatedAttrs, while a MetadataTypeState of 0 stays 0.
      if (TypeNameState != 0)
         setTypeNameState(2);
      if (MetadataTypeState != 0)
         setMetadataTypeState(2);
      if (DefaultUpdatesAllowedState != 0)
         setDefaultUpdatesAllowedState(2);
      if (DefinitionVersionState != 0)
         setDefinitionVersionState(2);
      if (ApplicablePermissionsState != 0)
         setApplicablePermissionsState(2);
      if (DefaultIconState != 0)
         setDefaultIconState(2);
      if (ContainerTypeState != 0)
         setContainerTypeState(2);
      if (DefaultLocationState != 0)
         setDefaultLocationState(2);
      if (JavaClassState != 0)
         setJavaClassState(2);
      if (ResourceTemplateState != 0)
         setResourceTemplateState(2);
      if (AllowsChildrenState != 0)
         setAllowsChildrenState(2);
      if (ContainerAssociationState != 0)
         setContainerAssociationState(2);
      if (SupportedObjectVersionMinState != 0)
         setSupportedObjectVersionMinState(2);
      if (SupportedObjectVersionMaxState != 0)
         setSupportedObjectVersionMaxState(2);
      // The list is reset with AL_SETFROMSERVER and the true flag only when it has been loaded or
      // assigned; a null list is left alone.
      if (AssociatedContentTypes != null)
         AssociatedContentTypes.resetState(AL_SETFROMSERVER, true);
      // Object state 0 is set after every attribute has been moved to 2, so the object no longer
      // counts as changed.
      setState(0);
   }

   /**
    * Lists all 23 attributes, own and inherited, whether set or not, so an unset string appears as
    * "" and an unset double as "0.0". Every value is a string: doubles go through Double.toString
    * and ints through Converter.toString. The keys are the same names setAttrs and getAttrsStates
    * use. No getter is called here, so populateAttributes is not triggered; the fields are read as
    * they stand.
    */
   public Map getAttrs() throws RemoteException
   {
      MapPool.instance();
      // The map comes from MapPool instead of being created here.
      Map map = MapPool.getMap();
      map.put("Name",  m_strName);
      map.put("Desc",  m_strDesc);
      // The Id key carries the FQID field.
      map.put("Id",  m_strFQID);
      map.put("MetadataCreated",  m_strMetadataCreated);
      map.put("MetadataUpdated",  m_strMetadataUpdated);
      map.put("LockedBy",  LockedBy);
      map.put("ChangeState",  ChangeState);
      map.put("UsageVersion",  Double.toString(UsageVersion));
      map.put("PublicType",  PublicType);
      map.put("TypeName",  TypeName);
      map.put("MetadataType",  MetadataType);
      map.put("DefaultUpdatesAllowed",  Converter.toString(DefaultUpdatesAllowed));
      map.put("DefinitionVersion",  Double.toString(DefinitionVersion));
      map.put("ApplicablePermissions",  ApplicablePermissions);
      map.put("DefaultIcon",  DefaultIcon);
      map.put("ContainerType",  ContainerType);
      map.put("DefaultLocation",  DefaultLocation);
      map.put("JavaClass",  JavaClass);
      map.put("ResourceTemplate",  ResourceTemplate);
      map.put("AllowsChildren",  Converter.toString(AllowsChildren));
      map.put("ContainerAssociation",  ContainerAssociation);
      map.put("SupportedObjectVersionMin",  Double.toString(SupportedObjectVersionMin));
      map.put("SupportedObjectVersionMax",  Double.toString(SupportedObjectVersionMax));
      return map;
   }

   /**
    * Applies a map from attribute name to MdObjectAttribute by handing both the carried value and
    * the carried state to each two-argument setter, so the incoming state, not this method,
    * decides whether the object is marked changed. A key that is absent or maps to null is skipped
    * and its field left as it was. Entries are applied one after another, so if one cast or parse
    * throws, the attributes handled before it keep their new values.
    */
   public void setAttrs(Map attributes) throws RemoteException
   {
      MdObjectAttribute attributeValue = null;

      // Inherited attributes are handled first, in the same order getAttrs lists them, followed by
      // this class's fourteen.
      attributeValue = (MdObjectAttribute)attributes.get("Name");
      if(attributeValue != null)
         setName(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("Desc");
      if(attributeValue != null)
         setDesc(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("Id");
      if(attributeValue != null)
         setId(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("MetadataCreated");
      if(attributeValue != null)
         setMetadataCreated(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("MetadataUpdated");
      if(attributeValue != null)
         setMetadataUpdated(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("LockedBy");
      if(attributeValue != null)
         setLockedBy(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("ChangeState");
      if(attributeValue != null)
         setChangeState(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("UsageVersion");
      if(attributeValue != null)
         setUsageVersion(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("PublicType");
      if(attributeValue != null)
         setPublicType(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("TypeName");
      if(attributeValue != null)
         setTypeName(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("MetadataType");
      if(attributeValue != null)
         setMetadataType(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      // For the numeric attributes Java picks the setter overload from the declared type of
      // getAttributeValue(); a String overload turns null or "" into 0 and throws
      // NumberFormatException on text it cannot parse.
      attributeValue = (MdObjectAttribute)attributes.get("DefaultUpdatesAllowed");
      if(attributeValue != null)
         setDefaultUpdatesAllowed(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("DefinitionVersion");
      if(attributeValue != null)
         setDefinitionVersion(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("ApplicablePermissions");
      if(attributeValue != null)
         setApplicablePermissions(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("DefaultIcon");
      if(attributeValue != null)
         setDefaultIcon(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("ContainerType");
      if(attributeValue != null)
         setContainerType(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("DefaultLocation");
      if(attributeValue != null)
         setDefaultLocation(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("JavaClass");
      if(attributeValue != null)
         setJavaClass(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("ResourceTemplate");
      if(attributeValue != null)
         setResourceTemplate(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("AllowsChildren");
      if(attributeValue != null)
         setAllowsChildren(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("ContainerAssociation");
      if(attributeValue != null)
         setContainerAssociation(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("SupportedObjectVersionMin");
      if(attributeValue != null)
         setSupportedObjectVersionMin(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
      attributeValue = (MdObjectAttribute)attributes.get("SupportedObjectVersionMax");
      if(attributeValue != null)
         setSupportedObjectVersionMax(attributeValue.getAttributeValue(), attributeValue.getAttributeState());
      attributeValue = null;
   }

   /**
    * Collects only attributes whose state is exactly 1, as strings in the same form getAttrs uses.
    * A state of 2 or 3 is left out even though the two-argument setters treat 3 as a change. Id,
    * MetadataCreated and MetadataUpdated are never included. Example: after setTypeName("X") the
    * map holds "TypeName" mapped to "X", plus any inherited attribute that is also at state 1.
    */
   public Map getUpdatedAttrs() throws RemoteException
   {
      MapPool.instance();
      Map map = MapPool.getMap();
      // Inherited states are read straight from superclass fields, so what appears for them
      // depends on how the superclass sets those fields.
      if (m_strNameState == 1)
         map.put("Name",  m_strName);
      if (m_strDescState == 1)
         map.put("Desc",  m_strDesc);
      if (LockedByState == 1)
         map.put("LockedBy",  LockedBy);
      if (ChangeStateState == 1)
         map.put("ChangeState",  ChangeState);
      if (UsageVersionState == 1)
         map.put("UsageVersion",  Double.toString(UsageVersion));
      if (PublicTypeState == 1)
         map.put("PublicType",  PublicType);
      if (TypeNameState == 1)
         map.put("TypeName",  TypeName);
      if (MetadataTypeState == 1)
         map.put("MetadataType",  MetadataType);
      if (DefaultUpdatesAllowedState == 1)
         map.put("DefaultUpdatesAllowed",  Converter.toString(DefaultUpdatesAllowed));
      if (DefinitionVersionState == 1)
         map.put("DefinitionVersion",  Double.toString(DefinitionVersion));
      if (ApplicablePermissionsState == 1)
         map.put("ApplicablePermissions",  ApplicablePermissions);
      if (DefaultIconState == 1)
         map.put("DefaultIcon",  DefaultIcon);
      if (ContainerTypeState == 1)
         map.put("ContainerType",  ContainerType);
      if (DefaultLocationState == 1)
         map.put("DefaultLocation",  DefaultLocation);
      if (JavaClassState == 1)
         map.put("JavaClass",  JavaClass);
      if (ResourceTemplateState == 1)
         map.put("ResourceTemplate",  ResourceTemplate);
      if (AllowsChildrenState == 1)
         map.put("AllowsChildren",  Converter.toString(AllowsChildren));
      if (ContainerAssociationState == 1)
         map.put("ContainerAssociation",  ContainerAssociation);
      if (SupportedObjectVersionMinState == 1)
         map.put("SupportedObjectVersionMin",  Double.toString(SupportedObjectVersionMin));
      if (SupportedObjectVersionMaxState == 1)
         map.put("SupportedObjectVersionMax",  Double.toString(SupportedObjectVersionMax));
      return map;
   }

   /**
    * Returns the raw state of each of the same 23 attributes getAttrs lists, boxed through
    * Converter.toInteger, so a caller can pair every value with its state.
    */
   public Map getAttrsStates() throws RemoteException
   {
      MapPool.instance();
      Map map = MapPool.getMap();
      map.put("Name",  Converter.toInteger(m_strNameState));
      map.put("Desc",  Converter.toInteger(m_strDescState));
      // Id always reports state 2 whatever its field holds, so it never reads as locally changed
      // or as unset.
      map.put("Id",  Converter.toInteger(2));
      map.put("MetadataCreated",  Converter.toInteger(m_strMetadataCreatedState));
      map.put("MetadataUpdated",  Converter.toInteger(m_strMetadataUpdatedState));
      map.put("LockedBy",  Converter.toInteger(LockedByState));
      map.put("ChangeState",  Converter.toInteger(ChangeStateState));
      map.put("UsageVersion",  Converter.toInteger(UsageVersionState));
      map.put("PublicType",  Converter.toInteger(PublicTypeState));
      map.put("TypeName",  Converter.toInteger(TypeNameState));
      map.put("MetadataType",  Converter.toInteger(MetadataTypeState));
      map.put("DefaultUpdatesAllowed",  Converter.toInteger(DefaultUpdatesAllowedState));
      map.put("DefinitionVersion",  Converter.toInteger(DefinitionVersionState));
      map.put("ApplicablePermissions",  Converter.toInteger(ApplicablePermissionsState));
      map.put("DefaultIcon",  Converter.toInteger(DefaultIconState));
      map.put("ContainerType",  Converter.toInteger(ContainerTypeState));
      map.put("DefaultLocation",  Converter.toInteger(DefaultLocationState));
      map.put("JavaClass",  Converter.toInteger(JavaClassState));
      map.put("ResourceTemplate",  Converter.toInteger(ResourceTemplateState));
      map.put("AllowsChildren",  Converter.toInteger(AllowsChildrenState));
      map.put("ContainerAssociation",  Converter.toInteger(ContainerAssociationState));
      map.put("SupportedObjectVersionMin",  Converter.toInteger(SupportedObjectVersionMinState));
      map.put("SupportedObjectVersionMax",  Converter.toInteger(SupportedObjectVersionMaxState));
      return map;
   }

   /**
    * Maps 28 association names to their lists, including null for any not yet loaded; fields are
    * read directly, so no lazy load happens. The keys are the names setMdObjectAssociation and
    * getMdObjectAssociation match on, which is why AssociatedContentType, TSObjectNamespace,
    * UsingPrototype and PrimaryPropertyGroup are singular while their fields are plural.
    */
   public Map getAssocs() throws RemoteException
   {
      MapPool.instance();
      Map map = MapPool.getMap();
      // This class's own list; the other 27 entries are superclass fields.
      map.put("AssociatedContentType",  AssociatedContentTypes);
      map.put("Changes",  Changes);
      map.put("CustomAssociations",  CustomAssociations);
      map.put("Keywords",  Keywords);
      map.put("Notes",  Notes);
      map.put("Prompts",  Prompts);
      map.put("ReferencedObjects",  ReferencedObjects);
      map.put("TargetTransformations",  TargetTransformations);
      map.put("TSObjectNamespace",  TSObjectNamespaces);
      map.put("UsingPrototype",  UsingPrototypes);
      map.put("AccessControls",  AccessControls);
      map.put("Documents",  Documents);
      map.put("Extensions",  Extensions);
      map.put("ExternalIdentities",  ExternalIdentities);
      map.put("Groups",  Groups);
      map.put("Implementors",  Implementors);
      map.put("LocalizedAttributes",  LocalizedAttributes);
      map.put("PrimaryPropertyGroup",  PrimaryPropertyGroups);
      map.put("Properties",  Properties);
      map.put("PropertySets",  PropertySets);
      map.put("ResponsibleParties",  ResponsibleParties);
      map.put("SourceTransformations",  SourceTransformations);
      map.put("SpecSourceTransformations",  SpecSourceTransformations);
      map.put("SpecTargetTransformations",  SpecTargetTransformations);
      map.put("Timestamps",  Timestamps);
      map.put("Trees",  Trees);
      map.put("UsedByPrototypes",  UsedByPrototypes);
      map.put("Variables",  Variables);
      return map;
   }

   /**
    * Same keys and values as getAssocs, but any association whose field is null is left out; a
    * loaded list that is empty is still included.
    */
   public Map getPopulatedAssocs() throws RemoteException
   {
      MapPool.instance();
      Map map = MapPool.getMap();
      if(AssociatedContentTypes != null)
         map.put("AssociatedContentType",  AssociatedContentTypes);
      if(Changes != null)
         map.put("Changes",  Changes);
      if(CustomAssociations != null)
         map.put("CustomAssociations",  CustomAssociations);
      if(Keywords != null)
         map.put("Keywords",  Keywords);
      if(Notes != null)
         map.put("Notes",  Notes);
      if(Prompts != null)
         map.put("Prompts",  Prompts);
      if(ReferencedObjects != null)
         map.put("ReferencedObjects",  ReferencedObjects);
      if(TargetTransformations != null)
         map.put("TargetTransformations",  TargetTransformations);
      if(TSObjectNamespaces != null)
         map.put("TSObjectNamespace",  TSObjectNamespaces);
      if(UsingPrototypes != null)
         map.put("UsingPrototype",  UsingPrototypes);
      if(AccessControls != null)
         map.put("AccessControls",  AccessControls);
      if(Documents != null)
         map.put("Documents",  Documents);
      if(Extensions != null)
         map.put("Extensions",  Extensions);
      if(ExternalIdentities != null)
         map.put("ExternalIdentities",  ExternalIdentities);
      if(Groups != null)
         map.put("Groups",  Groups);
      if(Implementors != null)
         map.put("Implementors",  Implementors);
      if(LocalizedAttributes != null)
         map.put("LocalizedAttributes",  LocalizedAttributes);
      if(PrimaryPropertyGroups != null)
         map.put("PrimaryPropertyGroup",  PrimaryPropertyGroups);
      if(Properties != null)
         map.put("Properties",  Properties);
      if(PropertySets != null)
         map.put("PropertySets",  PropertySets);
      if(ResponsibleParties != null)
         map.put("ResponsibleParties",  ResponsibleParties);
      if(SourceTransformations != null)
         map.put("SourceTransformations",  SourceTransformations);
      if(SpecSourceTransformations != null)
         map.put("SpecSourceTransformations",  SpecSourceTransformations);
      if(SpecTargetTransformations != null)
         map.put("SpecTargetTransformations",  SpecTargetTransformations);
      if(Timestamps != null)
         map.put("Timestamps",  Timestamps);
      if(Trees != null)
         map.put("Trees",  Trees);
      if(UsedByPrototypes != null)
         map.put("UsedByPrototypes",  UsedByPrototypes);
      if(Variables != null)
         map.put("Variables",  Variables);
      return map;
   }

   /**
    * Add an association. This method will replace the AssociationName association with the
    * added one.
    *
    * @param   AL The association to add to the MdObject.
    */
   public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList AL) throws RemoteException
   {
      // Chooses the target from the list's own association name with a case-sensitive equals, so
      // the name must match a getAssocs key exactly. Each branch hands the list to the
      // one-argument setter and returns. An unmatched name only prints an error line through the
      // object store's factory util, and no field changes. A null AL, or a null name, throws
      // NullPointerException before anything is set.
      String associationName = AL.getAssociationName();

      // The names tested here must stay in step with the getAssocs keys and with
      // getMdObjectAssociation, or a list could be returned under one name and not accepted back
      // under it.
      if(associationName.equals("AssociatedContentType"))
      {
         // For this class's list, the setter below only marks the object changed when the list's
         // state is nonzero with bit 1 clear.
         setAssociatedContentTypes(AL);
         return;
      }
      else if(associationName.equals("Changes"))
      {
         setChanges(AL);
         return;
      }
      else if(associationName.equals("CustomAssociations"))
      {
         setCustomAssociations(AL);
         return;
      }
      else if(associationName.equals("Keywords"))
      {
         setKeywords(AL);
         return;
      }
      else if(associationName.equals("Notes"))
      {
         setNotes(AL);
         return;
      }
      else if(associationName.equals("Prompts"))
      {
         setPrompts(AL);
         return;
      }
      else if(associationName.equals("ReferencedObjects"))
      {
         setReferencedObjects(AL);
         return;
      }
      else if(associationName.equals("TargetTransformations"))
      {
         setTargetTransformations(AL);
         return;
      }
      else if(associationName.equals("TSObjectNamespace"))
      {
         setTSObjectNamespaces(AL);
         return;
      }
      else if(associationName.equals("UsingPrototype"))
      {
         setUsingPrototypes(AL);
         return;
      }
      else if(associationName.equals("AccessControls"))
      {
         setAccessControls(AL);
         return;
      }
      else if(associationName.equals("Documents"))
      {
         setDocuments(AL);
         return;
      }
      else if(associationName.equals("Extensions"))
      {
         setExtensions(AL);
         return;
      }
      else if(associationName.equals("ExternalIdentities"))
      {
         setExternalIdentities(AL);
         return;
      }
      else if(associationName.equals("Groups"))
      {
         setGroups(AL);
         return;
      }
      else if(associationName.equals("Implementors"))
      {
         setImplementors(AL);
         return;
      }
      else if(associationName.equals("LocalizedAttributes"))
      {
         setLocalizedAttributes(AL);
         return;
      }
      else if(associationName.equals("PrimaryPropertyGroup"))
      {
         setPrimaryPropertyGroups(AL);
         return;
      }
      else if(associationName.equals("Properties"))
      {
         setProperties(AL);
         return;
      }
      else if(associationName.equals("PropertySets"))
      {
         setPropertySets(AL);
         return;
      }
      else if(associationName.equals("ResponsibleParties"))
      {
         setResponsibleParties(AL);
         return;
      }
      else if(associationName.equals("SourceTransformations"))
      {
         setSourceTransformations(AL);
         return;
      }
      else if(associationName.equals("SpecSourceTransformations"))
      {
         setSpecSourceTransformations(AL);
         return;
      }
      else if(associationName.equals("SpecTargetTransformations"))
      {
         setSpecTargetTransformations(AL);
         return;
      }
      else if(associationName.equals("Timestamps"))
      {
         setTimestamps(AL);
         return;
      }
      else if(associationName.equals("Trees"))
      {
         setTrees(AL);
         return;
      }
      else if(associationName.equals("UsedByPrototypes"))
      {
         setUsedByPrototypes(AL);
         return;
      }
      else if(associationName.equals("Variables"))
      {
         setVariables(AL);
         return;
      }          
      else
         getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
   }

   /**
    * Get an association.
    *
    * @param   associationName The name of the association to retrieve.
    */
   public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
   {
      // Every branch passes false to the getter. For AssociatedContentType that means a loaded
      // list is returned as it is, and a null field becomes a new empty local list with no server
      // call, so this dispatcher never triggers a fetch for that name.
      if(associationName.equals("AssociatedContentType"))
         return getAssociatedContentTypes(false);
      else if(associationName.equals("Changes"))
         return getChanges(false);
      else if(associationName.equals("CustomAssociations"))
         return getCustomAssociations(false);
      else if(associationName.equals("Keywords"))
         return getKeywords(false);
      else if(associationName.equals("Notes"))
         return getNotes(false);
      else if(associationName.equals("Prompts"))
         return getPrompts(false);
      else if(associationName.equals("ReferencedObjects"))
         return getReferencedObjects(false);
      else if(associationName.equals("TargetTransformations"))
         return getTargetTransformations(false);
      else if(associationName.equals("TSObjectNamespace"))
         return getTSObjectNamespaces(false);
      else if(associationName.equals("UsingPrototype"))
         return getUsingPrototypes(false);
      else if(associationName.equals("AccessControls"))
         return getAccessControls(false);
      else if(associationName.equals("Documents"))
         return getDocuments(false);
      else if(associationName.equals("Extensions"))
         return getExtensions(false);
      else if(associationName.equals("ExternalIdentities"))
         return getExternalIdentities(false);
      else if(associationName.equals("Groups"))
         return getGroups(false);
      else if(associationName.equals("Implementors"))
         return getImplementors(false);
      else if(associationName.equals("LocalizedAttributes"))
         return getLocalizedAttributes(false);
      else if(associationName.equals("PrimaryPropertyGroup"))
         return getPrimaryPropertyGroups(false);
      else if(associationName.equals("Properties"))
         return getProperties(false);
      else if(associationName.equals("PropertySets"))
         return getPropertySets(false);
      else if(associationName.equals("ResponsibleParties"))
         return getResponsibleParties(false);
      else if(associationName.equals("SourceTransformations"))
         return getSourceTransformations(false);
      else if(associationName.equals("SpecSourceTransformations"))
         return getSpecSourceTransformations(false);
      else if(associationName.equals("SpecTargetTransformations"))
         return getSpecTargetTransformations(false);
      else if(associationName.equals("Timestamps"))
         return getTimestamps(false);
      else if(associationName.equals("Trees"))
         return getTrees(false);
      else if(associationName.equals("UsedByPrototypes"))
         return getUsedByPrototypes(false);
      else if(associationName.equals("Variables"))
         return getVariables(false);          
      else
         getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
      // Reached only when no name matched, after the error line; the caller gets null instead of
      // an exception, although MdException is declared.
      return null;
   }

   /**
    * Holds the same 28 lists as getAssocs but keys them by field-style plural names. For the four
    * associations whose getAssocs keys are singular, a key taken from this map, such as
    * "AssociatedContentTypes", does not match in the two dispatchers and lands in their error
    * branch.
    */
   public Map getAssocsWA() throws RemoteException
   {
      MapPool.instance();
      Map map = MapPool.getMap();
      map.put("AssociatedContentTypes",  AssociatedContentTypes);
      map.put("Changes",  Changes);
      map.put("CustomAssociations",  CustomAssociations);
      map.put("Keywords",  Keywords);
      map.put("Notes",  Notes);
      map.put("Prompts",  Prompts);
      map.put("ReferencedObjects",  ReferencedObjects);
      map.put("TargetTransformations",  TargetTransformations);
      map.put("TSObjectNamespaces",  TSObjectNamespaces);
      map.put("UsingPrototypes",  UsingPrototypes);
      map.put("AccessControls",  AccessControls);
      map.put("Documents",  Documents);
      map.put("Extensions",  Extensions);
      map.put("ExternalIdentities",  ExternalIdentities);
      map.put("Groups",  Groups);
      map.put("Implementors",  Implementors);
      map.put("LocalizedAttributes",  LocalizedAttributes);
      map.put("PrimaryPropertyGroups",  PrimaryPropertyGroups);
      map.put("Properties",  Properties);
      map.put("PropertySets",  PropertySets);
      map.put("ResponsibleParties",  ResponsibleParties);
      map.put("SourceTransformations",  SourceTransformations);
      map.put("SpecSourceTransformations",  SpecSourceTransformations);
      map.put("SpecTargetTransformations",  SpecTargetTransformations);
      map.put("Timestamps",  Timestamps);
      map.put("Trees",  Trees);
      map.put("UsedByPrototypes",  UsedByPrototypes);
      map.put("Variables",  Variables);
      return map;
   }

   /**
    * Passes this attribute's state to the inherited populateAttributes before reading the field,
    * so the value returned is whatever the field holds after that call; every attribute value
    * getter below follows the same two steps.
    */
   public String getTypeName() throws RemoteException
   {
      populateAttributes(TypeNameState);
      return TypeName;
   }
   
   /**
    * Returns the raw state without calling populateAttributes, so reading a state never has the
    * side effects a value getter may have.
    */
   public int getTypeNameState() throws RemoteException
   {
      return TypeNameState;
   }

   /**
    * Returns the declared constant 60; nothing in this class enforces it.
    */
   public int getTypeNameMaxLength() throws RemoteException
   {

      return TypeNameMaxLength;
   }

   public String getMetadataType() throws RemoteException
   {
      populateAttributes(MetadataTypeState);
      return MetadataType;
   }
   
   public int getMetadataTypeState() throws RemoteException
   {
      return MetadataTypeState;
   }

   public int getMetadataTypeMaxLength() throws RemoteException
   {

      return MetadataTypeMaxLength;
   }

   /**
    * Returns the stored int; a string given to the String overloads was already parsed when it was
    * set, so nothing is converted here.
    */
   public int getDefaultUpdatesAllowed() throws RemoteException
   {
      populateAttributes(DefaultUpdatesAllowedState);
      return DefaultUpdatesAllowed;
   }
   
   public int getDefaultUpdatesAllowedState() throws RemoteException
   {
      return DefaultUpdatesAllowedState;
   }

   /**
    * Returns the stored double; an empty or null string given earlier reads back as 0.0.
    */
   public double getDefinitionVersion() throws RemoteException
   {
      populateAttributes(DefinitionVersionState);
      return DefinitionVersion;
   }
   
   public int getDefinitionVersionState() throws RemoteException
   {
      return DefinitionVersionState;
   }

   public String getApplicablePermissions() throws RemoteException
   {
      populateAttributes(ApplicablePermissionsState);
      return ApplicablePermissions;
   }
   
   public int getApplicablePermissionsState() throws RemoteException
   {
      return ApplicablePermissionsState;
   }

   public int getApplicablePermissionsMaxLength() throws RemoteException
   {

      return ApplicablePermissionsMaxLength;
   }

   public String getDefaultIcon() throws RemoteException
   {
      populateAttributes(DefaultIconState);
      return DefaultIcon;
   }
   
   public int getDefaultIconState() throws RemoteException
   {
      return DefaultIconState;
   }

   public int getDefaultIconMaxLength() throws RemoteException
   {

      return DefaultIconMaxLength;
   }

   public String getContainerType() throws RemoteException
   {
      populateAttributes(ContainerTypeState);
      return ContainerType;
   }
   
   public int getContainerTypeState() throws RemoteException
   {
      return ContainerTypeState;
   }

   public int getContainerTypeMaxLength() throws RemoteException
   {

      return ContainerTypeMaxLength;
   }

   public String getDefaultLocation() throws RemoteException
   {
      populateAttributes(DefaultLocationState);
      return DefaultLocation;
   }
   
   public int getDefaultLocationState() throws RemoteException
   {
      return DefaultLocationState;
   }

   public int getDefaultLocationMaxLength() throws RemoteException
   {

      return DefaultLocationMaxLength;
   }

   public String getJavaClass() throws RemoteException
   {
      populateAttributes(JavaClassState);
      return JavaClass;
   }
   
   public int getJavaClassState() throws RemoteException
   {
      return JavaClassState;
   }

   public int getJavaClassMaxLength() throws RemoteException
   {

      return JavaClassMaxLength;
   }

   public String getResourceTemplate() throws RemoteException
   {
      populateAttributes(ResourceTemplateState);
      return ResourceTemplate;
   }
   
   public int getResourceTemplateState() throws RemoteException
   {
      return ResourceTemplateState;
   }

   public int getResourceTemplateMaxLength() throws RemoteException
   {

      return ResourceTemplateMaxLength;
   }

   /**
    * Like the other numeric attributes, this one has no MaxLength getter; its value is stored as a
    * plain int.
    */
   public int getAllowsChildren() throws RemoteException
   {
      populateAttributes(AllowsChildrenState);
      return AllowsChildren;
   }
   
   public int getAllowsChildrenState() throws RemoteException
   {
      return AllowsChildrenState;
   }

   public String getContainerAssociation() throws RemoteException
   {
      populateAttributes(ContainerAssociationState);
      return ContainerAssociation;
   }
   
   public int getContainerAssociationState() throws RemoteException
   {
      return ContainerAssociationState;
   }

   public int getContainerAssociationMaxLength() throws RemoteException
   {

      return ContainerAssociationMaxLength;
   }

   /**
    * Read independently of getSupportedObjectVersionMax; each getter passes only its own state to
    * populateAttributes.
    */
   public double getSupportedObjectVersionMin() throws RemoteException
   {
      populateAttributes(SupportedObjectVersionMinState);
      return SupportedObjectVersionMin;
   }
   
   public int getSupportedObjectVersionMinState() throws RemoteException
   {
      return SupportedObjectVersionMinState;
   }

   public double getSupportedObjectVersionMax() throws RemoteException
   {
      populateAttributes(SupportedObjectVersionMaxState);
      return SupportedObjectVersionMax;
   }
   
   public int getSupportedObjectVersionMaxState() throws RemoteException
   {
      return SupportedObjectVersionMaxState;
   }


   /**
    * Stores the value, forces attribute state 1 and object state 1, then adds this object to the
    * change list, in that order and with no check on null or on the 60-character limit. Every
    * one-argument setter below follows the same sequence, so any local set shows up in
    * getUpdatedAttrs until resetStates runs.
    */
   public void setTypeName(String typeName) throws RemoteException
   {
      this.TypeName = typeName;
      setTypeNameState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Stores the value and the given state as they are; only an odd state (bit 1 set) marks the
    * object changed and queues it. Example: 1 or 3 queue the object; 0 or 2 only record the value,
    * so a value set with state 2 neither queues the object nor appears in getUpdatedAttrs. The
    * object state is never lowered here.
    */
   public void setTypeName(String typeName, int newState) throws RemoteException
   {
      this.TypeName = typeName; 
      setTypeNameState( newState);
      // The bit test counts 3 as a change, while getUpdatedAttrs includes only a state of exactly
      // 1.
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * Writes the state alone: the value, the object state and the change list are untouched;
    * resetStates relies on this to move states to 2 without queuing the object again.
    */
   public void setTypeNameState(int newState) throws RemoteException
   {
      TypeNameState = newState;
   }

   /**
    * Same sequence as setTypeName; the 64-character MetadataTypeMaxLength is not checked.
    */
   public void setMetadataType(String metadataType) throws RemoteException
   {
      this.MetadataType = metadataType;
      setMetadataTypeState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setMetadataType(String metadataType, int newState) throws RemoteException
   {
      this.MetadataType = metadataType; 
      setMetadataTypeState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setMetadataTypeState(int newState) throws RemoteException
   {
      MetadataTypeState = newState;
   }

   /**
    * The int overload stores any value as given, then follows the one-argument sequence.
    */
   public void setDefaultUpdatesAllowed(int defaultUpdatesAllowed) throws RemoteException
   {
      this.DefaultUpdatesAllowed = defaultUpdatesAllowed;
      setDefaultUpdatesAllowedState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setDefaultUpdatesAllowed(int defaultUpdatesAllowed, int newState) throws RemoteException
   {
      this.DefaultUpdatesAllowed = defaultUpdatesAllowed; 
      setDefaultUpdatesAllowedState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }
   /**
    * Null or "" becomes 0; other text goes through Integer.parseInt, so "3" becomes 3, while " 3"
    * or "3.0" throw NumberFormatException before the field or any state is changed.
    */
   public void setDefaultUpdatesAllowed(String defaultUpdatesAllowed) throws RemoteException
   {
      if (defaultUpdatesAllowed != null && defaultUpdatesAllowed.length() > 0)
         this.DefaultUpdatesAllowed = Integer.parseInt(defaultUpdatesAllowed);
      else
         this.DefaultUpdatesAllowed = 0;
      // Reached only after a successful parse or the empty-input default, so a failed parse leaves
      // the attribute and the object unmarked.
      setDefaultUpdatesAllowedState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Parses like the overload above, then applies the odd-state rule of the two-argument setters;
    * the state is recorded only if the parse succeeds.
    */
   public void setDefaultUpdatesAllowed(String defaultUpdatesAllowed, int newState) throws RemoteException
   {
      if (defaultUpdatesAllowed != null && defaultUpdatesAllowed.length() > 0)
         this.DefaultUpdatesAllowed = Integer.parseInt(defaultUpdatesAllowed);
      else
         this.DefaultUpdatesAllowed = 0;
      setDefaultUpdatesAllowedState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setDefaultUpdatesAllowedState(int newState) throws RemoteException
   {
      DefaultUpdatesAllowedState = newState;
   }

   /**
    * Any double, including NaN or a negative number, is stored as given.
    */
   public void setDefinitionVersion(double definitionVersion) throws RemoteException
   {
      this.DefinitionVersion = definitionVersion;
      setDefinitionVersionState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setDefinitionVersion(double definitionVersion, int newState) throws RemoteException
   {
      this.DefinitionVersion = definitionVersion; 
      setDefinitionVersionState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }
   /**
    * Null or "" becomes 0; otherwise Double.parseDouble is used, which accepts "1.5" as 1.5 and
    * "1e2" as 100.0 and ignores surrounding whitespace, but throws NumberFormatException on text
    * such as "abc" before any state changes.
    */
   public void setDefinitionVersion(String definitionVersion) throws RemoteException
   {
      if (definitionVersion != null && definitionVersion.length() > 0)
         this.DefinitionVersion = Double.parseDouble(definitionVersion);
      else
         this.DefinitionVersion = 0;
      setDefinitionVersionState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Same parsing as the overload above, followed by the odd-state rule; a parse failure leaves
    * both the field and its state as they were.
    */
   public void setDefinitionVersion(String definitionVersion, int newState) throws RemoteException
   {
      if (definitionVersion != null && definitionVersion.length() > 0)
         this.DefinitionVersion = Double.parseDouble(definitionVersion);
      else
         this.DefinitionVersion = 0;
      setDefinitionVersionState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * Writes the state alone, like the other raw state setters.
    */
   public void setDefinitionVersionState(int newState) throws RemoteException
   {
      DefinitionVersionState = newState;
   }

   /**
    * The string is stored without comparing it to the 512-character limit held by
    * ApplicablePermissionsMaxLength.
    */
   public void setApplicablePermissions(String applicablePermissions) throws RemoteException
   {
      this.ApplicablePermissions = applicablePermissions;
      setApplicablePermissionsState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setApplicablePermissions(String applicablePermissions, int newState) throws RemoteException
   {
      this.ApplicablePermissions = applicablePermissions; 
      setApplicablePermissionsState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setApplicablePermissionsState(int newState) throws RemoteException
   {
      ApplicablePermissionsState = newState;
   }

   public void setDefaultIcon(String defaultIcon) throws RemoteException
   {
      this.DefaultIcon = defaultIcon;
      setDefaultIconState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setDefaultIcon(String defaultIcon, int newState) throws RemoteException
   {
      this.DefaultIcon = defaultIcon; 
      setDefaultIconState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setDefaultIconState(int newState) throws RemoteException
   {
      DefaultIconState = newState;
   }

   public void setContainerType(String containerType) throws RemoteException
   {
      this.ContainerType = containerType;
      setContainerTypeState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setContainerType(String containerType, int newState) throws RemoteException
   {
      this.ContainerType = containerType; 
      setContainerTypeState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setContainerTypeState(int newState) throws RemoteException
   {
      ContainerTypeState = newState;
   }

   /**
    * The 256-character DefaultLocationMaxLength is not checked here either; the value is stored
    * and the object queued.
    */
   public void setDefaultLocation(String defaultLocation) throws RemoteException
   {
      this.DefaultLocation = defaultLocation;
      setDefaultLocationState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setDefaultLocation(String defaultLocation, int newState) throws RemoteException
   {
      this.DefaultLocation = defaultLocation; 
      setDefaultLocationState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setDefaultLocationState(int newState) throws RemoteException
   {
      DefaultLocationState = newState;
   }

   public void setJavaClass(String javaClass) throws RemoteException
   {
      this.JavaClass = javaClass;
      setJavaClassState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setJavaClass(String javaClass, int newState) throws RemoteException
   {
      this.JavaClass = javaClass; 
      setJavaClassState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setJavaClassState(int newState) throws RemoteException
   {
      JavaClassState = newState;
   }

   public void setResourceTemplate(String resourceTemplate) throws RemoteException
   {
      this.ResourceTemplate = resourceTemplate;
      setResourceTemplateState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setResourceTemplate(String resourceTemplate, int newState) throws RemoteException
   {
      this.ResourceTemplate = resourceTemplate; 
      setResourceTemplateState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setResourceTemplateState(int newState) throws RemoteException
   {
      ResourceTemplateState = newState;
   }

   /**
    * Any int is accepted; the value is not restricted to 0 or 1.
    */
   public void setAllowsChildren(int allowsChildren) throws RemoteException
   {
      this.AllowsChildren = allowsChildren;
      setAllowsChildrenState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setAllowsChildren(int allowsChildren, int newState) throws RemoteException
   {
      this.AllowsChildren = allowsChildren; 
      setAllowsChildrenState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }
   /**
    * Null or "" becomes 0, and other text is parsed with Integer.parseInt, so "1" becomes 1 and
    * "yes" throws NumberFormatException before anything changes.
    */
   public void setAllowsChildren(String allowsChildren) throws RemoteException
   {
      if (allowsChildren != null && allowsChildren.length() > 0)
         this.AllowsChildren = Integer.parseInt(allowsChildren);
      else
         this.AllowsChildren = 0;
      setAllowsChildrenState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setAllowsChildren(String allowsChildren, int newState) throws RemoteException
   {
      if (allowsChildren != null && allowsChildren.length() > 0)
         this.AllowsChildren = Integer.parseInt(allowsChildren);
      else
         this.AllowsChildren = 0;
      setAllowsChildrenState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setAllowsChildrenState(int newState) throws RemoteException
   {
      AllowsChildrenState = newState;
   }

   public void setContainerAssociation(String containerAssociation) throws RemoteException
   {
      this.ContainerAssociation = containerAssociation;
      setContainerAssociationState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setContainerAssociation(String containerAssociation, int newState) throws RemoteException
   {
      this.ContainerAssociation = containerAssociation; 
      setContainerAssociationState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setContainerAssociationState(int newState) throws RemoteException
   {
      ContainerAssociationState = newState;
   }

   /**
    * The minimum is stored without comparison to the current maximum, so a minimum above the
    * maximum is accepted.
    */
   public void setSupportedObjectVersionMin(double supportedObjectVersionMin) throws RemoteException
   {
      this.SupportedObjectVersionMin = supportedObjectVersionMin;
      setSupportedObjectVersionMinState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setSupportedObjectVersionMin(double supportedObjectVersionMin, int newState) throws RemoteException
   {
      this.SupportedObjectVersionMin = supportedObjectVersionMin; 
      setSupportedObjectVersionMinState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }
   /**
    * Null or "" becomes 0.0; other text goes through Double.parseDouble and throws
    * NumberFormatException if it cannot be parsed.
    */
   public void setSupportedObjectVersionMin(String supportedObjectVersionMin) throws RemoteException
   {
      if (supportedObjectVersionMin != null && supportedObjectVersionMin.length() > 0)
         this.SupportedObjectVersionMin = Double.parseDouble(supportedObjectVersionMin);
      else
         this.SupportedObjectVersionMin = 0;
      setSupportedObjectVersionMinState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setSupportedObjectVersionMin(String supportedObjectVersionMin, int newState) throws RemoteException
   {
      if (supportedObjectVersionMin != null && supportedObjectVersionMin.length() > 0)
         this.SupportedObjectVersionMin = Double.parseDouble(supportedObjectVersionMin);
      else
         this.SupportedObjectVersionMin = 0;
      setSupportedObjectVersionMinState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setSupportedObjectVersionMinState(int newState) throws RemoteException
   {
      SupportedObjectVersionMinState = newState;
   }

   /**
    * The maximum is stored without comparison to the current minimum.
    */
   public void setSupportedObjectVersionMax(double supportedObjectVersionMax) throws RemoteException
   {
      this.SupportedObjectVersionMax = supportedObjectVersionMax;
      setSupportedObjectVersionMaxState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setSupportedObjectVersionMax(double supportedObjectVersionMax, int newState) throws RemoteException
   {
      this.SupportedObjectVersionMax = supportedObjectVersionMax; 
      setSupportedObjectVersionMaxState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }
   /**
    * Parsed the same way as the minimum's String overload, with 0 for null or empty input.
    */
   public void setSupportedObjectVersionMax(String supportedObjectVersionMax) throws RemoteException
   {
      if (supportedObjectVersionMax != null && supportedObjectVersionMax.length() > 0)
         this.SupportedObjectVersionMax = Double.parseDouble(supportedObjectVersionMax);
      else
         this.SupportedObjectVersionMax = 0;
      setSupportedObjectVersionMaxState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setSupportedObjectVersionMax(String supportedObjectVersionMax, int newState) throws RemoteException
   {
      if (supportedObjectVersionMax != null && supportedObjectVersionMax.length() > 0)
         this.SupportedObjectVersionMax = Double.parseDouble(supportedObjectVersionMax);
      else
         this.SupportedObjectVersionMax = 0;
      setSupportedObjectVersionMaxState( newState);
      if ((newState & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setSupportedObjectVersionMaxState(int newState) throws RemoteException
   {
      SupportedObjectVersionMaxState = newState;
   }


   // Methods for the AssociatedContentType association 
   public AssociationList getAssociatedContentTypes() throws RemoteException, MdException
   {
      // On first use the list is fetched through the inherited getAssociatedObjects, passing the
      // association type, the association name, true, "010*00" and this object as parent.
      if (AssociatedContentTypes == null)
          AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
      else if (AssociatedContentTypes.isGoToServerForAssoc())
      {
         // A flagged list is fetched again and merged into the old one, so items added locally
         // stay and items deleted locally stay out. Worked example: old list [B, X], server
         // returns [A, B, C]. Going from the last item, C is new, giving [C, B, X]; B is already
         // present, so it is removed and put in front, giving [B, C, X]; A is new, giving [A, B,
         // C, X]. The server's order comes first, followed by local-only items.
         AssociationList oldAL = AssociatedContentTypes;  
          AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
         // Walking backwards while inserting at index 0 is what keeps the fetched items in the
         // server's order.
         for (int n = AssociatedContentTypes.size() - 1; n >= 0; n--)
         {
            CMetadata tmpObj = (CMetadata)AssociatedContentTypes.get(n);
            // contains decides whether the item is already held; a match moves it to the front
            // rather than adding a second copy.
            if (oldAL.contains(tmpObj)) //exists in the current association?
            {
               //sets correct state and remove so it can be re-added
               oldAL.removeElement(tmpObj, false);
               //add it back in the correct order 
               oldAL.insertElementAt(tmpObj, 0, false);
            }
            else //or is it currently deleted
            {
               // An item whose FQID is in the old list's deleted items is not inserted, so a local
               // deletion is not undone by the refetch. Example: with D deleted locally and
               // returned by the server, D stays out of the merged list; a null deleted-items set
               // counts as no deletions.
               if ((oldAL.getDeletedItems() == null) || !oldAL.getDeletedItems().contains(tmpObj.getFQID()))
                  //keep it in the right order
                  oldAL.insertElementAt(tmpObj, 0, false);
            }
         }
         //remember the olderCorrect items
         AssociatedContentTypes = oldAL;
         // AL_PARTIALSET is applied to the merged list as a whole, after every item has been placed.
         AssociatedContentTypes.resetState(AL_PARTIALSET);   
      }
      // The association details are filled in only when the list has no association type yet; a
      // list that already has a type keeps its own settings.
      if (AssociatedContentTypes.getAssociationType() == null)
      {
         AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
         AssociatedContentTypes.setIsPredAssoc(true);
         AssociatedContentTypes.setParent(this);
         AssociatedContentTypes.setProperties("010*00");
      }
      return AssociatedContentTypes;
   }

   /**
    * Loads and merges exactly like getAssociatedContentTypes(), then reads the association as
    * single-valued: returns null for an empty list, otherwise the first element cast to
    * ContentType; any further elements are ignored.
    */
   public ContentType getAssociatedContentType() throws RemoteException, MdException
   {
      if (AssociatedContentTypes == null)
          AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
      else if (AssociatedContentTypes.isGoToServerForAssoc())
      {
         AssociationList oldAL = AssociatedContentTypes;  
          AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
         for (int n = AssociatedContentTypes.size() - 1; n >= 0; n--)
         {
            CMetadata tmpObj = (CMetadata)AssociatedContentTypes.get(n);
            if (oldAL.contains(tmpObj)) //exists in the current association?
            {
               //sets correct state and remove so it can be re-added
               oldAL.removeElement(tmpObj, false);
               //add it back in the correct order 
               oldAL.insertElementAt(tmpObj, 0, false);
            }
            else //or is it currently deleted
            {
               if ((oldAL.getDeletedItems() == null) || !oldAL.getDeletedItems().contains(tmpObj.getFQID()))
                  //keep it in the right order
                  oldAL.insertElementAt(tmpObj, 0, false);
            }
         }
         //remember the olderCorrect items
         AssociatedContentTypes = oldAL;
         AssociatedContentTypes.resetState(AL_PARTIALSET);   
      }
      // Same fill-in step as in the list getter, here guarded by a null check.
      if (AssociatedContentTypes != null && AssociatedContentTypes.getAssociationType() == null)
      {
         AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
         AssociatedContentTypes.setIsPredAssoc(true);
         AssociatedContentTypes.setParent(this);
         AssociatedContentTypes.setProperties("010*00");
      }
      if (AssociatedContentTypes.size() == 0)
         return null;
      else
         return (ContentType)AssociatedContentTypes.get(0);
   }

   /**
    * With true, the list is fetched again and replaces the field outright without the merge above,
    * so the object stops holding any earlier local list. With false, a held list is returned as it
    * is, and a null field becomes a new empty list built locally with the same settings, with no
    * server call.
    */
   public AssociationList getAssociatedContentTypes(boolean refreshAssoc) throws RemoteException, MdException
   {
      if (refreshAssoc == true)
         AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
      else if (AssociatedContentTypes == null)
         AssociatedContentTypes = new AssociationList("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);

      // Lists built or fetched here get the same association details as in the other getters when
      // they have no association type yet.
      if (AssociatedContentTypes != null && AssociatedContentTypes.getAssociationType() == null)
      {
         AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
         AssociatedContentTypes.setIsPredAssoc(true);
         AssociatedContentTypes.setParent(this);
         AssociatedContentTypes.setProperties("010*00");
      }
      return AssociatedContentTypes;
   }

   /**
    * Replaces the held list. Only a list with no association type yet is configured and has
    * updateOppositeSideAssn called; a list that already has a type is stored as it is. A null list
    * clears the field and marks nothing.
    */
   public void setAssociatedContentTypes(AssociationList al) throws RemoteException
   {
      AssociatedContentTypes = al;
      if (AssociatedContentTypes != null)
      {
         // updateOppositeSideAssn is called only inside this branch, so the other side of the
         // association is updated only for a list being configured here.
         if (AssociatedContentTypes.getAssociationType() == null)
         {
            AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
            AssociatedContentTypes.setIsPredAssoc(true);
            AssociatedContentTypes.setParent(this);
            AssociatedContentTypes.setProperties("010*00");
            AssociatedContentTypes.updateOppositeSideAssn();
         }     
         // The object is marked and queued only when the list state is nonzero with bit 1 clear.
         // Example: state 2 marks it; 0 does not; 1 and 3 do not, because bit 1 is set.
         if ((AssociatedContentTypes.getState() & 1) <= 0 &&
             (AssociatedContentTypes.getState() != 0))
         {
              setState(1);
              addElementToChangeList(this);
         }      
      }   
   }

   /**
    * Replaces the held list and sets its state to newState, configuring it first if it has no
    * association type. Any newState other than 1 marks the object with state 1 and queues it;
    * newState 1 only records the state on the list.
    */
   public void setAssociatedContentTypes(AssociationList al, int newState) throws RemoteException
   {
      AssociatedContentTypes = al;
      if (AssociatedContentTypes != null && AssociatedContentTypes.getAssociationType() == null)
      {
         AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
         AssociatedContentTypes.setIsPredAssoc(true);
         AssociatedContentTypes.setParent(this);
         AssociatedContentTypes.setProperties("010*00");
         AssociatedContentTypes.updateOppositeSideAssn();
      }     
      // Example: newState 2 or 0 marks and queues the object; newState 1 leaves the object state
      // and the change list as they were.
      if (newState != 1) 
      {
         setState(1);
         addElementToChangeList(this);
         if (AssociatedContentTypes != null)
            AssociatedContentTypes.setState(newState);
      }
      // The list state is set here whatever newState is, so the call inside the branch above is
      // repeated for every state other than 1.
      if (AssociatedContentTypes != null)
         AssociatedContentTypes.setState(newState);
   }
   
   /**
    * Treats the association as single-valued: creates an empty local list if none is held, then
    * puts newObj first, updates the opposite side, and always marks and queues the object.
    */
   public void setAssociatedContentType(ContentType newObj) throws RemoteException
   {
      if (AssociatedContentTypes == null)
         AssociatedContentTypes = new AssociationList("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
      // Only a list of exactly one element is emptied first, so that element is replaced; a list
      // with more than one element keeps them all before set is called.
      if (AssociatedContentTypes.size() == 1)
         AssociatedContentTypes.removeElementAt(0);
      // The new object is placed through set at index 0; how set treats an empty list is up to
      // AssociationList.
      AssociatedContentTypes.set(0, newObj);
      AssociatedContentTypes.updateOppositeSideAssn();
      // The object is marked changed with state 1 even when the same ContentType was already held,
      // and the list's own state is not set by this method.
      setState(1);
      addElementToChangeList(this);
   }


}
