/*
 * Abstract decoder that also gives access to a local data source and a repository.
 */
package unnamed;

public abstract class BaseDataSource extends AbstractDecoder {
    public abstract LocalDataSource getLocalSource();

    public abstract RepositoryContract getRepository();
}
