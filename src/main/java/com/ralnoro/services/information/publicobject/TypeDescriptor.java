package com.ralnoro.services.information.publicobject;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.TypeDefinition;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The description of one public type, as a TypeDefinition of a metadata server gives it: the
 * type's name, the metadata type its objects are stored as, the type of container that holds
 * them, its label, icon, logical type class and applicable permissions. Its other attributes, and
 * the Property objects that the application metadata utility attaches to it (IsSearchAllowed,
 * LocalizerClass, LogicalTypeClass, ...: name and default value), are its property values; the
 * logical type class is the LogicalTypeClass property (JavaClass names the smart object class).
 */
public class TypeDescriptor implements TypeDescriptorInterface {
    private static final long serialVersionUID = 1L;

    private final String _typeName;
    private final String _metadataType;
    private final String _containerType;
    private final String _label;
    private final String _icon;
    private final String _logicalTypeClassName;
    private final List _applicablePermissions = new ArrayList();
    private final Map _properties = new HashMap();

    public TypeDescriptor(String typeName, String metadataType, String containerType, String label) {
        _typeName = typeName;
        _metadataType = metadataType;
        _containerType = containerType;
        _label = label;
        _icon = null;
        _logicalTypeClassName = null;
    }

    public TypeDescriptor(TypeDefinition definition) throws RemoteException {
        _typeName = definition.getName();
        _metadataType = definition.getMetadataType();
        _containerType = definition.getContainerType();
        String label = definition.getDesc();
        _label = (label == null || label.length() == 0) ? _typeName : label;
        _icon = definition.getDefaultIcon();
        String permissions = definition.getApplicablePermissions();
        if (permissions != null) {
            for (StringTokenizer st = new StringTokenizer(permissions, ","); st.hasMoreTokens();) {
                String permission = st.nextToken().trim();
                if (permission.length() > 0) {
                    _applicablePermissions.add(permission);
                }
            }
        }
        _properties.putAll(definition.getAttrs());
        try {
            for (Object property : definition.getProperties()) {
                if (property instanceof Property) {
                    _properties.put(((Property) property).getPropertyName(), ((Property) property).getDefaultValue());
                }
            }
        } catch (MdException e) {
            throw new RemoteException("Cannot read the properties of type " + _typeName, e);
        }
        _logicalTypeClassName = getPropertyValue("LogicalTypeClass");
    }

    public List getApplicablePermissions() {
        return new ArrayList(_applicablePermissions);
    }

    public String getContainerType() {
        return _containerType;
    }

    /**
     * @return the icon whose resource the type names, or null when it names none that is found
     */
    public Icon getIcon() {
        if (_icon == null || _icon.length() == 0) {
            return null;
        }
        URL url = TypeDescriptor.class.getResource(_icon.startsWith("/") ? _icon : "/" + _icon);
        return url == null ? null : new ImageIcon(url);
    }

    public String getLabel() {
        return _label;
    }

    public String getLogicalTypeClassName() {
        return _logicalTypeClassName;
    }

    public String getMetadataType() {
        return _metadataType;
    }

    public String getPropertyValue(String name) {
        Object value = _properties.get(name);
        return value == null ? null : value.toString();
    }

    /**
     * @return the type as it is shown to users (its label)
     */
    public String getType() {
        return _label;
    }

    public String getTypeName() {
        return _typeName;
    }
}
