package reny.global.update;

import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * When the update plugin shows its dialogs: the new-version dialog for a check the user asked
 * for from the settings (forceShowUpdateDialog) or for a forced update, and the download
 * progress; the downloaded package is not installed without asking.
 */
public class DialogShowStrategy implements UpdateStrategy {

    /**
     * Static and never reset in this class. It stays true for every later check until a caller
     * sets it back, and ToastCallback reads it to decide on toasts.
     */
    public static boolean forceShowUpdateDialog = false;

    @Override
    public boolean isShowUpdateDialog(Update update) {
        return forceShowUpdateDialog || update.isForced();
    }

    @Override
    public boolean isAutoInstall() {
        return false;
    }

    @Override
    public boolean isShowDownloadDialog() {
        return true;
    }
}
