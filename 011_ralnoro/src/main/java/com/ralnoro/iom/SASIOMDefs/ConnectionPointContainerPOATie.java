package com.ralnoro.iom.SASIOMDefs;

/**
 * Represents the portable server side tie for the ConnectionPointContainer CORBA interface
 */
public class ConnectionPointContainerPOATie extends ConnectionPointContainerPOA {

    /**
     * Constructor which take the ConnectionPointContainerOperations servant that implements the methods of the interface
     */
    public ConnectionPointContainerPOATie(ConnectionPointContainerOperations delegate) {
        // No POA is given, so _default_POA falls back to the inherited default.
        _delegate = delegate;
    }

    /**
     * Constructor which take the ConnectionPointContainerOperations servant that implements the methods of the interface and a POA
     */
    public ConnectionPointContainerPOATie(ConnectionPointContainerOperations delegate, org.omg.PortableServer.POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * get a pointer to the servant
     */
    public ConnectionPointContainerOperations _delegate() {
        return _delegate;
    }

    /**
     * Set the pointer to the servant
     */
    public void _delegate(ConnectionPointContainerOperations delegate) {
        // Replaces the servant, and later calls go to the new delegate.
        _delegate = delegate;
    }

    /**
     * get pointer to the default POA
     */
    public org.omg.PortableServer.POA _default_POA() {
        // A POA passed to the constructor takes precedence over the inherited default.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    /**
     * FindConnectionPoint
     *
     */
    public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj) {
        // Forwarded unchanged. The obj.value left by the delegate is what
        // ConnectionPointContainerPOA.invoke sends back as the out argument.
        _delegate.FindConnectionPoint(iid, obj);
    }

    private ConnectionPointContainerOperations _delegate = null;
    private org.omg.PortableServer.POA _poa = null;
}
