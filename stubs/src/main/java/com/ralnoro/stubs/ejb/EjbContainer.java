/*
 * Stand-in for the EJB container that hosts the server's session beans (the application server
 * cannot be had). It binds bean homes under their JNDI names, creates a bean for each create()
 * of a home and calls it through the component interface, and tells a bean its caller: the user
 * of the JAAS subject the call runs as, else the local user. Users log in with JAAS against the
 * users added here. Only what the project's beans and their callers use.
 */
package com.ralnoro.stubs.ejb;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.security.Principal;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

public class EjbContainer {

    private static final Map<String, Object> bindings = new ConcurrentHashMap<>();
    private static final Map<String, String> passwords = new ConcurrentHashMap<>();
    private static volatile String localUser = System.getProperty("user.name");

    /**
     * Makes JNDI lookups (new InitialContext()) find the bindings of this container, and JAAS
     * logins check the users added here, whatever the login configuration name.
     */
    public static void install() {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ContainerContextFactory.class.getName());
        Configuration.setConfiguration(new Configuration() {
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                return new AppConfigurationEntry[] { new AppConfigurationEntry(ContainerLoginModule.class.getName(),
                    AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, new java.util.HashMap<String, Object>()) };
            }
        });
    }

    /**
     * Deploys a session bean: its home, of the given home interface, is bound under the name and
     * under java:comp/env/ plus the name.
     */
    public static void deploy(String jndiName, Class homeInterface, Class beanClass) {
        Object home = Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class[] { homeInterface },
            new HomeHandler(beanClass));
        bind(jndiName, home);
    }

    public static void bind(String jndiName, Object obj) {
        bindings.put(jndiName, obj);
        bindings.put("java:comp/env/" + jndiName, obj);
    }

    public static void undeployAll() {
        bindings.clear();
    }

    static Object lookup(String name) {
        return bindings.get(name);
    }

    public static void addUser(String name, String password) {
        passwords.put(name, password);
    }

    static boolean checkPassword(String name, char[] password) {
        String expected = passwords.get(name);
        return expected != null && password != null && expected.equals(new String(password));
    }

    /**
     * The user that calls run as when no JAAS subject is in force.
     */
    public static void setLocalUser(String name) {
        localUser = name;
    }

    /**
     * The user of the JAAS subject the current call runs as, else the local user.
     */
    @SuppressWarnings("removal")
    public static Principal getCallerPrincipal() {
        Subject subject = Subject.getSubject(AccessController.getContext());
        if (subject != null) {
            Iterator<Principal> it = subject.getPrincipals().iterator();
            if (it.hasNext())
                return it.next();
        }
        return new UserPrincipal(localUser);
    }

    private static Object invoke(Object target, Method method, Object[] args) throws Throwable {
        try {
            Method m = target.getClass().getMethod(method.getName(), method.getParameterTypes());
            return m.invoke(target, args);
        } catch (NoSuchMethodException e) {
            throw new UnsupportedOperationException(method.getName() + " is not a method of " + target.getClass().getName());
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** A home: create() makes a new bean and returns the component interface of it. */
    private static class HomeHandler implements InvocationHandler {
        private final Class beanClass;

        HomeHandler(Class beanClass) {
            this.beanClass = beanClass;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class)
                return objectMethod(proxy, method, args, "home of " + beanClass.getName());
            if (!method.getName().equals("create"))
                throw new UnsupportedOperationException(method.getName());
            final Object bean = beanClass.getDeclaredConstructor().newInstance();
            if (bean instanceof SessionBean) {
                ((SessionBean) bean).setSessionContext((SessionContext) Proxy.newProxyInstance(
                    SessionContext.class.getClassLoader(), new Class[] { SessionContext.class },
                    (p, m, a) -> {
                        if (m.getName().equals("getCallerPrincipal"))
                            return getCallerPrincipal();
                        if (m.getDeclaringClass() == Object.class)
                            return objectMethod(p, m, a, "session context");
                        throw new UnsupportedOperationException(m.getName());
                    }));
            }
            EjbContainer.invoke(bean, beanClass.getMethod("ejbCreate"), args);
            Class component = method.getReturnType();
            return Proxy.newProxyInstance(component.getClassLoader(), new Class[] { component },
                (p, m, a) -> {
                    if (m.getDeclaringClass() == Object.class)
                        return objectMethod(p, m, a, beanClass.getName());
                    if (m.getName().equals("remove") && m.getParameterCount() == 0)
                        return EjbContainer.invoke(bean, beanClass.getMethod("ejbRemove"), null);
                    if (m.getName().equals("isIdentical"))
                        return Boolean.valueOf(p == a[0]);
                    return EjbContainer.invoke(bean, m, a);
                });
        }
    }

    private static Object objectMethod(Object proxy, Method m, Object[] args, String name) {
        if (m.getName().equals("equals"))
            return Boolean.valueOf(proxy == args[0]);
        if (m.getName().equals("hashCode"))
            return Integer.valueOf(System.identityHashCode(proxy));
        return name;
    }

    /** A user of the container. */
    public static class UserPrincipal implements Principal, java.io.Serializable {
        private final String name;

        public UserPrincipal(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean equals(Object o) {
            return o instanceof UserPrincipal && name.equals(((UserPrincipal) o).name);
        }

        public int hashCode() {
            return name.hashCode();
        }

        public String toString() {
            return name;
        }
    }
}
