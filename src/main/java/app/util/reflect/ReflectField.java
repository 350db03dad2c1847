/*
 * Wraps a Field so that writing it throws ReflectionException naming the field.
 */
package app.util.reflect;

import java.lang.reflect.Field;

public final class ReflectField {
	public final Field field;

	public ReflectField(Field field) {
		this.field = field;
	}

	public String getName() {
		return this.field.getName();
	}

	public Class getType() {
		return this.field.getType();
	}

	/**
	 * For a static field obj is ignored; a value of the wrong type or an inaccessible field is
	 * reported as ReflectionException with the original cause.
	 */
	public void setValue(Object obj, Object value) throws ReflectionException {
		try {
			this.field.set(obj, value);
		} catch (IllegalArgumentException ex) {
			throw new ReflectionException("Argument not valid for field: " + getName(), ex);
		} catch (IllegalAccessException ex2) {
			throw new ReflectionException("Illegal access to field: " + getName(), ex2);
		}
	}
}
