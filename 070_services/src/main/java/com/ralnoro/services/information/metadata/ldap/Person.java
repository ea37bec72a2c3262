/*
 * Holds the six attributes of a person entry, each as a value plus a state: UNSET until loaded,
 * LOCAL after an edit here, STORE once it matches the repository. Getters of unloaded values call
 * refresh(), which fetches the entry and fills every attribute without a pending edit. Setters and
 * the add and remove methods mark an attribute LOCAL. update() then sends those through
 * buildUpdateList, and clearLocalFlags turns them to STORE.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Person extends LdapEntity
{

    private     String      _cn;
    private     int         _cnState;
    private     String      _sn;
    private     int         _snState;
    private     String      _description;
    private     int         _descriptionState;
    private     String      _seealso;
    private     int         _seealsoState;
    /**
     * The list fields are never null once constructed or refreshed; set methods refill them in
     * place and getters hand out copies.
     */
    private     ArrayList   _telephonenumber;
    private     int         _telephonenumberState;
    private     ArrayList   _userpassword;
    private     int         _userpasswordState;

    /**
     * All UNSET, but with no repository or DN the lazy getters cannot load, so they return null or
     * empty lists and the states stay UNSET.
     */
    public Person()
    {
        super();
        _objectClass = "person";
        _cn = null;
        _cnState = UNSET;
        _sn = null;
        _snState = UNSET;
        _description = null;
        _descriptionState = UNSET;
        _seealso = null;
        _seealsoState = UNSET;
        _telephonenumber = new ArrayList();
        _telephonenumberState = UNSET;
        _userpassword = new ArrayList();
        _userpasswordState = UNSET;
        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /**
     * For an entry not yet stored: every attribute starts LOCAL, so the first update() sends all
     * six, with null for unset single values and for empty lists.
     */
    public Person(RepositoryInterface repos,
                                      String dn)
    {
        super(repos, dn);
        _objectClass = "person";
        _cn = null;
        _cnState = LOCAL;
        _sn = null;
        _snState = LOCAL;
        _description = null;
        _descriptionState = LOCAL;
        _seealso = null;
        _seealsoState = LOCAL;
        _telephonenumber = new ArrayList();
        _telephonenumberState = LOCAL;
        _userpassword = new ArrayList();
        _userpasswordState = LOCAL;
        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /**
     * The state fields start at 0, which is UNSET, so the refresh below loads every attribute from
     * the data and marks it STORE.
     */
    public Person(RepositoryData entity)
    {
        super(entity);

        _nameAttribute = "cn";
        _descAttribute = "description";
        refresh(entity);
    }
    /**
     * Adds each LOCAL attribute. After setSn("Smith") and removing the only phone number of a
     * loaded entry, the map is {sn=Smith, telephonenumber=null}.
     */
    protected void buildUpdateList()
    {
        super.buildUpdateList();

        if (_cnState == LOCAL)
            addUpdateSingle("cn", _cn);
        if (_snState == LOCAL)
            addUpdateSingle("sn", _sn);
        if (_descriptionState == LOCAL)
            addUpdateSingle("description", _description);
        if (_seealsoState == LOCAL)
            addUpdateSingle("seealso", _seealso);
        if (_telephonenumberState == LOCAL)
            addUpdateMultiple("telephonenumber", _telephonenumber);
        if (_userpasswordState == LOCAL)
            addUpdateMultiple("userpassword", _userpassword);

    }

    public boolean isUpdatePending()
    {
        if (super.isUpdatePending())
            return(true);
        if (_cnState == LOCAL)
            return true;
        if (_snState == LOCAL)
            return true;
        if (_descriptionState == LOCAL)
            return true;
        if (_seealsoState == LOCAL)
            return true;
        if (_telephonenumberState == LOCAL)
            return true;
        if (_userpasswordState == LOCAL)
            return true;

        return(false);
    }

    /**
     * Meant for after a successful commit; UNSET attributes stay UNSET, so they still load on
     * first read.
     */
    public void clearLocalFlags()
    {
        super.clearLocalFlags();
        if (_cnState == LOCAL)
            _cnState = STORE;
        if (_snState == LOCAL)
            _snState = STORE;
        if (_descriptionState == LOCAL)
            _descriptionState = STORE;
        if (_seealsoState == LOCAL)
            _seealsoState = STORE;
        if (_telephonenumberState == LOCAL)
            _telephonenumberState = STORE;
        if (_userpasswordState == LOCAL)
            _userpasswordState = STORE;
    }

    /**
     * Copies each attribute that has a pending edit in the other Person. The state fields here are
     * left unchanged, so a copied value goes out on update() only if that attribute was already
     * LOCAL here. A non-Person argument is ignored, its deleted flag included.
     */
    public void refresh(LdapEntity entity)
    {
        if (!(entity instanceof Person))
            return;
        Person sentity = (Person)entity;

        super.refresh(entity);

        if (sentity.getCnState() == LOCAL)
            _cn = sentity.getCn();
        if (sentity.getSnState() == LOCAL)
            _sn = sentity.getSn();
        if (sentity.getDescriptionState() == LOCAL)
            _description = sentity.getDescription();
        if (sentity.getSeealsoState() == LOCAL)
            _seealso = sentity.getSeealso();
        if (sentity.getTelephonenumberState() == LOCAL)
            _telephonenumber = new ArrayList(sentity.getTelephonenumberList());
        if (sentity.getUserpasswordState() == LOCAL)
            _userpassword = new ArrayList(sentity.getUserpasswordList());
    }

    /**
     * Repository values replace only attributes without pending local edits, so a refresh never
     * discards unsaved changes. A missing single value becomes null and is marked STORE. A missing
     * list becomes empty.
     */
    public void refresh(RepositoryData entity)
    {
        super.refresh(entity);
        ArrayList list;
        // Single-valued attributes keep only the first value of the list.
        if (_cnState != LOCAL) {
            list = (ArrayList)entity.get("cn");
            if (list != null)
                _cn = (String)list.get(0);
            else
                _cn = null;
            _cnState = STORE;
        }
        if (_snState != LOCAL) {
            list = (ArrayList)entity.get("sn");
            if (list != null)
                _sn = (String)list.get(0);
            else
                _sn = null;
            _snState = STORE;
        }
        if (_descriptionState != LOCAL) {
            list = (ArrayList)entity.get("description");
            if (list != null)
                _description = (String)list.get(0);
            else
                _description = null;
            _descriptionState = STORE;
        }
        if (_seealsoState != LOCAL) {
            list = (ArrayList)entity.get("seealso");
            if (list != null)
                _seealso = (String)list.get(0);
            else
                _seealso = null;
            _seealsoState = STORE;
        }
        if (_telephonenumberState != LOCAL) {
            list = (ArrayList)entity.get("telephonenumber");
            // A copy, so later edits here leave the repository data untouched.
            if (list != null)
                _telephonenumber = new ArrayList(list);
            else
                _telephonenumber = new ArrayList();
            _telephonenumberState = STORE;
        }
        if (_userpasswordState != LOCAL) {
            list = (ArrayList)entity.get("userpassword");
            if (list!= null)
                _userpassword = new ArrayList(list);
            else
                _userpassword = new ArrayList();
            _userpasswordState = STORE;
        }
    }

    /**
     * Name and Description are answered by the base class first. The other single-valued names
     * read the fields directly without loading, so an UNSET attribute gives a list holding null,
     * while Name goes through getCn and loads. Multi-valued attributes come back as copies.
     */
    public List getAttribute(String attribute)
    {
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null)
            return(result);
        if (attribute.equalsIgnoreCase("cn")) {
            ArrayList list = new ArrayList();
            list.add(_cn);
            return(list);
        }
        else if (attribute.equalsIgnoreCase("sn")) {
            ArrayList list = new ArrayList();
            list.add(_sn);
            return(list);
        }
        else if (attribute.equalsIgnoreCase("description")) {
            ArrayList list = new ArrayList();
            list.add(_description);
            return(list);
        }
        else if (attribute.equalsIgnoreCase("seeAlso")) {
            ArrayList list = new ArrayList();
            list.add(_seealso);
            return(list);
        }
        else if (attribute.equalsIgnoreCase("telephoneNumber")) {
            return new ArrayList(_telephonenumber);
        }
        else if (attribute.equalsIgnoreCase("userPassword")) {
            return new ArrayList(_userpassword);
        }
        else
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
     * Any UNSET read triggers a full refresh that loads every attribute without a pending edit. If
     * the refresh cannot run or fails, the state stays UNSET and the next read tries again.
     */
    public String getCn()
    {
        if (_cnState == UNSET)
            refresh();
        return(_cn);
    }

    /**
     * Marks the attribute LOCAL even when the value is unchanged, so update() sends it.
     */
    public void setCn(String cn)
    {
        _cn = cn;
        _cnState = LOCAL;
    }

    public int getCnState()
    {
        return(_cnState);
    }

    public String getSn()
    {
        if (_snState == UNSET)
            refresh();
        return(_sn);
    }

    public void setSn(String sn)
    {
        _sn = sn;
        _snState = LOCAL;
    }

    public int getSnState()
    {
        return(_snState);
    }

    public String getDescription()
    {
        if (_descriptionState == UNSET)
            refresh();
        return(_description);
    }

    public void setDescription(String description)
    {
        _description = description;
        _descriptionState = LOCAL;
    }

    public int getDescriptionState()
    {
        return(_descriptionState);
    }

    public String getSeealso()
    {
        if (_seealsoState == UNSET)
            refresh();
        return(_seealso);
    }

    public void setSeealso(String seealso)
    {
        _seealso = seealso;
        _seealsoState = LOCAL;
    }

    public int getSeealsoState()
    {
        return(_seealsoState);
    }

    /**
     * Changes to the returned copy do not reach the entity; edits must go through the add, remove
     * or set methods.
     */
    public List getTelephonenumberList()
    {
        if (_telephonenumberState == UNSET)
            refresh();
        return(new ArrayList(_telephonenumber));
    }

    /**
     * Loads first so the number is appended to the stored ones: with [111] in the repository,
     * adding 222 gives [111, 222], and the whole list is sent on update().
     */
    public void addTelephonenumber(String telephonenumber)
    {
        if (_telephonenumberState == UNSET)
            refresh();
        _telephonenumber.add(telephonenumber);
        _telephonenumberState = LOCAL;
    }

    /**
     * Does not load first: on an UNSET list it finds nothing and returns false. Only the first
     * equal entry is removed, and the state is left alone when nothing matched.
     */
    public boolean removeTelephonenumber(String telephonenumber)
    {
        if (_telephonenumber.remove(telephonenumber) == false)
            return(false);

        _telephonenumberState = LOCAL;
        return(true);
    }

    /**
     * Replaces the whole list with the given elements without loading first; a null argument
     * throws, and the state becomes LOCAL even for an identical list.
     */
    public void setTelephonenumber(List telephonenumberList)
    {
        _telephonenumber.clear();
        _telephonenumber.addAll(telephonenumberList);
        _telephonenumberState = LOCAL;
    }

    public int getTelephonenumberState()
    {
        return(_telephonenumberState);
    }

    public List getUserpasswordList()
    {
        if (_userpasswordState == UNSET)
            refresh();
        return(new ArrayList(_userpassword));
    }

    /**
     * Same rules as for telephone numbers: add loads first, remove does not, set replaces the
     * list.
     */
    public void addUserpassword(String userpassword)
    {
        if (_userpasswordState == UNSET)
            refresh();
        _userpassword.add(userpassword);
        _userpasswordState = LOCAL;
    }

    public boolean removeUserpassword(String userpassword)
    {
        if (_userpassword.remove(userpassword) == false)
            return(false);
        _userpasswordState = LOCAL;
        return(true);
    }

    public void setUserpassword(List userpasswordList)
    {
        _userpassword.clear();
        _userpassword.addAll(userpasswordList);
        _userpasswordState = LOCAL;
    }

    public int getUserpasswordState()
    {
        return(_userpasswordState);
    }


}
