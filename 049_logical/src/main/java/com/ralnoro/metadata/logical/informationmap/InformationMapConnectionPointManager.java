package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.impl.ResourceRelationshipInterface;
import com.ralnoro.iquery.metadata.physical.JFSResource;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.jfs.JFSStoredProcess;
import com.ralnoro.iquery.metadata.resourceutil.physical.ExternalResourceType;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceResolutionTypeComparator;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceTree;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.bicommon.UtilPromotion;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.MissingResourceHandler;
import com.ralnoro.metadata.promotion.MissingResourceInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.TargetSBIPUrl;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InformationMapConnectionPointManager
extends AbstractPointManager
{
    public InformationMapConnectionPointManager(PromotionInterface operation)
    {
        super(operation);
    }

    /**
     * sets the bases information for the connection points for the operation. This is done using the resources
     * found by the analysis phase
     * @param baseTree with the resources for the operation
     * @throws MetadataPromotionException
     */
    void populateConnectionPoints(PhysicalResourceTree baseTree) throws MetadataPromotionException
    {
        /* the resources that require mapping are analysed in order to create a map with Resource - Connection Point mappings.
         * Non-searchable resources are skipped since no connection points are set up for them.
         */
        List resourceList = baseTree.getResources();
        getResourceToConnectionPointMapping(resourceList, baseTree);
    }


    /**
     * creates a map including the resource to connection point mapping.
     * @param resources that are to be mapped to a import object (for imports or operations)
     * @param baseTree that is used to obtain extra information like the parents of the found resources
     * @return the map of resources to connection points
     * @throws MetadataPromotionException
     */
    Map getResourceToConnectionPointMapping(List resources, PhysicalResourceTree baseTree) throws MetadataPromotionException
    {
        // LinkedHashMap keeps insertion order, so the debug output and the returned map follow
        // processing order. Parents added by hasValidParentage appear in the order they were
        // found.
        Map importObjectToPhysicalResourceMap = new LinkedHashMap();
        // go through all the source and import items setting up the Connection Points initially
        try
        {
            // sorting all the resources by resolution type
            List resList = new ArrayList(resources);
            // Order matters: a parent matched through hasValidParentage is put in the map before
            // its own turn comes, and is then skipped at the null check below. The comparator
            // decides which resources get that chance first.
            Collections.sort(resList, new PhysicalResourceResolutionTypeComparator());
            // outer loop to go through all physical resources for the import package
            Iterator iter = resList.iterator();
            while (iter.hasNext())
            {
                PhysicalResource phyRes = (PhysicalResource)    iter.next();
                // find out what type of external resource this physical resource is
                ExternalResourceType pType = ExternalResourceType.getType(phyRes);
                // only process searchable items (otherwise remove from list)
                // non-searchable item are always fully matched outside of analysis
                if (pType.isTypeSearchable())
                {
                    // get from the map
                    Object foundObject = importObjectToPhysicalResourceMap.get(phyRes);
                    // check if we have not already done this resource processing
                    if (foundObject == null)
                    {
                        String searchStr = null;
                        if (phyRes instanceof ResourceRelationshipInterface)
                        {
                            searchStr = ((ResourceRelationshipInterface) phyRes).getSearchString();
                        }
                        ConnectionPointInterface cxPoint = getConectionPoint(phyRes, pType, searchStr);
                        if (cxPoint == null)
                        {
                            String publicType = pType.getPublicType();
                            if (publicType != null)
                            {
                                boolean matched = false;
                                boolean isStoredProcess = publicType.equalsIgnoreCase("StoredProcess");
                                PromotionItemInterface promotionItem = null;
                                // try to match one of the promotion items of this type
                                List promotionItemsByType = _operation.getPromotionItems(publicType);
                                Iterator iterItems;
                                if (promotionItemsByType != null)
                                {
                                    iterItems = promotionItemsByType.iterator();
                                    // The loop stops at the first match and leaves promotionItem
                                    // set to the matched item. createConnectionPoint below relies
                                    // on that, so do not reuse or clear the variable after the
                                    // loop.
                                    while (iterItems.hasNext() && !matched)
                                    {
                                        promotionItem = (PromotionItemInterface) iterItems.next();
                                        matched = isMatch(promotionItem, phyRes, isStoredProcess, baseTree, importObjectToPhysicalResourceMap);
                                    }
                                }
                                // maybe it has been deselected so check the deselected items if we are importing
                                // for safety check the current phase is still importing even though we should be in this phase
                                if (!matched && _operation.getPromotionType() == PromotionInterface.TYPE_IMPORT)
                                {
                                    if (_operation instanceof ImportOperationInterface)
                                    {
                                        List unselectedItemsByType;
                                        // get the deselected items from the operation (they can still be promoted)
                                        ImportOperationInterface importOp = (ImportOperationInterface) _operation;
                                        Map unselectedItems = importOp.getDeselectedItems();
                                        if (unselectedItems != null)
                                        {
                                            // get all deselected items for the public type
                                            unselectedItemsByType = (List) unselectedItems.get(publicType);
                                            if (unselectedItemsByType != null)
                                            {
                                                iterItems = unselectedItemsByType.iterator();
                                                while (iterItems.hasNext() && !matched)
                                                {
                                                    promotionItem = (PromotionItemInterface) iterItems.next();
                                                    matched = isMatch(promotionItem, phyRes, isStoredProcess, baseTree, importObjectToPhysicalResourceMap);
                                                }
                                            }
                                        }
                                    }
                                }
                                if (matched)
                                {
                                    // create the connection point and record the mappings
                                    cxPoint = createConnectionPoint(promotionItem, phyRes, pType, searchStr, baseTree);
                                    importObjectToPhysicalResourceMap.put(phyRes, cxPoint);
                                }
                                else if (_operation.getPromotionType() == PromotionInterface.TYPE_EXPORT)
                                // we did not find it in either the promotion or deselected item list
                                // maybe we are exporting in that case just create a connection point
                                {
                                    // double-check
                                    if (_operation instanceof ExportOperationInterface)
                                    {
                                        // An unresolved resource gets no connection point here. It
                                        // stays in resList and can still become an unknown
                                        // connection point later if it has a search string.
                                        if (!phyRes.isUnresolved())
                                        {
                                            cxPoint = createConnectionPoint(phyRes, pType, searchStr, baseTree);
                                            importObjectToPhysicalResourceMap.put(phyRes, cxPoint);
                                        }
                                    }
                                }
                            }
                        }
                        else // we have a connection point
                        {
                            // check with parent objects which reference this file
                            List targetList = baseTree.getResourceOwningObjects(phyRes);
                            // add these iportObjects to the cxPoint
                            cxPoint.addAssociatedObjects(targetList);
                            // add the physical resource and connection mapping
                            importObjectToPhysicalResourceMap.put(phyRes, cxPoint);
                        }
                    }
                } // end if searchable
                else
                {
                    // Non-searchable resources are dropped from resList, so they never reach
                    // createUnknownConnectionPoints.
                    iter.remove();
                }
            } // end resource loop
            // we now have a mapping which we can print out if debug is on
            Iterator iter1 = importObjectToPhysicalResourceMap.keySet().iterator();
            while (iter1.hasNext())
            {
                PhysicalResource res = (PhysicalResource) iter1.next();
                // remove from resList
                resList.remove(res);
                if ((_logger != null) && (_logger.isDebugEnabled()))
                {
                    String foundDebugMsg = UtilMisc.getMessage(RB.getStringResource("InformationMapConnectionPointManager.ResToImportItem.fmt.txt"), new Object[]
                                                                   {res, importObjectToPhysicalResourceMap.get(res)});
                    _logger.debug(foundDebugMsg);
                }
            }
            // any items left over are unknown connections points that need to be created
            createUnknownConnectionPoints(baseTree, resList, importObjectToPhysicalResourceMap);
        } // end of try to create connections
        catch (MetadataException me)
        {
            throw new MetadataPromotionException(me);
        }
        catch (ServiceException se)
        {
            throw new MetadataPromotionException(se);
        }
        catch (RemoteException re)
        {
            throw new MetadataPromotionException(re);
        }
        return importObjectToPhysicalResourceMap;
    }

    /**
     * attempts to find a connection point from the current set of analysed objects for a matching resource.
     * This can be found using the search string or by just the general ObjectID for the resource
     * @param phyRes the resource we are searching to match
     * @param pType the resource type e.g. Table, LibraryDirectory
     * @param searchStr the string generated by the analyser which locates the resource
     * @return the ConnectionPointInterface or null if it can't be found
     */
    private ConnectionPointInterface getConectionPoint(PhysicalResource phyRes, ExternalResourceType pType, String searchStr)
    throws RemoteException, ServiceException
    {
        ConnectionPointInterface cxPoint = null;
        // first only try to resolve using the phy resource if it has been resolved from the
        // target
        if (!phyRes.isUnresolved())
        {
            // get the metadata Object
            Object metaObj =  InformationMapUtil.getMetadataObject(phyRes);
            String id = null;
            if (metaObj instanceof MetadataInterface)
            {
                id = ((MetadataInterface) metaObj).getIdentifier();
            }
            else if (metaObj instanceof CMetadata)
            {
                id = ((CMetadata) metaObj).getId();
            }
            // The lookup by identifier works only for resolved resources whose metadata object is
            // a MetadataInterface or a CMetadata. Otherwise id stays null and only the search
            // string is tried.
            if (id != null)
            {
                cxPoint = _connectionManager.getConnection(id);
            }
        }

        if (searchStr != null)
        {
            if (cxPoint == null)
            {
                // try the search string
                if (pType == ExternalResourceType.StoredProcess)
                {
                    // do a search across all items of this type and look for
                    // one with matching path
                    cxPoint = _connectionManager.getConnectionByPath(ConnectionObjectType.MetadataType, pType.getOMRType(), searchStr);
                }
                else
                {
                    // search through all the connection points of that type
                    // and see if searchStr is contained in any search string matchList
                    cxPoint = getConnectionBySearchString(ConnectionObjectType.MetadataType, pType.getOMRType(), searchStr);
                }
            }
            else
            {
                // add this to the search string list (if not already there)
                if (pType != ExternalResourceType.StoredProcess)
                {
                    List searchList = cxPoint.getSourceSearchList();
                    if (!containsStringIgnoreCase(searchList, searchStr))
                    {
                        // The string is added at index 0 so the existing point is also found by
                        // this search string later. It is added only once, compared ignoring case.
                        searchList.add(0, searchStr);
                    }
                }
            }
        }
        return cxPoint;
    }


    /**
     * checks if a physical resource is matched by a promotion item.
     * Stored processes are matched by their location, other resources by their name and
     * then by their parent resource, which must either have an existing connection point under that path
     * or a matching promotion item.
     * @param promotionItem
     * @param phyRes
     * @param isStoredProcess
     * @param baseTree
     * @param importObjectToPhysicalResourceMap
     * @return a boolean which indicates that the promotion item matches the physical resource
     * @throws com.ralnoro.iquery.metadata.MetadataException
     */
    private boolean isMatch(PromotionItemInterface promotionItem, PhysicalResource phyRes
    , boolean isStoredProcess
    , PhysicalResourceTree baseTree
    , Map importObjectToPhysicalResourceMap) throws MetadataException
    {
        boolean match = false;
        // stored processes are matched by location
        if (isStoredProcess)
        {
            // Stored processes are matched by location only. Their names and parents are not
            // compared.
            match = validateStoredProcessItem(phyRes, promotionItem, importObjectToPhysicalResourceMap);
        }
        else
        {
            // Names are compared ignoring case. A name match alone is not enough: the parent must
            // also be matched.
            match = phyRes.getLabel().equalsIgnoreCase(promotionItem.getName());
            if (match)
            {
                // names match, so check going through the parentage
                match = hasValidParentage(promotionItem, phyRes, baseTree, importObjectToPhysicalResourceMap);
            }
        }
        return match;
    }

    private boolean validateStoredProcessItem(PhysicalResource phyRes, PromotionItemInterface promotionItem, Map importObjectToPhysicalResourceMap)
    {
        boolean isValid = false;
        if (phyRes instanceof JFSStoredProcess)
        {
            // source path from import item
            String[] sourcePath = promotionItem.getSourcePath();
            String spname = promotionItem.getName();
            String sourcePathValue = getPathValueFromArray(sourcePath, spname, promotionItem.getTypeInterface().getPublicType());
            JFSStoredProcess spValue = (JFSStoredProcess) phyRes;
            String spLocation = spValue.getLocation();
            // This tests containment, not equality, so any location that includes the built path
            // counts as a match.
            if (spLocation != null && spLocation.contains(sourcePathValue))
            {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * looks at the Parent objects of this physical resource and see if it is matched
     * by a Connection Point corresponding to related parent element
     * @param promotionItem the promotion item as represented by the Promotion Item
     * @param phyRes the PhysicalResource obtained from the target metadata server
     * @param baseTree the current resource tree related to this physical resource
     * @param importObjectToPhysicalResourceMap the resource to Connection Point mappings for all objects prior to be promoted in
     * @return true if there is no parent or the parent is matched, otherwise false
     * @throws com.ralnoro.iquery.metadata.MetadataException
     */
    private boolean hasValidParentage(PromotionItemInterface promotionItem, PhysicalResource phyRes, PhysicalResourceTree baseTree, Map importObjectToPhysicalResourceMap) throws MetadataException
    {
        boolean isParentageValid = false;
        // get Parent physical resource
        PhysicalResource parentPhyRes = baseTree.getParentResource(phyRes);
        if (parentPhyRes != null)
        {
            // get from the map
            Object foundParentObject = importObjectToPhysicalResourceMap.get(parentPhyRes);
            // check if we have not already done this resource processing
            if (foundParentObject == null)
            {
                // find out what type of external resource this physical resource is
                ExternalResourceType pType = ExternalResourceType.getType(parentPhyRes);
                String searchString = "";
                if (parentPhyRes instanceof ResourceRelationshipInterface)
                {
                    // get the search string of the parent resource
                    searchString = ((ResourceRelationshipInterface) parentPhyRes).getSearchString();
                }
                // now we have all the possible information for the searching the connection points get the metadata type
                // and try to find any matches
                String parentOMRType = pType.getOMRType();

                // is there an existing matching connection point of this type
                // get the connection points for the current Data Object
                List doCxPointsByType = getConnectionPointsByTypeFromDO(promotionItem, parentOMRType);
                ConnectionPointInterface cxPoint = getConnectionBySearchString(doCxPointsByType, parentOMRType, searchString);
                if (cxPoint != null)
                {
                    // set up the parentObject to be in the map
                    importObjectToPhysicalResourceMap.put(parentPhyRes, cxPoint);
                    isParentageValid = true;
                }
                else
                {
                    String parentName = parentPhyRes.getLabel();
                    // try to find a promotion item of the parent's type with a matching name
                    List importItemsByType = _operation.getPromotionItems(pType.getPublicType());
                    if (importItemsByType != null)
                    {
                        Iterator iterItems = importItemsByType.iterator();
                        while (iterItems.hasNext() && !isParentageValid)
                        {
                            Object iterObject = iterItems.next();
                            if (iterObject instanceof PromotionItemInterface)
                            {
                                PromotionItemInterface promoteItItem = (PromotionItemInterface) iterObject;
                                isParentageValid = parentName.equalsIgnoreCase(promoteItItem.getName());
                                if (isParentageValid)
                                {
                                    // found create the connection point and record the mappings
                                    cxPoint = createConnectionPoint(promoteItItem, parentPhyRes, pType, searchString, baseTree);
                                    importObjectToPhysicalResourceMap.put(parentPhyRes, cxPoint);
                                }
                            }
                        }
                    }
                }
            }
            else
            {
                // found key in the map no need to look any further
                isParentageValid = true;
            }
        }
        else
        {
            // no parent found for this object no parentage required so just return true
            isParentageValid = true;
        }
        return isParentageValid;
    }

    /**
     * creates a ConnectionPoint from the PhysicalResource
     * @param phyRes
     * @param pType
     * @param searchStr
     * @param baseTree
     * @throws com.ralnoro.iquery.metadata.MetadataException
     * @return the ConnectionPointInterface or null if it can't be built
     */
    private ConnectionPointInterface createConnectionPoint(PhysicalResource phyRes, ExternalResourceType pType, String searchStr, PhysicalResourceTree baseTree)
    throws MetadataException, ServiceException, RemoteException
    {
        ConnectionPointInterface cxPoint = null;

        // An unresolved resource yields null. The export caller checks isUnresolved first, so it
        // never receives null from here.
        if (!phyRes.isUnresolved())
        {
            MetadataInterface smartObj = InformationMapUtil.getMetadataInterface(_operation, phyRes);

            String omrID = smartObj.getIdentifier();
            // An existing point with the same OMR identifier is reused. Its type, description and
            // paths are set only when it is first created.
            cxPoint = _connectionManager.getConnection(omrID);
            if (cxPoint == null)
            {
                String itemName   = phyRes.getLabel();
                String publicType = pType.getPublicType();
                cxPoint = _connectionManager.createConnection(pType.getOMRType(), omrID, itemName);
                cxPoint.setPublicType(publicType);

                // set the description
                cxPoint.setDescription(phyRes.getDescription());
                if (searchStr != null)
                {
                    if (pType.equals(ExternalResourceType.StoredProcess))
                    {
                        // For stored processes the search string itself is the source path, and no
                        // search entry is added.
                        cxPoint.setSourcePath(searchStr);
                    }
                    else
                    {
                        PathUrl url = smartObj.getPathUrl();
                        if (url != null)
                        {
                            // set the default importTarget
                            cxPoint.setSourcePath(url.getAbsolutePath());
                        }
                        // set the search string indicator, this does not neccessarily mean it can be found
                        // maybe the definition has changed
                        cxPoint.addSourceSearch(searchStr);
                    }
                }
                else
                {
                    PathUrl url = smartObj.getPathUrl();
                    if (url != null)
                    {
                        // set the default importTarget
                        cxPoint.setSourcePath(url.getAbsolutePath());
                    }
                }
            } // end if connection point is null
            // check with parent objects which reference this file
            List targetList = baseTree.getResourceOwningObjects(phyRes);
            // add these iportObjects to the cxPoint
            cxPoint.addAssociatedObjects(targetList);
            // activate the connection point
            ((ConnectionPoint)cxPoint).setActive(true);
        } // end if phyRes not unresolved
        return cxPoint;
    }


    /**
     * creates a ConnectonPoint from the PromotionItem and associates with the PhysicalResource.
     */
    private ConnectionPointInterface createConnectionPoint(PromotionItemInterface promotionItem, PhysicalResource phyRes, ExternalResourceType pType, String searchStr, PhysicalResourceTree baseTree) throws MetadataException
    {
        // check that this cxPoint has not already been set
        String promotionID = promotionItem.getID();
        // Points are keyed by the promotion item ID, so several resources matched to one item
        // share a single point.
        ConnectionPointInterface cxPoint = _connectionManager.getConnection(promotionID);
        if (cxPoint == null)
        {
            String itemName = promotionItem.getName();
            String publicType = promotionItem.getTypeInterface().getPublicType();
            cxPoint = _connectionManager.createConnection(pType.getOMRType(), promotionID, itemName);
            cxPoint.setPublicType(publicType);

            // link the promotion Item to the cxPoint
            cxPoint.addAssociatedObject(promotionItem);

            // set the description
            cxPoint.setDescription(promotionItem.getDescription());
            if (searchStr != null)
            {
                if (pType.equals(ExternalResourceType.StoredProcess))
                {
                    cxPoint.setSourcePath(searchStr);
                }
                else
                {
                    // set the default sourcePath as source Path
                    String[] sourcePath = promotionItem.getSourcePath();
                                    String path = getPathValueFromArray(sourcePath, itemName, publicType);
                    cxPoint.setSourcePath(path);
                    // set the search string indicator, this does not necessarily mean it can be found
                    // maybe the definition has changed
                    cxPoint.addSourceSearch(searchStr);
                }
            }
            else
            {
                // set the default sourcePath as source Path
                String[] sourcePath = promotionItem.getSourcePath();
                                String path = getPathValueFromArray(sourcePath, itemName, publicType);
                cxPoint.setSourcePath(path);
            }
        } // end if cxPoint was not already set
        // check with parent objects which reference this file
        List targetList = baseTree.getResourceOwningObjects(phyRes);
        // add these iportObjects to the cxPoint
        cxPoint.addAssociatedObjects(targetList);
        // set the active state of the connection point depending on the promotionItem
        activateConnection(promotionItem, cxPoint);
        return cxPoint;
    }

    // creates connection points for the remaining searchable resources that have a search string
    private void createUnknownConnectionPoints(PhysicalResourceTree resourceTree, List resourceList, Map resourceToConnectionMappings) throws MetadataException
    {
        // go through the resource list checking for unknown connection points that need to be created
        Iterator iter = resourceList.iterator();

        while (iter.hasNext())
        {
            PhysicalResource resource = (PhysicalResource) iter.next();
            ExternalResourceType resType = ExternalResourceType.getType(resource);
            // only process searchable items
            if (resType.isTypeSearchable())
            {
                String sourceSearch = null;
                if (resource instanceof ResourceRelationshipInterface)
                {
                    sourceSearch = ((ResourceRelationshipInterface) resource).getSearchString();
                }
                String metadataType = resType.getMetadataType(resource);
                if (sourceSearch != null)
                {
                    // Each call creates a new unknown connection. There is no lookup for an
                    // existing one.
                    ConnectionPointInterface cpoint = _connectionManager.createUnknownConnection(metadataType, resource.getLabel());
                    cpoint.setPublicType(resType.getPublicType());
                    // check with parent objects which reference this file
                    List targetList = resourceTree.getResourceOwningObjects(resource);
                    // add these iportObjects to the cxPoint
                    cpoint.addAssociatedObjects(targetList);

                    // JFS resources carry their search string as the source path. Other resources
                    // keep it as a search entry.
                    if (resource instanceof JFSResource) // JFS resources use the search string as source path
                    {
                        // set the default importTarget
                    	cpoint.setSourcePath(sourceSearch);
                    }
                    else
                    {
                        cpoint.addSourceSearch(sourceSearch);
                    }
                    activateConnection(null, cpoint);
                    // Unknown points are added to the same map, so the caller's returned map
                    // includes them.
                    resourceToConnectionMappings.put(resource, cpoint);
                }
            }// end if searchable
        } // end loop that checks unknown connections points
    }

    /**
     * activates the connection point when there is no item, deactivates it when the import item is not to be imported
     * @param connectionItem such as a promotion or import item that might possess the connection point
     * @param pt the connection point we wish to activate
     */
    private void activateConnection(PromotionItemInterface connectionItem, ConnectionPointInterface pt)
    {
        // With no item the point is activated. A non-import item leaves the state unchanged. Only
        // ConnectionPoint instances are ever changed.
        if (connectionItem == null)
        {
            if (!pt.isActive() && (pt instanceof  ConnectionPoint))
            {
                ((ConnectionPoint) pt).setActive(true);
            }
        }
        else if (connectionItem instanceof ImportItemInterface)
        {
            ImportItemInterface importConnection = (ImportItemInterface) connectionItem;
            if (importConnection.getImportState() != ImportItemInterface.STATE_OFF)
            {
                if (pt.isActive() && (pt instanceof ConnectionPoint))
                {
                    ((ConnectionPoint) pt).setActive(false);
                }
            }
        }
    }

    private ConnectionPointInterface getConnectionBySearchString(ConnectionObjectType type, String typeValue, String searchString)
    {
        List connectionsByType = _connectionManager.getConnections(type, typeValue, true);
        return getConnectionBySearchString(connectionsByType, typeValue, searchString);
    }

    private ConnectionPointInterface getConnectionBySearchString(List cxPoints, String typeValue, String searchString)
    {
        ConnectionPointInterface cpt = null;
        // A null search string, type or list gives null without any search.
        if (searchString != null && typeValue != null && cxPoints != null)
        {
            // Packages whose file version is below 9200 store table search strings in an older
            // form, so tables from those packages need a prefix match instead of an exact one.
            boolean isPre92 = _operation.getPackageFileVersion() < 9200;
            boolean isTable = ExternalResourceType.getExternalResourceTypeForMetadataType(typeValue) == ExternalResourceType.Table;
            Iterator iter = cxPoints.iterator();
            while (iter.hasNext() && (cpt == null))
            {
                ConnectionPointInterface pt = (ConnectionPointInterface) iter.next();
                List searchList = pt.getSourceSearchList();
                if (isPre92 && isTable)
                {
                	Iterator slit = searchList.iterator();
                	while (slit.hasNext() && (cpt == null))
                	{
                		String ptSearchStr = (String) slit.next();
                		if (!ptSearchStr.contains("DeployedComponents")) {
  // the pre92 stored search is '*[@name='CLASS.libref']' or something similar
                	        // compare with the name converted to lower case
                			String ptName = new StringBuffer().append("*[@name='").append(pt.getName().toLowerCase()).append("']").toString();
            				if (searchString.toLowerCase().startsWith(ptName)) {
            				    // reset the cpt searchlist
            					searchList.add(0, searchString);
            					cpt = pt;
            				}
                		}
                		else
                		{
                			// Stored entries containing "DeployedComponents" are not in the older
                			// form. For these, the whole list is compared ignoring case, as for
                			// other packages.
                			if (containsStringIgnoreCase(searchList, searchString)) {
                				cpt = pt;
                			}
                		}
                	}
                }
                else
                {
                    if (containsStringIgnoreCase(searchList, searchString))
                    {
                        cpt = pt;
                    }
                }
            }
        }
        return cpt;
    }

    /**
     * creates a subset of the supplied connection point using the metadata type belonging to that
     * data object
     * @param dObject the Target Data Object that is having the connection points analysed
     * @param metadataType the metadata type which we are searching for in the connection point list
     * @return a list of connection points of type metadataType
     */
    private List getConnectionPointsByTypeFromDO(PromotionItemInterface dObject, String metadataType)
    {
        List returnValue = new ArrayList();
        List cxPointMap = dObject.getConnectionPoints();
        Iterator iter = cxPointMap.iterator();
        while (iter.hasNext())
        {
            ConnectionPointInterface cPoint = (ConnectionPointInterface) iter.next();
            // The metadata type is compared case-sensitively. The result is a new list, empty when
            // nothing matches.
            if (cPoint.getMetadataType().equals(metadataType))
            {
                returnValue.add(cPoint);
            }
        }
        return returnValue;
    }

    /**
     * determines if a list contains the key but ignoring the case
     * @param list containing the values to search through
     * @param key the value we are searching for
     * @return boolean true if the key value was found in the string otherwise false
     */
    private boolean containsStringIgnoreCase(List list, String key)
    {
        // Returns false for an empty list. Every element is cast to String.
        boolean found = false;
        Iterator iter = list.iterator();
        while (iter.hasNext() && !found)
        {
            String value = (String) iter.next();
            if (value.equalsIgnoreCase(key))
            {
                found = true;
            }
        }
        return found;
    }

    /**
     * finds all StoredProcess connection points with Missing Path urls, and makes a MissingResource for each unique url
     * @param session
     * @param importedObjectsMappings
     * @param baseTree
     * @throws Exception
     */
    void findMissingPathURLResources(SessionContextInterface session, Map importedObjectsMappings, PhysicalResourceTree baseTree) throws Exception
    {
        MissingResourceHandler resourceHandler = null;
        List storedProcessList = null;

        // The missing resource handler and the stored process items exist only for import
        // operations. For other operations they stay null.
        if (_operation instanceof ImportOperationInterface)
        {
            resourceHandler = ((ImportOperationInterface)_operation).getResourceHandler();
            storedProcessList = ((ImportOperationInterface)_operation).getImportItems("StoredProcess");
        }
        ServerInterface server = _operation.getServer();
        RepositoryInterface repos = server.getRepository(_operation.getRepositoryName());
        // Without the target repository, no missing resources are recorded.
        if (repos == null)
        {
            return;
        }
        // The cache is keyed by source path, so each distinct path is resolved against the
        // repository only once. Later resources with the same path reuse that result.
        Map objectCache = new HashMap();

        Iterator it = importedObjectsMappings.keySet().iterator();
        while (it.hasNext())
        {
            PhysicalResource resource = (PhysicalResource)it.next();
            if (baseTree.getResourceType(resource).equals(ExternalResourceType.StoredProcess))
            {
                Object importTarget = importedObjectsMappings.get(resource);
                if (importTarget instanceof ConnectionPointInterface)
                {
                    ConnectionPointInterface rPoint = (ConnectionPointInterface)importTarget;
                    String sourceUrl = rPoint.getSourcePath();
                    TargetSBIPUrl targetSBIP = (TargetSBIPUrl)objectCache.get(sourceUrl);
                    if (targetSBIP != null)
                    {
                        // A path already known to be imported or present on the target needs no
                        // missing resource. Resources after the first just add their dependents to
                        // the existing one.
                        if (targetSBIP.isObjectBeingImported() || targetSBIP.objectExistsOnTarget())
                        {
                            continue;
                        }

                        String path = targetSBIP.getTargetUrl();
                        PathUrl pathUrl = path.startsWith("/") ? PathUrl.newPathUrlFromAbsolutePath(server, path) : new PathUrl(path);
                        String absolutePath = PromotionUtil.getAbsolutePathForSBIPUrl(pathUrl);
                        MissingResourceInterface mr = resourceHandler.getMissingResource(absolutePath);
                        if (mr != null)
                        {
                            mr.addDependentObjects(rPoint.getAssociatedObjects());
                        }
                    }
                    else
                    {
                        // This is the first resource with this source path. Its target is resolved
                        // and cached before any repository lookup.
                        targetSBIP = PromotionUtil.getTargetSBIPUrl(sourceUrl, _operation.getRepositoryName(),storedProcessList);
                        objectCache.put(sourceUrl, targetSBIP);

                        if (!targetSBIP.isObjectBeingImported())
                        {
                            PathUrl pathUrl;
                            String path = targetSBIP.getTargetUrl();
                            // A path beginning with "/" is treated as an absolute path on this
                            // server. Anything else is parsed as a path URL.
                            if (path.startsWith("/"))
                            {
                                pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, path);
                            }
                            else
                            {
                                pathUrl = new PathUrl(path);
                            }

                            MetadataInterface mi = repos.getObjectByPath(pathUrl);
                            if (mi == null)
                            {
                                //If the object does not exist in the target, make a missing resource to act as a placeholder
                                targetSBIP.setObjectExistsOnTarget(false);

                                // The smart object map gives the object type for the path type.
                                // The raw path type is used when the map has no entry.
                                String objectType = (String) UtilPromotion._smartObjectMap.get(pathUrl.getType());
                                if (objectType == null)
                                {
                                    objectType = pathUrl.getType();
                                }

                                String absolutePath = PromotionUtil.getAbsolutePathForSBIPUrl(pathUrl);
                                MissingResourceInterface mr = resourceHandler.createMissingResource(
                                                                          objectType,absolutePath);
                                mr.addDependentObjects(rPoint.getAssociatedObjects());

                            }
                            else
                            {
                                targetSBIP.setObjectExistsOnTarget(true);
                            }
                        }
                    }
                }
            }
        }
    }
}
