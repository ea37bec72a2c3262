/*
 * Holds the metadata of one object-model repository entry. It is filled from an XML document, from
 * a listing element's attributes, or from just a type and a path. Getters return the stored
 * fields, while the parent is looked up lazily through the hierarchy service by its parent path.
 * Each setter stores its value and then calls markChanged, which saves the whole entity through
 * the shared handler at once. setDescription also registers the entity with the
 * ObjectModelTransaction, and delete removes it from there once the handler has deleted the path.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.Transaction;
import com.ralnoro.ibiomatics.ofs.core.repository.Entity;
import com.ralnoro.ibiomatics.ofs.core.repository.EntityBase;
import com.ralnoro.ibiomatics.ofs.core.repository.Property;
import com.ralnoro.ibiomatics.ofs.core.type.Type;
import com.ralnoro.ibiomatics.ofs.core.type.TypeService;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;

public abstract class ObjectModelEntity
        extends EntityBase
        implements Entity {
    /**
     * path is the full repository path; the document constructor splits name and parentPath from
     * it.
     */
    private String path = null;
    private String name = null;
    private String id = null;
    private Entity parent = null;
    private String parentPath = null;
    private Type type = null;
    private String owner = null;
    private String createdBy = null;
    private String lastModifiedBy = null;
    private Date creationDate = null;
    private Date lastModifiedDate = null;
    private String description = null;
    /**
     * Keyed by property name, so a later entry with the same name replaces an earlier one.
     */
    private HashMap properties = new HashMap();
    private ObjectModelHandler handler = null;

    /**
     * Builds the entity from a path and the document holding its metadata; the document is read
     * only for paths other than "/".
     */
    ObjectModelEntity(Transaction transaction, String path, Document xml,
            ObjectModelHandler handler) throws Exception {
        super(transaction);
        this.handler = handler;
        
        this.path = path;
        
        // The root "/" gets an empty name, no parent and the default container type. Its XML is
        // not read, so id, owner and dates stay null and properties stay empty.
        if("/".equals(path)) {
            TypeService ts = getServiceManager().getTypeService();
            this.name = "";
            this.parentPath = null;
            this.type = ts.getType(this.getDomainToken(), ts.getDefaultContainerType(getDomainToken()));
        }
        else {
            // The last slash splits the path: "/a/b/c" gives name "c" and parentPath "/a/b", while
            // "/a" gives name "a" and parentPath "", because the slash sits at index 0.
            int index = path.lastIndexOf('/');
            if(-1 != index) {
                this.name = path.substring(index+1);
                this.parentPath = path.substring(0, index);
            }
            else {
                // A path with no slash becomes the name itself and has no parent path, so
                // getParent returns null.
                this.name = path;
                this.parentPath = null;
            }
        
            // resetProps sets type, dates, owner, editors, description, id and the whole
            // properties map from the document.
            resetProps(xml);
        }
    }

    ObjectModelEntity(Transaction transaction, Element xml,
            ObjectModelHandler handler) throws Exception {
        super(transaction);
        this.handler = handler;

        // The element form reads attributes only. Description, createdBy, creationDate, parentPath
        // stay null, and properties start empty.
        path = xml.getAttributeValue("path");
        name = xml.getAttributeValue("name");
        
        lastModifiedBy = xml.getAttributeValue("modifiedBy");
        
        id = xml.getAttributeValue("id");

        owner = xml.getAttributeValue("owner");

        // A date string that does not match the pattern makes parse throw a ParseException out of
        // the constructor.
        String modstr = xml.getAttributeValue("getlastmodified");
        if(modstr != null) {
            lastModifiedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(modstr);
        }
        // Without an isContainer attribute the entry counts as a container. Otherwise only "true"
        // in any letter case gives true, so a value such as "yes" means a file.
        String isContainerStr = xml.getAttributeValue("isContainer");
        boolean isContainer = true;
        if (null != isContainerStr)
            isContainer = Boolean.valueOf(isContainerStr).booleanValue();

        TypeService typeservice = getServiceManager().getTypeService();
        String typename = xml.getAttributeValue("typeDefName");
        // typeDefName is used when present. Otherwise isContainer chooses between the default
        // container and file type names, and the chosen name is then resolved to a Type.
        if (null == typename) {
            if (isContainer)
                typename = typeservice.getDefaultContainerType(getDomainToken());
            else
                typename = typeservice.getDefaultFileType(getDomainToken());
        }
        type = typeservice.getType(getDomainToken(), typename);

        
    }

    /**
     * Builds a new entry from a known type and path without any XML. id, owner, dates, description
     * and parentPath stay null, so getParent returns null.
     */
    ObjectModelEntity(Transaction transaction, Type type, String path,
            ObjectModelHandler handler) throws Exception {
        super(transaction);
        this.path = path;
        this.name = FileUtils.removePath(path);
        this.handler = handler;
        this.type = type;
        this.properties = new HashMap();
    }
    
    /**
     * The root element's own name is taken as the type definition name, and its named child texts
     * supply the dates, owner, editors, description and id.
     */
    private void resetProps(Document xml)
            throws Exception {
        Element root = xml.getRootElement();
        TypeService typeservice = getServiceManager().getTypeService();
        String typedef = root.getName();
        type = typeservice.getType(getDomainToken(), typedef);
        String modstr = root.getChildText("getlastmodified");
        if(modstr != null) {
            lastModifiedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(modstr);
        }

        owner = root.getChildText("owner");
        lastModifiedBy = root.getChildText("modifiedBy");
        // A missing child leaves its field null. A present date text must match
        // yyyy-MM-dd'T'HH:mm:ss or parse throws.
        String createDateStr = root.getChildText("creationdate");
        if (null != createDateStr)
            creationDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(createDateStr);

        createdBy = root.getChildText("createdBy");
        description = root.getChildText("description");

        id = root.getChildText("id");

        // Fill in the other properties
        properties = new HashMap();
        // Every child element becomes a property named after the element and holding its text,
        // including the children already copied into fields above.
        Iterator elements = root.getChildren().iterator();
        while(elements.hasNext()) {
            Element element = (Element)elements.next();
            if(element.getText() != null) {
                Property prop = new Property(element.getName(), element.getText());
                properties.put(element.getName(), prop);
            }
        }
        
        // Attributes are added after the child elements, so when an attribute and a child share a
        // name, the attribute's value is what stays in the map.
        Iterator attrs = root.getAttributes().iterator();
        while(attrs.hasNext()) {
            Attribute attribute = (Attribute)attrs.next();
            String attrValue = attribute.getValue();
            if(attrValue != null) {
                Property prop = new Property(attribute.getName(), attrValue);
                properties.put(attribute.getName(), prop);
            }
        }
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getID() throws Exception {
        return id;
    }

    /**
     * The parent is fetched through the hierarchy service on the first call and cached after that;
     * with no parent path the result is null every time.
     */
    public Entity getParent() throws Exception {
        if(null == parentPath)
            return null;
        if(null == parent) {
            parent =
                getServiceManager()
                    .getHierarchyService()
                    .getEntity(this.getDomainToken(), parentPath);
        }
        return parent;
    }

    public Type getType() throws Exception {
        return type;
    }

    public String getOwner() throws Exception {
        return owner;
    }
    
    /**
     * Each setter saves immediately through markChanged, so changing several fields means one save
     * per field.
     */
    public void setOwner(String owner) throws Exception {
        this.owner = owner;
        markChanged();
    }
    
    public String getCreatedBy() throws Exception {
        return createdBy;
    }
    
    public String getLastModifiedBy() throws Exception {
        return lastModifiedBy;
    }
    
    public Date getCreationDate() throws Exception {
        return creationDate;
    }

    
    public Date getLastModifiedDate() throws Exception {
        return lastModifiedDate;
    }

    public String getDescription() throws Exception {
        return description;
    }

    /**
     * Unlike the other setters, this also records the entity in the ObjectModelTransaction before
     * saving. If getTransaction returns another class, the cast throws ClassCastException.
     */
    public void setDescription(String description) throws Exception {
        this.description = description;
        
        ((ObjectModelTransaction)getTransaction()).addChangedEntity(this);
        
        markChanged();
    }
    
    public Iterator getProperties() throws Exception {
        return properties.values().iterator();
    }

    public void setProperty(Property property) throws Exception {
        properties.put(property.getName(), property);
        
        markChanged();
    }

    /**
     * All the given properties are merged into the map first, and the entity is saved once at the
     * end. Names missing from the list keep their old values.
     */
    public void setProperties(List properties) throws Exception {
        Iterator iter = properties.iterator();
        while (iter.hasNext())
        {
            Property prop = (Property)iter.next();
            this.properties.put(prop.getName(), prop);
        } 
        
        markChanged();
    }

    public Property getProperty(String name) throws Exception {
        return (Property)properties.get(name);
    }

    /**
     * A false result from the handler throws, using this entity's toString in the message. Only
     * after a successful delete is the entity removed from the transaction's changed set.
     */
    public void delete() throws Exception {
        boolean ok = getObjectModelHandler().deleteEntity(getPath());
        if(!ok) {
            throw new Exception("Couldn't delete entity: " + this);
        }
        
        ((ObjectModelTransaction)getTransaction()).removeChangedEntity(this);
    }

    /**
     * An ObjectModel doesn't have versioning so return null.
     * 
     * @return null
     * @throws Exception 
     */
    public String getVersion() throws Exception {
        return null;
    }
    
    /**
     * An ObjectModel doesn't have versioning so return null.
     * 
     * @return null
     * @throws Exception 
     */
    public String[] getVersions() throws Exception {
        return null;
    }
    
    /**
     * An ObjectModelEntity can't be versioned
     * @return false
     */
    public boolean isVersioned() throws Exception {
        return false;
    }
    
    /**
     * Both versioning switches do nothing for a plain entity; ObjectModelFile overrides
     * enableVersioning.
     */
    public void enableVersioning() throws Exception {
    }
    
    public void disableVersioning() throws Exception {
    }

    /**
     * Each permission check asks the handler about this entity on every call, with nothing cached
     * here.
     */
    public boolean canDelete() throws Exception {
        return getObjectModelHandler().isDeleteable(this);
    }

    public boolean canRead() throws Exception {
        return getObjectModelHandler().isReadable(this);
    }

    public boolean canWrite() throws Exception {
        return getObjectModelHandler().isWriteable(this);
    }
    
    public boolean isHidden() throws Exception {
        return false;
    }
    
    protected ObjectModelHandler getObjectModelHandler() {
        return handler;
    }
    
    /**
     * Saves the whole entity through the handler as soon as any setter calls this.
     */
    protected void markChanged() throws Exception {
        getObjectModelHandler().saveEntity(this);
        
    }
}
