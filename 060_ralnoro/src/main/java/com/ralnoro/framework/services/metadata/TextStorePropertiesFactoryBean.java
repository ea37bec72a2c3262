/*
 * Looks up a metadata TextStore with an XML select predicate, reads its StoredText attribute and
 * parses it in java.util.Properties format. The default predicate matches the TextStore named
 * 'Locale Properties TextStore'; setSearch replaces only the bracketed predicate. No match, or
 * empty text, yields an empty Properties; several matches log a warning and the first is used.
 * Search and parse exceptions propagate out of getObject.
 */
package com.ralnoro.framework.services.metadata;

import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.browse.BrowseMetadataUtil;
import com.ralnoro.services.user.UserContextInterface;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 
 * Allows loading properties from the stored text of a metadata TextStore.
 *
 */
public class TextStorePropertiesFactoryBean implements FactoryBean<Properties>
{

  private static final Logger LOGGER = Logger.getLogger(TextStorePropertiesFactoryBean.class);
  
  private InformationServiceInterface infoService;
  
  private UserContextInterface user;
  
  private String search = "@Name='Locale Properties TextStore'";
  
  private List<String> protocols = Arrays.asList(new String[]{"omi"});

  /**
   * No qualifier is given here, unlike the user, so exactly one InformationServiceInterface bean
   * must be available for autowiring.
   */
  @Autowired
  public void setInfoService(InformationServiceInterface infoService)
  {
    this.infoService = infoService;
  }

  @Autowired
  public void setUser(@Qualifier("metadataUser")
  UserContextInterface user)
  {
    this.user = user;
  }
  
  public void setSearch(String search)
  {
    this.search = search;
  }

  @Override
  public Properties getObject() throws Exception
  {
    Properties p = new Properties();
    BaseAssociationFilter f = new BaseAssociationFilter();
    f.setXMLSelect("<XMLSelect search=\"TextStore[" + search + "]\" />");
    f.setOMRTemplate("<Templates><TextStore StoredText=\"\" /></Templates>");
    f.setType("TextStore");
    f.setOMRFlags(512);
    
    List<BrowseMetadataInterface> results = infoService.browseSearchProtocols(user, protocols, f);
    // A null or empty result list leaves p empty rather than failing.
    if (results!=null && results.size()>0) {
      
      if (results.size()>1)
        LOGGER.warn("Found more than one TextStore result, using the first");
      
      BrowseMetadataInterface bmi = results.get(0);
      String text = BrowseMetadataUtil.getAttribute(bmi, "StoredText");
      if(null != text && text.length()>0) {
        // Parses key=value or key:value lines, with comments and escapes as Properties.load
        // defines them.
        p.load(new StringReader(text));
        
        if(LOGGER.isDebugEnabled())
        {
          LOGGER.debug("Loaded locale properties from metadata: " + p);
        }        
      }
      
    }    
    
    return p;
  }

  @Override
  public Class<?> getObjectType()
  {
    return Properties.class;
  }

  @Override
  public boolean isSingleton()
  {
    // Spring reads the TextStore once; later edits to the stored text are not picked up by this
    // bean.
    return true;
  }

}
