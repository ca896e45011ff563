package volley;

import java.lang.reflect.Type;

/**
 * The class or the generic type that a response's JSON is parsed into; one of the two is set.
 */
public class ClassTypeConvertor {
    private Class clazz;
    private Type type;

    public ClassTypeConvertor(Class clazz) {
        this.clazz = clazz;
    }

    public ClassTypeConvertor(Type type) {
        this.type = type;
    }

    public Class getClazz() {
        return clazz;
    }

    public Type getType() {
        return type;
    }
}
