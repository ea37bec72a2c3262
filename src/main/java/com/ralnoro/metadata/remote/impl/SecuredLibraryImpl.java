/*
 * Adds one string attribute, Encrypt, with its own state number, and two association lists to what
 * PrimaryTypeImpl already handles, by overriding each hook that gathers, applies or resets
 * attributes and associations and calling the inherited version first. Attribute maps given to
 * setAttrs reach setEncrypt, which flags the object as changed and queues it on the change list
 * when the lowest state bit is set. getMdObjectAssociation hands out a new empty list when none is
 * held, while getDefaultPasswords and getSecuredTables fetch one through getAssociatedObjects, and
 * both paths pass the list through typed.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SecuredLibrary;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * A secured library, as the factory makes it for the type name "SecuredLibrary": the attributes and
 * associations of PrimaryTypeImpl, plus the attribute Encrypt and the associations DefaultPasswords
 * (SASPassword) and SecuredTables (SecuredTable), each loaded from the server on first use like the
 * associations of SASLibraryImpl.
 */
public class SecuredLibraryImpl extends PrimaryTypeImpl implements SecuredLibrary
{
	/**
	 * Encrypt starts as "" with state 0; getUpdatedAttrs reports the value only while the state is
	 * exactly 1, and resetStates turns any nonzero state into 2.
	 */
	protected String Encrypt = "";
	protected int EncryptState = 0;
	/**
	 * Both lists stay null until they are set, created or fetched; getPopulatedAssocs leaves a
	 * null list out, while getAssocs and getAssocsWA put the null in under its key.
	 */
	protected AssociationList DefaultPasswords;
	protected AssociationList SecuredTables;

	public SecuredLibraryImpl() throws RemoteException
	{
		super();
	}

	public void initializePredObjects() throws RemoteException
	{
		// The inherited names go in first and these two are appended after them.
		super.initializePredObjects();
		predObjects.add("DefaultPasswords");
		predObjects.add("SecuredTables");
	}

	public void resetStates() throws RemoteException
	{
		super.resetStates();
		// A state of 1 or 3 becomes 2 here while 0 stays 0, so after a reset the value drops out
		// of getUpdatedAttrs, which needs exactly 1.
		if (EncryptState != 0) {
			EncryptState = 2;
		}
		// The null checks keep lists that were never loaded from being created just to reset them.
		if (DefaultPasswords != null) {
			DefaultPasswords.resetState(AL_SETFROMSERVER, true);
		}
		if (SecuredTables != null) {
			SecuredTables.resetState(AL_SETFROMSERVER, true);
		}
		// The object's own state is set to 0 last, after the inherited and local resets.
		setState(0);
	}

	public Map getAttrs() throws RemoteException
	{
		Map attrs = super.getAttrs();
		attrs.put("Encrypt", Encrypt);
		return attrs;
	}

	public void setAttrs(Map attrs) throws RemoteException
	{
		super.setAttrs(attrs);
		// A map with no Encrypt key leaves both the value and its state as they were.
		MdObjectAttribute attr = (MdObjectAttribute) attrs.get("Encrypt");
		if (attr != null) {
			setEncrypt(attr.getAttributeValue(), attr.getAttributeState());
		}
	}

	public Map getUpdatedAttrs() throws RemoteException
	{
		Map attrs = super.getUpdatedAttrs();
		// Only state 1 counts: a 2 left by resetStates, or a 3, leaves Encrypt out of the map.
		if (EncryptState == 1) {
			attrs.put("Encrypt", Encrypt);
		}
		return attrs;
	}

	public Map getAttrsStates() throws RemoteException
	{
		Map states = super.getAttrsStates();
		// The state goes in under the same key that getAttrs uses for the value.
		states.put("Encrypt", Converter.toInteger(EncryptState));
		return states;
	}

	public Map getAssocs() throws RemoteException
	{
		Map assocs = super.getAssocs();
		assocs.put("DefaultPasswords", DefaultPasswords);
		assocs.put("SecuredTables", SecuredTables);
		return assocs;
	}

	public Map getPopulatedAssocs() throws RemoteException
	{
		Map assocs = super.getPopulatedAssocs();
		if (DefaultPasswords != null) {
			assocs.put("DefaultPasswords", DefaultPasswords);
		}
		if (SecuredTables != null) {
			assocs.put("SecuredTables", SecuredTables);
		}
		return assocs;
	}

	public Map getAssocsWA() throws RemoteException
	{
		Map assocs = super.getAssocsWA();
		assocs.put("DefaultPasswords", DefaultPasswords);
		assocs.put("SecuredTables", SecuredTables);
		return assocs;
	}

	public void setMdObjectAssociation(AssociationList al) throws RemoteException
	{
		// Names other than these two go to the superclass; a list of either name is stored only
		// after typed has filled in a missing association type.
		String associationName = al.getAssociationName();
		if (associationName.equals("DefaultPasswords")) {
			DefaultPasswords = typed(al, "DefaultPasswords-SecuredLibraries");
		}
		else if (associationName.equals("SecuredTables")) {
			SecuredTables = typed(al, "SecuredTables-SecuredLibrary");
		}
		else {
			super.setMdObjectAssociation(al);
		}
	}

	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		// As in the other types, this never goes to the server: a list not loaded yet starts empty.
		if (associationName.equals("DefaultPasswords")) {
			if (DefaultPasswords == null) {
				// The new list gets the same type, flag, properties and parent that typed would
				// give it, so typed leaves it as it is.
				DefaultPasswords = new AssociationList("DefaultPasswords-SecuredLibraries", "DefaultPasswords", true, "010*00", (CMetadata) this);
			}
			return typed(DefaultPasswords, "DefaultPasswords-SecuredLibraries");
		}
		if (associationName.equals("SecuredTables")) {
			if (SecuredTables == null) {
				SecuredTables = new AssociationList("SecuredTables-SecuredLibrary", "SecuredTables", true, "010*00", (CMetadata) this);
			}
			return typed(SecuredTables, "SecuredTables-SecuredLibrary");
		}
		return super.getMdObjectAssociation(associationName);
	}

	public String getEncrypt() throws RemoteException
	{
		// populateAttributes is given the current state before the field is read, so anything it
		// changes in Encrypt is seen by this return.
		populateAttributes(EncryptState);
		return Encrypt;
	}

	/** Used by setAttrs: marks the object changed only when bit 1 of state is set. */
	public void setEncrypt(String inEncrypt, int state) throws RemoteException
	{
		Encrypt = inEncrypt;
		EncryptState = state;
		// Only the lowest bit is tested: states 1 and 3 mark the object with setState(1) and add
		// it to the change list, while 0 and 2 just store the value and state.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata) this);
		}
	}

	public AssociationList getDefaultPasswords() throws RemoteException, MdException
	{
		// Unlike getMdObjectAssociation, a missing list is requested through getAssociatedObjects;
		// once held, later calls reuse it without asking again.
		if (DefaultPasswords == null) {
			DefaultPasswords = getAssociatedObjects("DefaultPasswords-SecuredLibraries", "DefaultPasswords", true, "010*00", (CMetadata) this);
		}
		return typed(DefaultPasswords, "DefaultPasswords-SecuredLibraries");
	}

	public AssociationList getSecuredTables() throws RemoteException, MdException
	{
		if (SecuredTables == null) {
			SecuredTables = getAssociatedObjects("SecuredTables-SecuredLibrary", "SecuredTables", true, "010*00", (CMetadata) this);
		}
		return typed(SecuredTables, "SecuredTables-SecuredLibrary");
	}

	/** Gives a list that has no association type yet this association's type, parent and properties. */
	private AssociationList typed(AssociationList al, String associationType) throws RemoteException
	{
		// A list that already has an association type is returned untouched and null comes back as
		// null, so calling this twice on one list changes nothing more.
		if (al != null && al.getAssociationType() == null) {
			al.setAssociationType(associationType);
			al.setIsPredAssoc(true);
			al.setParent((CMetadata) this);
			al.setProperties("010*00");
		}
		return al;
	}
}
