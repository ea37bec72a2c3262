/*
 * Represents one access control entry in the remote metadata model: its attributes, plus the
 * association lists that link it to a permission condition, to identities and to permissions.
 * Attribute values, changed values and per-attribute states are handed out in maps drawn from
 * MapPool, and setAttrs reads them back from MdObjectAttribute values. Association lists are
 * looked up by name, fetched through getAssociatedObjects, and merged into lists already held
 * locally when a list reports isGoToServerForAssoc. Setters mark the entry with setState(1) and
 * add it to the change list. resetStates clears that mark and resets every loaded list. The three
 * lists owned here start null and are created lazily by their getters or assigned by their
 * setters.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PermissionCondition;

import java.util.Map;

/**
This class implements the public interface for a MetaObject Access Control Entry.
*/
public class AccessControlEntryImpl
   extends AccessControlImpl
   implements AccessControlEntry
{
   ////////////////////////////////////////////////////////////////////////////
   //                       M E M B E R   V A R I A B L E S                  //
   ////////////////////////////////////////////////////////////////////////////

   protected AssociationList AssociatedConditions;

   /**
    * List for the "AccessControlEntries-Identities" association. It stays null until a getter or
    * setter assigns it, and resetStates and getPopulatedAssocs rely on that null to skip an
    * unloaded list.
    */
   protected AssociationList Identities;

   /**
    * List for the "AccessControlEntries-Permissions" association, with the same lazy,
    * null-until-used rule as Identities.
    */
   protected AssociationList Permissions;

   ////////////////////////////////////////////////////////////////////////////
   //                       C O N S T R U C T O R S                          //
   ////////////////////////////////////////////////////////////////////////////

   public AccessControlEntryImpl()
      throws java.rmi.RemoteException
   {
      // All setup is done by the superclass; the three lists declared here remain null after
      // construction.
      super();
	} // end AccessControlEntryImpl()

   public void initializeRequiredObjects()
      throws java.rmi.RemoteException
   {
      // Only delegates; nothing for the three lists of this class is created here, so they still
      // load on first access.
      super.initializeRequiredObjects();
   }

   public void initializePredObjects()
      throws java.rmi.RemoteException
   {
      // Only delegates; this class adds no predicate objects of its own.
      super.initializePredObjects();
   }

   ////////////////////////////////////////////////////////////////////////////
   //               M I S C E L L A N E O U S   M E T H O D S                //
   ////////////////////////////////////////////////////////////////////////////

   public void resetStates()
      throws java.rmi.RemoteException
   {
      // The superclass state is reset first, then every loaded list is reset with state AL_SETFROMSERVER and flag
      // true, and finally this object's own state is set to 0.
      super.resetStates();
      // Only lists that were loaded or assigned are reset. An unloaded list stays null, so the
      // no-argument getter will still fetch it from the server on its next call.
      if (AssociatedConditions != null)
         { AssociatedConditions.resetState(AL_SETFROMSERVER, true); }
      if (Identities != null)
         { Identities.resetState(AL_SETFROMSERVER, true); }
      if (Permissions != null)
         { Permissions.resetState(AL_SETFROMSERVER, true); }
      // Clears the entry's own mark, which the setters below raise with setState(1) before adding
      // the entry to the change list.
      setState(0);
   }

   ////////////////////////////////////////////////////////////////////////////
   //                  A T T R I B U T E   M E T H O D S                     //
   ////////////////////////////////////////////////////////////////////////////

   public java.util.Map getAttrs()
      throws java.rmi.RemoteException
   {
      // Fills all nine attributes on every call, null values included, so callers always find
      // every key. UsageVersion is stored as text through Double.toString; for example 2.0 becomes
      // "2.0".
      Map m = MapPool.instance().getMap();
      m.put("Name", m_strName);
      m.put("Desc", m_strDesc);
      m.put("Id", m_strFQID);
      m.put("MetadataCreated", m_strMetadataCreated);
      m.put("MetadataUpdated", m_strMetadataUpdated);
      m.put("LockedBy", LockedBy);
      m.put("ChangeState", ChangeState);
      m.put("UsageVersion", Double.toString(UsageVersion));
      m.put("PublicType", PublicType);
      return m;
   }

   /**
    * Each value in m_in must be an MdObjectAttribute whose value and state are passed together to
    * the matching setter. A key that is absent leaves that attribute untouched. A value of any
    * other type throws ClassCastException at the cast.
    */
   public void setAttrs(java.util.Map   m_in)
      throws java.rmi.RemoteException
   {
      MdObjectAttribute oa;

      // Name is read first; each later attribute repeats this lookup, null check and setter call
      // under its own key.
      oa = (MdObjectAttribute)m_in.get("Name");
      String     strName = null;
      if (oa != null)
         { setName(oa.getAttributeValue(), 
                   oa.getAttributeState()); }
      String     strDesc = null;
      oa = (MdObjectAttribute)m_in.get("Desc");
      if (oa != null)
         { setDesc(oa.getAttributeValue(), 
                   oa.getAttributeState()); }
      String     strFQID = null;
      oa = (MdObjectAttribute)m_in.get("Id");
      // Id is routed to setId, which receives the attribute state supplied by the caller, even
      // though getAttrsStates always reports Id with state 2.
      if (oa != null)
         { setId(oa.getAttributeValue(), 
                 oa.getAttributeState()); }
      String     strMetadataCreated = null;
      oa = (MdObjectAttribute)m_in.get("MetadataCreated");
      if (oa != null)
         { setMetadataCreated(oa.getAttributeValue(), 
                              oa.getAttributeState()); }
      String     strMetadataUpdated = null;
      oa = (MdObjectAttribute)m_in.get("MetadataUpdated");
      if (oa != null)
         { setMetadataUpdated(oa.getAttributeValue(), 
                              oa.getAttributeState()); }
      String     LockedBy = null;
      oa = (MdObjectAttribute)m_in.get("LockedBy");
      if (oa != null)
         { setLockedBy(oa.getAttributeValue(), 
                       oa.getAttributeState()); }
      String     ChangeState = null;
      oa = (MdObjectAttribute)m_in.get("ChangeState");
      if (oa != null)
         { setChangeState(oa.getAttributeValue(), 
                          oa.getAttributeState()); }
      double     UsageVersion = 0.0d;
      oa = (MdObjectAttribute)m_in.get("UsageVersion");
      if (oa != null)
         { setUsageVersion(oa.getAttributeValue(), 
                           oa.getAttributeState()); }
      String     PublicType = null;
      oa = (MdObjectAttribute)m_in.get("PublicType");
      if (oa != null)
         { setPublicType(oa.getAttributeValue(), 
                         oa.getAttributeState()); }
   }

   /**
    * An attribute is included only when its state is exactly 1, so any other state value leaves
    * its key out. Id, MetadataCreated and MetadataUpdated are never put in this map. An entry with
    * no state-1 attributes yields an empty map.
    */
   public java.util.Map getUpdatedAttrs()
      throws java.rmi.RemoteException
   {
      Map  m = MapPool.instance().getMap();
      if (m_strNameState == 1)
         { m.put("Name", m_strName); }
      if (m_strDescState == 1)
         { m.put("Desc", m_strDesc); }
      if (LockedByState == 1)
         { m.put("LockedBy", LockedBy); }
      if (ChangeStateState == 1)
         { m.put("ChangeState", ChangeState); }
      // UsageVersion is converted to text the same way as in getAttrs, so 1.5 is sent as "1.5".
      if (UsageVersionState == 1)
         { m.put("UsageVersion", Double.toString(UsageVersion)); }
      if (PublicTypeState == 1)
         { m.put("PublicType", PublicType); }
      return m;
   }

   public java.util.Map getAttrsStates()
      throws java.rmi.RemoteException
   {
      // States are passed through Converter.toInteger, so the map holds objects rather than raw
      // ints, one per key used by getAttrs.
      Map  m = MapPool.instance().getMap();
      m.put("Name", Converter.toInteger(m_strNameState));
      m.put("Desc", Converter.toInteger(m_strDescState));
      // Id always reports state 2, whatever state setId was given.
      m.put("Id", Converter.toInteger(2));
      m.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      m.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      m.put("LockedBy", Converter.toInteger(LockedByState));
      m.put("ChangeState", Converter.toInteger(ChangeStateState));
      m.put("UsageVersion", Converter.toInteger(UsageVersionState));
      m.put("PublicType", Converter.toInteger(PublicTypeState));
      return m;
   }

   ////////////////////////////////////////////////////////////////////////////
   //               A S S O C I A T I O N   M E T H O D S                    //
   ////////////////////////////////////////////////////////////////////////////

   public java.util.Map getAssocs()
      throws java.rmi.RemoteException
   {
      // Every association key is present, and lists not yet loaded map to null. Four keys use
      // singular names (TSObjectNamespace, UsingPrototype, AssociatedCondition,
      // PrimaryPropertyGroup), and these are the same names that setMdObjectAssociation and
      // getMdObjectAssociation match.
      Map  m = MapPool.instance().getMap();
      m.put("Changes", Changes);
      m.put("CustomAssociations", CustomAssociations);
      m.put("Keywords", Keywords);
      m.put("Notes", Notes);
      m.put("Objects", Objects);
      m.put("Prompts", Prompts);
      m.put("ReferencedObjects", ReferencedObjects);
      m.put("TargetTransformations", TargetTransformations);
      m.put("TSObjectNamespace", TSObjectNamespaces);
      m.put("UsingPrototype", UsingPrototypes);
      m.put("AccessControls", AccessControls);
      m.put("AccessControlTemplates", AccessControlTemplates);
      // The key is the singular AssociatedCondition even though the field is AssociatedConditions.
      m.put("AssociatedCondition", AssociatedConditions);
      m.put("Documents", Documents);
      m.put("Extensions", Extensions);
      m.put("ExternalIdentities", ExternalIdentities);
      m.put("Groups", Groups);
      m.put("Identities", Identities);
      m.put("Implementors", Implementors);
      m.put("LocalizedAttributes", LocalizedAttributes);
      m.put("Permissions", Permissions);
      m.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      m.put("Properties", Properties);
      m.put("PropertySets", PropertySets);
      m.put("ResponsibleParties", ResponsibleParties);
      m.put("SourceTransformations", SourceTransformations);
      m.put("SpecSourceTransformations", SpecSourceTransformations);
      m.put("SpecTargetTransformations", SpecTargetTransformations);
      m.put("Timestamps", Timestamps);
      m.put("Trees", Trees);
      m.put("UsedByPrototypes", UsedByPrototypes);
      m.put("Variables", Variables);
      return m;
   }

   public java.util.Map getPopulatedAssocs()
      throws java.rmi.RemoteException
   {
      // Uses the same keys as getAssocs, but a list is added only when its field is non-null. An
      // entry with nothing loaded or assigned therefore returns an empty map.
      Map  m = MapPool.instance().getMap();
      if (Changes != null)
         { m.put("Changes", Changes); }
      if (CustomAssociations != null)
         { m.put("CustomAssociations", CustomAssociations); }
      if (Keywords != null)
         { m.put("Keywords", Keywords); }
      if (Notes != null)
         { m.put("Notes", Notes); }
      if (Objects != null)
         { m.put("Objects", Objects); }
      if (Prompts != null)
         { m.put("Prompts", Prompts); }
      if (ReferencedObjects != null)
         { m.put("ReferencedObjects", ReferencedObjects); }
      if (TargetTransformations != null)
         { m.put("TargetTransformations", TargetTransformations); }
      if (TSObjectNamespaces != null)
         { m.put("TSObjectNamespace", TSObjectNamespaces); }
      if (UsingPrototypes != null)
         { m.put("UsingPrototype", UsingPrototypes); }
      if (AccessControls != null)
         { m.put("AccessControls", AccessControls); }
      if (AccessControlTemplates != null)
         { m.put("AccessControlTemplates", AccessControlTemplates); }
      if (AssociatedConditions != null)
         { m.put("AssociatedCondition", AssociatedConditions); }
      if (Documents != null)
         { m.put("Documents", Documents); }
      if (Extensions != null)
         { m.put("Extensions", Extensions); }
      if (ExternalIdentities != null)
         { m.put("ExternalIdentities", ExternalIdentities); }
      if (Groups != null)
         { m.put("Groups", Groups); }
      if (Identities != null)
         { m.put("Identities", Identities); }
      if (Implementors != null)
         { m.put("Implementors", Implementors); }
      if (LocalizedAttributes != null)
         { m.put("LocalizedAttributes", LocalizedAttributes); }
      if (Permissions != null)
         { m.put("Permissions", Permissions); }
      if (PrimaryPropertyGroups != null)
         { m.put("PrimaryPropertyGroup", PrimaryPropertyGroups); }
      if (Properties != null)
         { m.put("Properties", Properties); }
      if (PropertySets != null)
         { m.put("PropertySets", PropertySets); }
      if (ResponsibleParties != null)
         { m.put("ResponsibleParties", ResponsibleParties); }
      if (SourceTransformations != null)
         { m.put("SourceTransformations", SourceTransformations); }
      if (SpecSourceTransformations != null)
         { m.put("SpecSourceTransformations", SpecSourceTransformations); }
      if (SpecTargetTransformations != null)
         { m.put("SpecTargetTransformations", SpecTargetTransformations); }
      if (Timestamps != null)
         { m.put("Timestamps", Timestamps); }
      if (Trees != null)
         { m.put("Trees", Trees); }
      if (UsedByPrototypes != null)
         { m.put("UsedByPrototypes", UsedByPrototypes); }
      if (Variables != null)
         { m.put("Variables", Variables); }
      return m;
   }

   public void setMdObjectAssociation(AssociationList alAssocList)
      throws java.rmi.RemoteException
   {
      // Dispatches through an equals chain on the list's own association name. A null list or a
      // null name throws NullPointerException. Matching is case-sensitive and uses the singular
      // key names of getAssocs, not the plural ones of getAssocsWA.
      String  strAssnName = alAssocList.getAssociationName();
      if (strAssnName.equals("Changes"))
      {
         setChanges(alAssocList);
      }
      else if (strAssnName.equals("CustomAssociations"))
      {
         setCustomAssociations(alAssocList);
      }
      else if (strAssnName.equals("Keywords"))
      {
         setKeywords(alAssocList);
      }
      else if (strAssnName.equals("Notes"))
      {
         setNotes(alAssocList);
      }
      else if (strAssnName.equals("Objects"))
      {
         setObjects(alAssocList);
      }
      else if (strAssnName.equals("Prompts"))
      {
         setPrompts(alAssocList);
      }
      else if (strAssnName.equals("ReferencedObjects"))
      {
         setReferencedObjects(alAssocList);
      }
      else if (strAssnName.equals("TargetTransformations"))
      {
         setTargetTransformations(alAssocList);
      }
      else if (strAssnName.equals("TSObjectNamespace"))
      {
         setTSObjectNamespaces(alAssocList);
      }
      else if (strAssnName.equals("UsingPrototype"))
      {
         setUsingPrototypes(alAssocList);
      }
      else if (strAssnName.equals("AccessControls"))
      {
         setAccessControls(alAssocList);
      }
      else if (strAssnName.equals("AccessControlTemplates"))
      {
         setAccessControlTemplates(alAssocList);
      }
      else if (strAssnName.equals("AssociatedCondition"))
      {
         // For this class's own lists, the single-argument setter binds a list that lacks an
         // association type to this entry. It then marks the entry changed, or leaves it unmarked,
         // depending on the list's state.
         setAssociatedConditions(alAssocList);
      }
      else if (strAssnName.equals("Documents"))
      {
         setDocuments(alAssocList);
      }
      else if (strAssnName.equals("Extensions"))
      {
         setExtensions(alAssocList);
      }
      else if (strAssnName.equals("ExternalIdentities"))
      {
         setExternalIdentities(alAssocList);
      }
      else if (strAssnName.equals("Groups"))
      {
         setGroups(alAssocList);
      }
      else if (strAssnName.equals("Identities"))
      {
         setIdentities(alAssocList);
      }
      else if (strAssnName.equals("Implementors"))
      {
         setImplementors(alAssocList);
      }
      else if (strAssnName.equals("LocalizedAttributes"))
      {
         setLocalizedAttributes(alAssocList);
      }
      else if (strAssnName.equals("Permissions"))
      {
         setPermissions(alAssocList);
      }
      else if (strAssnName.equals("PrimaryPropertyGroup"))
      {
         setPrimaryPropertyGroups(alAssocList);
      }
      else if (strAssnName.equals("Properties"))
      {
         setProperties(alAssocList);
      }
      else if (strAssnName.equals("PropertySets"))
      {
         setPropertySets(alAssocList);
      }
      else if (strAssnName.equals("ResponsibleParties"))
      {
         setResponsibleParties(alAssocList);
      }
      else if (strAssnName.equals("SourceTransformations"))
      {
         setSourceTransformations(alAssocList);
      }
      else if (strAssnName.equals("SpecSourceTransformations"))
      {
         setSpecSourceTransformations(alAssocList);
      }
      else if (strAssnName.equals("SpecTargetTransformations"))
      {
         setSpecTargetTransformations(alAssocList);
      }
      else if (strAssnName.equals("Timestamps"))
      {
         setTimestamps(alAssocList);
      }
      else if (strAssnName.equals("Trees"))
      {
         setTrees(alAssocList);
      }
      else if (strAssnName.equals("UsedByPrototypes"))
      {
         setUsedByPrototypes(alAssocList);
      }
      else if (strAssnName.equals("Variables"))
      {
         setVariables(alAssocList);
      }
      else
      {
         // An unknown name is only printed through the factory's output utility. Nothing is
         // assigned and no exception is raised, so the caller gets no signal of the miss.
         getObjectStore().getFactory().getUtil().printOutputln(
            "ERROR: " + " No association Found for Name: " + strAssnName);
      }
   }

   public AssociationList getMdObjectAssociation(String strAssnName)
      throws java.rmi.RemoteException, MdException
   {
      // Every branch calls the getter with false. For the three lists of this class, false never
      // goes to the server: an unloaded list comes back as a new empty list rather than null.
      if (strAssnName.equals("Changes"))
      {
         return getChanges(false);
      }
      else if (strAssnName.equals("CustomAssociations"))
      {
         return getCustomAssociations(false);
      }
      else if (strAssnName.equals("Keywords"))
      {
         return getKeywords(false);
      }
      else if (strAssnName.equals("Notes"))
      {
         return getNotes(false);
      }
      else if (strAssnName.equals("Objects"))
      {
         return getObjects(false);
      }
      else if (strAssnName.equals("Prompts"))
      {
         return getPrompts(false);
      }
      else if (strAssnName.equals("ReferencedObjects"))
      {
         return getReferencedObjects(false);
      }
      else if (strAssnName.equals("TargetTransformations"))
      {
         return getTargetTransformations(false);
      }
      else if (strAssnName.equals("TSObjectNamespace"))
      {
         return getTSObjectNamespaces(false);
      }
      else if (strAssnName.equals("UsingPrototype"))
      {
         return getUsingPrototypes(false);
      }
      else if (strAssnName.equals("AccessControls"))
      {
         return getAccessControls(false);
      }
      else if (strAssnName.equals("AccessControlTemplates"))
      {
         return getAccessControlTemplates(false);
      }
      else if (strAssnName.equals("AssociatedCondition"))
      {
         return getAssociatedConditions(false);
      }
      else if (strAssnName.equals("Documents"))
      {
         return getDocuments(false);
      }
      else if (strAssnName.equals("Extensions"))
      {
         return getExtensions(false);
      }
      else if (strAssnName.equals("ExternalIdentities"))
      {
         return getExternalIdentities(false);
      }
      else if (strAssnName.equals("Groups"))
      {
         return getGroups(false);
      }
      else if (strAssnName.equals("Identities"))
      {
         return getIdentities(false);
      }
      else if (strAssnName.equals("Implementors"))
      {
         return getImplementors(false);
      }
      else if (strAssnName.equals("LocalizedAttributes"))
      {
         return getLocalizedAttributes(false);
      }
      else if (strAssnName.equals("Permissions"))
      {
         return getPermissions(false);
      }
      else if (strAssnName.equals("PrimaryPropertyGroup"))
      {
         return getPrimaryPropertyGroups(false);
      }
      else if (strAssnName.equals("Properties"))
      {
         return getProperties(false);
      }
      else if (strAssnName.equals("PropertySets"))
      {
         return getPropertySets(false);
      }
      else if (strAssnName.equals("ResponsibleParties"))
      {
         return getResponsibleParties(false);
      }
      else if (strAssnName.equals("SourceTransformations"))
      {
         return getSourceTransformations(false);
      }
      else if (strAssnName.equals("SpecSourceTransformations"))
      {
         return getSpecSourceTransformations(false);
      }
      else if (strAssnName.equals("SpecTargetTransformations"))
      {
         return getSpecTargetTransformations(false);
      }
      else if (strAssnName.equals("Timestamps"))
      {
         return getTimestamps(false);
      }
      else if (strAssnName.equals("Trees"))
      {
         return getTrees(false);
      }
      else if (strAssnName.equals("UsedByPrototypes"))
      {
         return getUsedByPrototypes(false);
      }
      else if (strAssnName.equals("Variables"))
      {
         return getVariables(false);
      }
      else
      {
         // An unknown name prints the same error as the setter and returns null, so callers must
         // check the result before using it.
         getObjectStore().getFactory().getUtil().printOutputln(
            "ERROR: " + " No association Found for Name: " + strAssnName);
         return null;
      }
   }

   public java.util.Map getAssocsWA()
      throws java.rmi.RemoteException
   {
      // Holds the same lists as getAssocs, nulls included, but keyed by plural field-style names
      // such as TSObjectNamespaces and AssociatedConditions. For those four associations the keys
      // differ from the names setMdObjectAssociation accepts.
      Map  m = MapPool.instance().getMap();
      m.put("Changes", Changes);
      m.put("CustomAssociations", CustomAssociations);
      m.put("Keywords", Keywords);
      m.put("Notes", Notes);
      m.put("Objects", Objects);
      m.put("Prompts", Prompts);
      m.put("ReferencedObjects", ReferencedObjects);
      m.put("TargetTransformations", TargetTransformations);
      m.put("TSObjectNamespaces", TSObjectNamespaces);
      m.put("UsingPrototypes", UsingPrototypes);
      m.put("AccessControls", AccessControls);
      m.put("AccessControlTemplates", AccessControlTemplates);
      m.put("AssociatedConditions", AssociatedConditions);
      m.put("Documents", Documents);
      m.put("Extensions", Extensions);
      m.put("ExternalIdentities", ExternalIdentities);
      m.put("Groups", Groups);
      m.put("Identities", Identities);
      m.put("Implementors", Implementors);
      m.put("LocalizedAttributes", LocalizedAttributes);
      m.put("Permissions", Permissions);
      m.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
      m.put("Properties", Properties);
      m.put("PropertySets", PropertySets);
      m.put("ResponsibleParties", ResponsibleParties);
      m.put("SourceTransformations", SourceTransformations);
      m.put("SpecSourceTransformations", SpecSourceTransformations);
      m.put("SpecTargetTransformations", SpecTargetTransformations);
      m.put("Timestamps", Timestamps);
      m.put("Trees", Trees);
      m.put("UsedByPrototypes", UsedByPrototypes);
      m.put("Variables", Variables);
      return m;
   }

   /**
    * Lazy loader. The first call fetches the list. Later calls return the held list unless it
    * reports isGoToServerForAssoc; in that case a fresh copy is fetched and merged into the held
    * list, so references already handed out stay valid.
    */
   public AssociationList getAssociatedConditions()
      throws java.rmi.RemoteException, MdException
   {
      AssociationList  oldList;
      CMetadata        objTmp;
      if (AssociatedConditions == null)
      {
         // Association type, association name, the false predicate flag, the properties string and
         // this entry as parent are the same five values reapplied by the binding step below.
         AssociatedConditions = getAssociatedObjects
            ("OwningAccessControlEntry-AssociatedCondition", 
             "AssociatedCondition", false, "110110", 
             (CMetadata) this);
      }
      else if (AssociatedConditions.isGoToServerForAssoc())
      {
         oldList = AssociatedConditions;
         AssociatedConditions = getAssociatedObjects
            ("OwningAccessControlEntry-AssociatedCondition", 
             "AssociatedCondition", false, "110110", 
             (CMetadata) this);
         int       nA;
         // Walking from the last index down while always inserting at 0 keeps the server's order.
         // Example: the server returns [A,B,C], the held list is [B,X], and C's FQID is among the
         // deleted items. At i=2, C is skipped. At i=1, B is moved to the front, giving [B,X]. At
         // i=0, A is inserted, giving [A,B,X]. Local-only X ends up after the server items.
         nA = AssociatedConditions.size()-1;
         // merge the server objects into the existing list, skipping locally deleted ones
         for (int i=nA; i>=0; i--)
         {
            objTmp = (CMetadata) AssociatedConditions.get(i);
            if (oldList.contains(objTmp))
            {
               // Removing and then reinserting moves an object the list already holds to the front
               // instead of adding it twice.
               oldList.removeElement(objTmp, false);
               oldList.insertElementAt(objTmp, 0, false);
            }
            else
            {
               // An object whose FQID is among the held list's deleted items was removed locally
               // and is not brought back. A null deleted-items collection means nothing was
               // deleted, so every new server object is inserted.
               if (oldList.getDeletedItems() == null || 
                   !oldList.getDeletedItems().contains(objTmp.getFQID()))
               { oldList.insertElementAt(objTmp, 0, false); }
            }
         }
         // The old list object is kept rather than the fresh one, so references already handed out
         // still see the merged contents. Its state is then set to AL_PARTIALSET.
         AssociatedConditions = oldList;
         AssociatedConditions.resetState(AL_PARTIALSET);
      }
      // A list with no association type is given the type, the non-predicate flag, this entry as
      // parent and the properties string, the same values used when it was fetched or built.
      if (AssociatedConditions != null && 
          AssociatedConditions.getAssociationType() == null)
      {
         AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
         AssociatedConditions.setIsPredAssoc(false);
         AssociatedConditions.setParent((CMetadata) this);
         AssociatedConditions.setProperties("110110");
      }
      return AssociatedConditions;
   }

   /**
    * Single-valued view of the same list. It loads and merges exactly as getAssociatedConditions()
    * does, then returns only the first element.
    */
   public PermissionCondition getAssociatedCondition()
      throws java.rmi.RemoteException, MdException
   {
      AssociationList  oldList;
      CMetadata        objTmp;
      if (AssociatedConditions == null)
      {
         AssociatedConditions = getAssociatedObjects
            ("OwningAccessControlEntry-AssociatedCondition", 
             "AssociatedCondition", false, "110110", 
             (CMetadata) this);
      }
      else if (AssociatedConditions.isGoToServerForAssoc())
      {
         oldList = AssociatedConditions;
         AssociatedConditions = getAssociatedObjects
            ("OwningAccessControlEntry-AssociatedCondition", 
             "AssociatedCondition", false, "110110", 
             (CMetadata) this);
         int       nA;
         nA = AssociatedConditions.size()-1;
         for (int i=nA; i>=0; i--)
         {
            objTmp = (CMetadata) AssociatedConditions.get(i);
            if (oldList.contains(objTmp))
            {
               oldList.removeElement(objTmp, false);
               oldList.insertElementAt(objTmp, 0, false);
            }
            else
            {
               if (oldList.getDeletedItems() == null || 
                   !oldList.getDeletedItems().contains(objTmp.getFQID()))
               { oldList.insertElementAt(objTmp, 0, false); }
            }
         }
         AssociatedConditions = oldList;
         AssociatedConditions.resetState(AL_PARTIALSET);
      }
      if (AssociatedConditions != null && 
          AssociatedConditions.getAssociationType() == null)
      {
         AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
         AssociatedConditions.setIsPredAssoc(false);
         AssociatedConditions.setParent((CMetadata) this);
         AssociatedConditions.setProperties("110110");
      }
      // An empty list, fetched or merged, reads as no condition, so callers must expect null.
      if (AssociatedConditions.size() == 0)
      {
         return null;
      } // endif
      // Only index 0 is returned and any further elements are ignored. An element that is not a
      // PermissionCondition throws ClassCastException.
      return (PermissionCondition) AssociatedConditions.get(0);
   }

   /**
    * Same load-and-merge scheme as getAssociatedConditions(), applied to the
    * "AccessControlEntries-Identities" association with its own properties string.
    */
   public AssociationList getIdentities()
      throws java.rmi.RemoteException, MdException
   {
      AssociationList  oldList;
      CMetadata        objTmp;
      if (Identities == null)
      {
         Identities = getAssociatedObjects
            ("AccessControlEntries-Identities", "Identities", 
             false, "0*0*00", (CMetadata) this);
      }
      else if (Identities.isGoToServerForAssoc())
      {
         oldList = Identities;
         Identities = getAssociatedObjects
            ("AccessControlEntries-Identities", "Identities", 
             false, "0*0*00", (CMetadata) this);
         int       nA;
         nA = Identities.size()-1;
         // Same backward merge as for conditions: held objects move to the front in server order,
         // and locally deleted ones stay out.
         for (int i=nA; i>=0; i--)
         {
            objTmp = (CMetadata) Identities.get(i);
            if (oldList.contains(objTmp))
            {
               oldList.removeElement(objTmp, false);
               oldList.insertElementAt(objTmp, 0, false);
            }
            else
            {
               if (oldList.getDeletedItems() == null || 
                   !oldList.getDeletedItems().contains(objTmp.getFQID()))
               { oldList.insertElementAt(objTmp, 0, false); }
            }
         }
         // The held list object survives the refresh, and its state is set to AL_PARTIALSET as in
         // the conditions getter.
         Identities = oldList;
         Identities.resetState(AL_PARTIALSET);
      }
      if (Identities != null && 
          Identities.getAssociationType() == null)
      {
         Identities.setAssociationType("AccessControlEntries-Identities");
         Identities.setIsPredAssoc(false);
         Identities.setParent((CMetadata) this);
         Identities.setProperties("0*0*00");
      }
      return Identities;
   }

   /**
    * Same load-and-merge scheme, applied to the "AccessControlEntries-Permissions" association.
    */
   public AssociationList getPermissions()
      throws java.rmi.RemoteException, MdException
   {
      AssociationList  oldList;
      CMetadata        objTmp;
      if (Permissions == null)
      {
         Permissions = getAssociatedObjects
            ("AccessControlEntries-Permissions", "Permissions", 
             false, "0*0*00", (CMetadata) this);
      }
      else if (Permissions.isGoToServerForAssoc())
      {
         oldList = Permissions;
         Permissions = getAssociatedObjects
            ("AccessControlEntries-Permissions", "Permissions", 
             false, "0*0*00", (CMetadata) this);
         int       nA;
         nA = Permissions.size()-1;
         // Same backward merge; for example, server [P,Q] and held [Q] become [P,Q].
         for (int i=nA; i>=0; i--)
         {
            objTmp = (CMetadata) Permissions.get(i);
            if (oldList.contains(objTmp))
            {
               oldList.removeElement(objTmp, false);
               oldList.insertElementAt(objTmp, 0, false);
            }
            else
            {
               if (oldList.getDeletedItems() == null || 
                   !oldList.getDeletedItems().contains(objTmp.getFQID()))
               { oldList.insertElementAt(objTmp, 0, false); }
            }
         }
         // The held list object is kept so that earlier references see the merged contents.
         Permissions = oldList;
         Permissions.resetState(AL_PARTIALSET);
      }
      if (Permissions != null && 
          Permissions.getAssociationType() == null)
      {
         Permissions.setAssociationType("AccessControlEntries-Permissions");
         Permissions.setIsPredAssoc(false);
         Permissions.setParent((CMetadata) this);
         Permissions.setProperties("0*0*00");
      }
      return Permissions;
   }

   /**
    * Explicit form. With true it always fetches and replaces the held list, with no merge, so any
    * local additions in the old list are not carried over. With false it never fetches; it only
    * builds an empty local list when none exists and otherwise returns the held one as is.
    */
   public AssociationList getAssociatedConditions(boolean bForceReload)
      throws java.rmi.RemoteException, MdException
   {
      if (bForceReload)
      {
         AssociatedConditions = getAssociatedObjects
            ("OwningAccessControlEntry-AssociatedCondition", 
             "AssociatedCondition", false, "110110", 
             (CMetadata) this);
      }
      else if (AssociatedConditions == null)
      {
         // Built with the same five arguments as a fetch, so an unloaded association reads as
         // empty without a server call.
         AssociatedConditions = new AssociationList
            ("OwningAccessControlEntry-AssociatedCondition", 
             "AssociatedCondition", false, "110110", 
             (CMetadata) this);
      }
      if (AssociatedConditions != null && 
          AssociatedConditions.getAssociationType() == null)
      {
         AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
         AssociatedConditions.setIsPredAssoc(false);
         AssociatedConditions.setParent((CMetadata) this);
         AssociatedConditions.setProperties("110110");
      }
      return AssociatedConditions;
   }

   /**
    * Identities version of the explicit form: true refetches and replaces, false never fetches and
    * creates an empty list only when the field is null.
    */
   public AssociationList getIdentities(boolean bForceReload)
      throws java.rmi.RemoteException, MdException
   {
      if (bForceReload)
      {
         Identities = getAssociatedObjects
            ("AccessControlEntries-Identities", "Identities", 
             false, "0*0*00", (CMetadata) this);
      }
      else if (Identities == null)
      {
         Identities = new AssociationList
            ("AccessControlEntries-Identities", "Identities", 
             false, "0*0*00", (CMetadata) this);
      }
      if (Identities != null && 
          Identities.getAssociationType() == null)
      {
         Identities.setAssociationType("AccessControlEntries-Identities");
         Identities.setIsPredAssoc(false);
         Identities.setParent((CMetadata) this);
         Identities.setProperties("0*0*00");
      }
      return Identities;
   }

   /**
    * Permissions version of the explicit form, with the same true and false behaviour as the other
    * two lists.
    */
   public AssociationList getPermissions(boolean bForceReload)
      throws java.rmi.RemoteException, MdException
   {
      if (bForceReload)
      {
         Permissions = getAssociatedObjects
            ("AccessControlEntries-Permissions", "Permissions", 
             false, "0*0*00", (CMetadata) this);
      }
      else if (Permissions == null)
      {
         Permissions = new AssociationList
            ("AccessControlEntries-Permissions", "Permissions", 
             false, "0*0*00", (CMetadata) this);
      }
      if (Permissions != null && 
          Permissions.getAssociationType() == null)
      {
         Permissions.setAssociationType("AccessControlEntries-Permissions");
         Permissions.setIsPredAssoc(false);
         Permissions.setParent((CMetadata) this);
         Permissions.setProperties("0*0*00");
      }
      return Permissions;
   }

   /**
    * Assigns the list as given; null clears the association and skips everything else. A list
    * without an association type is bound to this entry, and updateOppositeSideAssn runs once at
    * that point.
    */
   public void setAssociatedConditions(AssociationList alAssoc)
      throws java.rmi.RemoteException
   {
      AssociatedConditions = alAssoc;
      if (AssociatedConditions != null)
      {
         if (AssociatedConditions.getAssociationType() == null)
         {
            AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
            AssociatedConditions.setIsPredAssoc(false);
            AssociatedConditions.setParent((CMetadata) this);
            AssociatedConditions.setProperties("110110");
            AssociatedConditions.updateOppositeSideAssn();
         }
         // The entry is marked changed only when the list's state is nonzero and has bit 1 clear.
         // For example, state 2 marks the entry, while states 0, 1 and 3 do not.
         if ( (AssociatedConditions.getState() & 1) > 0 ||
              AssociatedConditions.getState() == 0)
         { ; }
         else
         {
            setState(1);
            addElementToChangeList(this);
         }
      }
   }

   /**
    * The caller's iState decides the outcome. Any value other than 1 marks the entry changed and
    * adds it to the change list, even when the list is null; iState 1 leaves the entry unmarked.
    */
   public void setAssociatedConditions(AssociationList associationList, int iState)
      throws java.rmi.RemoteException
   {
      AssociatedConditions = associationList;
      if (AssociatedConditions != null && 
          AssociatedConditions.getAssociationType() == null)
      {
         AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
         AssociatedConditions.setIsPredAssoc(false);
         AssociatedConditions.setParent((CMetadata) this);
         AssociatedConditions.setProperties("110110");
         AssociatedConditions.updateOppositeSideAssn();
      }
      if (iState != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }
      // The list's state is written last, after binding and marking, and is skipped for a null
      // list.
      if (AssociatedConditions != null)
         { AssociatedConditions.setState(iState); }
   }

   /**
    * Replaces the single condition. The list is created if missing, objAssn is stored at index 0,
    * the opposite side is updated, and the entry is marked changed on every call.
    */
   public void setAssociatedCondition(PermissionCondition objAssn)
      throws java.rmi.RemoteException
   {
      if (AssociatedConditions == null)
         { AssociatedConditions = new AssociationList
              ("OwningAccessControlEntry-AssociatedCondition", 
               "AssociatedCondition", false, "110110", 
               (CMetadata) this); }
      // When the list holds exactly one element, it is removed first so the new condition takes
      // its place at index 0.
      if (AssociatedConditions.size() == 1)
         { AssociatedConditions.removeElementAt(0); }
      AssociatedConditions.set(0, (CMetadata) objAssn);
      // Runs on every call, unlike the list setters, which call updateOppositeSideAssn only while
      // binding a list that has no association type.
      AssociatedConditions.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Identities counterpart of the single-argument list setter: it binds a list without a type and
    * marks the entry only for a nonzero list state with bit 1 clear.
    */
   public void setIdentities(AssociationList alAssoc)
      throws java.rmi.RemoteException
   {
      Identities = alAssoc;
      if (Identities != null)
      {
         if (Identities.getAssociationType() == null)
         {
            Identities.setAssociationType("AccessControlEntries-Identities");
            Identities.setIsPredAssoc(false);
            Identities.setParent((CMetadata) this);
            Identities.setProperties("0*0*00");
            Identities.updateOppositeSideAssn();
         }
         // Same bit test as for conditions: state 2 marks the entry changed, while states 0, 1 and
         // 3 leave it unmarked.
         if ( (Identities.getState() & 1) > 0 ||
              Identities.getState() == 0)
         { ; }
         else
         {
            setState(1);
            addElementToChangeList(this);
         }
      }
   }

   /**
    * Identities counterpart of the two-argument setter: any iState other than 1 marks the entry,
    * and the list then takes iState.
    */
   public void setIdentities(AssociationList associationList, int iState)
      throws java.rmi.RemoteException
   {
      Identities = associationList;
      if (Identities != null && 
          Identities.getAssociationType() == null)
      {
         Identities.setAssociationType("AccessControlEntries-Identities");
         Identities.setIsPredAssoc(false);
         Identities.setParent((CMetadata) this);
         Identities.setProperties("0*0*00");
         Identities.updateOppositeSideAssn();
      }
      if (iState != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }
      if (Identities != null)
         { Identities.setState(iState); }
   }

   /**
    * Permissions counterpart of the single-argument list setter, with the same binding and
    * state-bit rules.
    */
   public void setPermissions(AssociationList alAssoc)
      throws java.rmi.RemoteException
   {
      Permissions = alAssoc;
      if (Permissions != null)
      {
         if (Permissions.getAssociationType() == null)
         {
            Permissions.setAssociationType("AccessControlEntries-Permissions");
            Permissions.setIsPredAssoc(false);
            Permissions.setParent((CMetadata) this);
            Permissions.setProperties("0*0*00");
            Permissions.updateOppositeSideAssn();
         }
         // Same bit test: a list already flagged with bit 1, or with state 0, does not mark the
         // entry again.
         if ( (Permissions.getState() & 1) > 0 ||
              Permissions.getState() == 0)
         { ; }
         else
         {
            setState(1);
            addElementToChangeList(this);
         }
      }
   }

   /**
    * Permissions counterpart of the two-argument setter; the entry is marked for any iState other
    * than 1, and the list's state is written last when the list is non-null.
    */
   public void setPermissions(AssociationList associationList, int iState)
      throws java.rmi.RemoteException
   {
      Permissions = associationList;
      if (Permissions != null && 
          Permissions.getAssociationType() == null)
      {
         Permissions.setAssociationType("AccessControlEntries-Permissions");
         Permissions.setIsPredAssoc(false);
         Permissions.setParent((CMetadata) this);
         Permissions.setProperties("0*0*00");
         Permissions.updateOppositeSideAssn();
      }
      if (iState != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }
      if (Permissions != null)
         { Permissions.setState(iState); }
   }

} // End class AccessControlEntryImpl
