/*
 * Stand-in for the job code generator of the ETL product (com.ralnoro.etl.models), which no
 * registry serves and no part holds: an engine, not rebuilt. It lets the archive dialog run; the
 * generator refuses, so the archive leaves the job's source note out of the package.
 */
package com.ralnoro.etl.models.job.impl;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;

/** The design-time model of a job that exists in the metadata: here only the job's id. */
public class DesignTimeJobModel
{
    private final String _jobId;

    private DesignTimeJobModel(String jobId)
    {
        _jobId = jobId;
    }

    public static DesignTimeJobModel createModelForExistingJob(String jobId)
    {
        return new DesignTimeJobModel(jobId);
    }

    /** Reads the job from the metadata server: the stand-in keeps no more than its id. */
    public void loadFromOMR(MdFactory factory) throws MdException
    {
    }

    /** The job's id. */
    public String getJob()
    {
        return _jobId;
    }
}
