package unnamed;

public interface Provider2<T> extends TypedObservable<T> {
}
