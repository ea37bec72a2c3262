/*
 * Adds the multi-valued mail attribute, kept as a list with a change state, to the organizational
 * person it extends. Reads load lazily through refresh() while the state is 0. addMail, setMail
 * and a successful removeMail mark the list as changed; buildUpdateList then queues the whole list
 * through addUpdateMultiple, and clearLocalFlags moves the state on to 2. Each override hands off
 * to the superclass first (refresh(LdapEntity) does so only for another Inetorgperson) and then
 * handles mail.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class inetOrgPerson: an organizational person with e-mail addresses.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Inetorgperson extends Organizationalperson {

	/**
	 * Never null once constructed: refresh replaces it and setMail fills it in place.
	 */
	private ArrayList _mail;
	private int _mailState;

	public Inetorgperson() {
		super();
		_objectClass = "inetOrgPerson";
		_mail = new ArrayList();
		_mailState = 0;
	}

	/**
	 * State 1 from the start, so getMailList never loads and the first buildUpdateList queues the
	 * empty mail list.
	 */
	public Inetorgperson(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "inetOrgPerson";
		_mail = new ArrayList();
		_mailState = 1;
	}

	/**
	 * _mailState has no initializer, so unless set earlier it is 0 here and refresh(entity) loads
	 * mail and moves it to 2.
	 */
	public Inetorgperson(RepositoryData entity) {
		super(entity);
		refresh(entity);
	}

	protected void buildUpdateList() {
		super.buildUpdateList();
		if (_mailState == 1)
			addUpdateMultiple("mail", _mail);
	}

	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (_mailState == 1)
			return true;
		return false;
	}

	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_mailState == 1)
			_mailState = 2;
	}

	/**
	 * Copies mail only when the other object has it in state 1, and this object's state is left as
	 * it is.
	 */
	public void refresh(LdapEntity entity) {
		if (!(entity instanceof Inetorgperson))
			return;
		Inetorgperson sentity = (Inetorgperson) entity;
		super.refresh(entity);
		if (sentity.getMailState() == 1)
			_mail = new ArrayList(sentity.getMailList());
	}

	/**
	 * A locally changed list (state 1) survives the reload; a missing mail attribute becomes an
	 * empty list.
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_mailState != 1) {
			ArrayList list = (ArrayList) entity.get("mail");
			if (list != null)
				_mail = new ArrayList(list);
			else
				_mail = new ArrayList();
			_mailState = 2;
		}
	}

	/**
	 * Answers for mail only when the superclass returns null, and it reads the field without
	 * loading it first.
	 */
	public List getAttribute(String attribute) {
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("mail")) {
			return new ArrayList(_mail);
		}
		else
			return null;
	}

	public List getMailList() {
		if (_mailState == 0)
			refresh();
		return new ArrayList(_mail);
	}

	/**
	 * Loading first makes the address join the stored ones; for example [a] plus b gives [a, b],
	 * which is queued as a whole.
	 */
	public void addMail(String mail) {
		if (_mailState == 0)
			refresh();
		_mail.add(mail);
		_mailState = 1;
	}

	/**
	 * Removes the first equal entry only; on no match it returns false and leaves the state as it
	 * was.
	 */
	public boolean removeMail(String mail) {
		if (!_mail.remove(mail))
			return false;
		_mailState = 1;
		return true;
	}

	public void setMail(List mailList) {
		_mail.clear();
		_mail.addAll(mailList);
		_mailState = 1;
	}

	public int getMailState() {
		return _mailState;
	}
}
