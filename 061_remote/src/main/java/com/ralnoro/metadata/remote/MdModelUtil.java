package com.ralnoro.metadata.remote;

import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class MdModelUtil
{

	 /** ResourceBundle for Nlv Text */
    protected static MetadataResource bundle = new MetadataResource(MdModelUtil.class);

    /** Altered Libname generation, encodes passwords */
    public static final int ENCODE_PASSWORDS = 1;

    /**
     * Used by getInstance(). Affects how XML LIBNAME statements are produced by LibnameGenerator
     */
    public static final int GEN_FILENAME_FOR_XML = 2;

    /**
     * Used by getInstance(). Affects how preassigned libraries are handled by LibnameGenerator
     */
    public static final int IGNORE_PREASSIGNED = 4;

    /**
     * Used by getInstance(). Affects how LibnameGenerator handles AUTHDOMAIN/DOMAIN and USER/PASS
     * on the generated LIBNAME statements.
     * 
     * Passing this flag will cause LibnameGenerator to pass only AUTHDOMAIN/DOMAIN on its
     * generated LIBNAME statements.
     */
    public static final int GEN_AUTHDOMAIN = 8;

    /**
     * Util class never instanciated
     */
    private MdModelUtil()
    {

    }

    /**
     * Request an MdLibGenInterface instance generator. This class generates LIBNAME strings that
     * can be used by a SAS program to reference the SAS library described in the input SASLibrary
     * object. When a CredentialResolver object is passed, a PromptingGenerator is returned which
     * consults the resolver for credentials; otherwise a SAS9Generator is returned.
     * 
     * @param resolver
     *            CredentialResolver object, may be null
     * @param prompt
     *            String containing the text passed to the resolver when credentials are requested
     * @param genOpts
     *            int containing bit flags indicating how library generation options should be
     *            handled. Accepts a bitwise OR of zero, one or more of the following: <li>
     *            MdModelUtil.ENCODE_PASSWORDS
     * 
     * <li>
     *            MdModelUtil.GEN_FILENAME_FOR_XML
     * 
     * <li>
     *            MdModelUtil.IGNORE_PREASSIGNED
     * 
     * <li>
     *            MdModelUtil.GEN_AUTHDOMAIN
     * 
     * @return MdLibGenInterface properly initialized and configured.
     * 
     */
    public static MdLibGenInterface getInstance(CredentialResolver resolver, String prompt, int genOpts)
    {

    	
        MdLibGenInterface generator = null;

        // Without a resolver a SAS9Generator is returned, and prompt is not used.
        if (resolver == null)
        {
            generator = new SAS9Generator(genOpts);
        }
        else
        {
            generator = new PromptingGenerator(genOpts, resolver, prompt);
        }

        return generator;
    }

    /**
     * MdLibGenInterface gnerator, provides similar functionality as
     * getInstance(CredentialResolver cred, String prompt, int genOpts) but via boolean flags
     * 
     * @param resolver
     *            CredentialResovler, may be null.
     * @param prompt
     *            Prompt that will be used if needed by the resolver
     * @param encodePasswords
     *            boolean (passed to ENCODE_PASSWORDS), does the generator encode the passwords of
     *            library connections
     * @param genFilenameForXML
     *            boolean (passed to GEN_FILENAME_FOR_XML) Should generated code use filename
     *            statements for XML libraries
     * @param ignorePreassigned
     *            boolean ( passed to IGNORE_PREASSIGNED) if true generated code will have explicit
     *            libname statements for preassigned libraries.
     * @return MdLibGenInterface Configured library code generator
     * @see getInstance(CredentialResolver cred, String prompt, int genOpts)
     */
    public static MdLibGenInterface getInstance(CredentialResolver resolver, String prompt,
    				boolean encodePasswords, boolean genFilenameForXML, boolean ignorePreassigned)
    {

        // GEN_AUTHDOMAIN cannot be set through the boolean overloads.
        int genopts = 0;

        if (encodePasswords) genopts |= MdModelUtil.ENCODE_PASSWORDS;
        if (genFilenameForXML) genopts |= MdModelUtil.GEN_FILENAME_FOR_XML;
        if (ignorePreassigned) genopts |= MdModelUtil.IGNORE_PREASSIGNED;

        return MdModelUtil.getInstance(resolver, prompt, genopts);
    }

    public static MdLibGenInterface getInstance(CredentialResolver resolver, String prompt,
    				boolean encodePasswords, boolean genFilenameForXML)
    {
        return MdModelUtil.getInstance(resolver, prompt, encodePasswords, genFilenameForXML, false);
    }

    public static MdLibGenInterface getInstance(CredentialResolver resolver, String prompt, boolean encodePasswords)
    {
        // The shorter overloads default genFilenameForXML to true and encodePasswords to false.
        return MdModelUtil.getInstance(resolver, prompt, encodePasswords, true);
    }

    public static MdLibGenInterface getInstance(CredentialResolver resolver, String prompt)
    {
        return MdModelUtil.getInstance(resolver, prompt, false, true);
    }

    public static MdLibGenInterface getInstance(CredentialResolver resolver)
    {
        return MdModelUtil.getInstance(resolver, null, false, true);
    }

    public static String accessPath(SASLibrary lib) throws MdException, RemoteException
    {
        return accessPath(lib, false);
    }

    /**
     * generates a LIBNAME statement for the given SASLibrary object, using libref as the libref of
     * the generated SAS statement
     * 
     * @param lib
     *            SASLibrary object to generate LIBNAME for
     * @param libref
     *            Libref to use instead of lib.libref
     * @return Equivalent LIBNAME statement
     */
    public static String accessPath(SASLibrary lib, String libref) throws MdException, RemoteException
    {
        return accessPath(lib, libref, false);
    }

    /**
     * Simplified one off call to generate a LIBNAME statement for the given library without
     * resolving password requests.
     * 
     * @param lib
     *            Library object
     * @param libref
     *            libref to use
     * @param encodePasswords
     *            boolean password encoding
     * @return Equivalent LIBNAME statement
     */
    public static String accessPath(SASLibrary lib, String libref, boolean encodePasswords)
    				throws MdException, RemoteException
    {

        return accessPath(lib, libref, encodePasswords, true);
    }

    /**
     * Simplified one off call to generate a LIBNAME statement for the given library without
     * resolving password requests.
     * 
     * @param lib
     *            Library object
     * @param libref
     *            libref to use
     * @param encodePasswords
     *            boolean password encoding
     * @param fileNameForXML
     *            boolean, should xml libraries generate with filename statements
     * @return Equivalent LIBNAME statement
     */
    public static String accessPath(SASLibrary lib, String libref, boolean encodePasswords, boolean fileNameForXML)
    				throws MdException, RemoteException
    {

        // There is no resolver, so no prompting happens. A null libref means the library's own
        // libref is used.
        return getInstance(null, null, encodePasswords, fileNameForXML).genLibnameUsing(lib, libref);

    }

    /**
     * Simplified one off call to generate a LIBNAME statement for the given library without
     * resolving password requests.
     * 
     * @param lib
     *            Library object.
     * @param encodePasswords
     *            boolean password encoding
     * @return Equivalent LIBNAME statement
     */
    public static String accessPath(SASLibrary lib, boolean encodePasswords) throws MdException, RemoteException
    {

        return accessPath(lib, encodePasswords, true);
    }

    /**
     * Simplified one off call to generate a LIBNAME statement for the given library without
     * resolving password requests.
     * 
     * @param lib
     *            Library object
     * @param encodePasswords
     *            boolean password encoding
     * @param fileNameForXML
     *            boolean, should xml libraries generate with filename statements
     * @return Equivalent LIBNAME statement
     */
    public static String accessPath(SASLibrary lib, boolean encodePasswords, boolean fileNameForXML)
    							throws MdException, RemoteException
    {
        return accessPath(lib, null, encodePasswords, fileNameForXML);
    }

    private static StringBuilder processPath(File file) throws RemoteException
    {
        StringBuilder path = new StringBuilder();

        String filePath = file.getFileName();
        // A quote is added only on a side that lacks one, and the closing quote added here is
        // followed by a space. Example: C:\data\a.xml becomes "C:\data\a.xml" followed by a space.
        // A name already in quotes is copied as it is, with no trailing space.
        if (!filePath.startsWith("\"")) path.append("\"");
        path.append(filePath);
        if (!filePath.endsWith("\"")) path.append("\" ");

        return path;

    }

    /**
     * Produces the CONNECTION=GLOBAL option if the property list contains it, else an empty string
     */
    private static String getLibraryConnectionProperty(List propertylist) throws RemoteException
    {
        String cPropertiesString = null;
        int i = 0;
        while (i < propertylist.size())
        {
            Property p = (Property)propertylist.get(i);
            // Only the first property that is not value-only and is named CONNECTION, in any case,
            // is examined. The loop stops there whether or not its value is GLOBAL. Example with
            // delimiter "=": " CONNECTION=GLOBAL ". An empty list or no match gives "".
            if (p.getUseValueOnly() != 0 || !p.getPropertyName().equalsIgnoreCase("CONNECTION"))
            {
                i++;
                continue;
            }
            String defaultValue = p.getDefaultValue();
            if (defaultValue != null && defaultValue.equalsIgnoreCase("GLOBAL"))
                cPropertiesString = new String((new StringBuffer(" CONNECTION"))
                                .append(p.getDelimiter()).append("GLOBAL ")
                                .toString());
            break;
        }
        if (cPropertiesString == null) cPropertiesString = new String("");
        return cPropertiesString;
    }

    /**
     * process a properties List into a String figuring out delimiters and other minutuae
     * 
     * @param propertylist
     *            list of options
     * @return String representation of the PropertyList
     */
    protected static String processProperties(List propertylist) throws RemoteException
    {
        StringBuilder cPropertiesString = new StringBuilder("");
        Property p = null;
        int i = 0;
        for (i = 0; i < propertylist.size(); i++)
        {
            p = (Property)propertylist.get(i);
            // Value-only properties are written as the bare default value, with no check for
            // emptiness. Named properties are skipped when their value is null or empty. Example:
            // name READBUFF, delimiter "=" and value 100 give " READBUFF=100 ".
            if (p.getUseValueOnly() != 0)
            {
                cPropertiesString.append((new StringBuffer(" ")).append(p.getDefaultValue()).append(" ").toString());
            }
            else
            {
                if (p.getDefaultValue() == null || p.getDefaultValue().length() == 0) continue;
                cPropertiesString.append((new StringBuffer(" ")).append(p.getPropertyName()).append(p.getDelimiter())
                				.append(p.getDefaultValue()).append(" ").toString());
            }
        }

        return cPropertiesString.toString();
    }

    /**
     * process the UsedBy package list to create the string representation of the libname
     * 
     * @param lib
     *            SASLibrary object
     */
    private static String processPath(SASLibrary lib) throws MdException, RemoteException
    {
        StringBuilder pathString = new StringBuilder();

        AssociationList pkgList = lib.getUsingPackages();
        int fileFound = 0;
        // Only SASLibrary and Directory packages are written and counted, and other package types
        // are ignored. Two or more entries are wrapped in parentheses, so two directories give
        // ("/a" "/b" ).
        for (int i = 0; i < pkgList.size(); i++)
        {
            DeployedDataPackage pkg = (DeployedDataPackage)pkgList.get(i);

            // is SASLibrary, use its libref
            if (pkg instanceof SASLibrary)
            {
                pathString.append((new StringBuffer()).append(((SASLibrary)pkg).getLibref()).append(" ")
                				.toString());
                fileFound++;
            }
            // is Directory so extract the quoted directory name
            else if (pkg instanceof Directory)
            {
                Directory dir = (Directory)pkg;
                String filename = dir.getDirectoryName();
                if (!filename.startsWith("\"")) pathString.append("\"");
                pathString.append(filename);
                if (!filename.endsWith("\"")) pathString.append("\" ");
                fileFound++;
            }

        }
        // wrap with () when multiple entries are found
        if (fileFound > 1) return (new StringBuffer("(")).append(pathString.toString()).append(")").toString();
        else return pathString.toString();

    }

    /**
     * produce the partial libname required from usingpackages, the ClientConnection, and any
     * properties
     * 
     * @param lib
     *            SASLibrary object
     */
    public static String getConnectionOptions(SASLibrary lib) throws MdException, RemoteException
    {
        StringBuilder options = new StringBuilder("");
        SASClientConnection connection = lib.getLibraryConnection();

        // The comparison with "SASSPDS" is case-sensitive, while SASTS below is compared with case
        // ignored. For SASSPDS the first using package must be a DatabaseSchema, or the cast
        // throws ClassCastException.
        if (lib.getEngine().equals("SASSPDS"))
        {
            // add schema option
            DatabaseSchema schema = (DatabaseSchema)lib.getUsingPackages().get(0);

            options.append(" schema=\"").append(schema.getSchemaName()).append("\"");

            // do login
            Login login = getBestLogin(lib);

            StringBuilder loginString = new StringBuilder("");
            if (login != null)
            {
                if (login.getUserID() != null && login.getUserID().length() != 0)
                    loginString.append(new StringBuffer(" USER=\"")
                					.append(login.getUserID()).append("\"").toString());
                if (login.getPassword() != null && login.getPassword().length() != 0)
                {
                    // Passwords written here are always encoded, whatever ENCODE_PASSWORDS says,
                    // because no generator flags apply to this static method.
                    String passString = encodePassword(login.getPassword());
                    loginString.append(new StringBuffer(" PASSWORD=\"").append(passString).append("\" ")
                    				.toString());
                }

                options.append(loginString);
            }

        }
        else if (lib.getEngine().equalsIgnoreCase("SASTS"))
        {
            // process properties
            options.append(processProperties(lib.getProperties()));

            // A generator with no flags is created only to reach processTableConnectionProperties.
            LibnameGenerator gen = new SAS9Generator(0);

            if (connection != null) options.append(gen.processTableConnectionProperties(connection));
        }

        // process properties
        if (connection != null && connection.getProperties().size() > 0)
            options.append(processProperties(connection.getProperties()));

        // Connection properties are appended for every engine, after the engine-specific options.
        return options.toString();

    }

    /**
     * Determines which Login will be associated with a library, and returns it
     * 
     * @param lib
     *            library Object
     * @return Login object associated to library as prioritized below, null if none available or
     *         found: 1. Login associated with SASLibrary 2. Login resolved through the
     *         AuthenticationDomain of the library connection
     */
    public static Login getBestLogin(SASLibrary lib) throws MdException, RemoteException
    {
        SASClientConnection connection;

        AssociationList assList = lib.getDefaultLogins(true);
        // A default Login on the library always wins over the connection's domain, and only the
        // first one is used.
        if (assList.size() > 0) { return (Login)assList.get(0); }

        /** Try resolving a Login through the connection's AuthenticationDomain */
        connection = lib.getLibraryConnection();

        if (connection != null)
        {
            AuthenticationDomain u = connection.getDomain();

            // The domain lookup goes through getLogin, which checks the factory's cached
            // credential map before reading metadata.
            if (u != null) return getLogin(u, u.getName());

        }

        return null;
    }

    /**
     * Generates the USER=... PASSWORD= String for the Login
     * 
     * @param defaultLogin
     *            Login to use, may be null
     * @param b_encodepw
     *            encodes the password
     * @param b_quoteUser
     *            quotes the user value
     * @return appropriate string for input into a LIBNAME statement, contains leading whitespace
     */

    public static String getBestLoginString(Login defaultLogin, boolean b_encodepw, boolean b_quoteUser) throws MdException, RemoteException
    {

        StringBuilder loginString = new StringBuilder("");

        if (defaultLogin != null)
        {
            // User is written only when non-empty, and the password only when non-empty. The
            // password is always quoted, and each option starts with a space.
            if (defaultLogin.getUserID() != null && defaultLogin.getUserID().length() != 0)
            {
                if (b_quoteUser)
                {
                    loginString.append((new StringBuffer(" USER=\"")).append(defaultLogin.getUserID()).append("\" ")
                    				.toString());
                }
                else
                {
                    loginString.append((new StringBuffer(" USER=")).append(defaultLogin.getUserID()).append(" ")
                    				.toString());
                }
            }
            if (defaultLogin.getPassword() != null && defaultLogin.getPassword().length() != 0)
            {
                String passString = defaultLogin.getPassword();

                if (b_encodepw)
                {
                    passString = encodePassword(passString);
                }
                loginString.append((new StringBuffer(" PASSWORD=\"")).append(passString).append("\" ").toString());
            }
        }
        return loginString.toString();
    }

    /**
     * Generates the USER=... PASSWORD= String for the Login, user is not quoted
     * 
     * @param defaultLogin
     *            Login to use, may be null
     * @param b_encodepw
     *            encodes the password
     * @return appropriate string for input into a LIBNAME statement, contains leading whitespace
     */
    public static String getBestLoginString(Login defaultLogin, boolean b_encodepw) throws MdException, RemoteException
    {
        return getBestLoginString(defaultLogin, b_encodepw, false);
    }

    /**
     * Generates the USER=... PASSWORD= String for the Login, assumes b_encodepw = false
     * 
     * @param defaultLogin
     *            Login to use, may be null
     * @return appropriate string for input into a LIBNAME statement, contains leading whitespace
     */
    public static String getBestLoginString(Login defaultLogin) throws MdException, RemoteException
    {
        return getBestLoginString(defaultLogin, false);
    }

    /**
     * creates a PasswordAuthentication wrapper object for the username and password provided
     * 
     * @param user
     *            user name
     * @param passstr
     *            password
     * @return the PasswordAuthentication value
     */
    public static PasswordAuthentication getPasswordAuthentication(String user, String passstr)
    {

        // passstr must not be null, because toCharArray is called on it.
        return new PasswordAuthentication(user, passstr.toCharArray());

    }

    /**
     * Attempt to resolve credentials for a library using the CredentialMap available to a Factory
     * object, or else the Logins of the named AuthenticationDomain.
     * 
     * 
     * @param factory
     *            factory
     * @param domainname
     *            AuthenticationDomain name
     * @param reposId
     *            ReposID
     * @return null if no credentials could be resolved, else the resolved PasswordAuthentication
     */
    public static PasswordAuthentication getCredential(MdFactory factory, String domainname, String reposId)
    				throws MdException, RemoteException
    {
        Login login = null;
        PasswordAuthentication pa = null;
        MdObjectStore store = null;

        // Check for reusable credentials in the connection's credential map
        Map credentialMap = factory.getConnection().getCredentialMap();

        // Cached credentials are reused only when the map's AuthenticationDomain equals domainname
        // with case ignored. This path returns without creating a store. domainname must not be
        // null when the map names a domain, and the map must then hold a non-null Password entry.
        if (credentialMap != null)
        {
            String authDom = (String)credentialMap.get("AuthenticationDomain");
            if (authDom != null && (authDom.toUpperCase()).compareTo(domainname.toUpperCase()) == 0)
            {
                String un = (String)credentialMap.get("Username");
                PasswordAuthentication pa2 = new PasswordAuthentication(un,
                						((String)credentialMap.get("Password")).toCharArray());

                MdModelUtil.produceLogMessage(factory,
                						"DEBUG NOTE: Reusing cached metadata credentials - " + un);

                return pa2;
            }
        }

        // The temporary store holds the identity, groups and Logins read below. It is disposed
        // before the final return.
        store = factory.createObjectStore(null, "Temporary Credential Store");

        // Add User and Groups to store so we can compare logins based
        // on AuthenticationDomain with our credential
        Identity identity = null;
        try
        {
            // Any failure while loading the identity is logged and the method returns null. The
            // exception is not rethrown.
            identity = populateStoreWithIdentity(store);
        }
        catch (Exception e)
        {
            MdModelUtil.produceLogMessage(factory,
                    			"DEBUG NOTE: The following exception occurred retriving metadata. No credentials can be found.");
            factory.getUtil().printStackTrace(e);
            return null;
        }

        AuthenticationDomain authdom = null;
        // A null or empty domain name skips the lookup and ends in the fast-fail branch below.
        if (domainname != null && domainname.length() > 0)
        {
            authdom = getAuthDom(store, domainname, reposId);
        }

        // No auth domain to look for so fast fail
        if (authdom == null)
        {
            MdModelUtil.produceLogMessage(factory, "DEBUG NOTE: No AuthenticationDomain so no credentials can be found");
            return null;
        }

        // Get Logins associated with AuthDomain
        List loginlist = authdom.getLogins(false);

        Vector validAuthLogins = new Vector();

        // Don't bother with bogus logins
        for (int i = 0; i < loginlist.size(); i++)
        {
            login = (Login)loginlist.get(i);
            String loginpw = login.getPassword();
            // Logins are skipped and logged when their password is null, blank after trimming, or
            // equal to the eight-asterisk mask, because such values cannot yield usable
            // credentials.
            if (loginpw == null || loginpw.trim().compareTo("") == 0 || loginpw.compareTo("********") == 0)
            {
                MdModelUtil.produceLogMessage(factory,
                						"DEBUG NOTE: The following Login contains an invalid password: "
                						+ login.getName());
            }
            else
            {
                validAuthLogins.add(login);
            }
        }

        // Only use Login when there is no ambguity...
        if (validAuthLogins.size() == 1)
        {
            // A Login is chosen only when exactly one usable Login is found. With two or more,
            // none is chosen, pa stays null, and the caller gets no credentials from this domain.
            login = (Login)validAuthLogins.get(0);
            pa = getPasswordAuthentication(login.getUserID(), login.getPassword());
            MdModelUtil.produceLogMessage(factory, "DEBUG NOTE: The following Login was found in metadata: "
                            + login.getName());
        }
        else if (validAuthLogins.size() > 1)
        {
            if (identity != null)
            {
                MdModelUtil.produceLogMessage(factory, "DEBUG NOTE: More than one Login found in "
                									+ authdom.getName() + " for " + identity.getName()
                									+ " so none will be used");
            }
            else
            {

                MdModelUtil.produceLogMessage(factory, "DEBUG NOTE: More than one Login found in "
                									+ authdom.getName() + " and no Identity exists, so none will be used");
            }

        }

        // No Login Found
        if (pa == null)
            MdModelUtil.produceLogMessage(factory, "DEBUG NOTE: No Login chosen in AuthDom: " + authdom.getName());

        store.dispose();

        return pa;
    }

    /**
     * Generates a ReposID from a Metadata ID
     * 
     * @param ofrom
     *            the Metadata ID
     * @return a String of the form A0000001. followed by the first 8 characters of the ID
     */

    public static String getReposID(String ofrom)
    {

        // Example: an id of "A5B6C7D8.B1000001" gives "A0000001.A5B6C7D8". The id must have at
        // least 8 characters, or substring throws StringIndexOutOfBoundsException.
        return (new StringBuffer("A0000001.")).append(ofrom.substring(0, 8)).toString();
    }

    /**
     * Retrieve User credentials used on a Root Metadata object from the MdObjectStore
     * ConnectionMap or Metadata.
     * 
     * @param server
     *            any Root
     * @param domainname
     *            AuthenticationDomain name
     * @return null if no matching User credentials could be found, else a Login holding them
     */

    public static Login getLogin(Root server, String domainname) throws MdException, RemoteException
    {
        // The server's object store must be an MdObjectStore, or the cast fails.
        MdObjectStore store = (MdObjectStore)server.getObjectStore();
        MdFactory factory = store.getFactory();

        /**
         * BASE CREDENTIALS ON SERVER'S REPOSITORY
         */
        String reposId = getReposID(server.getId());

        PasswordAuthentication pa = getCredential(factory, domainname, reposId);
        if (pa == null)
        {
            return null;
        }

        // Build this adhoc login at same id repository as passed server
        Login whichLogin = (Login)factory.createComplexMetadataObject(store, null, "", "Login",
        				reposId.substring(reposId.indexOf('.') + 1));

        whichLogin.setUserID(pa.getUserName());

        whichLogin.setPassword(new String(pa.getPassword()));

        // The ad hoc Login is taken off the store's change list as soon as its user and password
        // are set.
        store.removeElementFromChangeList(whichLogin);

        return whichLogin;
    }

    /**
     * Retrieve User credentials used on a LogicalServer Metadata object from the
     * MdObjectStore ConnectionMap or Metadata.
     * 
     * @param server
     *            LogicalServer
     * @param domainname
     *            AuthenticationDomain name
     * @return null if no matching User credentials could be found, else a Login holding them
     */

    public static Login getLogin(LogicalServer server, String domainname) throws MdException, RemoteException
    {
        return getLogin((Root)server, domainname);
    }

    private static AuthenticationDomain getAuthDom(MdObjectStore store, String name, String reposId)
    					throws MdException, RemoteException
    {
        AuthenticationDomain authDom = null;
        String desiredType = new String("AuthenticationDomain");
        int objType = 8320;

        String selectString = (new StringBuffer("<XMLSELECT search=\"AuthenticationDomain[@Name='")).append(name)
        							.append("']\" />").toString();

        MdFactory factory = store.getFactory();
        MdOMIUtil omiUtil = factory.getOMIUtil();

        // The name is put into the search expression as given. The first matching object is
        // returned, or null when nothing matches.
        List retList = omiUtil.getMetadataObjectsSubset(store, reposId, desiredType, objType, selectString, true);

        // take the first match, if any
        for (int i = 0; i < retList.size(); i++)
        {
            authDom = (AuthenticationDomain)retList.get(i);
            break;
        }

        return authDom;
    }

    /**
     * Populates the store with the current Identity, its IdentityGroups and Logins, and the
     * PUBLIC (and, when an Identity exists, SASUSERS) IdentityGroups with their Logins.
     * 
     * @param store
     *            store to populate
     * @return the Identity, or null if none
     */

    protected static Identity populateStoreWithIdentity(MdObjectStore store) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        MdOMIUtil omiUtil = factory.getOMIUtil();

        // Get Identity down to depth of IdentityGroup objects in order to resolve which
        // credential is the most valid for our User at a given point in time
        Identity identity = omiUtil.getIdentity(store);
        if (identity != null)
        {
            // The identity is read again with its groups, its Logins and their domains, as the
            // template lists, and this result replaces the first one.
            identity = (Identity)omiUtil.getMetadataAllDepths(identity, new Vector(), new Vector(),
                            "<TEMPLATES><Person><IdentityGroups/><Logins/></Person><IdentityGroup><IdentityGroups/><Logins/></IdentityGroup><Login><Domain/></Login></TEMPLATES>",
                            8220);
        }

        // Get Predetermined IdentityGroups ala PUBLIC and SASUSERS
        String selectString = "<XMLSELECT Search=\"*[@name='PUBLIC'";
        // PUBLIC is always requested, and SASUSERS only when an Identity exists.
        if (identity != null)
        {
            selectString = (new StringBuffer(selectString)).append(" OR @name='SASUSERS'").toString();
        }

        selectString = (new StringBuffer(selectString)).append("]\"/>").toString();

        // The returned list is not kept. The call loads the groups and their Logins into store for
        // the lookups that follow.
        factory.getOMIUtil()
        				.getMetadataObjectsSubset(
        				store,
        				omiUtil.getFoundationReposID(),
        				"IdentityGroup",
        				8588,
        				(new StringBuffer(selectString))
                        .append("<TEMPLATES><IdentityGroup><Logins/></IdentityGroup><Login><Domain/></Login></TEMPLATES>")
                        .toString());

        return identity;
    }

    private static String encodePassword(String password)
    {
        String sasPassString = password;
        try
        {
            // If encoding throws SasPasswordEncodingException, the password is returned unencoded.
            sasPassString = SasPasswordString.encode("sas002", password);
        }
        catch (SasPasswordEncodingException e)
        {}
        return sasPassString;
    }

    private static void produceLogMessage(MdFactory factory, String message) throws RemoteException
    {
        factory.getUtil().printOutputln(message);
    }
    
    /**
     * A prompting enabled LibnameGenerator
     * This LibnameGenerator passes prompt text to a credential resolver as specified if any when authentication credentials are needed.
     * 
     */
    
    public static class PromptingGenerator extends SAS9Generator
    {

        private final CredentialResolver resolver;

        private final String prompt;

        /**
         * These are the return codes of resolveAuthType, which getCredentials(SASLibrary,
         * Connection) switches on.
         */
        public static final int NONE = -1;

        public static final int USERPASSWORD = -2;

        public static final int PROMPTFOR = -3;

        public static final int UNKNOWN = -4;

        PromptingGenerator(int genopts, CredentialResolver resolver, String prompt)
        {
            super(genopts);
            this.resolver = resolver;
            this.prompt = prompt;
        }

        private LogicalServer getLogicalServer(DeployedComponent comp, String clsid) throws MdException, RemoteException
        {
            LogicalServer logicalServer = null;
            AssociationList ttconnections = comp.getUsedByComponents();
            boolean foundTTServerComp = false;
            // The loop stops at the first LogicalServer whose class identifier matches with case
            // ignored. The result is null when none matches.
            for (Iterator iter = ttconnections.iterator(); iter.hasNext() && !foundTTServerComp;)
            {
                DeployedComponent depComp = (DeployedComponent)iter.next();
                if (depComp instanceof LogicalServer)
                {

                    if (depComp.getClassIdentifier().equalsIgnoreCase(clsid))
                    {
                        logicalServer = (LogicalServer)depComp;
                        foundTTServerComp = true;
                    }
                }
            }
            return logicalServer;
        }

        /**
         * @param con
         *            connection to use
         * @param f
         *            factory
         * @return -1=> No creds , -2=> use user/password, -3=> prompting domain, -4 = unknown
         * @throws MdException
         * @throws RemoteException
         */
        public int resolveAuthType(Connection con, MdFactory f) throws MdException, RemoteException
        {
            int retval = UNKNOWN;
            DeployedComponent comp = con.getSource();
            // Sources whose product is SASTS are judged by the properties of the matching
            // LogicalServer. All other sources are judged by the connection's authentication type
            // string, which must then not be null.
            if (comp.getProductName().equalsIgnoreCase("SASTS"))
            {
                LogicalServer server = getLogicalServer(comp, CLASSID_TABLESERVER);
                // Get the properties if any....
                if (server != null)
                {
                    String askuser = null;
                    boolean hasSecPackage = false;
                    // When the server is found but has no AuthService property, the result stays
                    // USERPASSWORD. When no matching server is found, it stays UNKNOWN.
                    retval = USERPASSWORD; // if no props then default to user/password

                    String cond = "<Templates><LogicalServer><Properties search=\"@PropertyName=\'AuthService\' OR @PropertyName=\'SecurityPackage\'\"/></LogicalServer></Templates>";
                    // The AuthService and SecurityPackage properties are loaded into server here,
                    // before getProperties(false) reads them.
                    f.getOMIUtil().getMetadataAllDepths(server, null, null, cond, 0x0000010C);
                    List l = server.getProperties(false);
                    for (Iterator iter = l.iterator(); iter.hasNext();)
                    {
                        Property p = (Property)iter.next();
                        // If several AuthService properties exist, the last one read wins.
                        if (p.getPropertyName().equalsIgnoreCase("AuthService"))
                        {
                            // propertyname = AuthService Possible values Prompt|Metadata|Host
                            askuser = p.getDefaultValue();
                        }
                        else
                            if (p.getPropertyName().equalsIgnoreCase("SecurityPackage"))
                            {
                                hasSecPackage = true;
                            }
                    }

                    // Metadata maps to NONE and Prompt to PROMPTFOR. Host maps to NONE when a
                    // SecurityPackage property exists and to USERPASSWORD when it does not. Any
                    // other value maps to UNKNOWN. All these comparisons ignore case.
                    if (askuser != null)
                    {
                        if (askuser.equalsIgnoreCase("Metadata"))
                        {
                            retval = NONE;
                        }
                        else
                            if (askuser.equalsIgnoreCase("Prompt"))
                            {
                                retval = PROMPTFOR;
                            }
                            else
                                if (askuser.equalsIgnoreCase("Host"))
                                {
                                    // if the prompt mode is based upon the host, then we
                                    // must consider the secuirty package value.
                                    // if -no- secpackage value, then user/pass should be used.
                                    if (hasSecPackage)
                                    {
                                        retval = NONE; // Security package defined so don't generate creds
                                    }
                                    else
                                    {
                                        retval = USERPASSWORD; // No security package so generate user and pass
                                    }
                                }
                                else
                                {
                                    // Unknown type
                                    retval = UNKNOWN;
                                }

                    }

                }
            }
            else
            {

                // none, user/password and prompt are matched with case ignored, and any other
                // value gives UNKNOWN.
                String authtype = con.getAuthenticationType();

                if (authtype.equalsIgnoreCase("none"))
                {
                    retval = NONE;
                }
                else
                    if (authtype.equalsIgnoreCase("user/password"))
                    {
                        retval = USERPASSWORD;
                    }
                    else
                        if (authtype.equalsIgnoreCase("prompt"))
                        {
                            retval = PROMPTFOR;
                        }
                        else
                        {
                            // could not figure out Authtype
                            retval = UNKNOWN;
                        }
            }
            return retval;
        }

        public Map getCredentials(SASLibrary lib) throws MdException, RemoteException
        {

            ServerComponent component = null;
            Connection connection = null;
            Map creds_map = null;

            /** Non-DBMS libraries take their connection from a content server, if any */
            if (lib.getIsDBMSLibname() == 0)
            {

                // Non-DBMS libraries get a connection only when they are deployed on an Http or
                // Ftp server, and otherwise the method returns null. The first using package must
                // then be a Directory, and the first deployed component and its first source
                // connection are used.
                if (checkLib4ContentServer(lib))
                {
                    DeployedDataPackage usingPackage = (DeployedDataPackage)lib.getUsingPackages().get(0);
                    component = null;

                    if (usingPackage instanceof Directory)
                    {
                        component = (ServerComponent)((Directory)usingPackage).getDeployedComponents().get(0);
                    }
                    else
                    {
                        throw new MdException(MdModelUtil.bundle.getString("MdModelUtil.WebDAVPath.msg.txt"));
                    }

                    connection = (Connection)component.getSourceConnections().get(0);
                }

            }
            else
            {
                // DBMS libraries use their own client connection. When it is null, the map is
                // null.
                connection = lib.getLibraryConnection();
            }

            if (connection != null)
            {
                creds_map = getCredentials(lib, connection);
            }

            return creds_map;
        }

        /**
         * Resolves the credentials for a library and connection.
         * 
         * No credentials are produced for DB2/OS390 libraries and local TKTS libraries, or when
         * resolveAuthType indicates NONE.<br>
         * For USERPASSWORD and PROMPTFOR the AuthenticationDomain name of the connection is used.
         * Unless only the AuthenticationDomain is to be generated, a Login on a DBMS library is
         * used first; otherwise the resolver is asked with an unresolved parameter of true, or,
         * without a resolver, the best Login of the library is used. The AuthenticationDomain is
         * only kept alongside user and password for SASIOIME libraries.<br>
         * For any other authentication type the best Login of the library is used.
         */

        protected Map getCredentials(SASLibrary lib, Connection con) throws MdException, RemoteException
        {
            boolean b_extend = true;
            AuthenticationDomain authdom = null;
            PasswordAuthentication pa = null;
            HashMap creds_map = null;
            String authstr = null;

            // The assignment inside the condition sets b_extend to false for DB2/OS390 libraries.
            // Because of the short-circuit, the local TKTS check runs only for other libraries.
            // Either kind ends with b_extend false, so the method returns a null map.
            if ((b_extend = !isDB2OS390Library(lib)) && isLocalTKTSLibrary(lib))
            {
                // local TKTS connections
                b_extend = false;
            }

            if (b_extend)
            {
                int authType;
                authdom = con.getDomain();

                authType = resolveAuthType(con, ((MdObjectStore)lib.getObjectStore()).getFactory());

                switch (authType)
                {
                // PROMPTFOR has no body of its own and falls through, so prompting connections and
                // user/password connections are resolved the same way.
                case PROMPTFOR:

                case USERPASSWORD:
                    // authstr is taken from the connection's domain whenever one is set, including
                    // when GEN_AUTHDOMAIN is set. With that flag no Login or resolver is
                    // consulted, and only the domain name reaches the map.
                    if (authdom != null)
                    {
                        authstr = authdom.getName();
                    }

                    /**
                     * A Login on the library is preferred over the contents of the associated
                     * AuthenticationDomain
                     */
                    if (!genAuthDomain)
                    {
                        // Only DBMS libraries look at their own default Logins first. When there
                        // is one, the first Login wins over both the resolver and the connection's
                        // domain.
                        if (lib.getIsDBMSLibname() == 1)
                        {

                            /**
                             * For UserPass, a Login on the library is considered
                             * authoritative over any Login on the connection
                             */
                            AssociationList logins = lib.getDefaultLogins(true);

                            if (logins.size() > 0)
                            {
                                Login login = (Login)logins.get(0);
                                pa = getPasswordAuthentication(login.getUserID(), login.getPassword());
                            }
                        }

                        if (pa == null)
                        {
                            // With a resolver, only the resolver is asked. Without one, the best
                            // Login of the library is used through the base class, and that gives
                            // DB2/OS390 libraries nothing.
                            if (resolver != null)
                            {
                                /**
                                 * The resolver is only asked when an AuthenticationDomain name
                                 * is known
                                 */
                                if (authstr != null && authstr.length() > 0)
                                {
                                    // Every request made here passes true as the second argument.
                                    // When the domain name is null or empty no request is made, so
                                    // pa stays null.
                                    pa = resolver.requestCredentials(authstr, true, prompt);
                                }
                            }
                            else
                            {
                                /** Fall back to the best Login of the library */
                                pa = super.getCredentials(lib, (Login)null);
                            }
                        }

                        // When nothing was resolved, the domain name is dropped as well, so no
                        // AUTHDOM_KEY entry is written. When credentials exist, only SASIOIME
                        // libraries keep the domain next to user and password. genCredentials
                        // writes that domain as DOMAIN=.
                        if (pa == null)
                        {
                            authstr = null;
                        }
                        else
                        {
                            // only IOIME does Domain with user and password
                            if (!lib.getEngine().equalsIgnoreCase("SASIOIME"))
                                authstr = null;
                        }
                    }
                    break;
                // NONE leaves b_extend false, so no map is built and the method returns null.
                case NONE:
                    b_extend = false;
                    break;
                // UNKNOWN and any other value fall back to the best Login of the library, with no
                // domain name.
                default:
                    pa = super.getCredentials(lib, (Login)null);
                }
            }

            if (b_extend == true)
            {
                // The map holds USER_PASS_KEY, AUTHDOM_KEY, both, or neither. With GEN_AUTHDOMAIN
                // only the domain name is stored. A map with no entries is possible, and
                // genCredentials then writes no credential options.
                creds_map = new HashMap(CREDMAP_SIZE);
                /** Supply the authdom OR the user and password */
                if (genAuthDomain)
                {
                    if (authstr != null) creds_map.put(AUTHDOM_KEY, authstr);
                }
                else
                {
                    if (pa != null) creds_map.put(USER_PASS_KEY, pa);

                    if (authstr != null) creds_map.put(AUTHDOM_KEY, authstr);
                }

            }

            return creds_map;
        }

    }

    /**
     * This is the default MdLibGenInterface for the SAS 9.x remote metadata API
     * 
     * Attempts to create a LIBNAME statement that will produce the same open connection to the data
     * acess provider of the Library as used in the client.
     * 
     */
    public static class SAS9Generator extends LibnameGenerator
    {

        /** RE: MdModelUtil.ENCODE_PASSWORDS */
        protected final boolean b_encodePassword;

        /** RE: MdModelUtil.GEN_FILENAME_FOR_XML */
        protected final boolean genFileNameForXML;

        /** RE: MdModelUtil.IGNORE_PREASSIGNED */
        protected final boolean ignorePreassigned;

        /** RE: MdModelUtil.GEN_AUTHDOMAIN */
        protected final boolean genAuthDomain;

        SAS9Generator(int genopts)
        {
            // Each final flag is the matching bit of genopts. Example: genopts 5, which is 1 | 4,
            // sets only b_encodePassword and ignorePreassigned.
            if ((genopts & ENCODE_PASSWORDS) == ENCODE_PASSWORDS)
            {
                b_encodePassword = true;
            }
            else
            {
                b_encodePassword = false;
            }
            if ((genopts & GEN_FILENAME_FOR_XML) == GEN_FILENAME_FOR_XML)
            {
                genFileNameForXML = true;
            }
            else
            {
                genFileNameForXML = false;
            }
            if ((genopts & IGNORE_PREASSIGNED) == IGNORE_PREASSIGNED)
            {
                ignorePreassigned = true;
            }
            else
            {
                ignorePreassigned = false;
            }
            if ((genopts & GEN_AUTHDOMAIN) == GEN_AUTHDOMAIN)
            {
                genAuthDomain = true;
            }
            else
            {
                genAuthDomain = false;
            }

        }

        public String genCredentials(SASLibrary lib, Connection con, boolean quoteUsername,
                        boolean qutoePassword) throws MdException, RemoteException
        {
            StringBuilder sb = new StringBuilder("");

            Map cred_map = null;
            PasswordAuthentication pa = null;
            String authdom = null;

            // With no connection, the library-level getCredentials is called. In a
            // PromptingGenerator both calls reach that class's overrides.
            if (con == null)
            {
                cred_map = getCredentials(lib);
            }
            else
            {
                cred_map = getCredentials(lib, con);
            }

            if (cred_map != null)
            {
                if (cred_map.containsKey(AUTHDOM_KEY))
                {
                    Object authdom_obj = cred_map.get(AUTHDOM_KEY);

                    if (authdom_obj instanceof String)
                        authdom = (String)authdom_obj;
                }

                if (cred_map.containsKey(USER_PASS_KEY))
                {
                    Object password_obj = cred_map.get(USER_PASS_KEY);

                    if (password_obj instanceof PasswordAuthentication) pa = (PasswordAuthentication)password_obj;
                }
            }

            boolean b_ioime = false;

            // The engine is compared with case ignored. SASIOIME writes DOMAIN= with MetaUser and
            // MetaPass, and every other engine writes AUTHDOMAIN= with USER and PASSWORD. The
            // domain value is always in single quotes.
            if (lib.getEngine().equalsIgnoreCase("SASIOIME")) b_ioime = true;

            if (authdom != null)
            {
                if (b_ioime)
                {
                    sb.append((new StringBuffer("DOMAIN=\'")).append(authdom).append("\' ").toString());
                }
                else
                {
                    sb.append((new StringBuffer("AUTHDOMAIN=\'")).append(authdom).append("\' ").toString());
                }
            }

            if (pa != null)
            {

                String password = new String(pa.getPassword());
                String username = pa.getUserName();

                // Credentials are written only when both the user and the password are non-empty.
                // The two quote flags have no effect for SASIOIME.
                if (username != null && username.length() > 0 && password != null && password.length() > 0)
                {

                    if (b_encodePassword)
                    {
                        password = encodePassword(password);
                    }
                    // IOIME

                    if (b_ioime)
                    {
                        sb
                        				.append((new StringBuffer("MetaUser=\"")).append(username).append("\" ")
                        				.toString());
                        sb.append((new StringBuffer("MetaPass=\"")).append(password).append("\" ").toString());
                    }
                    // REST OF SAS WORLD
                    else
                    {
                        if (quoteUsername)
                        {
                            sb.append((new StringBuffer(" USER=\"")).append(username).append("\" ")
                            				.toString());
                        }
                        else
                        {
                            sb.append((new StringBuffer(" USER=")).append(username).append(" ").toString());
                        }

                        if (qutoePassword)
                        {
                            sb.append((new StringBuffer(" PASSWORD=\"")).append(password).append("\" ")
                            				.toString());
                        }
                        else
                        {
                            sb.append((new StringBuffer(" PASSWORD=")).append(password).append(" ").toString());
                        }
                    }
                }

            }

            return sb.toString();
        }

        /**
         * Attempt to provide credentials based on the best Login of the library.
         * 
         * @param lib
         *            SASLibrary to generate LIBNAME options for
         * @return Null or Map containing the key UserPass with a PasswordAuthentication object
         *         containing user and password
         */
        public Map getCredentials(SASLibrary lib) throws MdException, RemoteException
        {

            Map creds_map = null;

            PasswordAuthentication pa = null;

            // Library-level credentials come only from the library's best Login.
            pa = getCredentials(lib, (Login)null);

            if (pa != null)
            {
                creds_map = new HashMap(CREDMAP_SIZE);
                creds_map.put(USER_PASS_KEY, pa);
            }

            return creds_map;
        }

        /**
         * Resolves credentials through the AuthenticationDomain of the connection
         * 
         * @param lib
         *            SASLibrary to resolve for
         * @param con
         *            connection whose AuthenticationDomain is used
         * @return Null or Map containing the key UserPass
         */
        protected Map getCredentials(SASLibrary lib, Connection con) throws MdException, RemoteException
        {

            Map creds_map = null;

            PasswordAuthentication pa = null;

            boolean b_extend = true;

            AuthenticationDomain authdom = con.getDomain();

            // Metadata is read only when the connection has a domain and the library is not
            // DB2/OS390. The repository id comes from the library id. getCredential gives a result
            // only for a cached match or for exactly one usable Login.
            if (authdom != null && (b_extend = !isDB2OS390Library(lib)))
            {

                MdObjectStore objStore = (MdObjectStore)lib.getObjectStore();
                MdFactory factory = objStore.getFactory();
                String objID = lib.getId();
                String reposID = MdModelUtil.getReposID(objID);
                pa = MdModelUtil.getCredential(factory, authdom.getName(), reposID);
            }

            if (pa != null)
            {
                creds_map = new HashMap(CREDMAP_SIZE);
                creds_map.put(USER_PASS_KEY, pa);
            }

            return creds_map;
        }

        /**
         * Resolve UserName and Password for use on the LIBNAME statement from the given Login, or
         * else from the best Login of the library. DB2/OS390 libraries never get credentials.
         * 
         * @param lib
         *            SASLibrary to resolve for
         * @param logincon
         *            Login to use, may be null
         * @return null or a valid PasswordAuthentication with Username and Password
         */
        protected PasswordAuthentication getCredentials(SASLibrary lib, Login logincon) throws MdException,
                        RemoteException
        {
            PasswordAuthentication pa = null;

            boolean b_extend = true;

            b_extend = !isDB2OS390Library(lib);

            Login login = null;

            if (b_extend)
            {
                login = logincon;

                if (login == null)
                {
                    login = MdModelUtil.getBestLogin(lib);
                }
                // A Login with a null user id gives nothing. An empty user id with a password
                // still gives a PasswordAuthentication, which genCredentials then drops.
                if (login != null)
                {
                    // got our login
                    if (login.getUserID() != null)
                    {

                        String pw = login.getPassword();
                        if (pw != null && pw.length() > 0)
                        {
                            pa = getPasswordAuthentication(login.getUserID(), pw);
                        }

                    }
                }

            }

            return pa;
        }

        protected String processInfomapProperties(SASLibrary lib) throws MdException, RemoteException
        {
            StringBuilder localbuff = new StringBuilder("");

            // The library must have a connection, and processOptions checks this before it calls
            // here. A null host or a port of 0 is left out. Example: host mdhost and port 5000
            // give MetaServer="mdhost" MetaPort=5000.
            SASClientConnection con = lib.getLibraryConnection();

            String host = con.getRemoteAddress();
            int port = con.getPort();

            MdObjectStore store = (MdObjectStore)lib.getObjectStore();

            if (host != null) localbuff.append((new StringBuffer("MetaServer=\"")).append(host).append("\" ")
                            .toString());
            if (port != 0) localbuff.append((new StringBuffer("MetaPort=")).append(port).append(" ").toString());

            localbuff.append(genCredentials(lib, con, true, true));

            return localbuff.toString();
        }

        protected String processContentServerPath(SASLibrary lib, boolean auth_options) throws MdException,
                        RemoteException
        {
            ServerComponent component = null;
            DeployedDataPackage usingPackage = null;
            Connection connection = null;
            StringBuilder pathString = new StringBuilder("");

            AssociationList pkgList = lib.getUsingPackages();
            boolean multiplePackage = false;

            // With more than one package, the list is opened here with "(" and closed after the
            // loop.
            if (pkgList.size() > 1)
            {
                pathString.append("(");
                multiplePackage = true;

            }

            // The first using package must be a Directory whose first component has at least one
            // source connection, and that connection must be a TCPIPConnection. Every package uses
            // the host, protocol and port of that first connection.
            usingPackage = (DeployedDataPackage)lib.getUsingPackages().get(0);
            component = null;

            if (usingPackage instanceof Directory)
            {
                component = (ServerComponent)((Directory)usingPackage).getDeployedComponents().get(0);
            }
            else
            {
                throw new MdException(MdModelUtil.bundle.getString("MdModelUtil.WebDAVPath.msg.txt"));
            }

            connection = (Connection)component.getSourceConnections().get(0);

            String server = ((TCPIPConnection)connection).getHostName();
            String protocol = ((TCPIPConnection)connection).getApplicationProtocol();
            int port = ((TCPIPConnection)connection).getPort();
            String path = null;

            boolean isWebDAV = false;
            for (int i = 0; i < pkgList.size(); i++)
            {
                // Every package is cast to Directory. isWebDAV is not reset per directory, so once
                // one directory has SupportsWebDAV equal to "1", the directories after it pass as
                // well. Until then, a directory without it throws.
                Directory dir = (Directory)pkgList.get(i);

                AssociationList properties = dir.getProperties();

                for (int j = 0; j < properties.size(); j++)
                {
                    Property property = (Property)properties.get(j);
                    if (property.getPropertyName().equals("SupportsWebDAV"))
                    {
                        if (property.getDefaultValue().equals("1"))
                        {
                            isWebDAV = true;
                        }
                    }
                }
                if (!isWebDAV)
                {
                    throw new MdException(MdModelUtil.bundle.getString("MdModelUtil.WebDAVPathType.msg.txt"));
                }
                path = dir.getDirectoryName();

                // URL of the directory on the content server
                StringBuilder filename = new StringBuilder();
                filename.append(protocol).append("://").append(server).append(":").append(port).append(path);

                if (!filename.toString().startsWith("\"")) pathString.append("\"");
                pathString.append(filename.toString());
                if (!filename.toString().endsWith("\"")) pathString.append("\" ");
            }

            if (multiplePackage) pathString.append(")");

            // WEBDAV and the credentials are appended only when auth_options is true.
            // genAssignLibrefMap passes false and genLibnameUsing passes true.
            if (isWebDAV && auth_options)
            {

                processDAVOptions(lib, pathString, (TCPIPConnection)connection);
            }
            return pathString.toString();
        }

        private void processDAVOptions(SASLibrary lib, StringBuilder pathString, TCPIPConnection con)
                        throws MdException, RemoteException
        {
            pathString.append(" WEBDAV ");

            pathString.append(genCredentials(lib, con, true, true));

        }

        public Map genAssignLibrefMap(SASLibrary lib, String libref) throws RemoteException, MdException
        {

            // The keys are Name, Engine, Path and Options. Every value is a String, and it is ""
            // when nothing applies.
            Map retmap = new HashMap(4);

            boolean remoteEngineLibrary = isRemoteEngineLibrary(lib);
            boolean contentServerLibrary = checkLib4ContentServer(lib);
            File xmlMapFile = null;

            // LibRef
            String libname_str = processLibref(lib, libref, false);

            // Because blankprefix is false, Name is the bare libref, with no engine and no
            // trailing space.
            if (libname_str == null)
            {
                libname_str = "";
            }
            retmap.put("Name", libname_str);

            // Engine String
            String engine_str = lib.getEngine();

            if (engine_str == null)
            {
                engine_str = "";
            }
            retmap.put("Engine", engine_str);

            // Processing for path of representation
            // Directory vs SASLibrary using packages
            String path_str = null;

            if (lib.getIsDBMSLibname() == 0)
            { /** XML Library processing */

                // For XML libraries, an XMLLibraryFile package below replaces any content server
                // path.
                if (contentServerLibrary) path_str = processContentServerPath(lib, false);

                if (lib.getEngine().equalsIgnoreCase("XML"))
                {
                    int pkgcnt = lib.getUsingPackages().size();
                    for (int i = 0; i < pkgcnt; i++)
                    {
                        DeployedDataPackage pkg = (DeployedDataPackage)lib.getUsingPackages().get(i);

                        if (pkg instanceof File)
                        {
                            File pkg_f = (File)pkg;
                            // Xml Library file
                            if (pkg_f.getTextRole().equalsIgnoreCase("XMLLibraryFile"))
                            {
                                path_str = processPath(pkg_f).toString();
                            }
                            else if (pkg_f.getTextRole().equalsIgnoreCase("XMLLibraryMap"))
                            {
                                xmlMapFile = pkg_f;
                            }
                        }
                    }
                }
                else
                {
                    if (!contentServerLibrary) path_str = processPath(lib);
                }

            }
            else
            { /** RDBMS Library processing, no path */
                path_str = "";
            }

            if (path_str == null)
            {
                path_str = "";
            }
            retmap.put("Path", path_str);

            StringBuilder options_str = new StringBuilder("");
            processOptions(lib, options_str, remoteEngineLibrary, false, xmlMapFile);

            retmap.put("Options", options_str.toString());

            return retmap;
        }

        public String genConnectionOptions(SASLibrary lib) throws MdException, RemoteException
        {
            StringBuilder sb = new StringBuilder("");
            SASClientConnection con = lib.getLibraryConnection();

            // What kind of data library is this ?
            // SASTS or SASSPDS or others
            boolean b_enginetype_sastable = lib.getEngine().equalsIgnoreCase("SASTS");
            boolean b_enginetype_spds = lib.getEngine().equalsIgnoreCase("SASSPDS");

            // The CONNECTION=GLOBAL option is looked for with every engine except SASTS.
            if (!b_enginetype_sastable)
                sb.append(MdModelUtil.getLibraryConnectionProperty(lib.getProperties()));


            if (b_enginetype_spds)
            {
                // add schema option
                DatabaseSchema schema = null;
                schema = (DatabaseSchema)lib.getUsingPackages().get(0);

                sb.append((new StringBuffer(" schema=\"")).append(schema.getSchemaName()).append("\"")
                				.toString());
            }
            else if (b_enginetype_sastable)
            {
                sb.append(MdModelUtil.processProperties(lib.getProperties()));
                if (con != null) sb.append(processTableConnectionProperties(con));
            }


            if (con != null && con.getProperties().size() > 0)
                sb.append(MdModelUtil.processProperties(con.getProperties()));


            // The user is quoted for SASTS and SASSPDS and unquoted for other engines. The
            // password is always quoted.
            if (!b_enginetype_sastable && !b_enginetype_spds)
            {
                sb.append(genCredentials(lib, null, false, true));
            }
            else
            {
                sb.append(genCredentials(lib, null, true, true));
            }

            return sb.toString();

        }

        /**
         * Generates the libname code for the SASLibrary, using the libref as the libname for the
         * code String. The same as genLibnameUsing( SASLibrary, null )
         * 
         * @param lib
         *            SASLibrary parameter object to generate LIBNAME statement for
         */
        public String genLibname(SASLibrary lib) throws MdException, RemoteException
        {
            return genLibnameUsing(lib, null);
        }

        /**
         * Generates the libname code for the given SASLibrary
         * 
         * @param lib
         *            SASLibrary, parameter
         * @param libref
         *            optional libref, may be null
         */
        public String genLibnameUsing(SASLibrary lib, String libref) throws MdException, RemoteException
        {
            StringBuilder libcode = new StringBuilder();
            String path_str = null;
            if (lib != null)
            { // do only if object passed in

                boolean b_remoteEngine = isRemoteEngineLibrary(lib);
                File xmlMapFile = null;
                File xmlLibFile = null;
                /*
                 * For non-remote engines, dig through the using packages to generate the used
                 * libraries and the XML filename statements
                 */
                if (!b_remoteEngine)
                {

                    // Using packages that are libraries get their own statements first, through
                    // genLibname, so referenced libraries are assigned ahead of this one.
                    for (int i = 0; i < lib.getUsingPackages().size(); i++)
                    {
                        DeployedDataPackage pkg = (DeployedDataPackage)(lib
                                        .getUsingPackages()).get(i);

                        if (pkg instanceof SASLibrary)
                        {
                            libcode.append(genLibname((SASLibrary)pkg));
                        }
                        else
                            if (pkg instanceof File)
                            {
                                // Supports XML library generation
                                File dataPackage = (File)pkg;

                                // filename statements are written only for the XML engine with
                                // GEN_FILENAME_FOR_XML set, and otherwise File packages add
                                // nothing here. The library's own libref must be non-blank even
                                // when libref overrides it.
                                if (lib.getEngine().equalsIgnoreCase("XML") && genFileNameForXML)
                                {
                                    if (dataPackage.getTextRole().equalsIgnoreCase("XMLLibraryFile"))
                                    {
                                        xmlLibFile = dataPackage;
                                        if ("".equals(lib.getLibref().trim()))
                                        {
                                            throw new MdException(MdModelUtil.bundle
                                            				.getString("MdModelUtil.noLibref.msg.txt"));
                                        }
                                        // Example: libref x and file a.xml give filename x "a.xml"
                                        // ; followed by a line break.
                                        libcode.append("filename ").append(
                                        						(libref == null) ? lib.getLibref() : libref)
                                        						.append(" ").append(processPath(xmlLibFile)).append(";\n");
                                    }
                                    else
                                        if (dataPackage.getTextRole().equalsIgnoreCase("XMLLibraryMap"))
                                            xmlMapFile = dataPackage;
                                }
                            }
                    }
                }

                // End of Processing of Referenced Libraries

                if (lib.getIsPreassigned() == 0 || ignorePreassigned)
                {
                    // Preassigned libraries, unless IGNORE_PREASSIGNED is set, get only "libname
                    // <libref> list;". That line has no trailing line break, and it always uses
                    // the library's own libref, even when one is passed.
                    libcode.append("LIBNAME ");

                    String libname_str = processLibref(lib, libref, true);

                    if (lib.getIsDBMSLibname() == 0)
                    {
                        /** Append path */
                        if (xmlLibFile == null)
                        {
                            // When a filename statement was written, no path follows the libref
                            // and engine.
                            if (checkLib4ContentServer(lib))
                            {
                                path_str = processContentServerPath(lib, true);
                            }
                            else
                            {
                                path_str = processPath(lib);
                            }
                        }

                    }
                    else
                    {
                        // DBMS libraries have no path
                        path_str = "";

                    }
                    if (path_str == null)
                    {
                        path_str = "";
                    }

                    // Example: "mylib BASE " followed by "\"/data\" " gives LIBNAME mylib BASE
                    // "/data" and then the options.
                    libname_str = (new StringBuffer(libname_str)).append(path_str).toString();

                    libcode.append(libname_str);

                    StringBuilder options_str = new StringBuilder("");

                    processOptions(lib, options_str, b_remoteEngine, true, xmlMapFile);

                    libcode.append(options_str.toString()).append(";\n");

                }
                else
                {
                    libcode.append("libname ").append(lib.getLibref()).append(" list;");
                } // End of option processing for OTHER libref names

            }

            // Statements over 256 characters are rewrapped so that no line goes past 255
            // characters. The text is split on single spaces and the words are joined again with
            // one space each, and cnt holds the length of the current line including those spaces.
            // Example: words of 200 and 60 characters leave cnt at 201 after the first, and 60 +
            // 201 = 261 is more than 255, so a line break goes in before the second word. Line
            // breaks that already sit inside a word do not reset cnt. A statement of exactly 256
            // characters is returned unchanged.
            if (libcode.toString().length() > 256)
            { // split into lines of at most 255 characters

                String[] split_str = libcode.toString().split(" ");
                StringBuffer sb = new StringBuffer();

                int cnt = 0;
                for (int i = 0; i < split_str.length; i++)
                {
                    int len = split_str[i].length();

                    // A single word of more than 255 characters cannot fit on one line. It is cut
                    // at each semicolon, and every piece is written back followed by a semicolon.
                    // A line break follows the first piece and another follows the last, and the
                    // running count starts again from zero.
                    if (len > 255)
                    {
                        String[] splitsemicolon = split_str[i].split(";");
                        if (splitsemicolon.length > 0)
                        {
                            sb.append(splitsemicolon[0]);
                            sb.append(";");
                            sb.append("\n");
                            for (int k = 1; k < splitsemicolon.length; k++)
                            {
                                sb.append(splitsemicolon[k]);
                                sb.append(";");
                            }
                            sb.append("\n");
                        }
                        cnt = 0;
                    }
                    else if ((len + cnt) > 255)
                    {
                        sb.append("\n");
                        cnt = 0;
                        sb.append(split_str[i]).append(" ");
                        cnt += len + 1;
                    }
                    else
                    {
                        sb.append(split_str[i]).append(" ");
                        cnt += len + 1;
                    }
                }
                return sb.toString();
            }

            return libcode.toString();
        }

        /*
         * Processes the options of the sas libname statment for metadata library objects
         */

        private void processOptions(SASLibrary lib, StringBuilder str,
                        boolean b_remoteEngine, boolean makeLibname, File xmlMapFile) throws RemoteException,
        				MdException
        {
            boolean b_enginetype_spds = false;
            boolean b_enginetype_sastable = false;
            // xmlmap is written only for engines other than SASSPDS and SASTS, and only when an
            // XMLLibraryMap file was found.
            if (lib.getEngine().equalsIgnoreCase("SASSPDS"))
            {
                b_enginetype_spds = true;
            }
            else
                if (lib.getEngine().equalsIgnoreCase("SASTS"))
                {
                    b_enginetype_sastable = true;
                }
                else if (xmlMapFile != null)
                    str.append("xmlmap=").append((processPath(xmlMapFile))).append(" ");

            /** Append library properties */
            if (lib.getProperties().size() > 0)
            {
                str.append(MdModelUtil.processProperties(lib.getProperties()));
            }

            /** DBMS Libraries have an associated connection object */
            if (lib.getIsDBMSLibname() > 0)
            {
                // b_genuserpw is false only for SASIOIME, whose credentials
                // processInfomapProperties has already written as MetaUser and MetaPass.
                boolean b_genuserpw = true;
                SASClientConnection con = lib.getLibraryConnection();
                if (con == null)
                {
                    // DBMS libraries need a connection and at least one using package. The first
                    // package must be a DatabaseSchema, or a SASLibrary when the engine is remote,
                    // and anything else throws.
                    throw new MdException(MdModelUtil.bundle.getString("MdModelUtil.ConnectionRequired.msg.txt"));
                }
                else
                {

                    if (lib.getEngine().equalsIgnoreCase("SASTS"))
                    {
                        str.append(processTableConnectionProperties(con));
                    }
                    else if (lib.getEngine().equalsIgnoreCase("SASIOIME"))
                    {
                        b_genuserpw = false;
                        str.append(processInfomapProperties(lib));
                    }

                    /** Append Connection level properties */
                    if (con.getProperties().size() > 0) // get connection
                        // properties
                    {
                        str.append(MdModelUtil.processProperties(con.getProperties()));
                    }

                    DeployedDataPackage usedPkg = null; // get the used or referenced datastore

                    if (lib.getUsingPackages().size() > 0)
                    {
                        usedPkg = (DeployedDataPackage)lib.getUsingPackages().get(0);
                    }
                    else
                    {
                        throw new MdException(MdModelUtil.bundle
                        				.getString("MdModelUtil.NoAssociatedDataPackages.msg.txt"));
                    }

                    DatabaseSchema schema = null; // useful for preserving schema info for SPDS schema option
                    SASLibrary slib = null; // useful for remote engines

                    if (usedPkg instanceof DatabaseSchema)
                    {
                        schema = (DatabaseSchema)usedPkg;

                    }
                    else if ((usedPkg instanceof SASLibrary) && b_remoteEngine)
                    {
                        slib = (SASLibrary)usedPkg;
                    }
                    else
                    {
                        throw new MdException(MdModelUtil.bundle
                        				.getString("MdModelUtil.InvalidDataPackageType.msg.txt"));
                    }

                    if (schema != null
                                    && (schema.getSchemaName() != null && schema.getSchemaName().length() > 0))
                    {
                        // Only SPDS schema names are quoted.
                        if (!b_enginetype_spds)
                        {
                            str.append(" SCHEMA=").append(schema.getSchemaName()).append(" ");
                        }
                        else
                        { // SPDS schema is quoted
                            str.append(" SCHEMA=\"").append(schema.getSchemaName()).append("\" ");
                        }
                    }

                    if (slib != null)
                    {
                        str.append("slibref=").append(slib.getLibref()).append(" ");
                    }

                    /** Append SAPW option when applicable */
                    if (b_remoteEngine)
                    {
                        // sapw is written only for remote engines and only when the password is
                        // non-empty. It is encoded when ENCODE_PASSWORDS is set.
                        SASPassword saspw = con.getSAPW();

                        if (saspw != null)
                        {
                            String password = saspw.getPassword();
                            if (password != null && password.compareTo("") != 0)
                            {
                                if (b_encodePassword)
                                    password = encodePassword(password);
                                str.append("sapw=\"").append(password).append("\" ");
                            }
                        }
                    }

                    // The user is quoted for SASTS, SASSPDS and remote engines and unquoted
                    // otherwise.
                    if (b_genuserpw && !b_enginetype_sastable && !b_enginetype_spds && !b_remoteEngine)
                    {
                        str.append(genCredentials(lib, null, false, true));
                    }
                    else if (b_genuserpw && (b_enginetype_sastable || b_enginetype_spds || b_remoteEngine))
                    {
                        str.append(genCredentials(lib, null, true, true));
                    }
                }
            }
        }

        private String processLibref(SASLibrary lib, String libref, boolean blankprefix) throws RemoteException, MdException
        {
            StringBuilder libname_str = new StringBuilder("");

            // A blank library libref throws only when no libref is passed. A passed libref is used
            // as it is.
            if (libref == null)
            {
                if (lib.getLibref().trim().compareTo("") == 0)
                {
                    throw new MdException(MdModelUtil.bundle.getString("MdModelUtil.noLibref.msg.txt"));
                }

                // With blankprefix, libref mylib and engine BASE give "mylib BASE ". The engine is
                // added only with blankprefix and only when it is not blank.
                if (blankprefix)
                    libname_str.append((new StringBuffer(String.valueOf(String.valueOf(lib.getLibref()))))
                    				.append(" ").toString());
                else
                {
                    libname_str.append(lib.getLibref());
                }
            }
            else
            {
                if (blankprefix)
                    libname_str.append((new StringBuffer(String.valueOf(String.valueOf(libref)))).append(" ")
                    				.toString());
                else
                {
                    libname_str.append(libref);
                }
            }

            // Append Engine

            if (lib.getEngine().trim().compareTo("") != 0)
            {
                if (blankprefix) libname_str.append((new StringBuffer(String.valueOf(String.valueOf(lib
                                .getEngine())))).append(" ").toString());
            }

            return libname_str.toString();
        }

    }

    /**
     * Abstract base class for LibnameGenerator being used by SAS code. Provides the credential
     * map keys and helpers shared by the generators.
     */

    public static abstract class LibnameGenerator implements MdLibGenInterface
    {

        /** Class identifier of the Table Server LogicalServer */

        public static final String CLASSID_TABLESERVER = "E803E04B-AAF0-4C74-86A6-F7008AA702DC";

        /** String key for keying to a Username, Password pair */

        public final static String USER_PASS_KEY = "UserPass";

        /** String key for keying a AuthenticationDomain name */

        public final static String AUTHDOM_KEY = "Domain";

        /** String key for DSNUserPass, never generated */

        public final static String DSN_USER_PASS_KEY = "DsnUserPass";

        /** Size in MAP entries of the credential Map */

        public final static int CREDMAP_SIZE = 3;

        /**
         * Resolves the credentials to be used for a library
         * 
         * @param lib
         *            SASLibrary to resolve credentials for
         * @return null or a Map keyed by USER_PASS_KEY and/or AUTHDOM_KEY
         */

        public abstract Map getCredentials(SASLibrary lib) throws MdException, RemoteException;

        protected abstract String processInfomapProperties(SASLibrary lib) throws MdException, RemoteException;

        protected abstract String processContentServerPath(SASLibrary lib, boolean remoteReq)
                        throws MdException, RemoteException;

        /**
         * Process tables engine connection options used by the Table server and Enterprise client
         * connections.
         * 
         * @param clientConnection
         *            connection to use to derive properties
         * @return the options processed as a String
         */
        protected String processTableConnectionProperties(SASClientConnection clientConnection) throws MdException, RemoteException
        {
            // Connections that do not use TKTS give "". A LOCAL connection gives only TSID. Other
            // connections give the protocol, server, port and service options.
            StringBuilder packageString = new StringBuilder("");

            /**
             * Only TKTS connections are supported
             */
            if (clientConnection.getApplicationProtocol().equalsIgnoreCase("TKTS") != true)
                return packageString.toString();

            /** Handle the LOCAL case*/
            if (clientConnection.getCommunicationProtocol().equalsIgnoreCase("LOCAL"))
            {
                packageString.append((new StringBuffer("TSID=\"")).append(clientConnection.getSource().getFQID())
                				.append("\" ").toString());
                return packageString.toString();
            }

            // Example: a TCP connection to tshost on port 4000 with service svc gives
            // PROTOCOL=BRIDGE SERVER="tshost" PORT=4000 SERVICE=svc. Communication protocols other
            // than TCP and COM get no PROTOCOL= option. getService must not be null.
            if (clientConnection.getCommunicationProtocol().equalsIgnoreCase("TCP"))
                packageString.append("PROTOCOL=BRIDGE ");
            else if (clientConnection.getCommunicationProtocol().equalsIgnoreCase("COM"))
                packageString.append("PROTOCOL=COM ");

            packageString.append((new StringBuffer("SERVER=\"")).append(clientConnection.getRemoteAddress())
            				.append("\" ").toString());

            if (clientConnection.getCommunicationProtocol().equalsIgnoreCase("TCP"))
            {
                packageString.append((new StringBuffer("PORT=")).append(String.valueOf(clientConnection
                				.getPort())).append(" ").toString());
            }
            if (clientConnection.getService().length() > 0)
            {
                packageString.append((new StringBuffer("SERVICE=")).append(clientConnection.getService())
                				.append(" ").toString());
            }

            return packageString.toString();
        }

        /**
         * Helper to determine if a library object corresponds to a library referenced from another
         * library based upon if 1. Engine indicates Remote* and 2. GetIsDBMSLibname return greater
         * than zero for true
         * 
         * @param lib
         *            SASLibrary to determine the status of
         * @result true if reference library, false if not
         */
        protected boolean isRemoteEngineLibrary(SASLibrary lib) throws RemoteException
        {
            boolean isRemoteEngine = false;

            // Both conditions are needed: the engine starts with REMOTE in any case, and the DBMS
            // flag is above zero.
            if (lib.getEngine().toUpperCase().startsWith("REMOTE") && lib.getIsDBMSLibname() > 0)
            {
                isRemoteEngine = true;
            }

            return isRemoteEngine;
        }

        /**
         * Determines from the library connection's source server component whether the library
         * is a DB2 OS390 library
         * 
         * @param lib
         *            SASLibrary to inspect
         * @return true if the library is a DB2 OS390 library, false otherwise or on any error
         */
        protected boolean isDB2OS390Library(SASLibrary lib)
        {
            boolean isDB2OS390Server = false;

            // Any exception, such as a missing connection or a source that is not a
            // ServerComponent, yields false. The product name is compared case-sensitively.
            try
            {

                if (lib.getIsDBMSLibname() > 0)
                {
                    String desBox = ((ServerComponent)(lib
                    				.getLibraryConnection()).getSource()).getProductName();

                    if (desBox.equals("DB2OS390"))
                    {
                        // dont bother with including user/pass
                        isDB2OS390Server = true;
                    }
                }

            }
            catch (Exception e)
            {
                isDB2OS390Server = false;
            }

            return isDB2OS390Server;
        }

        /**
         * Determines if a SASLibrary represents a local TKTS connection.
         * 
         * @param lib
         *            the SASLibrary to inspect
         * @return true if the library is a local SASTS connection
         * @throws RemoteException
         * @throws MdException
         */
        protected boolean isLocalTKTSLibrary(SASLibrary lib) throws RemoteException, MdException
        {
            boolean result = false;

            // A DBMS library with the SASTS engine must have a connection, because con is used
            // without a null check.
            if (lib.getIsDBMSLibname() > 0 && lib.getEngine().equalsIgnoreCase("SASTS") == true)
            {
                SASClientConnection con = lib.getLibraryConnection();

                if (con.getApplicationProtocol().equalsIgnoreCase("TKTS")
                                && con.getCommunicationProtocol().equalsIgnoreCase("LOCAL") == true) result = true;
            }

            return result;
        }

        /**
         * Examine supplied SASLibrary to see if its first using package is deployed on an Http or
         * Ftp server
         * 
         * @param lib
         *            object to query
         * @return true if it is a WebDAV/ContentServer based library
         * @throws RemoteException
         * @throws MdException
         */
        protected boolean checkLib4ContentServer(SASLibrary lib) throws RemoteException, MdException
        {

            boolean b_result = false;
            ServerComponent component = null;
            AssociationList pkgList = lib.getUsingPackages();

            if (pkgList.size() > 0)
            {
                DeployedDataPackage usingPackage = (DeployedDataPackage)pkgList.get(0);
                component = null;
                AssociationList al = usingPackage.getDeployedComponents();

                if (al.size() > 0)
                {
                    component = (ServerComponent)al.get(0);

                    // The names must match exactly, including case. Only the first package and its
                    // first component are examined.
                    if (component.getProductName().equals("Http Server")
                                    || component.getProductName().equals("Ftp Server")) b_result = true;
                }
            }

            return b_result;
        }

    }
}
