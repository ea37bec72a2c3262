/*
 * Keeps one organizational-unit entry as local fields and tracks, for each attribute, whether it
 * is not yet loaded, changed locally, or matching the repository. Getters call the inherited
 * no-argument refresh() before reading an attribute that was never loaded. Setters, adders and
 * successful removers mark an attribute pending. buildUpdateList passes every pending attribute to
 * the parent: multi-valued ones as lists and single-valued ones as Strings. clearLocalFlags then
 * moves those pending attributes to in sync. refresh(RepositoryData) fills every attribute that is
 * not pending, and refresh(LdapEntity) copies another entry's pending values.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/*
 * Attribute states: 0 = not loaded yet, 1 = changed locally and pending update,
 * 2 = in sync with the repository.
 */
public class Organizationalunit extends LdapEntity
{
  // property for ou
  private ArrayList _ou;
  /**
   * State code for _ou. Every getter, adder and update method branches on it, so it must only ever
   * hold 0, 1 or 2.
   */
  private int _ouState;

  // property for businesscategory
  private ArrayList _businesscategory;
  private int _businesscategoryState;

  // property for description
  private String _description;
  /**
   * Single-valued attributes like this one are held as a String. When loaded from repository data,
   * only the first value is kept.
   */
  private int _descriptionState;

  // property for destinationindicator
  private ArrayList _destinationindicator;
  private int _destinationindicatorState;

  // property for facsimiletelephonenumber
  private ArrayList _facsimiletelephonenumber;
  private int _facsimiletelephonenumberState;

  // property for internationalisdnnumber
  private ArrayList _internationalisdnnumber;
  private int _internationalisdnnumberState;

  // property for l
  private String _l;
  private int _lState;

  // property for physicaldeliveryofficename
  private String _physicaldeliveryofficename;
  private int _physicaldeliveryofficenameState;

  // property for postofficebox
  private String _postofficebox;
  private int _postofficeboxState;

  // property for postaladdress
  private String _postaladdress;
  private int _postaladdressState;

  // property for postalcode
  private String _postalcode;
  private int _postalcodeState;

  // property for preferreddeliverymethod
  private String _preferreddeliverymethod;
  private int _preferreddeliverymethodState;

  // property for registeredaddress
  private ArrayList _registeredaddress;
  private int _registeredaddressState;

  // property for searchguide
  private ArrayList _searchguide;
  private int _searchguideState;

  // property for seealso
  private String _seealso;
  private int _seealsoState;

  // property for st
  private String _st;
  private int _stState;

  // property for street
  private String _street;
  private int _streetState;

  // property for telephonenumber
  private ArrayList _telephonenumber;
  private int _telephonenumberState;

  // property for teletexterminalidentifier
  private ArrayList _teletexterminalidentifier;
  private int _teletexterminalidentifierState;

  // property for telexnumber
  private ArrayList _telexnumber;
  private int _telexnumberState;

  // property for userpassword
  private ArrayList _userpassword;
  private int _userpasswordState;

  // property for x121address
  private String _x121address;
  private int _x121addressState;

  // simplified constructor
  public Organizationalunit()
  {
		super();

    // initialize the local state values and data
    _objectClass = "organizationalunit";

    // Every attribute starts at state 0, so the first getter or add call on it triggers refresh().
    // Until then, multi-valued attributes are empty lists and single-valued ones are null.
    _ou = new ArrayList();
    _ouState = 0;

    _businesscategory = new ArrayList();
    _businesscategoryState = 0;

    _description = null;
    _descriptionState = 0;

    _destinationindicator = new ArrayList();
    _destinationindicatorState = 0;

    _facsimiletelephonenumber = new ArrayList();
    _facsimiletelephonenumberState = 0;

    _internationalisdnnumber = new ArrayList();
    _internationalisdnnumberState = 0;

    _l = null;
    _lState = 0;

    _physicaldeliveryofficename = null;
    _physicaldeliveryofficenameState = 0;

    _postofficebox = null;
    _postofficeboxState = 0;

    _postaladdress = null;
    _postaladdressState = 0;

    _postalcode = null;
    _postalcodeState = 0;

    _preferreddeliverymethod = null;
    _preferreddeliverymethodState = 0;

    _registeredaddress = new ArrayList();
    _registeredaddressState = 0;

    _searchguide = new ArrayList();
    _searchguideState = 0;

    _seealso = null;
    _seealsoState = 0;

    _st = null;
    _stState = 0;

    _street = null;
    _streetState = 0;

    _telephonenumber = new ArrayList();
    _telephonenumberState = 0;

    _teletexterminalidentifier = new ArrayList();
    _teletexterminalidentifierState = 0;

    _telexnumber = new ArrayList();
    _telexnumberState = 0;

    _userpassword = new ArrayList();
    _userpasswordState = 0;

    _x121address = null;
    _x121addressState = 0;

    // These two fields are set in every constructor. Here they name ou and description, the same
    // attributes that getNameAttr and getDescAttr read.
    _nameAttribute = "ou";
    _descAttribute = "description";

  }

  // detailed constructor
  public Organizationalunit(RepositoryInterface repos, String dn)
  {
		super(repos, dn);

    // initialize the local state values and data
    _objectClass = "organizationalunit";

    // Here every attribute starts at state 1 instead. As a result, isUpdatePending is true at
    // once, and buildUpdateList sends every attribute with its empty list or null. Getters never
    // trigger refresh(), and refresh(RepositoryData) skips all of them until clearLocalFlags runs.
    _ou = new ArrayList();
    _ouState = 1;

    _businesscategory = new ArrayList();
    _businesscategoryState = 1;

    _description = null;
    _descriptionState = 1;

    _destinationindicator = new ArrayList();
    _destinationindicatorState = 1;

    _facsimiletelephonenumber = new ArrayList();
    _facsimiletelephonenumberState = 1;

    _internationalisdnnumber = new ArrayList();
    _internationalisdnnumberState = 1;

    _l = null;
    _lState = 1;

    _physicaldeliveryofficename = null;
    _physicaldeliveryofficenameState = 1;

    _postofficebox = null;
    _postofficeboxState = 1;

    _postaladdress = null;
    _postaladdressState = 1;

    _postalcode = null;
    _postalcodeState = 1;

    _preferreddeliverymethod = null;
    _preferreddeliverymethodState = 1;

    _registeredaddress = new ArrayList();
    _registeredaddressState = 1;

    _searchguide = new ArrayList();
    _searchguideState = 1;

    _seealso = null;
    _seealsoState = 1;

    _st = null;
    _stState = 1;

    _street = null;
    _streetState = 1;

    _telephonenumber = new ArrayList();
    _telephonenumberState = 1;

    _teletexterminalidentifier = new ArrayList();
    _teletexterminalidentifierState = 1;

    _telexnumber = new ArrayList();
    _telexnumberState = 1;

    _userpassword = new ArrayList();
    _userpasswordState = 1;

    _x121address = null;
    _x121addressState = 1;

    _nameAttribute = "ou";
    _descAttribute = "description";

  }

  // entity-to-entity constructor
  public Organizationalunit(RepositoryData entity)
  {
		super(entity);

    // The attribute fields are not initialized in this constructor; they are all assigned by the
    // refresh call below.
    _nameAttribute = "ou";
    _descAttribute = "description";

    // When this runs, every state still has Java's default of 0, so refresh(RepositoryData)
    // assigns every attribute from the data (or an empty list or null) and sets it to state 2.
    // This also replaces the null list fields before any accessor can touch them.
    refresh(entity);
  }

  protected void buildUpdateList()
  {
    // Parent attributes are queued first.
    super.buildUpdateList();

    // Only state-1 attributes are queued, so never-loaded (0) and in-sync (2) attributes produce
    // no update. The whole current list is passed, not just the values added or removed since the
    // last sync.
    if (_ouState == 1)
    {
      addUpdateMultiple("ou", _ou);
    }

    if (_businesscategoryState == 1)
    {
      addUpdateMultiple("businesscategory", _businesscategory);
    }

    if (_descriptionState == 1)
    {
      // A description set to null through setDescription is passed on here as null.
      addUpdateSingle("description", _description);
    }

    if (_destinationindicatorState == 1)
    {
      addUpdateMultiple("destinationindicator", _destinationindicator);
    }

    if (_facsimiletelephonenumberState == 1)
    {
      addUpdateMultiple("facsimiletelephonenumber", _facsimiletelephonenumber);
    }

    if (_internationalisdnnumberState == 1)
    {
      addUpdateMultiple("internationalisdnnumber", _internationalisdnnumber);
    }

    if (_lState == 1)
    {
      addUpdateSingle("l", _l);
    }

    if (_physicaldeliveryofficenameState == 1)
    {
      addUpdateSingle("physicaldeliveryofficename", _physicaldeliveryofficename);
    }

    if (_postofficeboxState == 1)
    {
      addUpdateSingle("postofficebox", _postofficebox);
    }

    if (_postaladdressState == 1)
    {
      addUpdateSingle("postaladdress", _postaladdress);
    }

    if (_postalcodeState == 1)
    {
      addUpdateSingle("postalcode", _postalcode);
    }

    if (_preferreddeliverymethodState == 1)
    {
      addUpdateSingle("preferreddeliverymethod", _preferreddeliverymethod);
    }

    if (_registeredaddressState == 1)
    {
      addUpdateMultiple("registeredaddress", _registeredaddress);
    }

    if (_searchguideState == 1)
    {
      addUpdateMultiple("searchguide", _searchguide);
    }

    if (_seealsoState == 1)
    {
      addUpdateSingle("seealso", _seealso);
    }

    if (_stState == 1)
    {
      addUpdateSingle("st", _st);
    }

    if (_streetState == 1)
    {
      addUpdateSingle("street", _street);
    }

    if (_telephonenumberState == 1)
    {
      addUpdateMultiple("telephonenumber", _telephonenumber);
    }

    if (_teletexterminalidentifierState == 1)
    {
      addUpdateMultiple("teletexterminalidentifier", _teletexterminalidentifier);
    }

    if (_telexnumberState == 1)
    {
      addUpdateMultiple("telexnumber", _telexnumber);
    }

    if (_userpasswordState == 1)
    {
      addUpdateMultiple("userpassword", _userpassword);
    }

    if (_x121addressState == 1)
    {
      addUpdateSingle("x121address", _x121address);
    }

  }

  public boolean isUpdatePending()
  {
    // The scan stops at the first pending item. An entry from the default constructor (all 0)
    // gives false unless the parent reports a change; one from the detailed constructor (all 1)
    // gives true.
    if (super.isUpdatePending())
      return true;

    if (_ouState == 1)
      return true;

    if (_businesscategoryState == 1)
      return true;

    if (_descriptionState == 1)
      return true;

    if (_destinationindicatorState == 1)
      return true;

    if (_facsimiletelephonenumberState == 1)
      return true;

    if (_internationalisdnnumberState == 1)
      return true;

    if (_lState == 1)
      return true;

    if (_physicaldeliveryofficenameState == 1)
      return true;

    if (_postofficeboxState == 1)
      return true;

    if (_postaladdressState == 1)
      return true;

    if (_postalcodeState == 1)
      return true;

    if (_preferreddeliverymethodState == 1)
      return true;

    if (_registeredaddressState == 1)
      return true;

    if (_searchguideState == 1)
      return true;

    if (_seealsoState == 1)
      return true;

    if (_stState == 1)
      return true;

    if (_streetState == 1)
      return true;

    if (_telephonenumberState == 1)
      return true;

    if (_teletexterminalidentifierState == 1)
      return true;

    if (_telexnumberState == 1)
      return true;

    if (_userpasswordState == 1)
      return true;

    if (_x121addressState == 1)
      return true;

    return false;
  }

  public void clearLocalFlags()
  {
    super.clearLocalFlags();

    // Only pending attributes move to 2. An attribute still at 0 stays there, so its getter will
    // still trigger refresh(). Example: _ouState 1 and _lState 0 end as 2 and 0. Values themselves
    // are not touched.
    if (_ouState == 1)
    {
      _ouState = 2;
    }

    if (_businesscategoryState == 1)
    {
      _businesscategoryState = 2;
    }

    if (_descriptionState == 1)
    {
      _descriptionState = 2;
    }

    if (_destinationindicatorState == 1)
    {
      _destinationindicatorState = 2;
    }

    if (_facsimiletelephonenumberState == 1)
    {
      _facsimiletelephonenumberState = 2;
    }

    if (_internationalisdnnumberState == 1)
    {
      _internationalisdnnumberState = 2;
    }

    if (_lState == 1)
    {
      _lState = 2;
    }

    if (_physicaldeliveryofficenameState == 1)
    {
      _physicaldeliveryofficenameState = 2;
    }

    if (_postofficeboxState == 1)
    {
      _postofficeboxState = 2;
    }

    if (_postaladdressState == 1)
    {
      _postaladdressState = 2;
    }

    if (_postalcodeState == 1)
    {
      _postalcodeState = 2;
    }

    if (_preferreddeliverymethodState == 1)
    {
      _preferreddeliverymethodState = 2;
    }

    if (_registeredaddressState == 1)
    {
      _registeredaddressState = 2;
    }

    if (_searchguideState == 1)
    {
      _searchguideState = 2;
    }

    if (_seealsoState == 1)
    {
      _seealsoState = 2;
    }

    if (_stState == 1)
    {
      _stState = 2;
    }

    if (_streetState == 1)
    {
      _streetState = 2;
    }

    if (_telephonenumberState == 1)
    {
      _telephonenumberState = 2;
    }

    if (_teletexterminalidentifierState == 1)
    {
      _teletexterminalidentifierState = 2;
    }

    if (_telexnumberState == 1)
    {
      _telexnumberState = 2;
    }

    if (_userpasswordState == 1)
    {
      _userpasswordState = 2;
    }

    if (_x121addressState == 1)
    {
      _x121addressState = 2;
    }

  }

  public void refresh(LdapEntity entity)
  {
    // Any other entity type returns at once, without even running the parent refresh.
    if (!(entity instanceof Organizationalunit))
      return;
    Organizationalunit sentity = (Organizationalunit) entity;
    // The parent's attributes are copied only after the type check passes.
    super.refresh(entity);

    // Only attributes the other entry has pending are copied, and this entry's state flags never
    // change. Example: the other entry holds ou [Sales] at state 1 and this one holds [Ops] at
    // state 2. This one now holds [Sales] but stays at 2, so its buildUpdateList will not send ou.
    // Reading the other entry's list at state 1 never triggers its refresh().
    if (sentity.getOuState() == 1)
    {
      _ou = new ArrayList(sentity.getOuList());
    }

    if (sentity.getBusinesscategoryState() == 1)
    {
      _businesscategory = new ArrayList(sentity.getBusinesscategoryList());
    }

    if (sentity.getDescriptionState() == 1)
    {
      // Single-valued attributes are copied as the String itself, null included.
      _description = sentity.getDescription();
    }

    if (sentity.getDestinationindicatorState() == 1)
    {
      _destinationindicator = new ArrayList(sentity.getDestinationindicatorList());
    }

    if (sentity.getFacsimiletelephonenumberState() == 1)
    {
      _facsimiletelephonenumber = new ArrayList(sentity.getFacsimiletelephonenumberList());
    }

    if (sentity.getInternationalisdnnumberState() == 1)
    {
      _internationalisdnnumber = new ArrayList(sentity.getInternationalisdnnumberList());
    }

    if (sentity.getLState() == 1)
    {
      _l = sentity.getL();
    }

    if (sentity.getPhysicaldeliveryofficenameState() == 1)
    {
      _physicaldeliveryofficename = sentity.getPhysicaldeliveryofficename();
    }

    if (sentity.getPostofficeboxState() == 1)
    {
      _postofficebox = sentity.getPostofficebox();
    }

    if (sentity.getPostaladdressState() == 1)
    {
      _postaladdress = sentity.getPostaladdress();
    }

    if (sentity.getPostalcodeState() == 1)
    {
      _postalcode = sentity.getPostalcode();
    }

    if (sentity.getPreferreddeliverymethodState() == 1)
    {
      _preferreddeliverymethod = sentity.getPreferreddeliverymethod();
    }

    if (sentity.getRegisteredaddressState() == 1)
    {
      _registeredaddress = new ArrayList(sentity.getRegisteredaddressList());
    }

    if (sentity.getSearchguideState() == 1)
    {
      _searchguide = new ArrayList(sentity.getSearchguideList());
    }

    if (sentity.getSeealsoState() == 1)
    {
      _seealso = sentity.getSeealso();
    }

    if (sentity.getStState() == 1)
    {
      _st = sentity.getSt();
    }

    if (sentity.getStreetState() == 1)
    {
      _street = sentity.getStreet();
    }

    if (sentity.getTelephonenumberState() == 1)
    {
      _telephonenumber = new ArrayList(sentity.getTelephonenumberList());
    }

    if (sentity.getTeletexterminalidentifierState() == 1)
    {
      _teletexterminalidentifier = new ArrayList(sentity.getTeletexterminalidentifierList());
    }

    if (sentity.getTelexnumberState() == 1)
    {
      _telexnumber = new ArrayList(sentity.getTelexnumberList());
    }

    if (sentity.getUserpasswordState() == 1)
    {
      _userpassword = new ArrayList(sentity.getUserpasswordList());
    }

    if (sentity.getX121addressState() == 1)
    {
      _x121address = sentity.getX121address();
    }

  }

  public void refresh(RepositoryData entity)
  {
    // Parent data is loaded first. Each attribute here is then read from entity.get under its
    // lowercase name, and must be an ArrayList or a ClassCastException follows.
    super.refresh(entity);

    // A pending attribute (state 1) is skipped, so a local edit survives a reload and is still
    // sent by the next buildUpdateList.
    if (_ouState != 1)
    {
      // An absent attribute gives an empty list rather than keeping old values, so values gone
      // from the repository disappear locally. The list is copied, so later local edits do not
      // alter the data object's list.
      ArrayList list = (ArrayList) entity.get("ou");
      if( list != null )
        _ou = new ArrayList(list);
      else
        _ou = new ArrayList();
      // The state is set to 2 even when the attribute was absent, so the getter will not call
      // refresh() again for it.
      _ouState = 2;
    }

    if (_businesscategoryState != 1)
    {
      ArrayList list = (ArrayList) entity.get("businesscategory");
      if( list != null )
        _businesscategory = new ArrayList(list);
      else
        _businesscategory = new ArrayList();
      _businesscategoryState = 2;
    }

    if (_descriptionState != 1)
    {
      ArrayList list = (ArrayList) entity.get("description");
      // For single-valued attributes only the first element is kept, and it must be a String. A
      // present but empty list makes get(0) throw IndexOutOfBoundsException. An absent value
      // clears the field to null.
      if( list != null )
        _description = (String) list.get(0);
      else
        _description = null;
      _descriptionState = 2;
    }

    if (_destinationindicatorState != 1)
    {
      ArrayList list = (ArrayList) entity.get("destinationindicator");
      if( list != null )
        _destinationindicator = new ArrayList(list);
      else
        _destinationindicator = new ArrayList();
      _destinationindicatorState = 2;
    }

    if (_facsimiletelephonenumberState != 1)
    {
      ArrayList list = (ArrayList) entity.get("facsimiletelephonenumber");
      if( list != null )
        _facsimiletelephonenumber = new ArrayList(list);
      else
        _facsimiletelephonenumber = new ArrayList();
      _facsimiletelephonenumberState = 2;
    }

    if (_internationalisdnnumberState != 1)
    {
      ArrayList list = (ArrayList) entity.get("internationalisdnnumber");
      if( list != null )
        _internationalisdnnumber = new ArrayList(list);
      else
        _internationalisdnnumber = new ArrayList();
      _internationalisdnnumberState = 2;
    }

    if (_lState != 1)
    {
      // Example: data ["Berlin", "Bonn"] leaves _l as "Berlin". The second value is dropped here
      // and is not sent back by any later update.
      ArrayList list = (ArrayList) entity.get("l");
      if( list != null )
        _l = (String) list.get(0);
      else
        _l = null;
      _lState = 2;
    }

    if (_physicaldeliveryofficenameState != 1)
    {
      ArrayList list = (ArrayList) entity.get("physicaldeliveryofficename");
      if( list != null )
        _physicaldeliveryofficename = (String) list.get(0);
      else
        _physicaldeliveryofficename = null;
      _physicaldeliveryofficenameState = 2;
    }

    if (_postofficeboxState != 1)
    {
      ArrayList list = (ArrayList) entity.get("postofficebox");
      if( list != null )
        _postofficebox = (String) list.get(0);
      else
        _postofficebox = null;
      _postofficeboxState = 2;
    }

    if (_postaladdressState != 1)
    {
      ArrayList list = (ArrayList) entity.get("postaladdress");
      if( list != null )
        _postaladdress = (String) list.get(0);
      else
        _postaladdress = null;
      _postaladdressState = 2;
    }

    if (_postalcodeState != 1)
    {
      ArrayList list = (ArrayList) entity.get("postalcode");
      if( list != null )
        _postalcode = (String) list.get(0);
      else
        _postalcode = null;
      _postalcodeState = 2;
    }

    if (_preferreddeliverymethodState != 1)
    {
      ArrayList list = (ArrayList) entity.get("preferreddeliverymethod");
      if( list != null )
        _preferreddeliverymethod = (String) list.get(0);
      else
        _preferreddeliverymethod = null;
      _preferreddeliverymethodState = 2;
    }

    if (_registeredaddressState != 1)
    {
      ArrayList list = (ArrayList) entity.get("registeredaddress");
      if( list != null )
        _registeredaddress = new ArrayList(list);
      else
        _registeredaddress = new ArrayList();
      _registeredaddressState = 2;
    }

    if (_searchguideState != 1)
    {
      ArrayList list = (ArrayList) entity.get("searchguide");
      if( list != null )
        _searchguide = new ArrayList(list);
      else
        _searchguide = new ArrayList();
      _searchguideState = 2;
    }

    if (_seealsoState != 1)
    {
      ArrayList list = (ArrayList) entity.get("seealso");
      if( list != null )
        _seealso = (String) list.get(0);
      else
        _seealso = null;
      _seealsoState = 2;
    }

    if (_stState != 1)
    {
      ArrayList list = (ArrayList) entity.get("st");
      if( list != null )
        _st = (String) list.get(0);
      else
        _st = null;
      _stState = 2;
    }

    if (_streetState != 1)
    {
      ArrayList list = (ArrayList) entity.get("street");
      if( list != null )
        _street = (String) list.get(0);
      else
        _street = null;
      _streetState = 2;
    }

    if (_telephonenumberState != 1)
    {
      ArrayList list = (ArrayList) entity.get("telephonenumber");
      if( list != null )
        _telephonenumber = new ArrayList(list);
      else
        _telephonenumber = new ArrayList();
      _telephonenumberState = 2;
    }

    if (_teletexterminalidentifierState != 1)
    {
      ArrayList list = (ArrayList) entity.get("teletexterminalidentifier");
      if( list != null )
        _teletexterminalidentifier = new ArrayList(list);
      else
        _teletexterminalidentifier = new ArrayList();
      _teletexterminalidentifierState = 2;
    }

    if (_telexnumberState != 1)
    {
      ArrayList list = (ArrayList) entity.get("telexnumber");
      if( list != null )
        _telexnumber = new ArrayList(list);
      else
        _telexnumber = new ArrayList();
      _telexnumberState = 2;
    }

    if (_userpasswordState != 1)
    {
      ArrayList list = (ArrayList) entity.get("userpassword");
      if( list != null )
        _userpassword = new ArrayList(list);
      else
        _userpassword = new ArrayList();
      _userpasswordState = 2;
    }

    if (_x121addressState != 1)
    {
      ArrayList list = (ArrayList) entity.get("x121address");
      if( list != null )
        _x121address = (String) list.get(0);
      else
        _x121address = null;
      _x121addressState = 2;
    }

  }

  /**
   * Answers a lookup by attribute name. Fields are read directly with no state check, so an
   * attribute still at state 0 yields its initial empty list or [null] and does not trigger
   * refresh().
   */
  public java.util.List getAttribute(java.lang.String attribute)
  {
    // run the parent objects as well
    List result = null;
    // The parent is asked first, and any non-null answer wins, so a name the parent knows is never
    // answered from this class.
    result = super.getAttribute(attribute);
    if( result != null )
      return result;

    // look for the attributes
    if (attribute.equalsIgnoreCase("ou"))
    {
      // Matching ignores case, so "OU" and "ou" both land here. Multi-valued results are copies:
      // changing them changes neither the entry nor its state.
      return new ArrayList(_ou);
    }

    if (attribute.equalsIgnoreCase("businessCategory"))
    {
      return new ArrayList(_businesscategory);
    }

    if (attribute.equalsIgnoreCase("description"))
    {
      // Single-valued results are always a one-element list, even when the value is null. A caller
      // therefore sees [null] rather than an empty list.
      ArrayList list = new ArrayList();
      list.add(_description);
      return list;
    }

    if (attribute.equalsIgnoreCase("destinationIndicator"))
    {
      return new ArrayList(_destinationindicator);
    }

    if (attribute.equalsIgnoreCase("facsimileTelephoneNumber"))
    {
      return new ArrayList(_facsimiletelephonenumber);
    }

    if (attribute.equalsIgnoreCase("internationalIsdnNumber"))
    {
      return new ArrayList(_internationalisdnnumber);
    }

    if (attribute.equalsIgnoreCase("l"))
    {
      ArrayList list = new ArrayList();
      list.add(_l);
      return list;
    }

    if (attribute.equalsIgnoreCase("physicalDeliveryOfficeName"))
    {
      ArrayList list = new ArrayList();
      list.add(_physicaldeliveryofficename);
      return list;
    }

    if (attribute.equalsIgnoreCase("postOfficeBox"))
    {
      ArrayList list = new ArrayList();
      list.add(_postofficebox);
      return list;
    }

    if (attribute.equalsIgnoreCase("postalAddress"))
    {
      ArrayList list = new ArrayList();
      list.add(_postaladdress);
      return list;
    }

    if (attribute.equalsIgnoreCase("postalCode"))
    {
      ArrayList list = new ArrayList();
      list.add(_postalcode);
      return list;
    }

    if (attribute.equalsIgnoreCase("preferredDeliveryMethod"))
    {
      ArrayList list = new ArrayList();
      list.add(_preferreddeliverymethod);
      return list;
    }

    if (attribute.equalsIgnoreCase("registeredAddress"))
    {
      return new ArrayList(_registeredaddress);
    }

    if (attribute.equalsIgnoreCase("searchGuide"))
    {
      return new ArrayList(_searchguide);
    }

    if (attribute.equalsIgnoreCase("seeAlso"))
    {
      ArrayList list = new ArrayList();
      list.add(_seealso);
      return list;
    }

    if (attribute.equalsIgnoreCase("st"))
    {
      ArrayList list = new ArrayList();
      list.add(_st);
      return list;
    }

    if (attribute.equalsIgnoreCase("street"))
    {
      ArrayList list = new ArrayList();
      list.add(_street);
      return list;
    }

    if (attribute.equalsIgnoreCase("telephoneNumber"))
    {
      return new ArrayList(_telephonenumber);
    }

    if (attribute.equalsIgnoreCase("teletexTerminalIdentifier"))
    {
      return new ArrayList(_teletexterminalidentifier);
    }

    if (attribute.equalsIgnoreCase("telexNumber"))
    {
      return new ArrayList(_telexnumber);
    }

    if (attribute.equalsIgnoreCase("userPassword"))
    {
      return new ArrayList(_userpassword);
    }

    if (attribute.equalsIgnoreCase("x121Address"))
    {
      ArrayList list = new ArrayList();
      list.add(_x121address);
      return list;
    }

    // An unknown name gives null, the same value the parent check above treats as "not mine".
    return null;
  }

  /**
   * Get the name attribute. 
   *
   * For object class <code>Organizationalunit</code>,
   * the name attribute is <code>ou</code>.
   *
   * @return The name attribute
   */
  public String getNameAttr()
  {
    // Goes through getOuList, so ou is loaded first if it is at state 0. With no ou values, get(0)
    // throws IndexOutOfBoundsException; a non-String first value throws ClassCastException.
    return (String)getOuList().get(0);
  }

  /**
   * Set the name attribute
   *
   * @param name New name attribute
   */
  public void setNameAttr(String name)
  {
    // Replaces every ou value with just this one and marks ou pending. Example: ou [A, B] becomes
    // [name].
    List names = new ArrayList();
    names.add(name);
    setOu(names);
  }

  /**
   * Get the description attribute
   *
   * @return The instance description attribute.
   */
  public String getDescAttr()
  {
    // Goes through getDescription, so a never-loaded description is loaded first.
    return getDescription();
  }

  /**
   * Set the description attribute
   *
   * @param description The new description attribute
   */
  public void setDescAttr(String description)
  {
    // Marks description pending exactly as setDescription does, even when the value is unchanged.
    setDescription(description);
  }

  /**
   * At state 0 the inherited refresh() runs first. A copy is returned, so edits to it neither
   * change _ou nor mark ou pending.
   */
  public java.util.List getOuList()
  {
    // pass through based on state
    if( _ouState == 0 )
      refresh();
    return new ArrayList(_ou);
  }

  public void addOu(java.lang.String ou)
  {
    // Duplicates are kept. At state 0 the stored values are loaded first, so the update sends
    // them along with the added one.
    if( _ouState == 0 )
      refresh();
    _ou.add(ou);
    _ouState = 1;
  }

  /**
   * Unlike add, there is no refresh at state 0; removal works on whatever is held now. After the
   * default constructor that is an empty list, so the call returns false.
   */
  public boolean removeOu(java.lang.String ou)
  {
    // ArrayList.remove drops only the first equal element, so a duplicate stays. A miss leaves the
    // state as it was.
    if( !_ou.remove(ou) )
      return false;
    _ouState = 1;
    return true;
  }

  /**
   * No refresh is needed because every value is replaced. The caller's list is copied in, so later
   * changes to it do not leak into _ou.
   */
  public void setOu(java.util.List ouList)
  {
    // The list is cleared in place first. If the argument is null, addAll then throws
    // NullPointerException, leaving ou empty with its state unchanged.
    _ou.clear();
    _ou.addAll(ouList);
    _ouState = 1;
  }

  /**
   * refresh(LdapEntity) on another entry reads this to decide whether to copy ou.
   */
  public int getOuState()
  {
    return _ouState;
  }

  /**
   * Same rule as getOuList: load at state 0, then return a copy.
   */
  public java.util.List getBusinesscategoryList()
  {
    // pass through based on state
    if( _businesscategoryState == 0 )
      refresh();
    return new ArrayList(_businesscategory);
  }

  /**
   * At state 2 no refresh runs. Example: [retail] at state 2 plus addBusinesscategory("retail")
   * gives [retail, retail] at state 1.
   */
  public void addBusinesscategory(java.lang.String businesscategory)
  {
    if( _businesscategoryState == 0 )
      refresh();
    _businesscategory.add(businesscategory);
    _businesscategoryState = 1;
  }

  /**
   * No refresh at state 0. Only the first equal entry goes, and a miss returns false with the
   * state kept.
   */
  public boolean removeBusinesscategory(java.lang.String businesscategory)
  {
    if( !_businesscategory.remove(businesscategory) )
      return false;
    _businesscategoryState = 1;
    return true;
  }

  /**
   * setBusinesscategory(getBusinesscategoryList()) works because the getter returns a new list, so
   * the clear here does not empty the argument.
   */
  public void setBusinesscategory(java.util.List businesscategoryList)
  {
    _businesscategory.clear();
    _businesscategory.addAll(businesscategoryList);
    _businesscategoryState = 1;
  }

  public int getBusinesscategoryState()
  {
    return _businesscategoryState;
  }

  /**
   * Null can mean either that the repository had no description (state 2) or that it was set to
   * null (state 1). Only the state code tells the two apart.
   */
  public java.lang.String getDescription()
  {
    // pass through based on state
    if( _descriptionState == 0 )
      refresh();
    return _description;
  }

  /**
   * Nothing is compared: setting the same value again still marks description pending, and it is
   * sent in the next update.
   */
  public void setDescription(java.lang.String description)
  {
    _description = description;
    _descriptionState = 1;
  }

  public int getDescriptionState()
  {
    return _descriptionState;
  }

  /**
   * Loads at state 0, then returns a copy.
   */
  public java.util.List getDestinationindicatorList()
  {
    // pass through based on state
    if( _destinationindicatorState == 0 )
      refresh();
    return new ArrayList(_destinationindicator);
  }

  public void addDestinationindicator(java.lang.String destinationindicator)
  {
    if( _destinationindicatorState == 0 )
      refresh();
    _destinationindicator.add(destinationindicator);
    _destinationindicatorState = 1;
  }

  /**
   * Matching uses String equals, so case matters: removing "ABC" leaves "abc" in place.
   */
  public boolean removeDestinationindicator(java.lang.String destinationindicator)
  {
    if( !_destinationindicator.remove(destinationindicator) )
      return false;
    _destinationindicatorState = 1;
    return true;
  }

  /**
   * An empty argument clears every value but still marks the attribute pending, so the next update
   * passes an empty list.
   */
  public void setDestinationindicator(java.util.List destinationindicatorList)
  {
    _destinationindicator.clear();
    _destinationindicator.addAll(destinationindicatorList);
    _destinationindicatorState = 1;
  }

  public int getDestinationindicatorState()
  {
    return _destinationindicatorState;
  }

  /**
   * Loads at state 0, then returns a copy the caller may change freely.
   */
  public java.util.List getFacsimiletelephonenumberList()
  {
    // pass through based on state
    if( _facsimiletelephonenumberState == 0 )
      refresh();
    return new ArrayList(_facsimiletelephonenumber);
  }

  /**
   * A null argument is stored like any other value and goes into the update list.
   */
  public void addFacsimiletelephonenumber(java.lang.String facsimiletelephonenumber)
  {
    if( _facsimiletelephonenumberState == 0 )
      refresh();
    _facsimiletelephonenumber.add(facsimiletelephonenumber);
    _facsimiletelephonenumberState = 1;
  }

  /**
   * No refresh at state 0, so this can miss values not yet loaded and return false.
   */
  public boolean removeFacsimiletelephonenumber(java.lang.String facsimiletelephonenumber)
  {
    if( !_facsimiletelephonenumber.remove(facsimiletelephonenumber) )
      return false;
    _facsimiletelephonenumberState = 1;
    return true;
  }

  /**
   * The list is cleared in place, then the given values are copied in; duplicates in the argument
   * are kept.
   */
  public void setFacsimiletelephonenumber(java.util.List facsimiletelephonenumberList)
  {
    _facsimiletelephonenumber.clear();
    _facsimiletelephonenumber.addAll(facsimiletelephonenumberList);
    _facsimiletelephonenumberState = 1;
  }

  public int getFacsimiletelephonenumberState()
  {
    return _facsimiletelephonenumberState;
  }

  /**
   * Loads at state 0, then returns a copy.
   */
  public java.util.List getInternationalisdnnumberList()
  {
    // pass through based on state
    if( _internationalisdnnumberState == 0 )
      refresh();
    return new ArrayList(_internationalisdnnumber);
  }

  /**
   * Loads at state 0 before adding, so the update carries the loaded values plus this one.
   */
  public void addInternationalisdnnumber(java.lang.String internationalisdnnumber)
  {
    if( _internationalisdnnumberState == 0 )
      refresh();
    _internationalisdnnumber.add(internationalisdnnumber);
    _internationalisdnnumberState = 1;
  }

  /**
   * A successful removal marks the attribute pending even if the list becomes empty.
   */
  public boolean removeInternationalisdnnumber(java.lang.String internationalisdnnumber)
  {
    if( !_internationalisdnnumber.remove(internationalisdnnumber) )
      return false;
    _internationalisdnnumberState = 1;
    return true;
  }

  /**
   * Afterwards, refresh(RepositoryData) leaves this attribute alone until clearLocalFlags moves it
   * to state 2.
   */
  public void setInternationalisdnnumber(java.util.List internationalisdnnumberList)
  {
    _internationalisdnnumber.clear();
    _internationalisdnnumber.addAll(internationalisdnnumberList);
    _internationalisdnnumberState = 1;
  }

  public int getInternationalisdnnumberState()
  {
    return _internationalisdnnumberState;
  }

  /**
   * Loads at state 0. Only the first repository value is ever held.
   */
  public java.lang.String getL()
  {
    // pass through based on state
    if( _lState == 0 )
      refresh();
    return _l;
  }

  /**
   * Afterwards, refresh(RepositoryData) no longer overwrites _l until clearLocalFlags moves it to
   * state 2.
   */
  public void setL(java.lang.String l)
  {
    _l = l;
    _lState = 1;
  }

  public int getLState()
  {
    return _lState;
  }

  /**
   * Loads at state 0 and returns the held String, possibly null.
   */
  public java.lang.String getPhysicaldeliveryofficename()
  {
    // pass through based on state
    if( _physicaldeliveryofficenameState == 0 )
      refresh();
    return _physicaldeliveryofficename;
  }

  /**
   * Marks the attribute pending with no refresh; null is accepted and sent as null.
   */
  public void setPhysicaldeliveryofficename(java.lang.String physicaldeliveryofficename)
  {
    _physicaldeliveryofficename = physicaldeliveryofficename;
    _physicaldeliveryofficenameState = 1;
  }

  public int getPhysicaldeliveryofficenameState()
  {
    return _physicaldeliveryofficenameState;
  }

  /**
   * Loads at state 0. A repository value list that is present but empty makes that load throw, as
   * for description.
   */
  public java.lang.String getPostofficebox()
  {
    // pass through based on state
    if( _postofficeboxState == 0 )
      refresh();
    return _postofficebox;
  }

  /**
   * Overwrites the single value; any other repository values are not kept.
   */
  public void setPostofficebox(java.lang.String postofficebox)
  {
    _postofficebox = postofficebox;
    _postofficeboxState = 1;
  }

  public int getPostofficeboxState()
  {
    return _postofficeboxState;
  }

  /**
   * Loads at state 0 and returns the first repository value or null.
   */
  public java.lang.String getPostaladdress()
  {
    // pass through based on state
    if( _postaladdressState == 0 )
      refresh();
    return _postaladdress;
  }

  /**
   * Marks the attribute pending, even when the value is unchanged.
   */
  public void setPostaladdress(java.lang.String postaladdress)
  {
    _postaladdress = postaladdress;
    _postaladdressState = 1;
  }

  public int getPostaladdressState()
  {
    return _postaladdressState;
  }

  /**
   * Loads at state 0 and returns the held String.
   */
  public java.lang.String getPostalcode()
  {
    // pass through based on state
    if( _postalcodeState == 0 )
      refresh();
    return _postalcode;
  }

  /**
   * Marks the attribute pending; buildUpdateList passes it through addUpdateSingle.
   */
  public void setPostalcode(java.lang.String postalcode)
  {
    _postalcode = postalcode;
    _postalcodeState = 1;
  }

  public int getPostalcodeState()
  {
    return _postalcodeState;
  }

  /**
   * Loads at state 0 and returns the held String, possibly null.
   */
  public java.lang.String getPreferreddeliverymethod()
  {
    // pass through based on state
    if( _preferreddeliverymethodState == 0 )
      refresh();
    return _preferreddeliverymethod;
  }

  /**
   * Marks the attribute pending, with no check on the value given.
   */
  public void setPreferreddeliverymethod(java.lang.String preferreddeliverymethod)
  {
    _preferreddeliverymethod = preferreddeliverymethod;
    _preferreddeliverymethodState = 1;
  }

  public int getPreferreddeliverymethodState()
  {
    return _preferreddeliverymethodState;
  }

  /**
   * Loads at state 0, then returns a copy.
   */
  public java.util.List getRegisteredaddressList()
  {
    // pass through based on state
    if( _registeredaddressState == 0 )
      refresh();
    return new ArrayList(_registeredaddress);
  }

  /**
   * Loads at state 0 before adding, so values already held are kept beside the new one.
   */
  public void addRegisteredaddress(java.lang.String registeredaddress)
  {
    if( _registeredaddressState == 0 )
      refresh();
    _registeredaddress.add(registeredaddress);
    _registeredaddressState = 1;
  }

  /**
   * No refresh at state 0; a miss returns false with the state kept.
   */
  public boolean removeRegisteredaddress(java.lang.String registeredaddress)
  {
    if( !_registeredaddress.remove(registeredaddress) )
      return false;
    _registeredaddressState = 1;
    return true;
  }

  /**
   * The list is replaced in place; a null argument throws after the clear, as in setOu.
   */
  public void setRegisteredaddress(java.util.List registeredaddressList)
  {
    _registeredaddress.clear();
    _registeredaddress.addAll(registeredaddressList);
    _registeredaddressState = 1;
  }

  public int getRegisteredaddressState()
  {
    return _registeredaddressState;
  }

  /**
   * Loads at state 0, then returns a copy.
   */
  public java.util.List getSearchguideList()
  {
    // pass through based on state
    if( _searchguideState == 0 )
      refresh();
    return new ArrayList(_searchguide);
  }

  /**
   * The parameter is typed as String, but refresh(RepositoryData) copies whatever element types
   * the data list holds, so the list may mix types.
   */
  public void addSearchguide(java.lang.String searchguide)
  {
    if( _searchguideState == 0 )
      refresh();
    _searchguide.add(searchguide);
    _searchguideState = 1;
  }

  /**
   * Removal compares with equals, so it only matches elements of an equal type and value.
   */
  public boolean removeSearchguide(java.lang.String searchguide)
  {
    if( !_searchguide.remove(searchguide) )
      return false;
    _searchguideState = 1;
    return true;
  }

  /**
   * Replaces all values and marks the attribute pending.
   */
  public void setSearchguide(java.util.List searchguideList)
  {
    _searchguide.clear();
    _searchguide.addAll(searchguideList);
    _searchguideState = 1;
  }

  public int getSearchguideState()
  {
    return _searchguideState;
  }

  /**
   * Loads at state 0. Only the first repository value is held.
   */
  public java.lang.String getSeealso()
  {
    // pass through based on state
    if( _seealsoState == 0 )
      refresh();
    return _seealso;
  }

  /**
   * Marks the attribute pending; null is accepted.
   */
  public void setSeealso(java.lang.String seealso)
  {
    _seealso = seealso;
    _seealsoState = 1;
  }

  public int getSeealsoState()
  {
    return _seealsoState;
  }

  /**
   * Loads at state 0 and returns the held String.
   */
  public java.lang.String getSt()
  {
    // pass through based on state
    if( _stState == 0 )
      refresh();
    return _st;
  }

  /**
   * Afterwards, refresh(RepositoryData) skips this attribute until clearLocalFlags runs.
   */
  public void setSt(java.lang.String st)
  {
    _st = st;
    _stState = 1;
  }

  public int getStState()
  {
    return _stState;
  }

  /**
   * Loads at state 0 and returns the first repository value or null.
   */
  public java.lang.String getStreet()
  {
    // pass through based on state
    if( _streetState == 0 )
      refresh();
    return _street;
  }

  /**
   * Marks the attribute pending, even for the same value.
   */
  public void setStreet(java.lang.String street)
  {
    _street = street;
    _streetState = 1;
  }

  public int getStreetState()
  {
    return _streetState;
  }

  /**
   * Loads at state 0, then returns a copy.
   */
  public java.util.List getTelephonenumberList()
  {
    // pass through based on state
    if( _telephonenumberState == 0 )
      refresh();
    return new ArrayList(_telephonenumber);
  }

  /**
   * Example: [1, 2] at state 2. addTelephonenumber("3") skips refresh and gives [1, 2, 3] at state
   * 1, and buildUpdateList then passes all three.
   */
  public void addTelephonenumber(java.lang.String telephonenumber)
  {
    if( _telephonenumberState == 0 )
      refresh();
    _telephonenumber.add(telephonenumber);
    _telephonenumberState = 1;
  }

  /**
   * No refresh at state 0; only the first equal entry is removed.
   */
  public boolean removeTelephonenumber(java.lang.String telephonenumber)
  {
    if( !_telephonenumber.remove(telephonenumber) )
      return false;
    _telephonenumberState = 1;
    return true;
  }

  /**
   * An empty argument clears every number but still marks the attribute pending, so the next
   * update passes an empty list.
   */
  public void setTelephonenumber(java.util.List telephonenumberList)
  {
    _telephonenumber.clear();
    _telephonenumber.addAll(telephonenumberList);
    _telephonenumberState = 1;
  }

  /**
   * Read by refresh(LdapEntity) on another entry.
   */
  public int getTelephonenumberState()
  {
    return _telephonenumberState;
  }

  /**
   * Loads at state 0, then returns a copy.
   */
  public java.util.List getTeletexterminalidentifierList()
  {
    // pass through based on state
    if( _teletexterminalidentifierState == 0 )
      refresh();
    return new ArrayList(_teletexterminalidentifier);
  }

  /**
   * Loads at state 0 before adding; duplicates are kept.
   */
  public void addTeletexterminalidentifier(java.lang.String teletexterminalidentifier)
  {
    if( _teletexterminalidentifierState == 0 )
      refresh();
    _teletexterminalidentifier.add(teletexterminalidentifier);
    _teletexterminalidentifierState = 1;
  }

  /**
   * A miss returns false and leaves the state as it was.
   */
  public boolean removeTeletexterminalidentifier(java.lang.String teletexterminalidentifier)
  {
    if( !_teletexterminalidentifier.remove(teletexterminalidentifier) )
      return false;
    _teletexterminalidentifierState = 1;
    return true;
  }

  /**
   * Replaces all values in place and marks the attribute pending.
   */
  public void setTeletexterminalidentifier(java.util.List teletexterminalidentifierList)
  {
    _teletexterminalidentifier.clear();
    _teletexterminalidentifier.addAll(teletexterminalidentifierList);
    _teletexterminalidentifierState = 1;
  }

  public int getTeletexterminalidentifierState()
  {
    return _teletexterminalidentifierState;
  }

  /**
   * Loads at state 0, then returns a copy.
   */
  public java.util.List getTelexnumberList()
  {
    // pass through based on state
    if( _telexnumberState == 0 )
      refresh();
    return new ArrayList(_telexnumber);
  }

  /**
   * Loads at state 0 before adding, then marks the attribute pending.
   */
  public void addTelexnumber(java.lang.String telexnumber)
  {
    if( _telexnumberState == 0 )
      refresh();
    _telexnumber.add(telexnumber);
    _telexnumberState = 1;
  }

  /**
   * No refresh at state 0, so the result reflects only values already held.
   */
  public boolean removeTelexnumber(java.lang.String telexnumber)
  {
    if( !_telexnumber.remove(telexnumber) )
      return false;
    _telexnumberState = 1;
    return true;
  }

  /**
   * The caller's list is copied, so changing it later does not change this attribute.
   */
  public void setTelexnumber(java.util.List telexnumberList)
  {
    _telexnumber.clear();
    _telexnumber.addAll(telexnumberList);
    _telexnumberState = 1;
  }

  public int getTelexnumberState()
  {
    return _telexnumberState;
  }

  /**
   * Loads at state 0, then returns a copy. getAttribute("userPassword") returns the same values.
   */
  public java.util.List getUserpasswordList()
  {
    // pass through based on state
    if( _userpasswordState == 0 )
      refresh();
    return new ArrayList(_userpassword);
  }

  /**
   * Values are held exactly as given, like every other multi-valued attribute, and passed whole to
   * addUpdateMultiple.
   */
  public void addUserpassword(java.lang.String userpassword)
  {
    if( _userpasswordState == 0 )
      refresh();
    _userpassword.add(userpassword);
    _userpasswordState = 1;
  }

  /**
   * Only an equal String is removed; a miss returns false.
   */
  public boolean removeUserpassword(java.lang.String userpassword)
  {
    if( !_userpassword.remove(userpassword) )
      return false;
    _userpasswordState = 1;
    return true;
  }

  /**
   * Replaces all values and marks the attribute pending; an empty argument sends an empty list.
   */
  public void setUserpassword(java.util.List userpasswordList)
  {
    _userpassword.clear();
    _userpassword.addAll(userpasswordList);
    _userpasswordState = 1;
  }

  public int getUserpasswordState()
  {
    return _userpasswordState;
  }

  /**
   * Loads at state 0 and returns the held String, possibly null.
   */
  public java.lang.String getX121address()
  {
    // pass through based on state
    if( _x121addressState == 0 )
      refresh();
    return _x121address;
  }

  /**
   * Marks the attribute pending, with no refresh and no comparison.
   */
  public void setX121address(java.lang.String x121address)
  {
    _x121address = x121address;
    _x121addressState = 1;
  }

  /**
   * Read by refresh(LdapEntity) on another entry to decide whether to copy x121address.
   */
  public int getX121addressState()
  {
    return _x121addressState;
  }

}
