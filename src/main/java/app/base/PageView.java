/*
 * Contract a page implements so presenters can reach its host activity, finish it and start
 * activities.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;

public interface PageView {

    Activity getHostActivity();

    /**
     * finish(销毁)Activity/PageView。
     */
    void finish();

    void startActivity(Intent intent);

}
