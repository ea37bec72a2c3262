/*
 * Reads the metadata property set named "<tableName> Records" as the publish user, passes each
 * member property's value to a caller-supplied handler, deletes that property, then saves the set.
 * Subclasses call update once setUser and setInfoService have been injected. Remote and service
 * errors are logged rather than thrown, so update returns normally either way.
 */
package com.ralnoro.framework.services.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Base class for writing metadata objects to the database on publishing of the EAR.
 *
 */
public abstract class AbstractCsvMetadataExtractor
{
  private static final Logger LOGGER = Logger.getLogger(AbstractCsvMetadataExtractor.class);
  
  UserContextInterface user;
  
  InformationServiceInterface infoService;
  
  /**
   * Injected with the bean qualified "publishUser"; update passes it to every search.
   */
  @Autowired
  public void setUser(@Qualifier("publishUser")
  UserContextInterface user)
  {
    this.user = user;
  }

  @Autowired
  public void setInfoService(@Qualifier("local")
  InformationServiceInterface infoService)
  {
    this.infoService = infoService;
  }

  /**
   * Protocol list given to searchProtocols, so only "omi" is queried.
   */
  List<String> protocols = Arrays.asList(
      new String[]{"omi"});
  
  protected void update(String tableName, CsvExtractionHandler mapper) {
   
    Exception exception = null;
    try
    {
      // Matches on the Name attribute; for tableName "Orders" the set searched for is "Orders
      // Records".
      Filter f = new Filter("Name",0,tableName +" Records");
      f.setType("PropertySet");
      
      List<PropertySetInterface> results = infoService.searchProtocols(user, protocols, f);
      // With no matching set nothing is read or deleted; with several, only the first is used.
      if (results.size()>0) {
        PropertySetInterface propertySet = results.get(0);
        
        propertySet.refresh();
        List<PropertyInterface> properties = propertySet.getSetProperties();
        for (PropertyInterface property : properties) {
          mapper.handle(property.getValue());
          // Each property is deleted right after its value is handled, and the set is saved once
          // all have been processed.
          property.delete();        
        }
        
        propertySet.update();
      }
      
    }
    catch(RemoteException e)
    {
      exception = e;
    }catch(ServiceException e)
    {
      exception = e;
    }finally{
      // Only RemoteException and ServiceException are caught; any other exception, including one
      // from the handler, propagates.
      if(null != exception)
      {
        LOGGER.error("Unable to load data from metadata to database, please do this manually...",exception);
      }
    }

  }

}
