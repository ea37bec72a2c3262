package com.ralnoro.services.connection;

/**
 * Implements a {@link ConnectionInterface} connection interface and the 
 * {@link ConnectionMetadataInterface} metadata interface. This object is  
 * returned to a client as an opaque token for a connection service ORB object. 
 * It presents a superset of the {@link ConnectionImpl} object where this class
 * additionally implements the <code>ConnectionMetadataInterface</code> 
 * interface.
 */
public class ConnectionImpl2 extends ConnectionImpl 
  implements ConnectionMetadataInterface {

    /**
     * Both values are fixed at construction; null means the caller did not supply them.
     */
    private String _normUserName = null;
    private String _normDomain = null;

    /**
     * Constructor for a connection impl.
     *
     * @param cxEnv connection paramaters.
     * @param kernel a connection factory instance that created the servant.
     * @param clientNumber the client number for the connection.
     * @param normUserName User name when this connection was established.
     * <code>null</code> indicates that the caller did not identify this 
     * information.
     * @param normDomain ID domain when this connection was established. 
     * <code>null</code> indicates that the caller did not identify this 
     * information.
     */
    protected ConnectionImpl2(ConnectionEnvelope cxEnv,
                              ConnectionFactoryKernel kernel,
                              int clientNumber,
                              String normUserName,
                              String normDomain) {
    // The superclass constructor reads the connection ID from cxEnv, so cxEnv must be non-null.
    super(cxEnv, kernel, clientNumber);
    _normUserName = normUserName;
    _normDomain = normDomain;
    }

    /**
     * Returns a normalized User Name at time of connection establishment,
     * or <code>null</code> if the caller did not identify this information.
     *
     * @return the Normalized User Name.
     */
    public String getNormalizedUserName() {
        // Returned exactly as passed to the constructor; no normalization happens in this class.
        return _normUserName;
    }

    /**
     * Returns a normalized User Domain at time of connection establishment,
     * or <code>null</code> if the caller did not identify this information.
     *
     * @return the Normalized User Domain.
     */
    public String getNormalizedDomain() {
        return _normDomain;
    }

}
