package io.realm;

import io.realm.internal.core.NativeRealmAny;

import unnamed.ProxyExceptions;
import io.realm.internal.RealmObjectProxy;

/**
 * Class responsible for mapping any translation from RealmAny to the actual object instance that needs to be stored
 * internally
 */
public class RealmModelRealmAny extends RealmAnyOperator {
  public final RealmModel d;

  public final Class<? extends RealmModel> c;

  /**
   * Creates an instance holding the given object.
   *
   * @param value the object we want to store
   */
  public RealmModelRealmAny(RealmModel value) {
    super(RealmAny.Type.OBJECT);
    this.d = value;
    this.c = value.getClass();
  }

  /**
   * Creates an instance whose object is looked up in the given realm by the row key of the native instance.
   *
   * @param realm the realm instance the object is looked up in.
   * @param nativeAny the native instance holder that gave birth to this object.
   * @param valueClass the class for the object we want to build (the one that extends {@link RealmModel}
   */
  public <T extends RealmModel> RealmModelRealmAny(BaseRealm realm, NativeRealmAny nativeAny, Class<T> valueClass) {
    super(RealmAny.Type.OBJECT, nativeAny);
    this.c = valueClass;
    this.d = realm.get(valueClass, nativeAny.getRealmModelRowKey(), false, java.util.Collections.<String>emptyList());
  }

  @Override
  protected final NativeRealmAny createNativeRealmAny() {
      if (d instanceof RealmObjectProxy) {
          return new NativeRealmAny((RealmObjectProxy) d);
      } else {
          ProxyExceptions.failState("Native RealmAny instances only allow managed Realm objects or primitives");
          return null;
      }
  }

    @Override
    public Class<?> getTypedClass() {
        // If the value is a proxy class, we need to return the superclass.
        return RealmObjectProxy.class.isAssignableFrom(c) ? c.getSuperclass() : c;
    }

    @Override
    public final <T> T getValue(Class<T> clazz) {
        return clazz.cast(d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RealmModel otherValue = ((RealmModelRealmAny) obj).d;
        if (d == null) {
            return otherValue == null;
        } else {
            return d.equals(otherValue);
        }
    }

    @Override
    public final int hashCode() {
        return d.hashCode();
    }

    @Override
    public final String toString() {
        return d.toString();
    }

}
