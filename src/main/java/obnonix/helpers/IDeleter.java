/*
 * Deletes a file or a directory by path, returning a boolean.
 */
package obnonix.helpers;

public interface IDeleter {
    boolean deleteFile(String file);
    boolean deleteDirectory(String directory);
}
