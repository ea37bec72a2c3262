/*
 * Holds one sasServer directory entry as a cache of attribute values, each paired with an int
 * state code: 0 means not read yet, 1 means changed locally, and 2 is set after a load from
 * repository data or by clearLocalFlags. Getters call refresh() only for a field still in state 0,
 * while setters and list edits move a field to 1. buildUpdateList and isUpdatePending both pick
 * out exactly the state-1 fields. clearLocalFlags then turns 1 into 2, and refresh(RepositoryData)
 * reloads only fields not in state 1, so local edits survive a reload until they are cleared.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the sasServer attributes on top of Sascommontop; _objectClass, _nameAttribute and
 * _descAttribute are assigned here but not declared in this class.
 */
public class Sasserver extends Sascommontop {

	/**
	 * Only three attributes are multi-valued and kept as lists: this one, _saslogicalname and
	 * _sasnetencralg. Every other attribute holds a single String.
	 */
	private ArrayList _sasmachinednsname;
	/**
	 * Each value field has a companion state field like this one, and all of them follow the same
	 * 0, 1, 2 rules in every method below.
	 */
	private int _sasmachinednsnameState;
	private String _sasprotocol;
	private int _sasprotocolState;
	private String _sasservercn;
	private int _sasservercnState;
	private String _description;
	private int _descriptionState;
	private String _sasproxyurl;
	private int _sasproxyurlState;
	private String _sasrecycleactivationlimit;
	private int _sasrecycleactivationlimitState;
	private String _sasserverrunforever;
	private int _sasserverrunforeverState;
	private String _sasservershutdownafter;
	private int _sasservershutdownafterState;
	private String _sasclientencryptionalgorithm;
	private int _sasclientencryptionalgorithmState;
	private String _sascommand;
	private int _sascommandState;
	private String _sasdcomauthenticationlevel;
	private int _sasdcomauthenticationlevelState;
	private String _sasdcomsecurityservice;
	private int _sasdcomsecurityserviceState;
	private String _sasdomainname;
	private int _sasdomainnameState;
	private ArrayList _saslogicalname;
	private int _saslogicalnameState;
	private String _sasmaxperworkspacepool;
	private int _sasmaxperworkspacepoolState;
	private String _sasmultiuserobject;
	private int _sasmultiuserobjectState;
	private ArrayList _sasnetencralg;
	private int _sasnetencralgState;
	private String _saspluname;
	private int _sasplunameState;
	private String _sasport;
	private int _sasportState;
	private String _sasrequiredencryptionlevel;
	private int _sasrequiredencryptionlevelState;
	private String _sasservice;
	private int _sasserviceState;
	private String _sassurrogate;
	private int _sassurrogateState;
	private String _sastpname;
	private int _sastpnameState;

	/**
	 * Sets every state to 0, so the first getter call on any field goes through refresh(). The
	 * lists start empty rather than null so that add, remove and set can use them straight away.
	 */
	public Sasserver() {
		_objectClass = "sasServer";
		_sasmachinednsname = new ArrayList();
		_sasmachinednsnameState = 0;
		_sasprotocol = null;
		_sasprotocolState = 0;
		_sasservercn = null;
		_sasservercnState = 0;
		_description = null;
		_descriptionState = 0;
		_sasproxyurl = null;
		_sasproxyurlState = 0;
		_sasrecycleactivationlimit = null;
		_sasrecycleactivationlimitState = 0;
		_sasserverrunforever = null;
		_sasserverrunforeverState = 0;
		_sasservershutdownafter = null;
		_sasservershutdownafterState = 0;
		_sasclientencryptionalgorithm = null;
		_sasclientencryptionalgorithmState = 0;
		_sascommand = null;
		_sascommandState = 0;
		_sasdcomauthenticationlevel = null;
		_sasdcomauthenticationlevelState = 0;
		_sasdcomsecurityservice = null;
		_sasdcomsecurityserviceState = 0;
		_sasdomainname = null;
		_sasdomainnameState = 0;
		_saslogicalname = new ArrayList();
		_saslogicalnameState = 0;
		_sasmaxperworkspacepool = null;
		_sasmaxperworkspacepoolState = 0;
		_sasmultiuserobject = null;
		_sasmultiuserobjectState = 0;
		_sasnetencralg = new ArrayList();
		_sasnetencralgState = 0;
		_saspluname = null;
		_sasplunameState = 0;
		_sasport = null;
		_sasportState = 0;
		_sasrequiredencryptionlevel = null;
		_sasrequiredencryptionlevelState = 0;
		_sasservice = null;
		_sasserviceState = 0;
		_sassurrogate = null;
		_sassurrogateState = 0;
		_sastpname = null;
		_sastpnameState = 0;
		// Names sasservercn as the naming attribute and description as the descriptive one,
		// matching getNameAttr and getDescAttr below.
		_nameAttribute = "sasservercn";
		_descAttribute = "description";
	}

	/**
	 * Starts every field in state 1 with null or an empty list. isUpdatePending is therefore true
	 * at once, and buildUpdateList hands every attribute to addUpdateSingle or addUpdateMultiple,
	 * null singles and empty lists included.
	 */
	public Sasserver(RepositoryInterface repos, String dn) {
		super(repos, dn);
		_objectClass = "sasServer";
		_sasmachinednsname = new ArrayList();
		// State 1 rather than 0 means getters never call refresh() here, and
		// refresh(RepositoryData) also leaves these values alone until clearLocalFlags moves them
		// to 2.
		_sasmachinednsnameState = 1;
		_sasprotocol = null;
		_sasprotocolState = 1;
		_sasservercn = null;
		_sasservercnState = 1;
		_description = null;
		_descriptionState = 1;
		_sasproxyurl = null;
		_sasproxyurlState = 1;
		_sasrecycleactivationlimit = null;
		_sasrecycleactivationlimitState = 1;
		_sasserverrunforever = null;
		_sasserverrunforeverState = 1;
		_sasservershutdownafter = null;
		_sasservershutdownafterState = 1;
		_sasclientencryptionalgorithm = null;
		_sasclientencryptionalgorithmState = 1;
		_sascommand = null;
		_sascommandState = 1;
		_sasdcomauthenticationlevel = null;
		_sasdcomauthenticationlevelState = 1;
		_sasdcomsecurityservice = null;
		_sasdcomsecurityserviceState = 1;
		_sasdomainname = null;
		_sasdomainnameState = 1;
		_saslogicalname = new ArrayList();
		_saslogicalnameState = 1;
		_sasmaxperworkspacepool = null;
		_sasmaxperworkspacepoolState = 1;
		_sasmultiuserobject = null;
		_sasmultiuserobjectState = 1;
		_sasnetencralg = new ArrayList();
		_sasnetencralgState = 1;
		_saspluname = null;
		_sasplunameState = 1;
		_sasport = null;
		_sasportState = 1;
		_sasrequiredencryptionlevel = null;
		_sasrequiredencryptionlevelState = 1;
		_sasservice = null;
		_sasserviceState = 1;
		_sassurrogate = null;
		_sassurrogateState = 1;
		_sastpname = null;
		_sastpnameState = 1;
		_nameAttribute = "sasservercn";
		_descAttribute = "description";
	}

	/**
	 * No field has an initializer, so when refresh(entity) runs every state is still 0 and every
	 * list is still null. Because 0 is not 1, refresh fills every field, gives each list a new
	 * ArrayList and leaves every state at 2. The name and description attributes are set before
	 * that call.
	 */
	public Sasserver(RepositoryData entity) {
		super(entity);
		_nameAttribute = "sasservercn";
		_descAttribute = "description";
		refresh(entity);
	}

	/**
	 * Collects pending changes, with the superclass adding its own first. Each state-1 field is
	 * then added under its attribute name: lists through addUpdateMultiple, strings through
	 * addUpdateSingle. Fields in state 0 or 2 are skipped. The keys are the same strings
	 * refresh(RepositoryData) reads, so a value that is sent comes back under the same key on
	 * reload.
	 */
	protected void buildUpdateList() {
		super.buildUpdateList();
		if (_sasmachinednsnameState == 1)
			addUpdateMultiple("sasmachinednsname", _sasmachinednsname);
		if (_sasprotocolState == 1)
			addUpdateSingle("sasprotocol", _sasprotocol);
		if (_sasservercnState == 1)
			addUpdateSingle("sasservercn", _sasservercn);
		if (_descriptionState == 1)
			addUpdateSingle("description", _description);
		if (_sasproxyurlState == 1)
			addUpdateSingle("sas-proxyurl", _sasproxyurl);
		if (_sasrecycleactivationlimitState == 1)
			addUpdateSingle("sas-recycleactivationlimit",
					_sasrecycleactivationlimit);
		if (_sasserverrunforeverState == 1)
			addUpdateSingle("sas-serverrunforever", _sasserverrunforever);
		if (_sasservershutdownafterState == 1)
			addUpdateSingle("sas-servershutdownafter", _sasservershutdownafter);
		if (_sasclientencryptionalgorithmState == 1)
			addUpdateSingle("sasclientencryptionalgorithm",
					_sasclientencryptionalgorithm);
		if (_sascommandState == 1)
			addUpdateSingle("sascommand", _sascommand);
		if (_sasdcomauthenticationlevelState == 1)
			addUpdateSingle("sasdcomauthenticationlevel",
					_sasdcomauthenticationlevel);
		if (_sasdcomsecurityserviceState == 1)
			addUpdateSingle("sasdcomsecurityservice", _sasdcomsecurityservice);
		if (_sasdomainnameState == 1)
			addUpdateSingle("sasdomainname", _sasdomainname);
		if (_saslogicalnameState == 1)
			addUpdateMultiple("saslogicalname", _saslogicalname);
		if (_sasmaxperworkspacepoolState == 1)
			addUpdateSingle("sasmaxperworkspacepool", _sasmaxperworkspacepool);
		if (_sasmultiuserobjectState == 1)
			addUpdateSingle("sasmultiuserobject", _sasmultiuserobject);
		if (_sasnetencralgState == 1)
			addUpdateMultiple("sasnetencralg", _sasnetencralg);
		if (_sasplunameState == 1)
			addUpdateSingle("saspluname", _saspluname);
		if (_sasportState == 1)
			addUpdateSingle("sasport", _sasport);
		if (_sasrequiredencryptionlevelState == 1)
			addUpdateSingle("sasrequiredencryptionlevel",
					_sasrequiredencryptionlevel);
		if (_sasserviceState == 1)
			addUpdateSingle("sasservice", _sasservice);
		if (_sassurrogateState == 1)
			addUpdateSingle("sassurrogate", _sassurrogate);
		if (_sastpnameState == 1)
			addUpdateSingle("sastpname", _sastpname);
	}

	/**
	 * Returns true as soon as the superclass or any one field here is in state 1. It checks the
	 * same fields as buildUpdateList, so a field added to one method must be added to the other to
	 * keep them in agreement.
	 */
	public boolean isUpdatePending() {
		if (super.isUpdatePending())
			return true;
		if (_sasmachinednsnameState == 1)
			return true;
		if (_sasprotocolState == 1)
			return true;
		if (_sasservercnState == 1)
			return true;
		if (_descriptionState == 1)
			return true;
		if (_sasproxyurlState == 1)
			return true;
		if (_sasrecycleactivationlimitState == 1)
			return true;
		if (_sasserverrunforeverState == 1)
			return true;
		if (_sasservershutdownafterState == 1)
			return true;
		if (_sasclientencryptionalgorithmState == 1)
			return true;
		if (_sascommandState == 1)
			return true;
		if (_sasdcomauthenticationlevelState == 1)
			return true;
		if (_sasdcomsecurityserviceState == 1)
			return true;
		if (_sasdomainnameState == 1)
			return true;
		if (_saslogicalnameState == 1)
			return true;
		if (_sasmaxperworkspacepoolState == 1)
			return true;
		if (_sasmultiuserobjectState == 1)
			return true;
		if (_sasnetencralgState == 1)
			return true;
		if (_sasplunameState == 1)
			return true;
		if (_sasportState == 1)
			return true;
		if (_sasrequiredencryptionlevelState == 1)
			return true;
		if (_sasserviceState == 1)
			return true;
		if (_sassurrogateState == 1)
			return true;
		if (_sastpnameState == 1)
			return true;
		return false;
	}

	/**
	 * Moves each state-1 field to 2, so the next buildUpdateList skips it and
	 * refresh(RepositoryData) may overwrite it again. Fields in state 0 stay at 0 and still load
	 * lazily, and fields already at 2 are untouched.
	 */
	public void clearLocalFlags() {
		// Superclass flags are cleared first, matching the order used in buildUpdateList.
		super.clearLocalFlags();
		if (_sasmachinednsnameState == 1)
			_sasmachinednsnameState = 2;
		if (_sasprotocolState == 1)
			_sasprotocolState = 2;
		if (_sasservercnState == 1)
			_sasservercnState = 2;
		if (_descriptionState == 1)
			_descriptionState = 2;
		if (_sasproxyurlState == 1)
			_sasproxyurlState = 2;
		if (_sasrecycleactivationlimitState == 1)
			_sasrecycleactivationlimitState = 2;
		if (_sasserverrunforeverState == 1)
			_sasserverrunforeverState = 2;
		if (_sasservershutdownafterState == 1)
			_sasservershutdownafterState = 2;
		if (_sasclientencryptionalgorithmState == 1)
			_sasclientencryptionalgorithmState = 2;
		if (_sascommandState == 1)
			_sascommandState = 2;
		if (_sasdcomauthenticationlevelState == 1)
			_sasdcomauthenticationlevelState = 2;
		if (_sasdcomsecurityserviceState == 1)
			_sasdcomsecurityserviceState = 2;
		if (_sasdomainnameState == 1)
			_sasdomainnameState = 2;
		if (_saslogicalnameState == 1)
			_saslogicalnameState = 2;
		if (_sasmaxperworkspacepoolState == 1)
			_sasmaxperworkspacepoolState = 2;
		if (_sasmultiuserobjectState == 1)
			_sasmultiuserobjectState = 2;
		if (_sasnetencralgState == 1)
			_sasnetencralgState = 2;
		if (_sasplunameState == 1)
			_sasplunameState = 2;
		if (_sasportState == 1)
			_sasportState = 2;
		if (_sasrequiredencryptionlevelState == 1)
			_sasrequiredencryptionlevelState = 2;
		if (_sasserviceState == 1)
			_sasserviceState = 2;
		if (_sassurrogateState == 1)
			_sassurrogateState = 2;
		if (_sastpnameState == 1)
			_sastpnameState = 2;
	}

	/**
	 * Copies from another Sasserver only the fields the source has in state 1, that is, its local
	 * edits; fields in state 0 or 2 there leave this object's value as it is. This object's own
	 * state codes are not changed, so copied values are not marked pending here. Source getters
	 * are called only for state-1 fields, so they never trigger the source's lazy refresh().
	 */
	public void refresh(LdapEntity entity) {
		if (!(entity instanceof Sasserver))
			return;
		Sasserver sentity = (Sasserver) entity;
		// The superclass refresh runs only after the type check, so a non-Sasserver argument
		// reaches neither level.
		super.refresh(entity);
		if (sentity.getSasmachinednsnameState() == 1)
			_sasmachinednsname = new ArrayList(sentity.getSasmachinednsnameList());
		if (sentity.getSasprotocolState() == 1)
			_sasprotocol = sentity.getSasprotocol();
		if (sentity.getSasservercnState() == 1)
			_sasservercn = sentity.getSasservercn();
		if (sentity.getDescriptionState() == 1)
			_description = sentity.getDescription();
		if (sentity.getSasproxyurlState() == 1)
			_sasproxyurl = sentity.getSasproxyurl();
		if (sentity.getSasrecycleactivationlimitState() == 1)
			_sasrecycleactivationlimit = sentity.getSasrecycleactivationlimit();
		if (sentity.getSasserverrunforeverState() == 1)
			_sasserverrunforever = sentity.getSasserverrunforever();
		if (sentity.getSasservershutdownafterState() == 1)
			_sasservershutdownafter = sentity.getSasservershutdownafter();
		if (sentity.getSasclientencryptionalgorithmState() == 1)
			_sasclientencryptionalgorithm = sentity
					.getSasclientencryptionalgorithm();
		if (sentity.getSascommandState() == 1)
			_sascommand = sentity.getSascommand();
		if (sentity.getSasdcomauthenticationlevelState() == 1)
			_sasdcomauthenticationlevel = sentity
					.getSasdcomauthenticationlevel();
		if (sentity.getSasdcomsecurityserviceState() == 1)
			_sasdcomsecurityservice = sentity.getSasdcomsecurityservice();
		if (sentity.getSasdomainnameState() == 1)
			_sasdomainname = sentity.getSasdomainname();
		if (sentity.getSaslogicalnameState() == 1)
			_saslogicalname = new ArrayList(sentity.getSaslogicalnameList());
		if (sentity.getSasmaxperworkspacepoolState() == 1)
			_sasmaxperworkspacepool = sentity.getSasmaxperworkspacepool();
		if (sentity.getSasmultiuserobjectState() == 1)
			_sasmultiuserobject = sentity.getSasmultiuserobject();
		if (sentity.getSasnetencralgState() == 1)
			_sasnetencralg = new ArrayList(sentity.getSasnetencralgList());
		if (sentity.getSasplunameState() == 1)
			_saspluname = sentity.getSaspluname();
		if (sentity.getSasportState() == 1)
			_sasport = sentity.getSasport();
		if (sentity.getSasrequiredencryptionlevelState() == 1)
			_sasrequiredencryptionlevel = sentity
					.getSasrequiredencryptionlevel();
		if (sentity.getSasserviceState() == 1)
			_sasservice = sentity.getSasservice();
		if (sentity.getSassurrogateState() == 1)
			_sassurrogate = sentity.getSassurrogate();
		if (sentity.getSastpnameState() == 1)
			_sastpname = sentity.getSastpname();
	}

	/**
	 * Reloads from repository data whose get(name) yields an ArrayList of values or null. A field
	 * in state 1 is skipped so its unsaved edit is kept; every other field is overwritten and set
	 * to 2. For example, with sasport mapped to ["1234", "5678"] and _sasportState 0, _sasport
	 * becomes "1234" and the state becomes 2. Had setSasport been called first, state 1 would keep
	 * the value that was set.
	 */
	public void refresh(RepositoryData entity) {
		super.refresh(entity);
		if (_sasmachinednsnameState != 1) {
			// The list is copied with new ArrayList, so local edits never change the list held by
			// the entity.
			ArrayList list = (ArrayList) entity.get("sasmachinednsname");
			if (list != null)
				_sasmachinednsname = new ArrayList(list);
			else
				_sasmachinednsname = new ArrayList();
			// State 2 is set whether or not the key was present, so an absent attribute counts as
			// loaded and its getter will not call refresh() for it again.
			_sasmachinednsnameState = 2;
		}
		if (_sasprotocolState != 1) {
			ArrayList list = (ArrayList) entity.get("sasprotocol");
			// A present attribute is expected to hold at least one value, and only the first is
			// kept. When the key is absent, the field is cleared, and the state still becomes 2.
			if (list != null)
				_sasprotocol = (String) list.get(0);
			else
				_sasprotocol = null;
			_sasprotocolState = 2;
		}
		if (_sasservercnState != 1) {
			ArrayList list = (ArrayList) entity.get("sasservercn");
			if (list != null)
				_sasservercn = (String) list.get(0);
			else
				_sasservercn = null;
			_sasservercnState = 2;
		}
		if (_descriptionState != 1) {
			ArrayList list = (ArrayList) entity.get("description");
			if (list != null)
				_description = (String) list.get(0);
			else
				_description = null;
			_descriptionState = 2;
		}
		if (_sasproxyurlState != 1) {
			ArrayList list = (ArrayList) entity.get("sas-proxyurl");
			if (list != null)
				_sasproxyurl = (String) list.get(0);
			else
				_sasproxyurl = null;
			_sasproxyurlState = 2;
		}
		if (_sasrecycleactivationlimitState != 1) {
			ArrayList list = (ArrayList) entity
					.get("sas-recycleactivationlimit");
			if (list != null)
				_sasrecycleactivationlimit = (String) list.get(0);
			else
				_sasrecycleactivationlimit = null;
			_sasrecycleactivationlimitState = 2;
		}
		if (_sasserverrunforeverState != 1) {
			ArrayList list = (ArrayList) entity.get("sas-serverrunforever");
			if (list != null)
				_sasserverrunforever = (String) list.get(0);
			else
				_sasserverrunforever = null;
			_sasserverrunforeverState = 2;
		}
		if (_sasservershutdownafterState != 1) {
			ArrayList list = (ArrayList) entity.get("sas-servershutdownafter");
			if (list != null)
				_sasservershutdownafter = (String) list.get(0);
			else
				_sasservershutdownafter = null;
			_sasservershutdownafterState = 2;
		}
		if (_sasclientencryptionalgorithmState != 1) {
			ArrayList list = (ArrayList) entity
					.get("sasclientencryptionalgorithm");
			if (list != null)
				_sasclientencryptionalgorithm = (String) list.get(0);
			else
				_sasclientencryptionalgorithm = null;
			_sasclientencryptionalgorithmState = 2;
		}
		if (_sascommandState != 1) {
			ArrayList list = (ArrayList) entity.get("sascommand");
			if (list != null)
				_sascommand = (String) list.get(0);
			else
				_sascommand = null;
			_sascommandState = 2;
		}
		if (_sasdcomauthenticationlevelState != 1) {
			ArrayList list = (ArrayList) entity.get("sasdcomauthenticationlevel");
			if (list != null)
				_sasdcomauthenticationlevel = (String) list.get(0);
			else
				_sasdcomauthenticationlevel = null;
			_sasdcomauthenticationlevelState = 2;
		}
		if (_sasdcomsecurityserviceState != 1) {
			ArrayList list = (ArrayList) entity.get("sasdcomsecurityservice");
			if (list != null)
				_sasdcomsecurityservice = (String) list.get(0);
			else
				_sasdcomsecurityservice = null;
			_sasdcomsecurityserviceState = 2;
		}
		if (_sasdomainnameState != 1) {
			ArrayList list = (ArrayList) entity.get("sasdomainname");
			if (list != null)
				_sasdomainname = (String) list.get(0);
			else
				_sasdomainname = null;
			_sasdomainnameState = 2;
		}
		if (_saslogicalnameState != 1) {
			// Multi-valued attributes keep every element, in the entity's order, instead of only
			// the first.
			ArrayList list = (ArrayList) entity.get("saslogicalname");
			if (list != null)
				_saslogicalname = new ArrayList(list);
			else
				_saslogicalname = new ArrayList();
			_saslogicalnameState = 2;
		}
		if (_sasmaxperworkspacepoolState != 1) {
			ArrayList list = (ArrayList) entity.get("sasmaxperworkspacepool");
			if (list != null)
				_sasmaxperworkspacepool = (String) list.get(0);
			else
				_sasmaxperworkspacepool = null;
			_sasmaxperworkspacepoolState = 2;
		}
		if (_sasmultiuserobjectState != 1) {
			ArrayList list = (ArrayList) entity.get("sasmultiuserobject");
			if (list != null)
				_sasmultiuserobject = (String) list.get(0);
			else
				_sasmultiuserobject = null;
			_sasmultiuserobjectState = 2;
		}
		if (_sasnetencralgState != 1) {
			ArrayList list = (ArrayList) entity.get("sasnetencralg");
			if (list != null)
				_sasnetencralg = new ArrayList(list);
			else
				_sasnetencralg = new ArrayList();
			_sasnetencralgState = 2;
		}
		if (_sasplunameState != 1) {
			ArrayList list = (ArrayList) entity.get("saspluname");
			if (list != null)
				_saspluname = (String) list.get(0);
			else
				_saspluname = null;
			_sasplunameState = 2;
		}
		if (_sasportState != 1) {
			ArrayList list = (ArrayList) entity.get("sasport");
			if (list != null)
				_sasport = (String) list.get(0);
			else
				_sasport = null;
			_sasportState = 2;
		}
		if (_sasrequiredencryptionlevelState != 1) {
			ArrayList list = (ArrayList) entity.get("sasrequiredencryptionlevel");
			if (list != null)
				_sasrequiredencryptionlevel = (String) list.get(0);
			else
				_sasrequiredencryptionlevel = null;
			_sasrequiredencryptionlevelState = 2;
		}
		if (_sasserviceState != 1) {
			ArrayList list = (ArrayList) entity.get("sasservice");
			if (list != null)
				_sasservice = (String) list.get(0);
			else
				_sasservice = null;
			_sasserviceState = 2;
		}
		if (_sassurrogateState != 1) {
			ArrayList list = (ArrayList) entity.get("sassurrogate");
			if (list != null)
				_sassurrogate = (String) list.get(0);
			else
				_sassurrogate = null;
			_sassurrogateState = 2;
		}
		if (_sastpnameState != 1) {
			ArrayList list = (ArrayList) entity.get("sastpname");
			if (list != null)
				_sastpname = (String) list.get(0);
			else
				_sastpname = null;
			_sastpnameState = 2;
		}
	}

	/**
	 * Looks up one attribute by name, ignoring case; the superclass is asked first and wins
	 * whenever it returns non-null. Multi-valued fields come back as copies, and each single value
	 * is wrapped in a one-element list, so an unset value gives [null] rather than an empty list.
	 * Unknown names return null. Fields are read directly, so a field still in state 0 is returned
	 * as it is, without the refresh() the getters would make.
	 */
	public List getAttribute(String attribute) {
		List result = null;
		result = super.getAttribute(attribute);
		if (result != null)
			return result;
		else if (attribute.equalsIgnoreCase("sasMachineDNSName")) {
			return new ArrayList(_sasmachinednsname);
		}
		else if (attribute.equalsIgnoreCase("sasProtocol")) {
			ArrayList list = new ArrayList();
			list.add(_sasprotocol);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasServerCn")) {
			ArrayList list = new ArrayList();
			list.add(_sasservercn);
			return list;
		}
		else if (attribute.equalsIgnoreCase("description")) {
			ArrayList list = new ArrayList();
			list.add(_description);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sas-ProxyUrl")) {
			ArrayList list = new ArrayList();
			list.add(_sasproxyurl);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sas-RecycleActivationLimit")) {
			ArrayList list = new ArrayList();
			list.add(_sasrecycleactivationlimit);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sas-ServerRunForever")) {
			ArrayList list = new ArrayList();
			list.add(_sasserverrunforever);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sas-ServerShutDownAfter")) {
			ArrayList list = new ArrayList();
			list.add(_sasservershutdownafter);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasClientEncryptionAlgorithm")) {
			ArrayList list = new ArrayList();
			list.add(_sasclientencryptionalgorithm);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasCommand")) {
			ArrayList list = new ArrayList();
			list.add(_sascommand);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasDCOMAuthenticationLevel")) {
			ArrayList list = new ArrayList();
			list.add(_sasdcomauthenticationlevel);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasDCOMSecurityService")) {
			ArrayList list = new ArrayList();
			list.add(_sasdcomsecurityservice);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasDomainName")) {
			ArrayList list = new ArrayList();
			list.add(_sasdomainname);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasLogicalName")) {
			// Returns a copy, like the other list branches, so callers cannot change the stored
			// values through the result.
			return new ArrayList(_saslogicalname);
		}
		else if (attribute.equalsIgnoreCase("sasMaxPerWorkspacePool")) {
			ArrayList list = new ArrayList();
			list.add(_sasmaxperworkspacepool);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasMultiUserObject")) {
			ArrayList list = new ArrayList();
			list.add(_sasmultiuserobject);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasNetencralg")) {
			return new ArrayList(_sasnetencralg);
		}
		else if (attribute.equalsIgnoreCase("sasPluName")) {
			ArrayList list = new ArrayList();
			list.add(_saspluname);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasPort")) {
			ArrayList list = new ArrayList();
			list.add(_sasport);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasRequiredEncryptionLevel")) {
			ArrayList list = new ArrayList();
			list.add(_sasrequiredencryptionlevel);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasService")) {
			ArrayList list = new ArrayList();
			list.add(_sasservice);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasSurrogate")) {
			ArrayList list = new ArrayList();
			list.add(_sassurrogate);
			return list;
		}
		else if (attribute.equalsIgnoreCase("sasTpName")) {
			ArrayList list = new ArrayList();
			list.add(_sastpname);
			return list;
		}
		else
			return null;
	}

	/**
	 * Maps the generic name accessor to sasservercn, matching _nameAttribute, so reading it can
	 * trigger refresh() and setNameAttr marks sasservercn as pending.
	 */
	public String getNameAttr() {
		return getSasservercn();
	}

	public void setNameAttr(String name) {
		setSasservercn(name);
	}

	/**
	 * The description accessors likewise go through getDescription and setDescription, with the
	 * same lazy load on read and state 1 on write.
	 */
	public String getDescAttr() {
		return getDescription();
	}

	public void setDescAttr(String description) {
		setDescription(description);
	}

	/**
	 * Returns a copy, so editing the result changes nothing here; use add, remove or set to change
	 * the values and mark them pending.
	 */
	public List getSasmachinednsnameList() {
		if (_sasmachinednsnameState == 0)
			refresh();
		return new ArrayList(_sasmachinednsname);
	}

	/**
	 * Calls refresh() first while the state is 0, so the value is appended only after that load
	 * has had its chance to fill the list. Neither null nor duplicates are checked, so adding a
	 * value that is already present stores it twice.
	 */
	public void addSasmachinednsname(String sasmachinednsname) {
		if (_sasmachinednsnameState == 0)
			refresh();
		_sasmachinednsname.add(sasmachinednsname);
		_sasmachinednsnameState = 1;
	}

	/**
	 * Unlike add, no refresh() is made for state 0, so the removal works on the list as it stands.
	 * Only the first equal element is removed, and the state changes only when something was
	 * removed, so a miss leaves the field's state as it was.
	 */
	public boolean removeSasmachinednsname(String sasmachinednsname) {
		if (!_sasmachinednsname.remove(sasmachinednsname))
			return false;
		else {
			_sasmachinednsnameState = 1;
			return true;
		}
	}

	/**
	 * Replaces the contents in place, keeping the same list object. A null argument makes addAll
	 * throw after clear has already emptied the list, and in that case the state is not changed.
	 */
	public void setSasmachinednsname(List sasmachinednsnameList) {
		_sasmachinednsname.clear();
		_sasmachinednsname.addAll(sasmachinednsnameList);
		_sasmachinednsnameState = 1;
	}

	/**
	 * Exposes the state code so that another Sasserver's refresh(LdapEntity) can tell which values
	 * were edited locally.
	 */
	public int getSasmachinednsnameState() {
		return _sasmachinednsnameState;
	}

	/**
	 * Lazy read: only state 0 calls refresh(); states 1 and 2 return the held value, which may be
	 * null.
	 */
	public String getSasprotocol() {
		if (_sasprotocolState == 0)
			refresh();
		return _sasprotocol;
	}

	/**
	 * Any value, null included, is stored and marked pending; setting the value it already has
	 * still counts as a change.
	 */
	public void setSasprotocol(String sasprotocol) {
		_sasprotocol = sasprotocol;
		_sasprotocolState = 1;
	}

	public int getSasprotocolState() {
		return _sasprotocolState;
	}

	public String getSasservercn() {
		if (_sasservercnState == 0)
			refresh();
		return _sasservercn;
	}

	/**
	 * Backs setNameAttr, so renaming through either method queues sasservercn for the next
	 * buildUpdateList.
	 */
	public void setSasservercn(String sasservercn) {
		_sasservercn = sasservercn;
		_sasservercnState = 1;
	}

	public int getSasservercnState() {
		return _sasservercnState;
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

	public String getSasproxyurl() {
		if (_sasproxyurlState == 0)
			refresh();
		return _sasproxyurl;
	}

	public void setSasproxyurl(String sasproxyurl) {
		_sasproxyurl = sasproxyurl;
		_sasproxyurlState = 1;
	}

	public int getSasproxyurlState() {
		return _sasproxyurlState;
	}

	public String getSasrecycleactivationlimit() {
		if (_sasrecycleactivationlimitState == 0)
			refresh();
		return _sasrecycleactivationlimit;
	}

	public void setSasrecycleactivationlimit(
			String sasrecycleactivationlimit) {
		_sasrecycleactivationlimit = sasrecycleactivationlimit;
		_sasrecycleactivationlimitState = 1;
	}

	public int getSasrecycleactivationlimitState() {
		return _sasrecycleactivationlimitState;
	}

	public String getSasserverrunforever() {
		if (_sasserverrunforeverState == 0)
			refresh();
		return _sasserverrunforever;
	}

	public void setSasserverrunforever(String sasserverrunforever) {
		_sasserverrunforever = sasserverrunforever;
		_sasserverrunforeverState = 1;
	}

	public int getSasserverrunforeverState() {
		return _sasserverrunforeverState;
	}

	public String getSasservershutdownafter() {
		if (_sasservershutdownafterState == 0)
			refresh();
		return _sasservershutdownafter;
	}

	public void setSasservershutdownafter(String sasservershutdownafter) {
		_sasservershutdownafter = sasservershutdownafter;
		_sasservershutdownafterState = 1;
	}

	public int getSasservershutdownafterState() {
		return _sasservershutdownafterState;
	}

	public String getSasclientencryptionalgorithm() {
		if (_sasclientencryptionalgorithmState == 0)
			refresh();
		return _sasclientencryptionalgorithm;
	}

	public void setSasclientencryptionalgorithm(
			String sasclientencryptionalgorithm) {
		_sasclientencryptionalgorithm = sasclientencryptionalgorithm;
		_sasclientencryptionalgorithmState = 1;
	}

	public int getSasclientencryptionalgorithmState() {
		return _sasclientencryptionalgorithmState;
	}

	public String getSascommand() {
		if (_sascommandState == 0)
			refresh();
		return _sascommand;
	}

	public void setSascommand(String sascommand) {
		_sascommand = sascommand;
		_sascommandState = 1;
	}

	public int getSascommandState() {
		return _sascommandState;
	}

	public String getSasdcomauthenticationlevel() {
		if (_sasdcomauthenticationlevelState == 0)
			refresh();
		return _sasdcomauthenticationlevel;
	}

	public void setSasdcomauthenticationlevel(
			String sasdcomauthenticationlevel) {
		_sasdcomauthenticationlevel = sasdcomauthenticationlevel;
		_sasdcomauthenticationlevelState = 1;
	}

	public int getSasdcomauthenticationlevelState() {
		return _sasdcomauthenticationlevelState;
	}

	public String getSasdcomsecurityservice() {
		if (_sasdcomsecurityserviceState == 0)
			refresh();
		return _sasdcomsecurityservice;
	}

	public void setSasdcomsecurityservice(String sasdcomsecurityservice) {
		_sasdcomsecurityservice = sasdcomsecurityservice;
		_sasdcomsecurityserviceState = 1;
	}

	public int getSasdcomsecurityserviceState() {
		return _sasdcomsecurityserviceState;
	}

	public String getSasdomainname() {
		if (_sasdomainnameState == 0)
			refresh();
		return _sasdomainname;
	}

	public void setSasdomainname(String sasdomainname) {
		_sasdomainname = sasdomainname;
		_sasdomainnameState = 1;
	}

	public int getSasdomainnameState() {
		return _sasdomainnameState;
	}

	/**
	 * Same load-on-state-0 and return-a-copy rule as getSasmachinednsnameList.
	 */
	public List getSaslogicalnameList() {
		if (_saslogicalnameState == 0)
			refresh();
		return new ArrayList(_saslogicalname);
	}

	/**
	 * Refreshes from state 0 before appending, as addSasmachinednsname does; the value is not
	 * checked for null or duplicates.
	 */
	public void addSaslogicalname(String saslogicalname) {
		if (_saslogicalnameState == 0)
			refresh();
		_saslogicalname.add(saslogicalname);
		_saslogicalnameState = 1;
	}

	/**
	 * Removes only the first equal entry and marks the field pending only on success; state 0 is
	 * not refreshed first.
	 */
	public boolean removeSaslogicalname(String saslogicalname) {
		if (!_saslogicalname.remove(saslogicalname))
			return false;
		else {
			_saslogicalnameState = 1;
			return true;
		}
	}

	/**
	 * Clears and refills the same list. The argument's elements are copied in, so later changes to
	 * the caller's list are not seen here.
	 */
	public void setSaslogicalname(List saslogicalnameList) {
		_saslogicalname.clear();
		_saslogicalname.addAll(saslogicalnameList);
		_saslogicalnameState = 1;
	}

	public int getSaslogicalnameState() {
		return _saslogicalnameState;
	}

	public String getSasmaxperworkspacepool() {
		if (_sasmaxperworkspacepoolState == 0)
			refresh();
		return _sasmaxperworkspacepool;
	}

	public void setSasmaxperworkspacepool(String sasmaxperworkspacepool) {
		_sasmaxperworkspacepool = sasmaxperworkspacepool;
		_sasmaxperworkspacepoolState = 1;
	}

	public int getSasmaxperworkspacepoolState() {
		return _sasmaxperworkspacepoolState;
	}

	public String getSasmultiuserobject() {
		if (_sasmultiuserobjectState == 0)
			refresh();
		return _sasmultiuserobject;
	}

	public void setSasmultiuserobject(String sasmultiuserobject) {
		_sasmultiuserobject = sasmultiuserobject;
		_sasmultiuserobjectState = 1;
	}

	public int getSasmultiuserobjectState() {
		return _sasmultiuserobjectState;
	}

	/**
	 * Returns a copy, loading first only when the state is 0.
	 */
	public List getSasnetencralgList() {
		if (_sasnetencralgState == 0)
			refresh();
		return new ArrayList(_sasnetencralg);
	}

	public void addSasnetencralg(String sasnetencralg) {
		if (_sasnetencralgState == 0)
			refresh();
		_sasnetencralg.add(sasnetencralg);
		_sasnetencralgState = 1;
	}

	/**
	 * Same removal rule as the other lists: first match only, no refresh, and state 1 only when
	 * something was removed.
	 */
	public boolean removeSasnetencralg(String sasnetencralg) {
		if (!_sasnetencralg.remove(sasnetencralg))
			return false;
		else {
			_sasnetencralgState = 1;
			return true;
		}
	}

	/**
	 * Same in-place replacement as setSasmachinednsname. Passing an empty list leaves an empty
	 * list in state 1, which buildUpdateList then sends as an empty multi-value.
	 */
	public void setSasnetencralg(List sasnetencralgList) {
		_sasnetencralg.clear();
		_sasnetencralg.addAll(sasnetencralgList);
		_sasnetencralgState = 1;
	}

	public int getSasnetencralgState() {
		return _sasnetencralgState;
	}

	public String getSaspluname() {
		if (_sasplunameState == 0)
			refresh();
		return _saspluname;
	}

	public void setSaspluname(String saspluname) {
		_saspluname = saspluname;
		_sasplunameState = 1;
	}

	public int getSasplunameState() {
		return _sasplunameState;
	}

	/**
	 * The value is kept as the String the repository data held; no number parsing or range check
	 * happens in this class.
	 */
	public String getSasport() {
		if (_sasportState == 0)
			refresh();
		return _sasport;
	}

	/**
	 * No format or range check is made; the string is stored as given and sent on the next update.
	 */
	public void setSasport(String sasport) {
		_sasport = sasport;
		_sasportState = 1;
	}

	public int getSasportState() {
		return _sasportState;
	}

	public String getSasrequiredencryptionlevel() {
		if (_sasrequiredencryptionlevelState == 0)
			refresh();
		return _sasrequiredencryptionlevel;
	}

	public void setSasrequiredencryptionlevel(
			String sasrequiredencryptionlevel) {
		_sasrequiredencryptionlevel = sasrequiredencryptionlevel;
		_sasrequiredencryptionlevelState = 1;
	}

	public int getSasrequiredencryptionlevelState() {
		return _sasrequiredencryptionlevelState;
	}

	public String getSasservice() {
		if (_sasserviceState == 0)
			refresh();
		return _sasservice;
	}

	public void setSasservice(String sasservice) {
		_sasservice = sasservice;
		_sasserviceState = 1;
	}

	public int getSasserviceState() {
		return _sasserviceState;
	}

	public String getSassurrogate() {
		if (_sassurrogateState == 0)
			refresh();
		return _sassurrogate;
	}

	public void setSassurrogate(String sassurrogate) {
		_sassurrogate = sassurrogate;
		_sassurrogateState = 1;
	}

	public int getSassurrogateState() {
		return _sassurrogateState;
	}

	/**
	 * Like the other single values, it triggers refresh() only from state 0.
	 */
	public String getSastpname() {
		if (_sastpnameState == 0)
			refresh();
		return _sastpname;
	}

	public void setSastpname(String sastpname) {
		_sastpname = sastpname;
		_sastpnameState = 1;
	}

	/**
	 * Like every state getter, this reads the code without loading anything, so it can return 0
	 * for a field that has never been read.
	 */
	public int getSastpnameState() {
		return _sastpnameState;
	}
}
