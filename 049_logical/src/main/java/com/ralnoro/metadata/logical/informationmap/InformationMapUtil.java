/*
 * Static helpers for promoting information maps. They fetch the smart BriefInformationMap for a
 * logical map, either locally or through a reference server, and log one warning that lists the
 * physical resources a map refers to but that could not be resolved. They also turn a physical
 * resource or a metadata id into its metadata object. logUnresolvedResources walks the resource
 * list, using the tree or each resource's own parent link, and folds its result into the caller's
 * return code. getMetadataInterface relies on getMetadataObject to pick the object by resource
 * class, and converts a raw CMetadata into a smart object through the promotion operation. No
 * state is shared; the class holds only a constant.
 */
package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.impl.ResourceRelationshipInterface;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.jfs.JFSResourceImpl;
import com.ralnoro.iquery.metadata.physical.oma.OMAResourceImpl;
import com.ralnoro.iquery.metadata.physical.oma.OMASoftwareServer;
import com.ralnoro.iquery.metadata.resourceutil.physical.ExternalResourceType;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceObjectRelationshipUtility;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceTree;
import com.ralnoro.iquery.util.impl.ArrayMessageFormatter;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.promotion.AbstractPromotionListener;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InformationMapUtil {
    /**
     * Matched as a prefix of a Transformation's public type and, ignoring case, against its
     * TransformRole to recognize information maps.
     */
    public static final String IMAP_TRANSFORM_ROLE = "InformationMap";

    /**
     * Constructor
     */
    private InformationMapUtil() {
    }
    
    /**
     * Gets the BriefInformationMap from the server.  The
     * BriefInformationMap will know about logical physical mapping
     * and the physical resources involved in the map.
     *  
     * @param mapIMO a logical information map
     * @return information map
     * @throws RemoteException
     * @throws ServiceException
     */
    static BriefInformationMap getBriefInformationMap(SimpleLogicalObjectInterface mapIMO) throws RemoteException, ServiceException {    
        // The smart object returned for an information map is cast directly, so any other type
        // fails here with ClassCastException.
        BriefInformationMap briefMap = (BriefInformationMap) UtilPlatformServices.getSmartObject(mapIMO);
        
        return briefMap;
    }
    
    /**
     * Gets the BriefInformationMap from the server.  The
     * BriefInformationMap will know about logical physical mapping
     * and the physical resources involved in the map.
     * 
     * @param refServer server where we need to find the resouces in the
     * target server
     * @param mapToImportProxy information map to import object
     * @return information map
     * @throws RemoteException
     * @throws ServiceException
     */
    static BriefInformationMap getBriefInformationMap(ServerInterface refServer, SimpleLogicalObjectInterface mapToImportProxy) throws RemoteException, ServiceException {
        // Same as the one-argument form, but the smart object is built against refServer, so the
        // map's resources are resolved on that server.
        BriefInformationMap briefMap = (BriefInformationMap) PromotionUtil.getSmartObject(refServer, mapToImportProxy);
        
        return briefMap;
    }
    
    /**
     * Returns initalReturnCode unchanged when the list is null or empty; otherwise it logs one
     * warning and returns the code with bit 4 set, so 0 becomes 4 and 8 becomes 12. The list is
     * sorted in place, so the caller sees its order change.
     */
    static int logUnresolvedResources(Log log, BriefInformationMap bmap, PhysicalResourceTree tree, List<? extends PhysicalResource>unresolvedResources, AbstractPromotionListener caller, int initalReturnCode) throws IllegalStateException, ServiceException, RemoteException, MetadataException {
    	int rc = initalReturnCode;
    	
        if (unresolvedResources != null && unresolvedResources.size() > 0) {
            //sort by resolution type
            Collections.sort(unresolvedResources, new PhysicalResourceObjectRelationshipUtility.PhysicalResourceResolutionTypeComparator());
            // Set once a parentless workspace server or OLAP server has been reported; the loop
            // then stops, and later entries are not listed.
            boolean done = false;
            // Keeps an unresolved parent from being listed once per child: the first child of an
            // unresolved table reports the table, and later children add nothing.
            List<PhysicalResource> processedResources = new ArrayList<PhysicalResource>();          
            List<String> messages = new ArrayList<String>();
            int numOfUnresolvedResources = unresolvedResources.size();
            for (int index = 0; index < numOfUnresolvedResources && !done; index++) {
                String labelText = null;
                String typeText = null;                
                PhysicalResource res = unresolvedResources.get(index);
                PhysicalResource parent = null;
                // A resource that tracks its own relationships supplies its parent; otherwise the
                // parent is looked up in the tree.
                if (res instanceof ResourceRelationshipInterface) {
                    parent = ((ResourceRelationshipInterface)res).getParentResource();
                }
                else {
                    parent = tree.getParentResource(res);                    
                }
                if (parent !=  null) {
                    // The parent resolved, so the child itself is the missing piece and is
                    // reported. A column is qualified with its parent, so its label becomes parent
                    // label, dot, column label, and its type is built the same way.
                    if (!parent.isUnresolved()) {
                        ExternalResourceType type = ExternalResourceType.getType(res);
                        labelText = res.getLabel();
                        typeText = type.toString().toLowerCase();
                        processedResources.add(res);
                        if (type == ExternalResourceType.Column) {
                            labelText = parent.getLabel() + "." + labelText;
                            ExternalResourceType pType = ExternalResourceType.getType(parent);
                            typeText = pType.toString().toLowerCase() + "." + typeText;
                        }
                    }
                    else if (!processedResources.contains(parent)) {
                        ExternalResourceType type = ExternalResourceType.getType(parent);
                        labelText = parent.getLabel();                        
                        typeText = type.toString().toLowerCase();
                        processedResources.add(parent);
                    }
                }
                else {
                    // No parent means a top-level resource, which is reported as itself.
                    ExternalResourceType type = ExternalResourceType.getType(res);
                    labelText = res.getLabel();
                    typeText = type.toString().toLowerCase();
                    if (type == ExternalResourceType.WorkspaceServer || type == ExternalResourceType.OLAPServer) {
                        done = true;
                    }
                    processedResources.add(res);
                }
                // labelText stays null for children of an unresolved parent that was already
                // reported, so they add no message.
                if (labelText != null) {
                    String resString = UtilMisc.getMessage(RB.getStringResource("InformationMapUtil.SourceTargetValues.fmt.txt"), new Object[] {labelText, typeText});
                    messages.add(resString);
                }

            }
            String rbString = null;
            // Chooses the header wording by caller kind: export, import, or a generic form for any
            // other listener.
            if (caller instanceof ExportListener) {
                rbString = RB.getStringResource("InformationMapUtil.resourcesNotFound.export.fmt.txt");
            }
            else if (caller instanceof ImportListener) {
                rbString = RB.getStringResource("InformationMapUtil.resourcesNotFound.import.fmt.txt");
            }
            else {
                rbString = RB.getStringResource("InformationMapUtil.resourcesNotFound.fmt.txt");
            }                       
            // The display path, when present, replaces the plain map name in the header.
            String mapName = bmap.getName();
            PathUrl pUrl = bmap.getPathUrl();
            if (pUrl != null) {
                String dPath = pUrl.getDisplayPath();
                if (dPath != null) {
                    mapName = dPath;
                }
            }
            String headerMessage = UtilMisc.getMessage(rbString, new Object [] { mapName});
            ArrayMessageFormatter arrayFormatter = null;
            int numOfMessages = messages.size();
            // Five or fewer entries print one per line, each indented by a tab. With six or more,
            // only the first entry gets the tab and the long list style is used.
            if (numOfMessages <= 5) {
                for (int i=0;i<numOfMessages;i++) {
                    messages.set(i, "\t"+messages.get(i));
                }
                arrayFormatter = new ArrayMessageFormatter(ArrayMessageFormatter.LISTSTYLE_ONEPERLINE, messages.toArray());
            }
            else {
                messages.set(0, "\t"+messages.get(0));
                arrayFormatter = new ArrayMessageFormatter(ArrayMessageFormatter.LISTSTYLE_LONG, messages.toArray());
            }
            // The header and the nested list go into one formatter, so the whole report is a
            // single warning entry.
            log.warn(new ArrayMessageFormatter(ArrayMessageFormatter.LISTSTYLE_ONEPERLINE, new Object[] {headerMessage, arrayFormatter}));
            rc |= 4;
        }
        
        return rc;
    }
    
    /**
     * Returns null instead of throwing when the id contains '$', when the type is null, when the
     * store marks the id deleted, or when the query does not return exactly one object.
     */
    static CMetadata getjOMAObjectFromId(PromotionInterface operation, String metadataType,String targetOMAId) throws RemoteException, MdException {
        CMetadata jOMAObject = null;
            if ((targetOMAId.indexOf('$') > -1)) { 
               // abstract diff obj, lets not mess with these
                return null;
            }
            if (metadataType == null) {
                // if we don't have the type, we can't get the obj
                return null;
            }
            
            MdObjectStore store = operation.getStore();
            if (store.isDeletedObject(targetOMAId)) {
                //the key isn't located on the server
                return null;
            }
            
            // Writes a trace line through the factory's util before each server round trip.
            store.getFactory().getUtil().printOutputln("InformationMapImportListener going to server for object: " + targetOMAId);
               
            // The query runs in the operation's repository for the given type and selects by Id
            // with an XMLSelect filter.
            List returnObjects = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, operation.getRepositoryID(), metadataType, 0x19C, "<XMLSelect search=\"*[@Id='" + targetOMAId + "']\"/>", true);
            // Zero matches and several matches both give null, so an ambiguous id never yields an
            // object.
            if ((returnObjects == null) || (returnObjects.size() != 1)) {
                // we cannot find the jomaobject on the server
                return null;
            }  

            jOMAObject = (CMetadata) returnObjects.get(0);
        return jOMAObject;
    }
    
    
    /**
     * Returns the smart metadata object behind a physical resource.
     * @param operation current promotion operation
     * @param omaResource the physical resource to look up
     * @return the smart object, or null if none is available
     * @throws RemoteException 
     * @throws ServiceException 
     */
    static MetadataInterface getMetadataInterface(PromotionInterface operation,PhysicalResource omaResource) throws RemoteException, ServiceException {
        // Stays null when getMetadataObject returns null or an object of any other type.
        MetadataInterface smartObj = null;
        Object metaObject = getMetadataObject(omaResource);
        if (metaObject instanceof MetadataInterface) {
        	smartObj = (MetadataInterface) metaObject;
        }
        else if (metaObject instanceof CMetadata) {
            // A raw CMetadata is wrapped as a smart object in the context of the current
            // operation.
            smartObj = PromotionUtil.getSmartObject(operation, (CMetadata)metaObject);        
        }
        return smartObj;
    }
    
    /**
     * A JFS resource yields its metadata interface. An OMA software server yields its server
     * context; it is tested inside the OMA branch, so that branch must stay first. Any other OMA
     * resource yields its OMA object, and any other resource yields null.
     */
    static Object getMetadataObject(PhysicalResource omaResource) {
    	Object result = null;
        if (omaResource instanceof JFSResourceImpl) {
        	result = ((JFSResourceImpl)omaResource).getMetadataInterface();
        } else if (omaResource instanceof OMAResourceImpl) {
            if (omaResource instanceof OMASoftwareServer) {
                result = ((OMASoftwareServer) omaResource).getServerContext();
            } else {
                result = ((OMAResourceImpl) omaResource).getOMAObject();
            }
        } 
        
        return result;
    }
}
