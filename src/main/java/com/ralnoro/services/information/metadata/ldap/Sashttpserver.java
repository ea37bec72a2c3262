/*
 * Holds a web server entry's own attributes on top of the GUID and remark locations from
 * Sascommontop: a name in sashttpservercn, a description, a multi-valued URL list, a domain name
 * and a single proxy URL. Each attribute has a state flag. Edits set it to 1, buildUpdateList and
 * isUpdatePending look for 1, and clearLocalFlags turns 1 into 2. refresh(RepositoryData) rereads
 * every attribute not at 1. Every override calls its Sascommontop version first, so one call
 * covers the whole entry.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sasHttpServer: a web server, its URLs, domain and proxy.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Sashttpserver extends Sascommontop {

	private String _sashttpservercn;
	private int _sashttpservercnState;
	private String _description;
	private int _descriptionState;
	private ArrayList _sasurl;
	private int _sasurlState;
	private String _sasdomainname;
	private int _sasdomainnameState;
	private String _sasproxyurl;
	private int _sasproxyurlState;

	/**
	 * With all flags at 0, values stay null or empty until a getter or add method calls refresh().
	 */
	public Sashttpserver() {
		super();
		_objectClass = "sasHttpServer";
		_sashttpservercn = null;
		_sashttpservercnState = 0;
		_description = null;
		_descriptionState = 0;
		_sasurl = new ArrayList();
		_sasurlState = 0;
		_sasdomainname = null;
		_sasdomainnameState = 0;
		_sasproxyurl = null;
		_sasproxyurlState = 0;
		_nameAttribute = "sashttpservercn";
		_descAttribute = "description";
	}

	/**
	 * Flags at 1 make the first update send all five attributes for this dn, along with the GUID
	 * and remark locations that Sascommontop's constructor also set pending.
	 */
	public Sashttpserver(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasHttpServer";
		_sashttpservercn = null;
		_sashttpservercnState = 1;
		_description = null;
		_descriptionState = 1;
		_sasurl = new ArrayList();
		_sasurlState = 1;
		_sasdomainname = null;
		_sasdomainnameState = 1;
		_sasproxyurl = null;
		_sasproxyurlState = 1;
		_nameAttribute = "sashttpservercn";
		_descAttribute = "description";
	}

	public Sashttpserver(RepositoryData entity) {
		super(entity);
		_nameAttribute = "sashttpservercn";
		_descAttribute = "description";
		// Dispatches to this class's refresh, which reads the inherited attributes through
		// Sascommontop.refresh before its own five.
		refresh(entity);
	}

	protected void buildUpdateList() {
		// Each attribute is added only at flag 1; sasurl goes as a whole list, the rest as single
		// values.
		super.buildUpdateList();
		if (_sashttpservercnState == 1)
			addUpdateSingle("sashttpservercn", _sashttpservercn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
		if (_sasurlState == 1)
			addUpdateMultiple("sasurl", _sasurl);
		if (_sasdomainnameState == 1)
			addUpdateSingle("sasdomainname", _sasdomainname);
		if (_sasproxyurlState == 1)
			addUpdateSingle("sasproxyurl", _sasproxyurl);
	}

	public boolean isUpdatePending() {
		// True as soon as any flag at any level is 1.
		if (super.isUpdatePending())
			return true;
		if (_sashttpservercnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		if (_sasurlState == 1)
			return true;
		if (_sasdomainnameState == 1)
			return true;
		if (_sasproxyurlState == 1)
			return true;
		return false;
	}

	public void clearLocalFlags() {
		// Attributes still at 0 stay at 0, so they are read on first use rather than treated as
		// written.
		super.clearLocalFlags();
		if (_sashttpservercnState == 1)
			_sashttpservercnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_sasurlState == 1)
			_sasurlState = 2;
		if (_sasdomainnameState == 1)
			_sasdomainnameState = 2;
		if (_sasproxyurlState == 1)
			_sasproxyurlState = 2;
	}

	public void refresh(LdapEntity entity) {
		// Objects of other classes are ignored before any copying, base values included.
		if (!(entity instanceof Sashttpserver))
			return;
		Sashttpserver sentity = (Sashttpserver) entity;
		super.refresh(entity);
		if (sentity.getSashttpservercnState() == 1)
			_sashttpservercn = sentity.getSashttpservercn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		// A new list is built, so the two objects never share the same URL list after this.
		if (sentity.getSasurlState() == 1)
			_sasurl = new ArrayList(sentity.getSasurlList());
		if (sentity.getSasdomainnameState() == 1)
			_sasdomainname = sentity.getSasdomainname();
		if (sentity.getSasproxyurlState() == 1)
			_sasproxyurl = sentity.getSasproxyurl();
	}

	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_sashttpservercnState != 1) {
			// Only the first stored value is kept; a missing attribute gives null, with the flag
			// still set to 2.
			ArrayList list = (ArrayList) entity.get("sashttpservercn");
			if (list != null)
				_sashttpservercn = (String) list.get(0);
			else
				_sashttpservercn = null;
			_sashttpservercnState = 2;
		}
		if (_descriptionState != 1) {
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			else
				_description = null;
			_descriptionState = 2;
		}
		if (_sasurlState != 1) {
			// A missing sasurl becomes an empty list, not null.
			ArrayList list = (ArrayList) entity.get("sasurl");
			if (list != null)
				_sasurl = new ArrayList(list);
			else
				_sasurl = new ArrayList();
			_sasurlState = 2;
		}
		if (_sasdomainnameState != 1) {
			ArrayList list = (ArrayList) entity.get("sasdomainname");
			if (list != null)
				_sasdomainname = (String) list.get(0);
			else
				_sasdomainname = null;
			_sasdomainnameState = 2;
		}
		if (_sasproxyurlState != 1) {
			ArrayList list = (ArrayList) entity.get("sasproxyurl");
			if (list != null)
				_sasproxyurl = (String) list.get(0);
			else
				_sasproxyurl = null;
			_sasproxyurlState = 2;
		}
	}

	public List getAttribute(String attribute) {
		// After the base classes, answers only this class's five names, ignoring case; single
		// values come back as one-element lists, null included.
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("sashttpservercn")) {
			ArrayList list = new ArrayList();
			list.add(_sashttpservercn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList();
			list.add(_description);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasurl")) {
			return new ArrayList(_sasurl);
		}
		else if (attribute.equalsIgnoreCase("sasdomainname")) {
			ArrayList list = new ArrayList();
			list.add(_sasdomainname);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasproxyurl")) {
			ArrayList list = new ArrayList();
			list.add(_sasproxyurl);
			return list;
		}
		else
			return null;
	}

	/**
	 * The generic name is sashttpservercn, the attribute named in _nameAttribute.
	 */
	public String getNameAttr() {
		return getSashttpservercn();
	}

	public void setNameAttr(String name) {
		setSashttpservercn(name);
	}

	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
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

	public List getSasurlList() {
		if (_sasurlState == 0)
			refresh();
		return new ArrayList(_sasurl);
	}

	public void addSasurl(String sasurl) {
		// Calls refresh() first on state 0, so with [u1] stored, adding u2 leaves [u1, u2] pending
		// rather than [u2].
		if (_sasurlState == 0)
			refresh();
		_sasurl.add(sasurl);
		_sasurlState = 1;
	}

	public boolean removeSasurl(String sasurl) {
		// Removes only the first equal URL; without a match it returns false and leaves the flag
		// as it was.
		if (!_sasurl.remove(sasurl))
			return false;
		_sasurlState = 1;
		return true;
	}

	public void setSasurl(List sasurlList) {
		// Copies the argument's elements into the existing list; a null argument makes addAll
		// throw NullPointerException.
		_sasurl.clear();
		_sasurl.addAll(sasurlList);
		_sasurlState = 1;
	}

	public int getSasurlState() {
		return _sasurlState;
	}

	public String getSasdomainname() {
		if (_sasdomainnameState == 0)
			refresh();
		return _sasdomainname;
	}

	public void setSasdomainname(String sasdomainname) {
		_sasdomainname = sasdomainname;
		_sasdomainnameState = 1;
	}

	public int getSasdomainnameState() {
		return _sasdomainnameState;
	}

	public String getSasproxyurl() {
		// Calls refresh() only on state 0; after that it returns the field directly.
		if (_sasproxyurlState == 0)
			refresh();
		return _sasproxyurl;
	}

	public void setSasproxyurl(String sasproxyurl) {
		_sasproxyurl = sasproxyurl;
		_sasproxyurlState = 1;
	}

	public int getSasproxyurlState() {
		return _sasproxyurlState;
	}
}
