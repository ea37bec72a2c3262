package com.ralnoro.metadata.logical.security.role;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.ApplicationAction;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The Listener for IdentityGroup export operations, where the IdentityGroup is a Role.
 * 
 */
public class RoleExportListener extends AbstractExportListener
{
   /**Property to hold the application name and add to the connection point property.*/
   public static final String  ApplicationProperty     = "ApplicationName";

   /**XML Template to get the AccessControlEntry along the Trees all the way to the top
    * Tree, which will give the Software Component.
    */
	private static final String ACE_APPLICATION_TEMPLATE =
	      "<Templates>"
	      + "<AccessControlEntry><Objects/></AccessControlEntry>"
	      + "<ApplicationAction><Trees/></ApplicationAction>"
	      + "<Tree><ParentTree/><SoftwareComponents/></Tree>"
	      +"</Templates>";
	
   /**
    * The constructor requires the Type that is being listened to.
    * 
    * @param type The Type being listened for.
    */
   public RoleExportListener(TransportableTypeInterface type)
   {
      super(type);
   }
   /**Implemention for IExportListener.
    * Allows creation of a RoleExportItem object instead of the default
    * ExportItem
    * 
    */
   @Override
   public ExportItemInterface createExportItem(String name, String id, TransportableTypeInterface type)
   {
      return new RoleExportItem(name, id, type);
   }

   /**Implementation of IExportListener
    * 
    */
   @Override
	public int analyzeConnections(ExportOperationInterface operation, List objects) throws MdException,
         RemoteException
	{
         int rc = 0;
	      // analyze the Connection points for IdentityGroups(Role)
         rc |= analyzeRoleConnections(operation, objects); 
		return rc;
	}
   /**
    * Walk through the connection points of the IdentityGroup and add the application name property to
    * each AccessControlEntry connection point.
    * 
    * @param operation The current Export Operation.
    * @param objects The list of objects being examined.
    * @return The error code if any plus the previous error codes
    */
	private int analyzeRoleConnections(ExportOperationInterface operation, List objects)
   {
		int rc = 0;
		for (Object o : objects)
		{
			ExportItemInterface exportItem = (ExportItemInterface) o;

			// walk through the connection points for an IdentityGroup
			try
			{
				List<ConnectionPointInterface> listConnectionPoint = exportItem.getConnectionPoints();
				for (ConnectionPointInterface cp : listConnectionPoint)
				{
				   if (cp.getMetadataType().equalsIgnoreCase("AccessControlEntry"))
               {
				      // The template pulls in the entry's objects, each action's trees, each
				      // tree's parent and its software components, so the walk below can reach the
				      // top-level tree from this one fetch.
				      AccessControlEntry ACE = (AccessControlEntry)UtilMetadata.locateExistingObject(operation.getStore(), "AccessControlEntry", cp.getSourceID(), ACE_APPLICATION_TEMPLATE);
				      
				      List<ApplicationAction> lstAppAction = ACE.getObjects();
				      if(lstAppAction != null && !lstAppAction.isEmpty())
				      {
				         // Only the first ApplicationAction and the first of its Trees are used;
				         // any others on the entry are ignored.
				         ApplicationAction action = lstAppAction.get(0);
				         List<Tree> lstTree = action.getTrees();
				         if(lstTree != null && !lstTree.isEmpty())
				         {
				            Tree tree = lstTree.get(0);				            
				            SoftwareComponent sc = getSoftwareComponentFromTopLevelTree(tree);
								// The property is added only when the top-level tree has a
								// component. Without it, import searches for the action without a
								// software component filter.
								if(sc!=null){
									cp.addUserDefinedProperty(ApplicationProperty, sc.getName());
 								}
				         }				            
				      }
               }
				   
				}
			}
			catch (MdException e)
			{
			   // An error on one item sets bit 4 and skips that item's remaining connection
			   // points, but the loop moves on to the next item.
			   rc |= 4;
				operation.getLogger().error(e.getLocalizedMessage());
				if (operation.getLogger().isDebugEnabled())
				{
					operation.getLogger().debug("Cause:", e);
				}
			}
			catch (RemoteException e)
			{
			   rc |= 4;
				operation.getLogger().error(e.getLocalizedMessage());
				if (operation.getLogger().isDebugEnabled())
				{
					operation.getLogger().debug("Cause:", e);
				}
			}
		}
		return rc;
	}

   /**
    * Find the Top-Level Tree and pick the first Software Component.
    * 
    * @param tree The tree whose top-level ancestor is searched.
    * @return the first Software Component or null if none exist.
    * @throws RemoteException For an RMI error.
    * @throws MdException For a metadata error.
    */
   private SoftwareComponent getSoftwareComponentFromTopLevelTree(Tree tree) throws RemoteException, MdException
	{
		SoftwareComponent sc = null;
		// Recurses up ParentTree until it reaches a tree with no parent. Only that top tree's
		// components are looked at, and null comes back when it has none.
		Tree pTree = tree.getParentTree();
		// no parent tree get the software component
		if (pTree == null)
		{
			// get all the software components

			if (tree.getSoftwareComponents() != null && tree.getSoftwareComponents().size() > 0)
			{
				List<SoftwareComponent> lstcmp = tree.getSoftwareComponents();
				if (lstcmp != null && lstcmp.size() > 0)
				{
					sc = lstcmp.get(0);
					return sc;
				}

			}

		}
		else
		{
			sc = getSoftwareComponentFromTopLevelTree(pTree);
		}
		return sc;
	}
   
}
