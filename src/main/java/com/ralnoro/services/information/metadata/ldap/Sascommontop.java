/*
 * Holds the two attributes that Saseventsubscriber, Sasftpserver, Sashttpserver and Saslogin
 * inherit: a single GUID and a multi-valued list of remark locations, each paired with its own
 * state flag. Getters and the add method call refresh() on state 0, and edits set the flag to 1.
 * buildUpdateList and isUpdatePending pick up the attributes at 1, and clearLocalFlags turns those
 * into 2. refresh(RepositoryData) rereads every attribute not at 1, so unwritten edits survive it.
 * Each subclass calls these versions first from its own overrides.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sasCommonTop, the base of the SAS entries: its GUID and the
 * locations of its remarks.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Sascommontop extends LdapEntity {

	private String _sasguid;
	private int _sasguidState;
	private ArrayList _sasremarklocation;
	private int _sasremarklocationState;

	public Sascommontop() {
		super();
		_objectClass = "sasCommonTop";
		_sasguid = null;
		_sasguidState = 0;
		_sasremarklocation = new ArrayList();
		_sasremarklocationState = 0;
	}

	public Sascommontop(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasCommonTop";
		_sasguid = null;
		// Both flags start at 1, so the first buildUpdateList for this dn sends both attributes,
		// the null GUID and the empty location list included.
		_sasguidState = 1;
		_sasremarklocation = new ArrayList();
		_sasremarklocationState = 1;
	}

	public Sascommontop(RepositoryData entity) {
		super(entity);
	}

	protected void buildUpdateList() {
		super.buildUpdateList();
		// Only attributes at 1 are added; the locations go as one whole list, so adding a single
		// location still sends every location held.
		if (_sasguidState == 1)
			addUpdateSingle("sasguid", _sasguid);
		if (_sasremarklocationState == 1)
			addUpdateMultiple("sasremarklocation", _sasremarklocation);
	}

	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (_sasguidState == 1)
			return true;
		if (_sasremarklocationState == 1)
			return true;
		return false;
	}

	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_sasguidState == 1)
			_sasguidState = 2;
		if (_sasremarklocationState == 1)
			_sasremarklocationState = 2;
	}

	public void refresh(LdapEntity entity) {
		if (!(entity instanceof Sascommontop))
			return;
		Sascommontop sentity = (Sascommontop) entity;
		super.refresh(entity);
		// Takes only values the other object holds as unwritten edits; because its flag is 1, its
		// getter returns the field without calling refresh(). This object's own flags are not
		// changed.
		if (sentity.getSasguidState() == 1)
			_sasguid = sentity.getSasguid();
		if (sentity.getSasremarklocationState() == 1)
			_sasremarklocation = new ArrayList(sentity.getSasremarklocationList());
	}

	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		// Attributes at 1 are skipped, so a reread never overwrites a local edit that has not been
		// written.
		if (_sasguidState != 1) {
			ArrayList list = (ArrayList) entity.get("sasguid");
			if (list != null)
				_sasguid = (String) list.get(0);
			else
				_sasguid = null;
			_sasguidState = 2;
		}
		if (_sasremarklocationState != 1) {
			ArrayList list = (ArrayList) entity.get("sasremarklocation");
			if (list != null)
				_sasremarklocation = new ArrayList(list);
			else
				_sasremarklocation = new ArrayList();
			_sasremarklocationState = 2;
		}
	}

	public List getAttribute(String attribute) {
		// Base-class attributes are looked up first and win on a match, and names here are
		// compared ignoring case. Fields are read as they stand, without the refresh() the getters
		// do, so they may not yet hold stored values.
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("sasguid")) {
			ArrayList list = new ArrayList();
			list.add(_sasguid);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasremarklocation")) {
			return new ArrayList(_sasremarklocation);
		}
		else
			return null;
	}

	public String getSasguid() {
		if (_sasguidState == 0)
			refresh();
		return _sasguid;
	}

	public void setSasguid(String sasguid) {
		_sasguid = sasguid;
		_sasguidState = 1;
	}

	public int getSasguidState() {
		return _sasguidState;
	}

	public List getSasremarklocationList() {
		if (_sasremarklocationState == 0)
			refresh();
		return new ArrayList(_sasremarklocation);
	}

	public void addSasremarklocation(String sasremarklocation) {
		// Calling refresh() first keeps the stored values: if it fills the list with [a, b],
		// adding c gives [a, b, c]. Without it the list would be just [c] at flag 1, and
		// refresh(RepositoryData) skips attributes at 1.
		if (_sasremarklocationState == 0)
			refresh();
		_sasremarklocation.add(sasremarklocation);
		_sasremarklocationState = 1;
	}

	public boolean removeSasremarklocation(String sasremarklocation) {
		// Works on the list as it stands, with no refresh() on state 0; List.remove drops only the
		// first equal element, and the flag changes only when one was removed.
		if (!_sasremarklocation.remove(sasremarklocation))
			return false;
		_sasremarklocationState = 1;
		return true;
	}

	public void setSasremarklocation(List sasremarklocationList) {
		_sasremarklocation.clear();
		_sasremarklocation.addAll(sasremarklocationList);
		_sasremarklocationState = 1;
	}

	public int getSasremarklocationState() {
		return _sasremarklocationState;
	}
}
