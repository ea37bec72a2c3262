package com.ralnoro.services.information;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFactory;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.Utils;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.apache.webdav.lib.Property;
import org.w3c.dom.Element;

/**
 * DAVRepository accesses a DAV metadata repository.
 * 
 * In addition, the DAVRepository serves as a repository factory. It constructs child repositories using a 
 * reference to this DAVRepository as the repository's parent.   
 *
 */

public class DAVRepository extends UnicastRemoteObject 
		implements DAVRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient
{
	 protected String _url = null;
	 
	 private URL _rootURL = null;
	 
	 protected Properties _OptHdrs = null;
	 
	 private String _defaultBase;
	 
	 protected DAVRepositoryCache _cache;
	 private boolean _supportsACL = false;
	 private boolean _supportsSEARCH = false;
	 
	 private LoggingServiceInterface _logService = null;
	 
	 protected ConnectionInfo hostInfo = null;

	public void metadataChange(MetadataChangeEvent event) throws RemoteException
	{
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");	
		if (_cache==null)
			return;
		try
		{
			// Evicts the changed entity from the cache so the next read refetches it.
			String id = event.getRepositoryId();
			_cache.remove(id);
		}
		finally 
		{
			if (logger != null) {
		   		logger.destroy();
			}
		}
		
	}

	
	/**
	 * Returns null when no logging service is set or the remote call fails, so callers must check
	 * for null.
	 */
	private LoggerInterface getLogger(String loggingContext)
	{
		LoggerInterface logger = null;
		if (_logService!=null)
		{
			try
			{
				logger = _logService.getLogger(loggingContext);
			}
			catch (RemoteException re)
			{
				System.out.println("DAVRepository - RemoteException when getting Logger.");
			}
		}
		return logger;
	}	

	public static String getUrlFromEntityKey(String entityKey)
	{
		try
		{
			String url = entityKey.substring(entityKey.indexOf("+")+1);
			
			if (url.substring(0,3).equalsIgnoreCase("dav"))
			{	    
				int ptr = url.lastIndexOf('/');
				url = "http" + url.substring(3,ptr);

				String reposUrl = null;
				String testUrl = url;
				String hostport = null; //authority

				try 
				{
					URI entityURI;
					entityURI = new URI(url);
					String authority = entityURI.getAuthority();
					// An authority may carry extra text after ";". Only the URL-decoded part
					// before it is the host:port used to look up the repository definition.
					int index = authority.indexOf(";");
					if (index > 0) {
						hostport = URLDecoder.decode(authority.substring(0,index),"UTF-8");
						testUrl = new String (new StringBuffer().append(entityURI.getScheme()).append("://").append(hostport).
															     append(entityURI.getPath()).toString()); 
					} else {
						hostport = URLDecoder.decode(authority,"UTF-8");
						testUrl = url;
					}
				} catch (Throwable t) {
					testUrl = url;
				}
				
				// When the host:port names a configured repository, the URL is rebuilt from that
				// repository's host, port and base path. Its scheme is https or http according to
				// the matching definition's secure flag.
				reposUrl = getInformationService().getRepositoryUrl(hostport);
				if (reposUrl != null) {
					List rdefs = getInformationService().getReposDefs();
					Iterator iter = rdefs.iterator();
					String scheme = null;
					boolean found = false;
					while ((!found) && (iter.hasNext())) {
						RepositoryDef rdef = (RepositoryDef) iter.next();
						if (hostport.equals(rdef.getName())) {
							found = true;
							scheme = ( rdef.getIsSecure() ? "https" : "http" ); 
						}
					}

					try 
					{
						URI entityURI;
						entityURI = new URI(url);
						URI repos = new URI(quoteURI(reposUrl));
						testUrl =  new String (new StringBuffer().append(scheme).append("://").append(repos.getHost()).append(":").append(repos.getPort()).toString()); 
						String base = repos.getPath();
						if ( base != null && base.length() > 0) 
							testUrl = URIUtil.addSegment(testUrl, base ) ; 
						String p = entityURI.getPath();
						if ( p != null && p.length() > 0) {
							testUrl = URIUtil.addSegment(testUrl, p ) ; 
						}

					} 
					catch (Throwable t) 
					{
						testUrl = url;
					}
				}
				return testUrl;
			}
			else
			{
				return null;
			}
		}
		catch (Throwable e)
		{
        	e.printStackTrace();
        	return null;
        }
        
	}
	
    public boolean supportsACL()
    {
    	return _supportsACL;
    }

    public boolean supportsSEARCH()
    {
    	return _supportsSEARCH;
    }

	private String URLEncode(String urlString) {
		try 
		{
        	// Splitting the URL and rebuilding it with the multi-argument URI constructor quotes
        	// characters that are illegal in a URI. Any fragment is dropped, and unparsable input
        	// gives null.
        	URL javaURL = new URL(urlString);
			URI javaURI = new URI(javaURL.getProtocol(), javaURL.getAuthority(),javaURL.getPath(),javaURL.getQuery(),null);
			return  javaURI.toString();
		} catch (URISyntaxException use) {
			return null;
		} catch (MalformedURLException mue) {
			return null;
		}
	}
    
	private String getPrincipalID(DAVResourceInterface r, String id) {
		String property = "<D:displayname/>";
		// Servers that send the Xythos-WFS-Version header are searched by userid. Other servers
		// are searched by displayname.
		if (_OptHdrs.get("Xythos-WFS-Version")!=null)
			property = "<Z:userid/>";
		//setup to find user
		String ppsReport = 	new StringBuffer().append(
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
        .append("<D:principal-property-search xmlns:D=\"DAV:\"")
        .append(" xmlns:Z=\"http://www.xythos.com/namespaces/StorageServer\">")
        .append("<D:property-search>")
        .append("<D:prop>")
        .append(property)
        .append("</D:prop>")
        .append("<D:caseless-substring>")
        .append(id)
        .append("</D:caseless-substring>")
        .append("</D:property-search>")
        .append("<D:prop>")
        .append("<D:displayname/>")
        .append("<D:resourcetype/>")
        .append("</D:prop>")
        .append("<D:apply-to-principal_collection-set/>")
        .append("</D:principal-property-search>").toString();
        
      try
      {
    	  try 
    	  {
        		Property[] pp = null;
        		if ((r==null) && (_rootURL!=null))
        		{
        			//create a resource for the report
            		r = connectToResource(_rootURL.getPath());
        		}
        		
        		if (r!=null)
        		{
    	    		// The report must run at depth 0, so the caller's depth is saved here and
    	    		// restored afterward.
    	    		int  savedDepth = r.getDepth();
    	    		r.setDepth(0);
    	    		pp = r.report(ppsReport);
    	    		r.setDepth(savedDepth);
    	    		if (pp.length > 0)
    	    		{
    	    			// Only the first matching principal is used. Its owning URL is re-encoded
    	    			// before it is returned.
    	    			String _url = pp[0].getOwningURL();
    	    			return URLEncode(_url);
    	    		}
        		}    		
        			
    	  }
    	  finally
    	  {
    		// freeResource runs even when the caller supplied r.
    		freeResource();
    	  }	  
      } catch (DAVException e) 
      {
    	  //OK - tried a best guess.  other implementations may be added here.
    	 
      } catch (RemoteException re)  {
    	 //same as above
      }
      
      return null;
	}		
		    
    public List getItems(DAVFolderInterface d) 
    {
    	LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");		
		List results = new ArrayList(); 
		
		try
		{
			DAVResourceInterface _r;
			Map resourceMap = new HashMap();		
			String url;
			
			try
			{
				_r = connectToResource(d.getUrl());
				if (_r == null) return results;
				url = fetchProperties(_r, resourceMap, 1);
			}
			finally
			{
				freeResource();
			}

			String reskey = null;
			DAVEntityInterface newEntity = null;
			
			// The depth-1 fetch includes the folder itself, so a map of size 1 means the folder
			// has no children.
			if (resourceMap.size() > 1)
			{
				Iterator reskeys = resourceMap.keySet().iterator();
				
				while(reskeys.hasNext())
				{
					reskey = (String)reskeys.next();
					// fetchProperties returns the folder's own URL as it is keyed in the map. That
					// key is skipped so the folder is not listed as its own child.
					if (reskey.equals(url))
					{
						// this is the current resource.
						//don't add it to the results
						continue;
					}
					
					String repositoryId = getReposIdwoTypeFromUrl(reskey);	
					Map _pm = (Map) resourceMap.get(reskey);
					Map _pm2 = new HashMap();
					
					
					Iterator _pmItems = _pm.entrySet().iterator();
					String pName, pVal;
		    		String resourcetype = "";
		    		while (_pmItems.hasNext())
		    		{
		    			Map.Entry me = (Map.Entry)_pmItems.next();
		    			pName = (String)me.getKey();
		    			pVal = ((Property)me.getValue()).getPropertyAsString();
		    			_pm2.put(pName, pVal);
	    				// The SAS type property is assigned unconditionally, so when present it
	    				// wins over DAV:resourcetype. An entity with neither property ends up
	    				// typed "item".
	    				if (pName.equals("{http://www.ralnoro.com/rnd/itech/WebDAV}type"))
	    					resourcetype=pVal; //SAS extension property for the resource type
	    				if (pName.equals("{DAV:}resourcetype") && (resourcetype.length()==0))
	    					resourcetype=pVal;
	    				if ("".equals(resourcetype))
	    					resourcetype="item";
		    		}
		    		
		    		RepositoryData tmpEntity = new RepositoryData(_pm2);
		    		// The entity id is the URL-derived id plus the resolved type as its last
		    		// segment. The copy and move methods strip this segment again.
		    		tmpEntity.setReposId(Utils.addSegment(repositoryId,resourcetype)); 
		    		tmpEntity.setRepository(this);
		    		newEntity = (DAVEntityInterface)DAVFactory.narrow(tmpEntity);

		    		// The ACL is kept as serialized XML rather than flattened to a string like the
		    		// other properties.
		    		Property aclProperty = (Property)_pm.get("{DAV:}acl");
		    		if (aclProperty!=null)
		    		{
		    			Element acl = aclProperty.getElement();
		    			newEntity.setACL(XMLUtil.node2String(acl));
		    		}
		    		
		    		results.add(newEntity);
				}
				
				
			}
			return results;
		}
		catch (Exception e)
		{
        	   	e.printStackTrace();
		}
		finally
		{
			if (logger != null) {
		   		logger.destroy();
			}
		}
		return results;
	}

    
	public ChildRepositoryInterface newChild() throws ServiceException, RemoteException 
    {
        // Child repositories share this repository's connection info and cache, and keep this
        // repository as their parent.
        return new DAVChildRepository(hostInfo,_cache, getISName(), this);
    }
    
	
	public RepositoryData fetchRepositoryData(String repositoryKey) throws ServiceException, RemoteException 
	{
		 // Keys starting with "$" are expanded before they are converted to a URL.
		 if (repositoryKey==null)
			 return null;
		 else if (repositoryKey.startsWith("$"))
			 repositoryKey = expand(repositoryKey);
		

		boolean badUrl = false;
		DAVResourceInterface _r = null;
		String entityUrl = reposId2EntityUrl(repositoryKey);
		
		// A malformed entity URL is rejected here, before any connection is attempted, and the
		// method returns null.
		try
		{
			new URL(entityUrl);
		}
		catch (MalformedURLException me)
		{
			me.printStackTrace();
			badUrl = true;
		}
		
		
		if (!badUrl)
		{
			Map resourceMap = new HashMap();
			
		    
			try 
			{
				_r = connectToResource(entityUrl);
				if (_r == null) return null;
				
				// The depth-0 fetch returns the URL under which the properties are keyed. That URL
				// may differ from the requested one, so it replaces entityUrl before the lookup.
				entityUrl = fetchProperties(_r, resourceMap, 0);
			}
			finally
			{
				freeResource();
			}
			
		    Map pmap = (Map) resourceMap.get(entityUrl);
		    if (pmap==null) return null;
		    
		    Map mpmap = new HashMap();
			
		    Iterator pmapItems = pmap.entrySet().iterator();
		    
		    while (pmapItems.hasNext())
		    {
		    	 Map.Entry me = (Map.Entry)pmapItems.next();
		    	 mpmap.put(me.getKey(), ((Property)me.getValue()).getPropertyAsString());
		    }
		
		    RepositoryData entity = new RepositoryData(mpmap);
		    // The entity keeps the expanded key as its id, not the URL.
		    entity.setReposId(repositoryKey);
		    entity.setRepository(this);
		    return entity;		
		}

		return null;
	}
	
      
    
    public void runInformationServiceTimer()
    {
    	// The periodic timer tick is passed to the cache.
    	_cache.run();
    	
    }
    
    public MetadataInterface copyTo(DAVEntityInterface de, DAVFolderInterface f) 
    throws ServiceException, RemoteException{
    	String reposId = de.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    		de.setReposId(reposId);
    	}
    	// Repository ids end in a type segment, and dropping it gives the entity path. Example:
    	// "/a/doc/item" gives "/a/doc". An id with no "/" throws StringIndexOutOfBoundsException.
    	String entityPath = reposId.substring(0,reposId.lastIndexOf("/"));
    	String entityUrl = Utils.addSegment(_url,entityPath);
    	
    	reposId = f.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    	}
    	
    	String targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    	targetPathOffset = Utils.addSegment(targetPathOffset,de.getName());
    	// The source is addressed under _url and the target under _defaultBase.
    	String targetPath = Utils.addSegment(_defaultBase,targetPathOffset);
    	
    	try {
    		DAVResourceInterface _r = connectToResource(entityUrl);
    		if (_r == null) return null;
    		_r.copy(targetPath);
    	} catch (DAVException davE) {
    		throw new ServiceException(davE,RB.getStringResource("DAVRepository.copyerr.ex.fmt.txt"));
    	}
    	finally
    	{
    		// Releases the connection opened by connectToResource even on an early return or an
    		// error.
    		freeResource();
    	}
    	
    	// The copied entity is fetched back by appending the type segment "type" to its new path,
    	// so the caller receives metadata for the copy.
    	String fetchUrl = Utils.addSegment(targetPathOffset,"/type");
    	return fetch(fetchUrl);
    }
    
    public MetadataInterface moveTo(DAVEntityInterface de, DAVFolderInterface f) 
    throws ServiceException, RemoteException {
    	String reposId = de.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    		de.setReposId(reposId);
    	}
    	String entityPath = reposId.substring(0,reposId.lastIndexOf("/"));
    	String entityUrl = Utils.addSegment(_url,entityPath);
    	
    	reposId = f.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    	}
    	
    	String targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    	targetPathOffset = Utils.addSegment(targetPathOffset,de.getName());
    	String targetPath = Utils.addSegment(_defaultBase,targetPathOffset);
    	try {
    		DAVResourceInterface _r = connectToResource(entityUrl);
    		if (_r == null) return null;
    		_r.move(targetPath);
    	} catch (DAVException davE) {
    		throw new ServiceException(davE,RB.getStringResource("DAVRepository.moveerr.ex.fmt.txt"));
    	} finally {
    		freeResource();
    	}
    	
    	String fetchUrl = Utils.addSegment(targetPathOffset,"/type");
    	return fetch(fetchUrl);
    }
    
    public MetadataInterface copyTo(DAVEntityInterface de, DAVFolderInterface f, String name) 
    throws ServiceException, RemoteException{
    	String reposId = de.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    		de.setReposId(reposId);
    	}
    	
    	String entityPath = reposId.substring(0,reposId.lastIndexOf("/"));
    	String entityUrl = Utils.addSegment(_url,entityPath);
    	
    	String targetPathOffset;
    	int p;
    	if (f != null){
	    	reposId = f.getReposId();
	    	if (reposId.startsWith("$")) {
	    		reposId = expand(reposId);
	    	}
	    	targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    	}
    	else{
    		// With no target folder, the copy goes to the source's parent folder. Example:
    		// "/a/b/doc/item" gives "/a/b/doc" and then "/a/b". An id with no further "/" maps to
    		// the root "/".
    		reposId = de.getReposId();
    		targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    		if ((p = targetPathOffset.lastIndexOf("/")) > -1){
    			targetPathOffset = targetPathOffset.substring(0,p);
    		}
    		else{
    			targetPathOffset = "/";
    		}
    	}
    	
    	// A null or empty name keeps the entity's current name.
    	if ((name == null) || (name.length() == 0)){
    		targetPathOffset = Utils.addSegment(targetPathOffset,de.getName());
    	}
    	else{
    		targetPathOffset = Utils.addSegment(targetPathOffset,name);
    	}
    	String targetPath = Utils.addSegment(_defaultBase,targetPathOffset);
    	
    	// The DAV copy target must be an absolute path, so a leading "/" is forced.
    	if (!targetPath.startsWith("/"))
    		targetPath= new StringBuffer().append("/").append(targetPath).toString();
    	
    	try {
    		DAVResourceInterface _r = connectToResource(entityUrl);
    		if (_r == null) return null;
    		_r.copy(targetPath);
    		// 412 is tested before SUCCEEDED() so an existing target raises
    		// ItemAlreadyExistsException rather than the generic copy error.
    		if (_r.getStatusCode()==412)       // DAV sends this error when resource already exists at target url
    		{
	    		ItemAlreadyExistsException ae = 
	    			new ItemAlreadyExistsException(RB.getStringResource("DAVRepository.copyerr.ex.fmt.txt")); 
	    		throw ae;
    		}
    		else if (!_r.SUCCEEDED()) {
	    		ServiceException se = 
	    			new ServiceException(RB.getStringResource("DAVRepository.copyerr.ex.fmt.txt")); 
	    		throw se;
    		}
    			
    	} catch (DAVException davE) {
    		throw new ServiceException(davE,RB.getStringResource("DAVRepository.copyerr.ex.fmt.txt"));
    	} finally
    	{
    		freeResource();
    	}
    	
    	String fetchUrl = Utils.addSegment(targetPathOffset,"/type");
    	return fetch(fetchUrl);
    }
    
    public MetadataInterface moveTo(DAVEntityInterface de, DAVFolderInterface f, String name) 
    throws ServiceException, RemoteException {
    	String reposId = de.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    		de.setReposId(reposId);
    	}
    	String entityPath = reposId.substring(0,reposId.lastIndexOf("/"));
    	String entityUrl = Utils.addSegment(_url,entityPath);
    	
    	String targetPathOffset;
    	int p;
    	
    	if (f != null){
    		//f represents the target as a folder 
	    	reposId = f.getReposId();
	    	if (reposId.startsWith("$")) {
	    		reposId = expand(reposId);
	    	}
	    	targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    	}
    	else
    	{
    		//the target folder is calculated by adjusting the source.
    		reposId = de.getReposId();
    		// With no target folder, the entity is moved within its own parent. This is
    		// effectively a rename when a name is given.
    		targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    		if ((p = targetPathOffset.lastIndexOf("/")) > -1){
    			targetPathOffset = targetPathOffset.substring(0,p);
    		}
    		else{
    			targetPathOffset = "/";
    		}
    	}
    	
    	if ((name == null) || (name.length() == 0)){
    		targetPathOffset = Utils.addSegment(targetPathOffset,de.getName());
    	}
    	else{
    		targetPathOffset = Utils.addSegment(targetPathOffset,name);
    	}
    	String targetPath = Utils.addSegment(_defaultBase,targetPathOffset);
    	
    	if (!targetPath.startsWith("/"))
    		targetPath= new StringBuffer().append("/").append(targetPath).toString();

    	try 
    	{
    		DAVResourceInterface _r = connectToResource(entityUrl);
    		if (_r == null) return null;
    		_r.move(targetPath);
    		
    		// 412 is tested before SUCCEEDED() so an existing target raises
    		// ItemAlreadyExistsException rather than the generic move error.
    		if (_r.getStatusCode()==412)       // DAV sends this error when resource already exists at target url
    		{
	    		ItemAlreadyExistsException ae = 
	    			new ItemAlreadyExistsException(RB.getStringResource("DAVRepository.moveerr.ex.fmt.txt")); 
	    		throw ae;
    		}
    		else if (!_r.SUCCEEDED()) {
	    		ServiceException se = 
	    			new ServiceException(RB.getStringResource("DAVRepository.moveerr.ex.fmt.txt")); 
	    		throw se;
    		}
    	} catch (DAVException davE) {
    		throw new ServiceException(davE,RB.getStringResource("DAVRepository.moveerr.ex.fmt.txt"));
    	} finally {
    		freeResource();
    	}
    	
    	String fetchUrl = Utils.addSegment(targetPathOffset,"/type");
    	return fetch(fetchUrl);
    }
    
}
