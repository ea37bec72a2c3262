/*
 * Client-side implementation of an on-clause metadata object that adds one association,
 * OwningJoins, to what QueryClauseImpl already holds. It exposes its scalar attributes and
 * association lists to generic code through string-keyed maps drawn from MapPool. Scalar
 * attributes come in through setAttrs as MdObjectAttribute values and go out through getAttrs,
 * getUpdatedAttrs and getAttrsStates, where an attribute state of 1 marks a changed value.
 * Association lists are looked up or replaced by name through getMdObjectAssociation and
 * setMdObjectAssociation, which route to the typed getters and setters. The OwningJoins getters
 * load the list lazily with getAssociatedObjects and, when the list asks to go back to the server,
 * merge the fresh server list into the local one; setters mark the object changed with setState(1)
 * and register it through addElementToChangeList.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Join;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OnClause;

import java.util.Map;

/**
 * Only OwningJoins and its accessors are declared here; every other field read below, such as the
 * attribute values, their states and the other association lists, is inherited.
 */
public class OnClauseImpl extends QueryClauseImpl implements OnClause
{
   /**
    * Stays null until a getter loads it, a setter supplies it, or getOwningJoins(false) or
    * setOwningJoin creates an empty list, so the methods below test it for null before use.
    */
   protected AssociationList OwningJoins;
  /**
   * Nothing is set up here; OwningJoins starts as null and is filled lazily.
   */
  public OnClauseImpl() throws java.rmi.RemoteException
  {
  }

   public void initializeRequiredObjects() throws java.rmi.RemoteException
   {
     super.initializeRequiredObjects();
     // Appends the one association this class adds, after the superclass has filled
     // requiredObjects with its own entries. The name here is the plural "OwningJoins", not the
     // "OwningJoin" key used by getAssocs and the name dispatchers.
     requiredObjects.add("OwningJoins");
   }

 public void initializePredObjects() throws java.rmi.RemoteException
 {
   // Adds no predecessor associations of its own, so the result is exactly what the superclass
   // builds.
   super.initializePredObjects();
 }

 public void resetStates() throws java.rmi.RemoteException
 {
   // Super runs first so the inherited lists and attribute states are reset before this class
   // resets its own list and then sets the object's state to 0.
   super.resetStates();
   // Skipped when the list was never loaded, so resetting an untouched clause does not create the
   // list.
   if (OwningJoins != null)
     OwningJoins.resetState(AL_SETFROMSERVER,true);
   setState(0);
 }

         /**
          * Builds a snapshot of every scalar attribute, whatever its state, in a map from MapPool.
          * Id is taken from the fully qualified id field, and UsageVersion, a double, is written
          * as text, so 2.0 becomes "2.0".
          */
         public Map getAttrs() throws java.rmi.RemoteException
         {
           // MapPool.instance() is called before getMap in every map builder in this class; the
           // instance it returns is not used.
           MapPool.instance();
           Map m = MapPool.getMap();
           m.put("Name",m_strName);
           m.put("Desc",m_strDesc);
           m.put("Id",m_strFQID);
           m.put("MetadataCreated",m_strMetadataCreated);
           m.put("MetadataUpdated",m_strMetadataUpdated);
           m.put("LockedBy",LockedBy);
           m.put("ChangeState",ChangeState);
           m.put("UsageVersion",Double.toString(UsageVersion));
    return m;
  }

         /**
          * Applies the attributes found in newAttrs, each value being an MdObjectAttribute. An
          * absent key leaves that attribute untouched, so a partial map updates only what it
          * names. Each setter receives both the string value and the attribute's own state, so the
          * caller's state travels with the value. A map value of any other type fails the cast
          * with ClassCastException.
          */
         public void setAttrs(Map newAttrs) throws java.rmi.RemoteException
    {
      MdObjectAttribute tmpAttr = null;
      String strAttrValue = null;
      tmpAttr = (MdObjectAttribute) newAttrs.get("Name");
      if (tmpAttr != null)
      {
        strAttrValue = tmpAttr.getAttributeValue();
        setName(strAttrValue,tmpAttr.getAttributeState());
      }
      strAttrValue = null;
      tmpAttr = (MdObjectAttribute) newAttrs.get("Desc");
      if (tmpAttr != null)
      {
        strAttrValue = tmpAttr.getAttributeValue();
        setDesc(strAttrValue,tmpAttr.getAttributeState());
      }
      strAttrValue = null;
      tmpAttr = (MdObjectAttribute) newAttrs.get("Id");
      if (tmpAttr != null)
      {
        strAttrValue = tmpAttr.getAttributeValue();
        setId(strAttrValue,tmpAttr.getAttributeState());
      }
      strAttrValue = null;
      tmpAttr = (MdObjectAttribute) newAttrs.get("MetadataCreated");
      if (tmpAttr != null)
      {
        strAttrValue = tmpAttr.getAttributeValue();
        setMetadataCreated(strAttrValue,tmpAttr.getAttributeState());
      }
      strAttrValue = null;
      tmpAttr = (MdObjectAttribute) newAttrs.get("MetadataUpdated");
      if (tmpAttr != null)
      {
        strAttrValue = tmpAttr.getAttributeValue();
        setMetadataUpdated(strAttrValue,tmpAttr.getAttributeState());
      }
      strAttrValue = null;
      tmpAttr = (MdObjectAttribute) newAttrs.get("LockedBy");
      if (tmpAttr != null)
      {
        strAttrValue = tmpAttr.getAttributeValue();
        setLockedBy(strAttrValue,tmpAttr.getAttributeState());
      }
      strAttrValue = null;
      tmpAttr = (MdObjectAttribute) newAttrs.get("ChangeState");
      if (tmpAttr != null)
      {
        strAttrValue = tmpAttr.getAttributeValue();
        setChangeState(strAttrValue,tmpAttr.getAttributeState());
      }
      strAttrValue = null;
      tmpAttr = (MdObjectAttribute) newAttrs.get("UsageVersion");
      if (tmpAttr != null)
      {
        strAttrValue = tmpAttr.getAttributeValue();
        setUsageVersion(strAttrValue,tmpAttr.getAttributeState());
      }
     strAttrValue = null;
  }

         /**
          * Returns only the attributes whose state is exactly 1, so a clause where only Desc was
          * edited yields a one-entry map holding Desc. Id, MetadataCreated and MetadataUpdated are
          * never included, whatever their states, because no check is made for them here.
          */
         public Map getUpdatedAttrs() throws java.rmi.RemoteException
         {

           MapPool.instance();
           Map m = MapPool.getMap();

           if (m_strNameState == 1)
             m.put("Name",m_strName);

           if (m_strDescState == 1)
             m.put("Desc",m_strDesc);

           if (LockedByState == 1)
             m.put("LockedBy",LockedBy);

           if (ChangeStateState == 1)
             m.put("ChangeState",ChangeState);

           if (UsageVersionState == 1)
             m.put("UsageVersion",Double.toString(UsageVersion));

           return m;
    }

    /**
     * Reports a state code under each key that getAttrs uses, so the two maps can be read side by
     * side.
     */
    public Map getAttrsStates() throws java.rmi.RemoteException
        {
          MapPool.instance();
          Map m = MapPool.getMap();
          m.put("Name",Converter.toInteger(m_strNameState));
          m.put("Desc",Converter.toInteger(m_strDescState));
          // Id is always reported with state 2; no stored state for it is consulted.
          m.put("Id",Converter.toInteger(2));
          m.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
          m.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
          m.put("LockedBy",Converter.toInteger(LockedByState));
          m.put("ChangeState",Converter.toInteger(ChangeStateState));
          m.put("UsageVersion",Converter.toInteger(UsageVersionState));
          return m;
    }

    /**
     * Returns every association list under its name, with null values for lists not yet loaded.
     * The keys are the names accepted by setMdObjectAssociation and getMdObjectAssociation, so
     * SourceCodes is stored under "SourceCode" and OwningJoins under "OwningJoin", while
     * getAssocsWA uses the plural field names.
     */
    public Map getAssocs() throws java.rmi.RemoteException
         {
           MapPool.instance();
           Map m = MapPool.getMap();
           m.put("Changes",Changes);
           m.put("Columns",Columns);
           m.put("CustomAssociations",CustomAssociations);
           m.put("Keywords",Keywords);
           m.put("Notes",Notes);
           m.put("Prompts",Prompts);
           m.put("ReferencedObjects",ReferencedObjects);
           m.put("SourceCode",SourceCodes);
           m.put("TargetTransformations",TargetTransformations);
           m.put("TSObjectNamespace",TSObjectNamespaces);
           m.put("UsingPrototype",UsingPrototypes);
           m.put("AccessControls",AccessControls);
           m.put("Documents",Documents);
           m.put("Extensions",Extensions);
           m.put("ExternalIdentities",ExternalIdentities);
           m.put("Groups",Groups);
           m.put("Implementors",Implementors);
           m.put("LocalizedAttributes",LocalizedAttributes);
           // The only entry this class adds; the others come from inherited fields.
           m.put("OwningJoin",OwningJoins);
           
           m.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
           m.put("Properties",Properties);
           m.put("PropertySets",PropertySets);
           m.put("ResponsibleParties",ResponsibleParties);
           m.put("SourceTransformations",SourceTransformations);
           m.put("SpecSourceTransformations",SpecSourceTransformations);
           m.put("SpecTargetTransformations",SpecTargetTransformations);
           m.put("Timestamps",Timestamps);
           m.put("Trees",Trees);
           m.put("UsedByPrototypes",UsedByPrototypes);
           m.put("Variables",Variables);
           return m;
    }

    /**
     * Uses the same keys as getAssocs, but any list that is still null is left out, so the map
     * holds only associations that were loaded or assigned.
     */
    public Map getPopulatedAssocs() throws java.rmi.RemoteException
     {
       MapPool.instance();
       Map m = MapPool.getMap();
       if (Changes != null)
         m.put("Changes",Changes);
       if (Columns != null)
         m.put("Columns",Columns);
       if (CustomAssociations != null)
         m.put("CustomAssociations",CustomAssociations);
       if (Keywords != null)
         m.put("Keywords",Keywords);
       if (Notes != null)
         m.put("Notes",Notes);
       if (Prompts != null)
         m.put("Prompts",Prompts);
       if (ReferencedObjects != null)
         m.put("ReferencedObjects",ReferencedObjects);
       if (SourceCodes != null)
         m.put("SourceCode",SourceCodes);
       if (TargetTransformations != null)
         m.put("TargetTransformations",TargetTransformations);
       if (TSObjectNamespaces != null)
         m.put("TSObjectNamespace",TSObjectNamespaces);
       if (UsingPrototypes != null)
         m.put("UsingPrototype",UsingPrototypes);
       if (AccessControls != null)
         m.put("AccessControls",AccessControls);
       if (Documents != null)
         m.put("Documents",Documents);
       if (Extensions != null)
         m.put("Extensions",Extensions);
       if (ExternalIdentities != null)
         m.put("ExternalIdentities",ExternalIdentities);
       if (Groups != null)
         m.put("Groups",Groups);
       if (Implementors != null)
         m.put("Implementors",Implementors);
       if (LocalizedAttributes != null)
         m.put("LocalizedAttributes",LocalizedAttributes);
       // OwningJoins keeps the singular "OwningJoin" key, matching the name dispatch below.
       if (OwningJoins != null)
         m.put("OwningJoin",OwningJoins);
       
       if (PrimaryPropertyGroups != null)
         m.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
       if (Properties != null)
         m.put("Properties",Properties);
       if (PropertySets != null)
         m.put("PropertySets",PropertySets);
       if (ResponsibleParties != null)
         m.put("ResponsibleParties",ResponsibleParties);
       if (SourceTransformations != null)
         m.put("SourceTransformations",SourceTransformations);
       if (SpecSourceTransformations != null)
         m.put("SpecSourceTransformations",SpecSourceTransformations);
       if (SpecTargetTransformations != null)
         m.put("SpecTargetTransformations",SpecTargetTransformations);
       if (Timestamps != null)
         m.put("Timestamps",Timestamps);
       if (Trees != null)
         m.put("Trees",Trees);
       if (UsedByPrototypes != null)
         m.put("UsedByPrototypes",UsedByPrototypes);
       if (Variables != null)
         m.put("Variables",Variables);
       return m;
  }

  /**
   * Routes an association list to its typed setter by the name the list reports, using the same
   * singular keys as getAssocs. The list must be non-null because its name is read first. A name
   * that matches nothing is only logged through the factory's utility output; no exception is
   * raised and no field changes.
   */
  public void setMdObjectAssociation(AssociationList object) throws java.rmi.RemoteException
     {
        String sAssocName = object.getAssociationName();

        // Names are compared with exact, case-sensitive equals.
        if (sAssocName.equals("Changes"))
          setChanges(object);
     else if (sAssocName.equals("Columns"))
          setColumns(object);
     else if (sAssocName.equals("CustomAssociations"))
          setCustomAssociations(object);
     else if (sAssocName.equals("Keywords"))
          setKeywords(object);
     else if (sAssocName.equals("Notes"))
          setNotes(object);
     else if (sAssocName.equals("Prompts"))
          setPrompts(object);
     else if (sAssocName.equals("ReferencedObjects"))
          setReferencedObjects(object);
     else if (sAssocName.equals("SourceCode"))
          setSourceCodes(object);
     else if (sAssocName.equals("TargetTransformations"))
          setTargetTransformations(object);
     else if (sAssocName.equals("TSObjectNamespace"))
          setTSObjectNamespaces(object);
     else if (sAssocName.equals("UsingPrototype"))
          setUsingPrototypes(object);
     else if (sAssocName.equals("AccessControls"))
          setAccessControls(object);
     else if (sAssocName.equals("Documents"))
          setDocuments(object);
     else if (sAssocName.equals("Extensions"))
          setExtensions(object);
     else if (sAssocName.equals("ExternalIdentities"))
          setExternalIdentities(object);
     else if (sAssocName.equals("Groups"))
          setGroups(object);
     else if (sAssocName.equals("Implementors"))
          setImplementors(object);
     else if (sAssocName.equals("LocalizedAttributes"))
          setLocalizedAttributes(object);
     else if (sAssocName.equals("OwningJoin"))
          setOwningJoins(object);
     else if (sAssocName.equals("PrimaryPropertyGroup"))
          setPrimaryPropertyGroups(object);
     else if (sAssocName.equals("Properties"))
          setProperties(object);
     else if (sAssocName.equals("PropertySets"))
          setPropertySets(object);
     else if (sAssocName.equals("ResponsibleParties"))
          setResponsibleParties(object);
     else if (sAssocName.equals("SourceTransformations"))
          setSourceTransformations(object);
     else if (sAssocName.equals("SpecSourceTransformations"))
          setSpecSourceTransformations(object);
     else if (sAssocName.equals("SpecTargetTransformations"))
          setSpecTargetTransformations(object);
     else if (sAssocName.equals("Timestamps"))
          setTimestamps(object);
     else if (sAssocName.equals("Trees"))
          setTrees(object);
     else if (sAssocName.equals("UsedByPrototypes"))
          setUsedByPrototypes(object);
     else if (sAssocName.equals("Variables"))
          setVariables(object);
     else
          getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+sAssocName);
 }

  /**
   * Looks up an association by name through the typed getters with false. For OwningJoin this
   * picks the overload that never contacts the server: it returns the held list, or a new empty
   * one when nothing was loaded. An unknown name is logged and null is returned.
   */
  public AssociationList getMdObjectAssociation(String sAssocName) throws java.rmi.RemoteException, MdException
  {
    if (sAssocName.equals("Changes"))
      return getChanges(false);
	 else if (sAssocName.equals("Columns"))
      return getColumns(false);
	 else if (sAssocName.equals("CustomAssociations"))
      return getCustomAssociations(false);
	 else if (sAssocName.equals("Keywords"))
      return getKeywords(false);
	 else if (sAssocName.equals("Notes"))
      return getNotes(false);
	 else if (sAssocName.equals("Prompts"))
      return getPrompts(false);
	 else if (sAssocName.equals("ReferencedObjects"))
      return getReferencedObjects(false);
	 else if (sAssocName.equals("SourceCode"))
      return getSourceCodes(false);
	 else if (sAssocName.equals("TargetTransformations"))
      return getTargetTransformations(false);
	 else if (sAssocName.equals("TSObjectNamespace"))
      return getTSObjectNamespaces(false);
	 else if (sAssocName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
	 else if (sAssocName.equals("AccessControls"))
      return getAccessControls(false);
	 else if (sAssocName.equals("Documents"))
      return getDocuments(false);
	 else if (sAssocName.equals("Extensions"))
      return getExtensions(false);
	 else if (sAssocName.equals("ExternalIdentities"))
      return getExternalIdentities(false);
	 else if (sAssocName.equals("Groups"))
      return getGroups(false);
	 else if (sAssocName.equals("Implementors"))
      return getImplementors(false);
	 else if (sAssocName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
	 else if (sAssocName.equals("OwningJoin"))
      return getOwningJoins(false);
	 else if (sAssocName.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
	 else if (sAssocName.equals("Properties"))
      return getProperties(false);
	 else if (sAssocName.equals("PropertySets"))
      return getPropertySets(false);
	 else if (sAssocName.equals("ResponsibleParties"))
      return getResponsibleParties(false);
	 else if (sAssocName.equals("SourceTransformations"))
      return getSourceTransformations(false);
	 else if (sAssocName.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
	 else if (sAssocName.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
	 else if (sAssocName.equals("Timestamps"))
      return getTimestamps(false);
	 else if (sAssocName.equals("Trees"))
      return getTrees(false);
	 else if (sAssocName.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
	 else if (sAssocName.equals("Variables"))
      return getVariables(false);
    else
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+sAssocName);
    // Reached only when no name matched, since every matching branch returns.
    return null;
  }

  /**
   * Variant of getAssocs whose keys are the plural field names, such as "SourceCodes",
   * "TSObjectNamespaces" and "OwningJoins", again with null values for unloaded lists. Code that
   * moves between the two maps has to account for these differing keys.
   */
  public Map getAssocsWA() throws java.rmi.RemoteException
  {
       com.ralnoro.metadata.remote.MapPool.instance();
       Map m = com.ralnoro.metadata.remote.MapPool.getMap();
       m.put("Changes",Changes);
       m.put("Columns",Columns);
       m.put("CustomAssociations",CustomAssociations);
       m.put("Keywords",Keywords);
       m.put("Notes",Notes);
       m.put("Prompts",Prompts);
       m.put("ReferencedObjects",ReferencedObjects);
       m.put("SourceCodes",SourceCodes);
       m.put("TargetTransformations",TargetTransformations);
       m.put("TSObjectNamespaces",TSObjectNamespaces);
       m.put("UsingPrototypes",UsingPrototypes);
       m.put("AccessControls",AccessControls);
       m.put("Documents",Documents);
       m.put("Extensions",Extensions);
       m.put("ExternalIdentities",ExternalIdentities);
       m.put("Groups",Groups);
       m.put("Implementors",Implementors);
       m.put("LocalizedAttributes",LocalizedAttributes);
       m.put("OwningJoins",OwningJoins);
       
       m.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
       m.put("Properties",Properties);
       m.put("PropertySets",PropertySets);
       m.put("ResponsibleParties",ResponsibleParties);
       m.put("SourceTransformations",SourceTransformations);
       m.put("SpecSourceTransformations",SpecSourceTransformations);
       m.put("SpecTargetTransformations",SpecTargetTransformations);
       m.put("Timestamps",Timestamps);
       m.put("Trees",Trees);
       m.put("UsedByPrototypes",UsedByPrototypes);
       m.put("Variables",Variables);
    return m;
  }

   /**
    * Loads OwningJoins on first use. After that the server is consulted again only when the list
    * reports isGoToServerForAssoc, and the result is then merged rather than replacing local
    * edits.
    */
   public AssociationList getOwningJoins() throws java.rmi.RemoteException, MdException {
      if (OwningJoins == null)	{
         // The same four values are stamped onto any list that lacks a type at the check below, so
         // loaded and stamped lists agree.
         OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin","OwningJoin",false,"011101",this);
      } else if (OwningJoins.isGoToServerForAssoc()) {
         // Merge the server's current list into the locally held one, keeping local deletions
         AssociationList tmpList = OwningJoins;
         // tmpList keeps the local list, with its additions and its record of deleted ids, while
         // the field briefly holds the fresh server list.
         OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin","OwningJoin",false,"011101",this);
         // Walking the server list from its end and inserting each item at index 0 leaves the
         // server's items at the front in server order, followed by local-only items. Example:
         // local [B, X], server [A, B]. B is already local, so it is moved to the front, giving
         // [B, X]. A is new and not deleted, giving [A, B, X].
         for(int i = OwningJoins.size()-1; i>=0; i--) {
            CMetadata md = (CMetadata)OwningJoins.get(i);
            if (tmpList.contains(md)) {
               tmpList.removeElement(md,false);
               tmpList.insertElementAt(md,0,false);
            } else {
               // With no deletion record every new server item is kept; continue skips the
               // deleted-id lookup, which would otherwise dereference null.
               if (tmpList.getDeletedItems() == null) {
                  tmpList.insertElementAt(md,0,false);
                  continue;
               }
               // A server item whose FQID the local list recorded as deleted stays out, so a
               // removal made locally survives the refresh.
               if (!tmpList.getDeletedItems().contains(md.getFQID())) {
                  tmpList.insertElementAt(md,0,false);
               }
            }
         }
         OwningJoins = tmpList;
         // The state is reset with AL_PARTIALSET only after the merged list replaces the field.
         OwningJoins.resetState(AL_PARTIALSET);
      }
      // A list without type information, whether loaded or passed in, is stamped with this
      // association's type, parent and properties; a list that already has a type is left alone.
      if (OwningJoins != null && OwningJoins.getAssociationType() == null) {
         OwningJoins.setAssociationType("OnForJoin-OwningJoin");
         OwningJoins.setIsPredAssoc(false);
         OwningJoins.setParent(this);
         OwningJoins.setProperties("011101");
      }
      return OwningJoins;
   }

   /**
    * Single-valued view of the same association: it loads and merges exactly as getOwningJoins()
    * does, then returns the first join, or null when the list is empty.
    */
   public Join getOwningJoin() throws java.rmi.RemoteException, MdException {
        if (OwningJoins == null) {
            OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin","OwningJoin",false,"011101",this);
        } else if (OwningJoins.isGoToServerForAssoc()) {
         AssociationList tmpList = OwningJoins;
         OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin","OwningJoin",false,"011101",this);
         for(int i = OwningJoins.size()-1; i>=0; i--) {
            CMetadata md = (CMetadata)OwningJoins.get(i);
            if (tmpList.contains(md)) {
               tmpList.removeElement(md,false);
               tmpList.insertElementAt(md,0,false);
            } else {
               if (tmpList.getDeletedItems() == null) {
                  tmpList.insertElementAt(md,0,false);
                  continue;
               }
               if (!tmpList.getDeletedItems().contains(md.getFQID())) {
                  tmpList.insertElementAt(md,0,false);
               }
            }
         }
         OwningJoins = tmpList;
         OwningJoins.resetState(AL_PARTIALSET);
        }
        if (OwningJoins != null && OwningJoins.getAssociationType() == null) {
            OwningJoins.setAssociationType("OnForJoin-OwningJoin");
            OwningJoins.setIsPredAssoc(false);
            OwningJoins.setParent(this);
            OwningJoins.setProperties("011101");
        }
        // Only element 0 is returned; any further joins in the list are ignored by this accessor.
        if (OwningJoins.size() == 0)
            return null;
        else
            return (Join)OwningJoins.get(0);
    }

    /**
     * With true, the list is always replaced by a fresh server load, which drops local changes and
     * skips the merge. With false, the server is never contacted and a missing list is replaced by
     * an empty one, so that path never returns null.
     */
    public AssociationList getOwningJoins(boolean bGotToServer) throws java.rmi.RemoteException, MdException {
        if (bGotToServer)
            OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin","OwningJoin",false,"011101",this);
        else {
            if (OwningJoins == null)
                OwningJoins = new AssociationList("OnForJoin-OwningJoin","OwningJoin",false,"011101",this);
        }
        if (OwningJoins != null && OwningJoins.getAssociationType() == null) {
            OwningJoins.setAssociationType("OnForJoin-OwningJoin");
            OwningJoins.setIsPredAssoc(false);
            OwningJoins.setParent(this);
            OwningJoins.setProperties("011101");
        }
        return OwningJoins;
    }

    /**
     * Replaces the list and marks this object changed only when the incoming list's state is
     * nonzero with its lowest bit clear. For example, state 2 gives 2 & 1 = 0, so the object is
     * marked. State 1 or 3 has the bit set and state 0 is excluded, so neither marks it. A null
     * list just clears the field.
     */
    public void setOwningJoins(AssociationList assocList) throws java.rmi.RemoteException {

        int tmpState = 0;
        OwningJoins = assocList;
        if (OwningJoins != null) {
            if (OwningJoins.getAssociationType() == null) {
                OwningJoins.setAssociationType("OnForJoin-OwningJoin");
                OwningJoins.setIsPredAssoc(false);
                OwningJoins.setParent(this);
                OwningJoins.setProperties( "011101");
                // The opposite side is updated only for a list that had no type, after it has been
                // stamped with this object as parent.
                OwningJoins.updateOppositeSideAssn();
            }
            tmpState = OwningJoins.getState();
            if ((tmpState & 1)<=0 && tmpState != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Replaces the list and forces its state to the given value. The object is marked changed and
     * added to the change list whenever state is anything but 1, such as 0 or 2; passing 1 leaves
     * the object's own state as it was.
     */
    public void setOwningJoins(AssociationList assocList,int state) throws java.rmi.RemoteException {
        OwningJoins = assocList;
        if (OwningJoins != null && OwningJoins.getAssociationType() == null) {
            OwningJoins.setAssociationType("OnForJoin-OwningJoin");
            OwningJoins.setIsPredAssoc(false);
            OwningJoins.setParent(this);
            OwningJoins.setProperties( "011101");
            OwningJoins.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is written after the marking step and only when a list was supplied.
        if (OwningJoins != null)
            OwningJoins.setState(state);
    }

    /**
     * Puts md at index 0 of the list. A missing list is created empty first, and a one-element
     * list is emptied before set is called. The opposite side is then updated and the object is
     * always marked changed.
     */
    public void setOwningJoin(Join md) throws java.rmi.RemoteException {
        if (OwningJoins == null)
            OwningJoins = new AssociationList("OnForJoin-OwningJoin","OwningJoin",false,"011101",this);
        if (OwningJoins.size() == 1)
            OwningJoins.removeElementAt(0);
        OwningJoins.set(0,md);
        OwningJoins.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
 }
