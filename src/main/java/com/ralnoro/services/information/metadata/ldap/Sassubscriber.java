/*
 * Keeps one sasSubscriber entry in memory: its name, a description, eleven multi-valued attributes
 * for contacts, keywords and entry, MIME-type and name-value filters, and six single-valued
 * delivery settings, all layered on Sascommontop. Data flows one way in, through refresh from
 * repository data or from another entity's pending edits, and one way out, through buildUpdateList
 * for every attribute flagged 1. Getters load lazily, setters and list edits mark attributes
 * pending, and clearLocalFlags settles them once written. buildUpdateList, isUpdatePending and
 * clearLocalFlags walk the same eighteen flags in the same order, so any new attribute must be
 * added to all three and to both refresh methods.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Object for an LDAP entry of class sasSubscriber: a subscriber of channels, how its content is
 * delivered and the filters it applies.
 * Each attribute has a value field and a state flag: 0 not loaded yet (its getter calls
 * refresh() first), 1 set locally and waiting to be written, 2 loaded or written.
 */
public class Sassubscriber extends Sascommontop {

	/**
	 * sassubscribercn is the attribute that getNameAttr and setNameAttr read and write.
	 */
	private String _sassubscribercn;
	private int _sassubscribercnState;
	private String _description;
	private int _descriptionState;
	/**
	 * The multi-valued attributes, from mail through sasnamevalueexclusionfilter, live in lists.
	 * The list getters and getAttribute hand out copies, while buildUpdateList passes the fields
	 * themselves to addUpdateMultiple.
	 */
	private ArrayList _mail;
	private int _mailState;
	private ArrayList _saspersondn;
	private int _saspersondnState;
	private ArrayList _sasurl;
	private int _sasurlState;
	private ArrayList _saskeyword;
	private int _saskeywordState;
	private ArrayList _sasentryinclusionfilter;
	private int _sasentryinclusionfilterState;
	private ArrayList _sasentryexclusionfilter;
	private int _sasentryexclusionfilterState;
	private ArrayList _sasfilemimetypeinclusionfilter;
	private int _sasfilemimetypeinclusionfilterState;
	private ArrayList _sasfilemimetypeexclusionfilter;
	private int _sasfilemimetypeexclusionfilterState;
	private ArrayList _sasnamevalueinclusionfilter;
	private int _sasnamevalueinclusionfilterState;
	private ArrayList _sasnamevalueexclusionfilter;
	private int _sasnamevalueexclusionfilterState;
	/**
	 * The six delivery settings from here on are single-valued strings, where null means absent.
	 */
	private String _sasarchivereceiveby;
	private int _sasarchivereceivebyState;
	private String _sasdavurltype;
	private int _sasdavurltypeState;
	private String _sasdeliverytransport;
	private int _sasdeliverytransportState;
	private String _sasemailformat;
	private int _sasemailformatState;
	private String _sashttpservercn;
	private int _sashttpservercnState;
	private String _sasqueuename;
	private int _sasqueuenameState;

	/**
	 * Every list starts empty and every state at 0, so any attribute is loaded on its first getter
	 * or add call.
	 */
	public Sassubscriber() {
		super();
		_objectClass = "sasSubscriber";
		_sassubscribercn = null;
		_sassubscribercnState = 0;
		_description = null;
		_descriptionState = 0;
		_mail = new ArrayList();
		_mailState = 0;
		_saspersondn = new ArrayList();
		_saspersondnState = 0;
		_sasurl = new ArrayList();
		_sasurlState = 0;
		_saskeyword = new ArrayList();
		_saskeywordState = 0;
		_sasentryinclusionfilter = new ArrayList();
		_sasentryinclusionfilterState = 0;
		_sasentryexclusionfilter = new ArrayList();
		_sasentryexclusionfilterState = 0;
		_sasfilemimetypeinclusionfilter = new ArrayList();
		_sasfilemimetypeinclusionfilterState = 0;
		_sasfilemimetypeexclusionfilter = new ArrayList();
		_sasfilemimetypeexclusionfilterState = 0;
		_sasnamevalueinclusionfilter = new ArrayList();
		_sasnamevalueinclusionfilterState = 0;
		_sasnamevalueexclusionfilter = new ArrayList();
		_sasnamevalueexclusionfilterState = 0;
		_sasarchivereceiveby = null;
		_sasarchivereceivebyState = 0;
		_sasdavurltype = null;
		_sasdavurltypeState = 0;
		_sasdeliverytransport = null;
		_sasdeliverytransportState = 0;
		_sasemailformat = null;
		_sasemailformatState = 0;
		_sashttpservercn = null;
		_sashttpservercnState = 0;
		_sasqueuename = null;
		_sasqueuenameState = 0;
		_nameAttribute = "sassubscribercn";
		_descAttribute = "description";
	}

	/**
	 * Starts with all eighteen attributes pending, so the first buildUpdateList passes nulls and
	 * empty lists for every attribute not set since.
	 */
	public Sassubscriber(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasSubscriber";
		_sassubscribercn = null;
		_sassubscribercnState = 1;
		_description = null;
		_descriptionState = 1;
		_mail = new ArrayList();
		_mailState = 1;
		_saspersondn = new ArrayList();
		_saspersondnState = 1;
		_sasurl = new ArrayList();
		_sasurlState = 1;
		_saskeyword = new ArrayList();
		_saskeywordState = 1;
		_sasentryinclusionfilter = new ArrayList();
		_sasentryinclusionfilterState = 1;
		_sasentryexclusionfilter = new ArrayList();
		_sasentryexclusionfilterState = 1;
		_sasfilemimetypeinclusionfilter = new ArrayList();
		_sasfilemimetypeinclusionfilterState = 1;
		_sasfilemimetypeexclusionfilter = new ArrayList();
		_sasfilemimetypeexclusionfilterState = 1;
		_sasnamevalueinclusionfilter = new ArrayList();
		_sasnamevalueinclusionfilterState = 1;
		_sasnamevalueexclusionfilter = new ArrayList();
		_sasnamevalueexclusionfilterState = 1;
		_sasarchivereceiveby = null;
		_sasarchivereceivebyState = 1;
		_sasdavurltype = null;
		_sasdavurltypeState = 1;
		_sasdeliverytransport = null;
		_sasdeliverytransportState = 1;
		_sasemailformat = null;
		_sasemailformatState = 1;
		_sashttpservercn = null;
		_sashttpservercnState = 1;
		_sasqueuename = null;
		_sasqueuenameState = 1;
		_nameAttribute = "sassubscribercn";
		_descAttribute = "description";
	}

	/**
	 * None of the fields has an initializer, so this refresh is what gives the eleven list fields
	 * their lists; because all states are still 0, every attribute loads and ends at 2.
	 */
	public Sassubscriber(RepositoryData entity) {
		super(entity);
		_nameAttribute = "sassubscribercn";
		_descAttribute = "description";
		refresh(entity);
	}

	/**
	 * The superclass attributes are passed on first, then these in field order; an attribute whose
	 * flag is 0 or 2 is skipped.
	 */
	protected void buildUpdateList() {
		super.buildUpdateList();
		if (_sassubscribercnState == 1)
			addUpdateSingle("sassubscribercn", _sassubscribercn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
		// Each list is sent whole, so after removing one of three mail values, the two left are
		// sent as the full new set.
		if (_mailState == 1)
			addUpdateMultiple("mail", _mail);
		if (_saspersondnState == 1)
			addUpdateMultiple("saspersondn", _saspersondn);
		if (_sasurlState == 1)
			addUpdateMultiple("sasurl", _sasurl);
		if (_saskeywordState == 1)
			addUpdateMultiple("saskeyword", _saskeyword);
		if (_sasentryinclusionfilterState == 1)
			addUpdateMultiple("sasentryinclusionfilter", _sasentryinclusionfilter);
		if (_sasentryexclusionfilterState == 1)
			addUpdateMultiple("sasentryexclusionfilter", _sasentryexclusionfilter);
		if (_sasfilemimetypeinclusionfilterState == 1)
			addUpdateMultiple("sasfilemimetypeinclusionfilter", _sasfilemimetypeinclusionfilter);
		if (_sasfilemimetypeexclusionfilterState == 1)
			addUpdateMultiple("sasfilemimetypeexclusionfilter", _sasfilemimetypeexclusionfilter);
		if (_sasnamevalueinclusionfilterState == 1)
			addUpdateMultiple("sasnamevalueinclusionfilter", _sasnamevalueinclusionfilter);
		if (_sasnamevalueexclusionfilterState == 1)
			addUpdateMultiple("sasnamevalueexclusionfilter", _sasnamevalueexclusionfilter);
		// A single value set to null is still passed to addUpdateSingle as null.
		if (_sasarchivereceivebyState == 1)
			addUpdateSingle("sasarchivereceiveby", _sasarchivereceiveby);
		if (_sasdavurltypeState == 1)
			addUpdateSingle("sasdavurltype", _sasdavurltype);
		if (_sasdeliverytransportState == 1)
			addUpdateSingle("sasdeliverytransport", _sasdeliverytransport);
		if (_sasemailformatState == 1)
			addUpdateSingle("sasemailformat", _sasemailformat);
		if (_sashttpservercnState == 1)
			addUpdateSingle("sashttpservercn", _sashttpservercn);
		if (_sasqueuenameState == 1)
			addUpdateSingle("sasqueuename", _sasqueuename);
	}

	/**
	 * The checks stop at the first pending flag, so their order affects only speed, not the
	 * answer.
	 */
	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (_sassubscribercnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		if (_mailState == 1)
			return true;
		if (_saspersondnState == 1)
			return true;
		if (_sasurlState == 1)
			return true;
		if (_saskeywordState == 1)
			return true;
		if (_sasentryinclusionfilterState == 1)
			return true;
		if (_sasentryexclusionfilterState == 1)
			return true;
		if (_sasfilemimetypeinclusionfilterState == 1)
			return true;
		if (_sasfilemimetypeexclusionfilterState == 1)
			return true;
		if (_sasnamevalueinclusionfilterState == 1)
			return true;
		if (_sasnamevalueexclusionfilterState == 1)
			return true;
		if (_sasarchivereceivebyState == 1)
			return true;
		if (_sasdavurltypeState == 1)
			return true;
		if (_sasdeliverytransportState == 1)
			return true;
		if (_sasemailformatState == 1)
			return true;
		if (_sashttpservercnState == 1)
			return true;
		if (_sasqueuenameState == 1)
			return true;
		return false;
	}

	/**
	 * Only flags at 1 move to 2; an attribute at 0 keeps loading lazily, and one at 2 is
	 * untouched.
	 */
	public void clearLocalFlags() {
		super.clearLocalFlags();
		if (_sassubscribercnState == 1)
			_sassubscribercnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_mailState == 1)
			_mailState = 2;
		if (_saspersondnState == 1)
			_saspersondnState = 2;
		if (_sasurlState == 1)
			_sasurlState = 2;
		if (_saskeywordState == 1)
			_saskeywordState = 2;
		if (_sasentryinclusionfilterState == 1)
			_sasentryinclusionfilterState = 2;
		if (_sasentryexclusionfilterState == 1)
			_sasentryexclusionfilterState = 2;
		if (_sasfilemimetypeinclusionfilterState == 1)
			_sasfilemimetypeinclusionfilterState = 2;
		if (_sasfilemimetypeexclusionfilterState == 1)
			_sasfilemimetypeexclusionfilterState = 2;
		if (_sasnamevalueinclusionfilterState == 1)
			_sasnamevalueinclusionfilterState = 2;
		if (_sasnamevalueexclusionfilterState == 1)
			_sasnamevalueexclusionfilterState = 2;
		if (_sasarchivereceivebyState == 1)
			_sasarchivereceivebyState = 2;
		if (_sasdavurltypeState == 1)
			_sasdavurltypeState = 2;
		if (_sasdeliverytransportState == 1)
			_sasdeliverytransportState = 2;
		if (_sasemailformatState == 1)
			_sasemailformatState = 2;
		if (_sashttpservercnState == 1)
			_sashttpservercnState = 2;
		if (_sasqueuenameState == 1)
			_sasqueuenameState = 2;
	}

	/**
	 * The other entity's pending values are taken over, but the flags here are not changed, so a
	 * copied value counts as pending only if this object already had it at 1.
	 */
	public void refresh(LdapEntity entity) {
		if (!(entity instanceof Sassubscriber))
			return;
		Sassubscriber sentity = (Sassubscriber) entity;
		// The class check comes first, so a mismatched entity leaves the superclass state
		// untouched as well.
		super.refresh(entity);
		if (sentity.getSassubscribercnState() == 1)
			_sassubscribercn = sentity.getSassubscribercn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		// The other entity's list getter already returns a copy, and wrapping it again keeps this
		// object's list separate from anything the other entity holds.
		if (sentity.getMailState() == 1)
			_mail = new ArrayList(sentity.getMailList());
		if (sentity.getSaspersondnState() == 1)
			_saspersondn = new ArrayList(sentity.getSaspersondnList());
		if (sentity.getSasurlState() == 1)
			_sasurl = new ArrayList(sentity.getSasurlList());
		if (sentity.getSaskeywordState() == 1)
			_saskeyword = new ArrayList(sentity.getSaskeywordList());
		if (sentity.getSasentryinclusionfilterState() == 1)
			_sasentryinclusionfilter = new ArrayList(sentity.getSasentryinclusionfilterList());
		if (sentity.getSasentryexclusionfilterState() == 1)
			_sasentryexclusionfilter = new ArrayList(sentity.getSasentryexclusionfilterList());
		if (sentity.getSasfilemimetypeinclusionfilterState() == 1)
			_sasfilemimetypeinclusionfilter = new ArrayList(sentity.getSasfilemimetypeinclusionfilterList());
		if (sentity.getSasfilemimetypeexclusionfilterState() == 1)
			_sasfilemimetypeexclusionfilter = new ArrayList(sentity.getSasfilemimetypeexclusionfilterList());
		if (sentity.getSasnamevalueinclusionfilterState() == 1)
			_sasnamevalueinclusionfilter = new ArrayList(sentity.getSasnamevalueinclusionfilterList());
		if (sentity.getSasnamevalueexclusionfilterState() == 1)
			_sasnamevalueexclusionfilter = new ArrayList(sentity.getSasnamevalueexclusionfilterList());
		// Single values are copied as references, including null when the other entity set null on
		// purpose.
		if (sentity.getSasarchivereceivebyState() == 1)
			_sasarchivereceiveby = sentity.getSasarchivereceiveby();
		if (sentity.getSasdavurltypeState() == 1)
			_sasdavurltype = sentity.getSasdavurltype();
		if (sentity.getSasdeliverytransportState() == 1)
			_sasdeliverytransport = sentity.getSasdeliverytransport();
		if (sentity.getSasemailformatState() == 1)
			_sasemailformat = sentity.getSasemailformat();
		if (sentity.getSashttpservercnState() == 1)
			_sashttpservercn = sentity.getSashttpservercn();
		if (sentity.getSasqueuenameState() == 1)
			_sasqueuename = sentity.getSasqueuename();
	}

	/**
	 * For each attribute, state 1 means a local edit that the stored data must not overwrite;
	 * state 0 or 2 is replaced, and state 2 is set afterwards.
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_sassubscribercnState != 1) {
			ArrayList list = (ArrayList) entity.get("sassubscribercn");
			// Only the first value is kept, so a name stored as ["daily", "weekly"] becomes
			// "daily"; an empty list would fail at get(0).
			if (list != null)
				_sassubscribercn = (String) list.get(0);
			else
				_sassubscribercn = null;
			_sassubscribercnState = 2;
		}
		if (_descriptionState != 1) {
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			else
				_description = null;
			_descriptionState = 2;
		}
		// An absent mail attribute gives a new empty list rather than null, so the add and remove
		// methods never meet a null list.
		if (_mailState != 1) {
			ArrayList list = (ArrayList) entity.get("mail");
			if (list != null)
				_mail = new ArrayList(list);
			else
				_mail = new ArrayList();
			_mailState = 2;
		}
		// The repository list is copied, not kept, so later changes to entity do not reach this
		// object.
		if (_saspersondnState != 1) {
			ArrayList list = (ArrayList) entity.get("saspersondn");
			if (list != null)
				_saspersondn = new ArrayList(list);
			else
				_saspersondn = new ArrayList();
			_saspersondnState = 2;
		}
		if (_sasurlState != 1) {
			ArrayList list = (ArrayList) entity.get("sasurl");
			if (list != null)
				_sasurl = new ArrayList(list);
			else
				_sasurl = new ArrayList();
			_sasurlState = 2;
		}
		if (_saskeywordState != 1) {
			ArrayList list = (ArrayList) entity.get("saskeyword");
			if (list != null)
				_saskeyword = new ArrayList(list);
			else
				_saskeyword = new ArrayList();
			_saskeywordState = 2;
		}
		// The four include and exclude filter pairs each load on their own; an absent include list
		// says nothing about the matching exclude list.
		if (_sasentryinclusionfilterState != 1) {
			ArrayList list = (ArrayList) entity.get("sasentryinclusionfilter");
			if (list != null)
				_sasentryinclusionfilter = new ArrayList(list);
			else
				_sasentryinclusionfilter = new ArrayList();
			_sasentryinclusionfilterState = 2;
		}
		if (_sasentryexclusionfilterState != 1) {
			ArrayList list = (ArrayList) entity.get("sasentryexclusionfilter");
			if (list != null)
				_sasentryexclusionfilter = new ArrayList(list);
			else
				_sasentryexclusionfilter = new ArrayList();
			_sasentryexclusionfilterState = 2;
		}
		if (_sasfilemimetypeinclusionfilterState != 1) {
			ArrayList list = (ArrayList) entity.get("sasfilemimetypeinclusionfilter");
			if (list != null)
				_sasfilemimetypeinclusionfilter = new ArrayList(list);
			else
				_sasfilemimetypeinclusionfilter = new ArrayList();
			_sasfilemimetypeinclusionfilterState = 2;
		}
		if (_sasfilemimetypeexclusionfilterState != 1) {
			ArrayList list = (ArrayList) entity.get("sasfilemimetypeexclusionfilter");
			if (list != null)
				_sasfilemimetypeexclusionfilter = new ArrayList(list);
			else
				_sasfilemimetypeexclusionfilter = new ArrayList();
			_sasfilemimetypeexclusionfilterState = 2;
		}
		if (_sasnamevalueinclusionfilterState != 1) {
			ArrayList list = (ArrayList) entity.get("sasnamevalueinclusionfilter");
			if (list != null)
				_sasnamevalueinclusionfilter = new ArrayList(list);
			else
				_sasnamevalueinclusionfilter = new ArrayList();
			_sasnamevalueinclusionfilterState = 2;
		}
		if (_sasnamevalueexclusionfilterState != 1) {
			ArrayList list = (ArrayList) entity.get("sasnamevalueexclusionfilter");
			if (list != null)
				_sasnamevalueexclusionfilter = new ArrayList(list);
			else
				_sasnamevalueexclusionfilter = new ArrayList();
			_sasnamevalueexclusionfilterState = 2;
		}
		// The six delivery settings are read like the name, taking the first value or null.
		if (_sasarchivereceivebyState != 1) {
			ArrayList list = (ArrayList) entity.get("sasarchivereceiveby");
			if (list != null)
				_sasarchivereceiveby = (String) list.get(0);
			else
				_sasarchivereceiveby = null;
			_sasarchivereceivebyState = 2;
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
		if (_sasemailformatState != 1) {
			ArrayList list = (ArrayList) entity.get("sasemailformat");
			if (list != null)
				_sasemailformat = (String) list.get(0);
			else
				_sasemailformat = null;
			_sasemailformatState = 2;
		}
		if (_sashttpservercnState != 1) {
			ArrayList list = (ArrayList) entity.get("sashttpservercn");
			if (list != null)
				_sashttpservercn = (String) list.get(0);
			else
				_sashttpservercn = null;
			_sashttpservercnState = 2;
		}
		if (_sasqueuenameState != 1) {
			ArrayList list = (ArrayList) entity.get("sasqueuename");
			if (list != null)
				_sasqueuename = (String) list.get(0);
			else
				_sasqueuename = null;
			_sasqueuenameState = 2;
		}
	}

	/**
	 * Lookup is case-insensitive and tries the superclass first, so a name it also knows, if any,
	 * never reaches these branches. Fields are read without lazy loading, so a state-0 attribute
	 * gives [null] or an empty list.
	 */
	public List getAttribute(String attribute) {
		List result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("sassubscribercn")) {
			ArrayList list = new ArrayList();
			list.add(_sassubscribercn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList();
			list.add(_description);
			return list;
		}
		else if (attribute.equalsIgnoreCase("mail")) {
			// A copy is returned, so editing it does not mark mail pending; changes have to go
			// through addMail, removeMail or setMail.
			return new ArrayList(_mail);
		}
		else if (attribute.equalsIgnoreCase("saspersondn")) {
			return new ArrayList(_saspersondn);
		}
		else if (attribute.equalsIgnoreCase("sasurl")) {
			return new ArrayList(_sasurl);
		}
		else if (attribute.equalsIgnoreCase("saskeyword")) {
			return new ArrayList(_saskeyword);
		}
		else if (attribute.equalsIgnoreCase("sasentryinclusionfilter")) {
			return new ArrayList(_sasentryinclusionfilter);
		}
		else if (attribute.equalsIgnoreCase("sasentryexclusionfilter")) {
			return new ArrayList(_sasentryexclusionfilter);
		}
		else if (attribute.equalsIgnoreCase("sasfilemimetypeinclusionfilter")) {
			return new ArrayList(_sasfilemimetypeinclusionfilter);
		}
		else if (attribute.equalsIgnoreCase("sasfilemimetypeexclusionfilter")) {
			return new ArrayList(_sasfilemimetypeexclusionfilter);
		}
		else if (attribute.equalsIgnoreCase("sasnamevalueinclusionfilter")) {
			return new ArrayList(_sasnamevalueinclusionfilter);
		}
		else if (attribute.equalsIgnoreCase("sasnamevalueexclusionfilter")) {
			return new ArrayList(_sasnamevalueexclusionfilter);
		}
		else if (attribute.equalsIgnoreCase("sasarchivereceiveby")) {
			// Single-valued attributes come back as one-element lists, so a missing archive
			// setting is [null] with size 1, not an empty list.
			ArrayList list = new ArrayList();
			list.add(_sasarchivereceiveby);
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
		else if (attribute.equalsIgnoreCase("sasemailformat")) {
			ArrayList list = new ArrayList();
			list.add(_sasemailformat);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sashttpservercn")) {
			ArrayList list = new ArrayList();
			list.add(_sashttpservercn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasqueuename")) {
			ArrayList list = new ArrayList();
			list.add(_sasqueuename);
			return list;
		}
		else
			return null;
	}

	/**
	 * The generic name accessors map onto sassubscribercn, so setNameAttr("x") makes that
	 * attribute pending.
	 */
	public String getNameAttr() {
		return getSassubscribercn();
	}

	public void setNameAttr(String name) {
		setSassubscribercn(name);
	}

	/**
	 * The generic description accessors map onto description, the same field used by
	 * getDescription and setDescription.
	 */
	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
	}

	public String getSassubscribercn() {
		if (_sassubscribercnState == 0)
			refresh();
		return _sassubscribercn;
	}

	/**
	 * Marks the name pending even when the value equals the current one, so the next write always
	 * includes it.
	 */
	public void setSassubscribercn(String sassubscribercn) {
		_sassubscribercn = sassubscribercn;
		_sassubscribercnState = 1;
	}

	public int getSassubscribercnState() {
		return _sassubscribercnState;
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
	 * The lazy load happens only at state 0; after that, the list returned is a copy of whatever
	 * is held, with local edits included.
	 */
	public List getMailList() {
		if (_mailState == 0)
			refresh();
		return new ArrayList(_mail);
	}

	/**
	 * Loading first keeps the stored values: with stored mail ["m1"], addMail("m2") gives ["m1",
	 * "m2"] at state 1. Adding "m1" again keeps both copies.
	 */
	public void addMail(String mail) {
		if (_mailState == 0)
			refresh();
		_mail.add(mail);
		_mailState = 1;
	}

	/**
	 * Only the first equal value goes and no load happens first; a miss returns false and leaves
	 * the flag as it was, so nothing is written.
	 */
	public boolean removeMail(String mail) {
		if (!_mail.remove(mail))
			return false;
		_mailState = 1;
		return true;
	}

	/**
	 * The list is cleared and then filled from a copy of the argument; a null argument throws
	 * after the clear, leaving mail empty with its old flag.
	 */
	public void setMail(List mailList) {
		_mail.clear();
		_mail.addAll(mailList);
		_mailState = 1;
	}

	public int getMailState() {
		return _mailState;
	}

	/**
	 * saspersondn follows the mail pattern: a copy on read, and a load only at state 0.
	 */
	public List getSaspersondnList() {
		if (_saspersondnState == 0)
			refresh();
		return new ArrayList(_saspersondn);
	}

	/**
	 * Appends after loading the stored DNs, so the next write sends the old DNs plus this one.
	 */
	public void addSaspersondn(String saspersondn) {
		if (_saspersondnState == 0)
			refresh();
		_saspersondn.add(saspersondn);
		_saspersondnState = 1;
	}

	public boolean removeSaspersondn(String saspersondn) {
		if (!_saspersondn.remove(saspersondn))
			return false;
		_saspersondnState = 1;
		return true;
	}

	/**
	 * Replaces the DN list outright, with no load first; passing an empty list makes the next
	 * write send an empty list.
	 */
	public void setSaspersondn(List saspersondnList) {
		_saspersondn.clear();
		_saspersondn.addAll(saspersondnList);
		_saspersondnState = 1;
	}

	public int getSaspersondnState() {
		return _saspersondnState;
	}

	/**
	 * sasurl values are kept in the order read or added, and that order is what addUpdateMultiple
	 * receives.
	 */
	public List getSasurlList() {
		if (_sasurlState == 0)
			refresh();
		return new ArrayList(_sasurl);
	}

	public void addSasurl(String sasurl) {
		if (_sasurlState == 0)
			refresh();
		_sasurl.add(sasurl);
		_sasurlState = 1;
	}

	/**
	 * Removing a URL that is not in the list leaves sasurl unchanged and not pending.
	 */
	public boolean removeSasurl(String sasurl) {
		if (!_sasurl.remove(sasurl))
			return false;
		_sasurlState = 1;
		return true;
	}

	public void setSasurl(List sasurlList) {
		_sasurl.clear();
		_sasurl.addAll(sasurlList);
		_sasurlState = 1;
	}

	public int getSasurlState() {
		return _sasurlState;
	}

	/**
	 * The subscriber's keywords are handled exactly like the stored process keywords, with a lazy
	 * load and a copy on read.
	 */
	public List getSaskeywordList() {
		if (_saskeywordState == 0)
			refresh();
		return new ArrayList(_saskeyword);
	}

	public void addSaskeyword(String saskeyword) {
		if (_saskeywordState == 0)
			refresh();
		_saskeyword.add(saskeyword);
		_saskeywordState = 1;
	}

	public boolean removeSaskeyword(String saskeyword) {
		if (!_saskeyword.remove(saskeyword))
			return false;
		_saskeywordState = 1;
		return true;
	}

	/**
	 * Setting a keyword list equal to the stored one still marks it pending, since no comparison
	 * is made.
	 */
	public void setSaskeyword(List saskeywordList) {
		_saskeyword.clear();
		_saskeyword.addAll(saskeywordList);
		_saskeywordState = 1;
	}

	public int getSaskeywordState() {
		return _saskeywordState;
	}

	/**
	 * The entry inclusion filter is read on its own and is not merged with the exclusion filter.
	 */
	public List getSasentryinclusionfilterList() {
		if (_sasentryinclusionfilterState == 0)
			refresh();
		return new ArrayList(_sasentryinclusionfilter);
	}

	/**
	 * Load then append: a stored filter ["f1"] plus "f2" becomes ["f1", "f2"], pending.
	 */
	public void addSasentryinclusionfilter(String sasentryinclusionfilter) {
		if (_sasentryinclusionfilterState == 0)
			refresh();
		_sasentryinclusionfilter.add(sasentryinclusionfilter);
		_sasentryinclusionfilterState = 1;
	}

	public boolean removeSasentryinclusionfilter(String sasentryinclusionfilter) {
		if (!_sasentryinclusionfilter.remove(sasentryinclusionfilter))
			return false;
		_sasentryinclusionfilterState = 1;
		return true;
	}

	public void setSasentryinclusionfilter(List sasentryinclusionfilterList) {
		_sasentryinclusionfilter.clear();
		_sasentryinclusionfilter.addAll(sasentryinclusionfilterList);
		_sasentryinclusionfilterState = 1;
	}

	public int getSasentryinclusionfilterState() {
		return _sasentryinclusionfilterState;
	}

	/**
	 * Returns a copy of the entry exclusion filters, loading them first only when none have been
	 * read yet.
	 */
	public List getSasentryexclusionfilterList() {
		if (_sasentryexclusionfilterState == 0)
			refresh();
		return new ArrayList(_sasentryexclusionfilter);
	}

	public void addSasentryexclusionfilter(String sasentryexclusionfilter) {
		if (_sasentryexclusionfilterState == 0)
			refresh();
		_sasentryexclusionfilter.add(sasentryexclusionfilter);
		_sasentryexclusionfilterState = 1;
	}

	/**
	 * A successful remove marks the whole exclusion list pending, so all the remaining entries are
	 * written again.
	 */
	public boolean removeSasentryexclusionfilter(String sasentryexclusionfilter) {
		if (!_sasentryexclusionfilter.remove(sasentryexclusionfilter))
			return false;
		_sasentryexclusionfilterState = 1;
		return true;
	}

	public void setSasentryexclusionfilter(List sasentryexclusionfilterList) {
		_sasentryexclusionfilter.clear();
		_sasentryexclusionfilter.addAll(sasentryexclusionfilterList);
		_sasentryexclusionfilterState = 1;
	}

	public int getSasentryexclusionfilterState() {
		return _sasentryexclusionfilterState;
	}

	/**
	 * The MIME-type inclusion list is read lazily and returned as a copy.
	 */
	public List getSasfilemimetypeinclusionfilterList() {
		if (_sasfilemimetypeinclusionfilterState == 0)
			refresh();
		return new ArrayList(_sasfilemimetypeinclusionfilter);
	}

	public void addSasfilemimetypeinclusionfilter(String sasfilemimetypeinclusionfilter) {
		if (_sasfilemimetypeinclusionfilterState == 0)
			refresh();
		_sasfilemimetypeinclusionfilter.add(sasfilemimetypeinclusionfilter);
		_sasfilemimetypeinclusionfilterState = 1;
	}

	public boolean removeSasfilemimetypeinclusionfilter(String sasfilemimetypeinclusionfilter) {
		if (!_sasfilemimetypeinclusionfilter.remove(sasfilemimetypeinclusionfilter))
			return false;
		_sasfilemimetypeinclusionfilterState = 1;
		return true;
	}

	/**
	 * The incoming list's elements are copied in without type checks, so any object in it ends up
	 * in the update.
	 */
	public void setSasfilemimetypeinclusionfilter(List sasfilemimetypeinclusionfilterList) {
		_sasfilemimetypeinclusionfilter.clear();
		_sasfilemimetypeinclusionfilter.addAll(sasfilemimetypeinclusionfilterList);
		_sasfilemimetypeinclusionfilterState = 1;
	}

	public int getSasfilemimetypeinclusionfilterState() {
		return _sasfilemimetypeinclusionfilterState;
	}

	/**
	 * The MIME-type exclusion list is read lazily and returned as a copy, like the others.
	 */
	public List getSasfilemimetypeexclusionfilterList() {
		if (_sasfilemimetypeexclusionfilterState == 0)
			refresh();
		return new ArrayList(_sasfilemimetypeexclusionfilter);
	}

	public void addSasfilemimetypeexclusionfilter(String sasfilemimetypeexclusionfilter) {
		if (_sasfilemimetypeexclusionfilterState == 0)
			refresh();
		_sasfilemimetypeexclusionfilter.add(sasfilemimetypeexclusionfilter);
		_sasfilemimetypeexclusionfilterState = 1;
	}

	public boolean removeSasfilemimetypeexclusionfilter(String sasfilemimetypeexclusionfilter) {
		if (!_sasfilemimetypeexclusionfilter.remove(sasfilemimetypeexclusionfilter))
			return false;
		_sasfilemimetypeexclusionfilterState = 1;
		return true;
	}

	public void setSasfilemimetypeexclusionfilter(List sasfilemimetypeexclusionfilterList) {
		_sasfilemimetypeexclusionfilter.clear();
		_sasfilemimetypeexclusionfilter.addAll(sasfilemimetypeexclusionfilterList);
		_sasfilemimetypeexclusionfilterState = 1;
	}

	public int getSasfilemimetypeexclusionfilterState() {
		return _sasfilemimetypeexclusionfilterState;
	}

	/**
	 * Name-value inclusion filters are held as stored strings; this code does not parse them.
	 */
	public List getSasnamevalueinclusionfilterList() {
		if (_sasnamevalueinclusionfilterState == 0)
			refresh();
		return new ArrayList(_sasnamevalueinclusionfilter);
	}

	public void addSasnamevalueinclusionfilter(String sasnamevalueinclusionfilter) {
		if (_sasnamevalueinclusionfilterState == 0)
			refresh();
		_sasnamevalueinclusionfilter.add(sasnamevalueinclusionfilter);
		_sasnamevalueinclusionfilterState = 1;
	}

	/**
	 * If the value is held twice, one call removes only the first copy and the other is still
	 * written.
	 */
	public boolean removeSasnamevalueinclusionfilter(String sasnamevalueinclusionfilter) {
		if (!_sasnamevalueinclusionfilter.remove(sasnamevalueinclusionfilter))
			return false;
		_sasnamevalueinclusionfilterState = 1;
		return true;
	}

	public void setSasnamevalueinclusionfilter(List sasnamevalueinclusionfilterList) {
		_sasnamevalueinclusionfilter.clear();
		_sasnamevalueinclusionfilter.addAll(sasnamevalueinclusionfilterList);
		_sasnamevalueinclusionfilterState = 1;
	}

	public int getSasnamevalueinclusionfilterState() {
		return _sasnamevalueinclusionfilterState;
	}

	/**
	 * The last multi-valued attribute works like the rest: load at 0, then return a copy.
	 */
	public List getSasnamevalueexclusionfilterList() {
		if (_sasnamevalueexclusionfilterState == 0)
			refresh();
		return new ArrayList(_sasnamevalueexclusionfilter);
	}

	public void addSasnamevalueexclusionfilter(String sasnamevalueexclusionfilter) {
		if (_sasnamevalueexclusionfilterState == 0)
			refresh();
		_sasnamevalueexclusionfilter.add(sasnamevalueexclusionfilter);
		_sasnamevalueexclusionfilterState = 1;
	}

	public boolean removeSasnamevalueexclusionfilter(String sasnamevalueexclusionfilter) {
		if (!_sasnamevalueexclusionfilter.remove(sasnamevalueexclusionfilter))
			return false;
		_sasnamevalueexclusionfilterState = 1;
		return true;
	}

	public void setSasnamevalueexclusionfilter(List sasnamevalueexclusionfilterList) {
		_sasnamevalueexclusionfilter.clear();
		_sasnamevalueexclusionfilter.addAll(sasnamevalueexclusionfilterList);
		_sasnamevalueexclusionfilterState = 1;
	}

	public int getSasnamevalueexclusionfilterState() {
		return _sasnamevalueexclusionfilterState;
	}

	/**
	 * Returns null when the stored entry has no archive setting or when
	 * setSasarchivereceiveby(null) was called.
	 */
	public String getSasarchivereceiveby() {
		if (_sasarchivereceivebyState == 0)
			refresh();
		return _sasarchivereceiveby;
	}

	public void setSasarchivereceiveby(String sasarchivereceiveby) {
		_sasarchivereceiveby = sasarchivereceiveby;
		_sasarchivereceivebyState = 1;
	}

	public int getSasarchivereceivebyState() {
		return _sasarchivereceivebyState;
	}

	/**
	 * After one load the state is 2, so later calls return the cached value without refreshing.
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

	public String getSasdeliverytransport() {
		if (_sasdeliverytransportState == 0)
			refresh();
		return _sasdeliverytransport;
	}

	/**
	 * Replaces the transport value and marks it pending, so the next write always includes it,
	 * even a null.
	 */
	public void setSasdeliverytransport(String sasdeliverytransport) {
		_sasdeliverytransport = sasdeliverytransport;
		_sasdeliverytransportState = 1;
	}

	public int getSasdeliverytransportState() {
		return _sasdeliverytransportState;
	}

	/**
	 * The e-mail format is read lazily like the other single-valued delivery settings.
	 */
	public String getSasemailformat() {
		if (_sasemailformatState == 0)
			refresh();
		return _sasemailformat;
	}

	public void setSasemailformat(String sasemailformat) {
		_sasemailformat = sasemailformat;
		_sasemailformatState = 1;
	}

	public int getSasemailformatState() {
		return _sasemailformatState;
	}

	/**
	 * sashttpservercn is stored as the first value only, like the subscriber name.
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

	public String getSasqueuename() {
		if (_sasqueuenameState == 0)
			refresh();
		return _sasqueuename;
	}

	/**
	 * Setting the queue name marks it pending, so isUpdatePending returns true until
	 * clearLocalFlags runs.
	 */
	public void setSasqueuename(String sasqueuename) {
		_sasqueuename = sasqueuename;
		_sasqueuenameState = 1;
	}

	public int getSasqueuenameState() {
		return _sasqueuenameState;
	}
}
