/*
 * Wraps one directory entry, keyed by its DN and tied to the repository it came from. It carries
 * the entry's object class, its create and modify timestamps and a deleted flag. Attribute values
 * live in subclasses, which override the empty hooks for name, description, pending checks and
 * refresh. Saving runs through update(): the subclass fills the update map, the entity itself goes
 * to the repository, and local-edit flags are then cleared. refresh() re-reads the entry by DN and
 * hands the data to refresh(RepositoryData).
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.LdapRepository;
import com.ralnoro.services.information.LdapRepositoryInterface;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LdapEntity
    implements Serializable {

    static private final long serialVersionUID = 621281234311982707L;

    /**
     * Per-attribute states for subclasses: UNSET means not loaded yet and makes a getter fetch the
     * entry, LOCAL means edited here and waiting to be saved, STORE means it matches the last read
     * or commit.
     */
    static public final int UNSET=0;
    static public final int LOCAL=1;
    static public final int STORE=2;

    private     String  _dn;

    protected   String  _nameAttribute;
    protected   String  _descAttribute;
    protected   String  _objectClass;
    protected   String  _modifyDate;
    protected   String  _createDate;

    private     RepositoryInterface _repos;
    private     boolean  _isDeleted = false;

    /**
     * Maps attribute name to new value: a String, a list, or null for a multi-valued attribute
     * emptied locally. It is null outside update() unless getUpdates has built one.
     */
    private     HashMap _updates;

    public LdapEntity() {}

    public LdapEntity(RepositoryInterface repos,
                      String dn) {
        _dn = dn;
        _repos = repos;
        _nameAttribute = "cn";
        _descAttribute = "description";
        _objectClass = "top";
    }

    /**
     * Needs an objectclass list with at least one entry, and a second one when the first is top in
     * any case, so [top, person] gives person. Missing timestamps stay null.
     */
    public LdapEntity(RepositoryData entity)
    {
        _dn = entity.getReposId();
        _nameAttribute = "cn";
        _descAttribute = "description";
        _objectClass = (String)((ArrayList)entity.get("objectclass")).get(0);
        if (_objectClass.equalsIgnoreCase("top"))
            _objectClass = (String)((ArrayList)entity.get("objectclass")).get(1);
        Object o = entity.get("createtimestamp");
        if (o != null)
            _createDate = (String)((ArrayList)o).get(0);
        o = entity.get("modifytimestamp");
        if (o != null)
            _modifyDate = (String)((ArrayList)o).get(0);
        _repos = entity.getRepository();
    }

    // Overridden by subclasses
    public boolean isUpdatePending()
    {
        return false;
    }

    // Overridden by subclasses
    public void clearLocalFlags()
    {
    }

    // Overridden by subclasses
    public void refresh(RepositoryData entity)
    {
    }

    /**
     * Only the deleted flag is merged, and only from false to true.
     */
    public void refresh(LdapEntity entity)
    {
        if (entity.isDeleted())
            setDeleted();
    }

    /**
     * Needs a repository that is an LdapRepositoryInterface and a DN. Any exception from the fetch
     * or the subclass refresh is swallowed, so fields keep whatever values they held when it
     * failed.
     */
    public void refresh()
    {
        if ((_repos == null) || (_dn == null))
            return;
        try {
            RepositoryData entity =
               ((LdapRepositoryInterface)_repos).fetchRepositoryData(_dn);
            refresh(entity);
        } catch(Exception e) {
        }
        return;
    }

    public String toString()
    {
        return(new String(_objectClass + ":   " + _dn));
    }

    /**
     * Needs the map from buildUpdateList; before that the map is null.
     */
    protected void addUpdateSingle(String attributeName, String newValue)
    {
        _updates.put(attributeName, newValue);
    }

    protected void addUpdateMultiple(String attributeName,
                                     ArrayList newValue)
    {
        // An empty list is recorded as null, so removing the last value sends null for that
        // attribute.
        if (newValue.size() == 0)
            newValue = null;
        _updates.put(attributeName, newValue);
    }

    protected void buildUpdateList()
    {
        _updates = new HashMap();
    }

    /**
     * The repository must be an LdapRepository, and the entity itself is passed, so the map must
     * already be built.
     */
    public void commitUpdates()
        throws ServiceException, RemoteException
    {
        ((LdapRepository)_repos).updateEntity(this);
    }

    public void update()
        throws ServiceException, RemoteException
    {
        // The map must be built from the LOCAL flags before clearLocalFlags turns them to STORE.
        // If the commit throws, the flags stay LOCAL and a later update() resends the same
        // attributes.
        buildUpdateList();
        commitUpdates();
        clearLocalFlags();
        _updates = null;
    }

    public HashMap getUpdates()
    {
        if (_updates == null)
            buildUpdateList();
        return(_updates);
    }

    /**
     * Get the repository for this object.
     *
     * @return RepositoryInterface for the repository this object
     * belongs to
     */
    public RepositoryInterface getRepository()
    {
        return(_repos);
    }

    public String getDn()
    {
        return(_dn);
    }

    /**
     * Get the type of this entity, which is its LDAP object class.
     *
     * @return String type for this object
     */
    public String getType()
    {
        return(_objectClass);
    }

    /**
     * Get the value of an attribute by attribute name.
     * @param attribute  name of the attribute to retrieve
     * @return List list of the current value(s) for the attribute, or null
     * if the attribute is not known
     */
    public List getAttribute(String attribute)
    {
        // Name and Description, in any case, go through the subclass hooks; any other name gives
        // null so subclasses try their own attributes next.
        if (attribute.equalsIgnoreCase("Name")) {
            List list = new ArrayList();
            list.add(getName());
            return(list);
        }
        else if (attribute.equalsIgnoreCase("Description")) {
                List list = new ArrayList();
                list.add(getDescription());
                return(list);
        }
        else
            return null;
    }

    public String getNameAttribute()
    {
        return(_nameAttribute);
    }

    public String getDescAttribute()
    {
        return(_descAttribute);
    }

    public String getName()
    {
        return(getNameAttr());
    }

    public void setName(String name)
    {
        setNameAttr(name);
    }

    public String getDescription()
    {
        return(getDescAttr());
    }

    public void setDescription(String desc)
    {
        setDescAttr(desc);
    }

    public String getNameAttr()
    {
        return(null);
    }

    public void setNameAttr(String name)
    {
    }

    public String getDescAttr()
    {
        return(null);
    }

    public void setDescAttr(String desc)
    {
    }

    public String getObjectClass()
    {
        return(_objectClass);
    }
    public String getCreateDate()
    {
        return(_createDate);
    }

    public String getModifyDate()
    {
        return(_modifyDate);
    }

    public boolean isDeleted()
    {
        return(_isDeleted);
    }

    public void setDeleted()
    {
        _isDeleted = true;
    }
}
