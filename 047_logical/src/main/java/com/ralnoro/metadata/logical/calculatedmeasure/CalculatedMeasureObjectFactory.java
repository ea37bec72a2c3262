package com.ralnoro.metadata.logical.calculatedmeasure;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.olapadmin.properties.BrowseOnlyGeneralTab;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * The CalculatedMeasureObjectFactory class is a factory implementation for <A
 * metaType= CalculatedMeasure modelMetadataType="ClassInfo"></A>.
 * 
 * @see com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasure
 */
public class CalculatedMeasureObjectFactory implements ObjectFactoryInterface
{
   /**
    * The type the implements this factory
    */
   private TypeInterface m_type;
   /**
    * The factory that this object factory is based off
    */
   private Factory m_factory;


   /**
    * The CalculatedMeasureObjectFactory constructor provides input parameters to this
    * factory implementation.
    * 
    * @param type is the type that this object factory is working for.
    * @param factory is the {@link com.ralnoro.metadata.logical.Factory}
    *           instance that describes the logical model that this object is
    *           used under.
    */
   public CalculatedMeasureObjectFactory(TypeInterface type, Factory factory)
   {
      // Both references are kept as given, and every object this factory builds shares them.
      m_type = type;
      m_factory = factory;
   }

   /**
    * This getFactory method returns the Factory instance passed into
    * the CalculatedMeasureObjectFactory's constructor.
    * 
    * @return the factory instance passed into the constructor.
    */
   public Factory getFactory()
   {
      // This returns the same instance the constructor received.
      return m_factory;
   }

   /**
    * Creates a {@link com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasure}
    * object for metadataObject passed into this method.
    * 
    * @param metadataObject a <A metaType=CalculatedMeasure
    *           modelMetadataType="ClassInfo"></A>metadata object to be
    *           associated with and thus represented by this
    *           {@link com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasure}
    *           object.
    * @return a {@link com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasure}
    *         object.
    * @throws java.rmi.RemoteException if a remote exception occurs while
    *            creating the object or any call on metadataObject fails.
    */
   public LogicalObjectInterface createItemFromMetadataObject(Root metadataObject)
      throws RemoteException
   {
      // The cast throws ClassCastException unless metadataObject is a remote CalculatedMeasure, so
      // callers must pass objects of that metadata type.
      return new CalculatedMeasure(((com.ralnoro.metadata.remote.CalculatedMeasure)metadataObject), m_type, m_factory);
   }

   /**
    * The getAllObjects method returns the <A metaType=
    * CalculatedMeasure modelMetadataType="ClassInfo"></A>objects found in the
    * given repository.
    * 
    * This method will return a list of
    * {@link com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasure} objects
    * built from the <A metaType=CalculatedMeasure
    * modelMetadataType="ClassInfo"></A>MDO's that are found.
    * 
    * 
    * @param sRepositoryFQID A String value that holds the URI to the repository
    *           for this logical object.
    * @return List A java.util.List of
    *              {@link com.ralnoro.metadata.logical.LogicalObjectInterface}
    *              objects.
    * @throws com.ralnoro.metadata.remote.MdException if the method fails to
    *            communicate with the metadata logic of the metadata server
    *            hosting the object.
    * @throws java.rmi.RemoteException if a remote exception occurs while
    *            creating the object instances.
    */
   public List getAllObjects(String sRepositoryFQID)
      throws MdException, RemoteException
   {
      // The store holds the objects returned by the query. The finally block disposes of it on
      // every path, including when the query or a constructor throws.
      MdObjectStore store = Workspace.getMdFactory().createObjectStore(
                            null, "CalculatedMeasureObjectFactory.getAllObjects");
      try
      {
         StringBuffer sb = new StringBuffer();

         // This builds a one-element template such as "<Templates><CalculatedMeasure
         // attrs/></Templates>". The element name comes from the type, and "attrs" stands for
         // whatever attribute text the factory supplies for that type.
         sb.append("<Templates><");
         sb.append(m_type.getMetadataType());
         sb.append(" ");
         sb.append(m_factory.getTemplateFormOfRequiredAndNeededAttributes(m_type));
         sb.append("/></Templates>");
         // option flags for the subset query
         int fFlags = 260;
         // The metadata type name is fixed here, independent of m_type, so the template element
         // and this name only agree while the type is CalculatedMeasure.
         List lCalculatedMeasures = Workspace.getMdFactory().getOMIUtil().
                                   getMetadataObjectsSubset(store,
                                                               sRepositoryFQID,
                                                               "CalculatedMeasure",
                                                               fFlags,
                                                               sb.toString());
         // The list is pre-sized to the result count, so filling it never grows the backing array.
         List lObjects = new ArrayList(lCalculatedMeasures.size());
         // iterate backwards, inserting at the front, to keep the original order
         for (int i = lCalculatedMeasures.size() - 1; i >= 0; i--)
            lObjects.add(0, createItemFromMetadataObject((com.ralnoro.metadata.remote.CalculatedMeasure)lCalculatedMeasures.get(i)));

         // The list has one logical object per returned metadata object, in query order. An empty
         // query result gives an empty list.
         return lObjects;
      }
      finally
      {
         // Disposal runs after the return value is built, so every logical object is constructed
         // while the store is still open.
         store.dispose();
      }
   }

   /**
    * The getPropertyTabs method is responsible for constructing a list of
    * {@link com.ralnoro.workspace.WAPropertyTab}objects to be displayed in a tabbed
    * property sheet when a property sheet is opened on the object.
    * 
    * @param logicalInterface is a {@link com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasure}
    *           object used to get information about the object and what
    *           capabilities such object may have.
    * @param metadataObject is a <A metaType=CalculatedMeasure
    *           modelMetadataType="ClassInfo"></A> metadata object passed in in
    *           detail view.
    * @return a list of {@link com.ralnoro.workspace.WAPropertyTab}objects will be
    *         constructed for this item ordered correctly as they will appear
    *         to the user.
    * @exception com.ralnoro.metadata.remote.MdException if the method fails to
    *            communicate with the metadata logic of the metadata server
    *            hosting the object.
    * @exception java.rmi.RemoteException if a remote exception occurs while
    *            creating the object instances.
    */
   public List getPropertyTabs(LogicalObjectInterface logicalInterface,
                               Root metadataObject, Config config)
      throws MdException, RemoteException
   {
      // The tabs appear in the order they are added: the browse-only general tab first, then the
      // generic general tab.
      List propertyTabs = new ArrayList(2);
      BrowseOnlyGeneralTab tab = new BrowseOnlyGeneralTab(metadataObject);
      WAPropertyTab tabAdvanced = new WsGenericGeneralPropertyTab(metadataObject);
      propertyTabs.add(tab);
      propertyTabs.add(tabAdvanced);
      return propertyTabs;
   }

   /**
    * One shared empty array serves both getActions overloads, so no array is allocated per call.
    */
   private Action[] NO_ACTIONS = new Action[0];

   /**
    * The getActions method returns actions for the user interface that are
    * appropriate for the
    * {@link com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasure}
    * referenced by the lobData parameter.
    * 
    * @param lobData The logical object associated with this meta data object.
    * @param mdoData The metadata object that is also associated with the
    *           logical object.
    * @param config for this ObjectFactory, describes the visual style and other
    *           behavior visual settings of this workspace.
    * @return An array of javax.swing.Action subclasses. Return either an empty
    *         array if not applicable.
    */
   public Action[] getActions(LogicalObjectInterface lobData, Root mdoData, 
                              Config config)
   {
      // Calculated measures offer no actions, whatever object or config is passed.
      return NO_ACTIONS;
   }

   /**
    * The getActions method returns actions for the user interface that are
    * appropriate for the logical objects referenced by the aLogicalObjects
    * parameter.
    * 
    * 
    * @param aLogicalObjects The logical object associated with this meta data objects.
    * @param aObjects The metadata objects that are also associated with the
    *           logical objects.
    * @param config for this ObjectFactory, describes the visual style and other
    *           behavior visual settings of this workspace.
    * @return An array of javax.swing.Action subclasses.May return either an empty
    *         array if not applicable.
    */
   public Action[] getActions(LogicalObjectInterface[] aLogicalObjects,
                              Root[] aObjects, Config config)
   {
      // The multi-selection case also offers no actions, regardless of array length or contents.
      return NO_ACTIONS;
   }
}
