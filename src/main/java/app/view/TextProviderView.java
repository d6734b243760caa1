/*
 * Plain contract, not a BaseView, that supplies title, subtitle and button text strings.
 */
package app.view;

public interface TextProviderView {
    String getTitle();
    String getSubtitle();
    String getButtonText();
}
