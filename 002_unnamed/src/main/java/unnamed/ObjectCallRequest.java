/*
 * A CallRequest fixed to Object that only passes the repository up to its parent.
 */
package unnamed;

public final class ObjectCallRequest extends CallRequest<Object> {
    public ObjectCallRequest(RepositoryContract repository) {
        super(repository);
    }
}
