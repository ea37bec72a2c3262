/*
 * Runs the same four-step check for a single report entry and reports the result in a dialog.
 * Before the smart object is fetched, a RootManager replaces the root with a non-null one derived
 * from the root and the selected logical object. The service object is then adapted to an
 * EntryInterface, and its attributes are logged and listed. The manager is created per invocation
 * and disposed in finally, together with restoring the cursor.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.report.repository.AdapterFactory;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Development-only action that accesses a report through the RM API via its Smart Object.
 */

public class ActionTestReport extends AbstractAction {
    //
    // Class variables
    //
    private static final Logger log = Logger.getLogger(ActionTestReport.class.getName());
    
    //
    // Instance variables
    //
    private Frame _frame;
    /**
     * Selected logical object; it is passed together with the root to RootManager.getNonNullRoot.
     */
    private LogicalObjectInterface _logicalObject;
    /**
     * Overwritten by the resolved root on each run, so a later run of this same action starts from
     * the root resolved earlier.
     */
    private Root  _root;

    //
    // Constructor
    //
    public ActionTestReport(Frame frame, LogicalObjectInterface logicalObj, Root root, ObjectFactory objectFactory, Config config) {
        
        log.fine("entering");
        _frame            = frame;
        _logicalObject      = logicalObj;
        _root               = root;
        
        putValue(Action.NAME, "Smart Object Test (development only)");
        
        String strMneumonic = null;
        if (null != strMneumonic)
            putValue(Action.MNEMONIC_KEY, new Integer(strMneumonic.charAt(0)));
        
        putValue(Action.SHORT_DESCRIPTION, "Attempt to access RM API via Smart Object");
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        
        log.fine("event = " + event);

        // set wait cursor
        _frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Created before the try so the finally block can dispose it whether the test succeeds or
        // fails.
        RootManager rm = new RootManager();
        try {
            log.info("################## BEGIN TEST CODE ##################");
            log.info("Step 1: Test services and verify that we can get a session...");
            SessionContextInterface session = UtilPlatformServices.getSessionContext();
            if (null == session) {
                throw new NullPointerException("UtilPlatformServices.getSessionContext() returned null!");
            }

            // Resolve a non-null root for the selected object before asking for its smart object
            log.info("Step 2: Obtaining Information Services object for this node...");
            log.info("metadata object = " + _root);
            
            // The resolved root replaces the field before getSmartObject is called; the value
            // logged above is the root as it was before resolution.
            _root = rm.getNonNullRoot(_root, _logicalObject);
            log.info("metadata object returned by RootManager = " + _root);
            MetadataInterface smartObj = UtilPlatformServices.getSmartObject(_root);
            log.info("fetch returned " + smartObj);

            log.info("Step 3: Obtaining service object from smart object...");
            Object serviceObject = smartObj.newServiceObject();
            if (null == serviceObject) {
                throw new IllegalStateException("No service object exists for '" + smartObj + "'");
            }

            log.info("Step 4: Adapt the smart object to a bonafide Report Management object");
            // adaptEntry is used here, rather than the directory adapter in ActionTestFolder,
            // because the selected node is treated as a single report. Any exception it throws is
            // handled by the catch below.
            EntryInterface entry = AdapterFactory.adaptEntry(serviceObject);
            log.info("RM API entry object = " + entry);
            log.info("entry.getName() = " + entry.getName());
            log.info("entry.getAttributes()...");
            StringBuffer buf = new StringBuffer();
            buf.append("\n\n");
            // Each element is cast to Map.Entry and formatted as "   key = value". A null key or
            // value throws on toString and turns the run into a failure.
            Iterator itor = entry.getAttributes();
            while (itor.hasNext()) {
                Map.Entry mapEntry = (Map.Entry)itor.next();
                String key = mapEntry.getKey().toString();
                String value = mapEntry.getValue().toString();
                String keyAndValue = "   " + key + " = "  + value;
                log.info(keyAndValue);
                buf.append(keyAndValue);
                buf.append('\n');
            }
            log.info("################## TEST COMPLETE! ##################");
            // The dialog is modal, so the finally block runs only after it is dismissed.
            JOptionPane.showMessageDialog(_frame, "It worked!\n" + entry + buf.toString(),
                                          "Repository Smart Object Test",
                                          JOptionPane.INFORMATION_MESSAGE);
            
        } catch (Exception e) {
            log.log(Level.SEVERE, "TEST FAILED: ", e);
            StringWriter sWriter = new StringWriter();
            // The full stack trace goes into the dialog text, so the failure is visible without
            // the log.
            e.printStackTrace(new PrintWriter(sWriter));
            JOptionPane.showMessageDialog(_frame, "Failure:\n" + sWriter.toString(),
                                          "Repository Smart Object Test", JOptionPane.ERROR_MESSAGE);
        } finally {
            // Disposal comes first in finally, before the cursor reset and the end marker.
            rm.dispose();
            // always restore cursor
            _frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            log.info("################## END TEST CODE ##################");
        }
    }
}
