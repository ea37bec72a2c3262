/*
 * Maps the JVM's "os.name" system property to an integer platform code, and maps that code to a
 * platform family name. getOS_Family calls getOS on every use, so each call reads the property
 * again and no state is kept between calls. The suffix and family strings are plain constants for
 * callers to compare against.
 */
package com.ralnoro.metadata.tools.cst;

public class CstUtils
{
	public static final int OS_UNDEFINED = 0; ///< Undefined flag
	public static final int OS_WINDOWS = 1; ///< Windows flag
	public static final int OS_LINUX = 2; ///< Linux flag
	public static final int OS_SOLARIS = 3; ///< Solaris flag
	public static final int OS_HPUX = 4; ///< HPUX flag
	public static final int OS_AIX = 5; ///< AIX flag
	public static final int OS_OPENVMS = 6; ///< OpenVMS flag
	public static final int OS_ALX = 7; ///< Alpha UNIX flag
	public static final int OS_MVS = 8; ///< MVS flag
	public static final int OS_MAC = 9; ///< Newer Mac OS X
	public static final int OS_ZOS = 10; ///< zOS flag

	public static final String OS_SUFFIX_SAX = "sax"; ///< Solaris flag
	public static final String OS_SUFFIX_S64 = "s64"; ///< Solaris x64 flag
	public static final String OS_SUFFIX_LIX = "lix"; ///< Linux x86
	public static final String OS_SUFFIX_LAX = "lax"; ///< Linux x86_64
	public static final String OS_SUFFIX_LNX = "lnx"; ///< Linux itanium
	public static final String OS_SUFFIX_H6I = "h6i"; ///< HP itanium
	public static final String OS_SUFFIX_H64 = "h64"; ///< HP x64
	public static final String OS_SUFFIX_R64 = "r64"; ///< AIX flag
	public static final String OS_SUFFIX_ALX = "alx"; ///< Alpha UNIX flag
	public static final String OS_SUFFIX_W64 = "w64"; ///< Windows x64 flag
	public static final String OS_SUFFIX_WX6 = "wx6"; ///< Windows itanium flag
	public static final String OS_SUFFIX_WIN = "win"; ///< Windows x86
	public static final String OS_SUFFIX_MVS = "mvs"; ///< MVS flag
	public static final String OS_SUFFIX_MAC = "mac"; ///< Newer Mac OS X
	public static final String OS_SUFFIX_VMI = "vmi"; ///< OpenVMS flag
	public static final String OS_SUFFIX_ZOS = "zos"; ///< zOS flag

	public static final String OS_FAMILY_UNDEFINED = "Undefined";
	public static final String OS_FAMILY_UNIX = "Unix";
	public static final String OS_FAMILY_WINDOWS = "Windows";
	public static final String OS_FAMILY_MAC = "Macintosh";
	public static final String OS_FAMILY_MVS = "MVS";
	public static final String OS_FAMILY_ZOS = "ZOS";
	public static final String OS_FAMILY_VMS = "VMS";

	/**
	 * Several codes share one family: Linux, Solaris, HP-UX, AIX and ALX all give "Unix". For
	 * example, "SunOS" becomes OS_SOLARIS and then "Unix". The default branch covers any int
	 * outside 0 to 10.
	 */
	public static String getOS_Family()
	{		
		switch (getOS()) {

		case OS_UNDEFINED: return OS_FAMILY_UNDEFINED;
		case OS_WINDOWS: return OS_FAMILY_WINDOWS;
		case OS_LINUX: return OS_FAMILY_UNIX;
		case OS_SOLARIS: return OS_FAMILY_UNIX;
		case OS_HPUX: return OS_FAMILY_UNIX;
		case OS_AIX: return OS_FAMILY_UNIX;
		case OS_OPENVMS: return OS_FAMILY_VMS;
		case OS_ALX: return OS_FAMILY_UNIX;
		case OS_MVS: return OS_FAMILY_MVS;
		case OS_MAC: return OS_FAMILY_MAC;
		case OS_ZOS: return OS_FAMILY_ZOS;
		default: return OS_FAMILY_UNDEFINED;
		}		
	}
	
	public static int getOS()
	{		
		int rc = OS_UNDEFINED;
		// If the property is not set, System.getProperty returns null, and the startsWith call
		// below throws NullPointerException.
		String osName=System.getProperty("os.name");   
		// The Windows and Mac tests match a case-sensitive prefix, while the other tests need an
		// exact, case-insensitive match. So "Windows 10" gives OS_WINDOWS, but "windows" stays
		// OS_UNDEFINED.
		if (osName.startsWith("Windows")) {
			rc = OS_WINDOWS;
		}
		else if(osName.equalsIgnoreCase("Linux")) {
			rc = OS_LINUX;
		}
		else if(osName.equalsIgnoreCase("Solaris")||osName.equalsIgnoreCase("SunOS")) {
			rc = OS_SOLARIS;
		}
		else if(osName.equalsIgnoreCase("HP-UX")) {
			rc = OS_HPUX;
		}
		else if(osName.equalsIgnoreCase("AIX")) {
			rc = OS_AIX;
		}
		else if(osName.equalsIgnoreCase("OpenVMS")) {
			rc = OS_OPENVMS;
		}
		else if(osName.equalsIgnoreCase("Compaq's Digital UNIX")||osName.equalsIgnoreCase("OSF1")) {
			rc = OS_ALX;
		}
		else if (osName.equalsIgnoreCase("MVS")) {
			rc = OS_MVS;
		}
		else if (osName.equalsIgnoreCase("z/os")) {
			rc = OS_ZOS;
		}
		else if (osName.startsWith("Mac")) {
			rc = OS_MAC;
		}
		else if (osName.startsWith("OpenVMS")) {
			rc = OS_OPENVMS;
		}
		// Names that match no branch, for example "FreeBSD", return OS_UNDEFINED (0).
		return rc;		
	}
	

}
