/*
 * Holds a login entry's own attributes on top of the GUID and remark locations from Sascommontop:
 * a name, a description, allowed client DNs, a domain name, a login name, two minimum values kept
 * as strings and a password. Each attribute has a state flag. buildUpdateList, isUpdatePending,
 * clearLocalFlags, getAttribute and both refresh methods call their Sascommontop versions before
 * handling this class's attributes. A further multi-valued list of reference DNs is only read.
 * refresh(RepositoryData) fills it, getSasreferencednList returns a copy of it, and no other
 * method touches it.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sasLogin: a login (user id and password) in an
 * authentication domain, and the clients allowed to use it.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Saslogin extends Sascommontop {

	private String _saslogincn;
	private int _saslogincnState;
	private String _description;
	private int _descriptionState;
	private ArrayList _sasallowedclientdn;
	private int _sasallowedclientdnState;
	/**
	 * No constructor assigns this flag, so it stays 0 until refresh(RepositoryData) sets it to 2;
	 * with no setter, no update entry and no pending check, it never becomes 1.
	 */
	private ArrayList _sasreferencedn = new ArrayList();
	private int _sasreferencednState;
	private String _sasdomainname;
	private int _sasdomainnameState;
	private String _sasloginname;
	private int _sasloginnameState;
	/**
	 * The minimums are kept and written as strings; nothing here parses or checks them.
	 */
	private String _sasminavail;
	private int _sasminavailState;
	private String _sasminsize;
	private int _sasminsizeState;
	private String _sasuserpassword;
	private int _sasuserpasswordState;

	/**
	 * Flags at 0 defer every read to the first getter or add call, which triggers refresh().
	 */
	public Saslogin() {
		super();
		_objectClass = "sasLogin";
		_saslogincn = null;
		_saslogincnState = 0;
		_description = null;
		_descriptionState = 0;
		_sasallowedclientdn = new ArrayList();
		_sasallowedclientdnState = 0;
		_sasdomainname = null;
		_sasdomainnameState = 0;
		_sasloginname = null;
		_sasloginnameState = 0;
		_sasminavail = null;
		_sasminavailState = 0;
		_sasminsize = null;
		_sasminsizeState = 0;
		_sasuserpassword = null;
		_sasuserpasswordState = 0;
		_nameAttribute = "saslogincn";
		_descAttribute = "description";
	}

	/**
	 * All eight flags start at 1, so the first update for this dn sends every writable attribute,
	 * null ones included; the reference DNs are not among them.
	 */
	public Saslogin(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasLogin";
		_saslogincn = null;
		_saslogincnState = 1;
		_description = null;
		_descriptionState = 1;
		_sasallowedclientdn = new ArrayList();
		_sasallowedclientdnState = 1;
		_sasdomainname = null;
		_sasdomainnameState = 1;
		_sasloginname = null;
		_sasloginnameState = 1;
		_sasminavail = null;
		_sasminavailState = 1;
		_sasminsize = null;
		_sasminsizeState = 1;
		_sasuserpassword = null;
		_sasuserpasswordState = 1;
		_nameAttribute = "saslogincn";
		_descAttribute = "description";
	}

	public Saslogin(RepositoryData entity) {
		super(entity);
		_nameAttribute = "saslogincn";
		_descAttribute = "description";
		// Runs this class's refresh, which reads the inherited attributes through
		// Sascommontop.refresh and then all nine of its own, reference DNs included.
		refresh(entity);
	}

	protected void buildUpdateList() {
		// Only sasallowedclientdn goes as a list; the seven other attributes go as single values.
		super.buildUpdateList();
		if (_saslogincnState == 1)
			addUpdateSingle("saslogincn", _saslogincn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
		if (_sasallowedclientdnState == 1)
			addUpdateMultiple("sasallowedclientdn", _sasallowedclientdn);
		if (_sasdomainnameState == 1)
			addUpdateSingle("sasdomainname", _sasdomainname);
		if (_sasloginnameState == 1)
			addUpdateSingle("sasloginname", _sasloginname);
		if (_sasminavailState == 1)
			addUpdateSingle("sasminavail", _sasminavail);
		if (_sasminsizeState == 1)
			addUpdateSingle("sasminsize", _sasminsize);
		if (_sasuserpasswordState == 1)
			addUpdateSingle("sasuserpassword", _sasuserpassword);
	}

	public boolean isUpdatePending() {
		// Checks eight flags after the base classes; the reference DN flag is not among them.
		if (super.isUpdatePending())
			return true;
		if (_saslogincnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		if (_sasallowedclientdnState == 1)
			return true;
		if (_sasdomainnameState == 1)
			return true;
		if (_sasloginnameState == 1)
			return true;
		if (_sasminavailState == 1)
			return true;
		if (_sasminsizeState == 1)
			return true;
		if (_sasuserpasswordState == 1)
			return true;
		return false;
	}

	public void clearLocalFlags() {
		// Only flags at 1 move to 2; flags at 0 are still read on first use.
		super.clearLocalFlags();
		if (_saslogincnState == 1)
			_saslogincnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_sasallowedclientdnState == 1)
			_sasallowedclientdnState = 2;
		if (_sasdomainnameState == 1)
			_sasdomainnameState = 2;
		if (_sasloginnameState == 1)
			_sasloginnameState = 2;
		if (_sasminavailState == 1)
			_sasminavailState = 2;
		if (_sasminsizeState == 1)
			_sasminsizeState = 2;
		if (_sasuserpasswordState == 1)
			_sasuserpasswordState = 2;
	}

	public void refresh(LdapEntity entity) {
		// Does nothing, base values included, when the other object is not a login.
		if (!(entity instanceof Saslogin))
			return;
		Saslogin sentity = (Saslogin) entity;
		super.refresh(entity);
		if (sentity.getSaslogincnState() == 1)
			_saslogincn = sentity.getSaslogincn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		// Copies the allowed client DNs into a new list; reference DNs are not copied by this
		// method.
		if (sentity.getSasallowedclientdnState() == 1)
			_sasallowedclientdn = new ArrayList(sentity.getSasallowedclientdnList());
		if (sentity.getSasdomainnameState() == 1)
			_sasdomainname = sentity.getSasdomainname();
		if (sentity.getSasloginnameState() == 1)
			_sasloginname = sentity.getSasloginname();
		if (sentity.getSasminavailState() == 1)
			_sasminavail = sentity.getSasminavail();
		if (sentity.getSasminsizeState() == 1)
			_sasminsize = sentity.getSasminsize();
		if (sentity.getSasuserpasswordState() == 1)
			_sasuserpassword = sentity.getSasuserpassword();
	}

	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_saslogincnState != 1) {
			// Only the first stored value is kept; get(0) throws IndexOutOfBoundsException if the
			// data holds an empty list for it.
			ArrayList list = (ArrayList) entity.get("saslogincn");
			if (list != null)
				_saslogincn = (String) list.get(0);
			else
				_saslogincn = null;
			_saslogincnState = 2;
		}
		if (_descriptionState != 1) {
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			else
				_description = null;
			_descriptionState = 2;
		}
		if (_sasallowedclientdnState != 1) {
			ArrayList list = (ArrayList) entity.get("sasallowedclientdn");
			if (list != null)
				_sasallowedclientdn = new ArrayList(list);
			else
				_sasallowedclientdn = new ArrayList();
			_sasallowedclientdnState = 2;
		}
		if (_sasreferencednState != 1) {
			ArrayList list = (ArrayList) entity.get("sasreferencedn");
			// Same rule as the other lists: a copy when present, an empty list when missing, then
			// flag 2.
			_sasreferencedn = list != null ? new ArrayList(list) : new ArrayList();
			_sasreferencednState = 2;
		}
		if (_sasdomainnameState != 1) {
			ArrayList list = (ArrayList) entity.get("sasdomainname");
			if (list != null)
				_sasdomainname = (String) list.get(0);
			else
				_sasdomainname = null;
			_sasdomainnameState = 2;
		}
		if (_sasloginnameState != 1) {
			ArrayList list = (ArrayList) entity.get("sasloginname");
			if (list != null)
				_sasloginname = (String) list.get(0);
			else
				_sasloginname = null;
			_sasloginnameState = 2;
		}
		if (_sasminavailState != 1) {
			ArrayList list = (ArrayList) entity.get("sasminavail");
			if (list != null)
				_sasminavail = (String) list.get(0);
			else
				_sasminavail = null;
			_sasminavailState = 2;
		}
		if (_sasminsizeState != 1) {
			ArrayList list = (ArrayList) entity.get("sasminsize");
			if (list != null)
				_sasminsize = (String) list.get(0);
			else
				_sasminsize = null;
			_sasminsizeState = 2;
		}
		if (_sasuserpasswordState != 1) {
			// The password is read like the other single values, first element only, and null when
			// missing.
			ArrayList list = (ArrayList) entity.get("sasuserpassword");
			if (list != null)
				_sasuserpassword = (String) list.get(0);
			else
				_sasuserpassword = null;
			_sasuserpasswordState = 2;
		}
	}

	public List getAttribute(String attribute) {
		// Base classes answer first; then come the eight writable attributes, ignoring case, and
		// any other name, sasreferencedn included, gives null.
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("saslogincn")) {
			ArrayList list = new ArrayList();
			list.add(_saslogincn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList();
			list.add(_description);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasallowedclientdn")) {
			return new ArrayList(_sasallowedclientdn);
		}
		else if (attribute.equalsIgnoreCase("sasdomainname")) {
			ArrayList list = new ArrayList();
			list.add(_sasdomainname);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasloginname")) {
			ArrayList list = new ArrayList();
			list.add(_sasloginname);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasminavail")) {
			ArrayList list = new ArrayList();
			list.add(_sasminavail);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasminsize")) {
			ArrayList list = new ArrayList();
			list.add(_sasminsize);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasuserpassword")) {
			ArrayList list = new ArrayList();
			list.add(_sasuserpassword);
			return list;
		}
		else
			return null;
	}

	/**
	 * The generic name maps to saslogincn, the attribute named in _nameAttribute.
	 */
	public String getNameAttr() {
		return getSaslogincn();
	}

	public void setNameAttr(String name) {
		setSaslogincn(name);
	}

	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
	}

	public String getSaslogincn() {
		if (_saslogincnState == 0)
			refresh();
		return _saslogincn;
	}

	public void setSaslogincn(String saslogincn) {
		_saslogincn = saslogincn;
		_saslogincnState = 1;
	}

	public int getSaslogincnState() {
		return _saslogincnState;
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

	public List getSasallowedclientdnList() {
		if (_sasallowedclientdnState == 0)
			refresh();
		return new ArrayList(_sasallowedclientdn);
	}

	public void addSasallowedclientdn(String sasallowedclientdn) {
		// Calling refresh() first keeps the stored client DNs: with [c1] stored, adding c2 gives
		// [c1, c2]. Without it the list would be [c2] at flag 1, and refreshes skip flag 1.
		if (_sasallowedclientdnState == 0)
			refresh();
		_sasallowedclientdn.add(sasallowedclientdn);
		_sasallowedclientdnState = 1;
	}

	public boolean removeSasallowedclientdn(String sasallowedclientdn) {
		// No refresh() before removing; the flag turns to 1 only when a matching DN was found and
		// removed.
		if (!_sasallowedclientdn.remove(sasallowedclientdn))
			return false;
		_sasallowedclientdnState = 1;
		return true;
	}

	public void setSasallowedclientdn(List sasallowedclientdnList) {
		// Replaces the contents of the existing list; a null argument makes addAll throw
		// NullPointerException.
		_sasallowedclientdn.clear();
		_sasallowedclientdn.addAll(sasallowedclientdnList);
		_sasallowedclientdnState = 1;
	}

	public List getSasreferencednList() {
		// Returns a copy, so edits to the result never reach this object; this is the only method
		// that hands out the reference DNs.
		if (_sasreferencednState == 0)
			refresh();
		return new ArrayList(_sasreferencedn);
	}

	public int getSasallowedclientdnState() {
		return _sasallowedclientdnState;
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

	public String getSasloginname() {
		if (_sasloginnameState == 0)
			refresh();
		return _sasloginname;
	}

	public void setSasloginname(String sasloginname) {
		_sasloginname = sasloginname;
		_sasloginnameState = 1;
	}

	public int getSasloginnameState() {
		return _sasloginnameState;
	}

	public String getSasminavail() {
		// No number parsing happens here; the value is the stored string.
		if (_sasminavailState == 0)
			refresh();
		return _sasminavail;
	}

	public void setSasminavail(String sasminavail) {
		_sasminavail = sasminavail;
		_sasminavailState = 1;
	}

	public int getSasminavailState() {
		return _sasminavailState;
	}

	public String getSasminsize() {
		if (_sasminsizeState == 0)
			refresh();
		return _sasminsize;
	}

	public void setSasminsize(String sasminsize) {
		_sasminsize = sasminsize;
		_sasminsizeState = 1;
	}

	public int getSasminsizeState() {
		return _sasminsizeState;
	}

	public String getSasuserpassword() {
		if (_sasuserpasswordState == 0)
			refresh();
		return _sasuserpassword;
	}

	public void setSasuserpassword(String sasuserpassword) {
		_sasuserpassword = sasuserpassword;
		_sasuserpasswordState = 1;
	}

	public int getSasuserpasswordState() {
		return _sasuserpasswordState;
	}
}
