package com.ralnoro.metadata.promotion;

/**
 * Names what the type value of a connection point lookup is compared with: the point's public
 * type or its metadata type.
 */
public enum ConnectionObjectType
{
   PublicType,
   MetadataType;

   public boolean isPublicType()
   {
      return this == PublicType;
   }

   public boolean isMetadataType()
   {
      return this == MetadataType;
   }
}
