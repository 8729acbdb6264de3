// Stand-in for the mobile ads SDK ObjectWrapper: wraps an object handed to the ads service.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
