package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

// RMI stub: each getter forwards the call to the remote object through the cached Method handles below.
public final class EmailImpl_Stub
    extends RemoteStub
    implements Email, ContentLocation, DeployedDataPackage, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{

    /**
     * Each boolean overload boxes its flag into a one-element array because ref.invoke carries
     * only Objects. The server unboxes it to match the primitive parameter. The meaning of the
     * flag is settled remotely, not here.
     */
    public AssociationList getChanges(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            // The trailing long is the RMI method hash for this exact signature. The server uses
            // it to find the method, so a changed parameter list with the old hash fails on the
            // remote side rather than here.
            Object obj = ref.invoke(this, $method_getChanges_42, new Object[] {
                new Boolean(flag)
            }, 5077329296518535524L);
            // A cast of a null reply succeeds and yields null. A reply of another type throws
            // ClassCastException, which the RuntimeException catch passes on.
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            // Unchecked exceptions go to the caller unwrapped. Java rejects a subclass catch
            // placed after its superclass, so this clause has to stay ahead of the Exception
            // catch.
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            // Transport and marshalling failures keep their own RemoteException subtype, so
            // callers can still tell them apart.
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            // MdException is declared by this method, so a metadata error raised remotely reaches
            // the caller unchanged.
            throw mdexception;
        }
        catch(Exception exception)
        {
            // Any other checked exception is undeclared here. UnexpectedException is itself a
            // RemoteException, so wrapping keeps the throws clause satisfied, and the original
            // stays reachable as the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This method does not declare MdException. An MdException thrown remotely is not caught
     * separately, and it ends up wrapped in UnexpectedException by the last catch.
     */
    public int getChgMgtExternalIdentityImportType()
        throws RemoteException
    {
        try
        {
            // A null argument array is how a call with no parameters is sent.
            Object obj = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_43, null, 8834767869111251025L);
            // The int comes back boxed. A null reply makes intValue throw NullPointerException,
            // which the RuntimeException catch rethrows as is.
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply with no cast, so the caller gets exactly what was unmarshalled.
     */
    public Object getClientSideOnlyObject()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getClientSideOnlyObject_44, null, 8813689706677191849L);
            // No cast means no ClassCastException can arise here, whatever type the server sends.
            return obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * getDeployedComponents has two overloads. Each has its own Method field (_45 and _46) and its
     * own hash, so the pair must not share either value.
     */
    public AssociationList getDeployedComponents()
        throws RemoteException, MdException
    {
        try
        {
            // The no-argument form sends a null array and the other form sends one Boolean. The
            // server tells them apart by the hash, not by the arguments.
            Object obj = ref.invoke(this, $method_getDeployedComponents_45, null, 4433920467763758256L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The throws clause lists RemoteException first, but catch order does not depend on it. Both
     * checked types get their own clause either way.
     */
    public AssociationList getDeployedComponents(boolean flag)
        throws RemoteException, MdException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDeployedComponents_46, new Object[] {
                new Boolean(flag)
            }, -8432484589372430855L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A null String from the server passes through as null.
     */
    public String getDesc()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDesc_47, null, 1984666277108958352L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Like the other int getters, this depends on the server always answering with an Integer.
     */
    public int getDescState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDescState_48, null, -9060511088702895929L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The list object is whatever the server serializes back. Changes made to it stay on the
     * client unless it is itself a remote reference.
     */
    public AssociationList getDocuments()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDocuments_49, null, 5044426459177504444L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same remote method name as getDocuments(), but a separate Method field (_50) and hash.
     * Swapping them would invoke the other overload.
     */
    public AssociationList getDocuments(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDocuments_50, new Object[] {
                new Boolean(flag)
            }, -2513634261523463905L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a single ITSubscriber rather than an AssociationList. The cast fails with
     * ClassCastException if the server answers with a list.
     */
    public ITSubscriber getEmailSubscriber()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailSubscriber_51, null, -978241230539163392L);
            return (ITSubscriber)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Shares a name stem with getEmailSubscriber but is a different remote method, with its own
     * field (_52) and hash.
     */
    public AssociationList getEmailSubscribers()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailSubscribers_52, null, 5326965256393540259L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getEmailSubscribers, bound to field _53.
     */
    public AssociationList getEmailSubscribers(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailSubscribers_53, new Object[] {
                new Boolean(flag)
            }, -9033555919909103809L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, so a remote MdException would surface as UnexpectedException.
     */
    public String getEmailType()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailType_54, null, -7694092369081534650L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is unboxed with no range check, so any int the server sends is returned unchanged.
     */
    public int getEmailTypeMaxLength()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailTypeMaxLength_55, null, 4797001345019260887L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The returned int is passed through without interpretation.
     */
    public int getEmailTypeState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEmailTypeState_56, null, -8579600949822003769L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The argumentless overload is bound to field _57, and the boolean one to _58.
     */
    public AssociationList getExtensions()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExtensions_57, null, 2851153722251063830L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public AssociationList getExtensions(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExtensions_58, new Object[] {
                new Boolean(flag)
            }, -4024101897720683045L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Each call is a separate network round trip. A caller that loops over this list should fetch
     * it once.
     */
    public AssociationList getExternalIdentities()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExternalIdentities_59, null, -2485455072071359627L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload bound to field _60.
     */
    public AssociationList getExternalIdentities(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExternalIdentities_60, new Object[] {
                new Boolean(flag)
            }, -7055964774851086466L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A plain String getter. There is no MdException clause, so only RemoteException or its
     * wrapped form can escape.
     */
    public String getFQID()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getFQID_61, null, 7982066021981849224L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The throws clause order differs from the neighbouring getters, but it has no effect on
     * behaviour.
     */
    public AssociationList getFileRefs()
        throws RemoteException, MdException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getFileRefs_62, null, 7254942399134330520L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload bound to field _63.
     */
    public AssociationList getFileRefs(boolean flag)
        throws RemoteException, MdException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getFileRefs_63, new Object[] {
                new Boolean(flag)
            }, -4850258477914675092L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The argumentless overload uses field _64, and the boolean one uses _65.
     */
    public AssociationList getGroups()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getGroups_64, null, -2273947430836056908L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public AssociationList getGroups(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getGroups_65, new Object[] {
                new Boolean(flag)
            }, -8440392778411327946L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The identifier is fetched on every call and never cached in this stub, so two calls may each
     * go over the wire.
     */
    public String getId()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getId_66, null, -2624672516422252640L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxing a null reply here throws NullPointerException rather than returning 0.
     */
    public int getIdState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getIdState_67, null, -4994937770117960840L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Field _68 goes with this form, and _69 with the boolean one.
     */
    public AssociationList getImplementors()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getImplementors_68, null, -904611037428846138L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public AssociationList getImplementors(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getImplementors_69, new Object[] {
                new Boolean(flag)
            }, -4875105252811569574L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Field _70 goes with this form, and _71 with the boolean one.
     */
    public AssociationList getKeywords()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getKeywords_70, null, -596883421697412732L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public AssociationList getKeywords(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getKeywords_71, new Object[] {
                new Boolean(flag)
            }, -7144966624913440164L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Field _72 goes with this form, and _73 with the boolean one.
     */
    public AssociationList getLocalizedAttributes()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLocalizedAttributes_72, null, 7467522869349341097L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public AssociationList getLocalizedAttributes(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLocalizedAttributes_73, new Object[] {
                new Boolean(flag)
            }, -1475331913776264472L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns whatever String the server holds, including null.
     */
    public String getLockedBy()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLockedBy_74, null, 5286113507560349541L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Passed through unchecked, like getEmailTypeMaxLength.
     */
    public int getLockedByMaxLength()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLockedByMaxLength_75, null, -2508989030361369839L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The returned int is not interpreted here.
     */
    public int getLockedByState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getLockedByState_76, null, -4713146496877882887L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * associationName is sent as is, with no null or empty check on this side. Any validation
     * happens remotely, and a rejection comes back as MdException or a runtime exception.
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws MdException, RemoteException
    {
        try
        {
            // This is the only call whose argument is a String. Strings are serializable, so no
            // boxing is needed.
            Object obj = ref.invoke(this, $method_getMdObjectAssociation_77, new Object[] {
                associationName
            }, 3892236232095873002L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The value comes back as a String. No parsing or format check happens here.
     */
    public String getMetadataCreated()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMetadataCreated_78, null, 937748237164910261L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A null reply throws NullPointerException on unboxing.
     */
    public int getMetadataCreatedState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMetadataCreatedState_79, null, 4241877121733347313L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The value comes back as a String. No parsing or format check happens here.
     */
    public String getMetadataUpdated()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMetadataUpdated_80, null, -2246041512531293767L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A null reply throws NullPointerException on unboxing.
     */
    public int getMetadataUpdatedState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getMetadataUpdatedState_81, null, -8180682151175242569L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The name travels as a String, and a null reply is returned as null.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getName_82, null, 6317137956467216454L);
            return (String)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The same int-unboxing rule applies as for the other state getters.
     */
    public int getNameState()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getNameState_83, null, 3816273025498677832L);
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Field _84 goes with this form, and _85 with the boolean one.
     */
    public AssociationList getNotes()
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getNotes_84, null, -6142508276210654097L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unlike most boolean overloads here, this one has a positive hash. The sign carries no
     * meaning; only an exact match with the server matters.
     */
    public AssociationList getNotes(boolean flag)
        throws MdException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getNotes_85, new Object[] {
                new Boolean(flag)
            }, 1732193756201285554L);
            return (AssociationList)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            throw mdexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Each field names one interface method for ref.invoke. The numeric suffix keeps overloads
     * apart, so a method and its field must stay paired one-to-one.
     */
    private static Method $method_getChanges_42;
    private static Method $method_getChgMgtExternalIdentityImportType_43;
    private static Method $method_getClientSideOnlyObject_44;
    /**
     * Overloads such as the pair starting here differ only in parameter list. Each needs its own
     * Method, because the hash passed alongside is tied to the full signature.
     */
    private static Method $method_getDeployedComponents_45;
    private static Method $method_getDeployedComponents_46;
    private static Method $method_getDesc_47;
    private static Method $method_getDescState_48;
    private static Method $method_getDocuments_49;
    private static Method $method_getDocuments_50;
    private static Method $method_getEmailSubscriber_51;
    private static Method $method_getEmailSubscribers_52;
    private static Method $method_getEmailSubscribers_53;
    private static Method $method_getEmailType_54;
    private static Method $method_getEmailTypeMaxLength_55;
    private static Method $method_getEmailTypeState_56;
    private static Method $method_getExtensions_57;
    private static Method $method_getExtensions_58;
    private static Method $method_getExternalIdentities_59;
    private static Method $method_getExternalIdentities_60;
    private static Method $method_getFQID_61;
    private static Method $method_getFileRefs_62;
    private static Method $method_getFileRefs_63;
    private static Method $method_getGroups_64;
    private static Method $method_getGroups_65;
    private static Method $method_getId_66;
    private static Method $method_getIdState_67;
    private static Method $method_getImplementors_68;
    private static Method $method_getImplementors_69;
    private static Method $method_getKeywords_70;
    private static Method $method_getKeywords_71;
    private static Method $method_getLocalizedAttributes_72;
    private static Method $method_getLocalizedAttributes_73;
    private static Method $method_getLockedBy_74;
    private static Method $method_getLockedByMaxLength_75;
    private static Method $method_getLockedByState_76;
    /**
     * This handle belongs to the only method taking a String argument. Its parameter types must
     * match getMdObjectAssociation(String) for the reflective lookup.
     */
    private static Method $method_getMdObjectAssociation_77;
    private static Method $method_getMetadataCreated_78;
    private static Method $method_getMetadataCreatedState_79;
    private static Method $method_getMetadataUpdated_80;
    private static Method $method_getMetadataUpdatedState_81;
    private static Method $method_getName_82;
    private static Method $method_getNameState_83;
    private static Method $method_getNotes_84;
    private static Method $method_getNotes_85;

}
