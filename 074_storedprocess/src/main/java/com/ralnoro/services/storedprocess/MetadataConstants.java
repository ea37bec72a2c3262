package com.ralnoro.services.storedprocess;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.connection.Server;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import java.util.Locale;

/**
 * Holds metadata role, property and type names plus a name check. The private constructor keeps it
 * from being instantiated.
 */
public class MetadataConstants
{
    private MetadataConstants()
    {}


    //-------------  Common role and property names, etc --------------------
    public static final String ARCHIVEFILE_DIRECTORY_PROPERTYROLE
            = "SPPackageFileRepository";

    public static final String CLASSIFIERMAP_TRANSFORM_ROLE
            = "StoredProcess";

    public static final String CUSTOMIZER_PROPERTYROLE
            = "SPCustomizer";

    public static final String INPUT_TYPE_STREAM
            = "SPInputStream";

    public static final String STREAM_MULTIPASS_PROPERTYNAME
            = "MultiPass";


    public static final String REPORT_NEW_INSTANCE_PROPERTYNAME
            = "SPNewInstance";

    public static final String REPORT_TYPE_TRANSIENT_PACKAGE
            = "SPResultsTransientPackage";

    public static final String REPORT_TYPE_PERMANENT_FILE_PACKAGE
            = "SPResultsPermanentFilePackage";

    public static final String REPORT_TYPE_PERMANENT_WEBDAV_PACKAGE
            = "SPResultsPermanentWebdavPackage";

    public static final String REPORT_TYPE_PERMANENT_WEBDAV_PR_PACKAGE
            = "SPResultsPermanentWebdavPRPackage";

    public static final String REPORT_TYPE_STREAM
            = "SPResultsStream";

    public static final String SOURCECODE_DIRECTORY_PROPERTYROLE
            = "SPSourceCodeRepository";

    public static final String WEBOUT
            = "_WEBOUT";

    //  For FileSystemType on SPResultsPermanentWebdavPackage and SPSourceCodeRepository metadata
    public static final String FILE_SYSTEM_TYPE_PROPERTYNAME
            = "FileSystemType";

    //  For FileSystemType on SPResultsPermanentWebdavPackage and SPSourceCodeRepository metadata
    public static final String FILE_SYSTEM_TYPE_WEBDAV
            = "WebDAV";

    public static final String CLASSIFIERMAP_TEMPLATE =
        "<ClassifierMap><ClassifierSources/><ClassifierTargets/>" +
        "<ComputeLocations/><Keywords/><Properties/><SourceCode/><Trees/>" +
        "</ClassifierMap><ArchiveFile><Directories/></ArchiveFile>" +
        "<Directory><Parent/><Properties/><DeployedComponents/></Directory>" +
        "<File><Directories/></File>" +
        "<Report><Properties/><ReportLocation/></Report>" +
        "<Stream><Properties/></Stream>" +
        "<Tree><ParentTree/><SoftwareComponents/></Tree>";


    // -------------------  Helper methods --------------------------------

    /**
     * Validates that a String meets the SAS name standard. The following
     * rules must be satisfied:
     * <Ul>
     *   <li> The name should be less than or equal to the defined limit.
     *   <li> The first character must be an English alpha character
     *        or underscore.
     *   <li> The rest of the characters must be English alphanumeric
     *        characters or underscores.
     * </UL>
     *
     * @param name the name to validate
     * @param sizeLimit the maximum size for the name
     * @return A duplicate copy of the name converted to lower case
     * @exception Exception thrown if the name does not validate
     */
    public static String validateSASName(String name, int sizeLimit)
            throws Exception
    {
        // prepare the string for validation

        // convert to lower case
        String tempString = name.toLowerCase(Locale.ENGLISH);

        // Length is measured after lowercasing with Locale.ENGLISH. This keeps a locale such as
        // Turkish from mapping 'I' to a dotless i, which would then fail the a-z check.
        int len = tempString.length();

        // Validate the size
        if (len > sizeLimit)
        {
            // The limit is inclusive: with a limit of 32, a 32-character name passes and 33
            // characters fail. Messages quote the name as given, not the lowercased copy.
            String msg = Message.format(RB.getResources(), "MC.name.tooLong.fmt.txt",
                                         name, Integer.toString(sizeLimit));
            throw(new Exception(msg));
        }

        // Validate the first character. It must be an English alpha
        // character or underscore
        char firstChar = tempString.charAt(0);
        // The string is already lowercase, so this single range also accepts uppercase letters. An
        // empty name throws StringIndexOutOfBoundsException from charAt(0) before this test. A
        // null name throws a NullPointerException from toLowerCase.
        if ((firstChar < 'a' || firstChar > 'z') && firstChar != '_')
        {
            String msg = Message.format(RB.getResources(), "MC.name.invldStrtChar.fmt.txt", name);
            throw(new Exception(msg));
        }

        // Validate the rest of the characters.
        // They must be English alphanumeric or underscore
        for (int i = 1; i < len; i++)
        {
            char c = tempString.charAt(i);
            if ((c < 'a' || c > 'z') &&
                (c < '0' || c > '9') &&
                c != '_')
            {
                String msg = Message.format(RB.getResources(), "MC.name.invldOthrChar.fmt.txt", name);
                throw(new Exception(msg));
            }
        }

        // Callers get the lowercased form, so "My_Proc" comes back as "my_proc".
        return tempString;
    }

    /**
     * The logical server of the given kind among the components that the server context uses.
     * @param workspaceServer true for the workspace server, false for the stored process server
     * @return the logical server, or null if the context has none of that kind
     */
    public static LogicalServer getLogicalServerFromServerContext(boolean workspaceServer, ServerContext serverContext)
            throws RemoteException, MdException
    {
        String classIdentifier = workspaceServer ? Server.CLSID_SAS_1_0 : Server.CLSID_SASSTP_1_0;
        AssociationList components = serverContext.getUsingComponents();
        for (int i = 0; components != null && i < components.size(); i++)
        {
            Object component = components.get(i);
            if (component instanceof LogicalServer
                && classIdentifier.equalsIgnoreCase(((LogicalServer)component).getClassIdentifier()))
                return (LogicalServer)component;
        }
        return null;
    }

    /**
     * The label of the prompt group that holds a stored process's parameters, in the given locale.
     */
    public static String getLabelForParameterPromptGroup(Locale locale)
    {
        return RB.getStringResource("MC.parameterPromptGroup.label.txt", locale);
    }
}
