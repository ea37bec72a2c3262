/*
 * Checks that a job with an empty change state and a LockedBy value counts as checked out, with a
 * change-management state of 1. The job is held only in a local store.
 */
package com.ralnoro.metadata.remote.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MetadataObjects;
import com.ralnoro.metadata.remote.Root;

import org.junit.jupiter.api.Test;

/** Change-management state of a metadata object held locally. */
class MdObjectBaseUtilImplTest
{
    @Test
    void aLockedObjectWithNoChangeStateIsCheckedOut() throws Exception
    {
        MdFactory factory = new MdFactoryImpl();
        Root job = (Root) factory.createComplexMetadataObject(factory.createObjectStore(), null, "Locked job",
            MetadataObjects.JOB, "A5B6C7D8");
        // With the change state empty, checkout can only come from the LockedBy value set next.
        job.setChangeState("");
        job.setLockedBy("A5B6C7D8.AP000001");

        assertEquals(1, job.getChangeManagementState());
        assertTrue(job.isCheckedOut());
    }
}
