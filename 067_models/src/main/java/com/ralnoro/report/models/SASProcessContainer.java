/*
 * Fills a report container by running a stored process and merging the package it returns into the
 * owning report. run finds the process through the session's repository (getStoredProcess, findSP)
 * and presets output parameters in getSPFromURL. The private run copies entity values into the
 * process and executes it, then processPackage parses the XML entry and mergeModel renames,
 * attaches and converts the results into child containers. removeOutput reverses the merge and
 * clears _hasBeenRun, which otherwise stops run from executing again. getEntity keeps the entity's
 * attributes in step with the process parameters, and toPDF reruns the process with PDF output.
 */
package com.ralnoro.report.models;

import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.io.util.FileCleanup;
import com.ralnoro.io.util.FileCleanupInterface;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.layout.LayoutElement;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.repository.SBIPURL;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.ExecutionException;
import com.ralnoro.services.storedprocess.ExecutionInterface;
import com.ralnoro.services.storedprocess.StoredProcessInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcess;
import com.ralnoro.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.Types;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Level;

/**
 * A model of a SAS process Container.
 * This class represents a report section that is defined by running a SAS Stored Process.<p>
 *
 * @see Section
 */
public class SASProcessContainer extends Container implements ISASProcess, SASProcessExecutionInterface {

    /**
    * Standard constructor.
    */
    public SASProcessContainer() {
        // A null source is treated by run like an empty one: nothing executes and run returns
        // true.
        _sourceFile = null;
    }
    /**
     * Gets the source of the section
     *
     * @return the source of the section, 0-length means no source
     */
    public String getSourceFile() {
        return _sourceFile;
    }
    /**
     * Sets the source of the section.
     *
     * @param fileName the new name of the source
     */
    public void setSourceFile(String fileName) {
        // Setting an equal name returns early and keeps the entity. A different name drops the
        // cached entity, so the next getEntity builds a fresh one against the new stored process.
        if (Util.equal(_sourceFile, fileName)) return;
        _sourceFile = fileName;
        _entity = null;
    }

    /**
     * Gets the file name
     *
     * @return the file name, 0-length means no source
     */
    public String getFile() {
        return _sourceFile;
    }
    /**
     * Sets the file name.
     *
     * @param fileName the new name of the source
     */
    public void setFile(String fileName) {
        // Alias of setSourceFile, so it also discards the cached entity when the name changes.
        setSourceFile(fileName);
    }
    /**
     * This is the label in the table of contents and ic
     *
     * @return the label
     */
    public String getLabel() {
        return _label;
    }
    /**
     * This is the label in the table of contents and ic
     *
     * @param label
     */
    public void setLabel(String label) {
        _label = label;
    }
    /**
     * The output file name to use, if different than the default
     *
     * @return the name of the output file
     */
    public String getOutputFile() {
        // No separate output file is kept: this always returns null, and setOutputFile ignores its
        // argument.
        return null;
    }
    /**
     * The output file name to use, if different than the default
     *
     * @param fileName the name of the output file
     */
    public void setOutputFile(String fileName) {
    }
    /**
     * The run-time parameters of the prompted section
     *
     * @return the parameters
     */
    public ReportParameters getParameters() {
        return _parameters;
    }
    /**
     * The run-time parameters of the prompted section
     *
     * @param parameters the new parameters
     */
    public void setParameters(ReportParameters parameters) {
        // Passing null turns off the report-parameter lookups in the private run and in getEntity,
        // because both check _parameters for null first.
        _parameters = parameters;
    }
    /**
     * Refreshes the section in run-time mode,
     *
     * @return true if the section is successfully refreshed
     * @see #refresh()
     */
    public boolean refresh() {
        // refresh and the no-argument run both pass refresh as true, so a successful merge always
        // calls ContainerUpdater with whatever removeOutput saved in _oldElements.
        return run(true);
    }

    public boolean run() {
        return run(true);
    }

       /**
     * Runs the submitted section in run-time mode,
     *
     * @return true if the section is successfully run
     * @see #refresh()
     */
    public boolean run(boolean refresh) {
        // The report's locale is used to read the returned XML. The JVM default locale is the
        // fallback when the report has none.
        SASReport report = getSASReport();
        Locale locale = report.getLocale();
        if (locale == null) locale = Locale.getDefault();
        return run(refresh, locale);
    }

    public boolean run(boolean refresh, Locale locale) {
        // A container without a source counts as success with nothing to do, so it never reports a
        // failure.
        if ((_sourceFile == null) || (_sourceFile.length() == 0)) return true;

        boolean rc = false;

        // A second run without removeOutput in between returns false and leaves the current output
        // alone. _hasBeenRun is set once execution has been attempted, even if no package came
        // back.
        if (_hasBeenRun) return false;

        // Clearing the last error first makes getExceptions and getStatus describe only this run.
        _runtimeException = null;

        StoredProcessInterface storedProcess = null;

        ResultPackageInterface resultPackage = null;

        SASReport report = getSASReport();

        SessionContextInterface session = report.getSession();

        if(session != null) {
            // Besides resolving the process, getSPFromURL presets the result, destination, device
            // and style parameters. Without a session nothing is resolved, and the run fails with
            // false.
            storedProcess = getSPFromURL(session, _sourceFile);
        }

        if (storedProcess == null) {
            return false;
        }

        try {
            // Asks for UTF-8 output. A failure here is kept in _runtimeException so that
            // getExceptions can report it.
            storedProcess.setParameterValue("_ENCODING", "UTF-8");
        } catch (Exception e) {
            _runtimeException = e;
            System.out.println(e.getMessage());
            return false;
        }

        // The package is stored in _resultPackage before processing because mergeModel scans it
        // again for image entries.
        resultPackage = run(storedProcess, session);
        _resultPackage = resultPackage;

        _hasBeenRun = true;
        if (resultPackage != null){
           // rc stays false when no package came back, which happens whenever the execution status
           // was not STATUS_COMPLETED_WITHOUT_EXCEPTION or the execution failed.
           rc = processPackage(resultPackage, refresh, locale);
        }

        return rc;
    }

   /**
    * Reruns the process with PDF as the destination and returns the stream of the first binary
    * entry whose name ends in .pdf, in any case. It returns null when there is no process, no
    * package or no such entry. It does not change _hasBeenRun, _resultPackage or the generated
    * containers, and it sets its PDF parameters on the same stored process object that
    * getSPFromURL prepared.
    */
   public InputStream toPDF(float pointWidth, float pointHeight){
        boolean rc = false;

        _runtimeException = null;

        StoredProcessInterface storedProcess = null;

        ResultPackageInterface resultPackage = null;

        SASReport report = getSASReport();

        SessionContextInterface session = report.getSession();

        if(session != null) {
            storedProcess = getSPFromURL(session, _sourceFile);
        }

        if (storedProcess == null) {
            return null;
        }

        try {
            // Set the paper size in inches from the given point size
            if((pointWidth > 0) && (pointHeight > 0)){
                // Example: a 612 by 792 point page gives 612 × 0.013837 = 8.468244 and 792 ×
                // 0.013837 = 10.958904. The default NumberFormat keeps at most three fraction
                // digits, so these print as 8.468 and 10.959.
                double inWidth = 0.013837 * pointWidth;
                double inHeight = 0.013837 * pointHeight;
                // Locale.US keeps the decimal separator a period whatever the JVM default locale
                // is.
                NumberFormat format = NumberFormat.getInstance(Locale.US);
                String widthValue = format.format(inWidth);
                String heightValue = format.format(inHeight);
                // With the example sizes the option becomes papersize=("8.468 in" , "10.959 in")
                // NONUMBER NODATE, sent as one _PRINTOPTIONS value. If either size is zero or
                // negative, no print options are set.
                String papersize = "papersize=(\"" + widthValue + " in\" , \"" + heightValue + " in\")";
                // Turn off page numbers and the date
                String foot =" NONUMBER";
                String head = " NODATE";
                    storedProcess.setParameterValue("_PRINTOPTIONS", papersize + foot + head);
            }
             // Set the parameters for the _ODSDEST and _ODSSTYLE
            storedProcess.setParameterValue("_ODSDEST", "PDF");

            // Get the style sheet name, see if it is one that ships with SAS and if so use the printer equivalent
            String schemeName = getEffectiveStyleScheme().getName();

            // A null or empty scheme name leaves _ODSSTYLE as getSPFromURL left it.
            if((schemeName != null) && (schemeName.length() > 0)){
                // See if we have a name to be lookedup in the report element
                if(schemeName.equalsIgnoreCase("_ReportScheme_")) {
                    // The placeholder _ReportScheme_, in any case, stands for the effective
                    // scheme's superscheme, whose name is used instead.
                    Scheme blendedScheme = getEffectiveStyleScheme().getSuperscheme();
                    schemeName = blendedScheme.getName();
                }

                // Only these four names, compared without regard to case, get the Printer suffix,
                // and their original casing is kept. For example, Seaside becomes SeasidePrinter
                // and seaside becomes seasidePrinter. Every other name passes through unchanged.
                if (schemeName.equalsIgnoreCase("Normal") ||
                        schemeName.equalsIgnoreCase("Seaside") ||
                        schemeName.equalsIgnoreCase("Meadow") ||
                        schemeName.equalsIgnoreCase("Festival")) {
                    schemeName = schemeName + "Printer";
                }

                 storedProcess.setParameterValue("_ODSSTYLE", schemeName);
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        }

        // Executing through the private run also copies the entity values and session parameters,
        // increments _uniqueCount and replaces _spExecutionInterface. getStatus and getExceptions
        // then describe this PDF execution.
        resultPackage = run(storedProcess, session);

        if (resultPackage != null){
            try {
                int numEntries = resultPackage.getEntries().length;

                for (int i = 0; i < numEntries; i++) {
                    // Look for PDF files
                    EntryInterface entry = resultPackage.getEntry(i);
                    String name = null;
                    InputStream is = null;

                    // Only binary entries can match. Any other entry leaves the name null and is
                    // skipped.
                    if (entry instanceof BinaryFileEntryInterface) {
                        BinaryFileEntryInterface binaryFile = (BinaryFileEntryInterface) entry;
                        name = binaryFile.getName();
                        is = binaryFile.getInputStream();
                    }

                    if ((name != null) && (is != null)) {
                        // process pdf files
                        int offset = name.lastIndexOf('.') + 1;

                        String suffix = name.substring(offset).toUpperCase();

                        if (suffix.compareTo("PDF") == 0) {
                            // The stream is returned open, so closing it is the caller's job.
                            return is;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while scanning the package is only printed, and the method then
                // returns null.
                System.out.println(e.getMessage());
                e.printStackTrace();
            }
         }

         return null;
     }

    /**
     * Gets the stored process from getStoredProcess and presets it to return a package rendered
     * through the TAGSETS.SASREPORT11 destination with the ACTXIMG device. It also passes the
     * effective style scheme name. The return value is the _storedProcess field that
     * getStoredProcess fills. Any exception is recorded in _runtimeException, and the method
     * returns null.
     */
    private StoredProcessInterface getSPFromURL(SessionContextInterface session, String sourceURL)
    {
       try {

           StoredProcessInterface storedProcess = getStoredProcess();

           if (storedProcess != null){

               // These defaults can be overridden afterwards: toPDF replaces _ODSDEST and
               // _ODSSTYLE, and the private run can overwrite parameters from entity attributes
               // such as _GOPT_DEVICE.
               storedProcess.setParameterValue("_RESULT", "PACKAGE");

               storedProcess.setParameterValue("_ODSDEST", "TAGSETS.SASREPORT11");

               storedProcess.setParameterValue("_GOPT_DEVICE", "ACTXIMG");

               // Pass the effective style scheme in as a parameter

               String schemeName = getEffectiveStyleScheme().getName();

               if ((schemeName != null)  && (schemeName.length() > 0)){
                    // See if we have a name to be lookedup in the report element
                   if(schemeName.equalsIgnoreCase("_ReportScheme_")) {
                       // The same placeholder rule as in toPDF: _ReportScheme_ resolves to the
                       // superscheme's name.
                       Scheme blendedScheme = getEffectiveStyleScheme().getSuperscheme();
                       schemeName = blendedScheme.getName();
                   }

                   storedProcess.setParameterValue("_ODSSTYLE", schemeName);
               }
           } else {
                 // This branch is reached only when no stored process was resolved. The localized
                 // message is recorded so that getExceptions can say why run and toPDF stopped.
                 _runtimeException = new Exception(RB.getStringResource("SASProcessSection.nometadata.ex.txt"));
            }
        }
        catch (Exception e)
        {
            _runtimeException = e;
            System.out.println(e.getMessage());
            return null;
        }
        return _storedProcess;
    }

   /**
    * Walks a slash-separated path one folder at a time. For Reports/Monthly/Sales it opens
    * subfolder Reports, then Monthly, then asks that folder for the item Sales. Only the last
    * segment is looked up as an item. A missing subfolder gives null, and an exception from the
    * folder calls is printed and also gives null.
    */
   private MetadataInterface findSP(String filepath, FolderInterface folder)
   {
       try {
         int nextSeparator = filepath.indexOf('/');

         if (nextSeparator == -1)
         {
             MetadataInterface theSP = folder.getItem(filepath);

             return theSP;
           }

        String nextFolderName = filepath.substring(0, nextSeparator);
         FolderInterface nextFolder = folder.getSubfolder(nextFolderName);
         // Example: Reports/Monthly/Sales recurses with Monthly/Sales inside folder Reports.
         String newfilepath = filepath.substring(nextSeparator + 1);

         if (nextFolder == null)
          {
              return null;
           }

         return findSP(newfilepath, nextFolder);

         } catch (Exception e) {
             System.out.println(e.getMessage());
         }
       return null;
      }

     /**
      * Copies the entity's attribute values into the stored process, adds session and
      * metadata-server parameters, and executes it synchronously with a transient-package result.
      * It forwards the log at debug level. The package is returned only for
      * STATUS_COMPLETED_WITHOUT_EXCEPTION; every other outcome gives null. Each call increments
      * the static _uniqueCount, which all containers share, so every execution gets a new name
      * suffix in mergeModel.
      */
     private ResultPackageInterface run(StoredProcessInterface storedProcess, SessionContextInterface session) {
          ResultPackageInterface returnValue = null;
          _uniqueCount++;

           try{
                // Set the attribute values in the stored process WOEntity based
                // on the attribute values in _entity.
                //
                if (_entity != null){
                    String[] attrNames = _entity.getAttributeGroup().getAttributeDescriptorNames(true);
                    for (int i = 0; i < attrNames.length; i++)
                    {
                        // entityKey is never passed to the stored process.
                        if (attrNames[i].equals("entityKey")) continue;

                        boolean isModifiable = true;

                        // An attribute that the stored process does not describe is treated as
                        // modifiable. A described one is copied only if its descriptor is
                        // modifiable.
                        AttributeDescriptorInterface adi = storedProcess.getAttributeDescriptor(attrNames[i]);
                        if (adi != null) {
                            isModifiable = adi.isModifiable();
                        }

                        if (isModifiable) {
                            String attrName = attrNames[i];

                            // See if the parameter has an ID to a report parameter
                            // and if so then use the report parameter's Value.  This allows us to
                        // Reflect that prompted parameters and parameters on the master report
                            // have the same value
                            Object o = null;
                            // A prompted parameter that carries a refID takes its value from the
                            // matching report-level parameter's entity, so the prompted and
                            // master-report values agree. The container's own entity value is used
                            // only when that lookup yields null.
                            if(_parameters != null) {
                                  ReportParameter parm = _parameters.findNameMatch(attrName);
                                if ((parm != null) && (parm.getRefID() != null)) {
                                    ReportParameters reportParms = getSASReport().getParameters();
                                    ReportParameter reportParm = reportParms.findMatch(parm.getRefID());
                                    if((reportParm != null) && (reportParm.getEntity() != null)) {
                                           o = reportParm.getEntity().getAttribute(reportParm.getName());
                                    }
                                }
                            }

                            if(o == null) {
                                  o = _entity.getAttribute(attrName);
                            }

                              // Map the old ActiveX and Java devices to their image equivalents

                              if (attrNames[i].equalsIgnoreCase("_GOPT_DEVICE") && (o instanceof String)) {
                                  // For _GOPT_DEVICE, the string values ACTIVEX and JAVA, in any
                                  // case, become ACTXIMG and JAVAIMG. Other values, and values
                                  // that are not strings, pass through unchanged.
                                  String s = (String) o;
                                  if (s.equalsIgnoreCase("ACTIVEX")) o = new String("ACTXIMG");
                                  else if (s.equalsIgnoreCase("JAVA")) o = new String("JAVAIMG");
                              }

                              if (o != null) {
                                  // An empty ArrayList gets one empty string added before it is
                                  // set, so a list value always carries at least one element.
                                  if (o instanceof ArrayList){
                                      ArrayList al = (ArrayList) o;
                                      if (al.size() == 0) al.add(0, "");
                                   }
                                   // Null values are skipped, so the stored process keeps whatever
                                   // value it already had for that name.
                                   storedProcess.setAttribute(attrNames[i], o);
                              }
                           }
                        }
                    }

                       boolean synch = true;
                       // Without a server nothing is executed. The method returns null before the
                       // result type or session parameters are changed.
                       if(storedProcess.getServer() == null){
                            return returnValue;
                       }

                       // Set the return type to package so we can get it back.
                       int oldType = storedProcess.getResultType();
                       // The result type is switched to a transient package so that execute
                       // produces a package. It is set back to the saved type once execute
                       // returns.
                       storedProcess.setResultType(StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE);

                       // The session id comes from the REMOTE_SESSION_ID session attribute, with
                       // the session's entity key as the fallback. The repository host and port go
                       // along as METASERVER and METAPORT.
                       String sessionID = (String) session.getAttribute (REMOTE_SESSION_ID);
                       if (sessionID == null) sessionID = session.getEntityKey();

                       String server = storedProcess.getServer().getRepository().getHost();
                       int port = storedProcess.getServer().getRepository().getPort();
                       storedProcess.setParameterValue("SESSION_CONTEXT_ID", sessionID);
                       storedProcess.setParameterValue("METASERVER", server);
                       storedProcess.setParameterValue("METAPORT", Integer.toString(port));

                       // synch is true, so the status and result are ready when execute returns.
                       // The execution is kept for getStatus, getExceptions, readSASLog,
                       // getSASConditionCode and destroy.
                       _spExecutionInterface = storedProcess.execute( synch, null, false, null);

                       // We are done so set the type back
                       storedProcess.setResultType(oldType);

                       if ((_spExecutionInterface.getStatus() == STATUS_EXCEPTION_OCCURRED)
                               ||  (_spExecutionInterface.getStatus() == STATUS_SAS_EXCEPTION_OCCURRED)){
                            // Handle SAS Exceptions
                           _spExecutionInterface.getExceptions();
                       }

                       // Read the SAS Log
                       String logLines = readSASLog(0, LOG_ALL_LINES);

                       // Write log lines to the logger
                       if (session != null) {
                           LoggerInterface li = session.getLogger();
                              if (li != null) {
                                  // Log text reaches the logger only when its priority is exactly
                                  // log4j's DEBUG level.
                                  if (li.getPriority() == Level.DEBUG_INT) {
                                      li.debug(logLines);
                                  }
                              }
                       }

                       if (_spExecutionInterface.getStatus() == STATUS_COMPLETED_WITHOUT_EXCEPTION){
                           // Get the package back
                           returnValue = _spExecutionInterface.getResultPackage();
                       }
                } catch(Exception e) {
                        // Any failure is recorded for getExceptions and getStatus and ends the
                        // call with null.
                        _runtimeException = e;
                        System.out.println(e.getMessage());
                        return returnValue;
                    }

                return returnValue;
              }

   /**
    * Scans every package entry. Each binary entry with an .xml suffix is streamed to a temporary
    * file, parsed as a report and merged. Text entries get a name but no stream, so they are never
    * processed here. Image and HTML suffixes match a branch that does nothing, because images are
    * handled later in mergeModel. rc starts true, so a package without XML counts as success; with
    * several XML entries the last merge result wins. Exceptions are printed and rc keeps its
    * value.
    */
   private boolean processPackage(ResultPackageInterface resultPackage, boolean refresh, Locale locale){
        boolean rc = true;
        try {
            int numEntries = resultPackage.getEntries().length;

            for (int i = 0; i < numEntries; i++) {
                EntryInterface entry = resultPackage.getEntry(i);
                String name = null;
                InputStream is = null;

                if (entry instanceof TextFileEntryInterface) {
                   TextFileEntryInterface textFile = (TextFileEntryInterface) entry;
                   name = textFile.getName();
                   is = null;
               } else if (entry instanceof BinaryFileEntryInterface) {
                   BinaryFileEntryInterface binaryFile = (BinaryFileEntryInterface) entry;
                   name = binaryFile.getName();
                   is = binaryFile.getInputStream();
               }

                if ((name != null) && (is != null)) {
                     int offset = name.lastIndexOf('.') + 1;
                     String suffix = name.substring(offset).toUpperCase();

                     if (suffix.compareTo("XML") == 0) {
                        FileCleanupInterface fci = FileCleanup.getInstance();
                        File tempFile = fci.newTemporaryFile(FileCleanupInterface.UNTIL_EXIT);
                        FileOutputStream fos = new FileOutputStream(tempFile);
                        int buffersize = 8192;
                        byte[] buffer = new byte[buffersize];

                        // Here is where we stream the XML to a file because
                        // we need to read it more than once.

                        for (int data = is.read(buffer) ; data != -1 ; data = is.read(buffer))
                        {
                            // A short read writes only the bytes it read. With the 8192-byte
                            // buffer, a 10000-byte entry is written as 8192 bytes and then a
                            // 1808-byte copy. A full read writes the whole buffer.
                            if (data < buffersize)
                            {
                                byte[] newbuffer = new byte[data];
                                System.arraycopy(buffer, 0, newbuffer, 0, data);
                                fos.write(newbuffer);
                            }
                            else
                            {
                                fos.write(buffer);
                            }
                        }
                        // The output is closed before the file is reopened for parsing, so every
                        // byte is on disk when XML.readReport reads it.
                        fos.close();

                        // The holder wraps the temporary file. It goes to the XML reader and is
                        // also stored as this container's entry holder, which mergeModel later
                        // gives to every generated IQData.
                        TempFileHolderImpl holder = new TempFileHolderImpl(tempFile);

                        ReportElement sasProcessOutput = XML.readReport(
                                                             new FileInputStream(tempFile),
                                                             false,
                                                              holder,
                                                              locale
                                                         );

                        setReposEntryHolder(holder);

                        rc = mergeModel(sasProcessOutput, refresh);

                     } else if ((suffix.compareTo("GIF") == 0) ||
                        (suffix.compareTo("PBM") == 0) ||
                        (suffix.compareTo("PPM") == 0) ||
                        (suffix.compareTo("JPG") == 0) ||
                        (suffix.compareTo("PNG") == 0) ||
                        (suffix.compareTo("HTM") == 0) ||
                        (suffix.compareTo("HTML") == 0)) {
                     }
                }
            }
        }
        catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
        return rc;
    }

    /**
     * Takes the parsed report and adds _sp plus the current _uniqueCount to the names of its data
     * and schemes, so they cannot collide with names already in the report. It updates the view's
     * references to match and points image elements at package entries. It then adds the schemes,
     * data and converted sections to the report and to this container. It returns true only if
     * every step finished without an exception.
     */
    private boolean mergeModel(ReportElement sasProcessOutput, boolean refresh){
            boolean rc = false;
          try {
              com.ralnoro.report.models.View sasProcessView = null;  // The main View
              // Example: with _uniqueCount at 3 the suffix is _sp3, so data named Sales becomes
              // Sales_sp3 and a scheme named Default becomes Default_sp3.
              String nameModifier = "_sp" + Integer.toString(_uniqueCount);

              // Only a SASReport result supplies data, sections and schemes for the generated
              // lists.
              if (sasProcessOutput instanceof SASReport) {
                  SASReport sasProcessReport = (SASReport) sasProcessOutput;

                  // Get the data object
                    _sasProcessData = sasProcessReport.getData();

                  // Process the sections
                    sasProcessView = sasProcessReport.getView();
                    _sasProcessSectionList = sasProcessView.getSections();

                  // Get the schemes
                  _sasProcessSchemeList = sasProcessReport.getSchemes();
             }

             // Only the view's direct children are passed on; the rename helpers descend into
             // non-visual elements themselves.
             List allElems = sasProcessView.getChildren();

             if (_sasProcessData != null){
                  List dataElems = _sasProcessData.getIQDataList();

                  int n = dataElems.size();

                  // rename the IQData elements by appending _spxxx to their model
                  // names.
                  for (int i = 0; i < n; i++){
                      IQData iqd = (IQData) dataElems.get(i);
                      String oldName = iqd.getName();

                      iqd.setName(oldName + nameModifier);
                      // The unsuffixed name is kept as the original name, so Sales_sp3 still
                      // records Sales.
                      iqd.setOriginalName(oldName);

                      String viewName = sasProcessView.getDataName();

                      if (viewName != null){
                            // The view's own data name is renamed as well when it names the
                            // element being renamed.
                            if (viewName.equals(oldName)){
                                sasProcessView.setDataName(viewName + nameModifier);
                            }
                      }
                      processDataViewChildren(allElems, oldName, nameModifier);
                  }
              }
   // Process Schemes for uniqueness
              if (_sasProcessSchemeList != null) {
                  int n = _sasProcessSchemeList.size();

                  for (int i = 0; i < n; i++) {
                      Scheme scheme = (Scheme) _sasProcessSchemeList.get(i);
                      String oldName = scheme.getName();

                      scheme.setName(oldName + nameModifier);

                      // Every visual element whose style scheme name equals the old name is
                      // switched to the suffixed one, for example Default to Default_sp3.
                      processViewChildrenSchemes(allElems, oldName, nameModifier);
                  }
              }

              // We are done with the processing for the SP so now process
              // images within the package for changing names.

              if (_resultPackage != null){
                int numEntries = _resultPackage.getEntries().length;

                for (int i = 0; i < numEntries; i++) {
                    EntryInterface entry = _resultPackage.getEntry(i);
                    String name = null;

                    if (entry instanceof TextFileEntryInterface) {
                        TextFileEntryInterface textFile = (TextFileEntryInterface) entry;
                        name = textFile.getName();

                    } else if (entry instanceof BinaryFileEntryInterface) {
                        BinaryFileEntryInterface binaryFile = (BinaryFileEntryInterface) entry;
                        name = binaryFile.getName();
                    }

                    int offset = name.lastIndexOf('.') + 1;

                    String suffix = name.substring(offset).toUpperCase();

                    if ((suffix.compareTo("GIF") == 0) ||
                        (suffix.compareTo("PBM") == 0) ||
                        (suffix.compareTo("PPM") == 0) ||
                        (suffix.compareTo("JPG") == 0) ||
                        (suffix.compareTo("PNG") == 0))
                    {
                        // Process the image name to change the name to
                        // recognizable to the SAS Image Service.
                        processImageChildren(allElems, name);
                    }
                }
            }

            //Now add the new children to the current report
            SASReport report = getSASReport();

            // The generated schemes join the report's list. removeOutput later removes the
            // elements of this same _sasProcessSchemeList, so it must still hold them then.
            if (_sasProcessSchemeList != null) report.getSchemes().addAll(_sasProcessSchemeList);

            Data currData = report.getData();
            if (_sasProcessData != null){
                // A report without data gets a new Data object so the generated IQData has
                // somewhere to go.
                if (currData == null) {
                    currData = new Data();
                    report.setData(currData);
                }

                // The list is remembered so that removeOutput can take exactly these IQData
                // entries back out of the report's data.
                _sasProcessIQDataList = _sasProcessData.getIQDataList();

                for (int i = 0; i < _sasProcessIQDataList.size(); i++) {
                    IQData iqd = (IQData) _sasProcessIQDataList.get(i);
                    // Every generated IQData gets the holder from getReposEntryHolder, which
                    // processPackage set just before the merge to wrap the temporary XML file.
                    iqd.setReposEntryHolder(getReposEntryHolder());
                }

                List   reportIQDataList = currData.getIQDataList();
                reportIQDataList.addAll(_sasProcessIQDataList);
            }

            // convertSections appends to _sasProcessContainerList and returns that same list. Its
            // containers therefore become children of this container and also stay tracked for
            // removeOutput.
            getVisualElements().addAll(convertSections());

            // On refresh, ContainerUpdater receives the children that removeOutput saved in
            // _oldElements, together with this container. _oldElements is still null if
            // removeOutput has never run on this instance.
            if (refresh) {
                ContainerUpdater cu = new ContainerUpdater(getSASReport());

                cu.updateContainer(_oldElements, this);
             }

            rc = true;
         }
        catch (Exception e)
        {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
        return rc;
    }

    /**
     * Turns each top-level generated section into a container through sectionToContainer, without
     * forcing a SASProcessContainer. The results accumulate in _sasProcessContainerList, which
     * removeOutput clears after removing them.
     */
    private List convertSections()
    {
        Container container;

        // We don't have a root section we just have a list of root subsections
        List allSections = _sasProcessSectionList;

        for(int i = 0; i < allSections.size(); i++)
        {
            container = sectionToContainer((Section)allSections.get(i), false);
            _sasProcessContainerList.add(container);
        }
        return _sasProcessContainerList;
    }

    private Container convertSection(Section section)
    {
        Container container = new Container();

        Body body = section.getBody();

        container.setName(section.getName());

        Enumeration names = section.getAttributeExtensions().propertyNames();

        while(names.hasMoreElements()) {
            String name = (String)names.nextElement();
            String value =
                section.getAttributeExtensions().getProperty(name);
            container.getAttributeExtensions().put(name, value);
        }

        if (body != null) container.getVisualElements().addAll(body.getVisualElements());

        List subSections = section.getSections();

        for(int i = 0; i < subSections.size(); i++)
        {
            Container subContainer =
                convertSection((Section)subSections.get(i));

            container.getVisualElements().add(subContainer);
        }
        return container;
    }

    /**
     * Names a band container after its kind: Header, Footer, or Body for anything else, including
     * null.
     */
    private static String bandContainerName(Object band) {
      if (band instanceof Header) return "Header";
      else if (band instanceof Footer) return "Footer";
      else return "Body";
    }

    /**
     * Returns null for a missing band or one with no visual elements, so empty headers, bodies and
     * footers add no child. Otherwise a new container named by bandContainerName receives the
     * band's layout, attribute extensions, inline style and every visual element, each passed
     * through ReportUtils.copyElement except the extension strings.
     */
    private Container bandToContainer(Band band) {
        Container container = null;

        if (band != null) {
            if (band.getVisualElements().size() > 0) {
                container = new Container();
                container.setName(bandContainerName(band));
            } else {
                return container;
            }

            // Get the band layout
            LayoutElement layout = band.getLayout();
            if (layout != null) {
                container.setLayout((LayoutElement) ReportUtils.copyElement(layout));
            }

            Enumeration names = band.getAttributeExtensions().propertyNames();

            while (names.hasMoreElements()) {
                String name = (String) names.nextElement();
                String value = band.getAttributeExtensions().getProperty(name);
                container.getAttributeExtensions().put(name, value);
            }

            if (band.containsInlineStyle()) {
                Style inlineStyle = band.getInlineStyle();
                container.setInlineStyle((Style) ReportUtils.copyElement(inlineStyle));
            }

            List children = container.getVisualElements();
            List bandChildren = band.getVisualElements();

            for (int i = 0; i < bandChildren.size(); i++) {
                VisualElement vis = (VisualElement) bandChildren.get(i);
                children.add(ReportUtils.copyElement(vis));
            }

        }
        return container;
    }

    /**
     * Builds a container for one section. It becomes a SASProcessContainer when the section is a
     * SASProcessSection, taking over its file, or when requireSASProcessContainer is true;
     * otherwise it is a plain Container. Children are added as header, body, each subsection
     * recursively, then footer, keeping the section's order. A band that yields no container is
     * left out.
     */
    private Container sectionToContainer(Section section, boolean requireSASProcessContainer)
    {
        Container container;

        SASProcessSection sasSection = null;

        if (section instanceof SASProcessSection) sasSection = (SASProcessSection) section;

        if ((sasSection != null) || requireSASProcessContainer) {
            SASProcessContainer sasContainer = new SASProcessContainer();
            container = sasContainer;

            // A nested process container only receives its source file here; it is not run.
            if (sasSection != null) sasContainer.setFile(sasSection.getFile());
        } else {
            container = new Container();
        }

        container.setName(section.getName());

        // Attribute extensions are copied one property at a time, as string names and values.
        Enumeration names = section.getAttributeExtensions().propertyNames();

        while(names.hasMoreElements()) {
            String name = (String)names.nextElement();
            String value = section.getAttributeExtensions().getProperty(name);
            container.getAttributeExtensions().put(name, value);
        }

       if (section.containsInlineStyle()) {
            Style inlineStyle = section.getInlineStyle();
            container.setInlineStyle((Style) ReportUtils.copyElement(inlineStyle));
        }

       Container child = bandToContainer(section.getHeader());
       List children = container.getVisualElements();

       if (child != null) children.add(child);

       child = bandToContainer(section.getBody());

       if (child != null) children.add(child);

       List sections = section.getSections();

       for(int i = 0; i < sections.size(); i++) {
           Section childSection = (Section)sections.get(i);
           children.add(sectionToContainer(childSection, false));
       }

       child = bandToContainer(section.getFooter());

       if (child != null) container.getVisualElements().add(child);

       return container;
    }

    /**
     * Renames data references in place: each DataViewElement whose data name equals oldName gets
     * the suffix. Recursion descends only into elements that are not VisualElement, so the
     * children of visual elements are not visited.
     */
    private void processDataViewChildren(List allElems, String oldName, String nameModifier)
    {
        int m = allElems.size();

        for (int j = 0; j < m; j++) {
            ReportElement elem = (ReportElement) allElems.get(j);
            if (elem instanceof DataViewElement) {
                DataViewElement dvElem = (DataViewElement) elem;
                String dvName = dvElem.getDataName();
                if (dvName != null) {
                    if (dvName.equals(oldName)) {
                        dvElem.setDataName(dvName + nameModifier);
                    }
                }
            }

            if (!(elem instanceof VisualElement)) {
                processDataViewChildren(elem.getChildren(), oldName, nameModifier);
            }
        }
    }

    /**
     * Only VisualElement instances carry a style scheme name here, and recursion goes only into
     * elements that are not visual. Each element is therefore either checked for the old name or
     * descended into, never both.
     */
    private void processViewChildrenSchemes(List allElems, String oldName, String nameModifier) {
        int m = allElems.size();

        for (int j = 0; j < m; j++) {
            ReportElement elem = (ReportElement) allElems.get(j);

            if (elem instanceof VisualElement) {
                VisualElement vElem = (VisualElement) elem;
                String vName = vElem.getStyleSchemeName();
                if (vName != null) {
                    if (vName.equals(oldName)) {
                        vElem.setStyleSchemeName(vName + nameModifier);
                    }
                }
            }

            if (!(elem instanceof VisualElement)) {
                processViewChildrenSchemes(elem.getChildren(), oldName, nameModifier);
            }
        }
    }

    private void processImageChildren(List allElems, String oldName)
    {
        int m = allElems.size();

          for (int j = 0; j < m; j++)
          {
                ReportElement elem = (ReportElement) allElems.get(j);

                if (elem instanceof Image)
                {
                        Image imageElem = (Image) elem;
                        String imagePath = imageElem.getFile();

                        if (imagePath != null)
                        {
                            int lastSlash = imagePath.lastIndexOf('/');
                            int lastBSlash = imagePath.lastIndexOf('\\');

                            int lastSep = (lastSlash > lastBSlash) ? lastSlash : lastBSlash;

                            String fileName = imagePath.substring(lastSep + 1);

                            if (fileName.equals(oldName)) imageElem.setFile("SASPKG://" + oldName);
                        }
                }

            if (!(elem instanceof VisualElement))
            {
                processImageChildren(elem.getChildren(), oldName);
            }
         }
    }

   /**
    * Replaces the entity as a whole; the next getEntity call reconciles it against the stored
    * process again.
    */
   public void setEntity(EntityInterface entity) {
          _entity = entity;
   }

  /**
   * Creates an empty entity on first use. Each call resolves the stored process again through
   * getStoredProcess and reconciles the entity's attribute descriptors with its parameters. It
   * then links run-time parameters to report-level ones and turns their string values into typed
   * attribute values. Failures are printed, and the entity is returned in whatever state it
   * reached.
   */
  public EntityInterface getEntity() {
        AttributeDescriptorInterface[] tempAttribArray = null;

        if (_entity == null) _entity = new Entity();

        try {
            StoredProcessInterface storedProcess = getStoredProcess();

            if (storedProcess == null) return _entity;

            tempAttribArray = storedProcess.getParameters();

            AttributeGroupInterface attrGroup = _entity.getAttributeGroup();

            // Without an attribute group all reconciliation is skipped and the entity is returned
            // as it is.
            if (attrGroup != null) {
                    // Remove all attributes that are no longer in the stored process.
                 AttributeDescriptorInterface[] attrDescriptors = _entity.getAttributeDescriptors();

                    for (int i = attrDescriptors.length - 1; i >= 0; i--) {
                        // entityKey always survives; any other attribute that the stored process
                        // no longer declares is removed.
                        if (!attrDescriptors[i].getName().equals("entityKey")) {
                            boolean found = false;

                            for (int j = 0; j < tempAttribArray.length; j++) {
                                if (tempAttribArray[j].getName().equals(attrDescriptors[i].getName())) {
                                    found = true;
                                    break;
                                }
                            }

                            if (!found) attrGroup.removeAttributeDescriptor(attrDescriptors[i].getName(), true);
                        }
                    }

                 AttributeDescriptorInterface spAttr = null;
                    AttributeDescriptorInterface serAttr = null;

                    // Add all of the attributes from the stored process and
                    // check the type to make sure they haven't changed.
                    for (int i = 0; i < tempAttribArray.length; i++) {
                        spAttr = tempAttribArray[i];
                        serAttr = attrGroup.getAttributeDescriptor(spAttr.getName(), true);

                        if (serAttr == null) {
                            attrGroup.addAttributeDescriptor(spAttr, -1);
                        } else {
                           AttributeTypeInterface serType = serAttr.getType();
                          AttributeTypeInterface spType = spAttr.getType();

                           int serSQLType = serType.getSQLType();
                           int  spSQLType = spType.getSQLType();

                            // For example, an existing VARCHAR parameter that the process now
                            // declares as INTEGER gets the process's descriptor added.
                            if (serSQLType != spSQLType) // The type changed of same-named parameter,
                            { // So we remove and make a new attribute
                              attrGroup.addAttributeDescriptor(spAttr, -1);
                            } else // preserve certain properties which we don't get from the sp
                            {
                                // With an unchanged type the existing descriptor is kept, and only
                                // these flags are taken from the process, plus the default when
                                // one has been set. Its other settings survive.
                                serAttr.setExpert(spAttr.isExpert());
                                serAttr.setModifiable(spAttr.isModifiable());
                                serAttr.setProperty(spAttr.isProperty());
                                serAttr.setRequired(spAttr.isRequired());
                                serAttr.setVisible(spAttr.isVisible());
                                if ( spAttr.isDefaultValueHasBeenSet() )
                                {
                                    serAttr.setDefault( spAttr.getDefault() );
                                }
                            }
                        }
                    }

                    // Each run-time parameter is matched by name against the reconciled
                    // descriptors; a parameter without a descriptor is ignored.
                    if (_parameters != null) {
                        List parmList = _parameters.getParameterList();

                        // We need to work with the root report parameters
                        ReportParameters reportParms = getSASReport().getParameters();

                        for (int i = 0; i < parmList.size(); i++) {
                            ReportParameter parm = (ReportParameter) parmList.get(i);
                            AttributeDescriptorInterface attr = attrGroup.getAttributeDescriptor(parm.getName(),
                                                                                                    true);
                            _entity.getAttribute(parm.getName());

                          if (attr != null) {
                                ReportParameter reportParm = null;
                                // If the reportParm has a reference to the report.parameters then
                                // use it's value because that is what the user will interact with
                                if (parm.getRefID() != null) {
                                   reportParm = reportParms.findMatch(parm.getRefID());
                                }

                                AttributeDescriptorInterface reportAttr = null;

                                // The first container to reach a report parameter that has no
                                // descriptor builds one named after the report parameter. It
                                // copies this attribute's flags, type, validators and default, and
                                // makes this entity the report parameter's entity.
                                if (reportParm != null) {
                                    if (reportParm.getAttr() == null) {
                                          reportAttr = new AttributeDescriptor(reportParm.getName(),
                                                attr.getSupplementalProperties());
                                        reportAttr.setExpert(attr.isExpert());
                                        reportAttr.setModifiable(attr.isModifiable());
                                        reportAttr.setProperty(attr.isProperty());
                                        reportAttr.setRequired(attr.isRequired());
                                        reportAttr.setVisible(attr.isVisible());
                                        reportAttr.setType(attr.getType());
                                        List vcs = attr.getValidatorsContexts();
                                        for (int j = 0; j < vcs.size(); j++) {
                                            String context = (String)vcs.get(j);
                                            reportAttr.setValidators(context, attr.getValidators(context));
                                        }
                                        if (attr.isDefaultValueHasBeenSet()) {
                                            reportAttr.setDefault(attr.getDefault());
                                        }
                                        reportParm.setAttr(reportAttr);
                                        reportParm.setEntity(_entity);
                                    }

                                    // When the report parameter already had a descriptor, the
                                    // local attribute is only hidden and no value is converted for
                                    // this parameter.
                                    if (reportAttr == null)
                                    {
                                        reportAttr = reportParm.getAttr();
                                        attr.setVisible(false); // Only the report attribute should show in UI
                                        continue;
                                    }
                                    else
                                    {
                                        // A newly built report descriptor is added to this
                                        // entity's group and the local attribute is hidden. Values
                                        // then come from the report parameter and are stored under
                                        // its name.
                                        attrGroup.addAttributeDescriptor(reportAttr, -1);
                                        attr = attrGroup.getAttributeDescriptor(parm.getName(), true);
                                        attr.setVisible(false); // Only the report attribute should show in UI
                                        attr = reportAttr;
                                        parm = reportParm;
                                    }
                                }
                                else
                                {
                                    // An unlinked parameter keeps its own visibility setting.
                                    attr.setVisible(parm.isVisible());
                                }

                                // The descriptor's SQL type chooses the conversion used for every
                                // value of this parameter.
                                int type = attr.getType().getSQLType();

                                // Now see if we have something to set in the entity
                                // This way we use the values that were input when
                                // prompting the user as well as any defaults.
                                String parmValue;
                                Object attrVal = null;
                                Object o = null;

                                // Several values turn the attribute into an ArrayList of converted
                                // values, while one value is stored on its own. For INTEGER,
                                // values 5 and 7 give [5, 7]; a single 5 gives Integer 5.
                                if (parm.getValueList().size() > 1) attrVal = new ArrayList();

                                for (int j = 0; j < parm.getValueList().size(); j++) {
                                    parmValue = ((Value) parm.getValueList().get(j)).getValue();

                                    // A type not listed leaves o as it was from the previous
                                    // value, which is null at first. A value that fails to parse,
                                    // or an empty CHAR value, throws, and the outer catch then
                                    // ends getEntity with the remaining parameters unprocessed.
                                    switch (type) {
                                      case Types.BOOLEAN:
                                          o = Boolean.valueOf(parmValue);
                                          break;

                                      case Types.CHAR:
                                          o = new Character(parmValue.charAt(0));
                                          break;

                                      case Types.TINYINT:
                                          o = Byte.valueOf(parmValue);
                                          break;

                                      case Types.SMALLINT:
                                          o = Short.valueOf(parmValue);
                                          break;

                                      case Types.INTEGER:
                                          o = Integer.valueOf(parmValue);
                                          break;

                                      case Types.BIGINT:
                                          o = Long.valueOf(parmValue);
                                          break;

                                      case Types.FLOAT:
                                          o = Float.valueOf(parmValue);
                                          break;

                                      case Types.DOUBLE:
                                          o = Double.valueOf(parmValue);
                                          break;

                                      case Types.VARCHAR:
                                          o = parmValue;

                                      default:
                                          // Do nothing
                                    }

                                    if ((attrVal != null) && (attrVal instanceof ArrayList)) {
                                        ((ArrayList) attrVal).add(o);
                                    } else {
                                        attrVal = o;
                                    }
                                }

                                // A parameter with no values leaves the entity's existing
                                // attribute value untouched.
                                if (attrVal != null) {
                                    _entity.setAttribute(parm.getName(), attrVal);
                                }
                            }
                        }
                    }
               }
            } catch (Exception e) {
             System.out.println(e.getMessage());
        }
        return _entity;
    }

  /**
   * Reads _sourceFile as an SBIPURL, takes the first segment of its file part as the repository
   * root folder and walks the rest with findSP. For Shared/Reports/Sales the root is Shared and
   * the path is Reports/Sales. The report must have a session, and the file part must contain a
   * slash, because otherwise substring(0, -1) throws. A match creates a new service object and
   * caches it in _storedProcess; with no match the cached one, possibly null, is returned.
   */
  private StoredProcessInterface getStoredProcess()
                               throws RemoteException, ServiceException {
        if (_sourceFile == null) return null;

        SASReport report = getSASReport();
        SessionContextInterface session = report.getSession();

        SBIPURL URL = new SBIPURL(_sourceFile);
        String filepath = URL.getFile();

        RepositoryInterface repo = session.getUserContext().getRepository(URL.getRepository());

        int nextSeparator = filepath.indexOf('/');
        String rootName = filepath.substring(0, nextSeparator);
        String newfilepath = filepath.substring(nextSeparator + 1);
        FolderInterface rootFolder = repo.getRootFolder(rootName);

        StoredProcess metadata = (StoredProcess) findSP(newfilepath, rootFolder);

        if (metadata != null) {
             _storedProcess = metadata.newServiceObject(session);
         }

        return _storedProcess;
       }

     /**
      * Holds the package from the last run or the last setResultPackage call; toPDF does not
      * change it.
      */
     public ResultPackageInterface getResultPackage()
     {
        return _resultPackage;
     }

    /**
     * The result package generated while executing the SP.
     *
     * @param resultPackage the result package
     */
    public void setResultPackage(ResultPackageInterface resultPackage)
    {
        _resultPackage = resultPackage;
    }

   /**
    * Reverses the last merge. It saves the current children in _oldElements for a later refresh
    * and takes the generated schemes and IQData out of the report and the generated containers out
    * of this container. It then destroys the execution and clears the cached log and the run flag
    * so that run can execute again. An empty generated list is first rebuilt by
    * findGeneratedElements.
    */
   public void removeOutput()
   {
        // This only makes sense after running. If we have not been run
        // then we have been reloaded from the respository so it makes little
        // sense to remove old generated containers. We should let
        // the viewer render them as if they had been run originally.
        if (!_hasBeenRun) return;

        // Now locate child containers.  First check our list, then our children.
        if ((_sasProcessContainerList == null) || (_sasProcessContainerList.size() == 0)) findGeneratedElements();

        // Add all old elements for later processing during refresh
        _oldElements = new SASProcessContainer();

        // _oldElements receives every current child, generated or not, in its present order.
        List visuals = getVisualElements();

       // Add old children
        for (int i = 0; i < visuals.size(); i++) {
            _oldElements.getVisualElements().add(visuals.get(i));
        }

        SASReport report = getSASReport();

        // Remove generated nodes
     if (_sasProcessSchemeList != null) report.getSchemes().removeAll(_sasProcessSchemeList);

     if (_sasProcessData != null) {
           Data currData = report.getData();

          if (currData != null) {
                List reportIQDataList = currData.getIQDataList();
                // When _sasProcessData is set, _sasProcessIQDataList is set as well, because
                // mergeModel and findGeneratedElements fill them together.
                reportIQDataList.removeAll(_sasProcessIQDataList);
           }
     }

       getVisualElements().removeAll(_sasProcessContainerList);
     // The list is emptied so the next merge starts tracking from scratch.
     _sasProcessContainerList.clear();

       // _sasLog is cleared so that readSASLog fetches the next execution's log instead of
       // returning this one.
       destroy();
       _sasLog = null;
       _hasBeenRun = false;
   }

   /**
    * Rebuilds tracking from the current tree, as is needed after a reload. Each direct child that
    * is a Container is treated as generated. Data and schemes are found by matching the names used
    * under those containers and among this container's visual elements against the report's IQData
    * and scheme lists.
    */
   private void findGeneratedElements()
   {
         // If we claim to run from the list but the list is empty then
         // something is wrong, so look some more.

         if (_sasProcessContainerList == null)
         {
             _sasProcessContainerList = new ArrayList();
         }

         List children = getChildren();

         for (int i = 0; i < children.size(); i++) {
             Object o = children.get(i);

             if (o instanceof Container) _sasProcessContainerList.add(o);
         }

        ArrayList allElems = new ArrayList();

        for (int i = 0; i < _sasProcessContainerList.size(); i++) {
            Container container = (Container) _sasProcessContainerList.get(i);
            allElems.addAll(container.getChildren());
        }

        allElems.addAll(getVisualElements());

        findGeneratedDataElements(allElems);

        // A Data wrapper is recreated only when matching IQData was found, so removeOutput's data
        // branch runs only in that case.
        if (_sasProcessIQDataList != null) {
             _sasProcessData = new Data();
             _sasProcessData.getIQDataList().addAll(_sasProcessIQDataList);
       }

        findGeneratedSchemeElements(allElems);
    }

   private void findGeneratedDataElements(List allElems) {
        int m = allElems.size();

        for (int j = 0; j < m; j++) {
            ReportElement elem = (ReportElement) allElems.get(j);
            if (elem instanceof DataViewElement) {
                DataViewElement dvElem = (DataViewElement) elem;
                String dvName = dvElem.getDataName();
                // An IQData referenced by several elements is added once per referencing element.
                Object o = findDataElementByName(dvName);

                if (o != null) {
                    if (_sasProcessIQDataList == null) {
                        _sasProcessIQDataList = new ArrayList();
                   }

                    _sasProcessIQDataList.add(o);
                }
            }

            if (!(elem instanceof VisualElement)) {
              findGeneratedDataElements(elem.getChildren());
            }
        }
   }

   /**
    * Finds IQData by exact, case-sensitive name in the report's current list. It returns null when
    * the report has no data or nothing matches.
    */
   private Object findDataElementByName(String dvName) {
        // We have to get the data lists every time in case
         // They have changed.
       Data reportData = getSASReport().getData();

       if (reportData != null) {
              List dataElems = reportData.getIQDataList();

             for (int i = 0; i < dataElems.size(); i++) {
                  IQData dataElem = (IQData) dataElems.get(i);
                  if (dataElem.getName().equals(dvName)) return dataElem;
            }

           return null;
      } else {
           return null;
      }
   }

   private void findGeneratedSchemeElements(List allElems) {
        int m = allElems.size();

        for (int j = 0; j < m; j++) {
            ReportElement elem = (ReportElement) allElems.get(j);

          if (elem instanceof VisualElement) {
                VisualElement vElem = (VisualElement) elem;
                String vName = vElem.getStyleSchemeName();
                Object o = findSchemeElementByName(vName);

                if (o != null) {
                    if (_sasProcessSchemeList == null) {
                        _sasProcessSchemeList = new ArrayList();
                  }
                    _sasProcessSchemeList.add(o);
                }
           }

         if (!(elem instanceof VisualElement)) {
              findGeneratedSchemeElements(elem.getChildren());
         }
      }
   }

  /**
   * Finds a scheme by exact, case-sensitive name in the report's current scheme list, or returns
   * null.
   */
  private Object findSchemeElementByName(String dvName) {
        List schemeElems = getSASReport().getSchemes();

       for (int i = 0; i < schemeElems.size(); i++) {
            Scheme schemeElem = (Scheme) schemeElems.get(i);

           if (schemeElem.getName().equals(dvName)) {
                return schemeElem;
           }
      }

       return null;
   }

    /**
     * Returns the entity without the stored-process lookup and reconciliation that getEntity
     * performs.
     */
    public EntityInterface getEntityForSerialization() {
         return _entity;
    }

    public void setSerialize(boolean serialize) {
        _serialize = serialize;
    }

    public boolean isSerialize() {
          return _serialize;
    }

    public List getGeneratedSections()
    {
        return _sasProcessSectionList;
    }

    public List getGeneratedContainers()
    {
        return _sasProcessContainerList;
    }

    public Data getGeneratedData()
    {
        return _sasProcessData;
    }

    public List getGeneratedSchemes()
    {
        return _sasProcessSchemeList;
    }

    public boolean hasBeenRun() {
       return _hasBeenRun;
    }

   /**
    * Once destroy succeeds the execution reference is null, so later calls do nothing. Errors are
    * printed rather than thrown.
    */
   public void destroy() {
         try {
             if (_spExecutionInterface != null) {
                   _spExecutionInterface.destroy();
                   _spExecutionInterface = null;
             }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
   }

   /**
    * A recorded local error takes priority and gives one message, taken from its innermost cause:
    * a wrapper whose cause says "timed out" yields ["timed out"]. Otherwise each execution
    * exception is unwrapped the same way, one message per exception. With neither, an
    * IllegalStateException is thrown.
    */
   public String[] getExceptions() throws RemoteException {
        String[] exceptionString;

        if (_runtimeException != null) {
               exceptionString = new String[1];

               Exception e = _runtimeException;

             while (e.getCause() != null) {
                 e = (Exception) e.getCause();
            }

             exceptionString[0] = e.getMessage();

              return exceptionString;
        } else if (_spExecutionInterface != null) {
              ExecutionException[] ee = _spExecutionInterface.getExceptions();
             int arraySize = ee.length;
             exceptionString = new String[arraySize];

           for (int i = 0; i < arraySize; i++) {
                Object o = ee[i];

               while (((Exception) o).getCause() != null) {
                   o = (Exception) ((Exception) o).getCause();
               }

               exceptionString[i] = ((Exception) o).getMessage();
           }

            return exceptionString;
      } else {
            throw new IllegalStateException();
       }
   }

   /**
    * The first call after an execution fetches the log with the given flag and limit and caches
    * it. Later calls return the cached text whatever arguments they pass, until removeOutput
    * clears it. Without an execution this throws IllegalStateException.
    */
   public String readSASLog(int flag, int maxLines)
                      throws RemoteException, IllegalStateException,
                             TransportException {
          if (_spExecutionInterface != null) {
              if (_sasLog == null) {
                     _sasLog = _spExecutionInterface.readSASLog(flag, maxLines);
              }

              return _sasLog;
          } else {
               throw new IllegalStateException();
          }
   }

   public int getSASConditionCode() throws RemoteException {
          // Without an execution there is no condition code, so IllegalStateException is thrown.
          if (_spExecutionInterface != null) {
               return _spExecutionInterface.getSASConditionCode();
          } else {
                throw new IllegalStateException();
          }
   }

   /**
    * Any recorded error is reported as 1002, the value of STATUS_STOREDPROCESS_NOT_FOUND, before
    * the execution's status is consulted.
    */
   public int getStatus() throws RemoteException {
        if (_runtimeException != null) return 1002;

        if (_spExecutionInterface != null) {
              return _spExecutionInterface.getStatus();
        } else {
               throw new IllegalStateException();
         }
   }

   private String _sourceFile;
   /**
    * Set once the private run has been attempted and cleared only by removeOutput; while it is
    * true, run returns false without executing.
    */
   public boolean _hasBeenRun = false;

    private EntityInterface _entity = null;

    /**
     * Filled by getStoredProcess and returned by getSPFromURL.
     */
    private StoredProcessInterface _storedProcess = null;
    // Counter used to make the names of generated elements unique
    private static int _uniqueCount = 0;

   /**
     * The Result Package that is generated as a result of a report run.
     */
    private ResultPackageInterface _resultPackage;
    /**
     * A list of sections that are part of this Section.  There may
     * be embedded sections in a SAS process
     */
    private List _sasProcessSectionList = null;

    /**
     * A list of containers that were created from the sections in a stored
     * process.  These are used for things like delete.
     */
    private List _sasProcessContainerList = new ArrayList();

    /**
     * IQData elements from the package.
     */
    private List _sasProcessIQDataList = null;

    /**
     * dataElements generated as a result of reading a package.
     */
    private Data _sasProcessData = null;
    /**
     * Only stored and returned through setSerialize and isSerialize.
     */
    private boolean _serialize = true;

   /**
     * The execution results of the stored process.
     */
    private ExecutionInterface _spExecutionInterface = null;

    /**
     * Schemes from the package.
     */
    private List _sasProcessSchemeList = null;

    /**
     * exceptions that occurred anywhere in our processing
     */
    private Exception _runtimeException = null;
    /**
     * The run-time parameters
     */
    private ReportParameters _parameters = new ReportParameters();
    /**
     * Local copy of the SAS log
     */
    private String _sasLog;
    /**
     * Children saved by removeOutput for ContainerUpdater during a refreshing merge; it stays null
     * until removeOutput first runs.
     */
    private SASProcessContainer _oldElements;
    /**
     * Passed as maxLines by the private run when it reads the log after executing.
     */
    static public final int LOG_ALL_LINES = -1;
    /**
     * The log line format constant for "TEXT."
     */
    static public final int LOG_FORMAT_TEXT = 1;

    /**
     * The log line format constant for "HTML."
     */
    static public final int LOG_FORMAT_HTML = 2;
    /**
     * This status is returned when the execution is in progress.
     */
    static public final int STATUS_EXECUTING = 1;

    /**
     * This status is returned when a SAS exception is received
     */
    static public final int STATUS_SAS_EXCEPTION_OCCURRED = 2;
    /**
     * The same value that getStatus returns whenever _runtimeException is set.
     */
    static public final int STATUS_STOREDPROCESS_NOT_FOUND = 1002;
    /**
     * This status is returned when the execution completes without any exception.
     */
    static public final int STATUS_COMPLETED_WITHOUT_EXCEPTION = 3;
    /**
     * This status is returned when an exception occurs.
     */
    static public final int STATUS_EXCEPTION_OCCURRED = 4;
    /**
     * This status is returned when the execution has been destroyed.
     */
    static public final int STATUS_DESTROYED = 5;

    /**
     * Session attribute key the private run reads to fill SESSION_CONTEXT_ID.
     */
    static public final String REMOTE_SESSION_ID = "REMOTE_SESSION_ID";

    /**
     * The text to display in the table of contents and ic
     */
    private String _label;
}
