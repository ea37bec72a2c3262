package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;

import java.util.Comparator;

/**
 * This class implements the Comparator interface by comparing the ServiceCreationTime
 * of two RemoteServiceInterface objects and returning their relative order.
 * 
 * @see RemoteServiceInterface#getCreationTime()
 */
final class ServiceCreationTimeComparator
    implements Comparator
{
  /**
   * Compares two objects to determine their relative order based on the value
   * of the "CreationTime" property.
   *
   * @param obj1 first object to be compared
   * @param obj2 second object to be compared
   *
   * @return 1 if the first object was created before the second, 0 if they
   *   were created  at the "same" time, -1 if the first object was created
   *   after the second.
   */
    public final int compare(Object obj1, Object obj2) {
      // Sorts newest first: the object with the later creation time comes ahead. Example: times
      // 100 and 200 compare to 1, so the one created at 200 sorts first.
      int comparison = 0;

      // If either object is not a RemoteServiceInterface, 0 is returned, so such objects compare
      // equal to everything.
      if ((obj1 instanceof RemoteServiceInterface) &&
          (obj2 instanceof RemoteServiceInterface)) {
          RemoteServiceInterface sq1 = (RemoteServiceInterface) obj1;
          RemoteServiceInterface sq2 = (RemoteServiceInterface) obj2;

          long creationTime1 = 0;

          // Any exception while reading the creation time, including a remote failure, counts as
          // time 0, which sorts that object last.
          try {
              creationTime1 = sq1.getCreationTime();
          } catch (Exception exception) {
              creationTime1 = 0;
          }

          long creationTime2 = 0;

          try {
              creationTime2 = sq2.getCreationTime();
          } catch (Exception exception) {
              creationTime2 = 0;
          }

          if (creationTime1 < creationTime2) {
              comparison = 1;
          } else if (creationTime1 > creationTime2) {
              comparison = -1;
          }
      }

      return comparison;
    }
}
