/*
 * Type-safe enumeration of four hardware-information indexes, each a shared instance holding an
 * int from 0 to 3. Instances are created only by the private constructor in the static fields, so
 * from_int returns the same object for a given number and == comparison works.
 * ServerAdminHardwareInfoIndexHelper marshals them through value and from_int.
 */
package com.ralnoro.iom.SASIOMCommon;

public final class ServerAdminHardwareInfoIndex
{
  public static final int _ServerAdminHardwareInfoIndexModelName = 0;
  public static final int _ServerAdminHardwareInfoIndexModelNumber = 1;
  public static final int _ServerAdminHardwareInfoIndexSerialNumber = 2;
  /**
   * The value 3 is itself a member, so from_int accepts it like the others.
   */
  public static final int _ServerAdminHardwareInfoIndexNumIndices = 3;
  public static final ServerAdminHardwareInfoIndex ServerAdminHardwareInfoIndexModelName = new ServerAdminHardwareInfoIndex (_ServerAdminHardwareInfoIndexModelName);
  public static final ServerAdminHardwareInfoIndex ServerAdminHardwareInfoIndexModelNumber = new ServerAdminHardwareInfoIndex (_ServerAdminHardwareInfoIndexModelNumber);
  public static final ServerAdminHardwareInfoIndex ServerAdminHardwareInfoIndexSerialNumber = new ServerAdminHardwareInfoIndex (_ServerAdminHardwareInfoIndexSerialNumber);
  public static final ServerAdminHardwareInfoIndex ServerAdminHardwareInfoIndexNumIndices = new ServerAdminHardwareInfoIndex (_ServerAdminHardwareInfoIndexNumIndices);


  public int value ()
  {
    return __value;
  }

  public static ServerAdminHardwareInfoIndex from_int (int value)
  {
    switch (value) {
      case _ServerAdminHardwareInfoIndexModelName:
        return ServerAdminHardwareInfoIndexModelName;
      case _ServerAdminHardwareInfoIndexModelNumber:
        return ServerAdminHardwareInfoIndexModelNumber;
      case _ServerAdminHardwareInfoIndexSerialNumber:
        return ServerAdminHardwareInfoIndexSerialNumber;
      case _ServerAdminHardwareInfoIndexNumIndices:
        return ServerAdminHardwareInfoIndexNumIndices;
      default:
        // For example, from_int(4) throws BAD_PARAM with "Enum out of range: [0..3]: 4"; the bound
        // is written literally and must follow any added member.
        throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: "+"[0.."+3+"]: "+value);
    }
  }

  /**
   * The initializer is always overwritten by the constructor.
   */
  private int __value = 0;
  private ServerAdminHardwareInfoIndex (int value)
  {
    __value = value;
  }
}
