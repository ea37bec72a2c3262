/*
 * Static helpers for user group logins. They build keys that join a login's user ID with a domain
 * or name, search lists and maps of login values, and load an IdentityGroup with a caller-supplied
 * template. The template constants hold shared text for such lookups.
 */
package com.ralnoro.metadata.logical.security.identitygroup;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserGroupUtil 
{
	public static String ASSOCIATION_LOGIN_NAME = "Logins";
	public static String ASSOCIATION_AUTHENTICATIONDOMAIN_NAME = "AuthenticationDomain";
    public static final String USERGROUP_LOGIN_DEPLOYMENT_TEMPLATE = "<Template><IdentityGroup Name=\"\"><Logins><Login Name=\"\" UserID=\"\"></Login></Logins></IdentityGroup></Template>";
    public static final String IDENTITYGROUP_DEPENDENCIES_TEMPLATE = "<Templates><IdentityGroup><IdentityGroups/><Logins><Login><Domain/></Login></Logins><MemberIdentities/><AccessControlTemplates/></IdentityGroup></Templates>";
    public static final String  LOGINTEMPLATE = "<Templates><IdentityGroup><Logins/></IdentityGroup></Templates>";
    
    public static String generateloginUniqueId(Login login, boolean ignoreCase) throws RemoteException, MdException
    {
    	
    	String AuthDomain = RB.getStringResource("UserGroupImportListener.AuthDomainNone.txt");    	
    	if(login.getDomain() !=null )
        {
    	  AuthDomain = login.getDomain().getName();
        }
    	// The key is the user ID, then ::##::, then the domain name, or the resource text for no
    	// domain when the login has none. User ID u1 in domain D gives u1::##::D.
    	String loginUniqueId = login.getUserID() + "::##::" + AuthDomain;
    	
    	return loginUniqueId;
    }
    public static String generateloginUniqueId(Map LoginMap, boolean ignoreCase) throws RemoteException
    {
    	String UserLoginID = (String)LoginMap.get("UserID");
        String name   = (String)LoginMap.get("Name");
    	// Only the name is upper-cased, so UserID u1 and Name Web give u1::##::WEB; a missing Name
    	// then throws NullPointerException.
    	if ( ignoreCase )
		{
			name = name.toUpperCase();
		}
    	String LoginUniqueId = UserLoginID + "::##::" + name;
		return LoginUniqueId;
    }
  
    public static String GetUserIdforLogin(List lstLogins, String LoginName)
    {
    	String UserID = "";
    	for(int i = 0; i<lstLogins.size() ; i++ )
    	{
    		HashMap LoginMap = (HashMap)lstLogins.get(i);
    		// containsValue matches LoginName against any value in the map, not only Name. When
    		// several maps match, the last one's UserID wins, and no match leaves the empty
    		// string.
    		if(LoginMap.containsValue(LoginName))
    				{
    				UserID = (String)LoginMap.get("UserID");
    				}
    	}
    	return UserID;
    }
    
    
    public static List getKeysFromValue(Map hm, Object value){
    	Set ref =    hm.keySet();    
    	Iterator it =ref.iterator();
    	    
    	 List list = new ArrayList();
    	
    	    while(it.hasNext()){
    	        Object o = it.next();
    	        // equals is called on each stored value, so every value must be non-null; matching
    	        // keys come back in key-set iteration order.
    	        if(hm.get(o).equals(value)) {
    	            list.add(o);
    	        }
    	    }
    	    return list;
    	 }
    
    
   
    public static IdentityGroup getIdentityGroupMetadataObject(MdObjectStore store, String type, String fqid, String template) throws MdException,
            RemoteException
    {   	       
        int options = 268;
        // Options 268 match those used by UserGroupExportItem; a null lookup result stays null
        // through the cast.
        CMetadata object = store.getFactory().getOMIUtil().getMetadataAllDepths(store, type, fqid, null, null, template, options);
        return (IdentityGroup)object;
    }
    
}
