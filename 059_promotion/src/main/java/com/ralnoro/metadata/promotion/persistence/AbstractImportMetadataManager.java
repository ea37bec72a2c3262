package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ImportSummaryInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NestedImportItem;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;
import com.ralnoro.metadata.promotion.ObjectMoveManager;
import com.ralnoro.metadata.promotion.PromotionItemInterface;
import com.ralnoro.metadata.promotion.UserFolderManager;
import com.ralnoro.metadata.promotion.XMLUtil;
import com.ralnoro.metadata.promotion.model.ImportElementInterface;
import com.ralnoro.metadata.promotion.model.ImportFolderModelInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.publicobject.PublicObjectFactory;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.xml.sax.SAXException;

/**
 * Base for the import managers. It adds source-to-target ID mapping, tracking of unsupported and
 * disabled objects, and queued attribute substitutions to the shared manager state.
 */
public abstract class AbstractImportMetadataManager extends AbstractMetadataManager implements ImportMetadataManagementInterface
{
    /** Folder used to temporarily hold objects with broken folder associations */
    protected static final String ORPHANED_FOLDER_NAME = "##ORPHANED_SOURCE_FOLDER##"; //$NON-NLS-1$
    /** Folder used to hold objects associated to a DataTierService */
    protected static final String PRESERVED_FOLDER_PREFIX = "PreservedFolder_"; //$NON-NLS-1$
    
    protected static final String DELETE_IN_TARGET = "DeleteInTarget"; //$NON-NLS-1$
    
    protected final static int OMI_EXCLUDE_SECURITY = 0x80000;

    protected Map<String, String> _repositoryMap = new HashMap<String, String>(4);
    /**
     * Stays null until addUnsupportedObject is first called. Every reader treats null as "no
     * unsupported objects".
     */
    protected Set<String> _unsupportedObjectSet;
    /**
     * Stays null until the first renameItem call. Readers must handle a null list.
     */
    protected List<ServerSubstitution> _substitutionsList;
    
    protected ObjectMoveManager _moveManager;
    protected UserFolderManager _userFolderManager;
    
    public AbstractImportMetadataManager(ImportOperationInterface operation)
    {
        super(operation);
        
        _moveManager = ObjectMoveManager.getNewInstance(operation);
        _userFolderManager = UserFolderManager.getNewInstance(operation);
    }
    
    /**
     * Finds all top level folders in the import model that contain at least one top level
     * object (including reference-only objects.)  Any empty folders are not returned in the
     * list.  Folders that contain only aliases are also not returned in the list unless a
     * nested alias has been marked to be "created in target".
     * 
     * @throws ServiceException
     */
    protected List<ImportElementInterface> getImportedTopLevelFolders() throws ServiceException, RemoteException
    {
        // The constructor only accepts an ImportOperationInterface, so this cast holds for every
        // instance.
        ImportFolderModelInterface model = ((ImportOperationInterface)_operation).getImportModel();
        List<ImportElementInterface> importedTopLevelFolders = new ArrayList<ImportElementInterface>();
        
        ContainerNodeInterface targetContainer = model.getTargetContainer();
        List<PublicObjectNodeInterface> children = targetContainer.getChildren();
        
        for (PublicObjectNodeInterface node : children)
        {
            // Only folders directly under the target container are candidates. Objects at this
            // level never make the list.
            if ( !(node instanceof FolderNodeInterface) )
                continue; // ignore all top-level objects, we only want folders
            
            ImportElementInterface importNode = model.getImportElement(node);
            
            // A null element means the folder is not part of the import model. The recursive walk
            // is placed last, so it only runs for folders that pass the cheaper checks.
            if (importNode != null && !importNode.isStateSet(ImportElementInterface.STATE_OFF) 
                                   && doesFolderContainImportedObjects(model, (FolderNodeInterface)node))
            {
                importedTopLevelFolders.add(importNode);
            }
        }
        
        return importedTopLevelFolders;
    }
    
    /**
     * Indicates whether or not the supplied folder contains imported objects, either at the
     * top level or nested.  (Non-imported objects are ignored.)
     * 
     * @param model
     * @param folder
     * @throws ServiceException
     */
    private boolean doesFolderContainImportedObjects(ImportFolderModelInterface model, FolderNodeInterface folder) throws ServiceException, RemoteException
    {
        // Recursion depth equals the folder nesting depth. The method returns at the first
        // qualifying child found.
        List<PublicObjectNodeInterface> children = folder.getChildren();
        
        for (PublicObjectNodeInterface child : children)
        {
            ImportElementInterface importElement = model.getImportElement(child);
            
            if (importElement != null)
            {
                // An imported folder counts only when it is new. An existing folder falls through
                // to the recursive check below, so its contents still decide.
                if (child instanceof FolderNodeInterface)
                {
                    // Must be a new folder
                    if (importElement.isNewObject())
                    {
                        return true;
                    }
                }
                else
                {
                    // Only consider objects whose state flag STATE_OFF is not set
                    if (importElement.isStateSet(ImportElementInterface.STATE_OFF))
                    {
                        // Non-folder children whose state flag STATE_OFF is set are skipped. Their
                        // siblings are still examined.
                        continue;
                    }
                    
                    return true;
                }
            }
            
            // Folders reach this point when they have no import element or are not new. Their
            // subtree is then searched.
            if (child instanceof FolderNodeInterface)
            {
                if (doesFolderContainImportedObjects(model, (FolderNodeInterface)child))
                {
                    return true; // found an imported object, no need to search further
                }
            }
        }
        
        return false; // no imported objects found
    }
    
    
    /**
     * Returns a list of all top-level items in the list of all promotion items.
     * Nested objects are filtered out.
     * 
     * @return the list of all top-level items
     */
    public List<PromotionItemInterface> getPromotionItems()
    {
        // The order follows _promotionItems, which is a LinkedHashMap, so items come back in the
        // order they were added. A new list is built on each call.
        List<PromotionItemInterface> items = new ArrayList<PromotionItemInterface>();
        
        for(PromotionItemInterface item: _promotionItems.values())
        {
            if(!(item instanceof NestedImportItemInterface))
            {
                items.add(item);
            }
        }
        
        return items;
    }

    public int getPackageFileVersion() throws MetadataPromotionException
    {
        try
        {
            return _contentHandler.getPackageVersion();
        } catch (TransportException e)
        {
            throw new MetadataPromotionException(e);
        }
    }

    /**
     * Each call appends a substitution of the "Name" attribute. Renaming the same item twice
     * leaves two entries in the list.
     */
    public void renameItem(ImportItemInterface importItem) throws MetadataPromotionException
    {
        if(_substitutionsList == null)
        {
            _substitutionsList = new ArrayList<ServerSubstitution>();
        }

        // The name is captured as it is now. A later rename needs another call to be reflected.
        _substitutionsList.add(new ServerSubstitution(importItem, "Name", importItem.getName())); //$NON-NLS-1$
    }
    
    /**
     * Example: "A1;B2;;C3" yields lookups for A1, B2 and C3, because StringTokenizer skips empty
     * tokens. IDs not found among the top-level items are dropped.
     */
    protected List<PromotionItemInterface> getAssociatedObjectsFromIDList(String objectIDList)
    {
        List<PromotionItemInterface> associatedObjects = new ArrayList<PromotionItemInterface>();
        
        if(objectIDList != null && objectIDList.length() > 0)
        {
            StringTokenizer st = new StringTokenizer(objectIDList, String.valueOf(LIST_SEPARATOR));
            while(st.hasMoreTokens())
            {
                String token = st.nextToken();
                PromotionItemInterface item = _promotionItems.get(token);
                if(item != null)
                {
                    associatedObjects.add(item);
                }
            }
        }
        
        return associatedObjects;
    }
    
    protected ImportItemInterface createImportItem(String name, String publicType, String id)
    {
        return ((ImportOperationInterface)_operation).createImportItem(name, publicType, id);
    }
    
    protected ImportItemInterface createNestedItem(String name, String publicType, String id)
    {
        // An unknown publicType yields null rather than an item, so callers must check the result.
        TransportableTypeInterface type = _operation.getTransportableType(publicType);
        
        if(type != null)
        {
            NestedImportItemInterface nestedItem = new NestedImportItem(name, id, type);
            nestedItem.setImportOperation((ImportOperationInterface)_operation);
            return nestedItem;
        }
        else
        {
            return null;
        }
    }
    
    protected void setParentItem(ImportItemInterface parent, ImportItemInterface child)
    {
        // Items that are not nested are left unchanged. No error is raised.
        if(child instanceof NestedImportItemInterface)
        {
            ((NestedImportItemInterface)child).setParent(parent);
        }
    }
    
    protected void addUnsupportedObject(String id)
    {
        // Because this is a set, registering the same ID twice has no further effect.
        if(_unsupportedObjectSet == null)
        {
            _unsupportedObjectSet = new HashSet<String>();
        }
        _unsupportedObjectSet.add(id);
    }
    
    /**
     * Items whose source ID is absent from the parsed output keep their current target ID. They
     * get no summary entry and no connection point update.
     */
    protected void processOutputRequest(String output) throws MetadataPromotionException, ServiceException, RemoteException
    {
        // parse out the IDs
        Map<String, String> idMap = parseObjectIDs(output);
        
        // now update the target IDs in the import items
        ImportSummaryInterface summary = ((ImportOperationInterface)_operation).getImportSummary();
        List<ImportItemInterface> importItems = _operation.getAllPromotionItems();
        for(ImportItemInterface importItem : importItems)
        {
            String targetID = idMap.get(importItem.getID());
            if(targetID != null)
            {
                // The target ID must be set before createSummaryItem, because the summary object
                // is built from getTargetID().
                importItem.setTargetID(targetID);

                // create the import summary item
                String publicType = importItem.getTypeInterface().getPublicType();
                // When the target path is unknown, the summary object gets no path. The connection
                // point's path is also left untouched.
                String objectPath = null;
                if(importItem.getTargetPath() != null)
                {
                    objectPath = BIPTreeUtil.pathToString(importItem.getTargetPath(), importItem.getName(), publicType);
                }
                createSummaryItem(summary, importItem, objectPath);

                // check if there is a connection point associated with this object
                ConnectionPointInterface pt = _connectionManager.getMatchingConnectionPoint(importItem);
                if(pt != null)
                {
                    // Values already present on the connection point are kept. Only missing ones
                    // are filled in from this item.
                    if(pt.getTargetID() == null)
                    {
                        pt.setTargetID(targetID);
                    }
                    if(pt.getTargetPath() == null && objectPath != null)
                    {
                        pt.setTargetPath(objectPath);
                    }
                }
            }
        }
    }
    
    private void createSummaryItem(ImportSummaryInterface summary, ImportItemInterface importItem, String objectPath) throws ServiceException, RemoteException
    {
        // create public object - type is still the same
        PublicObjectInterface importedObject = PublicObjectFactory.createPublicObject(_operation.getServer(), importItem.getTargetID(), importItem.getName(),
            importItem.getTypeInterface().getPublicType());
        if(objectPath != null)
        {
            PublicObjectFactory.setPublicObjectPath(importedObject, objectPath);
        }
        // The flag passed here is true only when the item's import state is exactly STATE_ADD.
        summary.addImportedObject(importedObject, importItem.getImportState() == ImportItemInterface.STATE_ADD);
    }
    
    
    /*
     * Parses the XML-formatted output returned from the import request and creates
     * a map of source-to-target object IDs.
     */
    private Map<String, String> parseObjectIDs(String outputXML) throws MetadataPromotionException
    {
        ImportOutputParser parser = new ImportOutputParser();
        try
        {
            // Parsing may end early with FinishedParsingException. The map collected up to that
            // point is returned as the result.
            XMLUtil.parseXML(outputXML, parser);
        } catch(FinishedParsingException e)
        {
            // expected to stop parsing once all objects are found
        } catch(SAXException e)
        {
            throw new MetadataPromotionException(e);
        }
        
        return parser.getDeployedObjectsMap();
    }
    
    /**
     * Returns a flag indicating whether or not the import package contains any
     * objects that have been disabled for import.  This will include any objects
     * that are not supported by this client as well as any objects
     * which have had their import state explicitly set to "Disabled" (state 0).
     */
    protected boolean containsDisabledObjects()
    {
        // An unsupported ID counts as disabled even if it has no matching promotion item.
        if(_unsupportedObjectSet != null && !_unsupportedObjectSet.isEmpty())
            return true;
        
        // Only top-level items are checked. A nested item with state 0 does not make this return
        // true.
        List<PromotionItemInterface> items = getPromotionItems();
        for (PromotionItemInterface item : items)
        {
            if (((ImportItemInterface)item).getImportState() == 0)
                return true;
        }
        
        // no disabled items found
        return false;
    }
    
    /**
     * Returns a flag indicating if the object matching the supplied ID is
     * unsupported or has had its import state explicitly set to "Disabled."
     */
    protected boolean isObjectDisabled(String id) throws ServiceException, RemoteException
    {
        // check if object is unsupported
        if(!isObjectSupported(id))
            return true;
        
        // An ID that is not among the top-level items gives null here and is reported as not
        // disabled.
        ImportItemInterface item = (ImportItemInterface)getPromotionItem(id);
        if(item != null && item.getImportState() == ImportItemInterface.STATE_OFF)
            return true;
        
        return false;
    }
    
    /**
     * Returns a flag indicating if the object matching the supplied ID is
     * supported for import.
     */
    protected boolean isObjectSupported(String id)
    {
        // A null set means nothing has been registered as unsupported, so every ID is supported.
        return _unsupportedObjectSet == null ? true : !_unsupportedObjectSet.contains(id);
    }
    
    /**
     * Returns true if any nested item, at any depth, has an import state other than -1.
     */
    protected boolean isMergingImportItem(ImportItemInterface item)
    {
        // The search is depth-first and returns at the first nested item, at any depth, whose
        // state is not STATE_DEFAULT. An item with no nested items returns false.
        if(item.containsNestedItems())
        {
            List nestedItems = item.getNestedItems();
            for(Iterator iter = nestedItems.iterator(); iter.hasNext();)
            {
                NestedImportItemInterface nestedItem = (NestedImportItemInterface)iter.next();
                if(nestedItem.getImportState() != NestedImportItemInterface.STATE_DEFAULT)
                    return true;
                
                if(isMergingImportItem(nestedItem))
                    return true;
            }
        }
        else
            return false;
        
        return false;
    }
    
    /**
     * Represents the simple storage of a server setting that needs to be substituted in
     * the TransportMetadata.xml file in the importContent request.
     */
    protected class ServerSubstitution
    {
        /**
         * These fields are assigned only in the constructor. The class provides no setters.
         */
        ImportItemInterface _importItem = null;
        String _attributeName = null;
        String _attributeValue = null;
    
        /**
         * @param importItem the item whose attribute is substituted
         * @param attributeName
         * @param attributeValue
         */
        public ServerSubstitution(ImportItemInterface importItem, String attributeName, String attributeValue)
        {
            _importItem = importItem;
            _attributeName = attributeName;
            _attributeValue = attributeValue;
        }
    
        public ImportItemInterface getImportItem()
        {
            return _importItem;        
        }
        
        public String getAttributeName()
        {
            return _attributeName;
        }
    
        public String getAttributeValue()
        {
            return _attributeValue;
        }
    }
}
