package com.ralnoro.framework.services.config.dao;

import com.ralnoro.util.Strings;

import java.util.Date;

/**
 * Alias Object
 *
 */
public class ServiceAlias
{
   /**
    * Default constructor
    */
   public ServiceAlias()
   {}

   /**
    * Returns ID
    *
    * @return ID
    */
   public Long getID()
   {
      return _id;
   }

   /**
    * Sets ID
    *
    * @param id Alias ID
    */
   public void setID(Long id)
   {
      _id = id;
   }

   /**
    * Returns context.
    *
    * @return context
    */
   public String getContext()
   {
      return _context;
   }

   /**
    * Sets context
    *
    * @param context context
    */
   public void setContext(String context)
   {
      _context = context;
   }

   /**
    * Returns updated date and time.
    *
    * @return updated date and time.
    */
   public Date getUpdatedDTTM()
   {
      return _updatedDTTM;
   }

   /**
    * Sets updated date and time.
    *
    * @param updatedDTTM Updated date and time.
    */
   public void setUpdatedDTTM(Date updatedDTTM)
   {
      _updatedDTTM = updatedDTTM;
   }

   /**
    * Returns service name.
    *
    * @return service name.
    */
   public String getServiceInterface()
   {
      return _serviceInterface;
   }

   /**
    * Sets service name.
    *
    * @param interfaceName service name.
    */
   public void setServiceInterface(String interfaceName)
   {
      _serviceInterface = interfaceName;
   }

   /**
    * Returns object type.
    *
    * @return object type.
    */
   public String getObjectType()
   {
      return _objectType;
   }

   /**
    * Sets object type.
    *
    * @param objectType object type.
    */
   public void setObjectType(String objectType)
   {
      _objectType = objectType;
   }

   /**
    * Returns alias type.
    *
    * @return alias type.
    */
   public String getAliasType()
   {
      return _aliasType;
   }

   /**
    * Sets alias type.
    *
    * @param aliasType alias type.
    */
   public void setAliasType(String aliasType)
   {
      _aliasType = aliasType;
   }

   /**
    * Checks if another ServiceAlias instance is equivalent, that is have the same
    * context, service type, object type and alias type.  Assumes that "other"
    * instance is fully populated with these attributes.
    *
    * @param other other ServiceAlias instance to compare.
    *
    * @return <code>True</code> if the instances are equivalent, <code>False</code> otherwise.
    */
   public boolean isEquivalent(ServiceAlias other)
   {
      // A null other is never equivalent.
      boolean isEqual = false;
      if(null != other)
      {
         // Only these four fields count; ID and update time are ignored, so rows with different
         // IDs can be equivalent.
         isEqual = (Strings.equal(getAliasType(), other.getAliasType(), false, false)  &&
                    Strings.equal(getContext(), other.getContext(), false, false)      &&
                    Strings.equal(getObjectType(), other.getObjectType(), false, false) &&
                    Strings.equal(getServiceInterface(), other.getServiceInterface(), false,false));
      }
      return isEqual;
   }

   /**
    * return a string representation of the service alias.
    *
    * @return serialized service alias.
    */
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      // Object's form of class name and hash, so two equivalent instances still print differently.
      sb.append(super.toString());
      sb.append("[context="); sb.append(_context);
      sb.append("][service="); sb.append(_serviceInterface);
      sb.append("][objectType="); sb.append(_objectType);
      sb.append("][aliasType="); sb.append(_aliasType);
      sb.append("][updated="); sb.append(_updatedDTTM);
      sb.append("][ID="); sb.append(_id);
      sb.append(']');

      return sb.toString();
   }

   /* Alias ID */
   private Long   _id;

   /* Alias updated date and time */
   private Date _updatedDTTM;

   /* Alias Service interface */
   private String _serviceInterface;

   /* Alias object type */
   private String _objectType;

   /* Alias type */
   private String _aliasType;

   /* Alias context */
   private String _context;

}
