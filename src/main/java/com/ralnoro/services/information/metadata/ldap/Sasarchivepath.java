/*
 * Holds one sasArchivePath entry as a lazily loaded, locally editable copy of five attributes: the
 * saslogicalname list and four single strings (sasarchivepathcn, description, saspath,
 * sasserverdn). refresh(RepositoryData) loads every attribute not changed locally, and
 * refresh(LdapEntity) copies another Sasarchivepath's local changes. Setters and list methods mark
 * attributes as changed. After the superclass has done its part, isUpdatePending, buildUpdateList
 * and clearLocalFlags report, queue and settle only those attributes. getNameAttr and getDescAttr
 * expose sasarchivepathcn and description under generic names.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sasArchivePath: a path where packages are archived, on the
 * server and under the logical names given.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Sasarchivepath extends Sascommontop {

	/**
	 * Backs getNameAttr and setNameAttr; it may be null.
	 */
	private String _sasarchivepathcn;
	private int _sasarchivepathcnState;
	private String _description;
	private int _descriptionState;
	/**
	 * Never null once constructed, because each constructor and refresh assigns a list and
	 * setSaslogicalname fills it in place.
	 */
	private ArrayList _saslogicalname;
	private int _saslogicalnameState;
	private String _saspath;
	private int _saspathState;
	private String _sasserverdn;
	private int _sasserverdnState;

	/**
	 * All states start at 0, so each attribute loads through the inherited refresh() on its first
	 * getter call.
	 */
	public Sasarchivepath() {
		super();
		_objectClass = "sasArchivePath";
		_sasarchivepathcn = null;
		_sasarchivepathcnState = 0;
		_description = null;
		_descriptionState = 0;
		_saslogicalname = new ArrayList();
		_saslogicalnameState = 0;
		_saspath = null;
		_saspathState = 0;
		_sasserverdn = null;
		_sasserverdnState = 0;
		_nameAttribute = "sasarchivepathcn";
		_descAttribute = "description";
	}

	/**
	 * Every state starts at 1, so getters never load and the first buildUpdateList queues all five
	 * attributes, null strings and the empty list included.
	 */
	public Sasarchivepath(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasArchivePath";
		_sasarchivepathcn = null;
		_sasarchivepathcnState = 1;
		_description = null;
		_descriptionState = 1;
		_saslogicalname = new ArrayList();
		_saslogicalnameState = 1;
		_saspath = null;
		_saspathState = 1;
		_sasserverdn = null;
		_sasserverdnState = 1;
		_nameAttribute = "sasarchivepathcn";
		_descAttribute = "description";
	}

	/**
	 * The states are still at their default 0 when refresh(entity) runs, so it loads all five and
	 * leaves each at 2.
	 */
	public Sasarchivepath(RepositoryData entity) {
		super(entity);
		_nameAttribute = "sasarchivepathcn";
		_descAttribute = "description";
		refresh(entity);
	}

	/**
	 * Example: after setSaspath("p") on a loaded object, only saspath is queued, through
	 * addUpdateSingle; saslogicalname goes whole through addUpdateMultiple.
	 */
	protected void buildUpdateList() {
		super.buildUpdateList();
		if (_sasarchivepathcnState == 1)
			addUpdateSingle("sasarchivepathcn", _sasarchivepathcn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
		if (_saslogicalnameState == 1)
			addUpdateMultiple("saslogicalname", _saslogicalname);
		if (_saspathState == 1)
			addUpdateSingle("saspath", _saspath);
		if (_sasserverdnState == 1)
			addUpdateSingle("sasserverdn", _sasserverdn);
	}

	/**
	 * Returns true at the first state 1 found, checking the superclass before its own five
	 * attributes.
	 */
	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (_sasarchivepathcnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		if (_saslogicalnameState == 1)
			return true;
		if (_saspathState == 1)
			return true;
		if (_sasserverdnState == 1)
			return true;
		return false;
	}

	/**
	 * Only 1 becomes 2; an attribute still at 0 stays unloaded and loads on its next getter call.
	 */
	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_sasarchivepathcnState == 1)
			_sasarchivepathcnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_saslogicalnameState == 1)
			_saslogicalnameState = 2;
		if (_saspathState == 1)
			_saspathState = 2;
		if (_sasserverdnState == 1)
			_sasserverdnState = 2;
	}

	/**
	 * Any other type is ignored, superclass part included, because the check comes before
	 * super.refresh. Only attributes in state 1 on entity are copied, the list as a fresh copy,
	 * and this object's states are left unchanged.
	 */
	public void refresh(LdapEntity entity) {
		if (!(entity instanceof Sasarchivepath))
			return;
		Sasarchivepath sentity = (Sasarchivepath) entity;
		super.refresh(entity);
		if (sentity.getSasarchivepathcnState() == 1)
			_sasarchivepathcn = sentity.getSasarchivepathcn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		if (sentity.getSaslogicalnameState() == 1)
			_saslogicalname = new ArrayList(sentity.getSaslogicalnameList());
		if (sentity.getSaspathState() == 1)
			_saspath = sentity.getSaspath();
		if (sentity.getSasserverdnState() == 1)
			_sasserverdn = sentity.getSasserverdn();
	}

	/**
	 * Skips attributes in state 1, so local edits outlive a reload. A single value takes the first
	 * element of its list, a missing attribute gives null or an empty list, and each attribute
	 * handled ends at 2. For example, saslogicalname [a, b] in entity becomes a copy [a, b] when
	 * the local state is 2.
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_sasarchivepathcnState != 1) {
			ArrayList list = (ArrayList) entity.get("sasarchivepathcn");
			if (list != null)
				_sasarchivepathcn = (String) list.get(0);
			else
				_sasarchivepathcn = null;
			_sasarchivepathcnState = 2;
		}
		if (_descriptionState != 1) {
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			else
				_description = null;
			_descriptionState = 2;
		}
		if (_saslogicalnameState != 1) {
			ArrayList list = (ArrayList) entity.get("saslogicalname");
			if (list != null)
				_saslogicalname = new ArrayList(list);
			else
				_saslogicalname = new ArrayList();
			_saslogicalnameState = 2;
		}
		if (_saspathState != 1) {
			ArrayList list = (ArrayList) entity.get("saspath");
			if (list != null)
				_saspath = (String) list.get(0);
			else
				_saspath = null;
			_saspathState = 2;
		}
		if (_sasserverdnState != 1) {
			ArrayList list = (ArrayList) entity.get("sasserverdn");
			if (list != null)
				_sasserverdn = (String) list.get(0);
			else
				_sasserverdn = null;
			_sasserverdnState = 2;
		}
	}

	/**
	 * A non-null superclass answer wins. Otherwise names match ignoring case: single values come
	 * back in a one-element list (holding null when unset), the list as a copy, unknown names as
	 * null. Fields are read as stored, with no load in state 0.
	 */
	public List getAttribute(String attribute) {
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("sasarchivepathcn")) {
			ArrayList list = new ArrayList();
			list.add(_sasarchivepathcn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList();
			list.add(_description);
			return list;
		}
		else if (attribute.equalsIgnoreCase("saslogicalname")) {
			return new ArrayList(_saslogicalname);
		}
		else if (attribute.equalsIgnoreCase("saspath")) {
			ArrayList list = new ArrayList();
			list.add(_saspath);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasserverdn")) {
			ArrayList list = new ArrayList();
			list.add(_sasserverdn);
			return list;
		}
		else
			return null;
	}

	/**
	 * Generic name and description accessors, matching the _nameAttribute and _descAttribute
	 * values set by the constructors.
	 */
	public String getNameAttr() {
		return getSasarchivepathcn();
	}

	public void setNameAttr(String name) {
		setSasarchivepathcn(name);
	}

	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
	}

	/**
	 * Calls refresh() only while the state is 0; after that the stored value, possibly null, is
	 * returned.
	 */
	public String getSasarchivepathcn() {
		if (_sasarchivepathcnState == 0)
			refresh();
		return _sasarchivepathcn;
	}

	/**
	 * Marks the attribute for writing even when the value is unchanged or null.
	 */
	public void setSasarchivepathcn(String sasarchivepathcn) {
		_sasarchivepathcn = sasarchivepathcn;
		_sasarchivepathcnState = 1;
	}

	public int getSasarchivepathcnState() {
		return _sasarchivepathcnState;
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

	/**
	 * Returns a copy, so changing it neither alters this object nor marks an update.
	 */
	public List getSaslogicalnameList() {
		if (_saslogicalnameState == 0)
			refresh();
		return new ArrayList(_saslogicalname);
	}

	/**
	 * Loading first makes the new name join the stored ones; for example stored [a] plus b gives
	 * [a, b] in state 1, queued whole.
	 */
	public void addSaslogicalname(String saslogicalname) {
		if (_saslogicalnameState == 0)
			refresh();
		_saslogicalname.add(saslogicalname);
		_saslogicalnameState = 1;
	}

	/**
	 * Removes only the first equal entry, so [a, b, a] minus a gives [b, a]; on no match it
	 * returns false and the state is unchanged.
	 */
	public boolean removeSaslogicalname(String saslogicalname) {
		if (!_saslogicalname.remove(saslogicalname))
			return false;
		_saslogicalnameState = 1;
		return true;
	}

	/**
	 * Copies the entries into the existing list; the argument must not be null, since addAll would
	 * throw.
	 */
	public void setSaslogicalname(List saslogicalnameList) {
		_saslogicalname.clear();
		_saslogicalname.addAll(saslogicalnameList);
		_saslogicalnameState = 1;
	}

	/**
	 * Read by refresh(LdapEntity) on another instance to learn which attributes were set locally.
	 */
	public int getSaslogicalnameState() {
		return _saslogicalnameState;
	}

	public String getSaspath() {
		if (_saspathState == 0)
			refresh();
		return _saspath;
	}

	public void setSaspath(String saspath) {
		_saspath = saspath;
		_saspathState = 1;
	}

	public int getSaspathState() {
		return _saspathState;
	}

	/**
	 * Follows the same load-on-0, mark-on-set rules as the other single-valued attributes.
	 */
	public String getSasserverdn() {
		if (_sasserverdnState == 0)
			refresh();
		return _sasserverdn;
	}

	public void setSasserverdn(String sasserverdn) {
		_sasserverdn = sasserverdn;
		_sasserverdnState = 1;
	}

	public int getSasserverdnState() {
		return _sasserverdnState;
	}
}
