package com.ralnoro.entities;

import com.ralnoro.RemoteObject;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

/**
* A RemoteEntity models an entity object.
* Information about the modeled entity object
* is available through attributes and an
* attribute group.
*
*/

public class RemoteEntity extends RemoteObject implements RemoteEntityInterface,Cloneable {


	private HashMap delegate;
	private RemoteEntityInterface prototype;
	private transient AttributeTypeFactoryInterface atfi;
	private TreeMap attributes;
	private AttributeGroupInterface attributeGroup;
	private String customizer;
	// keeps track of attributes set
	private ArrayList attributesSet; 
	private static String EMPTY_STRING = "";
	protected Map supplementalProperties;
	protected Map dynamicSupplementalProperties;
	protected VetoableChangeSupport vcs; 

	protected static ArrayList classLoaders = new ArrayList();
	private String guid;
	static Map propertyDescriptors = java.util.Collections.synchronizedMap(new HashMap());
	
	static final Object[] empty = new Object[0];
	
	/**
	 * Stands in for a null attribute value in the delegate.
	 */
	public static final Object NULL_OBJECT_WRAPPER = new NullWrapper();
	
	/**
	 * Marks an attribute that was not found.
	 */
	public static final Object NO_SUCH_OBJECT = new NullWrapper();

	private static Class NULL_WRAPPER_CLASS;
	
	
	/**
	 * Constructs a default RemoteEntity with no 
	 * supplemental properties.
	 *
	 * @throws RemoteException if a distributed error occurs. 
	 */

	public RemoteEntity() throws RemoteException	{
		super();
		initialize();
	}

	/**
	 * Constructs a RemoteEntity with supplemental properties.
	 *
	 * @param supplementalProperties the Map of supplemental properties.
	 * @throws RemoteException if a distributed error occurs.
	 * @throws IllegalArgumentException if the supplementalProperties Map is <code>null</code>. 
	 */

	public RemoteEntity(Map supplementalProperties) throws RemoteException {
		super();
		// An empty map is accepted. Only null is rejected.
		if (supplementalProperties == null) {
			throw new IllegalArgumentException(EntityRB.getStringResource("emptyMap.ex.txt"));
		}
		this.supplementalProperties = supplementalProperties;
		initialize();
	}
	
	/**
	 * Constructs a RemoteEntity using the specified AttributeTypeFactoryInterface.
	 *
	 * @param atfi the IAttributeTypeFactory. If <i>atfi</i> is null, the default 
	 *  AttributeTypeFactoryInterface is used.
	 *
	 */

	public RemoteEntity(AttributeTypeFactoryInterface atfi) throws RemoteException {
		super();
		if (atfi != null)
			this.atfi = atfi; 
		else
			new AttributeTypeFactory();
		this.supplementalProperties = this.supplementalProperties;
		initialize();
	}

	/**
	 * Constructs a RemoteEntity using the specified AttributeTypeFactoryInterface.
	 *
	 * @param atfi the IAttributeTypeFactory. If null is specified, the default 
	 *  AttributeTypeFactoryInterface is used.
	 * @param supplementalProperties the Map of supplemental properties (not used).
	 */

	public RemoteEntity(AttributeTypeFactoryInterface atfi, Map supplementalProperties) 
		throws RemoteException {
		super();
		if (atfi != null)
			this.atfi = atfi; 
		else
			new AttributeTypeFactory();
		initialize();
	}

	/**
	 * Constructs a RemoteEntity with the same type of client and server sockets specified by its arguments.
	 *
	 * @param clientSocketFactory the factory for client sockets.
	 * @param serverSocketFactory the factory for server sockets.
	 */

	public RemoteEntity (RMIClientSocketFactory clientSocketFactory, RMIServerSocketFactory serverSocketFactory) throws RemoteException {
		// Port 0 lets the RMI runtime choose the port.
		super(0, clientSocketFactory, serverSocketFactory);
		initialize();
	}

	/**
	 * Constructs a RemoteEntity that will accept remote calls on the specified port and with the same type of client and server sockets specified by its arguments.
	 *
	 * @param port the port to export the object on, if 0 then a port is chosen by the RMI system runtime library.
	 * @param clientSocketFactory the factory for client sockets.
	 * @param serverSocketFactory the factory for server sockets.
	 * @throws RemoteException if a distributed error occurs.
	 */

	public RemoteEntity (int port, RMIClientSocketFactory clientSocketFactory, RMIServerSocketFactory serverSocketFactory) throws RemoteException {
		super(port, clientSocketFactory, serverSocketFactory);
		initialize();
	}



	/**
	 * Initializes the RemoteEntity.
	 *
	 * @throws RemoteException if a distributed error occurs. 
	 */

	protected void initialize() throws RemoteException {

		Map propertyDescriptors = getPropertyDescriptors();

		// initialize the AttributeType factory

		if (atfi == null) atfi = new AttributeTypeFactory();

		// initialize entity object's delegate

		if (attributesSet == null){
			attributesSet = new ArrayList();
		}

		if (delegate == null){
			delegate = new HashMap();
		}

		// initialize entity object's attributes

		if (attributes == null){
			// Attribute names in this map are ordered by the default locale's Collator, not by
			// String.compareTo.
			attributes = new TreeMap(Collator.getInstance() );
		}

		// initialize entity object's attribute group

		if (attributeGroup == null){
			if ( supplementalProperties != null && supplementalProperties.size() >0 ) {
				this.attributeGroup = new AttributeGroup(this,propertyDescriptors, supplementalProperties);
			} else {
				this.attributeGroup = new AttributeGroup(this,propertyDescriptors);
			}
		}

		AttributeDescriptorInterface[] adis = getAttributeDescriptors();
		
		int length = adis.length;
		
		// Descriptors whose names match a bean property are flagged as properties. Non-empty
		// supplemental properties are handed to each descriptor.
		for(int ii=0 ; ii<length ; ii++) {

			if (propertyDescriptors.containsKey(adis[ii].getName())){
				adis[ii].setProperty(true);
			} 


			if ( supplementalProperties != null && supplementalProperties.size()> 0) {
				adis[ii].setSupplementalProperties(supplementalProperties);
			}


		}

		vcs = new VetoableChangeSupport(this);

	}

	/**
	 * Returns the globally unique identifier assigned to 
	 * this RemoteEntity.
	 */

	public synchronized String getEntityKey() throws RemoteException {
		if (guid == null) {
			setEntityKey(GUID.newGUID());
		}
		return guid;
	}


	/**
	 * Assigns a unique identifier to this RemoteEntity.
	 *
	 * @param key the globally unique identifier string.
	 * @throws IllegalStateException if an entity key is already
	 * assigned to this RemoteEntity. Entity keys
	 * can only be assigned once.
	 */

	public synchronized void setEntityKey( String key) throws RemoteException,IllegalStateException {
		checkSetEntityKey(); 
		guid = key;
	}

	/**
	 * Checks to see if the 'setEntityKey' request is valid and
	 * said request should be processed.
	 */

	protected void checkSetEntityKey()throws RemoteException,IllegalStateException {

		if ( guid != null){
			throw new IllegalStateException();
		}

	}

	/**
	 * Indicates whether some other object is the "same entity" as this one.
	 *
	 * @param obj the EntityKey object with which to compare when determining equality.
	 */

	public boolean sameEntity(EntityKeyInterface obj) throws RemoteException {
		return obj!=null && ( getEntityKey().equals(obj.getEntityKey()) );
	}


	/**
	 * Removes an attribute from the RemoteEntity.
	 *
	 * @param name the attribute name.
	 */

	public synchronized void removeAttribute(String name) throws RemoteException {
		delegate.remove(name);
		attributes.remove(name);
		attributesSet.remove(name);
	}

	/**
	 * Removes all attributes from the RemoteEntity.
	 */


	public synchronized void removeAllAttributes() throws RemoteException {
		// Descriptors remain in the group. Only the values for their names are removed.
		String[] names = getAttributeGroup().getAttributeDescriptorNames(true);
		for (int i = names.length - 1; i >= 0;--i) {
			removeAttribute(names[i]);
		}
	}


	/**
	 * Returns the value of the specified attribute.
	 *
	 * @param name the attribute name.
	 * @throws NoSuchElementException if no attribute named <i>name</i> exists.
	 */

	public Object getAttribute(String name) throws RemoteException,
					NoSuchElementException {

		AttributeTypeInterface attributeTypeInterface;
		AttributeDescriptorInterface adi = getAttributeDescriptor(name);

		// Unknown names throw an exception. Known names fall back to the descriptor's default.
		if ( adi == null ){
			throw new NoSuchElementException(name);
		}
		Object obj = getAttribute(name, adi.getDefault(),getPropertyDescriptors(getClass()));

		// The entity key is returned without type conversion.
		if (name.equals("entityKey") ){
			return obj;
		}

		// Only values that were explicitly set are converted. Defaults are returned as they are.
		if (attributesSet.contains(name)) {

			attributeTypeInterface = adi.getType();
			if (attributeTypeInterface != null){
				Class jc = AttributeTypeUtility.getJavaClassToConstruct(attributeTypeInterface.getSQLType(),attributeTypeInterface.getName() );
				if ( jc != null ){

					if ( jc.getName().equals( AttributeTypeUtility.JAVA_AWT_COLOR)){
						return AttributeTypeUtility.convertValueToColor(obj); 
					} else if (( attributeTypeInterface.getSQLType() == Types.DATE ) ) {
						return AttributeTypeUtility.convertValueToDate(obj); 
					} else {
						return AttributeTypeUtility.transformAttributeValue(obj,adi);
					}
				} else {
					return obj;
				}
			} else {
				return obj;
			} 
		} else {
			return obj;
		}

	}
	
	/**
	* Returns the value of the specified attribute. If the Attribute 
	* is missing or null then the <code>defaultValue</code> is 
	* returned. If the <code>defaultValue</code> is also null, then 
	* <code>null</code> is returned.
	* 
	* @param name the attribute name.
	* @param defaultValue the object to be returned if the specified 
	*	attribute is missing or has a null value.
	*/

	public synchronized Object getAttribute(String name, Object defaultValue) {
		
		return getAttribute(name, defaultValue, getPropertyDescriptors(getClass()));

	}
	
	/**
	 * Returns the value of the named attribute, read through its property
	 * getter if there is one, otherwise from the delegate.
	 *
	 * @param name the attribute name.
	 * @param defaultValue the value returned if the delegate holds no value.
	 * @param propertyDescriptors the property descriptors to look in.
	 */

	protected Object getAttribute(String name, Object defaultValue, Map propertyDescriptors) {

		Object val = defaultValue;

		PropertyDescriptor pd = (PropertyDescriptor) propertyDescriptors.get(name);

		// A bean property is always read through its getter, and defaultValue is ignored for it.
		// For other names, a stored null and a missing name both give defaultValue.
		if ( pd == null ) {
			val = ((Map)getDelegate()).get(name);
			val = unmap(((HashMap)getDelegate()).get(name));

			if ( val == null && defaultValue != null ){
				val = defaultValue;
			} 
		} else {

			Method getMethod = pd.getReadMethod();

			if (getMethod != null) {

				val = invokeGetter(getMethod);
			}
		}
		
		return val;
	}

	/**
	 * Invokes the given getter on this RemoteEntity.
	 *
	 * @param method the get method.
	 * @return the getter's result, or null if the call fails.
	 */
	public Object invokeGetter(Method method) {
		Object val = null;
		
		try {
			try {
				val = method.invoke(this,empty);
			} catch (InvocationTargetException ite) {
				throw new IllegalArgumentException(ite.getLocalizedMessage());
			} catch( IllegalAccessException iae){
			 	throw new IllegalArgumentException(iae.getLocalizedMessage());
			} 
				
			return val;
		} catch( Throwable t ) {
			return val;
		}
		
	}

	/**
	 * The map's keys name the attributes to read, and the values are written back into the same
	 * map. Only existing keys are overwritten, so iterating keySet sees no structural change.
	 */
	public Map getAttributes(Map map) {
		
		return getAttributes(map, map.keySet());
		
	}
	
	protected Map getAttributes(Map map, Set keys) {
		
		Map propertyDescriptors = getPropertyDescriptors(getClass());

		Iterator i = keys.iterator();
		while (i.hasNext()) {
			String name = (String) i.next();
			Object value = getAttribute(name, NO_SUCH_OBJECT, propertyDescriptors);
			// Names whose delegate value is missing or null come back as NO_SUCH_OBJECT, and their
			// entries are left untouched.
			if (value != NO_SUCH_OBJECT) {
				map.put(name, value);
			}
		}
		return map;
		
	}
	
	/**
	 * Returns a String literal for the given attribute.
	 *
	 * @param name the attribute name.
	 * @param defaultValue the value that is returned if the referenced
	 * attribute is missing or unassigned.
	 */

	public String getStringAttribute(String name, String defaultValue) throws RemoteException {

		Object val = defaultValue;

		AttributeDescriptorInterface adi = getAttributeDescriptor(name); 
		if ( adi == null ){
			return defaultValue;
		}
		AttributeTypeInterface attributeType = adi.getType();

		Map propertyDescriptors = getPropertyDescriptors(getClass());

		PropertyDescriptor pd = (PropertyDescriptor) propertyDescriptors.get(name);

		// Delegate values are converted with transformValueToSASFormat. Without a value,
		// defaultValue is used, otherwise the descriptor's string default.
		if ( pd == null ) {
			val = unmap(delegate.get(name));

			if (val == null){
				if ( defaultValue != null ){
					val = defaultValue;
				} else {
					val = adi.getStringDefault();
				}
			} else {
				return AttributeTypeUtility.transformValueToSASFormat(val,attributeType);
			}
		} else {

			Method getMethod = pd.getReadMethod();

			if (getMethod != null) {
				val = invokeGetter(getMethod);
			}

		}
		
		// A getter's result is cast to String here.
		return (String)val;

	}


	/**
	 * Returns the customizer name if the RemoteEntity
	 * has an associated IAttributeCustomizer.
	 *
	 * @param contextName the context the customizer is being used in.
	 */

	public String getCustomizer(String contextName) {
		return customizer;
	}

	/**
	 * Returns the names of the customizer contexts.
	 *
	 *@return always null.
	 */
	

	public List getCustomizerContexts(){
		return null;
	}

	/**
	 * Assigns a value to the specified attribute. 
	 *
	 * @param name the attribute name.
	 * @param value the attribute value (null is <code>null</code>).
	 */


	public synchronized void setAttribute(String name, Object value) throws AttributeSetException,RemoteException {

		Object params[] = new Object[1];
		Map propertyDescriptors = getPropertyDescriptors(getClass());
		params[0] =  value;
		setAttribute(name,propertyDescriptors,params);

	}

	/**
	 * There are three paths. A name with no bean property and no descriptor gets a new descriptor
	 * typed from the value and is stored unchecked. A name with a descriptor but no type is typed
	 * from the value and stored unchecked. A typed name is checked by verifyAttributeType. Bean
	 * properties go through their setter and are the only path that returns true.
	 */
	protected boolean setAttribute(String name, Map propertyDescriptors, Object[] params ) throws AttributeSetException,RemoteException {

		Object OldValue =null;
		boolean result = false;

		PropertyDescriptor pd = (PropertyDescriptor) propertyDescriptors.get(name);

		if ( pd == null ) {


			OldValue = ((HashMap)getDelegate()).get(name);

			if ( !this.attributeGroup.containsAttributeDescriptorNamed(name,true) ) {

				// Listeners are asked before anything is stored, so a veto leaves the entity as
				// it was.
				fireVetoableChange(name,OldValue,params[0]);

				// no attribute descriptor found, so let's try to create one!

				AttributeDescriptor ad = new AttributeDescriptor(name, dynamicSupplementalProperties != null ? dynamicSupplementalProperties : supplementalProperties);

				if ( params[0] == null){
					ad.setType(AttributeTypeFactory.NULL_ATTRIBUTE_TYPE);
				} else {

					Class c = params[0].getClass();
					AttributeTypeInterface ati;
					if ( c.isArray() ){
						String clsN = c.getComponentType().getName();
						ati = atfi.createAttributeType(null,Types.ARRAY,clsN);
						ad.setType(ati);
					} else{
						int sqlType = AttributeTypeUtility.NO_SQL_TYPE_DEFINED;
						String clsN = c.getName(); 
						Class cls = null;

						if (AttributeTypeUtility.isArrayPropertyType(clsN)) {
							sqlType = Types.ARRAY;
							clsN = AttributeTypeUtility.getArrayComponentType(clsN);
						} else {

							ad.setType(AttributeTypeUtility.createAttributeTypeFromClassName(atfi, clsN));

							ClassLoader cl = c.getClassLoader();

							// Loaders other than the system loader are recorded in a static list
							// shared by all instances. This lets verifyAttributeType resolve class
							// names of JAVA_OBJECT types later. Each loader is added once.
							if ((cl != getSystemClassLoader()) && (cl != null) && !classLoaders.contains(cl)) { 
								classLoaders.add(cl);
							}
						}

					}
				}
				// -1 is passed as the position for the new descriptor in the attribute group.
				this.attributeGroup.addAttributeDescriptor(ad,-1);

				delegate.put(name,map(params[0]));
	
				attributesSet.add(name);
				
			} else {

				AttributeDescriptorInterface adi = getAttributeDescriptor(name);
				if ( !adi.isModifiable() ) {
					throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("attributeNotModifiable.ex.txt"),new Object[] {name}));
				}
				AttributeTypeInterface att = adi.getType();
				if ( att == null ) {

					fireVetoableChange(name,OldValue,params[0]);
					if ( params[0] == null){
						adi.setType(AttributeTypeFactory.NULL_ATTRIBUTE_TYPE);
					} else {
						Class c = params[0].getClass();
						if ( c.isArray()) {
							String clsN = c.getComponentType().getName();
							AttributeTypeInterface ati = atfi.createAttributeType(null,Types.ARRAY,clsN);
							adi.setType(ati);
						} else{ 
							int sqlType = AttributeTypeUtility.NO_SQL_TYPE_DEFINED;
							String clsN = c.getName();
							Class cls = null;

							if (AttributeTypeUtility.isArrayPropertyType(clsN)) {
								sqlType = Types.ARRAY;
								clsN = AttributeTypeUtility.getArrayComponentType(clsN);
							} else {

								adi.setType(AttributeTypeUtility.createAttributeTypeFromClassName(atfi, clsN));

								ClassLoader cl = c.getClassLoader();
								if ((cl != getSystemClassLoader()) && (cl != null) && !classLoaders.contains(cl)) {
									classLoaders.add(cl);
								}
							}

						}
					}
					delegate.put(name,map(params[0]));
					if ( !attributesSet.contains(name)){
						attributesSet.add(name);
					}
				} else {
					boolean v = true;

					// A List is checked element by element but stored as the List itself.
					if ( params != null && params[0] instanceof List){

					 	if ( att != null && att.getSQLType() == Types.BOOLEAN) {
							throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("illegalListForBoolean.ex.txt"),new Object[] {name}));
						}

						List l = (List)params[0]; 
						int size = l.size();

						for(int ii = 0; ii<size && v; ii++) {
							v = verifyAttributeType(name,new Object[] { l.get(ii)});
						}

					} else {
						// verifyAttributeType may replace params[0] with a converted object, for
						// example one built from a String. The value fired and stored afterwards
						// are then the converted one.
						v = verifyAttributeType(name,params);
					}

					// When verification returns false without throwing, the delegate keeps its old
					// value and no change is fired.
					if (v) {
						fireVetoableChange(name,OldValue,params[0]);
						((HashMap)getDelegate()).put(name,map(params[0]));
						if ( !attributesSet.contains(name)){
								attributesSet.add(name);
						}
					}
				}
				// Once the type is set or confirmed, a descriptor that has a default gets that
				// default checked against the type again. Color types are checked using the string
				// form of the default.
				if ( adi.isDefaultValueHasBeenSet()){
					if (att!=null && att.getName()!=null && att.getName().equals("Color")){
						AttributeTypeUtility.validateDefaultValue(adi.getStringDefault(),adi.getType(),true,name);
					} else{
						AttributeTypeUtility.validateDefaultValue(adi.getDefault(),adi.getType(),true,name);
					}
				}
			}


		}  else {


			// A bean property can be set only if the attribute group also has a modifiable
			// descriptor for it.
			if ( !this.attributeGroup.containsAttributeDescriptorNamed(name,true) ){
				throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("attributeNotFoundInAttributeGroup.ex.txt"),new Object[] {name}));
			} else {
				if ( !this.attributeGroup.getAttributeDescriptor(name,true).isModifiable() ){
					throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("attributeNotModifiable.ex.txt"),new Object[] {name}));
				}
			}

			Method setMethod = pd.getWriteMethod();

			if (setMethod != null) {

				try {

					Method getMethod = pd.getReadMethod(); 
			
					if (getMethod != null) {
						// The old value is read through the getter before the setter runs, so
						// listeners receive the value from before the change.
						OldValue = getMethod.invoke(this,empty);
					}

					fireVetoableChange(name,OldValue,params[0]);
					setMethod.invoke(this, params);
					if (!attributesSet.contains(name)) {
						attributesSet.add(name);
					}
						
				} catch (InvocationTargetException ite) {
					// Failures inside the setter are wrapped, with the original kept as the cause.
					AttributeSetException ase = new AttributeSetException(ite.getMessage()); 
					ase.initCause(ite);
					throw ase;				

				}   catch( IllegalAccessException iae ){
					AttributeSetException ase = new AttributeSetException(iae.getMessage());
					ase.initCause(iae);
					throw ase;
				}
			}

			result = true;

		}

			return result;

	}



	/**
	 * Assigns values to attributes in the Map. If
	 * any attribute names in the Map do not correspond
	 * to the names of existing attributes, the method
	 * creates new attributes with the given values.
	 *
	 * @param map the Map of names -> attribute values
	 * @throws NullPointerException if <i>map</i> is <code>null</code>.
	 */

	public void setAttributes(Map map) throws AttributeSetException, RemoteException {
		Set entrySet = map.entrySet();
		Object params[] = new Object[1];

		Map propertyDescriptors = getPropertyDescriptors(getClass()); 
		setAttributes(map, entrySet, propertyDescriptors, params);
	}
	
	
	/**
	 * params is reused for every entry. Entries are applied in the map's iteration order. The
	 * first AttributeSetException stops the loop, and entries already applied stay set.
	 */
	protected void setAttributes(Map map, Set entrySet, Map propertyDescriptors, Object[] params) throws AttributeSetException, RemoteException {

	
		Iterator i = entrySet.iterator();
		while (i.hasNext()) {
			Map.Entry entry = (Map.Entry) i.next();
			String name = (String) entry.getKey();
			params[0] =  entry.getValue();

			setAttribute(name,propertyDescriptors,params);
		}
	}


	/**
	 * Sets the IAttributeCustomizer name for the RemoteEntity.
	 *
	 * @param name the attribute name (not used).
	 * @param customizer the customizer name.
	 */

	public void setCustomizer(String name,String customizer) {
		this.customizer = customizer;
	}

	public Map getPropertyDescriptors() {
		return getPropertyDescriptors(getClass());
	}
	
	
	/**
	 * Descriptors are cached per class in a static map. Each class starts from a copy of its
	 * superclass's map, so names added here never leak into the superclass's entry.
	 * getBeanInfo(clazz, superClass) reports only the properties declared below superClass, so
	 * each level adds just its own. Non-public classes inherit their superclass's descriptors and
	 * add none.
	 */
	protected Map getPropertyDescriptors(Class clazz) {

		Map propertyDescriptors = (Map) this.propertyDescriptors.get(clazz);

		if (propertyDescriptors != null) {
			return propertyDescriptors;
		}


		try {
			// Give the superclass priority.

			Class superClass = clazz.getSuperclass();

			if (superClass != null) {
				propertyDescriptors = getPropertyDescriptors(superClass);
			}

			if (propertyDescriptors != null) {
				propertyDescriptors = new HashMap(propertyDescriptors);
			} else {
				propertyDescriptors = new HashMap();
			}

			// Add descriptors to the Map now in order to prevent infinite recursion.

			this.propertyDescriptors.put(clazz, propertyDescriptors);

			// Do the modifiers check for public classes only!

			if ((clazz.getModifiers() & Modifier.PUBLIC) != 0) {
				BeanInfo bi = Introspector.getBeanInfo(clazz,superClass);
				PropertyDescriptor[] pds = bi.getPropertyDescriptors();
				for (int i = 0; i < pds.length; i++) {
					PropertyDescriptor pd = pds[i];

					if (validEntityProperty(pd)) {
						propertyDescriptors.put(pd.getName(), pd);
					}
				}
			}

		} catch (IntrospectionException e) {}
		
		return propertyDescriptors;
	}

	/**
	 * Only read-write properties count: a getter with no arguments and a setter with one.
	 * Read-only properties such as "class" from Object are left out.
	 */
	static boolean validEntityProperty(PropertyDescriptor pd) {


		return pd.getReadMethod() != null &&
			   pd.getWriteMethod() != null &&
			  (pd.getReadMethod().getModifiers()  & 0) == 0 &&
			  (pd.getWriteMethod().getModifiers() & 0) == 0 &&
			  pd.getReadMethod().getParameterTypes().length == 0 &&
			  pd.getWriteMethod().getParameterTypes().length == 1;
	}


	/**
	 * Indicates whether or not the named attribute exists.
	 *
	 * @param name the attribute name.
	 */

	public  boolean containsAttributeNamed(String name){
		// A bean property counts as present even if it was never set. A delegate entry counts even
		// when its value is null.
		PropertyDescriptor pd = (PropertyDescriptor) getPropertyDescriptors(getClass()).get(name);

		if( pd != null ) { 
			return true;
		}
		
		return delegate.containsKey(name);

	}

	/**
	 * Returns the number of attributes in the RemoteEntity object.
	 *
	 */


	public  int getAttributeCount(){
		return delegate.size() + getPropertyDescriptors(getClass()).size();
	}

	/**
	 * Returns a String array containing all of the attribute names in the RemoteEntity object.
	 *
	 */

	public synchronized String[] listAttributeNames(){

		// Delegate names come first, then bean property names. The array is sized to the sum of
		// both.
		Set delegateKeySet = delegate.keySet();
		int z = 0;
		Map propertyDescriptors = getPropertyDescriptors(getClass());
		String[] attributeNames = new String[delegate.size() + propertyDescriptors.size()];

		for (Iterator iterator = delegateKeySet.iterator();iterator.hasNext();) {
			attributeNames[z++] = (String) iterator.next();
		}

		for (Iterator iterator = propertyDescriptors.keySet().iterator();iterator.hasNext();) {
			attributeNames[z++] = (String) iterator.next();	
		}

		return attributeNames;
	}

	/**
	 * Returns a String array containing all of defined attribute names in the RemoteEntity object.
	 *
	 * @param includeDefaults <b>true</b> to include default values. <b>false</b> to not include default values.
	 * @param includeProperties <b>true</b> to include properties. <b>false</b> to not include properties.
	 */


	public synchronized String[] listAttributeNames(boolean includeDefaults,boolean includeProperties){

		String[] names = attributeGroup.getAttributeDescriptorNames(true);
		AttributeDescriptorInterface adi = null;
		String name = null;
		ArrayList al = new ArrayList();

		int namescount = names.length;
	

		for(int ii=0 ; ii<namescount ; ii++) {
			name = names[ii];
			adi = attributeGroup.getAttributeDescriptor(name,true);
			// Assigned names are always listed, except bean properties, which need
			// includeProperties. Unassigned names are listed only with includeDefaults, and only
			// when a default was set.
			if (containsAttributeNamed(name)) {
				if ( !adi.isProperty()) {
					al.add(name);
				} else if( includeProperties ) {
					al.add(name);
				}
			} else if (includeDefaults){
				if ( adi.isDefaultValueHasBeenSet()){
					al.add(name);
				}
			}
		}

		String[] attribNames = new String[al.size()];

		namescount = attribNames.length;
		for (int ii = 0; ii <namescount; ii++) {

			attribNames[ii] = (String)al.get(ii);
	
		}
		
		return attribNames;

	}

	//--------------------------------------------------------------------------
	// Standard methods:  clone, equals, toString
	// -----------------------------------------


	public Object clone() throws CloneNotSupportedException {
		// The delegate and attribute maps are copied. attributesSet, the attribute group and vcs
		// stay shared with the original.
		RemoteEntity newInstance = (RemoteEntity) super.clone();
		newInstance.delegate = (HashMap) delegate.clone();
		newInstance.attributes = (TreeMap) attributes.clone();
		return newInstance;
	}

	/**
	 * Only the attribute count and delegate contents are compared. Bean property values are not
	 * read.
	 */
	public synchronized boolean equals( RemoteEntity o ) {
		return getAttributeCount()== o.getAttributeCount() &&
			delegate.equals( o.getDelegate() ) ;
	}

	public synchronized boolean equals( Object entity ) {
		if( entity instanceof RemoteEntity ){
			return equals( (RemoteEntity)entity );
		}

		return false;
	}

	public synchronized String toString() {
		// The identity hash tells apart instances whose contents are equal.
		return getClass().getName() + '#' + System.identityHashCode(this) + ':' + delegate.toString();
	}

	/**
	 * Returns the Map of attributes for the RemoteEntity.
	 *
	 */

	public Object getDelegate(){
		return delegate;
	}


	/**
	 * Adds a new IAttributeValidator to the named attribute.
	 *
	 * @param attributeName the name of the attribute the validator will be used with.
	 * @param validator the validator that is to added to the attribute.
	 */

	public void addAttributeValidator(String attributeName, VetoableChangeListener validator) {
		addVetoableChangeListener(attributeName,validator);
	}


	/**
	 * Removes an IAttributeValidator from the named attribute.
	 *
	 * @param attributeName the name of the attribute the validator is being removed from.
	 * @param validator the validator that is to be removed from the attribute.
	 */

	public void removeAttributeValidator(String attributeName, VetoableChangeListener validator){
		removeVetoableChangeListener(attributeName,validator);
	}


	/**
	 * Returns the VetoableChangeListeners that have been added
	 * to attributes for a RemoteEntity. Always returns null.
	 *
	 */

	public Map getAttributeValidators() throws RemoteException {
		return null;
	}

	/**
	 * Returns the AttributeGroup for the RemoteEntity.
	 *
	 */

	public AttributeGroupInterface getAttributeGroup() throws RemoteException {
		return attributeGroup;
	}

	/**
	 * Gets the prototype of the remote entity that is
	 *  specified.
	 *
	 *@return  result remote entity that is the prototype
	 */
	public RemoteEntityInterface getPrototype(){
		return prototype;
	}

	/**
	 * Sets the remote entity that is the prototype
	 *  that is used for creating the current remote entity.
	 *
	 *@param  prototype  remote entity
	 */
	public void setPrototype(RemoteEntityInterface prototype){
		this.prototype = prototype;
	}


	/**
	 * Gets the attribute type for the named attribute.
	 *
	 * @param name is the attribute name
	 *
	 */
	public AttributeTypeInterface getAttributeType(String name) throws RemoteException,NoSuchElementException{
		AttributeTypeInterface result;
		if (attributeGroup.containsAttributeDescriptorNamed(name,true) ){
			result = attributeGroup.getAttributeDescriptor(name,true).getType();
		} else {
			throw new NoSuchElementException(name);
		}
		return result;
	}

	/**
	 * Gets the attribute descriptors for the attributes for the RemoteEntity.
	 *
	 */

	public AttributeDescriptorInterface[] getAttributeDescriptors() throws RemoteException {
		return attributeGroup.getAttributeDescriptors(true);
	}


	/**
	 * Gets the attribute descriptor for the named attribute.
	 *
	 * @param name is the attribute name
	 *
	 */

	public AttributeDescriptorInterface getAttributeDescriptor(String name) throws RemoteException,NoSuchElementException {

		// Unknown names give null here rather than an exception.
		if (attributeGroup.containsAttributeDescriptorNamed(name,true) ){
			return attributeGroup.getAttributeDescriptor(name,true);
		} else {
			return null;
		}
	}


	/**
	 * Indicates whether the named attribute has been assigned a value.
	 *
	 * @param name the attribute name
	 * @throws NoSuchElementException if the attribute named <i>name</i> is invalid.
	 */


	public boolean isAttributeAssigned(String name) throws RemoteException,NoSuchElementException {

		if (!attributeGroup.containsAttributeDescriptorNamed(name,true)) {
			throw new NoSuchElementException(name);
		}

		if ((!attributesSet.contains(name))&& (!attributeGroup.getAttributeDescriptor(name,true).isDefaultValueHasBeenSet())) {
			return false;
		} else {
			Object o = getAttribute(name);

			// A value that is blank after trimming counts as unassigned. A descriptor with a
			// default counts as assigned even if never set.
			if ((o == null) || (o.toString().trim().length() == 0)) {
				return false;
			} else {
				return true;
			}
		}
	}



	/**
	* Indicates whether all the required attributes in the RemoteEntity object
	* have values assigned.
	*
	*/

	public boolean isAllRequiredAttributesAssigned() throws RemoteException {
		AttributeDescriptorInterface adi[] = attributeGroup.getAttributeDescriptors(true);
		int length = adi.length;
		for(int ii=0 ; ii<adi.length ; ii++) {
			if ((adi[ii].isRequired()) && (!isAttributeAssigned(adi[ii].getName()) )) {
				return false;
			}
		}
		return true;
	}




	/**
	* Returns a new List containing the names of the required attributes
	* do not have an attribute value assigned.
	*
	*/

	public List listAllRequiredAttributesNotAssigned() throws RemoteException {
		List alerts = new ArrayList();
		AttributeDescriptorInterface ad[] = attributeGroup.getAttributeDescriptors(true);
		int length = ad.length;
		String name = null;

		for(int t=0 ; t<length ; t++) {
			if (!ad[t].isRequired()) {
				continue;
			}
			name = ad[t].getName();
			if (!isAttributeAssigned(name)) {
				alerts.add(name);
			}
		}
		return alerts;
	}

	/**
	 * Removes all attributes.
	 *
	 */

	public void clear() throws RemoteException {
		// Only delegate values and the set markers are cleared. Bean property values and the
		// attribute map are unchanged.
		String names[] = listAttributeNames();
		for( int z=0; z<names.length; z++) {
			clearAttribute( names[z] );
		}
	}

	/**
	 * Remove this attribute from the client delegate only.
	 *
	 * @param name the name of the attribute.
	 */
	public void clearAttribute(String name) throws RemoteException {
		((Map)getDelegate()).remove(name);
		attributesSet.remove(name);
	}

	/**
	 * Returns the attribute descriptors whose boolean methods named by the
	 * keys of <i>criteria</i> return the matching Boolean values.
	 */
	public AttributeDescriptorInterface[] getBooleanSpecifiedAttributeDescriptors(Map criteria) throws RemoteException,NoSuchMethodException {

		ArrayList al = new ArrayList();

		// An empty criteria map is rejected.
		if ( criteria.size() == 0 ){
			throw new IllegalArgumentException(EntityRB.getStringResource("emptyMap.txt"));
		}

		AttributeDescriptorInterface ad[] = attributeGroup.getAttributeDescriptors(true);

		int length = ad.length;

		AttributeDescriptorInterface adi = null; 
		Class ck = null;
		Method methName = null;
		Class methType = null;
		String name = null;
		Boolean bool = null;
		boolean mismatch = false;

		if ( length > 0 ) {

			adi = ad[0];
			// Methods are looked up with getDeclaredMethod on the first descriptor's class only,
			// so they must be declared in that class itself. A missing method throws
			// NoSuchMethodException.
			ck = adi.getClass();

			mismatch = true;

			for (int ii = 0; ii < length; ii++) {
				// A descriptor is kept only if every method returning primitive boolean matches
				// its criteria value. Methods with other return types are ignored. Criteria values
				// must be Boolean.
				for (Iterator iterator = new HashMap(criteria).keySet().iterator(); iterator.hasNext()&&mismatch; ) {
					name = (String)iterator.next();

					methName = ck.getDeclaredMethod(name); 


					methType = methName.getReturnType();

					if ( methType.equals( Boolean.TYPE)){


						bool = (Boolean)criteria.get(name);

						try {

							Boolean i = (Boolean)methName.invoke(ad[ii]);					
							if ( i.booleanValue() != bool.booleanValue())  {
								mismatch = false;
							}

						} catch (InvocationTargetException ite) {
							throw new IllegalArgumentException(ite.getLocalizedMessage());

						}  catch( IllegalAccessException iae){
								throw new IllegalArgumentException(iae.getLocalizedMessage());
						}

					}

				}
				if ( mismatch ) {
					if (!al.contains(ad[ii])) {
						al.add(ad[ii]);
					}
				} 
				mismatch = true;
			}

			ad = (AttributeDescriptorInterface[])al.toArray(new AttributeDescriptorInterface[al.size()]);

		} else {
			ad = new AttributeDescriptor[0];
		}
		return ad;
	}
	
	/**
	 * Null values are stored in the delegate as NULL_OBJECT_WRAPPER. This lets containsKey tell an
	 * attribute set to null apart from one never set, since HashMap.get returns null for both.
	 * unmap turns the wrapper back into null on every read.
	 */
	protected static Object map(Object x) {
		return x == null? NULL_OBJECT_WRAPPER : x;
	}
	
	protected static Object unmap(Object x) {
		return x == NULL_OBJECT_WRAPPER ? null : x;
	}

	/**
	 * Listeners are registered per attribute name. vcs is created here if initialize has not set
	 * it yet.
	 */
	public void addVetoableChangeListener(String attributeName, VetoableChangeListener listener) {
		  if (vcs == null){ 
		 	vcs = new VetoableChangeSupport(this); 
		  } 
		vcs.addVetoableChangeListener(attributeName,  listener);
	}


	public void removeVetoableChangeListener(String attributeName, VetoableChangeListener listener) {
		if (vcs != null){ 
	  		vcs.removeVetoableChangeListener(attributeName,  listener); 
		}
	}


	/**
	 * A veto is passed on as an AttributeSetException whose cause is the PropertyVetoException.
	 */
	public void fireVetoableChange(String attributeName, Object oldValue, Object newValue) throws AttributeSetException {
		  if (vcs == null){ 
		 	vcs = new VetoableChangeSupport(this); 
		  } 

		// VetoableChangeSupport does not notify listeners when the old and new values are equal
		// and non-null.
		try {
			vcs.fireVetoableChange(attributeName,  oldValue, newValue);
		} catch (PropertyVetoException e) {
			AttributeSetException ase = new AttributeSetException(e.getMessage());
			ase.initCause(e);
			throw ase;
		}
	}

	/**
	 * A descriptor with a type and a defined SQL type is required. A null value is accepted only
	 * if the type allows null. For a non-null value, the check depends on the SQL type.
	 */
	protected boolean verifyAttributeType(String name, Object[] params) throws AttributeSetException,RemoteException {

		boolean result = false;

		AttributeDescriptorInterface adi = getAttributeDescriptor(name);

		AttributeTypeInterface attributeTypeInterface = adi.getType();
		if ( attributeTypeInterface == null ){
			throw new AttributeSetException(EntityRB.getStringResource("attributeTypeNotDefined.ex.txt"));
		}

		int sqlType = attributeTypeInterface.getSQLType();

		if ( sqlType == AttributeTypeUtility.NO_SQL_TYPE_DEFINED ){
				throw new AttributeSetException(EntityRB.getStringResource("attributeTypeNotDefined.ex.txt"));
		}

		if ( params[0] == null) {
			if ( AttributeTypeUtility.isNullValidForAttributeType(sqlType)){
				result = true;
			} else {
				throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("invalidAttributeValue.ex.txt"),new Object[] {null,name}));
			}
		} else {

			Class objClass = null;

			if (params[0] == null) {

				objClass = objectClass == null ? (objectClass = this.classForName("java.lang.Object")) : objectClass;
			} else { 
				objClass = map(params[0]).getClass();
			}

			// A Types.NULL descriptor takes its real type from the first non-null value checked.
			// Arrays become ARRAY of their component type, and other values are typed from their
			// class name.
			if ( sqlType == Types.NULL ) {
				if (objClass.isArray()) {
					getAttributeDescriptor(name).setType(atfi.createAttributeType(null,Types.ARRAY, objClass.getComponentType().getName()));

					result = true;

				} else {

					objectClass = objectClass == null?this.classForName("java.lang.Object"):objectClass;

					if ( params[0] != null ) {
	
						result = true;
						if (!AttributeTypeUtility.isWrapperType(objClass.getName())) {

							ClassLoader cl = objClass.getClassLoader();
							if ((cl != getSystemClassLoader()) && (cl != null) && !classLoaders.contains(cl)) { 
								classLoaders.add(cl);
							}
						}
						getAttributeDescriptor(name).setType(AttributeTypeUtility.createAttributeTypeFromClassName(atfi,objClass.getName()));
					}

				}
			} else if ( sqlType == Types.ARRAY ){

				if ( !objClass.isArray() ) {
					throw new AttributeSetException(EntityRB.getStringResource("notArrayAttributeType.ex.txt"));
				}

				String clsN = attributeTypeInterface.getObjectType();

				// The component class name must match the object type exactly. An array of a
				// subclass is rejected.
				if ( !objClass.getComponentType().getName().equals(clsN)) {
					throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("incorrectArrayType.ex.txt"),new Object[] {clsN}));
				}

				result = true;

			} else if(sqlType == Types.DATE ){


				// Any java.util.Date is accepted. A String is checked by isValidDate. Any other
				// value returns false without an exception.
				if ( params[0] instanceof java.util.Date) { 
					if (!(params[0] instanceof EntityDate)) {
						new EntityDate(((Date)params[0]).getTime());
					}
					result = true;
				} else if (params[0] instanceof String) {
				
					try {
						result = AttributeTypeUtility.isValidDate((String)params[0],name,false);
					}
					catch(IllegalArgumentException iae)
					{
						AttributeSetException ex = new AttributeSetException(iae.getMessage());
						ex.initCause(iae);
						throw ex;
					}
				}

			} else if (sqlType == Types.TIME) {

				// java.sql.Time and java.sql.Timestamp extend java.util.Date, so any Date passes
				// here and in the TIMESTAMP branch below.
				if ( params[0] instanceof java.sql.Time || params[0] instanceof java.util.Date) {

						result = true; 

				} else if ( params[0] != null && params[0].toString().equals(EMPTY_STRING)) {

					// an empty String is not a valid time; a null value
					// would have been handled above.

					throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("blankValueNotValid.ex.txt"),new Object[] {name}));
				
				} else {
					throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("invalidAttributeValue.ex.txt"),new Object[] {params[0],name}));
				}

			} else if (sqlType == Types.TIMESTAMP) {

				if ( params[0] instanceof java.sql.Timestamp || params[0] instanceof java.util.Date) {
					result = true;
				} else if ( params[0] != null && params[0].toString().equals(EMPTY_STRING)) {

					// an empty String is not a valid timestamp.

					throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("blankValueNotValid.ex.txt"),new Object[] {name}));
				} else {
					throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("invalidAttributeValue.ex.txt"),new Object[] {params[0],name}));
				}

			} else if (sqlType == Types.JAVA_OBJECT || sqlType == Types.OTHER){

				String clsN = attributeTypeInterface.getObjectType();
				Class ckls = null;

				// The AttributeSetExceptions raised here reach the caller, which then leaves the
				// stored value unchanged; any other exception is printed and the method returns false.
				try {
					if ( clsN == null) {
						if ( objectClass == null){
							objectClass = objectClass = this.classForName("java.lang.Object");
						}
						ckls = objectClass;
					} else {
						try {

							// Class.forName runs first. Then the loaders recorded from earlier
							// values are tried in the order they were added. A class name that
							// cannot be resolved returns false.
							ckls = Class.forName(clsN);
								
						} catch(ClassNotFoundException cnfe){

							// try the class loaders of previously assigned values
							for(int i =0; i < classLoaders.size(); i++) {

								try { 
									ckls = Class.forName(clsN, false, (ClassLoader)classLoaders.get(i));
									break;
								} catch( ClassNotFoundException cnfe2) {
									continue;
								}
							}
								
							if ( ckls == null ) {
								return false;
							}
						}
					}

					if (ckls.isAssignableFrom(objClass)) {
						result = true;
					} else if ( objClass.getName().equals("java.lang.String")) {

						Class[] paramTypes = new Class[] {stringClass ==null?( this.stringClass = classForName("java.lang.String")): this.stringClass};
						Object[] params2 = new Object[] {params[0]};
		
						try {
							// A String value is replaced by an instance of the object type built
							// with that type's String constructor.
							params[0] = ckls.getConstructor(paramTypes).newInstance(params2);
							result = true;
						} catch(Exception e) {
	
							if ( params2[0] != null && params2[0].equals(EMPTY_STRING)) {
								throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("blankValueNotValid.ex.txt"),new Object[] {name}));
							} else {
								throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("invalidAttributeValue.ex.txt"),new Object[] {params2[0],name}));
							}
						}
					} else {
						throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("incorrectAttributeType.ex.txt"),new Object[] {ckls.getName()}));
					}
				}
				catch (AttributeSetException ase) {
					throw ase;
				}
				catch (Exception e) {
					e.printStackTrace();
				}

			} else {

				Class jClass = AttributeTypeUtility.getJavaClass(attributeTypeInterface.getSQLType());

				if ( jClass == null ) {
					throw new AttributeSetException(EntityRB.getStringResource("attributeTypeNotDefined.ex.txt"));
				}

				String jClassName = jClass.getName();
				String objClassName = objClass.getName();

				// A wrapper value passes when its primitive name equals the SQL type's Java class
				// name. For example, java.lang.Integer passes if that class name is "int".
				String primitiveClassName = AttributeTypeUtility.getPrimitiveTypeFromWrapper(objClassName); 
				
				if (  primitiveClassName != null && primitiveClassName.equals(jClassName) ) {
					if ( AttributeTypeUtility.isColorStringClass(attributeTypeInterface)){ 
						try {
							result = AttributeTypeUtility.isValidColor(params[0],name,true);
						}
						catch(IllegalArgumentException iae)
						{
							AttributeSetException ase = new AttributeSetException(iae.getMessage());
							ase.initCause(iae);
							throw ase;
						}
					} else {
						result = true;
					}
				} else if ( AttributeTypeUtility.isColorStringClass(attributeTypeInterface)){ 

					try {
						result = AttributeTypeUtility.isValidColor(params[0],name,true);
					}
					catch(IllegalArgumentException iae)
					{
						AttributeSetException ase = new AttributeSetException(iae.getMessage());
						ase.initCause(iae);
						throw ase;
					}
				} else if (AttributeTypeUtility.wrapperTypeHasStringArgConstructor(sqlType)) {

					Class[] paramTypes = new Class[] {stringClass ==null?( this.stringClass = classForName("java.lang.String")) : this.stringClass};
					Class jc = AttributeTypeUtility.getJavaClassToConstruct(attributeTypeInterface.getSQLType(),null);
					Object[] params2 = new Object[] {params[0]};

					try {
						// The built instance is only a test and is not kept. The stored value
						// stays as given.
						jc.getConstructor(paramTypes).newInstance(params2);
						result = true;
					} catch(Exception e) {
						if ( params2[0] != null && params2[0].equals(EMPTY_STRING) ) {

							// an empty String could not be converted to the attribute type
							throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("blankValueNotValid.ex.txt"),new Object[] {name}));
						} else if ( (sqlType == Types.FLOAT || sqlType == Types.DOUBLE) && objClassName.equals("com.ralnoro.MissingValues") ) {
							result = true;
						}else {
							throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("invalidAttributeValue.ex.txt"),new Object[] {params2[0],name}));
						}
					}
			
				} else {
					throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("incorrectAttributeType.ex.txt"),new Object[] {jClassName}));
				}

			}

		}

		return result;

	}


	/**
	 * When set, this map is used instead of supplementalProperties for descriptors that
	 * setAttribute creates on the fly. null is rejected.
	 */
	public void setDynamicSupplementalPropertiesDefaultMap(Map dsp) {
		if ( dsp == null) {
			throw new IllegalArgumentException(EntityRB.getStringResource("emptyMap.ex.txt"));
		}
		dynamicSupplementalProperties = dsp;
	}
	private ClassLoader getSystemClassLoader() {
		// Running in doPrivileged means a security manager checks this code's permissions rather
		// than the caller's.
		return (ClassLoader)AccessController.doPrivileged(
			new PrivilegedAction() {
				public Object run() {
					return ClassLoader.getSystemClassLoader();
				}
			}
		);		
	}


	/**
	 * Used only for java.lang classes. A missing class becomes NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// This should never happen!
			throw new NoClassDefFoundError(e.getMessage());
		}
	
	}

	/**
	 * The two sentinels are separate instances of this class and are compared by identity only.
	 * toString returns "null" so that the delegate's toString shows a wrapped null as null.
	 */
	private static final class NullWrapper {

		public String toString() {
			return "null";
		}
	}
	
	/**
	 * These are filled lazily by verifyAttributeType and shared by all instances.
	 */
	static Class objectClass;
	static Class stringClass;

}
