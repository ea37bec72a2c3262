package com.ralnoro.metadata.remote;

import java.util.IdentityHashMap;
import java.util.Stack;

/**
 * A class for caching a pool of objects to reuse instead of constantly creating
 * new. This is an abstract implementation that sub classes should extend to
 * implement the specific behavior desired.
 */
public abstract class AbstractPool {

  // :NOTE: Switch to true if to turn on the debug feature to detect duplicate
  // pool objects (very costly performance).
  public static boolean DEBUG_DETECT_DUPLICATES = false;
  /**
   * The default max of 20 gives a bulk allocation size of 5.
   */
  private static final int DEFAULT_MAX_SIZE = 20;

  private Stack _pool = new Stack();

  // When allocating from the pool we do so in bulk to avoid contention.
  // use 25% of the total rounded down and no more than 10 and no less than 2
  private int _allocSize;
  // max objects to put in the pool
  private int _maxInPool;
  // name of the pool (used for debug only)
  private String _name;
  // temporary SPECIAL place to store hashes of objects to detect double
  // returns. Not static because each instance of subclass is a separate pool.
  private IdentityHashMap _duplicateCheckMap;

  // Stat counters
  private int _getFromPool = 0;
  private int _getEmptyPool = 0;
  private int _returnAccepted = 0;
  private int _returnRejectFull = 0;
  private int _returnRejectClass = 0;
  private int _returnRejectNull = 0;

  /**
   * Constructs the pool object.
   * 
   * @param name
   *          to use for identifying the pool in debug mode.
   */
  protected AbstractPool(String name) {
    super();
    _name = name;
    // setMaxSize will ensure _allocSize is set correctly
    setMaxSize(DEFAULT_MAX_SIZE);
  }

  /**
   * Sets the maximum size of this pool.
   * 
   * @param max
   *          number of objects to keep in the pool.
   */
  protected final void setMaxSize(int max) {
    if (max < 1) {
      throw new IllegalArgumentException("max size must be >= 1");
    }
    // The bulk size is a quarter of max, kept within 2..10. The default 20 gives 5, 40 or more
    // gives 10, and anything below 12 gives 2.
    _maxInPool = max;
    // When allocating from the pool we do so in bulk to avoid contention.
    // use 25% of the total rounded down and no more than 10 and no less than 2
    _allocSize = Math.min(10, Math.max(2, _maxInPool / 4));
  }

  /**
   * Sanitizes the object. This is to remove state from the object before it is
   * returned to the pool.
   * 
   * @param obj
   *          to have its state removed or at least reallocate memory.
   */
  protected abstract void sanitize(Object obj);

  /**
   * Creates a new object of the sub-classes type.
   * 
   * @return new instance of of the sub-classes type.
   */
  protected abstract Object createNewObj();

  /**
   * Calls subclass to see if the returned object is of the correct class.
   * 
   * @return true if acceptable else false.
   */
  protected abstract boolean isClassAcceptable(Object obj);

  /**
   * Gets an object from the pool and if not such objects exist will create one
   * and return it.
   * 
   * @return Object of the correct type.
   */
  protected Object getObj() {
    Object o = null;
    synchronized (_pool) {
      // Charging before the pop keeps the pop from throwing EmptyStackException. After charging,
      // the pool holds at least _allocSize objects, and that is never less than 2.
      ensurePoolIsCharged();
      // remove top object and return it
      o = _pool.pop();
    }
    // This is reached only if createNewObj returned null while charging. returnObj never pushes
    // null.
    if (o == null) {
      // unlikely to happen but if it occurs it is okay to alloc.
      o = createNewObj();
    }
    if (DEBUG_DETECT_DUPLICATES) {
      // Forgetting the object on checkout lets the same instance be returned again after reuse
      // without being flagged.
      getDuplicateMap().remove(o);
    }
    return o;
  }

  /**
   * Puts the object back in the pool if there is room for it.
   * 
   * @param obj
   *          to return to the pool.
   */
  protected void returnObj(Object obj) throws IllegalStateException {
    // A null is counted and ignored, never pushed.
    if (obj == null) {
      // just drop on the floor
      _returnRejectNull++;
      return;
    }
    // The duplicate check runs before sanitize, so a second return of the same object throws
    // before its state is touched.
    doDuplicateCheckIfNecessary(obj);
    // A RuntimeException from sanitize or isClassAcceptable is counted as a class rejection. The
    // object is dropped instead of the exception reaching the caller.
    try {
      // sanitize runs outside the lock. It also runs when the pool then turns out to be full.
      sanitize(obj);
      synchronized (_pool) {
        // Fullness is tested before class, so a wrong-class object offered to a full pool is
        // counted as reject-full.
        if (_pool.size() >= _maxInPool) {
          _returnRejectFull++;
          // the is full so just drop on the floor and have it gc'd.
        } else if (isClassAcceptable(obj)) {
          _returnAccepted++;
          _pool.push(obj);
        } else {
          // incorrect class sent.
          _returnRejectClass++;
        }
      }
    } catch (RuntimeException e) {
      // unlikely but don't wack everything just because it wont go back in the
      // pool.
      _returnRejectClass++;
    }
  }

  private IdentityHashMap getDuplicateMap() {
    // The map is created on first use only, so the banner prints once per pool.
    if (_duplicateCheckMap == null) {
      System.out.println("**\n** SPECIAL DEBUG MODE FOR AbstractPool("
          + _name + ")\n**");
      _duplicateCheckMap = new IdentityHashMap(101);
    }
    return _duplicateCheckMap;
  }

  /**
   * When in debug mode will throw if the object has already been returned.
   */
  private void doDuplicateCheckIfNecessary(Object obj)
      throws IllegalStateException {
    if (DEBUG_DETECT_DUPLICATES) {
      // put returns the earlier mapping. A non-null result means this identity was returned twice
      // with no getObj between.
      Object prev = getDuplicateMap().put(obj, obj);
      if (prev != null) {
        IllegalStateException se = new IllegalStateException("**\n** CODE "
            + "ERROR USING AbstractPool\n**\n**Duplicate returned detected("
            + obj + ")\nPOOL toString -> (" + this + ")");
        se.printStackTrace(System.out);
        throw se;
      }
    }
  }

  /**
   * When getting from the pool if it is empty then charge it.
   */
  private void ensurePoolIsCharged() {
    // There is one empty-pool count per charge, however many objects it creates; otherwise there
    // is one get-from-pool count.
    if (_pool.isEmpty()) {
      // allocate more
      _getEmptyPool++;
      for (int i = 0; i < _allocSize; i++) {
        _pool.push(createNewObj());
      }
    } else {
      _getFromPool++;
    }
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(_name).append(" Stats: max size(").append(_maxInPool).append(
        "), current size (").append(_pool.size()).append(")\n\t get from pool(")
        .append(_getFromPool).append("), get empty pool(").append(_getEmptyPool)
        .append("),\n\t return accepted(").append(_returnAccepted).append(
            "), return reject full(").append(_returnRejectFull)
        .append("),\n\t return reject class(").append(_returnRejectClass)
        .append("), return reject null(").append(_returnRejectNull)
        .append(").");
    return sb.toString();
  }
}
