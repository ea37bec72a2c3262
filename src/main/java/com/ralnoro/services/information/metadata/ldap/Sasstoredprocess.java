/*
 * Keeps one sasStoredProcess entry in memory: a name in sasstoredprocesscn, a description, and a
 * keyword list, all layered on Sascommontop. Values arrive through refresh from repository data or
 * from a pending copy in another entity, and change through setters or list edits. Anything
 * flagged 1 is sent out by buildUpdateList, which passes single values to addUpdateSingle and the
 * keyword list to addUpdateMultiple. isUpdatePending and clearLocalFlags check the same three
 * flags, so adding an attribute means touching all three methods.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sasStoredProcess: a stored process, with its description and
 * keywords.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Sasstoredprocess extends Sascommontop {

	private String _sasstoredprocesscn;
	private int _sasstoredprocesscnState;
	private String _description;
	private int _descriptionState;
	private ArrayList _saskeyword;
	private int _saskeywordState;

	/**
	 * The keyword list starts empty with state 0, so the first read or add loads the stored values
	 * before it uses the list.
	 */
	public Sasstoredprocess() {
		super();
		_objectClass = "sasStoredProcess";
		_sasstoredprocesscn = null;
		_sasstoredprocesscnState = 0;
		_description = null;
		_descriptionState = 0;
		_saskeyword = new ArrayList();
		_saskeywordState = 0;
		_nameAttribute = "sasstoredprocesscn";
		_descAttribute = "description";
	}

	/**
	 * With every flag at 1, the first write sends a null name, a null description and an empty
	 * keyword list unless setters change them first.
	 */
	public Sasstoredprocess(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasStoredProcess";
		_sasstoredprocesscn = null;
		_sasstoredprocesscnState = 1;
		_description = null;
		_descriptionState = 1;
		_saskeyword = new ArrayList();
		_saskeywordState = 1;
		_nameAttribute = "sasstoredprocesscn";
		_descAttribute = "description";
	}

	/**
	 * The list field has no initializer, so this refresh is what gives it a list; since every
	 * state is still 0, all three attributes load and end at 2.
	 */
	public Sasstoredprocess(RepositoryData entity) {
		super(entity);
		_nameAttribute = "sasstoredprocesscn";
		_descAttribute = "description";
		refresh(entity);
	}

	/**
	 * The keyword list goes out whole through addUpdateMultiple, so it replaces the stored values
	 * rather than adding to them.
	 */
	protected void buildUpdateList() {
		super.buildUpdateList();
		if (_sasstoredprocesscnState == 1)
			addUpdateSingle("sasstoredprocesscn", _sasstoredprocesscn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
		if (_saskeywordState == 1)
			addUpdateMultiple("saskeyword", _saskeyword);
	}

	/**
	 * Returns true as soon as any flag, the superclass's or these three, is 1; an attribute at
	 * state 0 or 2 never counts.
	 */
	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (_sasstoredprocesscnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		if (_saskeywordState == 1)
			return true;
		return false;
	}

	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_sasstoredprocesscnState == 1)
			_sasstoredprocesscnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_saskeywordState == 1)
			_saskeywordState = 2;
	}

	/**
	 * Only attributes the other entity has pending are taken, so values it merely loaded never
	 * overwrite ours.
	 */
	public void refresh(LdapEntity entity) {
		if (!(entity instanceof Sasstoredprocess))
			return;
		Sasstoredprocess sentity = (Sasstoredprocess) entity;
		super.refresh(entity);
		if (sentity.getSasstoredprocesscnState() == 1)
			_sasstoredprocesscn = sentity.getSasstoredprocesscn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		if (sentity.getSaskeywordState() == 1)
			_saskeyword = new ArrayList(sentity.getSaskeywordList());
	}

	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_sasstoredprocesscnState != 1) {
			ArrayList list = (ArrayList) entity.get("sasstoredprocesscn");
			if (list != null)
				_sasstoredprocesscn = (String) list.get(0);
			else
				_sasstoredprocesscn = null;
			_sasstoredprocesscnState = 2;
		}
		if (_descriptionState != 1) {
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			else
				_description = null;
			_descriptionState = 2;
		}
		// A missing saskeyword attribute gives an empty list, never null, so the add and remove
		// methods can use the list straight away.
		if (_saskeywordState != 1) {
			ArrayList list = (ArrayList) entity.get("saskeyword");
			if (list != null)
				_saskeyword = new ArrayList(list);
			else
				_saskeyword = new ArrayList();
			_saskeywordState = 2;
		}
	}

	/**
	 * Match is case-insensitive, so "SASKeyword" finds the list; the copy returned does not change
	 * the entity when edited.
	 */
	public List getAttribute(String attribute) {
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("sasstoredprocesscn")) {
			ArrayList list = new ArrayList();
			list.add(_sasstoredprocesscn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList();
			list.add(_description);
			return list;
		}
		else if (attribute.equalsIgnoreCase("saskeyword")) {
			return new ArrayList(_saskeyword);
		}
		else
			return null;
	}

	public String getNameAttr() {
		return getSasstoredprocesscn();
	}

	public void setNameAttr(String name) {
		setSasstoredprocesscn(name);
	}

	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
	}

	public String getSasstoredprocesscn() {
		if (_sasstoredprocesscnState == 0)
			refresh();
		return _sasstoredprocesscn;
	}

	public void setSasstoredprocesscn(String sasstoredprocesscn) {
		_sasstoredprocesscn = sasstoredprocesscn;
		_sasstoredprocesscnState = 1;
	}

	public int getSasstoredprocesscnState() {
		return _sasstoredprocesscnState;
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

	public List getSaskeywordList() {
		if (_saskeywordState == 0)
			refresh();
		return new ArrayList(_saskeyword);
	}

	/**
	 * Loading first means the keyword is appended to the stored keywords; without it, the write
	 * would send only the new keyword and drop the rest. Duplicates are kept.
	 */
	public void addSaskeyword(String saskeyword) {
		if (_saskeywordState == 0)
			refresh();
		_saskeyword.add(saskeyword);
		_saskeywordState = 1;
	}

	/**
	 * There is no load first, and only the first equal element goes; when nothing matches, the
	 * flag stays as it was, so a failed remove causes no write.
	 */
	public boolean removeSaskeyword(String saskeyword) {
		if (!_saskeyword.remove(saskeyword))
			return false;
		_saskeywordState = 1;
		return true;
	}

	/**
	 * The given list is copied in, so later changes to it have no effect here; a null argument
	 * empties the list, then addAll throws, leaving the flag unchanged.
	 */
	public void setSaskeyword(List saskeywordList) {
		_saskeyword.clear();
		_saskeyword.addAll(saskeywordList);
		_saskeywordState = 1;
	}

	public int getSaskeywordState() {
		return _saskeywordState;
	}
}
