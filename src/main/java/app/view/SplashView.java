/*
 * Contract for a view receiving the splash data to show.
 */
package app.view;

import app.net.BaseView;
import com.ralvavo.tdw.entity.SplashData;

public interface SplashView extends BaseView {
    void showSplash(SplashData splashData);
}
