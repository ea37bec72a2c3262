/*
 * Finds GIF images and Swing icons among classpath resources relative to a class, by default
 * SASIcons. It caches them in two static Hashtables shared by all callers. Each lookup expands the
 * name into candidate paths, checks the cache for every candidate, and then tries to load each one
 * in turn. It throws IllegalArgumentException when none exists. The public static methods are
 * synchronized on the class, so cache reads and writes are serialized.
 */
package com.ralnoro.visuals;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.text.Message;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.PropertyResourceBundle;

import javax.swing.ImageIcon;

public class Resources extends PropertyResourceBundle {
   public static final String RB_KEY = "Resources.";
   static final Class resClass = GlobalInfoTable._loadClass("com.ralnoro.visuals.Resources");
   public static final String PREFIX = "res/";
   public static final String SUFFIX = ".gif";
   /**
    * Keys are the class name plus the candidate name, with "#" and the size appended for sized
    * lookups. The table is created lazily by getImage and replaced by reset.
    */
   private static Hashtable images;
   /**
    * Icons are cached separately from images, so one image may back several cached icons.
    */
   private static Hashtable imageIcons;
   private static final int BLOCK_SIZE = 1024;
   public static final int ICON_16 = 16;
   public static final int ICON_24 = 24;
   public static final int ICON_32 = 32;
   public static final int ICON_48 = 48;
   static Class sasIconsClass;

   public Resources() throws IOException {
      super(BaseSecuritySupport.securitySupport.getResourceAsStream(resClass, "Resources.properties"));
   }

   public Resources(InputStream stream) throws IOException {
      super(stream);
   }

   /**
    * Reads the stream to its end in 1024-byte blocks. Each pass reallocates data to fit everything
    * read so far plus the new block, so reads of 1024 then 300 bytes produce arrays of 1024 and
    * then 1324 bytes. The stream is left open for the caller.
    */
   public static synchronized Image getImageFromStream(InputStream stream) throws IOException {
      byte[] data = new byte[]{0};
      byte[] block = new byte[1024];
      int length = 0;
      int unused = 0;

      int read;
      do {
         if (!((read = stream.read(block, 0, 1024)) != -1)) {
            break;
         }

         // grow the buffer and append the block just read
         byte[] previous = data;
         data = new byte[read + length];
         // The earlier bytes go first, then the new block at offset length, keeping the file's
         // byte order.
         System.arraycopy(previous, 0, data, 0, length);
         System.arraycopy(block, 0, data, length, read);
         length += read;
      } while(true);

      return Toolkit.getDefaultToolkit().createImage(data);
   }

   /**
    * Returns null for a missing resource so the caller can try the next candidate. On success the
    * image is cached under class name plus key, and the stream is closed in finally. An
    * IOException becomes IllegalArgumentException naming the key and class.
    */
   private static Image loadImage(Class c, String key) {
      try {
         InputStream stream = BaseSecuritySupport.securitySupport.getResourceAsStream(c, key);
         if (stream == null) {
            return null;
         } else {
            try {
               Image image = getImageFromStream(stream);
               images.put(c.getName() + key, image);
               return image;
            } finally {
               stream.close();
            }
         }
      } catch (IOException e) {
         String message = Message.format(RB.getStringResource("Resources.", "imageLoadError.ex.txt"), key, c.getName());
         throw new IllegalArgumentException(message);
      }
   }

   private static Image loadImage(Class c, String key, int size) {
      try {
         InputStream stream = BaseSecuritySupport.securitySupport.getResourceAsStream(c, key);
         if (stream == null) {
            return null;
         } else {
            try {
               Image image = getImageFromStream(stream);
               // The "#size" suffix matches the key that the sized getImage reads, so sized and
               // unsized loads of one name are cached apart.
               images.put(c.getName() + key + "#" + size, image);
               return image;
            } finally {
               stream.close();
            }
         }
      } catch (IOException e) {
         String message = Message.format(RB.getStringResource("Resources.", "imageLoadError.ex.txt"), key, c.getName());
         throw new IllegalArgumentException(message);
      }
   }

   public static synchronized Image getImage(String key) {
      return getImage(sasIconsClass == null ? (sasIconsClass = classForName("com.ralnoro.visuals.SASIcons")) : sasIconsClass, key);
   }

   /**
    * The cache is searched for every candidate before any I/O happens, so a hit on any variant
    * avoids loading. The first candidate that loads wins. A null key yields no candidates and so
    * always ends in the exception.
    */
   public static synchronized Image getImage(Class c, String key) {
      if (images == null) {
         images = new Hashtable();
      }

      Object unused = null;
      String[] keys = getValidImageNameKeys(key);

      for(int i = 0; i < keys.length; ++i) {
         Image image = (Image)images.get(c.getName() + keys[i]);
         if (image != null) {
            return image;
         }
      }

      for(int i = 0; i < keys.length; ++i) {
         Image image = loadImage(c, keys[i]);
         if (image != null) {
            return image;
         }
      }

      String message = Message.format(RB.getStringResource("Resources.", "noSuchImage.ex.txt"), key, c.getName());
      throw new IllegalArgumentException(message);
   }

   public static synchronized Image getImage(String key, int size) {
      return getImage(sasIconsClass == null ? (sasIconsClass = classForName("com.ralnoro.visuals.SASIcons")) : sasIconsClass, key, size);
   }

   public static synchronized Image getImage(Class c, String key, int size) {
      if (images == null) {
         images = new Hashtable();
      }

      Object unused = null;
      String[] keys = getValidImageNameKeys(key, size);

      for(int i = 0; i < keys.length; ++i) {
         Image image = (Image)images.get(c.getName() + keys[i] + "#" + size);
         if (image != null) {
            return image;
         }
      }

      for(int i = 0; i < keys.length; ++i) {
         Image image = loadImage(c, keys[i], size);
         if (image != null) {
            return image;
         }
      }

      String message = Message.format(RB.getStringResource("Resources.", "noSuchImage.ex.txt"), key, c.getName());
      throw new IllegalArgumentException(message);
   }

   /**
    * Later lookups reload from resources, because both caches start empty.
    */
   public static synchronized void reset() {
      images = new Hashtable();
      imageIcons = new Hashtable();
   }

   public static synchronized ImageIcon getImageIcon(String key) {
      return getImageIcon(sasIconsClass == null ? (sasIconsClass = classForName("com.ralnoro.visuals.SASIcons")) : sasIconsClass, key);
   }

   /**
    * Every candidate is checked in the cache, but a new icon is stored under the key as passed.
    * That key is the first candidate, so repeating the same key hits the cache. A missing image
    * throws from getImage.
    */
   public static synchronized ImageIcon getImageIcon(Class c, String key) {
      if (imageIcons == null) {
         imageIcons = new Hashtable();
      }

      ImageIcon icon = null;
      String[] keys = getValidImageNameKeys(key);

      for(int i = 0; i < keys.length; ++i) {
         icon = (ImageIcon)imageIcons.get(c.getName() + keys[i]);
         if (icon != null) {
            return icon;
         }
      }

      Image image = getImage(c, key);
      if (image != null) {
         icon = new ImageIcon(image);
         imageIcons.put(c.getName() + key, icon);
      }

      return icon;
   }

   public static synchronized ImageIcon getImageIcon(String key, int size) {
      return getImageIcon(sasIconsClass == null ? (sasIconsClass = classForName("com.ralnoro.visuals.SASIcons")) : sasIconsClass, key, size);
   }

   /**
    * The icon is cached under key plus "#size", matching the sized cache search above.
    */
   public static synchronized ImageIcon getImageIcon(Class c, String key, int size) {
      if (imageIcons == null) {
         imageIcons = new Hashtable();
      }

      ImageIcon icon = null;
      String[] keys = getValidImageNameKeys(key, size);

      for(int i = 0; i < keys.length; ++i) {
         icon = (ImageIcon)imageIcons.get(c.getName() + keys[i] + "#" + size);
         if (icon != null) {
            return icon;
         }
      }

      Image image = getImage(c, key, size);
      if (image != null) {
         icon = new ImageIcon(image);
         imageIcons.put(c.getName() + key + "#" + size, icon);
      }

      return icon;
   }

   /**
    * The stream is read to its end but not closed, and the icon is not cached.
    */
   public static synchronized ImageIcon getImageIconFromStream(InputStream stream) throws IOException {
      Image image = getImageFromStream(stream);
      ImageIcon icon = null;
      if (image != null) {
         icon = new ImageIcon(image);
      }

      return icon;
   }

   private static String[] getValidImageNameKeys(String name) {
      return getValidImageNameKeys(name, -1);
   }

   /**
    * "open" with size -1 gives open, open.gif, res/open and res/open.gif. With size 16 the last
    * two become res/GIF_16/open and res/GIF_16/open.gif. "a.png" gives only a.png and res/a.png.
    */
   private static String[] getValidImageNameKeys(String name, int size) {
      if (name != null) {
         List keys = new ArrayList();
         keys.add(name);
         boolean addSuffix = false;
         String path;
         // A suffixed variant is added only for names with no dot anywhere.
         if (!name.endsWith(".gif") && name.indexOf(".") < 0) {
            path = name + ".gif";
            keys.add(path);
            addSuffix = true;
         }

         // -1 marks an unsized lookup and uses the plain res/ folder. Any other size selects
         // res/GIF_<size>/. Names already carrying that prefix get no second one.
         if (size == -1) {
            if (!name.startsWith("res/")) {
               path = "res/" + name;
               keys.add(path);
               if (addSuffix) {
                  keys.add(path + ".gif");
               }
            }
         } else if (!name.startsWith("res/GIF_" + size + "/")) {
            path = "res/GIF_" + size + "/" + name;
            keys.add(path);
            if (addSuffix) {
               keys.add(path + ".gif");
            }
         }

         return (String[])keys.toArray(new String[0]);
      } else {
         return new String[0];
      }
   }

   public static synchronized InputStream getImageStream(String name) {
      return getImageStream(name, -1);
   }

   /**
    * Returns the first existing candidate's stream unread and uncached, and the caller must close
    * it. Neither cache is consulted.
    */
   public static synchronized InputStream getImageStream(String name, int size) {
      Class c = sasIconsClass == null ? (sasIconsClass = classForName("com.ralnoro.visuals.SASIcons")) : sasIconsClass;
      String[] keys = getValidImageNameKeys(name, size);

      for(int i = 0; i < keys.length; ++i) {
         InputStream stream = BaseSecuritySupport.securitySupport.getResourceAsStream(c, keys[i]);
         if (stream != null) {
            return stream;
         }
      }

      String message = Message.format(RB.getStringResource("Resources.", "noSuchImage.ex.txt"), name, c.getName());
      throw new IllegalArgumentException(message);
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         NoClassDefFoundError error = new NoClassDefFoundError();
         error.initCause(e);
         throw error;
      }
   }
}
