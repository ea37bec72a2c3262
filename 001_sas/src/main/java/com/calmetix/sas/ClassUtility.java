package com.calmetix.sas;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A static utility class extending some of the reflection functionality found
 * in the Class class.<p>
 * Locates fields by name, public or declared, and retrieves or assigns their
 * values.
 * Creates instances of a given Class, using a compatible constructor when
 * arguments are given.
 * Locates methods by name and supposed parameters, public or declared.
 */
public final class ClassUtility {
    
    /**
     * ClassUtility holds only static members, so the private constructor keeps it from being
     * instantiated.
     */
    private ClassUtility() {
    }
    
    /**
     * A utility for assigning the value of a field by name
     *
     *@param o
     *  The object with which the field is associated
     *@param name
     *  The name of the field
     *@param value
     *  The value to assign
     *@exception NoSuchFieldException If the named field cannot be found
     *@exception SecurityException
     */
    static public void setValue(Object o, String name, Object value) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
        // No setAccessible call is made, so a non-public field found by the declared lookup may
        // raise IllegalAccessException. A Class passed as o targets a static field of that class.
        Field f = getField(o, name);
        f.set(o, value);
    }
    
    /**
     * Locate and attempt to return a class by name
     *
     *@exception  ClassNotFoundException  If the specified class name cannot be
     *      located through this class's ClassLoader
     */
    static public Class getClass(String className) throws ClassNotFoundException {
        // The class is initialized, so its static initializers run, and it is resolved through
        // this class's loader rather than the thread context loader.
        return Class.forName(className, true, ClassUtility.class.getClassLoader());
    }
    
    /**
     * Locates a constructor that will work with the given object types, will
     * try to match the types exactly first but will also accept any public
     * constructor that is 'compatible' with the given types. If none is found
     * a NoSuchMethodException is thrown
     */
    static public Constructor getConstructor(Class c, Class[] parameterTypes)
    throws NoSuchMethodException, SecurityException {
        try {
            // The exact match is tried first, so a constructor declared with exactly these types
            // wins over any merely compatible one.
            return c.getConstructor(parameterTypes);
        } catch(NoSuchMethodException e) {
            Constructor[] constructors = c.getConstructors();
            if(constructors == null) {
                throw new NoSuchMethodException("No constructors for: " + c);
            }
            // This holds a compacted list of same-arity public constructors, and the first null
            // slot marks its end.
            Constructor[] potential = new Constructor[constructors.length];
            
            Constructor constructor = null;
            for(int i = 0, j = 0; i < constructors.length; i++) {
                constructor = constructors[i];
                Class[] parameters = constructor.getParameterTypes();
                if(parameters.length == parameterTypes.length) {
                    potential[j++] = constructor;
                }
            }
            
            for(int i = 0; i < potential.length; i++) {
                if(potential[i] == null) {
                    break;
                }
                // getConstructors returns no particular order, so when several constructors are
                // compatible, the one chosen is not fixed by signature.
                constructor = potential[i];
                Class[] parameters = constructor.getParameterTypes();
                boolean assignable = true;
                // Each argument type must be assignable to its parameter after boxing both, so
                // Integer matches an int parameter but not a long one. A null entry never matches.
                for(int j = 0; assignable && j < parameters.length; j++) {
                    assignable = isA(parameterTypes[j], parameters[j]);
                }
                if(assignable) {
                    return constructor;
                }
            }
        }
        // This is reached only when nothing matched. It repeats the exact lookup so the caller
        // gets its NoSuchMethodException.
        return c.getConstructor(parameterTypes);
    }
    
    /**
     * A utility for determining a field by name, public fields are searched
     * first and then declared fields
     *
     *@param o
     *  The object with which the field is associated
     *@param name
     *  The name of the field
     *@exception NoSuchFieldException If the named field cannot be found
     *@exception SecurityException
     */
    static public Field getField(Object o, String name)
    throws NoSuchFieldException, SecurityException {
        
        // A Class argument selects that class's own fields, static ones included, rather than the
        // fields of java.lang.Class.
        Class c = o instanceof Class ? (Class)o : o.getClass();
        
        NoSuchFieldException nsfe = null;
        SecurityException se = null;
        // Pass 0 finds public fields, inherited ones included. Pass 1 finds any field declared on
        // this class itself, whatever its access.
        for(int i = 0; i < 2; i++) {
            try {
                return i == 0 ? c.getField(name) : c.getDeclaredField(name);
            } catch(NoSuchFieldException e) {
                nsfe = e;
            } catch(SecurityException e) {
                se = e;
            }
        }
        
        // A missing field is reported in preference to a security failure, even when the security
        // failure came from the other pass.
        if(nsfe != null) {
            throw nsfe;
        } else if(se != null) {
            throw se;
        } else {
            return null;
        }
    }
    
    /**
     * Locates a method by name that matches the supposed parameters, will
     * do so regardless of the access specifier of the method
     */
    static public Method getMethod(Object o, String name, Object[] args)
    throws NoSuchMethodException, SecurityException {
        Class[] parameterTypes = parameterTypes(args);
        for(int i = 0; parameterTypes != null && i < parameterTypes.length; i++) {
            // Each entry becomes the argument's own runtime class, so wrappers stay boxed and a
            // Class argument is typed as Class. A null argument leaves null, which the lookup
            // treats as matching any parameter.
            parameterTypes[i] = args[i] == null ? null : args[i].getClass();
        }
        return getMethod(o, name, parameterTypes);
    }
    
    /**
     * Locates a method by name that matches the supposed parameters, will
     * do so regardless of the access specifier of the method
     */
    static public Method getMethod(Object o, String name, Class[] parameterTypes)
    throws NoSuchMethodException, SecurityException {
        // A Class argument selects that class's methods, static ones among them.
        Class c = o instanceof Class ? (Class)o : o.getClass();
        return getMethod(c, name, parameterTypes);
    }
    
    /**
     * Locates a method by name that matches the supposed parameters, will
     * do so regardless of the access specifier of the method
     */
    static public Method getMethod(Class c, String name, Class[] parameterTypes)
    throws NoSuchMethodException, SecurityException {
        
        // Pass 0 covers public methods, inherited ones included. Pass 1 covers methods declared on
        // this class only, whatever their access. Each pass tries an exact match first, then the
        // first compatible candidate.
        for(int i = 0; i < 2; i++) {
            try {
                // public methods are searched first, then declared (possibly
                // private) methods
                return i == 0 ? c.getMethod(name, parameterTypes) : c.getDeclaredMethod(
                        name, parameterTypes);
            } catch(NoSuchMethodException e) {
                
                Method m = null;
                Method[] methods = i == 0 ? c.getMethods() : c.getDeclaredMethods();
                if(methods == null) {
                    throw new NoSuchMethodException("No methods for: " + c);
                }
                Method[] potential = new Method[methods.length];
                
                // NOTE, so that proper matching can occur do not use null as
                // a matcher
                parameterTypes = parameterTypes == null ? new Class[0] : parameterTypes;
                
                // Candidates need the same name and arity, and the first null slot in potential
                // ends the list.
                for(int j = 0, k = 0; j < methods.length; j++) {
                    m = methods[j];
                    Class[] parameters = m.getParameterTypes();
                    if(m.getName().equals(name) == true && parameters.length == parameterTypes.length) {
                        potential[k++] = m;
                    }
                }
                
                // getMethods and getDeclaredMethods return no particular order, so with several
                // compatible overloads, the one picked is not fixed by signature.
                for(int j = 0; j < potential.length; j++) {
                    if(potential[j] == null) {
                        break;
                    }
                    m = potential[j];
                    Class[] parameters = m.getParameterTypes();
                    boolean assignable = true;
                    for(int k = 0; assignable && k < parameters.length; k++) {
                        // A null type, which comes from a null argument, matches any parameter.
                        // Other types must pass isA after boxing.
                        assignable = parameterTypes[k] == null ? true : isA(parameterTypes[k], parameters[k]);
                    }
                    if(assignable == true) {
                        return m;
                    }
                }
            }
        }
        // This is reached only when both passes found nothing. It repeats the public exact lookup
        // so the caller gets its NoSuchMethodException.
        return c.getMethod(name, parameterTypes);
    }
    
    /**
     * Locates methods that match the given name, a supposed match
     *
     * NOTE that any method with the given name will match
     */
    static public Method[] getMethods(Object o, String name)
    throws NoSuchMethodException, SecurityException {
        
        Class c = o instanceof Class ? (Class)o : o.getClass();
        return getMethods(c, name);
    }
    
    /**
     * Locates methods that match the given name, a supposed match
     *
     * NOTE that any method with the given name will match
     */
    @SuppressWarnings("unchecked")
    static public Method[] getMethods(Class c, String name)
    throws NoSuchMethodException, SecurityException {
        
        List l = new ArrayList();
        
        // Public methods come first, inherited ones included, then those declared on the class, so
        // a public method declared on the class appears twice. A null name matches every method.
        for(int i = 0; i < 2; i++) {
            Method[] methods = i == 0 ? c.getMethods() : c.getDeclaredMethods();
            if(methods == null) {
                throw new NoSuchMethodException("No methods for: " + c);
            }
            
            for(int j = 0; j < methods.length; j++) {
                if(name == null || name.equals(methods[j].getName())) {
                    l.add(methods[j]);
                }
            }
        }
        
        int size = l.size();
        // When nothing matches, the result is null, not an empty array.
        return size == 0 ? null : (Method[])l.toArray(new Method[size]);
    }
    
    /**
     * Locates all public and declared methods
     */
    static public Method[] getMethods(Object o)
    throws NoSuchMethodException, SecurityException {
        return getMethods(o, null);
    }
    
    /**
     * Locates all public and declared methods
     */
    static public Method[] getMethods(Class c)
    throws NoSuchMethodException, SecurityException {
        return getMethods(c, null);
    }
    
    /**
     * A utility for determining the current value of a field
     *
     *@param o
     *  The object with which the field is associated
     *@param name
     *  The name of the field
     *@exception NoSuchFieldException If the named field cannot be found
     *@exception SecurityException
     */
    static public Object getValue(Object o, String name) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
        Field f = getField(o, name);
        return f.get(o);
    }
    
    /**
     * Can a value of the given class be assigned of type of another
     */
    static public boolean isA(Class c1, Class c2) {
        // A null on either side is never assignable.
        if(c2 == null || c1 == null) {
            return false;
        }
        
        // Both sides are boxed, so int and Integer are interchangeable, but there is no primitive
        // widening: isA(int.class, long.class) is false. isA(Integer.class, Number.class) is true,
        // while isA(Number.class, Integer.class) is false.
        c1 = isPrimative(c1) ? toNonPrimativeClass(c1) : c1;
        c2 = isPrimative(c2) ? toNonPrimativeClass(c2) : c2;
        
        // NOTE not the other way around
        return c2.isAssignableFrom(c1);
    }
    
    /**
     * Can the first class value be assigned to the second
     */
    static public boolean isA(Object o1, Object o2) {
        if(o1 == null || o2 == null) {
            return false;
        }
        
        // A Class is used as itself and any other object by its runtime class, so a Class value
        // cannot be tested as an instance of Class.
        Class c1 = o1 instanceof Class ? (Class)o1 : o1.getClass();
        Class c2 = o2 instanceof Class ? (Class)o2 : o2.getClass();
        return isA(c1, c2);
    }
    
    /**
     * return if a given class represents a primative type (boolean, int, etc)
     */
    static public boolean isPrimative(Class c) {
        return c.isPrimitive();
    }
    
    static public Class toPrimativeClass(Class c) {
        
        // Only Number types pass. Because isA boxes first, Boolean and Character are rejected.
        if(isA(c, Number.class) == false) {
            throw new IllegalArgumentException(String.valueOf(c));
        }
        
        try {
            // This reads the public static TYPE field by passing the Class itself, so
            // Integer.class gives int.class. A Number type without TYPE, such as BigDecimal, ends
            // in RuntimeException.
            c = (Class)getValue(c, "TYPE");
            return c;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    static public Class toNonPrimativeClass(Class c) {
        
        // Non-primitive input is rejected here, whereas box returns it unchanged.
        if(isPrimative(c) == false) {
            throw new IllegalArgumentException(String.valueOf(c));
        }
        
        // Between primitive classes, isAssignableFrom holds only for the same class, so each test
        // is an identity check. void maps to Void.
        if(boolean.class.isAssignableFrom(c)) {
            return Boolean.class;
        } else if(byte.class.isAssignableFrom(c)) {
            return Byte.class;
        } else if(char.class.isAssignableFrom(c)) {
            return Character.class;
        } else if(short.class.isAssignableFrom(c)) {
            return Short.class;
        } else if(int.class.isAssignableFrom(c)) {
            return Integer.class;
        } else if(long.class.isAssignableFrom(c)) {
            return Long.class;
        } else if(float.class.isAssignableFrom(c)) {
            return Float.class;
        } else if(double.class.isAssignableFrom(c)) {
            return Double.class;
        } else if(void.class.isAssignableFrom(c)) {
            return Void.class;
        } else {
            throw new IllegalArgumentException(String.valueOf(c));
        }
    }
    
    /**
     * Create an instance of the Class by name
     */
    static public Object create(String className) throws InstantiationException {
        try {
            return create(getClass(className));
        } catch(ClassNotFoundException e) {
            StringWriter sw = new StringWriter();
            // InstantiationException takes no cause, so the full stack trace text becomes the
            // message.
            e.printStackTrace(new PrintWriter(sw, true));
            throw new InstantiationException(sw.toString());
        }
    }
    
    /**
     * Create an instance of the Class using its no-arg constructor
     */
    static public Object create(Class c) throws InstantiationException {
        try {
            // This needs an accessible no-arg constructor. Any Throwable, errors included, becomes
            // InstantiationException.
            return c.newInstance();
        } catch(Throwable e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            throw new InstantiationException(sw.toString());
        }
    }
    
    /**
     * Create an instance of the Class by name using the given constructor
     * parameters
     */
    static public Object create(String className, Object[] args)
    throws InstantiationException {
        try {
            return create(getClass(className), args);
        } catch(ClassNotFoundException e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            throw new InstantiationException(sw.toString());
        }
    }
    
    /**
     * Create an instance of the Class using the given constructor
     * parameters
     */
    static public Object create(Class c, Object[] args)
    throws InstantiationException {
        // A null class yields null rather than an exception.
        if(c == null) {
            return null;
        }
        
        // Null args select the no-arg constructor. An empty array goes through the lookup with
        // zero types and reaches the same constructor.
        if(args == null) {
            return create(c);
        }
        
        Class[] parameterTypes = parameterTypes(args);
        // Each type becomes the argument's runtime class, or the argument itself when it is a
        // Class, and a null argument leaves null, which the compatible search never matches. For
        // example, args {5} give type Integer, and the search accepts an int constructor through
        // boxing.
        for(int i = 0; parameterTypes != null && i < parameterTypes.length; i++) {
            
            Object arg = args[i];
            arg = arg instanceof Class ? arg : arg != null ? arg.getClass() : arg;
            parameterTypes[i] = arg == null ? null : (Class)arg;
        }
        
        try {
            Constructor constructor = getConstructor(c, parameterTypes);
            return constructor.newInstance(args);
        } catch(Throwable e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            throw new InstantiationException(sw.toString());
        }
    }
    
    /**
     * Invokes the named method on the given object.
     */
    static public Object invoke(Object obj, String name)
    throws IllegalAccessException, IllegalArgumentException,
    InvocationTargetException, NoSuchMethodException, SecurityException, Exception {
        // Null args resolve to the no-arg method through the exact lookup.
        return invoke(obj, name, null);
    }
    
    /**
     * Invokes the named method on the given object with the given parameters.
     * A wrapped exception thrown by the method is unwrapped and rethrown.
     */
    static public Object invoke(Object obj, String name, Object[] args)
    throws IllegalAccessException, IllegalArgumentException,
    InvocationTargetException, NoSuchMethodException, SecurityException, Exception {
        // A Class target reaches static methods of that class, for which the receiver is ignored.
        Class c = obj instanceof Class ? (Class)obj : obj.getClass();
        Class[] parameterTypes = parameterTypes(args);
        // As in getMethod(Object, String, Object[]), each type becomes the argument's own runtime
        // class, and null stays null.
        for(int i = 0; parameterTypes != null && i < parameterTypes.length; i++) {
            parameterTypes[i] = args[i] == null ? null : args[i].getClass();
        }
        Method method = getMethod(c, name, parameterTypes);
        Object object = null;
        
        try {
            // A method found by the declared pass may be non-public, and no setAccessible call is
            // made, so the call may raise IllegalAccessException.
            object = method.invoke(obj, args);
        } catch(InvocationTargetException e) {
            
            InvocationTargetException e2 = e;
            
            Throwable c2 = e2.getCause();
            // Nested InvocationTargetExceptions are unwrapped down to the innermost cause.
            while(c2 instanceof InvocationTargetException) {
                e2 = (InvocationTargetException)c2;
                c2 = e2.getCause();
            }
            
            // An Exception cause is rethrown as is, an Error is wrapped in RuntimeException, and a
            // missing cause rethrows the innermost wrapper.
            if(c2 instanceof Exception) {
                throw (Exception)c2;
            } else if(c2 == null) {
                throw e2;
            } else {
                throw new RuntimeException(c2);
            }
        }
        
        return object;
    }
    
    /**
     * Converts an array of parameter values to their class equivalents
     */
    static public Class[] parameterTypes(Object[] args) {
        return parameterTypes(args, true);
    }
    
    /**
     * Converts an array of parameter values to their class equivalents
     */
    static public Class[] parameterTypes(Object[] args, boolean autoboxing) {
        // Null args give null, not an empty array.
        if(args == null) {
            return null;
        }
        
        // For example, {Integer 5, "a", new Integer[0], String.class, null} gives {int, String,
        // int[], String, null} when autoboxing is true, since wrapper types are mapped to
        // primitives.
        Class[] parameters = new Class[args.length];
        for(int i = 0; i < parameters.length; i++) {
            if(args[i] == null) {
                parameters[i] = null;
            } else if(args[i] instanceof Class) {
                parameters[i] = (Class)args[i];
            } else {
                Class c = args[i].getClass();
                Class type = c.getComponentType();
                // Only one array level is mapped. Integer[][] has Integer[] as its component,
                // which unbox leaves unchanged.
                if(type != null) {
                    if(autoboxing) {
                        type = unbox(type);
                    }
                    // This builds the array class of the mapped component type from an empty
                    // instance.
                    parameters[i] = Array.newInstance(type, 0).getClass();
                } else {
                    if(autoboxing) {
                        c = unbox(c);
                    }
                    parameters[i] = c;
                }
            }
        }
        return parameters;
    }
    
    /**
     * Returns the wrapper class for a primitive class, otherwise the class itself
     */
    static public Class box(Class c) {
        
        // These are the same identity tests as in toNonPrimativeClass, but any other class comes
        // back unchanged instead of throwing. A null class throws NullPointerException.
        if(boolean.class.isAssignableFrom(c)) {
            return Boolean.class;
        } else if(char.class.isAssignableFrom(c)) {
            return Character.class;
        } else if(byte.class.isAssignableFrom(c)) {
            return Byte.class;
        } else if(short.class.isAssignableFrom(c)) {
            return Short.class;
        } else if(int.class.isAssignableFrom(c)) {
            return Integer.class;
        } else if(long.class.isAssignableFrom(c)) {
            return Long.class;
        } else if(float.class.isAssignableFrom(c)) {
            return Float.class;
        } else if(double.class.isAssignableFrom(c)) {
            return Double.class;
        } else if(void.class.isAssignableFrom(c)) {
            return Void.class;
        } else {
            return c;
        }
    }
    
    /**
     * Returns the primitive class for a wrapper class, otherwise the class itself
     */
    static public Class unbox(Class c) {
        
        // The wrapper classes are final, so each test holds only for that exact wrapper. Arrays
        // and other classes come back unchanged.
        if(Boolean.class.isAssignableFrom(c)) {
            return boolean.class;
        } else if(Character.class.isAssignableFrom(c)) {
            return char.class;
        } else if(Byte.class.isAssignableFrom(c)) {
            return byte.class;
        } else if(Short.class.isAssignableFrom(c)) {
            return short.class;
        } else if(Integer.class.isAssignableFrom(c)) {
            return int.class;
        } else if(Long.class.isAssignableFrom(c)) {
            return long.class;
        } else if(Float.class.isAssignableFrom(c)) {
            return float.class;
        } else if(Double.class.isAssignableFrom(c)) {
            return double.class;
        } else if(Void.class.isAssignableFrom(c)) {
            return void.class;
        } else {
            return c;
        }
    }
}
