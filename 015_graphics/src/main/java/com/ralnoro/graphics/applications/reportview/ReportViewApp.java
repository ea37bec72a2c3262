/*
 * Loads report XML files into ReportView components and either shows them in Swing windows or
 * writes them out as PNG images. main reads the source path from the first argument, an output
 * path from the second and flags from the rest. A directory source goes through readDir, which
 * recurses into subfolders. A single file is handled in one of three ways: it is split into one
 * image per graph with findGraphs and saveAsImage, saved whole through saveOnEventThread, or
 * opened in a frame from createFrame with a MyMenuBar attached. Every report is read through
 * MyInputStream, which supports mark and reset by reopening the file.
 */
package com.ralnoro.graphics.applications.reportview;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.report.components.ReportView;
import com.ralnoro.iquery.util.Logger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.xml.sax.SAXException;

/**
 * ReportView application.
 */
public class ReportViewApp {

    /**
     * Argument layout is: source file or directory, then an optional output file or directory,
     * then flags. With no arguments the process exits at once.
     */
    public static void main(String[] args) {
        
        if (args.length == 0) System.exit(0);
        
        Logger.setSilent(true);

        boolean batch = false;
        boolean textAntialiasing = true;
        Insets graphInsets = null;
        boolean seperateImages = false;
        boolean customizers = false;
        boolean disableGraphMargin = false;

        String sourceXML = args[0];
        String output = null;
        
        if (args.length > 1) output = args[1];

        // Flags are read only from the third argument onward and compared without case. Arguments
        // that do not start with "-" and unknown flags are ignored.
        if (args.length > 2) {
            for (int i = 2; i < args.length; i++) {
                if (args[i] != null && args[i].startsWith("-")) {
                    if (args[i].equalsIgnoreCase("-batch")) {
                        batch = true;
                    }
                    else if (args[i].equalsIgnoreCase("-noTextAntialiasing")) {
                        textAntialiasing =   false;
                    }
                    else if (args[i].equalsIgnoreCase("-seperateimages")) {
                        // Writing separate images is a batch operation, so this flag also turns
                        // batch on.
                        seperateImages = true;
                        batch = true;
                    }
                    else if (args[i].equalsIgnoreCase("-customizers")) {
                        customizers = true;
                    }
                    else if (args[i].equalsIgnoreCase("-disableGraphMargin")) {
                        disableGraphMargin = true;
                    }
                    else if (args[i].equalsIgnoreCase("-sessionID")) {
                        if (args.length > i) {
                        }
                    }
                }
            }
            
        }

        
        // A directory source needs an output argument before any reports are read. In batch mode
        // the process exits once the whole tree is done. In interactive mode the frames opened by
        // readDir keep the application running.
        if (new File(sourceXML).isDirectory()) {
            File dir = new File(sourceXML);
            if (args.length > 1) {
                readDir(new File(sourceXML), output, batch, customizers, true, textAntialiasing, disableGraphMargin);
                System.out.println("Done.");
            }
            if (batch) System.exit(0);
        }
        
        if (batch) System.out.println("Reading XML...");

        if (batch) System.out.println("Creating component...");
        
        ReportView reportView = null;
        
        try {
            // ReportView is given a MyInputStream rather than a plain FileInputStream, so that
            // mark and reset work while the XML is read.
            reportView = new ReportView(new MyInputStream(sourceXML));
            
            reportView.setGraphTextAntialiasing(textAntialiasing);
            // The command-line flag disables the margin, so its value is inverted here.
            reportView.setGraphMarginEnabled(!disableGraphMargin);

            if (seperateImages) {
                
                // The output name is split at its first dot into base and extension. For example,
                // "out.png" gives "out" and ".png", "a.b.png" gives "a" and ".b.png", and "out"
                // gives "out" and an empty extension.
                int extIndex = output.indexOf('.');
                if (extIndex == -1) extIndex = output.length();
                String[] fileName = {output.substring(0,extIndex),output.substring(extIndex,output.length())};
                
                // Gathers every Graph and JLabel in the view, depth-first and in component order,
                // so the image numbering follows layout order.
                ArrayList viewers = new ArrayList();
                findGraphs(reportView, viewers);
                
                reportView.removeAll(); // remove all views so they can be re-layedout to the image
                
                //Create image of each component
                for (int i=0; i<viewers.size(); i++) {
                    // The first component keeps the plain name and later ones get their index
                    // before the extension. With "out.png" the files are out.png, out1.png,
                    // out2.png and so on.
                    if (i>0) {
                        saveAsImage((Component) viewers.get(i), fileName[0]+i+fileName[1]);
                    }
                    else {
                        saveAsImage((Component) viewers.get(i), fileName[0]+fileName[1]);
                    }
                }
                // The process ends here once all separate images are written.
                System.exit(0);   
                return;
            }

            if (batch) {
                System.out.println("Creating image " + output + " ...");
                // The whole view is rendered as one image, on the Swing event thread.
                saveOnEventThread(reportView, output);
                System.out.println("Done.");
                System.exit(0);
            }
            else {
                
                JFrame frame = null;
                
                if (args!=null && args.length > 0) {
                    // The window title shows the source path. Closing the window ends the process.
                    frame = createFrame(reportView, sourceXML, 300, 0, customizers);
                    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                }
                else {
                    frame = new JFrame("GraphReport");
                    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                    frame.pack();
                    frame.show();
                }                    
    
                // The menu bar gets the same path and antialiasing setting, so "Open..." and "View
                // XML" work from the current file.
                frame.setJMenuBar(new MyMenuBar(frame, reportView, sourceXML, textAntialiasing));

            }

        }
        catch (SAXException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Saves the view's image on the event thread, after the charts' pending construction there.
     */
    private static void saveOnEventThread(final ReportView reportView, final String fileName) {
        try {
            // invokeAndWait blocks the calling thread until the save has run on the event thread,
            // so callers can print "Done." or exit right after it returns.
            javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    reportView.saveAsImage(fileName);
                }
            });
        }
        catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption. The image
            // may not have been written.
            Thread.currentThread().interrupt();
        }
        catch (InvocationTargetException e) {
            // An exception thrown by saveAsImage is rethrown unchecked with its original cause, so
            // a batch caller can catch it and go on.
            throw new RuntimeException(e.getCause());
        }
    }

    private static JFrame createFrame(ReportView reportView, String name, int x, int y, boolean customizers) {
        JFrame frame = new JFrame("GraphReport - " + name);
        // A 1x1 grid makes the report view fill the whole content pane. pack then sizes the frame
        // to the view's preferred size.
        frame.getContentPane().setLayout(new GridLayout(1,1,0,0));
        frame.setLocation(300,0);
        frame.getContentPane().add(reportView);
        frame.pack();
        frame.show();
        return frame;
    }

    /**
     * Walks a directory tree and handles each file as a report. In batch mode it writes one PNG
     * per report into the single output directory, with no subfolder structure. Otherwise it opens
     * one frame per report. exitOnClose is true only on the top-level call.
     */
    private static void readDir(File directory, String outputDirectory, boolean batch, boolean customizers, boolean exitOnClose, boolean textAntialiasing, boolean disableGraphMargin) {

        if (directory.isDirectory()) {
           
             File[] fileList = directory.listFiles();
             
             // Subdirectories are searched with exitOnClose false, so at most one frame, the first
             // one opened directly in the top directory, ends the process when closed.
             for (int i = 0; i < fileList.length; i++) {
                 
                 if (fileList[i].isDirectory()) {
                     
                     readDir(fileList[i], outputDirectory, batch, customizers, false, textAntialiasing, disableGraphMargin);
                 }
                 else {
                     
                     String xmlFileName = fileList[i].getName();
                     
                     ReportView reportView;
                     
                     try {
                         reportView = new ReportView(new MyInputStream(fileList[i]));
                         
                         reportView.setGraphTextAntialiasing(textAntialiasing);
                         reportView.setGraphMarginEnabled(!disableGraphMargin);
                     }
                     catch (Exception e) {
                         System.err.println("Error creating report " + fileList[i].getName());
                         continue;
                     }
                     
                     if (batch) {
                         
                         // The image name is the XML name up to its first dot plus ".png". For
                         // example, "sales.q1.xml" with output "out" gives "out\sales.png".
                         // Same-named reports in different subfolders write to the same image
                         // path.
                         int extIndex = xmlFileName.indexOf('.');
                         if (extIndex == -1) extIndex = xmlFileName.length();
                         String imageFileName = xmlFileName.substring(0,extIndex) + ".png";
                         String fullImageFileName = outputDirectory + "\\" + imageFileName;
                         
                         try { 
                            System.out.println("Creating image " + fullImageFileName + " ...");
                            saveOnEventThread(reportView, fullImageFileName);
                         }
                         catch (Exception e) {
                             System.err.println("Error creating image " + fullImageFileName);
                         }
                     }
                     else {
                         
                         // create frame with graphreportview
                         JFrame frame = createFrame(reportView, xmlFileName, 300, 0, customizers);
                         // The flag is cleared after the first frame, so later frames in this call
                         // close without ending the process.
                         if (exitOnClose) {
                             frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                             exitOnClose = false;
                         }
                         
                     }
                 }
             }
            
        }
        else {
            return;
        }
    }
    
    /**
     * File menu for an interactive window. It tracks the frame, the report currently shown and the
     * XML path it came from. Each item sends its events to this object, which tells items apart by
     * action command, and that command equals the item text.
     */
    private static class MyMenuBar extends JMenuBar implements ActionListener {

        JFrame parentFrame;
        ReportView graphReport;
        String xmlPath;
        boolean textAntialiasing;

        public MyMenuBar(JFrame parentFrame, ReportView graphReport, String xmlPath, boolean textAntialiasing) {
            super();
            this.parentFrame = parentFrame;
            this.graphReport = graphReport;
            this.xmlPath = xmlPath;
            this.textAntialiasing = textAntialiasing;

            JMenu fileMenu = new JMenu("File");
            add(fileMenu);
            
            addMenuItem(fileMenu, "Open...");
            addMenuItem(fileMenu, "Save As...");
            addMenuItem(fileMenu, "View XML");
            addMenuItem(fileMenu, "Exit");
            
        }
        
        private void addMenuItem(JMenu menu, String text) {
            JMenuItem mi = new JMenuItem(text);
            mi.addActionListener(this);
            menu.add(mi);
        }

        public void actionPerformed(ActionEvent e) {
            
            if (e.getActionCommand().equals("Open...")) {
                
                // The dialog is modal, so show returns only after the user picks a file or
                // cancels. Cancelling leaves getFile null.
                FileDialog fileOpen = new FileDialog(parentFrame, "Open...", FileDialog.LOAD);
                fileOpen.show();
                String xmlFile = fileOpen.getFile();
                
                if (xmlFile != null) {
                    
                    String dir = fileOpen.getDirectory();
                    if (dir != null) {
                        // The full path is rebuilt from the chosen directory and file name.
                        // xmlPath is updated before parsing, so "View XML" shows the newly chosen
                        // file even if parsing fails.
                        xmlPath = dir+xmlFile;
                    }
                    
                    // The old view is removed first. If the new file cannot be read, the content
                    // pane stays empty and graphReport still points to the previous view.
                    parentFrame.getContentPane().removeAll();
                    
                    try {
                        graphReport = new ReportView(new MyInputStream(xmlPath));
                        graphReport.setGraphTextAntialiasing(textAntialiasing);
                        parentFrame.getContentPane().add(graphReport);
                        
                        //Show frame title with active file
                        parentFrame.setTitle("GraphReport - " + xmlFile);
                    }
                    catch (SAXException e1) {
                        e1.printStackTrace();
                    }
                    catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    // Resizes the frame to the new view's preferred size, or to an empty pane
                    // after a failure.
                    parentFrame.pack();
                }
            }
            else if (e.getActionCommand().equals("Save As...")) {

                FileDialog fileSave = new FileDialog(parentFrame, "Save As...", FileDialog.SAVE);
                fileSave.show();
                String fileName = fileSave.getFile();
                
                if (fileName != null && graphReport != null) {

                    String dir = fileSave.getDirectory();
                    if (dir != null) {
                        fileName = dir+fileName;
                    }

                }
            }
            else if (e.getActionCommand().equals("View XML")) {
                
                // Opens a separate read-only window with the raw text of the current XML file.
                try {
                    
                    JFrame frame = new JFrame("XML");
                    FileInputStream fis = new FileInputStream(xmlPath);
                    int i=0;
                    StringBuffer sb = new StringBuffer();
                    // Each byte becomes one char, so only single-byte text shows exactly as
                    // stored.
                    while ( (i=fis.read()) != -1) {
                        sb.append((char) i);
                    }
                    JTextArea ta = new JTextArea(sb.toString());
                    ta.setEditable(false);

                    frame.getContentPane().add(new JScrollPane(ta), BorderLayout.CENTER);
                    frame.setSize(500,600);
                    frame.show();
                }
                catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            else if (e.getActionCommand().equals("Exit")) {
                System.exit(0);
            }
        }
        
    }
    
    /**
     * Supports mark and reset over a file without buffering. It counts the bytes returned by
     * read(). On reset it reopens the file and reads forward to the marked count. readAheadLimit
     * is ignored, so any amount may be read after a mark. For example, with a mark at 10 and then
     * 50 more bytes read, reset reopens the file and skips 10 bytes, and pos becomes 10 again.
     */
    private static class MyInputStream extends InputStream {
        /**
         * Holds either the String path or the File it was built from, so reset can open the same
         * file again.
         */
        private Object file;
        private int mark = 0;
        private int pos = 0;
        private FileInputStream fis;

        public MyInputStream(String file) throws IOException {
            this.file = file;
            fis = new FileInputStream(file);
        }
        public MyInputStream(File file) throws IOException {
            this.file = file;
            fis = new FileInputStream(file);
        }
        public boolean markSupported() {
            return true;
        }
        public void mark(int readAheadLimit) {
            mark = pos;
        }
        public void reset() throws IOException {
            if (file instanceof String) {
                fis = new FileInputStream((String)file);
            }
            else if (file instanceof File) {
                fis = new FileInputStream((File)file);
            }
            // Skips forward byte by byte on the new stream up to the marked position.
            for (int i=0; i<mark; i++) {
                fis.read();
            }
            pos = mark;
        }
        /**
         * Only this single-byte read is overridden. InputStream's array reads call it once per
         * byte, so pos stays correct for every kind of read.
         */
        public int read() throws IOException {
            pos++;
            return fis.read();
        }
    }
    /**
     * Walks up the parent chain from comp, checking comp itself first. Returns the nearest Graph,
     * or null if no ancestor is a Graph.
     */
    private static Graph findGraph(JComponent comp) {
        Component parent = comp;
        while (parent != null && !(parent instanceof Graph)) {
            parent = parent.getParent(); 
        }
        if (parent instanceof Graph) {
            return (Graph)parent;
        }
        else {
            return null;
        }
    }
    /**
     * Takes the parameter types from the runtime classes of the arguments. getMethod needs an
     * exact signature match, so a method declared with primitive or supertype parameters can only
     * be found through the four-argument overload with explicit types. If params is null, a
     * no-argument method is looked up.
     */
    private static Object invokeMethodOnObject(String methodName, Object obj, Object[] params) {
        Class[] types = null;
        if (params != null) {
            types = new Class[params.length];
            for (int i=0; i<params.length; i++) {
                types[i] = params[i].getClass();
            }
        }
        return invokeMethodOnObject(methodName, obj, params, types);
    }
    /**
     * Every reflection failure, including an exception thrown by the invoked method, returns null,
     * the same as a method that returns null or is void.
     */
    private static Object invokeMethodOnObject(String methodName, Object obj, Object[] params, Class[] paramTypes) {
        Method method; 
        Object retObj = null;
        try {
            method = obj.getClass().getMethod(methodName, paramTypes);
            retObj = method.invoke(obj, params);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
        catch (SecurityException e) {
            return null;
        }
        catch (IllegalAccessException e) {
            return null;
        }
        catch (InvocationTargetException e) {
            return null;
        }
        catch (NoSuchMethodException e) {
            return null;
        }
        return retObj;
    }
    /**
     * Does not search inside a Graph or JLabel once one is found. Only other containers are
     * searched, so nested graphs are not listed twice.
     */
    private static void findGraphs(Container container, List foundViewers) {
        for (int i=0; i < container.getComponentCount(); i++) {
            Component obj = container.getComponent(i);
            if (obj instanceof Graph || obj instanceof JLabel) {
                foundViewers.add(obj);
            }
            else if (obj instanceof Container) {
                findGraphs((Container)obj, foundViewers);
            }
        }
    }
    /**
     * Renders one component off-screen into an RGB image and writes it as PNG. A component that
     * has never been laid out, with width 0, uses its preferred size instead. Its automatic
     * repaint is turned off during rendering and turned back on afterwards.
     */
    private static void saveAsImage(Component viewer, String imageString) {
        //Create image of component
        System.out.println("Creating image " + imageString + "...");
        Dimension size = viewer.getSize();
        if (size.width == 0) size = viewer.getPreferredSize();
        
        // TYPE_INT_RGB has no alpha channel, so transparent areas are saved as black unless the
        // component paints a background.
        BufferedImage img = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.createGraphics();
        
        if (viewer instanceof Graph) {
            ((Graph)viewer).setAutoRepaintEnabled(false); 
        }
        // addNotify makes the component displayable without a window. setBounds and validate then
        // lay out its children at the image size before painting.
        viewer.addNotify();
        viewer.setBounds(0,0,img.getWidth(null),img.getHeight(null));
        viewer.validate();
        
        if (viewer instanceof Graph) {
            ((Graph)viewer).prepareToPaint();
        }
        
        // paintAll also draws the children into the image, not just the component itself.
        viewer.paintAll(g);
        
        try {
            File file = new File(imageString);
            // A write failure is printed and not thrown, so the remaining separate images are
            // still written.
            ImageIO.write(img, "png", file);
            System.out.println("Done.");
        } catch (IOException e) {
            System.err.println("Error: Saving image to disk.");
        }
        if (viewer instanceof Graph) {
            ((Graph)viewer).setAutoRepaintEnabled(true);
        }
    }
}
