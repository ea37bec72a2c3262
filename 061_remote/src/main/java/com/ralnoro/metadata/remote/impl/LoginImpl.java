/*
 * Holds one login record of the remote metadata model: two string attributes, UserID and Password,
 * each with an integer change state, plus four association lists of its own on top of those
 * inherited from SecondaryTypeImpl. Attribute values travel in and out as maps: setAttrs reads
 * MdObjectAttribute entries, getAttrs and getUpdatedAttrs write plain values, and getAttrsStates
 * writes the states. Association lists are loaded lazily through getAssociatedObjects, merged with
 * the held list when that list asks to go back to the server, and addressed by name through
 * setMdObjectAssociation and getMdObjectAssociation. Setters flag the object through setState(1)
 * and addElementToChangeList(this), and resetStates moves every non-zero attribute state to 2.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The per-attribute states in this class take three values: 0, the initial value and the one
 * resetStates leaves alone; 1, a local change and the only value getUpdatedAttrs sends; and 2,
 * what resetStates turns any non-zero state into.
 */
public class LoginImpl extends SecondaryTypeImpl implements Login {
	/**
	 * Value and state start as the empty string and 0, and the setters below replace both
	 * together.
	 */
	protected String		UserID				= "";
	protected int			UserIDState			= 0;
	/**
	 * Fixed at 128 and only read back through getUserIDMaxLength; PasswordMaxLength below has the
	 * same value and role for Password.
	 */
	protected final int		UserIDMaxLength		= 128;
	protected String		Password			= "";
	protected int			PasswordState		= 0;
	protected final int		PasswordMaxLength	= 128;
	/**
	 * Each of these four lists stays null until a getter or setter below fills it. resetStates,
	 * getPopulatedAssocs and the non-forced getters all test for null, so null here means not
	 * loaded rather than empty.
	 */
	protected AssociationList AssociatedIdentitys;
	protected AssociationList DataSources;
	protected AssociationList Domains;
	protected AssociationList Libraries;

	/**
	 * Does no work of its own; the association lists stay null and the attributes keep their field
	 * defaults until setters or getters run.
	 */
	public LoginImpl() throws RemoteException {
	}

	@Override
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// Names the three associations whose lists are built with isPredAssoc true. Libraries is
		// left out, matching the false used for it in every Libraries getter and setter. These
		// strings use the field spelling, not the association names used as keys by getAssocs.
		predObjects.add("AssociatedIdentitys");
		predObjects.add("DataSources");
		predObjects.add("Domains");
	}

	@Override
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Only a non-zero state is moved to 2. An attribute changed locally (state 1) ends as 2,
		// while one whose state is still 0 stays 0.
		if (UserIDState != 0) {
			setUserIDState(2);
		}
		if (PasswordState != 0) {
			setPasswordState(2);
		}
		if (AssociatedIdentitys != null) {
			// Each list already loaded is reset with AL_SETFROMSERVER. Lists never loaded stay null.
			AssociatedIdentitys.resetState(AL_SETFROMSERVER, true);
		}
		if (DataSources != null) {
			DataSources.resetState(AL_SETFROMSERVER, true);
		}
		if (Domains != null) {
			Domains.resetState(AL_SETFROMSERVER, true);
		}
		if (Libraries != null) {
			Libraries.resetState(AL_SETFROMSERVER, true);
		}
		// The object's own state is cleared last, after every attribute and every loaded list has
		// been reset.
		setState(0);
	}

	@Override
	public Map getAttrs() throws RemoteException {
		// Puts every attribute value in the map whatever its state, including Id, MetadataCreated
		// and MetadataUpdated, which getUpdatedAttrs leaves out.
		Map map = MapPool.instance().getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		// UsageVersion is held as a double and sent as its Double.toString text; for example 1.0
		// becomes "1.0".
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("UserID", UserID);
		map.put("Password", Password);
		return map;
	}

	@Override
	public void setAttrs(Map map) throws RemoteException {
		MdObjectAttribute attr;

		// Each key is optional, and a missing entry leaves that attribute as it is. Values go
		// through the two-argument setters, so the state carried by each MdObjectAttribute decides
		// whether the object is flagged. For UserID and Password, a state of 2 stores the value
		// without flagging (see setUserID). Any entry that is not an MdObjectAttribute makes the
		// cast throw ClassCastException.
		attr = (MdObjectAttribute) map.get("Name");
		if (attr != null) {
			setName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute) map.get("Desc");
		if (attr != null) {
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute) map.get("Id");
		if (attr != null) {
			setId(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute) map.get("MetadataCreated");
		if (attr != null) {
			setMetadataCreated(attr.getAttributeValue(),
					attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute) map.get("MetadataUpdated");
		if (attr != null) {
			setMetadataUpdated(attr.getAttributeValue(),
					attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute) map.get("LockedBy");
		if (attr != null) {
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute) map.get("ChangeState");
		if (attr != null) {
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute) map.get("UsageVersion");
		if (attr != null) {
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute) map.get("UserID");
		if (attr != null) {
			setUserID(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;

		attr = (MdObjectAttribute) map.get("Password");
		if (attr != null) {
			setPassword(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
	}

	@Override
	public Map getUpdatedAttrs() throws RemoteException {
		Map map = MapPool.instance().getMap();
		// Only an exact state of 1 qualifies, so values that resetStates has moved to 2 are left
		// out. Id, MetadataCreated and MetadataUpdated are never included, whatever their state.
		if (m_strNameState == 1) {
			map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (UserIDState == 1) {
			map.put("UserID", UserID);
		}
		if (PasswordState == 1) {
			map.put("Password", Password);
		}
		return map;
	}

	@Override
	public Map getAttrsStates() throws RemoteException {
		Map map = MapPool.instance().getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2 here rather than with a stored Id state.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("UserID", Converter.toInteger(UserIDState));
		map.put("Password", Converter.toInteger(PasswordState));
		return map;
	}

	@Override
	public Map getAssocs() throws RemoteException {
		Map map = MapPool.instance().getMap();
		// Keys are association names. For two of this class's lists they differ from the field
		// names: "AssociatedIdentity" and "Domain". These are the same strings that
		// setMdObjectAssociation and getMdObjectAssociation match. Lists that were never loaded go
		// in as null values.
		map.put("AssociatedIdentity", AssociatedIdentitys);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DataSources", DataSources);
		map.put("Domain", Domains);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("Libraries", Libraries);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	@Override
	public Map getPopulatedAssocs() throws RemoteException {
		Map map = MapPool.instance().getMap();
		// Same keys as getAssocs, but a list that has never been loaded or set is omitted rather
		// than mapped to null.
		if (AssociatedIdentitys != null) {
			map.put("AssociatedIdentity", AssociatedIdentitys);
		}
		if (Changes != null) {
			map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			map.put("CustomAssociations", CustomAssociations);
		}
		if (DataSources != null) {
			map.put("DataSources", DataSources);
		}
		if (Domains != null) {
			map.put("Domain", Domains);
		}
		if (Keywords != null) {
			map.put("Keywords", Keywords);
		}
		if (Notes != null) {
			map.put("Notes", Notes);
		}
		if (Prompts != null) {
			map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			map.put("ReferencedObjects", ReferencedObjects);
		}
		if (TargetTransformations != null) {
			map.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null) {
			map.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null) {
			map.put("AccessControls", AccessControls);
		}
		if (Documents != null) {
			map.put("Documents", Documents);
		}
		if (Extensions != null) {
			map.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null) {
			map.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null) {
			map.put("Groups", Groups);
		}
		if (Implementors != null) {
			map.put("Implementors", Implementors);
		}
		if (Libraries != null) {
			map.put("Libraries", Libraries);
		}
		if (LocalizedAttributes != null) {
			map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null) {
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null) {
			map.put("Properties", Properties);
		}
		if (PropertySets != null) {
			map.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null) {
			map.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceTransformations != null) {
			map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Timestamps != null) {
			map.put("Timestamps", Timestamps);
		}
		if (Trees != null) {
			map.put("Trees", Trees);
		}
		if (UsedByPrototypes != null) {
			map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null) {
			map.put("Variables", Variables);
		}
		return map;
	}

	@Override
	public void setMdObjectAssociation(final AssociationList list) throws RemoteException {
		// Routes an incoming list to its setter by the name the list carries, using the getAssocs
		// key spelling. The one-argument setters are called, so whether the login gets flagged
		// depends on the list's own state. A list whose name is null throws NullPointerException
		// at the first equals.
		final String tmpStr = list.getAssociationName();

		if (tmpStr.equals("AssociatedIdentity")) {
			setAssociatedIdentitys(list);
		} else if (tmpStr.equals("Changes")) {
			setChanges(list);
		} else if (tmpStr.equals("CustomAssociations")) {
			setCustomAssociations(list);
		} else if (tmpStr.equals("DataSources")) {
			setDataSources(list);
		} else if (tmpStr.equals("Domain")) {
			setDomains(list);
		} else if (tmpStr.equals("Keywords")) {
			setKeywords(list);
		} else if (tmpStr.equals("Notes")) {
			setNotes(list);
		} else if (tmpStr.equals("Prompts")) {
			setPrompts(list);
		} else if (tmpStr.equals("ReferencedObjects")) {
			setReferencedObjects(list);
		} else if (tmpStr.equals("TargetTransformations")) {
			setTargetTransformations(list);
		} else if (tmpStr.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(list);
		} else if (tmpStr.equals("UsingPrototype")) {
			setUsingPrototypes(list);
		} else if (tmpStr.equals("AccessControls")) {
			setAccessControls(list);
		} else if (tmpStr.equals("Documents")) {
			setDocuments(list);
		} else if (tmpStr.equals("Extensions")) {
			setExtensions(list);
		} else if (tmpStr.equals("ExternalIdentities")) {
			setExternalIdentities(list);
		} else if (tmpStr.equals("Groups")) {
			setGroups(list);
		} else if (tmpStr.equals("Implementors")) {
			setImplementors(list);
		} else if (tmpStr.equals("Libraries")) {
			setLibraries(list);
		} else if (tmpStr.equals("LocalizedAttributes")) {
			setLocalizedAttributes(list);
		} else if (tmpStr.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(list);
		} else if (tmpStr.equals("Properties")) {
			setProperties(list);
		} else if (tmpStr.equals("PropertySets")) {
			setPropertySets(list);
		} else if (tmpStr.equals("ResponsibleParties")) {
			setResponsibleParties(list);
		} else if (tmpStr.equals("SourceTransformations")) {
			setSourceTransformations(list);
		} else if (tmpStr.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(list);
		} else if (tmpStr.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(list);
		} else if (tmpStr.equals("Timestamps")) {
			setTimestamps(list);
		} else if (tmpStr.equals("Trees")) {
			setTrees(list);
		} else if (tmpStr.equals("UsedByPrototypes")) {
			setUsedByPrototypes(list);
		} else if (tmpStr.equals("Variables")) {
			setVariables(list);
		} else {
			// An unknown name is only printed through the object store's utility. No exception is
			// raised and no list is stored.
			getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: " + tmpStr);
		}
	}

	@Override
	public AssociationList getMdObjectAssociation(final String tmpStr)
			throws RemoteException, MdException {
		// Every branch calls the getter with forceGoToServer false. For the four lists defined in
		// this class, that never contacts the server and creates an empty list when none is held.
		if (tmpStr.equals("AssociatedIdentity")) {
			return getAssociatedIdentitys(false);
		} else if (tmpStr.equals("Changes")) {
			return getChanges(false);
		} else if (tmpStr.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (tmpStr.equals("DataSources")) {
			return getDataSources(false);
		} else if (tmpStr.equals("Domain")) {
			return getDomains(false);
		} else if (tmpStr.equals("Keywords")) {
			return getKeywords(false);
		} else if (tmpStr.equals("Notes")) {
			return getNotes(false);
		} else if (tmpStr.equals("Prompts")) {
			return getPrompts(false);
		} else if (tmpStr.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (tmpStr.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (tmpStr.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (tmpStr.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (tmpStr.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (tmpStr.equals("Documents")) {
			return getDocuments(false);
		} else if (tmpStr.equals("Extensions")) {
			return getExtensions(false);
		} else if (tmpStr.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (tmpStr.equals("Groups")) {
			return getGroups(false);
		} else if (tmpStr.equals("Implementors")) {
			return getImplementors(false);
		} else if (tmpStr.equals("Libraries")) {
			return getLibraries(false);
		} else if (tmpStr.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (tmpStr.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (tmpStr.equals("Properties")) {
			return getProperties(false);
		} else if (tmpStr.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (tmpStr.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (tmpStr.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (tmpStr.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (tmpStr.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (tmpStr.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (tmpStr.equals("Trees")) {
			return getTrees(false);
		} else if (tmpStr.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (tmpStr.equals("Variables")) {
			return getVariables(false);
		} else {
			getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: " + tmpStr);
		}
		// Reached only for an unknown name, after the error line has been printed.
		return null;
	}

	@Override
	public Map getAssocsWA() throws RemoteException {
		Map map = MapPool.instance().getMap();
		// Same lists as getAssocs but keyed by field name: for example "AssociatedIdentitys" and
		// "Domains" instead of "AssociatedIdentity" and "Domain", and "TSObjectNamespaces" instead
		// of "TSObjectNamespace".
		map.put("AssociatedIdentitys", AssociatedIdentitys);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DataSources", DataSources);
		map.put("Domains", Domains);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("Libraries", Libraries);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	@Override
	public String getUserID() throws RemoteException {
		// The current state is handed to populateAttributes before the field is read, so the value
		// returned is the field as it stands after that call.
		populateAttributes(UserIDState);
		return UserID;
	}

	@Override
	public int getUserIDState() throws RemoteException {
		return UserIDState;
	}

	@Override
	public int getUserIDMaxLength() throws RemoteException {
		return UserIDMaxLength;
	}

	@Override
	public String getPassword() throws RemoteException {
		populateAttributes(PasswordState);
		return Password;
	}

	@Override
	public int getPasswordState() throws RemoteException {
		return PasswordState;
	}

	@Override
	public int getPasswordMaxLength() throws RemoteException {
		return PasswordMaxLength;
	}

	@Override
	public void setUserID(final String mUserID) throws RemoteException {
		// The one-argument setter always counts as a local change. It sets state 1 and object
		// state 1, and adds the object to the change list even when the new value equals the old
		// one.
		UserID = mUserID;
		setUserIDState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	@Override
	public void setUserID(final String mUserID, int state) throws RemoteException {
		UserID = mUserID;
		setUserIDState(state);
		// Only a state with the low bit set flags the object, for example 1 or 3. With 0 or 2 the
		// value and state are stored quietly. The state is written first in every case.
		if ((state & 0x1) > 0) {
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	@Override
	public void setUserIDState(int state) throws RemoteException {
		UserIDState = state;
	}

	@Override
	public void setPassword(final String mPassword) throws RemoteException {
		// Mirrors setUserID(String): state 1, object state 1, and an entry on the change list on
		// every call.
		Password = mPassword;
		setPasswordState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	@Override
	public void setPassword(final String mPassword, int state) throws RemoteException {
		Password = mPassword;
		setPasswordState(state);
		// Same low-bit test as setUserID(String, int); for example state 2 stores the password
		// without flagging the object.
		if ((state & 0x1) > 0) {
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	@Override
	public void setPasswordState(int state) throws RemoteException {
		PasswordState = state;
	}

	@Override
	public AssociationList getAssociatedIdentitys() throws RemoteException,
			MdException {
		// The first use fetches the list from the server. A later call fetches again only when the
		// held list reports isGoToServerForAssoc, and then merges the fresh copy into the held
		// list instead of replacing it.
		if (AssociatedIdentitys == null) {
			AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins",
					"AssociatedIdentity", true, "010*00", this);
		} else if (AssociatedIdentitys.isGoToServerForAssoc()) {
			// The held list is kept aside because the merge below reads both its elements and its
			// deleted-items record.
			final AssociationList tmpAssociationList = AssociatedIdentitys;
			AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins",
					"AssociatedIdentity", true, "010*00", this);
			// Walking the server copy backwards and inserting each item at index 0 puts the server
			// items first, in server order, followed by items only the held list has. Example:
			// server [A, B], held [B, C]. At i=1, B is moved to the front, giving [B, C]. At i=0,
			// A is inserted, giving [A, B, C].
			for (int i = AssociatedIdentitys.size() - 1; i >= 0; i--) {
				final CMetadata mdObject = (CMetadata) AssociatedIdentitys.get(i);
				// Removing and reinserting an already held item also moves it into the
				// server-ordered front part of the list.
				if (tmpAssociationList.contains(mdObject)) {
					// update tmpAssociationList element with db value
					tmpAssociationList.removeElement(mdObject, false);
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				} else if ((tmpAssociationList.getDeletedItems() == null) || 
						!tmpAssociationList.getDeletedItems().contains(mdObject.getFQID())) {
					// A server item that is not held is added only if the held list has no
					// deleted-items record or that record lacks the item's FQID, so an item
					// deleted locally is not brought back. Held items missing from the server copy
					// stay at the end.
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				}
			}
			// After the merge the field is the old list object again, and resetState(AL_PARTIALSET) is
			// applied to it.
			AssociatedIdentitys = tmpAssociationList;
			AssociatedIdentitys.resetState(AL_PARTIALSET);
		}
		// When the list has no association type, the type, predecessor flag, parent and properties
		// are filled in. A list that already has a type is left untouched.
		if (AssociatedIdentitys.getAssociationType() == null) {
			AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
			AssociatedIdentitys.setIsPredAssoc(true);
			AssociatedIdentitys.setParent(this);
			AssociatedIdentitys.setProperties("010*00");
		}
		return AssociatedIdentitys;
	}

	@Override
	public Identity getAssociatedIdentity() throws RemoteException, MdException {
		// Runs the same load-or-merge step as getAssociatedIdentitys() and then returns a single
		// Identity instead of the list.
		if (AssociatedIdentitys == null) {
			AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins",
					"AssociatedIdentity", true, "010*00", this);
		} else if (AssociatedIdentitys.isGoToServerForAssoc()) {
			final AssociationList tmpAssociationList = AssociatedIdentitys;
			AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins",
					"AssociatedIdentity", true, "010*00", this);
			for (int i = AssociatedIdentitys.size() - 1; i >= 0; i--) {
				final CMetadata mdObject = (CMetadata) AssociatedIdentitys.get(i);
				if (tmpAssociationList.contains(mdObject)) {
					// update tmpAssociationList element with db value
					tmpAssociationList.removeElement(mdObject, false);
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				} else if ((tmpAssociationList.getDeletedItems() == null) || 
						!tmpAssociationList.getDeletedItems().contains(mdObject.getFQID())) {
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				}
			}
			AssociatedIdentitys = tmpAssociationList;
			AssociatedIdentitys.resetState(AL_PARTIALSET);
		}
		if (AssociatedIdentitys != null) {
			if (AssociatedIdentitys.getAssociationType() == null) {
				AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
				AssociatedIdentitys.setIsPredAssoc(true);
				AssociatedIdentitys.setParent(this);
				AssociatedIdentitys.setProperties("010*00");
			}
		}
		// Returns null for an empty list and otherwise the element at index 0. Any further
		// elements are ignored, and the cast requires that element to be an Identity.
		if (AssociatedIdentitys.size() == 0 ) {
			return null;
		}
		return (Identity) AssociatedIdentitys.get(0);
	}

	@Override
	public AssociationList getDataSources() throws RemoteException, MdException {
		// Same load-or-merge step as getAssociatedIdentitys(), with association type
		// "DataSources-DefaultLogin" and properties "0*0100". The list is returned even when it is
		// empty.
		if (DataSources == null) {
			DataSources = getAssociatedObjects("DataSources-DefaultLogin",
					"DataSources", true, "0*0100", this);
		} else if (DataSources.isGoToServerForAssoc()) {
			final AssociationList tmpAssociationList = DataSources;
			DataSources = getAssociatedObjects("DataSources-DefaultLogin",
					"DataSources", true, "0*0100", this);
			for (int i = DataSources.size() - 1; i >= 0; i--) {
				final CMetadata mdObject = (CMetadata) DataSources.get(i);
				if (tmpAssociationList.contains(mdObject)) {
					// update tmpAssociationList element with db value
					tmpAssociationList.removeElement(mdObject, false);
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				} else if ((tmpAssociationList.getDeletedItems() == null) || 
						!tmpAssociationList.getDeletedItems().contains(mdObject.getFQID())) {
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				}
			}
			DataSources = tmpAssociationList;
			DataSources.resetState(AL_PARTIALSET);
		}
		if (DataSources != null) {
			if (DataSources.getAssociationType() == null) {
				DataSources.setAssociationType("DataSources-DefaultLogin");
				DataSources.setIsPredAssoc(true);
				DataSources.setParent(this);
				DataSources.setProperties("0*0100");
			}
		}
		return DataSources;
	}

	@Override
	public AssociationList getDomains() throws RemoteException, MdException {
		// Same load-or-merge step for the "Domain-Logins" association; getDomain below repeats it
		// so it can return a single element.
		if (Domains == null) {
			Domains = getAssociatedObjects("Domain-Logins", "Domain", true,
					"010*00", this);
		} else if (Domains.isGoToServerForAssoc()) {
			final AssociationList tmpAssociationList = Domains;
			Domains = getAssociatedObjects("Domain-Logins", "Domain", true,
					"010*00", this);
			for (int i = Domains.size() - 1; i >= 0; i--) {
				final CMetadata mdObject = (CMetadata) Domains.get(i);
				if (tmpAssociationList.contains(mdObject)) {
					// update tmpAssociationList element with db value
					tmpAssociationList.removeElement(mdObject, false);
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				} else if ((tmpAssociationList.getDeletedItems() == null) || 
						!tmpAssociationList.getDeletedItems().contains(mdObject.getFQID())) {
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				}
			}
			Domains = tmpAssociationList;
			Domains.resetState(AL_PARTIALSET);
		}
		if (Domains.getAssociationType() == null) {
			Domains.setAssociationType("Domain-Logins");
			Domains.setIsPredAssoc(true);
			Domains.setParent(this);
			Domains.setProperties("010*00");
		}
		return Domains;
	}

	@Override
	public AuthenticationDomain getDomain() throws RemoteException, MdException {
		// Mirrors getAssociatedIdentity: null when the list is empty, otherwise the first element
		// cast to AuthenticationDomain.
		if (Domains == null) {
			Domains = getAssociatedObjects("Domain-Logins", "Domain", true,
					"010*00", this);
		} else if (Domains.isGoToServerForAssoc()) {
			final AssociationList tmpAssociationList = Domains;
			Domains = getAssociatedObjects("Domain-Logins", "Domain", true,
					"010*00", this);
			for (int i = Domains.size() - 1; i >= 0; i--) {
				final CMetadata mdObject = (CMetadata) Domains.get(i);
				if (tmpAssociationList.contains(mdObject)) {
					// update tmpAssociationList element with db value
					tmpAssociationList.removeElement(mdObject, false);
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				} else if ((tmpAssociationList.getDeletedItems() == null) || 
						!tmpAssociationList.getDeletedItems().contains(mdObject.getFQID())) {
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				}
			}
			Domains = tmpAssociationList;
			Domains.resetState(AL_PARTIALSET);
		}
		if (Domains != null) {
			if (Domains.getAssociationType() == null) {
				Domains.setAssociationType("Domain-Logins");
				Domains.setIsPredAssoc(true);
				Domains.setParent(this);
				Domains.setProperties("010*00");
			}
		}
		if (Domains.size() == 0 ) {
			return null;
		}
		return (AuthenticationDomain) Domains.get(0);
	}

	@Override
	public AssociationList getLibraries() throws RemoteException, MdException {
		// Libraries is the one list that passes false where the others pass true to
		// getAssociatedObjects and that sets isPredAssoc false. This matches its absence from
		// initializePredObjects.
		if (Libraries == null) {
			Libraries = getAssociatedObjects("DefaultLogin-Libraries",
					"Libraries", false, "010*00", this);
		} else if (Libraries.isGoToServerForAssoc()) {
			final AssociationList tmpAssociationList = Libraries;
			Libraries = getAssociatedObjects("DefaultLogin-Libraries",
					"Libraries", false, "010*00", this);
			for (int i = Libraries.size() - 1; i >= 0; i--) {
				final CMetadata mdObject = (CMetadata) Libraries.get(i);
				if (tmpAssociationList.contains(mdObject)) {
					// update tmpAssociationList element with db value
					tmpAssociationList.removeElement(mdObject, false);
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				} else if ((tmpAssociationList.getDeletedItems() == null) || 
						!tmpAssociationList.getDeletedItems().contains(mdObject.getFQID())) {
					tmpAssociationList.insertElementAt(mdObject, 0, false);
				}
			}
			Libraries = tmpAssociationList;
			Libraries.resetState(AL_PARTIALSET);
		}
		if (Libraries != null) {
			if (Libraries.getAssociationType() == null) {
				Libraries.setAssociationType("DefaultLogin-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");
			}
		}
		return Libraries;
	}

	@Override
	public AssociationList getAssociatedIdentitys(final boolean forceGoToServer)
			throws RemoteException, MdException {
		// With true, the server copy replaces the held list outright, without the merge the
		// no-argument getters perform. The old list object and its contents are then no longer
		// held by this field.
		if (forceGoToServer) {
			AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins",
					"AssociatedIdentity", true, "010*00", this);
		} else {
			if (AssociatedIdentitys == null) {
				// With false nothing is fetched. An unloaded list becomes a new list with the same
				// association settings, and a held list is returned as it is even if it asks to go
				// to the server.
				AssociatedIdentitys = new AssociationList(
						"AssociatedIdentity-Logins", "AssociatedIdentity", true,
						"010*00", this);
			}
		}
		if (AssociatedIdentitys != null) {
			if (AssociatedIdentitys.getAssociationType() == null) {
				AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
				AssociatedIdentitys.setIsPredAssoc(true);
				AssociatedIdentitys.setParent(this);
				AssociatedIdentitys.setProperties("010*00");
			}
		}
		return AssociatedIdentitys;
	}

	@Override
	public AssociationList getDataSources(final boolean forceGoToServer)
			throws RemoteException, MdException {
		if (forceGoToServer) {
			DataSources = getAssociatedObjects("DataSources-DefaultLogin",
					"DataSources", true, "0*0100", this);
		} else {
			if (DataSources == null) {
				DataSources = new AssociationList("DataSources-DefaultLogin",
						"DataSources", true, "0*0100", this);
			}
		}
		if (DataSources != null) {
			if (DataSources.getAssociationType() == null) {
				DataSources.setAssociationType("DataSources-DefaultLogin");
				DataSources.setIsPredAssoc(true);
				DataSources.setParent(this);
				DataSources.setProperties("0*0100");
			}
		}
		return DataSources;
	}

	@Override
	public AssociationList getDomains(final boolean forceGoToServer)
			throws RemoteException, MdException {
		if (forceGoToServer) {
			Domains = getAssociatedObjects("Domain-Logins", "Domain", true,
					"010*00", this);
		} else {
			if (Domains == null) {
				Domains = new AssociationList("Domain-Logins", "Domain", true,
						"010*00", this);
			}
		}
		if (Domains != null) {
			if (Domains.getAssociationType() == null) {
				Domains.setAssociationType("Domain-Logins");
				Domains.setIsPredAssoc(true);
				Domains.setParent(this);
				Domains.setProperties("010*00");
			}
		}
		return Domains;
	}

	@Override
	public AssociationList getLibraries(final boolean forceGoToServer)
			throws RemoteException, MdException {
		if (forceGoToServer) {
			Libraries = getAssociatedObjects("DefaultLogin-Libraries",
					"Libraries", false, "010*00", this);
		} else {
			if (Libraries == null) {
				Libraries = new AssociationList("DefaultLogin-Libraries",
						"Libraries", false, "010*00", this);
			}
		}
		if (Libraries != null) {
			if (Libraries.getAssociationType() == null) {
				Libraries.setAssociationType("DefaultLogin-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");
			}
		}
		return Libraries;
	}

	@Override
	public void setAssociatedIdentitys(final AssociationList associationList)
			throws RemoteException {
		// The given list replaces the field, null included. Association settings and
		// updateOppositeSideAssn are applied only when the list arrives without an association
		// type.
		AssociatedIdentitys = associationList;
		if (AssociatedIdentitys != null) {
			if (AssociatedIdentitys.getAssociationType() == null) {
				AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
				AssociatedIdentitys.setIsPredAssoc(true);
				AssociatedIdentitys.setParent(this);
				AssociatedIdentitys.setProperties("010*00");
				AssociatedIdentitys.updateOppositeSideAssn();
			}
			// The login is flagged when the list's state is non-zero with its low bit clear, for
			// example 2. A list state of 0 or 1 does not flag it here.
			if (((AssociatedIdentitys.getState() & 0x1) <= 0)
					&& (AssociatedIdentitys.getState() != 0)) {
				setState(1);
				this.addElementToChangeList(this);
			}
		}

	}

	@Override
	public void setAssociatedIdentitys(final AssociationList associationList,
			final int state) throws RemoteException {
		AssociatedIdentitys = associationList;
		if (AssociatedIdentitys != null) {
			if (AssociatedIdentitys.getAssociationType() == null) {
				AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
				AssociatedIdentitys.setIsPredAssoc(true);
				AssociatedIdentitys.setParent(this);
				AssociatedIdentitys.setProperties("010*00");
				AssociatedIdentitys.updateOppositeSideAssn();
			}
		}
		// Here the login is flagged for any state other than 1, including 0. The list's own state
		// is then set to the value passed, after the flagging step.
		if (state != 1) {
			setState(1);
			this.addElementToChangeList(this);
		}
		if (AssociatedIdentitys != null) {
			AssociatedIdentitys.setState(state);
		}

	}

	@Override
	public void setAssociatedIdentity(final Identity mdObject)
			throws RemoteException {
		// Keeps the association as a single-element list. An unloaded list is created empty
		// without contacting the server, a lone existing element is removed, and the new object is
		// stored at index 0.
		if (AssociatedIdentitys == null) {
			AssociatedIdentitys = new AssociationList(
					"AssociatedIdentity-Logins", "AssociatedIdentity", true,
					"010*00", this);
		}
		if (AssociatedIdentitys.size() == 1) {
			AssociatedIdentitys.removeElementAt(0);
		}
		AssociatedIdentitys.set(0, mdObject);
		// Unlike the list setters, updateOppositeSideAssn runs on every call here, and the login
		// is always flagged.
		AssociatedIdentitys.updateOppositeSideAssn();
		setState(1);
		this.addElementToChangeList(this);

	}

	@Override
	public void setDataSources(final AssociationList associationList)
			throws RemoteException {
		// Same assignment and flagging rules as setAssociatedIdentitys(AssociationList), with the
		// DataSources association type and properties "0*0100".
		DataSources = associationList;
		if (DataSources != null) {
			if (DataSources.getAssociationType() == null) {
				DataSources.setAssociationType("DataSources-DefaultLogin");
				DataSources.setIsPredAssoc(true);
				DataSources.setParent(this);
				DataSources.setProperties("0*0100");
				DataSources.updateOppositeSideAssn();
			}
			if (((DataSources.getState() & 0x1) <= 0)
					&& (DataSources.getState() != 0)) {
				setState(1);
				this.addElementToChangeList(this);
			}
		}

	}

	@Override
	public void setDataSources(final AssociationList associationList,
			final int state) throws RemoteException {
		// Same as setAssociatedIdentitys(AssociationList, int): flags the login for any state but
		// 1, then stores that state on the list when there is one.
		DataSources = associationList;
		if (DataSources != null) {
			if (DataSources.getAssociationType() == null) {
				DataSources.setAssociationType("DataSources-DefaultLogin");
				DataSources.setIsPredAssoc(true);
				DataSources.setParent(this);
				DataSources.setProperties("0*0100");
				DataSources.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			this.addElementToChangeList(this);
		}
		if (DataSources != null) {
			DataSources.setState(state);
		}

	}

	@Override
	public void setDomains(final AssociationList associationList)
			throws RemoteException {
		// Same rules as setAssociatedIdentitys(AssociationList): flags the login only when the
		// list state is non-zero with a clear low bit.
		Domains = associationList;
		if (Domains != null) {
			if (Domains.getAssociationType() == null) {
				Domains.setAssociationType("Domain-Logins");
				Domains.setIsPredAssoc(true);
				Domains.setParent(this);
				Domains.setProperties("010*00");
				Domains.updateOppositeSideAssn();
			}
			if (((Domains.getState() & 0x1) <= 0) && (Domains.getState() != 0)) {
				setState(1);
				this.addElementToChangeList(this);
			}
		}

	}

	@Override
	public void setDomains(final AssociationList associationList,
			final int state) throws RemoteException {
		// Flags the login for any state but 1, then copies the state onto the list when there is
		// one.
		Domains = associationList;
		if (Domains != null) {
			if (Domains.getAssociationType() == null) {
				Domains.setAssociationType("Domain-Logins");
				Domains.setIsPredAssoc(true);
				Domains.setParent(this);
				Domains.setProperties("010*00");
				Domains.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			this.addElementToChangeList(this);
		}
		if (Domains != null) {
			Domains.setState(state);
		}

	}

	@Override
	public void setDomain(final AuthenticationDomain mdObject) throws RemoteException {
		// Same single-element handling as setAssociatedIdentity, for the "Domain-Logins"
		// association.
		if (Domains == null) {
			Domains = new AssociationList("Domain-Logins", "Domain", true,
					"010*00", this);
		}
		if (Domains.size() == 1) {
			Domains.removeElementAt(0);
		}
		Domains.set(0, mdObject);
		Domains.updateOppositeSideAssn();
		setState(1);
		this.addElementToChangeList(this);
	}

	@Override
	public void setLibraries(final AssociationList associationList)
			throws RemoteException {
		// Same rules as the other one-argument list setters, except that the predecessor flag set
		// on a list without a type is false.
		Libraries = associationList;
		if (Libraries != null) {
			if (Libraries.getAssociationType() == null) {
				Libraries.setAssociationType("DefaultLogin-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");
				Libraries.updateOppositeSideAssn();
			}
			if (((Libraries.getState() & 0x1) <= 0)
					&& (Libraries.getState() != 0)) {
				setState(1);
				this.addElementToChangeList(this);
			}
		}

	}

	@Override
	public void setLibraries(final AssociationList associationList,
			final int state) throws RemoteException {
		// Same rules as the other state-taking list setters, with isPredAssoc false for a list
		// that arrives without a type.
		Libraries = associationList;
		if (Libraries != null) {
			if (Libraries.getAssociationType() == null) {
				Libraries.setAssociationType("DefaultLogin-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");
				Libraries.updateOppositeSideAssn();
			}
		}
		if (state != 1) {
			setState(1);
			this.addElementToChangeList(this);
		}
		if (Libraries != null) {
			Libraries.setState(state);
		}

	}

}
