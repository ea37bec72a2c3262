package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides programmatic access to the LDAP attributes of the LDAP objectClass "groupOfUniqueNames".
 */
public class Groupofuniquenames extends Group {
	private ArrayList _uniquemember;
	private int _uniquememberState;
	
	public Groupofuniquenames() {
		// Replaces the "group" object class set by the Group constructor that ran first.
		_objectClass = "groupOfUniqueNames";
		this._uniquemember = new ArrayList();
		this._uniquememberState = 0;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}
	
	public Groupofuniquenames(RepositoryInterface repos, String dn) {
		super(repos,dn);
		_objectClass = "groupOfUniqueNames";
		this._uniquemember = new ArrayList();
		// Matches Group's constructor, which marks every inherited attribute modified, so the
		// first commit writes uniquemember too.
		this._uniquememberState = 1;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}
	
	public Groupofuniquenames(RepositoryData entity) {
		// Group's constructor already dispatches to this class's refresh(entity). Because these
		// fields have no initializers, that result survives, and the call below reloads every
		// unmodified attribute from the same entity.
		super(entity);
		_nameAttribute = "cn";
		_descAttribute = "description";
		refresh(entity);
	}
	
	/**
	 * Build list of attributes & values that need changing.
	 */
	protected void buildUpdateList() {
		super.buildUpdateList();
		if (this._uniquememberState == 1) {
			addUpdateMultiple("uniquemember", _uniquemember);
		}
	}

	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (this._uniquememberState == 1) return true;
		return false;
	}

	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (this._uniquememberState == 1) this._uniquememberState = 2;
	}

	public void refresh(LdapEntity lentity) {
		// Only another Groupofuniquenames is accepted. Group.refresh then copies the inherited
		// attributes.
		if (!(lentity instanceof Groupofuniquenames))
			return;
		Groupofuniquenames sentity = (Groupofuniquenames) lentity;
		super.refresh(lentity);
		if (sentity.getUniquememberState() == 1) this._uniquemember = new ArrayList(sentity.getUniquememberList());
	}

	/**
	 * Only copy over the updated attributes from the specified RepositoryData object, if no local modification.
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (this._uniquememberState != 1) {
			// The entity is looked up by the lowercase name, the same key buildUpdateList writes.
			// An absent attribute leaves an empty list.
			ArrayList list = (ArrayList) entity.get("uniquemember");
			if (list != null)
				this._uniquemember = new ArrayList(list);
			else
				this._uniquemember = new ArrayList();
			this._uniquememberState = 2;
		}
	}


	public List getAttribute(String attribute) {
		List result = null;
		result = super.getAttribute(attribute);
		if (result != null) return result;

		// Matching ignores case, so "uniquemember" and "uniqueMember" both reach this list.
		if (attribute.equalsIgnoreCase("uniqueMember")) {
			return new ArrayList(this._uniquemember);
		}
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

	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * Refer to the LDAP uniqueMember attribute description.
	 * <p>
	 * If the values have not been retrieved yet, the entity is refreshed first.
	 * <p>
	 * The List returned from this method is a copy of the internal List contents.
	 */
	public List getUniquememberList() {
		if (this._uniquememberState == 0) refresh();
		return new ArrayList(this._uniquemember);
	}
	
	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * This addUniquemember() method simply adds a value to the internal List of uniqueMember.
	 * <p>
	 * Refer to the LDAP uniqueMember attribute description.
	 */
	public void addUniquemember(String uniquemember) {
		if (this._uniquememberState == 0) refresh();
		this._uniquemember.add(uniquemember);
		this._uniquememberState = 1;
	}

	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * This removeUniquemember() method simply removes a value from the internal List of uniqueMember.
	 * <p>
	 * Refer to the LDAP uniqueMember attribute description.
	 */
	public boolean removeUniquemember(String uniquemember) {
		// The state changes only when a value was actually removed. With duplicates, only the
		// first occurrence goes.
		if (!this._uniquemember.remove(uniquemember)) return false;
		this._uniquememberState = 1;
		return true;
	}
	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * Any existing List of <b>uniqueMember</b> is discarded,
	 * and replaced with the List specified here.
	 * <p>
	 * Refer to the LDAP uniqueMember attribute description.
	 */
	public void setUniquemember(List uniquememberList) {
		this._uniquemember.clear();
		// Copies contents. A null list throws after the existing values are cleared.
		this._uniquemember.addAll(uniquememberList);
		this._uniquememberState = 1;
	}
	/**
	 * Get the current state for uniqueMember.
	 * <p>
	 * This returns 0 (not yet retrieved), 2 (cached) or 1 (modified locally, included in the next commit).
	 *
	 * @see #getUniquememberList
	 */
	public int getUniquememberState() {
		return this._uniquememberState;
	}

}
