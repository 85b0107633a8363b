package unnamed;

/** The allocator left when no way to allocate without a constructor call is found. */
public final class UnsupportedAllocator extends UnsafeAllocator {
    @Override
    public <T> T allocate(Class<T> cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls + ": no allocation without a constructor is available here");
    }
}
