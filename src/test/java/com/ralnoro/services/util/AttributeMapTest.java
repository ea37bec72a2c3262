/*
 * The filter ANDs y=1 with an OR group whose left operand is itself an AND. With y missing, the
 * whole filter is false. Once y is set to 1, the group is true through l=1, even though r1 is
 * absent.
 */
package com.ralnoro.services.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Filters applied to an attribute map, as service discovery matches services. */
class AttributeMapTest
{
   @Test
   void aShortCircuitedCompoundOperandIsSkippedWhole() throws Exception
   {
      AttributeMap attrs = new AttributeMap();
      attrs.setAttribute("l", "1");
      attrs.setAttribute("r2", "1");
      // r2 is set but r1 is not, so the inner AND is false and only l=1 makes the group true.
      String filter = "y=1&((r1=1&r2=1)|l=1)";
      assertFalse(AttributeMap.applyFilter(filter, attrs));
      attrs.setAttribute("y", "1");
      assertTrue(AttributeMap.applyFilter(filter, attrs));
   }
}
