package com.ralnoro.ibiomatics.ofs.core.type;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceBase;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the type services: keeps the registered types by name, in the order they were added,
 * and the names of the default container and file types.
 */
public abstract class TypeServiceBase extends ServiceBase implements TypeService {

    private final Map types = new LinkedHashMap();
    private String defaultContainerType = null;
    private String defaultFileType = null;

    /**
     * A type of the same name replaces the one registered before.
     */
    protected void addType(Type type) {
        types.put(type.getName(), type);
    }

    protected void setDefaultContainerType(String name) {
        defaultContainerType = name;
    }

    protected void setDefaultFileType(String name) {
        defaultFileType = name;
    }

    public Type getType(DomainToken token, String name) {
        return (Type) types.get(name);
    }

    public Iterator getTypes(DomainToken token) {
        return types.values().iterator();
    }

    public List getContainerTypes(DomainToken token) {
        List ret = new ArrayList();
        Iterator iter = types.values().iterator();
        while (iter.hasNext()) {
            Type type = (Type) iter.next();
            if (type.isContainer())
                ret.add(type);
        }
        return ret;
    }

    /**
     * Without a default set, the first registered container type.
     */
    public String getDefaultContainerType(DomainToken token) {
        return (defaultContainerType != null) ? defaultContainerType : firstTypeName(true);
    }

    /**
     * Without a default set, the first registered type that is no container.
     */
    public String getDefaultFileType(DomainToken token) {
        return (defaultFileType != null) ? defaultFileType : firstTypeName(false);
    }

    /**
     * Types carry no file extensions, so every extension maps to the default file type.
     */
    public Type getTypeByExtension(DomainToken token, String extension) {
        return getType(token, getDefaultFileType(token));
    }

    private String firstTypeName(boolean container) {
        Iterator iter = types.values().iterator();
        while (iter.hasNext()) {
            Type type = (Type) iter.next();
            if (type.isContainer() == container)
                return type.getName();
        }
        return null;
    }

    /**
     * Checks that the default container type is a registered container type and the default file
     * type a registered type that is no container.
     */
    protected void validate(DomainToken token) throws ServiceException {
        Type container = getType(token, getDefaultContainerType(token));
        if (container == null || !container.isContainer())
            throw new ServiceException("No container type for default: " + getDefaultContainerType(token));
        Type file = getType(token, getDefaultFileType(token));
        if (file == null || file.isContainer())
            throw new ServiceException("No file type for default: " + getDefaultFileType(token));
    }
}
