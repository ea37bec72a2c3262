/*
 * Forwards every MdOMRConnection call to a remote object through the RemoteRef given to the
 * constructor, and casts the Object that comes back to the declared return type. Each method
 * passes RemoteRef.invoke this stub, a cached Method naming the interface operation, the arguments
 * packed into an Object array (null when there are none, with primitive ints boxed), and a fixed
 * long hash for that operation. The static initializer fills all 31 Method fields once, when the
 * class loads, by looking up each signature on the MdOMRConnection interface, so no call can run
 * before every lookup has succeeded. Exceptions follow one pattern: unchecked exceptions and
 * RemoteException pass through unchanged, MdException passes through where the method declares it,
 * and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.IServer;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;

/**
 * Declared final, so no subclass can change how calls are forwarded. Implementing both Remote and
 * MdOMRConnection lets an instance stand wherever the interface is expected.
 */
public final class MdOMRConnectionImpl_Stub
    extends RemoteStub
    implements MdOMRConnection, Remote
{

    /**
     * Takes the reference that carries every call of this stub to its remote object; the stub
     * keeps no connection state of its own beyond it.
     */
    public MdOMRConnectionImpl_Stub(RemoteRef ref)
    {
        // RemoteStub keeps the reference in its protected ref field, which every method below
        // reads, so this must run before any call is made.
        super(ref);
    }

    public ISecurity MakeISecurityConnection()
        throws MdException, RemoteException
    {
        try
        {
            // A null argument array marks a no-argument call. The Method and the long hash here
            // keep this overload apart from the IOMI overload below, which uses
            // $method_MakeISecurityConnection_1 and a different hash.
            Object object = ref.invoke(this, $method_MakeISecurityConnection_0, null, -5537350795507012093L);
            // A reply of another type makes this cast throw ClassCastException inside the try, and
            // the RuntimeException clause below passes it on unchanged.
            return (ISecurity)object;
        }
        catch(RuntimeException runtimeexception)
        {
            // RuntimeException is caught first, so unchecked failures, including a failed cast,
            // are rethrown as they are instead of reaching the generic Exception clause and being
            // wrapped.
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            // The method declares RemoteException, so transport failures and remote errors reach
            // the caller as thrown.
            throw remoteexception;
        }
        catch(MdException mdexception)
        {
            // MdException is declared here too and is rethrown untouched. Methods that do not
            // declare it leave out this clause, and there an MdException falls into the wrapping
            // clause instead.
            throw mdexception;
        }
        catch(Exception exception)
        {
            // Any checked exception the signature cannot declare is wrapped in
            // UnexpectedException, which is itself a RemoteException, so the throws clause still
            // holds; the original is kept as the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public ISecurity MakeISecurityConnection(IOMI iomi)
        throws MdException, RemoteException
    {
        try
        {
            // The IOMI is the single element of the argument array, matching the one IOMI
            // parameter type used to resolve $method_MakeISecurityConnection_1. A null iomi is
            // sent as a null element and is not rejected here.
            Object object = ref.invoke(this, $method_MakeISecurityConnection_1, new Object[] {iomi}, 221958866983594617L);
            return (ISecurity)object;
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

    public IServer MakeIServerConnection(IOMI iomi)
        throws MdException, RemoteException
    {
        try
        {
            // Same shape as the IOMI overload of MakeISecurityConnection, but it uses its own
            // Method and hash, and the reply is cast to IServer.
            Object object = ref.invoke(this, $method_MakeIServerConnection_2, new Object[] {iomi}, -5912459291939929695L);
            return (IServer)object;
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

    public void closeIOMConnection(IWorkspace iworkspace)
        throws MdException, RemoteException
    {
        try
        {
            // The returned Object of this void operation is ignored. The method returns only after
            // invoke completes, so a remote failure surfaces as an exception rather than a silent
            // success.
            ref.invoke(this, $method_closeIOMConnection_3, new Object[] {iworkspace}, 1584720341940121933L);
            return;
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

    public void closeIOMHandle()
        throws RemoteException
    {
        try
        {
            // This method declares only RemoteException, so it has no MdException clause; an
            // MdException raised by the call would be wrapped by the generic clause below.
            ref.invoke(this, $method_closeIOMHandle_4, null, 3036981141407087557L);
            return;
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
            // Every remaining checked exception, including an MdException, leaves here as
            // UnexpectedException with the original as its cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void closeOMRConnection()
        throws RemoteException
    {
        try
        {
            // The call takes no arguments, so invoke gets null for the argument array; the
            // exception handling is the same three-clause form as closeIOMHandle.
            ref.invoke(this, $method_closeOMRConnection_5, null, -4252316955584686215L);
            return;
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

    public void dispose()
        throws RemoteException
    {
        try
        {
            // No arguments and no result: the call completes or throws, and the Object from invoke
            // is discarded.
            ref.invoke(this, $method_dispose_6, null, 1608810790517582623L);
            return;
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

    public IOMI getCMRHandle()
        throws RemoteException
    {
        try
        {
            // Returns the IOMI the remote object reports. setCMRHandle further down sends one the
            // other way through a separate Method and hash.
            Object object = ref.invoke(this, $method_getCMRHandle_7, null, -1650313426872812611L);
            return (IOMI)object;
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

    public Properties getCMRProperties()
        throws MdException, RemoteException
    {
        try
        {
            // The reply is cast to java.util.Properties; a null reply passes through the cast and
            // is returned as null.
            Object object = ref.invoke(this, $method_getCMRProperties_8, null, 2946511552111824269L);
            return (Properties)object;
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

    public MdOMRConnection getConnection()
        throws RemoteException
    {
        try
        {
            // The reply is cast to the same interface this stub implements, so the caller can go
            // on calling MdOMRConnection methods on the result.
            Object object = ref.invoke(this, $method_getConnection_9, null, 2287328681984488580L);
            return (MdOMRConnection)object;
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

    public Map getCredentialMap()
        throws RemoteException
    {
        try
        {
            // The cast checks only the raw Map type. Key and value types are not checked, so a
            // wrong element type shows up only when the caller reads an entry.
            Object object = ref.invoke(this, $method_getCredentialMap_10, null, 3482985105891278079L);
            return (Map)object;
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

    public String getCurrentServerVerion()
        throws MdException, RemoteException
    {
        try
        {
            // The name is spelled exactly as in MdOMRConnection. The static block looks up the
            // same string, and the two must stay in step or class loading fails with
            // NoSuchMethodError.
            Object object = ref.invoke(this, $method_getCurrentServerVerion_11, null, 4298593601422856516L);
            return (String)object;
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

    public DocumentBuilder getDocumentBuilder()
        throws RemoteException
    {
        try
        {
            // The reply is cast to javax.xml.parsers.DocumentBuilder. setupDocumentBuilder is a
            // separate remote call with its own Method and hash.
            Object object = ref.invoke(this, $method_getDocumentBuilder_12, null, 5291609234684430367L);
            return (DocumentBuilder)object;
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

    public IWorkspace getIOMHandle()
        throws RemoteException
    {
        try
        {
            // This no-argument overload uses $method_getIOMHandle_13 and the int overload below
            // uses _14. The two must not be swapped, because each Method goes with its own hash.
            Object object = ref.invoke(this, $method_getIOMHandle_13, null, -25267597051141851L);
            return (IWorkspace)object;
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

    public IWorkspace getIOMHandle(int i)
        throws RemoteException
    {
        try
        {
            // invoke takes an Object array, so the int is boxed, while the Method was resolved
            // with Integer.TYPE so that it matches the primitive int signature. Example:
            // getIOMHandle(3) sends new Object[] {Integer(3)} with hash 8925210222654036558L.
            Object object = ref.invoke(this, $method_getIOMHandle_14, new Object[] {new Integer(i)}, 8925210222654036558L);
            return (IWorkspace)object;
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

    public Identity getIdentityOfUserConnected(MdStore mdstore, String s)
        throws MdException, RemoteException
    {
        try
        {
            // The arguments go in declaration order, mdstore then s, matching the MdStore and
            // String parameter types used to resolve $method_getIdentityOfUserConnected_15;
            // reordering them would hand the values to the wrong parameters.
            Object object = ref.invoke(this, $method_getIdentityOfUserConnected_15, new Object[] {mdstore, s}, 7006358992436796038L);
            return (Identity)object;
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

    public Level getMessageLevel()
        throws RemoteException
    {
        try
        {
            // The reply is cast to java.util.logging.Level; setMessageLevel sends a Level the
            // other way.
            Object object = ref.invoke(this, $method_getMessageLevel_16, null, 20197002100811992L);
            return (Level)object;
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

    public int getPlatformVersion()
        throws MdException, RemoteException
    {
        try
        {
            // The remote int comes back as an Object, so the unboxing on the next line is needed.
            Object object = ref.invoke(this, $method_getPlatformVersion_17, null, 8581436331661526028L);
            // intValue unboxes the reply. A null reply throws NullPointerException and a
            // non-Integer reply throws ClassCastException, and the RuntimeException clause passes
            // both on unchanged.
            return ((Integer)object).intValue();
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

    public int getPlatformVersion(IServer iserver)
        throws MdException, RemoteException
    {
        try
        {
            // This overload takes an IServer, sent as the single argument element, and unboxes its
            // Integer reply like the no-argument form.
            Object object = ref.invoke(this, $method_getPlatformVersion_18, new Object[] {iserver}, 2765989600264553995L);
            return ((Integer)object).intValue();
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

	public String getServerVersion(IServer iserver) throws MdException, RemoteException
	{
		try
		{
			// The IServer is the only argument, and the reply is cast to String, so a null reply
			// comes back as null.
			Object object = ref.invoke(this, $method_getServerVersion_19, new Object[] {iserver}, -5799476207756524264L);
			return (String)object;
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

	public int getVersionCompatibility() throws MdException, RemoteException
	{
		try
		{
			// This no-argument form uses $method_getVersionCompatibility_20, and its Integer reply
			// is unboxed exactly as in getPlatformVersion.
			Object object = ref.invoke(this, $method_getVersionCompatibility_20, null, -1789070034124970836L);
			return ((Integer)object).intValue();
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

	public int getVersionCompatibility(IServer iserver) throws MdException, RemoteException
	{
		try
		{
			// The IServer overload pairs $method_getVersionCompatibility_21 with its own hash and
			// unboxes the Integer reply the same way.
			Object object = ref.invoke(this, $method_getVersionCompatibility_21, new Object[] {iserver}, -370234588109879785L);
			return ((Integer)object).intValue();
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

	public IWorkspace makeIOMConnection(String s, String s1, String s2, String s3) throws MdException, RemoteException
	{
		try
		{
			// The four strings are sent in order s, s1, s2, s3. The Method was resolved with four
			// String parameters, so a reordering here would not fail; it would pass the values
			// into the wrong remote parameters.
			Object object = ref.invoke(this, $method_makeIOMConnection_22, new Object[] {s, s1, s2, s3}, -3247392455247600448L);
			return (IWorkspace)object;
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

	public ISecurity makeISecurityConnection(String s, String s1, String s2, String s3) throws MdException, RemoteException
	{
		try
		{
			// Same four-String argument layout as makeIOMConnection, but with its own Method and
			// hash, and the reply is cast to ISecurity.
			Object object = ref.invoke(this, $method_makeISecurityConnection_23, new Object[] {s, s1, s2, s3}, 7522835710434786619L);
			return (ISecurity)object;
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

	public IServer makeIServerConnection(String s, String s1, String s2, String s3) throws MdException, RemoteException
	{
		try
		{
			// Same argument layout again, and the reply is cast to IServer.
			// MakeIServerConnection(IOMI) above is a different remote operation with a different
			// Method.
			Object object = ref.invoke(this, $method_makeIServerConnection_24, new Object[] {s, s1, s2, s3}, -3789223697582553888L);
			return (IServer)object;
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

	public IOMI makeOMRConnection(String s, String s1, String s2, String s3) throws MdException, RemoteException
	{
		try
		{
			// The four strings are forwarded in order, and the reply is cast to IOMI.
			Object object = ref.invoke(this, $method_makeOMRConnection_25, new Object[] {s, s1, s2, s3}, 5775215937271891770L);
			return (IOMI)object;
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

	public void setCMRHandle(IOMI iomi) throws RemoteException
	{
		try
		{
			// Unlike the earlier void methods there is no explicit return, which makes no
			// difference: control leaves the method once invoke returns normally.
			ref.invoke(this, $method_setCMRHandle_26, new Object[] {iomi}, 5229193009913681152L);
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

	public void setIOMHandle(IWorkspace iworkspace) throws RemoteException
	{
		try
		{
			// This one-argument overload uses $method_setIOMHandle_27; the two-argument form below
			// has its own Method and hash.
			ref.invoke(this, $method_setIOMHandle_27, new Object[] {iworkspace}, 4249261790405347630L);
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

	public void setIOMHandle(IWorkspace iworkspace, int i) throws RemoteException
	{
		try
		{
			// The workspace comes first and the boxed int second, matching the IWorkspace and
			// Integer.TYPE order used to resolve $method_setIOMHandle_28.
			ref.invoke(this, $method_setIOMHandle_28, new Object[] {iworkspace, new Integer(i)}, 9022963703094903366L);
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

	public void setMessageLevel(Level level) throws RemoteException
	{
		try
		{
			// The Level is sent as the single argument element, and a null level is forwarded as a
			// null element.
			ref.invoke(this, $method_setMessageLevel_29, new Object[] {level}, 3307391198601963408L);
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

	public void setupDocumentBuilder() throws RemoteException
	{
		try
		{
			// No arguments and no reply; the call either completes or throws through the clauses
			// below.
			ref.invoke(this, $method_setupDocumentBuilder_30, null, -2947294036097059062L);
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
	 * Resolves a class by name with Class.forName, which uses the loader of this class. The static
	 * block calls it only when a cached Class field is still null.
	 */
	static Class class$(String s)
	{
		Class class1;
		try
		{
			class1 = Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			// A missing class becomes NoClassDefFoundError, keeping the original message but not
			// chaining the exception. As an Error it is not caught by the static block's
			// NoSuchMethodException clause and stops class initialization.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return class1;
	}

	/**
	 * RemoteStub is Serializable, and this value fixes the serialized identity of the stub.
	 * Changing it would stop stubs written with the old value from being read back.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Each Method field holds one interface operation, filled once by the static block. The
	 * numeric suffix only keeps the fields and overloads apart: for example, _0 is the no-argument
	 * MakeISecurityConnection and _1 is the IOMI one.
	 */
	private static Method $method_MakeISecurityConnection_0;
	private static Method $method_MakeISecurityConnection_1;
	private static Method $method_MakeIServerConnection_2;
	private static Method $method_closeIOMConnection_3;
	private static Method $method_closeIOMHandle_4;
	private static Method $method_closeOMRConnection_5;
	private static Method $method_dispose_6;
	private static Method $method_getCMRHandle_7;
	private static Method $method_getCMRProperties_8;
	private static Method $method_getConnection_9;
	private static Method $method_getCredentialMap_10;
	private static Method $method_getCurrentServerVerion_11;
	private static Method $method_getDocumentBuilder_12;
	private static Method $method_getIOMHandle_13;
	private static Method $method_getIOMHandle_14;
	private static Method $method_getIdentityOfUserConnected_15;
	private static Method $method_getMessageLevel_16;
	private static Method $method_getPlatformVersion_17;
	private static Method $method_getPlatformVersion_18;
	private static Method $method_getServerVersion_19;
	private static Method $method_getVersionCompatibility_20;
	private static Method $method_getVersionCompatibility_21;
	private static Method $method_makeIOMConnection_22;
	private static Method $method_makeISecurityConnection_23;
	private static Method $method_makeIServerConnection_24;
	private static Method $method_makeOMRConnection_25;
	private static Method $method_setCMRHandle_26;
	private static Method $method_setIOMHandle_27;
	private static Method $method_setIOMHandle_28;
	private static Method $method_setMessageLevel_29;
	private static Method $method_setupDocumentBuilder_30;
	/**
	 * These Class fields cache types for the lookups below. Each stays null until the first
	 * expression that needs it calls class$, and it is reused after that.
	 */
	static Class class$com$sas$metadata$remote$MdOMRConnection;
	static Class class$com$sas$meta$SASOMI$IOMI;
	static Class class$com$sas$iom$SAS$IWorkspace;
	static Class class$com$sas$metadata$remote$MdStore;
	static Class class$java$lang$String;
	static Class class$com$sas$meta$SASOMI$IServer;
	static Class class$java$util$logging$Level;

	/**
	 * Runs once, when the class is initialized, before any method of the stub can execute. It
	 * resolves every Method against the MdOMRConnection interface with exact parameter types.
	 */
	static 
	{
		try
		{
			// On this first line the interface cache is null, so class$ loads MdOMRConnection and
			// stores it; every later line finds it set and reuses it. An empty Class array selects
			// the no-argument overload.
			$method_MakeISecurityConnection_0 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("MakeISecurityConnection", new Class[0]);
			$method_MakeISecurityConnection_1 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("MakeISecurityConnection", new Class[] {
				(class$com$sas$meta$SASOMI$IOMI != null ? class$com$sas$meta$SASOMI$IOMI : (class$com$sas$meta$SASOMI$IOMI = class$("com.ralnoro.meta.SASOMI.IOMI"))
			)
			});
			$method_MakeIServerConnection_2 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("MakeIServerConnection", new Class[] {
				(class$com$sas$meta$SASOMI$IOMI != null ? class$com$sas$meta$SASOMI$IOMI : (class$com$sas$meta$SASOMI$IOMI = class$("com.ralnoro.meta.SASOMI.IOMI"))
			)
			});
			$method_closeIOMConnection_3 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("closeIOMConnection", new Class[] {
				(class$com$sas$iom$SAS$IWorkspace != null ? class$com$sas$iom$SAS$IWorkspace : (class$com$sas$iom$SAS$IWorkspace = class$("com.ralnoro.iom.SAS.IWorkspace"))
			)
			});
			$method_closeIOMHandle_4 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("closeIOMHandle", new Class[0]);
			$method_closeOMRConnection_5 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("closeOMRConnection", new Class[0]);
			$method_dispose_6 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("dispose", new Class[0]);
			$method_getCMRHandle_7 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getCMRHandle", new Class[0]);
			$method_getCMRProperties_8 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getCMRProperties", new Class[0]);
			$method_getConnection_9 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getConnection", new Class[0]);
			$method_getCredentialMap_10 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getCredentialMap", new Class[0]);
			$method_getCurrentServerVerion_11 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getCurrentServerVerion", new Class[0]);
			$method_getDocumentBuilder_12 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getDocumentBuilder", new Class[0]);
			$method_getIOMHandle_13 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getIOMHandle", new Class[0]);
			// Integer.TYPE is the primitive int class, so this matches getIOMHandle(int) and not a
			// method taking Integer.
			$method_getIOMHandle_14 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getIOMHandle", new Class[] {
				Integer.TYPE
			});
			// Two parameter types, MdStore then String, are resolved through their own cache
			// fields; their order must match the argument array built in
			// getIdentityOfUserConnected.
			$method_getIdentityOfUserConnected_15 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getIdentityOfUserConnected", new Class[] {
				(class$com$sas$metadata$remote$MdStore != null ? class$com$sas$metadata$remote$MdStore : (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
			});
			$method_getMessageLevel_16 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getMessageLevel", new Class[0]);
			$method_getPlatformVersion_17 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getPlatformVersion", new Class[0]);
			$method_getPlatformVersion_18 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getPlatformVersion", new Class[] {
				(class$com$sas$meta$SASOMI$IServer != null ? class$com$sas$meta$SASOMI$IServer : (class$com$sas$meta$SASOMI$IServer = class$("com.ralnoro.meta.SASOMI.IServer"))
			)
			});
			$method_getServerVersion_19 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getServerVersion", new Class[] {
				(class$com$sas$meta$SASOMI$IServer != null ? class$com$sas$meta$SASOMI$IServer : (class$com$sas$meta$SASOMI$IServer = class$("com.ralnoro.meta.SASOMI.IServer"))
			)
			});
			$method_getVersionCompatibility_20 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getVersionCompatibility", new Class[0]);
			$method_getVersionCompatibility_21 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getVersionCompatibility", new Class[] {
				(class$com$sas$meta$SASOMI$IServer != null ? class$com$sas$meta$SASOMI$IServer : (class$com$sas$meta$SASOMI$IServer = class$("com.ralnoro.meta.SASOMI.IServer"))
			)
			});
			// Four String entries, all from one cached Class, select the four-String
			// makeIOMConnection; the next three lookups use the same list for their own names.
			$method_makeIOMConnection_22 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeIOMConnection", new Class[] {
				(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
			});
			$method_makeISecurityConnection_23 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeISecurityConnection", new Class[] {
				(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
			});
			$method_makeIServerConnection_24 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeIServerConnection", new Class[] {
				(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
			});
			$method_makeOMRConnection_25 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeOMRConnection", new Class[] {
				(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))
			});
			$method_setCMRHandle_26 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setCMRHandle", new Class[] {
				(class$com$sas$meta$SASOMI$IOMI != null ? class$com$sas$meta$SASOMI$IOMI : (class$com$sas$meta$SASOMI$IOMI = class$("com.ralnoro.meta.SASOMI.IOMI"))
			)
			});
			$method_setIOMHandle_27 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setIOMHandle", new Class[] {
				(class$com$sas$iom$SAS$IWorkspace != null ? class$com$sas$iom$SAS$IWorkspace : (class$com$sas$iom$SAS$IWorkspace = class$("com.ralnoro.iom.SAS.IWorkspace"))
			)
			});
			// The parameter list mixes a cached class and Integer.TYPE, which selects
			// setIOMHandle(IWorkspace, int) rather than the one-argument overload resolved just
			// above.
			$method_setIOMHandle_28 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setIOMHandle", new Class[] {
				(class$com$sas$iom$SAS$IWorkspace != null ? class$com$sas$iom$SAS$IWorkspace : (class$com$sas$iom$SAS$IWorkspace = class$("com.ralnoro.iom.SAS.IWorkspace"))), Integer.TYPE
			});
			$method_setMessageLevel_29 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setMessageLevel", new Class[] {
				(class$java$util$logging$Level != null ? class$java$util$logging$Level : (class$java$util$logging$Level = class$("java.util.logging.Level")))
			});
			$method_setupDocumentBuilder_30 = (class$com$sas$metadata$remote$MdOMRConnection != null ? class$com$sas$metadata$remote$MdOMRConnection : (class$com$sas$metadata$remote$MdOMRConnection = class$("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setupDocumentBuilder", new Class[0]);
		}
		catch(NoSuchMethodException nosuchmethodexception)
		{
			// If any signature is missing from MdOMRConnection, the lookup becomes
			// NoSuchMethodError. As an Error it propagates out of class initialization unchanged,
			// and later uses of the class then fail with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
	
}
