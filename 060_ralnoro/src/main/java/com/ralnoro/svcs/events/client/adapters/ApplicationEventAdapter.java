/*
 * Passes Spring application events to a configured delegate object by calling a named handler
 * method on it reflectively, once per event. afterPropertiesSet checks that a delegate was set.
 * For an InternalEvent, the event's source string is placed in ClientApplicationNameHolder during
 * the call and the wrapped message is passed instead of the event itself. The holder is cleared
 * after every event.
 */
package com.ralnoro.svcs.events.client.adapters;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;
import com.ralnoro.svcs.events.client.messages.InternalEvent;

import java.lang.reflect.InvocationTargetException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.support.ArgumentConvertingMethodInvoker;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.util.MethodInvoker;
import org.springframework.util.ObjectUtils;

public class ApplicationEventAdapter implements ApplicationListener, InitializingBean {

    private static final Logger logger = Logger.getLogger(ApplicationEventAdapter.class);

    /**
     * Event handler method name to be configured.
     */
    private String handlerMethodName = "handleEvent";

    /**
     * Delegate object to be configured.
     */
    private Object delegate;

    /**
     * Specify the name of the target handler method. Default is "handleEvent".
     */
    public void setHandlerMethodName(String methodName) {
        this.handlerMethodName = methodName;
    }

    /**
     * Set the delegate object.
     */
    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public void afterPropertiesSet() throws Exception {
        // The check runs once, after properties are set; onApplicationEvent does not check the
        // delegate for null itself.
        if (null == this.delegate) {
            throw new IllegalStateException("You must provide a 'delegate' property " +
                "for an ApplicationEventAdapter.");
        }
    }

    public void onApplicationEvent(ApplicationEvent event) {
        MethodInvoker methodInvoker;
        Object message = event;

        try {
            if (event instanceof InternalEvent) {
                // An InternalEvent's source is the component name taken from the holder when the
                // event was built, so the handler can read the sender's name back from the holder.
                ClientApplicationNameHolder.setName(event.getSource().toString());
                message = ((InternalEvent) event).getMessage();
            }

            // A new invoker is built for each event, and prepare looks up the method by name and
            // argument, converting argument types where needed. A missing or mismatched method is
            // caught below and logged.
            methodInvoker = new ArgumentConvertingMethodInvoker();
            methodInvoker.setTargetObject(this.delegate);
            methodInvoker.setTargetMethod(this.handlerMethodName);
            methodInvoker.setArguments(new Object[] { message });
            methodInvoker.prepare();
            methodInvoker.invoke();
        } catch (InvocationTargetException ex) {
            logger.error("Handler method '" + this.handlerMethodName + "' for delegate class '"
                + this.delegate.getClass().getName() + "' threw exception", ex.getTargetException());
        } catch (Throwable ex) {
            logger.error("Failed to invoke target method '" + this.handlerMethodName
                + "' with arguments '" + ObjectUtils.nullSafeToString(message)
                + "' for delegate class '" + this.delegate.getClass().getName(), ex);
        } finally {
            // This runs on failure too, so the name set above does not carry over to later work on
            // the same thread.
            ClientApplicationNameHolder.clear();
        }
    }

}
