package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.promotion.persistence.MetadataManagementInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Works with a paired import handler and export handler to read, filter and describe the items of
 * a loaded export package.
 */
public class ExportHelper {

    /**
     * Values accepted by getExportedItemsPath(). Any other value falls to its default branch.
     */
    public static final int TYPE_FOLDER = 1;
    
    public static final int TYPE_PUBLIC_OBJECTS = 2;
    
    private ImportHandler _importHandler;
    private ExportHandler _exportHandler;
    
    private ExportHelper(ImportHandler importHandler, ExportHandler exportHandler) {
        _importHandler = importHandler;
        _exportHandler = exportHandler;
    }
    
    /**
     * This method provides the ExportHelper for the given ImportHandler and ExportHandler interfaces
     * 
     * @param importHandler the ImportHandler
     * @param exportHandler the ExportHandler
     * 
     * @return the ExportHelper
     */
    public static ExportHelper getExportHelper(ImportHandler importHandler, ExportHandler exportHandler) {
    	// Returns null instead of throwing when either handler is missing, so callers must check
    	// the result.
    	if(importHandler == null || exportHandler == null) {
    		return null;
    	}
    	
        return new ExportHelper(importHandler, exportHandler);
    }
    

    /**
     * This method provides the SimpleLogicalObjectInterface[] using ImportHandler getMetadataManager().getPromotionItems()
     * @param checkValidity boolean value to determine whether we need to return only available objects
     * 
     * @return the SimpleLogicalObjectInterface[]
     * 
     * @throws RemoteException the exception occurred during a remote operation
     */
    public SimpleLogicalObjectInterface[] getPromotionItemsFromPackage(boolean checkValidity) 
    	throws RemoteException {
    	SimpleLogicalObjectInterface[] validObjects = null;
    	MetadataManagementInterface metaMgr = _importHandler.getMetadataManager();
    	List<? extends PromotionItemInterface> promotionItems = metaMgr.getPromotionItems();
    	List<SimpleLogicalObjectInterface> publicObjectItems = new ArrayList<SimpleLogicalObjectInterface>();

    	if(promotionItems != null) {
	    	Iterator iter = promotionItems.iterator();
	    	while(iter.hasNext()) {
	    		// This assignment compiles because PromotionItemInterface is a
	    		// SimpleLogicalObjectInterface.
	    		SimpleLogicalObjectInterface slo = (PromotionItemInterface)iter.next();
	    		publicObjectItems.add(slo);
	    	}
    	}
    	
    	// Returns null, not an empty array, when the package has no items. With checkValidity it
    	// also returns null when none are valid.
    	if (!publicObjectItems.isEmpty()) {
    		if(checkValidity) {
    			validObjects = getValidLogicalObjects(publicObjectItems);
    		} else {
    			validObjects = publicObjectItems.toArray(new SimpleLogicalObjectInterface[0]);
    		}
    	}
    	return validObjects;
    }
    
    /**
     * @return the _importHandler
     */
    public ImportHandler get_importHandler() {
        return _importHandler;
    }

    /**
     * @param handler the _importHandler to set
     */
    public void set_importHandler(ImportHandler handler) {
        _importHandler = handler;
    }

    
    /**
     * @return the _exportHandler
     */
    public ExportHandler get_exportHandler() {
        return _exportHandler;
    }

    /**
     * @param handler the _exportHandler to set
     */
    public void set_exportHandler(ExportHandler handler) {
        _exportHandler = handler;
    }
    
    /**
     * This method will load the ImportHandler using the given export package
     * 
     * @param packageFile the export package file
     * 
     * @return the int 
     * 
     * @throws TransportException the exception occurred during a transport operation
     * @throws RemoteException the exception occurred during a remote operation
     * @throws MetadataPromotionException exception occurred during Metadata Promotion operation
     */
    public int loadPackage(File packageFile) throws TransportException, RemoteException, MetadataPromotionException {
    	return _importHandler.loadExportPackage(packageFile);
    }

    /**
     * Gets the String representation of a List object's content.
     * @param path the List with path tokens
     * @return the path value as a String
     */
    public static String formatPath(List path) {
    	StringBuffer exportedFolderPath = new StringBuffer();
		// Each token is preceded by a slash: ["a","b"] gives "/a/b" and an empty list gives "".
		// Every element must be a String, or the cast throws.
		for (Object pathToken : path) {
			exportedFolderPath.append(String.valueOf('/'));
	        exportedFolderPath.append((String)pathToken);
        }
		
		return exportedFolderPath.toString();
    }
    
    /**
     * Gets the path value as a String.
     * @param path the list of tokens
     * @return the path value as a String
     */
    public static String formatPath(String[] path) {
    	StringBuffer exportedFolderPath = new StringBuffer();
    	// Same layout as the List overload: {"a","b"} gives "/a/b". A null array throws
    	// NullPointerException.
    	for(int i = 0; i < path.length; i++) {
    		exportedFolderPath.append(String.valueOf('/'));
	        exportedFolderPath.append(path[i]);
    	}
    	
    	return exportedFolderPath.toString();
    }

    /**
     * This method gets the exported items folder or public objects paths
     * @param type int value specifies the return value would be folder or public objects
     * 
     * @return the String[] with exported folders or public objects
     */
	public String[] getExportedItemsPath(int type) {
		String[] objectPaths = null;
		// The set removes duplicate paths, so the order of the returned array is not defined.
		HashSet<String> exportedItems = new HashSet<String>();
		List<? extends PromotionItemInterface> exportItems = _importHandler.getMetadataManager().getPromotionItems();
		items:
		for (PromotionItemInterface item : exportItems) {
			String publicType = item.getTypeInterface().getPublicType();
			switch(type){
				case TYPE_FOLDER:
					// A root folder stands for everything. Paths collected so far are discarded,
					// and the loop ends with "/" as the only entry.
					if("RootFolder".equalsIgnoreCase(item.getTypeInterface().getPublicType())){
						exportedItems.clear(); //if RootFolder then add only '/' to the exportedItems
						exportedItems.add(String.valueOf('/'));
						break items;
					}
					else if("Folder".equalsIgnoreCase(publicType)){
						exportedItems.add(BIPTreeUtil.pathToString(item.getSourcePath(), item.getName(), publicType)); // adds only "Folder"
					}
					else{
						// Items other than folders contribute only their containing folder path.
						exportedItems.add(formatPath(item.getSourcePath()));
					}
					break;
					
				case TYPE_PUBLIC_OBJECTS:
					if(!"Folder".equalsIgnoreCase(publicType)){ //not adding Folder objects to the exportedItems
						if(!"RootFolder".equalsIgnoreCase(publicType)){
							exportedItems.add(BIPTreeUtil.pathToString(item.getSourcePath(), item.getName(), publicType)); // adds folder path + public object Name
						}
					}
					break;
				
				default:
					// Any other type value collects every item's full path, including folders.
					exportedItems.add(BIPTreeUtil.pathToString(item.getSourcePath(), item.getName(), publicType));
					break;
			}
		}
		
		// Returns null, not an empty array, when nothing was collected.
		if(!exportedItems.isEmpty()) { //if exportedItems is not empty copy the String set to the String[]
			objectPaths = exportedItems.toArray(new String[0]);
		}
		
		return objectPaths;
	}
    

    /**
     * This method provides the SimpleLogicalObjectInterface[] only if we have valid object in metadata server
     * 
     * @param objects the List
     * 
     * @return the SimpleLogicalObjectInterface[]
     * 
     * @throws RemoteException the exception occurred during Remote operation
     */
    public SimpleLogicalObjectInterface[] getValidLogicalObjects (List<SimpleLogicalObjectInterface> objects)
            throws RemoteException {
    	List<SimpleLogicalObjectInterface> validObjects = new ArrayList<SimpleLogicalObjectInterface>();
        if(objects != null) {
            MdOMIUtil mdUtil = _exportHandler.getMetadataFactory().getOMIUtil();
            for(SimpleLogicalObjectInterface slo: objects) {
            	try {
					// Used only as an existence check; the returned value is ignored. The call
					// throws MdException when the object cannot be read.
					mdUtil.getMetadataSimple(
					        slo.getTypeInterface().getMetadataType(), slo.getID(), "Name");

					validObjects.add(slo); // the object is valid if getMetadataSimple() succeeded. Add the object
				} catch (MdException e) {
					// An unreadable object is logged as a warning and skipped; the loop continues
					// with the rest.
					Object[] values = { slo.getTypeInterface().getPublicType(), slo.getName(), e.getLocalizedMessage() };
					String msg = Message.format(RB.getResources(), "BatchExporter.IgnoringObjectMessage.fmt.txt", values);
  	            	_exportHandler.getLogger().warn(msg); //log the error here. Not throwing an exception.
            	}
            } //Loop end
        }

        // Returns null, not an empty array, when no object is valid or the list is null.
        return validObjects.isEmpty() ? null : validObjects.toArray(new SimpleLogicalObjectInterface[0]);
    }
}
