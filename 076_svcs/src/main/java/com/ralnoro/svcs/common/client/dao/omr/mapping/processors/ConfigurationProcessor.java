package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Reads and writes a public or private configuration by using a custom processor.
 * <p>
 * The configuration is kept as <code>name=value</code> lines in the stored text of a note attached to the metadata
 * object. The <code>metadataAttribute</code> of the mapping determines whether the <code>Public</code> or the
 * <code>Private</code> configuration is being set or read from metadata.
 */
public class ConfigurationProcessor
    implements AttributeProcessor
{
	public static final String TYPE_STRING = "MetadataConfiguration";
	
    // Indicates if the configuration is public or private.
    public static final String CONFIGURATION_PUBLIC = "Public";
    public static final String CONFIGURATION_PRIVATE = "Private";
    
    // The name of the note to use for the configurations.
    private static final String PRIVATE_CONFIGURATION_PROPERTIES = "Private Configuration Properties";
    private static final String PUBLIC_CONFIGURATION_PROPERTIES = "Public Configuration Properties";
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Reads the configuration from the note of the browse object.
     * 
     * @param mapping
     *            Holds any information necessary for processing the return correctly, it contains the attribute name,
     *            path string, etc.
     * @param bmi
     *            the browse object whose notes hold the configuration.
     * @param result
     *            the return value of the the result object. This may be null.
     * @return A <code>Properties</code> object which contains the configuration.
     */
    public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result)
    {
        // Determine if we are getting a public or private configuration.
        String configType = mapping.getMetadataAttribute();
        String configName = null;
        // The type is matched ignoring case, so "public" and "PUBLIC" select the same note. A null
        // metadata attribute fails here with a NullPointerException.
        if (configType.equalsIgnoreCase(CONFIGURATION_PUBLIC))
        {
            configName = PUBLIC_CONFIGURATION_PROPERTIES;
        }
        else if (configType.equalsIgnoreCase(CONFIGURATION_PRIVATE))
        {
            configName = PRIVATE_CONFIGURATION_PROPERTIES;
        }
        // Error case.
        if (configName == null)
        {
            // Any other type fails before the object is read, so a mapping with the wrong
            // attribute shows up on the first call.
            throw new RuntimeException("Only a property of '" + CONFIGURATION_PUBLIC + "' or '" 
            		+ CONFIGURATION_PRIVATE + "' is valid");
        }
        
        // Get the text from the note.
        List<BrowseMetadata> noteList = (List<BrowseMetadata>) bmi.get("Notes");
        // No notes, or no note with the configuration name, reads as no configuration (null)
        // rather than as an empty Properties.
        if (noteList == null || noteList.size() == 0)
        {
        	return null;
        }
        BrowseMetadata textStore = null;
        for (BrowseMetadata nextNote : noteList)
        {
        	// The first note with the exact name is used, and later notes with the same name are
        	// ignored.
        	if (nextNote.getName().equals(configName))
        	{
        		textStore = nextNote;
        		break;
        	}
        }
        if (textStore == null)
        {
            return null;
        }
        // If the note holds no text, parseConfigText returns null, so the result is null as well.
        String configText = (String)textStore.get("StoredText");

        // Parse the text into properties.
        Properties configuration = parseConfigText(configText);

        // Return the properties.
        return configuration;
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Reads the configuration from the note of the metadata object.
     * 
     * @param mapping
     *            Holds any information necessary for processing the return correctly, it contains the attribute name,
     *            path string, etc.
     * @param metadata
     *            the metadata object whose notes hold the configuration.
     * @param result
     *            the return value of the the result object. This may be null.
     * @return A <code>Properties</code> object which contains the configuration.
     */
    public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result)
    {
        // Determine if we are getting a public or private configuration.
        String configType = mapping.getMetadataAttribute();
        String configName = null;
        // The type is selected the same way as in getBrowseObject, so both read paths accept the
        // same values.
        if (configType.equalsIgnoreCase(CONFIGURATION_PUBLIC))
        {
            configName = PUBLIC_CONFIGURATION_PROPERTIES;
        }
        else if (configType.equalsIgnoreCase(CONFIGURATION_PRIVATE))
        {
            configName = PRIVATE_CONFIGURATION_PROPERTIES;
        }
        // Error case.
        if (configName == null)
        {
            throw new RuntimeException("Only a property of '" + CONFIGURATION_PUBLIC + "' or '" 
            		+ CONFIGURATION_PRIVATE + "' is valid");
        }
        
        // Get the text from the note.
        TextStore textStore = getConfigurationStore((Root)metadata, configName);
        if (textStore == null)
        {
            return null;
        }
        try
        {
            String configText = textStore.getStoredText();
    
            // Parse the text into properties.
            Properties configuration = parseConfigText(configText);
    
            // Return the properties.
            return configuration;
        }
        catch (RemoteException ex)
        {
        	// A remote failure while reading the text yields null, the same as a missing note,
        	// while a failure in the note lookup itself throws.
        	return null;
        }
    }
    
    /**
     * Retrieves the note whose name is the same as the name string passed in as a parameter.
     * 
     * @param metadata
     *            used to get associated notes from which we find the (<code>TextStore</code>) used for the configurations.
     * @param name
     *            the name of the note to search for.
     * @return the note whose name matches the name passed in, or <code>null</code> if there is none.
     */
    private TextStore getConfigurationStore(Root metadata, String name)
    {
        TextStore result = null;
        try
        {
            List<TextStore> noteList = (List<TextStore>) metadata.getNotes();
            for (TextStore nextStore : noteList)
            {
                // The known non-null name is on the left, so a note without a name is skipped
                // instead of failing.
                if (name.equals(nextStore.getName()))
                {
                    result = nextStore;
                    break;
                }
            }
        }
        catch (MdException ex)
        {
        	// Checked metadata and remote failures are rethrown unchecked with the cause kept, so
        	// the interface methods need not declare them.
        	throw new RuntimeException(ex.getMessage(), ex);
		}
        catch (RemoteException ex)
        {
        	throw new RuntimeException(ex.getMessage(), ex);
		}
        return result;
    }
    
    /**
     * Unpacks the configuration, which was produced by <code>makeConfigText()</code>.
     * 
     * @param text
     *            The <code>String</code> which represents the saved properties.
     * @return A properties object which contains the configuration, or <code>null</code> if the text is null.
     */
    protected Properties parseConfigText(String text)
    {
        // Null text gives null, but empty text gives an empty Properties.
        if (text == null)
            return null;

        Properties results = new Properties();
        // The text is split on newline only, and empty lines produce no entry. A carriage return
        // before the newline stays part of the value.
        StringTokenizer st = new StringTokenizer(text, "\n");
        while (st.hasMoreTokens())
        {
            String nextToken = st.nextToken();
            // Only the first '=' splits a line. For example, "a=1\nb\nc=x=y" gives a="1", b="",
            // c="x=y". For a repeated name, the later line wins.
            int index = nextToken.indexOf('=');
            String name = null;
            String value = null;
            if (index < 0)
            {
                name = nextToken;
                value = "";
            }
            else
            {
                name = nextToken.substring(0, index);
                value = nextToken.substring(index + 1);
            }
            results.setProperty(name, value);
        }
        return results;
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Sets up the parameter type and value to be passed when
     * calling the set method.
     * 
     * @param args
     *            an array of classes which represent the parameters to be passed in when calling a set method on a JB
     *            or a TM bean.
     * @param parms
     *            the actual parameters to be passed in exclusive of the argument types.
     * @param argType
     *            not used.
     * @param value
     *            this is really a <code>Properties</code> instance in this case. We pass in this value as the actual
     *            parameter.
     * @return <code>true</code>.
     */
    public boolean prepareCall(Class[] args, Object[] parms, String argType, Object value)
    {
        // The setter takes one Properties parameter. The value is passed unchanged and is not
        // checked.
        args[0] = Properties.class;
        parms[0] = value;
        return true;
    }
    
    /**
     * Implementation of <code>AttributeProcessor</code>. Writes the configuration into the note of the metadata
     * object, creating the note if necessary, or deletes the note when the value is <code>null</code>. The
     * <code>metadataAttribute</code> of the mapping determines which note we are dealing with.
     * 
     * @param o
     *            the object containing the properties instance which represents the configurations stored as
     *            key/value pairs in metadata.
     * @param map
     *            holds any information necessary in processing the return correctly. It contains the attribute name,
     *            path string, etc.
     * @param metadata
     *            used to get associated notes from which we find the configuration associated with the parameter
     *            <code>o</code>.
     * @param updateMap
     *            not used.
     */
    public void setAttribute(Object o, AttributeMapping map, CMetadata metadata, Map<String, ResultMapEntry> updateMap)
    {
        // Determine if we are setting a public or private configuration.
        String configType = map.getMetadataAttribute();
        String configName = null;
        if (configType.equalsIgnoreCase(CONFIGURATION_PUBLIC))
        {
            configName = PUBLIC_CONFIGURATION_PROPERTIES;
        }
        else if (configType.equalsIgnoreCase(CONFIGURATION_PRIVATE))
        {
            configName = PRIVATE_CONFIGURATION_PROPERTIES;
        }
        // Error case.
        if (configName == null)
        {
            throw new RuntimeException("Only a property of '" + CONFIGURATION_PUBLIC + "' or '" 
            		+ CONFIGURATION_PRIVATE + "' is valid");
        }
        
        // A null configuration removes the note altogether rather than storing empty text. If
        // there is no note, nothing happens.
        if (o == null)
        {
            TextStore store = getConfigurationStore((Root)metadata, configName);
            if (store != null)
            {
                try
                {
                    store.delete();                    
                }
                catch (RemoteException ex)
                {
                	throw new RuntimeException(ex.getMessage(), ex);
                }
            }
        }
        else
        {
            // Get the properties and convert into a String we can store.
            Properties configurations = (Properties)o;
            // The text reads back the same only when keys contain no '=' or newline and values
            // contain no newline, because nothing is escaped.
            String text = makeConfigText(configurations);
    
            // Get the (TextStore) used for the configurations.
            TextStore store = getConfigurationStore((Root)metadata, configName);
    
            // Set the text and return. Create the note if necessary.
            try
            {
                // A note is created only when none with this name exists. It is then added to the
                // object's notes; otherwise the existing note is overwritten.
                if (store == null)
                {
                    MdObjectStore mdstore = (MdObjectStore)metadata.getObjectStore();
                    MdFactory factory = mdstore.getFactory();
                    store = (TextStore)factory.createComplexMetadataObject(mdstore, null, configName, "TextStore", metadata
                            .getRepositoryID());
                    ((Root)metadata).getNotes().add(store);
                }
                // The whole text is replaced, so keys missing from the new Properties disappear
                // from the note.
                store.setStoredText(text);
            }
            catch (MdException ex)
            {
            	throw new RuntimeException(ex.getMessage(), ex);
			}
            catch (RemoteException ex)
            {
            	throw new RuntimeException(ex.getMessage(), ex);
			}      
        }
    }
    
    /**
     * We simply take the name/value and insert them into a string.
     * 
     * @param values
     *            the properties to be inserted into the note. These are key/value pairs which must be expressed as a
     *            <code>String</code>.
     * @return a <code>String</code> which represents the properties.
     */
    protected String makeConfigText(Properties values)
    {
        // Entries are joined by single newlines with no trailing newline, in Properties iteration
        // order, which is not stable. For example, {a=1, b=2} gives "a=1\nb=2" or "b=2\na=1". An
        // empty Properties gives "", which reads back as an empty Properties.
        StringBuffer buffer = new StringBuffer();
        boolean isFirst = true;
        Set<Map.Entry<Object, Object>> valueSet = values.entrySet();
        for (Map.Entry nextValue : valueSet)
        {
            if (!isFirst)
            {
                buffer.append("\n");
            }
            isFirst = false;
            buffer.append(nextValue.getKey() + "=" + nextValue.getValue());
        }

        return buffer.toString();
    }
}
