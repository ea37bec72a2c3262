/*
 * Runs a four-step check that the selected root can be reached through the report management API,
 * and shows the outcome in a dialog. actionPerformed checks for a session, gets the root's smart
 * object, asks it for a service object and adapts that to a DirectoryInterface. It then logs each
 * directory attribute and collects it into the success message. Any exception along the way
 * becomes an error dialog holding its full stack trace, and the finally block restores the cursor
 * and logs the end marker.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.report.repository.AdapterFactory;
import com.ralnoro.report.repository.DirectoryInterface;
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
 * Development-only action that accesses a folder through the RM API via its Smart Object.
 */
public class ActionTestFolder extends AbstractAction {
    //
    // Class variables
    //
    private static final Logger log = Logger.getLogger(ActionTestFolder.class.getName());
    
    //
    // Instance variables
    //
    private Frame _frame;
    /**
     * Root passed in at construction; each run looks up its smart object directly, without
     * resolving it first.
     */
    private Root  _root;

    //
    // Constructor
    //
    public ActionTestFolder(Frame frame, LogicalObjectInterface logicalObj, Root root,
                            ObjectFactory objectFactory, Config config) {
        log.fine("entering");
        _frame      = frame;
        _root       = root;
        
        putValue(Action.NAME, "Smart Object Test for Folders (development only)");
        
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

        try {
            log.info("################## BEGIN TEST CODE ##################");
            log.info("Step 1: Test services and verify that we can get a session...");
            SessionContextInterface session = UtilPlatformServices.getSessionContext();
            if (null == session) {
                // Thrown to stop the test at the first step; the catch below turns it into the
                // failure dialog like any other exception.
                throw new NullPointerException("UtilPlatformServices.getSessionContext() returned null!");
            }
            
            log.info("Step 2: Obtaining Information Services object for this node...");
            log.info("metadata object = " + _root);
            // The result is not checked for null. If it is null, the call to newServiceObject
            // throws NullPointerException, which also ends in the failure dialog.
            MetadataInterface smartObj = UtilPlatformServices.getSmartObject(_root);
            log.info("fetch returned " + smartObj);

            log.info("Step 3: Obtaining service object from smart object...");
            Object serviceObject = smartObj.newServiceObject();
            if (null == serviceObject) {
                throw new IllegalStateException("No service object exists for '" + smartObj + "'");
            }
            log.info("Step 4: Adapt the smart object to a bonafide Report Management object");
            // Any exception from adapting the raw service object is handled by the catch below.
            DirectoryInterface dir = AdapterFactory.adaptDirectory(serviceObject);
            log.info("RM API dir object = " + dir);
            log.info("dir.getName() = " + dir.getName());
            log.info("dir.getAttributes()...");
            StringBuffer buf = new StringBuffer();
            buf.append("\n\n");
            // Each element is cast to Map.Entry, and its key and value go through toString, so a
            // null key or value throws and fails the test.
            Iterator itor = dir.getAttributes();
            while (itor.hasNext()) {
                Map.Entry entry = (Map.Entry)itor.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                // Each attribute becomes an indented line such as "   name = value". The two
                // leading newlines added above separate the list from the directory's own string
                // in the dialog.
                String keyAndValue = "   " + key + " = "  + value;
                log.info(keyAndValue);
                buf.append(keyAndValue);
                buf.append('\n');
            }
            log.info("################## TEST COMPLETE! ##################");
            JOptionPane.showMessageDialog(_frame, "It worked!\n" + dir + buf.toString(),
                                          "Repository Smart Object Test",
                                          JOptionPane.INFORMATION_MESSAGE);
            
        } catch (Exception e) {
            log.log(Level.SEVERE, "TEST FAILED: ", e);
            StringWriter sWriter = new StringWriter();
            // The complete stack trace is written into the dialog text, so the failure can be read
            // without the log.
            e.printStackTrace(new PrintWriter(sWriter));
            JOptionPane.showMessageDialog(_frame, "Failure:\n" + sWriter.toString(),
                                          "Repository Smart Object Test", JOptionPane.ERROR_MESSAGE);
        } finally {

            // always restore cursor
            _frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // showMessageDialog blocks until it is dismissed, so on both paths the cursor is
            // restored and this marker is logged only after the user closes the dialog.
            log.info("################## END TEST CODE ##################");
        }
    }
}
