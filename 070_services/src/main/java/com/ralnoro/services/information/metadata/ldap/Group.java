package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides programmatic access to the LDAP attributes of the LDAP objectClass "group".
 * <p>
 * Attribute states: 0 = not yet retrieved, 1 = modified locally, 2 = cached.
 */
public class Group extends LdapEntity {
	/**
	 * Each attribute is paired with a state. Only state 1 values reach buildUpdateList, and only
	 * state 0 triggers a lazy refresh in the getters.
	 */
	private String _cn;
	private int _cnState;
	private String _description;
	private int _descriptionState;
	private String _o;
	private int _oState;
	private ArrayList _ou;
	private int _ouState;
	private ArrayList _owner;
	private int _ownerState;
	
	/**
	 * All states start at 0, so the first getter call loads from the repository.
	 */
	public Group() {
		_objectClass = "group";
		this._cn = null;
		this._cnState = 0;
		this._description = null;
		this._descriptionState = 0;
		this._o = null;
		this._oState = 0;
		this._ou = new ArrayList();
		this._ouState = 0;
		this._owner = new ArrayList();
		this._ownerState = 0;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}
	
	/**
	 * Every state starts at 1, so the first commit writes every attribute, null or empty ones
	 * included. Because no state is 0, the getters never refresh.
	 */
	public Group(RepositoryInterface repos, String dn) {
		super(repos,dn);
		_objectClass = "group";
		this._cn = null;
		this._cnState = 1;
		this._description = null;
		this._descriptionState = 1;
		this._o = null;
		this._oState = 1;
		this._ou = new ArrayList();
		this._ouState = 1;
		this._owner = new ArrayList();
		this._ownerState = 1;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}
	
	public Group(RepositoryData entity) {
		super(entity);
		_nameAttribute = "cn";
		_descAttribute = "description";
		// States start at 0 here, so every attribute is loaded from the entity and ends in state
		// 2.
		refresh(entity);
	}
	
	/**
	 * Build list of attributes & values that need changing.
	 */
	protected void buildUpdateList() {
		super.buildUpdateList();
		// Only locally modified attributes are sent; cached and unloaded ones are omitted.
		if (this._cnState == 1) {
			addUpdateSingle("cn", _cn);
		}
		if (this._descriptionState == 1) {
			addUpdateSingle("description", _description);
		}
		if (this._oState == 1) {
			addUpdateSingle("o", _o);
		}
		if (this._ouState == 1) {
			addUpdateMultiple("ou", _ou);
		}
		if (this._ownerState == 1) {
			addUpdateMultiple("owner", _owner);
		}
	}

	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (this._cnState == 1) return true;
		if (this._descriptionState == 1) return true;
		if (this._oState == 1) return true;
		if (this._ouState == 1) return true;
		if (this._ownerState == 1) return true;
		return false;
	}

	public void clearLocalFlags() {
		super.clearLocalFlags();
		// After a commit, modified values count as cached. Unloaded ones stay at 0.
		if (this._cnState == 1) this._cnState = 2;
		if (this._descriptionState == 1) this._descriptionState = 2;
		if (this._oState == 1) this._oState = 2;
		if (this._ouState == 1) this._ouState = 2;
		if (this._ownerState == 1) this._ownerState = 2;
	}

	public void refresh(LdapEntity lentity) {
		// A source that is not a Group is ignored entirely, including the superclass part.
		if (!(lentity instanceof Group))
			return;
		Group sentity = (Group) lentity;
		super.refresh(lentity);
		// Copies only the attributes the source has modified itself. The list copies keep the two
		// objects from sharing storage.
		if (sentity.getCnState() == 1) this._cn = sentity.getCn();
		if (sentity.getDescriptionState() == 1) this._description = sentity.getDescription();
		if (sentity.getOState() == 1) this._o = sentity.getO();
		if (sentity.getOuState() == 1) this._ou = new ArrayList(sentity.getOuList());
		if (sentity.getOwnerState() == 1) this._owner = new ArrayList(sentity.getOwnerList());
	}

	/**
	 * Only copy over the updated attributes from the specified RepositoryData object, if no local modification.
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		// A local modification wins: state 1 values are neither overwritten nor re-marked.
		if (this._cnState != 1) {
			ArrayList list = (ArrayList) entity.get("cn");
			// Single-valued attributes take only the first entry, and an absent attribute clears
			// the value. Multi-valued ones below are reset to an empty list.
			if (list != null)
				this._cn = (String) list.get(0);
			else
				this._cn = null;
			this._cnState = 2;
		}
		if (this._descriptionState != 1) {
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				this._description = (String) list.get(0);
			else
				this._description = null;
			this._descriptionState = 2;
		}
		if (this._oState != 1) {
			ArrayList list = (ArrayList) entity.get("o");
			if (list != null)
				this._o = (String) list.get(0);
			else
				this._o = null;
			this._oState = 2;
		}
		if (this._ouState != 1) {
			ArrayList list = (ArrayList) entity.get("ou");
			if (list != null)
				this._ou = new ArrayList(list);
			else
				this._ou = new ArrayList();
			this._ouState = 2;
		}
		if (this._ownerState != 1) {
			ArrayList list = (ArrayList) entity.get("owner");
			if (list != null)
				this._owner = new ArrayList(list);
			else
				this._owner = new ArrayList();
			this._ownerState = 2;
		}
	}


	public List getAttribute(String attribute) {
		List result = null;
		result = super.getAttribute(attribute);
		// Superclass attributes take precedence. Names match case-insensitively.
		if (result != null) return result;

		if (attribute.equalsIgnoreCase("cn")) {
			// Fields are read directly, without the lazy refresh the getters do. A missing single
			// value comes back as a one-element list holding null.
			ArrayList list = new ArrayList();
			list.add(this._cn);
			return list;
		}
		if (attribute.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList();
			list.add(this._description);
			return list;
		}
		if (attribute.equalsIgnoreCase("o")) {
			ArrayList list = new ArrayList();
			list.add(this._o);
			return list;
		}
		if (attribute.equalsIgnoreCase("ou")) {
			return new ArrayList(this._ou);
		}
		if (attribute.equalsIgnoreCase("owner")) {
			return new ArrayList(this._owner);
		}
		// Unknown names give null, which lets subclasses chain their own attributes after this
		// one.
		return null;
	}

	public String getNameAttr() {
		// Goes through the getter, so it may trigger a refresh.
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

	/**
	 * Common Name. This attribute contains a name of an object.
	 * If the object corresponds to a person, it is typically the person's full name.
	 * <p>
	 * Refer to the LDAP cn attribute description.
	 * <p>
	 * If the value has not been retrieved yet, the entity is refreshed first.
	 */
	public String getCn() {
		if (this._cnState == 0) refresh();
		return this._cn;
	}
	
	/**
	 * Common Name. This attribute contains a name of an object.
	 * If the object corresponds to a person, it is typically the person's full name.
	 * <p>
	 * Refer to the LDAP cn attribute description.
	 * <p>
	 * Marks the value as modified.
	 */
	public void setCn(String cn) {
		this._cn = cn;
		this._cnState = 1;
	}
	/**
	 * Get the current state for cn.
	 * <p>
	 * This returns 0 (not yet retrieved), 2 (cached) or 1 (modified locally, included in the next commit).
	 *
	 * @see #getCn
	 */
	public int getCnState() {
		return this._cnState;
	}

	/**
	 * Description. This attribute contains an object description.
	 * <p>
	 * Refer to the LDAP description attribute description.
	 * <p>
	 * If the value has not been retrieved yet, the entity is refreshed first.
	 */
	public String getDescription() {
		if (this._descriptionState == 0) refresh();
		return this._description;
	}
	
	/**
	 * Description. This attribute contains an object description.
	 * <p>
	 * Refer to the LDAP description attribute description.
	 * <p>
	 * Marks the value as modified.
	 */
	public void setDescription(String description) {
		this._description = description;
		this._descriptionState = 1;
	}
	/**
	 * Get the current state for description.
	 * <p>
	 * This returns 0 (not yet retrieved), 2 (cached) or 1 (modified locally, included in the next commit).
	 *
	 * @see #getDescription
	 */
	public int getDescriptionState() {
		return this._descriptionState;
	}

	/**
	 * <b>organizationName (o)</b> (SINGLE VALUE)<br>
	 * This attribute contains an organization name.
	 * <p>
	 * If the value has not been retrieved yet, the entity is refreshed first.
	 */
	public String getO() {
		if (this._oState == 0) refresh();
		return this._o;
	}
	
	/**
	 * <b>organizationName (o)</b> (SINGLE VALUE)<br>
	 * This attribute contains an organization name.
	 * <p>
	 * Refer to the LDAP o attribute description.
	 * <p>
	 * Marks the value as modified.
	 */
	public void setO(String o) {
		this._o = o;
		this._oState = 1;
	}
	/**
	 * Get the current state for o.
	 * <p>
	 * This returns 0 (not yet retrieved), 2 (cached) or 1 (modified locally, included in the next commit).
	 *
	 * @see #getO
	 */
	public int getOState() {
		return this._oState;
	}

	/**
	 * Organizational Unit Name. This attribute contains an organizational unit name.
	 * <p>
	 * Refer to the LDAP ou attribute description.
	 * <p>
	 * If the values have not been retrieved yet, the entity is refreshed first.
	 * <p>
	 * The List returned from this method is a copy of the internal List contents.
	 */
	public List getOuList() {
		if (this._ouState == 0) refresh();
		return new ArrayList(this._ou);
	}
	
	/**
	 * Organizational Unit Name. This attribute contains an organizational unit name.
	 * <p>
	 * This addOu() method simply adds a value to the internal List of ou.
	 * <p>
	 * Refer to the LDAP ou attribute description.
	 */
	public void addOu(String ou) {
		// Loads first at state 0, so the commit sends the stored values plus the one added here.
		if (this._ouState == 0) refresh();
		this._ou.add(ou);
		this._ouState = 1;
	}

	/**
	 * Organizational Unit Name. This attribute contains an organizational unit name.
	 * <p>
	 * This removeOu() method simply removes a value from the internal List of ou.
	 * <p>
	 * Refer to the LDAP ou attribute description.
	 */
	public boolean removeOu(String ou) {
		// The state changes only if something was removed. With duplicates, only the first
		// occurrence goes.
		if (!this._ou.remove(ou)) return false;
		this._ouState = 1;
		return true;
	}
	/**
	 * Organizational Unit Name. This attribute contains an organizational unit name.
	 * <p>
	 * Any existing List of <b>organizationalUnitName (ou)</b> is discarded,
	 * and replaced with the List specified here.
	 * <p>
	 * Refer to the LDAP ou attribute description.
	 */
	public void setOu(List ouList) {
		this._ou.clear();
		// Contents are copied, and the caller's list is not retained. A null list throws a
		// NullPointerException after the existing values are already cleared.
		this._ou.addAll(ouList);
		this._ouState = 1;
	}
	/**
	 * Get the current state for ou.
	 * <p>
	 * This returns 0 (not yet retrieved), 2 (cached) or 1 (modified locally, included in the next commit).
	 *
	 * @see #getOuList
	 */
	public int getOuState() {
		return this._ouState;
	}

	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * Refer to the LDAP owner attribute description.
	 * <p>
	 * If the values have not been retrieved yet, the entity is refreshed first.
	 * <p>
	 * The List returned from this method is a copy of the internal List contents.
	 */
	public List getOwnerList() {
		if (this._ownerState == 0) refresh();
		return new ArrayList(this._owner);
	}
	
	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * This addOwner() method simply adds a value to the internal List of owner.
	 * <p>
	 * Refer to the LDAP owner attribute description.
	 */
	public void addOwner(String owner) {
		if (this._ownerState == 0) refresh();
		this._owner.add(owner);
		this._ownerState = 1;
	}

	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * This removeOwner() method simply removes a value from the internal List of owner.
	 * <p>
	 * Refer to the LDAP owner attribute description.
	 */
	public boolean removeOwner(String owner) {
		// The state changes only if something was removed. With duplicates, only the first
		// occurrence goes.
		if (!this._owner.remove(owner)) return false;
		this._ownerState = 1;
		return true;
	}
	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * Any existing List of <b>owner</b> is discarded,
	 * and replaced with the List specified here.
	 * <p>
	 * Refer to the LDAP owner attribute description.
	 */
	public void setOwner(List ownerList) {
		this._owner.clear();
		// Contents are copied. A null list throws after the existing values are already cleared.
		this._owner.addAll(ownerList);
		this._ownerState = 1;
	}
	/**
	 * Get the current state for owner.
	 * <p>
	 * This returns 0 (not yet retrieved), 2 (cached) or 1 (modified locally, included in the next commit).
	 *
	 * @see #getOwnerList
	 */
	public int getOwnerState() {
		return this._ownerState;
	}

}
