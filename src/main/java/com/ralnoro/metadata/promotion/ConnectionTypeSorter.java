package com.ralnoro.metadata.promotion;

import java.util.Comparator;

/**
 * Orders the connection types of an operation so that a dependent connection type comes after the
 * types whose connections it depends on; the import wizard shows their panels in this order.
 */
public class ConnectionTypeSorter implements Comparator<ConnectionTypeInterface>
{
   public int compare(ConnectionTypeInterface type1, ConnectionTypeInterface type2)
   {
      return rank(type1) - rank(type2);
   }

   private static int rank(ConnectionTypeInterface type)
   {
      return (type instanceof DependentConnectionTypeInterface) ? 1 : 0;
   }
}
