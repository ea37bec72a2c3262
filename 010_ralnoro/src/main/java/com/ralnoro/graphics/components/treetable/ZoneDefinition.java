package com.ralnoro.graphics.components.treetable;

/**
 * This interface defines the required services for a ZoneDefinition object.
 */
public interface ZoneDefinition {
   /**
    * equal tells whether two rows share a zone. contains tells whether a row takes part in the
    * zone at all.
    */
   public boolean equal (TreeTableRow r0, TreeTableRow r1);
   public boolean equal (Object[] r0, Object[] r1);
   public boolean contains (TreeTableRow r);
   public boolean contains (Object[] r);
}
