package com.ralnoro.services.connection;

/**
 * A value object encapsulating connection configuration parameters: either
 * an array of clusters or an array of puddles.
 */
/*
 * An object generated from this class configures the connection factory.
 *
 * This value object must be observed to be immutable during its lifecycle in
 * conjunction with the connection factory lifecycle.
 */
public final class ManualConnectionFactoryConfiguration 
    extends ConnectionFactoryConfiguration {

    /*
     * The cluster array; null when puddles are configured.
     */
    private Cluster[] _clusterArr = null;

    /*
     * The puddle array; null when clusters are configured.
     */
    private Puddle[] _puddleArr = null;

    /**
     * Initialize a connection factory configuration with a failover cluster
     * built on a single server.
     *
     * @param server a non-null server that will be pooled.
     */
    public ManualConnectionFactoryConfiguration(Server server)  {
        // Builds a one-server cluster and then goes through the array constructor's checks.
        this(new FailoverCluster(server));
    }

    /**
     * Initialize a connection factory configuration with a single cluster.
     *
     * @param cluster a non-null cluster that will be pooled.
     */
    public ManualConnectionFactoryConfiguration(Cluster cluster)  {
        // A null cluster is rejected by the array constructor as "Element 0".
        this(new Cluster[] { cluster });
    }

    /**
     * Initialize a connection factory configuration with a list 
     * of clusters. 
     *
     * @param clusters a non-null array of clusters that will be pooled.
     */
    public ManualConnectionFactoryConfiguration(Cluster[] clusters)  {
        // Each constructor sets exactly one of the two arrays, never both. hashCode and
        // doGetKernel rely on this.
        if (clusters == null || clusters.length == 0) {
            throw new IllegalArgumentException(
                "\"clusters\" cannot be null or empty.");
        }

        for (int i = 0; i < clusters.length; i++) {
            if (clusters[i] == null) {
                throw new IllegalArgumentException(
                    "Element " + i + " of \"clusters\" cannot be null.");
            }
        }
        // Deep copy, so later changes to the caller's array or its elements do not alter this
        // configuration.
        _clusterArr = ConnectionFactoryUtil.copyClusterArray(clusters);
    }

    /**
     * Initialize a connection factory configuration with a puddle pool built on
     * one puddle.
     *
     * @param puddle a non-null puddle that will be pooled.
     */
    public ManualConnectionFactoryConfiguration(Puddle puddle)  {
        // A null puddle is rejected by the array constructor as "Element 0".
        this(new Puddle[] { puddle });
    }

    /**
     * Initialize a connection factory configuration with a puddle pool built on
     * a list of puddles.
     *
     * @param puddles a non-null array of puddles that will be pooled.
     */
    public ManualConnectionFactoryConfiguration(Puddle[] puddles)  {

        if (puddles == null || puddles.length == 0) {
            throw new IllegalArgumentException(
                "\"puddles\" cannot be null or empty.");
        }

        for (int i = 0; i < puddles.length; i++) {
            if (puddles[i] == null) {
                throw new IllegalArgumentException(
                    "Element " + i + " of \"puddles\" cannot be null.");
            }
        }
        _puddleArr = ConnectionFactoryUtil.copyPuddleArray(puddles);
    }

    /**
     * Get a copy of a cluster array.
     *
     * @return a copy of a cluster array; returns null if a cluster array 
     * has not been initialized.
     */
    public Cluster[] getClusterArray() {
        // Each call returns a fresh deep copy; null when puddles are configured.
        return ConnectionFactoryUtil.copyClusterArray(_clusterArr);
    }

    /**
     * Get a copy of a puddle array.
     *
     * @return a copy of a puddle array. Returns null if a puddle array 
     * has not been initialized.
     */
    public Puddle[] getPuddleArray() {
        return ConnectionFactoryUtil.copyPuddleArray(_puddleArr);
    }

    /**
     * Returns whether this connection factory configuration object 
     * contains all the same pooling parameters as another connection 
     * factory configuration object.
     *
     * @param pozz a pozz to compare with this connection factory 
     * configuration object.
     *
     * @return true if <code>pozz</code> contains the same pooling 
     * configuration as set on this connection factory configuration object. 
     */
    public boolean equals(Object pozz) {

        // The cast below relies on super.equals returning false for any object that is not a
        // ManualConnectionFactoryConfiguration; otherwise it throws ClassCastException.
        if (super.equals(pozz) == false) {
            return false;
        }
        ManualConnectionFactoryConfiguration mPozz = 
                                (ManualConnectionFactoryConfiguration)pozz;

        // Reads the other object's array without copying, since it is only compared.
        Cluster[] clusters = mPozz.getClustersNoCopy();

        // If the clusters are the same object, they're the same, otherwise 
        // compare only if both are not NULL.
        if (_clusterArr != clusters) {
            // One null and one non-null array means the objects are not equal. Elements are
            // compared by position, so order matters.
            if (_clusterArr != null && clusters != null) {
                if (_clusterArr.length != clusters.length) {
                    return false;
                }

                for (int i = 0; i < _clusterArr.length; i++) {
                    if (_clusterArr[i].equals(clusters[i]) == false) {
                        return false;
                    }
                }
            }
            else {
                return false;
            }
        }

        Puddle[] puddles = mPozz.getPuddlesNoCopy();

        // If the puddles are the same object, they're the same, otherwise 
        // compare only if both are not NULL.
        if (_puddleArr != puddles) {
            if (_puddleArr != null && puddles != null) {
                if (_puddleArr.length != puddles.length) {
                    return false;
                }

                for (int i = 0; i < _puddleArr.length; i++) {
                    if (_puddleArr[i].equals(puddles[i]) == false) {
                        return false;
                    }
                }
            }
            else {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns a hash code value for this object. 
     *
     * @return a hash value for this object.
     */
    public int hashCode() {
        // XOR ignores element order, so two arrays with the same elements in a different order
        // hash alike. Equal elements cancel: {x, x} contributes 0, the same as no elements.
        int hash = super.hashCode();

        if (_clusterArr != null) {
            for (int i = 0; i < _clusterArr.length; i++) {
                hash ^= _clusterArr[i].hashCode();
            }
        }
        else {
            // Reached only when puddles are configured, since one array is always set.
            for (int i = 0; i < _puddleArr.length; i++) {
                hash ^= _puddleArr[i].hashCode();
            }
        }

        return hash;
    }

    /**
     * Construct a text stream listing the configured clusters or puddles
     * as LDAP name-value pairs.
     *
     * @return a text stream of the configuration.
     */
    public String toString() {
        String clusterPuddles = null;

        if (_clusterArr != null) {
            clusterPuddles = ConnectionFactoryUtil.clusterArrayToString(_clusterArr);
        }
        else if (_puddleArr != null) {
            clusterPuddles = ConnectionFactoryUtil.puddleArrayToString(_puddleArr);
        }
        else {
            // Produces "(clusters=undefined)".
            String[][] nvPairs = new String[1][2];
            nvPairs[0][0] = "clusters";
            nvPairs[0][1] = "undefined";
            clusterPuddles = ConnectionFactoryUtil.nvPairsToString(nvPairs);
        }
        return clusterPuddles;
    }

    /**
     * Create a connection factory kernel from this configuration: an
     * aggregation kernel for clusters, otherwise a pooling kernel for puddles.
     *
     * @param connectionFactory the connection factory request.
     *
     * @return the kernel built from this object.
     *
     * @throws ConnectionFactoryException if the kernel cannot be created.
     */
    protected ConnectionFactoryKernel doGetKernel(
            ConnectionFactoryRequest connectionFactory  
        ) throws ConnectionFactoryException {

        ConnectionFactoryKernel factory = null;
        if (_clusterArr != null) {
            // The cluster array is passed without copying, so the kernel shares it with this
            // configuration.
            factory = new AggregationKernel(connectionFactory, _clusterArr);
        }
        else {
            PuddleEnvelope[] psArr = new PuddleEnvelope[_puddleArr.length];
            for (int i = 0; i < _puddleArr.length; i++) {
                // Each puddle gets its own envelope. The same envelope array goes to both the
                // AuthServer and the PoolingKernel.
                psArr[i] = new PuddleEnvelope(_puddleArr[i]);
            }
            AuthServer svr = new AuthServer(psArr, true);
            factory = new PoolingKernel(connectionFactory, psArr, svr);
        }

        return factory;
    }

    /**
     * Return the array of Cluster configuration objects without copying the 
     * array or its contents.
     *
     * @return the array of cluster configurations. This array may be null.
     */
    protected Cluster[] getClustersNoCopy() {
        // Callers must not modify the returned array, since it is this object's own state.
        return _clusterArr;
    }

    /**
     * Return the array of Puddle configuration objects without copying the 
     * array or its contents.
     *
     * @return the array of puddle configurations. This array may be null.
     */
    protected Puddle[] getPuddlesNoCopy() {
        return _puddleArr;
    }
}
