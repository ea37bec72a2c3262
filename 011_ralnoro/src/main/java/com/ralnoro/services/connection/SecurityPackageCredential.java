package com.ralnoro.services.connection;

import java.util.Locale;

/**
 * Contains credentials of the user making a server connection
 * by retrieving the user's credentials from the underlying security platform.  On systems that support 
 * Kerberos or NTLM authentication, this credential allows the user to secure connections to servers 
 * that support Negotiate, Kerberos, or NTLM authentication by using the security token representing 
 * the user from a logon created during network authentication.  A connection using this credential
 * requires no credential data from the user; connection attempts to servers that do not support
 * a configured packages or that require additional data (for example a domain reference) will fail.
 * <p>
 * Servers created to support these packages must add an SPN (Service Principal Name) to the Active Directory 
 * account under which the server is running on the server host.</p>
 * <p>
 * For example, to enable Kerberos authentication to an IOM server running under AD user SASSERVER, use the
 * <a href='http://technet.microsoft.com/en-us/library/cc731241(WS.10).aspx' target='_top'>setspn command</a> on the host of the server to map an SPN to
 * the server account:<br>
 * <pre>   
 * setspn -A iomserver/host-a.example:7556 SASSERVER</pre><br>
 * making <code>iomserver/host-a.example:7556</code> the SPN to which the server account named SASSERVER is
 * mapped.</p>
 */
public final class SecurityPackageCredential
extends Credential
{
   /**
    *  The serial version UID is a very long random number that
    *  uniquely identifies this class's version at compile time.
    */
   private static final long serialVersionUID = (-1104057349272899563L);

   /**
    *  Returns a <code>String</code> representation of
    *  this instance suitable for display.
    *
    *  @return The <code>String</code> representation
    *          of this object.
    */
   public String toString()
   {
      // generate locale name for print seq
      Locale locale = getLocale();
      // A null locale is shown as an empty value instead of the text null; Locale.US shows as
      // en_US.
      String lang = "";
      if (locale != null)
         lang = locale.toString();

      // construct and return "string" and parameters
      StringBuffer sB = new StringBuffer();
      String nvS = ConnectionFactoryUtil.nvPairsToString(new String[][]{{"locale",lang}});
      sB.append("security package credential").append(nvS);
      return sB.toString();
   }
   
   /**
    *  Gets a user credential from the underlying security.
    *  <p>
    *  <code>getInstance</code> sets the locale to <code>null</code>,
    *  allowing the middle tier to set the locale automatically.  To
    *  set a different locale, call {@link #setLocale}.</p>
    *
    *  @return The credential object.
    */
   public static SecurityPackageCredential getInstance()
   {
      // Each call returns a new instance, so setLocale on one credential never affects another.
      return new SecurityPackageCredential();
   }
   
   /**
    * Construct a new <code>SecurityPackageCredential</code> instance.
    */
   public SecurityPackageCredential()
   {
      // This class declares no fields, so the fixed identifier passed to Credential and the locale
      // held there make up its whole state.
      super("SECURE");
   }
}
