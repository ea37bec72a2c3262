/*
 * Supplies the report steps of a metadata export. analyzeObjectsToExport checks that the content
 * repository behind the selected items can be reached. analyzeConnections records what each report
 * consumes as connection points. exportContent streams each report, and every item of its caches,
 * into the export's content handler. The methods share no instance state beyond the type passed to
 * the constructor. createExportItem makes ReportExportItem instances, which analyzeConnections
 * later casts its report items to. Problems come back as counts or return codes, or as wrapped
 * exceptions.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.informationmap.InformationMapConnectionType;
import com.ralnoro.metadata.logical.storedprocess.StoredProcessConnectionType;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.CacheSetInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

class ReportExportListener extends AbstractExportListener {

    /**
     * Content key for the report's own binary stream, which keeps it apart from the cache-item
     * keys that exportContent adds under the same report ID.
     */
    public static final String REPORT_KEY = "###REPORT###";

    /**
     * Metadata type passed to PromotionUtil.getSmartObject when each export item ID is resolved to
     * its report object.
     */
    static final String REPORT_METADATA_TYPE = "Transformation";
    /**
     * User-defined property names set on connection points in analyzeConnections. A point that
     * already has ORIGINALPATH counts as filled in by an earlier report, and FOLDER is the path
     * type forced in analyzeObjectsToExport.
     */
    static final String XPATH = "XPath";
    static final String ORIGINALPATH = "OriginalPath";
    static final String FOLDER = "Folder";

    /**
     * Returned by getConnectionTypes: the report's own connection type plus information map and
     * stored process connections.
     */
    protected static final Class[] CONNECTION_TYPES = { ReportConnectionType.class,
            InformationMapConnectionType.class, StoredProcessConnectionType.class };

    private static final Logger log = Logger.getLogger(ReportExportListener.class.getName());

    /**
     * @param type for which export listener is being created.
     */
    public ReportExportListener(TransportableTypeInterface type) {
        super(type);
        log.fine("entering");
    }


    /** Adds the report content and all of its cache items to the export. */
    public int exportContent(ExportOperationInterface operation, List objects) throws TransportException, IOException {
        // Each item is resolved to its report entry, and its streams are added under the item's
        // ID: the report under REPORT_KEY and each cache item under its cache-qualified name.
        // Returns 4 if any report was skipped, otherwise 0.
        log.fine("Report Export Listener Invoked");
        Log exportLogger = operation.getLogger(); // get the logging window (REL.REL - Report Export Logger)
        boolean _warning = false; // keeps track of whether a warning was issued

        ContentHandlerInterface contentHandler = operation.getContentHandler();
        try {
            // 1-based position used only in the debug trace.
            int i = 1;
            UtilReportServices rs = UtilReportServices.getInstance();

            // One ID holder is reused for every cache item: the cache name is set once per cache
            // and the item name once per item, before getFullName is read, so both setters must
            // have run before each read.
            final ReportCacheID rptCacheId = new ReportCacheID();
            Iterator iter = objects.iterator();
            while (iter.hasNext()) {
                ExportItemInterface exportItem = (ExportItemInterface) iter.next();
                String fqid = exportItem.getID();
                log.fine("objects[" + i++ + "] = " + fqid);
                // look up the SmartObject for the report
                MetadataInterface smartObject = PromotionUtil.getSmartObject(operation, fqid, REPORT_METADATA_TYPE);

                EntryInterface report = rs.getReport(smartObject);

                final String reportName = smartObject.getName();
                fireDisplayMessage(UtilMisc.getMessage(RB.getStringResource("REL.StatusIndicator.fmt.txt"), reportName));
                log.fine("report: " + reportName);
                CacheSetInterface cacheSet = report.getCacheSetInterface();
                List cacheList = cacheSet.list(null);
                // A report is exported when its entry has content or it has at least one cache.
                // For example, an empty entry with one cache still adds the report stream plus
                // that cache's items.
                boolean hasContent = !report.isEmpty() || !cacheList.isEmpty();
                int contentItemsExported = 0;
                if (hasContent) { // only add the report if it isn't empty or if there is cached content
                    final InputStream iStream = report.getInputStream();
                    contentHandler.addBinaryContent(fqid, REPORT_KEY, iStream);
                    // Count example: a report with two caches of three items each yields 1 + 6 = 7
                    // content items, which the info message below logs for this export item.
                    contentItemsExported++;
                   
                    // get all of the cache objects for the current report
                    Iterator cacheItor = cacheList.iterator();
                    // loop through all the caches
                    while (cacheItor.hasNext()) {
                        CacheInterface cache = (CacheInterface) cacheItor.next();
                        String cacheName = cache.getName();
                        log.fine("cache: " + cacheName);
                        rptCacheId.setCacheName(cacheName);

                        List cacheItemList = cache.list(null);
                        // loop through all the cache items for a given cache
                        Iterator itemItor = cacheItemList.iterator();
                        while (itemItor.hasNext()) {
                            CacheItemInterface cacheItem = (CacheItemInterface) itemItor.next();
                            String cacheItemName = cacheItem.getName();
                            log.fine("cache item: " + cacheItemName);
                            rptCacheId.setItemName(cacheItemName);
                            // Content key for this item, built from the current cache and item
                            // names in the shared ID holder.
                            String fullname = rptCacheId.getFullName();

                            log.fine("adding content stream for: " + fullname);
                            InputStream stream = cacheItem.getInputStream();
                            contentHandler.addBinaryContent(fqid, fullname, stream);
                            contentItemsExported++;
                        }
                    }
                } else {
                    // A report with no content and no caches is skipped with a warning in both the
                    // Java log and the export log. Its logged count is then 0.
                    log.warning( UtilMisc.getMessage(RB.getStringResource("REL.ReportDoesNotExist.fmt.txt"), reportName) );
                    exportLogger.warn( UtilMisc.getMessage(RB.getStringResource("REL.ReportDoesNotExist.fmt.txt"), reportName) );
                    _warning = true;
                }
                exportLogger.info(UtilMisc.getMessage(RB.getStringResource("REL.ContentItemCount.fmt.txt"), Integer.toString(contentItemsExported), exportItem.toString()));
            }

        } catch (Exception e) {
            // Any failure, including a runtime one from a lookup or a stream, ends the whole loop
            // here as an IOException that keeps the original exception as its cause.
            throw (IOException) new IOException(e.getMessage()).initCause(e);
        }
        // 4 means at least one report was skipped for having no content; 0 means every report was
        // exported.
        if (_warning) return 4;
        else return 0;
    }

    public ExportItemInterface createExportItem(final String name, final String id, final TransportableTypeInterface type) {
        // Export items of this type are ReportExportItem instances, which analyzeConnections
        // depends on when it casts report items.
        return new ReportExportItem(name, id, type);
    }


    /** 
     * Creates connection points for the objects the exported reports depend on, skipping documents and notes.
     */
    @Override
    public int analyzeConnections(ExportOperationInterface exportOperation, final List exportObjects) throws MdException, RemoteException {
        String _xpath="";
        String _theURL= "";
        String _sourcePath = "";
        // Starts from the base class result. Each report whose lookup fails with a
        // LogicalTypeException or ServiceException adds one to it.
        int returnValue=super.analyzeConnections(exportOperation, exportObjects);
        // find just the reports
        List reports = new ArrayList(exportObjects.size());
        Iterator iter = exportObjects.iterator();
        while (iter.hasNext()) {
            ExportItemInterface exportItem = (ExportItemInterface) iter.next();
            // Keeps items whose public type contains "Report" anywhere, for example "Report" or
            // "Report.Image".
            if (!(exportItem.getTypeInterface().getPublicType().indexOf("Report") < 0)) {
                reports.add(exportItem);
            }
        }
        Log logger = exportOperation.getLogger();
            ConnectionManagerInterface connMgr = exportOperation.getConnectionManager();
            
            int counter = 0;
            // iterate through the list of reports and get the related lmos for each one
            Iterator iter1 = reports.iterator();
            while (iter1.hasNext()) {
                ReportExportItem report = (ReportExportItem) iter1.next();
                try {
                // Objects the report consumes. Only those that resolve to a smart object that is
                // neither a Document nor a Note become connection points.
                List relatedObject = report.getRelatedObjects(RelatedObjectsInterface.TYPE_CONSUMES); // return list of lmo
                // A report without a URL map gets no connection points.
                Map urlMap = report.getUrlMap();
                if (urlMap != null) {
                    List originalPathList = report.getOriginalPathList();
                    // The original-path list and the map's keys and values are walked in step with
                    // the qualifying related objects, one entry of each per object, so their order
                    // must match the consumed-object list.
                    Iterator oPIter = originalPathList.iterator();
                    Iterator uIter = urlMap.keySet().iterator();
                    Iterator uVIter = urlMap.values().iterator();
    
                    Iterator relatedObjectIter = relatedObject.iterator();
                    while (relatedObjectIter.hasNext()) { // they may not all be connections
                        SimpleLogicalObjectInterface lo = (SimpleLogicalObjectInterface) relatedObjectIter.next();
                        MetadataInterface smartObject = PromotionUtil.getSmartObject(exportOperation, lo);
                        // The type test ignores case.
                        if (smartObject != null && (!smartObject.getType().equalsIgnoreCase("Document") && !smartObject.getType().equalsIgnoreCase("Note"))) { // this will catch datasets, for example
                            ConnectionPointInterface cpt = connMgr.createConnection(lo.getTypeInterface().getMetadataType(), lo
                                    .getID(), lo.getName()); 
                            // The map value is the source path, the map key the XPath fragment,
                            // and the original-path entry the URL. All three advance even when
                            // createConnection returns null, so they stay aligned with the related
                            // objects.
                            _sourcePath = (String) uVIter.next();
                            _xpath = (String) uIter.next();
                             _theURL = (String) oPIter.next();  
                            if (cpt != null) {
                                // No ORIGINALPATH yet means no other report has filled in this
                                // connection point, so all its properties are set. Otherwise only
                                // this report's XPath and association are added.
                                if (cpt.getUserDefinedProperty(ORIGINALPATH) == null ) {
                                cpt.setPublicType(lo.getTypeInterface().getPublicType());
                                cpt.addAssociatedObject(report);
                                cpt.setDescription(smartObject.getDescription());
                                cpt.setSourcePath(_sourcePath);
                                // The XPath is stored with the report ID in front, so the owning
                                // report can be told apart once several reports share the
                                // connection.
                                cpt.addUserDefinedProperty(XPATH, (report.getID() + _xpath));
                                String _search = null;
                                if (_theURL != null) {
                                    // The URL may carry extra fields separated by '|'. With
                                    // exactly four tokens, such as "u|srv|schema|cube", the first
                                    // is kept as the URL and the other three build a cube source
                                    // search. Any other count keeps only the first token and adds
                                    // no search.
                                    String[] tokens = _theURL.split("\\|");
                                    _theURL = tokens[0];
                                    if (tokens.length == 4) {
                                        String _reposSASOlapServer = tokens[1];
                                        String _reposOlapSchema  = tokens[2];
                                        String _reposCube = tokens[3];
                                        _search = ReportExImportUtil.getCubeSearch(_reposSASOlapServer, _reposOlapSchema, _reposCube, logger);
                                    }
                                } 
                                cpt.addUserDefinedProperty(ORIGINALPATH, _theURL);
                                if (_search  != null) {
                                    cpt.addSourceSearch(_search);
                                }
                                } else { // connection already known: append this report's xpath
                                    String xpaths = cpt.getUserDefinedProperty(XPATH);
                                    cpt.removeUserDefinedProperty(XPATH);
                                    // Puts this report's entry in front of the existing list. For
                                    // example, report R2 with "/b" added to "R1/a" gives
                                    // "R2/b,R1/a".
                                    _xpath = report.getID() + _xpath + "," + xpaths;
                                    cpt.addUserDefinedProperty(XPATH, _xpath);
                                    cpt.addAssociatedObject(report);
                                    
                                }
                            }
                        }
                    }
                }
                } catch (LogicalTypeException e) {
                    e.printStackTrace();
                    // The failure is counted and the loop goes on to the next report.
                    returnValue++;
                } catch (ServiceException e) {
                    e.printStackTrace();
                    returnValue++;
                }
            }
        return returnValue;
    }

    /**
     * @see com.ralnoro.metadata.promotion.ExportListener#getConnectionTypes()
     */
    public Class[] getConnectionTypes() {
        return CONNECTION_TYPES;
    }

    /** 
     * Checks if the binary content is present in the source repository prior to performing the export operation.
     * 
     * @param operation
     * @param objects
     * @throws MdException
     */
    public int analyzeObjectsToExport(final ExportOperationInterface operation, final List objects) throws MdException {
        log.fine("ReportExportListener analyzeObjectsToExport() Invoked");

        // Stays 0: every problem found here leaves through the MdException below rather than
        // through the return value.
        int returnValue=0;
        Log exportLogger = operation.getLogger(); // get the logging window (REL.REL - Report Export Logger)
        exportLogger.debug(RB.getStringResource("REL.CheckContentServer.txt"));
        String exportErrorMsg = RB.getStringResource("REL.ExportContentMappingError.txt"); // potential error msg when exporting

        try {
            Repository rr;
            UtilReportServices rs = UtilReportServices.getInstance();

            Iterator iter = objects.iterator(); // only the first item is checked
            if (iter.hasNext()){
                ExportItemInterface exportItem = (ExportItemInterface) iter.next();
                String[] fqid = exportItem.getSourcePath(); // this is the full source path, not just the base report id

             
                // Only the first element of the first item's source path is used, both to build
                // the path and as the root tree.
                PathUrl path = PathUrl.newPathUrlFromAbsolutePath(operation.getServer(), fqid[0]);
                if (!FOLDER.equals(path.getType()) && path.getType() != null) path.setRootTree(fqid[0]); // this is the top level source path for the folder clicked on
                // get the rr in order to check content
                path.setType(FOLDER); // make sure we are using a folder path so we don't use default rr
                rr = rs.getReportRepository(path);
            
                // A missing repository is reported with the generic mapping message.
                if (rr == null) throw new MetadataPromotionException(exportErrorMsg); 

                // first check to see if there is content to export
                try {
                    // Checks the content under the root tree. Each exception below, meaning
                    // unavailable or unusable content, becomes a MetadataPromotionException.
                    rr.ensureRepositoryContentExists(path.getRootTree());
                    exportLogger.debug(RB.getStringResource("REL.ConnectedContentServer.txt"));
                } catch (RepositoryException e) {
                    // if exceptions are thrown here, then the given repository isn't available, and we need to bail.
                    throw new MetadataPromotionException(e);
                } catch (IllegalArgumentException e) {
                    throw new MetadataPromotionException(exportErrorMsg);
                } catch (IllegalStateException e) {
                    throw new MetadataPromotionException(exportErrorMsg);
                }
            }
        } catch (Exception e) {
            // Every failure, including the MetadataPromotionExceptions thrown above, is logged to
            // the export log with its stack and rethrown wrapped in an MdException.
            exportLogger.error(e.toString(), e);
            log.fine(e.toString());
            throw new MdException(e);
        }
        return returnValue;
    }
}
