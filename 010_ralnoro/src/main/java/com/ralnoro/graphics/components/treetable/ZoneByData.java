/*
 * Treats two rows as in one zone when they hold equal values in a single fixed column, for
 * TreeTableRow objects or raw Object arrays; every non-null row belongs to the zone.
 */
package com.ralnoro.graphics.components.treetable;

/**
 * Implementation class for zone definitions using a particular data field to
 * detect equality.
 */
public class ZoneByData implements ZoneDefinition {
   int field;

   public ZoneByData (int f) {
      field = f;
   }

   public boolean equal (TreeTableRow r0, TreeTableRow r1) {
      return equal(r0.getTableRow(), r1.getTableRow());
   }

   public boolean equal (Object[] r0, Object[] r1) {
      Object d0 = r0[field];
      Object d1 = r1[field];
      // The identity test makes two nulls equal, while a null against a non-null value is unequal.
      if (d0 == d1 || (d0 != null && d0.equals(d1))) return true;
      return false;
   }

   public boolean contains (TreeTableRow r) {
      if (r != null) return true;
      return false;
   }
   public boolean contains (Object[] r) {
      if (r != null) return true;
      return false;
   }
}
