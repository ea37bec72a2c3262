/*
 * Builds a portable report package from a report model. It copies the model, pulls each referenced
 * image, include, CSS scheme and ODS HTML file into a result package, points those references at
 * the package's base path, and finally stores the report itself as an XML entry. The File
 * overloads then publish that package to an archive file. readReportPackage reverses this by
 * parsing the first binary XML entry and linking the package back to the report, and
 * saveReportPackageEntries writes the entries to disk. Every createReportPackage call resets
 * _basePathName and _resultPackage first, and all the private helpers read and write that shared
 * state.
 */
package com.ralnoro.report.services;

import com.ralnoro.report.models.CSSScheme;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.Include;
import com.ralnoro.report.models.PageFooter;
import com.ralnoro.report.models.PageHeader;
import com.ralnoro.report.models.PageSetup;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.SASProcessSection;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.report.repository.SBIPURL;
import com.ralnoro.services.publish.BinaryFileEntry;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ResultPackage;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;

public class ReportPackage {

    private String _basePathName = null;
    /**
     * Static, so it is shared by every instance; it only grows when an entry has an empty name,
     * giving names such as "1.xml" and then "2.xml".
     */
    private static int _uniqueCounter = 0;
    /**
     * The package currently being built; addNewPackageEntry adds to it and entryExistsInPackage
     * checks it for duplicates.
     */
    protected ResultPackageInterface _resultPackage = null;

    /**
     * The path is joined to each entry name as a plain prefix, so "out/" with "report.xml" gives
     * "out/report.xml", while "out" gives "outreport.xml". Only text and binary entries are
     * written. The first failure stops the loop, and entries already written stay on disk.
     */
    public void saveReportPackageEntries(ResultPackageInterface rpkg, String
                                         path) {

        try {
            // The count comes from the entries array, and each entry is then fetched again by its
            // index.
            int numEntries = rpkg.getEntries().length;
            for (int i = 0; i < numEntries; ++i) {
                EntryInterface entry = rpkg.getEntry(i);
                String name;
                // Text entries are copied line by line, so the original line endings are replaced
                // by the platform's println separator.
                if (entry instanceof TextFileEntryInterface) {
                    TextFileEntryInterface textEntry = (TextFileEntryInterface)
                        entry;
                    name = textEntry.getName();
                    // The name is checked against the base directory before any file is opened, so
                    // a rejected name creates no file.
                    String fname = resolveEntryFileName(path, name);
                    LineNumberReader rdr = new LineNumberReader(
                        textEntry.getReader(null));
                    FileOutputStream fos = new FileOutputStream(fname);
                    // Autoflush is on, so each println reaches fos; closing fos directly after the
                    // loop therefore loses no buffered text.
                    PrintWriter wtr = new PrintWriter(fos, true);
                    for (String buf = rdr.readLine(); buf != null;
                         buf = rdr.readLine()) {
                        wtr.println(buf);
                    }

                    fos.close();
                    rdr.close();
                } else if (entry instanceof BinaryFileEntryInterface) {
                    BinaryFileEntryInterface binaryEntry =
                        (BinaryFileEntryInterface)entry;
                    name = binaryEntry.getName();
                    String fname = resolveEntryFileName(path, name);
                    InputStream rdr = binaryEntry.getInputStream(null);
                    FileOutputStream fos = new FileOutputStream(fname);
                    int buffersize = 8192;
                    byte[] buffer = new byte[buffersize];

                    int data = rdr.read(buffer);
                    while (data != -1) {
                        // A short read writes only the bytes actually read, copied into an array
                        // of that exact size. For example, 3000 bytes read gives a 3000-byte
                        // write, and a full 8192-byte read writes the whole buffer.
                        if (data < buffersize) {
                            byte[] newbuffer = new byte[data];
                            System.arraycopy(buffer, 0, newbuffer, 0, data);
                            fos.write(newbuffer);
                        } else {
                            fos.write(buffer);
                        }
                        data = rdr.read(buffer);
                    }

                    fos.close();
                    rdr.close();

                }
            }
        }
        catch (Exception e) {
           // The message is printed and the cause is kept in the IllegalStateException, so callers
           // get an unchecked exception rather than a checked one.
           System.out.println (e.getMessage());
           throw new IllegalStateException("Unable to save package entries: " + e.getMessage(), e);
        }
    }

    /**
     * Works out the directory that entries must stay inside: the parent of path plus "x". For
     * example, "out/pkg/" gives "out/pkg", and "out/pkg_" gives "out". Both sides are compared as
     * canonical paths, so ".." segments are resolved first. With path "out/", the name "../a.txt"
     * resolves outside "out" and is rejected. The uncanonicalized name is returned.
     */
    private static String resolveEntryFileName(String path, String name) throws IOException {
        String fname = new StringBuffer().append(path).append(name).toString();
        File baseDir = new File(new StringBuffer().append(path).append("x").toString()).getParentFile();
        // A path with no directory part, such as an empty string, has no parent, so the current
        // directory is used as the base.
        if (baseDir == null) {
            baseDir = new File(".");
        }
        String basePath = baseDir.getCanonicalPath();
        // The trailing separator stops a sibling such as "out/pkg2" from passing as being inside
        // "out/pkg".
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        String target = new File(fname).getCanonicalPath();
        if (!target.startsWith(basePath)) {
            throw new IOException("Invalid package entry name: " + name);
        }
        return fname;
    }

    public void createReportPackage(SessionContextInterface session,
                                    String filename, ReportElement reportModel)
        throws ReportPackageException {
        createReportPackage(session, new File(filename), reportModel,
                            "SASPKG://");
    }

    public void createReportPackage(SessionContextInterface session,
                                    String filename, ReportElement reportModel,
                                    String basePathName) throws
        ReportPackageException {
        createReportPackage(session, new File(filename), reportModel,
                            basePathName);
    }

    public void createReportPackage(SessionContextInterface session, File file,
                                    ReportElement reportModel) throws
        ReportPackageException {
        createReportPackage(session, file, reportModel, "SASPKG://");
    }

    /**
     * Builds the package in memory first, then publishes it through an archive transport for the
     * given file; any publishing failure is wrapped as a ReportPackageException.
     */
    public void createReportPackage(SessionContextInterface session, File file,
                                    ReportElement reportModel,
                                    String basePathName) throws
        ReportPackageException {
        ResultPackageInterface rpi = createReportPackage(session, reportModel, basePathName);
        try { // put the result package into an archive
             com.ralnoro.services.publish.TransportFactory factory =
                 new com.ralnoro.services.publish.TransportFactory();

             com.ralnoro.services.publish.archive.ArchiveTransportInterface at =
                     factory.getArchiveTransport(file, null, null);
             at.publishResultPackage(rpi, false);
         }
         catch (Exception re) {
             throw new ReportPackageException(re,
                                              "Unable to publish ResultPackage. ");

         }
    }

    /**
     * reportModel must be a SASReport, because both the model and its copy are cast to that type.
     * The returned package is also kept in _resultPackage until the next build.
     */
    public ResultPackageInterface createReportPackage(SessionContextInterface session,
		ReportElement reportModel, String basePathName) throws ReportPackageException {
	// Stored before any helper runs, because every reference rewrite below reads it.
	_basePathName = basePathName;
        _resultPackage = null; //cleanup and start over
        try {
            _resultPackage = new ResultPackage();
        }
        catch (java.rmi.RemoteException re) {
            throw new ReportPackageException(re,
                                             "Unable to create ResultPackage! ");
        }

        // All the rewrites below are applied to the object that copyElement returns. The session
        // is then copied over explicitly from the original model.
        SASReport serializableReport = (SASReport) ReportUtils.copyElement(reportModel);
	serializableReport.setSession(((SASReport)reportModel).getSession());
        View view = serializableReport.getView();
        if (view != null) {
            PageSetup ps = view.getPageSetup();
            if (ps != null) {
                PageHeader ph = null;
                PageFooter pf = null;

                // The header and footer lists must not be null. Null items inside them are
                // skipped.
                List itemList = ps.getPageHeaders();
                for (int i = 0; i < itemList.size(); ++i) {
                    ph = (PageHeader) itemList.get(i);
                    if (ph != null) {
                        processImagesInVisualElements(session, ph.getVisualElements());
                    }
                }
                itemList = ps.getPageFooters();
                for (int j = 0; j < itemList.size(); ++j) {
                    pf = (PageFooter) itemList.get(j);
                    if (pf != null) {
                        processImagesInVisualElements(session, pf.getVisualElements());
                    }
                }
            }

            // process any images in the document
            processImagesInSections(session, view.getSections());

            // process any includes
            processIncludes(session, view.getIncludeList());

            // process any ODS HTML references
            processODSHTML(session, view.getSections());

        }

        // process any includes outside the view
        processIncludes(session, serializableReport.getIncludeList());

        // process any external style references in the document
        processSchemes(session, serializableReport.getSchemes());

        // This runs last, so the serialized XML carries every reference already rewritten to point
        // into the package.
        createXMLEntryInReportpackage(serializableReport);
	return _resultPackage;
    }

    /**
     * Serializes the report in memory and adds it as "<report name>.xml". If the report has no
     * name, the entry gets the next counter name instead.
     */
    private void createXMLEntryInReportpackage(SASReport serializableReport) throws ReportPackageException {
        // serialize the SASReport
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            XML.writeReport(serializableReport, outputStream);
        }
        catch (IOException e) {
            throw new ReportPackageException(e,
                                             "Unable to write new SASReport to output stream! ");
        }

        try {
            outputStream.flush();
        }
        catch (IOException e) {
            throw new ReportPackageException(e,
                                             "Unable to flush output stream! ");
        }

        // The serialized bytes become the entry's content through an in-memory stream.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(outputStream.toByteArray());
        addNewPackageEntry(serializableReport.getName(), "xml",
                           byteArrayInputStream);

        // close input stream
        try {
            byteArrayInputStream.close();
        }
        catch (IOException e) {
            throw new ReportPackageException(e,
                                             "Unable to close output stream! ");
        }
    }

    /**
     * Returns the entry name used, which callers append to _basePathName. If the name already
     * exists in the package, nothing is added and the existing name is returned. So two references
     * that reduce to the same name, such as a/logo.png and b/logo.png, share one entry holding the
     * first file's content.
     */
    private String addNewPackageEntry(String fileName,
                                      String fileSuffix,
                                      InputStream inputStream) throws
        ReportPackageException {
        // secure a unique name
        String outFileName = null;
        // A null or empty name takes the next value of the shared counter, for example "3.png".
        if (fileName == null || fileName.length() == 0) {
            _uniqueCounter++;
            outFileName = new StringBuffer().append(_uniqueCounter).append(".").append(fileSuffix).toString();
        } else {
            outFileName = new StringBuffer().append(fileName).append(".").append(fileSuffix).toString();
        }

        // if the entry exists in the package, don't do anything..
        if (entryExistsInPackage(_resultPackage, outFileName)) {
            return outFileName;
        }

        // create the entry
        EntryInterface entry = null;
        // an XML entry is stored as binary with the XML MIME type
        if (fileSuffix.equalsIgnoreCase("xml")) {
            // An XML entry is stored as binary data with the text/xml MIME type.
            try {
                entry = new BinaryFileEntry(inputStream, outFileName);
            }
            catch (RemoteException re) {
                throw new ReportPackageException(re, "Unable to create BinaryFileEntry! ");
            }
            // set the MIME type
            try {
                ( (BinaryFileEntryInterface) entry).setMIMEType("text/xml");
            }
            catch (RemoteException re) {
                throw new ReportPackageException(re, "Unable to set MIME-type! ");
            }

        // an HTML entry is stored as binary with the HTML MIME type
        } else if (fileSuffix.equalsIgnoreCase("html")) {
            // An HTML entry is stored the same way, with the text/html MIME type.
            try {
                entry = new BinaryFileEntry(inputStream, outFileName);
            }
            catch (RemoteException re) {
                throw new ReportPackageException(re, "Unable to create BinaryFileEntry! ");
            }
            // set the MIME type
            try {
                ( (BinaryFileEntryInterface) entry).setMIMEType("text/html");
            }
            catch (RemoteException re) {
                throw new ReportPackageException(re, "Unable to set MIME-type! ");
            }

        // otherwise, assume its an image entry
        } else {
            // Any other suffix gets "image/" plus the suffix, so "gif" gives "image/gif" and an
            // empty suffix gives "image/".
            try {
                entry = new BinaryFileEntry(inputStream, outFileName);
            }
            catch (RemoteException re) {
                throw new ReportPackageException(re, "Unable to create BinaryFileEntry! ");
            }
            // set the MIME type
            try {
                ( (BinaryFileEntryInterface) entry).setMIMEType("image/" + fileSuffix);
            }
            catch (RemoteException re) {
                throw new ReportPackageException(re, "Unable to set MIME-type! ");
            }
        }

        try {
            _resultPackage.addEntry(entry);
        }
        catch (IOException e) {
            throw new ReportPackageException(e, "Unable to add new entry to resultPackage");
        }

        return outFileName;
    }

    /**
     * Matches entry names exactly and only looks at binary and text entries. It returns false for
     * a null package or for any exception, so a failed lookup leads to the entry being added.
     */
    private boolean entryExistsInPackage(ResultPackageInterface rpi, String entryName) {
      try {
          if (rpi != null) {
            int numEntries = rpi.getEntries().length;
            for (int j = 0; j < numEntries; ++j) {
               EntryInterface entry = rpi.getEntry(j);
               String name = null;
               if (entry instanceof BinaryFileEntryInterface) {
                    name = ( (BinaryFileEntryInterface) entry).getName();
               } else if (entry instanceof TextFileEntryInterface) {
                    name = ( (TextFileEntryInterface) entry).getName();
               }
               if (name != null && name.equals(entryName)) {
                    return true;
               }
           }
           return false;
         } return false;
       } catch(Exception e) {}
       return false;
    }


    /**
     * Depth-first: the images in a section's subsections are handled before the section's own
     * header, body and footer.
     */
    private void processImagesInSections(SessionContextInterface session, List sections) throws ReportPackageException {
        for (int i = 0; i < sections.size(); ++i) {

            // process any images in the subsections first
            Section section = (Section) sections.get(i);
            List moreSections = section.getSections();
            if (moreSections != null) {
                processImagesInSections(session, moreSections);
            }

            // now handle the current section
            processImagesInSection(session, (Section) sections.get(i));

        }
    }

    /**
     * The header, body and footer must all be present, because their visual element lists are read
     * without null checks.
     */
    private void processImagesInSection(SessionContextInterface session, Section section) throws ReportPackageException {
        List itemList;
        itemList = section.getHeader().getVisualElements();
        processImagesInVisualElements(session, itemList);
        itemList = section.getBody().getVisualElements();
        processImagesInVisualElements(session, itemList);
        itemList = section.getFooter().getVisualElements();
        processImagesInVisualElements(session, itemList);
    }

    /**
     * Only images flagged for inclusion are copied into the package; other visual elements and
     * other images keep their file reference unchanged.
     */
    private void processImagesInVisualElements(SessionContextInterface session, List visuals) throws ReportPackageException {
        for (int i = 0; i < visuals.size(); ++i) {
            VisualElement elem = (VisualElement) visuals.get(i);
            if ((Object) elem instanceof Image) {
                String fileLocation = ((Image) (Object) elem).getFile();
                String newfileLocation = null;

                // move the image to the report package
                if (((Image) (Object) elem).isIncludeInPackage()) {
                    newfileLocation = addFileToPackage(session, fileLocation, elem);
                }

                // A null result leaves the reference as it was. Otherwise it becomes the base path
                // plus the entry name.
                if (newfileLocation != null) {
                    ((Image) (Object) elem).setFile(new StringBuffer().append(_basePathName).append(newfileLocation).toString());
                }
            }
        }
    }

    private void processIncludes(SessionContextInterface session, List includes) throws ReportPackageException {
        for (int i = 0; i < includes.size(); ++i) {
            Include elem = (Include) includes.get(i);
            // This test is false only for null list items, since every other item was already cast
            // to Include.
            if (elem instanceof Include) {
                String fileLocation = elem.getFile();
                String newfileLocation = null;

                // move the include to the report package
                if (elem.isIncludeInPackage()) {
                    newfileLocation = addFileToPackage(session, fileLocation, elem);
                }

                if (newfileLocation != null) {
                    elem.setFile(new StringBuffer().append(_basePathName).append(newfileLocation).toString());
                }
            }
        }
    }

    /**
     * The schemes list may hold other types; only CSSScheme items are examined.
     */
    private void processSchemes(SessionContextInterface session, List schemes) throws ReportPackageException {
        for (int i = 0; i < schemes.size(); ++i) {
            Object elem = schemes.get(i);
            if (elem instanceof CSSScheme) {
                String fileLocation = ((CSSScheme) elem).getFile();
                String newfileLocation = null;

                // move the external references to the report package
                if (((CSSScheme) elem).isIncludeInPackage()) {
                    newfileLocation = addFileToPackage(session, fileLocation, (ReportElement) elem);
                }

                if (newfileLocation != null) {
                    ((CSSScheme) elem).setFile(new StringBuffer().append(_basePathName).append(newfileLocation).toString());
                }
            }
        }
    }

    /**
     * Only the top-level sections passed in are checked, and only their "ods:html" attribute
     * extension.
     */
    private void processODSHTML(SessionContextInterface session, List sections) throws ReportPackageException {
        for (int i = 0; i < sections.size(); ++i) {

          Section section = (Section) sections.get(i);
          String html = section.getAttributeExtensions().getProperty("ods:html");
          if (html != null && html.length() != 0 ) {
              String newfileLocation = null;

              try {
                  newfileLocation = addFileToPackage(session, html, section);
              } catch(ReportPackageException e) {
                  newfileLocation = addFileToPackage(session, new StringBuffer().append("SASPKG://").append(html).toString(), section);
              }

              if (newfileLocation != null) {
                section.getAttributeExtensions().setProperty("ods:html", new StringBuffer().append(_basePathName).append(newfileLocation).toString());
              }
          }

        }
    }

    /**
     * Chooses how to read the file from the text before the first colon. SBIP reads from a
     * repository; HTTP, HTTPS and file are read through URL; SASPKG reads from packages already
     * attached to the report. Anything else, including a Windows path such as "C:\img\a.png" whose
     * protocol is "C", is read as a local file.
     */
    private String addFileToPackage(SessionContextInterface session, String fileLocation, ReportElement elem)  throws ReportPackageException {
        // get the url protocol
        String protocol = getProtocol(fileLocation);
        String newFileLocation = null;

        int lastBSlash, lastSlash, lastSep;
        // get the file suffix
        int dot = fileLocation.lastIndexOf('.');

        // get the base file name, after the last forward or back slash
        lastSlash = fileLocation.lastIndexOf('/');
        lastBSlash = fileLocation.lastIndexOf('\\');
        // The base name starts after whichever slash, forward or back, comes last.
        lastSep = lastSlash > lastBSlash ? lastSlash : lastBSlash;
        // A dot that sits before the last separator belongs to a directory name, not the file. For
        // "C:\dir.v2\file", dot moves to the end, giving suffix "" and name "file".
        if (dot <= lastSep) {
            dot = fileLocation.length();
        }
        // For "file:/tmp/img/logo.png", the suffix is "png" and fileName is "logo".
        String suffix = dot < fileLocation.length() ? fileLocation.substring(dot+1) : "";
        String fileName = fileLocation.substring(lastSep+1, dot);


        if (protocol.equalsIgnoreCase("SBIP")) {
            InputStream is = null;

            //try to open the file
            try {
                SBIPURL url = new SBIPURL(fileLocation);

                   // create and set repository
                RepositoryFactory factory = new RepositoryFactory(session);
                // default is to use internal repository
                String root = url.getRepository();
                Repository repos = factory.getRepository(root);

                // create the root directory
                root = repos.getRootDirectory();
                DirectoryInterface dir = repos.getDirectory(root);

                // The first segment of the path is dropped, and the rest is resolved from the
                // repository's root directory, so "a/b/c.png" is looked up as "b/c.png".
                String filePath = url.getFile();
                int firstSep = filePath.indexOf("/");
                if (firstSep!=-1)
                    filePath = filePath.substring(firstSep+1);
                is = findEntry(filePath  ,dir);
                newFileLocation = addNewPackageEntry(fileName, suffix, is);

            } catch (Exception e) {
               // Any failure while resolving or reading the repository entry is reported as an
               // unreadable URL.
               throw new ReportPackageException(e, new StringBuffer().append("Unable to open URL: ").append(fileLocation).toString());
            }

        // use HTTP protocol for HTTP and local files
        } else if (protocol.equalsIgnoreCase("HTTP") ||
                   protocol.equalsIgnoreCase("HTTPS") ||
                   protocol.equalsIgnoreCase("file")) {
            InputStream is = null;

            //try to open the file
            try {
                URL url = new URL(fileLocation);

                is = url.openStream();
                // The entry takes its name from the file part of the URL, not from the whole URL,
                // so two hosts serving the same file name share one entry.
                newFileLocation = addNewPackageEntry(fileName, suffix, is);

            } catch (MalformedURLException e) {
                throw new ReportPackageException(e, new StringBuffer().append("Bad URL Specified: ").append(fileLocation).toString());
            } catch (IOException e) {
                throw new ReportPackageException(e, new StringBuffer().append("Unable to open URL: ").append(fileLocation).toString());
            }

        // use the local report package
        } else if (protocol.equalsIgnoreCase("SASPKG")) {
               InputStream is = null;

           // keep searching for the report element to process (a SASReport or SASProcessSection)
           while(elem != null) {
             if ( ((Object) elem instanceof SASProcessSection) || (elem instanceof SASReport) )
               break;
             elem = elem.getParent();
           }

           // first try to find the entry in SASReport resultPackage
           // if not found, then try in the SASProcessSection resultPackage
           if (elem != null) {
             is = ReportServiceUtils.getInputStreamFromPackageEntry(elem.getSASReport(), fileLocation.substring(lastSep+1));
             // An entry found in the report's package keeps its plain name. An entry found only in
             // the element's own package gets "_sp" plus the element's hash code, for example
             // "chart_sp12345.png", so it cannot collide with report entries.
             if (is != null) {
                newFileLocation = addNewPackageEntry(fileName, suffix, is);
             } else {
                is = ReportServiceUtils.getInputStreamFromPackageEntry(elem, fileLocation.substring(lastSep+1));
                // If neither package holds the entry, the result stays null and the caller leaves
                // the reference unchanged.
                if (is != null) {
                    newFileLocation = addNewPackageEntry(new StringBuffer().append(fileName).append("_sp").append(elem.hashCode()).toString(), suffix, is);    
                }
             }
           } else { // extract the PKG part of the URL and use it for the file name
             // With no such ancestor, no entry is added; the reference is simply reduced to the
             // bare name after the last separator.
             newFileLocation = fileLocation.substring(lastSep+1);
           }

        // use FileInputStream otherwise
        } else {
            InputStream is = null;

            //try to open the file
            try {
                is = new FileInputStream(fileLocation);
                // Only a missing file is wrapped here; other IOExceptions from reading the file
                // are not caught in this branch.
                newFileLocation = addNewPackageEntry(fileName, suffix, is);

            } catch (java.io.FileNotFoundException e) {
                throw new ReportPackageException(e, new StringBuffer().append("Unable to open referenced file ").append(fileLocation).toString());
            }

        }

        // Null means nothing was added and the caller keeps the original reference.
        return newFileLocation;
    }

    /**
     * Descends one path segment at a time. For "b/c.png", it opens directory "b" and then reads
     * entry "c.png" there. A missing subdirectory or any exception returns null, and exceptions
     * are printed.
     */
    private InputStream findEntry(String filepath, DirectoryInterface dir){
        try{
            int nextSeparator = filepath.indexOf('/');
            if (nextSeparator == -1){
                // entry is in this directory
                dir.list();
                return dir.getEntry(filepath).getInputStream();
            }
            String nextDirName = filepath.substring(0,nextSeparator);
            DirectoryInterface nextDir = dir.getDirectory(nextDirName);
            String newfilepath = filepath.substring(nextSeparator+1);
            if (nextDir == null ){
                // subdirectory not found
                return null;
            }
            return findEntry(newfilepath, nextDir);
        }catch(Exception e){
           System.out.println (e.getMessage());
        }
        return null;
     }

    private String getProtocol(String url) {
        int index = url.indexOf(':');
        String protocol = "";
        if (index > 0) {
            protocol = url.substring(0, index);
        }
        return protocol;
    }

    /**
     * Returns the report parsed from the first binary entry whose name ends in ".xml", in any
     * case. Text entries never qualify because their stream is set to null. It returns null when
     * there is no such entry, when the first one parses to null, or when any exception occurs;
     * exceptions are printed.
     */
    public ReportElement readReportPackage(File reportPackageFile) throws
        ReportPackageException {
        ReportElement root = null;
        try {
       com.ralnoro.services.publish.archive.ArchiveTransport archive =
               new com.ralnoro.services.publish.archive.ArchiveTransport(reportPackageFile,
               null, null);
       ResultPackageInterface rpi = archive.getResultPackage();

           if (rpi != null) {
                // look for the XML report serialization entry
                int numEntries = rpi.getEntries().length;
                String suffix;
                InputStream is = null;
                for (int j = 0; j < numEntries; ++j) {
                    EntryInterface entry = rpi.getEntry(j);
                    String name = null;
                    if (entry instanceof BinaryFileEntryInterface) {
                        BinaryFileEntryInterface binaryEntry = (BinaryFileEntryInterface) entry;
                        name = binaryEntry.getName();
                        is = binaryEntry.getInputStream(null);
                    } else if (entry instanceof TextFileEntryInterface) {
                        TextFileEntryInterface textEntry = (TextFileEntryInterface) entry;
                        name = textEntry.getName();
                        is = null;
                    }
                    // get the file suffix
                    int offset = name.lastIndexOf('.') + 1;
                    suffix = name.substring(offset).toUpperCase();
                    if (is != null && suffix.compareTo("XML") == 0) {
                        // this has the xml report serialization entry
                        root = XML.readReport(is);
                        // Attaching the package lets later SASPKG references on this report
                        // resolve against its entries.
                        if (root != null) { // associate the resultpackage with the report
                            if ((Object) root instanceof SASProcessSection) {
				((SASProcessSection) (Object) root).setResultPackage(rpi);
                            } else if (root instanceof SASReport) {
				((SASReport)root).setResultPackage(rpi);
                            }
			}
                        return root;
                    }
                }
            }

        } catch (Exception e) {
           System.out.println (e.getMessage());
        }
        return null;
    }

}
