/*
 * Empty observable base that data-binding view models extend.
 */
package app.base;

import androidx.databinding.BaseObservable;

public class BaseViewModel extends BaseObservable {
}
