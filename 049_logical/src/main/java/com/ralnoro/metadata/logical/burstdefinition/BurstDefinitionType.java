package com.ralnoro.metadata.logical.burstdefinition;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.visuals.Resources;

import java.rmi.RemoteException;
import java.util.Map;

import javax.swing.Icon;

/**
 * This class is a type discoverer for BurstDefinition object type. 
 */
public class BurstDefinitionType implements TransportableTypeInterface
{
    // public type name for BurstDefinition
    private static final String PUBLIC_TYPE = "BurstDefinition";

    // metadata type name for OMR type
    private static final String METADATA_TYPE = "Transformation";

    // singleton instance of type proxy for this type instance
    private static BurstDefinitionType _theInstance = null;

    // Factory used to create this instance
    private static Factory _factory = null;
    
    /**
     * Returns an instance of this class. Only the first constructed instance 
     * of this type is returned.
     * @param factory an instance of com.ralnoro.metadata.logical.Factory
     * @param typeDescriptor not used.
     */    
    public static TypeInterface getInstance(final Factory factory,
            final TypeDescriptorInterface typeDescriptor) {

        // A null factory is rejected before the singleton check, so the instance is never created
        // without one.
        if (factory == null) {
            throw new IllegalArgumentException("Logic error: factory should not be null.");
        } 
        
        // ensure singleton processing
        if (_theInstance == null) {
            // No instance exists yet so let's create one
            _theInstance = new BurstDefinitionType(factory);
        } else if (factory != _factory) {
            // only a single factory instance is supported
            throw new IllegalArgumentException("Only one factory instance is supported.");
        }
        
        // The first factory passed in stays bound. A later call with the same factory returns the
        // cached instance, and a call with a different one throws. The constructor is public and
        // also sets the shared factory, so constructing directly changes what later calls are
        // compared against.
        return _theInstance;
    } //end getInstance()
    
    /**
     * This method is equivalent to the method getInstance(Factory, TypeDescriptor)
     * except that it passes a null <code>TypeDescriptor</code>.
     */
    public static TypeInterface getInstance(final Factory factory) {
        // The type descriptor is ignored, so passing null changes nothing.
        return getInstance(factory, null) ;
    } //end getInstance()
    
    /**
     * This is the constructor for this type proxy. 
     * @param factory The Factory that will use this instance of TypeInterface.
     */
    public BurstDefinitionType(final Factory factory) {
        // Factory used to create the package instance
        _factory = factory;
    } //end constructor


    /**
     * This method returns an instance of object for exporting.
     * @return Object that is the ExportListener.
     */
    public Object getExportListener() {
        // A new export listener is made on every call.
        return new BurstDefinitionExportListener(this);
    } //end getExportListener()


    /**
     * This implementor returns null; there is no import listener for this type.
     * @return null.
     */
    public Object getImportListener() {
        return null;
    } //end getImportListener()

    /**
    * Returns the type name that should be displayed to the user in the Import and Export Wizards.
    */
    public String getDisplayType() {
        return RB.getStringResource("DefinitionType.DisplayType.txt");
    } //end getDisplayType() 


    /**
    * Returns the plural display type for this object type.
    * @return String of display type plural.
    */
    public String getDisplayTypePlural() {
        return RB.getStringResource("DefinitionType.DisplayTypePlural.txt");
    } //end getDisplayTypePlural()


    /**
    * Returns the icon for this type; the same 16 pixel icon is returned for any requested size.
    * @param iconSizeConstraint not used.
    * @return javax.swing.Icon
    */
    public Icon getIcon(int iconSizeConstraint) {
        // The size argument is ignored; the image name comes from the resource bundle and is
        // always loaded at 16 pixels.
        return Resources.getImageIcon(RB.getStringResource("DefinitionType.Icon.image"), 16);
    } //end getIcon()


    /**
    * Returns the corresponding metadata type name for the metadata objects of interest.
    * @return String of metadata type.
    */
    public String getMetadataType() {
        // Objects of this type are stored as repository type "Transformation".
        return METADATA_TYPE;
    } //end getMetadataType()


    /**
     * getObjectFactory.
     */
    public com.ralnoro.metadata.logical.ObjectFactoryInterface getObjectFactory() {
        return new BaseObjectFactory(this);
    } //end getObjectFactory()


    /**
    * The public type name of this type.
    * @return String of public type.
    */
    public String getPublicType() {
        return PUBLIC_TYPE;
    } //end getPublicType()


    /**
     * @return the String array of names of attributes that must be filled in.
     */
    public String[] getRequiredAttributes() {
        // A new empty array on each call: no attributes are required, and no caller can alter a
        // shared array.
        return new String[]{};
    }


    /**
     * Returns a boolean determining whether the passed in repository object is of interest to this
     * type. This implementation always returns true.
     * @return boolean
     */
    public boolean isMetadataObjectOfInterest(Root root) throws RemoteException {
        // No filtering: every repository object passed in is accepted as this type.
        return true;
    } //end isMetadataObjectOfInterest()

    
    /** 
     * @see com.ralnoro.metadata.logical.TypeInterface#isMetadataObjectOfInterest(java.util.Map)
     * This method implementation always returns true.
     */
    public boolean isMetadataObjectOfInterest(Map map) {
        // Map-based checks are likewise never filtered.
        return true;
    } //end isMetadataObjectOfInterest()

} //end BurstDefinitionType
