package com.ralnoro.metadata.logical.visuals.properties;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Model for all of an object's properties.
 */
public interface PropertiesModel {

    /**
     * Returns the metadata object whose properties are being modeled.
     * @return The object whose properties is being modeled.
     */
    public Root getMetadataObject();

    /**
     * Returns the number of properties currently being modeled.
     * @return The number of properties.
     */
    public int getNumberOfProperties();

    /**
     * Gets the display name of the target property.
     * @param iProperty The index of the target property.
     * @return The display name of the property. E.g., "Log View Font Color:"
     */
    public String getPropertyName(int iProperty);

    /**
     * Gets the value of the target property.
     * @param iProperty The index of the target property.
     * @return The value of the property.
     */
    public Object getPropertyValue(int iProperty);

    /**
     * Sets the value of the target property to value.
     * @param iProperty The index of the target property.
     * @param value The value to set for the target property.
     */
    public void setPropertyValue(int iProperty, Object value);

    /**
     * Sets whether error messages should be displayed.
     * @param displayErrors Whether error messages should be displayed.
     */
    public void setDisplayErrors(boolean displayErrors);

    /**
     * Returns whether error messages should be displayed.
     * @return Whether error messages should be displayed.
     */
    public boolean isDisplayErrors();

    /**
     * Checks whether the target property is editable. Most properties are either non-editable or their property 
     * dialog is used for editing, in which case this method should return false.
     * @param iProperty The index of the target property.
     * @return Whether the target property's value is editable.
     */
    public boolean isPropertyValueEditable(int iProperty);

    /**
     * Gets the TableCellEditor for the target property.
     * @param iProperty The index of the target property.
     * @return A TableCellEditor for the property.
     */
    public TableCellEditor getPropertyEditor(int iProperty);

    /**
     * Gets the TableCellRenderer for the target property.
     * @param iProperty The index of the target property.
     * @return A TableCellRenderer for the property.
     */
    public TableCellRenderer getPropertyRenderer(int iProperty);

    /**
     * Gets all available properties for the current metadata object.
     * @throws MdException
     * @throws RemoteException
     */
    public void populate() throws MdException, RemoteException;

    /**
     * Gets the current values for all properties.
     * @throws MdException
     * @throws RemoteException
     */
    public void loadPropertyValues() throws MdException, RemoteException;

    /**
     * Updates modified values for all properties.
     * @throws MdException
     * @throws RemoteException
     */
    public void updatePropertyValues() throws MdException, RemoteException;

    /**
     * Creates the threads to be used to update properties. These threads are then stored in the m_aUpdatePropertyThreads array.
     */
    public void createUpdatePropertyThreads();

    /**
     * Starts all the update property threads. These threads must be stored
     * in the m_aUpdatePropertyThreads array before this method is called.
     */
    public void startUpdatePropertyThreads();

    /**
     * Adds a PropertyChangeListener.
     * @param l The PropertyChangeListener to add. Must not be null.
     */
    public void addPropertyChangeListener(PropertyChangeListener l);

    /**
     * Removes a PropertyChangeListener.
     * @param l The PropertyChangeListener to remove. Must not be null.
     */
    public void removePropertyChangeListener(PropertyChangeListener l);
}
