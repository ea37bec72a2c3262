/*
 * Acts as an ORB whose only initial service is a root POA, built lazily under the instance lock
 * when first resolved. It turns "INTERNAL" URIs into object references by loading the named
 * servant class by reflection, building a DynamicImplementation from it and activating it as a
 * transient object in the root POA. TypeCode and context requests go to the process-wide ORB from
 * ORB.init(): when that ORB is itself an ORBBase, local TypeCodeImpl objects are built or
 * NO_IMPLEMENT is thrown; otherwise the call is delegated to it. Resources passed to trackResource
 * are held weakly and are shut down as a group by shutdown.
 */
package com.ralnoro.iom.orb;

import java.applet.Applet;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;

import org.omg.CORBA.Any;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Request;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.UserException;
import org.omg.CORBA.WrongTransaction;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA_2_3.ORB;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAPackage.InvalidPolicy;

public class ORBBase extends ORB {
	protected static final String rootPOAName = "RootPOA";
   /**
    * Weak keys let a resource the caller no longer references be collected without
    * untrackResource; the values are always null, so the map serves as a set. All access
    * synchronizes on the map itself.
    */
   private Map _tracker = new WeakHashMap();
   /**
    * Created together with the root POA, so it stays null until resolve_initial_references first
    * builds that POA.
    */
   private Set _invokingThreadSet;   
   private String[] _initialServices;
   private POAImpl _rootPOA;
   
   /**
    * Both class caches start null and are filled by classForName the first time uri_to_object
    * needs them.
    */
   static Class connectionContextInterfaceClass;
   static Class dynamicImplementationClass;

	protected ORBBase() {
		super();
	}
			
	/**
	 * Arguments and properties handed over by ORB.init are ignored here.
	 */
	protected void set_parameters(String[] args, Properties props) {
		
	}


	protected void set_parameters(Applet app, Properties props) {
	}

	/**
	 * Built once and cached, so every call returns the same one-element array instance.
	 */
	public synchronized String[] list_initial_services() {
		if (_initialServices == null) {
			_initialServices = new String[1];
			_initialServices[0] = rootPOAName;
		}
		return _initialServices;
	}

	public org.omg.CORBA.Object resolve_initial_references(
		String identifier)
		throws InvalidName {

		// The lower-case spelling is accepted as an alias; any name other than these two ends in
		// InvalidName.
		if ("rootPOA".equals(identifier))
			identifier = rootPOAName;

		if (rootPOAName.equals(identifier)) {
			// Holding the instance lock means concurrent first callers create a single root POA
			// and a single thread set.
			synchronized (this) {
				if (_rootPOA == null) {
				try {
					_invokingThreadSet = new HashSet();
					_rootPOA = new POAImpl(this, rootPOAName, null);

               // The root POA is bound to a DelegateLocal tied to this ORB.
               DelegateLocal delegateLocal = new DelegateLocal(this);
					_rootPOA._set_delegate(delegateLocal);
					} catch(InvalidPolicy ex) {
						INTERNAL ex2 = new INTERNAL();
						ex2.initCause(ex);
						throw ex2;}
				}
				return _rootPOA;
			}
		}
		throw new InvalidName(identifier);
	}

	public String object_to_string(org.omg.CORBA.Object obj) {
		// object_to_uri throws NO_IMPLEMENT in this class, so this call fails unless a subclass
		// overrides it.
		SASURI uri = object_to_uri(obj);
		return uri.toString();
	}

	public org.omg.CORBA.Object string_to_object(String str) {
		SASURI uri = null;
		try {
			// A malformed string becomes INV_OBJREF with the parse error as cause; each successful
			// call passes a new LoggerFactory on to the servant.
			uri = new SASURI(str);
		} catch(URISyntaxException ex) {
			INV_OBJREF ex2 = new INV_OBJREF();
			ex2.initCause(ex);
			throw ex2;			
		}
		return uri_to_object(uri, new LoggerFactory());
	}

	public NVList create_list(int count) {
		return new NVListImpl(this, count);
	}		

	public NamedValue create_named_value(
		String name,
		Any value,
		int flags) {
		return new NamedValueImpl(name, value, flags);
	}

	public ExceptionList create_exception_list() {
		return new ExceptionListImpl();
	}

	public ContextList create_context_list() {
		// A context list is only available when ORB.init returns a different ORB implementation to
		// delegate to.
		org.omg.CORBA.ORB orb = getSingletonORB();
		if(orb instanceof ORBBase)
			throw new NO_IMPLEMENT();
		
		return orb.create_context_list();
	}

	public Context get_default_context() {
		org.omg.CORBA.ORB orb = getSingletonORB();
		if(orb instanceof ORBBase)
			throw new NO_IMPLEMENT();

		return orb.get_default_context();
	}

	public Environment create_environment() {
		return new EnvironmentImpl();
	}

	public OutputStream create_output_stream() {
		return new OutputStreamImpl(this);
	}

	public void send_multiple_requests_oneway(Request[] reqs) {
		throw new NO_IMPLEMENT();
	}

	public void send_multiple_requests_deferred(Request[] reqs) {
		throw new NO_IMPLEMENT();
	}

	public boolean poll_next_response() {
		throw new NO_IMPLEMENT();
	}

	public Request get_next_response() throws WrongTransaction {
		throw new NO_IMPLEMENT();
	}
	
	
	public TypeCode get_primitive_tc(TCKind tc) {
		// When the process-wide ORB is an ORBBase, the primitive TypeCode comes from TypeCodeImpl;
		// otherwise that ORB supplies it. The create_*_tc methods below follow the same rule.
		org.omg.CORBA.ORB orb = getSingletonORB();
		if(orb instanceof ORBBase) {
			return TypeCodeImpl.getPrimitiveTypeCode(tc);
		} else {
			return orb.get_primitive_tc(tc);
		}
	}
	
	public TypeCode create_struct_tc(String id, String name, StructMember[] members) {
      org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
      	return new TypeCodeImpl(TCKind._tk_struct, id, name, members);
      } else {
      	return orb.create_struct_tc(id, name, members);
      }
   }
	
	public TypeCode create_union_tc(String id, String name, TypeCode discrimType_ts, UnionMember[] members) {
      org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
         return new TypeCodeImpl(id, name, discrimType_ts, members);
      } else {
         return orb.create_union_tc(id, name, discrimType_ts, members);
      }
   }

	public TypeCode create_enum_tc(String id, String name, String[] members) {
      org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
         return new TypeCodeImpl(id, name, members);
      } else {
         return orb.create_enum_tc(id, name, members);
      }
   }
	
	public TypeCode create_alias_tc(String id, String name, TypeCode original_type) {
		org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
         return new TypeCodeImpl(id, name, original_type);
      } else {
         return orb.create_alias_tc(id, name, original_type);
      }
   }

	public TypeCode create_exception_tc(String id, String name, StructMember[] members) {
      org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
         return new TypeCodeImpl(TCKind._tk_except, id, name, members);
      } else {
         return orb.create_exception_tc(id, name, members);
      }
   }

	public TypeCode create_interface_tc(String id, String name) {
		org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
         return new TypeCodeImpl(id, name);
      } else {
         return orb.create_interface_tc(id, name);
      }
   }

	public TypeCode create_string_tc(int bound) {
      org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
         return new TypeCodeImpl(TCKind._tk_string, bound);
      } else {
         return orb.create_string_tc(bound);
      }
   }

	public TypeCode create_wstring_tc(int bound) {
		org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
         return new TypeCodeImpl(TCKind._tk_wstring, bound);
      } else {
         return orb.create_wstring_tc(bound);
      }
   }

	public TypeCode create_sequence_tc(int bound, TypeCode element_type) {
		org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
         return new TypeCodeImpl(TCKind._tk_sequence, bound, element_type);
      } else {
         return orb.create_sequence_tc(bound, element_type);
      }
   }

	public TypeCode create_recursive_sequence_tc(int bound, int offset) {
		org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
         // Recursive sequence TypeCodes cannot be built locally.
         throw new NO_IMPLEMENT();
      } else {
         return orb.create_recursive_sequence_tc(bound, offset);
      }
   }

	public TypeCode create_array_tc(int length, TypeCode element_type) {
		org.omg.CORBA.ORB orb = getSingletonORB();
      if(orb instanceof ORBBase) {
         return new TypeCodeImpl(TCKind._tk_array, length, element_type);
      } else {
         return orb.create_array_tc(length, element_type);
      }
   }

	public Any create_any() {
		return new AnyImpl(this);
	}

	public void shutdown(boolean wait_for_completion)
	{
		// Holding the map lock for the whole loop makes trackResource and untrackResource on other
		// threads wait until every resource has been shut down.
		synchronized(_tracker)
		{
			if(!_tracker.isEmpty())
			{
				Set set = _tracker.keySet();
				// Looping over a copy keeps iteration from failing if a resource's shutdown
				// changes the map, for example through untrackResource on this same thread, which
				// the reentrant lock allows.
				HashSet set2 = new HashSet(set);
				for(Iterator iter = set2.iterator(); iter.hasNext();)
				{
					TrackedResourceInterface resource = (TrackedResourceInterface)iter.next();
					resource.shutdown(wait_for_completion);
				}
				// Emptied after the loop, so a second shutdown call finds nothing to shut down.
				_tracker.clear();
			}
		}
	}
	
	public POAImpl getRootPOA() {

		POA rootPOA = null;

		try {
		 // Going through resolve_initial_references creates the root POA on first use; the checked
		 // InvalidName is wrapped in INTERNAL.
		 rootPOA = POAHelper.narrow(this.resolve_initial_references("RootPOA"));
		} catch(UserException ex) {
			INTERNAL ex2 =new INTERNAL();
			ex2.initCause(ex);
			throw ex2; 
		}
		
		return (POAImpl) rootPOA;
		
	}

   public org.omg.CORBA.Object uri_to_object(SASURI sasUri, final LoggerFactory loggerFactory) {
      
      // A null URI gives a null reference; the protocol must equal "INTERNAL" exactly and a class
      // name must be present, or INV_OBJREF is thrown.
      if(sasUri == null) return null;
      
      if(!"INTERNAL".equals(sasUri.getProtocol())) {
         throw new INV_OBJREF();
      }
      
      String className = sasUri.getClassName();
      if(className == null) {
         throw new INV_OBJREF();
      }

      Class servant = null;
      try {
         // A class that cannot be loaded becomes INV_OBJREF with the ClassNotFoundException as
         // cause.
         servant = Class.forName(className);
      } catch(ClassNotFoundException ex) {
         INV_OBJREF ex2 = new INV_OBJREF();
         ex2.initCause(ex);
         throw ex2;
      }
      final LoggerFactory loggerFactoryRef = loggerFactory;
      final java.util.Locale locale = sasUri.getLocale();
      // Handed to the servant's factory or constructor; it reports the URI's locale, user and
      // password, the given logger factory and this ORB.
      ConnectionContextInterface connectionContext = new ConnectionContextInterface() {
         public Locale getLocale() {
            return locale;
         }
         public LoggerFactory getLoggerFactory() {
            return loggerFactoryRef;
         }
         public ORBBase getORBBase() {
            return ORBBase.this;
         }
         public String getUserName() {
            return sasUri.getUser();
         }
         public String getPassword() {
            return sasUri.getPass();
         }
      };
      
      //The servant is created by the first of these that is available:
      //First, a static createServant factory taking a connection context
      //Second, the constructor with a connection context
      //Third, the empty constructor
      DynamicImplementation dynamicImplementation = null;
      Class[] contextParam = new Class[1];
      Class cci;
      // Uses the cached interface class, loading and caching it on first use.
      contextParam[0] = cci = (connectionContextInterfaceClass != null) 
            ? connectionContextInterfaceClass 
            : (connectionContextInterfaceClass = classForName("com.ralnoro.iom.orb.ConnectionContextInterface"));
      Object[] contextValue = new Object[1];
      contextValue[0] = connectionContext;
      
      try {
         // getMethod finds only public methods; the factory is used only if it is static and its
         // return type is assignable to DynamicImplementation, otherwise the constructors are
         // tried.
         Method m = servant.getMethod("createServant", new Class[] {cci});
         Class research = m.getReturnType();
         int modifier = m.getModifiers();
         if(((dynamicImplementationClass != null) 
               ? dynamicImplementationClass 
               : (dynamicImplementationClass = classForName("org.omg.PortableServer.DynamicImplementation")))
                  .isAssignableFrom(research) &&
               Modifier.isStatic(modifier)) {
            dynamicImplementation = (DynamicImplementation) m.invoke(null, contextValue);
            return activateServant(dynamicImplementation);
         }
         
      } catch (NoSuchMethodException e) {
         // no usable factory, fall back to the constructors
      } catch (SecurityException e) {
      } catch (IllegalAccessException e) {
      }
      catch(InvocationTargetException ite){
         // handleInvocationTargetException always throws, so an exception raised inside the
         // factory ends the lookup without falling back to the constructors.
         handleInvocationTargetException(ite);
      }
      // The constructor route requires the class itself to extend DynamicImplementation; otherwise
      // INV_OBJREF is thrown with a ClassCastException naming that class as cause.
      if(!((dynamicImplementationClass != null) 
            ? dynamicImplementationClass 
            : (dynamicImplementationClass = classForName("org.omg.PortableServer.DynamicImplementation")))
               .isAssignableFrom(servant)) {
         ClassCastException ex =
            new ClassCastException((dynamicImplementationClass != null) 
                  ? dynamicImplementationClass.getName() 
                  : (dynamicImplementationClass = classForName("org.omg.PortableServer.DynamicImplementation")).getName());
         INV_OBJREF ex2 = new INV_OBJREF();
         ex2.initCause(ex);
         throw ex2;
      }
      
      // Tries the public constructor taking the connection context first, then the public
      // no-argument one; if neither can be used, INV_OBJREF carries a NoSuchMethodException.
      dynamicImplementation = constructServant(servant, contextParam, contextValue);
      if(dynamicImplementation == null) {
         dynamicImplementation = constructServant(servant, null, null);
         if(dynamicImplementation == null) {
            NoSuchMethodException ex = new NoSuchMethodException("<init>()V");
            INV_OBJREF ex2 = new INV_OBJREF();
            ex2.initCause(ex);
            throw ex2;
         }
      }
      
      return activateServant(dynamicImplementation);
   }

   public SASURI object_to_uri(org.omg.CORBA.Object aObject) {
      throw new NO_IMPLEMENT();
   }

	public void trackResource(TrackedResourceInterface resource) {
		synchronized(_tracker) {
			// Adding the same resource twice leaves a single entry.
			_tracker.put(resource, null);
		}
	}

	public void untrackResource(TrackedResourceInterface resource) {
		synchronized(_tracker) {
			_tracker.remove(resource);
		}
	}
	
	public static synchronized org.omg.CORBA.ORB getSingletonORB() {
		// ORB.init() with no arguments returns the process-wide singleton ORB, not this instance.
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Null until the root POA has been resolved.
	 */
	protected Set getInvokingThreadSet() {
      return _invokingThreadSet;
   }
   
   private org.omg.CORBA.Object activateServant(DynamicImplementation servant) {
      // The root POA is created here if this is the first servant.
      POAImpl rootPOA = getRootPOA();
      return rootPOA.activateTransientObject(servant);
   }
   
   /**
    * Returns null if the constructor is missing or cannot be used.
    */
   private DynamicImplementation constructServant(
         Class servant, Class[] contextParam,
         Object[] contextValue) {
      try {
         // A null parameter array makes getConstructor look up the public no-argument constructor,
         // and a null argument array lets it be invoked with no arguments.
         Constructor constructor = servant.getConstructor(contextParam);
         return (DynamicImplementation)constructor.newInstance(contextValue);
      } catch (NoSuchMethodException e) {
      } catch (SecurityException e) {
      } catch (InstantiationException e) {
      } catch (IllegalAccessException e) {
      } catch (InvocationTargetException e) {
         // Never returns normally, so the null below is only reached for the other caught
         // exceptions.
         handleInvocationTargetException(e);
      }
      return null;
   }

   /**
    * Rethrows the target's exception, wrapping it in UNKNOWN unless it is
    * already a CORBA system exception.
    */
   private void handleInvocationTargetException(InvocationTargetException ite) {
      // Errors and checked exceptions from the target are all wrapped in UNKNOWN; only CORBA
      // system exceptions pass through unchanged.
      Throwable t = ite.getTargetException();
      if(t instanceof SystemException) {
         SystemException systemError = (SystemException)t;
         throw systemError;
      } else {
         UNKNOWN unknown = new UNKNOWN();
         unknown.initCause(t);
         throw unknown;
      }
   }
   
   static Class classForName(String className) {
      try {
         // A missing class is turned into an unchecked NoClassDefFoundError with the cause kept,
         // so this can be used inside the conditional expressions of uri_to_object.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
