/*
 * Holds one sasChannel entry as a lazily loaded, locally editable copy of twelve attributes. Three
 * of them (subscriber names, subscriber group DNs and URLs) are lists and nine are single strings.
 * refresh(RepositoryData) fills every attribute not changed locally, and refresh(LdapEntity)
 * merges another Saschannel's local changes. Setters and the add, remove and set list methods mark
 * an attribute as changed. isUpdatePending reports whether any attribute is changed,
 * buildUpdateList hands just those to addUpdateSingle or addUpdateMultiple, and clearLocalFlags
 * then marks them as done. These methods and getAttribute each run the superclass version first,
 * so inherited attributes are handled alongside.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sasChannel: a publication channel, its subscribers, archive
 * path, WebDAV server and delivery.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Saschannel extends Sascommontop {

	/**
	 * The channel's name, which getNameAttr and setNameAttr read and write; the single-valued
	 * fields may be null.
	 */
	private String _saschannelcn;
	private int _saschannelcnState;
	private String _description;
	private int _descriptionState;
	/**
	 * The three list fields are never null once constructed, because each constructor and refresh
	 * assigns a list and the set methods fill it in place.
	 */
	private ArrayList _sassubscribername;
	private int _sassubscribernameState;
	private ArrayList _sassubscribergroupdn;
	private int _sassubscribergroupdnState;
	private ArrayList _sasurl;
	private int _sasurlState;
	/**
	 * Holds a name, not a reference, so nothing here links it to a Sasarchivepath object.
	 */
	private String _sasarchivepathcn;
	private int _sasarchivepathcnState;
	private String _sasdavurltype;
	private int _sasdavurltypeState;
	private String _sasdeliverytransport;
	private int _sasdeliverytransportState;
	private String _sasfrequency;
	private int _sasfrequencyState;
	private String _sashttpservercn;
	private int _sashttpservercnState;
	private String _saspresentationlanguage;
	private int _saspresentationlanguageState;
	private String _sassubject;
	private int _sassubjectState;

	/**
	 * All states start at 0, so the first getter call on any attribute loads it through the
	 * inherited refresh().
	 */
	public Saschannel() {
		super();
		_objectClass = "sasChannel";
		_saschannelcn = null;
		_saschannelcnState = 0;
		_description = null;
		_descriptionState = 0;
		_sassubscribername = new ArrayList();
		_sassubscribernameState = 0;
		_sassubscribergroupdn = new ArrayList();
		_sassubscribergroupdnState = 0;
		_sasurl = new ArrayList();
		_sasurlState = 0;
		_sasarchivepathcn = null;
		_sasarchivepathcnState = 0;
		_sasdavurltype = null;
		_sasdavurltypeState = 0;
		_sasdeliverytransport = null;
		_sasdeliverytransportState = 0;
		_sasfrequency = null;
		_sasfrequencyState = 0;
		_sashttpservercn = null;
		_sashttpservercnState = 0;
		_saspresentationlanguage = null;
		_saspresentationlanguageState = 0;
		_sassubject = null;
		_sassubjectState = 0;
		_nameAttribute = "saschannelcn";
		_descAttribute = "description";
	}

	/**
	 * Every state starts at 1, so getters never load and the first buildUpdateList queues all
	 * twelve attributes, null strings and empty lists included.
	 */
	public Saschannel(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasChannel";
		_saschannelcn = null;
		_saschannelcnState = 1;
		_description = null;
		_descriptionState = 1;
		_sassubscribername = new ArrayList();
		_sassubscribernameState = 1;
		_sassubscribergroupdn = new ArrayList();
		_sassubscribergroupdnState = 1;
		_sasurl = new ArrayList();
		_sasurlState = 1;
		_sasarchivepathcn = null;
		_sasarchivepathcnState = 1;
		_sasdavurltype = null;
		_sasdavurltypeState = 1;
		_sasdeliverytransport = null;
		_sasdeliverytransportState = 1;
		_sasfrequency = null;
		_sasfrequencyState = 1;
		_sashttpservercn = null;
		_sashttpservercnState = 1;
		_saspresentationlanguage = null;
		_saspresentationlanguageState = 1;
		_sassubject = null;
		_sassubjectState = 1;
		_nameAttribute = "saschannelcn";
		_descAttribute = "description";
	}

	/**
	 * The states are still at their default 0 when refresh(entity) runs, so it loads all twelve
	 * and leaves each at 2.
	 */
	public Saschannel(RepositoryData entity) {
		super(entity);
		_nameAttribute = "saschannelcn";
		_descAttribute = "description";
		refresh(entity);
	}

	/**
	 * Queues only attributes in state 1, in field order after the superclass's. A list is passed
	 * whole, so after addSasurl("u2") on a loaded [u1] the queued value is [u1, u2].
	 */
	protected void buildUpdateList() {
		super.buildUpdateList();
		if (_saschannelcnState == 1)
			addUpdateSingle("saschannelcn", _saschannelcn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
		if (_sassubscribernameState == 1)
			addUpdateMultiple("sassubscribername", _sassubscribername);
		if (_sassubscribergroupdnState == 1)
			addUpdateMultiple("sassubscribergroupdn", _sassubscribergroupdn);
		if (_sasurlState == 1)
			addUpdateMultiple("sasurl", _sasurl);
		if (_sasarchivepathcnState == 1)
			addUpdateSingle("sasarchivepathcn", _sasarchivepathcn);
		if (_sasdavurltypeState == 1)
			addUpdateSingle("sasdavurltype", _sasdavurltype);
		if (_sasdeliverytransportState == 1)
			addUpdateSingle("sasdeliverytransport", _sasdeliverytransport);
		if (_sasfrequencyState == 1)
			addUpdateSingle("sasfrequency", _sasfrequency);
		if (_sashttpservercnState == 1)
			addUpdateSingle("sashttpservercn", _sashttpservercn);
		if (_saspresentationlanguageState == 1)
			addUpdateSingle("saspresentationlanguage", _saspresentationlanguage);
		if (_sassubjectState == 1)
			addUpdateSingle("sassubject", _sassubject);
	}

	/**
	 * Stops at the first pending attribute; it returns false only when the superclass and all
	 * twelve states report nothing at 1.
	 */
	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (_saschannelcnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		if (_sassubscribernameState == 1)
			return true;
		if (_sassubscribergroupdnState == 1)
			return true;
		if (_sasurlState == 1)
			return true;
		if (_sasarchivepathcnState == 1)
			return true;
		if (_sasdavurltypeState == 1)
			return true;
		if (_sasdeliverytransportState == 1)
			return true;
		if (_sasfrequencyState == 1)
			return true;
		if (_sashttpservercnState == 1)
			return true;
		if (_saspresentationlanguageState == 1)
			return true;
		if (_sassubjectState == 1)
			return true;
		return false;
	}

	/**
	 * Turns each state 1 into 2 and leaves 0 as 0, so an attribute never read still loads on its
	 * next getter call.
	 */
	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_saschannelcnState == 1)
			_saschannelcnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_sassubscribernameState == 1)
			_sassubscribernameState = 2;
		if (_sassubscribergroupdnState == 1)
			_sassubscribergroupdnState = 2;
		if (_sasurlState == 1)
			_sasurlState = 2;
		if (_sasarchivepathcnState == 1)
			_sasarchivepathcnState = 2;
		if (_sasdavurltypeState == 1)
			_sasdavurltypeState = 2;
		if (_sasdeliverytransportState == 1)
			_sasdeliverytransportState = 2;
		if (_sasfrequencyState == 1)
			_sasfrequencyState = 2;
		if (_sashttpservercnState == 1)
			_sashttpservercnState = 2;
		if (_saspresentationlanguageState == 1)
			_saspresentationlanguageState = 2;
		if (_sassubjectState == 1)
			_sassubjectState = 2;
	}

	/**
	 * Any other type is ignored, superclass part included, because the check comes before
	 * super.refresh. Only attributes in state 1 on entity are copied. Reading them through
	 * entity's getters does not load anything, since those states are not 0. This method leaves
	 * this object's own states as they were.
	 */
	public void refresh(LdapEntity entity) {
		if (!(entity instanceof Saschannel))
			return;
		Saschannel sentity = (Saschannel) entity;
		super.refresh(entity);
		if (sentity.getSaschannelcnState() == 1)
			_saschannelcn = sentity.getSaschannelcn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		// Copies the list, so later edits on either object do not reach the other.
		if (sentity.getSassubscribernameState() == 1)
			_sassubscribername = new ArrayList(sentity.getSassubscribernameList());
		if (sentity.getSassubscribergroupdnState() == 1)
			_sassubscribergroupdn = new ArrayList(sentity.getSassubscribergroupdnList());
		if (sentity.getSasurlState() == 1)
			_sasurl = new ArrayList(sentity.getSasurlList());
		if (sentity.getSasarchivepathcnState() == 1)
			_sasarchivepathcn = sentity.getSasarchivepathcn();
		if (sentity.getSasdavurltypeState() == 1)
			_sasdavurltype = sentity.getSasdavurltype();
		if (sentity.getSasdeliverytransportState() == 1)
			_sasdeliverytransport = sentity.getSasdeliverytransport();
		if (sentity.getSasfrequencyState() == 1)
			_sasfrequency = sentity.getSasfrequency();
		if (sentity.getSashttpservercnState() == 1)
			_sashttpservercn = sentity.getSashttpservercn();
		if (sentity.getSaspresentationlanguageState() == 1)
			_saspresentationlanguage = sentity.getSaspresentationlanguage();
		if (sentity.getSassubjectState() == 1)
			_sassubject = sentity.getSassubject();
	}

	/**
	 * Skips every attribute in state 1, so local edits survive a reload. Each value arrives as a
	 * list: a single-valued attribute takes its first element, a list is copied, and a missing
	 * attribute becomes null or an empty list. For example, with saschannelcn set locally to "x"
	 * and sasurl [a, b] in entity, the name stays "x" and sasurl becomes [a, b] at state 2.
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_saschannelcnState != 1) {
			ArrayList list = (ArrayList) entity.get("saschannelcn");
			if (list != null)
				_saschannelcn = (String) list.get(0);
			else
				_saschannelcn = null;
			_saschannelcnState = 2;
		}
		if (_descriptionState != 1) {
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			else
				_description = null;
			_descriptionState = 2;
		}
		// A fresh list, so changes to entity's list afterward do not show here.
		if (_sassubscribernameState != 1) {
			ArrayList list = (ArrayList) entity.get("sassubscribername");
			if (list != null)
				_sassubscribername = new ArrayList(list);
			else
				_sassubscribername = new ArrayList();
			_sassubscribernameState = 2;
		}
		if (_sassubscribergroupdnState != 1) {
			ArrayList list = (ArrayList) entity.get("sassubscribergroupdn");
			if (list != null)
				_sassubscribergroupdn = new ArrayList(list);
			else
				_sassubscribergroupdn = new ArrayList();
			_sassubscribergroupdnState = 2;
		}
		if (_sasurlState != 1) {
			ArrayList list = (ArrayList) entity.get("sasurl");
			if (list != null)
				_sasurl = new ArrayList(list);
			else
				_sasurl = new ArrayList();
			_sasurlState = 2;
		}
		// Only the first value is kept, even if the repository holds more than one.
		if (_sasarchivepathcnState != 1) {
			ArrayList list = (ArrayList) entity.get("sasarchivepathcn");
			if (list != null)
				_sasarchivepathcn = (String) list.get(0);
			else
				_sasarchivepathcn = null;
			_sasarchivepathcnState = 2;
		}
		if (_sasdavurltypeState != 1) {
			ArrayList list = (ArrayList) entity.get("sasdavurltype");
			if (list != null)
				_sasdavurltype = (String) list.get(0);
			else
				_sasdavurltype = null;
			_sasdavurltypeState = 2;
		}
		if (_sasdeliverytransportState != 1) {
			ArrayList list = (ArrayList) entity.get("sasdeliverytransport");
			if (list != null)
				_sasdeliverytransport = (String) list.get(0);
			else
				_sasdeliverytransport = null;
			_sasdeliverytransportState = 2;
		}
		if (_sasfrequencyState != 1) {
			ArrayList list = (ArrayList) entity.get("sasfrequency");
			if (list != null)
				_sasfrequency = (String) list.get(0);
			else
				_sasfrequency = null;
			_sasfrequencyState = 2;
		}
		if (_sashttpservercnState != 1) {
			ArrayList list = (ArrayList) entity.get("sashttpservercn");
			if (list != null)
				_sashttpservercn = (String) list.get(0);
			else
				_sashttpservercn = null;
			_sashttpservercnState = 2;
		}
		if (_saspresentationlanguageState != 1) {
			ArrayList list = (ArrayList) entity.get("saspresentationlanguage");
			if (list != null)
				_saspresentationlanguage = (String) list.get(0);
			else
				_saspresentationlanguage = null;
			_saspresentationlanguageState = 2;
		}
		// Every attribute handled ends at 2, which stops later getters from loading again.
		if (_sassubjectState != 1) {
			ArrayList list = (ArrayList) entity.get("sassubject");
			if (list != null)
				_sassubject = (String) list.get(0);
			else
				_sassubject = null;
			_sassubjectState = 2;
		}
	}

	/**
	 * A non-null superclass answer is returned as is. Otherwise names match ignoring case: single
	 * values come back in a one-element list that holds null when unset, lists as copies, and
	 * unknown names as null. Fields are read as stored, so an attribute in state 0 is not loaded
	 * first.
	 */
	public List getAttribute(String attribute) {
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("saschannelcn")) {
			ArrayList list = new ArrayList();
			list.add(_saschannelcn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList();
			list.add(_description);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sassubscribername")) {
			return new ArrayList(_sassubscribername);
		}
		else if (attribute.equalsIgnoreCase("sassubscribergroupdn")) {
			return new ArrayList(_sassubscribergroupdn);
		}
		else if (attribute.equalsIgnoreCase("sasurl")) {
			return new ArrayList(_sasurl);
		}
		else if (attribute.equalsIgnoreCase("sasarchivepathcn")) {
			ArrayList list = new ArrayList();
			list.add(_sasarchivepathcn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasdavurltype")) {
			ArrayList list = new ArrayList();
			list.add(_sasdavurltype);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasdeliverytransport")) {
			ArrayList list = new ArrayList();
			list.add(_sasdeliverytransport);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasfrequency")) {
			ArrayList list = new ArrayList();
			list.add(_sasfrequency);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sashttpservercn")) {
			ArrayList list = new ArrayList();
			list.add(_sashttpservercn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("saspresentationlanguage")) {
			ArrayList list = new ArrayList();
			list.add(_saspresentationlanguage);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sassubject")) {
			ArrayList list = new ArrayList();
			list.add(_sassubject);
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
		return getSaschannelcn();
	}

	public void setNameAttr(String name) {
		setSaschannelcn(name);
	}

	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
	}

	/**
	 * Loads through refresh() only while the state is 0; after that the stored value is returned,
	 * even when it is null.
	 */
	public String getSaschannelcn() {
		if (_saschannelcnState == 0)
			refresh();
		return _saschannelcn;
	}

	/**
	 * Accepts null and marks the attribute for writing even when the value is unchanged.
	 */
	public void setSaschannelcn(String saschannelcn) {
		_saschannelcn = saschannelcn;
		_saschannelcnState = 1;
	}

	/**
	 * Lets refresh(LdapEntity) on another instance see which attributes were set here.
	 */
	public int getSaschannelcnState() {
		return _saschannelcnState;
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
	 * Returns a copy, so editing the result neither changes this object nor marks an update.
	 */
	public List getSassubscribernameList() {
		if (_sassubscribernameState == 0)
			refresh();
		return new ArrayList(_sassubscribername);
	}

	/**
	 * Loading first makes the new name join the stored values instead of replacing them when the
	 * list is written; for example stored [a] plus b gives [a, b] in state 1.
	 */
	public void addSassubscribername(String sassubscribername) {
		if (_sassubscribernameState == 0)
			refresh();
		_sassubscribername.add(sassubscribername);
		_sassubscribernameState = 1;
	}

	/**
	 * Removes the first equal entry only, so [a, b, a] minus a gives [b, a]; on no match it
	 * returns false and the state is unchanged.
	 */
	public boolean removeSassubscribername(String sassubscribername) {
		if (!_sassubscribername.remove(sassubscribername))
			return false;
		_sassubscribernameState = 1;
		return true;
	}

	/**
	 * Copies the entries into the existing list rather than keeping the caller's list; the
	 * argument must not be null, since addAll would throw.
	 */
	public void setSassubscribername(List sassubscribernameList) {
		_sassubscribername.clear();
		_sassubscribername.addAll(sassubscribernameList);
		_sassubscribernameState = 1;
	}

	public int getSassubscribernameState() {
		return _sassubscribernameState;
	}

	/**
	 * Returns a copy; callers that want a change must go through the add, remove or set methods.
	 */
	public List getSassubscribergroupdnList() {
		if (_sassubscribergroupdnState == 0)
			refresh();
		return new ArrayList(_sassubscribergroupdn);
	}

	/**
	 * Same load-then-append rule as for subscriber names, and the whole list is queued.
	 */
	public void addSassubscribergroupdn(String sassubscribergroupdn) {
		if (_sassubscribergroupdnState == 0)
			refresh();
		_sassubscribergroupdn.add(sassubscribergroupdn);
		_sassubscribergroupdnState = 1;
	}

	/**
	 * Returns false and keeps the state when no entry equals the argument.
	 */
	public boolean removeSassubscribergroupdn(String sassubscribergroupdn) {
		if (!_sassubscribergroupdn.remove(sassubscribergroupdn))
			return false;
		_sassubscribergroupdnState = 1;
		return true;
	}

	/**
	 * Replaces all group DNs at once and marks the list changed even if the contents are the same.
	 */
	public void setSassubscribergroupdn(List sassubscribergroupdnList) {
		_sassubscribergroupdn.clear();
		_sassubscribergroupdn.addAll(sassubscribergroupdnList);
		_sassubscribergroupdnState = 1;
	}

	public int getSassubscribergroupdnState() {
		return _sassubscribergroupdnState;
	}

	/**
	 * Loads once while the state is 0, then returns a copy of the URL list.
	 */
	public List getSasurlList() {
		if (_sasurlState == 0)
			refresh();
		return new ArrayList(_sasurl);
	}

	/**
	 * Appends after loading, so stored [u1] plus u2 becomes [u1, u2] in state 1.
	 */
	public void addSasurl(String sasurl) {
		if (_sasurlState == 0)
			refresh();
		_sasurl.add(sasurl);
		_sasurlState = 1;
	}

	/**
	 * Removes the first matching URL only; duplicates after it stay.
	 */
	public boolean removeSasurl(String sasurl) {
		if (!_sasurl.remove(sasurl))
			return false;
		_sasurlState = 1;
		return true;
	}

	/**
	 * The argument must not be null; its entries are copied in and the state becomes 1.
	 */
	public void setSasurl(List sasurlList) {
		_sasurl.clear();
		_sasurl.addAll(sasurlList);
		_sasurlState = 1;
	}

	public int getSasurlState() {
		return _sasurlState;
	}

	/**
	 * A single name, loaded lazily like the other single-valued attributes.
	 */
	public String getSasarchivepathcn() {
		if (_sasarchivepathcnState == 0)
			refresh();
		return _sasarchivepathcn;
	}

	public void setSasarchivepathcn(String sasarchivepathcn) {
		_sasarchivepathcn = sasarchivepathcn;
		_sasarchivepathcnState = 1;
	}

	public int getSasarchivepathcnState() {
		return _sasarchivepathcnState;
	}

	/**
	 * Loads on the first call while the state is 0 and returns null if the entry lacks the
	 * attribute.
	 */
	public String getSasdavurltype() {
		if (_sasdavurltypeState == 0)
			refresh();
		return _sasdavurltype;
	}

	public void setSasdavurltype(String sasdavurltype) {
		_sasdavurltype = sasdavurltype;
		_sasdavurltypeState = 1;
	}

	public int getSasdavurltypeState() {
		return _sasdavurltypeState;
	}

	/**
	 * Returns the stored string as is; nothing here checks it against a set of allowed values.
	 */
	public String getSasdeliverytransport() {
		if (_sasdeliverytransportState == 0)
			refresh();
		return _sasdeliverytransport;
	}

	public void setSasdeliverytransport(String sasdeliverytransport) {
		_sasdeliverytransport = sasdeliverytransport;
		_sasdeliverytransportState = 1;
	}

	public int getSasdeliverytransportState() {
		return _sasdeliverytransportState;
	}

	/**
	 * Read lazily; after setSasfrequency it returns the local value without touching the
	 * repository.
	 */
	public String getSasfrequency() {
		if (_sasfrequencyState == 0)
			refresh();
		return _sasfrequency;
	}

	public void setSasfrequency(String sasfrequency) {
		_sasfrequency = sasfrequency;
		_sasfrequencyState = 1;
	}

	public int getSasfrequencyState() {
		return _sasfrequencyState;
	}

	/**
	 * Loads only while the state is 0, and the returned value may be null.
	 */
	public String getSashttpservercn() {
		if (_sashttpservercnState == 0)
			refresh();
		return _sashttpservercn;
	}

	public void setSashttpservercn(String sashttpservercn) {
		_sashttpservercn = sashttpservercn;
		_sashttpservercnState = 1;
	}

	public int getSashttpservercnState() {
		return _sashttpservercnState;
	}

	/**
	 * A single string, loaded lazily and written only once it is set locally.
	 */
	public String getSaspresentationlanguage() {
		if (_saspresentationlanguageState == 0)
			refresh();
		return _saspresentationlanguage;
	}

	public void setSaspresentationlanguage(String saspresentationlanguage) {
		_saspresentationlanguage = saspresentationlanguage;
		_saspresentationlanguageState = 1;
	}

	public int getSaspresentationlanguageState() {
		return _saspresentationlanguageState;
	}

	/**
	 * Loads on first use while the state is 0; an absent attribute yields null.
	 */
	public String getSassubject() {
		if (_sassubjectState == 0)
			refresh();
		return _sassubject;
	}

	/**
	 * Marks sassubject for the next buildUpdateList, even with a null value.
	 */
	public void setSassubject(String sassubject) {
		_sassubject = sassubject;
		_sassubjectState = 1;
	}

	/**
	 * Read by refresh(LdapEntity) to decide whether to copy sassubject from this instance.
	 */
	public int getSassubjectState() {
		return _sassubjectState;
	}
}
