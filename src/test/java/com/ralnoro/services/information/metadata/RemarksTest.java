/*
 * Checks that a Remarks thread built from a user context and a topic reports the user's name as
 * its owner, keeps the topic, and is backed by a DAVRemarks repository entity.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.services.information.metadata.dav.DAVRemarks;
import com.ralnoro.services.user.UserContextInterface;

import java.util.Map;

import org.junit.jupiter.api.Test;

import testutil.ReportRepositoryStandIns;

/**
 * A discussion thread that a user starts on a topic.
 */
class RemarksTest
{
   @Test
   void aThreadStartedByAUserHoldsItsOwnerAndTopicInItsDataObject() throws Exception
   {
      // The owner asserted below is the value mapped to getName here.
      UserContextInterface ann = ReportRepositoryStandIns.answering(UserContextInterface.class, Map.of("getName", "ann"));
      Remarks thread = new Remarks(ann, "Quarterly numbers");
      assertEquals("ann", thread.getOwner());
      assertEquals("Quarterly numbers", thread.getTopic());
      assertTrue(thread.getRepositoryEntity() instanceof DAVRemarks);
   }
}
