/*
 * Loads ImageIcons named by resource-bundle keys and caches them in a static table shared by all
 * callers. getImageIcon tries the system class loader first, then Resources.getImageIcon, then the
 * icons folder of the system look-and-feel package. If no attempt succeeds, it reports the failure
 * through the MessageHandler when one is set. The constructors only assign static fields, so the
 * handler from the most recent construction applies to every later static call. getApplet finds
 * the enclosing Applet of a component.
 */
package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.imsmc.ApplicationResource;
import com.ralnoro.workspace.imsmc.model.MessageHandler;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * Loads and stores and caches the image icons
 */
public class ImageHandler 
{
    protected static Applet m_applet = null;
    protected static MessageHandler m_messages = null;
    protected static Hashtable m_imageCache = null;
    
    public ImageHandler()
    {
    }
    
    public ImageHandler(MessageHandler messages)
    {
        m_messages = messages;
    }
    
    public ImageHandler(Applet applet, MessageHandler messages)
    {
        m_applet = applet;
        m_messages = messages;
    }
    
    public static ImageIcon getImageIcon(ApplicationResource rb, String iconName)
    {
        URL iconURL = null;
        ImageIcon imageIcon = null;
        Exception thrown = null;
        
        String iconLocationNLS = rb.getString(iconName);
        // The cache key is also the class-path resource name, so one localized path under one
        // location prefix maps to one cached icon.
        String key = rb.getString("ImageLocation.notrans") + iconLocationNLS;
        
        // Try to reuse images
        if(m_imageCache == null)
        {
          // On the first call the table is only created, and the lookup is skipped because the
          // table is still empty.
          m_imageCache = new Hashtable();
        }
        else
        {
            imageIcon = (ImageIcon) m_imageCache.get(key);
        
            if(imageIcon != null)
            {
                return imageIcon;
            }
        }
        
        if(imageIcon != null)
        {
            m_imageCache.put(key, imageIcon);
            return imageIcon;
        }
        
        try 
        {
            // getSystemResource returns null when the key is not on the class path, and new
            // ImageIcon(null) then throws NullPointerException. The catch leaves imageIcon null,
            // so the next fallback runs.
            iconURL = ClassLoader.getSystemResource(key);
            imageIcon = new ImageIcon(iconURL);
        } catch (Exception e) 
        {
            thrown = e;
        }
        
        //Try another way.
        if(imageIcon == null)
        {
            try
            {   
                imageIcon = Resources.getImageIcon(iconLocationNLS);
            }
            catch(Exception ex)
            {
                thrown = ex;
            }
        }
            
        // fall back to the icons of the system look and feel
        if(imageIcon == null)
        {
            try
            {
                // The system look-and-feel class name is cut at its last dot and ".icons." is
                // appended, so a class a.b.C gives the folder "a/b/icons/". The raw iconName is
                // then appended, not the localized path.
                String temp = UIManager.getSystemLookAndFeelClassName();
                temp = temp.substring(0, temp.lastIndexOf('.'));
                temp += ".icons.";
                temp = temp.replace('.', '/');
                iconURL = ClassLoader.getSystemResource(temp + iconName);
                imageIcon = new ImageIcon(iconURL);
            }
            catch (Exception ex) 
            {
                // An earlier exception is printed before it is replaced, so only the latest one
                // goes into the report.
                if(thrown != null)
                {
                    thrown.printStackTrace();
                }
                thrown = ex;
            }
        }
        
        // report the failure if every attempt failed
        if((imageIcon == null) && (thrown != null)) 
        {
            // The report carries the key and the last exception text. Without a MessageHandler,
            // only this console line is written.
            System.out.println("exception " + thrown);
            if(m_messages != null)
                m_messages.addInternalError(rb.messageString("ImageHandler.loadImage.fmt.txt",
                                                             key, thrown.toString()));
        }
        
        if(imageIcon != null)
        {
            // Only successful loads are cached, so a name that fails is retried and reported again
            // on every call.
            m_imageCache.put(key, imageIcon);
        }
        return imageIcon;
    }

    /**
     * The walk starts at the parent, not at the component itself, and returns null when no
     * ancestor is an Applet.
     */
    public static Applet getApplet(Component component)
    {
        // keep walking up the ancestor tree until we find an applet
        Container container = component.getParent();
        while((container != null) && !(container instanceof Applet))
        {
            container = container.getParent();
        }

        return (Applet)container;
    }
}
