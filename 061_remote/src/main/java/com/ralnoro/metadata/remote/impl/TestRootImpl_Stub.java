/*
 * Proxy that forwards each TestRoot, CMetadata and related interface call to a remote object
 * through the RemoteRef held in the inherited field ref. Static initializers run once when the
 * class is initialized: each resolves one interface Method by name and parameter types, filling
 * shared Class fields on first need through loadClass, and a missing method aborts initialization
 * with NoSuchMethodError. At call time a method boxes primitive arguments into an Object array and
 * passes it to ref.invoke with the cached Method and a per-method long constant. It then casts or
 * unboxes any reply. RuntimeException, RemoteException and any declared MdException pass through
 * unchanged, and every other checked exception becomes UnexpectedException.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.TestRoot;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Being final and non-abstract, the class must implement every method of all five interfaces. Each
 * implementation here is a thin forwarder. A method added to any of these interfaces therefore
 * needs a new Method field, a static lookup and a forwarding method, or compilation fails.
 */
public final class TestRootImpl_Stub extends RemoteStub implements
		TestRoot, CMetadata, MdObjectBaseXML, MdObjectBaseUtil,
		MdObjectBase {

	/**
	 * RemoteStub is serializable so that stubs can travel between virtual machines. Peers
	 * exchanging this stub must agree on this value, or deserialization fails with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Class objects cached for the lookups below, each filled by whichever static block needs it
	 * first. None of these fields has an initializer, so a value stored by an earlier static block
	 * is never reset to null. This one is the lookup target for the MdObjectBase methods.
	 */
	static Class mdObjectBaseClass;

	/**
	 * Appears only as a parameter type inside lookups; no method is ever looked up on this class
	 * itself.
	 */
	static Class cMetadataClass;

	/**
	 * Lookup target for the MdObjectBaseUtil methods, such as delete, dispose, the listener
	 * methods and the association getters.
	 */
	static Class mdObjectBaseUtilClass;

	/**
	 * Parameter type used only by the add and remove listener lookups.
	 */
	static Class mdObjectListenerClass;

	/**
	 * Lookup target for the methods that build or update XML strings. It is first loaded by the
	 * closeUpdateMetadataXML block.
	 */
	static Class mdObjectBaseXMLClass;

	/**
	 * Shared by every lookup that has a String parameter. A signature with two Strings reads this
	 * field twice in one array expression, and the second read finds it already set by the first.
	 */
	static Class stringClass;

	/**
	 * Needed only by the two-argument createUpdateAssociationXML lookup.
	 */
	static Class stringBufferClass;

	/**
	 * Needed only by the fireMdObjectModified lookup.
	 */
	static Class mdEventClass;

	/**
	 * Lookup target for the TestRoot getters and setters. It is first loaded by the getChangeState
	 * block.
	 */
	static Class testRootClass;

	/**
	 * Needed only by the setAttrs lookup. Methods that return Map just cast the reply and need no
	 * Class object.
	 */
	static Class mapClass;

	/**
	 * Needed only by the setClientSideOnlyObject lookup, whose parameter type is Object.
	 */
	static Class objectClass;

	/**
	 * Needed only by the setMdObjectAssociation lookup. AssociationList replies elsewhere are cast
	 * without it.
	 */
	static Class associationListClass;

	/**
	 * Needed only by the setObjectStore lookup.
	 */
	static Class mdStoreClass;

	// constructors
	public TestRootImpl_Stub(RemoteRef ref) {
		// The superclass stores this reference in the field ref, which every forwarding method
		// calls. The stub keeps no instance state of its own, so its methods may be called in any
		// order.
		super(ref);
	}

	/**
	 * Resolved once during class initialization and reused by every call. Static blocks run in
	 * textual order, so this lookup is the first to load both MdObjectBase and CMetadata.
	 */
	private static Method addElementToChangeListMethod;
	static {
		try {
			// getMethod matches both the name and the exact parameter-type array, so the CMetadata
			// Class selects this one-argument signature. Each ternary calls loadClass only when no
			// earlier block has filled the field.
			addElementToChangeListMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"addElementToChangeList",
							new Class[] { cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")) });
		} catch (NoSuchMethodException e) {
			// NoSuchMethodError is an Error, so it leaves the static initializer as is rather than
			// wrapped in ExceptionInInitializerError. The class then stays unusable, and later
			// attempts to use it raise NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	// methods
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#addElementToChangeList(com.ralnoro.metadata.remote.CMetadata)
	 */
	public void addElementToChangeList(CMetadata element) throws RemoteException {
		try {
			// The single argument goes in a one-element array. The long constant identifies this
			// operation to RemoteRef.invoke and must stay paired with
			// addElementToChangeListMethod. The reply of this void call is not used.
			ref.invoke(this, addElementToChangeListMethod,
					new Object[] { element },
					1550051858179261261L);
		} catch (RuntimeException e) {
			// This clause comes before the general Exception clause, so unchecked failures reach
			// the caller unwrapped, including a NullPointerException when ref is null.
			throw e;
		} catch (RemoteException e) {
			// RemoteException covers transport failures and any RemoteException raised by the
			// invocation. It is declared, so it passes through unchanged.
			throw e;
		} catch (Exception e) {
			// What remains here is a checked exception that the method does not declare.
			// UnexpectedException extends RemoteException, so callers meet it through their
			// RemoteException handling, and the original exception becomes its cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method addMdObjectListenerMethod;
	static {
		try {
			// First lookup on MdObjectBaseUtil and the first to load MdObjectListener. The
			// listener type must match the interface's declared parameter exactly.
			addMdObjectListenerMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"addMdObjectListener",
							new Class[] { mdObjectListenerClass != null ? mdObjectListenerClass
									: (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")) });
		} catch (NoSuchMethodException e) {
			// A missing addMdObjectListener on MdObjectBaseUtil makes the whole stub class fail to
			// initialize, not just this one method.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#addMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener)
	 */
	public void addMdObjectListener(MdObjectListener listener)
			throws RemoteException {
		try {
			// The listener is marshalled like any other argument. Under standard RMI only an
			// exported remote listener is sent as a reference; any other serializable listener
			// arrives at the server as a copy.
			ref.invoke(this, addMdObjectListenerMethod, new Object[] { listener },
					5678864454961963011L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// loads a class by name, turning a missing class into NoClassDefFoundError
	static Class loadClass(String className) {
		try {
			// Class.forName resolves the name through this stub's own class loader and initializes
			// the named class. Static initializers placed above this method may call it, because a
			// method's position in the source does not restrict calls to it.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message of the ClassNotFoundException is carried into the
			// NoClassDefFoundError. Being an Error, it leaves class initialization unwrapped, as
			// the NoSuchMethodError path does.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static Method clearChangeListMethod;
	static {
		try {
			// An empty parameter array matches only the no-argument clearChangeList.
			clearChangeListMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("clearChangeList", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#clearChangeList()
	 */
	public void clearChangeList() throws RemoteException {
		try {
			// A no-argument call passes null as the argument array rather than an empty one,
			// because the resolved Method has no parameters to marshal.
			ref.invoke(this, clearChangeListMethod, null, -2024542179687915963L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method closeUpdateMetadataXMLMethod;
	static {
		try {
			// This is the first block to load MdObjectBaseXML and String. The first String ternary
			// calls loadClass, and the second reuses the stored value.
			closeUpdateMetadataXMLMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"closeUpdateMetadataXML",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#closeUpdateMetadataXML(java.lang.String,
	 *      java.lang.String)
	 */
	public String closeUpdateMetadataXML(String uri, String xmlData)
			throws RemoteException {
		try {
			// Arguments are sent in declaration order, uri then xmlData. Because both are Strings,
			// swapping them at a call site would compile and silently exchange their roles.
			Object $result = ref.invoke(this, closeUpdateMetadataXMLMethod,
					new Object[] { uri, xmlData },
					-4746782254993505076L);
			// invoke returns a plain Object. A null reply casts to null, while a reply of another
			// type throws ClassCastException, which the RuntimeException clause passes on.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method createEmptyXMLMethod;
	static {
		try {
			// Resolved on MdObjectBaseXML with no parameters.
			createEmptyXMLMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createEmptyXML", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createEmptyXML()
	 */
	public String createEmptyXML() throws RemoteException {
		try {
			// There is no argument array. The reply is the whole result of the call.
			Object $result = ref.invoke(this, createEmptyXMLMethod, null,
					-4269414655192073366L);
			// As with the other String replies, null is returned unchanged to the caller.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method createObjectRefreshXMLMethod;
	static {
		try {
			// Primitive parameters are matched with boolean.class. Boolean.class would name a
			// different signature, and getMethod would throw NoSuchMethodException.
			createObjectRefreshXMLMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"createObjectRefreshXML",
							new Class[] {
									cMetadataClass != null ? cMetadataClass
											: (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")),
									boolean.class, boolean.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createObjectRefreshXML(com.ralnoro.metadata.remote.CMetadata,
	 *      boolean, boolean)
	 */
	public String createObjectRefreshXML(CMetadata object, boolean wholeId,
			boolean allAttrs) throws RemoteException {
		try {
			// The array holds Objects, so both flags are boxed in the order object, wholeId,
			// allAttrs. For example, wholeId=true and allAttrs=false travel as Boolean.TRUE
			// followed by Boolean.FALSE.
			Object $result = ref.invoke(this, createObjectRefreshXMLMethod,
					new Object[] { object, new Boolean(wholeId),
							new Boolean(allAttrs) },
					8030438456205959657L);
			// Only the String reply comes back. The boolean flags affect nothing on the caller's
			// side.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method createObjectXMLMethod;
	static {
		try {
			// This lookup shares the name createObjectXML with createObjectXMLBooleanMethod. Only
			// the parameter arrays tell the two overloads apart.
			createObjectXMLMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"createObjectXML",
							new Class[] { cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createObjectXML(com.ralnoro.metadata.remote.CMetadata)
	 */
	public String createObjectXML(CMetadata object) throws RemoteException {
		try {
			// Only the object is sent. The overload with a boolean is a separate remote operation
			// with its own Method and constant.
			Object $result = ref.invoke(this, createObjectXMLMethod,
					new Object[] { object }, 5532605910666027453L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method createObjectXMLBooleanMethod;
	static {
		try {
			// Adding boolean.class after CMetadata selects the two-argument createObjectXML
			// overload.
			createObjectXMLBooleanMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"createObjectXML",
							new Class[] {
									cMetadataClass != null ? cMetadataClass
											: (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")),
									boolean.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createObjectXML(com.ralnoro.metadata.remote.CMetadata,
	 *      boolean)
	 */
	public String createObjectXML(CMetadata object, boolean wholeId)
			throws RemoteException {
		try {
			// Its long constant differs from the one-argument overload's, so each overload is
			// identified separately to invoke.
			Object $result = ref.invoke(this, createObjectXMLBooleanMethod,
					new Object[] { object, new Boolean(wholeId) },
					-7842320276015895812L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method createUpdateAssociationXMLMethod;
	static {
		try {
			// This is the first of two createUpdateAssociationXML overloads; the empty parameter
			// array picks the no-argument one.
			createUpdateAssociationXMLMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createUpdateAssociationXML", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createUpdateAssociationXML()
	 */
	public String createUpdateAssociationXML() throws MdException,
			RemoteException {
		try {
			// This method declares MdException, so the catch clause for it below lets it reach the
			// caller instead of being wrapped.
			Object $result = ref.invoke(this,
					createUpdateAssociationXMLMethod, null,
					350319765615670359L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			// This clause compiles after the RuntimeException and RemoteException clauses, so
			// MdException can be a subclass of neither. It reaches the caller as invoke raised it.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method createUpdateAssociationXMLBufferMethod;
	static {
		try {
			// The parameter is looked up as java.lang.StringBuffer. An interface method taking
			// StringBuilder would not match this lookup.
			createUpdateAssociationXMLBufferMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"createUpdateAssociationXML",
							new Class[] {
									cMetadataClass != null ? cMetadataClass
											: (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")),
									stringBufferClass != null ? stringBufferClass
											: (stringBufferClass = loadClass("java.lang.StringBuffer")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createUpdateAssociationXML(com.ralnoro.metadata.remote.CMetadata,
	 *      java.lang.StringBuffer)
	 */
	public String createUpdateAssociationXML(CMetadata target,
			StringBuffer calling) throws MdException, RemoteException {
		try {
			// Under standard RMI marshalling the buffer in calling reaches the server as a
			// serialized copy. Anything appended there does not appear in the caller's buffer, and
			// the String reply is what this call returns.
			Object $result = ref.invoke(this,
					createUpdateAssociationXMLBufferMethod,
					new Object[] { target, calling },
					6168881615796606129L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			// MdException passes through here as in the no-argument overload, ahead of the general
			// Exception clause.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method createUpdateSimpleXMLMethod;
	static {
		try {
			// Resolved on MdObjectBaseXML with no parameters.
			createUpdateSimpleXMLMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("createUpdateSimpleXML", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#createUpdateSimpleXML()
	 */
	public String createUpdateSimpleXML() throws RemoteException {
		try {
			// Unlike the association variants, this method declares no MdException. Any other
			// checked exception from invoke therefore ends up as UnexpectedException.
			Object $result = ref.invoke(this, createUpdateSimpleXMLMethod,
					null, 4091282605462886992L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method deleteMethod;
	static {
		try {
			// delete is resolved on MdObjectBaseUtil with no parameters.
			deleteMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("delete", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#delete()
	 */
	public boolean delete() throws RemoteException {
		try {
			// delete returns a primitive boolean, so its reply arrives boxed as an Object.
			Object $result = ref.invoke(this, deleteMethod, null,
					-4453629704624653432L);
			// booleanValue unboxes the reply. A null reply throws NullPointerException and a
			// non-Boolean reply throws ClassCastException; the RuntimeException clause passes both
			// on.
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method disposeMethod;
	static {
		try {
			// dispose is resolved on MdObjectBaseUtil with no parameters.
			disposeMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("dispose", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#dispose()
	 */
	public void dispose() throws RemoteException {
		try {
			// This void call discards the reply. Returning without an exception is its only
			// success signal.
			ref.invoke(this, disposeMethod, null, 1608810790517582623L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method doCreateUpdateXMLMethod;
	static {
		try {
			// The single CMetadata parameter selects doCreateUpdateXML on MdObjectBaseXML.
			doCreateUpdateXMLMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod(
							"doCreateUpdateXML",
							new Class[] { cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#doCreateUpdateXML(com.ralnoro.metadata.remote.CMetadata)
	 */
	public String doCreateUpdateXML(CMetadata target) throws MdException,
			RemoteException {
		try {
			// Like the createUpdateAssociationXML overloads, this method declares MdException. The
			// target is its only argument.
			Object $result = ref.invoke(this, doCreateUpdateXMLMethod,
					new Object[] { target }, -4089285687189669208L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			// Placed after the RemoteException clause, so an MdException is never wrapped in
			// UnexpectedException.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method fireMdObjectModifiedMethod;
	static {
		try {
			// This is the only lookup that needs MdEvent. It loads MdEvent on first use.
			fireMdObjectModifiedMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"fireMdObjectModified",
							new Class[] {
									mdEventClass != null ? mdEventClass
											: (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent"))});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#fireMdObjectModified(com.ralnoro.metadata.remote.MdEvent)
	 */
	public void fireMdObjectModified(MdEvent event) throws RemoteException {
		try {
			// The event is handed to the remote object's fireMdObjectModified. The stub itself
			// keeps no listener list and notifies no one locally.
			ref.invoke(this, fireMdObjectModifiedMethod,
					new Object[] { event }, -7013729365759076223L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getAssociatedObjectsStringMethod;
	static {
		try {
			// This is the first of three getAssociatedObjects overloads, with one String
			// parameter. Each overload has its own Method field and constant.
			getAssociatedObjectsStringMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"getAssociatedObjects",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String"))
									});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssociatedObjects(java.lang.String)
	 */
	public AssociationList getAssociatedObjects(String assocName)
			throws MdException, RemoteException {
		try {
			// assocName is the only argument sent.
			Object $result = ref.invoke(this,
					getAssociatedObjectsStringMethod,
					new Object[] { assocName }, -2117556732166739133L);
			// The reply is cast to AssociationList. A null reply comes back as null.
			return ((AssociationList) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getAssociatedObjectsStringStringMethod;
	static {
		try {
			// Two String parameters select the second overload. stringClass is already cached by
			// this point, so no class is loaded.
			getAssociatedObjectsStringStringMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"getAssociatedObjects",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssociatedObjects(java.lang.String,
	 *      java.lang.String)
	 */
	public AssociationList getAssociatedObjects(String assocName,
			String whereClause) throws MdException, RemoteException {
		try {
			// assocName comes before whereClause in the array, matching the declared parameter
			// order.
			Object $result = ref.invoke(this,
					getAssociatedObjectsStringStringMethod, new Object[] {
							assocName, whereClause }, -3197642157781126939L);
			return ((AssociationList) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getAssociatedObjectsFullMethod;
	static {
		try {
			// Five parameter types in the order String, String, boolean, String, CMetadata. The
			// array must match the interface's parameter order exactly, or getMethod finds
			// nothing.
			getAssociatedObjectsFullMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"getAssociatedObjects",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									boolean.class,
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									cMetadataClass != null ? cMetadataClass
											: (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssociatedObjects(java.lang.String,
	 *      java.lang.String, boolean, java.lang.String,
	 *      com.ralnoro.metadata.remote.CMetadata)
	 */
	public AssociationList getAssociatedObjects(String assocName,
			String whereClause, boolean useTemplate, String extraFlags,
			CMetadata template) throws MdException, RemoteException {
		try {
			// useTemplate is boxed at the third of five positions. For example, ("a", null, true,
			// null, t) becomes the array {"a", null, Boolean.TRUE, null, t}, with nulls sent as
			// nulls.
			Object $result = ref.invoke(this, getAssociatedObjectsFullMethod,
					new Object[] { assocName, whereClause,
							new Boolean(useTemplate), extraFlags, template },
					4457518404354425938L);
			return ((AssociationList) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getAssociationNamesMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			getAssociationNamesMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssociationNames", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssociationNames()
	 */
	public List getAssociationNames() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getAssociationNamesMethod, null,
					3890851758974744001L);
			// The cast checks only the container type. A wrong element type in the raw List
			// surfaces later, as ClassCastException where the caller reads it.
			return ((List) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getAssocsMethod;
	static {
		try {
			// getAssocs is resolved on MdObjectBaseUtil with no parameters.
			getAssocsMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssocs", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssocs()
	 */
	public Map getAssocs() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getAssocsMethod, null,
					2392936847184099905L);
			// Any Map implementation, or null, passes this cast unchanged.
			return ((Map) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getAssocsWAMethod;
	static {
		try {
			// getAssocsWA has the same shape as getAssocs but is a distinct remote operation with
			// its own constant.
			getAssocsWAMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAssocsWA", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAssocsWA()
	 */
	public Map getAssocsWA() throws RemoteException {
		try {
			// The reply is cast to a raw Map; its keys and values are not checked here.
			Object $result = ref.invoke(this, getAssocsWAMethod, null,
					6968814354579400706L);
			return ((Map) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getAttributeNamesMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			getAttributeNamesMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAttributeNames", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAttributeNames()
	 */
	public List getAttributeNames() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getAttributeNamesMethod, null,
					-8893295288245142044L);
			// The reply is cast to a raw List in the same way as getAssociationNames.
			return ((List) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getAttrsMethod;
	static {
		try {
			// getAttrs is resolved on MdObjectBaseUtil with no parameters.
			getAttrsMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAttrs", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAttrs()
	 */
	public Map getAttrs() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getAttrsMethod, null,
					8142861199929692909L);
			// The reply is returned as a raw Map, with no copy made by the stub.
			return ((Map) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getAttrsStatesMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			getAttrsStatesMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getAttrsStates", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getAttrsStates()
	 */
	public Map getAttrsStates() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getAttrsStatesMethod, null,
					2297842177779538392L);
			// The cast accepts any Map implementation; contents are not inspected.
			return ((Map) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getCMetadataTypeMethod;
	static {
		try {
			// Resolved on MdObjectBase. Its String setter counterpart is setCMetadataTypeMethod.
			getCMetadataTypeMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getCMetadataType", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getCMetadataType()
	 */
	public String getCMetadataType() throws RemoteException {
		try {
			// No arguments are needed. The String reply follows below.
			Object $result = ref.invoke(this, getCMetadataTypeMethod,
					null, 6163895696608770215L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getChangeListMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getChangeListMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getChangeList", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getChangeList()
	 */
	public Vector getChangeList() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getChangeListMethod, null,
					-4147826961510871101L);
			// The declared return type is Vector, so a reply of any other List class fails this
			// cast with ClassCastException.
			return ((Vector) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getChangeManagementStateMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			getChangeManagementStateMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getChangeManagementState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getChangeManagementState()
	 */
	public int getChangeManagementState() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getChangeManagementStateMethod, null,
					5242063007152336519L);
			// intValue requires an Integer reply. A Long or other Number reply fails the cast
			// rather than being converted.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getChangeStateMethod;
	static {
		try {
			// This is the first TestRoot lookup. It loads the TestRoot interface into
			// testRootClass for all later TestRoot blocks.
			getChangeStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getChangeState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getChangeState()
	 */
	public String getChangeState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getChangeStateMethod,
					null, 570029318228387576L);
			// The String reply is cast and returned; null passes through.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getChangeStateMaxLengthMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getChangeStateMaxLengthMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getChangeStateMaxLength", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getChangeStateMaxLength()
	 */
	public int getChangeStateMaxLength() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getChangeStateMaxLengthMethod, null,
					5050263655183665408L);
			// The primitive int reply is unboxed from an Integer. A null reply throws
			// NullPointerException here.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getChangeStateStateMethod;
	static {
		try {
			// Resolved on TestRoot; getChangeStateState is a distinct name from getChangeState.
			getChangeStateStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getChangeStateState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getChangeStateState()
	 */
	public int getChangeStateState() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getChangeStateStateMethod, null,
					1767205342568223797L);
			// The reply is unboxed from an Integer in the same way as the other state getters.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getChgMgtExternalIdentityImportTypeMethod;
	static {
		try {
			// The getMethod call wraps over two lines but still passes an empty parameter array.
			getChgMgtExternalIdentityImportTypeMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getChgMgtExternalIdentityImportType",
							new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getChgMgtExternalIdentityImportType()
	 */
	public int getChgMgtExternalIdentityImportType() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getChgMgtExternalIdentityImportTypeMethod, null,
					8834767869111251025L);
			// The int reply must arrive as an Integer for intValue to succeed.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getClientSideOnlyObjectMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			getClientSideOnlyObjectMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getClientSideOnlyObject", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getClientSideOnlyObject()
	 */
	public Object getClientSideOnlyObject() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getClientSideOnlyObjectMethod, null,
					8813689706677191849L);
			// This is the only getter here with neither a cast nor unboxing. Whatever the reply
			// holds, including null or any type, goes straight to the caller.
			return ($result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getDescMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getDescMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getDesc", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getDesc()
	 */
	public String getDesc() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getDescMethod, null,
					1984666277108958352L);
			// The String reply is cast and returned; null passes through.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getDescMaxLengthMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getDescMaxLengthMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getDescMaxLength", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getDescMaxLength()
	 */
	public int getDescMaxLength() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getDescMaxLengthMethod,
					null, 5467306474692023777L);
			// The reply is unboxed from an Integer; any other reply type fails with
			// ClassCastException.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getDescStateMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getDescStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getDescState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getDescState()
	 */
	public int getDescState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getDescStateMethod,
					null, -9060511088702895929L);
			// The state is returned as a primitive int, unboxed from the Integer reply.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getFQIDMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getFQIDMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getFQID", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getFQID()
	 */
	public String getFQID() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getFQIDMethod, null,
					7982066021981849224L);
			// The String reply is cast and returned without any local processing.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getIdMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getIdMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getId", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getId()
	 */
	public String getId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getIdMethod, null,
					-2624672516422252640L);
			// The cast accepts a String or null, and nothing else.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getIdStateMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getIdStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getIdState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getIdState()
	 */
	public int getIdState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getIdStateMethod, null,
					-4994937770117960840L);
			// The reply is unboxed from an Integer. A null reply throws NullPointerException,
			// which is passed on unchanged.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getLockedByMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getLockedByMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getLockedBy", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getLockedBy()
	 */
	public String getLockedBy() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getLockedByMethod, null,
					5286113507560349541L);
			// The String reply is cast; the stub does not check its length against
			// getLockedByMaxLength.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getLockedByMaxLengthMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getLockedByMaxLengthMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getLockedByMaxLength", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getLockedByMaxLength()
	 */
	public int getLockedByMaxLength() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getLockedByMaxLengthMethod, null,
					-2508989030361369839L);
			// The int reply arrives boxed as an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getLockedByStateMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getLockedByStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getLockedByState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getLockedByState()
	 */
	public int getLockedByState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getLockedByStateMethod,
					null, -4713146496877882887L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getMdObjectAssociationMethod;
	static {
		try {
			// A single String parameter resolves getMdObjectAssociation on MdObjectBaseUtil.
			getMdObjectAssociationMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"getMdObjectAssociation",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getMdObjectAssociation(java.lang.String)
	 */
	public AssociationList getMdObjectAssociation(String asName)
			throws RemoteException, MdException {
		try {
			Object $result = ref.invoke(this,
					getMdObjectAssociationMethod, new Object[] { asName },
					3892236232095873002L);
			// The reply is cast to AssociationList, with null passed through unchanged.
			return ((AssociationList) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			// The throws clause lists RemoteException before MdException, but only the order of
			// these catch clauses decides handling, and it matches the other MdException methods.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getMetadataCreatedMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getMetadataCreatedMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataCreated", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getMetadataCreated()
	 */
	public String getMetadataCreated() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getMetadataCreatedMethod, null,
					937748237164910261L);
			// The reply is returned as the String the server sent; the stub does not parse it.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getMetadataCreatedStateMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getMetadataCreatedStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataCreatedState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getMetadataCreatedState()
	 */
	public int getMetadataCreatedState() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getMetadataCreatedStateMethod, null,
					4241877121733347313L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getMetadataUpdatedMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getMetadataUpdatedMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataUpdated", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getMetadataUpdated()
	 */
	public String getMetadataUpdated() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getMetadataUpdatedMethod, null,
					-2246041512531293767L);
			// The String reply is cast and returned unchanged.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getMetadataUpdatedStateMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getMetadataUpdatedStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getMetadataUpdatedState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getMetadataUpdatedState()
	 */
	public int getMetadataUpdatedState() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getMetadataUpdatedStateMethod, null,
					-8180682151175242569L);
			// The int state arrives as an Integer and is unboxed here.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getNameMethod;
	static {
		try {
			// getName is resolved on MdObjectBase; it is unrelated to Class.getName, which the
			// stub never calls.
			getNameMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getName", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getName()
	 */
	public String getName() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getNameMethod, null,
					6317137956467216454L);
			// The String reply is cast; null passes through.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getNameMaxLengthMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getNameMaxLengthMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getNameMaxLength", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getNameMaxLength()
	 */
	public int getNameMaxLength() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getNameMaxLengthMethod,
					null, 8682622800832896703L);
			// The reply is unboxed from an Integer; the stub never uses this limit when sending
			// names.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getNameStateMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getNameStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getNameState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getNameState()
	 */
	public int getNameState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getNameStateMethod, null,
					3816273025498677832L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getObjectStoreMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getObjectStoreMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getObjectStore", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getObjectStore()
	 */
	public MdStore getObjectStore() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getObjectStoreMethod, null,
					1532113574039269299L);
			// The cast succeeds for whatever MdStore implementation the reply carries. A null
			// reply comes back as null.
			return ((MdStore) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getPopulatedAssocsMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			getPopulatedAssocsMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getPopulatedAssocs", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getPopulatedAssocs()
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getPopulatedAssocsMethod, null,
					5708679723137466759L);
			// The reply is cast to a raw Map.
			return ((Map) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getPredAssociationsMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getPredAssociationsMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getPredAssociations", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getPredAssociations()
	 */
	public Vector getPredAssociations() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getPredAssociationsMethod, null,
					4850576326869181412L);
			// The reply must be a Vector, the same rule as for getChangeList.
			return ((Vector) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getRepositoryIDMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getRepositoryIDMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getRepositoryID", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getRepositoryID()
	 */
	public String getRepositoryID() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getRepositoryIDMethod,
					null, -2386727345406880386L);
			// The String reply is cast and returned.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getRequiredAssociationsMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getRequiredAssociationsMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getRequiredAssociations", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getRequiredAssociations()
	 */
	public Vector getRequiredAssociations() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getRequiredAssociationsMethod, null,
					2389111145141389876L);
			// The reply must be a Vector or null; any other List fails the cast.
			return ((Vector) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getStateMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			getStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("getState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#getState()
	 */
	public int getState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getStateMethod, null,
					905183520575560769L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestBooleanMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestBooleanMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestBoolean", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestBoolean()
	 */
	public int getTestBoolean() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getTestBooleanMethod,
					null, 8137763241901550719L);
			// getTestBoolean returns int, so the reply is unboxed from an Integer rather than a
			// Boolean. A Boolean reply would fail this cast.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestBooleanStateMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestBooleanStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestBooleanState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestBooleanState()
	 */
	public int getTestBooleanState() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getTestBooleanStateMethod, null,
					6441623922155362126L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestDateMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestDateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDate", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestDate()
	 */
	public double getTestDate() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getTestDateMethod,
					null, -5354832963501007294L);
			// The date comes back as a primitive double unboxed from a Double. An Integer reply is
			// not widened and fails the cast.
			return ((Double) $result).doubleValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestDateStateMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestDateStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDateState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestDateState()
	 */
	public int getTestDateState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getTestDateStateMethod,
					null, -1680511104536688494L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestDateTimeMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestDateTimeMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDateTime", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestDateTime()
	 */
	public double getTestDateTime() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getTestDateTimeMethod,
					null, 546098931859959649L);
			// The reply must be a Double for doubleValue to be reached.
			return ((Double) $result).doubleValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestDateTimeStateMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestDateTimeStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDateTimeState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestDateTimeState()
	 */
	public int getTestDateTimeState() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getTestDateTimeStateMethod, null,
					-1215437450385971260L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestDoubleMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestDoubleMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDouble", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestDouble()
	 */
	public double getTestDouble() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getTestDoubleMethod,
					null, -5550174381881573652L);
			// The reply is unboxed from a Double; a Float reply would fail the cast.
			return ((Double) $result).doubleValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestDoubleStateMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestDoubleStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestDoubleState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestDoubleState()
	 */
	public int getTestDoubleState() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getTestDoubleStateMethod, null,
					6773240649297121690L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestIntegerMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestIntegerMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestInteger", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestInteger()
	 */
	public int getTestInteger() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getTestIntegerMethod,
					null, -1649185801526788195L);
			// The reply is unboxed from an Integer; a null reply throws NullPointerException here.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestIntegerStateMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestIntegerStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestIntegerState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestIntegerState()
	 */
	public int getTestIntegerState() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getTestIntegerStateMethod, null,
					6392678311438388583L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestLongStringMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestLongStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestLongString", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestLongString()
	 */
	public String getTestLongString() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getTestLongStringMethod, null,
					-8700845244194151061L);
			// The String reply is cast; its length is not checked in the stub.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestLongStringMaxLengthMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestLongStringMaxLengthMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestLongStringMaxLength", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestLongStringMaxLength()
	 */
	public int getTestLongStringMaxLength() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getTestLongStringMaxLengthMethod, null,
					6322287655279535141L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestLongStringStateMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestLongStringStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestLongStringState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestLongStringState()
	 */
	public int getTestLongStringState() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getTestLongStringStateMethod, null,
					-1876208470486833799L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestStringMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestString", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestString()
	 */
	public String getTestString() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getTestStringMethod,
					null, -8465792071643284265L);
			// The String reply is cast and returned.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestStringMaxLengthMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestStringMaxLengthMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestStringMaxLength", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestStringMaxLength()
	 */
	public int getTestStringMaxLength() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getTestStringMaxLengthMethod, null,
					-1767647939780493470L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestStringStateMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestStringStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestStringState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestStringState()
	 */
	public int getTestStringState() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getTestStringStateMethod, null,
					8678228727245749027L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestTimeMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestTimeMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestTime", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestTime()
	 */
	public double getTestTime() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getTestTimeMethod, null,
					-1084897291961779257L);
			// The time comes back as a double unboxed from a Double, the same form as getTestDate
			// and getTestDateTime.
			return ((Double) $result).doubleValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getTestTimeStateMethod;
	static {
		try {
			// Resolved on TestRoot with no parameters.
			getTestTimeStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("getTestTimeState", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#getTestTimeState()
	 */
	public int getTestTimeState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getTestTimeStateMethod,
					null, -5624556562898611119L);
			// The reply is unboxed from an Integer.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getUpdateSimpleSubstringMethod;
	static {
		try {
			// Resolved on MdObjectBaseXML with no parameters.
			getUpdateSimpleSubstringMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("getUpdateSimpleSubstring", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#getUpdateSimpleSubstring()
	 */
	public String getUpdateSimpleSubstring() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getUpdateSimpleSubstringMethod, null,
					-5382590585776292488L);
			// The String reply is cast and returned.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getUpdatedAttrsMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			getUpdatedAttrsMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getUpdatedAttrs", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getUpdatedAttrs()
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					getUpdatedAttrsMethod, null,
					4929451090321535401L);
			// The reply is cast to a raw Map.
			return ((Map) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method getViewListMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			getViewListMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("getViewList", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#getViewList()
	 */
	public ArrayList getViewList() throws RemoteException {
		try {
			Object $result = ref.invoke(this, getViewListMethod, null,
					654708622065309999L);
			// ArrayList, not List, is the declared return type, so a LinkedList or any other List
			// reply fails with ClassCastException.
			return ((ArrayList) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method initializePredObjectsMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			initializePredObjectsMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("initializePredObjects", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#initializePredObjects()
	 */
	public void initializePredObjects() throws RemoteException {
		try {
			// This void call passes no arguments and returns nothing to check.
			ref.invoke(this, initializePredObjectsMethod, null,
					-7563716478436807167L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method initializeRequiredObjectsMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters, unlike initializePredObjects, which
			// is resolved on MdObjectBase.
			initializeRequiredObjectsMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("initializeRequiredObjects", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#initializeRequiredObjects()
	 */
	public void initializeRequiredObjects() throws RemoteException {
		try {
			// This void call passes no arguments; success is shown only by the absence of an
			// exception.
			ref.invoke(this, initializeRequiredObjectsMethod,
					null, -6660198038472955313L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method isAssociationRequiredMethod;
	static {
		try {
			// A single String parameter resolves isAssociationRequired on MdObjectBase.
			isAssociationRequiredMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"isAssociationRequired",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#isAssociationRequired(java.lang.String)
	 */
	public boolean isAssociationRequired(String associationName)
			throws RemoteException {
		try {
			// associationName is the only argument and is sent even when null.
			Object $result = ref.invoke(this,
					isAssociationRequiredMethod,
					new Object[] { associationName }, 7574811914038952638L);
			// booleanValue unboxes the reply. A null reply throws NullPointerException, which is
			// passed on unchanged.
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method isCheckedOutMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			isCheckedOutMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("isCheckedOut", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#isCheckedOut()
	 */
	public boolean isCheckedOut() throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					isCheckedOutMethod, null,
					-5440802933091083448L);
			// The reply is unboxed from a Boolean.
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method isLockedMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			isLockedMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("isLocked", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#isLocked()
	 */
	public boolean isLocked() throws RemoteException {
		try {
			Object $result = ref.invoke(this, isLockedMethod, null,
					-2216507720426532093L);
			// The reply is unboxed from a Boolean; any other reply type fails the cast.
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method isNewObjectMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			isNewObjectMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("isNewObject", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#isNewObject()
	 */
	public boolean isNewObject() throws RemoteException {
		try {
			Object $result = ref.invoke(this, isNewObjectMethod, null,
					-6243098741926299522L);
			// The reply is unboxed from a Boolean.
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method isPredAssociationMethod;
	static {
		try {
			// A single String parameter resolves isPredAssociation on MdObjectBase.
			isPredAssociationMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"isPredAssociation",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#isPredAssociation(java.lang.String)
	 */
	public boolean isPredAssociation(String associationName)
			throws RemoteException {
		try {
			Object $result = ref.invoke(this,
					isPredAssociationMethod,
					new Object[] { associationName }, -996735587793880408L);
			// The reply is unboxed from a Boolean.
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method objectModifiedMethod;
	static {
		try {
			// Resolved on MdObjectBaseUtil with no parameters.
			objectModifiedMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("objectModified", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#objectModified()
	 */
	public boolean objectModified() throws RemoteException {
		try {
			Object $result = ref.invoke(this, objectModifiedMethod,
					null, -7418845200768882831L);
			// objectModified returns a boolean rather than void, so its reply is unboxed like
			// those of the is-methods.
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method removeElementFromChangeListMethod;
	static {
		try {
			// Resolved with the same CMetadata parameter type as addElementToChangeList. The add
			// and remove forwarders therefore take matching arguments.
			removeElementFromChangeListMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"removeElementFromChangeList",
							new Class[] { cMetadataClass != null ? cMetadataClass
									: (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#removeElementFromChangeList(com.ralnoro.metadata.remote.CMetadata)
	 */
	public void removeElementFromChangeList(CMetadata element)
			throws RemoteException {
		try {
			// The element is marshalled afresh for this call, independent of any earlier add call.
			ref.invoke(this, removeElementFromChangeListMethod,
					new Object[] { element }, 2748797786781064753L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method removeMdObjectListenerMethod;
	static {
		try {
			// Mirrors the addMdObjectListener lookup on MdObjectBaseUtil, with the same
			// MdObjectListener parameter type.
			removeMdObjectListenerMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"removeMdObjectListener",
							new Class[] { mdObjectListenerClass != null ? mdObjectListenerClass
									: (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#removeMdObjectListener(com.ralnoro.metadata.remote.MdObjectListener)
	 */
	public void removeMdObjectListener(MdObjectListener listener)
			throws RemoteException {
		try {
			// The listener is sent in a one-element array with this method's own constant.
			ref.invoke(this, removeMdObjectListenerMethod,
					new Object[] { listener }, 8959087460864113083L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method resetObjectMethod;
	static {
		try {
			// Resolved on MdObjectBase with no parameters.
			resetObjectMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("resetObject", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#resetObject()
	 */
	public void resetObject() throws RemoteException {
		try {
			// This void call passes no arguments.
			ref.invoke(this, resetObjectMethod, null,
					2824033697787272831L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method resetStateMethod;
	static {
		try {
			// int.class selects the primitive int parameter. Integer.class would not match.
			resetStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("resetState", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#resetState(int)
	 */
	public void resetState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer. For example, resetState(3) sends an array holding
			// Integer 3.
			ref.invoke(this, resetStateMethod, new Object[] { new Integer(
					newState) }, 7792273717243236089L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method resetStatesMethod;
	static {
		try {
			// resetStates takes no parameters and is distinct from the one-int resetState.
			resetStatesMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("resetStates", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#resetStates()
	 */
	public void resetStates() throws RemoteException {
		try {
			// This void call passes no arguments.
			ref.invoke(this, resetStatesMethod, null,
					2589931561306668718L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setAttrsMethod;
	static {
		try {
			// This is the only lookup that needs java.util.Map as a parameter type.
			setAttrsMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"setAttrs",
							new Class[] { mapClass != null ? mapClass
									: (mapClass = loadClass("java.util.Map")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#setAttrs(java.util.Map)
	 */
	public void setAttrs(Map values) throws RemoteException {
		try {
			// The Map is sent as one argument. Under standard RMI its keys and values must be
			// serializable, or marshalling fails with a MarshalException, which is a
			// RemoteException.
			ref.invoke(this, setAttrsMethod, new Object[] { values },
					3318790422543892628L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setCMetadataTypeMethod;
	static {
		try {
			// A single String parameter resolves setCMetadataType on MdObjectBase.
			setCMetadataTypeMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setCMetadataType",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setCMetadataType(java.lang.String)
	 */
	public void setCMetadataType(String CMetaType) throws RemoteException {
		try {
			// The type string is forwarded as given; the stub does not validate it.
			ref.invoke(this, setCMetadataTypeMethod,
					new Object[] { CMetaType }, -3188403249584354052L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setChangeManagementTargetRepositoryMethod;
	static {
		try {
			// A single String parameter resolves this setter on MdObjectBaseUtil.
			setChangeManagementTargetRepositoryMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"setChangeManagementTargetRepository",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#setChangeManagementTargetRepository(java.lang.String)
	 */
	public void setChangeManagementTargetRepository(
			String targetRepositoryName) throws RemoteException {
		try {
			// targetRepositoryName is sent unchanged, including a null value.
			ref.invoke(this, setChangeManagementTargetRepositoryMethod,
					new Object[] { targetRepositoryName },
					-8206388818105121339L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setChangeStateStringMethod;
	static {
		try {
			// This is the first of the setChangeState overloads, with one String parameter.
			setChangeStateStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setChangeState",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setChangeState(java.lang.String)
	 */
	public void setChangeState(String ChangeState) throws RemoteException {
		try {
			// Only the value is sent; the overload that also takes a status is a separate
			// operation.
			ref.invoke(this, setChangeStateStringMethod,
					new Object[] { ChangeState }, -4406033684402317133L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setChangeStateStringIntMethod;
	static {
		try {
			// String followed by int.class selects the two-argument setChangeState overload.
			setChangeStateStringIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setChangeState",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setChangeState(java.lang.String,
	 *      int)
	 */
	public void setChangeState(String ChangeState, int newStatus)
			throws RemoteException {
		try {
			// The String and the boxed int travel in declared order. For example, ("x", 2) becomes
			// {"x", Integer 2}.
			ref.invoke(this, setChangeStateStringIntMethod,
					new Object[] { ChangeState, new Integer(newStatus) },
					2136018774369569659L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setChangeStateStateMethod;
	static {
		try {
			// int.class selects setChangeStateState, a separate name from the setChangeState
			// overloads.
			setChangeStateStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setChangeStateState",
							new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setChangeStateState(int)
	 */
	public void setChangeStateState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer before the call.
			ref.invoke(this, setChangeStateStateMethod,
					new Object[] { new Integer(newState) },
					3037674134586385715L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setChgMgtExternalIdentityImportTypeMethod;
	static {
		try {
			// int.class selects the one-int setter on MdObjectBaseUtil.
			setChgMgtExternalIdentityImportTypeMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod("setChgMgtExternalIdentityImportType",
							new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#setChgMgtExternalIdentityImportType(int)
	 */
	public void setChgMgtExternalIdentityImportType(int importType)
			throws RemoteException {
		try {
			// importType is boxed into an Integer; the stub applies no range check.
			ref.invoke(this, setChgMgtExternalIdentityImportTypeMethod,
					new Object[] { new Integer(importType) },
					-448680480502680556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setClientSideOnlyObjectMethod;
	static {
		try {
			// The parameter type is looked up as java.lang.Object to match the interface's
			// declared type. At call time any object may be passed, since only the lookup uses the
			// declared type.
			setClientSideOnlyObjectMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"setClientSideOnlyObject",
							new Class[] { objectClass != null ? objectClass
									: (objectClass = loadClass("java.lang.Object")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#setClientSideOnlyObject(java.lang.Object)
	 */
	public void setClientSideOnlyObject(Object object) throws RemoteException {
		try {
			// The object must still be marshallable. A non-serializable argument that is not a
			// remote object fails before the call reaches the server.
			ref.invoke(this, setClientSideOnlyObjectMethod,
					new Object[] { object }, -7329865292556427488L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setDescStringMethod;
	static {
		try {
			// This is the first of two setDesc overloads, with one String parameter.
			setDescStringMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setDesc",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setDesc(java.lang.String)
	 */
	public void setDesc(String desc) throws RemoteException {
		try {
			// desc is sent unchanged; the stub does not compare it with getDescMaxLength.
			ref.invoke(this, setDescStringMethod, new Object[] { desc },
					-3013828243797376349L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setDescStringIntMethod;
	static {
		try {
			// String followed by int.class selects the two-argument setDesc.
			setDescStringIntMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setDesc",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setDesc(java.lang.String, int)
	 */
	public void setDesc(String desc, int newStatus) throws RemoteException {
		try {
			// desc comes first, then newStatus boxed into an Integer.
			ref.invoke(this, setDescStringIntMethod, new Object[] { desc,
					new Integer(newStatus) }, 6544136976504361742L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setDescStateMethod;
	static {
		try {
			// int.class selects setDescState on MdObjectBase.
			setDescStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setDescState", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setDescState(int)
	 */
	public void setDescState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setDescStateMethod, new Object[] { new Integer(
					newState) }, 3109907915441790272L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setFQIDStringMethod;
	static {
		try {
			// A single String parameter selects the one-argument setFQID.
			setFQIDStringMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setFQID",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setFQID(java.lang.String)
	 */
	public void setFQID(String FQID) throws RemoteException {
		try {
			// FQID is sent unchanged.
			ref.invoke(this, setFQIDStringMethod, new Object[] { FQID },
					6396939698352385628L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setFQIDStringIntMethod;
	static {
		try {
			// String followed by int.class selects the two-argument setFQID.
			setFQIDStringIntMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setFQID",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setFQID(java.lang.String, int)
	 */
	public void setFQID(String FQID, int newStatus) throws RemoteException {
		try {
			// FQID comes first, then newStatus boxed into an Integer.
			ref.invoke(this, setFQIDStringIntMethod, new Object[] { FQID,
					new Integer(newStatus) }, 8382677185149471612L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setIdStringMethod;
	static {
		try {
			// A single String parameter selects the one-argument setId.
			setIdStringMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setId",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setId(java.lang.String)
	 */
	public void setId(String id) throws RemoteException {
		try {
			// id is sent unchanged, including null.
			ref.invoke(this, setIdStringMethod, new Object[] { id },
					1849970576786029260L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setIdStringIntMethod;
	static {
		try {
			// String followed by int.class selects the two-argument setId.
			setIdStringIntMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setId",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setId(java.lang.String, int)
	 */
	public void setId(String id, int newStatus) throws RemoteException {
		try {
			// id comes first, then newStatus boxed into an Integer.
			ref.invoke(this, setIdStringIntMethod, new Object[] { id,
					new Integer(newStatus) }, 893631669378561486L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setIdStateMethod;
	static {
		try {
			// int.class selects setIdState on MdObjectBase.
			setIdStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setIdState", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setIdState(int)
	 */
	public void setIdState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setIdStateMethod, new Object[] { new Integer(
					newState) }, -579420811810356063L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setLockedByStringMethod;
	static {
		try {
			// A single String parameter selects the one-argument setLockedBy on TestRoot.
			setLockedByStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setLockedBy",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setLockedBy(java.lang.String)
	 */
	public void setLockedBy(String LockedBy) throws RemoteException {
		try {
			// LockedBy is sent unchanged; its length is not checked against getLockedByMaxLength.
			ref.invoke(this, setLockedByStringMethod,
					new Object[] { LockedBy }, 1710636636555670343L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setLockedByStringIntMethod;
	static {
		try {
			// String followed by int.class selects the two-argument setLockedBy.
			setLockedByStringIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setLockedBy",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setLockedBy(java.lang.String,
	 *      int)
	 */
	public void setLockedBy(String LockedBy, int newState)
			throws RemoteException {
		try {
			// LockedBy comes first, then newState boxed into an Integer.
			ref.invoke(this, setLockedByStringIntMethod,
					new Object[] { LockedBy, new Integer(newState) },
					-6749904415179095945L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setLockedByStateMethod;
	static {
		try {
			// int.class selects setLockedByState on TestRoot.
			setLockedByStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setLockedByState",
							new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setLockedByState(int)
	 */
	public void setLockedByState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setLockedByStateMethod,
					new Object[] { new Integer(newState) },
					7995803699643248663L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setMdObjectAssociationMethod;
	static {
		try {
			// This is the only lookup that needs AssociationList as a parameter type.
			setMdObjectAssociationMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"setMdObjectAssociation",
							new Class[] { associationListClass != null ? associationListClass
									: (associationListClass = loadClass("com.ralnoro.metadata.remote.AssociationList")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList)
	 */
	public void setMdObjectAssociation(AssociationList assocs)
			throws RemoteException {
		try {
			// assocs is sent as one argument and must be marshallable.
			ref.invoke(this, setMdObjectAssociationMethod,
					new Object[] { assocs }, -2897726356583145327L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setMetadataCreatedStringMethod;
	static {
		try {
			// A single String parameter selects the one-argument setMetadataCreated.
			setMetadataCreatedStringMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setMetadataCreated",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataCreated(java.lang.String)
	 */
	public void setMetadataCreated(String metadataCreated)
			throws RemoteException {
		try {
			// The value is sent as a String; the stub does not parse it.
			ref.invoke(this, setMetadataCreatedStringMethod,
					new Object[] { metadataCreated }, -4003249916051804578L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setMetadataCreatedStringIntMethod;
	static {
		try {
			// String followed by int.class selects the two-argument setMetadataCreated.
			setMetadataCreatedStringIntMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setMetadataCreated",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataCreated(java.lang.String,
	 *      int)
	 */
	public void setMetadataCreated(String metadataCreated, int newState)
			throws RemoteException {
		try {
			// metadataCreated comes first, then newState boxed into an Integer.
			ref.invoke(this, setMetadataCreatedStringIntMethod, new Object[] {
					metadataCreated, new Integer(newState) },
					1772433398526984148L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setMetadataCreatedStateMethod;
	static {
		try {
			// int.class selects setMetadataCreatedState on MdObjectBase.
			setMetadataCreatedStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setMetadataCreatedState",
							new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataCreatedState(int)
	 */
	public void setMetadataCreatedState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setMetadataCreatedStateMethod,
					new Object[] { new Integer(newState) },
					-301080107281414592L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setMetadataUpdatedStringMethod;
	static {
		try {
			// A single String parameter selects the one-argument setMetadataUpdated.
			setMetadataUpdatedStringMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setMetadataUpdated",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataUpdated(java.lang.String)
	 */
	public void setMetadataUpdated(String metadataUpdated)
			throws RemoteException {
		try {
			// metadataUpdated is sent unchanged.
			ref.invoke(this, setMetadataUpdatedStringMethod,
					new Object[] { metadataUpdated }, 2807225722906535807L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setMetadataUpdatedStringIntMethod;
	static {
		try {
			// String followed by int.class selects the two-argument setMetadataUpdated.
			setMetadataUpdatedStringIntMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setMetadataUpdated",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataUpdated(java.lang.String,
	 *      int)
	 */
	public void setMetadataUpdated(String metadataUpdated, int newState)
			throws RemoteException {
		try {
			// metadataUpdated comes first, then newState boxed into an Integer.
			ref.invoke(this, setMetadataUpdatedStringIntMethod, new Object[] {
					metadataUpdated, new Integer(newState) },
					6405714252253613342L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setMetadataUpdatedStateMethod;
	static {
		try {
			// int.class selects setMetadataUpdatedState on MdObjectBase.
			setMetadataUpdatedStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setMetadataUpdatedState",
							new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setMetadataUpdatedState(int)
	 */
	public void setMetadataUpdatedState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setMetadataUpdatedStateMethod,
					new Object[] { new Integer(newState) },
					5192706451433099556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setNameStringMethod;
	static {
		try {
			// A single String parameter selects the one-argument setName on MdObjectBase.
			setNameStringMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setName",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setName(java.lang.String)
	 */
	public void setName(String name) throws RemoteException {
		try {
			// name is sent unchanged; no length check against getNameMaxLength happens here.
			ref.invoke(this, setNameStringMethod, new Object[] { name },
					1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setNameStringIntMethod;
	static {
		try {
			// String followed by int.class selects the two-argument setName.
			setNameStringIntMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setName",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setName(java.lang.String,
	 *      int)
	 */
	public void setName(String name, int newState) throws RemoteException {
		try {
			// name comes first, then newState boxed into an Integer.
			ref.invoke(this, setNameStringIntMethod, new Object[] { name,
					new Integer(newState) }, -2345526860782089268L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setNameStateMethod;
	static {
		try {
			// int.class selects setNameState on MdObjectBase.
			setNameStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setNameState", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setNameState(int)
	 */
	public void setNameState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setNameStateMethod, new Object[] { new Integer(
					newState) }, 8108437519974794226L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setObjectStoreMethod;
	static {
		try {
			// This is the only lookup that needs MdStore as a parameter type.
			setObjectStoreMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod(
							"setObjectStore",
							new Class[] { mdStoreClass != null ? mdStoreClass
									: (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setObjectStore(com.ralnoro.metadata.remote.MdStore)
	 */
	public void setObjectStore(MdStore ms) throws RemoteException {
		try {
			// ms is sent as one argument; how it is marshalled depends on whether it is an
			// exported remote object.
			ref.invoke(this, setObjectStoreMethod, new Object[] { ms },
					-8194725514777797347L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setStateMethod;
	static {
		try {
			// int.class selects setState on MdObjectBase.
			setStateMethod = (mdObjectBaseClass != null ? mdObjectBaseClass
					: (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase")))
					.getMethod("setState", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBase#setState(int)
	 */
	public void setState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer. For example, setState(0) sends an array holding
			// Integer 0.
			ref.invoke(this, setStateMethod, new Object[] { new Integer(
					newState) }, -2106430383632207935L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestBooleanIntMethod;
	static {
		try {
			// setTestBoolean has four overloads, (int), (int, int), (String) and (String, int).
			// Each lookup differs only in its parameter array.
			setTestBooleanIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestBoolean", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestBoolean(int)
	 */
	public void setTestBoolean(int TestBoolean) throws RemoteException {
		try {
			// The int value is boxed into an Integer, matching the int type that getTestBoolean
			// returns.
			ref.invoke(this, setTestBooleanIntMethod,
					new Object[] { new Integer(TestBoolean) },
					-1649505361565562857L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestBooleanIntIntMethod;
	static {
		try {
			// Two int.class entries select the (int, int) overload.
			setTestBooleanIntIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestBoolean",
							new Class[] { int.class, int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestBoolean(int, int)
	 */
	public void setTestBoolean(int TestBoolean, int newState)
			throws RemoteException {
		try {
			// Both ints are boxed separately, value first and newState second. For example, (1, 2)
			// sends {Integer 1, Integer 2}.
			ref.invoke(this, setTestBooleanIntIntMethod, new Object[] {
					new Integer(TestBoolean), new Integer(newState) },
					3031354968627887918L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestBooleanStringMethod;
	static {
		try {
			// A single String parameter selects the String form of setTestBoolean.
			setTestBooleanStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestBoolean",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestBoolean(java.lang.String)
	 */
	public void setTestBoolean(String TestBoolean) throws RemoteException {
		try {
			// The text is forwarded without conversion to int; the stub does not interpret it.
			ref.invoke(this, setTestBooleanStringMethod,
					new Object[] { TestBoolean }, 2311197200441487416L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestBooleanStringIntMethod;
	static {
		try {
			// String followed by int.class selects the (String, int) form.
			setTestBooleanStringIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestBoolean",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestBoolean(java.lang.String,
	 *      int)
	 */
	public void setTestBoolean(String TestBoolean, int newState)
			throws RemoteException {
		try {
			// TestBoolean comes first, then newState boxed into an Integer.
			ref.invoke(this, setTestBooleanStringIntMethod, new Object[] {
					TestBoolean, new Integer(newState) },
					7475403555660072613L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestBooleanStateMethod;
	static {
		try {
			// int.class selects setTestBooleanState on TestRoot.
			setTestBooleanStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestBooleanState",
							new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestBooleanState(int)
	 */
	public void setTestBooleanState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setTestBooleanStateMethod,
					new Object[] { new Integer(newState) },
					6154108941453675939L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDateDoubleMethod;
	static {
		try {
			// double.class selects the primitive double overload. setTestDate also has (double,
			// int), (String) and (String, int) forms.
			setTestDateDoubleMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDate",
							new Class[] { double.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDate(double)
	 */
	public void setTestDate(double TestDate) throws RemoteException {
		try {
			// The double is boxed into a Double. Java picks the overload at compile time, so
			// setTestDate(5) widens the int literal to double and lands here rather than in the
			// String form.
			ref.invoke(this, setTestDateDoubleMethod,
					new Object[] { new Double(TestDate) },
					-1522761632542715359L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDateDoubleIntMethod;
	static {
		try {
			// double.class followed by int.class selects the two-argument numeric form.
			setTestDateDoubleIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDate", new Class[] { double.class,
							int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDate(double, int)
	 */
	public void setTestDate(double TestDate, int newState)
			throws RemoteException {
		try {
			// The Double comes first, then the Integer state.
			ref.invoke(this, setTestDateDoubleIntMethod, new Object[] {
					new Double(TestDate), new Integer(newState) },
					-2789004130794734802L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDateStringMethod;
	static {
		try {
			// A single String parameter selects the String form of setTestDate.
			setTestDateStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDate",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDate(java.lang.String)
	 */
	public void setTestDate(String TestDate) throws RemoteException {
		try {
			// The date text is forwarded unparsed; the stub does not validate its format.
			ref.invoke(this, setTestDateStringMethod,
					new Object[] { TestDate }, 7819889602664264930L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDateStringIntMethod;
	static {
		try {
			// String followed by int.class selects the (String, int) form.
			setTestDateStringIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDate",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDate(java.lang.String,
	 *      int)
	 */
	public void setTestDate(String TestDate, int newState)
			throws RemoteException {
		try {
			// TestDate comes first, then newState boxed into an Integer.
			ref.invoke(this, setTestDateStringIntMethod, new Object[] {
					TestDate, new Integer(newState) },
					-3999317405984390479L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDateStateMethod;
	static {
		try {
			// int.class selects setTestDateState on TestRoot.
			setTestDateStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDateState", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDateState(int)
	 */
	public void setTestDateState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setTestDateStateMethod,
					new Object[] { new Integer(newState) },
					-474726847951474545L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDateTimeDoubleMethod;
	static {
		try {
			// double.class selects the primitive double form of setTestDateTime, which has four
			// overloads like setTestDate.
			setTestDateTimeDoubleMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDateTime",
							new Class[] { double.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDateTime(double)
	 */
	public void setTestDateTime(double TestDateTime) throws RemoteException {
		try {
			// The double is boxed into a Double.
			ref.invoke(this, setTestDateTimeDoubleMethod,
					new Object[] { new Double(TestDateTime) },
					-7672092159928493699L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDateTimeDoubleIntMethod;
	static {
		try {
			// double.class followed by int.class selects the two-argument numeric form.
			setTestDateTimeDoubleIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDateTime", new Class[] { double.class,
							int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDateTime(double, int)
	 */
	public void setTestDateTime(double TestDateTime, int newState)
			throws RemoteException {
		try {
			// The Double comes first, then the Integer state.
			ref.invoke(this, setTestDateTimeDoubleIntMethod, new Object[] {
					new Double(TestDateTime), new Integer(newState) },
					-382178067674239139L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDateTimeStringMethod;
	static {
		try {
			// A single String parameter selects the String form.
			setTestDateTimeStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDateTime",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDateTime(java.lang.String)
	 */
	public void setTestDateTime(String TestDateTime) throws RemoteException {
		try {
			// The text is forwarded unparsed.
			ref.invoke(this, setTestDateTimeStringMethod,
					new Object[] { TestDateTime }, 7926109620344197984L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDateTimeStringIntMethod;
	static {
		try {
			// String followed by int.class selects the (String, int) form.
			setTestDateTimeStringIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDateTime",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDateTime(java.lang.String,
	 *      int)
	 */
	public void setTestDateTime(String TestDateTime, int newState)
			throws RemoteException {
		try {
			// TestDateTime comes first, then newState boxed into an Integer.
			ref.invoke(this, setTestDateTimeStringIntMethod, new Object[] {
					TestDateTime, new Integer(newState) },
					-6646079351707338643L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDateTimeStateMethod;
	static {
		try {
			// int.class selects setTestDateTimeState on TestRoot.
			setTestDateTimeStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDateTimeState",
							new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDateTimeState(int)
	 */
	public void setTestDateTimeState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setTestDateTimeStateMethod,
					new Object[] { new Integer(newState) },
					4186064009822942456L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDoubleDoubleMethod;
	static {
		try {
			// double.class selects the primitive form of setTestDouble.
			setTestDoubleDoubleMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDouble",
							new Class[] { double.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDouble(double)
	 */
	public void setTestDouble(double TestDouble) throws RemoteException {
		try {
			// The value is boxed into a Double. For example, setTestDouble(2.5) sends an array
			// holding Double 2.5.
			ref.invoke(this, setTestDoubleDoubleMethod,
					new Object[] { new Double(TestDouble) },
					-4695683707322153769L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDoubleDoubleIntMethod;
	static {
		try {
			// double.class followed by int.class selects the two-argument numeric form.
			setTestDoubleDoubleIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDouble", new Class[] { double.class,
							int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDouble(double, int)
	 */
	public void setTestDouble(double TestDouble, int newState)
			throws RemoteException {
		try {
			// The Double comes first, then the Integer state.
			ref.invoke(this, setTestDoubleDoubleIntMethod, new Object[] {
					new Double(TestDouble), new Integer(newState) },
					2591865999107986663L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDoubleStringMethod;
	static {
		try {
			// A single String parameter selects the String form of setTestDouble.
			setTestDoubleStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDouble",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDouble(java.lang.String)
	 */
	public void setTestDouble(String TestDouble) throws RemoteException {
		try {
			// The text is sent as is; no conversion to double happens in the stub.
			ref.invoke(this, setTestDoubleStringMethod,
					new Object[] { TestDouble }, -3987487385593880952L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDoubleStringIntMethod;
	static {
		try {
			// String followed by int.class selects the (String, int) form.
			setTestDoubleStringIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestDouble",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDouble(java.lang.String,
	 *      int)
	 */
	public void setTestDouble(String TestDouble, int newState)
			throws RemoteException {
		try {
			// TestDouble comes first, then newState boxed into an Integer.
			ref.invoke(this, setTestDoubleStringIntMethod, new Object[] {
					TestDouble, new Integer(newState) },
					-2381444518038399488L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestDoubleStateMethod;
	static {
		try {
			// int.class selects setTestDoubleState on TestRoot.
			setTestDoubleStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestDoubleState", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestDoubleState(int)
	 */
	public void setTestDoubleState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setTestDoubleStateMethod,
					new Object[] { new Integer(newState) },
					-6065737467021560297L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestIntegerIntMethod;
	static {
		try {
			// A lone int.class selects the (int) form of setTestInteger, which has four overloads.
			setTestIntegerIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestInteger", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestInteger(int)
	 */
	public void setTestInteger(int TestInteger) throws RemoteException {
		try {
			// The value is boxed into an Integer.
			ref.invoke(this, setTestIntegerIntMethod,
					new Object[] { new Integer(TestInteger) },
					435646336814497355L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestIntegerIntIntMethod;
	static {
		try {
			// Two int.class entries select the (int, int) form.
			setTestIntegerIntIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestInteger", new Class[] { int.class,
							int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestInteger(int, int)
	 */
	public void setTestInteger(int TestInteger, int newState)
			throws RemoteException {
		try {
			// The value is boxed first and newState second. For example, (7, 1) sends {Integer 7,
			// Integer 1}.
			ref.invoke(this, setTestIntegerIntIntMethod, new Object[] {
					new Integer(TestInteger), new Integer(newState) },
					-3455165401513362456L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestIntegerStringMethod;
	static {
		try {
			// A single String parameter selects the String form of setTestInteger.
			setTestIntegerStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestInteger",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestInteger(java.lang.String)
	 */
	public void setTestInteger(String TestInteger) throws RemoteException {
		try {
			// setTestInteger("12") reaches this overload and sends the text "12"; the stub never
			// converts it to an int.
			ref.invoke(this, setTestIntegerStringMethod,
					new Object[] { TestInteger }, 1644216303186410009L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestIntegerStringIntMethod;
	static {
		try {
			// String followed by int.class selects the (String, int) form.
			setTestIntegerStringIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestInteger",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestInteger(java.lang.String,
	 *      int)
	 */
	public void setTestInteger(String TestInteger, int newState)
			throws RemoteException {
		try {
			// TestInteger comes first, then newState boxed into an Integer.
			ref.invoke(this, setTestIntegerStringIntMethod, new Object[] {
					TestInteger, new Integer(newState) },
					4774286479491885044L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestIntegerStateMethod;
	static {
		try {
			// int.class selects setTestIntegerState on TestRoot.
			setTestIntegerStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestIntegerState",
							new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestIntegerState(int)
	 */
	public void setTestIntegerState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setTestIntegerStateMethod,
					new Object[] { new Integer(newState) },
					-5114940208920679499L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestLongStringStringMethod;
	static {
		try {
			// setTestLongString has only String-based forms, this one and (String, int).
			setTestLongStringStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestLongString",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestLongString(java.lang.String)
	 */
	public void setTestLongString(String TestLongString)
			throws RemoteException {
		try {
			// The value is sent unchanged; its length is not checked against
			// getTestLongStringMaxLength.
			ref.invoke(this, setTestLongStringStringMethod,
					new Object[] { TestLongString }, 6393692115488713484L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestLongStringStringIntMethod;
	static {
		try {
			// String followed by int.class selects the (String, int) form.
			setTestLongStringStringIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestLongString",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestLongString(java.lang.String,
	 *      int)
	 */
	public void setTestLongString(String TestLongString, int newState)
			throws RemoteException {
		try {
			// TestLongString comes first, then newState boxed into an Integer.
			ref.invoke(this, setTestLongStringStringIntMethod, new Object[] {
					TestLongString, new Integer(newState) },
					8274943622945321025L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestLongStringStateMethod;
	static {
		try {
			// int.class selects setTestLongStringState on TestRoot.
			setTestLongStringStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestLongStringState",
							new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestLongStringState(int)
	 */
	public void setTestLongStringState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setTestLongStringStateMethod,
					new Object[] { new Integer(newState) },
					204470009485863268L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestStringStringMethod;
	static {
		try {
			// setTestString, like setTestLongString, has only (String) and (String, int) forms.
			setTestStringStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestString",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestString(java.lang.String)
	 */
	public void setTestString(String TestString) throws RemoteException {
		try {
			// The value is sent unchanged; no local check against getTestStringMaxLength is made.
			ref.invoke(this, setTestStringStringMethod,
					new Object[] { TestString }, 7349582821934733907L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestStringStringIntMethod;
	static {
		try {
			// String followed by int.class selects the (String, int) form.
			setTestStringStringIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestString",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestString(java.lang.String,
	 *      int)
	 */
	public void setTestString(String TestString, int newState)
			throws RemoteException {
		try {
			// TestString comes first, then newState boxed into an Integer.
			ref.invoke(this, setTestStringStringIntMethod, new Object[] {
					TestString, new Integer(newState) },
					-5378762895907039171L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestStringStateMethod;
	static {
		try {
			// int.class selects setTestStringState on TestRoot.
			setTestStringStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestStringState", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestStringState(int)
	 */
	public void setTestStringState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setTestStringStateMethod,
					new Object[] { new Integer(newState) },
					3395322262953948439L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestTimeDoubleMethod;
	static {
		try {
			// double.class selects the primitive form of setTestTime, which has four overloads
			// like setTestDate.
			setTestTimeDoubleMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestTime", new Class[] { double.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestTime(double)
	 */
	public void setTestTime(double TestTime) throws RemoteException {
		try {
			// The value is boxed into a Double.
			ref.invoke(this, setTestTimeDoubleMethod,
					new Object[] { new Double(TestTime) },
					8159307494717754994L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestTimeDoubleIntMethod;
	static {
		try {
			// double.class followed by int.class selects the two-argument numeric form.
			setTestTimeDoubleIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestTime", new Class[] { double.class,
							int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestTime(double, int)
	 */
	public void setTestTime(double TestTime, int newState)
			throws RemoteException {
		try {
			// The Double comes first, then the Integer state.
			ref.invoke(this, setTestTimeDoubleIntMethod, new Object[] {
					new Double(TestTime), new Integer(newState) },
					1919047996682565567L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestTimeStringMethod;
	static {
		try {
			// A single String parameter selects the String form of setTestTime.
			setTestTimeStringMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestTime",
							new Class[] { stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestTime(java.lang.String)
	 */
	public void setTestTime(String TestTime) throws RemoteException {
		try {
			// The time text is forwarded unparsed.
			ref.invoke(this, setTestTimeStringMethod,
					new Object[] { TestTime }, -4372761881422057812L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestTimeStringIntMethod;
	static {
		try {
			// String followed by int.class selects the (String, int) form.
			setTestTimeStringIntMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod(
							"setTestTime",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestTime(java.lang.String,
	 *      int)
	 */
	public void setTestTime(String TestTime, int newState)
			throws RemoteException {
		try {
			// TestTime comes first, then newState boxed into an Integer.
			ref.invoke(this, setTestTimeStringIntMethod, new Object[] {
					TestTime, new Integer(newState) },
					5627221474196011871L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method setTestTimeStateMethod;
	static {
		try {
			// int.class selects setTestTimeState on TestRoot.
			setTestTimeStateMethod = (testRootClass != null ? testRootClass
					: (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot")))
					.getMethod("setTestTimeState", new Class[] { int.class });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.TestRoot#setTestTimeState(int)
	 */
	public void setTestTimeState(int newState) throws RemoteException {
		try {
			// newState is boxed into an Integer.
			ref.invoke(this, setTestTimeStateMethod,
					new Object[] { new Integer(newState) },
					8719971343957500594L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method updateAssnsIdsMethod;
	static {
		try {
			// Two String parameters, in the order old then new repository ID, select
			// updateAssnsIds on MdObjectBaseUtil.
			updateAssnsIdsMethod = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass
					: (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil")))
					.getMethod(
							"updateAssnsIds",
							new Class[] {
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")),
									stringClass != null ? stringClass
											: (stringClass = loadClass("java.lang.String")) });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseUtil#updateAssnsIds(java.lang.String,
	 *      java.lang.String)
	 */
	public void updateAssnsIds(String oldRepositoryID, String newRepositoryID)
			throws RemoteException {
		try {
			// oldRepositoryID is placed before newRepositoryID. Because both are Strings, reversed
			// arguments at a call site are not caught here.
			ref.invoke(this, updateAssnsIdsMethod, new Object[] {
					oldRepositoryID, newRepositoryID }, -8346207150197553099L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method updateMetadataAllMethod;
	static {
		try {
			// updateMetadataAll is resolved on MdObjectBaseXML with no parameters.
			updateMetadataAllMethod = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass
					: (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML")))
					.getMethod("updateMetadataAll", new Class[] {});
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.MdObjectBaseXML#updateMetadataAll()
	 */
	public void updateMetadataAll() throws MdException, RemoteException {
		try {
			// This void call has no arguments and no result. It is the last forwarder here that
			// declares MdException.
			ref.invoke(this, updateMetadataAllMethod, null,
					-1876142820724600706L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			// Like the other MdException clauses, this one sits after RemoteException and before
			// Exception, so an MdException is rethrown as is.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
