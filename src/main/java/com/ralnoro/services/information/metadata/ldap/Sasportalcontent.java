/*
 * Keeps one sas-portalContent entry in memory as two single-valued attributes, cn and description,
 * layered on Sascommontop. Values come in through refresh, either from repository data or from
 * another entity of the same class, and change through the setters. Any attribute still flagged 1
 * is passed out by buildUpdateList, and clearLocalFlags later turns that 1 into 2. Every override
 * calls its superclass version first, so the superclass's attributes are handled before these two.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sas-portalContent, the base of the portal entries: its name.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Sasportalcontent extends Sascommontop {

	private String _cn;
	private int _cnState;
	private String _description;
	private int _descriptionState;

	/**
	 * Both states stay at 0, so the first getter call on each attribute loads it lazily.
	 */
	public Sasportalcontent() {
		super();
		_objectClass = "sas-portalContent";
		_cn = null;
		_cnState = 0;
		_description = null;
		_descriptionState = 0;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	/**
	 * Both attributes start pending with null values, so a write before any setter passes cn and
	 * description as null, and refresh(RepositoryData) will not overwrite them.
	 */
	public Sasportalcontent(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sas-portalContent";
		_cn = null;
		_cnState = 1;
		_description = null;
		_descriptionState = 1;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	/**
	 * Only the attribute names are set here and nothing is copied from entity, so cn and
	 * description stay null with state 0 unless the superclass constructor fills them.
	 */
	public Sasportalcontent(RepositoryData entity) {
		super(entity);
		_nameAttribute = "cn";
		_descAttribute = "description";
	}

	protected void buildUpdateList() {
		super.buildUpdateList();
		if (_cnState == 1)
			addUpdateSingle("cn", _cn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
	}

	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (_cnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		return false;
	}

	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_cnState == 1)
			_cnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
	}

	/**
	 * Copies only the values the other entity has pending and leaves this object's own flags as
	 * they were; an entity of another class is skipped before the superclass refresh runs.
	 */
	public void refresh(LdapEntity entity) {
		if (!(entity instanceof Sasportalcontent))
			return;
		Sasportalcontent sentity = (Sasportalcontent) entity;
		super.refresh(entity);
		if (sentity.getCnState() == 1)
			_cn = sentity.getCn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
	}

	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		// A pending local edit survives the reload, while state 0 or 2 is overwritten; only the
		// first value is kept, so cn ["Reports", "Old"] gives "Reports", and an absent attribute
		// gives null.
		if (_cnState != 1) {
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
	}

	/**
	 * The superclass answer wins for any name it knows. Fields are read directly, with no lazy
	 * load, and a null value comes back as the list [null], not null.
	 */
	public List getAttribute(String attribute) {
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
		else
			return null;
	}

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
}
