package com.ralnoro.metadata.logical.server.connectspawner;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds logical ConnectSpawner objects from ServerComponent metadata and supplies their actions
 * and property tabs.
 */
public class ConnectSpawnerObjectFactory implements ObjectFactoryInterface {
    private static final String XMLSELECT_OPTION = "<XMLSELECT Search=\"@PublicType='Spawner.Connect'\"/>";
    /**
     * One shared empty array is returned by both getActions overloads, so this factory offers no
     * actions.
     */
    private javax.swing.Action[] NO_ACTIONS = new javax.swing.Action[0];
    private ConnectSpawnerType m_type;
    private Factory m_factory;

 /**
   *
   * Create a ConnectSpawnerObjectFactory object from type and a factory.
   *
   * @param type for the object.
   *
   * @param factory used to create the object.
   */
  public ConnectSpawnerObjectFactory(TypeInterface type, Factory factory) {
    // Throws ClassCastException unless type is a ConnectSpawnerType.
    m_type = (ConnectSpawnerType) type;
    m_factory = factory;
  }

  /**
   * Creates a logical <code>ConnectSpawner</code> object from a metadata object
   *       whose type matches the types supported by this
   *       <code>TypeInterface</code> implementation
   * in the list of MetadataType-s returned by {@link TypeInterface#getMetadataType()}.
   *
   * @param mdo the metadata object.
   *
   * @return <code>LogicalObjectInterface</code> defined by <code>ConnectSpawner</code>
   * @throws java.rmi.RemoteException if a remote exception occurs.
   *<br>
   */
  public LogicalObjectInterface
    createItemFromMetadataObject(com.ralnoro.metadata.remote.Root mdo) throws java.rmi.RemoteException {

   // mdo must be a ServerComponent or the cast throws ClassCastException.
   return new ConnectSpawner((com.ralnoro.metadata.remote.ServerComponent) mdo, m_type, m_factory);
  }

  /**
   * Get list of actions for logical object with metadata object.
   *
   * @param lobData the logical object data.
   *
   * @param mdoData the metadata object data.
   *
   * @param config object with configuration options.
   *
   * @return array of actions for logical object.
   */
  public javax.swing.Action[] getActions(LogicalObjectInterface lobData,
                                         com.ralnoro.metadata.remote.Root mdoData,
                                         Config config) {
    // This is the same empty array instance on every call, whatever the arguments.
    return NO_ACTIONS;
  }

  /**
   * Get list of actions for logical objects with metadata objects.
   *
   * @param aLogicalObjects array of logical objects.
   *
   * @param aObjects array of metadata objects.
   *
   * @param config object with configuration options.
   *
   * @return array of actions for logical objects.
   */
  public javax.swing.Action[]
    getActions(LogicalObjectInterface[] aLogicalObjects,
               com.ralnoro.metadata.remote.Root[] aObjects,
               Config config) {
    return NO_ACTIONS;
  }

 /**
   * Fetches all objects of type represented by this
   *        <code>ConnectSpawnerObjectFactory</code> object in the metadata repository
   *        designated by the Fully Qualified ID String (FQID).
   *<p>
   *<br><b>Note</b>: This implementation of {@link com.ralnoro.metadata.logical.ObjectFactoryInterface} is designed for use by
   *        {@link com.ralnoro.metadata.logical.Factory} (or its subclasses) for the express
   *        purpose of defining a {@link com.ralnoro.metadata.logical.TypeInterface}
   *        implementation to extract logical objects or groups of
   *        objects in the "Type", standardized across all
   *        <code>ConnectSpawner</code> objects.
   *        The <code>ConnectSpawnerType</code> object should retain the knowledge
   *        to choose and specify the template of transport attributes,
   *        necessary to be transported in the logical creation of a
   *        <code>ConnectSpawner</code> based on its metadata creation in the
   *        currently active repository.
   *        The <code>ConnectSpawnerObjectFactory</code> uses the fetch template
   *        held by the <code>ConnectSpawnerType</code> for requesting
   * the metadata objects, designated by the parameter,
   *        from the metadata repository
   * and converting them to a logical objects.
   *<br><p><b>Note</b>: The logical objects can be
   *        created using a different {@link com.ralnoro.metadata.logical.Factory}
   * object than the one retreiving it.
   * It is intended, in general, that the Factory object and its type members
   *        essentially be singleton-s per {@link com.ralnoro.metadata.remote.MdObjectStore} object.
   *        Thus, it should be understood to use the one, lives for the life-time of an object.
   * Unless, in special circumstances, the client knows what it means to re-initialize them.
   * It shall be understood that dependent logical-object factories depend on the
   *        {@link com.ralnoro.metadata.logical.Factory}
   * and {@link com.ralnoro.metadata.logical.TypeInterface}-s holding their metadata attribute-name lookups.
   *
   * @param sRepositoryFQID The FQID of a metadata repository for which logical
   *<br>ConnectSpawner objects will be created.
   *
   * @return List or ConnectSpawner logical objects.
   *
   * @exception com.ralnoro.metadata.remote.MdException is thrown whenever
   * <code>sRepositoryFQID</code> parameter is invalid.
   * @exception java.rmi.RemoteException if a remote exception occurs.
   *
   * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getAllObjects(String)
   * @see com.ralnoro.metadata.logical.TypeInterface
   * @see com.ralnoro.metadata.logical.Factory
   */
  @SuppressWarnings("unchecked")
  public List getAllObjects(String sRepositoryFQID) throws com.ralnoro.metadata.remote.MdException,
                                                                      java.rmi.RemoteException {
    // Each call gets its own object store, and the finally block always disposes of it.
    com.ralnoro.metadata.remote.MdObjectStore store =
                          com.ralnoro.workspace.Workspace.getMdFactory().createObjectStore();
    try {
      // request only the required and needed attributes through a template
      StringBuffer sb = new StringBuffer();
            // For metadata type T and attribute fragment A, this builds the public-type select
            // followed by "<Templates><T A/></Templates>". That limits the fetch to the attributes
            // the factory lists for this type.
            sb.append(XMLSELECT_OPTION);
            sb.append("<Templates><"); sb.append(m_type.getMetadataType());
            sb.append(" ");
            sb.append(m_factory.getTemplateFormOfRequiredAndNeededAttributes(m_type));
            sb.append("/></Templates>");
      // This flag value is passed unchanged to the subset query.
      int fFlags = 260 | 128;
      // Only ServerComponent objects in the given repository are requested. An invalid FQID
      // surfaces as MdException.
      List lComponents = com.ralnoro.workspace.Workspace.getMdFactory().getOMIUtil()
                    .getMetadataObjectsSubset(store,
                                              sRepositoryFQID,
                                              "ServerComponent",
                                              fFlags,
                                              sb.toString());
      // Sized to the result count, since each component yields exactly one logical object.
      List lObjects = new ArrayList(lComponents.size());
      for (int i=0; i<lComponents.size(); i++) {
        // Every returned element is assumed to be a ServerComponent. An empty result gives an
        // empty list.
        lObjects.add(createItemFromMetadataObject((com.ralnoro.metadata.remote.ServerComponent) lComponents.get(i)));
      }
      return lObjects;
    }
    finally {
      // Runs on both the normal return and the exception paths.
      store.dispose();
    }
  }

  /**
   * Get <code>Factory</code> which created this object.
   *
   * @return Factory which created this object.
   */
  public Factory getFactory() {
    return m_factory;
  }

  /**
   * Get list of property tabs to add to the notebook.
   *
   * @param lob <code>LogicalObjectInterface</code> for the property tab.
   *
   * @param mdo metadata object for the property tab.
   *
   * @param config <code>Config</code> object containing configuration options.
   *
   * @return <code>List</code> of property tabs to add to the notebook.
   * @exception com.ralnoro.metadata.remote.MdException is thrown if the metadata object does not represent the correct object.
   * @exception java.rmi.RemoteException if a remote exception occurs.
   */
  public List getPropertyTabs(LogicalObjectInterface lob,
                              com.ralnoro.metadata.remote.Root mdo,
                              Config config) throws com.ralnoro.metadata.remote.MdException,
                                                   java.rmi.RemoteException {
    // Capacity 1 because at most one tab, the general tab, is added.
    List<com.ralnoro.workspace.WAPropertyTab> lTabs =
                               new ArrayList<com.ralnoro.workspace.WAPropertyTab>(1);
    // If the tab constructor throws ServiceException, the trace is printed and the list comes back
    // empty instead of failing.
    try {
      ((List)lTabs).add(new com.ralnoro.metadata.logical.server.ApplicationServerGeneralPropertyTab(
                            mdo,
                            1,
                            lob, config));
    } catch (com.ralnoro.services.ServiceException e) {
      e.printStackTrace();
    }
    return lTabs;
  }

}
