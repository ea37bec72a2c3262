package com.ralnoro.util;

import java.io.Serializable;
import java.text.ParseException;

/**
 * This class provides a representation of the product version.  The
 * version is formatted as major.minor.micro, where major and minor versions
 * are required and micro is optional.  Major versions must be in the range
 * 0 to 999, minor versions between 0 and 99 and micro versions between
 * 0 and 9999 (inclusive ranges).  For example, 8.3
 * and  9.2.2 are valid  version numbers. This format is compatible
 * with existing SAS release numbering, under the assumption that
 * the minor version for SAS 8.2 and earlier is assumed to be a zero minor
 * release.
 * <p>
 * This class also provides the ability to compare versions and encode/decode
 * versions into a numeric form.
 */
public class UsageVersion implements Serializable, Comparable {

    /**
     * Major version.  This is an integer between 0 and 999.  In the case of
     * SAS 8 and 9, this corresponds to the major release of the product.
     */
    private int major;

    /**
     * Minor version.  This is an integer between 0 and 99.  In the case of
     * SAS 8 and 9, this corresponds to the minor release of the product
     * or maintenance release (e.g., 8.2).
     */
    private int minor;

    /**
     * Micro version.  This is an integer between 0 and 9999.  In the case of
     * SAS 8 and 9, this corresponds to the maintenance release of the product.
     */
    private int micro;

    /**
     * serialVersionUid
     */
    static final long serialVersionUID = -4086941163856453963L;

    /**
     * Constructor that sets the major and minor versions only.  The micro
     * version is set to zero.
     *
     * @param major product major version (between 0 and 999)
     * @param minor product minor version (between 0 and 99)
     *
     * @exception IllegalArgumentException if the version is illegal
     */
    public UsageVersion(int major, int minor) {

	if (major < 0 || major > 999) {
	    throw new IllegalArgumentException("Invalid major version.  " +
				"Major version must be between 0 and 999.");
	}

	if (minor < 0 || minor > 99) {
	    throw new IllegalArgumentException("Invalid minor version.  " +
				"Minor version must be between 0 and 99.");
	}

	this.major = major;
	this.minor = minor;
	// The two-argument form always yields micro 0, which toString prints without a third part.
	this.micro = 0;
    }

    /**
     * Constructor that sets the major, minor, and micro versions.
     *
     * @param major product major version (between 0 and 999)
     * @param minor product minor version (between 0 and 99)
     * @param micro product micro version (between 0 and 9999)
     *
     * @exception IllegalArgumentException if the version is illegal
     */
    public UsageVersion(int major, int minor, int micro) {
	if (major < 0 || major > 999) {
	    throw new IllegalArgumentException("Invalid major version.  " +
				"Major version must be between 0 and 999.");
	}

	if (minor < 0 || minor > 99) {
	    throw new IllegalArgumentException("Invalid minor version.  " +
				"Minor version must be between 0 and 99.");
	}

	if (micro < 0 || micro > 9999) {
	    throw new IllegalArgumentException("Invalid micro version.  " +
				"Micro version must be between 0 and 9999.");
	}

	this.major = major;
	this.minor = minor;
	this.micro = micro;

    }

    /**
     * Retrieve major version.
     *
     * @return major version
     */
    public int getMajorVersion() {
	return major;
    }

    /**
     * Retrieve minor version.
     *
     * @return minor version
     */
    public int getMinorVersion() {
	return minor;
    }

    /**
     * Retrieve micro version.
     *
     * @return micro version
     */
    public int getMicroVersion() {
	return micro;
    }

    /**
     * Convert this class to a string version representation.
     *
     * @return the formatted version (as major.minor.micro format).
     * The micro part is omitted when it is zero.
     */
    public String toString() {

	/**
	 * The second period is only added if a non-zero micro version has
	 * been supplied.  This will prevent something like "8.3.0" from
	 * appearing for SAS 8.3.
	 */
	if (micro == 0) {
	    return new StringBuffer().append(Integer.toString(major)).
			append(".").append(Integer.toString(minor)).
			toString();
	} else {
	    return new StringBuffer().append(Integer.toString(major)).
			append(".").append(Integer.toString(minor)).
			append(".").append(Integer.toString(micro)).
			toString();
	}

    }

    /**
     * Parses usage version from a particular string.
     *
     * @param usageVersion usage version formatted as a triple or double
     * @return UsageVersion version
     *
     * @exception ParseException if parsing fails
     */
    public static UsageVersion parseVersion(String usageVersion)
	throws ParseException {

	int newMajor = 0;
	int newMinor = 0;
	int newMicro = 0;

	/**
	 * When determining just the major version (at parse position 1),
	 * minor version (at parse position 2), and
	 * micro version (at parse position 3) the following properties
	 * must hold true:
	 *
	 * 1. Some digits must have been parsed to determine one of the
	 * components (i.e. "XXX." is invalid)
	 *
	 * 2. Parse position 1 must contain only the major property
	 * and not have any periods
	 *
	 * 3. Parse position 2 must contain only the minor property
	 * and have just one period delimiter
	 *
	 * 4. Parse position 3 must contain only the micro property
	 * and have just two period delimiters
	 *
	 * These rules enforce the proper format of the various components
	 * of the usage version string.
	 */

	int parsePos = 0;
	final int MAJOR_POS = 1;
	final int MINOR_POS = 2;
	final int MICRO_POS = 3;
	final int ERROR_POS = 4;
	int versionPos = MAJOR_POS;
	int version = 0;
	boolean digitSeen = false;
	char ch = '-';

	// Parse the string using the above rules
	while (parsePos < usageVersion.length()) {

	    ch = usageVersion.charAt(parsePos++);

	    int digitVal = Character.digit(ch, 10);

	    if (digitVal >= 0) {
		// Character.digit also accepts non-ASCII Unicode decimal digits. Out-of-range values such
		// as "1000.0" parse here but then fail in the constructor with IllegalArgumentException,
		// not ParseException.
		version = version * 10 + digitVal;
		digitSeen = true;
	    } else if (versionPos == MAJOR_POS && ch == '.' && digitSeen) {
		newMajor = version;
		version = 0;
		digitSeen = false;
		versionPos++;
	    } else if (versionPos == MINOR_POS && ch == '.' && digitSeen) {
		newMinor = version;
		version = 0;
		digitSeen = false;
		versionPos++;
	    } else {
		// This catches a third period, a leading or doubled period, and any other character.
		versionPos = ERROR_POS;
		break;
	    }
	}

	// A lone major such as "8" is accepted as 8.0. A trailing period, as in "8.", leaves digitSeen
	// false and is rejected. An empty string also lands here, with offset 0.
	if (versionPos == MAJOR_POS && digitSeen) {
	    newMajor = version;
	} else if (versionPos == MINOR_POS && digitSeen) {
	    newMinor = version;
	} else if (versionPos == MICRO_POS && digitSeen) {
	    newMicro = version;
	} else {
	    // The offset is one past the offending character, or the string length when the input
	    // ended after a period.
	    throw new ParseException("Invalid usage version: " + usageVersion,
								parsePos);
	}

	return new UsageVersion(newMajor, newMinor, newMicro);
    }

    /**
     * Decodes a double to a UsageVersion object.  This method
     * interprets the encoded usage version as follows.  The value divided
     * by 1000000 is the primary or major version, the next two digits
     * are the minor version and the last four digits are the micro version.
     *
     * For example, given 8030000, this method returns "8.3"
     *
     * @param encodedVersion encoded version
     * @return UsageVersion version
     */
    public static UsageVersion decode(double encodedVersion) {

	// Rounding to the nearest long tolerates small floating-point error from a stored encoding. A
	// NaN rounds to 0 and so decodes as 0.0.
	long longEncodedVersion = Math.round(encodedVersion);

	/**
	 * This check ensures that the usage version is non-negative and
	 * has at most 9 digits.
	 */
	if (longEncodedVersion < 0 || longEncodedVersion > 999999999) {
	    throw new IllegalArgumentException("Invalid encoded " +
				"UsageVersion value.");
	}

	// The range check above keeps the value within int, so the cast cannot truncate, and the
	// quotient is at most 999. For example, 9020002 gives major 9, minor 2 and micro 2.
	int newMajor = (int)longEncodedVersion / 1000000;
	int newMinor = (int)longEncodedVersion / 10000 % 100;
	int newMicro = (int)longEncodedVersion % 10000;

	return new UsageVersion(newMajor, newMinor, newMicro);
    }

    /**
     * Reverses the decoding process.  An N+6-digit representation
     * where N is the number of digits in the major version
     * (e.g. 1 for version 8, 2 for version 10, etc.), two digits
     * representing the minor version, and four digits for the micro.
     *
     * @return encoded representation of the version
     */
    public double encode() {
	// The cast to double comes before the multiply, so the result never depends on int arithmetic;
	// every legal version stays well under 2^53, so it is exact. For example, 9.2.2 encodes as 9 *
	// 1000000 + 2 * 10000 + 2 = 9020002.
	return (double)major * 1000000 + minor * 10000 +
								micro;
    }

    /**
     * Determines whether another object is equal to this object.
     *
     * @param o object
     * @return boolean true if objects are equal, false otherwise
     */
    public boolean equals(Object o) {
	if (!(o instanceof UsageVersion)) {
	    return false;
	}

	UsageVersion otherVer = (UsageVersion)o;
	return (this.major == otherVer.getMajorVersion()
		&& this.minor == otherVer.getMinorVersion()
		&& this.micro == otherVer.getMicroVersion());
    }

    /**
     * Return hash code based on the version components of this object
     *
     * @return hash code for this object
     */
    public int hashCode() {
	// This cannot overflow, since 999 * 1000000 + 99 * 10000 + 9999 is below Integer.MAX_VALUE.
	// Minor times 10000 stays below 1000000 and micro stays below 10000, so distinct versions
	// never share a code.
	return major * 1000000 + minor * 10000 + micro;
    }

    /**
     * Compare two usage versions
     *
     * @param o object
     * @return 1 if this object is greater than o, -1 if this object is
     *         less than o and 0 if o is the same as this object
     */
    public int compareTo(Object o) {

	// A null argument throws NullPointerException and a non-UsageVersion argument throws
	// ClassCastException. The ordering agrees with equals, since both use all three components.
	UsageVersion otherVer = (UsageVersion)o;

	// Compare the major versions
	if (major > otherVer.getMajorVersion()) {
	    return 1;
	} else if (major < otherVer.getMajorVersion()) {
	    return -1;
	}

	// Compare the minor versions
	if (minor > otherVer.getMinorVersion()) {
	    return 1;
	} else if (minor < otherVer.getMinorVersion()) {
	    return -1;
	}

	// Compare the micro versions
	if (micro > otherVer.getMicroVersion()) {
	    return 1;
	} else if (micro < otherVer.getMicroVersion()) {
	    return -1;
	}

	return 0;
    }


   /**
    * Compare major and minor versions
    *
    * @param indexVersion version of an index
    * @return 1 if indexVersion is less
    * -1 if indexVersion is greater
    * 0 if indexVersion is equal
    */
   public int compareMajorMinor(UsageVersion indexVersion) {
       // A null indexVersion is treated as version 0.0
       if (indexVersion == null) {
	   // Components are never negative, so this is true only for 0.0 with any micro. Micro is
	   // ignored throughout this method.
	   if (major <= 0 && minor <= 0) {
	       return 0;
	   }
	   return 1;
       }

       // Compare the major versions
       if (major > indexVersion.getMajorVersion()) {
	   return 1;
       } else if (major < indexVersion.getMajorVersion()) {
	   return -1;
       }

       // Compare the minor versions
       if (minor > indexVersion.getMinorVersion()) {
	   return 1;
       } else if (minor < indexVersion.getMinorVersion()) {
	   return -1;
       }

       return 0;
   }

   /**
    * This method takes a minimum index,  maximum index
    * compare them and return if 'this' is compatible in-between.
    *<pre>
    * If (minIndexVersion &lt;= this &lt;= maxIndexVersion)
    * {
    *	return true;
    * }
    *</pre>
    *
    * @param minIndexVersion minimum version of an index to read
    * @param maxIndexVersion maximum version of an index to read
    * @return true if this is compatible, false otherwise
    */
    public boolean isCompatible(UsageVersion minIndexVersion,
				 UsageVersion maxIndexVersion) {

	// Check the first condition
	if (this.compareMajorMinor(minIndexVersion) >= 0 &&
			this.compareMajorMinor(maxIndexVersion) <= 0) {
	    return true;
	}

	return false;
    }

   /**
    * This method takes a minimum index,  maximum index version,
    *   compare them and return if this is compatible read.
    *<pre>
    * If (minIndexVersion &lt;= this
    *     &amp;&amp; this.MajorVersion &lt;= maxIndex.MajorVersion)
    * {
    *	return true;
    * }
    *</pre>
    *
    * @param minIndexVersion minimum version of an index to read
    * @param maxIndexVersion maximum version of an index to read
    * @return true if this is compatible, false otherwise
    */
    public boolean isReadCompatible(UsageVersion minIndexVersion,
				 UsageVersion maxIndexVersion) {

	// Check the first condition
	if (this.compareMajorMinor(minIndexVersion) >= 0 &&
			this.major <= maxIndexVersion.getMajorVersion()) {
	     return true;
	}


	return false;
    }
}	// end of UsageVersion
