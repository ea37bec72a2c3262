/*
 * Exposes entity, type-definition, versioning and checkout operations through a remote ObjectModel
 * handle, with every call wrapped in its own login and logout. The constructor first lets
 * RemoteWrapper read the cached credentials from the domain token, then creates the handle while
 * logged in. Each later method builds an anonymous PrivilegedExceptionAction that forwards its
 * arguments to that handle and passes it to runPrivilegedAction. The Object that comes back is
 * cast to the method's return type, and Boolean results are turned into a primitive boolean. The
 * om field is the only state shared between calls.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModel;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelUtil;

import java.io.File;
import java.security.PrivilegedExceptionAction;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

/**
 * Keeps no connection state beyond om; the credentials, the provider and the per-call login and
 * logout all come from RemoteWrapper.
 */
public class ObjectModelWrapperRemote 
extends RemoteWrapper
implements ObjectModelWrapper {
    private static Log log = LogFactory.getLog(ObjectModelWrapperRemote.class.getName());

    /**
     * Remote handle created from the name ejb/p21/ObjectModel inside the constructor's privileged
     * action, then read by every forwarding method.
     */
    private ObjectModel om;
    
    /**
     * super(domainToken) sets username, password and provider, which runPrivilegedAction needs for
     * its login. If that login or the handle creation throws, the constructor throws and no
     * wrapper is returned.
     */
    public ObjectModelWrapperRemote(DomainToken domainToken)
    throws Exception {
        super(domainToken);

        // Creating ObjectModel as a privileged action
        runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    // Assigns the outer field from inside the anonymous class, so the handle is
                    // created while logged in; the null return value is ignored by the
                    // constructor.
                    om = ObjectModelUtil.create("ejb/p21/ObjectModel");
                    return null;
                }
            });
    }
    
    /**
     * Parameters are final so the anonymous action can capture them, and the same holds for every
     * forwarding method below. A null from om passes through because casting null to Document
     * succeeds, but a result of another type would throw ClassCastException.
     */
    @Override
    public Document getChildren(final String path, final boolean options)
    throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getChildren(path, options);
                }
            });
    }

    /**
     * Forwards to the om overload that also takes realVersion; the next method forwards the path
     * alone to the one-argument overload.
     */
    @Override
    public Document getEntityPropsByPath(final String path, final String realVersion)
    throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getEntityPropsByPath(path, realVersion);
                }
            });
    }
    
    @Override
    public Document getEntityPropsByPath(final String path)
    throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getEntityPropsByPath(path);
                }
            });
    }
    
    @Override
    public Document getEntityPropsById(final String id)
    throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getEntityPropsById(id);
                }
            });
    }
    
    @Override
    public Document getAllTypeDefs()
    throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getAllTypeDefs();
                }
            });
    }

    @Override
    public Document getAllowableChildTypesByName(final String name)
    throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getAllowableChildTypesByName(name);
                }
            });
    }

    /**
     * Unlike the child-type lookup above, which returns a Document, this result is cast to a
     * String array.
     */
    @Override
    public String[] getAllowableParentTypesByName(final String name)
    throws Exception {
        return (String[])runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getAllowableParentTypesByName(name);
                }
            });
    }
    
    @Override
    public boolean getEntityVersionToFile(final String path, final String version, final String filepath)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getEntityVersionToFile(path, version, filepath);
                }
            });
        // Boolean.toString yields exactly "true" or "false", so this gives the same value as
        // ret.booleanValue(). For ret = Boolean.TRUE, compareTo returns 0 and the method returns
        // true. A null from om makes ret.toString() throw NullPointerException. The other boolean
        // methods below repeat this conversion.
        return (0 == ret.toString().compareTo("true") ? true : false);
    }
    
    @Override
    public boolean entityExistsByPath(final String path)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.entityExistsByPath(path);
                }
            });
        return (0 == ret.toString().compareTo("true") ? true : false);
    }
    
    @Override
    public Document createEntityByName(final String name)
    throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.createEntityByName(name);
                }
            });
    }
    
    @Override
    public Document getTypeDefValidationSchemaByName(final String name)
    throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getTypeDefValidationSchemaByName(name);
                }
            });
    }
    
    /**
     * A null extension lookup from om is returned as null, since the cast to String accepts it.
     */
    @Override
    public String getTypeDefNameByFileExtension(final String ext)
    throws Exception {
        return (String)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getTypeDefNameByFileExtension(ext);
                }
            });
    }
    
    /**
     * The boolean comes straight from om's Boolean result; this wrapper adds no check of its own
     * on whether the entity is gone.
     */
    @Override
    public boolean deleteEntityByPath(final String path)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.deleteEntityByPath(path);
                }
            });
        return (0 == ret.toString().compareTo("true") ? true : false);
    }
    
    @Override
    public Document getEntityVersionsByPath(final String path)
    throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getEntityVersionsByPath(path);
                }
            });
    }
    
    /**
     * The primitive flag is captured by the action and passed to om unchanged; the returned value
     * is om's Boolean result, not the flag.
     */
    @Override
    public boolean setEntityVersioningByPath(final String path, final boolean flag)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.setEntityVersioningByPath(path, flag);
                }
            });
        return (0 == ret.toString().compareTo("true") ? true : false);
    }
    
    @Override
    public boolean getEntityVersioningByPath(final String path)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getEntityVersioningByPath(path);
                }
            });
        return (0 == ret.toString().compareTo("true") ? true : false);
    }
    
    @Override
    public boolean isReadable(final String path)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.isReadable(path);
                }
            });
        return (0 == ret.toString().compareTo("true") ? true : false);
    }
    
    @Override
    public boolean isWriteable(final String path)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.isWriteable(path);
                }
            });
        return (0 == ret.toString().compareTo("true") ? true : false);
    }
    
    @Override
    public boolean isDeleteable(final String path)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.isDeleteable(path);
                }
            });
        return (0 == ret.toString().compareTo("true") ? true : false);
    }
    
    @Override
    public boolean isCheckedOut(final String path)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.isCheckedOut(path);
                }
            });
        // Unboxes directly and gives the same result as the string comparison used elsewhere; it
        // also throws NullPointerException if om returns null.
        return ret.booleanValue();
    }
    
    @Override
    public String getCheckedOutBy(final String path)
    throws Exception {
        return (String)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getCheckedOutBy(path);
                }
            });
    }
    
    /**
     * No result is needed, so the action returns null and runPrivilegedAction's value is dropped.
     * Exceptions from om still propagate after the logout.
     */
    @Override
    public void saveEntity(final Document xml, final File file)
    throws Exception {
        runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    om.saveEntity(xml, file);
                    return null;
                }
            });
    }
    
    /**
     * Checkout, checkin and undoCheckout each run in their own separate login session. This
     * wrapper keeps nothing between a checkout and the later checkin or undo.
     */
    @Override
    public void checkout(final String path)
    throws Exception {
        runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    om.checkout(path);
                    return null;
                }
            });
    }
    
    @Override
    public void checkin(final String path, final String checkinComment)
    throws Exception {
        runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    om.checkin(path, checkinComment);
                    return null;
                }
            });
    }
    
    @Override
    public void undoCheckout(final String path)
    throws Exception {
        runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    om.undoCheckout(path);
                    return null;
                }
            });
    }
    
    /**
     * om's Boolean result is converted to a primitive boolean in the same way as
     * getEntityVersionToFile.
     */
    @Override
    public boolean moveEntityByPath(
        final String entityPath, 
        final String newEntityPath)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.moveEntityByPath(entityPath, newEntityPath);
                }
            });
        return (0 == ret.toString().compareTo("true") ? true : false);
    }
    
    @Override
    public boolean copyEntityByPath(
    final String entityPath, 
    final String newEntityPath)
    throws Exception {
        Boolean ret = (Boolean)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.copyEntityByPath(entityPath, newEntityPath);
                }
            });
        return (0 == ret.toString().compareTo("true") ? true : false);
    }
    
    @Override
    public Document getTypeDefLayoutByName(final String type) throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getTypeDefLayoutByName(type);
                }
            });
    }

    @Override
    public Document getTypeDefI18nByName(final String type) throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.getTypeDefI18nByName(type);
                }
            });
    }

    /**
     * The result is cast to a raw List, so its element type is whatever om puts in it.
     */
    @Override
    public List loadEntities(final Document propsDoc, final String startPath) throws Exception {
        return (List)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return om.loadEntities(propsDoc, startPath);
                }
            });
    }
}
