/*
 * Resolves each class normally, then rejects it with an IOException unless it is a Number subtype,
 * String, any array type or in allowedClasses. A null allowedClasses lets every class through.
 * Because the check runs after super.resolveClass, an unknown class still fails with
 * ClassNotFoundException first.
 */
package app.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.List;

/**
 * Ensures only whitelisted class types can be deserialized to prevent de-serialization vulnerabilities.
 */
public class WhitelistObjectInputStream extends ObjectInputStream {
    public final List<Class<?>> allowedClasses;

    public WhitelistObjectInputStream(InputStream in, List<Class<?>> allowedClasses) throws IOException {
        super(in);
        this.allowedClasses = allowedClasses;
    }

    @Override
    public Class<?> resolveClass(ObjectStreamClass osc) throws ClassNotFoundException, IOException {
        Class<?> resolvedClass = super.resolveClass(osc);

        if (allowedClasses == null
                || Number.class.isAssignableFrom(resolvedClass)
                || String.class.equals(resolvedClass)
                || resolvedClass.isArray()
                || allowedClasses.contains(resolvedClass)) {
            return resolvedClass;
        }

        throw new IOException("Deserialization is not allowed for " + osc.getName());
    }
}
