/*
 * Looks up the name of the owner of a metadata id. It first treats the id as a Person and, if that
 * query fails, as an Identity.
 */
package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

public class WsMetadataChangeManagementUtil {

    /**
     * Constructor - no public instances allowed, use static methods -
     */
    private WsMetadataChangeManagementUtil() {
    }

    public static String getNameOfOwnerFor(String metadataID) {

	try {
	    CMetadata personMD;
	    CMetadata aUserMD;

	    // Both objects are built from the same id before either query runs.
	    personMD = Workspace.getMdFactory().createComplexMetadataObjectServerStoreOnly("none", "Person",
		    metadataID);
	    aUserMD = Workspace.getMdFactory().createComplexMetadataObjectServerStoreOnly("none", "Identity",
		    metadataID);

	    // Builds a request such as <Person Id="X" Name="" />. The query then fills in the Name.
	    StringBuffer personXML = new StringBuffer();
	    personXML.append("<");
	    personXML.append(personMD.getCMetadataType());

	    // assume a Person owns
	    personXML.append(" Id=\"");
	    personXML.append(personMD.getFQID());

	    String nameIs = "";
	    personXML.append("\" Name=\"");
	    personXML.append("" + "\" />");

	    try {
		Workspace.getMdFactory().getOMIUtil().getMetadataObjects(Workspace.getMdFactory().getStore(),
			personXML.toString(), "", 256);

		// The name is read from personMD, the object that the query filled.
		nameIs = personMD.getName();
	    }

	    catch (Exception mdExcept3) {
		mdExcept3.printStackTrace();

		StringBuffer aUserXML = new StringBuffer();
		aUserXML.append("<");
		aUserXML.append(aUserMD.getCMetadataType());

		// assume an Identity owns
		aUserXML.append(" Id=\"");
		aUserXML.append(aUserMD.getFQID());

		aUserXML.append("\" Name=\"");
		aUserXML.append("" + "\" />");

		try {
		    Workspace.getMdFactory().getOMIUtil().getMetadataObjects(Workspace.getMdFactory().getStore(),
			    aUserXML.toString(), "", 256);

		    nameIs = aUserMD.getName();
		} catch (MdException mdExcept2) {

		    // Only an MdException from the Identity query becomes IllegalArgumentException. A
		    // RemoteException goes on to the outer catch.
		    throw new IllegalArgumentException("no owner found for " + metadataID);

		}
	    }

	    return nameIs;

	} catch (RemoteException remoteExcept) {
	    Workspace.handleRemoteException(remoteExcept);
	    // On a RemoteException the caller gets null after the workspace handler has run.
	    return null;
	}
    } // end of getNameOfOwnerFor

}
