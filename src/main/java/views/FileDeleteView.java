package views;

/**
 * A screen that can delete a local file it made (a compressed picture), telling whether it did.
 */
public interface FileDeleteView {
    /**
     * The return tells whether the file was actually deleted.
     */
    boolean deleteFile(String fileName);
}
