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
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Level;

/**
 * Section class which describes the layout and characteristics of a SASProcessSection
 * A SASProcessSection is a container placeholder for embedding the output of a SAS
 * execution within a SASReport.
 *
 */
public class SASProcessSection extends Section implements ISASProcess, SASProcessExecutionInterface
{
    /**
     * Constructs a SASProcessSection.
     */
    public SASProcessSection()
    {
        super();
        _file = null;
    }
    
    /**
     * Set the location name for the metadata object that represents this 
     * SASProcess object.
     */
    public void setFile(String file)
    {
        // Setting the same path again keeps the entity and its attribute values. A different path
        // drops the entity, so getEntity() rebuilds it from the new stored process.
        if ( Util.equal(_file, file) )
            return; 
        
        _file = file;
        //Reset the cached entity and property values, then the
        //next time these are retrieved, they will be in sync with the current
        //metadata file.
        
        _entity = null;
        
    }
        
    /**
     * 
     * @return The location name for the metadata object that represents this
     * SASProcess object.
     */
    public String getFile()
    {
        return _file;
    }
    
    /**
     * 
     * @return The parameters that will be applied to this stored process
     */
    public ReportParameters getParameters()
    {
        return _parameters;
    }
    
    /**
     * 
     * @param parameters The parameters that will be applied to this stored process
     */
    public void setParameters(ReportParameters parameters)
    {
        _parameters = parameters;
    }


    /**
     * Run the report section generation process.
     * @return True for success, False otherwise.
     */
    public boolean run() 
    {
        SASReport report = getSASReport();
            
        Locale locale = report.getLocale(); //locale is specified primarily for calendar chart
        // Falls back to the JVM default locale when the report has none.
        if ( locale== null )
            locale = Locale.getDefault();
     
        return run(locale);
    }


    /**
     * Run the report section generation process.
     * @param locale The Locale object for the report.
     * @return True for success, False otherwise.
     */
    public boolean run(Locale locale) 
    {
        
        if(_file==null || _file.length()==0)
        	return true;

        boolean rc = false;
        
        // A section runs at most once; later calls return false without executing until
        // removeOutput() clears _hasBeenRun. An empty _file returns true before this check, so a
        // section with no stored process always counts as a success.
        if(_hasBeenRun)
            return false;
        
        _runtimeException = null;

        StoredProcessInterface storedProcess = null;
        ResultPackageInterface resultPackage = null;
        
        SASReport report = getSASReport();
        
        // The session is used to obtain the stored process metadata
        //and (if required) the server attributes.
        SessionContextInterface session = report.getSession();
        
        if ( session != null )
            storedProcess = getSPFromURL(session, _file);
        
        if ( storedProcess != null ) {
            try {
                // If _ENCODING cannot be set, the error is kept for getExceptions() and
                // getStatus(), and _hasBeenRun stays false, so run() may be tried again.
                storedProcess.setParameterValue("_ENCODING", "UTF-8");
            } catch (Exception e) {
                _runtimeException = e;
                System.out.println(e.getMessage());
                return false;
            }
            resultPackage= run(storedProcess, session);
            // _resultPackage and _hasBeenRun are set before the package is processed, and even
            // when execution returned null. mergeModel reads _resultPackage to find image entries.
            // A failed execution still blocks later run() calls until removeOutput() resets the
            // flag.
            _resultPackage = resultPackage;
            _hasBeenRun = true;
            
            if ( resultPackage != null )
                rc = processPackage(resultPackage, locale);
        } else
            rc = false;

        return rc;
    }
    
    /**
     * Generate a PDF representation of this SASProcessSection, in its most basic form
     * @param pointWidth The width to generate the PDF, in points
     * @param pointHeight The height to generate the PDF, in points
     * @return An inputstream containing the PDF data that represents this
     * SASProcessSection.
     */
    public InputStream toPDF(float pointWidth, float pointHeight)
    {
         // Unlike run(), this neither checks nor sets _hasBeenRun, stores no package and merges
         // nothing into the report. It executes the stored process again on each call. The
         // execution handle is still replaced, so the log and status afterwards describe this PDF
         // run.
         boolean rc = false;
         
         _runtimeException = null;

         StoredProcessInterface storedProcess = null;
         ResultPackageInterface resultPackage = null;
         
         SASReport report = getSASReport();
         
         // The session is used to obtain the stored process metadata
         //and (if required) the server attributes.
         SessionContextInterface session = report.getSession();
         
         if ( session != null )
             storedProcess = getSPFromURL(session, _file);
         
         if ( storedProcess != null ) {
             try {
                 //Set the paper size.
                 if (pointWidth > 0 && pointHeight > 0)
                 {
                   	//Convert paperwith and paperheight to inch units.
                    	double inWidth = pointWidth * 0.013837;
                    	// For 612 x 792 points this gives 8.468244 x 10.958904 inches.
                    	double inHeight = pointHeight * 0.013837;
                        
                        // Locale.US keeps '.' as the decimal separator whatever the default
                        // locale. The default instance keeps at most three fraction digits, so
                        // 8.468244 is written "8.468" and 10.958904 "10.959".
                        NumberFormat format = NumberFormat.getInstance(Locale.US);
                        String widthValue = format.format(inWidth);
                        String heightValue = format.format(inHeight);

                        // With the numbers above this yields papersize=("8.468 in" , "10.959 in").
                        String papersize = "papersize=(\"" +  widthValue+ " in\" , \"" +heightValue+ " in\")";
                        storedProcess.setParameterValue( "_PRINTOPTIONS", papersize + " NONUMBER" + " NODATE");
                 }

                 // These values must be set after getSPFromURL(), which has just set _ODSDEST to
                 // the SASReport tagset; setting PDF here replaces it for this execution.
                 storedProcess.setParameterValue("_ODSDEST", "PDF");
                 String schemeName = this.getEffectiveStyleScheme().getName();
                 if(schemeName != null && schemeName.length()>0)
                 {
                     
                     if(schemeName.equalsIgnoreCase("_ReportScheme_"))
                         schemeName = this.getEffectiveStyleScheme().getSuperscheme().getName();
                     // The comparison ignores case, but the suffix is appended to the name as
                     // given, e.g. "seaside" becomes "seasidePrinter". Other scheme names are sent
                     // unchanged.
                     if(schemeName.equalsIgnoreCase("Normal") || schemeName.equalsIgnoreCase("Seaside") ||schemeName.equalsIgnoreCase("Meadow") ||schemeName.equalsIgnoreCase("Festival"))
                         schemeName = schemeName + "Printer";
                         
                     storedProcess.setParameterValue("_ODSSTYLE", schemeName);
                 }
             } catch (Exception e) {
                 System.out.println(e.getMessage());
                 return null;
             }
    
             resultPackage= run(storedProcess, session);
         }
          
         
         
         if ( resultPackage != null )
         {
             try {
                 EntryInterface entry;
                 TextFileEntryInterface textFile;
                 BinaryFileEntryInterface binaryFile;
                 String name = null;
                 InputStream is = null;
                 
                 // The first binary entry whose name ends in .pdf, in any case, is returned. Text
                 // entries never match because no stream is taken from them.
                 int numEntries = resultPackage.getEntries().length;
                 for (int i = 0; i < numEntries; i++) {
                     entry = resultPackage.getEntry(i);
                     name = null;
                     is = null;
                     
                     if (entry instanceof TextFileEntryInterface) {
                             textFile = (TextFileEntryInterface)entry;
                             name = textFile.getName();
                             is=null;
                     } else if (entry instanceof BinaryFileEntryInterface) {
                             binaryFile = (BinaryFileEntryInterface)entry;
                             name = binaryFile.getName();
                             is = binaryFile.getInputStream();
                     }
                                 
                     if (name != null && is != null) {
                         // The suffix is everything after the last dot: "out.pdf" gives offset 4
                         // and "PDF". A name with no dot gives offset 0, so the whole name is the
                         // suffix.
                         int offset = name.lastIndexOf('.') + 1;
                         String suffix = name.substring(offset).toUpperCase();
    
                         if (suffix.compareTo("PDF")==0) {
                             // The stream is returned unread and is not closed here.
                             return is;
                             
                         } 
                     }
         
                 }
             } catch (Exception e) {
                 System.out.println(e.getMessage());
                 e.printStackTrace();
                 return null;
             }
         }
         
         // Null covers every failure: no session, no stored process, a failed execution or no PDF
         // entry.
         return null;
    }
    
    /**
     * Retrieve the stored process object pointed at by the URL string
     * @param session
     * @param sourceURL
     * @return stored process object
     */
    private StoredProcessInterface getSPFromURL( SessionContextInterface session,
                                                 String sourceURL )
    {
        try {
            // The stored process is looked up from _file again on every call. The parameters below
            // are set on it before any caller adds its own.
            StoredProcessInterface storedProcess = getStoredProcess();
            if (storedProcess != null)
            {
                 //Set the result type to be a package with all its contents. This
                 // is what allows us to insert the model in the context
                 //of the report.
                 //The ACTXIMAG goptions allows charts do be output as images.
                storedProcess.setParameterValue("_RESULT", "PACKAGE");
                // The SASReport tagset makes the output sasreport XML, which processPackage()
                // reads back into the model.
                storedProcess.setParameterValue("_ODSDEST", "TAGSETS.SASREPORT11");
                storedProcess.setParameterValue("_GOPT_DEVICE", "ACTXIMG");
                
                String schemeName = this.getEffectiveStyleScheme().getName();
                if(schemeName != null && schemeName.length()>0)
                {
                    if(schemeName.equalsIgnoreCase("_ReportScheme_"))
                        schemeName = this.getEffectiveStyleScheme().getSuperscheme().getName();
                    storedProcess.setParameterValue("_ODSSTYLE", schemeName);
                }
                        
            } else {
                // A message in _runtimeException makes getStatus() report
                // STATUS_STOREDPROCESS_NOT_FOUND and getExceptions() return this message.
                this._runtimeException = new Exception(RB.getStringResource("SASProcessSection.nometadata.ex.txt"));
                
            }

        } catch (Exception e) {
            this._runtimeException = e;
            System.out.println(e.getMessage());
            return null;
        }
        
        return _storedProcess;
    }
    
    /**
     * recursive method to walk the file path from here to the stored process
     * @param filepath the relative path to the stored process from this folder
     * @return the stored process metadata, or null if it is not found
     */
    private MetadataInterface findSP(String filepath, FolderInterface folder )
    {
        try 
        {
            // The path is consumed one folder per call: "A/B/sp" looks up folder A, then B, then
            // the item "sp" in B.
            int nextSeparator = filepath.indexOf('/');
            if ( nextSeparator == -1 )
            {
                return folder.getItem(filepath);       
            }
       
            String nextFolderName = filepath.substring(0,nextSeparator);
            FolderInterface nextFolder = folder.getSubfolder(nextFolderName); 
            String newfilepath = filepath.substring(nextSeparator + 1); //strip off front end of filepath

            // A missing folder anywhere along the path ends the search with null.
            if (nextFolder == null)
                return null;

            return findSP(newfilepath, nextFolder);
            
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        }    
        
        
    }
    
    /**
     * Execute the stored process
     * @param stored process - A reference to the stored process object to be run
     * @param session the session context
     * @return The resultpackage pointer from the execution object
     */
    private ResultPackageInterface run( StoredProcessInterface storedProcess, 
                                       SessionContextInterface session )
    {
        //Every time we run we increment the unique count
        //Used to create a uniquefier for the data name, the
        //present suffix is _sp(uniquekey)
        _uniqueCount++;
        
        try {
          
            if (this._entity != null)
            {
                String[] attrNames = _entity.getAttributeGroup().getAttributeDescriptorNames(true);
                
                for (int i = 0; i < attrNames.length; i++)
                {
                    // entityKey is never copied to the stored process.
                    if ( !attrNames[i].equals("entityKey"))
                    {
                        boolean isModifiable = true;
                        // An attribute the stored process does not declare counts as modifiable
                        // and is passed through.
                        AttributeDescriptorInterface adi = storedProcess.getAttributeDescriptor(attrNames[i]);
                        if (adi != null)
                            isModifiable = adi.isModifiable();
                        
                        //The attributes of the entity that were inferred from a SPES Wrapper
                        //have a flag associated with them that says whether they were modifiable or 
                        //not. We must not overwrite attributes that the user has declared as non-modifiable.
                        if ( isModifiable )
                        {
                            String attrName = attrNames[i];
                            Object o = null;
                            // Value precedence: a report parameter linked through this section's
                            // parameter refID wins. The section entity's own attribute is used
                            // only when that gives null.
                            if (_parameters != null)
                            {
                                //Look to see if this parm is the link for a report parameter
                                ReportParameter parm = _parameters.findNameMatch(attrName);
                                if (parm != null && parm.getRefID() != null)
                                {
                                    ReportParameters reportParms = getSASReport().getParameters();
                                    ReportParameter reportParm = reportParms.findMatch(parm.getRefID());
                                    if (reportParm != null && reportParm.getEntity() != null)
                                    {
                                        o = reportParm.getEntity().getAttribute(reportParm.getName());
                                    }
                                }
                                 
                            }
                            if (o == null)
                                o = this._entity.getAttribute(attrName);
                            
                            // Devices have special values associated with them. The storedProcess device
                            // will allow graphs to be rendered, but as its JARs are not pre-loaded in the browser, the end-result
                        	// is no better than a very, very basic image. The activex device should be used in the browser, since the
                        	// graphics will render more elegantly. The java device is used for java viewers (Swing, Eclipse, etc.)
                        	// Just kind of a magic mapping.
                        	if (attrNames[i].equalsIgnoreCase("_GOPT_DEVICE") && o instanceof String)
                        	{
                        		String s = (String)o;
                        		// Matching is case-insensitive, so "activex" also maps to ACTXIMG;
                        		// any other device string is passed on unchanged.
                        		if (s.equalsIgnoreCase("ACTIVEX"))
                        		{
                        			o = new String("ACTXIMG");
                        		}
                        		else if (s.equalsIgnoreCase("JAVA"))
                        		{
                        			o = new String("JAVAIMG");
                        		}
                        	}
                        	
                            // Null values are skipped, so the stored process keeps whatever value
                            // it already has for that attribute.
                            if ( o != null )
                            {
                                //An empty array passed as a parameter to the SP
                                // would result in zero records in the report.
                                if (o instanceof ArrayList)
                                {
                                    ArrayList al = (ArrayList)o;
                                    // An empty ArrayList becomes [""]. Only ArrayList is checked,
                                    // so an empty list of another type is passed as is.
                                    if (al.size()==0)
                                       al.add(0, "");                                    
                                }
                                storedProcess.setAttribute(attrNames[i], o);
                            }
                        }
                    }
                }
            }
            
            //We must run synchronous in order to know that this is component
            //is ready to be laid out.
            boolean synch = true;
            // Without a server nothing is executed and the result type is left untouched;
            // _uniqueCount has still been incremented.
            if ( storedProcess.getServer()== null )
                return null;  //can happen if done in the VI
            
            int oldType = storedProcess.getResultType();
            // The result type is switched to RESULT_TYPE_TRANSIENT_PACKAGE only for this execute() call and restored right
            // after it, so later users of the stored process object see the type it had before.
            // The restore is reached only when execute() returns normally.
            storedProcess.setResultType(StoredProcessInterface.RESULT_TYPE_TRANSIENT_PACKAGE);
            
            // REMOTE_SESSION_ID takes precedence; the session's entity key is only the fallback.
            String sessionID = (String)session.getAttribute("REMOTE_SESSION_ID");
            if (sessionID == null)
                sessionID = session.getEntityKey();
            
            //We need to pass the session ID to the stored process for remote execution (pooling).            
            String server = storedProcess.getServer().getRepository().getHost();
            int port = storedProcess.getServer().getRepository().getPort();
            storedProcess.setParameterValue( "SESSION_CONTEXT_ID", sessionID);
            storedProcess.setParameterValue( "METASERVER", server);
            // The port is passed as a decimal string, e.g. 1234 becomes "1234".
            storedProcess.setParameterValue( "METAPORT", Integer.toString(port));
            
            
            // Synchronous execution blocks until the stored process finishes, so the status checks
            // below read a final state rather than STATUS_EXECUTING.
            this._spExecutionInterface = storedProcess.execute(synch, null, false, null);
            storedProcess.setResultType(oldType);

            if ( this._spExecutionInterface.getStatus() == STATUS_EXCEPTION_OCCURRED||
            	 this._spExecutionInterface.getStatus() == STATUS_SAS_EXCEPTION_OCCURRED)
            {
                this._spExecutionInterface.getExceptions();
                //TODO Do something here to convey the exceptions.
            	//TODO render an empty section
            }
            //Always pipe the log.
            String logLines = this.readSASLog( 0, LOG_ALL_LINES);

            //Ask for the logger. If the logging level is set to Debug, forward to the session logger.
            if ( session != null )
            {
                //A support logger gives direct access to the logger object.
                LoggerInterface li = session.getLogger();
                // The log goes to the session logger only when its priority is exactly DEBUG_INT; any
                // other priority, or no logger, drops it.
                if ( li != null  && li.getPriority() == Level.DEBUG_INT)
                {
                    //TODO In the log message, we should include either the stored process path or
                    //the title of the object for which this log is generated.
                    li.debug(logLines);
                }
            }
            
            // Only a clean completion yields a package. Every other status, including the
            // exception statuses checked above, falls through to null, while the log has already
            // been read and cached.
            if ( this._spExecutionInterface.getStatus() == STATUS_COMPLETED_WITHOUT_EXCEPTION)
                 return this._spExecutionInterface.getResultPackage();
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        }
        
        return null;
    }

    /**
     * Process the result package returned from the stored process
     * @param resultPackage resultPackage from stored process execution
     * @param locale The Locale object for the report.
     * @return true if the resultPackage process was successful
     */
    private boolean processPackage(ResultPackageInterface resultPackage, Locale locale) 
    {
        // rc starts true, so a package without any XML entry counts as success. Each XML entry
        // overwrites rc, so with several the last merge decides. An exception is printed and the
        // current rc returned.
        boolean rc = true;
        

        try {
            
            //Process each of the items in the stored process result package.
            // For XML (essentially sasreport/xml), iterate on the individual
            //elements of the model, modify the names where necessary to ensure no name collision.

            EntryInterface entry;
            TextFileEntryInterface textFile;
            BinaryFileEntryInterface binaryFile;
            String name = null;
            InputStream is = null;
            
            int numEntries = resultPackage.getEntries().length;
  
            for (int i = 0; i < numEntries; i++) {
                
                entry= resultPackage.getEntry(i);
                name = null;
                is = null;
                
                // Text entries get no stream and are skipped; only binary entries are processed.
                if (entry instanceof TextFileEntryInterface) {
                        textFile = (TextFileEntryInterface)entry;
                        name = textFile.getName();
                        is=null;
                } else if (entry instanceof BinaryFileEntryInterface) {
                        binaryFile = (BinaryFileEntryInterface)entry;
                        name = binaryFile.getName();
                        is = binaryFile.getInputStream();
                }
                            
                if (name != null && is != null) {
                    int offset = name.lastIndexOf('.') + 1;
                    String suffix = name.substring(offset).toUpperCase();

                    if (suffix.compareTo("XML")==0) {
                             //The ODS sasreport tagset generates XML from
                             // a particular procedure or data step.

                             FileCleanupInterface fci = FileCleanup.getInstance();
                             File tempFile = fci.newTemporaryFile(FileCleanupInterface.UNTIL_EXIT);
                             FileOutputStream fos = new FileOutputStream(tempFile);
                             
                             //Write the underlying sasreport xml out to a temp file in the work area.
                             //TODO A faster implementation would pin the data to a stream and communicate directly with the XML
                             // parser.
                             int buffersize = 8192;
                             byte buffer[] = new byte[buffersize];
                             
                             // Copies in 8192-byte chunks. A short read is trimmed before writing,
                             // so 20000 bytes read as 8192, 8192 and 3616 write exactly 20000
                             // bytes.
                             int data = is.read(buffer);
                             while(data != -1)
                             {
                                 if (data < buffersize)
                                 {
                                     byte newbuffer[] = new byte[data];
                                     System.arraycopy(buffer, 0, newbuffer, 0, data);
                                     fos.write(newbuffer);
                                 }
                                 else
                                     fos.write(buffer);
                                 data = is.read(buffer);
                             }
                             // Closed before the file is reopened below for parsing.
                             fos.close();
                             
                             //TODO. Interpret the manifest here.
                             //The manifest would tell us more precisely what the model version is.
                             //We could also use this to learn what the ODS-Style for the SASProcess is even
                             //when we don't have live access to the stored process.
                             //TODO For now we have no easy way of getting at the version, so we assume the current.
                             boolean loadData = false;
                             // The holder keeps the temp file with this section; mergeModel later
                             // hands the same holder to each generated IQData.
                             TempFileHolderImpl holder = new TempFileHolderImpl(tempFile);
                             ReportElement sasProcessOutput = XML.readReport(new FileInputStream(tempFile), loadData, holder,locale);
                             this.setReposEntryHolder(holder);
                             //Do merge of the report into the document.
                             rc = mergeModel(sasProcessOutput);
                    }
                    else if (suffix.compareTo("GIF")==0 ||
                             suffix.compareTo("PBM")==0 ||
                             suffix.compareTo("PPM")==0 ||
                             suffix.compareTo("JPG")==0 ||
                             suffix.compareTo("PNG")==0)
                    {
                        // TODO If we wind up displaying the GIF locally, 
                        // we need to create a temp file handler here for removal at session end.
                    } 
                    else if (suffix.compareTo("HTM")==0 ||
                                   suffix.compareTo("HTML")==0) {
                    } else {
                             //TODO : what to do what non-ODS file types?
                             //might be worthwhile to export them to the local disk for display.
                             //although not clear what we might do with them
                    }                           
                           
                }

             }
            
        } catch (Exception e) {
            
            System.out.println(e.getMessage());
            e.printStackTrace();
             
        }
        
        return rc;

    }
    
    /**
     * Iterate through the model that has been generated.
     * Marry up the classes from the model that generated this section to those in the English
     * equivalent of PVD.
     * @param sasProcessOutput the model read from the stored process output
     * @return true if the merge was successful
     */
    private boolean mergeModel(ReportElement sasProcessOutput)
    {
        boolean rc = false;
        
        try {

            View  sasProcessView = null;
            List allElems;
            // _uniqueCount is static, so the suffix differs across all sections in the JVM, e.g.
            // the third execution anywhere yields "_sp3".
            String nameModifier = "_sp" + _uniqueCount;
            //We want to perform a merge operation between the elements of the
            //newly generated SP report and the existing report.
            if ( sasProcessOutput instanceof SASReport )
            {
                SASReport sasProcessReport = (SASReport) sasProcessOutput;
                //Get the toplevel model attributes and
                //base collections of data and schemes.
                _sasProcessData = sasProcessReport.getData();
                sasProcessView = sasProcessReport.getView();                
                _sasProcessSectionList = sasProcessView.getSections(); 
                _sasProcessSchemeList = sasProcessReport.getSchemes();                       
            }

            //Now, go through recursively and modify data references.
            allElems = sasProcessView.getChildren();
            

           if (this._sasProcessData != null)
           {
               //Get all the data names, and go through each corresponding element in the SP view.
               // Replace the data name for each child of View
               List dataElems = this._sasProcessData.getIQDataList();
               int n = dataElems.size();
               
               for (int i = 0; i < n; i++)
               {
                   IQData iqd = (IQData) dataElems.get(i);
                   // Data and every reference to it get the same suffix. For example, "CLASS"
                   // becomes "CLASS_sp3" on the IQData, on the view and on each DataViewElement
                   // naming "CLASS". Renaming one side alone would leave references pointing at
                   // nothing.
                   String oldName = iqd.getName();
                   iqd.setName(oldName + nameModifier);
                   iqd.setOriginalName(oldName); // We keep the old name, used to expose original data 
                   String viewName = sasProcessView.getDataName();
                   if (viewName != null && viewName.equals(oldName)) {
                	   sasProcessView.setDataName(viewName + nameModifier);
                   }

                   //TODO SASReport and View here
                   processDataViewChildren(allElems, oldName, nameModifier);                   
               }
               //TODO dataelems
           }
           
           if ( _sasProcessSchemeList != null )
           {
               int n = _sasProcessSchemeList.size();
               for (int i = 0; i < n; i++)
               {
                   Scheme scheme = (Scheme)_sasProcessSchemeList.get(i);
                   String oldName = scheme.getName();
                   // Schemes follow the same rule as data: the scheme and the elements naming it
                   // get the same suffix.
                   scheme.setName(oldName + nameModifier);
                   
                   /*
                    * Note: Physical stylescheme has a special treatment.
                    * During the SBSP, SAS does not append "_spxx" to the name of physical stylescheme.
                    * So we don't have to processViewChildrenSchemes.
                    */
                   if (!(scheme instanceof CSSScheme) 
                         || (((CSSScheme)scheme).getFile() != null || ((CSSScheme)scheme).getChildren().size() != 0))
                   {
                	   processViewChildrenSchemes(allElems, oldName, nameModifier);
                   }

               }
           }
           //TODO schemes
           
           //If there's a resultpackage, then we use that
           // to set fixup the images. The image itself is stored in a BinaryFileEntry.
           // More than one image could be present inside the resultpackage.
           // We fix up image elements, whose @file attribute is set to the name
           // of the binaryFileEntry.

           if ( this._resultPackage != null ) 
           {
               EntryInterface entry;
               TextFileEntryInterface textFile;
               BinaryFileEntryInterface binaryFile;
               String name = null;
               int numEntries = this._resultPackage.getEntries().length;
               for (int i = 0; i < numEntries; i++) {
                   
                   entry= this._resultPackage.getEntry(i);
            
                   if (entry instanceof TextFileEntryInterface) {
                           textFile = (TextFileEntryInterface)entry;
                           name = textFile.getName();
                   } else if (entry instanceof BinaryFileEntryInterface) {
                           binaryFile = (BinaryFileEntryInterface)entry;
                           name = binaryFile.getName();
                   }
                   
                   // Images are matched by the entry's full name. An entry "g1.png" fixes up every
                   // Image whose file, after its last separator, is "g1.png".
                   int offset = name.lastIndexOf('.') + 1;
                   String suffix = name.substring(offset).toUpperCase();
                   if (suffix.compareTo("GIF")==0 ||
                           suffix.compareTo("PBM")==0 ||
                           suffix.compareTo("PPM")==0 ||
                           suffix.compareTo("JPG")==0 ||
                           suffix.compareTo("PNG")==0)
                   {
                       //Get the base name of the image.
                       processImageChildren(allElems, name);
                   }
               }
           }
           
           //Merge the section definition from the old report with the new.
           //Although the old report won't get saved, it's a good idea to keep
           //things consistent.
           SASReport report = this.getSASReport();
           
           // Merge the Scheme
           if ( this._sasProcessSchemeList != null ) 
           {
               // Schemes, data and sections join the report only after all renames, so the report
               // never holds generated items under their original names.
               report.getSchemes().addAll(this._sasProcessSchemeList);
           }
           
           
           //Merge the Catalog and/or Format,IQ objects
            Data currData = report.getData();
           if (this._sasProcessData != null )
           {
               //Merge into the existing data for this report
               if ( currData == null )
               {
                   // A report with no data gets a new Data, so the generated IQData have a list to
                   // join.
                   currData = new Data();
                   report.setData(currData);
               }
               // Merge the IQDataLists
               this._sasProcessIQDataList = this._sasProcessData.getIQDataList();

               for(int i=0; i < this._sasProcessIQDataList.size(); i++) 
	           {
            	   IQData iqd = (IQData) this._sasProcessIQDataList.get(i);
            	   // Nested SP: set the reposEntryHolder's holder to the iqdata
            	   iqd.setReposEntryHolder(this.getReposEntryHolder());
	           }
               
               List reportIQDataList = currData.getIQDataList();
               
               reportIQDataList.addAll(this._sasProcessIQDataList);  
               
               
           }
           
           //Add all the sections that we created.
           this.getSections().addAll(this._sasProcessSectionList);
           
           // Keep the html attribute extension for later inclusion in a fragment.
           if (this._sasProcessSectionList != null)
           {
               int n = this._sasProcessSectionList.size();
               for (int i = 0; i < n; i++)
               {
                   Section section = (Section)this._sasProcessSectionList.get(i);
                   String html = section.getAttributeExtensions().getProperty("ods:html");
                   if (html != null)
                   {
                       //Wipe out the html, do a metaver sync, and then store the attribute back in.
                       section.getAttributeExtensions().setProperty("ods:html", "");
                       // The generated sections keep an empty "ods:html" and this section holds
                       // the value. With several sections carrying html, the last one in the list
                       // wins.
                       this.getAttributeExtensions().setProperty("ods:html", html);
                   }
               }
           }          
           
           // True only when every step above completed.
           rc = true;
 
            
        } catch (Exception e) {
           System.out.println(e.getMessage());
           e.printStackTrace();
        }

        return rc;
    }
    
    /**
     * Recursively look at the data view childen, and append a user defined nameModifier to the name
     * This is called to guarantee that the data object will be globally unique
     * @param allElems
     * @param oldName
     * @param nameModifier
     */
    private void processDataViewChildren( List allElems, String oldName, String nameModifier )
    {
        int m = allElems.size();
        ReportElement elem;
        for (int j = 0; j < m; j++)
        {
            elem = (ReportElement) allElems.get(j);
            
            if (elem instanceof DataViewElement)
            {
                DataViewElement dvElem = (DataViewElement)elem;
                String dvName = dvElem.getDataName();
                // Names match exactly and case-sensitively; elements with another or no data name
                // are left alone.
                if (dvName != null && dvName.equals(oldName)) {
                    dvElem.setDataName(dvName + nameModifier);
                }
                    
            }
            
            //Always walk if it's not a visual node. This will take care of the case
            // where a layout container contains a visual elemnt as a descendant.
            if ( !(elem instanceof VisualElement) )
                processDataViewChildren(elem.getChildren(), oldName, nameModifier);
            
        }
       
    }
    
    /**
     * Recursively look at the data view children, and append a user defined nameModifier to their scheme
     * This is called to guarantee that the style scheme will be globally unique
     * @param allElems
     * @param oldName
     * @param nameModifier
     */
    private void processViewChildrenSchemes( List allElems, String oldName, String nameModifier )
    {
        int m = allElems.size();
        ReportElement elem;
        for (int j = 0; j < m; j++)
        {
            elem = (ReportElement) allElems.get(j);
            
            if (elem instanceof VisualElement)
            {
                VisualElement vElem = (VisualElement)elem;
                String vName = vElem.getStyleSchemeName();
                if (vName != null && vName.equals(oldName)) {
                    vElem.setStyleSchemeName(vName + nameModifier);
                }
                    
            }
            //Always walk if it's not a visual node. This will take care of the case
            // where a layout container contains a visual elemnt as a descendant.
            if ( !(elem instanceof VisualElement) )
                processViewChildrenSchemes(elem.getChildren(), oldName, nameModifier);
            
        }
       
    }
    
    /**
     * Recursively look at the data view children, and point them at the result package for reference to the image
     * file.
     * @param allElems
     * @param oldName
     */
    private void processImageChildren( List allElems, String oldName )
    {
        int m = allElems.size();
        ReportElement elem;
        for (int j = 0; j < m; j++)
        {
            elem = (ReportElement) allElems.get(j);
            
            if (elem instanceof Image)
            {
                Image imageElem = (Image)elem;
                String imagePath = imageElem.getFile();
                if ( imagePath != null )
                {
                    // Both '/' and '\\' count as separators, so "C:\\out\\g1.png" and "out/g1.png"
                    // both give "g1.png". A path with neither is compared whole.
                    int lastSlash = imagePath.lastIndexOf('/');
                    int lastBSlash = imagePath.lastIndexOf('\\');
                    int lastSep = lastSlash > lastBSlash ? lastSlash : lastBSlash;

                    String fileName = imagePath.substring(lastSep+1);
                if (fileName.equals(oldName)) {
                        // rename the image path
                        // point at the result package.
                        // Construct a URL that is a pointer to the result package. This will flip over to sprpreader for
                        // reading.
                        
                        imageElem.setFile("SASPKG://" + oldName);
                        
                      
                    }

                    
                }

            }
            //Always walk if it's not a visual node. This will take care of the case
            // where a layout container contains a visual elemnt as a descendant.
            if ( !(elem instanceof VisualElement) )
                processImageChildren(elem.getChildren(), oldName);
            
        }
       
    }
    
    /**
     * Sets the entity for this SASProcessSection. The implementation for this
     * class serializes this entity to the model, modulo whether or not the
     * entity is considered a result of a SPES Wrapper.
     * 
     * @param entity The entity to set
     */
    public void setEntity(EntityInterface entity)
    {
    	_entity = entity;
        
    }

   
    /**
     * Gets an entity representing the SAS Process.
     * If the _file property is specified, the entities attributes will represent the inputs to the SASProcess
     * @return The entity representing the SAS Process.
     */
    public EntityInterface getEntity()
    {
        AttributeDescriptorInterface[] tempAttribArray = null;
        
        // The entity is created lazily, so this method never returns null. Without a stored
        // process it is returned unchanged.
        if (this._entity == null)
            this._entity = new Entity();
        
        try {
            
            StoredProcessInterface storedProcess = this.getStoredProcess();
            if (storedProcess == null)
                return this._entity;
            
            tempAttribArray = storedProcess.getParameters();
            
            AttributeGroupInterface attrGroup = this._entity.getAttributeGroup();
            if (attrGroup != null)
            {
                
                this._entity.getAttributeDescriptors();
                
                //We should merge each of the params, yielding an additive union.
                for (int i=0; i < tempAttribArray.length; i++)
                {
                    AttributeDescriptorInterface spAttr = tempAttribArray[i];
                    AttributeDescriptorInterface serAttr = attrGroup.getAttributeDescriptor(spAttr.getName(), true);
                    //TODO Look at the type of the parameter from the SP. Remove those that don't match (regardless of match on name)
                    //TODO The order of the parameters should
                    // be as decalared on the stored process, in order to have a proper scheme for inheriting from the repository
                    //The order in the XML does not define the sort order.

                    if ( serAttr == null )
                    {
                        // Stored process parameters not yet on the entity are appended. Existing
                        // descriptors are kept, giving an additive union.
                        attrGroup.addAttributeDescriptor(spAttr, -1); //set to be at the end.
                    }
                    else
                    {
                        //Massage a few of the parameters
                        AttributeTypeInterface serType = serAttr.getType();
                        AttributeTypeInterface spType = spAttr.getType();
                        
                        //TODO clean this up if the SQL type is exactly equivalent
                        //There is no common interface for the AttributeType class or TypeFacets class, so we have to treat this as
                        //input to a switch statement.
                        int serSQLType = serType.getSQLType();
                        int spSQLType = spType.getSQLType();
                        
                        
                        // A name match with a different SQL type is not merged. The stored process
                        // descriptor is added alongside, and none of its flags are copied onto the
                        // existing one.
                        if (serSQLType != spSQLType)
                        {
                            //Existing type is different from the proposed type on the SAS process. Treat this as like a new addition.
                            attrGroup.addAttributeDescriptor(spAttr, -1);
                            continue;
                        }
                        
                        // For a same-type match, the stored process flags overwrite the saved
                        // ones. The default is replaced only when the stored process actually set
                        // one.
                        serAttr.setExpert(spAttr.isExpert());
                        serAttr.setModifiable(spAttr.isModifiable());
                        serAttr.setProperty(spAttr.isProperty());
                        serAttr.setRequired(spAttr.isRequired());
                        serAttr.setVisible(spAttr.isVisible());
                        
                        if ( spAttr.isDefaultValueHasBeenSet())
                            serAttr.setDefault(spAttr.getDefault());
                    }

                    
                }
                
                // possibly override the values using the entity in the report parms
                if (this._parameters != null)
                {
                    //Go through their local parameter entity. Walk through the attrs there
                    //There could be issues about being able to locate the report parameter value here
                    List parmList = this._parameters.getParameterList();
                    ReportParameters reportParms = this.getSASReport().getParameters();
                    for (int i = 0; i < parmList.size(); i++)
                    {
                        ReportParameter parm = (ReportParameter)parmList.get(i);
                        AttributeDescriptorInterface attr = attrGroup.getAttributeDescriptor(parm.getName(),true);
                        // The value is read before any descriptor swap below.
                        Object o = this._entity.getAttribute(parm.getName());
                        if (attr != null)
                        {
                            ReportParameter reportParm = null;
                            //Check the refID. If that's not null, then we look up the attribute in the report
                            if (parm.getRefID()!= null)
                                reportParm = reportParms.findMatch(parm.getRefID());
                         
                            AttributeDescriptorInterface reportAttr = null;
                            
                            if ( reportParm != null)
                            {
                                // The first section to reach a linked report parameter gives it a
                                // copy of its own descriptor under the report parameter's name and
                                // binds it to this entity. run() later reads values through that
                                // binding.
                                if ( reportParm.getAttr() == null)
                                {
                                    reportAttr = new AttributeDescriptor(reportParm.getName(), attr.getSupplementalProperties());
                                    reportAttr.setExpert(attr.isExpert());
                                    reportAttr.setModifiable(attr.isModifiable());
                                    reportAttr.setProperty(attr.isProperty());
                                    reportAttr.setRequired(attr.isRequired());
                                    reportAttr.setVisible(attr.isVisible());
                                    reportAttr.setType(attr.getType());
                                    List vcs = attr.getValidatorsContexts();
                                    for (int j = 0; j < vcs.size(); j++)
                                    {
                                        String context = (String)vcs.get(j);
                                        reportAttr.setValidators(context, attr.getValidators(context));
                                    }
                                    
                                    if ( attr.isDefaultValueHasBeenSet())
                                        reportAttr.setDefault(attr.getDefault());
                                        reportParm.setAttr(reportAttr);
                                        reportParm.setEntity(_entity);
                                }
                                
                                //If the name of the report parameter is the same as the parameter from the stored process
                                // declaration, then let remove the SAS declaration and repalce it with th report's.
                                if ( reportAttr == null )
                                {
                                    // A report parameter that already had a descriptor only hides
                                    // the local one; no value is coerced for it here.
                                    reportAttr = reportParm.getAttr();
                                     //Make the value from the SPES provider not visible
                                    attr.setVisible(false);
                                    continue;

                                }  else {
                                        //Here we do the rename trick
                                    attrGroup.addAttributeDescriptor(reportAttr, -1);
                                    attr = attrGroup.getAttributeDescriptor(parm.getName(), true);
                                    attr.setVisible(false);
                                    attr = reportAttr;
                                    parm = reportParm;
                                }
                            } else {
                                //Otherwise we use visibility directly from the parameter.
                                attr.setVisible(parm.isVisible());
                            }
              
                            int type = attr.getType().getSQLType();//This looks up the Java.sql.Types
                            Object attrVal = null;
                            String parmValue = null;
                            // Several values become an ArrayList, one value a single object.
                            // INTEGER values "1" and "2" give [1, 2]; a single "5" gives Integer
                            // 5.
                            if ( parm.getValueList().size() > 1)
                                attrVal = new ArrayList();
                            
                            //Coerce the types, and add to the entity
                            for (int j=0; j < parm.getValueList().size(); j++)
                            {
                                o = null;
                                parmValue = ((Value)parm.getValueList().get(j)).getValue();
                                // SQL types not listed leave o null: a single value then sets
                                // nothing, while a list gets a null element. A value that does not
                                // parse, or an empty CHAR value, throws. The outer catch then
                                // returns the entity with the remaining parameters unprocessed.
                                switch(type)
                                {
                                    case Types.BIGINT:
                                    o = Long.valueOf(parmValue);
                                    break;
                                    case Types.BOOLEAN:
                                    o = Boolean.valueOf(parmValue);
                                    break;
                                    case Types.CHAR:
                                    // CHAR keeps only the first character, e.g. "yes" gives 'y'.
                                    o = new Character(parmValue.charAt(0));
                                    break;
                                    case Types.DOUBLE:
                                    o = Double.valueOf(parmValue);
                                    break;
                                    case Types.FLOAT:
                                    o = Float.valueOf(parmValue);
                                    break;
                                    case Types.INTEGER:
                                    o = Integer.valueOf(parmValue);
                                    break;
                                    case Types.SMALLINT:
                                    o = Short.valueOf(parmValue);
                                    break;
                                    case Types.TINYINT:
                                    o = Byte.valueOf(parmValue);
                                    break;
                                    case Types.VARCHAR:
                                    o = parmValue;
                                    break;

                                }                            
                                
                                if ( attrVal != null && attrVal instanceof ArrayList)
                                    ((ArrayList)attrVal).add(o);
                                else
                                    attrVal = o;
                                   
                            }

                            // With no value, the entity keeps the attribute it had.
                            if ( attrVal != null )
                                this._entity.setAttribute(parm.getName(), attrVal);
                            
                        }
                    }
                    
                }
            }
            
                
            
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        
        return this._entity;
    }
    
    /**
     * Get the stored process object from the URL
     */
    private StoredProcessInterface getStoredProcess() throws RemoteException, ServiceException
    {
            //We must consider the case in which a SAS Process has the
            // = stored process associated with it, but it's RepositoryID is bad, or possibly null?
            // the effect is that here, even though we could pass along the saved properties,
            // we don't support getting the entity here.
            //is that OK?

            if (this._file == null)
                return null;
            
            SBIPURL URL;
            String filepath;

            SASReport report = this.getSASReport();
            SessionContextInterface session = report.getSession();
            
            URL = new SBIPURL(this._file);
            filepath = URL.getFile();

            // Requires the report to have a session; getEntity() reaches here without checking for
            // one.
            RepositoryInterface repo = session.getUserContext().getRepository(URL.getRepository());
            //begin parse file path

            //fetch root name from filepath
            int nextSeparator = filepath.indexOf('/');
            // filepath must contain a '/'. Without one, substring(0, -1) throws, and the callers'
            // catch blocks turn that into a null result. For "Root/Sub/sp" the root is "Root" and
            // "Sub/sp" is searched below it.
            String rootName = filepath.substring(0, nextSeparator);

            //chop off leading portion from filepath
            String newfilepath = filepath.substring(nextSeparator + 1); //strip off root name from beginning of filepath
                                        
            FolderInterface rootFolder = repo.getRootFolder(rootName);

            StoredProcess metadata = (StoredProcess) findSP(newfilepath, rootFolder);
            
            // A found stored process is cached in _storedProcess, which getSPFromURL() returns.
            if ( metadata != null )
                _storedProcess = metadata.newServiceObject(session);
            else
                _storedProcess = null;
            
            return _storedProcess;  
    }
    
    /**
     * Get the resultPackage object created during the run() operation. This will
     * be null if the run operation was not called, or if the run operation was aborted.
     * @return The resultPackage object generated during report section creation.
     */
    public ResultPackageInterface getResultPackage()
    {
        return this._resultPackage;
    }
    
    /**
     * Sets the resultPackage object created during the run() operation. This method can be called by
     * users who do not want to have reports generated by calling SASProcessSection.run(), but wish to manually install the
     * package in order to use layout logic. There typically won't be a need to call this method, unless asynchronous
     * loading was disabled and SASProcessSection.run() was not called.
     */
    public void setResultPackage(ResultPackageInterface resultPackage)
    {
        this._resultPackage = resultPackage;
    }
    
    /**
     * Remove the sections, schemes, IQData objects that were generated from the execution.
     * Sets _hasBeenRun to false.
     */
    public void removeOutput()
    {
       
        // Nothing to remove before a run; this also makes a second call a no-op.
        if ( !this._hasBeenRun )
            return;
        
        if ( this._sasProcessSectionList == null ) // NestedSP: This can be true ONLY when accessing from a serialized report
            findGeneratedElements();
        
        // Removal matches the objects that mergeModel() or findGeneratedElements() collected.
        SASReport report = this.getSASReport();
        //Remove schemes
        if (this._sasProcessSchemeList != null )
            report.getSchemes().removeAll(this._sasProcessSchemeList);
        
        if (this._sasProcessData != null )
        {
            Data currData = report.getData();
            if ( currData != null )
            {
                List reportIQDataList = currData.getIQDataList();
                reportIQDataList.removeAll(this._sasProcessIQDataList);
            }
        }
        
        //Remove sections
        this.getSections().removeAll(this._sasProcessSectionList);

        //Remove html
        this.getAttributeExtensions().setProperty("ods:html","");
        // Destroy the spExecution
        destroy();
        
        this._sasLog = null;
        // After this, run() executes again. _uniqueCount keeps growing, so the new output gets a
        // new suffix.
        this._hasBeenRun = false;
    }
    
    /**
     * When SASProcessSection is constructed from the SBSP, we need to wrap up 
     * the sections, schemes and IQData that were already added to the report.
     */
    private void findGeneratedElements()
    {
        // Every section under this one is treated as generated output.
        this._sasProcessSectionList =  this.getSections();
        List allElems = new ArrayList<ReportElement>();
        for ( int i=0; i < this._sasProcessSectionList.size(); i++ )
        {
            Section section = (Section)this._sasProcessSectionList.get(i);
            allElems.addAll(section.getChildren());
        }
        
        findGeneratedDataElements(allElems);
        if ( this._sasProcessIQDataList != null)
        {
            // A Data wrapper is built so removeOutput() sees non-null _sasProcessData and removes
            // the IQData found.
            this._sasProcessData = new Data();
            this._sasProcessData.getIQDataList().addAll(this._sasProcessIQDataList);  
        }
        
        findGeneratedSchemeElements(allElems);
    }
    
    /**
     * Collects report IQData named by any DataViewElement below. The same IQData is added once per
     * referencing element, so duplicates are possible.
     */
    private void findGeneratedDataElements(List allElems)
    {
        int m = allElems.size();
        ReportElement elem;
        for (int j = 0; j < m; j++)
        {
            elem = (ReportElement) allElems.get(j);
            
            if (elem instanceof DataViewElement)
            {
                DataViewElement dvElem = (DataViewElement)elem;
                String dvName = dvElem.getDataName();
                Object o = findDataElementByName(dvName);
                    if(o != null)
                    {
                        if ( this._sasProcessIQDataList == null )
                            this._sasProcessIQDataList = new ArrayList<IQData>();
                        this._sasProcessIQDataList.add(o);
                    }
                    
            }
            
            //Always walk if it's not a visual node. This will take care of the case
            // where a layout container contains a visual elemnt as a descendant.
            if ( !(elem instanceof VisualElement) )
                findGeneratedDataElements(elem.getChildren());
            
        }
       
    }
    
    /**
     * Returns the first report IQData whose name equals dvName exactly, or null when none matches
     * or the report has no data.
     */
    private Object findDataElementByName(String dvName)
    {
        Data reportData = this.getSASReport().getData();
        if (reportData != null) // SP that generates no datasets               
        {
            List dataElems = reportData.getIQDataList();
            for (int i = 0; i < dataElems.size(); i++ )
            {
                IQData dataElem = (IQData)dataElems.get(i);
                if ( dataElem.getName().equals(dvName) )
                    return dataElem;
            }
            return null;
        }
        else
            return null;
    }
    
    /**
     * Same walk as findGeneratedDataElements(), but for style scheme names on visual elements.
     */
    private void findGeneratedSchemeElements(List allElems)
    {
        int m = allElems.size();
        ReportElement elem;
        for (int j = 0; j < m; j++)
        {
            elem = (ReportElement) allElems.get(j);
            
            if (elem instanceof VisualElement)
            {
                VisualElement vElem = (VisualElement)elem;
                String vName = vElem.getStyleSchemeName();
                Object o = findSchemeElementByName(vName);
                    if(o != null)
                    {
                        if ( this._sasProcessSchemeList == null )
                            this._sasProcessSchemeList = new ArrayList<Scheme>();
                        this._sasProcessSchemeList.add(o);
                    }
                    
            }
            //Always walk if it's not a visual node. This will take care of the case
            // where a layout container contains a visual elemnt as a descendant.
            if ( !(elem instanceof VisualElement) )
                findGeneratedSchemeElements(elem.getChildren());
            
        }
    }
    /**
     * Returns the first scheme whose name equals dvName exactly, or null.
     */
    private Object findSchemeElementByName(String dvName)
    {
        List schemeElems = this.getSASReport().getSchemes();
        for (int i = 0; i < schemeElems.size(); i++ )
            {
                Scheme schemeElem = (Scheme)schemeElems.get(i);
                if ( schemeElem.getName().equals(dvName) )
                    return schemeElem;
            }
            return null;
        
    }

    /**
     * When serializing to the repository, return the EntityInterface
     * @return the entity of this section
     */
    public EntityInterface getEntityForSerialization()
    {
        return _entity;
    }

    public void setSerialize(boolean serialize)
    {
        this._serialize = serialize;
    }
    
    /**
     * Get the serialize value
     */
    public boolean isSerialize()
    {
        return this._serialize;
    }
    
    /**
     * User access to the instructions
     * @return The elements that were generated during the SP execution.
     * These will be a subset of the report's sections collection and will only be present if
     * the run process was invoked. They begin null and are only filled during
     * run.
     */
    public List getGeneratedSections()
    {
        return this._sasProcessSectionList;
    }
    
    /**
     * @return The data that was generated during the SP execution.
     * This is a subset of the report's generated collection and will only be present if
     * the run process was invoked. They begin null and are only filled during
     * run.
     */
    public Data getGeneratedData()
    {
       return this._sasProcessData;
    }
    
    /**
     * @return The schemes that were generated during the SP execution.
     * These will be a subset of the report's scheme collection and will only be present if
     * the run process was invoked. They begin null and are only filled during
     * run.
     */
    public List getGeneratedSchemes()
    {
        return this._sasProcessSchemeList;
    }

    
    /**
     * Before run() method has ever been called on this object, hasBeenRun = false
     * Otherwise it is set true.
     * @return has run() been called on this object before
     */
    public boolean hasBeenRun()
    {
    	return this._hasBeenRun;
    }
    
    /** Clean up Stored Process Execution */
    public void destroy()
    {
        // After destroy() and before a new run, readSASLog(), getSASConditionCode() and
        // getStatus() throw IllegalStateException, unless a runtime exception is stored.
        try {
            this._sasLog = null;
            if (this._spExecutionInterface != null)
            {
                this._spExecutionInterface.destroy();
                this._spExecutionInterface = null;
            }
        }
        catch(Exception e)
        {
            System.out.println(e.getMessage());
        }
    }
    
    /**
     * A stored runtime exception takes precedence over execution exceptions and yields one message
     * from its deepest cause, which may be null. With neither, IllegalStateException is thrown.
     */
    public String[] getExceptions() throws RemoteException
    {
        String[] exceptionString;
        
        //If there is a runtime exception, then we go with that.
        
        if (this._runtimeException != null)
        {
            exceptionString = new String[1];
            Exception e = this._runtimeException;
            while(e.getCause() != null)
               e = (Exception) e.getCause();
            
            exceptionString[0] = e.getMessage();
            return exceptionString;
        }
        
        //But we could have made it all the way to executions exceptions
        
        if (this._spExecutionInterface != null)
        {
            ExecutionException[] ee = this._spExecutionInterface.getExceptions();
            int arraySize = ee.length;
            
            exceptionString = new String[arraySize];
        
            for (int i = 0; i < arraySize; i++)
            {
                Object o = ee[i];
                  while (((Exception)o).getCause() != null)
                      o = (Exception)((Exception)o).getCause();
                  exceptionString[i] = ((Exception) o).getMessage();
                  //This needs to populate the exceptions array by traversing to the original cause
       
            }
            return exceptionString;
        
        } else{
        	
        	//IllegalStateException
        	throw new IllegalStateException();
        }
    }

    /**
     * The log is read once and cached. Later calls return the cached text whatever logFormat and
     * loglineLimit they pass, until destroy() clears it. Without an execution,
     * IllegalStateException is thrown.
     */
    public String readSASLog(int logFormat, int loglineLimit)
            throws RemoteException, IllegalStateException,TransportException
    {
        if (this._spExecutionInterface != null)
        {
            //We first try to locate the spExcution object. That gives us the 
            //BLOB for the SAS log.
            if (_sasLog == null)
                _sasLog = this._spExecutionInterface.readSASLog(logFormat, loglineLimit); 
            
            return _sasLog;
        }else{
            throw new IllegalStateException();
        }

    }

    /**
     * Throws IllegalStateException before any execution.
     */
    public int getSASConditionCode() throws RemoteException
    {
        if (this._spExecutionInterface != null)
        {
            return this._spExecutionInterface.getSASConditionCode();
        } else
            throw new IllegalStateException();
    }

    /**
     * A stored runtime exception, from metadata lookup or parameter setup, is reported as
     * STATUS_STOREDPROCESS_NOT_FOUND even when an earlier execution exists.
     */
    public int getStatus() throws RemoteException
    {
        if (this._runtimeException != null)
            return STATUS_STOREDPROCESS_NOT_FOUND;
            
        if (this._spExecutionInterface != null)
        {
            return this._spExecutionInterface.getStatus();
        } else
            throw new IllegalStateException();
    }
    
    private String _file;

    public boolean _hasBeenRun = false;
    private EntityInterface _entity = null;
    private StoredProcessInterface _storedProcess = null;

    /**
     * Static and shared by all instances; it only grows, giving each execution a distinct "_spN"
     * suffix.
     */
    private static int _uniqueCount = 0;

    private ResultPackageInterface _resultPackage;

    //The generated sections from the stored process execution.
    private List _sasProcessSectionList = null;
    //The generated data from the stored process execution.
    private List _sasProcessIQDataList = null;
    //The generated data from the stored process execution.
    private Data _sasProcessData = null;
    //If we should serialize this element to the repository
    private boolean _serialize = true;
    
    private ExecutionInterface _spExecutionInterface = null;

    //The generated schemes from the stored process execution.
    private List _sasProcessSchemeList = null;
    
    private Exception _runtimeException = null;
    
    /**
     * Starts as an empty ReportParameters, so without setParameters() the lookups see no
     * parameters. setParameters(null) skips them entirely.
     */
    private ReportParameters _parameters = new ReportParameters();

    
    private String _sasLog;
    
    /**
     * Passed as the line limit to read the whole log.
     */
    public final static int LOG_ALL_LINES  = -1;
    public final static int LOG_FORMAT_TEXT = 1;
    public final static int LOG_FORMAT_HTML = 2;
    public final static int STATUS_EXECUTING = 1;
    public final static int STATUS_SAS_EXCEPTION_OCCURRED = 2;
    public final static int STATUS_COMPLETED_WITHOUT_EXCEPTION = 3;
    public final static int STATUS_EXCEPTION_OCCURRED = 4;
    public final static int STATUS_DESTROYED = 5;
    public final static int STATUS_STOREDPROCESS_NOT_FOUND = 1002;
    
}
