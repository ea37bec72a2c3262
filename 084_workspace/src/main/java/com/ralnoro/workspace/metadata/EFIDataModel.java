/*
 * Holds the settings of an external file definition as a bean and mirrors each change into
 * repository metadata: an ExternalTable, its owning File, an optional SASFileRef, and two
 * PropertySets whose Property objects carry flags and, through TextStore notes, free text. Callers
 * first hand over the table with setExternalTable, which records the object store and repository
 * ID that every later create call needs and, for new tables, builds the file, fileref and property
 * sets. populateStore does the reverse and reads an existing table back into the fields. Each
 * public setter keeps a field and its matching metadata object in step, building the object when
 * an option turns on and deleting it when it turns off. getDataStep and getLoaderDataStep turn the
 * fields into DATA step source for reading or writing the file, or return user-written code
 * unchanged, and an application server is resolved lazily and cached until dispose.
 */
package com.ralnoro.workspace.metadata;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.SASFileRef;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.DBMSNamesUtil;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.SASCodeGeneration;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A utility class to contain and store the metadata information needed.
 * 
 */
public class EFIDataModel {

    /**
     * Resource bundle for this class's user-facing messages, used for the MdException texts raised
     * when metadata is incomplete or an access method cannot be written; deleteObject builds its
     * own bundle for MdFactory instead of using this one.
     */
    private static WAdminResource bundle =
            WAdminResource.getBundle(EFIDataModel.class);
    /**
     * Name of the DATA step variable that getLoaderDataStep declares and assigns the first numeric
     * missing value to; the missing-value put builders write this variable in place of a numeric
     * column whose value is missing.
     */
    private static final String MISSING_VALUE_VARIABLE = "missval";

    /**
     * Single-character separator for missing-value lists; String.valueOf turns the array into a
     * one-space string, so "98 99" splits into two tokens and two tokens join back into "98 99".
     */
    private static final char[] MISSING_VALUE_DELIMITER = {' '};

    // Transform roles
    private static final String FORMATFILE = "FormatFile";
    /**
     * Transform roles matched against ClassifierMap.getTransformRole in both populate methods;
     * USERWRITTENSOURCECODE is also the role given to the maps built by
     * buildUserWrittenSourceCodeCM.
     */
    private static final String USERWRITTENSOURCECODE = "UserWrittenSourceCode";

    // EFI File structure properties
    private static final String EFI_FILE_STRUCTURE =
            "EFI_FILE_STRUCTURE";

    /**
     * TRUNCOVER and PAD name facet properties created as children of the FIXEDWIDTH property,
     * while LRECL names a property kept in the general set whose default value holds the record
     * length.
     */
    private static final String TRUNCOVER = "TRUNCOVER";
    private static final String PAD = "PAD";
    private static final String LRECL = "LRECL";

    /**
     * Name given to the delimited-layout property in the structure set; populateStore recognises
     * stored properties only by this exact string, so changing it would stop existing definitions
     * from being read back as delimited.
     */
    private static final String DELIMITER = "DELIMTER";
    /**
     * CONSECUTIVEDELIMITERS and MISSOVER name facets created as children of the delimiter property
     * rather than members of a property set.
     */
    private static final String CONSECUTIVEDELIMITERS =
            "CONSECUTIVEDELIMITERS";
    private static final String MISSOVER = "MISSOVER";

    // EFI General
    private static final String EFI_GENERAL = "EFI_GENERAL";

    /**
     * CREATEVIEW and STARTRECORD live in the EFI_GENERAL set; the STARTRECORD property's default
     * value holds the first record number as a decimal string.
     */
    private static final String CREATEVIEW = "CREATEVIEW";
    private static final String STARTRECORD = "STARTRECORD";

    /**
     * Names of the general-set properties whose first TextStore note holds, respectively, the
     * special missing-value letters and the space-separated numeric missing-value list.
     */
    private static final String MISSINGVALUES_SPECIAL =
            "MISSINGVALUES_SPECIAL";
    private static final String MISSINGVALUES_NUMBERS =
            "MISSINGVALUES_NUMBERS";
    /**
     * Property names for the infile encoding, the extra infile options and the full infile
     * override; each of these properties carries its text as its first TextStore note.
     */
    private static final String INFILEENCODING = "INFILEENCODING";
    private static final String INFILEOPTIONS = "INFILEOPTIONS";
    private static final String INFILEOVERRIDE = "INFILEOVERRIDE";

    private static final String YES = "YES";
    private static final String NO = "NO";
    /**
     * FIXEDWIDTH names the structure-set property whose presence marks a fixed-width layout;
     * INFILEDELIMITER names the TextStore note that holds the delimiter characters;
     * MULTIRECORDSPERLINE is another facet of the delimiter property.
     */
    private static final String FIXEDWIDTH = "FIXEDWIDTH";
    private static final String INFILEDELIMITER = "INFILEDELIMITER";
    private static final String MULTIRECORDSPERLINE = "MULTIRECORDSPERLINE";
    /**
     * NUMMISS and SPECMISS name the TextStore notes built for the numeric and special
     * missing-value properties.
     */
    private static final String NUMMISS = "NUMMISS";
    private static final String SPECMISS = "SPECMISS";
    /**
     * Single space used as the fallback delimiter when none is stored and as the replacement for a
     * null special missing-value string.
     */
    private static final String BLANK = " ";
    /**
     * NAMEDPIPE names the property whose presence marks pipe access; ETLFILEREF is the fileref
     * value written into every fileref this class builds.
     */
    private static final String NAMEDPIPE = "NAMEDPIPE";
    private static final String ETLFILEREF = "ETLFILEREF";
    /**
     * OBS holds the observation count; CASESENSITIVECOLUMNS and SPECIALCHARACTERSINCOLUMNS each,
     * when present, turn on name-literal quoting of column names through isQuotingNeeded.
     */
    private static final String OBS = "OBS";
    private static final String CASESENSITIVECOLUMNS =
        "CASESENSITIVECOLUMNS";
    private static final String SPECIALCHARACTERSINCOLUMNS =
        "SPECIALCHARACTERSINCOLUMNS";
    
    /**
     * Product names compared with ServerComponent.getProductName in populateStore: the two server
     * strings pick out FTP and HTTP servers from the File's deployed components, and SAS picks out
     * the application server from the fileref's.
     */
    private static final String FTPSERVER = "Ftp Server";
    private static final String HTTPSERVER = "Http Server";
    private static final String SAS = "SAS";
    /**
     * DOUBLEQUOTE and NOQUOTE name general-set properties that choose how the filename is quoted
     * and also keep the logical filename as their default value; OVERLAP is a facet of FIXEDWIDTH.
     */
    private static final String DOUBLEQUOTE = "DOUBLEQUOTE";
    private static final String NOQUOTE = "NOQUOTE";
    private static final String OVERLAP = "OVERLAP";
    
    // User supplied code statements
    private static final String PREINFILE = "PREINFILE";
    /**
     * Each of these names a general-set property whose default value is YES or NO and whose first
     * note holds a user statement; OVERRIDEDELIMITER is instead a facet of the delimiter property
     * whose default value is the override delimiter text itself.
     */
    private static final String PREATTRIBINPUTSTATEMENT = "PREATTRIBINPUTSTATEMENT";
    private static final String ATTRIBINPUTSTATEMENT = "ATTRIBINPUTSTATEMENT";
    private static final String POSTATTRIBINPUTSTATEMENT = "POSTATTRIBINPUTSTATEMENT";
    private static final String OVERRIDEDELIMITER = "OVERRIDEDELIMITER";

    public static final String PUBLICTYPE_EXTERNALFILE = "ExternalFile";

    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    /**
     * Repository ID taken from the external table and passed to every createComplexMetadataObject
     * call; it stays null until setExternalTable runs.
     */
    private String m_fqid;
    /**
     * Access-method flags; each setter that turns one of ftp, pipe, http or default on switches
     * the other three off, so at most one is on after any setter call.
     */
    private boolean m_ftp_access;
    private boolean m_pipe_access;
    private boolean m_http_access;
    /**
     * Filename quoting choices for generated code: double quotes replace the default single
     * quotes, and no-quotes writes the bare filename.
     */
    private boolean m_doubleQuotesEnabled;
    private boolean m_noQuotesEnabled;

    private boolean m_default_access;
    /**
     * Servers associated with the File when FTP or HTTP access is used; set through setFtpServer
     * and setHttpServer or read back by populateStore.
     */
    private DeployedComponent m_ftp_server;
    private DeployedComponent m_http_server;

    /**
     * Override flag and the complete replacement infile statement text that getInfileStatement
     * returns instead of the generated one while the flag is on.
     */
    private boolean m_infile_override;
    private String m_infile_override_text;

    private boolean m_infile_options;
    private boolean m_infile_encoding;
    private String m_infile_encoding_text;
    private String m_infile_options_text;

    /**
     * Deployed component of the application server, associated with the fileref; getAppServer
     * turns it into a WsAppServer.
     */
    private DeployedComponent m_appServerDC;

    /**
     * Physical filename written into generated code and used as the name of new File, fileref and
     * ClassifierMap metadata objects.
     */
    private String m_filename;

    /**
     * Object store of the external table; every metadata object this class creates goes into it,
     * so it must be set by setExternalTable before any setter that builds metadata is called.
     */
    private MdObjectStore m_store;

    /**
     * Metadata objects the model is built around: the File holding the table's settings, the table
     * itself, and the fileref, which stays null for user-written definitions.
     */
    private File m_newFile;
    private ExternalTable m_newExternalTable;
    private SASFileRef m_newFileRef;

    /**
     * Layout flags and delimiter settings read by the code generators; populateStore restores
     * m_fixed_width and m_delimited from which layout property it finds in the structure set.
     */
    private boolean m_fixed_width;
    private boolean m_pad;
    private boolean m_truncover;
    private boolean m_delimited;
    /**
     * Delimiter preference read from the application defaults each time a model is constructed.
     */
    private String m_appDefaultsDelimiterValue = 
        Workspace.getWorkspace().getAppDefaultsFile().
        getPropertyString("DelimitedExternalTablePanel.Delimiters");
    /**
     * Initial delimiter: the preference when it is non-empty, otherwise a single space; this
     * depends on the preference field being declared above, since field initialisers run in
     * textual order.
     */
    private String m_delimiterValue = 
        m_appDefaultsDelimiterValue.length() != 0 ? m_appDefaultsDelimiterValue : BLANK;
    private boolean m_consecutiveDelimiters;
    private boolean m_missover;
    /**
     * First record to read, defaulting to 1; getInfileStatementCG writes it as firstobs whenever
     * it is above zero.
     */
    private int m_startRecord;
    /**
     * Number of observations to read; zero means no obs option is written.
     */
    private int m_numberObservations;
    /**
     * Numeric missing values as a space-separated string and special missing letters as typed;
     * both start as empty strings in the constructor.
     */
    private String m_missingNumeric;
    private String m_missingSpecial;
    private boolean m_delimMultiRecPerLine; // Multiple records per line
    /**
     * Last TextStore built by buildPropertyText; each caller also keeps the returned reference in
     * its own field.
     */
    private TextStore m_newTextStore;
    private boolean m_createView;

    /**
     * The two property sets attached to the File: the structure set holds layout properties, the
     * general set holds everything else.
     */
    private PropertySet m_efiStructurePS;
    private PropertySet m_efiGeneralPS;

    /**
     * Property handles kept so that a later setter can update or delete the exact metadata object
     * instead of searching the set for it.
     */
    private Property m_fixedWidthProp;
    private Property m_delimiterProp;
    private Property m_truncoverProp;
    private Property m_padProp;
    private Property m_consecProp;
    private Property m_missoverProp;
    private Property m_multiRecsProp;
    private Property m_numberObsProp;
    
    /**
     * TextStore notes that belong to the properties above; each is null until it is built by a
     * setter or read back by populateStore.
     */
    private TextStore m_infileDelimiterText;
    private Property m_infileOverrideProp;
    private TextStore m_infileOverrideText;
    private Property m_infileEncodingProp;
    private TextStore m_infileEncodingText;
    private Property m_infileOptionsProp;
    private TextStore m_infileOptionsText;
    private TextStore m_specMissText;
    private TextStore m_numMissText;
    /**
     * Set once populateStore has read a store not populated by PFD, so that later calls return
     * without reloading.
     */
    private boolean m_isStorePopulated;

    /**
     * Handles for the pipe, create-view, start record and missing-value properties; each is null
     * while the matching option is off.
     */
    private Property m_pipeProperty;
    private Property m_viewProperty;
    private Property m_startProperty;
    private Property m_missingNumericProp;
    private Property m_missingSpecialProp;    
    /**
     * True when the caller is creating a new table, which is the only case in which
     * setExternalTable(ExternalTable) builds file metadata.
     */
    private boolean m_new_table;
    /**
     * Columns of the external table, read from metadata or supplied through setColumns; the code
     * generators iterate over it directly, so it must be set before they run.
     */
    private List m_columnList;

    /**
     * Logical record length; values above zero are written as lrecl in the infile statement and
     * kept in the LRECL property.
     */
    private int m_logicalRecordLength = 0;
    private Property m_lreclProp;
    /**
     * Set by setPFDpopulatedStore when the caller has already loaded the object graph;
     * populateStore then skips the template fetch and does not mark itself finished.
     */
    private boolean m_pfdPopulatedStore;
    /**
     * Helper that builds the FTP and HTTP option clauses from the chosen server and lists the
     * servers defined in the repository.
     */
    private AccessMethodUtil m_accessMethod;
    private boolean m_caseSensitiveColumnNames;
    private boolean m_specialCharactersInColumnNames;
    private Property m_caseSensitiveColumnNamesProperty;
    private Property m_specialCharactersInColumnNamesProperty;
    /**
     * Helper that builds and looks up format-file metadata; it receives the store and repository
     * ID from setExternalTable.
     */
    private ExternalFormatFileUtil m_formatFileUtil;
    private File m_externalFormatFile;
    /**
     * ClassifierMaps linking the table to its format file and to its user-written source code.
     */
    private ClassifierMap m_formatFileClassifierMap;
    private ClassifierMap m_userWrittenSourceCodeCM;
    /**
     * User-written code object; getUserWrittenCode reads it either as a File or as a TextStore.
     */
    private Text m_userWrittenText;
    /**
     * Set to true by buildHeaderLine whenever it writes a header line.
     */
    private boolean m_headerLineOutputFile;
    /**
     * True when a non-empty numeric missing-value string is held; together with that string it
     * guards the missing-value put builders.
     */
    private boolean m_numericMissing;
    /**
     * Tokens of the numeric missing-value string; getSpecialNumericStatements uses all of them,
     * the loader step only the first.
     */
    private List m_missingValuesList;
    /**
     * True when the table is defined by user-written code rather than by the generated DATA step;
     * both code builders return the user's code in that case.
     */
    private boolean m_userWritten;
    /**
     * Extra options appended verbatim to the file statement of the loader step.
     */
    private String m_fileOptions;
    private Property m_noQuotesEnabledProperty;
    private Property m_doubleQuotesEnabledProperty;
    /**
     * Logical filename kept as the default value of the active quoting property; null means
     * getLogicalFilename falls back to the physical filename.
     */
    private String m_logicalFilename;
    /**
     * Flag and property handle for the overlap facet of the fixed-width property.
     */
    private boolean m_overlapColumns;
    private Property m_overlapProperty;
    /**
     * Each user statement has a text, an enabled flag, a property whose default value is YES or
     * NO, and a TextStore note holding the text; the same pattern repeats for the four statements
     * below.
     */
    private String m_preInfileStatement; 											 // Pre-infile statement
    private boolean m_preInfile;
    private Property m_preInfileProperty;
    private TextStore m_preInfileText; 												 // Override statement 
    private String m_preAttribInputStatement; 									     // Pre-attribute statement 
    private boolean m_preAttribInput;
    private Property m_preAttribInputProperty;
    private TextStore m_preAttribInputText; 								      	 // Override statement 
    private String m_attribInputStatement; 									         // Attribute statement 
    private boolean m_attribInput;
    private Property m_attribInputProperty;
    private TextStore m_attribInputText; 								      		 // Override statement 
    private String m_postAttribInputStatement; 									     // Post-attribute statement 
    private boolean m_postAttribInput;
    private Property m_postAttribInputProperty;
    private TextStore m_postAttribInputText; 								      	 // Override statement
    /**
     * Override delimiter text, written without added quotes in place of the normal single-quoted
     * delimiter.
     */
    private String m_overrideDelimiterVal;											 // Delimiter override for Delimited type file
    private boolean m_overrideDelimiter;
    private Property m_overrideDelimiterProp;
    /**
     * One of the EFI_TYPE_ constants; only EFI_TYPE_USERWRITTEN changes behaviour, by making
     * setExternalTable skip fileref creation.
     */
    private int m_iEFIType;

    /**
     * Values accepted by setEFIType.
     */
    public final static int EFI_TYPE_NOTSET = 0;
    public final static int EFI_TYPE_DELIMITED = 1;
    public final static int EFI_TYPE_FIXEDWIDTH = 2;
    public final static int EFI_TYPE_USERWRITTEN = 3;
    
    /**
     * Cached application server, created on first use by getAppServer and released by dispose.
     */
    private WsAppServer m_appServer;

    // Used for populating a data bean
    public EFIDataModel ()
            {
        // Defaults let an unpopulated bean generate usable code: empty filename and texts, first
        // record 1, no observation limit and default access.
        m_filename = "";
        m_startRecord = 1;
        m_numberObservations = 0;
        m_iEFIType = EFI_TYPE_NOTSET;
        
        m_default_access = true;
        // Both helpers are created without a store; setExternalTable supplies the store and
        // repository ID later.
        m_accessMethod = new AccessMethodUtil();
        m_infile_encoding_text = "";
        m_infile_options_text = "";
        m_missingSpecial = "";
        m_missingNumeric = "";
        m_formatFileUtil = new ExternalFormatFileUtil();
            }

    /**
     * Turning FTP on switches pipe, HTTP and default off; those calls pass false, so they never
     * call back into this method. Turning FTP off drops the FTP server and its association with
     * the File.
     */
    public void setFtpAccessMethod(boolean state) throws MdException,
            RemoteException
			{
        m_ftp_access = state;

        if (state) {
            setPipeAccessMethod(false);
            setHttpAccessMethod(false);
            setDefaultAccessMethod(false);
        }
        else {
            setFtpServer(null);
        }
    }

    /**
     * Same exclusive switching as FTP, but the only metadata kept for pipe access is the NAMEDPIPE
     * property, which setPipeProperty builds or deletes on every call.
     */
    public void setPipeAccessMethod(boolean state) throws MdException,
            RemoteException {

        m_pipe_access = state;

        if (state) {
            setHttpAccessMethod(false);
            setFtpAccessMethod(false);
            setDefaultAccessMethod(false);
        }

        setPipeProperty(state);
    }

    /**
     * Turning HTTP on also clears both quoting options and deletes their properties; the HTTP
     * branch of getInfileStatementCG never reads the quoting flags. Turning it off drops the HTTP
     * server association.
     */
    public void setHttpAccessMethod(boolean state) throws MdException,
            RemoteException {
        m_http_access = state;

        if (state) {
            setFtpAccessMethod(false);
            setPipeAccessMethod(false);
            setDefaultAccessMethod(false);
        }
        else { 
            setHttpServer(null);
        }
        
        if (state) {
            setDoubleQuotesEnabled(false);
            setNoQuotesEnabled(false);
        }
    }

    /**
     * Builds the pipe property with no property set or owning property when enabling, and deletes
     * it when disabling; a repeated call with the same state changes nothing.
     */
    private void setPipeProperty(boolean state) throws MdException,
            RemoteException {

        Property pipe = getPipeProperty();

        if (state) {
            if (pipe == null) {
                m_pipeProperty = buildPropertyHandler(NAMEDPIPE, null, null);
            }
        }
        else {

            if (pipe != null) {
                deleteObject(pipe);
                m_pipeProperty = null;
            }
        }
    }

    private Property getPipeProperty() {
        return m_pipeProperty;
    }

    /**
     * Turning default access on switches the other three off; turning it off only clears this
     * flag, so no method is selected until another setter turns one on.
     */
    public void setDefaultAccessMethod(boolean state) throws MdException,
            RemoteException
			{
        m_default_access = state;

        if (state) {
            setFtpAccessMethod(false);
            setHttpAccessMethod(false);
            setPipeAccessMethod(false);
        }
    }

    public boolean isDefaultAccessMethod() {
        return m_default_access;
    }

    /**
     * Same instance is a no-op; otherwise the old server is removed from the File's deployed
     * components, the new one added, and the access helper refreshed with the new component and
     * the password-encoding preference.
     */
    public void setHttpServer(DeployedComponent component)
            throws MdException, RemoteException {

        DeployedComponent model = getHttpServer();

        if (model == component)
            return;

        if (model != null) {
            removeFileDCAssociation(model);
        }

        if (component != null) {
            addFileDCAssociation(component);
        }

        m_http_server = component;

        m_accessMethod.populateHTTPServer(
            (ServerComponent)component, isPasswordEncoded());
    }

    /**
     * Same swap as setHttpServer, applied to the FTP server.
     */
    public void setFtpServer(DeployedComponent component)
            throws MdException, RemoteException {

        DeployedComponent model = getFtpServer();

        if (model == component)
            return;

        if (model != null) {
            removeFileDCAssociation(model);
        }

        if (component != null) {
            addFileDCAssociation(component);
        }

        m_ftp_server = component;

        m_accessMethod.populateFTPServer(
            (ServerComponent)component, isPasswordEncoded());
    }

    /**
     * Reads the Workspace.EncodePasswords preference; only a value that trims to exactly "true"
     * counts, so "TRUE" or "yes" leave passwords unencoded.
     */
    private boolean isPasswordEncoded()
			{
        String encodePasswordPref = Workspace.getWorkspace().
		    		getAppDefaultsFile().
					getPropertyString("Workspace.EncodePasswords");
        boolean encode = false;

        if (encodePasswordPref.trim().equals("true")) {
            encode = true;
        }

        return encode;
            }

    /**
     * Replaces the application server on the fileref's deployed components; passing the instance
     * already held does nothing.
     */
    public void setAppServerDC(DeployedComponent component)
            throws MdException, RemoteException {

        DeployedComponent model = getAppServerDC();

        if (model == component)
            return;

        if (model != null) {
            removeDCAssociation(model);
        }

        if (component != null) {
            addDCAssociation(component);
        }

        m_appServerDC = component;
    }

    /**
     * Does nothing when no fileref exists, as for user-written definitions.
     */
    private void addDCAssociation(DeployedComponent component)
            throws MdException, RemoteException
			{
        SASFileRef externaL = getExternalFileref();

        if (externaL != null)
						{
            externaL.getDeployedComponents().add(component);
						}
    }

    /**
     * Removes one component from the fileref's list by identity. Example: from [A, B, C] without B
     * the kept list has two items, which differs from count 3, so the list is cleared and refilled
     * with A and C; removing an absent D leaves it untouched.
     */
    private void removeDCAssociation(DeployedComponent component)
            throws MdException, RemoteException
			{
        DeployedComponent aModel;
        int count = 0;
        AssociationList associates = null;
        ArrayList list = new ArrayList();

        associates = getExternalFileref().getDeployedComponents();

        if (associates != null) {

            count = associates.size();
        }

        for (int i = 0; i < count; i++) {

            aModel = (DeployedComponent) associates.get(i);

            if (aModel != component) {
                list.add(aModel);
            }
        }

        int listCount = list.size();

        // No survivors means the component was the only entry, so clearing is enough.
        if (listCount == 0) {

            associates.removeAllElements();
        }
        else if (listCount != count) {

            associates.removeAllElements();
            associates.addAll(list);
        }
    }

    /**
     * FTP and HTTP servers hang off the File's deployed components, while the application server
     * hangs off the fileref's.
     */
    private void addFileDCAssociation(DeployedComponent component)
            throws MdException, RemoteException
			{
        File externalFile = getExternalFile();

        if (externalFile != null)
						{
            externalFile.getDeployedComponents().add(component);
						}
    }

    /**
     * Same identity-based removal as removeDCAssociation, applied to the File's deployed
     * components.
     */
    private void removeFileDCAssociation(DeployedComponent component)
            throws MdException, RemoteException
			{
        DeployedComponent aModel;
        int count = 0;
        AssociationList associates = null;
        ArrayList list = new ArrayList();

        associates = getExternalFile().getDeployedComponents();

        if (associates != null) {

            count = associates.size();
        }

        for (int i = 0; i < count; i++) {

            aModel = (DeployedComponent) associates.get(i);

            if (aModel != component) {
                list.add(aModel);
            }
        }

        int listCount = list.size();

        if (listCount == 0) {

            associates.removeAllElements();
        }
        else if (listCount != count) {

            associates.removeAllElements();
            associates.addAll(list);
        }
    }

    public DeployedComponent getHttpServer() {
        return m_http_server;
    }

    public DeployedComponent getFtpServer() {
        return m_ftp_server;
    }

    public boolean isFtpAccessMethod() {
        return m_ftp_access;
    }

    public boolean isHttpAccessMethod() {
        return m_http_access;
    }

    public boolean isPipeAccessMethod() {
        return m_pipe_access;
    }

    /**
     * @param value  The value to set for the input file encoding text.
     */
    public void setInfileEncoding(String value)
        throws MdException, RemoteException {
        // An empty value means the option is off and its metadata pieces are deleted; a null value
        // throws NullPointerException at this call.
        m_infile_encoding = value.length() != 0;
        m_infile_encoding_text = value;

        Property infileEncodingProp = getInfileEncodingProperty();
        TextStore infileEncodingText = getInfileEncodingTextStore();

        // Off: delete the note and its property, then forget both handles so that a later
        // non-empty value rebuilds them.
        if (!m_infile_encoding) {
           if (infileEncodingText != null) {
              deleteObject(infileEncodingText);
           }

           if (infileEncodingProp != null) {
              deleteObject(infileEncodingProp);
           }
       
           this.setInfileEncodingProperty(null);

           m_infileEncodingText = null;
           
        }
        else {
           // Both pieces exist, so only the stored text is replaced.
           if ((infileEncodingProp != null) && (infileEncodingText != null)) {
              if (infileEncodingText.getStoredText() != value) {
                 infileEncodingText.setStoredText(value);
                 
              }
           }
           else { // We will have to create the pieces
              // Builds a fresh INFILEENCODING property in the general set and hangs a new
              // TextStore note on it; with no general set yet, the property is created but
              // attached to no set.
              Property infileEncodingProperty =
                  buildPropertyHandler(INFILEENCODING, this.getGeneralPropSet(), null);
              this.setInfileEncodingProperty(infileEncodingProperty);
              this.setInfileEncodingText (value, infileEncodingProperty);
              
           }
           
        }
    }

    public boolean isInfileEncoding ()
            {
        return m_infile_encoding;
            }

    /**
     * Set the text associated with the input file encoding option.
     * @param value  The value to set for the input file encoding text.
     * @param infileEncodingProp  The property that the text will be
     *               associated with.
     */
    private void setInfileEncodingText(
                     String value,
                     Property infileEncodingProp)
            throws MdException, RemoteException {

        // Add the text to the text store
        TextStore infileEncodingText = this.getInfileEncodingTextStore();

        // The first call builds a TextStore note on the given property; later calls overwrite its
        // text.
        if (infileEncodingText == null) {
            this.setInfileEncodingTextStore(value, infileEncodingProp);
        }
        else {
            infileEncodingText.setStoredText(value);
        }

        // Place the text in an easy access location.
        m_infile_encoding_text = value;
    }
    
    private void setInfileEncodingProperty (Property property) {
        m_infileEncodingProp = property;
    }
    
    private Property getInfileEncodingProperty () {
        return m_infileEncodingProp;
    }
    
    /**
     * Build and set a text store for the value and property.
     * @param value  The value to set for the text store.
     * @param infileEncodingProperty  The property the text store will be
     *        associated with.
     */
    private void setInfileEncodingTextStore(
            String value,
            Property infileEncodingProperty)
            throws MdException, RemoteException {

            m_infileEncodingText =
                this.buildPropertyText(
                        INFILEENCODING,
                        value,
                        infileEncodingProperty);
            
        }
    
    private TextStore getInfileEncodingTextStore () {
        return m_infileEncodingText;
    }

    public String getInfileEncodingText () {
        return m_infile_encoding_text;
    }
    
    /**
     * @return the encoding text wrapped in double quotes unless it is
     *         already quoted
     */
    public String getInfileEncodingTextQuoted () {
       
        // An empty encoding is returned unchanged. Example: utf-8 becomes "utf-8" wrapped in
        // double quotes, while 'latin1' already starts with a quote and is returned as it is.
        if (this.getInfileEncodingText().length() == 0) {
           return m_infile_encoding_text;
        }
        
        String dQuote = "\"";
        String sQuote = "'";
       
        String encoding = this.getInfileEncodingText();
        if (!(this.getInfileEncodingText().startsWith(dQuote) ||
              this.getInfileEncodingText().startsWith(sQuote))) {
           encoding = "\"" + this.getInfileEncodingText() + "\"";
        }
       
        return encoding;
    }
    
    public void setInfileOptions (String text)
        throws MdException, RemoteException {

        // Same on/off scheme as setInfileEncoding; deleteObject ignores nulls, so the deletes
        // below need no null checks.
        m_infile_options_text = text;
        m_infile_options = text.length() != 0;

        Property infileOptionsProp = getInfileOptionsProperty();
        TextStore infileOptionsText = getInfileOptionsTextStore();

        if (!m_infile_options) {
              deleteObject(infileOptionsText);
              deleteObject(infileOptionsProp);
              this.setInfileOptionsProperty(null);
              // Passing null clears the stored TextStore handle without building a new note.
              this.setInfileOptionsTextStore(null, null);
           
        }
        else {
           if ((infileOptionsProp != null) && (infileOptionsText != null)) {
              if (infileOptionsText.getStoredText() != text) {
                 infileOptionsText.setStoredText(text);
                 
              }
              
           }
           else { 
              // We will have to create the pieces
              Property infileOptionsProperty =
                  buildPropertyHandler(INFILEOPTIONS, this.getGeneralPropSet(), null);
              this.setInfileOptionsProperty(infileOptionsProperty);
              this.setInfileOptionsText (text, infileOptionsProperty);
              
           }

        }
        
    } 

    public boolean hasInfileOptions () {
       return m_infile_options;
    }
    
    
    /**
     * Set the text associated with the input file options statement.
     * @param text  The value to set for the text.
     * @param infileOptionsProp  The property that the text will be
     *               associated with.
     */
    private void setInfileOptionsText(
                     String text,
                     Property infileOptionsProp)
            throws MdException, RemoteException {

        // Add the text to the text store
        TextStore infileOptionsText = this.getInfileOptionsTextStore();

        if (infileOptionsText == null) {
            this.setInfileOptionsTextStore(text, infileOptionsProp);
        }
        else {
            infileOptionsText.setStoredText(text);
        }

        // Place the text in an easy access location.
        m_infile_options_text = text;
    }
    
    public String getInfileOptionsText () {
        return m_infile_options_text;
    }
    
    private void setInfileOptionsProperty (Property property) {
        m_infileOptionsProp = property;
    }
    
    private Property getInfileOptionsProperty () {
        return m_infileOptionsProp;
    }
    
    /**
     * Build and set a text store for the value and property.
     * @param value  The value to set for the text store.
     * @param infileOptionsProperty  The property the text store will be
     *        associated with.
     */
    private void setInfileOptionsTextStore(
            String value,
            Property infileOptionsProperty)
            throws MdException, RemoteException {

        // A null value is the reset path taken when options are turned off.
        if (value == null) {
           m_infileOptionsText = null;
        }
        else {     
           m_infileOptionsText =
               this.buildPropertyText(
                       INFILEOPTIONS,
                       value,
                       infileOptionsProperty);
       }
        
    }
    
    private TextStore getInfileOptionsTextStore () {
        return m_infileOptionsText;
    }
    
    /**
     * Three cases: off with empty text deletes property and note; off with text keeps both but
     * sets the property default to NO so the text survives; on ensures both exist and sets YES,
     * which populateStore reads back as enabled.
     */
    public void setInfileOverride(boolean selected, String text)
            throws MdException, RemoteException
			{
        m_infile_override = selected;

        Property prop = getInfileOverrideProperty();
        TextStore store = getInfileOverrideTextStore();

        if (!m_infile_override) {
          if (text.length() == 0) {
              if (store != null) {
                  deleteObject(store);
              }
                  
              if (prop != null) {
                  deleteObject(prop);
              }
                  
              setInfileOverrideProperty(null);
          
              m_infileOverrideText = null;
          }
          else {
              // The flag is false here, so getInfileStatement falls back to the generated
              // statement while the saved text stays in metadata.
              if (prop != null) {
                  prop.setDefaultValue("NO");
              }
          }
						
        }
        else {
           if ((prop != null) && (store != null)) {
              if (store.getStoredText() != text) {
                  store.setStoredText(text);
              }
           }
            else { // We will have to create the pieces
              // prop is reassigned so that the YES default set below lands on the newly built
              // property.
              prop =
                  buildPropertyHandler(INFILEOVERRIDE, this.getGeneralPropSet(), null);
              this.setInfileOverrideProperty(prop);
              this.setInfileOverrideText (text, prop);
              
            }

           // Updated here as well because the reuse branch above touches only the stored text.
           m_infile_override_text = text;
           prop.setDefaultValue("YES");
        }
            }

    private void setInfileOverrideProperty(Property prop)
			{
        m_infileOverrideProp = prop;
			}

    private Property getInfileOverrideProperty()
			{
        return m_infileOverrideProp;
			}

    public boolean isInfileOverriden()
			{
        return m_infile_override;
			}
    
    public boolean isDoubleQuotesEnabled() {
		    return m_doubleQuotesEnabled;
    }

    /**
     * @param doubleQuotesEnabled The doubleQuotesEnabled to set.
     */
    public void setDoubleQuotesEnabled(boolean doubleQuotesEnabled) throws MdException, RemoteException {
            // Builds or deletes the DOUBLEQUOTE property in the general set; setLogicalFilename
            // later stores the logical filename as that property's default value.
            m_doubleQuotesEnabled = doubleQuotesEnabled;
            setDoubleQuoteProperty(m_doubleQuotesEnabled);
    }    

    /**
     * Enabling twice keeps the existing property; disabling deletes it and clears the handle.
     */
    private void setDoubleQuoteProperty(boolean doubleQuotesEnabled) throws MdException, RemoteException {

        Property doubleQuote = getDoubleQuoteProperty();

        if (doubleQuotesEnabled) {
            if (doubleQuote == null) {
                doubleQuote = buildPropertyHandler(DOUBLEQUOTE, this.getGeneralPropSet(), null);
                setDoubleQuoteProp(doubleQuote);
            }
        }
        else {
            if (doubleQuote != null) {
                deleteObject(doubleQuote);
                setDoubleQuoteProp(null);
            }
        }
    }

    private Property getDoubleQuoteProperty() {
        return m_doubleQuotesEnabledProperty;
    }
    
    /**
     * @param m_doubleQuotesEnabledProperty The m_doubleQuotesEnabledProperty to set.
     */
    private void setDoubleQuoteProp(Property m_doubleQuotesEnabledProperty) {
        this.m_doubleQuotesEnabledProperty = m_doubleQuotesEnabledProperty;
    }

    /**
     * Set the text associated with the infile override
     * @param value  The text to set for the text store.
     * @param infileOverrideProperty  The property the text store will be
     *        associated with.
     */
    private void setInfileOverrideText(
            String value,
            Property infileOverrideProperty)
        throws MdException, RemoteException {

        // Add the text to the text store
        TextStore infileOverrideText = this.getInfileOverrideTextStore();

        // The first call builds a TextStore note on the given property; later calls reuse and
        // overwrite it.
        if (infileOverrideText == null) {
            this.setInfileOverrideTextStore(value, infileOverrideProperty);
        }
        else {
            infileOverrideText.setStoredText(value);
        }
       // Place the text in an easy access location.
        m_infile_override_text = value;
    }
    
    public String getInfileOverrideText() {
        return m_infile_override_text;
    }
    
    /**
     * Build and set a text store for the value and property.
     * @param value  The value to set for the text store.
     * @param infileOverrideProperty  The property the text store will be
     *        associated with.
     */
    private void setInfileOverrideTextStore(
            String value,
            Property infileOverrideProperty)
        throws MdException, RemoteException {

            m_infileOverrideText =
                this.buildPropertyText(
                        INFILEOVERRIDE, value, infileOverrideProperty);
            
            
        }
    
    private TextStore getInfileOverrideTextStore() {
        return m_infileOverrideText;
    }

    /**
     * 
     * @param name
     */
    public void setFileName(String name)
			{
        // Renames the File, its file name and the fileref together so that generated code and
        // metadata names agree; a RemoteException is reported and m_filename is still updated.
        File externalFile = getExternalFile();

        if (externalFile != null) {

            try {
                externalFile.setFileName(name);
                externalFile.setName(name);
                if (getExternalFileref() != null) {
                    getExternalFileref().setName(name);
                }
            }
            catch (RemoteException e) {
						 Workspace.handleRemoteException(e);
            }
        }

        m_filename = name;
			}
    
    /**
     * Set the logical filename.
     * @param filename
     */
    public void setLogicalFilename(String filename) {
      // The logical filename is stored as the default value of whichever quoting property is on,
      // no-quotes taking precedence; with neither enabled it lives only in this field.
      m_logicalFilename = filename;
      
      try {
         if (this.isNoQuotesEnabled()) {
            this.getNoQuotesEnabledProperty().setDefaultValue(
                m_logicalFilename);
         }
         else if (this.isDoubleQuotesEnabled()) {
            this.getDoubleQuoteProperty().setDefaultValue(
                m_logicalFilename);
         }
         
      
      } catch (RemoteException e) {
          Workspace.handleRemoteException(e);
      }
    }

    /**
     * Get the logical filename.
     * @return filename
     */
    public String getLogicalFilename() {
      // Falls back to the physical filename when no logical name has been set or restored.
      if (m_logicalFilename != null) {
         return m_logicalFilename;
      }
      
      // Return the filename, if no alternative
      return m_filename;
    }
    
    /**
     * @param structurePS
     */
    private void setStructurePropSet(PropertySet structurePS) {
      m_efiStructurePS = structurePS;
    }
    
    private PropertySet getStructurePropSet() {
      return m_efiStructurePS;
    }

    /**
     * @param generalPS
     */
    private void setGeneralPropSet(PropertySet generalPS) {
      m_efiGeneralPS = generalPS;
    }
    
    private PropertySet getGeneralPropSet() {
      return m_efiGeneralPS;
    }

    public String getFilename()
			{
        return m_filename;
			}

    /**
     * Creates the File in the table's store and repository, links it to the external table and
     * adds the fileref when one exists; m_store and m_fqid must already be set.
     */
    private File buildExternalFile()
            throws MdException, RemoteException
			{
        m_newFile =
            (File)Workspace.getMdFactory().createComplexMetadataObject(
                m_store, m_filename, "File", m_fqid);
        m_newFile.setName(m_filename);
        // Set owning external table
        m_newFile.setAssociatedExternalTable(getExternalTable());
        // Set file refs
        AssociationList externalFileRefs = m_newFile.getFileRefs();

        // User-written definitions have no fileref, so the File is left without one.
        if (getExternalFileref() != null) {
            externalFileRefs.add(getExternalFileref());
            m_newFile.setFileRefs(externalFileRefs);
        }

        return m_newFile;
			}

    public File getExternalFile()
			{
        return m_newFile;
			}

    public ExternalTable getExternalTable()
			{
        return m_newExternalTable;
			}

    public void setCreateNewTable(boolean newTable)
			{
        m_new_table = newTable;
			}

    public boolean isCreateNewTable()
			{
        return m_new_table;
			}
    
    /**
     * Used when the external table is created.
     * @param externalTable
     * @throws MdException
     * @throws RemoteException
     */
    public void setExternalTable(ExternalTable externalTable, 
                                 boolean userWritten) 
        throws MdException, RemoteException {
      
      // Unlike setExternalTable(ExternalTable), this overload gives the store only to the
      // format-file helper and builds a new File whatever isCreateNewTable returns.
      m_newExternalTable = externalTable;

      m_store = (MdObjectStore)m_newExternalTable.getObjectStore();
      m_fqid = m_newExternalTable.getRepositoryID();
      m_formatFileUtil.setStore(m_store);
      m_formatFileUtil.setFQID(m_fqid);

      buildExternalFile();
      this.setUserWritten(userWritten);
      
    }

    public void setExternalTable(ExternalTable externalTable)
            throws MdException, RemoteException {

        // Store and repository ID go to both helpers before anything is built, because every
        // create call below needs them.
        m_newExternalTable = externalTable;

        m_store = (MdObjectStore)m_newExternalTable.getObjectStore();
        m_fqid = m_newExternalTable.getRepositoryID();
        m_accessMethod.setStore(m_store);
        m_accessMethod.setFQID(m_fqid);
        m_formatFileUtil.setStore(m_store);
        m_formatFileUtil.setFQID(m_fqid); 
        

        // Only build the file metadata when a new table is being created.
        if (isCreateNewTable()) {
            File file = null;

            // Builds the metadata only once; a later call with a File already present changes
            // nothing.
            if (getExternalFile() == null) {
                // The fileref must exist before buildExternalFile, which links it to the new File.
                if (m_iEFIType != EFI_TYPE_USERWRITTEN) {
                    // Build the fileref
                    buildExternalFileref();
                }

                // Build the File
                file = buildExternalFile();

                // Build the file structure property set
                PropertySet structurePS = buildPropertySet(EFI_FILE_STRUCTURE);
                // Both sets must exist before setCreateView below, because the CREATEVIEW property
                // is attached to the general set.
                file.getPropertySets().add(structurePS);
                this.setStructurePropSet(structurePS);

                // Build the general property set
                PropertySet generalPS = buildPropertySet(EFI_GENERAL);
                file.getPropertySets().add(generalPS); // Add it to the file
                this.setGeneralPropSet(generalPS);

                // Create view by default
                setCreateView(true);
            }
        }
    }

    /**
     * Build an external fileref object
     */
    private void buildExternalFileref()
			{
        try {
            // Created with the filename as its metadata name; a RemoteException is reported and
            // leaves m_newFileRef null.
            m_newFileRef =
                (SASFileRef)Workspace.getMdFactory().createComplexMetadataObject(
                    m_store,
                    m_filename,
                    "SASFileRef",
                    m_fqid);
            // Assign fileref name
            m_newFileRef.setName(getFilename());
            // All references are ETLFILEREFS
            m_newFileRef.setFileref(ETLFILEREF);
        }
        catch (RemoteException e) {
			 Workspace.handleRemoteException(e);
        }
			}

    private SASFileRef getExternalFileref() {
        return m_newFileRef;
    }

    /**
     * Build a property and attach it to the given property set
     * and/or owning property.
     */
    private Property buildPropertyHandler(
            String name,
            PropertySet ps,
            Property p)
        throws MdException, RemoteException
			{
        // Every property gets its own PropertyType of the same name; it is attached to the set,
        // nested under the parent property as a facet, both, or neither when both arguments are
        // null.
        Property property = null;
        Object returnedObject =
            Workspace.getMdFactory().createComplexMetadataObject(
                m_store, name, "Property", m_fqid);
        property = (Property)returnedObject;
        property.setName(name);
        property.setOwningType(buildPropertyType(name));
        // Add the property to the associated PropertySet
        if (ps != null)
				{
            property.getAssociatedPropertySets().add(ps);
				}
        // Add the property to the owning associated property
        if (p != null)
				{
            p.getProperties().add(property);
				}
        return property;
			}

    /**
     * Tells populateStore that the object graph was already loaded, so it skips its own fetch.
     */
    public void setPFDpopulatedStore(boolean getArrived)
			{
        m_pfdPopulatedStore = getArrived;
			}

    private boolean isStorePopulatedPFD()
			{
        return m_pfdPopulatedStore;
			}

	/**
	 * Populate the bean from the metadata store.
	 * @throws MdException
	 * @throws RemoteException
	 */
    public void populateStore()
            throws MdException, RemoteException
			{

        // If the values have already been set into the Database
        // then we do not want to repopulate the class values

        if (m_isStorePopulated) {
            // Only repeated calls after a completed non-PFD load return here.
            return;
        }

        m_newExternalTable = getExternalTable();

        // Fetches the table with its file, fileref, property sets, properties, notes, columns,
        // deployed components and transformations in one request described by the XML template;
        // the returned object replaces the held table.
        if (!isStorePopulatedPFD()) { // Limited object graph

            StringBuffer buf = new StringBuffer();
            buf.append("<Templates>");
            buf.append("   <ExternalTable>");
            buf.append("         <OwningFile/>");
            buf.append("         <Columns/>");
            buf.append("         <Properties/>");
            buf.append("         <TargetTransformations/>");
            buf.append("  </ExternalTable>");
            buf.append("  <File Name=\"\">");
            buf.append("     <FileRefs/>");
            buf.append("     <PropertySets/>");
            buf.append("     <DeployedComponents/>");
            buf.append("  </File>");
            buf.append("  <SASFileRef Name=\"\">");
            buf.append("     <DeployedComponents Name=\"\"/>");
            buf.append("     </SASFileRef>");
            buf.append("     <PropertySet Name=\"\">");
            buf.append("      <SetProperties/>");
            buf.append("     </PropertySet>");
            buf.append("  <Property Name=\"\">");
            buf.append("    <Notes/>");
            buf.append("    <OwningType/>");
            buf.append("    <Properties/>");
            buf.append("   </Property>");
            buf.append("  <TextStore Name=\"\"/>");
            buf.append("   <Column Name=\"\">");
            buf.append("   <SourceFeatureMaps/>");
            buf.append("   </Column>");
            buf.append("   <DeployedComponent Name=\"\">");
            buf.append("     <ServerContext Name=\"\"/>");
            buf.append("     </DeployedComponent>");
            buf.append("   <FeatureMap Name=\"\"/>");
            buf.append("   </Templates>");

            Vector links = new Vector(10);

            String template = buf.toString();

            m_newExternalTable =
                (ExternalTable)Workspace.getMdFactory().getOMIUtil()
                    .getMetadataAllDepths(
                    m_newExternalTable,
                    null,
                    links,
                    template,
                    13,
                    true);
        }

        // Legacy EFI objects are not processed any further
        if (isLegacyEFIObject(this.getExternalTable())) {
            // Legacy tables are marked populated without reading any of their settings.
            m_isStorePopulated = true;
            return;
        }

        // Columns
        m_columnList = m_newExternalTable.getColumns();
        // Owning file
        File file = m_newExternalTable.getOwningFile();
        
        // A table without an owning File cannot be read, so the bundle's incomplete-metadata
        // message is raised.
        if (file == null) {
          throw new MdException(
                bundle.getString("EFIDataModel.PopulateStore.MDIncomplete.txt"));
        }

        m_newFile = file;
        
        // Decide if we have an EFI or a User Written file here:
        // EFI file will have a file ref, UW ext table will not.
        AssociationList fileRefs = file.getFileRefs();

        // A File with no fileref is treated as user-written: the flag is set and the user-written
        // loader reads only the transformation maps.
        if (fileRefs.size() == 0) {

           // Set the type
           this.setUserWritten(true);
           this.populateStoreUserWritten();
           return;
        }

        // Visit Transformation Maps and look for format file and source code
        AssociationList transforms = m_newExternalTable.getTargetTransformations();

        // Walks the target transformations for ClassifierMaps with a known role; other types and
        // roles are ignored.
        if (!transforms.isEmpty()) {

            CMetadata transform;

            for (int i = 0; i < transforms.size(); i++) {

                transform = (CMetadata)transforms.get(i);

                if (transform.getCMetadataType().equals("ClassifierMap")) {
                    ClassifierMap theMap = (ClassifierMap)transform;

                    String role = theMap.getTransformRole();

                    // Format-file map: the format file is the first source transformation, kept
                    // only when its type is File.
                    if (role.equals(FORMATFILE)) {

                        m_formatFileClassifierMap = theMap;

                        AssociationList theFiles = theMap.getSourceTransformations();

                        if (!theFiles.isEmpty()) {

                            CMetadata tmpfile = (CMetadata)theFiles.get(0);

                            if (tmpfile.getCMetadataType().equals("File")) {
                                m_externalFormatFile = (File)theFiles.get(0);
                            }
                        }
                    }
                    else if (role.equals(USERWRITTENSOURCECODE)) {

                        // User-written map: the first source transformation is taken as the code
                        // object.
                        m_userWrittenSourceCodeCM = theMap;

                        AssociationList associates = m_userWrittenSourceCodeCM.getSourceTransformations();

                        if (!associates.isEmpty()) {
												
                            m_userWrittenText = (Text)associates.get(0);
						}
					}
				}

			}

		}

		// The first fileref is used; any further filerefs are ignored.
		m_newFileRef = (SASFileRef)fileRefs.get(0);

		m_filename = file.getFileName();

		// Find the SAS application server among the fileref's deployed components.
		AssociationList associates = m_newFileRef.getDeployedComponents();

		if (!associates.isEmpty()) {

			ServerComponent aModel;

			// Scans the fileref's components; when several report the SAS product name, the last
			// one found wins.
			for (int i = 0; i < associates.size(); i++) {

				aModel = (ServerComponent)associates.get(i);

				if (aModel.getProductName().equals(SAS)) {
								
					m_appServerDC = aModel;
				}
			}

		}

		// Load the Ftp and Http servers if any.

		associates = m_newFile.getDeployedComponents();

		// FTP and HTTP servers are recognised by product name; finding one also turns its access
		// flag on and refreshes the access helper.
		if (!associates.isEmpty()) {

			ServerComponent aModel;

			for (int i = 0; i < associates.size(); i++) {

				aModel = (ServerComponent)associates.get(i);

				if (aModel.getProductName().equals(FTPSERVER)) {

					m_ftp_server = aModel;
					m_ftp_access = true;
					// Populate all properties here
					m_accessMethod.populateFTPServer(aModel, isPasswordEncoded());
				}
				else if (
							aModel.getProductName().equals(HTTPSERVER)) {

					m_http_server = aModel;
					m_http_access = true;
					// Populate all properties here
					m_accessMethod.populateHTTPServer(aModel, isPasswordEncoded());
				}
			}
		}

		// Default access only when neither FTP nor HTTP is used.
		m_default_access = (!m_http_access & !m_ftp_access) ? true : false;

		// Get Defined PropertySets
		AssociationList propertySets = file.getPropertySets();

		// Property sets are matched by name; sets with any other name are skipped.
		int size = propertySets.size();

		// There is always a PropertySet here
		if (size == 0) {
		  // At least one set must exist or the bundle's incomplete-metadata message is raised.
		  throw new MdException(
					bundle.getString("EFIDataModel.PopulateStore.MDIncomplete.txt"));
		}

		// Loop through properties
		for (int i = 0; i < size; i++) {

			PropertySet ps = (PropertySet)propertySets.get(i);

			if (ps.getName().equals(EFI_FILE_STRUCTURE)) {

				// Found EFI Stucture Property Set
				// Set it to this instance
				setStructurePropSet(ps);

				AssociationList structuredProperties = 
													m_efiStructurePS.getSetProperties();

				Property aProperty;

				int mySize = structuredProperties.size();

				for (int j = 0; j < mySize; j++) {

					aProperty = (Property)structuredProperties.get(j);
					
				// A FIXEDWIDTH property marks the fixed layout; each facet counts as on when its
				// default value is anything other than false in any case.
				if (aProperty.getName().equals(FIXEDWIDTH)) {

					// Set fixed width properties
					m_fixed_width = true;
					m_fixedWidthProp = aProperty;
					
					// Get property sub-properties
					AssociationList facets = m_fixedWidthProp.getProperties();
					int size2 = facets.size();
																				
					for (int k = 0; k < size2; k++) {
																						
						Property facetProperty = 
										(Property)facets.get(k);
																						
						String value = "";
																						
						// Example: a default value of "YES" or "" gives true, while "False" gives
						// false and the facet is ignored.
						if (!facetProperty.getDefaultValue().equalsIgnoreCase("false")) {
                        value = "true";
                    	}
																						
						if (facetProperty.getName().equals(TRUNCOVER) &&
							(value.equals("true"))) {
                        m_truncover = true;
                        m_truncoverProp = facetProperty;
                    	}
                        else if (facetProperty.getName().equals(PAD) &&
								(value.equals("true"))) {
                        m_pad = true;
                        m_padProp = facetProperty;
                    	}
						else if (facetProperty.getName().equals(OVERLAP) &&
											(value.equals("true"))) {
                                    m_overlapColumns  = true;
                                    m_overlapProperty = facetProperty;
                                    }
                                }
																				
						m_fixed_width = true;
					}
																			
						// A DELIMITER property marks the delimited layout; its first note holds
						// the delimiter characters, and an empty or missing note falls back to a
						// single space.
						if (aProperty.getName().equals(DELIMITER)) {
																			
							m_delimiterProp = aProperty;
							m_delimited = true;
																				
							// Get delimiter
							TextStore valueText = null;
																								
							AssociationList notesList = 
												m_delimiterProp.getNotes();
																								
							if (notesList.size() > 0) {
																									
                  				valueText = (TextStore)notesList.get(0);
                  				this.m_delimiterValue = valueText.getStoredText();
																							
                  				if (m_delimiterValue.length() == 0) {
                              		m_delimiterValue = BLANK;
                  				}
																	
									// Set the text store
								 	this.setDelimitedValueText(valueText);
                  			} else { // No delimiter text stored
                  				m_delimiterValue = BLANK;
                  			} 																					
																									
                  			AssociationList facets = m_delimiterProp.getProperties();
                  			int size2 = facets.size();
																									
                  			for (int k = 0; k < size2; k++) {
																										
                      			Property facetProperty = (Property)facets.get(k);
																										
                      			String value = "";
																										
                      			if (!facetProperty.getDefaultValue().equalsIgnoreCase("false")) {
                        			value = "true";
                        		}
																										
								if (facetProperty.getName().equals(CONSECUTIVEDELIMITERS) &&
									(value.equals("true"))) { 
											m_consecutiveDelimiters = true;
                          					m_consecProp = facetProperty;
                      			}
								else if (facetProperty.getName().equals(MISSOVER) &&
										(value.equals("true"))) {
                        							m_missover = true;
											m_missoverProp = facetProperty;
										}
								else if (facetProperty.getName().equals(MULTIRECORDSPERLINE) &&
                                            (value.equals("true"))) { 
                                                    m_delimMultiRecPerLine  = true;
                                                    m_multiRecsProp = facetProperty;
                                            }									
								else if (facetProperty.getName().equals(OVERRIDEDELIMITER)) {
										 value = facetProperty.getDefaultValue();
										if (value.length() > 0) {
									     m_overrideDelimiter = true;
									     m_overrideDelimiterVal = facetProperty.getDefaultValue();
									     m_overrideDelimiterProp = facetProperty;
								     	}
								}
                  			}                                                                    
					} // A delimter property
			    } // size				
            } // isStructure

        // General properties are matched by name; most options need only the property's presence,
        // some also need a non-empty default value.
        if (ps.getName().equals(EFI_GENERAL)) {

            // Found EFI General Property Set

            // Set it to this instance
            setGeneralPropSet(ps);

            AssociationList generalProperties =
                m_efiGeneralPS.getSetProperties();

            int mySize = generalProperties.size();

            for (int j = 0; j < mySize; j++) {

                Property aProperty = (Property)generalProperties.get(j);
                String name = aProperty.getName();
				String value = aProperty.getDefaultValue();

                // CREATEVIEW counts as on unless its default value is false in any case.
                if (name.equals(CREATEVIEW) &&
					(!value.equalsIgnoreCase("false"))) {
														
                     m_viewProperty = aProperty;
                     m_createView = true;
                }
                else if (name.equals(STARTRECORD) &&
                             (value.length() > 0)) {

                     m_startProperty = aProperty;
                     // A non-numeric value makes Integer.parseInt throw NumberFormatException,
                     // which escapes populateStore.
                     m_startRecord = Integer.parseInt(value);
                }
				else if (name.equals(OBS) &&
								(value.length() > 0)) {

					// The value read here is a raw observation count; getInfileStatementCG later
					// adds the start record to it.
					m_numberObsProp = aProperty;
																						
					String obsValue = value;

					if (obsValue.length() > 0) {
              		m_numberObservations = Integer.parseInt(obsValue);

					}
				}
                else if (name.equals(MISSINGVALUES_SPECIAL)) {
                                                                                
                        // Special missing letters come from the first note when there is one; the
                        // property handle is kept even without a note.
                        m_missingSpecialProp = aProperty;
                         
                        AssociationList notesList =
                            aProperty.getNotes();
                         
                        if (!notesList.isEmpty()) {
                                                                                
                            TextStore text = (TextStore) notesList.get(0);
                            m_specMissText = text;
                            m_missingSpecial = text.getStoredText();
                        }
                                                                                
                }

                // Special numeric missing values property
                else if (name.equals(MISSINGVALUES_NUMBERS)) {
                         
                    m_missingNumericProp = aProperty;
               
                    AssociationList notesList =
                        aProperty.getNotes();
               
                    if (!notesList.isEmpty()) {
                                                                        
              		TextStore text = (TextStore) notesList.get(0);
                         m_numMissText = text;
                         m_missingNumeric = text.getStoredText();
               
                         // Only a non-empty string turns on m_numericMissing, which the put
                         // builders check before writing missval.
                         if (m_missingNumeric.length() > 0) {
                            m_numericMissing = true;
                           //Update values list
                            this.m_missingValuesList = this.createMissingListFromString(m_missingNumeric);
                         }
                    }
                }
                else if ((name.equals(LRECL)) &&
                             (value.length() > 0)) {
                         m_lreclProp = aProperty;
                         // Same parse rule as STARTRECORD: a non-numeric value throws
                         // NumberFormatException.
                         m_logicalRecordLength =
                             Integer.parseInt(value);
                }
				else if (name.equals(INFILEENCODING)) {
          		
                    // Encoding, options and override each keep the property and first-note
                    // handles; the encoding and options flags follow whether the note text is
                    // non-empty.
                    m_infileEncodingProp = aProperty;
                       
                    // Process text store
                    AssociationList notesList =
                        aProperty.getNotes();
                                                                       
                    if (!notesList.isEmpty()) {
                        TextStore text = (TextStore) notesList.get(0);
                        m_infileEncodingText = text;
                        m_infile_encoding_text = text.getStoredText();
                         
                        if (m_infile_encoding_text.length() > 0) {
                           m_infile_encoding = true;
                        }

                    }
                    
                }

                // Get the infile options property
                else if (name.equals(INFILEOPTIONS)) {
          		
                    m_infileOptionsProp = aProperty;
                       
                    // Process text store
                    AssociationList notesList =
                        aProperty.getNotes();
                                                                       
                    if (!notesList.isEmpty()) {
                        TextStore text_store = (TextStore) notesList.get(0);
                        m_infileOptionsText = text_store;
                        m_infile_options_text = text_store.getStoredText();
                         
                        if (m_infile_options_text.length() > 0) {
                           m_infile_options = true;
                        }
                         
                    }
                    
                }

                // Get the infile override text store
                else if (name.equals(INFILEOVERRIDE)) {
          		
                    m_infileOverrideProp = aProperty;
                       
                    // Process text store
                    AssociationList notesList =
                        aProperty.getNotes();
                                                                       
                    if (!notesList.isEmpty()) {
                        TextStore text = (TextStore) notesList.get(0);
                        m_infileOverrideText = text;
                        m_infile_override_text = text.getStoredText();
                        
                        // The override is on for a default value of exactly YES or of true in any
                        // case; anything else, including NO, keeps the saved text but leaves the
                        // override off.
                        m_infile_override =  (aProperty.getDefaultValue().equals("YES") ||
                        		(aProperty.getDefaultValue().equalsIgnoreCase("true"))) ? true : false;
                    }                                            
                }

                else if (name.equals(CASESENSITIVECOLUMNS) && !(value.equalsIgnoreCase("false"))) {
                		
					// Case-sensitive names and special characters each count as on unless the
					// default value is false; either one turns on name-literal quoting.
					m_caseSensitiveColumnNames = true;
                    m_caseSensitiveColumnNamesProperty = aProperty;
                	}
					
               else if (name.equals(SPECIALCHARACTERSINCOLUMNS) &&
                 !(value.equalsIgnoreCase("false"))) {
                 
          		  m_specialCharactersInColumnNamesProperty = aProperty;
               	  m_specialCharactersInColumnNames = true;
               }

               else if (name.equals(DOUBLEQUOTE))
                 {
                  // Restores the quoting choice and the logical filename kept as the property's
                  // default value.
                  m_doubleQuotesEnabledProperty = aProperty;
                  m_doubleQuotesEnabled = true;
                  m_logicalFilename = m_doubleQuotesEnabledProperty.getDefaultValue();
                 } 
				else if (name.equals(NOQUOTE))
                  {
                  m_noQuotesEnabledProperty = aProperty;
                  m_noQuotesEnabled = true;
                  m_logicalFilename = m_noQuotesEnabledProperty.getDefaultValue();
                  }
                 else if (name.equals(PREINFILE))
                     {
                      // The four user statements expect a first note to exist; each flag is on
                      // only for a default value of exactly YES.
                      m_preInfileProperty  = aProperty;
                      AssociationList notesList = aProperty.getNotes();
                      TextStore text = (TextStore)notesList.get(0);
                      m_preInfileText      = text;
                      m_preInfileStatement = text.getStoredText();
                      m_preInfile = aProperty.getDefaultValue().equals("YES"); 
                     }
                    else if (name.equals(PREATTRIBINPUTSTATEMENT))
                      {
                       m_preAttribInputProperty  = aProperty;
                       AssociationList notesList = aProperty.getNotes();
                       TextStore text = (TextStore)notesList.get(0);
                       m_preAttribInputText      = text;
                       m_preAttribInputStatement = text.getStoredText();
                       m_preAttribInput = aProperty.getDefaultValue().equals("YES"); 
                      }  
                     else if (name.equals(ATTRIBINPUTSTATEMENT))
                      {
                       m_attribInputProperty  = aProperty;
                       AssociationList notesList = aProperty.getNotes();
                       TextStore text = (TextStore)notesList.get(0);
                       m_attribInputText      = text;
                       m_attribInputStatement = text.getStoredText();
                       m_attribInput = aProperty.getDefaultValue().equals("YES"); 
                      }
                     else if (name.equals(POSTATTRIBINPUTSTATEMENT))
                         {
                          m_postAttribInputProperty  = aProperty;
                          AssociationList notesList = aProperty.getNotes();
                          TextStore text = (TextStore)notesList.get(0);
                          m_postAttribInputText      = text;
                          m_postAttribInputStatement = text.getStoredText();
                          m_postAttribInput = aProperty.getDefaultValue().equals("YES"); 
                         }
     
            } // size

        } // isGeneral

    } // for

    // PFD-populated stores are not marked finished, so each call reads their settings again.
    if (!isStorePopulatedPFD())
				{
        m_isStorePopulated = true;
				}

			}

	/**
	 * Populate the store for user written format.
	 * @throws MdException
	 * @throws RemoteException
	 */
    private void populateStoreUserWritten() throws MdException, RemoteException {

        // Same role scan as populateStore, but source code comes from the map's getSourceCode
        // first and the application server from the code object's own deployed components.
        m_newExternalTable = this.getExternalTable();

        // Visit Transformation Maps and look for user written source code and format file

        AssociationList transforms = m_newExternalTable.getTargetTransformations();

        if (!transforms.isEmpty()) {

            CMetadata transform;

            for (int i = 0; i < transforms.size(); i++) {

                transform = (CMetadata)transforms.get(i);

                if (transform.getCMetadataType().equals("ClassifierMap")) {
											
                    ClassifierMap theMap = (ClassifierMap)transform;
                    String role = theMap.getTransformRole();

                    if (role.equals(USERWRITTENSOURCECODE)) {
												
                        m_userWrittenSourceCodeCM = 
                    		    					theMap;
						// Put source code in a place
											
                        AssociationList theSourceIDs = 
						   					m_userWrittenSourceCodeCM.getTransformationSources();
					
                        Text sourceCode = 
								m_userWrittenSourceCodeCM.getSourceCode();
                        // Falls back to the first transformation source when the map has no source
                        // code set.
                        if (sourceCode != null) {	        
                       		m_userWrittenText = sourceCode;
							}
                        else { 
                          
                        	if (!theSourceIDs.isEmpty()) {												
                        		m_userWrittenText = (Text) theSourceIDs.get(0); 
							}
                        }
										
                		if (m_userWrittenText != null) {
										
                            List tmpAssociates = m_userWrittenText.getDeployedComponents();
												
                            // The first deployed component of the code object becomes the
                            // application server; no product-name check is made here.
                            if (!tmpAssociates.isEmpty()) {
                                m_appServerDC = (DeployedComponent) tmpAssociates.get(0);
											}
										}
									} 
                                else {  
									  if (role.equals(FORMATFILE)) {
											
										m_formatFileClassifierMap = theMap;
											
									    AssociationList theFiles = theMap.getTransformationSources();
											
										// The format file is kept only when the first
										// transformation source is a File.
										if (!theFiles.isEmpty() && 
													 ((CMetadata) theFiles.get(0)).getCMetadataType().equals("File")) {
												
                                        	
												m_externalFormatFile = (File) theFiles.get(0);
										}
									 }
                                  } 
				}
			  }
		}

	// Same rule as populateStore: only non-PFD loads mark the store populated.
	if (!isStorePopulatedPFD()) 
					m_isStorePopulated = true;							
		
	}
    
	/**
	 * Delete a metadata object, using a removal template if one is defined
	 * for its type.
	 * @param mmd
	 * @throws MdException
	 * @throws RemoteException
	 */
    private void deleteObject(CMetadata mmd)
        throws MdException, RemoteException
			{

            // Null handles are accepted so that callers can delete optional pieces without
            // checking them first.
            if (mmd == null) return;

			// Looks up a removal template keyed by the object's metadata type, for example
			// RemoveTemplate.Property.notrans.txt, in the MdFactory resource bundle.
			WAdminResource bundle = new WAdminResource(MdFactory.class);

			String nAccert =
						"RemoveTemplate."
					+ mmd.getCMetadataType()
					+ ".notrans.txt";
								
			String dTemplate = bundle.getRawString(nAccert);

			// Without a template only the object itself is deleted; with one, the factory deletes
			// the object together with whatever the template names.
			if (dTemplate == null) {
              Workspace.getMdFactory().deleteMetadataObject(mmd);

			}
            else {

              Workspace.getMdFactory().deleteMetadataObjects(mmd, dTemplate);

			}
			}

    public boolean isUserWritten() 
					{
        return m_userWritten;
					}
    
    /**
     * @param userwritten
     */
    public void setUserWritten(boolean userwritten) 
					{
        // Only the flag changes; no metadata is built or deleted here.
        this.m_userWritten = userwritten;
					}


    /**
     * Set the fixed format property
     */
    public void setFixedWidth(boolean fixed)
        throws MdException, RemoteException
			{
        // Builds or deletes the FIXEDWIDTH property in the structure set; the PAD facet is then
        // switched on whatever the value of fixed.
        m_fixed_width = fixed;

        // Set property
        setFixedWidthProperty(m_fixed_width);
        // Enable PAD by default
        setFixedPad(true);
			}

    /**
     * PAD is a child of the FIXEDWIDTH property, so it is attached under that property only after
     * setFixedWidth(true) has built it.
     */
    public void setFixedPad(boolean state)
        throws MdException, RemoteException
			{
        m_pad = state;
        setPadProperty(m_pad);
			}

    public boolean isFixedPad()
			{
        return m_pad;
			}

    /**
     * TRUNCOVER follows the same rule as PAD: its property nests under FIXEDWIDTH and is deleted
     * when turned off.
     */
    public void setFixedTruncover(boolean state)
        throws MdException, RemoteException
			{
        this.m_truncover = state;
        setTruncoverProperty(m_truncover);
			}

    public boolean isFixedTruncover()
			{
        return m_truncover;
			}

    /**
     * A null structure set leaves the new property created but attached to no set.
     */
    private void setFixedWidthProperty(boolean state)
        throws MdException, RemoteException
			{

        Property dProperty = getFixedWidthProperty();

        m_fixedWidthProp = dProperty;

        if (state)
				{
					if (dProperty == null)
					{
						m_fixedWidthProp =
								buildPropertyHandler(
												FIXEDWIDTH,
												this.getStructurePropSet(),
												null);
					}
            }
        else
        {
            // Delete property
            if (dProperty != null)
            {
                deleteObject(dProperty);
                m_fixedWidthProp = null;
            }
        }

			}

    private Property getFixedWidthProperty()
			{
        return m_fixedWidthProp;
			}

    /**
     * Returns the built or existing property when enabling; when disabling it returns the
     * reference just deleted, or null.
     */
    private Property setTruncoverProperty(boolean state)
        throws MdException, RemoteException
			{

            Property dProperty = getTruncoverProp();
            if (state)
				{
                    if (dProperty == null)
					{
                        dProperty =
                            buildPropertyHandler(
                                    TRUNCOVER,
                                    null,
                                    getFixedWidthProperty());
                        // Set property
                        setTruncoverProp(dProperty);
                    }
                }
				else
					{
		    if (dProperty != null)
			{
			    deleteObject(dProperty);
			    setTruncoverProp(null);
			}
                }
            return dProperty;
				}

    private void setTruncoverProp(Property property)
			{
        m_truncoverProp = property;
			}

    private Property getTruncoverProp()
			{
        return m_truncoverProp;
			}

    /**
     * Same build-or-delete pattern as setTruncoverProperty, for the PAD facet.
     */
    private void setPadProperty(boolean state)
        throws MdException, RemoteException
			{

            Property dProperty = getPadProp();
            if (state)
				{
                    if (dProperty == null)
					{
                        dProperty =
                            buildPropertyHandler(
                                    PAD,
                                    null,
                                    getFixedWidthProperty());
                        // Set prop
                        setPadProp(dProperty);
                    }
                }
				else
					{
            if (dProperty != null)
							{
                deleteObject(dProperty);
                setPadProp(null);
							}
					}

			}

    private void setPadProp(Property property)
			{
        m_padProp = property;
			}

    private Property getPadProp()
			{
        return m_padProp;
			}

    public boolean isDelimited()
			{
        return m_delimited;
			}
    
    public boolean isNoQuotesEnabled() {
      return m_noQuotesEnabled;
    }
    /**
     * @param noQuotesEnabled The noQuotesEnabled to set.
     */
    public void setNoQuotesEnabled(boolean noQuotesEnabled)
        throws MdException, RemoteException {
      // Builds or deletes the NOQUOTE property; setLogicalFilename stores the logical filename on
      // it as the default value.
      this.m_noQuotesEnabled = noQuotesEnabled;
      setNoQuotesEnabledProperty(m_noQuotesEnabled);
    }
    
    /**
     * Set the property to indicate we want no quotes around the filename.
     * @param noQuotesEnabled  Whether the option is enabled or disabled.
     * @throws MdException
     * @throws RemoteException
     */
    private void setNoQuotesEnabledProperty(boolean noQuotesEnabled)
        throws MdException, RemoteException {

        Property noQuotes = this.getNoQuotesEnabledProperty();

        if (noQuotesEnabled) {
            if (noQuotes == null) {
                noQuotes = this.buildPropertyHandler(NOQUOTE, this.getGeneralPropSet(), null);
                this.setNoQuotesEnabledProp(noQuotes);
            }
        }
        else {
            if (noQuotes != null) {
                deleteObject(noQuotes);
                setNoQuotesEnabledProp(null);
            }
        }
    }

    /**
     * Set the property to handle the noQuotes option.
     * @param property
     */
    private void setNoQuotesEnabledProp(Property property) {
      m_noQuotesEnabledProperty = property;
    }

    /**
     * Get the property to handle the noQuotes option.
     * @return Property
     */
    private Property getNoQuotesEnabledProperty() {
      return m_noQuotesEnabledProperty;
    }
    
    public boolean isFixedWidth()
			{
        return m_fixed_width;
			}
    
    /**
     * Set the EFI type.
     * @param iEFIType EFI type.
     */
    public void setEFIType(int iEFIType) {
        // Only EFI_TYPE_USERWRITTEN has an effect, read by setExternalTable to skip fileref
        // creation, so it must be set before setExternalTable is called.
        m_iEFIType = iEFIType;
    }

    public void setDelimited(boolean state)
        throws MdException, RemoteException
			{

            // The delimiter property goes into the structure set, and its text store is deleted
            // along with it. m_delimited is turned on only when a new property is built, and off
            // whenever state is false.
            Property dProperty = getDelimitedProperty();
            if (state)
				{
                    if (dProperty == null)
					{
                        // Set value
                        m_delimited = state;
                        // Make new property
                        setDelimitedProperty(
                                buildPropertyHandler(DELIMITER, getStructurePropSet(), null));
                    }
                    // Always default it to BLANK
					if (getDelimiterValue() == null)
					{
		    setDelimiterValue(BLANK);
					}
                }
                else
                {
                    m_delimited = state;
                    // Delete property
                    if (dProperty != null)
                    {
                        // The delimiter note is deleted along with its property and both handles
                        // are cleared; deleteObject tolerates a missing note.
                        deleteObject(dProperty);
                        deleteObject(getDelimitedValueText());
                        setDelimitedProperty(null);
                        setDelimitedValueText(null);
                    }
                }

			}

    private void setDelimitedProperty(Property dProperty)
			{
        m_delimiterProp = dProperty;
			}

    private Property getDelimitedProperty()
			{
        return m_delimiterProp;
			}

    /**
     * Updates the delimiter note in place, or builds an INFILEDELIMITER note on the delimiter
     * property; that property must exist, as after setDelimited(true), because buildPropertyText
     * adds to its notes.
     */
    public void setDelimiterValue(String value)
        throws MdException, RemoteException
			{
                    TextStore note = getDelimitedValueText();

                    if (note != null)
					{
                note.setStoredText(value);
					}
            else {
                // Add text to delimiter property
                setDelimitedValueText(
                        buildPropertyText(INFILEDELIMITER,value,getDelimitedProperty()));
                    }

            // This field is what the generators read; getInfileStatementCG and getLoaderDataStep
            // wrap it in single quotes.
            m_delimiterValue = value;
			}

    public String getDelimiterValue()
			{
                    return m_delimiterValue;
			} 

	private void setDelimitedValueText(TextStore text)
			{
        m_infileDelimiterText = text;
			}

    private TextStore getDelimitedValueText()
			{
        return m_infileDelimiterText;
			}                                

    /**
     * 
     * @param state 
     */
    public void setConsecDelim(boolean state)
        throws MdException, RemoteException
			{

            // CONSECUTIVEDELIMITERS, MULTIRECORDSPERLINE, MISSOVER and OVERRIDEDELIMITER are
            // facets of the delimiter property, so setDelimited(true) must come first for them to
            // be attached under it.
            m_consecutiveDelimiters = state;
            setConsecProperty(m_consecutiveDelimiters); 
			}

    public boolean isConsecDelim()
			{
        return m_consecutiveDelimiters;
			}

	/**
	 * 
	 * @param state
	 * @throws MdException
	 * @throws RemoteException
	 */
    private void setConsecProperty(boolean state)
        throws MdException, RemoteException
			{

            // When on, the facet is built under the current delimiter property; when off it is
            // deleted and its handle cleared.
            Property dProperty = getConsecutiveProperty();
            if (state)
				{
                    if (dProperty == null)
					{
                        dProperty =
                            buildPropertyHandler(
                                    CONSECUTIVEDELIMITERS,
                                    null,
                                    getDelimitedProperty());
                        // Set value
                        setConsecutiveProperty(dProperty);
                    }
                }
				else
					{
            if (dProperty != null)
							{
				deleteObject(dProperty);
                setConsecutiveProperty(null);
							}
                }

			}

    private void setConsecutiveProperty(Property property)
			{
        m_consecProp = property;
			}

    private Property getConsecutiveProperty()
			{
        return m_consecProp;
			}
	/**
	 * 
	 * @param state
	 * @throws MdException
	 * @throws RemoteException
	 */
    public void setMultiPerLine(boolean state)
        throws MdException, RemoteException
			{

            // Drives the @@ line hold that getInputStatement appends for delimited input.
            m_delimMultiRecPerLine = state;
            setMultProperty(m_delimMultiRecPerLine);
			}

    public boolean isMultiPerLine()
			{
        return m_delimMultiRecPerLine;
			}

	private void setMultProperty(boolean state)
        throws MdException, RemoteException
			{

            Property dProperty = getMultiProperty();
            if (state)
				{
                    if (dProperty == null)
					{
                        dProperty =
                            buildPropertyHandler(
                                    MULTIRECORDSPERLINE,
                                    null,
                                    getDelimitedProperty());
                        // Set value
                        setMultiProperty(dProperty);
                    }
                }
				else
					{
            if (dProperty != null)
							{
                deleteObject(dProperty);
                setMultiProperty(null);
							}
                }

			}

    private void setMultiProperty(Property property)
			{
        m_multiRecsProp = property;
			}

    private Property getMultiProperty()
			{
        return m_multiRecsProp;
			}
    
    /**
     * Set the MISSOVER option.
     * @param state
     */
    public void setMissover(boolean state)
        throws MdException, RemoteException
			{
            // When on, getInfileStatementCG adds missover to the infile options.
            m_missover = state;
            setMissProperty(m_missover);
			}
    
    public boolean isMissover(){
        return m_missover;
		}
    
    /**
     * 
     * @param state
     * @throws MdException
     * @throws RemoteException
     */
    private void setMissProperty(boolean state)
        throws MdException, RemoteException
			{

            Property dProperty = getMissoverProperty();
            if (state)
				{
                    if (dProperty == null)
					{
                        dProperty =
                            buildPropertyHandler(
                                    MISSOVER,
                                    null,
                                    getDelimitedProperty());
                        // Set value
                        setMissoverProperty(dProperty);
                    }
                }
				else
				{
                    if (dProperty != null)
					{
						deleteObject(dProperty);
                        setMissoverProperty(null);
					}
                }

			}

    /**
     * @param property
     */
    private void setMissoverProperty(Property property)
			{
        m_missoverProp = property;
			}
    
    private Property getMissoverProperty()
			{
        return m_missoverProp;
			}
	/**
	 * 
	 * @param state
	 * @throws MdException
	 * @throws RemoteException
	 */
    public void setCreateView(boolean state)
        throws MdException, RemoteException
			{

            // setExternalTable calls this with true for new tables once both property sets exist.
            m_createView = state;
            setViewProperty(m_createView);
			}

    /**
     * 
     * @param state
     * @throws MdException
     * @throws RemoteException
     */
    private void setViewProperty(boolean state)
        throws MdException, RemoteException
			{

            // The CREATEVIEW property lives in the general set; when read back, its presence alone
            // marks the option on unless its value is false.
            Property dProperty = getViewProperty();
            if (state)
				{
					if (dProperty == null)
					{
                        setViewProp(
							buildPropertyHandler(CREATEVIEW, this.getGeneralPropSet(), null));
                    }
                }
				else
					{
                    if (dProperty != null)
					{
                        deleteObject(dProperty);
                        setViewProp(null);
					}
                }

        }

    private Property getViewProperty()
			{
        return m_viewProperty;
			}

    private void setViewProp(Property property)
			{
        m_viewProperty = property;
			}

    public boolean isCreateView()
			{
        return m_createView;
			}

    public void setStartRecord(int value)
			throws MdException, RemoteException
            {
                // The field keeps any value, but values below 1 remove the STARTRECORD property.
                // Example: 3 stores "3" as the default value; 0 deletes the property while
                // getStartRecord still returns 0.
                m_startRecord = value;

                if (value < 1) {
								
                    setStartProperty(false);
                }
                else { 
									
                    // Enabling returns either the existing or a newly built property, so the
                    // setDefaultValue call below has a property to act on.
                    Property theProperty = setStartProperty(true);

                    String startRecord = String.valueOf(value);

                    theProperty.setDefaultValue(startRecord);

                }

            } 

    public int getStartRecord()
			{
        return m_startRecord;
			}

	/**
	 * Returns the deleted reference, or null, when disabling.
	 */
	private Property setStartProperty(boolean state)
        throws MdException, RemoteException
			{

            Property dProperty = getStartProperty();
            if (state)
				{
                    if (dProperty == null)
					{
                        dProperty = buildPropertyHandler(STARTRECORD, this.getGeneralPropSet(), null);
                        setStartProp(dProperty);
                    }
                }
				else
					{
            if (dProperty != null)
							{
                deleteObject(dProperty);
                setStartProp(null);
							}
                }

            return dProperty;
			}

    private Property getStartProperty()
			{
        return m_startProperty;
			}

    private void setStartProp(Property property)
			{
        m_startProperty = property;
			}
    
    /**
	 * Set the Number of Observations specification
	 * @param count
	 * @throws MdException
	 * @throws RemoteException
	 */

	public void setNumberObservations(int count)
                        throws MdException, RemoteException
					{
						// Example: 0 keeps the OBS property with default value "0" while the
						// infile statement omits obs; -1 deletes the property.
						m_numberObservations = count; 

						boolean valueSet = false;

						if (count >= 0) {  // Allow zeros!!!
										valueSet = true; 
                        }

						Property theProperty = setNumberObsProperty(valueSet);

						String value = "";

						if (valueSet) {
										value = String.valueOf(
																m_numberObservations);
										theProperty.setDefaultValue(value);
                        }
					}




    /**
     * @param state
     * @throws MdException
     * @throws RemoteException
     */
    private Property setNumberObsProperty(boolean state)
        throws MdException, RemoteException
			{

        Property dProperty = this.getNumberObservationsProperty();
	
		if (state)
		{
			if (dProperty == null)
			{
				dProperty =
							this.buildPropertyHandler(OBS, this.getGeneralPropSet(), null);

				this.setNumberObservationsProperty(dProperty);
			}
		}
		else
		{
			 if (dProperty != null)
			{
					this.deleteObject(dProperty);

					this.setNumberObservationsProperty(null);
			}
		}
						
		return dProperty;
	}

    /**
     * @param property
     */
    private void setNumberObservationsProperty(Property property)
			{
        m_numberObsProp = property;
			}

    private Property getNumberObservationsProperty()
			{
        return m_numberObsProp;
			}
    
    public int getNumberObservations()
			{
        return m_numberObservations;
			}
    
    /**
     *  Set missing value numeric property.
     * @param value
     * @throws MdException
     * @throws RemoteException
     */
    private void setMissingValuesNumeric(String value) throws MdException, RemoteException {
        // Null counts as empty. A non-empty value keeps a MISSINGVALUES_NUMBERS property with the
        // text as a NUMMISS note; an empty value deletes the property.
        if (value == null) value = "";
        m_missingNumeric = value;
        m_numericMissing = m_missingNumeric.length() > 0;
        if (m_missingNumeric.length() > 0){
        	// The property call runs first and returns the property the note is attached to.
        	this.setNumericMissingText(
        			m_missingNumeric, this.setMissingValuesNumericProperty(true));
        } else {
        	this.setMissingValuesNumericProperty(false);
        }      
    }

    /**
     * Set the property value for numeric missing values 
     * by parsing the string into a list
     * @param value
     * @throws MdException
     * @throws RemoteException
     */
    public void setMissingValuesNumericString(String value) throws MdException, RemoteException {
	    // The list is built before the string is stored so that both describe the same input; the
	    // generators read the list.
	    this.setMissingValuesNumericList(this.createMissingListFromString(value));
        this.setMissingValuesNumeric(value);
    }
    
    /**
     * Set the list of numeric missing values
     * @param valueList
     */
    public void setMissingValuesNumericList(List valueList){
    	// Stored as given; nothing here checks that it agrees with the numeric string.
    	m_missingValuesList = valueList;
    }
    
    /**
     * Uses standard delimiter to parse out elements in a missing values string
     * and store them in a list. 
     * @param value
     * @return List
     */
    public List createMissingListFromString(String value){
    	// Null is treated as empty. Example: "98  99 -1" gives ["98", "99", "-1"]; runs of spaces
    	// yield no empty tokens.
    	List list = new ArrayList();
		
		String missingString = value;
		
		if (missingString == null)
			missingString = "";

		String delimiters = String.valueOf(MISSING_VALUE_DELIMITER);
		
		StringTokenizer tokenizer =
				new StringTokenizer(missingString, delimiters);

		while (tokenizer.hasMoreTokens()) {
			list.add(tokenizer.nextToken());
		}   	
    	return list;
    }
    
    /**
     * Use standard delimiter to convert a list of strings
     * into a delimited string
     * @param list
     * @return String
     */
    public String createMissingStringFromList(List list){
    	// Joins with single spaces and no trailing separator. Example: ["98", "99"] gives "98 99";
    	// an empty list gives "".
    	String value = "";
		
    	for (int i = 0; i < list.size(); i++){
	      value += (String)list.get(i);
		  if (i < list.size()-1){
		  	value += String.valueOf(MISSING_VALUE_DELIMITER);
		  }
	    }
		
	    return value;
    }

	/**
	 * Method setNumericMissingText.
	 * @param value
	 * @param theProperty
	 * @throws MdException
	 * @throws RemoteException
	 */
    private void setNumericMissingText(
                    String value,
                    Property theProperty)
                throws MdException, RemoteException {

        // Look to see if there is a text store
        TextStore note = this.getNumericMissingTextStore();

        // The first call builds the NUMMISS note; later calls overwrite its text.
        if (note == null) {
            this.setNumericMissingTextStore(value, theProperty);
        }
        else {
            note.setStoredText(value);
        }

    }

    private TextStore setNumericMissingTextStore(
            String value,
            Property property)
            throws MdException, RemoteException {

        // The handle is kept so that later changes update this same note.
        m_numMissText = this.buildPropertyText(NUMMISS, value, property);
        return m_numMissText;

    }
    
    private TextStore getNumericMissingTextStore() {
        return m_numMissText;
    }

    /**
     * Method setMissingValuesNumericProperty.
     * @param valueSet
     * @return Property
     * @throws MdException
     * @throws RemoteException
     */
    private Property setMissingValuesNumericProperty(boolean valueSet)
                throws MdException, RemoteException {
                        
        // Disabling deletes the property and forgets the note handle.
        Property dProperty = this.getMissingValuesNumericProperty();
        if (valueSet) {
            if (dProperty == null) {
               dProperty = this.buildPropertyHandler(MISSINGVALUES_NUMBERS, this.getGeneralPropSet(), null);
              this.setMissingValuesNumericProperty(dProperty);
            }
           }
        else {
            if (dProperty != null) {
                this.deleteObject(dProperty);
                this.setMissingValuesNumericProperty(null);
            }
            m_numMissText = null;
        }
        return dProperty;
    }

    /**
      * @param property - The m_missingNumericProp to set.
     */
    private void setMissingValuesNumericProperty(Property property) {
        m_missingNumericProp = property;
    }

    /**
     * @return Property
     */
    private Property getMissingValuesNumericProperty() {
        return m_missingNumericProp;
    }

    /**
     * Get the missing values numeric string
     * @return
     */
    public String getMissingValuesNumeric(){
        return m_missingNumeric;
    }

    /**
     * This one will be for output.( To be sure that we only have one value)
     * @return
     */
    private String getMissingValuesNumericForOutput(){
    	// Only the first token is written by the loader step. Example: ["98", "99"] gives "98"; an
    	// empty or unset list gives "".
    	if (this.getMissingValuesNumericList() != null){
	    	if (!this.getMissingValuesNumericList().isEmpty()){
	    		return (String)this.getMissingValuesNumericList().get(0);
	    	}
	    }
	    return "";
    }
    
    /**
     * Get the numeric missing values list
     * @return
     */
    public List getMissingValuesNumericList(){
    	// A null list yields a fresh empty list, so items added to the returned list are not kept.
    	if (m_missingValuesList == null) return new ArrayList();
        return m_missingValuesList;
    }
    
	/**
		  * Method setSpecialMissingText.
		  * @param value
		  * @param theProperty
		  * @throws MdException
		  * @throws RemoteException
		  */
			private void setSpecialMissingText(
				String value,
				Property theProperty)
	        throws MdException, RemoteException {
				// Look to see if there is a text store
		        TextStore note = this.getSpecialMissingTextStore();

		        // The first call builds a SPECMISS note; later calls overwrite its text.
		        if (note == null) {
		            this.setSpecialMissingTextStore (value, theProperty);
		        }
		        else {
		            note.setStoredText(value);
		        }


			}

    private void setSpecialMissingTextStore(
        	String value,
			Property property)
            throws MdException, RemoteException {

        m_specMissText = 
			this.buildPropertyText(SPECMISS, value, property);
    }
    
    /**
     * @return TextStore
     */
    private TextStore getSpecialMissingTextStore() {
        return m_specMissText;
    }

	/**
	 * @param value
	 * @throws MdException
	 * @throws RemoteException
	 */
	public void setMissingValuesSpecial(String value)
					throws MdException, RemoteException {
				// Null becomes a single space, which is non-empty, so the property is kept with a
				// blank note; only "" removes it.
				if (value == null) value = BLANK;

				m_missingSpecial = value;
            	
				if (m_missingSpecial.length() > 0) {

					Property theProperty = this.setMissingValuesSpecialProperty(true);
					this.setSpecialMissingText(m_missingSpecial, theProperty);

            }
				else { 
					this.setMissingValuesSpecialProperty(false);
            }
    
 }
	/**
     * @param valueSet
     * @return Property
     * @throws MdException
     * @throws RemoteException
     */
    private Property setMissingValuesSpecialProperty(boolean valueSet)
        throws MdException, RemoteException {

        // Unlike the numeric variant, disabling deletes the note object as well as the property.
        Property dProperty = this.getMissingValuesSpecialProperty();

		TextStore note =  this.getSpecialMissingTextStore();
							
		if (valueSet)
		{
			if (dProperty == null)
			{
				dProperty = this.buildPropertyHandler(MISSINGVALUES_SPECIAL, this.getGeneralPropSet(), null);

													setMissingValuesSpecialProperty(dProperty);
			}
							
        }
		else { 
			if (dProperty != null) {  
				this.deleteObject(dProperty);

                this.setMissingValuesSpecialProperty(null);

			}  
			// Get rid of text store also 
			if (note != null)					
				this.deleteObject(note);
			m_specMissText = null;
      }
        return dProperty;
    }
	
	/**
	 * @param missingSpecialProp The m_missingSpecialProp to set.
	 */
	private void setMissingValuesSpecialProperty(Property missingSpecialProp){
		this.m_missingSpecialProp = missingSpecialProp;
	}
	
	/**
	 * @return Property
	 */
	private Property getMissingValuesSpecialProperty(){
		return m_missingSpecialProp;
	}
	
    /**
     * @return String
     */
    public String getMissingValuesSpecial() {
        return m_missingSpecial;
    }
    
    /**
     * @param tName
     * @return PropertyType
     */
    private PropertyType buildPropertyType(String tName) {

        // SQLType 1 is set on every type built here; a RemoteException is reported and null is
        // returned.
        PropertyType pt = null;
        try {
            pt =
                (PropertyType)Workspace
                    .getMdFactory()
                    .createComplexMetadataObject(
                        m_store,
                        tName,
                        "PropertyType",
                        m_fqid);

            pt.setName(tName);
            pt.setSQLType(1);
        }
        catch (RemoteException r) {
					Workspace.handleRemoteException(r);
        }

        return pt;
    }
    
    /**
     *
     * @param tName
     * @return PropetySet
     */
    private PropertySet buildPropertySet(String tName) {

        // Both name and role are set to tName, and populateStore later recognises the set by that
        // name; a RemoteException is reported and null returned.
        PropertySet ps = null;
        try {
            ps =
                (PropertySet)Workspace
                    .getMdFactory()
                    .createComplexMetadataObject(
                        m_store,
                        tName,
                        "PropertySet",
                        m_fqid);

            ps.setName(tName);
            ps.setSetRole(tName);
        }
        catch (RemoteException r) {
						Workspace.handleRemoteException(r);
        }

        return ps;
    }

    /**
     * Method buildPropertyText.
     * @param textStoreName
     * @param textStoreValue
     * @return TextStore
     */
    private TextStore buildPropertyText(
        String textStoreName,
        String textStoreValue,
        Property DProperty)
        throws MdException, RemoteException {

        // The store goes into the property's notes, which is where populateStore reads it from, so
        // DProperty must not be null.
        m_newTextStore =
            (TextStore)Workspace.getMdFactory().createComplexMetadataObject(
                m_store,
                textStoreName,
                "TextStore",
                m_fqid);

        m_newTextStore.setName(textStoreName);
        m_newTextStore.setStoredText(textStoreValue);
        // Put the text store in the notes of the property
        DProperty.getNotes().add(m_newTextStore);
        
        return m_newTextStore;
    }
    
    /**
     * An enabled override replaces the whole generated infile statement, including its semicolon,
     * with the user's text.
     */
    public String getInfileStatement () {
       if (isInfileOverriden()) {
          return getInfileOverrideText();
       }
       return getInfileStatementCG();
        
    }

    /**
     * Method to get the FTP specific options for the infile statement.
     * 
     * @return preamble  The clause of the infile statement with 
     *                   FTP file specific options. 
     */
    public String getFTPOptions(){
		// Delegates to the access helper, which formats the clause for the current FTP server.
		if (m_accessMethod == null) return "";
      	return m_accessMethod.getFTPOptions();
    }
    
    /**
     * fileSpec is the filename; the helper builds the HTTP file reference around it.
     */
    public String getHttpOptions(String fileSpec){
	   if (m_accessMethod == null) return "";
       return m_accessMethod.getHttpServerOptions(fileSpec);
    }
    
    /**
     * Assembles the infile statement with one option per line after a seven-space tab. Example:
     * /d/in.csv, delimiter ",", consecutive off, start 2, 10 observations gives infile
     * '/d/in.csv', delimiter = ',', dsd, firstobs = 2, obs = 11 and a final semicolon.
     */
    private String getInfileStatementCG ()
			{
        String tab = "       ";
        StringBuffer buffer = new StringBuffer();
        // Use single quotes or double quotes as a wrapper around the file name
        String quote = "'";
        
        // Single quotes by default; double quotes when that option is on.
        if (this.isDoubleQuotesEnabled()) {
            quote = "\"";
        }        
        // infile options 
        if (isHttpAccessMethod()){
        	// HTTP access lets the helper build the whole file reference, so the quoting choices
        	// do not apply.
        	buffer.append("infile ").append(getHttpOptions(getFilename()));
        }else{
        	
        	// File Value
        	StringBuffer value = new StringBuffer();
        	
        	// The bare filename is written when no-quotes is on.
        	if (!this.isNoQuotesEnabled()) {
           		value.append(quote).
              		append(getFilename()).append(quote);
       		}
        	else {
          		value.append(getFilename());
       		}

            if (isFtpAccessMethod()) {
                buffer.append("infile ").append(value.toString())
                					   .append(getFTPOptions());
            }
            else {
                buffer.append("infile ").append(value.toString());
            }
        }

        if (this.getLogicalRecordLength() > 0) {
            buffer.append("\n").append(tab)
                  .append("lrecl = ").append(getLogicalRecordLength());
        }
		
        // Setup infile options specific to delimtied/fixed_width files
        if (isDelimited()) {
           // The override delimiter is written exactly as given, with no quotes added.
           if (isDelimiterOverridden()) {
             buffer.append("\n").append(tab)
                .append("delimiter = ").append(this.getOverrideDelimiter()); 
             
             
           }
           else {
              buffer.append("\n").append(tab)
                .append("delimiter = '").append(getDelimiterValue()).append("'");
                
             }
            // dsd is written only when consecutive delimiters are not treated as one.
            if (!isConsecDelim()) {
               buffer.append("\n").append(tab).append("dsd");
            }
        }
        else {
           // Fixed-width layout: pad and truncover follow their flags.
           if (isFixedPad()) {
              buffer.append("\n").append(tab)
                    .append("pad");
                    
           }
           if (isFixedTruncover()) {
              buffer.append("\n").append(tab)
                    .append("truncover");
                    
           } 
            
        }

        // The default start record of 1 still writes firstobs = 1.
        if (getStartRecord() > 0) {
		    buffer.append("\n").append(tab).append("firstobs = ").append(getStartRecord());
        }

		if (getNumberObservations() > 0) {
		    // obs is a last record number, so the count is shifted by the start record. Example:
		    // start 5 and 10 observations give 5 + 10 - 1 = 14.
		    int val = getNumberObservations() + getStartRecord() - 1;
											
			buffer.append("\n").append(tab).append("obs = ").append(val);
					
        }

		if (m_missover) {
		   buffer.append("\n").append(tab).append("missover");
        }
		
        // Include input file encoding option
        if (this.isInfileEncoding()) {
     
           // The encoding gets double quotes unless it already starts with a quote.
           buffer.append("\n").append(tab).append("encoding = ")
                 .append(this.getInfileEncodingTextQuoted());
        }   
  
        // Extra options are appended verbatim on their own line, after every generated option.
        if (hasInfileOptions()) {
           buffer.append("\n").append(tab).append(this.getInfileOptionsText());
        }
        
        buffer.append(";");
                
        // Return infile statement code
        return buffer.toString();
    }
    
    private boolean isQuotingNeeded()
			{
        // Either option makes column names appear as quoted name literals, built by
        // getQuotedColumnName followed by n and a space.
        return (isCaseSensitiveColumnNamesEnabled() || isSpecialCharactersInColumnNamesEnabled());
            }
    
    /**
     * Example: special values "A B" give "Missing A B;" followed by a newline; an empty string
     * gives "".
     */
    public String getSpecialMissingStatement() {
      String statement = "";
      
      if (this.getMissingValuesSpecial().length() > 0) {
        statement = "Missing " + getMissingValuesSpecial() + ";\n";    	
      }
      
      return statement;
    }
    
    /**
     * For each numeric column writes one if/else-if chain that sets the column to missing when it
     * equals a listed value. Example: AGE with ["98", "99"] gives if AGE = 98 then AGE = .; else
     * if AGE = 99 then AGE = .;. No columns or no values give "".
     */
    public String getSpecialNumericStatements () throws MdException, RemoteException {
       
       StringBuffer buffer = new StringBuffer();
       
       List cList = this.getColumns();
       
       if (cList.isEmpty()) {
          
          // Return buffer
          return buffer.toString();
       }
      
      List mList = this.getMissingValuesNumericList();
      
      if (mList.isEmpty()) {
      	 return buffer.toString();
      }

      
      for (int i=0;i < cList.size();i++) {
       
        Column column = (Column)cList.get(i);
       
        // Only columns typed N are handled; character columns are skipped.
        if (column.getSASColumnType().equals("N")) {
          
           String columnName = "";
           
           if (!isQuotingNeeded()) {
              
              columnName = column.getSASColumnName();
           }
           else {
             
             // The quoted name is followed by n and a space to form a name literal.
             columnName = this.getQuotedColumnName(column) + "n" + " ";
           }
           
           // Process list here!!!
           for (int j=0; j < mList.size();j++)
           {
           String missingValue = (String)mList.get(j);
           
           if (j > 0)
           {
            buffer.append("else if " + columnName + " = " + missingValue + " then \n");
           } 
           else {
            buffer.append("if " + columnName + " = " + missingValue + " then \n");
           }
            buffer.append("" + "   " + columnName + " = .;\n");
           } // j loop
        }
       
      }
      
      // Return buffer
      return buffer.toString();
      
    }
    
   /**
    * Returns the list reference itself, which is null before populateStore or setColumns has run.
    */
   public List getColumns ()
			{
       return m_columnList;
			}
	
	/**
	 * 
	 * @param m_clist
	 */
    public void setColumns(List m_clist)
			{
        
				// Copies the given columns into a new association list named Columns and sets it
				// on the table; null is treated as no columns.
				AssociationList localList = new AssociationList("Columns");
        
				int size = 0;
        
				if (m_clist != null)
				{
            size = m_clist.size();
				}
        
        for (int i = 0; i < size; i++)
						{
            localList.add(m_clist.get(i));
						}

        try
						{
            // Needs an external table; a RemoteException is reported and the local list is still
            // replaced.
            getExternalTable().setColumns(localList);
						}
        catch (RemoteException e)
						{
						   Workspace.handleRemoteException(e);
						}
			
			this.m_columnList = m_clist;
      
		
		}
        
    /**
     * @param tMeta
     */
    public ExternalTable copyExternalTable (ExternalTable tMeta) {
        
        return null;
    }
    
   public DeployedComponent getAppServerDC()
			{
       return m_appServerDC;
			}
   
   /**
    * Emits attrib statements for every column through the generator, then an input statement: a
    * plain column list for delimited files or position-based entries for fixed width. m_columnList
    * must be set.
    */
   public String getInputStatement () throws MdException, RemoteException
   {
      SASCodeGeneration generator = new SASCodeGeneration();
      
      int i = 0;
      
      int size = m_columnList.size();
      
      ArrayList exceptionList = new ArrayList();
      
      boolean usesBeginPos = false;
      
      // Fixed width passes false and any other layout passes true as this argument of genAttrib.
      if (this.isFixedWidth()) {
        usesBeginPos = false;
      }
      else {
        usesBeginPos = true;
      }
      
      for (;i < size;i++) {
         generator.genAttrib((Column)m_columnList.get(i), 
              true, false, false, true, usesBeginPos, isQuotingNeeded());
         
         // Every column is collected, so the list always matches m_columnList in size.
         exceptionList.add((Column)m_columnList.get(i));
      }
      
      // Finally, generate a column list
      String input = "";
      
      size = exceptionList.size();
      
      if (size > 0) {
       
        // The input keyword is written only when there is at least one column.
        generator.addSourceCode("\n").addSourceCode("input ");
      }
      
      if (this.isDelimited()) {
        
        // Delimited: the generator builds the column list, and multiple records per line add @@
        // before the closing semicolon.
        generator.addSourceCode(generator.makeColumnList(
            exceptionList, "      ", isQuotingNeeded()));
        if (!this.isMultiPerLine()) {
          generator.addSourceCode("; \n");
        }
        else {
          generator.addSourceCode("\n" + "@@" + "\n; \n");
        }
      }
      else {
        
      // Begin/End Column positions
        int beginPos = 0;
        int endPos   = 0;
       
        String columnName = "";
       
        String beginPositionTxt = "";
        String endPositionTxt   = "";
        String formatTxt = "";
       
       
        // Fixed width: each column becomes one entry; entries are joined by a newline and indent,
        // and the last one is closed with a semicolon.
        for (i = 0; i < size; i++) {
           Column column = (Column)exceptionList.get(i);
           
           columnName = "";
          
           if (!isQuotingNeeded()) {
              
              columnName = column.getSASColumnName();
           }
           else {
             
             columnName = this.getQuotedColumnName(column) + "n" + " ";
           }
           
           beginPos = column.getBeginPosition();
           endPos   = column.getEndPosition();
          
           beginPositionTxt = String.valueOf(beginPos);
           endPositionTxt = String.valueOf(endPos);
           formatTxt = column.getSASInformat();
          
           // With an informat the entry is the start pointer, the name and the informat. Example:
           // begin 1, NAME, $10. gives @ 1 NAME  $10.
           if (formatTxt.length() > 0) {
              
              generator.addSourceCode("@ " + beginPositionTxt + " ");
              generator.addSourceCode(columnName).addSourceCode(" ");
              generator.addSourceCode(" " + formatTxt);
              
           }
           else { // Format is absent
            
            // Without an informat but with an end position, a column range is written. Example:
            // begin 1, end 10, character NAME gives NAME $ 1-10; a numeric AGE at 11-13 gives AGE
            // 11-13 with no $.
            if (endPos > 0) {
               generator.addSourceCode(columnName).addSourceCode(" ");
               
               if (column.getSASColumnType().equals("N")) {
                  // Numeric columns need no $
               }
               else {
                generator.addSourceCode("$ ");
               }
               
               generator.addSourceCode(beginPositionTxt + "-" + endPositionTxt);
              
            }
            else { // endPos === 0
              
             // End position 0: only the start pointer is written, such as @ 5 NAME $ for a
             // character column.
             generator.addSourceCode("@ " + beginPositionTxt + " ");
             generator.addSourceCode(columnName).addSourceCode(" ");
             
             if (column.getSASColumnType().equals("N")) {
                // Numeric columns need no $
             }
             else {
               generator.addSourceCode("$ ");
             }
            }
            
           }
           
           if ((i+1) == size) {
             generator.addSourceCode("; \n");
           }
           else {
             generator.addSourceCode("\n       ");
           }
           
          }
       }
       
       // Return input statement string
       input = generator.getSource();
       
       return input;
       
   }
    
   /**
    * Returns the reading code. An empty dataSet becomes work.etls_EFITable. For user-written
    * definitions the name is passed to the user's code through the _OUTPUT macro variable and the
    * code follows unchanged.
    */
   public StringBuffer getDataStep (String dataSet)
			throws MdException, RemoteException
   {
      String theName = dataSet;
      
      if (theName.length() == 0) {
        theName = "work.etls_EFITable";
      }
      
      SASCodeGeneration generator = new SASCodeGeneration();
      
      if (isUserWritten()) {
      
         StringBuffer data = new StringBuffer();
         
         data.append("%let _OUTPUT = %nrquote(").append(theName)
             .append("); \n\n");
         
         String text = getUserWrittenCode();
         
         if (text != null) {
         data.append(text).append("\n");
         }
         
         return data;
      }

      // Add OPTIONS statement here.
      if (this.isSpecialCharactersInColumnNamesEnabled()) {
      	// Written before the step when special characters in column names are enabled, so the
      	// quoted name literals are accepted as variable names.
      	generator.addSourceCode("OPTIONS validvarname=any;\n");
      }
      
      // Special missing letters are declared before the data statement so input can read them.
      if (this.getSpecialMissingStatement().length() > 0) {
        generator.addSourceCode(this.getSpecialMissingStatement());
      }

      
      generator.addSourceCode("data ").addSourceCode(theName);

      // With create-view on, the step is declared as a view of the same name, such as data work.t/
      // view = work.t;
      if (this.isCreateView())
					{
          generator.addSourceCode("/ view = ").addSourceCode(theName);
					}

      generator.addSourceCode("; \n\n").indent();

      // Gen Infile statement here
      
      if (this.isPreInfileStatementOverridden()) { // Insert pre infile statement
          // Statement order inside the step: pre-infile text, infile, pre-attrib text, attrib and
          // input or their replacement, numeric missing recoding, post-attrib text, then run.
          generator.addSourceCode (this.getPreInfileStatementText());
          generator.addSourceCode("\n\n");
      } 
      
      generator.addSourceCode(this.getInfileStatement());
      generator.addSourceCode("\n\n");
      
      if (this.isPreAttribInputStatementOverridden()) { // Insert pre attrib statement
          generator.addSourceCode (this.getpreAttribInputStatementText());
          generator.addSourceCode("\n\n");
      } 
      
      // An enabled attrib override replaces both the generated attrib and input statements.
      if (this.isAttribInputStatementOverridden()) {  // Insert attrib statement
          generator.addSourceCode (this.getAttribInputStatementText());
          generator.addSourceCode("\n\n");
      }
      else {
	      generator.addSourceCode(getInputStatement());
      }

      // Numeric recoding follows the input so that it acts on the values just read.
      if (getMissingValuesNumeric().length() > 0) {
        generator.addSourceCode(this.getSpecialNumericStatements());
      } 

      if (this.isPostAttribInputStatementOverridden()) { // Insert post attrib statement
          generator.addSourceCode (this.getPostAttribInputStatementText());
          generator.addSourceCode("\n\n");
      } 
 
      generator.addSourceCode("\n").unIndent()
          .addSourceCode("run; \n\n");
      
      // string buffer of source code
       StringBuffer buffy = generator.getSourceBuffer();
      generator.clearSourceBuffer();
       
       return buffy;
       
      
   }

   /**
	 * @return boolean
	 */
   private boolean isNumericMissing() {
	   // Needs a non-null numeric string and the flag that setMissingValuesNumeric or
	   // populateStore set.
	   if (this.getMissingValuesNumeric() == null){
	   	return false;
	   }
	   
	   return m_numericMissing;
	}
 
  /**
   * @param fileOptions The fileOptions to set.
   */
  public void setFileOptions(String fileOptions) {
    this.m_fileOptions = fileOptions;
  }
  
  /**
   * @return String
   */
  public String getFileOptions() {
    return m_fileOptions;
  }

  /**
   * Returns code that writes the most recently created data set to the file. User-written
   * definitions return their own code, or an empty buffer when none exists.
   */
  public StringBuffer getLoaderDataStep ()
			throws MdException, RemoteException {

      if (isUserWritten()) {
         // no statements are created
         String text = getUserWrittenCode();
         
         if (text == null) {
           return new StringBuffer("");
         }
         
         return new StringBuffer(text);
                  
      }
     
      // Use single quotes or double quotes as a wrapper around the file name
      String quote = "'";
      
      if (this.isDoubleQuotesEnabled()) {
         quote = "\"";
      }
      
      // File Value
      StringBuffer value = new StringBuffer();
     
      if (!this.isNoQuotesEnabled()) {
         value.append(quote).
            append(getFilename()).append(quote);
      }
      else {
        value.append(getFilename());
      }

      String filename = value.toString();
      
      List columnList = new ArrayList();
      int i = 0;
      SASCodeGeneration generator = new SASCodeGeneration();
     
      generator.addSourceCode("data _null_; \n");
      
          generator.indent();
          // With numeric missing values in use, the first one is assigned to missval so the put
          // builders can write it for missing numerics.
          if (isNumericMissing() && getMissingValuesNumericForOutput().length() > 0) {
     				 				      generator.addSourceCode("length missval 8.;\n");
     				 				      generator.addSourceCode("missval=" + getMissingValuesNumericForOutput() + ";\n");		
     				 	 }          
      
      // Add set statement
      generator.addSourceCode("set &syslast;\n\n");
      
      // Attrib statements for every column; the same columns are collected for the header and put
      // builders.
      for (; i < this.m_columnList.size();i++) {
     				 		 generator.genAttrib((Column)m_columnList.get(i), 
     				 			  true, false, false, true, this.isQuotingNeeded());
     				 	 
     				 	 columnList.add((Column)m_columnList.get(i));
     				 }
     				 
     				 // Add quote set back to double quotes if not delimited consecutively
     				 
     				 if (!this.isConsecDelim()) {
                   // Outside consecutive-delimiter mode the quote variable holds a double quote,
                   // which the put builders wrap around each value.
                   generator.addSourceCode("quote='\"';\n");
                 } 
     				 				 
     				 // Now we need a FILE statement
     				 
     				 if (this.isDefaultAccessMethod()) {
     					 // Default access writes the quoted or bare filename followed by the file
     					 // options; FTP also inserts the FTP clause.
     					 generator.addSourceCode("file ").addSourceCode(
     								filename).addSourceCode(" ").addSourceCode(
     										getFileOptions()).addSourceCode(" ");
                      
                 }
                 else if (this.isFtpAccessMethod()) {
                    generator.addSourceCode("file ").addSourceCode(filename).addSourceCode(" ");
                    generator.addSourceCode(getFTPOptions()).addSourceCode(" ")
                    .addSourceCode(getFileOptions());
                    
     				 }
                 else {
                    // Pipe and HTTP access have no writer here, so the bundle's unsupported-access
                    // message is raised.
                    throw new MdException(
                       bundle.getString("EFIDataModel.FileWriter.URLAccessMethodUnsupported.txt"));
                 }
                 
                 if (this.isDelimited()) {
                    
                    // Same delimiter rule as the infile statement: the override is written
                    // unquoted, the normal value single-quoted.
                    if (isDelimiterOverridden()) {
                      generator.addSourceCode(" dlm=".concat(this.getOverrideDelimiter()));
                    }
                    else {
                      generator.addSourceCode(" dlm=").
                      addSourceCode(
                          "\'" + getDelimiterValue() + "\'");
                    }
                    
     				 }
     
                 generator.addSourceCode(";\n\n");
     
     		    // The header and put statements are generated only when there are columns; the
     		    // header itself is written only when the start record is above 1.
     		    if (! columnList.isEmpty()) {
     			 
     			   // Create Header line
     			   buildHeaderLine(columnList, generator, false);
     			 
     		   if (this.isDelimited()) {
     				  
     					if (isNumericMissing() ) {
     				     this.buildDelimitedPutStatementsWithNumericMissing
     				     					(columnList, generator);
     						}
     					else {
     				           this.buildDelimitedPutStatements(columnList, generator);
     				     }
     							}
                 	 
     						else {
     							 if (isNumericMissing()) {
     				                  this.buildFixedWidthPutStatementsWithNumericMissing
     				                  				(columnList, generator);
     				            }
     				            else {
     				             this.buildFixedWidthPutStatements(columnList, generator);
     				            }               
     				         }
     				 
     						 // Unwinds the indentation left by the put builders before run is
     						 // written.
     						 generator.unIndent(2);
     						 generator.addSourceCode("\n").unIndent()
     						 .addSourceCode("run; \n\n");
     		    }
     
     		    StringBuffer buffy = generator.getSourceBuffer();
     		    generator.clearSourceBuffer();
     		    
     		    return buffy;
     				 
   }
 
  /**
   * Method buildDelimitedPutStatements.
   * @param columnList
   * @param generator
   */
  public void buildDelimitedPutStatements(
        List columnList,
        SASCodeGeneration generator)
        throws MdException, RemoteException {
    
    // Consecutive-delimiter mode writes bare names one per line; otherwise each value is written
    // as quote +(-1) name +(-1) quote, the +(-1) moving the output pointer back one column so no
    // blank separates the value from its quotes.
    Column column = null;
    generator.setIndent(0);
    generator.indent();
    String columnName = "";
    // Consecutive delimiters: no quoting around values
    if (this.isConsecDelim()) {
                	generator.addSourceCode("put \n");
                	generator.indent();
                		for (int i = 0; i < columnList.size(); i++) {
                	   		column = (Column)columnList.get(i);
                	   		columnName = "";
                  			if (!isQuotingNeeded()) {
         	              		columnName = column.getSASColumnName();
                          } 
                  			else {
         	                	columnName = this.getQuotedColumnName(column) + "n" + " ";
                  			}
                  			generator.addSourceCode(columnName);
         		  			generator.addSourceCode("\n");
                      }
                 	 generator.addSourceCode(";\n");
         		     generator.unIndent();
    }
    else {
                	generator.addSourceCode("put \n");
                	generator.indent();
                   	for (int i = 0; i < columnList.size(); i++) {
                	   	column = (Column)columnList.get(i);
                	   	columnName = "";
         		   		if (!isQuotingNeeded()) {
         	               	columnName = column.getSASColumnName();
                    	} 
         		 		else {
         	            	columnName = this.getQuotedColumnName(column) + "n" + " ";
                  			}
                  			generator.addSourceCode("quote").addSourceCode(" +(-1) ")
                  			.addSourceCode(columnName).addSourceCode(" +(-1) quote\n");
                  			
                  }
                  
         		 	generator.addSourceCode(";\n");
         		 	generator.unIndent();
    }
            	
                generator.unIndent();
    		
            }
  
  /**
   * Method buildFixedWidthPutStatements.
   * @param columnList
   * @param generator
   */
  public void buildFixedWidthPutStatements(
        List columnList,
        SASCodeGeneration generator)
        throws MdException, RemoteException {
    
    // Writes a single put with a column pointer, the name and its format for each column. Example:
    // NAME at 1 with format $10. gives @ 1 NAME $10.
    Column column = null;

    generator.setIndent(0);
    generator.indent();            

    int i = 0;
    // A null list falls back to all table columns.
    if (columnList == null) columnList = this.getColumns();
    
    String columnName = "";
    for (; i < columnList.size(); i++) {
       
       if (i == 0) {
         generator.addSourceCode("put \n");
       }
       
       generator.indent();
       
       column = (Column)columnList.get(i);
       columnName = "";
       
       if (!isQuotingNeeded()) {              
       
          columnName = column.getSASColumnName();
       }
       else {
       
         columnName = this.getQuotedColumnName(column) + "n" + " ";
       }
       
       generator.addSourceCode(" @ " + column.getBeginPosition());
       generator.addSourceCode(" " + columnName);
       generator.addSourceCode(" " + column.getSASFormat() + " \n");
       
       generator.unIndent();
    }
    
    generator.addSourceCode(";\n");
    
    
  }
  
  /**
   * Method buildFixedWidthPutStatementsWithNumericMissing.
   * @param columnsForOutput
   * @param generator
   */
  public void buildFixedWidthPutStatementsWithNumericMissing(
              List columnsForOutput,
              SASCodeGeneration generator)
              throws MdException, RemoteException {
					 	 					 
					 // We handle missing numeric values instead...
					 generator.setIndent(0);
					 // Each column gets its own put; a trailing @ holds the output line for the
					 // next column, and only the last column ends the line with a plain semicolon.
					 generator.unIndent();
					 
					 Column column = null;
					 
					 int size = columnsForOutput.size();
					 int i = 0;
					 
					 String columnName = "";
					 
					 for (; i < size; i++) {
							 
							 column = (Column)columnsForOutput.get(i);
							 columnName = "";
							 
							 if (!isQuotingNeeded()) {
							   
							   columnName = column.getSASColumnName();
							 }
							 else {
							   
							  columnName = this.getQuotedColumnName(column) + "n" + " ";
							 }
							 
							 // Numeric columns write missval at the column's position when the
							 // value is missing, otherwise the value with its format. Example for
							 // AGE at 11 with format 3.: if (AGE=.) then put @ 11 missval @; else
							 // put @ 11 AGE 3. @;
							 if (column.getSASColumnType().equals("N")) {
								 
								 generator.addSourceCode("   if (" + columnName + "=.) then\n");
								 generator.addSourceCode("      put @ " + column.getBeginPosition() +
								    " ");
								 generator.addSourceCode(MISSING_VALUE_VARIABLE);
								 
								 if (i < (size -1)) {
									 generator.addSourceCode(" @;\n");
								 } 
								 else {
									 generator.addSourceCode(" ;\n");
								 }
								 
								 generator.addSourceCode("   else\n");
								 generator.addSourceCode("      put @ " + column.getBeginPosition() +
	                		 " ");
	                		 generator.addSourceCode("" + columnName + " ");
	                		 generator.addSourceCode(column.getSASFormat());
	                		 
	                		 if (i < (size -1)) {
									 generator.addSourceCode(" @;\n");
								 } 
								 else {
									 generator.addSourceCode(" ;\n");
								 }
 
							 }
							 else {
								 
								 // Non-numeric columns are written without a missing-value test.
								 generator.addSourceCode("   put @ " + column.getBeginPosition());
								 generator.addSourceCode(" " + columnName);
   						 generator.addSourceCode(" " + column.getSASFormat());
	                		 
	                		 if (i < (size -1)) {
									 generator.addSourceCode(" @;\n");
								 } 
								 else {
									 generator.addSourceCode(" ;\n");
								 }
 							 }
   						 
					 } // end for
					 
					
              } 
              
  /**
   * Method buildDelimitedPutStatementsWithNumericMissing.
   * @param columnsForOutput
   * @param generator
   */
  public void buildDelimitedPutStatementsWithNumericMissing(
         List columnsForOutput,
         SASCodeGeneration generator)
         throws MdException, RemoteException {
				 	  

				 // Iterate throught the columns
					 // We handle missing numeric values instead...
					 generator.setIndent(0);
					 // Same structure as the fixed-width variant without positions; the second
					 // branch wraps each value in quote variables when delimiters are not
					 // consecutive.
					 generator.unIndent();
					 
					 Column column = null;
					 
					 int size = columnsForOutput.size();
					 int i = 0;
					 
					 String columnName = "";
				 	 
					 if (this.isConsecDelim()) {
					 
					 	 for (; i < size; i++) {
					 		  column = (Column)columnsForOutput.get(i);
					 		  columnName = "";
					 		  if (!isQuotingNeeded()) {
					 	         columnName = column.getSASColumnName();
					          } 
					 		  else {
					 	         columnName = this.getQuotedColumnName(column) + "n" + " ";
					 		  }
					 	         // Example in consecutive mode for a numeric AGE that is not last:
					 	         // if (AGE=.) then put missval @; else put AGE @;
					 	         if (column.getSASColumnType().equals("N")) {
                			   generator.addSourceCode("   if (" + columnName + "=.) then\n");
               				   generator.addSourceCode("      put " + MISSING_VALUE_VARIABLE);
               				   if (i < (size -1)) {
                		     	 generator.addSourceCode(" @;\n");
               				    } 
               				   else {
               				      generator.addSourceCode(" ;\n");
               				   }
                		   		 
					       	    generator.addSourceCode("   else\n");
                		     	generator.addSourceCode("      put " + columnName);
                		     
                		        if (i < (size -1)) {
                		    		generator.addSourceCode(" @;\n");
                				} 
                		   		else {
                		  			generator.addSourceCode(" ;\n");
                		   		}
                		 
					 	   }
	                	     else {
	                		  generator.addSourceCode("   put " + columnName);
	                		  if (i < (size -1)) {
	                		 	    generator.addSourceCode(" @;\n");
	                		  } 
	                		  else {
	                			generator.addSourceCode(" ;\n");
	                		  }
                     }                     
					 	 }
					 	                                          
					 } // consecutive delimiters handler
					 else {  
					 	  for (; i < columnsForOutput.size(); i++) {
					 	       column = (Column)columnsForOutput.get(i);
					 	       columnName = "";
					 	       if (!isQuotingNeeded()) {
					 	   	      columnName = column.getSASColumnName();
					 	       }
							   else {
					                columnName = this.getQuotedColumnName(column) + "n" + " ";
							   }
					 	    
					 	      // Quoted form: put quote +(-1) missval +(-1) quote for a missing
					 	      // value and the same wrapper around the column otherwise.
					 	      if (column.getSASColumnType().equals("N")) {
                			    generator.addSourceCode("   if (");
                			    generator.addSourceCode(columnName + "=.) then\n");
                			    generator.addSourceCode("      put quote +(-1) ");
                			    generator.addSourceCode(MISSING_VALUE_VARIABLE);
                			    generator.addSourceCode(" +(-1) quote ");
                			
					 	       if (i < (size -1)) {
					 		        generator.addSourceCode(" @;\n");
                			   } 
               		 	       else {
                			     generator.addSourceCode(" ;\n");
                			   }
					 	   
					 		   generator.addSourceCode("   else\n");
					 		   generator.addSourceCode("      put quote +(-1) ");
					 		   generator.addSourceCode(columnName);
					 		   generator.addSourceCode(" +(-1) quote ");
					 	   
							   if (i < (size -1)) {
					 			    generator.addSourceCode(" @;\n");
				 			   } 
		 				   else {
		 			     	   generator.addSourceCode(" ;\n");
		 				   }
					 	 }
					     else {
					 	      generator.addSourceCode("   put quote  +(-1) ");
					 	      generator.addSourceCode(columnName);
						     generator.addSourceCode(" +(-1) quote ");
		 			
					 	     if (i < (size -1)) {
				    			  generator.addSourceCode(" @;\n");
							 } 
				 			 else {
					              generator.addSourceCode(" ;\n");
							 }
						  }                     
					 	 }
					 } 

  }

  /**
   * @param m_headerLineOutputFile The m_headerLineOutputFile to set.
   */
  public void setOutputHeaderLine(boolean m_headerLineOutputFile) {
    this.m_headerLineOutputFile = m_headerLineOutputFile;
  }
  
  /**
   * @return boolean
   */
  public boolean isOutputHeaderLine() {
    return m_headerLineOutputFile;
  }
  /**
   *
   * @param columnList
   * @param generator
   */
  public void buildHeaderLine (List columnList,
      SASCodeGeneration generator, boolean forceIt) {
    // Writes a first-row header when the start record is above 1 or forceIt is true, and records
    // that a header was written; a RemoteException is reported, not thrown.
    try {
    generator.setIndent(0);
    
       if ((this.getStartRecord() > 1) || (forceIt)) {
        
        this.setOutputHeaderLine(true);
        
        StringBuffer putBuffer = new StringBuffer();
        
        int i =0;
        int size = columnList.size();
        
        // Delimited header: names joined by the delimiter inside one double-quoted string.
        // Example: NAME and AGE with "," give put "NAME,AGE"; inside if ( _n_ = 1 ) then do; ...
        // end;
        if (this.isDelimited()) {
          
           String dlm = this.getDelimiterValue();
           
           putBuffer.append("\"");
           
           for (;i < size;i++) {
            
             Column column = (Column)columnList.get(i);
             
             if (i < (size -1)) {
               
               putBuffer.append(column.getSASColumnName() + dlm);
               
             }
             else {
               
               putBuffer.append(column.getSASColumnName());
               
             }
           }
           
           putBuffer.append("\"");
          
           generator.addSourceCode("if ( _n_ = 1 ) then \n");
           generator.indent();
           generator.addSourceCode("do;\n");
           generator.indent();
           generator.addSourceCode("put \n");
           generator.indent();
           generator.addSourceCode(putBuffer.toString() + ";\n");
           generator.unIndent(100);
           generator.addSourceCode("end;\n");
           generator.unIndent();
                      
        }
        else { 
           // fixed width case
           // Set up an array with source column names
           List headers = new ArrayList();
           
           // Fixed-width header: each name is written as a quoted literal at a start position, and
           // the positions are taken by index from getColumns, so columnList entry i is paired
           // with table column i.
           i = 0;
    
           for (;i < columnList.size(); i++) {
             headers.add(((Column)columnList.get(i))
                          .getSASColumnName());
           }
           
           List begin_positions = new ArrayList();
           
           List columns = this.getColumns();
           int iSize = columns.size();
         
           for (i=0;i < iSize;i++) {
           
             begin_positions.add(String.valueOf(
                   ((Column)columns.get(i)).getBeginPosition()));
           }
         
           generator.addSourceCode("if ( _n_ = 1 ) then \n");
           generator.indent();
           generator.addSourceCode("do;\n");
           generator.indent();
           generator.addSourceCode("put \n");
           generator.indent();
           
           for (i=0;i < headers.size();i++) {
            Column column = (Column)columns.get(i);
            generator.addSourceCode(" @ " + column.getBeginPosition());
            generator.addSourceCode(" '" + (String)headers.get(i)); 
            generator.addSourceCode("' \n");
           }
         
           // putBuffer stays empty in this branch, so only the semicolon is added.
           generator.addSourceCode(putBuffer.toString() + ";\n");
           generator.unIndent();
           generator.addSourceCode("end;\n");
           generator.unIndent();
           generator.unIndent();
           
       }
       generator.unIndent();
    } 
  }
  catch (RemoteException e) {
	 Workspace.handleRemoteException(e);
  }
  }

  /**
   * @param length The logical record length to set.
   */
  public void setLogicalRecordLength(int length) throws MdException, RemoteException {
     // Above zero keeps an LRECL property whose default value is the length, such as "256"; zero
     // or less deletes it.
     m_logicalRecordLength = length;
     Property lrecl = null;
     
     if (length > 0) {
        lrecl = this.setLreclProperty(true);
        lrecl.setDefaultValue(String.valueOf(m_logicalRecordLength));
     }
     else {
        lrecl = this.setLreclProperty(false);
     }
     
  }
  
  /**
   * @return int
   */
  public int getLogicalRecordLength () {
    return m_logicalRecordLength;
  }    

  /**
   * Set the property for LRECL 
   * @param enableLrecl  Set the property true or false.
   * @return Property
   * @throws MdException
   * @throws RemoteException
   */
  private Property setLreclProperty(boolean enableLrecl) 
      throws MdException, RemoteException
  {
      Property dProperty = getLreclProperty();

      if (enableLrecl) {
        if (dProperty == null) {
          dProperty = this.buildPropertyHandler(LRECL, this.getGeneralPropSet(), null);
          this.setLreclProperty(dProperty);
          }
      }
      else {
          if (dProperty != null) {
            this.deleteObject(dProperty);
            this.setLreclProperty(null);
          }
      }

    return dProperty;
  }

  /**
   * @param lreclProp The lreclProp to set.
   */
  private void setLreclProperty(Property lreclProp) {
     m_lreclProp = lreclProp;
  }
  
  private Property getLreclProperty() {
     return m_lreclProp;
  }
    
  /**
   * Get the pre-defined ftp servers.
   * @return
   * @throws MdException
   * @throws RemoteException
   */
  public List getFtpServers () throws MdException, RemoteException {
     // Builds a fresh helper on the table's store and repository to list the servers defined
     // there; the external table must be set.
     AccessMethodUtil browser = 
         new AccessMethodUtil(m_store, this.getExternalTable().getRepositoryID());

     return browser.getFtpServers();
  }
  
  /**
   * Get the pre-defined http servers.
   * @return
   * @throws MdException
   * @throws RemoteException
   */
  public List getHttpServers () throws MdException, RemoteException {
    AccessMethodUtil browser = 
        new AccessMethodUtil(m_store, this.getExternalTable().getRepositoryID());
    
    return browser.getHttpServers(); 
  }

    /**
     * @param selected Apply case sensitive column names option
     */
    public void setCaseSensitiveColumnNamesEnabled(boolean selected)
        throws MdException, RemoteException {
    	
    	// Turning either column-name option on also switches all generated code to name literals
    	// through isQuotingNeeded.
    	m_caseSensitiveColumnNames = selected;
    	setCaseSensitiveColumnNamesEnabledProperty(m_caseSensitiveColumnNames);
    }    

    /**
     * Flag to tell if case sensitive is turned on
     * @return boolean
     */
    public boolean isCaseSensitiveColumnNamesEnabled(){
    	return m_caseSensitiveColumnNames;
    }
    
    /**
   	 * Create property object for case sensitive options
     * @param selected
     * @throws MdException
     * @throws RemoteException
     */
    private void setCaseSensitiveColumnNamesEnabledProperty (boolean selected)
        throws MdException, RemoteException {

        // Same build-on and delete-off pattern in the general set as the other flag properties.
        Property prop = this.getCaseSensitiveColumnNamesEnabledProperty();

        if (selected) {
            if (prop == null) {
                prop = this.buildPropertyHandler(CASESENSITIVECOLUMNS, this.getGeneralPropSet(), null);
                this.setCaseSensitiveColumnNamesEnabledProp(prop);
            }
        }
        else {
            if (prop != null) {
                deleteObject(prop);
                setCaseSensitiveColumnNamesEnabledProp(null);
            }
        }
    }

    private Property getCaseSensitiveColumnNamesEnabledProperty() {
        return m_caseSensitiveColumnNamesProperty;
    }
    
    /**
     * @param m_caseSensitiveColumnNamesProperty The m_caseSensitiveColumnNamesProperty to set.
     */
    private void setCaseSensitiveColumnNamesEnabledProp (
    					Property m_caseSensitiveColumnNamesProperty) {
        this.m_caseSensitiveColumnNamesProperty = m_caseSensitiveColumnNamesProperty;
    }

    /**
     * @param selected Option to include special characters in column names.
     */
    public void setSpecialCharactersInColumnNamesEnabled (boolean selected)
        throws MdException, RemoteException {

        m_specialCharactersInColumnNames = selected;
        this.setSpecialCharactersInColumnNamesEnabledProperty(
                m_specialCharactersInColumnNames);

    }

    /**
     * @return boolean
     */
    public boolean isSpecialCharactersInColumnNamesEnabled() {
        return m_specialCharactersInColumnNames;
    }

    /**
     * @param selected   Apply special characters in column names option
     */
    private void setSpecialCharactersInColumnNamesEnabledProperty(boolean selected)
        throws MdException, RemoteException  {

        Property prop =
            this.getSpecialCharactersInColumnNamesEnabledProperty();

        if (selected) {
            if (prop == null) {
                prop =
                    this.buildPropertyHandler(
                           SPECIALCHARACTERSINCOLUMNS, this.getGeneralPropSet(), null);
                this.setSpecialCharactersInColumnNamesEnabledProp(prop);
            }
        }
        else {
            if (prop != null) {
                deleteObject(prop);
                this.setSpecialCharactersInColumnNamesEnabledProp(null);
            }
        }
    }

    private Property getSpecialCharactersInColumnNamesEnabledProperty() {
        return m_specialCharactersInColumnNamesProperty;
    }

    /**
     * Set the property for special characters in column names.
     * @param prop  The property to set.
     */
    private void setSpecialCharactersInColumnNamesEnabledProp(Property prop) {
        m_specialCharactersInColumnNamesProperty = prop;
    }

    /**
     * Append quotes for characters in column names that need it.
     * @return String
     * @throws MdException
     * @throws RemoteException
     */
    private String getQuotedColumnName(Column column)
        throws MdException, RemoteException {
        
        // The quoted form comes from DBMSNamesUtil; every caller appends n and a space.
        return DBMSNamesUtil.getQuotedString(column.getSASColumnName());
    }
    
    /**
     * @param fileName The external format file to set.
     */
    public void setExternalFormatFile(String fileName) 
        throws MdException, RemoteException {
      
      // With a format file held, work happens only when fileName equals its file name: the file
      // and its associated transformation are deleted and, for a non-empty name, rebuilt. Without
      // one, a new format file is built for fileName with the application server and table.
      if (m_externalFormatFile != null) {
      	if (fileName.equals(m_externalFormatFile.getFileName())){
      		this.deleteObject(m_externalFormatFile.getAssociatedTransformation());
      		this.deleteObject(m_externalFormatFile);
        	m_externalFormatFile = null;
        
			
			if (fileName.length() > 0) // For clearing and deleting
        		m_externalFormatFile = m_formatFileUtil.
            		buildFormatFileMd(fileName, this.getAppServerDC(), this.getExternalTable());
        
      	}
      }
      else {
      	m_externalFormatFile = m_formatFileUtil.
            buildFormatFileMd(fileName, this.getAppServerDC(), this.getExternalTable());
      }
    }

    /**
     * @param externalFile The externalFormatFile to set.
     */
    private void setExternalFormatFileCobol(File externalFile) 
        throws MdException, RemoteException {

        // A different file replaces the held one after the old file and its transformation are
        // deleted; the same instance is left in place.
        if (m_externalFormatFile != null) {
           if (externalFile != m_externalFormatFile) {
               this.deleteObject(m_externalFormatFile.getAssociatedTransformation());
               this.deleteObject(m_externalFormatFile);
               m_externalFormatFile = externalFile;
        }
      }
      else {
        m_externalFormatFile = externalFile;
      }
    }
    
    /**
     * @param formatFile
     */
    public void buildFormatFileAssociation(File formatFile) throws MdException, RemoteException {
      
      // The helper builds the ClassifierMap linking formatFile to the table, then the held format
      // file is switched over to it.
      m_formatFileClassifierMap =
         m_formatFileUtil.buildFormatFileAssociation(formatFile, this.getExternalTable());
      
      this.setExternalFormatFileCobol(formatFile);
      
    }
    
    /**
     * Deletes only the map; the format file itself is kept.
     */
    public void removeFormatFileAssociation()  throws MdException, RemoteException {
      this.deleteObject(m_formatFileClassifierMap);
      m_formatFileClassifierMap = null;
    }
    
    private ClassifierMap getFormatFileCM(){
      return m_formatFileClassifierMap;
    }

    /**
     * Get the formatfile for a Cobol file.
     * @param directory
     * @return File
     * @throws MdException
     * @throws RemoteException
     */
    public File getExternalFormatFile(String directory) throws MdException, RemoteException {
       	// Prefers the held file and otherwise asks the helper for a file associated with the table
       	// under directory.
       	if(m_externalFormatFile != null){
       		return m_externalFormatFile;
       	}else
        		return m_formatFileUtil.getAssociatedFormatFile(directory, this.getExternalTable());
    }

    /**
     * Get the current format file.
     * @return File
     */
    public File getExternalFormatFile() {
   		return m_externalFormatFile;
   	}

    /**
     * Delete the format file metadata and its association.
     */
    public void cleanupFormatFileMD() 
        throws MdException, RemoteException {
      
      // Deletes the map first, then the format file; either may be null.
      this.deleteObject(getFormatFileCM());
      this.deleteObject(getExternalFormatFile());

      m_formatFileClassifierMap = null;
      m_externalFormatFile = null;

    }
    
    public void setUserWrittenSourceCodeText(Text userWrittenText) 
        throws MdException, RemoteException {
      
      // Null does nothing. The code's first deployed component becomes the application server even
      // when the same text is passed again.
      if (userWrittenText == null) return;
      
      List tmpAssociates = userWrittenText.getDeployedComponents();
      
      if (!tmpAssociates.isEmpty()) {
      
         this.m_appServerDC = (DeployedComponent) tmpAssociates.get(0);
         this.updateAppServer((ServerContext)m_appServerDC);
      
      }
      
      if ((this.getUserWrittenSourceCodeText() == userWrittenText)) {
         return; 
      }        
                                                     
      // The old text's first source transformation and the text itself are deleted before the new
      // map is built.
      if (getUserWrittenSourceCodeText() != null)
						{                                                     
         if (!this.getUserWrittenSourceCodeText().getSourceTransformations().isEmpty())
								{
            this.deleteObject((CMetadata)this.getUserWrittenSourceCodeText().getSourceTransformations().get(0));
								}

         this.deleteObject(this.getUserWrittenSourceCodeText());
      }
      
      // A new USERWRITTENSOURCECODE map targeting the table holds the code object.
      ClassifierMap css = this.buildUserWrittenSourceCodeCM(userWrittenText.getName());
      css.setSourceCode(userWrittenText);
      
      m_userWrittenText = userWrittenText;
                           
      
    }
    
    /**
     * Get the source code text to display when needed.
     * @return String
     */
    public String getUserWrittenCode() throws MdException, RemoteException {

        // File-based code is read through the application server; TextStore code is returned
        // directly; any other type, or no code, gives null.
        if (getUserWrittenSourceCodeText() == null) {
            return null;
        }
        
        if (getUserWrittenSourceCodeText().
            getCMetadataType().equals("File"))
						{
            return getFileSource(
                        ((File)getUserWrittenSourceCodeText()).
                         getFileName());
						}

        if (getUserWrittenSourceCodeText().
            getCMetadataType().equals("TextStore"))
						{
            return ((TextStore)getUserWrittenSourceCodeText()).getStoredText();
						}

        return null;
    }
        
    public WsAppServer getAppServer() {
      return getAppServer(true);
    }
    
    /**
     * Returns the cached server if any; otherwise one is created from the deployed component, or
     * the default server is used with startDefault. A default server found for a non-user-written
     * table is recorded as the fileref's application server.
     */
    public WsAppServer getAppServer(boolean startDefault) {
        
      	// Check local copy
        if (m_appServer != null) {
           return m_appServer;
        }
        
        ServerContext dc = (ServerContext)getAppServerDC();
        if (dc != null) { // See if we can use the DC to get the appserver...
           m_appServer = WsAppServer.createAppServer(dc);
        }
        else {
           m_appServer = WsAppServer.createDefaultAppServer(startDefault);
           
           if ((m_appServer != null) && (!this.isUserWritten())) {
           
             try {
               this.setAppServerDC(m_appServer.getServerContext());
               
             }
             catch (MdException e) {
               MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
             }
             catch (RemoteException e) {
							 Workspace.handleRemoteException(e);
             }
           }
        }
         
         // The server is named after this model and the filename, such as EFIDataModel:/d/in.csv.
         if (m_appServer != null) {
            m_appServer.setName("EFIDataModel:" + m_filename);
         }
         
         return m_appServer;
    }

    /**
     * @param context The server context to use.
     */
    public void updateAppServer(ServerContext context)
        throws MdException, RemoteException {
       
       // A server switching to a context with another FQID is closed before the new context is
       // set; the same FQID leaves it untouched.
       if (m_appServer != null) {
          if (!m_appServer.getServerFQID().equals(
              context.getFQID())) {
              m_appServer.close();
              m_appServer.setServerContext(context);
           
          }
       }
       else {
        m_appServer = WsAppServer.createAppServer(context);
       }
       
       // User-written tables have no fileref, so the context is not recorded on one.
       if (!this.isUserWritten()) {
          this.setAppServerDC(context);
       }
    }
      
    /**
     * After disposal getAppServer creates a new server on its next call.
     */
    public void dispose() {
      if (m_appServer != null) {
         m_appServer.dispose();
         m_appServer = null;
      }
    }
   
	/**
	 * Method getFileSource.
	 * @param filePath
	 * @return String
	 * @throws MdException
	 * @throws RemoteException
	 */
    private String getFileSource(String filePath) throws MdException, RemoteException {
       
       // Uses getAppServer(), which may start the default server; with no server the source is an
       // empty string.
       WsAppServer appServer = getAppServer();
       
       if (appServer == null) {
         return "";
       }
       
        try {
            
           return appServer.readFile(filePath).toString();
           
        }
        catch (GenericError e) {
          // Server errors are rethrown as MdException carrying the same localized message.
          throw new MdException(e.getLocalizedMessage());
        }
        catch (WsAppServerFailException e) {
          throw new MdException(e.getLocalizedMessage());
        }
       
    }
    
    public Text getUserWrittenSourceCodeText () {
        return m_userWrittenText;
    }
    
    /**
     * Method buildUserWrittenSourceCodeCM.
     * @param generatedName
     * @return ClassifierMap
     */
    private ClassifierMap buildUserWrittenSourceCodeCM(String generatedName) 
        throws MdException, RemoteException {

        // Created under the filename, then renamed to generatedName.
        ClassifierMap userWrittenCM =
            (ClassifierMap)Workspace.getMdFactory().createComplexMetadataObject(
                m_store,
                getFilename(),
                "ClassifierMap",
                m_fqid);

        userWrittenCM.setName(generatedName);
        // Set the role
        userWrittenCM.setTransformRole(USERWRITTENSOURCECODE);
        // Add the external table as transformation target
        AssociationList targets = userWrittenCM.getTransformationTargets();
        targets.add(getExternalTable());

        return userWrittenCM;
    }
    
    /**
     * Verifies the existence of a legacy EFI object.
     * @param tMeta The table object to be verified against.
     * @return boolean.
     */
    public static boolean isLegacyEFIObject(ExternalTable tMeta)
                throws MdException, RemoteException {
      
      // True when any source ClassifierMap is named EFIClassifierMap; a null or empty list gives
      // false.
      AssociationList theSources = 
                     	 tMeta.getSourceClassifierMaps();

		if ((theSources != null ) && (!theSources.isEmpty())) {
		
			for (int i = 0; i < theSources.size(); i++) {
				if (((ClassifierMap) theSources.get(i)).
						getName().equals("EFIClassifierMap")) {
			       return true;
				}
			}
		}
         
      return false;
    }
    
    /**
	 * Sets the column overlap specification associated with the fixed width setting.
	 * @param state
	 */
	public void setOverlapColumns(boolean state)
					throws MdException, RemoteException {
		
		// OVERLAP is another facet of FIXEDWIDTH, so setFixedWidth(true) must come first for it to
		// be attached under that property.
		m_overlapColumns = state;
		this.setOverlapProperty(m_overlapColumns);
	}

	/**
	 * Delete or set the property for the overlap cols spec.
	 * @param state
	 * @throws MdException
	 * @throws RemoteException
	 */
	private void setOverlapProperty(boolean state)
							throws MdException, RemoteException
	{  
	  Property dProperty = getOverlapProp();
	  
	  if (state) {
		if (dProperty == null) {
					dProperty =
										buildPropertyHandler(
														OVERLAP,
														null,
														getFixedWidthProperty());
						// Set property
					setOverlapProp(dProperty);
		}
	  }
	  else {
		if (dProperty != null) {
							deleteObject(dProperty);
							setOverlapProp(null);
		}
	  }
	}
    

    
	/**
	 * @param property The property to set.
	 */
	private void setOverlapProp(Property property)
					{
		m_overlapProperty = property;
					}
    
	/**
	 * @return Property object.
	 */
	private Property getOverlapProp()
					{
		return m_overlapProperty;
					}

	/**
	 * @return was set or not
	 */
	public boolean isOverlappingColumns()
					{
		return m_overlapColumns;
					}
    
    	/**
	 * Set the pre infile statement override.
	 * @param state If it is true will generate this statement.
	 * @throws MdException
	 * @throws RemoteException
	 */
    public void setPreInfileStatementOverride(boolean state, String value)
        throws MdException, RemoteException
            {
			  // Same three cases as setInfileOverride: off with an empty value deletes property
			  // and note and clears the text; off with text marks the property NO; on ensures both
			  // exist and marks it YES.
			  m_preInfile = state;

                    Property preInfileProperty = getPreInfileStatementProperty();
                    TextStore preInfileText       = getPreInfileStatementTextStore();
                    
                    if (!m_preInfile) {
                    	if (value.length() == 0) {  
                    		if (preInfileText != null) {
                        		deleteObject(preInfileText);
                    		}
                    	
                    		if (preInfileProperty != null) {
                        		deleteObject(preInfileProperty);
                    		}
                    	
                    		setPreInfileStatementProperty(null);
                    		m_preInfileText = null;

							m_preInfileStatement = null;
                    		
                    	} else {
                    		if (preInfileProperty != null) {
                     		   preInfileProperty.setDefaultValue("NO");
                    		}
                    	}
                    
                        
					}
					else {
           				if ((preInfileProperty != null) && (preInfileText != null)) {
            				if (preInfileText.getStoredText() != value) {
            					preInfileText.setStoredText(value);
                            }
           				}
            			else { 
							// We will have to create the pieces
            				preInfileProperty = buildPropertyHandler(PREINFILE,
                        											 this.getGeneralPropSet(), 
					 									  			 null);
              
            				this.setPreInfileStatementProperty(preInfileProperty);
            				this.setPreInfileStatementText(value, preInfileProperty);
              
            			}

						m_preInfileStatement = value;
						// A property exists here in every case, either reused or just built.
						preInfileProperty.setDefaultValue("YES");
                    } 
            }

    /**
     * @param prop
     */
    private void setPreInfileStatementProperty(Property prop)
            {
                    m_preInfileProperty = prop;
            }
    /**
     * @return property That stores the text.
     */
    private Property getPreInfileStatementProperty()
            {
                    return m_preInfileProperty;
            }
    
    public boolean isPreInfileStatementOverridden()
            {
                    return m_preInfile;
            }
    
    /**
     * Set the text associated with the pre infile statement
     * @param value  The text to set for the text store.
     * @param preInfileStatementProperty  The property the text store will be
     *        associated with.
     */
    private void setPreInfileStatementText(String value,
    									   Property preInfileStatementProperty)throws MdException, RemoteException {

        // Add the text to the text store
        TextStore preInfileText = this.getPreInfileStatementTextStore();

        // The first call builds a PREINFILE note; later calls overwrite its text.
        if (preInfileText == null) {
            this.setPreInfileStatementTextStore(value, preInfileStatementProperty);
        }
        else {
            preInfileText.setStoredText(value);
        }
        
          // Place the text in an easy access location.
          m_preInfileStatement = value;
    }
    
    public String getPreInfileStatementText()
            {
                    return m_preInfileStatement;
            }

    /**
     * Build and set a text store for the value and property.
     * @param value  The value to set for the text store.
     * @param preInfileStatementProperty  The property the text store will be
     *        associated with.
     */
    private void setPreInfileStatementTextStore(String value,
    											Property preInfileStatementProperty)
            								throws MdException, RemoteException {
       m_preInfileText =  this.buildPropertyText(PREINFILE, value, preInfileStatementProperty);
            }
    
    private TextStore getPreInfileStatementTextStore()
            {
                    return m_preInfileText;
            }               
    
    /**
     * Set the pre attribute input statement override.
     * @param state If it is true will generate this statement.
     * @throws MdException
     * @throws RemoteException
     */
    public void setPreAttribInputStatementOverride(boolean state, String value)
        throws MdException, RemoteException
			{
        	// Same YES/NO scheme; getDataStep writes this text after the infile statement and
        	// before the attrib or input code.
        	m_preAttribInput = state;
        	
			Property preAttribProperty = getPreAttribInputStatementProperty();
            TextStore preAttribText    = getPreAttribInputStatementTextStore();
                    
            if (!m_preAttribInput) {
            	if (value.length() == 0) { 
            		if (preAttribText != null) {
                		deleteObject(preAttribText);
            		}
                        
            		if (preAttribProperty != null) {
                		deleteObject(preAttribProperty);
            		}
                        
            		setPreAttribInputStatementProperty(null);
            		m_preAttribInputText = null;
                    m_preAttribInputStatement = null;                    
            	} else {
            		if (preAttribProperty != null) {
            			preAttribProperty.setDefaultValue("NO");
            		}       		
            	}
            }
			else {
           		if ((preAttribProperty != null) && (preAttribText != null)) {
            		if (preAttribText.getStoredText() != value) {
            			preAttribText.setStoredText(value);
            		}
           		}
            	else { // We will have to create the pieces
            		preAttribProperty = buildPropertyHandler(PREATTRIBINPUTSTATEMENT,
                        								     this.getGeneralPropSet(), 
					 									  	 null);
              
            		this.setPreAttribInputStatementProperty(preAttribProperty);
            		this.setPreAttribInputStatementText(value, preAttribProperty);    
            	}
            	
            	m_preAttribInputStatement = value;
            	preAttribProperty.setDefaultValue("YES");
			} 
            
		}

    /**
     * @param prop
     */
    private void setPreAttribInputStatementProperty(Property prop)
		{
    		m_preAttribInputProperty = prop;
		}
    /**
     * @return property That stores the text.
     */
    private Property getPreAttribInputStatementProperty()
		{
    		return m_preAttribInputProperty;
		}
    
    public boolean isPreAttribInputStatementOverridden()
		{
    		return m_preAttribInput;
		}
    
    /**
     * Set the text associated with the pre attribute input statement
     * @param value  The text to set for the text store.
     * @param preAttribInputStatementProperty  The property the text store will be
     *        associated with.
     */
    private void setPreAttribInputStatementText(String value,
    											Property preAttribInputStatementProperty)
    							throws MdException, RemoteException
			{

    	// Add the text to the text store
        TextStore preAttribInputText = this.getPreAttribInputStatementTextStore();

        if (preAttribInputText == null) {
        	this.setPreAttribInputStatementTextStore(value, preAttribInputStatementProperty);      
        }
        else {
        	preAttribInputText.setStoredText(value);       
        }
                
        // Place the text in an easy access location.
        m_preAttribInputStatement = value;
        
        }
    
    public String getpreAttribInputStatementText()
		{
    		return m_preAttribInputStatement;
		}

    /**
     * Build and set a text store for the value and property.
     * @param value  The value to set for the text store.
     * @param preAttribInputStatementProperty  The property the text store will be
     *        associated with.
     */
    private void setPreAttribInputStatementTextStore(String value, 
													 Property preAttribInputStatementProperty)
    						throws MdException, RemoteException
            {
    			m_preAttribInputText = this.buildPropertyText(PREATTRIBINPUTSTATEMENT, 
    															value, 
    															preAttribInputStatementProperty);       
            }
    
    private TextStore getPreAttribInputStatementTextStore()
            {
                    return m_preAttribInputText;
            }               
    
    /**
     * Set the actual attribute Input Statement in replace
     * @param state If it is true will generate this statement.
     * @throws MdException
     * @throws RemoteException
     */
    public void setAttribInputStatementOverride(boolean state, String value)
        throws MdException, RemoteException
			{
        	// Same YES/NO scheme; when on, getDataStep writes this text in place of the generated
        	// attrib and input statements.
        	m_attribInput = state;
              
			Property attribProperty = getAttribInputStatementProperty();
            TextStore attribText    = getAttribInputStatementTextStore();
                    
            if (!m_attribInput) {
            	if (value.length() == 0) {
            		if (attribText != null) {
                		deleteObject(attribText);
            		}
			                        
            		if (attribProperty != null) {
                		deleteObject(attribProperty);
            		}
			                        
            		setAttribInputStatementProperty(null);
            		m_attribInputText = null;
			        m_attribInputStatement = null;
            	} else {
            		if (attribProperty != null) {
            			attribProperty.setDefaultValue("NO");
            		}
            	}
			}
			else {
             	if ((attribProperty != null) && (attribText != null)) {
            		if (attribText.getStoredText() != value) {
            			attribText.setStoredText(value);
            		}
            	}
            	else { 				
            		attribProperty = buildPropertyHandler(ATTRIBINPUTSTATEMENT,
                        								  this.getGeneralPropSet(), 
					 									  null);
			              
            		this.setAttribInputStatementProperty(attribProperty);
            		this.setAttribInputStatementText(value, attribProperty);
            	}
					  
			    m_attribInputStatement = value;
			    attribProperty.setDefaultValue("YES");
			} 
            
		}

    /**
     * @param prop
     */
    private void setAttribInputStatementProperty(Property prop)
		{
    		m_attribInputProperty = prop;
		}
    /**
     * @return property That stores the text.
     */
    private Property getAttribInputStatementProperty()
		{
    		return m_attribInputProperty;
		}
    
    public boolean isAttribInputStatementOverridden()
		{
    		return m_attribInput;
		}
    
    /**
     * Set the text associated with the attribute input statement
     * @param value  The text to set for the text store.
     * @param attribInputStatementProperty  The property the text store will be
     *        associated with.
     */
    private void setAttribInputStatementText(String value,
    										 Property attribInputStatementProperty)
    							throws MdException, RemoteException
			{

    	// Add the text to the text store
        TextStore attribInputText = this.getAttribInputStatementTextStore();

        if (attribInputText == null) {
        	this.setAttribInputStatementTextStore(value, attribInputStatementProperty);      
        }
        else {
        	attribInputText.setStoredText(value);       
        }
                
        // Place the text in an easy access location.
        m_attribInputStatement = value;
        
        }
    
    public String getAttribInputStatementText()
		{
    		return m_attribInputStatement;
		}

    /**
     * Build and set a text store for the value and property.
     * @param value  The value to set for the text store.
     * @param attribInputStatementProperty  The property the text store will be
     *        associated with.
     */
    private void setAttribInputStatementTextStore(String value, 
												  Property attribInputStatementProperty)
    						throws MdException, RemoteException
            {
    			m_attribInputText = this.buildPropertyText(ATTRIBINPUTSTATEMENT, 
    															value, 
    															attribInputStatementProperty);       
            }
    
    private TextStore getAttribInputStatementTextStore()
            {
                    return m_attribInputText;
            }

    /**
     * Set the post attribute input statement override.
     * @param state If it is true will generate this statement.
     * @throws MdException
     * @throws RemoteException
     */
    public void setPostAttribInputStatementOverride(boolean state, String value)
        throws MdException, RemoteException
			{
			// Same YES/NO scheme; getDataStep writes this text after the numeric missing-value
			// recoding and before run.
			m_postAttribInput = state;

            Property postAttribProperty = getPostAttribInputStatementProperty();
            TextStore postAttribText    = getPostAttribInputStatementTextStore();
                    
            if (!m_postAttribInput) {
            	if (value.length() == 0) {
            		if (postAttribText != null) {
                		deleteObject(postAttribText);
            	    }
            	   
            		if (postAttribProperty != null) {
                		deleteObject(postAttribProperty);
            	    }
            	   
            		setPostAttribInputStatementProperty(null);
            		m_postAttribInputText = null;
            	    m_postAttribInputStatement = null;
            	} else {
            		if (postAttribProperty != null) {
            			postAttribProperty.setDefaultValue("NO");
            		}
            	}
            }
			else {
           		if ((postAttribProperty != null) && (postAttribText != null)) {
            		if (postAttribText.getStoredText() != value) {
            			postAttribText.setStoredText(value);
            		}
           		}
            	else { // We will have to create the pieces
            		postAttribProperty = buildPropertyHandler(POSTATTRIBINPUTSTATEMENT,
                        								      this.getGeneralPropSet(), 
					 									  	  null);
                  
            		this.setPostAttribInputStatementProperty(postAttribProperty);
            		this.setPostAttribInputStatementText(value, postAttribProperty);    
            	}
            	
            	m_postAttribInputStatement = value;
            	postAttribProperty.setDefaultValue("YES");
			} 
            
		}

    /**
     * @param prop
     */
    private void setPostAttribInputStatementProperty(Property prop)
		{
    		m_postAttribInputProperty = prop;
		}
    /**
     * @return property That stores the text.
     */
    private Property getPostAttribInputStatementProperty()
		{
    		return m_postAttribInputProperty;
		}
    
    public boolean isPostAttribInputStatementOverridden()
		{
    		return m_postAttribInput;
		}
    
    /**
     * Set the text associated with the post attribute input statement
     * @param value  The text to set for the text store.
     * @param postAttribInputStatementProperty  The property the text store will be
     *        associated with.
     */
    private void setPostAttribInputStatementText(String value,
    											Property postAttribInputStatementProperty)throws MdException, RemoteException
    						{

    	// Add the text to the text store
        TextStore postAttribInputText = this.getPostAttribInputStatementTextStore();

        if (postAttribInputText == null) {
        	this.setPostAttribInputStatementTextStore(value, postAttribInputStatementProperty);      
        }
        else {
        	postAttribInputText.setStoredText(value);       
        }
                
        // Place the text in an easy access location.
        m_postAttribInputStatement = value;
                
            }
    
    public String getPostAttribInputStatementText()
		{
    		return m_postAttribInputStatement;
		}

    /**
     * Build and set a text store for the value and property.
     * @param value  The value to set for the text store.
     * @param postAttribInputStatementProperty  The property the text store will be
     *        associated with.
     */
    private void setPostAttribInputStatementTextStore(String value, 
												 Property postAttribInputStatementProperty)
										throws MdException, RemoteException
            {
    			m_postAttribInputText = this.buildPropertyText(POSTATTRIBINPUTSTATEMENT, 
    															value, 
    															postAttribInputStatementProperty);       
            }
    
    private TextStore getPostAttribInputStatementTextStore()
            {
                    return m_postAttribInputText;
            }               
    /**
     * Set the delimiter override and property.
     * @param value Delimiter input value.
     * @throws MdException
     * @throws RemoteException
     */
    public void setOverrideDelimiter(String value) throws MdException, RemoteException
            {
    		 	// Null or empty turns the override off and deletes its property; any other text
    		 	// turns it on.
    		 	m_overrideDelimiterVal = value;
    		 	
    		 	if (m_overrideDelimiterVal == null) {
    		 		m_overrideDelimiter = false; 
    		 	} else if (m_overrideDelimiterVal.length() == 0) {
    		 		m_overrideDelimiter = false;
    		 	}
    		 	else {
    		 	    m_overrideDelimiter = true;

                }
    		 	    setOverrideDelimiterProperty(m_overrideDelimiter);  
            }

    /**
     * @return the delimiter override value
     */
    public String getOverrideDelimiter()
		{
    		return m_overrideDelimiterVal;
		}
    
    /**
     * Set the override delimiter property
     * @param state
     * @throws MdException
     * @throws RemoteException
     */
    private void setOverrideDelimiterProperty(boolean state)
    							throws MdException, RemoteException
			{ 
    		Property dProperty = getOverrideDelimiterProp();
            
    		// The facet lives under the delimiter property; its default value is rewritten on
    		// every enabled call so it matches the current override text.
    		if (state) {
    			if (dProperty == null) {
    				dProperty = buildPropertyHandler( OVERRIDEDELIMITER, null, getDelimitedProperty() );
    				// Set value
    				setOverrideDelimiterProp(dProperty);
    			}
    			dProperty.setDefaultValue(this.getOverrideDelimiter());
    		}
    		else {
    			if (dProperty != null) {
    				deleteObject(dProperty);
    				setOverrideDelimiterProp(null);
    			}
    		}   
			}

    /**
     * @param property The property to set.
     */
    private void setOverrideDelimiterProp(Property property)
		{
		   m_overrideDelimiterProp = property;
		}
    
	/**
	 * @return Property object.
	 */
	private Property getOverrideDelimiterProp()
		{
		   return m_overrideDelimiterProp;
		}
	
    /**
     * @return was set or not
     */
    public boolean isDelimiterOverridden()
		{
    	   return m_overrideDelimiter;
		}
                  

}
