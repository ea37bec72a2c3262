package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import org.omg.CORBA.StringHolder;

/**
 * The operations of IOMI. The metadata server's interface for reading and writing metadata: each call takes and returns XML.
 */
public interface IOMIOperations
{
    /** Adds the objects described by inMetadata to the repository and returns them with their new ids. */
    int AddMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options) throws GenericError;

    /** Copies the objects described by inMetadata into the repository. */
    int CopyMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options) throws GenericError;

    /** Deletes the objects named in inMetadata. */
    int DeleteMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError;

    /** Runs the method calls of an XML request and returns their XML replies. */
    int DoRequest(String inRequest, StringHolder outRequest) throws GenericError;

    /** Returns the attributes and associations asked for in inMetadata. */
    int GetMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError;

    /** Lists the objects of one type in a repository. */
    int GetMetadataObjects(String reposid, String type, StringHolder objects, String ns, int flags, String options) throws GenericError;

    /** Lists the repositories of the server. */
    int GetRepositories(StringHolder repositories, int flags, String options) throws GenericError;

    /** Lists the subtypes of a metadata type. */
    int GetSubtypes(String supertype, StringHolder subtypes, String ns, int flags, String options) throws GenericError;

    /** Lists the attributes and associations of a metadata type. */
    int GetTypeProperties(String type, StringHolder properties, String ns, int flags, String options) throws GenericError;

    /** Lists the metadata types of the server. */
    int GetTypes(StringHolder types, String ns, int flags, String options) throws GenericError;

    /** Changes the attributes and associations of existing objects. */
    int UpdateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options) throws GenericError;
}
