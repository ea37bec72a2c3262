package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;

import org.omg.PortableServer.POA;

/**
 * Tie servant for IIOMFactory_1_1. All four operations forward unchanged to the delegate,
 * including the two shared with IIOMFactory. Declared exceptions pass straight through.
 */
public class IIOMFactory_1_1POATie extends IIOMFactory_1_1POA
{
    /**
     * Constructs a tie instance to use the default POA policies.
     * @param  delegate
     *         A reference to the instance whose custom implementations are
     *         to be used to support the object.
     */
    public IIOMFactory_1_1POATie (IIOMFactory_1_1Operations delegate)
    {
        // No POA is stored, so _default_POA uses the superclass choice.
        _delegate = delegate;
    }

    /**
     * Constructs a tie instance to use the supplied POA obtained from the ORB
     * from a previous call to <code>_create_POA</code>.
     * @param  delegate
     *         A reference to the instance whose custom implementations are
     *         to be used to support the object.
     * @param  poa
     *         The POA previously instantiated through a call to
     *         <code>_create_POA</code>.
     */
    public IIOMFactory_1_1POATie (IIOMFactory_1_1Operations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Returns the reference to the instance providing the IDL type
     * implementations.
     * @return The instance providing the IDL type implementations.
     */
    public IIOMFactory_1_1Operations _delegate ()
    {
        return _delegate;
    }

    /**
     * Sets the delegate instance to the supplied. Subclasses are free to
     * call this method.
     */
    public void _delegate (IIOMFactory_1_1Operations delegate)
    {
        // Redirects every later call. A null delegate makes those calls throw
        // NullPointerException.
        _delegate = delegate;
    }

    /**
     * Return the POA supplied during construction, if there was one
     * or return whatever the superclass returns otherwise.
     */
    public POA _default_POA ()
    {
        // A null POA passed to the two-argument constructor acts like the one-argument form.
        return _poa != null ? _poa : super._default_POA ();
    }

    public org.omg.CORBA.Object Instantiate (
             String classID)
            throws CreateObjectFailed
    {
        return _delegate.Instantiate (classID);
    }

    public org.omg.CORBA.Object InstantiateWithUserID (
             String classID
            ,String id
            ,String password)
            throws CreateObjectFailed, CreateObjectFailedLogon
    {
        // Arguments are passed in the same order the skeleton unpacks them: classID, id, password.
        return _delegate.InstantiateWithUserID (classID,id,password);
    }

    public org.omg.CORBA.Object CreateObject ()
            throws CreateObjectFailed
    {
        return _delegate.CreateObject ();
    }

    public org.omg.CORBA.Object CreateObjectWithUserID (
             String id
            ,String password)
            throws CreateObjectFailed, CreateObjectFailedLogon
    {
        return _delegate.CreateObjectWithUserID (id,password);
    }


    // ---------
    // Fields.
    // ---------

    private IIOMFactory_1_1Operations _delegate = null;
    private POA _poa = null;
}
