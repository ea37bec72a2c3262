/*
 * Represents an access-control metadata object that adds two association lists, Objects and
 * AccessControlTemplates, to those inherited from PrimaryTypeImpl. Attribute values travel through
 * pooled maps: getAttrs exports every attribute, setAttrs applies incoming MdObjectAttribute
 * values with their states, getUpdatedAttrs exports only changed ones, and getAttrsStates reports
 * the state codes. The association methods connect string names to the inherited and own lists
 * through chains of name comparisons, and print an error for unknown names. The getters load a
 * list from the server on demand and merge a fresh server copy into the cached one when the cache
 * asks for it. The setters bind a list to this object and record this object in the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AccessControl;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Holds two associations of its own on top of the inherited ones, and every name-keyed method
 * below covers both sets, so a new association must be added to each of them.
 */
public class AccessControlImpl extends PrimaryTypeImpl implements AccessControl
{
	//----------------------------Association Members--------------------------------//
	protected AssociationList Objects;
	/**
	 * Same lifecycle as Objects, but bound with type "AccessControlItems-AccessControlTemplates"
	 * and a pred flag of false.
	 */
	protected AssociationList AccessControlTemplates;

	//----------------------------Constructor---------------------------------------//
	public AccessControlImpl() throws RemoteException
	{

	}

	public void initializeRequiredObjects() throws RemoteException
	{
		// Adds no required objects of its own and only runs the superclass setup.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// Appended after the superclass entries; the name matches the key used by the association
		// maps and by the name dispatch below, and it is the only list here whose getters and
		// setters pass a pred flag of true.
		predObjects.add("Objects");
	}

	public void resetStates() throws RemoteException
	{
		// The superclass state is reset first, then each loaded list is reset with
		// AL_SETFROMSERVER, and unloaded (null) lists are skipped.
		super.resetStates();
		if(Objects != null)
			Objects.resetState(AL_SETFROMSERVER, true);
		if(AccessControlTemplates != null)
			AccessControlTemplates.resetState(AL_SETFROMSERVER, true);
		// Runs last, so this object's own state is 0 after the list resets.
		setState(0);
	}

	//-----------Attribute Methods-------//
	public Map getAttrs() throws RemoteException
	{
		MapPool.instance();
		Map m = MapPool.getMap();
		// Id is exported from the fully qualified id field, not from a separate id value.
		m.put("Name", m_strName);
		m.put("Desc", m_strDesc);
		m.put("Id", m_strFQID);
		m.put("MetadataCreated", m_strMetadataCreated);
		m.put("MetadataUpdated", m_strMetadataUpdated);
		m.put("LockedBy", LockedBy);
		m.put("ChangeState", ChangeState);
		// UsageVersion is held as a double and exported as its string form, so 1.0 is sent as
		// "1.0".
		m.put("UsageVersion", Double.toString(UsageVersion));
		m.put("PublicType", PublicType);
		return m;
	}

	public void setAttrs(Map attrs) throws RemoteException
	{
		// Looks up each of the nine known keys and ignores any other key. A key that is missing or
		// mapped to null leaves its attribute untouched. Each value must be an MdObjectAttribute
		// or the cast throws ClassCastException. Each setter receives both the value and the state
		// carried with it.
		MdObjectAttribute tempAttr = null;
		tempAttr = (MdObjectAttribute)attrs.get("Name");
		if(tempAttr != null)
		{
			setName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
			tempAttr = null;
		}
		tempAttr = (MdObjectAttribute)attrs.get("Desc");
		if(tempAttr != null)
		{
			setDesc(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
			tempAttr = null;
		}
		tempAttr = (MdObjectAttribute)attrs.get("Id");
		if(tempAttr != null)
		{
			setId(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
			tempAttr = null;
		}
		tempAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if(tempAttr != null)
		{
			setMetadataCreated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
			tempAttr = null;
		}
		tempAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if(tempAttr != null)
		{
			setMetadataUpdated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
			tempAttr = null;
		}
		tempAttr = (MdObjectAttribute)attrs.get("LockedBy");
		if(tempAttr != null)
		{
			setLockedBy(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
			tempAttr = null;
		}
		tempAttr = (MdObjectAttribute)attrs.get("ChangeState");
		if(tempAttr != null)
		{
			setChangeState(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
			tempAttr = null;
		}
		tempAttr = (MdObjectAttribute)attrs.get("UsageVersion");
		if(tempAttr != null)
		{
			setUsageVersion(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
			tempAttr = null;
		}
		tempAttr = (MdObjectAttribute)attrs.get("PublicType");
		if(tempAttr != null)
		{
			setPublicType(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
			tempAttr = null;
		}
	}

	public Map getUpdatedAttrs() throws RemoteException
	{
		MapPool.instance();
		Map m = MapPool.getMap();
		// Only attributes whose state is 1 are exported. Id, MetadataCreated and MetadataUpdated
		// are never included here, whatever their state. For example, if only Desc has state 1,
		// the map holds the single entry Desc.
		if(m_strNameState == 1)
			m.put("Name", m_strName);
		if(m_strDescState == 1)
			m.put("Desc", m_strDesc);
		if(LockedByState == 1)
			m.put("LockedBy", LockedBy);
		if(ChangeStateState == 1)
			m.put("ChangeState", ChangeState);
		if(UsageVersionState == 1)
			m.put("UsageVersion", Double.toString(UsageVersion));
		if(PublicTypeState == 1)
			m.put("PublicType", PublicType);
		return m;
	}

	public Map getAttrsStates() throws RemoteException
	{
		MapPool.instance();
		Map m = MapPool.getMap();
		m.put("Name", Converter.toInteger(m_strNameState));
		m.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field and is always reported as state 2; every other entry reflects its
		// stored state.
		m.put("Id", Converter.toInteger(2));
		m.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		m.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		m.put("LockedBy", Converter.toInteger(LockedByState));
		m.put("ChangeState", Converter.toInteger(ChangeStateState));
		m.put("UsageVersion", Converter.toInteger(UsageVersionState));
		m.put("PublicType", Converter.toInteger(PublicTypeState));
		return m;
	}

	//--------------------Association Methods-------------------------------//
	/** Returns a map of all association lists currently held by this object,
     * keyed by association name. Unloaded associations map to null.
     *
     * @return Map containing AssociationList objects representing associations.
     * @exception RemoteException
     */
	public Map getAssocs() throws RemoteException
	{
		// Keys TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are singular although
		// their fields are plural. getPopulatedAssocs, setMdObjectAssociation and
		// getMdObjectAssociation use the same singular keys, while getAssocsWA uses plural ones,
		// so a key change must be made consistently across them.
		MapPool.instance();
		Map m = MapPool.getMap();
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
		m.put("Documents", Documents);
		m.put("Extensions", Extensions);
		m.put("ExternalIdentities", ExternalIdentities);
		m.put("Groups", Groups);
		m.put("Implementors", Implementors);
		m.put("LocalizedAttributes", LocalizedAttributes);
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

	public Map getPopulatedAssocs() throws RemoteException
	{
		// Uses the same keys as getAssocs but leaves out every list that is still null. If only
		// Objects has been loaded, the map holds the single entry Objects.
		MapPool.instance();
		Map m = MapPool.getMap();
		if(Changes != null)
			m.put("Changes", Changes);
		if(CustomAssociations != null)
			m.put("CustomAssociations", CustomAssociations);
		if(Keywords != null)
			m.put("Keywords", Keywords);
		if(Notes != null)
			m.put("Notes", Notes);
		if(Objects != null)
			m.put("Objects", Objects);
		if(Prompts != null)
			m.put("Prompts", Prompts);
		if(ReferencedObjects != null)
			m.put("ReferencedObjects", ReferencedObjects);
		if(TargetTransformations != null)
			m.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)
			m.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
			m.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
			m.put("AccessControls", AccessControls);
		if(AccessControlTemplates != null)
			m.put("AccessControlTemplates", AccessControlTemplates);
		if(Documents != null)
			m.put("Documents", Documents);
		if(Extensions != null)
			m.put("Extensions", Extensions);
		if(ExternalIdentities != null)
			m.put("ExternalIdentities", ExternalIdentities);
		if(Groups != null)
			m.put("Groups", Groups);
		if(Implementors != null)
			m.put("Implementors", Implementors);
		if(LocalizedAttributes != null)
			m.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
			m.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)
			m.put("Properties", Properties);
		if(PropertySets != null)
			m.put("PropertySets", PropertySets);
		if(ResponsibleParties != null)
			m.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null)
			m.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
			m.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
			m.put("SpecTargetTransformations", SpecTargetTransformations);
		if(Timestamps != null)
			m.put("Timestamps", Timestamps);
		if(Trees != null)
			m.put("Trees", Trees);
		if(UsedByPrototypes != null)
			m.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables != null)
			m.put("Variables", Variables);
		return m;
	}

	public void setMdObjectAssociation(AssociationList as) throws RemoteException
	{
		// Dispatches on the list's own association name and passes it to the one-argument setter
		// for that name; the first match returns. A null list throws NullPointerException when its
		// name is read.
		String name = as.getAssociationName();
		if(name.equals("Changes"))
		{
			setChanges(as);
			return;
		}
		if(name.equals("CustomAssociations"))
		{
			setCustomAssociations(as);
			return;
		}
		if(name.equals("Keywords"))
		{
			setKeywords(as);
			return;
		}
		if(name.equals("Notes"))
		{
			setNotes(as);
			return;
		}
		if(name.equals("Objects"))
		{
			// The one-argument setObjects records a change only when the list's state is non-zero
			// with bit 1 clear.
			setObjects(as);
			return;
		}
		if(name.equals("Prompts"))
		{
			setPrompts(as);
			return;
		}
		if(name.equals("ReferencedObjects"))
		{
			setReferencedObjects(as);
			return;
		}
		if(name.equals("TargetTransformations"))
		{
			setTargetTransformations(as);
			return;
		}
		if(name.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(as);
			return;
		}
		if(name.equals("UsingPrototype"))
		{
			setUsingPrototypes(as);
			return;
		}
		if(name.equals("AccessControls"))
		{
			setAccessControls(as);
			return;
		}
		if(name.equals("AccessControlTemplates"))
		{
			setAccessControlTemplates(as);
			return;
		}
		if(name.equals("Documents"))
		{
			setDocuments(as);
			return;
		}
		if(name.equals("Extensions"))
		{
			setExtensions(as);
			return;
		}
		if(name.equals("ExternalIdentities"))
		{
			setExternalIdentities(as);
			return;
		}
		if(name.equals("Groups"))
		{
			setGroups(as);
			return;
		}
		if(name.equals("Implementors"))
		{
			setImplementors(as);
			return;
		}
		if(name.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(as);
			return;
		}
		if(name.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(as);
			return;
		}
		if(name.equals("Properties"))
		{
			setProperties(as);
			return;
		}
		if(name.equals("PropertySets"))
		{
			setPropertySets(as);
			return;
		}
		if(name.equals("ResponsibleParties"))
		{
			setResponsibleParties(as);
			return;
		}
		if(name.equals("SourceTransformations"))
		{
			setSourceTransformations(as);
			return;
		}
		if(name.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(as);
			return;
		}
		if(name.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(as);
			return;
		}
		if(name.equals("Timestamps"))
		{
			setTimestamps(as);
			return;
		}
		if(name.equals("Trees"))
		{
			setTrees(as);
			return;
		}
		if(name.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(as);
			return;
		}
		if(name.equals("Variables"))
		{
			setVariables(as);
			return;
		}
		// An unknown name only prints an error. No exception is thrown and no association field is
		// changed.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
	}

	public AssociationList getMdObjectAssociation(String name)
									throws RemoteException, MdException
	{
		// Every branch calls a getter with refresh false, so none of this class's own lists
		// triggers a server fetch here. A null name throws NullPointerException on the first
		// comparison.
		if(name.equals("Changes"))
			return getChanges(false);
		if(name.equals("CustomAssociations"))
			return getCustomAssociations(false);
		if(name.equals("Keywords"))
			return getKeywords(false);
		if(name.equals("Notes"))
			return getNotes(false);
		// With refresh false, an unloaded Objects list comes back as a new empty list, never null.
		if(name.equals("Objects"))
			return getObjects(false);
		if(name.equals("Prompts"))
			return getPrompts(false);
		if(name.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		if(name.equals("TargetTransformations"))
			return getTargetTransformations(false);
		if(name.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		if(name.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if(name.equals("AccessControls"))
			return getAccessControls(false);
		if(name.equals("AccessControlTemplates"))
			return getAccessControlTemplates(false);
		if(name.equals("Documents"))
			return getDocuments(false);
		if(name.equals("Extensions"))
			return getExtensions(false);
		if(name.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if(name.equals("Groups"))
			return getGroups(false);
		if(name.equals("Implementors"))
			return getImplementors(false);
		if(name.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if(name.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if(name.equals("Properties"))
			return getProperties(false);
		if(name.equals("PropertySets"))
			return getPropertySets(false);
		if(name.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if(name.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if(name.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if(name.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if(name.equals("Timestamps"))
			return getTimestamps(false);
		if(name.equals("Trees"))
			return getTrees(false);
		if(name.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if(name.equals("Variables"))
			return getVariables(false);
		// Unknown names print the same error as the setter dispatch and return null, so callers
		// must handle a null result.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
		return null;
	}

	public Map getAssocsWA() throws RemoteException
	{
		MapPool.instance();
		// Holds the same lists as getAssocs, but the keys TSObjectNamespaces, UsingPrototypes and
		// PrimaryPropertyGroups are plural, so this map cannot be passed where the singular keys
		// are expected.
		Map m = MapPool.getMap();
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
		m.put("Documents", Documents);
		m.put("Extensions", Extensions);
		m.put("ExternalIdentities", ExternalIdentities);
		m.put("Groups", Groups);
		m.put("Implementors", Implementors);
		m.put("LocalizedAttributes", LocalizedAttributes);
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

	/** This method is used to get all objects associated to this metadata object through
     * Objects.
     *
     * @return AssociationList
     * @exception RemoteException
     * @exception MdException
     */
	public AssociationList getObjects() throws RemoteException, MdException
	{
		// There are three cases. A null list is fetched from the server. A cached list flagged
		// isGoToServerForAssoc is fetched again and merged. Any other cached list is returned as
		// it is, without a server call.
		if(Objects == null)
			Objects = getAssociatedObjects("Objects-AccessControls", "Objects", true, "0*0*00", this);
		else if(Objects.isGoToServerForAssoc())
		{
			// merge the server's items into the cached list, skipping ones deleted locally
			AssociationList secondLevelAS = Objects;
			// The field briefly holds the fresh server list, while secondLevelAS keeps the cached
			// list that will survive the merge.
			Objects = getAssociatedObjects("Objects-AccessControls", "Objects", true, "0*0*00", this);
			// Walks the server list back to front and inserts each item at index 0, so server
			// items end up at the front in server order. Cached [C] with server [A,B] gives [B,C]
			// after B and [A,B,C] after A. A server item that is already cached is removed and
			// reinserted, which moves it forward without making a duplicate. Items that exist only
			// in the cache stay behind the server items.
			for(int i = Objects.size() - 1; i >= 0; i--)
			{
				CMetadata obj = (CMetadata)Objects.get(i);
				if(secondLevelAS.contains(obj))
				{
					secondLevelAS.removeElement(obj, false);
					secondLevelAS.insertElementAt(obj, 0, false);
				}
				else
				{
					// A server item whose FQID is in the cached list's deleted items is not
					// reinserted, so a local deletion survives the refresh. A null deleted-item
					// list means nothing is filtered out.
					if(secondLevelAS.getDeletedItems() == null ||
						(!secondLevelAS.getDeletedItems().contains(obj.getFQID())))
						secondLevelAS.insertElementAt(obj, 0, false);
				}
			}
			// The merged cache object is kept, so anyone still holding that list sees the merged
			// result. Its state is then reset with AL_PARTIALSET.
			Objects = secondLevelAS;
			Objects.resetState(AL_PARTIALSET);
		}
		// Binding metadata is applied only when the list has no association type yet. A list that
		// already has a type is left as it is.
		if(Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-AccessControls");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}
		return Objects;
	}

	/** This method is used to get all objects associated to this metadata object through
     * AccessControlTemplates.
     *
     * @return AssociationList
     * @exception RemoteException
     * @exception MdException
     */
	public AssociationList getAccessControlTemplates() throws RemoteException, MdException
	{
		// Follows the same three cases as getObjects(), using the template association type and a
		// pred flag of false.
		if(AccessControlTemplates == null)
			AccessControlTemplates = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlTemplates", false,
				"0*0*00", this);
		else if(AccessControlTemplates.isGoToServerForAssoc())
		{
			// merge the server's items into the cached list, skipping ones deleted locally
			AssociationList secondLevelAS = AccessControlTemplates;
			AccessControlTemplates = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlTemplates",
				false, "0*0*00", this);
			// Uses the same back-to-front insertion at index 0 as the Objects merge, so server
			// order is kept at the front of the cached list.
			for(int i = AccessControlTemplates.size() - 1; i >= 0; i--)
			{
				CMetadata obj = (CMetadata)AccessControlTemplates.get(i);
				if(secondLevelAS.contains(obj))
				{
					secondLevelAS.removeElement(obj, false);
					secondLevelAS.insertElementAt(obj, 0, false);
				}
				else
				{
					// As with Objects, templates that were deleted locally are kept out of the
					// merged list.
					if(secondLevelAS.getDeletedItems() == null ||
						(!secondLevelAS.getDeletedItems().contains(obj.getFQID())))
						secondLevelAS.insertElementAt(obj, 0, false);
				}
			}
			AccessControlTemplates = secondLevelAS;
			AccessControlTemplates.resetState(AL_PARTIALSET);
		}
		if(AccessControlTemplates != null && AccessControlTemplates.getAssociationType() == null)
		{
			AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
			AccessControlTemplates.setIsPredAssoc(false);
			AccessControlTemplates.setParent(this);
			AccessControlTemplates.setProperties("0*0*00");
		}
		return AccessControlTemplates;
	}

	/** This method is used to get all objects associated to this metadata object through
     * Objects.
     *
     * @param refresh if true, the association is re-fetched from server, else it is returned from the current cache.
     * @return AssociationList
     * @exception RemoteException
     * @exception MdException
     */
	public AssociationList getObjects(boolean refresh) throws RemoteException, MdException
	{
		// With refresh true, the list is always fetched again and replaces the cached one
		// outright, with no merge and no deleted-item filter, so unsaved local edits held in the
		// old list are no longer reachable through this field. With refresh false, a cached list
		// is returned even when it is flagged to go to the server.
		if(refresh)
			Objects = getAssociatedObjects("Objects-AccessControls", "Objects", true, "0*0*00", this);
		else if(Objects == null)
			Objects = new AssociationList("Objects-AccessControls", "Objects", true, "0*0*00", this);
		if(Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-AccessControls");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
		}
		return Objects;
	}

	/** This method is used to get all objects associated to this metadata object through
     * AccessControlTemplates.
     *
     * @param refresh if true, the association is re-fetched from server, else it is returned from the current cache.
     * @return AssociationList
     * @exception RemoteException
     * @exception MdException
     */
	public AssociationList getAccessControlTemplates(boolean refresh) throws RemoteException, MdException
	{
		// Uses the same refresh rules as getObjects(boolean): true replaces the cached list with a
		// server fetch, and false returns the cached list or a new empty one.
		if(refresh)
			AccessControlTemplates = getAssociatedObjects("AccessControlItems-AccessControlTemplates", "AccessControlTemplates",
				false, "0*0*00", this);
		else if(AccessControlTemplates == null)
			AccessControlTemplates = new AssociationList("AccessControlItems-AccessControlTemplates", "AccessControlTemplates", false, "0*0*00", this);
		if(AccessControlTemplates != null && AccessControlTemplates.getAssociationType() == null)
		{
			AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
			AccessControlTemplates.setIsPredAssoc(false);
			AccessControlTemplates.setParent(this);
			AccessControlTemplates.setProperties("0*0*00");
		}
		return AccessControlTemplates;
	}

	/** This method is used to set the association objects through
     * Objects.
     *
     *
     * @param assnList AssociationList
     * @exception RemoteException
     */
	public void setObjects(AssociationList assnList) throws RemoteException
	{
		// Any earlier list is replaced. Passing null clears the association and records no change.
		Objects = assnList;
		if(Objects != null)
		{
			// updateOppositeSideAssn runs only for a list that has not been bound yet. A list that
			// already carries a type is not pushed to the opposite side again.
			if(Objects.getAssociationType() == null)
			{
				Objects.setAssociationType("Objects-AccessControls");
				Objects.setIsPredAssoc(true);
				Objects.setParent(this);
				Objects.setProperties("0*0*00");
				Objects.updateOppositeSideAssn();
			}
			// A change is recorded only when the list's state is non-zero and bit 1 is clear.
			// State 2 gives 2&1 = 0 and records a change. State 1 or 3 has bit 1 set and does not.
			// State 0 does not either.
			if((Objects.getState() & 1) <= 0 && Objects.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/** This method is used to set the association objects through
     * Objects.
     *
     * @param assnList AssociationList
     * @param state Indicates the state of the collection
     * @exception RemoteException
     */
	public void setObjects(AssociationList assnList, int state) throws RemoteException
	{
		Objects = assnList;
		if(Objects != null && Objects.getAssociationType() == null)
		{
			Objects.setAssociationType("Objects-AccessControls");
			Objects.setIsPredAssoc(true);
			Objects.setParent(this);
			Objects.setProperties("0*0*00");
			Objects.updateOppositeSideAssn();
		}
		// Unlike the one-argument setter, this records a change for every state except 1,
		// including 0, and it does so even when assnList is null.
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is applied to the list only after binding and the opposite-side update
		// have run. A null list receives no state, but the change above is still recorded.
		if(Objects != null)
			Objects.setState(state);
	}

	/** This method is used to set the association objects through
     * AccessControlTemplates.
     *
     *
     * @param assnList AssociationList
     * @exception RemoteException
     */
	public void setAccessControlTemplates(AssociationList assnList) throws RemoteException
	{
		// Uses the same binding and change rule as setObjects(AssociationList), with the template
		// association type and a pred flag of false.
		AccessControlTemplates = assnList;
		if(AccessControlTemplates != null)
		{
			if(AccessControlTemplates.getAssociationType() == null)
			{
				AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
				AccessControlTemplates.setIsPredAssoc(false);
				AccessControlTemplates.setParent(this);
				AccessControlTemplates.setProperties("0*0*00");
				AccessControlTemplates.updateOppositeSideAssn();
			}
			// As for Objects, only a non-zero state with bit 1 clear marks this object as changed.
			// State 2 does, while states 0, 1 and 3 do not.
			if((AccessControlTemplates.getState() & 1) <= 0 && AccessControlTemplates.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/** This method is used to set the association objects through
     * AccessControlTemplates.
     *
     * @param assnList AssociationList
     * @param state Indicates the state of the collection
     * @exception RemoteException
     */
	public void setAccessControlTemplates(AssociationList assnList, int state) throws RemoteException
	{
		// Records a change for any state other than 1, even for a null list, and afterwards sets
		// the given state on a non-null list.
		AccessControlTemplates = assnList;
		if(AccessControlTemplates != null && AccessControlTemplates.getAssociationType() == null)
		{
			AccessControlTemplates.setAssociationType("AccessControlItems-AccessControlTemplates");
			AccessControlTemplates.setIsPredAssoc(false);
			AccessControlTemplates.setParent(this);
			AccessControlTemplates.setProperties("0*0*00");
			AccessControlTemplates.updateOppositeSideAssn();
		}
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if(AccessControlTemplates != null)
			AccessControlTemplates.setState(state);
	}
}
