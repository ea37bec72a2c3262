package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.discovery.util.ClassUtil;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <p>
 *
 * The {@link ServiceTypes} class is used to specify information about remote
 * service capabilities. The capabilities alluded to in this class are
 * characteristics of remote services such as the service class or interfaces
 * that the service implements.  This {@link ServiceTypes} class, a set of
 * characteristics, provides the criteria by which services are matched.
 *
 */
public class ServiceTypes
implements Serializable
{
/**
 * Fixes the serialized form, so objects written before a field change can still be read back.
 */
private static final long serialVersionUID = -1875751467882826814L;
	
	/**
	 * Only setClasses assigns this array, so it holds the capabilities exactly as passed there,
	 * without the super classes and interfaces added to the sets; setClass, add and clear leave it
	 * untouched.
	 */
	private Class[]  _classesOrInterfaces = null;
	
	/**
	 * Together with _interfaces, these are the sets that matching uses; being sets, a super type
	 * shared by several capabilities is held once.
	 */
	private final Set _classes;
	private final Set _interfaces;
	

	/************************************************************************
	 * Public default constructor.
	 ************************************************************************
	 */
	public ServiceTypes() { 
		
		super();
		// The sets must exist before any constructor or setter fills them, which is why the other
		// constructors call this() first.
		_classes    = new HashSet(5);
		_interfaces = new HashSet(5);

	}

	/************************************************************************
	 * Constructor that allows the caller to specify the desired capabilities
	 * at object construction time. 
	 * 
	 * <p>
	 * 
	 * The desired service capabilities are specified as a
	 * <code>Class</code> array. When the object is constructed, the specified
	 * capabilities, along with their super classes and interfaces, are
	 * separated into two groups: <I>classes</I> and <I>interfaces</I>.
	 *
	 *
	 * @param  serviceCapabilities - the desired characteristics of the remote
	 *        services.
	 *
	 */
	public ServiceTypes(Class[] serviceCapabilities) { 
		// this() has to run first, or setClasses would call clear() on sets that are still null.
		this();
		setClasses(serviceCapabilities);
	}

	/************************************************************************
	 * Constructor that allows the caller to specify THE desired capability
	 * at object construction time.  The desired capability is specified as
	 * a Class.  When the object is constructed, the specified capability,
	 * along with its super classes and interfaces, is recorded.
	 *
	 * @param  serviceCapability - the desired characteristic of the remote
	 *         services.
	 *
	 */
    public ServiceTypes(Class serviceCapability) {
    	this();
    	setClass(serviceCapability);    	
    }
    

	/***********************************************************************
	 * This method returns an <code>Iterator</code> over all the classes that
	 * were declared in this object.
	 ***********************************************************************
	 */
	public Iterator iteratorClasses() { 
	    
	    return _classes.iterator();	 
	    
	}

	/***********************************************************************
	 * This method returns an <code>Iterator</code> over all the interfaces 
	 * that were declared in this object.
	 ***********************************************************************
	 */
	public Iterator iteratorInterfaces() {
	    
		return _interfaces.iterator();
		
	}

	/***********************************************************************
	 * This method accepts a class reference to define a class or interface.
	 * The specified class and all its interfaces or super classes become 
	 * storage in this object.
	 *
	 * @param	classOrInterface the class or interface to store,
	 * 		the majority of callers will use the convenience method,
	 * 		{@link #setClasses setCapabilities} (Class[]).
	 * @see	#setClasses	
	 ***********************************************************************
	 */
	public void setClass(Class classOrInterface) {

	    // defer management of the lists to the standard utility
	    ClassUtil.determineIfsAndSuperClasses(_interfaces, _classes, 
		    classOrInterface);
	    
	}
	
	/***********************************************************************
	 * This method clears all previously saved Classes and interfaces.
	 * Then, sets the combined list of classes, super classes and 
	 * interfaces.
	 *
	 * @param  serviceCapabilities an array of the classes or Interfaces to 
	 * 		store.
	 * @see	   #setClass(Class classOrInterface) setClass
	 ***********************************************************************
	 */
	public void setClasses(Class[] serviceCapabilities) {

		// ok, lists are now ready to be built, start (ensure a clean start)
		clear();
		// A null array is treated like an empty one, leaving no capabilities and a zero-length
		// stored array.
		int numItems = 
			(serviceCapabilities != null ? serviceCapabilities.length : 0);
		_classesOrInterfaces = new Class[numItems];
		if (numItems > 0) {
		    
			// Copying keeps later changes to the caller's array from altering what getClasses
			// returns.
			System.arraycopy(serviceCapabilities, 0, _classesOrInterfaces, 
			                0, numItems);
			// add the item to our internal processed storage
			// for each item to add, this method returns a list of all
			// interfaces and super classes, so keep adding those too
			for (int i = 0;i<numItems; i++) {
			    // Each capability adds itself plus its super classes and interfaces, so requiring
			    // an interface matches any recorded type that implements it.
			    ClassUtil.determineIfsAndSuperClasses(_interfaces, _classes, 
				    _classesOrInterfaces[i]);
			}
		} 

	}
	
	/**
	 * Returns a fresh copy of the array given to setClasses, or an empty array if setClasses never
	 * ran; changing the result does not affect this object.
	 */
	final public Class[] getClasses() {
	    
	    Class[] toReturn = new Class[0];
		if (_classesOrInterfaces != null) {
		    
		    int numItems = _classesOrInterfaces.length;
		    toReturn = new Class[numItems];
		    System.arraycopy(_classesOrInterfaces, 0, 
		    	toReturn, 0, numItems);
		    
		}
		return toReturn;
		
	}
	
	/**
	 * Removing a set from itself empties it; the array returned by getClasses keeps its old
	 * contents.
	 */
	public void clear() {
	    
	    _interfaces.removeAll(_interfaces);
	    _classes.removeAll(_classes);
	    
	}
	

	/***********************************************************************
	 * This method returns a boolean value indicating whether this object 
	 * describes ALL of the service capabilities required by the given
	 * <I>ServiceTypes</I> object.
	 *
	 * <P>
	 * 
	 * This method will potentially do a lot of processing to do the
	 * comparing of provided information with the internal state of this
	 * object's characteristics.
	 *
	 *
	 * @param  requiredClassesOrInterfaces - the <I>required</I> capabilities
	 *         WITH WHICH to compare these capabilities.
	 *
	 * @return <code>true</code> if this object contains the specified
	 *         required capabilities;
	 *         <code>false</code> otherwise.
	 ***********************************************************************
	 */
	public boolean contains(ServiceTypes requiredClassesOrInterfaces) {
		// Interfaces are checked first and classes only if every required interface is present; a
		// ServiceTypes with no entries is contained by any other.
		boolean foundMatch = containsRequiredInterfaces(requiredClassesOrInterfaces);
		if (foundMatch)
			foundMatch = containsRequiredClasses(requiredClassesOrInterfaces);

		return foundMatch;
	}
	
	/**
	 * Returns true when nothing is required; otherwise every required interface must appear among
	 * this object's interfaces.
	 */
	private boolean containsRequiredInterfaces(ServiceTypes reqSvcCapabilities) {
		boolean foundMatch = true;
		Iterator iteratorRequired = reqSvcCapabilities.iteratorInterfaces();
		Iterator iteratorSupported;
		if (iteratorRequired.hasNext()) {
			foundMatch = false;
			Class reqClass = null;
			Class thisClass = null;
			
			// loop on required
			while (iteratorRequired.hasNext()) {
				foundMatch = false;
				reqClass = (Class)iteratorRequired.next();
				iteratorSupported = iteratorInterfaces();
				// loop on supported
				while (iteratorSupported.hasNext()) {
					thisClass = (Class)iteratorSupported.next();
					// Identity comparison, so the same class name loaded by two different class
					// loaders does not match.
					if (thisClass == reqClass) {
						foundMatch = true;
						break;
					}
				}
				if (foundMatch == false)
					break;
			}
		}
		return foundMatch;
	}

	/**
	 * Same rule as containsRequiredInterfaces, applied to the class sets: empty means true, and
	 * one missing class makes it false.
	 */
	private boolean containsRequiredClasses(ServiceTypes reqSvcCapabilities) {
		boolean foundMatch = true;
		Class reqClass = null;
		Class thisClass = null;
		Iterator iteratorRequired = 
			reqSvcCapabilities.iteratorClasses();
		if(iteratorRequired.hasNext()) {
			foundMatch = false;
			while (iteratorRequired.hasNext()) {
				foundMatch = false;
				reqClass = (Class)iteratorRequired.next();
				Iterator iteratorSupported = iteratorClasses();
				while (iteratorSupported.hasNext()) {
					thisClass = (Class)iteratorSupported.next();
					if (thisClass == reqClass) {
						foundMatch = true;
						break;
					}
				}
				if (foundMatch == false)
					break;
			}
		}
	    
		return foundMatch;
	}
	/***********************************************************************
	 * This method returns a boolean value indicating whether a given 
	 * service instance provides all the above stated capabilities.
	 *
	 *
	 * @param  serviceInterface - the service interface to evaluate.
	 *
	 * @return <code>true</code> if serviceInterface provides ALL of the 
	 *    desired or required capabilities.
	 *         <code>false</code> otherwise.
	 ***********************************************************************
	 */
	final public boolean areSatisfiedBy(RemoteServiceInterface serviceInterface) {
		// The service must be an instance of every recorded class and interface; with both sets
		// empty any service, even null, satisfies, and with any entry a null service never does,
		// since isInstance(null) is false.
		Class class2Compare;
		boolean satisfies = true;

		Iterator iterator = iteratorClasses();
		class2Compare = null;
		while (iterator.hasNext()) {
			class2Compare = (Class)iterator.next();
			if (! class2Compare.isInstance(serviceInterface)) {
				satisfies = false;
				break;
			}
		}			
		
		if (satisfies) {
			iterator = iteratorInterfaces();
			class2Compare = null;
			while (iterator.hasNext()) {
				class2Compare = (Class)iterator.next();
				if (! class2Compare.isInstance(serviceInterface)) {
					satisfies = false;
					break;
				}
			}
		}
		
		return satisfies;
	}
	
	/***********************************************************************
	 * This method allows the caller to <I>add</I> a single service 
	 * capability to this object.
	 *
	 * @param  svcCapability - the capability to add.
	 ***********************************************************************
	 */
	public void add(Class svcCapability) {

	    // Unlike setClass, this records only the given type, not its super classes or interfaces,
	    // and does not touch the array returned by getClasses; a null argument throws
	    // NullPointerException.
	    if (svcCapability.isInterface()) {
	        _interfaces.add(svcCapability);
	    } else {
	        _classes.add(svcCapability);
	    }

	}
	/***********************************************************************
	 * {@inheritDoc}
	 ***********************************************************************
	 */
	final public String toString() {
	    
		// initialize
		final String NEW_LINE = (String)AccessController.doPrivileged(
				new GetPropertyAction("line.separator"));
		// The line separator is read in a privileged block so that toString still works under a
		// security manager that restricts property access.
		StringBuffer sb = new StringBuffer(Message.format(RB.getResources(),
		    "ServiceTypes.toStringHeader.fmt.txt",NEW_LINE));

		// for each desired capability (classes then interfaces) construct information
		int capNumber = 1;
		// Classes and interfaces share one running number, e.g. two classes and one interface are
		// numbered 1, 2, 3.
		Iterator iterator = iteratorClasses();
		while (iterator.hasNext()) {
			sb.append(Message.format(RB.getResources(), 
				    "ServiceTypes.aDesiredCapability.fmt.txt", 
				    new Integer(capNumber++), iterator.next(), NEW_LINE));			
		}
		iterator = iteratorInterfaces();
		while (iterator.hasNext()) {
			sb.append(Message.format(RB.getResources(), 
					"ServiceTypes.aDesiredCapability.fmt.txt", 
					new Integer(capNumber++), iterator.next(), NEW_LINE));			
		}
		
		// if no capabilities defined yet, announce it
		if ( capNumber == 1) {
			sb.append(Message.format(RB.getResources(), 
			    "ServiceTypes.noDesiredCapabilitiesWereSpecified.fmt.txt", 
			    NEW_LINE));
		}
		sb.append("}");
		
		// return
		return sb.toString();

	}

}
