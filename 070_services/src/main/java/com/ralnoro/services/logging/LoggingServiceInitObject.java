package com.ralnoro.services.logging;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * LoggingServiceInitObject represents a logging service configuration, and provides logging
 * service attributes and functionality, such as support for property change events, etc.
 * <p>Instances of this class are capable of being used to update LoggingService instances.</p>
 * 
 * @see LoggingService
 * @see LoggingServiceFactory#createService(InitObject)
 */
public final class LoggingServiceInitObject
  extends AbstractServiceComponentConfig
{
  /***
   * The property change event name for a context definition being added to the
   * configuration.
   */
  public static final String PROPERTYCHANGEEVENT_CONTEXT_ADD = "ContextAdd";
  
  /***
   * The property change event name for a context definition being edited in the
   * configuration.
   */
  public static final String PROPERTYCHANGEEVENT_CONTEXT_EDIT = "ContextEdit";

  /***
   * The property change event name for a context definition being removed from the
   * configuration.
   */
  public static final String PROPERTYCHANGEEVENT_CONTEXT_REMOVE = "ContextRemove";

  /***
   * The property change event name for an output definition being added to the
   * configuration.
   */
  public static final String PROPERTYCHANGEEVENT_OUTPUT_ADD = "OutputAdd";
  
  /***
   * The property change event name for an output definition being edited in the
   * configuration.
   */
  public static final String PROPERTYCHANGEEVENT_OUTPUT_EDIT = "OutputEdit";

  /***
   * The property change event name for an output definition being removed from the
   * configuration.
   */
  public static final String PROPERTYCHANGEEVENT_OUTPUT_REMOVE = "OutputRemove";

  /***
   * The property change event name for a renderer definition being added to the
   * configuration.
   */
  public static final String PROPERTYCHANGEEVENT_RENDERER_ADD = "RendererAdd";
  
  /***
   * The property change event name for a renderer definition being edited in the
   * configuration.
   */
  public static final String PROPERTYCHANGEEVENT_RENDERER_EDIT = "RendererEdit";

  /***
   * The property change event name for a renderer definition being removed from the
   * configuration.
   */
  public static final String PROPERTYCHANGEEVENT_RENDERER_REMOVE = "RendererRemove";


  // By default, all LoggingServiceInitObject instances will return true.
  //
  private static final boolean IS_CONFIGURATION_UPDATEABLE = true;
  
  // The default XML document passed to the superclass constructor.
  //
  private static final String XML_DOCUMENT =
    // NOTE: No default parameters are specified.
    //
    "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><!DOCTYPE LoggingService><LoggingService/>";


  // Implementation constants.
  //
  static final String IMPLEMENTATION_LOG4J = "log4j";
  private int _implementation = 1;

  private boolean _isBasicLogging;


  // The basic logging priority.
  private int _basicLoggingPriority = 10000;

  // List of context (per-thread policy) definitions.
  //
  private List /* Context */ _contexts = new ArrayList(5);

  // List of output definitions.
  //
  private List /* Output */ _outputs = new ArrayList(5);

  // List of renderer definitions.
  //
  private List /* Renderer */ _renderers = new ArrayList(5);

  // The set of objects that are registered to receive logging service property change events.
  //
  private Set /* PropertyChangeListener */ _propertyChangeListeners = new HashSet(5);


  /***
   * Initializes a new instance of LoggingServiceInitObject.
   */
  public LoggingServiceInitObject()
  {
    // Starts from a document holding only an empty LoggingService root element, and marks the
    // configuration as updateable.
    super(XML_DOCUMENT, IS_CONFIGURATION_UPDATEABLE);
  }


  /***
   * Implements and overrides the AbstractServiceComponentConfig.getConfig() method to
   * instantiate and initialize an instance of LoggingServiceInitObject for use in
   * configuring a service component.
   * <p>If the specified service configuration document is null, a new instance of
   * LoggingServiceInitObject will be returned.  If the service configuration document is
   * non-null, LoggingServiceInitializer.initialize() will be called to return
   * the LoggingServiceInitObject. If an error occurs in this process, an exception will
   * be thrown.</p>
   * 
   * @param serviceConfigDocument Any non-null logging service configuration document conforming
   * to the logging configuration DTD.
   * 
   * @throws ServiceConfigurationException If an error occurs.
   * @throws IllegalArgumentException If the specified XML document is illegal.
   * 
   * @see LoggingServiceInitializer#initialize(Document)
   */
  protected final AbstractServiceComponentConfig getConfig(Document serviceConfigDocument)
               throws ServiceConfigurationException, IllegalArgumentException
  {
    // A null document gives an empty configuration. Otherwise the configuration is the one built
    // by LoggingServiceInitializer from the document.
    LoggingServiceInitObject config =
      (serviceConfigDocument != null) ?
        LoggingServiceInitializer.initialize(serviceConfigDocument) :
        new LoggingServiceInitObject();
    
    return config;
  }


  /***
   * Implements and overrides the AbstractServiceComponentConfig.getDocument() method to
   * return a Document representing the current state of this LoggingServiceInitObject
   * instance.
   * 
   * @throws ServiceException If an error occurs.
   */
  public final Document getDocument()
                        throws ServiceException
  {
    // Definitions are appended to the root element of the document produced by the superclass. Any
    // DOMException reaching here is rethrown as a ServiceConfigurationException with a localized
    // message.
    Document document = super.getDocument();
    
    try {  // append defs
      appendDOM(document); 
      return document;
    }
    catch (DOMException de) {
      throw new ServiceConfigurationException(de,
                  RB.getStringResource("LoggingServiceInitObject.getDocument.ex.txt"));
    }
  }


  /***
   * Implements and overrides the AbstractServiceComponentConfig.appendDOM() method to
   * append a DOM representation of the current contexts, outputs, and/or renderers in the
   * LoggingServiceInitObject to the specified Document.
   * <p>The resulting document should adhere to the logging XML DTD.</p>
   * <p>&lt;Context ...&gt;, &lt;Output ...&gt;, and &lt;Renderer ...&gt; elements will be
   * added to the &lt;LoggingService ...&gt; root element of the specified document.</p>
   * 
   * @param document A non-null document to which to add the DOM representation.
   *
   * @throws ServiceConfigurationException If certain required elements of the document are
   * missing or if an error occurs while appending the DOM representation to the document.
   * @throws IllegalArgumentException If the specified document is illegal.
   */
  protected final DocumentFragment appendDOM(Document document, AbstractServiceComponentConfig serviceConfig)
               throws ServiceConfigurationException, IllegalArgumentException
  {
    DocumentFragment documentFragment = null;


    try {
      // A configuration of any other type raises ClassCastException, which is rethrown as a
      // ServiceConfigurationException with the original as cause.
      documentFragment = appendDOM(document, (LoggingServiceInitObject) serviceConfig);
      return documentFragment;
    }
    catch (ClassCastException cce) {
      throw new ServiceConfigurationException(cce, cce.getLocalizedMessage());
    }
  }


  /*
   *  begin appendDOM() support methods and classes
   */
  private static final DocumentFragment appendDOM(Document document,
                                                  LoggingServiceInitObject loggingServiceInitObject)
                                        throws ServiceConfigurationException
  {
    DocumentFragment documentFragment = null;   // not implemented


    try {
      // A null document appends nothing and raises no error.
      if (document != null) {
        Element element = document.getDocumentElement();
        // An empty name stands in for a missing root element, so the error message below always
        // has a value.
        String docElementName = ((element != null) ? element.getNodeName() : "");

        // Definitions are written only under a root element named LoggingService. Any other root
        // element is reported as a configuration error.
        if ((element != null) && Strings.equal(docElementName, "LoggingService", false, false))
        { 
        // append a context definition for each context to the document

          Iterator iter = loggingServiceInitObject.getContexts().iterator();
  
          // Elements are appended in a fixed order: all contexts, then all outputs, then all
          // renderers.
          while (iter.hasNext())
            element.appendChild(((Context) iter.next()).newDocumentFragment(document));
      
          
        // append an output definition for each output to the document

          iter = loggingServiceInitObject.getOutputs().iterator();

          while (iter.hasNext())
            element.appendChild(((Output) iter.next()).newDocumentFragment(document));


        // append a renderer definition for each renderer to the document

          iter = loggingServiceInitObject.getRenderers().iterator();

          while (iter.hasNext())
            element.appendChild(((Renderer) iter.next()).newDocumentFragment(document));
        }
        else {  // the document root element is not the logging service element

          throw new ServiceConfigurationException(Message.format(RB.getResources(),
                  "LoggingServiceInitObject.documentElement.ex.fmt.txt",
                  docElementName, "LoggingService"));
        }
      }
    }
    catch (ClassCastException e) {
      // Both cast failures and missing outputs are reported only as localized messages, without
      // the original exception as cause.
      throw new ServiceConfigurationException(e.getLocalizedMessage());
    }
    catch (MissingOutputException moe) {
      throw new ServiceConfigurationException(moe.getLocalizedMessage());
    }

    // documentFragment is never assigned, so this always returns null.
    return documentFragment;
  }
  /*
   *  end appendDOM() support methods and classes.
   */


  /***
   * Implements and overrides the AbstractServiceComponentConfig.mergeConfiguration() method to
   * merge a "currentConfig" LoggingServiceInitObject instance with a "newConfig"
   * LoggingServiceInitObject instance.
   * <p>On return, the merged result of the two specified configurations will be available
   * via the "current" object, while the "new" instance will not be modified.</p>
   * <p>If a definition in the "new" configuration conflicts with a different definition of
   * the same name in the "current" configuration, an exception will be thrown.</p>
   * <p>Both the specified "currentConfig" and "newConfig" objects must be non-null.</p>
   * 
   * @throws ServiceConfigurationException If an error occurs.
   * @throws IllegalArgumentException If either the "currentConfig" or "newConfig" AbstractServiceConfig instances are illegal.
   */
  protected final void mergeConfiguration(AbstractServiceComponentConfig currentConfig, AbstractServiceComponentConfig newConfig)
                       throws ServiceConfigurationException, IllegalArgumentException
  {
    try {
      mergeConfiguration((LoggingServiceInitObject) currentConfig, (LoggingServiceInitObject) newConfig);
    }
    catch (ClassCastException cce) {
      throw new ServiceConfigurationException(cce, cce.getLocalizedMessage());
    }
  }


  /*
   *  begin mergeConfiguration() support classes
   */
  private static final void mergeConfiguration(LoggingServiceInitObject mergedConfig, LoggingServiceInitObject newConfig)
                       throws ServiceConfigurationException, IllegalArgumentException
  {
    // Both configurations are required. A null fails before anything is merged.
    if ((mergedConfig == null) || (newConfig == null))
      throw new IllegalArgumentException(RB.getStringResource("LoggingServiceInitObject.mustSpecifyConfiguration.ex.txt"));


    // Order of merging is contexts, then outputs, then renderers. A failure in a later group
    // leaves the earlier groups already merged.
    try {
      // merge contexts (i.e., per-thread policies)

      Iterator iter = newConfig.getContexts().iterator();
      Context context = null;

      while (iter.hasNext()) {
        context = (Context) iter.next();

        // A context is rejected only when its name is already taken by a definition that is not
        // equal to it. An equal duplicate is skipped silently. Contexts merged before a throw stay
        // in mergedConfig, because nothing is rolled back.
        if (!mergedConfig.addContext(context) && !context.equals(mergedConfig.getContext(context.getName())))
          throw new ServiceConfigurationException(Message.format(RB.getResources(),
                  "LoggingServiceInitObject.addContext.ex.fmt.txt", context.getName()));
      }


      // merge outputs

      iter = newConfig.getOutputs().iterator();
      Output output = null;

      while (iter.hasNext()) {
        output = (Output) iter.next();

        // Outputs are matched by ID. An equal output already present is skipped, and a different
        // one with the same ID aborts the merge. Earlier additions are kept.
        if (!mergedConfig.addOutput(output) && !output.equals(mergedConfig.getOutput(output.getID())))
          throw new ServiceConfigurationException(Message.format(RB.getResources(),
                  "LoggingServiceInitObject.addOutput.ex.fmt.txt", output.getID()));
      }


      // merge renderers

      iter = newConfig.getRenderers().iterator();
      Renderer renderer = null;

      while (iter.hasNext()) {
        renderer = (Renderer) iter.next();

        // Renderers are matched by rendered class, the same key addRenderer uses for its duplicate
        // check. An equal renderer is skipped, and a different one aborts the merge. Earlier
        // additions are kept.
        if (!mergedConfig.addRenderer(renderer) && !renderer.equals(mergedConfig.getRenderer(renderer.getRenderedClass())))
          throw new ServiceConfigurationException(Message.format(RB.getResources(),
                  "LoggingServiceInitObject.addRenderer.ex.fmt.txt", renderer.getRenderingClass()));
      }
    }
    catch (ClassCastException e) {
      throw new ServiceConfigurationException(e.getLocalizedMessage());
    }
  }
  /*
   *  end mergeConfiguration() support classes.
   */


  /***
   * Implements and overrides the AbstractServiceComponentConfig method to validate
   * a service configuration Node to ensure that it is well-formed, and does not contain any
   * illegal values.
   * <p>If a Node to be validated is both well-formed and contains only valid, non-null values,
   * then it is safe to create a LoggingServiceInitObject from that node.</p>
   * <p>The Node will be valid if and only if it is non-null, it can be parsed into a valid
   * LoggingServiceInitObject, and if the document is valid in accordance with the
   * logging XML DTD.</p>
   * 
   * @param serviceConfiguration A non-null Node, presumably representing the configuration
   * of a LoggingServiceInitObject instance, to be validated.
   * 
   * @throws ServiceException If the Node is null, cannot be parsed, or is otherwise considered invalid.
   */
  protected final void validateServiceConfigurationCustom(Node serviceConfiguration)
                       throws ServiceException
  {
    // Validation is a full parse of the node. The resulting configuration is discarded, and only a
    // thrown exception signals an invalid node.
    LoggingServiceInitializer.initialize(serviceConfiguration);
  }


  // Cached LoggingServiceFactory class.
  //
  static Class loggingServiceFactoryClass = null;

  /***
   * Implements and overrides the AbstractServiceComponentConfig.getServiceFactoryClassName()
   * method to fully qualify the name of the factory class used to create LoggingService
   * instances.
   * 
   * @return Fully qualified name of the factory class used to create LoggingService
   * instances.
   * 
   * @see LoggingServiceFactory#createService(InitObject)
   */
  protected final String getServiceFactoryClassName()
  {
    // The factory class is looked up once and cached in a static field without synchronization.
    // Two threads may both perform the lookup, and either result is stored. A missing class
    // surfaces as NoClassDefFoundError from classForName.
    return ((loggingServiceFactoryClass == null) ?
              (loggingServiceFactoryClass = LoggingServiceInitObject.classForName("com.ralnoro.services.logging.LoggingServiceFactory")) :
              loggingServiceFactoryClass).getName();
  }


  /***
   * Returns a flat list of the context definitions in this LoggingServiceInitObject.
   * <p>A discussion of per-thread logging policies appears in the
   * com.ralnoro.services.logging package documentation.</p>
   * 
   * @return A non-null flat list of context definitions in this LoggingServiceInitObject.
   * 
   * @see com.ralnoro.services.logging
   */
  public final List getContexts()
  {
    // The live internal list is returned, not a copy. Changes made through it skip the duplicate
    // checks and fire no events.
    return _contexts;
  }


  /***
   * Returns a flat list of the output definitions in this LoggingServiceInitObject.
   * 
   * @return A non-null flat list of output definitions in this LoggingServiceInitObject.
   */
  public final List getOutputs()
  {
    // The live internal list is returned. Direct edits skip duplicate checks and events.
    return _outputs;
  }


  /***
   * Returns a flat list of the renderer definitions in this LoggingServiceInitObject.
   * 
   * @return A non-null flat list of renderer definitions in this LoggingServiceInitObject.
   */
  public final List getRenderers()
  {
    // The live internal list is returned. Direct edits skip duplicate checks and events.
    return _renderers;
  }


  /***
   * Adds a new context definition built from the specified values to the context definitions
   * in this LoggingServiceInitObject.
   * <p>A discussion of context definitions appears in the com.ralnoro.services.logging package
   * documentation.</p>
   * 
   * @param name A non-null name for the context.
   * @param priority The priority string of the logging priority that the context is
   * to bind to.
   * @param chained Whether output should be chained from global outputs.
   * @param contextOutputs The outputs that this Context belongs to.
   */
  public final void addContext(String name, String priority,
                               String chained, Vector contextOutputs)
  {
    Context context = new Context(name, priority, chained, contextOutputs);

    // This overload appends without the duplicate-name check done by addContext(Context), and
    // fires no event.
    _contexts.add(context);
  }


  /***
   * Adds a new output definition to the list of outputs available in this LoggingServiceInitObject.
   * 
   * @param id A non-null id for this output definition.
   * @param async Denotes asynchronous logging behavior.
   * @param type The destination type of this output definition.
   * @param layoutPattern The layout pattern to be applied to log messages for this output definition.
   * @param params Implementation-specific parameters that will be used by the logging service
   * implementation at runtime.
   */
  public final void addOutput(String id, String async, String type, String layoutPattern, Map params)
  {
    Output output = new Output(id, async, type, layoutPattern, params);

    // This overload appends without the duplicate-ID check and without the OutputAdd event that
    // addOutput(Output) fires.
    _outputs.add(output);
  }


  /***
   * Adds the specified renderer definition to the renderer definitions in this LoggingServiceInitObject.
   * Both the renderedClass and renderingClass are required.
   * <p>A discussion of renderer definitions appears in the com.ralnoro.services.logging package
   * documentation.</p>
   * 
   * @param renderedClass A non-null fully qualified name of the class that will be rendered.
   * @param renderingClass A non-null fully qualified name of the rendering class.
   */
  public final void addRenderer(String renderedClass, String renderingClass)
  {
    Renderer renderer = new Renderer(renderedClass, renderingClass);

    // This overload appends without the duplicate rendered-class check and without the RendererAdd
    // event.
    _renderers.add(renderer);
  }


  /***
   * Sets the implementation type of the LoggingService.
   * 
   * @param implementation The implementation type.
   */
  public final void setImplementation(int implementation)
  {
    _implementation = implementation;
  }


  /***
   * Returns the implementation type of the LoggingService.
   * 
   * @return The implementation type.
   */
  public final int getImplementation()
  {
    return _implementation;
  }


  /***
   * Sets whether to use basic logging capabilities provided by the local implementation.
   * 
   * @param newValue Use basic logging if and only if this parameter is true.
   */
  public final void setBasicLogging(boolean newValue)
  {
    _isBasicLogging = newValue;
  }


  /***
   * Returns whether to use basic logging capabilities provided by the local implementation.
   * 
   * @return True if and only if basic logging is being used.
   */
  public final boolean isBasicLogging()
  {
    return _isBasicLogging;
  }


  /***
   * Sets the basic logging priority in the local implementation by means of an integer
   * priority value.
   * 
   * @param priority The desired basic logging priority.
   */
  public final void setBasicLoggingPriority(int priority)
  {
    _basicLoggingPriority = priority;
  }


  /***
   * Sets the basic logging priority in the local implementation by means of a priority
   * string.
   *
   * @param priorityString The desired basic logging priority.
   *
   * @throws InitializationException If an invalid priority string is specified.
   */
  public final void setBasicLoggingPriority(String priorityString)
                   throws InitializationException
  {
    // If the string is rejected, the exception leaves the previous priority in place.
    _basicLoggingPriority = LoggingServiceInitializer.priorityStringToInt(priorityString);
  }


  /***
   * Returns the basic logging priority in the local implementation.
   * 
   * @return The basic logging priority.
   */
  public final int getBasicLoggingPriority()
  {
    return _basicLoggingPriority;
  }


  /***
   * Appends a DOM representation of the current contexts, outputs, and/or renderers in the
   * LoggingServiceInitObject to the specified Document.
   * <p>The resulting Document should adhere to the logging XML DTD.</p>
   * <p>&lt;Context ...&gt;, &lt;Output ...&gt;, and &lt;Renderer ...&gt; elements will be
   * added to the root element of the specified document.</p>
   * 
   * @param document A non-null document to which to add the DOM representation.
   *
   * @return Always null.
   *
   * @throws ServiceConfigurationException If certain required elements of the Document are
   * missing or if an error occurs while appending the DOM representation to the document.
   * @throws IllegalArgumentException If the specified Document is null.
   */
  public DocumentFragment appendDOM(Document document)
            throws ServiceConfigurationException, IllegalArgumentException
  {
    // A null document is rejected with an IllegalArgumentException that has no message.
    if (document == null)
      throw new IllegalArgumentException();

    // Obtain a reference to the document's root element so that we know where to append
    // elements to the document.
    Element documentElement = document.getDocumentElement();

    try {
      // Append a context definition for each context to the document.
      Iterator iter = _contexts.iterator();

      // Same fixed order as the static variant: contexts, then outputs, then renderers.
      while (iter.hasNext())
        documentElement.appendChild(((Context) iter.next()).newDocumentFragment(document));
    
        
      // Append an output definition for each output to the document.
      iter = _outputs.iterator();

      while (iter.hasNext())
        documentElement.appendChild(((Output) iter.next()).newDocumentFragment(document));


      // Append a renderer definition for each renderer to the document.
      iter = _renderers.iterator();

      while (iter.hasNext())
        documentElement.appendChild(((Renderer) iter.next()).newDocumentFragment(document));
    }
    catch (ClassCastException cce) {
      throw new ServiceConfigurationException(cce.getLocalizedMessage());
    }
    catch (DOMException de) {
      throw new ServiceConfigurationException(de.getLocalizedMessage());
    }
    catch (MissingOutputException moe) {
      throw new ServiceConfigurationException(moe.getLocalizedMessage());
    }

    // Elements are added to the document in place, so no fragment is returned.
    return null;  // no fragment is created
  }


  /***
   * Returns a new Context object from the values specified.
   * <p>A discussion of context definitions appears in the com.ralnoro.services.logging package
   * documentation.</p>
   * 
   * @param name A non-null name for the context.
   * @param priority The priority string of the logging priority that the context is
   * to bind to.
   * @param chained Whether output should be chained from global outputs.
   * @param contextOutputs The outputs that this Context belongs to.
   *
   * @return A new Context object.
   */
  public final Context newContext(String name, String priority,
                              String chained, Vector contextOutputs)
  {
    Context context = new Context(name, priority, chained, contextOutputs);

    return context;
  }


  /***
   * Adds the specified context definition to the context definitions in this LoggingServiceInitObject.
   * <p>A discussion of per-thread logging policies appears in the
   * com.ralnoro.services.logging package documentation.</p>
   * <p>Context definitions with duplicate names are not allowed, and the current context
   * definition, if it exists, will be left as is.</p>
   * 
   * @param context The context to be added.
   *
   * @return true if the context was added, false otherwise.
   * 
   * @see com.ralnoro.services.logging
   */
  public boolean addContext(Context context)
  {
    boolean wasAdded = false;

    if (context != null) {
      boolean isOkToAdd = true;
      String contextName = context.getName(); 

      // Disallow contexts with duplicate names.
      Iterator iter = _contexts.iterator();
      Context aContext = null;

      while (iter.hasNext()) {
        aContext = (Context) iter.next();

        // Context names are compared case-sensitively.
        if (aContext.getName().equals(contextName)) {
          isOkToAdd = false;
          break;
        }
      }

      // Add the specified context to the context definitions in this configuration.
      if (isOkToAdd) {
        _contexts.add(context);
        wasAdded = true;
      }
    }

    return wasAdded;
  }


  /***
   * Removes the specified context definition from the context definitions in this
   * LoggingServiceInitObject.
   * <p>A discussion of context definitions appears in the com.ralnoro.services.logging package
   * documentation.</p>
   *
   * @param context The context to be removed.
   * 
   * @return true if the context was removed, false otherwise.
   */
  public boolean removeContext(Context context)
  {
    // Only the first equal entry is removed. No event is fired and outputs are not touched.
    return _contexts.remove(context);
  }


  /***
   * Removes context definitions from the context definitions in this LoggingServiceInitObject
   * according to the specified indices.
   * 
   * @param selIndices The indices of the context definitions to be removed.  Index ranges
   * must always be within the index range of the set of context definitions currently available.
   * 
   * @return Always true.
   */
  public final boolean removeContexts(int[] selIndices)
  {
    if (selIndices != null) {
      // Indices are walked from last to first, so when they arrive in ascending order each removal
      // leaves the positions still to be removed unchanged. For example, {1, 3} on five contexts
      // removes index 3 first, then index 1. Unsorted or repeated indices remove other entries or
      // throw IndexOutOfBoundsException. No property change event is fired for contexts.
      for (int i = selIndices.length - 1, index = -1; i > -1; i--) {
        index = selIndices[i];
        // Because index is an int, the List.remove(int) overload is chosen, not remove(Object).
        _contexts.remove(index);
      }
    }

    return true;
  }


  /***
   * Returns the context definition at the specified index in this LoggingServiceInitObject.
   * <p>A discussion of per-thread logging policies appears in the
   * com.ralnoro.services.logging package documentation.</p>
   * 
   * @param index The index of the desired context definition.  The index must be within the
   * index range of the set of context definitions currently available.
   * 
   * @return The context definition at the specified index in this LoggingServiceInitObject.
   * 
   * @see com.ralnoro.services.logging
   */
  public final Context getContext(int index)
  {
    // An index outside the list's range throws IndexOutOfBoundsException.
    Context context =  (Context) _contexts.get(index);


    return context;
  }


  /***
   * Returns the context definition with the specified name in the context definitions that have
   * been added to this LoggingServiceInitObject, or null if the context definition was not found.
   * <p>Context definition names are supposed to be unique.</p>
   * <p>A discussion of per-thread logging policies appears in the
   * com.ralnoro.services.logging package documentation.</p>
   * 
   * @param name The name of the context definition to be returned.
   * 
   * @return The context definition with the specified name, or null if the context definition was
   * not found.
   * 
   * @see com.ralnoro.services.logging
   */
  public final Context getContext(String name)
  {
    Context context = null;


    // A null name finds nothing and returns null.
    if (name != null) {
      int numDefs = _contexts.size();
      Object o = null;
      Context aContext = null;

      for (int i = 0; i < numDefs; i++) { 
        o = _contexts.get(i);

        // Entries are type-checked rather than cast, because getContexts exposes the raw list and
        // other objects could have been put into it.
        if (o instanceof Context) { 
          aContext = (Context) o;

          if (name.equals(aContext.getName())) {
            context = aContext;
            break;
          }
        }
      } 
    }

    return context;
  }


  /*
   * Removes the specified output from any contexts in this LoggingServiceInitObject
   * that utilize the specified output.
   *
   * @param output The output to be removed from context definitions, if they exist in any
   * context definitions.
   */
  private void purgeContextsOfOutput(Output output)
  {
    Context context = (Context) null;
 
 
    if (output != null) {
      int numDefs = _contexts.size();
      Object o = null;
 
      for (int i = 0; i < numDefs; i++) {
        o = _contexts.get(i);
 
        if (o instanceof Context) {
          context = (Context) o;
          // Contexts refer to outputs by ID, so every definition using the same ID is affected,
          // not just this instance.
          context.removeOutput(output.getID());
        }
      }
    }
  }


  /***
   * Returns a new Output object from the values specified.
   * 
   * @param id A non-null id for this output definition.
   * @param async Denotes asynchronous logging behavior.
   * @param type The destination type of this output definition.
   * @param layoutPattern The layout pattern to be applied to log messages for this output definition.
   * @param params Implementation-specific parameters that will be used by the logging service
   * implementation at runtime.
   *
   * @return A new Output object with the specified values.
   */
  public final Output newOutput(String id, String async, String type, String layoutPattern, Map params)
  {
    Output output = new Output(id, async, type, layoutPattern, params);

    // The returned output is not added. addOutput(Output) adds it and fires the OutputAdd event.
    return output;
  }


  /***
   * Adds the specified output definition to the output definitions in this LoggingServiceInitObject.
   * <p>Outputs with duplicate ids are not allowed, and the current output definition, if it
   * exists, will be left as is.</p>
   * <p>Any listeners will be notified of the property change.</p>
   * 
   * @param output The output to be added.
   *
   * @return true if the output was added, false otherwise.
   */
  public boolean addOutput(Output output)
  {
    boolean wasAdded = false;


    if (output != null) {
      boolean isOkToAdd = true;
      String outputId = null;


      // disallow outputs with duplicate ids

      outputId = output.getID();
      Iterator iter = _outputs.iterator();

      while (iter.hasNext()) {
        // Output IDs are compared case-sensitively with String.equals.
        if (((Output) iter.next()).getID().equals(outputId)) {
          isOkToAdd = false;
          break;
        }
      }


      // add the specified output to the output definitions in this configuration

      if (isOkToAdd) {
        // ArrayList.add returns true, so the OutputAdd event fires for every output that passes
        // the duplicate check. The event's old value is null and its new value is the output.
        wasAdded = _outputs.add(output);

        if (wasAdded)
          notifyPropertyChangeListeners(new PropertyChangeEvent(this, PROPERTYCHANGEEVENT_OUTPUT_ADD, null, output));
      }
    }


    return wasAdded;
  }


  /***
   * Removes the specified output definition from the output definitions in this
   * LoggingServiceInitObject.
   * <p>If the specified output was rendered as part of a context definition, its rendering
   * entry in that context will be removed.</p>
   * <p>Any listeners will be notified of the property change.</p>
   * 
   * @param output The output to be removed from the output definitions in this LoggingServiceInitObject.
   *
   * @return true if the output was removed, false otherwise.
   */
  public boolean removeOutput(Output output)
  {
    boolean wasRemoved = false;


    if (output != null) {
      // Contexts are purged of this output's ID before the list removal is attempted. They lose
      // the reference even when the output is not in the list and removal returns false.
      purgeContextsOfOutput(output);
      wasRemoved = _outputs.remove(output);


      // If the removal was successful, fire a property change event to any registered listeners.

      if (wasRemoved)
        notifyPropertyChangeListeners(new PropertyChangeEvent(this, PROPERTYCHANGEEVENT_OUTPUT_REMOVE, output, null));
    }

    return wasRemoved;
  }


  /***
   * Removes outputs from the output definitions in this LoggingServiceInitObject according to
   * the specified indices.
   * <p>If any specified output was rendered as part of a context, its rendering entry in that
   * context will be removed.</p>
   * <p>Any listeners will be notified of any property change events.</p>
   * 
   * @param selIndices The indices of the outputs to be removed.  Index ranges must always be
   * within the index range of the outputs currently available.
   * 
   * @return Always true.
   * 
   * @see #removeOutput(Output)
   */
  public final boolean removeOutputs(int[] selIndices)
  {
    if (selIndices != null) {
      // Same last-to-first walk as removeContexts, so ascending indices stay valid while entries
      // are removed. Each output is first taken out of every context that refers to its ID. It is
      // then removed from the list through removeOutput, which fires an OutputRemove event.
      for (int i = selIndices.length - 1, index = -1; i > -1; i--) {
        index = selIndices[i];
        purgeContextsOfOutput((Output) _outputs.get(index));
        removeOutput((Output) _outputs.get(index));
      }
    }


    return true;
  }


  /***
   * Returns the output definition at the specified index in this LoggingServiceInitObject.
   * 
   * @param index The index of the desired output definition.  The index must be within the
   * index range of the set of output definitions currently available.
   * 
   * @return The output definition at the specified index in this LoggingServiceInitObject.
   */
  public final Output getOutput(int index)
  {
    // An index outside the list's range throws IndexOutOfBoundsException.
    Output output =  (Output) _outputs.get(index);

    return output;
  }


  /***
   * Returns the output definition with the specified ID in the output definitions that have
   * been added to this LoggingServiceInitObject, or null if the output definition was not found.
   * <p>Output definition ids are supposed to be unique.</p>
   * 
   * @param id The ID of the output definition to be returned.
   * 
   * @return The output definition with the specified ID, or null if the output definition was
   * not found.
   */
  public final Output getOutput(String id)
  {
    Output output = null;

    if (id != null) {
      int numDefs = _outputs.size();
      Object o = null;
      Output aOutput = null;

      for (int i = 0; i < numDefs; i++) { 
        o = _outputs.get(i);

        // Non-Output entries are skipped for the same reason as in getContext(String).
        if (o instanceof Output) { 
          aOutput = (Output) o;

          if (id.equals(aOutput.getID())) {
            output = aOutput;
            break;
          }
        }
      }
    }


    return output;
  }


  /***
   * Returns a new Renderer object from the values specified.
   * 
   * @param renderedClass A non-null fully qualified name of the class that will be rendered.
   * @param renderingClass A non-null fully qualified name of the rendering class.
   *
   * @return A new Renderer object with the specified values.
   */
  public final Renderer newRenderer(String renderedClass, String renderingClass)
  {
    Renderer renderer = new Renderer(renderedClass, renderingClass);

    // The returned renderer is not added. addRenderer(Renderer) adds it and fires the RendererAdd
    // event.
    return renderer;
  }


  /***
   * Adds the specified renderer definition to the renderer definitions that are available in
   * this LoggingServiceInitObject.
   * <p>Renderer definitions with duplicate renderedClass are not allowed,
   * and the current renderer definition, if it exists, will be left as is.</p>
   * <p>Any listeners will be notified of the change to this LoggingServiceInitObject.</p>
   * 
   * @param renderer The renderer definition to be added to the renderer definitions in this
   * LoggingServiceInitObject.
   *
   * @return true if the renderer was added, false otherwise.
   */
  public boolean addRenderer(Renderer renderer)
  {
    boolean wasAdded = false;


    if (renderer != null) {
      boolean isOkToAdd = true;
      String renderedClass = renderer.getRenderedClass();


      // disallow renderer definitions with duplicate renderedClass

      if (renderedClass != null) {
        Iterator iter = _renderers.iterator();
        Renderer aRenderer = null;

        while (iter.hasNext()) {
          aRenderer = (Renderer) iter.next();

          if (renderedClass.equals(aRenderer.getRenderedClass())) {
            isOkToAdd = false;
            break;
          }
        }


        // add the specified render to this LoggingServiceInitObject

        if (isOkToAdd) {
          // The RendererAdd event carries null as old value and the renderer as new value.
          wasAdded = _renderers.add(renderer);

          if (wasAdded)
            notifyPropertyChangeListeners(new PropertyChangeEvent(this, PROPERTYCHANGEEVENT_RENDERER_ADD, null, renderer));
        }
      }
    }


    return wasAdded;
  }


  /***
   * Removes the specified renderer definition from the renderer definitions that are currently
   * available in this LoggingServiceInitObject.
   * <p>Any listeners will be notified of the change to this LoggingServiceInitObject.</p>
   * 
   * @param renderer The renderer definition to be removed from the renderer definitions in this
   * LoggingServiceInitObject.
   *
   * @return true if the renderer was removed, false otherwise.
   */
  public final boolean removeRenderer(Renderer renderer)
  {
    // List.remove(Object) drops only the first entry equal to the argument. The event fires only
    // when something was removed, with the renderer as old value.
    boolean wasRemoved = _renderers.remove(renderer);

    if (wasRemoved)
      notifyPropertyChangeListeners(new PropertyChangeEvent(this, PROPERTYCHANGEEVENT_RENDERER_REMOVE, renderer, null));


    return wasRemoved;
  }


  /***
   * Removes renderer definitions from the renderer definitions in this LoggingServiceInitObject
   * according to the specified indices.
   * <p>Any listeners will be notified of the changes to this LoggingServiceInitObject.</p>
   * 
   * @param selIndices The indices of the renderer definitions to be removed.  Index ranges
   * must always be within the index range of the set of renderer definitions currently available.
   * 
   * @return Always true.
   * 
   * @see #removeRenderer(Renderer)
   */
  public final boolean removeRenderers(int[] selIndices)
  {
    if (selIndices != null) {
      // Same last-to-first walk, so ascending indices stay valid. Each removal goes through
      // removeRenderer and fires a RendererRemove event.
      for (int i = selIndices.length - 1; i > -1; i--)
        removeRenderer((Renderer) _renderers.get(selIndices[i]));
    }

    return true;
  }


  /***
   * Returns the renderer definition at the specified index in this LoggingServiceInitObject.
   * 
   * @param index The index of the desired renderer definition.  The index must be within the
   * index range of the set of renderer definitions currently available.
   * 
   * @return The renderer definition at the specified index in this LoggingServiceInitObject.
   */
  public final Renderer getRenderer(int index)
  {
    // An index outside the list's range throws IndexOutOfBoundsException.
    Renderer renderer = (Renderer) _renderers.get(index);

    return renderer;
  }


  /***
   * Returns the renderer definition with the specified class name that are available in this
   * LoggingServiceInitObject, or null if the renderer definition was not found.
   * <p>Renderer definitions with duplicate renderedClass values are not allowed.</p>
   * 
   * @param renderedClass The class name of the renderer definition to be returned.
   * 
   * @return The renderer definition with the specified class name, or null if the renderer
   * definition was not found.
   */
  public final Renderer getRenderer(String renderedClass)
  {
    Renderer renderer = null;

    // A null rendered class finds nothing. This matches addRenderer, which never stores such a
    // renderer.
    if (renderedClass != null) {
      Iterator iter = _renderers.iterator();
      Renderer aRenderer = null;

      while (iter.hasNext()) {
        aRenderer = (Renderer) iter.next();

        if (renderedClass.equals(aRenderer.getRenderedClass())) {
          renderer = aRenderer;
          break;
        }
      }
    }


    return renderer;
  }


  /***
   * Parses the specified Document into this LoggingServiceInitObject.
   *
   * @param document The Document to be parsed.
   *
   * @throws ServiceConfigurationException If the Document cannot be parsed or is otherwise invalid.
   */
  public final void parseDocument(Document document)
    throws ServiceConfigurationException
  {
    // Parsed definitions are added to this instance and not to a new configuration.
    LoggingServiceInitializer.parseContext(document, this);
  }


  /***
   * Registers a PropertyChangeListener with this LoggingServiceInitObject.  Adding does not
   * automatically notify a listener of the current state of this configuration.
   *
   * @param propertyChangeListener The PropertyChangeListener that wants to be notified
   * when changes to this configuration occur.
   *
   * @return True if the registration was successful, false otherwise.
   */
  public final boolean addPropertyChangeListener(PropertyChangeListener propertyChangeListener)
  {
    // Listeners are held in a HashSet. Registering the same listener twice returns false, and it
    // is still notified only once.
    return _propertyChangeListeners.add(propertyChangeListener);
  }


  /***
   * Deregisters the specified PropertyChangeListener.
   *
   * @param propertyChangeListener The PropertyChangeListener that no longer wants to be notified
   * when changes to this configuration occur.
   *
   * @return True if the deregistration was successful, false otherwise.
   */
  public final boolean removePropertyChangeListener(PropertyChangeListener propertyChangeListener)
  {
    // Returns false when the listener was not registered.
    return _propertyChangeListeners.remove(propertyChangeListener);
  }


  // Notifies all registered listeners of the specified event.
  //
  private final void notifyPropertyChangeListeners(PropertyChangeEvent propertyChangeEvent)
  {
    // A null event is ignored.
    if (propertyChangeEvent != null) {
      int numListeners = _propertyChangeListeners.size();
      PropertyChangeListener[] listeners = new PropertyChangeListener[numListeners];
      // The listeners are copied into an array before any are called, so a listener that registers
      // or deregisters listeners while handling the event does not disturb this loop. Calling
      // order follows the HashSet and is not defined. An exception from a listener propagates to
      // the caller after the list change has already been made.
      listeners = (PropertyChangeListener[]) _propertyChangeListeners.toArray(listeners);

      for (int i = 0; i < numListeners; i++)
        listeners[i].propertyChange(propertyChangeEvent);
    }
  }


  /***
   * Returns the class with the specified fully qualified name.
   *
   * @param className The name of a class for which to search and return an actual class.
   *
   * @return The actual Class represented by the specified className.
   *
   * @throws NoClassDefFoundError If the class is not found.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnfe) {
      // The checked ClassNotFoundException is turned into an Error, so callers such as
      // getServiceFactoryClassName need not declare it.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
