package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated code for class Sasspawner.
 * 
 * Configuration information for a spawner
 * Fixed:
 * objectClass sasSpawner cn should match DN
 * May:
 * DomainName sasDomainName
 * Description description
 * Name sasSpawnerCN cn
 * (not part of domain)
 * UUIDService sasUUIDService
 * MachineDNSName sasMachineDNSName
 *
 */
public class Sasspawner extends Sascommontop
{
  /**
   * Each attribute carries a state value. 0 means not yet read, so its getter calls refresh()
   * first. 1 means changed locally and pending, so buildUpdateList writes it and refresh never
   * overwrites it. 2 means read or written and in step. The three ArrayList attributes are
   * multi-valued; the other sixteen hold a single String.
   */
  private ArrayList _sasmachinednsname; // Machine's Domain Name System address
  private int _sasmachinednsnameState; 

  private String _sasspawnercn; // Name of the Spawner
  private int _sasspawnercnState; 

  private String _description; // Description of the Spawner
  private int _descriptionState; 

  private String _sasdomainname; // Multi-Repository Domain association for the object.
  private int _sasdomainnameState; 

  private String _sasencryptionmodulespath; // The encryption module path to be used by the spawner for ssh.
  private int _sasencryptionmodulespathState; 

  private ArrayList _sasluname; // SNA Logical Unit name
  private int _saslunameState; 

  private String _saslogfile; // File used as an audit trail and diagnostic tool.
  private int _saslogfileState; 

  private ArrayList _saslogicalname; // Used to associate logical names with the server it is defined in.  This information is used to translate DNS aliases to logicalNames (@physicalhost names).  This field is determined by looking at all of the server definitions (under the SASServers tree, specifically the value of the sasHostCName field), and populating this field appropriately.
  private int _saslogicalnameState; 

  private String _sasmasterport; // TCPIP Port to access the Master service for UUID generation.
  private int _sasmasterportState; 

  private String _sasmasterservice; // Service used by MI to access UUID generation.
  private int _sasmasterserviceState; 

  private String _sasnetencrkey; // Encryption and checksum keys used for the NCS protocol.
  private int _sasnetencrkeyState; 

  private String _sasnetmac; // Multiple Address Calendar (MAC) information stored in standard MAC format (without the leading "\377").
  private int _sasnetmacState; 

  private String _sasoperatorpassword; // Operator password used to access and maintain UUIDs.
  private int _sasoperatorpasswordState; 

  private String _sasoperatorport; // Operator port service used to access and maintain UUIDs.
  private int _sasoperatorportState; 

  private String _sasoperatorservice; // Operator service used to access and maintain UUIDs.
  private int _sasoperatorserviceState; 

  private String _sasuuidnode; // UUID format consisting of 6 octets node or object identifier.
  private int _sasuuidnodeState; 

  private String _sasuuidport; // TCPIP Port used to access the UUID generation.
  private int _sasuuidportState; 

  private String _sasuuidservice; // Service used to access the UUID generation.
  private int _sasuuidserviceState; 

  private String _sasverbose; // Verbose state value.
  private int _sasverboseState; 

  /**
   * constructor for new Sasspawner
   */
  public Sasspawner()
  {
    // Every state is 0, so the first getter call on any attribute triggers refresh(). The lists
    // start empty rather than null, so add, remove and set work before any read.
    _objectClass = "sasSpawner";

    _sasmachinednsname = new ArrayList();
    _sasmachinednsnameState = 0;

    _sasspawnercn = null;
    _sasspawnercnState = 0;

    _description = null;
    _descriptionState = 0;

    _sasdomainname = null;
    _sasdomainnameState = 0;

    _sasencryptionmodulespath = null;
    _sasencryptionmodulespathState = 0;

    _sasluname = new ArrayList();
    _saslunameState = 0;

    _saslogfile = null;
    _saslogfileState = 0;

    _saslogicalname = new ArrayList();
    _saslogicalnameState = 0;

    _sasmasterport = null;
    _sasmasterportState = 0;

    _sasmasterservice = null;
    _sasmasterserviceState = 0;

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

    _sasuuidnode = null;
    _sasuuidnodeState = 0;

    _sasuuidport = null;
    _sasuuidportState = 0;

    _sasuuidservice = null;
    _sasuuidserviceState = 0;

    _sasverbose = null;
    _sasverboseState = 0;

    _nameAttribute = "sasspawnercn";
    _descAttribute = "description";
  }

  /**
   * constructor for Sasspawner
   * @param repos an interface to the repository containing this data
   * @param dn the dn for this data
   */
  public Sasspawner(RepositoryInterface repos, String dn)
  {
    // Every state is 1, so all 19 attributes are pending. The first buildUpdateList sends all of
    // them: 16 single values that may be null, and 3 lists that may be empty.
    super(repos, dn);
    _objectClass = "sasSpawner";

    _sasmachinednsname = new ArrayList();
    _sasmachinednsnameState = 1;

    _sasspawnercn = null;
    _sasspawnercnState = 1;

    _description = null;
    _descriptionState = 1;

    _sasdomainname = null;
    _sasdomainnameState = 1;

    _sasencryptionmodulespath = null;
    _sasencryptionmodulespathState = 1;

    _sasluname = new ArrayList();
    _saslunameState = 1;

    _saslogfile = null;
    _saslogfileState = 1;

    _saslogicalname = new ArrayList();
    _saslogicalnameState = 1;

    _sasmasterport = null;
    _sasmasterportState = 1;

    _sasmasterservice = null;
    _sasmasterserviceState = 1;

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

    _sasuuidnode = null;
    _sasuuidnodeState = 1;

    _sasuuidport = null;
    _sasuuidportState = 1;

    _sasuuidservice = null;
    _sasuuidserviceState = 1;

    _sasverbose = null;
    _sasverboseState = 1;

    _nameAttribute = "sasspawnercn";
    _descAttribute = "description";
  }

  /**
   * constructor for Sasspawner
   * @param entity a RepositoryData object for this entity
   */
  public Sasspawner(RepositoryData entity)
  {
    // No field here has an initializer, so before refresh(entity) every state is 0 and every list
    // is null. No state is 1 yet, so refresh reads all 19 attributes, leaves every state at 2 and
    // every list non-null.
    super(entity);
    _nameAttribute = "sasspawnercn";
    _descAttribute = "description";
    // The name and description keys are set before this call, so they are already in place while
    // the values are read.
    refresh(entity);
  }

  /**
   * this routine builds an update list to be used in an actual
   * repository update
   */
  protected void buildUpdateList()
  {
    // Inherited attributes are added first, then this class's attributes in a fixed order.
    super.buildUpdateList();
    // Only attributes in state 1 are sent; attributes in state 0 or 2 are left out of the update.
    if (_sasmachinednsnameState == 1)
    {
      // A multi-valued attribute is sent as its whole current list, which can be empty.
      addUpdateMultiple("sasmachinednsname", _sasmachinednsname);
    }
    if (_sasspawnercnState == 1)
    {
      // A single value is sent as it stands, including null when it was set to null.
      addUpdateSingle("sasspawnercn", _sasspawnercn);
    }
    if (_descriptionState == 1)
    {
      addUpdateSingle("description", _description);
    }
    if (_sasdomainnameState == 1)
    {
      addUpdateSingle("sasdomainname", _sasdomainname);
    }
    if (_sasencryptionmodulespathState == 1)
    {
      addUpdateSingle("sasencryptionmodulespath", _sasencryptionmodulespath);
    }
    if (_saslunameState == 1)
    {
      addUpdateMultiple("sasluname", _sasluname);
    }
    if (_saslogfileState == 1)
    {
      addUpdateSingle("saslogfile", _saslogfile);
    }
    if (_saslogicalnameState == 1)
    {
      addUpdateMultiple("saslogicalname", _saslogicalname);
    }
    if (_sasmasterportState == 1)
    {
      addUpdateSingle("sasmasterport", _sasmasterport);
    }
    if (_sasmasterserviceState == 1)
    {
      addUpdateSingle("sasmasterservice", _sasmasterservice);
    }
    if (_sasnetencrkeyState == 1)
    {
      addUpdateSingle("sasnetencrkey", _sasnetencrkey);
    }
    if (_sasnetmacState == 1)
    {
      addUpdateSingle("sasnetmac", _sasnetmac);
    }
    if (_sasoperatorpasswordState == 1)
    {
      addUpdateSingle("sasoperatorpassword", _sasoperatorpassword);
    }
    if (_sasoperatorportState == 1)
    {
      addUpdateSingle("sasoperatorport", _sasoperatorport);
    }
    if (_sasoperatorserviceState == 1)
    {
      addUpdateSingle("sasoperatorservice", _sasoperatorservice);
    }
    if (_sasuuidnodeState == 1)
    {
      addUpdateSingle("sasuuidnode", _sasuuidnode);
    }
    if (_sasuuidportState == 1)
    {
      addUpdateSingle("sasuuidport", _sasuuidport);
    }
    if (_sasuuidserviceState == 1)
    {
      addUpdateSingle("sasuuidservice", _sasuuidservice);
    }
    if (_sasverboseState == 1)
    {
      addUpdateSingle("sasverbose", _sasverbose);
    }
  }

  /**
   * used to determine if an update is pending for this object.
   * @return true if an update is pending
   */
  public boolean isUpdatePending()
  {
    // True when the superclass or any of the 19 attributes here is in state 1. Nothing is read
    // from the repository.
    if (super.isUpdatePending()) { return true; }
    if (_sasmachinednsnameState == 1) { return true; }
    if (_sasspawnercnState == 1) { return true; }
    if (_descriptionState == 1) { return true; }
    if (_sasdomainnameState == 1) { return true; }
    if (_sasencryptionmodulespathState == 1) { return true; }
    if (_saslunameState == 1) { return true; }
    if (_saslogfileState == 1) { return true; }
    if (_saslogicalnameState == 1) { return true; }
    if (_sasmasterportState == 1) { return true; }
    if (_sasmasterserviceState == 1) { return true; }
    if (_sasnetencrkeyState == 1) { return true; }
    if (_sasnetmacState == 1) { return true; }
    if (_sasoperatorpasswordState == 1) { return true; }
    if (_sasoperatorportState == 1) { return true; }
    if (_sasoperatorserviceState == 1) { return true; }
    if (_sasuuidnodeState == 1) { return true; }
    if (_sasuuidportState == 1) { return true; }
    if (_sasuuidserviceState == 1) { return true; }
    if (_sasverboseState == 1) { return true; }
    return false;
  }

  /**
   * clears the local update flags
   */
  public void clearLocalFlags()
  {
    // Only state 1 moves to 2. State 0 stays 0, so attributes never read still load lazily later.
    super.clearLocalFlags();
    if (_sasmachinednsnameState == 1)
    {
      _sasmachinednsnameState = 2;
    }
    if (_sasspawnercnState == 1)
    {
      _sasspawnercnState = 2;
    }
    if (_descriptionState == 1)
    {
      _descriptionState = 2;
    }
    if (_sasdomainnameState == 1)
    {
      _sasdomainnameState = 2;
    }
    if (_sasencryptionmodulespathState == 1)
    {
      _sasencryptionmodulespathState = 2;
    }
    if (_saslunameState == 1)
    {
      _saslunameState = 2;
    }
    if (_saslogfileState == 1)
    {
      _saslogfileState = 2;
    }
    if (_saslogicalnameState == 1)
    {
      _saslogicalnameState = 2;
    }
    if (_sasmasterportState == 1)
    {
      _sasmasterportState = 2;
    }
    if (_sasmasterserviceState == 1)
    {
      _sasmasterserviceState = 2;
    }
    if (_sasnetencrkeyState == 1)
    {
      _sasnetencrkeyState = 2;
    }
    if (_sasnetmacState == 1)
    {
      _sasnetmacState = 2;
    }
    if (_sasoperatorpasswordState == 1)
    {
      _sasoperatorpasswordState = 2;
    }
    if (_sasoperatorportState == 1)
    {
      _sasoperatorportState = 2;
    }
    if (_sasoperatorserviceState == 1)
    {
      _sasoperatorserviceState = 2;
    }
    if (_sasuuidnodeState == 1)
    {
      _sasuuidnodeState = 2;
    }
    if (_sasuuidportState == 1)
    {
      _sasuuidportState = 2;
    }
    if (_sasuuidserviceState == 1)
    {
      _sasuuidserviceState = 2;
    }
    if (_sasverboseState == 1)
    {
      _sasverboseState = 2;
    }
  }

  /**
   * update data from another object of the same type
   * @param entity the data entity to use as the source
   */
  public void refresh(LdapEntity entity)
  {
    // The type check comes before super.refresh, so an entity of another type changes nothing, not
    // even inherited fields.
    if (!(entity instanceof Sasspawner)) { return; }
    Sasspawner sentity = (Sasspawner)entity;

    super.refresh(entity);
    // Only attributes the source has pending (state 1) are copied. This object's own state values
    // are not changed, so copied values do not become pending here.
    if (sentity.getSasmachinednsnameState() == 1)
    {
      // The list is copied so the two objects never share one ArrayList.
      _sasmachinednsname = new ArrayList(sentity.getSasmachinednsnameList());
    }
    if (sentity.getSasspawnercnState() == 1)
    {
      _sasspawnercn = sentity.getSasspawnercn();
    }
    if (sentity.getDescriptionState() == 1)
    {
      _description = sentity.getDescription();
    }
    if (sentity.getSasdomainnameState() == 1)
    {
      _sasdomainname = sentity.getSasdomainname();
    }
    if (sentity.getSasencryptionmodulespathState() == 1)
    {
      _sasencryptionmodulespath = sentity.getSasencryptionmodulespath();
    }
    if (sentity.getSaslunameState() == 1)
    {
      _sasluname = new ArrayList(sentity.getSaslunameList());
    }
    if (sentity.getSaslogfileState() == 1)
    {
      _saslogfile = sentity.getSaslogfile();
    }
    if (sentity.getSaslogicalnameState() == 1)
    {
      _saslogicalname = new ArrayList(sentity.getSaslogicalnameList());
    }
    if (sentity.getSasmasterportState() == 1)
    {
      _sasmasterport = sentity.getSasmasterport();
    }
    if (sentity.getSasmasterserviceState() == 1)
    {
      _sasmasterservice = sentity.getSasmasterservice();
    }
    if (sentity.getSasnetencrkeyState() == 1)
    {
      _sasnetencrkey = sentity.getSasnetencrkey();
    }
    if (sentity.getSasnetmacState() == 1)
    {
      _sasnetmac = sentity.getSasnetmac();
    }
    if (sentity.getSasoperatorpasswordState() == 1)
    {
      _sasoperatorpassword = sentity.getSasoperatorpassword();
    }
    if (sentity.getSasoperatorportState() == 1)
    {
      _sasoperatorport = sentity.getSasoperatorport();
    }
    if (sentity.getSasoperatorserviceState() == 1)
    {
      _sasoperatorservice = sentity.getSasoperatorservice();
    }
    if (sentity.getSasuuidnodeState() == 1)
    {
      _sasuuidnode = sentity.getSasuuidnode();
    }
    if (sentity.getSasuuidportState() == 1)
    {
      _sasuuidport = sentity.getSasuuidport();
    }
    if (sentity.getSasuuidserviceState() == 1)
    {
      _sasuuidservice = sentity.getSasuuidservice();
    }
    if (sentity.getSasverboseState() == 1)
    {
      _sasverbose = sentity.getSasverbose();
    }
  }

  /**
   * update this object using the given data object
   * @param entity a repository data object to use as the source
   */
  public void refresh(RepositoryData entity)
  {
    // Inherited attributes are refreshed first. Attributes below are read by their lower-case
    // keys, the same keys buildUpdateList writes.
    super.refresh(entity);

    ArrayList list;

    // Skipping state 1 keeps local edits that have not been written. For example, after
    // setSaslogfile("x"), a refresh leaves "x" and state 1 in place.
    if (_sasmachinednsnameState != 1)
    {
      list = (ArrayList)entity.get("sasmachinednsname");
      if (list != null)
      {
        // The repository's list is copied, so later edits here do not change the entity passed in.
        _sasmachinednsname = new ArrayList(list);
      } else {
        // An absent multi-valued attribute becomes an empty list, never null.
        _sasmachinednsname = new ArrayList();
      }
      _sasmachinednsnameState = 2;
    }

    if (_sasspawnercnState != 1)
    {
      // For a single value, only the first element is used. If the key is absent, the value is
      // cleared to null. A key that is present must map to a non-empty list, or get(0) throws
      // IndexOutOfBoundsException.
      list = (ArrayList)entity.get("sasspawnercn");
      if (list != null)
      {
        _sasspawnercn = (String)list.get(0);
      }
      else
      {
        _sasspawnercn = null;
      }
      // The state becomes 2 even when the attribute was absent, so the getter will not call
      // refresh() again for it.
      _sasspawnercnState = 2;
    }

    if (_descriptionState != 1)
    {
      list = (ArrayList)entity.get("description");
      if (list != null)
      {
        _description = (String)list.get(0);
      }
      else
      {
        _description = null;
      }
      _descriptionState = 2;
    }

    if (_sasdomainnameState != 1)
    {
      list = (ArrayList)entity.get("sasdomainname");
      if (list != null)
      {
        _sasdomainname = (String)list.get(0);
      }
      else
      {
        _sasdomainname = null;
      }
      _sasdomainnameState = 2;
    }

    if (_sasencryptionmodulespathState != 1)
    {
      list = (ArrayList)entity.get("sasencryptionmodulespath");
      if (list != null)
      {
        _sasencryptionmodulespath = (String)list.get(0);
      }
      else
      {
        _sasencryptionmodulespath = null;
      }
      _sasencryptionmodulespathState = 2;
    }

    if (_saslunameState != 1)
    {
      list = (ArrayList)entity.get("sasluname");
      if (list != null)
      {
        _sasluname = new ArrayList(list);
      } else {
        _sasluname = new ArrayList();
      }
      _saslunameState = 2;
    }

    if (_saslogfileState != 1)
    {
      list = (ArrayList)entity.get("saslogfile");
      if (list != null)
      {
        _saslogfile = (String)list.get(0);
      }
      else
      {
        _saslogfile = null;
      }
      _saslogfileState = 2;
    }

    if (_saslogicalnameState != 1)
    {
      list = (ArrayList)entity.get("saslogicalname");
      if (list != null)
      {
        _saslogicalname = new ArrayList(list);
      } else {
        _saslogicalname = new ArrayList();
      }
      _saslogicalnameState = 2;
    }

    if (_sasmasterportState != 1)
    {
      list = (ArrayList)entity.get("sasmasterport");
      if (list != null)
      {
        _sasmasterport = (String)list.get(0);
      }
      else
      {
        _sasmasterport = null;
      }
      _sasmasterportState = 2;
    }

    if (_sasmasterserviceState != 1)
    {
      list = (ArrayList)entity.get("sasmasterservice");
      if (list != null)
      {
        _sasmasterservice = (String)list.get(0);
      }
      else
      {
        _sasmasterservice = null;
      }
      _sasmasterserviceState = 2;
    }

    if (_sasnetencrkeyState != 1)
    {
      list = (ArrayList)entity.get("sasnetencrkey");
      if (list != null)
      {
        _sasnetencrkey = (String)list.get(0);
      }
      else
      {
        _sasnetencrkey = null;
      }
      _sasnetencrkeyState = 2;
    }

    if (_sasnetmacState != 1)
    {
      list = (ArrayList)entity.get("sasnetmac");
      if (list != null)
      {
        _sasnetmac = (String)list.get(0);
      }
      else
      {
        _sasnetmac = null;
      }
      _sasnetmacState = 2;
    }

    if (_sasoperatorpasswordState != 1)
    {
      list = (ArrayList)entity.get("sasoperatorpassword");
      if (list != null)
      {
        _sasoperatorpassword = (String)list.get(0);
      }
      else
      {
        _sasoperatorpassword = null;
      }
      _sasoperatorpasswordState = 2;
    }

    if (_sasoperatorportState != 1)
    {
      list = (ArrayList)entity.get("sasoperatorport");
      if (list != null)
      {
        _sasoperatorport = (String)list.get(0);
      }
      else
      {
        _sasoperatorport = null;
      }
      _sasoperatorportState = 2;
    }

    if (_sasoperatorserviceState != 1)
    {
      list = (ArrayList)entity.get("sasoperatorservice");
      if (list != null)
      {
        _sasoperatorservice = (String)list.get(0);
      }
      else
      {
        _sasoperatorservice = null;
      }
      _sasoperatorserviceState = 2;
    }

    if (_sasuuidnodeState != 1)
    {
      list = (ArrayList)entity.get("sasuuidnode");
      if (list != null)
      {
        _sasuuidnode = (String)list.get(0);
      }
      else
      {
        _sasuuidnode = null;
      }
      _sasuuidnodeState = 2;
    }

    if (_sasuuidportState != 1)
    {
      list = (ArrayList)entity.get("sasuuidport");
      if (list != null)
      {
        _sasuuidport = (String)list.get(0);
      }
      else
      {
        _sasuuidport = null;
      }
      _sasuuidportState = 2;
    }

    if (_sasuuidserviceState != 1)
    {
      list = (ArrayList)entity.get("sasuuidservice");
      if (list != null)
      {
        _sasuuidservice = (String)list.get(0);
      }
      else
      {
        _sasuuidservice = null;
      }
      _sasuuidserviceState = 2;
    }

    if (_sasverboseState != 1)
    {
      list = (ArrayList)entity.get("sasverbose");
      if (list != null)
      {
        _sasverbose = (String)list.get(0);
      }
      else
      {
        _sasverbose = null;
      }
      _sasverboseState = 2;
    }
  }

  /**
   * get a specific attribute
   * @param attribute the name of the attribute to get
   * @return the collection of attributes in a List
   */
  public List getAttribute(String attribute)
  {
    List result = null;

    // Names known to the superclass take precedence over the ones below.
    result = super.getAttribute(attribute);
    if (result != null) { return result; }

    // Matching ignores case. The result is a copy, and the field is read directly without the lazy
    // refresh the getters do, so an attribute in state 0 gives an empty list here.
    if (attribute.equalsIgnoreCase("sasMachineDNSName"))
    {
      return new ArrayList(_sasmachinednsname);
    }
    if (attribute.equalsIgnoreCase("sasSpawnercn"))
    {
      // A single-valued attribute comes back as a one-element list, which holds null when the
      // value is unset.
      ArrayList list = new ArrayList();
      list.add(_sasspawnercn);
      return list;
    }
    if (attribute.equalsIgnoreCase("description"))
    {
      ArrayList list = new ArrayList();
      list.add(_description);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasDomainName"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasdomainname);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasEncryptionModulesPath"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasencryptionmodulespath);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasLUName"))
    {
      return new ArrayList(_sasluname);
    }
    if (attribute.equalsIgnoreCase("sasLogFile"))
    {
      ArrayList list = new ArrayList();
      list.add(_saslogfile);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasLogicalName"))
    {
      return new ArrayList(_saslogicalname);
    }
    if (attribute.equalsIgnoreCase("sasMasterPort"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasmasterport);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasMasterService"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasmasterservice);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasNetEncrKey"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasnetencrkey);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasNetMac"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasnetmac);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasOperatorPassword"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasoperatorpassword);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasOperatorPort"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasoperatorport);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasOperatorService"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasoperatorservice);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasUUIDNode"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasuuidnode);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasUUIDPort"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasuuidport);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasUUIDService"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasuuidservice);
      return list;
    }
    if (attribute.equalsIgnoreCase("sasVerbose"))
    {
      ArrayList list = new ArrayList();
      list.add(_sasverbose);
      return list;
    }
    // An unknown attribute name gives null, not an empty list.
    return null;
  }

  /**
   * get the value of the naming attribute for this object.
   * @return the name attribute
   */
  public String getNameAttr()
  {
    // The naming attribute is sasspawnercn, the same key set in _nameAttribute.
    return getSasspawnercn();
  }

  /**
   * set the value of the naming attribute for this object.
   * @param name the new value for the naming attribute
   */
  public void setNameAttr(String name)
  {
    setSasspawnercn(name);
  }

  /**
   * get the value of the description attribute for this object.
   * @return the description attribute
   */
  public String getDescAttr()
  {
    // The description attribute is description, the same key set in _descAttribute.
    return getDescription();
  }

  /**
   * set the value of the description attribute for this object.
   * @param description the new value for the description attribute
   */
  public void setDescAttr(String description)
  {
    setDescription(description);
  }

  /**
   * get the sasmachinednsname list
   * @return the sasmachinednsname list
   */
  public List getSasmachinednsnameList()
  {
    // A copy is returned, so changing it neither alters the object nor marks the attribute
    // pending; use the add, remove or set methods for that.
    if (_sasmachinednsnameState == 0) { refresh(); }
    return new ArrayList(_sasmachinednsname);
  }

  /**
   * add a single value to the sasmachinednsname list
   * @param sasmachinednsname a single String value
   */
  public void addSasmachinednsname(String sasmachinednsname)
  {
    // Duplicates are allowed. At state 0 the stored values are loaded first, so the list keeps
    // them along with the added one.
    if (_sasmachinednsnameState == 0) { refresh(); }
    _sasmachinednsname.add(sasmachinednsname);
    _sasmachinednsnameState = 1;
  }

  /**
   * remove a single value from the sasmachinednsname list
   * @param sasmachinednsname a single String value
   * @return true if the value was removed
   */
  public boolean removeSasmachinednsname(String sasmachinednsname)
  {
    // Only the first equal element is removed. When nothing matches, the state is left as it was
    // and nothing is marked pending.
    if (!_sasmachinednsname.remove(sasmachinednsname)) { return false; }
    _sasmachinednsnameState = 1;
    return true;
  }

  /**
   * set the sasmachinednsname list
   * @param sasmachinednsnameList a List object
   */
  public void setSasmachinednsname(List sasmachinednsnameList)
  {
    // The new contents are copied into the existing list, so later changes to the argument have no
    // effect here. Passing a list from getSasmachinednsnameList is fine, since that is already a
    // copy. A null argument throws NullPointerException after the clear, leaving the list empty
    // and the state unchanged.
    _sasmachinednsname.clear();
    _sasmachinednsname.addAll(sasmachinednsnameList);
    _sasmachinednsnameState = 1;
  }

  /**
   * get sasmachinednsname update state value
   * @return update state value
   */
  public int getSasmachinednsnameState()
  {
    return _sasmachinednsnameState;
  }

  /**
   * get the sasspawnercn for this object
   * @return the sasspawnercn
   */
  public String getSasspawnercn()
  {
    // An attribute that has never been read calls refresh() once before the field is returned. In
    // state 1 or 2 the field is returned as it stands.
    if (_sasspawnercnState == 0) { refresh(); }
    return _sasspawnercn;
  }

  /**
   * set the attributes sasspawnercn for this object
   * @param sasspawnercn the new value for sasspawnercn
   */
  public void setSasspawnercn(String sasspawnercn)
  {
    // Any call marks the attribute pending, even one that stores the same value or null.
    _sasspawnercn = sasspawnercn;
    _sasspawnercnState = 1;
  }

  /**
   * get sasspawnercn update state value
   * @return update state value
   */
  public int getSasspawnercnState()
  {
    return _sasspawnercnState;
  }

  /**
   * get the description for this object
   * @return the description
   */
  public String getDescription()
  {
    if (_descriptionState == 0) { refresh(); }
    return _description;
  }

  /**
   * set the attributes description for this object
   * @param description the new value for description
   */
  public void setDescription(String description)
  {
    _description = description;
    _descriptionState = 1;
  }

  /**
   * get description update state value
   * @return update state value
   */
  public int getDescriptionState()
  {
    return _descriptionState;
  }

  /**
   * get the sasdomainname for this object
   * @return the sasdomainname
   */
  public String getSasdomainname()
  {
    if (_sasdomainnameState == 0) { refresh(); }
    return _sasdomainname;
  }

  /**
   * set the attributes sasdomainname for this object
   * @param sasdomainname the new value for sasdomainname
   */
  public void setSasdomainname(String sasdomainname)
  {
    _sasdomainname = sasdomainname;
    _sasdomainnameState = 1;
  }

  /**
   * get sasdomainname update state value
   * @return update state value
   */
  public int getSasdomainnameState()
  {
    return _sasdomainnameState;
  }

  /**
   * get the sasencryptionmodulespath for this object
   * @return the sasencryptionmodulespath
   */
  public String getSasencryptionmodulespath()
  {
    if (_sasencryptionmodulespathState == 0) { refresh(); }
    return _sasencryptionmodulespath;
  }

  /**
   * set the attributes sasencryptionmodulespath for this object
   * @param sasencryptionmodulespath the new value for sasencryptionmodulespath
   */
  public void setSasencryptionmodulespath(String sasencryptionmodulespath)
  {
    _sasencryptionmodulespath = sasencryptionmodulespath;
    _sasencryptionmodulespathState = 1;
  }

  /**
   * get sasencryptionmodulespath update state value
   * @return update state value
   */
  public int getSasencryptionmodulespathState()
  {
    return _sasencryptionmodulespathState;
  }

  /**
   * get the sasluname list
   * @return the sasluname list
   */
  public List getSaslunameList()
  {
    // As with the machine DNS name list, the getter loads lazily in state 0 and returns a copy.
    if (_saslunameState == 0) { refresh(); }
    return new ArrayList(_sasluname);
  }

  /**
   * add a single value to the sasluname list
   * @param sasluname a single String value
   */
  public void addSasluname(String sasluname)
  {
    // Same rules as addSasmachinednsname: duplicates are kept, and an add in state 0 loads the
    // stored list first.
    if (_saslunameState == 0) { refresh(); }
    _sasluname.add(sasluname);
    _saslunameState = 1;
  }

  /**
   * remove a single value from the sasluname list
   * @param sasluname a single String value
   * @return true if the value was removed
   */
  public boolean removeSasluname(String sasluname)
  {
    if (!_sasluname.remove(sasluname)) { return false; }
    _saslunameState = 1;
    return true;
  }

  /**
   * set the sasluname list
   * @param saslunameList a List object
   */
  public void setSasluname(List saslunameList)
  {
    // Same rules as setSasmachinednsname: the contents are copied in, and a null argument throws
    // after the clear.
    _sasluname.clear();
    _sasluname.addAll(saslunameList);
    _saslunameState = 1;
  }

  /**
   * get sasluname update state value
   * @return update state value
   */
  public int getSaslunameState()
  {
    return _saslunameState;
  }

  /**
   * get the saslogfile for this object
   * @return the saslogfile
   */
  public String getSaslogfile()
  {
    if (_saslogfileState == 0) { refresh(); }
    return _saslogfile;
  }

  /**
   * set the attributes saslogfile for this object
   * @param saslogfile the new value for saslogfile
   */
  public void setSaslogfile(String saslogfile)
  {
    _saslogfile = saslogfile;
    _saslogfileState = 1;
  }

  /**
   * get saslogfile update state value
   * @return update state value
   */
  public int getSaslogfileState()
  {
    return _saslogfileState;
  }

  /**
   * get the saslogicalname list
   * @return the saslogicalname list
   */
  public List getSaslogicalnameList()
  {
    // Lazy load in state 0, then a copy is returned, as for the other two lists.
    if (_saslogicalnameState == 0) { refresh(); }
    return new ArrayList(_saslogicalname);
  }

  /**
   * add a single value to the saslogicalname list
   * @param saslogicalname a single String value
   */
  public void addSaslogicalname(String saslogicalname)
  {
    if (_saslogicalnameState == 0) { refresh(); }
    _saslogicalname.add(saslogicalname);
    _saslogicalnameState = 1;
  }

  /**
   * remove a single value from the saslogicalname list
   * @param saslogicalname a single String value
   * @return true if the value was removed
   */
  public boolean removeSaslogicalname(String saslogicalname)
  {
    // Removes only the first equal element; no match leaves the state unchanged.
    if (!_saslogicalname.remove(saslogicalname)) { return false; }
    _saslogicalnameState = 1;
    return true;
  }

  /**
   * set the saslogicalname list
   * @param saslogicalnameList a List object
   */
  public void setSaslogicalname(List saslogicalnameList)
  {
    // The contents are copied into the existing list; a null argument throws after the clear,
    // leaving the state unchanged.
    _saslogicalname.clear();
    _saslogicalname.addAll(saslogicalnameList);
    _saslogicalnameState = 1;
  }

  /**
   * get saslogicalname update state value
   * @return update state value
   */
  public int getSaslogicalnameState()
  {
    return _saslogicalnameState;
  }

  /**
   * get the sasmasterport for this object
   * @return the sasmasterport
   */
  public String getSasmasterport()
  {
    if (_sasmasterportState == 0) { refresh(); }
    return _sasmasterport;
  }

  /**
   * set the attributes sasmasterport for this object
   * @param sasmasterport the new value for sasmasterport
   */
  public void setSasmasterport(String sasmasterport)
  {
    _sasmasterport = sasmasterport;
    _sasmasterportState = 1;
  }

  /**
   * get sasmasterport update state value
   * @return update state value
   */
  public int getSasmasterportState()
  {
    return _sasmasterportState;
  }

  /**
   * get the sasmasterservice for this object
   * @return the sasmasterservice
   */
  public String getSasmasterservice()
  {
    if (_sasmasterserviceState == 0) { refresh(); }
    return _sasmasterservice;
  }

  /**
   * set the attributes sasmasterservice for this object
   * @param sasmasterservice the new value for sasmasterservice
   */
  public void setSasmasterservice(String sasmasterservice)
  {
    _sasmasterservice = sasmasterservice;
    _sasmasterserviceState = 1;
  }

  /**
   * get sasmasterservice update state value
   * @return update state value
   */
  public int getSasmasterserviceState()
  {
    return _sasmasterserviceState;
  }

  /**
   * get the sasnetencrkey for this object
   * @return the sasnetencrkey
   */
  public String getSasnetencrkey()
  {
    if (_sasnetencrkeyState == 0) { refresh(); }
    return _sasnetencrkey;
  }

  /**
   * set the attributes sasnetencrkey for this object
   * @param sasnetencrkey the new value for sasnetencrkey
   */
  public void setSasnetencrkey(String sasnetencrkey)
  {
    _sasnetencrkey = sasnetencrkey;
    _sasnetencrkeyState = 1;
  }

  /**
   * get sasnetencrkey update state value
   * @return update state value
   */
  public int getSasnetencrkeyState()
  {
    return _sasnetencrkeyState;
  }

  /**
   * get the sasnetmac for this object
   * @return the sasnetmac
   */
  public String getSasnetmac()
  {
    if (_sasnetmacState == 0) { refresh(); }
    return _sasnetmac;
  }

  /**
   * set the attributes sasnetmac for this object
   * @param sasnetmac the new value for sasnetmac
   */
  public void setSasnetmac(String sasnetmac)
  {
    _sasnetmac = sasnetmac;
    _sasnetmacState = 1;
  }

  /**
   * get sasnetmac update state value
   * @return update state value
   */
  public int getSasnetmacState()
  {
    return _sasnetmacState;
  }

  /**
   * get the sasoperatorpassword for this object
   * @return the sasoperatorpassword
   */
  public String getSasoperatorpassword()
  {
    // The value is whatever string the repository holds under sasoperatorpassword, returned as it
    // stands.
    if (_sasoperatorpasswordState == 0) { refresh(); }
    return _sasoperatorpassword;
  }

  /**
   * set the attributes sasoperatorpassword for this object
   * @param sasoperatorpassword the new value for sasoperatorpassword
   */
  public void setSasoperatorpassword(String sasoperatorpassword)
  {
    // The value given here is sent unchanged by the next buildUpdateList.
    _sasoperatorpassword = sasoperatorpassword;
    _sasoperatorpasswordState = 1;
  }

  /**
   * get sasoperatorpassword update state value
   * @return update state value
   */
  public int getSasoperatorpasswordState()
  {
    return _sasoperatorpasswordState;
  }

  /**
   * get the sasoperatorport for this object
   * @return the sasoperatorport
   */
  public String getSasoperatorport()
  {
    if (_sasoperatorportState == 0) { refresh(); }
    return _sasoperatorport;
  }

  /**
   * set the attributes sasoperatorport for this object
   * @param sasoperatorport the new value for sasoperatorport
   */
  public void setSasoperatorport(String sasoperatorport)
  {
    _sasoperatorport = sasoperatorport;
    _sasoperatorportState = 1;
  }

  /**
   * get sasoperatorport update state value
   * @return update state value
   */
  public int getSasoperatorportState()
  {
    return _sasoperatorportState;
  }

  /**
   * get the sasoperatorservice for this object
   * @return the sasoperatorservice
   */
  public String getSasoperatorservice()
  {
    if (_sasoperatorserviceState == 0) { refresh(); }
    return _sasoperatorservice;
  }

  /**
   * set the attributes sasoperatorservice for this object
   * @param sasoperatorservice the new value for sasoperatorservice
   */
  public void setSasoperatorservice(String sasoperatorservice)
  {
    _sasoperatorservice = sasoperatorservice;
    _sasoperatorserviceState = 1;
  }

  /**
   * get sasoperatorservice update state value
   * @return update state value
   */
  public int getSasoperatorserviceState()
  {
    return _sasoperatorserviceState;
  }

  /**
   * get the sasuuidnode for this object
   * @return the sasuuidnode
   */
  public String getSasuuidnode()
  {
    if (_sasuuidnodeState == 0) { refresh(); }
    return _sasuuidnode;
  }

  /**
   * set the attributes sasuuidnode for this object
   * @param sasuuidnode the new value for sasuuidnode
   */
  public void setSasuuidnode(String sasuuidnode)
  {
    _sasuuidnode = sasuuidnode;
    _sasuuidnodeState = 1;
  }

  /**
   * get sasuuidnode update state value
   * @return update state value
   */
  public int getSasuuidnodeState()
  {
    return _sasuuidnodeState;
  }

  /**
   * get the sasuuidport for this object
   * @return the sasuuidport
   */
  public String getSasuuidport()
  {
    if (_sasuuidportState == 0) { refresh(); }
    return _sasuuidport;
  }

  /**
   * set the attributes sasuuidport for this object
   * @param sasuuidport the new value for sasuuidport
   */
  public void setSasuuidport(String sasuuidport)
  {
    _sasuuidport = sasuuidport;
    _sasuuidportState = 1;
  }

  /**
   * get sasuuidport update state value
   * @return update state value
   */
  public int getSasuuidportState()
  {
    return _sasuuidportState;
  }

  /**
   * get the sasuuidservice for this object
   * @return the sasuuidservice
   */
  public String getSasuuidservice()
  {
    if (_sasuuidserviceState == 0) { refresh(); }
    return _sasuuidservice;
  }

  /**
   * set the attributes sasuuidservice for this object
   * @param sasuuidservice the new value for sasuuidservice
   */
  public void setSasuuidservice(String sasuuidservice)
  {
    _sasuuidservice = sasuuidservice;
    _sasuuidserviceState = 1;
  }

  /**
   * get sasuuidservice update state value
   * @return update state value
   */
  public int getSasuuidserviceState()
  {
    return _sasuuidserviceState;
  }

  /**
   * get the sasverbose for this object
   * @return the sasverbose
   */
  public String getSasverbose()
  {
    if (_sasverboseState == 0) { refresh(); }
    return _sasverbose;
  }

  /**
   * set the attributes sasverbose for this object
   * @param sasverbose the new value for sasverbose
   */
  public void setSasverbose(String sasverbose)
  {
    _sasverbose = sasverbose;
    _sasverboseState = 1;
  }

  /**
   * get sasverbose update state value
   * @return update state value
   */
  public int getSasverboseState()
  {
    return _sasverboseState;
  }
}
