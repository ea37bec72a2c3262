package com.ralnoro.services;

import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.Property;
import com.ralnoro.metadata.ServiceComponent;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.TextStore;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.transform.OutputKeys;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The ServiceComponentConfigInterface is implemented by every service to represent service-specific configuration data.  The use of XML as a format
 * for the service-specific configuration data is encouraged.  If XML is used, one convenient way to implement the ServiceComponentConfigInterface
 * is by extending AbstractServiceComponentConfig.
 *
 */
public abstract class AbstractServiceComponentConfig implements ServiceComponentConfigInterface  {

    /**
     * The character set encoding of the service configuration TextStore
     * <p>
     * <code>ENCODING = "UTF-8"</code>
     */
    public static final String ENCODING = "UTF-8";

    /**
     * The property name used to locate the service-specific configuration property.
     */
    public static final String PROPERTY_NAME_INIT_DATA = "INIT_DATA";

     /**
     * The property role used to locate the service-specific configuration property.
     */
    public static final String PROPERTYROLE_INITIALIZATION = "initialization";

    /** An XML-formatted string of the service component configuration - may not always be relevant */
    private String _xmlDocument;

    /**
     * The XML Document Root Element Name
     */
    private String _xmlDocumentElementName;

    /**
     * Specifies whether the service configuration is updateable by the method mergeConfigFromDocument
     */
     private boolean _isServiceConfigurationUpdateable;

   /**
    * Creates a new ServiceComponentConfig.
    *
    * @param xmlDocument an XML-formatted String which should be saved within the
    *         metadata repository (ServiceComponent) of the service component
    *         object. The String should be the XML text of a single
    *         root XML element, such as a 'config' root element that contains
    *         other child config elements.
    *
    * @throws   IllegalArgumentException         -- if xmlDocument is null
    */
   protected AbstractServiceComponentConfig(String xmlDocument) {

      // The one-argument form leaves the updateable flag at its default of false. For such
      // instances, mergeConfigFromDocument and mergeConfigFromFile always throw ServiceException.
      setXMLDocument(xmlDocument);

   }

   /**
    * Creates a new ServiceComponentConfig.
    *
    * @param xmlDocument an XML-formatted String which should be saved within the
    *                   metadata repository ServiceComponent object. The String
    *                   should be the XML text of a single root XML element,
    *                   such as a 'config' root element that contains other
    *                   child config elements.
    *
    * @param isServiceConfigurationUpdateable   Specifies whether the service configuration is updateable by
    *                                      the method mergeConfigFromDocument()
    *
    * @throws   IllegalArgumentException         -- if xmlDocument is null, or is
    *                                      is not valid XML, or does not appear
    *                                      to specify exactly one root element
    *
    */
   protected AbstractServiceComponentConfig(String xmlDocument, boolean isServiceConfigurationUpdateable) {

      // The document is parsed before the flag is recorded. A string that fails to parse aborts
      // construction.
      setXMLDocument(xmlDocument);

      setIsConfigurationUpdateable(isServiceConfigurationUpdateable);
   }

   /**
    * Sets the configuration of the service component.
    *
    * @param xmlDocument an XML formatted string consisting of exactly one root
    *         XML element, such as a 'config' root element that contains other
    *         child config elements.
    *
    * @throws   IllegalArgumentException       -- if xmlDocument is null, or is
    *                                    is not valid XML, or does not appear
    *                                    to specify exactly one root element
    */
    private final void setXMLDocument(String xmlDocument)
    throws IllegalArgumentException {

        // Checked here so a null string fails with this message, not with getConfigDocument's
        // exception that has no message.
        if (xmlDocument == null) {
            throw new IllegalArgumentException("AbstractServiceComponentConfig.specifyXMLDocument.ex.txt");
        }

        // Ensure the config string is a valid XML document
        Document document = getConfigDocument(xmlDocument);

        // Determine the XML Document Root Element Name.
        _xmlDocumentElementName = document.getDocumentElement().getNodeName();

        // The parsed Document is discarded and only the string and its root element name are kept.
        // getDocument parses the string again on every call. readServiceConfigFromFile compares a
        // file's root against the name captured here.
        _xmlDocument = xmlDocument;
    }

    /**
     * Gets the property that represents the service-specific configuration data.
     *
     * @param serviceComponent - the ServiceComponent for whom the property is to be returned. Must not be null.
     * @return Property or null if not found
     * @throws ServiceException if meta repository access exception
     * <p>
     * @exception ServiceException
     */
    protected static final Property getServiceConfigProperty(final ServiceComponent serviceComponent)
    throws ServiceException {

         // The result is the first property named INIT_DATA in iteration order. Later duplicates
         // are ignored, and null means none matched. A null serviceComponent fails here with
         // NullPointerException.
         Property serviceConfigProperty = null;
         try {
            final Iterator iter = serviceComponent.getProperties().iterator();

             while (iter.hasNext()) {
                final Property property = (Property)iter.next();

                if (PROPERTY_NAME_INIT_DATA.equals(property.getPropertyName())) {
                    serviceConfigProperty = property;   // found one
                    break;
                }
            }
        } catch (ClassCastException e) {
            // An element of getProperties() that is not a Property gets the same message as a
            // repository failure.
            ServiceException ex = new ServiceException(e, RB.getStringResource("AbstractServiceComponentConfig.unableToGetServiceProperties.ex.txt"));
            throw ex;
        } catch (MdException e) {
            ServiceException ex = new ServiceException(e, RB.getStringResource("AbstractServiceComponentConfig.unableToGetServiceProperties.ex.txt"));

            throw ex;
        }
        return serviceConfigProperty;
    }

    /**
     * Gets whether the service's configuration is updateable.
     */
    public boolean isConfigurationUpdateable() {
         return _isServiceConfigurationUpdateable;
    }

    private void setIsConfigurationUpdateable(
         boolean isServiceConfigurationUpdateable) {
         _isServiceConfigurationUpdateable = isServiceConfigurationUpdateable;
    }

    /**
     * Validate the specified Service Component
     *
     * This method validates the Service Component in the following ways.
     * <ul>
     * <li> Verify that getFactoryClassName() is the same as the value returned by getServiceFactoryClassName().
     * <li> Verify that the service component class identifier is included in the value(s) returned by getServiceClassIdentifiers()
     * </ul>
     *
     * @param serviceComponent - the ServiceComponent to be validated. Must not be null.
     * @throws ServiceConfigurationException if the factory class name or the class identifier is not supported
     * @throws IllegalArgumentException if serviceComponent is null
     */
     protected final void validateServiceComponent(final ServiceComponent serviceComponent)
     throws ServiceConfigurationException, IllegalArgumentException {

          if (serviceComponent == null) {
              final String errMsg = RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyServiceComponent.ex.txt");
              throw new IllegalArgumentException (errMsg);
          }
          // Validate that the service component factory refers to a supported value
          {
               // The factory check runs first. A component failing both checks reports only the
               // factory mismatch.
               final String value = serviceComponent.getFactoryClassName();
               final String expectedValue =  getServiceFactoryClassName();

               if (!Strings.equal(value,  expectedValue, false, false)) {
                   final String errMsg = Message.format( RB.getResources(),"AbstractServiceComponentConfig.invalidServiceComponentFactory.ex.fmt.txt", value, expectedValue);
                   throw new ServiceConfigurationException(errMsg);
              }
          }
          // Validate the class identifier refers to a supported value
          {
               final String value = serviceComponent.getClassIdentifier();
               final String[] validClassIdentifiers = getServiceClassIdentifiers();
               // An empty array from getServiceClassIdentifiers rejects every component. The loop
               // does not stop at a match; any single match is enough.
               final int numIds = validClassIdentifiers.length;

               boolean isValidClassIdentifier = false;
               for (int i = 0; i < numIds; i++) {
                    if (Strings.equal(value, validClassIdentifiers[i], false, false)) {
                          isValidClassIdentifier = true;
                     }
                }

                if (!isValidClassIdentifier) {
                    // The message receives the rejected value, the number of accepted identifiers
                    // and the full list.
                    final String errMsg = Message.format(RB.getResources(),"AbstractServiceComponentConfig.invalidServiceComponentClassIdentifier.ex.fmt.txt", value, new Integer(numIds), validClassIdentifiers);
                    throw new ServiceConfigurationException(errMsg);
                }
           }
     }

    /**
      * Validate the specified Service Configuration
      *
      * This method checks that the Service Configuration is specified and then
      * delegates the service-specific checks to validateServiceConfigurationCustom().
      * <p>
      * <b>Note</b>: This method is called before method getConfig() is called to obtain a service-specific configuration instance.
      *
      * @param serviceConfiguration - the service configuration data to be validated. Must not be null.
      * @throws ServiceException if the service configuration is invalid
      * @throws IllegalArgumentException if serviceConfiguration is null
      */
      protected final void validateServiceConfiguration(final Node serviceConfiguration)
      throws ServiceException, IllegalArgumentException {

           if (serviceConfiguration == null) {
               final String errMsg = RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyServiceConfig.ex.txt");
               throw new IllegalArgumentException (errMsg);
           }

           //Additional validation checks should be performed in the subclass
           validateServiceConfigurationCustom(serviceConfiguration);
      }

     /**
      * Get a list of service class identifiers.
      *
      * Any service class identier contained in this list represents a class identifier which can be used with the service.
      * <p>
      * Each service class identifier which uses the service configuration class should override this method.
      * <p>
      * The default implementation returns a String of "ABC1212121212".
      *
      * @return array of strings of valid class identifiers associated with the service
      */
      protected String[] getServiceClassIdentifiers() {
             // Default implementation of returning the test class identifier.
          return new String[] { "ABC1212121212" };
      }

    /**
     * Updates the configuration of the service component to include
     * the specified serviceConfiguration.  The specified serviceConfiguration
     * is merged in with the existing ServiceComponent configuration.  If the
     * same properties exist in each configuration, then the new property
     * value override the existing one.  If the property does not already exist
     * in the configuration, then it is added.
     *
     * This method only applies to Services which have validated that their serviceConfiguration is updateable.
     *
     * @param serviceComponent the service component object representing this service
     * @param serviceConfiguration additional/modified configuration to be merged with the existing service configuration
     *
     * @throws ServiceException  if merging the new configuration data fails
     *          or the specified configuration data is invalid.
     * @throws IllegalArgumentException if serviceComponent is null, or
     *         serviceConfig is null.
     */
    public final void mergeConfigFromDocument(final ServiceComponent  serviceComponent, final Document serviceConfiguration)
    throws ServiceException {

          // The updateable check comes before the argument checks. A non-updateable config throws
          // ServiceException even when an argument is null.
          if (!_isServiceConfigurationUpdateable) {
              final String errMsg = RB.getStringResource("AbstractServiceComponentConfig.updateNotSupported.ex.txt");
              throw new ServiceException(errMsg);
          }

          if (serviceComponent == null) {
              final String errMsg = RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyServiceComponent.ex.txt");
              throw new IllegalArgumentException(errMsg);
          }
          if (serviceConfiguration == null) {
              final String  errMsg = RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyServiceConfig.ex.txt");
              throw new IllegalArgumentException(errMsg);
          }

          try {

              mergeConfig(serviceComponent, serviceConfiguration);

              // Reached only when mergeConfig returns normally, so a failed merge never calls
              // updatedMetadataAll.
              serviceComponent.getObjectStore().updatedMetadataAll();

          }
          catch (MdException ex) {
              // Only MdException is wrapped here. ServiceException and IllegalArgumentException
              // from mergeConfig pass through unchanged.
              throw new ServiceException(ex,RB.getStringResource("AbstractServiceComponentConfig.updateMetadata.ex.txt"));
          }
    }

    /**
     * Custom method to perform service configuration validation unique
     * to the specific service.
     *
     * @param serviceConfiguration - the service configuration data to be validated. Must not be null.
     * @throws ServiceException if the service configuration is invalid
     */
     protected abstract void validateServiceConfigurationCustom(final Node serviceConfiguration)
     throws ServiceException;

  /**
   * Returns a Document parsed from the XML document specified in the constructor, which is used to place service-specific configuration.
   */
    public Document getDocument()
    throws ServiceException {

         Document document = null;

         try {
            // Each call parses the constructor string anew.
            document = getConfigDocument(_xmlDocument);
        } catch (IllegalArgumentException e) {
            // A parse failure is rewrapped so callers of getDocument deal only with
            // ServiceException.
            ServiceException ex = new ServiceException(e, e.getLocalizedMessage() );
            throw ex;
        }

        return document;
    }


  /**
   * Returns a Document containing configuration data for the service.
   *
   * @param configData - XML formatted String to be placed into a DOM Document.
   * @return Document
   *
   * @throws  IllegalArgumentException    -- if configData is null or a non-parsable XML document
   */
    private final  Document getConfigDocument(String configData)
    throws IllegalArgumentException {

        Document document = null;

        // Rejected without a message. setXMLDocument checks null first with its own message.
        if (configData == null) {
            throw new IllegalArgumentException();
        }

        document = XMLUtil.convertStringToDocument(configData);

        return document;
    }


   /**
     * Gets the fully qualified class name for the service's factory class.
     * In order for the configuration data for the service to remain compatible
     * with other implementations, existing interfaces should not be changed.
     * Therefore an implementation should return a class that is frozen.
     *
     * @return     a <code>String</code> representing the fully qualified class
     *             name
     */
    protected abstract String getServiceFactoryClassName();


   /**
    * Gets a ServiceComponentConfigInterface object
    * <p>
    * <b>Note</b>: The subclass should immplement this method and obtain an instance of
    * its own service-specific configuration object.
    *
    * @param configDocument - an optional instance which be used to hold the underlying service-specific configuration data. It is permissible to pass in null.
    * @return a proper concrete class that implements ServiceComponentConfigInterface
    *
    * @throws ServiceConfigurationException if the configuration data is invalid
    */
   protected abstract AbstractServiceComponentConfig getConfig(final Document configDocument)
   throws ServiceConfigurationException, IllegalArgumentException;

   /**
    * Update the configuration of the service component to include
    * the specified serviceConfiguration.  The specified serviceConfiguration
    * is merged in with the existing ServiceComponent configuration.  If the
    * same properties exist in each configuration, then the new property
    * value override the existing one.  If the property does not already exist
    * in the configuration, then it is added.
    *
    * @param serviceComponent the service component object representing this service
    * @param serviceConfiguration additional/modified configuration to be merged with the existing service configuration
    *
    * @throws ServiceException  if merging the new configuration data fails
    *          or the specified configuration data is invalid.
    * @throws IllegalArgumentException if serviceComponent is null, or
    *         serviceConfig is null.
    */
    public void mergeConfig(final ServiceComponent  serviceComponent, final Document serviceConfiguration)
    throws ServiceException {

        // Validate the ServiceComponent object
        // Perform the validations common to every AbstractServiceComponentConfig object.
        validateServiceComponent(serviceComponent);

        // Validate the incoming service config.
        // Perform the validations common to every AbstractServiceComponentConfig object.
        validateServiceConfiguration(serviceConfiguration);

        // This public method does not consult the updateable flag. Only mergeConfigFromDocument
        // and mergeConfigFromFile enforce it.
        try {

            // Get the current serviceConfiguration document.
            final Document currentConfigDocument = getTextStoreServiceConfig(serviceComponent);

            // Both sides go through the subclass's getConfig, so mergeConfiguration receives two
            // service-specific instances. Only currentConfig is expected to change.
            final AbstractServiceComponentConfig currentConfig = getConfig(currentConfigDocument);
            final AbstractServiceComponentConfig newConfig = getConfig(serviceConfiguration);

            // mergeConfiguration is going to work with the current
            // AbstractServiceComponentConfig
            mergeConfiguration(currentConfig, newConfig);

            // Obtain document which will contain the updated service configuration
            final Document newDocument = getDocument();

            // Append service-specific configuration data
            // The service-specific implementation is responsible for indexing any hashtables
            // that it uses.
            final DocumentFragment documentFragment = appendDOM(newDocument,   currentConfig);

            // The stored result is always the constructor's template document plus the fragment
            // built from the merged currentConfig, appended under the template's root. A null
            // fragment means the template alone is stored.
            if (documentFragment != null) {
                // Append to document element
                newDocument.getDocumentElement().appendChild(documentFragment);

            }

            // Set the service configuration in the TextStore
            setTextStoreServiceConfig(serviceComponent, newDocument);

        } catch (ClassCastException e) {
            // A ClassCastException from any step of the merge is reported as ServiceException.
            ServiceException ex = new ServiceException(e,  e.getLocalizedMessage());
            throw ex;
        }
    }

    /**
     * Update the configuration of the service component to include the
     * the configuration found in the specified file. The specified file is
     * merged in with the existing ServiceComponent configuration. If the same
     * properties exist in each configuration, then the new property value
     * override the existing one. If the property does not already exist in the
     * configuration, then it is added.
     *
     * @param serviceComponent the service component object representing this service
     * @param file service configuration file to be merged with the existing service configuration
     *
     * @throws ServiceException  if merging the new configuration data fails
     * @throws IllegalArgumentException if serviceComponent is null, or
     *         file is null.
     */
     public void mergeConfigFromFile(ServiceComponent  serviceComponent, File file)
     throws ServiceException {

         // Checked before the arguments and before the file is read, so a non-updateable config
         // never opens the file.
         if (!_isServiceConfigurationUpdateable) {
              final String errMsg = RB.getStringResource("AbstractServiceComponentConfig.updateNotSupported.ex.txt");
              throw new ServiceException(errMsg);
          }

        if ( serviceComponent == null) {
            final String errMsg = RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyServiceComponent.ex.txt");
            throw new IllegalArgumentException(errMsg);
        }
        if ( file == null) {
            final String errMsg = RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyFile.ex.txt");
            throw new IllegalArgumentException(errMsg);
        }

        final Document serviceConfigurationDocument = readServiceConfigFromFile(file);
        // mergeConfigFromDocument repeats the updateable and null checks. The checks above keep
        // the file from being read when the merge would be refused anyway.
        mergeConfigFromDocument(serviceComponent, serviceConfigurationDocument);
    }

   /**
     * Obtain a DocumentFragment which is incorporated into the service-specific configuration property.
     *
     * @param document - Document object from which DocumentFragment objects are created. Must not be null.
     * @param serviceConfig -  AbstractServiceComponentConfig object from which the DocumentFragment object must be constructed. Must not be null.
     * @return <code>org.w3c.dom.DocumentFragment</code>,   or return null if no service-specific configuration data exists.
     * @throws ServiceConfigurationException if the fragment cannot be built from the configuration
     * @throws IllegalArgumentException
     */
     protected abstract DocumentFragment appendDOM(final Document document, final AbstractServiceComponentConfig serviceConfig)
    throws ServiceConfigurationException, IllegalArgumentException;

    /**
     * Merging service-specific configuration data
     *
     * So long as the AbstractServiceComponentConfig implementation validates the correctness of its configuration
     * data, it is allowed to assume that its configuration data node(s) have already been validated prior to the merge.
     *
     * @param currentServiceConfiguration -  AbstractServiceComponentConfig instance which contains current service configuration data;
    *                             <em>the implementation is suppose to update the currentConfig rather than return a new instance</em>. Must not be null.
     * @param newServiceConfiguration -  AbstractServiceComponentConfig instance which contains additional/new service configuration data. Must not be null.
     * @throws IllegalArgumentException if currentServiceConfiguration or newServiceConfiguration is null
     */
    protected abstract void mergeConfiguration(final AbstractServiceComponentConfig  currentServiceConfiguration, final AbstractServiceComponentConfig newServiceConfiguration)
    throws ServiceConfigurationException, IllegalArgumentException;


    /**
     * Reads the service configuration from a File and returns
     * the results as a Document object.  Essentially it performs the following:
     * <p>
     * <ul>
     * <li>Reads the data from the file
     * <li>Ensures it represents valid XML data
     * <li>Verify that the XML Document Root Element Name is the same as the XML Document Root Element Name specified in the constructor
     * <li>A service-specific configuration class is responsible for appropriate logic to validate its configuration data
     * </ul>
     *
     * @param file service configuration file
     *
     * @return A Document object consisting of XML-tagged data
     *
     * @throws ServiceException  ServiceException -- if the file could not be read
     * @throws IllegalArgumentException if file is null
     * @throws ServiceConfigurationException if the XML document element name is unsupported.
     */
    public Document readServiceConfigFromFile(final File file)
    throws ServiceException {

        if (file == null) {
            final String  errMsg = RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyFile.ex.txt");
            throw new IllegalArgumentException(errMsg);
        }

        // Failures are held in ex and thrown from finally, so the stream is closed before the
        // wrapped ServiceException leaves.
        Exception ex = null;
        Document serviceConfigurationDocument = null;

        InputStream inputStream = null;

        try {
            inputStream = new FileInputStream(file);

            serviceConfigurationDocument = XMLUtil.convertStreamToDocument( inputStream);

            // Check further validation on the contents which may be unique to the service

            final Element documentElement = serviceConfigurationDocument.getDocumentElement();

            // Obtain the XML document root element name for comparison
            // with the expected root element name.
             if (_xmlDocumentElementName != null) {
                final String documentElementNodeName = documentElement.getNodeName();

                if (!_xmlDocumentElementName.equals(documentElementNodeName)) {
                    final String errMsg = Message.format(RB.getResources(),"AbstractServiceComponentConfig.invalidXMLDocumentElement.ex.fmt.txt", file.getName(), _xmlDocumentElementName);
                    // ServiceConfigurationException is not caught below. It leaves unwrapped once
                    // finally has closed the stream.
                    throw new ServiceConfigurationException(errMsg);
                }
            }


        } catch (IllegalArgumentException e) {
            // A failure to parse and a missing file both become one ServiceException that names
            // the file.
            ex = e;
        } catch (FileNotFoundException e) {
            ex = e;
        } finally {

            // close inputStream if it exists
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
            if (ex != null) {
                String reason =  ex.getLocalizedMessage();
                // A null message becomes "" so the format always gets a reason argument.
                if (reason == null) {
                    reason = "";
                }
                throw new ServiceException(ex, Message.format( RB.getResources(),"AbstractServiceComponentConfig.unableToReadConfigFromFile.ex.fmt.txt", file.getName(), reason));
            }
        }
        return  serviceConfigurationDocument;
    }

    /**
     *
     * Writes the service configuration of a ServiceComponent to a File.
     *
     * @param file the File that will receive the service configuration
     * @param serviceComponent represents the ServiceComponent from which its service configuration is retrieved
     *
     * @throws ServiceException ServiceException -- if the file could not be written
     * @throws IllegalArgumentException -- if file or serviceComponent is null
     */
    public void writeServiceConfigToFile(final File file, final ServiceComponent serviceComponent)
    throws ServiceException {

        if ( serviceComponent == null) {
            final String errMsg = RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyServiceComponent.ex.txt");
            throw new IllegalArgumentException(errMsg);
        }
        if ( file == null) {
            final String errMsg = RB.getStringResource("AbstractServiceComponentConfig.mustSpecifyFile.ex.txt");
            throw new IllegalArgumentException(errMsg);
        }

        // A ServiceException from getServiceComponentConfiguration is not caught. It leaves before
        // any file is opened.
        Exception ex = null;
        OutputStream outputStream = null;
        OutputStreamWriter writer = null;
        BufferedWriter bufWriter = null;

        try {

            // Read before the FileOutputStream is created, so a failed read leaves any existing
            // file untouched.
            final String config = getServiceComponentConfiguration(serviceComponent);

            outputStream = new FileOutputStream(file);
            // Written in ENCODING, the same encoding declared when the stored text is reformatted.
            writer = new OutputStreamWriter(outputStream, ENCODING);
            bufWriter = new BufferedWriter(writer);

            bufWriter.write(config);
            bufWriter.flush();

        } catch (FileNotFoundException e) {
            ex = e;
        } catch (UnsupportedEncodingException e) {
            ex = e;
        } catch (IOException e) {
            ex = e;
        } finally {

            // Close the BufferedWriter (and the underlying writers too)

            if (bufWriter != null) {
              // Only the outermost stream that was created is closed, since closing a wrapper
              // closes what it wraps. The else branches cover a failure part-way through
              // construction, such as the OutputStreamWriter constructor rejecting the encoding.
              try {
                  bufWriter.close();
              } catch (IOException e) {
                  // ignore
              }

            }  else if (writer != null) {

                try {
                    writer.close();
                } catch (IOException e) {
                    // ignore
                }
            } else if (outputStream != null) {

                try {
                    outputStream.close();
                } catch (IOException e) {
                   // ignore
                }
            }

            if (ex != null) {
                String reason =  ex.getLocalizedMessage();
                if (reason == null) {
                    reason = "";
                }
                throw new ServiceException(ex, Message.format( RB.getResources(),"AbstractServiceComponentConfig.unableToWriteConfigToFile.ex.fmt.txt", file.getName(), reason));
            }
        }

    }


    /**
     * Returns the service configuration utilized by the ServiceComponent.
     * <p>
     * <b>Note</b>: This method provides a means to retrieve a server generated service configuration that is persisted inside the Meta Repository.
     * <p>
     * The data is returned in the form of a XML String. Other formats, such as a Document or Element, were not used because they are not well-known thread-safe.
     * <p>
     * In order to maximize the readability of the data within a ServiceComponent's service configuration, an XML-format String should always be generated
     * whenever possible.
     *
     * @param serviceComponent represents the ServiceComponent from which its service configuration is retrieved
     * @return XML formatted String or zero-length String if no service configuration exists.
     * @throws ServiceException if unable to retrieve the service configuration
     * @throws IllegalArgumentException if serviceComponent is null
     */
    public String getServiceComponentConfiguration(final ServiceComponent serviceComponent)
    throws ServiceException {

        // Override this method if any other format is preferable.

        return getServiceComponentConfigurationFromTextStore(serviceComponent);

    }

    /**
     * Returns the service configuration utilized by the ServiceComponent.
     * <p>
     * <b>Note</b>: This method provides a means to retrieve a server generated service configuration that is persisted
     * inside the Meta Repository.
     * <p>
     * The data is returned in the form of a XML String.  Other formats, such as a Document or Element, were not used
     * because they are not well-known thread-safe.
     * <p>
     * In order to maximize the readability of the data within a ServiceComponent's service configuration, an XML-format
     * String should always be generated whenever possible.
     *
     * @param serviceComponent represents the ServiceComponent from which its service configuration is retrieved
     * @return XML formatted String or zero-length String if no service configuration exists.
     * @throws ServiceException if unable to retrieve the service configuration
     * @throws IllegalArgumentException if serviceComponent is null
     */
    public static final String getServiceComponentConfigurationFromTextStore(final ServiceComponent serviceComponent)
    throws ServiceException {

        // getServiceComponentConfigTextStore throws instead of returning null, so the store check
        // below always passes.
        String configuration = "";

        final TextStore serviceConfigTextStore = getServiceComponentConfigTextStore(serviceComponent);

        if (serviceConfigTextStore != null) {

            configuration = serviceConfigTextStore.getStoredText();
            if (configuration != null) {

                // STEP 1: Convert the String into a Document object

                // Validate the Document.
                // Convert to a String to ensure it is formatted well.

                // STEP 1A: Set up the conversion properties


                final Properties outputFormatProperties = new Properties();

                // The stored text is parsed and written out again with UTF-8 and indentation. The
                // result is a reformatted copy, not the stored characters. Text that does not
                // parse fails in convertStringToDocument, and that failure is not caught here.
                outputFormatProperties.put(OutputKeys.ENCODING, ENCODING);
                outputFormatProperties.put(OutputKeys.INDENT, "yes");

                // STEP 1B: Perform the conversion
                final Document document = XMLUtil.convertStringToDocument(configuration);

                configuration = XMLUtil.convertNodeToString(document, outputFormatProperties);
            }
        } // end-if (serviceConfigTextStore != null)

        return configuration;
    }

    /**
     * Gets the TextStore from which a ServiceComponent's service configuration can be retrieved or modified
     *
     * @param serviceComponent represents the ServiceComponent from which its service configuration is retrieved
     * @return TextStore instance from which the service configuration for a ServiceComponent can be retrieved or modified
     * @throws ServiceException if unable to retrieve the service configuration
     * @throws IllegalArgumentException if serviceComponent is null
     */
    public static final TextStore getServiceComponentConfigTextStore(final ServiceComponent serviceComponent)
    throws ServiceException {

        TextStore serviceConfigTextStore = null;

           // Checked here so getServiceConfigProperty always receives a non-null component from
           // this path.
           if ( serviceComponent == null) {
               throw new IllegalArgumentException();
           }

        try {
            // Obtain the TextStore object which corresponds to the configuration property
            final Property property = getServiceConfigProperty(serviceComponent);

            // All three must hold: an INIT_DATA property, a stored configuration, and a text role
            // of exactly "initialization". Any other role counts as absent.
            if (property != null) {
                final Text configurationText = property.getStoredConfiguration();
                if (configurationText != null) {

                    final String textRole = configurationText.getTextRole();

                    if (PROPERTYROLE_INITIALIZATION.equals(textRole)) {
                        serviceConfigTextStore = (TextStore) configurationText;
                    }
                }
            }

        } catch (MdException e) {
            final ServiceException ex = new ServiceException(e,RB.getStringResource("AbstractServiceComponentConfig.unableToReadConfigProperty.ex.txt"));
            throw ex;
        }
        // This method never returns null. Every absent case ends in the same ServiceException.
        if (serviceConfigTextStore == null) {
            // No "initialization" configuration TextStore was found
            final ServiceException ex = new ServiceException(RB.getStringResource("AbstractServiceComponentConfig.unableToReadConfigProperty.ex.txt") );
            throw ex;
        }
        return serviceConfigTextStore;
    }

    /**
     * Gets a Document instance representing the service configuration from the Service Component's content of the "initialization" TextStore.
     *
     * @param serviceComponent represents the ServiceComponent from which its service configuration is retrieved
     * @return Document object or null if does not exist
     * @throws ServiceException if unable to retrieve the service configuration
     * @throws IllegalArgumentException if serviceComponent is null
     */
    protected static Document getTextStoreServiceConfig(ServiceComponent serviceComponent)
    throws ServiceException {

        Document serviceConfigDocument = null;

        final TextStore serviceConfigTextStore = getServiceComponentConfigTextStore(serviceComponent);

        if (serviceConfigTextStore != null) {
            final String currentConfig = serviceConfigTextStore.getStoredText();
            try {
               // Stored text that does not parse is reported as ServiceException rather than
               // IllegalArgumentException.
               serviceConfigDocument = XMLUtil.convertStringToDocument(currentConfig);
            } catch (IllegalArgumentException iae) {
               // Do not expect this failure to occur
               throw new ServiceException(iae, RB.getStringResource("AbstractServiceComponentConfig.unableToRepresentConfigAsXML.ex.txt"));
            }
        }
        return serviceConfigDocument;
    }

    /**
     * Replaces the content of the "initialization" TextStore with the contents of the specified Document instance.
     *
     * @param serviceComponent represents the ServiceComponent from which its service configuration is retrieved
     * @param serviceConfigDocument represents the service configuration
     * @throws ServiceException if unable to set the service configuration
     * @throws IllegalArgumentException if serviceComponent is null
     */
    protected static final void setTextStoreServiceConfig(ServiceComponent serviceComponent, Document serviceConfigDocument)
    throws ServiceException {

        // serviceConfigDocument could be null
        final String validatedData = XMLUtil.convertNodeToString(serviceConfigDocument);

        // Only the TextStore's text changes here. mergeConfigFromDocument calls updatedMetadataAll
        // afterwards. The lookup throws rather than returning null, so no null check is needed
        // before setStoredText.
        final TextStore serviceConfigTextStore = getServiceComponentConfigTextStore(serviceComponent);
        serviceConfigTextStore.setStoredText(validatedData);
    }
}
