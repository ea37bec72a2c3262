/*
 * Client-side proxy that forwards calls on the TestKitten, TestCat, TestRoot, CMetadata and
 * MdObjectBase family of interfaces to a remote object through java.rmi. When the class is
 * initialized, a static block uses loadClass to load each interface and parameter class once and
 * caches it in a Class field. It then resolves the reflective Method for each remote operation
 * into a private static field. At call time, each interface method passes its Method, its
 * arguments boxed into an Object[] in parameter order, and a fixed long to the inherited
 * RemoteRef's invoke, then casts or unboxes the reply. Each method sorts failures the same way:
 * unchecked exceptions, RemoteException and any declared MdException reach the caller unchanged,
 * and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.TestCat;
import com.ralnoro.metadata.remote.TestKitten;
import com.ralnoro.metadata.remote.TestMouse;
import com.ralnoro.metadata.remote.TestRoot;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Final, and declares all seven interfaces so a single stub instance can be cast to whichever view
 * a caller needs. The class declares no instance fields, so the inherited ref is its only
 * per-instance state; the static Method fields are shared by every stub.
 */
public final class TestKittenImpl_Stub extends RemoteStub implements TestKitten, TestCat, TestRoot, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase
{

    /**
     * Takes the remote reference every method below routes through; nothing in this class can
     * change it later.
     */
    public TestKittenImpl_Stub(final RemoteRef remoteRef)
    {
        // RemoteStub stores the reference in the protected ref field that the methods call invoke
        // on. The static block has finished before any constructor can run, so each Method field
        // is already resolved when the first call is made.
        super(remoteRef);
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void addElementToChangeList(final CMetadata md)
        throws RemoteException
    {
        // The whole call sits in one try, so a failure in invoke, including a failure to marshal
        // md, is sorted by the clauses below into exceptions this signature may throw.
        try
        {
            // invoke receives the stub itself, the Method resolved on MdObjectBase in the static
            // block, the arguments in parameter order, and a long fixed for this operation. The
            // Method field and the long must be changed together: copying this line into a new
            // method and updating only one of them still compiles.
            ref.invoke(this, TestKittenImpl_Stub.addElementToChangeListMethod, new Object[]{
                md
            }, 1550051858179261261L);
            // A void operation still gets an Object back from invoke; it is discarded and nothing
            // is read from it.
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            // Caught first so that unchecked exceptions from invoke reach the caller as they are.
            // Without this clause the final catch of Exception would wrap them in
            // UnexpectedException.
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            // RemoteException is checked, so it needs its own clause ahead of the catch-all.
            // UnexpectedException, created by the last clause, is itself a RemoteException, so
            // callers that catch RemoteException also see wrapped failures.
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            // Reached only by a checked exception this signature does not declare; the original is
            // kept as the cause. Errors are not Exceptions, so they pass through every clause
            // uncaught.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void addMdObjectListener(final MdObjectListener mdobjectlistener)
        throws RemoteException
    {
        // Same try structure as above: one remote call guarded by three catch clauses.
        try
        {
            // Sends the listener as the single argument with the Method resolved on
            // MdObjectBaseUtil. removeMdObjectListener further down follows the same path with its
            // own Method and long, so the two can be changed independently.
            ref.invoke(this, TestKittenImpl_Stub.addMdObjectListenerMethod, new Object[]{
                mdobjectlistener
            }, 5678864454961963011L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            // The message is the same fixed text in every wrapper, so the detail of what went
            // wrong is in the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Loads a class by name for the static block's lookups. Class.forName(String) uses the loader
     * that defined this stub, so each interface named in the static block must be visible to that
     * loader.
     */
    static Class loadClass(final String s)
    {
        try
        {
            // Class.forName also initializes the named class if it has not yet been initialized,
            // so static code in those interfaces can run here.
            return Class.forName(s);
        }
        catch (final ClassNotFoundException classnotfoundexception)
        {
            // The checked ClassNotFoundException becomes NoClassDefFoundError, because a static
            // initializer cannot throw checked exceptions. As an Error it passes the static
            // block's NoSuchMethodException clause and fails initialization of this stub. Only the
            // message of the original is kept, not the exception itself.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void clearChangeList()
        throws RemoteException
    {
        // Guards a void call that has no arguments.
        try
        {
            // A null argument array stands for no arguments. The Method was looked up with new
            // Class[0], so both describe the same empty parameter list.
            ref.invoke(this, TestKittenImpl_Stub.clearChangeListMethod, null, -2024542179687915963L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            // Any checked exception other than RemoteException is undeclared here, so it ends up
            // wrapped.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String closeUpdateMetadataXML(final String strXML, final String strType)
        throws RemoteException
    {
        try
        {
            // The two strings are placed in declaration order. Swapping strXML and strType here would swap
            // them on the remote side without raising any error, because both have the same type.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.closeUpdateMetadataXMLMethod, new Object[]{
                strXML, strType
            }, -4746782254993505076L);
            // The cast is inside the try: a reply of another type raises ClassCastException, which
            // the RuntimeException clause passes on unchanged. A null reply casts without error
            // and is returned as null.
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String createEmptyXML()
        throws RemoteException
    {
        try
        {
            // No arguments are sent; the Method is resolved on MdObjectBaseXML with an empty
            // parameter list.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.createEmptyXMLMethod, null, -4269414655192073366L);
            // Casting null never throws, so an empty reply reaches the caller as null rather than
            // as an exception.
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String createObjectRefreshXML(final CMetadata md, final boolean fUpdateSimpleOnly, final boolean idOnly)
        throws RemoteException
    {
        try
        {
            // Object[] can hold only objects, so each boolean is boxed. The Method was resolved
            // with Boolean.TYPE twice, which records that the declared parameters are primitive.
            // Keep fUpdateSimpleOnly before idOnly: both are booleans, so a swap would compile and run silently.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.createObjectRefreshXMLMethod, new Object[]{
                md, new Boolean(fUpdateSimpleOnly), new Boolean(idOnly)
            }, 8030438456205959657L);
            // Only RemoteException is declared here, so any other checked exception that invoke
            // throws for this operation reaches the caller wrapped in UnexpectedException, not as
            // its own type.
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String createObjectXML(final CMetadata md)
        throws RemoteException
    {
        try
        {
            // One-argument overload, bound to createObjectXMLCMetadataMethod. The two-argument
            // overload below uses a different Method and long. Swapping the pairs between the two
            // methods would compile but would name the other signature.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.createObjectXMLCMetadataMethod, new Object[]{
                md
            }, 5532605910666027453L);
            // The reply is cast to String; any other type fails with ClassCastException, which
            // passes through unchanged.
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String createObjectXML(final CMetadata md, final boolean fUpdateSimpleOnly)
        throws RemoteException
    {
        try
        {
            // fUpdateSimpleOnly is boxed because the argument array holds only objects. This
            // overload's Method was resolved with Boolean.TYPE, so it names the primitive-boolean
            // signature and not one taking a Boolean object.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.createObjectXMLCMetadataBooleanMethod, new Object[]{
                md, new Boolean(fUpdateSimpleOnly)
            }, -7842320276015895812L);
            // Same String cast as the one-argument overload; null is returned as null.
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public String createUpdateAssociationXML()
        throws MdException, RemoteException
    {
        try
        {
            // No-argument overload. Like the CMetadata and StringBuffer overload below, it
            // declares MdException in addition to RemoteException.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.createUpdateAssociationXMLMethod, null, 350319765615670359L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            // MdException is rethrown as itself because the method declares it. The compiler
            // accepts this clause after the RuntimeException and RemoteException clauses only
            // because MdException is a subclass of neither, so an MdException lands here and not
            // earlier.
            throw mdexception;
        }
        catch (final Exception exception)
        {
            // The catch-all must stay last: placed before the MdException clause, it would make
            // that clause unreachable and the file would not compile.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public String createUpdateAssociationXML(final CMetadata md, final StringBuffer stringbuffer)
        throws MdException, RemoteException
    {
        try
        {
            // md comes first and the StringBuffer second, the order of the Class array used to
            // resolve this Method. Only the returned String is read afterwards; nothing here reads
            // the buffer again after the call.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.createUpdateAssociationXMLCMetadataStringBufferMethod, new Object[]{
                md, stringbuffer
            }, 6168881615796606129L);
            // Cast to String; a wrong reply type surfaces as ClassCastException through the first
            // clause.
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String createUpdateSimpleXML()
        throws RemoteException
    {
        try
        {
            // No-argument String operation resolved on MdObjectBaseXML; nothing is checked before
            // the call.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.createUpdateSimpleXMLMethod, null, 4091282605462886992L);
            // Cast to String; null is returned unchanged.
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public boolean delete()
        throws RemoteException
    {
        try
        {
            // delete is resolved on MdObjectBaseUtil and returns a primitive boolean, so the reply
            // has to be unwrapped below.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.deleteMethod, null, -4453629704624653432L);
            // The reply is cast to Boolean and unboxed. A null reply throws NullPointerException
            // here, and because that is a RuntimeException inside the try, it reaches the caller
            // unchanged rather than as UnexpectedException.
            return ((Boolean) obj).booleanValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void dispose()
        throws RemoteException
    {
        try
        {
            // Void call with no arguments, resolved on MdObjectBaseUtil. The caller learns that
            // the remote call completed only from the absence of an exception.
            ref.invoke(this, TestKittenImpl_Stub.disposeMethod, null, 1608810790517582623L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public String doCreateUpdateXML(final CMetadata md)
        throws MdException, RemoteException
    {
        try
        {
            // Sends one CMetadata with the Method resolved on MdObjectBaseXML. This operation can
            // also fail with MdException, which the third clause passes on unwrapped.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.doCreateUpdateXMLMethod, new Object[]{
                md
            }, -4089285687189669208L);
            // Cast to String inside the try, so a ClassCastException goes out through the first
            // clause.
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            // The declared MdException is rethrown without being wrapped.
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void fireMdObjectModified(final MdEvent mdevent)
        throws RemoteException
    {
        try
        {
            // The MdEvent is the only argument. Its Method is resolved on MdObjectBaseUtil with
            // the MdEvent class that loadClass supplied.
            ref.invoke(this, TestKittenImpl_Stub.fireMdObjectModifiedMethod, new Object[]{
                mdevent
            }, -7013729365759076223L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public AssociationList getAssociatedObjects(final String assocName)
        throws MdException, RemoteException
    {
        try
        {
            // There are three overloads of getAssociatedObjects; this single-String form is bound
            // to getAssociatedObjectsStringMethod. The stub checks no arguments, so a null
            // assocName is sent like any other value.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getAssociatedObjectsStringMethod, new Object[]{
                assocName
            }, -2117556732166739133L);
            // Cast to AssociationList; a reply of another type throws ClassCastException, which
            // passes through unchanged.
            return (AssociationList) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public AssociationList getAssociatedObjects(final String required_assoc, final String strTemplate)
        throws MdException, RemoteException
    {
        try
        {
            // required_assoc and strTemplate are both Strings, so exchanging them in this array
            // would compile and send each value to the other parameter. They are kept in
            // declaration order, matching the two String entries of the Class array.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getAssociatedObjectsStringStringMethod, new Object[]{
                required_assoc, strTemplate
            }, -3197642157781126939L);
            // Same AssociationList cast as the one-String overload.
            return (AssociationList) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public AssociationList getAssociatedObjects(final String associationType, final String strAssociation, final boolean isPredAssoc, final String properties, final CMetadata md)
        throws MdException, RemoteException
    {
        try
        {
            // The five values follow the Class array String, String, boolean, String, CMetadata
            // used to resolve this Method. isPredAssoc is boxed in third position. Reordering the
            // three Strings among themselves would still compile and run, so the order has to be
            // kept by hand.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getAssociatedObjectsStringStringBooleanStringCMetadataMethod, new Object[]{
                associationType, strAssociation, new Boolean(isPredAssoc), properties, md
            }, 4457518404354425938L);
            // The reply is cast to AssociationList like the other two overloads.
            return (AssociationList) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public List getAssociationNames()
        throws RemoteException
    {
        try
        {
            // No arguments are sent; the Method comes from MdObjectBaseUtil.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getAssociationNamesMethod, null, 3890851758974744001L);
            // Cast to the raw List type: element types are not checked here, so a wrong element
            // type shows up only when the caller reads an element.
            return (List) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public Map getAssocs()
        throws RemoteException
    {
        try
        {
            // getAssocs and getAssocsWA both take no arguments and return a Map, but each has its
            // own Method and long, so they reach different remote operations.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getAssocsMethod, null, 2392936847184099905L);
            // Cast to raw Map; entries are neither inspected nor converted.
            return (Map) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public Map getAssocsWA()
        throws RemoteException
    {
        try
        {
            // Differs from getAssocs only in the Method and long passed. Both casts are to raw
            // Map, so the stub cannot tell the two replies apart by type.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getAssocsWAMethod, null, 6968814354579400706L);
            return (Map) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public List getAttributeNames()
        throws RemoteException
    {
        try
        {
            // Returns the reply as a raw List, in the same way as getAssociationNames.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getAttributeNamesMethod, null, -8893295288245142044L);
            return (List) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public Map getAttrs()
        throws RemoteException
    {
        try
        {
            // The Map reply is handed back exactly as invoke returned it. setAttrs further down
            // sends a Map in the other direction through its own Method.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getAttrsMethod, null, 8142861199929692909L);
            return (Map) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public Map getAttrsStates()
        throws RemoteException
    {
        try
        {
            // Another raw Map getter on MdObjectBaseUtil; the stub neither copies nor checks the
            // entries.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getAttrsStatesMethod, null, 2297842177779538392L);
            return (Map) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getCMetadataType()
        throws RemoteException
    {
        try
        {
            // Resolved on MdObjectBase. setCMetadataType further down sends a String back through
            // a separate Method.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getCMetadataTypeMethod, null, 6163895696608770215L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public Vector getChangeList()
        throws RemoteException
    {
        try
        {
            // Resolved on MdObjectBase with no parameters; removeElementFromChangeList and
            // clearChangeList are separate operations.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getChangeListMethod, null, -4147826961510871101L);
            // The cast is to Vector, the exact class in this signature, not to List. A reply that
            // is another List implementation fails the cast with ClassCastException.
            return (Vector) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getChangeManagementState()
        throws RemoteException
    {
        try
        {
            // The reply for this int-returning operation arrives from invoke as an Object.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getChangeManagementStateMethod, null, 5242063007152336519L);
            // The reply must be an Integer: a null reply fails with NullPointerException at
            // intValue, and any other type fails with ClassCastException. Both are unchecked and
            // pass through the first clause.
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getChangeState()
        throws RemoteException
    {
        try
        {
            // Resolved on TestRoot rather than on one of the MdObjectBase interfaces; both
            // setChangeState overloads use TestRoot too.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getChangeStateMethod, null, 570029318228387576L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getChangeStateMaxLength()
        throws RemoteException
    {
        try
        {
            // TestRoot int getter with no arguments.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getChangeStateMaxLengthMethod, null, 5050263655183665408L);
            // Unboxed from Integer like the other MaxLength getters. No range check is applied, so
            // a negative or very large value passes straight through.
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getChangeStateState()
        throws RemoteException
    {
        try
        {
            // Int getter on TestRoot. setChangeStateState further down boxes an int for the
            // opposite direction.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getChangeStateStateMethod, null, 1767205342568223797L);
            // intValue on the Integer reply; null would end in NullPointerException.
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getChgMgtExternalIdentityImportType()
        throws RemoteException
    {
        try
        {
            // Resolved on MdObjectBaseUtil. setChgMgtExternalIdentityImportType is the matching
            // setter and boxes its int argument.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getChgMgtExternalIdentityImportTypeMethod, null, 8834767869111251025L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public Object getClientSideOnlyObject()
        throws RemoteException
    {
        try
        {
            // The only getter here declared to return Object.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getClientSideOnlyObjectMethod, null, 8813689706677191849L);
            // No cast is made, so the reply of any type, or null, reaches the caller unchanged,
            // and no ClassCastException can come from this method.
            return obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getDesc()
        throws RemoteException
    {
        try
        {
            // String getter resolved on MdObjectBase; null is passed back unchanged.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getDescMethod, null, 1984666277108958352L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getDescMaxLength()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed to int; nothing here bounds the value.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getDescMaxLengthMethod, null, 5467306474692023777L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getDescState()
        throws RemoteException
    {
        try
        {
            // Int getter on MdObjectBase. setDescState further down sends an int the other way.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getDescStateMethod, null, -9060511088702895929L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     * @throws MdException
     */
    @Override
    public TestMouse getDinner()
        throws RemoteException, MdException
    {
        try
        {
            // The throws clause lists RemoteException before MdException, but the order of the
            // catch clauses decides handling: RuntimeException, then RemoteException, then
            // MdException, then the catch-all.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getDinnerMethod, null, -8901111220715611429L);
            // Cast to the TestMouse interface; a null reply is returned as null.
            return (TestMouse) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     * @throws MdException
     */
    @Override
    public AssociationList getDinners()
        throws RemoteException, MdException
    {
        try
        {
            // No-argument form of getDinners, bound to getDinnersMethod. The boolean overload
            // below is a separate operation with its own Method and long.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getDinnersMethod, null, 4257316250340605043L);
            // Cast to AssociationList inside the try, so a bad type leaves through the first
            // clause.
            return (AssociationList) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     * @throws MdException
     */
    @Override
    public AssociationList getDinners(final boolean fetchIt)
        throws RemoteException, MdException
    {
        try
        {
            // fetchIt is boxed into a Boolean. The Method was resolved with Boolean.TYPE, which
            // distinguishes this signature from the no-argument getDinners.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getDinnersBooleanMethod, new Object[]{
                new Boolean(fetchIt)
            }, 3267881630814213016L);
            // Same reply handling as the no-argument overload.
            return (AssociationList) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getFQID()
        throws RemoteException
    {
        try
        {
            // String getter on MdObjectBase. setFQID has one-argument and two-argument overloads
            // further down.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getFQIDMethod, null, 7982066021981849224L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     * @throws MdException
     */
    @Override
    public AssociationList getFleas()
        throws RemoteException, MdException
    {
        try
        {
            // Like getDinners, getFleas has a no-argument form and a boolean form, each with its
            // own Method resolved on TestCat.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getFleasMethod, null, 457032546927877230L);
            // Cast to AssociationList; MdException is passed through by the third clause.
            return (AssociationList) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     * @throws MdException
     */
    @Override
    public AssociationList getFleas(final boolean fetchIt)
        throws RemoteException, MdException
    {
        try
        {
            // Boxes fetchIt and sends it with getFleasBooleanMethod, whose lookup used
            // Boolean.TYPE.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getFleasBooleanMethod, new Object[]{
                new Boolean(fetchIt)
            }, -73448632905843109L);
            return (AssociationList) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getId()
        throws RemoteException
    {
        try
        {
            // getId and getFQID are separate operations on MdObjectBase, each with its own Method
            // and long, even though both return a String with no arguments.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getIdMethod, null, -2624672516422252640L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getIdState()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed to int.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getIdStateMethod, null, -4994937770117960840L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getLockedBy()
        throws RemoteException
    {
        try
        {
            // TestRoot String getter; the String or null that arrives is returned as is.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getLockedByMethod, null, 5286113507560349541L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getLockedByMaxLength()
        throws RemoteException
    {
        try
        {
            // Unboxed from Integer; no validation of the returned length.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getLockedByMaxLengthMethod, null, -2508989030361369839L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getLockedByState()
        throws RemoteException
    {
        try
        {
            // Int getter on TestRoot, matched by setLockedByState further down.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getLockedByStateMethod, null, -4713146496877882887L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     * @throws MdException
     */
    @Override
    public AssociationList getMdObjectAssociation(final String AssocName)
        throws RemoteException, MdException
    {
        try
        {
            // AssocName is the only argument. This Method is resolved on MdObjectBaseUtil with a
            // single String parameter, and setMdObjectAssociation further down takes an
            // AssociationList instead.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getMdObjectAssociationMethod, new Object[]{
                AssocName
            }, 3892236232095873002L);
            // Cast to AssociationList; MdException passes through unwrapped.
            return (AssociationList) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getMetadataCreated()
        throws RemoteException
    {
        try
        {
            // String getter on MdObjectBase. setMetadataCreated has a String overload and a
            // String-plus-int overload further down.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getMetadataCreatedMethod, null, 937748237164910261L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getMetadataCreatedState()
        throws RemoteException
    {
        try
        {
            // Int getter; the Integer reply is unboxed, and null would fail at intValue.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getMetadataCreatedStateMethod, null, 4241877121733347313L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getMetadataUpdated()
        throws RemoteException
    {
        try
        {
            // String getter on MdObjectBase, built like getMetadataCreated but with its own Method
            // and long.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getMetadataUpdatedMethod, null, -2246041512531293767L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getMetadataUpdatedState()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed to int.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getMetadataUpdatedStateMethod, null, -8180682151175242569L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getName()
        throws RemoteException
    {
        try
        {
            // String getter on MdObjectBase; setName has two overloads further down.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getNameMethod, null, 6317137956467216454L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getNameMaxLength()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed; no bound is enforced here.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getNameMaxLengthMethod, null, 8682622800832896703L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getNameState()
        throws RemoteException
    {
        try
        {
            // Int getter matched by setNameState further down.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getNameStateMethod, null, 3816273025498677832L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public MdStore getObjectStore()
        throws RemoteException
    {
        try
        {
            // No arguments; the Method comes from MdObjectBase.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getObjectStoreMethod, null, 1532113574039269299L);
            // Cast to the MdStore interface. setObjectStore sends an MdStore the other way through
            // its own Method.
            return (MdStore) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public Map getPopulatedAssocs()
        throws RemoteException
    {
        try
        {
            // Raw Map getter on MdObjectBaseUtil, separate from getAssocs and getAssocsWA.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getPopulatedAssocsMethod, null, 5708679723137466759L);
            return (Map) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public Vector getPredAssociations()
        throws RemoteException
    {
        try
        {
            // Resolved on MdObjectBase, like isPredAssociation and initializePredObjects further
            // down.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getPredAssociationsMethod, null, 4850576326869181412L);
            // Cast to Vector specifically; a different List class in the reply fails with
            // ClassCastException.
            return (Vector) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getRepositoryID()
        throws RemoteException
    {
        try
        {
            // String getter on MdObjectBase; the class declares no matching setter.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getRepositoryIDMethod, null, -2386727345406880386L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public Vector getRequiredAssociations()
        throws RemoteException
    {
        try
        {
            // Resolved on MdObjectBase with no parameters.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getRequiredAssociationsMethod, null, 2389111145141389876L);
            // Cast to Vector, in the same way as getPredAssociations.
            return (Vector) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getState()
        throws RemoteException
    {
        try
        {
            // Int getter on MdObjectBase. setState and resetState further down both send an int
            // through separate Methods.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getStateMethod, null, 905183520575560769L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestBoolean()
        throws RemoteException
    {
        try
        {
            // Despite the name, the signature returns int, so the Method is looked up for an
            // int-returning operation.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestBooleanMethod, null, 8137763241901550719L);
            // The reply is cast to Integer and unboxed; a Boolean reply would fail the cast with
            // ClassCastException. The four setTestBoolean overloads further down take int or
            // String values, not booleans.
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestBooleanState()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed to int.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestBooleanStateMethod, null, 6441623922155362126L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public double getTestDate()
        throws RemoteException
    {
        try
        {
            // The date is returned as a double, so the reply is handled below like getTestDouble.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestDateMethod, null, -5354832963501007294L);
            // The reply is cast to Double and unboxed. An Integer reply would fail the cast, even
            // though an int would widen to double in plain Java.
            return ((Double) obj).doubleValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestDateState()
        throws RemoteException
    {
        try
        {
            // Int getter on TestRoot; setTestDateState boxes the matching int further down.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestDateStateMethod, null, -1680511104536688494L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public double getTestDateTime()
        throws RemoteException
    {
        try
        {
            // Another double-valued getter on TestRoot.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestDateTimeMethod, null, 546098931859959649L);
            // Cast to Double, then doubleValue; null fails with NullPointerException.
            return ((Double) obj).doubleValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestDateTimeState()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestDateTimeStateMethod, null, -1215437450385971260L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public double getTestDouble()
        throws RemoteException
    {
        try
        {
            // Double getter on TestRoot.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestDoubleMethod, null, -5550174381881573652L);
            // Double cast and unbox, in the same way as getTestDate and getTestDateTime.
            return ((Double) obj).doubleValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestDoubleState()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed to int.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestDoubleStateMethod, null, 6773240649297121690L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestInteger()
        throws RemoteException
    {
        try
        {
            // Int getter on TestRoot.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestIntegerMethod, null, -1649185801526788195L);
            // Cast to Integer and unboxed; no conversion from other numeric types is attempted.
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestIntegerState()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed to int.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestIntegerStateMethod, null, 6392678311438388583L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getTestLongString()
        throws RemoteException
    {
        try
        {
            // String getter on TestRoot; null is returned unchanged.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestLongStringMethod, null, -8700845244194151061L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestLongStringMaxLength()
        throws RemoteException
    {
        try
        {
            // Unboxed from Integer; no bound is enforced by the stub.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestLongStringMaxLengthMethod, null, 6322287655279535141L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestLongStringState()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed to int.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestLongStringStateMethod, null, -1876208470486833799L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getTestString()
        throws RemoteException
    {
        try
        {
            // String getter on TestRoot.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestStringMethod, null, -8465792071643284265L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestStringMaxLength()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed; no validation here.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestStringMaxLengthMethod, null, -1767647939780493470L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestStringState()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed to int.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestStringStateMethod, null, 8678228727245749027L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public double getTestTime()
        throws RemoteException
    {
        try
        {
            // Double getter on TestRoot.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestTimeMethod, null, -1084897291961779257L);
            // Cast to Double and unboxed like the other date and time getters.
            return ((Double) obj).doubleValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public int getTestTimeState()
        throws RemoteException
    {
        try
        {
            // Integer reply unboxed to int.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getTestTimeStateMethod, null, -5624556562898611119L);
            return ((Integer) obj).intValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public String getUpdateSimpleSubstring()
        throws RemoteException
    {
        try
        {
            // String getter resolved on MdObjectBaseXML, not on MdObjectBase.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getUpdateSimpleSubstringMethod, null, -5382590585776292488L);
            return (String) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public Map getUpdatedAttrs()
        throws RemoteException
    {
        try
        {
            // Raw Map getter on MdObjectBaseUtil; entries pass through unchecked.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getUpdatedAttrsMethod, null, 4929451090321535401L);
            return (Map) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public ArrayList getViewList()
        throws RemoteException
    {
        try
        {
            // No arguments; the Method comes from MdObjectBaseUtil.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.getViewListMethod, null, 654708622065309999L);
            // Cast to ArrayList, the exact class in the signature; a reply that is some other List
            // fails with ClassCastException.
            return (ArrayList) obj;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void initializePredObjects()
        throws RemoteException
    {
        try
        {
            // Void call resolved on MdObjectBase. initializeRequiredObjects below is resolved on
            // MdObjectBaseUtil instead, so the two Methods come from different interfaces.
            ref.invoke(this, TestKittenImpl_Stub.initializePredObjectsMethod, null, -7563716478436807167L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void initializeRequiredObjects()
        throws RemoteException
    {
        try
        {
            // Void call with no arguments; its Method comes from MdObjectBaseUtil.
            ref.invoke(this, TestKittenImpl_Stub.initializeRequiredObjectsMethod, null, -6660198038472955313L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public boolean isAssociationRequired(final String role)
        throws RemoteException
    {
        try
        {
            // Sends role as the only argument.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.isAssociationRequiredMethod, new Object[]{
                role
            }, 7574811914038952638L);
            // Boolean reply unboxed; null would fail with NullPointerException, which passes
            // through unchanged.
            return ((Boolean) obj).booleanValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public boolean isCheckedOut()
        throws RemoteException
    {
        try
        {
            // Boolean getter on MdObjectBaseUtil.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.isCheckedOutMethod, null, -5440802933091083448L);
            // Cast to Boolean and unboxed.
            return ((Boolean) obj).booleanValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public boolean isLocked()
        throws RemoteException
    {
        try
        {
            // Boolean getter on MdObjectBaseUtil, separate from isCheckedOut.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.isLockedMethod, null, -2216507720426532093L);
            // Unboxed from Boolean.
            return ((Boolean) obj).booleanValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public boolean isNewObject()
        throws RemoteException
    {
        try
        {
            // Boolean getter on MdObjectBase.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.isNewObjectMethod, null, -6243098741926299522L);
            // Cast to Boolean and unboxed.
            return ((Boolean) obj).booleanValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public boolean isPredAssociation(final String role)
        throws RemoteException
    {
        try
        {
            // Sends role, in the same way as isAssociationRequired, but with its own Method and
            // long.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.isPredAssociationMethod, new Object[]{
                role
            }, -996735587793880408L);
            // Boolean reply unboxed.
            return ((Boolean) obj).booleanValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public boolean objectModified()
        throws RemoteException
    {
        try
        {
            // Boolean getter on MdObjectBaseUtil.
            final Object obj = ref.invoke(this, TestKittenImpl_Stub.objectModifiedMethod, null, -7418845200768882831L);
            // Unboxed from Boolean; a reply of another type fails the cast.
            return ((Boolean) obj).booleanValue();
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void removeElementFromChangeList(final CMetadata md)
        throws RemoteException
    {
        try
        {
            // Mirror of addElementToChangeList: one CMetadata argument with its own Method on
            // MdObjectBase.
            ref.invoke(this, TestKittenImpl_Stub.removeElementFromChangeListMethod, new Object[]{
                md
            }, 2748797786781064753L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void removeMdObjectListener(final MdObjectListener mdobjectlistener)
        throws RemoteException
    {
        try
        {
            // Sends the listener with the Method paired with addMdObjectListener; both come from
            // MdObjectBaseUtil.
            ref.invoke(this, TestKittenImpl_Stub.removeMdObjectListenerMethod, new Object[]{
                mdobjectlistener
            }, 8959087460864113083L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void resetObject()
        throws RemoteException
    {
        try
        {
            // Void, no arguments, resolved on MdObjectBase.
            ref.invoke(this, TestKittenImpl_Stub.resetObjectMethod, null, 2824033697787272831L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void resetState(final int objectState)
        throws RemoteException
    {
        try
        {
            // objectState is boxed into an Integer. Its Method was resolved with Integer.TYPE.
            // setState further down takes one int as well, so only the Method and the long tell
            // the two operations apart.
            ref.invoke(this, TestKittenImpl_Stub.resetStateMethod, new Object[]{
                new Integer(objectState)
            }, 7792273717243236089L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void resetStates()
        throws RemoteException
    {
        try
        {
            // Void, no arguments; it is separate from resetState and resetObject.
            ref.invoke(this, TestKittenImpl_Stub.resetStatesMethod, null, 2589931561306668718L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setAttrs(final Map map)
        throws RemoteException
    {
        try
        {
            // The Map is sent as the only argument. Its Method was looked up with java.util.Map as
            // the parameter type, the declared type, so any Map implementation matches.
            ref.invoke(this, TestKittenImpl_Stub.setAttrsMethod, new Object[]{
                map
            }, 3318790422543892628L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setCMetadataType(final String sType)
        throws RemoteException
    {
        try
        {
            // Sends one String with the Method resolved on MdObjectBase.
            ref.invoke(this, TestKittenImpl_Stub.setCMetadataTypeMethod, new Object[]{
                sType
            }, -3188403249584354052L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setChangeManagementTargetRepository(final String repId)
        throws RemoteException
    {
        try
        {
            // repId is sent as the only argument; the Method comes from MdObjectBaseUtil.
            ref.invoke(this, TestKittenImpl_Stub.setChangeManagementTargetRepositoryMethod, new Object[]{
                repId
            }, -8206388818105121339L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setChangeState(final String value)
        throws RemoteException
    {
        try
        {
            // One-String overload of setChangeState; the two-argument overload below has its own
            // Method and long.
            ref.invoke(this, TestKittenImpl_Stub.setChangeStateStringMethod, new Object[]{
                value
            }, -4406033684402317133L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setChangeState(final String value, final int state)
        throws RemoteException
    {
        try
        {
            // The String value comes first and the boxed state second, matching the String then
            // Integer.TYPE lookup for this Method.
            ref.invoke(this, TestKittenImpl_Stub.setChangeStateStringIntMethod, new Object[]{
                value, new Integer(state)
            }, 2136018774369569659L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setChangeStateState(final int changeStateState)
        throws RemoteException
    {
        try
        {
            // Boxes one int for TestRoot's setChangeStateState.
            ref.invoke(this, TestKittenImpl_Stub.setChangeStateStateMethod, new Object[]{
                new Integer(changeStateState)
            }, 3037674134586385715L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setChgMgtExternalIdentityImportType(final int optionVal)
        throws RemoteException
    {
        try
        {
            // Boxes optionVal; the Method was resolved on MdObjectBaseUtil with Integer.TYPE.
            ref.invoke(this, TestKittenImpl_Stub.setChgMgtExternalIdentityImportTypeMethod, new Object[]{
                new Integer(optionVal)
            }, -448680480502680556L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setClientSideOnlyObject(final Object obj)
        throws RemoteException
    {
        try
        {
            // The argument is typed Object, so the compiler accepts any value. If the value cannot
            // be marshalled, invoke fails with a RemoteException, which the second clause passes
            // on.
            ref.invoke(this, TestKittenImpl_Stub.setClientSideOnlyObjectMethod, new Object[]{
                obj
            }, -7329865292556427488L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setDesc(final String desc)
        throws RemoteException
    {
        try
        {
            // One-String overload of setDesc, resolved on MdObjectBase.
            ref.invoke(this, TestKittenImpl_Stub.setDescStringMethod, new Object[]{
                desc
            }, -3013828243797376349L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setDesc(final String desc, final int state)
        throws RemoteException
    {
        try
        {
            // desc comes first and the boxed state second, in the order of the String and
            // Integer.TYPE entries used in the lookup.
            ref.invoke(this, TestKittenImpl_Stub.setDescStringIntMethod, new Object[]{
                desc, new Integer(state)
            }, 6544136976504361742L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setDescState(final int state)
        throws RemoteException
    {
        try
        {
            // Boxes state for setDescState on MdObjectBase.
            ref.invoke(this, TestKittenImpl_Stub.setDescStateMethod, new Object[]{
                new Integer(state)
            }, 3109907915441790272L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setDinner(final TestMouse testmouse)
        throws RemoteException
    {
        try
        {
            // Sends one TestMouse. The Method was resolved on TestCat with the TestMouse class
            // from loadClass.
            ref.invoke(this, TestKittenImpl_Stub.setDinnerMethod, new Object[]{
                testmouse
            }, -5187114363970141674L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setDinners(final AssociationList associationlist)
        throws RemoteException
    {
        try
        {
            // One-argument overload of setDinners, taking only the AssociationList.
            ref.invoke(this, TestKittenImpl_Stub.setDinnersAssociationListMethod, new Object[]{
                associationlist
            }, -3255146889933325139L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setDinners(final AssociationList associationlist, final int myStates)
        throws RemoteException
    {
        try
        {
            // The list goes first and the boxed myStates second, matching the AssociationList then
            // Integer.TYPE lookup.
            ref.invoke(this, TestKittenImpl_Stub.setDinnersAssociationListIntMethod, new Object[]{
                associationlist, new Integer(myStates)
            }, -6904739055904829799L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setFQID(final String id)
        throws RemoteException
    {
        try
        {
            // One-String overload of setFQID on MdObjectBase.
            ref.invoke(this, TestKittenImpl_Stub.setFQIDStringMethod, new Object[]{
                id
            }, 6396939698352385628L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setFQID(final String id, final int IdState)
        throws RemoteException
    {
        try
        {
            // id is followed by the boxed IdState, in parameter order.
            ref.invoke(this, TestKittenImpl_Stub.setFQIDStringIntMethod, new Object[]{
                id, new Integer(IdState)
            }, 8382677185149471612L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setFleas(final AssociationList associationlist)
        throws RemoteException
    {
        try
        {
            // One-argument overload of setFleas on TestCat.
            ref.invoke(this, TestKittenImpl_Stub.setFleasAssociationListMethod, new Object[]{
                associationlist
            }, 5944253497151009589L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setFleas(final AssociationList associationlist, final int myStates)
        throws RemoteException
    {
        try
        {
            // The list goes first, then the boxed myStates, in the same order as setDinners with
            // two arguments.
            ref.invoke(this, TestKittenImpl_Stub.setFleasAssociationListIntMethod, new Object[]{
                associationlist, new Integer(myStates)
            }, 839334839040892517L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setId(final String id)
        throws RemoteException
    {
        try
        {
            // One-String overload of setId. setFQID is a separate operation even though it has the
            // same shape.
            ref.invoke(this, TestKittenImpl_Stub.setIdStringMethod, new Object[]{
                id
            }, 1849970576786029260L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setId(final String id, final int IdState)
        throws RemoteException
    {
        try
        {
            // id and the boxed IdState, in declaration order.
            ref.invoke(this, TestKittenImpl_Stub.setIdStringIntMethod, new Object[]{
                id, new Integer(IdState)
            }, 893631669378561486L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setIdState(final int IdState)
        throws RemoteException
    {
        try
        {
            // Boxes IdState for setIdState on MdObjectBase.
            ref.invoke(this, TestKittenImpl_Stub.setIdStateMethod, new Object[]{
                new Integer(IdState)
            }, -579420811810356063L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setLockedBy(final String value)
        throws RemoteException
    {
        try
        {
            // One-String overload of setLockedBy on TestRoot.
            ref.invoke(this, TestKittenImpl_Stub.setLockedByStringMethod, new Object[]{
                value
            }, 1710636636555670343L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setLockedBy(final String value, final int state)
        throws RemoteException
    {
        try
        {
            // The String value comes before the boxed state, matching the lookup order.
            ref.invoke(this, TestKittenImpl_Stub.setLockedByStringIntMethod, new Object[]{
                value, new Integer(state)
            }, -6749904415179095945L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setLockedByState(final int lockedByState)
        throws RemoteException
    {
        try
        {
            // Boxes lockedByState for setLockedByState on TestRoot.
            ref.invoke(this, TestKittenImpl_Stub.setLockedByStateMethod, new Object[]{
                new Integer(lockedByState)
            }, 7995803699643248663L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setMdObjectAssociation(final AssociationList associationlist)
        throws RemoteException
    {
        try
        {
            // Sends an AssociationList with the Method resolved on MdObjectBaseUtil.
            ref.invoke(this, TestKittenImpl_Stub.setMdObjectAssociationMethod, new Object[]{
                associationlist
            }, -2897726356583145327L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setMetadataCreated(final String metadataCreated)
        throws RemoteException
    {
        try
        {
            // One-String overload of setMetadataCreated.
            ref.invoke(this, TestKittenImpl_Stub.setMetadataCreatedStringMethod, new Object[]{
                metadataCreated
            }, -4003249916051804578L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setMetadataCreated(final String metadataCreated, final int state)
        throws RemoteException
    {
        try
        {
            // metadataCreated comes first and the boxed state second.
            ref.invoke(this, TestKittenImpl_Stub.setMetadataCreatedStringIntMethod, new Object[]{
                metadataCreated, new Integer(state)
            }, 1772433398526984148L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setMetadataCreatedState(final int state)
        throws RemoteException
    {
        try
        {
            // Boxes state for setMetadataCreatedState.
            ref.invoke(this, TestKittenImpl_Stub.setMetadataCreatedStateMethod, new Object[]{
                new Integer(state)
            }, -301080107281414592L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setMetadataUpdated(final String metadataUpdated)
        throws RemoteException
    {
        try
        {
            // One-String overload of setMetadataUpdated.
            ref.invoke(this, TestKittenImpl_Stub.setMetadataUpdatedStringMethod, new Object[]{
                metadataUpdated
            }, 2807225722906535807L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setMetadataUpdated(final String metadataUpdated, final int state)
        throws RemoteException
    {
        try
        {
            // metadataUpdated comes first and the boxed state second, in parameter order.
            ref.invoke(this, TestKittenImpl_Stub.setMetadataUpdatedStringIntMethod, new Object[]{
                metadataUpdated, new Integer(state)
            }, 6405714252253613342L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setMetadataUpdatedState(final int state)
        throws RemoteException
    {
        try
        {
            // Boxes state for setMetadataUpdatedState.
            ref.invoke(this, TestKittenImpl_Stub.setMetadataUpdatedStateMethod, new Object[]{
                new Integer(state)
            }, 5192706451433099556L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setName(final String name)
        throws RemoteException
    {
        try
        {
            // One-String overload of setName on MdObjectBase.
            ref.invoke(this, TestKittenImpl_Stub.setNameStringMethod, new Object[]{
                name
            }, 1344297395548290975L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setName(final String name, final int state)
        throws RemoteException
    {
        try
        {
            // name comes first and the boxed state second.
            ref.invoke(this, TestKittenImpl_Stub.setNameStringIntMethod, new Object[]{
                name, new Integer(state)
            }, -2345526860782089268L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setNameState(final int state)
        throws RemoteException
    {
        try
        {
            // Boxes state for setNameState.
            ref.invoke(this, TestKittenImpl_Stub.setNameStateMethod, new Object[]{
                new Integer(state)
            }, 8108437519974794226L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setObjectStore(final MdStore mdstore)
        throws RemoteException
    {
        try
        {
            // Sends the MdStore with the Method resolved on MdObjectBase.
            ref.invoke(this, TestKittenImpl_Stub.setObjectStoreMethod, new Object[]{
                mdstore
            }, -8194725514777797347L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setState(final int objectState)
        throws RemoteException
    {
        try
        {
            // Boxes objectState. resetState takes the same kind of argument, so keep
            // setStateMethod and its long together here.
            ref.invoke(this, TestKittenImpl_Stub.setStateMethod, new Object[]{
                new Integer(objectState)
            }, -2106430383632207935L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestBoolean(final int value)
        throws RemoteException
    {
        try
        {
            // Int overload of setTestBoolean. Four overloads exist (int; int, int; String; String,
            // int), each bound to its own Method and long, so a call site swapped into the wrong
            // method would compile.
            ref.invoke(this, TestKittenImpl_Stub.setTestBooleanIntMethod, new Object[]{
                new Integer(value)
            }, -1649505361565562857L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestBoolean(final int value, final int state)
        throws RemoteException
    {
        try
        {
            // Both values are ints, so exchanging value and state in this array would compile;
            // value stays first to match the Integer.TYPE, Integer.TYPE lookup.
            ref.invoke(this, TestKittenImpl_Stub.setTestBooleanIntIntMethod, new Object[]{
                new Integer(value), new Integer(state)
            }, 3031354968627887918L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestBoolean(final String value)
        throws RemoteException
    {
        try
        {
            // String overload of setTestBoolean; the value is sent without conversion.
            ref.invoke(this, TestKittenImpl_Stub.setTestBooleanStringMethod, new Object[]{
                value
            }, 2311197200441487416L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestBoolean(final String value, final int state)
        throws RemoteException
    {
        try
        {
            // The String value comes before the boxed state.
            ref.invoke(this, TestKittenImpl_Stub.setTestBooleanStringIntMethod, new Object[]{
                value, new Integer(state)
            }, 7475403555660072613L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestBooleanState(final int testBooleanState)
        throws RemoteException
    {
        try
        {
            // Boxes testBooleanState for TestRoot.
            ref.invoke(this, TestKittenImpl_Stub.setTestBooleanStateMethod, new Object[]{
                new Integer(testBooleanState)
            }, 6154108941453675939L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDate(final double d)
        throws RemoteException
    {
        try
        {
            // d is boxed into a Double, and the Method was resolved with Double.TYPE. setTestDate
            // also has String overloads that go through separate Methods.
            ref.invoke(this, TestKittenImpl_Stub.setTestDateDoubleMethod, new Object[]{
                new Double(d)
            }, -1522761632542715359L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDate(final double d, final int state)
        throws RemoteException
    {
        try
        {
            // The boxed double comes first and the boxed int second, matching Double.TYPE,
            // Integer.TYPE.
            ref.invoke(this, TestKittenImpl_Stub.setTestDateDoubleIntMethod, new Object[]{
                new Double(d), new Integer(state)
            }, -2789004130794734802L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDate(final String value)
        throws RemoteException
    {
        try
        {
            // String overload of setTestDate; no parsing takes place in the stub.
            ref.invoke(this, TestKittenImpl_Stub.setTestDateStringMethod, new Object[]{
                value
            }, 7819889602664264930L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDate(final String value, final int state)
        throws RemoteException
    {
        try
        {
            // The String value comes before the boxed state.
            ref.invoke(this, TestKittenImpl_Stub.setTestDateStringIntMethod, new Object[]{
                value, new Integer(state)
            }, -3999317405984390479L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDateState(final int testDateState)
        throws RemoteException
    {
        try
        {
            // Boxes testDateState.
            ref.invoke(this, TestKittenImpl_Stub.setTestDateStateMethod, new Object[]{
                new Integer(testDateState)
            }, -474726847951474545L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDateTime(final double d)
        throws RemoteException
    {
        try
        {
            // Double overload of setTestDateTime, boxed and resolved with Double.TYPE.
            ref.invoke(this, TestKittenImpl_Stub.setTestDateTimeDoubleMethod, new Object[]{
                new Double(d)
            }, -7672092159928493699L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDateTime(final double d, final int state)
        throws RemoteException
    {
        try
        {
            // Boxed double first, then boxed int, in lookup order.
            ref.invoke(this, TestKittenImpl_Stub.setTestDateTimeDoubleIntMethod, new Object[]{
                new Double(d), new Integer(state)
            }, -382178067674239139L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDateTime(final String value)
        throws RemoteException
    {
        try
        {
            // String overload of setTestDateTime, sent as is.
            ref.invoke(this, TestKittenImpl_Stub.setTestDateTimeStringMethod, new Object[]{
                value
            }, 7926109620344197984L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDateTime(final String value, final int state)
        throws RemoteException
    {
        try
        {
            // The String value comes before the boxed state.
            ref.invoke(this, TestKittenImpl_Stub.setTestDateTimeStringIntMethod, new Object[]{
                value, new Integer(state)
            }, -6646079351707338643L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDateTimeState(final int testDateTimeState)
        throws RemoteException
    {
        try
        {
            // Boxes testDateTimeState.
            ref.invoke(this, TestKittenImpl_Stub.setTestDateTimeStateMethod, new Object[]{
                new Integer(testDateTimeState)
            }, 4186064009822942456L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDouble(final double d)
        throws RemoteException
    {
        try
        {
            // Double overload of setTestDouble.
            ref.invoke(this, TestKittenImpl_Stub.setTestDoubleDoubleMethod, new Object[]{
                new Double(d)
            }, -4695683707322153769L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDouble(final double d, final int state)
        throws RemoteException
    {
        try
        {
            // Boxed double first, then boxed int.
            ref.invoke(this, TestKittenImpl_Stub.setTestDoubleDoubleIntMethod, new Object[]{
                new Double(d), new Integer(state)
            }, 2591865999107986663L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDouble(final String value)
        throws RemoteException
    {
        try
        {
            // String overload of setTestDouble; the stub does not convert it to a number.
            ref.invoke(this, TestKittenImpl_Stub.setTestDoubleStringMethod, new Object[]{
                value
            }, -3987487385593880952L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDouble(final String value, final int state)
        throws RemoteException
    {
        try
        {
            // The String value comes before the boxed state.
            ref.invoke(this, TestKittenImpl_Stub.setTestDoubleStringIntMethod, new Object[]{
                value, new Integer(state)
            }, -2381444518038399488L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestDoubleState(final int testDoubleState)
        throws RemoteException
    {
        try
        {
            // Boxes testDoubleState.
            ref.invoke(this, TestKittenImpl_Stub.setTestDoubleStateMethod, new Object[]{
                new Integer(testDoubleState)
            }, -6065737467021560297L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestInteger(final int value)
        throws RemoteException
    {
        try
        {
            // Int overload of setTestInteger, boxed and resolved with Integer.TYPE.
            ref.invoke(this, TestKittenImpl_Stub.setTestIntegerIntMethod, new Object[]{
                new Integer(value)
            }, 435646336814497355L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestInteger(final int value, final int state)
        throws RemoteException
    {
        try
        {
            // Both values are boxed ints, so exchanging them would compile; value stays first.
            ref.invoke(this, TestKittenImpl_Stub.setTestIntegerIntIntMethod, new Object[]{
                new Integer(value), new Integer(state)
            }, -3455165401513362456L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestInteger(final String value)
        throws RemoteException
    {
        try
        {
            // String overload of setTestInteger; no parsing here.
            ref.invoke(this, TestKittenImpl_Stub.setTestIntegerStringMethod, new Object[]{
                value
            }, 1644216303186410009L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestInteger(final String value, final int state)
        throws RemoteException
    {
        try
        {
            // The String value comes before the boxed state.
            ref.invoke(this, TestKittenImpl_Stub.setTestIntegerStringIntMethod, new Object[]{
                value, new Integer(state)
            }, 4774286479491885044L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestIntegerState(final int testIntegerState)
        throws RemoteException
    {
        try
        {
            // Boxes testIntegerState.
            ref.invoke(this, TestKittenImpl_Stub.setTestIntegerStateMethod, new Object[]{
                new Integer(testIntegerState)
            }, -5114940208920679499L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestLongString(final String value)
        throws RemoteException
    {
        try
        {
            // One-String overload of setTestLongString; the stub does not compare it with
            // getTestLongStringMaxLength.
            ref.invoke(this, TestKittenImpl_Stub.setTestLongStringStringMethod, new Object[]{
                value
            }, 6393692115488713484L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestLongString(final String value, final int state)
        throws RemoteException
    {
        try
        {
            // The String value comes before the boxed state.
            ref.invoke(this, TestKittenImpl_Stub.setTestLongStringStringIntMethod, new Object[]{
                value, new Integer(state)
            }, 8274943622945321025L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestLongStringState(final int testLongStringState)
        throws RemoteException
    {
        try
        {
            // Boxes testLongStringState.
            ref.invoke(this, TestKittenImpl_Stub.setTestLongStringStateMethod, new Object[]{
                new Integer(testLongStringState)
            }, 204470009485863268L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestString(final String value)
        throws RemoteException
    {
        try
        {
            // One-String overload of setTestString; no length check against getTestStringMaxLength
            // is made here.
            ref.invoke(this, TestKittenImpl_Stub.setTestStringStringMethod, new Object[]{
                value
            }, 7349582821934733907L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestString(final String value, final int state)
        throws RemoteException
    {
        try
        {
            // The String value comes before the boxed state.
            ref.invoke(this, TestKittenImpl_Stub.setTestStringStringIntMethod, new Object[]{
                value, new Integer(state)
            }, -5378762895907039171L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestStringState(final int testStringState)
        throws RemoteException
    {
        try
        {
            // Boxes testStringState.
            ref.invoke(this, TestKittenImpl_Stub.setTestStringStateMethod, new Object[]{
                new Integer(testStringState)
            }, 3395322262953948439L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestTime(final double d)
        throws RemoteException
    {
        try
        {
            // Double overload of setTestTime, resolved with Double.TYPE.
            ref.invoke(this, TestKittenImpl_Stub.setTestTimeDoubleMethod, new Object[]{
                new Double(d)
            }, 8159307494717754994L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestTime(final double d, final int state)
        throws RemoteException
    {
        try
        {
            // Boxed double first, then boxed int.
            ref.invoke(this, TestKittenImpl_Stub.setTestTimeDoubleIntMethod, new Object[]{
                new Double(d), new Integer(state)
            }, 1919047996682565567L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestTime(final String value)
        throws RemoteException
    {
        try
        {
            // String overload of setTestTime, sent unconverted.
            ref.invoke(this, TestKittenImpl_Stub.setTestTimeStringMethod, new Object[]{
                value
            }, -4372761881422057812L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestTime(final String value, final int state)
        throws RemoteException
    {
        try
        {
            // The String value comes before the boxed state.
            ref.invoke(this, TestKittenImpl_Stub.setTestTimeStringIntMethod, new Object[]{
                value, new Integer(state)
            }, 5627221474196011871L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void setTestTimeState(final int testTimeState)
        throws RemoteException
    {
        try
        {
            // Boxes testTimeState.
            ref.invoke(this, TestKittenImpl_Stub.setTestTimeStateMethod, new Object[]{
                new Integer(testTimeState)
            }, 8719971343957500594L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws RemoteException
     */
    @Override
    public void updateAssnsIds(final String origObjId, final String objId)
        throws RemoteException
    {
        try
        {
            // origObjId and objId are both Strings, so their order in this array is the only thing
            // sending each to the right parameter; it follows the two String entries of the
            // lookup.
            ref.invoke(this, TestKittenImpl_Stub.updateAssnsIdsMethod, new Object[]{
                origObjId, objId
            }, -8346207150197553099L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * @throws MdException
     * @throws RemoteException
     */
    @Override
    public void updateMetadataAll()
        throws MdException, RemoteException
    {
        try
        {
            // Void, no arguments, resolved on MdObjectBaseXML, and declared to throw MdException
            // as well.
            ref.invoke(this, TestKittenImpl_Stub.updateMetadataAllMethod, null, -1876142820724600706L);
            return;
        }
        catch (final RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (final RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (final MdException mdexception)
        {
            // The declared MdException is rethrown as itself; only undeclared checked exceptions
            // reach the wrapper below.
            throw mdexception;
        }
        catch (final Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Class cache filled by the static block; each field stays null until the first lookup that
     * needs it loads the class through loadClass.
     */
    static Class mdObjectBaseClass;
    static Class cMetadataClass;
    static Class mdObjectBaseUtilClass;
    static Class mdObjectListenerClass;
    static Class mdObjectBaseXMLClass;
    /**
     * Shared by every lookup that has a String parameter, so java.lang.String is loaded once and
     * the cached Class is reused for the rest of the block.
     */
    static Class stringClass;
    /**
     * Used by a single lookup, the CMetadata and StringBuffer overload of
     * createUpdateAssociationXML.
     */
    static Class stringBufferClass;
    static Class mdEventClass;
    static Class testRootClass;
    static Class testCatClass;
    static Class mapClass;
    /**
     * Used only for setClientSideOnlyObject, whose parameter is declared as Object.
     */
    static Class objectClass;
    static Class testMouseClass;
    static Class associationListClass;
    static Class mdStoreClass;

    /**
     * Runs once when the class is initialized and assigns each Method field below. Class
     * initialization finishes before any thread can use the class, so callers on any thread see
     * the resolved Methods.
     */
    static
    {
        // All lookups share one try; the first one that fails stops the rest, and the class does
        // not initialize.
        try
        {
            // The pattern repeated in each lookup: use the cached Class if its field is set, or
            // else load it with loadClass and store it. getMethod then needs the exact parameter
            // types, so the Class array must match the declared signature.
            addElementToChangeListMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new Class[]{
                cMetadataClass != null ? TestKittenImpl_Stub.cMetadataClass : (TestKittenImpl_Stub.cMetadataClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.CMetadata"))
            });
            // Resolved on MdObjectBaseUtil, with MdObjectListener loaded on first use and cached
            // for removeMdObjectListener further down.
            addMdObjectListenerMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[]{
                mdObjectListenerClass != null ? TestKittenImpl_Stub.mdObjectListenerClass
                : (TestKittenImpl_Stub.mdObjectListenerClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectListener"))
            });
            // An empty Class array asks getMethod for the no-argument overload.
            clearChangeListMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new Class[0]);
            // Both parameter entries read stringClass; the second finds the field already set by
            // the first and does not reload it.
            closeUpdateMetadataXMLMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            createEmptyXMLMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new Class[0]);
            // Boolean.TYPE, not Boolean.class, is required: getMethod matches parameter types
            // exactly, and the wrapper class would not match a primitive boolean parameter, giving
            // NoSuchMethodException.
            createObjectRefreshXMLMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[]{
                cMetadataClass != null ? TestKittenImpl_Stub.cMetadataClass : (TestKittenImpl_Stub.cMetadataClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE, Boolean.TYPE
            });
            // Overload with one CMetadata parameter; the next line resolves the CMetadata plus
            // boolean overload into a separate field.
            createObjectXMLCMetadataMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[]{
                cMetadataClass != null ? TestKittenImpl_Stub.cMetadataClass : (TestKittenImpl_Stub.cMetadataClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.CMetadata"))
            });
            // The added Boolean.TYPE is what tells this Method apart from the one-argument
            // createObjectXML.
            createObjectXMLCMetadataBooleanMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[]{
                cMetadataClass != null ? TestKittenImpl_Stub.cMetadataClass : (TestKittenImpl_Stub.cMetadataClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE
            });
            // No-argument overload of createUpdateAssociationXML; the next lookup resolves the
            // two-parameter one.
            createUpdateAssociationXMLMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[0]);
            // CMetadata and StringBuffer, in that order. The stub method passes its arguments in
            // the same order.
            createUpdateAssociationXMLCMetadataStringBufferMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[]{
                cMetadataClass != null ? TestKittenImpl_Stub.cMetadataClass : (TestKittenImpl_Stub.cMetadataClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.CMetadata")),
                stringBufferClass != null ? TestKittenImpl_Stub.stringBufferClass : (TestKittenImpl_Stub.stringBufferClass = TestKittenImpl_Stub.loadClass("java.lang.StringBuffer"))
            });
            createUpdateSimpleXMLMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new Class[0]);
            // delete, dispose and most of the Util operations are resolved on MdObjectBaseUtil.
            deleteMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new Class[0]);
            disposeMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new Class[0]);
            doCreateUpdateXMLMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[]{
                cMetadataClass != null ? TestKittenImpl_Stub.cMetadataClass : (TestKittenImpl_Stub.cMetadataClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.CMetadata"))
            });
            // MdEvent is loaded here on first use; only this lookup needs it.
            fireMdObjectModifiedMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[]{
                mdEventClass != null ? TestKittenImpl_Stub.mdEventClass
                : (TestKittenImpl_Stub.mdEventClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdEvent"))
            });
            // Three getAssociatedObjects overloads follow, told apart only by their Class arrays.
            getAssociatedObjectsStringMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            getAssociatedObjectsStringStringMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            // String, String, boolean, String, CMetadata: any change to this order must be matched
            // in the stub method's argument array.
            getAssociatedObjectsStringStringBooleanStringCMetadataMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")), Boolean.TYPE,
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                cMetadataClass != null ? TestKittenImpl_Stub.cMetadataClass : (TestKittenImpl_Stub.cMetadataClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.CMetadata"))
            });
            getAssociationNamesMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociationNames", new Class[0]);
            getAssocsMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new Class[0]);
            getAssocsWAMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new Class[0]);
            getAttributeNamesMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttributeNames", new Class[0]);
            getAttrsMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new Class[0]);
            getAttrsStatesMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new Class[0]);
            getCMetadataTypeMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new Class[0]);
            getChangeListMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new Class[0]);
            getChangeManagementStateMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new Class[0]);
            // First lookup resolved on TestRoot; the getter and setter lookups for the Test
            // attributes below also use that interface.
            getChangeStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeState", new Class[0]);
            getChangeStateMaxLengthMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeStateMaxLength", new Class[0]);
            getChangeStateStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeStateState", new Class[0]);
            getChgMgtExternalIdentityImportTypeMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new Class[0]);
            getClientSideOnlyObjectMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new Class[0]);
            getDescMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new Class[0]);
            getDescMaxLengthMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescMaxLength", new Class[0]);
            getDescStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new Class[0]);
            // First lookup resolved on TestCat, the interface for the dinner and flea operations.
            getDinnerMethod = (testCatClass != null ? TestKittenImpl_Stub.testCatClass : (TestKittenImpl_Stub.testCatClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestCat"))).getMethod("getDinner", new Class[0]);
            getDinnersMethod = (testCatClass != null ? TestKittenImpl_Stub.testCatClass : (TestKittenImpl_Stub.testCatClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestCat"))).getMethod("getDinners", new Class[0]);
            // Boolean.TYPE selects the getDinners(boolean) overload rather than the no-argument
            // one above.
            getDinnersBooleanMethod = (testCatClass != null ? TestKittenImpl_Stub.testCatClass : (TestKittenImpl_Stub.testCatClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestCat"))).getMethod("getDinners", new Class[]{
                Boolean.TYPE
            });
            getFQIDMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new Class[0]);
            getFleasMethod = (testCatClass != null ? TestKittenImpl_Stub.testCatClass : (TestKittenImpl_Stub.testCatClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestCat"))).getMethod("getFleas", new Class[0]);
            // Same treatment as getDinners: Boolean.TYPE picks the one-argument overload.
            getFleasBooleanMethod = (testCatClass != null ? TestKittenImpl_Stub.testCatClass : (TestKittenImpl_Stub.testCatClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestCat"))).getMethod("getFleas", new Class[]{
                Boolean.TYPE
            });
            getIdMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new Class[0]);
            getIdStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new Class[0]);
            getLockedByMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedBy", new Class[0]);
            getLockedByMaxLengthMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedByMaxLength", new Class[0]);
            getLockedByStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedByState", new Class[0]);
            getMdObjectAssociationMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            getMetadataCreatedMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new Class[0]);
            getMetadataCreatedStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new Class[0]);
            getMetadataUpdatedMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new Class[0]);
            getMetadataUpdatedStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new Class[0]);
            getNameMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new Class[0]);
            getNameMaxLengthMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameMaxLength", new Class[0]);
            getNameStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new Class[0]);
            getObjectStoreMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new Class[0]);
            getPopulatedAssocsMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getPopulatedAssocs", new Class[0]);
            getPredAssociationsMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new Class[0]);
            getRepositoryIDMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new Class[0]);
            getRequiredAssociationsMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new Class[0]);
            getStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new Class[0]);
            // getTestBoolean is looked up by name and parameters only; its int return type is
            // handled by the stub method's Integer unboxing.
            getTestBooleanMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestBoolean", new Class[0]);
            getTestBooleanStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestBooleanState", new Class[0]);
            // getMethod does not look at return types, so the double returned by getTestDate
            // affects only the cast in the stub method.
            getTestDateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDate", new Class[0]);
            getTestDateStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateState", new Class[0]);
            getTestDateTimeMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateTime", new Class[0]);
            getTestDateTimeStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateTimeState", new Class[0]);
            getTestDoubleMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDouble", new Class[0]);
            getTestDoubleStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDoubleState", new Class[0]);
            getTestIntegerMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestInteger", new Class[0]);
            getTestIntegerStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestIntegerState", new Class[0]);
            getTestLongStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongString", new Class[0]);
            getTestLongStringMaxLengthMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongStringMaxLength", new Class[0]);
            getTestLongStringStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongStringState", new Class[0]);
            getTestStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestString", new Class[0]);
            getTestStringMaxLengthMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestStringMaxLength", new Class[0]);
            getTestStringStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestStringState", new Class[0]);
            getTestTimeMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestTime", new Class[0]);
            getTestTimeStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestTimeState", new Class[0]);
            getUpdateSimpleSubstringMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new Class[0]);
            getUpdatedAttrsMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getUpdatedAttrs", new Class[0]);
            getViewListMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new Class[0]);
            // Resolved on MdObjectBase, while initializeRequiredObjects on the line after next is
            // resolved on MdObjectBaseUtil.
            initializePredObjectsMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new Class[0]);
            initializeRequiredObjectsMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new Class[0]);
            isAssociationRequiredMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            isCheckedOutMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new Class[0]);
            isLockedMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new Class[0]);
            isNewObjectMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new Class[0]);
            isPredAssociationMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            objectModifiedMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new Class[0]);
            removeElementFromChangeListMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[]{
                cMetadataClass != null ? TestKittenImpl_Stub.cMetadataClass : (TestKittenImpl_Stub.cMetadataClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.CMetadata"))
            });
            removeMdObjectListenerMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[]{
                mdObjectListenerClass != null ? TestKittenImpl_Stub.mdObjectListenerClass
                : (TestKittenImpl_Stub.mdObjectListenerClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectListener"))
            });
            resetObjectMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new Class[0]);
            // Integer.TYPE picks the primitive int parameter; Integer.class would not match.
            resetStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[]{
                Integer.TYPE
            });
            resetStatesMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new Class[0]);
            // java.util.Map is loaded through loadClass in the same way as the project interfaces.
            setAttrsMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[]{
                mapClass != null ? TestKittenImpl_Stub.mapClass : (TestKittenImpl_Stub.mapClass = TestKittenImpl_Stub.loadClass("java.util.Map"))
            });
            setCMetadataTypeMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setChangeManagementTargetRepositoryMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setChangeStateStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeState", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setChangeStateStringIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeState", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setChangeStateStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeStateState", new Class[]{
                Integer.TYPE
            });
            setChgMgtExternalIdentityImportTypeMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[]{
                Integer.TYPE
            });
            // The declared parameter type is Object, so java.lang.Object is loaded and cached just
            // for this lookup.
            setClientSideOnlyObjectMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[]{
                objectClass != null ? TestKittenImpl_Stub.objectClass : (TestKittenImpl_Stub.objectClass = TestKittenImpl_Stub.loadClass("java.lang.Object"))
            });
            setDescStringMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setDescStringIntMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setDescStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[]{
                Integer.TYPE
            });
            // TestMouse is loaded here on first use and used only for setDinner.
            setDinnerMethod = (testCatClass != null ? TestKittenImpl_Stub.testCatClass : (TestKittenImpl_Stub.testCatClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestCat"))).getMethod("setDinner", new Class[]{
                testMouseClass != null ? TestKittenImpl_Stub.testMouseClass
                : (TestKittenImpl_Stub.testMouseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestMouse"))
            });
            // AssociationList is loaded on its first use here and reused by the setFleas and
            // setMdObjectAssociation lookups.
            setDinnersAssociationListMethod = (testCatClass != null ? TestKittenImpl_Stub.testCatClass : (TestKittenImpl_Stub.testCatClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestCat"))).getMethod("setDinners", new Class[]{
                associationListClass != null ? TestKittenImpl_Stub.associationListClass
                : (TestKittenImpl_Stub.associationListClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.AssociationList"))
            });
            // AssociationList then Integer.TYPE, matching the two-argument setDinners call.
            setDinnersAssociationListIntMethod = (testCatClass != null ? TestKittenImpl_Stub.testCatClass : (TestKittenImpl_Stub.testCatClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestCat"))).getMethod("setDinners", new Class[]{
                associationListClass != null ? TestKittenImpl_Stub.associationListClass
                : (TestKittenImpl_Stub.associationListClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.AssociationList")),
                Integer.TYPE
            });
            setFQIDStringMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setFQIDStringIntMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setFleasAssociationListMethod = (testCatClass != null ? TestKittenImpl_Stub.testCatClass : (TestKittenImpl_Stub.testCatClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestCat"))).getMethod("setFleas", new Class[]{
                associationListClass != null ? TestKittenImpl_Stub.associationListClass
                : (TestKittenImpl_Stub.associationListClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.AssociationList"))
            });
            setFleasAssociationListIntMethod = (testCatClass != null ? TestKittenImpl_Stub.testCatClass : (TestKittenImpl_Stub.testCatClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestCat"))).getMethod("setFleas", new Class[]{
                associationListClass != null ? TestKittenImpl_Stub.associationListClass
                : (TestKittenImpl_Stub.associationListClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.AssociationList")),
                Integer.TYPE
            });
            setIdStringMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setIdStringIntMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setIdStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[]{
                Integer.TYPE
            });
            setLockedByStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedBy", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setLockedByStringIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedBy", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setLockedByStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedByState", new Class[]{
                Integer.TYPE
            });
            setMdObjectAssociationMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[]{
                associationListClass != null ? TestKittenImpl_Stub.associationListClass
                : (TestKittenImpl_Stub.associationListClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.AssociationList"))
            });
            setMetadataCreatedStringMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setMetadataCreatedStringIntMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setMetadataCreatedStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new Class[]{
                Integer.TYPE
            });
            setMetadataUpdatedStringMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setMetadataUpdatedStringIntMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setMetadataUpdatedStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new Class[]{
                Integer.TYPE
            });
            setNameStringMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setNameStringIntMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setNameStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[]{
                Integer.TYPE
            });
            // MdStore is loaded on first use and used only for this lookup.
            setObjectStoreMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[]{
                mdStoreClass != null ? TestKittenImpl_Stub.mdStoreClass
                : (TestKittenImpl_Stub.mdStoreClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdStore"))
            });
            // setState shares its int parameter shape with resetState; they stay apart because
            // each is looked up by its own name.
            setStateMethod = (mdObjectBaseClass != null ? TestKittenImpl_Stub.mdObjectBaseClass : (TestKittenImpl_Stub.mdObjectBaseClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new Class[]{
                Integer.TYPE
            });
            // The first of four setTestBoolean overloads; the next three use int, int, then
            // String, then String, int.
            setTestBooleanIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[]{
                Integer.TYPE
            });
            // Two Integer.TYPE entries select the int, int overload.
            setTestBooleanIntIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[]{
                Integer.TYPE, Integer.TYPE
            });
            // A String parameter selects the text overload of setTestBoolean.
            setTestBooleanStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            // String then Integer.TYPE selects the last of the four overloads.
            setTestBooleanStringIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setTestBooleanStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBooleanState", new Class[]{
                Integer.TYPE
            });
            // Double.TYPE picks the primitive double parameter of setTestDate.
            setTestDateDoubleMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[]{
                Double.TYPE
            });
            // Double.TYPE then Integer.TYPE, matching the boxed Double and Integer in the stub
            // method.
            setTestDateDoubleIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[]{
                Double.TYPE, Integer.TYPE
            });
            // String overload of setTestDate.
            setTestDateStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            // String then Integer.TYPE for the two-argument text form.
            setTestDateStringIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setTestDateStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateState", new Class[]{
                Integer.TYPE
            });
            // Double overload of setTestDateTime.
            setTestDateTimeDoubleMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[]{
                Double.TYPE
            });
            setTestDateTimeDoubleIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[]{
                Double.TYPE, Integer.TYPE
            });
            setTestDateTimeStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setTestDateTimeStringIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setTestDateTimeStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTimeState", new Class[]{
                Integer.TYPE
            });
            // Double overload of setTestDouble; its String counterparts follow.
            setTestDoubleDoubleMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[]{
                Double.TYPE
            });
            setTestDoubleDoubleIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[]{
                Double.TYPE, Integer.TYPE
            });
            setTestDoubleStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setTestDoubleStringIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setTestDoubleStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDoubleState", new Class[]{
                Integer.TYPE
            });
            // Int overload of setTestInteger.
            setTestIntegerIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[]{
                Integer.TYPE
            });
            setTestIntegerIntIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[]{
                Integer.TYPE, Integer.TYPE
            });
            setTestIntegerStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setTestIntegerStringIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setTestIntegerStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestIntegerState", new Class[]{
                Integer.TYPE
            });
            // setTestLongString has only String overloads, with no numeric forms.
            setTestLongStringStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongString", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setTestLongStringStringIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongString", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setTestLongStringStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongStringState", new Class[]{
                Integer.TYPE
            });
            setTestStringStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestString", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setTestStringStringIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestString", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setTestStringStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestStringState", new Class[]{
                Integer.TYPE
            });
            // Double overload of setTestTime, the last attribute with both numeric and String
            // setters.
            setTestTimeDoubleMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[]{
                Double.TYPE
            });
            setTestTimeDoubleIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[]{
                Double.TYPE, Integer.TYPE
            });
            setTestTimeStringMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            setTestTimeStringIntMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                Integer.TYPE
            });
            setTestTimeStateMethod = (testRootClass != null ? TestKittenImpl_Stub.testRootClass : (TestKittenImpl_Stub.testRootClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTimeState", new Class[]{
                Integer.TYPE
            });
            // Two String parameters, the order the stub method uses for origObjId and objId.
            updateAssnsIdsMethod = (mdObjectBaseUtilClass != null ? TestKittenImpl_Stub.mdObjectBaseUtilClass : (TestKittenImpl_Stub.mdObjectBaseUtilClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[]{
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String")),
                stringClass != null ? TestKittenImpl_Stub.stringClass : (TestKittenImpl_Stub.stringClass = TestKittenImpl_Stub.loadClass("java.lang.String"))
            });
            // Last lookup; once it succeeds, the Method fields below are set.
            updateMetadataAllMethod = (mdObjectBaseXMLClass != null ? TestKittenImpl_Stub.mdObjectBaseXMLClass : (TestKittenImpl_Stub.mdObjectBaseXMLClass = TestKittenImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new Class[0]);
        }
        catch (final NoSuchMethodException nosuchmethodexception)
        {
            // The checked NoSuchMethodException cannot escape a static initializer, so it is
            // replaced by an Error. The new Error does not carry the original, so the message does
            // not say which lookup failed.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteStub is Serializable, and this value is compared when a stub instance is deserialized.
     * Changing it makes stubs written by one copy of this class fail to load with the other.
     */
    private static final long serialVersionUID = 2L;
    /**
     * These fields have no initializers, so the values the static block assigns stay in place. An
     * initializer added here, even = null, would run after the static block, which comes earlier
     * in the file, and overwrite the resolved Method.
     */
    private static Method addElementToChangeListMethod;
    private static Method addMdObjectListenerMethod;
    private static Method clearChangeListMethod;
    private static Method closeUpdateMetadataXMLMethod;
    private static Method createEmptyXMLMethod;
    private static Method createObjectRefreshXMLMethod;
    private static Method createObjectXMLCMetadataMethod;
    /**
     * The field names of overloads carry their parameter types, which keeps each overload's Method
     * apart from the others with the same name.
     */
    private static Method createObjectXMLCMetadataBooleanMethod;
    private static Method createUpdateAssociationXMLMethod;
    private static Method createUpdateAssociationXMLCMetadataStringBufferMethod;
    private static Method createUpdateSimpleXMLMethod;
    private static Method deleteMethod;
    private static Method disposeMethod;
    private static Method doCreateUpdateXMLMethod;
    private static Method fireMdObjectModifiedMethod;
    private static Method getAssociatedObjectsStringMethod;
    private static Method getAssociatedObjectsStringStringMethod;
    /**
     * Used only by the five-argument getAssociatedObjects overload.
     */
    private static Method getAssociatedObjectsStringStringBooleanStringCMetadataMethod;
    private static Method getAssociationNamesMethod;
    private static Method getAssocsMethod;
    private static Method getAssocsWAMethod;
    private static Method getAttributeNamesMethod;
    private static Method getAttrsMethod;
    private static Method getAttrsStatesMethod;
    private static Method getCMetadataTypeMethod;
    private static Method getChangeListMethod;
    private static Method getChangeManagementStateMethod;
    private static Method getChangeStateMethod;
    private static Method getChangeStateMaxLengthMethod;
    private static Method getChangeStateStateMethod;
    private static Method getChgMgtExternalIdentityImportTypeMethod;
    private static Method getClientSideOnlyObjectMethod;
    private static Method getDescMethod;
    private static Method getDescMaxLengthMethod;
    private static Method getDescStateMethod;
    private static Method getDinnerMethod;
    private static Method getDinnersMethod;
    private static Method getDinnersBooleanMethod;
    private static Method getFQIDMethod;
    private static Method getFleasMethod;
    private static Method getFleasBooleanMethod;
    private static Method getIdMethod;
    private static Method getIdStateMethod;
    private static Method getLockedByMethod;
    private static Method getLockedByMaxLengthMethod;
    private static Method getLockedByStateMethod;
    private static Method getMdObjectAssociationMethod;
    private static Method getMetadataCreatedMethod;
    private static Method getMetadataCreatedStateMethod;
    private static Method getMetadataUpdatedMethod;
    private static Method getMetadataUpdatedStateMethod;
    private static Method getNameMethod;
    private static Method getNameMaxLengthMethod;
    private static Method getNameStateMethod;
    private static Method getObjectStoreMethod;
    private static Method getPopulatedAssocsMethod;
    private static Method getPredAssociationsMethod;
    private static Method getRepositoryIDMethod;
    private static Method getRequiredAssociationsMethod;
    private static Method getStateMethod;
    private static Method getTestBooleanMethod;
    private static Method getTestBooleanStateMethod;
    private static Method getTestDateMethod;
    private static Method getTestDateStateMethod;
    private static Method getTestDateTimeMethod;
    private static Method getTestDateTimeStateMethod;
    private static Method getTestDoubleMethod;
    private static Method getTestDoubleStateMethod;
    private static Method getTestIntegerMethod;
    private static Method getTestIntegerStateMethod;
    private static Method getTestLongStringMethod;
    private static Method getTestLongStringMaxLengthMethod;
    private static Method getTestLongStringStateMethod;
    private static Method getTestStringMethod;
    private static Method getTestStringMaxLengthMethod;
    private static Method getTestStringStateMethod;
    private static Method getTestTimeMethod;
    private static Method getTestTimeStateMethod;
    private static Method getUpdateSimpleSubstringMethod;
    private static Method getUpdatedAttrsMethod;
    private static Method getViewListMethod;
    private static Method initializePredObjectsMethod;
    private static Method initializeRequiredObjectsMethod;
    private static Method isAssociationRequiredMethod;
    private static Method isCheckedOutMethod;
    private static Method isLockedMethod;
    private static Method isNewObjectMethod;
    private static Method isPredAssociationMethod;
    private static Method objectModifiedMethod;
    private static Method removeElementFromChangeListMethod;
    private static Method removeMdObjectListenerMethod;
    private static Method resetObjectMethod;
    private static Method resetStateMethod;
    private static Method resetStatesMethod;
    private static Method setAttrsMethod;
    private static Method setCMetadataTypeMethod;
    private static Method setChangeManagementTargetRepositoryMethod;
    /**
     * setChangeState overloads: one for String alone, and the next field for String plus int.
     */
    private static Method setChangeStateStringMethod;
    private static Method setChangeStateStringIntMethod;
    private static Method setChangeStateStateMethod;
    private static Method setChgMgtExternalIdentityImportTypeMethod;
    private static Method setClientSideOnlyObjectMethod;
    private static Method setDescStringMethod;
    private static Method setDescStringIntMethod;
    private static Method setDescStateMethod;
    private static Method setDinnerMethod;
    private static Method setDinnersAssociationListMethod;
    private static Method setDinnersAssociationListIntMethod;
    private static Method setFQIDStringMethod;
    private static Method setFQIDStringIntMethod;
    private static Method setFleasAssociationListMethod;
    private static Method setFleasAssociationListIntMethod;
    private static Method setIdStringMethod;
    private static Method setIdStringIntMethod;
    private static Method setIdStateMethod;
    private static Method setLockedByStringMethod;
    private static Method setLockedByStringIntMethod;
    private static Method setLockedByStateMethod;
    private static Method setMdObjectAssociationMethod;
    private static Method setMetadataCreatedStringMethod;
    private static Method setMetadataCreatedStringIntMethod;
    private static Method setMetadataCreatedStateMethod;
    private static Method setMetadataUpdatedStringMethod;
    private static Method setMetadataUpdatedStringIntMethod;
    private static Method setMetadataUpdatedStateMethod;
    private static Method setNameStringMethod;
    private static Method setNameStringIntMethod;
    private static Method setNameStateMethod;
    private static Method setObjectStoreMethod;
    private static Method setStateMethod;
    /**
     * The four setTestBoolean fields, one per overload, each paired in its stub method with its
     * own long.
     */
    private static Method setTestBooleanIntMethod;
    private static Method setTestBooleanIntIntMethod;
    private static Method setTestBooleanStringMethod;
    private static Method setTestBooleanStringIntMethod;
    private static Method setTestBooleanStateMethod;
    private static Method setTestDateDoubleMethod;
    private static Method setTestDateDoubleIntMethod;
    private static Method setTestDateStringMethod;
    private static Method setTestDateStringIntMethod;
    private static Method setTestDateStateMethod;
    private static Method setTestDateTimeDoubleMethod;
    private static Method setTestDateTimeDoubleIntMethod;
    private static Method setTestDateTimeStringMethod;
    private static Method setTestDateTimeStringIntMethod;
    private static Method setTestDateTimeStateMethod;
    private static Method setTestDoubleDoubleMethod;
    private static Method setTestDoubleDoubleIntMethod;
    private static Method setTestDoubleStringMethod;
    private static Method setTestDoubleStringIntMethod;
    private static Method setTestDoubleStateMethod;
    private static Method setTestIntegerIntMethod;
    private static Method setTestIntegerIntIntMethod;
    private static Method setTestIntegerStringMethod;
    private static Method setTestIntegerStringIntMethod;
    private static Method setTestIntegerStateMethod;
    private static Method setTestLongStringStringMethod;
    private static Method setTestLongStringStringIntMethod;
    private static Method setTestLongStringStateMethod;
    private static Method setTestStringStringMethod;
    private static Method setTestStringStringIntMethod;
    private static Method setTestStringStateMethod;
    private static Method setTestTimeDoubleMethod;
    private static Method setTestTimeDoubleIntMethod;
    private static Method setTestTimeStringMethod;
    private static Method setTestTimeStringIntMethod;
    private static Method setTestTimeStateMethod;
    private static Method updateAssnsIdsMethod;
    /**
     * The last field, used by updateMetadataAll, the final method above.
     */
    private static Method updateMetadataAllMethod;
}
