package com.ralnoro.swing.visuals;

import com.ralnoro.net.AppletResourceLocator;
import com.ralnoro.net.BaseResourceLocator;
import com.ralnoro.net.ClassResourceLocator;
import com.ralnoro.net.ResourceConsumerInterface;
import com.ralnoro.net.ResourceLocatorInterface;
import com.ralnoro.security.SecuritySupport;
import com.ralnoro.visuals.image.ImageException;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.event.SwingPropertyChangeSupport;

/**
 *
 *  ImageIcon extension that loads its image through a ResourceLocatorInterface.
 *
 **/

public class ImageIconResource extends ImageIcon implements ResourceConsumerInterface, PropertyChangeListener {
    
    /**
     * The Resource bundle key.
     */

    public static final String RB_KEY = "ImageIconResource.";

    /**
     * Underlying resource location.
     */

    protected ResourceLocatorInterface resourceLocator;

    /**
     * Resource locator for the default 'file not found' icon.
     */

    private ClassResourceLocator missingFileLocator = new ClassResourceLocator("res/FileMissing.gif", (AutoSizingGridLayoutClass == null) ? (AutoSizingGridLayoutClass=loadClass("com.ralnoro.visuals.AutoSizingGridLayout")): AutoSizingGridLayoutClass);

    /**
     * Underlying missing file image.
     */

    private Image missingFileImage = getImage(getResourceFromLocator(missingFileLocator));

    /*
     * Swing property change support.
     */

    protected SwingPropertyChangeSupport spcs = new SwingPropertyChangeSupport(this);

    /**
     * Cached class that the missing-file locator resolves its resource against. It is filled on
     * first use by either field initializer or refreshImage and shared by all instances.
     */
    static Class AutoSizingGridLayoutClass;

    /**
     * Constructs an instance using a <code>AppletResourceLocator</code>
     */

    public ImageIconResource() {
        this(new AppletResourceLocator());
    }

    /**
     * Constructs an instance using the given <code>ResourceLocatorInterface</code>.
     *
     * @param resourceLocator the <code>ResourceLocatorInterface</code> object for the source.
     * @see com.ralnoro.swing.visuals.ImageIconResource#setResourceLocator
     */

    public ImageIconResource(ResourceLocatorInterface resourceLocator) {
        // Field initializers have already run at this point, so the missing-file image and spcs
        // exist before refreshImage and the event are reached.
        setResourceLocator(resourceLocator);
    }

    /**
     * Returns the reference to the underlying <code>ResourceLocatorInterface</code> object.
     *
     * @return the reference to the underlying resource locator.
     */

    public ResourceLocatorInterface getResourceLocator() {
        return this.resourceLocator;
    }

    /**
     * Sets the reference to the <code>ResourceLocatorInterface</code> object.
     *
     * @param newValue the reference to the resource location.
     */

    public void setResourceLocator(final ResourceLocatorInterface newValue) {
        // An equal locator causes no refresh and no event. Any replacement of a null locator
        // proceeds, including with null.
        if ((this.resourceLocator == null) || !this.resourceLocator.equals(newValue)) {
            final ResourceLocatorInterface oldValue = this.resourceLocator;
            // Detaches from the old locator so its later changes no longer refresh this icon.
            if (oldValue instanceof BaseResourceLocator) {
                ((BaseResourceLocator) oldValue).removePropertyChangeListener(this);
            }
            this.resourceLocator = newValue;
            if (this.resourceLocator instanceof BaseResourceLocator) {
                ((BaseResourceLocator) this.resourceLocator).addPropertyChangeListener(this);
            }
            // The image is refreshed before the event fires, so listeners already see the new
            // image.
            refreshImage();
            this.firePropertyChange("resourceLocator", oldValue, newValue);
        }
    }

    /**
     * Returns the URL of the resource.
     */

    private URL getResourceFromLocator(final ResourceLocatorInterface rli) {
        try {
            if (rli == null) {
                return null;
            }
            // A MalformedURLException is reported as null, the same as having no locator.
            return rli.getResource();
        } catch (MalformedURLException ex) {
            return null;
        }
    }

    /**
     * Returns the image.
     */

    private Image getImage(final URL src) {
        if (src != null) {
            try {
                final URL srcURL = new URL(src.toString());
                if (srcURL != null) {
                    try {
                        // Load failures are swallowed and return null. refreshImage turns that
                        // into the missing-file image.
                        return SecuritySupport.securitySupport.getImage(srcURL);
                    } catch (IOException ex) {
                    } catch (ImageException ex) {
                    }
                }
            } catch (MalformedURLException ex) {
            }
        }
        return null;
    }

    /**
     * Refreshes the image.
     */

    private void refreshImage() {
        final URL loc = getResourceFromLocator(this.resourceLocator);
        // Without a location, the current image and description are left unchanged.
        if (loc == null) return;
        final Image img = getImage(loc);
        if (img == null) {
            // The missing-file image is loaded again only if the earlier attempt produced nothing.
            // Once loaded, it is reused.
            if (this.missingFileImage == null) {
                this.missingFileLocator = new ClassResourceLocator("res/FileMissing.gif", (AutoSizingGridLayoutClass == null) ? (AutoSizingGridLayoutClass=loadClass("com.ralnoro.visuals.AutoSizingGridLayout")): AutoSizingGridLayoutClass);
                this.missingFileImage = getImage(getResourceFromLocator(this.missingFileLocator));
            }
            setImage(this.missingFileImage);
        } else {
            setImage(img);
        }
        // The description is the requested URL even when the missing-file image is shown.
        setDescription(loc.toExternalForm());
    }

    //
    // PropertyChangeListener:
    //

    /**
     * This method gets called when a bound property is changed.
     *
     * @param ev the event fired by the underlying resource locator.
     */

    public void propertyChange(final PropertyChangeEvent ev) {
        // Events from a locator that has since been replaced are ignored.
        if (ev.getSource() == this.resourceLocator) {
            refreshImage();
        }
    }

    /**
     * Adds a <code>PropertyChangeListener</code> to the listener's list.
     *
     * @param listener the PropertyChangeListener to be added.
     */

    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        // spcs is a protected field that subclasses may clear, so it is recreated on demand.
        if (this.spcs == null) this.spcs = new SwingPropertyChangeSupport(this);
        this.spcs.addPropertyChangeListener(listener);
    }

    /**
     * Adds a <code>PropertyChangeListener</code> for a specific property value to the listener's list.
     *
     * @param propertyName the name of the property to listen on.
     * @param listener the PropertyChangeListener to be added.
     */

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        if (this.spcs == null) this.spcs = new SwingPropertyChangeSupport(this);
        this.spcs.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Removes a <code>PropertyChangeListener</code> from the listener's list.
     *
     * @param listener the PropertyChangeListener to be removed.
     */

    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        // Removing a listener when there is no support object is a no-op.
        if (this.spcs != null) {
            this.spcs.removePropertyChangeListener(listener);
        }
    }

    /**
     * Removes a <code>PropertyChangeListener</code> for a specific property value from the listener's list.
     *
     * @param propertyName the name of the property that was listened on.
     * @param listener the PropertyChangeListener to be removed.
     */

    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        if (this.spcs != null) {
            this.spcs.removePropertyChangeListener(propertyName, listener);
        }
    }

    /**
     * Fires a <code>PropertyChangeEvent</code> for a specific property value to the notification list.
     *
     * @param propertyName the name of the property to be fired.
     * @param oldValue the old value.
     * @param newValue the new value.
     */

    public void firePropertyChange(final String propertyName, final Object oldValue, final Object newValue) {
        if (this.spcs == null) {
            this.spcs = new SwingPropertyChangeSupport(this);
        }
        this.spcs.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Fires a <code>PropertyChangeEvent</code> to all listeners.
     *
     * @param evt the event to be fired.
     */

    public void firePropertyChange(final PropertyChangeEvent evt) {
        if (this.spcs == null) {
            this.spcs = new SwingPropertyChangeSupport(this);
        }
        this.spcs.firePropertyChange(evt);
    }

    /**
     * Rethrows as an unchecked error so the call can sit in a field initializer without every
     * constructor declaring a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
