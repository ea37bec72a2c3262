/*
 * Saves a report's result package into a repository, finds package entries for report elements by
 * walking up their parent chain, loads server-side formats into a report through a workspace
 * connection, splits and rewrites ODS HTML output, and reshapes embedded multidimensional data.
 * The workspace helpers share one path: a connection is taken from the ConnectionRecycler and
 * narrowed to an IWorkspace, SAS code writing to a TEMP fileref is submitted, that fileref is
 * copied to a local temp file, and the session's connections are closed in a finally block. The
 * reshape path runs OLAPShuffleAll, then OLAPShuffle, then makeNewEmbeddedData, which builds label
 * grids with getAxisLabels, turns them into a dimension and axis with makeDimension, and merges
 * the old values with mergeValuesLists. Most failures are printed and swallowed, so callers get
 * null, false or a partly filled result instead of an exception.
 */
package com.ralnoro.report.services;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.execution.ConnectionRecycler;
import com.ralnoro.iquery.generation2.MetadataDataSource;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASProcessContainer;
import com.ralnoro.report.models.SASProcessSection;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.Axes;
import com.ralnoro.report.models.data.Axis;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.Dimension;
import com.ralnoro.report.models.data.Dimensions;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.Hierarchy;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Level;
import com.ralnoro.report.models.data.Levels;
import com.ralnoro.report.models.data.Member;
import com.ralnoro.report.models.data.Members;
import com.ralnoro.report.models.data.Tuple;
import com.ralnoro.report.models.data.Tuples;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.formats.Format;
import com.ralnoro.report.models.formats.Formats;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.report.repository.SBIPURL;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.SASFormat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.StringHolder;

/**
 * The class for handling utility functions associated with the Report Services.
 */
public class ReportServiceUtils {

    /**
     * Save the Report to a repository.
     *
     * <p>Saves the report to a repository. This method creates a resultPackage from the report
     *    element and then stores it in the location specified by locationURL.
     * 
     * <p> Note this method will create the entry in the repository, but will also overwrite any existing
     *     entry in the repository.
     * @param session   The SessionContext.
     * @param reportModel   The ReportElement that must have SASReport at the top of hierarchy.
     * @param locationURL   The sbip url to the location in the repository.
     */
    static public void saveReportToRepository(SessionContextInterface session, ReportElement reportModel, String locationURL) {
        // If building the package throws, the message is printed and resultPackage stays null; the
        // copy block further down then ends in its own catch and no entry is written.
        ResultPackageInterface resultPackage = null;
        try {
            ReportPackage rp = new ReportPackage();
            // The package is built for the location with a trailing slash, so a location X is
            // passed as X/, while the unmodified URL is used below to find the target directory.
            resultPackage = rp.createReportPackage(session, reportModel,
                new StringBuffer().append(locationURL).append("/").toString());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        
        // These are declared outside the try so that leaf, the directory that receives the
        // entries, is visible to the copy loop; a failure while resolving leaves the later ones
        // null.
        SBIPURL url = null;
        RepositoryFactory factory = null;
        String root = null;
        Repository repos = null;
        DirectoryInterface dir = null;
        DirectoryInterface leaf = null;
         
        try {
            // The URL supplies the repository name and a file part; the repository's root
            // directory is opened, and the file part is resolved beneath it to get leaf.
            url = new SBIPURL(locationURL);
            factory = new RepositoryFactory(session);
            root = url.getRepository();
            repos = factory.getRepository(root);
            root = repos.getRootDirectory();
            dir = repos.getDirectory(root);
            leaf = dir.getDirectory(url.getFile()); 
        } catch (Exception e) {
            System.out.println(e.getMessage());
            
        }

        try {
            // Each package entry is written into leaf under its own name; text and binary entries
            // take separate paths, and entries of any other kind are skipped.
            int numEntries = resultPackage.getEntries().length;
            for (int i = 0; i< numEntries; i++) {
                EntryInterface entry = resultPackage.getEntry(i);
                if (entry instanceof TextFileEntryInterface) {
                    TextFileEntryInterface textFile = (TextFileEntryInterface) entry;
                    String name = textFile.getName();
                    LineNumberReader entryReader = new LineNumberReader(textFile.getReader(null));
                    com.ralnoro.report.repository.EntryInterface reposEntry = null;
                    // A failed lookup is printed and treated as if no entry existed, so the code
                    // falls through to createEntry.
                    try {
                        reposEntry = leaf.getEntry(name);
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                    // Deleting an existing entry of the same name first means createEntry always
                    // starts from an empty entry, which gives the overwrite behaviour described
                    // above.
                    if (reposEntry != null) {
                        reposEntry.delete();
                    }
                    reposEntry = leaf.createEntry(name);
                    OutputStream entryStream = reposEntry.getOutputStream();
                    // Autoflush is on, so each println is pushed to the entry stream before the
                    // stream is closed.
                    PrintWriter pw = new PrintWriter(entryStream, true);
                                        
                    // Text is copied line by line with println, so each line ends with the
                    // platform's line separator and not with the source's terminator.
                    for (String line=entryReader.readLine(); line != null; line=entryReader.readLine()) {
                           pw.println(line);
                    }
                    // The repository stream is closed before the reader, and only after every line
                    // has been written.
                    entryStream.close();
                    entryReader.close();
                    
                } else if (entry instanceof BinaryFileEntryInterface) {
                    BinaryFileEntryInterface binaryFile = (BinaryFileEntryInterface) entry;
                    String name = binaryFile.getName();
                    // Binary entries are copied as raw bytes in 8192-byte chunks, without any
                    // character conversion.
                    InputStream entryReader = binaryFile.getInputStream(null);
                    com.ralnoro.report.repository.EntryInterface reposEntry = null;
                    try {
                        reposEntry = leaf.getEntry(name);
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                    if (reposEntry != null) {
                        reposEntry.delete();
                    }
                    reposEntry = leaf.createEntry(name);
                    OutputStream entryStream = reposEntry.getOutputStream();
                    
                    int buffersize = 8192;
                    byte[] buffer = new byte[buffersize];
                    for (int bytesRead = entryReader.read(buffer); bytesRead != -1;
                        bytesRead = entryReader.read(buffer)) {
                        // A short read writes only the bytes actually read by copying them into an
                        // exact-size array; for example a 10000-byte entry is written as one full
                        // 8192-byte buffer and then a 1808-byte copy.
                        if (bytesRead < buffersize) {
                            byte[] newbuffer = new byte[bytesRead];
                            System.arraycopy(buffer, 0, newbuffer, 0, bytesRead);
                            entryStream.write(newbuffer);
                        } else {
                            entryStream.write(buffer);
                        }
                    }
                    // Both streams are closed only on the normal path; an exception in the copy
                    // jumps to the outer catch, which ends the loop over the remaining entries.
                    entryStream.close();
                    entryReader.close();
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        
    }
    
    /**
     * Traverse the element hierarchy to a package for this element and pull off an entry.
     *
     * <p>The report hierarchy references packages at all levels.  This method needs to get all
     *    the tables, images, etc that are in the result package and reference them in a report.
     *    This referencing is done by passing in the inputstream for the entry.  This method
     *    will start with a reportElement, traverse up the tree to the first entity (SASProcessSection,
     *    SASProcessContainer or SASReport) that can reference a result package and then query that
     *    package for the named entry.  If there was a package, but no entry, or no package it will 
     *    keep traversing the tree. 
     * @param element   The ReportElement that must have SASReport at the top of hierarchy.
     * @param entryName The name of the entry in result package to return.
     * @return The inputStream of the entry with the specified name from the appropriate package.
     *    If there is no package the method continues to navigate up the hierarchy. If there is no
     *    entry with that name it continues to navigate up the hierarchy.  If there is no package
     *    up to the top of the tree it will return null.  If there is no entry with entryName in
     *    in any of the packages it will return null. Only the first match to an entry name will
     *    be returned.
     */
    public static InputStream getInputStreamFromPackageEntry(ReportElement element, String entryName) {
        
        try {
            // The loop climbs parents until it reaches an element that can own a result package: a
            // SASProcessSection, a SASProcessContainer or a SASReport; if it runs past the root,
            // element becomes null.
            while ((element != null) && !(element instanceof SASProcessSection) &&
                !(element instanceof SASProcessContainer) && (!(element instanceof SASReport)))
                element = element.getParent();

            // if we didnt find the parent return null
            if (element == null) return null;

            // get the result package of the element found
            ResultPackageInterface resultPackage = null;
            // Each owner type exposes its package through its own getter, so the matching cast
            // selects where the package comes from.
            if (element instanceof SASProcessSection) {
                SASProcessSection sp = (SASProcessSection) element;
                resultPackage = sp.getResultPackage();
            } else if (element instanceof SASProcessContainer) {
                SASProcessContainer sp = (SASProcessContainer) element;
                resultPackage = sp.getResultPackage();
            } else if (element instanceof SASReport) {
                SASReport sp = (SASReport) element;
                resultPackage = (ResultPackageInterface) sp.getResultPackage();
            }
            
            // A missing package counts as zero entries, so the search simply moves on to the next
            // ancestor.
            int numEntries = (resultPackage==null)?0:resultPackage.getEntries().length;
            
            // loop through the entries and compare their names
            for (int i = 0; i< numEntries; i++) {
                EntryInterface entry = resultPackage.getEntry(i);
                String name = null;
                InputStream is = null;
                // Text entries can never match because their stream stays null; only a binary
                // entry whose name equals entryName is returned, and the first such entry in
                // package order wins.
                if (entry instanceof TextFileEntryInterface) {
                    TextFileEntryInterface textFile = (TextFileEntryInterface) entry;
                    name = textFile.getName();
                    is = null;
                } else if (entry instanceof BinaryFileEntryInterface) {
                    BinaryFileEntryInterface binaryFile = (BinaryFileEntryInterface) entry;
                    name = binaryFile.getName();
                    is = binaryFile.getInputStream(null);
                }
                if (name != null && is != null && name.equals(entryName)) return(is);
            }
            // The search restarts from the parent of the current owner, so packages higher up are
            // tried next; it stops with null once the parent chain ends.
            return getInputStreamFromPackageEntry(element.getParent(), entryName);
        } catch (Exception e) { System.out.println(e.getMessage());e.printStackTrace(); return null;}
        
    }
    
    /**
     * Load the available server formats in to the report.
     *
     * @param report    The report to load.
     */
    public static void loadServerFormats(ReportElement report) {
        // Any element that is not a SASReport is ignored, since the formats are stored on the
        // SASReport.
        if (report instanceof SASReport) {
            try {
                SASReport sasreport = (SASReport) report;
                View view = sasreport.getView();
                List children = view.getChildren();
                SessionContextInterface session = sasreport.getSession();
                UserContextInterface userContext = session.getUserContext();
                
                // These methods are recursive.
                processDataViewChildren(children, sasreport, userContext);

            } catch (Exception e) { System.out.println(e.getMessage());e.printStackTrace();}
        }
    }
    
    /**
     * Walks the view tree; for every Graph it normalizes the format name of each result item of
     * each business query, checks it with formatExists, and loads a missing one from the logical
     * server behind that query. Elements that are not VisualElements are searched recursively. A
     * failure inside one query is printed and processing continues with the next query.
     */
    private static void processDataViewChildren(List allElems, SASReport sasreport, UserContextInterface userContext) {
        int numElems = allElems.size();
        for (int elemIndex = 0; elemIndex < numElems; elemIndex++) {

            ReportElement elem = (ReportElement) allElems.get(elemIndex);
            // if the element is a graph, check the model
            if (elem instanceof Graph) {
                // check the models for missing formats
                Graph gElem = (Graph) elem;
                IQData dElem = (IQData) gElem.getData();
                // The continue skips not only the format check but also the recursion below, so
                // the children of a Graph without data are not visited.
                if (dElem == null) continue;
                int numQueries = dElem.getBusinessQueryCount();
                for (int queryIndex = 0; queryIndex < numQueries; queryIndex ++) {
                    // Each query has its own try, so one failing query does not stop the remaining
                    // queries or items.
                    try {
                        BusinessQuery bq = dElem.getBusinessQuery(queryIndex);
                        List resultItems = bq.getResultItems();                    
                        for (int itemIndex=0;itemIndex < resultItems.size(); itemIndex++) {
                            DataItem di = (DataItem) resultItems.get(itemIndex);
                            String formatNameString = di.getFormat();
                            if (formatNameString != null && formatNameString.length()>0) {
                                // Get the format name without anything after the dot.
                                int cutoff = formatNameString.indexOf('.');
                                StringBuffer formatName = new StringBuffer(formatNameString);
                                if (cutoff != -1) formatName.setLength(cutoff);
                                // Trim digits from end of name
                                for (int charIndex = formatName.length()-1; charIndex >= 0 &&
                                        !Character.isLetter(formatName.charAt(charIndex)); charIndex--) {
                                    if (Character.isDigit(formatName.charAt(charIndex)))
                                        formatName.deleteCharAt(charIndex);
                                }
                                // Check if the format is accessible
                                if (formatExists(sasreport, formatName, di)) continue;
                                // At this point we have a server format that has not been used
                                MetadataDataSource dataSourceInfo = new MetadataDataSource();
                                // The query must be a DataSelection; otherwise the cast throws and
                                // is caught by this query's catch.
                                dataSourceInfo.initializeDataForModel((DataSelection) bq);
                                LogicalServer logicalServer = dataSourceInfo.getLogicalServer();

                                // On success the format name is extended with the letters of the
                                // server's FQID; for example "ABC" with an FQID of "A5.B7" gives
                                // "ABCAB".
                                if (loadServerFormat(formatName, sasreport, logicalServer, userContext)) {
                                    // append the letters of the server id to the format name
                                    String serverFQID = logicalServer.getFQID();
                                    String newName = new String(formatName);
                                    for (int charIndex=0;charIndex < serverFQID.length(); charIndex++) {
                                        char c = serverFQID.charAt(charIndex);
                                        if (Character.isLetter(c))
                                            newName = new StringBuffer().append(newName).append(c).toString();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {System.out.println(e.getMessage());e.printStackTrace();}
                }
            }
            // Only non-visual elements are descended into, so children of visual elements, graphs
            // included, are not searched.
            if (!(elem instanceof VisualElement)) {
                processDataViewChildren(elem.getChildren(), sasreport, userContext);
            }
        }            
    }

    /**
     * Returns true when the name is empty, when SASFormat.getInstance knows it, or when the
     * report's Formats hold a same-named format (case-insensitive) with no original name. When
     * that format has an original name, the DataItem and formatName are switched to it, the entry
     * is removed from the list, and the result then rests only on the SASFormat lookup of the name
     * passed in.
     */
    private static boolean formatExists(SASReport sasreport, StringBuffer formatName, DataItem di)
        throws MetadataException {
        
        boolean inXML = false;
        
        // Try to get format from the known SAS formats
        String formatNameString = formatName.substring(0);
        // A name emptied by normalization, for example "12.", counts as existing, so no server
        // load is attempted for it.
        if (formatNameString.length() == 0) return true;
        // The lookup uses the name before any replacement below, so a later switch to the original
        // name does not change this result.
        SASFormat f = SASFormat.getInstance(formatNameString);
        
        Formats formats = sasreport.getFormats();
        // if it is in the XML on the report, see what the original name was
        // in the XML
        if (formats != null) {
            List formatsList = formats.getFormats();
            for (int i=0; i < formatsList.size(); i++) {
                Format formatElem = (Format) formatsList.get(i);
                if (formatElem.getName().equalsIgnoreCase(formatNameString)) {
                    if (formatElem.getOriginalName() != null) {
                        di.setFormat(formatElem.getOriginalName());
                        // get the original name and set the formatname to it
                        String originalName = formatElem.getOriginalName();
                        formatName.replace(0, formatName.length(), originalName);
                        // The format is removed from the list returned by getFormats, and the
                        // break right after it stops the loop before the shifted indices are used.
                        formatsList.remove(i);
                    } else inXML = true;
                    break;
                }
            }
        }
        return (f != null || inXML);
    }

    /**
     * Borrows a workspace connection for the logical server, narrows its CORBA object to an
     * IWorkspace, and delegates to the overload below. The finally block closes the session's
     * connections whether or not the load succeeded; any exception gives false.
     */
    private static boolean loadServerFormat(StringBuffer formatName, ReportElement report,
            LogicalServer logicalServer, UserContextInterface userContext) {
        ConnectionInterface cx = null;
        ConnectionRecycler cr = null;
        boolean rc = false;
        try {
            IWorkspace sasWorkspace = null;
            cr = ConnectionRecycler.getInstance(userContext.getSessionContext());
            RetrievalPolicy ret = new RetrievalPolicy();
            // The policy value is passed as given to getWorkspaceConnection together with the
            // server and user.
            ret.setPolicyValue(1);
            cx = cr.getWorkspaceConnection(logicalServer, userContext, ret);
            org.omg.CORBA.Object obj = cx.getObject();
            sasWorkspace = IWorkspaceHelper.narrow(obj);
            // substring(0) passes a String snapshot of the buffer, so the overload below cannot
            // change the caller's formatName.
            rc = loadServerFormat(formatName.substring(0), report, sasWorkspace, logicalServer);
        } catch (Exception e) {System.out.println(e.getMessage());e.printStackTrace();}
        finally {disconnect(cr, userContext);}
        return rc;
    }

    /**
     * Assigns a UTF-8 TEMP fileref, submits code that writes the format's XML to it, copies it
     * locally, and parses it with XML.readReport. The parsed element must be a Format; its name is
     * trimmed, it is marked not to be serialized, and it is added to the report's Formats.
     */
    private static boolean loadServerFormat(String formatName, ReportElement report,
            IWorkspace sasWorkspace, LogicalServer logicalServer) {
        
        IFileService fileService = sasWorkspace.FileService();
        StringHolder assignedXMLName = new StringHolder();
        IFileref serverXML = null;
        // The server picks the fileref name and returns it through assignedXMLName; that name is
        // put into the submitted code below.
        try { serverXML = fileService.AssignFileref("", "TEMP", "", "ENCODING='UTF-8'", assignedXMLName); }
        catch (Exception e) {System.out.println(e.getMessage());e.printStackTrace();}
        String XMLFileref = assignedXMLName.value;  
                
        // Get results

        String statement = new StringBuffer("filename temp1 TEMP; data _null_; x=bipfxxl(").append(quoteSASString(formatName))
             .append(",\"TEMP1\"); run; data _null_;infile TEMP1; file ").append(XMLFileref)
             .append(" encoding=utf8; input x $; put _infile_; run;")
             .toString();
        File localXMLFile = submitSASStatement(statement, sasWorkspace, serverXML);
        ReportElement format = null;
        if (localXMLFile != null) {
            try {
                format = XML.readReport(localXMLFile);
                // A failed parse or a parsed element other than a Format gives false, and nothing
                // is added to the report.
                if (format == null) return false;
                if (!(format instanceof Format)) return false;
                // append the letters of the server id to the format name
                String serverFQID = logicalServer.getFQID();
                Format f = (Format) format;
                // The name is trimmed before the FQID letters are appended, so trailing blanks
                // from the XML do not end up in the middle of the extended name.
                f.setName(format.getName().trim());
                String newName = new String(f.getName());
                for (int i=0;i < serverFQID.length(); i++) {
                    char c = serverFQID.charAt(i);
                    if (Character.isLetter(c))
                        newName = new StringBuffer(newName).append(c).toString();
                }
                
                // don't serialize the server formats
                f.setSerialize(false);
            } catch (IOException ioe) { return false;}
            catch (Exception e) {System.out.println(e.getMessage());e.printStackTrace();return false;}
        }
        // Place in report
        if (report != null && report instanceof SASReport) {
            SASReport sasreport = (SASReport) report;
            Formats formats = sasreport.getFormats();
            // A report with no Formats object gets a new one, so the loaded format always has a
            // list to go into.
            if (formats == null) {
                formats = new Formats();
                sasreport.setFormats(formats);
            }
            formats.getFormats().add(format);
        }
        return true;
    }
    
    /**
     * Submits the statement to the workspace and copies the server file to a local temporary file.
     *
     * @param statement    The SAS code to submit.
     * @param sasWorkspace The workspace to submit to.
     * @param serverFile   The server fileref whose contents are copied.
     * @return The local copy of the server file.
     */
    private static File submitSASStatement(String statement, IWorkspace sasWorkspace,
                                        IFileref serverFile) {
        // Submits the statement, drains the log, then copies the server fileref into a new local
        // temp file in 8192-byte reads. Once the temp file exists it is returned even if the copy
        // fails partway; if creating it fails, null is returned.
        IFileService fileService = sasWorkspace.FileService();
        ILanguageService sasLanguage = sasWorkspace.LanguageService();
        
        // A failed submit is only printed; the log flush and the copy still run against whatever
        // the fileref holds.
        try { sasLanguage.Submit(statement); }
        catch (Exception e) {System.out.println(e.getMessage());e.printStackTrace();}
        
        // Flush the log
        CarriageControlSeqHolder logCarriageControlHldr  = new CarriageControlSeqHolder();
        LineTypeSeqHolder        logLineTypeHldr         = new LineTypeSeqHolder();
        StringSeqHolder          logHldr                 = new StringSeqHolder();
    
        // Integer.MAX_VALUE asks for every pending log line in one call, which empties the
        // workspace log between submissions.
        try { sasLanguage.FlushLogLines(Integer.MAX_VALUE, logCarriageControlHldr, logLineTypeHldr, logHldr); }
        catch (Exception e) {System.out.println(e.getMessage());e.printStackTrace();}
    
        String[] logLines = logHldr.value;

        File localFile = null;
        try {
            // The local file gets the prefix RMS and the suffix .xml in the default temp
            // directory.
            localFile = File.createTempFile("RMS", ".xml");
            localFile.createNewFile();
            IBinaryStream    serverFileStream;
            serverFileStream = serverFile.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            FileOutputStream localStream = new FileOutputStream(localFile);

            byte[]     buffer           = null;
            // Starting at 1 makes the loop body run at least once.
            int        numberBytesRead  = 1;
            int        chunkSize        = 8192;
            OctetSeqHolder holder = new OctetSeqHolder();

            // The copy ends when a Read hands back an empty sequence; each chunk is written in
            // full as it arrives.
            while (numberBytesRead > 0){
                buffer = null;
                serverFileStream.Read(chunkSize,holder);
                buffer = holder.value;
                numberBytesRead = buffer.length;
                if (buffer == null) numberBytesRead = 0;
                if (numberBytesRead > 0) localStream.write(buffer);
            }
            
            // The local stream is closed before the server stream, and both closes happen only
            // after the last chunk has been written.
            localStream.close();
            serverFileStream.Close();

            return localFile;
        } catch (Exception e) {System.out.println(e.getMessage());e.printStackTrace();}
        
        return localFile;
        
    }

    private static String quoteSASString(String value) {
        // single-quoted SAS literal: embedded quotes are doubled, macro triggers are not resolved
        return new StringBuffer("'").append(value.replaceAll("'", "''")).append("'").toString();
    }

    /**
     * Closes every connection the recycler holds for the user's session context; exceptions are
     * ignored so that callers' finally blocks never throw from here.
     */
    private static void disconnect(ConnectionRecycler cr, UserContextInterface user) {
        try {
            cr.closeConnections(user.getSessionContext());
        } catch (Exception e) {}
    }

    /**
     * Returns the names of formats listed in dictionary.formats with fmttype 'F' and source 'C',
     * using the same connect, submit, copy and disconnect path as loadServerFormat. A failure at
     * any step is printed, and the names collected so far are returned, which can be an empty
     * list.
     */
    public static List userDefinedFormats(LogicalServer logicalServer, UserContextInterface userContext) {
        ConnectionInterface cx = null;
        ConnectionRecycler cr = null;
        boolean rc = false;
        ArrayList formats = new ArrayList();
        try {
            IWorkspace sasWorkspace = null;
            cr = ConnectionRecycler.getInstance(userContext.getSessionContext());
            RetrievalPolicy ret = new RetrievalPolicy();
            ret.setPolicyValue(1);
            cx = cr.getWorkspaceConnection(logicalServer, userContext, ret);
            org.omg.CORBA.Object obj = cx.getObject();
            sasWorkspace = IWorkspaceHelper.narrow(obj);

            IFileService fileService = sasWorkspace.FileService();
            StringHolder assignedResultsName = new StringHolder();
            IFileref serverResults = null;
            // This fileref is assigned with no encoding option; the encoding is set instead on the
            // file statement in the code below.
            try { serverResults = fileService.AssignFileref("", "TEMP", "", "", assignedResultsName); }
            catch (Exception e) {System.out.println(e.getMessage());e.printStackTrace();}
            String resultsFileref = assignedResultsName.value;  
        
            // Get results
    
            String statement = new StringBuffer("proc sql;create view allfmts as ")
                .append("select * from dictionary.formats where fmttype='F' and source='C'; ")
                .append("quit; run; data _null_; file ")
                .append(resultsFileref).append(" encoding=utf8 NOBOM; set allfmts; put fmtname; run;")
                .toString();
            File results = submitSASStatement(statement, sasWorkspace, serverResults);
            // The local copy is decoded explicitly as UTF-8 to match the encoding the data step
            // used.
            LineNumberReader reader = new LineNumberReader(new InputStreamReader(new FileInputStream(results), "UTF-8"));

            String line = reader.readLine();
            while ( line != null)  {
                // Runs of spaces are collapsed to one and the line is trimmed before splitting, so
                // "  FMTA   FMTB " gives the tokens "FMTA" and "FMTB"; an empty line adds one
                // empty string.
                line = line.replaceAll(" +", " ").trim();
                int blankPos = line.indexOf(" ");
                int startPos = 0;
                while (blankPos > 0) {
                    formats.add(line.substring(startPos, blankPos));
                    startPos = blankPos + 1;
                    blankPos = line.indexOf(" ", startPos);
                }
                // The text after the last blank is always added, which also covers a line holding
                // a single name.
                formats.add(line.substring(startPos));
                line = reader.readLine();
            }
            reader.close();
        } catch (Exception e) {System.out.println(e.getMessage());e.printStackTrace();}
        finally {disconnect(cr, userContext);}
        return formats;
    }

    // ---------------- Markers used to split ODS HTML output ----------------- //
    private static final String cssStartTag = "/* ODS style classes Begin */";
    private static final String cssEndTag = "/* ODS style classes End */";
    private static final String divStartTag = "<!-- Outermost div Begin -->";
    private static final String divEndTag = "<!-- Outermost div End -->";
    private static final String jsStartTag = "<!-- JavaScript Begin -->";
    private static final String jsEndTag = "<!-- JavaScript End -->";
    private static final String linkStartTag = "<!-- ODS style links Begin -->";
    private static final String linkEndTag = "<!-- ODS style links End -->";
    
    /**
     * Reads the whole stream as UTF-8, optionally repoints image paths, and returns four streams
     * in a fixed order: [0] CSS classes, [1] the outermost div, [2] JavaScript, [3] style links.
     * Each one holds the UTF-8 bytes of its cut-out region.
     */
    public static InputStream[] chunkHTML(InputStream is, String imagePrefix) throws IOException {
        StringBuffer wholeBuffer = new StringBuffer();
        String css = null;
        String div = null;
        String js = null;
        String link = null;
        InputStream[] streams = new InputStream[4];
        
        // Read in the HTML file; the parts we want in the 
        // HTML files we produce - CSS, JavaScript, HTML - are cut out below.
        wholeBuffer.append(new String(is.readAllBytes(), "UTF-8"));
        
        // Point the image references at the given prefix.
        if (imagePrefix != null) replaceImageReference(wholeBuffer, imagePrefix);

        // Each start index points just past its marker, so the marker itself is not part of the
        // content; a marker at 100 with length 30 gives content starting at 130.
        int cssStart = wholeBuffer.indexOf(cssStartTag)+cssStartTag.length();
        int cssEnd = wholeBuffer.lastIndexOf(cssEndTag);
        int divStart = wholeBuffer.indexOf(divStartTag)+divStartTag.length();
        int divEnd = wholeBuffer.lastIndexOf(divEndTag);
        int jsStart = wholeBuffer.indexOf(jsStartTag)+jsStartTag.length();
        int jsEnd = wholeBuffer.lastIndexOf(jsEndTag);
        int linkStart = wholeBuffer.indexOf(linkStartTag)+linkStartTag.length();
        int linkEnd = wholeBuffer.lastIndexOf(linkEndTag);
        if (cssStart >= 0 && cssEnd >=0) {
            css = wholeBuffer.substring(cssStart, cssEnd);
            streams[0] = new ByteArrayInputStream(css.getBytes("UTF-8"));
        } else { streams[0] = null;}
        if (divStart >= 0 && divEnd >=0) {
            div = wholeBuffer.substring(divStart, divEnd);
            streams[1] = new ByteArrayInputStream(div.getBytes("UTF-8"));
        } else { streams[1] = null;}

        if (jsStart >= 0 && jsEnd >=0) {
            js = wholeBuffer.substring(jsStart, jsEnd);
            streams[2] = new ByteArrayInputStream(js.getBytes("UTF-8"));
        } else { streams[2] = null;}

        if (linkStart >= 0 && linkEnd >=0) {
            link = wholeBuffer.substring(linkStart, linkEnd);
            streams[3] = new ByteArrayInputStream(link.getBytes("UTF-8"));
        } else { streams[3] = null;}

        
        return streams;
    }
    
    /**
     * Returns the given stream unchanged when there is no prefix; otherwise it reads everything,
     * rewrites the image paths, and returns a new in-memory stream. Decoding and encoding here use
     * the platform default charset, unlike the explicit UTF-8 in chunkHTML.
     */
    public static InputStream replaceImageReference(InputStream is, String imagePrefix) throws IOException {
        if (imagePrefix == null) return is;

        StringBuffer wholeBuffer = new StringBuffer();
        InputStream stream = null;
       
        // Read in the whole HTML file.
        wholeBuffer.append(new String(is.readAllBytes()));
        
        // Point the image references at the given prefix.
        replaceImageReference(wholeBuffer, imagePrefix);
        stream = new ByteArrayInputStream(wholeBuffer.toString().getBytes());
        
        return stream;
    }
    
    /**
     * After each image marker, the first src value found has everything before its last slash
     * replaced by the prefix; src="/a/b/c.gif" with prefix "img" becomes src="img/c.gif". The
     * slash is kept, so a prefix ending in a slash gives a double slash, and a value with no slash
     * just gets the prefix put in front of it.
     */
    private static void replaceImageReference(StringBuffer html, String prefix) {
        // find the <!-- Image --> marker, then find the src="/sas/foo/bar/baz.gif" in the image
        // and replace the path before the last slash with the given prefix
        String imageMarker = "<!-- Image -->";
        int lastMark = html.indexOf(imageMarker);
        while (lastMark >= 0) {
            String srcMarker = "src=\"";
            int srcStart = html.indexOf(srcMarker, lastMark);
            if (srcStart >=0) {
                int srcEnd = html.indexOf("\"",srcStart+srcMarker.length());
                // find the last slash between the quotes
                int pathEnd = srcStart+srcMarker.length();
                int pathIndex = pathEnd;
                // Each pass finds the next slash after pathEnd and keeps it only if it lies before
                // the closing quote, so pathEnd ends on the last slash inside the value.
                while (pathIndex < srcEnd && pathIndex != -1) {
                    pathIndex = html.indexOf("/", pathEnd + 1);
                    if (pathIndex < srcEnd && pathIndex != -1) pathEnd = pathIndex;
                }

                html.replace(srcStart+srcMarker.length(), pathEnd, prefix);
            }
            // The edit always lies after the marker, so the marker's position stays valid, and the
            // search resumes one character past it.
            lastMark = html.indexOf(imageMarker, lastMark+1);
        }

    }
    
    /**
     * Replaces, in the report's own data list, each IQData whose type is "MDEmbedded" with a
     * reshaped copy; other entries are left as they are, and the same report object is returned.
     */
    public static SASReport OLAPShuffleAll(SASReport sasreport) {
        Data data = sasreport.getData();
        List iqDataList = data.getIQDataList();
        // replace every embedded multidimensional data model with a shuffled one
        for (int i=0; i < iqDataList.size(); i++) {
            IQData iqd = (IQData) iqDataList.get(i);
            String dataType = iqd.getDataType();
            // The type is compared with equals on the value returned, so an IQData with a null
            // data type would throw here.
            if (dataType.equals("MDEmbedded")) {
                IQData newIqd = OLAPShuffle(iqd);
                iqDataList.set(i, newIqd);
            }
        }
        return sasreport;
    }

    /**
     * Builds a new IQData that carries only the name, the data type, and a rebuilt EmbeddedData at
     * each index of the original.
     */
    public static IQData OLAPShuffle(IQData iqd) {
        IQData newIqd = new IQData();
        System.out.println(new StringBuffer().append("Shuffling data model ").append(iqd.getName()).toString());
        newIqd.setName(iqd.getName());
        newIqd.setDataType(iqd.getDataType());
        for (int j=0; j < iqd.getEmbeddedDataCount(); j++) {
            EmbeddedData ed = iqd.getEmbeddedData(j);
            EmbeddedData ned = makeNewEmbeddedData(ed);
            newIqd.setEmbeddedData(ned, j);
        }
        return newIqd;
    }

    /**
     * Builds a grid labels[level][column] for axes of one type, taking the type from the first
     * axis. Rows are tuple member positions, plus one row per labelled position for column axes;
     * columns are the tuples of all axes, plus one column per axis for row axes when any position
     * is labelled. Cells hold member labels, dimension labels, or " " spanning cells where a tuple
     * is shorter.
     */
    static private AxisLabel[][] getAxisLabels(ArrayList axes, List dimensions) {
        // number axes
        int numAxes = axes.size();
        // The list must hold at least one axis, and each axis must hold at least one tuple, since
        // the first entries are read without any checks.
        String axisType = ((Axis)axes.get(0)).getAxisType();
        // get column count and num members
        int numTupleMembers = 0;
        // The grid height comes from the widest first tuple across all axes.
        for (int i=0; i < axes.size(); i++) {
            Tuple firstTuple = (Tuple) ((Axis)axes.get(i)).getTuples().getTupleList().get(0);
            int thisNumTupleMembers = firstTuple.getMemberList().size();
            if (thisNumTupleMembers > numTupleMembers) numTupleMembers = thisNumTupleMembers;
        }
        int numLevels = numTupleMembers;
        int numColumns = 0;
        boolean isLabeled[] = new boolean[numTupleMembers];
        boolean anyLabel = false;
        for (int j=0; j < numAxes; j++) {
            Axis thisAxis = (Axis)axes.get(j);
            List tuples = thisAxis.getTuples().getTupleList();
            numColumns = numColumns + tuples.size();
            // Only the first tuple of each axis decides which positions carry a dimension label,
            // taken from the first level of that member's dimension; isLabeled ensures each
            // position is counted only once.
            for (int i=0; i < numTupleMembers; i++) {
                Tuple tuple = (Tuple)tuples.get(0);
                String label = null;
                if (i < tuple.getMemberList().size()) {
                    Member member = (Member)tuple.getMemberList().get(i);
                    String dimName = member.getDimension();
                    Dimension dim = findNamedDimension(dimensions, dimName);
                    label = ((Level)dim.getHierarchy().getLevels().getLevelList().get(0)).getLabel();
                }
                if (label != null && label.length() != 0 && !isLabeled[i]) {
                    isLabeled[i] = true;
                    anyLabel = true;
                    if (axisType.equals("ColumnAxis")) numLevels++;
                }
            }
        }
        // For row axes with any label, every position is treated as labelled and one extra column
        // per axis is reserved for the generated header. For example, one row axis with two
        // single-member tuples gives one level and 2+1 columns.
        if (axisType.equals("RowAxis") && anyLabel) {
            numColumns += numAxes;
            for (int i=0;i<isLabeled.length; i++) isLabeled[i] = true;
        }
        // build the array
        AxisLabel[][] labels = new AxisLabel[numLevels][numColumns];
        int column = 0;
        for (int j=0; j < numAxes; j++) {
            List tuples = ((Axis)axes.get(j)).getTuples().getTupleList();
            for (int k=0; k < tuples.size(); k++) {
                List members = ((Tuple)tuples.get(k)).getMemberList();
                // Put Tuple Members into areas
                int level = 0;
                // anyLabel is reused here to record whether this tuple wrote a generated header
                // column.
                anyLabel = false;
                for (int i=0; i < numTupleMembers; i++) {
                    Member member = null;
                    String memLabel = " ";
                    if (i < members.size()) {
                        member = (Member)members.get(i);
                        memLabel = getMemberLabel(member, dimensions);
                        if (memLabel == null) memLabel = " ";
                    }
                    // put in dimension labels as well as tuple members
                    if (isLabeled[i]) {
                        String dimLabel = " ";
                        if (member != null) {
                            Dimension dim = findNamedDimension(dimensions, member.getDimension());
                            dimLabel = ((Level)dim.getHierarchy().getLevels().getLevelList().get(0)).getLabel();
                        } 
                        if (dimLabel == null) dimLabel = " ";
                        // A column axis stacks the dimension label above the member label; for
                        // example, two labelled positions give the rows dimension, member,
                        // dimension, member.
                        if (axisType.equals("ColumnAxis"))
                            labels[level++][column] = new AxisLabel(dimLabel);
                        else if (axisType.equals("RowAxis")) {
                            // A row axis writes the generated dimension label only for the first
                            // tuple, one column to the left of its member label.
                            if (k == 0) {
                                anyLabel = true;
                                labels[level][column] = new AxisLabel(dimLabel);
                                labels[level][column].setGenerated(true);
                                if (member == null) labels[level][column].setSpan(true);
                            }
                        }
                    }
                    // For the first tuple of a labelled row axis, the member label is shifted one
                    // column right, next to the generated header.
                    int columnIndex = column + 
                        ((axisType.equals("RowAxis") && isLabeled[i]  && k == 0)?1:0);
                    labels[level][columnIndex] = new AxisLabel(memLabel);
                    if (member == null) labels[level][columnIndex].setSpan(true);
                    else labels[level][columnIndex].setMember(member);
                    level++;
                }
                // The column advances twice after a tuple that wrote a generated header, so the
                // next tuple does not overwrite it.
                if (anyLabel) column++;
                column++;
            }
        }
        return labels;
    }
    
    /**
     * Linear search returning the first dimension whose name equals the given object, or null; the
     * name must be a String with the same characters to match.
     */
    static private Dimension findNamedDimension(List dimensions, Object name) {
        Dimension dim = null;
        for (int i=0; i < dimensions.size(); i++) {
            Dimension thisDim = (Dimension) dimensions.get(i);
            if (thisDim.getName().equals(name)) {
                dim = thisDim;
                break;
            }
        }
        return dim;
    }

    /**
     * Returns the label of the member with the same name in the member's dimension hierarchy, or
     * null if none has it. The dimension must be in the list, since its result is used without a
     * null check.
     */
    static private String getMemberLabel(Member member, List dimensions) {
        Dimension dim = findNamedDimension(dimensions, member.getDimension());
        List members = dim.getHierarchy().getMembers().getMemberList();
        for (int i=0; i < members.size(); i++) {
            Member nextMember = (Member) members.get(i);
            if (nextMember.getName().equals(member.getName())) return nextMember.getLabel();
        }
        return null;
    }

    /**
     * Splits the original axes into column and row axes by type (other types are dropped), builds
     * a label grid for each, creates one dimension and axis per side, and merges the old values
     * into a single ValuesList for the new axes.
     */
    static private EmbeddedData makeNewEmbeddedData(EmbeddedData oed) {
        EmbeddedData ned = new EmbeddedData();
        // get the dimensions
        Dimensions dims = new Dimensions();
        ned.setDimensions(dims);
        Axes nAxes = new Axes();
        ned.setAxes(nAxes);
        List oAxes = oed.getAxes().getAxisList();
        List dimensions = oed.getDimensions().getDimensionList();
        ArrayList cAxes = new ArrayList();
        ArrayList rAxes = new ArrayList();
        for (int k=0; k < oAxes.size(); k++) {
            Axis axis = (Axis)oAxes.get(k);
            if (axis.getAxisType().equals("ColumnAxis")) cAxes.add(axis);
            else if (axis.getAxisType().equals("RowAxis")) rAxes.add(axis);
        }
        
        // Get all the tuples for the column and row axes
        AxisLabel cLabels[][] = getAxisLabels(cAxes, dimensions);
        AxisLabel rLabels[][] = getAxisLabels(rAxes, dimensions);
        // generate the new dimensions and axes for the columns and rows
        String cDimName = new String("column_dim");
        String rDimName = new String("row_dim");
        // Only one side is renamed "Measures"; when both sides reference it, the column dimension
        // takes the name.
        if (measuresReference(cAxes)) {
            cDimName = new String("Measures");
        } else if (measuresReference(rAxes)) {
            rDimName = new String("Measures");
        }
        String cAxis = makeDimension(ned, cLabels, cDimName, "ColumnAxis");
        String rAxis = makeDimension(ned, rLabels, rDimName, "RowAxis");
        ValuesList mergedValuesList = mergeValuesLists(oed, cAxis, rAxis, rLabels);
        ned.getValuesList().add(mergedValuesList);
        return ned;
    }
    

    static private boolean measuresReference(List axes) {
        for (int j=0; j < axes.size(); j++) {
            List tuples = ((Axis)axes.get(j)).getTuples().getTupleList();
            for (int k=0; k < tuples.size(); k++) {
                List members = ((Tuple)tuples.get(k)).getMemberList();
                for (int i=0; i < members.size(); i++) {
                    Member member = (Member)members.get(i);
                    if (member.getDimension().equals("Measures")) return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds an axis named "axis_" plus the type and a dimension named dimName to ed, then turns the
     * grid into members and tuples: column j becomes tuple j and row i becomes level i+1. Runs of
     * equal labels in a row share one member, so labels spanning columns merge. memberNum is
     * shared across levels, so numbers are unique in the dimension. Returns the axis name.
     */
    static private String makeDimension(EmbeddedData ed, AxisLabel[][] labels,
            String dimName, String axisType) {
        // create an axis of the correct type
        int memberNum = 0;
        Axis axis = new Axis();
        String axisName = new String("axis_" + axisType);
        axis.setName(axisName);
        axis.setAxisType(axisType);
        Tuples tuples = new Tuples();
        axis.setTuples(tuples);
        List tupleList = tuples.getTupleList();
        List axisList = ed.getAxes().getAxisList();
        axisList.add(axis);
        // create a dimension with the correct type
        Dimension dim = new Dimension();
        dim.setName(dimName);
        List dimList = ed.getDimensions().getDimensionList();
        dimList.add(dim);
        Hierarchy hierarchy = new Hierarchy();
        dim.setHierarchy(hierarchy);
        Levels levels = new Levels();
        hierarchy.setLevels(levels);
        List levelList = levels.getLevelList();
        // Create a members list
        Members members = new Members();
        hierarchy.setMembers(members);
        List memberList = members.getMemberList();
        String lastName = null;
        String memberBase = new String("[" + dimName + "]");
        // for each of the columns, add a member and a tuple entry
        for (int j=0; j < labels[0].length; j++) {
            Tuple tuple = new Tuple();
            tupleList.add(j, tuple);
            // The default name points at the member created most recently, so a repeated label
            // reuses it; for the row "A","A","B" this gives member_1, member_1, member_2.
            String memberName = memberBase+".[member_"+memberNum+"]";
            // A null label never equals lastName, so each null cell gets its own member.
            if (labels[0][j].getValue() == null || !labels[0][j].getValue().equals(lastName)) {
                Member member = new Member();
                if (labels[0][j] != null) member.setLabel(labels[0][j].getValue());
                member.setLevel(dimName);
                memberName = memberBase+".[member_"+ ++memberNum+"]";
                member.setName(memberName);
                memberList.add(member);
                lastName = labels[0][j].getValue();
            }
            // Span cells add no tuple member. For other cells, the original Member held by the
            // label is reused when present, with its dimension and name overwritten.
            if (!labels[0][j].isSpan()) {
                Member tupleMember = labels[0][j].getMember();
                if (tupleMember == null) tupleMember = new Member();
                tupleMember.setDimension(dimName);
                tupleMember.setName(memberName);
                tuple.getMemberList().add(0, tupleMember);
            }
        }
        // Level 1 is named after the dimension and has depth "1"; deeper levels are named
        // "level_2", "level_3" and so on.
        Level level1 = new Level();
        level1.setDepth("1");
        level1.setName(dimName);
        levelList.add(level1);
        for (int i=1;i < labels.length; i++) {
            Level level =  new Level();
            level.setDepth(Integer.toString(i+1));
            String levelName = new String("level_"+Integer.toString(i+1));
            level.setName(levelName);
            levelList.add(level);
            lastName = null;
            // Each deeper level adds its level name to the member path, for example
            // "[row_dim].[level_2].[member_5]".
            memberBase = memberBase.concat(".["+levelName+"]");
            for (int j=0; j < labels[0].length; j++) {
                Tuple tuple = (Tuple)tupleList.get(j);
                String memberName = memberBase+".[member_"+memberNum+"]";
                if (labels[i][j] == null) System.out.println("labels["+i+"]["+j+"] is null");
                if (labels[i][j].getValue() == null || !labels[i][j].getValue().equals(lastName)) {
                    Member member = new Member();
                    member.setLabel(labels[i][j].getValue());
                    member.setLevel(levelName);
                    memberName = memberBase+".[member_"+ ++memberNum+"]";
                    member.setName(memberName);
                    memberList.add(member);
                    lastName = labels[i][j].getValue();
                }
                if (!labels[i][j].isSpan()) {
                    Member tupleMember = labels[i][j].getMember();
                    if (tupleMember == null) tupleMember = new Member();
                    tupleMember.setDimension(dimName);
                    tupleMember.setName(memberName);
                    // Inserting at index i requires the tuple to already hold at least i members
                    // from the levels above.
                    tuple.getMemberList().add(i, tupleMember);
                }
            }
        }
        return axisName;
    }

    /**
     * Creates one ValuesList for the new axes. Old lists with the same row axis name that follow
     * each other are merged row by row into the same new Values, and a generated header column in
     * rLabels row 0 gets an empty spacer Values first. At the end every Values is padded with " "
     * to the longest row.
     */
    static private ValuesList mergeValuesLists(EmbeddedData ed, String cAxis, String rAxis, AxisLabel[][] rLabels) {
        // traverse previous structure
        List valListList = ed.getValuesList();
        int valsPerValues = 0;
        // create a new ValuesList
        ValuesList newValList = new ValuesList();
        newValList.setColumnAxis(cAxis);
        newValList.setRowAxis(rAxis);
        List newValElemList = newValList.getValuesElementList();
        // Using the rows of the new embedded data as a model,
        // fill in rows currently missing
        int nextValueIndex = 0;
        for (int i=0; i < valListList.size(); i++) {
            ValuesList valList = (ValuesList)valListList.get(i);
            List valElemList = valList.getValuesElementList();
            String rowName = valList.getRowAxis();
            // Move a spacer in place if this entry has moved down.
            for (int j=0; j < valElemList.size(); j++) {
                Values valuesElem = (Values)valElemList.get(j);
                List valueElems = valuesElem.getValues();
                // The bounds check keeps the lookup inside the grid. With row 0 as [generated, m1,
                // m2], the spacer goes to index 0 and the first data row to index 1.
                if (nextValueIndex+j<rLabels[0].length && rLabels[0][nextValueIndex+j].isGenerated()) {
                    // create and add just an empty new Values entry
                    // no one cares what is in it since it will just stay blank
                    Values newValuesElem = new Values();
                    newValuesElem.getValues();
                    newValElemList.add(nextValueIndex+j, newValuesElem);
                    nextValueIndex++;
                }
                // create a new Values entry and move the existing values to it
                Values newValuesElem = new Values();
                List newValues = newValuesElem.getValues();
                newValElemList.add(nextValueIndex+j, newValuesElem);
                //until there is nothing left, transfer value entries
                while (valueElems.size() != 0) {
                    Value val =  (Value) valueElems.get(0);
                    newValues.add(val);
                }
            }
            // look ahead to see if more than one ValuesList references the rowName
            // if so, populate the newValElemList same as above.
            i++;
            while (i < valListList.size()) {
                ValuesList nextValList = (ValuesList)valListList.get(i);
                String nextRowName = nextValList.getRowAxis();
                if (!nextRowName.equals(rowName)) {
                    i--; // decrement this one out of the outer loop
                    break;
                } else { 
                    List nextValElemList = nextValList.getValuesElementList();
                    for (int j=0; j < nextValElemList.size(); j++) {
                        // Later lists in a group add their values to the Values already placed at
                        // the same position j from nextValueIndex.
                        Values newValuesElem = (Values) newValElemList.get(nextValueIndex+j);
                        Values nextValuesElem = (Values) nextValElemList.get(j);
                        List newValues = newValuesElem.getValues();
                        List nextValueElems = nextValuesElem.getValues();
                        while (nextValueElems.size() != 0) {
                            Value val =  (Value) nextValueElems.get(0);
                            newValues.add(val);
                        }
                    }
                }
                i++;
            }
            // The index advances by the row count of the group's first list.
            nextValueIndex = nextValueIndex+valElemList.size();
        }
        
        // for each Value in the ValuesList, count the entries per Values.
        // Get the largest number of value entries for a single Values
        for (int i=0; i < newValElemList.size(); i++) {
            Values thisValues = (Values) newValElemList.get(i);
            List valElems = thisValues.getValues();
            if (valElems.size() > valsPerValues) valsPerValues = valElems.size();
        }
        // pad the rest of the values lists which were shorter with empty cells
        for (int i=0; i < newValElemList.size(); i++) {
            Values thisValues = (Values) newValElemList.get(i);
            List valElems = thisValues.getValues();
            while (valElems.size() < valsPerValues) {
                Value val = new Value();
                val.setString(" ");
                valElems.add(val);
            }
        }
        return newValList;
    }
}
