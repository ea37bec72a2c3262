package com.ralnoro.metadata.logical.miningresult;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MiningResult;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * This is the logical tree's factory for MiningResult objects that are instantiated when the user
 * opens nodes of the logical tree.
 *
 */
public class MiningResultObjectFactory implements ObjectFactoryInterface
{
   private TypeInterface m_type;
   private Factory m_factory;
   /**
    * This one zero-length array is returned by both getActions overloads. No actions are offered
    * for mining results, and callers never receive null.
    */
   private Action[] m_actionArray = new Action[0];

   /**
    * Constructor.
    * 
    * @param type TypeInterface for this metadata type.
    * @param factory the factory associated with this object
    */
   public MiningResultObjectFactory (TypeInterface type, Factory factory)
   { m_type = type; m_factory = factory; }

   /**
    * Returns the associated property tabs when the metadata represents the
    * most-outer structure. For example, task or SPD metadata objects represent
    * a tab. A table or column is only a leave of the logical tree, but it has
    * no tab.
    *
    * @param logicalObject The present logical object.
    * @param root The associated metadata object.
    * @param config Information about the tabs to be added.
    * @return A list of instances of java.awt.Component.
    */
   public List getPropertyTabs(LogicalObjectInterface logicalObject, Root root, Config config)
   throws MdException, RemoteException
   {
      List lTabs = new ArrayList(2);
      // The general tab is built from m_type, so a factory constructed with any other type is
      // rejected before any tab is created.
      if(!(m_type instanceof MiningResultType))
      {
         throw new IllegalArgumentException("Internal logic error: Not an object of interest "+root.toString()+" .");
      }
      // A missing config is replaced by a default, so the tab constructor always receives one.
      if(config==null)
      {
         config = new Config();
      }

      // Standard general property tab
      MiningResult miningResult;
      miningResult = (MiningResult)root;
      Tree tree = null;
      // Only the first tree from getTrees(true) is passed to the general tab. A mining result with
      // no trees gives the tab a null tree rather than failing.
      if (miningResult.getTrees(true).size() > 0)
      {
         tree = (Tree)miningResult.getTrees(true).get(0);
      }
      BIPTreeElementGeneralPropertyTab generalTab = new BIPTreeElementGeneralPropertyTab(
              miningResult, tree, 1,
              m_type, config);

      //Set the metadata object display type:
      generalTab.setMetadataObjectDisplayType(m_type.getDisplayType());

      // The general tab always comes first and the SAS tab second. The list's initial capacity of
      // 2 matches these two tabs.
      lTabs.add(generalTab);

      // SAS Tab
      WsGenericGeneralPropertyTab wsTab = new WsGenericGeneralPropertyTab(root);
      lTabs.add(wsTab);

      return lTabs;
   }

   /**
    * Creates a LogicalObjectInterface from a root metadata object.
    *
    * @param root The root metadata object.
    * @return LogicalObjectInterface An instance of LogicalObjectInterface corresponding
    *                                one-to-one to the metadata object.
    */
   public LogicalObjectInterface createItemFromMetadataObject(Root root)
   throws RemoteException
   {
      // The root must be a MiningResult, or the cast throws ClassCastException.
      return new MiningResultObject((MiningResult)root, m_type, m_factory);
   }

   /**
    * Returns the factory to which this object type belongs.
    *
    * @return factory.
    */
   public Factory getFactory()
   { return m_factory; }

   /**
    * Returns a list of objects of type MiningResultObject.
    *
    * @param reposID Specifies the repository from which to return all instances of MiningResult objects
    * @return List Returns a list of objects of type MiningResultObject.
    *              Can return an empty List.
    */
   public List getAllObjects(String reposID)
   throws MdException, RemoteException
   {
      // Create an object store corresponding to the repository
      MdObjectStore store = Workspace.getMdFactory().createObjectStore();
      // The store is disposed in the finally block, so it is released even when the query or the
      // wrapping throws. All results are wrapped before that happens.
      try
      {
         // Get all MiningResult objects in the repository
         int fFlags = 260;
         String sTemplate = "<Templates><Job ChangeState=\"\" LockedBy=\"\"/></Templates>";
         List lMiningResults = Workspace.getMdFactory()
                 .getOMIUtil().getMetadataObjectsSubset(store, reposID, "MiningResult", fFlags, sTemplate);
         // Create a list with the wrapped objects
         List lObjects = new ArrayList(lMiningResults.size());
         // One wrapper per metadata object, in the order returned. An empty repository yields an
         // empty list, never null.
         for(int iMiningResult=0;iMiningResult<lMiningResults.size();iMiningResult++)
         {
            lObjects.add(createItemFromMetadataObject
                    ((MiningResult)lMiningResults.get(iMiningResult)));
         }
         return lObjects;
      }
      finally
      {
         store.dispose();
      }
   }

   /**
    * Returns the list of associated actions for the specified logical object.
    * 
    * <p>
    * See super interface for method description.
    * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getActions(com.ralnoro.metadata.logical.LogicalObjectInterface, com.ralnoro.metadata.remote.Root, Config)
    */
   public Action[] getActions(LogicalObjectInterface logicalObject, Root root, Config config)
   {
      return m_actionArray;
   }

   /**
    * Returns the list of associated actions for the specified logical objects.
    * 
    * <p>
    * See super interface for method description.
    * @see com.ralnoro.metadata.logical.ObjectFactoryInterface#getActions(com.ralnoro.metadata.logical.LogicalObjectInterface[], com.ralnoro.metadata.remote.Root[], Config)
    */
   public Action[] getActions(LogicalObjectInterface[] logicalObject, Root[] root, Config config)
   {
      return m_actionArray;
   }
}
