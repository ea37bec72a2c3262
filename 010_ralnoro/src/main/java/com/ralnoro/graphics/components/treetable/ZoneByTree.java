package com.ralnoro.graphics.components.treetable;

/**
 * Implementation class for zone definitions using a particular path (depth)
 * in the tree to detect equality.  The path must be defined from the root of
 * the tree.
 */
public class ZoneByTree implements ZoneDefinition {
   int depth;

   public ZoneByTree (int d) {
      depth = d;
   }

   public boolean equal (TreeTableRow r0, TreeTableRow r1) {
      int d0 = r0.getLevel();
      int d1 = r1.getLevel();
      // Two rows that are both above the zone depth count as one zone.
      if (d0 < depth && d1 < depth) return true;
      if (d0 >= depth && d1 >= depth) {
         int pathlen = depth + 1;
         TreeTableRow[] path = new TreeTableRow[pathlen];
         // This is a ring buffer of depth+1 entries walking from r0 up to the root. The entry
         // after the root is r0's ancestor at level depth: for depth 1 and r0 at level 3, that is
         // the level-1 ancestor.
         int px = -1;
         for (TreeTableRow r = r0; r != null; r = (TreeTableRow)r.getParent()) {
            path[(++px)%pathlen] = r;
         }
         TreeTableRow z0 = path[(px + 1)%pathlen];
         // The rows share a zone only if r1 has the same ancestor at that level.
         for (TreeTableRow r = r1; r != null; r = (TreeTableRow)r.getParent()) {
            if (r == z0) return true;
         }
      }
      return false;
   }

   public boolean equal (Object[] r0, Object[] r1) {
      // Plain array rows carry no tree, so tree zones never split them and never contain them.
      return true;
   }

   public boolean contains (TreeTableRow r) {
      if (r != null && r.getLevel() >= depth) return true;
      return false;
   }
   public boolean contains (Object[] r) {
      return false;
   }
}
