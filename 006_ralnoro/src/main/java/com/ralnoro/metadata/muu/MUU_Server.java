/*
 * Holds upgrade steps shared by server-component migrators, each working on the inherited metadata
 * object cast to ServerComponent. UpdateAttributes stamps software version 9.2 with minor 2, and
 * IsUpgraded tests for that same pair. AddAssociations makes sure the associated machine belongs
 * to a software tree. SubstituteValues points TCP/IP source connections at the client host, and
 * DeleteAssociations copies SQL types from owning types and deletes COM connections. Errors are
 * printed to standard error and rethrown as MUUException.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;

/**
 * A base abstract class for server components
 **/
public abstract class MUU_Server extends MUU_Object {
    /**
     * Writes the version pair that IsUpgraded compares against.
     */
    protected void UpdateAttributes() throws MUUException {
        try {
            ServerComponent cmSrv = (ServerComponent) m_objMetadata;
            cmSrv.setMinor("2");
            cmSrv.setSoftwareVersion("9.2");
        }
        catch (RemoteException e) {
            e.printStackTrace(System.err);
            throw new MUUException(e);
        }

    }

    /**
     * Without an associated machine, nothing changes. Otherwise the method scans every tree's
     * Machine members for a case-insensitive name match and adds the machine only if none is
     * found. For example, with one tree holding Machine "HOSTA", machine "hosta" returns early and
     * "hostb" is appended to that tree.
     */
    protected void AddAssociations(String strReposId) throws MUUException {
        try {
            ServerComponent cmSrv = (ServerComponent) m_objMetadata;	
            Machine objMachine = cmSrv.getAssociatedMachine();
            if(objMachine == null)
                return;
            String strMachineName = objMachine.getName();

            AssociationList alSoftTree = cmSrv.getSoftwareTrees();
            Tree objTree = null;
            // Creating a MachineGroup tree when none exist guarantees that get(0) below has an
            // element.
            if(alSoftTree.size() == 0)
            {
                objTree = CreateTree(strReposId, "MachineGroup", "MachineGroup");			
                alSoftTree.addElement(objTree);
                cmSrv.setSoftwareTrees(alSoftTree);
            }

            AssociationList alMembers = null;
            for(int iTree = 0; iTree < alSoftTree.size(); iTree++)
            {
                objTree = (Tree) alSoftTree.get(iTree);			
                alMembers = objTree.getMembers();
                if(alMembers.size() > 0)
                {
                    for(int iMac = 0; iMac < alMembers.size(); iMac++)
                    {
                        CMetadata mac = (CMetadata) alMembers.get(iMac);
                        // Only Machine members are compared; other member types are skipped.
                        if( "Machine".equalsIgnoreCase(mac.getCMetadataType()))
                        {
                            String strName = mac.getName();
                            if(strName.equalsIgnoreCase(strMachineName))
                                return;
                        }
                    }
                }
            }

            // A new machine is always added to the first tree, even when several trees exist.
            objTree = (Tree) alSoftTree.get(0);
            alMembers = objTree.getMembers();
            alMembers.addElement(objMachine);
            objTree.setMembers(alMembers);

        }
        catch(RemoteException e) {
            e.printStackTrace(System.err);
            throw new MUUException(e);
        }
        catch(MdException e) {
            e.printStackTrace(System.err);
            throw new MUUException(e);
        }


    }

    /**
     * Takes the component as an argument rather than using the held metadata object. Only
     * connections of type TCPIPConnection, matched case-insensitively, get their host name set to
     * MUU_Client.m_strHost.
     */
    void SubstituteValues(ServerComponent cmSrv) throws MUUException {
        try {
            AssociationList alConn = cmSrv.getSourceConnections();
            for (int iSrv = 0; iSrv < alConn.size(); iSrv++) {
                CMetadata cm = (CMetadata) alConn.get(iSrv);
                if ("TCPIPConnection".equalsIgnoreCase(cm.getCMetadataType())) {
                    TCPIPConnection con = (TCPIPConnection) cm;
                    con.setHostName(MUU_Client.m_strHost);
                }
            }
        } catch (MdException e) {
            e.printStackTrace(System.err);
            throw new MUUException(e);
        } catch (RemoteException e) {
            e.printStackTrace(System.err);
            throw new MUUException(e);
        }

    }

    protected void DeleteAssociations() throws MUUException {
        try {
            ServerComponent cmSrv = (ServerComponent) m_objMetadata;

            //For each property with an owning type, copy its SQL type
            AssociationList alProps = cmSrv.getProperties();
            // A property without an owning type keeps its current SQL type.
            for (int iProp=0; iProp < alProps.size(); iProp++){
                Property objProp = (Property) alProps.get(iProp);
                PropertyType pType = objProp.getOwningType();
                if(objProp != null && pType != null)
                {
                    objProp.setSQLType(pType.getSQLType());
                }

            }
            AssociationList alSrcConn = cmSrv.getSourceConnections();
            // Walking from the last index down keeps lower indexes valid should a deletion shift
            // the list.
            for (int iCon = alSrcConn.size()-1; iCon >= 0 ; iCon--) {
                CMetadata objConn = (CMetadata) alSrcConn.get(iCon);
                if ("COMConnection".equalsIgnoreCase(objConn.getCMetadataType())) {
                    objConn.delete();
                }
            }
        }
        catch (RemoteException e) {
            e.printStackTrace(System.err);
            throw new MUUException(e);
        }
        catch (MdException e) {
            e.printStackTrace(System.err);
            throw new MUUException(e);

        }
    }

    /**
     * Returns true only for software version "9.2", case-insensitive, together with minor 2. For
     * example, "9.1" with minor 2 fails, and so does "9.2" with minor 1.
     */
    public boolean IsUpgraded() throws MUUException
    {
        try {
            ServerComponent cmSrv      = (ServerComponent)m_objMetadata;
            int nMinor          = cmSrv.getMinor();
            String strSoftwareVer = cmSrv.getSoftwareVersion();
            if (! (strSoftwareVer.equalsIgnoreCase("9.2") && nMinor == 2))
                return false;
            else
                return true;
        }
        catch (RemoteException e) {
            e.printStackTrace(System.err);
            throw new MUUException(e);
        }

    }
}
