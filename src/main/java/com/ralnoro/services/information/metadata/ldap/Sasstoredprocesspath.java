/*
 * Keeps one sasStoredProcessPath entry in memory: its name, a description, a list of logical names
 * and a single saspath value, layered on Sascommontop. Repository data or another entity's pending
 * values feed refresh, setters and list edits flag attributes with 1, and buildUpdateList passes
 * those on. Single values go to addUpdateSingle and the logical-name list to addUpdateMultiple.
 * The four flags are checked in the same order in buildUpdateList, isUpdatePending and
 * clearLocalFlags, and each of these calls the superclass first.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sasStoredProcessPath: a path that stored processes are read
 * from, under the logical names given.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Sasstoredprocesspath extends Sascommontop {

	private String _sasstoredprocesspathcn;
	private int _sasstoredprocesspathcnState;
	private String _description;
	private int _descriptionState;
	private ArrayList _saslogicalname;
	private int _saslogicalnameState;
	private String _saspath;
	private int _saspathState;

	/**
	 * The name attribute is sasstoredprocesspathcn; all four states begin at 0, so each attribute
	 * is fetched the first time its getter or add method runs.
	 */
	public Sasstoredprocesspath() {
		super();
		_objectClass = "sasStoredProcessPath";
		_sasstoredprocesspathcn = null;
		_sasstoredprocesspathcnState = 0;
		_description = null;
		_descriptionState = 0;
		_saslogicalname = new ArrayList();
		_saslogicalnameState = 0;
		_saspath = null;
		_saspathState = 0;
		_nameAttribute = "sasstoredprocesspathcn";
		_descAttribute = "description";
	}

	/**
	 * Each attribute is pending from the start, so saving straight away writes null for the name,
	 * description and saspath, and an empty logical-name list.
	 */
	public Sasstoredprocesspath(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasStoredProcessPath";
		_sasstoredprocesspathcn = null;
		_sasstoredprocesspathcnState = 1;
		_description = null;
		_descriptionState = 1;
		_saslogicalname = new ArrayList();
		_saslogicalnameState = 1;
		_saspath = null;
		_saspathState = 1;
		_nameAttribute = "sasstoredprocesspathcn";
		_descAttribute = "description";
	}

	/**
	 * Without this refresh the logical-name list would stay null; with every state at 0, all four
	 * attributes are read from entity and marked 2.
	 */
	public Sasstoredprocesspath(RepositoryData entity) {
		super(entity);
		_nameAttribute = "sasstoredprocesspathcn";
		_descAttribute = "description";
		refresh(entity);
	}

	/**
	 * Only attributes at 1 are passed on, so a path at state 2 that was never changed is left out
	 * of the update.
	 */
	protected void buildUpdateList() {
		super.buildUpdateList();
		if (_sasstoredprocesspathcnState == 1)
			addUpdateSingle("sasstoredprocesspathcn", _sasstoredprocesspathcn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
		if (_saslogicalnameState == 1)
			addUpdateMultiple("saslogicalname", _saslogicalname);
		if (_saspathState == 1)
			addUpdateSingle("saspath", _saspath);
	}

	/**
	 * The checks match buildUpdateList one for one, so true here means that buildUpdateList will
	 * pass at least one attribute.
	 */
	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (_sasstoredprocesspathcnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		if (_saslogicalnameState == 1)
			return true;
		if (_saspathState == 1)
			return true;
		return false;
	}

	/**
	 * A state at 0 stays 0, so an attribute never read is still fetched lazily later, not taken as
	 * loaded.
	 */
	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_sasstoredprocesspathcnState == 1)
			_sasstoredprocesspathcnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_saslogicalnameState == 1)
			_saslogicalnameState = 2;
		if (_saspathState == 1)
			_saspathState = 2;
	}

	/**
	 * The superclass refresh runs only after the class check, so a mismatched entity changes
	 * nothing at all.
	 */
	public void refresh(LdapEntity entity) {
		if (!(entity instanceof Sasstoredprocesspath))
			return;
		Sasstoredprocesspath sentity = (Sasstoredprocesspath) entity;
		super.refresh(entity);
		if (sentity.getSasstoredprocesspathcnState() == 1)
			_sasstoredprocesspathcn = sentity.getSasstoredprocesspathcn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		// The copied list is a new one, so later edits on either object do not show in the other.
		if (sentity.getSaslogicalnameState() == 1)
			_saslogicalname = new ArrayList(sentity.getSaslogicalnameList());
		if (sentity.getSaspathState() == 1)
			_saspath = sentity.getSaspath();
	}

	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		// Each attribute that exists is expected to hold at least one value, because list.get(0)
		// is read with no size check.
		if (_sasstoredprocesspathcnState != 1) {
			ArrayList list = (ArrayList) entity.get("sasstoredprocesspathcn");
			if (list != null)
				_sasstoredprocesspathcn = (String) list.get(0);
			else
				_sasstoredprocesspathcn = null;
			_sasstoredprocesspathcnState = 2;
		}
		if (_descriptionState != 1) {
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			else
				_description = null;
			_descriptionState = 2;
		}
		// Logical names are copied whole, so values ["A", "B"] become a two-element list; an
		// absent attribute gives an empty list.
		if (_saslogicalnameState != 1) {
			ArrayList list = (ArrayList) entity.get("saslogicalname");
			if (list != null)
				_saslogicalname = new ArrayList(list);
			else
				_saslogicalname = new ArrayList();
			_saslogicalnameState = 2;
		}
		// saspath is single-valued like the name: of ["/p1", "/p2"] only "/p1" is kept.
		if (_saspathState != 1) {
			ArrayList list = (ArrayList) entity.get("saspath");
			if (list != null)
				_saspath = (String) list.get(0);
			else
				_saspath = null;
			_saspathState = 2;
		}
	}

	/**
	 * Unknown names give null. Single-valued attributes give a one-element list even when the
	 * value is null; the logical-name branch gives a copy.
	 */
	public List getAttribute(String attribute) {
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("sasstoredprocesspathcn")) {
			ArrayList list = new ArrayList();
			list.add(_sasstoredprocesspathcn);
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
		else
			return null;
	}

	/**
	 * Maps the generic name accessor onto sasstoredprocesspathcn, so setNameAttr marks that
	 * attribute pending.
	 */
	public String getNameAttr() {
		return getSasstoredprocesspathcn();
	}

	public void setNameAttr(String name) {
		setSasstoredprocesspathcn(name);
	}

	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
	}

	public String getSasstoredprocesspathcn() {
		if (_sasstoredprocesspathcnState == 0)
			refresh();
		return _sasstoredprocesspathcn;
	}

	public void setSasstoredprocesspathcn(String sasstoredprocesspathcn) {
		_sasstoredprocesspathcn = sasstoredprocesspathcn;
		_sasstoredprocesspathcnState = 1;
	}

	public int getSasstoredprocesspathcnState() {
		return _sasstoredprocesspathcnState;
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

	public List getSaslogicalnameList() {
		if (_saslogicalnameState == 0)
			refresh();
		return new ArrayList(_saslogicalname);
	}

	/**
	 * Loading first means an added logical name joins the stored ones; without it, buildUpdateList
	 * would send only what was added locally.
	 */
	public void addSaslogicalname(String saslogicalname) {
		if (_saslogicalnameState == 0)
			refresh();
		_saslogicalname.add(saslogicalname);
		_saslogicalnameState = 1;
	}

	/**
	 * Unlike add, this does not load first: on a state-0 list it searches whatever the list holds,
	 * empty after the no-argument constructor, and returns false.
	 */
	public boolean removeSaslogicalname(String saslogicalname) {
		if (!_saslogicalname.remove(saslogicalname))
			return false;
		_saslogicalnameState = 1;
		return true;
	}

	/**
	 * Replaces every logical name with a copy of the given list, with no load first, so an empty
	 * list clears the attribute on the next write.
	 */
	public void setSaslogicalname(List saslogicalnameList) {
		_saslogicalname.clear();
		_saslogicalname.addAll(saslogicalnameList);
		_saslogicalnameState = 1;
	}

	public int getSaslogicalnameState() {
		return _saslogicalnameState;
	}

	/**
	 * Once loaded or set, the getter returns the field as it is, and a null means the stored entry
	 * had no saspath.
	 */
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
}
