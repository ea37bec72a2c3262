/*
 * Wraps a native library that runs client-side authentication through an operating-system security
 * package chosen by name (Kerberos, NTLM or Negotiate). The constructor settles defaults, loads
 * the library, builds a service principal name when needed and asks the native side for the
 * package's maximum message size. GenClientContext passes token buffers and two handle arrays to
 * native code. deleteSecurityContext and freeCredentialsHandle hand those same arrays back, so
 * they belong after it on the same instance.
 */
package com.ralnoro.security.sspi;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class SSPIAuth
{

    final static public String SECURITY_PACKAGE_KERBEROS = "Kerberos";
    final static public String SECURITY_PACKAGE_NTLM = "NTLM";
    final static public String SECURITY_PACKAGE_NEGOTIATE = "Negotiate";
    final static public String SECURITY_PACKAGE_DEFAULT = SECURITY_PACKAGE_NEGOTIATE;
    final static public String SECURITY_PACKAGE_LIST_DEFAULT = SECURITY_PACKAGE_KERBEROS + "," + SECURITY_PACKAGE_NTLM;
    private final static String SERVICE_CLASS_SAS = "SAS";
    private static Pattern listDelim; // for security pack lists

    private String securityPackage;
    private String securityPackageList;
    private String servicePrincipalName;
    private String machineName;
    private int  port;
    private int  maxMessage;

    private long[] hcTxt;
    private long[] hCred;

    private boolean pfDone;

    private boolean bKerb;
    private boolean bNego;

    private static native String n_CreateServicePrincipalName(String service, String machineName, int port);
    private static native int    n_QueryMaxMessageSize(String secPack);
    private static native void   n_DeleteSecurityContext(long[] phContext);
    private static native void   n_FreeCredentialsHandle(long[] phCred);
    private static native int    n_GenClientContext(Object obj, String secPack, String secPackList, String servicePrincipalName,
                                                           byte[] pInBuf, byte[] pOutBuf, long[] phCred, long[] phContext )
                                                    throws SSPIAuthException;

    // parameters: if null, a default is used where one applies
    //   securityPackage       - security package name       (null for Negotiate)
    //   securityPackageList   - packages tried by Negotiate  (null for Kerberos,NTLM)
    //   servicePrincipalName  - service principal name       (null to build one for Kerberos/Negotiate)
    //   machineName, port     - used to build the service principal name
    public SSPIAuth( String securityPackage, String securityPackageList, String servicePrincipalName, String machineName, int port ) {

        logMessageFine("SSPIAuth.<init>("+securityPackage+","+securityPackageList+","+servicePrincipalName+","+machineName+","+Integer.toString(port)+")");

        hcTxt = new long[2];
        hCred = new long[2];

        if (securityPackage == null)
            this.securityPackage = SECURITY_PACKAGE_DEFAULT;
        else
            this.securityPackage = securityPackage;
        this.securityPackageList = securityPackageList;
        this.servicePrincipalName = servicePrincipalName;
        this.machineName = machineName;
        this.port = port;

        // The library is loaded before the first native call below; if it cannot be found,
        // UnsatisfiedLinkError is thrown and no instance is built.
        java.lang.System.loadLibrary("sspiauth");

        bNego = this.securityPackage.equals(SECURITY_PACKAGE_NEGOTIATE);
        bKerb = this.securityPackage.equals(SECURITY_PACKAGE_KERBEROS);

        // Only Kerberos and Negotiate get a generated name (service class SAS plus machineName and
        // port) when none was given; NTLM keeps a null name. Only Negotiate gets the default list,
        // so a Kerberos instance with no list passes null to the native call.
        if (bKerb || bNego) {
            if (this.servicePrincipalName == null)
                this.servicePrincipalName = CreateServicePrincipalName();

            if (bNego) {
                if (this.securityPackageList == null)
                    this.securityPackageList = SECURITY_PACKAGE_LIST_DEFAULT;
            }
        }

        // This is queried with the already-defaulted package name, so a null package argument asks
        // about Negotiate.
        maxMessage = n_QueryMaxMessageSize(this.securityPackage);

        pfDone = false;
    }

    // convenience constructor without a security package list
    public SSPIAuth( String securityPackage, String servicePrincipalName, String machineName, int port ) {
        this(securityPackage, null, servicePrincipalName, machineName, port);
    }

    private String CreateServicePrincipalName() {
        return n_CreateServicePrincipalName(SERVICE_CLASS_SAS, machineName, port);
    }

    public String GetServicePricipalName() {
        return servicePrincipalName;
    }

    public int GetMaxMessageSize() {
        return maxMessage;
    }

    public void SetSecurityPackageList(String securityPackageList) {
        this.securityPackageList = securityPackageList;
    }

    public boolean AmIDone() {
        return pfDone;
    }

    public int GenClientContext(byte[] rgb_buffIn, byte[] rgb_buffOut) {

        // The instance itself goes first, and the same hCred and hcTxt arrays are passed on every
        // call, so successive calls on one instance share those handles.
        return n_GenClientContext(this, securityPackage, securityPackageList, servicePrincipalName, rgb_buffIn, rgb_buffOut, hCred, hcTxt);
    }

    public void deleteSecurityContext() {

        n_DeleteSecurityContext(hcTxt);
    }

    public void freeCredentialsHandle() {

        n_FreeCredentialsHandle(hCred);
    }

    // Ensure proper case of security package names
    public static String normalizeSecurityPackage(String pack)
    {
       // A null or unrecognised name matches none of the three and is returned unchanged; a match
       // returns the canonical spelling, e.g. "ntlm" gives "NTLM".
       if (SECURITY_PACKAGE_NEGOTIATE.equalsIgnoreCase(pack))
          return SECURITY_PACKAGE_NEGOTIATE;
       if (SECURITY_PACKAGE_KERBEROS.equalsIgnoreCase(pack))
          return SECURITY_PACKAGE_KERBEROS;
       if (SECURITY_PACKAGE_NTLM.equalsIgnoreCase(pack))
          return SECURITY_PACKAGE_NTLM;

       return pack;
    }

    // Ensure proper case of security package names in a list
    public static String normalizeSecurityPackageList(String list)
    {
       // The delimiter absorbs whitespace around commas and runs of commas, so "kerberos ,
       // ntlm,,NEGOTIATE" splits into three names and yields "Kerberos,NTLM,Negotiate". Whitespace
       // at the very start or end of the list is not removed and stays part of the first or last
       // name.
       String[] packs = getListDelim().split(list);
       StringBuffer sb = new StringBuffer(list.length());

       for (int i = 0; i < packs.length; i ++)
       {
          String pack = packs[i];
          // A list starting with a comma yields an empty first piece, which is skipped here so no
          // empty name or doubled comma appears.
          if (pack != null && pack.length() > 0)
          {
             sb.append(normalizeSecurityPackage(pack)).append(',');
          }
       }

       if (sb.length() > 0)
          sb.setLength(sb.length() - 1); // remove last comma

       return sb.toString();
    }

    private static void logMessageFine(String msg) {
        // The Class object is cached in sspiAuthClass on first use, and the logger is named after
        // its package. The caller builds the message string before this level check, whatever the
        // level.
        Logger logger = Logger.getLogger((sspiAuthClass == null ? ( sspiAuthClass = classForName("com.ralnoro.security.sspi.SSPIAuth") ) : sspiAuthClass).getPackage().getName());
        if (logger.isLoggable(Level.FINE))
            logger.fine(msg);
    }

    /**
     * Lazy loading to get better control over initialization.
     * @return A pattern for splitting the security package list.
     */
    private static synchronized Pattern getListDelim()
    {
       // The pattern is compiled only on first use; synchronization gives concurrent first callers
       // a single check-and-set.
       if (listDelim == null)
          listDelim = Pattern.compile("([\\s]*,[\\s]*)+");

       return listDelim;
    }
    
    
    static Class sspiAuthClass;

    static Class classForName(String className) {
        try {

            return Class.forName(className);

        } catch (ClassNotFoundException e) {

            // ClassNotFoundException is checked, so it is rethrown as an unchecked
            // NoClassDefFoundError carrying the original as its cause.
            Error err = new NoClassDefFoundError();
            err.initCause(e);

            throw err;
        }
    }

}
