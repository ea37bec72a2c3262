/*
 * Holds the attributes of an organizationalperson directory entry on top of Person. Each attribute
 * carries an int state flag that drives lazy loading, change tracking and update building. A flag
 * of 0 makes the next read or add call the inherited refresh() first. Setters, add and successful
 * remove set 1; refresh(RepositoryData) fills every attribute not at 1 and sets 2; clearLocalFlags
 * turns 1 into 2. buildUpdateList and isUpdatePending read the same flags, so only attributes at 1
 * reach the update list. Multi-valued attributes are ArrayLists copied in and out, while
 * single-valued ones are Strings taken from the first element of the repository's list.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the organizationalperson attributes to Person, pairing each with a flag that every member
 * of the class reads or writes.
 */
public class Organizationalperson extends Person
{
  /**
   * Every attribute below has a value field and an int state field. 0 means the next getter or add
   * calls refresh() first, 1 means changed locally and included in buildUpdateList, and 2 means
   * loaded or written and left alone. List fields hold multi-valued attributes; String fields hold
   * single-valued ones.
   */
  private ArrayList _destinationindicator;
  private int _destinationindicatorState;
  private ArrayList _facsimiletelephonenumber;
  private int _facsimiletelephonenumberState;
  private ArrayList _internationalisdnnumber;
  private int _internationalisdnnumberState;
  private String _l;
  private int _lState;
  private ArrayList _ou;
  private int _ouState;
  private String _physicaldeliveryofficename;
  private int _physicaldeliveryofficenameState;
  private String _postofficebox;
  private int _postofficeboxState;
  private String _postaladdress;
  private int _postaladdressState;
  private String _postalcode;
  private int _postalcodeState;
  private String _preferreddeliverymethod;
  private int _preferreddeliverymethodState;
  private ArrayList _registeredaddress;
  private int _registeredaddressState;
  private String _st;
  private int _stState;
  private String _street;
  private int _streetState;
  private ArrayList _teletexterminalidentifier;
  private int _teletexterminalidentifierState;
  private ArrayList _telexnumber;
  private int _telexnumberState;
  private String _title;
  private int _titleState;
  private String _x121address;
  private int _x121addressState;

  /**
   * Starts every attribute at state 0 with empty lists and null strings, so the first getter or
   * add on an attribute triggers refresh() before it reads.
   */
  public Organizationalperson()
  {
    // Set here and in the repository-and-dn constructor, but not in the RepositoryData
    // constructor.
    this._objectClass = "organizationalperson";
    this._destinationindicator = new ArrayList();
    this._destinationindicatorState = 0;

    this._facsimiletelephonenumber = new ArrayList();
    this._facsimiletelephonenumberState = 0;

    this._internationalisdnnumber = new ArrayList();
    this._internationalisdnnumberState = 0;

    this._l = null;
    this._lState = 0;

    this._ou = new ArrayList();
    this._ouState = 0;

    this._physicaldeliveryofficename = null;
    this._physicaldeliveryofficenameState = 0;

    this._postofficebox = null;
    this._postofficeboxState = 0;

    this._postaladdress = null;
    this._postaladdressState = 0;

    this._postalcode = null;
    this._postalcodeState = 0;

    this._preferreddeliverymethod = null;
    this._preferreddeliverymethodState = 0;

    this._registeredaddress = new ArrayList();
    this._registeredaddressState = 0;

    this._st = null;
    this._stState = 0;

    this._street = null;
    this._streetState = 0;

    this._teletexterminalidentifier = new ArrayList();
    this._teletexterminalidentifierState = 0;

    this._telexnumber = new ArrayList();
    this._telexnumberState = 0;

    this._title = null;
    this._titleState = 0;

    this._x121address = null;
    this._x121addressState = 0;

    // These two inherited fields name the attributes that getNameAttr and getDescAttr read, cn and
    // title.
    this._nameAttribute = "cn";
    this._descAttribute = "title";
  }

  /**
   * Starts every attribute at state 1 with empty values. isUpdatePending is then true at once, and
   * buildUpdateList sends each attribute, including empty lists and null strings, unless a setter
   * or clearLocalFlags changes the flag first.
   */
  public Organizationalperson(RepositoryInterface repos, String dn)
  {
    // The superclass is given the repository and dn before this class sets its own fields.
    super(repos, dn);
    this._objectClass = "organizationalperson";
    this._destinationindicator = new ArrayList();
    // State 1 here, unlike 0 in the no-argument constructor, marks the empty value as a pending
    // change rather than something still to load.
    this._destinationindicatorState = 1;

    this._facsimiletelephonenumber = new ArrayList();
    this._facsimiletelephonenumberState = 1;

    this._internationalisdnnumber = new ArrayList();
    this._internationalisdnnumberState = 1;

    this._l = null;
    this._lState = 1;

    this._ou = new ArrayList();
    this._ouState = 1;

    this._physicaldeliveryofficename = null;
    this._physicaldeliveryofficenameState = 1;

    this._postofficebox = null;
    this._postofficeboxState = 1;

    this._postaladdress = null;
    this._postaladdressState = 1;

    this._postalcode = null;
    this._postalcodeState = 1;

    this._preferreddeliverymethod = null;
    this._preferreddeliverymethodState = 1;

    this._registeredaddress = new ArrayList();
    this._registeredaddressState = 1;

    this._st = null;
    this._stState = 1;

    this._street = null;
    this._streetState = 1;

    this._teletexterminalidentifier = new ArrayList();
    this._teletexterminalidentifierState = 1;

    this._telexnumber = new ArrayList();
    this._telexnumberState = 1;

    this._title = null;
    this._titleState = 1;

    this._x121address = null;
    this._x121addressState = 1;

    // Same name and description attributes as the no-argument constructor.
    this._nameAttribute = "cn";

    this._descAttribute = "title";
  }

  /**
   * The fields have no initializers, so their flags start at 0. The refresh call below therefore
   * fills every attribute from the entity and leaves each at state 2.
   */
  public Organizationalperson(RepositoryData entity) {
    super(entity);
    this._nameAttribute = "cn";
    this._descAttribute = "title";
    // Runs after the name and description attributes are set, so those are in place when the data
    // is read.
    refresh(entity);
  }

  /**
   * The superclass adds its own attributes first; then each attribute here at state 1 is added,
   * lists through addUpdateMultiple and strings through addUpdateSingle. Attributes at 0 or 2 are
   * skipped.
   */
  protected void buildUpdateList()
  {
    super.buildUpdateList();

    // Passes the live list, not a copy, so later edits to it before the update is sent are visible
    // to it.
    if (this._destinationindicatorState == 1) {
      addUpdateMultiple("destinationindicator", this._destinationindicator);
    }

    if (this._facsimiletelephonenumberState == 1) {
      addUpdateMultiple("facsimiletelephonenumber", this._facsimiletelephonenumber);
    }

    if (this._internationalisdnnumberState == 1) {
      addUpdateMultiple("internationalisdnnumber", this._internationalisdnnumber);
    }

    // A null value set through setL is still passed on, since only the flag is tested.
    if (this._lState == 1) {
      addUpdateSingle("l", this._l);
    }

    if (this._ouState == 1) {
      addUpdateMultiple("ou", this._ou);
    }

    if (this._physicaldeliveryofficenameState == 1) {
      addUpdateSingle("physicaldeliveryofficename", this._physicaldeliveryofficename);
    }

    if (this._postofficeboxState == 1) {
      addUpdateSingle("postofficebox", this._postofficebox);
    }

    if (this._postaladdressState == 1) {
      addUpdateSingle("postaladdress", this._postaladdress);
    }

    if (this._postalcodeState == 1) {
      addUpdateSingle("postalcode", this._postalcode);
    }

    if (this._preferreddeliverymethodState == 1) {
      addUpdateSingle("preferreddeliverymethod", this._preferreddeliverymethod);
    }

    if (this._registeredaddressState == 1) {
      addUpdateMultiple("registeredaddress", this._registeredaddress);
    }

    if (this._stState == 1) {
      addUpdateSingle("st", this._st);
    }

    if (this._streetState == 1) {
      addUpdateSingle("street", this._street);
    }

    if (this._teletexterminalidentifierState == 1) {
      addUpdateMultiple("teletexterminalidentifier", this._teletexterminalidentifier);
    }

    if (this._telexnumberState == 1) {
      addUpdateMultiple("telexnumber", this._telexnumber);
    }

    if (this._titleState == 1) {
      addUpdateSingle("title", this._title);
    }

    // Last attribute, x121address; like the others it is added only at state 1.
    if (this._x121addressState == 1)
      addUpdateSingle("x121address", this._x121address);
  }

  /**
   * Returns true as soon as the superclass or any one flag here is 1. Flags of 0 and 2 never count
   * as pending.
   */
  public boolean isUpdatePending()
  {
    if (super.isUpdatePending()) {
      return true;
    }

    if (this._destinationindicatorState == 1) {
      return true;
    }
    if (this._facsimiletelephonenumberState == 1) {
      return true;
    }
    if (this._internationalisdnnumberState == 1) {
      return true;
    }
    if (this._lState == 1) {
      return true;
    }
    if (this._ouState == 1) {
      return true;
    }
    if (this._physicaldeliveryofficenameState == 1) {
      return true;
    }
    if (this._postofficeboxState == 1) {
      return true;
    }
    if (this._postaladdressState == 1) {
      return true;
    }
    if (this._postalcodeState == 1) {
      return true;
    }
    if (this._preferreddeliverymethodState == 1) {
      return true;
    }
    if (this._registeredaddressState == 1) {
      return true;
    }
    if (this._stState == 1) {
      return true;
    }
    if (this._streetState == 1) {
      return true;
    }
    if (this._teletexterminalidentifierState == 1) {
      return true;
    }
    if (this._telexnumberState == 1) {
      return true;
    }
    if (this._titleState == 1) {
      return true;
    }
    if (this._x121addressState == 1) {
      return true;
    }
    // Reached only when no attribute of this class or its superclass is at state 1.
    return false;
  }

  /**
   * Moves every flag at 1 to 2, so isUpdatePending becomes false and buildUpdateList skips them.
   * Flags at 0 stay 0, so attributes never loaded still load lazily on their next read.
   */
  public void clearLocalFlags()
  {
    super.clearLocalFlags();

    // Only 1 changes; a value at 0 must not be marked 2, or its getter would skip the load and
    // return the empty default.
    if (this._destinationindicatorState == 1) {
      this._destinationindicatorState = 2;
    }
    if (this._facsimiletelephonenumberState == 1) {
      this._facsimiletelephonenumberState = 2;
    }
    if (this._internationalisdnnumberState == 1) {
      this._internationalisdnnumberState = 2;
    }
    if (this._lState == 1) {
      this._lState = 2;
    }
    if (this._ouState == 1) {
      this._ouState = 2;
    }
    if (this._physicaldeliveryofficenameState == 1) {
      this._physicaldeliveryofficenameState = 2;
    }
    if (this._postofficeboxState == 1) {
      this._postofficeboxState = 2;
    }
    if (this._postaladdressState == 1) {
      this._postaladdressState = 2;
    }
    if (this._postalcodeState == 1) {
      this._postalcodeState = 2;
    }
    if (this._preferreddeliverymethodState == 1) {
      this._preferreddeliverymethodState = 2;
    }
    if (this._registeredaddressState == 1) {
      this._registeredaddressState = 2;
    }
    if (this._stState == 1) {
      this._stState = 2;
    }
    if (this._streetState == 1) {
      this._streetState = 2;
    }
    if (this._teletexterminalidentifierState == 1) {
      this._teletexterminalidentifierState = 2;
    }
    if (this._telexnumberState == 1) {
      this._telexnumberState = 2;
    }
    if (this._titleState == 1) {
      this._titleState = 2;
    }
    // Same 1-to-2 rule for the last attribute.
    if (this._x121addressState == 1)
      this._x121addressState = 2;
  }

  /**
   * Copies into this object only the attributes that the other Organizationalperson has at state
   * 1, that is, its pending local changes. This object's own flags are left unchanged by the copy.
   */
  public void refresh(LdapEntity entity)
  {
    // Any other kind of entity is ignored entirely, including the superclass refresh.
    if (!(entity instanceof Organizationalperson)) {
      return;
    }

    // The cast is safe after the instanceof check above.
    Organizationalperson sentity = (Organizationalperson)entity;

    // Superclass attributes are refreshed before this class's.
    super.refresh(entity);

    // Because the source flag is 1, the getter on the source never calls refresh() on it; the list
    // is copied so the two objects do not share one ArrayList.
    if (sentity.getDestinationindicatorState() == 1) {
      this._destinationindicator = new ArrayList(sentity.getDestinationindicatorList());
    }

    if (sentity.getFacsimiletelephonenumberState() == 1) {
      this._facsimiletelephonenumber = new ArrayList(sentity.getFacsimiletelephonenumberList());
    }

    if (sentity.getInternationalisdnnumberState() == 1) {
      this._internationalisdnnumber = new ArrayList(sentity.getInternationalisdnnumberList());
    }

    // Strings are shared by reference, which suffices for immutable values.
    if (sentity.getLState() == 1) {
      this._l = sentity.getL();
    }

    if (sentity.getOuState() == 1) {
      this._ou = new ArrayList(sentity.getOuList());
    }

    if (sentity.getPhysicaldeliveryofficenameState() == 1) {
      this._physicaldeliveryofficename = sentity.getPhysicaldeliveryofficename();
    }

    if (sentity.getPostofficeboxState() == 1) {
      this._postofficebox = sentity.getPostofficebox();
    }

    if (sentity.getPostaladdressState() == 1) {
      this._postaladdress = sentity.getPostaladdress();
    }

    if (sentity.getPostalcodeState() == 1) {
      this._postalcode = sentity.getPostalcode();
    }

    if (sentity.getPreferreddeliverymethodState() == 1) {
      this._preferreddeliverymethod = sentity.getPreferreddeliverymethod();
    }

    if (sentity.getRegisteredaddressState() == 1) {
      this._registeredaddress = new ArrayList(sentity.getRegisteredaddressList());
    }

    if (sentity.getStState() == 1) {
      this._st = sentity.getSt();
    }

    if (sentity.getStreetState() == 1) {
      this._street = sentity.getStreet();
    }

    if (sentity.getTeletexterminalidentifierState() == 1) {
      this._teletexterminalidentifier = new ArrayList(sentity.getTeletexterminalidentifierList());
    }

    if (sentity.getTelexnumberState() == 1) {
      this._telexnumber = new ArrayList(sentity.getTelexnumberList());
    }

    if (sentity.getTitleState() == 1) {
      this._title = sentity.getTitle();
    }

    // Last attribute; same rule, copied only when the source has it at 1.
    if (sentity.getX121addressState() == 1)
      this._x121address = sentity.getX121address();
  }

  /**
   * Reloads from repository data every attribute not at state 1, so local edits survive a reload.
   * For example, after setSt, a reload keeps the new st while street is overwritten.
   */
  public void refresh(RepositoryData entity)
  {
    // The superclass reads its attributes from the same data first.
    super.refresh(entity);

    // Any flag other than 1, that is 0 or 2, lets the stored value replace the field.
    if (this._destinationindicatorState != 1)
    {
      // The data must map the lowercase attribute name to an ArrayList; a value of another type
      // throws ClassCastException.
      ArrayList list = (ArrayList)entity.get("destinationindicator");

      // A missing attribute becomes an empty list, never null, so the list methods below can use
      // the field without a null check.
      if (list != null)
        this._destinationindicator = new ArrayList(list);
      else
        this._destinationindicator = new ArrayList();

      // After the reload the attribute counts as loaded, so its getter no longer calls refresh().
      this._destinationindicatorState = 2;
    }

    if (this._facsimiletelephonenumberState != 1)
    {
      ArrayList list = (ArrayList)entity.get("facsimiletelephonenumber");

      if (list != null)
        this._facsimiletelephonenumber = new ArrayList(list);
      else
        this._facsimiletelephonenumber = new ArrayList();

      this._facsimiletelephonenumberState = 2;
    }

    if (this._internationalisdnnumberState != 1)
    {
      ArrayList list = (ArrayList)entity.get("internationalisdnnumber");

      if (list != null)
        this._internationalisdnnumber = new ArrayList(list);
      else
        this._internationalisdnnumber = new ArrayList();

      this._internationalisdnnumberState = 2;
    }

    // Single-valued attributes take a different branch from lists: a String is taken from the list
    // instead of copying it.
    if (this._lState != 1)
    {
      ArrayList list = (ArrayList)entity.get("l");

      // Only the first element is kept. A list that is present must hold at least one element, or
      // get(0) throws. A missing attribute clears the value and is marked 2.
      if (list != null)
        this._l = ((String)list.get(0));
      else
        this._l = null;
      this._lState = 2;
    }

    // ou is multi-valued and copied whole, like destinationindicator.
    if (this._ouState != 1)
    {
      ArrayList list = (ArrayList)entity.get("ou");

      if (list != null)
        this._ou = new ArrayList(list);
      else
        this._ou = new ArrayList();

      this._ouState = 2;
    }

    if (this._physicaldeliveryofficenameState != 1)
    {
      ArrayList list = (ArrayList)entity.get("physicaldeliveryofficename");

      // Same first-element rule as l. For example, a stored list ["A", "B"] sets the field to "A",
      // and "B" is dropped.
      if (list != null)
        this._physicaldeliveryofficename = ((String)list.get(0));
      else
        this._physicaldeliveryofficename = null;
      this._physicaldeliveryofficenameState = 2;
    }

    if (this._postofficeboxState != 1)
    {
      ArrayList list = (ArrayList)entity.get("postofficebox");

      if (list != null)
        this._postofficebox = ((String)list.get(0));
      else
        this._postofficebox = null;
      this._postofficeboxState = 2;
    }

    if (this._postaladdressState != 1)
    {
      ArrayList list = (ArrayList)entity.get("postaladdress");

      if (list != null)
        this._postaladdress = ((String)list.get(0));
      else
        this._postaladdress = null;
      this._postaladdressState = 2;
    }

    if (this._postalcodeState != 1)
    {
      ArrayList list = (ArrayList)entity.get("postalcode");

      if (list != null)
        this._postalcode = ((String)list.get(0));
      else
        this._postalcode = null;
      this._postalcodeState = 2;
    }

    if (this._preferreddeliverymethodState != 1)
    {
      ArrayList list = (ArrayList)entity.get("preferreddeliverymethod");

      if (list != null)
        this._preferreddeliverymethod = ((String)list.get(0));
      else
        this._preferreddeliverymethod = null;
      this._preferreddeliverymethodState = 2;
    }

    // registeredaddress is multi-valued and copied whole.
    if (this._registeredaddressState != 1)
    {
      ArrayList list = (ArrayList)entity.get("registeredaddress");

      if (list != null)
        this._registeredaddress = new ArrayList(list);
      else
        this._registeredaddress = new ArrayList();

      this._registeredaddressState = 2;
    }

    if (this._stState != 1)
    {
      ArrayList list = (ArrayList)entity.get("st");

      if (list != null)
        this._st = ((String)list.get(0));
      else
        this._st = null;
      this._stState = 2;
    }

    if (this._streetState != 1)
    {
      ArrayList list = (ArrayList)entity.get("street");

      if (list != null)
        this._street = ((String)list.get(0));
      else
        this._street = null;
      this._streetState = 2;
    }

    if (this._teletexterminalidentifierState != 1)
    {
      ArrayList list = (ArrayList)entity.get("teletexterminalidentifier");

      if (list != null)
        this._teletexterminalidentifier = new ArrayList(list);
      else
        this._teletexterminalidentifier = new ArrayList();

      this._teletexterminalidentifierState = 2;
    }

    if (this._telexnumberState != 1)
    {
      ArrayList list = (ArrayList)entity.get("telexnumber");

      if (list != null)
        this._telexnumber = new ArrayList(list);
      else
        this._telexnumber = new ArrayList();

      this._telexnumberState = 2;
    }

    if (this._titleState != 1)
    {
      ArrayList list = (ArrayList)entity.get("title");

      // title feeds getDescAttr, so a reload also changes the description unless title is at state
      // 1.
      if (list != null)
        this._title = ((String)list.get(0));
      else
        this._title = null;
      this._titleState = 2;
    }

    if (this._x121addressState != 1)
    {
      ArrayList list = (ArrayList)entity.get("x121address");

      // Last single-valued attribute, read with the same first-element rule.
      if (list != null)
        this._x121address = ((String)list.get(0));
      else
        this._x121address = null;
      this._x121addressState = 2;
    }
  }

  /**
   * Looks up an attribute by name for callers that use one generic list form. The superclass is
   * asked first, and any non-null answer wins. Names then match case-insensitively, e.g.
   * "POSTALCODE" finds postalcode, and an unknown name returns null. Fields are read directly, so
   * an attribute at state 0 is not loaded first.
   */
  public List getAttribute(String attribute)
  {
    List result = null;

    // The superclass answer is checked before the names here, so a name known to both resolves to
    // the superclass value.
    result = super.getAttribute(attribute);

    if (result != null) {
      return result;
    }

    // Multi-valued attributes come back as a copy, so callers cannot change the stored list
    // through the result.
    if (attribute.equalsIgnoreCase("destinationIndicator"))
    {
      return new ArrayList(this._destinationindicator);
    }

    if (attribute.equalsIgnoreCase("facsimileTelephoneNumber"))
    {
      return new ArrayList(this._facsimiletelephonenumber);
    }

    if (attribute.equalsIgnoreCase("internationalIsdnNumber"))
    {
      return new ArrayList(this._internationalisdnnumber);
    }

    // Single-valued attributes always return a one-element list, even when the value is null. For
    // example, an unset l gives [null], not an empty list.
    if (attribute.equalsIgnoreCase("l"))
    {
      ArrayList list = new ArrayList();
      list.add(this._l);
      return list;
    }

    if (attribute.equalsIgnoreCase("ou"))
    {
      return new ArrayList(this._ou);
    }

    if (attribute.equalsIgnoreCase("physicalDeliveryOfficeName"))
    {
      ArrayList list = new ArrayList();
      list.add(this._physicaldeliveryofficename);
      return list;
    }

    if (attribute.equalsIgnoreCase("postOfficeBox"))
    {
      ArrayList list = new ArrayList();
      list.add(this._postofficebox);
      return list;
    }

    if (attribute.equalsIgnoreCase("postalAddress"))
    {
      ArrayList list = new ArrayList();
      list.add(this._postaladdress);
      return list;
    }

    if (attribute.equalsIgnoreCase("postalCode"))
    {
      ArrayList list = new ArrayList();
      list.add(this._postalcode);
      return list;
    }

    if (attribute.equalsIgnoreCase("preferredDeliveryMethod"))
    {
      ArrayList list = new ArrayList();
      list.add(this._preferreddeliverymethod);
      return list;
    }

    if (attribute.equalsIgnoreCase("registeredAddress"))
    {
      return new ArrayList(this._registeredaddress);
    }

    // st is single-valued and follows the same one-element rule.
    if (attribute.equalsIgnoreCase("st"))
    {
      ArrayList list = new ArrayList();
      list.add(this._st);
      return list; }
    if (attribute.equalsIgnoreCase("street"))
    {
      ArrayList list = new ArrayList();
      list.add(this._street);
      return list; }
    if (attribute.equalsIgnoreCase("teletexTerminalIdentifier"))
    {
      return new ArrayList(this._teletexterminalidentifier);
    }

    if (attribute.equalsIgnoreCase("telexNumber"))
    {
      return new ArrayList(this._telexnumber);
    }

    if (attribute.equalsIgnoreCase("title"))
    {
      ArrayList list = new ArrayList();
      list.add(this._title);
      return list;
    }

    if (attribute.equalsIgnoreCase("x121Address"))
    {
      ArrayList list = new ArrayList();
      list.add(this._x121address);
      return list;
    }

    // Reached only when neither the superclass nor any name here matches.
    return null;
  }

  /**
   * The name is the inherited cn, matching the cn set in _nameAttribute by the constructors.
   */
  public String getNameAttr()
  {
    return getCn();
  }

  public void setNameAttr(String name) {
    setCn(name);
  }

  /**
   * Reads title through getTitle, so a title at state 0 triggers refresh() first.
   */
  public String getDescAttr() {
    return getTitle();
  }

  /**
   * Marks title as changed, so the description is included in the next update list.
   */
  public void setDescAttr(String description) {
    setTitle(description);
  }

  /**
   * Loads first at state 0, then returns a copy. Changes to the result are not tracked; use the
   * add, remove or set methods instead.
   */
  public List getDestinationindicatorList() {
    if (this._destinationindicatorState == 0) {
      refresh();
    }
    return new ArrayList(this._destinationindicator);
  }

  /**
   * Loads first at state 0, so the stored values are kept. Duplicates are kept.
   */
  public void addDestinationindicator(String destinationindicator) {
    if (this._destinationindicatorState == 0) {
      refresh();
    }
    this._destinationindicator.add(destinationindicator);
    this._destinationindicatorState = 1;
  }

  /**
   * Does not load first. At state 0 after the no-argument constructor the list is empty, so this
   * returns false. Only the first equal element is removed, and the flag changes only on success.
   */
  public boolean removeDestinationindicator(String destinationindicator) {
    if (!this._destinationindicator.remove(destinationindicator)) {
      return false;
    }
    this._destinationindicatorState = 1;
    return true;
  }

  /**
   * Replaces the contents with the given values without loading first, then marks the attribute
   * changed. The elements are copied into the existing list, so later edits to the argument have
   * no effect.
   */
  public void setDestinationindicator(List destinationindicatorList) {
    this._destinationindicator.clear();
    this._destinationindicator.addAll(destinationindicatorList);
    this._destinationindicatorState = 1;
  }

  /**
   * Returns the raw flag, 0, 1 or 2. refresh(LdapEntity) reads it to decide what to copy.
   */
  public int getDestinationindicatorState()
  {
    return this._destinationindicatorState;
  }

  /**
   * Same lazy load and copy-out as the other list getters.
   */
  public List getFacsimiletelephonenumberList()
  {
    if (this._facsimiletelephonenumberState == 0) {
      refresh();
    }
    return new ArrayList(this._facsimiletelephonenumber);
  }

  /**
   * Same rules as addDestinationindicator: loads first at state 0, and duplicates are kept.
   */
  public void addFacsimiletelephonenumber(String facsimiletelephonenumber) {
    if (this._facsimiletelephonenumberState == 0) {
      refresh();
    }
    this._facsimiletelephonenumber.add(facsimiletelephonenumber);
    this._facsimiletelephonenumberState = 1;
  }

  /**
   * Same rules as removeDestinationindicator: no load first, and the flag changes only when an
   * element is found.
   */
  public boolean removeFacsimiletelephonenumber(String facsimiletelephonenumber) {
    if (!this._facsimiletelephonenumber.remove(facsimiletelephonenumber)) {
      return false;
    }
    this._facsimiletelephonenumberState = 1;
    return true;
  }

  public void setFacsimiletelephonenumber(List facsimiletelephonenumberList) {
    this._facsimiletelephonenumber.clear();
    this._facsimiletelephonenumber.addAll(facsimiletelephonenumberList);
    this._facsimiletelephonenumberState = 1;
  }

  public int getFacsimiletelephonenumberState() {
    return this._facsimiletelephonenumberState;
  }

  public List getInternationalisdnnumberList() {
    if (this._internationalisdnnumberState == 0) {
      refresh();
    }
    return new ArrayList(this._internationalisdnnumber);
  }

  /**
   * Loads first at state 0 so the stored values are kept, then appends; duplicates are kept.
   */
  public void addInternationalisdnnumber(String internationalisdnnumber) {
    if (this._internationalisdnnumberState == 0) {
      refresh();
    }
    this._internationalisdnnumber.add(internationalisdnnumber);
    this._internationalisdnnumberState = 1;
  }

  /**
   * Returns false and leaves the flag unchanged when the value is absent.
   */
  public boolean removeInternationalisdnnumber(String internationalisdnnumber) {
    if (!this._internationalisdnnumber.remove(internationalisdnnumber)) {
      return false;
    }
    this._internationalisdnnumberState = 1;
    return true;
  }

  /**
   * Whole-list replacement, marked changed even if the new contents equal the old.
   */
  public void setInternationalisdnnumber(List internationalisdnnumberList) {
    this._internationalisdnnumber.clear();
    this._internationalisdnnumber.addAll(internationalisdnnumberList);
    this._internationalisdnnumberState = 1;
  }

  public int getInternationalisdnnumberState() {
    return this._internationalisdnnumberState;
  }

  /**
   * Loads at state 0; at 1 or 2 it returns the field as it stands, which may be null.
   */
  public String getL() {
    if (this._lState == 0) {
      refresh();
    }
    return this._l;
  }

  /**
   * Does not load first; the new value, null included, is marked changed even if it equals the old
   * one.
   */
  public void setL(String l) {
    this._l = l;
    this._lState = 1;
  }

  /**
   * Read by refresh(LdapEntity) on the source object.
   */
  public int getLState() {
    return this._lState;
  }

  /**
   * ou follows the same lazy-load and copy pattern as the other lists.
   */
  public List getOuList() {
    if (this._ouState == 0) {
      refresh();
    }
    return new ArrayList(this._ou);
  }

  /**
   * Appends after any needed load; the same value added twice is stored twice.
   */
  public void addOu(String ou) {
    if (this._ouState == 0) {
      refresh();
    }
    this._ou.add(ou);
    this._ouState = 1;
  }

  /**
   * No load first, so at state 0 a value that exists only in the repository is not found.
   */
  public boolean removeOu(String ou) {
    if (!this._ou.remove(ou)) {
      return false;
    }
    this._ouState = 1;
    return true;
  }

  /**
   * Replaces ou wholesale and marks it changed.
   */
  public void setOu(List ouList) {
    this._ou.clear();
    this._ou.addAll(ouList);
    this._ouState = 1;
  }

  public int getOuState() {
    return this._ouState;
  }

  /**
   * Single-valued getter; it loads only at state 0.
   */
  public String getPhysicaldeliveryofficename() {
    if (this._physicaldeliveryofficenameState == 0) {
      refresh();
    }
    return this._physicaldeliveryofficename;
  }

  /**
   * Sets without loading and marks the attribute changed.
   */
  public void setPhysicaldeliveryofficename(String physicaldeliveryofficename) {
    this._physicaldeliveryofficename = physicaldeliveryofficename;
    this._physicaldeliveryofficenameState = 1;
  }

  public int getPhysicaldeliveryofficenameState() {
    return this._physicaldeliveryofficenameState;
  }

  public String getPostofficebox() {
    if (this._postofficeboxState == 0) {
      refresh();
    }
    return this._postofficebox;
  }

  public void setPostofficebox(String postofficebox) {
    this._postofficebox = postofficebox;
    this._postofficeboxState = 1;
  }

  public int getPostofficeboxState() {
    return this._postofficeboxState;
  }

  public String getPostaladdress() {
    if (this._postaladdressState == 0) {
      refresh();
    }
    return this._postaladdress;
  }

  public void setPostaladdress(String postaladdress) {
    this._postaladdress = postaladdress;
    this._postaladdressState = 1;
  }

  public int getPostaladdressState() {
    return this._postaladdressState;
  }

  public String getPostalcode() {
    if (this._postalcodeState == 0) {
      refresh();
    }
    return this._postalcode;
  }

  public void setPostalcode(String postalcode) {
    this._postalcode = postalcode;
    this._postalcodeState = 1;
  }

  public int getPostalcodeState() {
    return this._postalcodeState;
  }

  public String getPreferreddeliverymethod() {
    if (this._preferreddeliverymethodState == 0) {
      refresh();
    }
    return this._preferreddeliverymethod;
  }

  public void setPreferreddeliverymethod(String preferreddeliverymethod) {
    this._preferreddeliverymethod = preferreddeliverymethod;
    this._preferreddeliverymethodState = 1;
  }

  public int getPreferreddeliverymethodState() {
    return this._preferreddeliverymethodState;
  }

  /**
   * Same lazy load and copy-out as the other list getters.
   */
  public List getRegisteredaddressList() {
    if (this._registeredaddressState == 0) {
      refresh();
    }
    return new ArrayList(this._registeredaddress);
  }

  public void addRegisteredaddress(String registeredaddress) {
    if (this._registeredaddressState == 0) {
      refresh();
    }
    this._registeredaddress.add(registeredaddress);
    this._registeredaddressState = 1;
  }

  /**
   * Removes the first equal element only; the flag changes only on success.
   */
  public boolean removeRegisteredaddress(String registeredaddress) {
    if (!this._registeredaddress.remove(registeredaddress)) {
      return false;
    }
    this._registeredaddressState = 1;
    return true;
  }

  public void setRegisteredaddress(List registeredaddressList) {
    this._registeredaddress.clear();
    this._registeredaddress.addAll(registeredaddressList);
    this._registeredaddressState = 1;
  }

  public int getRegisteredaddressState() {
    return this._registeredaddressState;
  }

  /**
   * Loads st only when its flag is 0.
   */
  public String getSt() {
    if (this._stState == 0) {
      refresh();
    }
    return this._st;
  }

  /**
   * Marks st changed, so a later refresh(RepositoryData) leaves the new value in place.
   */
  public void setSt(String st) {
    this._st = st;
    this._stState = 1;
  }

  public int getStState() {
    return this._stState;
  }

  public String getStreet() {
    if (this._streetState == 0) {
      refresh();
    }
    return this._street;
  }

  public void setStreet(String street) {
    this._street = street;
    this._streetState = 1;
  }

  public int getStreetState() {
    return this._streetState;
  }

  /**
   * Same lazy load and copy-out pattern.
   */
  public List getTeletexterminalidentifierList() {
    if (this._teletexterminalidentifierState == 0) {
      refresh();
    }
    return new ArrayList(this._teletexterminalidentifier);
  }

  public void addTeletexterminalidentifier(String teletexterminalidentifier) {
    if (this._teletexterminalidentifierState == 0) {
      refresh();
    }
    this._teletexterminalidentifier.add(teletexterminalidentifier);
    this._teletexterminalidentifierState = 1;
  }

  public boolean removeTeletexterminalidentifier(String teletexterminalidentifier) {
    if (!this._teletexterminalidentifier.remove(teletexterminalidentifier)) {
      return false;
    }
    this._teletexterminalidentifierState = 1;
    return true;
  }

  /**
   * Replaces all values and marks the attribute changed.
   */
  public void setTeletexterminalidentifier(List teletexterminalidentifierList) {
    this._teletexterminalidentifier.clear();
    this._teletexterminalidentifier.addAll(teletexterminalidentifierList);
    this._teletexterminalidentifierState = 1;
  }

  public int getTeletexterminalidentifierState() {
    return this._teletexterminalidentifierState;
  }

  public List getTelexnumberList() {
    if (this._telexnumberState == 0) {
      refresh();
    }
    return new ArrayList(this._telexnumber);
  }

  public void addTelexnumber(String telexnumber) {
    if (this._telexnumberState == 0) {
      refresh();
    }
    this._telexnumber.add(telexnumber);
    this._telexnumberState = 1;
  }

  /**
   * Same remove rules: no load first, and no flag change when nothing is removed.
   */
  public boolean removeTelexnumber(String telexnumber) {
    if (!this._telexnumber.remove(telexnumber)) {
      return false;
    }
    this._telexnumberState = 1;
    return true;
  }

  public void setTelexnumber(List telexnumberList) {
    this._telexnumber.clear();
    this._telexnumber.addAll(telexnumberList);
    this._telexnumberState = 1;
  }

  public int getTelexnumberState() {
    return this._telexnumberState;
  }

  /**
   * Also reached through getDescAttr; it loads at state 0.
   */
  public String getTitle() {
    if (this._titleState == 0) {
      refresh();
    }
    return this._title;
  }

  /**
   * Also reached through setDescAttr; the title is marked changed.
   */
  public void setTitle(String title) {
    this._title = title;
    this._titleState = 1;
  }

  public int getTitleState() {
    return this._titleState;
  }

  /**
   * Loads only at state 0, then returns the stored String or null.
   */
  public String getX121address() {
    if (this._x121addressState == 0) {
      refresh();
    }
    return this._x121address;
  }

  /**
   * Sets without loading and marks the attribute changed.
   */
  public void setX121address(String x121address) {
    this._x121address = x121address;
    this._x121addressState = 1;
  }

  /**
   * Returns the raw 0, 1 or 2 flag of the last attribute.
   */
  public int getX121addressState() {
    return this._x121addressState;
  }
}
