package com.ralnoro.services.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ReflectionException;
import javax.management.openmbean.OpenMBeanAttributeInfoSupport;
import javax.management.openmbean.OpenType;

/**
 * Attribute, operation, constructor and notification info registered through the add methods
 * describe the bean; only registered attributes can be read or written. Reads, writes and
 * invocations go by reflection to getTargetObject(), so the registered info and the target's real
 * methods have to be kept in step by hand.
 */
public abstract class AbstractMBean extends NotificationBroadcasterSupport implements DynamicMBean {

	private MBeanInfo mbeanInfo = null;
	private Map attributes = new HashMap();
	private List notifications = new ArrayList();
	private List constructors = new ArrayList();
	private List operations = new ArrayList();
	private String description = "";

	/**
	 * getType checks only these two mode values; any other value passes the access check.
	 */
	private int READ_ACCESS = 1;
	private int WRITE_ACCESS = 2;




	/**
	 * Construct the MBean itself.
	 */
	public AbstractMBean(String desc){
		description = desc;
	}

	
	/**
	 * Get the object to send the attribute and operational information about from.
	 * Subclasses should define.
	 */
	protected abstract Object getTargetObject();
	
	
	

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#invoke(java.lang.String, java.lang.Object[], java.lang.String[])
	 */
	public Object invoke (String actionName, Object params[], String signature[]) throws MBeanException, ReflectionException {
		try {

			// Get the current class name
			Class c = getTargetObject().getClass();
			// A null signature stays null, which getDeclaredMethod treats as a no-argument method.
			Class[] sig = null;

			// Check parameters
			if (signature != null) {
				sig = new Class[signature.length]; 
				for (int i = 0; i < signature.length; i++) {
					// Primitive names such as "int" resolve to their primitive classes.
					sig[i] = classForName(signature[i]);
				}
			}
			// Called method. Q: We always use 'getDeclaredMethod' rather than getMethod (works for both private methods and super
			// classes) but then how do we get the caller's method if it's a super class method?
			Method m = c.getDeclaredMethod(actionName, sig);
			return m.invoke(getTargetObject(), params);
		} catch (Exception e) {
			// Every failure ends up wrapped in an MBeanException. This includes an unknown action,
			// a method inherited but not declared by the target class, and an exception thrown by
			// the target itself (inside an InvocationTargetException).
			throw new MBeanException(e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#getAttribute(java.lang.String)
	 */
	public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
		try {
			Class c = getTargetObject().getClass();
			// An unregistered or write-only attribute yields null here.
			if (getType(attribute, READ_ACCESS) == null) {
				throw new AttributeNotFoundException(attribute);
			}
			// The name must match the getter suffix exactly, e.g. "Count" calls getCount(), and an
			// attribute registered with isIs calls isCount().
			boolean isIs = ((MBeanAttributeInfo)attributes.get(attribute)).isIs();
			Method m = c.getDeclaredMethod((isIs ? "is" : "get") + attribute, null);
			return m.invoke(getTargetObject(), null);
		} catch (AttributeNotFoundException ae) {
			throw ae;
		} catch (Exception e) {
			throw new MBeanException(e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#setAttribute(javax.management.Attribute)
	 */
	public void setAttribute(Attribute attribute) throws MBeanException, AttributeNotFoundException, ReflectionException, InvalidAttributeValueException {
		String fname = attribute.getName();
		Object fvalue = attribute.getValue();

		try {
			// Get the current class name
			Class c = getTargetObject().getClass();
			// The declared type string selects the setter, so the setter's parameter must be
			// exactly that class. An unregistered or read-only attribute yields null here.
			String type = getType(fname, WRITE_ACCESS);
						
			// If type is null, attribute is not available for return
			if (type == null) {
				throw new AttributeNotFoundException(fname);
			}

			Class[] types = { classForName(type) };
			Method m = c.getDeclaredMethod("set" + fname, types);
			Object[] args = { fvalue };

			// Process
			m.invoke(getTargetObject(), args);

		} catch (AttributeNotFoundException ae) {
			// Rethrown as is, so the generic catch below does not wrap it in an MBeanException.
			throw ae;
					
		} catch (Exception e) {
			throw new MBeanException(e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#setAttributes(javax.management.AttributeList)
	 */
	public AttributeList setAttributes(AttributeList attributes) {
		
		// A little different than the others, we will always return a list, even if it's empty
		Attribute[] atts = attributes.toArray(new Attribute[0]);
		// Only attributes whose set succeeded are added. Failures are printed and skipped, so the
		// result can be shorter than the request.
		AttributeList list = new AttributeList();
		for (int i = 0; i < atts.length; i++) {
			Attribute a = atts[i];
			try {
				setAttribute(a);
				list.add(a);
			} catch (Exception e){
				e.printStackTrace();
				// we will allow the method to silently fail
				// if all of the values fail, then a non-null, but empty list is returned by definition
			}
			
		}
		
		return list;
	}

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#getAttributes(java.lang.String[])
	 */
	public AttributeList getAttributes(String[] attributes) {
		
		// Failing attributes are printed and left out, so the result may hold fewer entries than
		// names requested. A null array throws NullPointerException.
		AttributeList list = new AttributeList();
		for(int i = 0; i < attributes.length; i++) {
			try {
				list.add(new Attribute(attributes[i], getAttribute(attributes[i])));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	
	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#getMBeanInfo()
	 */
	public MBeanInfo getMBeanInfo() {
		// Rebuilt on every call, so anything registered after construction still appears.
		buildDynamicMBeanInfo();
		return mbeanInfo; 
	}
	
	/* (non-Javadoc)
	 * @see javax.management.NotificationBroadcasterSupport#getNotificationInfo()
	 */
	public MBeanNotificationInfo[] getNotificationInfo() { 
		return (MBeanNotificationInfo[])notifications.toArray(new MBeanNotificationInfo[0]);
	}
	
	protected void addMBeanOperation(String name, String desc, MBeanParameterInfo[] signature, String type, int impact) {
		operations.add(new MBeanOperationInfo(name, desc, signature, type, impact));
		
	}
	
	protected void addMBeanAttribute(String name, String type, boolean isReadable, boolean isWritable, boolean isIs, String desc) {
		// Keyed by name, so registering a name again replaces the earlier info. HashMap order
		// means MBeanInfo does not list attributes in registration order.
		attributes.put(name, new MBeanAttributeInfo(name, type, desc, isReadable, isWritable, isIs));
	}

	/**
	 * Adds an open mbean attribute info object to the current attributes object.
	 * 
	 * @param name The name of the attribute being added. (it will be appended with the property prefix during serialization).
	 * @param openType The OpenType of the object itself.
	 * @param isReadable Whether the attribute should be marked as readable.
	 * @param isWritable Whether the attribute should be marked as writable.
	 * @param isIs Whether the attribute should be marked as a boolean type.
	 * @param desc The description of the attribute being added.
	 */
	
	protected void addMBeanAttribute(String name, OpenType openType, boolean isReadable, boolean isWritable, boolean isIs, String desc) {
		attributes.put(name, new OpenMBeanAttributeInfoSupport(name, desc, openType, isReadable, isWritable, isIs));
	}

	
	protected void addMBeanNotification(String[] notifTypes, String name, String desc){
		notifications.add(new MBeanNotificationInfo(notifTypes, name, desc));
	}
	
	protected void addMBeanConstructor(String name, String desc, MBeanParameterInfo[] signature) {
		constructors.add(new MBeanConstructorInfo(name, desc, signature));
	}
	
	
	
	
	private void buildDynamicMBeanInfo()
	{

		// Note: this only gets called when user asks for it, so we can add/modify it if needed.
		// Simply add attributes, constructors, etc to lists and then build the MBeanInfo object.
		mbeanInfo = new MBeanInfo(getClass().getName(), description, 
								 (MBeanAttributeInfo[])attributes.values().toArray(new MBeanAttributeInfo[0]),
								 (MBeanConstructorInfo[])constructors.toArray(new MBeanConstructorInfo[0]),	
								 (MBeanOperationInfo[])operations.toArray(new MBeanOperationInfo[0]),
								 (MBeanNotificationInfo[])notifications.toArray(new MBeanNotificationInfo[0]));
	}



	
	/**
	 * Resolves a type name, including primitive names such as "int", to its class.
	 */
	private static Class classForName(String name) throws ClassNotFoundException {
		Class[] prims = { boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class, void.class };
		for (int i = 0; i < prims.length; i++) {
			if (prims[i].getName().equals(name)) {
				return prims[i];
			}
		}
		return Class.forName(name);
	}

	/**
	 * Returns the type of attribute by querying the MBeanAttributeInfo object describing it
	 * The MBeanAttributeInfo object is verified for readable and writable access.
	 * 
	 * @param attName The attribute to return information for
	 * @param mode READ_ACCESS or WRITE_ACCESS constant only
	 * @return The type or null if not found or mode doesn't allow it
	 */
	private String getType(String attName, int mode) {
		// Null means either "not registered" or "mode not allowed"; callers cannot tell which.
		boolean allowed = true;
		
		// Validate
		if (attributes.containsKey(attName)) {
			MBeanAttributeInfo temp = (MBeanAttributeInfo)attributes.get(attName);
			
			// Can't return it if mode doesn't allow
			if(mode==READ_ACCESS) {
				if (!temp.isReadable()) {
					allowed = false;
				}
			} else if (mode==WRITE_ACCESS) {
				if(!temp.isWritable()) {
					allowed = false;
				}
			}
			
			if (!allowed) {
				return null;
			} else {
				return temp.getType();
			}
			
		} else {
			return null;
		}
	}

}
