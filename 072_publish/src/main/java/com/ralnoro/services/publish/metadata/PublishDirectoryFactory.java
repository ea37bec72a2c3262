/*
 * Wraps a directory for publishing, choosing the wrapper by the kind of repository that holds it:
 * an OMI repository gives an OMRPublishDirectory around its Directory entity, and an LDAP
 * repository gives an LdapPublishDirectory around its Sasarchivepath entity, each bound to that
 * repository. Any other repository kind yields null, and any failure is rethrown as a
 * ServiceException with a localized message.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.LdapRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;

/**
 * Creates directories for use by the Publishing Service.
 */
public class PublishDirectoryFactory 
{
    public static PublishDirectoryInterface newPublishDirectory (DirectoryInterface dir)
        throws com.ralnoro.services.ServiceException
    {
        // the directory type depends on the repository that holds the directory
        try {
            RepositoryInterface repos = dir.getRepository();
            if (repos instanceof OMIRepositoryInterface)
            {
                // A repository entity that is not a Directory throws ClassCastException here,
                // which the catch below wraps.
                Directory cDir = (Directory) dir.getRepositoryEntity(); 
                OMRPublishDirectory opd = new OMRPublishDirectory (cDir);
                opd.setRepository(dir.getRepository());
                return opd;
            } 
            else if (repos instanceof LdapRepositoryInterface)
            {
                Sasarchivepath lDir = (Sasarchivepath) dir.getRepositoryEntity();
                LdapPublishDirectory lpd = new LdapPublishDirectory (lDir);
                lpd.setRepository(dir.getRepository());
                return lpd;
            } 
            else
            {
                // Callers must handle null, which also comes back when the directory has no
                // repository.
                return null;
            }
        } catch (Throwable t) {
            throw new ServiceException (t, RB.getStringResource("PublishDirectoryFactory.ex.txt"));
        }
    }
}
