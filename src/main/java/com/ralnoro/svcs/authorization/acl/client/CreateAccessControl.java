package com.ralnoro.svcs.authorization.acl.client;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method after which {@link AceCreatingInterceptor} creates the access control list of
 * the object it created. The ids and types are expressions; left empty, the object's id and type
 * come from the method's arguments and it gets no parent. The caller gets all permissions, the
 * authenticated users group none, unless set otherwise.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CreateAccessControl {

	String objectId() default "";

	String objectType() default "";

	String parentId() default "";

	String parentType() default "";

	boolean read() default true;

	boolean write() default true;

	boolean administer() default true;

	boolean delete() default true;

	boolean create() default true;

	boolean authenticatedUsersRead() default false;

	boolean authenticatedUsersWrite() default false;

	boolean authenticatedUsersAdminister() default false;

	boolean authenticatedUsersDelete() default false;

	boolean authenticatedUsersCreate() default false;

	boolean inheritable() default true;
}
