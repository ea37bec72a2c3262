/*
 * Represents Bridge protocol versions as two shared instances, 1.0 and 2.0, made by the private
 * constructor; fromInt maps a major and minor number to one of them and rejects anything else.
 */
package com.ralnoro.iom.orb.brg;

public final class ProtocolVersion {
  public static final byte CURRENT_MAJOR = 2;
  public static final byte CURRENT_MINOR = 0;

  private ProtocolVersion(byte pvMajor, byte pvMinor) {
    this.pvMajor = pvMajor;
    this.pvMinor = pvMinor;
  }

  /**
   * Prints major.minor, e.g. "2.0" for VERSION_02_00.
   */
  public String toString() {
    final StringBuffer tmp = new StringBuffer();
    tmp.append(Integer.toString(pvMajor));
    tmp.append(".");
    tmp.append(Integer.toString(pvMinor));
    return tmp.toString();
  }

  protected static final ProtocolVersion VERSION_01_00 = new ProtocolVersion((byte)1, (byte)0);
  protected static final ProtocolVersion VERSION_02_00 = new ProtocolVersion((byte)2, (byte)0);
  /**
   * Must stay below the two constants above: fromInt returns them, and static fields initialise in
   * textual order, so placing this earlier would give null.
   */
  protected static final ProtocolVersion VERSION_CURRENT = fromInt(CURRENT_MAJOR, CURRENT_MINOR);

  private byte pvMajor;
  private byte pvMinor;

  protected static ProtocolVersion fromInt(byte major) {
    return fromInt(major, (byte)0);
  }
  /**
   * fromInt(2, 1) throws with "minor: 1"; fromInt(3, 0) throws with "major: 3 minor: 0".
   */
  protected static ProtocolVersion fromInt(byte major, byte minor) {
    switch (major) {
      case 1:
        if (minor != 0)
          throw new IllegalArgumentException(new StringBuffer().append("minor: ").append(minor).toString());
        return VERSION_01_00;
      case 2:
        if (minor != 0)
          throw new IllegalArgumentException(new StringBuffer().append("minor: ").append(minor).toString());
        return VERSION_02_00;
      default:
        throw new IllegalArgumentException(new StringBuffer().append("major: ").append(major).append(" minor: ").append(minor).toString());
    }
  }
  protected byte getMajor() {
    return pvMajor;
  }

  protected byte getMinor() {
    return pvMinor;
  }
}
