/*
 * Represents one layout component in a remote metadata object model. It carries the shared scalar
 * attributes and two associations of its own, owning pages and portlets, alongside the association
 * lists it inherits. Attributes pass in and out as maps: full values, only those in state 1, or
 * per-attribute states. Associations are read and set by role name through string dispatch. The
 * two local lists start null and are filled lazily from the server, merged with local edits, or
 * assigned by setters. Assigning a list, or a change on a page or portlet list, calls setState(1)
 * and addElementToChangeList(this).
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSLayoutComponent;
import com.ralnoro.metadata.remote.PSPortalPage;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every association field used below other than OwningPages and Portlets is not declared in this
 * class, so it comes from PrimaryTypeImpl or a supertype of it.
 */
public class PSLayoutComponentImpl
    extends PrimaryTypeImpl
    implements PSLayoutComponent
{
  /**
   * Owning-page association list; null means it has not been loaded or set yet, and each getter
   * and setter below checks for that before use.
   */
  protected AssociationList OwningPages;
  /**
   * Portlet association list; null until a getter loads it or a setter assigns it, just as for
   * OwningPages.
   */
  protected AssociationList Portlets;

  public PSLayoutComponentImpl()
    throws RemoteException
  {
  }

  /**
   * The superclass entries are added first and this class appends only "OwningPages", so a
   * subclass overriding this must also call super to keep both.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
    this.requiredObjects.add("OwningPages");
  }

  /**
   * Registers the owning-page role as a pred object, matching the true isPredAssoc flag that every
   * owning-page list below is built or wired with, while portlets use false.
   */
  public void initializePredObjects() throws RemoteException
  {
    super.initializePredObjects();
    this.predObjects.add("OwningPages");
  }

  public void resetStates()
    throws RemoteException
  {
    // The parent is reset first, then both local lists with state AL_SETFROMSERVER, and only after
    // that is this object's own state cleared to 0. A list that was never loaded is skipped.
    super.resetStates();
    if (this.OwningPages != null) {
      this.OwningPages.resetState(AL_SETFROMSERVER, true);
    }
    if (this.Portlets != null) {
      this.Portlets.resetState(AL_SETFROMSERVER, true);
    }
    setState(0);
  }

  /**
   * Builds a fresh map from MapPool holding every scalar attribute as a plain value, including the
   * read-only Id and metadata timestamps that getUpdatedAttrs leaves out.
   */
  public Map getAttrs() throws RemoteException
  {
    MapPool.instance();Map attrs = MapPool.getMap();
    attrs.put("Name", this.m_strName);
    attrs.put("Desc", this.m_strDesc);
    attrs.put("Id", this.m_strFQID);
    attrs.put("MetadataCreated", this.m_strMetadataCreated);
    attrs.put("MetadataUpdated", this.m_strMetadataUpdated);
    attrs.put("LockedBy", this.LockedBy);
    attrs.put("ChangeState", this.ChangeState);
    // The double is turned into text, so a UsageVersion of 2 comes out as "2.0" rather than a
    // number.
    attrs.put("UsageVersion", Double.toString(this.UsageVersion));
    attrs.put("PublicType", this.PublicType);
    return attrs;
  }

  /**
   * Unlike getAttrs, each map value here must be an MdObjectAttribute, and a value of any other
   * type fails the cast with a ClassCastException. A missing key leaves that attribute untouched,
   * so a partial map updates only the names it holds. Each present entry passes both its value and
   * its state to the matching setter.
   */
  public void setAttrs(Map attrs) throws RemoteException
  {
    MdObjectAttribute attr = null;
    attr = (MdObjectAttribute)attrs.get("Name");
    if (attr != null) {
      setName(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("Desc");
    if (attr != null) {
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("Id");
    if (attr != null) {
      setId(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("MetadataCreated");
    if (attr != null) {
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
    if (attr != null) {
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("LockedBy");
    if (attr != null) {
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("ChangeState");
    if (attr != null) {
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("UsageVersion");
    if (attr != null) {
      setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("PublicType");
    if (attr != null)
      setPublicType(attr.getAttributeValue(), attr.getAttributeState());
    attr = null;
  }

  /**
   * Only attributes whose state field equals exactly 1 are included, and Id, MetadataCreated and
   * MetadataUpdated are never included. An object with only its Name in state 1 yields a one-entry
   * map.
   */
  public Map getUpdatedAttrs()
    throws RemoteException
  {
    MapPool.instance();Map attrs = MapPool.getMap();
    if (this.m_strNameState == 1) attrs.put("Name", this.m_strName);
    if (this.m_strDescState == 1) attrs.put("Desc", this.m_strDesc);
    if (this.LockedByState == 1) attrs.put("LockedBy", this.LockedBy);
    if (this.ChangeStateState == 1) attrs.put("ChangeState", this.ChangeState);
    if (this.UsageVersionState == 1) attrs.put("UsageVersion", Double.toString(this.UsageVersion));
    if (this.PublicTypeState == 1) attrs.put("PublicType", this.PublicType);
    return attrs;
  }

  /**
   * Returns the state of each attribute as an Integer keyed by the same names getAttrs uses, so
   * the two maps can be read side by side.
   */
  public Map getAttrsStates() throws RemoteException
  {
    MapPool.instance();Map attrs = MapPool.getMap();
    attrs.put("Name", Converter.toInteger(this.m_strNameState));
    attrs.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id has no state field here, so it is always reported as the fixed state 2.
    attrs.put("Id", Converter.toInteger(2));
    attrs.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attrs.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attrs.put("LockedBy", Converter.toInteger(this.LockedByState));
    attrs.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    attrs.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    attrs.put("PublicType", Converter.toInteger(this.PublicTypeState));

    return attrs;
  }

  /**
   * Every role is put into the map even when its list is null, so callers must expect null values.
   * Several keys are singular ("OwningPage", "TSObjectNamespace", "UsingPrototype",
   * "PrimaryPropertyGroup") while the fields are plural. These are the same keys
   * setMdObjectAssociation and getMdObjectAssociation match on.
   */
  public Map getAssocs()
    throws RemoteException
  {
    MapPool.instance();Map assocs = MapPool.getMap();
    assocs.put("Changes", this.Changes);
    assocs.put("CustomAssociations", this.CustomAssociations);
    assocs.put("Keywords", this.Keywords);
    assocs.put("Notes", this.Notes);
    assocs.put("OwningPage", this.OwningPages);
    assocs.put("Prompts", this.Prompts);
    assocs.put("ReferencedObjects", this.ReferencedObjects);
    assocs.put("TargetTransformations", this.TargetTransformations);
    assocs.put("TSObjectNamespace", this.TSObjectNamespaces);
    assocs.put("UsingPrototype", this.UsingPrototypes);
    assocs.put("AccessControls", this.AccessControls);
    assocs.put("Documents", this.Documents);
    assocs.put("Extensions", this.Extensions);
    assocs.put("ExternalIdentities", this.ExternalIdentities);
    assocs.put("Groups", this.Groups);
    assocs.put("Implementors", this.Implementors);
    assocs.put("LocalizedAttributes", this.LocalizedAttributes);
    assocs.put("Portlets", this.Portlets);
    assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    assocs.put("Properties", this.Properties);
    assocs.put("PropertySets", this.PropertySets);
    assocs.put("ResponsibleParties", this.ResponsibleParties);
    assocs.put("SourceTransformations", this.SourceTransformations);
    assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assocs.put("Timestamps", this.Timestamps);
    assocs.put("Trees", this.Trees);
    assocs.put("UsedByPrototypes", this.UsedByPrototypes);
    assocs.put("Variables", this.Variables);
    return assocs;
  }

  /**
   * Same keys as getAssocs, but a role whose list is still null is left out. With only Portlets
   * loaded, for example, the map holds the single key "Portlets".
   */
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    MapPool.instance();Map assocs = MapPool.getMap();
    if (this.Changes != null) assocs.put("Changes", this.Changes);
    if (this.CustomAssociations != null) assocs.put("CustomAssociations", this.CustomAssociations);
    if (this.Keywords != null) assocs.put("Keywords", this.Keywords);
    if (this.Notes != null) assocs.put("Notes", this.Notes);
    if (this.OwningPages != null) assocs.put("OwningPage", this.OwningPages);
    if (this.Prompts != null) assocs.put("Prompts", this.Prompts);
    if (this.ReferencedObjects != null) assocs.put("ReferencedObjects", this.ReferencedObjects);
    if (this.TargetTransformations != null) assocs.put("TargetTransformations", this.TargetTransformations);
    if (this.TSObjectNamespaces != null) assocs.put("TSObjectNamespace", this.TSObjectNamespaces);
    if (this.UsingPrototypes != null) assocs.put("UsingPrototype", this.UsingPrototypes);
    if (this.AccessControls != null) assocs.put("AccessControls", this.AccessControls);
    if (this.Documents != null) assocs.put("Documents", this.Documents);
    if (this.Extensions != null) assocs.put("Extensions", this.Extensions);
    if (this.ExternalIdentities != null) assocs.put("ExternalIdentities", this.ExternalIdentities);
    if (this.Groups != null) assocs.put("Groups", this.Groups);
    if (this.Implementors != null) assocs.put("Implementors", this.Implementors);
    if (this.LocalizedAttributes != null) assocs.put("LocalizedAttributes", this.LocalizedAttributes);
    if (this.Portlets != null) assocs.put("Portlets", this.Portlets);
    if (this.PrimaryPropertyGroups != null) assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    if (this.Properties != null) assocs.put("Properties", this.Properties);
    if (this.PropertySets != null) assocs.put("PropertySets", this.PropertySets);
    if (this.ResponsibleParties != null) assocs.put("ResponsibleParties", this.ResponsibleParties);
    if (this.SourceTransformations != null) assocs.put("SourceTransformations", this.SourceTransformations);
    if (this.SpecSourceTransformations != null) assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
    if (this.SpecTargetTransformations != null) assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
    if (this.Timestamps != null) assocs.put("Timestamps", this.Timestamps);
    if (this.Trees != null) assocs.put("Trees", this.Trees);
    if (this.UsedByPrototypes != null) assocs.put("UsedByPrototypes", this.UsedByPrototypes);
    if (this.Variables != null) assocs.put("Variables", this.Variables);
    return assocs;
  }

  /**
   * Routes the list to the setter named by its own association name, using the singular keys of
   * getAssocs. Each role goes through its one-argument setter, so state checks and change marking
   * follow that setter's rules. A null association name throws NullPointerException at the first
   * equals call.
   */
  public void setMdObjectAssociation(AssociationList roleObj)
    throws RemoteException
  {
    String roleName = roleObj.getAssociationName();

    if (roleName.equals("Changes"))
    {
      setChanges(roleObj);
    }
    else if (roleName.equals("CustomAssociations"))
    {
      setCustomAssociations(roleObj);
    }
    else if (roleName.equals("Keywords"))
    {
      setKeywords(roleObj);
    }
    else if (roleName.equals("Notes"))
    {
      setNotes(roleObj);
    }
    else if (roleName.equals("OwningPage"))
    {
      setOwningPages(roleObj);
    }
    else if (roleName.equals("Prompts"))
    {
      setPrompts(roleObj);
    }
    else if (roleName.equals("ReferencedObjects"))
    {
      setReferencedObjects(roleObj);
    }
    else if (roleName.equals("TargetTransformations"))
    {
      setTargetTransformations(roleObj);
    }
    else if (roleName.equals("TSObjectNamespace"))
    {
      setTSObjectNamespaces(roleObj);
    }
    else if (roleName.equals("UsingPrototype"))
    {
      setUsingPrototypes(roleObj);
    }
    else if (roleName.equals("AccessControls"))
    {
      setAccessControls(roleObj);
    }
    else if (roleName.equals("Documents"))
    {
      setDocuments(roleObj);
    }
    else if (roleName.equals("Extensions"))
    {
      setExtensions(roleObj);
    }
    else if (roleName.equals("ExternalIdentities"))
    {
      setExternalIdentities(roleObj);
    }
    else if (roleName.equals("Groups"))
    {
      setGroups(roleObj);
    }
    else if (roleName.equals("Implementors"))
    {
      setImplementors(roleObj);
    }
    else if (roleName.equals("LocalizedAttributes"))
    {
      setLocalizedAttributes(roleObj);
    }
    else if (roleName.equals("Portlets"))
    {
      setPortlets(roleObj);
    }
    else if (roleName.equals("PrimaryPropertyGroup"))
    {
      setPrimaryPropertyGroups(roleObj);
    }
    else if (roleName.equals("Properties"))
    {
      setProperties(roleObj);
    }
    else if (roleName.equals("PropertySets"))
    {
      setPropertySets(roleObj);
    }
    else if (roleName.equals("ResponsibleParties"))
    {
      setResponsibleParties(roleObj);
    }
    else if (roleName.equals("SourceTransformations"))
    {
      setSourceTransformations(roleObj);
    }
    else if (roleName.equals("SpecSourceTransformations"))
    {
      setSpecSourceTransformations(roleObj);
    }
    else if (roleName.equals("SpecTargetTransformations"))
    {
      setSpecTargetTransformations(roleObj);
    }
    else if (roleName.equals("Timestamps"))
    {
      setTimestamps(roleObj);
    }
    else if (roleName.equals("Trees"))
    {
      setTrees(roleObj);
    }
    else if (roleName.equals("UsedByPrototypes"))
    {
      setUsedByPrototypes(roleObj);
    }
    else if (roleName.equals("Variables"))
    {
      setVariables(roleObj);
    }
    else
    {
      // An unknown role name is only printed through the factory's util, with no exception, so the
      // list is silently not stored.
      getObjectStore().getFactory().getUtil().printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(roleName).toString());
    }
  }

  /**
   * Each branch calls the getter with goToServer false, so this never fetches from the server. For
   * the two local roles it creates an empty list when none is loaded. An unknown name prints an
   * error and returns null, and a null name throws NullPointerException.
   */
  public AssociationList getMdObjectAssociation(String roleName)
    throws RemoteException, MdException
  {
    if (roleName.equals("Changes"))
    {
      return getChanges(false);
    }
    if (roleName.equals("CustomAssociations"))
    {
      return getCustomAssociations(false);
    }
    if (roleName.equals("Keywords"))
    {
      return getKeywords(false);
    }
    if (roleName.equals("Notes"))
    {
      return getNotes(false);
    }
    if (roleName.equals("OwningPage"))
    {
      return getOwningPages(false);
    }
    if (roleName.equals("Prompts"))
    {
      return getPrompts(false);
    }
    if (roleName.equals("ReferencedObjects"))
    {
      return getReferencedObjects(false);
    }
    if (roleName.equals("TargetTransformations"))
    {
      return getTargetTransformations(false);
    }
    if (roleName.equals("TSObjectNamespace"))
    {
      return getTSObjectNamespaces(false);
    }
    if (roleName.equals("UsingPrototype"))
    {
      return getUsingPrototypes(false);
    }
    if (roleName.equals("AccessControls"))
    {
      return getAccessControls(false);
    }
    if (roleName.equals("Documents"))
    {
      return getDocuments(false);
    }
    if (roleName.equals("Extensions"))
    {
      return getExtensions(false);
    }
    if (roleName.equals("ExternalIdentities"))
    {
      return getExternalIdentities(false);
    }
    if (roleName.equals("Groups"))
    {
      return getGroups(false);
    }
    if (roleName.equals("Implementors"))
    {
      return getImplementors(false);
    }
    if (roleName.equals("LocalizedAttributes"))
    {
      return getLocalizedAttributes(false);
    }
    if (roleName.equals("Portlets"))
    {
      return getPortlets(false);
    }
    if (roleName.equals("PrimaryPropertyGroup"))
    {
      return getPrimaryPropertyGroups(false);
    }
    if (roleName.equals("Properties"))
    {
      return getProperties(false);
    }
    if (roleName.equals("PropertySets"))
    {
      return getPropertySets(false);
    }
    if (roleName.equals("ResponsibleParties"))
    {
      return getResponsibleParties(false);
    }
    if (roleName.equals("SourceTransformations"))
    {
      return getSourceTransformations(false);
    }
    if (roleName.equals("SpecSourceTransformations"))
    {
      return getSpecSourceTransformations(false);
    }
    if (roleName.equals("SpecTargetTransformations"))
    {
      return getSpecTargetTransformations(false);
    }
    if (roleName.equals("Timestamps"))
    {
      return getTimestamps(false);
    }
    if (roleName.equals("Trees"))
    {
      return getTrees(false);
    }
    if (roleName.equals("UsedByPrototypes"))
    {
      return getUsedByPrototypes(false);
    }
    if (roleName.equals("Variables"))
    {
      return getVariables(false);
    }

    getObjectStore().getFactory().getUtil().printOutputln(new StringBuffer().append("ERROR:  No association Found for Name: ").append(roleName).toString());

    return null;
  }

  /**
   * Same lists as getAssocs, but keyed by the plural field-style names such as "OwningPages" and
   * "PrimaryPropertyGroups". Code that looks up these keys cannot use the names that
   * setMdObjectAssociation matches on.
   */
  public Map getAssocsWA()
    throws RemoteException
  {
    MapPool.instance();Map assocs = MapPool.getMap();
    assocs.put("Changes", this.Changes);
    assocs.put("CustomAssociations", this.CustomAssociations);
    assocs.put("Keywords", this.Keywords);
    assocs.put("Notes", this.Notes);
    assocs.put("OwningPages", this.OwningPages);
    assocs.put("Prompts", this.Prompts);
    assocs.put("ReferencedObjects", this.ReferencedObjects);
    assocs.put("TargetTransformations", this.TargetTransformations);
    assocs.put("TSObjectNamespaces", this.TSObjectNamespaces);
    assocs.put("UsingPrototypes", this.UsingPrototypes);
    assocs.put("AccessControls", this.AccessControls);
    assocs.put("Documents", this.Documents);
    assocs.put("Extensions", this.Extensions);
    assocs.put("ExternalIdentities", this.ExternalIdentities);
    assocs.put("Groups", this.Groups);
    assocs.put("Implementors", this.Implementors);
    assocs.put("LocalizedAttributes", this.LocalizedAttributes);
    assocs.put("Portlets", this.Portlets);
    assocs.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    assocs.put("Properties", this.Properties);
    assocs.put("PropertySets", this.PropertySets);
    assocs.put("ResponsibleParties", this.ResponsibleParties);
    assocs.put("SourceTransformations", this.SourceTransformations);
    assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assocs.put("Timestamps", this.Timestamps);
    assocs.put("Trees", this.Trees);
    assocs.put("UsedByPrototypes", this.UsedByPrototypes);
    assocs.put("Variables", this.Variables);
    return assocs;
  }

  /**
   * On first call this loads the list from the server. Later calls refetch only when the list
   * reports isGoToServerForAssoc(), and then merge the server result with the current local list
   * instead of replacing it. The final block wires type, parent and properties only on a list that
   * has no association type yet.
   */
  public AssociationList getOwningPages()
    throws RemoteException, MdException
  {
    if (this.OwningPages == null)
    {
      this.OwningPages = getAssociatedObjects("OwningPage-LayoutComponents", "OwningPage", true, "110*10", this);
    }
    else if (this.OwningPages.isGoToServerForAssoc())
    {
	  
      // The local list is kept in temp because the field is overwritten by the fetch, and the
      // merged result is built in temp and put back.
      AssociationList temp = this.OwningPages;
      this.OwningPages = getAssociatedObjects("OwningPage-LayoutComponents", "OwningPage", true, "110*10", this);


      // Merge the server's entries into the local list, skipping locally deleted ones
      for (int i = this.OwningPages.size() - 1; i >= 0; i--)
      {
        // Walking the server list backward and inserting each kept entry at index 0 keeps it in
        // server order ahead of any local-only entries. For example, with server [A,B,C], local
        // [B,X] and C's FQID in the deleted items: C is skipped, B is moved to the front, and A is
        // inserted before it, giving [A,B,X].
        CMetadata m = (CMetadata)this.OwningPages.get(i);
        if (temp.contains(m))
        {
          temp.removeElement(m, false);
          temp.insertElementAt(m, 0, false);
        }
        else
        {
          if ((temp.getDeletedItems() == null) || (!temp.getDeletedItems().contains(m.getFQID())))
          {
            temp.insertElementAt(m, 0, false);
          }
        }
      }

      this.OwningPages = temp;
      // The merged list's state is reset with flag AL_PARTIALSET once the merge is done.
      this.OwningPages.resetState(AL_PARTIALSET);
    }
    
    // There is no null check here as in the other getters, because both branches above leave
    // OwningPages non-null whenever getAssociatedObjects returns a list.
    if (this.OwningPages.getAssociationType() == null)
    {
      this.OwningPages.setAssociationType("OwningPage-LayoutComponents");
      this.OwningPages.setIsPredAssoc(true);
      this.OwningPages.setParent(this);
      this.OwningPages.setProperties("110*10");
    }
    
    return this.OwningPages;
  }

  /**
   * Loads or merges the list exactly as getOwningPages() does, then treats the first entry as the
   * single owning page. It returns null when the list is empty.
   */
  public PSPortalPage getOwningPage()
    throws RemoteException, MdException
  {
	  if (this.OwningPages == null)
	    {
	      this.OwningPages = getAssociatedObjects("OwningPage-LayoutComponents", "OwningPage", true, "110*10", this);
	    }
	    else if (this.OwningPages.isGoToServerForAssoc())
	    {
	  
	      AssociationList temp = this.OwningPages;
	      this.OwningPages = getAssociatedObjects("OwningPage-LayoutComponents", "OwningPage", true, "110*10", this);


	      // Merge the server's entries into the local list, skipping locally deleted ones
	      for (int i = this.OwningPages.size() - 1; i >= 0; i--)
	      {
	        CMetadata m = (CMetadata)this.OwningPages.get(i);
	        if (temp.contains(m))
	        {
	          temp.removeElement(m, false);
	          temp.insertElementAt(m, 0, false);
	        }
	        else
	        {
	          if ((temp.getDeletedItems() == null) || (!temp.getDeletedItems().contains(m.getFQID())))
	          {
	            temp.insertElementAt(m, 0, false);
	          }
	        }
	      }

	      this.OwningPages = temp;
	      this.OwningPages.resetState(AL_PARTIALSET);
	    }
	    
	    if (this.OwningPages != null)
	    {
	    	if(this.OwningPages.getAssociationType() == null){
		      this.OwningPages.setAssociationType("OwningPage-LayoutComponents");
		      this.OwningPages.setIsPredAssoc(true);
		      this.OwningPages.setParent(this);
		      this.OwningPages.setProperties("110*10");
	    	}
	    }
	    if(this.OwningPages.size() == 0)
	    	return null;
	    // The first element is cast to PSPortalPage, so an entry of another type causes a
	    // ClassCastException.
	    return (PSPortalPage) this.OwningPages.get(0);
	    
  }

  /**
   * Portlets follow the same load-or-merge steps as getOwningPages(), with the association name
   * "LayoutComponents-Portlets" and isPredAssoc false.
   */
  public AssociationList getPortlets()
    throws RemoteException, MdException
  {
    if (this.Portlets == null)
    {
      this.Portlets = getAssociatedObjects("LayoutComponents-Portlets", "Portlets", false, "0*0*00", this);
    }
    else if (this.Portlets.isGoToServerForAssoc())
    {

      AssociationList temp = this.Portlets;
      this.Portlets = getAssociatedObjects("LayoutComponents-Portlets", "Portlets", false, "0*0*00", this);

      // Merge the server's entries into the local list, skipping locally deleted ones
      for (int i = this.Portlets.size() - 1; i >= 0; i--)
      {
        CMetadata m = (CMetadata)this.Portlets.get(i);
        if (temp.contains(m))
        {
          temp.removeElement(m, false);
          temp.insertElementAt(m, 0, false);
        }
        else
        {
          if ((temp.getDeletedItems() == null) || (!temp.getDeletedItems().contains(m.getFQID())))
          {
            temp.insertElementAt(m, 0, false);
          }
        }
      }

      this.Portlets = temp;
      // As with owning pages, the merged list is reset with AL_PARTIALSET.
      this.Portlets.resetState(AL_PARTIALSET);
    }
    if (this.Portlets != null)
    {
      if(this.Portlets.getAssociationType() == null){
	    this.Portlets.setAssociationType("LayoutComponents-Portlets");
	    this.Portlets.setIsPredAssoc(false);
	    this.Portlets.setParent(this);
	    this.Portlets.setProperties("0*0*00");
      }
    }
    return this.Portlets;
  }

  /**
   * With goToServer true, the field is replaced by a fresh server fetch and the earlier list is
   * dropped, with no merge. With false, no server call is made, and an empty list is created only
   * when none exists.
   */
  public AssociationList getOwningPages(boolean goToServer)
    throws RemoteException, MdException
  {
    if (goToServer) {
      this.OwningPages = getAssociatedObjects("OwningPage-LayoutComponents", "OwningPage", true, "110*10", this);
    }
    else
    {
      if (this.OwningPages == null) {
        this.OwningPages = new AssociationList("OwningPage-LayoutComponents", "OwningPage", true, "110*10", this);
      }

    }

    if (this.OwningPages != null)
    {
      if(this.OwningPages.getAssociationType() == null){
    	  this.OwningPages.setAssociationType("OwningPage-LayoutComponents");
    	  this.OwningPages.setIsPredAssoc(true);
    	  this.OwningPages.setParent(this);
    	  this.OwningPages.setProperties("110*10");
      }
    }
    return this.OwningPages;
  }

  /**
   * Portlet counterpart of getOwningPages(boolean): true replaces the list with a server fetch
   * without merging, and false only creates an empty list when the field is null.
   */
  public AssociationList getPortlets(boolean goToServer)
    throws RemoteException, MdException
  {
    if (goToServer) {
      this.Portlets = getAssociatedObjects("LayoutComponents-Portlets", "Portlets", false, "0*0*00", this);
    }
    else
    {
      if (this.Portlets == null) {
        this.Portlets = new AssociationList("LayoutComponents-Portlets", "Portlets", false, "0*0*00", this);
      }

    }

    if (this.Portlets != null)
    {
      if(this.Portlets.getAssociationType() == null){
    	  this.Portlets.setAssociationType("LayoutComponents-Portlets");
          this.Portlets.setIsPredAssoc(false);
          this.Portlets.setParent(this);
          this.Portlets.setProperties("0*0*00");
      }
    }
    return this.Portlets;
  }

  /**
   * Stores the given list, which may be null. updateOppositeSideAssn runs only while the list
   * still lacks an association type, so reassigning an already wired list does not update the
   * other side again.
   */
  public void setOwningPages(AssociationList assocObjects)
    throws RemoteException
  {
    this.OwningPages = assocObjects;

    if (this.OwningPages != null)
    {
      if(this.OwningPages.getAssociationType() == null){
    	  this.OwningPages.setAssociationType("OwningPage-LayoutComponents");
          this.OwningPages.setIsPredAssoc(true);
          this.OwningPages.setParent(this);
          this.OwningPages.setProperties("110*10");
        
          this.OwningPages.updateOppositeSideAssn();
      }
      // The object is marked changed only for a nonzero list state whose lowest bit is clear. For
      // example, state 2 or 4 marks it, while 0, 1 and 3 do not.
      if (((this.OwningPages.getState() & 0x1) <= 0) && (this.OwningPages.getState() != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * The caller supplies the list state directly. It is applied after wiring, and it is applied
   * even to a list that was already wired.
   */
  public void setOwningPages(AssociationList assocObjects, int state)
    throws RemoteException
  {
    this.OwningPages = assocObjects;

    if ((this.OwningPages != null) && 
    		(this.OwningPages.getAssociationType() == null))
    {
      this.OwningPages.setAssociationType("OwningPage-LayoutComponents");
      this.OwningPages.setIsPredAssoc(true);
      this.OwningPages.setParent(this);
      this.OwningPages.setProperties("110*10");
      this.OwningPages.updateOppositeSideAssn();
    }

    // Any state other than 1 marks this object changed. Passing 1 leaves this object's own state
    // untouched, while the list still receives 1 below.
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }

    if (this.OwningPages != null)
      this.OwningPages.setState(state);
  }

  /**
   * Creates an empty owning-page list when none exists and stores the page at index 0. It updates
   * the opposite side and marks this object changed on every call, regardless of the list's state.
   */
  public void setOwningPage(PSPortalPage owningPageRef)
		    throws RemoteException {
		    if(this.OwningPages == null){
		    	this.OwningPages = new AssociationList("OwningPage-LayoutComponents", "OwningPage", true, "110*10", this);
		    }
		    if(this.OwningPages.size() == 1)
		    {
		    	this.OwningPages.removeElementAt(0);
		    }
			this.OwningPages.set(0, owningPageRef);
			this.OwningPages.updateOppositeSideAssn();
		    this.setState(1);
		    addElementToChangeList(this);
		  }

  /**
   * Portlet counterpart of setOwningPages(AssociationList). Wiring and updateOppositeSideAssn
   * happen only on a list without an association type, and a nonzero state with its low bit clear
   * marks this object changed.
   */
  public void setPortlets(AssociationList assocObjects)
    throws RemoteException
  {
    this.Portlets = assocObjects;

    if (this.Portlets != null)
    {
      if (this.Portlets.getAssociationType() == null)
      {
        this.Portlets.setAssociationType("LayoutComponents-Portlets");
        this.Portlets.setIsPredAssoc(false);
        this.Portlets.setParent(this);
        this.Portlets.setProperties("0*0*00");
        this.Portlets.updateOppositeSideAssn();
      }

      // A portlet list in state 2 marks this object changed, while state 1 or 0 leaves it as it
      // is.
      if (((this.Portlets.getState() & 0x1) <= 0) && (this.Portlets.getState() != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Works like setOwningPages(list, state): any state except 1 marks the object changed, and the
   * given state is then written onto a non-null list.
   */
  public void setPortlets(AssociationList assocObjects, int state)
    throws RemoteException
  {
    this.Portlets = assocObjects;

    if ((this.Portlets != null) && 
    		(this.Portlets.getAssociationType() == null))
    {
      this.Portlets.setAssociationType("LayoutComponents-Portlets");
      this.Portlets.setIsPredAssoc(false);
      this.Portlets.setParent(this);
      this.Portlets.setProperties("0*0*00");
      this.Portlets.updateOppositeSideAssn();
    }

    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }

    if (this.Portlets != null)
      this.Portlets.setState(state);
  }
}
