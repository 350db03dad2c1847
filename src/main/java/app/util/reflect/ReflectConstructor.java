/*
 * Wraps a java.lang.reflect.Constructor so that creating an instance throws one checked
 * ReflectionException in place of the four reflective exceptions.
 */
package app.util.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectConstructor {
	public final Constructor constructor;

	public ReflectConstructor(Constructor clazz) {
		this.constructor = clazz;
	}

	public Class getDeclaringClass() {
		return this.constructor.getDeclaringClass();
	}

	/**
	 * Passing true lets newInstance call a constructor that is not public.
	 */
	public void setAccessible(boolean accessible) {
		this.constructor.setAccessible(accessible);
	}

	/**
	 * Each failure names the declaring class and keeps the original exception as cause; for
	 * InvocationTargetException the constructor's own exception sits one level deeper, as that
	 * exception's cause.
	 */
	public Object newInstance(Object... parameters) throws ReflectionException {
		try {
			return this.constructor.newInstance(parameters);
		} catch (IllegalArgumentException ex) {
			throw new ReflectionException("Illegal argument(s) supplied to constructor for class: "
					+ getDeclaringClass().getName(), ex);
		} catch (InstantiationException ex2) {
			throw new ReflectionException("Could not instantiate instance of class: "
					+ getDeclaringClass().getName(), ex2);
		} catch (IllegalAccessException ex3) {
			throw new ReflectionException("Could not instantiate instance of class: "
					+ getDeclaringClass().getName(), ex3);
		} catch (InvocationTargetException ex4) {
			throw new ReflectionException("Exception occurred in constructor for class: "
					+ getDeclaringClass().getName(), ex4);
		}
	}
}
