package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a root folder object that lives behind a remote reference. Every method
 * forwards its arguments through the inherited ref and hands back what the remote call yields. The
 * Method handles below are the only state kept here.
 */
public final class OMRServerRootFolder_Stub
    extends RemoteStub
    implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each remote operation has one Method handle, which is passed to invoke to name the
     * operation. Each field must refer to the interface method with the same name and parameter
     * list as the stub method that uses it, and must be set before that method is called. A null
     * or mismatched handle only shows up when the call is made.
     */
    private static Method $method_makeSubfolder_150;
    private static Method $method_makeSubfolder_151;
    private static Method $method_mapNameToFilesystem_152;
    private static Method $method_mapUrlToFilesystem_153;
    private static Method $method_moveMembersOnOverflow_154;
    private static Method $method_moveTo_155;
    private static Method $method_newChild_156;
    private static Method $method_newServiceObject_157;
    private static Method $method_refresh_158;
    private static Method $method_removeAccessControl_159;
    private static Method $method_removeChild_160;
    private static Method $method_removeDeployedComponent_161;
    private static Method $method_removeDocument_162;
    private static Method $method_removeExtension_163;
    private static Method $method_removeGroup_164;
    private static Method $method_removeImplementor_165;
    private static Method $method_removeItem_166;
    private static Method $method_removeKeyword_167;
    private static Method $method_removeObjectProperty_168;
    private static Method $method_removePermissions_169;
    private static Method $method_removePrompt_170;
    private static Method $method_removePropertyGroup_171;
    private static Method $method_removePropertySet_172;
    private static Method $method_removeResponsibleParty_173;
    private static Method $method_removeSoftwareGroup_174;
    private static Method $method_removeSoftwareTree_175;
    private static Method $method_removeSubfolder_176;
    private static Method $method_removeUsedByPrototype_177;
    private static Method $method_rollback_178;
    private static Method $method_setAttribute_179;
    private static Method $method_setAttributes_180;
    private static Method $method_setClassIdentifier_181;
    private static Method $method_setContentCreateDate_182;
    private static Method $method_setContentModifyDate_183;
    private static Method $method_setDeleted_184;
    private static Method $method_setDeployedComponents_185;
    
    public FolderInterface makeSubfolder(final String name) throws ServiceException, RemoteException {
        try {
            // The long argument is the method hash the remote side uses to select the operation.
            // It is tied to this exact signature. Renaming the method or changing a parameter type
            // needs a matching hash, or the call cannot be dispatched.
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_makeSubfolder_150, new Object[] { name }, -1592719522784438389L);
            // A result of any other type raises ClassCastException here, which leaves unchanged
            // through the RuntimeException clause.
            return (FolderInterface)result;
        } catch (RuntimeException e) {
            // Catch order matters. Unchecked exceptions, RemoteException and the declared
            // ServiceException pass through as they are, and only what is left reaches the final
            // Exception clause. Moving that clause earlier would wrap everything, and the compiler
            // rejects subclass clauses placed after it.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // No other checked exception may escape this signature, so it is wrapped in
            // UnexpectedException, itself a RemoteException, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * This overload has a different parameter list, so it needs its own Method handle and its own
     * hash. Sharing the one-argument handle would dispatch to the wrong operation.
     */
    public FolderInterface makeSubfolder(final String name, final String description) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_makeSubfolder_151, new Object[] { name, description }, 9205646082851431090L);
            return (FolderInterface)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * IllegalArgumentException is unchecked and leaves through the first catch. ServiceException
     * is not declared here, so if the remote side throws one, the caller receives it wrapped in
     * UnexpectedException.
     */
    public String mapNameToFilesystem(final int kind, final String name, final String path) throws IllegalArgumentException, RemoteException {
        try {
            // The int is boxed because invoke takes an Object array. The argument order kind,
            // name, path must match the remote parameter order.
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_mapNameToFilesystem_152, new Object[] { new Integer(kind), name, path }, -2603739859729675193L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public String mapUrlToFilesystem(final int kind, final String url, final String path) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            // Same boxing and argument order as mapNameToFilesystem. Unlike that method,
            // ServiceException is declared here and passes through unwrapped.
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_mapUrlToFilesystem_153, new Object[] { new Integer(kind), url, path }, 6144668774629123352L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
        try {
            // Operations without parameters pass null as the argument array.
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_moveMembersOnOverflow_154, null, -3017997695512880933L);
            // The cast unboxes a Boolean. A null result throws NullPointerException, which leaves
            // through the RuntimeException clause.
            return (boolean)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void moveTo(final FolderInterface folder) throws ServiceException, RemoteException {
        try {
            // For void operations the value returned by invoke is ignored. Success simply means no
            // exception was thrown.
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_moveTo_155, new Object[] { folder }, 7580459055171175779L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public PublicObjectInterface newChild(final String name, final String type) throws ServiceException, RemoteException {
        try {
            // Both arguments are Strings, so swapping name and type in the array would not be
            // caught by any type check. The order must follow the remote parameter list.
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_newChild_156, new Object[] { name, type }, -8642708394687445570L);
            return (PublicObjectInterface)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            // The result is returned uncast, so callers get whatever object type the remote side
            // produced, including null.
            final Object result = this.ref.invoke(this, OMRServerRootFolder_Stub.$method_newServiceObject_157, null, -1437652691020425890L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_refresh_158, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeAccessControl(final AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeAccessControl_159, new Object[] { entry }, -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeChild(final PublicObjectInterface child) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeChild_160, new Object[] { child }, -8864067691836523255L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeDeployedComponent(final ServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeDeployedComponent_161, new Object[] { server }, 8238860805168966259L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeDocument(final DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeDocument_162, new Object[] { document }, -626157738803042824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeExtension(final String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeExtension_163, new Object[] { name }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeGroup(final GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeGroup_164, new Object[] { group }, -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeImplementor(final SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeImplementor_165, new Object[] { component }, -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeItem(final MetadataInterface item) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeItem_166, new Object[] { item }, 6453807741325920756L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Only RemoteException is declared. A ServiceException raised remotely therefore reaches the
     * caller as UnexpectedException, with the ServiceException as its cause.
     */
    public void removeKeyword(final String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeKeyword_167, new Object[] { keyword }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeObjectProperty(final PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeObjectProperty_168, new Object[] { property }, 8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removePermissions(final List identities, final List permissions) throws ServiceException, RemoteException {
        try {
            // Both arguments are raw Lists, so a swap of identities and permissions would pass
            // every type check. The array order must match the remote parameter order.
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removePermissions_169, new Object[] { identities, permissions }, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removePrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removePrompt_170, new Object[] { prompt }, 4878571439251676625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removePropertyGroup(final PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removePropertyGroup_171, new Object[] { propertyGroup }, -9052521469194929619L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removePropertySet(final PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removePropertySet_172, new Object[] { propertySet }, -1762761268643204279L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeResponsibleParty_173, new Object[] { responsibility }, 4830765569045425021L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeSoftwareGroup(final GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeSoftwareGroup_174, new Object[] { group }, 2932659600268000428L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeSoftwareTree(final FolderInterface tree) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeSoftwareTree_175, new Object[] { tree }, -9027839707925053533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeSubfolder(final String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeSubfolder_176, new Object[] { name }, -740700155480035133L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void removeUsedByPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_removeUsedByPrototype_177, new Object[] { prototype }, -4720865520760467769L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_rollback_178, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setAttribute(final String name, final String value) throws ServiceException, RemoteException {
        try {
            // Name and value are both Strings, and the array order name, value must match the
            // remote parameter order.
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setAttribute_179, new Object[] { name, value }, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setAttributes(final Map attributes) throws ServiceException, RemoteException {
        try {
            // The map travels as a single argument. No checks on its keys or values are made on
            // this side.
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setAttributes_180, new Object[] { attributes }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setClassIdentifier(final String classIdentifier) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setClassIdentifier_181, new Object[] { classIdentifier }, 3480987751651303767L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setContentCreateDate(final Date date) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setContentCreateDate_182, new Object[] { date }, -3026614709938785542L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setContentModifyDate(final Date date) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setContentModifyDate_183, new Object[] { date }, -5147168707197780719L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Like removeKeyword, this method has no ServiceException clause. Any checked exception other
     * than RemoteException is wrapped in UnexpectedException.
     */
    public void setDeleted() throws RemoteException {
        try {
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setDeleted_184, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setDeployedComponents(final List components) throws ServiceException, RemoteException {
        try {
            // The list travels as a single argument. Any validation of its elements happens only
            // on the remote side.
            this.ref.invoke(this, OMRServerRootFolder_Stub.$method_setDeployedComponents_185, new Object[] { components }, -2617392652768684636L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
