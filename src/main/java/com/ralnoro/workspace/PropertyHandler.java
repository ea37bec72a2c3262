package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

/**
 * Reads and writes the named properties (options) of a metadata object: those of its property set
 * of a role (SetRole), or, without a property set, its own properties. A property is found by its
 * PropertyName or its Name; its value is its DefaultValue.
 */
public class PropertyHandler
{
    /** The SQL type of string values (java.sql.Types.VARCHAR). */
    private static final int VARCHAR = 12;

    protected Root m_meta;
    protected PropertySet m_propSet;
    protected String m_setRole;
    protected boolean m_usePropertySet = true;

    protected PropertyHandler()
    {
    }

    /** The properties of the object's property set of the role. */
    public PropertyHandler(Root meta, String setRole)
    {
        this(meta, setRole, true);
    }

    /** The object's own properties (usePropertySet false) or those of its first property set. */
    public PropertyHandler(Root meta, boolean usePropertySet)
    {
        this(meta, null, usePropertySet);
    }

    public PropertyHandler(Root meta, String setRole, boolean usePropertySet)
    {
        m_meta = meta;
        m_setRole = setRole;
        m_usePropertySet = usePropertySet;
    }

    public void setUsePropertySet(boolean usePropertySet)
    {
        m_usePropertySet = usePropertySet;
    }

    /**
     * The object's property set of the role (any, for a null role), or null.
     */
    public PropertySet getPropertySet() throws MdException, RemoteException
    {
        if (m_propSet == null)
        {
            AssociationList sets = m_meta.getPropertySets();
            for (int i = 0; i < sets.size() && m_propSet == null; i++)
            {
                PropertySet set = (PropertySet)sets.get(i);
                if (m_setRole == null || m_setRole.equals(set.getSetRole()))
                    m_propSet = set;
            }
        }
        return m_propSet;
    }

    /** Adds a property set of the role to the object. */
    public PropertySet createPropertySet() throws MdException, RemoteException
    {
        PropertySet set = (PropertySet)createObject(m_setRole == null ? "" : m_setRole, "PropertySet");
        if (m_setRole != null)
            set.setSetRole(m_setRole);
        m_meta.getPropertySets().add(set);
        m_propSet = set;
        return set;
    }

    private Root createObject(String name, String type) throws MdException, RemoteException
    {
        MdObjectStore store = (MdObjectStore)m_meta.getObjectStore();
        MdFactory factory = store.getFactory();
        String fqid = m_meta.getFQID();
        String repository = fqid.substring(0, Math.max(fqid.indexOf('.'), 0));
        return (Root)factory.createComplexMetadataObject(store, name, type, repository);
    }

    /**
     * The properties: those of the property set (null if there is none), or the object's own.
     */
    public AssociationList getPropertyList() throws MdException, RemoteException
    {
        if (!m_usePropertySet)
            return m_meta.getProperties();
        PropertySet set = getPropertySet();
        return set == null ? null : set.getSetProperties();
    }

    /** The property named so (PropertyName or Name), or null. */
    public Property getSpecificProperty(String name) throws MdException, RemoteException
    {
        return findProperty(name, null);
    }

    private Property findProperty(String name, String role) throws MdException, RemoteException
    {
        AssociationList properties = getPropertyList();
        Property found = null;
        for (int i = 0; properties != null && i < properties.size(); i++)
        {
            Property p = (Property)properties.get(i);
            if (name.equals(p.getPropertyName()) || name.equals(p.getName()))
            {
                if (role == null || role.equals(p.getPropertyRole()))
                    return p;
                if (found == null && (p.getPropertyRole() == null || p.getPropertyRole().length() == 0))
                    found = p;
            }
        }
        return found;
    }

    /** The value of the property, or "" if there is none. */
    public String getSpecificOptionValue(String name) throws MdException, RemoteException
    {
        return getSpecificOptionValue(name, null);
    }

    /**
     * The value of the property of the role (context), else of the one without a role; "" if
     * there is none.
     */
    public String getSpecificOptionValue(String name, String context) throws MdException, RemoteException
    {
        Property p = findProperty(name, context);
        String value = p == null ? null : p.getDefaultValue();
        return value == null ? "" : value;
    }

    /** The option as code uses it: name, delimiter and value ("LoadTime=LOAD_DTTM"); "" if none. */
    public String getOptionsString(String name) throws MdException, RemoteException
    {
        Property p = getSpecificProperty(name);
        if (p == null)
            return "";
        String delimiter = p.getDelimiter() == null ? "" : p.getDelimiter();
        return p.getPropertyName() + delimiter + (p.getDefaultValue() == null ? "" : p.getDefaultValue());
    }

    /**
     * Reads an option's value as a boolean: "true", "yes", "y" and "1" (any case) are true, "false",
     * "no", "n" and "0" false, anything else (an empty value) gives bDefault.
     */
    public boolean stringToBoolean(String value, boolean bDefault)
    {
        if (value == null)
            return bDefault;
        String v = value.trim().toLowerCase();
        if (v.equals("true") || v.equals("yes") || v.equals("y") || v.equals("1"))
            return true;
        if (v.equals("false") || v.equals("no") || v.equals("n") || v.equals("0"))
            return false;
        return bDefault;
    }

    /** Sets the value of the property named so, adding it if it does not exist. */
    public void setSpecificProperty(String name, String value) throws MdException, RemoteException
    {
        Property p = getSpecificProperty(name);
        if (p != null)
            p.setDefaultValue(value);
        else
            setSpecificProperty(name, name, value, "", "", 0, null, VARCHAR);
    }

    /** Sets or adds the property (found by propertyName). */
    public void setSpecificProperty(String name, String value, String propertyName, String delimiter,
        int useValueOnly, String role) throws MdException, RemoteException
    {
        setSpecificProperty(name, propertyName, value, "", delimiter, useValueOnly, role, VARCHAR);
    }

    /** Sets or adds the property (found by propertyName) with all its attributes. */
    public void setSpecificProperty(String name, String propertyName, String value, String desc,
        String delimiter, int useValueOnly, String role, int sqlType) throws MdException, RemoteException
    {
        Property p = findProperty(propertyName, role);
        if (p == null)
        {
            if (m_usePropertySet && getPropertySet() == null)
                createPropertySet();
            p = (Property)createObject(name, "Property");
            getPropertyList().add(p);
        }
        p.setName(name);
        p.setPropertyName(propertyName);
        p.setDefaultValue(value);
        p.setDesc(desc);
        p.setDelimiter(delimiter);
        p.setUseValueOnly(useValueOnly);
        if (role != null)
            p.setPropertyRole(role);
        p.setSQLType(sqlType);
    }
}
