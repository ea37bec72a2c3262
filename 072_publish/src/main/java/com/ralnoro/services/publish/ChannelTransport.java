package com.ralnoro.services.publish;

import com.ralnoro.services.ParseException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.publish.metadata.ArchiveInterface;
import com.ralnoro.services.publish.metadata.PublishDirectoryFactory;
import com.ralnoro.services.publish.metadata.PublishDirectoryInterface;
import com.ralnoro.services.publish.webdav.DAVTransportInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.text.Message;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.Adler32;

/**
 * Publishes a result package to a channel: first through the channel's own delivery transport,
 * then to each WebDAV subscriber that passes its filters. Email and queue subscribers are only
 * logged.
 */
public class ChannelTransport extends AbstractTransport implements ChannelTransportInterface 
  {
  private ChannelInterface _channel;
  private String channelName = null;

/**
  * Create a channel transport that can be used to publish a result package.
  *
  * @param channel		The channel of interest
  * @param logger		The logger to use.  If null, then the logger from the session context is used.
  * @param sessionContext	The sessionContext of interest.
  * @exception TransportException		Thrown on a communication error.
  * @exception IllegalArgumentException	Thrown if an invalid parameter is used to construct this object.
  * @exception	IllegalStateException		Thrown if the object is not in the expected state.
  */
  public ChannelTransport( ChannelInterface channel, LoggerInterface logger, SessionContextInterface sessionContext) 
    throws TransportException, IllegalArgumentException, IllegalStateException
    {
    // The session context is stored before the channel is checked, so it is already set even if
    // the constructor throws.
    setSessionContext( sessionContext );

    _channel = channel;
    if ( _channel == null )
      {
      throw new IllegalArgumentException( RB.getStringResource("ChannelTransport.invalidChannel.ex.txt"));
      }

    try 
      {
      // The channel name is cached for log and error messages.
      channelName = _channel.getName();
      if (logger != null )
        {
        setLogger( logger );
        }
      else if (sessionContext != null )
        {
        setLogger( sessionContext.getLogger() );
        }
      }
    catch (RemoteException e)
      {
      throw new TransportException(e,RB.getStringResource("PublishCommon.remoteTransportException.ex.txt"));
      }
    }

/**
  * Set the channel object to publish to.
  *
  * @param channel	The channel object
  */
  public void setChannel(ChannelInterface channel)
    {
    // The cached channel name is not updated here. It is refreshed only when a default archive or
    // DAV transport is built.
    _channel = channel;
    }

/**
  * Get the channel object used by the transport.
  *
  * @return the channel object.
  */
  public ChannelInterface getChannel()
    {
    return _channel;
    }
/**
  * Not supported for ChannelTransport
  *
  * @exception UnsupportedOperationException	This method is not supported for this transport.
  */
  public ResultPackageInterface getResultPackage() throws TransportException, UnsupportedOperationException
    {
    // A channel holds no single result package to return, so this always throws.
    throw new UnsupportedOperationException( RB.getStringResource("ChannelTransport.unsupportedOperationException.ex.txt"));
    }

/**
  * Publish a result package to the channel
  *
  * @param rpkg	The result package to send
  * @param buildEvent	When true, an EventData object may be returned, when false, null is returned.
  * @return EventData object describing the results of the publish operation.
  * @exception TransportException		Thrown on a communication error.
  */
  public EventDataInterface publishResultPackage( ResultPackageInterface rpkg, boolean buildEvent )
    throws TransportException
    {
    EventDataInterface eventData = null;
    
    eventData = publishThePackage(rpkg, buildEvent);
    
    return eventData;
    }


  private EventDataInterface publishThePackage( ResultPackageInterface rpkg , boolean buildEvent)
    throws TransportException
    {
    List davSubscribers = new ArrayList();
    EventDataInterface eventData = null;
    LoggerInterface logger = getLogger();
    // The default transport runs first. If it throws, no subscriber receives the package.
    eventData = publishDefaults(rpkg, buildEvent, logger);
    try
      {
      // process each subscriber
      Iterator it = _channel.subscriberList(1).iterator();
      while (it.hasNext()) 
        {
        Object s = it.next();
        processTheSubscriber((ContentSubscriberInterface) s, davSubscribers, rpkg, logger );
        }
      getSubscriberGroups(_channel.subscriberGroupsList(1).iterator(), davSubscribers, rpkg, logger);  
      // All WebDAV subscribers, direct and from groups, are gathered first. This lets publishToDAV
      // skip a collection URL that was already published in this call.
      if (!davSubscribers.isEmpty())
        {
        publishToDAV(davSubscribers, rpkg);
        }
      }
    catch( RemoteException e )
      {
      throw new TransportException(e,RB.getStringResource("PublishCommon.remoteTransportException.ex.txt"));
      }
      // An event is built here only when one was requested and the default transport produced
      // none, for example when the channel's delivery transport is 0.
      if (buildEvent && eventData == null) {
    	  ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
    	  try {
	    	  eventData = builder.buildEvent(rpkg, null, _channel.getName(), "channel", null);
          }
          catch( RemoteException e )
          {
          	throw new TransportException(e,RB.getStringResource("PublishCommon.error.ex.txt"));
          }
      }

    return eventData;

    }

  /**
   * Walks channel subscriber groups recursively. A member may be a subscriber, a person (expanded
   * to that person's subscribers), or anything else, which is treated as a group and its members
   * walked.
   */
  private void getSubscriberGroups(Iterator it, List davSubscribers, ResultPackageInterface rpkg, LoggerInterface logger)
    throws RemoteException
    {
    while ( it.hasNext() )
      {
      Object s = it.next();
      if ( s instanceof ContentSubscriberInterface )
        {
        processTheSubscriber((ContentSubscriberInterface) s, davSubscribers, rpkg,logger );
        }
      else
        {
        if ( s instanceof PersonInterface )
          {
          PersonInterface p = (PersonInterface) s;
          try 
            {
            Iterator pit = p.getSubscribers().iterator();
            while ( pit.hasNext() )
              {
              processTheSubscriber((ContentSubscriberInterface) pit.next(), davSubscribers, rpkg, logger );
              }
            }
          catch (ServiceException e)
            {
            if ( logger != null )
              {
              logger.warn( Message.format(RB.getResources(), "ChannelTransport.personError.fmt.txt", p.getName()), ChannelTransport.class.getName(),e);
              }
            }
          
          }
        else // s is a GroupInterface
          {
          GroupInterface g = (GroupInterface) s;
          getSubscriberGroups(g.members().iterator(),davSubscribers,rpkg, logger );
          }
        }
      }
    }

/** 
  * 
  * processTheSubscriber - examines the content subscriber's delivery transport.
  *                        WebDAV subscribers that pass the filters are added to
  *                        the list of subscribers to publish to; other transports
  *                        are only logged.
  *                           
  */

  private void processTheSubscriber( ContentSubscriberInterface sub, List davSubscribers, ResultPackageInterface rpkg, LoggerInterface logger )
    throws RemoteException
    {
    // Matched without regard to case. Only "webdav" subscribers go on to filtering; the other
    // values only log.
    String transport = sub.getDeliveryTransport();

    if ( transport.equalsIgnoreCase("webdav"))
      {
      applyTheFilters(sub, davSubscribers, rpkg, logger);
      }
    else if ( transport.equalsIgnoreCase("email"))
      {
      if ( logger != null )
        {
        logger.info( Message.format(RB.getResources(), "ChannelTransport.emailNotSupported.fmt.txt", sub.getName()), ChannelTransport.class.getName() );
        }
      }
    else if ( transport.equalsIgnoreCase("queue"))
      {
      if ( logger != null )
        {
        logger.info( Message.format(RB.getResources(), "ChannelTransport.queueNotSupported.fmt.txt", sub.getName()), ChannelTransport.class.getName() );
        }
      }
    else if ( transport.equalsIgnoreCase("none"))
      {
      // When the channel has its own delivery transport, a "none" subscriber is skipped without a
      // log entry.
      int defaultTransport = _channel.getDeliveryTransport();
      if ( defaultTransport == 0 )  
        {
        // A subscriber specified delivery transport of None, 
        // but the channel did not (It is None too).
        if ( logger != null )
          {
          logger.info( Message.format(RB.getResources(), "ChannelTransport.noneSubNoTrans.fmt.txt", sub.getName()), ChannelTransport.class.getName() );
          }
        }
      }
    else
      {
      if ( logger != null )
        {
        logger.info( Message.format(RB.getResources(), "ChannelTransport.badTrans.fmt.txt", sub.getName()), ChannelTransport.class.getName() );
        }
      }
    }

/**
  * publishToDAV - runs through the content subscribers that are used for the
  *                WebDAV protocol.  It determines
  *                    * If the value exists for the server.
  *                    * Builds a DAV transport and does the publish.
  */
  private void publishToDAV( List davSubscribers, ResultPackageInterface rpkg )
    {
    Map published = new HashMap();

    int roleType = 2;  // default role (parent)
    LoggerInterface logger = getLogger();
    TransportFactory factory = new TransportFactory();
    String subscriberName = null;
     
    Iterator it = davSubscribers.iterator();
    while ( it.hasNext() )
      {
      try
        {
        // The role is reset for each subscriber, so a collection role from the previous subscriber
        // cannot carry over. Role 1 means collection and role 2 means parent; an empty or null URL
        // type means parent.
        roleType = 2;  // default role (parent) - reset for each subscriber
        String roleName = "parent";
        ContentSubscriberInterface sub = (ContentSubscriberInterface) it.next();
        subscriberName = sub.getName();
        ContentDestination content  = sub.getContentDestination();
        if (content == null)
          {
          if (logger != null)
            {
            logger.warn(Message.format(RB.getResources(), "ChannelTransport.noServer.fmt.txt", subscriberName), ChannelTransport.class.getName());
            }
          }
        else 
          {          
          // Any value other than "collection" or "parent" (ignoring case) skips this subscriber
          // with a warning.
          String urlTypeString = sub.getDavUrlType();
          if (urlTypeString != null && !urlTypeString.equals("")){

			if (urlTypeString.equalsIgnoreCase("collection")) {
				roleType = 1;
				roleName = "collection";
				
				// for collection role, we cannot have empty subUrl, in this case we need to 
				// report to log file and continue
				String subUrl = content.getPath();
				if ( (subUrl == null) || (subUrl.equals("")) ) {
					logger.warn(Message.format(RB.getResources(), 
						"ChannelTransport.noSubUrl.fmt.txt", subscriberName),ChannelTransport.class.getName());

					logger.warn(Message.format(RB.getResources(),
						"ChannelTransport.notPublishedToDavSub.fmt.txt", subscriberName),ChannelTransport.class.getName());
					continue;
				}								
			}
			else if (urlTypeString.equalsIgnoreCase("parent")) {
				roleType = 2;
				roleName = "parent";
			}
			else {
				logger.warn(RB.getStringResource("ChannelTransport.invalidRole.txt"), ChannelTransport.class.getName());			
				logger.warn(Message.format(RB.getResources(),
					"ChannelTransport.notPublishedToDavSub.fmt.txt", subscriberName),ChannelTransport.class.getName());								
				continue;
        	}		
          }
         
          DAVTransportInterface dav = factory.getDAVTransport(content,logger, getSessionContext());
          dav.setURLRole(roleType);
          // Duplicate URLs are skipped only in the collection role. Parent-role subscribers are
          // published even when they share a URL.
          if (roleType == 1)
            {
            if (published.containsKey(dav.getURL()))
              {
              // the sub url is the same as one that's already been published.
              // don't publish to it again.
              if (logger != null)
                {
                logger.warn(Message.format(RB.getResources(), "ChannelTransport.dupDavSub.fmt.txt", subscriberName), ChannelTransport.class.getName());
                }
              continue; // skip to the next one
              }
            else
              {
              // Only the key is used; the map serves as a set of URLs already published in this
              // call.
              published.put(dav.getURL(), null);
              }
            }
          if (logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
            {
            logger.debug(Message.format(RB.getResources(), "ChannelTransport.pubToDavSub.fmt.txt", subscriberName), ChannelTransport.class.getName() );
            }
          // The per-subscriber event is not needed, so none is requested.
          dav.publishResultPackage(rpkg,false);
          if (logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()))
            {
            logger.debug(Message.format(RB.getResources(), "ChannelTransport.publishedToDavSub.fmt.txt", subscriberName), ChannelTransport.class.getName() );
            }
          
          }
        }
      catch (Throwable t)
        {
        if ( logger != null )
          {
          if (subscriberName != null)
            {
            logger.warn(Message.format(RB.getResources(), "ChannelTransport.notPublishedToDavSub.fmt.txt", subscriberName),ChannelTransport.class.getName(),t);                 
            }
          else
            {
            logger.warn(RB.getStringResource("ChannelTransport.notPublishedToDavSub.txt"),ChannelTransport.class.getName(),t);                 
            }
          }
        }
      }
   published = null;      
   }

/**
  *  apply filters of NVP pairs associated 
  *  with webdav subscribers.
  *  
  *  If the inclusion filter is there, use it  
  *  If the inclusion filter is not there
  *   And the exclusion filter is there
  *     use it
  *   And the exclusion filter is not there
  *     don't do anything - this subscriber
  *     gets the entire channel. I.E. they
  *     get everything.
  * 
  *  If either of the filters are bad (ParseException)
  *    The subscriber does not get added to the list,
  *    so WebDAV publishing skips it.
  */
  private void applyTheFilters( ContentSubscriberInterface sub, List subscriberList, ResultPackageInterface rpkg, LoggerInterface logger )
    throws RemoteException
    {
    AttributeMapInterface pkgNameValuePairs = null;
    try
      {
      pkgNameValuePairs = rpkg.getNameValuePairs();
      List l = sub.nameValueInclusionFilters();
      boolean match;
      // A package without name/value pairs never passes an inclusion filter, but always passes an
      // exclusion filter.
      if ( l.size() != 0 )
        {
        if ( pkgNameValuePairs != null )
          {
          match = false;
          Iterator itor = l.iterator();
          while ( itor.hasNext() && match == false )
            {
            // This call throws ParseException.
            match = AttributeMap.applyFilter( (String)itor.next(), rpkg.getNameValuePairs() );
            }
          }
        else
          {
          // if there are no NVPs for this package, set match to false (The inclusion filter is set.)
          match = false;
          }
       
        if (match == false)  // There is an inclusion filter, and the package either has no NVPs or doesn't match it
          {
          if ( logger != null )
            {
            logger.warn(Message.format(RB.getResources(), "ChannelTransport.incFilter.fmt.txt", sub.getName()), ChannelTransport.class.getName() );
            }
          }
        else  // There is an inclusion filter, and the package matches it
          {
          subscriberList.add(sub);
          }
        }
      else 
        {
        // No inclusion filter is set, check for an exclusion filter
        l = sub.nameValueExclusionFilters();
        if (l.size() == 0) 
          {
          // No exclusion filter is set.
          subscriberList.add(sub);
          }
        else
          {
          //We have an exclusion filter
          if ( pkgNameValuePairs != null )
            {
            match = false;
            Iterator itor = l.iterator();
            while ( itor.hasNext() && match == false )
              {
              // This call throws ParseException.
              match = AttributeMap.applyFilter( (String)itor.next(), rpkg.getNameValuePairs() );
              }
            }
          else
            {
            // if there are no NVPs for this package,
            // 1) Set match to false
            match = false;
            }
          if (match == false) // There is an exclusion filter, and the package doesn't have any NVPs, or doesn't match it
            {
            subscriberList.add(sub);
            }
          else                // There is an exclusion filter, and the package has some NVPs, and they match it.
            {
            if ( logger != null ) 
              {
              logger.warn( Message.format(RB.getResources(), "ChannelTransport.excFilter.fmt.txt", sub.getName()), ChannelTransport.class.getName());
              }
            }
          }
        }
      } 
    catch (ParseException e)
      {
      if ( logger != null )
        {
        logger.warn(Message.format(RB.getResources(), "ChannelTransport.filterErr.fmt.txt", sub.getName()),ChannelTransport.class.getName(),e);
        }
      }
    catch (TransportException e)
      {
      if ( logger != null )
        {
        logger.warn(Message.format(RB.getResources(), "ChannelTransport.filterErr.fmt.txt", sub.getName()),ChannelTransport.class.getName(),e);
        }
      }
    }
 
/**
  * getDefaultArchive - gets the default archive path from the channel
  *                       Use this to create a ArchiveTransportInterface object based on the
  *                       default path.
  *                                           
  *                       if the path is server based (Server is not null) 
  *                          Create an ArchiveTransport based on the archive path.
  * 
  *                       else if the path is a url based (Path is not null, Server 
  *                            is null), or based on a simple name
  *                          build a unique file name in that directory, Create an archive transport from the file.
  *                          
  *                       else 
  *                          throw an exception    
  */
  private TransportInterface getDefaultArchive (LoggerInterface logger ) 
    throws TransportException
    {
    ServerInterface server = null;
    String path = null;
    ArchiveTransportInterface archiveTransport = null;
    ContentDestination archivePath = null;
    try
      {
      // Refreshed here so error messages name the current channel. If getName itself fails, the
      // previous cached name is used.
      channelName = _channel.getName();
      archivePath = _channel.getArchivePath();
      }
    catch (ServiceException e)
      {
      throw new TransportException(e,Message.format(RB.getResources(),"ChannelTransport.defaultArchiveErr.fmt.txt",channelName));
      }
    catch (RemoteException e)
      {
      throw new TransportException(e,Message.format(RB.getResources(),"ChannelTransport.defaultArchiveErr.fmt.txt",channelName));
      }
      
    if ( archivePath == null )
      {
      if ( logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()) )
        {
        logger.debug( Message.format(RB.getResources(), "ChannelTransport.noDefaultArchivePath.fmt.txt", channelName) , ChannelTransport.class.getName());
        }
      }
    else
      {
      server = archivePath.getServer();
      path = archivePath.getPath();
      }

    // Also reached when the channel has no archive path at all, because server and path both stay
    // null in that case.
    if ( path == null && server == null )
      {
      throw new TransportException(Message.format(RB.getResources(),"ChannelTransport.noPath.ex.fmt.txt",channelName));
      }
    try 
     { 
      if ( path != null && server == null ) 
        {
        // path exists and there is no server
        int pos = path.indexOf("://");
        // A path containing "://" is read as a URL, and only the file protocol is accepted. Any
        // other protocol throws, and the catch below wraps it again as an archive publish error. A
        // path without "://" is used as a plain directory.
        if ( pos >= 0 )
          {  
          URL u = new URL(path);
          String protocol = u.getProtocol();
          if ( protocol.compareToIgnoreCase("file") == 0 )
            {
            // if we have a local path, try and get the file path from the URL
            path = u.getPath();
            }
          else
            {
            // only file URLs are supported here
            throw new TransportException(Message.format(RB.getResources(),"ChannelTransport.invalidArchiveProto.fmt.txt",protocol));
            } 
          }
        if ( logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()) )
          {
          logger.debug( Message.format(RB.getResources(), "ChannelTransport.defaultArchivePath.fmt.txt", path, channelName) , ChannelTransport.class.getName());
          }
        // Without the trailing separator the generated name would be joined onto the last path
        // segment: "/arch" would give "/archs12345.spk" instead of "/arch/s12345.spk".
        if ( !path.endsWith(File.separator) ) {
          path = path.concat(File.separator);
        }
        }
        //Create a unique name to use from a checksum of a VMID
     
        VMID vmid = new VMID();
        // The file name is "s" plus the Adler32 checksum of a new VMID, in decimal, plus ".spk".
        // With path "/arch/" and a checksum of 12345 this gives "/arch/s12345.spk". The checksum
        // is 32 bits, so the name has at most 10 digits.
        String v = vmid.toString();
        byte[] b = v.getBytes();
        Adler32 adler = new Adler32();
        adler.update(b);
        
        StringBuffer buf = new StringBuffer();
        buf.append( path );
        buf.append("s");
        buf.append( adler.getValue() );
        buf.append(".spk" );
     
        if ( server == null )
          {
          if ( logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()) )
            {
            logger.debug( Message.format(RB.getResources(), "ChannelTransport.createDefaultArchive.fmt.txt", buf.toString()) , ChannelTransport.class.getName());
            }
          File f = new File( buf.toString() );
          TransportFactory factory = new TransportFactory();
          archiveTransport = factory.getArchiveTransport(f, logger, getSessionContext());
          }
        else
          {
          if ( logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()) )
            {
            logger.debug( Message.format(RB.getResources(), "ChannelTransport.defaultArchivePathServer.fmt.txt", channelName ), ChannelTransport.class.getName());
            }
          // A server-based archive uses the channel's archive path directly. The generated file
          // name is not used on this branch.
          archiveTransport = new ArchiveTransport( archivePath, logger, getSessionContext());
          }
      }
    catch (TransportException e)
      {
      throw new TransportException(e, Message.format(RB.getResources(),"ChannelTransport.defaultArchivePubErr.fmt.txt",channelName));
      }
    catch (MalformedURLException e)
      {
      throw new TransportException(e, Message.format(RB.getResources(),"ChannelTransport.defaultArchivePubErr.fmt.txt",channelName));
      }
      
     return archiveTransport; 
    }

/**
  * getDefaultDAV - gets the default path from the channel
  *                   Use that to create a DAVTransport object.
  */ 
  private TransportInterface getDefaultDAV( LoggerInterface logger )
    throws TransportException
    {
    DAVTransportInterface davTransport = null;
    try
      {
      channelName = _channel.getName();
      ContentDestination content = _channel.getContentDestination();
      if ( content == null )
        { 
        throw new TransportException(Message.format(RB.getResources(),"ChannelTransport.noContentDest.ex.fmt.txt", channelName));
        }
      if ( logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()) )
        {
        logger.debug( Message.format(RB.getResources(), "ChannelTransport.defaultDAV.fmt.txt", channelName) , ChannelTransport.class.getName());
        }
          
      TransportFactory factory = new TransportFactory();  
      davTransport = factory.getDAVTransport(content,logger, getSessionContext());
      int urlType = 2; // set the default (parent)
      String urlTypeString = _channel.getDavUrlType();

      if (urlTypeString !=null && !urlTypeString.equals("")){
      if (urlTypeString.equalsIgnoreCase("collection")) {
         urlTypeString = "collection";
         urlType = 1;
         String channelUrl = content.getPath();
         if ( (channelUrl == null) || (channelUrl.equals("")) ) {
           // A collection role needs a non-empty content path, because the package is published to
           // that path itself.
           throw new TransportException(Message.format(RB.getResources(), 
            "ChannelTransport.noChannelUrl.txt", channelName));        
         }    			
        }
        else if (urlTypeString.equalsIgnoreCase("parent")) {
           urlTypeString = "parent";
           urlType = 2;
        }
        else {
         throw new TransportException(  RB.getStringResource("ChannelTransport.invalidRole.txt"));        
        }
      }
      
      davTransport.setURLRole(urlType); 
      
      if ( logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()) )
        {
        logger.debug( Message.format(RB.getResources(), "ChannelTransport.pubToDefaultDAV.fmt.txt", channelName) , ChannelTransport.class.getName());
        }
      return davTransport;
      }
    catch (TransportException te)
      {
      throw new TransportException(te,Message.format(RB.getResources(), "ChannelTransport.defaultDAVPubErr.fmt.txt", channelName));
      }
    catch ( RemoteException re )
      {
      throw new TransportException(re,Message.format(RB.getResources(), "ChannelTransport.defaultDAVPubErr.fmt.txt", channelName));
      }
    }

/**
 * Publishes through the channel's own delivery transport. Values: 0 means none, 2 means archive, 3
 * means WebDAV. Any other value, including 1, throws. Returns whatever event the default transport
 * built, which may be null.
 */
private EventDataInterface publishDefaults ( ResultPackageInterface rpkg, boolean buildEvent, LoggerInterface logger ) 
  throws TransportException
  {
  EventDataInterface eventData = null;
  TransportInterface transport = null;
  try 
    {
    int defaultTransport = _channel.getDeliveryTransport();   
    if ( defaultTransport == 0 )
      {
      if ( logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()) )
        {
        logger.debug( Message.format(RB.getResources(), "ChannelTransport.noDefaultArchivePath.fmt.txt", channelName) , ChannelTransport.class.getName());
        }
      if ( logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()) )
        {
        logger.debug( Message.format(RB.getResources(), "ChannelTransport.noDefaultDavServer.fmt.txt", channelName) , ChannelTransport.class.getName());
        }
      }
    else if ( defaultTransport == 2 )
      {
      transport = getDefaultArchive(logger);
      }
    else if ( defaultTransport == 3 )   
      {
      if ( logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()) ) 
        {
        logger.debug( Message.format(RB.getResources(), "ChannelTransport.noDefaultArchivePath.fmt.txt", channelName) , ChannelTransport.class.getName());
        }
        transport = getDefaultDAV(logger);
      }
    else
      {
      throw new TransportException(Message.format(RB.getResources(), "ChannelTransport.invalidTrans.fmt.txt",channelName));
      }
    }
  catch ( RemoteException re )
    {
    throw new TransportException( re, Message.format(RB.getResources(), "ChannelTransport.defaulErr.fmt.txt", channelName));
    }
 
  if ( transport != null )
    {
    try 
      {
      eventData = transport.publishResultPackage( rpkg, buildEvent );
      }
    catch (Throwable t )
      {
      // The failure is wrapped with a message chosen by the kind of transport that failed.
      if ( transport instanceof DAVTransportInterface )
        { 
        throw new TransportException( t, Message.format(RB.getResources(), "ChannelTransport.defaultDAVPubErr.fmt.txt", channelName));
        }
      else
        {
        throw new TransportException( t, Message.format(RB.getResources(), "ChannelTransport.defaultArchivePubErr.fmt.txt",channelName));
        }
      }
    if ( logger != null && logger.isDebugEnabled(ChannelTransport.class.getName()) ) 
        {
        if ( transport instanceof DAVTransportInterface )
          {
          logger.debug( RB.getStringResource("ChannelTransport.defaultDAVPub.txt"), ChannelTransport.class.getName());
          }
        else
          {
          logger.debug( RB.getStringResource("ChannelTransport.defaultArchivePub.txt"), ChannelTransport.class.getName());
          }
        }
    // The repository archive entry is created only after the archive publish has succeeded,
    // because a failed publish has already thrown above. DAV defaults never get such an entry.
    if ( transport instanceof ArchiveTransportInterface ) 
        {
        try 
          {
          ArchiveTransportInterface aT = (ArchiveTransportInterface) transport;
          
          // get the directory of the channel's archive path
          DirectoryInterface aPath = _channel.getArchivePath().getDirectory();
          PublishDirectoryInterface pubDir = PublishDirectoryFactory.newPublishDirectory( aPath );

          // create the archive object in our repository
          ArchiveInterface archive = null;
          String tmpName = aT.getName();
          // Drops the 4-character ".spk" extension, so "s12345.spk" becomes the archive name
          // "s12345".
          if ( tmpName.endsWith(".spk") )
            {
            tmpName = tmpName.substring(0, tmpName.length() - 4 );
            }
          archive = pubDir.createArchive( tmpName );
 
          //Set the package data on the archive (abstract, creation date, description, expiry date)
          archive.setName(tmpName);
          archive.setAbstract(rpkg.getAbstract());
          archive.setChannel( _channel );
          // The stored value is epoch milliseconds, which do not depend on the calendar's time
          // zone.
          Calendar calendar = Calendar.getInstance();
          calendar.setTimeZone( TimeZone.getTimeZone("GMT") );
          calendar.setTime( new Date() );
          archive.setCreationDate(calendar.getTime().getTime());
          archive.setDescription( rpkg.getDescription());
          archive.setDirectory( aPath);
          // Requires the package's name/value pairs to be an AttributeMap instance. Properties are
          // left unset when the package has none.
          AttributeMap attrMap = (AttributeMap) rpkg.getNameValuePairs();
          if ( attrMap != null ) {
            archive.setProperties( attrMap );
          }
                    
          // A fresh VMID, so the GUID is not the value the file name checksum was taken from.
          VMID vmid = new VMID();
          archive.setGUID(vmid.toString());

          long l = rpkg.getExpirationDateTime();
          if ( l == 0 ) 
            {
            l = 253402300799000L;  // no expiration set: use Dec 31, 9999, 23:59:59 GMT
            }
          archive.setExpirationDate( l );
          RepositoryInterface repository = _channel.getRepository();
          if ( repository != null )
            {
            // The publisher is set only when the channel is attached to a repository.
            archive.setPublisher( repository.getUser() );
            }
          // Called last, after every attribute has been set on the archive.
          archive.add();
          }
          catch ( ServiceException se )
            {
            throw new TransportException(se, Message.format(RB.getResources(), "ChannelTransport.archiveDefineErr.fmt.txt", channelName));
            }
          catch ( RemoteException re ) 
            {
            throw new TransportException(re, Message.format(RB.getResources(), "ChannelTransport.archiveDefineErr.fmt.txt", channelName));
            }
        }
      }
   return eventData; 
   }
}
