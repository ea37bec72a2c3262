package com.ralnoro.framework.services.config.dao;

import java.util.Date;

/**
 * Object housing database attributes that map to attributes found in a service
 * URL map object.
 *
 */
public final class ServiceURL
{
   /**
    * Default constructor
    */
   public ServiceURL()
   {}

   /**
    * Constructor
    *
    * @param service service key.
    * @param servletContext Servlet context.
    * @param servlet Servlet alias.
    */
   public ServiceURL(String service,
                     String servletContext,
                     String servlet)
   {
      setService(service);
      setServletContext(servletContext);
      setServlet(servlet);
   }

   /**
    * Constructor
    *
    * @param service service key.
    * @param servletContext Servlet context.
    * @param servlet Servlet alias.
    * @param updatedDTTM Updated date and time.
    * @param context context.
    */
   public ServiceURL(String service,
                     String servletContext,
                     String servlet,
                     Date   updatedDTTM,
                     String context)
   {
      setService(service);
      setServletContext(servletContext);
      setServlet(servlet);
      setUpdatedDTTM(updatedDTTM);
      setContext(context);
   }

   /**
    * Constructor
    *
    * @param id ID located in the database table.
    * @param service Service key.
    * @param servletContext Servlet context.
    * @param servlet Servlet alias.
    * @param updatedDTTM Updated date and time.
    * @param context context.
    */
   public ServiceURL(long   id,
                     String service,
                     String servletContext,
                     String servlet,
                     Date updatedDTTM,
                     String context)
   {
      // Constructors without an ID leave it at the long default of 0.
      setID(id);
      setService(service);
      setServletContext(servletContext);
      setServlet(servlet);
      setUpdatedDTTM(updatedDTTM);
      setContext(context);
   }

   /**
    * Constructor
    *
    * @param id ID located in the database table.
    * @param service Service key.
    * @param servletContext Servlet context.
    * @param servlet Servlet alias.
    * @param updatedDTTM Updated date and time.
    * @param context context.
    * @param objectType object type.
    */
   public ServiceURL(long   id,
                     String service,
                     String servletContext,
                     String servlet,
                     Date   updatedDTTM,
                     String context,
                     String objectType)
   {
      setID(id);
      setService(service);
      setServletContext(servletContext);
      setServlet(servlet);
      setUpdatedDTTM(updatedDTTM);
      setContext(context);
      setObjectType(objectType);
   }

   /**
    * Returns ID.
    *
    * @return database instance ID.
    */
   public long getID()
   {
      // 0 when no ID was ever set.
      return _id;
   }

   /**
    * Sets ID.
    *
    * @param id Database instance ID.
    */
   public void setID(long id)
   {
      _id = id;
   }

   /**
    * Returns context.
    *
    * @return ServletContext context.
    */
   public String getContext()
   {
      return _context;
   }

   /**
    * Sets ServletContext context.
    *
    * @param context context.
    */
   public void setContext(String context)
   {
      _context = context;
   }

   /**
    * Returns object type.
    *
    * @return object type for a URI
    */
   public String getObjectType()
   {
      return _objectType;
   }

   /**
    * Sets object type for a URI.
    *
    * @param objectType object type.
    */
   public void setObjectType(String objectType)
   {
      _objectType = objectType;
   }

   /**
    * Returns service key.
    *
    * @return service key.
    */
   public String getService()
   {
      return _service;
   }

   /**
    * Sets service key.
    *
    * @param service Service type.
    */
   public void setService(String service)
   {
      _service = service;
   }

   /**
    * Returns ServletContext context.
    *
    * @return servlet context.
    */
   public String getServletContext()
   {
      return _servletContext;
   }

   /**
    * Sets ServletContext context.
    *
    * @param servletContext Context.
    */
   public void setServletContext(String servletContext)
   {
      _servletContext = servletContext;
   }

   /**
    * Returns servlet alias.
    *
    * @return servlet alias.
    */
   public String getServlet()
   {
      return _servlet;
   }

   /**
    * Sets servlet alias.
    *
    * @param servlet Servlet alias.
    */
   public void setServlet(String servlet)
   {
      _servlet = servlet;
   }

   /**
    * Returns update date and time.
    *
    * @return Update date, null if N/A.
    */
   public Date getUpdatedDTTM()
   {
      return _updatedDTTM;
   }

   /**
    * Sets update date and time.
    *
    * @param updatedDTTM Update date and time.
    */
   public void setUpdatedDTTM(Date updatedDTTM)
   {
      _updatedDTTM = updatedDTTM;
   }

   /**
    * Returns servlet context and alias.
    *
    * @return servlet context and alias.
    */
   public String getURL()
   {
      // Capacity is only a starting hint; the builder grows as needed.
      int size = (null == _servletContext) ? 0 : _servletContext.length();

      StringBuilder sb = new StringBuilder(size);
      // A null servlet context yields an empty string and the servlet alias is ignored.
      if(null!=_servletContext)
      {
         sb.append(_servletContext);
         // A slash is added only when neither side has one, so "/ctx" and "svc" give "/ctx/svc",
         // while "/ctx/" and "/svc" keep both slashes. The servlet alias must be non-null whenever
         // the context does not end with a slash.
         if(!_servletContext.endsWith(URL_TOKEN) && !_servlet.startsWith(URL_TOKEN))
         {
            sb.append(URL_TOKEN);
         }
         sb.append(_servlet);
      }

      return sb.toString();
   }

   /**
    * Returns context like environment
    *
    * @return context like environment.
    */
   public String getContextServiceObjectType()
   {
      // The extra 1 leaves room for the '-' separator.
      int sizeContext = (null == _context) ? 0 : _context.length();
      int sizeService = (null == _service) ? 0 : _service.length();
      int sizeObjectType = (null == _objectType) ? 0 :
                                    _objectType.length() + 1;

      StringBuilder sb = new StringBuilder(sizeContext + sizeService + sizeObjectType);
      // StringBuilder writes "null" for a null field, so an unset context or service shows up as
      // that text.
      sb.append(_context);
      sb.append(_service);
      // Example: context "env", service "svc", object type "doc" give "envsvc-doc". The service
      // must be set whenever the object type is.
      if(null != _objectType)
      {
         // The objectType is not appended for com.ralnoro.svcs.content.streaming.spi.StreamSupportService services.
         if (!_service.startsWith("com.ralnoro.svcs.content.streaming.spi.StreamSupportService-"))
         {
            sb.append('-');
            sb.append(_objectType);
         }
      }

      return sb.toString();
   }

   /**
    * Returns String representation of this instance.
    *
    * @return String representation of this instance.
    */
   public String toString()
   {
      // 256 is only a starting capacity.
      StringBuilder builder = new StringBuilder(256);
      builder.append(super.toString());
      builder.append("[service=");builder.append(_service);
      builder.append("][servletContext=");builder.append(_servletContext);
      builder.append("][servlet=");builder.append(_servlet);
      builder.append("][updated=");builder.append(_updatedDTTM);
      builder.append("][context=");builder.append(_context);
      builder.append("][objectType=");builder.append(_objectType);
      builder.append("][ID=");builder.append(_id);
      builder.append(']');

      return builder.toString();
   }

   /* Service Name */
   private String _service;

   /* Servlet context */
   private String _servletContext;

   /* Servlet Alias */
   private String _servlet;

   /* ServletContext context */
   private String _context;

   /* Object type */
   private String _objectType;

   /* Database updated date and time */
   private Date   _updatedDTTM;

   /* Token used to build URL*/
   private static final String URL_TOKEN = "/";

   /* Database instance ID */
   private long   _id;
}
