/*
 * After the intercepted method returns, reads its CreateAccessControl annotation and stores a new
 * ACL for the object it describes through AclService. The object and optional parent identities
 * come from SpEL expressions in the annotation, which can see the return value, or else from the
 * call arguments. The ACL gets two entries, one for the caller found in Spring's
 * SecurityContextHolder and one for the SAS_AUTHENTICATED_USERS group, with rights copied from the
 * annotation. Both setters must be called before use, although the expression handler is touched
 * only when an identity attribute is non-empty.
 */
package com.ralnoro.svcs.authorization.acl.client;

import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;
import com.ralnoro.svcs.authorization.client.ObjectIdentityUtilities;
import com.ralnoro.svcs.authorization.client.PrincipalResolver;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.security.access.expression.method.MethodSecurityExpressionHandler;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.Assert;

/**
 * This class is an annotation interceptor that processes the
 * CreateAccessControl annotation.
 *
 */
public class AceCreatingInterceptor implements MethodInterceptor {

	private static final Logger logger = Logger
			.getLogger(AceCreatingInterceptor.class);

	AclService aclService;

	MethodSecurityExpressionHandler expressionHandler;

	public void setAclService(AclService service) {
		this.aclService = service;
	}

	public void setExpressionHandler(MethodSecurityExpressionHandler handler) {
		this.expressionHandler = handler;
	}

	/**
	 * A non-empty expression is evaluated and its value converted to String. An empty one falls
	 * back to the first argument for which ObjectIdentityUtilities yields a non-null id, and null
	 * results when neither gives one. The context and parser are read only in the expression
	 * branch, so they may be null when the expression is empty.
	 */
	static String resolveId(EvaluationContext context, ExpressionParser parser,
			String expressionStr, Object[] args) {

		String id = null;

		if (!expressionStr.equals("")) {
			Expression expression = parser.parseExpression(expressionStr);
			id = expression.getValue(context, String.class);
		} else if ((args != null) && (args.length > 0)) {
			for (Object param : args) {
				id = ObjectIdentityUtilities.getObjectId(param);
				if (id != null)
					return id;
			}
		}

		return id;
	}

	/**
	 * Same resolution order as resolveId, converting to Long. With args [x, y], where only y has a
	 * type, y's type is returned.
	 */
	static Long resolveObjectType(EvaluationContext context,
			ExpressionParser parser, String expressionStr, Object[] args) {

		Long objectType = null;

		if (!expressionStr.equals("")) {
			Expression expression = parser.parseExpression(expressionStr);
			objectType = expression.getValue(context, Long.class);
		} else if ((args != null) && (args.length > 0)) {
			for (Object param : args) {
				objectType = ObjectIdentityUtilities.getObjectType(param);
				if (objectType != null)
					return objectType;
			}
		}

		return objectType;
	}

	public Object invoke(MethodInvocation invocation) throws Throwable {

		// The target runs first so expressions can refer to its return value. If it throws, no ACL
		// is created.
		Object result = invocation.proceed();

		CreateAccessControl createAccessControl = getAnnotation(invocation,
				CreateAccessControl.class);

		if (createAccessControl != null) {

			SecurityContext securityContext = SecurityContextHolder
					.getContext();
			// Assert.notNull throws IllegalArgumentException with this message when there is no
			// context or no authentication.
			Assert.notNull(securityContext,
					"Security Context was null. Is the user logged in?");

			Authentication auth = securityContext.getAuthentication();
			Assert.notNull(auth,
					"Authentication object was null. Is the user logged in?");

			AuthorizationPrincipal principal = PrincipalResolver
					.authorizationPrincipalForPrincipalObject(auth
							.getPrincipal());

			EvaluationContext context = null;

			ExpressionParser parser = null;

			ObjectIdentity objectId = null, parent = null;

			// The evaluation context is built only when some identity attribute is non-empty. When
			// all four are empty, context and parser stay null and identities come from the
			// arguments alone.
			if (!createAccessControl.objectId().equals("")
					|| !createAccessControl.objectType().equals("")
					|| !createAccessControl.parentId().equals("")
					|| !createAccessControl.parentType().equals("")) {

				// Registering the result lets expressions such as the object id read the value the
				// method just returned.
				context = expressionHandler.createEvaluationContext(auth,
						invocation);
				expressionHandler.setReturnObject(result, context);
				parser = expressionHandler.getExpressionParser();
			}

			// resolve the self id
			String selfId = resolveId(context, parser,
					createAccessControl.objectId(), invocation.getArguments());
			if (selfId != null) {
				// resolve the self type
				Long selfType = resolveObjectType(context, parser,
						createAccessControl.objectType(),
						invocation.getArguments());
				if (selfType != null) {
					objectId = new ObjectIdentity(selfType, selfId);
				}
			}

			// resolve the parent id
			String parentId = resolveId(context, parser,
					createAccessControl.parentId(), null);
			// The parent is resolved with null args, so it can come only from the parentId and
			// parentType expressions. When either is empty or evaluates to null, the ACL is stored
			// without a parent.
			if (parentId != null) {
				// resolve the parent type
				Long parentType = resolveObjectType(context, parser,
						createAccessControl.parentType(), null);
				if (parentType != null) {
					parent = new ObjectIdentity(parentType, parentId);
				}
			}

			// A missing parent is allowed but a missing object identity is not. This exception is
			// thrown after the target method has already completed, so its effects stay.
			if (objectId == null) {
				throw new RuntimeException(
						"Could not create access control entry.");
			}

			// create Access Control Entry for the caller
			AccessControlEntry ace = new AccessControlEntry(principal,
					createAccessControl.read(),
					createAccessControl.write(),
					createAccessControl.administer(),
					createAccessControl.delete(),
					createAccessControl.create());

			// create access control entry for the authenticated users group
			AccessControlEntry authenticatedUsersAce = new AccessControlEntry(
					new AuthorizationPrincipal("SAS_AUTHENTICATED_USERS",
							AuthorizationPrincipal.PrincipalType.Group),
					createAccessControl.authenticatedUsersRead(),
					createAccessControl.authenticatedUsersWrite(),
					createAccessControl.authenticatedUsersAdminister(),
					createAccessControl.authenticatedUsersDelete(),
					createAccessControl.authenticatedUsersCreate());

			// create the ACL
			AccessControlList acl = new AccessControlList(
					Arrays.asList(ace, authenticatedUsersAce), principal,
					parent, createAccessControl.inheritable());

			// Stores the ACL
			aclService.createAcl(objectId, acl);
		} else {
			// The method result is still returned unchanged when no annotation is found.
			logger.warn("Could not find CreateAce annotation");
		}

		return result;
	}

	/**
	 * Looks up the annotation on the invoked method, falling back to the
	 * matching method of the target object's class.
	 */
	private <T extends Annotation> T getAnnotation(MethodInvocation invocation,
			Class<T> annotationType) throws NoSuchMethodException {
		// The invocation's method may be declared on an interface, so the annotation can live only
		// on the implementing class's method.
		T annotation = invocation.getMethod().getAnnotation(annotationType);

		if (annotation == null) {
			Object joinpoint = invocation.getThis();
			Method method = invocation.getMethod();
			// getMethod finds only public methods with the same name and parameter types on the
			// target's runtime class.
			Method targetMethod = joinpoint.getClass().getMethod(
					method.getName(), method.getParameterTypes());

			if (targetMethod != null) {
				annotation = targetMethod.getAnnotation(annotationType);
			}
		}
		return annotation;
	}

}
