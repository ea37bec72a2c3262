package com.ralnoro.services.webdav;

import java.io.Serializable;

/**
 * A version of a version-controlled WebDAV resource (DeltaV): where the server keeps it, its name,
 * and the comment and creator it was checked in with.
 */
public class Version implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final String _href;
   private final String _name;
   private final String _comment;
   private final String _creatorDisplayName;

   public Version(String href, String name, String comment, String creatorDisplayName)
   {
      _href = href;
      _name = name;
      _comment = comment;
      _creatorDisplayName = creatorDisplayName;
   }

   public String getHref()
   {
      return _href;
   }

   public String getName()
   {
      return _name;
   }

   public String getComment()
   {
      return _comment;
   }

   public String getCreatorDisplayName()
   {
      return _creatorDisplayName;
   }
}
