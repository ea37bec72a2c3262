package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceConfiguration;

/**
 * Service configuration which holds a metadata source.
 * 
 */
public class MetadataSourceConfiguration
  extends ServiceConfiguration implements MetadataSourceConfigurationInterface{

   /** Serial version unique identifier. */
   static private final long serialVersionUID = 1451216715494895240L;

   /**
    * Set only through setMetadataSource, which rejects null, so instances built with the public
    * constructor always hold a source.
    */
   private MetadataSourceInterface _metadataSource;

   /**
    * Constructs a new MetadataSourceConfiguration without initializing any
    * properties. For use internally only.
    */
   private MetadataSourceConfiguration(){
     super();
   }


   public MetadataSourceConfiguration(MetadataSourceInterface metadataSource)
   throws InitializationException{
      this();
      // A null source makes construction fail with InitializationException.
      setMetadataSource(metadataSource);
  }


   /**
    * Obtains the metadata source object.
    * 
    * @return a <code>MetadataSourceInterface</code> instance
    */
   final public MetadataSourceInterface getMetadataSource(){
      return _metadataSource;
   }

   /**
    * Sets the metadata source of this configuration.
    * 
    * @param metadataSource
    *          the non-null metadata source
    * @throws InitializationException
    *           when the metadata source is <code>null</code>
    */
   final public void setMetadataSource(MetadataSourceInterface metadataSource)
      throws InitializationException{

      if (metadataSource != null){
         _metadataSource = metadataSource;
      }
      else{
         String msg = RB.getStringResource("MetadataSourceConfiguration.mustSpecifyNonNullMetadataSource.ex.txt");
         throw new InitializationException(msg);
      }
   }

}
