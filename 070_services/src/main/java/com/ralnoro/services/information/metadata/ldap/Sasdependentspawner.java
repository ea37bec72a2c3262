package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * LDAP entity for the sasDependentSpawner object class. Every persistent attribute has a value
 * field and a state field, and the two must always change together. Adding an attribute means
 * touching both constructors, buildUpdateList, isUpdatePending, clearLocalFlags, both refresh
 * methods and getAttribute.
 */
public class Sasdependentspawner extends com.ralnoro.services.information.metadata.ldap.Sascommontop
{
  // Persistent LDAP Attributes for sasDependentSpawner
  // Each attribute state: 0 = not yet read, 1 = modified locally, 2 = in sync

    private String _sasdependentspawnercn;
    private int _sasdependentspawnercnState;

    /**
     * Multi-valued attributes are held as lists that both constructors and refresh(RepositoryData)
     * always fill, so they are empty rather than null once construction finishes.
     */
    private ArrayList _saslogicalname;
    private int _saslogicalnameState;

    private ArrayList _sasmachinednsname;
    private int _sasmachinednsnameState;

    private String _description;
    private int _descriptionState;

    private String _sascommand;
    private int _sascommandState;

    private String _sasdomainname;
    private int _sasdomainnameState;

    private String _sasencryptionmodulespath;
    private int _sasencryptionmodulespathState;

    private ArrayList _sasluname;
    private int _saslunameState;

    private String _saslogfile;
    private int _saslogfileState;

    private String _sasnetencrkey;
    private int _sasnetencrkeyState;

    private String _sasnetmac;
    private int _sasnetmacState;

    private String _sasoperatorpassword;
    private int _sasoperatorpasswordState;

    private String _sasoperatorport;
    private int _sasoperatorportState;

    private String _sasoperatorservice;
    private int _sasoperatorserviceState;

    private String _saspluname;
    private int _sasplunameState;

    private String _sastpname;
    private int _sastpnameState;

    private String _sasverbose;
    private int _sasverboseState;

/**
 * Initialization
 *
 */
  public Sasdependentspawner ()
  {

    super();
    // Every state starts at 0, so the first getter call on any attribute runs the no-argument
    // refresh() before it returns the field.
    _objectClass = "sasDependentSpawner";

    _sasdependentspawnercn = null;
    _sasdependentspawnercnState = 0;

    _saslogicalname = new ArrayList();
    _saslogicalnameState = 0;

    _sasmachinednsname = new ArrayList();
    _sasmachinednsnameState = 0;

    _description = null;
    _descriptionState = 0;

    _sascommand = null;
    _sascommandState = 0;

    _sasdomainname = null;
    _sasdomainnameState = 0;

    _sasencryptionmodulespath = null;
    _sasencryptionmodulespathState = 0;

    _sasluname = new ArrayList();
    _saslunameState = 0;

    _saslogfile = null;
    _saslogfileState = 0;

    _sasnetencrkey = null;
    _sasnetencrkeyState = 0;

    _sasnetmac = null;
    _sasnetmacState = 0;

    _sasoperatorpassword = null;
    _sasoperatorpasswordState = 0;

    _sasoperatorport = null;
    _sasoperatorportState = 0;

    _sasoperatorservice = null;
    _sasoperatorserviceState = 0;

    _saspluname = null;
    _sasplunameState = 0;

    _sastpname = null;
    _sastpnameState = 0;

    _sasverbose = null;
    _sasverboseState = 0;
    // Names the attribute that getNameAttr and setNameAttr stand for, and the one for the
    // description.
    _nameAttribute = "sasdependentspawnercn";
    _descAttribute = "description";

  } // Sasdependentspawner


/**
 * Construct a Sasdependentspawner entity bound to a repository entry
 *
 * @param repos is the origin repository
 * @param dn is the distinguished name
 *
 */
  public Sasdependentspawner (RepositoryInterface repos, java.lang.String dn)
  {

    // Every state starts at 1 here, unlike the no-argument constructor. Getters never refresh,
    // refresh(RepositoryData) keeps these values, and buildUpdateList sends every attribute,
    // including ones still null or empty.
    super(repos,dn);
    _objectClass = "sasDependentSpawner";

    _sasdependentspawnercn = null;
    _sasdependentspawnercnState = 1;

    _saslogicalname = new ArrayList();
    _saslogicalnameState = 1;

    _sasmachinednsname = new ArrayList();
    _sasmachinednsnameState = 1;

    _description = null;
    _descriptionState = 1;

    _sascommand = null;
    _sascommandState = 1;

    _sasdomainname = null;
    _sasdomainnameState = 1;

    _sasencryptionmodulespath = null;
    _sasencryptionmodulespathState = 1;

    _sasluname = new ArrayList();
    _saslunameState = 1;

    _saslogfile = null;
    _saslogfileState = 1;

    _sasnetencrkey = null;
    _sasnetencrkeyState = 1;

    _sasnetmac = null;
    _sasnetmacState = 1;

    _sasoperatorpassword = null;
    _sasoperatorpasswordState = 1;

    _sasoperatorport = null;
    _sasoperatorportState = 1;

    _sasoperatorservice = null;
    _sasoperatorserviceState = 1;

    _saspluname = null;
    _sasplunameState = 1;

    _sastpname = null;
    _sastpnameState = 1;

    _sasverbose = null;
    _sasverboseState = 1;
    _nameAttribute = "sasdependentspawnercn";
    _descAttribute = "description";

  } // Sasdependentspawner

/**
 * Construct from existing repository data
 *
 * @param entity is the existing entity data
 *
 */
  public Sasdependentspawner(RepositoryData entity)
  {
    // No field initializers exist, so the list fields stay null until refresh(entity) runs. Each
    // state is still 0 at that point, which makes refresh replace every list with a new one and
    // set every state to 2. Any call on a list before that would hit null.
    super(entity);
    _nameAttribute = "sasdependentspawnercn";
    _descAttribute = "description";
    refresh(entity);
  }

/**
 * Adds the locally modified attributes to the update list
 *
 * @see LdapEntity
 */
  protected void buildUpdateList() {
    // The superclass entries go in first. Only attributes in state 1 are added, and single-valued
    // ones may be sent with a null value.
    super.buildUpdateList();
    if (_sasdependentspawnercnState == 1) {
       addUpdateSingle("sasdependentspawnercn",_sasdependentspawnercn);
    }
    if (_saslogicalnameState == 1) {
       // Multi-valued attributes are sent as the whole current list, not as the added or removed
       // values.
       addUpdateMultiple("saslogicalname",_saslogicalname);
    }
    if (_sasmachinednsnameState == 1) {
       addUpdateMultiple("sasmachinednsname",_sasmachinednsname);
    }
    if (_descriptionState == 1) {
       addUpdateSingle("description",_description);
    }
    if (_sascommandState == 1) {
       addUpdateSingle("sascommand",_sascommand);
    }
    if (_sasdomainnameState == 1) {
       addUpdateSingle("sasdomainname",_sasdomainname);
    }
    if (_sasencryptionmodulespathState == 1) {
       addUpdateSingle("sasencryptionmodulespath",_sasencryptionmodulespath);
    }
    if (_saslunameState == 1) {
       addUpdateMultiple("sasluname",_sasluname);
    }
    if (_saslogfileState == 1) {
       addUpdateSingle("saslogfile",_saslogfile);
    }
    if (_sasnetencrkeyState == 1) {
       addUpdateSingle("sasnetencrkey",_sasnetencrkey);
    }
    if (_sasnetmacState == 1) {
       addUpdateSingle("sasnetmac",_sasnetmac);
    }
    if (_sasoperatorpasswordState == 1) {
       addUpdateSingle("sasoperatorpassword",_sasoperatorpassword);
    }
    if (_sasoperatorportState == 1) {
       addUpdateSingle("sasoperatorport",_sasoperatorport);
    }
    if (_sasoperatorserviceState == 1) {
       addUpdateSingle("sasoperatorservice",_sasoperatorservice);
    }
    if (_sasplunameState == 1) {
       addUpdateSingle("saspluname",_saspluname);
    }
    if (_sastpnameState == 1) {
       addUpdateSingle("sastpname",_sastpname);
    }
    if (_sasverboseState == 1) {
       addUpdateSingle("sasverbose",_sasverbose);
    }
  }

/**
 * Check if there are updates pending
 *
 * @see LdapEntity
 */
  public boolean isUpdatePending() {
    // This must check the same attributes as buildUpdateList. An attribute missing here could hold
    // pending changes while this still reports false.
    if (super.isUpdatePending()) {
      return true;
    }
    if (_sasdependentspawnercnState == 1) {
       return true;
    }
    if (_saslogicalnameState == 1) {
       return true;
    }
    if (_sasmachinednsnameState == 1) {
       return true;
    }
    if (_descriptionState == 1) {
       return true;
    }
    if (_sascommandState == 1) {
       return true;
    }
    if (_sasdomainnameState == 1) {
       return true;
    }
    if (_sasencryptionmodulespathState == 1) {
       return true;
    }
    if (_saslunameState == 1) {
       return true;
    }
    if (_saslogfileState == 1) {
       return true;
    }
    if (_sasnetencrkeyState == 1) {
       return true;
    }
    if (_sasnetmacState == 1) {
       return true;
    }
    if (_sasoperatorpasswordState == 1) {
       return true;
    }
    if (_sasoperatorportState == 1) {
       return true;
    }
    if (_sasoperatorserviceState == 1) {
       return true;
    }
    if (_sasplunameState == 1) {
       return true;
    }
    if (_sastpnameState == 1) {
       return true;
    }
    if (_sasverboseState == 1) {
       return true;
    }
    return false;
  } // isUpdatePending

/**
 * Clears the local flags
 *
 * @see LdapEntity
 */
  public void clearLocalFlags() {
    // Only state 1 moves to 2. State 0 stays unread, so the next getter still triggers a refresh.
    super.clearLocalFlags();
    if (_sasdependentspawnercnState == 1) {
         _sasdependentspawnercnState = 2;
    }
    if (_saslogicalnameState == 1) {
         _saslogicalnameState = 2;
    }
    if (_sasmachinednsnameState == 1) {
         _sasmachinednsnameState = 2;
    }
    if (_descriptionState == 1) {
         _descriptionState = 2;
    }
    if (_sascommandState == 1) {
         _sascommandState = 2;
    }
    if (_sasdomainnameState == 1) {
         _sasdomainnameState = 2;
    }
    if (_sasencryptionmodulespathState == 1) {
         _sasencryptionmodulespathState = 2;
    }
    if (_saslunameState == 1) {
         _saslunameState = 2;
    }
    if (_saslogfileState == 1) {
         _saslogfileState = 2;
    }
    if (_sasnetencrkeyState == 1) {
         _sasnetencrkeyState = 2;
    }
    if (_sasnetmacState == 1) {
         _sasnetmacState = 2;
    }
    if (_sasoperatorpasswordState == 1) {
         _sasoperatorpasswordState = 2;
    }
    if (_sasoperatorportState == 1) {
         _sasoperatorportState = 2;
    }
    if (_sasoperatorserviceState == 1) {
         _sasoperatorserviceState = 2;
    }
    if (_sasplunameState == 1) {
         _sasplunameState = 2;
    }
    if (_sastpnameState == 1) {
         _sastpnameState = 2;
    }
    if (_sasverboseState == 1) {
         _sasverboseState = 2;
    }
  }

/**
 * Refreshes the data with the values of an equivalent Entity
 *
 * @see LdapEntity
 */
  public void refresh(LdapEntity entity) {
    // Any other entity type is ignored with no error and nothing changes, not even the superclass
    // data.
    if (!(entity instanceof Sasdependentspawner)) {
      return;
    }
    Sasdependentspawner _sentity;

    _sentity = (com.ralnoro.services.information.metadata.ldap.Sasdependentspawner) entity;
    // The cast comes before super.refresh, so the superclass is only refreshed from an entity of
    // this same type.
    super.refresh(entity);

    // Only values the other entity modified (state 1) are copied, and this object's state flags
    // are left unchanged. A copied value therefore counts as pending here only if this attribute
    // was already in state 1.
    if (_sentity.getSasdependentspawnercnState() == 1) {
        _sasdependentspawnercn = _sentity.getSasdependentspawnercn();
    }

    if (_sentity.getSaslogicalnameState() == 1) {
        // The list getter already returns a copy, and wrapping it again means the two entities
        // never share a list.
        _saslogicalname = new ArrayList(_sentity.getSaslogicalnameList());
    }

    if (_sentity.getSasmachinednsnameState() == 1) {
        _sasmachinednsname = new ArrayList(_sentity.getSasmachinednsnameList());
    }

    if (_sentity.getDescriptionState() == 1) {
        _description = _sentity.getDescription();
    }

    if (_sentity.getSascommandState() == 1) {
        _sascommand = _sentity.getSascommand();
    }

    if (_sentity.getSasdomainnameState() == 1) {
        _sasdomainname = _sentity.getSasdomainname();
    }

    if (_sentity.getSasencryptionmodulespathState() == 1) {
        _sasencryptionmodulespath = _sentity.getSasencryptionmodulespath();
    }

    if (_sentity.getSaslunameState() == 1) {
        _sasluname = new ArrayList(_sentity.getSaslunameList());
    }

    if (_sentity.getSaslogfileState() == 1) {
        _saslogfile = _sentity.getSaslogfile();
    }

    if (_sentity.getSasnetencrkeyState() == 1) {
        _sasnetencrkey = _sentity.getSasnetencrkey();
    }

    if (_sentity.getSasnetmacState() == 1) {
        _sasnetmac = _sentity.getSasnetmac();
    }

    if (_sentity.getSasoperatorpasswordState() == 1) {
        _sasoperatorpassword = _sentity.getSasoperatorpassword();
    }

    if (_sentity.getSasoperatorportState() == 1) {
        _sasoperatorport = _sentity.getSasoperatorport();
    }

    if (_sentity.getSasoperatorserviceState() == 1) {
        _sasoperatorservice = _sentity.getSasoperatorservice();
    }

    if (_sentity.getSasplunameState() == 1) {
        _saspluname = _sentity.getSaspluname();
    }

    if (_sentity.getSastpnameState() == 1) {
        _sastpname = _sentity.getSastpname();
    }

    if (_sentity.getSasverboseState() == 1) {
        _sasverbose = _sentity.getSasverbose();
    }
  }


/**
 * Retrieve the attributes from the RepositoryData, keeping
 * any locally modified values
 *
 * @param entity is the origin RepositoryData entity
 *
 * @see LdapEntity
 */
  public void refresh(RepositoryData entity) {
    // Locally modified values (state 1) are kept. Every other attribute is overwritten from the
    // data and marked 2, including ones never read before.
    super.refresh(entity);
    ArrayList list;

    if (_sasdependentspawnercnState != 1) {
      list = (ArrayList) entity.get("sasdependentspawnercn");
      if (list != null) {
          // Only the first stored value is kept for a single-valued attribute. When the data has
          // no entry, the value is cleared and the state still becomes 2. An entry holding
          // an empty list would throw IndexOutOfBoundsException.
          _sasdependentspawnercn = (String) list.get(0);
      } else {
          _sasdependentspawnercn = null;
      }
      _sasdependentspawnercnState = 2;
    }

    if (_saslogicalnameState != 1) {
      list = (ArrayList) entity.get("saslogicalname");
      if (list != null) {
          // The list is copied so that later changes to the repository data do not show through
          // this entity.
          _saslogicalname = new ArrayList(list);
      }
      else {
          // An absent multi-valued attribute is reset to empty, as single-valued ones are
          // cleared.
          _saslogicalname = new ArrayList();
      }
      _saslogicalnameState = 2;
    }

    if (_sasmachinednsnameState != 1) {
      list = (ArrayList) entity.get("sasmachinednsname");
      if (list != null) {
          _sasmachinednsname = new ArrayList(list);
      }
      else {
          _sasmachinednsname = new ArrayList();
      }
      _sasmachinednsnameState = 2;
    }

    if (_descriptionState != 1) {
      list = (ArrayList) entity.get("description");
      if (list != null) {
          _description = (String) list.get(0);
      } else {
          _description = null;
      }
      _descriptionState = 2;
    }

    if (_sascommandState != 1) {
      list = (ArrayList) entity.get("sascommand");
      if (list != null) {
          _sascommand = (String) list.get(0);
      } else {
          _sascommand = null;
      }
      _sascommandState = 2;
    }

    if (_sasdomainnameState != 1) {
      list = (ArrayList) entity.get("sasdomainname");
      if (list != null) {
          _sasdomainname = (String) list.get(0);
      } else {
          _sasdomainname = null;
      }
      _sasdomainnameState = 2;
    }

    if (_sasencryptionmodulespathState != 1) {
      list = (ArrayList) entity.get("sasencryptionmodulespath");
      if (list != null) {
          _sasencryptionmodulespath = (String) list.get(0);
      } else {
          _sasencryptionmodulespath = null;
      }
      _sasencryptionmodulespathState = 2;
    }

    if (_saslunameState != 1) {
      list = (ArrayList) entity.get("sasluname");
      if (list != null) {
          _sasluname = new ArrayList(list);
      }
      else {
          _sasluname = new ArrayList();
      }
      _saslunameState = 2;
    }

    if (_saslogfileState != 1) {
      list = (ArrayList) entity.get("saslogfile");
      if (list != null) {
          _saslogfile = (String) list.get(0);
      } else {
          _saslogfile = null;
      }
      _saslogfileState = 2;
    }

    if (_sasnetencrkeyState != 1) {
      list = (ArrayList) entity.get("sasnetencrkey");
      if (list != null) {
          _sasnetencrkey = (String) list.get(0);
      } else {
          _sasnetencrkey = null;
      }
      _sasnetencrkeyState = 2;
    }

    if (_sasnetmacState != 1) {
      list = (ArrayList) entity.get("sasnetmac");
      if (list != null) {
          _sasnetmac = (String) list.get(0);
      } else {
          _sasnetmac = null;
      }
      _sasnetmacState = 2;
    }

    if (_sasoperatorpasswordState != 1) {
      list = (ArrayList) entity.get("sasoperatorpassword");
      if (list != null) {
          _sasoperatorpassword = (String) list.get(0);
      } else {
          _sasoperatorpassword = null;
      }
      _sasoperatorpasswordState = 2;
    }

    if (_sasoperatorportState != 1) {
      list = (ArrayList) entity.get("sasoperatorport");
      if (list != null) {
          _sasoperatorport = (String) list.get(0);
      } else {
          _sasoperatorport = null;
      }
      _sasoperatorportState = 2;
    }

    if (_sasoperatorserviceState != 1) {
      list = (ArrayList) entity.get("sasoperatorservice");
      if (list != null) {
          _sasoperatorservice = (String) list.get(0);
      } else {
          _sasoperatorservice = null;
      }
      _sasoperatorserviceState = 2;
    }

    if (_sasplunameState != 1) {
      list = (ArrayList) entity.get("saspluname");
      if (list != null) {
          _saspluname = (String) list.get(0);
      } else {
          _saspluname = null;
      }
      _sasplunameState = 2;
    }

    if (_sastpnameState != 1) {
      list = (ArrayList) entity.get("sastpname");
      if (list != null) {
          _sastpname = (String) list.get(0);
      } else {
          _sastpname = null;
      }
      _sastpnameState = 2;
    }

    if (_sasverboseState != 1) {
      list = (ArrayList) entity.get("sasverbose");
      if (list != null) {
          _sasverbose = (String) list.get(0);
      } else {
          _sasverbose = null;
      }
      _sasverboseState = 2;
    }
  } // refresh

/**
 * Retrieve the attribute from the instance
 *
 * @param attribute is the name of the desired attribute
 * @return the desired attribute
 *
 * @see LdapEntity
 */

  public List getAttribute(String attribute) {
    List result = null;

    // Attributes known to the superclass take priority, and any non-null result from it is
    // returned as is.
    result = super.getAttribute(attribute);
    if (result != null) {
      return result;
    }

    // Names match ignoring case, so "SASLOGFILE" and "sasLogFile" both select the same field.
    if (attribute.equalsIgnoreCase("sasDependentSpawnercn")) {
      ArrayList list = new ArrayList();

      // Fields are read directly, not through the getters, so an attribute still in state 0 gives
      // null or an empty list here without triggering a refresh. A single-valued attribute always
      // comes back as a one-element list, possibly holding null.
      list.add(_sasdependentspawnercn);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasLogicalName")) {
       // A copy is returned, so changing it does not alter the entity or mark the attribute
       // modified.
       ArrayList list = new ArrayList(_saslogicalname);

       return list;
    }

    if (attribute.equalsIgnoreCase("sasMachineDNSName")) {
       ArrayList list = new ArrayList(_sasmachinednsname);

       return list;
    }

    if (attribute.equalsIgnoreCase("description")) {
      ArrayList list = new ArrayList();

      list.add(_description);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasCommand")) {
      ArrayList list = new ArrayList();

      list.add(_sascommand);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasDomainName")) {
      ArrayList list = new ArrayList();

      list.add(_sasdomainname);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasEncryptionModulesPath")) {
      ArrayList list = new ArrayList();

      list.add(_sasencryptionmodulespath);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasLUName")) {
       ArrayList list = new ArrayList(_sasluname);

       return list;
    }

    if (attribute.equalsIgnoreCase("sasLogFile")) {
      ArrayList list = new ArrayList();

      list.add(_saslogfile);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasNetEncrKey")) {
      ArrayList list = new ArrayList();

      list.add(_sasnetencrkey);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasNetMac")) {
      ArrayList list = new ArrayList();

      list.add(_sasnetmac);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasOperatorPassword")) {
      ArrayList list = new ArrayList();

      list.add(_sasoperatorpassword);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasOperatorPort")) {
      ArrayList list = new ArrayList();

      list.add(_sasoperatorport);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasOperatorService")) {
      ArrayList list = new ArrayList();

      list.add(_sasoperatorservice);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasPluName")) {
      ArrayList list = new ArrayList();

      list.add(_saspluname);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasTpName")) {
      ArrayList list = new ArrayList();

      list.add(_sastpname);
      return list;
    }

    if (attribute.equalsIgnoreCase("sasVerbose")) {
      ArrayList list = new ArrayList();

      list.add(_sasverbose);
      return list;
    }

    // Null means the name matched no attribute here or in the superclass. It is distinct from a
    // one-element list holding null.
    return null;

  } // getAttribute

/**
 * General name attribute used to implement the generic lookup
 * of an entity using a name, independent of the real type.
 *
 * @see LdapEntity
 */
  public java.lang.String getNameAttr() {
    // This goes through the getter, so an unread name triggers the lazy refresh. Direct field
    // access would not.
    return (getSasdependentspawnercn());
  }

/**
 * Method to set the name used by the generic lookup
 * independent of the entity type
 *
 * @param name to be assigned to the entity's name attribute
 *
 * @see LdapEntity
 */
  public void setNameAttr(java.lang.String name) {
    // Goes through the setter, so the name is marked modified and included in the next update
    // list.
    setSasdependentspawnercn(name);
  }

/**
 * General description attribute used to implement the generic lookup
 * of an entity using a description independent of the real type.
 *
 * @see LdapEntity
 */
  public java.lang.String getDescAttr() {
    return (getDescription());
  }

/**
 * Method to set the description used by the generic lookup
 * independent of the entity type
 *
 * @param description to be assigned to the entity's description attribute
 *
 * @see LdapEntity
 */
  public void setDescAttr(java.lang.String description) {
    setDescription(description);
  }

/**
 * Retrieve a String for sasdependentspawnercn
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSasdependentspawnercn()
  {
    // State 0 means the value has not been read yet. States 1 and 2 return the field as it stands,
    // even when it is null.
    if (_sasdependentspawnercnState == 0) {
      refresh();
    }
    return _sasdependentspawnercn;
  } // getSasdependentspawnercn


/**
 * Assign the value as a String to sasdependentspawnercn
 *
 * @param sasdependentspawnercn - the new value
 *
 */
  public void setSasdependentspawnercn(java.lang.String sasdependentspawnercn)
  {
    _sasdependentspawnercn = sasdependentspawnercn;
    // Setting the same value, or null, still marks the attribute modified and causes it to be
    // sent.
    _sasdependentspawnercnState = 1;
  } // setSasdependentspawnercn


/**
 * Returns sasdependentspawnercn modification state
 *
 * @return the modification state
 *
 */
  public int getSasdependentspawnercnState()
  {
    return _sasdependentspawnercnState;
  } // getSasdependentspawnercnState

/**
 * Retrieve a List of Strings for saslogicalname
 *
 * @return the desired attribute
 *
 */
  public List getSaslogicalnameList()
  {
    if (_saslogicalnameState == 0) {
      refresh();
    }
    // A copy is returned. Edits to it are lost unless passed back through setSaslogicalname, add
    // or remove.
    return new ArrayList(_saslogicalname);
  } // getSaslogicalnameList


/**
 * Appends the value to the List of String values in saslogicalname
 *
 * @param saslogicalname - the new value
 *
 */
  public void addSaslogicalname(java.lang.String saslogicalname)
  {
    // At state 0 the stored values are loaded first, so the update sends them along with the
    // added one. Duplicates and null are accepted as given.
    if (_saslogicalnameState == 0) {
      refresh();
    }
    _saslogicalname.add(saslogicalname);
    _saslogicalnameState = 1;
  } // addSaslogicalname


/**
 * Removes the value from the List of String values in saslogicalname
 *
 * @param saslogicalname - the value to be removed
 *
 */
  public boolean removeSaslogicalname(java.lang.String saslogicalname)
  {
    // Only the first equal entry is removed. When nothing matches, the state is left as it was and
    // false is returned.
    if (!_saslogicalname.remove(saslogicalname)) {
        return false;
    }
    _saslogicalnameState = 1;

    return true;
  } // removeSaslogicalname


/**
 * Assigns the List of String values to saslogicalname
 *
 * @param saslogicalnameList - the new values
 *
 */
  public void setSaslogicalname(List saslogicalnameList)
  {
    // Clearing and refilling keeps the same list object rather than keeping the caller's list, so
    // later changes the caller makes to its own list do not reach this entity. A null argument
    // throws after the clear, which leaves the list empty with its state unchanged.
    _saslogicalname.clear();
    _saslogicalname.addAll(saslogicalnameList);
    _saslogicalnameState = 1;
  } // setSaslogicalname


/**
 * Returns saslogicalname modification state
 *
 * @return the modification state
 *
 */
  public int getSaslogicalnameState()
  {
    return _saslogicalnameState;
  } // getSaslogicalnameState

/**
 * Retrieve a List of Strings for sasmachinednsname
 *
 * @return the desired attribute
 *
 */
  public List getSasmachinednsnameList()
  {
    if (_sasmachinednsnameState == 0) {
      refresh();
    }
    return new ArrayList(_sasmachinednsname);
  } // getSasmachinednsnameList


/**
 * Appends the value to the List of String values in sasmachinednsname
 *
 * @param sasmachinednsname - the new value
 *
 */
  public void addSasmachinednsname(java.lang.String sasmachinednsname)
  {
    if (_sasmachinednsnameState == 0) {
      refresh();
    }
    _sasmachinednsname.add(sasmachinednsname);
    _sasmachinednsnameState = 1;
  } // addSasmachinednsname


/**
 * Removes the value from the List of String values in sasmachinednsname
 *
 * @param sasmachinednsname - the value to be removed
 *
 */
  public boolean removeSasmachinednsname(java.lang.String sasmachinednsname)
  {
    if (!_sasmachinednsname.remove(sasmachinednsname)) {
        return false;
    }
    _sasmachinednsnameState = 1;

    return true;
  } // removeSasmachinednsname


/**
 * Assigns the List of String values to sasmachinednsname
 *
 * @param sasmachinednsnameList - the new values
 *
 */
  public void setSasmachinednsname(List sasmachinednsnameList)
  {
    _sasmachinednsname.clear();
    _sasmachinednsname.addAll(sasmachinednsnameList);
    _sasmachinednsnameState = 1;
  } // setSasmachinednsname


/**
 * Returns sasmachinednsname modification state
 *
 * @return the modification state
 *
 */
  public int getSasmachinednsnameState()
  {
    return _sasmachinednsnameState;
  } // getSasmachinednsnameState

/**
 * Retrieve a String for description
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getDescription()
  {
    if (_descriptionState == 0) {
      refresh();
    }
    return _description;
  } // getDescription


/**
 * Assign the value as a String to description
 *
 * @param description - the new value
 *
 */
  public void setDescription(java.lang.String description)
  {
    _description = description;
    _descriptionState = 1;
  } // setDescription


/**
 * Returns description modification state
 *
 * @return the modification state
 *
 */
  public int getDescriptionState()
  {
    return _descriptionState;
  } // getDescriptionState

/**
 * Retrieve a String for sascommand
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSascommand()
  {
    if (_sascommandState == 0) {
      refresh();
    }
    return _sascommand;
  } // getSascommand


/**
 * Assign the value as a String to sascommand
 *
 * @param sascommand - the new value
 *
 */
  public void setSascommand(java.lang.String sascommand)
  {
    _sascommand = sascommand;
    _sascommandState = 1;
  } // setSascommand


/**
 * Returns sascommand modification state
 *
 * @return the modification state
 *
 */
  public int getSascommandState()
  {
    return _sascommandState;
  } // getSascommandState

/**
 * Retrieve a String for sasdomainname
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSasdomainname()
  {
    if (_sasdomainnameState == 0) {
      refresh();
    }
    return _sasdomainname;
  } // getSasdomainname


/**
 * Assign the value as a String to sasdomainname
 *
 * @param sasdomainname - the new value
 *
 */
  public void setSasdomainname(java.lang.String sasdomainname)
  {
    _sasdomainname = sasdomainname;
    _sasdomainnameState = 1;
  } // setSasdomainname


/**
 * Returns sasdomainname modification state
 *
 * @return the modification state
 *
 */
  public int getSasdomainnameState()
  {
    return _sasdomainnameState;
  } // getSasdomainnameState

/**
 * Retrieve a String for sasencryptionmodulespath
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSasencryptionmodulespath()
  {
    if (_sasencryptionmodulespathState == 0) {
      refresh();
    }
    return _sasencryptionmodulespath;
  } // getSasencryptionmodulespath


/**
 * Assign the value as a String to sasencryptionmodulespath
 *
 * @param sasencryptionmodulespath - the new value
 *
 */
  public void setSasencryptionmodulespath(java.lang.String sasencryptionmodulespath)
  {
    _sasencryptionmodulespath = sasencryptionmodulespath;
    _sasencryptionmodulespathState = 1;
  } // setSasencryptionmodulespath


/**
 * Returns sasencryptionmodulespath modification state
 *
 * @return the modification state
 *
 */
  public int getSasencryptionmodulespathState()
  {
    return _sasencryptionmodulespathState;
  } // getSasencryptionmodulespathState

/**
 * Retrieve a List of Strings for sasluname
 *
 * @return the desired attribute
 *
 */
  public List getSaslunameList()
  {
    if (_saslunameState == 0) {
      refresh();
    }
    return new ArrayList(_sasluname);
  } // getSaslunameList


/**
 * Appends the value to the List of String values in sasluname
 *
 * @param sasluname - the new value
 *
 */
  public void addSasluname(java.lang.String sasluname)
  {
    if (_saslunameState == 0) {
      refresh();
    }
    _sasluname.add(sasluname);
    _saslunameState = 1;
  } // addSasluname


/**
 * Removes the value from the List of String values in sasluname
 *
 * @param sasluname - the value to be removed
 *
 */
  public boolean removeSasluname(java.lang.String sasluname)
  {
    if (!_sasluname.remove(sasluname)) {
        return false;
    }
    _saslunameState = 1;

    return true;
  } // removeSasluname


/**
 * Assigns the List of String values to sasluname
 *
 * @param saslunameList - the new values
 *
 */
  public void setSasluname(List saslunameList)
  {
    _sasluname.clear();
    _sasluname.addAll(saslunameList);
    _saslunameState = 1;
  } // setSasluname


/**
 * Returns sasluname modification state
 *
 * @return the modification state
 *
 */
  public int getSaslunameState()
  {
    return _saslunameState;
  } // getSaslunameState

/**
 * Retrieve a String for saslogfile
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSaslogfile()
  {
    if (_saslogfileState == 0) {
      refresh();
    }
    return _saslogfile;
  } // getSaslogfile


/**
 * Assign the value as a String to saslogfile
 *
 * @param saslogfile - the new value
 *
 */
  public void setSaslogfile(java.lang.String saslogfile)
  {
    _saslogfile = saslogfile;
    _saslogfileState = 1;
  } // setSaslogfile


/**
 * Returns saslogfile modification state
 *
 * @return the modification state
 *
 */
  public int getSaslogfileState()
  {
    return _saslogfileState;
  } // getSaslogfileState

/**
 * Retrieve a String for sasnetencrkey
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSasnetencrkey()
  {
    if (_sasnetencrkeyState == 0) {
      refresh();
    }
    return _sasnetencrkey;
  } // getSasnetencrkey


/**
 * Assign the value as a String to sasnetencrkey
 *
 * @param sasnetencrkey - the new value
 *
 */
  public void setSasnetencrkey(java.lang.String sasnetencrkey)
  {
    _sasnetencrkey = sasnetencrkey;
    _sasnetencrkeyState = 1;
  } // setSasnetencrkey


/**
 * Returns sasnetencrkey modification state
 *
 * @return the modification state
 *
 */
  public int getSasnetencrkeyState()
  {
    return _sasnetencrkeyState;
  } // getSasnetencrkeyState

/**
 * Retrieve a String for sasnetmac
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSasnetmac()
  {
    if (_sasnetmacState == 0) {
      refresh();
    }
    return _sasnetmac;
  } // getSasnetmac


/**
 * Assign the value as a String to sasnetmac
 *
 * @param sasnetmac - the new value
 *
 */
  public void setSasnetmac(java.lang.String sasnetmac)
  {
    _sasnetmac = sasnetmac;
    _sasnetmacState = 1;
  } // setSasnetmac


/**
 * Returns sasnetmac modification state
 *
 * @return the modification state
 *
 */
  public int getSasnetmacState()
  {
    return _sasnetmacState;
  } // getSasnetmacState

/**
 * Retrieve a String for sasoperatorpassword
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSasoperatorpassword()
  {
    if (_sasoperatorpasswordState == 0) {
      refresh();
    }
    return _sasoperatorpassword;
  } // getSasoperatorpassword


/**
 * Assign the value as a String to sasoperatorpassword
 *
 * @param sasoperatorpassword - the new value
 *
 */
  public void setSasoperatorpassword(java.lang.String sasoperatorpassword)
  {
    _sasoperatorpassword = sasoperatorpassword;
    _sasoperatorpasswordState = 1;
  } // setSasoperatorpassword


/**
 * Returns sasoperatorpassword modification state
 *
 * @return the modification state
 *
 */
  public int getSasoperatorpasswordState()
  {
    return _sasoperatorpasswordState;
  } // getSasoperatorpasswordState

/**
 * Retrieve a String for sasoperatorport
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSasoperatorport()
  {
    if (_sasoperatorportState == 0) {
      refresh();
    }
    return _sasoperatorport;
  } // getSasoperatorport


/**
 * Assign the value as a String to sasoperatorport
 *
 * @param sasoperatorport - the new value
 *
 */
  public void setSasoperatorport(java.lang.String sasoperatorport)
  {
    _sasoperatorport = sasoperatorport;
    _sasoperatorportState = 1;
  } // setSasoperatorport


/**
 * Returns sasoperatorport modification state
 *
 * @return the modification state
 *
 */
  public int getSasoperatorportState()
  {
    return _sasoperatorportState;
  } // getSasoperatorportState

/**
 * Retrieve a String for sasoperatorservice
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSasoperatorservice()
  {
    if (_sasoperatorserviceState == 0) {
      refresh();
    }
    return _sasoperatorservice;
  } // getSasoperatorservice


/**
 * Assign the value as a String to sasoperatorservice
 *
 * @param sasoperatorservice - the new value
 *
 */
  public void setSasoperatorservice(java.lang.String sasoperatorservice)
  {
    _sasoperatorservice = sasoperatorservice;
    _sasoperatorserviceState = 1;
  } // setSasoperatorservice


/**
 * Returns sasoperatorservice modification state
 *
 * @return the modification state
 *
 */
  public int getSasoperatorserviceState()
  {
    return _sasoperatorserviceState;
  } // getSasoperatorserviceState

/**
 * Retrieve a String for saspluname
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSaspluname()
  {
    if (_sasplunameState == 0) {
      refresh();
    }
    return _saspluname;
  } // getSaspluname


/**
 * Assign the value as a String to saspluname
 *
 * @param saspluname - the new value
 *
 */
  public void setSaspluname(java.lang.String saspluname)
  {
    _saspluname = saspluname;
    _sasplunameState = 1;
  } // setSaspluname


/**
 * Returns saspluname modification state
 *
 * @return the modification state
 *
 */
  public int getSasplunameState()
  {
    return _sasplunameState;
  } // getSasplunameState

/**
 * Retrieve a String for sastpname
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSastpname()
  {
    if (_sastpnameState == 0) {
      refresh();
    }
    return _sastpname;
  } // getSastpname


/**
 * Assign the value as a String to sastpname
 *
 * @param sastpname - the new value
 *
 */
  public void setSastpname(java.lang.String sastpname)
  {
    _sastpname = sastpname;
    _sastpnameState = 1;
  } // setSastpname


/**
 * Returns sastpname modification state
 *
 * @return the modification state
 *
 */
  public int getSastpnameState()
  {
    return _sastpnameState;
  } // getSastpnameState

/**
 * Retrieve a String for sasverbose
 *
 * @return the desired attribute
 *
 */
  public java.lang.String getSasverbose()
  {
    if (_sasverboseState == 0) {
      refresh();
    }
    return _sasverbose;
  } // getSasverbose


/**
 * Assign the value as a String to sasverbose
 *
 * @param sasverbose - the new value
 *
 */
  public void setSasverbose(java.lang.String sasverbose)
  {
    _sasverbose = sasverbose;
    _sasverboseState = 1;
  } // setSasverbose


/**
 * Returns sasverbose modification state
 *
 * @return the modification state
 *
 */
  public int getSasverboseState()
  {
    return _sasverboseState;
  } // getSasverboseState

} // end Sasdependentspawner
