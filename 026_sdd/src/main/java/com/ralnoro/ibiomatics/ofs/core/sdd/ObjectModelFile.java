/*
 * Represents a file in the object-model repository, adding content length, local contents,
 * check-out and versions to the shared entity fields. Contents written through save go to a local
 * path, and getContents and getContentsToFile read that path in preference to the handler.
 * Check-out, check-in, version lists and checked-out state are all requested from the handler, by
 * path or by passing this file.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.Transaction;
import com.ralnoro.ibiomatics.ofs.core.repository.File;
import com.ralnoro.ibiomatics.ofs.core.type.Type;
import com.ralnoro.ibiomatics.ofs.core.type.TypeService;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class ObjectModelFile extends ObjectModelEntity implements File {
    /**
     * -1 means no length was given, either because the XML had none or because the file was built
     * from a type and path.
     */
    private long contentLength = -1;
    private String version = null;
    private String contentsPath = null;
    private boolean versioned = false;
    /**
     * Set and read through the package-level setNewProperties and getNewProperties, and held as
     * the list passed in.
     */
    private List newProperties;

    public ObjectModelFile(Transaction transaction, String path, Document xml,
            ObjectModelHandler handler, boolean isVersioned) throws Exception {
        super(transaction, path, xml, handler);

        Element root = xml.getRootElement();
        // A non-numeric length text makes parseLong throw NumberFormatException out of the
        // constructor.
        String lenStr = root.getChildText("getcontentlength");
        if (null != lenStr)
            this.contentLength = Long.parseLong(lenStr);

        this.versioned = isVersioned;
    }

    public ObjectModelFile(Transaction transaction, Element xml,
            ObjectModelHandler handler) throws Exception {
        super(transaction, xml, handler);
        
        String lenStr = xml.getAttributeValue("getcontentlength");
        if (null != lenStr)
            this.contentLength = Long.valueOf(lenStr);
        
        // Only "true" in any letter case marks the file as versioned; a missing attribute keeps
        // false.
        String versionedStr = xml.getAttributeValue("versioned");
        if(null != versionedStr) {
            versioned = versionedStr.equalsIgnoreCase("true");
        }
    }

    public ObjectModelFile(Transaction transaction, Type type, String path,
            ObjectModelHandler handler) throws Exception {
        super(transaction, type, path, handler);
    }

    public long getContentLength() throws Exception {
        return contentLength;
    }

    /**
     * A path recorded by save is read from local disk first; otherwise the handler fetches the
     * stored contents.
     */
    public InputStream getContents() throws Exception {
        if(contentsPath != null)
            return new FileInputStream(contentsPath);
        else
            return getObjectModelHandler().getFileContents(this);
    }

    public void getContentsToFile(String filepath) throws Exception {
        if (contentsPath != null) {
            FileUtils.copyFile(contentsPath, filepath);
        }
        else {
            getObjectModelHandler().getFileContentsToFile(this, filepath);
        }
    }

    /**
     * Copies the stream into a new temporary file in the hierarchy service's temp directory, named
     * from this file's base name and extension. It then records that path and saves the entity.
     * The hierarchy service must be an ObjectModelHierarchyService, or the cast fails.
     */
    public void save(InputStream stream) throws Exception {
        String tempDir =
            ((ObjectModelHierarchyService)getServiceManager().getHierarchyService()).getTempDir();
        String tmpPath = FileUtils.createTempFile(tempDir, 
                FileUtils.getBaseName(getName()), FileUtils.getExtension(getName()));
        FileUtils.writeFile(tmpPath, stream);
        contentsPath = tmpPath;

        markChanged();
    }

    /**
     * The given path is recorded as is, without a copy, so getContents later reads whatever that
     * file holds at that moment.
     */
    public void save(String filepath) throws Exception {
        contentsPath = filepath;
        markChanged();
    }

    public void checkOut() throws Exception {
        getObjectModelHandler().checkOut(getPath());
    }
    
    /**
     * Checks in with an empty change log.
     */
    public void checkIn() throws Exception {
        checkIn("");
    }

    public void checkIn(String changeLogStr) throws Exception {
        getObjectModelHandler().checkIn(getPath(), changeLogStr);
    }

    public void undoCheckOut() throws Exception {
        getObjectModelHandler().undoCheckOut(getPath());
    }

    /**
     * The inherited method does nothing, so versioning cannot be turned off here.
     */
    public void disableVersioning() throws Exception {
        super.disableVersioning();
    }

    public void enableVersioning() throws Exception {
        getObjectModelHandler().enableVersioning(this);
    }
    
    /**
     * Works out the version once and caches it; only null or "*" triggers a new lookup. If the
     * current principal holds the check-out, the result is "_OFS_WORKING_"; otherwise it is the
     * first entry from getVersions. For example, user "u" reading a file checked out by "u" gets
     * "_OFS_WORKING_", and later calls keep returning it even after check-in. With no versions
     * available, the previous value is returned.
     */
    public String getVersion() throws Exception {
        if (version == null || "*".equals(version)){
            if (this.getDomainToken().getPrincipal().getName().equals(getCheckedOutBy())){
                version = "_OFS_WORKING_";
            }else{
                String[] versions = getVersions();
                if(null != versions && versions.length > 0) {
                    version = versions[0];
                } 
            }
        }
        return version;
    }

    public String[] getVersions() throws Exception {
        return getObjectModelHandler().getVersions(this);
    }
    
    final protected void setVersioned(boolean versioned) {
        this.versioned = versioned;
    }
    
    public boolean isVersioned() throws Exception {
        return this.versioned;
    }
    
    public String toString() {
        try {
            return new StringBuffer().append("ObjectModelFile [path: ").append(
                    getPath()).append("] [name: ").append(getName()).append(
                    "] [id: ").append(getID()).append("] [type: ").append(
                    getType().getName()).append("]").toString();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    protected void setVersion(String version) {
        this.version = version;
    }

    protected String getContentsPath () {
        return this.contentsPath;
    }

    
    /**
     * Whenever the stored type is null, this falls back to the domain's default file type.
     */
    public Type getType() throws Exception {
        Type type = super.getType();
        if (type == null) {
            TypeService ts = getServiceManager().getTypeService();
            type =
                ts.getType(getDomainToken(), ts.getDefaultFileType(getDomainToken()));
        }
        return type;
    }
    
    public boolean isHidden() throws Exception {
        return false;
    }
    
    /**
     * Both check-out questions go to the handler on every call; nothing is cached here.
     */
    public boolean isCheckedOut() throws Exception {
        return getObjectModelHandler().isCheckedOut(this);
    }

    public String getCheckedOutBy() throws Exception {
        return getObjectModelHandler().getCheckedOutBy(this);
    }
    
    void setNewProperties(ArrayList proplist) {
        this.newProperties = proplist;
    }
    
    List getNewProperties() {
        return this.newProperties;
    }
}
