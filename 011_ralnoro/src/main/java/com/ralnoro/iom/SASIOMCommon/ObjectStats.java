/*
 * Type-safe enumeration of eight object statistic indexes, each a shared instance holding an int
 * from 0 to 7. Instances are created only by the private constructor in the static fields. As a
 * result, from_int returns the same object for the same number, and instances can be compared with
 * ==. value and from_int convert in both directions, and ObjectStatsHelper uses them for
 * marshalling.
 */
package com.ralnoro.iom.SASIOMCommon;

//
//	Object statistics

public final class ObjectStats
{
  public static final int _ObjectStatsTotalRealExecutionTime = 0;
  public static final int _ObjectStatsTotalSystemCPUTime = 1;
  public static final int _ObjectStatsTotalUserCPUTime = 2;
  public static final int _ObjectStatsTotalCalls = 3;
  public static final int _ObjectStatsElapsedObjectTime = 4;
  public static final int _ObjectStatsElapsedServerTime = 5;
  public static final int _ObjectStatsStatus = 6;
  /**
   * The value 7 is itself a member, so from_int accepts it like any other index.
   */
  public static final int _ObjectStatsNumIndices = 7;
  public static final ObjectStats ObjectStatsTotalRealExecutionTime = new ObjectStats (_ObjectStatsTotalRealExecutionTime);
  public static final ObjectStats ObjectStatsTotalSystemCPUTime = new ObjectStats (_ObjectStatsTotalSystemCPUTime);
  public static final ObjectStats ObjectStatsTotalUserCPUTime = new ObjectStats (_ObjectStatsTotalUserCPUTime);
  public static final ObjectStats ObjectStatsTotalCalls = new ObjectStats (_ObjectStatsTotalCalls);
  public static final ObjectStats ObjectStatsElapsedObjectTime = new ObjectStats (_ObjectStatsElapsedObjectTime);
  public static final ObjectStats ObjectStatsElapsedServerTime = new ObjectStats (_ObjectStatsElapsedServerTime);
  public static final ObjectStats ObjectStatsStatus = new ObjectStats (_ObjectStatsStatus);
  public static final ObjectStats ObjectStatsNumIndices = new ObjectStats (_ObjectStatsNumIndices);


  /**
   * This int is what ObjectStatsHelper writes to the wire.
   */
  public int value ()
  {
    return __value;
  }

  public static ObjectStats from_int (int value)
  {
    switch (value) {
      case _ObjectStatsTotalRealExecutionTime:
        return ObjectStatsTotalRealExecutionTime;
      case _ObjectStatsTotalSystemCPUTime:
        return ObjectStatsTotalSystemCPUTime;
      case _ObjectStatsTotalUserCPUTime:
        return ObjectStatsTotalUserCPUTime;
      case _ObjectStatsTotalCalls:
        return ObjectStatsTotalCalls;
      case _ObjectStatsElapsedObjectTime:
        return ObjectStatsElapsedObjectTime;
      case _ObjectStatsElapsedServerTime:
        return ObjectStatsElapsedServerTime;
      case _ObjectStatsStatus:
        return ObjectStatsStatus;
      case _ObjectStatsNumIndices:
        return ObjectStatsNumIndices;
      default:
        // For example, from_int(8) throws BAD_PARAM with "Enum out of range: [0..7]: 8"; the upper
        // bound is written literally, so it must change whenever members are added.
        throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: "+"[0.."+7+"]: "+value);
    }
  }

  /**
   * The initializer is always overwritten by the constructor.
   */
  private int __value = 0;
  private ObjectStats (int value)
  {
    __value = value;
  }
}
