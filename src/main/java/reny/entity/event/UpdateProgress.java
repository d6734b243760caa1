package reny.entity.event;

/**
 * Download progress of the app update in percent, and the downloaded file once it is done.
 */
public class UpdateProgress {
    public int progress;
    public String fileName;

    /**
     * progress is in percent, for example 50 for half. fileName is meant for the finished
     * download.
     */
    public UpdateProgress(int progress, String fileName) {
        this.progress = progress;
        this.fileName = fileName;
    }

    public int getProgress() {
        return progress;
    }

    public String getFileName() {
        return fileName;
    }
}
