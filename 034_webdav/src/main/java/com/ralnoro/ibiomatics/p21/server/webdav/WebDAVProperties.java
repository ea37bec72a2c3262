package com.ralnoro.ibiomatics.p21.server.webdav;

import com.ralnoro.ibiomatics.utils.PropertyUtils;

import java.util.Arrays;
import java.util.Properties;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static accessors over the "sdd-server" property file. Every lookup goes through
 * getConfigurationProperty, and only the transient extension list is kept between calls.
 */
public class WebDAVProperties
{
    private static Log log = LogFactory.getLog(WebDAVProperties.class.getName());
    /**
     * Filled on the first getTransientExtensions call and never reread, so later edits to that
     * property are not seen by this class.
     */
    private static String[] transientExtensions = null;

    /**
     * the name of the properties file
     */
    private static final String DEFAULT_PROPERTIES = "sdd-server";

    /**
     * WebDAV URL
     */
    private static final String WEBDAV_URL =
        "sdd.server.om.webdav.url.root";
    /**
     * Key of the SDD namespace prefix.
     */
    private static final String WEBDAV_NAMESPACE_SDD =
        "sdd.server.om.webdav.namespace.sdd";

    /**
     * Key of the SDD namespace URI.
     */
    private static final String WEBDAV_NAMESPACE_URI_SDD =
        "sdd.server.om.webdav.namespace.uri.sdd";

    /**
     * Key of the DAV namespace prefix.
     */
    private static final String WEBDAV_NAMESPACE_DAV =
        "sdd.server.om.webdav.namespace.dav";

    /**
     * Key of the DAV namespace URI.
     */
    private static final String WEBDAV_NAMESPACE_URI_DAV =
        "sdd.server.om.webdav.namespace.uri.dav";

    /**
     * Key prefix mapping file extensions to MIME types.
     */
    private static final String EXTENSION_MIMETYPE_MAP =
        "sdd.server.extension.mime.map";

    /**
     * Key prefix mapping file extensions to type definition names.
     */
    private static final String EXTENSION_MAP =
        "sdd.server.extension.typedef.map";

    /**
     * WEBDAV interface implementor class.
     */
    private static final String WEBDAV_INTERFACE_IMPLEMENTOR =
        "webdav.interface.implementor";

    /**
     * VERSIONING interface implementor class.
     */
    private static final String VERSIONING_INTERFACE_IMPLEMENTOR =
        "versioning.interface.implementor";

    /**
     * DASL interface implementor class.
     */
    private static final String DASL_INTERFACE_IMPLEMENTOR =
        "dasl.interface.implementor";

    /**
     * Permissions interface implementor class.
     */
    private static final String PERMISSIONS_INTERFACE_IMPLEMENTOR =
        "permissions.interface.implementor";

    /**
     * database access interface implementor class.
     */
    private static final String DATABASEACCESS_INTERFACE_IMPLEMENTOR =
        "databaseaccess.interface.implementor";

    private static final String PROPERTY_MODIFIEDDATEFORMAT =
    	"sdd.server.om.webdav.getlastmodified.dateformat.input";

    /**
     * Key of the maximum property length.
     */
    private static final String PROPERTY_LENGTH_MAX =
    	"sdd.server.om.webdav.property.length.max";

    private static final String AUDIT_PROPERTIES_INCLUDE =
    	"audit.properties.include";

    private static final String AUDIT_PROPERTIES_EXCLUDE =
    	"audit.properties.exclude";

    private static final String AUDIT_PROPERTIES_DATES =
    	"audit.properties.dates";

    private static final String PROPERTY_CREATEDDATE_FORMAT =
    	"sdd.server.om.webdav.creation.dateformat.input";

    private static final String PROPERTY_CREATEDDATE_TIMEZONE =
    	"sdd.server.om.webdav.creation.timezone.input";

    private static final String ESIGN_WORKFLOW_DEFAULT =
    	"esign.workflow.default";

    private static final String WEBDAV_FILTER_HELPER =
         "webdav.filter.helper.impl";

    private static final String WEBDAV_WEBAPP_NAME =
        "webdav.webapp";

    private static final String WEBDAV_METHODS_FORBIDDEN =
        "webdav.methods.forbidden";

    private static final String WEBDAV_FILENAME_REGEXP =
        "webdav.filename.regexp";

    private static final String WEBDAV_TRANSIENT_EXTENSIONS =
        "webdav.transient.extensions";
	
	/**
	 * Request filter property
	 */
	private static final String REQUEST_FILTER = "request.filter";   
	
	/**
	 * Property for the WebDAV access scheme, normally http or https
	 */
	private static final String REQUEST_SCHEME = "request.scheme";   

	/**
	 * Property for the WebDAV access server name
	 */
	private static final String REQUEST_SERVERNAME = "request.servername";   

	/**
	 * Property for the WebDAV access server port
	 */
	private static final String REQUEST_SERVERPORT = "request.serverport";   

    /**
     * WebDAV specific property for the ID of an Entity
     */
    public static final String PROPERTY_ID = "id";

    /**
     * WebDAV specific property for the path of an Entity
     */
    public static final String PROPERTY_PATH = "path";

    /**
     * WebDAV specific property for the name of an Entity
     */
    public static final String PROPERTY_NAME = "name";

    /**
     * WebDAV specific property for the type definition name of an Entity
     */
    public static final String PROPERTY_TYPEDEFNAME = "typeDefName";
    /**
     * WebDAV specific property for the creator of an Entity
     */
    public static final String PROPERTY_CREATEDBY = "createdBy";
    /**
     * WebDAV specific property for the last modifier of an Entity
     */
    public static final String PROPERTY_MODIFIEDBY = "modifiedBy";

    /**
     * WebDAV specific property for the modification date of an Entity
     */
    public static final String PROPERTY_MODIFIEDDATE = "modifiedDate";

    /**
     * WebDAV specific property for who last uploaded the file,
     * as opposed to who last modifies the metadata
     */
    public static final String PROPERTY_LASTUPLOADEDBY = "lastUploadedBy";

    /**
     * WebDAV specific property for when a file was last uploaded, as opposed to 
     * when the file metadata was modified
     */
    public static final String PROPERTY_LASTUPLOADDATE = "lastUploadDate";
    
    /**
     * WebDAV specific property for what host the document was last uploaded from.
     */
    public static final String PROPERTY_LASTUPLOADHOST = "lastUploadHost";

    /**
     * WebDAV specific property for what path on the host the document was uploaded from.
     */
    public static final String PROPERTY_LASTUPLOADPATH = "lastUploadPath";

    public static final String PROPERTY_REMOTEREFRESHABLE = "remoteRefreshable";

    public static final String PROPERTY_COPIEDFROM = "copiedFrom";
    
    public static final String PROPERTY_ISSIGNED = "isSigned";

    public static final String PROPERTY_SIGNINGSTATUS = "signingStatus";

    public static final String PROPERTY_MUSTSIGN = "mustSign";

    public static final String PROPERTY_HAVESIGNED = "haveSigned";

    /**
     * WebDAV specific property for versioning enabled
     */
    public static final String PROPERTY_ISVERSIONED = "versioned";

    /**
     * WebDAV specific property for having child documents
     */
    public static final String PROPERTY_HASCHILDDOCUMENTS =
        "hasChildDocuments";

    /**
     * WebDAV specific property for having child containers
     */
    public static final String PROPERTY_HASCHILDCONTAINERS =
        "hasChildContainers";

    /**
     * WebDAV specific property signifies the external locked property
     */
    public static final String PROPERTY_LOCKED =
        "locked";

    /**
     * WebDAV specific property for who holds the lock
     */
    public static final String PROPERTY_LOCKEDBY =
        "lockedBy";

    /**
     * WebDAV specific property for HREF
     */
    public static final String PROPERTY_HREF = "href";

    /**
     * WebDAV specific property for the content length
     */
    public static final String PROPERTY_GETCONTENTLENGTH =
        "getcontentlength";

    /**
     * WebDAV specific property for the last modified date
     */
    public static final String PROPERTY_GETLASTMODIFIED = "getlastmodified";

    /**
     * WebDAV specific properties
     * WebDAV specific property for the description of an Entity
     */
    public static final String PROPERTY_DESCRIPTION = "description";

    /**
     * WebDAV specific property for the type of an Entity
     */
    public static final String PROPERTY_TYPEDEFID = "typeDefId";

    /**
     * WebDAV specific property for isContainer property
     */
    public static final String PROPERTY_ISCONTAINER = "isContainer";

    /**
     * WebDAV specific property for columns
     */
    public static final String PROPERTY_COLUMNS = "columns";

    /**
     * WebDAV specific property for formats
     */
    public static final String PROPERTY_FORMATS = "formats";

    /**
     * WebDAV specific property for the trashcan typeDefName
     */
    public static final String PROPERTY_TYPEDEFNAME_TRASHCAN = "trashcan";

    /**
     * WebDAV specific orphan property
     */
    public static final String PROPERTY_ORPHAN_PROPERTIES = "properties";

    /**
     * WebDAV specific property for allowing structure changes
     */
    public static final String PROPERTY_ALLOW_STRUCTURE_CHANGES =
        "allowStructureChanges";

    /**
     * WebDAV property that is used by many clients
     */
    public static final String PROPERTY_DISPLAYNAME = "displayname";

    /**
     * WebDAV property that signifies the owner of an entity
     */
    public static final String PROPERTY_OWNER = "owner";

    /**
     * WebDAV property that signifies the creation date of the entity
     */
    public static final String PROPERTY_CREATIONDATE = "creationdate";

    /**
     * WebDAV property that signifies the content type of the entity
     */
    public static final String PROPERTY_GETCONTENTTYPE = "getcontenttype";

    /**
     * WebDAV property that signifies the content language of the entity
     */
    public static final String PROPERTY_GETCONTENTLANGUAGE =
        "getcontentlanguage";

    /**
     * Property to denote that a doc is checked out
     */
    public static final String PROPERTY_CHECKEDOUT = "checkedOut";
    /**
     * Property to denote who checked out a doc
     */
    public static final String PROPERTY_CHECKEDOUTBY = "checkedOutBy";
    /**
     * Property to denote when a doc was checked out
     */
    public static final String PROPERTY_CHECKEDOUTDATE = "checkedOutDate";
    /**
     * Property for the checkin comment
     */
    public static final String PROPERTY_CHECKINCOMMENT = "comment";

    /**
     * Property to denote whether checkin comment required
     */
    public static final String OPTION_CHECKIN_COMMENT_REQUIRED =
        "checkin.comment.isRequired";

    /**
     * Property to denote whether copied from id storage is enabled
     */
    public static final String OPTION_COPIEDFROMID_ENABLED =
        "copy.storeCopiedFromId";
	
    /** 
     *  Parameter separating the URL from the version parms.
     */
    public static final String VERSION_PARAMETER = "version";
    /**
     * Must stay equal to "?" + VERSION_PARAMETER + "=", so that a URL built with it carries the
     * parameter named above.
     */
    public static final String VERSION_PARAMETER_QUERY = "?version=";
    public static final String PROPERTY_VERSION = "version";
    
    public static final String ADMIN_USERID = "ADD_ADMIN";
    
    public static String getConfigurationProperty(String key)
    {
        return getConfigurationProperty(DEFAULT_PROPERTIES, key, true);
    }

    public static String getConfigurationProperty(String key, boolean complain)
    {
        return getConfigurationProperty(DEFAULT_PROPERTIES, key, complain);
    }

    public static String getConfigurationProperty(
        String propertyFile,
        String key)
    {
        return getConfigurationProperty(propertyFile, key, true);
    }
    
    /**
     * complain only decides whether a missing key is logged at debug level. A missing key still
     * returns null to the caller.
     */
    public static String getConfigurationProperty(
        String propertyFile,
        String key,
        boolean complain)
    {
         String value = PropertyUtils.getProperty(propertyFile, key);
        if (complain && value == null)
        {
            log.debug("Property '" + key + "' is not set in the file "
                + propertyFile);
        }
        return value;
    }
    
    /**
     * <br />
     * Method used for getting auditable <em>properties</em>.
     * 
     * @return Properties to be <em>included</em> in audit report.
     */
    public static Properties getAuditableProperties()
    {
        return PropertyUtils.getProperties(DEFAULT_PROPERTIES, AUDIT_PROPERTIES_INCLUDE, false);
    }
    
    /**
     * <br />
     * Method used for getting nonauditable <em>properties</em>.
     * 
     * @return Properties to be <em>excluded</em> from the audit report.
     */
    public static Properties getNonAuditableProperties()
    {
        return PropertyUtils.getProperties(DEFAULT_PROPERTIES, AUDIT_PROPERTIES_EXCLUDE, false);
    }
    
    /**
     * <br />
     * Method used for getting auditable <em>dates</em>.
     * 
     * @return list containing dates to be included in audit report.
     */
    public static String getAuditableDates()
    {
        return getConfigurationProperty(AUDIT_PROPERTIES_DATES);    
    }    

    /**
     * <br />
     * Method used for getting the request filter key.
     * 
     * @return String  String containing request filter key
     */
    public static String getRequestFilter()
    {
        return getConfigurationProperty(REQUEST_FILTER);
    }

   
    /**
     * <br />
     * Method used for getting html scheme
     * 
     * @return String  String containing request scheme
     */
    public static String getRequestScheme()
    {
        return getConfigurationProperty(REQUEST_SCHEME);
    }

    /**
     * <br />
     * Method used for getting the server name
     * 
     * @return String  String containing server name
     */
    public static String getRequestServerName()
    {
        return getConfigurationProperty(REQUEST_SERVERNAME);
    }

    /**
     * <br />
     * Method used for getting the server port
     * 
     * @return String  String containing server port
     */
    public static String getRequestServerPort()
    {
        return getConfigurationProperty(REQUEST_SERVERPORT);
    }

    /**
     * <br />
     * Method used for getting the classname of the implementer
     * of the WebDAV filter helper interface.
     * 
     * @return String  String containing WebDAV filter helper implementor name
     */
    public static String getWebDAVFilterHelper()
    {
        return getConfigurationProperty(WEBDAV_FILTER_HELPER);
    }
	
    /**
     * <br />
     * Method used for getting the WebDAV application name string.
     * 
     * @return String  String containing webdav application name.
     */
    public static String getWebDAVAppName()
    {
        return getConfigurationProperty(WEBDAV_WEBAPP_NAME);
    }
    /**
     * <br />
     * Retrieve forbidden WebDAV methods from the property file.
     */
    public static String getWebDAVForbidden()
    {
        return getConfigurationProperty(WEBDAV_METHODS_FORBIDDEN);
    }

    /**
     * <br />
     * Retrieve the WebDAV filename regular expression from the property file.
     */
    public static String getWebDAVFilenameRegexp()
    {
        return getConfigurationProperty(WEBDAV_FILENAME_REGEXP);
    }

    /**
     * <br />
     * Method used for getting the default namespace URI.
     */
    public static String getDefaultNamespace()
    {
        return getConfigurationProperty(WEBDAV_NAMESPACE_URI_SDD);
    }
    /**
     * <br />
     * Method used for getting the default namespace prefix.
     */
    public static String getDefaultNamespacePrefix()
    {
        return getConfigurationProperty(WEBDAV_NAMESPACE_SDD);
    }

    /**
     * <br />
     * Method used for getting the DAV namespace URI.
     */
    public static String getDAVNamespace()
    {
        return getConfigurationProperty(WEBDAV_NAMESPACE_URI_DAV);
    }
    /**
     * <br />
     * Method used for getting the DAV namespace prefix.
     */
    public static String getDAVNamespacePrefix()
    {
        return getConfigurationProperty(WEBDAV_NAMESPACE_DAV);
    }

    /**
     * <br />
     * Method used for getting the WebDAV root URL.
     */
    public static String getWebDAVURL()
    {
        return getConfigurationProperty(WEBDAV_URL);
    }

    /**
     * <br />
     * Method used for getting the last modified date input format.
     */
    public static String getModifiedDateFormat()
    {
        return getConfigurationProperty(PROPERTY_MODIFIEDDATEFORMAT);
    }

    /**
     * <br />
     * Method used for getting the type definition name mapped to an extension.
     */
    public static String getTypeDefNameByExtension(String key)
    {
    	// Null or blank extensions return null without a lookup. Otherwise the key is trimmed and
    	// lowercased, so " PDF " is looked up as "sdd.server.extension.typedef.map.pdf". complain
    	// is false, so unmapped extensions are not logged.
    	if (key == null) return null;
    	key = key.trim();
    	if (key.equals("")) return null;
        return getConfigurationProperty(
            EXTENSION_MAP + '.' + key.toLowerCase(), false);
    }

    /**
     * <br />
     * Method used for getting the MIME type mapped to an extension.
     */
    public static String getMimeTypeByExtension(String key)
    {
    	// Same normalisation as getTypeDefNameByExtension, under the MIME map prefix.
    	if (key == null) return null;
    	key = key.trim();
    	if (key.equals("")) return null;
        return getConfigurationProperty(
            EXTENSION_MIMETYPE_MAP + '.' + key.toLowerCase(),
            false);
    }

    /**
     * <br />
     * Method used for getting the type definition name mapped to the
     * real (non-transient) extension of a path.
     */
    public static String getTypeDefNameByRealExtension(String filename)
    {
        // no type for a blank filename
        if (filename == null || filename.trim().equals("")) return null;
        // getRealExtension skips any trailing transient extensions before the lookup, so
        // "report.pdf.tmp" with "tmp" configured maps by "pdf".
        String extension = getRealExtension(filename, getTransientExtensions()).toLowerCase();
        return getConfigurationProperty(
            EXTENSION_MAP + '.' + extension.toLowerCase(), false);
    }
    
    
    /**
     * scan a WebDAV filename, and see if has a transient extension
     * as defined in the properties
     */
    
    protected static String getRealExtension(String filename, String[] transientExtensions)
    {
        if (filename == null || filename.trim().equals("")) return "";
        String realFileName = 
            filename.substring(filename.lastIndexOf("/") > -1 ? filename.lastIndexOf("/") : 0);
        if (realFileName == null || realFileName.trim().equals("")) return "";
        realFileName = realFileName.toLowerCase();
        int index = realFileName.lastIndexOf(".");
        String extension = "";
        while (index > -1)
        {
            extension =
                (index == realFileName.length()
                    ? "" : realFileName.substring(index + 1));
            // The examined extension is dropped from the name, so the next lastIndexOf finds the
            // one before it.
            realFileName = realFileName.substring(0, index);
            if (transientExtensions == null)
            {
                return extension;
            }
            else if (Arrays.binarySearch(transientExtensions, extension)
                < 0)
            {
                return extension;
            }
            index = realFileName.lastIndexOf(".");
        }
        return "";
    }

    
    /**
     * this method returns an array of the valid transient extensions
     * 
     * if it has not been set, set transientExtensions
     */
    public static String[] getTransientExtensions()
    {
        // Built once. Note that the entries are neither trimmed nor lowercased, so "tmp, bak"
        // stores " bak", which never matches a lowercased extension.
        if (transientExtensions == null)
        {
            String extensions = getConfigurationProperty(WEBDAV_TRANSIENT_EXTENSIONS);
            if (extensions != null && !extensions.trim().equals(""))
            {
                String[] split = extensions.split(",");
                // sorted for the binary search in getRealExtension
                Arrays.sort(split);
                transientExtensions = split;
            }
            else
            {
                // An empty array, unlike null, is non-null. It marks the property as read, so it
                // is not looked up again, and every binarySearch on it misses. The first extension
                // is then always returned.
                transientExtensions = new String[0];
            }
        }
        return transientExtensions;
    }

    
    
    /**
     * <br />
     * Method used for getting the WebDAV interface implementor class name.
     */
    public static String getWebDAVImpl()
    {
        return getConfigurationProperty(WEBDAV_INTERFACE_IMPLEMENTOR);
    }
    /**
     * <br />
     * Method used for getting the versioning interface implementor class name.
     */
    public static String getVersioningImpl()
    {
        return getConfigurationProperty(VERSIONING_INTERFACE_IMPLEMENTOR);
    }

    /**
     * <br />
     * Method used for getting the DASL interface implementor class name.
     */
    public static String getDASLImpl()
    {
        return getConfigurationProperty(DASL_INTERFACE_IMPLEMENTOR);
    }
    /**
     * <br />
     * Method used for getting the permissions interface implementor class name.
     */
    public static String getPermissionsImpl()
    {
        return getConfigurationProperty(PERMISSIONS_INTERFACE_IMPLEMENTOR);
    }
    /**
     * <br />
     * Method used for getting the database access interface implementor class name.
     */
    public static String getDatabaseAccessImpl()
    {
        return getConfigurationProperty(DATABASEACCESS_INTERFACE_IMPLEMENTOR);
    }

    /**
     * <br />
     * Method used for getting the creation date input format.
     */
    public static String getCreatedDateFormat()
    {
        return getConfigurationProperty(PROPERTY_CREATEDDATE_FORMAT);
    }

    /**
     * <br />
     * Method used for getting the creation date time zone id.
     */
    public static String getCreatedDateTimeZoneId()
    {
        return getConfigurationProperty(PROPERTY_CREATEDDATE_TIMEZONE);
    }

    /**
     * <br />
     * Method used for getting the creation date time zone.
     */
    public static TimeZone getTimeZone()
    {
        // TimeZone.getTimeZone yields GMT for an id it does not recognise.
        return 
            TimeZone.getTimeZone(WebDAVProperties.getCreatedDateTimeZoneId());
    }

    /**
     * <br />
     * Method used for getting the maximum property length.
     * 
     * @return the configured length, or Integer.MAX_VALUE if not set
     */
    public static long getPropertyMaxLength()
    {
        // A missing or empty value gives Integer.MAX_VALUE widened to long. The value is parsed as
        // an int, so anything non-numeric or above 2147483647 throws NumberFormatException, and so
        // does surrounding whitespace.
        String value = getConfigurationProperty(PROPERTY_LENGTH_MAX);
        if (value == null || value.equals("")) 
            return Integer.MAX_VALUE;
        return Integer.parseInt(value);
    }


    /**
     * <br />
     * Method used for getting the prefix of a namespace URI.
     */
    public static String getNamespacePrefix(String namespace)
    {
        // Maps the configured SDD and DAV URIs to their prefixes; any other URI is returned as its
        // own prefix. A null namespace throws NullPointerException.
        return 
            (namespace.equals(getDefaultNamespace())
                ? getDefaultNamespacePrefix() 
                    : (namespace.equals(getDAVNamespace())
                        ? getDAVNamespacePrefix() : namespace));
    }

    /**
     * <br />
     * Method used for getting the namespace URI of a prefix.
     */
    public static String getNamespace(String prefix)
    {
        // Inverse of getNamespacePrefix: an unknown prefix is returned unchanged as the namespace.
        // A null prefix throws NullPointerException.
        return 
            (prefix.equals(getDefaultNamespacePrefix())
                ? getDefaultNamespace() 
                    : (prefix.equals(getDAVNamespacePrefix())
                        ? getDAVNamespace() : prefix));
    }

    /**
     * <br />
     * Method used for getting esign workflow enabled
     * 
     * @return boolean 
     */
    public static boolean isEsignWorkflowEnabled()
    {
        String value = ESIGN_WORKFLOW_DEFAULT;
        value = getConfigurationProperty(value);
        // Missing or empty means disabled. Only "true", in any letter case, enables it.
        if (value == null || value.equals("")) return false;
        return value.equalsIgnoreCase("true");
    }
    
    /**
     * <br />
     * Method used for getting checkin comment required
     * 
     * @return boolean 
     */
    public static boolean isCheckinCommentRequired()
    {
        String isCheckinRequired = 
            WebDAVProperties.getConfigurationProperty(
                WebDAVProperties.OPTION_CHECKIN_COMMENT_REQUIRED);
        // Boolean.valueOf gives false for null or anything other than "true" in any case, so an
        // unset option is off. It is also logged at debug level.
        return Boolean.valueOf(isCheckinRequired).booleanValue();
    }
    
    /**
     * <br />
     * Method used for getting copiedFrom enabled
     * 
     * @return boolean 
     */
    public static boolean isCopiedFromEnabled()
    {
        String isCopiedFromEnabled = 
            WebDAVProperties.getConfigurationProperty(
                WebDAVProperties.OPTION_COPIEDFROMID_ENABLED);
        // Same rule as isCheckinCommentRequired: only "true", in any case, enables it.
        return Boolean.valueOf(isCopiedFromEnabled).booleanValue();
    }
}
