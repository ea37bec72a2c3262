/*
 * Declares the service that lists a domain's types, names its default container and file types,
 * maps a file extension to a type, and returns layout and internationalization data for a type as
 * raw bytes.
 */
package com.ralnoro.ibiomatics.ofs.core.type;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.Service;

import java.util.Iterator;
import java.util.List;

/**
 * The types of a domain.
 */
public interface TypeService extends Service {

    public Type getType(DomainToken token, String name);

    public Iterator getTypes(DomainToken token);

    public List getContainerTypes(DomainToken token);

    public String getDefaultContainerType(DomainToken token);

    public String getDefaultFileType(DomainToken token);

    /**
     * In TypeServiceBase, every extension maps to the default file type.
     */
    public Type getTypeByExtension(DomainToken token, String extension);

    /**
     * Both byte-array methods take the type by name and may throw any exception.
     */
    public byte[] getAttrLayout(DomainToken token, String typeName) throws Exception;

    public byte[] getI18nInfo(DomainToken token, String typeName) throws Exception;
}
