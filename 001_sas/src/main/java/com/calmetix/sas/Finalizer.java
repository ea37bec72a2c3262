package com.calmetix.sas;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps weak references to registered objects and finalizes those still
 * alive when the application shuts down.
 */
public class Finalizer implements Finalizable {
	
	
	
	/**
	 * Weak references, so registering does not keep an object alive; objects already collected are
	 * skipped at shutdown.
	 */
	private final List<WeakReference> _references =
		new ArrayList<WeakReference>();
	
	/**
	 * Adapters are held strongly here; each one only weakly references its object.
	 */
	private final List<Adapter> _adapters =
		new ArrayList<Adapter>();
	
	
	
	private final Runnable _shutdownHook = 
		new Runnable() {
			public void run() {
				synchronized(_references) {
					// Entries are removed from the end, so objects finalize in reverse
					// registration order, each at most once even if finalize() runs the hook
					// again.
					while(!_references.isEmpty()) {
						WeakReference wr =
							_references.remove(_references.size() - 1);
						Finalizable f = (Finalizable) wr.get();
						if(f != null) {
							try {
								f.finalize();
							} catch(Throwable err) {
								// A failing finalize is printed, and the remaining entries still
								// run.
								err.printStackTrace();
							}
						}
					}
				}
			}
		};
		
		
		private static class Adapter implements Finalizable {
			
			
			private WeakReference _ref;
			
			private String _methodName;
			
			
			
			private Adapter(Object o) {
				this(o, "finalize");
			}
			
			
			
			private Adapter(Object o, String methodName) {
				this._ref =
					new WeakReference(o);
				this._methodName =
					methodName;
			}
			
			
			
			public void finalize() throws Throwable {
				Object o =
					this._ref.get();
				if(o != null) {
					ClassUtility.invoke(o, this._methodName);
				}
			}
			
			
		}
		
        

    
    private static final Finalizer INSTANCE =
    	new Finalizer();
    
    
    
    private Finalizer() {
    	Runtime
    		.getRuntime()
    		.addShutdownHook(new Thread(this._shutdownHook));
    }
    
    
    
	/**
	 * @see Finalizable#finalize()
	 */
	public void finalize() throws Throwable {
		try {
			this._shutdownHook.run();
		} finally {
			super.finalize();
		}
	}
	
	
	
	/**
	 * Returns the singleton Finalizer instance.
	 * @return the singleton Finalizer instance.
	 */
	public static Finalizer instance() {
		return INSTANCE;
	}
	
	
	
	/**
	 * Adds the following object to track for finalization.
	 * @param o
	 */
	public static void pushFinalize(Object o) {
		synchronized(INSTANCE._references) {
			//Adapt o to a finalize call sign before we store it
			o = 
				(o instanceof Finalizable ? 
					(Finalizable) o :
					new Adapter(o));
			if(o instanceof Adapter) {
				INSTANCE._adapters.add((Adapter) o);
			}
			INSTANCE._references.add(
					new WeakReference(o));
		}
	}
	
	
	
	/**
	 * Adds the given object to track for finalization, invoking the
	 * named method on it at shutdown.
	 * @param o
	 * @param methodName
	 */
	public static void pushFinalize(Object o, String methodName){
		// The Adapter is Finalizable, so the one-argument overload stores it as is.
		pushFinalize(
				new Adapter(o, methodName));
	}
	
	
}
