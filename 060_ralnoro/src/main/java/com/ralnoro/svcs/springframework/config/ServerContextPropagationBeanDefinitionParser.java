/*
 * Turns a custom XML element into a bean definition for ServerRemoteInvocationInterceptor whose
 * preProcessors list is built from three attributes. doParse first makes sure the AspectJ
 * annotation auto-proxy creator is registered, then reads the attributes. Target and arm
 * processors are off unless their attribute is set, while the two security processors are on
 * unless their attribute is set. Every parse creates new processor instances, and no result
 * processors are configured.
 */
package com.ralnoro.svcs.springframework.config;

import com.ralnoro.svcs.cluster.httpinvoker.stateful.ServerRemoteInvocationStatefulServiceURIProcessor;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;
import com.ralnoro.svcs.remoting.ServerRemoteInvocationApplicationProcessor;
import com.ralnoro.svcs.remoting.ServerRemoteInvocationTargetApplicationProcessor;
import com.ralnoro.svcs.remoting.ServerRemoteInvocationTenantProcessor;
import com.ralnoro.svcs.remoting.arm.ServerRemoteInvocationArmProcessor;
import com.ralnoro.svcs.remoting.aspects.ServerRemoteInvocationInterceptor;
import com.ralnoro.svcs.remoting.security.ServerRemoteInvocationSASSecurityProcessor;
import com.ralnoro.svcs.remoting.security.ServerRemoteInvocationSecurityProcessor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.aop.config.AopNamespaceUtils;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.AbstractSingleBeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.util.StringUtils;
import org.w3c.dom.Element;

/**
 * Bean definition parser that configures a <code>ServerRemoteInvocationInterceptor</code>
 * with the server-side remote invocation processors.
 */
public class ServerContextPropagationBeanDefinitionParser extends AbstractSingleBeanDefinitionParser {

	@Override
	protected Class<ServerRemoteInvocationInterceptor> getBeanClass(Element element) {
		return ServerRemoteInvocationInterceptor.class;
	}

	/**
	 * With this override, an element lacking an id gets a generated bean name instead of failing
	 * to parse.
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

		// include the security processors (default true)
		String includeSecStr = element.getAttribute("include-security-processor");
		// A missing or whitespace-only value keeps security on; any text other than "true" in some
		// letter case turns it off, so both "false" and "yes" remove the two security processors.
		boolean includeSecurity = StringUtils.hasText(includeSecStr) ? Boolean.parseBoolean(includeSecStr) : true;

		// Three fixed processors come first, then the security pair, then target, then arm; with
		// every option enabled the list holds seven entries.
		List<RemoteInvocationProcessor> pres = new ArrayList<RemoteInvocationProcessor>();
		pres.add(new ServerRemoteInvocationApplicationProcessor());
		pres.add(new ServerRemoteInvocationStatefulServiceURIProcessor());
		pres.add(new ServerRemoteInvocationTenantProcessor());
		if (includeSecurity) {
			pres.add(new ServerRemoteInvocationSecurityProcessor());
			pres.add(new ServerRemoteInvocationSASSecurityProcessor());
		}
		if (includeTarget) {
			pres.add(new ServerRemoteInvocationTargetApplicationProcessor());
		}
		if (includeArm) {
			pres.add(new ServerRemoteInvocationArmProcessor());
		}

		// Only preProcessors is set, so this interceptor receives no postProcessors from the
		// parser.
		builder.addPropertyValue("preProcessors", pres);
	}

	/**
	 * An absent attribute comes back as an empty string and parses to false, so target and arm
	 * stay off by default.
	 */
	private boolean getBooleanAttribute(Element element, String name) {
		String attributeValue = element.getAttribute(name);
		return Boolean.parseBoolean(attributeValue);
	}
}
