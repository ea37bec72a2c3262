package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.util.Set;

/**
 * A source of the metadata that describes the services to deploy: the software component (the
 * application service deployment) and the service deployment groups whose services it holds.
 */
public interface MetadataSourceInterface extends Serializable
{
   /**
    * Returns the metadata as an XML string of metadata objects.
    */
   String getMetadata() throws ServiceException;

   /**
    * Returns the store that the metadata objects are read into, creating it when asked to.
    */
   MdObjectStore getMdObjectStore(boolean isOKToCreate);

   /**
    * Returns the name of the software component whose services are deployed.
    */
   String getApplicationServiceDeployment();

   /**
    * Returns the names of the service deployment groups to deploy; empty means all of them.
    */
   Set getServiceDeploymentNames();

   boolean isServiceDeploymentDeployable(String applicationServiceDeployment);

   /**
    * Tells whether the services of the service deployment group (a Tree of the software
    * component) are deployed.
    */
   boolean isServiceDeploymentDeployable(String applicationServiceDeployment, Tree serviceDeploymentGroup);

   void setIsOKToClose(boolean isOKToClose);

   boolean isOKToDestroy();

   void destroy();
}
