/*
 * Stand-in for the job code generator of the ETL product (com.ralnoro.etl.models), which no
 * registry serves and no part holds: an engine, not rebuilt. It lets the archive dialog run; the
 * generator refuses, so the archive leaves the job's source note out of the package.
 */
package com.ralnoro.wadmin.visuals.common;

import com.ralnoro.etl.models.job.ICodeGenerationEnvironment;
import com.ralnoro.etl.models.other.IServer;

/** Makes the environments that the code of jobs is generated in. */
public class CodeGenerationEnvironmentFactory
{
    private static final CodeGenerationEnvironmentFactory INSTANCE = new CodeGenerationEnvironmentFactory();

    public static CodeGenerationEnvironmentFactory getInstance()
    {
        return INSTANCE;
    }

    public ICodeGenerationEnvironment createCodeGenerationEnvironment(String job, IServer server)
    {
        return new ICodeGenerationEnvironment()
        {
        };
    }
}
