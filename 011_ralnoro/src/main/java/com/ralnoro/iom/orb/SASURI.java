package com.ralnoro.iom.orb;

import com.ralnoro.security.sspi.SSPIAuth;
import com.ralnoro.text.Message;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * Represents an IOM or Bridge URI, and provides parsing, validation and access to its components.
 * <p>
 * IOM URIs: {@code <scheme>://<host>:<port>;<protocol>;<attr>[=<val>],...}
 * <p>
 * Bridge URIs: {@code BRIDGE://<host>:<port>/<classfactory>?<attr>[=<val>]&...}
 * <p>
 * Attribute names and values are URL encoded. Attribute names are case insensitive and are stored in
 * lowercase. Unknown attribute names are rejected in IOM URIs and ignored in Bridge URIs. Aliased
 * attributes (such as {@code user} and {@code username}) are kept in step with each other.
 */
public final class SASURI
{
   /** URI scheme tags (case sensitive) */
   public static final String schemeIOM = "IOM";
   public static final String schemeOMA = "SAS-OMA";
   public static final String schemeBRG = "BRIDGE";

   /** IOM URI Protocol tags, the charset of supported IOM protocol values (case sensitive) */
   public static final String protocolBRG = "BRIDGE";
   public static final String protocolINT = "INTERNAL";
   public static final String protocolCOM = "COM";

   /** IOM URI encryption level values */
   public static final String encrLevelEverything = "everything";
   public static final String encrLevelCredentials = "credentials";
   public static final String encrLevelNone = "none";

   public static final String encryptionContentAll = "all";
   public static final String encryptionContentAuthentication = "authentication";
   public static final String encryptionPolicyRequired = "required";
   public static final String encryptionPolicyOptional = "optional";
   public static final String encryptionPolicyNone = "none";
   public static final String transcodingPreferenceClient = "client";
   public static final String transcodingPreferenceServer = "server";
   public static final String hostKey = "host";
   public static final String portKey = "port";
   public static final String protocolKey = "protocol";
   public static final String majorKey = "major";
   public static final String minorKey = "minor";
   public static final String localeKey = "locale";
   public static final String encrKey = "encr";
   public static final String encrLevelKey = "encrlvl";
   public static final String debugLevelKey = "debuglevel";
   public static final String logFileKey = "logfile";
   public static final String encryptionAlgorithmsKey = "encryptionalgorithms";
   public static final String encryptionContentKey = "encryptioncontent";
   public static final String encryptionPolicyKey = "encryptionpolicy";
   public static final String userNameKey = "username";
   public static final String passwordKey = "password";
   public static final String userKey = "user";
   public static final String passKey = "pass";
   public static final String classFactoryKey = "classfactory";
   public static final String clsidKey = "clsid";
   public static final String transcodingPreferenceKey = "transcodingpreference";
   public static final String serverNameKey = "servername";
   public static final String interfaceIIDKey = "interfaceiid";
   public static final String timeoutKey = "timeout";
   public static final String trustedSASKey = "trustedsas";
   public static final String iidKey = "iid";
   public static final String classNameKey = "classname";
   public static final String domainKey = "domain";
   public static final String securityPackageKey = "securitypackage";
   public static final String securityPackageListKey = "securitypackagelist";
   public static final String spnKey = "spn";
   public static final String connectionIDKey = "connectionid";
   public static final String svidKey = "svid";

   public static final String blot = "xxxxxxxx";

   // URI punctuation tokens
   public static final String amper = "&";
   public static final String eql = "=";
   public static final String hook = "?";
   public static final String semi = ";";
   public static final String colon = ":";
   public static final String slash = "/";
   public static final String comma = ",";
   public static final String css = "://";
   public static final String empty = "";
   public static final String space = " ";

   public static final String ubar = "_";
   public static final String dot = ".";
   public static final String lParen = "(";
   public static final String rParen = ")";

   // Lengths of the tokens above
   public static final int iidKeyL = iidKey.length();
   public static final int classNameKeyL = classNameKey.length();
   public static final int blotL = blot.length();
   public static final int amperL = amper.length();
   public static final int eqlL = eql.length();
   public static final int hookL = hook.length();
   public static final int semiL = semi.length();
   public static final int colonL = colon.length();
   public static final int slashL = slash.length();
   public static final int commaL = comma.length();
   public static final int cssL = css.length();
   public static final int emptyL = empty.length();
   public static final int spaceL = space.length();
   public static final int ubarL = ubar.length();
   public static final int dotL = dot.length();
   public static final int lParenL = lParen.length();
   public static final int rParenL = rParen.length();

   private static final String _urlEncoding = "UTF8";
   private static final String[][] _brgAttrNameArr =
      {
         {hostKey},
         {portKey},
         {protocolKey},
         {classFactoryKey, clsidKey},
         {majorKey},
         {minorKey},
         {localeKey},
         {debugLevelKey},
         {logFileKey},
         {encryptionAlgorithmsKey},
         {encryptionContentKey},
         {encryptionPolicyKey},
         {userNameKey},
         {passwordKey},
         {transcodingPreferenceKey},
         {serverNameKey},
         {trustedSASKey},
         {domainKey},
         {securityPackageKey},
         {securityPackageListKey},
         {spnKey},
         {connectionIDKey},
         {svidKey}
      };
   private static final String[][] _iomAttrNameArr =
      {
         {hostKey},
         {portKey},
         {protocolKey},
         {majorKey},
         {minorKey},
         {localeKey},
         {encrKey},
         {encrLevelKey},
         {userKey},
         {passKey},
         {serverNameKey},
         {classFactoryKey, clsidKey},
         {interfaceIIDKey, iidKey},
         {timeoutKey},
         {trustedSASKey},
         {classNameKey},
         {domainKey},
         {securityPackageKey},
         {securityPackageListKey},
         {spnKey},
	 {svidKey}
      };

   private static final String[] _schemeEnumArr = {schemeBRG, schemeIOM, schemeOMA};
   private static final String[] _protocolEnumArr = {protocolBRG, protocolINT, protocolCOM};
   private static final String[] _encryptionPolicyEnumArr =
      {encryptionPolicyNone, encryptionPolicyOptional, encryptionPolicyRequired};
   private static final String[] _encryptionContentEnumArr = {encryptionContentAll, encryptionContentAuthentication};
   private static final String[] _encrLevelEnumArr = {encrLevelEverything, encrLevelCredentials, encrLevelNone};
   private static final String[] _transcodingPreferenceEnumArr = {transcodingPreferenceClient, transcodingPreferenceServer};

   // lazily compiled delimiter patterns
   private static Pattern _localeDelim;
   private static Pattern _listDelim;

   /**
    * The original value of the SAS URI.<p>
    *
    * This field is only present if the SAS URI was instantiated with the
    * {@link #SASURI(String) single-String-argument} constructor and
    * <code>null</code> otherwise.
    */
   private String _orig;

   /**
    * Attributes in a SAS URI are stored in a Map.
    */
   private Map _attributes;

   /**
    * A read-only Map of attributes in a SAS URI.
    */
   private Map _roAttrs;

   /**
    * The URI scheme tag.
    */
   private String _scheme;

   /**
    * Whether the URI is a BRIDGE URI.
    */
   private boolean _brgURI;

   /**
    * Create a new instance based on the given SAS URI.
    * <p>
    *
    * @param uri A textual URI string (whitespace before and after will be discarded)
    *
    * @throws URISyntaxException  If the URI is not well formed or its scheme is not supported
    */
   public SASURI(String uri) throws URISyntaxException
   {
      this();
      // Offsets count from the trimmed text, and a null uri throws NullPointerException here.
      _orig = uri.trim();
      parse();
   }

   /**
    * Create a new instance without providing its original, unparsed URI value.
    * <p>
    *
    * @param scheme  The URI scheme tag, "IOM", "SAS-OMA" or "BRIDGE" (case sensitive)
    * @param attributes A Map of name-value pairs representing the attributes of the URI
    *
    * @throws IllegalArgumentException If the requested scheme is not a valid "IOM", "SAS-OMA" or "BRIDGE"
    */
   public SASURI(String scheme, Map attributes)
   {
      this();
      validateScheme(scheme);
      setScheme(scheme);
      // selectAttributes keeps only names that apply to this scheme and normalizes their values.
      // Unlike parsing, the values do not go through validateParm or type conversion here.
      Iterator iter = selectAttributes(_brgURI, attributes).entrySet().iterator();
      while( iter.hasNext() )
      {
         Map.Entry entry = (Map.Entry) iter.next();
         String key = (String)entry.getKey();
         // setScheme has already stored protocol=BRIDGE for Bridge URIs, so a protocol entry in
         // the map overrides it.
         addParm(key, entry.getValue());
      }
   }

   /**
    * Default constructor. This instance is ready to parse or receive addParm calls.
    */
   private SASURI()
   {
      // Capacity 32 leaves room for the attributes plus the aliases addParm adds.
      _attributes = new HashMap(32);
      // This is a live read-only view, so later addParm calls show through getAttributes without
      // copying.
      _roAttrs = Collections.unmodifiableMap(_attributes);
   }

   /**
    * Test for complete equality with another instance.
    * <p>
    *
    * This is true only if the two instances are of the same class and
    * have equal attributes.
    *
    * @param o the other instance with which to compare.
    *
    * @return  {@code true} if the two instances are equal, otherwise {@code false}.
    */
   public boolean equals(Object o)
   {
      if (this == o) // deal with identical instances
         return true;

      if (o == null)
         return false;

      if (!this.getClass().equals(o.getClass()))
         return false;

      SASURI uri = (SASURI)o;

      Map otherAttributes = uri.getAttributes();

      // Only the attribute maps are compared. The scheme tag and the original text are not, so two
      // URIs written differently but with equal attributes are equal.
      return _attributes.equals(otherAttributes);
   }

   /**
    * Return a hash code for the SAS URI.
    *
    * @return  the hash code.
    */
   public int hashCode()
   {
      // This uses the same inputs as equals, so equal instances hash alike.
      return this.getClass().hashCode() ^ _attributes.hashCode();
   }

   /**
     * Return the String format of the SASURI.
     * <p>
     * This is the original URI if one was parsed, otherwise a URI composed from the attributes.
     * The value may contain secret information, such as a password.
     *
     * @return the String format of the SASURI.
     */
  public String toString()
   {
      // A parsed URI returns its trimmed input text as given, not a normalized form.
      return (_orig != null ? _orig : compose(_scheme, _attributes));
   }

  /**
     * Return the String format of the SASURI, with the password value replaced with the String "xxxxxxxx".
     *
     * @return the String format of the SASURI.
     */
   public String toBlottedString()
   {
      String str = this.toString();
      String tokPswd = passwordKey;
      String sepPswd = amper;

      if ( !_brgURI )
      {
          tokPswd = passKey;
          sepPswd = comma;
      }

      int iAtt = 0;
      int iStart = 0;
      int iEnd = 0;
      StringBuffer sb = null;

      while ( true )
      {
          // find the next "=" and compare the name before it, unescaped and lowercased as the
          // parser does
          iAtt = str.indexOf(eql,iStart);

          // if the search failed return the original string
          if ( -1 == iAtt )
          {
              return str;
          }

          // The name starts after the pair separator, or after the "?" or ";" that opens the pairs.
          int iName = Math.max(str.lastIndexOf(sepPswd, iAtt), str.lastIndexOf(_brgURI ? hook : semi, iAtt)) + 1;
          iStart = iAtt + eqlL;

          // A name that differs from the password name is skipped and the search resumes after
          // its "=". This happens for "password" in an IOM URI.
          String name;
          try
          {
              name = urlDecode(str.substring(iName, iAtt)).toLowerCase();
          }
          catch (IllegalArgumentException e)
          {
              continue;
          }

          if ( tokPswd.equals(name) )
          {
              // Only the first name that is followed by "=" is blotted.
              // find the separator character or end of string
              iAtt = str.indexOf(sepPswd,iStart);
              iEnd = iAtt;
              break;
          }
      }

      // The original length plus the blot is an upper bound for the result, since the removed
      // value is never shorter than zero.
      sb = new StringBuffer(str.length() + blotL);
      sb.append(str.substring(0,iStart));
      sb.append(blot);

      if ( iEnd >= 0 )
      {
         sb.append(str.substring(iEnd, str.length()));
      }

      return sb.toString();
   }

   /**
    * Return the URI scheme tag.
    * @return the URI scheme tag.
    */
   public String getScheme()
   {
      return _scheme;
   }

   /**
    * Return the URI {@code host} attribute.
    * @return the host name, or {@code null} if none specified.
    */
   public String getHost()
   {
      return ((String)_attributes.get(hostKey));
   }

   /**
    * Return the URI {@code port} attribute.
    * @return the {@code port} attribute, or -1 if none specified.
    */
   public int getPort()
   {
      Integer valInt = (Integer)_attributes.get(portKey);
      return ((valInt != null) ? valInt.intValue() : -1);
   }

   /**
    * Return the URI {@code protocol} attribute.
    * @return the {@code protocol} attribute, or {@code null} if none specified.
    */
   public String getProtocol()
   {
      return ((String)_attributes.get(protocolKey));
   }

   /**
    * Return the URI {@code major} attribute.
    * @return the {@code major} attribute, or -1 if none specified.
    */
   public byte getMajor()
   {
      Byte valByte = (Byte)_attributes.get(majorKey);
      return ((valByte != null) ? valByte.byteValue() : (byte)-1);
   }

   /**
    * Return the URI {@code minor} attribute.
    * @return the {@code minor} attribute, or -1 if none specified.
    */
   public byte getMinor()
   {
      Byte valByte = (Byte)_attributes.get(minorKey);
      return ((valByte != null) ? valByte.byteValue() : (byte)-1);
   }

   /**
    * Return the URI {@code locale} attribute.
    * @return the {@code locale} attribute, or {@code null} if none specified.
    */
   public Locale getLocale()
   {
      return (Locale)_attributes.get(localeKey);
   }

   /**
    * Return the URI {@code encrlvl} attribute.
    *
    * @return the {@code encrlvl} attribute, or {@code null} if none specified.
    */
   public String getEncrLevel()
   {
      return (String)_attributes.get(encrLevelKey);
   }

  /**
    * Return the URI {@code encryptioncontent} attribute.
    *
    * @return the {@code encryptioncontent} attribute, or {@code null} if none specified.
    */
   public String getEncryptionContent()
   {
      return (String)_attributes.get(encryptionContentKey);
   }

  /**
    * Return the URI {@code encr} attribute.
    *
    * @return the {@code encr} attribute, or {@code null} if none specified.
    */
   public String getEncr()
   {
      return (String)_attributes.get(encrKey);
   }

  /**
    * Return the URI {@code encryptionalgorithms} attribute.
    *
    * @return the {@code encryptionalgorithms} attribute, or {@code null} if none specified.
    */
   public String getEncryptionAlgorithms()
   {
      return (String)_attributes.get(encryptionAlgorithmsKey);
   }

  /**
    * Return the URI {@code encryptionpolicy} attribute.
    *
    * @return the {@code encryptionpolicy} attribute, or {@code null} if none specified.
    */
   public String getEncryptionPolicy()
   {
      return (String)_attributes.get(encryptionPolicyKey);
   }

   /**
    * Return the URI {@code debuglevel} attribute.
    * @return the {@code debuglevel} attribute, or 0 if none specified.
    */
   public int getDebugLevel()
   {
      Integer valInt = (Integer)_attributes.get(debugLevelKey);
      return ((valInt != null) ? valInt.intValue() : 0);
   }

   /**
    * Return the URI {@code logfile} attribute.
    * @return the {@code logfile} attribute filename, or {@code null} if none specified.
    */
   public String getLogFileName()
   {
      return ((String)_attributes.get(logFileKey));
   }

   /**
    * Return the URI {@code user} attribute.
    * @return the {@code user} attribute (user name), or {@code null} if none specified.
    */
   public String getUser()
   {
      // addParm keeps this equal to username, and getPass likewise tracks password.
      return ((String)_attributes.get(userKey));
   }

   /**
    * Return the URI {@code username} attribute.
    * @return the {@code username} attribute (user name), or {@code null} if none specified.
    */
   public String getUserName()
   {
      return ((String)_attributes.get(userNameKey));
   }

   /**
    * Return the URI {@code pass} attribute.
    * @return the password, or {@code null} if none specified.
    */
   public String getPass()
   {
      return ((String)_attributes.get(passKey));
   }

   /**
    * Return the URI {@code password} attribute.
    * @return the password, or {@code null} if none specified.
    */
   public String getPassword()
   {
      return ((String)_attributes.get(passwordKey));
   }

   /**
    * Return the URI {@code classfactory} attribute.
    * @return the {@code classfactory} attribute, or {@code null} if none specified.
    */
   public String getClassFactory()
   {
      return (String)_attributes.get(classFactoryKey);
   }

   /**
    * Return the URI {@code clsid} attribute.
    * @return the {@code clsid} attribute, or {@code null} if none specified.
    */
   public String getClsid()
   {
      return (String)_attributes.get(clsidKey);
   }

   /**
    * Return the URI {@code transcodingpreference} attribute.
    * @return the {@code transcodingpreference} attribute, or {@code null} if not specified.
    */
   public String getTranscodingPreference()
   {
      return (String)_attributes.get(transcodingPreferenceKey);
   }

   /**
    * Return the URI {@code servername} attribute.
    * @return the {@code servername} attribute, or {@code null} if none specified.
    */
   public String getServerName()
   {
      return (String)_attributes.get(serverNameKey);
   }

   /**
    * Return the URI {@code interfaceiid} attribute.
    * @return the {@code interfaceiid} attribute, or {@code null} if none specified.
    */
   public String getInterfaceIID()
   {
      return (String)_attributes.get(interfaceIIDKey);
   }

   /**
    * Return the URI {@code iid} attribute.
    * @return the {@code iid} attribute, or {@code null} if not specified.
    */
   public String getIID()
   {
      return (String)_attributes.get(iidKey);
   }

   /**
    * Return the URI {@code timeout} attribute.
    *
    * @return the {@code timeout} attribute, or -1 if none specified.
    */
   public int getTimeout()
   {
      Integer valInt = (Integer)_attributes.get(timeoutKey);
      return ((valInt != null) ? valInt.intValue() : -1);
   }

   /**
    * Whether the SAS URI is a trusted SAS session.
    *
    * @return {@code true} if the URI specifies {@code trustedsas}, otherwise {@code false}.
    */
   public boolean isTrustedSAS()
   {
      Boolean valBoolean = (Boolean)_attributes.get(trustedSASKey);
      return ((valBoolean != null) ? valBoolean.booleanValue() : false);
   }

   /**
    * Return the URI {@code classname} attribute.
    * @return the {@code classname} attribute, or {@code null} if none specified.
    */
   public String getClassName()
   {
      return (String)_attributes.get(classNameKey);
   }

   /**
    * Return the URI {@code securitypackage} attribute.
    * @return the {@code securitypackage} attribute, or {@code null} if none specified.
    */
   public String getSecurityPackage()
   {
      return (String)_attributes.get(securityPackageKey);
   }

   /**
    * Return the URI {@code securitypackagelist} attribute.
    * @return the {@code securitypackagelist} attribute, or {@code null} if none specified.
    */
   public String getSecurityPackageList()
   {
      return (String)_attributes.get(securityPackageListKey);
   }

  /**
    * Return the URI {@code spn} attribute.
    * @return the {@code spn} attribute, or {@code null} if not specified.
    */
   public String getSPN()
   {
      return (String)_attributes.get(spnKey);
   }

   /**
    * Return the URI {@code domain} attribute.
    * @return the {@code domain} attribute, or {@code null} if none specified.
    */
   public String getDomain()
   {
      return (String)_attributes.get(domainKey);
   }

   /**
    * Return the URI {@code connectionid} attribute.
    * @return the {@code connectionid} attribute, or {@code null} if none specified.
    */
   public String getConnectionID()
   {
      return (String)_attributes.get(connectionIDKey);
   }

  /**
    * Return the URI {@code svid} attribute.
    * @return the {@code svid} attribute, or {@code null} if none specified.
    */
   public String getSVID()
   {
      return (String)_attributes.get(svidKey);
   }

   /**
    * Return the read-only Map of URI attributes.
    * <p>
    *
    * The Map will have String keys and values of the Boolean, Byte,
    * Integer, and Locale classes, as well as String. Attribute names
    * that do not apply to the URI will not be present.
    *
    * @return  the Map of URI attributes.
    */
   public Map getAttributes()
   {
      return _roAttrs;
   }

   /**
    * Normalize an attribute value.
    * <p>
    *
    * Only String values are normalized; other values are returned unchanged.
    *
    * @param attr the attribute name.
    * @param value the attribute value.
    *
    * @return  the normalized attribute value under the given attribute name.
    */
   public static Object normalizeAttribute(String attr, Object value)
   {
      if (!(value instanceof String))
         return value;

      String valStr = (String)value;
      String nValStr = null;

      if (classFactoryKey.equals(attr) || clsidKey.equals(attr))
         nValStr = valStr.toLowerCase();
      else if (interfaceIIDKey.equals(attr) || iidKey.equals(attr))
         nValStr = valStr.toLowerCase();
      else if (transcodingPreferenceKey.equals(attr))
         nValStr = valStr.toLowerCase();
      else if (encryptionPolicyKey.equals(attr))
         nValStr = valStr.toLowerCase();
      else if (encrLevelKey.equals(attr))
         nValStr = valStr.toLowerCase();
      else if (encryptionContentKey.equals(attr))
      {
         nValStr = valStr.toLowerCase();

         // encrlvl words are accepted here and translated. "everything" becomes "all" and
         // "credentials" becomes "authentication".
         if (encrLevelEverything.equals(nValStr))
            nValStr = encryptionContentAll;
         else if (encrLevelCredentials.equals(nValStr))
            nValStr = encryptionContentAuthentication;
      }
      else if( encrKey.equals(attr) || encryptionAlgorithmsKey.equals(attr) )
      {
         // One delimiter match swallows runs of commas and the blanks around them, and empty
         // entries are skipped. "ssl, ,rc4" becomes "SSL,RC4". Blanks at the very start or end of
         // the whole string are not removed.
         String[] comps = getListDelim().split(valStr);
         StringBuffer sb = new StringBuffer(valStr.length());

         for (int ii = 0; ii < comps.length; ii ++)
         {
            String comp = comps[ii];

            // skip over blank entries, these occur in delimited lists
            if (comp != null && comp.length() > 0)
               sb.append(comp.toUpperCase()).append(comma);
         }

         // remove the dangling comma, as in "SSL,RC4,", because a comma follows each value
         int nLen = sb.length();
         if ( nLen > 0 )
            sb.setLength(nLen - 1);

         nValStr = sb.toString();
      }
      else if (securityPackageKey.equals(attr))
         nValStr = SSPIAuth.normalizeSecurityPackage(valStr);
      else if (securityPackageListKey.equals(attr))
         nValStr = SSPIAuth.normalizeSecurityPackageList(valStr);
      else if (protocolKey.equals(attr))
         nValStr = valStr.toUpperCase();
      else
         nValStr = valStr;

      return nValStr;
   }

   /**
    * URL-encode a String using UTF8.
    * <p>
    *
    * This method provides a uniform wrapper to the JDK API to
    * encode a String and provide conversion from the checked
    * {@link UnsupportedEncodingException} exception to the run-time
    * exception {@link java.nio.charset.UnsupportedCharsetException}.
    *
    * @param str  the String to encode.
    *
    * @return  the URL-encoded equivalent of <code>str</code>.
    *
    * @see java.net.URLEncoder
    *
    * @throws UnsupportedCharsetException  if the UTF8 character set is not
    *                                      supported.
    */
   public static String urlEncode(String str)
   {
      try
      {
         // URLEncoder writes a space as "+" and encodes "/", "&", "," and "=", so encoded values
         // cannot split a URI field.
         return URLEncoder.encode(str, _urlEncoding);
      }
      catch (UnsupportedEncodingException e)
      {
         // This should never happen ...
         UnsupportedCharsetException uce = new UnsupportedCharsetException(_urlEncoding);
         uce.initCause(e);
         throw uce;
      }
   }

   /**
    * URL-decode a String using UTF8.
    * <p>
    *
    * This method provides a uniform wrapper to the JDK API to
    * decode a previously encoded String and provide conversion
    * from the checked {@link UnsupportedEncodingException} exception
    * to the run-time exception
    * {@link java.nio.charset.UnsupportedCharsetException}.
    *
    * @param str  the URL-encoded String to decode.
    *
    * @return  the decoded equivalent of <code>str</code>.
    *
    * @see java.net.URLDecoder
    *
    * @throws UnsupportedCharsetException  if the UTF8 character set is not
    *                                      supported.
    */
   public static String urlDecode(String str)
   {
      try
      {
         // URLDecoder turns "+" into a space, so a literal plus must be written as %2B.
         return URLDecoder.decode(str, _urlEncoding);
      }
      catch (UnsupportedEncodingException e)
      {
          // This should never happen ...
          UnsupportedCharsetException uce = new UnsupportedCharsetException(_urlEncoding);
          uce.initCause(e);
          throw uce;
      }
   }

   /**
    * Parse a locale name into a Locale class.
    * <p>
    *
    * @param localeName The locale name, of the form {@code "en"}, {@code "en_US"}, etc.
    *
    * @return The corresponding Locale instance for {@code localeName}.
    */
   public static Locale parseLocaleName(String localeName)
   {
      // The limit of 3 keeps any further underscores in the variant. "en_US_A_B" yields language
      // "en", country "US" and variant "A_B". "en" alone yields just a language.
      String[] args = getLocaleDelim().split(localeName, 3);
      Locale locale = null;

      if (args.length == 1)
         locale = new Locale(args[0]);
      else if (args.length == 2)
         locale = new Locale(args[0], args[1]);
      else
         locale = new Locale(args[0], args[1], args[2]);

      return locale;
   }

   /**
    * Create a SASURI from a String.
    * <p>
    *
    * @param  uri the URI string.
    * @return      The new instance.
    * @throws IllegalArgumentException if a URISyntaxException is thrown while parsing {@code uri}.
    */
   public static SASURI create(String uri)
   {
      SASURI sasURI = null;

      try
      {
         sasURI = new SASURI(uri);
      }
      catch (URISyntaxException e)
      {
         // URISyntaxException is checked, so it is wrapped as the cause of an unchecked exception
         // for callers that build URIs from known text.
         IllegalArgumentException iae = new IllegalArgumentException();
         iae.initCause(e);
         throw iae;
      }

      return sasURI;
   }

   /**
    * This method reconstitutes an URI String from a scheme and a Map of attributes.
    * <p>
    *    
    * @param scheme tag ("IOM", "SAS-OMA", or "BRIDGE"), case sensitive
    * @param attributes a map which has SAS URI attributes used to build the URI String 
    * @return an URI String
    */
   public static String compose(String scheme, Map attributes)
   {
      String schme = scheme.toUpperCase();
      validateScheme(scheme);
      boolean brgXML = schemeBRG.equals(schme);
      Map smattrs = selectAttributes(brgXML, attributes);
      // estLen only sizes the buffer. A wrong estimate affects capacity, never the output.
      int estLen = cssL + scheme.length();    // The URI begins with the scheme and "://"
      int numAttrs = 0;
      
      // Host, port and protocol or class factory have fixed positions, so they are removed here
      // and not repeated as pairs.
      String host = (String)smattrs.remove(hostKey);
      if ( host != null )
          estLen += host.length();
      
      Integer port = (Integer)smattrs.remove(portKey);
      String tmpStr = null;
      if ( port != null )
      {
         tmpStr = port.toString();
         estLen += colonL + tmpStr.length();
      }
      
      estLen += slashL;
      String encr = null;
      String enfn = null;
      String delim = null;
      
      if ( brgXML )
      { 
         delim = amper;
         estLen += hookL;
         enfn = (String)smattrs.remove(classFactoryKey);
         // clsid is removed as well, so the class factory is never written twice. classfactory
         // wins if both are present.
         String clsid = (String)smattrs.remove(clsidKey);
         if ( enfn == null )
             enfn = clsid;

         if ( enfn != null )
            estLen += enfn.length();
      }
      else
      {
         delim = comma;
         estLen += 2 * semiL;
         // Only IOM URIs move the protocol into its own field. A Bridge URI keeps protocol=BRIDGE
         // among its "&" pairs.
         encr = (String)smattrs.remove(protocolKey);
         if ( encr != null )
            estLen += encr.length();
      }
      
      numAttrs = smattrs.size();
      Iterator iter = null;

      // URL-encode the remaining keys and values
      Map safeMap = new HashMap(numAttrs);
      iter = smattrs.entrySet().iterator();
      while( iter.hasNext() )
      {
        Map.Entry pair = (Map.Entry) iter.next();
        String key = (String)pair.getKey();
        // Value may be a Boolean, Byte, Integer, Locale or String
        Object valObj = pair.getValue();
        String safeValue = null;

         if ( valObj instanceof Boolean )
         {
            // Boolean attributes appear as a bare key, and only when true
            if ( !((Boolean)valObj).booleanValue() )
               continue;
         }
         else
         { 
            // The url will have "key=urlencodedVal" if value is not a Boolean
            safeValue = urlEncode(valObj.toString());
         }
        
         // Pair names and values are URL-encoded. The host, port, protocol and class factory are
         // written as they are.
         String safeKey = urlEncode( key );
         estLen += delim.length() + safeKey.length();
         if( safeValue != null )
         {
           estLen += eqlL + safeValue.length();          
         }
         
         safeMap.put(safeKey, safeValue);
       }
     
       StringBuffer sb = new StringBuffer(estLen);
       sb.append(scheme).append(css);
       if ( host != null )
         sb.append(host);
    
       if ( tmpStr != null )
         sb.append(colon).append(tmpStr);
       
       // at this point the safeMap contains all the option parameters
       // which we have to add to the URI
       numAttrs = safeMap.size();       
       if ( brgXML )
       {
          sb.append(slash);
          if ( enfn != null )
             sb.append(enfn);
          if ( numAttrs > 0 )
             sb.append(hook);
       }
       else
       {
          // for IOM the protocol field sits between two semicolons
          sb.append(semi);
          if ( encr != null )
             sb.append(encr);
          sb.append(semi);
       }
          
       // now get the params to be appended in the URI
       if ( numAttrs > 0 )
       {
         String safeVal; 
         // The pair order follows HashMap iteration and is not fixed. Equal attribute maps can
         // therefore compose to differently ordered strings.
         iter = safeMap.entrySet().iterator();
         while( iter.hasNext() )
         {
             Map.Entry pair = (Map.Entry)iter.next();
             sb.append((String)pair.getKey());
             safeVal = (String)pair.getValue();
             if( safeVal != null )
               sb.append(eql).append(safeVal);
             sb.append(delim);
         }
         
         // remove the trailing delimiter
         sb.setLength(sb.length()-delim.length());
       }
     
       // all that is left to do now is to append the trailer 
       if ( !brgXML )       
         sb.append(slash);
       
       return sb.toString();
   }
   
   /**
    * Parse the SAS URI String.
    *
    * @throws URISyntaxException the URI is malformed
    * @throws UnsupportedCharsetException if the UTF8 charset is not supported
    */
   private void parse() throws URISyntaxException
   {
      int offset, tmpVal;
      String tmpStr = _orig;
      offset = 0;
      
      // All offsets in exceptions count from the start of the trimmed string.
      tmpVal = tmpStr.indexOf(css);

      // all URIs must specify the URI SCHEME followed by "://"
      // treat the entire String as the SCHEME if not terminated
      if ( tmpVal >= 0 )
      {
         tmpStr = tmpStr.substring(0,tmpVal);
      }

      String upperStr = tmpStr.toUpperCase();
      
      try
      {
         validateScheme(upperStr);
      }
      catch (IllegalArgumentException e)
      {
         String badScheme = tmpStr;
         // Scheme errors always report offset 0.
         String argsNum = Integer.toString(offset);
         String msg = Message.format(RB.getStringResource("SASURI.007.ex.fmt"), badScheme, argsNum);
         throw new LocalizableURISyntaxException(_orig, msg, offset);
      }
      
      // record the scheme and get ready to parse the rest of the string
      setScheme(upperStr);
      offset += tmpVal + cssL;
      
      tmpStr = _orig.substring(offset);
      if ( _brgURI )
         parseBRG(tmpStr, offset);
      else
         parseIOM(tmpStr, offset); 
   }

   /**
    * Parse the strings associated with an IOM URI.
    *
    * @param tmpStr The string just after the scheme
    * @param offset The offset of the string in the original URI
    * @throws URISyntaxException the URI is malformed
    * @throws UnsupportedCharsetException if the UTF8 charset is not supported
    */
   private void parseIOM(String tmpStr, int offset) throws URISyntaxException
   {
      int tmpVal;
      int tmpOffset;
      String str;
      int strLen;
      int start = 0;
      
      // Get host name: from 0 to first semi colon OR end if not found OR len == 0
      tmpVal = tmpStr.indexOf(semi);
      if ( tmpVal >= 0 )
         str = tmpStr.substring(0,tmpVal);
      else
         str = tmpStr;

      parseHostPort(str, offset);

      // now go to the next field in the IOM URI
      start = tmpVal + semiL;
      strLen = tmpStr.length();
      
      // With no ";" or nothing after it, the URI has only a host and port.
      if ( (tmpVal < 0) || (start >= strLen) )
         return;
      
      // Get the protocol: from the first to the second semi colon OR end
      tmpVal = tmpStr.indexOf(semi,start);
      if ( tmpVal >= 0 )
         str = tmpStr.substring(start,tmpVal);
      else
         str = tmpStr.substring(start);
      
      tmpOffset = offset + start;
      // An empty protocol field, as in "h:1;;user=u", is skipped, not stored.
      if ( str.length() > 0 )
         addEncodedParm(protocolKey, str, tmpOffset);

      int protoEnd = tmpVal;
      tmpVal += semiL;
      if ( (protoEnd < 0) || (tmpVal >= (strLen)) )
         return;

      // Get to name=value pairs of the URL string (if present) start after 2nd semi
      int pairsStart = tmpVal;
      // The first "/" after the pairs ends them, so a "/" inside a value must be written as %2F.
      // URLEncoder does that when composing.
      tmpVal = tmpStr.indexOf(slash,pairsStart);
      if ( tmpVal >= 0 )
         str = tmpStr.substring(pairsStart,tmpVal);
      else
         str = tmpStr.substring(pairsStart);

      // compute the offset from parent String
      offset = offset + pairsStart;

      parseNameValuePairs(str, offset);
   }

   /**
    * Parse the strings associated with a BRIDGE URI.
    *
    * @param tmpStr The string just after the scheme
    * @param offset The offset of the string in the original URI
    * @throws URISyntaxException the URI is malformed
    * @throws UnsupportedCharsetException if the UTF8 charset is not supported
    */
   private void parseBRG(String tmpStr, int offset) throws URISyntaxException
   {
      int tmpVal;
      int tmpOffset;
      String str;
      int strLen;
      int iRest = 0;
      
      // Get host name: from 0 to first slash OR end if not found OR len == 0
      tmpVal = tmpStr.indexOf(slash);
      if ( tmpVal >= 0 )
         str = tmpStr.substring(0,tmpVal);
      else
         str = tmpStr;
      
      parseHostPort(str, offset);
      
      // now go to the next field in the BRG URI
      iRest = tmpVal + slashL;
      strLen = tmpStr.length();

      if ( (tmpVal < 0) || (iRest >= strLen) )
         return;

      // Get the class factory: from the slash to the "?" OR end
      tmpVal = tmpStr.indexOf(hook,iRest);
      if ( tmpVal >= 0 )
         str = tmpStr.substring(iRest,tmpVal);
      else
         str = tmpStr.substring(iRest);

      tmpOffset = offset + iRest;
      // An empty class factory, as in "h:1/?x=y", is skipped.
      if ( str.length() > 0 )
         addEncodedParm(classFactoryKey, str, tmpOffset);
      int hookIndex = tmpVal;
      tmpVal += hookL;
      
      if ( (hookIndex < 0) || (tmpVal >= strLen) )
         return;
      
      // Get to the name=value pairs of the URL string
      str = tmpStr.substring(tmpVal);

      // compute the offset from parent String
      offset = offset + tmpVal;
      parseNameValuePairs(str, offset);
   }

   /**
    * Parse a host-port String.
    *
    * @throws URISyntaxException the URI is malformed
    * @throws UnsupportedCharsetException if the UTF8 charset is not supported
    */
   private void parseHostPort(String str, int strOffset) throws URISyntaxException
   {
      int strLen;
      int portIndex;

      // Without a colon, the whole field is the host. An empty field still stores an empty host.
      portIndex = str.indexOf(colon);

      if ( portIndex >= 0 )
      {
         // A leading colon, as in ":8591", gives a port but no host.
         if ( portIndex != 0 )
            addEncodedParm(hostKey, str.substring(0, portIndex), strOffset);

         strLen = str.length();
         portIndex += colonL;

         // A trailing colon with no digits passes a null port. decodeParm turns that into "" and
         // rejects it as non-numeric. The reported offset points just past the colon.
         addEncodedParm(portKey, (portIndex < strLen) ? str.substring(portIndex) : null, strOffset + portIndex);
      }
      else
         addEncodedParm(hostKey, str, strOffset);
   }

   /**
    * Parse a set of Name-Value Pair String values separated by the URI's pair separator.
    *
    * @throws URISyntaxException the URI is malformed
    * @throws UnsupportedCharsetException if the UTF8 charset is not supported
    */
   private void parseNameValuePairs(String str, int strOffset) throws URISyntaxException
   {
      String delim = eql;
      String term = (_brgURI ? amper : comma);
      String t = delim + term;    // split on '=' and the pair separator, keeping both as tokens
      StringTokenizer parser = new StringTokenizer(str,t,true);
      String token = null, name = null, value = null;
      int parseState = 0, tOffset = strOffset;
      int namesOffset = 0;

      // parser states
      final int stExpectTypeEqTerm = 0, stExpectEq = 1
         , stExpectValue = 2, stExpectTerm = 3;

      // Tokens alternate between names or values and the delimiters "=" and the pair separator,
      // because the tokenizer returns delimiters too. For "a=1,b,c=2" the tokens are a, =, 1, ",",
      // b, ",", c, =, 2. The result is a=1, then b with a null value, then c=2.
      while ( parser.hasMoreTokens() )
      {
         token = parser.nextToken();

         switch( parseState )
         {
            case stExpectTypeEqTerm :
               // A pair is stored only when the next name begins, or after the loop ends, so a
               // value token can still be attached to the pending name first.
               if ( name != null )
               {
                  addEncodedParm(name, value, namesOffset);
                  value = null;
               }

               if ( delim.equals(token) )
               {
                  // "=" without a name: the name is empty
                  name = empty;
                  parseState = stExpectValue;
               }
               else if( term.equals(token) )
                  throw nvPairSyntaxException(tOffset,token,delim);
               else
               {
                  name = token;
                  parseState = stExpectEq;
               }
               namesOffset = tOffset;
               break;
            // After a name, the next token is always a delimiter. "=" leads to a value, and a
            // separator ends a bare name such as "b" in "a=1,b".
            case stExpectEq :
               if ( delim.equals(token) )
                  parseState = stExpectValue;
               else
                  parseState = stExpectTypeEqTerm;
               break;
            case stExpectValue :
               // "a=,b" ends the pair with a null value. decodeParm later turns that null into an
               // empty string.
               if ( term.equals(token) )
                  parseState = stExpectTypeEqTerm;
               else if( delim.equals(token) )
                  throw syntaxException(_orig, tOffset, token, delim, name);
               else
               {
                  value = token;
                  parseState = stExpectTerm;
               }
               break;
            case stExpectTerm :
               // A value must be followed by the separator or by the end of the string. The
               // tokenizer never yields two value tokens in a row, so only "=" can reach the else
               // branch.
               if ( term.equals(token) )
                  parseState = stExpectTypeEqTerm;
               else    // error: a value must be followed by the pair separator
                  throw syntaxException(_orig, tOffset, token, term, null);
               break;
         }

         // accumulate offsets for name and value fields
         tOffset += token.length();
      }
      
      // add the last pair, if any
       if ( name != null )
         addEncodedParm(name, value, namesOffset);
   }

   /**
    * Normalize a URI attribute and add it to the attribute Map.
    * <p>
    *
    * The unescaped name and value are validated and normalized before they
    * are added to the Map. Unknown bridge attribute names are skipped.
    *
    * @param name The escaped attribute name
    * @param val The escaped attribute value
    * @param strOffset the offset of the attribute in the original URI
    *
    * @throws URISyntaxException if the attribute name or value is not valid
    * @throws UnsupportedCharsetException if the UTF8 charset is not supported
    */
   private void addEncodedParm(String name, String val, int strOffset) throws URISyntaxException
   {
      // Names are unescaped and lowercased before lookup, so "USER" and "%75ser" both match
      // "user".
      name = urlDecode(name).toLowerCase();
      
      // validate the attribute name
      if ( !_brgURI )
      {
         // unknown IOM attribute names are an error
         validateAttrName(name, _iomAttrNameArr, strOffset);
      }
      else
      {
         // Only unknown Bridge names are dropped here. A known Bridge name with a bad value still
         // throws from decodeParm or validateParm.
         try
         {
            validateAttrName(name, _brgAttrNameArr, strOffset);
         }
         catch (URISyntaxException e)
         {
            // unknown bridge attribute names are ignored
            return;
         }
      }

      // decode all URL options here and store internally as the most specific type
      Object valObj = decodeParm(name,val,strOffset);
      
      // normalize and validate attribute values
      Object nValObj = normalizeAttribute(name, valObj);
      // Validation runs on the normalized value, so "encryptioncontent=EVERYTHING" becomes "all"
      // and passes. "protocol=bridge" becomes "BRIDGE" and passes.
      validateParm(name, nValObj, strOffset);

      // finally perform parm aliasing and store the value
      addParm(name, nValObj);
   }

   /**
    * Decode a URI attribute value.
    * <p>
    *
    * The escaped value is unescaped and, depending on the attribute, converted
    * to a Byte, Integer, Locale or Boolean; otherwise it stays a String.
    *
    * @param name The attribute name
    * @param val The escaped attribute value
    * @param strOffset the offset of the attribute in the original URI
    * @throws URISyntaxException if a numeric value cannot be parsed
    * @throws UnsupportedCharsetException if the UTF8 charset is not supported
    */
   private Object decodeParm(String name, String val, int strOffset) throws URISyntaxException
   {
      // A missing value becomes "". That stays "" for string attributes but fails the numeric
      // conversions below.
      String decodVal = (val != null ? urlDecode(val) : empty);
      Object valObj = null;

      if ( majorKey.equals(name) || minorKey.equals(name) )
      {
         try
         {
            // Byte.valueOf accepts only -128 to 127, so "major=200" is a syntax error.
            valObj = Byte.valueOf(decodVal);
         }
         catch (NumberFormatException e)
         {
            throw numericSyntaxException(strOffset, name, decodVal, e);
         }
      }
      else if ( portKey.equals(name) || timeoutKey.equals(name) || debugLevelKey.equals(name) )
      {
         try
         {
            // Integer.valueOf rejects empty text, signs with no digits and values beyond the int
            // range.
            valObj = Integer.valueOf(decodVal);
         }
         catch (NumberFormatException e)
         {
            throw numericSyntaxException(strOffset, name, decodVal, e);
         }
      }
      else if ( localeKey.equals(name) )
      { // language[_country[_variant]]
         valObj = parseLocaleName(decodVal);
      }
      else if ( trustedSASKey.equals(name) )
      { // presence alone means true
          // Only the presence of the name counts, so "trustedsas=false" is also stored as TRUE.
          valObj = Boolean.TRUE;
      }
      else
      { // Keep all other values as decoded strings
         valObj = decodVal;
      }

      return valObj;
   }

   /**
    * Perform semantic attribute validation.
    *
    * @param attr the fully resolved attribute name
    * @param value the fully resolved attribute value
    * @param strOffset the offset of the attribute in the original URI.
    * @throws URISyntaxException if the validation fails
    */
   private void validateParm(String attr, Object value, int strOffset) throws URISyntaxException
   {
      if ( transcodingPreferenceKey.equals(attr) )
      {
         validateEnumValue(attr, value, _transcodingPreferenceEnumArr, strOffset);
      }
      else if ( encryptionPolicyKey.equals(attr) )
      {
         validateEnumValue(attr, value, _encryptionPolicyEnumArr, strOffset);
      }
      else if ( encryptionContentKey.equals(attr) )
      {
         validateEnumValue(attr, value, _encryptionContentEnumArr, strOffset);
      }
      else if ( encrLevelKey.equals(attr) )
      {
         validateEnumValue(attr, value, _encrLevelEnumArr, strOffset);
      }
      else if ( protocolKey.equals(attr) )
      {
         validateEnumValue(attr, value, _protocolEnumArr, strOffset);
      }
   }

   /**
    * Add a URI attribute to the Map.
    * <p>
    * The attribute is aliased if necessary, then stored.
    *
    * @param attr the complete attribute name
    * @param value the attribute value
    */
   private void addParm(String attr, Object value)
   {
      // store this value, then keep its aliases and related attributes in step
      _attributes.put(attr, value);

      // The counterpart is written with a plain put, not through addParm, so aliasing never
      // recurses. Setting either name of a pair overwrites both, and the last write wins.
      if ( classFactoryKey.equals(attr) )
         _attributes.put(clsidKey, value);
      else if ( clsidKey.equals(attr) )
         _attributes.put(classFactoryKey, value);
      else if ( userKey.equals(attr) )
         _attributes.put(userNameKey, value);
      else if ( passKey.equals(attr) )
         _attributes.put(passwordKey, value);
      else if ( encrKey.equals(attr) )
         _attributes.put(encryptionAlgorithmsKey, value);
      else if ( encrLevelKey.equals(attr) )
      {
         // An encrlvl value also sets encryptionpolicy and encryptioncontent. "everything" gives
         // required/all, and "credentials" gives required/authentication.
         if ( encrLevelEverything.equals(value) )
         {
            _attributes.put(encryptionPolicyKey, encryptionPolicyRequired);
            _attributes.put(encryptionContentKey, encryptionContentAll);
         }
         else if( encrLevelCredentials.equals(value) )
         {
            _attributes.put(encryptionPolicyKey, encryptionPolicyRequired);
            _attributes.put(encryptionContentKey, encryptionContentAuthentication);
         }
         else // ( encrLevelNone.equals(value) )
         {
            // Any other encrlvl value sets the policy to "none" and leaves encryptioncontent as it
            // was.
            _attributes.put(encryptionPolicyKey, encryptionPolicyNone);
         }
      }
      else if ( interfaceIIDKey.equals(attr) )
         _attributes.put(iidKey, value);
      else if ( iidKey.equals(attr) )
         _attributes.put(interfaceIIDKey, value);
      else if ( encryptionAlgorithmsKey.equals(attr) )
         _attributes.put(encrKey, value);
      else if ( encryptionContentKey.equals(attr) )
      {
         // encrlvl is recomputed from whichever of policy and content is already present. If
         // content arrives first, encrlvl is "none" until the policy arrives and recomputes it. If
         // the policy arrives first, the later content recomputes it. The final encrlvl is
         // therefore the same in either order.
         String encupn;
         encupn = getEncryptionPolicy();
         boolean emptypolicy = (encupn == null || encryptionPolicyNone.equals(encupn));

         if ( emptypolicy )
            encupn = encrLevelNone;
         else if ( encryptionContentAll.equals(value) )
            encupn = encrLevelEverything;
         else
            encupn = encrLevelCredentials;

         _attributes.put(encrLevelKey, encupn);
      }
      else if ( encryptionPolicyKey.equals(attr) )
      {
         String encval;

         if ( encryptionPolicyNone.equals(value) )
            encval = encrLevelNone;
         else
         {
            encval = getEncryptionContent();
            // With no content recorded yet, a non-"none" policy counts as "everything".
            if ( encval != null && !encryptionContentAll.equals(encval) )
               encval = encrLevelCredentials;
            else
               encval = encrLevelEverything;
         }

         _attributes.put(encrLevelKey, encval);
      }
      else if ( userNameKey.equals(attr) )
         _attributes.put(userKey, value);
      else if ( passwordKey.equals(attr) )
         _attributes.put(passKey, value);
   }

   /**
    * Select URI parameters.
    *
    * @param brgXML {@code true} for selecting Bridge parameters, {@code false} for IOM parameters.
    * @param topMap the Map of attributes to select from
    * @return a Map of the selected attribute names to their normalized values.
    */
   private static Map selectAttributes(boolean brgXML, Map topMap)
   {
      Map selectMap = null;
      int numVals;
      String[][] catArr;
      String[] catAttrArr;
      int cat, valCnt, catLen;
      String key;
      Object val;

      // Each inner array is one category. For aliased names, only the first key present is kept,
      // so classfactory wins over clsid and interfaceiid over iid.
      catArr = (brgXML ? _brgAttrNameArr : _iomAttrNameArr);
      numVals = catArr.length;
      // numVals + 3 only sizes the map with some spare room.
      selectMap = new HashMap(numVals + 3);

      for ( cat = 0; cat < numVals; cat++ )
      {
         catAttrArr = catArr[cat];
         catLen = catAttrArr.length;

         for (valCnt = 0; valCnt < catLen; valCnt++ )
         {
            // only keep value for first key in categories that have alternate keys
            key = catAttrArr[valCnt];
            val = topMap.get(key);

            if ( val != null )
            {
               val = normalizeAttribute(key, val);
               selectMap.put(key,val);
               break;
            }
         }
      }

      return selectMap;
   }

   /**
    * Validate the scheme tag.
    *
    * @param scheme an URI scheme ( IOM, BRIDGE, or SAS-OMA )
    */
   private static void validateScheme(String scheme)
   {
      if ( !arrayContains(scheme, _schemeEnumArr) )
         throw new IllegalArgumentException(scheme);
   }

   /**
    * Validate a String enumeration value in a URI field.
    *
    * @param fldName a name for the field being validated (used only for error messages)
    * @param fldVal the value to be validated
    * @param enumVals String enumeration values
    * @param fldOffset the parent String offset of the field
    * @throws URISyntaxException if the value is not one of the enumeration values
    */
   private void validateEnumValue(String fldName, Object fldVal, String[] enumVals, int fldOffset) throws URISyntaxException
   {
      if ( arrayContains(fldVal, enumVals) )
         return;

      int len = 0;
      for (int i = 0; i < enumVals.length; i++)
      {
         len += enumVals[i].length();
         len++; //for the comma
      }
      StringBuffer sb = new StringBuffer(len);
      for (int i = 0; i < enumVals.length; i++)
      {
         sb.append(enumVals[i]).append(comma);
      }
      // This drops the final comma. The policy list gives "none,optional,required", which has
      // length 22.
      sb.setLength(len - 1);

      String valListStr = sb.toString();
      String argsNum = Integer.toString(fldOffset);

      String msg = Message.format(RB.getStringResource("SASURI.005.ex.fmt"), fldName, valListStr, fldVal, argsNum);
      throw new LocalizableURISyntaxException(_orig, msg, fldOffset);
   }

   /**
    * Verify that an attribute name is one of a list of supported names.
    *
    * @param name the attribute name to search for
    * @param nameArray an array of String arrays containing attribute names indexed by category
    * @param offset the offset of the attribute in an original URI String
    * @throws URISyntaxException if the attribute name is not supported
    */
   private void validateAttrName(String name, String[][] nameArray, int offset) throws URISyntaxException
   {
      for ( int cat = 0; cat < nameArray.length; cat++ )
      {
         if ( arrayContains(name, nameArray[cat]) )
            return;
      }

      String badName = name;
      String argsNum = Integer.toString(offset);
      String msg = Message.format(RB.getStringResource("SASURI.006.ex.fmt"), badName, argsNum);
      throw new LocalizableURISyntaxException(_orig, msg, offset);
   }

   /**
    * Test whether an object is in an array.
    *
    * @param obj the object to match
    * @param objArr an array of objects to search
    * @return {@code true} if the object is in the array, otherwise {@code false}.
    */
   private static boolean arrayContains(Object obj, Object[] objArr)
   {
      Object o;

      for ( int i = 0; i < objArr.length; i++ )
      {
         o = objArr[i];

         // A null value matches only a null element, so a null enum value is always rejected.
         if ( obj == null)
         {
            if ( o == null)
               return true;
         }
         else if ( obj.equals(o) )
            return true;
      }

      return false;
   }

   /**
    * Synchronized accessor for the locale name delimiter pattern.
    * @return the regex pattern that matches the "_" locale delimiter.
    */
   private static synchronized Pattern getLocaleDelim()
   {
      // Synchronization makes concurrent first callers compile the pattern once and all see the
      // same instance.
      if ( _localeDelim == null )
         _localeDelim = Pattern.compile(ubar);
      return _localeDelim;
   }

   /**
    * Synchronized accessor for the list delimiter pattern.
    * @return the regex pattern that matches one or more commas with surrounding whitespace.
    */
   private static synchronized Pattern getListDelim()
   {
      if ( _listDelim == null )
         _listDelim = Pattern.compile("([\\s]*,[\\s]*)+");
      return _listDelim;
   }

   private static class LocalizableURISyntaxException extends URISyntaxException
   {
      private static final long serialVersionUID = -8779270928912084502L;

      // the offset of the error in the URI String
      private int _index;

      /**
       * Create the exception for the given input, reason and error offset.
       */
      private LocalizableURISyntaxException(String input, String reason, int index)
      {
         // The two-argument URISyntaxException constructor leaves the superclass index at -1, so
         // the offset is kept here.
         super(input, reason);
         _index = index;
      }

      /**
       * This overrides URISyntaxException.getIndex so callers see the offset of the error.
       */
      public int getIndex()
      {
         return this._index;
      }
   }

   /**
    * Generate the parse exception for an unexpected token.
    *
    * @param orig      the URI String
    * @param strOffset the URI parent String offset
    * @param val       the token that caused the error
    * @param exType    the expected token, or null
    * @param attrKey   an optional attribute name preceding the causing token. It may be null.
    * @return the corresponding exception
    */
   private static URISyntaxException syntaxException(String orig, int strOffset, String val, String exType, String attrKey)
   {
      String argsNum = Integer.toString(strOffset);
      String msg = null;

      if ( exType != null )
      {
         // A known expected token picks one message format or another depending on whether a
         // preceding name is known. Without an expected token, the name-and-value format is used.
         if ( attrKey == null)
            msg = Message.format(RB.getStringResource("SASURI.000.ex.fmt"), exType, val, argsNum);
         else
            msg = Message.format(RB.getStringResource("SASURI.001.ex.fmt"), exType, attrKey, val, argsNum);
      }
      else
      {
         msg = Message.format(RB.getStringResource("SASURI.002.ex.fmt"), attrKey, val,argsNum);
      }

      return new LocalizableURISyntaxException(orig, msg, strOffset);
   }

   /**
    * Generate the exception for a name-value pair that has no name.
    *
    * @param strOffset the URI parent String offset
    * @param token     the token that caused the error
    * @param expected  the expected token
    * @return the corresponding exception
    */
   private URISyntaxException nvPairSyntaxException(int strOffset, String token, String expected)
   {
      String argsNum = Integer.toString(strOffset);
      String val = token;

      String msg = Message.format(RB.getStringResource("SASURI.003.ex.fmt"), expected, val, argsNum);
      return new LocalizableURISyntaxException(_orig, msg, strOffset);
   }

   /**
    * Generate the exception for an attribute value that must be numeric.
    *
    * @param strOffset the URI parent String offset
    * @param attrKey   the attribute name
    * @param val       the string representation of the attribute value
    * @param cause     the original NumberFormatException
    * @return the corresponding exception
    */
   private URISyntaxException numericSyntaxException(int strOffset, String attrKey, Object val, NumberFormatException cause)
   {
      String argsNum = Integer.toString(strOffset);
      String msg = Message.format(RB.getStringResource("SASURI.004.ex.fmt"), attrKey, val, argsNum);
      URISyntaxException use = new LocalizableURISyntaxException(_orig, msg, strOffset);
      use.initCause(cause);
      return use;
   }

   private void setScheme(String scheme)
   {
      _scheme = scheme;
      if ( schemeBRG.equals(scheme) )
      {
         _brgURI = true;
         // Every Bridge URI gets protocol=BRIDGE before any parsed attributes, so a protocol pair
         // in the URI replaces it.
         addParm(protocolKey, protocolBRG);
      }
   }

}
