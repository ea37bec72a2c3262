package com.ralnoro.services.information.metadata.dav;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The DAV remarks folder that holds a discussion thread.
 */
class DAVRemarksTest
{
   @Test
   void aThreadWithNoStartTimeReportsZero() throws Exception
   {
      assertEquals(0L, new DAVRemarks(null, null).getStarted());
   }
}
