package com.ralnoro.metadata.remote;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity;

import java.rmi.RemoteException;

/**
 * MdSecurityUtil over the connection of one MdFactory: each check opens an ISecurity connection
 * with SecurityUtil, makes its call and closes the connection again.
 */
public class MdSecurityUtilImpl implements MdSecurityUtil {
    private final MdFactory factory;

    public MdSecurityUtilImpl(MdFactory factory) {
        this.factory = factory;
    }

    public boolean isFolderWriteAuthorized(String folderId) throws MdException, RemoteException {
        ISecurity security = SecurityUtil.makeISecurityConnection(factory);
        try {
            return SecurityUtil.isFolderWriteAuthorized(security, folderId);
        } finally {
            SecurityUtil.closeISecurityConnection(factory, security);
        }
    }

    public boolean isWriteAuthorized(String type, String id) throws MdException, RemoteException {
        ISecurity security = SecurityUtil.makeISecurityConnection(factory);
        try {
            return SecurityUtil.isWriteAuthorized(security, type, id);
        } finally {
            SecurityUtil.closeISecurityConnection(factory, security);
        }
    }

    public int getCountNoSecurity(String reposId, String options, String type) throws MdException, RemoteException {
        ISecurity security = SecurityUtil.makeISecurityConnection(factory);
        try {
            return SecurityUtil.getCountNoSecurity(security, reposId, options, type);
        } finally {
            SecurityUtil.closeISecurityConnection(factory, security);
        }
    }

    /**
     * Sends a GetMetadata request for the association through the count that GetAuthorizations
     * makes without security, the same way SecurityUtil.getCountNoSecurity sends its
     * GetMetadataObjects request; the count comes back in row 0, column 1.
     */
    public int getAssociationCountForObject(CMetadata object, String association) throws MdException, RemoteException {
        String request = "<GetMetadata><Metadata><" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\"><"
            + association + "/></" + object.getCMetadataType() + "></Metadata><NS>SAS</NS><Flags>0</Flags><Options/></GetMetadata>";
        VariableArray2dOfStringHolder counts = new VariableArray2dOfStringHolder();
        ISecurity security = SecurityUtil.makeISecurityConnection(factory);
        try {
            security.GetAuthorizations("getCountNoSecurity", "", request, "", counts);
        } catch (Exception e) {
            throw new MdException(e);
        } finally {
            SecurityUtil.closeISecurityConnection(factory, security);
        }
        return Integer.parseInt(counts.value[0][1]);
    }
}
