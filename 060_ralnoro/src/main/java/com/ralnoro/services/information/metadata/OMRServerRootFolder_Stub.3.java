package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 *
 * Remote stub class for the OMR server root folder. Each remote method stub forwards
 * the call to the inherited {@code ref} remote reference, rethrows declared exceptions
 * and wraps undeclared checked exceptions in an {@link UnexpectedException}.
 */
public final class OMRServerRootFolder_Stub
    extends RemoteStub
    implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Reflective handles for the remote methods, each passed to ref.invoke together with its
     * matching long hash. The numeric suffix makes each field name unique and keeps the two
     * addObjectProperty overloads apart.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addChild_4;
    private static java.lang.reflect.Method $method_addDeployedComponent_5;
    private static java.lang.reflect.Method $method_addDocument_6;
    private static java.lang.reflect.Method $method_addExtension_7;
    private static java.lang.reflect.Method $method_addGroup_8;
    private static java.lang.reflect.Method $method_addImplementor_9;
    private static java.lang.reflect.Method $method_addItem_10;
    private static java.lang.reflect.Method $method_addKeyword_11;
    private static java.lang.reflect.Method $method_addNewItem_12;
    private static java.lang.reflect.Method $method_addObjectProperty_13;
    /**
     * The second addObjectProperty overload needs its own handle and hash, because RMI tells
     * overloads apart by signature, not by name.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_14;
    private static java.lang.reflect.Method $method_addPermissions_15;
    private static java.lang.reflect.Method $method_addProcessorInterface_16;
    private static java.lang.reflect.Method $method_addPrompt_17;
    private static java.lang.reflect.Method $method_addPropertyGroup_18;
    private static java.lang.reflect.Method $method_addPropertySet_19;
    private static java.lang.reflect.Method $method_addRemark_20;
    private static java.lang.reflect.Method $method_addResponsibleParty_21;
    private static java.lang.reflect.Method $method_addSoftwareGroup_22;
    private static java.lang.reflect.Method $method_addSoftwareTree_23;
    private static java.lang.reflect.Method $method_addSubfolder_24;
    private static java.lang.reflect.Method $method_addTransactionListener_25;
    private static java.lang.reflect.Method $method_addUsedByPrototype_26;
    private static java.lang.reflect.Method $method_checkin_27;
    private static java.lang.reflect.Method $method_checkout_28;
    private static java.lang.reflect.Method $method_commit_29;
    private static java.lang.reflect.Method $method_copyTo_30;
    private static java.lang.reflect.Method $method_countAssociatedObjects_31;
    private static java.lang.reflect.Method $method_delete_32;
    private static java.lang.reflect.Method $method_deleteAttribute_33;
    private static java.lang.reflect.Method $method_deleteAttributes_34;
    
    /**
     * RemoteStub keeps this reference as the inherited ref field, which every method below uses.
     * All remote behaviour goes through it.
     */
    public OMRServerRootFolder_Stub(RemoteRef ref) {
        super(ref);
    }
    
    public void add() 
        throws ServiceException, RemoteException
    {
        try {
            // A method with no parameters passes null rather than an empty array. The long
            // argument is the method hash for this signature, and the receiving side uses it to
            // pick the method, so it must stay paired with its handle.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            // Unchecked exceptions and the exceptions in the throws clause are rethrown unchanged.
            // This catch must come before the general Exception catch, or those types would be
            // wrapped too.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not allowed by the throws clause. It is wrapped in
            // UnexpectedException, a RemoteException subtype, so callers still see only declared
            // types and can read the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addAccessControl(AccessControlEntryInterface acl) 
        throws ServiceException, RemoteException
    {
        try {
            // The array order must match the remote method's parameter order, because arguments
            // are matched by position and not by name.
            this.ref.invoke(this, $method_addAccessControl_1, new Object[] {acl}, -1959013048160515739L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addAttribute(String key, String value) 
        throws ServiceException, RemoteException
    {
        try {
            // Key comes before value, in the declared parameter order.
            this.ref.invoke(this, $method_addAttribute_2, new Object[] {key, value}, 761079132610767109L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addAttributes(Map attributes) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addChild(PublicObjectInterface pbo) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addChild_4, new Object[] {pbo}, 8733002581666919890L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addDeployedComponent(ServerInterface serverObj) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addDeployedComponent_5, new Object[] {serverObj}, 3375577989442162414L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addDocument(DocumentInterface doc) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addDocument_6, new Object[] {doc}, -8602279291696268165L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addExtension(String extension, String uri, String systemId) 
        throws ServiceException, RemoteException
    {
        try {
            // The three strings are sent in the order extension, uri, systemId, and swapping them
            // would not be caught at compile time.
            this.ref.invoke(this, $method_addExtension_7, new Object[] {extension, uri, systemId}, -8576251689251054743L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addGroup(GroupInterface group) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addGroup_8, new Object[] {group}, -4510615404322099249L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addImplementor(SoftwareComponentInterface softwareObject) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addImplementor_9, new Object[] {softwareObject}, 3671917689200591261L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addItem(MetadataInterface obj) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addItem_10, new Object[] {obj}, 1318004444555907147L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addKeyword(String keyword) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addKeyword_11, new Object[] {keyword}, 4441610229541387665L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public MetadataInterface addNewItem(String name, String logicalType) 
        throws ServiceException, RemoteException
    {
        try {
            // invoke returns Object. A result of another type fails the cast below with
            // ClassCastException, which is a RuntimeException and passes through the first catch
            // unwrapped.
            Object object = this.ref.invoke(this, $method_addNewItem_12, new Object[] {name, logicalType}, -4082275052932016335L);
            return (MetadataInterface)object;
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addObjectProperty(PropertyInterface prop) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addObjectProperty_13, new Object[] {prop}, -201275909706460916L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addObjectProperty(String name, String xmlListElementName, String value, String unit) 
        throws ServiceException, RemoteException
    {
        try {
            // The four-string overload is sent as name, xmlListElementName, value, unit. All four
            // are Strings, so a wrong order here is not caught at compile time.
            this.ref.invoke(this, $method_addObjectProperty_14, new Object[] {name, xmlListElementName, value, unit}, -623876053988348648L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addPermissions(List users, List groups) 
        throws ServiceException, RemoteException
    {
        try {
            // Users and groups are sent as two separate positional arguments, in that order.
            this.ref.invoke(this, $method_addPermissions_15, new Object[] {users, groups}, 4266949707165814556L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addProcessorInterface(String name, ProcessorInterface pi) 
        throws ServiceException, RemoteException
    {
        try {
            // The name goes first and the processor second, matching the declared signature.
            this.ref.invoke(this, $method_addProcessorInterface_16, new Object[] {name, pi}, 765618523448401727L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addPrompt(BaseOMRPromptInterface prompt) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addPrompt_17, new Object[] {prompt}, 2387313239210872053L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addPropertyGroup(PropertyGroupInterface propGroup) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addPropertyGroup_18, new Object[] {propGroup}, -8335689511745524162L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addPropertySet(PropertySetInterface propSet) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addPropertySet_19, new Object[] {propSet}, -5307732752993837446L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addRemark(RemarksInterface remark) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addRemark_20, new Object[] {remark}, 1300461909816599354L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addResponsibleParty(Responsibility responsibleParty) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_21, new Object[] {responsibleParty}, -4792776271873261033L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addSoftwareGroup(GroupInterface soft) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addSoftwareGroup_22, new Object[] {soft}, -5005468686101990665L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addSoftwareTree(FolderInterface tree) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addSoftwareTree_23, new Object[] {tree}, -5316204932279251533L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addSubfolder(FolderInterface folder) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addSubfolder_24, new Object[] {folder}, -2299804324852573816L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addTransactionListener(MetadataInterface l) 
        throws RemoteException
    {
        try {
            // This method declares only RemoteException. A ServiceException raised remotely
            // therefore is not in the first catch and falls through to the UnexpectedException
            // wrapping below.
            this.ref.invoke(this, $method_addTransactionListener_25, new Object[] {l}, -6511777332369908940L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            // For this method, this also covers ServiceException, so callers catching
            // ServiceException will not see it here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addUsedByPrototype(MetadataInterface prototype) 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_26, new Object[] {prototype}, -56984416780417172L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void checkin() 
        throws ServiceException, RemoteException
    {
        try {
            // The transaction-style calls checkin, checkout, commit and delete take no arguments
            // and use the same null-argument form as add.
            this.ref.invoke(this, $method_checkin_27, null, -8833240841754761330L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void checkout() 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_checkout_28, null, 6153307880765361497L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class class$(String name) {
        try {
            // A missing class is turned into NoClassDefFoundError. That is an Error, so callers
            // need no throws clause or try block for ClassNotFoundException.
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
    
    public void commit() 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_commit_29, null, 8461082169793485964L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public MetadataInterface copyTo(FolderInterface folder, String name) 
        throws ServiceException, RemoteException
    {
        try {
            // The destination folder comes first and the new name second. The copy is returned as
            // MetadataInterface under the same cast rule as addNewItem.
            Object object = this.ref.invoke(this, $method_copyTo_30, new Object[] {folder, name}, -8693026299199155888L);
            return (MetadataInterface)object;
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public int countAssociatedObjects(String assocName) 
        throws ServiceException, RemoteException
    {
        try {
            // A primitive int result comes back boxed as an Integer.
            Object object = this.ref.invoke(this, $method_countAssociatedObjects_31, new Object[] {assocName}, -8632884651968850056L);
            // Unboxing a null result would throw NullPointerException, and a result of another
            // type would throw ClassCastException. Both are RuntimeExceptions, so they propagate
            // unwrapped.
            return ((Integer)object).intValue();
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void delete() 
        throws ServiceException, RemoteException
    {
        try {
            this.ref.invoke(this, $method_delete_32, null, 5524676105212060426L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void deleteAttribute(String key) 
        throws ServiceException, RemoteException
    {
        try {
            // A single key goes through deleteAttribute, and a list of keys goes through
            // deleteAttributes with its own hash.
            this.ref.invoke(this, $method_deleteAttribute_33, new Object[] {key}, -7430859456983296692L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void deleteAttributes(List keys) 
        throws ServiceException, RemoteException
    {
        try {
            // The whole list is sent as one argument. Its elements are not sent as separate
            // parameters.
            this.ref.invoke(this, $method_deleteAttributes_34, new Object[] {keys}, 5911159917882062437L);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
