/*
 * Holds an FTP server entry's own attributes, a name, a description, a multi-valued URL list and a
 * domain name, on top of the GUID and remark locations from Sascommontop, each with a state flag.
 * Edits set a flag to 1, buildUpdateList and isUpdatePending pick those up, and clearLocalFlags
 * moves them to 2. Both refresh methods call the Sascommontop version first before handling this
 * class's four attributes. The entry's name is kept in the plain cn attribute.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sasFtpServer: an FTP server, its URLs and domain.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Sasftpserver extends Sascommontop {

	private String _cn;
	private int _cnState;
	private String _description;
	private int _descriptionState;
	private ArrayList _sasurl;
	private int _sasurlState;
	private String _sasdomainname;
	private int _sasdomainnameState;

	/**
	 * With every flag at 0, the first getter or add call triggers refresh() before any value is
	 * returned.
	 */
	public Sasftpserver() {
		super();
		_objectClass = "sasFtpServer";
		_cn = null;
		_cnState = 0;
		_description = null;
		_descriptionState = 0;
		_sasurl = new ArrayList();
		_sasurlState = 0;
		_sasdomainname = null;
		_sasdomainnameState = 0;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	/**
	 * Flags start at 1, so the first update for this dn sends all four attributes, the null cn and
	 * the empty URL list included.
	 */
	public Sasftpserver(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasFtpServer";
		_cn = null;
		_cnState = 1;
		_description = null;
		_descriptionState = 1;
		_sasurl = new ArrayList();
		_sasurlState = 1;
		_sasdomainname = null;
		_sasdomainnameState = 1;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	public Sasftpserver(RepositoryData entity) {
		super(entity);
		_nameAttribute = "cn";
		_descAttribute = "description";
		// Fills every attribute at once, including the inherited ones through
		// Sascommontop.refresh, and leaves each flag that was not 1 at 2.
		refresh(entity);
	}

	protected void buildUpdateList() {
		// The URL list goes as a whole; the other three attributes go as single values.
		super.buildUpdateList();
		if (_cnState == 1)
			addUpdateSingle("cn", _cn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
		if (_sasurlState == 1)
			addUpdateMultiple("sasurl", _sasurl);
		if (_sasdomainnameState == 1)
			addUpdateSingle("sasdomainname", _sasdomainname);
	}

	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (_cnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		if (_sasurlState == 1)
			return true;
		if (_sasdomainnameState == 1)
			return true;
		return false;
	}

	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_cnState == 1)
			_cnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_sasurlState == 1)
			_sasurlState = 2;
		if (_sasdomainnameState == 1)
			_sasdomainnameState = 2;
	}

	public void refresh(LdapEntity entity) {
		// Copies nothing, not even base values, when the other object is not an FTP server.
		if (!(entity instanceof Sasftpserver))
			return;
		Sasftpserver sentity = (Sasftpserver) entity;
		super.refresh(entity);
		if (sentity.getCnState() == 1)
			_cn = sentity.getCn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		if (sentity.getSasurlState() == 1)
			_sasurl = new ArrayList(sentity.getSasurlList());
		if (sentity.getSasdomainnameState() == 1)
			_sasdomainname = sentity.getSasdomainname();
	}

	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_cnState != 1) {
			// Only the first cn value is kept, and get(0) throws IndexOutOfBoundsException if the
			// data holds an empty list for it.
			ArrayList list = (ArrayList) entity.get("cn");
			if (list != null)
				_cn = (String) list.get(0);
			else
				_cn = null;
			_cnState = 2;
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
	}

	public List getAttribute(String attribute) {
		// Lookup order is base classes first, then cn, description, sasurl and sasdomainname, all
		// ignoring case; an unknown name gives null.
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("cn")) {
			ArrayList list = new ArrayList();
			list.add(_cn);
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
		else
			return null;
	}

	/**
	 * The generic name maps to cn, matching the _nameAttribute that each constructor sets.
	 */
	public String getNameAttr() {
		return getCn();
	}

	public void setNameAttr(String name) {
		setCn(name);
	}

	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
	}

	public String getCn() {
		if (_cnState == 0)
			refresh();
		return _cn;
	}

	public void setCn(String cn) {
		_cn = cn;
		_cnState = 1;
	}

	public int getCnState() {
		return _cnState;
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
		// Calls refresh() first on state 0, so the added URL joins the stored URLs instead of
		// standing alone in a list at flag 1 that later refreshes skip.
		if (_sasurlState == 0)
			refresh();
		_sasurl.add(sasurl);
		_sasurlState = 1;
	}

	public boolean removeSasurl(String sasurl) {
		// Does not call refresh() first; the flag becomes 1 only when an equal URL was found and
		// its first occurrence removed.
		if (!_sasurl.remove(sasurl))
			return false;
		_sasurlState = 1;
		return true;
	}

	public void setSasurl(List sasurlList) {
		// Keeps the same list object and copies the argument's elements into it.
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
}
