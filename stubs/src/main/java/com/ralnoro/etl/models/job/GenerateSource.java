/*
 * Stand-in for the job code generator of the ETL product (com.ralnoro.etl.models), which no
 * registry serves and no part holds: an engine, not rebuilt. It lets the archive dialog run; the
 * generator refuses, so the archive leaves the job's source note out of the package.
 */
package com.ralnoro.etl.models.job;

import com.ralnoro.etl.models.ServerException;
import com.ralnoro.etl.models.data.BadLibraryDefinitionException;
import com.ralnoro.etl.models.job.impl.CodegenException;
import com.ralnoro.etl.models.job.impl.DesignTimeJobModel;
import com.ralnoro.etl.models.other.BadServerDefinitionException;
import com.ralnoro.etl.models.other.IServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WsAppServer;

/** Generates the code of a job. */
public class GenerateSource
{
    private GenerateSource()
    {
    }

    /** The server of the application server that the job's code runs on. */
    public static IServer getServerForAppServer(DesignTimeJobModel model, WsAppServer appServer) throws MdException
    {
        return new IServer()
        {
        };
    }

    /** The stand-in has no code generator: it refuses with a CodegenException. */
    public static String genSource(boolean overrideAndDisableStatistics, DesignTimeJobModel model, ICodeGenerationEnvironment environment)
        throws CodegenException, MdException, BadServerDefinitionException, BadLibraryDefinitionException, ServerException
    {
        throw new CodegenException("No code generator is available here: the source of the job " + model.getJob() + " cannot be generated.");
    }
}
