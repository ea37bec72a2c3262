/*
 * Holds a subscriber entry's own attributes, five single-valued and two multi-valued, on top of
 * the GUID and remark locations from Sascommontop, with the same state-flag scheme.
 * buildUpdateList, isUpdatePending, clearLocalFlags, getAttribute and both refresh methods call
 * their Sascommontop versions first, then handle this class's attributes, so each call covers the
 * whole entry. getNameAttr and getDescAttr route the generic name and description onto
 * saseventsubscribercn and description. Built from RepositoryData, the object is filled at once.
 * Built empty, it reads each attribute on first use. Built for a dn, every attribute starts
 * pending.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sasEventSubscriber: a subscriber to events, the persons it
 * stands for and how events reach it.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Saseventsubscriber extends Sascommontop {

	private String _saseventsubscribercn;
	private int _saseventsubscribercnState;
	private String _description;
	private int _descriptionState;
	private ArrayList _saspersondn;
	private int _saspersondnState;
	private ArrayList _sasurl;
	private int _sasurlState;
	private String _sasdeliverytransport;
	private int _sasdeliverytransportState;
	private String _sashttpservercn;
	private int _sashttpservercnState;
	private String _sasqueuename;
	private int _sasqueuenameState;

	/**
	 * All flags start at 0, so no attribute is read until its getter or add method finds the 0 and
	 * calls refresh().
	 */
	public Saseventsubscriber() {
		super();
		_objectClass = "sasEventSubscriber";
		_saseventsubscribercn = null;
		_saseventsubscribercnState = 0;
		_description = null;
		_descriptionState = 0;
		_saspersondn = new ArrayList();
		_saspersondnState = 0;
		_sasurl = new ArrayList();
		_sasurlState = 0;
		_sasdeliverytransport = null;
		_sasdeliverytransportState = 0;
		_sashttpservercn = null;
		_sashttpservercnState = 0;
		_sasqueuename = null;
		_sasqueuenameState = 0;
		// These two attribute names match the ones that getNameAttr and getDescAttr read and write
		// through the regular getters and setters.
		_nameAttribute = "saseventsubscribercn";
		_descAttribute = "description";
	}

	/**
	 * Every flag starts at 1, so the first buildUpdateList sends all seven attributes, null and
	 * empty ones included, along with the two that Sascommontop's constructor also set pending.
	 */
	public Saseventsubscriber(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasEventSubscriber";
		_saseventsubscribercn = null;
		_saseventsubscribercnState = 1;
		_description = null;
		_descriptionState = 1;
		_saspersondn = new ArrayList();
		_saspersondnState = 1;
		_sasurl = new ArrayList();
		_sasurlState = 1;
		_sasdeliverytransport = null;
		_sasdeliverytransportState = 1;
		_sashttpservercn = null;
		_sashttpservercnState = 1;
		_sasqueuename = null;
		_sasqueuenameState = 1;
		_nameAttribute = "saseventsubscribercn";
		_descAttribute = "description";
	}

	public Saseventsubscriber(RepositoryData entity) {
		super(entity);
		_nameAttribute = "saseventsubscribercn";
		_descAttribute = "description";
		// The call runs this class's refresh, which first calls Sascommontop.refresh, so the
		// inherited attributes come from the same data; each attribute whose flag is not 1 is read
		// and its flag set to 2.
		refresh(entity);
	}

	protected void buildUpdateList() {
		// Calling super first puts the inherited attributes at 1 in the same update list; person
		// DNs and URLs go as whole lists.
		super.buildUpdateList();
		if (_saseventsubscribercnState == 1)
			addUpdateSingle("saseventsubscribercn", _saseventsubscribercn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
		if (_saspersondnState == 1)
			addUpdateMultiple("saspersondn", _saspersondn);
		if (_sasurlState == 1)
			addUpdateMultiple("sasurl", _sasurl);
		if (_sasdeliverytransportState == 1)
			addUpdateSingle("sasdeliverytransport", _sasdeliverytransport);
		if (_sashttpservercnState == 1)
			addUpdateSingle("sashttpservercn", _sashttpservercn);
		if (_sasqueuenameState == 1)
			addUpdateSingle("sasqueuename", _sasqueuename);
	}

	public boolean isUpdatePending() {
		// Stops at the first flag at 1, base classes first; the result is false only when no
		// attribute at any level is pending.
		if (super.isUpdatePending())
			return true;
		if (_saseventsubscribercnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		if (_saspersondnState == 1)
			return true;
		if (_sasurlState == 1)
			return true;
		if (_sasdeliverytransportState == 1)
			return true;
		if (_sashttpservercnState == 1)
			return true;
		if (_sasqueuenameState == 1)
			return true;
		return false;
	}

	public void clearLocalFlags() {
		// Turns only 1 into 2, so an attribute never read keeps state 0 and is still read on first
		// use.
		super.clearLocalFlags();
		if (_saseventsubscribercnState == 1)
			_saseventsubscribercnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_saspersondnState == 1)
			_saspersondnState = 2;
		if (_sasurlState == 1)
			_sasurlState = 2;
		if (_sasdeliverytransportState == 1)
			_sasdeliverytransportState = 2;
		if (_sashttpservercnState == 1)
			_sashttpservercnState = 2;
		if (_sasqueuenameState == 1)
			_sasqueuenameState = 2;
	}

	public void refresh(LdapEntity entity) {
		// An object of another class stops here before super.refresh, so none of its values, base
		// ones included, are copied.
		if (!(entity instanceof Saseventsubscriber))
			return;
		Saseventsubscriber sentity = (Saseventsubscriber) entity;
		super.refresh(entity);
		if (sentity.getSaseventsubscribercnState() == 1)
			_saseventsubscribercn = sentity.getSaseventsubscribercn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		// The list is copied, so later edits to either object's person DNs do not reach the other.
		if (sentity.getSaspersondnState() == 1)
			_saspersondn = new ArrayList(sentity.getSaspersondnList());
		if (sentity.getSasurlState() == 1)
			_sasurl = new ArrayList(sentity.getSasurlList());
		if (sentity.getSasdeliverytransportState() == 1)
			_sasdeliverytransport = sentity.getSasdeliverytransport();
		if (sentity.getSashttpservercnState() == 1)
			_sashttpservercn = sentity.getSashttpservercn();
		if (sentity.getSasqueuenameState() == 1)
			_sasqueuename = sentity.getSasqueuename();
	}

	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_saseventsubscribercnState != 1) {
			// A missing attribute sets the field to null and still sets the flag to 2, so a value
			// removed from the stored entry also disappears here.
			ArrayList list = (ArrayList) entity.get("saseventsubscribercn");
			if (list != null)
				_saseventsubscribercn = (String) list.get(0);
			else
				_saseventsubscribercn = null;
			_saseventsubscribercnState = 2;
		}
		if (_descriptionState != 1) {
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			else
				_description = null;
			_descriptionState = 2;
		}
		if (_saspersondnState != 1) {
			ArrayList list = (ArrayList) entity.get("saspersondn");
			// A missing multi-valued attribute becomes an empty list, so the list fields are never
			// null after this method.
			if (list != null)
				_saspersondn = new ArrayList(list);
			else
				_saspersondn = new ArrayList();
			_saspersondnState = 2;
		}
		if (_sasurlState != 1) {
			ArrayList list = (ArrayList) entity.get("sasurl");
			if (list != null)
				_sasurl = new ArrayList(list);
			else
				_sasurl = new ArrayList();
			_sasurlState = 2;
		}
		if (_sasdeliverytransportState != 1) {
			ArrayList list = (ArrayList) entity.get("sasdeliverytransport");
			if (list != null)
				_sasdeliverytransport = (String) list.get(0);
			else
				_sasdeliverytransport = null;
			_sasdeliverytransportState = 2;
		}
		if (_sashttpservercnState != 1) {
			ArrayList list = (ArrayList) entity.get("sashttpservercn");
			if (list != null)
				_sashttpservercn = (String) list.get(0);
			else
				_sashttpservercn = null;
			_sashttpservercnState = 2;
		}
		if (_sasqueuenameState != 1) {
			ArrayList list = (ArrayList) entity.get("sasqueuename");
			if (list != null)
				_sasqueuename = (String) list.get(0);
			else
				_sasqueuename = null;
			_sasqueuenameState = 2;
		}
	}

	public List getAttribute(String attribute) {
		// Gives null for a name that neither this class nor a base class knows; single values come
		// back as one-element lists, even when the value is null.
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("saseventsubscribercn")) {
			ArrayList list = new ArrayList();
			list.add(_saseventsubscribercn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList();
			list.add(_description);
			return list;
		}
		else if (attribute.equalsIgnoreCase("saspersondn")) {
			return new ArrayList(_saspersondn);
		}
		else if (attribute.equalsIgnoreCase("sasurl")) {
			return new ArrayList(_sasurl);
		}
		else if (attribute.equalsIgnoreCase("sasdeliverytransport")) {
			ArrayList list = new ArrayList();
			list.add(_sasdeliverytransport);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sashttpservercn")) {
			ArrayList list = new ArrayList();
			list.add(_sashttpservercn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasqueuename")) {
			ArrayList list = new ArrayList();
			list.add(_sasqueuename);
			return list;
		}
		else
			return null;
	}

	/**
	 * The generic name goes through the regular getter and setter, so it shares their call to
	 * refresh() on state 0 and sets the flag to 1.
	 */
	public String getNameAttr() {
		return getSaseventsubscribercn();
	}

	public void setNameAttr(String name) {
		setSaseventsubscribercn(name);
	}

	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
	}

	public String getSaseventsubscribercn() {
		// Calls refresh() only on state 0; at 1 it returns the local edit, at 2 the value last
		// read or written.
		if (_saseventsubscribercnState == 0)
			refresh();
		return _saseventsubscribercn;
	}

	public void setSaseventsubscribercn(String saseventsubscribercn) {
		_saseventsubscribercn = saseventsubscribercn;
		_saseventsubscribercnState = 1;
	}

	public int getSaseventsubscribercnState() {
		return _saseventsubscribercnState;
	}

	public String getDescription() {
		if (_descriptionState == 0)
			refresh();
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
		_descriptionState = 1;
	}

	public int getDescriptionState() {
		return _descriptionState;
	}

	public List getSaspersondnList() {
		if (_saspersondnState == 0)
			refresh();
		return new ArrayList(_saspersondn);
	}

	public void addSaspersondn(String saspersondn) {
		// Calling refresh() first lets the new DN join the stored ones: with [p1] stored, adding
		// p2 gives [p1, p2] at flag 1, rather than [p2] alone, which a later refresh would keep
		// because it skips flag 1.
		if (_saspersondnState == 0)
			refresh();
		_saspersondn.add(saspersondn);
		_saspersondnState = 1;
	}

	public boolean removeSaspersondn(String saspersondn) {
		// Works on the list as it stands, without refresh(); the flag turns to 1 only after an
		// equal DN was actually removed.
		if (!_saspersondn.remove(saspersondn))
			return false;
		_saspersondnState = 1;
		return true;
	}

	public void setSaspersondn(List saspersondnList) {
		// Replaces the contents in place with the argument's elements; a null argument makes
		// addAll throw NullPointerException.
		_saspersondn.clear();
		_saspersondn.addAll(saspersondnList);
		_saspersondnState = 1;
	}

	public int getSaspersondnState() {
		return _saspersondnState;
	}

	public List getSasurlList() {
		if (_sasurlState == 0)
			refresh();
		return new ArrayList(_sasurl);
	}

	public void addSasurl(String sasurl) {
		// Calls refresh() first on state 0, for the same reason as addSaspersondn.
		if (_sasurlState == 0)
			refresh();
		_sasurl.add(sasurl);
		_sasurlState = 1;
	}

	public boolean removeSasurl(String sasurl) {
		if (!_sasurl.remove(sasurl))
			return false;
		_sasurlState = 1;
		return true;
	}

	public void setSasurl(List sasurlList) {
		_sasurl.clear();
		_sasurl.addAll(sasurlList);
		_sasurlState = 1;
	}

	public int getSasurlState() {
		return _sasurlState;
	}

	public String getSasdeliverytransport() {
		if (_sasdeliverytransportState == 0)
			refresh();
		return _sasdeliverytransport;
	}

	public void setSasdeliverytransport(String sasdeliverytransport) {
		_sasdeliverytransport = sasdeliverytransport;
		_sasdeliverytransportState = 1;
	}

	public int getSasdeliverytransportState() {
		return _sasdeliverytransportState;
	}

	public String getSashttpservercn() {
		if (_sashttpservercnState == 0)
			refresh();
		return _sashttpservercn;
	}

	public void setSashttpservercn(String sashttpservercn) {
		_sashttpservercn = sashttpservercn;
		_sashttpservercnState = 1;
	}

	public int getSashttpservercnState() {
		return _sashttpservercnState;
	}

	public String getSasqueuename() {
		if (_sasqueuenameState == 0)
			refresh();
		return _sasqueuename;
	}

	public void setSasqueuename(String sasqueuename) {
		_sasqueuename = sasqueuename;
		_sasqueuenameState = 1;
	}

	public int getSasqueuenameState() {
		return _sasqueuenameState;
	}
}
