package com.ralnoro.metadata.remote;

import java.util.Iterator;
import java.util.Map;

/**
 * MdObjectAttributePool caches object MdObjectAttribute objects for reuse so that
 * we do not have to go to the heap to allocate objects every time. The pool is
 * populated with MAX_SIZE of cached MdObjectAttribute objects. When the pool is
 * full and additional objects are requested, the pool simply creates the requested
 * object without putting it into the pool at that time. When an object is
 * returned to the pool, it will either be added to the pool if there is space,
 * or it will go the garbage collector if the pool is full.
 */
public class MdObjectAttributePool extends AbstractPool {

	 // default upperlimit of the cache.
	public final static int MAX_SIZE = 50;

	/**
	 * Created when the class loads, so instance() returns this object from the first call on.
	 */
	private static MdObjectAttributePool _instance =
		new MdObjectAttributePool();

	/**
	 * Counts objects cleared on return. It is raised only in sanitize.
	 */
	private int _entriesCleared = 0;

	/**
	 * private constructor as this is a singleton
	 */
	private MdObjectAttributePool() {
		super("MdObjectAttributePool");
		setMaxSize(MAX_SIZE);
	}

	/**
	 * instance() returns the single instance of MdObjectAttributePool
	 * to the caller.
	 *
	 * @return MdObjectAttributePool
	 */
	public static MdObjectAttributePool instance() {
		if (_instance == null) {
			_instance = new MdObjectAttributePool();
		}
		return _instance;
	}


	/**
	 * getMdObjectAttribute returns a MdObjectAttribute from the pool - if available otherwise
	 * the pool simply returns a new MdObjectAttribute.
	 */
	public MdObjectAttribute getMdObjectAttribute() {
		// Goes through instance(). With the single eager instance, this is the same object as
		// this.
		return (MdObjectAttribute) instance().getObj();
	}

	/**
	 * returnMapOfMdObjectAttributes is used to return a map of MdObjectAttributes to the pool.
	 * @param inmap
	 */
	public void returnMapOfMdObjectAttributes(Map inmap) {
		// Holds the map's lock through both the return and the clear, so code locking the same map
		// never sees it half emptied. Values of another type are logged and skipped, but the map
		// is still cleared. Callers must drop their references, because the returned attributes
		// may be handed out again.
		synchronized (inmap) {
			Iterator iter = inmap.values().iterator();
			while (iter.hasNext()) {
				try {
					returnMdObjectAttribute(
						(MdObjectAttribute) iter.next());
				} catch (ClassCastException e) {
					e.printStackTrace(System.out);
				}
			}
			inmap.clear();
		}
	}

	/**
	 * returnMdObjectAttribute is used to return a MdObjectAttribute to the pool.
	 *
	 * @param inattr MdObjectAttribute that contains the object's private characteristics
	 */
	public void returnMdObjectAttribute(MdObjectAttribute inattr) {
		instance().returnObj(inattr);
	}

	/**
	 * @see AbstractPool#sanitize(Object)
	 */
	@Override
	protected void sanitize(Object o) {
		// Clears the object before it is pooled, so the next getMdObjectAttribute caller gets
		// empty fields.
		MdObjectAttribute temp = (MdObjectAttribute) o;
		_entriesCleared++;
		temp.clear(); // clear MdObjectAttribute
	}

	/**
	 * @see AbstractPool#createNewObj()
	 */
	@Override
	protected Object createNewObj() {
		MdObjectAttribute temp = new MdObjectAttribute();
		return temp;
	}

	static Class mdObjectAttributeClass = null;

	/**
	 * @see AbstractPool#isClassAcceptable(Object)
	 */
	protected boolean isClassAcceptable(Object o) {
		// Requires the exact class, so subclasses are rejected. The Class is looked up by name
		// once and cached in the static field.
		if (o != null
			&& o.getClass()
				== (mdObjectAttributeClass
					== null
					? mdObjectAttributeClass =
						loadClass("com.ralnoro.metadata.remote.MdObjectAttribute")
					: mdObjectAttributeClass))
			return true;
		else
			return false;
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so isClassAcceptable declares no
			// exceptions.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
