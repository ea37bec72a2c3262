/*
 * Represents a repository folder backed by the object model, handing every listing and creation
 * request to the shared ObjectModelHandler with itself as the parent. Children are fetched by path
 * once and then cached. Each createChildFile overload fills in defaults before delegating: a null
 * property map and overwriteIfExisting false. When no type is stored, the type falls back to the
 * domain's default container type.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.Transaction;
import com.ralnoro.ibiomatics.ofs.core.repository.Container;
import com.ralnoro.ibiomatics.ofs.core.repository.File;
import com.ralnoro.ibiomatics.ofs.core.type.Type;
import com.ralnoro.ibiomatics.ofs.core.type.TypeService;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

public class ObjectModelContainer extends ObjectModelEntity
        implements Container {
    
    private List children = null;
    
    public ObjectModelContainer(Transaction transaction, String path, Document xml,
            ObjectModelHandler handler) throws Exception {
        super(transaction, path, xml, handler);
    }

    public ObjectModelContainer(Transaction transaction, Element xml,
            ObjectModelHandler handler) throws Exception {
        super(transaction, xml, handler);
    }
    
    /**
     * The first call fetches the children by this path and keeps the list. The field is never
     * cleared here, so every later call iterates over that first list.
     */
    public Iterator getChildren() throws Exception {
        if (null == children)
            children = getObjectModelHandler().getChildren(getPath());
        return children.iterator();
    }
    
    public Container createChildContainer(String name,
                                          Type type) throws Exception {
        return getObjectModelHandler().createChildContainer(this, name, type);
    }
    
    /**
     * Overloads without a flag pass false for overwriteIfExisting. The path-based forms pass null
     * properties unless a map is given.
     */
    public File createChildFile(String name,
            Type type,
            InputStream contents)
            throws Exception {
        return getObjectModelHandler().createChildFile(this, name, type, contents, false);
    }
    
    public File createChildFile(String name,
            Type type,
            String filepath)
            throws Exception {
        return getObjectModelHandler().createChildFile(this, name, type, filepath, null, false);
    }
    
    public File createChildFile(String name,
            Type type,
            InputStream contents, boolean overwriteIfExisting)
            throws Exception {
        return getObjectModelHandler().createChildFile(this, name, type, contents, overwriteIfExisting);
    }
    
    public File createChildFile(String name,
            Type type,
            String filepath, boolean overwriteIfExisting)
            throws Exception {
        return getObjectModelHandler().createChildFile(this, name, type, filepath, null, overwriteIfExisting);
    }
    
    
    public File createChildFile(String name,
            Type type,
            String filepath, Map properties)
            throws Exception {
        return getObjectModelHandler().createChildFile(this, name, type, filepath, properties, false);
    }
    
    public File createChildFile(String name,
            Type type,
            String filepath, Map properties, boolean overwriteIfExisting)
            throws Exception {
        return getObjectModelHandler().createChildFile(this, name, type, filepath, properties, overwriteIfExisting);
    }
    
    /**
     * Whenever the stored type is null, this looks up the domain's default container type again on
     * each call.
     */
    public Type getType() throws Exception {
        Type type = super.getType();
        if (type == null) {
            TypeService ts = getServiceManager().getTypeService();
            type = ts.getType(getDomainToken(), ts.getDefaultContainerType(getDomainToken()));
        }
        return type;
    }
    
    public boolean isHidden() throws Exception {
        return false;
    }
    
    /**
     * If any getter throws, the inherited string is returned instead. This includes a
     * NullPointerException when getType yields null.
     */
    public String toString() {
        try {
            return new StringBuffer()
                .append("ObjectModelContainer [path: ")
                .append(getPath())
                .append("] [name: ")
                .append(getName())
                .append("] [id: ")
                .append(getID())
                .append("] [type: ")
                .append(getType().getName())
                .append("]")
                .toString();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

}
