package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The PlatformServicesConfiguration is a class that maintains deployment and
 * configuration information about one or more service deployments.
 * </p>
 *
 */
public class PlatformServicesConfiguration
{

   /**
    * The constant representing supported services required format of
    * supported OMR connection URL definition.
    */
   public static final String URL_OMR = "sas-oma://";

   /**
    * The constant representing supported services format of file URL
    * definition.
    */
   public static final String URL_FILE = "file:/";

   private static final String REPOSNAME = ";reposname=";

   /**
    * Filled only by the array constructor and never changed afterwards.
    */
   private final List _localMetadataSources  = new ArrayList(5);
   private final List _remoteMetadataSources = new ArrayList(5);


   /**
    * Creates a configuration for the given URL. No configuration data is
    * read; the configuration starts with no metadata sources.
    *
    * @param deploymentConfigurationURL represents the initial set of
    * configuration information.
    */
   public PlatformServicesConfiguration (URL deploymentConfigurationURL)
      throws ServiceException
   {

   }

   /**
    * Constructor declares that this class should be instantiated with
    * details about the configuration of local and remotely deployed
    * services.
    *
    * @param localMetadataSources  represents local deployments of metadata.
    * @param remoteMetadataSources represents remote deployments of metadata.
    */
   public PlatformServicesConfiguration (MetadataSourceInterface[] localMetadataSources,
                                         MetadataSourceInterface[] remoteMetadataSources)
      throws IllegalArgumentException
   {
      // At least one array must be given.
      if ((localMetadataSources == null) &&
          (remoteMetadataSources == null)) {
		  throw new IllegalArgumentException();
      }

      int numLocalItems = (localMetadataSources  != null) ? (localMetadataSources.length):(0);
      int numRemoteItems = (remoteMetadataSources != null) ? (remoteMetadataSources.length):(0);
      // At least one array must be non-empty. One side may be null or empty. Null elements are
      // copied as they are.
      if ((numLocalItems == 0) &&
          (numRemoteItems == 0)) {
		  throw new IllegalArgumentException();
      }

      if (numLocalItems > 0) {
          for (int i=0; i<numLocalItems; i++) {
              _localMetadataSources.add(localMetadataSources[i]);
          }
      }

      if (numRemoteItems > 0) {
          for (int i=0; i<numRemoteItems; i++) {
              _remoteMetadataSources.add(remoteMetadataSources[i]);
          }
      }
      return;
   }

   /**
    * A static method to determine if the string passed in is a supported
    * Open Metadata Repository URL identifier.
    *
    * @param deploymentConfigurationURL represents the test filter condition
    * @return returns <CODE>true</CODE> if this string starts with
    * <CODE>sas-oma://</CODE>.
    */
   public static final boolean isOpenMetadataRepositoryURL (String deploymentConfigurationURL)
   {
      boolean isOMRURL = false;
      // Null is not an OMR URL. The prefix match is case-sensitive.
      if ((deploymentConfigurationURL != null) &&
          (deploymentConfigurationURL.startsWith (URL_OMR))){
         isOMRURL = true;
      }
      return isOMRURL;
   }

   /**
    * This method is used to get an array of the locally deployed metadata
    * sources.
    *
    * @return the metadata sources defined locally deployed services.
    */
   public MetadataSourceInterface[] getLocalMetadataSources()
   {
      MetadataSourceInterface[] metadataSources = null;
      // The field is final and initialized, so this never yields null. An empty list gives a
      // zero-length array.
      if (_localMetadataSources != null) {
		  int numSources = _localMetadataSources.size();
		  metadataSources = new MetadataSourceInterface[numSources];
		  // The copy goes into a typed array, so callers cannot change the stored list through the
		  // result.
		  System.arraycopy(_localMetadataSources.toArray(), 0,
                               metadataSources, 0, numSources);
      }
      return metadataSources;
   }

   /**
    * This method is used to get an array of the remotely deployed metadata
    * sources.
    *
    * @return the metadata sources defined for remotely deployed services.
    */
   public MetadataSourceInterface[] getRemoteMetadataSources()
   {
      MetadataSourceInterface[] metadataSources = null;
      if (_remoteMetadataSources != null) {
		  int numSources = _remoteMetadataSources.size();
		  metadataSources =  new MetadataSourceInterface[numSources];
		  // Same copy as for local sources. The returned array is independent of the list.
		  System.arraycopy(_remoteMetadataSources.toArray(), 0,
                               metadataSources, 0, numSources);
      }
      return metadataSources;
   }


   /**
    * This method is to permit easier creation of instances of metadata
    * sources by deriving the source based on URL strings.
    *
    * @param url represents the URL to use to construct this metadata source.
    * @param userId represents the user's identity used to login/connect to
    * a remotely accessible Open Metadata Repository.
    * @param userPassword represents the user's password used to login/connect
    * to a remotely accessible Open Metadata Repository.
    * @return instance of <code>MetadataSourceInterface</code>
    */
   public static final MetadataSourceInterface createMetadataSource (String url,
                                                                     String userId,
                                                                     String userPassword)
   {
      MetadataSourceInterface metadataSource = null;
      // A null url returns null.
      if (url != null) {

          int indexStart = URL_OMR.length();
          if (url.startsWith(URL_OMR)) {
              int index = url.indexOf (';', indexStart);
              if (index > 0) {
                  String hostPort = url.substring(indexStart,index);
                  String  host = null;
                  String  port = null;
                  String repositoryName = null;

                  // Default values to use
                  host = hostPort;

                  index = hostPort.indexOf ((int) ':');
                  int hostPortLength = hostPort.length();

                  // Looks like port is specified, parse it.
                  if ((index > 0) &&
                      (index < hostPortLength)) {
					  host = hostPort.substring(0, index);
					  port = hostPort.substring(index+1, hostPortLength);
                  }

                  // Looks like repository name is specified, parse it.
                  index = url.indexOf (REPOSNAME);
                  // The repository name runs up to the next ';' after the key. In
                  // "…;reposname=R1;" it is "R1". Without the closing ';' the name stays null. The
                  // key match is case-sensitive.
                  int endIndex = url.indexOf (';', index+1);
                  if ((index > 0) && (endIndex > 0)) {
					  repositoryName = url.substring(index+(REPOSNAME.length()),
                                                     endIndex);
                  }

                  try {
                    metadataSource =  new OMRMetadataSource (host,
                                                              port,
                                                              userId,
                                                              userPassword,
                                                              repositoryName);
                  }
                  catch (InitializationException e) {
                    // On InitializationException the trace is printed and null is returned.
                    e.printStackTrace();
                  }
              }
          }
          else { // try to parse it as a URL
              // Any other string, including file:/ URLs, goes through java.net.URL. A malformed
              // string returns null.
              try {

                 URL sourceURL = new URL (url);
                 metadataSource = new URLMetadataSource (sourceURL);
              } catch (MalformedURLException e) {
                 e.printStackTrace();
              }
          }
      }
      return metadataSource;
   }
}
