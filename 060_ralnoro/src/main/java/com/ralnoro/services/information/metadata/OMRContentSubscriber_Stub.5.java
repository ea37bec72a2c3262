package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side proxy for a remote content subscriber. Every interface method forwards through the
 * RemoteRef held by RemoteStub and casts the reply to the declared return type. All methods share
 * one exception rule: runtime, remote and declared service exceptions reach the caller unchanged,
 * and anything else is wrapped.
 */
public final class OMRContentSubscriber_Stub extends RemoteStub implements ContentSubscriberInterface, SubscriberInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each Method field tells the remote reference which interface method is being called. In
     * every call, the field and the long hash passed beside it must describe the same method, or
     * the server dispatches to the wrong one or rejects the call.
     */
    private static Method $method_getParent_70;
    private static Method $method_getParentPath_71;
    private static Method $method_getParents_72;
    private static Method $method_getPath_73;
    private static Method $method_getPathUrl_74;
    private static Method $method_getPaths_75;
    private static Method $method_getPermission_76;
    private static Method $method_getPermissions_77;
    /**
     * This is the second getPermissions overload, with an extra String[] parameter. It has its own
     * Method field and hash, separate from the one-argument overload above.
     */
    private static Method $method_getPermissions_78;
    private static Method $method_getPerson_79;
    private static Method $method_getPreviousVersionNames_80;
    private static Method $method_getPrimaryPropertyGroup_81;
    private static Method $method_getProcessorInterface_82;
    private static Method $method_getPrompt_83;
    private static Method $method_getPrompts_84;
    private static Method $method_getPropertyBag_85;
    private static Method $method_getPropertySets_86;
    private static Method $method_getQueueName_87;
    private static Method $method_getRemarksList_88;
    private static Method $method_getReposId_89;
    private static Method $method_getReposKey_90;
    private static Method $method_getRepository_91;
    private static Method $method_getRepositoryEntity_92;
    private static Method $method_getRepositoryName_93;
    private static Method $method_getResponsibleParties_94;
    private static Method $method_getState_95;
    private static Method $method_getSubscribedChannels_96;
    private static Method $method_getTrackingId_97;
    private static Method $method_getType_98;
    private static Method $method_getTypeDescriptor_99;
    private static Method $method_getUsageVersion_100;
    private static Method $method_getUsedByPrototypes_101;
    private static Method $method_getUsingPrototype_102;
    private static Method $method_getVersion_103;
    private static Method $method_isAuthorized_104;
    
    @Override
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            // A no-argument method passes null instead of an empty array. The long is the method
            // hash RMI uses to find the method on the server. It is computed from the method name
            // and descriptor, so a signature change that leaves this value alone breaks the call.
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getParent_70, null, -2900055588143422843L);
            // A null reply passes through the cast. A reply of another type throws
            // ClassCastException, which the RuntimeException branch below passes on unwrapped.
            return (FolderInterface)result;
        }
        catch (RuntimeException ex) {
            // Unchecked exceptions are rethrown as they are. This branch must stay before the
            // Exception branch, or they would be wrapped in UnexpectedException.
            throw ex;
        }
        catch (RemoteException ex) {
            // Transport and marshalling failures keep their own RemoteException type, so callers
            // can tell them apart from the wrapped case.
            throw ex;
        }
        catch (ServiceException ex) {
            // ServiceException is declared on this method, so a server-side ServiceException
            // reaches the caller unchanged.
            throw ex;
        }
        catch (Exception ex) {
            // Only checked exceptions this method does not declare get here. UnexpectedException
            // is itself a RemoteException, so a caller that catches RemoteException also receives
            // these.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public String getParentPath(final String value) throws ServiceException, RemoteException {
        try {
            // Arguments are sent in parameter order. A null value is sent as a null array element,
            // not left out.
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getParentPath_71, new Object[] { value }, 7561765735949755548L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getParents() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getParents_72, null, -571488120429575443L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public String getPath(final String value) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPath_73, new Object[] { value }, -7796083542636641799L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        // getPathUrl also declares IllegalStateException. Because it is unchecked, it comes back
        // through the RuntimeException branch and is never wrapped.
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPathUrl_74, null, -5852690016123371910L);
            return (PathUrl)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getPaths(final String value) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPaths_75, new Object[] { value }, 4691299650759510396L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public PermissionInterface getPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            // The array order must follow the parameter order, identity first and permission
            // second. Swapping them would pass each value in the other's place on the server.
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPermission_76, new Object[] { identityInterface, permissionInterface }, -3552837499407280324L);
            return (PermissionInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getPermissions(final IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            // The one-argument overload uses its own Method and hash. Using the two-argument pair
            // here would dispatch to the other overload with a missing argument.
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPermissions_77, new Object[] { identityInterface }, -1111078348527248939L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getPermissions(final IdentityInterface identityInterface, final String[] values) throws ServiceException, RemoteException {
        try {
            // The String[] travels as a single element of the argument array, not spread out as
            // separate arguments.
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPermissions_78, new Object[] { identityInterface, values }, 2644692351012011472L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public PersonInterface getPerson() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPerson_79, null, -7571290893493766886L);
            return (PersonInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPreviousVersionNames_80, null, 7204703858847556635L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPrimaryPropertyGroup_81, null, 2631389917080472673L);
            return (PropertyGroupInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public ProcessorInterface getProcessorInterface(final String value) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getProcessorInterface_82, new Object[] { value }, -7455685152787409860L);
            return (ProcessorInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPrompt_83, null, -8198014781657294358L);
            return (BaseOMRPromptInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPrompts_84, null, -1197915598759181214L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPropertyBag_85, null, -8497447935041176273L);
            return (PropertyBagInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getPropertySets_86, null, -8924469251878218100L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public String getQueueName() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getQueueName_87, null, 6059171112936934845L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getRemarksList_88, null, -2226885436011130726L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public String getReposId() throws RemoteException {
        try {
            // getReposId declares no ServiceException.
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getReposId_89, null, -6821354962582609225L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            // Because getReposId declares no ServiceException, one thrown on the server lands here
            // and reaches the caller inside UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getReposKey_90, null, -129831054376263649L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            // No ServiceException is declared, so any checked exception other than RemoteException
            // arrives wrapped.
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getRepository_91, null, -111660984176700213L);
            return (RepositoryInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public Object getRepositoryEntity() throws RemoteException {
        try {
            // The declared return type is Object, so the reply goes back without a cast and
            // without a ClassCastException risk.
            return this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getRepositoryEntity_92, null, 7600504658432399519L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public String getRepositoryName() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getRepositoryName_93, null, -3871187540895422399L);
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getResponsibleParties_94, null, -2103850685834747036L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public int getState() throws RemoteException {
        try {
            // The server's int comes back boxed as an Integer.
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getState_95, null, 905183520575560769L);
            // Unboxing a null reply would throw NullPointerException. A reply that is not an
            // Integer would throw ClassCastException. Both are runtime exceptions and pass through
            // unwrapped.
            return (int)((Integer)result);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getSubscribedChannels() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getSubscribedChannels_96, null, -4171168366346888447L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public int getTrackingId() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getTrackingId_97, null, -525969323502907592L);
            // Same unboxing as getState: a null or non-Integer reply gives a runtime exception,
            // not a wrapped one.
            return (int)((Integer)result);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public String getType() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getType_98, null, 6339767745089472097L);
            // getType declares only RemoteException, so a server-side ServiceException would
            // arrive as UnexpectedException.
            return (String)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getTypeDescriptor_99, null, -976193137741915495L);
            return (TypeDescriptorInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getUsageVersion_100, null, 2479627007455517193L);
            // No ServiceException is declared here, so checked exceptions other than
            // RemoteException reach the caller wrapped.
            return (UsageVersion)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getUsedByPrototypes_101, null, -871703469105856936L);
            return (List)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getUsingPrototype_102, null, 5007665736335369826L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public MetadataInterface getVersion(final String value) throws ServiceException, RemoteException {
        try {
            // The version string is sent as the only argument. A null string is sent as null and
            // handled on the server.
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_getVersion_103, new Object[] { value }, -7387317183264214761L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    @Override
    public boolean isAuthorized(final String value) throws ServiceException, RemoteException {
        try {
            final Object result = this.ref.invoke(this, OMRContentSubscriber_Stub.$method_isAuthorized_104, new Object[] { value }, -7458754144697034750L);
            // The boolean comes back boxed. A null reply throws NullPointerException on unboxing
            // instead of being read as false.
            return (boolean)((Boolean)result);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
