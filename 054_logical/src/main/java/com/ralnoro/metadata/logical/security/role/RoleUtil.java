/*
 * Helps read and rewrite a role's access control entries. The template asks for a group's
 * AccessControlEntries and each entry's objects. getIdentityGroupMetadataObject reads a group
 * using a given template. GenerateUpdateXML builds the UpdateMetadata request that
 * RoleImportListener sends through DoRequest.
 */
package com.ralnoro.metadata.logical.security.role;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.rmi.RemoteException;
import java.util.List;

public class RoleUtil {
	//Template for an IdentityGroup's access control entries and their objects

	public static final String IDENTITYGROUP_DEPENDENCIES_TEMPLATE =
		"<Templates>" +
		"<IdentityGroup>" +
		"<AccessControlEntries/>" +
		"</IdentityGroup>" +
		"<AccessControlEntry>" +
		"<objects/>" +
		"</AccessControlEntry>" +
		"</Templates>"; 

	/**
	 * The result is cast, so an fqid naming a non-IdentityGroup object fails with
	 * ClassCastException.
	 */
	static IdentityGroup getIdentityGroupMetadataObject(MdObjectStore store, String type, String fqid,
			String template) throws MdException, RemoteException {

		int options = 268;
		CMetadata object =
			store.getFactory().getOMIUtil().getMetadataAllDepths(store, type, fqid, null, null,
					template, options);
		return (IdentityGroup) object;
	}



	public static String GenerateUpdateXML(IdentityGroup objRole,List Ace) throws RemoteException
	{
		// For role FQID R and entries a and b, the result holds <IdentityGroup
		// Id="R"><AccessControlEntries><AccessControlEntry objRef="a"/><AccessControlEntry
		// objRef="b"/></AccessControlEntries>; an empty list leaves that element empty.
		String openTag = "<IdentityGroup Id=" + "\"" + objRole.getFQID() + "\">";
		String Referances = "";
		for(int i=0; i<Ace.size(); i++)
		{
			CMetadata cm = (CMetadata)Ace.get(i);
			String objRefs = "<AccessControlEntry objRef=" + "\"" + cm.getId() + "\"/>";
			Referances = Referances + objRefs;
		}
		String updateString = "<UpdateMetadata><Metadata>" + openTag + "<AccessControlEntries>"
		+ Referances +  "</AccessControlEntries></IdentityGroup></Metadata>"
		+ "<NS>SAS</NS>" + "<Flags>268435456</Flags><Options/></UpdateMetadata>";

		return updateString;
	}



}
