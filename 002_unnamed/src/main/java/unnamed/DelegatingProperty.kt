package unnamed

/**
 * Each member call forwards to delegate cast to MemberProperty, so results come from it alone.
 */
open class DelegatingProperty<T, V, D : MemberProperty<T, out V>>(du: Provider) :
    LazyCallable<V, D>(du), MemberProperty<T, V> {

    final override fun get(o: T): V {
        return (delegate as MemberProperty<T, V>).get(o)
    }

    final override fun getDelegate(o: T): Any? {
        return (delegate as MemberProperty<T, V>).getDelegate(o)
    }

    final override fun getGetter(): MemberProperty.Getter<T, V> {
        return (delegate as MemberProperty<T, V>).getGetter()
    }

    final override fun invoke(o: T): V {
        return (delegate as MemberProperty<T, V>).invoke(o)
    }
}
