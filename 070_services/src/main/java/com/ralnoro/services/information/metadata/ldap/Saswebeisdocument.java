/*
 * Represents one directory entry of object class sas-webEISDocument, adding two single-valued
 * attributes, sas-promptforcredentials and sasdomainname, to the portal-content base. Each
 * attribute keeps a value and a state. Setters mark a value changed, buildUpdateList and
 * isUpdatePending report the changed ones, and clearLocalFlags turns them back to loaded. Values
 * are read from RepositoryData, copied from another entity, or fetched on the first get while
 * still unloaded.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Saswebeisdocument
 * restriction of sas-webeisdocument
 */
public  class Saswebeisdocument extends Sasportalcontent
{

	// Attribute states: 0 = not loaded, 1 = changed locally, 2 = loaded
	private String _saspromptforcredentials;

	private int _saspromptforcredentialsState;

	private String _sasdomainname;

	private int _sasdomainnameState;


	public Saswebeisdocument()
	{
		super();
		_objectClass = "sas-webEISDocument";
		_saspromptforcredentials = null;
		_saspromptforcredentialsState = 0;
		_sasdomainname = null;
		_sasdomainnameState = 0;
		_nameAttribute = "cn";
		_descAttribute = "description";

	}

	/**
	 * Marks both attributes as changed even though their values are null, so buildUpdateList
	 * includes them and isUpdatePending returns true.
	 */
	public Saswebeisdocument(RepositoryInterface repos, String dn)
	{
		super(repos, dn);
		_objectClass = "sas-webEISDocument";
		_saspromptforcredentials = null;
		_saspromptforcredentialsState = 1;
		_sasdomainname = null;
		_sasdomainnameState = 1;
		_nameAttribute = "cn";
		_descAttribute = "description";

	}

	/**
	 * Neither state is 1 at this point, so refresh(entity) reads both attributes from the data and
	 * marks them loaded.
	 */
	public Saswebeisdocument(RepositoryData entity)
	{
		super(entity);
		_nameAttribute = "cn";
		_descAttribute = "description";
		refresh(entity);
	}

	/**
	 * Only attributes in state 1 are sent, each as a single value, and a null value is passed as
	 * it stands.
	 */
	protected void buildUpdateList()
	{
		super.buildUpdateList();
		if (_saspromptforcredentialsState == 1)
			addUpdateSingle("sas-promptforcredentials", _saspromptforcredentials);
		if (_sasdomainnameState == 1)
			addUpdateSingle("sasdomainname", _sasdomainname);
	}


	public boolean isUpdatePending()
	{
		if (super.isUpdatePending())
			return true;
		if (_saspromptforcredentialsState == 1)
			return true;
		if (_sasdomainnameState == 1)
			return true;
		return false;
	}

	/**
	 * Only changed attributes move to loaded, so unloaded ones still trigger a fetch on their next
	 * get.
	 */
	public void clearLocalFlags()
	{
		super.clearLocalFlags();
		if (_saspromptforcredentialsState == 1)
			_saspromptforcredentialsState = 2;
		if (_sasdomainnameState == 1)
			_sasdomainnameState = 2;
	}

	/**
	 * Copies only the attributes the other entity has changed locally and leaves this object's
	 * states as they were. An entity of any other class is ignored, and then the superclass
	 * refresh is skipped too.
	 */
	public void refresh( LdapEntity entity )
	{
		if ( !(entity instanceof Saswebeisdocument))
			return;
		Saswebeisdocument sentity = (Saswebeisdocument)entity;
		super.refresh(entity);
		if (sentity.getSaspromptforcredentialsState() == 1)
		{
			_saspromptforcredentials = sentity.getSaspromptforcredentials();
		}
		if (sentity.getSasdomainnameState() == 1)
		{
			_sasdomainname = sentity.getSasdomainname();
		}
	}

	public void refresh( RepositoryData entity )
	{
		super.refresh(entity);
		// A locally changed value (state 1) is never overwritten, so pending edits survive a
		// refresh. Only the first list element is read. If the attribute is absent, the value is
		// cleared and the state still becomes loaded.
		if (_saspromptforcredentialsState != 1)
		{
			ArrayList list = (ArrayList)entity.get("sas-promptforcredentials");
			if (list != null)
				_saspromptforcredentials = (String)list.get(0);
			else
				_saspromptforcredentials = null;
			_saspromptforcredentialsState = 2;
		}
		if (_sasdomainnameState != 1)
		{
			ArrayList list = (ArrayList)entity.get("sasdomainname");
			if (list != null)
				_sasdomainname = (String)list.get(0);
			else
				_sasdomainname = null;
			_sasdomainnameState = 2;
		}
	}

	/**
	 * Superclass attributes are checked first, and names here match case-insensitively. A known
	 * attribute always yields a one-element list, holding null when unset, and the fields are read
	 * directly, so no lazy load happens.
	 */
	public List getAttribute( String attribute )
	{
		List result = null;
		result = super.getAttribute(attribute);
		if (result != null)
			return result;
		if (attribute.equalsIgnoreCase("sas-PromptForCredentials"))
		{
			ArrayList list = new ArrayList();
			list.add(_saspromptforcredentials);
			return list;
		}
		if (attribute.equalsIgnoreCase("sasDomainName"))
		{
			ArrayList list = new ArrayList();
			list.add(_sasdomainname);
			return list;
		}
		return null;
	}

	public String getNameAttr()
	{
		return getCn();
	}

	public void setNameAttr(String name)
	{
		setCn(name);
	}

	public String getDescAttr()
	{
		return getDescription();
	}

	public void setDescAttr(String description)
	{
		setDescription(description);
	}

	/**
	 * An unloaded value is fetched through the inherited no-argument refresh on first read, and a
	 * loaded or changed value is returned as held.
	 */
	public String getSaspromptforcredentials()
	{
		if (_saspromptforcredentialsState == 0)
		{
			refresh();
		}
		return _saspromptforcredentials;
	}

	/**
	 * Marks the value changed, so the next update sends it and refresh(RepositoryData) does not
	 * overwrite it.
	 */
	public void setSaspromptforcredentials( String saspromptforcredentials )
	{
		_saspromptforcredentials = saspromptforcredentials;
		_saspromptforcredentialsState = 1;
	}

	public int getSaspromptforcredentialsState()
	{
		return _saspromptforcredentialsState;
	}

	public String getSasdomainname()
	{
		if (_sasdomainnameState == 0)
		{
			refresh();
		}
		return _sasdomainname;
	}

	public void setSasdomainname( String sasdomainname )
	{
		_sasdomainname = sasdomainname;
		_sasdomainnameState = 1;
	}

	public int getSasdomainnameState()
	{
		return _sasdomainnameState;
	}

}
