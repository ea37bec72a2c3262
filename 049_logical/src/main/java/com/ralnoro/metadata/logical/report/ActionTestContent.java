/*
 * Creates a throwaway report entry in the directory behind the selected root, fills it and six
 * cache items with generated text, and then announces the new report to listeners. The constructor
 * keeps only the frame and root and sets the menu text. actionPerformed does the work under a wait
 * cursor: it gets the directory from UtilReportServices, writes the report body through
 * addContent, builds two caches of three items each, and then calls updateViewWithNewReport. Any
 * exception ends in a logged warning and an error dialog, and the cursor is reset on both paths.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.CacheSetInterface;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Development-only action that creates a test report with caches and content
 * under the selected root.
 */
public class ActionTestContent extends AbstractAction {
    //
    // Class variables
    //
    private static final Logger log = Logger.getLogger(ActionTestContent.class.getName());
    
    //
    // Instance variables
    //
    private Frame _frame;
    /**
     * Selected root; the report is created in the directory resolved from it, and its name appears
     * in the failure message.
     */
    private Root  _root;

    //
    // Constructor
    //
    public ActionTestContent(Frame frame, LogicalObjectInterface logicalObj, Root root, ObjectFactory objectFactory, Config config) {
        
        log.fine("entering");
        _frame      = frame;
        _root       = root;
        
        putValue(Action.NAME, "Create Test Report with Content (development only)");
        
        String strMneumonic = null;
        if (null != strMneumonic)
            putValue(Action.MNEMONIC_KEY, new Integer(strMneumonic.charAt(0)));
        
        putValue(Action.SHORT_DESCRIPTION, "Creates a report with caches and content");
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        
        log.fine("event = " + event);

        // set wait cursor
        _frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        OutputStream oStream = null;
        // Starts empty so the failure message can still be built if getName itself throws.
        String rootName = "";

        try {
            rootName = _root.getName();

            // Create a new report with a unique name and test content...
            String uniqueStr = Long.toHexString(System.currentTimeMillis());
            int uniqueStrLen = uniqueStr.length();
            // Only the last four hex digits of the clock are kept. For example, millis
            // 0x18f3a2b4c5d gives hex "18f3a2b4c5d" of length 11, substring(7) is "4c5d", and the
            // name is "TestReport4c5d.srx". The suffix therefore repeats every 65536 ms.
            String rptName = "TestReport" + uniqueStr.substring(uniqueStrLen-4) + ".srx";
            log.info("Creating test report, name = " + rptName);
            UtilReportServices rs = UtilReportServices.getInstance();
            DirectoryInterface dir = rs.getDirectory(_root);
            log.info("Parent dir = " + dir);

            EntryInterface report = dir.createEntry(rptName);
            oStream = report.getOutputStream();
            String name = report.getName();
            log.fine("Adding content to '" + name + "'...");
            // oStream is reassigned for each cache item below, so each stream is closed before the
            // next one is opened.
            addContent(name, oStream);
            oStream.close();
            CacheSetInterface cacheSet = report.getCacheSetInterface();
            // Two caches with three items each give six items, named CacheItem-1.1 through
            // CacheItem-2.3. The char '.' is appended as text because the left operand is already
            // a String.
            for (int i=1; i <= 2; i++) {
                CacheInterface cache = cacheSet.create("Cache-" + i);
                log.fine(cache.getName());
                for (int j=1; j <= 3; j++) {
                    CacheItemInterface cacheItem = cache.create("CacheItem-" + i + '.' + j);
                    log.fine(cacheItem.getName());
                    oStream = cacheItem.getOutputStream();
                    addContent(cacheItem.getName(), oStream);
                    oStream.close();  
                }
            }
                        
            // Finally, update the view with the newly created report
            updateViewWithNewReport(report);
            
        } catch (Exception e) {
            // Only the root name reaches the log and the dialog; the caught exception itself is
            // neither logged nor shown.
            String msg = "Test Content Action failed for root = '" + rootName + "'";
            log.warning(msg);
            UtilGui.displayError(msg);
        } finally {
            // Covers an exception thrown between opening a stream and its own close call. On the
            // normal path this closes the last cache item stream again, and any exception from
            // that is ignored.
            if (null != oStream) {
                try { oStream.close(); } catch (Exception e) {}
            }

            // always restore cursor
            _frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }
    
    /**
     * Writes a small tagged block: the name, the creation time, and a Data section holding one hex
     * token repeated 1000 times. The token is the stream's hash plus the current millis, so an
     * 11-digit token gives 11000 data characters. Bytes come from the platform default charset,
     * and the method returns the text it built.
     */
    private String addContent(String name, OutputStream oStream) throws Exception {
        StringBuffer contentBuf = new StringBuffer();
        contentBuf.append("<Name>").append(name).append("</Name>\n");
        contentBuf.append("<Created>").append((new Date()).toString()).append("</Created>\n");
        contentBuf.append("<Data>");
        String timeStamp = Long.toHexString(oStream.hashCode()+ System.currentTimeMillis());
        for (int i=0; i<1000; i++) {
            contentBuf.append(timeStamp);
        }
        contentBuf.append("</Data>/n");
        String content = contentBuf.toString();
        oStream.write(content.getBytes(), 0, content.length());
        return content;
    }    

    /**
     * Casts the entry's metadata object to MetadataInterface and its repository entity to
     * Transformation. The public type then picks one of three type singletons from the factory's
     * type dictionary.
     */
    private void updateViewWithNewReport(EntryInterface newReport) {
        try {
            MetadataInterface smartObj = (MetadataInterface)newReport.getMetadataObject();
            Transformation remoteTransformation = (Transformation)smartObj.getRepositoryEntity();
            Factory factory = Factory.getInstance();
            String _publicType = remoteTransformation.getPublicType();
            // Stays null when the public type is none of Report, Report.Image or Report.Component,
            // and is then passed as null to ReportLogicalObject.
            TypeInterface type = null;
            // A null public type makes equals throw NullPointerException here; it is not caught in
            // this method and reaches the generic handler in actionPerformed.
            if (_publicType.equals("Report"))
                type = ReportType.getInstance(factory, factory.getTypeDescriptorFromTypeDictionary("Report"));            
            if (_publicType.equals("Report.Image"))
                type = ReportImageType.getInstance(factory, factory.getTypeDescriptorFromTypeDictionary("Report.Image"));
            if (_publicType.equals("Report.Component")) {
                type = ReportComponentType.getInstance(factory, factory.getTypeDescriptorFromTypeDictionary("Report.Component"));                
            }
            
            ReportLogicalObject rptLogicalObj = new ReportLogicalObject(remoteTransformation, type, factory);
            // Property change listeners registered on this action receive the new logical object
            // as the new value, with null as the old value, under the factory's member-added event
            // name.
            firePropertyChange(Factory.EVENT_MEMBER_ADDED, null, rptLogicalObj);
        } catch (RemoteException e) {
            // Remote and logical-type failures are only logged, so the report stays created and no
            // error dialog appears. Other exceptions, such as a failed cast, propagate to
            // actionPerformed.
            log.log(Level.WARNING, RBUtil.getStringResource("ActionImportReportContent.UpdateViewFailed.fmt.txt", newReport.getName()), e);
        } catch (LogicalTypeException e) {
            log.log(Level.WARNING, RBUtil.getStringResource("ActionImportReportContent.UpdateViewFailed.fmt.txt", newReport.getName()), e);                    
        }
    }
}
