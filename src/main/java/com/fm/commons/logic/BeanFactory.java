/*
 * Caches one instance per class in a concurrent map. getBean looks the class up and builds the
 * instance on a miss. It then publishes the instance with putIfAbsent.
 */
package com.fm.commons.logic;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One lazily created instance per class, made through its no-argument constructor.
 */
public class BeanFactory {

    private static final Map<Class<?>, Object> beans = new ConcurrentHashMap<>();

    public static <T> T getBean(Class<T> cls) {
        Object bean = beans.get(cls);
        if (bean == null) {
            try {
                bean = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A missing or inaccessible constructor, or one that throws, surfaces as
                // IllegalStateException.
                throw new IllegalStateException("Cannot create " + cls.getName(), e);
            }
            // Two threads may both construct an instance. putIfAbsent keeps the first one stored
            // and the other is dropped, so every caller gets the same object.
            Object existing = beans.putIfAbsent(cls, bean);
            if (existing != null) {
                bean = existing;
            }
        }
        return cls.cast(bean);
    }
}
