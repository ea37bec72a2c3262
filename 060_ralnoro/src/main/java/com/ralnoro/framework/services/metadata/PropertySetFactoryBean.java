/*
 * Builds a java.util.Properties from a metadata property set by taking each member property's
 * PropertyName (or object name) and DefaultValue. run checks a change-flag property in the same
 * set; when its DefaultValue parses as true, it reloads the properties, publishes them in an
 * ApplicationEvent under eventKey, and sets the flag back to false. The user, information service
 * and application context must be set before getObject or run is called. Read errors are logged;
 * getObject then throws, while run skips publishing.
 */
package com.ralnoro.framework.services.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.browse.BrowseMetadataUtil;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;

/**
 *
 * Allows loading properties from a metadata PropertySet.
 * Also implements the ApplicationContextAware interface, so changed properties from the propertyset can be
 * published as java.util.Properties objects through the ApplicationContext.
 *
 */
public class PropertySetFactoryBean implements FactoryBean<Properties>, ApplicationContextAware
{

  private static final Logger LOGGER = Logger.getLogger(PropertySetFactoryBean.class);
  private static final String UNCHECKED = "unchecked";

  private UserContextInterface user;

  private InformationServiceInterface informationService;

  private ApplicationContext applicationContext;

  /**
   * Default set name; it also feeds the change-flag search.
   */
  private String propertySetName = "Environment.Properties";

  /**
   * Key under which run puts the reloaded Properties in the event's map.
   */
  private String eventKey = "/sas/properties/environment";

  /**
   * PropertyName of the flag property that run checks and resets.
   */
  private String changeFlagName = "properties.change.flag";

  /**
   * Built from the default set name at construction; setPropertySetName rebuilds it unless
   * setXmlSelect has replaced it.
   */
  private String xmlSelect = buildXmlSelect(propertySetName);

  /**
   * Requests each set's SetProperties association plus the Name, PropertyName and DefaultValue
   * attributes that getProperties and isChanged read.
   */
  private static final String OMR_TEMPLATE = "<Templates><PropertySet><SetProperties /></PropertySet><Property Name=\"\" PropertyName=\"\" DefaultValue=\"\" /></Templates>";

  private static final List<String> PROTOCOLS = Arrays.asList(new String[] {"omi"});

  /**
   * xmlSelect is rebuilt only while it still equals the select built from the old name, so a
   * custom select set earlier survives. For example, with the defaults,
   * setPropertySetName("App.Properties") makes the search match PropertySetName='App.Properties'.
   * A setXmlSelect made afterwards wins regardless.
   */
  public void setPropertySetName(String propertySetName)
  {
    if(buildXmlSelect(this.propertySetName).equals(xmlSelect))
    {
      xmlSelect = buildXmlSelect(propertySetName);
    }
    this.propertySetName = propertySetName;
  }

  public void setChangeFlagName(String changeFlagName)
  {
    this.changeFlagName = changeFlagName;
  }

  private static String buildXmlSelect(String setName)
  {
    return "<XMLSelect search=\"PropertySet[@PropertySetName='"+setName+"']\" />";
  }

  private static String buildChangeFlagXmlSelect(String flagName, String setName)
  {
    // With the defaults this matches Property[@PropertyName='properties.change.flag'] associated
    // with the PropertySet named 'Environment.Properties'.
    return "<XMLSelect search=\"Property[@PropertyName='"+flagName+ "'][AssociatedPropertySet/PropertySet[@PropertySetName='"+setName+"']]\" />";
  }

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) throws BeansException
  {
    this.applicationContext = applicationContext;
  }

  public void setUser(UserContextInterface user)
  {
    this.user = user;
  }

  public void setInformationService(InformationServiceInterface informationService)
  {
    this.informationService = informationService;
  }

  public void setXmlSelect(String xmlSelect)
  {
    this.xmlSelect = xmlSelect;
  }

  @Override
  public Properties getObject() throws Exception
  {
    Properties p = getProperties();
    // Null means the search failed, so bean creation fails. A set with no properties yields an
    // empty Properties instead.
    if(null == p)
    {
      throw new IllegalStateException("Could not read the PropertySet object; propertySetName=" + propertySetName);
    }
    return p;
  }

  @SuppressWarnings(UNCHECKED)
  @Override
  public Class<Properties> getObjectType()
  {
    return Properties.class;
  }

  /**
   * Spring keeps the first object; later changes reach listeners only through events published by
   * run.
   */
  @Override
  public boolean isSingleton()
  {
    return true;
  }

  /**
   * Each call checks the flag once and does nothing when the flag is false, missing or unreadable.
   */
  public void run()
  {
    boolean debug = LOGGER.isDebugEnabled();
    if(isChanged())
    {
      if(debug)
      {
        LOGGER.debug("Change detected for propertySetName=" + propertySetName);
      }

      // get the properties from metadata
      Properties p = getProperties();
      // Returning here skips the reset, so the flag stays true and the next run retries the
      // reload.
      if(null == p)
      {
        return;
      }

      // publish for spring
      Map<String, Object> m = new HashMap<String, Object>();
      m.put(eventKey, p);

      if(debug)
      {
        LOGGER.debug("Event is being published...");
      }
      // ApplicationEvent is abstract, hence the anonymous subclass whose source is the one-entry
      // map. The flag is cleared only after this publish call returns.
      applicationContext.publishEvent(new ApplicationEvent(m)
      {
        private static final long serialVersionUID = 1L;
      });

      // reset
      resetChangeFlag();
      if(debug)
      {
        LOGGER.debug("Change flag has been reset.");
      }
    }
  }

  /**
   * Goes to metadata and transforms the properties in it's current state
   * @return swap in the properties
   */
  private Properties getProperties()
  {
    Properties props = new Properties();
    BaseAssociationFilter filter = new BaseAssociationFilter();
    filter.setType("PropertySet");
    filter.setXMLSelect(xmlSelect);
    filter.setOMRTemplate(OMR_TEMPLATE);
    Exception exception = null;
    try
    {
      List<BrowseMetadataInterface> objects = informationService.browseSearchProtocols(user, PROTOCOLS, filter);
      // Every matching set is walked. If two sets share a property name, the later one overwrites
      // it in props.
      for(BrowseMetadataInterface set : objects)
      {
        List<BrowseMetadataInterface> properties = BrowseMetadataUtil.getAssociation(set,"SetProperties");
        for(BrowseMetadataInterface property : properties)
        {
          String name = BrowseMetadataUtil.getAttribute(property,"PropertyName");
          // When the PropertyName attribute is absent, the metadata object's own name is used as
          // the key.
          if(null == name)
          {
            name = property.getName();
          }
          String value = BrowseMetadataUtil.getAttribute(property,"DefaultValue");
          // Entries without a value are skipped, since Properties rejects null keys or values.
          if(null != name && null != value)
          {
            props.setProperty(name, value);
          }
        }
      }
    }
    catch(RemoteException e)
    {
      exception = e;
    }
    catch(ServiceException e)
    {
      exception = e;
    }
    finally
    {
      // Errors are logged and null is returned.
      if(null != exception)
      {
        LOGGER.error("Received exception when reading the PropertySet object; propertySetName=" + propertySetName, exception);
      }
    }
    // Null signals an error to both callers; partial results gathered before the exception are
    // discarded.
    return null == exception ? props : null;
  }

  /**
   * Checks the metadata for a specific prop to determine if the property in metadata has been edited and needs to be re-loaded
   * @return if metadata was edited
   */
  private boolean isChanged()
  {

    BaseAssociationFilter filter = new BaseAssociationFilter();
    filter.setType("Property");
    filter.setXMLSelect(buildChangeFlagXmlSelect(changeFlagName, propertySetName));
    filter.setOMRTemplate(OMR_TEMPLATE);
    Exception exception = null;
    try
    {
      List<BrowseMetadataInterface> objects = informationService.browseSearchProtocols(user, PROTOCOLS, filter);
      // A missing flag property counts as unchanged.
      if(objects.isEmpty())
      {
        return false;
      }
      BrowseMetadataInterface property = objects.get(0);
      String propValue = BrowseMetadataUtil.getAttribute(property,"DefaultValue");
      // Boolean.parseBoolean accepts "true" in any case; null or any other text gives false.
      return Boolean.parseBoolean(propValue);
    }
    catch(RemoteException e)
    {
      exception = e;
    }
    catch(ServiceException e)
    {
      exception = e;
    }
    finally
    {
      if(null != exception)
      {
        LOGGER.error("Received exception when retrieving property value; propertySetName=" + propertySetName + ", changeFlagName=" + changeFlagName, exception);
      }
    }
    // Reached only after a caught exception, so errors read as unchanged.
    return false;
  }

  /**
   * If the property has been edited, then sets the prop in metadata back to false, after getting the properties
   */
  private void resetChangeFlag()
  {
    BaseAssociationFilter filter = new BaseAssociationFilter();
    filter.setType("Property");
    filter.setXMLSelect(buildChangeFlagXmlSelect(changeFlagName, propertySetName));
    filter.setOMRTemplate(OMR_TEMPLATE);
    Exception exception = null;
    try
    {
      // Uses searchProtocols here because the flag must be written back, and PropertyInterface
      // offers setValue and update.
      List<PropertyInterface> props = informationService.searchProtocols(user, PROTOCOLS, filter);
      if(props.isEmpty())
      {
        LOGGER.info("Property not found; propertySetName=" + propertySetName +  ", changeFlagName=" + changeFlagName);
      }
      else
      {
        //only get the first one
        PropertyInterface prop = props.get(0);
        // Writes the string "false", which isChanged parses back to false.
        prop.setValue(String.valueOf(false));
        prop.update();
      }
    }
    catch(RemoteException e)
    {
      exception = e;
    }
    catch(ServiceException e)
    {
      exception = e;
    }
    finally
    {
      if(null != exception)
      {
        LOGGER.error("Received exception when resetting change flag; propertySetName=" + propertySetName + ", changeFlagName=" + changeFlagName, exception);
      }
    }
  }

}
