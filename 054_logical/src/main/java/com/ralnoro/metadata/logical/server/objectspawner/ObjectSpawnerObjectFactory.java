package com.ralnoro.metadata.logical.server.objectspawner;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.workspace.WAPropertyTab;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds logical ObjectSpawner objects from ServerComponent metadata and supplies their actions
 * and property tabs.
 */
public class ObjectSpawnerObjectFactory implements ObjectFactoryInterface {
    private static final String XMLSELECT_OPTION = "<XMLSELECT Search=\"@PublicType='Spawner.IOM'\"/>";
    /**
     * One shared empty array, returned by both getActions overloads, so no actions are offered.
     */
    private javax.swing.Action[] NO_ACTIONS = new javax.swing.Action[0];
    private ObjectSpawnerType m_type;
    private Factory m_factory;

 /**
   *
   * Create a ObjectSpawnerObjectFactory object from type and a factory.
   *
   * @param type for the object.
   *
   * @param factory used to create the object.
   */
  public ObjectSpawnerObjectFactory(TypeInterface type, Factory factory) {
    // Throws ClassCastException unless type is an ObjectSpawnerType.
    m_type = (ObjectSpawnerType) type;
    m_factory = factory;
  }

  /**
   * Creates a logical <code>ObjectSpawner</code> object from a metadata object
   *       whose type matches the types supported by this
   *       <code>TypeInterface</code> implementation
   * in the list of MetadataType-s returned by {@link TypeInterface#getMetadataType()}.
   *
   * @param mdo the metadata object.
   *
   * @return <code>LogicalObjectInterface</code> defined by <code>ObjectSpawner</code>
   * @throws java.rmi.RemoteException if a remote exception occurs.
   *<br>
   */
  public LogicalObjectInterface
    createItemFromMetadataObject(com.ralnoro.metadata.remote.Root mdo) throws java.rmi.RemoteException {

   // mdo must be a ServerComponent, or the cast throws ClassCastException.
   return new ObjectSpawner((com.ralnoro.metadata.remote.ServerComponent) mdo, m_type, m_factory);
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
    // Always the same empty array, whatever the arguments.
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
   *        <code>ObjectSpawnerObjectFactory</code> object in the metadata repository
   *        designated by the Fully Qualified ID String (FQID).
   *<p>
   *<br><b>Note</b>: This implementation of {@link com.ralnoro.metadata.logical.ObjectFactoryInterface} is designed for use by
   *        {@link com.ralnoro.metadata.logical.Factory} (or its subclasses) for the express
   *        purpose of defining a {@link com.ralnoro.metadata.logical.TypeInterface}
   *        implementation to extract logical objects or groups of
   *        objects in the "Type", standardized across all
   *        <code>ObjectSpawner</code> objects.
   *        The <code>ObjectSpawnerType</code> object should retain the knowledge
   *        to choose and specify the template of transport attributes,
   *        necessary to be transported in the logical creation of a
   *        <code>ObjectSpawner</code> based on its metadata creation in the
   *        currently active repository.
   *        The <code>ObjectSpawnerObjectFactory</code> uses the fetch template
   *        held by the <code>ObjectSpawnerType</code> for requesting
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
   *<br>ObjectSpawner objects will be created.
   *
   * @return List or ObjectSpawner logical objects.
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
    // A fresh store per call. The finally block always disposes of it, even on failure.
    com.ralnoro.metadata.remote.MdObjectStore store =
                          com.ralnoro.workspace.Workspace.getMdFactory().createObjectStore();
    try {
      // request only the required and needed attributes through a template
      StringBuffer sb = new StringBuffer();
            // With metadata type T and attribute fragment A, this yields "<Templates><T
            // A/></Templates>", after the public-type select. Only those attributes are fetched.
            sb.append(XMLSELECT_OPTION);
            sb.append("<Templates><"); sb.append(m_type.getMetadataType());
            sb.append(" ");
            sb.append(m_factory.getTemplateFormOfRequiredAndNeededAttributes(m_type));
            sb.append("/></Templates>");
      // This flag value is passed unchanged to the subset query.
      int fFlags = 260 | 128;
      // Requests ServerComponent objects from the given repository only. A bad FQID surfaces as
      // MdException.
      List lComponents = com.ralnoro.workspace.Workspace.getMdFactory().getOMIUtil()
                    .getMetadataObjectsSubset(store,
                                              sRepositoryFQID,
                                              "ServerComponent",
                                              fFlags,
                                              sb.toString());
      // Presized because each component maps to exactly one logical object.
      List lObjects = new ArrayList(lComponents.size());
      for (int i=0; i<lComponents.size(); i++) {
        // Each element is cast to ServerComponent. No results produce an empty list.
        lObjects.add(createItemFromMetadataObject((com.ralnoro.metadata.remote.ServerComponent) lComponents.get(i)));
      }
      return lObjects;
    }
    finally {
      // Disposal happens whether the method returns or throws.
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
  public List<WAPropertyTab> getPropertyTabs(LogicalObjectInterface lob,
                              com.ralnoro.metadata.remote.Root mdo,
                              Config config) throws com.ralnoro.metadata.remote.MdException,
                                                   java.rmi.RemoteException {
    // Capacity 1 because only the general tab is ever added.
    List<WAPropertyTab> lTabs =
                               new ArrayList<WAPropertyTab>(1);
    // On ServiceException the trace is printed and an empty list is returned instead of throwing.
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
