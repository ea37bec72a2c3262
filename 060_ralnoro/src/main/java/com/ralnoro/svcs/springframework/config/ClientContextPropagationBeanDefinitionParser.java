/*
 * Turns a custom XML element into a bean definition for ClientRemoteInvocationInterceptor and
 * fills its preProcessors and postProcessors lists. While reading the configuration, Spring calls
 * getBeanClass and then doParse. doParse first makes sure the AspectJ annotation auto-proxy
 * creator is registered, then reads two boolean attributes that decide whether two optional
 * processors join the five fixed ones. Every parse creates new processor instances, so separate
 * elements never share processors.
 */
package com.ralnoro.svcs.springframework.config;

import com.ralnoro.svcs.cluster.httpinvoker.stateful.ClientRemoteInvocationStatefulServiceURIProcessor;
import com.ralnoro.svcs.remoting.ClientRemoteInvocationApplicationProcessor;
import com.ralnoro.svcs.remoting.ClientRemoteInvocationTargetApplicationProcessor;
import com.ralnoro.svcs.remoting.ClientRemoteInvocationTenantProcessor;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.RemoteInvocationResultProcessor;
import com.ralnoro.svcs.remoting.arm.ClientRemoteInvocationArmProcessor;
import com.ralnoro.svcs.remoting.aspects.ClientRemoteInvocationInterceptor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ClientRemoteInvocationStatefulServiceIdProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ClientRemoteInvocationStatefulServiceResultIdProcessor;
import com.ralnoro.svcs.remoting.security.ClientRemoteInvocationSecurityProcessor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.aop.config.AopNamespaceUtils;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractSingleBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

/**
 * Bean definition parser that configures a <code>ClientRemoteInvocationInterceptor</code>
 * with the client-side remote invocation processors.
 */
public class ClientContextPropagationBeanDefinitionParser extends AbstractSingleBeanDefinitionParser {

	/**
	 * The container instantiates this class, so the property names set in doParse must match
	 * setters on it.
	 */
	@Override
	protected Class<ClientRemoteInvocationInterceptor> getBeanClass(Element element) {
		return ClientRemoteInvocationInterceptor.class;
	}
	
	/**
	 * Returning true means an element without an id attribute is registered under a generated bean
	 * name instead of being rejected.
	 */
	@Override
	protected boolean shouldGenerateIdAsFallback() {
		return true;
	}
	
	@Override
	protected void doParse(Element element, ParserContext parserContext, BeanDefinitionBuilder builder) {
		// register the AspectJ annotation auto proxy creator
		AopNamespaceUtils.registerAspectJAnnotationAutoProxyCreatorIfNecessary(parserContext, element);
		
		// include the target processor
		boolean includeTarget = getBooleanAttribute(element, "include-target-processor");

		// include the arm processor
		boolean includeArm = getBooleanAttribute(element, "include-arm-processor");
		
		// The five fixed processors always come first, in this order, and the optional ones follow
		// with target before arm; for example, include-target-processor="true" with no arm
		// attribute gives six entries, ending with the target processor.
		List<RemoteInvocationProcessor> pres = new ArrayList<RemoteInvocationProcessor>();
		pres.add(new ClientRemoteInvocationApplicationProcessor());
		pres.add(new ClientRemoteInvocationSecurityProcessor());
		pres.add(new ClientRemoteInvocationStatefulServiceIdProcessor());
		pres.add(new ClientRemoteInvocationStatefulServiceURIProcessor());
		pres.add(new ClientRemoteInvocationTenantProcessor());
		if(includeTarget) {
			pres.add(new ClientRemoteInvocationTargetApplicationProcessor());
		}
		if(includeArm) {
			pres.add(new ClientRemoteInvocationArmProcessor());
		}
		
		// Exactly one result processor is added, whatever the attributes say.
		List<RemoteInvocationResultProcessor> posts = new ArrayList<RemoteInvocationResultProcessor>();
		posts.add(new ClientRemoteInvocationStatefulServiceResultIdProcessor());
		
		// The processors are passed as plain object values rather than bean references, so this
		// parser, not the container, creates them.
		builder.addPropertyValue("preProcessors", pres);
		builder.addPropertyValue("postProcessors", posts);
	}
	
	/**
	 * For an absent attribute DOM returns an empty string, which parses to false; only "true" in
	 * any letter case gives true, so "yes" or "1" turn the option off.
	 */
	private boolean getBooleanAttribute(Element element, String name) {
		 String attributeValue = element.getAttribute(name);
		 return Boolean.parseBoolean(attributeValue);
	}
}
