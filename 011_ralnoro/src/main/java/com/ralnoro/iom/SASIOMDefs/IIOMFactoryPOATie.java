package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;

import org.omg.PortableServer.POA;

/**
 * Tie servant. Each IDL operation is forwarded unchanged to the delegate, and the delegate's
 * declared exceptions pass straight through to the POA skeleton.
 */
public class IIOMFactoryPOATie extends IIOMFactoryPOA
{
    /**
     * Constructs a tie instance to use the default POA policies.
     * @param  delegate
     *         A reference to the instance whose custom implementations are
     *         to be used to support the object.
     */
    public IIOMFactoryPOATie (IIOMFactoryOperations delegate)
    {
        // No POA is stored here, so _default_POA uses the superclass choice.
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
    public IIOMFactoryPOATie (IIOMFactoryOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Returns the reference to the instance providing the IDL type
     * implementations.
     * @return The instance providing the IDL type implementations.
     */
    public IIOMFactoryOperations _delegate ()
    {
        return _delegate;
    }

    /**
     * Sets the delegate instance to the supplied. Subclasses are free to
     * call this method.
     */
    public void _delegate (IIOMFactoryOperations delegate)
    {
        // Replacing the delegate redirects every later call. A null delegate makes later operation
        // calls throw NullPointerException.
        _delegate = delegate;
    }

    /**
     * Return the POA supplied during construction, if there was one
     * or return whatever the superclass returns otherwise.
     */
    public POA _default_POA ()
    {
        // A null POA passed to the two-argument constructor behaves like the one-argument form.
        return _poa != null ? _poa : super._default_POA ();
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

    private IIOMFactoryOperations _delegate = null;
    private POA _poa = null;
}
