/*
 * Wraps a file descriptor together with a size limit that is fixed at construction.
 */
package unnamed;

import java.io.FileDescriptor;

public final class FileDescriptorHolder extends FileSource {
    public final FileDescriptor fileDescriptor;
    public final long maxSize;
    
    public FileDescriptorHolder(final FileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
        // The same constant is used for every instance; it does not come from the descriptor.
        this.maxSize = 576460752303423487L;
    }
}
