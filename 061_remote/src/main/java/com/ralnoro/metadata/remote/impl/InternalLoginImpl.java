package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.InternalLogin;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The Class InternalLoginImpl holds attributes for InternalLogin.
 *
 * @see com.ralnoro.metadata.remote.impl.SecondaryTypeImpl
 */
public class InternalLoginImpl extends SecondaryTypeImpl implements InternalLogin {

	/** The IsDisabled attribute holds the value for is disabled. */
	protected int IsDisabled = 0;

	/** The IsDisabled attribute change state. */
	protected int IsDisabledState = 0;

	/** The PasswordHash attribute holds the value for passwordhash. */
	protected String PasswordHash = "";

	/** The PasswordHash attribute change state. */
	protected int PasswordHashState = 0;

	/** The maximum number of characters for the attribute PasswordHash. */
	protected final int PasswordHashMaxLength = 64;

	/** The Salt attribute holds the value for salt. */
	protected String Salt = "";

	/** The Salt attribute change state. */
	protected int SaltState = 0;

	/** The maximum number of characters for the attribute Salt. */
	protected final int SaltMaxLength = 8;

	/** The PasswordHashHistory attribute holds the value for passwordhashhistory. */
	protected String PasswordHashHistory = "";

	/** The PasswordHashHistory attribute change state. */
	protected int PasswordHashHistoryState = 0;

	/**
	 * The maximum number of characters for the attribute PasswordHashHistory.
	 */
	protected final int PasswordHashHistoryMaxLength = 256;

	/** The SaltHistory attribute holds the value for salthistory. */
	protected String SaltHistory = "";

	/** The SaltHistory attribute change state. */
	protected int SaltHistoryState = 0;

	/** The maximum number of characters for the attribute SaltHistory. */
	protected final int SaltHistoryMaxLength = 128;

	/** The LoginTimestamp attribute holds the value for logintimestamp. */
	protected double LoginTimestamp = 0.0;

	/** The LoginTimestamp attribute change state. */
	protected int LoginTimestampState = 0;

	/** The FailureCount attribute holds the value for failurecount. */
	protected int FailureCount = 0;

	/** The FailureCount attribute change state. */
	protected int FailureCountState = 0;

	/** The UseStdExpirationDays attribute holds the value for usestdexpirationdays. */
	protected int UseStdExpirationDays = 1;

	/** The UseStdExpirationDays attribute change state. */
	protected int UseStdExpirationDaysState = 0;

	/** The ExpirationDays attribute holds the value for expirationdays. */
	protected int ExpirationDays = 0;

	/** The ExpirationDays attribute change state. */
	protected int ExpirationDaysState = 0;

	/** The PasswordTimestamp attribute holds the value for passwordtimestamp. */
	protected double PasswordTimestamp = 0.0;

	/** The PasswordTimestamp attribute change state. */
	protected int PasswordTimestampState = 0;

	/** The BypassStrength attribute holds the value for bypassstrength. */
	protected int BypassStrength = 0;

	/** The BypassStrength attribute change state. */
	protected int BypassStrengthState = 0;

	/** The BypassHistory attribute holds the value for bypasshistory. */
	protected int BypassHistory = 0;

	/** The BypassHistory attribute change state. */
	protected int BypassHistoryState = 0;

	/** The BypassLockout attribute holds the value for bypasslockout. */
	protected int BypassLockout = 0;

	/** The BypassLockout attribute change state. */
	protected int BypassLockoutState = 0;

	/**
	 * The BypassInactivitySuspension attribute holds the value for bypassinactivitysuspension.
	 */
	protected int BypassInactivitySuspension = 0;

	/** The BypassInactivitySuspension attribute change state. */
	protected int BypassInactivitySuspensionState = 0;

	/** The LockoutTimestamp attribute holds the value for lockouttimestamp. */
	protected double LockoutTimestamp = 0.0;

	/** The LockoutTimestamp attribute change state. */
	protected int LockoutTimestampState = 0;

	/**
	 * The AccountExpirationDate attribute holds the value for accountexpirationdate.
	 */
	protected double AccountExpirationDate = 0.0;

	/** The AccountExpirationDate attribute change state. */
	protected int AccountExpirationDateState = 0;

	/** The ForIdentitys association instance. */
	protected AssociationList ForIdentitys;

	/**
	 * Constructor for the InternalLoginImpl class.
	 *
	 * @throws RemoteException
	 *             the remote exception
	 */
	public InternalLoginImpl() throws RemoteException {
		// empty
	}

	/**
	 * Initialize required objects.
	 *
	 * @throws RemoteException
	 *             the remote exception
	 */
	@Override
	public void initializeRequiredObjects() throws RemoteException {
		// The base class registers its own required names first; the entry added here is the field
		// name "ForIdentitys", not the association name "ForIdentity" that getAssocs and the
		// lookup methods use.
		super.initializeRequiredObjects();
		requiredObjects.add("ForIdentitys");
	}

	/**
	 * Initialize pred objects.
	 *
	 * @throws RemoteException
	 *             the remote exception
	 */
	@Override
	public void initializePredObjects() throws RemoteException {
		// The base class fills its list first, and this class then adds its one entry. The entry
		// uses the field name "ForIdentitys", so it must stay in step with the field and not with
		// the association key.
		super.initializePredObjects();
		predObjects.add("ForIdentitys");
	}

	/**
	 * Reset states.
	 *
	 * @throws RemoteException
	 *             the RemoteException
	 */
	@Override
	public void resetStates() throws RemoteException {
		// Inherited attribute and association states are reset by the base class before this class
		// resets its own.
		super.resetStates();

		// Every attribute state that is not 0 becomes 2, and 0 is left as it is. For example,
		// IsDisabledState 1 becomes 2, while an untouched 0 stays 0. Because getUpdatedAttrs only
		// picks state 1, no attribute of this class is reported as updated after a reset.
		if (IsDisabledState != 0)
			setIsDisabledState(2);

		if (PasswordHashState != 0)
			setPasswordHashState(2);

		if (SaltState != 0)
			setSaltState(2);

		if (PasswordHashHistoryState != 0)
			setPasswordHashHistoryState(2);

		if (SaltHistoryState != 0)
			setSaltHistoryState(2);

		if (LoginTimestampState != 0)
			setLoginTimestampState(2);

		if (FailureCountState != 0)
			setFailureCountState(2);

		if (UseStdExpirationDaysState != 0)
			setUseStdExpirationDaysState(2);

		if (ExpirationDaysState != 0)
			setExpirationDaysState(2);

		if (PasswordTimestampState != 0)
			setPasswordTimestampState(2);

		if (BypassStrengthState != 0)
			setBypassStrengthState(2);

		if (BypassHistoryState != 0)
			setBypassHistoryState(2);

		if (BypassLockoutState != 0)
			setBypassLockoutState(2);

		if (BypassInactivitySuspensionState != 0)
			setBypassInactivitySuspensionState(2);

		if (LockoutTimestampState != 0)
			setLockoutTimestampState(2);

		if (AccountExpirationDateState != 0)
			setAccountExpirationDateState(2);

		// The association is reset only when its list has been loaded or set; a list that was
		// never fetched stays null.
		if (ForIdentitys != null)
			ForIdentitys.resetState(AL_SETFROMSERVER, true);

		// The object's own state is cleared last, after every attribute and the association have
		// been reset.
		setState(0);

	}

	/**
	 * Gets all the attributes of the object.
	 *
	 * @return java.util.Map
	 * @throws RemoteException
	 *             the RemoteException
	 */
	@Override
	public Map getAttrs() throws RemoteException {
		// The return value of instance() is not used; the call is only made before getMap, as in
		// every map-building method here.
		MapPool.instance();
		Map params = MapPool.getMap();
		// Every attribute goes into the map whether it changed or not, and the "Id" key carries
		// the fully qualified id held in m_strFQID.
		params.put("Name", m_strName);
		params.put("Desc", m_strDesc);
		params.put("Id", m_strFQID);
		params.put("MetadataCreated", m_strMetadataCreated);
		params.put("MetadataUpdated", m_strMetadataUpdated);
		params.put("LockedBy", LockedBy);
		params.put("ChangeState", ChangeState);
		// Doubles go through Double.toString, so large values come out in exponent form. For
		// example, 1900000000.0 becomes "1.9E9", and Double.parseDouble in the String setters
		// reads that form back to the same value.
		params.put("UsageVersion", Double.toString(UsageVersion));
		// Int attributes are written as text through Converter.toString, the same form the String
		// setters parse back with Integer.parseInt.
		params.put("IsDisabled", Converter.toString(IsDisabled));
		params.put("PasswordHash", PasswordHash);
		params.put("Salt", Salt);
		params.put("PasswordHashHistory", PasswordHashHistory);
		params.put("SaltHistory", SaltHistory);
		params.put("LoginTimestamp", Double.toString(LoginTimestamp));
		params.put("FailureCount", Converter.toString(FailureCount));
		params.put("UseStdExpirationDays", Converter.toString(UseStdExpirationDays));
		params.put("ExpirationDays", Converter.toString(ExpirationDays));
		params.put("PasswordTimestamp", Double.toString(PasswordTimestamp));
		params.put("BypassStrength", Converter.toString(BypassStrength));
		params.put("BypassHistory", Converter.toString(BypassHistory));
		params.put("BypassLockout", Converter.toString(BypassLockout));
		params.put("BypassInactivitySuspension", Converter.toString(BypassInactivitySuspension));
		params.put("LockoutTimestamp", Double.toString(LockoutTimestamp));
		params.put("AccountExpirationDate", Double.toString(AccountExpirationDate));
		return params;
	}

	/**
	 * Sets all the attributes of the object.
	 *
	 * @param params
	 *            the params
	 * @throws RemoteException
	 *             the RemoteException
	 */
	@Override
	public void setAttrs(Map params) throws RemoteException {
		// Each key is optional: an attribute whose key is absent keeps its current value and
		// state. Every value present must be an MdObjectAttribute, or the cast throws
		// ClassCastException. An exception from any setter ends the method, so the attributes
		// after it in this sequence are left unchanged.
		MdObjectAttribute anAttr = (MdObjectAttribute) params.get("Name");
		if (anAttr != null) {
			// The attribute's own state is passed along. Only a state with bit 1 set marks the
			// object changed, so values loaded with another state are stored without queuing the
			// object.
			setName(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("Desc");
		if (anAttr != null) {
			setDesc(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("Id");
		if (anAttr != null) {
			setId(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("MetadataCreated");
		if (anAttr != null) {
			setMetadataCreated(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("MetadataUpdated");
		if (anAttr != null) {
			setMetadataUpdated(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("LockedBy");
		if (anAttr != null) {
			setLockedBy(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("ChangeState");
		if (anAttr != null) {
			setChangeState(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("UsageVersion");
		if (anAttr != null) {
			setUsageVersion(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		// From here on, the attributes belong to this class. For numeric attributes, the setter
		// receives the text and state together, and null or empty text stores 0.
		anAttr = (MdObjectAttribute) params.get("IsDisabled");
		if (anAttr != null) {
			setIsDisabled(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("PasswordHash");
		if (anAttr != null) {
			setPasswordHash(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("Salt");
		if (anAttr != null) {
			setSalt(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("PasswordHashHistory");
		if (anAttr != null) {
			setPasswordHashHistory(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("SaltHistory");
		if (anAttr != null) {
			setSaltHistory(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("LoginTimestamp");
		if (anAttr != null) {
			setLoginTimestamp(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("FailureCount");
		if (anAttr != null) {
			setFailureCount(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("UseStdExpirationDays");
		if (anAttr != null) {
			setUseStdExpirationDays(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("ExpirationDays");
		if (anAttr != null) {
			setExpirationDays(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("PasswordTimestamp");
		if (anAttr != null) {
			setPasswordTimestamp(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("BypassStrength");
		if (anAttr != null) {
			setBypassStrength(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("BypassHistory");
		if (anAttr != null) {
			setBypassHistory(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("BypassLockout");
		if (anAttr != null) {
			setBypassLockout(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("BypassInactivitySuspension");
		if (anAttr != null) {
			setBypassInactivitySuspension(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("LockoutTimestamp");
		if (anAttr != null) {
			setLockoutTimestamp(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}

		anAttr = (MdObjectAttribute) params.get("AccountExpirationDate");
		if (anAttr != null) {
			setAccountExpirationDate(anAttr.getAttributeValue(), anAttr.getAttributeState());
		}
	}

	/**
	 * Populates a map with the updated attributes.
	 *
	 * @return java.util.Map
	 * @throws RemoteException
	 *             the RemoteException
	 */
	@Override
	public Map getUpdatedAttrs() throws RemoteException {
		// Only a state exactly equal to 1 is included. A state such as 3 has bit 1 set and marks
		// the object changed in the setters, but it fails this equality test and its attribute is
		// left out. Id, MetadataCreated and MetadataUpdated are never included, whatever their
		// state.
		MapPool.instance();
		Map updatedMap = MapPool.getMap();
		if (m_strNameState == 1) {
			updatedMap.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			updatedMap.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			updatedMap.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			updatedMap.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			updatedMap.put("UsageVersion", Double.toString(UsageVersion));
		}
		// Values are converted to text the same way as in getAttrs, so a caller can compare the
		// two maps entry by entry.
		if (IsDisabledState == 1) {
			updatedMap.put("IsDisabled", Converter.toString(IsDisabled));
		}
		if (PasswordHashState == 1) {
			updatedMap.put("PasswordHash", PasswordHash);
		}
		if (SaltState == 1) {
			updatedMap.put("Salt", Salt);
		}
		if (PasswordHashHistoryState == 1) {
			updatedMap.put("PasswordHashHistory", PasswordHashHistory);
		}
		if (SaltHistoryState == 1) {
			updatedMap.put("SaltHistory", SaltHistory);
		}
		if (LoginTimestampState == 1) {
			updatedMap.put("LoginTimestamp", Double.toString(LoginTimestamp));
		}
		if (FailureCountState == 1) {
			updatedMap.put("FailureCount", Converter.toString(FailureCount));
		}
		if (UseStdExpirationDaysState == 1) {
			updatedMap.put("UseStdExpirationDays", Converter.toString(UseStdExpirationDays));
		}
		if (ExpirationDaysState == 1) {
			updatedMap.put("ExpirationDays", Converter.toString(ExpirationDays));
		}
		if (PasswordTimestampState == 1) {
			updatedMap.put("PasswordTimestamp", Double.toString(PasswordTimestamp));
		}
		if (BypassStrengthState == 1) {
			updatedMap.put("BypassStrength", Converter.toString(BypassStrength));
		}
		if (BypassHistoryState == 1) {
			updatedMap.put("BypassHistory", Converter.toString(BypassHistory));
		}
		if (BypassLockoutState == 1) {
			updatedMap.put("BypassLockout", Converter.toString(BypassLockout));
		}
		if (BypassInactivitySuspensionState == 1) {
			updatedMap.put("BypassInactivitySuspension", Converter.toString(BypassInactivitySuspension));
		}
		if (LockoutTimestampState == 1) {
			updatedMap.put("LockoutTimestamp", Double.toString(LockoutTimestamp));
		}
		if (AccountExpirationDateState == 1) {
			updatedMap.put("AccountExpirationDate", Double.toString(AccountExpirationDate));
		}
		return updatedMap;
	}

	/**
	 * Gets all the attribute states. Returns a map with the Keys being the
	 * attribute names and values being the corresponding states of the
	 * attribute.
	 *
	 * @return java.util.Map
	 * @throws RemoteException
	 *             the RemoteException
	 */
	@Override
	public Map getAttrsStates() throws RemoteException {
		// The values are Integer objects built by Converter.toInteger from the int state fields,
		// not text as in getAttrs.
		MapPool.instance();
		Map params = MapPool.getMap();
		params.put("Name", Converter.toInteger(m_strNameState));
		params.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, regardless of any state held for it.
		params.put("Id", Converter.toInteger(2));
		params.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		params.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		params.put("LockedBy", Converter.toInteger(LockedByState));
		params.put("ChangeState", Converter.toInteger(ChangeStateState));
		params.put("UsageVersion", Converter.toInteger(UsageVersionState));
		params.put("IsDisabled", Converter.toInteger(IsDisabledState));
		params.put("PasswordHash", Converter.toInteger(PasswordHashState));
		params.put("Salt", Converter.toInteger(SaltState));
		params.put("PasswordHashHistory", Converter.toInteger(PasswordHashHistoryState));
		params.put("SaltHistory", Converter.toInteger(SaltHistoryState));
		params.put("LoginTimestamp", Converter.toInteger(LoginTimestampState));
		params.put("FailureCount", Converter.toInteger(FailureCountState));
		params.put("UseStdExpirationDays", Converter.toInteger(UseStdExpirationDaysState));
		params.put("ExpirationDays", Converter.toInteger(ExpirationDaysState));
		params.put("PasswordTimestamp", Converter.toInteger(PasswordTimestampState));
		params.put("BypassStrength", Converter.toInteger(BypassStrengthState));
		params.put("BypassHistory", Converter.toInteger(BypassHistoryState));
		params.put("BypassLockout", Converter.toInteger(BypassLockoutState));
		params.put("BypassInactivitySuspension", Converter.toInteger(BypassInactivitySuspensionState));
		params.put("LockoutTimestamp", Converter.toInteger(LockoutTimestampState));
		params.put("AccountExpirationDate", Converter.toInteger(AccountExpirationDateState));
		return params;
	}

	/**
	 * Gets all the association instances.
	 *
	 * @return map of association, as key the association name, as value the
	 *         association instance
	 * @throws RemoteException
	 *             the RemoteException
	 */
	@Override
	public Map getAssocs() throws RemoteException {

		// Every association is included, null lists as well. The keys are association names, and
		// four of them are singular (ForIdentity, TSObjectNamespace, UsingPrototype,
		// PrimaryPropertyGroup) although the fields are plural.
		MapPool.instance();
		Map aMap = MapPool.getMap();

		aMap.put("Changes", Changes);

		aMap.put("CustomAssociations", CustomAssociations);

		// The key "ForIdentity" must match the name tested in setMdObjectAssociation and
		// getMdObjectAssociation, or a round trip through this map would not find the list.
		aMap.put("ForIdentity", ForIdentitys);

		aMap.put("Keywords", Keywords);

		aMap.put("Notes", Notes);

		aMap.put("Prompts", Prompts);

		aMap.put("ReferencedObjects", ReferencedObjects);

		aMap.put("TargetTransformations", TargetTransformations);

		aMap.put("TSObjectNamespace", TSObjectNamespaces);

		aMap.put("UsingPrototype", UsingPrototypes);

		aMap.put("AccessControls", AccessControls);

		aMap.put("Documents", Documents);

		aMap.put("Extensions", Extensions);

		aMap.put("ExternalIdentities", ExternalIdentities);

		aMap.put("Groups", Groups);

		aMap.put("Implementors", Implementors);

		aMap.put("LocalizedAttributes", LocalizedAttributes);

		aMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

		aMap.put("Properties", Properties);

		aMap.put("PropertySets", PropertySets);

		aMap.put("ResponsibleParties", ResponsibleParties);

		aMap.put("SourceTransformations", SourceTransformations);

		aMap.put("SpecSourceTransformations", SpecSourceTransformations);

		aMap.put("SpecTargetTransformations", SpecTargetTransformations);

		aMap.put("Timestamps", Timestamps);

		aMap.put("Trees", Trees);

		aMap.put("UsedByPrototypes", UsedByPrototypes);

		aMap.put("Variables", Variables);

		return aMap;
	}

	/**
	 * Gets the populated associations. This API returns only the association
	 * instances those that are populated.
	 *
	 * @return map of association, as key the association name, as value the
	 *         association instance
	 * @throws RemoteException
	 *             the RemoteException
	 */
	@Override
	public Map getPopulatedAssocs() throws RemoteException {
		// Only lists that are not null are included. A loaded list that holds no elements still
		// counts as populated and is put in the map.
		MapPool.instance();
		Map aMap = MapPool.getMap();
		if (Changes != null) {
			aMap.put("Changes", Changes);
		}

		if (CustomAssociations != null) {
			aMap.put("CustomAssociations", CustomAssociations);
		}

		// The same singular key as in getAssocs is used, so both maps can be read with the same
		// names.
		if (ForIdentitys != null) {
			aMap.put("ForIdentity", ForIdentitys);
		}

		if (Keywords != null) {
			aMap.put("Keywords", Keywords);
		}

		if (Notes != null) {
			aMap.put("Notes", Notes);
		}

		if (Prompts != null) {
			aMap.put("Prompts", Prompts);
		}

		if (ReferencedObjects != null) {
			aMap.put("ReferencedObjects", ReferencedObjects);
		}

		if (TargetTransformations != null) {
			aMap.put("TargetTransformations", TargetTransformations);
		}

		if (TSObjectNamespaces != null) {
			aMap.put("TSObjectNamespace", TSObjectNamespaces);
		}

		if (UsingPrototypes != null) {
			aMap.put("UsingPrototype", UsingPrototypes);
		}

		if (AccessControls != null) {
			aMap.put("AccessControls", AccessControls);
		}

		if (Documents != null) {
			aMap.put("Documents", Documents);
		}

		if (Extensions != null) {
			aMap.put("Extensions", Extensions);
		}

		if (ExternalIdentities != null) {
			aMap.put("ExternalIdentities", ExternalIdentities);
		}

		if (Groups != null) {
			aMap.put("Groups", Groups);
		}

		if (Implementors != null) {
			aMap.put("Implementors", Implementors);
		}

		if (LocalizedAttributes != null) {
			aMap.put("LocalizedAttributes", LocalizedAttributes);
		}

		if (PrimaryPropertyGroups != null) {
			aMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}

		if (Properties != null) {
			aMap.put("Properties", Properties);
		}

		if (PropertySets != null) {
			aMap.put("PropertySets", PropertySets);
		}

		if (ResponsibleParties != null) {
			aMap.put("ResponsibleParties", ResponsibleParties);
		}

		if (SourceTransformations != null) {
			aMap.put("SourceTransformations", SourceTransformations);
		}

		if (SpecSourceTransformations != null) {
			aMap.put("SpecSourceTransformations", SpecSourceTransformations);
		}

		if (SpecTargetTransformations != null) {
			aMap.put("SpecTargetTransformations", SpecTargetTransformations);
		}

		if (Timestamps != null) {
			aMap.put("Timestamps", Timestamps);
		}

		if (Trees != null) {
			aMap.put("Trees", Trees);
		}

		if (UsedByPrototypes != null) {
			aMap.put("UsedByPrototypes", UsedByPrototypes);
		}

		if (Variables != null) {
			aMap.put("Variables", Variables);
		}

		return aMap;
	}

	/**
	 * Sets the association named by the given list. An unknown association name
	 * is reported as an error.
	 *
	 * @param THIS_ASSN
	 *            the association list
	 * @throws RemoteException
	 *             the RemoteException
	 */
	@Override
	public void setMdObjectAssociation(AssociationList THIS_ASSN) throws RemoteException {
		// THIS_ASSN and the name it returns must not be null, because equals is called on the
		// name.
		String AssociationName = THIS_ASSN.getAssociationName();
		if (AssociationName.equals("Changes")) {
			setChanges(THIS_ASSN);

		} else if (AssociationName.equals("CustomAssociations")) {
			setCustomAssociations(THIS_ASSN);

		} else if (AssociationName.equals("ForIdentity")) {
			// "ForIdentity" goes to setForIdentitys, which marks this object changed only for some
			// list states; see that method.
			setForIdentitys(THIS_ASSN);

		} else if (AssociationName.equals("Keywords")) {
			setKeywords(THIS_ASSN);

		} else if (AssociationName.equals("Notes")) {
			setNotes(THIS_ASSN);

		} else if (AssociationName.equals("Prompts")) {
			setPrompts(THIS_ASSN);

		} else if (AssociationName.equals("ReferencedObjects")) {
			setReferencedObjects(THIS_ASSN);

		} else if (AssociationName.equals("TargetTransformations")) {
			setTargetTransformations(THIS_ASSN);

		} else if (AssociationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(THIS_ASSN);

		} else if (AssociationName.equals("UsingPrototype")) {
			setUsingPrototypes(THIS_ASSN);

		} else if (AssociationName.equals("AccessControls")) {
			setAccessControls(THIS_ASSN);

		} else if (AssociationName.equals("Documents")) {
			setDocuments(THIS_ASSN);

		} else if (AssociationName.equals("Extensions")) {
			setExtensions(THIS_ASSN);

		} else if (AssociationName.equals("ExternalIdentities")) {
			setExternalIdentities(THIS_ASSN);

		} else if (AssociationName.equals("Groups")) {
			setGroups(THIS_ASSN);

		} else if (AssociationName.equals("Implementors")) {
			setImplementors(THIS_ASSN);

		} else if (AssociationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(THIS_ASSN);

		} else if (AssociationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(THIS_ASSN);

		} else if (AssociationName.equals("Properties")) {
			setProperties(THIS_ASSN);

		} else if (AssociationName.equals("PropertySets")) {
			setPropertySets(THIS_ASSN);

		} else if (AssociationName.equals("ResponsibleParties")) {
			setResponsibleParties(THIS_ASSN);

		} else if (AssociationName.equals("SourceTransformations")) {
			setSourceTransformations(THIS_ASSN);

		} else if (AssociationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(THIS_ASSN);

		} else if (AssociationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(THIS_ASSN);

		} else if (AssociationName.equals("Timestamps")) {
			setTimestamps(THIS_ASSN);

		} else if (AssociationName.equals("Trees")) {
			setTrees(THIS_ASSN);

		} else if (AssociationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(THIS_ASSN);

		} else if (AssociationName.equals("Variables")) {
			setVariables(THIS_ASSN);

		} else {
			// An unknown name is only printed as an error. No exception is thrown, and nothing is
			// stored.
			getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: " + AssociationName);
		}
	}

	/**
	 * Gets specific association. This API returns the desired association
	 * instance without going to the server.
	 *
	 * @param AssociationName
	 *            the association name
	 * @return the associations list, or null for an unknown name
	 * @throws RemoteException
	 *             the RemoteException
	 * @throws MdException
	 *             the MdException
	 */
	@Override
	public AssociationList getMdObjectAssociation(String AssociationName) throws RemoteException, MdException {
		// Every branch passes false, so no server call is made. For ForIdentity, a missing list is
		// created empty locally instead of returning null.
		if (AssociationName.equals("Changes")) {
			return getChanges(false);

		} else if (AssociationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);

		} else if (AssociationName.equals("ForIdentity")) {
			// getForIdentitys(false) never fetches from the server, and it creates an empty local
			// list when none exists yet.
			return getForIdentitys(false);

		} else if (AssociationName.equals("Keywords")) {
			return getKeywords(false);

		} else if (AssociationName.equals("Notes")) {
			return getNotes(false);

		} else if (AssociationName.equals("Prompts")) {
			return getPrompts(false);

		} else if (AssociationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);

		} else if (AssociationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);

		} else if (AssociationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);

		} else if (AssociationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);

		} else if (AssociationName.equals("AccessControls")) {
			return getAccessControls(false);

		} else if (AssociationName.equals("Documents")) {
			return getDocuments(false);

		} else if (AssociationName.equals("Extensions")) {
			return getExtensions(false);

		} else if (AssociationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);

		} else if (AssociationName.equals("Groups")) {
			return getGroups(false);

		} else if (AssociationName.equals("Implementors")) {
			return getImplementors(false);

		} else if (AssociationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);

		} else if (AssociationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);

		} else if (AssociationName.equals("Properties")) {
			return getProperties(false);

		} else if (AssociationName.equals("PropertySets")) {
			return getPropertySets(false);

		} else if (AssociationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);

		} else if (AssociationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);

		} else if (AssociationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);

		} else if (AssociationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);

		} else if (AssociationName.equals("Timestamps")) {
			return getTimestamps(false);

		} else if (AssociationName.equals("Trees")) {
			return getTrees(false);

		} else if (AssociationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);

		} else if (AssociationName.equals("Variables")) {
			return getVariables(false);

		} else {
			// An unknown name is printed as an error, and the method falls through to return null.
			getObjectStore().getFactory().getUtil()
					.printOutputln("ERROR:  No association Found for Name: " + AssociationName);
		}

		return null;
	}

	/**
	 * Get all the associations with reference of the association instance.
	 *
	 * @return java.util.Map
	 * @throws RemoteException
	 *             the RemoteException
	 */
	@Override
	public Map getAssocsWA() throws RemoteException {
		// The keys here are field names (ForIdentitys, TSObjectNamespaces, UsingPrototypes,
		// PrimaryPropertyGroups) and differ from the association names in getAssocs for these four
		// entries, so keys from the two maps cannot be swapped.
		MapPool.instance();
		Map params = MapPool.getMap();
		params.put("Changes", Changes);
		params.put("CustomAssociations", CustomAssociations);
		params.put("ForIdentitys", ForIdentitys);
		params.put("Keywords", Keywords);
		params.put("Notes", Notes);
		params.put("Prompts", Prompts);
		params.put("ReferencedObjects", ReferencedObjects);
		params.put("TargetTransformations", TargetTransformations);
		params.put("TSObjectNamespaces", TSObjectNamespaces);
		params.put("UsingPrototypes", UsingPrototypes);
		params.put("AccessControls", AccessControls);
		params.put("Documents", Documents);
		params.put("Extensions", Extensions);
		params.put("ExternalIdentities", ExternalIdentities);
		params.put("Groups", Groups);
		params.put("Implementors", Implementors);
		params.put("LocalizedAttributes", LocalizedAttributes);
		params.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		params.put("Properties", Properties);
		params.put("PropertySets", PropertySets);
		params.put("ResponsibleParties", ResponsibleParties);
		params.put("SourceTransformations", SourceTransformations);
		params.put("SpecSourceTransformations", SpecSourceTransformations);
		params.put("SpecTargetTransformations", SpecTargetTransformations);
		params.put("Timestamps", Timestamps);
		params.put("Trees", Trees);
		params.put("UsedByPrototypes", UsedByPrototypes);
		params.put("Variables", Variables);
		return params;
	}

	/**
	 * Gets the attribute IsDisabled.
	 *
	 * @return the IsDisabled
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getIsDisabled() throws RemoteException {
		// The attribute's state is handed to populateAttributes before the field is read, so any
		// loading it does happens before the value is returned.
		populateAttributes(IsDisabledState);

		return IsDisabled;
	}

	/**
	 * Gets the IsDisabled state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getIsDisabledState() throws RemoteException {
		return IsDisabledState;
	}

	/**
	 * Gets the attribute PasswordHash.
	 *
	 * @return the PasswordHash
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public String getPasswordHash() throws RemoteException {
		// The value is read after populateAttributes, as for every attribute getter here; the
		// returned string may be null if null was stored by a setter.
		populateAttributes(PasswordHashState);

		return PasswordHash;
	}

	/**
	 * Gets the PasswordHash state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getPasswordHashState() throws RemoteException {
		return PasswordHashState;
	}

	/**
	 * Gets the maximum length of PasswordHash.
	 *
	 * @return int - maximum length of PasswordHash
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getPasswordHashMaxLength() throws RemoteException {
		// The limit of 64 is only reported here. setPasswordHash stores a string of any length, so
		// callers that need the limit must check it themselves.
		return PasswordHashMaxLength;
	}

	/**
	 * Gets the attribute Salt.
	 *
	 * @return the Salt
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public String getSalt() throws RemoteException {
		// As for the other getters, populateAttributes runs first with this attribute's state.
		populateAttributes(SaltState);

		return Salt;
	}

	/**
	 * Gets the Salt state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getSaltState() throws RemoteException {
		return SaltState;
	}

	/**
	 * Gets the maximum length of Salt.
	 *
	 * @return int - maximum length of Salt
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getSaltMaxLength() throws RemoteException {
		// The limit of 8 is only reported here; setSalt does not check or truncate.
		return SaltMaxLength;
	}

	/**
	 * Gets the attribute PasswordHashHistory.
	 *
	 * @return the PasswordHashHistory
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public String getPasswordHashHistory() throws RemoteException {
		populateAttributes(PasswordHashHistoryState);

		return PasswordHashHistory;
	}

	/**
	 * Gets the PasswordHashHistory state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getPasswordHashHistoryState() throws RemoteException {
		return PasswordHashHistoryState;
	}

	/**
	 * Gets the maximum length of PasswordHashHistory.
	 *
	 * @return int - maximum length of PasswordHashHistory
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getPasswordHashHistoryMaxLength() throws RemoteException {
		// The limit of 256 is only reported here; setPasswordHashHistory does not check or
		// truncate.
		return PasswordHashHistoryMaxLength;
	}

	/**
	 * Gets the attribute SaltHistory.
	 *
	 * @return the SaltHistory
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public String getSaltHistory() throws RemoteException {
		populateAttributes(SaltHistoryState);

		return SaltHistory;
	}

	/**
	 * Gets the SaltHistory state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getSaltHistoryState() throws RemoteException {
		return SaltHistoryState;
	}

	/**
	 * Gets the maximum length of SaltHistory.
	 *
	 * @return int - maximum length of SaltHistory
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getSaltHistoryMaxLength() throws RemoteException {
		// The limit of 128 is only reported here; setSaltHistory does not check or truncate.
		return SaltHistoryMaxLength;
	}

	/**
	 * Gets the attribute LoginTimestamp.
	 *
	 * @return the LoginTimestamp
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public double getLoginTimestamp() throws RemoteException {
		// LoginTimestamp is returned as the raw double, 0.0 until a value is set or loaded.
		populateAttributes(LoginTimestampState);

		return LoginTimestamp;
	}

	/**
	 * Gets the LoginTimestamp state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getLoginTimestampState() throws RemoteException {
		return LoginTimestampState;
	}

	/**
	 * Gets the attribute FailureCount.
	 *
	 * @return the FailureCount
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getFailureCount() throws RemoteException {
		populateAttributes(FailureCountState);

		return FailureCount;
	}

	/**
	 * Gets the FailureCount state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getFailureCountState() throws RemoteException {
		return FailureCountState;
	}

	/**
	 * Gets the attribute UseStdExpirationDays.
	 *
	 * @return the UseStdExpirationDays
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getUseStdExpirationDays() throws RemoteException {
		// The field starts at 1, unlike the other int attributes, which start at 0.
		populateAttributes(UseStdExpirationDaysState);

		return UseStdExpirationDays;
	}

	/**
	 * Gets the UseStdExpirationDays state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getUseStdExpirationDaysState() throws RemoteException {
		return UseStdExpirationDaysState;
	}

	/**
	 * Gets the attribute ExpirationDays.
	 *
	 * @return the ExpirationDays
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getExpirationDays() throws RemoteException {
		populateAttributes(ExpirationDaysState);

		return ExpirationDays;
	}

	/**
	 * Gets the ExpirationDays state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getExpirationDaysState() throws RemoteException {
		return ExpirationDaysState;
	}

	/**
	 * Gets the attribute PasswordTimestamp.
	 *
	 * @return the PasswordTimestamp
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public double getPasswordTimestamp() throws RemoteException {
		populateAttributes(PasswordTimestampState);

		return PasswordTimestamp;
	}

	/**
	 * Gets the PasswordTimestamp state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getPasswordTimestampState() throws RemoteException {
		return PasswordTimestampState;
	}

	/**
	 * Gets the attribute BypassStrength.
	 *
	 * @return the BypassStrength
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getBypassStrength() throws RemoteException {
		populateAttributes(BypassStrengthState);

		return BypassStrength;
	}

	/**
	 * Gets the BypassStrength state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getBypassStrengthState() throws RemoteException {
		return BypassStrengthState;
	}

	/**
	 * Gets the attribute BypassHistory.
	 *
	 * @return the BypassHistory
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getBypassHistory() throws RemoteException {
		populateAttributes(BypassHistoryState);

		return BypassHistory;
	}

	/**
	 * Gets the BypassHistory state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getBypassHistoryState() throws RemoteException {
		return BypassHistoryState;
	}

	/**
	 * Gets the attribute BypassLockout.
	 *
	 * @return the BypassLockout
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getBypassLockout() throws RemoteException {
		populateAttributes(BypassLockoutState);

		return BypassLockout;
	}

	/**
	 * Gets the BypassLockout state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getBypassLockoutState() throws RemoteException {
		return BypassLockoutState;
	}

	/**
	 * Gets the attribute BypassInactivitySuspension.
	 *
	 * @return the BypassInactivitySuspension
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getBypassInactivitySuspension() throws RemoteException {
		populateAttributes(BypassInactivitySuspensionState);

		return BypassInactivitySuspension;
	}

	/**
	 * Gets the BypassInactivitySuspension state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getBypassInactivitySuspensionState() throws RemoteException {
		return BypassInactivitySuspensionState;
	}

	/**
	 * Gets the attribute LockoutTimestamp.
	 *
	 * @return the LockoutTimestamp
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public double getLockoutTimestamp() throws RemoteException {
		populateAttributes(LockoutTimestampState);

		return LockoutTimestamp;
	}

	/**
	 * Gets the LockoutTimestamp state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getLockoutTimestampState() throws RemoteException {
		return LockoutTimestampState;
	}

	/**
	 * Gets the attribute AccountExpirationDate.
	 *
	 * @return the AccountExpirationDate
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public double getAccountExpirationDate() throws RemoteException {
		populateAttributes(AccountExpirationDateState);

		return AccountExpirationDate;
	}

	/**
	 * Gets the AccountExpirationDate state.
	 *
	 * @return int - state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public int getAccountExpirationDateState() throws RemoteException {
		return AccountExpirationDateState;
	}

	/**
	 * Sets the attribute IsDisabled. A call to this API will set the state of the
	 * attribute to UPDATED.
	 *
	 * @param IsDisabled
	 *            the new IsDisabled
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setIsDisabled(int IsDisabled) throws RemoteException {
		// The value is stored first, then the attribute is given state 1, which getUpdatedAttrs
		// looks for. Last, the object itself is marked changed and queued.
		this.IsDisabled = IsDisabled;
		setIsDisabledState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute IsDisabled together with its state.
	 *
	 * @param IsDisabled
	 *            the new IsDisabled
	 * @param IsDisabledState
	 *            the new IsDisabled state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setIsDisabled(int IsDisabled, int IsDisabledState) throws RemoteException {
		// The value is always stored, whatever the state.
		this.IsDisabled = IsDisabled;
		setIsDisabledState(IsDisabledState);
		// Only bit 1 of the given state decides whether the object is marked changed. States 1 and
		// 3 mark it, while 0 and 2 store the value silently, as for values loaded with the state
		// that resetStates uses.
		if ((IsDisabledState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the IsDisabled attribute using a String.
	 *
	 * @param IsDisabled
	 *            the new IsDisabled
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setIsDisabled(String IsDisabled) throws RemoteException {
		// Null or empty text stores 0. Otherwise Integer.parseInt is used, so "3" stores 3, while
		// " 3" or "3.0" throws NumberFormatException before any state is changed.
		if ((IsDisabled != null) && (IsDisabled.length() > 0)) {
			this.IsDisabled = Integer.parseInt(IsDisabled);
		} else {
			this.IsDisabled = 0;
		}
		setIsDisabledState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the IsDisabled attribute using a String and state.
	 *
	 * @param IsDisabled
	 *            the new IsDisabled
	 * @param IsDisabledState
	 *            the new IsDisabled state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setIsDisabled(String IsDisabled, int IsDisabledState) throws RemoteException {
		// The text is parsed before the state is applied, so a NumberFormatException leaves both
		// the value and the state unchanged.
		if ((IsDisabled != null) && (IsDisabled.length() > 0)) {
			this.IsDisabled = Integer.parseInt(IsDisabled);
		} else {
			this.IsDisabled = 0;
		}
		setIsDisabledState(IsDisabledState);
		if ((IsDisabledState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the IsDisabled state.
	 *
	 * @param IsDisabledState
	 *            the new IsDisabled state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setIsDisabledState(int IsDisabledState) throws RemoteException {
		// This only stores the state. It does not mark the object changed or add it to the change
		// list; the value setters do that.
		this.IsDisabledState = IsDisabledState;
	}

	/**
	 * Sets the attribute PasswordHash. A call to this API will set the state of the
	 * attribute to UPDATED.
	 *
	 * @param PasswordHash
	 *            the new PasswordHash
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordHash(String PasswordHash) throws RemoteException {
		// The hash is stored exactly as given, null included, with no check against
		// PasswordHashMaxLength.
		this.PasswordHash = PasswordHash;
		setPasswordHashState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute PasswordHash together with its state.
	 *
	 * @param PasswordHash
	 *            the new PasswordHash
	 * @param PasswordHashState
	 *            the new PasswordHash state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordHash(String PasswordHash, int PasswordHashState) throws RemoteException {
		// The value is stored even when bit 1 of the state is clear; only the change marking
		// depends on that bit.
		this.PasswordHash = PasswordHash;
		setPasswordHashState(PasswordHashState);
		// With a state such as 2, the hash is replaced but the object is not queued for saving.
		if ((PasswordHashState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the PasswordHash state.
	 *
	 * @param PasswordHashState
	 *            the new PasswordHash state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordHashState(int PasswordHashState) throws RemoteException {
		// This only records the state; see setIsDisabledState.
		this.PasswordHashState = PasswordHashState;
	}

	/**
	 * Sets the attribute Salt. A call to this API will set the state of the
	 * attribute to UPDATED.
	 *
	 * @param Salt
	 *            the new Salt
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setSalt(String Salt) throws RemoteException {
		// The salt is stored as given, with no check against SaltMaxLength of 8.
		this.Salt = Salt;
		setSaltState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute Salt together with its state.
	 *
	 * @param Salt
	 *            the new Salt
	 * @param SaltState
	 *            the new Salt state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setSalt(String Salt, int SaltState) throws RemoteException {
		this.Salt = Salt;
		setSaltState(SaltState);
		// Only bit 1 of the state marks the object changed; other states store the salt silently.
		if ((SaltState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the Salt state.
	 *
	 * @param SaltState
	 *            the new Salt state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setSaltState(int SaltState) throws RemoteException {
		this.SaltState = SaltState;
	}

	/**
	 * Sets the attribute PasswordHashHistory. A call to this API will set the state
	 * of the attribute to UPDATED.
	 *
	 * @param PasswordHashHistory
	 *            the new PasswordHashHistory
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordHashHistory(String PasswordHashHistory) throws RemoteException {
		// The history string is stored as given, with no check against
		// PasswordHashHistoryMaxLength of 256.
		this.PasswordHashHistory = PasswordHashHistory;
		setPasswordHashHistoryState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute PasswordHashHistory together with its state.
	 *
	 * @param PasswordHashHistory
	 *            the new PasswordHashHistory
	 * @param PasswordHashHistoryState
	 *            the new PasswordHashHistory state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordHashHistory(String PasswordHashHistory, int PasswordHashHistoryState)
			throws RemoteException {
		this.PasswordHashHistory = PasswordHashHistory;
		setPasswordHashHistoryState(PasswordHashHistoryState);
		// Only bit 1 of the state marks the object changed.
		if ((PasswordHashHistoryState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the PasswordHashHistory state.
	 *
	 * @param PasswordHashHistoryState
	 *            the new PasswordHashHistory state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordHashHistoryState(int PasswordHashHistoryState) throws RemoteException {
		this.PasswordHashHistoryState = PasswordHashHistoryState;
	}

	/**
	 * Sets the attribute SaltHistory. A call to this API will set the state of the
	 * attribute to UPDATED.
	 *
	 * @param SaltHistory
	 *            the new SaltHistory
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setSaltHistory(String SaltHistory) throws RemoteException {
		// The history string is stored as given, with no check against SaltHistoryMaxLength of
		// 128.
		this.SaltHistory = SaltHistory;
		setSaltHistoryState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute SaltHistory together with its state.
	 *
	 * @param SaltHistory
	 *            the new SaltHistory
	 * @param SaltHistoryState
	 *            the new SaltHistory state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setSaltHistory(String SaltHistory, int SaltHistoryState) throws RemoteException {
		this.SaltHistory = SaltHistory;
		setSaltHistoryState(SaltHistoryState);
		// Only bit 1 of the state marks the object changed.
		if ((SaltHistoryState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the SaltHistory state.
	 *
	 * @param SaltHistoryState
	 *            the new SaltHistory state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setSaltHistoryState(int SaltHistoryState) throws RemoteException {
		this.SaltHistoryState = SaltHistoryState;
	}

	/**
	 * Sets the attribute LoginTimestamp. A call to this API will set the state of
	 * the attribute to UPDATED.
	 *
	 * @param LoginTimestamp
	 *            the new LoginTimestamp
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setLoginTimestamp(double LoginTimestamp) throws RemoteException {
		// Any double is accepted, including negative values and NaN; no range is checked.
		this.LoginTimestamp = LoginTimestamp;
		setLoginTimestampState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute LoginTimestamp together with its state.
	 *
	 * @param LoginTimestamp
	 *            the new LoginTimestamp
	 * @param LoginTimestampState
	 *            the new LoginTimestamp state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setLoginTimestamp(double LoginTimestamp, int LoginTimestampState) throws RemoteException {
		this.LoginTimestamp = LoginTimestamp;
		setLoginTimestampState(LoginTimestampState);
		// Only bit 1 of the state marks the object changed; the value is stored either way.
		if ((LoginTimestampState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the LoginTimestamp attribute using a String.
	 *
	 * @param LoginTimestamp
	 *            the new LoginTimestamp
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setLoginTimestamp(String LoginTimestamp) throws RemoteException {
		// Null or empty text stores 0.0. Double.parseDouble accepts the exponent form written by
		// getAttrs, such as "1.9E9", and ignores leading and trailing whitespace, unlike
		// Integer.parseInt in the int setters.
		if ((LoginTimestamp != null) && (LoginTimestamp.length() > 0)) {
			this.LoginTimestamp = Double.parseDouble(LoginTimestamp);
		} else {
			this.LoginTimestamp = 0.0;
		}
		setLoginTimestampState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the LoginTimestamp attribute using a String and state.
	 *
	 * @param LoginTimestamp
	 *            the new LoginTimestamp
	 * @param LoginTimestampState
	 *            the new LoginTimestamp state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setLoginTimestamp(String LoginTimestamp, int LoginTimestampState) throws RemoteException {
		// The text is parsed before the state is applied, so a NumberFormatException leaves both
		// the value and the state unchanged.
		if ((LoginTimestamp != null) && (LoginTimestamp.length() > 0)) {
			this.LoginTimestamp = Double.parseDouble(LoginTimestamp);
		} else {
			this.LoginTimestamp = 0.0;
		}
		setLoginTimestampState(LoginTimestampState);
		if ((LoginTimestampState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the LoginTimestamp state.
	 *
	 * @param LoginTimestampState
	 *            the new LoginTimestamp state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setLoginTimestampState(int LoginTimestampState) throws RemoteException {
		this.LoginTimestampState = LoginTimestampState;
	}

	/**
	 * Sets the attribute FailureCount. A call to this API will set the state of the
	 * attribute to UPDATED.
	 *
	 * @param FailureCount
	 *            the new FailureCount
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setFailureCount(int FailureCount) throws RemoteException {
		// Any int is stored, negative values included; no range is checked.
		this.FailureCount = FailureCount;
		setFailureCountState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute FailureCount together with its state.
	 *
	 * @param FailureCount
	 *            the new FailureCount
	 * @param FailureCountState
	 *            the new FailureCount state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setFailureCount(int FailureCount, int FailureCountState) throws RemoteException {
		this.FailureCount = FailureCount;
		setFailureCountState(FailureCountState);
		// Only bit 1 of the state marks the object changed.
		if ((FailureCountState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the FailureCount attribute using a String.
	 *
	 * @param FailureCount
	 *            the new FailureCount
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setFailureCount(String FailureCount) throws RemoteException {
		// Null or empty text stores 0, and "-1" parses to -1 without a range check. Text with
		// spaces or a decimal point throws NumberFormatException.
		if ((FailureCount != null) && (FailureCount.length() > 0)) {
			this.FailureCount = Integer.parseInt(FailureCount);
		} else {
			this.FailureCount = 0;
		}
		setFailureCountState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the FailureCount attribute using a String and state.
	 *
	 * @param FailureCount
	 *            the new FailureCount
	 * @param FailureCountState
	 *            the new FailureCount state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setFailureCount(String FailureCount, int FailureCountState) throws RemoteException {
		// The text is parsed before the state is applied, so a NumberFormatException changes
		// nothing.
		if ((FailureCount != null) && (FailureCount.length() > 0)) {
			this.FailureCount = Integer.parseInt(FailureCount);
		} else {
			this.FailureCount = 0;
		}
		setFailureCountState(FailureCountState);
		if ((FailureCountState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the FailureCount state.
	 *
	 * @param FailureCountState
	 *            the new FailureCount state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setFailureCountState(int FailureCountState) throws RemoteException {
		this.FailureCountState = FailureCountState;
	}

	/**
	 * Sets the attribute UseStdExpirationDays. A call to this API will set the state
	 * of the attribute to UPDATED.
	 *
	 * @param UseStdExpirationDays
	 *            the new UseStdExpirationDays
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setUseStdExpirationDays(int UseStdExpirationDays) throws RemoteException {
		// Any int is stored; no check limits the value to 0 or 1.
		this.UseStdExpirationDays = UseStdExpirationDays;
		setUseStdExpirationDaysState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute UseStdExpirationDays together with its state.
	 *
	 * @param UseStdExpirationDays
	 *            the new UseStdExpirationDays
	 * @param UseStdExpirationDaysState
	 *            the new UseStdExpirationDays state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setUseStdExpirationDays(int UseStdExpirationDays, int UseStdExpirationDaysState)
			throws RemoteException {
		this.UseStdExpirationDays = UseStdExpirationDays;
		setUseStdExpirationDaysState(UseStdExpirationDaysState);
		// Only bit 1 of the state marks the object changed.
		if ((UseStdExpirationDaysState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the UseStdExpirationDays attribute using a String.
	 *
	 * @param UseStdExpirationDays
	 *            the new UseStdExpirationDays
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setUseStdExpirationDays(String UseStdExpirationDays) throws RemoteException {
		// Null or empty text stores 0, not the field's initial value of 1, so clearing the text
		// changes the attribute from its default.
		if ((UseStdExpirationDays != null) && (UseStdExpirationDays.length() > 0)) {
			this.UseStdExpirationDays = Integer.parseInt(UseStdExpirationDays);
		} else {
			this.UseStdExpirationDays = 0;
		}
		setUseStdExpirationDaysState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the UseStdExpirationDays attribute using a String and
	 * state.
	 *
	 * @param UseStdExpirationDays
	 *            the new UseStdExpirationDays
	 * @param UseStdExpirationDaysState
	 *            the new UseStdExpirationDays state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setUseStdExpirationDays(String UseStdExpirationDays, int UseStdExpirationDaysState)
			throws RemoteException {
		// As in the one-argument form, empty text stores 0, and the text is parsed before the
		// state is applied.
		if ((UseStdExpirationDays != null) && (UseStdExpirationDays.length() > 0)) {
			this.UseStdExpirationDays = Integer.parseInt(UseStdExpirationDays);
		} else {
			this.UseStdExpirationDays = 0;
		}
		setUseStdExpirationDaysState(UseStdExpirationDaysState);
		if ((UseStdExpirationDaysState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the UseStdExpirationDays state.
	 *
	 * @param UseStdExpirationDaysState
	 *            the new UseStdExpirationDays state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setUseStdExpirationDaysState(int UseStdExpirationDaysState) throws RemoteException {
		this.UseStdExpirationDaysState = UseStdExpirationDaysState;
	}

	/**
	 * Sets the attribute ExpirationDays. A call to this API will set the state of
	 * the attribute to UPDATED.
	 *
	 * @param ExpirationDays
	 *            the new ExpirationDays
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setExpirationDays(int ExpirationDays) throws RemoteException {
		// Any int is stored, negative values included.
		this.ExpirationDays = ExpirationDays;
		setExpirationDaysState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute ExpirationDays together with its state.
	 *
	 * @param ExpirationDays
	 *            the new ExpirationDays
	 * @param ExpirationDaysState
	 *            the new ExpirationDays state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setExpirationDays(int ExpirationDays, int ExpirationDaysState) throws RemoteException {
		this.ExpirationDays = ExpirationDays;
		setExpirationDaysState(ExpirationDaysState);
		// Only bit 1 of the state marks the object changed.
		if ((ExpirationDaysState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the ExpirationDays attribute using a String.
	 *
	 * @param ExpirationDays
	 *            the new ExpirationDays
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setExpirationDays(String ExpirationDays) throws RemoteException {
		// Null or empty text stores 0. Otherwise Integer.parseInt is used, which throws on text
		// that is not a plain integer.
		if ((ExpirationDays != null) && (ExpirationDays.length() > 0)) {
			this.ExpirationDays = Integer.parseInt(ExpirationDays);
		} else {
			this.ExpirationDays = 0;
		}
		setExpirationDaysState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the ExpirationDays attribute using a String and state.
	 *
	 * @param ExpirationDays
	 *            the new ExpirationDays
	 * @param ExpirationDaysState
	 *            the new ExpirationDays state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setExpirationDays(String ExpirationDays, int ExpirationDaysState) throws RemoteException {
		// The text is parsed before the state is applied, so a failed parse changes nothing.
		if ((ExpirationDays != null) && (ExpirationDays.length() > 0)) {
			this.ExpirationDays = Integer.parseInt(ExpirationDays);
		} else {
			this.ExpirationDays = 0;
		}
		setExpirationDaysState(ExpirationDaysState);
		if ((ExpirationDaysState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the ExpirationDays state.
	 *
	 * @param ExpirationDaysState
	 *            the new ExpirationDays state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setExpirationDaysState(int ExpirationDaysState) throws RemoteException {
		this.ExpirationDaysState = ExpirationDaysState;
	}

	/**
	 * Sets the attribute PasswordTimestamp. A call to this API will set the state of
	 * the attribute to UPDATED.
	 *
	 * @param PasswordTimestamp
	 *            the new PasswordTimestamp
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordTimestamp(double PasswordTimestamp) throws RemoteException {
		// Any double is accepted; no range is checked.
		this.PasswordTimestamp = PasswordTimestamp;
		setPasswordTimestampState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute PasswordTimestamp together with its state.
	 *
	 * @param PasswordTimestamp
	 *            the new PasswordTimestamp
	 * @param PasswordTimestampState
	 *            the new PasswordTimestamp state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordTimestamp(double PasswordTimestamp, int PasswordTimestampState) throws RemoteException {
		this.PasswordTimestamp = PasswordTimestamp;
		setPasswordTimestampState(PasswordTimestampState);
		// Only bit 1 of the state marks the object changed.
		if ((PasswordTimestampState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the PasswordTimestamp attribute using a String.
	 *
	 * @param PasswordTimestamp
	 *            the new PasswordTimestamp
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordTimestamp(String PasswordTimestamp) throws RemoteException {
		// Null or empty text stores 0.0, and exponent form such as "1.9E9" is accepted.
		if ((PasswordTimestamp != null) && (PasswordTimestamp.length() > 0)) {
			this.PasswordTimestamp = Double.parseDouble(PasswordTimestamp);
		} else {
			this.PasswordTimestamp = 0.0;
		}
		setPasswordTimestampState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the PasswordTimestamp attribute using a String and
	 * state.
	 *
	 * @param PasswordTimestamp
	 *            the new PasswordTimestamp
	 * @param PasswordTimestampState
	 *            the new PasswordTimestamp state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordTimestamp(String PasswordTimestamp, int PasswordTimestampState) throws RemoteException {
		// The text is parsed before the state is applied, so a failed parse changes nothing.
		if ((PasswordTimestamp != null) && (PasswordTimestamp.length() > 0)) {
			this.PasswordTimestamp = Double.parseDouble(PasswordTimestamp);
		} else {
			this.PasswordTimestamp = 0.0;
		}
		setPasswordTimestampState(PasswordTimestampState);
		if ((PasswordTimestampState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the PasswordTimestamp state.
	 *
	 * @param PasswordTimestampState
	 *            the new PasswordTimestamp state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setPasswordTimestampState(int PasswordTimestampState) throws RemoteException {
		this.PasswordTimestampState = PasswordTimestampState;
	}

	/**
	 * Sets the attribute BypassStrength. A call to this API will set the state of
	 * the attribute to UPDATED.
	 *
	 * @param BypassStrength
	 *            the new BypassStrength
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassStrength(int BypassStrength) throws RemoteException {
		// Any int is stored; no check limits the value to 0 or 1.
		this.BypassStrength = BypassStrength;
		setBypassStrengthState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute BypassStrength together with its state.
	 *
	 * @param BypassStrength
	 *            the new BypassStrength
	 * @param BypassStrengthState
	 *            the new BypassStrength state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassStrength(int BypassStrength, int BypassStrengthState) throws RemoteException {
		this.BypassStrength = BypassStrength;
		setBypassStrengthState(BypassStrengthState);
		// Only bit 1 of the state marks the object changed.
		if ((BypassStrengthState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the BypassStrength attribute using a String.
	 *
	 * @param BypassStrength
	 *            the new BypassStrength
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassStrength(String BypassStrength) throws RemoteException {
		// Null or empty text stores 0. Otherwise Integer.parseInt is used, which throws on text
		// that is not a plain integer.
		if ((BypassStrength != null) && (BypassStrength.length() > 0)) {
			this.BypassStrength = Integer.parseInt(BypassStrength);
		} else {
			this.BypassStrength = 0;
		}
		setBypassStrengthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the BypassStrength attribute using a String and state.
	 *
	 * @param BypassStrength
	 *            the new BypassStrength
	 * @param BypassStrengthState
	 *            the new BypassStrength state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassStrength(String BypassStrength, int BypassStrengthState) throws RemoteException {
		// The text is parsed before the state is applied, so a failed parse changes nothing.
		if ((BypassStrength != null) && (BypassStrength.length() > 0)) {
			this.BypassStrength = Integer.parseInt(BypassStrength);
		} else {
			this.BypassStrength = 0;
		}
		setBypassStrengthState(BypassStrengthState);
		if ((BypassStrengthState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the BypassStrength state.
	 *
	 * @param BypassStrengthState
	 *            the new BypassStrength state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassStrengthState(int BypassStrengthState) throws RemoteException {
		this.BypassStrengthState = BypassStrengthState;
	}

	/**
	 * Sets the attribute BypassHistory. A call to this API will set the state of the
	 * attribute to UPDATED.
	 *
	 * @param BypassHistory
	 *            the new BypassHistory
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassHistory(int BypassHistory) throws RemoteException {
		// Any int is stored; no check limits the value to 0 or 1.
		this.BypassHistory = BypassHistory;
		setBypassHistoryState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute BypassHistory together with its state.
	 *
	 * @param BypassHistory
	 *            the new BypassHistory
	 * @param BypassHistoryState
	 *            the new BypassHistory state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassHistory(int BypassHistory, int BypassHistoryState) throws RemoteException {
		this.BypassHistory = BypassHistory;
		setBypassHistoryState(BypassHistoryState);
		// Only bit 1 of the state marks the object changed.
		if ((BypassHistoryState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the BypassHistory attribute using a String.
	 *
	 * @param BypassHistory
	 *            the new BypassHistory
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassHistory(String BypassHistory) throws RemoteException {
		// Null or empty text stores 0; text that is not a plain integer throws
		// NumberFormatException.
		if ((BypassHistory != null) && (BypassHistory.length() > 0)) {
			this.BypassHistory = Integer.parseInt(BypassHistory);
		} else {
			this.BypassHistory = 0;
		}
		setBypassHistoryState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the BypassHistory attribute using a String and state.
	 *
	 * @param BypassHistory
	 *            the new BypassHistory
	 * @param BypassHistoryState
	 *            the new BypassHistory state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassHistory(String BypassHistory, int BypassHistoryState) throws RemoteException {
		// The text is parsed before the state is applied, so a failed parse changes nothing.
		if ((BypassHistory != null) && (BypassHistory.length() > 0)) {
			this.BypassHistory = Integer.parseInt(BypassHistory);
		} else {
			this.BypassHistory = 0;
		}
		setBypassHistoryState(BypassHistoryState);
		if ((BypassHistoryState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the BypassHistory state.
	 *
	 * @param BypassHistoryState
	 *            the new BypassHistory state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassHistoryState(int BypassHistoryState) throws RemoteException {
		this.BypassHistoryState = BypassHistoryState;
	}

	/**
	 * Sets the attribute BypassLockout. A call to this API will set the state of the
	 * attribute to UPDATED.
	 *
	 * @param BypassLockout
	 *            the new BypassLockout
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassLockout(int BypassLockout) throws RemoteException {
		// Any int is stored; no check limits the value to 0 or 1.
		this.BypassLockout = BypassLockout;
		setBypassLockoutState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute BypassLockout together with its state.
	 *
	 * @param BypassLockout
	 *            the new BypassLockout
	 * @param BypassLockoutState
	 *            the new BypassLockout state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassLockout(int BypassLockout, int BypassLockoutState) throws RemoteException {
		this.BypassLockout = BypassLockout;
		setBypassLockoutState(BypassLockoutState);
		// Only bit 1 of the state marks the object changed.
		if ((BypassLockoutState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the BypassLockout attribute using a String.
	 *
	 * @param BypassLockout
	 *            the new BypassLockout
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassLockout(String BypassLockout) throws RemoteException {
		// Null or empty text stores 0; text that is not a plain integer throws
		// NumberFormatException.
		if ((BypassLockout != null) && (BypassLockout.length() > 0)) {
			this.BypassLockout = Integer.parseInt(BypassLockout);
		} else {
			this.BypassLockout = 0;
		}
		setBypassLockoutState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the BypassLockout attribute using a String and state.
	 *
	 * @param BypassLockout
	 *            the new BypassLockout
	 * @param BypassLockoutState
	 *            the new BypassLockout state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassLockout(String BypassLockout, int BypassLockoutState) throws RemoteException {
		// The text is parsed before the state is applied, so a failed parse changes nothing.
		if ((BypassLockout != null) && (BypassLockout.length() > 0)) {
			this.BypassLockout = Integer.parseInt(BypassLockout);
		} else {
			this.BypassLockout = 0;
		}
		setBypassLockoutState(BypassLockoutState);
		if ((BypassLockoutState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the BypassLockout state.
	 *
	 * @param BypassLockoutState
	 *            the new BypassLockout state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassLockoutState(int BypassLockoutState) throws RemoteException {
		this.BypassLockoutState = BypassLockoutState;
	}

	/**
	 * Sets the attribute BypassInactivitySuspension. A call to this API will set the
	 * state of the attribute to UPDATED.
	 *
	 * @param BypassInactivitySuspension
	 *            the new BypassInactivitySuspension
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassInactivitySuspension(int BypassInactivitySuspension) throws RemoteException {
		// Any int is stored; no check limits the value to 0 or 1.
		this.BypassInactivitySuspension = BypassInactivitySuspension;
		setBypassInactivitySuspensionState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute BypassInactivitySuspension together with its state.
	 *
	 * @param BypassInactivitySuspension
	 *            the new BypassInactivitySuspension
	 * @param BypassInactivitySuspensionState
	 *            the new BypassInactivitySuspension state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassInactivitySuspension(int BypassInactivitySuspension, int BypassInactivitySuspensionState)
			throws RemoteException {
		this.BypassInactivitySuspension = BypassInactivitySuspension;
		setBypassInactivitySuspensionState(BypassInactivitySuspensionState);
		// Only bit 1 of the state marks the object changed.
		if ((BypassInactivitySuspensionState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the BypassInactivitySuspension attribute using a
	 * String.
	 *
	 * @param BypassInactivitySuspension
	 *            the new BypassInactivitySuspension
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassInactivitySuspension(String BypassInactivitySuspension) throws RemoteException {
		// Null or empty text stores 0; text that is not a plain integer throws
		// NumberFormatException.
		if ((BypassInactivitySuspension != null) && (BypassInactivitySuspension.length() > 0)) {
			this.BypassInactivitySuspension = Integer.parseInt(BypassInactivitySuspension);
		} else {
			this.BypassInactivitySuspension = 0;
		}
		setBypassInactivitySuspensionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the BypassInactivitySuspension attribute using a
	 * String and state.
	 *
	 * @param BypassInactivitySuspension
	 *            the new BypassInactivitySuspension
	 * @param BypassInactivitySuspensionState
	 *            the new BypassInactivitySuspension state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassInactivitySuspension(String BypassInactivitySuspension, int BypassInactivitySuspensionState)
			throws RemoteException {
		// The text is parsed before the state is applied, so a failed parse changes nothing.
		if ((BypassInactivitySuspension != null) && (BypassInactivitySuspension.length() > 0)) {
			this.BypassInactivitySuspension = Integer.parseInt(BypassInactivitySuspension);
		} else {
			this.BypassInactivitySuspension = 0;
		}
		setBypassInactivitySuspensionState(BypassInactivitySuspensionState);
		if ((BypassInactivitySuspensionState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the BypassInactivitySuspension state.
	 *
	 * @param BypassInactivitySuspensionState
	 *            the new BypassInactivitySuspension state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setBypassInactivitySuspensionState(int BypassInactivitySuspensionState) throws RemoteException {
		this.BypassInactivitySuspensionState = BypassInactivitySuspensionState;
	}

	/**
	 * Sets the attribute LockoutTimestamp. A call to this API will set the state of
	 * the attribute to UPDATED.
	 *
	 * @param LockoutTimestamp
	 *            the new LockoutTimestamp
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setLockoutTimestamp(double LockoutTimestamp) throws RemoteException {
		// Any double is accepted; no range is checked.
		this.LockoutTimestamp = LockoutTimestamp;
		setLockoutTimestampState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute LockoutTimestamp together with its state.
	 *
	 * @param LockoutTimestamp
	 *            the new LockoutTimestamp
	 * @param LockoutTimestampState
	 *            the new LockoutTimestamp state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setLockoutTimestamp(double LockoutTimestamp, int LockoutTimestampState) throws RemoteException {
		this.LockoutTimestamp = LockoutTimestamp;
		setLockoutTimestampState(LockoutTimestampState);
		// Only bit 1 of the state marks the object changed.
		if ((LockoutTimestampState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the LockoutTimestamp attribute using a String.
	 *
	 * @param LockoutTimestamp
	 *            the new LockoutTimestamp
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setLockoutTimestamp(String LockoutTimestamp) throws RemoteException {
		// Null or empty text stores 0.0, and exponent form is accepted.
		if ((LockoutTimestamp != null) && (LockoutTimestamp.length() > 0)) {
			this.LockoutTimestamp = Double.parseDouble(LockoutTimestamp);
		} else {
			this.LockoutTimestamp = 0.0;
		}
		setLockoutTimestampState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the LockoutTimestamp attribute using a String and
	 * state.
	 *
	 * @param LockoutTimestamp
	 *            the new LockoutTimestamp
	 * @param LockoutTimestampState
	 *            the new LockoutTimestamp state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setLockoutTimestamp(String LockoutTimestamp, int LockoutTimestampState) throws RemoteException {
		// The text is parsed before the state is applied, so a failed parse changes nothing.
		if ((LockoutTimestamp != null) && (LockoutTimestamp.length() > 0)) {
			this.LockoutTimestamp = Double.parseDouble(LockoutTimestamp);
		} else {
			this.LockoutTimestamp = 0.0;
		}
		setLockoutTimestampState(LockoutTimestampState);
		if ((LockoutTimestampState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the LockoutTimestamp state.
	 *
	 * @param LockoutTimestampState
	 *            the new LockoutTimestamp state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setLockoutTimestampState(int LockoutTimestampState) throws RemoteException {
		this.LockoutTimestampState = LockoutTimestampState;
	}

	/**
	 * Sets the attribute AccountExpirationDate. A call to this API will set the
	 * state of the attribute to UPDATED.
	 *
	 * @param AccountExpirationDate
	 *            the new AccountExpirationDate
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setAccountExpirationDate(double AccountExpirationDate) throws RemoteException {
		// Any double is accepted; no range is checked.
		this.AccountExpirationDate = AccountExpirationDate;
		setAccountExpirationDateState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the attribute AccountExpirationDate together with its state.
	 *
	 * @param AccountExpirationDate
	 *            the new AccountExpirationDate
	 * @param AccountExpirationDateState
	 *            the new AccountExpirationDate state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setAccountExpirationDate(double AccountExpirationDate, int AccountExpirationDateState)
			throws RemoteException {
		this.AccountExpirationDate = AccountExpirationDate;
		setAccountExpirationDateState(AccountExpirationDateState);
		// Only bit 1 of the state marks the object changed.
		if ((AccountExpirationDateState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * This API allows setting the AccountExpirationDate attribute using a String.
	 *
	 * @param AccountExpirationDate
	 *            the new AccountExpirationDate
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setAccountExpirationDate(String AccountExpirationDate) throws RemoteException {
		// Null or empty text stores 0.0, and exponent form is accepted.
		if ((AccountExpirationDate != null) && (AccountExpirationDate.length() > 0)) {
			this.AccountExpirationDate = Double.parseDouble(AccountExpirationDate);
		} else {
			this.AccountExpirationDate = 0.0;
		}
		setAccountExpirationDateState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * This API allows setting the AccountExpirationDate attribute using a String and
	 * state.
	 *
	 * @param AccountExpirationDate
	 *            the new AccountExpirationDate
	 * @param AccountExpirationDateState
	 *            the new AccountExpirationDate state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setAccountExpirationDate(String AccountExpirationDate, int AccountExpirationDateState)
			throws RemoteException {
		// The text is parsed before the state is applied, so a failed parse changes nothing.
		if ((AccountExpirationDate != null) && (AccountExpirationDate.length() > 0)) {
			this.AccountExpirationDate = Double.parseDouble(AccountExpirationDate);
		} else {
			this.AccountExpirationDate = 0.0;
		}
		setAccountExpirationDateState(AccountExpirationDateState);
		if ((AccountExpirationDateState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the AccountExpirationDate state.
	 *
	 * @param AccountExpirationDateState
	 *            the new AccountExpirationDate state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setAccountExpirationDateState(int AccountExpirationDateState) throws RemoteException {
		this.AccountExpirationDateState = AccountExpirationDateState;
	}

	/**
	 * Gets the ForIdentity association instances.
	 *
	 * @return the ForIdentity association list with populated data
	 * @throws RemoteException
	 *             the RemoteException
	 * @throws MdException
	 *             the MdException
	 */
	public AssociationList getForIdentitys() throws RemoteException, MdException {
		// The first call fetches from the server. Later calls reuse the local list unless it is
		// flagged to go back to the server.
		if (ForIdentitys == null) {
			ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
		} else if (ForIdentitys.isGoToServerForAssoc()) {
			// The existing local list object is kept, and the server's elements are merged into
			// it. References handed out earlier therefore see the merged result.
			AssociationList tA = ForIdentitys;
			ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
			// merge server elements into the local list, skipping locally deleted ones
			for (int i = ForIdentitys.size() - 1;
					i >= 0; i--) {
				// Walking the server list backwards and inserting each element at index 0 keeps
				// the server order at the front, with local-only elements after it. For example,
				// with server [A, B, C] and local [X, B]: C gives [C, X, B], B moves to give [B,
				// C, X], and A gives [A, B, C, X].
				CMetadata elem = (CMetadata) ForIdentitys.get(i);

				// An element found on both sides is moved, not copied, so it appears once in its
				// server position.
				if (tA.contains(elem)) {
					tA.removeElement(elem, false);
					tA.insertElementAt(elem, 0, false);
				}

				else if ((tA.getDeletedItems() == null) || !tA.getDeletedItems().contains(elem.getFQID())) {
					// A server element missing locally is added unless its FQID is among the
					// list's deleted items. A null deleted-items collection means nothing was
					// deleted.
					tA.insertElementAt(elem, 0, false);
				}
			}
			// The local instance, now merged, becomes the field again, and the freshly fetched
			// list is dropped.
			ForIdentitys = tA;
			ForIdentitys.resetState(AL_PARTIALSET);
		}

		// Type, predecessor flag, parent and properties are filled in only when the type is
		// missing, so a list that already has a type keeps its own settings.
		if (ForIdentitys.getAssociationType() == null) {
			ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
			ForIdentitys.setIsPredAssoc(true);
			ForIdentitys.setParent(this);
			ForIdentitys.setProperties("110110");
		}
		return ForIdentitys;
	}

	/**
	 * This helper API returns the first association element of the ForIdentity
	 * association list.
	 *
	 * @return com.ralnoro.metadata.remote.Identity
	 * @throws RemoteException
	 *             the RemoteException
	 * @throws MdException
	 *             the MdException
	 */
	public Identity getForIdentity() throws RemoteException, MdException {
		// This is the same fetch and merge as getForIdentitys(), so both methods leave the field
		// in the same state.
		if (ForIdentitys == null) {
			ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
		} else if (ForIdentitys.isGoToServerForAssoc()) {
			AssociationList tA = ForIdentitys;
			ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
			for (int i = ForIdentitys.size() - 1;
					i >= 0; i--) {
				// Walking backwards with inserts at index 0 keeps the server order; see
				// getForIdentitys().
				CMetadata elem = (CMetadata) ForIdentitys.get(i);

				if (tA.contains(elem)) {
					tA.removeElement(elem, false);
					tA.insertElementAt(elem, 0, false);
				}

				else if ((tA.getDeletedItems() == null) || !tA.getDeletedItems().contains(elem.getFQID())) {
					tA.insertElementAt(elem, 0, false);
				}
			}
			ForIdentitys = tA;
			ForIdentitys.resetState(AL_PARTIALSET);
		}

		if ((ForIdentitys != null) && (ForIdentitys.getAssociationType() == null)) {
			ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
			ForIdentitys.setIsPredAssoc(true);
			ForIdentitys.setParent(this);
			ForIdentitys.setProperties("110110");
		}

		// An empty list gives null. Otherwise the first element is returned, and it must be an
		// Identity, or the cast throws ClassCastException.
		if (ForIdentitys.size() == 0) {
			return null;
		}
		return (Identity) ForIdentitys.get(0);
	}

	/**
	 * Gets the ForIdentity association. When asked to, it is fetched from the
	 * server; otherwise the local list is returned, created empty if missing.
	 *
	 * @param isGoToServerForAssoc
	 *            whether to fetch the association from the server
	 * @return the for identitys
	 * @throws RemoteException
	 *             the RemoteException
	 * @throws MdException
	 *             the MdException
	 */
	public AssociationList getForIdentitys(boolean isGoToServerForAssoc) throws RemoteException, MdException {
		// With true, the list is always refetched and replaces the field without any merge, so
		// local-only elements are no longer reachable through it.
		if (isGoToServerForAssoc) {
			ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
		} else if (ForIdentitys == null) {
			// With false and no list yet, an empty local list is created without a server call.
			ForIdentitys = new AssociationList("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
		}
		// Defaults are applied only when the type is missing, as in the other ForIdentity getters.
		if ((ForIdentitys != null) && (ForIdentitys.getAssociationType() == null)) {
			ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
			ForIdentitys.setIsPredAssoc(true);
			ForIdentitys.setParent(this);
			ForIdentitys.setProperties("110110");
		}

		return ForIdentitys;
	}

	/**
	 * Sets the ForIdentity association. The object is marked as changed when the
	 * list has a state other than 0 without the set bit.
	 *
	 * @param Identitys
	 *            the new for identitys
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setForIdentitys(AssociationList Identitys) throws RemoteException {
		// The given list is stored even when it is null. With null, nothing else happens and the
		// object is not marked changed.
		this.ForIdentitys = Identitys;
		if (ForIdentitys != null) {
			// updateOppositeSideAssn runs only when the list had no type yet, together with the
			// defaults.
			if (ForIdentitys.getAssociationType() == null) {
				ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
				ForIdentitys.setIsPredAssoc(true);
				ForIdentitys.setParent(this);
				ForIdentitys.setProperties("110110");
				ForIdentitys.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list state is not 0 and bit 1 is clear.
			// For example, state 2 marks it, while 0, 1 and 3 do not.
			if (((ForIdentitys.getState() & 1) <= 0) && (ForIdentitys.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the ForIdentity association and the state of the association list.
	 *
	 * @param Identitys
	 *            the new for identitys
	 * @param Identitysstate
	 *            the new association state
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setForIdentitys(AssociationList Identitys, int Identitysstate) throws RemoteException {
		this.ForIdentitys = Identitys;
		if (ForIdentitys != null) {
			if (ForIdentitys.getAssociationType() == null) {
				ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
				ForIdentitys.setIsPredAssoc(true);
				ForIdentitys.setParent(this);
				ForIdentitys.setProperties("110110");
				ForIdentitys.updateOppositeSideAssn();
			}
		}

		// Any state other than 1 marks the object changed, 0 included, and this happens even when
		// the list is null.
		if (Identitysstate != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (ForIdentitys != null) {
			// The list receives the given state only after the object has been marked, and only
			// when the list is not null.
			ForIdentitys.setState(Identitysstate);
		}
	}

	/**
	 * This helper API sets a single object as element of the ForIdentity
	 * association list.
	 *
	 * @param p_ForIdentity
	 *            the for identity
	 * @throws RemoteException
	 *             the RemoteException
	 */
	public void setForIdentity(Identity p_ForIdentity) throws RemoteException {
		// A missing list is created locally; no server call is made.
		if (ForIdentitys == null) {
			ForIdentitys = new AssociationList("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
		}
		// A single existing element is removed first. With more than one element, only index 0 is
		// replaced by set and the others stay.
		if (ForIdentitys.size() == 1) {
			ForIdentitys.removeElementAt(0);
		}
		ForIdentitys.set(0, p_ForIdentity);
		// The opposite side is updated, and the object is then marked changed unconditionally,
		// whatever the list state.
		ForIdentitys.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
