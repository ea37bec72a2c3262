package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides programmatic access to the LDAP attributes of the LDAP objectClass "groupOfNames".
 */
public class Groupofnames extends Group {
	private ArrayList _member;
	private int _memberState;
	
	public Groupofnames() {
		// Replaces the "group" object class set by the Group constructor that ran first.
		_objectClass = "groupOfNames";
		this._member = new ArrayList();
		this._memberState = 0;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}
	
	public Groupofnames(RepositoryInterface repos, String dn) {
		super(repos,dn);
		_objectClass = "groupOfNames";
		this._member = new ArrayList();
		// Matches Group's constructor, which marks every inherited attribute modified, so the
		// first commit writes member too.
		this._memberState = 1;
		_nameAttribute = "cn";
		_descAttribute = "description";
	}
	
	public Groupofnames(RepositoryData entity) {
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
		if (this._memberState == 1) {
			addUpdateMultiple("member", _member);
		}
	}

	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (this._memberState == 1) return true;
		return false;
	}

	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (this._memberState == 1) this._memberState = 2;
	}

	public void refresh(LdapEntity lentity) {
		// Only another Groupofnames is accepted. Group.refresh then copies the inherited
		// attributes.
		if (!(lentity instanceof Groupofnames))
			return;
		Groupofnames sentity = (Groupofnames) lentity;
		super.refresh(lentity);
		if (sentity.getMemberState() == 1) this._member = new ArrayList(sentity.getMemberList());
	}

	/**
	 * Only copy over the updated attributes from the specified RepositoryData object, if no local modification.
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		// An absent member attribute leaves an empty list rather than null, and marks it cached.
		if (this._memberState != 1) {
			ArrayList list = (ArrayList) entity.get("member");
			if (list != null)
				this._member = new ArrayList(list);
			else
				this._member = new ArrayList();
			this._memberState = 2;
		}
	}


	public List getAttribute(String attribute) {
		List result = null;
		result = super.getAttribute(attribute);
		// Group and LdapEntity attributes are resolved first. Only "member" is added here.
		if (result != null) return result;

		if (attribute.equalsIgnoreCase("member")) {
			return new ArrayList(this._member);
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
	 * Refer to the LDAP member attribute description.
	 * <p>
	 * If the values have not been retrieved yet, the entity is refreshed first.
	 * <p>
	 * The List returned from this method is a copy of the internal List contents.
	 */
	public List getMemberList() {
		if (this._memberState == 0) refresh();
		return new ArrayList(this._member);
	}
	
	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * This addMember() method simply adds a value to the internal List of member.
	 * <p>
	 * Refer to the LDAP member attribute description.
	 */
	public void addMember(String member) {
		if (this._memberState == 0) refresh();
		this._member.add(member);
		this._memberState = 1;
	}

	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * This removeMember() method simply removes a value from the internal List of member.
	 * <p>
	 * Refer to the LDAP member attribute description.
	 */
	public boolean removeMember(String member) {
		// The state changes only when a value was actually removed.
		if (!this._member.remove(member)) return false;
		this._memberState = 1;
		return true;
	}
	/**
	 * Distinguished Name.  This attribute contains a Distinguished Name (DN)
	 * of an object that exists in the directory.
	 * <p>
	 * Any existing List of <b>member</b> is discarded,
	 * and replaced with the List specified here.
	 * <p>
	 * Refer to the LDAP member attribute description.
	 */
	public void setMember(List memberList) {
		this._member.clear();
		// Copies contents. A null list throws after the existing members are cleared.
		this._member.addAll(memberList);
		this._memberState = 1;
	}
	/**
	 * Get the current state for member.
	 * <p>
	 * This returns 0 (not yet retrieved), 2 (cached) or 1 (modified locally, included in the next commit).
	 *
	 * @see #getMemberList
	 */
	public int getMemberState() {
		return this._memberState;
	}

}
